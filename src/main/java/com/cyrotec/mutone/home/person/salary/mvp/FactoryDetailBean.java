/*
 * Holds one person's salary detail for one payslip and maps it through ORMLite to the table
 * FactoryDetailBean, with each annotated field stored as one column. ORMLite builds instances with
 * the no-arg constructor and reads or writes the fields directly. The getters and setters serve
 * the app's own code and only pass values through, with no conversion or checks. Every amount,
 * count, hour figure and date is kept as text exactly as it was set, so any parsing or summing is
 * left to callers. toString joins every column into one line.
 */
package com.cyrotec.mutone.home.person.salary.mvp;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * 工资明细<br>
 */
@DatabaseTable(tableName = "FactoryDetailBean")
public class FactoryDetailBean {

    /**
     * Key assigned by the database on create. It stays 0 on a new object, and after a successful
     * create ORMLite writes the new key back into this field. Update and delete find the row by
     * this value.
     */
    @DatabaseField(generatedId = true, columnName = "id")
    private int id;                                         // 主键id
    /**
     * Text column kept apart from the generated key id. Nothing here ties the two together, so a
     * row can have any wdf_id, including null.
     */
    @DatabaseField(columnName = "wdf_id")
    private String wdf_id;                                  // 工资明细信息
    /**
     * Plain int column pointing at the salary master record. It is not declared as a foreign
     * reference, so ORMLite never loads or checks that record. An unset value reads as 0.
     */
    @DatabaseField(columnName = "wdf_w_id")
    private int wdf_w_id;                                   // 工资主信息id
    /**
     * Int column, so a row saved without a user id holds 0 rather than null.
     */
    @DatabaseField(columnName = "wdf_userId")
    private int wdf_userId;                                 // 人员系统Id
    /**
     * The column and field carry no wdf_ prefix, but the accessors are getWdf_gradeCode and
     * setWdf_gradeCode. A rename must track all three spellings.
     */
    @DatabaseField(columnName = "gradeCode")
    private String gradeCode;                               // 编号
    /**
     * Stored as column name, while the accessors are getWdf_name and setWdf_name.
     */
    @DatabaseField(columnName = "name")
    private String name;                                    // 姓名
    /**
     * Column EEI_IDCARD, reached through getWdf_EEI_IDCARD. The value is stored as free text with
     * no length or format check.
     */
    @DatabaseField(columnName = "EEI_IDCARD")
    private String EEI_IDCARD;                              // 身份证号码
    /**
     * Int factory id. It is stored next to the two name columns below, which are copied text and
     * not looked up from this id.
     */
    @DatabaseField(columnName = "wdf_EBI_ID")
    private int wdf_EBI_ID;                                 // 厂ID
    @DatabaseField(columnName = "wdf_EBI_FullName")
    private String wdf_EBI_FullName;                        // 工厂全称
    @DatabaseField(columnName = "wdf_EBI_Name")
    private String wdf_EBI_Name;                            // 工厂名
    /**
     * Kept as text with no format enforced. SQL ordering on this column compares characters, not
     * time.
     */
    @DatabaseField(columnName = "wdf_publishDate")
    private String wdf_publishDate;                         // 发布时间
    /**
     * Also text. As with any text column, sorting compares character by character, so "10" sorts
     * before "9".
     */
    @DatabaseField(columnName = "salaryDate")
    private String salaryDate;                              // 工资单月份
    /**
     * Amounts are strings, so a value such as "3000.50" comes back unchanged with no
     * floating-point rounding. Adding amounts needs parsing first, and null or empty text must be
     * handled there.
     */
    @DatabaseField(columnName = "wdf_normalSalary")
    private String wdf_normalSalary;                        // 正常月薪
    @DatabaseField(columnName = "wdf_performancePay")
    private String wdf_performancePay;                      // 绩效工资
    @DatabaseField(columnName = "wdf_skillSalary")
    private String wdf_skillSalary;                         // 技能工资
    @DatabaseField(columnName = "wdf_confidentialityFee")
    private String wdf_confidentialityFee;                  // 保密费
    @DatabaseField(columnName = "wdf_perfectAttendanceAward")
    private String wdf_perfectAttendanceAward;              // 全勤奖
    @DatabaseField(columnName = "wdf_safetyAward")
    private String wdf_safetyAward;                         // 安全奖
    /**
     * Stored as given, not computed from the earning columns in this class. Nothing checks that it
     * equals their sum.
     */
    @DatabaseField(columnName = "wdf_totalWage")
    private String wdf_totalWage;                           // 总工资
    @DatabaseField(columnName = "wdf_jobAllowance")
    private String wdf_jobAllowance;                        // 岗位补助
    /**
     * A count, yet held as text like the amounts. Comparing "12" with "9" as strings puts "12"
     * first.
     */
    @DatabaseField(columnName = "wdf_lateArrivals")
    private String wdf_lateArrivals;                        // 迟到次数
    @DatabaseField(columnName = "wdf_lateDeduction")
    private String wdf_lateDeduction;                       // 迟到扣钱
    /**
     * The declared column is wdf_LeaveDays with a capital L, while the field and accessors use
     * wdf_leaveDays. Raw queries must use the column spelling.
     */
    @DatabaseField(columnName = "wdf_LeaveDays")
    private String wdf_leaveDays;                           // 事假天数
    @DatabaseField(columnName = "wdf_leaveDeduction")
    private String wdf_leaveDeduction;                      // 事假扣钱
    @DatabaseField(columnName = "wdf_sickLeaveDays")
    private String wdf_sickLeaveDays;                       // 病假天数
    @DatabaseField(columnName = "wdf_sickLeaveDeduction")
    private String wdf_sickLeaveDeduction;                  // 病假扣钱
    @DatabaseField(columnName = "wdf_absentDays")
    private String wdf_absentDays;                          // 旷工天数
    @DatabaseField(columnName = "wdf_absentDeduction")
    private String wdf_absentDeduction;                     // 旷工扣钱
    /**
     * Hours as text, so fractional input such as "2.5" is kept exactly as set.
     */
    @DatabaseField(columnName = "wdf_overtimeHour")
    private String wdf_overtimeHour;                        // 加班时长
    @DatabaseField(columnName = "wdf_overtimePay")
    private String wdf_overtimePay;                         // 加班费
    @DatabaseField(columnName = "wdf_specialJobAllowance")
    private String wdf_specialJobAllowance;                 // 特岗岗位补贴
    @DatabaseField(columnName = "wdf_highTemperatureSubsidy")
    private String wdf_highTemperatureSubsidy;              // 高温补贴
    @DatabaseField(columnName = "wdf_nightingaleSubsidy")
    private String wdf_nightingaleSubsidy;                  // 护士补贴
    @DatabaseField(columnName = "wdf_waterAndElectricityFeeSubsidy")
    private String wdf_waterAndElectricityFeeSubsidy;       // 水电费补贴
    @DatabaseField(columnName = "wdf_highAltitudeSubsidy")
    private String wdf_highAltitudeSubsidy;                 // 高空补贴
    @DatabaseField(columnName = "wdf_mistakesSubsidy")
    private String wdf_mistakesSubsidy;                     // 失误
    @DatabaseField(columnName = "wdf_employeeBenefits")
    private String wdf_employeeBenefits;                    // 员工福利
    @DatabaseField(columnName = "wdf_adjustment")
    private String wdf_adjustment;                          // 调整
    /**
     * Separate stored column. It is neither derived from nor compared with the total or net wage
     * here.
     */
    @DatabaseField(columnName = "wdf_originalSalary")
    private String wdf_originalSalary;                      // 原始工资
    @DatabaseField(columnName = "wdf_pensionMedicalUnemploymentInsurance")
    private String wdf_pensionMedicalUnemploymentInsurance; // 养老医疗失业保险
    @DatabaseField(columnName = "wdf_housingProvidentFund")
    private String wdf_housingProvidentFund;                // 公积金扣款
    @DatabaseField(columnName = "wdf_additionalSpecialDeduction")
    private String wdf_additionalSpecialDeduction;          // 个税附加抵扣
    /**
     * Tax is stored as given and not calculated in this class.
     */
    @DatabaseField(columnName = "wdf_personalIncomeTax")
    private String wdf_personalIncomeTax;                   // 个人所得税
    @DatabaseField(columnName = "wdf_waterAndElectricityDeduction")
    private String wdf_waterAndElectricityDeduction;        // 扣水电费
    @DatabaseField(columnName = "wdf_benefitsDeduction")
    private String wdf_benefitsDeduction;                   // 福利费扣款
    @DatabaseField(columnName = "wdf_others")
    private String wdf_others;                              // 其他
    /**
     * Column realWage has no wdf_ prefix, but its accessors are getWdf_realWage and
     * setWdf_realWage.
     */
    @DatabaseField(columnName = "realWage")
    private String realWage;                                // 实发

    /**
     * ORMLite needs a no-arg constructor to create an object for each row it reads. Removing it or
     * adding a required argument breaks every query on this table.
     */
    public FactoryDetailBean() {
    }

    /**
     * Returns 0 until the object has been created in the database or loaded from it.
     */
    public int getId() {
        return id;
    }

    /**
     * Changing this on a loaded object makes later update or delete calls act on whichever row has
     * the new id.
     */
    public void setId(int id) {
        this.id = id;
    }

    /**
     * Returns the text id, which may be null if it was never set.
     */
    public String getWdf_id() {
        return wdf_id;
    }

    public void setWdf_id(String wdf_id) {
        this.wdf_id = wdf_id;
    }

    /**
     * Returns 0 when no master record id was set.
     */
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
     * Reads field gradeCode despite the wdf_ in the method name.
     */
    public String getWdf_gradeCode() {
        return gradeCode;
    }

    public void setWdf_gradeCode(String gradeCode) {
        this.gradeCode = gradeCode;
    }

    /**
     * Reads field name; the method name adds the wdf_ prefix.
     */
    public String getWdf_name() {
        return name;
    }

    public void setWdf_name(String name) {
        this.name = name;
    }

    public String getWdf_EEI_IDCARD() {
        return EEI_IDCARD;
    }

    /**
     * Plain assignment without this, because the parameter name differs from the field.
     */
    public void setWdf_EEI_IDCARD(String eeiIdcard) {
        EEI_IDCARD = eeiIdcard;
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
     * Returns field salaryDate, whose column also lacks the wdf_ prefix.
     */
    public String getWdf_salaryDate() {
        return salaryDate;
    }

    public void setWdf_salaryDate(String salaryDate) {
        this.salaryDate = salaryDate;
    }

    /**
     * Returns the stored text as is; callers parse it if they need a number.
     */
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

    /**
     * Returns the stored total, which may disagree with the item columns since nothing here
     * recomputes it.
     */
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
     * Backed by column wdf_LeaveDays even though the method and field use a lowercase l.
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

    /**
     * Returns hour text unparsed.
     */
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

    /**
     * Returns the stored original salary text, separate from the total and net figures.
     */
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
     * Returns field realWage; only the accessors carry the wdf_ prefix.
     */
    public String getWdf_realWage() {
        return realWage;
    }

    public void setWdf_realWage(String realWage) {
        this.realWage = realWage;
    }

    /**
     * Lists every persisted column, using the accessor-style wdf_ labels even where the field has
     * no prefix, such as wdf_name for name.
     */
    @Override
    public String toString() {
        // String concatenation prints null as the word null, so an unset name appears as
        // wdf_name='null'. wdf_id is printed without quotes, unlike the other strings. With id 5
        // and wdf_id A1 the output begins FactoryDetailBean{id=5, wdf_id=A1, wdf_w_id=0.
        return "FactoryDetailBean{" +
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
