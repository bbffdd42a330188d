/*
 * Holds one address record, filled by Gson from JSON and passed between Android components as a
 * Parcelable. Gson binds the user_name and address_city keys to username and addressCity, while
 * the other fields use their own names. Lombok generates a getter for every field. writeToParcel
 * and the Parcel constructor are a pair and must list the same fields in the same order.
 */
package com.velvovan.idphotobeautyedition.mvp.model.entity.resp;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import lombok.Getter;

@Getter
public class AddressResp implements Parcelable {
    private int id;
    @SerializedName("user_name")
    private String username;
    private String consignee;
    private String phone;
    private String address;
    @SerializedName("address_city")
    private String addressCity;
    private int state;


    /**
     * Reads id, then five strings, then state, mirroring writeToParcel; adding a field to only one
     * side shifts every later read.
     */
    protected AddressResp(Parcel in) {
        id = in.readInt();
        username = in.readString();
        consignee = in.readString();
        phone = in.readString();
        address = in.readString();
        addressCity = in.readString();
        state = in.readInt();
    }

    /**
     * Android looks up this static field by name to rebuild instances from a Parcel.
     */
    public static final Creator<AddressResp> CREATOR = new Creator<AddressResp>() {
        @Override
        public AddressResp createFromParcel(Parcel in) {
            return new AddressResp(in);
        }

        @Override
        public AddressResp[] newArray(int size) {
            return new AddressResp[size];
        }
    };

    @Override
    public String toString() {
        return "AddressResp{" +
                "id=" + id +
                ", username='" + username + '\'' +
                ", consignee='" + consignee + '\'' +
                ", phone='" + phone + '\'' +
                ", address='" + address + '\'' +
                ", addressCity='" + addressCity + '\'' +
                ", state=" + state +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(username);
        dest.writeString(consignee);
        dest.writeString(phone);
        dest.writeString(address);
        dest.writeString(addressCity);
        dest.writeInt(state);
    }
}
