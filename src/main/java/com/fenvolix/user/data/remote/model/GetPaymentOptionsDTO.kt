/*
 * Holds the payment-options response: Gson maps its JSON "data" object into SurchargeData, which
 * carries the allowed payment modes, a virtual bank account, a virtual UPI handle and a custom
 * payment-page message. Each class here can also be written to an Android Parcel and rebuilt from
 * one. Every writeToParcel writes its fields in a fixed order, and the matching Parcel constructor
 * reads them back in that same order, so the two must always be changed together. Nullable objects
 * and Doubles are preceded by an int flag (0 for null, 1 for present), while Strings go straight
 * through writeString and readString, which carry null themselves.
 */
package com.fenvolix.user.data.remote.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class GetPaymentOptionsDTO(

	@field:SerializedName("data")
	var surchargeData: SurchargeData? = null

) : BaseDTO() {

	// Nullable values are written behind a 0/1 presence flag.
	constructor(parcel: Parcel) : this(
		if (parcel.readInt() == 0) null else SurchargeData.createFromParcel(parcel)
	)

	/**
	 * Writes only the presence flag and, when present, the SurchargeData fields. The constructor
	 * above reads that flag first and hands off to SurchargeData.createFromParcel, so both sides
	 * use the same layout.
	 */
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		val data = surchargeData
		if (data == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			data.writeToParcel(parcel, flags)
		}
	}

	data class SurchargeData(
		@SerializedName("allow_modes")
		var allowModes: ArrayList<AllowMode?>? = null,

		@SerializedName("virtual_account")
		var virtualAccount: VirtualAccount? = null,

		@SerializedName("virtual_upi")
		var virtualUpi: VirtualUpi? = null,

		@SerializedName("payment_page_custom_message")
		var paymentPageCustomMessage: PaymentPageCustomMessage? = null

	) : Parcelable {

		/**
		 * Reads the four fields in the order writeToParcel writes them: the modes list first, then
		 * account, UPI and message, each behind its own flag.
		 */
		constructor(parcel: Parcel) : this(
			if (parcel.readInt() == 0) {
				null
			} else {
				// The count sizes the list up front, and repeat then reads exactly that many
				// flagged elements. A count of 0 gives an empty list, not null, because null is
				// signalled only by the outer flag.
				val size = parcel.readInt()
				val list = ArrayList<AllowMode?>(size)
				repeat(size) {
					list.add(if (parcel.readInt() == 0) null else AllowMode.createFromParcel(parcel))
				}
				list
			},
			if (parcel.readInt() == 0) null else VirtualAccount.createFromParcel(parcel),
			if (parcel.readInt() == 0) null else VirtualUpi.createFromParcel(parcel),
			if (parcel.readInt() == 0) null else PaymentPageCustomMessage.createFromParcel(parcel),
		)

		/**
		 * Returns 0 because none of the fields is a file descriptor.
		 */
		override fun describeContents(): Int {
			return 0
		}

		override fun writeToParcel(parcel: Parcel, flags: Int) {
			val modes = allowModes
			if (modes == null) {
				parcel.writeInt(0)
			} else {
				parcel.writeInt(1)
				// Writes the element count, then a flag and body for each element, so null entries
				// inside the list survive the round trip. For example, [modeA, null] becomes 1, 2,
				// 1, modeA's fields, 0.
				parcel.writeInt(modes.size)
				for (mode in modes) {
					if (mode == null) {
						parcel.writeInt(0)
					} else {
						parcel.writeInt(1)
						mode.writeToParcel(parcel, flags)
					}
				}
			}
			val account = virtualAccount
			if (account == null) {
				parcel.writeInt(0)
			} else {
				parcel.writeInt(1)
				account.writeToParcel(parcel, flags)
			}
			val upi = virtualUpi
			if (upi == null) {
				parcel.writeInt(0)
			} else {
				parcel.writeInt(1)
				upi.writeToParcel(parcel, flags)
			}
			val customMessage = paymentPageCustomMessage
			if (customMessage == null) {
				parcel.writeInt(0)
			} else {
				parcel.writeInt(1)
				customMessage.writeToParcel(parcel, flags)
			}

		}

		/**
		 * Each field defaults to "" or 0.0 but is still nullable, so the parcel code below handles
		 * null for every field.
		 */
		data class AllowMode(
			@SerializedName("mode")
			var mode: String? = "",

			@SerializedName("surcharge_amount")
			var surchargeAmount: Double? = 0.0,

			@SerializedName("payment_amount")
			var paymentAmount: Double? = 0.0,

			@SerializedName("partner")
			var partner: String? = ""

		) : Parcelable {

			/**
			 * Reads the mode string, a flag and Double for surchargeAmount, a flag and Double for
			 * paymentAmount, then the partner string. A 0 flag restores null rather than the 0.0
			 * default.
			 */
			constructor(parcel: Parcel) : this(
				parcel.readString(),
				if (parcel.readInt() == 0) null else parcel.readDouble(),
				if (parcel.readInt() == 0) null else parcel.readDouble(),
				parcel.readString()
			)

			override fun describeContents(): Int {
				return 0
			}

			override fun writeToParcel(parcel: Parcel, flags: Int) {
				parcel.writeString(mode)
				val surcharge = surchargeAmount
				if (surcharge == null) {
					parcel.writeInt(0)
				} else {
					parcel.writeInt(1)
					parcel.writeDouble(surcharge)
				}
				val payment = paymentAmount
				if (payment == null) {
					parcel.writeInt(0)
				} else {
					parcel.writeInt(1)
					parcel.writeDouble(payment)
				}
				parcel.writeString(partner)
			}

			/**
			 * The companion object is named CREATOR so Android's parceling finds it as the class's
			 * static CREATOR field. newArray returns an array of nulls for the caller to fill.
			 */
			companion object CREATOR : Parcelable.Creator<AllowMode> {
				override fun createFromParcel(parcel: Parcel): AllowMode {
					return AllowMode(parcel)
				}

				override fun newArray(size: Int): Array<AllowMode?> {
					return arrayOfNulls(size)
				}
			}

		}

		data class VirtualAccount(
			@SerializedName("account_number")
			var accountNumber: String? = "",

			@SerializedName("account_type")
			var accountType: String? = "",

			@SerializedName("bank_name")
			var bankName: String? = "",

			@SerializedName("beneficiary_name")
			var beneficiaryName: String? = "",

			@SerializedName("branch_name")
			var branchName: String? = "",

			@SerializedName("ifsc")
			var ifsc: String? = ""

		) : Parcelable {

			/**
			 * All six fields are plain strings, so reading them in a different order from
			 * writeToParcel would not fail. It would silently put one value into another field,
			 * for example bankName into accountType.
			 */
			constructor(parcel: Parcel) : this(
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString()
			)

			override fun describeContents(): Int {
				return 0
			}

			override fun writeToParcel(parcel: Parcel, flags: Int) {
				parcel.writeString(accountNumber)
				parcel.writeString(accountType)
				parcel.writeString(bankName)
				parcel.writeString(beneficiaryName)
				parcel.writeString(branchName)
				parcel.writeString(ifsc)
			}

			companion object CREATOR : Parcelable.Creator<VirtualAccount> {
				override fun createFromParcel(parcel: Parcel): VirtualAccount {
					return VirtualAccount(parcel)
				}

				override fun newArray(size: Int): Array<VirtualAccount?> {
					return arrayOfNulls(size)
				}
			}

		}

		/**
		 * Holds a single string, so the parcel layout is just that string, with null carried by
		 * writeString itself.
		 */
		data class VirtualUpi(
			@SerializedName("upi_handle")
			var upiHandle: String? = ""

		) : Parcelable {

			constructor(parcel: Parcel) : this(
				parcel.readString()
			)

			override fun describeContents(): Int {
				return 0
			}

			override fun writeToParcel(parcel: Parcel, flags: Int) {
				parcel.writeString(upiHandle)
			}

			companion object CREATOR : Parcelable.Creator<VirtualUpi> {
				override fun createFromParcel(parcel: Parcel): VirtualUpi {
					return VirtualUpi(parcel)
				}

				override fun newArray(size: Int): Array<VirtualUpi?> {
					return arrayOfNulls(size)
				}
			}

		}

		/**
		 * The title is parcelled before the message, and the constructor below reads them in that
		 * same order.
		 */
		data class PaymentPageCustomMessage(
			@SerializedName("title")
			var title: String? = "",

			@SerializedName("message")
			var message: String? = ""

		) : Parcelable {

			constructor(parcel: Parcel) : this(
				parcel.readString(),
				parcel.readString()
			)

			override fun describeContents(): Int {
				return 0
			}

			override fun writeToParcel(parcel: Parcel, flags: Int) {
				parcel.writeString(title)
				parcel.writeString(message)
			}

			companion object CREATOR : Parcelable.Creator<PaymentPageCustomMessage> {
				override fun createFromParcel(parcel: Parcel): PaymentPageCustomMessage {
					return PaymentPageCustomMessage(parcel)
				}

				override fun newArray(size: Int): Array<PaymentPageCustomMessage?> {
					return arrayOfNulls(size)
				}
			}

		}

		/**
		 * Called from GetPaymentOptionsDTO's Parcel constructor once its presence flag reads 1.
		 */
		companion object CREATOR : Parcelable.Creator<SurchargeData> {
			override fun createFromParcel(parcel: Parcel): SurchargeData {
				return SurchargeData(parcel)
			}

			override fun newArray(size: Int): Array<SurchargeData?> {
				return arrayOfNulls(size)
			}
		}

	}

	/**
	 * createFromParcel runs the Parcel constructor, which reads the flag written by writeToParcel
	 * before deciding whether to build SurchargeData.
	 */
	companion object CREATOR : Parcelable.Creator<GetPaymentOptionsDTO> {

		override fun createFromParcel(parcel: Parcel): GetPaymentOptionsDTO {
			return GetPaymentOptionsDTO(parcel)
		}

		override fun newArray(size: Int): Array<GetPaymentOptionsDTO?> {
			return arrayOfNulls(size)
		}

	}

}
