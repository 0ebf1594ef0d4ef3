/*
 * Holds a response whose "data" object carries a device id and a list of phones, each with a
 * call-log timestamp; Gson maps the JSON keys, and Parcelable lets instances be passed between
 * Android components. Each level writes its fields in a fixed order, and its CREATOR reads them
 * back in that same order, so writer and reader must change together. A nullable nested value is
 * written as an int flag, 0 for absent and 1 for present, followed by its fields. The outer writer
 * hands off to Data, which hands off to each Phone.
 */
package com.fenvolix.user.data.remote.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class RegisterBigDataDTO(
    @SerializedName("data")
    val data: Data? = null
): BaseDTO(), Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Presence flag first, then the fields of the nested object
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Data's fields follow the flag with no length prefix, so createFromParcel must read
            // them straight after the flag.
            data.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<RegisterBigDataDTO> {
        override fun createFromParcel(parcel: Parcel): RegisterBigDataDTO {
            return RegisterBigDataDTO(if (parcel.readInt() == 0) null else Data.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<RegisterBigDataDTO?> {
            return arrayOfNulls(size)
        }
    }

    data class Data(
            @SerializedName("global_device_id")
            val globalDeviceId: String?,
            @SerializedName("phones")
            val phones: List<Phone?>?
    ) : Parcelable {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(globalDeviceId)
            if (phones == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                // The count comes before the per-element flags; for phones [p, null] the parcel
                // gets 1, 2, 1, p's string, 0.
                parcel.writeInt(phones.size)
                for (phone in phones) {
                    if (phone == null) {
                        parcel.writeInt(0)
                    } else {
                        parcel.writeInt(1)
                        phone.writeToParcel(parcel, flags)
                    }
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Data> {
            override fun createFromParcel(parcel: Parcel): Data {
                val globalDeviceId = parcel.readString()
                var phones: ArrayList<Phone?>? = null
                // Flag 0 restores a null list; an empty list was written as 1 then 0 and comes
                // back empty, not null.
                if (parcel.readInt() != 0) {
                    val size = parcel.readInt()
                    phones = ArrayList(size)
                    repeat(size) {
                        phones.add(if (parcel.readInt() == 0) null else Phone.createFromParcel(parcel))
                    }
                }
                return Data(globalDeviceId, phones)
            }

            override fun newArray(size: Int): Array<Data?> {
                return arrayOfNulls(size)
            }
        }

        data class Phone(
                @SerializedName("call_log_last_updated_datetime")
                val callLogLastUpdatedDatetime: String?
        ) : Parcelable {
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                // The only field is one nullable string, which readString returns as null when
                // null was written.
                parcel.writeString(callLogLastUpdatedDatetime)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<Phone> {
                override fun createFromParcel(parcel: Parcel): Phone {
                    return Phone(parcel.readString())
                }

                override fun newArray(size: Int): Array<Phone?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
