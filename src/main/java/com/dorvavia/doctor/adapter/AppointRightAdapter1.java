/*
 * Shows consultation doctors as rows with an avatar, name, title, hospital and subject, an HTML
 * description and a fee. Tapping a row's choice icon flips that doctor's select flag. It then
 * calls the optional IJieKou listener with the id and the optional Doctor listener with the name,
 * posts a "consultaionChoiceDoctor" MessageEvent over EventBus, and redraws the list. Tapping
 * tv_zt or the whole row opens ConsultationDoctorDetail with the doctor's id.
 */
package com.dorvavia.doctor.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.example.library.bean.MessageEvent;
import com.example.router.adapter.BaseAdapter;
import com.example.router.adapter.BaseViewHolder;
import com.example.router.utils.GlideUtils;
import com.dorvavia.doctor.R;
import com.dorvavia.doctor.activity.ConsultationDoctorDetail;
import com.dorvavia.doctor.bean.ConsultationChoiceSubject1;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AppointRightAdapter1 extends BaseAdapter {
    /**
     * Optional id listener: set gets the id when a row is selected and unset when it is
     * deselected; while null, no call is made.
     */
    IJieKou iJieKou;

    public AppointRightAdapter1(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.patient_adapter_appointright1;

    }

    public void setDoctor_id(String doctor_id) {
        this.doctor_id = doctor_id;
    }

    private String doctor_id;

    public void setMethod(IJieKou iJieKou) {
        this.iJieKou = iJieKou;
    }

    /**
     * Optional name listener, stored through the second setMethod overload; Java picks the
     * overload from the argument's type.
     */
    Doctor doctor;

    public void setMethod(Doctor doctor) {
        this.doctor = doctor;
    }

    @Override
    public void bindData(final int postion, List data, final Context context, View view, BaseViewHolder holder) {
        List<ConsultationChoiceSubject1.EntityBean.DataBean> dataBases = data;
        final ConsultationChoiceSubject1.EntityBean.DataBean entityBean = dataBases.get(postion);

        // The image URL is the base path and the file name joined with no separator, so the base
        // path must end with its own separator.
        GlideUtils.getCircleImageView(context, entityBean.getPicNormalPath() + entityBean.getPic_personal(), holder.getImageView(R.id.iv_avator), R.mipmap.img_patient_doctor_head);
        holder.getTextView(R.id.tv_name).setText(entityBean.getName());
        holder.getTextView(R.id.tv_work).setText(entityBean.getClassname());
        // Hospital and subject share one line, joined by a hyphen, e.g. "City
        // Hospital-Cardiology".
        holder.getTextView(R.id.tv_hospical).setText(entityBean.getHospital() + "-" + entityBean.getSubject());
        // A null content is shown as empty text rather than passing null to Html.fromHtml.
        holder.getTextView(R.id.tv_des).setText(Html.fromHtml(entityBean.getContent() == null ? "" : "" + entityBean.getContent()));
        holder.getTextView(R.id.tv_price).setText("会诊费用：" + entityBean.getHz_price() + "元");
        final ImageView ivChoice = holder.getImageView(R.id.iv_choice);
        // The icon is reset from the bean's flag on every bind, so a recycled view never keeps
        // another row's selection.
        if (dataBases.get(postion).isSelect()) {
            ivChoice.setSelected(true);
        } else {
            ivChoice.setSelected(false);
        }
        final List<ConsultationChoiceSubject1.EntityBean.DataBean> dataBases1 = dataBases;
        ivChoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MessageEvent messageEvent = new MessageEvent();
                // The toggle reads the bean's flag, not the view, so the list data holds the
                // selection state; the row position is stored on the bean in both branches.
                if (dataBases1.get(postion).isSelect()) {
                    dataBases1.get(postion).setPostion(postion);
                    dataBases1.get(postion).setSelect(false);
                    if (iJieKou != null) {
                        iJieKou.unset("" + dataBases1.get(postion).getId());
                    }
                    if (doctor != null) {
                        doctor.unsetname("" + dataBases1.get(postion).getName());
                    }
                    // Type 2 marks a deselection and type 1 a selection; the tag, id and name are
                    // filled the same way for both.
                    messageEvent.setType(2);
                } else {
                    dataBases1.get(postion).setPostion(postion);
                    dataBases1.get(postion).setSelect(true);
                    if (iJieKou != null) {
                        iJieKou.set("" + dataBases1.get(postion).getId());
                    }
                    if (doctor != null) {
                        doctor.setname("" + dataBases1.get(postion).getName());
                    }
                    messageEvent.setType(1);
                }
                messageEvent.setMessage("consultaionChoiceDoctor");
                messageEvent.setDoctor_id(dataBases1.get(postion).getId());
                messageEvent.setName(dataBases1.get(postion).getName());
                EventBus.getDefault().post(messageEvent);
                // Rebinds every row, so each choice icon is redrawn from its bean's flag.
                notifyDataSetChanged();
            }
        });
        holder.getView(R.id.tv_zt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the id under the "doctor_id" extra, the same key the whole-row tap uses.
                Intent intent = new Intent(context, ConsultationDoctorDetail.class);
                intent.putExtra("doctor_id", entityBean.getId());
                context.startActivity(intent);
            }
        });

    }

    @Override
    public void setOnItemClickListener(int postion, List data) {
        List<ConsultationChoiceSubject1.EntityBean.DataBean> Beans = data;
        Log.i("weeewew", "dianji ");
        final ConsultationChoiceSubject1.EntityBean.DataBean entityBean = Beans.get(postion);
        Intent intent = new Intent(context, ConsultationDoctorDetail.class);
        intent.putExtra("doctor_id", entityBean.getId());
        context.startActivity(intent);
    }

    public interface IJieKou {
        void set(String id);

        void unset(String id);
    }

    public interface Doctor_id {
        void set(String id);

        void unset(String id);
    }

    public interface Doctor {
        void setname(String name);

        void unsetname(String name);
    }
}
