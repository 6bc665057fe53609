// Stand-in for androidx.databinding.ObservableBoolean (databinding runtime, not served here):
// an observable boolean that notifies its callbacks when set to a different value.
package androidx.databinding;

public class ObservableBoolean extends BaseObservable {
    private boolean mValue;

    public boolean get() {
        return mValue;
    }

    public void set(boolean value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
