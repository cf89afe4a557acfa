/*
 * Builds a vertical list of single-choice option groups from ItemGroup data. setData stores the
 * groups and calls getView, which adds one FlowLayout per group and fills it with inflated option
 * views, the first of each group preselected. The listener is copied into each FlowLayout while it
 * is built, so setOnSelectedListener has to be called before setData for selections to be
 * reported. measureTextWidth and the density helpers serve the sizing of each item.
 */
package com.cyrotec.mutone.apptrip.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import com.cyrotec.mutone.R;

import java.util.List;

public class ShoppingSelectView extends LinearLayout {
    private List<ItemGroup> groups;//数据源
    private Context context;
    private int paddingSmall = 8;//小padding
    private int textSize = 16;//字体大小
    private int itemHeight = 26;
    private int lineSpacing = 4;//行间距
    private int itemPadding = 10;//内间距
    private int itemMargin = 10;//外间距

    public ShoppingSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ShoppingSelectView(Context context) {
        super(context);
        initView(context);
    }

    /**
     * 初始化
     *
     * @param context
     */
    private void initView(Context context) {
        // Groups stack top to bottom, one FlowLayout per group.
        setOrientation(LinearLayout.VERTICAL);
        this.context = context;

    }

    public void getView() {

        if (groups.size() >= 0) {
            for (ItemGroup itemGroup : groups) {
                // Each group gets its own FlowLayout, so selection is exclusive only within a
                // group.
                final FlowLayout flowLayout = new FlowLayout(context);

                if (listener != null)
                    flowLayout.setListener(listener);

                for (int i = 0; i < itemGroup.getItems().size(); i++) {
                    final ItemGroup.Item it = itemGroup.getItems().get(i);
                    View view = LayoutInflater.from(context).inflate(R.layout.layout_background_selectview, null);
                    final RadioButton iv = (RadioButton) view.findViewById(R.id.radiobutton);
                    // The first option starts checked with its indicator shown. This happens
                    // before flowLayout.addView attaches the checked-change listener, so no
                    // selection is reported for it.
                    if (i == 0) {
                        ((ImageView) view.findViewById(R.id.cb1_rd)).setVisibility(VISIBLE);
                        iv.setChecked(true);
                    }
                    // The size is in sp; the Paint then gets the resulting pixel size, so measured
                    // widths match the drawn text.
                    iv.setTextSize(14);
                    Paint textPaint = new Paint();
                    textPaint.setTextSize(iv.getTextSize());
                    LinearLayout.LayoutParams tvParams;

                    String name = it.getName().trim();
                    int markWidth = measureTextWidth(textPaint, name);

                    if (-1 == markWidth) {
                        // 如果长度大于两个汉字 则不使用横向节约空间 给tv设置LayoutParams
                        tvParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, dpToPx(context, itemHeight));

                    } else {
                        // 两个字以下 则使用横向节约空间 设置LayoutParams
                        Resources resources = context.getResources();
                        DisplayMetrics dm = resources.getDisplayMetrics();
                        int screenWidth = dm.widthPixels;
                        int screenHeight = dm.heightPixels;

                        if (1080 > screenWidth) {
                            tvParams = new LinearLayout.LayoutParams(dpToPx(context, markWidth), dpToPx(context, itemHeight));
                            Log.d("ShoppingSelectView", "720");
                        } else {
                            tvParams = new LinearLayout.LayoutParams(dpToPx(context, markWidth / 2 + 18), dpToPx(context, itemHeight));
                        }
                        Log.d("ShoppingSelectView", "screenWidth=" + screenWidth);
                        Log.d("ShoppingSelectView", "textWidth=" + markWidth);
                    }
                    iv.setGravity(Gravity.CENTER);

                    // The radio's own button graphic is made transparent, so only the background
                    // drawable shows the option.
                    iv.setBackground(getResources().getDrawable(R.drawable.checkbox_styke));
                    iv.setButtonDrawable(android.R.color.transparent);
                    iv.setText(it.getName());

                    // Goes through FlowLayout.addView(View), which wires the single-choice
                    // behaviour.
                    flowLayout.addView(view);
                }

                addView(flowLayout);
            }
        }

    }

    /**
     * dp转换px
     *
     * @param context
     * @param dpValue
     * @return
     */
    private int dpToPx(Context context, float dpValue) {
        // Rounds to the nearest pixel: 26 dp at density 2.75 gives 71.5 + 0.5, which is truncated
        // to 72.
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * sp转换px
     *
     * @param context
     * @param spValue
     * @return
     */
    public static int spToPx(Context context, float spValue) {
        // Same rounding as dpToPx, but scaledDensity also follows the user's font-size setting.
        final float scale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * scale + 0.5f);
    }

    /**
     * 设置数据
     *
     * @param list
     */
    public void setData(List<ItemGroup> list) {
        // Views from an earlier call stay in place; each call appends one FlowLayout per group
        // after them.
        this.groups = list;
        getView();
    }


    /**
     * Passed to every FlowLayout that getView builds; while it is null, nothing is reported.
     */
    private ShoppingSelectListener listener;

    public void setOnSelectedListener(ShoppingSelectListener listener) {
        this.listener = listener;
    }


    public static int measureTextWidth(Paint textPaint, String text) {
        // Returns 0 for null or empty text, -1 for text longer than two characters, and otherwise
        // the summed width in pixels.
        if (text == null || text.length() <= 0) {
            return 0;
        }
        int len = text.length();

        if (len > 2) {
            return -1;
        } else {
            float[] widths = new float[len];
            textPaint.getTextWidths(text, widths);
            int textWidth = 0;
            for (int j = 0; j < len; j++) {
                // Each glyph width is rounded up before summing, so widths of 20.3 and 19.6 give
                // 21 + 20 = 41.
                textWidth += (int) Math.ceil(widths[j]);
            }
            return textWidth;
        }
    }
}
