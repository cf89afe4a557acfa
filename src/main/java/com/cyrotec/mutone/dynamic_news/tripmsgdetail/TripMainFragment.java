/*
 * Shows the main fields of one trip detail record. newInstance stores an AbtBean in the arguments
 * under the key "TripMainFragment", and onLogicPresenter reads it back to fill the bound text
 * views. Start and return dates are formatted through TimeUtils. A picture grid adapter is
 * attached only when the bean has pictures. The host must implement TransitionDelegate, which is
 * handed to that grid adapter.
 */
package com.cyrotec.mutone.dynamic_news.tripmsgdetail;

import android.content.Context;
import android.os.Bundle;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.BindView;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.delegate.TransitionDelegate;
import com.cyrotec.mutone.base.fragment.BaseViewFragment;
import com.cyrotec.mutone.dynamic_news.tripmsgdetail.adapter.PicGridAdapter;
import com.cyrotec.mutone.dynamic_news.tripmsgdetail.mvp.TripMsgDetailBean;
import com.cyrotec.mutone.utils.date.TimeUtils;

/**
 * describe: 出差详情主要信息的Fragment
 */
public class TripMainFragment extends BaseViewFragment{
    public static final String TAG = "TripMainFragment";

    public static TripMainFragment newInstance(TripMsgDetailBean.AbtBean abtBean) {
        
        Bundle args = new Bundle();
        // The key must match the one read in onLogicPresenter, and AbtBean must be Parcelable to
        // be stored this way.
        args.putParcelable("TripMainFragment", abtBean);
        TripMainFragment fragment = new TripMainFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * These fields are package-visible because the ViewBinder in this package assigns them
     * directly, so adding one also needs matching lines there.
     */
    @BindView(R.id.abtId)
    TextView abtId;
    @BindView(R.id.ediName)
    TextView ediName;
    @BindView(R.id.tv_trip_content)
    TextView tv_trip_content;
    @BindView(R.id.stDate)
    TextView stDate;
    @BindView(R.id.reDate)
    TextView reDate;
    @BindView(R.id.attendanceType)
    TextView attendanceType;
    @BindView(R.id.vehicle)
    TextView vehicle;
    @BindView(R.id.comeBack)
    TextView comeBack;
    @BindView(R.id.days)
    TextView days;
    @BindView(R.id.peerStaff)
    TextView peerStaff;
    @BindView(R.id.reason)
    TextView reason;
    @BindView(R.id.speReason)
    TextView speReason;

    private TransitionDelegate transitionDelegate;

    @BindView(R.id.gv_pic)
    GridView gv_pic;

    @Override
    public int getLayoutResId() {
        return R.layout.headview_trip_msg_detail;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The delegate is taken here so PicGridAdapter can receive it later; a host without it
        // fails at attach time.
        if (context instanceof TransitionDelegate) {
            transitionDelegate = (TransitionDelegate) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement TransitionDelegate");
        }
    }

    @Override
    public void onLogicPresenter() {
        // This assumes the fragment was made by newInstance. With the plain constructor no
        // arguments are set, and getArguments() returns null.
        TripMsgDetailBean.AbtBean abtBean = getArguments().getParcelable("TripMainFragment");
        // If the bean is missing, every view keeps its layout default and no grid adapter is set.
        if(abtBean != null){
            abtId.setText(abtBean.getAbtCode());
            ediName.setText(abtBean.getEdiName());
            tv_trip_content.setText(abtBean.getAbtDesList());
            stDate.setText(TimeUtils.formatDate(abtBean.getStDate()));
            reDate.setText(TimeUtils.formatDate(abtBean.getReDate()));
            attendanceType.setText(abtBean.getAttendanceType());
            vehicle.setText(abtBean.getVehicle());
            comeBack.setText(abtBean.getComeBack());
            // The day count is turned into a string before it is shown.
            days.setText(String.valueOf(abtBean.getDays()));
            peerStaff.setText(abtBean.getPeerStaff());
            reason.setText(abtBean.getReason());
            speReason.setText(abtBean.getSpeReason());

            // The grid gets an adapter only when there is at least one picture; otherwise it has
            // no adapter and shows nothing.
            if(abtBean.getPic() != null && abtBean.getPic().size() > 0){
                gv_pic.setAdapter(new PicGridAdapter(getActivity(), abtBean.getPic(), transitionDelegate));
            }
        }
    }
}
