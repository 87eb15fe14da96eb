/*
 * Binds the credit card registration form: it finds the views and three included bindings, then
 * writes translated captions into them. Setters record a dirty bit and may request a rebind.
 * executeBindings takes and clears those bits, applies the captions when translations or a full
 * rebind are pending, then runs each included binding. invalidateAll, hasPendingBindings and
 * setLifecycleOwner reach the three included bindings as well as this one, so they stay in step
 * with the outer form. The view model is stored for the screen but drives no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.welreren.app.welreren.R;
import com.welreren.app.welreren.widget.WelrerenToolbar;

import java.util.Map;

import app.creditcard.CreditCardRegisterViewModel;

/**
 * Binding of the credit card registration form (fragment_credit_card_register): the card holder,
 * the included card number input, the expiry month and year, the included front and back image
 * pickers, the submit button and the toolbar, with the translations and the view model as
 * variables.
 */
public class FragmentCreditCardRegisterBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Thirteen slots, one per entry of the array mapBindings fills. The three includes go to
        // slots 9, 10 and 11 and are inflated from the named layouts in that order.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // The card number and the two image pickers hang off the form container (slot 1).
        sIncludes.setIncludes(1,
                new String[]{"layout_credit_card_number", "layout_document_file_select", "layout_document_file_select"},
                new int[]{9, 10, 11},
                new int[]{R.layout.layout_credit_card_number, R.layout.layout_document_file_select,
                        R.layout.layout_document_file_select});
        // These views are found by id rather than by binding tag: the email input at slot 4, the
        // month at 6, the year at 7 and the toolbar at 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.emailInput, 4);
        sViewsWithIds.put(R.id.etMonth, 6);
        sViewsWithIds.put(R.id.etYear, 7);
        sViewsWithIds.put(R.id.toolbar, 12);
    }

    @NonNull
    public final FileSelectBinding backImage;
    @NonNull
    public final AppCompatTextView btnSubmit;
    @NonNull
    public final TextInputEditText emailInput;
    @NonNull
    public final TextInputEditText etMonth;
    @NonNull
    public final TextInputEditText etYear;
    @NonNull
    public final FileSelectBinding frontImage;
    @NonNull
    public final TextInputLayout holderInputLayout;
    @NonNull
    public final TwoInputBinding layoutCardNumber;
    @NonNull
    public final TextInputLayout messageInputLayout;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final WelrerenToolbar toolbar;

    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final LinearLayoutCompat formLayout;
    // variables
    @Nullable
    protected Map<String, String> translations;
    @Nullable
    protected CreditCardRegisterViewModel viewModel;
    /**
     * Bit 0x1 marks translations, 0x2 the view model and 0x4 the full rebind; every bit is set until
     * the first invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public FragmentCreditCardRegisterBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns 13 entries, which the private constructor
        // casts by slot; a slot holding the wrong view type would fail here with
        // ClassCastException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private FragmentCreditCardRegisterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields: no variable of this layout is watched for changes, which is
        // why onFieldChange always returns false.
        super(bindingComponent, root, 0);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.formLayout = (LinearLayoutCompat) bindings[1];
        this.formLayout.setTag(null);
        this.btnSubmit = (AppCompatTextView) bindings[2];
        this.btnSubmit.setTag(null);
        this.holderInputLayout = (TextInputLayout) bindings[3];
        this.holderInputLayout.setTag(null);
        // The views found by id keep their tags; only the views matched by binding tag get
        // setTag(null).
        this.emailInput = (TextInputEditText) bindings[4];
        this.messageInputLayout = (TextInputLayout) bindings[5];
        this.messageInputLayout.setTag(null);
        this.etMonth = (TextInputEditText) bindings[6];
        this.etYear = (TextInputEditText) bindings[7];
        this.titleText = (AppCompatTextView) bindings[8];
        this.titleText.setTag(null);
        this.layoutCardNumber = (TwoInputBinding) bindings[9];
        // setContainedBinding makes this binding the parent of the included one, so the included
        // binding's rebind requests go through the outer binding.
        setContainedBinding(this.layoutCardNumber);
        this.frontImage = (FileSelectBinding) bindings[10];
        setContainedBinding(this.frontImage);
        this.backImage = (FileSelectBinding) bindings[11];
        setContainedBinding(this.backImage);
        this.toolbar = (WelrerenToolbar) bindings[12];
        // setRootTag stores this binding on the root view so it can be looked up from the view
        // later. invalidateAll then queues the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replacing the flags with 0x4 alone is enough, because 0x4 meets the 0x5 mask in
            // executeBindings and so rewrites every caption.
            mDirtyFlags = 0x4L;
        }
        layoutCardNumber.invalidateAll();
        frontImage.invalidateAll();
        backImage.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if this binding has dirty bits or any included binding still has work. The lock
        // is released before the included bindings are asked.
        return layoutCardNumber.hasPendingBindings() || frontImage.hasPendingBindings()
                || backImage.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids 25 and 45 are the BR ids of translations and viewModel.
        if (25 == variableId) {
            // Unchecked cast: a value of another type fails with ClassCastException here.
            setTranslations((Map<String, String>) variable);
        } else if (45 == variableId) {
            setViewModel((CreditCardRegisterViewModel) variable);
        } else {
            // False tells the caller that the id is not a variable of this layout.
            return false;
        }
        return true;
    }

    public void setTranslations(@Nullable Map<String, String> translations) {
        this.translations = translations;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        // Example: after setTranslations alone the flags are 0x1, which meets the 0x5 mask, so the
        // next executeBindings rewrites every caption.
        super.requestRebind();
    }

    @Nullable
    public Map<String, String> getTranslations() {
        return translations;
    }

    /** The layout binds no expression to the view model; it is kept for the screen to read. */
    public void setViewModel(@Nullable CreditCardRegisterViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Marks bit 0x2 and notifies, but requests no rebind. The bit stays set until the next
        // executeBindings clears it, so hasPendingBindings reports true until then.
        notifyPropertyChanged(45);
    }

    @Nullable
    public CreditCardRegisterViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Included bindings do not inherit the owner.
        layoutCardNumber.setLifecycleOwner(lifecycleOwner);
        frontImage.setLifecycleOwner(lifecycleOwner);
        backImage.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and zeroing the flags under the lock means a setter that runs during the
            // pass sets a fresh bit for the next pass instead of having it lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The map is read once into a local, so the whole pass uses one map even if
        // setTranslations runs meanwhile.
        Map<String, String> translations = this.translations;
        // A null map or a missing key leaves the text empty.
        if ((dirtyFlags & 0x5L) != 0) {
            String title = null;
            String holder = null;
            String expiration = null;
            String front = null;
            String back = null;
            String submit = null;
            if (translations != null) {
                title = translations.get("upload_creditcard_copy");
                holder = translations.get("name_on_card");
                expiration = translations.get("document_expiration_date");
                front = translations.get("document_front");
                back = translations.get("document_back");
                submit = translations.get("submit");
            }
            TextViewBindingAdapter.setText(this.titleText, title);
            this.holderInputLayout.setHint(holder);
            this.messageInputLayout.setHint(expiration);
            // Each image picker gets its own caption through setTitle and the whole translation
            // map through setLabels.
            this.frontImage.setTitle(front);
            this.frontImage.setLabels(translations);
            this.backImage.setTitle(back);
            this.backImage.setLabels(translations);
            TextViewBindingAdapter.setText(this.btnSubmit, submit);
        }
        // Included bindings run after the captions are set, so the titles and labels passed to
        // them above show up in this same pass.
        executeBindingsOn(layoutCardNumber);
        executeBindingsOn(frontImage);
        executeBindingsOn(backImage);
    }
}
