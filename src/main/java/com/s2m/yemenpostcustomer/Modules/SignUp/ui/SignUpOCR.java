/*
 * Collects three images for sign-up (an identity front, an identity back and a selfie), each from
 * the camera or the gallery, and requires all three before moving on. A click on one of the three
 * upload buttons records the target slot in selected_image and opens a source dialog. The camera
 * or gallery then reports back through onActivityResult, which decodes the image and stores it in
 * three places: a field, the activity-scoped SignUpViewModel model, and a thumbnail icon. Because
 * selected_image and imageUri must survive the round trip to another app, they are saved and
 * restored with the instance state.
 */
package com.s2m.yemenpostcustomer.Modules.SignUp.ui;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.s2m.yemenpost.customer.android.R;
import com.s2m.yemenpostcustomer.Modules.QrCodePayment.ui.PushPaymentFragment;
import com.s2m.yemenpostcustomer.Modules.SignUp.viewmodel.SignUpViewModel;
import com.s2m.yemenpostcustomer.base.OffLineActivity;
import com.s2m.yemenpostcustomer.utils.Tools;
import com.yalantis.ucrop.UCrop;

import androidx.appcompat.app.AppCompatActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;

import androidx.navigation.NavController;

import app.binding.HomeMenuBinding;
import app.ui3.ImagePreviewDialogFragment;
import util.FilePathUtils;

/**
 * The host activity must be an OffLineActivity, because onCreate casts to it. onResume also casts
 * it to AppCompatActivity and expects a support action bar.
 */
public class SignUpOCR extends Fragment {

    /**
     * Request codes tell the results of the gallery picker, the file picker and the camera apart
     * in onActivityResult, so their values must stay distinct from each other.
     */
    private static int REQUEST_GALLERY_CAPTURE = 2345;
    private static int REQUEST_SELECT_PDF = 3456;
    /**
     * Slot codes stored in selected_image; every switch in onActivityResult maps 0 to the front, 1
     * to the back and 2 to the selfie.
     */
    private static final int IDENTITY_FRONT_IMAGE_CODE = 0;
    private static final int IDENTITY_BACK_IMAGE_CODE = 1;
    private static final int SELFIE_IMAGE_CODE = 2;
    private static int REQUEST_IMAGE_CAPTURE = 1234;
    private HomeMenuBinding binding;
    private OffLineActivity activity;
    /**
     * Fields mirror the bitmaps held in the view model's sign-up model. handleNextClick reads
     * these fields, not the model, so every store path sets both.
     */
    private Bitmap bitmapIdentityFront = null;
    private Bitmap bitmapIdentityBack = null;
    private Bitmap bitmapSelfie = null;
    private SignUpViewModel signUpViewModel;
    /**
     * The slot the next image result is written to. It is set before the source dialog opens and
     * read when the result comes back.
     */
    private int selected_image;
    private NavController navController;
    /**
     * MediaStore row created before the camera launches; the camera writes into it. The captured
     * file is later located through this row, and on cancel the row is deleted.
     */
    private Uri imageUri;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = (OffLineActivity) getActivity();
        // Restores the pending camera row and target slot if the fragment was recreated while the
        // camera or gallery app was in front. Without a saved slot, it falls back to the front
        // slot.
        if (savedInstanceState != null) {
            imageUri = savedInstanceState.getParcelable("imageUri");
            selected_image = savedInstanceState.getInt("selected_image", IDENTITY_FRONT_IMAGE_CODE);
        }
        // Below Android 13, asks up front for the permission set from
        // Tools.getRequiredPermissions; uploadImage repeats the same request before each pick.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU)  {
            androidx.core.app.ActivityCompat.requestPermissions(activity, Tools.getRequiredPermissions(), 8989);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = (HomeMenuBinding) databinding.DataBindingInflater.inflate(inflater, R.layout.sign_up_ocr_layout, container);
        return binding.getRoot();
    }

    /**
     * Handles the camera permission request made from uploadImage. Only the first entry decides: a
     * grant launches the camera exactly as uploadImage would, and a denial returns silently. An
     * empty result array, as when the request is interrupted, does nothing.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PushPaymentFragment.CAMERA_PERMESSION) {
            for (int i = 0; i < permissions.length; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {

                    Tools.hideKeyboard(activity);
                    ContentValues values = new ContentValues();
                    values.put(MediaStore.Images.Media.TITLE, "New Picture");
                    values.put(MediaStore.Images.Media.DESCRIPTION, "From your Camera");
                    imageUri = activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                    intent.setFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    startActivityForResult(intent, REQUEST_IMAGE_CAPTURE);
                    return;

                } else if (grantResults[i] == PackageManager.PERMISSION_DENIED) {

                    return;
                }
            }
            return;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        navController = androidx.navigation.Navigation.findNavController(activity, R.id.nav_home_fragment);
        activity.showHeaderFragment(5, 2);

        // Scoped to the activity, not the fragment, so the same sign-up model is shared with the
        // other sign-up screens and outlives this fragment's view.
        signUpViewModel = new ViewModelProvider(activity).get(SignUpViewModel.class);
        binding.buttonThree.setOnClickListener(v -> handleNextClick(v));
        binding.backButton.setOnClickListener(v -> handleBackClick(v));

        // Button-to-slot wiring: buttonTwo picks the front, buttonOne the back and buttonFour the
        // selfie. The matching thumbnails are iconTwo, iconOne and iconThree.
        binding.buttonTwo.setOnClickListener(v -> {
            selected_image = IDENTITY_FRONT_IMAGE_CODE;
            uploadImage(activity);
        });

        binding.buttonOne.setOnClickListener(v -> {
            selected_image = IDENTITY_BACK_IMAGE_CODE;
            uploadImage(activity);
        });

        binding.buttonFour.setOnClickListener(v -> {
            selected_image = SELFIE_IMAGE_CODE;
            uploadImage(activity);
        });

        // Each thumbnail click opens a cancelable preview dialog. The dialog receives the slot's
        // current bitmap as a parcelable under the "BitmapImage" key.
        binding.iconThree.setOnClickListener(v -> {
            Bundle arguments = new Bundle();
            arguments.putParcelable("BitmapImage", bitmapSelfie);

            ImagePreviewDialogFragment imagePreviewDialogFragment = new ImagePreviewDialogFragment();
            imagePreviewDialogFragment.setArguments(arguments);
            imagePreviewDialogFragment.setCancelable(true);
            activity.showFragment(imagePreviewDialogFragment);
        });

        binding.iconTwo.setOnClickListener(v -> {
            Bundle arguments = new Bundle();
            arguments.putParcelable("BitmapImage", bitmapIdentityFront);

            ImagePreviewDialogFragment imagePreviewDialogFragment = new ImagePreviewDialogFragment();
            imagePreviewDialogFragment.setArguments(arguments);
            imagePreviewDialogFragment.setCancelable(true);
            activity.showFragment(imagePreviewDialogFragment);
        });

        binding.iconOne.setOnClickListener(v -> {
            Bundle arguments = new Bundle();
            arguments.putParcelable("BitmapImage", bitmapIdentityBack);

            ImagePreviewDialogFragment imagePreviewDialogFragment = new ImagePreviewDialogFragment();
            imagePreviewDialogFragment.setArguments(arguments);
            imagePreviewDialogFragment.setCancelable(true);
            activity.showFragment(imagePreviewDialogFragment);
        });

        // Reloads images chosen earlier from the shared model, so returning to this screen shows
        // the thumbnails again. It also lets handleNextClick pass without choosing the images
        // again.
        if (signUpViewModel.getSignUpModel().getIdentityFrontBItmap() != null) {
            bitmapIdentityFront = signUpViewModel.getSignUpModel().getIdentityFrontBItmap();
            binding.iconTwo.setImageBitmap(signUpViewModel.getSignUpModel().getIdentityFrontBItmap());
            binding.iconTwo.setVisibility(View.VISIBLE);
        }

        if (signUpViewModel.getSignUpModel().getIdentityBackBItmap() != null) {
            bitmapIdentityBack = signUpViewModel.getSignUpModel().getIdentityBackBItmap();
            binding.iconOne.setImageBitmap(signUpViewModel.getSignUpModel().getIdentityBackBItmap());
            binding.iconOne.setVisibility(View.VISIBLE);
        }

        if (signUpViewModel.getSignUpModel().getSelfieBItmap() != null) {
            bitmapSelfie = signUpViewModel.getSignUpModel().getSelfieBItmap();
            binding.iconThree.setImageBitmap(signUpViewModel.getSignUpModel().getSelfieBItmap());
            binding.iconThree.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Static entry points that forward to the same instance handlers the click listeners use.
     */
    public static void onNextClick(SignUpOCR fragment, View view) {
        fragment.handleNextClick(view);
    }

    public static void onBackClick(SignUpOCR fragment, View view) {
        fragment.handleBackClick(view);
    }

    /**
     * Navigation to the next sign-up screen is allowed only when all three slots hold a bitmap.
     * Otherwise a short toast with the required-fields message is shown and the user stays here.
     */
    private void handleNextClick(View view) {
        if (bitmapIdentityFront == null || bitmapIdentityBack == null || bitmapSelfie == null) {
            Toast.makeText(activity, activity.getString(R.string.required_fields_msg), Toast.LENGTH_SHORT).show();
        } else {
            navController.navigate(R.id.SignUpUnbankedCustomer, null,null);
        }
    }

    private void handleBackClick(View view) {
        navController.navigateUp();
    }

    /**
     * Shows the source dialog for the slot already stored in selected_image. The chosen app
     * reports back through onActivityResult.
     */
    private void uploadImage(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            androidx.core.app.ActivityCompat.requestPermissions(activity, Tools.getRequiredPermissions(), 8989);
        }
        CharSequence[] items = {activity.getResources().getString(R.string.take_photo), activity.getResources().getString(R.string.choose_from_gallery), activity.getResources().getString(R.string.cancel)};
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // Item indices follow the order of the items array: 0 is take photo, 1 is gallery and 2 is
        // cancel. Reordering the array requires changing these checks too.
        builder.setItems(items, (dialog, item) -> {
            if (item == 0) {
                // Without camera permission, it only requests it; onRequestPermissionsResult
                // launches the camera after a grant, so the user does not need to tap again.
                if (androidx.core.content.ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    requestPermissions(new String[] {Manifest.permission.CAMERA}, PushPaymentFragment.CAMERA_PERMESSION);
                } else {
                    ContentValues values = new ContentValues();
                    values.put(MediaStore.Images.Media.TITLE, "New Picture");
                    values.put(MediaStore.Images.Media.DESCRIPTION, "From your Camera");
                    // Inserts an empty image row first, so the camera app has a content URI to
                    // write the full-size picture into. The read and write flags grant that app
                    // access to the URI.
                    imageUri = activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                    intent.setFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    startActivityForResult(intent, REQUEST_IMAGE_CAPTURE);
                }
            } else if (item == 1) {
                String[] mimeTypes = {"image/jpeg","image/png"};
                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI).setType("image/*").putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
                startActivityForResult(intent, REQUEST_GALLERY_CAPTURE);
            } else if (item == 2) {
                dialog.dismiss();
            }
        });

        builder.show();
    }

    androidx.activity.result.ActivityResultLauncher<android.content.Intent> someActivityResultLauncher;

    /**
     * Compresses the bitmap at quality 100 into memory, then inserts the bitmap into MediaStore.
     * The title is made unique with the current time in milliseconds, and the URI string
     * MediaStore returns is parsed.
     */
    public Uri getImageUri(Context context, Bitmap inImage) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        String path = MediaStore.Images.Media.insertImage(context.getContentResolver(), inImage, "Title" + System.currentTimeMillis(), null);
        return Uri.parse(path);
    }

    /**
     * Resolves a content URI to a file path by reading the MediaStore DATA column of the first
     * row. The result stays empty when there is no resolver or cursor, or when the query or read
     * throws. It is null when the column value itself is null.
     */
    public String getRealPathFromURI(Uri uri) {
        String filePath = "";

        ContentResolver cr = getActivity().getContentResolver();
        if (cr != null) {
            String[] column = { MediaStore.Images.Media.DATA };
            Cursor cursor = null;
            try {
                cursor = getActivity().getContentResolver().query(uri,  null, null, null, null);
                if (cursor != null) {
                    cursor.moveToFirst();
                    int columnWithIndex = cursor.getColumnIndex(column[0]);
                    filePath = cursor.getString(columnWithIndex);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            } finally {
                // Closes the cursor in finally, so it is released on both the success and the
                // exception paths.
                if (cursor != null) cursor.close();
            }
        }
        return filePath;
    }

    /**
     * Routes results by request code: a camera cancel cleans up, and a crop, gallery or camera
     * success stores the image into the slot in selected_image. Results from other activities fall
     * through every branch.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Cursor cursor = null;
        // A cancelled capture leaves the placeholder row inserted before launch. Deleting it keeps
        // an empty entry out of the gallery. Failures, for example a null imageUri after a lost
        // state, are only logged.
        if(requestCode == REQUEST_IMAGE_CAPTURE && resultCode == Activity.RESULT_CANCELED)  {
            try {
                activity.getContentResolver().delete(imageUri, null, null);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        // A crop result carries the cropped image's URI. The bitmap is read through the content
        // resolver, and the File for the URI's path is stored next to it in the model.
        if (resultCode == Activity.RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            Uri croppedUri = UCrop.getOutput(data);
            File file = new File(croppedUri.getPath());
            if (file.equals(null)) return;
            try {
                Bitmap bitmap = MediaStore.Images.Media.getBitmap(activity.getContentResolver(), croppedUri);
                switch (selected_image) {
                    case IDENTITY_FRONT_IMAGE_CODE:
                        bitmapIdentityFront = bitmap;
                        signUpViewModel.getSignUpModel().setIdentityFrontBItmap(bitmap);
                        signUpViewModel.getSignUpModel().setIdentityFrontFile(file);
                        binding.iconTwo.setImageBitmap(bitmap);
                        binding.iconTwo.setVisibility(View.VISIBLE);
                        break;
                    case IDENTITY_BACK_IMAGE_CODE:
                        bitmapIdentityBack = bitmap;
                        signUpViewModel.getSignUpModel().setIdentityBackBItmap(bitmap);
                        signUpViewModel.getSignUpModel().setIdentityBackFile(file);
                        binding.iconOne.setImageBitmap(bitmap);
                        binding.iconOne.setVisibility(View.VISIBLE);
                        break;
                    case SELFIE_IMAGE_CODE:
                        bitmapSelfie = bitmap;
                        signUpViewModel.getSignUpModel().setSelfieBItmap(bitmap);
                        signUpViewModel.getSignUpModel().setSelfieFile(file);
                        binding.iconThree.setImageBitmap(bitmap);
                        binding.iconThree.setVisibility(View.VISIBLE);
                        break;
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else if (resultCode == UCrop.RESULT_ERROR) {
            UCrop.getError(data);
        }


        // Gallery pick: asks the picked URI for its DATA column to get a file path. The image is
        // then decoded from that file rather than from the URI stream.
        if (requestCode == REQUEST_GALLERY_CAPTURE && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                Uri contentURI = data.getData();
                String[] filePathColumn = {MediaStore.Images.Media.DATA};
                if (contentURI != null) {
                    try {
                        cursor = activity.getApplicationContext().getContentResolver().query(contentURI,
                                filePathColumn, null, null, null);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (cursor != null) {
                        int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                        // A missing row or a provider without the DATA column (index -1) gives a
                        // null path. In that case the cursor is closed and the result is dropped,
                        // leaving the slot unchanged.
                        String rawPath = cursor.moveToFirst() && columnIndex >= 0 ? cursor.getString(columnIndex) : null;
                        if (rawPath == null) {
                            cursor.close();
                            return;
                        }
                        String picturePath = FilePathUtils.getFilePath(rawPath);
                        Bitmap bitmap =  BitmapFactory.decodeFile(picturePath);

                        File file = new File(picturePath);
                        if (file.equals(null))
                            return;

                        // If the file cannot be decoded into a bitmap, the slot keeps its previous
                        // image and nothing is shown.
                        if (bitmap != null) {
                            switch (selected_image) {
                                case IDENTITY_FRONT_IMAGE_CODE:
                                    bitmapIdentityFront = bitmap;
                                    signUpViewModel.getSignUpModel().setIdentityFrontBItmap(bitmap);
                                    signUpViewModel.getSignUpModel().setIdentityFrontFile(file);
                                    binding.iconTwo.setImageBitmap(bitmap);
                                    binding.iconTwo.setVisibility(View.VISIBLE);
                                    break;
                                case IDENTITY_BACK_IMAGE_CODE:
                                    bitmapIdentityBack = bitmap;
                                    signUpViewModel.getSignUpModel().setIdentityBackBItmap(bitmap);
                                    signUpViewModel.getSignUpModel().setIdentityBackFile(file);
                                    binding.iconOne.setImageBitmap(bitmap);
                                    binding.iconOne.setVisibility(View.VISIBLE);
                                    break;
                                case SELFIE_IMAGE_CODE:
                                    bitmapSelfie = bitmap;
                                    signUpViewModel.getSignUpModel().setSelfieBItmap(bitmap);
                                    signUpViewModel.getSignUpModel().setSelfieFile(file);
                                    binding.iconThree.setImageBitmap(bitmap);
                                    binding.iconThree.setVisibility(View.VISIBLE);
                                    break;
                            }
                        }
                        cursor.close();
                    }
                }
            }
        } else if (requestCode == REQUEST_IMAGE_CAPTURE && resultCode == Activity.RESULT_OK) {
            // Camera success: the picture was written into the row created at launch, so the path
            // comes from imageUri. This is why imageUri is saved in onSaveInstanceState.
            String picturePath =  getRealPathFromURI(imageUri);
            if (picturePath == null) return;
            picturePath = FilePathUtils.getFilePath(new File(picturePath).getPath());
            Bitmap bitmap =  BitmapFactory.decodeFile(picturePath);
            // Stops if decoding fails, for example when the camera app returned OK without writing
            // the file, so the slot keeps its old image.
            if (bitmap == null) return;

            File file = new File(picturePath);
            switch (selected_image) {
                case IDENTITY_FRONT_IMAGE_CODE:
                    bitmapIdentityFront = bitmap;
                    signUpViewModel.getSignUpModel().setIdentityFrontBItmap(bitmap);
                    signUpViewModel.getSignUpModel().setIdentityFrontFile(file);
                    binding.iconTwo.setImageBitmap(bitmap);
                    binding.iconTwo.setVisibility(View.VISIBLE);
                    break;
                case IDENTITY_BACK_IMAGE_CODE:
                    bitmapIdentityBack = bitmap;
                    signUpViewModel.getSignUpModel().setIdentityBackBItmap(bitmap);
                    signUpViewModel.getSignUpModel().setIdentityBackFile(file);
                    binding.iconOne.setImageBitmap(bitmap);
                    binding.iconOne.setVisibility(View.VISIBLE);
                    break;
                case SELFIE_IMAGE_CODE:
                    bitmapSelfie = bitmap;
                    signUpViewModel.getSignUpModel().setSelfieBItmap(bitmap);
                    signUpViewModel.getSignUpModel().setSelfieFile(file);
                    binding.iconThree.setImageBitmap(bitmap);
                    binding.iconThree.setVisibility(View.VISIBLE);
                    break;
            }
        }
    }

    /**
     * Shows the support action bar on every resume, because other screens in the same activity may
     * hide it.
     */
    @Override
    public void onResume() {
        super.onResume();
        ((AppCompatActivity) getActivity()).getSupportActionBar().show();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the pending camera row and the target slot, so a result arriving after the
        // fragment is recreated still finds its file and lands in the right slot.
        outState.putParcelable("imageUri", imageUri);
        outState.putInt("selected_image", selected_image);
    }
}
