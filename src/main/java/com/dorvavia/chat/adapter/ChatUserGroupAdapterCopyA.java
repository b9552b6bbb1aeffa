/*
 * Binds each participant of a group video call into a row that shows either a live camera surface
 * or a dimmed avatar, plus a name and a video-state icon. bindData receives the item list on every
 * call and keeps it in lisArrBean. updateData later writes into that list by index, so it works
 * only after at least one bind. IType picks the main content: 1 means camera, and 2 or any other
 * value means avatar. IfVideo picks the icon and whether the dimming filter is lifted. Because
 * getItemViewType returns the position, a recycled holder is rebound only to the position it was
 * created for.
 */
package com.dorvavia.chat.adapter;

import android.content.Context;
import android.graphics.PorterDuff;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.example.router.adapter.BaseAdapter;
import com.example.router.adapter.BaseViewHolder;
import com.example.router.utils.GlideUtils;
import com.dorvavia.chat.R;
import com.dorvavia.chat.bean.ChatGroupVideoInfoBean;

import java.util.List;

public class ChatUserGroupAdapterCopyA extends BaseAdapter {
    /**
     * The same list object passed to the most recent bindData call.
     */
    public List<ChatGroupVideoInfoBean.EntityBean.LisArrBean> lisArrBean;

    public ChatUserGroupAdapterCopyA(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_type2;
    }

    @Override
    public void bindData(int postion, List data, Context context, View view, BaseViewHolder holder) {

        lisArrBean = data;
        String normalPic = lisArrBean.get(postion).getNormalPic();
        String head_img = lisArrBean.get(postion).getHeadImg();
        // Address is the normal-pic prefix followed by the head image path.
        String url =normalPic+head_img ;

        Log.i("weeewew","name==="+lisArrBean.get(postion).getName());
        Log.i("weeeewew","IfChangeMute==="+lisArrBean.get(postion).getIfChangeMute());
        Log.i("weeeewew","getIType==="+lisArrBean.get(postion).getIType());
        Log.i("weeeewew","getIfVideo==="+lisArrBean.get(postion).getIfVideo());
        Log.i("weeeewew","postion==="+postion);
        Log.i("weeewewaoo","lisArrBean.get(postion).getIType()=="+lisArrBean.get(postion).getIType());

        ImageView ivImage = holder.getImageView(R.id.iv_image);
        RelativeLayout rlImage = (RelativeLayout) holder.getView(R.id.rl_image);
        LinearLayout view1 = (LinearLayout) holder.getView(R.id.ll_image);
        lisArrBean.get(postion).getIfChangeMute();
        // Camera mode hides the avatar views, shows both surface containers and moves the
        // participant's camera surface into this row.
        if (lisArrBean.get(postion).getIType()==1){
            Log.i("weeeewew","cccccifmusedjeifjwi==1=21");
            rlImage.setVisibility(View.GONE);
            ivImage.setVisibility(View.GONE);
            holder.getView(R.id.chart_content_userlist_item_surface_container1).setVisibility(View.VISIBLE);
            holder.getView(R.id.chart_content_userlist_item_surface_container).setVisibility(View.VISIBLE);
            FrameLayout mSurfaceContainer = (FrameLayout) holder.getView(R.id.chart_content_userlist_item_surface_container);

            mSurfaceContainer.removeAllViews();
            // A surface can have only one parent. If it still sits in another row's FrameLayout,
            // that container is emptied so the surface can be attached here; a parent of any other
            // type is left as it is.
            ViewParent parent = lisArrBean.get(postion).getmCameraSurface().getParent();

            if (parent != null) {
                if (parent instanceof FrameLayout) {
                    ((FrameLayout) parent).removeAllViews();
                }

                mSurfaceContainer.removeAllViews();
            }
            // Index 0 places the surface beneath any other children, and the MATCH_PARENT params
            // make it fill the container.
            mSurfaceContainer.addView(lisArrBean.get(postion).getmCameraSurface(), 0, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }else if (lisArrBean.get(postion).getIType()==2){

            Log.i("weeeewew","图片显示");
            rlImage.setVisibility(View.VISIBLE);
            // The black_80 filter dims the avatar; IfVideo values 2 and 3 below swap it for
            // black_00.
            ivImage.setColorFilter(ContextCompat.getColor(context, R.color.picture_color_black_80),
                    PorterDuff.Mode.SRC_ATOP);
            holder.getView(R.id.chart_content_userlist_item_surface_container1).setVisibility(View.GONE);
            ivImage.setVisibility(View.VISIBLE);
            GlideUtils.getInstance(context,url,ivImage,R.mipmap.img_patient_doctor_head);

        }else {

            rlImage.setVisibility(View.VISIBLE);
            ivImage.setColorFilter(ContextCompat.getColor(context, R.color.picture_color_black_80),
                    PorterDuff.Mode.SRC_ATOP);
            holder.getView(R.id.chart_content_userlist_item_surface_container1).setVisibility(View.GONE);
            ivImage.setVisibility(View.VISIBLE);
            GlideUtils.getInstance(context,url,ivImage,R.mipmap.img_patient_doctor_head);

        }
        holder.getTextView(R.id.tv_name).setText(lisArrBean.get(postion).getName());
        Log.i("weeewewooo","lisArrBean.get(postion).getsuer()=="+lisArrBean.get(postion).getUser_id());
        Log.i("weeewewaoo","lisArrBean.get(postion).getsuer()=="+lisArrBean.get(postion).getUser_id());
        Log.i("weeewewooo","lisArrBean.get(postion).getIfVideo()=="+lisArrBean.get(postion).getIfVideo());

        // IfVideo 1 hides the video icon. Values 2 and 3 show it with the normal or mute image and
        // set the filter to black_00. Any other value leaves the icon and filter as the holder's
        // last bind left them.
        if (lisArrBean.get(postion).getIfVideo()==1){

            holder.getImageView(R.id.iv_video_img).setVisibility(View.GONE);

        }else if (lisArrBean.get(postion).getIfVideo()==2){
            ivImage.setColorFilter(ContextCompat.getColor(context, R.color.picture_color_black_00),
                    PorterDuff.Mode.SRC_ATOP);
            holder.getImageView(R.id.iv_video_img).setVisibility(View.VISIBLE);
            holder.getImageView(R.id.iv_video_img).setImageResource(R.mipmap.img_group_video_normal);


        }else if (lisArrBean.get(postion).getIfVideo()==3){

            ivImage.setColorFilter(ContextCompat.getColor(context, R.color.picture_color_black_00),
                    PorterDuff.Mode.SRC_ATOP);
            holder.getImageView(R.id.iv_video_img).setVisibility(View.VISIBLE);
            holder.getImageView(R.id.iv_video_img).setImageResource(R.mipmap.img_group_video_mute);

        }


    }

    /**
     * 设置监听
     *
     * @param position
     * @param data
     * 
     */
    @Override
    public void setOnItemClickListener(int position, List data) {

    }

    /**
     * Replaces the item at index in the list kept from binding, so the index must already exist.
     * The row is redrawn unless the user is in camera mode with IfChangeMute 4; in that case only
     * the stored item changes and the surface on screen is left untouched.
     */
    public void updateData(ChatGroupVideoInfoBean.EntityBean.LisArrBean user, int index) {
        Log.i("weeewew","updateData==="+index);
        Log.i("weeewew","updateData==="+user);
        Log.i("weeewew","updateData==="+user.getTo_userId());
        lisArrBean.set(index,user);

        if (user.getIType()==1&&user.getIfChangeMute()==4){

        }else{

            notifyItemChanged(index);

        }

    }

    /**
     * Gives every position its own type; for example, positions 0 and 1 get types 0 and 1. As a
     * result, one holder is created for each position shown.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }


}
