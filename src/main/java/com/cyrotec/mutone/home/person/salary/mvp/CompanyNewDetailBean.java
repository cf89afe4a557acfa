/*
 * Maps one salary-detail record to an ORMLite table, with one column for each payroll item on a
 * payslip. The record holds the employee's user id, name and ID-card value; the company's id, full
 * name and short name; two dates; and the earnings, attendance counts, deductions and net pay. All
 * money amounts, counts and dates are kept as text. The persistence layer fills and reads the
 * fields directly through the annotations, and app code uses the getters and setters. No method
 * here computes or checks anything.
 */
package com.cyrotec.mutone.home.person.salary.mvp;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * ORMLite finds the table by this fixed name, not by the class name, so renaming the class keeps
 * the same table. ORMLite builds instances through a no-argument constructor, which is the
 * implicit default one here. Any constructor added with parameters must come with an explicit
 * no-argument one. The columnName on each field also fixes the column, so a Java field can be
 * renamed, but changing a columnName points the field at a different column.
 */
@DatabaseTable(tableName = "CompanyNewDetailBean")
public class CompanyNewDetailBean {
    /**
     * The database assigns this key when a row is inserted through a Dao create, and ORMLite
     * writes the new value back into this field. Until then it holds the Java default of 0. Dao
     * update, refresh and delete find the row by this field, so it must hold a stored key before
     * those calls.
     */
    @DatabaseField(generatedId = true, columnName = "id")
    private int id;
    //工资ID
    @DatabaseField(columnName = "wdg_id")
    private String wdg_id;
    //工资ID
    @DatabaseField(columnName = "wdg_w_id")
    private int wdg_w_id;
    //FK_user
    @DatabaseField(columnName = "wdg_userId")
    private int wdg_userId;
    //职级编码
    @DatabaseField(columnName = "wdg_gradeCode")
    private String wdg_gradeCode;
    //员工姓名
    @DatabaseField(columnName = "wdg_name")
    private String wdg_name;
    //身份证号码
    @DatabaseField(columnName = "wdg_EEI_IDCARD")
    private String wdg_EEI_IDCARD;
    //所属公司的ID
    @DatabaseField(columnName = "wdg_EBI_ID")
    private int wdg_EBI_ID;
    //所属公司全名
    @DatabaseField(columnName = "wdg_EBI_FullName")
    private String wdg_EBI_FullName;
    //所属公司简称
    @DatabaseField(columnName = "wdg_EBI_Name")
    private String wdg_EBI_Name;
    //发放日期
    @DatabaseField(columnName = "wdg_publishDate")
    private String wdg_publishDate;
    //工资日期
    @DatabaseField(columnName = "wdg_salaryDate")
    private String wdg_salaryDate;
    //正常工资
    @DatabaseField(columnName = "wdg_normalSalary")
    private String wdg_normalSalary;
    //绩效工资
    @DatabaseField(columnName = "wdg_performancePay")
    private String wdg_performancePay;
    //保密费
    @DatabaseField(columnName = "wdg_confidentialityFee")
    private String wdg_confidentialityFee;
    //岗位津贴
    @DatabaseField(columnName = "wdg_jobAllowance")
    private String wdg_jobAllowance;
    //合计工资
    @DatabaseField(columnName = "wdg_totalWage")
    private String wdg_totalWage;
    //（+）绩效出勤
    @DatabaseField(columnName = "wdg_performanceAttendance")
    private String wdg_performanceAttendance;
    //（-）绩效出勤扣款
    @DatabaseField(columnName = "wdg_performanceAttendanceDeduction")
    private String wdg_performanceAttendanceDeduction;
    //迟到次数
    @DatabaseField(columnName = "wdg_lateArrivals")
    private String wdg_lateArrivals;
    //迟到扣款
    @DatabaseField(columnName = "wdg_lateDeduction")
    private String wdg_lateDeduction;
    //早退次数
    @DatabaseField(columnName = "wdg_earlyLeave")
    private String wdg_earlyLeave;
    //早退扣款
    @DatabaseField(columnName = "wdg_earlyLeaveDeduction")
    private String wdg_earlyLeaveDeduction;
    //事假天数
    @DatabaseField(columnName = "wdg_LeaveDays")
    private String wdg_LeaveDays;
    //事假扣款
    @DatabaseField(columnName = "wdg_leaveDeduction")
    private String wdg_leaveDeduction;
    //无薪病假天数
    @DatabaseField(columnName = "wdg_unPaidSickDays")
    private String wdg_unPaidSickDays;
    //无薪病假扣款
    @DatabaseField(columnName = "wdg_unPaidSickDaysDeduction")
    private String wdg_unPaidSickDaysDeduction;
    //有薪病扣天数
    @DatabaseField(columnName = "wdg_sickLeaveDays")
    private String wdg_sickLeaveDays;
    //有薪病扣款
    @DatabaseField(columnName = "wdg_sickLeaveDeduction")
    private String wdg_sickLeaveDeduction;
    //旷工天数
    @DatabaseField(columnName = "wdg_absentDays")
    private String wdg_absentDays;
    //旷工扣款
    @DatabaseField(columnName = "wdg_absentDeduction")
    private String wdg_absentDeduction;
    //加班时间
    @DatabaseField(columnName = "wdg_overtimeHour")
    private String wdg_overtimeHour;
    //加班费用
    @DatabaseField(columnName = "wdg_overtimePay")
    private String wdg_overtimePay;
    //员工补贴
    @DatabaseField(columnName = "wdg_employeeAllowance")
    private String wdg_employeeAllowance;
    //员工补助
    @DatabaseField(columnName = "wdg_employeeBenefits")
    private String wdg_employeeBenefits;
    //调整数
    @DatabaseField(columnName = "wdg_adjustment")
    private String wdg_adjustment;
    //原工资
    @DatabaseField(columnName = "wdg_originalSalary")
    private String wdg_originalSalary;
    //（-）养老医疗失业保险
    @DatabaseField(columnName = "wdg_pensionMedicalUnemploymentInsurance")
    private String wdg_pensionMedicalUnemploymentInsurance;
    //（-）住房公积金
    @DatabaseField(columnName = "wdg_housingProvidentFund")
    private String wdg_housingProvidentFund;
    //（-）专项附加扣除
    @DatabaseField(columnName = "wdg_additionalSpecialDeduction")
    private String wdg_additionalSpecialDeduction;
    //（-） 个人所得税
    @DatabaseField(columnName = "wdg_personalIncomeTax")
    private String wdg_personalIncomeTax;
    //（-）食堂扣费
    @DatabaseField(columnName = "wdg_mealDeduction")
    private String wdg_mealDeduction;
    //（-）水电扣费
    @DatabaseField(columnName = "wdg_waterAndElectricityDeduction")
    private String wdg_waterAndElectricityDeduction;
    //（-）租房扣费
    @DatabaseField(columnName = "wdg_rentDeduction")
    private String wdg_rentDeduction;
    //（-）福利扣款
    @DatabaseField(columnName = "wdg_benefitsDeduction")
    private String wdg_benefitsDeduction;
    //（-）其他
    @DatabaseField(columnName = "wdg_others")
    private String wdg_others;
    //实发工资
    @DatabaseField(columnName = "wdg_realWage")
    private String wdg_realWage;

    /**
     * Returns 0 for an object that has not been inserted or loaded from a query. Treat 0 as no row
     * yet, not as a real key.
     */
    public int getId() {
        return id;
    }

    /**
     * Setting this makes the object stand for an existing row, so a later Dao update or delete
     * acts on the row with this key. ORMLite reads fields directly by default, so persistence
     * doesn't go through this setter or the other accessors.
     */
    public void setId(int id) {
        this.id = id;
    }

    /**
     * This string column is separate from the generated numeric id. It is null until set, and a
     * null is stored as SQL NULL.
     */
    public String getWdg_id() {
        return wdg_id;
    }

    public void setWdg_id(String wdg_id) {
        this.wdg_id = wdg_id;
    }

    /**
     * The int column can't hold null, so an unset value reads back as 0. A real 0 and a missing
     * value look the same to callers.
     */
    public int getWdg_w_id() {
        return wdg_w_id;
    }

    public void setWdg_w_id(int wdg_w_id) {
        this.wdg_w_id = wdg_w_id;
    }

    /**
     * The user reference is a plain int column with no foreign-key annotation. It is stored and
     * read as a number, and no linked object is loaded.
     */
    public int getWdg_userId() {
        return wdg_userId;
    }

    public void setWdg_userId(int wdg_userId) {
        this.wdg_userId = wdg_userId;
    }

    /**
     * The grade code is kept as free text. Nothing here checks its format.
     */
    public String getWdg_gradeCode() {
        return wdg_gradeCode;
    }

    public void setWdg_gradeCode(String wdg_gradeCode) {
        this.wdg_gradeCode = wdg_gradeCode;
    }

    /**
     * The employee name is plain text and is null when no name was set.
     */
    public String getWdg_name() {
        return wdg_name;
    }

    public void setWdg_name(String wdg_name) {
        this.wdg_name = wdg_name;
    }

    /**
     * The ID-card value is stored and returned exactly as set. Nothing here checks, trims or masks
     * it.
     */
    public String getWdg_EEI_IDCARD() {
        return wdg_EEI_IDCARD;
    }

    public void setWdg_EEI_IDCARD(String wdg_EEI_IDCARD) {
        this.wdg_EEI_IDCARD = wdg_EEI_IDCARD;
    }

    /**
     * The company id is an int, so an unset company reads as 0, just like the other int columns.
     */
    public int getWdg_EBI_ID() {
        return wdg_EBI_ID;
    }

    public void setWdg_EBI_ID(int wdg_EBI_ID) {
        this.wdg_EBI_ID = wdg_EBI_ID;
    }

    /**
     * The full company name and the short name below are set on their own. Changing one never
     * updates the other.
     */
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

    /**
     * Both dates are strings, so they are never parsed or checked. A query that orders by this
     * column sorts by text, and that only matches date order when every value uses the same
     * fixed-width format.
     */
    public String getWdg_publishDate() {
        return wdg_publishDate;
    }

    public void setWdg_publishDate(String wdg_publishDate) {
        this.wdg_publishDate = wdg_publishDate;
    }

    public String getWdg_salaryDate() {
        return wdg_salaryDate;
    }

    public void setWdg_salaryDate(String wdg_salaryDate) {
        this.wdg_salaryDate = wdg_salaryDate;
    }

    /**
     * Amounts are strings, so callers must parse them before doing any sums. Text comparison in
     * queries also gives the wrong order: "9" sorts after "10" because '9' is greater than '1'.
     */
    public String getWdg_normalSalary() {
        return wdg_normalSalary;
    }

    public void setWdg_normalSalary(String wdg_normalSalary) {
        this.wdg_normalSalary = wdg_normalSalary;
    }

    /**
     * This is stored on its own like every other earnings column. Setting it doesn't change the
     * total wage column.
     */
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

    /**
     * The total is stored exactly as given. Nothing here adds it up from normal salary,
     * performance pay, confidentiality fee and job allowance. If a component changes, the total
     * must be set again by whoever builds the record.
     */
    public String getWdg_totalWage() {
        return wdg_totalWage;
    }

    public void setWdg_totalWage(String wdg_totalWage) {
        this.wdg_totalWage = wdg_totalWage;
    }

    /**
     * The attendance addition and the deduction below are separate columns, and neither is worked
     * out from the other.
     */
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

    /**
     * The count of late arrivals is a string like the amounts. A value such as "2" must be parsed
     * before it is compared or multiplied, and a null means no value was set.
     */
    public String getWdg_lateArrivals() {
        return wdg_lateArrivals;
    }

    public void setWdg_lateArrivals(String wdg_lateArrivals) {
        this.wdg_lateArrivals = wdg_lateArrivals;
    }

    /**
     * The late deduction is stored on its own. Nothing here ties it to the late-arrival count.
     */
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

    /**
     * Both the Java field and the column name start with a capital L, unlike the lower-case
     * leave-deduction column. Queries that name this column must use "wdg_LeaveDays" exactly as
     * written.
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

    /**
     * The unpaid sick-leave days and the unpaid deduction further down are separate text columns
     * from the paid sick-leave pair. Each pair must be read on its own.
     */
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

    /**
     * The overtime hours are text, so fractional values survive exactly as entered. They must be
     * parsed before the hours are checked against the overtime pay.
     */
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

    /**
     * The adjustment is text, so a negative value is just a string with a minus sign. Its sign
     * stays as given until a caller parses it.
     */
    public String getWdg_adjustment() {
        return wdg_adjustment;
    }

    public void setWdg_adjustment(String wdg_adjustment) {
        this.wdg_adjustment = wdg_adjustment;
    }

    /**
     * The original salary is stored next to the current amounts. Nothing here compares the two or
     * derives one from the other.
     */
    public String getWdg_originalSalary() {
        return wdg_originalSalary;
    }

    public void setWdg_originalSalary(String wdg_originalSalary) {
        this.wdg_originalSalary = wdg_originalSalary;
    }

    /**
     * This and the other deductions that follow are stored as given. Nothing here sets the sign,
     * so whether a value is positive or already negative depends on the code that fills the
     * record.
     */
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

    /**
     * The income-tax amount is taken as supplied. No tax is worked out in this class.
     */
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

    /**
     * This is the catch-all deduction column. Like the others, it is null unless set, and it is
     * left out of any total here.
     */
    public String getWdg_others() {
        return wdg_others;
    }

    public void setWdg_others(String wdg_others) {
        this.wdg_others = wdg_others;
    }

    /**
     * Net pay is stored exactly as given. Nothing here subtracts the deductions from the total, so
     * the stored number and the items above it can differ unless the caller keeps them in step.
     */
    public String getWdg_realWage() {
        return wdg_realWage;
    }

    /**
     * Setting net pay changes only this field in memory. The row in the database changes only
     * after a Dao create or update is called with this object.
     */
    public void setWdg_realWage(String wdg_realWage) {
        this.wdg_realWage = wdg_realWage;
    }

    /**
     * Prints every mapped field in the same order as the declarations, starting with id. A field
     * added to the class must also be added here, or it won't show in the output.
     */
    @Override
    public String toString() {
        // String fields are wrapped in single quotes and int fields are not. A null string prints
        // as 'null' inside the quotes, so an unset name shows as wdg_name='null'.
        return "CompanyNewDetailBean{" +
                "id=" + id +
                ", wdg_id='" + wdg_id + '\'' +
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
                ", wdg_realWage='" + wdg_realWage + '\'' +
                '}';
    }
}
