/*
 * Concrete binding for the validation-code layout, driven by three variables: codeVisible,
 * sendEnabled and a string map. Each setter raises its own bit (1, 2 or 4) and requests a rebind.
 * invalidateAll uses bit 8, which every mask in executeBindings includes. The send button's
 * visibility depends only on sendEnabled, the expiry view's enabled state only on codeVisible, and
 * the code input layout's visibility on both. The button text and input hint come from the map.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.welreren.app.welreren.R;

import java.util.Map;

public class ValidationCodeBinding extends AuthTypeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewIds;
    private final ConstraintLayout mRootLayout;
    private long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewIds = sparseIntArray;
        // Only the baseline view is found by id. Slots 1 to 4 are found through their binding
        // tags, which the constructor then clears.
        sparseIntArray.put(R.id.baseline, 5);
    }

    public ValidationCodeBinding(@NonNull DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, sIncludes, sViewIds));
    }

    private ValidationCodeBinding(@NonNull DataBindingComponent dataBindingComponent, @NonNull View view, @Nullable Object[] objArr) {
        super(dataBindingComponent, view, 0, (AppCompatTextView) objArr[5], (AppCompatTextView) objArr[3], (TextInputEditText) objArr[2], (TextInputLayout) objArr[1], (AppCompatTextView) objArr[4]);
        this.mDirtyFlags = -1L;
        this.btnSend.setTag(null);
        this.tvExpiry.setTag(null);
        this.etCode.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        this.mRootLayout = constraintLayout;
        constraintLayout.setTag(null);
        this.tilCode.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        // Ids 12, 28 and 25 are the only variables here, and any other id returns false.
        if (12 == i) {
            setCodeVisible((Boolean) obj);
        } else if (28 == i) {
            setSendEnabled((Boolean) obj);
        } else if (25 == i) {
            setStrings((Map) obj);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setCodeVisible(@Nullable Boolean bool) {
        this.codeVisible = bool;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setStrings(@Nullable Map<String, String> map) {
        this.strings = map;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setSendEnabled(@Nullable Boolean bool) {
        this.sendEnabled = bool;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        boolean z;
        boolean bool1Safe;
        long j;
        int i;
        boolean z2;
        String str;
        String str2;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Boolean bool = this.codeVisible;
        Boolean bool2 = this.sendEnabled;
        Map<String, String> map2 = this.strings;
        // Mask 11 covers codeVisible, sendEnabled and a full invalidation. safeUnbox treats a null
        // codeVisible as false.
        long j2 = j & 11;
        int i3 = 0;
        if (j2 != 0) {
            bool1Safe = ViewDataBinding.safeUnbox(bool);
            // Bits 16 to 2048 only record which branch this pass took. Of them, only 128
            // (codeVisible true) is read again below.
            if ((j & 9) != 0) {
                j = bool1Safe ? j | 32 : j | 16;
            }
            if ((j & 11) != 0) {
                j = bool1Safe ? j | 128 : j | 64;
            }
            // The expiry view is enabled exactly when codeVisible is true.
            z = ((j & 9) != 0) && bool1Safe;
        } else {
            bool1Safe = false;
            z = false;
        }
        long j3 = j & 10;
        if (j3 != 0) {
            // Visibility 0 is View.VISIBLE and 4 is View.INVISIBLE, so the send button shows when
            // sendEnabled is false or null and is hidden when it is true.
            z2 = !ViewDataBinding.safeUnbox(bool2);
            if (j3 != 0) {
                j = z2 ? j | 512 : j | 256;
            }
            i = z2 ? 0 : 4;
        } else {
            i = 0;
            z2 = false;
        }
        if ((j & 12) != 0 && map2 != null) {
            str2 = map2.get("validation_code");
            str = map2.get("validation_send_code");
        } else {
            str2 = null;
            str = null;
        }
        // When codeVisible is true, z2 must hold !sendEnabled even if the block above was skipped
        // because sendEnabled did not change. For example, codeVisible true with sendEnabled false
        // gives z2 true.
        if ((j & 128) != 0) {
            z2 = !ViewDataBinding.safeUnbox(bool2);
            if ((j & 10) != 0) {
                j = z2 ? j | 512 : j | 256;
            }
        }
        long j4 = j & 11;
        int i4;
        if (j4 != 0) {
            // The input layout is visible (0) only when codeVisible is true and sendEnabled is not
            // true. codeVisible true with sendEnabled true, or codeVisible false, gives 4.
            if (!bool1Safe) {
                z2 = false;
            }
            if (j4 != 0) {
                j = z2 ? j | 2048 : j | 1024;
            }
            i4 = !z2 ? 4 : i3;
        } else {
            i4 = 0;
        }
        // Mask 12 means new strings or a full invalidation, and a null map clears both texts.
        if ((j & 12) != 0) {
            TextViewBindingAdapter.setText(this.btnSend, str);
            this.etCode.setHint(str2);
        }
        if ((j & 10) != 0) {
            this.btnSend.setVisibility(i);
        }
        if ((9 & j) != 0) {
            this.tvExpiry.setEnabled(z);
        }
        if ((j & 11) != 0) {
            this.tilCode.setVisibility(i4);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 alone reaches every block, because each mask in executeBindings includes it.
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }
}
