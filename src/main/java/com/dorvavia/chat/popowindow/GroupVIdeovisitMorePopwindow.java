/*
 * Opens a full-screen member picker for a group video visit, loads the group's members into a
 * list, and on commit invites the selected ones to a channel. show() builds the view, shows and
 * dims it, then setData() fetches members asynchronously through GroupVisitVideoMorePresenter and
 * fills the adapter. The commit click collects selected members whose video_type is "2",
 * serializes them as JSON and sends them with the channel, group and patient ids. A non-empty
 * returned list goes to the onChoiceListener. The activity and popup are static, so the latest
 * show() call owns them.
 */
package com.dorvavia.chat.popowindow;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.example.library.net.NetWorkListener;
import com.example.library.tool.ToastUtils;
import com.example.router.sqlite.UserUtils;
import com.google.gson.Gson;
import com.dorvavia.chat.R;
import com.dorvavia.chat.adapter.GroupVisitVideoMemberAdapter;
import com.dorvavia.chat.bean.GroupVideoMoreMember;
import com.dorvavia.chat.bean.ReviceVideoGroupInfoBean;
import com.dorvavia.chat.presenter.GroupVisitVideoMorePresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GroupVIdeovisitMorePopwindow {

    private static Activity activity;
    private static PopupWindow popupWindow;
    private TextView tvTopbarTitle;
    private LinearLayout llMainTopbar;
    private TextView tvCommit;
    private ImageView ivTopbarBack;
    private RecyclerView recyclerView;
    /**
     * Holds the loaded members and their selection flags; the commit handler reads them back
     * through getData().
     */
    private GroupVisitVideoMemberAdapter groupVisitVideoMemberAdapter;
    private List<String> memberArr;
    /**
     * Called with the non-empty list from a successful invite. setListener must be called before
     * commit, because Choice is invoked directly.
     */
    private onChoiceListener listener;
    public void setListener(onChoiceListener listener) {
        this.listener = listener;
    }

    public void show(final Context context, final String group_id, final String channel_id, final String patient_id) {
        activity = (Activity) context;
        View view = LayoutInflater.from(context).inflate(R.layout.pop_video_group_visitmore, null);
        tvTopbarTitle = view.findViewById(R.id.tv_topbar_title);
        llMainTopbar = view.findViewById(R.id.ll_main_topbar);
        tvCommit = view.findViewById(R.id.tv_topbar_commit);
        ivTopbarBack = view.findViewById(R.id.iv_topbar_back);

        recyclerView = view.findViewById(R.id.recyclerview);
        groupVisitVideoMemberAdapter = new GroupVisitVideoMemberAdapter(context);
        LinearLayoutManager llm = new LinearLayoutManager(context);
        llm.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(groupVisitVideoMemberAdapter);

        popupWindow = new PopupWindow(view,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.setOutsideTouchable(true);
        // The window is shown before the members arrive; setData fills the adapter when its
        // request returns.
        popupWindow.showAtLocation(((Activity) context).getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        setData(group_id);
        backgroundAlpha(0.3f, (Activity) context);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f, activity);
            }
        });
        //确认提交
        tvCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissed only after validation, so an empty selection keeps the picker open.
                Map<String, Object> map = new HashMap<>();
                memberArr = new ArrayList<>();
                List<JSONObject> NameArr = new ArrayList<>();
                List<GroupVideoMoreMember.EntityBean.MemberArrBean> data = groupVisitVideoMemberAdapter.getData();
                for (int i = 0; i < data.size(); i++) {
                    JSONObject user = new JSONObject();
                    // A member is invited only if it is selected and its video_type equals "2";
                    // selected members of other types are skipped. For example, three selected
                    // members with types "2", "1", "2" yield two JSON entries.
                    if (TextUtils.equals(data.get(i).getVideo_type(), "2") && data.get(i).isSelect()) {
                        String member_id = data.get(i).getMember_id();
                        user.put("member_id", data.get(i).getMember_id());
                        user.put("source_type", data.get(i).getSource_type());
                        NameArr.add(user);
                    }
                }
                if (NameArr.size() < 1) {
                    ToastUtils.showToast(context, "请选择要邀请的成员");
                    return;
                }
                popupWindow.dismiss();

                Gson gson = new Gson();
                // Gson turns the list of JSONObject maps into one JSON array string of member_id
                // and source_type objects, which is sent as the single memberArr parameter.
                final String info = gson.toJson(NameArr);
                map.put("token", UserUtils.token());
                map.put("memberArr", info);
                map.put("channel_id", channel_id);
                map.put("group_id", group_id);
                map.put("patient_id", patient_id);
                new GroupVisitVideoMorePresenter(new NetWorkListener() {
                    @Override
                    public void Sucess(Object o) {
                        // The reply is cast to ReviceVideoGroupInfoBean, and only a non-null,
                        // non-empty lisArr reaches the listener, so an empty result gives no
                        // feedback.
                        ReviceVideoGroupInfoBean getMoreMemberList = (ReviceVideoGroupInfoBean) o;
                        List<ReviceVideoGroupInfoBean.EntityBean.LisArrBean> lisArrBean = getMoreMemberList.getEntity().getLisArr();
                        if (lisArrBean != null) {
                            if (lisArrBean.size() > 0) {
                                listener.Choice(lisArrBean);
                            }
                        }
                    }

                    // Failures show a toast, since the picker is already closed.
                    @Override
                    public void Fail(Object message) {
                        ToastUtils.showToast(context, "邀请失败");
                    }
                }).getInfo(map);
            }
        });

        //取消
        ivTopbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back only dismisses: the dismiss listener restores window alpha and no request
                // is sent.
                popupWindow.dismiss();
            }
        });
    }

    /**
     * Non-empty member lists are handed to the adapter. Null or empty lists and failures leave it
     * unchanged; a failure shows its message.
     */
    public void setData(String group_id) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserUtils.token());
        map.put("group_id", group_id);
        // This callback runs after show() has already displayed the empty list. The failure toast
        // uses the recycler view's context, which is the context the view was inflated with in
        // show().
        new GroupVisitVideoMorePresenter(new NetWorkListener() {
            @Override
            public void Sucess(Object o) {
                GroupVideoMoreMember groupVideoMoreMember = (GroupVideoMoreMember) o;
                List<GroupVideoMoreMember.EntityBean.MemberArrBean> memberArrBean = groupVideoMoreMember.getEntity().getMemberArr();
                if (memberArrBean != null) {
                    if (memberArrBean.size() > 0) {
                        groupVisitVideoMemberAdapter.addData(memberArrBean);
                    }
                }
            }

            @Override
            public void Fail(Object message) {
                ToastUtils.showToast(recyclerView.getContext(), "获取成员失败");
            }
        }).getData(map);
    }

    /**
     * Changes the alpha of the activity's whole window: 0.3 dims it while the picker is open and 1
     * restores it.
     */
    public static void backgroundAlpha(float bgAlpha, Activity activity) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        activity.getWindow().setAttributes(lp);
    }

    public interface onChoiceListener {
        /**
         * Receives the invite result entries and is only called with a non-empty list.
         */
        void Choice(List<ReviceVideoGroupInfoBean.EntityBean.LisArrBean> list);
    }


}
