/*
 * Hands the injection graph the values the tab's screens supply when building it: three view
 * contracts and the token, plus a FuncApiService made from the graph's Retrofit. Every binding is
 * FragmentScoped, so within one component each is made once and reused. The constructor stores its
 * arguments without checks.
 */
package com.cyrotec.mutone.home.func.module;

import com.cyrotec.mutone.base.scope.FragmentScoped;
import com.cyrotec.mutone.home.func.api.FuncApiService;
import com.cyrotec.mutone.home.func.mvp.auditing.AuditingContract;
import com.cyrotec.mutone.home.func.mvp.knowledge.KnowledgeContract;
import com.cyrotec.mutone.home.func.mvp.notice.NoticeContract;

import dagger.Module;
import dagger.Provides;
import retrofit2.Retrofit;

/**
 * The functions tab's three lists (notices, applications, knowledge), the API service and the
 * user's token.
 */
@Module
public class FuncModule {

    private final NoticeContract.IView noticeView;
    private final AuditingContract.IView auditingView;
    private final KnowledgeContract.IView knowledgeView;
    /**
     * Bound as a plain String, so any unqualified String dependency in this graph receives this
     * token.
     */
    private final String token;

    public FuncModule(NoticeContract.IView noticeView, AuditingContract.IView auditingView,
                      KnowledgeContract.IView knowledgeView, String token) {
        this.noticeView = noticeView;
        this.auditingView = auditingView;
        this.knowledgeView = knowledgeView;
        this.token = token;
    }

    @FragmentScoped
    @Provides
    public NoticeContract.IView provideNoticeContract() {
        return noticeView;
    }

    @FragmentScoped
    @Provides
    public AuditingContract.IView provideAuditingContract() {
        return auditingView;
    }

    @FragmentScoped
    @Provides
    public KnowledgeContract.IView provideKnowledgeContract() {
        return knowledgeView;
    }

    @FragmentScoped
    @Provides
    public FuncApiService provideApiService(Retrofit retrofit) {
        return retrofit.create(FuncApiService.class);
    }

    @FragmentScoped
    @Provides
    public String provideToken() {
        return token;
    }
}
