/*
 * Shape of a repayment request: one cost kind code plus a list of trades, where each trade carries
 * a trade number and an amount.
 */
package com.cyrotec.mutone.mealsupplment.mvp;

import java.util.List;

public class RepaymentRequestBean {

    private int costKind;
    /**
     * Stored and returned as the same list reference, so later changes made by the caller show
     * here; null until setTradeList runs.
     */
    private List<TradeEntity> tradeList;

    public int getCostKind() {
        return costKind;
    }

    public void setCostKind(int costKind) {
        this.costKind = costKind;
    }

    public List<TradeEntity> getTradeList() {
        return tradeList;
    }

    public void setTradeList(List<TradeEntity> tradeList) {
        this.tradeList = tradeList;
    }

    /**
     * Static nested class, so a trade entry can be built without an enclosing
     * RepaymentRequestBean.
     */
    public static class TradeEntity {

        private String tradeNo;
        private float tradeAmount;

        public String getTradeNo() {
            return tradeNo;
        }

        public void setTradeNo(String tradeNo) {
            this.tradeNo = tradeNo;
        }

        public float getTradeAmount() {
            return tradeAmount;
        }

        public void setTradeAmount(float tradeAmount) {
            this.tradeAmount = tradeAmount;
        }
    }
}
