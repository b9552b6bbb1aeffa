/*
 * Lists group members with an avatar, a name and a selectable check icon. The selection state
 * lives on the member beans themselves. Members whose video_type is "1" are forced to selected and
 * locked (judge) on every bind, so tapping them changes nothing. Tapping an unlocked member flips
 * its select flag, records its position on the bean and redraws the whole list. The redraw sets
 * each icon's selected state from its bean.
 */
package com.dorvavia.chat.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.example.router.adapter.BaseAdapter;
import com.example.router.adapter.BaseViewHolder;
import com.example.router.utils.GlideUtils;
import com.dorvavia.chat.R;
import com.dorvavia.chat.bean.GroupVideoMoreMember;

import java.util.List;

public class GroupVisitVideoMemberAdapter extends BaseAdapter {
    public void setListenr(onChoiceListener listenr) {
        this.listenr = listenr;
    }




    public interface onChoiceListener{
        void Choice(List<String> list);
    }
    public GroupVisitVideoMemberAdapter(Context context) {
        super(context);
    }
    /**
     * A single field reused by every bind. It only carries the URL from the current bind to the
     * Glide call.
     */
    private String img;
    private  onChoiceListener listenr;
    @Override
    public int getLayoutId() {
        return R.layout.adapter_choice_member_list;
    }

    @Override
    public void bindData(final int postion, List data, Context context, View itemHeader, final BaseViewHolder holder) {
        final List<GroupVideoMoreMember.EntityBean.MemberArrBean> dataBeans=data;
        final GroupVideoMoreMember.EntityBean.MemberArrBean dataBean = dataBeans.get(postion);
        if(dataBean.getHeadImg() !=null){
            // The base picture path and the head image path are joined directly, with no separator
            // added.
            img=dataBean.getNormalPic()+dataBean.getHeadImg();
        }else {
            // With no head image, the drawable's resource id is passed as its decimal string where
            // an image path is expected.
            img=String.valueOf(R.drawable.selector_checkbox);
        }
        GlideUtils.getCircleImageView(context,img,holder.getImageView(R.id.tv_headImg),R.mipmap.img_patient_doctor_head);
        holder.getTextView(R.id.tv_name).setText(dataBean.getMember_name());
        final ImageView ivChoice = holder.getImageView(R.id.iv_choice);
        // Runs on every bind, so a video_type "1" member stays selected and locked even if its
        // flags were cleared elsewhere.
        if(TextUtils.equals(dataBean.getVideo_type(),"1")){
            dataBeans.get(postion).setSelect(true);
            dataBeans.get(postion).setJudge(true);
        }
        ivChoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Locked members skip the toggle, so the redraw below happens only for unlocked
                // ones.
                if(!dataBeans.get(postion).isJudge()){
                    if(dataBeans.get(postion).isSelect()){
                        dataBeans.get(postion).setSelect(false);
                    }else {
                        dataBeans.get(postion).setSelect(true);
                    }
                    // The bean keeps the position it had when last toggled.
                    dataBeans.get(postion).setPostion(postion);
                    notifyDataSetChanged();
                }

            }
        });
        // The icon is set from the bean on every bind, so a recycled view never keeps another
        // member's checked state.
        if(dataBeans.get(postion).isSelect()){
            ivChoice.setSelected(true);


        }else {
            ivChoice.setSelected(false);
        }

    }

    @Override
    public void setOnItemClickListener(int postion, List data) {



    }
}
