/*
 * Pairs a card type with a count; CardListFragment shows that count on its add button and hides
 * the button when the count is zero.
 */
package com.cyrotec.mutone.homecard.homecardlist.mvp;

public class QuotasBean {

    int cardType;
    int number;

    public int getCardType() {
        return cardType;
    }

    public void setCardType(int cardType) {
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
    }
}
