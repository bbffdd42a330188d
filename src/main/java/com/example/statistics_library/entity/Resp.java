/*
 * Holds ListBean, one list entry that Gson fills from server JSON and that Android can pass
 * between components as a Parcelable. Fields whose JSON key differs from the Java name carry
 * @SerializedName, and the rest use the field name as the key. writeToParcel and the Parcel
 * constructor are a strict pair: both handle the same fields in the same order, which is neither
 * declaration order nor JSON order. CREATOR routes every unparcel through that constructor.
 */
package com.example.statistics_library.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Server response types; ListBean is one entry of a response's list.
 */
public class Resp {

    /**
     * A flat entry of strings, ints and booleans. Apart from the Parcelable methods, only getType
     * is exposed here, so values arrive through Gson or through the Parcel constructor.
     */
    public static class ListBean implements Parcelable {
        private String day;
        private String price;
        private boolean isDownload;
        private String path;
        private boolean isAdd;
        private boolean isChoice;
        private int colorId;
        /**
         * This is a separate field from isDownload, although the two names differ only in case.
         * Each has its own byte slot in the parcel, so swapping the two lines in one method would
         * silently exchange their values.
         */
        private boolean isDownLoad;
        private int playStatus;
        private String coverPath;
        private String thumbPath;
        private String title;
        /**
         * The key equals the field name, so this pins the JSON key even if the field is later
         * renamed.
         */
        @SerializedName("answer")
        private String answer;
        @SerializedName("img")
        private String img;
        private String sortOrder;
        private String category;
        private String tag;
        private String description;
        /**
         * Gson matches this key exactly, case and underscore included, so NO_Text in the JSON
         * lands here.
         */
        @SerializedName("NO_Text")
        private String materialNoTextPath;
        @SerializedName("ClickOperator")
        private String clickOperator;
        @SerializedName("secret_protection_answer")
        private String secretProtectionAnswer;
        private int id;
        private String imgUrl;
        private String type;
        private String musicName;
        private boolean isChecked;
        private String name;
        @SerializedName("File_Path")
        private String filePath;
        private int hot;
        private int state;
        @SerializedName("Is_Charge")
        private int isCharge;
        @SerializedName("Charge_Standard")
        private String chargeStandard;
        @SerializedName("Material_Path")
        private String materialPath;

        /**
         * Reads the fields in exactly the order writeToParcel wrote them. A Parcel carries no
         * field names, so one read out of order would hand a field another field's bytes and
         * misalign every read after it.
         */
        protected ListBean(Parcel in) {
            day = in.readString();
            price = in.readString();
            // Booleans travel as a single byte: 1 is read back as true and 0 as false.
            isDownload = in.readByte() != 0;
            path = in.readString();
            isAdd = in.readByte() != 0;
            isChoice = in.readByte() != 0;
            colorId = in.readInt();
            isDownLoad = in.readByte() != 0;
            playStatus = in.readInt();
            coverPath = in.readString();
            thumbPath = in.readString();
            title = in.readString();
            // secretProtectionAnswer is read right after title rather than where it is declared,
            // because writeToParcel writes it at that same point.
            secretProtectionAnswer = in.readString();
            answer = in.readString();
            img = in.readString();
            sortOrder = in.readString();
            category = in.readString();
            tag = in.readString();
            description = in.readString();
            materialNoTextPath = in.readString();
            id = in.readInt();
            imgUrl = in.readString();
            type = in.readString();
            musicName = in.readString();
            isChecked = in.readByte() != 0;
            name = in.readString();
            filePath = in.readString();
            hot = in.readInt();
            state = in.readInt();
            isCharge = in.readInt();
            chargeStandard = in.readString();
            materialPath = in.readString();
            // clickOperator is read last to match the end of writeToParcel. A new field must be
            // added at the same position in both methods.
            clickOperator = in.readString();
        }

        /**
         * Android looks up CREATOR by name to rebuild ListBean from a parcel and to allocate
         * arrays of it.
         */
        public static final Creator<ListBean> CREATOR = new Creator<ListBean>() {
            @Override
            public ListBean createFromParcel(Parcel in) {
                return new ListBean(in);
            }

            @Override
            public ListBean[] newArray(int size) {
                // Returns an array of nulls of the requested size, which the framework then fills.
                return new ListBean[size];
            }
        };

        public String getType() {
            return type;
        }

        /**
         * Log text covering a subset of the fields. Several labels follow the server's key style
         * (Id, Img_Url, File_Path) instead of the Java names.
         */
        @Override
        public String toString() {
            return "ListBean{" +
                    "day='" + day + '\'' +
                    ", price='" + price + '\'' +
                    ", isDownload=" + isDownload +
                    ", path='" + path + '\'' +
                    ", isAdd=" + isAdd +
                    ", isChoice=" + isChoice +
                    ", colorId=" + colorId +
                    ", isDownLoad=" + isDownLoad +
                    ", playStatus=" + playStatus +
                    ", materialNoTextPath='" + materialNoTextPath + '\'' +
                    ", Id=" + id +
                    ", Img_Url='" + imgUrl + '\'' +
                    ", Type='" + type + '\'' +
                    ", Music_Name='" + musicName + '\'' +
                    ", isChecked=" + isChecked +
                    ", Name='" + name + '\'' +
                    ", File_Path='" + filePath + '\'' +
                    ", Hot=" + hot +
                    ", State=" + state +
                    ", Is_Charge=" + isCharge +
                    ", Charge_Standard='" + chargeStandard + '\'' +
                    ", materialPath='" + materialPath + '\'' +
                    '}';
        }

        /**
         * Returns 0 because no file descriptors are written into the parcel.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes each field in the order the Parcel constructor reads it. The flags argument is
         * not used.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(day);
            dest.writeString(price);
            // true is written as 1 and false as 0, and the constructor turns any non-zero byte
            // back into true.
            dest.writeByte((byte) (isDownload ? 1 : 0));
            dest.writeString(path);
            dest.writeByte((byte) (isAdd ? 1 : 0));
            dest.writeByte((byte) (isChoice ? 1 : 0));
            dest.writeInt(colorId);
            dest.writeByte((byte) (isDownLoad ? 1 : 0));
            dest.writeInt(playStatus);
            dest.writeString(coverPath);
            dest.writeString(thumbPath);
            dest.writeString(title);
            dest.writeString(secretProtectionAnswer);
            dest.writeString(answer);
            dest.writeString(img);
            dest.writeString(sortOrder);
            dest.writeString(category);
            dest.writeString(tag);
            dest.writeString(description);
            dest.writeString(materialNoTextPath);
            dest.writeInt(id);
            dest.writeString(imgUrl);
            dest.writeString(type);
            dest.writeString(musicName);
            dest.writeByte((byte) (isChecked ? 1 : 0));
            dest.writeString(name);
            dest.writeString(filePath);
            dest.writeInt(hot);
            dest.writeInt(state);
            dest.writeInt(isCharge);
            dest.writeString(chargeStandard);
            dest.writeString(materialPath);
            // This is the last slot; any field added after it must also be read last in the
            // constructor.
            dest.writeString(clickOperator);
        }
    }
}
