/*
 * Carries a front-end message and its title returned under the JSON key "data", parcelled as a
 * presence int followed by the nested Data strings. Unlike the other wrappers, data defaults to an
 * empty Data rather than null, so a call without arguments still yields a non-null holder with
 * empty strings.
 */
package com.fenvolix.user.data.remote.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AddCourseDTO(
    @SerializedName("data")
    val data: Data? = Data()
) : BaseDTO() {

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR = object : Parcelable.Creator<AddCourseDTO> {
            override fun createFromParcel(parcel: Parcel): AddCourseDTO {
                return AddCourseDTO(
                    data = if (parcel.readInt() == 0) null else Data.CREATOR.createFromParcel(parcel),
                )
            }

            override fun newArray(size: Int): Array<AddCourseDTO?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null data, allowed by the nullable type through an explicit argument, writes only 0,
        // and CREATOR then rebuilds null rather than the default Data.
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            data.writeToParcel(parcel, flags)
        }
    }

    data class Data(
        @SerializedName("frontend_message")
        val frontendMessage: String? = "",
        @SerializedName("frontend_message_title")
        val frontendMessageTitle: String? = ""
    ) : Parcelable {
        companion object {
            @Suppress("unused")
            @JvmField
            val CREATOR = object : Parcelable.Creator<Data> {
                override fun createFromParcel(parcel: Parcel): Data {
                    return Data(
                        frontendMessage = parcel.readString(),
                        frontendMessageTitle = parcel.readString(),
                    )
                }

                override fun newArray(size: Int): Array<Data?> {
                    return arrayOfNulls(size)
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Writes the message before the title, the order Data.CREATOR reads them in.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(frontendMessage)
            dest.writeString(frontendMessageTitle)
        }
    }
}
