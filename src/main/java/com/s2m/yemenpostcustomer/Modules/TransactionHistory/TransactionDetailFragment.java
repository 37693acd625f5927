/*
 * Shows one transaction and the equipment it belongs to, a wallet, card or bank account, in a
 * data-bound card layout. onCreate takes the signed-in user from MainActivity and reads the
 * serialized Transaction and Equipment from the fragment arguments. onCreateView inflates the
 * binding, and onViewCreated fills the equipment block and the transaction block, each only when
 * its argument was present. The share icon opens the system share chooser with a plain-text
 * intent.
 */
package com.s2m.yemenpostcustomer.Modules.TransactionHistory;

import androidx.lifecycle.ViewModelProvider;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.s2m.yemenpost.customer.android.R;
import com.s2m.yemenpostcustomer.Model.Equipment;
import com.s2m.yemenpostcustomer.Model.Transaction;
import com.s2m.yemenpostcustomer.Model.User;
import com.s2m.yemenpostcustomer.Modules.TransactionHistory.api.TransactionHistoryResponse;
import com.s2m.yemenpostcustomer.Modules.TransactionHistory.viewmodel.TransactionHistoryViewModel;
import com.s2m.yemenpostcustomer.base.MainActivity;
import com.s2m.yemenpostcustomer.utils.Tools;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import text.StringUtils;

import network.AppConfig;

import app.binding.CardDetailsBinding;

import databinding.DataBindingInflater;

public class TransactionDetailFragment extends Fragment {

    private NavController navController;
    private CardDetailsBinding binding;
    private TransactionHistoryViewModel transactionHistoryViewModel;
    private TransactionHistoryResponse transactionHistory;
    private User currentUser;
    private MainActivity activity;
    private Transaction transaction = null;
    private Equipment equipment = null;

    /**
     * Fills the equipment block: builds the sender's full name, the balance text and the equipment
     * number, then sets a label and an icon by type. For CARD, titleOne and titleTwo are set here
     * and then overwritten.
     */
    private void configureEquipmentInformation() {
        // We set the information about the the sender
        String senderName = currentUser.getFirstName();
        // Add middle name if exists
        if (currentUser.getMiddleName() != null) {
            // Optional parts are added with a leading space only when non-null, so first "A", last
            // "C" and no middle or fourth name give "A C".
            senderName = StringUtils.concat(senderName, " ").append(currentUser.getMiddleName()).toString();
        }
        senderName = StringUtils.concat(senderName, " ").append(currentUser.getLastName()).toString();
        if (currentUser.getFourthName() != null) {
            senderName = StringUtils.concat(senderName, " ").append(currentUser.getFourthName()).toString();
        }

        Double balance = equipment.getBalance();
        String formattedData = Tools.formatCurrency(equipment.getCurrencyAlphaCode(), balance);

        if (AppConfig.showBalance) {
            binding.titleTwo.setText(formattedData);
        } else {
            // Mask all but the last four characters
            int length = formattedData.length(), lengthStars = length - 4;
            // Masks all but the last four characters: a 10-character formatted balance gives six
            // stars followed by its last four characters. The formatted string needs at least four
            // characters, since substring(length - 4) requires it.
            StringBuilder builderS = new StringBuilder();
            for (int i = 0; i < lengthStars; i++) {
                builderS.append("*");
            }
            String backNumber = formattedData.substring(formattedData.length() - 4);
            // The stars plus the visible tail are passed to Tools.applyPattern as the pattern, and
            // its result is what gets shown.
            formattedData = Tools.applyPattern(formattedData, builderS + backNumber);
            binding.titleTwo.setText(formattedData);
        }


        // Equipment id is the default number shown; the CARD branch replaces it with the spaced
        // masked PAN.
        binding.titleOne.setText(equipment.getId());
        // When balance display is on, shows the raw Double, for example "1250.0", and a null balance
        // as "null". Otherwise shows the masked balance.
        binding.titleThree.setText(AppConfig.showBalance ? String.valueOf(equipment.getBalance()) : formattedData);
        // Label for equipment number should be separated
        if (equipment.getType().equals("WALLET")) {
            // Types are matched exactly and case-sensitively; any type other than the three listed
            // leaves textFive and imageOne as the layout defines them.
            binding.textFive.setText("Wallet Number");
            binding.imageOne.setBackgroundResource(R.drawable.ic_wallet_icon);
        } else if (equipment.getType().equals("CARD")) {
            binding.textFive.setText("Card Number");
            // EquipNumber is maskedPan
            String maskedPan = equipment.getMaskedPan();
            // Puts a space after each full group of four characters except one that ends the
            // string: "1234********5678" becomes "1234 **** **** 5678", and 15 characters end in a
            // group of three.
            maskedPan = maskedPan.replaceAll("....(?!$)", "$0 ");
            binding.titleOne.setText(maskedPan);
            // Name on card equals customer name (user)
            binding.titleTwo.setText(senderName);
            binding.imageOne.setBackgroundResource(R.drawable.ic_icon_card);
        } else if (equipment.getType().equals("BANK_ACCOUNT")) {
            binding.textFive.setText("Bank Account Number");
            binding.imageOne.setBackgroundResource(R.drawable.ic_icon_account);
        }

        // The share listener is attached only when equipment was passed, because this method runs
        // only then.
        binding.imageTwo.setOnClickListener(view -> shareTransactionDetails(view));
    }

    /**
     * Fills the transaction block: signed amount, time, reference, type and beneficiary, and shows
     * or hides the optional rows.
     */
    private void configureTransactionInformation() {
        // We set the information about the receiver
        String sign = transaction.getSign();
        String formattedData;
        try {
            // A decimal comma is turned into a point before parsing, so "12,50" becomes 12.5, and
            // the sign string is put in front of the formatted amount.
            Double amount = Double.parseDouble(transaction.getAmount().replaceAll(",", "."));
            formattedData = sign + Tools.formatCurrency(transaction.getCurrency(), amount);
        } catch (
                NumberFormatException e) {
            e.printStackTrace();
            // An amount that cannot be parsed leaves the amount text empty and does not stop the
            // rest of the screen from filling.
            formattedData = "";
        }

        binding.textSeven.setText(formattedData);
        binding.textEight.setText(Tools.formatTimestamp(transaction.getDate()));
        binding.textSix.setText(transaction.getReference());
        binding.textTen.setText(transaction.getTransactionType());

        binding.titleFour.setText(transaction.getBeneficiary());

        // The third row and its divider are hidden for every transaction.
        binding.layoutThree.setVisibility(View.GONE);
        binding.dividerThree.setVisibility(View.GONE);

        // The beneficiary row is hidden only for null; an empty string still shows an empty row.
        if (transaction.getBeneficiary() == null) {
            binding.layoutTwo.setVisibility(View.GONE);
            binding.dividerTwo.setVisibility(View.GONE);
        }
        // The description row is made visible only for a non-empty description; otherwise it keeps
        // the visibility the layout gives it.
        if (transaction.getTrxDescription() != null && !transaction.getTrxDescription().isEmpty()) {
            binding.layoutOne.setVisibility(View.VISIBLE);
            binding.dividerOne.setVisibility(View.VISIBLE);
            binding.textNine.setText(transaction.getTrxDescription() != null ? transaction.getTrxDescription() : "");
        }
    }

    /**
     * Static entry point that takes the fragment explicitly and delegates to its private share
     * method.
     */
    public static void onShareClick(TransactionDetailFragment fragment, View view) {
        fragment.shareTransactionDetails(view);
    }

    private void shareTransactionDetails(View view) {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, "Text I want to share.");
        sendIntent.setType("text/plain");

        // Wraps the send intent in a chooser titled "Transaction Detail" so the user picks the
        // target app; startActivity needs the fragment to be attached.
        Intent shareIntent = Intent.createChooser(sendIntent, "Transaction Detail");
        startActivity(shareIntent);
    }

    private void updateInfo() {
        String accountEquipId = transactionHistory.getEquiptype() == null ? "" : transactionHistory.getEquiptype();
        binding.textFive.setText(accountEquipId);

        String cardId = transactionHistory.getEquipNumber() != null ? transactionHistory.getEquipNumber() : "";
        binding.textSix.setText(cardId);

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Assumes the host is MainActivity; any other host makes this cast throw.
        activity = (MainActivity) getActivity();
        // Get current user
        currentUser = activity.user;
        // Scoping the view model to the activity lets it share one instance with other fragments
        // of the same activity.
        transactionHistoryViewModel = new ViewModelProvider(activity).get(TransactionHistoryViewModel.class);
        // Without arguments, transaction and equipment stay null and onViewCreated fills neither
        // block.
        if (getArguments() != null) {
            transaction = (Transaction) getArguments().getSerializable("transaction");
            equipment = (Equipment) getArguments().getSerializable("equipment");
        }

    }

    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {

        // Kept in a field because the configure methods write to the binding after this method
        // returns.
        binding = (CardDetailsBinding) DataBindingInflater.inflate(inflater, R.layout.transaction_detail_fragment_layout, container);
        View view = binding.root;
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Looked up through the activity's nav host because the fragment's view is not yet
        // attached to a NavController here.
        navController = Navigation.findNavController(activity, R.id.nav_host_fragment);

        // The equipment block runs before the transaction block, and each runs only for a non-null
        // argument.
        if (equipment != null) {
            configureEquipmentInformation();
        }
        if (transaction != null) {
            configureTransactionInformation();
        }
    }


}
