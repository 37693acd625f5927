// Stand-in for Android-XML-to-PDF-Generator's com.gkemon.XMLtoPDF.model.FailureResponse (library not
// served by Maven Central): why a PDF generation failed.
package com.gkemon.XMLtoPDF.model;

public class FailureResponse {
    private final Throwable throwable;

    public FailureResponse(Throwable throwable) {
        this.throwable = throwable;
    }

    public Throwable getThrowable() {
        return throwable;
    }
}
