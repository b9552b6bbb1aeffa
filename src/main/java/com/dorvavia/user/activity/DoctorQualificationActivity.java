/*
 * Collects a doctor's qualification details and certificate photos and submits them for review.
 * loadData asks QualificationPresenter for the saved record. Sucess then routes a
 * QualificationInfo reply to fill the form, and a Qualification reply (the submit result) to a
 * toast and finish. Department, title and hospital are chosen in ClassifyActivity, started with
 * flags 1, 2 and 3, and onActivityResult stores the returned names in the views and the ids in
 * flag, id and hospitalId. commit checks the fields in a fixed order, then compresses and encodes
 * every chosen photo and sends the whole form.
 */
package com.dorvavia.user.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.example.library.net.NetWorkListener;
import com.example.library.tool.ToastUtils;
import com.example.library.utils.CommonUtils;
import com.example.router.activity.BaseActivity;
import com.example.router.sqlite.UserUtils;
import com.example.router.utils.ImageBase64;
import com.example.router.view.UpLoadPopowindow;
import com.google.gson.Gson;
import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;
import com.lljjcoder.style.citypickerview.CityPickerView;
import com.dorvavia.user.R;
import com.dorvavia.user.adapter.PhotoChoiceAdapter;
import com.dorvavia.user.bean.Qualification;
import com.dorvavia.user.bean.QualificationInfo;
import com.dorvavia.user.presenter.QualificationPresenter;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Route(path = "/user/DoctorQualificationActivity")
public class DoctorQualificationActivity extends BaseActivity implements NetWorkListener {
    private RecyclerView recyclerView;
    ImageView ivTopbarBack;
    TextView tvTopbarTitle;
    TextView tvTopbarCommit;
    LinearLayout llMainTopbar;
    EditText etUserName;
    TextView etUserOrg;
    TextView tvUserChoiceSubject;
    TextView tvUserLoginChoicePostion;
    private EditText etGood,etZhengShu;
    ImageView ivFrist;
    ImageView ivAgin;
    private TextView tvUserProvince;
    private PhotoChoiceAdapter adapter;
    /**
     * Chosen photo paths followed by one placeholder entry, the add-photo resource id as a string,
     * which the grid shows as the add button. The placeholder is kept last, and both commit and
     * onActivityResult rely on that.
     */
    private List<String>choices=new ArrayList<>();
    /**
     * Province, city and district picker. Its init in initView must run before showCityPicker.
     */
    private CityPickerView mPicker=new CityPickerView();
    /**
     * Department id as text, taken from the picker result or the saved record. It is sent as
     * "subject" after parseInt.
     */
    private String flag="";
    /**
     * Title id as text, sent as "doct_class" after parseInt.
     */
    private String id="";
    /**
     * Hospital id from the hospital picker. It stays empty when the picker returns none, and is
     * sent as it is.
     */
    private String hospitalId="";
    /**
     * Created when a submission passes validation, and dismissed on any reply or on a photo
     * failure. It is null before the first submission, hence the null checks.
     */
    private UpLoadPopowindow upLoadPopowindow;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_doctor_qualification;
    }

    @Override
    protected void initView() {
        CommonUtils.setStatusBarFullTransparent(getWindow());
        init();
        // Seeds the list with only the placeholder, so a fresh form shows just the add button, and
        // size 1 means no photos.
        choices.add(R.mipmap.img_router_addphoto+"");
        ivTopbarBack.setVisibility(View.VISIBLE);
        tvTopbarCommit.setVisibility(View.VISIBLE);
        tvTopbarCommit.setText("提交");
        setBack(ivTopbarBack);
        setTitle("医生资格审核",tvTopbarTitle);
        setTopBar(40,llMainTopbar);
        GridLayoutManager manager=new GridLayoutManager(this,3);
        recyclerView.setLayoutManager(manager);
        adapter = new PhotoChoiceAdapter(choices,this);
        recyclerView.setAdapter(adapter);
        recyclerView.setNestedScrollingEnabled(false);
        //初始化省市区数据
        mPicker.init(this);
    }

    private void init() {
        recyclerView=findViewById(R.id.recyclview);
        ivTopbarBack=findViewById(R.id.iv_topbar_back);
        tvTopbarTitle=findViewById(R.id.tv_topbar_title);
        tvTopbarCommit=findViewById(R.id.tv_topbar_commit);
        llMainTopbar=findViewById(R.id.ll_main_topbar);
        etUserName=findViewById(R.id.et_user_name);
        etUserOrg=findViewById(R.id.et_user_org);
        tvUserChoiceSubject=findViewById(R.id.tv_user_choice_subject);
        tvUserLoginChoicePostion=findViewById(R.id.tv_user_login_choice_postion);
        etGood=findViewById(R.id.et_user_good);
        etZhengShu=findViewById(R.id.et_user_zhengshu);
        ivFrist=findViewById(R.id.iv_frist);
        ivAgin=findViewById(R.id.iv_agin);
        tvUserProvince=findViewById(R.id.tv_user_province);
    }
    public void getData(){


    }

    @Override
    protected void loadData() {
        // Only the token is sent. The reply arrives in Sucess as a QualificationInfo and prefills
        // the form.
        Map<String,Object>map=new HashMap<>();
        map.put("token", UserUtils.token());
        QualificationPresenter presenter=new QualificationPresenter(this);
        presenter.getAllData(map);

    }
    @Override
    protected void setListener() {
        tvUserChoiceSubject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle=new Bundle();
                bundle.putInt("flag",1);
                // Flag 1 asks ClassifyActivity for a department. Its result is read in the
                // requestCode 1 branch of onActivityResult, as flag 2 and 3 are in branches 2 and
                // 3.
                startActivity(ClassifyActivity.class,bundle,1);
            }
        });
        tvUserLoginChoicePostion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle=new Bundle();
                bundle.putInt("flag",2);
                startActivity(ClassifyActivity.class,bundle,2);
            }
        });

        etUserOrg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle=new Bundle();
                bundle.putInt("flag",3);
                startActivity(ClassifyActivity.class,bundle,3);
            }
        });

        tvTopbarCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the three free-text fields are passed. commit reads the picker views and
                // the ids directly.
                commit(etUserName.getText().toString(),etGood.getText().toString(),etZhengShu.getText().toString());
            }
        });
        ivFrist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The two image views act as a two-way choice: selecting one deselects the other.
                ivFrist.setSelected(true);
                ivAgin.setSelected(false);
            }
        });
        ivAgin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ivAgin.setSelected(true);
                ivFrist.setSelected(false);
            }
        });
        tvUserProvince.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker opens on the configured default province each time. A result is
                // written only when all three levels are non-null.
                CityConfig cityConfig = new CityConfig.Builder().province("北京").build();
                mPicker.setConfig(cityConfig);
                mPicker.setOnCityItemClickListener(new OnCityItemClickListener() {
                    @Override
                    public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                            if (province!=null&&city!=null&&district!=null){
                                tvUserProvince.setText(province.toString()+"  "+city.toString()+"  "+district.toString());
                            }
                    }
                });
                mPicker.showCityPicker();
            }
        });
    }


    private void commit(String name, String good, String zhengshu) {
        // Checks run in this order and stop at the first failure, each with its own toast. The
        // department and title checks compare against the views' prompt text, so they fail while
        // the prompt is still shown.
        if(TextUtils.isEmpty(name)){
            ToastUtils.showToast(DoctorQualificationActivity.this,"请填写姓名");
            return;
        }
        if (TextUtils.equals(tvUserChoiceSubject.getText(),"请选择科室")){
            ToastUtils.showToast(DoctorQualificationActivity.this,"请选择科室");
            return;
        }
        // A department shown by name but without an id fails here, with the same message as having
        // no department.
        if (TextUtils.isEmpty(flag)){
            ToastUtils.showToast(DoctorQualificationActivity.this,"请选择科室");
            return;
        }
        if (TextUtils.equals(tvUserLoginChoicePostion.getText(),"请选择职称")){
            ToastUtils.showToast(DoctorQualificationActivity.this,"请选择职称");
            return;
        }
        if (TextUtils.isEmpty(tvUserProvince.getText())){
            ToastUtils.showToast(DoctorQualificationActivity.this,"请选择您的所在地");
            return;
        }

        if (TextUtils.isEmpty(etUserOrg.getText())){
            ToastUtils.showToast(DoctorQualificationActivity.this,"请填写就职医院");
            return;
        }
        if(TextUtils.isEmpty(good)){
            ToastUtils.showToast(DoctorQualificationActivity.this,"请填写擅长描述");
            return;
        }
        if(TextUtils.isEmpty(zhengshu)){
            ToastUtils.showToast(DoctorQualificationActivity.this,"请填写证书或材料说明");
            return;
        }
        // A size below 2 means the list holds only the placeholder, so no photo has been picked.
        if (choices.size()<2){
            ToastUtils.showToast(DoctorQualificationActivity.this,"请上传您的相关证书");
            return;
        }
        upLoadPopowindow = new UpLoadPopowindow();
        Map<String,Object>map=new HashMap<>();
        map.put("token",UserUtils.token());
        map.put("name",name);
        // The hospital, subject and title names are put as the CharSequence returned by getText,
        // not converted to String.
        map.put("hospital",etUserOrg.getText());
        map.put("hospital_id",hospitalId);
        map.put("subject_name",tvUserChoiceSubject.getText());
        // Both ids must be numeric text here, because parseInt throws NumberFormatException
        // otherwise.
        map.put("subject",Integer.parseInt(flag));
        map.put("doct_class",Integer.parseInt(id));
        map.put("doct_class_name",tvUserLoginChoicePostion.getText());
        map.put("province",tvUserProvince.getText());
        map.put("registerMsg",zhengshu);
        map.put("content",good);
        List<String>base=new ArrayList<>();
        // Example: choices [pathA, pathB, placeholder] has size 3. Indexes 0 and 1 are compressed
        // and encoded, and index 2 is skipped, so base gets two Base64 strings.
        for (int i=0;i<choices.size(); i++) {
            if (i==choices.size()-1){
                continue;
            }else {
                String s=choices.get(i);
                File file = new File(s);
                try {
                    // Each photo is recompressed to JPEG at quality 20 before Base64 encoding. A
                    // photo that throws here stops the submission.
                    File file1 = new Compressor(this).setQuality(20).setCompressFormat(Bitmap.CompressFormat.JPEG).compressToFile(file);
                    String s1 = ImageBase64.imageToBase64(file1.getAbsolutePath());
                    base.add(s1);
                } catch (IOException e) {
                    e.printStackTrace();
                    upLoadPopowindow.dimiss();
                    ToastUtils.showToast(DoctorQualificationActivity.this,"证书图片处理失败，请重新选择");
                    return;
                }
            }
        }
        // The Base64 list is sent as one JSON array string under "register_pic". The reply arrives
        // in Sucess as a Qualification.
        Gson gson=new Gson();
        String s = gson.toJson(base);
        map.put("register_pic",s);
       QualificationPresenter presenter=new QualificationPresenter(DoctorQualificationActivity.this);
       presenter.getData(map);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data!=null){
            if (requestCode==10) {
                List<String> imagePaths = data.getStringArrayListExtra("selectItems");
                // Picked paths come back under "selectItems" for request code 10. The placeholder
                // is removed, the paths are appended and the placeholder is added back, so it
                // stays last.
                choices.remove(choices.size() - 1);
                choices.addAll(imagePaths);
                choices.add(R.mipmap.img_router_addphoto + "");
                adapter.notifyDataSetChanged();
            }
        }
        if (requestCode==1){
            if(resultCode==RESULT_OK){
               // Department picker: the returned id becomes flag, and the name replaces the prompt
               // text.
               flag=data.getStringExtra("id");
               // The department picker's confirm button returns no "id". The empty string then
               // is rejected in commit before parseInt.
               if(flag==null){
                   flag="";
               }
               String name=data.getStringExtra("name");
               tvUserChoiceSubject.setText(name);
            }
        }
        if (requestCode==2){
            if(resultCode==RESULT_OK){
                // Title picker: the returned id is later sent as doct_class, and the name replaces
                // the prompt text.
                id=data.getStringExtra("id");
                String name=data.getStringExtra("name");
                tvUserLoginChoicePostion.setText(name);
            }
        }
        if (requestCode==3){
            if(resultCode==RESULT_OK){
                // Hospital picker: a missing id is stored as empty, and the name fills the
                // hospital field.
                hospitalId=data.getStringExtra("id");
                if(hospitalId==null){
                    hospitalId="";
                }
                String name=data.getStringExtra("name");
                etUserOrg.setText(name);
            }
        }
    }

    @Override
    public void Sucess(Object o) {
        // Any reply dismisses the upload popup first. That includes the initial QualificationInfo
        // fetch, when the popup is still null.
        if (upLoadPopowindow!=null){
            upLoadPopowindow.dimiss();
        }
        if (o instanceof Qualification){
            setQualification(o);
        }
        if (o instanceof QualificationInfo){
            setQualificationInfo(o);
        }
    }

    private void setQualificationInfo(Object o) {
        QualificationInfo qualificationInfo=(QualificationInfo)o;
        QualificationInfo.EntityBean.DoctMsgBean doctMsgBean = qualificationInfo.getEntity().getDoctMsg();
          // Only a non-null doctor record fills the form. Without one, the form keeps its prompts.
          if (doctMsgBean!=null){
              etUserName.setText(doctMsgBean.getDoctor_name());
              etUserOrg.setText(doctMsgBean.getHospital());
              tvUserChoiceSubject.setText(doctMsgBean.getSubject_name());
              tvUserLoginChoicePostion.setText(doctMsgBean.getClass_name());
              // Saved ids overwrite flag and id, so a resubmission without reopening the pickers
              // still sends them.
              flag=doctMsgBean.getSubject_id();
              id=doctMsgBean.getClass_id();
              // A type_id of "4" selects the second image view. Any other value selects the first.
              if (TextUtils.equals(doctMsgBean.getType_id(),"4")){
                  ivAgin.setSelected(true);
                  ivFrist.setSelected(false);
              }else {
                  ivAgin.setSelected(false);
                  ivFrist.setSelected(true);
              }
              etZhengShu.setText(doctMsgBean.getRegister_content());
              etGood.setText(doctMsgBean.getContent());

          }
    }

    private void setQualification(Object o) {
       Qualification qualification=(Qualification)o;
       // Submit result: the server message is shown and the screen closes, whatever the message
       // says.
       ToastUtils.showToast(this,qualification.getMsg());
       finish();
    }

    @Override
    public void Fail(Object message) {
        // When isViewBound is false nothing happens, and the popup is left as it is.
        if (isViewBound) {
            if (upLoadPopowindow!=null){
                upLoadPopowindow.dimiss();
            }
            ToastUtils.showToast(DoctorQualificationActivity.this, String.valueOf(message));
        }
    }
}
