/*
 * Shows trip routes grouped by city in an expandable list and lets the user filter them by city
 * type through a dialog. onLogicPresenter asks the presenter for routes with type 0. showTripPath
 * inflates the content stub once, turns image items into single-image entries and wires up the
 * list. hideLoading shows or hides the retry view depending on whether any routes have arrived.
 * The selector opens a dialog of city types, loaded once and cached in cityTypes with an added all
 * entry at index 0; picking an entry reloads the routes with its type. The saved token defaults to
 * "0" when none is stored.
 */
package com.cyrotec.mutone.knowledge.trippath;

import android.app.AlertDialog;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewStub;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.OvershootInterpolator;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.activity.Preconditions;
import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.base.fragment.BaseLoadDataHttpFragment;
import com.cyrotec.mutone.knowledge.trippath.adapter.CityDialogAdapter;
import com.cyrotec.mutone.knowledge.trippath.adapter.TripPathExpandAdapter;
import com.cyrotec.mutone.knowledge.trippath.mvp.CityTypeBean;
import com.cyrotec.mutone.knowledge.trippath.mvp.TripPathBean;
import com.cyrotec.mutone.knowledge.trippath.mvp.TripPathContract;
import com.zenvivex.lfp_base_recycleview_library.BaseEvent;
import com.zenvivex.lfp_base_recycleview_library.anim.ScaleInRightAnimator;
import com.zenvivex.lfp_base_recycleview_library.itemdecora.RecycleViewDivider;
import com.zenvivex.lfp_base_recycleview_library.layoutmanager.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 行程路线 guidelines 导览
 */

public class TripPathFragment extends BaseLoadDataHttpFragment
        implements View.OnClickListener, TripPathContract.TripPathView {

    public static final String TAG = TripPathFragment.class.getSimpleName();
    /**
     * Routes are requested as one large page, and page stays 1 in every call made here.
     */
    private static final int PAGE_SIZE = 200;

    private int page = 1;

    private TripPathContract.TripPathPresenter presenter;
    @BindView(R.id.net_btn)
    TextView net_btn;
    /**
     * Null until the first showTripPath inflates the stub; later calls reuse it, because an
     * inflated ViewStub leaves the view hierarchy.
     */
    View stubView;
    /**
     * Assigned in showTripPath; the dialog's item click writes the chosen city name into it.
     */
    private TextView cityNameView;
    /**
     * Created on first use and reused by every later showCityDialog call.
     */
    private AlertDialog cityDialog;

    /**
     * Empty until showCityTypes runs; onClick treats null or empty as not yet loaded.
     */
    List<CityTypeBean> cityTypes = new ArrayList<>();

    @Override
    public void setPresenter(@NonNull Object presenter) {
        attachPresenter((TripPathContract.TripPathPresenter)presenter);
    }

    public static TripPathFragment newInstance(){
        return new TripPathFragment();
    }

    @Override
    public void onDetachView() {
        if(presenter!=null) {
            presenter.unBindPresent();
            presenter = null;
        }
    }

    public void attachPresenter(@NonNull TripPathContract.TripPathPresenter presenter) {
        this.presenter = Preconditions.checkNotNull(presenter);
    }

    @Override
    public void onLoadFail(ErrorBean errorBean) {
        mDataErrDelegate.onError(errorBean.getErrCode(), errorBean.getErrMessage());
    }


    @Override
    public int getLayoutResId() {
        return R.layout.fragment_trippath;
    }

    @Override
    public void onLogicPresenter() {
        String token = (String) mApplication
                .getSharedPreferencesUtils()
                .get("authorization","0");

        // The timestamp is sent as a decimal string of the current milliseconds; type 0 is the
        // same value the all entry carries.
        presenter.loadTripPath(token,System.currentTimeMillis()+"",0,page,PAGE_SIZE);
        net_btn.setOnClickListener(this);
    }

    @Override
    public void showCityTypes(List<CityTypeBean> cityTypes) {
        // Keeps the passed list itself, so the entry added below goes into that same list.
        this.cityTypes = cityTypes;
        CityTypeBean typeBean = new CityTypeBean();
        typeBean.setDicEngname("all");
        typeBean.setDicName("全部");
        typeBean.setDicType(0);
        // Index 0 puts the all choice first; selecting it reloads routes with type 0, like the
        // first load.
        this.cityTypes.add(0,typeBean);

        showCityDialog(this.cityTypes);
    }

    @Override
    public void hideLoading() {
        // The progress bar may not exist, so it is hidden only when present.
        if(mLoadingProgressBar!=null) {
            mLoadingProgressBar.hide();
        }
        // isLoadSuccessData turns true only in showTripPath, so the retry view keeps showing after
        // each load until routes have arrived at least once.
        isNetShow(!isLoadSuccessData);
        dismiss();
    }

    @Override
    public void showLoading() {
        show(getString(R.string.loading));
    }

    @Override
    public void showTripPath(TripPathBean tripPathBeen) {
        isLoadSuccessData = true;

        if(stubView == null) {
            ViewStub stub = (ViewStub) rootView.findViewById(R.id.stub_trip);
            stubView = stub.inflate();
        }

        List<TripPathBean.ItemsBean> items = tripPathBeen.getItems();
        for(int i=0;i<items.size();i++){
            TripPathBean.ItemsBean itemsBean = items.get(i);
            // An item with an image URL is drawn as that one image: its traffic list is emptied
            // and replaced by a single entry holding the URL; for example, three entries become
            // one.
            if(!TextUtils.isEmpty(itemsBean.getImageUrl())){
                //移除本身所有模块，置入自定义一张图片的模块
                itemsBean.getTrafficList().clear();
                TripPathBean.ItemsBean.TrafficListBean addBean = new TripPathBean.ItemsBean.TrafficListBean();
                addBean.setImgurl(itemsBean.getImageUrl());
                itemsBean.getTrafficList().add(addBean);

            }
        }

        final ExpandableListView elvCity = (ExpandableListView) stubView.findViewById(R.id.expand_trip_path);
        // A new adapter is built on every call, so a reload after picking a city replaces the
        // whole list.
        final TripPathExpandAdapter adapter = new TripPathExpandAdapter(tripPathBeen,mApplication.getApplication());

        cityNameView = (TextView) stubView.findViewById(R.id.tv_city_name);
        //设置选择城市
        LinearLayout ll_select = (LinearLayout) stubView.findViewById(R.id.ll_guideline_select);
        ll_select.setOnClickListener(this);


        elvCity.setAdapter(adapter);

        //设置只有一个城市的时候才自动打开
        if (adapter.getGroupCount() == 1) {
            // This loop runs only when there is exactly one group and opens it; with several
            // groups all start collapsed.
            for (int i = 0; i < adapter.getGroupCount(); i++) {
                elvCity.expandGroup(i);
            }
        }

        //设置点击，其余的自动缩小
        elvCity.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            @Override
            public void onGroupExpand(int groupPosition) {
                final int count = adapter.getGroupCount();

                // Expanding one group collapses all the others, so at most one stays open.
                for(int i = 0;i<count;i++){
                    if(groupPosition != i){
                        elvCity.collapseGroup(i);
                    }
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // The token is read on every click, so the value saved most recently is sent.
        String token = (String) mApplication
                .getSharedPreferencesUtils()
                .get("authorization","0");
        switch (v.getId()){

            case R.id.net_btn:
                presenter.loadTripPath(token,System.currentTimeMillis()+"",0,page,PAGE_SIZE);
                break;
            case R.id.ll_guideline_select:
                // Types are fetched only when none are cached; once showCityTypes has run the list
                // holds at least the all entry, so later clicks reuse it.
                if(cityTypes==null || cityTypes.size()==0){
                    presenter.loadCityTypes(token,System.currentTimeMillis()+"","KL");
                }else{
                    showCityDialog(cityTypes);
                }
                break;
            default:
                break;
        }
    }

    private void showCityDialog(List<CityTypeBean> data) {
        if(cityDialog == null){
            cityDialog = new AlertDialog.Builder(getActivity()).create();
        }


        // show() comes before setContentView because AlertDialog installs its own layout the first
        // time it is shown, which would replace content set earlier.
        cityDialog.show();
        cityDialog.setCancelable(false);
        cityDialog.setCanceledOnTouchOutside(true);//设置点击边缘之外可以取消

        final Window window = cityDialog.getWindow();
        window.setContentView(R.layout.staff_select_dialog);
        window.setGravity(Gravity.CENTER);

        //宽度填充满屏
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,WindowManager.LayoutParams.WRAP_CONTENT);



        window.setWindowAnimations(R.style.anim_dialog_city);//设置窗口弹出动画

        // setContentView above creates fresh views on every show, so the recycler's animator,
        // layout manager and divider are set up again each time.
        RecyclerView recyclerView = (RecyclerView) window.findViewById(R.id.recycler_dialog);

        recyclerView.setItemAnimator(
                new ScaleInRightAnimator(new OvershootInterpolator(1))
        );
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(getActivity()));
        recyclerView.addItemDecoration(new RecycleViewDivider(getActivity(),LinearLayoutManager.HORIZONTAL));

        CityDialogAdapter adapter = new CityDialogAdapter(getActivity(),
                data,R.layout.item_staff_dialog);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseEvent.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.ViewHolder viewHolder, View view, Object item, int index) {

                // The dialog closes before the reload starts, so the loading indicator isn't
                // hidden behind it.
                cityDialog.dismiss();

                CityTypeBean data = (CityTypeBean) item;
                cityNameView.setText(data.getDicName());

                String token = (String) mApplication
                        .getSharedPreferencesUtils()
                        .get("authorization","0");
                // Reloads with the chosen entry's dicType; the all entry gives 0.
                presenter.loadTripPath(token,System.currentTimeMillis()+"",data.getDicType(),page,PAGE_SIZE);
            }
        });
    }
}
