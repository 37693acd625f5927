/*
 * When the view is created, the fragment reads the phone of the hosting MainActivity's user, shows
 * it as text and encodes it into a QR bitmap. The bitmap is kept in a field. onPrintClick later
 * sends that stored bitmap to the system print flow, so printing depends on the encoding in
 * onViewCreated having succeeded first.
 */
package com.s2m.yemenpostcustomer.Modules.BarCode.ui;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.print.PrintHelper;

import app.binding.AbstractQrCodeBinding;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.s2m.yemenpost.customer.android.R;
import com.s2m.yemenpostcustomer.Modules.Accounts.ui.FragmentClickListener;
import com.s2m.yemenpostcustomer.base.MainActivity;

import databinding.DataBindingInflater;

/**
 * Shows the user's phone number as a QR code, the form the QR payment scan reads, and prints it.
 */
public class BarCodeFragment extends Fragment {

    private static final int QR_SIZE = 512;

    private AbstractQrCodeBinding binding;
    private Bitmap qrBitmap;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (AbstractQrCodeBinding) DataBindingInflater.inflate(inflater, R.layout.bar_code_fragment_layout, container);
        return binding.root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The cast assumes this fragment is hosted by MainActivity; under any other host it fails
        // here with a ClassCastException.
        MainActivity activity = (MainActivity) getActivity();
        String phone = activity.user.getPhone();
        binding.userPhoneText.setText(phone);
        try {
            qrBitmap = encode(phone);
            binding.qrImage.setImageBitmap(qrBitmap);
        } catch (WriterException e) {
            e.printStackTrace();
        }
        binding.validateButton.setOnClickListener(new FragmentClickListener(this, 6));
    }

    public static void onPrintClick(BarCodeFragment fragment, View view) {
        // qrBitmap is null until onViewCreated encodes successfully, and this guard turns an
        // earlier print request into a no-op.
        if (fragment.qrBitmap != null) {
            PrintHelper printHelper = new PrintHelper(fragment.requireContext());
            // SCALE_MODE_FIT scales the whole code to fit the page without cropping any of it.
            printHelper.setScaleMode(PrintHelper.SCALE_MODE_FIT);
            printHelper.printBitmap(fragment.getString(R.string.app_name), fragment.qrBitmap);
        }
    }

    private static Bitmap encode(String text) throws WriterException {
        // Width and height are taken from the matrix rather than from QR_SIZE, so the pixel array
        // always matches what the encoder returned.
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, QR_SIZE, QR_SIZE);
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // Row-major index: pixel (x, y) goes to y*width + x, so on a 512-wide matrix the
                // point (3, 2) lands at index 2*512+3 = 1027.
                pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
    }
}
