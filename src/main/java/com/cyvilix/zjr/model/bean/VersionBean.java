/*
 * Holds update text, two platform strings and an app version string with plain getters and
 * setters; nothing here parses or compares versions, so AppVersion stays text such as 1.0.1.
 */
package com.cyvilix.zjr.model.bean;

public class VersionBean {
    /**
     * UpdateText : 填写内容XXXXX
     * Android :
     * Ios :
     * AppVersion : 1.0.1
     */

    private String UpdateText;
    /**
     * Both platform fields appear empty in the sample above; they are Strings, so an unset one is
     * null.
     */
    private String Android;
    private String Ios;
    private String AppVersion;

    public String getUpdateText() {
        return UpdateText;
    }

    public void setUpdateText(String UpdateText) {
        this.UpdateText = UpdateText;
    }

    public String getAndroid() {
        return Android;
    }

    public void setAndroid(String Android) {
        this.Android = Android;
    }

    public String getIos() {
        return Ios;
    }

    public void setIos(String Ios) {
        this.Ios = Ios;
    }

    public String getAppVersion() {
        return AppVersion;
    }

    public void setAppVersion(String AppVersion) {
        this.AppVersion = AppVersion;
    }
}
