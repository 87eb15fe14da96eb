/*
 * Binds a bottom-sheet list layout to two variables: a BottomSheetList model and a
 * CreateAccountViewModel. The setters and invalidateAll record what changed as bits in mDirtyFlags
 * (0x1 model, 0x2 data, 0x4 everything) and ask for a rebind. executeBindings later takes and
 * clears those bits. From the model's items and title it then sets the visibility of two views and
 * rebinds the list with a row layout, a header layout and the data object. setVariable lets
 * generic callers reach the two setters by numeric id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welreren.app.welreren.R;

import java.util.List;

import app.ui.BottomSheetList;
import ui.join.CreateAccountViewModel;
import ui.join.OptionListData;

public class BottomSheetListBinding extends ListBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only this constraint layout is found by id, and it goes into slot 4 of the mapped array;
        // slots 0 to 3 hold the root and the three tagged views cast in the constructor.
        sViewsWithIds.put(R.id.bottomFragmentLayout, 4);
    }

    // Bit set of bound values that still have to be applied to the views.
    private long mDirtyFlags = -1;
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorRoot;
    private final android.view.View bottomSheetView;
    private final android.view.View sheetDivider;
    public BottomSheetListBinding(androidx.databinding.DataBindingComponent bindingComponent,
                                  @NonNull View root) {
        // Walks the view tree once to fill a 5-slot array, one slot for each view the constructor
        // casts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent,
                root, 5, sIncludes, sViewsWithIds));
    }
    private BottomSheetListBinding(androidx.databinding.DataBindingComponent bindingComponent,
                                   @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
        this.coordinatorRoot = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clearing the tags drops the markers that were used to find the bound views during
        // mapping.
        this.coordinatorRoot.setTag(null);
        this.bottomSheetView = (android.view.View) bindings[2];
        this.bottomSheetView.setTag(null);
        this.sheetDivider = (android.view.View) bindings[3];
        this.sheetDivider.setTag(null);
        this.list.setTag(null);
        // invalidateAll runs last, after every view field is assigned, so the first pass sees all
        // views; it replaces the initial -1 with the single bit 0x4.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning rather than OR-ing is enough here, because 0x4 passes both masks tested in
            // executeBindings (0x7 and 0x5).
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit counts as pending, including the -1 the field starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(
            int localFieldId, Object object, int fieldId) {
        // This binding registers no observable fields, so no field change is ever consumed.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false so the caller can tell the variable does not belong here; a
        // value of the wrong type for a known id fails at the cast.
        if (15 == variableId) {
            setModel((BottomSheetList) variable);
        } else if (45 == variableId) {
            setData((CreateAccountViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable BottomSheetList Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 is in both masks, so a new model reruns the list block (0x7) and the
            // visibility block (0x5).
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable CreateAccountViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x2 alone reruns only the list binding (mask 0x7); the visibility block (mask
            // 0x5) is skipped.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setter that runs during the pass sets bits
            // for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.ui.BottomSheetList model = this.mModel;
        ui.join.CreateAccountViewModel data = this.mData;
        List<OptionListData> modelItems = null;
        java.lang.String modelTitle = null;
        int modelItemsSize = 0;
        boolean modelItemsSizeEq3 = false;
        boolean modelItemsSizeEq1 = false;
        int modelItemsSizeEq3ViewVisibleViewGone = 0;
        int modelItemsSizeEq1ViewVisibleViewGone = 0;
        boolean modelTitleIsNull = false;
        int modelTitleIsNullLayoutNullLayoutItemHeader = 0;


        if ((dirtyFlags & 0x7L) != 0) {


            // A null model leaves items and title null, which leads to a size of 0 (both views
            // GONE) and the layout_null header.
            if (model != null) {
                    // read model.getItems()
                    modelItems = model.getItems();
                    // read model.getTitle()
                    modelTitle = model.getTitle();
            }
            // Visibility is recomputed only for a model change or a full invalidate; a change of
            // data alone skips it.
            if ((dirtyFlags & 0x5L) != 0) {


                if(modelItems != null) {
                    // read model.getItems().size()
                    modelItemsSize = modelItems.size();
                }

                    // read model.getItems().size() == 3
                    modelItemsSizeEq3 = (modelItemsSize) == (3);
                    // read model.getItems().size() == 1
                    modelItemsSizeEq1 = (modelItemsSize) == (1);
                if((dirtyFlags & 0x5L) != 0) {
                    if(modelItemsSizeEq3) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(modelItemsSizeEq1) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }



                    // read model.getItems().size() == 3 ? View.VISIBLE : View.GONE
                    modelItemsSizeEq3ViewVisibleViewGone = ((modelItemsSizeEq3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                    // read model.getItems().size() == 1 ? View.VISIBLE : View.GONE
                    modelItemsSizeEq1ViewVisibleViewGone = ((modelItemsSizeEq1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }


                // read model.getTitle() == null
                modelTitleIsNull = (modelTitle) == (null);
            if((dirtyFlags & 0x7L) != 0) {
                if(modelTitleIsNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }



                // read model.getTitle() == null ? R.layout.layout_null : R.layout.layout_item_header
                modelTitleIsNullLayoutNullLayoutItemHeader = ((modelTitleIsNull) ? (R.layout.layout_null) : (R.layout.layout_item_header));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Example: 3 items make sheetDivider VISIBLE and bottomSheetView GONE, 1 item does the
            // reverse, and 0, 2 or 4 items hide both.
            this.bottomSheetView.setVisibility(modelItemsSizeEq1ViewVisibleViewGone);
            this.sheetDivider.setVisibility(modelItemsSizeEq3ViewVisibleViewGone);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The list gets the items, the row layout, the data object, the title and a header
            // layout; the header is layout_null when the title is null and layout_item_header
            // otherwise.
            com.dino.library.dinorecyclerview.RecyclerBindingAdapters.bindItems(this.list, modelItems, R.layout.item_bottom_sheet_list, null, null, data, null, modelTitle, modelTitleIsNullLayoutNullLayoutItemHeader, null, null);
        }
    }

}
