/*
 * Models a Gson-parsed response holding optional lists of courses and colour codes, and converts
 * it to and from an Android Parcel. Each level writes its fields in a fixed order, and its CREATOR
 * reads them back in exactly that order, so writer and reader must always be changed together.
 * Nullable lists, doubles and nested objects are preceded by an int flag, 0 for null and 1 for
 * present, while strings rely on writeString carrying null itself. CourseDTO delegates to Data,
 * Data to each Course and ColourCode, and each Course embeds its own ColourCode.
 */
package com.fenvolix.user.data.remote.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Gson fills data from the JSON key of that name. In parcel form it is a presence int followed,
 * when present, by Data's own fields, so a null data costs a single int.
 */
data class CourseDTO(
    @SerializedName("data") val data : Data? = null
) : BaseDTO() {

    //region Parcelable
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            data.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<CourseDTO> {
        override fun createFromParcel(parcel: Parcel): CourseDTO {
            // The flag must be consumed before Data reads its fields; any non-zero flag counts as
            // present, which covers the 1 written above.
            return CourseDTO(if (parcel.readInt() == 0) null else Data.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<CourseDTO?> {
            return arrayOfNulls(size)
        }
    }
    //endregion

    //region Data
    data class Data(
        @SerializedName("courses") val courses: List<Course>? = listOf(),
        @SerializedName("colour_codes") val colourCodes: List<ColourCode>? = listOf()
    ) : Parcelable {
        //region Parcelable
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // For courses = [a, b] and colourCodes = null the parcel receives 1, 2, a's fields,
            // b's fields, then 0; an empty list writes 1 then 0, so empty and null stay distinct.
            if (courses == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(courses.size)
                courses.forEach { it.writeToParcel(parcel, flags) }
            }

            if (colourCodes == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(colourCodes.size)
                colourCodes.forEach { it.writeToParcel(parcel, flags) }
            }
        }

        /**
         * No file descriptors are written, so no content flag bits are set.
         */
        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Data> {
            override fun createFromParcel(parcel: Parcel): Data {
                // Each list is preceded by a presence flag and then its size
                val courses = if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    // A size of 0 yields an empty list rather than null, keeping the distinction
                    // the writer made.
                    val list = ArrayList<Course>(size)
                    repeat(size) { list.add(Course.CREATOR.createFromParcel(parcel)) }
                    list
                }
                val colourCodes = if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    val list = ArrayList<ColourCode>(size)
                    repeat(size) { list.add(ColourCode.CREATOR.createFromParcel(parcel)) }
                    list
                }
                return Data(courses, colourCodes)
            }

            override fun newArray(size: Int): Array<Data?> {
                return arrayOfNulls(size)
            }
        }
        //endregion

        //region Course
        data class Course(
            @SerializedName("course_id") var courseId: String? = "",
            @SerializedName("course_name") var courseName: String? = "",
            @SerializedName("course_price") var coursePrice: Double? = 0.0,
            @SerializedName("discounted_price") var discountedPrice: Double? = 0.0,
            @SerializedName("discount_percentage") var discountPercentage: String? = "",
            @SerializedName("course_image") var courseImage: String? = "",
            @SerializedName("color_code") var colorCode: ColourCode? = null
        ) : Parcelable {
            //region Parcelable
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                // Strings need no presence flag, and the order here (two strings, two flagged
                // doubles, two strings, a flagged colour) is the exact order createFromParcel
                // reads.
                parcel.writeString(courseId)
                parcel.writeString(courseName)

                if (coursePrice == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    // The !! is needed because coursePrice is a var property, which Kotlin will
                    // not smart-cast after the null check.
                    parcel.writeDouble(coursePrice!!)
                }

                // With coursePrice null and discountedPrice 12.5 the writer emits 0, then 1
                // followed by 12.5, and the reader restores null and 12.5.
                if (discountedPrice == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeDouble(discountedPrice!!)
                }

                parcel.writeString(discountPercentage)
                parcel.writeString(courseImage)

                // The nested ColourCode is written inline, so its two strings follow the flag
                // directly.
                if (colorCode == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    colorCode!!.writeToParcel(parcel, flags)
                }
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<Course> {
                override fun createFromParcel(parcel: Parcel): Course {
                    return Course(
                        parcel.readString(),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else parcel.readDouble(),
                        if (parcel.readInt() == 0) null else parcel.readDouble(),
                        parcel.readString(),
                        parcel.readString(),
                        if (parcel.readInt() != 0) ColourCode.CREATOR.createFromParcel(parcel) else null
                    )
                }

                override fun newArray(size: Int): Array<Course?> {
                    return arrayOfNulls(size)
                }
            }
            //endregion
        }
        //endregion

        //region ColourCode
        data class ColourCode(
            @SerializedName("background") var background: String? = "",
            @SerializedName("font") var font: String? = ""
        ) : Parcelable {
            //region Parcelable
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                // Background is written before font, and the CREATOR below reads them in that
                // order.
                parcel.writeString(background)
                parcel.writeString(font)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<ColourCode> {
                override fun createFromParcel(parcel: Parcel): ColourCode {
                    return ColourCode(parcel.readString(), parcel.readString())
                }

                override fun newArray(size: Int): Array<ColourCode?> {
                    return arrayOfNulls(size)
                }
            }
            //endregion
        }
        //endregion
    }
    //endregion
}
