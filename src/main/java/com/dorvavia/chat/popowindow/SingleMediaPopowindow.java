/*
 * Shows a drop-down list of drug units, frequencies or usages fetched from the server, and
 * forwards the item the user taps. show builds the RecyclerView and MediaUserAdapter, then sizes
 * and displays the window at once. getData then requests the options and fills the adapter with
 * the list matching type. When the adapter reports a choice, it is passed to resultListener and
 * the window closes. Placement mode, offsets and listeners come from the setters and must be set
 * before show.
 */
package com.dorvavia.chat.popowindow;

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

import com.example.library.net.NetWorkListener;
import com.example.library.tool.DensityUtil;
import com.example.router.sqlite.UserUtils;
import com.dorvavia.chat.R;
import com.dorvavia.chat.adapter.MediaUserAdapter;
import com.dorvavia.chat.bean.MediaUseBean;
import com.dorvavia.chat.presenter.MediaUsePresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SingleMediaPopowindow {
    private PopupWindow popupWindow;
    private static Activity activity;
    private RecyclerView recyclerView;
    private MediaUserAdapter adapter;
    private GiftCountPopowindow.onResultListener listener;
    /**
     * Selects both the window width and which list getData loads: 1 units, 2 frequencies, 3
     * usages.
     */
    private int type;
    private onResultListener resultListener;
/**
 * Placement mode: 2 shows the window at the TOP of the anchor's window, offset by X and Y. Any
 * other value drops it down under the anchor.
 */
private int buidT;
    /**
     * Offsets used only when buidT is 2.
     */
    private int X;
    private int Y;

    public void setY(int y) {
        Y = y;
    }

    public void setX(int x) {
        X = x;
    }

    public void setBuidT(int buidT) {
        this.buidT = buidT;
    }

    public void setResultListener(onResultListener resultListener) {
        this.resultListener = resultListener;
    }

    public void setListener(GiftCountPopowindow.onResultListener listener) {
        this.listener = listener;
    }

    public void show(View drown, Context context, int type) {
        // type is stored in the field before getData runs, because the network callback reads the
        // field rather than this argument.
        this.type = type;
        View view = LayoutInflater.from(context).inflate(R.layout.chat_pop_single_media_item, null);
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new MediaUserAdapter(context);
        adapter.setType(this.type);
        recyclerView.setAdapter(adapter);
        // Units get a narrow 60dp window and every other type 190dp. For example, type 2 makes the
        // window DensityUtil.dp2px(context, 190) pixels wide.
        int twidth = 0;
        if (type == 1) {
            twidth = 60;
        } else {
            twidth = 190;
        }
        popupWindow = new PopupWindow(view, DensityUtil.dp2px(context, twidth), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOutsideTouchable(true);
        if (buidT == 2) {
            popupWindow.showAtLocation(drown, Gravity.TOP, X, Y);
        } else {
            popupWindow.showAsDropDown(drown, 0, 0);
        }
        // The window is already visible while the request is pending, so the list starts empty and
        // fills when the response arrives.
        getData();
        // The adapter listener is attached after the request is issued. It forwards the adapter's
        // three values unchanged to resultListener and then closes the window.
        adapter.setListener(new MediaUserAdapter.onResultListener() {
            @Override
            public void result(int type, String result, String fre) {
                resultListener.result(type, result, fre);
                popupWindow.dismiss();
            }
        });
    }

    /**
     * Sets the activity window's alpha, from 0 (transparent) to 1 (opaque).
     */
    public static void backgroundAlpha(float bgAlpha, Activity activity) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        activity.getWindow().setAttributes(lp);
    }

    public interface onResultListener {
        void result(int type, String result, String fre);
    }

    /**
     * Only the user token is sent; the response carries all three lists, and type picks one.
     */
    public void getData() {
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserUtils.token());
        MediaUsePresenter presenter = new MediaUsePresenter(new NetWorkListener() {
            @Override
            public void Sucess(Object o) {
                // Other response types are ignored.
                if (o instanceof MediaUseBean) {
                    MediaUseBean o1 = (MediaUseBean) o;
                    MediaUseBean.EntityBean entity = o1.getEntity();
                    List<String> mDatas = new ArrayList<>();
                    // Each branch passes its list to addData and tags the adapter with the same
                    // number as type. A type outside 1 to 3 leaves the adapter empty.
                    if (type == 1) {
                        List<MediaUseBean.EntityBean.UnitBean> unit = entity.getUnit();

                        for (int i = 0; i < unit.size(); i++) {
                            String unit1 = unit.get(i).getUnit();
                            mDatas.add(unit1);
                        }
                        adapter.addData(unit);
                        adapter.setBeanType(1);
                    } else if (type == 2) {
                        List<MediaUseBean.EntityBean.FrequencyBean> frequency = entity.getFrequency();
                        for (int i = 0; i < frequency.size(); i++) {
                            mDatas.add(frequency.get(i).getName());
                        }
                           adapter.addData(frequency);
                        adapter.setBeanType(2);
                    } else if (type == 3) {
                        List<MediaUseBean.EntityBean.UsageBean> usage = entity.getUsage();
                        for (int i = 0; i < usage.size(); i++) {
                            mDatas.add(usage.get(i).getName());
                        }
                        adapter.addData(usage);
                        adapter.setBeanType(3);
                    }
                }

            }

            @Override
            public void Fail(Object message) {

            }
        });
        presenter.getData(map);

    }
}
