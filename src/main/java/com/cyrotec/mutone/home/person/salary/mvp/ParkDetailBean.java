/*
 * Maps one employee's park salary detail sheet to the ORMLite table ParkDetailBean, one object per
 * row. Every @DatabaseField names its column explicitly, ORMLite reads and writes the fields by
 * those names, and ORMLite builds objects for query results with the implicit no-argument
 * constructor. The public accessors only copy values in and out, with no checks or conversion. All
 * money amounts and both dates are held as String, so the class does no arithmetic or parsing and
 * callers must parse before summing or comparing. Several accessors and toString labels carry a
 * wdp_ prefix that the matching field and column lack.
 */
package com.cyrotec.mutone.home.person.salary.mvp;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * Description :
 * 园区工资详单准备类
 */
@DatabaseTable(tableName = "ParkDetailBean")
public class ParkDetailBean {

    /**
     * Because generatedId is true, the database assigns this key when the row is created, and
     * ORMLite writes the assigned value back into this field. An object that has not been saved
     * yet holds the int default of 0.
     */
    @DatabaseField(generatedId = true, columnName = "id")
    private int id;
    /**
     * This key is text and is separate from the generated id. The annotation sets no unique or
     * index attribute, so the mapping itself accepts two rows with the same wdp_id.
     */
    @DatabaseField(columnName = "wdp_id")
    private String wdp_id; //员工工资表主键
    /**
     * Primitive int columns, so an unset value is stored and read back as 0, not null. A stored 0
     * therefore cannot be told apart from a value that was never set.
     */
    @DatabaseField(columnName = "wdp_w_id")
    private int wdp_w_id;
    @DatabaseField(columnName = "wdp_userId")
    private int wdp_userId;
    /**
     * The columnName is fixed, so renaming this Java field does not rename the column. Queries
     * must use the column name "gradeCode", even though the accessors are called getWdp_gradeCode
     * and setWdp_gradeCode. The same holds for name and EEI_IDCARD below.
     */
    @DatabaseField(columnName = "gradeCode")
    private String gradeCode; //员工编号
    @DatabaseField(columnName = "name")
    private String name; //员工姓名
    @DatabaseField(columnName = "EEI_IDCARD")
    private String EEI_IDCARD; //员工身份证号
    /**
     * Another primitive int that defaults to 0. The full-name and short-name strings that follow
     * are separate columns, and nothing in this class keeps them consistent with this id.
     */
    @DatabaseField(columnName = "wdp_EBI_ID")
    private int wdp_EBI_ID;
    @DatabaseField(columnName = "wdp_EBI_FullName")
    private String wdp_EBI_FullName;
    @DatabaseField(columnName = "wdp_EBI_Name")
    private String wdp_EBI_Name;
    /**
     * Both dates are stored exactly as the caller passes them, with no date parsing. Sorting them
     * as text matches calendar order only if every value uses the same fixed-width, year-first
     * format.
     */
    @DatabaseField(columnName = "wdp_publishDate")
    private String wdp_publishDate; //工资详单日期
    @DatabaseField(columnName = "salaryDate")
    private String salaryDate; //发薪日
    @DatabaseField(columnName = "wdp_firstLevelDepartment")
    private String wdp_firstLevelDepartment;//一级部门
    /**
     * From here on, each amount is a String column, so a value such as "1200.50" is kept as text
     * exactly as received. Adding two amounts means parsing each one first, and a null field would
     * make that parsing throw.
     */
    @DatabaseField(columnName = "wdp_jobAllowance")
    private String wdp_jobAllowance; //职务津贴
    @DatabaseField(columnName = "wdp_totalWage")
    private String wdp_totalWage; //应发总工资
    @DatabaseField(columnName = "wdp_normalSalary")
    private String wdp_normalSalary; //平时正常加班调休薪资
    @DatabaseField(columnName = "wdp_fixedOvertimePay")
    private String wdp_fixedOvertimePay;//固定加班补贴加班费
    @DatabaseField(columnName = "wdp_performancePay")
    private String wdp_performancePay; //绩效工资
    @DatabaseField(columnName = "wdp_confidentialityFee")
    private String wdp_confidentialityFee; //保密费
    @DatabaseField(columnName = "wdp_postAllowance")
    private String wdp_postAllowance; //岗位补贴
    @DatabaseField(columnName = "wdp_overtimePayAndReworkTime")
    private String wdp_overtimePayAndReworkTime; //节假日返工带薪调休加班费
    /**
     * The class applies no sign to deduction columns. Whether a deduction holds positive or
     * negative text depends entirely on what the setter was given, so code that totals pay must
     * know which convention the data uses.
     */
    @DatabaseField(columnName = "wdp_lateDeduction")
    private String wdp_lateDeduction; //迟到扣款
    @DatabaseField(columnName = "wdp_leaveDeduction")
    private String wdp_leaveDeduction; //早退扣款
    @DatabaseField(columnName = "wdp_absentDeduction")
    private String wdp_absentDeduction; //旷工扣款
    @DatabaseField(columnName = "wdp_nightSubsidy")
    private String wdp_nightSubsidy; //夜班补贴
    @DatabaseField(columnName = "wdp_outdoorAndSeasonSubsidy")
    private String wdp_outdoorAndSeasonSubsidy;//户外及季节性补贴
    @DatabaseField(columnName = "wdp_technologyAndSubsidy")
    private String wdp_technologyAndSubsidy; //科技及适应性补贴
    @DatabaseField(columnName = "wdp_mealSubsidy")
    private String wdp_mealSubsidy; //餐费补贴-员工
    @DatabaseField(columnName = "wdp_rewardAndPunishment")
    private String wdp_rewardAndPunishment; //奖惩
    @DatabaseField(columnName = "wdp_adjustment")
    private String wdp_adjustment; //调整金
    @DatabaseField(columnName = "wdp_originalSalary")
    private String wdp_originalSalary; //原装工资
    /**
     * The insurance, provident fund and tax columns below follow the same rule: they hold text
     * exactly as set and are never derived from the wage columns.
     */
    @DatabaseField(columnName = "wdp_pensionInsurance")
    private String wdp_pensionInsurance; //养老保险
    @DatabaseField(columnName = "wdp_medicalInsurance")
    private String wdp_medicalInsurance; //医疗保险
    @DatabaseField(columnName = "wdp_unemploymentInsurance")
    private String wdp_unemploymentInsurance; //失业保险
    @DatabaseField(columnName = "wdp_majorIllness")
    private String wdp_majorIllness; //大病/补充医疗
    @DatabaseField(columnName = "wdp_housingProvidentFund")
    private String wdp_housingProvidentFund; //住房公积金
    @DatabaseField(columnName = "wdp_personalIncomeTax")
    private String wdp_personalIncomeTax; //应扣个人所得税
    @DatabaseField(columnName = "wdp_highTemperatureSubsidy")
    private String wdp_highTemperatureSubsidy; //高温补贴
    @DatabaseField(columnName = "wdp_waterAndElectricityDeduction")
    private String wdp_waterAndElectricityDeduction;//住宿水电费扣款
    @DatabaseField(columnName = "wdp_others")
    private String wdp_others; //其他补扣款
    /**
     * The column name is "realWage" with no wdp_ prefix, while the accessors are getWdp_realWage
     * and setWdp_realWage. Its value is set directly and is not computed from the total wage or
     * the deduction fields.
     */
    @DatabaseField(columnName = "realWage")
    private String realWage; //实发工资

    /**
     * Returns 0 until ORMLite has created the row and filled in the generated key.
     */
    public int getId() {
        return id;
    }

    /**
     * Setting the id by hand on a new object does not make ORMLite insert that value, because the
     * key column is generated. The setter mainly matters for objects that already map to an
     * existing row.
     */
    public void setId(int id) {
        this.id = id;
    }

    public String getWdp_id() {
        return wdp_id;
    }

    public void setWdp_id(String wdp_id) {
        this.wdp_id = wdp_id;
    }

    public int getWdp_w_id() {
        return wdp_w_id;
    }

    public void setWdp_w_id(int wdp_w_id) {
        this.wdp_w_id = wdp_w_id;
    }

    public int getWdp_userId() {
        return wdp_userId;
    }

    public void setWdp_userId(int wdp_userId) {
        this.wdp_userId = wdp_userId;
    }

    /**
     * Reads the field gradeCode. The wdp_ prefix exists only in the accessor name.
     */
    public String getWdp_gradeCode() {
        return gradeCode;
    }

    public void setWdp_gradeCode(String wdp_gradeCode) {
        this.gradeCode = wdp_gradeCode;
    }

    /**
     * The getter and setter for name are split up: the matching setWdp_name comes after the
     * jobAllowance accessors.
     */
    public String getWdp_name() {
        return name;
    }

    public String getWdp_firstLevelDepartment() {
        return wdp_firstLevelDepartment;
    }

    public void setWdp_firstLevelDepartment(String wdp_firstLevelDepartment) {
        this.wdp_firstLevelDepartment = wdp_firstLevelDepartment;
    }

    public String getWdp_jobAllowance() {
        return wdp_jobAllowance;
    }

    public void setWdp_jobAllowance(String wdp_jobAllowance) {
        this.wdp_jobAllowance = wdp_jobAllowance;
    }

    /**
     * Writes the field name, which maps to the column "name" and is what getWdp_name returns.
     */
    public void setWdp_name(String wdp_name) {
        this.name = wdp_name;
    }

    /**
     * Returns the ID card string unchanged. No length or format check is done on either the read
     * or the write path.
     */
    public String getWdp_EEI_IDCARD() {
        return EEI_IDCARD;
    }

    public void setWdp_EEI_IDCARD(String wdp_EEI_IDCARD) {
        this.EEI_IDCARD = wdp_EEI_IDCARD;
    }

    /**
     * Pairs with getWdp_EBI_FullName and getWdp_EBI_Name, but each of the three is set on its own.
     */
    public int getWdp_EBI_ID() {
        return wdp_EBI_ID;
    }

    public void setWdp_EBI_ID(int wdp_EBI_ID) {
        this.wdp_EBI_ID = wdp_EBI_ID;
    }

    public String getWdp_EBI_FullName() {
        return wdp_EBI_FullName;
    }

    public void setWdp_EBI_FullName(String wdp_EBI_FullName) {
        this.wdp_EBI_FullName = wdp_EBI_FullName;
    }

    public String getWdp_EBI_Name() {
        return wdp_EBI_Name;
    }

    public void setWdp_EBI_Name(String wdp_EBI_Name) {
        this.wdp_EBI_Name = wdp_EBI_Name;
    }

    public String getWdp_publishDate() {
        return wdp_publishDate;
    }

    public void setWdp_publishDate(String wdp_publishDate) {
        this.wdp_publishDate = wdp_publishDate;
    }

    /**
     * Returns the total wage as text, for example "5000.00", formatted however the setter received
     * it.
     */
    public String getWdp_totalWage() {
        return wdp_totalWage;
    }

    public void setWdp_totalWage(String wdp_totalWage) {
        this.wdp_totalWage = wdp_totalWage;
    }

    public String getWdp_normalSalary() {
        return wdp_normalSalary;
    }

    public void setWdp_normalSalary(String wdp_normalSalary) {
        this.wdp_normalSalary = wdp_normalSalary;
    }

    public String getWdp_fixedOvertimePay() {
        return wdp_fixedOvertimePay;
    }

    public void setWdp_fixedOvertimePay(String wdp_fixedOvertimePay) {
        this.wdp_fixedOvertimePay = wdp_fixedOvertimePay;
    }

    public String getWdp_performancePay() {
        return wdp_performancePay;
    }

    public void setWdp_performancePay(String wdp_performancePay) {
        this.wdp_performancePay = wdp_performancePay;
    }

    public String getWdp_confidentialityFee() {
        return wdp_confidentialityFee;
    }

    public void setWdp_confidentialityFee(String wdp_confidentialityFee) {
        this.wdp_confidentialityFee = wdp_confidentialityFee;
    }

    public String getWdp_postAllowance() {
        return wdp_postAllowance;
    }

    public void setWdp_postAllowance(String wdp_postAllowance) {
        this.wdp_postAllowance = wdp_postAllowance;
    }

    public String getWdp_overtimePayAndReworkTime() {
        return wdp_overtimePayAndReworkTime;
    }

    public void setWdp_overtimePayAndReworkTime(String wdp_overtimePayAndReworkTime) {
        this.wdp_overtimePayAndReworkTime = wdp_overtimePayAndReworkTime;
    }

    /**
     * The late, early-leave and absent deduction accessors are plain copies. Any total of
     * deductions has to be computed by the caller after parsing each string.
     */
    public String getWdp_lateDeduction() {
        return wdp_lateDeduction;
    }

    public void setWdp_lateDeduction(String wdp_lateDeduction) {
        this.wdp_lateDeduction = wdp_lateDeduction;
    }

    public String getWdp_leaveDeduction() {
        return wdp_leaveDeduction;
    }

    public void setWdp_leaveDeduction(String wdp_leaveDeduction) {
        this.wdp_leaveDeduction = wdp_leaveDeduction;
    }

    public String getWdp_absentDeduction() {
        return wdp_absentDeduction;
    }

    public void setWdp_absentDeduction(String wdp_absentDeduction) {
        this.wdp_absentDeduction = wdp_absentDeduction;
    }

    public String getWdp_nightSubsidy() {
        return wdp_nightSubsidy;
    }

    public void setWdp_nightSubsidy(String wdp_nightSubsidy) {
        this.wdp_nightSubsidy = wdp_nightSubsidy;
    }

    public String getWdp_outdoorAndSeasonSubsidy() {
        return wdp_outdoorAndSeasonSubsidy;
    }

    public void setWdp_outdoorAndSeasonSubsidy(String wdp_outdoorAndSeasonSubsidy) {
        this.wdp_outdoorAndSeasonSubsidy = wdp_outdoorAndSeasonSubsidy;
    }

    public String getWdp_technologyAndSubsidy() {
        return wdp_technologyAndSubsidy;
    }

    public void setWdp_technologyAndSubsidy(String wdp_technologyAndSubsidy) {
        this.wdp_technologyAndSubsidy = wdp_technologyAndSubsidy;
    }

    public String getWdp_mealSubsidy() {
        return wdp_mealSubsidy;
    }

    public void setWdp_mealSubsidy(String wdp_mealSubsidy) {
        this.wdp_mealSubsidy = wdp_mealSubsidy;
    }

    public String getWdp_rewardAndPunishment() {
        return wdp_rewardAndPunishment;
    }

    public void setWdp_rewardAndPunishment(String wdp_rewardAndPunishment) {
        this.wdp_rewardAndPunishment = wdp_rewardAndPunishment;
    }

    public String getWdp_adjustment() {
        return wdp_adjustment;
    }

    public void setWdp_adjustment(String wdp_adjustment) {
        this.wdp_adjustment = wdp_adjustment;
    }

    public String getWdp_originalSalary() {
        return wdp_originalSalary;
    }

    public void setWdp_originalSalary(String wdp_originalSalary) {
        this.wdp_originalSalary = wdp_originalSalary;
    }

    /**
     * Insurance accessors pass text straight through. A null here stays null in the database
     * column, because no default value is set in the annotation.
     */
    public String getWdp_pensionInsurance() {
        return wdp_pensionInsurance;
    }

    public void setWdp_pensionInsurance(String wdp_pensionInsurance) {
        this.wdp_pensionInsurance = wdp_pensionInsurance;
    }

    public String getWdp_medicalInsurance() {
        return wdp_medicalInsurance;
    }

    public void setWdp_medicalInsurance(String wdp_medicalInsurance) {
        this.wdp_medicalInsurance = wdp_medicalInsurance;
    }

    public String getWdp_unemploymentInsurance() {
        return wdp_unemploymentInsurance;
    }

    public void setWdp_unemploymentInsurance(String wdp_unemploymentInsurance) {
        this.wdp_unemploymentInsurance = wdp_unemploymentInsurance;
    }

    public String getWdp_majorIllness() {
        return wdp_majorIllness;
    }

    public void setWdp_majorIllness(String wdp_majorIllness) {
        this.wdp_majorIllness = wdp_majorIllness;
    }

    public String getWdp_housingProvidentFund() {
        return wdp_housingProvidentFund;
    }

    public void setWdp_housingProvidentFund(String wdp_housingProvidentFund) {
        this.wdp_housingProvidentFund = wdp_housingProvidentFund;
    }

    public String getWdp_personalIncomeTax() {
        return wdp_personalIncomeTax;
    }

    public void setWdp_personalIncomeTax(String wdp_personalIncomeTax) {
        this.wdp_personalIncomeTax = wdp_personalIncomeTax;
    }

    public String getWdp_highTemperatureSubsidy() {
        return wdp_highTemperatureSubsidy;
    }

    public void setWdp_highTemperatureSubsidy(String wdp_highTemperatureSubsidy) {
        this.wdp_highTemperatureSubsidy = wdp_highTemperatureSubsidy;
    }

    public String getWdp_waterAndElectricityDeduction() {
        return wdp_waterAndElectricityDeduction;
    }

    public void setWdp_waterAndElectricityDeduction(String wdp_waterAndElectricityDeduction) {
        this.wdp_waterAndElectricityDeduction = wdp_waterAndElectricityDeduction;
    }

    public String getWdp_others() {
        return wdp_others;
    }

    public void setWdp_others(String wdp_others) {
        this.wdp_others = wdp_others;
    }

    /**
     * Reads the field realWage, which is stored in the column "realWage".
     */
    public String getWdp_realWage() {
        return realWage;
    }

    public void setWdp_realWage(String wdp_realWage) {
        this.realWage = wdp_realWage;
    }

    /**
     * The salaryDate accessors use the wdp_ prefix, but the field and the column are both named
     * salaryDate. The setter's parameter is also unprefixed, unlike the other setters.
     */
    public String getWdp_salaryDate() {
        return salaryDate;
    }

    public void setWdp_salaryDate(String salaryDate) {
        this.salaryDate = salaryDate;
    }

    /**
     * Builds a single-line dump of every field, in declaration order. The labels use the
     * accessor-style names, for example wdp_gradeCode for the field gradeCode.
     */
    @Override
    public String toString() {
        // String fields are wrapped in single quotes, except wdp_id, which is printed bare. So a
        // null name prints as wdp_name='null', while a null wdp_id prints as wdp_id=null. Int
        // fields print bare, so unset ones show as, for example, wdp_w_id=0.
        return "ParkDetailBean{" +
                "id=" + id +
                ", wdp_id=" + wdp_id +
                ", wdp_w_id=" + wdp_w_id +
                ", wdp_userId=" + wdp_userId +
                ", wdp_gradeCode='" + gradeCode + '\'' +
                ", wdp_name='" + name + '\'' +
                ", wdp_EEI_IDCARD='" + EEI_IDCARD + '\'' +
                ", wdp_EBI_ID=" + wdp_EBI_ID +
                ", wdp_EBI_FullName='" + wdp_EBI_FullName + '\'' +
                ", wdp_EBI_Name='" + wdp_EBI_Name + '\'' +
                ", wdp_publishDate='" + wdp_publishDate + '\'' +
                ", wdp_salaryDate='" + salaryDate + '\'' +
                ", wdp_firstLevelDepartment='" + wdp_firstLevelDepartment + '\'' +
                ", wdp_jobAllowance='" + wdp_jobAllowance + '\'' +
                ", wdp_totalWage='" + wdp_totalWage + '\'' +
                ", wdp_normalSalary='" + wdp_normalSalary + '\'' +
                ", wdp_fixedOvertimePay='" + wdp_fixedOvertimePay + '\'' +
                ", wdp_performancePay='" + wdp_performancePay + '\'' +
                ", wdp_confidentialityFee='" + wdp_confidentialityFee + '\'' +
                ", wdp_postAllowance='" + wdp_postAllowance + '\'' +
                ", wdp_overtimePayAndReworkTime='" + wdp_overtimePayAndReworkTime + '\'' +
                ", wdp_lateDeduction='" + wdp_lateDeduction + '\'' +
                ", wdp_leaveDeduction='" + wdp_leaveDeduction + '\'' +
                ", wdp_absentDeduction='" + wdp_absentDeduction + '\'' +
                ", wdp_nightSubsidy='" + wdp_nightSubsidy + '\'' +
                ", wdp_outdoorAndSeasonSubsidy='" + wdp_outdoorAndSeasonSubsidy + '\'' +
                ", wdp_technologyAndSubsidy='" + wdp_technologyAndSubsidy + '\'' +
                ", wdp_mealSubsidy='" + wdp_mealSubsidy + '\'' +
                ", wdp_rewardAndPunishment='" + wdp_rewardAndPunishment + '\'' +
                ", wdp_adjustment='" + wdp_adjustment + '\'' +
                ", wdp_originalSalary='" + wdp_originalSalary + '\'' +
                ", wdp_pensionInsurance='" + wdp_pensionInsurance + '\'' +
                ", wdp_medicalInsurance='" + wdp_medicalInsurance + '\'' +
                ", wdp_unemploymentInsurance='" + wdp_unemploymentInsurance + '\'' +
                ", wdp_majorIllness='" + wdp_majorIllness + '\'' +
                ", wdp_housingProvidentFund='" + wdp_housingProvidentFund + '\'' +
                ", wdp_personalIncomeTax='" + wdp_personalIncomeTax + '\'' +
                ", wdp_highTemperatureSubsidy='" + wdp_highTemperatureSubsidy + '\'' +
                ", wdp_waterAndElectricityDeduction='" + wdp_waterAndElectricityDeduction + '\'' +
                ", wdp_others='" + wdp_others + '\'' +
                ", wdp_realWage='" + realWage + '\'' +
                '}';
    }

}
