/*
 * Shows group video-chat participants in a RecyclerView, in one of two modes chosen by the line
 * type passed with every data call. In mode 1 each row shows a round avatar taken from the list
 * given to setLisArrBean, matched by position. In mode 2 each row hosts the participant's camera
 * surface, looked up by user id. setData, updateData and addData keep an ordered id list and an
 * id-to-user map in step, and getItemCount follows the id list. The avatar list must therefore
 * hold at least as many entries as there are ids whenever mode 1 binds.
 */
package com.dorvavia.chat.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.example.router.utils.GlideUtils;
import com.dorvavia.chat.R;
import com.dorvavia.chat.bean.ChartUserBean;
import com.dorvavia.chat.bean.ChatGroupVideoBean;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ChatUserGroupAdapter extends BaseRecyclerViewAdapter<ChatUserGroupAdapter.ChartViewHolder> {

    /**
     * Row order: position n binds the user whose id is mList.get(n). Calling addData directly with
     * an id already present adds a second row that points at the same map entry.
     */
    private List<String> mList = new ArrayList<String>();
    /**
     * Latest user object per id. Putting an existing id again replaces the object, but the key
     * keeps its insertion slot because LinkedHashMap order does not change on re-insert.
     */
    private Map<String, ChartUserBean> mMap = new LinkedHashMap<String, ChartUserBean>();
    private onClikcListener listener;
    /**
     * Display mode read on every bind: 1 for avatars, 2 for camera surfaces. Any other value
     * leaves the row as inflated or as last bound.
     */
    private int LineType ;

    /**
     * Avatar source for mode 1, indexed by adapter position. It is null until setLisArrBean is
     * called, so a mode 1 bind before then throws NullPointerException.
     */
    private List<ChatGroupVideoBean.EntityBean.LisArrBean> lisArrBean;

    public void setListener(onClikcListener listener) {
        this.listener = listener;
    }

    public ChatUserGroupAdapter(Context context) {
        super(context);
    }

    @Override
    public ChartViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
        // only so the layout params from the XML are applied.
        View rootView = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.chart_content_grouplist_item, parent, false);
        return new ChartViewHolder(rootView);
    }

    @Override
    public void onBindViewHolder(ChartViewHolder holder, int position) {

        Log.i("weeewew","lintype1"+LineType);
        if (LineType==1){

            String headImg = lisArrBean.get(position).getHeadImg();
            String normalPic = lisArrBean.get(position).getNormalPic();
            // Address is the normal-pic prefix followed by the head image path; a prefix ending in
            // a slash and a relative path join into one address.
            String s = normalPic + headImg;
            holder.tvHeadImg.setVisibility(View.VISIBLE);
            GlideUtils.getCircleImageView(context,s,holder.tvHeadImg, R.mipmap.img_video_change);
            Log.i("weeewew","headImg1+normalPic1"+headImg+normalPic);
            Log.i("weeewew","lintype");

        }else if (LineType==2){

            holder.tvHeadImg.setVisibility(View.GONE);
            // If the map lacks this id, the bean is null and the following lines throw.
            ChartUserBean chartUserBean = mMap.get(mList.get(position));
            Log.i("weeewew","LineType当前="+LineType);
            Log.i("weeewew","position当前="+position);
            Log.i("weeewew","mCameraSurface"+chartUserBean.mCameraSurface);
            // Clearing the container and then re-adding the avatar view first places the camera
            // surface on top of it. The avatar was just hidden, so only the surface shows.
            holder.mVideoLayout.removeAllViews();
            holder.mVideoLayout.addView(holder.tvHeadImg);
            // A view can have only one parent. After recycling, the surface may still sit in
            // another row's container, and adding it without detaching it first would throw
            // IllegalStateException.
            if (chartUserBean.mCameraSurface.getParent() instanceof ViewGroup) {
                ((ViewGroup) chartUserBean.mCameraSurface.getParent()).removeView(chartUserBean.mCameraSurface);
            }
            holder.mVideoLayout.addView(chartUserBean.mCameraSurface,
                    new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        }

    }



    /**
     * Row views are looked up once, when the holder is created; only lLocal, mVideoLayout and
     * tvHeadImg are assigned here.
     */
    public static class ChartViewHolder extends RecyclerView.ViewHolder {

        public FrameLayout mScreenSurfaceContainer;
        public FrameLayout mScreenLayout;
        public FrameLayout mSurfaceContainer;
        public FrameLayout mVideoLayout;
        public LinearLayout groupList ;
        public LinearLayout lLocal ;
        public ImageView tvHeadImg ;

        public ChartViewHolder(View itemView) {

            super(itemView);
            lLocal = itemView.findViewById(R.id.ll_local);
            mVideoLayout = (FrameLayout) itemView.findViewById(R.id.chart_content_userlist_item_video_layout);
            tvHeadImg = itemView.findViewById(R.id.tv_headImg);

        }

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }


    /**
     * Both collections are cleared first so that ids from the previous call do not linger, and
     * input order becomes row order. With notifyChange false, the RecyclerView is not told and
     * keeps showing the old rows until something else notifies it.
     */
    public void setData(List<ChartUserBean> list, boolean notifyChange,int LineType) {
        setLineType(LineType);
        mList.clear();
        mMap.clear();
        for (ChartUserBean objcet : list) {
            mList.add(objcet.mUserId);
            mMap.put(objcet.mUserId, objcet);
        }
        if (notifyChange)
            notifyDataSetChanged();
    }

    /**
     * An existing id is replaced in place and only its row is refreshed; an unknown id falls
     * through to addData and is appended at the end. contains and indexOf each scan the whole id
     * list.
     */
    public void updateData(ChartUserBean user, boolean notifyChange,int LineType) {

        Log.i("weeewew","updateData");
        setLineType(LineType);
        Log.i("weeewew","mUserId"+user.mUserId);
        if (mList.contains(user.mUserId)) {
            int index = mList.indexOf(user.mUserId);
            Log.i("weeewew","index"+index);
            mMap.put(user.mUserId, user);
            if (notifyChange)
                notifyItemChanged(index);
        } else {
            addData(user, notifyChange,LineType);
        }
    }

    /**
     * Returns the stored user for uid, or a new ChartUserBean when uid is empty or unknown. The
     * new bean is not added to the adapter; it appears only once it is passed to updateData or
     * addData.
     */
    public ChartUserBean createDataIfNull(String uid) {
        ChartUserBean user = null;
        if (!TextUtils.isEmpty(uid)) {
            user = mMap.get(uid);
        }
        if (user == null) {
            Log.i("weeewew","uid"+uid);
            user = new ChartUserBean();
        }
        return user;
    }

    public void addData(ChartUserBean user, boolean notifyChange,int LineType) {
        mList.add(user.mUserId);
        mMap.put(user.mUserId, user);
        // Uses size minus one, the index the new id just took; for example, the third user is
        // inserted at index 2.
        if (notifyChange)
            notifyItemInserted(mList.size() - 1);
    }

    public interface onClikcListener{
        void Click();
    }

    public void setLineType(int lineType) {
        LineType = lineType;
    }

    /**
     * Stores the list reference itself, and mode 1 reads it at bind time, so later changes to that
     * list show after the next notify.
     */
    public void setLisArrBean(List<ChatGroupVideoBean.EntityBean.LisArrBean> lisArrBean) {
        this.lisArrBean = lisArrBean;
    }

}
