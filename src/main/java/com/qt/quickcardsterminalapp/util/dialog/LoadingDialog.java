package com.qt.quickcardsterminalapp.util.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;

import com.qt.quickcardsterminalapp.R;
import com.qt.quickcardsterminalapp.databinding.LoadingDialogBinding;

/**
 * Non-cancelable dialog with a progress bar and a message, shown while a task runs. Must be used
 * on the main thread. The dialog is built on the first open and reused after that.
 */
public class LoadingDialog {
    private final Context context;
    private Dialog dialog;
    private LoadingDialogBinding binding;

    public LoadingDialog(Context context) {
        this.context = context;
    }

    /**
     * Shows the dialog with the message, or only changes the message if it is already showing.
     * Does nothing when the activity is finishing.
     */
    public void openLoadingDialog(String message) {
        if (isActivityGone()) {
            return;
        }
        if (dialog == null) {
            dialog = new Dialog(context, R.style.LoadingDialogTheme);
            // Inflated from the dialog's context so that LoadingDialogTheme applies to the layout.
            binding = LoadingDialogBinding.inflate(LayoutInflater.from(dialog.getContext()));
            dialog.setContentView(binding.getRoot());
            // Back presses and outside touches cannot close it; only closeLoadingDialog does.
            dialog.setCancelable(false);
        }
        binding.loadingDialogTextView.setText(message);
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    public void updateLoadingText(String message) {
        // Before the first open there is no binding, so the text is dropped.
        if (binding != null) {
            binding.loadingDialogTextView.setText(message);
        }
    }

    /**
     * Safe to call when no dialog is open, or after the activity was destroyed.
     */
    public void closeLoadingDialog() {
        if (dialog == null || !dialog.isShowing()) {
            return;
        }
        // Dismissing after the activity is destroyed can throw, because its window is gone.
        if (context instanceof Activity && ((Activity) context).isDestroyed()) {
            return;
        }
        dialog.dismiss();
    }

    private boolean isActivityGone() {
        // A context that is not an activity is never treated as gone.
        if (!(context instanceof Activity)) {
            return false;
        }
        Activity activity = (Activity) context;
        return activity.isFinishing() || activity.isDestroyed();
    }
}
