/*
 * Carries one contact's profile between screens as a Parcelable: twelve strings and two ints,
 * written and read in the same fixed order. Identity rests only on eeiId, through equals and
 * hashCode, so lists and sets treat two objects with the same eeiId as one contact even when their
 * other fields differ. Every field has a plain getter and setter, nothing is validated, and any
 * string field may be null.
 */
package com.cyrotec.mutone.contact.extra;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A contact handed between screens (the contact picker's result "contact_select", approvers,
 * receivers); two are the same contact when their eeiId is the same.
 */
public class ContactParcelable implements Parcelable {
    /**
     * The only key for equals and hashCode. If it is left null, this contact equals every other
     * contact whose eeiId is null.
     */
    private String eeiId;
    private String name;
    private String headUrl;
    private String jobNumber;
    private String company;
    private String department;
    private String phone;
    private String shortPhone;
    private String email;
    private String uliEaseid;
    private String vacancy;
    private String card;
    /**
     * An int, so when unset it reads back as 0 rather than null.
     */
    private int ebiId;
    /**
     * 审核人类型: 0 会签, 1 审核 (set by the request screens that pick approvers)
     */
    private int type;

    /**
     * Empty constructor for building a contact with the setters; all strings start as null and
     * both ints as 0.
     */
    public ContactParcelable() {
    }

    public String getEeiId() {
        return eeiId;
    }

    public void setEeiId(String eeiId) {
        this.eeiId = eeiId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public String getJobNumber() {
        return jobNumber;
    }

    public void setJobNumber(String jobNumber) {
        this.jobNumber = jobNumber;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getDepartment() {
        return department;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getShortPhone() {
        return shortPhone;
    }

    public void setShortPhone(String shortPhone) {
        this.shortPhone = shortPhone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getUliEaseid() {
        return uliEaseid;
    }

    public void setUliEaseid(String uliEaseid) {
        this.uliEaseid = uliEaseid;
    }

    public String getVacancy() {
        return vacancy;
    }

    public void setVacancy(String vacancy) {
        this.vacancy = vacancy;
    }

    public String getCard() {
        return card;
    }

    public void setCard(String card) {
        this.card = card;
    }

    public int getEbiId() {
        return ebiId;
    }

    public void setEbiId(int ebiId) {
        this.ebiId = ebiId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Compares only eeiId. For example, a contact with eeiId "12" and name "A" equals one with
     * eeiId "12" and name "B", so List.contains and remove treat them as the same entry.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ContactParcelable)) return false;
        String other = ((ContactParcelable) o).eeiId;
        return eeiId == null ? other == null : eeiId.equals(other);
    }

    @Override
    public int hashCode() {
        // Uses the same single key as equals, so equal contacts hash alike. A null eeiId hashes to
        // 0, which matches two null keys being equal.
        return eeiId == null ? 0 : eeiId.hashCode();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the twelve strings first, then ebiId and type. The Parcel constructor must read in
     * exactly this order, and a new field has to be added at the same position in both.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(eeiId);
        dest.writeString(name);
        dest.writeString(headUrl);
        dest.writeString(jobNumber);
        dest.writeString(company);
        dest.writeString(department);
        dest.writeString(phone);
        dest.writeString(shortPhone);
        dest.writeString(email);
        dest.writeString(uliEaseid);
        dest.writeString(vacancy);
        dest.writeString(card);
        dest.writeInt(ebiId);
        dest.writeInt(type);
    }

    /**
     * Reads in the same order writeToParcel writes; one step out of line shifts every later value
     * into the wrong field.
     */
    protected ContactParcelable(Parcel in) {
        eeiId = in.readString();
        name = in.readString();
        headUrl = in.readString();
        jobNumber = in.readString();
        company = in.readString();
        department = in.readString();
        phone = in.readString();
        shortPhone = in.readString();
        email = in.readString();
        uliEaseid = in.readString();
        vacancy = in.readString();
        card = in.readString();
        ebiId = in.readInt();
        type = in.readInt();
    }

    /**
     * Android looks up this static field by the name CREATOR to rebuild contacts from a Parcel.
     */
    public static final Creator<ContactParcelable> CREATOR = new Creator<ContactParcelable>() {
        @Override
        public ContactParcelable createFromParcel(Parcel source) {
            return new ContactParcelable(source);
        }

        @Override
        public ContactParcelable[] newArray(int size) {
            return new ContactParcelable[size];
        }
    };
}
