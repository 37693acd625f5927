/*
 * Displays the voucher just bought and lets the user share it, copy its PIN or return home. Data
 * comes from the activity-scoped AirTimeTopUpViewModel: getEvoucher supplies the operator, service
 * and product labels and a Base64 icon, and getPurchaseVoucherResponse supplies the voucher
 * details. Only the first detail entry is shown or shared. Back presses are swallowed two ways, by
 * an OnBackPressedCallback with an empty handler and by a key listener on the root view, so the
 * user leaves through the home button. A PDF export of the root view, gated on storage
 * permissions, is also defined.
 */
package com.s2m.yemenpostcustomer.Modules.AirTimeTopUp.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.binding.VoucherBaseBinding;
import app.permission.MultiplePermissionsHandler;
import app.permission.PdfGenerator;
import app.permission.PermissionErrorHandler;

import com.gkemon.XMLtoPDF.PdfGeneratorListener;
import com.gkemon.XMLtoPDF.model.FailureResponse;
import com.gkemon.XMLtoPDF.model.SuccessResponse;
import com.karumi.dexter.Dexter;
import com.s2m.yemenpost.customer.android.R;
import com.s2m.yemenpostcustomer.Model.User;
import com.s2m.yemenpostcustomer.Modules.AirTimeTopUp.model.Evoucher;
import com.s2m.yemenpostcustomer.Modules.AirTimeTopUp.model.PurchaseVoucherResponse;
import com.s2m.yemenpostcustomer.Modules.AirTimeTopUp.viewmodel.AirTimeTopUpViewModel;
import com.s2m.yemenpostcustomer.base.MainActivity;

import java.util.ArrayList;
import java.util.Arrays;

import androidx.navigation.NavController;

public class AirTimeTopUpSuccessFragment extends Fragment {

    private VoucherBaseBinding binding;
    private AirTimeTopUpViewModel airTimeTopUpViewModel;
    private NavController navController;
    private MainActivity activity;
    private User currentUser;
    Evoucher currentEvoucher;
    PurchaseVoucherResponse purchaseVoucherResponse;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // An enabled callback whose handler does nothing, so the system back action is consumed
        // instead of popping this screen. addCallback(this, ...) ties it to this fragment's
        // lifecycle.
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {

            }
        };
        requireActivity().getOnBackPressedDispatcher().addCallback(this, callback);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = (MainActivity) getActivity();
        currentUser = activity.user;
        airTimeTopUpViewModel = new ViewModelProvider(activity).get(AirTimeTopUpViewModel.class);
        // Hides the action bar's up arrow when the activity has an action bar, removing the other
        // visible way back.
        if (activity.getSupportActionBar() != null)
            activity.getSupportActionBar().setDisplayHomeAsUpEnabled(false);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        this.binding = (VoucherBaseBinding) databinding.DataBindingInflater.inflate(inflater, R.layout.air_time_top_up_success_fragment_layout, container);
        final View view = binding.getRoot();
        // The root view must be focusable and focused to receive key events. The listener then
        // consumes the back key's ACTION_DOWN and lets every other key through.
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        view.setOnKeyListener(new View.OnKeyListener(){
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if( event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK ) {
                    return true;
                }
                return false;
            }});
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        navController = androidx.navigation.Navigation.findNavController(activity, R.id.nav_host_fragment);
        currentEvoucher = airTimeTopUpViewModel.getEvoucher();
        binding.mnoLabel.setText(currentEvoucher.getMnoLabel());
        binding.serviceLabel.setText(currentEvoucher.getServiceLabel());
        binding.productLabel.setText(currentEvoucher.getProductLabel());

        try{
            // The icon arrives as a Base64 string. Decoding errors are caught and logged, so a bad
            // icon leaves the image unset without stopping the rest of the screen.
            byte[] decodedString = Base64.decode(currentEvoucher.getMnoIcon(), Base64.DEFAULT);
            Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
            binding.mnoIcon.setImageBitmap(decodedByte);
        }catch (Exception ex){
            ex.printStackTrace();
        }
        purchaseVoucherResponse = airTimeTopUpViewModel.getPurchaseVoucherResponse();
        // A null or empty detail list leaves the four voucher fields with their layout text;
        // otherwise the first entry fills them.
        if (purchaseVoucherResponse.getVoucherDetList() != null 
                && !purchaseVoucherResponse.getVoucherDetList().isEmpty()) {
            binding.serialNumber.setText(purchaseVoucherResponse.getVoucherDetList().get(0).getVoucherSerial());
            binding.pinCode.setText(purchaseVoucherResponse.getVoucherDetList().get(0).getPinCode());
            binding.expiryDate.setText(purchaseVoucherResponse.getVoucherDetList().get(0).getExpiryDate());
            binding.otherInfo.setText(purchaseVoucherResponse.getVoucherDetList().get(0).getOtherInfo());
        }

        binding.homeButton.setOnClickListener(this::homeClick);
        binding.shareButton.setOnClickListener(this::shareClick);
        binding.pinCode.setOnClickListener(this::copyPinClick);
    }
    /**
     * Static entry points that run the private click handlers on a given fragment instance.
     */
    public static void onHomeClick(AirTimeTopUpSuccessFragment fragment, View view) {
        fragment.homeClick(view);
    }

    public static void onShareClick(AirTimeTopUpSuccessFragment fragment, View view) {
        fragment.shareClick(view);
    }

    public static void onCopyPinClick(AirTimeTopUpSuccessFragment fragment, View view) {
        fragment.copyPinClick(view);
    }

    /**
     * Puts link on the clipboard as plain text with code as the clip's label, then echoes the
     * copied text in a toast; copyPinClick passes the displayed PIN as both.
     */
    private void copyPinEvoucher(String code, String link) {
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText(code, link);
        clipboard.setPrimaryClip(clip);
        Toast.makeText(activity, link, Toast.LENGTH_SHORT).show();
    }

    private void homeClick(View view) {
        // Pops back to the home destination and keeps it on the stack, since inclusive is false.
        navController.popBackStack(R.id.nav_home,false);
    }

    private void shareClick(View view) {
        shareEvoucher();
    }
    private void copyPinClick(View view) {
        copyPinEvoucher(binding.pinCode.getText().toString(), binding.pinCode.getText().toString());
    }

    /**
     * Builds a PdfGenerator over the whole root view, with the file name "Evoucher", shouldOpen
     * set and listener callbacks that do nothing.
     */
    private void printEvoucher() {
        PdfGenerator pdfBuilder = new PdfGenerator();
        pdfBuilder.pageWidth = 0;
        pdfBuilder.pageHeight = 0;
        pdfBuilder.viewList = new ArrayList<>();
        pdfBuilder.shouldOpen = true;
        pdfBuilder.context = activity;
        View[] views = {binding.getRoot()};
        pdfBuilder.viewList = new ArrayList<>(Arrays.asList(views));
        pdfBuilder.fileName = "Evoucher";
        pdfBuilder.shouldOpen = true;
        pdfBuilder.executor = new PdfGeneratorListener() {
            @Override
            public void onFailure(FailureResponse failureResponse) {}

            @Override
            public void onSuccess(SuccessResponse successResponse) {}

            @Override
            public void onFinishPDFGeneration() {}

            @Override
            public void onStartPDFGeneration() {}

            @Override
            public void showLog(String message) {}
        };
        // generate right away when storage permissions are granted, otherwise ask for them first
        Context context = pdfBuilder.context;
        // A null context is passed to the builder's handleError as an IllegalStateException. A
        // checkSelfPermission result of 0 is PackageManager.PERMISSION_GRANTED, and both read and
        // write must report it.
        if (context == null) {
            pdfBuilder.handleError(new IllegalStateException("Context is null"));
        } else if (androidx.core.content.ContextCompat.checkSelfPermission(context, "android.permission.READ_EXTERNAL_STORAGE") == 0
                && androidx.core.content.ContextCompat.checkSelfPermission(context, "android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
            pdfBuilder.onPermissionsGranted();
            return;
        }
        pdfBuilder.showMessage("WRITE_EXTERNAL_STORAGE and READ_EXTERNAL_STORAGE Permission is not given. Permission taking popup (using https://github.com/Karumi/Dexter) is going to be shown");
        // The builder is handed to both MultiplePermissionsHandler and PermissionErrorHandler,
        // which receive the request's result and its errors.
        Dexter.withContext(pdfBuilder.context)
                .withPermissions("android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.READ_EXTERNAL_STORAGE").withListener(new MultiplePermissionsHandler(pdfBuilder))
                .withErrorListener(new PermissionErrorHandler(pdfBuilder)).check();
    }

    /**
     * Builds a plain-text share message from the first voucher entry, as the display does, and
     * opens a chooser. Lines are joined with "\n": the intro string, then "serial label : serial",
     * "PIN label : pin" and "expiry label : date"; otherInfo is not included.
     */
    private void shareEvoucher() {
        String shareBody = getContext().getString(R.string.please_find_voucher_details_below);
        String serialVoucher = getContext().getString(R.string.voucher_serial)
                + " : "+ purchaseVoucherResponse.getVoucherDetList().get(0).getVoucherSerial();

        String pinVoucher = getContext().getString(R.string.pin_evoucher)
                + " : "+ purchaseVoucherResponse.getVoucherDetList().get(0).getPinCode();

        String expiryDateVoucher = getContext().getString(R.string.expiry_date)
                + " : "+ purchaseVoucherResponse.getVoucherDetList().get(0).getExpiryDate();

        shareBody = shareBody + "\n" + serialVoucher + "\n" + pinVoucher + "\n" + expiryDateVoucher;
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
        startActivity(Intent.createChooser(sendIntent, "Evoucher Detail"));
    }
}
