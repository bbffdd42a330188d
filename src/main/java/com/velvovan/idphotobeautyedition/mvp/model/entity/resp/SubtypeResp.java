/*
 * Gson target for a list of sub-entries, each with an id, a typeid, a title, a size and a pixel
 * string, plus a string code and an error message from erromsg. Only the nested Bean is
 * Parcelable, so single entries can be passed between Android components while the outer reply
 * cannot. Lombok generates the getters.
 */
package com.velvovan.idphotobeautyedition.mvp.model.entity.resp;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Getter;

@Getter
public class SubtypeResp {

    private String code;
    @SerializedName("erromsg")
    private String errorMsg;
    private List<Bean> data;

    @Getter
    public static class Bean implements Parcelable {
        private int id;
        @SerializedName("typeid")
        private int typeId;
        private String title;
        private String size;
        private String pixel;

        /**
         * Reads id, typeId, then three strings in exactly the order writeToParcel writes them;
         * changing one side alone misaligns every later field.
         */
        protected Bean(Parcel in) {
            id = in.readInt();
            typeId = in.readInt();
            title = in.readString();
            size = in.readString();
            pixel = in.readString();
        }

        /**
         * Android finds this static field by name to rebuild a Bean from a Parcel.
         */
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
        public String toString() {
            return "Bean{" +
                    "id=" + id +
                    ", typeId=" + typeId +
                    ", title='" + title + '\'' +
                    ", size='" + size + '\'' +
                    ", pixel='" + pixel + '\'' +
                    '}';
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(id);
            dest.writeInt(typeId);
            dest.writeString(title);
            dest.writeString(size);
            dest.writeString(pixel);
        }
    }
}
