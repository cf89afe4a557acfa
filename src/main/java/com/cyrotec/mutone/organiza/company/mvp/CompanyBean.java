/*
 * Gson-mapped company data: the JSON "department" array fills depList with DepListEntity items,
 * and the "employee" array fills empList with ContactBean items. @SerializedName ties each JSON
 * key to a field whose Java name differs. Renaming a field keeps parsing intact, but changing an
 * annotation value breaks it.
 */
package com.cyrotec.mutone.organiza.company.mvp;

import com.google.gson.annotations.SerializedName;
import com.cyrotec.mutone.contact.mvp.ContactBean;

import java.util.List;

/**
 * 单位 mvp 实体bean
 */
public class CompanyBean {

    @SerializedName("department")
    private List<DepListEntity> depList;
    @SerializedName("employee")
    private List<ContactBean> empList;

    public List<DepListEntity> getDepList() {
        // Null when the JSON has no "department" key, because Gson leaves absent fields unset.
        return depList;
    }

    public void setDepList(List<DepListEntity> depList) {
        this.depList = depList;
    }

    public List<ContactBean> getEmpList() {
        return empList;
    }

    public void setEmpList(List<ContactBean> empList) {
        this.empList = empList;
    }

    public static class DepListEntity {

        @SerializedName("id")
        private int structId;
        @SerializedName("name")
        private String name;


        @SerializedName("shortName")
        private String shortname;

        public int getStructId() {
            return structId;
        }

        public void setStructId(int structId) {
            this.structId = structId;
        }

        /**
         * Returns the field filled from JSON "name". CompanyAdapter shows this value as the row
         * title.
         */
        public String getStructName() {
            return name;
        }

        public String getShortname() {
            return shortname;
        }

        public void setShortname(String shortname) {
            this.shortname = shortname;
        }

        public void setStructName(String name) {
            this.name = name;
        }


    }

    public static  class structInfosEntity{
        private int id;
        private String name;

        public int getStructId() {
            return id;
        }

        public void setStructId(int id) {
            this.id = id;
        }

        public String getStructName() {
            return name;
        }

        public void setStructName(String name) {
            this.name = name;
        }


    }
}
