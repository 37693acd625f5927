/*
 * Shows the sign-up result message passed as the "success_message" argument, and offers the login
 * button as the only way out. System back is swallowed by a callback registered in onAttach, and
 * the up arrow is hidden. The login button pops back to the sign-in screen, or opens it above the
 * first-launch screen when it is not on the back stack.
 */
package com.s2m.yemenpostcustomer.Modules.SignUp.ui;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigation;

import com.s2m.yemenpost.customer.android.R;
import com.s2m.yemenpostcustomer.base.OffLineActivity;

import app.binding.LoginSuccessBinding;

/**
 * A simple {@link Fragment} subclass.
 */

public class SignUpSuccess extends Fragment {
    /**
     * Set in onCreate by casting the host activity; used to reach its action bar.
     */
    private OffLineActivity activity;
    private LoginSuccessBinding binding;
    private NavController navController;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Created enabled, so while registered it receives every back press, and its empty body
        // consumes it.
        OnBackPressedCallback callback = new OnBackPressedCallback(true /* enabled by default */) {
            @Override
            public void handleOnBackPressed() {
                // back navigation is disabled on this screen
            }
        };

        // Registering with this fragment as lifecycle owner limits the callback to this screen: it
        // is active only while the fragment is started and is removed when the fragment is
        // destroyed.
        requireActivity().getOnBackPressedDispatcher().addCallback(this, callback);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = (OffLineActivity) getActivity();
    }

    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.sign_up_success_layout, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        navController = Navigation.findNavController(getActivity(), R.id.nav_home_fragment);
        // Hiding the up arrow leaves the login button as the way off this screen.
        activity.getSupportActionBar().setDisplayHomeAsUpEnabled(false);


        binding.loginBtn.setOnClickListener(this::navigateToLogin);
        // With no arguments the message view is hidden. With arguments but no "success_message"
        // key, getString returns null and the view stays visible but empty.
        if (getArguments() != null) {

            String container_txt = getArguments().getString("success_message");
            binding.successMessage.setText(container_txt);
        } else {
            binding.successMessage.setVisibility(View.GONE);
        }
        // Inter-word justification exists only from API 26, so older devices keep the default
        // alignment.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            binding.successMessage.setJustificationMode(android.text.Layout.JUSTIFICATION_MODE_INTER_WORD);
        }
    }

    /**
     * Static entry point for the login button; it forwards to navigateToLogin.
     */
    public static void onLoginClick(SignUpSuccess fragment, View view) {
        fragment.navigateToLogin(view);
    }

    /**
     * popBackStack returns false when loginFragment is not on the back stack, and only then does
     * the fallback run. Its popUpTo with inclusive false keeps firstLaunchFragment and clears
     * everything above it before loginFragment is pushed.
     */
    private void navigateToLogin(View v) {
        // Pops every screen above loginFragment but keeps loginFragment itself. A sign-up started on
        // the first-launch screen has none below it: the sign-in screen then takes its place.
        if (!navController.popBackStack(R.id.loginFragment, false))
            navController.navigate(R.id.loginFragment, null, new NavOptions.Builder().setPopUpTo(R.id.firstLaunchFragment, false).build());
    }

}
