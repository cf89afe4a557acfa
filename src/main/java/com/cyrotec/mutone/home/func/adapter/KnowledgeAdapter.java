/*
 * Renders knowledge-base entries as rows showing each item's title, with a footer that reads
 * no-data or load-more depending on the inherited hasData flag.
 */
package com.cyrotec.mutone.home.func.adapter;

import android.content.Context;
import android.widget.TextView;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.adapter.BaseTipAdapter;
import com.cyrotec.mutone.home.func.mvp.knowledge.KnowleageBean;

import java.util.List;

/**
 * 知识库Adapter
 */

public class KnowledgeAdapter extends BaseTipAdapter {

  public KnowledgeAdapter(Context context, List dataList, int layoutId) {
    super(context, dataList, layoutId);
  }

  @Override protected void bindDataToItemView(SpaViewHolder baseViewHolder, Object item, int position) {
    // Every item in the list must be a KnowleageBean, or this cast throws.
    bindKnowledgeItem(baseViewHolder, (KnowleageBean) item, position);
  }

  /**
   * 绑定知识库子项数据
   */
  protected void bindKnowledgeItem(SpaViewHolder holder, KnowleageBean dataItem, int position) {

    TextView textView = holder.getView(R.id.text_name);
    textView.setText(dataItem.getTitle());
  }

  @Override public void bindFooterView(SpaViewHolder holder, int position) {

    TextView loadView = holder.getView(R.id.look_btn);
    // hasData is set by the owner of the list; when it is false the footer shows the no-data text
    // instead of the load-more prompt.
    if (!isHasData()) {
        loadView.setText(R.string.no_data);
    } else {
        loadView.setText(R.string.up_more_str);
    }
  }
}
