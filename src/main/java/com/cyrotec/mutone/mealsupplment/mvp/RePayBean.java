/*
 * Plain mutable holder for one trade record, read and written only through getter and setter
 * pairs, with no checks or derived values. Each integer type code (application, can, no and repay
 * reimbursement types) sits beside a separate String name field. The two halves are set
 * independently, so nothing here keeps a code and its name in step. Only the check flag has an
 * initial value; every other field starts at 0, 0.0f or null until its setter runs.
 */
package com.cyrotec.mutone.mealsupplment.mvp;

public class RePayBean {

    private int Id;
    /**
     * Selection state kept with the record data rather than in a separate list; it starts
     * unselected and changes only through setCheck.
     */
    private boolean check = false;
    private String PbaiBill;
    private String Createtime;
    /**
     * Stored as float, so the getter can return fractional amounts.
     */
    private float TradeMoney;
    private String CostCommname;
    private int AppReimType;
    private String AppReimTypeName;
    private int CanReimType;
    private String CanReimTypeName;
    private int NoReimType;
    private String NoReimTypeName;
    private int RepayType;
    private String RepayTypeName;
    /**
     * Same float storage as TradeMoney; the name is kept as spelled because the accessors below
     * use it.
     */
    private float RepayMoeny;
    private int MealType;
    private int PbaiType;
    private String EpiCode;
    private String TradeTime;
    private String Remark;

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    /**
     * The accessor spells the name with a lower-case b, so callers must use
     * getPbaibill/setPbaibill, not getPbaiBill.
     */
    public String getPbaibill() {
        return PbaiBill;
    }

    public void setPbaibill(String pbaibill) {
        PbaiBill = pbaibill;
    }

    public String getCreatetime() {
        return Createtime;
    }

    public void setCreatetime(String createtime) {
        Createtime = createtime;
    }

    public float getTrademoney() {
        return TradeMoney;
    }

    /**
     * The int argument is widened to the float field, so 12 is stored and later returned as 12.0f.
     */
    public void setTrademoney(int trademoney) {
        TradeMoney = trademoney;
    }

    public String getCostcommname() {
        return CostCommname;
    }

    public void setCostcommname(String costcommname) {
        CostCommname = costcommname;
    }

    public int getAppreimtype() {
        return AppReimType;
    }

    public void setAppreimtype(int appreimtype) {
        AppReimType = appreimtype;
    }

    public String getAppreimtypename() {
        return AppReimTypeName;
    }

    public void setAppreimtypename(String appreimtypename) {
        AppReimTypeName = appreimtypename;
    }

    public int getCanreimtype() {
        return CanReimType;
    }

    public void setCanreimtype(int canreimtype) {
        CanReimType = canreimtype;
    }

    public String getCanreimtypename() {
        return CanReimTypeName;
    }

    public void setCanreimtypename(String canreimtypename) {
        CanReimTypeName = canreimtypename;
    }

    public int getNoreimtype() {
        return NoReimType;
    }

    public void setNoreimtype(int noreimtype) {
        NoReimType = noreimtype;
    }

    public String getNoreimtypename() {
        return NoReimTypeName;
    }

    public void setNoreimtypename(String noreimtypename) {
        NoReimTypeName = noreimtypename;
    }

    public int getRepaytype() {
        return RepayType;
    }

    public void setRepaytype(int repaytype) {
        RepayType = repaytype;
    }

    public String getRepaytypename() {
        return RepayTypeName;
    }

    public void setRepaytypename(String repaytypename) {
        RepayTypeName = repaytypename;
    }

    public float getRepaymoeny() {
        return RepayMoeny;
    }

    /**
     * The int argument is widened into the float field the same way, so 50 comes back from
     * getRepaymoeny as 50.0f.
     */
    public void setRepaymoeny(int repaymoeny) {
        RepayMoeny = repaymoeny;
    }

    public int getMealtype() {
        return MealType;
    }

    public void setMealtype(int mealtype) {
        MealType = mealtype;
    }

    public int getPbaitype() {
        return PbaiType;
    }

    public void setPbaitype(int pbaitype) {
        PbaiType = pbaitype;
    }

    public String getEpicode() {
        return EpiCode;
    }

    public void setEpicode(String epicode) {
        EpiCode = epicode;
    }

    public String getTradetime() {
        return TradeTime;
    }

    public void setTradetime(String tradetime) {
        TradeTime = tradetime;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }
}
