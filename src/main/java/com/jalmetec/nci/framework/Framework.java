/*
 * Parcelable value object for one module row. FrameworkDao fills its package-private fields
 * straight from a cursor, and ModuleRegistry filters lists of it. Only some fields have accessors;
 * others, such as isAddmenuItem, are read directly within the package. writeToParcel sends all
 * thirty string fields in a fixed sequence, so adding, removing or reordering a field means
 * changing the writer and FrameworkParcelCreator together.
 */
package com.jalmetec.nci.framework;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One row of the module table (see assets/nci_db.sql): what a module is called, where it sits
 * (parentId 0 = a bottom-bar tab) and how ModuleLauncher opens it.
 */
public class Framework implements Parcelable {

    /**
     * Android looks this field up by name when it unparcels the class, so it must stay public,
     * static and named CREATOR.
     */
    public static final Parcelable.Creator<Framework> CREATOR = new FrameworkParcelCreator();

    /**
     * Every value is kept as a string, flags and order keys included. FrameworkDao does not read
     * type, url, sort, appUrl, linkUrl, status, sortOrder, remark or the extra columns, so rows it
     * builds carry null in those fields.
     */
    String moduleId, moduleName, subModuleName, thumbnailName, type, url, sort, appUrl, linkUrl, status, sortOrder, extra1, extra2, extra3, remark, extra4, extra5, extra6;
    /**
     * parentId holds the moduleId of a row's parent, and ModuleRegistry matches it with equals.
     * isAddmenuItem has no accessor; ModuleRegistry compares the field directly.
     */
    String parentId, moduleType, packageName, clickUrl, iconName, isVisible, isLogin, moduleOrderby, updateDate, isAddmenuItem;
    /** Shown by the add-menu chooser; hasSubMenu "1" opens the module's children there. */
    public String menuName, hasSubMenu;

    public String getModuleId() {
        return moduleId;
    }

    public void setModuleId(String moduleId) {
        this.moduleId = moduleId;
    }

    public String getModuleName() {
        return moduleName;
    }

    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }

    public String getSubModuleName() {
        return subModuleName;
    }

    public void setSubModuleName(String subModuleName) {
        this.subModuleName = subModuleName;
    }

    public String getThumbnailName() {
        return thumbnailName;
    }

    public void setThumbnailName(String thumbnailName) {
        this.thumbnailName = thumbnailName;
    }

    public String getIconName() {
        return iconName;
    }

    public void setIconName(String iconName) {
        this.iconName = iconName;
    }

    /**
     * ModuleRegistry compares this value with String.equals, so only an exact string match counts
     * as the same parent.
     */
    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getModuleType() {
        return moduleType;
    }

    public void setModuleType(String moduleType) {
        this.moduleType = moduleType;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getClickUrl() {
        return clickUrl;
    }

    public void setClickUrl(String clickUrl) {
        this.clickUrl = clickUrl;
    }

    public String getIsVisible() {
        return isVisible;
    }

    public void setIsVisible(String isVisible) {
        this.isVisible = isVisible;
    }

    public String getIsLogin() {
        return isLogin;
    }

    public void setIsLogin(String isLogin) {
        this.isLogin = isLogin;
    }

    /**
     * Stored as a string here, while FrameworkDao sorts by the column in SQL, so row order comes
     * from SQLite and not from comparing this string.
     */
    public String getModuleOrderby() {
        return moduleOrderby;
    }

    public void setModuleOrderby(String moduleOrderby) {
        this.moduleOrderby = moduleOrderby;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    /** Field order as FrameworkParcelCreator reads it. */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields are written in declaration order: the eighteen of the first field line, then the
        // ten of the second, then menuName and hasSubMenu. writeString accepts null, so an unset
        // field is sent as null.
        dest.writeString(moduleId);
        dest.writeString(moduleName);
        dest.writeString(subModuleName);
        dest.writeString(thumbnailName);
        dest.writeString(type);
        dest.writeString(url);
        dest.writeString(sort);
        dest.writeString(appUrl);
        dest.writeString(linkUrl);
        dest.writeString(status);
        dest.writeString(sortOrder);
        dest.writeString(extra1);
        dest.writeString(extra2);
        dest.writeString(extra3);
        dest.writeString(remark);
        dest.writeString(extra4);
        dest.writeString(extra5);
        dest.writeString(extra6);
        // The second field line starts here, still in the order it is declared.
        dest.writeString(parentId);
        dest.writeString(moduleType);
        dest.writeString(packageName);
        dest.writeString(clickUrl);
        dest.writeString(iconName);
        dest.writeString(isVisible);
        dest.writeString(isLogin);
        dest.writeString(moduleOrderby);
        dest.writeString(updateDate);
        dest.writeString(isAddmenuItem);
        // The two public add-menu fields are written last, so the reader must take them last as
        // well.
        dest.writeString(menuName);
        dest.writeString(hasSubMenu);
    }
}
