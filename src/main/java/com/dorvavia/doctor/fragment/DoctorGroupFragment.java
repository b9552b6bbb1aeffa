/*
 * Shows one doctor group: a header with the group's name and description, and a vertical list of
 * its doctors. initView reads the id argument, sets up the list, and sets the loading layout to
 * Loading or No_Network based on the connection state. loadData sends the token and id through
 * DoctorGroupPresenter, which calls back Sucess or Fail. Sucess fills the header and the list
 * through setDoctorGroup, or shows Empty when the adapter ends up with no doctors.
 */
package com.dorvavia.doctor.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.example.library.net.NetWorkListener;
import com.example.library.tool.ToastUtils;
import com.example.library.utils.NetWorkUtils;
import com.example.router.fragment.BaseFragment;
import com.example.router.sqlite.UserUtils;
import com.dorvavia.doctor.R;
import com.dorvavia.doctor.adapter.DoctorGroupAdapter;
import com.dorvavia.doctor.bean.DoctorGroup;
import com.dorvavia.doctor.presenter.DoctorGroupPresenter;
import com.weavey.loading.lib.LoadingLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DoctorGroupFragment extends BaseFragment implements NetWorkListener {
    private DoctorGroupAdapter adapter;
    @BindView(R.id.tv_des)
    TextView tvDes;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    /**
     * The group id taken from the arguments. loadData sends it, so initView must have set it
     * first.
     */
    private String id;

    @Override
    public int getLayoutId() {
        return R.layout.doctor_adapter_fragment_doctorgroup;
    }

    @Override
    public void loadData() {
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserUtils.token());
        map.put("id", id);
        DoctorGroupPresenter doctorGroupPresenter = new DoctorGroupPresenter(this);
        doctorGroupPresenter.getOther(map);

    }

    @Override
    public void initView(View v) {
        Bundle arguments = getArguments();

        id = arguments.getString("id");

        // Turns off the list's own nested scrolling, so an enclosing scrollable container handles
        // the scrolling.
        recyclerview.setNestedScrollingEnabled(false);
        recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new DoctorGroupAdapter(getActivity());
        recyclerview.setAdapter(adapter);
        // Only sets the initial on-screen state; loadData is not gated on this check.
        if (NetWorkUtils.isConnect()) {
            loadingLayout.setStatus(LoadingLayout.Loading);
        } else {
            loadingLayout.setStatus(LoadingLayout.No_Network);
        }
    }

    @Override
    public void setListener() {


    }

    @Override
    public void Sucess(Object msg) {
        // Responses that arrive while isVisiable is false are dropped entirely, changing neither
        // the state nor the views.
        if (isVisiable) {
            loadingLayout.setStatus(LoadingLayout.Success);
            if (msg instanceof DoctorGroup) {

                setDoctorGroup(msg);
            }
        }

    }

    private void setDoctorGroup(Object msg) {
        DoctorGroup d = (DoctorGroup) msg;
        DoctorGroup.EntityBean entity = d.getEntity();
        if (entity != null) {
            List<DoctorGroup.EntityBean.DoctorBean> doctor = entity.getDoctor();
            List<DoctorGroup.EntityBean.TeamBean> team = entity.getTeam();
            // Each team overwrites the same two TextViews, so with several teams the last one
            // wins. An empty team list leaves the header unchanged.
            for (DoctorGroup.EntityBean.TeamBean teb : team) {
                tvDes.setText(teb.getMemos());
                tvName.setText(teb.getName());
            }

            adapter.addData(doctor);

        }
        // Also reached when entity is null, in which case Empty shows if the adapter held nothing
        // before.
        if (adapter.getData() == null || adapter.getData().size() == 0) {
            loadingLayout.setStatus(LoadingLayout.Empty);
        }


    }
    @Override
    public void Fail(Object error) {
        if (isVisiable) {
            loadingLayout.setStatus(LoadingLayout.Error);
        }
        ToastUtils.showToast(getActivity(), String.valueOf(error));

    }
}
