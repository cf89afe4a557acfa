/*
 * Hosts the app's main screen: a four-page ViewPager with a bottom bar of four tabs and a sliding
 * indicator under them. Tapping a tab and swiping both end up in currentIndex, and
 * changeButtomImage uses the index to highlight one icon and label. While a swipe is in progress,
 * onPageScrolled moves the indicator by part of a quarter screen width and uses currentIndex to
 * tell which direction the swipe is going. initView must run first because it performs the view
 * injection, and initTabLineWidth then records screenWidth, on which the scroll math depends. Each
 * creation of the activity also calls DutyReminderReceiver.startAutoService.
 */
package com.cyrotec.mutone.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.adapter.PagerAdapter_First;
import com.cyrotec.mutone.broadcasereceiver.DutyReminderReceiver;
import com.cyrotec.mutone.fragment.AttendanceFragment;
import com.cyrotec.mutone.fragment.Fragment_Me;
import com.cyrotec.mutone.fragment.NoticeFragment;
import com.cyrotec.mutone.fragment.PayFragment;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

import java.util.ArrayList;

/**
 * @desc 首页Activity
 * 
 */

public class FirstActvity extends FragmentActivity implements View.OnClickListener,ViewPager.OnPageChangeListener{
	
	@ViewInject(R.id.vp_first)
	private ViewPager  vp_first;
	@ViewInject(R.id.iv_buttom1)
	private ImageView  iv_buttom1;
	@ViewInject(R.id.iv_buttom2)
	private ImageView  iv_buttom2;
	@ViewInject(R.id.iv_buttom3)
	private ImageView  iv_buttom3;
	@ViewInject(R.id.iv_buttom4)
	private ImageView  iv_buttom4;
	@ViewInject(R.id.iv_tab)
	private ImageView  iv_tab;
	
	
	
	@ViewInject(R.id.tv_buttom1)
	private TextView  tv_buttom1;
	@ViewInject(R.id.tv_buttom2)
	private TextView  tv_buttom2;
	@ViewInject(R.id.tv_buttom3)
	private TextView  tv_buttom3;
	@ViewInject(R.id.tv_buttom4)
	private TextView  tv_buttom4;
	@ViewInject(R.id.layout_buttom)
	private LinearLayout  layout_buttom;
	
	@ViewInject(R.id.buttom1) 
	private LinearLayout  buttom1;
	@ViewInject(R.id.buttom2) 
	private LinearLayout  buttom2;
	@ViewInject(R.id.buttom3) 
	private LinearLayout  buttom3;
	@ViewInject(R.id.buttom4) 
	private LinearLayout  buttom4;
	
	@ViewInject(R.id.tv_city)
	private TextView  tv_city;
	@ViewInject(R.id.iv_back)
	private ImageView  iv_back;
	@ViewInject(R.id.tv_dingdan)
	private TextView  tv_dingdan;
	
	/**
	 * Changed only in onClick and onPageSelected, so during a swipe it still holds the page the
	 * swipe started from, which onPageScrolled relies on.
	 */
	private int currentIndex; // 切换页卡索引
	
	//屏幕宽度
	private int screenWidth;
	
	private Context  mContext;
	
	private ArrayList<Fragment>  list;
	
	
	private PagerAdapter_First  adapter;
	
	AttendanceFragment  mAttendanceFragment;
	PayFragment   mPayFragment;
	NoticeFragment   mNoticeFragment;
	Fragment_Me  mMeFragment;
	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_first);
		mContext = this;
		
		initView();
		initViewPager();
		initTabLineWidth();
		
		
		DutyReminderReceiver.startAutoService(mContext);
	}

	  private void initView(){
		  // Injection happens here rather than in onCreate, so initView must run before
		  // initViewPager and initTabLineWidth, which use the injected views.
		  ViewUtils.inject(this);
		  
		  iv_back.setVisibility(View.INVISIBLE);
		  tv_dingdan.setVisibility(View.INVISIBLE);
		  tv_city.setText("秒通");

		  buttom1.setOnClickListener(this);
		  buttom2.setOnClickListener(this);
		  buttom3.setOnClickListener(this);
		  buttom4.setOnClickListener(this);
		  
		  vp_first.setOnPageChangeListener(this);
	  }
	  
	private void initViewPager(){
		 list = new ArrayList<Fragment>();
		 AttendanceFragment mAttendanceFragment = new AttendanceFragment();	
		  PayFragment mPayFragment = new PayFragment();
		  NoticeFragment mNoticeFragment = new NoticeFragment();
		  Fragment_Me mMeFragment = new Fragment_Me();
		  
		  // The four fragments are passed in tab order, so pager page i corresponds to bottom tab
		  // i and to index i in changeButtomImage's arrays.
		  adapter = new PagerAdapter_First( getSupportFragmentManager(),R.id.vp_first, list,mAttendanceFragment,mPayFragment,mNoticeFragment,mMeFragment);
		vp_first.setAdapter(adapter);  
		vp_first.setOffscreenPageLimit(0);
		vp_first.setCurrentItem(0);
		
	}
	
	

	@Override
	public void onPageScrollStateChanged(int state) {
		
	}

	@Override
	public void onPageScrolled(int position ,float  offset,
			int offsetPixels) {
		// Each branch places the indicator at currentIndex quarters, plus offset of a quarter when
		// moving right (position equals currentIndex) or minus (1 - offset) of a quarter when
		// moving left (position one below). With screenWidth 1080 a quarter is 270: halfway from 1
		// to 2 gives 0.5*270 + 270 = 405, and from 2 toward 1 at offset 0.75 gives -0.25*270 +
		// 540, cast to 472.
		LinearLayout.LayoutParams lp =  (LinearLayout.LayoutParams) iv_tab.getLayoutParams();
		if (currentIndex == 0 && position == 0) {// 0->1
			lp.leftMargin = (int)( offset * (screenWidth * 1.0 / 4) + currentIndex * (screenWidth/4));
		} else if (currentIndex == 1 && position == 0) {// 1->0
			lp.leftMargin = (int) (-(1 - offset) * (screenWidth * 1.0 / 4) + currentIndex * (screenWidth /4));
		} else if (currentIndex == 1 && position == 1) { // 1->2
			lp.leftMargin = (int) (offset * (screenWidth * 1.0 / 4) + currentIndex * (screenWidth /4));
		} else if (currentIndex == 2 && position == 1) { // 2->1
			lp.leftMargin = (int)(-(1 - offset) * (screenWidth * 1.0 / 4) + currentIndex * (screenWidth /4));
		}
		// This chain handles the pair between pages 2 and 3, and its conditions never overlap the
		// first chain's, so at most one assignment runs. Any position and currentIndex pair not
		// listed leaves the margin unchanged for that frame.
		if (currentIndex == 2 && position == 2) {// 2->3
			lp.leftMargin = (int)( offset * (screenWidth * 1.0 / 4) + currentIndex * (screenWidth/4));
		} else if (currentIndex == 3&& position == 2) {// 3->2
			lp.leftMargin = (int) (-(1 - offset) * (screenWidth * 1.0 / 4) + currentIndex * (screenWidth /4));
		} 
		
		iv_tab.setLayoutParams(lp);
	}

	@Override
	public void onPageSelected(int position) {
				
		// changeButtomImage reads only its argument, so updating the highlight before storing
		// currentIndex makes no difference to the icons.
		changeButtomImage(position);
		currentIndex = position;
	}

	@Override
	public void onClick(View v) {
		// An unknown view id falls to default and keeps the previous index, so the pager and
		// highlight are simply reapplied.
		switch (v.getId()) {
		case R.id.buttom1:
			currentIndex = 0;
			break;
		case R.id.buttom2:
			currentIndex=1;
			break;
		case R.id.buttom3:
			currentIndex=2;
			break;
		case R.id.buttom4:
			currentIndex=3;
			break;
		default :
			break;	
		}
		
		// setCurrentItem fires onPageSelected only when the page actually changes, which repeats
		// the highlight; the direct call below still covers re-tapping the tab that is already
		// shown.
		vp_first.setCurrentItem(currentIndex);
		changeButtomImage(currentIndex);
	}
	
	private void changeButtomImage(int number){

        // The icon, view and text arrays are index-aligned with the tabs. Only the tab equal to
        // number gets its "on" icon and the highlight colour, the others are reset, and a number
        // outside 0..3 leaves all four off.
        int[] images_off  = {R.drawable.menu_kq_1,R.drawable.menu_zf_1,R.drawable.menu_xx_1,R.drawable.menu_w_1};  
        int[] images_on  = {R.drawable.menu_kq_2,R.drawable.menu_zf_2,R.drawable.menu_xx_2,R.drawable.menu_w_2};  
        ImageView[] imageViews = {iv_buttom1,iv_buttom2,iv_buttom3,iv_buttom4};
        TextView[]  textViews = {tv_buttom1,tv_buttom2,tv_buttom3,tv_buttom4};
        for(int i=0;i< images_off.length;i++){
        	if(i == number){
        		textViews[i].setTextColor(Color.parseColor("#0796ff"));
        		imageViews[i].setImageResource(images_on[i]);
        	}else {
        		textViews[i].setTextColor(Color.parseColor("#7d7d7d"));
        		imageViews[i].setImageResource(images_off[i]);
			}
        }
		
	}
	 /**
     * 初始化游标的显示宽度
     */
    private void initTabLineWidth() {
        DisplayMetrics dpMetrics = new DisplayMetrics();
        getWindow().getWindowManager().getDefaultDisplay().getMetrics(dpMetrics);

        screenWidth = dpMetrics.widthPixels;
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) iv_tab.getLayoutParams();
        // The indicator is one quarter of the screen wide to match the four tabs, for example 270
        // px on a 1080 px display, and onPageScrolled moves it in the same quarter steps.
        lp.width = screenWidth/4;
        iv_tab.setLayoutParams(lp);
    }

}
