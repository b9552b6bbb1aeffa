/*
 * Builds a consultation plan from a form. The patient and the doctor group are picked in other
 * activities, and the picks come back as EventBus messages handled in Event(). The start time
 * comes from a date-time picker, and the chosen images are added to checkPost. On submit,
 * updateInfo() encodes the images, checks the required fields, packs the plan as JSON and sends it
 * through a presenter. Both network replies arrive in Sucess(), which routes them by runtime type
 * to setData() or setSub().
 */
package com.dorvavia.doctor.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.example.library.bean.MessageEvent;
import com.example.library.net.NetWorkListener;
import com.example.library.tool.DateUtils;
import com.example.library.tool.ToastUtils;
import com.example.router.fragment.BaseFragment;
import com.example.router.sqlite.UserUtils;
import com.example.router.utils.ImageBase64;
import com.example.router.utils.TimeSelector;
import com.example.router.view.UpLoadPopowindow;
import com.google.gson.Gson;
import com.dorvavia.doctor.R;
import com.dorvavia.doctor.activity.ConsultationChoicePatientActivity;
import com.dorvavia.doctor.activity.HuizhenDocList1;
import com.dorvavia.doctor.bean.ConsultationGetUserPatientInfo;
import com.dorvavia.doctor.bean.ConsultationSubPlan;
import com.dorvavia.doctor.bean.ConsultationSubmitInfo;
import com.dorvavia.doctor.presenter.ConsultationChoiceTimePresenter;
import com.dorvavia.doctor.presenter.ConsultationGetUserPatientInfoPresenter;
import com.dorvavia.user.adapter.PhotoChoiceAdapter;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;


public class ConsultationChoicePatientCreatPlanFragment extends BaseFragment implements NetWorkListener {

    @BindView(R.id.recyclview1)
    RecyclerView recyclerview1;

    @BindView(R.id.ll_choice_patient_arrow)
    LinearLayout choicePatientArrow;

    @BindView(R.id.tv_patient_name)
    TextView tvPatientName;

    @BindView(R.id.ll_choice_doctor_arrow)
    LinearLayout choiceDoctorArrow;

    /**
     * Image paths for the grid, with the add-photo resource id as the last entry. initView() adds
     * that entry and Event() keeps it at the end, and getPic() relies on this by skipping the last
     * index.
     */
    private List<String> checkPost = new ArrayList<>();

    private PhotoChoiceAdapter choiceAdapter;

    @BindView(R.id.ll_choice_time)
    LinearLayout llChoiceTime;

    @BindView(R.id.tv_choice_time)
    TextView tvChoiceTime;

    private String dateStart;

    @BindView(R.id.tv_time_long)
    TextView tvTimeLong;

    @BindView(R.id.tv_submit_user)
    LinearLayout tvSubmitUser;

    @BindView(R.id.tv_patient_purpose)
    TextView tvPatientPurpose;

    @BindView(R.id.tv_patient_bqms)
    TextView tvPatientBqms;

    @BindView(R.id.tv_choice_doctor)
    TextView tvChoiceDoctor;

    //选择用户的id
    private String user_id;
    /**
     * doctorGroupId and doctorGroupName come from the doctor-selection event; they are passed back
     * to the doctor list and the id is required on submit.
     */
    private String doctorGroupId;
    private String patient_name;
    private String doctorGroupName;
    /**
     * Set only by setData() from the patient-info reply, and then sent in the plan.
     */
    private String patient_id;
    private UpLoadPopowindow upLoadPopowindow;
    @BindView(R.id.ll_choice_time_arrow)
    LinearLayout llChoiceTimeArrow;
    /**
     * Taken from the doctor-selection event; a value of 2 or more means 60 minutes, otherwise 30,
     * both on screen and in the submitted plan.
     */
    private int num = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_choice_creat_plan;
    }

    @Override
    public void loadData() {

    }

    @Override
    public void initView(View view) {
        //初始化event
        EventBus.getDefault().register(this);

        //最后一项为添加图片按钮的资源id
        checkPost.add(String.valueOf(R.mipmap.img_router_addphoto));
        choiceAdapter = new PhotoChoiceAdapter(checkPost, getActivity());
        // Shows three images per row; nested scrolling is turned off below so the grid scrolls
        // with the page around it.
        recyclerview1.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        recyclerview1.setAdapter(choiceAdapter);
        recyclerview1.setNestedScrollingEnabled(false);
    }

    @Override
    public void setListener() {
        //选择用户
        choicePatientArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), ConsultationChoicePatientActivity.class);
                startActivity(intent);
            }
        });

        choiceDoctorArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), HuizhenDocList1.class);
                intent.putExtra("doctorGroup", doctorGroupId);
                intent.putExtra("nameGroup", doctorGroupName);
                startActivity(intent);
            }
        });
        //选择会诊时间
        llChoiceTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker is limited to the years 2010 to 2050. The handler stores the date and
                // hour-minute parts joined with no separator in dateStart, which updateInfo()
                // later requires.
                TimeSelector timeSelector = new TimeSelector(getActivity(), new TimeSelector.ResultHandler() {

                    @Override
                    public void handle(String time) {
                        String date = DateUtils.getDateFormat(time);
                        String hourAndMin = DateUtils.getHourAndMin(time);
                        dateStart = date + hourAndMin;
                        tvChoiceTime.setText(dateStart);
                    }
                }, "2010-1-1 00:00", "2050-1-1 00:00");
                //显示日期时间选择器
                timeSelector.setMode(TimeSelector.MODE.YMDHM);
                timeSelector.show();
                //年月日时分
                String currentDateStr = DateUtils.getCurrentDateStr("yyyy");
                String currentDateStr1 = DateUtils.getCurrentDateStr("MM");
                String currentDateStr2 = DateUtils.getCurrentDateStr("dd");
                String currentDateStr3 = DateUtils.getCurrentDateStr("HH");
                String currentDateStr4 = DateUtils.getCurrentDateStr("mm");
                // Sets the picker's starting selection to the current year, month, day, hour and
                // minute, each read separately.
                timeSelector.setChoice2(currentDateStr, currentDateStr1, currentDateStr2, currentDateStr3, currentDateStr4);
            }
        });

        // The arrow next to the time row opens the same picker, with the same limits and handler.
        llChoiceTimeArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TimeSelector timeSelector = new TimeSelector(getActivity(), new TimeSelector.ResultHandler() {
                    @Override
                    public void handle(String time) {
                        String date = DateUtils.getDateFormat(time);
                        String hourAndMin = DateUtils.getHourAndMin(time);
                        dateStart = date + hourAndMin;
                        tvChoiceTime.setText(dateStart);
                    }
                }, "2010-1-1 00:00", "2050-1-1 00:00");
                //显示日期时间选择器
                timeSelector.setMode(TimeSelector.MODE.YMDHM);
                timeSelector.show();
                //年月日时分
                String currentDateStr = DateUtils.getCurrentDateStr("yyyy");
                String currentDateStr1 = DateUtils.getCurrentDateStr("MM");
                String currentDateStr2 = DateUtils.getCurrentDateStr("dd");
                String currentDateStr3 = DateUtils.getCurrentDateStr("HH");
                String currentDateStr4 = DateUtils.getCurrentDateStr("mm");
                timeSelector.setChoice2(currentDateStr, currentDateStr1, currentDateStr2, currentDateStr3, currentDateStr4);
            }
        });
        //提交会诊信息
        tvSubmitUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //提交会诊计划
                updateInfo();
            }
        });

    }

    public void updateInfo() {
        Gson gson = new Gson();
        // The images are encoded before any field is checked. If any image fails, nothing is sent
        // and the user is asked to pick the images again.
        String report_img = getPic(checkPost);
        if (report_img == null) {
            ToastUtils.showToast(getActivity(), "图片处理失败，请重新选择");
            return;
        }
        //病情介绍
        String bqjs = tvPatientBqms.getText().toString();
        //会诊目的
        String purpose = tvPatientPurpose.getText().toString();
        //会诊时长
        int time_long;

        // Example: num 3 gives time_long 60, while num 0 or 1 gives 30.
        if (num >= 2) {
            time_long = 60;
        } else {
            time_long = 30;
        }

        if (TextUtils.isEmpty(user_id)) {
            ToastUtils.showToast(getActivity(), "请选择用户");
            return;
        }

        if (TextUtils.isEmpty(doctorGroupId)) {
            ToastUtils.showToast(getActivity(), "请选择会诊医生");
            return;
        }

        ConsultationSubPlan consultationSubPlan = new ConsultationSubPlan();
        consultationSubPlan.setPatient_id(patient_id);
        consultationSubPlan.setUser_id(user_id);
        //详细说明
        consultationSubPlan.setBqjs(bqjs);
        //会诊目的
        consultationSubPlan.setPurpose(purpose);
        //会诊医生
        consultationSubPlan.setDoctor_group(doctorGroupId);
        //会诊时长
        consultationSubPlan.setTime_long(time_long);

        // The start time is checked after the other fields are set on the plan, but still before
        // anything is sent.
        if (TextUtils.isEmpty(dateStart)) {
            ToastUtils.showToast(getActivity(), "请选择会诊时间");
            return;
        }
        consultationSubPlan.setStart_time(dateStart);

        gson = new Gson();
        String infoStr = gson.toJson(consultationSubPlan);

        // The request carries the token, type 1, the plan as a JSON string, and the images as a
        // JSON array of base64 strings.
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserUtils.token());
        map.put("type", 1);
        map.put("info", infoStr);
        map.put("report_img", report_img);
        new ConsultationChoiceTimePresenter(this).getData(map);

        // setSub() dismisses this popup when the reply arrives, so the popup must exist before a
        // ConsultationSubmitInfo reply is handled.
        upLoadPopowindow = new UpLoadPopowindow();

        upLoadPopowindow.show(getContext());
    }

    /**
     * 获取用户的数据信息
     */
    public void getPatientInfo() {
        // Called right after a patient is picked, using the user_id that Event() has just set; the
        // reply is handled by setData().
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserUtils.token());
        map.put("user_id", user_id);
        new ConsultationGetUserPatientInfoPresenter(this).getData(map);
    }

    public void setData(Object data) {
        ConsultationGetUserPatientInfo patientInfo = (ConsultationGetUserPatientInfo) data;
        // Of the fields read from the reply, only patient_id is kept.
        ConsultationGetUserPatientInfo.EntityBean.DataBean data1 = patientInfo.getEntity().getData();
        if (data1 != null) {
            String name = data1.getName();
            String sex = data1.getSex();
            if (sex != null) {
                if (sex.equals("1")) {

                } else {

                }
            }
            int age = data1.getAge();
            String s = age + "岁";
            String diagnose = data1.getDiagnose();
            patient_id = data1.getPatient_id();
        }
    }

    /**
     * Compresses each image to WEBP at quality 20, converts it to base64, and returns all of them
     * as one JSON array. The last entry is skipped because it is the add-photo resource id, not a
     * file. Example: [a.jpg, b.jpg, addId] gives a two-element array, while a list holding only
     * the placeholder gives "[]". Any IOException returns null.
     */
    public String getPic(List<String> imgList) {
        List<String> strList = new ArrayList<>();
        for (int i = 0; i < imgList.size(); i++) {
            String str;
            //去除最后一个❌的resID
            if (i != (imgList.size() - 1)) {
                str = imgList.get(i);
                File file = new File(str);
                try {
                    File file1 = new Compressor(getActivity())
                            .setQuality(20)
                            .setCompressFormat(Bitmap.CompressFormat.WEBP)
                            .compressToFile(file);

                    str = ImageBase64.imageToBase64(file1.getAbsolutePath());
                    strList.add(str);
                } catch (IOException e) {
                    e.printStackTrace();
                    return null;
                }
            }
        }
        Gson gson = new Gson();
        String json = gson.toJson(strList);
        return json;
    }


    /**
     * Runs on the main thread because every branch updates views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent messageEvent) {
        if (messageEvent.getMessage() != null) {
            // Patient picked: the name is shown and the user_id is stored, then the patient record
            // is fetched to get patient_id.
            if (messageEvent.getMessage().equals("consultaionGetPlanPatient")) {
                String name = messageEvent.getName();
                tvPatientName.setText(name);
                user_id = messageEvent.getUserId();
                patient_name = messageEvent.getName();
                //获取用户信息
                getPatientInfo();
            } else if (messageEvent.getMessage().equals("consultaionGetPlanDoctor")) {
                doctorGroupName = messageEvent.getName();
                tvChoiceDoctor.setText(doctorGroupName);

                doctorGroupId = messageEvent.getDoctor_id();
                // The shown duration uses the same threshold as time_long in updateInfo().
                num = messageEvent.getNum();

                if (num >= 2) {
                    tvTimeLong.setText("60分钟");
                } else {
                    tvTimeLong.setText("30分钟");
                }
            } else if (messageEvent.getMessage().equals("consultationChoiceImg")) {
                //选择的图片
                List<String> imgList = messageEvent.getImg();
                // Takes off the add-photo entry, appends the new paths and puts the entry back, so
                // it stays last. Example: [addId] plus [p1, p2] becomes [p1, p2, addId].
                checkPost.remove(checkPost.size() - 1);
                checkPost.addAll(imgList);
                checkPost.add(String.valueOf(R.mipmap.img_router_addphoto));
                choiceAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void Sucess(Object data) {
        // The two checks are independent, and only replies of these two types are handled.
        if (data instanceof ConsultationGetUserPatientInfo) {
            setData(data);
        }

        if (data instanceof ConsultationSubmitInfo) {
            setSub(data);
        }

    }

    public void setSub(Object data) {
        ConsultationSubmitInfo submitInfo = (ConsultationSubmitInfo) data;
        upLoadPopowindow.dimiss();
        // Status 1 shows the server message and posts changeConsultaionPlanList with type 1 to
        // other subscribers; any other status only shows the message.
        if(submitInfo.getStatus() == 1){
            ToastUtils.showToast(getContext(), submitInfo.getMsg());
            MessageEvent messageEvent = new MessageEvent();
            messageEvent.setMessage("changeConsultaionPlanList");
            messageEvent.setType(1);
            EventBus.getDefault().post(messageEvent);
        }else{
            ToastUtils.showToast(getContext(),submitInfo.getMsg());
        }
    }

    @Override
    public void Fail(Object error) {

    }

}
