package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;

/**
 * Base binding of the document file picker (layout_document_file_select), as the identity and
 * address forms include it.
 */
public abstract class FileSelectBinding extends GroupBinding {

    /**
     * Adds nothing to GroupBinding. The five views are passed to it unchanged and in the same
     * order.
     */
    protected FileSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView icon, AppCompatTextView iconCircle, Group iconGroup,
            AppCompatTextView iconText, AppCompatTextView iconTitle) {
        super(_bindingComponent, _root, _localFieldCount, icon, iconCircle, iconGroup, iconText, iconTitle);
    }
}
