/*
 * Shows a bottom sheet of questions over an activity, dims the activity while it is open, and
 * fills the list from a network request. show inflates the layout, binds the RecyclerView, opens a
 * 300dp popup, passes the adapter's item clicks on to the outer listener, and only then requests
 * the list. The reply comes back through Sucess, which adds the rows, or Fail, which shows a toast
 * and closes the popup. activity and popupWindow are static, so every instance works on the most
 * recently shown popup, and show must run before either callback.
 */
package com.dorvavia.doctor.popwindow;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.library.net.NetWorkListener;
import com.example.library.tool.DensityUtil;
import com.example.library.tool.ToastUtils;
import com.example.router.sqlite.UserUtils;
import com.dorvavia.doctor.R;
import com.dorvavia.doctor.adapter.InterrogationQuestionAdapter;
import com.dorvavia.doctor.bean.QuestionList;
import com.dorvavia.doctor.presenter.QuestionPresenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EditInterrogationPopowindow implements NetWorkListener {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    private onItemClickListener listener;
    /**
     * Static, so all instances share the last shown popup and its activity. Fail and the dismiss
     * listener read these.
     */
    private static Activity activity;
    private static PopupWindow popupWindow;
    private InterrogationQuestionAdapter questionAdapter;

    public EditInterrogationPopowindow() {
    }

    public interface onItemClickListener {
        void Click(int position, String question, String action);
    }

    public void setListener(onItemClickListener listener) {
        this.listener = listener;
    }

    public void show(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.pop_item_editinterrogation, null);
        ButterKnife.bind(this, view);
        activity = (Activity) context;
        // Focusable (true), so touches outside it and the back key can dismiss it. The height is
        // 300dp converted to pixels for the device density.
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dp2px(context, 300), true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAtLocation(((Activity) context).getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        // Dims the whole activity window to 30% alpha. The dismiss listener below sets it back to
        // 1f.
        backgroundAlpha(0.3f, (Activity) context);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f, activity);
            }
        });
        questionAdapter = new InterrogationQuestionAdapter(context);
        recyclerview.setLayoutManager(new LinearLayoutManager(context));
        recyclerview.setAdapter(questionAdapter);
        questionAdapter.setListener(new InterrogationQuestionAdapter.onItemClickListener() {
            @Override
            public void Click(int id, String question, String action) {
                if (listener != null) {
                    listener.Click(id, question, action);
                }
                // Dismisses after every item click, whether or not an outer listener was set.
                popupWindow.dismiss();
            }
        });
        // Runs after questionAdapter is created, because the reply's rows are added to it.
        cancelLogin(context);
    }

    /**
     * Sends only the stored user token. The presenter reports back to this object's Sucess or
     * Fail.
     */
    private void cancelLogin(Context context) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserUtils.token());
        QuestionPresenter presenter = new QuestionPresenter(this);
        presenter.getQuestionList(map);
    }


    /**
     * Writes the alpha into the activity window's attributes: 0.3f dims the window and 1f makes it
     * fully opaque again.
     */
    public static void backgroundAlpha(float bgAlpha, Activity activity) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        activity.getWindow().setAttributes(lp);
    }


    @Override
    public void Sucess(Object o) {
        // Replies of any other type are ignored and leave the list empty.
        if (o instanceof QuestionList) {
            setQuestionList(o);
        }
    }

    @Override
    public void Fail(Object message) {
        ToastUtils.showToast(activity, String.valueOf(message));
        popupWindow.dismiss();
    }

    /**
     * Appends the entity's data list to the adapter. A null entity or a null list leaves the
     * adapter as it was.
     */
    private void setQuestionList(Object o) {
        QuestionList questionList = (QuestionList) o;
        QuestionList.EntityBean entity = questionList.getEntity();
        if (entity != null) {
            List<QuestionList.EntityBean.DataBean> data = entity.getData();
            if (data != null) {
                questionAdapter.addData(data);
            }
        }
    }
}
