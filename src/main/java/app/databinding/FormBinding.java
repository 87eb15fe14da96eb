/*
 * Holds the form layout's title, image, input field, input layout and helper views for a binding
 * subclass, along with a text map that subclasses fill through setTexts. getBtnRemove and
 * getEtMessage return the image view and the input field under other names.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Map;

public abstract class FormBinding extends ViewDataBinding {

    // Fields
    public final AppCompatTextView titleView;
    public final AppCompatImageView imageView;
    public final TextInputEditText inputField;
    public final TextInputLayout inputLayout;
    public final AppCompatTextView helperView;
    /**
     * Stays null unless a subclass assigns it, so getTexts can return null.
     */
    protected Map<String, String> texts;

    protected FormBinding(Object bindingComponent, View root,
                          int localFieldCount,
                          AppCompatTextView titleView,
                          AppCompatImageView imageView,
                          TextInputEditText editText,
                          TextInputLayout inputLayout,
                          AppCompatTextView helperView) {

        // localFieldCount tells the base class how many observable fields a subclass may register.
        super(bindingComponent, root, localFieldCount);

        this.titleView = titleView;
        this.imageView = imageView;
        this.inputField = editText;
        this.inputLayout = inputLayout;
        this.helperView = helperView;
    }

    public abstract void setTexts(Map<String, String> texts);

    public Map<String, String> getTexts() {
        return texts;
    }

    // The sheet (TransferMessageSheet) reads the views under these names.
    public AppCompatImageView getBtnRemove() {
        return imageView;
    }

    public TextInputEditText getEtMessage() {
        return inputField;
    }
}
