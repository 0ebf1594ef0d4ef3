/*
 * Displays the bank account details a user needs to pay by bank transfer. initialize sets the
 * toolbar and calls setupBankDetails. That method reads an optional partner name and a virtual
 * account parcelable from the intent, turns four of the account's fields into label and value
 * rows, and shows them in a vertical RecyclerView through BankInfoAdapter. The adapter also
 * receives the partner name. Without the "data" extra, the list is never set up.
 */
package com.fenvolix.user.presentation.payment;

import android.content.Intent;
import android.os.Build;
import android.os.Parcelable;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvolix.user.R;
import com.fenvolix.user.data.remote.model.BankInfoListDTO;
import com.fenvolix.user.data.remote.model.GetPaymentOptionsDTO;
import com.fenvolix.user.databinding.ActivityBankTransferPaymentModeDisplayBinding;
import com.fenvolix.user.presentation.common.BaseActivityViewBinding;

import java.util.ArrayList;

public final class BankTransferPaymentModeDisplayActivity extends BaseActivityViewBinding<ActivityBankTransferPaymentModeDisplayBinding> {
   /**
    * Starts empty, so the adapter gets "" when no "partner" extra is sent. An extra that is
    * present can still carry null, and that null replaces the empty default.
    */
   public String partnerName = "";

   @Override
   public void initialize() {
      this.setupToolbar("Bank Transfer", R.drawable.ic_back);
      this.setupBankDetails();
   }

   public final void setupBankDetails() {
      if (this.getIntent().hasExtra("partner")) {
         this.partnerName = this.getIntent().getStringExtra("partner");
      }

      if (this.getIntent().hasExtra("data")) {
         Intent intent = this.getIntent();
         GetPaymentOptionsDTO.SurchargeData.VirtualAccount bankData;
         // API 33 and higher use the typed lookup. Older releases check the type by hand, so a
         // parcelable of another type becomes null instead of causing a cast error.
         if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bankData = intent.getParcelableExtra("data", GetPaymentOptionsDTO.SurchargeData.VirtualAccount.class);
         } else {
            Parcelable parcelable = intent.getParcelableExtra("data");
            bankData = parcelable instanceof GetPaymentOptionsDTO.SurchargeData.VirtualAccount
                  ? (GetPaymentOptionsDTO.SurchargeData.VirtualAccount) parcelable
                  : null;
         }

         // Rows are added in a fixed order: beneficiary name, bank, account number, IFSC. A null
         // account or a null field only gives an empty value, so all four rows appear whenever the
         // "data" extra exists.
         ArrayList data = new ArrayList();
         String beneficiaryName;
         if (bankData == null || (beneficiaryName = bankData.getBeneficiaryName()) == null) {
            beneficiaryName = "";
         }

         // The embedded line break splits this label over two lines.
         data.add(new BankInfoListDTO("Beneficiary \nName", beneficiaryName));
         String bankName;
         if (bankData == null || (bankName = bankData.getBankName()) == null) {
            bankName = "";
         }

         data.add(new BankInfoListDTO("Bank", bankName));
         // This label comes from string resources, while the other three labels are literal text.
         String accountLabel = this.getResources().getString(R.string.account_no_label);
         String accountNumber;
         if (bankData == null || (accountNumber = bankData.getAccountNumber()) == null) {
            accountNumber = "";
         }

         data.add(new BankInfoListDTO(accountLabel, accountNumber));
         String ifsc = "";
         if (bankData != null) {
            String bankIfsc = bankData.getIfsc();
            if (bankIfsc != null) {
               ifsc = bankIfsc;
            }
         }

         data.add(new BankInfoListDTO("IFSC", ifsc));
         ActivityBankTransferPaymentModeDisplayBinding layoutBinding = this.getBinding();
         RecyclerView bankInfoList;
         if (layoutBinding != null) {
            bankInfoList = layoutBinding.rvBankInfo;
         } else {
            bankInfoList = null;
         }

         if (bankInfoList != null) {
            bankInfoList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
         }

         ActivityBankTransferPaymentModeDisplayBinding sizeBinding = this.getBinding();
         if (sizeBinding != null) {
            RecyclerView sizeList = sizeBinding.rvBankInfo;
            if (sizeList != null) {
               // Tells the RecyclerView that adapter changes may change its size, so it measures
               // itself again when its content changes.
               sizeList.setHasFixedSize(false);
            }
         }

         RecyclerView adapterList = null;
         ActivityBankTransferPaymentModeDisplayBinding adapterBinding = this.getBinding();
         if (adapterBinding != null) {
            adapterList = adapterBinding.rvBankInfo;
         }

         if (adapterList != null) {
            adapterList.setAdapter(new BankInfoAdapter(this, data, this.partnerName));
         }
      }
   }

   @Override
   public ActivityBankTransferPaymentModeDisplayBinding getViewBinding() {
      return ActivityBankTransferPaymentModeDisplayBinding.inflate(this.getLayoutInflater());
   }

   @Override
   public void onBackPressed() {
      super.onBackPressed();
      this.finish();
   }
}
