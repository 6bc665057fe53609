// Stand-in for androidx.databinding.ObservableDouble (databinding runtime, not served here):
// an observable double that notifies its callbacks when set to a different value.
package androidx.databinding;

public class ObservableDouble extends BaseObservable {
    private double mValue;

    public double get() {
        return mValue;
    }

    public void set(double value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
