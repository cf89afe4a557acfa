/*
 * Hosts a SelectContactFragment for picking contacts and returns them to the caller as an
 * ArrayList of ContactParcelable under EXTRA_CONTACT_SELECT with RESULT_OK. A maxSelect of -1
 * means single selection: the first tapped contact is returned at once. Otherwise taps are
 * forwarded to the fragment, which reports the current list back through onSelectionChanged, and
 * the confirm path returns that list. A contact picked on the search screen arrives either through
 * onActivityResult or as an EventBus event, and both end in contactResult. The EventBus
 * registration made in initFragment is released in onDestroy.
 */
package com.cyrotec.mutone.contact;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.activity.ActivityUtils;
import com.cyrotec.mutone.base.activity.BaseToolbarAppCompatActivity;
import com.cyrotec.mutone.base.delegate.DataErrDelegate;
import com.cyrotec.mutone.contact.extra.ContactModel;
import com.cyrotec.mutone.contact.extra.ContactParcelable;
import com.cyrotec.mutone.dialog.ForceDialogFragment;
import com.cyrotec.mutone.organiza.company.mvp.CompanyBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SelectContactActivity extends BaseToolbarAppCompatActivity implements DataErrDelegate, SelectContactFragment.OnDataListener,SelectContactRefreshFragment.StructInfosListener, SelectContactRefreshFragment.SelectContactsListener, ForceDialogFragment.OnForceButtonListener {

    public static final String EXTRA_MAX_SELECT = "max_select";
    public static final String EXTRA_FROM_HY = "from_hy";
    public static final String EXTRA_FROM_ASSET = "from_asset";
    public static final String EXTRA_CONTACT_SELECT = "contact_select";
    /**
     * Preselected contacts passed in by the caller; null when the extra is absent.
     */
    private ArrayList<ContactParcelable> selectedParcelables;

    private static final int REQUEST_CONTACT = 100;


    @BindView(R.id.sure_btn)
    public Button mSureBtn;

    //选中的实体类
    private List<ContactModel> selectedContacts = new ArrayList<>();
    /**
     * Created once in initFragment; selection, department and structure updates are all forwarded
     * to it.
     */
    private SelectContactFragment contactFragment;

    /**
     * -1, which is also the default when the extra is missing, selects single-pick mode; any other
     * value keeps the screen open for several picks.
     */
    private int maxSelect;
    private boolean fromHy;
    private boolean fromAsset;

    /**
     * Created lazily on the first navigation click and reused afterwards.
     */
    private ForceDialogFragment exitDialog;

    public ArrayList<ContactParcelable> getSelectedParcelables() {
        return selectedParcelables;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_select_contact;
    }

    @Override
    public void initFragment(Bundle savedInstanceState) {
        mSureBtn.setVisibility(View.GONE);
        // The launching intent must carry extras, since getExtras() is dereferenced without a
        // check.
        maxSelect = getIntent().getExtras().getInt(EXTRA_MAX_SELECT,-1);
        fromHy = getIntent().getExtras().getBoolean(EXTRA_FROM_HY,false);
        fromAsset = getIntent().getExtras().getBoolean(EXTRA_FROM_ASSET,false);
        String id = getIntent().getExtras().getString("id");
        selectedParcelables = getIntent().getExtras().getParcelableArrayList(EXTRA_CONTACT_SELECT);
        // fromHy chooses a fixed title; every other caller gets the sel_title resource.
        setTitleCenter(fromHy ?"选择受让人":getResources().getString(R.string.sel_title));

        toolbar.inflateMenu(R.menu.menu_contact_search);
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                Bundle bundle = new Bundle();
                switch (item.getItemId()) {
                    case R.id.action_contact_search:
                        // Opens search for a result; the picked contact comes back in
                        // onActivityResult under REQUEST_CONTACT.
                        startOtherActivityForResult("mutone://dl/search_contact_item",REQUEST_CONTACT,bundle);
                        break;
                    default:
                        break;
                }
                return false;
            }
        });

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null == exitDialog){
                    //退出提示
                    if (fromHy){
                        exitDialog = ForceDialogFragment.newInstance("退出选择受让人?",
                                "是否退出选择受让人?退出后，信息不保存.",getString(R.string.cancel_title),getString(R.string.back_title));

                    }else {
                        exitDialog = ForceDialogFragment.newInstance(getString(R.string.dia_sel_title),
                                getString(R.string.dia_content),getString(R.string.cancel_title),getString(R.string.back_title));
                    }
                }

                // With nothing selected the screen closes without asking; a non-empty selection,
                // or a null list, shows the exit confirmation.
                if (selectedContacts != null && selectedContacts.size() == 0){
                    finish();
                }else {
                    exitDialog.show(SelectContactActivity.this.mFragmentManager, ForceDialogFragment.TAG);
                }
            }
        });

        mSureBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each selected ContactModel is copied field by field into a ContactParcelable,
                // because only Parcelable items can travel in the result intent's array list
                // extra.
                ArrayList<ContactParcelable> contactParcelables = new ArrayList<>();
                for (ContactModel contactModel : selectedContacts){
                    ContactParcelable parcelable = new ContactParcelable();
                    parcelable.setCompany(contactModel.getCompany());
                    parcelable.setDepartment(contactModel.getDepartment());
                    parcelable.setEmail(contactModel.getEmail());
                    parcelable.setHeadUrl(contactModel.getHeadUrl());
                    parcelable.setJobNumber(contactModel.getJobNumber());
                    parcelable.setName(contactModel.getName());
                    parcelable.setPhone(contactModel.getPhone());
                    parcelable.setShortPhone(contactModel.getShortPhone());
                    parcelable.setUliEaseid(contactModel.getUliEaseid());
                    parcelable.setVacancy(contactModel.getVacancy());
                    parcelable.setEeiId(contactModel.getEeiid());
                    parcelable.setCard(contactModel.getEeiIdcard());
                    parcelable.setEbiId(contactModel.getEbiId());
                    contactParcelables.add(parcelable);
                }
                Intent intent = new Intent();
                intent.putParcelableArrayListExtra(EXTRA_CONTACT_SELECT,contactParcelables);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });

        // Registers for ContactParcelable events handled by contactResult; the matching unregister
        // is in onDestroy.
        EventBus.getDefault().register(this);
        contactFragment = SelectContactFragment.newInstance(id,maxSelect);
        ActivityUtils.addFragmentToActivity(mFragmentManager,
                contactFragment,R.id.container, SelectContactFragment.TAG);
    }

    /**
     * 返回选中的联系人并关闭页面
     */
    public void confirmSelection() {
        // Builds the same result list as the confirm button's handler and finishes with RESULT_OK;
        // an empty selection returns an empty list.
        ArrayList<ContactParcelable> contactParcelables = new ArrayList<>();
        for (ContactModel contactModel : selectedContacts){
            ContactParcelable parcelable = new ContactParcelable();
            parcelable.setCompany(contactModel.getCompany());
            parcelable.setDepartment(contactModel.getDepartment());
            parcelable.setEmail(contactModel.getEmail());
            parcelable.setHeadUrl(contactModel.getHeadUrl());
            parcelable.setJobNumber(contactModel.getJobNumber());
            parcelable.setName(contactModel.getName());
            parcelable.setPhone(contactModel.getPhone());
            parcelable.setShortPhone(contactModel.getShortPhone());
            parcelable.setUliEaseid(contactModel.getUliEaseid());
            parcelable.setVacancy(contactModel.getVacancy());
            parcelable.setEeiId(contactModel.getEeiid());
            parcelable.setCard(contactModel.getEeiIdcard());
            parcelable.setEbiId(contactModel.getEbiId());
            contactParcelables.add(parcelable);
        }
        Intent intent = new Intent();
        intent.putParcelableArrayListExtra(EXTRA_CONTACT_SELECT,contactParcelables);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void onError(int code, String message) {
        // Errors from the DataErrDelegate contract are shown as a snackbar with their code and
        // message.
        showSnackBarTip(code,message);
    }

    @Override
    public void onContactSelected(boolean isSelect, int position, ContactModel data) {
        // In single-pick mode the tapped contact alone is returned and the screen closes; in
        // multi-pick mode the fragment updates its own selection.
        if (maxSelect == -1){
            ArrayList<ContactParcelable> contactParcelables = new ArrayList<>();
            ContactParcelable parcelable = new ContactParcelable();
            parcelable.setCompany(data.getCompany());
            parcelable.setDepartment(data.getDepartment());
            parcelable.setEmail(data.getEmail());
            parcelable.setHeadUrl(data.getHeadUrl());
            parcelable.setJobNumber(data.getJobNumber());
            parcelable.setName(data.getName());
            parcelable.setPhone(data.getPhone());
            parcelable.setShortPhone(data.getShortPhone());
            parcelable.setUliEaseid(data.getUliEaseid());
            parcelable.setVacancy(data.getVacancy());
            parcelable.setEeiId(data.getEeiid());
            parcelable.setCard(data.getEeiIdcard());
            parcelable.setEbiId(data.getEbiId());
            contactParcelables.add(parcelable);
            Intent intent = new Intent();
            intent.putParcelableArrayListExtra(EXTRA_CONTACT_SELECT,contactParcelables);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }else {
            contactFragment.updateSelection(isSelect,position,data);
        }
    }

    @Override
    public void onDepartmentSelected(String id, String contract) {
        // Department picks are passed back to the fragment through addCompany with the same id and
        // contract values.
        contactFragment.addCompany(id,contract);
    }

    /**
     * 获取点击后的Activity返回事件
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode){
            case REQUEST_CONTACT:
                if (resultCode == RESULT_OK){
                    // The search screen returns one contact under "contact"; data is read without
                    // a null check, so RESULT_OK must come with an intent.
                    ContactParcelable contact = data.getParcelableExtra("contact");
                    contactResult(contact);
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onStructInfosLoaded(List<CompanyBean.structInfosEntity> structInfosEntities) {
        // Reverses the received list in place before handing it on, so [A, B, C] reaches the
        // fragment as [C, B, A] and the caller's list is reordered too.
        Collections.reverse(structInfosEntities);
        contactFragment.updateCompanyList(structInfosEntities);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void contactResult(ContactParcelable contact){
        // The event is turned back into a ContactModel, the type the fragment's selection calls
        // take.
        ContactModel model = new ContactModel();
        model.setCompany(contact.getCompany());
        model.setVacancy(contact.getVacancy());
        model.setName(contact.getName());
        model.setJobNumber(contact.getJobNumber());
        model.setDepartment(contact.getDepartment());
        model.setPhone(contact.getPhone());
        model.setShortPhone(contact.getShortPhone());
        model.setHeadUrl(contact.getHeadUrl());
        model.setEeiid(contact.getEeiId());
        model.setEeiIdcard(contact.getCard());
        model.setEbiId(contact.getEbiId());
        // Only a multi-pick launch without the from_hy or from_asset flags adds the contact to the
        // fragment's selection. For example, maxSelect 5 with both flags false stays open, while
        // fromHy true or maxSelect -1 returns this one contact and closes.
        if (!fromHy && !fromAsset && maxSelect != -1){
            contactFragment.updateSelection(true,0,model);
            contactFragment.deselectContact(model);
        }else {
            ArrayList<ContactParcelable> contactParcelables = new ArrayList<>();
            contactParcelables.add(contact);
            Intent intent = new Intent();
            intent.putParcelableArrayListExtra(EXTRA_CONTACT_SELECT,contactParcelables);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }

    }

    @Override
    public void onSelectionChanged(List<ContactModel> models) {
        // Keeps the fragment's list object itself rather than a copy, so any later change to that
        // object is seen by the confirm handler.
        selectedContacts = models;
        // The confirm button is enabled only while at least one contact is selected.
        if (selectedContacts != null && selectedContacts.size() > 0){
            mSureBtn.setEnabled(true);
            mSureBtn.setVisibility(View.GONE);
        }else {
            mSureBtn.setEnabled(false);
            mSureBtn.setVisibility(View.GONE);
        }
    }

    /**
     * exitDialog is created by the navigation click, or looked up by tag after recreation.
     */
    @Override
    public void onLeftClick() {
        // Cancelling only closes the dialog and keeps the current selection.
        dismissExitDialog();
    }

    @Override
    public void onRightClick() {
        // Confirming the exit closes the screen without calling setResult on this path, so the
        // selection is discarded.
        dismissExitDialog();
        finish();
    }

    private void dismissExitDialog() {
        if (exitDialog == null) {
            exitDialog = (ForceDialogFragment) mFragmentManager.findFragmentByTag(ForceDialogFragment.TAG);
        }
        if (exitDialog != null) {
            exitDialog.dismiss();
        }
    }
}
