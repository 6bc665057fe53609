package app.ui.handlers;

import android.widget.CompoundButton;


import com.obdelin.obdelin.ui.fragment.WelcomeFragment;

public final class WelcomeCheckListener implements CompoundButton.OnCheckedChangeListener { @Override
public final void onCheckedChanged(final CompoundButton button, final boolean isChecked) {

    // Every check change is copied into the agree flag, including unchecking, so it tracks the box
    // state.
    fragment.viewModel.agreeState.agreed.set(isChecked);
}
    public final WelcomeFragment fragment;

    public WelcomeCheckListener(final WelcomeFragment fragment) {
        this.fragment = fragment;
    }
}
