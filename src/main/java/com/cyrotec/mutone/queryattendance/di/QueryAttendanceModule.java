/*
 * Wires the three query pages: one Retrofit-made API service, scoped to the component, feeds three
 * presenters, each bound to its own page view. Because all three presenters share the type
 * QueryAttendancePresenter, the @Named qualifiers are what let an injection point pick a specific
 * page.
 */
package com.cyrotec.mutone.queryattendance.di;

import com.cyrotec.mutone.base.scope.FragmentScoped;
import com.cyrotec.mutone.queryattendance.api.QueryAttendanceApiService;
import com.cyrotec.mutone.queryattendance.mvp.AttendanceContract2;
import com.cyrotec.mutone.queryattendance.mvp.QueryAttendancePresenter;

import javax.inject.Named;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

/**
 * Gives each page of the query screen (punch records, positions, photos) its own presenter over one
 * API service.
 */
@Module
public class QueryAttendanceModule {

    private final AttendanceContract2.AttendanceView playCardView;
    private final AttendanceContract2.AttendanceView positionView;
    private final AttendanceContract2.AttendanceView pictureView;

    /**
     * Argument order matters: the first view goes to the play_card presenter, the second to
     * position, the third to picture; swapping two arguments wires a page to the wrong presenter.
     * Each view must be non-null, since the presenter constructor calls setPresenter on it.
     */
    public QueryAttendanceModule(AttendanceContract2.AttendanceView playCardView,
                                 AttendanceContract2.AttendanceView positionView,
                                 AttendanceContract2.AttendanceView pictureView) {
        this.playCardView = playCardView;
        this.positionView = positionView;
        this.pictureView = pictureView;
    }

    /**
     * Scoped, so the three presenters of one component share a single service proxy.
     */
    @FragmentScoped
    @Provides
    public QueryAttendanceApiService providesQueryAttendanceApiService(Retrofit retrofit) {
        return retrofit.create(QueryAttendanceApiService.class);
    }

    @FragmentScoped
    @Provides
    @Named("play_card")
    public QueryAttendancePresenter providesPlayCard(QueryAttendanceApiService apiService) {
        return new QueryAttendancePresenter(playCardView, apiService);
    }

    @FragmentScoped
    @Provides
    @Named("position")
    public QueryAttendancePresenter providesPosition(QueryAttendanceApiService apiService) {
        return new QueryAttendancePresenter(positionView, apiService);
    }

    @FragmentScoped
    @Provides
    @Named("picture")
    public QueryAttendancePresenter providesPicture(QueryAttendanceApiService apiService) {
        return new QueryAttendancePresenter(pictureView, apiService);
    }
}
