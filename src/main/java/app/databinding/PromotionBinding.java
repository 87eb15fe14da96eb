/*
 * Binds the promotions screen. A PromotionViewModel's LiveData of promotions fills a RecyclerView
 * with item_promotion_image rows, and a label map fills a guide text and an emails text. The dirty
 * bits are 1 for a LiveData change, 2 the adapter, 4 the view model, 8 the labels and 16 a full
 * refresh. executeBindings rebinds the list when mask 23 (16|4|2|1) matches and the two texts when
 * mask 24 (16|8) matches, so changing only the labels never touches the list.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.welreren.app.welreren.R;
import com.welreren.app.welreren.data.model.Promotion;

import app.base.ObservableValue;
import app.promotion.PromotionViewModel;
import com.dino.library.dinorecyclerview.RecyclerBindingAdapters;

import java.util.ArrayList;
import java.util.Map;

public class PromotionBinding extends SimpleListBinding {

    // Fields
    private static final SparseIntArray sViewsWithIds;
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private final ConstraintLayout rootLayout;
    private final AppCompatTextView emailsView;
    private final RecyclerView promotionList;
    /**
     * Starts with all bits set until the constructor's invalidateAll replaces it with 16.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line1, 4);
        sViewsWithIds.put(R.id.imgPromotion, 5);
        sViewsWithIds.put(R.id.line2, 6);
    }

    public PromotionBinding(DataBindingComponent bindingComponent, View root) {

        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 7,
                        sIncludes, sViewsWithIds));
    }

    private PromotionBinding(DataBindingComponent bindingComponent, View root,
                             Object[] bindings) {
        // One local field: the promotions LiveData that executeBindings registers under id 0.
        super(bindingComponent, root, 1,
                (AppCompatTextView) bindings[2],
                (AppCompatImageView) bindings[5],
                (View) bindings[4],
                (View) bindings[6]);

        this.titleText.setTag(null);

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.emailsView = (AppCompatTextView) bindings[1];
        this.emailsView.setTag(null);

        this.promotionList = (RecyclerView) bindings[3];
        this.promotionList.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {

        synchronized (this) {
            // 16 matches both masks, 23 and 24, so the next pass refreshes the texts and the list
            // together.
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {

            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    private boolean onChangeData(ObservableValue<ArrayList<Promotion>> data, int observableId) {

        // Only id 0, a change of the whole value, sets bit 1 and asks for a rebind.
        if (observableId == 0) {

            synchronized (this) {
                mDirtyFlags |= 1L;
            }

            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        // Only local field 0 is ever registered, so any other id is ignored.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeData((ObservableValue<ArrayList<Promotion>>) object, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, Object variableValue) {

        boolean variableSet;

        // These ids match the ones each setter passes to notifyPropertyChanged; any other id
        // returns false and changes nothing.
        if (9 == variableId) {

            setAdapter((RecyclerView.Adapter) variableValue);
            variableSet = true;
        } else if (45 == variableId) {

            setViewModel((PromotionViewModel) variableValue);
            variableSet = true;
        } else if (25 == variableId) {

            setLabels((Map<String, String>) variableValue);
            variableSet = true;
        } else {

            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setLabels(Map<String, String> labels) {

        this.labels = labels;

        synchronized (this) {
            mDirtyFlags |= 8L;
        }

        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setViewModel(PromotionViewModel viewModel) {

        this.viewModel = viewModel;

        synchronized (this) {
            mDirtyFlags |= 4L;
        }

        notifyPropertyChanged(45);
        super.requestRebind();
    }

    public void setAdapter(RecyclerView.Adapter<?> adapter) {

        this.adapter = adapter;

        synchronized (this) {
            mDirtyFlags |= 2L;
        }

        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {

        long dirtyFlags;

        synchronized (this) {

            dirtyFlags = mDirtyFlags;
            // Cleared under the lock, so a setter called during this pass sets new bits and
            // schedules another rebind.
            mDirtyFlags = 0L;
        }

        final RecyclerView.Adapter<?> adapter2 = this.adapter;
        final PromotionViewModel viewModel = this.viewModel;
        final Map<String, String> labels = this.labels;
        LiveData promotions = null;
        ArrayList<Promotion> promotionsLiveData = null;
        String text = null;
        String text2 = null;

        // Example: after setViewModel the flags are 4. 4 & 23 is nonzero, so the new model's
        // LiveData is registered and read, while 4 & 24 is 0 and the texts are left alone.
        if ((dirtyFlags & 23L) != 0L) {

            promotions = viewModel != null ? viewModel.getPromotions() : null;
            // Registering under id 0 replaces any earlier promotions LiveData, so a previous view
            // model stops marking this binding dirty; null only clears the registration.
            updateLiveDataRegistration(0, promotions);
            promotionsLiveData = promotions != null ? (ArrayList<Promotion>) promotions.getValue() : null;
        }

        // A null map leaves both strings null, and the two views then get null text.
        if (((dirtyFlags & 24L) != 0L) && labels != null) {

            text = labels.get("promotions_guide");
            text2 = labels.get("emails_promotions");
        }

        if ((dirtyFlags & 24L) != 0L) {

            // promotions_guide goes to titleText and emails_promotions goes to emailsView.
            TextViewBindingAdapter.setText(this.titleText, text);
            TextViewBindingAdapter.setText(this.emailsView, text2);
        }

        if ((dirtyFlags & 23L) != 0L) {

            // The items can be null when there is no view model or no value yet; the adapter and
            // the view model are passed along with the row layout.
            RecyclerBindingAdapters.setItems(this.promotionList, promotionsLiveData,
                    R.layout.item_promotion_image, adapter2, null, viewModel,
                    null, null, null, null, null);
        }
    }
}
