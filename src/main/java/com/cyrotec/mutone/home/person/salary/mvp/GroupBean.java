/*
 * Maps one row of the GroupBean table to a plain Java object through ORMLite annotations, so a DAO
 * can create, read and update rows without hand-written SQL. Each annotated field is bound to the
 * column named in its annotation, and the id is filled in by the database. Every money, day and
 * hour figure is kept as text exactly as stored. The get and set pairs only read and write those
 * fields, and toString prints them all in declaration order. No method computes, checks or
 * converts a value, so any total or deduction comes out the same as it went in.
 */
package com.cyrotec.mutone.home.person.salary.mvp;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * The table name is fixed here, so renaming the class leaves the mapping on the same table. The
 * class has only the implicit no-argument constructor, which ORMLite needs to build each object
 * when it reads query results.
 */
@DatabaseTable(tableName="GroupBean")
public class GroupBean {
    /**
     * With generatedId the database assigns the key when a row is created, and ORMLite writes it
     * back into this field. A new bean therefore reads 0 until it is saved. Update and delete find
     * the row by this value, so it must hold the stored key by then.
     */
    @DatabaseField(generatedId = true,columnName = "id")
    private int id;
    /**
     * Unlike the generated id above, this key is a String kept in its own column. Nothing here
     * fills it in or checks it, so a bean never given one is saved with NULL.
     */
    @DatabaseField(columnName = "wdg_id")
    private String wdg_id;
    /**
     * This and the next int column default to 0 when never set, and ORMLite stores that 0 as a
     * real value. A bean left unset cannot be told apart from one deliberately set to 0.
     */
    @DatabaseField(columnName = "wdg_w_id")
    private int wdg_w_id;
    @DatabaseField(columnName = "wdg_userId")
    private int wdg_userId;
    /**
     * This field is one of five, with name, EEI_IDCARD, salaryDate and realWage, that drop the
     * wdg_ prefix in both field and column while their accessors still carry it, as in
     * getWdg_gradeCode. The column comes only from columnName, so renaming the field or its
     * accessor leaves the stored data where it is.
     */
    @DatabaseField(columnName = "gradeCode")
    private String gradeCode;
    @DatabaseField(columnName = "name")
    private String name;
    /**
     * As with gradeCode, the accessors getWdg_EEI_IDCARD and setWdg_EEI_IDCARD add a prefix the
     * column lacks. Code that builds queries by column name must use EEI_IDCARD, not the
     * accessor's spelling.
     */
    @DatabaseField(columnName = "EEI_IDCARD")
    private String EEI_IDCARD;
    @DatabaseField(columnName = "wdg_EBI_ID")
    private int wdg_EBI_ID;
    @DatabaseField(columnName = "wdg_EBI_FullName")
    private String wdg_EBI_FullName;
    @DatabaseField(columnName = "wdg_EBI_Name")
    private String wdg_EBI_Name;
    /**
     * Dates are stored as plain text, and no format is enforced here. Ordering or range queries on
     * this column compare strings character by character, so they sort by date only if every
     * writer uses one fixed-width format, such as year, month, day.
     */
    @DatabaseField(columnName = "wdg_publishDate")
    private String wdg_publishDate;
    /**
     * salaryDate sits beside wdg_publishDate but has no prefix. Its accessors are
     * getWdg_salaryDate and setWdg_salaryDate.
     */
    @DatabaseField(columnName = "salaryDate")
    private String salaryDate;
    /**
     * From this field down to realWage, every amount and count of days or hours is a String. The
     * bean keeps whatever text it was given, including an empty string or a value like 1,200.50.
     * Nothing here parses it, so a SQL SUM or numeric comparison on these columns depends on how
     * the database converts that text.
     */
    @DatabaseField(columnName = "wdg_normalSalary")
    private String wdg_normalSalary;
    @DatabaseField(columnName = "wdg_performancePay")
    private String wdg_performancePay;
    @DatabaseField(columnName = "wdg_confidentialityFee")
    private String wdg_confidentialityFee;
    @DatabaseField(columnName = "wdg_jobAllowance")
    private String wdg_jobAllowance;
    /**
     * wdg_totalWage is stored as given and is not derived from the pay fields above. It stays
     * unchanged if wdg_normalSalary or wdg_performancePay is edited, and keeping the three
     * consistent is up to whoever sets them.
     */
    @DatabaseField(columnName = "wdg_totalWage")
    private String wdg_totalWage;
    @DatabaseField(columnName = "wdg_performanceAttendance")
    private String wdg_performanceAttendance;
    /**
     * Each count below is paired with a deduction field, such as wdg_lateArrivals with
     * wdg_lateDeduction. No method links the two, so setting one never updates the other.
     */
    @DatabaseField(columnName = "wdg_performanceAttendanceDeduction")
    private String wdg_performanceAttendanceDeduction;
    @DatabaseField(columnName = "wdg_lateArrivals")
    private String wdg_lateArrivals;
    @DatabaseField(columnName = "wdg_lateDeduction")
    private String wdg_lateDeduction;
    @DatabaseField(columnName = "wdg_earlyLeave")
    private String wdg_earlyLeave;
    @DatabaseField(columnName = "wdg_earlyLeaveDeduction")
    private String wdg_earlyLeaveDeduction;
    @DatabaseField(columnName = "wdg_LeaveDays")
    private String wdg_LeaveDays;
    @DatabaseField(columnName = "wdg_leaveDeduction")
    private String wdg_leaveDeduction;
    @DatabaseField(columnName = "wdg_unPaidSickDays")
    private String wdg_unPaidSickDays;
    @DatabaseField(columnName = "wdg_unPaidSickDaysDeduction")
    private String wdg_unPaidSickDaysDeduction;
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
    @DatabaseField(columnName = "wdg_rentDeduction")
    private String wdg_rentDeduction;
    @DatabaseField(columnName = "wdg_benefitsDeduction")
    private String wdg_benefitsDeduction;
    @DatabaseField(columnName = "wdg_others")
    private String wdg_others;
    /**
     * realWage closes the list with no prefix. toString and the accessors call it wdg_realWage,
     * yet the column is realWage, as with the four other unprefixed fields.
     */
    @DatabaseField(columnName = "realWage")
    private String realWage;

    /**
     * Returns 0 until ORMLite has created the row and written back the generated key. A 0 here
     * marks a bean that was never saved or was built by hand.
     */
    public int getId() {
        return id;
    }

    /**
     * Setting this before a create does not choose the key, since ORMLite writes the generated id
     * over it on insert. It matters for update and delete, which find the row by this value.
     */
    public void setId(int id) {
        this.id = id;
    }

    public String getWdg_id() {
        return wdg_id;
    }

    /**
     * Like every setter here, this changes only the object in memory. The row changes only when
     * the bean is passed to a DAO create or update.
     */
    public void setWdg_id(String wdg_id) {
        this.wdg_id = wdg_id;
    }

    public int getWdg_w_id() {
        return wdg_w_id;
    }

    public void setWdg_w_id(int wdg_w_id) {
        this.wdg_w_id = wdg_w_id;
    }

    public int getWdg_userId() {
        return wdg_userId;
    }

    public void setWdg_userId(int wdg_userId) {
        this.wdg_userId = wdg_userId;
    }

    /**
     * Reads the field gradeCode, which maps to the column gradeCode. The Wdg_ in the method name
     * has no column behind it.
     */
    public String getWdg_gradeCode() {
        return gradeCode;
    }

    public void setWdg_gradeCode(String wdg_gradeCode) {
        this.gradeCode = wdg_gradeCode;
    }

    /**
     * Reads the unprefixed field name from the column name. It may be null when the row stored no
     * value.
     */
    public String getWdg_name() {
        return name;
    }

    public void setWdg_name(String wdg_name) {
        this.name = wdg_name;
    }

    public String getWdg_EEI_IDCARD() {
        return EEI_IDCARD;
    }

    public void setWdg_EEI_IDCARD(String wdg_EEI_IDCARD) {
        this.EEI_IDCARD = wdg_EEI_IDCARD;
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

    public void setWdg_publishDate(String wdg_publishDate) {
        this.wdg_publishDate = wdg_publishDate;
    }

    /**
     * Returns the text exactly as stored in salaryDate, or null when the row had none; no date
     * parsing is done here.
     */
    public String getWdg_salaryDate() {
        return salaryDate;
    }

    public void setWdg_salaryDate(String wdg_salaryDate) {
        this.salaryDate = wdg_salaryDate;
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

    public String getWdg_totalWage() {
        return wdg_totalWage;
    }

    public void setWdg_totalWage(String wdg_totalWage) {
        this.wdg_totalWage = wdg_totalWage;
    }

    public String getWdg_performanceAttendance() {
        return wdg_performanceAttendance;
    }

    public void setWdg_performanceAttendance(String wdg_performanceAttendance) {
        this.wdg_performanceAttendance = wdg_performanceAttendance;
    }

    public String getWdg_performanceAttendanceDeduction() {
        return wdg_performanceAttendanceDeduction;
    }

    public void setWdg_performanceAttendanceDeduction(String wdg_performanceAttendanceDeduction) {
        this.wdg_performanceAttendanceDeduction = wdg_performanceAttendanceDeduction;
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

    public String getWdg_earlyLeave() {
        return wdg_earlyLeave;
    }

    public void setWdg_earlyLeave(String wdg_earlyLeave) {
        this.wdg_earlyLeave = wdg_earlyLeave;
    }

    public String getWdg_earlyLeaveDeduction() {
        return wdg_earlyLeaveDeduction;
    }

    public void setWdg_earlyLeaveDeduction(String wdg_earlyLeaveDeduction) {
        this.wdg_earlyLeaveDeduction = wdg_earlyLeaveDeduction;
    }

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

    public String getWdg_unPaidSickDays() {
        return wdg_unPaidSickDays;
    }

    public void setWdg_unPaidSickDays(String wdg_unPaidSickDays) {
        this.wdg_unPaidSickDays = wdg_unPaidSickDays;
    }

    public String getWdg_unPaidSickDaysDeduction() {
        return wdg_unPaidSickDaysDeduction;
    }

    public void setWdg_unPaidSickDaysDeduction(String wdg_unPaidSickDaysDeduction) {
        this.wdg_unPaidSickDaysDeduction = wdg_unPaidSickDaysDeduction;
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

    public String getWdg_rentDeduction() {
        return wdg_rentDeduction;
    }

    public void setWdg_rentDeduction(String wdg_rentDeduction) {
        this.wdg_rentDeduction = wdg_rentDeduction;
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

    /**
     * Returns the realWage text as stored. Because nothing here computes it, it need not equal
     * wdg_totalWage minus the deduction fields.
     */
    public String getWdg_realWage() {
        return realWage;
    }

    public void setWdg_realWage(String wdg_realWage) {
        this.realWage = wdg_realWage;
    }

    /**
     * Lists every field in declaration order, id first and realWage last. It reads the fields
     * directly and relies on string concatenation, so a null value prints instead of throwing.
     */
    @Override
    public String toString() {
        // Strings are wrapped in single quotes and ints are not, and a null prints as the word
        // null inside quotes. For example, a bean with id 3 and no wdg_id starts GroupBean{id=3,
        // wdg_id='null', so 'null' in a log may mean a missing value rather than that text. Labels
        // use the wdg_ spelling for all fields, so gradeCode appears as wdg_gradeCode and does not
        // match its column.
        return "GroupBean{" +
                "id=" + id +
                ", wdg_id='" + wdg_id + '\'' +
                ", wdg_w_id=" + wdg_w_id +
                ", wdg_userId=" + wdg_userId +
                ", wdg_gradeCode='" + gradeCode + '\'' +
                ", wdg_name='" + name + '\'' +
                ", wdg_EEI_IDCARD='" + EEI_IDCARD + '\'' +
                ", wdg_EBI_ID=" + wdg_EBI_ID +
                ", wdg_EBI_FullName='" + wdg_EBI_FullName + '\'' +
                ", wdg_EBI_Name='" + wdg_EBI_Name + '\'' +
                ", wdg_publishDate='" + wdg_publishDate + '\'' +
                ", wdg_salaryDate='" + salaryDate + '\'' +
                ", wdg_normalSalary='" + wdg_normalSalary + '\'' +
                ", wdg_performancePay='" + wdg_performancePay + '\'' +
                ", wdg_confidentialityFee='" + wdg_confidentialityFee + '\'' +
                ", wdg_jobAllowance='" + wdg_jobAllowance + '\'' +
                ", wdg_totalWage='" + wdg_totalWage + '\'' +
                ", wdg_performanceAttendance='" + wdg_performanceAttendance + '\'' +
                ", wdg_performanceAttendanceDeduction='" + wdg_performanceAttendanceDeduction + '\'' +
                ", wdg_lateArrivals='" + wdg_lateArrivals + '\'' +
                ", wdg_lateDeduction='" + wdg_lateDeduction + '\'' +
                ", wdg_earlyLeave='" + wdg_earlyLeave + '\'' +
                ", wdg_earlyLeaveDeduction='" + wdg_earlyLeaveDeduction + '\'' +
                ", wdg_LeaveDays='" + wdg_LeaveDays + '\'' +
                ", wdg_leaveDeduction='" + wdg_leaveDeduction + '\'' +
                ", wdg_unPaidSickDays='" + wdg_unPaidSickDays + '\'' +
                ", wdg_unPaidSickDaysDeduction='" + wdg_unPaidSickDaysDeduction + '\'' +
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
                ", wdg_rentDeduction='" + wdg_rentDeduction + '\'' +
                ", wdg_benefitsDeduction='" + wdg_benefitsDeduction + '\'' +
                ", wdg_others='" + wdg_others + '\'' +
                ", wdg_realWage='" + realWage + '\'' +
                '}';
    }
}
