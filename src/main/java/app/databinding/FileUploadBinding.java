/*
 * Binds a file-upload row to a title string and a label map. setTitle sets bit 0x1, setLabels sets
 * 0x2 and invalidateAll sets 0x4, and each of them asks for a rebind. executeBindings reads and
 * clears those bits. It then writes the title into iconTitle, hiding that view when the title is
 * null, and writes the "file_upload" label into iconCircle. The views found by id are handed to
 * the parent binding but get no values here.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welreren.app.welreren.R;

import java.util.Map;

public class FileUploadBinding extends FileSelectBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fileName, 3);
        sViewsWithIds.put(R.id.btnFileRemove, 4);
        // These id-only views fill slots 3 to 5; slots 0 to 2 hold the root and the two tagged
        // views that receive values.
        sViewsWithIds.put(R.id.fileLayout, 5);
    }

    // Bit set of bound values that still have to be applied to the views.
    private long mDirtyFlags = -1;
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public FileUploadBinding(androidx.databinding.DataBindingComponent bindingComponent,
                             @NonNull View root) {
        // Fills a 6-slot array in one walk of the view tree.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent,
                root, 6, sIncludes, sViewsWithIds));
    }
    private FileUploadBinding(androidx.databinding.DataBindingComponent bindingComponent,
                              @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.constraintlayout.widget.Group) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
        this.iconCircle.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconTitle.setTag(null);
        setRootTag(root);
        // A full invalidate comes last, once every view field is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 passes both masks, 0x5 and 0x6, so a full invalidate rebinds both the title and
            // the label.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(
            int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 37 selects the title and id 25 the labels; any other id returns false.
        if (37 == variableId) {
            setTitle((java.lang.String) variable);
        } else if (25 == variableId) {
            setLabels((Map<String, String>) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLabels(@Nullable Map<String, String> Labels) {
        this.mLabels = Labels;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = this.mTitle;
        int titleIsNullTitleViewGone = 0;
        java.lang.String labelsFileUpload = null;
        java.util.Map<String, String>labels = this.mLabels;
        boolean titleIsNull = false;

        if ((dirtyFlags & 0x5L) != 0) {


                // read title == null
                titleIsNull = (title) == (null);
            if((dirtyFlags & 0x5L) != 0) {
                if(titleIsNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }



                // read title == null ? View.GONE : View.VISIBLE
                titleIsNullTitleViewGone = ((titleIsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Mask 0x6 means the labels changed (0x2) or a full invalidate happened (0x4).
        if ((dirtyFlags & 0x6L) != 0) {


                // A null map leaves the label null, so setText on iconCircle receives null.
                if (labels != null) {
                    // read labels.get("file_upload")
                    labelsFileUpload = labels.get("file_upload");
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.iconCircle, labelsFileUpload);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.iconTitle, title);
            this.iconTitle.setVisibility(titleIsNullTitleViewGone);
        }
    }

}
