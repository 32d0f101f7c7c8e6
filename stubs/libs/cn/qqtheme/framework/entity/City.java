// Stand-in for the AndroidPicker library (1.5 API), written from the app's callers.
package cn.qqtheme.framework.entity;

import java.util.ArrayList;
import java.util.List;

/** A city of a province, with its counties (properties provinceId, counties). */
public class City extends Area {
    private String provinceId;
    private List<County> counties = new ArrayList<>();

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
