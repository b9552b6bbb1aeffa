/*
 * Feeds a RecyclerView chat screen from a list of ReceiveMessageBean.EntityBean.DataBean messages.
 * It picks each row's layout from the message's userType string and fills the row from the
 * message's type string. getItemViewType turns userType into the view type that onCreateViewHolder
 * uses, and onBindViewHolder dispatches on the same string, so the two must agree for the holder
 * casts to succeed. Own and other-side rows rebuild their bubble on every bind through the add*
 * builders, which attach the shared long-press popup, photo viewing, voice playback and call
 * launches. The datas list and the imageViews list of voice icons are shared by binding, the
 * builders, the popup callbacks and the public list mutators, and every mutator ends with
 * notifyDataSetChanged.
 */
package com.dorvavia.chat.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.library.bean.MessageEvent;
import com.example.library.tool.DensityUtil;
import com.example.library.tool.ToastUtils;
import com.example.router.adapter.ImageAdapter;
import com.example.router.bean.PhotoBean;
import com.example.router.utils.GlideUtils;
import com.dorvavia.chat.constants.Constants;
import com.dorvavia.chat.R;
import com.dorvavia.chat.activity.CallVideoActivity;
import com.dorvavia.chat.activity.CallVoiceActivity;
import com.dorvavia.chat.bean.ReceiveMessageBean;
import com.dorvavia.chat.popowindow.MessageHandlerPopowindow;
import com.dorvavia.chat.utils.EmojiUtil;
import com.dorvavia.chat.utils.PlaySoundUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Owns a single message list for its whole life; callers change it through addData, addList,
 * drawListNew and cleanData rather than by building a new adapter.
 */
public class ChatMsgAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * Messages in display order, with index 0 at the top; the positions given to the popup and
     * captured by the click listeners index into this list.
     */
    private List<ReceiveMessageBean.EntityBean.DataBean> datas;
    /**
     * Voice icons of the voice rows currently bound. addVoice adds each new icon, both row
     * handlers remove a recycled row's old icon before rebuilding it, and a voice click walks the
     * list to stop any other playing animation.
     */
    private List<ImageView> imageViews;
    /**
     * Bound rows of user types 0 to 3 call this directly on a tap, so setListener has to run
     * before the first such row is tapped.
     */
    private onClickListener listener;
    //长按弹出弹框
    private MessageHandlerPopowindow messageHandlerPopowindow = new MessageHandlerPopowindow();
    private String Type_id;//影像纪要ID

    public ChatMsgAdapter(Context context) {
        this.context = context;
        imageViews = new ArrayList<>();
        datas = new ArrayList<ReceiveMessageBean.EntityBean.DataBean>();
        // The popup reports actions by the list position it was shown for. Both callbacks remove
        // that index from datas and redraw every row, which also rebinds the long-press listeners
        // with fresh positions.
        messageHandlerPopowindow.setListener(new MessageHandlerPopowindow.Listener() {
            @Override
            public void delete(int postion) {
                datas.remove(postion);
                notifyDataSetChanged();
            }

            @Override
            public void reback(int postion) {
                // Besides removing the row, reback posts a MessageEvent of type Constants.DRAWNEWS
                // on the default EventBus for subscribers elsewhere.
                datas.remove(postion);
                MessageEvent messageEvent = new MessageEvent();
                messageEvent.setType(Constants.DRAWNEWS);
                EventBus.getDefault().post(messageEvent);
                notifyDataSetChanged();
            }
        });
    }

    public void setType_id(String type_id) {
        Type_id = type_id;
    }


    public void setListener(onClickListener listener) {
        this.listener = listener;
    }

    public interface onClickListener {
        public void onClickListener();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        if (viewType == 1) {
            //一般医生
            View view = LayoutInflater.from(context).inflate(R.layout.layout_message_left_item, null, false);
            viewHolder = new LeftViewHolder(view);
        } else if (viewType == 0) {
            //本人
            View view = LayoutInflater.from(context).inflate(R.layout.layout_message_right_item, null, false);
            viewHolder = new RightViewHolder(view);
        } else if (viewType == 2) {
            //病情纪要记录
            View view = LayoutInflater.from(context).inflate(R.layout.layout_message_dieasemanage_item, null);
            viewHolder = new DieaseManageHolder(view);
        } else if (viewType == 3) {
            //图文订单
            View view = LayoutInflater.from(context).inflate(R.layout.layout_message_pictureaddtext_item, null);
            viewHolder = new PictureAndTextViewHolder(view);
        } else if (viewType == 4) {
            //获图
            View view = LayoutInflater.from(context).inflate(R.layout.layout_message_drawnews_item, null);
            viewHolder = new DrawNewsManageHolder(view);
        } else if (viewType == 5) {
            //群发消息
            View view = LayoutInflater.from(context).inflate(R.layout.layout_message_drawnews_item, null);
            viewHolder = new DrawNewsManageHolder(view);
        } else {
            // Bare placeholder row; onBindViewHolder has no branch for these types, so the row
            // stays empty.
            viewHolder = new RecyclerView.ViewHolder(new View(context)) {
            };
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ReceiveMessageBean.EntityBean.DataBean messageBean = datas.get(position);
        if (TextUtils.equals(messageBean.getUserType(), "0")) {
            RightViewHolder rightViewHolder = (RightViewHolder) holder;
            PersionHandler(rightViewHolder, messageBean, position);
            ((RightViewHolder) holder).itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onClickListener();
                }
            });
        } else if (TextUtils.equals(messageBean.getUserType(), "1")) {
            LeftViewHolder leftViewHolder = (LeftViewHolder) holder;
            OtherHandler(leftViewHolder, messageBean, position);
            ((LeftViewHolder) holder).itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onClickListener();
                }
            });
        } else if (TextUtils.equals(messageBean.getUserType(), "2")) {
            // The message text carries the summary lines joined by '#'; for example "a#b#c"
            // becomes three entries in the nested list.
            String[] arr = messageBean.getMsgX().split("#");
            DieaseManageHolder dieaseManageHolder = (DieaseManageHolder) holder;
            // A fresh layout manager and nested adapter are set on every bind, so a recycled
            // holder never shows a previous message's lines. Nested scrolling is turned off so
            // that scrolling stays with the outer chat list.
            dieaseManageHolder.recyclerView.setLayoutManager(new LinearLayoutManager(context));
            ChatDieaseManageAdapter chatDieaseManageAdapter = new ChatDieaseManageAdapter(context);
            dieaseManageHolder.recyclerView.setAdapter(chatDieaseManageAdapter);
            dieaseManageHolder.recyclerView.setNestedScrollingEnabled(false);
            List<String> data = new ArrayList<>();
            Collections.addAll(data, arr);
            chatDieaseManageAdapter.addData(data);
            ((DieaseManageHolder) holder).itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onClickListener();
                }
            });
        } else if (TextUtils.equals(messageBean.getUserType(), "3")) {
            PictureAndTextViewHolder andTextViewHolder = (PictureAndTextViewHolder) holder;
            andTextViewHolder.recyclerView.setLayoutManager(new LinearLayoutManager(context));
            ChatPictureAddTextAdapter chatPictureAddTextAdapter = new ChatPictureAddTextAdapter(context);
            andTextViewHolder.recyclerView.setAdapter(chatPictureAddTextAdapter);
            andTextViewHolder.recyclerView.setNestedScrollingEnabled(false);
            // The price is concatenated as returned and followed by a currency suffix.
            andTextViewHolder.tvMoney.setText(messageBean.getPrice() + "元");
            chatPictureAddTextAdapter.addData(messageBean.getAnswerArr());
            String answerImg = messageBean.getAnswerImg();
            // With no answer images, the image grid is emptied.
            if (!TextUtils.isEmpty(answerImg)) {
                // Each '#'-separated image name is prefixed with the base from getAnswerImgNorSrc.
                // With base "B/" and answerImg "x.jpg#y.jpg", the grid gets "B/x.jpg" and
                // "B/y.jpg", laid out three per row.
                String[] split = answerImg.split("#");
                List<String> data = new ArrayList<>();
                for (int i = 0; i < split.length; i++) {
                    data.add(messageBean.getAnswerImgNorSrc() + split[i]);
                }
                ImageAdapter imageAdapter = new ImageAdapter(context);
                andTextViewHolder.recyclerView_image.setLayoutManager(new GridLayoutManager(context, 3));
                andTextViewHolder.recyclerView_image.setAdapter(imageAdapter);
                imageAdapter.addData(data);
            } else {
                // Dropping the adapter keeps a recycled holder from still showing another order's
                // images.
                andTextViewHolder.recyclerView_image.setAdapter(null);
            }
            ((PictureAndTextViewHolder) holder).itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onClickListener();
                }
            });

        } else if (TextUtils.equals(messageBean.getUserType(), "4")) {
            // Types 4 and 5 share a holder and differ only in the binding method called.
            DrawNewsManageHolder drawNewsManageHolder = (DrawNewsManageHolder) holder;
            drawNewHandler(drawNewsManageHolder, messageBean, position);
        } else if (TextUtils.equals(messageBean.getUserType(), "5")) {
            DrawNewsManageHolder drawNewsManageHolder = (DrawNewsManageHolder) holder;
            DealGroupNew(drawNewsManageHolder, messageBean, position);

        }
    }

    /**
     * Fills the content text and timestamp from datas at position, which is the same element that
     * is passed in as messageBean; these rows get no click listener.
     */
    private void drawNewHandler(DrawNewsManageHolder holder, ReceiveMessageBean.EntityBean.DataBean messageBean, int position) {
        TextView drawContent = holder.drawContent;
        drawContent.setText(datas.get(position).getMsgX());
        TextView tvDateTime = holder.tvDateTime;
        tvDateTime.setText(datas.get(position).getAdd_date());
    }

    /**
     * Binds type 5 rows exactly as drawNewHandler binds type 4, with the message text into
     * drawContent and the add date into tvDateTime.
     */
    private void DealGroupNew(DrawNewsManageHolder holder, ReceiveMessageBean.EntityBean.DataBean messageBean, int position) {
        TextView drawContent = holder.drawContent;
        drawContent.setText(datas.get(position).getMsgX());
        TextView tvDateTime = holder.tvDateTime;
        tvDateTime.setText(datas.get(position).getAdd_date());
    }

    //其他医生
    private void OtherHandler(final LeftViewHolder holder, ReceiveMessageBean.EntityBean.DataBean messageBean, final int position) {
        holder.ivLeftAvator.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        //第一句话的时间和双方互相聊天
        imageViews.remove(holder.llContent.findViewById(R.id.iv_chat_voice));
        // Before the clear, this recycled row's old voice icon is dropped from imageViews, so the
        // shared list keeps only icons of rows still bound. When the row had no voice bubble the
        // lookup finds nothing and the list is left as it was.
        holder.llContent.removeAllViews();
        holder.tvDateTime.setText(datas.get(position).getAdd_date() + "");
        if (messageBean.getType().equals("0")) {
            //文本消息
            holder.llContent.addView(addText(messageBean.getMsgX(), messageBean.getUserType(), messageBean, position));
        } else if (messageBean.getType().equals("6")) {
            //图片消息
            holder.llContent.addView(addImage(messageBean.getMsgX(), position, datas, 1));
        } else if (messageBean.getType().equals("7") || TextUtils.equals(messageBean.getType(), "8")) {
            //语音以及视频通话记录
            holder.llContent.addView(addLeftVideoOrCall(messageBean.getType(), messageBean.getMsgX(), messageBean));
        } else if (messageBean.getType().equals("5")) {
            //语音消息
            holder.llContent.addView(addVoice(position, 1));
            if (messageBean.getType().equals("5")) {
                // The voice layout is the only child just added, so child 0 is its root
                // LinearLayout and that root's first child is the duration TextView. The duration
                // shows as getLongX followed by a double-quote mark; for example 12 becomes 12".
                LinearLayout viewById = (LinearLayout) holder.llContent.getChildAt(0);
                TextView textView = (TextView) viewById.getChildAt(0);
                textView.setText(datas.get(position).getLongX() + "\"");
                textView.setTextColor(Color.parseColor("#666666"));
            }
        }
        // countType "11" shows the sender's name and restores the layout's own params.
        if (TextUtils.equals(datas.get(position).getCountType(), "11")) {
            // Holders are recycled, so the params captured in the constructor are put back in case
            // an earlier bind replaced them.
            holder.llMsgText.setLayoutParams(holder.defaultMsgTextParams);
            holder.tvName.setVisibility(View.VISIBLE);
            holder.tvName.setText(datas.get(position).getMsg_name());
        } else {
            // Other counts get fresh wrap-content params whose only margin is a left margin from
            // DensityUtil.px2dip applied to 370 and the screen density. New params also drop any
            // layout rules that the original params carried.
            RelativeLayout.LayoutParams layoutParam = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            float density = context.getResources().getDisplayMetrics().density;
            int newheight = DensityUtil.px2dip(370, density);
            Log.i("weeewew", "newheight==" + newheight);
            layoutParam.setMargins(newheight, 0, 0, 0);
            holder.llMsgText.setLayoutParams(layoutParam);//将设置好的LayoutParams赋给消息布局
            holder.tvName.setVisibility(View.GONE);
        }
        Log.i("weeewew", "datas.get(position).getPicUserHead()==" + datas.get(position).getPicUserHead());
        // The avatar URL comes straight from getPicUserHead and is passed to the loader together
        // with a local mipmap resource.
        GlideUtils.getCircleImageView(context, datas.get(position).getPicUserHead(), holder.ivLeftAvator, R.mipmap.img_chat_patient_avator);
    }

    //本人
    private void PersionHandler(final RightViewHolder holder, ReceiveMessageBean.EntityBean.DataBean messageBean, final int position) {
        holder.ivRightAvator.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/doctor/PersionCenterActivity")
                        .withString("name", "张三")
                        .withInt("age", 22)
                        .navigation();
            }
        });
        //第一句话的时间和双方互相聊天
        imageViews.remove(holder.llContent.findViewById(R.id.iv_chat_voice));
        // Same recycling cleanup as in OtherHandler: this row's old voice icon leaves imageViews,
        // then the container is emptied.
        holder.llContent.removeAllViews();
        holder.tvDateTime.setText(datas.get(position).getAdd_date() + "");
        if (messageBean.getType().equals("0")) {
            //文本消息
            holder.llContent.addView(addText(messageBean.getMsgX(), messageBean.getUserType(), messageBean, position));
        } else if (messageBean.getType().equals("4")) {
            //美团样式
            holder.llContent.addView(addMedia(messageBean));

        } else if (messageBean.getType().equals("5")) {
            //语音消息
            holder.llContent.addView(addVoice(position, 0));
            // As on the other side, child 0 of child 0 is the duration TextView; own bubbles use
            // their own text colour for it.
            LinearLayout viewById = (LinearLayout) holder.llContent.getChildAt(0);
            TextView textView = (TextView) viewById.getChildAt(0);
            textView.setTextColor(Color.parseColor("#ffffff"));
            textView.setText(datas.get(position).getLongX() + "\"");
        } else if (messageBean.getType().equals("6")) {
            //图片消息
            int type = messageBean.getUserType().equals("0") ? 0 : 1;
            holder.llContent.addView(addImage(messageBean.getMsgX(), position, datas, type));
        } else if (messageBean.getType().equals("7") || messageBean.getType().equals("8")) {
            //语音以及视频通话记录
            holder.llContent.addView(addRightVideoOrCall(messageBean.getType(), messageBean.getMsgX(), messageBean));
        }
        // countType "11" shows the sender's name above the bubble and restores the layout's own
        // params.
        if (TextUtils.equals(datas.get(position).getCountType(), "11")) {
            // As on the other side, a recycled holder gets back the params captured in its
            // constructor.
            holder.llMsgText.setLayoutParams(holder.defaultMsgTextParams);
            holder.tvName.setVisibility(View.VISIBLE);
            holder.tvName.setText(datas.get(position).getMsg_name());
        } else {
            // Own bubbles get a left margin from DensityUtil.px2dip applied to 550 rather than
            // 370, again on fresh wrap-content params with no layout rules.
            RelativeLayout.LayoutParams layoutParam = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            float density = context.getResources().getDisplayMetrics().density;
            int newheight = DensityUtil.px2dip(550, density);
            layoutParam.setMargins(newheight, 0, 0, 0);
            holder.llMsgText.setLayoutParams(layoutParam);//将设置好的LayoutParams赋给消息布局
            holder.tvName.setVisibility(View.GONE);
        }
        // The own avatar URL is the getPicDoctorHead base followed by the getPic_personal path.
        GlideUtils.getCircleImageView(context, datas.get(position).getPicDoctorHead() + datas.get(position).getPic_personal(), holder.ivRightAvator, R.mipmap.img_patient_doctor_head);
    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }

    //区分不同的类型
    @Override
    public int getItemViewType(int position) {
        // An empty or null userType maps to 10, which falls through to the bare placeholder
        // holder. Any other value must be a decimal integer, because Integer.parseInt throws
        // NumberFormatException otherwise; for example "3" gives view type 3.
        String userType = datas.get(position).getUserType();
        return TextUtils.isEmpty(userType) ? 10 : Integer.parseInt(userType);
    }

    //文本
    public LinearLayout addText(final String text, final String userType, final ReceiveMessageBean.EntityBean.DataBean message, final int postion) {
        LinearLayout view = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.layout_chat_text_item, null);
        final TextView textView = view.findViewById(R.id.tv_chat_text);
        if (TextUtils.equals(userType, "0")) {
            textView.setTextColor(Color.parseColor("#ffffff"));
        } else if (TextUtils.equals(userType, "1")) {
            textView.setTextColor(Color.parseColor("#333333"));
        }
        try {
            EmojiUtil.handlerEmojiText(textView, "" + text, context);
        } catch (IOException e) {
            e.printStackTrace();
        }
        textView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Returning true marks the long press as handled. The popup gets the bind-time
                // position plus the message id, user type, user id, anchor view and patient id.
                messageHandlerPopowindow.show(context, postion, datas.get(postion).getId(), userType, datas.get(postion).getUser_id(), textView,datas.get(postion).getPatient_id());
                return true;
            }
        });
        return view;
    }

    /**
     * Scratch field that addImage writes just before the image load; it is shared across all rows
     * and is read only right after being set.
     */
    private String url1 = "";

    /**
     * Builds an image bubble. When i is 0 it loads the url argument, otherwise the message text of
     * datas at position; the datas parameter shadows the field, though both handlers pass the
     * field itself. A tap opens the photo viewer route with a PhotoBean holding only this
     * message's text as its single photo, and a long press opens the shared popup.
     */
    public View addImage(final String url, final int position, final List<ReceiveMessageBean.EntityBean.DataBean> datas, final int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_chat_image_item_, null);
        final ImageView imageView = view.findViewById(R.id.iv_chat_picture);
        if (i == 0) {
            url1 = url;
        } else {
            url1 = datas.get(position).getMsgX();
        }
        GlideUtils.getInstance(context, url1, imageView, 0);
        imageView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                messageHandlerPopowindow.show(context, position, ChatMsgAdapter.this.datas.get(position).getId(), datas.get(position).getUserType(), datas.get(position).getUser_id(), imageView,datas.get(position).getPatient_id());
                return false;
            }
        });
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PhotoBean bean = new PhotoBean();
                String message = datas.get(position).getMsgX();
                List<String> arrayList = new ArrayList<>();
                arrayList.add(message);
                bean.setPhotos(arrayList);
                ARouter.getInstance().build("/router/PhotoViewActivity").withSerializable("photo", bean).navigation();
            }
        });
        return view;
    }


    //语音控制器
    public View addVoice(final int position, final int usertype) {
        // Builds a voice bubble and tracks its icon in imageViews. The icon is tagged with
        // usertype under the R.id.iv_chat_voice key so a later reset knows whether to restore the
        // right or the left idle drawable; usertype 0 means the own side throughout this method.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_chat_voice_item, null);
        final ImageView imageView = view.findViewById(R.id.iv_chat_voice);
        if (usertype == 0) {
            imageView.setImageResource(R.drawable.img_chat_voice_play_right);
        } else {
            imageView.setImageResource(R.drawable.img_chat_voice_play_left);
        }
        imageViews.add(imageView);
        imageView.setTag(R.id.iv_chat_voice, usertype);
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                messageHandlerPopowindow.show(context, position, datas.get(position).getId(), datas.get(position).getUserType(), datas.get(position).getUser_id(), view,datas.get(position).getPatient_id());
                return false;
            }
        });
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty message text means there is nothing to play, so a toast is shown
                // instead.
                if (!TextUtils.isEmpty(datas.get(position).getMsgX())) {
                    // Stops every bound voice icon and resets its drawable, so
                    // only the clicked message's icon animates. imageViews holds the icons of the
                    // voice rows currently bound.
                    for (int i = 0; i < imageViews.size(); i++) {
                        ImageView imageView = imageViews.get(i);
                        Drawable drawable1 = imageView.getDrawable();
                        if (drawable1 instanceof AnimationDrawable) {
                            AnimationDrawable animator = (AnimationDrawable) drawable1;
                            if (animator != null) {
                                animator.stop();
                            }
                            // Integer.valueOf(0).equals works without unboxing, so a null tag is
                            // simply not equal. Icons tagged 0 go back to the right-side idle
                            // drawable and all others to the left one.
                            if (Integer.valueOf(0).equals(imageView.getTag(R.id.iv_chat_voice))) {
                                imageView.setImageResource(R.drawable.img_chat_voice_play_right);
                            } else {
                                imageView.setImageResource(R.drawable.img_chat_voice_play_left);
                            }
                        }
                    }
                    //语音地址
                    String url;
                    // Own audio uses getAudioDoctorSrc as base, or no base when that is empty;
                    // with base "A/" and text "v.amr" the URL is "A/v.amr". Other-side audio
                    // always takes getAudioPatientSrc as its prefix.
                    if (usertype == 0) {
                        String content = "";
                        if (!TextUtils.isEmpty(datas.get(position).getAudioDoctorSrc())) {
                            content = datas.get(position).getAudioDoctorSrc();
                        }
                        url = content + datas.get(position).getMsgX();
                    } else {
                        url = datas.get(position).getAudioPatientSrc() + datas.get(position).getMsgX();
                    }
                    // The clicked bubble's own icon, not the loop variable, goes to PlaySoundUtils
                    // together with usertype.
                    PlaySoundUtils.start(context, url, imageView, usertype);
                } else {
                    ToastUtils.showToast(context, "该语言不存在");
                }
            }
        });
        return view;
    }

    //其他医生视频以及语音
    public View addLeftVideoOrCall(final String type, String content, final ReceiveMessageBean.EntityBean.DataBean messageBean) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_chat_left_videoorvoice, null);
        ImageView imageView = view.findViewById(R.id.iv_type);
        if (TextUtils.equals(type, "7")) {
            imageView.setImageResource(R.mipmap.img_chat_phone);
        } else if (TextUtils.equals(type, "8")) {
            imageView.setImageResource(R.mipmap.img_chat_video);
        }
        final TextView tvContent = view.findViewById(R.id.tv_content);
        tvContent.setText(content);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent;
                if (TextUtils.equals(type, "7")) {
                    intent = new Intent(context, CallVoiceActivity.class);
                } else {
                    intent = new Intent(context, CallVideoActivity.class);
                }
                intent.putExtra("user_id", messageBean.getUser_id());
                intent.putExtra("patient_id", messageBean.getPatient_id());
                intent.putExtra("news_id", messageBean.getId());
                intent.putExtra("name", messageBean.getUser_name());
                intent.putExtra("pic", messageBean.getPicDoctorHead());
                intent.putExtra("sortType", 5);
                context.startActivity(intent);
            }
        });
        // The text gets the same launch as the icon, so either part of the record opens the call
        // screen.
        tvContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent;
                if (TextUtils.equals(type, "7")) {
                    intent = new Intent(context, CallVoiceActivity.class);
                } else {
                    intent = new Intent(context, CallVideoActivity.class);
                }
                intent.putExtra("user_id", messageBean.getUser_id());
                intent.putExtra("patient_id", messageBean.getPatient_id());
                intent.putExtra("news_id", messageBean.getId());
                intent.putExtra("name", messageBean.getUser_name());
                intent.putExtra("pic", messageBean.getPicDoctorHead());
                intent.putExtra("sortType", 5);
                context.startActivity(intent);
            }
        });
        return view;
    }

    //本人视频以及语音
    public View addRightVideoOrCall(final String type, String content, final ReceiveMessageBean.EntityBean.DataBean messageBean) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_chat_right_videoorvoice, null);
        ImageView imageView = view.findViewById(R.id.iv_type);
        if (TextUtils.equals(type, "7")) {
            imageView.setImageResource(R.mipmap.img_chat_right_phone);
        } else if (TextUtils.equals(type, "8")) {
            imageView.setImageResource(R.mipmap.img_chat_right_video);
        }
        final TextView tvContent = view.findViewById(R.id.tv_content);
        tvContent.setText(content);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent;
                if (TextUtils.equals(type, "7")) {
                    intent = new Intent(context, CallVoiceActivity.class);
                } else {
                    intent = new Intent(context, CallVideoActivity.class);
                }
                intent.putExtra("user_id", messageBean.getUser_id());
                intent.putExtra("patient_id", messageBean.getPatient_id());
                intent.putExtra("news_id", messageBean.getId());
                intent.putExtra("name", messageBean.getUser_name());
                intent.putExtra("pic", messageBean.getPicDoctorHead());
                intent.putExtra("sortType", 5);
                context.startActivity(intent);
            }
        });
        tvContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent;
                if (TextUtils.equals(type, "7")) {
                    intent = new Intent(context, CallVoiceActivity.class);
                } else {
                    intent = new Intent(context, CallVideoActivity.class);
                }
                intent.putExtra("user_id", messageBean.getUser_id());
                intent.putExtra("patient_id", messageBean.getPatient_id());
                intent.putExtra("news_id", messageBean.getId());
                intent.putExtra("name", messageBean.getUser_name());
                intent.putExtra("pic", messageBean.getPicDoctorHead());
                intent.putExtra("sortType", 5);
                context.startActivity(intent);
            }
        });
        return view;
    }

    //美团聊天样式
    public View addMedia(ReceiveMessageBean.EntityBean.DataBean messageBean) {
        // Builds the medicine card: a nested list of the getMed entries, plus the diagnosis, drug
        // total and signature image when getDia is present. getMedArr must not be null because its
        // getters are called directly, and a null med list leaves the nested list empty. The
        // signature URL is getPicDocSign followed by the dia's sign path.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_message_media_item, null, false);
        RecyclerView recyclerview = view.findViewById(R.id.recyclerview);
        TextView tvZd = view.findViewById(R.id.tv_zd);
        TextView tvTotal = view.findViewById(R.id.tv_total);
        ImageView ivSign = view.findViewById(R.id.iv_sign);
        ReceiveMessageBean.EntityBean.DataBean.MedArrBean medArr = messageBean.getMedArr();
        List<ReceiveMessageBean.EntityBean.DataBean.MedArrBean.MedBean> med = medArr.getMed();
        ReceiveMessageBean.EntityBean.DataBean.MedArrBean.DiaBean dia = medArr.getDia();
        ChatMediaAdapter chatMediaAdapter = new ChatMediaAdapter(context);
        recyclerview.setLayoutManager(new LinearLayoutManager(context));
        recyclerview.setAdapter(chatMediaAdapter);
        if (med != null) {
            chatMediaAdapter.addData(med);
        }
        if (dia != null) {
            tvZd.setText("医生诊断:  " + dia.getDiagnose());
            tvTotal.setText("药品合计:  " + dia.getPrice());
            GlideUtils.getInstance(context, messageBean.getPicDocSign() + dia.getPic_sign(), ivSign, null);
        }
        return view;
    }

    //添加单条数据
    public void addData(ReceiveMessageBean.EntityBean.DataBean data) {
        // Appends one message at the bottom; a null message is ignored and triggers no refresh.
        if (data == null) {
            return;
        }
        datas.add(data);
        notifyDataSetChanged();
    }

    //病情纪需要数据
    public void drawListNew(List<ReceiveMessageBean.EntityBean.DataBean> dataNewArr) {
        // Replaces the whole list with dataNewArr, which must not be null because addAll is called
        // on it.
        datas.clear();
        datas.addAll(dataNewArr);
        notifyDataSetChanged();
    }

    //聊天界面
    public void addList(List<ReceiveMessageBean.EntityBean.DataBean> data, boolean top) {
        //聊天记录向上滑动加载
        if (!top) {
            datas.addAll(data);
        } else {
            datas.addAll(0, data);
        }
        notifyDataSetChanged();
    }

    /**
     * Returns the adapter's own list, not a copy, so a caller that changes it must also call a
     * notify method for the change to show.
     */
    public List<ReceiveMessageBean.EntityBean.DataBean> getData() {
        return datas;
    }

    /**
     * Caches the other-side row's views. defaultMsgTextParams is read before any bind, so it keeps
     * the params from the layout file for OtherHandler to restore; llContent starts empty because
     * every bind fills it.
     */
    public class LeftViewHolder extends RecyclerView.ViewHolder {
        private ImageView ivLeftAvator;//头像
        private TextView tvDateTime;//时间
        private LinearLayout llContent;
        private TextView tvName;
        private LinearLayout llMsgText;
        private ViewGroup.LayoutParams defaultMsgTextParams;

        public LeftViewHolder(View view) {
            super(view);
            llContent = view.findViewById(R.id.ll_content);
            ivLeftAvator = view.findViewById(R.id.iv_msg_left_avator);
            tvDateTime = itemView.findViewById(R.id.tv_date_time);
            tvName = itemView.findViewById(R.id.tv_name);
            llMsgText = itemView.findViewById(R.id.ll_msg_text);
            defaultMsgTextParams = llMsgText.getLayoutParams();
            llContent.removeAllViews();
        }
    }

    /**
     * Own-side holder built the same way as LeftViewHolder, with llContent public and the avatar
     * found under iv_msg_right_avator.
     */
    public class RightViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout llContent;
        private ImageView ivRightAvator;
        private TextView tvDateTime;
        private TextView tvName;
        private LinearLayout llMsgText;
        private ViewGroup.LayoutParams defaultMsgTextParams;

        public RightViewHolder(View itemView) {
            super(itemView);
            llContent = itemView.findViewById(R.id.ll_content);
            ivRightAvator = itemView.findViewById(R.id.iv_msg_right_avator);
            tvDateTime = itemView.findViewById(R.id.tv_date_time);
            tvName = itemView.findViewById(R.id.tv_name);
            llMsgText = itemView.findViewById(R.id.ll_msg_text);
            defaultMsgTextParams = llMsgText.getLayoutParams();
            llContent.removeAllViews();
        }
    }

    //病情纪要录入
    public class DieaseManageHolder extends RecyclerView.ViewHolder {
        /**
         * Nested list that onBindViewHolder gives a new adapter on every bind.
         */
        private RecyclerView recyclerView;

        public DieaseManageHolder(@NonNull View itemView) {
            super(itemView);
            recyclerView = itemView.findViewById(R.id.recyclerview);
        }
    }

    //画图，视图
    public class DrawNewsManageHolder extends RecyclerView.ViewHolder {
        /**
         * Used for both view types 4 and 5; only the text and the date are bound.
         */
        private TextView drawContent;
        private TextView tvDateTime;

        public DrawNewsManageHolder(@NonNull View itemView) {
            super(itemView);
            drawContent = itemView.findViewById(R.id.draw_news);
            tvDateTime = itemView.findViewById(R.id.tv_date_time);
        }
    }

    //图文模板
    public class PictureAndTextViewHolder extends RecyclerView.ViewHolder {
        /**
         * recyclerView holds the getAnswerArr entries, recyclerView_image the three-column image
         * grid, and tvMoney the price.
         */
        private RecyclerView recyclerView;
        private RecyclerView recyclerView_image;
        private TextView tvMoney;

        public PictureAndTextViewHolder(@NonNull View itemView) {
            super(itemView);
            recyclerView = itemView.findViewById(R.id.recyclerview);
            recyclerView_image = itemView.findViewById(R.id.recyclerview_image);
            tvMoney = itemView.findViewById(R.id.tv_money);
        }
    }

    /**
     * Empties the message list in place, so the list object returned earlier by getData stays the
     * one in use.
     */
    public void cleanData() {
        if (datas != null) {
            datas.clear();
            notifyDataSetChanged();
        }
    }

}
