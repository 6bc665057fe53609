/*
 * Dialog fragment that inflates its layout through data binding and wires two buttons. Each button
 * first reports to an optional callback and then dismisses the dialog.
 */
package rate;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.obdelin.obdelin.R;

import app.databinding.RateDialogLayoutBinding;
import app.rate.RateDialogCallback;

/**
 * Asks the user to rate the app. Close asks again in a later session; the positive button opens
 * the app's store page and stops asking.
 */
public class RateDialog extends DialogFragment {

    public RateDialogCallback callback;

    public RateDialogLayoutBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_rate_me, container, false);
        binding.closeButton.setOnClickListener(v -> {
            // The callback is a public field that may be left unset, so both buttons check it
            // before calling.
            if (callback != null) {
                callback.onRateSessionDismissed();
            }
            dismiss();
        });
        binding.positiveButton.setOnClickListener(v -> {
            if (callback != null) {
                callback.onRateDismissed();
            }
            // The store page URL is built from the running package name with the same format
            // string that the share action uses.
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse(getString(R.string.store_page_url, requireContext().getPackageName()))));
            dismiss();
        });
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding lets the destroyed views be garbage-collected while the fragment
        // instance lives on.
        binding = null;
    }
}
