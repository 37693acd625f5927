/*
 * Shows a message in a dialog that cannot be closed by back press or outside touch, optionally
 * with an action button. The text and the option flag come from the fragment arguments, which
 * newInstance creates empty. With no entry, the message falls back to the error_service string and
 * the action button stays visible. The dialog built in onCreateDialog holds only an empty
 * container, which DialogFragment replaces with the inflated binding root.
 */
package com.s2m.yemenpostcustomer.base.logout;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.s2m.yemenpost.customer.android.R;

import databinding.DataBindingInflater;

import app.binding.ButtonTextBindingBase;

public class ConfirmOptionFragment extends DialogFragment {

    /**
     * Argument key for the caption text; when absent, onViewCreated uses the error_service string.
     */
    public static final String ARG_DIALOG_TXT_MESSAGE = "text";
    /**
     * Argument key for whether the action button is shown; when absent, it counts as true.
     */
    public static final String ARG_DIALOG_IS_OPTION = "ARG_DIALOG_IS_OPTION";
    private ButtonTextBindingBase binding;

    /**
     * The bundle starts empty, so callers add the two keys to getArguments() before the view is
     * created.
     */
    public static ConfirmOptionFragment newInstance() {
        ConfirmOptionFragment fragment = new ConfirmOptionFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        RelativeLayout container = new RelativeLayout(getActivity());
        container.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        Dialog llDialog = new Dialog(getActivity());
        setCancelable(false);
        llDialog.setCancelable(false);
        llDialog.setCanceledOnTouchOutside(false);
        llDialog.setContentView(container);
        return llDialog;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = (ButtonTextBindingBase) DataBindingInflater.inflate(inflater, R.layout.confirm_option_fragment_layout, container);
        return binding.root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        String message = getArguments().getString(ARG_DIALOG_TXT_MESSAGE, getResources().getString(R.string.error_service));
        boolean isOption = getArguments().getBoolean(ARG_DIALOG_IS_OPTION, true);
        // Only an explicit false hides the action button; GONE also removes the space it would
        // take.
        if (!isOption) {
            binding.actionButton.setVisibility(View.GONE);
        }
        binding.captionView.setText(message);
    }
}
