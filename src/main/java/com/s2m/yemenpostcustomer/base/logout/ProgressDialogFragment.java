/*
 * Shows a platform progress dialog with a fixed message. Unlike the other dialogs here, it can be
 * cancelled by back press or by an outside touch.
 */
package com.s2m.yemenpostcustomer.base.logout;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

public class ProgressDialogFragment extends DialogFragment {

    /**
     * Holds the dialog made in onCreateDialog, which is also returned as the fragment's dialog.
     */
    private ProgressDialog mProgress;

    public static ProgressDialogFragment newInstance() {
        ProgressDialogFragment fragment = new ProgressDialogFragment();
        return fragment;
    }

    @Nullable
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        mProgress = new ProgressDialog(getActivity());
        mProgress.setMessage("Some text");
        mProgress.setCancelable(true);
        mProgress.setCanceledOnTouchOutside(true);
        return mProgress;
    }
}
