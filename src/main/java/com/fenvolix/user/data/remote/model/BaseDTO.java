/*
 * Maps a common JSON response envelope with Gson: message, request id, numeric response code,
 * success flag, title and web link. Fields start at empty, 0 or false, and public getters and
 * setters expose them. The class implements Parcelable, but only a marker int crosses the parcel.
 * A round trip through a Parcel therefore yields an instance holding the default values, not the
 * original ones.
 */
package com.fenvolix.user.data.remote.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class BaseDTO implements Parcelable {
    @NotNull
    public static final Parcelable.Creator<BaseDTO> CREATOR = new Creator();
    /**
     * The initializers give the value kept when a key is absent from the JSON. An explicit JSON
     * null overwrites it with null, which is why every field is marked nullable.
     */
    @SerializedName("message")
    @Nullable
    private String message = "";
    @SerializedName("request_id")
    @Nullable
    private String requestId = "";
    @SerializedName("response_code")
    @Nullable
    private Integer responseCode = 0;
    @SerializedName("success")
    @Nullable
    private Boolean success = Boolean.FALSE;
    @SerializedName("title")
    @Nullable
    private String title = "";
    @SerializedName("web_link")
    @Nullable
    private String webLink = "";

    @Nullable
    public final String getMessage() {
        return this.message;
    }

    @Nullable
    public final String getRequestId() {
        return this.requestId;
    }

    @Nullable
    public final Integer getResponseCode() {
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

    @Nullable
    public final String getWebLink() {
        return this.webLink;
    }

    public final void setMessage(@Nullable String str) {
        this.message = str;
    }

    public final void setRequestId(@Nullable String str) {
        this.requestId = str;
    }

    public final void setResponseCode(@Nullable Integer num) {
        this.responseCode = num;
    }

    public final void setSuccess(@Nullable Boolean bool) {
        this.success = bool;
    }

    public final void setTitle(@Nullable String str) {
        this.title = str;
    }

    public final void setWebLink(@Nullable String str) {
        this.webLink = str;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(@NotNull Parcel out, int flags) {
        // Only this marker int is written; none of the six fields goes into the parcel.
        out.writeInt(1);
    }

    public static final class Creator implements Parcelable.Creator<BaseDTO> {
        @Override
        @NotNull
        public final BaseDTO createFromParcel(@NotNull Parcel in) {

            // The marker int is consumed so the parcel's read position stays aligned with what
            // writeToParcel wrote. Then a fresh default instance is returned.
            in.readInt();
            return new BaseDTO();
        }

        @Override
        @NotNull
        public final BaseDTO[] newArray(int size) {
            // Returns an array of the given size with every slot null.
            return new BaseDTO[size];
        }
    }
}
