/*
 * Fills the two message texts of a fingerprint prompt from a map of localized labels. setLabels
 * stores the map, flags it and asks for a rebind. executeBindings then looks up two fixed keys and
 * writes them to the name and status text views. The image and close button are only captured by
 * id and get no bound values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.welreren.app.welreren.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

import java.util.Map;

public class FingerprintBinding extends AvatarBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    /**
     * Bit 1 means the labels changed and bit 2 a full rebind; invalidateAll in the constructor
     * sets it to 2.
     */
    private long dirtyFlags = -1;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgFingerPrint, 3);
        // Views with an id but no expression fill slots 3 and 4 of the five-slot array; slots 0 to
        // 2 are the root, the name text and the status text.
        sViewsWithIds.put(R.id.btnClose, 4);
    }

    private final ConstraintLayout rootLayout;
    private final AppCompatTextView statusText;

    public FingerprintBinding(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root) {

        this(bindingComponent,
                root,
                ViewDataBinding.mapBindings(
                        bindingComponent,
                        root,
                        5,
                        sIncludes,
                        sViewsWithIds));
    }

    private FingerprintBinding(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {

        super(bindingComponent,
                root,
                0,
                (AppCompatImageView) bindings[4],
                (AppCompatImageView) bindings[3],
                (AppCompatTextView) bindings[1]);

        nameText.setTag(null);

        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);

        statusText = (AppCompatTextView) bindings[2];
        statusText.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(
            int localFieldId,
            Object object,
            int fieldId) {

        return false;
    }

    @Override
    protected void executeBindings() {
        long flags;
        String notRegisteredFingerprint = null;
        String tryAgainAfterRegister = null;
        Map<String, String> localLabels;

        synchronized (this) {
            // Taken and cleared under the lock so a concurrent setLabels is not lost.
            flags = dirtyFlags;
            dirtyFlags = 0;
        }

        localLabels = this.labels;

        // With a null map, or a key missing from it, the text is null and the view is cleared.
        if ((flags & 3) != 0 && localLabels != null) {
            notRegisteredFingerprint = localLabels.get("not_registered_fingerprint");
            tryAgainAfterRegister = localLabels.get("try_again_after_register");
        }

        if ((flags & 3) != 0) {
            TextViewBindingAdapter.setText(nameText, notRegisteredFingerprint);
            TextViewBindingAdapter.setText(statusText, tryAgainAfterRegister);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean handled = false;

        // Id 25 is the only variable; it routes to setLabels and any other id returns false.
        if (25 == variableId) {
            setLabels((Map<String, String>) value);
            handled = true;
        }

        return handled;
    }

    @Override
    public void setLabels(Map<String, String> labels) {
        this.labels = labels;
        synchronized (this) {
            // The OR keeps any pending full-rebind bit, so one pass serves both.
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
}
