/*
 * Holds a JSON response whose "data" object carries a "reward_points" object with an integer
 * balance and a list of transactions, mapped by Gson through @SerializedName keys. Every level
 * implements Android Parcelable, so the whole tree can be written into a Parcel and rebuilt from
 * it. Each writeToParcel writes presence flags and values, then hands off to the child's
 * writeToParcel. Each Parcel constructor reads the same values back in the same order. A field
 * change must be made in both the writer and the constructor of its class, or every later value is
 * read misaligned.
 */
package com.fenvolix.user.data.remote.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * The Parcel form here is only data's typed-object encoding: an int 0 when data is null, or 1
 * followed by Data's own fields.
 */
data class ReferRewardDTO(
    @SerializedName("data")
    var data: Data? = null
) : BaseDTO() {

    /**
     * readTypedObject returns null when the flag is 0, and otherwise rebuilds the object through
     * Data.CREATOR.
     */
    constructor(parcel: Parcel) : this(
        parcel.readTypedObject(Data.CREATOR)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeTypedObject(data, flags)
    }

    companion object CREATOR : Parcelable.Creator<ReferRewardDTO> {
        override fun createFromParcel(parcel: Parcel): ReferRewardDTO {
            return ReferRewardDTO(parcel)
        }

        override fun newArray(size: Int): Array<ReferRewardDTO?> {
            return arrayOfNulls(size)
        }
    }

    data class Data(

        @SerializedName("reward_points")
        var rewardPoints: RewardPoints? = null
    ) : Parcelable {

        /**
         * For example, balance 50 with transactions [t, null] writes 1, 50, 1, 2, 1, t's fields,
         * 0, while a null balance writes just 0.
         */
        data class RewardPoints(
            @SerializedName("balance")
            var balance: Int? = 0,

            @SerializedName("transactions")
            var transactions: List<Transaction?>? = null
            ) : Parcelable {
            /**
             * In a Parcel, an amount flag comes first, then the amount when it is present, then
             * type, action, source and sourceReferenceNumber as strings in that order.
             */
            data class Transaction(
                @SerializedName("amount")
                var amount: Int? = 0,

                @SerializedName("type")
                var type: String? = "",

                @SerializedName("action")
                var action: String? = "",

                @SerializedName("source")
                var source: String? = "",

                @SerializedName("source_reference_number")
                var sourceReferenceNumber: String? = ""
            ) : Parcelable {
                /**
                 * Arguments are evaluated left to right, so the amount flag and value are consumed
                 * before the four strings, matching writeToParcel. A null string comes back as
                 * null, not as the "" default.
                 */
                constructor(parcel: Parcel) : this(
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                ) {
                }

                override fun writeToParcel(parcel: Parcel, flags: Int) {
                    // Nullable amount: presence flag followed by the value
                    val amount = amount
                    if (amount == null) {
                        parcel.writeInt(0)
                    } else {
                        parcel.writeInt(1)
                        parcel.writeInt(amount)
                    }
                    parcel.writeString(type)
                    parcel.writeString(action)
                    parcel.writeString(source)
                    parcel.writeString(sourceReferenceNumber)
                }

                override fun describeContents(): Int {
                    return 0
                }

                companion object CREATOR : Parcelable.Creator<Transaction> {
                    override fun createFromParcel(parcel: Parcel): Transaction {
                        return Transaction(parcel)
                    }

                    override fun newArray(size: Int): Array<Transaction?> {
                        return arrayOfNulls(size)
                    }
                }

            }

            /**
             * The list size is read only when the list flag is 1. List(size) runs its initializer
             * once per index, in order, so each element consumes its own flag and then its fields.
             * A size of 0 gives an empty list, which differs from the null list encoded by flag 0.
             */
            constructor(parcel: Parcel) : this(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else List(parcel.readInt()) {
                    // The element flag is read by hand here, so the element is built directly
                    // through the creator rather than with readTypedObject, which would expect
                    // another flag.
                    if (parcel.readInt() == 0) null else Transaction.CREATOR.createFromParcel(parcel)
                }
            ) {
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                val balance = balance
                if (balance == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(balance)
                }
                // List: presence flag, size, then each element with its own presence flag
                val transactions = transactions
                if (transactions == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(transactions.size)
                    for (transaction in transactions) {
                        // Null elements stay in place as a 0 flag, so list positions survive the
                        // round trip.
                        if (transaction == null) {
                            parcel.writeInt(0)
                            continue
                        }
                        parcel.writeInt(1)
                        transaction.writeToParcel(parcel, flags)
                    }
                }
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<RewardPoints> {
                override fun createFromParcel(parcel: Parcel): RewardPoints {
                    return RewardPoints(parcel)
                }

                override fun newArray(size: Int): Array<RewardPoints?> {
                    return arrayOfNulls(size)
                }
            }

        }

        constructor(parcel: Parcel) : this(
            parcel.readTypedObject(RewardPoints.CREATOR)
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeTypedObject(rewardPoints, flags)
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
}
