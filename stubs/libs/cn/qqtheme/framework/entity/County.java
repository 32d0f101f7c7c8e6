// Stand-in for the AndroidPicker library (1.5 API), written from the app's callers.
package cn.qqtheme.framework.entity;

/** A county of a city (properties areaId, areaName, cityId). */
public class County {
    private String areaId;
    private String areaName;
    private String cityId;

    public String getAreaId() {
        return areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }
}
