/*
 * Tests payment to a merchant by QR code without a camera. qrImage draws a real QR code for the
 * text "phone;amount" into a PNG, and Gallery answers that file's path as a media-store DATA row.
 * pickFromGallery then replays the gallery pick and the scanner activity's result into
 * MainActivity by hand. The info form holds the phone and amount taken from the code, the
 * confirmation takes the PIN, and the backend state shows the debit and the credit. typePin,
 * shownError and text are also reused by CashOutTest.
 */
package com.s2m.yemenpostcustomer.Modules.QrCodePayment;

import static com.s2m.yemenpostcustomer.AppDriver.binding;
import static com.s2m.yemenpostcustomer.AppDriver.click;
import static com.s2m.yemenpostcustomer.AppDriver.field;
import static com.s2m.yemenpostcustomer.AppDriver.screen;
import static com.s2m.yemenpostcustomer.AppDriver.screenText;
import static com.s2m.yemenpostcustomer.AppDriver.type;
import static com.s2m.yemenpostcustomer.AppDriver.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.s2m.yemenpostcustomer.AppDriver;
import com.s2m.yemenpostcustomer.Modules.QrCodePayment.ui.PushPaymentConfirmation;
import com.s2m.yemenpostcustomer.Modules.QrCodePayment.ui.PushPaymentFragment;
import com.s2m.yemenpostcustomer.Modules.QrCodePayment.ui.PushPaymentInfoFragment;
import com.s2m.yemenpostcustomer.Modules.QrCodePayment.ui.PushPaymentSuccess;
import com.s2m.yemenpostcustomer.Modules.QrCodePayment.ui.QrCodeScannerActivity;
import com.s2m.yemenpostcustomer.base.MainActivity;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import backend.State;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/**
 * Merchant payment. The customer picks a picture of the merchant's QR code from the gallery
 * (the code's own image path: decoded with zxing, handed through the scanner activity), confirms with
 * the PIN and gets the receipt; the stand-in debits the wallet and credits the merchant.
 */
@RunWith(RobolectricTestRunner.class)
public class MerchantPaymentTest {

    /**
     * The full phone with the +967 prefix, written into the QR text; the form shows it without the
     * prefix.
     */
    static final String MERCHANT = "+967770500001";
    /**
     * The wallet the backend credits for this merchant; checked as the transaction's to field.
     */
    static final String MERCHANT_WALLET = "800500001";
    static final String WALLET = "700100001";

    /** The gallery: answers the picked image's file path in the DATA column, as the media store does. */
    public static class Gallery extends ContentProvider {
        /**
         * Set by pickFromGallery before each pick; one shared value, so every query gets the most
         * recently picked file.
         */
        static String path;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            cursor.addRow(new Object[]{path});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            // The same type for any uri.
            return "image/png";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Before
    public void start() {
        AppDriver.startBackend();
    }

    /** A QR code picture holding the text, written as a PNG file. */
    static File qrImage(String text) throws Exception {
        // Encodes at 300 by 300; the image below takes its size from the matrix, not from these
        // numbers.
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300);
        BufferedImage image = new BufferedImage(matrix.getWidth(), matrix.getHeight(), BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < matrix.getWidth(); x++) {
            for (int y = 0; y < matrix.getHeight(); y++) {
                // Set bits become black pixels and clear bits white, so a decoder reads the same
                // text back.
                image.setRGB(x, y, matrix.get(x, y) ? 0x000000 : 0xFFFFFF);
            }
        }
        File file = File.createTempFile("qrcode", ".png");
        // The file is removed when the JVM exits.
        file.deleteOnExit();
        ImageIO.write(image, "png", file);
        return file;
    }

    /** Picks the QR picture in the gallery and lets the scanner activity hand its text back. */
    static void pickFromGallery(MainActivity main, String text) throws Exception {
        // The path is stored before the provider is registered and the pick answered, so the query
        // returns this picture.
        Gallery.path = qrImage(text).getAbsolutePath();
        // Registers Gallery under the authority used in the content uri handed back below.
        Robolectric.buildContentProvider(Gallery.class).create("qr.test.gallery");
        // On the push-payment screen, tertiaryButton starts the gallery pick.
        click((View) field(binding(screen(main)), "tertiaryButton"));
        // The app must have started an ACTION_PICK for a result; the test answers it as the
        // gallery would.
        ShadowActivity.IntentForResult pick = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://qr.test.gallery/images/1")));
        // Lets the app handle the picked image, which starts the scanner activity for a result.
        AppDriver.idle();
        ShadowActivity.IntentForResult scan = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(QrCodeScannerActivity.class.getName(), scan.intent.getComponent().getClassName());
        // Built with the app's own intent, the scanner is expected to decode the image and finish
        // during create, so no screen step is needed.
        QrCodeScannerActivity scanner = Robolectric.buildActivity(QrCodeScannerActivity.class, scan.intent).create().get();
        assertTrue(scanner.isFinishing());
        // Its result code and intent are passed back to MainActivity, completing the round trip a
        // real scan would make.
        shadowOf(main).receiveResult(scan.intent, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        AppDriver.idle();
    }

    /**
     * Types one character into each of the pin view's four boxes; the PIN needs at least four
     * characters.
     */
    static void typePin(Object pinView, String pin) {
        String[] fields = {"firstField", "secondField", "thirdField", "fourthField"};
        for (int i = 0; i < 4; i++) {
            type((EditText) field(pinView, fields[i]), pin.substring(i, i + 1));
        }
    }

    /** The message a form shows on a field: on its TextInputLayout, or on the field itself. */
    public static String shownError(EditText input) {
        // Walks up the view parents; the first TextInputLayout found decides, even when its error
        // is null.
        for (android.view.ViewParent parent = input.getParent(); parent != null; parent = parent.getParent()) {
            if (parent instanceof com.google.android.material.textfield.TextInputLayout) {
                CharSequence error = ((com.google.android.material.textfield.TextInputLayout) parent).getError();
                return error == null ? null : error.toString();
            }
        }
        // Without a TextInputLayout above it, the EditText's own error is used, or null when none
        // is set.
        return input.getError() == null ? null : input.getError().toString();
    }

    /**
     * Reads a TextView's text from a binding by field name.
     */
    static String text(Object binding, String name) {
        return ((TextView) field(binding, name)).getText().toString();
    }

    @Test
    public void paysTheMerchantOfAScannedCode() throws Exception {
        MainActivity main = AppDriver.signIn();
        // cardFive on the accounts screen opens the push-payment screen.
        click((View) field(binding(screen(main)), "cardFive"));
        assertTrue(screen(main) instanceof PushPaymentFragment);

        // The QR text holds the merchant phone and the amount, separated by a semicolon.
        pickFromGallery(main, MERCHANT + ";2500");

        assertTrue(screen(main) instanceof PushPaymentInfoFragment);
        Object info = binding(screen(main));
        // the phone and the amount come from the code and are locked
        assertEquals("770500001", text(info, "codeInput"));
        // The amount shows as typed in the code, with no formatting.
        assertEquals("2500", text(info, "emailInput"));
        type((EditText) field(info, "passwordInput"), "Groceries");
        click((View) field(info, "submitBtn"));

        assertTrue(screen(main) instanceof PushPaymentConfirmation);
        Object confirm = binding(screen(main));
        waitUntil(() -> text(confirm, "feesText").length() > 0);
        // Accepts the amount with or without a thousands separator, so the check holds whichever
        // number format the screen uses.
        assertTrue(text(confirm, "amountText").contains("2,500") || text(confirm, "amountText").contains("2500"));
        typePin(field(confirm, "pinView"), AppDriver.PIN);
        click((View) field(confirm, "validateButton"));
        waitUntil(() -> screen(main) instanceof PushPaymentSuccess);

        State state = AppDriver.backend.state;
        State.Transaction last = state.transactions.get(state.transactions.size() - 1);
        assertEquals(WALLET, last.from);
        assertEquals(MERCHANT_WALLET, last.to);
        assertEquals(2500.0, last.amount, 0.001);
        // The fee is read from the transaction rather than fixed; with a fee of 10 the balance
        // would be 50000 - 2500 - 10 = 47490.
        assertEquals(50000.0 - 2500.0 - last.fee, state.equipment(WALLET).balance, 0.001);

        Object receipt = binding(screen(main));
        assertEquals(last.reference, text(receipt, "referenceText"));
        // The receipt shows the merchant's name as the backend holds it.
        assertEquals("Al-Saeed Market", text(receipt, "agentNameText"));
        assertTrue(screenText(main).contains(last.reference));
    }

    @Test
    public void aWrongPinIsRefusedAndNothingIsPaid() throws Exception {
        MainActivity main = AppDriver.signIn();
        click((View) field(binding(screen(main)), "cardFive"));
        // The flow runs as in the first test, without the screen checks.
        pickFromGallery(main, MERCHANT + ";2500");
        type((EditText) field(binding(screen(main)), "passwordInput"), "Groceries");
        click((View) field(binding(screen(main)), "submitBtn"));
        Object confirm = binding(screen(main));
        waitUntil(() -> text(confirm, "feesText").length() > 0);
        // A PIN the backend refuses, as the dialog wait below requires.
        typePin(field(confirm, "pinView"), "9999");
        click((View) field(confirm, "validateButton"));
        waitUntil(() -> AppDriver.dialogText().contains("Wrong PIN"));
        // The balance is still the starting 50000, so a refused PIN debits nothing.
        assertEquals(50000.0, AppDriver.backend.state.equipment(WALLET).balance, 0.001);
    }
}
