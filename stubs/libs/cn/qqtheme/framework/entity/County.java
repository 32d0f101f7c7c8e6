// Stand-in for the AndroidPicker library (1.5 API), written from the app's callers.
package cn.qqtheme.framework.entity;

/** A county of a city (property cityId). */
public class County extends Area {
    private String cityId;

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }
}
