/*
 * Final screen of the default-account change: it shows a success title chosen from the
 * destination_message argument, blocks the hardware back key, and its button returns to the home
 * destination. onCreate hides the up arrow, onCreateView inflates the layout and installs the
 * back-key guard, and onViewCreated resolves the nav controller, wires the button and applies the
 * title.
 */
package com.s2m.yemenpostcustomer.Modules.Accounts.ui;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.s2m.yemenpost.customer.android.R;
import com.s2m.yemenpostcustomer.base.MainActivity;

import app.binding.SuccessBinding;

public class ActionDefaultAccountSuccessFragment extends Fragment {

    public static String SEVICE_NAME = "SEVICE_NAME";

    private SuccessBinding binding;
    private NavController navController;
    private MainActivity activity;

    private void handleDoneClick(View v) {
        // Passing false keeps nav_home on the back stack and removes every destination above it,
        // so the whole flow is cleared in one step.
        navController.popBackStack(R.id.nav_home,false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = ((MainActivity) getActivity());
        if (activity.getSupportActionBar() != null){
            // Hiding the up arrow, together with the back-key guard, leaves the button as the only
            // way off this screen.
            activity.getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = (SuccessBinding) DataBindingUtil.inflate(inflater, R.layout.card_setting_success_fragment_layout, container, false);
        // The root must be focusable and hold focus to receive key events; otherwise the listener
        // below never fires.
        binding.getRoot().setFocusableInTouchMode(true);
        binding.getRoot().requestFocus();
        binding.getRoot().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Consuming only the ACTION_DOWN of the back key blocks back navigation; every
                // other key is passed on.
                if ((event.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_BACK)) {
                    return true;
                } else {
                    return false;
                }
            }
        });
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        navController = Navigation.findNavController(activity, R.id.nav_host_fragment);
        binding.validateBtn.setOnClickListener(this::handleDoneClick);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // A missing key yields "Error", which matches no branch and leaves the layout's own
            // title. "isDefault" and "isNotDefault" both show the same success text, and "ADD"
            // shows the account-added text.
            String message = bundle.getString(AddAccountSuccessFragment.ARG_MESSAGE_DESTINATION, "Error");
            if (message.equals("ADD")) {
                binding.titleSuccess.setText(getResources().getString(R.string.account_added));
                ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(getResources().getString(R.string.add_wallet));
            }
            if (message.equals("isDefault")) {
                binding.titleSuccess.setText(getResources().getString(R.string.successful_operation));
                ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(getResources().getString(R.string.successful_operation));

            }
            if (message.equals("isNotDefault")) {
                binding.titleSuccess.setText(getResources().getString(R.string.successful_operation));
                ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(getResources().getString(R.string.successful_operation));
            }
        }
    }

    // Static bridges for the shared listener classes.

    public static void onDoneClick(ActionDefaultAccountSuccessFragment fragment, View arg) {
        // Forwards to the private done handler on the given instance.
        fragment.handleDoneClick(arg);
    }
}
