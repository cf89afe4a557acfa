/*
 * Hosts a contact picker with two child lists: the full contact tree and a top-contacts list. Both
 * share one selection list kept here, which is shown as a horizontal strip of avatars that can be
 * dragged to reorder or tapped to remove. Child fragments report picks through updateSelection,
 * which notifies the host activity's OnDataListener and shows the confirm button only while
 * something is selected. A second horizontal row is a breadcrumb trail of organisation levels:
 * tapping an earlier crumb reloads that department and trims the trail.
 */
package com.cyrotec.mutone.contact;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Vibrator;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.gjiazhe.wavesidebar.WaveSideBar;
import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.activity.ActivityUtils;
import com.cyrotec.mutone.base.fragment.BaseViewFragment;
import com.cyrotec.mutone.contact.adapter.CompanynameAdapter;
import com.cyrotec.mutone.contact.adapter.HeadSelectAdapter;
import com.cyrotec.mutone.contact.module.ContactFragmentModule;
import com.cyrotec.mutone.contact.module.ContactModule;
import com.cyrotec.mutone.contact.extra.ContactModel;
import com.cyrotec.mutone.contact.mvp.ContactPresenter;
import com.cyrotec.mutone.contact.mvp.SelectContactBean;
import com.cyrotec.mutone.organiza.company.mvp.CompanyBean;
import com.zenvivex.lfp_base_recycleview_library.BaseEvent;
import com.zenvivex.lfp_base_recycleview_library.anim.ScaleInRightAnimator;
import com.zenvivex.lfp_base_recycleview_library.layoutmanager.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class SelectContactFragment extends BaseViewFragment implements View.OnClickListener {
    public static final String TAG = SelectContactFragment.class.getSimpleName();

    @BindView(R.id.side_bar)
    WaveSideBar mWaveSideBar;

    @BindView(R.id.head_sel_recy)
    RecyclerView mHeadSelRecy;

    /**头像队列容器*/
    private HeadSelectAdapter headSelectAdapter;

    private ItemTouchHelper itemTouchHelper;

    /**
     * Gives a 70 ms buzz each time the drag state of an avatar changes.
     */
    private Vibrator vibrator;

    /**
     * Limit passed on to both child fragments. It is read with -1 as the default when the argument
     * is absent.
     */
    private int maxSelect;


    /**
     * Id taken from the "id" argument and passed to both child fragments and to the injected
     * modules.
     */
    private String targetId;

    /**本人已选择的联系人集合*/
    private List<ContactModel> selectedContacts;

    @BindView(R.id.sure_btn)
    TextView sure_btn;
    @BindView(R.id.text1)
    TextView textView1;
    @BindView(R.id.text2)
    TextView textView2;
    @BindView(R.id.contact_layout)
    LinearLayout contact_layout;

    /**
     * Set by the Dagger component in onLogicPresenter. That method injects twice, and the second
     * injection, built with the contactFragment module, is the one that leaves its presenter in
     * this field.
     */
    @Inject
    ContactPresenter contactPresenter;

    private SelectContactRefreshFragment contactFragment;
    private SelectTOPContactRefreshFragment topContactFragment;

    /**
     * The child fragment now shown in R.id.container. It is compared by identity, so a switch to
     * the tab already showing does nothing.
     */
    private Fragment currentFragment;
    //机构的recy
    @BindView(R.id.listview_company)
    RecyclerView mcompanyRecy;

    /**
     * Breadcrumb adapter over companyBeans. Each update hands it the list again and calls
     * notifyDataSetChanged.
     */
    private CompanynameAdapter companyAdapter;
    @Override
    public int getLayoutResId() {
        return R.layout.fragment_select_contact;
    }

    /**
     * Stores the target id and the selection limit as arguments, so they survive fragment
     * recreation. onLogicPresenter reads them back under the same keys.
     */
    public static SelectContactFragment newInstance(String id, int maxSelect){
        SelectContactFragment selectContactFragment = new SelectContactFragment();
        Bundle args = new Bundle();
        args.putString("id", id);
        args.putInt("max_select", maxSelect);
        selectContactFragment.setArguments(args);
        return selectContactFragment;
    }

    @Override
    public void onLogicPresenter() {
        // Without arguments nothing is set up: the child fragments, the selection list and the
        // click listeners all stay unset.
        if(getArguments() != null){
            vibrator = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
            // Must exist before setupRecyclerViews runs, because that method builds
            // HeadSelectAdapter on this list.
            selectedContacts = new ArrayList<>();
            targetId = getArguments().getString("id");
            maxSelect = getArguments().getInt("max_select",-1);
            contactFragment = SelectContactRefreshFragment.newInstance(targetId,maxSelect);
            // The index side bar starts hidden. Once shown, a picked letter scrolls the full
            // contact list to that index.
            mWaveSideBar.setVisibility(View.GONE);
            mWaveSideBar.setOnSelectIndexItemListener(new WaveSideBar.OnSelectIndexItemListener() {
                @Override
                public void onSelectIndexItem(String index) {
                    contactFragment.scrollToIndex(index);
                }
            });
            setupRecyclerViews();
            // Both child fragments are created up front, but only contactFragment is added now.
            // topContactFragment is added on the first switch to the second tab.
            topContactFragment = SelectTOPContactRefreshFragment.newInstance(targetId,maxSelect);
            getApiServiceComponent().contactComponent(
                    new ContactFragmentModule(topContactFragment,targetId),
                    new ContactModule(new ArrayList())).inject(this);
            ActivityUtils.addFragmentToActivity(mChildFragmentManager,contactFragment,R.id.container,SelectContactRefreshFragment.TAG);
            // currentFragment must match the fragment just added, so that switchFragment later
            // hides the right one.
            currentFragment = contactFragment;
            contact_layout.setVisibility(View.VISIBLE);
            getApiServiceComponent().contactComponent(
                    new ContactFragmentModule(contactFragment,targetId),
                    new ContactModule(new ArrayList())).inject(this);
            textView1.setOnClickListener(this);
            textView2.setOnClickListener(this);
            sure_btn.setOnClickListener(this);
        }
    }
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.text1:
                // Swaps fragments first, then pushes the shared selection, so the full list marks
                // the same contacts picked on the other tab. The breadcrumb row is visible only on
                // this tab.
                if(currentFragment != contactFragment){
                    switchTab(0);
                    contactFragment.updateSelection(selectedContacts);
                    textView1.setTextColor(getResources().getColor(R.color.colorPrimary));
                    textView2.setTextColor(getResources().getColor(R.color.black));
                    textView1.setBackgroundColor(getResources().getColor(R.color.white));
                    textView2.setBackgroundColor(getResources().getColor(R.color.text_index));
                    contact_layout.setVisibility(View.VISIBLE);

                }
                break;
            case R.id.text2:
                // Mirror of the first tab. The top-contacts list receives the current selection
                // and the breadcrumb row is hidden.
                if(currentFragment != topContactFragment){
                    switchTab(1);
                    topContactFragment.updateSelection(selectedContacts);
                    textView2.setTextColor(getResources().getColor(R.color.colorPrimary));
                    textView1.setTextColor(getResources().getColor(R.color.black));
                    textView1.setBackgroundColor(getResources().getColor(R.color.text_index));
                    textView2.setBackgroundColor(getResources().getColor(R.color.white));
                    contact_layout.setVisibility(View.GONE);

                }
                break;
            // Confirmation is left to the host. The cast requires the fragment to sit in
            // SelectContactActivity and throws ClassCastException otherwise.
            case R.id.sure_btn:
                ((SelectContactActivity)getActivity()).confirmSelection();
                break;
        }
    }

    /**
     * Index 0 selects the full contact list and 1 the top-contacts list. Any other value does
     * nothing.
     */
    private void switchTab(int position) {
        switch (position) {
            case 0:
                switchFragment(currentFragment, contactFragment, SelectContactRefreshFragment.TAG);
                break;
            case 1:
                switchFragment(currentFragment, topContactFragment, SelectTOPContactRefreshFragment.TAG);
                break;
        }
    }


    private void switchFragment(Fragment fromFragment, Fragment toFragment, String tag) {
        // currentFragment is updated before the transaction, so a repeated call with the same
        // target returns early.
        if (currentFragment != toFragment) {
            currentFragment = toFragment;
            // commitAllowingStateLoss lets the switch run even after the host has saved its state.
            // The change may then be missing if that saved state is restored.
            FragmentTransaction transaction = mChildFragmentManager.beginTransaction();
            // A child is added on its first visit only and is hidden or shown after that, so its
            // view and loaded list stay in memory between tab switches.
            if (!toFragment.isAdded()) {    // 先判断是否被add过
                transaction.hide(fromFragment).add(R.id.container, toFragment, tag).commitAllowingStateLoss(); // 隐藏当前的fragment，add下一个到Activity中
            } else {
                transaction.hide(fromFragment).show(toFragment).commitAllowingStateLoss(); // 隐藏当前的fragment，显示下一个
            }
        }
    }
    /**
     * Breadcrumb entries, with the root contact entry (id "0") at index 0.
     */
    private List<SelectContactBean> companyBeans;
    //联系人页面公司的选择
    public void updateCompanyList(List<CompanyBean.structInfosEntity> list){
        // Rebuilds the trail from scratch: the root entry first, then the given structures in
        // reverse order. For example, [A, B, C] yields [root, C, B, A]. companyBeans must already
        // exist, which setupRecyclerViews ensures through initCompanyList.
        companyBeans.clear();
        SelectContactBean contactBean = new SelectContactBean();
        contactBean.setName("联系人");
        contactBean.setId("0");
        companyBeans.add(contactBean);
        for (int i = list.size()-1; i>-1;i--) {
            SelectContactBean contactBean1 = new SelectContactBean();
            contactBean1.setName(list.get(i).getStructName());
            // Appending an empty string turns the struct id into text, whatever its type.
            contactBean1.setId(list.get(i).getStructId()+"");
            companyBeans.add(contactBean1);
        }
        companyAdapter.setDataList(companyBeans);
        companyAdapter.notifyDataSetChanged();
    }
    //联系人页面公司的选择
    private void initCompanyList(){
        // Creates the list if needed and seeds it with the root entry, so the trail starts with
        // one crumb.
        if(companyBeans == null){
            companyBeans = new ArrayList();
        }
        SelectContactBean contactBean = new SelectContactBean();
        contactBean.setName("联系人");
        contactBean.setId("0");
        SelectContactBean contactBean1 = new SelectContactBean();
        contactBean1.setName(mSharedPreferencesUtils.getValue("unitshortname","")+"");
        contactBean1.setId(mSharedPreferencesUtils.getValue("ebiid","")+"");
        SelectContactBean contactBean2 = new SelectContactBean();
        contactBean2.setName(mSharedPreferencesUtils.getValue("ediname","")+"");
        contactBean2.setId(mSharedPreferencesUtils.getValue("ediid","")+"");
        companyBeans.add(contactBean);
    }
    /**
     * Appends a crumb unless one with the same name and id is already present, then refreshes the
     * row and scrolls to the new last crumb.
     */
    public void addCompany(String name,String id){
        SelectContactBean contactBean = new SelectContactBean();
        contactBean.setName(name);
        contactBean.setId(id);
        // Name and id must both match for the crumb to be skipped. An entry with the same id but a
        // different name is still appended.
        for (int i = 0; i <companyBeans.size() ; i++) {
            if(companyBeans.get(i).getName().equals(name) && companyBeans.get(i).getId().equals(id)){
                return;
            }
        }
        companyBeans.add(contactBean);
        companyAdapter.setDataList(companyBeans);
        companyAdapter.notifyDataSetChanged();
        mcompanyRecy.scrollToPosition(companyBeans.size()-1);
    }

    private void setupRecyclerViews() {

        // The breadcrumb list must exist before CompanynameAdapter is built on it.
        initCompanyList();
        companyAdapter = new CompanynameAdapter(getContext(), companyBeans, R.layout.item_company_name);

        companyAdapter.setOnItemClickListener(new BaseEvent.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.ViewHolder viewHolder, View view, Object data, int position) {
                SelectContactBean name = (SelectContactBean)data;
                // Tapping the last crumb does nothing. An earlier crumb reloads that level and
                // drops everything after it: with [root, A, B], tapping position 1 loads A's id
                // and leaves [root, A].
                if(position != companyBeans.size()-1){
                    contactFragment.loadDepartment(name.getId());
                    companyBeans = companyBeans.subList(0,position+1);
                    companyAdapter.setDataList(companyBeans);
                    companyAdapter.notifyDataSetChanged();
                    mcompanyRecy.scrollToPosition(companyBeans.size()-1);
                }
            }
        });
        // The avatar strip is built on selectedContacts. Later changes call the adapter's own add
        // and remove alongside the list updates, to keep the two in step.
        headSelectAdapter = new HeadSelectAdapter(getContext(),selectedContacts, R.layout.item_head_img);

        // The avatar strip scrolls horizontally and animates insertions with ScaleInRightAnimator.
        WrapContentLinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mHeadSelRecy.setLayoutManager(layoutManager);
        mHeadSelRecy.setItemAnimator(new ScaleInRightAnimator());
        LinearLayoutManager layout = new LinearLayoutManager(getContext());
        layout.setOrientation(LinearLayoutManager.HORIZONTAL);
        mcompanyRecy.setLayoutManager(layout);
        mcompanyRecy.setAdapter(companyAdapter);
        itemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {

            @Override
            public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                // These flags go in as the drag argument of makeMovementFlags, with 0 for swipe.
                // Avatars can therefore be dragged left or right but not swiped away, which is why
                // onSwiped is empty.
                int swipeFlags = ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
                return makeMovementFlags(swipeFlags, 0);
            }

            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                // Moves the dragged contact one step at a time, so the list order follows the
                // drag. For example, fromPos 0 and toPos 2 swaps (0,1) and then (1,2), leaving the
                // dragged contact at index 2 and shifting the other two left.
                final int fromPos = viewHolder.getAdapterPosition();
                final int toPos = target.getAdapterPosition();
                // 更新ui
                if (fromPos < toPos) { // 分别把中间所有的item的位置重新交换
                    for (int i = fromPos; i < toPos; i++) {
                        Collections.swap(selectedContacts, i, i + 1);

                        headSelectAdapter.setDataList(selectedContacts);
                        // The adapter data, the listener and the confirm button are refreshed
                        // after every single swap, not once per move.
                        listener.onSelectionChanged(selectedContacts);
                        if(selectedContacts.size()>0){
                            sure_btn.setVisibility(View.VISIBLE);
                        }else {
                            sure_btn.setVisibility(View.GONE);
                        }
                    }
                } else {
                    for (int i = fromPos; i > toPos; i--) {
                        Collections.swap(selectedContacts, i, i - 1);
                        headSelectAdapter.setDataList(selectedContacts);
                        listener.onSelectionChanged(selectedContacts);
                        if(selectedContacts.size()>0){
                            sure_btn.setVisibility(View.VISIBLE);
                        }else {
                            sure_btn.setVisibility(View.GONE);
                        }
                    }
                }
                // One move notification after all the swaps lets the adapter animate the item from
                // fromPos to toPos.
                headSelectAdapter.notifyItemMoved(fromPos, toPos);
                return true;
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
            }

            /**当手指按下Item的时候，我们触发绘制一个开始拖动的效果，
             * 这里我们的效果就是通过改变所选择的item的透明度来实现的
             * @param viewHolder
             */
            @Override
            public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
                // ItemTouchHelper passes a null holder when the state returns to idle, so the fade
                // is applied only while a drag is active. The vibration runs on every state
                // change, including the return to idle.
                if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
                    ImageView head_img_id = (ImageView) viewHolder.itemView.findViewById(R.id.head_img_id);
                    head_img_id.setAlpha(0.5f);
                    viewHolder.itemView.setBackgroundColor(Color.TRANSPARENT);
                }
                vibrator.vibrate(70);
                super.onSelectedChanged(viewHolder, actionState);
            }

            /**
             * 当完成拖动手指松开的时候调用
             * @param recyclerView
             * @param viewHolder
             */
            @Override
            public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                // Restores the full opacity and the white background that the drag start changed.
                super.clearView(recyclerView, viewHolder);
                ImageView head_img_id = (ImageView) viewHolder.itemView.findViewById(R.id.head_img_id);
                head_img_id.setAlpha(1f);
                viewHolder.itemView.setBackgroundColor(Color.WHITE);
            }
        });
        headSelectAdapter.setOnLongItemClickListener(new BaseEvent.OnLongItemClickListener() {
            @Override
            public void onLongItemClick(final RecyclerView.ViewHolder holder, final View view, final Object data, final int position) {
                // A long press starts the drag by hand through itemTouchHelper, which must already
                // be attached to the strip.
                startDragItem(holder,view,(ContactModel)data,position);
            }

            public void startDragItem(final RecyclerView.ViewHolder holder, final View view, final ContactModel data, final int position) {
                itemTouchHelper.startDrag(holder);
            }
        });
        headSelectAdapter.setOnItemClickListener(new BaseEvent.OnItemClickListener() {
            @Override
            public void onItemClick(final RecyclerView.ViewHolder viewHolder, final View view, final Object data, final int position) {
                // A tap removes the contact from the list and the strip, then tells both child
                // fragments to unmark it, so their checkmarks match the strip.
                removeItem(viewHolder,view,(ContactModel)data,position);
            }

            public void removeItem(final RecyclerView.ViewHolder viewHolder, final View view, final ContactModel data, final int position) {
                selectedContacts.remove(data);
                headSelectAdapter.remove(data);
                contactFragment.refreshContact(data);
                topContactFragment.refreshContact(data);
                // The listener and confirm button are refreshed just as in updateSelection.
                listener.onSelectionChanged(selectedContacts);
                if(selectedContacts.size()>0){
                    sure_btn.setVisibility(View.VISIBLE);
                }else {
                    sure_btn.setVisibility(View.GONE);
                }
            }
        });
        itemTouchHelper.attachToRecyclerView(mHeadSelRecy);
        mHeadSelRecy.setAdapter(headSelectAdapter);
    }


    /*
      true 添加   false 移除
     */
    public void updateSelection(boolean addOrRemove, int type, ContactModel contactModel){
        // An add is ignored when contains, and so equals, finds the contact already selected. When
        // a contact is removed that is not in the list, List.remove changes nothing, but the
        // listener is still notified.
        if(addOrRemove){
            if (!selectedContacts.contains(contactModel)){
                selectedContacts.add(contactModel);
                headSelectAdapter.add(contactModel);
            }
        }else {
            selectedContacts.remove(contactModel);
            headSelectAdapter.remove(contactModel);
        }

        // Scrolls only when something is selected, because size - 1 would be -1 on an empty list.
        if(selectedContacts.size()!=0){
            mHeadSelRecy.smoothScrollToPosition(selectedContacts.size() - 1);
        }
        // Relies on listener having been set in onAttach.
        listener.onSelectionChanged(selectedContacts);
        // The confirm button is visible exactly while at least one contact is selected.
        if(selectedContacts.size()>0){
            sure_btn.setVisibility(View.VISIBLE);
        }else {
            sure_btn.setVisibility(View.GONE);
        }
    }

    /**
     * Only the full contact list is told to update. The top-contacts fragment is not touched here.
     */
    public void deselectContact(ContactModel contactModel){
        contactFragment.updateContact(contactModel);

    }

    private OnDataListener listener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement OnDataListener, or attaching this fragment throws.
        if (!(context instanceof OnDataListener)) {
            throw new RuntimeException(
                    context.toString() + " must implement OnDataListener");
        }
        listener = (OnDataListener)context;
    }

    /**
     * Receives the whole selection list after each add, removal or reorder step.
     */
    public interface OnDataListener {
        // 选中状态改变
        void onSelectionChanged(List<ContactModel> list);
    }

}
