package com.cyrotec.mutone.home.person.salary.mvp;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * The table name is fixed by this string, not by the class name, so renaming the class keeps the
 * same table, while changing the string points the mapping at another table. ORMLite builds
 * instances from query rows with a no-argument constructor. The class declares no constructor, so
 * Java supplies that default one. Adding a constructor with parameters would mean also declaring
 * an explicit no-argument one.
 */
@DatabaseTable(tableName = "FactoryBean")
public class FactoryBean {

    /**
     * With generatedId the database assigns this value when ORMLite creates the row, and ORMLite
     * writes it back into the field. A fresh object holds 0 until it has been created. ORMLite
     * treats this as the id column, so update, delete and lookup by id locate the row through it.
     */
    @DatabaseField(columnName = "id", generatedId = true)
    private int id;

    /**
     * Stored as text and kept apart from the generated key id. Nothing in this class ties the two
     * together, so code must not assume either one equals the other.
     */
    @DatabaseField(columnName = "wdf_id")
    private String wdf_id;

    /**
     * Integer columns default to 0 when never set. In a stored row, a real 0 cannot be told apart
     * from a value that was never assigned.
     */
    @DatabaseField(columnName = "wdf_w_id")
    private int wdf_w_id;

    @DatabaseField(columnName = "wdf_userId")
    private int wdf_userId;

    /**
     * Several fields lack the wdf_ prefix in both field and column name: gradeCode, name,
     * EEI_IDCARD, salaryDate and realWage. Their accessors still carry the prefix, for example
     * getWdf_gradeCode. A search by the column name alone will miss the getter and setter that
     * reach it.
     */
    @DatabaseField(columnName = "gradeCode")
    private String gradeCode;

    @DatabaseField(columnName = "name")
    private String name;

    @DatabaseField(columnName = "EEI_IDCARD")
    private String EEI_IDCARD;

    /**
     * Same rule as the other int columns: unset means 0, never null.
     */
    @DatabaseField(columnName = "wdf_EBI_ID")
    private int wdf_EBI_ID;

    @DatabaseField(columnName = "wdf_EBI_FullName")
    private String wdf_EBI_FullName;

    @DatabaseField(columnName = "wdf_EBI_Name")
    private String wdf_EBI_Name;

    /**
     * Both dates are plain strings. Sorting or comparing them in a query is done as text, so
     * correct ordering depends entirely on the format the writer used, and this class does not
     * enforce one.
     */
    @DatabaseField(columnName = "wdf_publishDate")
    private String wdf_publishDate;

    @DatabaseField(columnName = "salaryDate")
    private String salaryDate;

    /**
     * From here on every pay item is a String. For example, "3000" and "3000.00" are different
     * strings, so equality checks on raw values fail where numeric ones would not. Summing items
     * needs parsing, and any column never set comes back as null.
     */
    @DatabaseField(columnName = "wdf_normalSalary")
    private String wdf_normalSalary;

    @DatabaseField(columnName = "wdf_performancePay")
    private String wdf_performancePay;

    @DatabaseField(columnName = "wdf_skillSalary")
    private String wdf_skillSalary;

    @DatabaseField(columnName = "wdf_confidentialityFee")
    private String wdf_confidentialityFee;

    @DatabaseField(columnName = "wdf_perfectAttendanceAward")
    private String wdf_perfectAttendanceAward;

    @DatabaseField(columnName = "wdf_safetyAward")
    private String wdf_safetyAward;

    /**
     * The total is stored exactly as given. Nothing in this class derives it from the items around
     * it, so changing one item through its setter leaves this total unchanged until someone sets
     * it too.
     */
    @DatabaseField(columnName = "wdf_totalWage")
    private String wdf_totalWage;

    @DatabaseField(columnName = "wdf_jobAllowance")
    private String wdf_jobAllowance;

    @DatabaseField(columnName = "wdf_lateArrivals")
    private String wdf_lateArrivals;

    @DatabaseField(columnName = "wdf_lateDeduction")
    private String wdf_lateDeduction;

    /**
     * The Java field is wdf_leaveDays, but the column is wdf_LeaveDays with a capital L. ORMLite
     * uses columnName for the table, so renaming the field does not touch the schema, while
     * editing this string changes which column is read and written.
     */
    @DatabaseField(columnName = "wdf_LeaveDays")
    private String wdf_leaveDays;

    @DatabaseField(columnName = "wdf_leaveDeduction")
    private String wdf_leaveDeduction;

    @DatabaseField(columnName = "wdf_sickLeaveDays")
    private String wdf_sickLeaveDays;

    @DatabaseField(columnName = "wdf_sickLeaveDeduction")
    private String wdf_sickLeaveDeduction;

    @DatabaseField(columnName = "wdf_absentDays")
    private String wdf_absentDays;

    @DatabaseField(columnName = "wdf_absentDeduction")
    private String wdf_absentDeduction;

    /**
     * The hour count is kept as text beside its amount in wdf_overtimePay. Nothing here checks
     * that the two agree or computes one from the other.
     */
    @DatabaseField(columnName = "wdf_overtimeHour")
    private String wdf_overtimeHour;

    @DatabaseField(columnName = "wdf_overtimePay")
    private String wdf_overtimePay;

    @DatabaseField(columnName = "wdf_specialJobAllowance")
    private String wdf_specialJobAllowance;

    @DatabaseField(columnName = "wdf_highTemperatureSubsidy")
    private String wdf_highTemperatureSubsidy;

    @DatabaseField(columnName = "wdf_nightingaleSubsidy")
    private String wdf_nightingaleSubsidy;

    @DatabaseField(columnName = "wdf_waterAndElectricityFeeSubsidy")
    private String wdf_waterAndElectricityFeeSubsidy;

    @DatabaseField(columnName = "wdf_highAltitudeSubsidy")
    private String wdf_highAltitudeSubsidy;

    @DatabaseField(columnName = "wdf_mistakesSubsidy")
    private String wdf_mistakesSubsidy;

    @DatabaseField(columnName = "wdf_employeeBenefits")
    private String wdf_employeeBenefits;

    /**
     * Like every other column, an adjustment is free text. A sign such as "-200" survives storage
     * only as characters, and its meaning is left to whoever reads it.
     */
    @DatabaseField(columnName = "wdf_adjustment")
    private String wdf_adjustment;

    @DatabaseField(columnName = "wdf_originalSalary")
    private String wdf_originalSalary;

    @DatabaseField(columnName = "wdf_pensionMedicalUnemploymentInsurance")
    private String wdf_pensionMedicalUnemploymentInsurance;

    @DatabaseField(columnName = "wdf_housingProvidentFund")
    private String wdf_housingProvidentFund;

    @DatabaseField(columnName = "wdf_additionalSpecialDeduction")
    private String wdf_additionalSpecialDeduction;

    @DatabaseField(columnName = "wdf_personalIncomeTax")
    private String wdf_personalIncomeTax;

    @DatabaseField(columnName = "wdf_waterAndElectricityDeduction")
    private String wdf_waterAndElectricityDeduction;

    @DatabaseField(columnName = "wdf_benefitsDeduction")
    private String wdf_benefitsDeduction;

    @DatabaseField(columnName = "wdf_others")
    private String wdf_others;

    /**
     * Like wdf_totalWage, this value is stored as given rather than derived from the earnings and
     * deductions above in this class.
     */
    @DatabaseField(columnName = "realWage")
    private String realWage;

    /**
     * Returns 0 for an object that has not yet been created in the table. A positive value appears
     * only after ORMLite writes back the generated key.
     */
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }


    /**
     * Every accessor pair below is a plain pass-through with no null check, trimming or parsing.
     * Whatever string is set, including null or empty, is what ORMLite stores.
     */
    public String getWdf_id() {
        return wdf_id;
    }

    public void setWdf_id(String wdf_id) {
        this.wdf_id = wdf_id;
    }

    public int getWdf_w_id() {
        return wdf_w_id;
    }

    public void setWdf_w_id(int wdf_w_id) {
        this.wdf_w_id = wdf_w_id;
    }

    public int getWdf_userId() {
        return wdf_userId;
    }

    public void setWdf_userId(int wdf_userId) {
        this.wdf_userId = wdf_userId;
    }

    /**
     * Reads the field gradeCode even though the method name carries the wdf_ prefix. The column is
     * also named gradeCode.
     */
    public String getWdf_gradeCode() {
        return gradeCode;
    }

    public void setWdf_gradeCode(String wdf_gradeCode) {
        this.gradeCode = wdf_gradeCode;
    }

    /**
     * Reads the field name, stored in the column name, despite the prefixed accessor name.
     */
    public String getWdf_name() {
        return name;
    }

    public void setWdf_name(String wdf_name) {
        this.name = wdf_name;
    }

    /**
     * Reads EEI_IDCARD, whose column uses that same unprefixed name.
     */
    public String getWdf_EEI_IDCARD() {
        return EEI_IDCARD;
    }

    public void setWdf_EEI_IDCARD(String wdf_EEI_IDCARD) {
        this.EEI_IDCARD = wdf_EEI_IDCARD;
    }

    public int getWdf_EBI_ID() {
        return wdf_EBI_ID;
    }

    public void setWdf_EBI_ID(int wdf_EBI_ID) {
        this.wdf_EBI_ID = wdf_EBI_ID;
    }

    public String getWdf_EBI_FullName() {
        return wdf_EBI_FullName;
    }

    public void setWdf_EBI_FullName(String wdf_EBI_FullName) {
        this.wdf_EBI_FullName = wdf_EBI_FullName;
    }

    public String getWdf_EBI_Name() {
        return wdf_EBI_Name;
    }

    public void setWdf_EBI_Name(String wdf_EBI_Name) {
        this.wdf_EBI_Name = wdf_EBI_Name;
    }

    public String getWdf_publishDate() {
        return wdf_publishDate;
    }

    public void setWdf_publishDate(String wdf_publishDate) {
        this.wdf_publishDate = wdf_publishDate;
    }

    /**
     * Returns salaryDate, mapped to the column salaryDate. The wdf_ prefix exists only in the
     * method name.
     */
    public String getWdf_salaryDate() {
        return salaryDate;
    }

    public void setWdf_salaryDate(String wdf_salaryDate) {
        this.salaryDate = wdf_salaryDate;
    }

    public String getWdf_normalSalary() {
        return wdf_normalSalary;
    }

    public void setWdf_normalSalary(String wdf_normalSalary) {
        this.wdf_normalSalary = wdf_normalSalary;
    }

    public String getWdf_performancePay() {
        return wdf_performancePay;
    }

    public void setWdf_performancePay(String wdf_performancePay) {
        this.wdf_performancePay = wdf_performancePay;
    }

    public String getWdf_skillSalary() {
        return wdf_skillSalary;
    }

    public void setWdf_skillSalary(String wdf_skillSalary) {
        this.wdf_skillSalary = wdf_skillSalary;
    }

    public String getWdf_confidentialityFee() {
        return wdf_confidentialityFee;
    }

    public void setWdf_confidentialityFee(String wdf_confidentialityFee) {
        this.wdf_confidentialityFee = wdf_confidentialityFee;
    }

    public String getWdf_perfectAttendanceAward() {
        return wdf_perfectAttendanceAward;
    }

    public void setWdf_perfectAttendanceAward(String wdf_perfectAttendanceAward) {
        this.wdf_perfectAttendanceAward = wdf_perfectAttendanceAward;
    }

    public String getWdf_safetyAward() {
        return wdf_safetyAward;
    }

    public void setWdf_safetyAward(String wdf_safetyAward) {
        this.wdf_safetyAward = wdf_safetyAward;
    }

    public String getWdf_totalWage() {
        return wdf_totalWage;
    }

    public void setWdf_totalWage(String wdf_totalWage) {
        this.wdf_totalWage = wdf_totalWage;
    }

    public String getWdf_jobAllowance() {
        return wdf_jobAllowance;
    }

    public void setWdf_jobAllowance(String wdf_jobAllowance) {
        this.wdf_jobAllowance = wdf_jobAllowance;
    }

    public String getWdf_lateArrivals() {
        return wdf_lateArrivals;
    }

    public void setWdf_lateArrivals(String wdf_lateArrivals) {
        this.wdf_lateArrivals = wdf_lateArrivals;
    }

    public String getWdf_lateDeduction() {
        return wdf_lateDeduction;
    }

    public void setWdf_lateDeduction(String wdf_lateDeduction) {
        this.wdf_lateDeduction = wdf_lateDeduction;
    }

    /**
     * Reaches the field wdf_leaveDays, which is stored in the column spelled wdf_LeaveDays.
     */
    public String getWdf_leaveDays() {
        return wdf_leaveDays;
    }

    public void setWdf_leaveDays(String wdf_leaveDays) {
        this.wdf_leaveDays = wdf_leaveDays;
    }

    public String getWdf_leaveDeduction() {
        return wdf_leaveDeduction;
    }

    public void setWdf_leaveDeduction(String wdf_leaveDeduction) {
        this.wdf_leaveDeduction = wdf_leaveDeduction;
    }

    public String getWdf_sickLeaveDays() {
        return wdf_sickLeaveDays;
    }

    public void setWdf_sickLeaveDays(String wdf_sickLeaveDays) {
        this.wdf_sickLeaveDays = wdf_sickLeaveDays;
    }

    public String getWdf_sickLeaveDeduction() {
        return wdf_sickLeaveDeduction;
    }

    public void setWdf_sickLeaveDeduction(String wdf_sickLeaveDeduction) {
        this.wdf_sickLeaveDeduction = wdf_sickLeaveDeduction;
    }

    public String getWdf_absentDays() {
        return wdf_absentDays;
    }

    public void setWdf_absentDays(String wdf_absentDays) {
        this.wdf_absentDays = wdf_absentDays;
    }

    public String getWdf_absentDeduction() {
        return wdf_absentDeduction;
    }

    public void setWdf_absentDeduction(String wdf_absentDeduction) {
        this.wdf_absentDeduction = wdf_absentDeduction;
    }

    public String getWdf_overtimeHour() {
        return wdf_overtimeHour;
    }

    public void setWdf_overtimeHour(String wdf_overtimeHour) {
        this.wdf_overtimeHour = wdf_overtimeHour;
    }

    public String getWdf_overtimePay() {
        return wdf_overtimePay;
    }

    public void setWdf_overtimePay(String wdf_overtimePay) {
        this.wdf_overtimePay = wdf_overtimePay;
    }

    public String getWdf_specialJobAllowance() {
        return wdf_specialJobAllowance;
    }

    public void setWdf_specialJobAllowance(String wdf_specialJobAllowance) {
        this.wdf_specialJobAllowance = wdf_specialJobAllowance;
    }

    public String getWdf_highTemperatureSubsidy() {
        return wdf_highTemperatureSubsidy;
    }

    public void setWdf_highTemperatureSubsidy(String wdf_highTemperatureSubsidy) {
        this.wdf_highTemperatureSubsidy = wdf_highTemperatureSubsidy;
    }

    public String getWdf_nightingaleSubsidy() {
        return wdf_nightingaleSubsidy;
    }

    public void setWdf_nightingaleSubsidy(String wdf_nightingaleSubsidy) {
        this.wdf_nightingaleSubsidy = wdf_nightingaleSubsidy;
    }

    public String getWdf_waterAndElectricityFeeSubsidy() {
        return wdf_waterAndElectricityFeeSubsidy;
    }

    public void setWdf_waterAndElectricityFeeSubsidy(String wdf_waterAndElectricityFeeSubsidy) {
        this.wdf_waterAndElectricityFeeSubsidy = wdf_waterAndElectricityFeeSubsidy;
    }

    public String getWdf_highAltitudeSubsidy() {
        return wdf_highAltitudeSubsidy;
    }

    public void setWdf_highAltitudeSubsidy(String wdf_highAltitudeSubsidy) {
        this.wdf_highAltitudeSubsidy = wdf_highAltitudeSubsidy;
    }

    public String getWdf_mistakesSubsidy() {
        return wdf_mistakesSubsidy;
    }

    public void setWdf_mistakesSubsidy(String wdf_mistakesSubsidy) {
        this.wdf_mistakesSubsidy = wdf_mistakesSubsidy;
    }

    public String getWdf_employeeBenefits() {
        return wdf_employeeBenefits;
    }

    public void setWdf_employeeBenefits(String wdf_employeeBenefits) {
        this.wdf_employeeBenefits = wdf_employeeBenefits;
    }

    public String getWdf_adjustment() {
        return wdf_adjustment;
    }

    public void setWdf_adjustment(String wdf_adjustment) {
        this.wdf_adjustment = wdf_adjustment;
    }

    public String getWdf_originalSalary() {
        return wdf_originalSalary;
    }

    public void setWdf_originalSalary(String wdf_originalSalary) {
        this.wdf_originalSalary = wdf_originalSalary;
    }

    public String getWdf_pensionMedicalUnemploymentInsurance() {
        return wdf_pensionMedicalUnemploymentInsurance;
    }

    public void setWdf_pensionMedicalUnemploymentInsurance(String wdf_pensionMedicalUnemploymentInsurance) {
        this.wdf_pensionMedicalUnemploymentInsurance = wdf_pensionMedicalUnemploymentInsurance;
    }

    public String getWdf_housingProvidentFund() {
        return wdf_housingProvidentFund;
    }

    public void setWdf_housingProvidentFund(String wdf_housingProvidentFund) {
        this.wdf_housingProvidentFund = wdf_housingProvidentFund;
    }

    public String getWdf_additionalSpecialDeduction() {
        return wdf_additionalSpecialDeduction;
    }

    public void setWdf_additionalSpecialDeduction(String wdf_additionalSpecialDeduction) {
        this.wdf_additionalSpecialDeduction = wdf_additionalSpecialDeduction;
    }

    public String getWdf_personalIncomeTax() {
        return wdf_personalIncomeTax;
    }

    public void setWdf_personalIncomeTax(String wdf_personalIncomeTax) {
        this.wdf_personalIncomeTax = wdf_personalIncomeTax;
    }

    public String getWdf_waterAndElectricityDeduction() {
        return wdf_waterAndElectricityDeduction;
    }

    public void setWdf_waterAndElectricityDeduction(String wdf_waterAndElectricityDeduction) {
        this.wdf_waterAndElectricityDeduction = wdf_waterAndElectricityDeduction;
    }

    public String getWdf_benefitsDeduction() {
        return wdf_benefitsDeduction;
    }

    public void setWdf_benefitsDeduction(String wdf_benefitsDeduction) {
        this.wdf_benefitsDeduction = wdf_benefitsDeduction;
    }

    public String getWdf_others() {
        return wdf_others;
    }

    public void setWdf_others(String wdf_others) {
        this.wdf_others = wdf_others;
    }

    /**
     * Returns realWage, stored in the column realWage without a prefix.
     */
    public String getWdf_realWage() {
        return realWage;
    }

    public void setWdf_realWage(String wdf_realWage) {
        this.realWage = wdf_realWage;
    }

    /**
     * Lists every field in declaration order. Labels follow the accessor names, so gradeCode
     * prints as wdf_gradeCode and salaryDate as wdf_salaryDate, not as their column names.
     */
    @Override
    public String toString() {
        // The five int fields and wdf_id are appended without quotes, while every other String is
        // wrapped in single quotes. A null value therefore prints as null for wdf_id but as 'null'
        // for the quoted fields. A fresh object begins FactoryBean{id=0, wdf_id=null, wdf_w_id=0,
        // wdf_userId=0, wdf_gradeCode='null', and so on.
        return "FactoryBean{" +
                "id=" + id +
                ", wdf_id=" + wdf_id +
                ", wdf_w_id=" + wdf_w_id +
                ", wdf_userId=" + wdf_userId +
                ", wdf_gradeCode='" + gradeCode + '\'' +
                ", wdf_name='" + name + '\'' +
                ", wdf_EEI_IDCARD='" + EEI_IDCARD + '\'' +
                ", wdf_EBI_ID=" + wdf_EBI_ID +
                ", wdf_EBI_FullName='" + wdf_EBI_FullName + '\'' +
                ", wdf_EBI_Name='" + wdf_EBI_Name + '\'' +
                ", wdf_publishDate='" + wdf_publishDate + '\'' +
                ", wdf_salaryDate='" + salaryDate + '\'' +
                ", wdf_normalSalary='" + wdf_normalSalary + '\'' +
                ", wdf_performancePay='" + wdf_performancePay + '\'' +
                ", wdf_skillSalary='" + wdf_skillSalary + '\'' +
                ", wdf_confidentialityFee='" + wdf_confidentialityFee + '\'' +
                ", wdf_perfectAttendanceAward='" + wdf_perfectAttendanceAward + '\'' +
                ", wdf_safetyAward='" + wdf_safetyAward + '\'' +
                ", wdf_totalWage='" + wdf_totalWage + '\'' +
                ", wdf_jobAllowance='" + wdf_jobAllowance + '\'' +
                ", wdf_lateArrivals='" + wdf_lateArrivals + '\'' +
                ", wdf_lateDeduction='" + wdf_lateDeduction + '\'' +
                ", wdf_leaveDays='" + wdf_leaveDays + '\'' +
                ", wdf_leaveDeduction='" + wdf_leaveDeduction + '\'' +
                ", wdf_sickLeaveDays='" + wdf_sickLeaveDays + '\'' +
                ", wdf_sickLeaveDeduction='" + wdf_sickLeaveDeduction + '\'' +
                ", wdf_absentDays='" + wdf_absentDays + '\'' +
                ", wdf_absentDeduction='" + wdf_absentDeduction + '\'' +
                ", wdf_overtimeHour='" + wdf_overtimeHour + '\'' +
                ", wdf_overtimePay='" + wdf_overtimePay + '\'' +
                ", wdf_specialJobAllowance='" + wdf_specialJobAllowance + '\'' +
                ", wdf_highTemperatureSubsidy='" + wdf_highTemperatureSubsidy + '\'' +
                ", wdf_nightingaleSubsidy='" + wdf_nightingaleSubsidy + '\'' +
                ", wdf_waterAndElectricityFeeSubsidy='" + wdf_waterAndElectricityFeeSubsidy + '\'' +
                ", wdf_highAltitudeSubsidy='" + wdf_highAltitudeSubsidy + '\'' +
                ", wdf_mistakesSubsidy='" + wdf_mistakesSubsidy + '\'' +
                ", wdf_employeeBenefits='" + wdf_employeeBenefits + '\'' +
                ", wdf_adjustment='" + wdf_adjustment + '\'' +
                ", wdf_originalSalary='" + wdf_originalSalary + '\'' +
                ", wdf_pensionMedicalUnemploymentInsurance='" + wdf_pensionMedicalUnemploymentInsurance + '\'' +
                ", wdf_housingProvidentFund='" + wdf_housingProvidentFund + '\'' +
                ", wdf_additionalSpecialDeduction='" + wdf_additionalSpecialDeduction + '\'' +
                ", wdf_personalIncomeTax='" + wdf_personalIncomeTax + '\'' +
                ", wdf_waterAndElectricityDeduction='" + wdf_waterAndElectricityDeduction + '\'' +
                ", wdf_benefitsDeduction='" + wdf_benefitsDeduction + '\'' +
                ", wdf_others='" + wdf_others + '\'' +
                ", wdf_realWage='" + realWage + '\'' +
                '}';
    }
}
