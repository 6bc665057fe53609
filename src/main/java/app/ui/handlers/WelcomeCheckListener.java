package app.ui.handlers;

import android.widget.CompoundButton;

import com.obdelin.obdelin.ui.fragment.WelcomeFragment;

public final class WelcomeCheckListener implements CompoundButton.OnCheckedChangeListener { @Override
public final void onCheckedChanged(final CompoundButton button, final boolean isChecked) {

    // Every check change is copied into rulesAccepted, including unchecking, so it tracks the box
    // state.
    final WelcomeFragment fragment = this.fragment;
    ((androidx.databinding.i) fragment.viewModel.rulesAccepted.observable).f(isChecked);
}
    public final WelcomeFragment fragment;

    public WelcomeCheckListener(final WelcomeFragment fragment) {
        this.fragment = fragment;
    }
}
