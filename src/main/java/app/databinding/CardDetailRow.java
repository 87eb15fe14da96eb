package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Base binding of one row of the card detail table (layout_card_detail_table): the status row with
 * title, divider and subtitle that CardDetailBinding includes.
 */
public abstract class CardDetailRow extends StatusBinding {

    /**
     * Adds no views or variables. The four views are passed to StatusBinding unchanged and in the
     * same order.
     */
    protected CardDetailRow(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatTextView titleView, View divider, AppCompatTextView subtitleView, TextView subtitleView1) {
        super(_bindingComponent, _root, _localFieldCount, titleView, divider, subtitleView, subtitleView1);
    }
}
