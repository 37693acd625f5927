/*
 * Confirmation screen shown after an account action. The destination_message argument sets its
 * message and toolbar title, and the button pops back to the home destination. It turns off the
 * toolbar's up arrow and hides the keyboard at view creation, view setup and resume. It also
 * consumes the hardware back key while its root view has focus.
 */
package com.s2m.yemenpostcustomer.Modules.Accounts.ui;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.s2m.yemenpost.customer.android.R;
import com.s2m.yemenpostcustomer.base.MainActivity;
import com.s2m.yemenpostcustomer.utils.Tools;

import androidx.appcompat.app.AppCompatActivity;

import androidx.navigation.NavController;

import app.binding.SuccessBinding;

public class ActionAccountSuccessFragment extends Fragment {

    public static String SEVICE_NAME = "SEVICE_NAME";
    private MainActivity activity;
    private SuccessBinding binding;
    private NavController navController;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = (MainActivity) getActivity();
        if (activity.getSupportActionBar() != null) {
            activity.getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (SuccessBinding) databinding.DataBindingInflater.inflate(inflater, R.layout.card_setting_success_fragment_layout, container);
        if (activity != null)
            Tools.hideKeyboard(activity);
        View view = binding.getRoot();
        // The root must be focusable in touch mode and hold focus, or its key listener would not
        // receive the back key.
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        view.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(@NonNull View v, int keyCode, @NonNull KeyEvent event) {
                // Returning true for the back key's down event consumes it, so back presses do
                // nothing here; other keys pass through.
                return event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK;
            }
        });
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (activity != null)
            Tools.hideKeyboard(activity);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (activity != null)
            Tools.hideKeyboard(activity);
        navController = androidx.navigation.Navigation.findNavController(activity, R.id.nav_host_fragment);

        binding.validateBtn.setOnClickListener(view1 -> goHome(view1));

        Bundle bundle = this.getArguments();
        if (bundle != null) {
            // A missing argument falls back to Error, which matches none of ADD, ACTIVE or
            // DEACTIVE. The layout's default message and the current toolbar title then stay in
            // place.
            String destination = bundle.getString("destination_message", "Error");
            if (destination.equals("ADD")) {
                binding.titleSuccess.setText(getResources().getString(R.string.account_added));
                ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(getResources().getString(R.string.add_wallet));

            }
            if (destination.equals("ACTIVE")) {
                binding.titleSuccess.setText(getResources().getString(R.string.account_activated));
                ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(getResources().getString(R.string.activate_wallet));

            }
            if (destination.equals("DEACTIVE")) {
                binding.titleSuccess.setText(getResources().getString(R.string.account_deactivated));
                ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(getResources().getString(R.string.deactivate_wallet));

            }
        }
    }

    private void goHome(View view) {
        // Pops back to nav_home without removing it, so this screen and everything above home
        // leave the stack.
        navController.popBackStack(R.id.nav_home, false);
    }

    // Static bridges for the shared listener classes.

    public static void onHomeClick(ActionAccountSuccessFragment fragment, View arg) {
        fragment.goHome(arg);
    }
}
