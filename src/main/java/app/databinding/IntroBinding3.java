/*
 * Concrete data binding for an intro page. It maps four views, passes the image found by id and
 * two text views to the superclass, and fills the two texts from a string map. setStringMap stores
 * the map, marks bit 1 and asks for a rebind. executeBindings reads intro_text_1 and intro_title_1
 * from the map when bit 1 or the full-rebind bit 2 is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welreren.app.welreren.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

import java.util.Map;

public class IntroBinding3 extends StringMapBinding {

    private static final ViewDataBinding.IncludedLayouts sDefaultBinding;
    private static final SparseIntArray sSparseIntArray;

    static {
        sDefaultBinding = null;
        sSparseIntArray = new SparseIntArray();
        // Slot 3 is looked up by the view id introImg1; unlike the other three views, its tag is
        // not cleared in the constructor.
        sSparseIntArray.put(R.id.introImg1, 3);
    }

    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1L;

    public IntroBinding3(DataBindingComponent component, View root) {
        this(component, root,
                mapBindings(component, root, 4, sDefaultBinding, sSparseIntArray));
    }

    private IntroBinding3(DataBindingComponent component, View root, Object[] bindings) {
        // The argument order puts bindings[2] into title and bindings[1] into subtitle.
        super(component, root, 0, (AppCompatImageView) bindings[3],
                (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[1]);
        this.title.setTag((Object) null);
        this.subtitle.setTag((Object) null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        // Other ids return false. The cast to Map is unchecked, so a non-Map value throws
        // ClassCastException here, while a map with other value types fails only when read.
        if (25 == variableId) {
            setStringMap((Map<String, String>) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setStringMap(Map<String, String> stringMap) {
        values = stringMap;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Map<String, String> map = values;
        java.lang.String uiText = null;
        java.lang.String uiTitle = null;
        if ((dirtyFlags & 3) != 0) {
            // With a null map both strings stay null, so the two text views are cleared.
            if (map != null) {
                uiText = map.get("intro_text_1");
                uiTitle = map.get("intro_title_1");
            }
        }

        if ((dirtyFlags & 3) != 0) {
            // title receives intro_text_1 and subtitle receives intro_title_1; a key missing from
            // the map gives null text.
            TextViewBindingAdapter.setText(this.title, uiText);
            TextViewBindingAdapter.setText(this.subtitle, uiTitle);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
