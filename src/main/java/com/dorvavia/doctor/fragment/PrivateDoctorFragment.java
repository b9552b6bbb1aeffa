/*
 * Shows a private doctor list for one tab in a RecyclerView. initView reads the tab index from the
 * arguments and passes it to the adapter. loadData turns the index into a request type and asks
 * PrivateDoctorPresenter for the list, with this fragment as listener. Sucess appends the returned
 * rows only while the inherited isVisiable flag is true; Fail does nothing, and there is no paging
 * or refresh.
 */
package com.dorvavia.doctor.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.example.library.net.NetWorkListener;
import com.example.router.fragment.BaseFragment;
import com.example.router.sqlite.UserUtils;
import com.dorvavia.doctor.R;
import com.dorvavia.doctor.adapter.PrivateDoctorFragmentAdapter;
import com.dorvavia.doctor.bean.PrivateDoctorList;
import com.dorvavia.doctor.presenter.PrivateDoctorPresenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PrivateDoctorFragment extends BaseFragment implements NetWorkListener {
    @BindView(R.id.recyclview)
    RecyclerView recyclview;
    /**
     * Tab index taken from the arguments; a missing key gives 0.
     */
    private int postion;
    private PrivateDoctorFragmentAdapter privateDoctorAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.doctor_fragment_private;
    }

    @Override
    public void loadData() {
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserUtils.token());
        // Maps the tab to the request type: 0 sends 2, 1 sends 9 and 2 sends 3.
        if (postion==0) {
            map.put("type", 2);
        }else if (postion==1){
            map.put("type", 9);
        }else if (postion==2){
            map.put("type", 3);
        }
        // For any tab other than 0, 1 or 2, the request is sent without a type key.
        PrivateDoctorPresenter privateDoctorPresenter = new PrivateDoctorPresenter(this);
        privateDoctorPresenter.getData(map);
    }

    @Override
    public void initView(View view) {
        postion = getArguments().getInt("postion");
        privateDoctorAdapter = new PrivateDoctorFragmentAdapter(getActivity());
        recyclview.setLayoutManager(new LinearLayoutManager(getActivity()));
        privateDoctorAdapter.setType(postion);
        recyclview.setAdapter(privateDoctorAdapter);
    }

    @Override
    public void setListener() {

    }

    @Override
    public void Sucess(Object o) {
        // Replies that arrive while the fragment is not visible are dropped and add no rows.
        if (isVisiable) {
            if (o instanceof PrivateDoctorList) {
                setPrivateDocotorList(o);
            }
        }
    }

    private void setPrivateDocotorList(Object o) {
        PrivateDoctorList privateDoctorList = (PrivateDoctorList) o;
        PrivateDoctorList.EntityBean entity = privateDoctorList.getEntity();
        List<PrivateDoctorList.EntityBean.DataBean> data = entity.getData();
        // Rows are appended, not replaced, so each successful load adds to what is shown. The
        // reply's entity must be non-null here.
        privateDoctorAdapter.addData(data);
    }

    @Override
    public void Fail(Object message) {

    }
}
