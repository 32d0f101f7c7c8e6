/*
 * Carries one user type's identifier, name, sort order, prices and role, and can be flattened into
 * an Android Parcel and rebuilt from one. writeToParcel and the Parcel constructor move nine
 * fields in one fixed order. CREATOR hands the Parcel to that constructor when the platform
 * unparcels. AdvertPrice and the isSelect flag sit outside that round trip, so a rebuilt copy
 * holds 0.0 and false for them whatever the sender held.
 */
package com.cyvilix.zjr.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class UserTypeBean implements Parcelable {
    /**
     * 用户类型ID
     */
    private String UserTypeId;
    /**
     * 类型名称
     */
    private String TypeName;
    /**
     * 排序
     */
    private int Sort;
    /**
     * 价格
     */
    private double Price;
    /**
     * 升级费用
     */
    private double Upgrade;
    /**
     * 是否机构  0非机构  1机构
     */
    private int IsOrg;
    /**
     * 在线直播费用
     */
    private double LivePrice;
    /**
     * 图文直播费用
     */
    private double ImageTextLivePrice;
    /**
     * 角色ID
     */
    private String RoleId;

    /**
     * Kept only in memory: neither writeToParcel nor the Parcel constructor touches it.
     */
    private double AdvertPrice;//帖子置顶费用

    public double getAdvertPrice() {
        return AdvertPrice;
    }

    public void setAdvertPrice(double advertPrice) {
        AdvertPrice = advertPrice;
    }

    //是否选中
    private boolean isSelect;


    /**
     * Like AdvertPrice, this flag is not parcelled, so it reads false on an instance built by
     * CREATOR.
     */
    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getUserTypeId() {
        return UserTypeId;
    }

    public void setUserTypeId(String userTypeId) {
        UserTypeId = userTypeId;
    }

    public String getTypeName() {
        return TypeName;
    }

    public void setTypeName(String typeName) {
        TypeName = typeName;
    }

    public int getSort() {
        return Sort;
    }

    public void setSort(int sort) {
        Sort = sort;
    }

    public double getPrice() {
        return Price;
    }

    public void setPrice(double price) {
        Price = price;
    }

    public double getUpgrade() {
        return Upgrade;
    }

    public void setUpgrade(double upgrade) {
        Upgrade = upgrade;
    }

    public int getIsOrg() {
        return IsOrg;
    }

    public void setIsOrg(int isOrg) {
        IsOrg = isOrg;
    }

    public double getLivePrice() {
        return LivePrice;
    }

    public void setLivePrice(double livePrice) {
        LivePrice = livePrice;
    }

    public double getImageTextLivePrice() {
        return ImageTextLivePrice;
    }

    public void setImageTextLivePrice(double imageTextLivePrice) {
        ImageTextLivePrice = imageTextLivePrice;
    }

    public String getRoleId() {
        return RoleId;
    }

    public void setRoleId(String roleId) {
        RoleId = roleId;
    }

    /**
     * The platform finds this field by the name CREATOR when reading a UserTypeBean from a Parcel;
     * newArray returns an array whose slots are all null.
     */
    public static final Creator<UserTypeBean> CREATOR = new Creator<UserTypeBean>() {
        @Override
        public UserTypeBean createFromParcel(Parcel in) {
            return new UserTypeBean(in);
        }

        @Override
        public UserTypeBean[] newArray(int size) {
            return new UserTypeBean[size];
        }
    };

    /**
     * Reads fields in exactly the order writeToParcel writes them. Parcel values carry no names,
     * so adding or moving a field on one side only shifts every later read, e.g. a double is then
     * read where an int was written. Declaring this constructor also removes the implicit
     * no-argument one.
     */
    protected UserTypeBean(Parcel in) {
        UserTypeId = in.readString();
        TypeName = in.readString();
        Sort = in.readInt();
        Price = in.readDouble();
        Upgrade = in.readDouble();
        IsOrg = in.readInt();
        LivePrice = in.readDouble();
        ImageTextLivePrice = in.readDouble();
        RoleId = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(UserTypeId);
        dest.writeString(TypeName);
        dest.writeInt(Sort);
        dest.writeDouble(Price);
        dest.writeDouble(Upgrade);
        dest.writeInt(IsOrg);
        dest.writeDouble(LivePrice);
        dest.writeDouble(ImageTextLivePrice);
        dest.writeString(RoleId);
    }

    /**
     * 0 means the flattened data holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
