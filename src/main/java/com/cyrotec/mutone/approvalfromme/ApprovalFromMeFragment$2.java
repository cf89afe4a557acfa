package com.cyrotec.mutone.approvalfromme;

import com.cyrotec.mutone.ui.PopupItem;
import com.cyrotec.mutone.ui.TitlePopup;

/**
 * Handles TitlePopup item clicks for an ApprovalFromMeFragment by passing fixed values into
 * ApprovalFromMeFragment.access$602 and access$702 and then reloading the list. Position 0 passes
 * 0 to access$602 and does not call access$702. Positions 1 to 6 pass 1 to access$602 and a
 * per-position value to access$702: 1, 2 and 3 for positions 1 to 3, then 6, 7 and 8 for positions
 * 4 to 6. Each handled position ends with onRefreshView, which restarts at page 1 using the
 * fragment's formType field. Positions outside 0 to 6 fall through without effect.
 */
class ApprovalFromMeFragment$2 implements TitlePopup.ItemClickListener { final ApprovalFromMeFragment fragment;

    ApprovalFromMeFragment$2(ApprovalFromMeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick2(PopupItem item, int postion) {
        switch (postion) {
            case 0:
                ApprovalFromMeFragment.access$602(fragment, 0);
                fragment.onRefreshView();
                break;
            case 1:
                ApprovalFromMeFragment.access$602(fragment, 1);
                ApprovalFromMeFragment.access$702(fragment, 1);//出勤打卡
                fragment.onRefreshView();
                break;
            case 2:
                ApprovalFromMeFragment.access$602(fragment, 1);
                ApprovalFromMeFragment.access$702(fragment, 2);//请假申请
                fragment.onRefreshView();
                break;
            case 3:
                ApprovalFromMeFragment.access$602(fragment, 1);
                ApprovalFromMeFragment.access$702(fragment, 3);//出差申请
                fragment.onRefreshView();
                break;
            case 4:
                ApprovalFromMeFragment.access$602(fragment, 1);
                ApprovalFromMeFragment.access$702(fragment, 6);//额度申请
                fragment.onRefreshView();
                break;
            case 5:
                ApprovalFromMeFragment.access$602(fragment, 1);
                ApprovalFromMeFragment.access$702(fragment, 7);
                fragment.onRefreshView();
                break;
            case 6:
                ApprovalFromMeFragment.access$602(fragment, 1);
                ApprovalFromMeFragment.access$702(fragment, 8);
                fragment.onRefreshView();
                break;
        }
    }
}
