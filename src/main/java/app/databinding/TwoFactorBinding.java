/*
 * Fills nine text views from a string map. setFeeMap stores the map, sets dirty bit 1 and requests
 * a rebind, and invalidateAll sets bit 2 for a full pass. executeBindings looks up fixed keys and
 * writes each value to its view. Both bits share a single mask, so any change rewrites every bound
 * view. The image and divider views are handed to the superclass only.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welreren.app.welreren.R;

import java.util.Map;

public class TwoFactorBinding extends FeeDetailBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // These four views have ids but no binding expressions, so mapBindings finds them by id at
        // indices 10 to 13. The size 14 passed below covers indices 0 to 13.
        sViewsWithIds.put(R.id.logoText, 10);
        sViewsWithIds.put(R.id.line1, 11);
        sViewsWithIds.put(R.id.line2, 12);
        sViewsWithIds.put(R.id.line3, 13);
    }

    private final ConstraintLayout rootLayout;

    private long mDirtyFlags = -1L;

    public TwoFactorBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet;
        variableSet = true;
        // Id 25 selects the map variable. The cast is unchecked, so a map holding non-String
        // values fails with ClassCastException only when one of those values is read into a String
        // below.
        if (25 == variableId) {
            setFeeMap((Map<String, String>) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFeeMap(Map<String, String> feeMap) {
        this.feeMap = feeMap;
        // Uses the same lock as executeBindings, so a map set during a rebind keeps its bit for
        // the next pass.
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(25);
        super.requestRebind();
    }

        @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Map<String, String> feeMap = this.feeMap;
        // Every local starts as null, so a null map gives all nine views null text.
        java.lang.String bindFeeMapRefTwoFactorEmailEmptyStringStringMapKey = null;
        java.lang.String bindFeeMapRefTwoFactorTitleEmptyStringStringMapKey = null;
        java.lang.String bindFeeMapOtp = null;
        java.lang.String bindFeeMapInfo = null;
        java.lang.String bindFeeMapRefTwoFactorPoneEmptyStringStringMapKey = null;
        java.lang.String bindFeeMapCancel = null;
        java.lang.String bindFeeMapResend = null;

        if ((dirtyFlags & 3L) != 0) {
            // Map.get returns null for an absent key, so a missing entry clears only its own view.
            // For example, a map without "email" empties currencyView.
            if(feeMap != null) {
                bindFeeMapRefTwoFactorPoneEmptyStringStringMapKey = feeMap.get("phone_number");
                bindFeeMapRefTwoFactorEmailEmptyStringStringMapKey = feeMap.get("email");
                bindFeeMapRefTwoFactorTitleEmptyStringStringMapKey = feeMap.get("setup_twofactor_title");

                bindFeeMapOtp = feeMap.get("enable_otp");

                bindFeeMapInfo = feeMap.get("setup_twofactor_info");
                bindFeeMapCancel = feeMap.get("logout");
                bindFeeMapResend = feeMap.get("enable");

            }
        }
        if ((dirtyFlags & 3) != 0) {

            // The value under "enable" goes to titleView, totalView and noteView alike, and the
            // value under "logout" goes to rateView.
            TextViewBindingAdapter.setText(this.titleView, bindFeeMapResend);
            TextViewBindingAdapter.setText(this.rateView, bindFeeMapCancel);
            TextViewBindingAdapter.setText(this.totalView, bindFeeMapResend);
            TextViewBindingAdapter.setText(this.noteView, bindFeeMapResend);

            // The remaining keys map as follows: setup_twofactor_title to amountView, email to
            // currencyView, enable_otp to dateView, phone_number to refView and
            // setup_twofactor_info to statusView.
            TextViewBindingAdapter.setText(this.amountView, bindFeeMapRefTwoFactorTitleEmptyStringStringMapKey);
            TextViewBindingAdapter.setText(this.currencyView, bindFeeMapRefTwoFactorEmailEmptyStringStringMapKey);
            TextViewBindingAdapter.setText(this.dateView, bindFeeMapOtp);
            TextViewBindingAdapter.setText(this.refView, bindFeeMapRefTwoFactorPoneEmptyStringStringMapKey);
            TextViewBindingAdapter.setText(this.statusView, bindFeeMapInfo);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private TwoFactorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed by their mapBindings index: 1 to 9 are the tagged text views, 10 is the
        // image and 11 to 13 are the dividers. Index 0 is the root, which is kept here.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (android.view.View) bindings[11]
                , (android.view.View) bindings[12]
                , (android.view.View) bindings[13]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
        // Clears the tags that mapBindings used to find the bound views. The id-only views at
        // indices 10 to 13 are not touched.
        this.titleView.setTag(null);
        this.rateView.setTag(null);
        this.totalView.setTag(null);
        this.noteView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.amountView.setTag(null);
        this.currencyView.setTag(null);
        this.dateView.setTag(null);
        this.refView.setTag(null);
        this.statusView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
