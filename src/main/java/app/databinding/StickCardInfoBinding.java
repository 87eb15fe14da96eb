/*
 * Binds a card info panel built from four included icon-and-text bindings, a warning text, and
 * images and lines found by id. A string map of labels feeds the warning text and the four step
 * texts, and on a full refresh each step also gets a fixed drawable. The included bindings are
 * registered as contained and share this binding's lifecycle owner. They are invalidated and
 * checked for pending work together with this binding, and are executed at the end of every
 * executeBindings, so their new text and icon appear in the same pass.
 */
package app.databinding;

import androidx.appcompat.content.res.AppCompatResources;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welreren.app.welreren.R;

import java.util.Map;

public class StickCardInfoBinding extends StickCardInfoBaseBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout container;
    @NonNull
    private final AppCompatTextView warningText;
    /**
     * Bits 0x1 to 0x8 are raised by changes in the four included bindings, 0x10 by setLabels and
     * 0x20 by invalidateAll; the field stays -1 until the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public StickCardInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root at 0, the warning text at 1, the four includes at 2 to 5, and the
        // seven views with ids at 6 to 12.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private StickCardInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4,
                (AppCompatImageView) bindings[9], (AppCompatImageView) bindings[8],
                (AppCompatImageView) bindings[7], (IconTextBinding) bindings[3],
                (IconTextBinding) bindings[5], (IconTextBinding) bindings[4],
                (IconTextBinding) bindings[2], (View) bindings[6], (View) bindings[10],
                (View) bindings[11], (View) bindings[12]);
        // Marks each include as contained in this binding, so their rebind requests are handled
        // through this one.
        setContainedBinding(this.stepOne);
        setContainedBinding(this.stepTwo);
        setContainedBinding(this.stepThree);
        setContainedBinding(this.stepFour);
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.warningText = (AppCompatTextView) bindings[1];
        this.warningText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Each include gets the same owner, so all four follow the same lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.stepFour.setLifecycleOwner(lifecycleOwner);
        this.stepOne.setLifecycleOwner(lifecycleOwner);
        this.stepThree.setLifecycleOwner(lifecycleOwner);
        this.stepTwo.setLifecycleOwner(lifecycleOwner);
    }

    static {
        // This static block sits below the constructor but still runs when the class is
        // initialized, before any instance exists, so the constructor always sees both tables
        // filled.
        sIncludes = new IncludedLayouts(13);
        // All four includes use the same layout, sit directly in the root (slot 0) and take slots
        // 2 to 5.
        sIncludes.setIncludes(0, new String[]{"layout_stic_card_info", "layout_stic_card_info", "layout_stic_card_info", "layout_stic_card_info"}, new int[]{2, 3, 4, 5}, new int[]{R.layout.layout_stic_card_info, R.layout.layout_stic_card_info, R.layout.layout_stic_card_info, R.layout.layout_stic_card_info});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line1, 6);
        sViewsWithIds.put(R.id.imgMap, 7);
        sViewsWithIds.put(R.id.imgCard, 8);
        sViewsWithIds.put(R.id.btnQuestionMark, 9);
        sViewsWithIds.put(R.id.line2, 10);
        sViewsWithIds.put(R.id.line3, 11);
        sViewsWithIds.put(R.id.line4, 12);
    }

    /**
     * Each onChangeCardInfo handler follows the same pattern. Only property id 0 from its include
     * counts: the handler ORs its own bit into the flags (A 0x1, B 0x2, C 0x4, D 0x8) and returns
     * true. Any other property id returns false.
     */
    private boolean onChangeCardInfoC(IconTextBinding iconTextBinding, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCardInfoB(IconTextBinding iconTextBinding, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCardInfoA(IconTextBinding iconTextBinding, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCardInfoD(IconTextBinding iconTextBinding, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        // Routes local field 0 to A, 1 to B, 2 to C and 3 to D; ids above 3 return false. For
        // example, field 2 with property 0 sets 0x4.
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        return false;
                    }
                    return onChangeCardInfoD((IconTextBinding) obj, i2);
                }
                return onChangeCardInfoC((IconTextBinding) obj, i2);
            }
            return onChangeCardInfoB((IconTextBinding) obj, i2);
        }
        return onChangeCardInfoA((IconTextBinding) obj, i2);
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        // 25 is the labels id; any other id returns false.
        if (25 == i) {
            setLabels((Map) obj);
            return true;
        }
        return false;
    }

    @Override
    public void setLabels(@Nullable Map<String, String> map) {
        this.labels = map;
        synchronized (this) {
            // 0x10 makes the text block run but not the icon block.
            this.mDirtyFlags |= 0x10;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String stringCardMarketing4 = null;
        String stringCardMarketing3 = null;
        String stringCardMarketing2 = null;
        String stringCardUseWarning = null;
        String stringCardMarketing1 = null;

        Map<String, String> map = this.labels;
        // 0x30 covers both labels (0x10) and a full refresh (0x20). A null map leaves every string
        // null, so the texts are set to null.
        if ((j & 0x30) != 0) {
            if (map != null) {
                stringCardMarketing4 = map.get("card_marketing_4");
                stringCardMarketing3 = map.get("card_marketing_3");
                stringCardMarketing2 = map.get("card_marketing_2");
                stringCardUseWarning = map.get("card_use_warning");
                stringCardMarketing1 = map.get("card_marketing_1");
            }
        }
        // The step texts are not in key order: stepOne gets card_marketing_2, stepTwo
        // card_marketing_4, stepThree card_marketing_3 and stepFour card_marketing_1.
        if ((j & 0x30) != 0) {
            this.stepOne.setText(stringCardMarketing2);
            this.stepTwo.setText(stringCardMarketing4);
            this.stepThree.setText(stringCardMarketing3);
            this.stepFour.setText(stringCardMarketing1);
            TextViewBindingAdapter.setText(this.warningText, stringCardUseWarning);
        }
        // The icons depend on no variable, so only a full refresh (0x20) sets them. For example,
        // after setLabels alone the flags are 0x10, 0x10 & 0x20 is 0, and the icons stay as they
        // were.
        if ((j & 0x20) != 0) {
            this.stepOne.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), (int) R.drawable.atmicon));
            this.stepTwo.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), (int) R.drawable.moneystackicon));
            this.stepThree.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), (int) R.drawable.withdrawmoneyicon));
            this.stepFour.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), (int) R.drawable.worldwideicon));
        }
        // The includes run their own bindings after their text and icon were set above, so the
        // values show in this pass. Bits 0x1 to 0x8 select no block above; they only lead to this
        // step.
        ViewDataBinding.executeBindingsOn(this.stepFour);
        ViewDataBinding.executeBindingsOn(this.stepOne);
        ViewDataBinding.executeBindingsOn(this.stepThree);
        ViewDataBinding.executeBindingsOn(this.stepTwo);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work exists if this binding or any of the four includes has any.
        return this.stepFour.hasPendingBindings() || this.stepOne.hasPendingBindings()
                || this.stepThree.hasPendingBindings() || this.stepTwo.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x20L;
        }
        // The includes are invalidated before requestRebind, so their full refresh is already
        // marked when this binding's pass executes them.
        this.stepFour.invalidateAll();
        this.stepOne.invalidateAll();
        this.stepThree.invalidateAll();
        this.stepTwo.invalidateAll();
        requestRebind();
    }
}
