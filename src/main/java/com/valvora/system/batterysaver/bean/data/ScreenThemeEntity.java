/*
 * Carries a screen theme's id and image URL and passes them between Android components as a
 * Parcelable, writing and reading the two strings in the same order.
 */
package com.valvora.system.batterysaver.bean.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class ScreenThemeEntity implements Serializable, Comparable<ScreenThemeEntity>, Parcelable {
    private String themeId;
    private String imgUrl;

    /**
     * Reads themeId then imgUrl, the exact order writeToParcel writes them; swapping either side
     * would put the URL into the id field.
     */
    public ScreenThemeEntity(Parcel parcel) {
        this.themeId = parcel.readString();
        this.imgUrl = parcel.readString();
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getThemeId() {
        return themeId;
    }


    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setThemeId(String themeId) {
        this.themeId = themeId;
    }


    @Override
    public int compareTo(ScreenThemeEntity anotherBg) {
        // Every pair compares as equal, so a stable sort such as Collections.sort leaves a list of
        // themes in its existing order.
        return 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.themeId);
        dest.writeString(this.imgUrl);
    }

    /**
     * Android uses this creator to rebuild instances through the Parcel constructor and to
     * allocate typed arrays.
     */
    public static final Parcelable.Creator<ScreenThemeEntity> CREATOR = new Parcelable.Creator<ScreenThemeEntity>() {
        @Override
        public ScreenThemeEntity createFromParcel(Parcel source) {
            return new ScreenThemeEntity(source);
        }

        @Override
        public ScreenThemeEntity[] newArray(int size) {
            return new ScreenThemeEntity[size];
        }
    };
}
