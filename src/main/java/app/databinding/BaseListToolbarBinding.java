/*
 * Keeps final references to the confirm button, title, list and toolbar. It exposes two binding
 * variables, a labels map and a WalletOrderViewModel named adapter, through abstract setters and
 * plain getters.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welreren.app.welreren.widget.WelrerenToolbar;

import app.wallet.order.WalletOrderViewModel;

import java.util.Map;

/**
 * Abstract base for a toolbar screen with a title, a confirm button and a RecyclerView list.
 */
public abstract class BaseListToolbarBinding extends ViewDataBinding {

    public final AppCompatTextView btnConfirm;
    public final AppCompatTextView titleText;
    public final RecyclerView recyclerView;
    public final WelrerenToolbar toolbar;
    protected Map<String, String> labels;
    /**
     * Typed as WalletOrderViewModel; getAdapter returns null until the subclass setter stores a
     * value.
     */
    protected WalletOrderViewModel adapter;

    /**
     * The super call must come first; the views are then stored in parameter order.
     */
    protected BaseListToolbarBinding(Object bindingComponent, View root, int localFieldCount, AppCompatTextView btnConfirm, AppCompatTextView titleText, View dividerView, RecyclerView recyclerView, WelrerenToolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.btnConfirm = btnConfirm;
        this.titleText = titleText;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    public Map<String, String> getLabels() {
        return labels;
    }

    public WalletOrderViewModel getAdapter() {
        return adapter;
    }

    public abstract void setLabels(Map<String, String> labels);

    public abstract void setAdapter(WalletOrderViewModel adapter);
}
