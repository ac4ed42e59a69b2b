/*
 * Grid adapter that shows picked image paths plus a trailing add tile while fewer than four images
 * exist. Each cell is a square a quarter of the screen width minus 52dp wide, loaded through
 * Glide, and carries a DeleteImageListener that removes its image.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.android.yl.audio.weipeiyin.R;
import com.bumptech.glide.Glide;

import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public final class ImagePreviewAdapter extends BaseAdapter {
    public List<String> images;
    public Context context;

    public ImagePreviewAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        // 末尾多一个添加按钮，满 4 张时不再显示
        int count = images == null ? 1 : 1 + images.size();
        // With 3 images count is 4 and the add tile shows; with 4 images count would be 5, so only
        // the 4 images are returned.
        if (count > 4) {
            return images.size();
        } else {
            return count;
        }
    }

    @Override
    public Object getItem(int position) {
        return images.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_image_preview, null);
        ImageView imageView = view.findViewById(R.id.iv_image);
        ImageView delete = view.findViewById(R.id.iv_delete);
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        // E.g. a 1080px screen at density 2 subtracts 104px, giving (1080 - 104) / 4 = 244px per
        // side.
        int width = (context.getResources().getDisplayMetrics().widthPixels - AutoSizeUtils.dp2px(context, 52f)) / 4;
        layoutParams.width = width;
        layoutParams.height = width;
        imageView.setLayoutParams(layoutParams);
        // Positions past the list, including position 0 when images is null, get the add tile with
        // its delete button hidden.
        if (images != null && position < images.size()) {
            Glide.with(context).load(images.get(position)).into(imageView);
            delete.setVisibility(View.VISIBLE);
        } else {
            Glide.with(context).load(R.drawable.bg_add_remark_image).into(imageView);
            delete.setVisibility(View.GONE);
        }
        delete.setOnClickListener(new DeleteImageListener(this, position));
        return view;
    }
}
