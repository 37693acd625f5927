// Stand-in for Android-XML-to-PDF-Generator's com.gkemon.XMLtoPDF.model.SuccessResponse (library not
// served by Maven Central): handed to the listener once the PDF is written.
package com.gkemon.XMLtoPDF.model;

public class SuccessResponse {
}
