/*
 * Stores one contact as a Realm object: ids, name, avatar URL, company, department, phones, email
 * and the index used to group and sort lists. Each public getter and setter goes through a
 * realmGet$ or realmSet$ method instead of the field, so a Realm proxy subclass can redirect reads
 * and writes to stored data. On a plain instance these methods just read and write the fields. Two
 * contacts are equal when they are the same object or have the same eeiid.
 */
package com.cyrotec.mutone.contact.extra;

import android.text.TextUtils;

import io.realm.RealmObject;
import io.realm.ContactModelRealmProxyInterface;

/**
 * Implementing ContactModelRealmProxyInterface requires a realmGet$/realmSet$ pair for each field
 * below.
 */
public class ContactModel extends RealmObject implements ContactModelRealmProxyInterface{

    /**
     * The public methods never touch these fields directly; every access passes through the realm
     * accessors at the end of the class.
     */
    private String login_id;
    private int ebiId;
    private String headUrl;
    private String uliEaseid;
    private String name;
    private String company;
    private String department;
    private String eeiIdcard;
    private String phone;
    /**
     * 短号
     */
    private String shortPhone;
    /**
     * Shown after the name in the adapters and used as the second sort key.
     */
    private String jobNumber;
    private String email;
    private String vacancy;
    private boolean common;
    /**
     * Grouping key: ContactAdapter prints it as a section header and ContactComparator sorts on it
     * first, so both need it non-null.
     */
    private String index;
    /**
     * The identity that equals compares.
     */
    private String eeiid;

    /**
     * Reads through realmGet$ rather than the field, so a managed proxy can supply the stored
     * value.
     */
    public String getLogin_id() {
        return realmGet$login_id();
    }

    /**
     * Writes take the same route through realmSet$.
     */
    public void setLogin_id(String login_id) {
        realmSet$login_id(login_id);
    }

    public int getEbiId() {
        return realmGet$ebiId();
    }

    public void setEbiId(int ebiId) {
        realmSet$ebiId(ebiId);
    }

    /**
     * Loaded into avatars by Glide, with the default photo shown when loading fails.
     */
    public String getHeadUrl() {
        return realmGet$headUrl();
    }

    public void setHeadUrl(String headUrl) {
        realmSet$headUrl(headUrl);
    }

    public String getName() {
        return realmGet$name();
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    /**
     * The adapters show the company and department joined by "-".
     */
    public String getCompany() {
        return realmGet$company();
    }

    public void setCompany(String company) {
        realmSet$company(company);
    }

    public String getDepartment() {
        return realmGet$department();
    }

    public void setDepartment(String department) {
        realmSet$department(department);
    }

    /**
     * Shown in the phone_txt view of contact rows.
     */
    public String getPhone() {
        return realmGet$phone();
    }

    public void setPhone(String phone) {
        realmSet$phone(phone);
    }

    public String getShortPhone() {
        return realmGet$shortPhone();
    }

    public void setShortPhone(String shortPhone) {
        realmSet$shortPhone(shortPhone);
    }

    public String getJobNumber() {
        return realmGet$jobNumber();
    }

    public void setJobNumber(String jobNumber) {
        realmSet$jobNumber(jobNumber);
    }

    public String getEmail() {
        return realmGet$email();
    }

    public void setEmail(String email) {
        realmSet$email(email);
    }

    public String getVacancy() {
        return realmGet$vacancy();
    }

    public void setVacancy(String vacancy) {
        realmSet$vacancy(vacancy);
    }

    public boolean isCommon() {
        return realmGet$common();
    }

    public void setCommon(boolean common) {
        realmSet$common(common);
    }

    public String getUliEaseid() {
        return realmGet$uliEaseid();
    }

    public void setUliEaseid(String uliEaseid) {
        realmSet$uliEaseid(uliEaseid);
    }

    /**
     * Read by ContactAdapter and SelectContactAdapter to compare neighbouring rows.
     */
    public String getIndex() {
        return realmGet$index();
    }

    public void setIndex(String index) {
        realmSet$index(index);
    }

    public String getEeiid() {
        return realmGet$eeiid();
    }

    public void setEeiid(String eeiid) {
        realmSet$eeiid(eeiid);
    }

    public String getEeiIdcard() {
        return realmGet$eeiIdcard();
    }

    public void setEeiIdcard(String eeiIdcard) {
        realmSet$eeiIdcard(eeiIdcard);
    }

    /**
     * Example: two separate objects with eeiid "E1" are equal. TextUtils.equals also treats two
     * null values as equal, so two contacts without an eeiid compare equal too.
     */
    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ContactModel)) {
            return false;
        }
        ContactModel contactModel = (ContactModel) o;
        return this == contactModel?true:TextUtils.equals(this.getEeiid(),contactModel.getEeiid());

    }

    /**
     * Plain field reads required by the proxy interface; on an unmanaged object the public getters
     * end here.
     */
    @Override
    public boolean realmGet$common() {
        return common;
    }

    @Override
    public String realmGet$company() {
        return company;
    }

    @Override
    public String realmGet$department() {
        return department;
    }

    @Override
    public int realmGet$ebiId() {
        return ebiId;
    }

    @Override
    public String realmGet$eeiIdcard() {
        return eeiIdcard;
    }

    @Override
    public String realmGet$eeiid() {
        return eeiid;
    }

    @Override
    public String realmGet$email() {
        return email;
    }

    @Override
    public String realmGet$headUrl() {
        return headUrl;
    }

    @Override
    public String realmGet$index() {
        return index;
    }

    @Override
    public String realmGet$jobNumber() {
        return jobNumber;
    }

    @Override
    public String realmGet$login_id() {
        return login_id;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public String realmGet$phone() {
        return phone;
    }

    @Override
    public String realmGet$shortPhone() {
        return shortPhone;
    }

    @Override
    public String realmGet$uliEaseid() {
        return uliEaseid;
    }

    @Override
    public String realmGet$vacancy() {
        return vacancy;
    }

    /**
     * The public setters delegate to these; on an unmanaged object they only assign the field.
     */
    @Override
    public void realmSet$common(boolean common) {
        this.common = common;
    }

    @Override
    public void realmSet$company(String company) {
        this.company = company;
    }

    @Override
    public void realmSet$department(String department) {
        this.department = department;
    }

    @Override
    public void realmSet$ebiId(int ebiId) {
        this.ebiId = ebiId;
    }

    @Override
    public void realmSet$eeiIdcard(String eeiIdcard) {
        this.eeiIdcard = eeiIdcard;
    }

    @Override
    public void realmSet$eeiid(String eeiid) {
        this.eeiid = eeiid;
    }

    @Override
    public void realmSet$email(String email) {
        this.email = email;
    }

    @Override
    public void realmSet$headUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    @Override
    public void realmSet$index(String index) {
        this.index = index;
    }

    @Override
    public void realmSet$jobNumber(String jobNumber) {
        this.jobNumber = jobNumber;
    }

    @Override
    public void realmSet$login_id(String login_id) {
        this.login_id = login_id;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$phone(String phone) {
        this.phone = phone;
    }

    @Override
    public void realmSet$shortPhone(String shortPhone) {
        this.shortPhone = shortPhone;
    }

    @Override
    public void realmSet$uliEaseid(String uliEaseid) {
        this.uliEaseid = uliEaseid;
    }

    @Override
    public void realmSet$vacancy(String vacancy) {
        this.vacancy = vacancy;
    }
}
