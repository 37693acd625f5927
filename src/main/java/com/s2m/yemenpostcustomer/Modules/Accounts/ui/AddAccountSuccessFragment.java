/*
 * Success screen shared by the add, activate and deactivate account flows: it reads the
 * destination_message argument, sets the matching message and toolbar title, blocks the hardware
 * back key, and its cancel button returns to the home destination. The key constant is also what
 * the other account screens use to pass the message.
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

import app.binding.MessageActionBinding;

public class AddAccountSuccessFragment extends Fragment {

    /**
     * Bundle key for the outcome string; callers put "ADD", "ACTIVE", "DEACTIVE", "isDefault" or
     * "isNotDefault" under it.
     */
    public static final String ARG_MESSAGE_DESTINATION = "destination_message";

    private MessageActionBinding binding;

    private MainActivity activity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = ((MainActivity) getActivity());
        if (activity.getSupportActionBar() != null) {
            // Hiding the up arrow leaves the cancel button as the only way off this screen.
            activity.getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = (MessageActionBinding) DataBindingUtil.inflate(inflater, R.layout.add_account_success_fragment_layout, container, false);
        // The root must be focusable and hold focus for the key listener to receive the back key.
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


        // Arguments must be present. A missing key gives "Error", which matches no branch, so the
        // layout's own text and the current title stay.
        String message = getArguments().getString("destination_message", "Error");
        if (message.equals("ADD")) {
            binding.messageText.setText(getResources().getString(R.string.account_added));
            ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(getResources().getString(R.string.add_wallet));
        }
        if (message.equals("ACTIVE")) {
            binding.messageText.setText(getResources().getString(R.string.account_activated));
            ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(getResources().getString(R.string.activate_wallet));
        }
        if (message.equals("DEACTIVE")) {
            binding.messageText.setText(getResources().getString(R.string.account_deactivated));
            ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(getResources().getString(R.string.deactivate_wallet));
        }

        NavController navController = Navigation.findNavController(activity, R.id.nav_host_fragment);
        binding.cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passing false keeps nav_home and removes every destination above it, closing the
                // whole flow at once.
                navController.popBackStack(R.id.nav_home,false);
            }
        });
    }
}
