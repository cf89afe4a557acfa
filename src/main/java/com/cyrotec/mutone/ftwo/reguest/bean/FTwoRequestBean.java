/*
 * Carries a full expense application with typed fields: ints for ids and counts, doubles for
 * money, Strings for text, plus workflow routing data and two lists of child rows. Static nested
 * types form its tree: WorkFlowOutPutDtoBean holds LwaBean entries, each with ActionsBean items
 * and a map of LinesBean lists, while AnnexListBean and AskForAuditorListBean are the child rows.
 * Data moves only through setters and getters; no method validates, totals or links the parent to
 * its children, so a value such as AliCode must be set on each object separately. Only AnnexList
 * is created up front, and every other reference field starts null.
 */
package com.cyrotec.mutone.ftwo.reguest.bean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 添加出差申请请求实体
 *
 */

public class FTwoRequestBean {

    /**
     * wfProcInstId : 0
     * approvalOpinion : null
     * AliCode : new
     * CompanyId : 1
     * CompanyName : null
     * DepartmentId : 252
     * DepartmentName : null
     * CenterId : 2
     * CenterName : null
     * GradeCode : 1005
     * Name : null
     * Post : null
     * Reason : 3
     * TravelNum : 4
     * DocumentNum : 5
     * Airfare : 6.0
     * CarBoatFare : 6.0
     * LocalTransport : 6.0
     * HotelExpense : 6.0
     * TravelAllowance : 6.0
     * Entertainment : 6.0
     * OtherExpense : 6.0
     * CateringFare : 6.0
     * TotalMoney : 6.0
     * IntersectionPoint : 7.0
     * Currency : 8.0
     * ExchangeRate : 9.0
     * ResultMoney : 10.0
     * Remark : 22
     * AccountName : 11
     * AccounNo : 22
     * AccountBank : 33
     * BorrowMoney : 44.0
     * OffsetMoney : 55.0
     * ShouldReturn : 66.0
     * PayAmount : 77.0
     * AliState : 88
     * FormId : 315
     * AnnexList : []
     */

    private int WfProcInstId;
    /**
     * Plain text with no length or content check; null until setApprovalOpinion runs.
     */
    private String ApprovalOpinion;
    /**
     * Nested routing state, named with a lowercase first letter unlike the fields around it; it
     * stays null until setWorkFlowOutPutDto runs, so a reader of getWorkFlowOutPutDto().getLwa()
     * must check both levels for null.
     */
    private WorkFlowOutPutDtoBean workFlowOutPutDto;
    private String AliCode;
    /**
     * Ids here are int, whereas FTwoInitialInfoBean types the same names as Object, so an unset id
     * reads 0; moving values from that bean into this one needs a cast or parse per field, which
     * this class does not do.
     */
    private int CompanyId;
    private String CompanyName;
    private int DepartmentId;
    private String DepartmentName;
    private int CenterId;
    private String CenterName;
    private String GradeCode;
    private String Name;
    private String Post;
    private String Reason;
    /**
     * TravelNum and DocumentNum are counts held as int, defaulting to 0; negative values are
     * accepted because the setters check nothing.
     */
    private int TravelNum;
    private int DocumentNum;
    /**
     * Cost items are doubles defaulting to 0.0, and TotalMoney is a separate field, not their sum;
     * for example, setting Airfare to 6.0 and HotelExpense to 6.0 leaves getTotalMoney() at 0.0
     * until setTotalMoney is called.
     */
    private double Airfare;
    private double CarBoatFare;
    private double LocalTransport;
    private double HotelExpense;
    private double TravelAllowance;
    private double Entertainment;
    private double OtherExpense;
    private double CateringFare;
    private double TotalMoney;
    private String IntersectionPoint;
    /**
     * Currency is text while ExchangeRate and ResultMoney are doubles; no method applies the rate,
     * so ResultMoney keeps whatever was last set.
     */
    private String Currency;
    private double ExchangeRate;
    private double ResultMoney;
    private String Remark;
    private String AccountName;
    private String AccounNo;
    private String AccountBank;
    /**
     * BorrowMoney, OffsetMoney, ShouldReturn and PayAmount are independent doubles; nothing here
     * derives ShouldReturn or PayAmount from the others, so callers must keep them consistent.
     */
    private double BorrowMoney;
    private double OffsetMoney;
    private double ShouldReturn;
    private double PayAmount;
    /**
     * An int state code with 0 as its default; the class gives its values no meaning and accepts
     * any int.
     */
    private int AliState;
    /**
     * Defaults to 0 on a new bean, so a request built without setFormId carries 0 here.
     */
    private int FormId;

    /**
     * Starts empty, as the sample sends it: the uploaded files and the cached ones are added to it.
     */
    private List<AnnexListBean> AnnexList = new ArrayList<>();
    /**
     * Unlike AnnexList, this list is not pre-created, so getAskForAuditorList returns null until a
     * list is set; a caller adding auditors must create and set a list first.
     */
    private List<AskForAuditorListBean> AskForAuditorList;

    public String getAliCode() {
        return AliCode;
    }

    public void setAliCode(String AliCode) {
        this.AliCode = AliCode;
    }

    public int getCompanyId() {
        return CompanyId;
    }

    public void setCompanyId(int CompanyId) {
        this.CompanyId = CompanyId;
    }

    public String getCompanyName() {
        return CompanyName;
    }

    public void setCompanyName(String CompanyName) {
        this.CompanyName = CompanyName;
    }

    public int getDepartmentId() {
        return DepartmentId;
    }

    public void setDepartmentId(int DepartmentId) {
        this.DepartmentId = DepartmentId;
    }

    public String getDepartmentName() {
        return DepartmentName;
    }

    public void setDepartmentName(String DepartmentName) {
        this.DepartmentName = DepartmentName;
    }

    public int getCenterId() {
        return CenterId;
    }

    public void setCenterId(int CenterId) {
        this.CenterId = CenterId;
    }

    public String getCenterName() {
        return CenterName;
    }

    public void setCenterName(String CenterName) {
        this.CenterName = CenterName;
    }

    public String getGradeCode() {
        return GradeCode;
    }

    public void setGradeCode(String GradeCode) {
        this.GradeCode = GradeCode;
    }

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public String getPost() {
        return Post;
    }

    public void setPost(String Post) {
        this.Post = Post;
    }

    public String getReason() {
        return Reason;
    }

    public void setReason(String Reason) {
        this.Reason = Reason;
    }

    public int getTravelNum() {
        return TravelNum;
    }

    public void setTravelNum(int TravelNum) {
        this.TravelNum = TravelNum;
    }

    public int getDocumentNum() {
        return DocumentNum;
    }

    public void setDocumentNum(int DocumentNum) {
        this.DocumentNum = DocumentNum;
    }

    public double getAirfare() {
        return Airfare;
    }

    public void setAirfare(double Airfare) {
        this.Airfare = Airfare;
    }

    public double getCarBoatFare() {
        return CarBoatFare;
    }

    public void setCarBoatFare(double CarBoatFare) {
        this.CarBoatFare = CarBoatFare;
    }

    public double getLocalTransport() {
        return LocalTransport;
    }

    public void setLocalTransport(double LocalTransport) {
        this.LocalTransport = LocalTransport;
    }

    public double getHotelExpense() {
        return HotelExpense;
    }

    public void setHotelExpense(double HotelExpense) {
        this.HotelExpense = HotelExpense;
    }

    public double getTravelAllowance() {
        return TravelAllowance;
    }

    public void setTravelAllowance(double TravelAllowance) {
        this.TravelAllowance = TravelAllowance;
    }

    public double getCateringFare() {
        return CateringFare;
    }

    public void setCateringFare(double CateringFare) {
        this.CateringFare = CateringFare;
    }

    public double getEntertainment() {
        return Entertainment;
    }

    public void setEntertainment(double Entertainment) {
        this.Entertainment = Entertainment;
    }

    public double getOtherExpense() {
        return OtherExpense;
    }

    public void setOtherExpense(double OtherExpense) {
        this.OtherExpense = OtherExpense;
    }

    public double getTotalMoney() {
        return TotalMoney;
    }

    public void setTotalMoney(double TotalMoney) {
        this.TotalMoney = TotalMoney;
    }

    public String getIntersectionPoint() {
        return IntersectionPoint;
    }

    public void setIntersectionPoint(String IntersectionPoint) {
        this.IntersectionPoint = IntersectionPoint;
    }

    public String getCurrency() {
        return Currency;
    }

    public void setCurrency(String Currency) {
        this.Currency = Currency;
    }

    public double getExchangeRate() {
        return ExchangeRate;
    }

    public void setExchangeRate(double ExchangeRate) {
        this.ExchangeRate = ExchangeRate;
    }

    public double getResultMoney() {
        return ResultMoney;
    }

    public void setResultMoney(double ResultMoney) {
        this.ResultMoney = ResultMoney;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String Remark) {
        this.Remark = Remark;
    }

    public String getAccountName() {
        return AccountName;
    }

    public void setAccountName(String AccountName) {
        this.AccountName = AccountName;
    }

    public String getAccounNo() {
        return AccounNo;
    }

    public void setAccounNo(String AccounNo) {
        this.AccounNo = AccounNo;
    }

    public String getAccountBank() {
        return AccountBank;
    }

    public void setAccountBank(String AccountBank) {
        this.AccountBank = AccountBank;
    }

    public double getBorrowMoney() {
        return BorrowMoney;
    }

    public void setBorrowMoney(double BorrowMoney) {
        this.BorrowMoney = BorrowMoney;
    }

    public double getOffsetMoney() {
        return OffsetMoney;
    }

    public void setOffsetMoney(double OffsetMoney) {
        this.OffsetMoney = OffsetMoney;
    }

    public double getShouldReturn() {
        return ShouldReturn;
    }

    public void setShouldReturn(double ShouldReturn) {
        this.ShouldReturn = ShouldReturn;
    }

    public double getPayAmount() {
        return PayAmount;
    }

    public void setPayAmount(double PayAmount) {
        this.PayAmount = PayAmount;
    }

    public int getAliState() {
        return AliState;
    }

    public void setAliState(int AliState) {
        this.AliState = AliState;
    }

    public int getFormId() {
        return FormId;
    }

    public void setFormId(int FormId) {
        this.FormId = FormId;
    }

    /**
     * Returns 0 on a new bean, since the int field is never initialised elsewhere in this class.
     */
    public int getWfProcInstId() {
        return WfProcInstId;
    }

    /**
     * Assigns without this. because the lowercase w makes the parameter a different name from the
     * field; renaming the parameter to WfProcInstId would make the line assign the parameter to
     * itself and leave the field unchanged.
     */
    public void setWfProcInstId(int wfProcInstId) {
        WfProcInstId = wfProcInstId;
    }

    public String getApprovalOpinion() {
        return ApprovalOpinion;
    }

    /**
     * Relies on the same case difference as setWfProcInstId; keep the parameter name distinct from
     * ApprovalOpinion, or add this., when editing.
     */
    public void setApprovalOpinion(String approvalOpinion) {
        ApprovalOpinion = approvalOpinion;
    }

    public WorkFlowOutPutDtoBean getWorkFlowOutPutDto() {
        return workFlowOutPutDto;
    }

    public void setWorkFlowOutPutDto(WorkFlowOutPutDtoBean workFlowOutPutDto) {
        this.workFlowOutPutDto = workFlowOutPutDto;
    }

    /**
     * Returns the live list, not a copy, so add calls made through this getter change what the
     * bean holds; after setAnnexList(null) it returns null and such calls throw
     * NullPointerException.
     */
    public List<AnnexListBean> getAnnexList() {
        return AnnexList;
    }

    /**
     * Replaces the pre-created empty list with the caller's reference, so later changes the caller
     * makes to that list show up in this bean.
     */
    public void setAnnexList(List<AnnexListBean> AnnexList) {
        this.AnnexList = AnnexList;
    }

    public List<AskForAuditorListBean> getAskForAuditorList() {
        return AskForAuditorList;
    }

    public void setAskForAuditorList(List<AskForAuditorListBean> AskForAuditorList) {
        this.AskForAuditorList = AskForAuditorList;
    }

    /**
     * Has the same six activity and next-user fields as FTwoGetWorkFlowMsgBean plus the lwa list;
     * the two are separate types with no shared parent, so one cannot be passed where the other is
     * expected and values must be copied field by field.
     */
    public static class WorkFlowOutPutDtoBean {
        /**
         * CurrentActivityId : 85
         * CurrentActivityName : 待发送
         * ActivityId : 85
         * ActivityName : 待发送
         * NextUserId : 11280
         * NextUserName :
         * lwa : [{"Id":417,"Name":"wwww","Number":"wwww","Actions":[{"ActionName":"同意","ToActivity":null},{"ActionName":"拒绝","ToActivity":null}],"Lines":{"Ok":[{"Id":811,"ActionName":"同意","FromId":"91","ToId":"92","ActionId":502}],"No":[{"Id":812,"ActionName":"拒绝","FromId":"91","ToId":"93","ActionId":503}]}}]
         */

        private int CurrentActivityId;
        private String CurrentActivityName;
        private int ActivityId;
        private String ActivityName;
        private int NextUserId;
        private String NextUserName;
        /**
         * Null until set; with the sample above, it would hold one LwaBean with Id 417, two
         * ActionsBean items and a Lines map keyed Ok and No.
         */
        private List<LwaBean> lwa;

        public int getCurrentActivityId() {
            return CurrentActivityId;
        }

        public void setCurrentActivityId(int CurrentActivityId) {
            this.CurrentActivityId = CurrentActivityId;
        }

        public String getCurrentActivityName() {
            return CurrentActivityName;
        }

        public void setCurrentActivityName(String CurrentActivityName) {
            this.CurrentActivityName = CurrentActivityName;
        }

        public int getActivityId() {
            return ActivityId;
        }

        public void setActivityId(int ActivityId) {
            this.ActivityId = ActivityId;
        }

        public String getActivityName() {
            return ActivityName;
        }

        public void setActivityName(String ActivityName) {
            this.ActivityName = ActivityName;
        }

        public int getNextUserId() {
            return NextUserId;
        }

        public void setNextUserId(int NextUserId) {
            this.NextUserId = NextUserId;
        }

        public String getNextUserName() {
            return NextUserName;
        }

        public void setNextUserName(String NextUserName) {
            this.NextUserName = NextUserName;
        }

        public List<LwaBean> getLwa() {
            return lwa;
        }

        public void setLwa(List<LwaBean> lwa) {
            this.lwa = lwa;
        }

        /**
         * Static, so it is created as new FTwoRequestBean.WorkFlowOutPutDtoBean.LwaBean() without
         * any outer instance; it groups a step's Actions list with its Lines map.
         */
        public static class LwaBean {
            /**
             * Id : 417
             * Name : wwww
             * Number : wwww
             * Actions : [{"ActionName":"同意","ToActivity":null},{"ActionName":"拒绝","ToActivity":null}]
             * Lines : {"Ok":[{"Id":811,"ActionName":"同意","FromId":"91","ToId":"92","ActionId":502}],"No":[{"Id":812,"ActionName":"拒绝","FromId":"91","ToId":"93","ActionId":503}]}
             */

            private int Id;
            private String Name;
            private String Number;
            private List<ActionsBean> Actions;
            /**
             * Keyed by strings such as the sample's Ok and No, each mapping to a list of
             * LinesBean; the map type allows any key, and Map.get on an absent key returns null.
             * Traced on the sample, Lines.get("Ok") gives one LinesBean with Id 811, FromId "91",
             * ToId "92" and ActionId 502.
             */
            private Map<String, List<LinesBean>> Lines;

            public int getId() {
                return Id;
            }

            public void setId(int Id) {
                this.Id = Id;
            }

            public String getName() {
                return Name;
            }

            public void setName(String Name) {
                this.Name = Name;
            }

            public String getNumber() {
                return Number;
            }

            public void setNumber(String Number) {
                this.Number = Number;
            }

            public List<ActionsBean> getActions() {
                return Actions;
            }

            public void setActions(List<ActionsBean> Actions) {
                this.Actions = Actions;
            }

            /**
             * Returns the stored map itself, so entries put through this getter change the bean;
             * it is null until setLines runs.
             */
            public Map<String, List<LinesBean>> getLines() {
                return Lines;
            }

            public void setLines(Map<String, List<LinesBean>> Lines) {
                this.Lines = Lines;
            }

            /**
             * One action entry: a name plus ToActivity typed Object, which accepts null, as in the
             * sample, or any other value without conversion.
             */
            public static class ActionsBean {
                /**
                 * ActionName : 同意
                 * ToActivity : null
                 */

                private String ActionName;
                private Object ToActivity;

                public String getActionName() {
                    return ActionName;
                }

                public void setActionName(String ActionName) {
                    this.ActionName = ActionName;
                }

                public Object getToActivity() {
                    return ToActivity;
                }

                public void setToActivity(Object ToActivity) {
                    this.ToActivity = ToActivity;
                }
            }

            /**
             * One line entry; Id and ActionId are ints while FromId and ToId are Strings, so the
             * two kinds of id cannot be compared directly.
             */
            public static class LinesBean {
                /**
                 * Id : 811
                 * ActionName : 同意
                 * FromId : 91
                 * ToId : 92
                 * ActionId : 502
                 */

                private int Id;
                private String ActionName;
                /**
                 * To match an int id against FromId or ToId, convert one side, e.g.
                 * String.valueOf(91).equals(getFromId()); == on Strings compares references, not
                 * text.
                 */
                private String FromId;
                private String ToId;
                private int ActionId;

                public int getId() {
                    return Id;
                }

                public void setId(int Id) {
                    this.Id = Id;
                }

                public String getActionName() {
                    return ActionName;
                }

                public void setActionName(String ActionName) {
                    this.ActionName = ActionName;
                }

                public String getFromId() {
                    return FromId;
                }

                public void setFromId(String FromId) {
                    this.FromId = FromId;
                }

                public String getToId() {
                    return ToId;
                }

                public void setToId(String ToId) {
                    this.ToId = ToId;
                }

                public int getActionId() {
                    return ActionId;
                }

                public void setActionId(int ActionId) {
                    this.ActionId = ActionId;
                }
            }
        }
    }

    /**
     * One attachment row with its own AliCode, which is not filled from the parent's, so each row
     * needs setAliCode if it should carry that value; created as new
     * FTwoRequestBean.AnnexListBean().
     */
    public static class AnnexListBean {
        private String AliCode;
        private String AnnexName;
        private String AnnexLink;
        /**
         * Remark :
         * ThisType : 0
         * AnnexType : 1
         * AnnexSize : 1
         */

        private String Remark;
        /**
         * ThisType and AnnexType are ints defaulting to 0, while AnnexSize is a String, so a size
         * stays text and is neither checked nor parsed here.
         */
        private int ThisType;
        private int AnnexType;
        private String AnnexSize;

        public String getAliCode() {
            return AliCode;
        }

        /**
         * Like the other setters in this class, the parameter differs from the field only by case,
         * which is what lets the bare assignment reach the field.
         */
        public void setAliCode(String aliCode) {
            AliCode = aliCode;
        }

        public String getAnnexName() {
            return AnnexName;
        }

        public void setAnnexName(String annexName) {
            AnnexName = annexName;
        }

        public String getAnnexLink() {
            return AnnexLink;
        }

        public void setAnnexLink(String annexLink) {
            AnnexLink = annexLink;
        }

        public String getRemark() {
            return Remark;
        }

        public void setRemark(String remark) {
            Remark = remark;
        }

        public int getThisType() {
            return ThisType;
        }

        public void setThisType(int thisType) {
            ThisType = thisType;
        }

        public int getAnnexType() {
            return AnnexType;
        }

        public void setAnnexType(int annexType) {
            AnnexType = annexType;
        }

        public String getAnnexSize() {
            return AnnexSize;
        }

        public void setAnnexSize(String annexSize) {
            AnnexSize = annexSize;
        }
    }

    /**
     * One auditor row with ids as int, names and times as String and one boolean; none of its
     * setters check ranges or formats.
     */
    public static class AskForAuditorListBean {
        private int AuditEbiId;
        private String AuditEbiName;
        private int AuditEdiId;
        private String AuditEdiName;
        private int AuditorType;
        private String AuditPost;
        /**
         * An int defaulting to 0; nothing here orders rows by it, so the list keeps whatever order
         * the caller built.
         */
        private int AuditStep;
        private String AuditContent;
        private String Remark;
        private String AuditCode;
        private int CreateUserId;
        private String GradeCode;
        private String CreateUserName;
        private int CreateCompanyId;
        private String CreateCompanyName;
        private int CreateDepartId;
        private String CreateDepartName;
        /**
         * CreateTime and ApproveTime are plain Strings; the class neither parses nor formats them,
         * so any format the caller sets is kept as is.
         */
        private String CreateTime;
        /**
         * Primitive boolean, false on a new row, read through isAuditState.
         */
        private boolean AuditState;
        private String ApproveTime;
        private String AuditName;
        /**
         * Separate from FTwoRequestBean's own AliCode; nothing copies one into the other.
         */
        private String AliCode;

        public String getAliCode() {
            return AliCode;
        }

        public void setAliCode(String aliCode) {
            AliCode = aliCode;
        }

        public String getAuditCode() {
            return AuditCode;
        }

        public void setAuditCode(String auditCode) {
            AuditCode = auditCode;
        }

        public String getAuditName() {
            return AuditName;
        }

        public void setAuditName(String auditName) {
            AuditName = auditName;
        }

        public boolean isAuditState() {
            return AuditState;
        }

        public void setAuditState(boolean auditState) {
            AuditState = auditState;
        }

        public int getAuditEbiId() {
            return AuditEbiId;
        }

        public void setAuditEbiId(int AuditEbiId) {
            this.AuditEbiId = AuditEbiId;
        }

        public String getAuditEbiName() {
            return AuditEbiName;
        }

        public void setAuditEbiName(String AuditEbiName) {
            this.AuditEbiName = AuditEbiName;
        }

        public int getAuditEdiId() {
            return AuditEdiId;
        }

        public void setAuditEdiId(int AuditEdiId) {
            this.AuditEdiId = AuditEdiId;
        }

        public String getAuditEdiName() {
            return AuditEdiName;
        }

        public void setAuditEdiName(String AuditEdiName) {
            this.AuditEdiName = AuditEdiName;
        }

        public String getAuditPost() {
            return AuditPost;
        }

        public void setAuditPost(String AuditPost) {
            this.AuditPost = AuditPost;
        }

        public int getAuditStep() {
            return AuditStep;
        }

        public void setAuditStep(int AuditStep) {
            this.AuditStep = AuditStep;
        }

        public String getAuditContent() {
            return AuditContent;
        }

        public void setAuditContent(String AuditContent) {
            this.AuditContent = AuditContent;
        }

        public String getRemark() {
            return Remark;
        }

        public void setRemark(String Remark) {
            this.Remark = Remark;
        }

        public String getApproveTime() {
            return ApproveTime;
        }

        public void setApproveTime(String ApproveTime) {
            this.ApproveTime = ApproveTime;
        }

        public int getCreateUserId() {
            return CreateUserId;
        }

        public void setCreateUserId(int CreateUserId) {
            this.CreateUserId = CreateUserId;
        }

        public String getGradeCode() {
            return GradeCode;
        }

        public void setGradeCode(String GradeCode) {
            this.GradeCode = GradeCode;
        }

        public String getCreateUserName() {
            return CreateUserName;
        }

        public void setCreateUserName(String CreateUserName) {
            this.CreateUserName = CreateUserName;
        }

        public int getCreateCompanyId() {
            return CreateCompanyId;
        }

        public void setCreateCompanyId(int CreateCompanyId) {
            this.CreateCompanyId = CreateCompanyId;
        }

        public String getCreateCompanyName() {
            return CreateCompanyName;
        }

        public void setCreateCompanyName(String CreateCompanyName) {
            this.CreateCompanyName = CreateCompanyName;
        }

        public int getCreateDepartId() {
            return CreateDepartId;
        }

        public void setCreateDepartId(int CreateDepartId) {
            this.CreateDepartId = CreateDepartId;
        }

        public String getCreateDepartName() {
            return CreateDepartName;
        }

        public void setCreateDepartName(String CreateDepartName) {
            this.CreateDepartName = CreateDepartName;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public int getAuditorType() {
            return AuditorType;
        }

        /**
         * Uses the bare-assignment form, which works only because the parameter auditorType
         * differs in case from the field AuditorType.
         */
        public void setAuditorType(int auditorType) {
            AuditorType = auditorType;
        }
    }
}
