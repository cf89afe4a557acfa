package com.cyrotec.mutone.home.person.newssetting.mvp;

import com.cyrotec.mutone.base.v3base.BaseView;

/**
 * View of the news setting screen: only the loading state and failed loads.
 */
public interface NewsSettingView extends BaseView {
}
