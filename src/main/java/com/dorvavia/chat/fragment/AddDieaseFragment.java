/*
 * Builds an editable list of numbered diagnosis rows for one patient and copies their text into a
 * prescription bean on request. loadData sends two requests, one for the patient's last diagnosis
 * and one for patient details. Sucess routes each reply by its runtime type and drops both while
 * isVisiable is false. The last diagnosis becomes the first row, and clicks on tv_adddiesase
 * append empty rows, up to ten. setData has to be called before getZhenduan, which uses drugBean
 * without a null check.
 */
package com.dorvavia.chat.fragment;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.library.net.NetWorkListener;
import com.example.router.fragment.BaseFragment;
import com.example.router.sqlite.UserUtils;
import com.dorvavia.chat.R;
import com.dorvavia.chat.bean.LastDiease;
import com.dorvavia.chat.bean.MediaDrugBean;
import com.dorvavia.chat.bean.PatintInfo;
import com.dorvavia.chat.presenter.ConfimPresenter;
import com.dorvavia.chat.presenter.LastDieasePresenter;

import java.util.HashMap;
import java.util.Map;

/**
 * Diagnosis editor. Each row's EditText is kept in map under a key unique to that row,
 * and getZhenduan later reads those rows back into drugBean.
 */
public class AddDieaseFragment extends BaseFragment implements NetWorkListener, View.OnClickListener {
    private TextView tvInfo;
    private LinearLayout ll_diease;
    private TextView tv_adddiesase;
    private String patient_id;
    private String plan_id;
    private String plan_type;
    private MediaDrugBean drugBean;
    /**
     * Keys are taken from rowKey and never reused. HashMap gives no iteration order, so getZhenduan may
     * collect diagnoses in any order.
     */
    private Map<Integer, EditText> map = new HashMap<>();
    /**
     * Starts at 0 and is advanced only in getViewLayout, right after the new row is stored.
     */
    private int rowKey;

    @Override
    public int getLayoutId() {
        return R.layout.chat_fragment_adddiease_patient;
    }

    @Override
    public void loadData() {
        Map<String, Object> params = new HashMap<>();
        params.put("token", UserUtils.token());
        params.put("patient_id", patient_id);
        new LastDieasePresenter(this).getData(params);
        loadInfo();
    }

    @Override
    public void initView(View view) {
        // The creator must supply arguments; getArguments() returns null otherwise and these calls
        // would throw.
        patient_id = getArguments().getString("patient_id");
        plan_id = getArguments().getString("plan_id");
        plan_type = getArguments().getString("plan_type");

        ll_diease = view.findViewById(R.id.ll_diease);
        tv_adddiesase = view.findViewById(R.id.tv_adddiesase);
        tvInfo = view.findViewById(R.id.tv_info);

        View childAt = ll_diease.getChildAt(0);


    }

    @Override
    public void setListener() {
        tv_adddiesase.setOnClickListener(this);
    }

    @Override
    public void Sucess(Object o) {
        if (isVisiable) {
            if (o instanceof LastDiease) {
                setLastDiease(o);
            }
            if (o instanceof PatintInfo) {
                setPatientInfo(o);
            }
        }
    }

    private void setLastDiease(Object o) {
        LastDiease diease = (LastDiease) o;
        LastDiease.EntityBean entity = diease.getEntity();
        if (entity != null) {
            String data = entity.getData();
            // Appends the last diagnosis after any rows already present; its text is shown only if
            // the container is still empty (see getViewLayout).
            View view = getViewLayout(data, ll_diease.getChildCount());
            ll_diease.addView(view, ll_diease.getChildCount());
        }
    }

    @Override
    public void Fail(Object message) {

    }

    public View getViewLayout(String content, int childCount) {

        View view = LayoutInflater.from(getContext()).inflate(R.layout.chat_adddiease_item, null);


        TextView tv_title = view.findViewById(R.id.tv_title);

        // The label is the row's 1-based position when it is inflated, e.g. the third row added
        // shows 3:. It is not renumbered when other rows are removed.
        tv_title.setText((ll_diease.getChildCount() + 1) + ":");
        EditText et_content = view.findViewById(R.id.et_content);
        et_content.setId(childCount);

        ImageView iv_delete = view.findViewById(R.id.iv_delete);
        // The tag is set before rowKey is incremented below, so it equals this row's map key and
        // the delete handler removes exactly this entry.
        iv_delete.setTag(rowKey);

        // Only a row created in an empty container gets content and hides its delete icon, so that
        // first row cannot be removed; for later rows content is ignored.
        if (ll_diease.getChildCount() == 0) {
            et_content.setText(content);
            iv_delete.setVisibility(View.INVISIBLE);
        }

        iv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = (int) v.getTag();
                map.remove(position);
                ll_diease.removeView(view);
            }
        });

        map.put(rowKey++, et_content);

        return view;
    }

    @Override
    public void onClick(View v) {
        // 多添加一段输入框

        if (ll_diease.getChildCount() < 10) {
            View view = getViewLayout("", ll_diease.getChildCount());
            ll_diease.addView(view);
        }


    }

    public void loadInfo() {
        Map<String, Object> params = new HashMap<>();
        params.put("token", UserUtils.token());
        params.put("patient_id", patient_id);
        new ConfimPresenter(this).getPatientInfo(params);

    }

    private void setPatientInfo(Object o) {
        PatintInfo patintInfo = (PatintInfo) o;
        PatintInfo.EntityBean entity = patintInfo.getEntity();

        if (entity != null) {
            PatintInfo.EntityBean.UserInfoBean userInfo = entity.getUserInfo();
            if (userInfo != null) {
                // Sex "1" shows 男 and any other value shows 女; the age is shown unchanged,
                // followed by 岁.
                tvInfo.setText(userInfo.getName() + "  " + (userInfo.getSex().equals("1") ? "男" : "女") + "  " + userInfo.getAge() + "岁");

            }
        }
    }

    /**
     * 设置诊断开药的bean
     */
    public void setData(MediaDrugBean mediaDrugBean) {
        this.drugBean = mediaDrugBean;
    }

    /**
     * Each call clears the list first, so repeated calls do not duplicate entries.
     */
    public void getZhenduan() {
        //诊断

        drugBean.getZhengduan().clear();

        for (EditText value : map.values()) {
            // TextUtils.isEmpty checks only length, so text made only of spaces is still added.
            if (!TextUtils.isEmpty(value.getText().toString())){
                drugBean.getZhengduan().add(value.getText().toString());
            }
        }
    }
}
