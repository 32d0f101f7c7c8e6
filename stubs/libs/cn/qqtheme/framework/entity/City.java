// Stand-in for the AndroidPicker library (1.5 API), written from the app's callers.
package cn.qqtheme.framework.entity;

import java.util.ArrayList;
import java.util.List;

/** A city of a province, with its counties (properties areaId, areaName, provinceId, counties). */
public class City {
    private String areaId;
    private String areaName;
    private String provinceId;
    private List<County> counties = new ArrayList<>();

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

    public String getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(String provinceId) {
        this.provinceId = provinceId;
    }

    public List<County> getCounties() {
        return counties;
    }

    public void setCounties(List<County> counties) {
        this.counties = counties;
    }
}
