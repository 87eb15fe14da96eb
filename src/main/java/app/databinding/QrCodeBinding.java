/*
 * Binds the three text buttons of a QR-code screen to a translated-string map, keeping the other
 * variables it receives without binding them. Bit 0x4 marks new strings and 0x8 a full
 * invalidation, and executeBindings runs its single block when either is set. The superclass is
 * given zero observable slots, so no LiveData is watched and onFieldChange has nothing to handle.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.welreren.app.welreren.R;

import java.util.Map;

import androidx.databinding.adapters.TextViewBindingAdapter;
import ui.home.HomeViewModel;
import app.qrcode.QrActionsViewModel;

public class QrCodeBinding extends PaymentIconsBinding{

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static{
        sIncludes=null;
        // Indices 4 to 10 are plain id lookups for the superclass views; indices 1 to 3 are the
        // three labels set in executeBindings.
        sViewsWithIds=new SparseIntArray();
        sViewsWithIds.put(R.id.line,4);
        sViewsWithIds.put(R.id.inputCurrency,5);
        sViewsWithIds.put(R.id.etCurrency,6);
        sViewsWithIds.put(R.id.imgQrCode,7);
        sViewsWithIds.put(R.id.btnShare,8);
        sViewsWithIds.put(R.id.btnDownload,9);
        sViewsWithIds.put(R.id.btnScanCode,10);
    }

    private final ConstraintLayout rootLayout;
    private final AppCompatTextView shareButton;
    private final AppCompatTextView downloadButton;
    private final AppCompatTextView scanCodeButton;

    /**
     * The constructor's invalidateAll replaces this initial -1 with 0x8.
     */
    private long dirtyFlags=-1;

    public QrCodeBinding(DataBindingComponent bindingComponent, View root){
        this(bindingComponent,root,mapBindings(bindingComponent,root,11,sIncludes,sViewsWithIds));
    }

    private QrCodeBinding(DataBindingComponent bindingComponent, View root, Object[] objects){
        super(bindingComponent,root,0,(androidx.appcompat.widget.AppCompatImageView)objects[9],(androidx.appcompat.widget.AppCompatImageView)objects[10],(androidx.appcompat.widget.AppCompatImageView)objects[8],(com.google.android.material.textfield.TextInputEditText)objects[6],(androidx.appcompat.widget.AppCompatImageView)objects[7],(com.google.android.material.textfield.TextInputLayout)objects[5],(View)objects[4]);
        this.rootLayout=(ConstraintLayout)objects[0];
        this.rootLayout.setTag(null);
        this.shareButton=(AppCompatTextView)objects[1];
        this.shareButton.setTag(null);
        this.downloadButton=(AppCompatTextView)objects[2];
        this.downloadButton.setTag(null);
        this.scanCodeButton=(AppCompatTextView)objects[3];
        this.scanCodeButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings(){
        long dirtyFlags;
        synchronized (this){
            dirtyFlags=this.dirtyFlags;
            this.dirtyFlags=0;
        }
        Map<String,String> strings=this.strings;

        String stringsStringRepDownloadDownloadText = null;
        String stringsStringRepShareShareText = null;
        String stringsStringRepScanCodeScanCodeText = null;
        //0xc: Übersetzungen oder alles ungültig
        if ((dirtyFlags & 0xcL) != 0) {
            if (strings != null) {
                stringsStringRepDownloadDownloadText = strings.get("download");
                stringsStringRepShareShareText = strings.get("share");
                stringsStringRepScanCodeScanCodeText = strings.get("scan_code");
            }
        }

        // Example: setStrings alone leaves 0x4, and 0x4 & 0xc is nonzero, so all three labels
        // update; a null map clears them.
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.shareButton,stringsStringRepShareShareText);
            TextViewBindingAdapter.setText(this.downloadButton,stringsStringRepDownloadDownloadText);
            TextViewBindingAdapter.setText(this.scanCodeButton,stringsStringRepScanCodeScanCodeText);

        }
    }


    @Override
    public boolean setVariable(int n,Object object){
        // Id 29 is the HomeViewModel, 45 the QrActionsViewModel and 25 the strings; other ids
        // return false.
        if(29==n){
            setViewModel((HomeViewModel) object);
        }
        else if(45==n){
            setStatus((QrActionsViewModel) object);
        }
        else if(25==n){
            setStrings((Map<String,String>)object);
        }
        else {
            return false;
        }
        return true;
    }

    @Override
    public void setStatus(QrActionsViewModel status){
        // Stores the reference only: no dirty bit, notification or rebind follows, and
        // executeBindings never reads status or viewModel.
        this.status=status;

    }

    @Override
    public void setViewModel(HomeViewModel viewModel){
        this.viewModel=viewModel;

    }

    @Override
    public void setStrings(Map<String,String> strings){
        this.strings=strings;
        synchronized (this){
            this.dirtyFlags|=0x4L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void invalidateAll(){
        synchronized (this){
            // 0x8 lies in mask 0xc, so the next pass relabels all three buttons.
            this.dirtyFlags=0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings(){
        synchronized (this){
            if(dirtyFlags!=0){
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId){
        // Always returns false, since with zero slots nothing is registered that could report a
        // change.
        return false;
    }
}
