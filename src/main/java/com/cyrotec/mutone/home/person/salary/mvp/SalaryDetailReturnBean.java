/*
 * Holds one salary record header together with three nested detail objects. It carries no ORMLite
 * annotations, so, unlike SalaryDetailBean, this code does not map it to a table. The getters and
 * setters pass values and references straight through, with no copying, validation or conversion.
 * The int fields read as 0 until they are set.
 */
package com.cyrotec.mutone.home.person.salary.mvp;

public class SalaryDetailReturnBean {

    private int Id;
    private int UserId;
    private String UserName;
    private String EmployeeCode;
    private String IdCard;
    /**
     * Type is a plain int with no named constants here, and this class never interprets its value.
     */
    private int Type;
    private String CompanyShortName;
    private String PublishDate;
    private String SalaryDate;
    private String CheckTypeName;
    /**
     * The three detail parts are separate objects held by reference. Each stays null until its
     * setter is called, so readers must check before dereferencing.
     */
    private GroupBean WageDetailGroup;
    private ParkBean WageDetailPark;
    private FactoryBean WageDetailFactory;
    private String CheckDateName;
    private String CheckSignalturUrl;

    public int getId() {
        return Id;
    }

    /**
     * The fields start with a capital letter, so the lower-case parameter name differs from the
     * field and the assignment needs no this. prefix.
     */
    public void setId(int id) {
        Id = id;
    }

    public int getUserId() {
        return UserId;
    }

    public void setUserId(int userId) {
        UserId = userId;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public String getEmployeeCode() {
        return EmployeeCode;
    }

    public void setEmployeeCode(String employeeCode) {
        EmployeeCode = employeeCode;
    }

    public String getIdCard() {
        return IdCard;
    }

    public void setIdCard(String idCard) {
        IdCard = idCard;
    }

    public int getType() {
        return Type;
    }

    public void setType(int type) {
        Type = type;
    }

    public String getCompanyShortName() {
        return CompanyShortName;
    }

    public void setCompanyShortName(String companyShortName) {
        CompanyShortName = companyShortName;
    }

    public String getPublishDate() {
        return PublishDate;
    }

    public void setPublishDate(String publishDate) {
        PublishDate = publishDate;
    }

    public String getSalaryDate() {
        return SalaryDate;
    }

    public void setSalaryDate(String salaryDate) {
        SalaryDate = salaryDate;
    }

    public String getCheckTypeName() {
        return CheckTypeName;
    }

    public void setCheckTypeName(String checkTypeName) {
        CheckTypeName = checkTypeName;
    }

    public GroupBean getWageDetailGroup() {
        return WageDetailGroup;
    }

    /**
     * Stores the caller's object itself, so later changes made through that reference also show up
     * in this bean.
     */
    public void setWageDetailGroup(GroupBean group) {
        WageDetailGroup = group;
    }

    public ParkBean getWageDetailPark() {
        return WageDetailPark;
    }

    public void setWageDetailPark(ParkBean park) {
        WageDetailPark = park;
    }

    public FactoryBean getWageDetailFactory() {
        return WageDetailFactory;
    }

    public void setWageDetailFactory(FactoryBean factory) {
        WageDetailFactory = factory;
    }

    public String getCheckDateName() {
        return CheckDateName;
    }

    public void setCheckDateName(String checkDateName) {
        CheckDateName = checkDateName;
    }

    public String getCheckSignalturUrl() {
        return CheckSignalturUrl;
    }

    public void setCheckSignalturUrl(String checkSignalturUrl) {
        CheckSignalturUrl = checkSignalturUrl;
    }
}
