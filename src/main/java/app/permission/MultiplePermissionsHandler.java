/*
 * Receives Dexter's multiple-permission report and relays each outcome to the PdfGenerator view.
 * Every denied permission and then every granted one produces its own message. After that, the
 * view's onPermissionsGranted runs only when the report says all were granted; otherwise one
 * summary message asks the user to grant them first.
 */
package app.permission;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.List;

public final class MultiplePermissionsHandler implements MultiplePermissionsListener {
    public final PdfGenerator view;

    public MultiplePermissionsHandler(PdfGenerator pdfGenerator) {
        this.view = pdfGenerator;
    }

    /**
     * Does nothing with the rationale request, so the token is neither continued nor cancelled
     * here.
     */
    @Override // com.karumi.dexter.listener.multi.MultiplePermissionsListener
    public final void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken permissionToken) {
    }

    @Override // com.karumi.dexter.listener.multi.MultiplePermissionsListener
    public final void onPermissionsChecked(MultiplePermissionsReport multiplePermissionsReport) {
        for (PermissionDeniedResponse denied : multiplePermissionsReport.getDeniedPermissionResponses()) {
            this.view.showMessage("Denied permission: " + denied.getPermissionName());
        }
        for (PermissionGrantedResponse granted : multiplePermissionsReport.getGrantedPermissionResponses()) {
            this.view.showMessage("Granted permission: " + granted.getPermissionName());
        }
        // Example: with two permissions requested and one denied, the view gets one denied
        // message, one granted message and then the summary, and onPermissionsGranted is not
        // called.
        if (multiplePermissionsReport.areAllPermissionsGranted()) {
            this.view.onPermissionsGranted();
        } else {
            this.view.showMessage("All necessary permission is not granted by user.Please do that first");
        }
    }
}
