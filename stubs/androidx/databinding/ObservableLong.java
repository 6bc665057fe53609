// Stand-in for androidx.databinding.ObservableLong (databinding runtime, not served here):
// an observable long that notifies its callbacks when set to a different value.
package androidx.databinding;

public class ObservableLong extends BaseObservable {
    private long mValue;

    public long get() {
        return mValue;
    }

    public void set(long value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
