/*
 * Lets a doctor record a new disease-course entry for a patient: an optional visit date and
 * first/return visit flag, prescription, examination and questionnaire photos, and answers to a
 * chosen questionnaire. initView reads the patient, diagnosis, order and questionnaire ids from
 * the launching intent. It also sets up three photo grids and a question list; the prescription
 * and examination grids start with an add-photo placeholder, and the questionnaire grid gets one
 * once questions load. The shared type field records which grid last started picking, so
 * onActivityResult knows where request 10's paths belong. Choosing a questionnaire loads its
 * questions through QuestionPresenter into data, and the commit button turns the answers into
 * JSON. commit then compresses and Base64-encodes the photos on a worker thread and sends
 * everything through CommitDiasePresenter.
 */
package com.dorvavia.doctor.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.library.bean.MessageEvent;
import com.example.library.net.NetWorkListener;
import com.example.library.tool.DateUtils;
import com.example.library.tool.ToastUtils;
import com.example.library.utils.CommonUtils;
import com.example.router.activity.BaseActivity;
import com.example.router.sqlite.UserUtils;
import com.example.router.utils.ImageBase64;
import com.example.router.utils.TimeSelector;
import com.example.router.view.UpLoadPopowindow;
import com.google.gson.Gson;
import com.dorvavia.doctor.R;
import com.dorvavia.doctor.adapter.EditInterrogationAdapter;
import com.dorvavia.doctor.bean.AddDieaseBean;
import com.dorvavia.doctor.bean.AddDieasePat;
import com.dorvavia.doctor.bean.Question;
import com.dorvavia.doctor.bean.QuestionBean;
import com.dorvavia.doctor.bean.WjInfoBean;
import com.dorvavia.doctor.popwindow.EditInterrogationPopowindow;
import com.dorvavia.doctor.presenter.CommitDiasePresenter;
import com.dorvavia.doctor.presenter.QuestionPresenter;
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

/**
 * Implements NetWorkListener itself so QuestionPresenter can report loaded questions straight to
 * Sucess; the commit request uses a separate anonymous listener instead.
 */
public class AddDiseaseActivity extends BaseActivity implements NetWorkListener {

    @BindView(R.id.iv_topbar_back)
    ImageView ivTopbarBack;
    @BindView(R.id.tv_topbar_title)
    TextView tvTopbarTitle;
    @BindView(R.id.tv_topbar_commit)
    TextView tvTopbarCommit;
    @BindView(R.id.ll_main_topbar)
    LinearLayout llMainTopbar;
    @BindView(R.id.iv_agin)
    ImageView ivAgin;
    @BindView(R.id.iv_frist)
    ImageView ivFrist;
    @BindView(R.id.ll_time)
    LinearLayout llTime;
    @BindView(R.id.tv_disease_choicedate)
    TextView tvDiseaseChoicedate;
    @BindView(R.id.ll_diease_type)
    LinearLayout llDieaseType;
    @BindView(R.id.recyclerview_cf)
    RecyclerView recyclerviewCf;
    @BindView(R.id.recyclerview_jcbg)
    RecyclerView recyclerviewJcbg;
    @BindView(R.id.tv_choice)
    TextView tvChoice;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.recyclerview_question)
    RecyclerView recyclerviewQuestion;
    @BindView(R.id.recyclview_photo)
    RecyclerView recyclviewPhoto;

    /**
     * Id from the launching intent; patient_id goes into both the question request and the report
     * sent by commit.
     */
    private String patient_id;
    /**
     * Sent only when havechuzheng is false, as the report's dia_id alongside type 2.
     */
    private String dia_id;
    /**
     * Created anew for each commit and dismissed by setAddDiease once the server answers.
     */
    private UpLoadPopowindow upLoadPopowindow;
    /**
     * Set on the report, and also sent on its own with questionnaire answers when it is non-empty.
     */
    private String order_id;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_disease;
    }


    /**
     * The prescription, examination and questionnaire adapters; the type each is given matches the
     * value onActivityResult checks for its list.
     */
    private PhotoChoiceAdapter adapterCf;
    private PhotoChoiceAdapter adapterCheckPost;
    /**
     * Prescription photo paths; the last entry is the add-photo resource id as a string, which
     * getPic skips and onActivityResult keeps last.
     */
    private List<String> choices = new ArrayList<>();
    /**
     * Examination photo paths, with the same trailing placeholder rule as choices.
     */
    private List<String> checkPost = new ArrayList<>();
    /**
     * Which grid last started a photo pick: 1 prescription, 2 examination, 3 questionnaire, as set
     * by the adapters' choice callbacks and read in onActivityResult.
     */
    private int type;


    /**
     * Defaults to true; when the intent passes false, the date and visit-type rows are hidden, the
     * intent's date becomes datePlan, the date check in commit is skipped and the report goes out
     * as type 2 with dia_id.
     */
    private boolean havechuzheng = true;

    /**
     * Visit date as returned by DateUtils.getDateFormat from the time picker, or taken from the
     * intent.
     */
    private String datePlan;
    private EditInterrogationAdapter adapter;
    /**
     * Questions shown by adapter; setQuestion replaces its contents, and the commit click reads
     * the selection state and results held in them.
     */
    private List<QuestionBean> data;
    /**
     * Questionnaire id, first from the intent and replaced when a questionnaire is picked; sent
     * only with non-empty answers.
     */
    private String vote_id;

    /**
     * Questionnaire photo paths; stays empty until setQuestion adds the placeholder.
     */
    private List<String> wjdata = new ArrayList<>();
    private PhotoChoiceAdapter adapterWj;
    ImageView ivZqwj;

    @Override
    protected void initView() {
        // Registration lets Event receive MessageEvents on the main thread.
        EventBus.getDefault().register(this);
        Bundle extras = getIntent().getExtras();
        patient_id = extras.getString("patient_id");
        dia_id = extras.getString("dia_id");
        String date = extras.getString("date");
        vote_id = extras.getString("vote_id");
        order_id = extras.getString("order_id");
        Log.i("weeewwe", vote_id + ";" + order_id);
        havechuzheng = extras.getBoolean("havechuzheng", true);
        if (!havechuzheng) {
            datePlan = date;
            llDieaseType.setVisibility(View.GONE);
            llTime.setVisibility(View.GONE);
        }
        CommonUtils.setStatusBarFullTransparent(getWindow());
        setBack(ivTopbarBack);
        setTitle("添加病程", tvTopbarTitle);
        setTopBar(40, llMainTopbar);
        ivTopbarBack.setVisibility(View.VISIBLE);
        tvTopbarCommit.setText("提交");
        tvTopbarCommit.setVisibility(View.VISIBLE);
        // Return visit is preselected; iv_agin and iv_frist act as a two-way toggle and commit
        // reads only ivFrist's state.
        ivAgin.setSelected(true);
        ivFrist.setSelected(false);

        // trailing placeholder item; getPic skips the last entry
        checkPost.add(String.valueOf(R.mipmap.img_router_addphoto));
        choices.add(String.valueOf(R.mipmap.img_router_addphoto));
        adapterCf = new PhotoChoiceAdapter(choices, this);
        adapterCheckPost = new PhotoChoiceAdapter(checkPost, this);
        // Types 1, 2 and 3 given here line up with the type values onActivityResult handles for
        // choices, checkPost and wjdata.
        adapterCf.setType(1);
        adapterCheckPost.setType(2);
        recyclerviewCf.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerviewJcbg.setLayoutManager(new GridLayoutManager(this, 3));

        recyclerviewCf.setAdapter(adapterCf);
        recyclerviewJcbg.setAdapter(adapterCheckPost);
        recyclerviewJcbg.setNestedScrollingEnabled(false);
        // Nested scrolling is disabled on each list so it does not scroll separately from its
        // parent.
        recyclerviewCf.setNestedScrollingEnabled(false);


        data = new ArrayList<>();
        adapter = new EditInterrogationAdapter(data, this);
        recyclerviewQuestion.setLayoutManager(new LinearLayoutManager(this));
        recyclerviewQuestion.setAdapter(adapter);
        recyclerviewQuestion.setNestedScrollingEnabled(false);


        recyclviewPhoto.setLayoutManager(new GridLayoutManager(this, 3));
        adapterWj = new PhotoChoiceAdapter(wjdata, this);
        adapterWj.setType(3);
        recyclviewPhoto.setAdapter(adapterWj);

    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void setListener() {
        adapterCheckPost.setListener(new PhotoChoiceAdapter.onChoiceListener() {
            @Override
            public void choice(int type) {

            }
        });

        // Each adapter callback only records the grid type; the picked paths come back later
        // through onActivityResult.
        adapterCf.setListener(new PhotoChoiceAdapter.onChoiceListener() {
            @Override
            public void choice(int new_type) {

                type = new_type;
            }
        });
        adapterCheckPost.setListener(new PhotoChoiceAdapter.onChoiceListener() {
            @Override
            public void choice(int new_type) {
                type = new_type;
            }
        });

        adapterWj.setListener(new PhotoChoiceAdapter.onChoiceListener() {
            @Override
            public void choice(int new_type) {
                type = new_type;
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Without data no paths came back, so all lists stay as they are.
        if (data != null) {
            if (requestCode == 10) {
                List<String> imagePaths = data.getStringArrayListExtra("selectItems");


                // Removes the trailing placeholder, appends the new paths, then re-adds the
                // placeholder so it stays last; e.g. [a, +] with picks [b, c] becomes [a, b, c,
                // +].
                if (type == 1) {
                    choices.remove(choices.size() - 1);
                    choices.addAll(imagePaths);
                    choices.add(String.valueOf(R.mipmap.img_router_addphoto));
                    adapterCf.notifyDataSetChanged();
                } else if (type == 2) {
                    checkPost.remove(checkPost.size() - 1);
                    checkPost.addAll(imagePaths);
                    checkPost.add(String.valueOf(R.mipmap.img_router_addphoto));
                    adapterCheckPost.notifyDataSetChanged();
                } else if (type == 3) {
                    wjdata.remove(wjdata.size() - 1);
                    wjdata.addAll(imagePaths);
                    wjdata.add(String.valueOf(R.mipmap.img_router_addphoto));
                    adapterWj.notifyDataSetChanged();
                }
            }

        }
    }


    @OnClick({R.id.iv_agin, R.id.iv_frist, R.id.tv_topbar_commit, R.id.tv_disease_choicedate})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_agin:
                ivAgin.setSelected(true);
                ivFrist.setSelected(false);
                break;
            case R.id.iv_frist:
                ivFrist.setSelected(true);
                ivAgin.setSelected(false);
                break;
            case R.id.tv_disease_choicedate:
                // Picker is limited to 2010 through 2050, shows year, month and day only, and
                // starts on today's date; the chosen time is reformatted into datePlan and
                // displayed.
                TimeSelector timeSelector = new TimeSelector(this, new TimeSelector.ResultHandler() {
                    @Override
                    public void handle(String time) {
                        datePlan = DateUtils.getDateFormat(time);
                        tvDiseaseChoicedate.setText(datePlan);
                    }
                }, "2010-1-1 00:00", "2050-1-1 00:00");
                timeSelector.setMode(TimeSelector.MODE.YMD);

                timeSelector.show();
                timeSelector.setChoice1(DateUtils.getCurrentDateStr("yyyy"), DateUtils.getCurrentDateStr("MM"), DateUtils.getCurrentDateStr("dd"));
                break;

            case R.id.tv_topbar_commit:
                List<Map<String, Object>> maps = new ArrayList<>();
                // All answers go into one map keyed by question id, and the map is wrapped in a
                // list only when it has an entry, so no answers serialize as "[]", which commit
                // treats as no questionnaire.
                Map<String, Object> map = new HashMap<>();
                String wj = "";
                for (int i = 0; i < data.size(); i++) {
                    QuestionBean bean = data.get(i);
                    // Type 1 questions store the position of each selected option under the
                    // question id; a later selected option of the same question overwrites an
                    // earlier one.
                    if (bean.getType().equals("1")) {
                        List<WjInfoBean> data1 = bean.getData();
                        for (int j = 0; j < data1.size(); j++) {
                            WjInfoBean wjInfoBean = data1.get(j);
                            if (wjInfoBean.isSelect()) {
                                map.put(wjInfoBean.getId(), wjInfoBean.getPostion());
                            }
                        }
                    } else if (bean.getType().equals("2")) {
                        // Type 2 questions join selected positions with '#'. Trace with options
                        // whose positions are 0, 1, 2 and with 0 and 2 selected: j = 0 sets wj to
                        // "0", k = 1 writes "0", k = 2 appends to give "0#2", and the map entry
                        // for the id ends as "0#2". The entry is written only inside the k loop.
                        List<WjInfoBean> data1 = bean.getData();
                        for (int j = 0; j < data1.size(); j++) {
                            WjInfoBean wjInfoBean = data1.get(j);
                            if (wjInfoBean.isSelect()) {
                                String id = wjInfoBean.getId();
                                if (j == 0) {
                                    wj = "" + wjInfoBean.getPostion();
                                }
                                for (int k = j + 1; k < data1.size(); k++) {
                                    WjInfoBean wjInfoBean1 = data1.get(k);
                                    String id1 = wjInfoBean1.getId();
                                    int postion = wjInfoBean1.getPostion();
                                    // Skips a position whose text already occurs in wj, so
                                    // repeated comparisons do not append the same position again.
                                    if (wjInfoBean1.isSelect() && TextUtils.equals(id, id1) && !wj.contains(postion + "")) {
                                        wj = TextUtils.isEmpty(wj) ? postion + "" : wj + "#" + postion;
                                    }
                                    Log.i("wewewewewe", id + ";" + wj);
                                    map.put(id, wj);
                                }

                            }
                        }
                    } else {
                        // Other question types are free-text; an empty result is left out of the
                        // map.
                        if (!TextUtils.isEmpty(bean.getResult())) {
                            map.put(bean.getId(), bean.getResult());
                        }
                    }
                }
                if (map.keySet().size() != 0) {
                    maps.add(map);
                }
                Gson gson = new Gson();
                String s = gson.toJson(maps);
                commit(datePlan, s);
                break;
        }
    }


    /**
     * Validates on the main thread, then builds and sends the request on a new thread because
     * getPic compresses and encodes every photo.
     */
    public void commit(final String date_plan, final String wjContent) {
        if (havechuzheng) {
            if (TextUtils.isEmpty(date_plan)) {
                ToastUtils.showToast(this, "请选择就诊时间");
                return;
            }
        }
        // Each list carries the placeholder, so a size above 6 means more than 5 real photos: 5
        // photos plus the placeholder is 6 and passes, while 6 photos make 7 and are refused.
        if (checkPost.size() > 6) {
            ToastUtils.showToast(this, "最多上传5张检查图片");
            return;
        }
        if (choices.size() > 6) {
            ToastUtils.showToast(this, "最多上传5张处方图片");
            return;
        }
        if (wjdata.size() > 6) {
            ToastUtils.showToast(this, "最多上传5张问卷图片");
            return;
        }
        // The upload popup stays up until setAddDiease dismisses it on a server reply.
        upLoadPopowindow = new UpLoadPopowindow();
        upLoadPopowindow.show(this);
        new Thread() {
            @Override
            public void run() {
                Map<String, Object> map = new HashMap<>();
                // AddDieasePat is serialized to JSON and sent as reportArr.
                AddDieasePat addDieasePat = new AddDieasePat();
                addDieasePat.setId(patient_id);
                addDieasePat.setTime(date_plan);
                map.put("token", UserUtils.token());
                if (havechuzheng) {
                    addDieasePat.setType("1");
                } else {
                    addDieasePat.setDia_id(dia_id);
                    addDieasePat.setType("2");
                }
                if (havechuzheng) {
                    // dtype is 1 when the first-visit icon is selected and 2 for a return visit;
                    // it is only set when the visit-type row is shown.
                    addDieasePat.setDtype(String.valueOf(ivFrist.isSelected() ? 1 : 2));
                }
                addDieasePat.setOrder_id(order_id);
                Gson gson = new Gson();
                String json = gson.toJson(addDieasePat);
                map.put("reportArr", json);


                // Photo lists are sent as JSON arrays of Base64 strings; a grid holding only the
                // placeholder yields "[]".
                map.put("cfnewPic", getPic(choices));
                map.put("newPic", getPic(checkPost));

                // Questionnaire fields are sent only when at least one answer was collected.
                if (!TextUtils.equals(wjContent, "[]")) {
                    map.put("wjContent", wjContent);
                    map.put("vote_id", vote_id);
                    if (!TextUtils.isEmpty(order_id)) {
                        map.put("order_id", order_id);
                    }
                }
                map.put("wjImgArr", getPic(wjdata));
                new CommitDiasePresenter(new NetWorkListener() {
                    @Override
                    public void Sucess(Object o) {
                        // The result is applied only if the view is still bound and the reply is
                        // an AddDieaseBean.
                        if (isViewBound && o instanceof AddDieaseBean) {
                            setAddDiease(o);
                        }
                    }

                    @Override
                    public void Fail(Object message) {

                    }
                }).getData(map);


                super.run();
            }
        }.start();


    }

    /**
     * Opens the questionnaire picker; choosing one shows its name, keeps its id in vote_id and
     * requests its questions for this patient, which arrive through Sucess.
     */
    @OnClick(R.id.tv_choice)
    public void onClick() {
        EditInterrogationPopowindow popowindow = new EditInterrogationPopowindow();
        popowindow.show(this);
        popowindow.setListener(new EditInterrogationPopowindow.onItemClickListener() {
            @Override
            public void Click(int id, String name, String type) {
                tvChoice.setText(name);
                Map<String, Object> map = new HashMap<>();
                map.put("token", UserUtils.token());
                map.put("patient_id", patient_id);
                map.put("vote_id", id);
                vote_id = id + "";
                QuestionPresenter questionPresenter = new QuestionPresenter(AddDiseaseActivity.this);
                questionPresenter.getData(map);
            }
        });
    }

    /**
     * Only Question replies are handled here; the commit reply goes to its own listener.
     */
    @Override
    public void Sucess(Object o) {
        if (o instanceof Question) {
            setQuestion(o);
        }
    }

    /**
     * Always dismisses the popup and shows the server message; only status 1 broadcasts
     * "adddiease" over EventBus and closes the screen, otherwise the screen stays open.
     */
    private void setAddDiease(Object o) {
        AddDieaseBean addDieaseBean = (AddDieaseBean) o;
        upLoadPopowindow.dimiss();
        ToastUtils.showToast(AddDiseaseActivity.this, addDieaseBean.getMsg());
        if (addDieaseBean.getStatus() == 1) {
            MessageEvent messageEvent = new MessageEvent();
            messageEvent.setMessage("adddiease");
            EventBus.getDefault().post(messageEvent);
            finish();
        }
    }

    @Override
    public void Fail(Object message) {

    }

    /**
     * Converts the server's questionnaire into QuestionBean rows, replacing any earlier
     * questionnaire, and resets questionnaire photos to just the placeholder.
     */
    private void setQuestion(Object o) {
        Question question = (Question) o;
        Question.EntityBean entity = question.getEntity();
        List<QuestionBean> questionBeans = new ArrayList<>();
        llBottom.setVisibility(View.VISIBLE);
        wjdata.clear();
        wjdata.add(String.valueOf(R.mipmap.img_router_addphoto));
        adapterWj.setType(3);
        adapterWj.notifyDataSetChanged();

        if (entity != null) {
            List<Question.EntityBean.WjInfoBean> wjInfo = entity.getWjInfo();
            if (wjInfo != null) {
                for (int i = 0; i < wjInfo.size(); i++) {
                    Question.EntityBean.WjInfoBean wjInfoBean = wjInfo.get(i);
                    QuestionBean questionBean = new QuestionBean();
                    questionBean.setId(wjInfoBean.getV_id());
                    // The number prefix comes from codeX when present, else the 1-based index: i =
                    // 0 gives "1. " because i + 1 is added before the string is joined.
                    if (wjInfoBean.getCodeX() != null) {
                        questionBean.setName(wjInfoBean.getCodeX() + ". " + wjInfoBean.getTitle());
                    } else {
                        questionBean.setName(i + 1 + ". " + wjInfoBean.getTitle());
                    }
                    questionBean.setBz(wjInfoBean.getBz());
                    String ttype = wjInfoBean.getTtype();
                    questionBean.setType(ttype);
                    // Choice questions carry their options in one string separated by "#-#", e.g.
                    // "A#-#B#-#C" becomes three options, each tagged with the question's id so the
                    // commit click can key answers by it.
                    if (ttype.equals("1") || ttype.equals("2")) {
                        String options = wjInfoBean.getOptions();
                        Log.i("sdewweewwewe", options);
                        List<WjInfoBean> wjInfoBeanList = new ArrayList<>();
                        String[] split = options.split("#-#");
                        for (int j = 0; j < split.length; j++) {
                            WjInfoBean infoBean = new WjInfoBean();
                            infoBean.setId(wjInfoBean.getV_id());
                            infoBean.setChoice(split[j]);
                            wjInfoBeanList.add(infoBean);
                        }
                        questionBean.setData(wjInfoBeanList);
                    }
                    questionBeans.add(questionBean);
                }
                // data is replaced only when wjInfo is present; with a null entity or wjInfo the
                // earlier questions stay.
                data.clear();
                data.addAll(questionBeans);
                adapter.notifyDataSetChanged();
            }
        }
    }


    /**
     * Builds a JSON array of Base64 images from a photo list, skipping the last entry as the
     * placeholder; each file is first compressed to WEBP at quality 20. A file that throws
     * IOException is left out, and a list holding only the placeholder gives "[]". Called from
     * commit's worker thread.
     */
    public String getPic(List<String> choices) {
        List<String> data = new ArrayList<>();
        for (int i = 0; i < choices.size(); i++) {
            if (i != choices.size() - 1) {
                String uri = choices.get(i);
                File file = new File(uri);
                try {
                    File pic = new Compressor(this)
                            .setQuality(20)
                            .setCompressFormat(Bitmap.CompressFormat.WEBP)
                            .compressToFile(file);
                    String base641 = ImageBase64.imageToBase64(pic.getAbsolutePath());
                    data.add(base641);
                } catch (IOException e) {
                    e.printStackTrace();
                }

            }

        }
        Gson gson = new Gson();
        String s1 = gson.toJson(data);

        return s1;
    }


    /**
     * Registered in initView; the three recognised messages lead to no action.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent messageEvent) {
        if (messageEvent.getMessage().equals("singleadd")) {

        } else if (messageEvent.getMessage().equals("checkadd")) {

        } else if (messageEvent.getMessage().equals("checkdelete")) {

        }
    }

}
