/*
 * Models one management list entry. The fragment reads JumpAddress to choose a click target. The
 * adapter reads IconUrl for the image and IconName for the label. The other fields hold an id,
 * name, icon type, description, and creation, update and deletion details.
 */
package com.cyrotec.mutone.home.managetone.managetone.mvp;

public class Managetonebean {

    /**
     * Null and empty are treated alike by TextUtils.isEmpty in the fragment: either makes the item
     * show the not-yet-open toast. Any other value is opened as the web page address.
     */
    private  String  JumpAddress;
    private String Name;
    /**
     * Passed to Glide as the image source for the row.
     */
    private String IconUrl;
    /**
     * An empty or null value leaves the row's label unchanged.
     */
    private String IconName;
    private String IconType;
    private String Description;
    private String CreateUserName;
    private String UpdateUserId;
    private String UpdateUserName;
    /**
     * Update, create and delete times are plain strings; nothing here parses them.
     */
    private String UpdateTime;
    /**
     * Only the creator id is an int; the update and delete user ids are strings, so incoming data
     * must match each type.
     */
    private int CreateUserId;
    private String CreateTime;
    /**
     * Exposed as isDeleted and setDeleted, so bean tools see a property named "deleted".
     */
    private boolean IsDeleted;
    private String DeleteUserId;
    private String DeleteTime;
    private int Id;

    public String getJumpAddress() {
        return JumpAddress;
    }

    public void setJumpAddress(String jumpAddress) {
        JumpAddress = jumpAddress;
    }

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public String getIconUrl() {
        return IconUrl;
    }

    public void setIconUrl(String IconUrl) {
        this.IconUrl = IconUrl;
    }

    public String getIconName() {
        return IconName;
    }

    public void setIconName(String IconName) {
        this.IconName = IconName;
    }

    public String getIconType() {
        return IconType;
    }

    public void setIconType(String IconType) {
        this.IconType = IconType;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String Description) {
        this.Description = Description;
    }

    public String getCreateUserName() {
        return CreateUserName;
    }

    public void setCreateUserName(String CreateUserName) {
        this.CreateUserName = CreateUserName;
    }

    public String getUpdateUserId() {
        return UpdateUserId;
    }

    public void setUpdateUserId(String UpdateUserId) {
        this.UpdateUserId = UpdateUserId;
    }

    public String getUpdateUserName() {
        return UpdateUserName;
    }

    public void setUpdateUserName(String UpdateUserName) {
        this.UpdateUserName = UpdateUserName;
    }

    public String getUpdateTime() {
        return UpdateTime;
    }

    public void setUpdateTime(String UpdateTime) {
        this.UpdateTime = UpdateTime;
    }

    public int getCreateUserId() {
        return CreateUserId;
    }

    public void setCreateUserId(int CreateUserId) {
        this.CreateUserId = CreateUserId;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String CreateTime) {
        this.CreateTime = CreateTime;
    }

    public boolean isDeleted() {
        return IsDeleted;
    }

    public void setDeleted(boolean IsDeleted) {
        this.IsDeleted = IsDeleted;
    }

    public String getDeleteUserId() {
        return DeleteUserId;
    }

    public void setDeleteUserId(String DeleteUserId) {
        this.DeleteUserId = DeleteUserId;
    }

    public String getDeleteTime() {
        return DeleteTime;
    }

    public void setDeleteTime(String DeleteTime) {
        this.DeleteTime = DeleteTime;
    }

    public int getId() {
        return Id;
    }

    public void setId(int Id) {
        this.Id = Id;
    }
}
