/*
 * Shows a bitmap passed in the fragment arguments inside a dialog. onCreateDialog builds a
 * cancelable Dialog, onCreateView inflates the image preview layout through the binding, and
 * onViewCreated puts the "BitmapImage" argument into zoomImage.
 */
package app.ui3;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.DialogFragment;

import com.s2m.yemenpost.customer.android.R;

import app.binding.ImagePreviewBaseBinding;
import databinding.DataBindingInflater;

public class ImagePreviewDialogFragment extends DialogFragment {

    /**
     * Set in onCreateView; onViewCreated relies on it already being non-null.
     */
    public ImagePreviewBaseBinding binding;

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        RelativeLayout relativeLayout = new RelativeLayout(getActivity());
        // -1 is MATCH_PARENT for both width and height.
        relativeLayout.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        Dialog dialog = new Dialog(getActivity());
        dialog.setCancelable(true);
        // A back press or a touch outside the window closes the preview.
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(relativeLayout);
        return dialog;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        binding = (ImagePreviewBaseBinding) DataBindingInflater.inflate(layoutInflater, R.layout.image_preview_fragment_layout, viewGroup);
        return binding.getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        Bundle safeArgs = getArguments();
        try {
            Bitmap bitmap = safeArgs.getParcelable("BitmapImage");
            binding.zoomImage.setImageBitmap(bitmap);
            // Clearing the arguments drops the bitmap reference, so a later onViewCreated gets
            // null for the key. Any failure here, including null arguments, is only printed.
            safeArgs.clear();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
