/*
 * Shows a dialog that cannot be cancelled and asks about fingerprint login. Its content comes from
 * fingerprint_fragment_layout on a transparent window. The primary button closes it, and if the
 * checkbox is ticked it first stores ASK_ME_AGAIN=false in the TOUCH_ID_CONFIG_PREF preferences.
 * The secondary button opens the profile screen with a "from" argument and closes the dialog, and
 * tapping the footer text flips the checkbox. onViewCreated must run before any click, because it
 * sets the activity and NavController that the skip handler uses.
 */
package com.s2m.yemenpostcustomer.Modules.Profile.ui.FingerPrint;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import outlined.Statements;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.DialogFragment;

import app.binding.CheckBoxBindingBase;

import com.s2m.yemenpost.customer.android.R;
import com.s2m.yemenpostcustomer.base.MainActivity;
import com.s2m.yemenpostcustomer.utils.AppController;

import androidx.navigation.NavController;

/**
 * A simple {@link DialogFragment} subclass.
 */
public class FingerPrintServiceFragment extends DialogFragment {

    public static final String ARG_ERROR_MESSAGE = "err_message";
    private CheckBoxBindingBase binding;
    private MainActivity activity;
    private NavController navController;

    public FingerPrintServiceFragment() {
        // Required empty public constructor
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // A RelativeLayout that fills its parent becomes the dialog's first content view.
        RelativeLayout rl = new RelativeLayout(getActivity());
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        rl.setLayoutParams(layoutParams);


        Dialog dialog = new Dialog(getActivity());
        // Both the fragment and the dialog refuse to cancel and ignore outside touches, so the
        // dialog closes only when the button handlers call dismiss.
        setCancelable(false);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(rl);
        // The transparent window background leaves only the inflated layout visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return dialog;
    }

    @Override
    public android.view.View onCreateView(LayoutInflater inflater, ViewGroup container,
                                          Bundle savedInstanceState) {
        binding = (CheckBoxBindingBase) databinding.DataBindingInflater.inflate(inflater, R.layout.fingerprint_fragment_layout, container);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The host must be a MainActivity, or this cast throws ClassCastException. The
        // NavController is found through the activity's nav_host_fragment, not through this
        // dialog's own view.
        activity = (MainActivity) getActivity();
        navController = androidx.navigation.Navigation.findNavController(activity, R.id.nav_host_fragment);

        binding.primaryButton.setOnClickListener(view1 -> handleDismissClick());
        binding.secondaryButton.setOnClickListener(view1 -> handleSkipClick());
        binding.footerText.setOnClickListener(view1 -> handleCheckToggleClick());

    }

    /**
     * The opt-out is stored only when the box is checked, so an unchecked box leaves any earlier
     * ASK_ME_AGAIN value as it was. apply writes in the background, so the dismiss below does not
     * wait for the disk.
     */
    private void handleDismissClick() {
        if (binding.actionCheckbox.isChecked()) {
            SharedPreferences authPref = AppController.getInstance().getSharedPreferences("TOUCH_ID_CONFIG_PREF", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = authPref.edit();
            editor.putBoolean("ASK_ME_AGAIN", false);
            editor.apply();
        }
        getDialog().dismiss();
    }

    /**
     * The bundle {"from": "dialog_touch_id"} becomes the profile destination's arguments. The
     * navigation is started before the dialog closes.
     */
    private void handleSkipClick() {
        Bundle bundle = Statements.bundleOf("from", "dialog_touch_id");

        navController.navigate(R.id.profileFragment, bundle, null);
        getDialog().dismiss();
    }

    /**
     * Tapping the footer text flips the checkbox, so the text works as a second touch target for
     * it.
     */
    private void handleCheckToggleClick() {
        if (binding.actionCheckbox.isChecked()) {
            binding.actionCheckbox.setChecked(false);
        } else {
            binding.actionCheckbox.setChecked(true);
        }
    }
}
