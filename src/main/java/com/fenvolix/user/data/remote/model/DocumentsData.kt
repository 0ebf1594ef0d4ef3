/*
 * Holds a titled, described list of Document entries from JSON and parcels it with explicit null
 * markers. writeToParcel emits a flag for the list, then its size, then a flag plus the document's
 * own fields for each element, then title and desc. createFromParcel consumes exactly that
 * sequence.
 */
package com.fenvolix.user.data.remote.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class DocumentsData(

    @SerializedName("documents") val documents: ArrayList<Document?>? = null,

    @SerializedName("title") val title: String? = null,

    @SerializedName("desc") val desc: String? = null

) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val documents = documents
        // A presence flag precedes the list and each of its elements
        if (documents == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // For example, a list [doc, null] writes 1, 2, 1, then doc's three strings, then 0.
            parcel.writeInt(documents.size)
            for (document in documents) {
                if (document == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    document.writeToParcel(parcel, flags)
                }
            }
        }
        parcel.writeString(title)
        parcel.writeString(desc)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DocumentsData> {
        override fun createFromParcel(parcel: Parcel): DocumentsData {
            var documents: ArrayList<Document?>? = null
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                // The list is presized with the count read from the parcel. A zero count yields an
                // empty list rather than null, because only the leading flag decides null.
                documents = ArrayList(size)
                var i = 0
                while (i != size) {
                    documents.add(if (parcel.readInt() == 0) null else Document.CREATOR.createFromParcel(parcel))
                    i++
                }
            }
            // Title and desc must be read after every list element, to match the write order.
            val title = parcel.readString()
            val desc = parcel.readString()
            return DocumentsData(documents, title, desc)
        }

        override fun newArray(size: Int): Array<DocumentsData?> {
            return arrayOfNulls(size)
        }
    }
}
