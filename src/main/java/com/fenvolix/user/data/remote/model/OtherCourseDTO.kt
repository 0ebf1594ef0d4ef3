/*
 * Holds one course's id, name, price and image from a JSON response and lets it travel in an
 * Android Parcel. OtherCourseDTO writes a presence flag and then hands off to Data, whose CREATOR
 * must read the strings and the flagged price in the same order they were written.
 */
package com.fenvolix.user.data.remote.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class OtherCourseDTO(
    @SerializedName("data")
    val `data`: Data? = null
): BaseDTO() {
    data class Data(
        @SerializedName("course_id")
        var courseId: String? = "",
        @SerializedName("course_name")
        var courseName: String? = "",
        @SerializedName("course_price")
        var coursePrice: Double? = 0.0,
        @SerializedName("course_image")
        var courseImage: String? = ""
    ): Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.apply {
                writeString(courseId)
                writeString(courseName)
                // Binding the price to a local gives the smart cast to Double that writeDouble
                // needs; for example, 12.5 writes 1 then 12.5, while null writes only 0.
                when(val price = coursePrice){
                    null -> writeInt(0)
                    else -> {
                        writeInt(1)
                        writeDouble(price)
                    }
                }
                writeString(courseImage)
            }
        }
        /**
         * The three strings come back through readString, which restores null as well as text, so
         * only the price needs its own flag.
         */
        companion object CREATOR : Parcelable.Creator<Data> {
            override fun createFromParcel(parcel: Parcel): Data {
                return Data(
                    parcel.readString(),
                    parcel.readString(),
                    when(parcel.readInt()){
                        0 -> null
                        else -> {
                            parcel.readDouble()
                        }
                    },
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<Data?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            when(data){
                null -> writeInt(0)
                else -> {
                    writeInt(1)
                    data.writeToParcel(dest,flags)
                }
            }

        }
    }

    companion object CREATOR : Parcelable.Creator<OtherCourseDTO> {
        override fun createFromParcel(parcel: Parcel): OtherCourseDTO {
            return OtherCourseDTO(
                when(parcel.readInt()){
                    0 -> null
                    else -> { Data.CREATOR.createFromParcel(parcel)}
                }

            )
        }

        override fun newArray(size: Int): Array<OtherCourseDTO?> {
            return arrayOfNulls(size)
        }
    }
}
