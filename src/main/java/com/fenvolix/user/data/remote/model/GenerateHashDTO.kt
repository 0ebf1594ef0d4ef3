/*
 * Holds a hash string from a server response, which Gson reads from JSON and which can be passed
 * in a Parcel.
 */
package com.fenvolix.user.data.remote.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class GenerateHashDTO(
   @SerializedName("hash")
   val hash: String
) : BaseDTO() {

   /**
    * Needs a non-null string in the parcel, because a null read makes !! throw a
    * NullPointerException.
    */
   constructor(parcel: Parcel) : this(parcel.readString()!!)

   override fun writeToParcel(parcel: Parcel, flags: Int) {
      parcel.writeString(hash)
   }

   companion object CREATOR : Parcelable.Creator<GenerateHashDTO> {
      override fun createFromParcel(parcel: Parcel): GenerateHashDTO {
         return GenerateHashDTO(parcel)
      }

      override fun newArray(size: Int): Array<GenerateHashDTO?> {
         return arrayOfNulls(size)
      }
   }
}
