/*
 * Binds a bottom sheet's list of banks into a RecyclerView. The list sheet and the withdrawal view
 * model are set by id through setVariable or directly, and each setter records a dirty bit and
 * requests a rebind. executeBindings then reads the banks and title from the sheet and hands them,
 * with the view model, to the shared list adapter helper. A non-null title switches the list to a
 * real header row.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dino.library.dinorecyclerview.RecyclerBindingAdapters;
import app.ui.BankListSheet;
import app.withdrawal.action.WithdrawalActionViewModel;

import com.welreren.app.welreren.R;
import com.welreren.app.welreren.data.model.Bank;

import java.util.ArrayList;

public class BankSheetBinding extends RecyclerListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Bit 0x1 marks the list sheet, 0x2 the view model and 0x4 a full invalidate. The
     * constructor's invalidateAll replaces the initial -1 with 0x4, so the first pass is a full
     * bind.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mRoot;

    public BankSheetBinding
            (@NonNull DataBindingComponent bindingComponent,
             @NonNull View root) {
        // Two bound views are mapped: index 0 is the root and index 1 the list. With no includes
        // and no id map, only views tagged for binding are found.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private BankSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[1]
        );
        this.mRoot = (ConstraintLayout) bindings[0];
        // Clearing the tags removes the binding markers the layout put on these views, so they are
        // not read as binding tags again.
        this.mRoot.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 15 and 45 are the generated variable ids. Any other id returns false, so the caller
        // knows it was not handled here.
        if (15 == variableId) {
            setListViewModel((BankListSheet) variable);
        }
        else if (45 == variableId) {
            setViewModel((WithdrawalActionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListViewModel(@Nullable BankListSheet ListViewModel) {
        this.listViewModel = ListViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable WithdrawalActionViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BankListSheet listViewModel = this.listViewModel;
        WithdrawalActionViewModel viewModel = this.viewModel;
        int headerLayout = 0;
        String title = null;
        // Any of the three bits rebinds the whole list. For example, after only setViewModel,
        // dirtyFlags is 0x2 and so is bindFlags, and the banks and title are still read again from
        // the sheet.
        long bindFlags = dirtyFlags & 0x7L;
        ArrayList<Bank> listViewModelGetBanks;

        if (bindFlags != 0) {
                if (listViewModel != null) {
                    listViewModelGetBanks = listViewModel.getBanks();
                    title = listViewModel.getTitle();
                } else {
                    // A null sheet leaves both banks and title null, which selects the empty
                    // header.
                    listViewModelGetBanks = null;
                }

                boolean noTitle = title == null;
            if (bindFlags != 0) {
                // These branch bits go on the local copy only; mDirtyFlags was already cleared, so
                // they never carry into the next pass.
                dirtyFlags |= noTitle ? 0x10L : 0x8L;
            }

                // Without a title the list gets an empty header layout
                headerLayout = noTitle ? R.layout.layout_null : R.layout.layout_item_header;
        } else {
            listViewModelGetBanks = null;
            title = null;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The item layout, view model, title text and chosen header layout go in together, so
            // the header always matches the title read in this same pass.
            RecyclerBindingAdapters.bindItems(this.recyclerView, listViewModelGetBanks, R.layout.item_bottom_sheet_bank, null, null, viewModel, null, title, headerLayout, null, null);
        }
    }
}
