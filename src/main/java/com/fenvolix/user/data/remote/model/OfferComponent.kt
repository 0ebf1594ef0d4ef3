/*
 * Maps JSON fields onto a nullable offer record and its two nested entry types through Gson's
 * SerializedName keys, and lets all three travel in an Android Parcel. Each type writes its fields
 * in declaration order, and its CREATOR reads them back in exactly that order, so writer and
 * reader must change together. Nullable numbers and list elements are preceded by an int flag, 0
 * for null and 1 for present. The outer record hands each non-null nested entry to that entry's
 * own writeToParcel and CREATOR.
 */
package com.fenvolix.user.data.remote.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class OfferComponent(

    @SerializedName("apr")
    val apr: String? = "",


    @SerializedName("effective_pf")
    val effectiveProcFee: Int? = 0,


    @SerializedName("proc_fee_strcture")
    val procfeeStructure: List<ProcFeeStructure?>? = null,


    @SerializedName("repayment_structure")
    val repaymentStructure: List<RepaymentStructure?>? = null

) : Parcelable {

    /**
     * One fee entry of procfeeStructure. Its strings go to the parcel directly, since writeString
     * accepts null, while its numbers sit behind a presence flag.
     */
    data class ProcFeeStructure(

        @SerializedName("applied_on")
        val appliedOn: String? = "",


        @SerializedName("description")
        val description: String? = "",


        @SerializedName("fee_key_name")
        val feeKeyName: String? = "",


        @SerializedName("fee_type")
        val feeType: String? = "",


        @SerializedName("name")
        val name: String? = "",


        @SerializedName("sequence")
        val sequence: Int? = 0,


        @SerializedName("value")
        val value: Double? = 0.0

    ) : Parcelable {
        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
            writeString(appliedOn)
            writeString(description)
            writeString(feeKeyName)
            writeString(feeType)
            writeString(name)
            // A null sequence writes only 0, and sequence 3 writes 1 then 3; createFromParcel
            // reads the flag first and the value only when the flag is not 0.
            if (sequence == null) writeInt(0) else {
                writeInt(1)
                writeInt(sequence)
            }
            if (value == null) writeInt(0) else {
                writeInt(1)
                writeDouble(value)
            }
        }

        companion object CREATOR : Parcelable.Creator<ProcFeeStructure> {
            override fun createFromParcel(parcel: Parcel) = with(parcel) {
                // Arguments follow the write order. Each flag read must come before its value
                // read, so reordering a field on either side shifts every later read.
                ProcFeeStructure(
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    if (readInt() == 0) null else readInt(),
                    if (readInt() == 0) null else readDouble()
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<ProcFeeStructure>(size)
        }
    }

    /**
     * One repayment entry, using the same flag scheme as ProcFeeStructure, with value as its only
     * numeric field.
     */
    data class RepaymentStructure(

        @SerializedName("applied_on")
        val appliedOn: String? = "",


        @SerializedName("description")
        val description: String? = "",


        @SerializedName("name")
        val name: String? = "",


        @SerializedName("value")
        val value: Double? = 0.0

    ) : Parcelable {
        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
            writeString(appliedOn)
            writeString(description)
            writeString(name)
            if (value == null) writeInt(0) else {
                writeInt(1)
                writeDouble(value)
            }
        }

        companion object CREATOR : Parcelable.Creator<RepaymentStructure> {
            override fun createFromParcel(parcel: Parcel) = with(parcel) {
                RepaymentStructure(
                    readString(),
                    readString(),
                    readString(),
                    if (readInt() == 0) null else readDouble()
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<RepaymentStructure>(size)
        }
    }

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(apr)
        if (effectiveProcFee == null) writeInt(0) else {
            writeInt(1)
            writeInt(effectiveProcFee)
        }
        // Lists write a presence flag, then the size, then a flag per element; a list of null and
        // entry e writes 1, 2, 0, 1 and then e's own fields inline.
        if (procfeeStructure == null) writeInt(0) else {
            writeInt(1)
            writeInt(procfeeStructure.size)
            procfeeStructure.forEach { if (it == null) writeInt(0) else {
                writeInt(1)
                it.writeToParcel(dest, flags)
            } }
        }
        if (repaymentStructure == null) writeInt(0) else {
            writeInt(1)
            writeInt(repaymentStructure.size)
            repaymentStructure.forEach { if (it == null) writeInt(0) else {
                writeInt(1)
                it.writeToParcel(dest, flags)
            } }
        }
    }

    companion object CREATOR : Parcelable.Creator<OfferComponent> {
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            // Each list is rebuilt by reading its size and then, per slot, a flag that chooses
            // between null and a nested createFromParcel call on the same parcel. This keeps the
            // read position in step with writeToParcel.
            OfferComponent(
                readString(),
                if (readInt() == 0) null else readInt(),
                if (readInt() == 0) null else readInt().let { size -> ArrayList<ProcFeeStructure?>(size).also { list -> repeat(size) { list.add(if (readInt() == 0) null else ProcFeeStructure.CREATOR.createFromParcel(parcel)) } } },
                if (readInt() == 0) null else readInt().let { size -> ArrayList<RepaymentStructure?>(size).also { list -> repeat(size) { list.add(if (readInt() == 0) null else RepaymentStructure.CREATOR.createFromParcel(parcel)) } } }
            )
        }

        /**
         * Lets the platform allocate typed arrays when it unparcels arrays of OfferComponent.
         */
        override fun newArray(size: Int) = arrayOfNulls<OfferComponent>(size)
    }

}
