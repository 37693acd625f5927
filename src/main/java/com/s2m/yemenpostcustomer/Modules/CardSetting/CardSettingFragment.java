/*
 * Shows the card settings menu for the equipment currently selected in the activity-scoped
 * AccountViewModel, and routes each option to its navigation destination. onCreate resolves the
 * shared view model and sets the static activate flag from the equipment status. onViewCreated
 * then reads that flag to decide which options get click handlers. DeactivateCardFragment also
 * reads and writes the same static flag, so its value carries over between fragment instances. The
 * detail option navigates only once equipment has been loaded in onCreate.
 */
package com.s2m.yemenpostcustomer.Modules.CardSetting;

import provider.ViewModelResolver;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import app.binding.ControlActionsBinding;

import com.s2m.yemenpost.customer.android.R;
import com.s2m.yemenpostcustomer.Model.Equipment;
import com.s2m.yemenpostcustomer.Modules.Accounts.AccountViewModel;
import com.s2m.yemenpostcustomer.base.MainActivity;

import kotlin.jvm.internal.Reflection;

import androidx.navigation.NavController;

public class CardSettingFragment extends Fragment {

    private ControlActionsBinding binding;
    private NavController navController;
    private MainActivity activity;
    private AccountViewModel accountViewModel;
    private Equipment equipment;
    /**
     * Static and shared with DeactivateCardFragment, which sets it from the equipment status and
     * flips it after a successful update, so the value outlives any one fragment instance.
     */
    public static boolean activate= true;
    @Override
    public void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast assumes the fragment is hosted by MainActivity; the activity is used both as
        // the view model owner and to find the nav controller.
        activity =(MainActivity) getActivity();
        // AccountViewModel shared with the activity
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "owner");
        ViewModelStore viewModelStore = activity.getViewModelStore();
        ViewModelProvider.Factory factory = activity.getDefaultViewModelProviderFactory();
        // The CreationExtras come from the activity, so the provider resolves against the
        // activity's ViewModelStore rather than this fragment's.
        androidx.lifecycle.viewmodel.CreationExtras extras = outlined.Statements.creationExtras(activity, viewModelStore, "store", factory, "factory");
        ViewModelResolver provider = outlined.Statements.createProvider(extras, "defaultCreationExtras", viewModelStore, factory, extras);
        kotlin.reflect.KClass modelClass = Reflection.getOrCreateKotlinClass(AccountViewModel.class);
        String className = modelClass.getQualifiedName();
        if (className == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // The key uses the same prefix as ViewModelProvider's default key, so every fragment that
        // asks the activity store for AccountViewModel this way receives the same instance.
        accountViewModel = (AccountViewModel) provider.get(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(className));
        // Status 1 sets activate to true and any other status sets it to false; if the LiveData or
        // its value is null, activate keeps whatever value it last had.
        if(accountViewModel.getEquipmentMutableLiveData()!=null){
            equipment = accountViewModel.getEquipmentMutableLiveData().getValue();
            if(equipment!=null) {
                if (equipment.getStatus() == 1) {
                    activate = true;
                }else{

                    activate = false;
                }
            }
        }
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = (ControlActionsBinding) databinding.DataBindingInflater.inflate(inflater, R.layout.card_setting_fragment_layout, container);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The controller is looked up from the activity's nav_host_fragment view, so this requires
        // that container to exist in the activity layout.
        navController = androidx.navigation.Navigation.findNavController(activity, R.id.nav_host_fragment);
        // The deactivate/detail option is wired in both branches, so it stays usable whether the
        // card is active or not.
        binding.containerDesactivate.setOnClickListener(v -> onCardDetailClick(v));
        if(activate) {
            binding.containerChangeLimit.setOnClickListener(v -> onChangeLimitClick(v));
            binding.containerControlChannel.setOnClickListener(v -> onControlChannelClick(v));
            binding.containerRestrictedCountries.setOnClickListener(v -> onCountryAcceptanceClick(v));
        }else{
            // While inactive, these three options get a fixed background colour and no click
            // listener, so tapping them does nothing.
            binding.containerChangeLimit.setBackgroundColor(Color.parseColor("#e6e3e3"));
            binding.containerControlChannel.setBackgroundColor(Color.parseColor("#e6e3e3"));
            binding.containerRestrictedCountries.setBackgroundColor(Color.parseColor("#e6e3e3"));
        }
    }

    private void onCardDetailClick(View v) {
        Bundle bundle = new Bundle();
        // Without a loaded equipment there is no id to pass, so the click is ignored.
        if (equipment == null) {
            return;
        }
        // The detail destination receives the card's id under the "equipmentId" key.
        bundle.putString("equipmentId", equipment.getId());
        navController.navigate(R.id.cardDetailFragment,bundle, null);
    }

    private void onChangeLimitClick(View v) {
        // The limit, channel and country screens are opened with no arguments; they must find the
        // card through shared state.
        navController.navigate(R.id.changeLimitFragment,null, null);
    }
    private void onControlChannelClick(View v) {
        navController.navigate(R.id.controlChannelFragment,null, null);
    }
    private void onCountryAcceptanceClick(View v) {
        navController.navigate(R.id.countryAcceptanceFragment,null, null);
    }
    /**
     * Package-visible static bridges that forward a click to the matching private handler for a
     * given fragment instance.
     */
    static void onFirstOptionClick(CardSettingFragment fragment, View v) { fragment.onCardDetailClick(v); }
    static void onSecondOptionClick(CardSettingFragment fragment, View v) { fragment.onChangeLimitClick(v); }
    static void onThirdOptionClick(CardSettingFragment fragment, View v) { fragment.onControlChannelClick(v); }
    static void onFourthOptionClick(CardSettingFragment fragment, View v) { fragment.onCountryAcceptanceClick(v); }


}
