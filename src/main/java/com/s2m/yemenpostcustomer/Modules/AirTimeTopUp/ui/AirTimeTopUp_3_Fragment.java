/*
 * Shows the third step of the air time top-up flow: the chosen operator's name and icon, the
 * service label, and the products that operator offers, then sends the user on to
 * AirTimeTopUpOtpFragment once a product is chosen. Products are found in the service response
 * held by the shared AirTimeTopUpViewModel, first by the voucher's service code and then by its
 * operator code. A product click comes in through forwardProductSelected and writes the product
 * onto the voucher. The submit and back buttons get AirTimeTopUpClickListener instances, and the
 * Next and Back handlers are exposed through static forwarders. Moving on checks the product code
 * and, unless AppConfig reports the OTP as verified, first asks the view model to send a code.
 */
package com.s2m.yemenpostcustomer.Modules.AirTimeTopUp.ui;

import provider.ViewModelResolver;

import network.AppConfig;
import network.CallExecutor;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.viewpager2.widget.ViewPager2;

import callback.ResultCallback;

import com.s2m.yemenpost.customer.android.R;
import com.s2m.yemenpostcustomer.Model.Equipment;
import com.s2m.yemenpostcustomer.Model.User;
import com.s2m.yemenpostcustomer.Model.VerifyResponse;
import com.s2m.yemenpostcustomer.Modules.AirTimeTopUp.adapter.MnoListAdapter;
import com.s2m.yemenpostcustomer.Modules.AirTimeTopUp.adapter.ProductListAdapter;
import com.s2m.yemenpostcustomer.Modules.AirTimeTopUp.model.Evoucher;
import com.s2m.yemenpostcustomer.Modules.AirTimeTopUp.model.MnoList;
import com.s2m.yemenpostcustomer.Modules.AirTimeTopUp.model.ProductList;
import com.s2m.yemenpostcustomer.Modules.AirTimeTopUp.model.ServiceList;
import com.s2m.yemenpostcustomer.Modules.AirTimeTopUp.viewmodel.AirTimeTopUpViewModel;
import com.s2m.yemenpostcustomer.base.ErrorFragment;
import com.s2m.yemenpostcustomer.base.MainActivity;
import com.s2m.yemenpostcustomer.utils.Tools;

import validation.ValidationListener;

import kotlin.jvm.internal.Reflection;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import androidx.navigation.NavController;

import app.binding.AbstractProductBinding;

public class AirTimeTopUp_3_Fragment extends Fragment implements ValidationListener {
    private MainActivity activity;
    private AbstractProductBinding binding;

    /**
     * Loading dialog, replaced on every onCreate.
     */
    private AlertDialog dialogProgress;

    private AirTimeTopUpViewModel airTimeTopUpViewModel;
    private User currentUser;


    private NavController navController;

    private ViewPager2 fromAccountPager = null;

    List<Equipment> fromEquipementsList = new ArrayList<>();

    private Equipment fromEquipement = null;


    MnoListAdapter mnoListAdapter;
    private String equipmentId;

    /**
     * Set in onViewCreated to the view model's voucher, and the handlers read it, so they rely on
     * getEvoucher returning this same object when handleProductSelected writes through it.
     */
    Evoucher currentEvoucher;

/**
 * Scans services in list order and, inside each one whose code matches the voucher's, operators in
 * order, returning the products of the first operator whose code matches. Returns null when no
 * pair matches: with service code S and operator code M, a response where no service S contains
 * operator M gives null.
 */
private List<ProductList> getProductList(){




        List<ServiceList> serviceList = airTimeTopUpViewModel.getAirTimeTopUpResponse().getServices();

        for (ServiceList sl: serviceList) {
            if (sl.getServiceCode().equals(currentEvoucher.getServiceCode())){
                for (MnoList ml: sl.getMnoList()) {
                    if (ml.getMnoCode().equals(currentEvoucher.getMnoCode())){
                        return ml.getProductList();
                    }
                }
            }
        }

        return null;

}

    /**
     * Clears any earlier error message, then copies the code and label of the product at position
     * onto the voucher; a position outside the list makes get throw.
     */
    private void handleProductSelected(List<ProductList> productLists, int position) {



        binding.errorMsg.setVisibility(View.GONE);
        ProductList product = productLists.get(position);
        airTimeTopUpViewModel.getEvoucher().setProductCode(product.getProductCode());
        airTimeTopUpViewModel.getEvoucher().setProductLabel(product.getProductLabel());
    }



    /**
     * This check and toNextStep both test the product code, so a press with no product chosen only
     * shows the please-choose message.
     */
    private void handleNextClick(View view) {


        boolean isfilled;
        int configValue = AppConfig.languageIndex;

        if (currentEvoucher.getProductCode()!=null) {
            isfilled=true;
        }else{
            isfilled=false;
        }


        if (isfilled) {
            Tools.hideKeyboard(activity);
            toNextStep();
        }else{
            // show error
            binding.errorMsg.setVisibility(View.VISIBLE);
            binding.errorMsg.setText(getResources().getString(R.string.please_choose_a_product));
        }
    }


    /**
     * Goes up one destination in the navigation graph without touching the voucher.
     */
    private void handleBackClick(View view) {
        navController.navigateUp();
    }

    /**
     * Shared by the Next click and onValidationSuccess; it repeats the product check so that both
     * callers are covered.
     */
    private void toNextStep(){
        boolean isfilled;

        if (currentEvoucher.getProductCode()!=null) {
            isfilled=true;
        }else{
            isfilled=false;
        }



    if (isfilled==true){

            // When AppConfig says the OTP is not yet verified, a code is sent for the current user
            // and navigation waits for success. On failure the dialog is dismissed and an
            // ErrorFragment shows the error's localized message, so the OTP screen is not opened.
            if (!AppConfig.otpAlreadyVerified){
                dialogProgress.show();



                airTimeTopUpViewModel.sendVerifCode(currentUser, new ResultCallback<VerifyResponse>() {
                    @Override
                    public void onResult(VerifyResponse result) {
                        dialogProgress.dismiss();
                        navController.navigate(R.id.AirTimeTopUpOtpFragment, null, null);

                    }

                    @Override
                    public void onError(Exception error) {
                        dialogProgress.dismiss();

                        Bundle bundle = new Bundle();
                        bundle.putString("err_message", error.getLocalizedMessage());
                        ErrorFragment mfragment = new ErrorFragment();
                        mfragment.setArguments(bundle);
                        activity.showFragment(mfragment);

                    }
                });



            }else{// otp already verified

                // An OTP already marked verified skips the request and opens the OTP screen at
                // once.
                navController.navigate(R.id.AirTimeTopUpOtpFragment, null, null);

            }



        }else{
            // show error
            binding.errorMsg.setVisibility(View.VISIBLE);
            binding.errorMsg.setText(getResources().getString(R.string.please_choose_a_product));
        }




    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        activity = (MainActivity) getActivity();
        dialogProgress = Tools.createLoadingDialog(activity);
        currentUser = activity.user;

        // obtain the view model shared through the activity
        ViewModelStore viewModelStore = activity.getViewModelStore();
        ViewModelProvider.Factory defaultViewModelProviderFactory = activity.getDefaultViewModelProviderFactory();
        androidx.lifecycle.viewmodel.CreationExtras creationExtras = outlined.Statements.creationExtras(activity, viewModelStore, "store",
                defaultViewModelProviderFactory, "factory");
        ViewModelResolver viewModelProvider = outlined.Statements.createProvider(creationExtras, "defaultCreationExtras", viewModelStore,
                defaultViewModelProviderFactory, creationExtras);
        kotlin.reflect.KClass viewModelClass = Reflection.getOrCreateKotlinClass(AirTimeTopUpViewModel.class);
        String canonicalName = viewModelClass.getQualifiedName();
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        airTimeTopUpViewModel = (AirTimeTopUpViewModel) viewModelProvider.get(viewModelClass,
                "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonicalName));

        // equipmentId is overwritten only when the argument bundle exists and holds a non-null
        // value for that key.
        if (getArguments()!=null){
            if (getArguments().getString("equipmentId")!=null){
                equipmentId = getArguments().getString("equipmentId");
            }
        }


    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (AbstractProductBinding) databinding.DataBindingInflater.inflate(inflater, R.layout.air_time_top_up_3_fragment_layout, container);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        activity.showHeaderFragment(4,3);
        navController = androidx.navigation.Navigation.findNavController(activity, R.id.nav_host_fragment);


        // --------  recycler view begin ---------

        Set<Equipment> walletEquipement = new HashSet<>();

        // The labels and icon below show whatever the voucher holds at this moment; a null label
        // just shows empty text.
        currentEvoucher  = airTimeTopUpViewModel.getEvoucher();

        binding.mnoText.setText(currentEvoucher.getMnoLabel());


        // decode Base64 image

        try{
            // A null icon or malformed Base64 throws inside the try and is only logged, leaving
            // the image view unchanged. Bytes that decode but are not an image give a null bitmap,
            // which clears the image.
            byte[] decodedString = Base64.decode(currentEvoucher.getMnoIcon(), Base64.DEFAULT);

            //decode the Base64 byte array into bitmap image and set into the ImageView
            Bitmap bitmap = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
            binding.mnoIcon.setImageBitmap(bitmap);
        }catch (Exception e){
            e.printStackTrace();
        }


        binding.serviceLabel.setText(currentEvoucher.getServiceLabel());



        // May be null when the voucher's codes match nothing in the held response; it is passed as
        // is to the adapter and to ActionDispatcher.
        List<ProductList> productLists =getProductList();

        // The voucher's current product code is passed so the adapter knows any existing choice;
        // it is null when arriving from step two, which clears it.
        ProductListAdapter productListAdapter = new ProductListAdapter(productLists,new ActionDispatcher(this, productLists, 0),currentEvoucher.getProductCode());


        // prepare recyclerview
        CallExecutor.prepareRecycler(binding.productList);

        binding.productList.setAdapter(productListAdapter);
        binding.productList.setNestedScrollingEnabled(false);



  // ----- set click listeners -----
        binding.submitButton.setOnClickListener(new AirTimeTopUpClickListener(this,0));
        binding.backButton.setOnClickListener(new AirTimeTopUpClickListener(this,1));

        // ----- end set listeners -----



        // --------- recycler view end ---------


    }


    /**
     * Validation success takes the same path as the Next button, after hiding the keyboard.
     */
    @Override
    public void onValidationSuccess() {
    Tools.hideKeyboard(activity);
    toNextStep();
    }

    @Override
    public void onValidationError() {

    }

    /**
     * Static forwarders give outside callers access to the private handlers;
     * forwardProductSelected needs the same list the adapter shows so that positions line up.
     */
    public static void forwardProductSelected(AirTimeTopUp_3_Fragment paramYemenMobileAirtime2Fragment, List<ProductList> productLists, int paramInt) {
        paramYemenMobileAirtime2Fragment.handleProductSelected(productLists,paramInt);
    }
    public static void forwardNextClick(AirTimeTopUp_3_Fragment paramYemenMobileAirtime2Fragment, View paramView) {
        paramYemenMobileAirtime2Fragment.handleNextClick(paramView);
    }

    public static void forwardBackClick(AirTimeTopUp_3_Fragment paramYemenMobileAirtime2Fragment, View paramView) {
        paramYemenMobileAirtime2Fragment.handleBackClick(paramView);
    }
}
