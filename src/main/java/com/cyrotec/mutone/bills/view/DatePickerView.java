/*
 * Draws a vertical wheel of strings around a selected entry, sizing and fading each line by its
 * distance from the centre, and moves the selection a row at a time as a vertical drag passes half
 * a row. Drag distance builds up in offset and is cut by a full row at each step so the text does
 * not jump. On release a Timer and a Handler walk offset back to zero, then report the selected
 * string. With looping the list rotates while selectedIndex stays put; without it the list is
 * fixed and the index moves.
 */
package com.cyrotec.mutone.bills.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.cyrotec.mutone.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class DatePickerView extends View {
    /**
     * 选项间距与最小字体大小的比例
     */
    public final static float ITEM_SPACING_RATIO = 2.8f;

    private Context context;
    private int viewWidth;
    private ScrollTask scrollTask;
    private Timer timer;
    /**
     * 每个选项画笔
     */
    private Paint selectedPaint;
    private Paint normalPaint;
    /**
     * 控件的高度
     */
    private int viewHeight;
    /**
     * 待选数据集合
     */
    private List<String> data;
    /**
     * 选中数据的index
     */
    private int selectedIndex;
    /**
     * 是否循环
     */
    private boolean isLoop = true;
    /**
     * 最大的字体大小
     */
    private float maxTextSize = 80;
    /**
     * 最小的字体大小
     */
    private float minTextSize = 40;
    /**
     * 最大的字体透明度
     */
    private float maxAlpha = 255;
    /**
     * 最小的字体透明度
     */
    private float minAlpha = 120;

    /**
     * Y of the previous touch event, so each MOVE adds only the movement since then to offset.
     */
    private float lastTouchY;
    /**
     * 偏差值：手指滑动产生的偏移量
     */
    private float offset = 0;
    /**
     * 初始化标记
     */
    private boolean measured = false;
    /**
     * 是否可以滚动
     */
    private boolean canScroll = true;
    /**
     * 回弹时每次移动的距离，偏移小于该值时停止滚动
     */
    public final static float STOP_THRESHOLD = 10f;

    private OnSelectListener onSelectListener;
    public interface OnSelectListener {
        void onSelected(String text);
    }

    public DatePickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }


    /**
     * 设置选中监听
     * @param onSelectListener
     */
    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    /**
     * 通知选中了 data[selectedIndex]
     */
    private void notifySelected() {
        if (null != onSelectListener) {
            onSelectListener.onSelected(data.get(selectedIndex));
        }
    }

    /**
     * 设置选项的数据源
     * @param data 选项的数据源
     */
    public void setData(List<String> data) {
        // The list is stored, not copied, so loop-mode scrolling and setSelected rearrange the
        // caller's list in place; with 12 items the default index is 3.
        this.data = data;
        // 默认选中四分之一处的数据
        this.selectedIndex = data.size() / 4;
        invalidate();
    }

    /**
     * 设置选中数据的位置
     * @param selectedIndex 选中数据的位置
     */
    public void setSelected(int selectedIndex) {
        // Without looping the index is stored as given; with looping the chosen item is rotated to
        // the middle of the list so rows remain on both sides.
        this.selectedIndex = selectedIndex;
        //循环
        if(isLoop) {
            //移动的距离 ： 中间位置 - 选中位置
            int distance = (data.size() / 2) - this.selectedIndex;
            //向下移动
            if (distance < 0) {
                // Example: 12 items and index 9 give distance 6 - 9 = -3, so the first item moves
                // to the end three times and the index drops to 6, still naming the same string.
                for (int i = 0; i < -distance; i++) {
                    moveFirstToEnd();
                    this.selectedIndex--;
                }
            //向上移动
            } else if (distance > 0) {
                for (int i = 0; i < distance; i++) {
                    moveLastToFront();
                    this.selectedIndex++;
                }
            }
        }
        invalidate();
    }

    /**
     * 设置选中的某个值
     * @param selected string值
     */
    public void setSelected(String selected) {
        // Uses the first equal entry; if none matches, the selection and the drawing are left
        // unchanged.
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).equals(selected)) {
                setSelected(i);
                break;
            }
        }
    }

    /**
     * 把第一位移到最后
     */
    private void moveFirstToEnd() {
        // Does nothing outside loop mode, which lets the touch handler call it unconditionally.
        if(isLoop) {
            String first = data.get(0);
            data.remove(0);
            data.add(first);
        }
    }

    /**
     * 把最后一位移到最前
     */
    private void moveLastToFront(){
        if(isLoop) {
            String last = data.get(data.size() - 1);
            data.remove(data.size() - 1);
            data.add(0, last);
        }
    }

    /***
     * 测量视图
     * @param widthMeasureSpec widthMeasureSpec
     * @param heightMeasureSpec heightMeasureSpec
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        viewHeight = getMeasuredHeight();
        viewWidth = getMeasuredWidth();
        // Sizes come from the measured height: 700 px gives a maximum of 100 and a minimum of
        // about 45.5, so one row (minimum times 2.8) is about 127 px.
        maxTextSize = viewHeight / 7f;
        minTextSize = maxTextSize / 2.2f;
        measured = true;

        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Skipped until the first measure, before which the text sizes are only defaults.
        if(measured){
            drawSelected(canvas);
        }
    }

    private void init() {
        timer = new Timer();
        data = new ArrayList<>();

        selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        selectedPaint.setStyle(Paint.Style.FILL);
        selectedPaint.setTextAlign(Paint.Align.CENTER);
        selectedPaint.setColor(ContextCompat.getColor(context, R.color.text1));

        normalPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        normalPaint.setStyle(Paint.Style.FILL);
        normalPaint.setTextAlign(Paint.Align.CENTER);
        normalPaint.setColor(ContextCompat.getColor(context, R.color.text2));
    }

    /**
     * 画选中的文字
     * @param canvas canvas
     */
    private void drawSelected(Canvas canvas) {
        float scale = calcScale(viewHeight / 4f, offset);
        float size = (maxTextSize - minTextSize) * scale + minTextSize;
        selectedPaint.setTextSize(size);
        selectedPaint.setAlpha((int) ((maxAlpha - minAlpha) * scale + minAlpha));
        float x = (float) (viewWidth / 2.0);
        float y = (float) (viewHeight / 2.0 + offset);
        Paint.FontMetricsInt fmi = selectedPaint.getFontMetricsInt();
        // Subtracting the average of top and bottom centres the glyph box on y rather than placing
        // the baseline there.
        float baseline = (float) (y - (fmi.bottom / 2.0 + fmi.top / 2.0));

        // Needs at least one item, since data.get(selectedIndex) throws on an empty list.
        canvas.drawText(data.get(selectedIndex), x, baseline, selectedPaint);
        // Every row above down to index 0 and below up to the last index is drawn; rows past the
        // scaling range still draw at minimum size and alpha.
        for (int i = 1; (selectedIndex - i) >= 0; i++) {
            drawItem(canvas, i, -1);
        }
        for (int i = 1; (selectedIndex + i) < data.size(); i++) {
            drawItem(canvas, i, 1);
        }
    }

    /**
     * 画数据项
     * @param canvas canvas
     * @param rowNumber 往上或者往下第个
     * @param type 类型 -1往上 1往下
     */
    private void drawItem(Canvas canvas, int rowNumber, int type) {
        float itemHeight = minTextSize * ITEM_SPACING_RATIO;
        // 每项的高度
        float distance = itemHeight * rowNumber + type * offset;
        // distance：距离中心项的位置（负号代表上方）
        float scale = calcScale(viewHeight / 4f, distance);
        // With the 700 px example, row 1 at rest is 127 px out: 127/175 squared is about 0.53, so
        // scale is about 0.47, text about 71 and alpha about 183.
        float size = (maxTextSize - minTextSize) * scale + minTextSize;
        // scale:画笔的缩放，字体的大小也随着缩放
        normalPaint.setTextSize(size);
        normalPaint.setAlpha((int) ((maxAlpha - minAlpha) * scale + minAlpha));
        // alpha：画笔的透明度
        float y = (float) ((viewHeight / 2.0 + type * distance));
        // y：距离组件顶部的距离
        Paint.FontMetricsInt fmi = normalPaint.getFontMetricsInt();
        float baseline = (float) (y - (fmi.bottom / 2.0 + fmi.top / 2.0));
        // Since type times type is 1, y works out to half the height plus
        // type*rowNumber*itemHeight plus offset, so every row shifts by the same finger offset.
        canvas.drawText(data.get(selectedIndex + type * rowNumber), (float) (viewWidth / 2.0), baseline, normalPaint);
    }

    /**
     * 计算缩放比率
     * @param view_size view_size
     * @param distance distance
     * @return return
     */
    private float calcScale(float view_size, float distance) {
        // Falls off with the square of distance over a quarter of the height and reaches 0 at that
        // quarter; farther rows are clamped to 0 rather than going negative.
        float scale = (float) (1 - Math.pow((distance / view_size), 2));
        if (scale < 0) {
            scale = 0;
        }
        return scale;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                handleTouchDown(event);
                break;
            case MotionEvent.ACTION_MOVE:
                offset += event.getY() - lastTouchY;
                // Passing half a row downward selects the row above: in loop mode the last item is
                // rotated to the front, outside it the index steps back.
                if (offset > (minTextSize * ITEM_SPACING_RATIO / 2)) {
                    // At the first item without looping no step is taken, but offset keeps its
                    // value and the drag overshoots until release brings it back.
                    if(!isLoop && selectedIndex == 0){
                        lastTouchY = event.getY();
                        invalidate();
                        break;
                    }
                    if(!isLoop) {
                        selectedIndex--;
                    }
                    moveLastToFront();
                    // Removing one full row keeps the text in place: 70 px past centre with a 127
                    // px row becomes -57 px, the new centre row sitting slightly above the middle.
                    offset -= minTextSize * ITEM_SPACING_RATIO;
                } else if (offset < -(ITEM_SPACING_RATIO * minTextSize / 2)) {
                    if(selectedIndex == data.size() - 1){
                        lastTouchY = event.getY();
                        invalidate();
                        break;
                    }
                    if(!isLoop) {
                        selectedIndex++;
                    }
                    moveFirstToEnd();
                    offset += minTextSize * ITEM_SPACING_RATIO;
                }
                lastTouchY = event.getY();
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                handleTouchUp();
                break;
        }
        return true;
    }

    /**
     * Created without a Looper, the handler runs on the thread that built the view, so Timer ticks
     * change offset and redraw there instead of on the Timer thread.
     */
    private Handler scrollHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {

            if (Math.abs(offset) < STOP_THRESHOLD) {
                offset = 0;
                if (scrollTask != null) {
                    scrollTask.cancel();
                    scrollTask = null;

                    // 滑动完毕，通知选中
                    notifySelected();
                }
            } else {
                // Moves offset 10 px toward zero per tick: -57 takes five ticks to reach -7, and
                // the next tick zeroes it and fires notifySelected.
                offset -= (offset/ Math.abs(offset)) * STOP_THRESHOLD;
            }
            invalidate();
        }
    };

    /**
     * 处理手指按下事件
     * @param event event
     */
    private void handleTouchDown(MotionEvent event){
        // Touching during a return animation stops it so the finger continues from the current
        // offset.
        if (scrollTask != null) {
            scrollTask.cancel();
            scrollTask = null;
        }
        lastTouchY = event.getY();
    }

    /**
     * 处理手指抬起事件
     */
    private void handleTouchUp(){
        // A release with no accumulated offset starts no animation and so sends no selection
        // callback.
        if (Math.abs(offset) < 0.0001) {
            offset = 0;
        } else {
            if (scrollTask != null) {
                scrollTask.cancel();
                scrollTask = null;
            }
            scrollTask = new ScrollTask(scrollHandler);
            // The first tick runs at once, then one every 10 ms until the handler cancels the task
            // at rest.
            timer.schedule(scrollTask,0,10);
        }
    }

    class ScrollTask extends TimerTask{
        Handler handler;

        public ScrollTask(Handler handler) {
            this.handler = handler;
        }

        @Override
        public void run() {
            handler.sendMessage(handler.obtainMessage());
        }

    }

    public void setCanScroll(boolean canScroll) {
        this.canScroll = canScroll;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Returning false leaves the event unconsumed, so it never reaches onTouchEvent.
        if (!canScroll) return false;
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Read by setSelected and the touch handling; set it before setSelected, since only a looping
     * call rotates the list.
     */
    public void setIsLoop(boolean isLoop) {
        this.isLoop = isLoop;
    }
}
