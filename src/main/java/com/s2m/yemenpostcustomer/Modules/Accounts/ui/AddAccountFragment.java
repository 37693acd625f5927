/*
 * Entry screen for adding an account: tapping the container layout opens
 * addAccountInformationFragment. Both ValidationListener callbacks are empty.
 */
package com.s2m.yemenpostcustomer.Modules.Accounts.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.s2m.yemenpost.customer.android.R;

import java.util.HashSet;

import app.binding.AbstractContainerBinding;

import validation.ValidationListener;

public class AddAccountFragment extends Fragment implements ValidationListener {

    private AbstractContainerBinding binding;

    /**
     * Static and given the controller explicitly, so the click lambda and the public onButtonClick
     * bridge both use this one path.
     */
    private static void handleAddAccountClick(NavController navController, View view) {
        navController.navigate(R.id.addAccountInformationFragment, null, null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (AbstractContainerBinding) DataBindingUtil.inflate(inflater, R.layout.add_account_fragment_layout, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        HashSet<EditText> editTexts = new HashSet<>();
        // Resolved through the activity's nav host each time the view is created and captured by
        // the click lambda.
        NavController navController = Navigation.findNavController(getActivity(), R.id.nav_host_fragment);
        binding.containerLayout.setOnClickListener(v -> handleAddAccountClick(navController, v));
    }

    @Override
    public void onValidationSuccess() {
    }

    @Override
    public void onValidationError() {
    }

    /**
     * Lets callers outside the class trigger the same navigation with their own controller.
     */
    public static void onButtonClick(NavController navController, View view) {
        handleAddAccountClick(navController, view);
    }
}
