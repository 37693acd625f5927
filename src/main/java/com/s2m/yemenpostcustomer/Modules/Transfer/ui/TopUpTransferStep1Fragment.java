/*
 * Runs the first step of a top-up transfer. A tab pair picks the transfer type: tab 0 is A2W and
 * tab 1 is C2W. A slide pager lists the user's active wallets and bank accounts. When a validated
 * submit arrives, the fragment writes the chosen equipment, amount, memo and type into the
 * TransferCustomer held by the activity-scoped TransferViewModel, then navigates to
 * transfer2Fragment. Warning texts under the tabs are recomputed on start and on every tab change
 * from the user's active equipment types. The setup order in onViewCreated matters because the
 * preselection step reads state that refreshViewPager builds.
 */
package com.s2m.yemenpostcustomer.Modules.Transfer.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.s2m.yemenpost.customer.android.R;
import com.s2m.yemenpostcustomer.Model.Equipment;
import com.s2m.yemenpostcustomer.Model.TransferCustomer;
import com.s2m.yemenpostcustomer.Model.User;
import com.s2m.yemenpostcustomer.Modules.Accounts.AccountViewModel;
import com.s2m.yemenpostcustomer.Modules.Transfer.adapter.HorizontalMarginItemDecoration;
import com.s2m.yemenpostcustomer.Modules.Transfer.adapter.SlideAdapter;
import com.s2m.yemenpostcustomer.Modules.Transfer.adapter.TransferTypeCollectionAdapter;
import com.s2m.yemenpostcustomer.Modules.Transfer.viewmodel.TransferViewModel;
import com.s2m.yemenpostcustomer.base.MainActivity;
import com.s2m.yemenpostcustomer.utils.Tools;

import json.JsonConverter;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import app.binding.AbstractTabsBinding;

import validation.FormValidator;
import validation.ValidationListener;

public class TopUpTransferStep1Fragment extends Fragment implements ValidationListener {
    /**
     * The object passed to transferViewModel.selectItem. refreshViewPager may replace it with the
     * instance already held by the view model, so later page changes edit that shared instance.
     */
    private TransferCustomer transferCustomer = new TransferCustomer() ;
    private AbstractTabsBinding binding;
    private User currentUser;
    private AccountViewModel accountViewModel;
    private TransferViewModel transferViewModel;
    private MainActivity activity;
    private NavController navController;
    /**
     * Each fragment instance holds its own loading dialog.
     */
    private AlertDialog dialogProgress;
    private TabLayout tabLayout;
    private ViewPager2 viewPagerFrom,viewPagerTo;
    private List<Equipment> equipmentList = new ArrayList<>();
    /**
     * Defaults to "A2W" to match tab 0. The tab listener changes it, and both the validation and
     * the warning checks read it.
     */
    private String typeTransfer = "A2W";


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The cast requires the host to be MainActivity. Scoping both view models to the activity
        // gives this fragment the same instances as other fragments in that activity.
        activity=(MainActivity)  getActivity();
        dialogProgress = Tools.createLoadingDialog(activity);
        accountViewModel = new ViewModelProvider(activity).get(AccountViewModel.class);
        transferViewModel = new ViewModelProvider(activity).get(TransferViewModel.class);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.top_up_transfer_fragment_layout, container, false);
        return binding.getRoot();
    }

    @Override
    public void onValidationSuccess() {

        // For A2W, any selected slide equipment is enough. For C2W, that equipment must also have
        // type "CARD". Each failure opens errorFragment with an err_message and returns before the
        // transfer object is changed.
        if (typeTransfer.equals("A2W")) {
            if(transferViewModel.getSelectedSlideEquipment() == null) {
                Bundle bundle = new Bundle();
                bundle.putString("err_message", getString(R.string.error_no_equipment));
                navController.navigate(R.id.errorFragment, bundle, null);
                return;
            }
        }else
        if (typeTransfer.equals("C2W")) {
            if(transferViewModel.getSelectedSlideEquipment() == null || !transferViewModel.getSelectedSlideEquipment().getType().equals("CARD")) {
                Bundle bundle = new Bundle();
                bundle.putString("err_message", getString(R.string.error_no_equipment));
                navController.navigate(R.id.errorFragment, bundle, null);
                return;
            }
        }

        // refreshViewPager only stores an item when at least one wallet or bank account is
        // listed, so a missing item is reported as an error.
        if (transferViewModel.getSelectItem().getValue() == null) {
            Bundle bundle = new Bundle();
            bundle.putString("err_message", getString(R.string.error_no_equipment));
            navController.navigate(R.id.errorFragment, bundle, null);
            return;
        }
        // The values are stored on the view model's TransferCustomer, not in the bundle. The
        // bundle only carries SERVICE_NAME.
        transferViewModel.getSelectItem().getValue().setFromEquipment(transferViewModel.getSelectedSlideEquipment());
        // The amount is copied as raw text and is not parsed here.
        transferViewModel.getSelectItem().getValue().setAmount(binding.searchInput.getText().toString());
        transferViewModel.getSelectItem().getValue().setMemo(binding.noteInput.getText().toString());
        transferViewModel.getSelectItem().getValue().setTypeTransfert(typeTransfer);
        Bundle bundle = new Bundle();
        bundle.putString("SERVICE_NAME", "TRANSFER_TOP_UP");
        navController.navigate(R.id.transfer2Fragment, bundle, null);

        Tools.hideKeyboard(activity);

    }
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must be set before refreshViewPager, which may navigate to nav_home.
        navController = Navigation.findNavController(activity, R.id.nav_host_fragment);
        activity.showHeaderFragment(3,1);
        // The user must be non-null here, because viewPagerConfiguration calls
        // currentUser.getPhone() and checkAvilableEquipments calls methods on it.
        currentUser = activity.user;
        binding.titleView.setVisibility(View.GONE);
        binding.subtitleView.setVisibility(View.GONE);
        viewPagerFrom = binding.firstPager;
        tabLayout = binding.tabLayout;
        // refreshViewPager must run before the preselection below. It creates viewPagerTo and
        // fills equipmentList, and equipmentList is only filled when the user and their
        // equipment list are non-null.
        refreshViewPager();
        configureTab(tabLayout);

        // preselect the equipment chosen in the account view model
        Equipment equipment = accountViewModel.getEquipmentMutableLiveData().getValue();
        // indexOf relies on Equipment.equals. A null or unlisted equipment gives -1, and the pager
        // then stays on page 0.
        int pos = equipmentList.indexOf(equipment);
        if (pos != -1) viewPagerTo.setCurrentItem(pos, false);

        FormValidator formValidator = new FormValidator(binding);
        formValidator.mode = 1;
        formValidator.listener = this;
        // validate() reports back through this fragment's onValidationSuccess or
        // onValidationError, since the fragment is set as the listener.
        binding.actionButton.setOnClickListener(view1 -> formValidator.validate());
        // Shows the initial warnings for the default A2W tab before any tab event fires.
        checkAvilableEquipments();
    }

    private void checkAvilableEquipments() {
        binding.titleView.setVisibility(View.GONE);
        binding.subtitleView.setVisibility(View.GONE);
        // Both messages are hidden first, so switching tabs clears the previous warnings. The
        // bank-account check and the wallet check both require an active one.
        if(typeTransfer.equals("A2W")) {
            // The empty branches leave a message hidden when an active item of that type exists.
            // titleView covers the source type (bank account or card) and subtitleView covers the
            // wallet.
            if (currentUser.hasActiveEquipementByType("BANK_ACCOUNT")) {
            } else {
                binding.titleView.setText(getResources().getString(R.string.error_no_equipment));
                binding.titleView.setVisibility(View.VISIBLE);
            }
            if (currentUser.hasActiveEquipementByType("WALLET")) {
            }
            else{
                binding.subtitleView.setText(getResources().getString(R.string.error_no_equipment));
                binding.subtitleView.setVisibility(View.VISIBLE);
            }

        }
        // This is a separate if rather than an else. Only one block runs, because typeTransfer
        // holds a single value.
        if(typeTransfer.equals("C2W")) {
            if (currentUser.hasActiveEquipementByType("CARD")) {
            } else {
                binding.titleView.setText(getResources().getString(R.string.error_no_equipment));
                binding.titleView.setVisibility(View.VISIBLE);
            }
            if (currentUser.hasActiveEquipementByType("WALLET")) {
            }
            else{
                binding.subtitleView.setText(getResources().getString(R.string.error_no_equipment));
                binding.subtitleView.setVisibility(View.VISIBLE);
            }

        }
    }

    private void configureTab(TabLayout tabLayout){
        // Swiping is disabled, so only a tab tap can change the page and, through the listener,
        // typeTransfer.
        TransferTypeCollectionAdapter transferTypeCollectionAdapter = new TransferTypeCollectionAdapter(activity,"TRANSFER_TOP_UP");
        viewPagerFrom.setAdapter(transferTypeCollectionAdapter);
        viewPagerFrom.setUserInputEnabled(false);

        // The mediator titles each tab through setTabTitle. Positions other than 0 and 1 get no
        // text.
        new TabLayoutMediator(tabLayout, viewPagerFrom,
                (tab, position) -> setTabTitle(tab, position)
        ).attach();

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab 0 means A2W. Every other tab means C2W.
                if(tab.getPosition()==0){
                    typeTransfer="A2W";
                }
                else{
                    typeTransfer="C2W";
                }
                checkAvilableEquipments();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }

    /**
     * Static wrapper that forwards to the instance method on the given fragment.
     */
    public static void setTabTitle(TopUpTransferStep1Fragment fragment, TabLayout.Tab tab, int position) {
        fragment.setTabTitle(tab, position);
    }

    private void setTabTitle(TabLayout.Tab tab, int position) {
        switch (position) {
            case 0:
                tab.setText(getString(R.string.bank_account));
                break;
            case 1:
                tab.setText(getString(R.string.card));
                break;
        }
    }

    @Override
    public void onValidationError() {
    }

    private void refreshViewPager() {
        viewPagerConfiguration();
        // If the user or their list is null, the pager stays empty and no item is selected.
        // onValidationSuccess then reports the missing item as an error.
        if (currentUser != null && currentUser.getEquipmentList() != null) {
            List<Equipment> equipments = currentUser.getEquipmentList();
            List<Equipment> activeEquipmentList = equipments.stream()
                    .filter(TopUpTransferStep1Fragment::isActiveEquipment).collect(Collectors.toList());
            // The method does not return after this navigation, so the steps below still run on
            // the empty list.
            if (activeEquipmentList.size() < 1)   navController.navigate(R.id.nav_home, null, null);

            equipmentList = new ArrayList<>();
            new JsonConverter();
            for (int i =0; i < activeEquipmentList.size(); i++) {
                // The type match ignores case. Example: [WALLET status 1, BANK_ACCOUNT status 0,
                // CARD status 1] gives the active list [WALLET, CARD], and then equipmentList
                // [WALLET]. Cards never appear in this pager, even on the C2W tab.
                if(activeEquipmentList.get(i).getType().equalsIgnoreCase("WALLET") || activeEquipmentList.get(i).getType().equalsIgnoreCase("BANK_ACCOUNT")) {
                    Equipment equipmentInside = activeEquipmentList.get(i);
                    equipmentList.add(equipmentInside);

                }
            }
            ((SlideAdapter) viewPagerTo.getAdapter()).addItems(equipmentList);

            if(equipmentList.size()>0) {
                // An existing selected TransferCustomer is reused so its other fields survive. In
                // both branches fromEquipment is reset to the first listed item.
                if(transferViewModel.getSelectItem().getValue()==null) {
                    transferCustomer.setFromEquipment(equipmentList.get(0));
                    transferViewModel.selectItem(transferCustomer);
                }else {
                    transferCustomer =  transferViewModel.getSelectItem().getValue();
                    transferCustomer.setFromEquipment(equipmentList.get(0));
                    transferViewModel.selectItem(transferCustomer);

                }
            }
        }
    }



    private void viewPagerConfiguration() {
        // account view pager
        viewPagerTo = binding.secondPager;
        // The callback is registered before the adapter is set. Each selected page writes its
        // equipment as toEquipment and republishes the object. The size guard skips calls made
        // while the list is still empty.
        viewPagerTo.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                if(equipmentList.size()>0) {
                    transferCustomer.setToEquipment(equipmentList.get(position));
                    transferViewModel.selectItem(transferCustomer);
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        viewPagerTo.setAdapter(new SlideAdapter(activity, new ArrayList<Equipment>(),currentUser.getPhone()));
        viewPagerTo.setClipToPadding(false);
        float nextItemVisibleWidth = requireContext().getResources()
                .getDimension(R.dimen.viewpager_next_item_visible);
        float itemSpace = requireContext().getResources()
                .getDimension(R.dimen.viewpager_current_item_horizontal_margin);
        // Offset per page position. Example: a visible width of 20px plus a margin of 16px gives a
        // shift of 36px for a page one position away.
        float currentPadding = nextItemVisibleWidth + itemSpace;
        viewPagerTo.setOffscreenPageLimit(1);
        // The language comes from the "languge" preferences and defaults to "fr". Only "ar" flips
        // the shift direction.
        String langue = requireContext().getSharedPreferences("languge", Context.MODE_PRIVATE)
                .getString("key_languge", "fr");
        viewPagerTo.setPageTransformer((page, position) -> transformPage(langue, currentPadding, page, position));


        viewPagerTo.addItemDecoration(new HorizontalMarginItemDecoration(getContext(),
                R.dimen.viewpager_current_item_horizontal_margin));



    }

    /**
     * Only status 1 counts as active; every other status is filtered out.
     */
    private  static  boolean isActiveEquipment(Equipment equipment) {
        return equipment.getStatus() == 1;
    }

    // shifts neighbouring pages towards the centre (mirrored for Arabic) and shrinks them vertically
    public static void transformPage(String langue, float itemOffset, View view, float transformPos) {
        // Example: with itemOffset 36 and transformPos 1, a non-Arabic page moves to -36 and an
        // Arabic page to +36. Both are scaled to 0.75 in height. At transformPos 0 the page has no
        // shift and full height.
        if(langue.equals("ar")){
            view.setTranslationX(transformPos * itemOffset);
        }else   view.setTranslationX(-(transformPos * itemOffset));
        view.setScaleY(1 - (0.25f * Math.abs(transformPos)));
    }





    /**
     * Static helper that runs the same validation as the action button's click listener.
     */
    public static void onNextClicked(FormValidator formValidator, View view) {
        formValidator.validate();
    }
}
