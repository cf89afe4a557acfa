/*
 * Binds each AssetRecognitionAddBean to four EditText fields and reports edits back through
 * ItemEditListener, together with the row position. Each field gets its own ItemTextWatcher, which
 * is also stored in the view's tag. On the next bind of a recycled row, the previous watcher is
 * found there and removed. Within one bind, the order is: detach the old watchers, set the text,
 * then attach the new ones.
 */
package com.cyrotec.mutone.assetrecognitionadd.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.assetrecognitionadd.mvp.AssetRecognitionAddBean;
import com.cyrotec.mutone.base.adapter.BaseTipAdapter;
import com.zenvivex.lfp_base_recycleview_library.BaseRecyclerViewAdapter;

import java.util.List;

/**
 * @Description: 资产识别添加- 适配器
 */
public class AssetRecognitionAddAdapter extends BaseTipAdapter {


    public AssetRecognitionAddAdapter(Context mContext, List dataList, int itemLayoutId) {
        super(mContext, dataList, itemLayoutId);
    }

    @Override
    protected void bindDataToItemView(BaseRecyclerViewAdapter.SpaViewHolder viewHolder, Object data, int position) {
        // The data must be an AssetRecognitionAddBean, otherwise the cast throws
        // ClassCastException.
        bindItemView(viewHolder, (AssetRecognitionAddBean) data,position);
    }

    protected void bindItemView(BaseRecyclerViewAdapter.SpaViewHolder viewHolder, final AssetRecognitionAddBean data,int position){
        EditText etItemName=(EditText)viewHolder.getView(R.id.name);
        EditText etItemCode=(EditText)viewHolder.getView(R.id.code);
        EditText etStyleCode=(EditText)viewHolder.getView(R.id.style);
        EditText etRemark=(EditText)viewHolder.getView(R.id.remark);

        // Detach the watchers of a recycled row before its text is reset
        if (etItemName.getTag() instanceof TextWatcher) {
            etItemName.removeTextChangedListener((TextWatcher)etItemName.getTag());
        }
        if (etItemCode.getTag() instanceof TextWatcher) {
            etItemCode.removeTextChangedListener((TextWatcher)etItemCode.getTag());
        }
        if (etStyleCode.getTag() instanceof TextWatcher) {
            etStyleCode.removeTextChangedListener((TextWatcher)etStyleCode.getTag());
        }
        if (etRemark.getTag() instanceof TextWatcher) {
            etRemark.removeTextChangedListener((TextWatcher)etRemark.getTag());
        }

        // No watcher is attached at this point, so filling the fields from the bean is not
        // reported back to the listener as an edit.
        etItemName.setText(data.getName());
        etItemCode.setText(data.getCode());
        etStyleCode.setText(data.getStyleCode());
        etRemark.setText(data.getRemark());

        // Each watcher keeps the position passed to this bind, and that position is the one
        // reported for every later edit of this row.
        ItemTextWatcher watcher1=new ItemTextWatcher(position,etItemName);
        ItemTextWatcher watcher2=new ItemTextWatcher(position,etItemCode);
        ItemTextWatcher watcher3=new ItemTextWatcher(position,etStyleCode);
        ItemTextWatcher watcher4=new ItemTextWatcher(position,etRemark);

        etItemName.addTextChangedListener(watcher1);
        // The tag holds the field's current watcher so the next bind can detach exactly this one.
        etItemName.setTag(watcher1);
        etItemCode.addTextChangedListener(watcher2);
        etItemCode.setTag(watcher2);
        etStyleCode.addTextChangedListener(watcher3);
        etStyleCode.setTag(watcher3);
        etRemark.addTextChangedListener(watcher4);
        etRemark.setTag(watcher4);
    }

    /**
     * One instance serves one field. It chooses the listener method by the id of the view it was
     * created with, so a view with none of the four ids reports nothing.
     */
    public class ItemTextWatcher implements TextWatcher {
        private int position;
        private View view;

        public ItemTextWatcher(int position, View view) {
            this.position = position;
            this.view = view;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        /**
         * Only afterTextChanged acts. Each change sends the field's full current text, not the
         * delta. With no listener set, edits are dropped.
         */
        @Override
        public void afterTextChanged(Editable editable) {
            switch (view.getId()) {
                case R.id.name:
                    if(listener!=null){
                        listener.onNameChanged(position,editable.toString());
                    }
                    break;
                case R.id.code:
                    if(listener!=null){
                        listener.onCodeChanged(position,editable.toString());
                    }
                    break;
                case R.id.style:
                    if(listener!=null){
                        listener.onStyleCodeChanged(position,editable.toString());
                    }
                    break;
                case R.id.remark:
                    if(listener!=null){
                        listener.onRemarkChanged(position,editable.toString());
                    }
                    break;
            }
        }
    }

    /**
     * Each method receives the row position and the field's whole text after the change.
     */
    public interface ItemEditListener{
        void onNameChanged(int position,String data);

        void onCodeChanged(int position,String data);

        void onStyleCodeChanged(int position,String data);

        void onRemarkChanged(int position,String data);
    }

    private ItemEditListener listener;

    /**
     * The listener is read at edit time, so setting it after binding still takes effect for later
     * edits.
     */
    public void setListener(ItemEditListener listener) {
        this.listener = listener;
    }
}
