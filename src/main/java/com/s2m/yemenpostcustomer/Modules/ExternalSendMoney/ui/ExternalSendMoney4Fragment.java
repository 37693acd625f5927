/*
 * Shows the receipt of a completed external money transfer and lets the user save it as an image
 * or share it. onCreate takes the signed-in user from MainActivity and the SendMoneyViewModel
 * scoped to that activity. onViewCreated reads the selected transfer and its fees from that view
 * model and writes them into the bound layout. The share button opens a bottom sheet whose save,
 * share and close rows call back through ExternalSendMoney4ClickListener, and saving may first ask
 * for storage permissions, finishing in onRequestPermissionsResult.
 */
package com.s2m.yemenpostcustomer.Modules.ExternalSendMoney.ui;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.s2m.yemenpost.customer.android.R;
import com.s2m.yemenpostcustomer.Model.SendMoney;
import com.s2m.yemenpostcustomer.Model.User;
import com.s2m.yemenpostcustomer.Modules.Accounts.ui.NavigationClickListener;
import com.s2m.yemenpostcustomer.Modules.ExternalSendMoney.viewmodel.SendMoneyViewModel;
import com.s2m.yemenpostcustomer.base.MainActivity;
import com.s2m.yemenpostcustomer.utils.Tools;

import app.binding.ShareTransactionBindingBase;

public class ExternalSendMoney4Fragment extends Fragment {

    MainActivity activity;
    /**
     * Request code that ties the requestPermissions call in saveView to the check in
     * onRequestPermissionsResult; results with any other code are ignored there.
     */
    private static final int PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE = 1;
    private User currentUser;
    /**
     * Replaced in onViewCreated by the view model's selected item, which may be null.
     */
    private SendMoney sendMoney = new SendMoney();
    ShareTransactionBindingBase binding;
    SendMoneyViewModel sendMoneyViewModel;
    /**
     * Built anew each time the sheet opens; the save, share and close handlers dismiss whichever
     * sheet was built last.
     */
    private BottomSheetDialog mBottomDialogNotificationAction;

    public static ExternalSendMoney4Fragment newInstance() {
        Bundle args = new Bundle();

        ExternalSendMoney4Fragment fragment = new ExternalSendMoney4Fragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast requires a MainActivity host; the user and the view model are read here, before
        // any view exists, because onViewCreated uses both.
        this.activity = (MainActivity)this.getActivity();
        this.currentUser = this.activity.user;
        // Scoping the provider to the activity rather than this fragment yields the same
        // SendMoneyViewModel instance as any other fragment asking that activity's provider, which
        // is how the selected transfer and its fees reach this receipt.
        this.sendMoneyViewModel = new ViewModelProvider(this.activity).get(SendMoneyViewModel.class);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root;
        // attachToRoot is false because the fragment manager attaches the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.external_sendmoney4_fragment_layout, container, false);
        root = binding.getRoot();
        return root;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if(requestCode == PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE) {
            // Only grantResults[0] decides; with an empty or denied result nothing is saved and no
            // message appears.
            if(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Tools.saveLayoutAsImage(binding.receiptContainer);
                Toast.makeText(activity, activity.getString(R.string.saved_successfully), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Hides the up arrow, in line with the back press being consumed in onAttach.
        activity.getSupportActionBar().setDisplayHomeAsUpEnabled(false);

        // The selection is read once, so later changes to that LiveData do not refresh this
        // screen.
        this.sendMoney = sendMoneyViewModel.getSelectItem().getValue();
        NavController navController = Navigation.findNavController(this.getActivity(), R.id.nav_host_fragment);
        binding.homeButton.setOnClickListener(new NavigationClickListener(navController, 2));

        // With no selected transfer every receipt field keeps its layout default, while the share
        // button below is still wired.
        if(sendMoney != null) {
            binding.senderPhone.setText(currentUser.getPhone());
            binding.beneficiaryName.setText(sendMoney.getBeneficiaryName());
            // An empty beneficiary phone hides the whole row instead of showing a blank value;
            // getBeneficiaryPhone has to return non-null here.
            if(sendMoney.getBeneficiaryPhone().length() == 0)
                binding.beneficiaryPhoneContainer.setVisibility(View.GONE);
            else
                binding.beneficiaryPhone.setText(sendMoney.getBeneficiaryPhone());
            binding.identificationNumber.setText(sendMoney.getIdentificationNumber());
            // The currency code comes from the transfer's equipment, so amount and fees are
            // formatted in the same currency.
            binding.amount.setText(Tools.formatCurrency(sendMoney.getEquipment().getCurrencyAlphaCode(), sendMoney.getAmount()));
            binding.memo.setText(sendMoney.getMemo());
            binding.cardlessReference.setText(sendMoney.getCardlessReference());
            binding.expiryDate.setText(sendMoney.getExpiryDate());

            // Fees arrive as text; for example "12.5" parses to 12.5 and is formatted with the
            // currency code, while text that is not a number leaves the fee field empty.
            String feesStr = "";
            try{
                Double fees = Double.valueOf(sendMoneyViewModel.getSelectItemFees().getValue());
                feesStr = Tools.formatCurrency(sendMoney.getEquipment().getCurrencyAlphaCode(), fees);
            }catch (NumberFormatException e){ e.printStackTrace(); }
            binding.fees.setText(feesStr);
        }

        String FirstName = "";
        if(currentUser.getFirstName() != null)
            FirstName = currentUser.getFirstName();
        String LastName = "";
        if(currentUser.getLastName() != null)
            LastName = currentUser.getLastName();
        // Type 3 falls to the listener's default branch, onShowDialogClick, which opens the
        // save/share sheet rather than sharing directly.
        binding.shareButton.setOnClickListener(new ExternalSendMoney4ClickListener(this, 3));

    }

    private void saveView() {
        // From API 33 on no permission is checked and the image is saved at once; below it, the
        // first permission not yet granted triggers one request for the whole list and returns,
        // with saving resumed in onRequestPermissionsResult.
        if(Build.VERSION.SDK_INT < 33) {
            for (String permission : Tools.getRequiredPermissions()) {
                if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                    requestPermissions(Tools.getRequiredPermissions(), PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE);
                    return;
                }
            }
        }
        Tools.saveLayoutAsImage(binding.receiptContainer);
        Toast.makeText(activity, activity.getString(R.string.saved_successfully), Toast.LENGTH_SHORT).show();
    }

    private void shareView() {
        // Shares the same receiptContainer view that saveView renders to an image.
        Tools.shareLayout(activity, binding.receiptContainer);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Back presses are consumed so the user cannot leave this screen with the back button.
        OnBackPressedCallback backDispayCallback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
            }
        };
        // Passing this fragment as lifecycle owner keeps the callback active only while the
        // fragment is at least started and removes it when the fragment is destroyed.
        this.requireActivity().getOnBackPressedDispatcher().addCallback(this, backDispayCallback);
    }

    public static void onShowDialogClick(ExternalSendMoney4Fragment fragment, View v) {
        fragment.openShareDialog(v);
    }

    private void openShareDialog(View v) {
        showShareShaveDialog();
    }

    private void showShareShaveDialog() {
        try {
            View view = activity.getLayoutInflater().inflate(R.layout.dialog_bottom_card_actions, null);
            // The sheet is shown before its rows are added; rows added afterwards still appear
            // because they join the live view hierarchy.
            mBottomDialogNotificationAction = new BottomSheetDialog(activity);
            mBottomDialogNotificationAction.setContentView(view);
            mBottomDialogNotificationAction.show();
            ViewGroup.LayoutParams params = null;
            View item = null;

            ViewGroup parent = (LinearLayout) view.findViewById(R.id.container_view);
            // Both rows share one params object: full width, a height of 90 pixels and a 1-pixel
            // bottom margin that leaves a thin gap between rows.
            params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 90);
            ((ViewGroup.MarginLayoutParams) params).setMargins(0, 0, 0, 1);

            item = activity.getLayoutInflater().inflate(R.layout.service_item, null);
            ViewGroup item_container = (LinearLayout) item.findViewById(R.id.container_service);
            item.setLayoutParams(params);
            ((TextView)item.findViewById(R.id.title_service)).setText(this.getString(R.string.save));
            // The listener sits on the inner container_service view, so the click is handled there
            // and not on the row's root.
            item_container.setOnClickListener(new ExternalSendMoney4ClickListener(this, 0));
            parent.addView(item);

            item = activity.getLayoutInflater().inflate(R.layout.service_item, null);
            item_container = (LinearLayout) item.findViewById(R.id.container_service);
            item.setLayoutParams(params);
            ((TextView)item.findViewById(R.id.title_service)).setText(this.getString(R.string.share));
            // Same row layout as save; only the title and the listener's type code differ.
            item_container.setOnClickListener(new ExternalSendMoney4ClickListener(this, 1));
            parent.addView(item);

            parent = (LinearLayout) view.findViewById(R.id.container_close);
            // Type 2 only dismisses the sheet.
            parent.setOnClickListener(new ExternalSendMoney4ClickListener(this, 2));

            // design_bottom_sheet is the Material frame that wraps the content; clearing its
            // background lets the inflated layout's own background show, and any exception here or
            // above is printed, leaving the sheet as far as it got.
            FrameLayout frame = mBottomDialogNotificationAction.findViewById(R.id.design_bottom_sheet);
            frame.setBackground(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void onHomeClick(NavController navController, View v) {
        navigateHome(navController, v);
    }

    private static void navigateHome(NavController navController, View v) {
        // inclusive is false, so nav_home itself stays on the stack; if nav_home is not on the
        // back stack, popBackStack returns false and nothing changes.
        navController.popBackStack(R.id.nav_home, false);
    }

    public static void onShareClick(ExternalSendMoney4Fragment fragment, View v) {
        fragment.shareFromDialog(v);
    }

    private void shareFromDialog(View v) {
        // Shares first, then closes the sheet stored by showShareShaveDialog.
        shareView();
        mBottomDialogNotificationAction.dismiss();
    }

    public static void onSaveClick(ExternalSendMoney4Fragment fragment, View v) {
        fragment.saveFromDialog(v);
    }

    private void saveFromDialog(View v) {
        // When a permission request is needed, the sheet closes before the user answers, and the
        // save happens later in onRequestPermissionsResult.
        saveView();
        mBottomDialogNotificationAction.dismiss();
    }

    public static void onCancelClick(ExternalSendMoney4Fragment fragment, View v) {
        fragment.dismissDialog(v);
    }

    private void dismissDialog(View v) {
        mBottomDialogNotificationAction.dismiss();
    }
}
