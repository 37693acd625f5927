/*
 * Lets the user start a push payment or cash-out by live camera scan, by picking a gallery image,
 * or by manual entry, and feeds each path into the activity-scoped QrCodeViewModel before
 * navigating to the info screen. onCreate resolves the QR and account view models and takes the
 * service tag from the arguments, defaulting to "PUSH_PAYMENT". onViewCreated then publishes that
 * tag to the view model and AppConfig and wires the three buttons. Gallery images are decoded here
 * with ZXing and the text is handed to QrCodeScannerActivity, so camera and gallery both come back
 * as request 49. That result's "qrString" is split into a phone and an optional amount.
 */
package com.s2m.yemenpostcustomer.Modules.QrCodePayment.ui;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import java.io.InputStream;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import outlined.Statements;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import app.binding.ButtonBarBinding;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Reader;
import com.google.zxing.common.HybridBinarizer;
import com.s2m.yemenpost.customer.android.R;
import com.s2m.yemenpostcustomer.Model.Equipment;
import com.s2m.yemenpostcustomer.Model.User;
import com.s2m.yemenpostcustomer.Modules.Accounts.AccountViewModel;
import com.s2m.yemenpostcustomer.Modules.QrCodePayment.viewmodel.QrCodeViewModel;
import com.s2m.yemenpostcustomer.base.MainActivity;
import com.s2m.yemenpostcustomer.utils.Tools;

import androidx.appcompat.app.AppCompatActivity;

import androidx.lifecycle.viewmodel.CreationExtras;

import helpers.JsonUtils;

import databinding.DataBindingInflater;

import androidx.navigation.NavController;

import network.AppConfig;
import network.CallExecutor;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import provider.ViewModelResolver;

public class PushPaymentFragment extends Fragment {

    /**
     * Request code for the camera permission; onRequestPermissionsResult matches on it, and
     * onCreate passes the same literal 8989 for its bulk permission request.
     */
    public static int CAMERA_PERMESSION = 8989;
    private static final int REQUEST_GALLERY_CAPTURE = 2345;
    private MainActivity activity;

    private AccountViewModel accountViewModel;


    private ButtonBarBinding binding;

    private String serviceTag = null;

    private NavController navController;


    private QrCodeViewModel qrCodeModel;

    /**
     * Holds the image decoded from the last gallery pick; only onActivityResult writes and reads
     * it.
     */
    private Bitmap bitmapImage;

    private User currentUser;

    /**
     * Static entry points forward to the private click handlers, so code outside the class can
     * trigger them with only a fragment reference.
     */
    public static void dispatchCameraClick(PushPaymentFragment fragment, View view) {
        fragment.handleCameraClick(view);
    }

    public static void dispatchGalleryClick(PushPaymentFragment fragment, View view) {
        fragment.handleGalleryClick(view);
    }

    public static void dispatchManualEntryClick(PushPaymentFragment fragment, View view) {
        fragment.handleManualEntryClick(view);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String picturePath = null;
        if (requestCode == REQUEST_GALLERY_CAPTURE
                && resultCode == activity.RESULT_OK && data != null) {
            Uri selectedImage = data.getData();
            // The DATA column yields a file path. The bitmap is decoded from that path, or from the
            // Uri when the path is missing or unreadable.
            String[] filePathColumn = {MediaStore.Images.Media.DATA};
            // A missing Uri or a null cursor ends the method silently, with no error screen.
            if (selectedImage == null)
                return;
            Cursor cursor = activity.getApplicationContext().getContentResolver()
                    .query(selectedImage, filePathColumn, null, null, null);
            if (cursor == null)
                return;
            try {
                int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                // picturePath stays null when the cursor has no row or lacks the DATA column,
                // which leaves the Uri stream fallback below as the only source.
                if (cursor.moveToFirst() && columnIndex >= 0)
                    picturePath = cursor.getString(columnIndex);
            } finally {
                cursor.close();
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            // ARGB_4444 stores 2 bytes per pixel instead of 4. The same options object is reused
            // for the stream fallback.
            options.inPreferredConfig = Bitmap.Config.ARGB_4444;
            bitmapImage = BitmapFactory.decodeFile(picturePath, options);
            if (bitmapImage == null) {
                try (InputStream in = activity.getContentResolver().openInputStream(selectedImage)) {
                    bitmapImage = BitmapFactory.decodeStream(in, null, options);
                } catch (Exception e) {
                    bitmapImage = null;
                }
            }
            // scanQRImage returns null both for a null bitmap and for an image with no readable
            // code, and both cases lead to the invalid-code error screen.
            String scanResult = scanQRImage(bitmapImage);
            if (scanResult != null) {
                // The scanner activity gets the already decoded text and hands it back as the
                // request-49 result.
                Intent intent = new Intent(activity, QrCodeScannerActivity.class);
                intent.putExtra("user", activity.user);
                intent.putExtra("serviceTag", serviceTag);
                intent.putExtra("isFromGallery", true);
                intent.putExtra("resultString", scanResult);
                // default to the first equipment when none is selected yet
                if (activity.user.getEquipmentList().size() > 0 && activity.selectedEquipment == null) {
                    // The default is written back onto the activity, so later screens see the same
                    // selected equipment.
                    activity.selectedEquipment = activity.user.getEquipmentList().get(0);
                }
                intent.putExtra("equipment", activity.selectedEquipment);
                if (activity.selectedEquipment != null)
                    intent.putExtra("selecteEquipementId", activity.selectedEquipment.getId());
                startActivityForResult(intent, 49);
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("err_message", activity.getString(R.string.invalid_qr_code));
                navController.navigate(R.id.errorFragment, bundle, null);
            }
        }

        if (requestCode == 49) {
            if (resultCode == activity.RESULT_OK) {
                String qrString = data.getStringExtra("qrString");
                // "YES" marks the payment as QR-sourced; the info fragment checks it to prefill
                // and lock the phone field.
                qrCodeModel.getSendPayment().setQrIndicator("YES");

                // A ";" splits phone and amount. For example "700000000;2500" sets phone
                // "700000000", amount 2500.0 and the amount indicator true. Text without ";"
                // becomes the phone alone, with the indicator false, so the amount stays editable.
                if (qrString.contains(";")) {
                    String[] split = qrString.split(";");
                    String phoneNumber = split[0];
                    String amount = split[1];
                    qrCodeModel.getSendPayment().setAgentPhone(phoneNumber);
                    // The second field must parse as a double; any parts after it are ignored.
                    qrCodeModel.getSendPayment().setAmount(Double.parseDouble(amount));
                    qrCodeModel.getSendPayment().setAmountIndicator(true);
                } else {
                    qrCodeModel.getSendPayment().setAgentPhone(qrString);
                    qrCodeModel.getSendPayment().setAmountIndicator(false);
                }

                navController.navigate(R.id.pushPaymentInfoFragment, null, null);


            }
        }

    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every later step reads user, selectedEquipment and getString from this cast, so the host
        // must be MainActivity.
        activity = (MainActivity) getActivity();

        // If the lookup throws, the trace is printed and navController stays null.
        try {
            navController = JsonUtils.findNavController(activity, R.id.nav_host_fragment);
        } catch (Exception e) {
            e.printStackTrace();
        }


        // Resolves QrCodeViewModel from the activity's ViewModelStore under ViewModelProvider's
        // default key plus the canonical class name. Any fragment of the same activity using that
        // key gets the same instance and therefore the same SendPayment.
        Intrinsics.checkNotNullParameter(activity, "owner");
        ViewModelStore qrStore = activity.getViewModelStore();
        ViewModelProvider.Factory qrFactory = activity.getDefaultViewModelProviderFactory();
        CreationExtras qrExtras = Statements.creationExtras(activity, qrStore, "store", qrFactory, "factory");
        ViewModelResolver qrLookup = Statements.createProvider(qrExtras, "defaultCreationExtras", qrStore, qrFactory, qrExtras);
        KClass qrType = Reflection.getOrCreateKotlinClass(QrCodeViewModel.class);
        String qrName = JsonUtils.getCanonicalName(qrType);
        // Local and anonymous classes have no canonical name, and without one no key can be built.
        if (qrName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        qrCodeModel = (QrCodeViewModel) qrLookup.get(qrType,
                "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qrName));

        // Same lookup as above, for AccountViewModel in the same activity store.
        Intrinsics.checkNotNullParameter(activity, "owner");
        ViewModelStore accountStore = activity.getViewModelStore();
        ViewModelProvider.Factory accountFactory = activity.getDefaultViewModelProviderFactory();
        CreationExtras accountExtras = Statements.creationExtras(activity, accountStore, "store", accountFactory, "factory");
        ViewModelResolver accountLookup = Statements.createProvider(accountExtras, "defaultCreationExtras", accountStore,
                accountFactory, accountExtras);
        KClass accountType = Reflection.getOrCreateKotlinClass(AccountViewModel.class);
        String accountName = JsonUtils.getCanonicalName(accountType);
        if (accountName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        accountViewModel = (AccountViewModel) accountLookup.get(accountType,
                "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(accountName));
        if (getArguments() != null && getArguments().getString("serviceTag") != null) {
            serviceTag = getArguments().getString("serviceTag");
        } else {
            serviceTag = "PUSH_PAYMENT";
        }

        // Below Android 13 (TIRAMISU) the permissions listed by Tools are requested up front,
        // under the same code as CAMERA_PERMESSION.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            CallExecutor.requestPermissions(activity, Tools.getRequiredPermissions(), 8989);
        }

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle
            savedInstanceState) {

        binding = (ButtonBarBinding) DataBindingInflater.inflate(inflater, R.layout.push_payment_fragment_layout, container);
        return binding.getRoot();
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == CAMERA_PERMESSION) {
            // Only the first entry decides the outcome: granted hides the keyboard and opens the
            // scanner, denied stops. The camera request asks for a single permission, so the loop
            // runs once.
            for (int i = 0; i < permissions.length; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    // permission was granted
                    Tools.hideKeyboard(activity);

                    nextStep();
                    return;
                } else if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                    return;
                }
            }
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Keeps the keyboard hidden when returning here, for example from the scanner activity.
        if (activity != null) {
            Tools.hideKeyboard(activity);
            activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        }
    }

    /**
     * Opens the scanner directly when the camera permission is held; otherwise the permission is
     * requested and onRequestPermissionsResult continues with nextStep on grant.
     */
    private void handleCameraClick(@SuppressWarnings("unused") View view) {
        Tools.hideKeyboard(activity);
        Tools.hideKeyboardIfFocused(activity);
        int permissionState = CallExecutor.checkSelfPermission(activity, Manifest.permission.CAMERA);
        if (permissionState != PackageManager.PERMISSION_GRANTED)
            requestPermissions(new String[]{Manifest.permission.CAMERA},
                    CAMERA_PERMESSION);
        else {
            nextStep();
        }
    }

    private void handleGalleryClick(@SuppressWarnings("unused") View view) {
        // The picked image comes back to onActivityResult under REQUEST_GALLERY_CAPTURE.
        startActivityForResult(new Intent(Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI), REQUEST_GALLERY_CAPTURE);
    }

    private void handleManualEntryClick(@SuppressWarnings("unused") View view) {
        // "NO" tells the info fragment to leave the phone and amount fields editable.
        qrCodeModel.getSendPayment().setQrIndicator("NO");
        navController.navigate(R.id.pushPaymentInfoFragment, null, null);
    }

    private void nextStep() {
        // The live-scan path sends only the service tag, whereas the gallery path also passes
        // user, equipment and the decoded text; both use request 49.
        Intent intent = new Intent(activity, QrCodeScannerActivity.class);

        intent.putExtra("serviceTag", serviceTag);
        startActivityForResult(intent, 49);
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        currentUser = activity.user;
        // The comparison ignores case; any other tag is stored as "PUSH_PAYMENT" in the view
        // model, while AppConfig receives the raw tag.
        if (serviceTag != null && serviceTag.equalsIgnoreCase("CASHOUT")) {
            qrCodeModel.setServiceTag("CASHOUT");
            ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(activity.getString(R.string.cashout));
        } else {
            qrCodeModel.setServiceTag("PUSH_PAYMENT");
            ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(activity.getString(R.string.merchant_payment));
        }

        AppConfig.serviceTag = serviceTag;

        binding.secondaryButton.setOnClickListener(new PushPaymentFragmentClickListener(this, 0));

        binding.tertiaryButton.setOnClickListener(new PushPaymentFragmentClickListener(this, 1));

        binding.primaryButton.setOnClickListener(new PushPaymentFragmentClickListener(this, 2));


    }

    /**
     * Copies the bitmap's ARGB pixels into an array, converts them to luminance, binarizes them
     * with HybridBinarizer and lets MultiFormatReader try its supported formats. Any decode
     * exception is swallowed and yields null.
     */
    public static String scanQRImage(Bitmap bMap) {
        String contents = null;
        if (bMap == null) {
            return null;
        }

        // One int per pixel: for example a 1000x800 image needs an 800,000-element array, about
        // 3.2 MB.
        int[] intArray = new int[bMap.getWidth() * bMap.getHeight()];
        bMap.getPixels(intArray, 0, bMap.getWidth(), 0, 0, bMap.getWidth(), bMap.getHeight());

        RGBLuminanceSource source = new RGBLuminanceSource(bMap.getWidth(), bMap.getHeight(), intArray);
        BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(source));
        Reader reader = new MultiFormatReader();

        try {
            contents = reader.decode(bitmap).getText();
        } catch (Exception e) {

        }


        return contents;
    }


}
