/*
 * Holds the avatar image and name text views of an avatar layout, plus a label map that a concrete
 * subclass binds through setLabels.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import java.util.Map;

public abstract class AvatarBinding extends ViewDataBinding {

    public final AppCompatImageView avatar;
    public final AppCompatTextView nameText;
    protected Map<String, String> labels;

    public abstract void setLabels(Map<String, String> map);

    protected AvatarBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView avatar, AppCompatImageView otherImage, AppCompatTextView nameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.nameText = nameText;
    }

    // The sheet (FingerprintBottomSheet) reads the close button under this name.
    public AppCompatImageView getBtnClose() {
        // Returns the same view object as the avatar field, so anything done to the close button
        // acts on the avatar image.
        return avatar;
    }
}
