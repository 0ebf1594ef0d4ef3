/*
 * Runs a single payment round trip for the caller. initialize calls readPaymentData, which builds
 * a Checkout through buildCheckout only when a usable extra is present. launchPaymentModes then
 * starts the payment modes screen through paymentLauncher. That launcher's callback passes through
 * onPaymentResult to handlePaymentResult. There the returned Checkout is read and this activity
 * finishes with RESULT_OK plus an "identifier" extra, with RESULT_CANCELED, or with code 1. The
 * Checkout travels out and back under the shared key "checkoutData".
 */
package com.fenvolix.user.presentation.payment;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;

import com.google.gson.Gson;
import com.belbevel.android.payment.PaymentModesActivity;
import com.belbevel.android.payment.model.Checkout;
import com.belbevel.android.payment.model.response.ResponsePayload;
import com.belbevel.android.payment.model.response.h;
import com.fenvolix.user.common.util.AppUtils;
import com.fenvolix.user.common.util.DateUtils;
import com.fenvolix.user.common.util.DebugLog;
import com.fenvolix.user.data.remote.model.PaymentInitiateDTO;
import com.fenvolix.user.databinding.MerchantActivityCheckoutBinding;
import com.fenvolix.user.presentation.common.BaseActivityViewBinding;

import java.io.Serializable;
import java.util.List;

/**
 * Builds a checkout from the "belbevel_data" extra and opens the payment modes screen. It then
 * turns that screen's outcome into this activity's result.
 */
public final class CheckoutActivity extends BaseActivityViewBinding<MerchantActivityCheckoutBinding> {
   /**
    * Simple class name, used as the debug-log tag during result handling.
    */
   public final String logTag = CheckoutActivity.class.getSimpleName();
   /**
    * Registered in a field initializer so that registration happens before the activity starts, as
    * registerForActivityResult requires. Every result of a launch through it reaches
    * handlePaymentResult.
    */
   public final ActivityResultLauncher paymentLauncher = this.registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(),
         result -> onPaymentResult(this, result));

   /**
    * Static bridge called by the launcher lambda; it only forwards to handlePaymentResult.
    */
   public static void onPaymentResult(CheckoutActivity activity, ActivityResult result) {
      handlePaymentResult(activity, result);
   }

   // Result codes: -2 error, 0 back pressed, -1 completed, -4 pending.
   public static final void handlePaymentResult(CheckoutActivity activity, ActivityResult result) {
      // Codes -2 and RESULT_CANCELED both finish with result code 1. Any other code is handled
      // only when data is non-null, and only -1 and -4 then act. For example, code 5 with data, or
      // -1 without data, sets no result and does not finish.
      int resultCode = result.getResultCode();
      if (resultCode != -2) {
         if (resultCode != RESULT_CANCELED) {
            if (result.getData() != null) {
               Intent data = result.getData();
               String responseId = null;
               Checkout checkout;
               if (data != null) {
                  // API 33 and higher use the typed lookup. On older releases an extra that is not
                  // a Checkout counts as missing, so checkout may be null from here on.
                  Serializable serializable;
                  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                     serializable = data.getSerializableExtra("checkoutData", Checkout.class);
                  } else {
                     Serializable extra = data.getSerializableExtra("checkoutData");
                     serializable = extra instanceof Checkout ? extra : null;
                  }

                  checkout = (Checkout) serializable;
               } else {
                  checkout = null;
               }

               if (result.getResultCode() == RESULT_OK) {
                  DebugLog.Logger logger = DebugLog.logger;
                  logger.debug(activity.logTag, "Result Code :-1");

                  // Any exception in the success handling is caught and only printed. If it is
                  // thrown before setResult and finish, neither of them runs.
                  try {
                     logger.debug("CheckoutResponseObj", new Gson().toJson(checkout != null ? checkout.getMerchantResponsePayload() : null));
                     ResponsePayload responsePayload;
                     com.belbevel.android.payment.model.response.j paymentMethod;
                     com.belbevel.android.payment.model.response.k paymentTransaction;
                     String statusCode;
                     // The status code is read through four nullable levels. A null at any level
                     // gives a null code, which matches neither comparison below, so the activity
                     // then finishes with RESULT_CANCELED.
                     if (checkout != null
                           && (responsePayload = checkout.getMerchantResponsePayload()) != null
                           && (paymentMethod = responsePayload.getPaymentMethod()) != null
                           && (paymentTransaction = paymentMethod.getPaymentTransaction()) != null) {
                        statusCode = paymentTransaction.getStatusCode();
                     } else {
                        statusCode = null;
                     }

                     // Compares while ignoring case. A status of "0300" returns RESULT_OK with the
                     // transaction identifier, which can itself be null.
                     if (kotlin.text.StringsKt.equals(statusCode, "0300", true)) {
                        Intent resultIntent = new Intent();
                        if (checkout != null) {
                           ResponsePayload identifierPayload = checkout.getMerchantResponsePayload();
                           if (identifierPayload != null) {
                              com.belbevel.android.payment.model.response.j identifierMethod = identifierPayload.getPaymentMethod();
                              if (identifierMethod != null) {
                                 com.belbevel.android.payment.model.response.k identifierTransaction = identifierMethod.getPaymentTransaction();
                                 if (identifierTransaction != null) {
                                    responseId = identifierTransaction.getIdentifier();
                                 }
                              }
                           }
                        }

                        resultIntent.putExtra("identifier", responseId);
                        activity.setResult(RESULT_OK, resultIntent);
                        activity.finish();
                     } else {
                        // Reads the same chain again. With "0300" already ruled out, only "0398"
                        // can still lead to RESULT_OK.
                        ResponsePayload mandatePayload;
                        com.belbevel.android.payment.model.response.j mandateMethod;
                        com.belbevel.android.payment.model.response.k mandateTransaction;
                        String mandateStatusCode;
                        if (checkout != null
                              && (mandatePayload = checkout.getMerchantResponsePayload()) != null
                              && (mandateMethod = mandatePayload.getPaymentMethod()) != null
                              && (mandateTransaction = mandateMethod.getPaymentTransaction()) != null) {
                           mandateStatusCode = mandateTransaction.getStatusCode();
                        } else {
                           mandateStatusCode = null;
                        }

                        // On status "0398" responseId comes from the instruction id instead. This
                        // branch returns -1 with it in "identifier", or 0 when it is missing.
                        if (kotlin.text.StringsKt.equals(mandateStatusCode, "0398", true)) {
                           logger.debug("TRANSACTION STATUS=>", "SUCCESS");
                           System.out.println("TRANSACTION_STATUS_DIGITAL_MANDATE_SUCCESS");
                           if (checkout != null) {
                              ResponsePayload instructionPayload = checkout.getMerchantResponsePayload();
                              if (instructionPayload != null) {
                                 com.belbevel.android.payment.model.response.j instructionMethod = instructionPayload.getPaymentMethod();
                                 if (instructionMethod != null) {
                                    com.belbevel.android.payment.model.response.k instructionTransaction = instructionMethod.getPaymentTransaction();
                                    if (instructionTransaction != null) {
                                       h instruction = instructionTransaction.getInstruction();
                                       if (instruction != null) {
                                          responseId = instruction.getId();
                                       }
                                    }
                                 }
                              }
                           }

                           // The chain is walked again only after responseId is known to be
                           // non-null, so every level exists. An id of "" fails the length test
                           // and returns RESULT_CANCELED.
                           if (responseId == null || checkout.getMerchantResponsePayload().getPaymentMethod()
                                 .getPaymentTransaction().getInstruction().getId().length() <= 0) {
                              System.out.println("Transaction Digital Mandate Failure");
                              activity.setResult(RESULT_CANCELED);
                           } else {
                              activity.setResult(RESULT_OK, new Intent().putExtra("identifier", responseId));
                           }
                           activity.finish();
                        } else {
                           activity.setResult(RESULT_CANCELED);
                           activity.finish();
                        }
                     }
                  } catch (Exception e) {
                     e.printStackTrace();
                  }
               } else if (result.getResultCode() == -4) {
                  Intent resultIntent = new Intent();
                  if (checkout != null) {
                     ResponsePayload pendingPayload = checkout.getMerchantResponsePayload();
                     if (pendingPayload != null) {
                        com.belbevel.android.payment.model.response.j pendingMethod = pendingPayload.getPaymentMethod();
                        if (pendingMethod != null) {
                           com.belbevel.android.payment.model.response.k pendingTransaction = pendingMethod.getPaymentTransaction();
                           if (pendingTransaction != null) {
                              responseId = pendingTransaction.getIdentifier();
                           }
                        }
                     }
                  }

                  activity.setResult(RESULT_OK, resultIntent.putExtra("identifier", responseId));
                  activity.finish();
                  DebugLog.logger.debug(activity.logTag, "Transaction is in Pending state");
               }
            }
         } else {
            // Back and error both finish with code 1, which is neither RESULT_OK (-1) nor
            // RESULT_CANCELED (0), so callers receive a code separate from the standard ones.
            DebugLog.logger.debug(activity.logTag, "User pressed back button");
            activity.setResult(1);
            activity.finish();
         }
      } else {
         DebugLog.logger.debug(activity.logTag, "got an error");
         activity.setResult(1);
         activity.finish();
      }
   }

   @Override
   public void initialize() {
      this.readPaymentData();
   }

   /**
    * Packs the checkout as a Serializable under "checkoutData", the key the result handler reads
    * back. It adds a key setting and requested mode "All", then starts PaymentModesActivity
    * through paymentLauncher.
    */
   public final void launchPaymentModes(Checkout checkout) {
      Bundle bundle = new Bundle();
      // The request payload is turned into JSON only for the debug log.
      DebugLog.logger.debug("CheckoutRequestObject", new Gson().toJson(checkout.getMerchantRequestPayload()));
      bundle.putSerializable("checkoutData", checkout);
      bundle.putString("belbevel.payment.publicKey", "<belbevel-public-key>");
      bundle.putString("belbevel.payment.requestedPaymentMode", "All");
      AppUtils.helpers.launchActivityForResult(this.paymentLauncher, this, bundle, PaymentModesActivity.class, null);
   }

   /**
    * Copies the initiate-payment data onto a checkout and launches it. Missing belbevel data leaves
    * fields null, or gives the text "null" where String.valueOf wraps them.
    */
   public final void buildCheckout(PaymentInitiateDTO.Data data) {
      Checkout checkout = new Checkout();
      PaymentInitiateDTO.Data.BelbevelData belbevelData = data.getBelbevelData();
      checkout.setMerchantIdentifier(belbevelData != null ? belbevelData.getMerchantIdentifier() : null);
      belbevelData = data.getBelbevelData();
      // The transaction id fills both the transaction identifier here and the reference on the
      // next line.
      checkout.setTransactionIdentifier(belbevelData != null ? belbevelData.getTxnId() : null);
      belbevelData = data.getBelbevelData();
      checkout.setTransactionReference(belbevelData != null ? belbevelData.getTxnId() : null);
      belbevelData = data.getBelbevelData();
      checkout.setTransactionType(belbevelData != null ? belbevelData.getTxnType() : null);
      // The sub type is always "DEBIT", and the consumer account number below is always empty,
      // whatever the input.
      checkout.setTransactionSubType("DEBIT");
      belbevelData = data.getBelbevelData();
      checkout.setTransactionCurrency(belbevelData != null ? belbevelData.getCurrency() : null);
      PaymentInitiateDTO.Data.Payment payment = data.getPayment();
      checkout.setTransactionAmount(String.valueOf(payment != null ? payment.getAmount() : null));
      // The timestamp is taken when the checkout is built, just before it is launched.
      checkout.setTransactionDateTime(DateUtils.INSTANCE.currentDateTime());
      belbevelData = data.getBelbevelData();
      checkout.setConsumerIdentifier(String.valueOf(belbevelData != null ? belbevelData.getConsumerId() : null));
      checkout.setConsumerAccountNo("");
      belbevelData = data.getBelbevelData();
      if (belbevelData != null) {
         List<PaymentInitiateDTO.Data.BelbevelData.Items> items = belbevelData.getItems();
         if (items != null) {
            // Each item becomes one cart entry. Its amount is converted through string
            // concatenation, the fourth argument is a fixed "0.0", and comAmt is parsed to a
            // double and back, so "12" becomes "12.0" and a null comAmt becomes "null". A
            // non-numeric comAmt makes parseDouble throw NumberFormatException out of
            // buildCheckout.
            for (PaymentInitiateDTO.Data.BelbevelData.Items item : items) {
               String itemId = item.getItemId();
               String amount = "" + item.getAmount();
               String comAmt = item.getComAmt();
               checkout.addCartItem(itemId, amount, "", "0.0",
                     String.valueOf(comAmt != null ? Double.valueOf(Double.parseDouble(comAmt)) : null), "", "", "");
            }
         }
      }

      belbevelData = data.getBelbevelData();
      checkout.setConsumerEmailID(belbevelData != null ? belbevelData.getConsumerEmailId() : null);
      belbevelData = data.getBelbevelData();
      checkout.setConsumerMobileNumber(String.valueOf(belbevelData != null ? belbevelData.getConsumerMobileNo() : null));
      this.launchPaymentModes(checkout);
   }

   public final void readPaymentData() {
      // Without the extra, or when it holds a different parcelable type, nothing is launched and
      // no result is set.
      if (this.getIntent().hasExtra("belbevel_data")) {
         Intent intent = this.getIntent();
         PaymentInitiateDTO.Data data;
         if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            data = intent.getParcelableExtra("belbevel_data", PaymentInitiateDTO.Data.class);
         } else {
            Parcelable parcelable = intent.getParcelableExtra("belbevel_data");
            data = parcelable instanceof PaymentInitiateDTO.Data ? (PaymentInitiateDTO.Data) parcelable : null;
         }

         if (data != null) {
            this.buildCheckout(data);
         }
      }
   }

   @Override
   public MerchantActivityCheckoutBinding getViewBinding() {
      return MerchantActivityCheckoutBinding.inflate(this.getLayoutInflater());
   }
}
