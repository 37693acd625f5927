/*
 * Confirmation screen that shows the current user's name, email, phone and city from the
 * activity-scoped ProfileViewModel and offers one button that navigates on. Back is blocked in two
 * ways: an OnBackPressedCallback registered in onAttach, and a key listener on the focused root
 * view. onCreate also hides the action bar's up arrow. onHomeClick pops the back stack down to the
 * home destination.
 */
package com.s2m.yemenpostcustomer.Modules.Profile.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import com.s2m.yemenpost.customer.android.R;
import com.s2m.yemenpostcustomer.Model.User;
import com.s2m.yemenpostcustomer.Modules.Accounts.ui.NavigationClickListener;
import com.s2m.yemenpostcustomer.Modules.Profile.viewmodel.ProfileViewModel;
import com.s2m.yemenpostcustomer.base.MainActivity;

import databinding.DataBindingInflater;
import app.binding.SummaryBinding2;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.navigation.NavController;
import provider.ViewModelResolver;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;
import helpers.JsonUtils;

public class SuccessFragment extends Fragment {

    private MainActivity activity;
    private ProfileViewModel profileViewModel;
    private SummaryBinding2 binding;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Swallow back presses on this screen
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {

            }
        };
        requireActivity().getOnBackPressedDispatcher().addCallback(this, callback);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = (MainActivity) getActivity();

        // Resolve the ProfileViewModel shared at activity scope
        Intrinsics.checkNotNullParameter(activity, "owner");
        ViewModelStore viewModelStore = activity.getViewModelStore();
        ViewModelProvider.Factory defaultViewModelProviderFactory = activity.getDefaultViewModelProviderFactory();
        CreationExtras creationExtras = outlined.Statements.creationExtras(activity, viewModelStore, "store",
                defaultViewModelProviderFactory, "factory");
        ViewModelResolver viewModelLookup = outlined.Statements.createProvider(creationExtras, "defaultCreationExtras",
                viewModelStore, defaultViewModelProviderFactory, creationExtras);
        KClass modelClass = Reflection.getOrCreateKotlinClass(ProfileViewModel.class);
        String canonicalName = JsonUtils.getCanonicalName(modelClass);
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels".toString());
        }
        profileViewModel = (ProfileViewModel) viewModelLookup.get(modelClass,
                "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonicalName));
        // Hides the up arrow so the toolbar offers no way back from this screen either.
        if (activity.getSupportActionBar() != null){
            activity.getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (SummaryBinding2) DataBindingInflater.inflate(inflater, R.layout.success_fragment_layout, container);

        View rootView = binding.root;
        // The root must be focusable in touch mode and hold focus, or the key listener below never
        // receives hardware key events.
        rootView.setFocusableInTouchMode(true);
        rootView.requestFocus();
        rootView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Returns true only for a BACK key-down, which consumes it; other keys and the
                // BACK key-up return false and pass through.
                return event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK;
            }
        });

        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        NavController navController = JsonUtils.findNavController(activity, R.id.nav_host_fragment);

        // Where the button leads is decided inside NavigationClickListener by code 3, not in this
        // class.
        binding.actionBtn.setOnClickListener(new NavigationClickListener(navController, 3));

        // Read once; a null user leaves the layout's default texts in place.
        User currentUser = profileViewModel.getUserLiveData().getValue();
        if (currentUser != null) {
            String email = currentUser.getEmail() == null ? "" : currentUser.getEmail();
            String phone = currentUser.getPhone() == null ? "" : currentUser.getPhone();
            String city = currentUser.getCity() != null ? currentUser.getCity() : "";

            // Builds the name the same way as RecapFragment.updateUI: middle and fourth names only
            // when non-null, first and last names always.
            String fullNames = currentUser.getFirstName();
            fullNames = currentUser.getMiddleName() != null ? (fullNames + " " + currentUser.getMiddleName()) : fullNames;
            fullNames += " " + currentUser.getLastName();
            fullNames = currentUser.getFourthName() != null ? (fullNames + " " + currentUser.getFourthName()) : fullNames;


            // Generic view ids: heure shows the name, paymentAmount2 the email, title the phone
            // and paymentAmount1 the city.
            binding.heure.setText(fullNames);
            binding.paymentAmount2.setText(email);
            binding.title.setText(phone);
            binding.paymentAmount1.setText(city);

        }
    }

    public static void onHomeClick(NavController navController, View view){
        navigateHome(navController, view);
    }


    private static void navigateHome(NavController navController, View view) {
        // With inclusive false, nav_home stays on the stack and every destination above it is
        // removed. If nav_home is not on the back stack, nothing is popped.
        navController.popBackStack(R.id.nav_home, false);
    }
}
