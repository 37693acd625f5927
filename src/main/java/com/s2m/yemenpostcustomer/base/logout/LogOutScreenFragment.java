/*
 * Asks the user to confirm logging out, in a dialog that back press and outside touch cannot
 * close, so its two buttons are the way out. The hosting activity must be a MainActivity, since
 * onViewCreated casts to it and keeps it for later use. The left button only dismisses. The right
 * button removes the stored user through UserRepository, dismisses, and then asks the activity to
 * open its offline screen.
 */
package com.s2m.yemenpostcustomer.base.logout;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.s2m.yemenpost.customer.android.R;
import com.s2m.yemenpostcustomer.Model.User;
import com.s2m.yemenpostcustomer.base.MainActivity;
import com.s2m.yemenpostcustomer.database.Repository.UserRepository;

import databinding.DataBindingInflater;

import app.binding.TwoButtonBindingBase;

public class LogOutScreenFragment extends DialogFragment {

    private User currentUser;
    private MainActivity activity;
    private TwoButtonBindingBase binding;

    @Nullable
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // This view is only the initial dialog content; DialogFragment replaces it with the
        // binding root returned by onCreateView.
        View view = getActivity().getLayoutInflater().inflate(R.layout.log_out_screen_fragment_layout, new LinearLayout(getActivity()), false);
        Dialog dialogLogout = new Dialog(getActivity());
        setCancelable(false);
        dialogLogout.setCanceledOnTouchOutside(false);
        dialogLogout.setContentView(view);
        dialogLogout.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return dialogLogout;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = (TwoButtonBindingBase) DataBindingInflater.inflate(inflater, R.layout.log_out_screen_fragment_layout, container);
        return binding.root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Throws a ClassCastException if the fragment is shown from any activity other than a
        // MainActivity.
        activity = (MainActivity) getActivity();
        currentUser = activity.user;
        binding.leftButton.setOnClickListener(this::dismissDialog);
        binding.rightButton.setOnClickListener(this::logOutAndDismiss);
    }
    private void dismissDialog(View v) {
        this.getDialog().dismiss();
    }
    /**
     * The user is removed before the offline screen opens, and the activity reference comes from
     * onViewCreated.
     */
    private void logOutAndDismiss(View v) {
        UserRepository.removeUserToDatabase();
        this.getDialog().dismiss();
        activity.openOfflineActivity();
    }
}
