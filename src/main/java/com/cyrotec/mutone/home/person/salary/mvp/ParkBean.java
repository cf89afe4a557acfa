package com.cyrotec.mutone.home.person.salary.mvp;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * The table name is fixed here, so renaming the class does not change the table ORMLite creates or
 * queries. ORMLite builds instances through the implicit no-argument constructor, so adding a
 * constructor with parameters would also need an explicit no-argument one.
 */
@DatabaseTable(tableName = "ParkBean")
public class ParkBean {

    /**
     * generatedId makes the database assign this key on insert, and ORMLite writes the assigned
     * value back into the field after create. A fresh object therefore holds 0 until it is saved.
     */
    @DatabaseField(generatedId = true, columnName = "id")
    private int id;
    /**
     * Unlike the integer identifiers around it, this id is stored as text, so comparing it with
     * wdp_w_id or wdp_userId needs a conversion first.
     */
    @DatabaseField(columnName = "wdp_id")
    private String wdp_id;
    /**
     * Primitive int columns default to 0 when never set, and ORMLite stores that 0 rather than
     * null, so an unset identifier looks the same as a real value of 0.
     */
    @DatabaseField(columnName = "wdp_w_id")
    private int wdp_w_id;
    @DatabaseField(columnName = "wdp_userId")
    private int wdp_userId;
    /**
     * The column and field lack the wdp_ prefix that the accessors use. ORMLite maps columns from
     * the fields, not the accessor names, so queries must use "gradeCode". The same holds for
     * name, EEI_IDCARD, salaryDate and realWage below.
     */
    @DatabaseField(columnName = "gradeCode")
    private String gradeCode;
    /**
     * Read and written through getWdp_name and setWdp_name, but the column is "name".
     */
    @DatabaseField(columnName = "name")
    private String name;
    @DatabaseField(columnName = "EEI_IDCARD")
    private String EEI_IDCARD;
    /**
     * The only integer among the three wdp_EBI_ columns. FullName and Name beside it are
     * independent text fields with no link kept between them.
     */
    @DatabaseField(columnName = "wdp_EBI_ID")
    private int wdp_EBI_ID;
    @DatabaseField(columnName = "wdp_EBI_FullName")
    private String wdp_EBI_FullName;
    @DatabaseField(columnName = "wdp_EBI_Name")
    private String wdp_EBI_Name;
    /**
     * Dates are kept as text, so sorting or comparing rows by this column follows string order.
     * That matches date order only if every value uses the same fixed-width format.
     */
    @DatabaseField(columnName = "wdp_publishDate")
    private String wdp_publishDate;
    @DatabaseField(columnName = "wdp_firstLevelDepartment")
    private String wdp_firstLevelDepartment;
    @DatabaseField(columnName = "wdp_jobAllowance")
    private String wdp_jobAllowance;
    /**
     * This and every amount column after it are Strings. The class does no arithmetic, range or
     * format check, so a caller that adds or compares amounts must parse them first and handle
     * null, empty or non-numeric text itself.
     */
    @DatabaseField(columnName = "wdp_totalWage")
    private String wdp_totalWage;
    @DatabaseField(columnName = "wdp_normalSalary")
    private String wdp_normalSalary;
    @DatabaseField(columnName = "wdp_fixedOvertimePay")
    private String wdp_fixedOvertimePay;
    @DatabaseField(columnName = "wdp_performancePay")
    private String wdp_performancePay;
    @DatabaseField(columnName = "wdp_confidentialityFee")
    private String wdp_confidentialityFee;
    @DatabaseField(columnName = "wdp_postAllowance")
    private String wdp_postAllowance;
    @DatabaseField(columnName = "wdp_overtimePayAndReworkTime")
    private String wdp_overtimePayAndReworkTime;
    @DatabaseField(columnName = "wdp_lateDeduction")
    private String wdp_lateDeduction;
    @DatabaseField(columnName = "wdp_leaveDeduction")
    private String wdp_leaveDeduction;
    @DatabaseField(columnName = "wdp_absentDeduction")
    private String wdp_absentDeduction;
    @DatabaseField(columnName = "wdp_nightSubsidy")
    private String wdp_nightSubsidy;
    @DatabaseField(columnName = "wdp_outdoorAndSeasonSubsidy")
    private String wdp_outdoorAndSeasonSubsidy;
    @DatabaseField(columnName = "wdp_technologyAndSubsidy")
    private String wdp_technologyAndSubsidy;
    @DatabaseField(columnName = "wdp_mealSubsidy")
    private String wdp_mealSubsidy;
    @DatabaseField(columnName = "wdp_rewardAndPunishment")
    private String wdp_rewardAndPunishment;
    @DatabaseField(columnName = "wdp_adjustment")
    private String wdp_adjustment;
    @DatabaseField(columnName = "wdp_originalSalary")
    private String wdp_originalSalary;
    @DatabaseField(columnName = "wdp_pensionInsurance")
    private String wdp_pensionInsurance;
    @DatabaseField(columnName = "wdp_medicalInsurance")
    private String wdp_medicalInsurance;
    @DatabaseField(columnName = "wdp_unemploymentInsurance")
    private String wdp_unemploymentInsurance;
    @DatabaseField(columnName = "wdp_majorIllness")
    private String wdp_majorIllness;
    @DatabaseField(columnName = "wdp_housingProvidentFund")
    private String wdp_housingProvidentFund;
    @DatabaseField(columnName = "wdp_personalIncomeTax")
    private String wdp_personalIncomeTax;
    @DatabaseField(columnName = "wdp_highTemperatureSubsidy")
    private String wdp_highTemperatureSubsidy;
    @DatabaseField(columnName = "wdp_waterAndElectricityDeduction")
    private String wdp_waterAndElectricityDeduction;
    @DatabaseField(columnName = "wdp_others")
    private String wdp_others;
    /**
     * Declared last among the columns, yet toString prints it right after wdp_publishDate. Field
     * order here decides nothing about the table layout that a maintainer should rely on.
     */
    @DatabaseField(columnName = "salaryDate")
    private String salaryDate;
    /**
     * Net pay as stored text. Nothing in this class derives it from wdp_totalWage and the
     * deduction fields.
     */
    @DatabaseField(columnName = "realWage")
    private String realWage;

    /**
     * Returns 0 for an object that has not yet been created in the database, since the key is
     * assigned only on insert.
     */
    public int getId() {
        return id;
    }

    /**
     * The database assigns the generated key on create, so a value set here before insert is not
     * what the new row receives. On an existing object it selects which row an ORMLite update or
     * delete by id touches.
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
     * Accessor names carry the wdp_ prefix while the field is gradeCode, so searching the code by
     * column name will not find these methods.
     */
    public String getWdp_gradeCode() {
        return gradeCode;
    }

    public void setWdp_gradeCode(String wdp_gradeCode) {
        this.gradeCode = wdp_gradeCode;
    }

    /**
     * Its matching setter, setWdp_name, sits further down after the job-allowance accessors.
     * Member order has no effect on the mapping.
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

    public void setWdp_name(String wdp_name) {
        this.name = wdp_name;
    }

    public String getWdp_EEI_IDCARD() {
        return EEI_IDCARD;
    }

    public void setWdp_EEI_IDCARD(String wdp_EEI_IDCARD) {
        this.EEI_IDCARD = wdp_EEI_IDCARD;
    }

    /**
     * Returns 0 when the value was never set, as with the other int columns.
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

    /**
     * Returns the date text exactly as stored, with no parsing.
     */
    public String getWdp_publishDate() {
        return wdp_publishDate;
    }

    public void setWdp_publishDate(String wdp_publishDate) {
        this.wdp_publishDate = wdp_publishDate;
    }

    public String getWdp_totalWage() {
        return wdp_totalWage;
    }

    /**
     * Stores the text as given. No other amount field is adjusted to match, so totals and their
     * parts can disagree if callers set them separately.
     */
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

    /**
     * Kept alongside wdp_normalSalary and wdp_totalWage as a separate text value. This class
     * relates none of the three to the others.
     */
    public void setWdp_originalSalary(String wdp_originalSalary) {
        this.wdp_originalSalary = wdp_originalSalary;
    }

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

    /**
     * Null when the row never had this column filled, since String columns have no default here.
     */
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

    /**
     * A free catch-all text column, returned as stored.
     */
    public String getWdp_others() {
        return wdp_others;
    }

    public void setWdp_others(String wdp_others) {
        this.wdp_others = wdp_others;
    }

    /**
     * Reads the realWage column, not a wdp_realWage one, and returns the stored text as is. It is
     * not computed from totalWage or the deductions, so keeping them consistent is up to whoever
     * sets them.
     */
    public String getWdp_realWage() {
        return realWage;
    }

    public void setWdp_realWage(String realWage) {
        this.realWage = realWage;
    }

    public String getWdp_salaryDate() {
        return salaryDate;
    }

    /**
     * Writes the salaryDate column. The parameter and field drop the wdp_ prefix that the method
     * name carries.
     */
    public void setWdp_salaryDate(String salaryDate) {
        this.salaryDate = salaryDate;
    }

    /**
     * Builds the line by plain string concatenation, so a null text field prints as the word null.
     * For example, a bean with only id 3 and name "A" starts ParkBean{id=3, wdp_id=null,
     * wdp_w_id=0, wdp_userId=0, wdp_gradeCode='null', wdp_name='A'.
     */
    @Override
    public String toString() {
        // Labels use the wdp_ form even for the unprefixed columns such as name and realWage, so
        // logged labels do not match column names. Text values are wrapped in single quotes except
        // wdp_id. The ID-card text is included along with every other field.
        return "ParkBean{" +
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
