package com.valvora.system.batterysaver.bean;

import android.content.pm.ApplicationInfo;
import android.os.Parcel;
import android.os.Parcelable;

import com.valvora.system.batterysaver.bean.anti.VirusResponse;

/**
 * An installed app and, once scanned, its scan response.
 */
public class MD5Entity implements Parcelable {
    public ApplicationInfo applicationInfo;
    public VirusResponse virusResponse;

    public MD5Entity() {
    }

    public MD5Entity(Parcel in) {
        applicationInfo = in.readParcelable(ApplicationInfo.class.getClassLoader());
        virusResponse = (VirusResponse) in.readSerializable();
    }

    public ApplicationInfo getApplicationInfo() {
        return applicationInfo;
    }

    public void setApplicationInfo(ApplicationInfo applicationInfo) {
        this.applicationInfo = applicationInfo;
    }

    public VirusResponse getVirusResponse() {
        return virusResponse;
    }

    public void setVirusResponse(VirusResponse virusResponse) {
        this.virusResponse = virusResponse;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(applicationInfo, flags);
        dest.writeSerializable(virusResponse);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MD5Entity> CREATOR = new Creator<MD5Entity>() {
        @Override
        public MD5Entity createFromParcel(Parcel in) {
            return new MD5Entity(in);
        }

        @Override
        public MD5Entity[] newArray(int size) {
            return new MD5Entity[size];
        }
    };
}
