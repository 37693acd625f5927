/*
 * Confirms to the user that a card-related request succeeded, then sends them back to the home
 * destination. The caller passes a service name in the arguments, and that name picks the action
 * bar title. For activation and deactivation it also picks the success message. The hardware back
 * key is swallowed while this screen has focus, and the up arrow is turned off in onCreate, so the
 * button is the intended way out.
 */
package com.s2m.yemenpostcustomer.Modules.CardSetting;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.binding.SuccessBinding;

import com.s2m.yemenpost.customer.android.R;
import com.s2m.yemenpostcustomer.base.MainActivity;

import androidx.appcompat.app.AppCompatActivity;

import androidx.navigation.NavController;

public class CardSettingSuccessFragment extends Fragment {

    /**
     * Argument key under which callers pass the service name; DeactivateCardFragment writes
     * "activate" or "desactivate" here.
     */
    public static  String SEVICE_NAME = "SEVICE_NAME";
    private SuccessBinding binding;
    private MainActivity activity;
    private NavController navController;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity =(MainActivity) getActivity();
        // Hides the up arrow so the action bar offers no way back to the screen that produced this
        // result.
        if(activity.getSupportActionBar() != null) {
            activity.getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = (SuccessBinding) databinding.DataBindingInflater.inflate(inflater, R.layout.card_setting_success_fragment_layout, container);

        View view = binding.getRoot();
        // Capture the Back button event inside fragment
        view.setFocusableInTouchMode(true);
        // Key events only reach the listener when the view holds focus, which is why it is made
        // focusable in touch mode and asked for focus first.
        view.requestFocus();
        view.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Consumes the back key's ACTION_DOWN only; that keeps the back press from leaving
                // the screen, while every other key and ACTION_UP fall through.
                return (event.getAction() == KeyEvent.ACTION_DOWN &&
                        keyCode == KeyEvent.KEYCODE_BACK);
            }
        });
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Resolved after the view exists, because onHomeClick relies on this controller.
        navController = androidx.navigation.Navigation.findNavController(activity, R.id.nav_host_fragment);
        binding.validateBtn.setOnClickListener(v -> onHomeClick(v));
        Bundle bundle = getArguments();
        if(bundle != null) {
            // A missing value falls back to "Payment", which matches none of the branches below,
            // so the title and message stay as the layout set them.
            String severv_name = bundle.getString(SEVICE_NAME,"Payment");
            if (severv_name != null) {
                // Names are compared case-insensitively. Only "desactivate" and "activate" also
                // replace the success text; the other names change just the action bar title.
                if (severv_name.equalsIgnoreCase("desactivate")) {
                    ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(getResources().getString(R.string.deactivate_card));
                    binding.titleSuccess.setText(getResources().getString(R.string.card_deactivated));
                }else if (severv_name.equalsIgnoreCase("activate")) {
                    ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(getResources().getString(R.string.activate_card));
                    binding.titleSuccess.setText(getResources().getString(R.string.card_activated));
                } else if (severv_name.equalsIgnoreCase("secondaryCard")) {
                    ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(getResources().getString(R.string.request_secondary_card));
                }else if (severv_name.equalsIgnoreCase("replaceCard")) {
                    ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(getResources().getString(R.string.replace_card));
                }else if (severv_name.equalsIgnoreCase("requestCardPin")) {
                    ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(getResources().getString(R.string.request_card_pin));
                }else if (severv_name.equalsIgnoreCase("controlChannel")) {
                    ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(getResources().getString(R.string.control_channel));
                }else if (severv_name.equalsIgnoreCase("countryAcceptance")) {
                    ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(getResources().getString(R.string.country_acceptance));
                }else if (severv_name.equalsIgnoreCase("cardLimits")) {
                    ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(getResources().getString(R.string.change_limit));
                }else if (severv_name.equalsIgnoreCase("checkbookRequest")) {
                    ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(getResources().getString(R.string.checkbook_title));
                }
            }
        }
    }

    /**
     * Static bridge that forwards a button click to the private home handler of the given
     * fragment.
     */
    public static void onButtonClick(CardSettingSuccessFragment fragment, View v) { fragment.onHomeClick(v); }

    private void onHomeClick(View v) {

        // Pops the back stack down to nav_home and leaves nav_home itself on top, because
        // inclusive is false.
        navController.popBackStack(R.id.nav_home,false);
    }
}
