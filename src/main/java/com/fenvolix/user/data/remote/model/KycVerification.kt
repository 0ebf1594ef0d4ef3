/*
 * Holds a title and a description, either of which may be null, and passes them through an Android
 * Parcel as two strings.
 */
package com.fenvolix.user.data.remote.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class KycVerification (
   @SerializedName("title")
   val title: String? = null,

   @SerializedName("description")
   val description: String? = null
): Parcelable {
   constructor(parcel: Parcel) : this(
       parcel.readString(),
       parcel.readString()) {
   }

   /**
    * Written in the order title then description, matching the constructor above; if only one side
    * changed, the two values would swap on return.
    */
   override fun writeToParcel(parcel: Parcel, flags: Int) {
      parcel.writeString(title)
      parcel.writeString(description)
   }

   override fun describeContents(): Int {
      return 0
   }

   companion object CREATOR : Parcelable.Creator<KycVerification> {
      override fun createFromParcel(parcel: Parcel): KycVerification {
         return KycVerification(parcel)
      }

      override fun newArray(size: Int): Array<KycVerification?> {
         return arrayOfNulls(size)
      }
   }
}
