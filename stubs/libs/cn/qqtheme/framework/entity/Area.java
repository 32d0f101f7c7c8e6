// Stand-in for the AndroidPicker library (1.5 API), written from the app's callers.
package cn.qqtheme.framework.entity;

/** A place of city.json: a province, a city or a county (properties areaId, areaName). */
public abstract class Area {
    private String areaId;
    private String areaName;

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
}
