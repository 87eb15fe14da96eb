/*
 * Binds one Bank to a list-item layout, writing its account number, bank name, logo drawable and
 * holder into four views. setBank stores the bank, raises dirty bit 1 and schedules a rebind, and
 * invalidateAll raises bit 2. executeBindings takes and clears the bits under the object lock,
 * then writes all four views when either bit is set.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.welreren.app.welreren.R;
import com.welreren.app.welreren.data.model.Bank;

public class BankItemBinding2 extends BankItemBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 5 of the six-entry bindings array holds the rectangleLine view, located by its id.
        sViewsWithIds.put(R.id.rectangleLine, 5);
    }

    private final ConstraintLayout rootLayout;
    private long mDirtyFlags;

    public BankItemBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private BankItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[1],
                (AppCompatImageView) bindings[4], (View) bindings[5],
                (AppCompatTextView) bindings[3]
        );

        // -1 marks everything dirty until invalidateAll below replaces it with bit 2, so the first
        // pass still writes every view.
        this.mDirtyFlags = -1L;
        this.nameLabel.setTag(null);
        this.titleLabel.setTag(null);
        this.logoImage.setTag(null);

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.detailLabel.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object mObject, int fieldId) {
        // The super call registers zero observable fields, so no change event ever reaches here.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 2 is accepted; other ids return false, and a value that is not a Bank
        // fails the cast.
        if (2 == variableId) {
            setBank((Bank) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setBank(@Nullable Bank bank) {
        // The field is written before the bit is raised, so the scheduled rebind reads the new
        // bank.
        this.bank = bank;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long mDirtyFlagsSnapshot;
        synchronized (this) {
            mDirtyFlagsSnapshot = this.mDirtyFlags;
            // Clearing inside the lock means a setBank that arrives during the rest of this pass
            // raises bit 1 again and triggers another rebind, so the change is not lost.
            this.mDirtyFlags = 0L;
        }
        Bank bank = this.bank;
        String bankName = null;
        Drawable bankImage = null;
        String accountNumber = null;
        String holder = null;
        // With a null bank all four values stay null, so the views are emptied rather than keeping
        // the previous item's data.
        if ((mDirtyFlagsSnapshot & 3L) != 0 && bank != null) {
            bankName = bank.getBankName();
            bankImage = bank.getBankImage();
            accountNumber = bank.getAccountNumber();
            holder = bank.getHolder();
        }
        if ((mDirtyFlagsSnapshot & 3L) != 0) {
            // The view field names do not follow the values. nameLabel shows the account number,
            // titleLabel the bank name, and detailLabel the holder.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameLabel, accountNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleLabel, bankName);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.logoImage, bankImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailLabel, holder);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

}
