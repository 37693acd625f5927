package com.s2m.yemenpostcustomer.Modules.Accounts;

import static com.s2m.yemenpostcustomer.AppDriver.binding;
import static com.s2m.yemenpostcustomer.AppDriver.click;
import static com.s2m.yemenpostcustomer.AppDriver.field;
import static com.s2m.yemenpostcustomer.AppDriver.screen;
import static com.s2m.yemenpostcustomer.AppDriver.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.s2m.yemenpostcustomer.AppDriver;
import com.s2m.yemenpostcustomer.Model.Equipment;
import com.s2m.yemenpostcustomer.Modules.CardSetting.CardScreens;
import com.s2m.yemenpostcustomer.Modules.Accounts.ui.EditBankStatementFragment;
import com.s2m.yemenpostcustomer.base.MainActivity;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import backend.Backend;

/**
 * The signed-in customer gets the bank account's IBAN certificate and its monthly statement as PDFs the
 * stand-in makes and serves, opened with a viewer, from the two entries of the bank account's sheet. The
 * dashboard keeps bank accounts out of its pager, so the sheet is opened by the dashboard's code for the
 * account (with the account selected, as turning the pager to it would).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class BankDocumentsTest {

    private Backend backend;

    @Before
    public void start() {
        backend = AppDriver.startBackend();
    }

    /** Statement of this month → a viewer is offered the PDF URL → the stand-in serves a statement of the account. */
    @Test
    public void monthlyStatementPdf() throws Exception {
        backend.state.move(backend.state.equipment("100200300"), backend.state.equipment("700100001"), 3000, 0, "TOPUP", "Top up wallet");
        MainActivity main = AppDriver.signIn();
        Equipment account = bankAccount(main);
        new ViewModelProvider(main).get(AccountViewModel.class).selectEquipement(account);
        CardScreens.openBankAccountSheet(main, account.getId(), "Bank statement");
        waitUntil(() -> screen(main) instanceof EditBankStatementFragment);

        click((View) field(binding(screen(main)), "confirmButton"));
        String pdf = openedPdf(main);
        assertTrue(pdf, pdf.startsWith("%PDF-"));
        assertTrue(pdf, pdf.contains("Account number: 100200300"));
        assertTrue(pdf, pdf.contains("Top up wallet"));
        assertTrue(pdf, pdf.contains("Account statement " + new SimpleDateFormat("MMMM yyyy", Locale.ENGLISH).format(new Date())));
    }

    /** IBAN certificate of the account → a viewer is offered the PDF URL → the stand-in serves the certificate. */
    @Test
    public void ibanCertificatePdf() throws Exception {
        MainActivity main = AppDriver.signIn();
        CardScreens.openBankAccountSheet(main, bankAccount(main).getId(), "IBAN");
        String pdf = openedPdf(main);
        assertTrue(pdf, pdf.startsWith("%PDF-"));
        assertTrue(pdf, pdf.contains("IBAN: YE"));
        assertTrue(pdf, pdf.contains("100200300"));
    }

    private static Equipment bankAccount(MainActivity main) {
        for (Equipment equipment : main.user.getEquipmentList()) {
            if ("BANK_ACCOUNT".equals(equipment.getType())) {
                return equipment;
            }
        }
        throw new AssertionError("the customer has no bank account");
    }

    /** The PDF the app hands to a viewer: the chooser's view intent, its URL fetched from the stand-in. */
    private static String openedPdf(MainActivity main) throws Exception {
        waitUntil(() -> shadowOf(main.getApplication()).peekNextStartedActivity() != null
                || shadowOf(main).peekNextStartedActivity() != null);
        Intent chooser = shadowOf(main.getApplication()).peekNextStartedActivity() != null
                ? shadowOf(main.getApplication()).getNextStartedActivity() : shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent view = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("application/pdf", view.getType());
        try (InputStream in = new URL(view.getData().toString()).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.US_ASCII);
        }
    }
}
