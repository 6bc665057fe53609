// Stand-in for com.google.android.gms.tasks.OnCompleteListener, which is not served here.
package app.tasks;

public interface OnCompleteListener<T> {

    void onComplete(Task<T> task);
}
