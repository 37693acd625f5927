/*
 * Shows a card's channels in a list, with one switch per channel and a master switch above them,
 * then sends the user on to a PIN screen. onCreate fetches ControlChannelViewModel and
 * AccountViewModel from the activity's store, so both are shared with other fragments of the same
 * MainActivity, and reads the selected Equipment once. onViewCreated sets up the list, asks the
 * view model for the card's channels and rebuilds the adapter on each emission. The confirm button
 * passes the card id to ControlChannelPinFragment, which reads the same view model's channel list.
 */
package com.s2m.yemenpostcustomer.Modules.CardSetting.ControlChannel;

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
import com.s2m.yemenpostcustomer.Model.Equipment;
import com.s2m.yemenpostcustomer.Model.User;
import com.s2m.yemenpostcustomer.Modules.Accounts.AccountViewModel;
import com.s2m.yemenpostcustomer.Modules.CardSetting.ControlChannel.ui.ControlChannelAdapter;
import com.s2m.yemenpostcustomer.Modules.CardSetting.viewmodel.ControlChannelViewModel;
import com.s2m.yemenpostcustomer.base.MainActivity;

import java.util.List;

import androidx.navigation.NavController;

import app.binding.AbstractChannelsBinding;

import androidx.core.content.ContextCompat;

import androidx.lifecycle.viewmodel.CreationExtras;

import helpers.JsonUtils;

import databinding.DataBindingInflater;

import network.CallExecutor;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;

import provider.ViewModelResolver;

public class ControlChannelFragment extends Fragment {
    private RecyclerView recyclerViewChannels;
    private NavController navController;
    private MainActivity activity;
    private ControlChannelAdapter controlChannelAdapter;
    private ControlChannelViewModel controlChannelViewModel;
    private List<CardChannelsBean> cardChannelsBeans;
    private AbstractChannelsBinding binding;
    private User currentUser;
    private AccountViewModel accountViewModel;
    private Equipment equipment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assumes the host is MainActivity; any other host makes this cast throw
        // ClassCastException.
        activity = (MainActivity) getActivity();
        currentUser = activity.user;
        // Both view models are scoped to the hosting activity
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
        // The key is the DefaultKey prefix plus the canonical class name, the same key
        // ViewModelProvider builds, so this returns the very instance other fragments get from the
        // activity's provider.
        controlChannelViewModel = (ControlChannelViewModel) resolver.get(viewModelClass,
                "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName));
        // The second lookup repeats the same steps for AccountViewModel against the same activity
        // store.
        ViewModelStore accountViewModelStore = activity.getViewModelStore();
        ViewModelProvider.Factory accountFactory = activity.getDefaultViewModelProviderFactory();
        CreationExtras accountCreationExtras = Statements.creationExtras(activity, accountViewModelStore, "store", accountFactory,
                "factory");
        ViewModelResolver accountResolver = Statements.createProvider(accountCreationExtras, "defaultCreationExtras",
                accountViewModelStore, accountFactory, accountCreationExtras);
        KClass accountViewModelClass = Reflection.getOrCreateKotlinClass(AccountViewModel.class);
        String accountQualifiedName = JsonUtils.getCanonicalName(accountViewModelClass);
        if (accountQualifiedName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        accountViewModel = (AccountViewModel) accountResolver.get(accountViewModelClass,
                "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(accountQualifiedName));
        // Equipment is read once here, so later changes to the LiveData are not seen by this
        // fragment. If the LiveData holds no value, equipment stays null.
        if (accountViewModel.getEquipmentMutableLiveData() != null) {
            equipment = accountViewModel.getEquipmentMutableLiveData().getValue();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingInflater.inflate(inflater,R.layout.control_channel_fragment_layout, container);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        navController = JsonUtils.findNavController(activity, R.id.nav_host_fragment);
        // Initialize RecyclerView
        recyclerViewChannels = binding.recyclerChannels;
        DividerItemDecoration divider = new DividerItemDecoration(activity, DividerItemDecoration.VERTICAL);
        divider.setDrawable(ContextCompat.getDrawable(activity, R.drawable.recycler_divider));
        recyclerViewChannels.addItemDecoration(divider);
        CallExecutor.prepareRecycler(recyclerViewChannels);
        // equipment must be non-null by now, because its id selects which card's channels to load.
        // Observing with the view lifecycle owner drops the observer when the view is destroyed,
        // so returning from the back stack does not stack observers.
        controlChannelViewModel.getCardChannelsBeans(currentUser,equipment.getId()).observe(getViewLifecycleOwner(),this::onChannelsLoaded);
        binding.confirmButton.setOnClickListener(v->navigateToPin(v));
    }

    /**
     * Static bridge that forwards to the private onChannelsLoaded, giving code outside the class a
     * way to push a new list.
     */
    public static void onListChanged(ControlChannelFragment fragment, List cardChannelsBeans) {
        fragment.onChannelsLoaded(cardChannelsBeans);
    }

    /**
     * Keeps the latest list and reconfigures the whole screen from it; this runs on every emission
     * of the view model's LiveData.
     */
    private void onChannelsLoaded(List<CardChannelsBean> cardChannelsBeans) {
        this.cardChannelsBeans = cardChannelsBeans;
        controlChannelsConfiguration(cardChannelsBeans);
    }

    public static void navigateToPin(ControlChannelFragment fragment, View v) { fragment.navigateToPin(v); }

    /**
     * The PIN screen reads the card id back from its arguments under cardCode.
     */
    private void navigateToPin(View v) {
        Bundle arguments = new Bundle();
        arguments.putString("cardCode", equipment.getId());
        navController.navigate(R.id.controlChannelPinFragment, arguments, null);
    }

    /**
     * Sets the master switch from the channel statuses, then attaches a fresh adapter and the
     * master switch listener. Example: statuses 1, 1, 0 set hasZeroStatus to true, so the switch
     * shows off. Statuses 1, 1, or an empty list, leave it false, so the switch shows on.
     */
    private void controlChannelsConfiguration(List<CardChannelsBean> cardChannels) {
        // Check if any channel status is 0
        boolean hasZeroStatus = false;
        for (CardChannelsBean channel : cardChannels) {
            if (channel.getChannelStatus() == 0) {
                hasZeroStatus = true;
                break;
            }
        }
        // On the first call this runs before any listener is attached. On later calls the listener
        // set by the previous call is still in place, so a change of state here runs it.
        binding.switchControl.setChecked(!hasZeroStatus);

        // Set up the adapter
        controlChannelAdapter = new ControlChannelAdapter(cardChannels);
        recyclerViewChannels.setAdapter(controlChannelAdapter);

        // Set listener to the switch control
        binding.switchControl.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                for (int l = 0; l < recyclerViewChannels.getChildCount(); l++) {
                    ControlChannelAdapter.ItemViewHolder holder = (ControlChannelAdapter.ItemViewHolder) recyclerViewChannels.getChildViewHolder(recyclerViewChannels.getChildAt(l));
                    holder.switchItem.setChecked(true);
                }
            } else {
                for (int l = 0; l < recyclerViewChannels.getChildCount(); l++) {
                    ControlChannelAdapter.ItemViewHolder holder = (ControlChannelAdapter.ItemViewHolder) recyclerViewChannels.getChildViewHolder(recyclerViewChannels.getChildAt(l));
                    holder.switchItem.setChecked(false);
                }
            }
        });
    }

    /**
     * Dims the list to half opacity when disabled and restores full opacity when enabled, then
     * sets the enabled state of the switch in each attached row. Rows not attached at that moment
     * are not updated.
     */
    private void setRecyclerViewEnabled(boolean enabled) {
        recyclerViewChannels.setEnabled(enabled);
        if (enabled) {
            recyclerViewChannels.setAlpha(1.0F);
        } else {
            recyclerViewChannels.setAlpha(0.5F);
        }

        // Iterate through visible views and enable/disable them
        for (int i = 0; i < recyclerViewChannels.getChildCount(); i++) {
            ((ControlChannelAdapter.ItemViewHolder) recyclerViewChannels.getChildViewHolder(recyclerViewChannels.getChildAt(i))).switchItem.setEnabled(enabled);
        }
    }
}
