/*
 * Holds a list of id and title entries with a string code and an error message, filled by Gson and
 * passed between Android components as a Parcelable. The erromsg key is bound to errorMsg, and
 * Lombok generates the getters. Parceling writes code, errorMsg, then the list, and Bean.CREATOR
 * rebuilds each element, so each class's two Parcel methods must keep the same field order.
 */
package com.velvovan.idphotobeautyedition.mvp.model.entity.resp;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Getter;

@Getter
public class MainTypeResp implements Parcelable {
    private String code;

    @SerializedName("erromsg")
    private String errorMsg;
    private List<Bean> data;

    protected MainTypeResp(Parcel in) {
        code = in.readString();
        errorMsg = in.readString();
        // Uses Bean.CREATOR for each element and pairs with writeTypedList in writeToParcel; a
        // list written as null comes back as null.
        data = in.createTypedArrayList(Bean.CREATOR);
    }

    public static final Creator<MainTypeResp> CREATOR = new Creator<MainTypeResp>() {
        @Override
        public MainTypeResp createFromParcel(Parcel in) {
            return new MainTypeResp(in);
        }

        @Override
        public MainTypeResp[] newArray(int size) {
            return new MainTypeResp[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(code);
        dest.writeString(errorMsg);
        dest.writeTypedList(data);
    }

    @Getter
    public static class Bean implements Parcelable {
        private int id;
        private String title;

        protected Bean(Parcel in) {
            id = in.readInt();
            title = in.readString();
        }

        public static final Creator<Bean> CREATOR = new Creator<Bean>() {
            @Override
            public Bean createFromParcel(Parcel in) {
                return new Bean(in);
            }

            @Override
            public Bean[] newArray(int size) {
                return new Bean[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(id);
            dest.writeString(title);
        }
    }
}
