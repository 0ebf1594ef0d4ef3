/*
 * Tracks the state of one file transfer as a current size, a total size, a progress value and an
 * error flag, so it can be passed between Android components in a Parcel. The private Parcel
 * constructor reads the four fields in the same order that writeToParcel writes them.
 */
package com.fenvolix.user.data.remote.model

import android.os.Parcel
import android.os.Parcelable

class Download : Parcelable {

    /**
     * Alias for currentFileSize: reading or writing either name touches the same stored value.
     */
    var currentFilesSize: Int
        get() = currentFileSize
        set(value) {
            currentFileSize = value
        }

    var isError = false

    var totalFileSize = 0
    var currentFileSize = 0
    var progress = 0

    fun getFileSize(): Int {
        return totalFileSize
    }

    fun setProgresss(progresss: Int) {
        this.progress = progresss
    }

    fun setFileSize(fileSize: Int) {
        this.totalFileSize = fileSize
    }


    fun getProgresss(): Int {
        return progress
    }

    fun isErrorr(): Boolean {
        return isError
    }

    fun setErrorr(error: Boolean) {
        isError = error
    }


    constructor()

    private constructor(`in`: Parcel) {
        progress = `in`.readInt()
        currentFileSize = `in`.readInt()
        totalFileSize = `in`.readInt()
        // The flag travels as one byte, 1 for true and 0 for false, and any nonzero byte reads
        // back as true.
        isError = `in`.readByte().toInt() != 0
    }


    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(progress)
        dest.writeInt(currentFileSize)
        dest.writeInt(totalFileSize)
        dest.writeByte((if (isError) 1 else 0).toByte())
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Download> = object : Parcelable.Creator<Download> {
            override fun createFromParcel(`in`: Parcel): Download {
                return Download(`in`)
            }

            override fun newArray(size: Int): Array<Download?> {
                return arrayOfNulls(size)
            }
        }
    }
}
