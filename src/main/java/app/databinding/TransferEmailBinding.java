/*
 * Binds the transfer-by-email screen: it maps the views, including an included layout held as a
 * contained binding, and ties them to an ApprovalListener, a RecyclerView adapter and a
 * translation map. The setters set bits 8, 16 and 32. The listener's two observed values set bits
 * 1 and 2 through onFieldChange, and the included binding sets bit 4. invalidateAll sets bit 64.
 * executeBindings reads and clears these bits, re-registers the observed values, recomputes
 * visibilities, labels and list items for the affected views, and finally runs the included
 * binding's pending work.
 */
package app.databinding;

import androidx.lifecycle.MutableLiveData;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.welreren.app.welreren.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.model.approval.ApprovalListener;
import app.model.approval.RecentEmailList;
import com.dino.library.dinorecyclerview.RecyclerBindingAdapters;
import app.base.ObservableValue;

import java.util.ArrayList;
import java.util.Map;

public class TransferEmailBinding
        extends ListScreenBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    private final ConstraintLayout rootLayout;

    private long dirtyFlags = -1L;

    static {
        // The root, at index 0, includes layout_account_announce, whose binding lands in slot 6 of
        // the ten-slot array.
        sIncludes =
                new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(
                0,
                new String[]{ "layout_account_announce" },
                new int[]{ 6 },
                new int[]{ R.layout.layout_account_announce });
        sViewsWithIds = new SparseIntArray();
        // line1, scrollView and etEmail are found by resource id into slots 7 to 9.
        sViewsWithIds.put(R.id.line1, 7);
        sViewsWithIds.put(R.id.scrollView, 8);
        sViewsWithIds.put(R.id.etEmail, 9);
    }

    public TransferEmailBinding(
            @NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(
                bindingComponent,
                root,
                ViewDataBinding
                        .mapBindings(
                                bindingComponent,
                                root,
                                10,
                                sIncludes,
                                sViewsWithIds));
    }

    private TransferEmailBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // localFieldCount 3 reserves field 0 for the enabled flag, field 1 for the recent list and
        // field 2 for the included binding, matching the cases in onFieldChange.
        super(
                bindingComponent,
                root,
                3,
                (SummaryTextBinding) bindings[6],
                (AppCompatTextView) bindings[5],
                (TextInputEditText) bindings[9],
                (TextInputLayout) bindings[2],
                (View) bindings[7],
                (RecyclerView) bindings[4],
                (NestedScrollView) bindings[8],
                (AppCompatTextView) bindings[3],
                (ConstraintLayout) bindings[0]);
        setContainedBinding(this.toolbar);

        this.titleLabel.setTag(null);
        this.searchLayout.setTag(null);
        // Slot 1 is kept here as rootLayout, while slot 0 goes to the superclass.
        this.rootLayout = (ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.itemList.setTag(null);
        this.emptyLabel.setTag(null);
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the included binding also counts, since executeBindings runs it at the
        // end.
        if (
            this.toolbar
                .hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 64 is part of every mask in executeBindings, so a full refresh recomputes
            // everything. The included binding is invalidated at the same time.
            this.dirtyFlags = 64L;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(
            int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 1:
                // Any field id other than 0, 1 or 2 reports no change.
                return onChangeRecentList((ObservableValue<ArrayList<RecentEmailList>>) object, fieldId);
            case 0:
                return onChangeIsEmpty((MutableLiveData<Boolean>) object, fieldId);
            case 2:
                return onChangeIncludedBinding((SummaryTextBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeRecentList(
            ObservableValue<ArrayList<RecentEmailList>> recentList,
            int fieldId) {
        // Field id 0 signals that the whole value changed. Any other id is ignored and returns
        // false, so no rebind is requested.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 2 reruns the list binding and the visibility of the empty label.
            this.dirtyFlags |= 2L;
        }
        return true;
    }

    private boolean onChangeIsEmpty(
            MutableLiveData<Boolean> isEmpty,
            int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 1 reruns the visibility of the toolbar and rootLayout.
            this.dirtyFlags |= 1L;
        }
        return true;
    }

    private boolean onChangeIncludedBinding(
            SummaryTextBinding includedBinding,
            int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // No mask in executeBindings includes bit 4. Setting it only makes hasPendingBindings
            // true, and the included layout refreshes through executeBindingsOn.
            this.dirtyFlags |= 4L;
        }
        return true;
    }

    @Override
    public void setLifecycleOwner(
            LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that LiveData observed inside the included layout uses the same owner as
        // this screen.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {

        boolean variableSet = true;
        // Id 45 is the ApprovalListener, id 9 the adapter and id 25 the translations; any other id
        // returns false.
        if (45
                == variableId) {
            setViewModel((ApprovalListener) variable);
        } else if (9
                == variableId) {
            setAdapter((RecyclerView.Adapter<?>) variable);
        } else if (25
                == variableId) {
            setTranslations((Map<String, String>) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(
            @Nullable ApprovalListener viewModel) {
        this.mListener = viewModel;
        synchronized (this) {
            // Bit 8 reruns both observed-value branches, because both values are obtained from the
            // listener.
            this.dirtyFlags |= 8L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    public void setAdapter(
            @Nullable RecyclerView.Adapter<?> adapter) {
        this.mAdapter = adapter;
        synchronized (this) {
            // Bit 16 rebinds the list items with the new adapter. It lies outside mask 74, so it
            // leaves the empty label's visibility as it was.
            this.dirtyFlags |= 16L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setTranslations(
            @Nullable Map<String, String> translations) {
        this.mTranslations = translations;
        synchronized (this) {
            this.dirtyFlags |= 32L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        ApprovalListener approvalListener = this.mListener;
        RecyclerView.Adapter<?>
                myAdapter = this.mAdapter;
        Map<String, String>
                labels = this.mTranslations;

        ArrayList<RecentEmailList> recentList = null;
        boolean empty = false;
        String recipientEmailLabel = null;
        String nextLabel = null;
        String recentEmailLabel = null;
        ArrayList<RecentEmailList>
                data = null;

        int recentVisibility = 0;
        int fullVisibility = 0;
        int emptyVisibility = 0;
        // Mask 91 is the union of masks 73 and 90. The inner lookups are skipped unless the
        // listener, the adapter, an observed value or a full refresh has changed.
        if ((dirtyFlags & 91L)
                != 0) {
            if ((dirtyFlags & 73L)
                    != 0) {
                // Mask 73 is bits 1, 8 and 64. Registering under field 0 replaces any earlier
                // registration, so a new listener's value is observed in place of the old one.
                // safeUnbox turns a null value or a missing listener into false.
                MutableLiveData<Boolean> isEmpty = approvalListener != null ? approvalListener.getTransferMenuEnabled() : null;
                updateLiveDataRegistration(0, isEmpty);
                empty = safeUnbox(isEmpty != null ? isEmpty.getValue() : null);

                if ((dirtyFlags & 73L)
                        != 0) {
                    if (empty) {
                        dirtyFlags |= 256L;
                        dirtyFlags |= 4096L;
                    } else {
                        dirtyFlags |= 128L;
                        dirtyFlags |= 2048L;
                    }
                }
                // When the value is true, the toolbar root is hidden and rootLayout is shown; when
                // it is false, the reverse happens.
                fullVisibility = empty ? View.GONE : View.VISIBLE;
                recentVisibility = empty ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 90L)
                    != 0) {
                // Mask 90 is bits 2, 8, 16 and 64. The list is re-read and re-registered under
                // field 1 each time, and it stays null when there is no listener or no value.
                ObservableValue<ArrayList<RecentEmailList>>
                        obRecentList = approvalListener != null ? approvalListener.getItemsLiveData() : null;
                updateLiveDataRegistration(1, obRecentList);
                if (obRecentList
                        != null) {
                    data = obRecentList.getValue();
                }

                recentList = (data);
                if (
                        (dirtyFlags & 74L)
                                != 0) {
                    // A null list counts as empty. For example, a list of three items gives empty
                    // false and emptyVisibility VISIBLE, while an empty or null list gives
                    // INVISIBLE, which keeps the label's space in the layout.
                    empty = (recentList != null ? recentList.size() : 0) == 0;
                    if ((dirtyFlags & 74L)
                            != 0) {
                        if (empty) {
                            dirtyFlags |= 1024L;
                        } else {
                            dirtyFlags |= 512L;
                        }
                    }
                    emptyVisibility =
                            empty ? View.INVISIBLE : View.VISIBLE;
                }
            }
        }

        // Mask 96 is bits 32 and 64, so only new translations or a full refresh re-read the three
        // keys; a null map leaves them null.
        if ((dirtyFlags & 96L)
                != 0) {
            if (labels
                    != null) {
                recipientEmailLabel = labels.get("recipient_email");
                nextLabel = labels.get("next");
                recentEmailLabel = labels.get("transfer_recent_email");
            }
        }
        if ((dirtyFlags & 73L)
                != 0) {

            this.toolbar.getRoot().setVisibility(fullVisibility);
            this.rootLayout.setVisibility(recentVisibility);
        }

        if ((dirtyFlags & 96L)
                != 0) {

            // The whole map is also passed to the included binding's setParams.
            this.toolbar.setParams(labels);
            TextViewBindingAdapter
                    .setText(
                            this.titleLabel,
                            nextLabel);
            this.searchLayout.setHint(recipientEmailLabel);
            TextViewBindingAdapter
                    .setText(
                            this.emptyLabel,
                            recentEmailLabel);
        }
        if ((dirtyFlags & 90L)
                != 0) {

            // Binds the current list to itemList using the item_recent_email row layout and the
            // supplied adapter, and passes the listener along.
            RecyclerBindingAdapters
                    .bindItems(
                            this.itemList,
                            data,
                            R.layout.item_recent_email,
                            myAdapter, null, approvalListener, null, null, null, null, null
                    );
        }
        if ((dirtyFlags & 74L)
                != 0) {

            this.emptyLabel.setVisibility(emptyVisibility);
        }
        // Runs the included binding's pending bindings in the same pass, after this binding's own
        // views have been set.
        ViewDataBinding.executeBindingsOn(this.toolbar);
    }
}
