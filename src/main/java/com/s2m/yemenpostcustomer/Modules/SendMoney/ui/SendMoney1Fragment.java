/*
 * First step of the send-money flow. It lists the user's active WALLET and BANK_ACCOUNT equipment
 * in a ViewPager2 and validates the beneficiary form with FormValidator. It then writes the values
 * into the SendMoney held by the activity-scoped SendMoneyViewModel and asks for fees. onCreate
 * must run first to set the activity and view models; onViewCreated then sets navController and
 * builds the pager before equipmentList is used. Observers move on to sendMoney2Fragment on
 * success or to errorFragment on a fee error. A contact picker, guarded by READ_CONTACTS, can fill
 * the beneficiary phone.
 */
package com.s2m.yemenpostcustomer.Modules.SendMoney.ui;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.viewpager2.widget.ViewPager2;

import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;
import com.s2m.yemenpost.customer.android.R;
import com.s2m.yemenpostcustomer.Model.Equipment;
import com.s2m.yemenpostcustomer.Model.SendMoney;
import com.s2m.yemenpostcustomer.Model.User;
import com.s2m.yemenpostcustomer.Modules.Accounts.AccountViewModel;
import com.s2m.yemenpostcustomer.Modules.SendMoney.viewmodel.SendMoneyViewModel;
import com.s2m.yemenpostcustomer.Modules.Transfer.adapter.HorizontalMarginItemDecoration;
import com.s2m.yemenpostcustomer.Modules.Transfer.adapter.SlideAdapter;
import com.s2m.yemenpostcustomer.base.MainActivity;
import com.s2m.yemenpostcustomer.utils.Tools;

import network.AppConfig;

import app.binding.SettingsFormBaseBinding;


import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.ui.ObjectFactory;

import validation.FormValidator;
import validation.ValidationListener;

public class SendMoney1Fragment extends Fragment implements ValidationListener {
  /**
   * The same code serves both the READ_CONTACTS permission request and the picker activity result.
   */
  private static final int PICK_CONTACT_REQUEST = 156;
  /**
   * Used only until the view model holds a SendMoney; after that, the view model's instance takes
   * its place.
   */
  private SendMoney sendMoney = new SendMoney();
  private MainActivity activity;
  /**
   * Created by toNextStep; the observers dismiss it when it exists.
   */
  private AlertDialog dialogProgress;
  private SettingsFormBaseBinding binding;
  /**
   * Filtered equipment; onPageSelected reads it by the pager's position index. It stays null when
   * the user or the user's equipment list is null.
   */
  private List<Equipment> equipmentList;
  private SendMoneyViewModel sendMoneyViewModel;
  private AccountViewModel accountViewModel;
  private ViewPager2 mPager;
  private User currentUser;


  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    binding = DataBindingUtil.inflate(inflater,
      R.layout.sendmoney1_fragment_layout,
      container, false);
    return binding.getRoot();
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                         int[] grantResults) {
    switch (requestCode) {
      case PICK_CONTACT_REQUEST:
        // An empty results array counts as not granted, so the picker stays closed.
        if (grantResults.length > 0
          && grantResults[0]
          == PackageManager.PERMISSION_GRANTED) {
          pickContact();
        }
        break;
    }
  }
  /**
   * Set in onViewCreated; both LiveData observers use it to navigate.
   */
  private NavController navController;

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    if (requestCode == PICK_CONTACT_REQUEST) {
      // Any other result code, such as the user backing out, leaves the phone field unchanged.
      if (resultCode == Activity.RESULT_OK) {
        // We get the URI : the string that identifies the contact in the contacts database and we will find him with the projection (which columns we want of the result)
        Uri contactUri = data.getData();
        String[] projection = {ContactsContract.CommonDataKinds.Phone.NUMBER};

        // Execute the query that will retrieve the columns that you specified in projection from all the rows identified by contactUri (probably only one)
        Cursor cursor = activity.getContentResolver()
          .query(contactUri, projection, null, null, null);// "cursor" contains a list of query results, here they have just one row
        // The picked URI names one phone row, so only the first row is read.
        cursor.moveToFirst();

        // get the contact's phone number
        int column = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
        String phone = cursor.getString(column);
        cursor.close();

        PhoneNumberUtil phoneNumberUtil = PhoneNumberUtil.getInstance();
        try {
          // With an empty region, only numbers written in international form with a leading "+"
          // parse. getNationalNumber drops the country calling code, and since it is a long, any
          // leading zeros go too.
          Phonenumber.PhoneNumber phoneNumber = phoneNumberUtil.parse(phone, "");
          binding.fifthInput.setText(String.valueOf(phoneNumber.getNationalNumber()));
        } catch (Exception e) {
          // If parsing fails, raw text starting with "0" is dropped and the field keeps its old
          // value.
          if (!phone.startsWith("0")) {
            binding.fifthInput.setText(phone);
          }

        }


      }
    }
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    activity = (MainActivity) getActivity();
    // Activity scope lets the next fragment in the same activity read the same SendMoney and fee
    // results.
    accountViewModel = new ViewModelProvider(activity).get(AccountViewModel.class);
    sendMoneyViewModel = new ViewModelProvider(activity).get(SendMoneyViewModel.class);


    // Observers are tied to this fragment, not the view. Each one resets its LiveData after acting
    // so the value does not navigate twice.
    sendMoneyViewModel.getSuccess().observe(this, this::onSendSuccess);
    sendMoneyViewModel.getFeesErrorMessage().observe(this, this::onFeesError);
  }

  private void onSendSuccess(Boolean success) {
    if (success) {
      if (dialogProgress != null) {
        dialogProgress.dismiss();
      }
      navController.navigate(R.id.sendMoney2Fragment, null, null);
      sendMoneyViewModel.setSuccess(false);
    }
  }

  private void onFeesError(String errorMessage) {
    // An empty string means "no error"; it is also the value written back after handling.
    if (!errorMessage.equals("")) {
      if (dialogProgress != null) {
        dialogProgress.dismiss();
      }
      Bundle bundle = new Bundle();
      // The message is sent as the navigation argument under "err_message".
      bundle.putString("err_message", errorMessage);
      navController.navigate(R.id.errorFragment, bundle, null);
      sendMoneyViewModel.setFeesErrorMessage("");
    }
  }


  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    activity.showHeaderFragment(3, 1);
    // When the config flag is set, each required field's hint gets a " *" appended.
    if (AppConfig.markRequiredFields) {
      binding.secondLayout.setHint(getString(R.string.benef_name) + " *");
      binding.thirdLayout.setHint(getString(R.string.id_number) + " *");
      binding.fifthLayout.setHint(getString(R.string.benef_phone) + " *");
      binding.firstLayout.setHint(getString(R.string.amount) + " *");
      binding.fourthLayout.setHint(getString(R.string.memo) + " *");
    }
    // Must be set before refreshViewPager, because viewPagerConfiguration calls
    // currentUser.getPhone().
    currentUser = activity.user;
    navController = Navigation.findNavController(getActivity(), R.id.nav_host_fragment);
    // Fills equipmentList, which the indexOf below depends on.
    refreshViewPager();


    FormValidator validator = new FormValidator(binding);
    // Sends validate() results to onValidationSuccess or onValidationError.
    validator.listener = this;
    validator.mode = 1;
    binding.submitButton.setOnClickListener(v -> onNextClick(validator, v));


    Equipment defaultEquipment = accountViewModel.getEquipmentMutableLiveData().getValue();
    // indexOf relies on Equipment.equals. A default account that was filtered out, for being
    // inactive or of another type, gives -1 and the pager stays on page 0.
    int position = equipmentList.indexOf(defaultEquipment);
    if (position != -1) {
      // With smoothScroll false the jump is instant; a changed position still fires
      // onPageSelected, which updates the selected equipment.
      mPager.setCurrentItem(position, false);
    }

    binding.enableSwitch.setChecked(true);

    // On each text change, the name field's filter array is replaced by a new filter that captures
    // a snapshot of the current text.
    binding.secondInput.addTextChangedListener(new TextWatcher() {
      public void afterTextChanged(Editable s) { }
      public void beforeTextChanged(CharSequence s, int start,
                                    int count, int after) { }
      public void onTextChanged(CharSequence s, int start,
                                int before, int count) {


        String currentText = binding.secondInput.getText().toString();
        InputFilter filter = new InputFilter() {
          @Override
          public CharSequence filter(CharSequence source, int start, int end, Spanned dest,
                                     int dstart, int dend) {
            String textTE = source.toString();
            String textPresent = dest.toString();
            // Only an inserted single space is checked; returning null accepts any other input as
            // typed.
            boolean mBlockCharacterSet = textTE.equals(" ");

            if (mBlockCharacterSet) {
              if (textPresent.length() == 0) {
                // Space will not allow in start word
                return "";
              } else if ((textPresent.length() >= 1) &&
                ((dstart > 0 && currentText.charAt(dstart - 1) == ' ')
                  || (currentText.length() > dstart && currentText.charAt(dstart) == ' ')
                  || dstart == 0)) {
                // Space will not allow after space
                return "";
              }
            }
            return null;
          }
        };
        binding.secondInput.setFilters(new InputFilter[]{filter});

      }
    });

    binding.fifthInput.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override
      public void afterTextChanged(Editable s) {
        // Only the first typed character is checked. If it is not "7", for example "5", the field
        // is cleared and a toast explains the rule.
        if (s.length() == 1){
          if (!s.toString().equals("7")) {
            binding.fifthInput.setText("");
            Toast.makeText(activity, R.string.phone_number_start_7, Toast.LENGTH_LONG).show();
          }
        }
      }
    });
  }

  @Override
  public void onValidationSuccess() {
    // The keyboard is hidden before the loading dialog appears in toNextStep.
    Tools.hideKeyboard(activity);
    toNextStep();
  }

  @Override
  public void onValidationError() {

  }

  /**
   * The static methods below only forward to the matching private instance handlers.
   */
  public static void onNextButtonClicked(SendMoney1Fragment fragment, FormValidator validator, View view) {
    fragment.onNextClick(validator, view);
  }

  private void onNextClick(FormValidator validator, View v) {
    if (!binding.enableSwitch.isChecked()) {
      // With the notify switch off, the phone field becomes required before validation runs.
      validator.addRequiredField(binding.fifthInput);
    }
    validator.validate();
  }

  private static boolean isActiveEquipment(Equipment equ) {
    // Only status 1 passes; every other value is filtered out of the pager.
    return equ.getStatus() == 1;
  }

  /**
   * Moves side pages toward the centre so neighbours peek in, with the direction flipped for "ar".
   * With offsetPx 100 and position 1, x is 100 for "ar" and -100 otherwise, and scaleY is 1 - 0.25
   * = 0.75; at position 0 there is no shift and the scale is 1.
   */
  public static void applyPageTransform(String languge, float offsetPx, View page, float position) {
    float x = languge.equals("ar") ? offsetPx * position : -offsetPx * position;
    page.setTranslationX(x);
    float v = 1 - 0.25f * Math.abs(position);
    page.setScaleY(v);
  }


  public static void onContactsButtonClicked(SendMoney1Fragment fragment, View view) {
    fragment.onContactsClick(view);
  }

  static void onSendSuccessChanged(SendMoney1Fragment fragment, Boolean success) {
    fragment.onSendSuccess(success);
  }

  static void onFeesErrorChanged(SendMoney1Fragment fragment, String errorMessage) {
    fragment.onFeesError(errorMessage);
  }

  private void onContactsClick(View v) {
    requestContactsPermission();
  }

  private void pickContact() {
    // Because the picker is limited to phone rows, onActivityResult can project Phone.NUMBER
    // directly.
    Intent intent = new Intent(Intent.ACTION_PICK);
    // Shows user only contacts w/ phone numbers
    intent.setDataAndType(Uri.parse("content://contacts"), ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE);
    startActivityForResult(intent, PICK_CONTACT_REQUEST);
  }

  private void refreshViewPager() {
    // Creates mPager and its empty SlideAdapter, which the cast and addItems below need.
    viewPagerConfiguration();


    if (currentUser != null && currentUser.getEquipmentList() != null) {
      Collection<Equipment> all = currentUser.getEquipmentList();
      List<Equipment> result = new ArrayList<>();
      for (Equipment e : all) {
        if (isActiveEquipment(e)) {
          result.add(e);
        }
      }

      equipmentList = new ArrayList<Equipment>();
      for (int i = 0; i < result.size(); i++) {
        // A second pass keeps only WALLET or BANK_ACCOUNT, ignoring case, from the active entries.
        if (result.get(i).getType().equalsIgnoreCase("WALLET") || result.get(i).getType().equalsIgnoreCase("BANK_ACCOUNT")) {
          equipmentList.add(result.get(i));
        }
      }

      SlideAdapter adapter = (SlideAdapter) mPager.getAdapter();
      adapter.addItems(equipmentList);
      if (equipmentList.size() > 0) {
        // Both branches select the first equipment. The else branch reuses the view model's
        // SendMoney, so fields entered earlier are kept and only the equipment is reset.
        if (sendMoneyViewModel.getSelectItem().getValue() == null) {
          sendMoney.setEquipment(equipmentList.get(0));
          sendMoneyViewModel.selectItem(sendMoney);
        } else {
          sendMoney = sendMoneyViewModel.getSelectItem().getValue();
          sendMoney.setEquipment(equipmentList.get(0));
          sendMoneyViewModel.selectItem(sendMoney);
        }

      }
    }
  }

  private void requestContactsPermission() {
    // When permission is missing, the picker opens later from onRequestPermissionsResult, and only
    // if it was granted.
    if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
      requestPermissions(
        new String[]{Manifest.permission.READ_CONTACTS},
        PICK_CONTACT_REQUEST);
    } else {
      // Contacts permission already granted: open the contact picker.
      pickContact();
    }
  }

  private void toNextStep() {
    // Writes into the view model's SendMoney, which refreshViewPager or onPageSelected set. The
    // amount text is parsed with Double.valueOf.
    sendMoneyViewModel.getSelectItem().getValue().setAmount(Double.valueOf(binding.firstInput.getText().toString()));
    sendMoneyViewModel.getSelectItem().getValue().setIdentificationNumber(binding.thirdInput.getText().toString());
    sendMoneyViewModel.getSelectItem().getValue().setBeneficiaryName(binding.secondInput.getText().toString());
    // The phone is empty only when the switch is off and the field is blank. In every other case,
    // a blank field with the switch on included, "+967" goes in front of the typed text.
    if (!binding.enableSwitch.isChecked() & binding.fifthInput.getText().toString().trim().length() == 0) {
      sendMoneyViewModel.getSelectItem().getValue().setBeneficiaryPhone("");
    } else {
      sendMoneyViewModel.getSelectItem().getValue().setBeneficiaryPhone("+967" + binding.fifthInput.getText().toString());
    }

    sendMoneyViewModel.getSelectItem().getValue().setMemo(binding.fourthInput.getText().toString());
    sendMoneyViewModel.getSelectItem().getValue().setNotifyBeneficiary(binding.enableSwitch.isChecked());


    // Shown before the fee request; onSendSuccess or onFeesError dismisses it.
    dialogProgress = Tools.createLoadingDialog(activity);
    dialogProgress.show();
    // The outcome comes back through the getSuccess or getFeesErrorMessage LiveData observed in
    // onCreate.
    sendMoneyViewModel.sendMoneyFees(sendMoneyViewModel.getSelectItem().getValue(), currentUser);

  }

  private void viewPagerConfiguration() {
    mPager = binding.pager;
    mPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

      }

      @Override
      public void onPageSelected(int position) {

        // The same selection rule as refreshViewPager, using the equipment at the selected page.
        if (sendMoneyViewModel.getSelectItem().getValue() == null) {
          sendMoney.setEquipment(equipmentList.get(position));
          sendMoneyViewModel.selectItem(sendMoney);

        } else {
          sendMoney = sendMoneyViewModel.getSelectItem().getValue();
          sendMoney.setEquipment(equipmentList.get(position));
          sendMoneyViewModel.selectItem(sendMoney);
        }


      }

      @Override
      public void onPageScrollStateChanged(int state) {

      }
    });


    // Starts empty; refreshViewPager fills it through addItems.
    mPager.setAdapter(new SlideAdapter(activity, new ArrayList<>(), currentUser.getPhone()));
    mPager.setClipToPadding(false);
    mPager.setPageTransformer(new ObjectFactory(15));
    // Keeps one page on each side laid out, so the neighbouring cards are drawn while they peek
    // in.
    mPager.setOffscreenPageLimit(1);


    final float pagerWidth = getResources().getDimension(R.dimen.viewpager_next_item_visible);
    final float itemHorizontalMargin = getResources().getDimension(R.dimen.viewpager_current_item_horizontal_margin);

    // Shift per unit of page position: the visible width of the next item plus the current item's
    // margin.
    final float offsetPx = pagerWidth + itemHorizontalMargin;


    // Read once, when the pager is set up, with "fr" as the default; a later language change takes
    // effect only after the view is rebuilt.
    String langue = requireContext().getSharedPreferences("languge", Context.MODE_PRIVATE).getString("key_languge", "fr");
    mPager.setPageTransformer((page, position) -> applyPageTransform(langue, offsetPx, page, position));


    mPager.addItemDecoration(new HorizontalMarginItemDecoration(getContext(), R.dimen.viewpager_current_item_horizontal_margin));

    // The phone field's end icon starts the contacts permission and picker flow.
    binding.fifthLayout.setEndIconOnClickListener(this::onContactsClick);
  }
}
