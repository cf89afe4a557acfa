/*
 * Shows one dot image per page of a PageGridView, implementing its PageIndicator callbacks.
 * InitIndicatorItems rebuilds the row with every dot unselected. onPageSelected and
 * onPageUnSelected each swap the image of a single child by index, so the caller must unselect the
 * previous page itself.
 */
package com.cyrotec.mutone.websocket.git.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.cyrotec.mutone.R;

/**
 * 分页指示器。（该控件可以改成用图片或xml布局文件表示的分页指示器）
 */
public class MyPageIndicator extends LinearLayout implements PageGridView.PageIndicator {

	
	public MyPageIndicator(Context context) {
		this(context, null);
	}
	public MyPageIndicator(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	
	public void InitIndicatorItems(int totalCount) {
		// Clears the old dots first, so calling this again for a new page count does not append to
		// the existing row.
		this.removeAllViews();
		for (int i = 0; i < totalCount; i++) {
			ImageView imageView = new ImageView(getContext());
			imageView.setImageResource(R.drawable.dot_unselected);
			imageView.setPadding(10, 0, 10, 0);
			this.addView(imageView);
		}
	}

	public void onPageSelected(int position) {
		 // getChildAt returns null for an index outside the children, so an out-of-range page is
		 // ignored.
		 ImageView imageView = (ImageView) getChildAt(position);  
	        if (imageView != null) {  
                imageView.setImageResource(R.drawable.dot_selected);
	        } 
	}
	
	public void onPageUnSelected(int position) {
		 ImageView imageView = (ImageView) getChildAt(position);  
	        if (imageView != null) {  
	        	imageView.setImageResource(R.drawable.dot_unselected);  
	        }  
	}
}
