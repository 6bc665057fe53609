// Stand-in for androidx.databinding.ViewDataBinding (databinding runtime, not served here):
// the base of the app's binding classes. It finds the bound views of an inflated layout by tag
// and id, binds the included layouts, watches the observables a binding registers and runs the
// binding's pending work on the main looper.
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import com.obdelin.obdelin.R;

import java.lang.ref.WeakReference;

public abstract class ViewDataBinding extends BaseObservable {
    private static final String BINDING_TAG_PREFIX = "binding_";
    private static final String LAYOUT_TAG_PREFIX = "layout";

    /** The root view of the layout (the first root of a merge layout). */
    protected final View mRoot;

    /** The binding that includes this one; it runs this binding's pending work with its own. */
    public ViewDataBinding mContainingBinding;

    private final Observable[] mRegistered;
    private final FieldListener[] mListeners;
    private final Handler mUiHandler = new Handler(Looper.getMainLooper());
    private final Runnable mRebindRunnable = new Runnable() {
        @Override
        public void run() {
            synchronized (ViewDataBinding.this) {
                mRebindPosted = false;
            }
            // Runs the pass even while the root is detached from its window, where the library, on
            // API 19 and above, waits until the root is attached again.
            executePendingBindings();
        }
    };
    private boolean mRebindPosted;
    private boolean mIsExecuting;

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mRoot = root;
        mRegistered = new Observable[localFieldCount];
        mListeners = new FieldListener[localFieldCount];
    }

    public View getRoot() {
        return mRoot;
    }

    /** Marks every expression dirty and asks for a new binding pass. */
    public abstract void invalidateAll();

    /** True while some bound value has not yet been written to its view. */
    public abstract boolean hasPendingBindings();

    /** Writes the dirty values to the views. */
    protected abstract void executeBindings();

    /**
     * Called when the observable registered under localFieldId reports a change of fieldId;
     * returns true when that change needs a new binding pass.
     */
    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    /**
     * Asks for a binding pass. An included binding asks its container; the outermost binding
     * posts one pass to the main looper.
     */
    protected void requestRebind() {
        if (mContainingBinding != null) {
            mContainingBinding.requestRebind();
            return;
        }
        synchronized (this) {
            if (mRebindPosted) {
                return;
            }
            mRebindPosted = true;
        }
        // Always posts to a main-looper Handler and never checks a lifecycle owner. The library,
        // on API 16 and above, schedules a Choreographer frame callback instead, and skips the
        // request while its lifecycle owner is not yet started.
        mUiHandler.post(mRebindRunnable);
    }

    /** Runs the pending work now: that of the container for an included binding. */
    public void executePendingBindings() {
        if (mContainingBinding != null) {
            mContainingBinding.executePendingBindings();
        } else {
            executeBindingsInternal();
        }
    }

    /** Runs the pending work of an included binding inside its container's own pass. */
    protected static void executeBindingsOn(ViewDataBinding other) {
        other.executeBindingsInternal();
    }

    private void executeBindingsInternal() {
        if (mIsExecuting) {
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) {
            return;
        }
        mIsExecuting = true;
        try {
            executeBindings();
        } finally {
            mIsExecuting = false;
        }
    }

    /** Makes this binding the container of an included binding. */
    protected void setContainedBinding(ViewDataBinding included) {
        if (included != null) {
            included.mContainingBinding = this;
        }
    }

    /**
     * Watches the observable under localFieldId, replacing the one watched there before; null
     * only stops watching. Returns true when the watched object changed.
     */
    protected boolean updateRegistration(int localFieldId, Observable observable) {
        Observable old = mRegistered[localFieldId];
        if (old == observable) {
            return false;
        }
        if (old != null) {
            old.removeOnPropertyChangedCallback(mListeners[localFieldId]);
            mRegistered[localFieldId] = null;
            mListeners[localFieldId] = null;
        }
        if (observable == null) {
            return true;
        }
        FieldListener listener = new FieldListener(this, localFieldId);
        mRegistered[localFieldId] = observable;
        mListeners[localFieldId] = listener;
        observable.addOnPropertyChangedCallback(listener);
        return true;
    }

    private void handleFieldChange(int localFieldId, Observable sender, int fieldId) {
        if (mRegistered[localFieldId] != sender) {
            return;
        }
        if (onFieldChange(localFieldId, sender, fieldId)) {
            requestRebind();
        }
    }

    /** The binding stored on a bound root view, or null. */
    static ViewDataBinding getBinding(View view) {
        if (view == null) {
            return null;
        }
        Object binding = view.getTag(R.id.dataBinding);
        return binding instanceof ViewDataBinding ? (ViewDataBinding) binding : null;
    }

    /**
     * Collects the views of one layout into numBindings slots: the root by its "layout/name_N"
     * tag, views tagged "binding_N", then views whose id is in viewsWithIds; included layouts
     * are bound into the slots their includes name.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    protected static void mapBindings(DataBindingComponent bindingComponent, View view, Object[] bindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
        if (getBinding(view) != null) {
            // already bound by a binding of its own
            return;
        }
        Object tag = view.getTag();
        String tagText = tag instanceof String ? (String) tag : null;
        int index = -1;
        if (isRoot && tagText != null && tagText.startsWith(LAYOUT_TAG_PREFIX)) {
            index = trailingNumber(tagText, tagText.lastIndexOf('_') + 1);
        } else if (tagText != null && tagText.startsWith(BINDING_TAG_PREFIX)) {
            index = trailingNumber(tagText, BINDING_TAG_PREFIX.length());
        }
        if (index < 0 && viewsWithIds != null && view.getId() != View.NO_ID) {
            index = viewsWithIds.get(view.getId(), -1);
        }
        if (index >= 0 && bindings[index] == null) {
            bindings[index] = view;
        }
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        String[] included = null;
        boolean[] used = null;
        if (includes != null && index >= 0 && includes.layouts[index] != null) {
            included = includes.layouts[index];
            used = new boolean[included.length];
        }
        int count = group.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = group.getChildAt(i);
            if (included != null && bindInclude(bindingComponent, child, bindings, includes, index, used)) {
                continue;
            }
            mapBindings(bindingComponent, child, bindings, includes, viewsWithIds, false);
        }
    }

    /** Binds child into its slot when it is the root of one of the layouts included at index. */
    private static boolean bindInclude(DataBindingComponent bindingComponent, View child, Object[] bindings,
            IncludedLayouts includes, int index, boolean[] used) {
        Object tag = child.getTag();
        String[] layouts = includes.layouts[index];
        for (int j = 0; j < layouts.length; j++) {
            if (used[j] || !(tag instanceof String) || !tag.equals("layout/" + layouts[j] + "_0")) {
                continue;
            }
            used[j] = true;
            // An include whose layout is a merge with several root views is bound here through its
            // first view alone, while the library binds the consecutive views of that include
            // together as an array.
            bindings[includes.indexes[index][j]] =
                    DataBindingUtil.bind(bindingComponent, child, includes.layoutIds[index][j]);
            return true;
        }
        return false;
    }

    private static int trailingNumber(String text, int start) {
        if (start <= 0 || start >= text.length()) {
            return -1;
        }
        for (int i = start; i < text.length(); i++) {
            if (!Character.isDigit(text.charAt(i))) {
                return -1;
            }
        }
        return Integer.parseInt(text.substring(start));
    }

    /** The layouts included directly under each slot's view group, with their slots and ids. */
    public static class IncludedLayouts {
        public final String[][] layouts;
        public final int[][] indexes;
        public final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }
    }

    /** Forwards changes of one watched observable; holds its binding weakly. */
    private static final class FieldListener extends Observable.OnPropertyChangedCallback {
        private final WeakReference<ViewDataBinding> mBinding;
        private final int mLocalFieldId;

        FieldListener(ViewDataBinding binding, int localFieldId) {
            mBinding = new WeakReference<>(binding);
            mLocalFieldId = localFieldId;
        }

        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            ViewDataBinding binding = mBinding.get();
            if (binding == null) {
                sender.removeOnPropertyChangedCallback(this);
                return;
            }
            binding.handleFieldChange(mLocalFieldId, sender, propertyId);
        }
    }
}
