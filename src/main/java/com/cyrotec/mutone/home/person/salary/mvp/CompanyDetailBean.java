package com.cyrotec.mutone.home.person.salary.mvp;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * The table name is fixed by this annotation rather than taken from the class name, so renaming
 * the class leaves existing rows reachable. ORMLite creates instances through the implicit
 * no-argument constructor when loading rows, so adding a constructor with parameters means a
 * no-argument one must be kept as well.
 */
@DatabaseTable(tableName = "CompanyDetailBean")
public class CompanyDetailBean {

    /**
     * 本地id
     */
    @DatabaseField(generatedId = true, columnName = "id")
    private int id;

    /**
     * Unlike the integer identifiers below, this key is stored as text, so comparisons on it are
     * string comparisons: "7" and "07" count as different values. Each columnName repeats its
     * field name exactly. Changing a columnName points the field at a different column, which rows
     * already written under the old name will not fill.
     */
    @DatabaseField(columnName = "wdg_id")
    private String wdg_id;
    /**
     * int columns hold 0 when the setter is never called, so a row saved without this value stores
     * 0 rather than null. A reader cannot tell an unset value from a real 0.
     */
    @DatabaseField(columnName = "wdg_w_id")
    private int wdg_w_id;
    @DatabaseField(columnName = "wdg_userId")
    private int wdg_userId;
    /**
     * String columns from here on stay null until set, and that null is what gets stored and read
     * back.
     */
    @DatabaseField(columnName = "wdg_gradeCode")
    private String wdg_gradeCode;
    @DatabaseField(columnName = "wdg_name")
    private String wdg_name;
    @DatabaseField(columnName = "wdg_EEI_IDCARD")
    private String wdg_EEI_IDCARD;
    /**
     * Like the other int columns, this reads back as 0 rather than null when it was never set.
     */
    @DatabaseField(columnName = "wdg_EBI_ID")
    private int wdg_EBI_ID;
    @DatabaseField(columnName = "wdg_EBI_FullName")
    private String wdg_EBI_FullName;
    @DatabaseField(columnName = "wdg_EBI_Name")
    private String wdg_EBI_Name;
    /**
     * Dates are held as plain text with no enforced format. Sorting or comparing on this column
     * compares characters, so "3/1" sorts after "12/1" because '3' is greater than '1'.
     */
    @DatabaseField(columnName = "wdg_publishDate")
    private String wdg_publishDate;
    @DatabaseField(columnName = "wdg_salaryDate")
    private String wdg_salaryDate;
    /**
     * Money values are text. A string such as "1,200.00" or "1200" persists unchanged, so a caller
     * that sums or compares amounts must parse them and deal with null, empty or non-numeric text
     * itself.
     */
    @DatabaseField(columnName = "wdg_totalWage")
    private String wdg_totalWage;
    @DatabaseField(columnName = "wdg_normalSalary")
    private String wdg_normalSalary;
    @DatabaseField(columnName = "wdg_performancePay")
    private String wdg_performancePay;
    @DatabaseField(columnName = "wdg_postAllowance")
    private String wdg_postAllowance;
    @DatabaseField(columnName = "wdg_confidentialityFee")
    private String wdg_confidentialityFee;
    @DatabaseField(columnName = "wdg_jobAllowance")
    private String wdg_jobAllowance;
    @DatabaseField(columnName = "wdg_changePerformanceSalary")
    private String wdg_changePerformanceSalary;
    /**
     * Counts of days, hours and occurrences are text too, so a fractional value such as "0.5" is
     * kept exactly as written, with no rounding.
     */
    @DatabaseField(columnName = "wdg_lateArrivals")
    private String wdg_lateArrivals;
    @DatabaseField(columnName = "wdg_lateDeduction")
    private String wdg_lateDeduction;
    /**
     * The capital L here differs from the neighbouring columns, and the accessors follow it as
     * getWdg_LeaveDays and setWdg_LeaveDays. Any query built from the column name has to use this
     * exact spelling.
     */
    @DatabaseField(columnName = "wdg_LeaveDays")
    private String wdg_LeaveDays;
    @DatabaseField(columnName = "wdg_leaveDeduction")
    private String wdg_leaveDeduction;
    @DatabaseField(columnName = "wdg_sickLeaveDays")
    private String wdg_sickLeaveDays;
    @DatabaseField(columnName = "wdg_sickLeaveDeduction")
    private String wdg_sickLeaveDeduction;
    @DatabaseField(columnName = "wdg_absentDays")
    private String wdg_absentDays;
    @DatabaseField(columnName = "wdg_absentDeduction")
    private String wdg_absentDeduction;
    @DatabaseField(columnName = "wdg_overtimeHour")
    private String wdg_overtimeHour;
    @DatabaseField(columnName = "wdg_overtimePay")
    private String wdg_overtimePay;
    @DatabaseField(columnName = "wdg_employeeAllowance")
    private String wdg_employeeAllowance;
    @DatabaseField(columnName = "wdg_employeeBenefits")
    private String wdg_employeeBenefits;
    @DatabaseField(columnName = "wdg_adjustment")
    private String wdg_adjustment;
    @DatabaseField(columnName = "wdg_originalSalary")
    private String wdg_originalSalary;
    @DatabaseField(columnName = "wdg_pensionMedicalUnemploymentInsurance")
    private String wdg_pensionMedicalUnemploymentInsurance;
    @DatabaseField(columnName = "wdg_housingProvidentFund")
    private String wdg_housingProvidentFund;
    @DatabaseField(columnName = "wdg_additionalSpecialDeduction")
    private String wdg_additionalSpecialDeduction;
    @DatabaseField(columnName = "wdg_personalIncomeTax")
    private String wdg_personalIncomeTax;
    @DatabaseField(columnName = "wdg_mealDeduction")
    private String wdg_mealDeduction;
    @DatabaseField(columnName = "wdg_waterAndElectricityDeduction")
    private String wdg_waterAndElectricityDeduction;
    @DatabaseField(columnName = "wdg_benefitsDeduction")
    private String wdg_benefitsDeduction;
    @DatabaseField(columnName = "wdg_others")
    private String wdg_others;
    /**
     * This value is stored on its own. Nothing in this class derives it from, or checks it
     * against, the pay and deduction columns above.
     */
    @DatabaseField(columnName = "wdg_realWage")
    private String wdg_realWage;

    /**
     * Returns 0 for an object that has not been inserted yet. When ORMLite creates the row, it
     * writes the database-assigned key back into this field.
     */
    public int getId() {
        return id;
    }

    /**
     * DAO update and delete calls find the row by this key, so changing it makes those calls act
     * on a different row, or on none.
     */
    public void setId(int id) {
        this.id = id;
    }

    public String getWdg_id() {
        return wdg_id;
    }

    public void setWdg_id(String wdg_id) {
        this.wdg_id = wdg_id;
    }

    /**
     * Returns 0, not null, when never set, because the field is a primitive int.
     */
    public int getWdg_w_id() {
        return wdg_w_id;
    }

    public void setWdg_w_id(int wdg_w_id) {
        this.wdg_w_id = wdg_w_id;
    }

    public int getWdg_userId() {
        return wdg_userId;
    }

    /**
     * Any int, including 0 and negative values, is accepted and persisted unchanged.
     */
    public void setWdg_userId(int wdg_userId) {
        this.wdg_userId = wdg_userId;
    }

    public String getWdg_gradeCode() {
        return wdg_gradeCode;
    }

    public void setWdg_gradeCode(String wdg_gradeCode) {
        this.wdg_gradeCode = wdg_gradeCode;
    }

    public String getWdg_name() {
        return wdg_name;
    }

    public void setWdg_name(String wdg_name) {
        this.wdg_name = wdg_name;
    }

    public String getWdg_EEI_IDCARD() {
        return wdg_EEI_IDCARD;
    }

    /**
     * The value is stored exactly as given, and toString prints it in full.
     */
    public void setWdg_EEI_IDCARD(String wdg_EEI_IDCARD) {
        this.wdg_EEI_IDCARD = wdg_EEI_IDCARD;
    }

    public int getWdg_EBI_ID() {
        return wdg_EBI_ID;
    }

    public void setWdg_EBI_ID(int wdg_EBI_ID) {
        this.wdg_EBI_ID = wdg_EBI_ID;
    }

    public String getWdg_EBI_FullName() {
        return wdg_EBI_FullName;
    }

    public void setWdg_EBI_FullName(String wdg_EBI_FullName) {
        this.wdg_EBI_FullName = wdg_EBI_FullName;
    }

    public String getWdg_EBI_Name() {
        return wdg_EBI_Name;
    }

    public void setWdg_EBI_Name(String wdg_EBI_Name) {
        this.wdg_EBI_Name = wdg_EBI_Name;
    }

    public String getWdg_publishDate() {
        return wdg_publishDate;
    }

    /**
     * No parsing happens here, so a malformed date only comes to light when some caller reads and
     * interprets it.
     */
    public void setWdg_publishDate(String wdg_publishDate) {
        this.wdg_publishDate = wdg_publishDate;
    }

    public String getWdg_salaryDate() {
        return wdg_salaryDate;
    }

    public void setWdg_salaryDate(String wdg_salaryDate) {
        this.wdg_salaryDate = wdg_salaryDate;
    }

    public String getWdg_totalWage() {
        return wdg_totalWage;
    }

    /**
     * No check is made on the text, so an empty string, null or non-numeric value is stored as
     * given and comes back the same way.
     */
    public void setWdg_totalWage(String wdg_totalWage) {
        this.wdg_totalWage = wdg_totalWage;
    }

    public String getWdg_normalSalary() {
        return wdg_normalSalary;
    }

    public void setWdg_normalSalary(String wdg_normalSalary) {
        this.wdg_normalSalary = wdg_normalSalary;
    }

    public String getWdg_performancePay() {
        return wdg_performancePay;
    }

    public void setWdg_performancePay(String wdg_performancePay) {
        this.wdg_performancePay = wdg_performancePay;
    }

    public String getWdg_postAllowance() {
        return wdg_postAllowance;
    }

    public void setWdg_postAllowance(String wdg_postAllowance) {
        this.wdg_postAllowance = wdg_postAllowance;
    }

    public String getWdg_confidentialityFee() {
        return wdg_confidentialityFee;
    }

    public void setWdg_confidentialityFee(String wdg_confidentialityFee) {
        this.wdg_confidentialityFee = wdg_confidentialityFee;
    }

    public String getWdg_jobAllowance() {
        return wdg_jobAllowance;
    }

    public void setWdg_jobAllowance(String wdg_jobAllowance) {
        this.wdg_jobAllowance = wdg_jobAllowance;
    }

    public String getWdg_changePerformanceSalary() {
        return wdg_changePerformanceSalary;
    }

    public void setWdg_changePerformanceSalary(String wdg_changePerformanceSalary) {
        this.wdg_changePerformanceSalary = wdg_changePerformanceSalary;
    }

    public String getWdg_lateArrivals() {
        return wdg_lateArrivals;
    }

    public void setWdg_lateArrivals(String wdg_lateArrivals) {
        this.wdg_lateArrivals = wdg_lateArrivals;
    }

    public String getWdg_lateDeduction() {
        return wdg_lateDeduction;
    }

    public void setWdg_lateDeduction(String wdg_lateDeduction) {
        this.wdg_lateDeduction = wdg_lateDeduction;
    }

    /**
     * Returns null until set, like the other text getters. The capital L in the name matches the
     * field and column declared above.
     */
    public String getWdg_LeaveDays() {
        return wdg_LeaveDays;
    }

    public void setWdg_LeaveDays(String wdg_LeaveDays) {
        this.wdg_LeaveDays = wdg_LeaveDays;
    }

    public String getWdg_leaveDeduction() {
        return wdg_leaveDeduction;
    }

    public void setWdg_leaveDeduction(String wdg_leaveDeduction) {
        this.wdg_leaveDeduction = wdg_leaveDeduction;
    }

    public String getWdg_sickLeaveDays() {
        return wdg_sickLeaveDays;
    }

    public void setWdg_sickLeaveDays(String wdg_sickLeaveDays) {
        this.wdg_sickLeaveDays = wdg_sickLeaveDays;
    }

    public String getWdg_sickLeaveDeduction() {
        return wdg_sickLeaveDeduction;
    }

    public void setWdg_sickLeaveDeduction(String wdg_sickLeaveDeduction) {
        this.wdg_sickLeaveDeduction = wdg_sickLeaveDeduction;
    }

    public String getWdg_absentDays() {
        return wdg_absentDays;
    }

    public void setWdg_absentDays(String wdg_absentDays) {
        this.wdg_absentDays = wdg_absentDays;
    }

    public String getWdg_absentDeduction() {
        return wdg_absentDeduction;
    }

    public void setWdg_absentDeduction(String wdg_absentDeduction) {
        this.wdg_absentDeduction = wdg_absentDeduction;
    }

    public String getWdg_overtimeHour() {
        return wdg_overtimeHour;
    }

    public void setWdg_overtimeHour(String wdg_overtimeHour) {
        this.wdg_overtimeHour = wdg_overtimeHour;
    }

    public String getWdg_overtimePay() {
        return wdg_overtimePay;
    }

    /**
     * Setting this does not update the related hour count or any total; each column is written
     * independently.
     */
    public void setWdg_overtimePay(String wdg_overtimePay) {
        this.wdg_overtimePay = wdg_overtimePay;
    }

    public String getWdg_employeeAllowance() {
        return wdg_employeeAllowance;
    }

    public void setWdg_employeeAllowance(String wdg_employeeAllowance) {
        this.wdg_employeeAllowance = wdg_employeeAllowance;
    }

    public String getWdg_employeeBenefits() {
        return wdg_employeeBenefits;
    }

    public void setWdg_employeeBenefits(String wdg_employeeBenefits) {
        this.wdg_employeeBenefits = wdg_employeeBenefits;
    }

    public String getWdg_adjustment() {
        return wdg_adjustment;
    }

    public void setWdg_adjustment(String wdg_adjustment) {
        this.wdg_adjustment = wdg_adjustment;
    }

    public String getWdg_originalSalary() {
        return wdg_originalSalary;
    }

    public void setWdg_originalSalary(String wdg_originalSalary) {
        this.wdg_originalSalary = wdg_originalSalary;
    }

    public String getWdg_pensionMedicalUnemploymentInsurance() {
        return wdg_pensionMedicalUnemploymentInsurance;
    }

    public void setWdg_pensionMedicalUnemploymentInsurance(String wdg_pensionMedicalUnemploymentInsurance) {
        this.wdg_pensionMedicalUnemploymentInsurance = wdg_pensionMedicalUnemploymentInsurance;
    }

    public String getWdg_housingProvidentFund() {
        return wdg_housingProvidentFund;
    }

    public void setWdg_housingProvidentFund(String wdg_housingProvidentFund) {
        this.wdg_housingProvidentFund = wdg_housingProvidentFund;
    }

    public String getWdg_additionalSpecialDeduction() {
        return wdg_additionalSpecialDeduction;
    }

    public void setWdg_additionalSpecialDeduction(String wdg_additionalSpecialDeduction) {
        this.wdg_additionalSpecialDeduction = wdg_additionalSpecialDeduction;
    }

    public String getWdg_personalIncomeTax() {
        return wdg_personalIncomeTax;
    }

    /**
     * Like every setter here, this only assigns the field. The value reaches the database only
     * when the object is passed to a DAO create or update.
     */
    public void setWdg_personalIncomeTax(String wdg_personalIncomeTax) {
        this.wdg_personalIncomeTax = wdg_personalIncomeTax;
    }

    public String getWdg_mealDeduction() {
        return wdg_mealDeduction;
    }

    public void setWdg_mealDeduction(String wdg_mealDeduction) {
        this.wdg_mealDeduction = wdg_mealDeduction;
    }

    public String getWdg_waterAndElectricityDeduction() {
        return wdg_waterAndElectricityDeduction;
    }

    public void setWdg_waterAndElectricityDeduction(String wdg_waterAndElectricityDeduction) {
        this.wdg_waterAndElectricityDeduction = wdg_waterAndElectricityDeduction;
    }

    public String getWdg_benefitsDeduction() {
        return wdg_benefitsDeduction;
    }

    public void setWdg_benefitsDeduction(String wdg_benefitsDeduction) {
        this.wdg_benefitsDeduction = wdg_benefitsDeduction;
    }

    public String getWdg_others() {
        return wdg_others;
    }

    public void setWdg_others(String wdg_others) {
        this.wdg_others = wdg_others;
    }

    public String getWdg_realWage() {
        return wdg_realWage;
    }

    /**
     * Changing other amounts after this one is set leaves this value as it was. A caller that
     * needs it to agree with them must set it again itself.
     */
    public void setWdg_realWage(String wdg_realWage) {
        this.wdg_realWage = wdg_realWage;
    }

    /**
     * Prints every persisted field, including identity and pay values, so anything that logs this
     * object writes all of them out in full.
     */
    @Override
    public String toString() {
        // String concatenation turns any unset String field into the text "null". int fields print
        // unquoted, and most String fields are wrapped in single quotes, so "null" without quotes
        // and an empty '' can be told apart in the output.
        return "CompanyDetailBean{" +
                "id=" + id +
                ", wdg_id=" + wdg_id +
                ", wdg_w_id=" + wdg_w_id +
                ", wdg_userId=" + wdg_userId +
                ", wdg_gradeCode='" + wdg_gradeCode + '\'' +
                ", wdg_name='" + wdg_name + '\'' +
                ", wdg_EEI_IDCARD='" + wdg_EEI_IDCARD + '\'' +
                ", wdg_EBI_ID=" + wdg_EBI_ID +
                ", wdg_EBI_FullName='" + wdg_EBI_FullName + '\'' +
                ", wdg_EBI_Name='" + wdg_EBI_Name + '\'' +
                ", wdg_publishDate='" + wdg_publishDate + '\'' +
                ", wdg_salaryDate='" + wdg_salaryDate + '\'' +
                ", wdg_totalWage='" + wdg_totalWage + '\'' +
                ", wdg_normalSalary='" + wdg_normalSalary + '\'' +
                ", wdg_performancePay='" + wdg_performancePay + '\'' +
                ", wdg_postAllowance='" + wdg_postAllowance + '\'' +
                ", wdg_confidentialityFee='" + wdg_confidentialityFee + '\'' +
                ", wdg_jobAllowance='" + wdg_jobAllowance + '\'' +
                ", wdg_changePerformanceSalary='" + wdg_changePerformanceSalary + '\'' +
                ", wdg_lateArrivals='" + wdg_lateArrivals + '\'' +
                ", wdg_lateDeduction='" + wdg_lateDeduction + '\'' +
                ", wdg_LeaveDays='" + wdg_LeaveDays + '\'' +
                ", wdg_leaveDeduction='" + wdg_leaveDeduction + '\'' +
                ", wdg_sickLeaveDays='" + wdg_sickLeaveDays + '\'' +
                ", wdg_sickLeaveDeduction='" + wdg_sickLeaveDeduction + '\'' +
                ", wdg_absentDays='" + wdg_absentDays + '\'' +
                ", wdg_absentDeduction='" + wdg_absentDeduction + '\'' +
                ", wdg_overtimeHour='" + wdg_overtimeHour + '\'' +
                ", wdg_overtimePay='" + wdg_overtimePay + '\'' +
                ", wdg_employeeAllowance='" + wdg_employeeAllowance + '\'' +
                ", wdg_employeeBenefits='" + wdg_employeeBenefits + '\'' +
                ", wdg_adjustment='" + wdg_adjustment + '\'' +
                ", wdg_originalSalary='" + wdg_originalSalary + '\'' +
                ", wdg_pensionMedicalUnemploymentInsurance='" + wdg_pensionMedicalUnemploymentInsurance + '\'' +
                ", wdg_housingProvidentFund='" + wdg_housingProvidentFund + '\'' +
                ", wdg_additionalSpecialDeduction='" + wdg_additionalSpecialDeduction + '\'' +
                ", wdg_personalIncomeTax='" + wdg_personalIncomeTax + '\'' +
                ", wdg_mealDeduction='" + wdg_mealDeduction + '\'' +
                ", wdg_waterAndElectricityDeduction='" + wdg_waterAndElectricityDeduction + '\'' +
                ", wdg_benefitsDeduction='" + wdg_benefitsDeduction + '\'' +
                ", wdg_others='" + wdg_others + '\'' +
                ", wdg_realWage='" + wdg_realWage + '\'' +
                '}';
    }
}
