/*
 * Holds one collected entry as a mutable record that mixes store details (name, head image,
 * address) with goods details (name, price, image path, shop type, description, VIP prices,
 * distance, coordinates). No method computes or validates anything. Every setter stores its
 * argument as given and every getter returns the stored value, so ints and doubles read 0 and
 * references read null until set. Two extra flags, isEdit and isSelect, sit beside the data and
 * are reached only through their own accessors.
 */
package com.cyvilix.zjr.model.bean;

public class MyGoodsCollectionBean {
    private String Id;
    private int CollectionType;
    private String ObjectId;
    private String UserId;
    private String StoreName;
    /**
     * Declared as Object, like Address, Explain, Latitude and Longitude, so any value type can be
     * stored here; readers must check the runtime type before casting.
     */
    private Object StoreHeadImage;
    private Object Address;
    private Object Explain;
    private String Goods_Name;
    /**
     * Goods_Price is a double, while VipPrice and NewVipPrice below are Strings, so comparing them
     * needs the String side parsed first.
     */
    private double Goods_Price;
    private String Goods_ImaPath;
    private int Goods_ShopType;
    private String CreateDate;
    private String Goods_Describe;
    private String NewVipPrice;
    private String VipPrice;
    /**
     * Distance is kept as text, not as a number, and nothing in this class converts it.
     */
    private String Distance;
    private Object Latitude;
    private Object Longitude;

    /**
     * Both flags default to false and are not linked to any other field.
     */
    private boolean isEdit;
    private boolean isSelect;

    /**
     * By the JavaBeans boolean convention, isSelect and setSelect expose a property named select,
     * not isSelect.
     */
    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    /**
     * setEdit and isEdit form the property edit in the same way.
     */
    public void setEdit(boolean edit) {
        isEdit = edit;
    }

    public boolean isEdit() {
        return isEdit;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public int getCollectionType() {
        return CollectionType;
    }

    public void setCollectionType(int collectionType) {
        CollectionType = collectionType;
    }

    public String getObjectId() {
        return ObjectId;
    }

    public void setObjectId(String objectId) {
        ObjectId = objectId;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public String getStoreName() {
        return StoreName;
    }

    public void setStoreName(String storeName) {
        StoreName = storeName;
    }

    public Object getStoreHeadImage() {
        return StoreHeadImage;
    }

    public void setStoreHeadImage(Object storeHeadImage) {
        StoreHeadImage = storeHeadImage;
    }

    public Object getAddress() {
        return Address;
    }

    public void setAddress(Object address) {
        Address = address;
    }

    public Object getExplain() {
        return Explain;
    }

    public void setExplain(Object explain) {
        Explain = explain;
    }

    /**
     * The getter name keeps the underscore, so the derived JavaBeans property is goods_Name.
     */
    public String getGoods_Name() {
        return Goods_Name;
    }

    public void setGoods_Name(String goods_Name) {
        Goods_Name = goods_Name;
    }

    public double getGoods_Price() {
        return Goods_Price;
    }

    public void setGoods_Price(double goods_Price) {
        Goods_Price = goods_Price;
    }

    public String getGoods_ImaPath() {
        return Goods_ImaPath;
    }

    public void setGoods_ImaPath(String goods_ImaPath) {
        Goods_ImaPath = goods_ImaPath;
    }

    public int getGoods_ShopType() {
        return Goods_ShopType;
    }

    public void setGoods_ShopType(int goods_ShopType) {
        Goods_ShopType = goods_ShopType;
    }

    public String getCreateDate() {
        return CreateDate;
    }

    public void setCreateDate(String createDate) {
        CreateDate = createDate;
    }

    public String getGoods_Describe() {
        return Goods_Describe;
    }

    public void setGoods_Describe(String goods_Describe) {
        Goods_Describe = goods_Describe;
    }

    public String getNewVipPrice() {
        return NewVipPrice;
    }

    public void setNewVipPrice(String newVipPrice) {
        NewVipPrice = newVipPrice;
    }

    public String getVipPrice() {
        return VipPrice;
    }

    public void setVipPrice(String vipPrice) {
        VipPrice = vipPrice;
    }

    public String getDistance() {
        return Distance;
    }

    public void setDistance(String distance) {
        Distance = distance;
    }

    public Object getLatitude() {
        return Latitude;
    }

    public void setLatitude(Object latitude) {
        Latitude = latitude;
    }

    public Object getLongitude() {
        return Longitude;
    }

    public void setLongitude(Object longitude) {
        Longitude = longitude;
    }
}
