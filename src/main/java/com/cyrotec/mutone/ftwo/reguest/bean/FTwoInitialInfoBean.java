/*
 * Holds one expense-form record as a flat set of properties: applicant and organisation, cost
 * items and totals, currency, payee account, advance and settlement amounts, and approval data.
 * All but four properties (Id, AliCode, AliState, IsApproveUser) are typed Object, so a setter
 * accepts any value, including null, and a reader must check the runtime type before treating it
 * as a number or as text. No method computes anything: every getter returns exactly what its
 * setter last stored, or the Java default on a new instance.
 */
package com.cyrotec.mutone.ftwo.reguest.bean;

/**
 *
 * 添加出差申请页面初始信息的请求实体
 */

public class FTwoInitialInfoBean {

    /**
     * Id : 0
     * AliCode : undefined
     * CompanyId : null
     * CompanyName : null
     * DepartmentId : null
     * DepartmentName : null
     * CenterId : null
     * CenterName : null
     * GradeCode : null
     * Name : null
     * Post : null
     * Reason : null
     * TravelNum : null
     * DocumentNum : null
     * Airfare : null
     * CarBoatFare : null
     * LocalTransport : null
     * HotelExpense : null
     * TravelAllowance : null
     * CateringFare : null
     * Entertainment : null
     * OtherExpense : null
     * TotalMoney : null
     * IntersectionPoint : null
     * Currency : null
     * ExchangeRate : null
     * ResultMoney : null
     * Remark : null
     * AccountName : null
     * AccounNo : null
     * AccountBank : null
     * BorrowMoney : null
     * OffsetMoney : null
     * ShouldReturn : null
     * PayAmount : null
     * AliState : 0
     * CreateDate : null
     * CreateTime : null
     * lwf_ProcessApproveHistory : null
     * IsApproveUser : false
     * AnnexList : null
     * AskForAuditorList : null
     */

    private int Id;
    /**
     * Null on a new instance, so a freshly constructed bean differs from the sample above, which
     * shows text in this field; set it explicitly when a value is required.
     */
    private String AliCode;
    /**
     * Object, as is every field from here through PayAmount: the setter stores a number, a string,
     * a map or null alike, and the getter returns that same reference, so check with instanceof
     * before casting.
     */
    private Object CompanyId;
    private Object CompanyName;
    private Object DepartmentId;
    private Object DepartmentName;
    private Object CenterId;
    private Object CenterName;
    private Object GradeCode;
    private Object Name;
    private Object Post;
    private Object Reason;
    private Object TravelNum;
    private Object DocumentNum;
    private Object Airfare;
    private Object CarBoatFare;
    private Object LocalTransport;
    private Object HotelExpense;
    private Object TravelAllowance;
    private Object CateringFare;
    private Object Entertainment;
    private Object OtherExpense;
    /**
     * Stored as given; nothing here adds up Airfare through OtherExpense, so keeping this total in
     * step with the cost items is up to whoever calls setTotalMoney.
     */
    private Object TotalMoney;
    private Object IntersectionPoint;
    private Object Currency;
    /**
     * Not applied by any method: ResultMoney is not derived from TotalMoney and this rate, and
     * holds whatever was last set.
     */
    private Object ExchangeRate;
    private Object ResultMoney;
    private Object Remark;
    private Object AccountName;
    private Object AccounNo;
    private Object AccountBank;
    /**
     * BorrowMoney, OffsetMoney, ShouldReturn and PayAmount are stored independently; none of them
     * is computed from the others here.
     */
    private Object BorrowMoney;
    private Object OffsetMoney;
    private Object ShouldReturn;
    private Object PayAmount;
    /**
     * Primitive int, so it starts at 0 and can never be null; a bean where this was never set
     * cannot be told apart from one set to 0, which is the value the sample shows.
     */
    private int AliState;
    private Object CreateDate;
    private Object CreateTime;
    private Object lwf_ProcessApproveHistory;
    /**
     * Primitive boolean, false until set, which already matches the sample; its getter is
     * isIsApproveUser because the boolean is prefix goes in front of a field name that itself
     * begins with Is.
     */
    private boolean IsApproveUser;
    /**
     * Object rather than a typed list, and not pre-created, so it stays null until setAnnexList
     * runs, and a caller reading it must cast to whatever collection type was stored.
     */
    private Object AnnexList;
    private Object AskForAuditorList;

    /**
     * Returns 0 until setId runs; as a primitive it cannot signal an absent id the way the Object
     * fields can with null.
     */
    public int getId() {
        return Id;
    }

    public void setId(int Id) {
        this.Id = Id;
    }

    public String getAliCode() {
        return AliCode;
    }

    public void setAliCode(String AliCode) {
        this.AliCode = AliCode;
    }

    public Object getCompanyName() {
        return CompanyName;
    }

    public void setCompanyName(Object CompanyName) {
        this.CompanyName = CompanyName;
    }

    public Object getCompanyId() {
        return CompanyId;
    }

    public void setCompanyId(Object CompanyId) {
        this.CompanyId = CompanyId;
    }

    public Object getDepartmentName() {
        return DepartmentName;
    }

    public void setDepartmentName(Object DepartmentName) {
        this.DepartmentName = DepartmentName;
    }

    public Object getDepartmentId() {
        return DepartmentId;
    }

    public void setDepartmentId(Object DepartmentId) {
        this.DepartmentId = DepartmentId;
    }

    public Object getCenterName() {
        return CenterName;
    }

    public void setCenterName(Object CenterName) {
        this.CenterName = CenterName;
    }

    public Object getCenterId() {
        return CenterId;
    }

    public void setCenterId(Object CenterId) {
        this.CenterId = CenterId;
    }

    public Object getGradeCode() {
        return GradeCode;
    }

    public void setGradeCode(Object GradeCode) {
        this.GradeCode = GradeCode;
    }

    public Object getName() {
        return Name;
    }

    public void setName(Object Name) {
        this.Name = Name;
    }

    public Object getPost() {
        return Post;
    }

    public void setPost(Object Post) {
        this.Post = Post;
    }

    public Object getReason() {
        return Reason;
    }

    public void setReason(Object Reason) {
        this.Reason = Reason;
    }

    public Object getTravelNum() {
        return TravelNum;
    }

    public void setTravelNum(Object TravelNum) {
        this.TravelNum = TravelNum;
    }

    public Object getDocumentNum() {
        return DocumentNum;
    }

    public void setDocumentNum(Object DocumentNum) {
        this.DocumentNum = DocumentNum;
    }

    public Object getAirfare() {
        return Airfare;
    }

    public void setAirfare(Object Airfare) {
        this.Airfare = Airfare;
    }

    public Object getCarBoatFare() {
        return CarBoatFare;
    }

    public void setCarBoatFare(Object CarBoatFare) {
        this.CarBoatFare = CarBoatFare;
    }

    public Object getLocalTransport() {
        return LocalTransport;
    }

    public void setLocalTransport(Object LocalTransport) {
        this.LocalTransport = LocalTransport;
    }

    public Object getHotelExpense() {
        return HotelExpense;
    }

    public void setHotelExpense(Object HotelExpense) {
        this.HotelExpense = HotelExpense;
    }

    public Object getTravelAllowance() {
        return TravelAllowance;
    }

    public void setTravelAllowance(Object TravelAllowance) {
        this.TravelAllowance = TravelAllowance;
    }

    public Object getCateringFare() {
        return CateringFare;
    }

    public void setCateringFare(Object CateringFare) {
        this.CateringFare = CateringFare;
    }

    public Object getEntertainment() {
        return Entertainment;
    }

    public void setEntertainment(Object Entertainment) {
        this.Entertainment = Entertainment;
    }

    public Object getOtherExpense() {
        return OtherExpense;
    }

    public void setOtherExpense(Object OtherExpense) {
        this.OtherExpense = OtherExpense;
    }

    public Object getTotalMoney() {
        return TotalMoney;
    }

    public void setTotalMoney(Object TotalMoney) {
        this.TotalMoney = TotalMoney;
    }

    public Object getIntersectionPoint() {
        return IntersectionPoint;
    }

    public void setIntersectionPoint(Object IntersectionPoint) {
        this.IntersectionPoint = IntersectionPoint;
    }

    public Object getCurrency() {
        return Currency;
    }

    public void setCurrency(Object Currency) {
        this.Currency = Currency;
    }

    public Object getExchangeRate() {
        return ExchangeRate;
    }

    public void setExchangeRate(Object ExchangeRate) {
        this.ExchangeRate = ExchangeRate;
    }

    public Object getResultMoney() {
        return ResultMoney;
    }

    public void setResultMoney(Object ResultMoney) {
        this.ResultMoney = ResultMoney;
    }

    public Object getRemark() {
        return Remark;
    }

    public void setRemark(Object Remark) {
        this.Remark = Remark;
    }

    public Object getAccountName() {
        return AccountName;
    }

    public void setAccountName(Object AccountName) {
        this.AccountName = AccountName;
    }

    public Object getAccounNo() {
        return AccounNo;
    }

    public void setAccounNo(Object AccounNo) {
        this.AccounNo = AccounNo;
    }

    public Object getAccountBank() {
        return AccountBank;
    }

    public void setAccountBank(Object AccountBank) {
        this.AccountBank = AccountBank;
    }

    public Object getBorrowMoney() {
        return BorrowMoney;
    }

    public void setBorrowMoney(Object BorrowMoney) {
        this.BorrowMoney = BorrowMoney;
    }

    public Object getOffsetMoney() {
        return OffsetMoney;
    }

    public void setOffsetMoney(Object OffsetMoney) {
        this.OffsetMoney = OffsetMoney;
    }

    public Object getShouldReturn() {
        return ShouldReturn;
    }

    public void setShouldReturn(Object ShouldReturn) {
        this.ShouldReturn = ShouldReturn;
    }

    public Object getPayAmount() {
        return PayAmount;
    }

    public void setPayAmount(Object PayAmount) {
        this.PayAmount = PayAmount;
    }

    public int getAliState() {
        return AliState;
    }

    /**
     * Accepts any int; no range or set of allowed state values is enforced here.
     */
    public void setAliState(int AliState) {
        this.AliState = AliState;
    }

    public Object getCreateDate() {
        return CreateDate;
    }

    /**
     * CreateDate and CreateTime are separate Object fields that nothing combines or parses, so the
     * stored values keep whatever form the caller gave them.
     */
    public void setCreateDate(Object CreateDate) {
        this.CreateDate = CreateDate;
    }

    public Object getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(Object CreateTime) {
        this.CreateTime = CreateTime;
    }

    public boolean isIsApproveUser() {
        return IsApproveUser;
    }

    public void setIsApproveUser(boolean IsApproveUser) {
        this.IsApproveUser = IsApproveUser;
    }

    public Object getAnnexList() {
        return AnnexList;
    }

    public void setAnnexList(Object AnnexList) {
        this.AnnexList = AnnexList;
    }

    public Object getAskForAuditorList() {
        return AskForAuditorList;
    }

    /**
     * Stores the reference as passed without copying, so later changes the caller makes to that
     * object are visible through getAskForAuditorList.
     */
    public void setAskForAuditorList(Object AskForAuditorList) {
        this.AskForAuditorList = AskForAuditorList;
    }

    /**
     * Placed after the other accessors rather than beside CreateTime; only the first letter after
     * get is capitalised, giving getLwf_ProcessApproveHistory for the field
     * lwf_ProcessApproveHistory.
     */
    public Object getLwf_ProcessApproveHistory() {
        return lwf_ProcessApproveHistory;
    }

    public void setLwf_ProcessApproveHistory(Object lwf_ProcessApproveHistory) {
        this.lwf_ProcessApproveHistory = lwf_ProcessApproveHistory;
    }
}
