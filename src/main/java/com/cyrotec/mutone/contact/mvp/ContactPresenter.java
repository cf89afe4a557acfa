/*
 * loadRecentContacts reads the injected contacts list synchronously; every other load asks
 * ContactApiService. Most network loads go through request, which shows loading on subscribe,
 * hides it on termination and registers the subscription, so unBindPresent cancels them all.
 * loadStructInfos registers its subscription without the loading calls. The toModel overloads turn
 * three bean shapes into ContactModels. loadDepartment and loadStructInfos pass company data
 * through instead. setupPresenter must run after construction before the view holds this
 * presenter.
 */
package com.cyrotec.mutone.contact.mvp;

import android.support.annotation.NonNull;

import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.base.api.rx.ResultSubscriber;
import com.cyrotec.mutone.base.api.rx.SchedulersCompat;
import com.cyrotec.mutone.base.mvp.HttpDelegate;
import com.cyrotec.mutone.contact.api.ContactApiService;
import com.cyrotec.mutone.contact.extra.ContactComparator;
import com.cyrotec.mutone.contact.extra.ContactModel;
import com.cyrotec.mutone.contact.extra.ContactParcelable;
import com.cyrotec.mutone.organiza.company.mvp.CompanyBean;
import com.cyrotec.mutone.utils.system.NameIndexUtils;
import com.cyrotec.mutone.utils.system.SharedPreferencesUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import io.realm.Realm;
import rx.Observable;
import rx.functions.Action0;

/**
 * Loads the address book for the contact screens, the picker and the search; the lists are handed
 * to the view as ContactModels sorted by their index letter.
 */
public class ContactPresenter extends HttpDelegate implements ContactContract.ContactPresenter {

    private final ContactContract.ContactView view;
    private final ContactApiService apiService;
    /** The structure whose employees loadDepartmentContacts lists. */
    private final String structId;

    @Inject
    SharedPreferencesUtils sharedPreferencesUtils;
    @Inject
    Realm realm;
    /** The contacts handed to the screen, listed by loadRecentContacts. */
    @Inject
    ArrayList<ContactParcelable> contacts;

    @Inject
    public ContactPresenter(@NonNull ContactContract.ContactView view, ContactApiService apiService, String structId) {
        this.view = view;
        this.apiService = apiService;
        this.structId = structId;
    }

    /**
     * Runs once the injected fields are set; until then the view holds no presenter.
     */
    @Inject
    void setupPresenter() {
        view.setPresenter(this);
    }

    /**
     * loadContacts and loadTopContacts both fetch the same getCommonContacts list, so the two
     * entry points show identical results.
     */
    @Override
    public void loadContacts() {
        loadCommonContacts();
    }

    @Override
    public void loadTopContacts() {
        loadCommonContacts();
    }

    private void loadCommonContacts() {
        request(apiService.getCommonContacts(), new ResultSubscriber<List<CommonlyContactBean>>() {
            @Override
            public void onError(ErrorBean errorBean) {
                view.onLoadFail(errorBean);
            }

            @Override
            public void onData(List<CommonlyContactBean> data) {
                // A null body gives an empty list, so showContacts is still called and the view
                // can clear what it showed.
                List<ContactModel> models = new ArrayList<>();
                if (data != null) {
                    for (CommonlyContactBean bean : data) {
                        // This overload marks each model as common.
                        models.add(toModel(bean));
                    }
                }
                view.showContacts(sorted(models));
            }
        });
    }

    @Override
    public void loadRecentContacts() {
        List<ContactModel> models = new ArrayList<>();
        // Runs on the caller's thread with no loading state; a null injected list shows an empty
        // result.
        if (contacts != null) {
            for (ContactParcelable parcelable : contacts) {
                models.add(toModel(parcelable));
            }
        }
        view.showContacts(sorted(models));
    }

    @Override
    public void loadCompanyContacts() {
        request(apiService.getCompanyContacts(), new ResultSubscriber<List<ContactBean>>() {
            @Override
            public void onError(ErrorBean errorBean) {
                view.onLoadFail(errorBean);
            }

            @Override
            public void onData(List<ContactBean> data) {
                // toModels has already sorted, and both callbacks receive the same list instance,
                // so a change made by one is seen by the other.
                List<ContactModel> models = toModels(data);
                view.showContacts(models);
                view.onContactsLoaded(models);
            }
        });
    }

    @Override
    public void loadDepartmentContacts() {
        // Uses the structId fixed at construction, whereas loadDepartment takes its id per call. A
        // null CompanyBean or a null employee list ends as an empty list on showContacts.
        request(apiService.getStructure(structId), new ResultSubscriber<CompanyBean>() {
            @Override
            public void onError(ErrorBean errorBean) {
                view.onLoadFail(errorBean);
            }

            @Override
            public void onData(CompanyBean data) {
                view.showContacts(toModels(data == null ? null : data.getEmpList()));
            }
        });
    }

    @Override
    public void loadDepartment(String id) {
        request(apiService.getStructure(id), new ResultSubscriber<CompanyBean>() {
            @Override
            public void onError(ErrorBean errorBean) {
                view.onLoadFail(errorBean);
            }

            @Override
            public void onData(CompanyBean data) {
                // The same CompanyBean, which may be null, goes unchanged to all three callbacks
                // in this order.
                view.showCompanies(data);
                view.showCompany(data);
                view.onCompanyLoaded(data);
            }
        });
    }

    @Override
    public void loadStructInfos(String userId) {
        // Not routed through request, so this call shows and hides no loading state.
        addSubscription(apiService.getStructInfos(userId)
                .compose(SchedulersCompat.<Object>applyIoSchedulers())
                .subscribe(new ResultSubscriber<List<CompanyBean.structInfosEntity>>() {
                    @Override
                    public void onError(ErrorBean errorBean) {
                        view.onLoadFail(errorBean);
                    }

                    @Override
                    public void onData(List<CompanyBean.structInfosEntity> data) {
                        // A null body becomes an empty list, so the three callbacks still run.
                        List<CompanyBean.structInfosEntity> infos = data == null
                                ? new ArrayList<CompanyBean.structInfosEntity>() : data;
                        CompanyBean company = new CompanyBean();
                        List<CompanyBean.DepListEntity> chain = new ArrayList<>();
                        // Builds one department level per structure, in the order received, and
                        // uses the structure name as the short name too. For example, two infos
                        // give a depList of two entries.
                        for (CompanyBean.structInfosEntity info : infos) {
                            CompanyBean.DepListEntity level = new CompanyBean.DepListEntity();
                            level.setStructId(info.getStructId());
                            level.setStructName(info.getStructName());
                            level.setShortname(info.getStructName());
                            chain.add(level);
                        }
                        company.setDepList(chain);
                        view.showCompanyInfo(company);
                        view.showStructInfos(infos);
                        view.onStructInfosLoaded(infos);
                    }
                }));
    }

    @Override
    public void searchContact(String keyword, String pageIndex, String pageSize) {
        request(apiService.search(keyword, pageIndex, pageSize), new ResultSubscriber<SearchContactBean>() {
            @Override
            public void onError(ErrorBean errorBean) {
                view.onLoadFail(errorBean);
            }

            @Override
            public void onData(SearchContactBean data) {
                // getItems may be null, which toModels turns into an empty list; the same sorted
                // list then goes to all three search callbacks.
                List<ContactModel> models = toModels(data == null ? null : data.getItems());
                view.showSearchResults(models);
                view.showSearchResult(models);
                view.showFilteredContacts(models);
            }
        });
    }

    /**
     * Shared pipeline for the network loads: IO schedulers, showLoading on subscribe, hideLoading
     * on completion or error, and addSubscription so the call can be cancelled later. The wildcard
     * types let any Observable pair with any ResultSubscriber, so the caller must match the
     * subscriber's type to the observable's items.
     */
    private void request(Observable<?> observable, ResultSubscriber<?> subscriber) {
        addSubscription(observable
                .compose(SchedulersCompat.<Object>applyIoSchedulers())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        view.showLoading();
                    }
                })
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        view.hideLoading();
                    }
                })
                .subscribe(subscriber));
    }

    /**
     * Sorts in place and returns the same list, so the caller's list is reordered too.
     */
    private static List<ContactModel> sorted(List<ContactModel> models) {
        Collections.sort(models, new ContactComparator());
        return models;
    }

    /**
     * Needs no presenter state; a null list gives an empty list.
     */
    static List<ContactModel> toModels(List<ContactBean> beans) {
        List<ContactModel> models = new ArrayList<>();
        if (beans != null) {
            for (ContactBean bean : beans) {
                models.add(toModel(bean));
            }
        }
        return sorted(models);
    }

    static ContactModel toModel(ContactBean bean) {
        ContactModel model = new ContactModel();
        // bean must not be null, because its getters are called without a check.
        model.setIndex(NameIndexUtils.getIndex(bean.getEeiName()));
        model.setCompany(bean.getEbiShortname());
        model.setVacancy(bean.getEeiPost());
        model.setName(bean.getEeiName());
        model.setJobNumber(bean.getGradeCode());
        model.setDepartment(bean.getEdiName());
        model.setPhone(bean.getEmpMobilephone());
        model.setShortPhone(bean.getTelephone());
        model.setHeadUrl(bean.getImgPath());
        model.setEmail(bean.getEeiEmail());
        // The id is stored as text, built by string concatenation.
        model.setEeiid(bean.getEeiId() + "");
        model.setEeiIdcard(bean.getEeiIdcard());
        model.setEbiId(bean.getEbiId());
        return model;
    }

    /**
     * A common contact carries no post, email, id card or UliEaseid, so those model fields keep
     * their defaults.
     */
    private static ContactModel toModel(CommonlyContactBean bean) {
        ContactModel model = new ContactModel();
        model.setIndex(NameIndexUtils.getIndex(bean.getContactName()));
        model.setCompany(bean.getCompanyshortName());
        model.setName(bean.getContactName());
        model.setJobNumber(bean.getContactCode());
        model.setDepartment(bean.getDeptName());
        model.setPhone(bean.getMobile());
        model.setShortPhone(bean.getPhone());
        model.setHeadUrl(bean.getHeadImage());
        model.setEeiid(bean.getContactEeiId() + "");
        model.setEbiId(bean.getEbiId());
        model.setCommon(true);
        return model;
    }

    /**
     * The only overload that copies UliEaseid. The id card comes from getCard, and the id is taken
     * as it stands with no conversion.
     */
    private static ContactModel toModel(ContactParcelable parcelable) {
        ContactModel model = new ContactModel();
        model.setIndex(NameIndexUtils.getIndex(parcelable.getName()));
        model.setCompany(parcelable.getCompany());
        model.setVacancy(parcelable.getVacancy());
        model.setName(parcelable.getName());
        model.setJobNumber(parcelable.getJobNumber());
        model.setDepartment(parcelable.getDepartment());
        model.setPhone(parcelable.getPhone());
        model.setShortPhone(parcelable.getShortPhone());
        model.setHeadUrl(parcelable.getHeadUrl());
        model.setEmail(parcelable.getEmail());
        model.setUliEaseid(parcelable.getUliEaseid());
        model.setEeiid(parcelable.getEeiId());
        model.setEeiIdcard(parcelable.getCard());
        model.setEbiId(parcelable.getEbiId());
        return model;
    }

    @Override
    public void unBindPresent() {
        // Cancels every request this presenter registered, including loadStructInfos.
        onUnSubscribe();
    }
}
