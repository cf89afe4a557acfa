/*
 * A quantity stepper: a LinearLayout that inflates a layout holding a minus image, a plus image
 * and a non-editable text field with a whole number. Once inflation ends it looks up the three
 * views, sets the count to "0" and wires click listeners to both images. Each click parses the
 * field's current text, steps it within a floor of 0 and a cap of 10000000, switches the minus
 * image between its enabled and disabled pictures, and writes the number back. The view getters
 * return null until onFinishInflate has run.
 */
package com.cyrotec.mutone.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.cyrotec.mutone.R;

/**
 * 数量加减自定义控件
 */

public class MyAddEdit extends LinearLayout {

    private ImageView reduceView;  //减数量的控件
    private ImageView plusView;  //增加数量的控件
    private EditText editText;   //显示数量的控件

    public EditText getEditText() {
        return editText;
    }

    public ImageView getTv_reduce() {
        return reduceView;
    }

    public void setTv_reduce(ImageView tv_reduce) {
        this.reduceView = tv_reduce;
    }

    public ImageView getTv_plus() {
        return plusView;
    }

    public void setTv_plus(ImageView tv_plus) {
        this.plusView = tv_plus;
    }

    public void setEditText(EditText editText) {
        this.editText = editText;
    }

    /**
     * 设置值
     * @param svalue
     */
    public void setEitTextNumber(String svalue)
    {
        // Only the text changes here; the minus image keeps its look until the next click. The
        // next click passes this text to Integer.valueOf, so text that is not an integer makes it
        // throw NumberFormatException.
        editText.setText(svalue);
    }

    public MyAddEdit(Context context, AttributeSet attrs) {
        super(context, attrs);
    }



    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // 找到该布局文件
        LayoutInflater.from(getContext()).inflate(R.layout.addview, this);
        //找到所有控件
        initViews();
        //设置按钮监听事件
        setClickListeners();
    }

    private void initViews() {
        reduceView = (ImageView) findViewById(R.id.tv_reduce);  //得到减按钮
        plusView = (ImageView) findViewById(R.id.tv_plus);  //得到加按钮
        editText = (EditText) findViewById(R.id.myadd_editText);  //得到数量显示框
        // The count starts at 0, but the minus image keeps whatever the layout gives it until the
        // first click.
        editText.setText("0");
        // With focus off, the user cannot type, so the number changes only through the two buttons
        // or the setters.
        editText.setFocusable(false);                           //不能获得焦点
        editText.setFocusableInTouchMode(false);                //不能进入touch模式
    }

    /**
     * 设置减号图片
     * @param imageResId
     */
    public void setDeleteImage(int imageResId) {
        reduceView.setImageResource(imageResId);
    }

    private void setClickListeners() {

        reduceView.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                int value = Integer.valueOf(editText.getText().toString());
                // The count stops at 0: for example 1 becomes 0 and shows the disabled image, and
                // 0 stays 0.
                if (value != 0) {
                    value --;
                }
                if (value == 0)
                {
                    reduceView.setImageResource(R.mipmap.edit_delete_false);
                }
                else {
                    reduceView.setImageResource(R.mipmap.edit_delete);
                }
                editText.setText(Integer.toString(value));

            }
        });

        plusView.setOnClickListener(new OnClickListener() {   //点击增加数量的时候执行里面的内容

            @Override
            public void onClick(View v) {
                int value = Integer.valueOf(editText.getText().toString());
                // The count stops at 10000000: 9999999 becomes 10000000, and later clicks leave it
                // there.
                if (value < 10000000)
                {
                    value++;
                }
                // After a plus click the count is only 0 if the text was "-1", so this normally
                // picks the enabled image.
                if (value == 0)
                {
                    reduceView.setImageResource(R.mipmap.edit_delete_false);
                }
                else {
                    reduceView.setImageResource(R.mipmap.edit_delete);
                }
                editText.setText(Integer.toString(value));

            }
        });
    }

}
