/*
 * Drives the chat input bar: a text field with a send button, a toggle to a press-to-talk voice
 * bar, and one RecyclerView panel used for actions. The constructor finds the views and wires
 * their listeners, and setcountType must then be called to build the ActionPannel on that panel.
 * Output goes through the SendTextListener: typed text when the send button is clicked, and
 * recordings from the VoiceRecorderView when the voice bar is held. Emoji picking is handed to
 * EmioShowListener, which receives the EditText, and picked emoji come back through addEmio.
 */
package com.dorvavia.chat.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.netease.nim.uikit.business.session.emoji.EmoticonPickerView;
import com.dorvavia.chat.R;
import com.dorvavia.chat.listener.EmioShowListener;
import com.dorvavia.chat.listener.SendTextListener;
import com.dorvavia.chat.message.ActionPannel;
import com.dorvavia.chat.recoder.VoiceRecorderView;
import com.sqk.emojirelease.Emoji;

/**
 * 描述: 底部输出框, 发送文本, 表情, 语音控制类
 */

public class EmioPanel implements View.OnClickListener, View.OnFocusChangeListener, View.OnTouchListener {

    private View view;
    private TextView tvSend;
    private Context context;
    private EditText etChatInput;
    private RecyclerView recyclerView;
    ImageView ivChatEmio;
    EmoticonPickerView pickview;
    private ImageView iv_chat_action;
    private SendTextListener listener;
    private ActionPannel actionPannel;

    private String patient_id;
    private String user_id;
    private String countType;
    private int patientNum;
    private String orderid;
    private String videoPlanType;

    private ImageView ivSpeek;
    private LinearLayout llInput;
    private LinearLayout llSpeek;
    private LinearLayout llClickSpeek;
    private FrameLayout llSeekAudio;
    private VoiceRecorderView voiceRecorderView;
    private EmioShowListener showListener;

    public void setListener(SendTextListener mListener) {
        this.listener = mListener;
    }


    /**
     * init must run before setListener, because the listeners are attached to the views that init
     * looks up.
     */
    public EmioPanel(View view, Context context, String patient_id, String user_id) {
        this.view = view;
        this.context = context;
        this.patient_id = patient_id;
        this.user_id = user_id;
        init(view);
        setListener();
    }

    /**
     * Each call builds a new ActionPannel on the shared RecyclerView. plan_id and plan_type go
     * only to the ActionPannel and are not kept here.
     */
    public void setcountType(String countType, int patient, String plan_id, String plan_type, String orderid, String videoPlanType) {
        this.countType = countType;
        this.patientNum = patient;
        this.orderid = orderid;
        this.videoPlanType = videoPlanType;
        actionPannel = new ActionPannel(recyclerView, context, patient_id, countType, patientNum, plan_id, plan_type, user_id, orderid, videoPlanType);
    }

    public void setShowListener(EmioShowListener showListener) {
        this.showListener = showListener;
    }

    private void setListener() {
        llClickSpeek.setOnTouchListener(this);
        //切换声音监听
        ivSpeek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hide();
                if (listener != null)
                    listener.hide();
                // The selected state of ivSpeek marks voice mode. Selected means the text field is
                // hidden and the voice bar shown; unselected means the reverse.
                if (ivSpeek.isSelected()) {
                    ivSpeek.setSelected(false);
                    etChatInput.setVisibility(View.VISIBLE);
                    llSpeek.setVisibility(View.GONE);
                } else {
                    etChatInput.setVisibility(View.GONE);
                    llSpeek.setVisibility(View.VISIBLE);
                    ivSpeek.setSelected(true);
                }
            }
        });
        recyclerView.setOnClickListener(this);
        etChatInput.setOnFocusChangeListener(this);

        etChatInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Any edit closes the panel before the text changes.
                hideEmioPannel();
                hideActionPannel();
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Non-empty text shows send in place of the action icon. Typing "a" gives length 1
                // and shows send; deleting it gives length 0 and brings the icon back.
                if (etChatInput.getText().length() != 0) {
                    tvSend.setVisibility(View.VISIBLE);
                    iv_chat_action.setVisibility(View.GONE);
                } else {
                    tvSend.setVisibility(View.GONE);
                    iv_chat_action.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        iv_chat_action.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null)
                    listener.hide();
                // Visibility is read before hideEmioPannel sets the panel GONE, so each click
                // toggles it. A hidden panel opens, the keyboard closes and the voice bar hides,
                // while an open panel just closes.
                boolean wasHidden = recyclerView.getVisibility() == View.GONE;
                if (wasHidden) {
                    hideEmioPannel();
                    closeSoftInput();
                } else {
                    hideEmioPannel();
                }
                if (wasHidden) {
                    recyclerView.setVisibility(View.VISIBLE);
                    llSpeek.setVisibility(View.GONE);
                } else
                    recyclerView.setVisibility(View.GONE);
            }
        });

        ivChatEmio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideActionPannel();
                // Leaves voice mode first, so the text field is visible for the emoji picker.
                if (ivSpeek.isSelected()) {
                    etChatInput.setVisibility(View.VISIBLE);
                    llSpeek.setVisibility(View.GONE);
                    ivSpeek.setSelected(false);
                }
                closeSoftInput();
                if (showListener != null) showListener.show(etChatInput);
            }
        });

        tvSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Nothing is sent or cleared without a listener. The second argument to send is
                // fixed at 1, and the field is emptied after sending.
                if (listener != null) {
                    listener.hide();
                    listener.send(etChatInput.getText().toString(), 1);
                    etChatInput.setText("");
                }
            }
        });
    }

    private void init(View view) {
        etChatInput = (EditText) view.findViewById(R.id.et_chat_input);
        ivChatEmio = (ImageView) view.findViewById(R.id.iv_chat_emio);
        pickview = (EmoticonPickerView) view.findViewById(R.id.pickview);
        iv_chat_action = (ImageView) view.findViewById(R.id.iv_chat_action);
        recyclerView = (RecyclerView) view.findViewById(R.id.gridview);
        tvSend = (TextView) view.findViewById(R.id.tv_chat_send);
        llInput = (LinearLayout) view.findViewById(R.id.ll_input);
        llSpeek = (LinearLayout) view.findViewById(R.id.ll_speek_bottom);
        ivSpeek = (ImageView) view.findViewById(R.id.iv_chat_speek);
        llSeekAudio = (FrameLayout) view.findViewById(R.id.layoutPlayAudio);
        // llSpeek and llClickSpeek look up the same id, so the voice bar itself is the
        // press-to-talk area.
        llClickSpeek = (LinearLayout) view.findViewById(R.id.ll_speek_bottom);
        voiceRecorderView = (VoiceRecorderView) view.findViewById(R.id.voice_recorder);
        // Nested scrolling is turned off so that the panel does not dispatch nested scroll events
        // to its parent.
        recyclerView.setNestedScrollingEnabled(false);
    }

    /**
     * Both hide methods act on the same RecyclerView, so either one closes whatever the panel is
     * showing.
     */
    public void hideEmioPannel() {
        recyclerView.setVisibility(View.GONE);
    }

    public void hideActionPannel() {
        recyclerView.setVisibility(View.GONE);
    }

    public void hide() {
        hideEmioPannel();
        hideActionPannel();
        closeSoftInput();
    }

    public void closeSoftInput() {
        if (etChatInput != null) {
            // Hides the keyboard using the input field's window token.
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(etChatInput.getWindowToken(), 0);
        }
    }

    @Override
    public void onClick(View view) {
        hide();
    }

    @Override
    public void onFocusChange(View view, boolean b) {
        // Any focus change of the input, gained or lost, closes the panel.
        hideEmioPannel();
        hideActionPannel();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returns whatever VoiceRecorderView reports as consumed. A finished recording's file path
        // and length are passed on to sendRecorder.
        return voiceRecorderView.onPressToSpeakBtnTouch(v, event, new VoiceRecorderView.EaseVoiceRecorderCallback() {
            @Override
            public void onVoiceRecordComplete(String voiceFilePath, int voiceTimeLength) {
                listener.sendRecorder(voiceFilePath, voiceTimeLength);
            }
        });
    }

    public void addEmio(Emoji emio) {
        // getSelectionStart is negative when the field has no cursor, and then the emoji goes at
        // the end. Otherwise it is inserted at the cursor: index 3 in "hello" gives "hel", then
        // the emoji, then "lo".
        int index = etChatInput.getSelectionStart();
        Editable editable = etChatInput.getEditableText();
        if (index < 0) {
            editable.append(emio.getContent());
        } else {
            editable.insert(index, emio.getContent());
        }
    }

    public void setInutText(String text) {
        // Setting the text fires the watcher, so the panel closes and the send button or action
        // icon updates.
        etChatInput.setText(text);
    }

    public void showSpeak() {
        // Shows the voice bar only in voice mode, which is detected by the text field being GONE.
        if (etChatInput.getVisibility() == View.GONE) llSpeek.setVisibility(View.VISIBLE);
    }

}
