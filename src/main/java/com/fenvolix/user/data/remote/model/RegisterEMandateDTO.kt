/*
 * Holds the server's response to registering an e-mandate and lets it travel between Android
 * components as a Parcel; Gson fills it from JSON using the SerializedName keys. Writing runs
 * top-down: the outer object writes a presence flag and then Data, and Data writes its strings and
 * its nested EmandateMessage in field order. Each secondary Parcel constructor reads the same
 * values in the same order. Any change to a field list must be made in both writeToParcel and the
 * matching constructor, or every later field is read from the wrong position.
 */
package com.fenvolix.user.data.remote.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class RegisterEMandateDTO(
    @SerializedName("data") val `data`: Data? = Data()
) : BaseDTO() {
    /**
     * Reads the flag that writeToParcel below writes: 0 gives a null data, and any other value
     * reads a Data from the bytes that follow.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else Data.CREATOR.createFromParcel(parcel)
    )

    /**
     * The defaults apply when an instance is built in code; the types stay nullable because a JSON
     * null, or a null string read back from a parcel, replaces them.
     */
    data class Data(
        @SerializedName("callback_url") val callbackUrl: String? = "",
        @SerializedName("customer_id") val customerId: String? = "",
        @SerializedName("emandate_rz_user_reference_number") val emandateRzUserReferenceNumber: String? = "",
        @SerializedName("merchant_key_id") val merchantKeyId: String? = "",
        @SerializedName("merchant_key_name") val merchantKeyName: String? = "",
        @SerializedName("order_id") val orderId: String? = "",
        @SerializedName("status") val status: String? = "",
        @SerializedName("emandate_message") val emandateMessage: EmandateMessage? = EmandateMessage(),
        @SerializedName("payment_reason") val paymentReason: String? = "",
        @SerializedName("amount") val amount: Int? = 0
    ) : Parcelable {
        // Reads seven strings, then the message flag and body, then paymentReason, then the amount
        // flag and value, exactly as writeToParcel writes them.
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else EmandateMessage.CREATOR.createFromParcel(parcel),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt()
        )

        data class EmandateMessage(
            @SerializedName("message") val message: String? = "",
            @SerializedName("stage") val stage: String? = "",
            @SerializedName("title") val title: String? = ""
        ) : Parcelable {
            constructor(parcel: Parcel) : this(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            ) {
            }

            // Strings need no presence flag because Parcel.writeString records null itself; the
            // order here must match the constructor above.
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(message)
                parcel.writeString(stage)
                parcel.writeString(title)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<EmandateMessage> {
                override fun createFromParcel(parcel: Parcel): EmandateMessage {
                    return EmandateMessage(parcel)
                }

                override fun newArray(size: Int): Array<EmandateMessage?> {
                    return arrayOfNulls(size)
                }
            }
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(callbackUrl)
            parcel.writeString(customerId)
            parcel.writeString(emandateRzUserReferenceNumber)
            parcel.writeString(merchantKeyId)
            parcel.writeString(merchantKeyName)
            parcel.writeString(orderId)
            parcel.writeString(status)
            // Nullable values are prefixed with a presence flag (0 = null, 1 = present)
            val emandateMessage = this.emandateMessage
            if (emandateMessage == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                // The message's fields follow its flag directly, so the reader calls
                // EmandateMessage.CREATOR at this same position.
                emandateMessage.writeToParcel(parcel, flags)
            }
            parcel.writeString(paymentReason)
            // With amount 500 this writes 1 and then 500; with null it writes only 0, and the
            // reader returns null without reading a second int.
            val amount = this.amount
            if (amount == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(amount)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Data> {
            override fun createFromParcel(parcel: Parcel): Data {
                return Data(parcel)
            }

            override fun newArray(size: Int): Array<Data?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Writes only the data field, and the flag lets the Parcel constructor restore a null Data as
     * null rather than as an empty Data().
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val `data` = this.data
        if (`data` == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            `data`.writeToParcel(parcel, flags)
        }
    }

    /**
     * Parcelable requires this companion to be named CREATOR; newArray only allocates a
     * null-filled array of the requested size.
     */
    companion object CREATOR : Parcelable.Creator<RegisterEMandateDTO> {
        override fun createFromParcel(parcel: Parcel): RegisterEMandateDTO {
            return RegisterEMandateDTO(parcel)
        }

        override fun newArray(size: Int): Array<RegisterEMandateDTO?> {
            return arrayOfNulls(size)
        }
    }
}
