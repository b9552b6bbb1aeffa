/*
 * Binds each template row: the header shows the diagnosis name and the number of medicines, and a
 * nested list built with TemplateMediaDetailAdapter shows a preview of them. A tap on the row or
 * on any previewed medicine opens TemplateMediaDetailActivity. Both paths put the whole template
 * bean in the Intent under the "data" extra. That only compiles if the bean is Serializable or
 * Parcelable.
 */
package com.dorvavia.chat.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.example.router.adapter.BaseAdapter;
import com.example.router.adapter.BaseViewHolder;
import com.dorvavia.chat.R;
import com.dorvavia.chat.activity.TemplateMediaDetailActivity;
import com.dorvavia.chat.bean.TemplateMedia;

import java.util.List;

public class TemplateMediaAdapter extends BaseAdapter {
    public TemplateMediaAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.chat_adapter_templatemedia;
    }

    @Override
    public void bindData(final int postion, final List data, final Context context, View view, BaseViewHolder holder) {
        // This is an unchecked cast of the raw list. If the list holds another element type, the
        // get on the next line throws ClassCastException.
        final List<TemplateMedia.EntityBean.MbListBean> mBeans = data;
        final TemplateMedia.EntityBean.MbListBean mbListBean = mBeans.get(postion);
        TextView tv_name = holder.getTextView(R.id.tv_name);
        List<TemplateMedia.EntityBean.MbListBean.MedContentBean> medContentBeans = mbListBean.getMedContent();
        // The count comes from the full medicine list, not the preview. A template with 5
        // medicines shows "（共5种药品)" even though the nested list shows only three.
        tv_name.setText(mbListBean.getDiagnosis_name() + "（共" + medContentBeans.size() + "种药品)");
        RecyclerView recyclerview = holder.getView(R.id.recyclerview);
        // A new adapter and layout manager are made on every bind, so a recycled row never keeps
        // the previous template's medicines.
        TemplateMediaDetailAdapter adapter = new TemplateMediaDetailAdapter(context);
        LinearLayoutManager manager=new LinearLayoutManager(context);
        recyclerview.setLayoutManager(manager);
        recyclerview.setAdapter(adapter);

        // only the first three medicines are previewed
        if (medContentBeans.size()>3){
            // subList(0, 3) is a view of the bean's own list that covers indices 0 to 2. It is not
            // a copy.
            List<TemplateMedia.EntityBean.MbListBean.MedContentBean> medContentBeans1 = medContentBeans.subList(0, 3);
            adapter.addData(medContentBeans1);
        }else {
            adapter.addData(medContentBeans);
        }

        // The nested adapter reports taps without a position, so every previewed medicine opens
        // the same template.
        adapter.setListener(new TemplateMediaDetailAdapter.ClickListener() {
            @Override
            public void click() {
                Intent intent=new Intent(context,TemplateMediaDetailActivity.class);
                intent.putExtra("data",mbListBean);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public void setOnItemClickListener(final int postion, List data) {
        // Same unchecked cast and same navigation as the nested click, keyed by the clicked
        // position.
        List<TemplateMedia.EntityBean.MbListBean> mBeans = data;
        final TemplateMedia.EntityBean.MbListBean mbListBean = mBeans.get(postion);
        Intent intent=new Intent(context,TemplateMediaDetailActivity.class);
        intent.putExtra("data",mbListBean);
        context.startActivity(intent);
    }
}
