/*
 * Shows one schedule item: an HTML header with the item's content above a list of its images,
 * where tapping an image opens a single-image page or a photo pager. newInstance stores the item
 * in the arguments, onCreate reads it back, and setupListView builds the header, adapter and click
 * handling from it. Image URLs join a stored authorization token with each image id.
 */
package com.cyrotec.mutone.zone.schedule;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.delegate.TransitionDelegate;
import com.cyrotec.mutone.base.fragment.BaseViewFragment;
import com.cyrotec.mutone.home.dynamic.mvp.zone.AccordBean;
import com.cyrotec.mutone.photopager.PhotoModel;
import com.cyrotec.mutone.photopager.PhotoPageActivity;
import com.cyrotec.mutone.utils.system.LogUtils;
import com.cyrotec.mutone.webview.X5WebView;
import com.cyrotec.mutone.zone.reception.ReceptionActivity;
import com.cyrotec.mutone.zone.schedule.adapter.ScheduleAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc：日程
 */

public class ScheduleFragment extends BaseViewFragment {

    public static final String TAG = ScheduleFragment.class.getSimpleName();

    /**
     * This is the same key the hosting ScheduleActivity reads from its intent extras.
     */
    private static final String ARG_SCHEDULE = "Schedule";

    private AccordBean accordBean;
    @BindView(R.id.lv_schedule)
    ListView mLvSchedule;

    TransitionDelegate transitionDelegate;

    public static ScheduleFragment newInstance(AccordBean accordBean){
        ScheduleFragment fragment = new ScheduleFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_SCHEDULE,accordBean);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof TransitionDelegate) {
            transitionDelegate = (TransitionDelegate) context;
        } else {
            // Failing on attach catches a host without the delegate before any click can reach
            // transitionDelegate.
            throw new RuntimeException(context.toString() + " must implement TransitionDelegate");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments accordBean stays null, and setupListView then adds only the empty
        // header, with no adapter or click listener.
        if (getArguments() != null) {
            accordBean = (AccordBean) getArguments().getSerializable(ARG_SCHEDULE);
        }

    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_schedule;
    }

    @Override
    public void onLogicPresenter() {
        setupListView();
    }

    /**
     * 初始化ListView
     */
    private void setupListView(){
        //处理头部
        View view  = LayoutInflater.from(getActivity()).inflate(R.layout.activity_schedule_head,null);
        X5WebView webContent = (X5WebView) view.findViewById(R.id.wb_schedule_content);
        // The header is added before setAdapter, so it becomes row 0; the click handler skips that
        // row and subtracts it when computing the pager position.
        mLvSchedule.addHeaderView(view);

    if(accordBean!=null){

        // With empty or null content, the web view keeps whatever visibility the header layout
        // gives it.
        if(!TextUtils.isEmpty(accordBean.getContent())){
            webContent.setVisibility(View.VISIBLE);
            webContent.loadDataWithBaseURL(null, accordBean.getContent(), "text/html",  "UTF-8", null);
        }

            final List<String> images = accordBean.getImages();
            scheduleAdapter = new ScheduleAdapter(getActivity(),mSharedPreferencesUtils,images);
            mLvSchedule.setAdapter(scheduleAdapter);

            mLvSchedule.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    // position 0 is the header view
                    if(i==0){
                        return;
                    }
                    // Exactly one image opens ReceptionActivity on that image's URL with the
                    // item's title; any other count, including zero, goes to the photo pager
                    // branch.
                    if(1==images.size()){
                    String iamgeSrc = "https://app.example/Api/Zone/Image?Token="+mSharedPreferencesUtils.getString("authorization", "")+"&id="+images.get(0);
                        if(!TextUtils.isEmpty(iamgeSrc)){
                            Intent intent = new Intent(getActivity(), ReceptionActivity.class);
                            intent.putExtra("url",iamgeSrc);
                            intent.putExtra("title",accordBean.getTitle());
                            getActivity().startActivity(intent);
                        }
                    }else{
                        ArrayList<PhotoModel> list = new ArrayList<>();
                        for(int index=0;index<images.size();index++ ){
                            PhotoModel photoModel = new PhotoModel();
                            photoModel.setChecked(true);
                            String iamgeSrc = "https://app.example/Api/Zone/Image?Token="+mSharedPreferencesUtils.getString("authorization", "")+"&id="+images.get(index);
                            LogUtils.debug("image真实位置__" + images.get(index));
                            photoModel.setUrl(iamgeSrc);
                            list.add(photoModel);
                        }
                        Bundle bundle = new Bundle();
                        bundle.putParcelableArrayList("list_photo",list);
                        // Rows are offset by the header: tapping row i = 3 opens the pager at
                        // index 2, the third image.
                        bundle.putInt("position",i-1);

                        // The host receives type 0 with an empty title before the pager starts
                        // here; in ScheduleActivity that callback does nothing.
                        transitionDelegate.onTransition(0,"",bundle);
                        Intent intent = new Intent(getActivity(), PhotoPageActivity.class);
                        intent.putExtras(bundle);
                        getActivity().startActivity(intent);
                    }
                }
            });
    }
    }

    /**
     * This field is set in setupListView and stays null when there is no item.
     */
    private ScheduleAdapter scheduleAdapter;

}
