package com.s2m.yemenpostcustomer.Modules.Profile.ui.security;

import a0.l_2;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import app.binding.AbstractValidateBinding;

import com.s2m.yemenpost.customer.android.R;
import com.s2m.yemenpostcustomer.Modules.Accounts.ClickRouter;
import com.s2m.yemenpostcustomer.Modules.Profile.viewmodel.ProfileViewModel;
import com.s2m.yemenpostcustomer.base.MainActivity;
import com.s2m.yemenpostcustomer.database.Repository.UserRepository;

import i6.c_2;
import i6.d_2;
import i6.i_2;

import k1.p_2;

/**
 * A simple {@link Fragment} subclass.
 */
public class SecuritySuccessFragment extends Fragment {

    private MainActivity activity;
    private AbstractValidateBinding binding;
    private ProfileViewModel profileViewModel;

    public SecuritySuccessFragment() {
        // Required empty public constructor
    }

    /**
     * After a password change, the locally stored user is removed and the offline activity opens.
     * After a PIN-only change, the user returns home.
     */
    public static void handleDoneClick(SecuritySuccessFragment fragment, p_2 navController, View view) {
        if (!fragment.profileViewModel.getProfileSecurityMutableLiveData().d()
                .getNewPassword().isEmpty()) {
            UserRepository.removeUserToDatabase();
            fragment.activity.openOfflineActivity();
        } else {
            navController.d(R.id.nav_home, false);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = (MainActivity) getActivity();
        // getSupportActionBar can return null, so the call is guarded.
        if (activity.getSupportActionBar() != null) {
            activity.getSupportActionBar().n(false);
        }
        // This uses the activity's store, so it shares the view model and request used by the form
        // and recap screens.
        d_2.f(activity, "owner");
        ViewModelStore viewModelStore = activity.getViewModelStore();
        ViewModelProvider.Factory defaultViewModelProviderFactory = activity.getDefaultViewModelProviderFactory();
        g1.b_2 creationExtras = android.support.v4.media.a_2.i(activity, viewModelStore, "store",
                defaultViewModelProviderFactory, "factory");
        l_2 provider = android.support.v4.media.a_2.c(creationExtras, "defaultCreationExtras", viewModelStore,
                defaultViewModelProviderFactory, creationExtras);
        c_2 modelClass = i_2.a(ProfileViewModel.class);
        String canonicalName = h1.b_2.n(modelClass);
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        profileViewModel = (ProfileViewModel) provider.i(modelClass,
                "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonicalName));
    }

    @Override
    public android.view.View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = (AbstractValidateBinding) x0.b_2.c(inflater,
                R.layout.security_success_fragment_layout, container);

        View view = binding.c;
        // The root view must be focusable and focused, or the key listener below never sees the
        // back key.
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        // Swallow the back key so the user cannot leave this screen with it
        view.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-down of back is consumed. Every other key and action passes
                // through.
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        return true;
                    }
                }
                return false;
            }
        });
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        p_2 navController = h1.b_2.j(activity,
                R.id.nav_host_fragment);

        binding.validateButton.setOnClickListener(new ClickRouter(this, navController,
                9));
    }
}
