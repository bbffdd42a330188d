/*
 * Gson target for a list of detailed entries plus a string code and an error message, passed
 * between Android components as a Parcelable at both levels. The PascalCase keys ResolvingPower,
 * BGColor and Number and the lowercase typeid are bound through SerializedName, while the other
 * fields match their names. The outer Parcel pair writes code, errorMsg and then the list, whose
 * elements go through Bean's own Parcel pair; each pair must list its fields in the same order on
 * both sides.
 */
package com.velvovan.idphotobeautyedition.mvp.model.entity.resp;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Getter;

@Getter
public class TypeDetailResp implements Parcelable {

    private String code;
    @SerializedName("erromsg")
    private String errorMsg;
    private List<Bean> data;

    @Getter
    public static class Bean implements Parcelable{

        private int id;
        @SerializedName("typeid")
        private int typeId;
        private String title;
        private String size;
        @SerializedName("ResolvingPower")
        private String resolvingPower;
        private String pixel;
        /**
         * 背景色
         */
        @SerializedName("BGColor")
        private String bgColor;
        /**
         * 格式
         */
        private String format;
        private String remark;
        /**
         * Number is the only int besides id and typeId; it is written and read with writeInt
         * between remark and picPath, so its slot must move in step on both sides.
         */
        @SerializedName("Number")
        private int number;
        private String picPath;
        private String makeDate;


        /**
         * Twelve reads in the order id, typeId, title, size, resolvingPower, pixel, bgColor,
         * format, remark, number, picPath, makeDate, matching writeToParcel; a mismatch reads
         * strings as ints or shifts every later field.
         */
        protected Bean(Parcel in) {
            id = in.readInt();
            typeId = in.readInt();
            title = in.readString();
            size = in.readString();
            resolvingPower = in.readString();
            pixel = in.readString();
            bgColor = in.readString();
            format = in.readString();
            remark = in.readString();
            number = in.readInt();
            picPath = in.readString();
            makeDate = in.readString();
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
            dest.writeInt(typeId);
            dest.writeString(title);
            dest.writeString(size);
            dest.writeString(resolvingPower);
            dest.writeString(pixel);
            dest.writeString(bgColor);
            dest.writeString(format);
            dest.writeString(remark);
            dest.writeInt(number);
            dest.writeString(picPath);
            dest.writeString(makeDate);
        }
    }

    protected TypeDetailResp(Parcel in) {
        code = in.readString();
        errorMsg = in.readString();
        // Bean.CREATOR rebuilds each element; this read pairs with writeTypedList in
        // writeToParcel.
        data = in.createTypedArrayList(Bean.CREATOR);
    }

    public static final Creator<TypeDetailResp> CREATOR = new Creator<TypeDetailResp>() {
        @Override
        public TypeDetailResp createFromParcel(Parcel in) {
            return new TypeDetailResp(in);
        }

        @Override
        public TypeDetailResp[] newArray(int size) {
            return new TypeDetailResp[size];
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
}
