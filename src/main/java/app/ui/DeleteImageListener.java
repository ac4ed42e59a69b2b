/*
 * Removes the image at the captured position from the adapter's list, then refreshes so the grid
 * redraws with later images shifted down.
 */
package app.ui;

import android.view.View;

public final class DeleteImageListener implements View.OnClickListener {
    public final ImagePreviewAdapter adapter;
    public final int position;

    public DeleteImageListener(ImagePreviewAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        int position = this.position;
        adapter.images.remove(position);
        adapter.notifyDataSetChanged();
    }
}
