/*
 * Lists one section of the trip detail in a RecyclerView. newInstance stores a Parcelable list in
 * the arguments under TAG. onLogicPresenter reads that list back and chooses an item adapter from
 * the type of its first element. The host context must implement TransitionDelegate, which is
 * passed to every adapter.
 */
package com.cyrotec.mutone.dynamic_news.tripmsgdetail;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.adapter.BaseTipAdapter;
import com.cyrotec.mutone.base.delegate.TransitionDelegate;
import com.cyrotec.mutone.base.fragment.BaseViewFragment;
import com.cyrotec.mutone.dynamic_news.tripmsgdetail.adapter.TripMsgDetailAdapter;
import com.cyrotec.mutone.dynamic_news.tripmsgdetail.adapter.TripMsgFooterAdapter;
import com.cyrotec.mutone.dynamic_news.tripmsgdetail.adapter.TripMsgitemAdapter;
import com.cyrotec.mutone.dynamic_news.tripmsgdetail.mvp.TripMsgDetailBean;

import java.util.ArrayList;

public class TripRecycleFragment extends BaseViewFragment {
    public static final String TAG = "TripRecycleFragment";
    private TransitionDelegate transitionDelegate;

    @BindView(R.id.trip_rv)
    RecyclerView trip_rv;

    /**
     * The list is stored under the TAG key, the same key onLogicPresenter uses to read it back.
     */
    public static TripRecycleFragment newInstance(@NonNull ArrayList<? extends  Parcelable> tList) {
        Bundle args = new Bundle();
        args.putParcelableArrayList(TAG,tList);
        TripRecycleFragment fragment = new TripRecycleFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof TransitionDelegate){
            this.transitionDelegate = (TransitionDelegate) context;
        } else{
            throw new RuntimeException(context.toString()
                    + " must implement TransitionDelegate");
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_tripdetaile_recycle;
    }

    @Override
    public void onLogicPresenter() {
        // A missing argument gives null, and like an empty list it leaves the RecyclerView with a
        // layout manager but no adapter.
        ArrayList tList = getArguments().getParcelableArrayList(TAG);
        //对应适配器
        BaseTipAdapter adapter = null;
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity());//创建线性的
        trip_rv.setLayoutManager(layoutManager);
        if(tList!=null&&tList.size()>0) {
            // Only the first element is checked, so the list must hold one bean type. Car and
            // lodging beans get the busdom layout, while both booking lists share the abb layout
            // with different adapters.
            Object item = tList.get(0);
            if(item instanceof TripMsgDetailBean.BusDomBean){
                adapter = new TripMsgitemAdapter(getActivity(), tList, R.layout.item_trip_detail_busdom,transitionDelegate);
            }else if(item instanceof  TripMsgDetailBean.AbbBean){
                adapter = new TripMsgDetailAdapter(getActivity(), tList, R.layout.item_trip_detail_abb,transitionDelegate);
            }else if(item instanceof  TripMsgDetailBean.ReabbBean){
                adapter = new TripMsgFooterAdapter(getActivity(), tList, R.layout.item_trip_detail_abb,transitionDelegate);
            }
            // An element of any other type leaves adapter null, and nothing is set.
            if(adapter!=null){
                trip_rv.setAdapter(adapter);
            }
        }
    }
}
