/*
 * Binds the e-voucher result screen from views the caller supplies and forwards all eleven of
 * them, unchanged and in order, to VoucherBaseBinding. It maps nothing from the root and binds no
 * expressions: invalidateAll sets bit 0x1 and requests a rebind, executeBindings zeroes the flags,
 * and hasPendingBindings reports whether that bit is still set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.core.widget.NestedScrollView;

import com.s2m.yemenpost.customer.android.R;

public final class VoucherBinding extends VoucherBaseBinding {
  /**
   * Pairs twenty-two layout ids with slots 1 to 22, covering the voucher card, labels, serial,
   * PIN, expiry, extra info and the validate, share and print buttons.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    viewIdMap.put(R.id.evoucher_card, 1);
    viewIdMap.put(R.id.separate1, 2);
    viewIdMap.put(R.id.title_success, 3);
    viewIdMap.put(R.id.mno_icon, 4);
    viewIdMap.put(R.id.view4, 5);
    viewIdMap.put(R.id.mnoLabel_layout, 6);
    viewIdMap.put(R.id.mnoLabel_tv, 7);
    viewIdMap.put(R.id.serviceLabellayout, 8);
    viewIdMap.put(R.id.serviceLabel_tv, 9);
    viewIdMap.put(R.id.productLabel_layout, 10);
    viewIdMap.put(R.id.productLabel_tv, 11);
    viewIdMap.put(R.id.voucherSerial_layout, 12);
    viewIdMap.put(R.id.voucherSerial_tv, 13);
    viewIdMap.put(R.id.pin_layout, 14);
    viewIdMap.put(R.id.pin_tv, 15);
    viewIdMap.put(R.id.expiryDate_layout, 16);
    viewIdMap.put(R.id.expiryDate_tv, 17);
    viewIdMap.put(R.id.otherInfo_layout, 18);
    viewIdMap.put(R.id.otherInfo_tv, 19);
    viewIdMap.put(R.id.validate_btn, 20);
    viewIdMap.put(R.id.shareBtn, 21);
    viewIdMap.put(R.id.printBtn, 22);
  }

  /**
   * The voucher card is typed as a TextView and the share control as an AppCompatImageButton.
   * mDirtyFlags starts at 0, so nothing is pending until invalidateAll runs.
   */
  public VoucherBinding(Object _bindingComponent, View _root, TextView evoucherCard,
      ImageView mnoIcon, TextView titleSuccess, TextView mnoLabelText, TextView serviceLabelText,
      TextView productLabelText, NestedScrollView nestedScrollView, TextView pinText,
      AppCompatImageButton shareButton, Button validateButton, TextView otherInfoText) {
    super(_bindingComponent, _root, evoucherCard, mnoIcon, titleSuccess, mnoLabelText, serviceLabelText, productLabelText, nestedScrollView, pinText, shareButton, validateButton, otherInfoText);
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  // dirty flag
  public long mDirtyFlags;
}
