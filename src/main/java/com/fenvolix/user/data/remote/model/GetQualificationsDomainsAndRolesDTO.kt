/*
 * Models a response holding a list of domain-and-role pairs and a list of qualification strings.
 * Gson fills it through the SerializedName keys, and each class copies itself to and from an
 * Android Parcel by hand. The outer DTO writes a presence flag and hands off to Data. Data writes
 * its role list and then its string list, and each DomainRole writes its own four fields. Every
 * createFromParcel reads the same values back in exactly the write order, so a field added to a
 * writer must be read at the same position in the matching creator.
 */
package com.fenvolix.user.data.remote.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class GetQualificationsDomainsAndRolesDTO(
    @SerializedName("data")
    val data: Data? = Data()
): BaseDTO(){


    data class Data(
        @SerializedName("domain_roles")
        val domainRoles: List<DomainRole?>? = emptyList(),
        @SerializedName("qualification")
        val qualification: List<String>? = emptyList()
    ):Parcelable{
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // A leading 0/1 marks a null list, and each entry carries its own null marker
            if (domainRoles == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                // The count follows the presence flag so the reader can presize the ArrayList and
                // loop exactly that many times.
                parcel.writeInt(domainRoles.size)
                domainRoles.forEach { skillsData ->
                    if (skillsData == null) {
                        parcel.writeInt(0)
                    } else {
                        parcel.writeInt(1)
                        skillsData.writeToParcel(parcel, flags)
                    }
                }
            }
            // writeStringList records a null list as -1, and createStringArrayList turns that back
            // into null. It comes after the role list, so the creator must read it after the roles
            // too.
            parcel.writeStringList(qualification)
        }

        companion object CREATOR : Parcelable.Creator<Data> {
            override fun createFromParcel(parcel: Parcel): Data {
                // For the list [null, role], the stream is 1, 2, 0, 1 and then the role's fields.
                // The creator reads 1 and a size of 2, then adds null for marker 0, and for marker
                // 1 it calls DomainRole.createFromParcel.
                val domainRoles = if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    ArrayList<DomainRole?>(size).apply {
                        repeat(size) {
                            add(if (parcel.readInt() == 0) null else DomainRole.createFromParcel(parcel))
                        }
                    }
                }
                return Data(
                    domainRoles,
                    parcel.createStringArrayList()
                )
            }
            override fun newArray(size: Int): Array<Data?> {
                return arrayOfNulls(size)
            }
        }

        data class DomainRole(
            @SerializedName("domain_id")
            val domainId: Int? = 0,
            @SerializedName("domain_name")
            val domainName: String? = "",
            @SerializedName("role_skill_id")
            val roleSkillId: Int? = 0,
            @SerializedName("role_skill_name")
            val roleSkillName: String? = ""
        ):Parcelable{
            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                // writeInt cannot carry null, so each nullable Int gets a 0/1 flag first, while
                // writeString handles a null string itself. With domainId null and roleSkillId 7,
                // the stream is 0, name, 1, 7, name.
                if (domainId == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(domainId)
                }
                parcel.writeString(domainName)
                if (roleSkillId == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(roleSkillId)
                }
                parcel.writeString(roleSkillName)
            }

            companion object CREATOR : Parcelable.Creator<DomainRole> {
                override fun createFromParcel(parcel: Parcel): DomainRole {
                    // Kotlin evaluates arguments left to right, so the reads happen in write
                    // order. Each readInt() == 0 check uses up the flag before the value is read.
                    return DomainRole(
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        parcel.readString()
                    )
                }

                override fun newArray(size: Int): Array<DomainRole?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Only the presence flag and Data's fields are written here, so the creator below reads back
     * nothing else.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            data.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<GetQualificationsDomainsAndRolesDTO> {
        override fun createFromParcel(parcel: Parcel): GetQualificationsDomainsAndRolesDTO {
            return GetQualificationsDomainsAndRolesDTO(
                data = if (parcel.readInt() == 0) null else Data.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<GetQualificationsDomainsAndRolesDTO?> {
            return arrayOfNulls(size)
        }
    }
}
