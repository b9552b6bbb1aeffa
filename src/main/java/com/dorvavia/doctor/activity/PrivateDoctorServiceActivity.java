/*
 * Lets a doctor switch a private-doctor service on or off and edit up to three service packages
 * (server codes 1, 2 and 3), each with a price, per-service counts and a shared list of time
 * slots. loadData sends two requests, one for the on/off status and one for the saved content.
 * Their replies come back through Sucess, which picks a handler by reply type and fills the
 * switches, the inputs and the state fields. The toggle listeners keep the per-package boolean and
 * 0/1 fields in step with the switches. When the user confirms, commit reads those fields plus the
 * input text to build one bean per open package, then sends them with the time slots as JSON.
 */
package com.dorvavia.doctor.activity;

import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.library.bean.MessageEvent;
import com.example.library.net.NetWorkListener;
import com.example.library.tool.ToastUtils;
import com.example.library.utils.CommonUtils;
import com.example.router.activity.BaseActivity;
import com.example.router.sqlite.UserUtils;
import com.google.gson.Gson;
import com.dorvavia.doctor.R;
import com.dorvavia.doctor.adapter.PrivateChoceTimeAdapter;
import com.dorvavia.doctor.bean.CommitPrivateDoctor;
import com.dorvavia.doctor.bean.GetPrivateServiceContentBean;
import com.dorvavia.doctor.bean.IsOpenDoctor;
import com.dorvavia.doctor.bean.LineTimeBean;
import com.dorvavia.doctor.bean.PrivateChoceTimeBean;
import com.dorvavia.doctor.bean.PrivateDoctorContentBean;
import com.dorvavia.doctor.popwindow.PrivateDoctorAddTimePopowindow;
import com.dorvavia.doctor.presenter.PrivateDoctorPresenter;
import com.zcw.togglebutton.ToggleButton;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 服务设置
 */
public class PrivateDoctorServiceActivity extends BaseActivity implements NetWorkListener {
    /**
     * Views below are injected by ButterKnife from the layout in getLayoutId. The group with no
     * suffix (toggleTw, etTw, llTw and so on) belongs to package one, the "three" group to package
     * code 2 and the "six" group to package code 3.
     */
    @BindView(R.id.iv_topbar_back)
    ImageView ivTopbarBack;
    @BindView(R.id.tv_topbar_title)
    TextView tvTopbarTitle;
    @BindView(R.id.iv_topbar_right)
    ImageView ivTopbarRight;
    @BindView(R.id.tv_topbar_commit)
    TextView tvTopbarCommit;
    @BindView(R.id.ll_main_topbar)
    LinearLayout llMainTopbar;
    /**
     * Master switch for the whole private-doctor service; each change is sent to the server
     * straight away through updateStaus rather than waiting for the confirm button.
     */
    @BindView(R.id.toggle_ask)
    ToggleButton toggleAsk;
    @BindView(R.id.toggle_dh)
    ToggleButton toggleDh;
    @BindView(R.id.et_dh)
    EditText etDh;
    @BindView(R.id.ll_dh)
    LinearLayout llDh;
    @BindView(R.id.toggle_pz)
    ToggleButton togglePz;
    @BindView(R.id.et_pz)
    EditText etPz;
    @BindView(R.id.ll_pz)
    LinearLayout llPz;
    @BindView(R.id.toggle_tw)
    ToggleButton toggleTw;
    @BindView(R.id.et_tw)
    EditText etTw;
    @BindView(R.id.ll_tw)
    LinearLayout llTw;
    @BindView(R.id.tv_sevice)
    TextView tvSevice;
    @BindView(R.id.et_price)
    EditText etPrice;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    /**
     * Shows the time slots held in the adapter; commit reads its slots back from the adapter, not
     * from datas.
     */
    @BindView(R.id.recyclview)
    RecyclerView recyclview;
    @BindView(R.id.tv_add_time)
    TextView tvAddTime;
    /**
     * Overlay over the package settings: visible with a translucent dark background while the
     * service is off, hidden once the server reports it on.
     */
    @BindView(R.id.ll_server)
    LinearLayout llServer;
    @BindView(R.id.toggle_dhthree)
    ToggleButton toggleDhthree;
    @BindView(R.id.et_dhthree)
    EditText etDhthree;
    @BindView(R.id.ll_dhthree)
    LinearLayout llDhthree;
    @BindView(R.id.toggle_pzthree)
    ToggleButton togglePzthree;
    @BindView(R.id.et_pzthree)
    EditText etPzthree;
    @BindView(R.id.ll_pzthree)
    LinearLayout llPzthree;
    @BindView(R.id.toggle_twthree)
    ToggleButton toggleTwthree;
    @BindView(R.id.et_twthree)
    EditText etTwthree;
    @BindView(R.id.ll_twthree)
    LinearLayout llTwthree;
    @BindView(R.id.ll_three)
    LinearLayout llThree;
    @BindView(R.id.et_pricethree)
    EditText etPricethree;

    /**
     * Package-level switches. Each only shows or hides its panel and sets isOpenOne, isOpenThree
     * or isOpenSix, which decide whether commit builds a bean for that package.
     */
    @BindView(R.id.toggle_one)
    ToggleButton toggleOne;
    @BindView(R.id.toggle_three)
    ToggleButton toggleThree;
    @BindView(R.id.toggle_six)
    ToggleButton toggleSix;
    @BindView(R.id.ll_one)
    LinearLayout llOne;
    /**
     * Set before the status request is sent so its asynchronous callbacks know what was asked: 1
     * for open, 0 for close. On failure, this value decides which way the master switch is put
     * back.
     */
    private int updateType;//更改类型


    //one status
    private int type1 = 1;
    /**
     * Package-one service flags, copied as-is into the content bean: 1 while the service switch is
     * on, 0 while it is off. They start at 1 to match tw, dh and pz starting true.
     */
    private int twzx_type = 1;
    private int dhwz_type = 1;
    private int pzfw_type = 1;
    /**
     * Gate the validation in setOne(Map): a count is required and read only for a service whose
     * flag is true.
     */
    private boolean tw = true;
    private boolean dh = true;
    private boolean pz = true;

    //three status
    private boolean twthree = false;
    /**
     * Packages three and six start with every service off, so until the user or the server content
     * turns one on, their beans carry 0 flags and no counts.
     */
    private boolean dhthree = false;
    private boolean pzthree = false;
    /**
     * Package code sent to the server for the "three" package. It matches the "2" that setContent
     * routes to setThreeContent; package one uses 1 and package six uses 3.
     */
    private int type1three = 2;
    private int twzx_typethree = 0;
    private int dhwz_typethree = 0;
    private int pzfw_typethree = 0;

    //全局变量
    private boolean isOpenOne = true;
    /**
     * isOpenOne, declared just above, starts true while these start false. So on a fresh screen
     * commit tries to build package one even though initView hides llOne, unless the package-one
     * switch or the server content changes it.
     */
    private boolean isOpenThree = false;
    private boolean isOpenSix = false;


    //six status
    private boolean twsix = false;
    private boolean dhsix = false;
    private boolean pzsix = false;
    private int twzx_typesix = 0;
    private int dhwz_typesix = 0;
    private int pzfw_typesix = 0;
    /**
     * Package code for the "six" package, matching the "3" branch in setContent.
     */
    private int type1six = 3;


    /**
     * Local copy of the time slots shown in the adapter. It is kept at the same indices as the
     * adapter's own list by the delete callback, the add-time popup and setContent.
     */
    private List<PrivateChoceTimeBean> datas;
    private PrivateChoceTimeAdapter choceTimeAdapter;
    /**
     * Panel and inputs for the package sent with code 3. etPztsix holds its accompaniment-service
     * count.
     */
    @BindView(R.id.ll_six)
    LinearLayout llSix;
    @BindView(R.id.ll_twsix)
    LinearLayout llTwsix;
    @BindView(R.id.toggle_twsix)
    ToggleButton toggleTwsix;
    @BindView(R.id.et_twsix)
    EditText etTwsix;
    @BindView(R.id.toggle_dhsix)
    ToggleButton toggleDhsix;
    @BindView(R.id.et_dhsix)
    EditText etDhsix;
    @BindView(R.id.ll_dhsix)
    LinearLayout llDhsix;
    @BindView(R.id.toggle_pzsix)
    ToggleButton togglePzsix;
    @BindView(R.id.et_pztsix)
    EditText etPztsix;
    @BindView(R.id.ll_pzsix)
    LinearLayout llPzsix;
    @BindView(R.id.et_pricesix)
    EditText etPricesix;

    /**
     * BaseActivity inflates this layout before the ButterKnife-bound fields are used.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_private_doctor_service;
    }

    /**
     * Prepares the top bar with a back button and a confirm text, and wires the time-slot list and
     * its delete callback.
     */
    @Override
    protected void initView() {
        CommonUtils.setStatusBarFullTransparent(getWindow());
        setTitle("服务设置", tvTopbarTitle);
        setBack(ivTopbarBack);
        ivTopbarBack.setVisibility(View.VISIBLE);
        setTopBar(40, llMainTopbar);
        tvTopbarCommit.setText("确定");
        tvTopbarCommit.setVisibility(View.VISIBLE);


        // datas must exist before the delete listener can fire, because that listener removes from
        // datas and the adapter at the same position.
        datas = new ArrayList<>();
        choceTimeAdapter = new PrivateChoceTimeAdapter(this);
        recyclview.setLayoutManager(new LinearLayoutManager(this));
        recyclview.setAdapter(choceTimeAdapter);
        // Removes the slot from datas and from the adapter at the same index. If only one list
        // were changed, later deletes and the add popup, which reloads the adapter from datas,
        // would go out of step.
        choceTimeAdapter.setListener(new PrivateChoceTimeAdapter.onDeleteListener() {
            @Override
            public void delete(int postion) {
                datas.remove(postion);
                choceTimeAdapter.remove(postion);
                choceTimeAdapter.notifyDataSetChanged();
            }
        });

        // Package one starts hidden; setOneContent or the package-one switch shows it.
        llOne.setVisibility(View.GONE);


    }


    /**
     * Sends two independent requests with the same token map. Both replies arrive at this
     * activity's Sucess, which tells them apart by their runtime type. The master-switch callback
     * also calls this to refresh the screen after a status change.
     */
    @Override
    protected void loadData() {
        //get staus
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserUtils.token());
        new PrivateDoctorPresenter(this).isOpenDoctor(map);

        //get content
        new PrivateDoctorPresenter(this).getContent(map);
    }


    /**
     * Wires the master switch first, then the package and service switches for each of the three
     * packages.
     */
    @Override
    protected void setListener() {
        toggleAsk.setOnToggleChanged(new ToggleButton.OnToggleChanged() {
            @Override
            public void onToggle(boolean on) {
                Map<String, Object> map = new HashMap<>();
                map.put("token", UserUtils.token());
                // "1" opens and "0" closes the service on the server; updateType records the same
                // choice for the callbacks below.
                if (on) {//开启
                    updateType = 1;
                    map.put("type", "1");

                } else {//关闭
                    updateType = 0;
                    map.put("type", "0");

                }
                // A separate listener is used here, so the status reply is handled in place and
                // never reaches the activity's Sucess type dispatch.
                new PrivateDoctorPresenter(new NetWorkListener() {
                    @Override
                    public void Sucess(Object o) {
                        // Broadcasts "openprivate" on the default EventBus so any subscriber can
                        // react to the status change; setPrivate posts the same message after a
                        // successful commit.
                        MessageEvent messageEvent = new MessageEvent();
                        messageEvent.setMessage("openprivate");
                        EventBus.getDefault().post(messageEvent);

                        // Re-requests status and content, which re-runs setselect and setContent
                        // on the fresh data.
                        loadData();
                        //更新数据 在界面上
                        if (updateType == 0) {//关闭
                            isOpenOne = false;
                            isOpenThree = false;
                            isOpenSix = false;
                            toggleOne.setToggleOff();
                            llOne.setVisibility(View.GONE);

                            toggleThree.setToggleOff();
                            llThree.setVisibility(View.GONE);

                            toggleSix.setToggleOff();
                            llSix.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void Fail(Object message) {
                        // Puts the switch back where it was before the failed request: a failed
                        // open turns it off again and a failed close turns it back on.
                        if (updateType == 1) {
                            toggleAsk.setToggleOff();
                        } else {
                            toggleAsk.setToggleOn();
                        }
                        ToastUtils.showToast(PrivateDoctorServiceActivity.this, "操作失败，请重试");
                    }
                }).updateStaus(map);
            }
        });

        //套餐一
        setOne();

        //套餐三
        setThree();

        //套餐六
        setSix();

    }

    /**
     * Wires the switches of the code-3 package. The package switch only sets isOpenSix and
     * visibility. Each service switch also sets its 0/1 type and boolean, and clears its count
     * when turned off so stale text is not sent later.
     */
    private void setSix() {
        toggleSix.setOnToggleChanged(new ToggleButton.OnToggleChanged() {
            @Override
            public void onToggle(boolean on) {
                isOpenSix = on;
                if (on) {
                    llSix.setVisibility(View.VISIBLE);
                } else {
                    llSix.setVisibility(View.GONE);
                }
            }
        });
        toggleTwsix.setOnToggleChanged(new ToggleButton.OnToggleChanged() {
            @Override
            public void onToggle(boolean on) {
                twsix = on;
                if (on) {//开启
                    twzx_typesix = 1;
                    llTwsix.setVisibility(View.VISIBLE);
                } else {//关闭
                    twzx_typesix = 0;
                    // Clearing the count here means that switching a service off and on again
                    // starts from an empty field, which setSixCommit then rejects until it is
                    // filled.
                    etTwsix.setText("");
                    llTwsix.setVisibility(View.GONE);
                }
            }
        });

        togglePzsix.setOnToggleChanged(new ToggleButton.OnToggleChanged() {
            @Override
            public void onToggle(boolean on) {
                pzsix = on;
                if (on) {//开启
                    pzfw_typesix = 1;
                    llPzsix.setVisibility(View.VISIBLE);
                } else {//关闭
                    etPztsix.setText("");
                    pzfw_typesix = 0;
                    llPzsix.setVisibility(View.GONE);
                }
            }
        });
        toggleDhsix.setOnToggleChanged(new ToggleButton.OnToggleChanged() {
            @Override
            public void onToggle(boolean on) {
                dhsix = on;
                if (on) {//开启
                    dhwz_typesix = 1;
                    llDhsix.setVisibility(View.VISIBLE);
                } else {//关闭
                    etDhsix.setText("");
                    dhwz_typesix = 0;
                    llDhsix.setVisibility(View.GONE);
                }
            }
        });


    }

    /**
     * Same wiring as setSix, but for the code-2 package and its "three" fields.
     */
    private void setThree() {
        toggleThree.setOnToggleChanged(new ToggleButton.OnToggleChanged() {
            @Override
            public void onToggle(boolean on) {
                isOpenThree = on;
                if (on) {
                    llThree.setVisibility(View.VISIBLE);
                } else {
                    llThree.setVisibility(View.GONE);
                }
            }
        });
        toggleTwthree.setOnToggleChanged(new ToggleButton.OnToggleChanged() {
            @Override
            public void onToggle(boolean on) {
                twthree = on;
                if (on) {//开启
                    twzx_typethree = 1;
                    llTwthree.setVisibility(View.VISIBLE);
                } else {//关闭
                    twzx_typethree = 0;
                    etTwthree.setText("");
                    llTwthree.setVisibility(View.GONE);
                }
            }
        });

        togglePzthree.setOnToggleChanged(new ToggleButton.OnToggleChanged() {
            @Override
            public void onToggle(boolean on) {
                pzthree = on;
                if (on) {//开启
                    pzfw_typethree = 1;
                    llPzthree.setVisibility(View.VISIBLE);
                } else {//关闭
                    etPzthree.setText("");
                    pzfw_typethree = 0;
                    llPzthree.setVisibility(View.GONE);
                }
            }
        });
        toggleDhthree.setOnToggleChanged(new ToggleButton.OnToggleChanged() {
            @Override
            public void onToggle(boolean on) {
                dhthree = on;
                if (on) {//开启
                    dhwz_typethree = 1;
                    llDhthree.setVisibility(View.VISIBLE);
                } else {//关闭
                    etDhthree.setText("");
                    dhwz_typethree = 0;
                    llDhthree.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Same wiring as setSix, but for package one and its unsuffixed fields; setOne(Map) further
     * down is an unrelated overload that builds the commit bean.
     */
    private void setOne() {
        toggleOne.setOnToggleChanged(new ToggleButton.OnToggleChanged() {
            @Override
            public void onToggle(boolean on) {
                isOpenOne = on;
                if (on) {
                    llOne.setVisibility(View.VISIBLE);
                } else {
                    llOne.setVisibility(View.GONE);
                }
            }
        });
        toggleTw.setOnToggleChanged(new ToggleButton.OnToggleChanged() {
            @Override
            public void onToggle(boolean on) {
                tw = on;
                if (on) {//开启
                    twzx_type = 1;
                    llTw.setVisibility(View.VISIBLE);
                } else {//关闭
                    twzx_type = 0;
                    etTw.setText("");
                    llTw.setVisibility(View.GONE);
                }
            }
        });

        togglePz.setOnToggleChanged(new ToggleButton.OnToggleChanged() {
            @Override
            public void onToggle(boolean on) {
                pz = on;
                if (on) {//开启
                    pzfw_type = 1;
                    llPz.setVisibility(View.VISIBLE);
                } else {//关闭
                    etPz.setText("");
                    pzfw_type = 0;
                    llPz.setVisibility(View.GONE);
                }
            }
        });
        toggleDh.setOnToggleChanged(new ToggleButton.OnToggleChanged() {
            @Override
            public void onToggle(boolean on) {
                dh = on;
                if (on) {//开启
                    dhwz_type = 1;
                    llDh.setVisibility(View.VISIBLE);
                } else {//关闭
                    etDh.setText("");
                    dhwz_type = 0;
                    llDh.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Both buttons share one handler and are told apart by view id.
     */
    @OnClick({R.id.tv_topbar_commit, R.id.tv_add_time})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_topbar_commit) {
            //确定
            commit();
        } else if (id == R.id.tv_add_time) {
            //时间组合
            PrivateDoctorAddTimePopowindow privateDoctorAddTimePopowindow = new PrivateDoctorAddTimePopowindow();
            privateDoctorAddTimePopowindow.show(this);
            privateDoctorAddTimePopowindow.setListener(new PrivateDoctorAddTimePopowindow.onResultListener() {
                @Override
                public void result(ImageView everyday, ImageView one, ImageView two, ImageView three, ImageView four, ImageView five, ImageView six, ImageView seven, String startTime, String endTime) {
                    // Builds the day label by joining the selected labels in a fixed order. For
                    // example, Monday and Wednesday selected gives "周一周三", and "every day" plus
                    // Monday gives "每天周一". With nothing selected the label is an empty string, and
                    // the slot is still added.
                    String day = "";
                    if (everyday.isSelected()) {
                        day = day + "每天";
                    }
                    if (one.isSelected()) {
                        day = day + "周一";
                    }

                    if (two.isSelected()) {
                        day = day + "周二";
                    }
                    if (three.isSelected()) {
                        day = day + "周三";
                    }
                    if (four.isSelected()) {
                        day = day + "周四";
                    }
                    if (five.isSelected()) {
                        day = day + "周五";
                    }
                    if (six.isSelected()) {
                        day = day + "周六";
                    }
                    if (seven.isSelected()) {
                        day = day + "周日";
                    }
                    PrivateChoceTimeBean privateChoceTimeBean = new PrivateChoceTimeBean();
                    privateChoceTimeBean.setDay(day);
                    privateChoceTimeBean.setStartTime(startTime);
                    privateChoceTimeBean.setEndTime(endTime);
                    // The new slot goes into datas, then the adapter is emptied and reloaded from
                    // the whole list, so both stay aligned for the delete callback.
                    datas.add(privateChoceTimeBean);
                    choceTimeAdapter.cleanData();
                    choceTimeAdapter.addData(datas);
                }
            });
        }
    }

    /**
     * Builds the request in a fixed order: package one, then the code-2 package, then the code-3
     * package, then the time slots. The first failed check shows a toast and returns without
     * sending anything. For example, with package one open and its price empty, the user sees
     * "请输入价格" and the other packages are not checked.
     */
    public void commit() {

        List<PrivateDoctorContentBean> contentBeans = new ArrayList<>();
        Gson gson = new Gson();

        Map<String, Object> map = new HashMap<>();
        map.put("token", UserUtils.token());

        //图文图文问诊 type = 1 图文服务
        //电话问诊
        //陪诊服务

        //是否开启了套餐
        if (isOpenOne) {
            // Returns null after showing its own toast when a required field is empty; null is the
            // only failure signal here.
            PrivateDoctorContentBean privateDoctorContentBean = setOne(map);//一级套餐
            if (privateDoctorContentBean != null) {
                contentBeans.add(privateDoctorContentBean);
            } else {
                return;
            }
        }

        Log.i("ee3eewwewe", isOpenThree + "");
        if (isOpenThree) {
            PrivateDoctorContentBean privateDoctorContentBeanThree = setThree(map);//三级套餐
            if (privateDoctorContentBeanThree != null) {
                contentBeans.add(privateDoctorContentBeanThree);
            } else {
                return;
            }
        }

        if (isOpenSix) {
            PrivateDoctorContentBean privateDoctorContentBeanSix = setSixCommit(map);//6级套餐
            if (privateDoctorContentBeanSix != null) {
                contentBeans.add(privateDoctorContentBeanSix);
            } else {
                return;
            }
        }
        // Slots are read from the adapter, so they match exactly what the list shows.
        List<PrivateChoceTimeBean> data = choceTimeAdapter.getData();
        // At least one time slot is required even when every package check has passed.
        if (data == null || data.size() == 0) {
            ToastUtils.showToast(this, "请选择时间");
            return;
        } else {
            // Copies each slot into the server's field names: the day label goes into remark, and
            // start and end times keep their values.
            List<LineTimeBean> lineTimeBeans = new ArrayList<>();
            for (int i = 0; i < data.size(); i++) {
                LineTimeBean lineTimeBean = new LineTimeBean();
                lineTimeBean.setRemark(data.get(i).getDay());
                lineTimeBean.setEnd_time(data.get(i).getEndTime());
                lineTimeBean.setStart_time(data.get(i).getStartTime());
                lineTimeBeans.add(lineTimeBean);
            }

            // Both lists go as JSON strings inside the form map, next to the token and any
            // twzx_num a package builder added.
            map.put("content", gson.toJson(contentBeans));
            map.put("lineTime", gson.toJson(lineTimeBeans));
            // The reply comes back to Sucess as CommitPrivateDoctor and is handled by setPrivate.
            new PrivateDoctorPresenter(this).commit(map);
        }


    }

    /**
     * Builds the bean for the code-3 package. Its 0/1 service flags are copied whatever they are.
     * It checks in order text consultation, phone, accompaniment, then price, and the first empty
     * field shows a toast and yields null. Counts and price are taken as the raw input strings,
     * without any number check here.
     */
    private PrivateDoctorContentBean setSixCommit(Map<String, Object> map) {
        PrivateDoctorContentBean privateDoctorContentBean = new PrivateDoctorContentBean();
        privateDoctorContentBean.setType(type1six);
        privateDoctorContentBean.setTwzx_type(twzx_typesix);
        privateDoctorContentBean.setDhwz_type(dhwz_typesix);
        privateDoctorContentBean.setPzfw_type(pzfw_typesix);
        if (twsix) {
            if (TextUtils.isEmpty(etTwsix.getText().toString())) {
                ToastUtils.showToast(this, "请输入图文咨询条数");
                return null;
            } else {
                // Each package builder writes twzx_num into the same top-level key. Since commit
                // calls them in the order one, three, six, the map keeps the value from the last
                // open package that has text consultation on.
                map.put("twzx_num", etTwsix.getText().toString());
                privateDoctorContentBean.setTwzx_num(etTwsix.getText().toString());
            }
        }
        if (dhsix) {
            if (TextUtils.isEmpty(etDhsix.getText().toString())) {
                ToastUtils.showToast(this, "请输入电话问诊条数");
                return null;
            } else {
                privateDoctorContentBean.setDhwz_num(etDhsix.getText().toString());
            }
        }
        if (pzsix) {
            if (TextUtils.isEmpty(etPztsix.getText().toString())) {
                ToastUtils.showToast(this, "请输入陪诊服务条数");
                return null;
            } else {
                privateDoctorContentBean.setPzfw_num(etPztsix.getText().toString());
            }
        }

        // The price is required even when all three services of the package are switched off.
        if (!TextUtils.isEmpty(etPricesix.getText().toString())) {
            privateDoctorContentBean.setPrice(etPricesix.getText().toString());
        } else {
            ToastUtils.showToast(this, "请输入价格");
            return null;
        }
        return privateDoctorContentBean;
    }

    /**
     * Builds package one's bean from the unsuffixed fields, with the same check order and
     * null-on-failure rule as setSixCommit.
     */
    private PrivateDoctorContentBean setOne(Map<String, Object> map) {
        PrivateDoctorContentBean privateDoctorContentBean = new PrivateDoctorContentBean();
        privateDoctorContentBean.setType(type1);
        privateDoctorContentBean.setTwzx_type(twzx_type);
        privateDoctorContentBean.setDhwz_type(dhwz_type);
        privateDoctorContentBean.setPzfw_type(pzfw_type);
        if (tw) {
            if (TextUtils.isEmpty(etTw.getText().toString())) {
                ToastUtils.showToast(this, "请输入图文咨询条数");
                return null;
            } else {
                map.put("twzx_num", etTw.getText().toString());
                privateDoctorContentBean.setTwzx_num(etTw.getText().toString());
            }
        }
        if (dh) {
            if (TextUtils.isEmpty(etDh.getText().toString())) {
                ToastUtils.showToast(this, "请输入电话问诊条数");
                return null;
            } else {
                privateDoctorContentBean.setDhwz_num(etDh.getText().toString());
            }
        }
        if (pz) {
            if (TextUtils.isEmpty(etPz.getText().toString())) {
                ToastUtils.showToast(this, "请输入陪诊服务条数");
                return null;
            } else {
                privateDoctorContentBean.setPzfw_num(etPz.getText().toString());
            }
        }

        if (!TextUtils.isEmpty(etPrice.getText().toString())) {
            privateDoctorContentBean.setPrice(etPrice.getText().toString());
        } else {
            ToastUtils.showToast(this, "请输入价格");
            return null;
        }
        return privateDoctorContentBean;
    }

    /**
     * Builds the code-2 package's bean from the "three" fields, with the same check order and
     * null-on-failure rule as setSixCommit.
     */
    private PrivateDoctorContentBean setThree(Map<String, Object> map) {
        PrivateDoctorContentBean privateDoctorContentBean = new PrivateDoctorContentBean();
        privateDoctorContentBean.setType(type1three);
        privateDoctorContentBean.setTwzx_type(twzx_typethree);
        privateDoctorContentBean.setDhwz_type(dhwz_typethree);
        privateDoctorContentBean.setPzfw_type(pzfw_typethree);
        if (twthree) {
            if (TextUtils.isEmpty(etTwthree.getText().toString())) {
                ToastUtils.showToast(this, "请输入图文咨询条数");
                return null;
            } else {
                map.put("twzx_num", etTwthree.getText().toString());
                privateDoctorContentBean.setTwzx_num(etTwthree.getText().toString());
            }
        }
        if (dhthree) {
            if (TextUtils.isEmpty(etDhthree.getText().toString())) {
                ToastUtils.showToast(this, "请输入电话问诊条数");
                return null;
            } else {
                privateDoctorContentBean.setDhwz_num(etDhthree.getText().toString());
            }
        }
        if (pzthree) {
            if (TextUtils.isEmpty(etPzthree.getText().toString())) {
                ToastUtils.showToast(this, "请输入陪诊服务条数");
                return null;
            } else {
                privateDoctorContentBean.setPzfw_num(etPzthree.getText().toString());
            }
        }


        if (!TextUtils.isEmpty(etPricethree.getText().toString())) {
            privateDoctorContentBean.setPrice(etPricethree.getText().toString());
        } else {
            ToastUtils.showToast(this, "请输入价格");
            return null;
        }
        return privateDoctorContentBean;
    }


    /**
     * Handles the replies to isOpenDoctor, getContent and commit, picked by runtime type. Nothing
     * is touched unless BaseActivity's isViewBound is true, so the bound views exist when they are
     * used.
     */
    @Override
    public void Sucess(Object o) {
        if (isViewBound) {
            if (o instanceof CommitPrivateDoctor) {
                setPrivate(o);
            }

            if (o instanceof IsOpenDoctor) {
                IsOpenDoctor isOpenDoctor = (IsOpenDoctor) o;
                IsOpenDoctor.EntityBean entity = isOpenDoctor.getEntity();
                if (entity != null) {
                    String type = entity.getType();
                    // Only "1" counts as open: the overlay is hidden and the package-one inputs
                    // and package switches become editable. Any other value shows the overlay and
                    // locks them.
                    if (type.equals("1")) {//开启了私人医生
                        toggleAsk.setToggleOn();
                        llServer.setVisibility(View.GONE);
                        setselect(true);
                        llServer.setBackgroundColor(Color.parseColor("#ffffff"));
                    } else {

                        setselect(false);
                        llServer.setVisibility(View.VISIBLE);
                        llServer.setBackgroundColor(Color.parseColor("#80000000"));
                        toggleAsk.setToggleOff();
                    }
                } else {
                    // With no entity, only the server's message is shown, and the switches keep
                    // their current state.
                    ToastUtils.showToast(this, isOpenDoctor.getMsg());
                }
            }


            if (o instanceof GetPrivateServiceContentBean) {
                setContent(o);
            }
        }

    }

    /**
     * Applies saved content to the screen. Time slots replace both datas and the adapter's list.
     * Each package entry is routed by its type code, "1", "2" or "3", and entries with any other
     * code are ignored.
     */
    private void setContent(Object o) {
        GetPrivateServiceContentBean getPrivateServiceContentBean = (GetPrivateServiceContentBean) o;
        GetPrivateServiceContentBean.EntityBean entity = getPrivateServiceContentBean.getEntity();
        if (entity != null) {
            List<GetPrivateServiceContentBean.EntityBean.ServerArrBean> serverArr = entity.getServerArr();
            List<GetPrivateServiceContentBean.EntityBean.LineTimeArrBean> lineTimeArr = entity.getLineTimeArr();

            // A null slot list leaves the current slots alone; an empty one clears them.
            if (lineTimeArr != null) {
                datas.clear();
                for (int i = 0; i < lineTimeArr.size(); i++) {
                    GetPrivateServiceContentBean.EntityBean.LineTimeArrBean lineTimeArrBean = lineTimeArr.get(i);
                    PrivateChoceTimeBean privateChoceTimeBean = new PrivateChoceTimeBean();
                    privateChoceTimeBean.setEndTime(lineTimeArrBean.getEnd_time());
                    privateChoceTimeBean.setStartTime(lineTimeArrBean.getStart_time());
                    privateChoceTimeBean.setDay(lineTimeArrBean.getRemark());
                    datas.add(privateChoceTimeBean);
                }

                choceTimeAdapter.cleanData();
                choceTimeAdapter.addData(datas);

            }
            // A null or empty package list leaves every package switch, flag and input as it was.
            if (serverArr != null && serverArr.size() != 0) {
                for (int i = 0; i < serverArr.size(); i++) {
                    GetPrivateServiceContentBean.EntityBean.ServerArrBean serverArrBean = serverArr.get(i);
                    String type = serverArrBean.getType();
                    if (type.equals("1")) {// 套餐一在界面显示  1 套餐一 2套餐三 3套餐6
                        setOneContent(serverArrBean, type);
                    } else if (type.equals("2")) {//set three package
                        setThreeContent(serverArrBean, type);
                    } else if (type.equals("3")) {//set six  package
                        setSixContent(serverArrBean, type);
                    }
                }
            }
        }
    }

    /**
     * Shows the code-3 package, marks it open, then copies the saved data in. A count is written
     * only when its service type is "1" and the count is not empty. The type strings then set each
     * switch, visibility, boolean and 0/1 field directly instead of relying on the toggle
     * listeners. Those type strings must be numeric: Integer.parseInt throws NumberFormatException
     * otherwise, and numbers other than 0 or 1 leave that service's state as it was.
     */
    private void setSixContent(GetPrivateServiceContentBean.EntityBean.ServerArrBean serverArrBean, String type) {


        String price = serverArrBean.getPrice();
        String dhwz_num = serverArrBean.getDhwz_num();
        String pzfw_num = serverArrBean.getPzfw_num();
        String twzx_num = serverArrBean.getTwzx_num();
        String dhwz_type = serverArrBean.getDhwz_type();
        String pzfw_type = serverArrBean.getPzfw_type();
        String twzx_type = serverArrBean.getTwzx_type();

        llSix.setVisibility(View.VISIBLE);
        toggleSix.setToggleOn();
        isOpenSix = true;


        if (!TextUtils.isEmpty(price)) {
            // An empty or null price leaves whatever text the field already holds.
            etPricesix.setText(price + "");
        }

        if (!TextUtils.isEmpty(dhwz_num) && dhwz_type.equals("1")) {
            etDhsix.setText(dhwz_num);
        }

        if (!TextUtils.isEmpty(pzfw_num) && pzfw_type.equals("1")) {
            etPztsix.setText(pzfw_num);
        }

        if (!TextUtils.isEmpty(twzx_num) && twzx_type.equals("1")) {
            etTwsix.setText(twzx_num);
        }
        // Example: a dhwz_type of "0" hides the phone row and sets dhsix false, so setSixCommit
        // skips the phone count check. "1" does the reverse.
        if (Integer.parseInt(dhwz_type) == 0) {// 是否开电话问诊
            toggleDhsix.setToggleOff();
            llDhsix.setVisibility(View.GONE);
            dhwz_typesix = 0;
            dhsix = false;
        } else if (Integer.parseInt(dhwz_type) == 1) {
            toggleDhsix.setToggleOn();
            llDhsix.setVisibility(View.VISIBLE);
            dhsix = true;
            dhwz_typesix = 1;
        }

        if (Integer.parseInt(pzfw_type) == 0) {// 是否开陪诊服务
            togglePzsix.setToggleOff();
            llPzsix.setVisibility(View.GONE);
            pzsix = false;
            pzfw_typesix = 0;
        } else if (Integer.parseInt(pzfw_type) == 1) {
            togglePzsix.setToggleOn();
            llPzsix.setVisibility(View.VISIBLE);
            pzsix = true;
            pzfw_typesix = 1;
        }


        if (Integer.parseInt(twzx_type) == 0) {//  是否开图文咨询
            toggleTwsix.setToggleOff();
            twsix = false;
            twzx_typesix = 0;
            llTwsix.setVisibility(View.GONE);
        } else if (Integer.parseInt(twzx_type) == 1) {
            toggleTwsix.setToggleOn();
            twsix = true;
            llTwsix.setVisibility(View.VISIBLE);

            twzx_typesix = 1;
        }

    }

    /**
     * Same loading steps as setSixContent, for the code-2 package and its "three" fields.
     */
    private void setThreeContent(GetPrivateServiceContentBean.EntityBean.ServerArrBean serverArrBean, String type) {


        String price = serverArrBean.getPrice();
        String dhwz_num = serverArrBean.getDhwz_num();
        String pzfw_num = serverArrBean.getPzfw_num();
        String twzx_num = serverArrBean.getTwzx_num();
        String dhwz_type = serverArrBean.getDhwz_type();
        String pzfw_type = serverArrBean.getPzfw_type();
        String twzx_type = serverArrBean.getTwzx_type();

        // Shown before the type check, so the panel becomes visible even if the package switch is
        // not turned on below.
        llThree.setVisibility(View.VISIBLE);


        // setContent calls this only with "2", so the second branch is the one that runs: it turns
        // the package switch on and sets isOpenThree so commit includes the package.
        if (Integer.parseInt(type) == 1) {
            toggleOne.setToggleOn();
        } else if (Integer.parseInt(type) == 2) {
            toggleThree.setToggleOn();
            isOpenThree = true;
        } else {
            Integer.parseInt(type);
        }

        if (!TextUtils.isEmpty(price)) {
            etPricethree.setText(price + "");
        }

        if (!TextUtils.isEmpty(dhwz_num) && dhwz_type.equals("1")) {
            etDhthree.setText(dhwz_num);
        }

        if (!TextUtils.isEmpty(pzfw_num) && pzfw_type.equals("1")) {
            etPzthree.setText(pzfw_num);
        }

        if (!TextUtils.isEmpty(twzx_num) && twzx_type.equals("1")) {
            etTwthree.setText(twzx_num);
        }
        if (Integer.parseInt(dhwz_type) == 0) {// 是否开电话问诊
            toggleDhthree.setToggleOff();
            llDhthree.setVisibility(View.GONE);
            dhwz_typethree = 0;
            dhthree = false;
        } else if (Integer.parseInt(dhwz_type) == 1) {
            toggleDhthree.setToggleOn();
            llDhthree.setVisibility(View.VISIBLE);
            dhthree = true;
            dhwz_typethree = 1;
        }

        if (Integer.parseInt(pzfw_type) == 0) {// 是否开陪诊服务
            togglePzthree.setToggleOff();
            llPzthree.setVisibility(View.GONE);
            pzthree = false;
            pzfw_typethree = 0;
        } else if (Integer.parseInt(pzfw_type) == 1) {
            togglePzthree.setToggleOn();
            llPzthree.setVisibility(View.VISIBLE);
            pzthree = true;
            pzfw_typethree = 1;
        }


        if (Integer.parseInt(twzx_type) == 0) {//  是否开图文咨询
            toggleTwthree.setToggleOff();
            twthree = false;
            twzx_typethree = 0;
            llTwthree.setVisibility(View.GONE);
        } else if (Integer.parseInt(twzx_type) == 1) {
            toggleTwthree.setToggleOn();
            twthree = true;
            llTwthree.setVisibility(View.VISIBLE);

            twzx_typethree = 1;
        }

    }

    /**
     * Same loading steps as setSixContent, for package one. The local strings share names with the
     * int fields, so the fields are reached through "this.".
     */
    private void setOneContent(GetPrivateServiceContentBean.EntityBean.ServerArrBean serverArrBean, String type) {

        String price = serverArrBean.getPrice();
        String dhwz_num = serverArrBean.getDhwz_num();
        String pzfw_num = serverArrBean.getPzfw_num();
        String twzx_num = serverArrBean.getTwzx_num();
        String dhwz_type = serverArrBean.getDhwz_type();
        String pzfw_type = serverArrBean.getPzfw_type();
        String twzx_type = serverArrBean.getTwzx_type();

        llOne.setVisibility(View.VISIBLE);
        // setContent calls this only with "1", so the first branch runs: it switches package one
        // on and sets isOpenOne.
        if (Integer.parseInt(type) == 1) {
            toggleOne.setToggleOn();
            isOpenOne = true;
        } else if (Integer.parseInt(type) == 2) {
            toggleThree.setToggleOn();
        } else {
            Integer.parseInt(type);
        }

        if (!TextUtils.isEmpty(price)) {
            etPrice.setText(price + "");
        }

        if (!TextUtils.isEmpty(dhwz_num) && dhwz_type.equals("1")) {
            etDh.setText(dhwz_num);
        }

        if (!TextUtils.isEmpty(pzfw_num) && pzfw_type.equals("1")) {
            etPz.setText(pzfw_num);
        }

        if (!TextUtils.isEmpty(twzx_num) && twzx_type.equals("1")) {
            etTw.setText(twzx_num);
        }
        // The 0/1 result is stored in the int field this.dhwz_type, not in the local string of the
        // same name that is being parsed.
        if (Integer.parseInt(dhwz_type) == 0) {// 是否开电话问诊
            toggleDh.setToggleOff();
            llDh.setVisibility(View.GONE);
            this.dhwz_type = 0;
            dh = false;
        } else if (Integer.parseInt(dhwz_type) == 1) {
            toggleDh.setToggleOn();
            llDh.setVisibility(View.VISIBLE);
            dh = true;
            this.dhwz_type = 1;
        }

        if (Integer.parseInt(pzfw_type) == 0) {// 是否开陪诊服务
            togglePz.setToggleOff();
            llPz.setVisibility(View.GONE);
            pz = false;
            this.pzfw_type = 0;
        } else if (Integer.parseInt(pzfw_type) == 1) {
            togglePz.setToggleOn();
            llPz.setVisibility(View.VISIBLE);
            pz = true;
            this.pzfw_type = 1;
        }


        if (Integer.parseInt(twzx_type) == 0) {//  是否开图文咨询
            toggleTw.setToggleOff();
            tw = false;
            this.twzx_type = 0;
            llTw.setVisibility(View.GONE);
        } else if (Integer.parseInt(twzx_type) == 1) {
            toggleTw.setToggleOn();
            tw = true;
            llTw.setVisibility(View.VISIBLE);

            this.twzx_type = 1;
        }
    }

    /**
     * Always shows the server's message. Only status 1 broadcasts "openprivate" and closes the
     * screen; any other status keeps the form open so the user can correct it and confirm again.
     */
    private void setPrivate(Object o) {
        CommitPrivateDoctor commitPrivateDoctor = (CommitPrivateDoctor) o;
        int status = commitPrivateDoctor.getStatus();
        ToastUtils.showToast(this, commitPrivateDoctor.getMsg());
        if (status == 1) {
            MessageEvent messageEvent = new MessageEvent();
            messageEvent.setMessage("openprivate");
            EventBus.getDefault().post(messageEvent);
            finish();
        }

    }

    /**
     * Failures of the status, content and commit requests arrive here and produce no change on
     * screen. The master switch's failures go to its own listener instead.
     */
    @Override
    public void Fail(Object message) {

    }


    /**
     * Locks or unlocks editing according to the service state. It changes focusability for package
     * one's count and price inputs and its three service switches, and clickability for those
     * switches and the three package switches. The inner inputs and switches of the other two
     * packages keep their current focus and click state.
     */
    public void setselect(boolean isSelect) {

        etTw.setFocusableInTouchMode(isSelect);
        etTw.setFocusable(isSelect);
        etDh.setFocusable(isSelect);
        etDh.setFocusableInTouchMode(isSelect);
        etPz.setFocusableInTouchMode(isSelect);
        etPz.setFocusable(isSelect);
        etPrice.setFocusable(isSelect);
        etPrice.setFocusableInTouchMode(isSelect);
        toggleTw.setFocusable(isSelect);
        toggleTw.setFocusableInTouchMode(isSelect);
        togglePz.setFocusableInTouchMode(isSelect);
        togglePz.setFocusable(isSelect);
        toggleDh.setFocusable(isSelect);

        toggleDh.setClickable(isSelect);
        togglePz.setClickable(isSelect);
        toggleTw.setClickable(isSelect);
        toggleDh.setFocusableInTouchMode(isSelect);
        toggleOne.setClickable(isSelect);
        toggleThree.setClickable(isSelect);
        toggleSix.setClickable(isSelect);


    }


}
