/*
 * Declares a single abstract method, so each screen can pass its inflate step as a lambda; the
 * returned binding holds the inflated views.
 */
package inflaters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

/**
 * Inflates one screen's layout into its binding; each fragment hands its inflater to
 * BaseBindingFragment through createBinding().
 */
public interface BindingInflater {
    ViewDataBinding inflate(LayoutInflater inflater, ViewGroup parent, Boolean attachToParent);
}
