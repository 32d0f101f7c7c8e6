/*
 * Holds one zone entry as three strings: its id, display name and header image address; the id is
 * kept as text, and all three are null until set.
 */
package com.cyvilix.zjr.model.bean;

/**
 * 专区（地方特色 / 品牌板块），api/home/getbrandplate 的列表项：Id、名称和头图。
 */
public class PrefectureBean {

    private String Id;
    private String PlateName;
    private String PlateImage;

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getPlateName() {
        return PlateName;
    }

    public void setPlateName(String plateName) {
        PlateName = plateName;
    }

    public String getPlateImage() {
        return PlateImage;
    }

    public void setPlateImage(String plateImage) {
        PlateImage = plateImage;
    }
}
