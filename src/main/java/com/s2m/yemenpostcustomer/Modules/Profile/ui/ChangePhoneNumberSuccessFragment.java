/*
 * Shows the final success screen of the phone number change. The toolbar's up arrow is hidden and
 * a back-press callback that does nothing is registered, so the user cannot return to the
 * code-entry step. The only way forward is the action button, which calls the activity's
 * openOfflineActivity. The optional "newPhone" argument is copied into a field.
 */
package com.s2m.yemenpostcustomer.Modules.Profile.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.Fragment;

import app.binding.AbstractTextButtonBinding;

import com.s2m.yemenpost.customer.android.R;
import com.s2m.yemenpostcustomer.Model.User;
import com.s2m.yemenpostcustomer.base.MainActivity;

import databinding.DataBindingInflater;

import helpers.JsonUtils;

import androidx.navigation.NavController;

public class ChangePhoneNumberSuccessFragment extends Fragment {
    MainActivity activity;
    private User currentUser, currentUserTemp;
    AbstractTextButtonBinding binding;
    private String newPhoneNumber = "";

    public ChangePhoneNumberSuccessFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = (MainActivity) getActivity();
        // Both fields hold the same reference to the activity's user object.
        currentUserTemp = currentUser = activity.user;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
        Bundle savedInstanceState) {
        binding = (AbstractTextButtonBinding) DataBindingInflater.inflate(inflater,
            R.layout.link_perso_wallet4_fragment, container);
        return binding.root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Hiding the up arrow removes the toolbar route back, which matches the blocked back
        // press.
        activity.getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        binding.titleView.setText(R.string.change_phone_number_success);

        NavController navController = JsonUtils.findNavController(getActivity(), R.id.nav_host_fragment);

        // newPhoneNumber keeps its "" default when no arguments are given or "newPhone" is absent.
        if(getArguments() != null){
            if(getArguments().getString("newPhone") != null){
                newPhoneNumber = getArguments().getString("newPhone");
            }
        }
        binding.actionButton.setOnClickListener(this::goHome);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // This callback is registered with the fragment as lifecycle owner. It is active only
        // while the fragment is at least started and is removed when the fragment is destroyed.
        // While active, its empty handler consumes every back press.
        OnBackPressedCallback callback = new OnBackPressedCallback(true /* enabled by default */) {
            @Override
            public void handleOnBackPressed() {
                // Back navigation is ignored on this screen
            }
        };
        requireActivity().getOnBackPressedDispatcher().addCallback(this, callback);
    }

    /**
     * Static forwarder to goHome, with the fragment passed explicitly.
     */
    public static void onHomeClick(ChangePhoneNumberSuccessFragment fragment, View view) {
        fragment.goHome(view);
    }

    private void goHome(View view) {
        activity.openOfflineActivity();
    }

    /**
     * Gives the fragment an empty bundle, so newPhoneNumber stays "".
     */
    public static ChangePhoneNumberSuccessFragment newInstance() {
        ChangePhoneNumberSuccessFragment fragment = new ChangePhoneNumberSuccessFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }
}
