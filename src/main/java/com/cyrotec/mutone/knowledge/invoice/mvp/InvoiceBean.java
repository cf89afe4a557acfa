/*
 * Plain data holder for the invoice response: a list of companies, each with six text fields shown
 * to a user who asks for an invoice.
 */
package com.cyrotec.mutone.knowledge.invoice.mvp;

import java.util.List;

/**
 * The company invoice details to give when asking for an invoice.
 */
public class InvoiceBean {

    /**
     * Null when the body has no list. The presenter replaces that with an empty list before the
     * view sees it.
     */
    private List<ItemsBean> items;

    public List<ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    /**
     * One company: name, tax number, address, phone, bank and account.
     */
    public static class ItemsBean {
        /**
         * All six fields are strings kept exactly as received, with no parsing or formatting. Any
         * of them is null when the body leaves it out, so a view that shows them must allow for
         * null.
         */
        private String companyname;
        private String payCode;
        private String address;
        private String phone;
        private String banknameAndcode;
        private String bankAccount;

        public String getCompanyname() {
            return companyname;
        }

        public void setCompanyname(String companyname) {
            this.companyname = companyname;
        }

        public String getPayCode() {
            return payCode;
        }

        public void setPayCode(String payCode) {
            this.payCode = payCode;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getBanknameAndcode() {
            return banknameAndcode;
        }

        public void setBanknameAndcode(String banknameAndcode) {
            this.banknameAndcode = banknameAndcode;
        }

        public String getBankAccount() {
            return bankAccount;
        }

        public void setBankAccount(String bankAccount) {
            this.bankAccount = bankAccount;
        }
    }
}
