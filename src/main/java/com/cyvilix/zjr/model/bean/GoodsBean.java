/*
 * Holds one goods entry together with its store, brand and company details as flat mutable fields.
 * Each accessor reads or writes a single field with no validation, rounding or derived value.
 * Prices are mixed in type: Goods_Price, MinPrice, MaxPrice and DeliveryMoney are doubles, while
 * NewVipPrice and VipPrice are Strings, so comparing across them needs a conversion first. Until
 * set, numbers read 0 or 0.0, flags read false and references read null.
 */
package com.cyvilix.zjr.model.bean;

public class GoodsBean {

    /**
     * Null until setGoods_ID is called.
     */
    private String Goods_ID;
    private String Goods_Name;
    /**
     * Goods_BrandName and Brand_Name are separate fields; setting one never fills the other.
     */
    private String Goods_BrandName;
    private String Goods_Describe;
    private String Goods_ImaPath;
    /**
     * Goods_LookCount, Goods_MonthCount, Goods_Sort and Goods_LimitCount are unbounded ints, so
     * negative values are stored as given.
     */
    private int Goods_LookCount;
    private int Goods_MonthCount;
    private int Goods_Sort;
    /**
     * Goods_IsOn and Goods_IsBuy read false until set, so an entry that was never given a value
     * reports false for both.
     */
    private boolean Goods_IsOn;
    private boolean Goods_IsBuy;
    private String Goods_Type;
    private int Goods_LimitCount;
    private String StoreId;
    /**
     * A double, so fractional values are kept.
     */
    private double Goods_Parameter;
    private int Goods_ShopType;
    private String TypeName;
    private String StoreName;
    /**
     * StoreStatus, Address, Latitude and Longitude are typed Object, so Latitude and Longitude are
     * not numeric here. Their runtime type must be checked and converted before any arithmetic.
     */
    private Object StoreStatus;
    private Object Address;
    private Object Latitude;
    private Object Longitude;
    /**
     * A double, while VipPrice and NewVipPrice are Strings, so comparing them needs a conversion
     * first.
     */
    private double Goods_Price;
    /**
     * Return_Integral and Integral_Deduction are ints, and nothing here computes them from
     * Goods_Price.
     */
    private int Return_Integral;
    private int Integral_Deduction;
    /**
     * Nothing in this class changes Stock except setStock, which stores any int, including
     * negatives.
     */
    private int Stock;
    private String Goods_Collage;
    /**
     * Held as text. Double.parseDouble throws NumberFormatException on non-numeric text and
     * NullPointerException when the value is null.
     */
    private String NewVipPrice;
    private String VipPrice;
    private String Goods_Tag;
    private String CompanyName;
    private String CompanyAddress;
    private String CompanyDescribe;
    /**
     * Kept apart from Goods_Price; no total is formed here.
     */
    private double DeliveryMoney;
    private String Goods_Content;
    private String Brand_Name;
    private String Brand_Image;
    /**
     * These accessors appear before the MinPrice and MaxPrice declarations. Java lets methods use
     * fields declared later in the class, so the order has no effect.
     */
    public double getMinPrice() {
        return MinPrice;
    }

    /**
     * Nothing checks MinPrice against MaxPrice, so setMinPrice(50) with MaxPrice 20 is kept as
     * given.
     */
    public void setMinPrice(double minPrice) {
        MinPrice = minPrice;
    }

    public double getMaxPrice() {
        return MaxPrice;
    }

    public void setMaxPrice(double maxPrice) {
        MaxPrice = maxPrice;
    }
    /**
     * Both read 0.0 until set, so an untouched range reads 0.0 to 0.0.
     */
    private double MinPrice;
    private double MaxPrice;

    public String getGoods_ID() {
        return Goods_ID;
    }

    public void setGoods_ID(String Goods_ID) {
        this.Goods_ID = Goods_ID;
    }

    public String getGoods_Name() {
        return Goods_Name;
    }

    public void setGoods_Name(String Goods_Name) {
        this.Goods_Name = Goods_Name;
    }

    public String getGoods_BrandName() {
        return Goods_BrandName;
    }

    public void setGoods_BrandName(String Goods_BrandName) {
        this.Goods_BrandName = Goods_BrandName;
    }

    public String getGoods_Describe() {
        return Goods_Describe;
    }

    public void setGoods_Describe(String Goods_Describe) {
        this.Goods_Describe = Goods_Describe;
    }

    public String getGoods_ImaPath() {
        return Goods_ImaPath;
    }

    public void setGoods_ImaPath(String Goods_ImaPath) {
        this.Goods_ImaPath = Goods_ImaPath;
    }

    public String getGoods_Content() {
        return Goods_Content;
    }

    /**
     * The lowercase parameter does not shadow the field, so no this. is needed.
     */
    public void setGoods_Content(String goods_Content) {
        Goods_Content = goods_Content;
    }

    public int getGoods_LookCount() {
        return Goods_LookCount;
    }

    /**
     * this. is required because the parameter shadows the field; without it the count would stay
     * 0.
     */
    public void setGoods_LookCount(int Goods_LookCount) {
        this.Goods_LookCount = Goods_LookCount;
    }

    public int getGoods_MonthCount() {
        return Goods_MonthCount;
    }

    public void setGoods_MonthCount(int Goods_MonthCount) {
        this.Goods_MonthCount = Goods_MonthCount;
    }

    public int getGoods_Sort() {
        return Goods_Sort;
    }

    public void setGoods_Sort(int Goods_Sort) {
        this.Goods_Sort = Goods_Sort;
    }

    public boolean isGoods_IsOn() {
        return Goods_IsOn;
    }

    public void setGoods_IsOn(boolean Goods_IsOn) {
        this.Goods_IsOn = Goods_IsOn;
    }

    public boolean isGoods_IsBuy() {
        return Goods_IsBuy;
    }

    public void setGoods_IsBuy(boolean Goods_IsBuy) {
        this.Goods_IsBuy = Goods_IsBuy;
    }

    public String getGoods_Type() {
        return Goods_Type;
    }

    public void setGoods_Type(String Goods_Type) {
        this.Goods_Type = Goods_Type;
    }

    public int getGoods_LimitCount() {
        return Goods_LimitCount;
    }

    public void setGoods_LimitCount(int Goods_LimitCount) {
        this.Goods_LimitCount = Goods_LimitCount;
    }

    public String getStoreId() {
        return StoreId;
    }

    public void setStoreId(String StoreId) {
        this.StoreId = StoreId;
    }

    public double getGoods_Parameter() {
        return Goods_Parameter;
    }

    public void setGoods_Parameter(double Goods_Parameter) {
        this.Goods_Parameter = Goods_Parameter;
    }

    public int getGoods_ShopType() {
        return Goods_ShopType;
    }

    public void setGoods_ShopType(int Goods_ShopType) {
        this.Goods_ShopType = Goods_ShopType;
    }

    public String getTypeName() {
        return TypeName;
    }

    public void setTypeName(String TypeName) {
        this.TypeName = TypeName;
    }

    public String getStoreName() {
        return StoreName;
    }

    public void setStoreName(String StoreName) {
        this.StoreName = StoreName;
    }

    public Object getStoreStatus() {
        return StoreStatus;
    }

    public void setStoreStatus(Object StoreStatus) {
        this.StoreStatus = StoreStatus;
    }

    public Object getAddress() {
        return Address;
    }

    public void setAddress(Object Address) {
        this.Address = Address;
    }

    public Object getLatitude() {
        return Latitude;
    }

    public void setLatitude(Object Latitude) {
        this.Latitude = Latitude;
    }

    public Object getLongitude() {
        return Longitude;
    }

    public void setLongitude(Object Longitude) {
        this.Longitude = Longitude;
    }

    public double getGoods_Price() {
        return Goods_Price;
    }

    public void setGoods_Price(double Goods_Price) {
        this.Goods_Price = Goods_Price;
    }

    public int getReturn_Integral() {
        return Return_Integral;
    }

    public void setReturn_Integral(int Return_Integral) {
        this.Return_Integral = Return_Integral;
    }

    public int getIntegral_Deduction() {
        return Integral_Deduction;
    }

    public void setIntegral_Deduction(int Integral_Deduction) {
        this.Integral_Deduction = Integral_Deduction;
    }

    /**
     * Returns the stored int as is; this class applies no floor at zero.
     */
    public int getStock() {
        return Stock;
    }

    public void setStock(int Stock) {
        this.Stock = Stock;
    }

    public String getGoods_Collage() {
        return Goods_Collage;
    }

    public void setGoods_Collage(String Goods_Collage) {
        this.Goods_Collage = Goods_Collage;
    }

    /**
     * Returns the raw text, or null if it was never set.
     */
    public String getNewVipPrice() {
        return NewVipPrice;
    }

    public void setNewVipPrice(String NewVipPrice) {
        this.NewVipPrice = NewVipPrice;
    }

    public String getVipPrice() {
        return VipPrice;
    }

    /**
     * Stores any string, including ones that do not parse as a number.
     */
    public void setVipPrice(String VipPrice) {
        this.VipPrice = VipPrice;
    }

    public String getGoods_Tag() {
        return Goods_Tag;
    }

    public void setGoods_Tag(String Goods_Tag) {
        this.Goods_Tag = Goods_Tag;
    }

    public String getCompanyName() {
        return CompanyName;
    }

    public void setCompanyName(String CompanyName) {
        this.CompanyName = CompanyName;
    }

    public String getCompanyAddress() {
        return CompanyAddress;
    }

    public void setCompanyAddress(String CompanyAddress) {
        this.CompanyAddress = CompanyAddress;
    }

    public String getCompanyDescribe() {
        return CompanyDescribe;
    }

    public void setCompanyDescribe(String CompanyDescribe) {
        this.CompanyDescribe = CompanyDescribe;
    }

    /**
     * Independent of getGoods_BrandName and may differ from it.
     */
    public String getBrand_Name() {
        return Brand_Name;
    }

    public void setBrand_Name(String brand_Name) {
        Brand_Name = brand_Name;
    }

    public String getBrand_Image() {
        return Brand_Image;
    }

    public void setBrand_Image(String brand_Image) {
        Brand_Image = brand_Image;
    }

    /**
     * Returns 0.0 until setDeliveryMoney is called.
     */
    public double getDeliveryMoney() {
        return DeliveryMoney;
    }

    public void setDeliveryMoney(double deliveryMoney) {
        DeliveryMoney = deliveryMoney;
    }
}
