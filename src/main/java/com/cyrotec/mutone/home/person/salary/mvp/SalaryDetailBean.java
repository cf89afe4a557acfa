/*
 * Defines one row of the local salarydetailbean table for ORMLite. Each annotated field becomes a
 * column, and ORMLite fills and reads the fields by reflection when a Dao creates or queries rows.
 * Apart from the generated integer key, every value is held as a String, including dates, day
 * counts and money amounts. So the class does no parsing or arithmetic and keeps whatever text it
 * is given. The getters and setters only move values in and out, and toString dumps all fields for
 * logging.
 */
package com.cyrotec.mutone.home.person.salary.mvp;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * The table name is fixed here, so renaming the class does not move the data, while changing this
 * string points ORMLite at a different table. No constructor is declared, so Java supplies the
 * public no-argument one that ORMLite needs to build instances from query results. Adding a
 * constructor with parameters therefore means declaring a no-argument one as well.
 */
@DatabaseTable(tableName = "salarydetailbean")
public class SalaryDetailBean {
    /**
     * generatedId makes the database assign this key on create, and ORMLite then writes the new
     * value back into this field. It is the only column whose value comes from the database rather
     * than the caller.
     */
    @DatabaseField(columnName = "id", generatedId = true)
    private int id;//ormlite 为空时会自动主键自增，无需设置值

    /**
     * wd_id is a separate text column, not the generated key. The annotation sets neither unique
     * nor non-null, so two rows may carry the same wd_id or none at all.
     */
    @DatabaseField(columnName = "wd_id")
    private String wd_id;

    /**
     * Schema names come from columnName, not the field name. Here the column is all lower case
     * while the field is camelCase, so renaming the field leaves the schema alone, but editing
     * columnName stops matching tables already created.
     */
    @DatabaseField(columnName = "wd_gradecode")
    private String wd_gradeCode;

    @DatabaseField(columnName = "wd_name")
    private String wd_name;

    @DatabaseField(columnName = "wd_card")
    private String wd_card;

    /**
     * Dates are stored as plain text in whatever form the caller passes, so sorting or comparing
     * by this column is textual. For example, a month written as 9 sorts after one written as 10,
     * because the character 9 is greater than 1.
     */
    @DatabaseField(columnName = "wd_salarydate")
    private String wd_salaryDate;

    @DatabaseField(columnName = "wd_entrydate")
    private String wd_entryDate;

    /**
     * Money columns from here down are Strings. A value such as 3500.50 is kept exactly as
     * written, and an empty or non-numeric string is stored unchanged because nothing here parses
     * it.
     */
    @DatabaseField(columnName = "wd_normalsalary")
    private String wd_normalSalary;

    @DatabaseField(columnName = "wd_performancePay")
    private String wd_performancePay;

    @DatabaseField(columnName = "wd_skillAllowance")
    private String wd_skillAllowance;

    @DatabaseField(columnName = "wd_confidentialityFee")
    private String wd_confidentialityFee;

    @DatabaseField(columnName = "wd_trafficAllowance")
    private String wd_trafficAllowance;

    @DatabaseField(columnName = "wd_newspaperAndMagazineFee")
    private String wd_newspaperAndMagazineFee;

    @DatabaseField(columnName = "wd_laborInsuranceFee")
    private String wd_laborInsuranceFee;

    @DatabaseField(columnName = "wd_lateArrivals")
    private String wd_lateArrivals;

    @DatabaseField(columnName = "wd_lateDeduction")
    private String wd_lateDeduction;

    /**
     * Day counts are text too, so a value such as 1.5 is kept as given rather than rounded to a
     * whole number.
     */
    @DatabaseField(columnName = "wd_LeaveDays")
    private String wd_LeaveDays;

    @DatabaseField(columnName = "wd_leaveDeduction")
    private String wd_leaveDeduction;

    @DatabaseField(columnName = "wd_absentDays")
    private String wd_absentDays;

    @DatabaseField(columnName = "wd_absentDeduction")
    private String wd_absentDeduction;

    @DatabaseField(columnName = "wd_overtime")
    private String wd_overtime;

    @DatabaseField(columnName = "wd_adjustment")
    private String wd_adjustment;

    /**
     * wd_totalWage is stored as given, not computed from the pay and allowance fields above. It
     * can therefore disagree with their sum unless the caller keeps them consistent.
     */
    @DatabaseField(columnName = "wd_totalWage")
    private String wd_totalWage;

    @DatabaseField(columnName = "wd_pensionInsurance")
    private String wd_pensionInsurance;

    @DatabaseField(columnName = "wd_medicalInsurance")
    private String wd_medicalInsurance;

    @DatabaseField(columnName = "wd_unemploymentInsurance")
    private String wd_unemploymentInsurance;

    @DatabaseField(columnName = "wd_housingProvidentFund")
    private String wd_housingProvidentFund;

    @DatabaseField(columnName = "wd_personalIncomeTax")
    private String wd_personalIncomeTax;

    @DatabaseField(columnName = "wd_mealsAndUtilities")
    private String wd_mealsAndUtilities;

    @DatabaseField(columnName = "wd_others")
    private String wd_others;

    /**
     * wd_realWage is likewise an independent stored value. The class never derives it from
     * wd_totalWage minus the insurance, fund, tax and other deduction columns.
     */
    @DatabaseField(columnName = "wd_realWage")
    private String wd_realWage;


    public int getId() {
        return id;
    }

    /**
     * A Dao update or delete finds the row by this id, so when calling setId by hand the value
     * must equal the key the database generated for that row.
     */
    public void setId(int id) {
        this.id = id;
    }

    public String getWd_id() {
        return wd_id;
    }

    public void setWd_id(String wd_id) {
        this.wd_id = wd_id;
    }

    public String getWd_gradeCode() {
        return wd_gradeCode;
    }

    public void setWd_gradeCode(String wd_gradeCode) {
        this.wd_gradeCode = wd_gradeCode;
    }

    public String getWd_name() {
        return wd_name;
    }

    public void setWd_name(String wd_name) {
        this.wd_name = wd_name;
    }

    public String getWd_card() {
        return wd_card;
    }

    public void setWd_card(String wd_card) {
        this.wd_card = wd_card;
    }

    public String getWd_salaryDate() {
        return wd_salaryDate;
    }

    public void setWd_salaryDate(String wd_salaryDate) {
        this.wd_salaryDate = wd_salaryDate;
    }

    public String getWd_entryDate() {
        return wd_entryDate;
    }

    public void setWd_entryDate(String wd_entryDate) {
        this.wd_entryDate = wd_entryDate;
    }

    public String getWd_normalSalary() {
        return wd_normalSalary;
    }

    public void setWd_normalSalary(String wd_normalSalary) {
        this.wd_normalSalary = wd_normalSalary;
    }

    public String getWd_performancePay() {
        return wd_performancePay;
    }

    public void setWd_performancePay(String wd_performancePay) {
        this.wd_performancePay = wd_performancePay;
    }

    public String getWd_skillAllowance() {
        return wd_skillAllowance;
    }

    public void setWd_skillAllowance(String wd_skillAllowance) {
        this.wd_skillAllowance = wd_skillAllowance;
    }

    public String getWd_confidentialityFee() {
        return wd_confidentialityFee;
    }

    public void setWd_confidentialityFee(String wd_confidentialityFee) {
        this.wd_confidentialityFee = wd_confidentialityFee;
    }

    public String getWd_trafficAllowance() {
        return wd_trafficAllowance;
    }

    public void setWd_trafficAllowance(String wd_trafficAllowance) {
        this.wd_trafficAllowance = wd_trafficAllowance;
    }

    public String getWd_newspaperAndMagazineFee() {
        return wd_newspaperAndMagazineFee;
    }

    public void setWd_newspaperAndMagazineFee(String wd_newspaperAndMagazineFee) {
        this.wd_newspaperAndMagazineFee = wd_newspaperAndMagazineFee;
    }

    public String getWd_laborInsuranceFee() {
        return wd_laborInsuranceFee;
    }

    public void setWd_laborInsuranceFee(String wd_laborInsuranceFee) {
        this.wd_laborInsuranceFee = wd_laborInsuranceFee;
    }

    public String getWd_lateArrivals() {
        return wd_lateArrivals;
    }

    public void setWd_lateArrivals(String wd_lateArrivals) {
        this.wd_lateArrivals = wd_lateArrivals;
    }

    public String getWd_lateDeduction() {
        return wd_lateDeduction;
    }

    public void setWd_lateDeduction(String wd_lateDeduction) {
        this.wd_lateDeduction = wd_lateDeduction;
    }

    public String getWd_LeaveDays() {
        return wd_LeaveDays;
    }

    public void setWd_LeaveDays(String wd_LeaveDays) {
        this.wd_LeaveDays = wd_LeaveDays;
    }

    public String getWd_leaveDeduction() {
        return wd_leaveDeduction;
    }

    public void setWd_leaveDeduction(String wd_leaveDeduction) {
        this.wd_leaveDeduction = wd_leaveDeduction;
    }

    public String getWd_absentDays() {
        return wd_absentDays;
    }

    public void setWd_absentDays(String wd_absentDays) {
        this.wd_absentDays = wd_absentDays;
    }

    public String getWd_absentDeduction() {
        return wd_absentDeduction;
    }

    public void setWd_absentDeduction(String wd_absentDeduction) {
        this.wd_absentDeduction = wd_absentDeduction;
    }

    public String getWd_overtime() {
        return wd_overtime;
    }

    public void setWd_overtime(String wd_overtime) {
        this.wd_overtime = wd_overtime;
    }

    public String getWd_adjustment() {
        return wd_adjustment;
    }

    public void setWd_adjustment(String wd_adjustment) {
        this.wd_adjustment = wd_adjustment;
    }

    public String getWd_totalWage() {
        return wd_totalWage;
    }

    public void setWd_totalWage(String wd_totalWage) {
        this.wd_totalWage = wd_totalWage;
    }

    public String getWd_pensionInsurance() {
        return wd_pensionInsurance;
    }

    public void setWd_pensionInsurance(String wd_pensionInsurance) {
        this.wd_pensionInsurance = wd_pensionInsurance;
    }

    public String getWd_medicalInsurance() {
        return wd_medicalInsurance;
    }

    public void setWd_medicalInsurance(String wd_medicalInsurance) {
        this.wd_medicalInsurance = wd_medicalInsurance;
    }

    public String getWd_unemploymentInsurance() {
        return wd_unemploymentInsurance;
    }

    public void setWd_unemploymentInsurance(String wd_unemploymentInsurance) {
        this.wd_unemploymentInsurance = wd_unemploymentInsurance;
    }

    public String getWd_housingProvidentFund() {
        return wd_housingProvidentFund;
    }

    public void setWd_housingProvidentFund(String wd_housingProvidentFund) {
        this.wd_housingProvidentFund = wd_housingProvidentFund;
    }

    public String getWd_personalIncomeTax() {
        return wd_personalIncomeTax;
    }

    public void setWd_personalIncomeTax(String wd_personalIncomeTax) {
        this.wd_personalIncomeTax = wd_personalIncomeTax;
    }

    public String getWd_mealsAndUtilities() {
        return wd_mealsAndUtilities;
    }

    public void setWd_mealsAndUtilities(String wd_mealsAndUtilities) {
        this.wd_mealsAndUtilities = wd_mealsAndUtilities;
    }

    public String getWd_others() {
        return wd_others;
    }

    public void setWd_others(String wd_others) {
        this.wd_others = wd_others;
    }

    public String getWd_realWage() {
        return wd_realWage;
    }

    public void setWd_realWage(String wd_realWage) {
        this.wd_realWage = wd_realWage;
    }

    /**
     * Builds a one-line dump of every field for logs. String fields are wrapped in single quotes,
     * and a null one prints as the text null, e.g. wd_name='null', while id and wd_id print
     * without quotes.
     */
    @Override
    public String toString() {
        return "SalaryDetailBean{" +
                "id=" + id +
                "wd_id=" + wd_id +
                ", wd_gradeCode='" + wd_gradeCode + '\'' +
                ", wd_name='" + wd_name + '\'' +
                ", wd_card='" + wd_card + '\'' +
                ", wd_salaryDate='" + wd_salaryDate + '\'' +
                ", wd_entryDate='" + wd_entryDate + '\'' +
                ", wd_normalSalary='" + wd_normalSalary + '\'' +
                ", wd_performancePay='" + wd_performancePay + '\'' +
                ", wd_skillAllowance='" + wd_skillAllowance + '\'' +
                ", wd_confidentialityFee='" + wd_confidentialityFee + '\'' +
                ", wd_trafficAllowance='" + wd_trafficAllowance + '\'' +
                ", wd_newspaperAndMagazineFee='" + wd_newspaperAndMagazineFee + '\'' +
                ", wd_laborInsuranceFee='" + wd_laborInsuranceFee + '\'' +
                ", wd_lateArrivals='" + wd_lateArrivals + '\'' +
                ", wd_lateDeduction='" + wd_lateDeduction + '\'' +
                ", wd_LeaveDays='" + wd_LeaveDays + '\'' +
                ", wd_leaveDeduction='" + wd_leaveDeduction + '\'' +
                ", wd_absentDays='" + wd_absentDays + '\'' +
                ", wd_absentDeduction='" + wd_absentDeduction + '\'' +
                ", wd_overtime='" + wd_overtime + '\'' +
                ", wd_adjustment='" + wd_adjustment + '\'' +
                ", wd_totalWage='" + wd_totalWage + '\'' +
                ", wd_pensionInsurance='" + wd_pensionInsurance + '\'' +
                ", wd_medicalInsurance='" + wd_medicalInsurance + '\'' +
                ", wd_unemploymentInsurance='" + wd_unemploymentInsurance + '\'' +
                ", wd_housingProvidentFund='" + wd_housingProvidentFund + '\'' +
                ", wd_personalIncomeTax='" + wd_personalIncomeTax + '\'' +
                ", wd_mealsAndUtilities='" + wd_mealsAndUtilities + '\'' +
                ", wd_others='" + wd_others + '\'' +
                ", wd_realWage='" + wd_realWage + '\'' +
                '}';
    }
}
