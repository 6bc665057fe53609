/*
 * Binds a layout with several root views to the three views of CardIconBinding. mapRoots scans
 * each root into one shared array, the constructor tags every root with this binding, and
 * executeBindings does nothing beyond clearing the flag.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obdelin.obdelin.R;

public class CardIconItemBinding extends CardIconBinding  {

    public long dirtyFlags = -1L;

    public CardIconItemBinding(DataBindingComponent bindingComponent, View[] roots) {
        this(bindingComponent, roots, mapRoots(bindingComponent, roots));
    }

    private CardIconItemBinding(DataBindingComponent bindingComponent, View[] roots, Object[] v) {
        // A field count of 0 means nothing is observed, and the first root serves as the main
        // root.
        super(bindingComponent, roots[0], 0, (ImageView) v[0], (TextView) v[1], (TextView) v[2]);
        this.iconView.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        for (View root : roots) {
            // Every root gets the tag, so a lookup from any of them finds this binding.
            root.setTag(R.id.dataBinding, this);
        }
        invalidateAll();
    }

    // collects the bound views of every root into one array
    private static Object[] mapRoots(DataBindingComponent bindingComponent, View[] roots) {
        // Three slots, one per bound view. mapBindings writes into the same array for every root,
        // so views spread across the roots end up together.
        Object[] bindings = new Object[3];
        for (int i = 0; i < roots.length; i++) {
            ViewDataBinding.mapBindings(bindingComponent, roots[i], bindings, null, null, true);
        }
        return bindings;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, because there are no variables to bind.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {

        synchronized(this) {
            this.dirtyFlags = 1;
        }

        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
