package com.lljjcoder.style.citythreelist;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Part of the CityPicker stand-in (no registry serves the library): a region handed back in an
 * Intent extra, read with getName().
 */
public class CityBean implements Parcelable {
    private String name;

    private CityBean(Parcel in) {
        name = in.readString();
    }

    public String getName() {
        return name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
    }

    public static final Creator<CityBean> CREATOR = new Creator<CityBean>() {
        @Override
        public CityBean createFromParcel(Parcel in) {
            return new CityBean(in);
        }

        @Override
        public CityBean[] newArray(int size) {
            return new CityBean[size];
        }
    };
}
