/*
 * Shows an editable questionnaire in which each QuestionBean becomes one row. The row's layout and
 * holder are chosen by parsing the bean's type string. getItemViewType supplies that number,
 * onCreateViewHolder inflates the matching layout and holder, and onBindViewHolder fills the
 * holder from the bean. Free-text and slider answers are written straight back into the same bean
 * objects through setResult, so the list handed to the constructor holds the answers. Choice rows
 * give the bean's getData() options to a nested two-column grid adapter.
 */
package com.dorvavia.doctor.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorvavia.doctor.R;
import com.dorvavia.doctor.bean.QuestionBean;
import com.warkiz.widget.IndicatorSeekBar;
import com.warkiz.widget.OnSeekChangeListener;
import com.warkiz.widget.SeekParams;

import java.util.List;

public class EditInterrogationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * This is the caller's list reference, not a copy, so results written into its beans are
     * visible to the caller.
     */
    private List<QuestionBean> data;
    private Context context;

    public EditInterrogationAdapter(List<QuestionBean> data, Context context) {
        this.data = data;
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = null;
        // These four branches match the values getItemViewType parses from each bean's type.
        if (viewType == 1) {
            view = LayoutInflater.from(context).inflate(R.layout.doctor_adapter_single_question, null);
            SindleViewHolder holder = new SindleViewHolder(view);
            return holder;
        } else if (viewType == 2) {
            view = LayoutInflater.from(context).inflate(R.layout.doctor_adapter_checkbox_question, null);
            CheckViewHolder holder = new CheckViewHolder(view);
            return holder;
        } else if (viewType == 3) {
            view = LayoutInflater.from(context).inflate(R.layout.doctor_adapter_add_question, null);
            AddQuestionViewHolder holder = new AddQuestionViewHolder(view);
            return holder;
        } else if (viewType == 4) {
            view = LayoutInflater.from(context).inflate(R.layout.doctor_adapter_zero_question, null);
            ZeroViewHolder holder = new ZeroViewHolder(view);
            return holder;
        }

        return null;
    }

    @Override

    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // The bean is effectively final, so the listeners created below write to the question
        // bound at this position, not to one bound later.
        QuestionBean wjInfoBean = data.get(position);
        switch (getItemViewType(position)) {
            case 1:
                SindleViewHolder sindleViewHolder = (SindleViewHolder) viewHolder;
                // A null or empty description hides the line. setText still runs, so a visible row
                // never shows a previous question's text.
                if (TextUtils.isEmpty(wjInfoBean.getBz())) {
                    sindleViewHolder.tvQuestionDes.setVisibility(View.GONE);
                } else {
                    sindleViewHolder.tvQuestionDes.setVisibility(View.VISIBLE);
                }
                sindleViewHolder.tvQuestionDes.setText(wjInfoBean.getBz());
                sindleViewHolder.tvQuestionTitle.setText(wjInfoBean.getName());
                // A new layout manager and option adapter are built on every bind, so a recycled
                // row can't keep the options of the question it showed before.
                sindleViewHolder.recyclerviewsingle.setLayoutManager(new GridLayoutManager(context, 2));
                SindleQuestionAdapter sindleQuestionAdapter = new SindleQuestionAdapter(context);
                sindleViewHolder.recyclerviewsingle.setAdapter(sindleQuestionAdapter);
                // With nested scrolling off, the inner grid moves with the outer list instead of
                // scrolling on its own.
                sindleViewHolder.recyclerviewsingle.setNestedScrollingEnabled(false);
                sindleQuestionAdapter.addData(wjInfoBean.getData());
                break;

            case 2:
                CheckViewHolder checkViewHolder = (CheckViewHolder) viewHolder;
                checkViewHolder.tvQuestionTitle.setText(wjInfoBean.getName());
                if (TextUtils.isEmpty(wjInfoBean.getBz())) {
                    checkViewHolder.tvQuestionDes.setVisibility(View.GONE);
                } else {
                    checkViewHolder.tvQuestionDes.setVisibility(View.VISIBLE);
                }
                checkViewHolder.tvQuestionDes.setText(wjInfoBean.getBz());
                // The multiple-choice flow is the same as the single-choice one; only the option
                // adapter class differs.
                CheckQuestionAdapter checkQuestionAdapter = new CheckQuestionAdapter(context);
                checkViewHolder.recyclerviewsingle.setNestedScrollingEnabled(false);
                checkViewHolder.recyclerviewsingle.setLayoutManager(new GridLayoutManager(context, 2));
                checkViewHolder.recyclerviewsingle.setAdapter(checkQuestionAdapter);
                checkQuestionAdapter.addData(wjInfoBean.getData());
                break;
            case 3:
                AddQuestionViewHolder addQuestionViewHolder = (AddQuestionViewHolder) viewHolder;
                // Title and description text are set only when not empty. A hidden view may still
                // hold an earlier question's text, but it isn't shown.
                if (TextUtils.isEmpty(wjInfoBean.getName())) {
                    addQuestionViewHolder.tvQuestionTitle.setVisibility(View.GONE);
                } else {
                    addQuestionViewHolder.tvQuestionTitle.setText(wjInfoBean.getName());
                    addQuestionViewHolder.tvQuestionTitle.setVisibility(View.VISIBLE);
                }


                if (TextUtils.isEmpty(wjInfoBean.getBz())) {
                    addQuestionViewHolder.tvQuestionDes.setVisibility(View.GONE);
                } else {
                    addQuestionViewHolder.tvQuestionDes.setText(wjInfoBean.getBz());
                    addQuestionViewHolder.tvQuestionDes.setVisibility(View.VISIBLE);
                }
                // The watcher from the last bind is kept in the EditText's tag. Removing it first
                // stops the next setText from writing this bean's text into the previously bound
                // bean, and stops watchers from piling up on a reused row.
                if (addQuestionViewHolder.etContent.getTag() instanceof TextWatcher) {
                    addQuestionViewHolder.etContent.removeTextChangedListener((TextWatcher) addQuestionViewHolder.etContent.getTag());
                }
                // This runs before the new watcher is added, so filling in the saved answer
                // doesn't trigger a write-back.
                addQuestionViewHolder.etContent.setText(wjInfoBean.getResult());
                TextWatcher textWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        Log.i("eweewwewe", s.toString());
                        // Every edit replaces the bean's result with the whole current text, for
                        // example typing "ab" leaves "ab".
                        wjInfoBean.setResult(s.toString());
                    }
                };
                addQuestionViewHolder.etContent.addTextChangedListener(textWatcher);
                // The tag holds this watcher so the next bind of this holder can find and detach
                // it.
                addQuestionViewHolder.etContent.setTag(textWatcher);
                break;

            case 4:
                ZeroViewHolder zeroViewHolder = (ZeroViewHolder) viewHolder;
                if (TextUtils.isEmpty(wjInfoBean.getName())) {
                    zeroViewHolder.tvQuestionTitle.setVisibility(View.GONE);
                } else {
                    zeroViewHolder.tvQuestionTitle.setText(wjInfoBean.getName());
                    zeroViewHolder.tvQuestionTitle.setVisibility(View.VISIBLE);
                }

                if (TextUtils.isEmpty(wjInfoBean.getBz())) {
                    zeroViewHolder.tvQuestionDes.setVisibility(View.GONE);
                } else {
                    zeroViewHolder.tvQuestionDes.setText(wjInfoBean.getBz());
                    zeroViewHolder.tvQuestionDes.setVisibility(View.VISIBLE);
                }
                // The result is the progress as a decimal string; for example, progress 7 is
                // stored as "7". It is only written while the user drags, so an untouched slider
                // leaves the bean's result as it was. The slider shows the bean's result, or 0
                // while it has none, also when the row is reused for another question.
                zeroViewHolder.indicatorSeekBar.setOnSeekChangeListener(new OnSeekChangeListener() {
                    @Override
                    public void onSeeking(SeekParams seekParams) {
                        wjInfoBean.setResult(seekParams.progress + "");
                    }

                    @Override
                    public void onStartTrackingTouch(IndicatorSeekBar seekBar) {

                    }

                    @Override
                    public void onStopTrackingTouch(IndicatorSeekBar seekBar) {

                    }
                });
                zeroViewHolder.indicatorSeekBar.setProgress(TextUtils.isEmpty(wjInfoBean.getResult()) ? 0 : Float.parseFloat(wjInfoBean.getResult()));
                break;
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return data == null ? 0 : data.size();
    }

    /**
     * 1代表单选题 2代表多选 3代表简答题 4代表滑动条
     */
    @Override
    public int getItemViewType(int position) {
        // Integer.parseInt throws NumberFormatException when the type is null or not an integer,
        // so every bean needs a numeric type.
        return Integer.parseInt(data.get(position).getType());
    }

    public class SindleViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_question_title)
        TextView tvQuestionTitle;
        @BindView(R.id.tv_question_des)
        TextView tvQuestionDes;
        @BindView(R.id.recyclerviewsingle)
        RecyclerView recyclerviewsingle;

        public SindleViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public class CheckViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_question_title)
        TextView tvQuestionTitle;
        @BindView(R.id.tv_question_des)
        TextView tvQuestionDes;
        @BindView(R.id.recyclerviewsingle)
        RecyclerView recyclerviewsingle;

        public CheckViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public class AddQuestionViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_question_title)
        TextView tvQuestionTitle;
        @BindView(R.id.tv_question_des)
        TextView tvQuestionDes;
        @BindView(R.id.et_content)
        EditText etContent;

        public AddQuestionViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public class ZeroViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_question_title)
        TextView tvQuestionTitle;
        @BindView(R.id.tv_question_des)
        TextView tvQuestionDes;
        @BindView(R.id.seek_bar)
        IndicatorSeekBar indicatorSeekBar;

        public ZeroViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
