// Stand-in for androidx.databinding.ObservableInt (databinding runtime, not served here):
// an observable int that notifies its callbacks when set to a different value.
package androidx.databinding;

public class ObservableInt extends BaseObservable {
    private int mValue;

    public int get() {
        return mValue;
    }

    public void set(int value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
