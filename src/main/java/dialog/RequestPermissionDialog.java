/*
 * A dialog fragment whose message depends on the type passed in: the write-settings type gets its
 * own text, and any other type gets the usage-access text. Each button reports to callback and
 * then dismisses the dialog; the close icon and the cancel button share one listener.
 */
package dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.obdelin.obdelin.R;

import app.databinding.PermissionDialogLayoutBinding;

/**
 * Asks the user to grant a special permission in the system settings: type 2 usage access, type 3
 * modifying system settings. Provide and cancel go to {@link #callback}.
 */
public class RequestPermissionDialog extends DialogFragment {
    public static final int TYPE_USAGE_ACCESS = 2;
    public static final int TYPE_WRITE_SETTINGS = 3;

    public final int type;
    /**
     * Must be set before any button is tapped, because the click handlers call it without a null
     * check.
     */
    public DialogListener callback;

    public RequestPermissionDialog(int type) {
        this.type = type;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        PermissionDialogLayoutBinding binding = DataBindingUtil.inflate(inflater, R.layout.dialog_request_access, container, false);
        binding.textSubHeader.setText(type == TYPE_WRITE_SETTINGS ? R.string.text_write_settings_access : R.string.text_usage_access);
        binding.buttonProvide.setOnClickListener(v -> {
            // The callback runs before dismiss, so it acts while the dialog is still showing.
            callback.onPositive();
            dismiss();
        });
        View.OnClickListener cancel = v -> {
            callback.onNegative();
            dismiss();
        };
        binding.buttonCancel.setOnClickListener(cancel);
        binding.imageClose.setOnClickListener(cancel);
        return binding.getRoot();
    }
}
