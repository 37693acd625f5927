package app.permission;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.graphics.pdf.PdfDocument;
import android.view.View;

import com.gkemon.XMLtoPDF.PdfGeneratorListener;
import com.gkemon.XMLtoPDF.model.FailureResponse;
import com.s2m.yemenpostcustomer.Modules.AirTimeTopUp.ui.ActionDispatcher;

import java.io.File;
import java.io.IOException;
import java.util.List;

/**
 * Writes the given views as the pages of a PDF file named fileName, in the app's external files
 * folder, then tells the executor and opens the file when shouldOpen is set. A page width or height
 * of 0 takes the view's own size.
 */
public class PdfGenerator {
    public Context context;
    public PdfGeneratorListener executor;
    public int pageWidth;
    public int pageHeight;
    public List<View> viewList;
    public String fileName;
    public boolean shouldOpen;
    public String filePath;
    public String generatedPath;

    /** Generates the PDF; runs once the storage permissions are granted. */
    public void onPermissionsGranted() {
        if (executor != null) {
            executor.onStartPDFGeneration();
        }
        PdfDocument document = new PdfDocument();
        try {
            for (int i = 0; i < viewList.size(); i++) {
                View view = viewList.get(i);
                if (view.getWidth() == 0 || view.getHeight() == 0) {
                    view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
                    view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
                }
                int width = pageWidth > 0 ? pageWidth : view.getWidth();
                int height = pageHeight > 0 ? pageHeight : view.getHeight();
                PdfDocument.Page page = document.startPage(new PdfDocument.PageInfo.Builder(width, height, i + 1).create());
                try {
                    view.draw(page.getCanvas());
                } finally {
                    document.finishPage(page);
                }
            }
            File file = new File(context.getExternalFilesDir(null), fileName + ".pdf");
            filePath = file.getAbsolutePath();
            new ActionDispatcher(document, file, 6).execute();
            new ActionDispatcher(this, document, 7).execute();
            new ActionDispatcher(this, document, file).execute();
        } catch (IOException | RuntimeException e) {
            document.close();
            handleError(e);
        }
    }

    public void showMessage(String message) {
        if (executor != null) {
            executor.showLog(message);
        }
    }

    public void handleError(Throwable error) {
        if (executor != null) {
            executor.onFailure(new FailureResponse(error));
        }
    }

    /** No app can show the PDF. */
    public void reportError(ActivityNotFoundException error) {
        handleError(error);
    }

    /** The document is closed: the file at filePath is the generated one. */
    public void finishGeneration() {
        generatedPath = filePath;
    }
}
