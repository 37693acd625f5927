/*
 * Final screen after a security change, using the activity-scoped ProfileViewModel shared with the
 * form and recap screens. It hides the Up arrow and swallows the back key, so the user leaves only
 * through the validate button. handleDoneClick decides where to go: if ProfileSecurity holds a
 * non-empty new password, it removes the stored user and calls the activity's openOfflineActivity;
 * otherwise it pops back to nav_home. The view model must be resolved in onCreate before
 * handleDoneClick can read it.
 */
package com.s2m.yemenpostcustomer.Modules.Profile.ui.security;

import provider.ViewModelResolver;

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

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import androidx.navigation.NavController;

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
     * Reads the ProfileSecurity stored by SecurityFragment. After a password change the user
     * record is removed from the database and openOfflineActivity is called. A PIN-only change
     * returns to nav_home, with nav_home kept on the stack. The view argument is not read.
     */
    public static void handleDoneClick(SecuritySuccessFragment fragment, NavController navController, View view) {
        if (!fragment.profileViewModel.getProfileSecurityMutableLiveData().getValue()
                .getNewPassword().isEmpty()) {
            UserRepository.removeUserToDatabase();
            fragment.activity.openOfflineActivity();
        } else {
            navController.popBackStack(R.id.nav_home, false);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = (MainActivity) getActivity();
        // Hides the Up arrow only when the activity has an action bar.
        if (activity.getSupportActionBar() != null) {
            activity.getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        }
        Intrinsics.checkNotNullParameter(activity, "owner");
        ViewModelStore viewModelStore = activity.getViewModelStore();
        ViewModelProvider.Factory defaultViewModelProviderFactory = activity.getDefaultViewModelProviderFactory();
        androidx.lifecycle.viewmodel.CreationExtras creationExtras = outlined.Statements.creationExtras(activity, viewModelStore, "store",
                defaultViewModelProviderFactory, "factory");
        ViewModelResolver provider = outlined.Statements.createProvider(creationExtras, "defaultCreationExtras", viewModelStore,
                defaultViewModelProviderFactory, creationExtras);
        // Same key scheme as the other security fragments, so this resolves the instance already
        // holding ProfileSecurity.
        KClass modelClass = Reflection.getOrCreateKotlinClass(ProfileViewModel.class);
        String canonicalName = modelClass.getQualifiedName();
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        profileViewModel = (ProfileViewModel) provider.get(modelClass,
                "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonicalName));
    }

    @Override
    public android.view.View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = (AbstractValidateBinding) databinding.DataBindingInflater.inflate(inflater,
                R.layout.security_success_fragment_layout, container);

        View view = binding.getRoot();
        // The root view must hold focus to receive key events; otherwise the key listener below
        // would never see BACK.
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        // Swallow the back key so the user cannot leave this screen with it
        view.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only ACTION_DOWN of BACK is consumed. The matching ACTION_UP and all other keys
                // return false and pass on.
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

        // The NavController is found through the activity and passed to ClickRouter together with
        // this fragment.
        NavController navController = androidx.navigation.Navigation.findNavController(activity,
                R.id.nav_host_fragment);

        binding.validateButton.setOnClickListener(new ClickRouter(this, navController,
                9));
    }
}
