/*
 * Binds one LanguageModel to a language list row: setLanguage stores the model and marks it dirty,
 * requestRebind schedules the work, and executeBindings copies the model's two name strings into
 * two TextViews. The shared state is a long bit field guarded by the instance lock. Bit 0x1 means
 * the model changed and bit 0x2 means a full rebind was asked for. Every path that changes data
 * sets a bit before requesting a rebind.
 */
package app.ads;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bindingadapter.TextBindingAdapter;

import com.brirodex.room.zmtechnology.model.LanguageModel;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LanguageItemBinding extends LanguageItemBaseBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long mDirtyFlags;
    public final TextView mboundView2;

    static {
        VIEW_IDS.put(digital.thermometer.room.temperature.R.id.layoutBtn, 3);
        VIEW_IDS.put(digital.thermometer.room.temperature.R.id.flagIV, 4);
        VIEW_IDS.put(digital.thermometer.room.temperature.R.id.lanRadio, 5);
    }

    public LanguageItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, VIEW_IDS));
    }

    private LanguageItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (CircleImageView) bindings[4], (RadioButton) bindings[5], (TextView) bindings[1]);
        this.mDirtyFlags = -1;
        ((CardView) bindings[0]).setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.lanNameView.setTag(null);
        root.setTag(digital.thermometer.room.temperature.R.id.dataBinding, this);
        synchronized (this) {
            // Setting 0x2 before requestRebind makes the first executeBindings fill both text
            // views, even before any language is set.
            this.mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final void setLanguage(LanguageModel lan) {
        this.language = lan;
        synchronized (this) {
            // OR keeps any pending 0x2 bit, so a full rebind asked for earlier is not lost.
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and clearing under the lock means a setLanguage call that arrives during
            // binding raises a fresh bit for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final LanguageModel lan = this.language;
        java.lang.String lanNaam = null;
        java.lang.String lanName = null;

        // Mask 0x3 matches either bit. For example, flags 0x1 after setLanguage gives 0x1 & 0x3 =
        // 1, so both names are read. With a null model, both strings stay null and are passed on
        // as null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (lan != null) {
                // read lan.lanNaam
                lanNaam = lan.getLanNaam();
                // read lan.lanName
                lanName = lan.getLanName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextBindingAdapter.setText(this.mboundView2, lanNaam);
            TextBindingAdapter.setText(this.lanNameView, lanName);
        }
    }

}
