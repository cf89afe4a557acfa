/*
 * Holds one page of car payment records: paging counters plus the list of entries on that page,
 * each an ItemsEntity. Fields are set and read only through plain accessors, with no checks and no
 * derived values. The counters agree with each other and with the list only if whatever fills them
 * sets them that way.
 */
package com.cyrotec.mutone.home.person.carpayrecord.mvp;

import java.util.List;

public class CarPayRecordBean {

    /**
     * Index of this page exactly as the setter received it; nothing here fixes whether counting
     * starts at zero or one.
     */
    private int pageIndex;
    private int pageSize;
    private int totalCount;
    /**
     * Stored as given, not computed from totalCount and pageSize: 45 records at 20 per page would
     * need 3 here, but only if the producer sets it so.
     */
    private int totalPages;
    /**
     * These two flags are independent of pageIndex and totalPages, and no code here keeps them
     * consistent.
     */
    private boolean hasPreviousPage;
    private boolean hasNextPage;
    /**
     * Stays null until setItems is called, so readers of getItems must allow for null as well as
     * for an empty list.
     */
    private List<ItemsEntity> items;

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }

    public void setHasPreviousPage(boolean hasPreviousPage) {
        this.hasPreviousPage = hasPreviousPage;
    }

    public void setHasNextPage(boolean hasNextPage) {
        this.hasNextPage = hasNextPage;
    }

    /**
     * Keeps a reference to the passed list, not a copy, so later changes to that list show through
     * getItems.
     */
    public void setItems(List<ItemsEntity> items) {
        this.items = items;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public boolean isHasPreviousPage() {
        return hasPreviousPage;
    }

    public boolean isHasNextPage() {
        return hasNextPage;
    }

    public List<ItemsEntity> getItems() {
        return items;
    }

    /**
     * One payment entry. Amounts appear both as a String (pbaiMoney) and as an int (payMoney), and
     * every date is kept as an unparsed string.
     */
    public static class ItemsEntity {

        private String costKindDesc;
        private String commBill;
        private String pbaiMoney;
        private int ppiId;
        private int payMoney;
        private String plateNumber;
        private boolean ismonthcard;
        private String effectiveDate;
        private String maturityDate;
        private String createtime;

        public String getCommBill() {
            return commBill;
        }

        public void setCommBill(String commBill) {
            this.commBill = commBill;
        }

        public String getCostKindDesc() {
            return costKindDesc;
        }

        public void setCostKindDesc(String costKindDesc) {
            this.costKindDesc = costKindDesc;
        }


        public String getPbaiMoney() {
            return pbaiMoney;
        }

        public void setPbaiMoney(String pbaiMoney) {
            this.pbaiMoney = pbaiMoney;
        }

        public void setPpiId(int ppiId) {
            this.ppiId = ppiId;
        }

        public void setPayMoney(int payMoney) {
            this.payMoney = payMoney;
        }

        public void setPlateNumber(String plateNumber) {
            this.plateNumber = plateNumber;
        }

        public void setIsmonthcard(boolean ismonthcard) {
            this.ismonthcard = ismonthcard;
        }

        public void setEffectiveDate(String effectiveDate) {
            this.effectiveDate = effectiveDate;
        }

        public void setMaturityDate(String maturityDate) {
            this.maturityDate = maturityDate;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public int getPpiId() {
            return ppiId;
        }

        public int getPayMoney() {
            return payMoney;
        }

        public String getPlateNumber() {
            return plateNumber;
        }

        public boolean isIsmonthcard() {
            return ismonthcard;
        }

        public String getEffectiveDate() {
            return effectiveDate;
        }

        public String getMaturityDate() {
            return maturityDate;
        }

        public String getCreatetime() {
            return createtime;
        }
    }
}
