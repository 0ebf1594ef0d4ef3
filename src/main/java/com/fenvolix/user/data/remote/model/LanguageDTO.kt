/*
 * Carries two strings, language and language_name, and parcels them in that order.
 */
package com.fenvolix.user.data.remote.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Both default to empty strings, yet the types allow null, and a null written to the parcel is
 * read back as null, not as the default.
 */
data class LanguageDTO(
   var language: String? = "",
   var language_name: String? = "") : Parcelable {
   constructor(parcel: Parcel) : this(
      parcel.readString(),
      parcel.readString()) {
   }

   override fun writeToParcel(parcel: Parcel, flags: Int) {
      parcel.writeString(language)
      parcel.writeString(language_name)
   }

   override fun describeContents(): Int {
      return 0
   }

   companion object CREATOR : Parcelable.Creator<LanguageDTO> {
      override fun createFromParcel(parcel: Parcel): LanguageDTO {
         return LanguageDTO(parcel)
      }

      override fun newArray(size: Int): Array<LanguageDTO?> {
         return arrayOfNulls(size)
      }
   }
}
