/*
 * Routes callbacks from list adapters, dropdowns and PDF generation to the right handler. The
 * branch is chosen by an integer kind fixed at construction, together with a target (the receiver)
 * and a payload (the data). Item clicks and selections pass the target and payload to a static
 * method of the screen that the kind names. execute drives the PDF steps: it writes a document to
 * a file, closes it, or reports success and may then open the file in a viewer. The fields are
 * final, so one instance serves one kind for its whole life.
 */
package com.s2m.yemenpostcustomer.Modules.AirTimeTopUp.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.pdf.PdfDocument;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.FileProvider;

import com.s2m.yemenpostcustomer.Modules.AirTimeTopUp.adapter.ProductListAdapter;
import com.s2m.yemenpostcustomer.Modules.Alerts.ui.AlertsFragment;
import com.s2m.yemenpostcustomer.Modules.BillerPayment.ui.BillerPaymentEditFragment;
import com.s2m.yemenpostcustomer.Modules.News.ui.NewsFragment;
import com.s2m.yemenpostcustomer.Modules.SignUp.ui.SignUpUnbankedCustomer;
import com.s2m.yemenpostcustomer.Modules.TransactionHistory.TransactionHistoryFragment;

import listener.ActionListener;
import com.gkemon.XMLtoPDF.model.SuccessResponse;
import com.gkemon.XMLtoPDF.PdfGeneratorListener;
import app.permission.PdfGenerator;
import ui.ItemClickListener;
import ui.ItemSelectListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

public final class ActionDispatcher implements ProductListAdapter.OnItemClickListener, AlertsFragment.OnItemClickListener, ItemClickListener, NewsFragment.OnItemClickListener, TransactionHistoryFragment.OnItemClickListener, ActionListener {
    /**
     * Item clicks use 0, 1, 3 and a default; selections use 2 and a default; execute uses 6, 7 and
     * a default. A kind outside a method's cases falls to that method's default, so kind 8 in
     * onItemClick reaches the transaction history handler.
     */
    public final int kind;
    public final Object payload;
    public final Object target;

    public ActionDispatcher(PdfGenerator generator, PdfDocument pdfDocument, File file) {
        this.kind = 8;
        this.target = generator;
        this.payload = file;
    }

    public void execute() throws IOException {
        int kind2 = this.kind;
        // Kind 6 expects a PdfDocument target and a File payload. The finally closes the stream
        // even if writeTo throws, and the IOException still reaches the caller.
        if (kind2 == 6) {
            final FileOutputStream stream = new FileOutputStream((File) this.payload);
            try {
                ((PdfDocument) this.target).writeTo(stream);
            } finally {
                stream.close();
            }
        } else if (kind2 != 7) {
            // Every kind other than 6 and 7 lands here, including 8 from the three-argument
            // constructor, and expects a PdfGenerator target and a File payload.
            PdfGenerator generator = (PdfGenerator) this.target;
            PdfGeneratorListener executor = generator.executor;
            if (executor != null) {
                SuccessResponse result = new SuccessResponse();
                File file = (File) this.payload;
                if (file != null && !TextUtils.isEmpty(file.getAbsolutePath())) {
                    file.getAbsolutePath();
                }
                executor.onSuccess(result);
            }
            // When the generator asks for it, the file at filePath is handed to a viewer through
            // FileProvider. The authority is the package name plus ".xmlToPdf.provider", so
            // com.example.app becomes com.example.app.xmlToPdf.provider. If no provider with that
            // authority is declared, getUriForFile throws and the outer catch shows the error
            // message.
            if (generator.shouldOpen) {
                try {
                    File file2 = new File(generator.filePath);
                    if (file2.exists()) {
                        Uri uriFile = FileProvider.getUriForFile(generator.context, generator.context.getPackageName() + ".xmlToPdf.provider", file2);
                        Intent intent = new Intent("android.intent.action.VIEW");
                        intent.setDataAndType(uriFile, "application/pdf");
                        // setFlags replaces any earlier flags, so it has to come before the
                        // addFlags calls, which OR further bits in.
                        intent.setFlags(67108864);
                        intent.addFlags(1);
                        intent.addFlags(2);
                        intent.addFlags(1073741824);

                        try {
                            generator.context.startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            generator.reportError(e);
                        }
                    } else {
                        StringBuilder sb = new StringBuilder();
                        sb.append("PDF file is not existing in storage. Your Generated path is ");
                        // Existence is checked on filePath, but the message shows generatedPath,
                        // printed as null when that is null or empty.
                        sb.append(TextUtils.isEmpty(generator.generatedPath) ? "null" : generator.generatedPath);
                        generator.showMessage(sb.toString());
                    }
                } catch (Exception e) {
                    StringBuilder message = new StringBuilder("Error occurred while opening the PDF. Error message : ");
                    message.append(e.getMessage());
                    generator.showMessage(message.toString());
                }
            }
        } else {
            // Kind 7 closes the document held in payload first, then finishes the generator, and
            // only then tells the listener, if one is set.
            PdfGenerator generator = (PdfGenerator) this.target;
            ((PdfDocument) this.payload).close();
            generator.finishGeneration();
            PdfGeneratorListener executor = generator.executor;
            if (executor != null) {
                executor.onFinishPDFGeneration();
            }
        }
    }

    @Override
    public void onItemClick(int position) {
        // Each case casts target and payload to that screen's types, so the kind and the
        // constructor arguments must agree or a ClassCastException follows.
        switch (this.kind) {
            case 0:
                AirTimeTopUp_3_Fragment.forwardProductSelected((AirTimeTopUp_3_Fragment) this.target, (List) this.payload, position);
                return;
            case 1:
                AlertsFragment.handleItemClick((AlertsFragment) this.target, (List) this.payload, position);
                return;
            case 3:
                NewsFragment.openNewsDetails((NewsFragment) this.target, (List) this.payload, position);
                return;
            default:
                TransactionHistoryFragment.invokeTransactionItemClick((TransactionHistoryFragment) this.target, (List) this.payload, position);
                return;
        }
    }

    @Override
    public void onSelection(ItemSelectListener itemSelectListener, View view, int position, CharSequence charSequence) {
        // Kind 2 expects a String[] payload for the biller edit screen; every other kind expects a
        // List for the sign-up identification selector.
        switch (this.kind) {
            case 2:
                BillerPaymentEditFragment.dispatchModeSelected((BillerPaymentEditFragment) this.target, (String[]) this.payload, itemSelectListener, view, position, charSequence);
                return;
            default:
                SignUpUnbankedCustomer.onIdentificationTypeSelected((SignUpUnbankedCustomer) this.target, (List) this.payload, itemSelectListener, view, position, charSequence);
                return;
        }
    }

    /**
     * General constructor for the list, selection and PDF kinds 6 and 7; the arguments come in the
     * order target, payload, kind.
     */
    public ActionDispatcher(Object target, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }
}
