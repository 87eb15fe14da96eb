/*
 * Binds a list screen: a RecyclerView filled from the view model's LiveData card list, and an
 * included bottom bar whose text, icon and enabled state follow the same data. Setters and
 * observer callbacks set bits in mDirtyFlags and request a rebind. executeBindings then takes and
 * clears the bits under the object's lock and updates only the views whose inputs changed. The
 * card LiveData is observed as local field 0 and the bottom bar as field 1.
 */
package app.databinding;

import androidx.appcompat.content.res.AppCompatResources;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.creditcard.CreditCardViewModel;
import com.welreren.app.welreren.R;
import com.welreren.app.welreren.data.model.CreditCard;
import com.welreren.app.welreren.widget.WelrerenToolbar;
import app.base.ObservableValue;
import com.dino.library.dinorecyclerview.RecyclerBindingAdapters;

import java.util.ArrayList;
import java.util.Map;

public class CreditCardListBinding extends ToolbarListBinding3 {

    private static final IncludedLayouts sIncludes = new IncludedLayouts(5);
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 (the root) includes layout_non_register, which is bound into slot 2; toolbar and
        // line take slots 3 and 4, and slot 1 is the tagged RecyclerView.
        sIncludes.setIncludes(0, new String[]{"layout_non_register"}, new int[]{2}, new int[]{R.layout.layout_non_register});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.line, 4);
    }

    private final ConstraintLayout mboundView0;
    private final RecyclerView mboundView1;
    /**
     * Bits: 1 cards, 2 bottom bar, 4 view model, 8 adapter, 16 labels, 32 full refresh; the
     * constructor's invalidateAll replaces the initial all-ones value with 32.
     */
    private long mDirtyFlags = -1L;

    public CreditCardListBinding(DataBindingComponent b, View root) {
        this(b, root, mapBindings(b, root, 5, sIncludes, sViewsWithIds));
    }

    private CreditCardListBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, 2, (View) objArr[4], (IconBaseBinding) objArr[2], (WelrerenToolbar) objArr[3]);
        mboundView0 = (ConstraintLayout) objArr[0];
        mboundView0.setTag(null);
        mboundView1 = (RecyclerView) objArr[1];
        mboundView1.setTag(null);
        setContainedBinding(bottomBar);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 32 alone passes every mask in executeBindings (45, 37, 48 and 32); the bottom
            // bar is invalidated too because it keeps its own flags.
            this.mDirtyFlags = 32L;
        }
        bottomBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (bottomBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the card LiveData registered in executeBindings and field 1 the bottom bar;
        // any other id reports no change.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            return onChangeNonRegister((IconBaseBinding) object, fieldId);
        }
        return onChangeCards((ObservableValue) object, fieldId);
    }

    private boolean onChangeCards(ObservableValue<ArrayList<CreditCard>> obj, int fieldId) {
        // Only property id 0 marks bit 1 and returns true, which makes the runtime schedule a
        // rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeNonRegister(IconBaseBinding obj, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        bottomBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 45, 9 and 25 go to the view model, adapter and label setters; any other id returns
        // false.
        if (45 == variableId) {
            setViewModel((CreditCardViewModel) variable);
        } else if (9 == variableId) {
            setAdapter((RecyclerView.Adapter) variable);
        } else if (25 != variableId) {
            return false;
        } else {
            setParams((Map) variable);
        }
        return true;
    }

    @Override
    public void setParams(Map<String, String> labels) {
        this.params = labels;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setViewModel(CreditCardViewModel viewModel) {
        // Bit 4 falls in masks 45 and 37, so a new view model re-observes the cards and recomputes
        // both the list visibility and the bottom bar state.
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    public void setAdapter(RecyclerView.Adapter<?> adapter) {
        // Bit 8 is only in mask 45: the list rebinds with the new adapter, but visibility is not
        // recomputed.
        this.adapter = adapter;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Clearing under the lock means a setter running during this pass sets bits for the next
        // pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        CreditCardViewModel creditCardViewModel = this.viewModel;
        RecyclerView.Adapter<?> adapter = this.adapter;
        Map<String, String> map = this.params;
        ArrayList cards = null;
        int listVisibility = 0;
        boolean noCards = false;
        String uploadLabel = null;
        if ((dirtyFlags & 45) != 0) {
            LiveData creditCards = creditCardViewModel != null ? creditCardViewModel.getCreditCards() : null;
            // With no view model, null is registered, which ends any earlier observation on field
            // 0.
            updateLiveDataRegistration(0, creditCards);
            if (creditCards != null) {
                cards = (ArrayList) creditCards.getValue();
            }
            if ((dirtyFlags & 37) != 0) {
                // A null or empty list counts as no cards. Example: an empty list gives hasCards
                // false, listVisibility 8 (View.GONE) and an enabled bottom bar; a list of two
                // cards leaves the list visible (0) and the bottom bar disabled.
                boolean hasCards = (cards != null ? cards.size() : 0) > 0;
                long shownFlags;
                long hiddenFlags;
                if (hasCards) {
                    shownFlags = dirtyFlags | 128;
                    hiddenFlags = 512;
                } else {
                    shownFlags = dirtyFlags | 64;
                    hiddenFlags = 256;
                }
                dirtyFlags = shownFlags | hiddenFlags;
                noCards = !hasCards;
                if (!hasCards) {
                    listVisibility = 8;
                }
            }
        }
        // Without a label map the label stays null, which clears the bottom bar text.
        if ((dirtyFlags & 48) != 0 && map != null) {
            uploadLabel = map.get("upload_creditcard_copy");
        }
        if ((dirtyFlags & 37) != 0) {
            this.mboundView1.setVisibility(listVisibility);
            bottomBar.setEnabled(noCards);
        }
        if ((dirtyFlags & 45) != 0) {
            RecyclerBindingAdapters.bind(mboundView1, cards, R.layout.item_credit_card, adapter, null, creditCardViewModel, null, null, null, null, null);
        }
        if ((dirtyFlags & 48) != 0) {
            bottomBar.setText(uploadLabel);
        }
        if ((dirtyFlags & 32) != 0) {
            // The icon never depends on data, so only a full refresh (bit 32) sets it.
            bottomBar.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.card_icon));
        }
        // Runs the bottom bar's pending bindings now so the values set above apply in this pass.
        executeBindingsOn(bottomBar);
    }
}
