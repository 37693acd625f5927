/*
 * Shows the screen reached after the new password is sent. Its image button moves up one
 * destination, and its action button pops the back stack to loginFragment, keeping the login
 * screen.
 */
package com.s2m.yemenpostcustomer.Modules.ForgotPassword.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.s2m.yemenpost.customer.android.R;
import com.s2m.yemenpostcustomer.Modules.ForgotPassword.viewmodel.UserInfoViewModel;
import com.s2m.yemenpostcustomer.base.OffLineActivity;

import app.binding.ImageButtonBinding;

public class ForgotPasswordStep4Fragment extends Fragment {

    private NavController navController;
    private OffLineActivity activity;
    private ImageButtonBinding binding;
    private UserInfoViewModel userInfoViewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to this fragment, not the activity, so this is a separate instance from the one
        // step 3 writes to.
        this.userInfoViewModel = new ViewModelProvider(this).get(UserInfoViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (ImageButtonBinding) databinding.DataBindingInflater.inflate(inflater , R.layout.forgot_password_step4_fragment_layout, container );
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Assigned here, unlike step 3, which assigns it in onCreate.
        this.activity = (OffLineActivity) getActivity();
        this.navController = Navigation.findNavController(getActivity(), R.id.nav_home_fragment);
        binding.imageButton.setOnClickListener(this::navigateBack);
        binding.actionButton.setOnClickListener(this::navigateToLogin);
    }

    private void navigateBack(View view){
        this.navController.navigateUp();
    }

    private void navigateToLogin(View view){
        // With inclusive set to false, every destination above loginFragment is removed and the
        // login screen becomes visible. If loginFragment is not on the back stack, nothing is
        // popped.
        this.navController.popBackStack(R.id.loginFragment, false);
    }
}
