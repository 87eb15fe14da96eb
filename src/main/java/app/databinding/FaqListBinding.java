/*
 * Binds an FAQ screen's RecyclerView to the FAQ LiveData of a FaqViewModel. Setting the presenter,
 * or a change in the observed LiveData, sets a dirty bit and asks for a rebind. executeBindings
 * then takes and clears the bits under the lock and re-reads presenter, LiveData, value and item
 * list. It then re-registers the LiveData observer and passes the list to the recycler helper.
 * Bits: 0x1 LiveData changed, 0x2 presenter set, 0x4 full invalidation.
 */
package app.databinding;

import app.base.ObservableValue;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.faq.FaqViewModel;
import com.welreren.app.welreren.R;
import com.welreren.app.welreren.data.model.Faq;
import com.welreren.app.welreren.data.model.FaqItem;
import com.welreren.app.welreren.widget.WelrerenToolbar;

import java.util.ArrayList;

public class FaqListBinding extends ToolbarBinding  {

    private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS;
    private static final SparseIntArray VIEW_IDS;
    static {
        INCLUDED_LAYOUTS = null;
        VIEW_IDS = new SparseIntArray();
        // Index 2 of the three-slot bindings array is found by the toolbar's id; index 0 is the
        // root and index 1 the list, both found by their tags.
        VIEW_IDS.put(R.id.toolbar, 2);
    }

    private final ConstraintLayout rootLayout;
    private final RecyclerView faqList;
    private long dirtyFlags = -1L;

    public FaqListBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root,  3, INCLUDED_LAYOUTS, VIEW_IDS));
    }

    private FaqListBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The 1 passed up is the count of observable local fields, giving slot 0 to the FAQ
        // LiveData.
        super(bindingComponent, root, 1, (WelrerenToolbar) bindings[2]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.faqList = (RecyclerView) bindings[1];
        this.faqList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final FaqViewModel presenter = this.presenter;
        LiveData<Faq> presenterFaqLiveData = null;
        Faq presenterFaqLiveDataValue = null;
        ArrayList<FaqItem> presenterFaqLiveDataValueFaq = null;

        if ((dirtyFlags & 7L) != 0) {



                if (presenter != null) {
                    // read presenter.getFaqLiveData()
                    presenterFaqLiveData = presenter.getFaqLiveData();
                }
            // This runs even with a null presenter. Registering null for slot 0 drops the observer
            // on a previous presenter's LiveData, and a new LiveData replaces the old one.
            this.updateLiveDataRegistration(0, presenterFaqLiveData);


                if (presenterFaqLiveData != null) {
                    // read presenter.getFaqLiveData().getValue()
                    presenterFaqLiveDataValue = presenterFaqLiveData.getValue();
                }


                if (presenterFaqLiveDataValue != null) {
                    // read presenter.getFaqLiveData().getValue().faq
                    presenterFaqLiveDataValueFaq = presenterFaqLiveDataValue.getFaq();
                }
        }
        if ((dirtyFlags & 7) != 0) {
            // A null presenter, LiveData, value or list arrives here as a null item list. Example:
            // setPresenter makes the flags 0x2, and 0x2 & 7 is non-zero, so the list is reloaded.
            com.dino.library.dinorecyclerview.RecyclerBindingAdapters.setItems(this.faqList, presenterFaqLiveDataValueFaq, R.layout.item_faq, null, null, null, null, null, null, null, null);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 4 is a bit no setter uses, so the next executeBindings passes the & 7 test and
            // rebinds everything.
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFaq((ObservableValue<Faq>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFaq(ObservableValue<Faq> PresenterFaqLiveData, int fieldId) {
        // Only field id 0, the whole observable, marks the binding dirty; other ids return false
        // and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        // 45 is this class's id for the presenter and is also sent by notifyPropertyChanged in
        // setPresenter; any other id returns false as not handled.
        if (45 == variableId) {
            setPresenter((FaqViewModel) value);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPresenter(FaqViewModel Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

}
