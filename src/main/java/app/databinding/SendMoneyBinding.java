/*
 * Binds the labels of a send-money form. One map of localized strings supplies the subtitle,
 * button label, several notes, and the hints of the send, receive and message inputs. setLabels
 * stores the map, flags bit 1 and requests a rebind, and executeBindings reads nine keys from it
 * and writes each into its view. Most of the form's views, including the toolbar, flags, currency
 * texts and dividers, are captured by id only and receive no bound value here. Dirty bits are read
 * and cleared under the object's lock, so a label change during a pass is kept for the next one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.welreren.app.welreren.R;
import com.welreren.app.welreren.widget.CurrencyFormatInputView;
import com.welreren.app.welreren.widget.WelrerenToolbar;

import androidx.databinding.adapters.TextViewBindingAdapter;

import java.util.Map;

public class SendMoneyBinding extends CurrencyFormBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    /**
     * Bit 1 marks new labels and bit 2 a full rebind. The constructor's invalidateAll sets it to
     * 2, so the first pass writes every view.
     */
    private long dirtyFlags = -1;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        // Ids take slots 10 to 27; slots 1 to 9 hold the views that carry binding expressions, and
        // slot 0 is the root.
        sViewsWithIds.put(R.id.toolbar, 10);
        sViewsWithIds.put(R.id.line1, 11);
        sViewsWithIds.put(R.id.email, 12);
        sViewsWithIds.put(R.id.line2, 13);
        sViewsWithIds.put(R.id.balance, 14);
        sViewsWithIds.put(R.id.btnQuestionMark, 15);
        sViewsWithIds.put(R.id.line3, 16);
        sViewsWithIds.put(R.id.sentLayout, 17);
        sViewsWithIds.put(R.id.sentCurrency, 18);
        sViewsWithIds.put(R.id.sentFlag, 19);
        sViewsWithIds.put(R.id.errorMinMax, 20);
        sViewsWithIds.put(R.id.line4, 21);
        sViewsWithIds.put(R.id.receiveLayout, 22);
        sViewsWithIds.put(R.id.receiveCurrency, 23);
        sViewsWithIds.put(R.id.receiveFlag, 24);
        sViewsWithIds.put(R.id.btnSwitch, 25);
        sViewsWithIds.put(R.id.line5, 26);
        sViewsWithIds.put(R.id.line6, 27);
    }

    private final ConstraintLayout rootLayout;

    public SendMoneyBinding(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root) {

        // 28 slots: the root, nine bound views and eighteen views found by id.
        this(bindingComponent,
                root,
                ViewDataBinding.mapBindings(
                        bindingComponent,
                        root,
                        28,
                        sIncludes,
                        sViewsWithIds));
    }

    private SendMoneyBinding(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {

        // Each array slot is cast to the view type the superclass expects and passed in its
        // parameter order.
        super(bindingComponent,
                root,
                0,
                (AppCompatTextView) bindings[14],
                (AppCompatTextView) bindings[8],
                (AppCompatTextView) bindings[9],
                (AppCompatImageView) bindings[15],
                (AppCompatImageView) bindings[25],
                (AppCompatTextView) bindings[12],
                (AppCompatTextView) bindings[20],
                (CurrencyFormatInputView) bindings[6],
                (CurrencyFormatInputView) bindings[4],
                (View) bindings[11],
                (View) bindings[13],
                (View) bindings[16],
                (View) bindings[21],
                (View) bindings[26],
                (View) bindings[27],
                (AppCompatTextView) bindings[23],
                (AppCompatImageView) bindings[24],
                (ConstraintLayout) bindings[22],
                (AppCompatTextView) bindings[18],
                (AppCompatImageView) bindings[19],
                (ConstraintLayout) bindings[17],
                (AppCompatTextView) bindings[7],
                (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[5],
                (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[1],
                (WelrerenToolbar) bindings[10]);

        // Bound views are untagged once mapBindings has captured them.
        subtitleText.setTag(null);
        amountLabel.setTag(null);
        etReceive.setTag(null);
        etSend.setTag(null);

        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);

        textAddMessage.setTag(null);
        errorText.setTag(null);
        valueText.setTag(null);
        noteText.setTag(null);
        footerText.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(
            int localFieldId,
            Object object,
            int fieldId) {

        return false;
    }

    @Override
    protected void executeBindings() {
        long flags;
        Map<String, String> localLabels;

        String calculate = null;
        String sent = null;
        String next = null;
        String to = null;
        String transferAddMessage = null;
        String amountSent = null;
        String myWalletBalance = null;
        String transferReceived = null;
        String amountReceived = null;

        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }

        localLabels = this.labels;

        // A null map, or a missing key, leaves the value null, which clears the text or hint it
        // feeds.
        if ((flags & 3) != 0 && localLabels != null) {
            calculate = localLabels.get("calculate");
            sent = localLabels.get("sent");
            next = localLabels.get("next");
            to = localLabels.get("to");
            transferAddMessage = localLabels.get("transfer_add_message");
            amountSent = localLabels.get("amount_sent");
            myWalletBalance = localLabels.get("my_wallet_balance");
            transferReceived = localLabels.get("transfer_received");
            amountReceived = localLabels.get("amount_received");
        }

        if ((flags & 3) != 0) {
            TextViewBindingAdapter.setText(subtitleText, calculate);
            TextViewBindingAdapter.setText(amountLabel, next);
            // The two currency inputs and the message field take their label as a hint rather than
            // as text.
            etReceive.setHint(transferReceived);
            etSend.setHint(sent);
            textAddMessage.setHint(transferAddMessage);
            TextViewBindingAdapter.setText(errorText, myWalletBalance);
            TextViewBindingAdapter.setText(valueText, amountReceived);
            TextViewBindingAdapter.setText(noteText, amountSent);
            TextViewBindingAdapter.setText(footerText, to);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean handled = false;

        // Only id 25 is handled; it routes to setLabels and any other id returns false.
        if (25 == variableId) {
            setLabels((Map<String, String>) value);
            handled = true;
        }

        return handled;
    }

    @Override
    public void setLabels(Map<String, String> labels) {
        this.labels = labels;
        synchronized (this) {
            // The OR keeps a pending full-rebind bit, so one pass serves both.
            dirtyFlags |= 1;
        }
        // Notifies observers of the labels change, then schedules executeBindings instead of
        // running it now.
        notifyPropertyChanged(25);
        super.requestRebind();
    }
}
