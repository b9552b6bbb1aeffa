/*
 * Fills each row of a check-record list with a date, five labelled HTML text fields, a two-column
 * image grid and a bottom section. bindData takes the row's DataBean from the data list and builds
 * each label with format. It splits the picture string into full image URLs for a fresh
 * CheckImageAdapter, then hides the bottom section when the history text is empty. Row clicks do
 * nothing.
 */
package com.dorvavia.doctor.activity;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.router.adapter.BaseAdapter;
import com.example.router.adapter.BaseViewHolder;
import com.dorvavia.doctor.R;
import com.dorvavia.doctor.adapter.CheckImageAdapter;
import com.dorvavia.doctor.bean.CheckPost;

import java.util.ArrayList;
import java.util.List;

public class CheckAdapter extends BaseAdapter {

    public CheckAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.doctor_adapter_check;
    }

    @Override
    public void bindData(int postion, List data, Context context, View convertView, BaseViewHolder vh) {
        // Unchecked assignment: the data list must hold CheckPost.EntityBean.DataBean items, or
        // the get below fails with a ClassCastException.
        List<CheckPost.EntityBean.DataBean> list = data;
        CheckPost.EntityBean.DataBean bean = list.get(postion);

        // The diagnosis date is preferred; the add date is shown only when the diagnosis date is
        // null or empty.
        if (!TextUtils.isEmpty(bean.getDate_diagnosis())) {
            vh.getTextView(R.id.tv_time).setText(bean.getDate_diagnosis());
        } else {
            vh.getTextView(R.id.tv_time).setText(bean.getDate_add());
        }

        TextView bs = vh.getTextView(R.id.tv_jcbs);
        TextView bw = vh.getTextView(R.id.tv_jcbw);
        TextView sj = vh.getTextView(R.id.tv_jcsj);
        TextView zd = vh.getTextView(R.id.tv_lczd);
        TextView jy = vh.getTextView(R.id.tv_zljy);

        // Each field becomes a coloured label followed by its content, or by a placeholder when
        // the content is null or empty, and is rendered through Html.fromHtml.
        bs.setText(Html.fromHtml(format(bean.getHistory(), "情况病史")));
        bw.setText(Html.fromHtml(format(bean.getPart(), "检查部位")));
        sj.setText(Html.fromHtml(format(bean.getJcsj(), "检查所见")));
        zd.setText(Html.fromHtml(format(bean.getDiagnose(), "临床诊断")));
        jy.setText(Html.fromHtml(format(bean.getPropose(), "治疗建议")));

        // picture names are joined with '#'
        String pic_url = bean.getPic_url();
        List<String> strings = new ArrayList<>();

        // For example, "a.jpg#b.jpg" with base path P gives [Pa.jpg, Pb.jpg], and a value without
        // '#' gives the single URL Pa.jpg. String.split drops trailing empty pieces, so "a.jpg#"
        // also yields one URL.
        if (pic_url.contains("#")) {
            String[] split = pic_url.split("#");
            for (int i = 0; i < split.length; i++) {
                strings.add(bean.getPicNormalPath() + split[i]);

            }
        } else {
            strings.add(bean.getPicNormalPath() + pic_url);
        }

        // A new image adapter and layout manager are made on every bind, so a recycled row never
        // keeps the previous row's images.
        CheckImageAdapter adapter = new CheckImageAdapter(context);
        adapter.addData(strings);

        RecyclerView recyclerview = (RecyclerView) vh.getView(R.id.recyclerview);
        recyclerview.setLayoutManager(new GridLayoutManager(context, 2));
        recyclerview.setAdapter(adapter);

        LinearLayout llBottom = (LinearLayout) vh.getView(R.id.ll_bottom);
        // Visibility is set in both branches because rows are recycled; a row hidden once would
        // otherwise stay hidden when reused.
        if (TextUtils.isEmpty(bean.getHistory())) {
            llBottom.setVisibility(View.GONE);
        } else {
            llBottom.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setOnItemClickListener(int postion, List data) {

    }

    public String format(String content, String what) {
        // For example, format("x", "L") returns "<font color='#478BD1'>L:   </font>x", and an
        // empty content gets the placeholder text after the label instead.
        String rep = "<font color='#478BD1'>" + what + ":   </font>";

        return isEmpty(content) ? rep + "暂无" : rep + content;
    }

    /**
     * TextUtils.isEmpty treats both null and "" as empty.
     */
    public boolean isEmpty(String content) {
        if (TextUtils.isEmpty(content)) {
            return true;
        }
        return false;
    }
}
