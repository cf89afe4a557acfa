package com.cyrotec.mutone.contact.api;

import com.cyrotec.mutone.base.protocol.v4.LowerCaseProtocolV4;
import com.cyrotec.mutone.contact.mvp.CommonlyContactBean;
import com.cyrotec.mutone.contact.mvp.ContactBean;
import com.cyrotec.mutone.contact.mvp.SearchContactBean;
import com.cyrotec.mutone.organiza.company.mvp.CompanyBean;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;
import rx.Observable;

/**
 * The address book: the company's contacts, a structure's departments and employees, the user's
 * structure chain, the common contacts and the search.
 */
public interface ContactApiService {

    /**
     * Returns every contact in one list, without paging; the presenter sorts it on the client.
     */
    @GET("api/v4/Contact/GetCompanyContacts")
    Observable<LowerCaseProtocolV4<List<ContactBean>>> getCompanyContacts();

    /** The departments and employees directly under structure id; "0" lists the companies. */
    @GET("api/v4/Contact/GetStructure")
    Observable<LowerCaseProtocolV4<CompanyBean>> getStructure(@Query("id") String id);

    /** The structures from the company down to the user's department. */
    @GET("api/v4/Contact/GetStructInfos")
    Observable<LowerCaseProtocolV4<List<CompanyBean.structInfosEntity>>> getStructInfos(@Query("userId") String userId);

    /**
     * Takes no parameters; loadContacts and loadTopContacts both use it.
     */
    @GET("api/v4/Contact/GetCommonContacts")
    Observable<LowerCaseProtocolV4<List<CommonlyContactBean>>> getCommonContacts();

    /**
     * The paging values go to the server as text, just as the caller passes them. Retrofit leaves
     * out a query parameter whose value is null.
     */
    @GET("api/v4/Contact/Search")
    Observable<LowerCaseProtocolV4<SearchContactBean>> search(@Query("keyword") String keyword,
                                                              @Query("pageIndex") String pageIndex,
                                                              @Query("pageSize") String pageSize);
}
