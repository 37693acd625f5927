/*
 * Runs the accounts home screen: a horizontal pager of the user's non-bank equipments, a grid of
 * service cards enabled for the selected equipment, and bottom-sheet action menus. Data arrives
 * through observers that onCreate registers on view models scoped to the host activity.
 * onUserLoaded stores the user and calls refreshViewPager, which filters the equipments and
 * refills the SlideAdapter that viewPagerConfiguration installed, so that setup must come first.
 * Selecting a page updates currentPosition, the view model's selection, activity.equipment and the
 * card states. Card clicks navigate using the id of activity.equipment.
 */
package com.s2m.yemenpostcustomer.Modules.Accounts;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.tabs.TabLayoutMediator;
import com.s2m.yemenpost.customer.android.R;
import com.s2m.yemenpostcustomer.Model.Equipment;
import com.s2m.yemenpostcustomer.Model.HomeService;
import com.s2m.yemenpostcustomer.Model.ServiceObject;
import com.s2m.yemenpostcustomer.Model.Transaction;
import com.s2m.yemenpostcustomer.Model.User;
import com.s2m.yemenpostcustomer.Modules.Accounts.adapter.SlideAdapter;
import com.s2m.yemenpostcustomer.Modules.Accounts.ui.ActionAccountFragment;
import com.s2m.yemenpostcustomer.Modules.CardSetting.DeactivateCardFragment;
import com.s2m.yemenpostcustomer.Modules.TransactionHistory.viewmodel.TransactionHistoryViewModel;
import com.s2m.yemenpostcustomer.Modules.Transfer.adapter.HorizontalMarginItemDecoration;
import com.s2m.yemenpostcustomer.base.ErrorFragment;
import com.s2m.yemenpostcustomer.base.MainActivity;
import com.s2m.yemenpostcustomer.base.logout.LogOutScreenFragment;
import com.s2m.yemenpostcustomer.utils.Tools;

import config.JsonSerializer;

import app.binding.DashboardBaseBinding;

import network.AppConfig;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Acts as a CallBackListener; its onDismiss restores the screen title after a dialog it was passed
 * to closes.
 */
public class AccountsFragment extends Fragment implements CallBackListener {

    /**
     * User whose equipments and service codes drive the screen. onViewCreated sets it from
     * activity.user and each onUserLoaded replaces it.
     */
    private User currentUser = null;
    int position = 0;
    /**
     * Index of the shown page in the filtered equipmentList. It is static, so all instances share
     * it. onCreate resets it, onPageSelected updates it, and refreshViewPager and
     * getEquipTransData read it.
     */
    public static int currentPosition = 0;
    private MainActivity activity;
    private DashboardBaseBinding binding;
    private static final int DIALOG_DUMMY = 1899;
    /**
     * Loading dialog shown while an IBAN document link is fetched. Being static, it holds one
     * dialog at a time. openIbanPdf or onDestroyView dismisses it.
     */
    private static AlertDialog dialogProgress;
    /**
     * Pager backing list. onUserLoaded first sets it to the user's full list, then
     * refreshViewPager narrows it to non-bank entries, so pager positions index this filtered
     * list.
     */
    private List<Equipment> equipmentList;
    /**
     * Filled by refreshViewPager with status 1 equipments first, then status 0 ones; entries with
     * any other status are not included.
     */
    private List<Equipment> equipmentListSorted;
    /**
     * The status 1 subset of the filtered equipments, rebuilt on each refreshViewPager.
     */
    private List<Equipment> activeList;
    /**
     * The most recently created bottom sheet, shared by the notification sheet and the card action
     * sheet. Every dismiss handler closes whichever of them was created last.
     */
    private BottomSheetDialog mBottomDialogNotificationAction;
    /**
     * Static reference to the pager, set in viewPagerConfiguration and cleared in onDestroyView.
     */
    public static ViewPager2 mPager;
    private NavController navController;
    private AccountViewModel accountViewModel;
    private TransactionHistoryViewModel transactionHistoryViewModel;

    /**
     * Moves each page sideways in proportion to its offset from the centre so neighbours peek in
     * at the edges: to the right for the stored language "ar", to the left otherwise. Example:
     * position 1 with pageTranslationX 40 gives 40 px for "ar" and -40 px otherwise. The height
     * scale is 0.75 at position 1 and 0.875 at position 0.5.
     */
    static void applyPageTransform(String language, float pageTranslationX,
                                           View page, float position) {
        page.setTranslationX(language.equals("ar") ? pageTranslationX * position :
                -pageTranslationX * position);
        // Next line scales the item's height
        page.setScaleY(1 - (0.25f * Math.abs(position)));
    }

    /**
     * Shows the loading dialog, then asks the view model for the IBAN document link of the given
     * equipment. The link is handed to openIbanPdf, which also closes the dialog.
     */
    public void getIban(Equipment equipment) {
        dialogProgress = Tools.createLoadingDialog(activity);
        dialogProgress.show();
        LiveData<String> ibanLiveData = accountViewModel.getIban(currentUser, equipment.getId());
        ibanLiveData.observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String pdfUrl) {
                // The observer detaches on its first value, so a later value on the same LiveData
                // does not open the document a second time.
                ibanLiveData.removeObserver(this);
                openIbanPdf(pdfUrl);
            }
        });

    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The host must be MainActivity; the cast throws otherwise. The fields user and equipment
        // of that activity are written throughout this class.
        activity = (MainActivity) getActivity();
        // A new instance starts on the first page even though the static field may still hold an
        // index from an earlier instance.
        currentPosition = 0;
        accountViewModel = new ViewModelProvider(activity).get(AccountViewModel.class);
        transactionHistoryViewModel = new ViewModelProvider(activity).get(TransactionHistoryViewModel.class);
        // These observers use the fragment as lifecycle owner.
        accountViewModel.getUserLiveData().observe(this, this::onUserLoaded);
        accountViewModel.getErrorMessage().observe(this, this::onErrorMessage);

        // Back on this screen opens the logout screen instead of popping the stack. The callback
        // is enabled from the start and is removed with the fragment's lifecycle.
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                activity.showFragment(new LogOutScreenFragment());
            }
        };

        requireActivity().getOnBackPressedDispatcher().addCallback(this, callback);
        // History errors go to showError, which opens ErrorFragment through the activity rather
        // than the nav controller.
        transactionHistoryViewModel.getErrorMessage().observe(this, this::showError);

        // Each history update stops the refresh indicator and rebuilds the pager.
        accountViewModel.getTransactionHistoryLiveData().observe(this, this::onTransactionsLoaded);

    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        // Inflates through data binding; binding gives typed access to the cards, icons, pager,
        // tabs and refresh layout used below.
        binding = DataBindingUtil.inflate(inflater, R.layout.accounts_fragment_layout, container, false);
        return binding.getRoot();

    }

    @Override
    public void onDestroyView() {
        // Clears the static pager and dismisses any open loading dialog so neither keeps holding
        // the destroyed view or its window.
        super.onDestroyView();
        mPager = null;
        if (dialogProgress != null) {
            dialogProgress.dismiss();
            dialogProgress = null;
        }
    }

    /**
     * A non-empty message opens the error destination with the text under "err_message". The view
     * model is then reset to an empty string, the value this check skips, so the same error is not
     * shown again when the observer becomes active once more. Needs navController, which
     * onViewCreated sets.
     */
    private void onErrorMessage(String message) {

        if (!message.equals("")) {
            Bundle bundle = new Bundle();
            bundle.putString("err_message", message);
            navController.navigate(R.id.errorFragment, bundle, null);
            accountViewModel.setErrorMessage("");
        }


    }

    /**
     * Stores the user on both the fragment and the activity. With at least one equipment, the
     * cards follow entry 0 of the unfiltered list, and the pager is rebuilt. With an empty list
     * the pager keeps its current items.
     */
    private void onUserLoaded(User user) {
        currentUser = user;
        activity.user = user;
        equipmentList = user.getEquipmentList();
        if (currentUser.getEquipmentList().size() != 0) {
            // Entry 0 here is taken before refreshViewPager removes bank accounts.
            activateServices(equipmentList.get(0));
            refreshViewPager();
        }

    }


    @Override
    public void onDismiss() {
        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(getResources().getString(R.string.my_accounts));
    }


    @Override
    public void onResume() {
        // Hides the soft keyboard and keeps it hidden while this screen has focus.
        super.onResume();

        if (activity != null) {
            Tools.hideKeyboard(activity);
            activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        }

        // Any failure, such as a host without an action bar or one that is not an
        // AppCompatActivity, is only logged, so resuming continues.
        try {
            ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(getResources().getString(R.string.my_accounts));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Starts from the user the activity already holds and asks the view model to load the
        // current user; the call's return value is not used here. It then resolves the nav
        // controller, sets up the pager and wires the header icons and pull-to-refresh.
        super.onViewCreated(view, savedInstanceState);
        Tools.hideKeyboard(activity);
        currentUser = activity.user;
        accountViewModel.getCurrentUser();
        // The nav controller is looked up on the activity's nav host. Every click handler and
        // onErrorMessage depend on it, so it must be set before they run.
        navController = Navigation.findNavController(getActivity(), R.id.nav_host_fragment);
        binding.iconThree.setOnClickListener(v -> {
            openLocation(v);
        });
        // Must run before any refreshViewPager, which casts the pager's adapter to SlideAdapter.
        viewPagerConfiguration();
        binding.iconOne.setOnClickListener(v -> {
            openBeneficiary(v);
        });
        binding.bannerImage.setOnClickListener(v -> {
            openActivityLogs(v);
        });
        binding.iconTwo.setOnClickListener(v -> {
            openNews(v);
        });
        binding.iconFour.setOnClickListener(v -> {
            openProfile(v);
        });

        // Pull-to-refresh refetches the history of the equipment on the current page.
        binding.refreshLayout.setOnRefreshListener(this::refreshTransactions);

    }


    /**
     * This function is for configure the adapter and viewPager
     */
    private void viewPagerConfiguration() {
        mPager = binding.viewPager;


        // Lets neighbouring pages draw into the pager's padding so their edges stay visible.
        mPager.setClipToPadding(false);

        float pageMarginPx = getResources().getDimension(R.dimen.viewpager_next_item_visible);
        float offsetPx = getResources().getDimension(R.dimen.viewpager_current_item_horizontal_margin);
        // Each unit of page offset shifts a page by the visible edge width plus the current item's
        // margin. For example, 24 px and 32 px give 56 px per unit.
        float pageTranslationX = (pageMarginPx + offsetPx);

        // The language is read once from the "languge" preferences, defaulting to "en". The
        // transformer keeps that value until the pager is set up again.
        SharedPreferences sharedPref = requireContext().getSharedPreferences("languge", Context.MODE_PRIVATE);
        String lang = sharedPref.getString("key_languge", "en");
        mPager.setPageTransformer((page, position) -> applyPageTransform(lang, pageTranslationX, page, position));

        mPager.addItemDecoration(new HorizontalMarginItemDecoration(getContext(), R.dimen.viewpager_current_item_horizontal_margin_custom));

        mPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Keeps currentPosition, the view model's selection, activity.equipment and the
                // card states on the same equipment. The position indexes the filtered
                // equipmentList, which must match the adapter's items.
                currentPosition = position;
                accountViewModel.selectEquipement(equipmentList.get(position));
                activity.equipment = equipmentList.get(position);
                activateServices(equipmentList.get(position));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

                // Pull-to-refresh works only while the pager is idle, so a horizontal swipe does
                // not also start a vertical refresh.
                enableDisableSwipeRefresh(state == ViewPager2.SCROLL_STATE_IDLE);
            }
        });


        // The adapter starts empty and refreshViewPager fills it. A tap on a slide reaches
        // onEquipmentSelected with that slide's position.
        mPager.setAdapter(new SlideAdapter(activity,new ArrayList(),this::onEquipmentSelected));
        // Creates one tab per page; the configure step selects each tab as it is created.
        new TabLayoutMediator(binding.tabLayout, mPager, (tab, position) -> tab.select()).attach();


    }

    private void enableDisableSwipeRefresh(boolean enable) {
        SwipeRefreshLayout refreshLayout = binding.refreshLayout;
        // Refreshing is switched only when the binding holds a refresh layout.
        if (refreshLayout != null) {
            refreshLayout.setEnabled(enable);
        }
    }

    /**
     * Builds and shows the notification bottom sheet. Both of its rows close the sheet, and any
     * exception while building it is only logged.
     */
    private void showSheetDialog() {
        View view = null;
        try {
            view = activity.getLayoutInflater().inflate(R.layout.dialog_bottom_notification_action, null);
            mBottomDialogNotificationAction = new BottomSheetDialog(activity);
            mBottomDialogNotificationAction.setContentView(view);

            mBottomDialogNotificationAction.show();
            LinearLayout linearLayout1 = (LinearLayout) view.findViewById(R.id.container_payment_qr_code);
            linearLayout1.setOnClickListener(this::dismissNotificationSheet);


            LinearLayout linearLayout2 = (LinearLayout) view.findViewById(R.id.container_close);
            linearLayout2.setOnClickListener(this::dismissSheetDialog);
            FrameLayout bottomSheet = (FrameLayout) mBottomDialogNotificationAction.findViewById(R.id.design_bottom_sheet);
            // Removes the sheet container's default background so only the inflated layout's own
            // background is drawn.
            bottomSheet.setBackground(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each service code in the user's list unlocks its card by making it visible; a missing code
     * disables the card and greys it. With a null service list no card is changed. Click listeners
     * are attached in every case, and a disabled view does not run its click listener.
     */
    private void showServices() {

        if (currentUser.getServices() != null) {

            if (currentUser.getServices().contains("S0005")) {

                binding.cardSix.setVisibility(View.VISIBLE);
            } else {
                binding.cardSix.setEnabled(false);
                binding.cardSix.setBackgroundColor(getContext().getColor(R.color.colorDisableGray));
            }

            if (currentUser.getServices().contains("S0002")) {
                binding.cardFive.setVisibility(View.VISIBLE);
            } else {
                binding.cardFive.setEnabled(false);
                binding.cardFive.setBackgroundColor(getContext().getColor(R.color.colorDisableGray));
            }

            if (currentUser.getServices().contains("S0001")) {
                binding.cardNine.setVisibility(View.VISIBLE);
            } else {
                binding.cardNine.setEnabled(false);
                binding.cardNine.setBackgroundColor(getContext().getColor(R.color.colorDisableGray));
            }
            if (currentUser.getServices().contains("BillPayment")) {
                binding.cardOne.setVisibility(View.VISIBLE);
            } else {
                binding.cardOne.setEnabled(false);
                binding.cardOne.setBackgroundColor(getContext().getColor(R.color.colorDisableGray));
            }
            if (currentUser.getServices().contains("S0004")) {
                binding.cardTwo.setVisibility(View.VISIBLE);
            } else {
                binding.cardTwo.setEnabled(false);
                binding.cardTwo.setBackgroundColor(getContext().getColor(R.color.colorDisableGray));
            }
            // The top-up card also needs a non-empty default account and default currency. For
            // example, a user with S00T10 but an empty default currency gets a greyed card.
            if (currentUser.getServices().contains("S00T10") && currentUser.getDefaultAccount() != null
                    && !currentUser.getDefaultAccount().isEmpty() && currentUser.getDefaultCurrency() != null &&
                    !currentUser.getDefaultCurrency().isEmpty()) {
                binding.cardSeven.setVisibility(View.VISIBLE);
            } else {
                binding.cardSeven.setEnabled(false);
                binding.cardSeven.setBackgroundColor(getContext().getColor(R.color.colorDisableGray));
            }
            if (currentUser.getServices().contains("S00D11") && currentUser.getDefaultAccount() != null
                    && !currentUser.getDefaultAccount().isEmpty() && currentUser.getDefaultCurrency() != null &&
                    !currentUser.getDefaultCurrency().isEmpty()) {
                binding.cardFour.setVisibility(View.VISIBLE);
            } else {
                binding.cardFour.setEnabled(false);
                binding.cardFour.setBackgroundColor(getContext().getColor(R.color.colorDisableGray));
            }

        }

        // Cards Three, Ten and Eight have no service or status check here or in activateServices,
        // so they stay as the layout sets them.
        binding.cardSix.setOnClickListener(this::openSendMoney);

        binding.cardFive.setOnClickListener(this::openPushPayment);

        binding.cardNine.setOnClickListener(this::openTransfer);

        binding.cardOne.setOnClickListener(this::openBillPayment);

        binding.cardTwo.setOnClickListener(this::openCashout);

        binding.cardThree.setOnClickListener(this::openConsumptionDashboard);

        binding.cardTen.setOnClickListener(this::openWalletDetail);

        binding.cardEight.setOnClickListener(this::openTransactionHistory);


        binding.cardSeven.setOnClickListener(this::openTopUp);

        binding.cardFour.setOnClickListener(this::openWalletDischarge);



    }

    /**
     * Status 1 enables the seven service cards and then reapplies the per-service rules, so a card
     * whose code the user lacks ends up disabled again. Any other status disables all seven. A
     * null equipment leaves them unchanged.
     */
    private void activateServices(Equipment equipment) {
        if (equipment != null) {
            if (equipment.getStatus() == 1) {
                binding.cardSix.setEnabled(true);
                binding.cardFive.setEnabled(true);
                binding.cardNine.setEnabled(true);
                binding.cardOne.setEnabled(true);
                binding.cardTwo.setEnabled(true);
                binding.cardFour.setEnabled(true);
                binding.cardSeven.setEnabled(true);
                showServices();
            } else {
                binding.cardSix.setEnabled(false);
                binding.cardFive.setEnabled(false);
                binding.cardNine.setEnabled(false);
                binding.cardOne.setEnabled(false);
                binding.cardTwo.setEnabled(false);
                binding.cardFour.setEnabled(false);
                binding.cardSeven.setEnabled(false);
            }
        }
    }


    /***
     * This function fetches the transaction history of the equipment at the current pager position
     */
    private void getEquipTransData() {
        Equipment selectedEquipment;
        if (equipmentList != null && equipmentList.size() > 0) {
            selectedEquipment = equipmentList.get(currentPosition);

            if (selectedEquipment != null) {
                new SimpleDateFormat("yyMMdd", Locale.FRENCH);
                accountViewModel.fetchTransactionHistory(currentUser, selectedEquipment, "", "", "");
            }
        }
    }



    /***
     * This function stops the refresh indicator once the transactions are received
     *
     */
    private void configureTransactions(List<Transaction> transactionList) {

        binding.refreshLayout.setRefreshing(false);


    }

    /***
     * This fun is to show error message
     * @param message : error message
     */
    private void showError(String message) {
        // Unlike onErrorMessage, this shows the message even when it is empty. It is shown through
        // the activity, not the nav controller, and it stops the refresh indicator.
        Bundle bundle = new Bundle();
        bundle.putString("err_message", message);
        ErrorFragment errorFragment = new ErrorFragment();
        errorFragment.setArguments(bundle);
        activity.showFragment(errorFragment);
        binding.refreshLayout.setRefreshing(false);
    }

    /***
     * This function is called when the transaction history is loaded, then refreshes the viewPager
     */
    private void onTransactionsLoaded(List<Transaction> transactionList) {
        // Rebuilding the pager after every history update also moves it back to currentPosition.
        configureTransactions(transactionList);
        refreshViewPager();

    }


    /**
     * This function builds the list of card services
     *
     * @param position : current item position
     * @param tag      : tag for this items for cards or wallet or any type
     */
    private void cardServices(int position, String tag) {
        // Each HomeService pairs an icon, a label and the navigation destination id it opens.
        ArrayList<HomeService> cardServiceList = new ArrayList<>();
        HomeService tempService = new HomeService();
        tempService.setServiceImage(R.drawable.ic_icon_history_4);
        tempService.setServiceName(getResources().getString(R.string.transaction_history));

        tempService.setServiceAction(R.id.transactionHistoryFragment);
        cardServiceList.add(tempService);


        tempService = new HomeService();
        tempService.setServiceImage(R.drawable.ic_baseline_info_24);
        tempService.setServiceName(getResources().getString(R.string.card_detail));

        tempService.setServiceAction(R.id.cardDetailFragment);
        cardServiceList.add(tempService);
    }




    /**
     * This function rebuilds the pager items from the current user's equipments, bank accounts excluded
     */
    private void refreshViewPager() {
        // Rebuilds the pager only when a user and an equipment list exist. Example: equipments
        // [CARD, BANK_ACCOUNT, WALLET] become two pages, with CARD at 0 and WALLET at 1.
        if (currentUser != null && currentUser.getEquipmentList() != null) {
            equipmentList = currentUser.getEquipmentList();


            //Filter list to remove bank accounts from the equipmentList :
            List<Equipment> newEquipmentList = new ArrayList<Equipment>();
            for (Equipment equipment: currentUser.getEquipmentList()){
                // The type check is an exact string match, so any other spelling of the bank type
                // stays in the pager.
                if(!equipment.getType().equals("BANK_ACCOUNT")){
                    newEquipmentList.add(equipment);
                }
            }
            equipmentList = newEquipmentList;
            if (!equipmentList.isEmpty()) {
                // Page 0's equipment becomes the activity's current equipment; onPageSelected
                // replaces it when another page is selected.
                activity.equipment=equipmentList.get(0);
            }

            new JsonSerializer();

            // Orders equipments by status: statuses [1, 0, 1, 2] give [e0, e2, e1] here and [e0,
            // e2] in activeList, and the status 2 entry is in neither.
            equipmentListSorted = new ArrayList<>();
            activeList = new ArrayList<>();
            for (Equipment equipment : equipmentList) {
                if (equipment.getStatus() == 1) {
                    equipmentListSorted.add(equipment);
                    activeList.add(equipment);

                }

            }
            for (Equipment equipment : equipmentList) {
                if (equipment.getStatus() == 0) {
                    equipmentListSorted.add(equipment);

                }
            }

            String userName;
            // Joins the name parts with single spaces, leaving out a null middle or fourth name.
            // For example, first "A", middle null, last "C" and fourth "D" give "A C D".
            String firstName = currentUser.getFirstName();

            if (currentUser.getMiddleName() != null)
                firstName = firstName + " " + currentUser.getMiddleName();
            userName = firstName + " " + currentUser.getLastName();

            if (currentUser.getFourthName() != null)
                userName = userName + " " + currentUser.getFourthName();


            ((SlideAdapter) mPager.getAdapter()).setUserName(userName);
            SharedPreferences sharedPref1 = requireContext().getSharedPreferences("languge", Context.MODE_PRIVATE);
            String lang = sharedPref1.getString("key_languge", "fr");
            lang.equals("ar");

            ((SlideAdapter) mPager.getAdapter()).removeItems();
            ((SlideAdapter) mPager.getAdapter()).addItems(equipmentList, currentUser, userName);
            // Restores the page without animation; ViewPager2 clamps an index beyond the new item
            // count to the last page.
            mPager.setCurrentItem(currentPosition, false);


        }

    }

    /**
     * onClick Listeners
     */
    public interface OnItemClickListener {
        public void onItemClick(int position);
    }


    /**
     * This function fills the service lists shown in the action dialog for each equipment type
     *
     * @param equipment To determine the status of the equipment
     */
    private void initEquipmentServices(Equipment equipment) {
        ArrayList<ServiceObject> cardsServices = new ArrayList<>();
        ServiceObject serviceObject = new ServiceObject();
        // A new dialog instance is created on each call, so the arguments set on it later belong
        // to the equipment just clicked.
        serviceObject.setDialog(new DeactivateCardFragment());
        serviceObject.setIndex(0);
        if (equipment.getStatus() == 1) {
            serviceObject.setName(getString(R.string.deactivate_card));
        } else
            serviceObject.setName(getString(R.string.activate));

        cardsServices.add(serviceObject);
        // The card's own screens, reached from its sheet.
        int[] cardScreens = {R.id.cardSettingFragment, R.id.replaceCardFragment, R.id.requestCardPinFragment, R.id.requestSecondaryCardFragment, R.id.cardConsumptionDashboard};
        int[] cardNames = {R.string.card_settings, R.string.replace_card, R.string.request_card_pin, R.string.request_secondary_card, R.string.consumption_dashboard};
        for (int i = 0; i < cardScreens.length; i++) {
            ServiceObject cardService = new ServiceObject();
            cardService.setFragment(cardScreens[i]);
            cardService.setIndex(i + 1);
            cardService.setName(getString(cardNames[i]));
            cardsServices.add(cardService);
        }
        AppConfig.servicesByType.put("CARD", cardsServices);

        ArrayList<ServiceObject> walletServices = new ArrayList<>();
        ServiceObject serviceObject2 = new ServiceObject();
        serviceObject2.setDialog(new ActionAccountFragment());
        serviceObject2.setIndex(0);
        if (equipment.getStatus() == 1) {
            serviceObject2.setName(getString(R.string.deactivate_wallet));
        } else
            serviceObject2.setName(getString(R.string.activate_wallet));
        walletServices.add(serviceObject2);
        ServiceObject eVoucherService = new ServiceObject();
        eVoucherService.setFragment(R.id.eVoucher_operators_fragment);
        eVoucherService.setIndex(1);
        eVoucherService.setName(getString(R.string.e_voucher));
        walletServices.add(eVoucherService);
        ServiceObject airTimeService = new ServiceObject();
        airTimeService.setFragment(R.id.AirTimeTopUpFragment);
        airTimeService.setIndex(2);
        airTimeService.setName(getString(R.string.airtime_top_up));
        walletServices.add(airTimeService);
        ServiceObject addWalletService = new ServiceObject();
        addWalletService.setFragment(R.id.addAccountFragment);
        addWalletService.setIndex(3);
        addWalletService.setName(getString(R.string.add_wallet));
        walletServices.add(addWalletService);
        AppConfig.servicesByType.put("WALLET", walletServices);


        ArrayList<ServiceObject> bankServices = new ArrayList<>();
        ServiceObject serviceObjcet3 = new ServiceObject();
        serviceObjcet3.setFragment(R.id.nav_checkbook);
        serviceObjcet3.setIndex(0);
        serviceObjcet3.setName(getString(R.string.checkbook_title));
        bankServices.add(serviceObjcet3);

        ServiceObject serviceObjcet5 = new ServiceObject();
        // A destination of 0 means the row does not navigate. showCardActionDialog recognises this
        // row by its label and calls getIban instead.
        serviceObjcet5.setFragment(0);
        serviceObjcet5.setIndex(1);
        serviceObjcet5.setName(getString(R.string.edit_iban_title));
        bankServices.add(serviceObjcet5);

        ServiceObject serviceObjcet6 = new ServiceObject();
        serviceObjcet6.setFragment(R.id.editBankStatementFragment);
        serviceObjcet6.setIndex(2);
        serviceObjcet6.setName(getString(R.string.edit_bank_statement_title));
        bankServices.add(serviceObjcet6);


        AppConfig.servicesByType.put("BANK_ACCOUNT", bankServices);
    }

    private void walletServices(int position, String tag) {
        // Four wallet entries, each pairing an icon, a label and the destination it opens.
        ArrayList<HomeService> walletServiceList = new ArrayList<>();
        HomeService tempService = new HomeService();
        tempService.setServiceImage(R.drawable.operation_log);
        tempService.setServiceName(getResources().getString(R.string.transaction_history));
        tempService.setServiceAction(R.id.transactionHistoryFragment);
        walletServiceList.add(tempService);

        tempService = new HomeService();
        tempService.setServiceImage(R.drawable.wallet_services);
        tempService.setServiceName(activity.getString(R.string.wallet_transactions));
        tempService.setServiceAction(R.id.WalletTransactionFragment);
        walletServiceList.add(tempService);

        tempService = new HomeService();
        tempService.setServiceImage(R.drawable.wallet_information);
        tempService.setServiceName(getResources().getString(R.string.wallet_detail));
        tempService.setServiceAction(R.id.walletDetailFragment);
        walletServiceList.add(tempService);

        tempService = new HomeService();
        tempService.setServiceImage(R.drawable.consumption_chart);
        tempService.setServiceName(getResources().getString(R.string.consumption_dashboard));
        tempService.setServiceAction(R.id.consumptionDashboardFragment);
        walletServiceList.add(tempService);
    }

    /**
     * Shows the action sheet for one equipment, with one row per ServiceObject registered for its
     * type. A type with no registered list shows only the close row. Any exception while building
     * the sheet is only logged.
     */
    private void showCardActionDialog(Equipment equipment) {
        try {

            View view = activity.getLayoutInflater().inflate(R.layout.dialog_bottom_card_actions, null);
            mBottomDialogNotificationAction = new BottomSheetDialog(activity);
            mBottomDialogNotificationAction.setContentView(view);
            mBottomDialogNotificationAction.show();
            Bundle bundle = new Bundle();
            bundle.putString("equipmentId", equipment.getId());

            LinearLayout serviceItems = (LinearLayout) view.findViewById(R.id.container_view);

            List<ServiceObject> serviceObjects = (List<ServiceObject>) AppConfig.servicesByType.get(equipment.getType());

            LinearLayout.LayoutParams params;
            if (serviceObjects != null && serviceObjects.size() > 0) {
                for (int i = 0; i < serviceObjects.size(); i++) {
                    final ServiceObject serviceObject = serviceObjects.get(i);
                    bundle.putString("serviceTag", serviceObject.getTag());
                    View serviceItem = activity.getLayoutInflater().inflate(R.layout.service_item, null);

                    LinearLayout linearLayout = (LinearLayout) serviceItem.findViewById(R.id.container_service);
                    params =
                            new LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.MATCH_PARENT, 90);
                    params.setMargins(0, 0, 0, 1);
                    serviceItem.setLayoutParams(params);
                    TextView titleService = (TextView) serviceItem.findViewById(R.id.title_service);
                    titleService.setText(serviceObject.getName());
                    linearLayout.setOnClickListener(v -> {

                        // Checks run in order: the IBAN label calls getIban, then an attached
                        // dialog is shown as a child fragment, then a non-zero destination is
                        // navigated to. The sheet is closed after whichever applies.
                        if (serviceObject.getName().equals(getString(R.string.edit_iban_title))) {
                            getIban(equipment);
                        } else if (serviceObject.getDialog() != null) {
                            serviceObject.getDialog().setArguments(bundle);
                            serviceObject.getDialog().show(getChildFragmentManager(), "dialog_fragment");
                        } else if (serviceObject.getFragment() != 0) {
                            navController.navigate(serviceObject.getFragment(), bundle, null);
                        }

                        mBottomDialogNotificationAction.dismiss();
                    });
                    serviceItems.addView(serviceItem);

                }
            }

            LinearLayout linearLayout2 = (LinearLayout) view.findViewById(R.id.container_close);
            linearLayout2.setOnClickListener(this::dismissCardActionDialog);
            FrameLayout bottomSheet = (FrameLayout) mBottomDialogNotificationAction.findViewById(R.id.design_bottom_sheet);
            bottomSheet.setBackground(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Closes the most recently created sheet, which the card action sheet's close row expects to
     * be its own.
     */
    private void dismissCardActionDialog(View view) {
        mBottomDialogNotificationAction.dismiss();
    }

    /**
     * Closes the most recently created sheet; used by the notification sheet's action row.
     */
    private void dismissNotificationSheet(View view) {
        mBottomDialogNotificationAction.dismiss();
    }


    private void openLocation(View view) {
        // The header icons open their destinations without arguments.
        navController.navigate(R.id.locationFragment2, null, null);
    }

    private void openNews(View view) {
        navController.navigate(R.id.newsFragment, null, null);
    }

    private void openProfile(View view) {
        navController.navigate(R.id.profileFragment, null, null);
    }

    /**
     * Passes the id of activity.equipment, which onPageSelected and refreshViewPager keep pointing
     * at the shown page's equipment.
     */
    private void openTransactionHistory(View view) {


        Bundle bundle = new Bundle();
        bundle.putString("equipmentId", activity.equipment.getId());
        navController.navigate(R.id.transactionHistoryFragment, bundle, null);
    }

    private void openTransfer(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("equipmentId", activity.equipment.getId());
        navController.navigate(R.id.nav_transfer, bundle, null);
    }

    /**
     * Cash-out and push payment share one destination; the "serviceTag" argument selects which
     * mode it runs in.
     */
    private void openCashout(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("serviceTag", "CASHOUT");
        navController.navigate(R.id.pushPaymentFragment, bundle, null);
    }

    private void openPushPayment(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("serviceTag", "PUSH_PAYMENT");
        navController.navigate(R.id.pushPaymentFragment, bundle, null);
    }

    private void openBeneficiary(View view) {
        navController.navigate(R.id.nav_beneficiary, null, null);
    }

    private void openTopUp(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("equipmentId", activity.equipment.getId());
        navController.navigate(R.id.topUpFragment, bundle, null);
    }

    private void openSendMoney(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("equipmentId", activity.equipment.getId());
        navController.navigate(R.id.sendMoney1Fragment, bundle, null);
    }

    private void openWalletDetail(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("equipmentId", activity.equipment.getId());
        navController.navigate(R.id.walletDetailFragment, bundle, null);
    }



    private void openWalletDischarge(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("equipmentId", activity.equipment.getId());
        navController.navigate(R.id.walletDischargeFragment, bundle, null);
    }

    /**
     * Example: with a full list of [BANK_ACCOUNT, WALLET] and the WALLET page shown, position is 1
     * although the pager shows WALLET at 0. If the equipment is not in the list, indexOf gives -1.
     */
    private void openConsumptionDashboard(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("equipmentId", activity.equipment.getId());
        // The position of the shown equipment in the user's full list, which the dashboard reads.
        bundle.putInt("position", currentUser.getEquipmentList().indexOf(activity.equipment));
        navController.navigate(R.id.consumptionDashboardFragment, bundle, null);
    }

    private void openActivityLogs(View view) {
        navController.navigate(R.id.activityLogsFragment, null, null);
    }

    /**
     * This fun. fills the services of the clicked equipment and shows its action dialog
     *
     * @param position : position of the clicked equipment
     */

    private void onEquipmentSelected(int position) {
        initEquipmentServices(equipmentList.get(position));
        if (currentUser.getServices().contains("S0015") || currentUser.getServices().contains("S0016")) {
            showCardActionDialog(equipmentList.get(position));
        }

    }
    private void dismissSheetDialog(View view){
        mBottomDialogNotificationAction.dismiss();
    }
    /**
     * Called by pull-to-refresh; the refresh indicator stops when history or an error arrives
     * through the observers.
     */
    private void refreshTransactions()
    {
        getEquipTransData();

    }
    private void openBillPayment(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("equipmentId", activity.equipment.getId());
        navController.navigate(R.id.nav_bill_payment, bundle, null);
    }

    /**
     * Needs dialogProgress from getIban, since it dismisses that dialog first. It then offers a
     * chooser of apps that can view the link as a PDF.
     */
    private void openIbanPdf(String pdfUrl){

        dialogProgress.dismiss();
        Intent pdfIntent = new Intent(Intent.ACTION_VIEW);
        pdfIntent.setDataAndType(Uri.parse(pdfUrl), "application/pdf");
        Intent intent = Intent.createChooser(pdfIntent, "");
        // Starts the chooser as a new task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);

    }

    // Static bridges through which the shared listener and observer classes (ClickDispatcher,
    // AccountsObserver, AccountsItemClickListener, AccountsCallbackDispatcher) reach this fragment.
    public static void configureTab(com.google.android.material.tabs.TabLayout.Tab tab, int position) {
        tab.select();
    }

    /**
     * Each bridge below calls the private method of the same name on the given fragment, so it
     * inherits that method's needs, such as a set nav controller and activity.equipment.
     */
    public static void openBillPayment(AccountsFragment fragment, View view) {
        fragment.openBillPayment(view);
    }

    public static void openTransfer(AccountsFragment fragment, View view) {
        fragment.openTransfer(view);
    }

    public static void openPushPayment(AccountsFragment fragment, View view) {
        fragment.openPushPayment(view);
    }

    public static void openSendMoney(AccountsFragment fragment, View view) {
        fragment.openSendMoney(view);
    }

    public static void dismissCardActionDialog(AccountsFragment fragment, View view) {
        fragment.dismissCardActionDialog(view);
    }

    public static void openProfile(AccountsFragment fragment, View view) {
        fragment.openProfile(view);
    }

    public static void openNews(AccountsFragment fragment, View view) {
        fragment.openNews(view);
    }

    public static void openActivityLogs(AccountsFragment fragment, View view) {
        fragment.openActivityLogs(view);
    }

    public static void openBeneficiary(AccountsFragment fragment, View view) {
        fragment.openBeneficiary(view);
    }

    public static void openLocation(AccountsFragment fragment, View view) {
        fragment.openLocation(view);
    }

    public static void dismissSheetDialog(AccountsFragment fragment, View view) {
        fragment.dismissSheetDialog(view);
    }

    public static void dismissNotificationSheet(AccountsFragment fragment, View view) {
        fragment.dismissNotificationSheet(view);
    }

    public static void openWalletDischarge(AccountsFragment fragment, View view) {
        fragment.openWalletDischarge(view);
    }

    public static void openTopUp(AccountsFragment fragment, View view) {
        fragment.openTopUp(view);
    }

    public static void openTransactionHistory(AccountsFragment fragment, View view) {
        fragment.openTransactionHistory(view);
    }

    public static void openConsumptionDashboard(AccountsFragment fragment, View view) {
        fragment.openConsumptionDashboard(view);
    }

    public static void openCashout(AccountsFragment fragment, View view) {
        fragment.openCashout(view);
    }

    public static void openWalletDetail(AccountsFragment fragment, View view) {
        fragment.openWalletDetail(view);
    }

    /**
     * The position indexes the fragment's filtered equipmentList.
     */
    public static void onEquipmentSelected(AccountsFragment fragment, int position) {
        fragment.onEquipmentSelected(position);
    }

    /**
     * Stops the refresh indicator and rebuilds the pager of the given fragment.
     */
    public static void onTransactionsLoaded(AccountsFragment fragment, List<Transaction> transactionList) {
        fragment.onTransactionsLoaded(transactionList);
    }

    public static void showError(AccountsFragment fragment, String message) {
        fragment.showError(message);
    }

    /**
     * Empty messages are skipped, as in the private handler.
     */
    public static void onErrorMessage(AccountsFragment fragment, String message) {
        fragment.onErrorMessage(message);
    }

    /**
     * Expects a non-null user, since the handler reads its equipment list directly.
     */
    public static void onUserLoaded(AccountsFragment fragment, User user) {
        fragment.onUserLoaded(user);
    }

    /**
     * Valid only after getIban has shown the loading dialog and before onDestroyView clears it.
     */
    public static void openIbanPdf(AccountsFragment fragment, String pdfUrl) {
        fragment.openIbanPdf(pdfUrl);
    }
}
