/*
 * Shows the detail of one alert chosen in the alert list, and marks it read on the server when an
 * unread alert is opened. The alert is not passed in the fragment arguments. Both fragments obtain
 * the same AlertViewModel from the hosting activity's store. The list stores the chosen alert with
 * select, and this fragment reads it back with getSelected in onViewCreated, so a selection must
 * exist before this screen is shown.
 */
package com.s2m.yemenpostcustomer.Modules.Alerts.ui;

import android.os.Bundle;
import outlined.Statements;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import com.s2m.yemenpost.customer.android.R;
import com.s2m.yemenpostcustomer.Model.Alert;
import com.s2m.yemenpostcustomer.Model.User;
import com.s2m.yemenpostcustomer.Modules.Alerts.viewmodel.AlertViewModel;
import com.s2m.yemenpostcustomer.base.MainActivity;
import com.s2m.yemenpostcustomer.utils.Tools;

import databinding.DataBindingInflater;

import app.binding.ModelItemBinding2;

import androidx.lifecycle.viewmodel.CreationExtras;

import helpers.JsonUtils;

import provider.ViewModelResolver;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;

public class AlertFragment extends Fragment {

    private Alert alert;
    private User currentUser;
    private MainActivity activity;
    private ModelItemBinding2 binding;
    private AlertViewModel alertViewModel;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setHasOptionsMenu(true);

        // The cast assumes the host is MainActivity; its user field later supplies the phone and
        // login sent with the read request.
        activity  = (MainActivity) getActivity();

        // Obtain the AlertViewModel scoped to the hosting activity
        ViewModelStore viewModelStore = activity.getViewModelStore();
        ViewModelProvider.Factory factory = activity.getDefaultViewModelProviderFactory();
        // Built from the activity's store and default factory, and keyed on the class's canonical
        // name exactly as in AlertsFragment. Both fragments therefore resolve one shared instance
        // that outlives either fragment.
        CreationExtras creationExtras = Statements.creationExtras(activity, viewModelStore, "store", factory, "factory");
        ViewModelResolver viewModelFactory = Statements.createProvider(creationExtras, "defaultCreationExtras", viewModelStore, factory, creationExtras);
        KClass modelClass = Reflection.getOrCreateKotlinClass(AlertViewModel.class);
        String qualifiedName = JsonUtils.getCanonicalName(modelClass);
        // A class without a canonical name cannot form the lookup key, so creation stops here with
        // an exception.
        if (qualifiedName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        alertViewModel = (AlertViewModel) viewModelFactory.get(
                modelClass,
                "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName)
        );
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (ModelItemBinding2) DataBindingInflater.inflate(
                inflater,
                R.layout.alert_fragment,
                container
        );

        return binding.root;
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);

        // Hides the alerts action while an alert is open; the menu must contain action_alerts,
        // since findItem returns null otherwise.
        menu.findItem(R.id.action_alerts).setVisible(false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Tools.hideKeyboard(activity);
        currentUser = activity.user;


        // Null when nothing was selected before navigating here, in which case the following lines
        // throw.
        alert = (Alert) alertViewModel.getSelected().getValue();

        binding.modelTitle.setText(alert.getMessageType());

        binding.modelDetails.setText(Tools.formatMaskedText(alert.getMessageTxt()));

        // Only unread alerts trigger the server call. setReaded then marks this object, so later
        // checks on the same object skip the request.
        if(!alert.isReaded()) {
            alertViewModel.readAlert(
                    alert.getIden(),
                    currentUser.getPhone(),
                    currentUser.getLogin()
            );

            alert.setReaded(true);
        }

    }

}
