package com.dorvavia.doctor.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.library.net.NetWorkListener;
import com.example.library.tool.ToastUtils;
import com.example.router.adapter.BaseAdapter;
import com.example.router.adapter.BaseViewHolder;
import com.example.router.sqlite.UserUtils;
import com.dorvavia.chat.activity.CallVideoActivity;
import com.dorvavia.chat.activity.CallVoiceActivity;
import com.dorvavia.chat.bean.GetLastNewsType;
import com.dorvavia.chat.chatapp.ChatApplication;
import com.dorvavia.chat.presenter.GiveCountPresenter;
import com.dorvavia.doctor.R;
import com.dorvavia.doctor.activity.PhoneQueryDetailActivity;
import com.dorvavia.doctor.bean.PhoneQueryCinfirm;
import com.dorvavia.doctor.bean.setHealthServerLine;
import com.dorvavia.doctor.presenter.PhoneQueryPresenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Binds one consultation order per row; the `type` value selects which controls are shown (1 adds
 * the choice and end-service rows, 2 hides the call and end-service controls).
 */
public class PhoneQueryAdapter extends BaseAdapter {
    private int type;
    private onChoiceListener listenr;

    public void setListenr(onChoiceListener listenr) {
        this.listenr = listenr;
    }

    /**
     * Receives 2 after a row's selection is toggled and 1 after an approval succeeds.
     */
    public interface onChoiceListener {
        void Choice(int is);
    }

    public void setType(int type) {
        this.type = type;
    }

    public PhoneQueryAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.adapter_phonequery_item;
    }

    @Override
    public void bindData(final int postion, List data, Context context, View view, BaseViewHolder holder) {
        if (view != null) {
            final PhoneQueryCinfirm.EntityBean.DataBean dataBean = (PhoneQueryCinfirm.EntityBean.DataBean) data.get(postion);
            TextView tvCall = holder.getTextView(R.id.tv_call_video);
            LinearLayout llEndSever = (LinearLayout) holder.getView(R.id.ll_end_sever);
            TextView tvEndServer = holder.getTextView(R.id.tv_end_server);
            String xb = dataBean.getXb();
            String type_name = dataBean.getPlan_type();
            ImageView imageView = holder.getImageView(R.id.iv_sex);
            final ImageView imagechoiceView = holder.getImageView(R.id.iv_choice);
            LinearLayout linearchoice = (LinearLayout) holder.getView(R.id.ll_choice);
            // The choice row appears only in type 1; other types hide it.
            if (type == 1) {
                linearchoice.setVisibility(View.VISIBLE);

            } else {
                linearchoice.setVisibility(View.GONE);
            }
            // The selection is stored on the bean as well as on the icon, so the next bind can
            // restore the icon from the bean. A listener must be set before this row is tapped.
            linearchoice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (imagechoiceView.isSelected()) {
                        dataBean.setSelect(false);
                        imagechoiceView.setSelected(false);
                    } else {
                        dataBean.setSelect(true);
                        imagechoiceView.setSelected(true);
                    }
                    listenr.Choice(2);
                }
            });
            // Rebuilds the icon state from the bean on every bind.
            if (dataBean.isSelect()) {
                imagechoiceView.setSelected(true);
            } else {
                imagechoiceView.setSelected(false);
            }
            // Approval sends type "1" with the order's plan type and code id. On status 1 it only
            // notifies the listener; it does not remove the row here.
            holder.getTextView(R.id.tv_apply_agree).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Map<String, Object> mapcode = new HashMap<>();
                    mapcode.put("token", UserUtils.token());
                    mapcode.put("type", "1");
                    mapcode.put("plan_type", dataBean.getPlan_type());
                    mapcode.put("plan_id", dataBean.getCode_id());
                    new PhoneQueryPresenter(new NetWorkListener() {
                        @Override
                        public void Sucess(Object o) {
                            if (o instanceof setHealthServerLine) {
                                setHealthServerLine healthServerLine = (com.dorvavia.doctor.bean.setHealthServerLine) o;
                                if (healthServerLine.getStatus() == 1) {
                                    ToastUtils.showToast(context, "已通过审核");
                                    listenr.Choice(1);
                                }
                            }
                        }

                        // A failed request leaves the row as it was and shows nothing.
                        @Override
                        public void Fail(Object message) {

                        }
                    }).setUpdate(mapcode);
                }

            });
            // Refusal sends type "2" with the same fields as approval. On status 1 the row is
            // removed locally.
            holder.getTextView(R.id.tv_apply_refuse).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Map<String, Object> mapcode = new HashMap<>();
                    mapcode.put("token", UserUtils.token());
                    mapcode.put("type", "2");
                    mapcode.put("plan_type", dataBean.getPlan_type());
                    mapcode.put("plan_id", dataBean.getCode_id());
                    new PhoneQueryPresenter(new NetWorkListener() {
                        @Override
                        public void Sucess(Object o) {
                            if (o instanceof setHealthServerLine) {
                                setHealthServerLine healthServerLine = (com.dorvavia.doctor.bean.setHealthServerLine) o;
                                if (healthServerLine.getStatus() == 1) {
                                    ToastUtils.showToast(context, "已拒绝");
                                    Log.i("weeewew", "aaa==" + postion);
                                    remove(postion);
                                    // Rebinding every row lets the remaining rows' handlers
                                    // capture their shifted positions.
                                    notifyDataSetChanged();

                                }
                            }
                        }

                        @Override
                        public void Fail(Object message) {

                        }
                    }).setUpdate(mapcode);
                }
            });
            // Plan type picks the target: "2" opens a video call with sortType 2, "5" a video call
            // with sortType 4, "6" a voice call with sortType 4, and "4" or "7" open the chat
            // route with countType "1".
            tvCall.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Conversation type 1 blocks starting another call until the current one ends.
                    if (ChatApplication.getInstance().getConversationType()==1){
                        ToastUtils.showToast(context,"正在通话中，等待结束后再次发起");
                        return;
                    }
                    Intent intent = null;
                    if (!TextUtils.equals(dataBean.getPlan_type(), "3")) {
                              if (TextUtils.equals(dataBean.getPlan_type(), "2")) {
                             intent = new Intent(context, CallVideoActivity.class);
                            intent.putExtra("sortType", 2);
                        } else {
                            if (TextUtils.equals(dataBean.getPlan_type(), "4")) {
                                ARouter.getInstance().build("/chat/ChatActivity")
                                        .withString("user_Id", dataBean.getUser_id())
                                        .withString("patient_id", dataBean.getPatient_id())
                                        .withString("name", dataBean.getUsername())
                                        .withString("countType", "1")
                                        .navigation();
                                // Chat navigation carries its own extras, so it returns before the
                                // call-intent extras below.
                                return;

                            } else {
                                if (TextUtils.equals(dataBean.getPlan_type(), "5")) {
                                    intent = new Intent(context, CallVideoActivity.class);
                                    intent.putExtra("sortType", 4);
                                } else {
                                    if (TextUtils.equals(dataBean.getPlan_type(), "6")) {
                                        intent = new Intent(context, CallVoiceActivity.class);
                                        intent.putExtra("sortType", 4);
                                    } else {
                                        if (TextUtils.equals(dataBean.getPlan_type(), "7")) {
                                            ARouter.getInstance().build("/chat/ChatActivity")
                                                    .withString("user_Id", dataBean.getUser_id())
                                                    .withString("patient_id", dataBean.getPatient_id())
                                                    .withString("name", dataBean.getUsername())
                                                    .withString("countType", "1")
                                                    .navigation();
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                    if (dataBean.getPlanTime() != null) {
                        intent.putExtra("planTime", dataBean.getPlanTime());
                    }
                    // Falls back to a fixed placeholder name when the order has no username.
                    if (dataBean.getUsername() != null) {
                        intent.putExtra("username", dataBean.getUsername());
                    } else {
                        intent.putExtra("username", "患者");
                    }
                    // Both plan_id and code_id carry the code id here, whereas the row click
                    // passes getId() as plan_id.
                    intent.putExtra("plan_id", dataBean.getCode_id());
                    intent.putExtra("user_id", dataBean.getUser_id());
                    intent.putExtra("code_id", dataBean.getCode_id());
                    intent.putExtra("patient_id", dataBean.getPatient_id());
                    intent.putExtra("news_id", "");
                    intent.putExtra("name", dataBean.getName());
                    intent.putExtra("pic", "");
                    context.startActivity(intent);
                }
            });
            // Ending a service sends type "1" through updatePlan. Status 1 removes the row; any
            // other status shows a retry message; a network failure shows nothing.
            tvEndServer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Map<String, Object> mCloseMap = new HashMap<>();
                    mCloseMap.put("token", UserUtils.token());
                    mCloseMap.put("plan_id", dataBean.getCode_id());
                    mCloseMap.put("type", "1");
                    new GiveCountPresenter(new NetWorkListener() {
                        @Override
                        public void Sucess(Object o) {
                            if (o instanceof GetLastNewsType) {
                                GetLastNewsType mLastNewsType = (GetLastNewsType) o;
                                if (mLastNewsType.getStatus() == 1) {
                                    ToastUtils.showToast(context, "已成功结束服务");
                                    remove(postion);
                                    notifyDataSetChanged();
                                } else {
                                    ToastUtils.showToast(context, "结束服务失败，请稍后重试");
                                }
                            }
                        }

                        @Override
                        public void Fail(Object message) {
                        }
                    }).updatePlan(mCloseMap);
                }
            });
            holder.getTextView(R.id.tv_name).setText(dataBean.getUsername());
            holder.getTextView(R.id.tv_date).setText("预约时间：" + dataBean.getDate_plan());
            if (TextUtils.equals(xb, "1")) {
                imageView.setImageResource(R.mipmap.img_doctor_patient_boy);
            } else {
                imageView.setImageResource(R.mipmap.img_doctor_patient_girl);
            }
            // Only plan type "2" shows the appointment date, duration in minutes and condition
            // text. The approve/refuse bar is shown only when the state is 12.
            if (TextUtils.equals(dataBean.getPlan_type(), "2")) {
                holder.getTextView(R.id.tv_date).setVisibility(View.VISIBLE);
                holder.getTextView(R.id.tv_time).setText("预约时长：" + dataBean.getTime_slot() + "分钟");
                holder.getTextView(R.id.tv_staus).setText("病情描述：" + dataBean.getContent());
                holder.getTextView(R.id.tv_sort).setText("订单来源：" + "视频问诊");
                holder.getImageView(R.id.iv_planType).setImageResource(R.mipmap.video_plan);
                holder.getTextView(R.id.tv_planType).setText("视频");
                if (dataBean.getState() == 12) {

                    holder.getView(R.id.ll_apply).setVisibility(View.VISIBLE);
                } else {
                    holder.getView(R.id.ll_apply).setVisibility(View.GONE);
                }


            } else {
                // Plan types 4–7 hide the date, detail, duration and status rows. Of these, only
                // "6" and "4"/"7" relabel the call button.
                if (TextUtils.equals(dataBean.getPlan_type(), "4") || TextUtils.equals(dataBean.getPlan_type(), "5") || TextUtils.equals(dataBean.getPlan_type(), "6") || TextUtils.equals(dataBean.getPlan_type(), "7")) {
                    Log.i("weeewew", "dataBean.getState()==" + dataBean.getState());
                    if (dataBean.getState() == 12) {
                        holder.getView(R.id.ll_apply).setVisibility(View.VISIBLE);
                    } else {
                        holder.getView(R.id.ll_apply).setVisibility(View.GONE);
                    }
                    holder.getTextView(R.id.tv_date).setVisibility(View.GONE);
                    holder.getView(R.id.ll_detail).setVisibility(View.GONE);
                    holder.getView(R.id.ll_time).setVisibility(View.GONE);
                    holder.getView(R.id.ll_staus).setVisibility(View.GONE);
                    if (TextUtils.equals(dataBean.getPlan_type(), "4")) {
                        holder.getTextView(R.id.tv_sort).setText("订单来源：" + "图文咨询");
                    } else {
                        holder.getTextView(R.id.tv_sort).setText("订单来源：" + "健康咨询");

                    }
                    if (TextUtils.equals(dataBean.getPlan_type(), "5")) {
                        holder.getImageView(R.id.iv_planType).setImageResource(R.mipmap.video_plan);
                        holder.getTextView(R.id.tv_planType).setText("视频");
                    } else if (TextUtils.equals(dataBean.getPlan_type(), "6")) {
                        holder.getTextView(R.id.tv_call_video).setText("拨打音频");
                        holder.getImageView(R.id.iv_planType).setImageResource(R.mipmap.audio_plan);
                        holder.getTextView(R.id.tv_planType).setText("音频");
                    } else if (TextUtils.equals(dataBean.getPlan_type(), "7") || TextUtils.equals(dataBean.getPlan_type(), "4")) {
                        holder.getTextView(R.id.tv_call_video).setText("立即咨询");
                        holder.getImageView(R.id.iv_planType).setImageResource(R.mipmap.tw_plan);
                        holder.getTextView(R.id.tv_planType).setText("图文");
                    }
                }
            }
            // Type 0 hides end-service, type 1 shows end-service and the call button, and type 2
            // hides both. Any other type leaves both as the layout had them.
            if (type == 0) {
                llEndSever.setVisibility(View.GONE);
                if (dataBean.getState() == 12) {
                    tvCall.setVisibility(View.GONE);
                }
                tvCall.setVisibility(View.VISIBLE);
            } else if (type == 1) {
                llEndSever.setVisibility(View.VISIBLE);
                tvCall.setVisibility(View.VISIBLE);
            } else {
                if (type == 2) {
                    llEndSever.setVisibility(View.GONE);
                    tvCall.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void setOnItemClickListener(int postion, List data) {
        PhoneQueryCinfirm.EntityBean.DataBean dataBean = (PhoneQueryCinfirm.EntityBean.DataBean) data.get(postion);

        if (TextUtils.equals(dataBean.getPlan_type(), "4") || TextUtils.equals(dataBean.getPlan_type(), "5") || TextUtils.equals(dataBean.getPlan_type(), "6") || TextUtils.equals(dataBean.getPlan_type(), "7")) {
        } else {
            // "postion" is sent as "1" only in type 0; otherwise it is an empty string.
            String atype = "";
            if (type == 0) {
                atype = "1";
            }
            Intent intent = new Intent(context, PhoneQueryDetailActivity.class);
            intent.putExtra("id", dataBean.getId());
            intent.putExtra("code_id", dataBean.getCode_id());
            intent.putExtra("postion", atype);
            intent.putExtra("plan_id", dataBean.getId());
            intent.putExtra("sortType", 2);
            intent.putExtra("user_id", dataBean.getUser_id());
            intent.putExtra("patient_id", dataBean.getPatient_id());
            intent.putExtra("news_id", "");
            intent.putExtra("name", dataBean.getName());
            context.startActivity(intent);

        }


    }

    /**
     * Each position reports its own view type, so RecyclerView never recycles a row's views into
     * another position. Visibility set during binding therefore does not leak between rows.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
