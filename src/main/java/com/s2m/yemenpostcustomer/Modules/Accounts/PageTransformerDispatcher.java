/*
 * Lets one ViewPager2 page transformer class serve many screens. The type fixed at construction
 * selects which fragment's static transform routine runs, and every routine receives the same
 * stored text and offset plus the page view and its position. Type 0 is AccountsFragment. Types 1
 * to 12 cover the bill payment, biller payment, checkbook, e-voucher, external send money, push
 * payment, send money, top-up and transfer screens. Any other type uses WalletDischargeFragment.
 */
package com.s2m.yemenpostcustomer.Modules.Accounts;

import android.view.View;

import com.s2m.yemenpostcustomer.Modules.BillPayment.ui.BillPaymentBillFormFragment;
import com.s2m.yemenpostcustomer.Modules.BillerPayment.ui.BillerPayment1Fragment;
import com.s2m.yemenpostcustomer.Modules.Checkbook.CheckBookFragment;
import com.s2m.yemenpostcustomer.Modules.EVoucher.ui.EVoucherDenominationsFragment;
import com.s2m.yemenpostcustomer.Modules.EVoucher.ui.EVoucherSummaryFragment;
import com.s2m.yemenpostcustomer.Modules.ExternalSendMoney.ui.ExternalSendMoney1Fragment;
import com.s2m.yemenpostcustomer.Modules.QrCodePayment.ui.PushPaymentInfoFragment;
import com.s2m.yemenpostcustomer.Modules.SendMoney.ui.SendMoney1Fragment;
import com.s2m.yemenpostcustomer.Modules.TopUp.ui.TopUpInfoFragment;
import com.s2m.yemenpostcustomer.Modules.Transfer.ui.EquipmentSlideListFragment;
import com.s2m.yemenpostcustomer.Modules.Transfer.ui.TopUpTransferStep1Fragment;
import com.s2m.yemenpostcustomer.Modules.Transfer.ui.Transfer1Fragment;
import com.s2m.yemenpostcustomer.Modules.WalletDischarge.ui.WalletDischargeFragment;

import androidx.viewpager2.widget.ViewPager2;

public final class PageTransformerDispatcher implements ViewPager2.PageTransformer {
	public final int type;
	/**
	 * A constant string handed unchanged to every transform call; how it is used depends on the
	 * receiving routine.
	 */
	public final String text;
	/**
	 * A constant offset passed with each call alongside the page position.
	 */
	public final float offset;

	public PageTransformerDispatcher(String string, float offset, int type) {
		this.type = type;
		this.text = string;
		this.offset = offset;
	}

	/**
	 * ViewPager2 calls this for each attached page as it scrolls. The position is the page's
	 * distance from the current page in page widths: 0 when centred and 1 or -1 when a full page
	 * away.
	 */
	@Override
	public final void transformPage(View view, float position) {
		switch (this.type) {
			default: {
				WalletDischargeFragment.applyPageTransform(this.text, this.offset, view, position);
				return;
			}
			case 12: {
				Transfer1Fragment.transformPage(this.text, this.offset, view, position);
				return;
			}
			case 11: {
				TopUpTransferStep1Fragment.transformPage(this.text, this.offset, view, position);
				return;
			}
			case 10: {
				EquipmentSlideListFragment.transformPage(this.text, this.offset, view, position);
				return;
			}
			case 9: {
				TopUpInfoFragment.transformPage(this.text, this.offset, view, position);
				return;
			}
			case 8: {
				SendMoney1Fragment.applyPageTransform(this.text, this.offset, view, position);
				return;
			}
			case 7: {
				PushPaymentInfoFragment.applyPageTransform(this.text, this.offset, view, position);
				return;
			}
			case 6: {
				ExternalSendMoney1Fragment.transformPage(this.text, this.offset, view, position);
				return;
			}
			case 5: {
				EVoucherSummaryFragment.transformPage(this.text, this.offset, view, position);
				return;
			}
			case 4: {
				EVoucherDenominationsFragment.applyPageTransform(this.text, this.offset, view, position);
				return;
			}
			case 3: {
				CheckBookFragment.transformPage(this.text, this.offset, view, position);
				return;
			}
			case 2: {
				BillerPayment1Fragment.applyPageTransform(this.text, this.offset, view, position);
				return;
			}
			case 1: {
				BillPaymentBillFormFragment.applyPageTransform(this.text, this.offset, view, position);
				return;
			}
			// Case 0 needs no return because it is the last case.
			case 0: {
				AccountsFragment.applyPageTransform(this.text, this.offset, view, position);
			}
		}
	}
}
