/*
 * Binds the join steps screen and fills seven text views from a translation map. setTranslations
 * stores the map, sets bit 1 and requests a rebind; invalidateAll sets bit 2. Whenever either bit
 * is set, executeBindings reads seven keys and writes each string to its view, so a new map always
 * refreshes every text at once.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welreren.app.welreren.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

import java.util.Map;

public class JoinStepsBinding
        extends SummaryBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    private final ConstraintLayout rootLayout;

    @NonNull
    private final AppCompatTextView
            titleText;

    private long dirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // logoText and imgEmail are located by resource id into slots 8 and 9 of a ten-slot array;
        // the other views come from binding tags in slots 0 to 7.
        sViewsWithIds.put(R.id.logoText, 8);
        sViewsWithIds.put(R.id.imgEmail, 9);
    }

    public JoinStepsBinding(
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

    private JoinStepsBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // Positional unpacking: slots 9 and 8 go to the superclass as the two images, and slots 1
        // to 5 and 7 go as texts. Slot 6 stays here as titleText, and slot 0 stays as rootLayout.
        super(
                bindingComponent,
                root,
                0,
                (AppCompatTextView) bindings[7],
                (AppCompatImageView) bindings[9],
                (AppCompatImageView) bindings[8],
                (AppCompatTextView) bindings[1],
                (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[4],
                (AppCompatTextView) bindings[5]);

        this.titleLabel.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (AppCompatTextView) bindings[6];
        this.titleText.setTag(null);
        this.subtitleLabel.setTag(null);

        this.amountLabel.setTag(null);
        this.feeLabel.setTag(null);
        this.totalLabel.setTag(null);
        this.noteLabel.setTag(null);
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
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the full refresh. Under mask 3 in executeBindings, it rewrites the same
            // texts that a new map does.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(
            int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {

        boolean variableSet = true;
        // Variable id 25 is the only one this layout accepts. The unchecked cast fails only if the
        // value is not a Map; the key and value types are not verified.
        if (25
                == variableId) {
            setTranslations((Map<String, String>) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTranslations(
            @Nullable Map<String, String> translations) {
        this.translations = translations;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing under the lock lets a setTranslations that arrives during this
            // pass schedule another rebind.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        Map<String, String> labels = this.translations;
        String text = null;

        String joinContinue = null;
        String joinQuestion = null;
        String joinCongratulations = null;
        String joinCoupleSteps = null;
        String joinSteps = null;
        String joinAllYouNeed = null;
        // Mask 3 is bit 1 (new map) or bit 2 (full refresh). With a null map, every key stays null
        // and all seven views receive null. A key missing from a non-null map yields null for its
        // own view only.
        if ((dirtyFlags & 3L)
                != 0) {
            if (labels
                    != null) {
                text = labels.get("email_account_welreren");
                joinSteps = labels.get("join_steps");
                joinCoupleSteps = labels.get("join_couple_steps");
                joinQuestion = labels.get("join_questions");
                joinContinue = labels.get("join_continue");
                joinAllYouNeed = labels.get("join_all_you_need");
                joinCongratulations = labels.get("join_congratulations");
            }
        }
        if ((dirtyFlags & 3L)
                != 0) {

            // For example, a map holding only join_steps sets totalLabel to that value and the
            // other six views to null.
            TextViewBindingAdapter
                    .setText(
                            this.titleLabel,
                            joinContinue);
            TextViewBindingAdapter
                    .setText(
                            this.titleText,
                            text);
            TextViewBindingAdapter
                    .setText(
                            this.subtitleLabel,
                            joinCongratulations);
            TextViewBindingAdapter
                    .setText(
                            this.amountLabel,
                            joinCoupleSteps);
            TextViewBindingAdapter
                    .setText(
                            this.feeLabel,
                            joinAllYouNeed);
            TextViewBindingAdapter
                    .setText(
                            this.totalLabel,
                            joinSteps);
            TextViewBindingAdapter
                    .setText(
                            this.noteLabel,
                            joinQuestion);
        }
    }
}
