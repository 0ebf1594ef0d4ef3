/*
 * Maps the same JSON envelope keys as BaseDTO, except that response_code is a String and there is
 * no web_link. It is fully parcelable: after a leading marker int, all five fields are written and
 * read back in one fixed order. A Parcel round trip therefore keeps every value, including nulls.
 */
package com.fenvolix.user.data.remote.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class VerifySSLDTO implements Parcelable {
    @NotNull
    public static final Parcelable.Creator<VerifySSLDTO> CREATOR = new Creator();
    @SerializedName("message")
    @Nullable
    private String message = "";
    @SerializedName("request_id")
    @Nullable
    private String requestId = "";
    /**
     * Kept as text, unlike BaseDTO's Integer. Gson also turns a JSON number under this key into
     * its string form.
     */
    @SerializedName("response_code")
    @Nullable
    private String responseCode = "";
    @SerializedName("success")
    @Nullable
    private Boolean success = Boolean.FALSE;
    @SerializedName("title")
    @Nullable
    private String title = "";

    @Nullable
    public final String getMessage() {
        return this.message;
    }

    @Nullable
    public final String getRequestId() {
        return this.requestId;
    }

    @Nullable
    public final String getResponseCode() {
        return this.responseCode;
    }

    @Nullable
    public final Boolean getSuccess() {
        return this.success;
    }

    @Nullable
    public final String getTitle() {
        return this.title;
    }

    public final void setMessage(@Nullable String str) {
        this.message = str;
    }

    public final void setRequestId(@Nullable String str) {
        this.requestId = str;
    }

    public final void setResponseCode(@Nullable String str) {
        this.responseCode = str;
    }

    public final void setSuccess(@Nullable Boolean bool) {
        this.success = bool;
    }

    public final void setTitle(@Nullable String str) {
        this.title = str;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NotNull Parcel out, int flags) {
        // Marker int; createFromParcel reads it and discards it before reading any field.
        out.writeInt(1);
        out.writeString(this.message);
        out.writeString(this.requestId);
        out.writeString(this.responseCode);
        // writeValue is used here because it records null as well as true or false for the boxed
        // Boolean.
        out.writeValue(this.success);
        out.writeString(this.title);
    }

    public static final class Creator implements Parcelable.Creator<VerifySSLDTO> {
        @Override
        @NotNull
        public final VerifySSLDTO createFromParcel(@NotNull Parcel in) {

            // The reads below must follow the exact order of writeToParcel: message, requestId,
            // responseCode, success, title. Moving one on either side shifts every later field.
            in.readInt();
            VerifySSLDTO dto = new VerifySSLDTO();
            dto.setMessage(in.readString());
            dto.setRequestId(in.readString());
            dto.setResponseCode(in.readString());
            // The cast holds because writeValue stored either a Boolean or null. For example, a
            // null success is read back as null, not false.
            dto.setSuccess((Boolean) in.readValue(Boolean.class.getClassLoader()));
            dto.setTitle(in.readString());
            return dto;
        }

        @Override
        @NotNull
        public final VerifySSLDTO[] newArray(int size) {
            // Returns an array of the given size with every slot null.
            return new VerifySSLDTO[size];
        }
    }
}
