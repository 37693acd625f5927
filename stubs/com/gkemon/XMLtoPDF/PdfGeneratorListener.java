// Stand-in for Android-XML-to-PDF-Generator (com.github.Gkemon, package com.gkemon.XMLtoPDF), which
// Maven Central does not serve: the listener told about a PDF generation. The generation itself is
// done by app.permission.PdfGenerator, the app's copy of the library's builder.
package com.gkemon.XMLtoPDF;

import com.gkemon.XMLtoPDF.model.FailureResponse;
import com.gkemon.XMLtoPDF.model.SuccessResponse;

public abstract class PdfGeneratorListener {

    public abstract void onFailure(FailureResponse failureResponse);

    public abstract void onSuccess(SuccessResponse response);

    public abstract void onStartPDFGeneration();

    public abstract void onFinishPDFGeneration();

    public abstract void showLog(String log);
}
