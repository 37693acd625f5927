/*
 * Asks for a four-digit PIN to confirm the channel changes for one card, showing the channels from
 * the shared ControlChannelViewModel in a confirmation list. onCreate fetches the view model from
 * the activity's store, takes cardCode from the arguments and subscribes to its success and error
 * LiveData. A valid PIN shows a progress dialog and calls updateCardChannels. The success handler
 * then goes to cardSettingSuccessFragment and the error handler to errorFragment, each resetting
 * its LiveData so the same outcome is not handled twice.
 */
package com.s2m.yemenpostcustomer.Modules.CardSetting.ControlChannel;

import android.widget.Toast;
import android.app.AlertDialog;
import android.os.Bundle;
import outlined.Statements;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.recyclerview.widget.RecyclerView;

import androidx.recyclerview.widget.DividerItemDecoration;
import com.s2m.yemenpost.customer.android.R;
import com.s2m.yemenpostcustomer.Model.CardChannelsBean;
import com.s2m.yemenpostcustomer.Model.User;
import com.s2m.yemenpostcustomer.Modules.CardSetting.CardSettingSuccessFragment;
import com.s2m.yemenpostcustomer.Modules.CardSetting.ControlChannel.ui.ControlChannelConfirmAdapter;
import com.s2m.yemenpostcustomer.Modules.CardSetting.viewmodel.ControlChannelViewModel;
import com.s2m.yemenpostcustomer.base.MainActivity;
import com.s2m.yemenpostcustomer.utils.Tools;

import java.util.List;

import androidx.navigation.NavController;

import app.binding.RecyclerButtonBinding;

import androidx.core.content.ContextCompat;

import androidx.lifecycle.viewmodel.CreationExtras;

import helpers.JsonUtils;

import databinding.DataBindingInflater;

import network.CallExecutor;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;

import provider.ViewModelResolver;

public class ControlChannelPinFragment extends Fragment {
    private RecyclerView recyclerViewChannels;
    private NavController navController;
    private MainActivity activity;
    private ControlChannelConfirmAdapter controlChannelConfirmAdapter;
    private ControlChannelViewModel controlChannelViewModel;
    private List<CardChannelsBean> cardChannelsBeans;
    private RecyclerButtonBinding binding;
    private User currentUser;
    /**
     * Stays empty when the fragment is started without arguments.
     */
    private String cardCode = "";

    /**
     * It is set on confirm and passed along when a
     * result arrives.
     */
    private AlertDialog dialogProgress;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires a MainActivity host, as the cast throws otherwise.
        activity = (MainActivity) getActivity();
        currentUser = activity.user;
        // The view model is shared with the hosting activity
        ViewModelStore viewModelStore = activity.getViewModelStore();
        ViewModelProvider.Factory factory = activity.getDefaultViewModelProviderFactory();
        CreationExtras creationExtras = Statements.creationExtras(activity, viewModelStore, "store", factory, "factory");
        ViewModelResolver resolver = Statements.createProvider(creationExtras, "defaultCreationExtras", viewModelStore, factory,
                creationExtras);
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(ControlChannelViewModel.class);
        String qualifiedName = JsonUtils.getCanonicalName(viewModelClass);
        if (qualifiedName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // Uses the same DefaultKey plus canonical name that ViewModelProvider builds, so this is
        // the instance ControlChannelFragment also uses.
        controlChannelViewModel = (ControlChannelViewModel) resolver.get(viewModelClass,
                "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName));
        if(getArguments()!=null) {
            // Bundle.getString returns null when the key is absent, which would replace the empty
            // default.
            cardCode = getArguments().getString("cardCode");
        }
        // Cleared before observing, so a true left over from an earlier update does not navigate
        // away as soon as the observer attaches.
        controlChannelViewModel.setSuccess(false);
        // Both observers are bound to the fragment's own lifecycle and registered once in
        // onCreate, not on each view creation.
        controlChannelViewModel.getSuccess().observe(this,this::onSuccessChanged);
        controlChannelViewModel.getErrorMessage().observe(this,this::onErrorChanged);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingInflater.inflate(inflater,R.layout.control_channel_pin_fragment_layout, container);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        navController = JsonUtils.findNavController(activity, R.id.nav_host_fragment);
        recyclerViewChannels = binding.recyclerView;
        DividerItemDecoration divider = new DividerItemDecoration(activity, DividerItemDecoration.VERTICAL);
        divider.setDrawable(ContextCompat.getDrawable(activity, R.drawable.recycler_divider));
        recyclerViewChannels.addItemDecoration(divider);
        CallExecutor.prepareRecycler(recyclerViewChannels);
        // Takes the list's current value once, with no observer: whatever the shared view model
        // holds at this moment, possibly null.
        cardChannelsBeans = controlChannelViewModel.cardChannelsBeanMutableLiveData.getValue();
        controlChannelConfirmAdapter = new ControlChannelConfirmAdapter(cardChannelsBeans);
        recyclerViewChannels.setAdapter(controlChannelConfirmAdapter);
        binding.actionButton.setOnClickListener(v-> onConfirmClick(v));
        // Each of the four boxes gets a digit keypad before all four are passed together to
        // Tools.setupPinInputs4.
        Statements.useDigitKeypad(binding.pinView.firstField);
        Statements.useDigitKeypad(binding.pinView.secondField);
        Statements.useDigitKeypad(binding.pinView.thirdField);
        Statements.useDigitKeypad(binding.pinView.fourthField);
        Tools.setupPinInputs4(binding.pinView.firstField,binding.pinView.secondField,binding.pinView.thirdField,binding.pinView.fourthField);
    }

    /**
     * Static bridge to the private click handler.
     */
    public static void onConfirmClick(ControlChannelPinFragment fragment, View v) { fragment.onConfirmClick(v); }

    private void onConfirmClick(View v) {
        // The fields are joined first to fourth. Anything other than a full four-digit PIN is
        // rejected. Two filled boxes, such as "12", do not pass the check.
        StringBuilder pinText = new StringBuilder();
        pinText.append(binding.pinView.firstField.getText().toString());
        pinText.append(binding.pinView.secondField.getText().toString());
        pinText.append(binding.pinView.thirdField.getText().toString());
        pinText.append(binding.pinView.fourthField.getText().toString());
        String pin = pinText.toString();
        if (pin.length() == 4) {
            // The dialog is shown before the request is issued, so it is already on screen when a
            // result arrives.
            dialogProgress = Tools.createLoadingDialog(activity);
            dialogProgress.show();
            controlChannelViewModel.updateCardChannels(currentUser, cardCode, pin);
        } else {
            // An incomplete PIN only shows a short toast; no request is sent and no dialog
            // appears.
            Statements.showToast(activity, R.string.required_fields_msg, activity, Toast.LENGTH_SHORT);
        }
    }

    private void onErrorChanged(String msg) {
        // An empty string is the no-error state. Handling a message resets it to empty, so coming
        // back to this screen does not show the same error again.
        if (!msg.equals("")) {
            Bundle args = Statements.errorBundle(dialogProgress, "err_message", msg);
            navController.navigate(R.id.errorFragment, args, null);
            controlChannelViewModel.setErrorMessage("");
        }
    }

    private void onSuccessChanged(Boolean isSuccess) {
        // The value must be non-null, since it is unboxed. False is ignored, which also covers the
        // reset made in onCreate.
        if (isSuccess) {
            Bundle args = Statements.dismissForBundle(dialogProgress);
            // Tells CardSettingSuccessFragment which setting succeeded, under its SEVICE_NAME key.
            args.putString(CardSettingSuccessFragment.SEVICE_NAME, "controlChannel");
            navController.navigate(R.id.cardSettingSuccessFragment, args, null);
            Tools.hideKeyboard(activity);
            // Reset after navigating so the next observer does not see a stale success.
            controlChannelViewModel.setSuccess(false);
        }
    }
}
