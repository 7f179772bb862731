/*
 * Holds one app version record as Gson reads it from JSON: download URL, description,
 * forced-update flag, issues text, size, numeric version code and display name. Each field is tied
 * by @SerializedName to a JSON key equal to its own name, so renaming a field in Java keeps its
 * JSON key. Plain getters and setters expose every field with no checks.
 */
package cn.valvario.pms.entity.version;

import com.google.gson.annotations.SerializedName;

public class Version {

    @SerializedName("apkUrl")
    private String apkUrl;

    @SerializedName("desc")
    private String desc;

    /**
     * Gson fills this field through its isForce key, but its accessors are isForce() and
     * setForce(), so bean-style tools see a property named force.
     */
    @SerializedName("isForce")
    private boolean isForce;

    @SerializedName("issues")
    private String issues;

    @SerializedName("size")
    private double size;

    @SerializedName("versionCode")
    private int versionCode;

    @SerializedName("versionName")
    private String versionName;

    public String getApkUrl() {
        return this.apkUrl;
    }

    public String getDesc() {
        return this.desc;
    }

    public String getIssues() {
        return this.issues;
    }

    public double getSize() {
        return this.size;
    }

    public int getVersionCode() {
        return this.versionCode;
    }

    public String getVersionName() {
        return this.versionName;
    }

    public boolean isForce() {
        return this.isForce;
    }

    public void setApkUrl(String apkUrl) {
        this.apkUrl = apkUrl;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setForce(boolean isForce) {
        this.isForce = isForce;
    }

    public void setIssues(String issues) {
        this.issues = issues;
    }

    public void setSize(double size) {
        this.size = size;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }
}
