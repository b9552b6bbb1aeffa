/*
 * Shows a doctor's weekly visiting schedule as a grid of 21 cells: 7 weekdays, each with a
 * morning, afternoon and night slot. initView sets up the top bar and registers the activity with
 * EventBus. loadData clears the grid and asks VisitingTimePresenter for the schedule, sending the
 * stored user token. The reply comes back through Sucess, which sorts each entry into a row by its
 * datetime code and into a column by its weekday code. Tapping a cell opens VisitingTimePopwindow
 * for that weekday and slot, and an "addVisit" MessageEvent reloads the whole grid.
 */
package com.dorvavia.doctor.activity;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.library.bean.MessageEvent;
import com.example.library.net.NetWorkListener;
import com.example.library.tool.ToastUtils;
import com.example.library.utils.CommonUtils;
import com.example.router.activity.BaseActivity;
import com.example.router.sqlite.UserUtils;
import com.dorvavia.doctor.R;
import com.dorvavia.doctor.bean.VisitingTime;
import com.dorvavia.doctor.popwindow.VisitingTimePopwindow;
import com.dorvavia.doctor.presenter.VisitingTimePresenter;
import com.weavey.loading.lib.LoadingLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 出诊时间
 */

public class VisitingTimeActivity extends BaseActivity implements NetWorkListener {


    /**
     * The bound views follow one naming pattern per cell: a tv TextView holds the address, an iv
     * ImageView is the marker shown when num is above 1, and an ll RelativeLayout is the tappable
     * cell. The word after the prefix (one to seven) is the weekday code and the last word is the
     * slot.
     */
    @BindView(R.id.iv_topbar_back)
    ImageView ivTopbarBack;
    @BindView(R.id.tv_topbar_title)
    TextView tvTopbarTitle;
    @BindView(R.id.ll_main_topbar)
    LinearLayout llMainTopbar;
    @BindView(R.id.ll_chat)
    LinearLayout llChat;
    @BindView(R.id.tv_one_morning)
    TextView tvOneMorning;
    @BindView(R.id.iv_one_morning)
    ImageView ivOneMorning;
    @BindView(R.id.ll_one_morning)
    RelativeLayout llOneMorning;
    @BindView(R.id.tv_one_night)
    TextView tvOneNight;
    @BindView(R.id.iv_one_night)
    ImageView ivOneNight;
    @BindView(R.id.ll_one_night)
    RelativeLayout llOneNight;
    @BindView(R.id.ll_one_afternoon)
    RelativeLayout llOneAfternoon;
    @BindView(R.id.tv_one_afternoon)
    TextView tvOneAfternoon;
    @BindView(R.id.iv_one_afternoon)
    ImageView ivOneAfternoon;
    @BindView(R.id.tv_two_morning)
    TextView tvTwoMorning;
    @BindView(R.id.iv_two_morning)
    ImageView ivTwoMorning;
    @BindView(R.id.ll_two_morning)
    RelativeLayout llTwoMorning;
    @BindView(R.id.ll_two_afternoon)
    RelativeLayout llTwoAfternoon;
    @BindView(R.id.tv_two_afternoon)
    TextView tvTwoAfternoon;
    @BindView(R.id.iv_two_afternoon)
    ImageView ivTwoAfternoon;
    @BindView(R.id.tv_two_night)
    TextView tvTwoNight;
    @BindView(R.id.iv_two_night)
    ImageView ivTwoNight;
    @BindView(R.id.ll_two_night)
    RelativeLayout llTwoNight;
    @BindView(R.id.tv_three_morning)
    TextView tvThreeMorning;
    @BindView(R.id.iv_three_morning)
    ImageView ivThreeMorning;
    @BindView(R.id.ll_three_morning)
    RelativeLayout llThreeMorning;
    @BindView(R.id.tv_three_afternoon)
    TextView tvThreeAfternoon;
    @BindView(R.id.iv_three_afternoon)
    ImageView ivThreeAfternoon;
    @BindView(R.id.ll_three_afternoon)
    RelativeLayout llThreeAfternoon;
    @BindView(R.id.tv_three_night)
    TextView tvThreeNight;
    @BindView(R.id.iv_three_night)
    ImageView ivThreeNight;
    @BindView(R.id.ll_three_night)
    RelativeLayout llThreeNight;
    @BindView(R.id.tv_four_morning)
    TextView tvFourMorning;
    @BindView(R.id.iv_four_morning)
    ImageView ivFourMorning;
    @BindView(R.id.ll_four_morning)
    RelativeLayout llFourMorning;
    @BindView(R.id.ll_four_afternoon)
    RelativeLayout llFourAfternoon;
    @BindView(R.id.tv_four_afternoon)
    TextView tvFourAfternoon;
    @BindView(R.id.iv_four_afternoon)
    ImageView ivFourAfternoon;
    @BindView(R.id.iv_four_night)
    ImageView ivFourNight;
    @BindView(R.id.ll_four_night)
    RelativeLayout llFourNight;
    @BindView(R.id.tv_four_night)
    TextView tvFourNight;
    @BindView(R.id.tv_five_morning)
    TextView tvFiveMorning;
    @BindView(R.id.iv_five_morning)
    ImageView ivFiveMorning;
    @BindView(R.id.ll_five_morning)
    RelativeLayout llFiveMorning;
    @BindView(R.id.ll_five_afternoon)
    RelativeLayout llFiveAfternoon;
    @BindView(R.id.tv_five_afternoon)
    TextView tvFiveAfternoon;
    @BindView(R.id.iv_five_afternoon)
    ImageView ivFiveAfternoon;
    @BindView(R.id.iv_five_night)
    ImageView ivFiveNight;
    @BindView(R.id.ll_five_night)
    RelativeLayout llFiveNight;
    @BindView(R.id.tv_five_night)
    TextView tvFiveNight;
    @BindView(R.id.tv_six_morning)
    TextView tvSixMorning;
    @BindView(R.id.iv_six_morning)
    ImageView ivSixMorning;
    @BindView(R.id.ll_six_morning)
    RelativeLayout llSixMorning;
    @BindView(R.id.ll_six_afternoon)
    RelativeLayout llSixAfternoon;
    @BindView(R.id.tv_six_afternoon)
    TextView tvSixAfternoon;
    @BindView(R.id.iv_six_afternoon)
    ImageView ivSixAfternoon;
    @BindView(R.id.iv_six_night)
    ImageView ivSixNight;
    @BindView(R.id.ll_six_night)
    RelativeLayout llSixNight;
    @BindView(R.id.tv_six_night)
    TextView tvSixNight;
    @BindView(R.id.tv_seven_morning)
    TextView tvSevenMorning;
    @BindView(R.id.iv_seven_morning)
    ImageView ivSevenMorning;
    @BindView(R.id.ll_seven_morning)
    RelativeLayout llSevenMorning;
    @BindView(R.id.ll_seven_afternoon)
    RelativeLayout llSevenAfternoon;
    @BindView(R.id.tv_seven_afternoon)
    TextView tvSevenAfternoon;
    @BindView(R.id.iv_seven_afternoon)
    ImageView ivSevenAfternoon;
    @BindView(R.id.iv_seven_night)
    ImageView ivSevenNight;
    @BindView(R.id.ll_seven_night)
    RelativeLayout llSevenNight;
    @BindView(R.id.tv_seven_night)
    TextView tvSevenNight;
    /**
     * Shows loading, success or error state around the grid; it is handed to netWorkHandler in
     * loadData, and its status is set in Sucess and Fail.
     */
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    @Override
    protected void setListener() {

    }



    @Override
    protected int getLayoutId() {
        return R.layout.activity_visiting_time;
    }

    /**
     * Runs the visual setup once. The title, the back button and the top bar all use the views
     * bound from the layout.
     */
    @Override
    protected void initView() {
        //设置沉浸式状态栏
        CommonUtils.setStatusBarFullTransparent(getWindow());
        setBack(ivTopbarBack);
        ivTopbarBack.setVisibility(View.VISIBLE);
        setTitle("出诊时间", tvTopbarTitle);
        // The first argument is passed to the base class as it stands.
        setTopBar(40, llMainTopbar);
        // Registration is what lets Event receive posted MessageEvents; without it an "addVisit"
        // post would not trigger a reload.
        EventBus.getDefault().register(this);
    }


    @Override
    protected void loadData() {
        // Passes the loading layout to the base class's network handling before the request is
        // made.
        netWorkHandler(loadingLayout);
        // The text is cleared and the icons hidden before each request, so a slot missing from the
        // new response shows empty instead of keeping the address or icon from the previous load.
        setEmpty();
        // The only request parameter is the token read from UserUtils.
        Map<String, Object> params = new HashMap<>();
        params.put("token", UserUtils.token());
        // A new presenter is built for each load and given this activity, which implements
        // NetWorkListener, so the reply arrives in Sucess or Fail.
        new VisitingTimePresenter(this).getData(params);
    }

    /**
     * Resets the address text of all 21 cells, 7 weekdays times 3 slots, to empty and hides their icons.
     */
    private void setEmpty() {
        tvOneMorning.setText("");
        tvOneNight.setText("");
        tvOneAfternoon.setText("");
        tvTwoMorning.setText("");
        tvTwoAfternoon.setText("");
        tvTwoNight.setText("");
        tvThreeMorning.setText("");
        tvThreeAfternoon.setText("");
        tvThreeNight.setText("");
        tvFourMorning.setText("");
        tvFourAfternoon.setText("");
        tvFourNight.setText("");
        tvFiveMorning.setText("");
        tvFiveAfternoon.setText("");
        tvFiveNight.setText("");
        tvSixMorning.setText("");
        tvSixAfternoon.setText("");
        tvSixNight.setText("");
        tvSevenMorning.setText("");
        tvSevenAfternoon.setText("");
        tvSevenNight.setText("");
        // GONE, not INVISIBLE, so a hidden marker also gives up its layout space inside the cell.
        ivOneMorning.setVisibility(View.GONE);
        ivOneAfternoon.setVisibility(View.GONE);
        ivOneNight.setVisibility(View.GONE);
        ivTwoMorning.setVisibility(View.GONE);
        ivTwoAfternoon.setVisibility(View.GONE);
        ivTwoNight.setVisibility(View.GONE);
        ivThreeMorning.setVisibility(View.GONE);
        ivThreeAfternoon.setVisibility(View.GONE);
        ivThreeNight.setVisibility(View.GONE);
        ivFourMorning.setVisibility(View.GONE);
        ivFourAfternoon.setVisibility(View.GONE);
        ivFourNight.setVisibility(View.GONE);
        ivFiveMorning.setVisibility(View.GONE);
        ivFiveAfternoon.setVisibility(View.GONE);
        ivFiveNight.setVisibility(View.GONE);
        ivSixMorning.setVisibility(View.GONE);
        ivSixAfternoon.setVisibility(View.GONE);
        ivSixNight.setVisibility(View.GONE);
        ivSevenMorning.setVisibility(View.GONE);
        ivSevenAfternoon.setVisibility(View.GONE);
        ivSevenNight.setVisibility(View.GONE);
    }


    @Override
    public void Sucess(Object o) {
        // The isViewBound check stops a reply that arrives after the views are unbound from
        // touching them. Otherwise the grid is filled first and only then is the loading layout
        // switched to Success.
        if (isViewBound) {//视图仍然绑定
            setVisiting(o);
            loadingLayout.setStatus(LoadingLayout.Success);
        }
    }

    /**
     * Casts the reply to VisitingTime, so any other type throws ClassCastException. If entity is
     * null, nothing is written and the grid stays as setEmpty left it. Entries are applied in list
     * order, so two entries for the same cell leave the later one's address and marker. For
     * example, weekday "3" with datetime "2" goes to setAftermoon and fills tvThreeAfternoon and
     * ivThreeAfternoon.
     */
    private void setVisiting(Object o) {
        VisitingTime visitingTime = (VisitingTime) o;
        VisitingTime.EntityBean entity = visitingTime.getEntity();
        if (entity != null) {
            List<VisitingTime.EntityBean.DataBean> data = entity.getData();
            for (int i = 0; i < data.size(); i++) {
                VisitingTime.EntityBean.DataBean dataBean = data.get(i);
                String weekday = dataBean.getWeekday();//1-7星期几
                String datetime = dataBean.getDatetime();//1上午2下午3晚上
                // A null datetime, or any code other than "1", "2" or "3", skips the entry, so its
                // cell keeps whatever it already holds.
                if (datetime != null) {
                    if (datetime.equals("1")) {
                        setMorning(weekday, datetime, dataBean);//设置上午

                    } else if (datetime.equals("2")) {
                        setAftermoon(weekday, datetime, dataBean);//设置下午
                    } else if (datetime.equals("3")) {
                        setNight(weekday, datetime, dataBean);//设置晚上
                    }
                }
            }

        }
    }

    /**
     * Writes into the night row. The weekday string "1" to "7" chooses the column by exact string
     * match, so a value such as "8" or " 1" changes nothing. The address is set as returned, and
     * the marker is visible only when num is above 1: num 2 shows it, while 1, 0 or a negative
     * value hides it.
     */
    private void setNight(String weekday, String datetime, VisitingTime.EntityBean.DataBean dataBean) {

        int num = dataBean.getNum();//加号标识   设置对应位置
        // Each branch both sets the text and explicitly shows or hides the marker, so one entry
        // fully decides how its cell looks whatever it showed before.
        if (weekday.equals("1")) {
            tvOneNight.setText(dataBean.getAddress());
            if (num <= 1) {
                ivOneNight.setVisibility(View.GONE);
            } else {
                ivOneNight.setVisibility(View.VISIBLE);
            }
        } else if (weekday.equals("2")) {
            tvTwoNight.setText(dataBean.getAddress());
            if (num <= 1) {
                ivTwoNight.setVisibility(View.GONE);
            } else {
                ivTwoNight.setVisibility(View.VISIBLE);
            }

        } else if (weekday.equals("3")) {
            tvThreeNight.setText(dataBean.getAddress());
            if (num <= 1) {
                ivThreeNight.setVisibility(View.GONE);
            } else {
                ivThreeNight.setVisibility(View.VISIBLE);
            }

        } else if (weekday.equals("4")) {
            tvFourNight.setText(dataBean.getAddress());
            if (num <= 1) {
                ivFourNight.setVisibility(View.GONE);
            } else {
                ivFourNight.setVisibility(View.VISIBLE);
            }
        } else if (weekday.equals("5")) {
            tvFiveNight.setText(dataBean.getAddress());
            if (num <= 1) {
                ivFiveNight.setVisibility(View.GONE);
            } else {
                ivFiveNight.setVisibility(View.VISIBLE);
            }
        } else if (weekday.equals("6")) {
            tvSixNight.setText(dataBean.getAddress());
            if (num <= 1) {
                ivSixNight.setVisibility(View.GONE);
            } else {
                ivSixNight.setVisibility(View.VISIBLE);
            }
        } else if (weekday.equals("7")) {
            tvSevenNight.setText(dataBean.getAddress());
            if (num <= 1) {
                ivSevenNight.setVisibility(View.GONE);
            } else {
                ivSevenNight.setVisibility(View.VISIBLE);
            }
        }

    }

    /**
     * Same column choice and marker rule as setNight, but for the afternoon row. For example,
     * weekday "5" with num 3 sets tvFiveAfternoon to the address and makes ivFiveAfternoon
     * visible.
     */
    private void setAftermoon(String weekday, String datetime, VisitingTime.EntityBean.DataBean dataBean) {
        int num = dataBean.getNum();//加号标识   设置对应位置
        if (weekday.equals("1")) {
            tvOneAfternoon.setText(dataBean.getAddress());
            if (num <= 1) {
                ivOneAfternoon.setVisibility(View.GONE);
            } else {
                ivOneAfternoon.setVisibility(View.VISIBLE);
            }
        } else if (weekday.equals("2")) {
            // Writes num to the log for the weekday "2" afternoon cell only; it does not change
            // what is displayed.
            Log.i("weewwewe", num + "");
            tvTwoAfternoon.setText(dataBean.getAddress());
            if (num <= 1) {
                ivTwoAfternoon.setVisibility(View.GONE);
            } else {
                ivTwoAfternoon.setVisibility(View.VISIBLE);
            }

        } else if (weekday.equals("3")) {
            tvThreeAfternoon.setText(dataBean.getAddress());
            if (num <= 1) {
                ivThreeAfternoon.setVisibility(View.GONE);
            } else {
                ivThreeAfternoon.setVisibility(View.VISIBLE);
            }
        } else if (weekday.equals("4")) {
            tvFourAfternoon.setText(dataBean.getAddress());
            if (num <= 1) {
                ivFourAfternoon.setVisibility(View.GONE);
            } else {
                ivFourAfternoon.setVisibility(View.VISIBLE);
            }
        } else if (weekday.equals("5")) {
            tvFiveAfternoon.setText(dataBean.getAddress());
            if (num <= 1) {
                ivFiveAfternoon.setVisibility(View.GONE);
            } else {
                ivFiveAfternoon.setVisibility(View.VISIBLE);
            }
        } else if (weekday.equals("6")) {
            tvSixAfternoon.setText(dataBean.getAddress());
            if (num <= 1) {
                ivSixAfternoon.setVisibility(View.GONE);
            } else {
                ivSixAfternoon.setVisibility(View.VISIBLE);
            }
        } else if (weekday.equals("7")) {
            tvSevenAfternoon.setText(dataBean.getAddress());
            if (num <= 1) {
                ivSevenAfternoon.setVisibility(View.GONE);
            } else {
                ivSevenAfternoon.setVisibility(View.VISIBLE);
            }
        }

    }

    /**
     * Same column choice and marker rule as setNight, but for the morning row. For example,
     * weekday "7" with num 1 sets tvSevenMorning's text and leaves ivSevenMorning hidden.
     */
    private void setMorning(String weekday, String datetime, VisitingTime.EntityBean.DataBean dataBean) {

        int num = dataBean.getNum();//加号标识   设置对应位置
        if (weekday.equals("1")) {
            tvOneMorning.setText(dataBean.getAddress());
            if (num <= 1) {
                ivOneMorning.setVisibility(View.GONE);
            } else {
                ivOneMorning.setVisibility(View.VISIBLE);
            }
        } else if (weekday.equals("2")) {
            tvTwoMorning.setText(dataBean.getAddress());
            if (num <= 1) {
                ivTwoMorning.setVisibility(View.GONE);
            } else {
                ivTwoMorning.setVisibility(View.VISIBLE);
            }

        } else if (weekday.equals("3")) {
            tvThreeMorning.setText(dataBean.getAddress());
            if (num <= 1) {
                ivThreeMorning.setVisibility(View.GONE);
            } else {
                ivThreeMorning.setVisibility(View.VISIBLE);
            }

        } else if (weekday.equals("4")) {
            tvFourMorning.setText(dataBean.getAddress());
            if (num <= 1) {
                ivFourMorning.setVisibility(View.GONE);
            } else {
                ivFourMorning.setVisibility(View.VISIBLE);
            }
        } else if (weekday.equals("5")) {
            tvFiveMorning.setText(dataBean.getAddress());
            if (num <= 1) {
                ivFiveMorning.setVisibility(View.GONE);
            } else {
                ivFiveMorning.setVisibility(View.VISIBLE);
            }

        } else if (weekday.equals("6")) {
            tvSixMorning.setText(dataBean.getAddress());
            if (num <= 1) {
                ivSixMorning.setVisibility(View.GONE);
            } else {
                ivSixMorning.setVisibility(View.VISIBLE);
            }
        } else if (weekday.equals("7")) {
            tvSevenMorning.setText(dataBean.getAddress());
            if (num <= 1) {
                ivSevenMorning.setVisibility(View.GONE);
            } else {
                ivSevenMorning.setVisibility(View.VISIBLE);
            }
        }

    }

    /**
     * The error status is set only while views are bound, but the toast is shown in every case.
     * String.valueOf turns a null argument into the text "null".
     */
    @Override
    public void Fail(Object o) {
        if (isViewBound) {//视图仍然绑定
            loadingLayout.setStatus(LoadingLayout.Error);
        }
        ToastUtils.showToast(this, String.valueOf(o));

    }

    /**
     * Each of the 21 cells opens a new VisitingTimePopwindow. The two numbers use the same codes
     * setVisiting reads: the weekday 1 to 7, then the slot, with 1 for morning, 2 for afternoon
     * and 3 for night. For example, tapping ll_four_afternoon calls show(this, 4, 2).
     */
    @OnClick({R.id.ll_one_morning, R.id.ll_one_night, R.id.ll_one_afternoon, R.id.ll_five_morning, R.id.ll_five_night, R.id.ll_five_afternoon, R.id.ll_two_morning, R.id.ll_two_night, R.id.ll_two_afternoon, R.id.ll_seven_morning, R.id.ll_seven_night, R.id.ll_seven_afternoon, R.id.ll_three_morning, R.id.ll_three_afternoon, R.id.ll_three_night, R.id.ll_six_morning, R.id.ll_six_afternoon, R.id.ll_six_night, R.id.ll_four_morning, R.id.ll_four_afternoon, R.id.ll_four_night})
    public void onClick(View v) {
        VisitingTimePopwindow pop = new VisitingTimePopwindow();
        // The case order does not matter because each id matches exactly one case. An id not
        // listed here would reach no case and open nothing.
        switch (v.getId()) {
            case R.id.ll_one_morning:
                pop.show(VisitingTimeActivity.this, 1, 1);
                break;
            case R.id.ll_one_afternoon:
                pop.show(VisitingTimeActivity.this, 1, 2);
                break;
            case R.id.ll_one_night:
                pop.show(VisitingTimeActivity.this, 1, 3);
                break;
            case R.id.ll_two_morning:
                pop.show(VisitingTimeActivity.this, 2, 1);
                break;
            case R.id.ll_two_afternoon:
                pop.show(VisitingTimeActivity.this, 2, 2);
                break;
            case R.id.ll_two_night:
                pop.show(VisitingTimeActivity.this, 2, 3);
                break;
            case R.id.ll_three_morning:
                pop.show(VisitingTimeActivity.this, 3, 1);
                break;
            case R.id.ll_three_afternoon:
                pop.show(VisitingTimeActivity.this, 3, 2);
                break;
            case R.id.ll_three_night:
                pop.show(VisitingTimeActivity.this, 3, 3);
                break;
            case R.id.ll_four_morning:
                pop.show(VisitingTimeActivity.this, 4, 1);
                break;
            case R.id.ll_four_afternoon:
                pop.show(VisitingTimeActivity.this, 4, 2);
                break;
            case R.id.ll_four_night:
                pop.show(VisitingTimeActivity.this, 4, 3);
                break;
            case R.id.ll_five_morning:
                pop.show(VisitingTimeActivity.this, 5, 1);
                break;
            case R.id.ll_five_afternoon:
                pop.show(VisitingTimeActivity.this, 5, 2);
                break;
            case R.id.ll_five_night:
                pop.show(VisitingTimeActivity.this, 5, 3);
                break;
            case R.id.ll_six_morning:
                pop.show(VisitingTimeActivity.this, 6, 1);
                break;
            case R.id.ll_six_afternoon:
                pop.show(VisitingTimeActivity.this, 6, 2);
                break;
            case R.id.ll_six_night:
                pop.show(VisitingTimeActivity.this, 6, 3);
                break;
            case R.id.ll_seven_morning:
                pop.show(VisitingTimeActivity.this, 7, 1);
                break;
            case R.id.ll_seven_afternoon:
                pop.show(VisitingTimeActivity.this, 7, 2);
                break;
            case R.id.ll_seven_night:
                pop.show(VisitingTimeActivity.this, 7, 3);
                break;

        }
    }

    /**
     * eventbus 处理行为
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent event) {
        // Delivered on the main thread (ThreadMode.MAIN), so loadData can touch views directly.
        // TextUtils.equals returns false for a null message, so null and any text other than
        // "addVisit" are ignored. A reload clears every cell again before the new request.
        if (TextUtils.equals(event.getMessage(), "addVisit")) {
            //重新加载数据
            loadData();
        }
    }
}
