/*
 * Carries two lists for card activation: relationship options as ShipEntity items and card rules
 * as RuleEntity items. Both lists start null and the getters return the stored references, so
 * callers must handle null and share the same list object with this bean. The item types are
 * inner, not static, classes, so an instance can only be created through an enclosing
 * RelationShipBean.
 */
package com.cyrotec.mutone.homecard.cardActivation.mvp;

import java.util.List;

/**
 * @desc 关系类传值了
 */
public class RelationShipBean {

    /**
     * Package-private, so code in the same package can read or replace the lists directly without
     * the accessors.
     */
    List<ShipEntity> WelShipList;
    List<RuleEntity> WelfareCardRuleList;

    public List<RuleEntity> getWelfareCardRuleList() {
        return WelfareCardRuleList;
    }

    public void setWelfareCardRuleList(List<RuleEntity> welfareCardRuleList) {
        WelfareCardRuleList = welfareCardRuleList;
    }

    public List<ShipEntity> getWelShipList() {
        return WelShipList;
    }

    public void setWelShipList(List<ShipEntity> welShipList) {
        WelShipList = welShipList;
    }

    /**
     * A relationship option: a numeric id, which starts at 0, plus a name and a description, which
     * start null.
     */
    public class ShipEntity {
        int ShipId;
        String ShipName;
        String ShipDesc;

        public int getShipId() {
            return ShipId;
        }

        public void setShipId(int value) {
            this.ShipId = value;
        }

        public String getShipName() {
            return ShipName;
        }

        public void setShipName(String value) {
            this.ShipName = value;
        }

        public String getShipDesc() {
            return ShipDesc;
        }

        public void setShipDesc(String value) {
            this.ShipDesc = value;
        }
    }

    /**
     * One card rule record with its content and create, update and delete audit data. Ids and
     * times mix types: CreateUserId is an int while UpdateUserId and DeleteUserId are strings, and
     * all time values are plain strings with no parsing here.
     */
    public class RuleEntity {
        private int Id;
        /**
         * RuleType is a string while RuleFromType is an int; nothing here maps either value to a
         * meaning.
         */
        private String RuleType;
        private int RuleFromType;
        private String RuleName;
        private String RuleContent;
        private String CreateUserName;
        private String UpdateUserId;
        private String UpdateUserName;
        private String UpdateTime;
        private int CreateUserId;
        private String CreateTime;
        /**
         * Starts false; its getter is named isIsDeleted, so code looking for isDeleted or
         * getIsDeleted will not find it.
         */
        private boolean IsDeleted;
        private String DeleteUserId;
        private String DeleteTime;

        public String getRuleType() {
            return RuleType;
        }

        public void setRuleType(String value) {
            this.RuleType = value;
        }

        public int getRuleFromType() {
            return RuleFromType;
        }

        public void setRuleFromType(int value) {
            this.RuleFromType = value;
        }

        public String getRuleName() {
            return RuleName;
        }

        public void setRuleName(String value) {
            this.RuleName = value;
        }

        public String getRuleContent() {
            return RuleContent;
        }

        public void setRuleContent(String value) {
            this.RuleContent = value;
        }

        public String getCreateUserName() {
            return CreateUserName;
        }

        public void setCreateUserName(String value) {
            this.CreateUserName = value;
        }

        public String getUpdateUserId() {
            return UpdateUserId;
        }

        public void setUpdateUserId(String value) {
            this.UpdateUserId = value;
        }

        public String getUpdateUserName() {
            return UpdateUserName;
        }

        public void setUpdateUserName(String value) {
            this.UpdateUserName = value;
        }

        public String getUpdateTime() {
            return UpdateTime;
        }

        public void setUpdateTime(String value) {
            this.UpdateTime = value;
        }

        public int getCreateUserId() {
            return CreateUserId;
        }

        public void setCreateUserId(int value) {
            this.CreateUserId = value;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String value) {
            this.CreateTime = value;
        }

        public boolean isIsDeleted() {
            return IsDeleted;
        }

        public void setIsDeleted(boolean value) {
            this.IsDeleted = value;
        }

        public String getDeleteUserId() {
            return DeleteUserId;
        }

        public void setDeleteUserId(String value) {
            this.DeleteUserId = value;
        }

        public String getDeleteTime() {
            return DeleteTime;
        }

        public void setDeleteTime(String value) {
            this.DeleteTime = value;
        }

        public int getId() {
            return Id;
        }

        public void setId(int value) {
            this.Id = value;
        }
    }
}
