/*
 * Subcomponent that injects the functions tab's fragments and activities from FuncModule, with one
 * inject method per target type. Under FragmentScoped, each binding marked with that scope is made
 * once per component instance and shared by all six targets.
 */
package com.cyrotec.mutone.home.func.module;

import com.cyrotec.mutone.base.scope.FragmentScoped;
import com.cyrotec.mutone.home.func.AuditingFragment;
import com.cyrotec.mutone.home.func.ContactMainActivity;
import com.cyrotec.mutone.home.func.FuncContentFragment;
import com.cyrotec.mutone.home.func.KnowledgeActivity;
import com.cyrotec.mutone.home.func.MainNoticeActivity;
import com.cyrotec.mutone.home.func.NoticeActivity;

import dagger.Subcomponent;

@FragmentScoped
@Subcomponent(modules = FuncModule.class)
public interface FuncComponent {

    void inject(FuncContentFragment fragment);

    void inject(AuditingFragment auditingFragment);

    void inject(NoticeActivity noticeActivity);

    void inject(MainNoticeActivity noticeActivity);

    void inject(KnowledgeActivity knowledgeActivity);

    void inject(ContactMainActivity contactMainActivity);
}
