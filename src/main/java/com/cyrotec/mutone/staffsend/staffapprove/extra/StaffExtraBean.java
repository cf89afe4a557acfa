/*
 * Collects the extra fields a staff application form fills in. These are the original and new
 * company, center, department and position, each kept as a display name with a matching id, plus
 * start and end dates, a day count, a reason, a note and the chosen approver contacts. Screens set
 * fields one by one and can reset a name and its id together with the clear methods. They then
 * call checkData, which stops at the first missing value and shows a Toast through the stored
 * Context, and contactTrunJson turns the approvers into JSON through ApproverConverter.
 */
package com.cyrotec.mutone.staffsend.staffapprove.extra;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.contact.extra.ContactParcelable;
import com.cyrotec.mutone.utils.validation.ApproverConverter;

import java.util.ArrayList;

/**
 * @Description 用于需要额外填写的数据
 */

public class StaffExtraBean {

    /**
     * Each name and its id are separate fields, and the setters do not keep them in step, so a
     * caller that sets a name must also set its id. Only the clear methods reset both at once.
     */
    private String oldCompany;
    private String oldCompanyId;
    private String newCompany;
    private String newCompanyId;
    private String oldCenter;
    private String oldCenterId;
    private String oldDepartment;
    private String oldDepartmentId;
    private String oldPositon;
    private String oldPositonId;
    private String newCenter;
    private String newCenterId;
    private String newDepartment;
    private String newDepartmentId;
    private String newPositon;
    private String newPositonId;
    private String startDate;
    private String endDate;
    /**
     * The day count is kept as text, and checkData only tests it for emptiness. It does not check
     * that it is a number or that it matches the two dates.
     */
    private String days;
    private String reason;
    /**
     * Optional note text that checkData never tests.
     */
    private String instro;
    /**
     * The approvers picked for the request. checkData rejects both null and an empty list.
     */
    private ArrayList<ContactParcelable> listContacts;

    /**
     * Used only to show the Toasts in checkData, so it must be a Context that can show a Toast.
     */
    private Context context;

    public StaffExtraBean(Context context){
        this.context = context;
    }

    /**
     * 清空原中心
     */
    public void clearOldCenter(){

        // The name and id are cleared together, so neither is left set without the other.
        oldCenter = null;
        oldCenterId = null;
    }

    /**
     * 清空原网点
     */
    public void clearOldDepartment(){
        oldDepartment = null;
        oldDepartmentId = null;
    }

    /**
     * 清空原职位
     */
    public void clearOldPostion(){
        // Clears the id and the name of the original position together, as the other clear methods
        // do for their pairs.
        oldPositonId = null;
        oldPositon = null;
    }

    /**
     * 清空现中心
     */
    public  void clearNewCenter(){

        newCenter = null;
        newCenterId = null;
    }

    /**
     * 清空现网点
     */
    public void clearNewDepartment(){

        newDepartment = null;
        newDepartmentId = null;
    }

    /**
     * 清空现职位
     */
    public  void clearNewPostion(){
        newPositonId = null;
        newPositon = null;
    }

    public String getOldPositonId() {
        return oldPositonId;
    }

    public void setOldPositonId(String oldPositonId) {
        this.oldPositonId = oldPositonId;
    }

    public String getNewPositonId() {
        return newPositonId;
    }

    public void setNewPositonId(String newPositonId) {
        this.newPositonId = newPositonId;
    }

    public String getOldCompany() {
        return oldCompany;
    }

    public void setOldCompany(String oldCompany) {
        this.oldCompany = oldCompany;
    }

    public String getNewCompany() {
        return newCompany;
    }

    public void setNewCompany(String newCompany) {
        this.newCompany = newCompany;
    }

    public String getOldCenter() {
        return oldCenter;
    }

    public void setOldCenter(String oldCenter) {
        this.oldCenter = oldCenter;
    }

    public String getOldDepartment() {
        return oldDepartment;
    }

    public void setOldDepartment(String oldDepartment) {
        this.oldDepartment = oldDepartment;
    }

    public String getOldPositon() {
        return oldPositon;
    }

    public void setOldPositon(String oldPositon) {
        this.oldPositon = oldPositon;
    }

    public String getNewCenter() {
        return newCenter;
    }

    public void setNewCenter(String newCenter) {
        this.newCenter = newCenter;
    }

    public String getNewDepartment() {
        return newDepartment;
    }

    public void setNewDepartment(String newDepartment) {
        this.newDepartment = newDepartment;
    }

    public String getNewPositon() {
        return newPositon;
    }

    public void setNewPositon(String newPositon) {
        this.newPositon = newPositon;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getDays() {
        return days;
    }

    public void setDays(String days) {
        this.days = days;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getInstro() {
        return instro;
    }

    public void setInstro(String instro) {
        this.instro = instro;
    }

    public String getOldCompanyId() {
        return oldCompanyId;
    }

    public void setOldCompanyId(String oldCompanyId) {
        this.oldCompanyId = oldCompanyId;
    }

    public String getNewCompanyId() {
        return newCompanyId;
    }

    public void setNewCompanyId(String newCompanyId) {
        this.newCompanyId = newCompanyId;
    }

    public String getOldCenterId() {
        return oldCenterId;
    }

    public void setOldCenterId(String oldCenterId) {
        this.oldCenterId = oldCenterId;
    }

    public String getOldDepartmentId() {
        return oldDepartmentId;
    }

    public void setOldDepartmentId(String oldDepartmentId) {
        this.oldDepartmentId = oldDepartmentId;
    }

    public String getNewCenterId() {
        return newCenterId;
    }

    public void setNewCenterId(String newCenterId) {
        this.newCenterId = newCenterId;
    }

    public String getNewDepartmentId() {
        return newDepartmentId;
    }

    public void setNewDepartmentId(String newDepartmentId) {
        this.newDepartmentId = newDepartmentId;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it also change this bean and
     * what contactTrunJson converts.
     */
    public ArrayList<ContactParcelable> getListContacts() {
        return listContacts;
    }

    public void setListContacts(ArrayList<ContactParcelable> listContacts) {
        this.listContacts = listContacts;
    }

    /**
     * 检查数据合法
     */
    public boolean checkData(){

        // The checks run in a fixed order and the first failure wins. For example, with both dates
        // and the reason missing, only the date tip appears. Only the company and position names
        // are required. Their ids and the centers and departments are never checked.
        if( TextUtils.isEmpty(oldCompany)  ||  TextUtils.isEmpty(oldPositon)  ){

            Toast.makeText(context,R.string.tip_edit_company,Toast.LENGTH_SHORT).show();
            return false;
        }

        // The new company and new position share the same tip text as the original pair, so the
        // user is not told which of the two pairs is missing.
        if( TextUtils.isEmpty(newCompany)  ||  TextUtils.isEmpty(newPositon)  ){

            Toast.makeText(context,R.string.tip_edit_company,Toast.LENGTH_SHORT).show();
            return false;
        }

        // The dates are only tested for emptiness. Their format and whether the start comes before
        // the end are not checked.
        if( TextUtils.isEmpty(startDate)  ||  TextUtils.isEmpty(endDate)  ){

            Toast.makeText(context,R.string.tip_date,Toast.LENGTH_SHORT).show();
            return false;
        }

        if(TextUtils.isEmpty(days)){

            Toast.makeText(context,R.string.tip_staff_days,Toast.LENGTH_SHORT).show();
            return false;
        }

        if(TextUtils.isEmpty(reason)){

            Toast.makeText(context,R.string.tip_staff_reason,Toast.LENGTH_SHORT).show();
            return false;
        }

        // The contacts are checked last, so a form with every earlier field filled returns true
        // only when at least one approver is present.
        if(listContacts == null || listContacts.size() == 0 ){

            Toast.makeText(context,R.string.tip_add_approver,Toast.LENGTH_SHORT).show();
            return false;
        }else{

            return true;
        }
    }

    /**
     * 转换成json返回
     */
    public String contactTrunJson(){
        // Returns null rather than an empty JSON array when there are no approvers, so callers
        // must handle null before sending.
        if(listContacts != null && listContacts.size() > 0) {
            return ApproverConverter.toJson(listContacts);
        }else{

            return null;
        }
    }


    @Override
    public String toString() {
        // Lists every field, with the contact list shown through its own toString, and leaves out
        // the Context.
        return "StaffExtraBean{" +
                ", oldCompany='" + oldCompany + '\'' +
                ", oldCompanyId='" + oldCompanyId + '\'' +
                ", newCompany='" + newCompany + '\'' +
                ", newCompanyId='" + newCompanyId + '\'' +
                ", oldCenter='" + oldCenter + '\'' +
                ", oldCenterId='" + oldCenterId + '\'' +
                ", oldDepartment='" + oldDepartment + '\'' +
                ", oldDepartmentId='" + oldDepartmentId + '\'' +
                ", oldPositon='" + oldPositon + '\'' +
                ", oldPositonId='" + oldPositonId + '\'' +
                ", newCenter='" + newCenter + '\'' +
                ", newCenterId='" + newCenterId + '\'' +
                ", newDepartment='" + newDepartment + '\'' +
                ", newDepartmentId='" + newDepartmentId + '\'' +
                ", newPositon='" + newPositon + '\'' +
                ", newPositonId='" + newPositonId + '\'' +
                ", startDate='" + startDate + '\'' +
                ", endDate='" + endDate + '\'' +
                ", days='" + days + '\'' +
                ", reason='" + reason + '\'' +
                ", instro='" + instro + '\'' +
                ", listContacts=" + listContacts +
                '}';
    }
}
