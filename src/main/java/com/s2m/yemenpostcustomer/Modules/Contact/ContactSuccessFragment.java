/*
 * Shows a success screen whose title comes from the arguments, with a validate button for leaving
 * the flow. While the root view has focus, back-key DOWN events are consumed. The validate
 * button's static handler pops the navigation back stack, either to home or to login depending on
 * the exact class of the host activity.
 */
package com.s2m.yemenpostcustomer.Modules.Contact;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.binding.SuccessAltBinding;

import com.s2m.yemenpost.customer.android.R;
import com.s2m.yemenpostcustomer.Modules.Accounts.ui.FragmentClickListener;
import com.s2m.yemenpostcustomer.Modules.Contact.viewmodel.ContactViewModel;
import com.s2m.yemenpostcustomer.base.MainActivity;

import androidx.navigation.NavController;

import helpers.JsonUtils;

import databinding.DataBindingInflater;

public class ContactSuccessFragment extends Fragment {

    private Activity activity;

    private NavController navController;


    private SuccessAltBinding binding;
    private ContactViewModel contactViewModel;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        activity = getActivity();
        // getActionBar is the platform action bar; if the activity has none, the up arrow is left
        // as it is.
        if(activity.getActionBar()!=null)
            activity.getActionBar().setDisplayHomeAsUpEnabled(false);


    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {

        binding = DataBindingInflater.inflate(inflater, R.layout.contact_success_fragment_layout, container);
        View root = binding.root;
        // The root must be focusable and focused, or it receives no key events.
        root.setFocusableInTouchMode(true);
        root.requestFocus();
        root.setOnKeyListener(new View.OnKeyListener() {

            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Back DOWN events are consumed by returning true. Back UP events and all other
                // keys return false and pass on.
                if( keyCode == KeyEvent.KEYCODE_BACK )
                    return event.getAction() == KeyEvent.ACTION_DOWN;
                return false;
            }
        } );

        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.validateBtn.setOnClickListener(new FragmentClickListener(this, 27));



        Bundle args = getArguments();
        if(args!=null)
        {
            // If the sucessMessage entry is missing, the success string is used. With no arguments
            // at all, the layout's own title stays.
            String value =args.getString("sucessMessage", getResources().getString(R.string.success) );
            binding.titleSuccess.setText(value);
        }
    }

    /**
     * Static entry point, so an outside click listener can reach the private navigation method.
     */
    public static void onValidateClick(ContactSuccessFragment fragment, View view) {
        fragment.navigateAfterSuccess(view);
    }

    private void navigateAfterSuccess(View view) {


        // The check compares the exact class, so a MainActivity subclass takes the second branch.
        // Inside MainActivity the graph pops back to nav_home, which stays on the stack because
        // inclusive is false. Any other host uses the nav_home_fragment host and returns to
        // loginFragment.
        if (activity.getClass() == com.s2m.yemenpostcustomer.base.MainActivity.class) {
            navController = JsonUtils.findNavController(this.activity,
                    R.id.nav_host_fragment);
            navController.popBackStack(R.id.nav_home, false);
        } else {
            navController = JsonUtils.findNavController(this.activity,
                    R.id.nav_home_fragment);
            navController.popBackStack(R.id.loginFragment, false);
        }
    }


}
