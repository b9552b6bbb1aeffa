/*
 * Lists group members with a check icon and keeps headData, the avatar addresses of ticked
 * members, in the order they were ticked. bindData loads each round avatar and name, marks a
 * type-2 member whose id equals the current doctor id as selected and locked, and wires the check
 * icon's click. A click on an unlocked row flips the member's selected flag, adds or removes its
 * address in headData, redraws all rows and hands headData to the listener. The listener must be
 * set through setListenr before the first click.
 */
package com.dorvavia.chat.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.example.router.adapter.BaseAdapter;
import com.example.router.adapter.BaseViewHolder;
import com.example.router.sqlite.UserUtils;
import com.example.router.utils.GlideUtils;
import com.dorvavia.chat.R;
import com.dorvavia.chat.bean.ChoiceGroupMember;

import java.util.ArrayList;
import java.util.List;

public class ChoiceGroupMemberAdapter extends BaseAdapter  {

    private  String img ;
    private String img1 ;
    /**
     * Addresses of ticked members. Two members with the same address produce two equal entries.
     */
    private List<String> headData = new ArrayList<>();
    private onChoiceListener listenr;
    private int Type;

    public void setListenr(onChoiceListener listenr) {
        this.listenr = listenr;
    }

    public ChoiceGroupMemberAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.adapter_choice_member_list;
    }

    @Override
    public void bindData(int postion, List data, Context context, View view, BaseViewHolder holder) {

        List<ChoiceGroupMember.EntityBean.DataBean> dataBeans = data;
        ChoiceGroupMember.EntityBean.DataBean dataBean = dataBeans.get(postion);
        if (dataBean.getHeadImg()!=null){

            img = dataBean.getNormalPic()+dataBean.getHeadImg();

        }else{

            // With no head image, the drawable's numeric id is turned into a decimal string and
            // passed as the address.
            img = String.valueOf(R.drawable.selector_checkbox);
        }
        GlideUtils.getCircleImageView(context,img,holder.getImageView(R.id.tv_headImg), R.mipmap.img_patient_doctor_head);
        holder.getTextView(R.id.tv_name).setText(dataBean.getName());

        ImageView ivChoice = holder.getImageView(R.id.iv_choice);

        // The current doctor is marked selected and locked on every bind, so the click handler
        // below ignores that row. This step does not add the doctor's address to headData.
        if (dataBean.getUserType()==2){
            if (TextUtils.equals(dataBean.getUser_id(),String.valueOf(UserUtils.getDoctorId()))){

                dataBeans.get(postion).setSelect(true);
                dataBeans.get(postion).setJudge(true);

            }

        }
        ivChoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Log.i("weeewew","点击");

                if (dataBeans.get(postion).isJudge()){

                }else{

                    if (dataBeans.get(postion).getHeadImg()!=null){

                        // Select and deselect build the same key here, so toggling one member adds
                        // and then removes the same string.
                        String headImg = dataBeans.get(postion).getHeadImg().toString();
                        String normalPic = dataBeans.get(postion).getNormalPic();
                        img1 = normalPic+headImg;

                    }else{

                        img1 = String.valueOf("selector_checkbox");
                    }

                    if (dataBeans.get(postion).isSelect()){

                        dataBeans.get(postion).setSelect(false);

                        // Removes only the first matching entry; if two equal entries exist, one
                        // is left behind.
                        for (int i=0;i<headData.size();i++){
                            if (TextUtils.equals(headData.get(i),img1)){

                                headData.remove(i);
                                break;

                            }
                        }

                    }else{

                        dataBeans.get(postion).setSelect(true);
                        headData.add(img1);

                    }

                    // Writes the row's position onto the bean on every toggle.
                    dataBeans.get(postion).setPostion(postion);

                    setHeadData(headData);

                    // Redraws every row, so the selected-state block at the end of bindData
                    // updates the check icon from the new flag.
                    notifyDataSetChanged();

                    // Passes the live list rather than a copy. A listener that was never set makes
                    // this call throw NullPointerException.
                    listenr.Choice(headData);

                }

            }
        });

        // Set both ways on every bind because rows are recycled; otherwise a recycled icon could
        // stay checked.
        if (dataBeans.get(postion).isSelect()) {

            ivChoice.setSelected(true);

        }else{

            ivChoice.setSelected(false);

        }

    }

    /**
     * 设置数据集合
     *
     * @param headData
     */
    public void setHeadData(List<String> headData) {
        // Replaces the reference, so later clicks add to and remove from the list passed in here.
        this.headData = headData;
    }

    @Override
    public void setOnItemClickListener(int position, List data) {

    }

    /**
     * 获取数据集合(已选中)
     *
     * @return
     */
    public List<String> getHeadData() {

        // Returns the live list rather than a copy; changes made through it affect the adapter's
        // selection.
        return headData;

    }

    public interface onChoiceListener{

        void Choice(List<String> headImgs) ;

    }

}
