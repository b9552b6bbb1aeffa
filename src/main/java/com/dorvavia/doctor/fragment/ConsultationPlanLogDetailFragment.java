/*
 * Shows the log detail entries of one plan in a vertical list. initView reads the plan_id argument
 * and attaches the adapter to the list. loadData sends the token and that plan_id through
 * ConsultationPlanTrueTimeLogPresenter, with this fragment as the listener, and the result comes
 * back through Sucess or Fail. loadData reads plan_id, which only initView sets, so initView has
 * to run first.
 */
package com.dorvavia.doctor.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import butterknife.BindView;

import com.example.library.net.NetWorkListener;
import com.example.router.fragment.BaseFragment;
import com.example.router.sqlite.UserUtils;
import com.dorvavia.doctor.R;
import com.dorvavia.doctor.adapter.ConsultationPlanLogDetailAdapter;
import com.dorvavia.doctor.bean.ConsultationLogDetailBean;
import com.dorvavia.doctor.presenter.ConsultationPlanTrueTimeLogPresenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ConsultationPlanLogDetailFragment extends BaseFragment implements NetWorkListener {


    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    /**
     * Created in initView and filled by setData, so setData depends on initView having created it.
     */
    private ConsultationPlanLogDetailAdapter adapter;
    private String plan_id;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_plan_log_detail;
    }

    @Override
    public void loadData() {
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserUtils.token());
        map.put("plan_id", plan_id);
        ConsultationPlanTrueTimeLogPresenter applyInfoPresenter = new ConsultationPlanTrueTimeLogPresenter(this);
        applyInfoPresenter.getLogDetail(map);

    }

    @Override
    public void initView(View v) {
        Bundle arguments = getArguments();
        // Read from the fragment arguments under the key plan_id. If that key is absent the value
        // is null, and loadData sends that null.
        plan_id = arguments.getString("plan_id");

        adapter = new ConsultationPlanLogDetailAdapter(getActivity());
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerview.setAdapter(adapter);
    }

    @Override
    public void setListener() {
    }

    @Override
    public void Sucess(Object msg) {
        // Responses of any other type are ignored, so only a ConsultationLogDetailBean reaches
        // setData.
        if (msg instanceof ConsultationLogDetailBean) {
            setData(msg);
        }

    }

    public void setData(Object o) {
        ConsultationLogDetailBean consultationPlanTrueTimeLog = (ConsultationLogDetailBean) o;
        ConsultationLogDetailBean.EntityBean entity = consultationPlanTrueTimeLog.getEntity();
        List<ConsultationLogDetailBean.EntityBean.DataBean> dataBean = entity.getData();
        // A null list adds nothing. A non-null list goes to the adapter as a whole, and its size
        // and each entry's name are then logged.
        if (dataBean != null) {
            adapter.addData(dataBean);
            Log.i("weeewew", "dataBeansize==" + dataBean.size());
            for (int i = 0; i < dataBean.size(); i++) {
                Log.i("weeewew", "aaa==" + dataBean.get(i).getName());
            }
        }


    }

    /**
     * A failure leaves the list as it was, with no status change or message.
     */
    @Override
    public void Fail(Object msg) {


    }
}
