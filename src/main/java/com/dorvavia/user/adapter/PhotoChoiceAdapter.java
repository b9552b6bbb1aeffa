/*
 * Shows a row of chosen photos followed by one add button, all held in a single list of strings
 * whose last entry is a drawable resource id. Tapping the add button calls the listener with type
 * and then opens ImagePicker with request code 10. Tapping a photo opens the viewer route with
 * every entry except the last. Tapping a photo's delete icon removes it from the list in place and
 * rebinds every row. The list is the caller's own, so those removals show up there too.
 */
package com.dorvavia.user.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.router.bean.PhotoBean;
import com.example.router.utils.GlideUtils;
import com.lcw.library.imagepicker.ImagePicker;
import com.dorvavia.user.R;

import java.util.ArrayList;
import java.util.List;

public class PhotoChoiceAdapter extends RecyclerView.Adapter<PhotoChoiceAdapter.PhotoChoiceViewHolder> {
    /**
     * Photo paths or URLs for Glide, then one final entry parsed as a drawable id; the caller must
     * keep that entry last.
     */
    private List<String> choices;
    private Context context;
    /**
     * Forwarded unchanged to listener.choice before the picker opens.
     */
    private int type;
    private onChoiceListener listener;

    public void setType(int type) {
        this.type = type;
    }

    public void setListener(onChoiceListener listener) {
        this.listener = listener;
    }

    public PhotoChoiceAdapter(List<String> choices, Context context) {
        this.choices = choices;
        this.context = context;
    }


    @NonNull
    @Override
    public PhotoChoiceViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // With a null parent, the root's layout_ attributes are not applied.
        View view = LayoutInflater.from(context).inflate(R.layout.user_photo_choice, null);
        return new PhotoChoiceViewHolder(view);
    }

    @SuppressLint("ResourceType")
    @Override
    public void onBindViewHolder(@NonNull PhotoChoiceViewHolder photoChoiceViewHolder, final int i) {
        // Only the final position is the add button; with three entries, position 2 shows the
        // drawable and positions 0 and 1 show photos, and a non-numeric last entry makes parseInt
        // throw NumberFormatException.
        if (i == choices.size() - 1) {
            photoChoiceViewHolder.ivDelete.setVisibility(View.GONE);
            photoChoiceViewHolder.imageView.setImageResource(Integer.parseInt(choices.get(i)));
            photoChoiceViewHolder.imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.choice(type);
                    }
                    // Picked images come back through the Activity's onActivityResult with request
                    // code 10, after the listener has already run.
                    ImagePicker.getInstance().start((Activity) context, 10);
                }
            });
        } else {
            GlideUtils.getInstance(context, choices.get(i), photoChoiceViewHolder.imageView, null);
            photoChoiceViewHolder.ivDelete.setVisibility(View.VISIBLE);
            photoChoiceViewHolder.ivDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // i is the position captured at bind time; notifyDataSetChanged rebinds every
                    // row, so each delete handler gets its shifted index.
                    choices.remove(i);
                    notifyDataSetChanged();
                }
            });
            // The position is stored as the view id so the click handler can read it back with
            // getId.
            photoChoiceViewHolder.imageView.setId(i);

            photoChoiceViewHolder.imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int tag = v.getId();

                    PhotoBean bean = new PhotoBean();

                    List<String> photos = new ArrayList<>();

                    // The tapped index also indexes photos, because only the trailing add entry is
                    // skipped: tapping position 1 of [a, b, add] sends photos [a, b] with postion
                    // 1.
                    bean.setPostion(tag);

                    // the last entry is the add button, not a photo
                    for (int j = 0; j < choices.size(); j++) {

                        String photo = choices.get(j);

                        if (j != choices.size() - 1) {
                            photos.add(photo);
                        }
                    }

                    bean.setPhotos(photos);

                    ARouter.getInstance().build("/router/PhotoViewActivity").withSerializable("photo", bean).navigation();
                }
            });

        }

    }

    @Override
    public int getItemCount() {
        return choices == null ? 0 : choices.size();
    }

    protected class PhotoChoiceViewHolder extends RecyclerView.ViewHolder {


        private ImageView ivDelete;
        private ImageView imageView;

        public PhotoChoiceViewHolder(@NonNull View itemView) {
            super(itemView);

            ivDelete = itemView.findViewById(R.id.iv_delete);

            imageView = itemView.findViewById(R.id.iv_photo_choice);

        }
    }


    public interface onChoiceListener {
        void choice(int type);
    }
}
