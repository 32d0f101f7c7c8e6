/*
 * Holds one delivery address and lets it travel between screens as a Parcelable. Region IDs and
 * their display names sit side by side as separate strings. The Parcel constructor reads the
 * fields in exactly the order writeToParcel writes them: ten strings, then the default flag as an
 * int.
 */
package com.cyvilix.zjr.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 收货地址。Address_Provice / Address_City / Address_Region 是省市区的地区 ID（与 AreaListBean.AreaId
 * 同一套），ProviceName / CityName / RegionName 是对应名称。Address_IsDefault 为 1 表示默认地址。
 * 作为 Parcelable 经 "addressBean" extra 传给 AddAddressActivity。
 */
public class AddressBean implements Parcelable {

    private String Address_ID;
    private String Address_Name;
    private String Address_Mobile;
    private String Address_Provice;
    private String Address_City;
    private String Address_Region;
    private String Address_Detail;
    private String ProviceName;
    private String CityName;
    private String RegionName;
    /**
     * An int rather than a boolean, so it is parceled with writeInt while all other fields use
     * writeString.
     */
    private int Address_IsDefault;

    public String getAddress_ID() {
        return Address_ID;
    }

    public void setAddress_ID(String address_ID) {
        Address_ID = address_ID;
    }

    public String getAddress_Name() {
        return Address_Name;
    }

    public void setAddress_Name(String address_Name) {
        Address_Name = address_Name;
    }

    public String getAddress_Mobile() {
        return Address_Mobile;
    }

    public void setAddress_Mobile(String address_Mobile) {
        Address_Mobile = address_Mobile;
    }

    public String getAddress_Provice() {
        return Address_Provice;
    }

    public void setAddress_Provice(String address_Provice) {
        Address_Provice = address_Provice;
    }

    public String getAddress_City() {
        return Address_City;
    }

    public void setAddress_City(String address_City) {
        Address_City = address_City;
    }

    public String getAddress_Region() {
        return Address_Region;
    }

    public void setAddress_Region(String address_Region) {
        Address_Region = address_Region;
    }

    public String getAddress_Detail() {
        return Address_Detail;
    }

    public void setAddress_Detail(String address_Detail) {
        Address_Detail = address_Detail;
    }

    public String getProviceName() {
        return ProviceName;
    }

    public void setProviceName(String proviceName) {
        ProviceName = proviceName;
    }

    public String getCityName() {
        return CityName;
    }

    public void setCityName(String cityName) {
        CityName = cityName;
    }

    public String getRegionName() {
        return RegionName;
    }

    public void setRegionName(String regionName) {
        RegionName = regionName;
    }

    public int getAddress_IsDefault() {
        return Address_IsDefault;
    }

    public void setAddress_IsDefault(int address_IsDefault) {
        Address_IsDefault = address_IsDefault;
    }

    /**
     * Builds an empty address to be filled through the setters.
     */
    public AddressBean() {
    }

    /**
     * The order must match writeToParcel field by field; inserting a field in only one of the two
     * shifts every later read, for example reading a string where the int flag was written.
     */
    protected AddressBean(Parcel in) {
        Address_ID = in.readString();
        Address_Name = in.readString();
        Address_Mobile = in.readString();
        Address_Provice = in.readString();
        Address_City = in.readString();
        Address_Region = in.readString();
        Address_Detail = in.readString();
        ProviceName = in.readString();
        CityName = in.readString();
        RegionName = in.readString();
        Address_IsDefault = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order is ID, name, mobile, the three region IDs, detail, the three region names, then
        // the default flag.
        dest.writeString(Address_ID);
        dest.writeString(Address_Name);
        dest.writeString(Address_Mobile);
        dest.writeString(Address_Provice);
        dest.writeString(Address_City);
        dest.writeString(Address_Region);
        dest.writeString(Address_Detail);
        dest.writeString(ProviceName);
        dest.writeString(CityName);
        dest.writeString(RegionName);
        dest.writeInt(Address_IsDefault);
    }

    @Override
    public int describeContents() {
        // 0 because no file descriptors are written into the Parcel.
        return 0;
    }

    /**
     * Android finds CREATOR by this exact name to rebuild an AddressBean; newArray only allocates
     * an array of the requested size, filled with nulls.
     */
    public static final Creator<AddressBean> CREATOR = new Creator<AddressBean>() {
        @Override
        public AddressBean createFromParcel(Parcel in) {
            return new AddressBean(in);
        }

        @Override
        public AddressBean[] newArray(int size) {
            return new AddressBean[size];
        }
    };
}
