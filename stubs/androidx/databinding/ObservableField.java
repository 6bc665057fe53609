// Stand-in for androidx.databinding.ObservableField (databinding runtime, not served here):
// an observable reference that notifies its callbacks when set to a different object.
package androidx.databinding;

public class ObservableField<T> extends BaseObservable {
    private T mValue;

    public T get() {
        return mValue;
    }

    public void set(T value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
