/*
 * Models the KYC details payload as Gson-mapped data classes that can also travel through an
 * Android Parcel. The outer object holds one Data, which holds optional user details, required
 * consents and a list of addresses. Each level writes itself to the parcel and reads itself back
 * through its CREATOR, in the same field order. Nullable nested objects and lists are framed with
 * integer markers and sizes so the reader knows what follows. Writer and reader must stay in
 * lockstep: changing the order or framing on one side only misaligns every later read.
 */
package com.fenvolix.user.data.remote.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class KycDetailsDTO(
    @SerializedName("data")
    val data: Data
) : BaseDTO (), Parcelable {
   /**
    * Reads exactly what writeToParcel below writes: the Data block with no marker in front, so the
    * parcel must start with Data's own framing.
    */
   constructor(parcel: Parcel) : this(
       Data.CREATOR.createFromParcel(parcel)) {
   }

   /**
    * No null marker is written for data because the property is non-null; only the fields inside
    * Data carry markers.
    */
   override fun writeToParcel(parcel: Parcel, flags: Int) {
      data.writeToParcel(parcel, flags)
   }

   /**
    * Named CREATOR so that Android finds it as the class's static creator when unparcelling.
    */
   companion object CREATOR : Parcelable.Creator<KycDetailsDTO> {
      override fun createFromParcel(parcel: Parcel): KycDetailsDTO {
         return KycDetailsDTO(parcel)
      }

      override fun newArray(size: Int): Array<KycDetailsDTO?> {
         return arrayOfNulls(size)
      }
   }

   /**
    * Gson fills these fields from the response, and a key that is missing or null in the JSON
    * leaves the field null, so every reader must handle all three being absent.
    */
   data class Data (
       @SerializedName("user_details")
       val userDetails: UserKycDetails? = null,
       @SerializedName("required_consents")
       val requiredConsents: RequiredConsents? = null,
       @SerializedName("address_details")
       val addressDetails: ArrayList<Address?>? = null
    ): Parcelable {
       // Each nullable value is preceded by a marker: 0 for null, 1 for present
       constructor(parcel: Parcel) : this(
          if (parcel.readInt() == 0) null else UserKycDetails.CREATOR.createFromParcel(parcel),
          if (parcel.readInt() == 0) null else RequiredConsents.CREATOR.createFromParcel(parcel),
          if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
             ArrayList<Address?>(size).apply {
                // For addressDetails [a, null] the stream reads 1 and 2, then 1 and a's fields,
                // then 0, which gives a two-element list whose second entry is null.
                repeat(size) {
                   add(if (parcel.readInt() == 0) null else Address.CREATOR.createFromParcel(parcel))
                }
             }
          }
       ) {
       }

       /**
        * With userDetails null, requiredConsents present and an empty address list, this writes 0,
        * then 1 and the consents block, then 1 and a size of 0. The empty list comes back as an
        * empty list, not null.
        */
       override fun writeToParcel(parcel: Parcel, flags: Int) {
          if (userDetails == null) {
             parcel.writeInt(0)
          } else {
             parcel.writeInt(1)
             // userDetails is a val, so the null check above smart-casts it here.
             userDetails.writeToParcel(parcel, flags)
          }
          if (requiredConsents == null) {
             parcel.writeInt(0)
          } else {
             parcel.writeInt(1)
             requiredConsents.writeToParcel(parcel, flags)
          }
          if (addressDetails == null) {
             parcel.writeInt(0)
          } else {
             parcel.writeInt(1)
             // The size goes first so the reader loops exactly that many times, and null entries
             // are still written so each address keeps its position.
             parcel.writeInt(addressDetails.size)
             for (address in addressDetails) {
                if (address == null) {
                   parcel.writeInt(0)
                   continue
                }
                parcel.writeInt(1)
                address.writeToParcel(parcel, flags)
             }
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
    * Holds four optional strings as received; the parcel stores them in declaration order.
    */
   data class UserKycDetails (
      @SerializedName("name")
      val name: String? = null,
      @SerializedName("gender")
      val gender: String? = null,
      @SerializedName("dob")
      val dob: String? = null,
      @SerializedName("pan")
      val pan: String? = null
   ): Parcelable{
      /**
       * readString returns null where writeString was given null, so these fields need no markers.
       */
      constructor(parcel: Parcel) : this(
         parcel.readString(),
         parcel.readString(),
         parcel.readString(),
         parcel.readString()) {
      }

      /**
       * The order must match the constructor above: name, gender, dob, pan.
       */
      override fun writeToParcel(parcel: Parcel, flags: Int) {
         parcel.writeString(name)
         parcel.writeString(gender)
         parcel.writeString(dob)
         parcel.writeString(pan)
      }

      override fun describeContents(): Int {
         return 0
      }

      companion object CREATOR : Parcelable.Creator<UserKycDetails> {
         override fun createFromParcel(parcel: Parcel): UserKycDetails {
            return UserKycDetails(parcel)
         }

         override fun newArray(size: Int): Array<UserKycDetails?> {
            return arrayOfNulls(size)
         }
      }
   }

   /**
    * The property is a var, so the list can be replaced after parsing; its items are non-null
    * ConsentDTO values.
    */
   data class RequiredConsents(
       @SerializedName("banner_kyc_screen")
       var kyc_consent_list: ArrayList<ConsentDTO>? = null
    ): Parcelable {
       // A leading 0 marks a null list; otherwise the size follows, then the items
       constructor(parcel: Parcel) : this(
          if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
             ArrayList<ConsentDTO>(size).apply {
                // Items carry no per-item null marker, unlike the Address entries in Data, because
                // the element type is non-null.
                repeat(size) {
                   add(ConsentDTO.CREATOR.createFromParcel(parcel))
                }
             }
          }) {
       }

       override fun writeToParcel(parcel: Parcel, flags: Int) {
          // Copied into a local because kyc_consent_list is a var, and Kotlin will not smart-cast
          // a mutable property after a null check.
          val consentList = kyc_consent_list
          if (consentList == null) {
             parcel.writeInt(0)
          } else {
             parcel.writeInt(1)
             // A list of three consents writes 1 and 3, then three consent blocks back to back.
             parcel.writeInt(consentList.size)
             for (consent in consentList) {
                consent.writeToParcel(parcel, flags)
             }
          }
       }

       override fun describeContents(): Int {
          return 0
       }

       companion object CREATOR : Parcelable.Creator<RequiredConsents> {
          override fun createFromParcel(parcel: Parcel): RequiredConsents {
             return RequiredConsents(parcel)
          }

          override fun newArray(size: Int): Array<RequiredConsents?> {
             return arrayOfNulls(size)
          }
       }
    }
}
