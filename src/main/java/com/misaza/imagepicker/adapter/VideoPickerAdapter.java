/*
 * Shows one directory's videos as a grid of square thumbnails, reading MediaStore cursor rows
 * lazily on one background thread and letting one video be selected at a time. Binding an uncached
 * position shows a placeholder and queues a VideoDataLoader. The loader builds a bean from the
 * next usable row, caches it by position on the UI thread and rebinds the holder if it still shows
 * that position. It then reports the result to the main-looper handler, which announces an added
 * or removed cell. The item count comes from MediaPickerDataManager for the current directory, and
 * changeCursor switches directory and drops results of loads started earlier.
 */
package com.misaza.imagepicker.adapter;

import android.app.Activity;
import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ThreadUtils;
import com.misaza.imagepicker.R;
import com.misaza.imagepicker.manager.MediaPickerDataManager;
import com.misaza.librarycommon.ossupload.bean.VideoDataBean;

import java.io.File;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import unnamed.DateUtil;
import unnamed.ImageFileUtils;
import unnamed.ImageLoader;
import unnamed.VideoPickCallback;
import com.misaza.basiclib.utils.toast.ToastUtils;
import unnamed.UiUtils;

public class VideoPickerAdapter extends RecyclerView.Adapter<PickerViewHolder> {

    public final Activity activity;
    public Cursor cursor;
    public String dirName;
    public final Handler handler;
    /**
     * Beans keyed by adapter position, filled by finished loads on the UI thread and emptied by
     * changeCursor.
     */
    public HashMap<Integer, VideoDataBean> videoMap = new HashMap<>();
    // Incremented whenever the map is cleared, so loads started earlier are not cached.
    private int mapGeneration = 0;
    // Cursor rows skipped so far (missing or empty files), so position p reads row p + skippedRows.
    // Only used on the executor thread.
    private int skippedRows = 0;
    public VideoPickCallback listener;
    public boolean videoInitDone = false;
    public int videoCount = 0;
    /**
     * The single selected video, or null; cells compare against it by path.
     */
    public VideoDataBean selectedVideo = null;
    public int selectedPosition = -1;
    public int thumbnailSize;
    /**
     * One worker thread, so loads and the skippedRows reset run in submission order, which the row
     * offset relies on.
     */
    public final ExecutorService executor = Executors.newSingleThreadExecutor();

    public VideoPickerAdapter(Activity mActivity, Cursor mCursor, String dir, VideoPickCallback listener) {
        activity = mActivity;
        cursor = mCursor;
        dirName = dir;
        this.listener = listener;
        // what == 1: a video was loaded at arg1; what == 0: no video could be loaded at arg1
        handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == 1) {
                    // A cell is added after the loaded one only when it is the last counted
                    // position, its row was not the cursor's last, and the directory is not the
                    // "other" one; e.g. with a count of 20, a load at 19 with rows after it
                    // announces a cell at 20.
                    if (msg.arg1 == MediaPickerDataManager.getInstance().getVideoCountByDiaName(dirName) - 1 && msg.arg2 == 0 && !dirName.equals(activity.getString(R.string.str_dir_other))) {
                        VideoDataBean videoData = videoMap.get(msg.arg1);
                        // The map may not hold the bean, for example after changeCursor cleared
                        // it, so the path goes to the data manager only when present.
                        if (videoData != null) {
                            MediaPickerDataManager.getInstance().updateVideoCountByDirName(activity, videoData.getVideoPath(), 1);
                        }
                        notifyItemInserted(msg.arg1 + 1);
                    }
                } else if (msg.what == 0) {
                    // No usable row was left for this position, so its cell is removed and the
                    // data manager is asked to update the directory's count.
                    notifyItemRemoved(msg.arg1);
                    MediaPickerDataManager.getInstance().updateVideoCountByDirName(dirName);
                }
            }
        };

        videoMap.clear();
        // Four columns across the screen width less 15dp; e.g. a 1080px screen with 15dp as 45px
        // gives (1080 - 45) / 4 = 258px after integer division.
        thumbnailSize = (UiUtils.getScreenWidth() - UiUtils.dpToPx(15.0F)) / 4;
    }

    /**
     * duration is in milliseconds and is shown in seconds; nothing is drawn once the activity is
     * destroyed.
     */
    private void loadThumbnail(String path, PickerViewHolder holder, long duration) {
        if (!activity.isDestroyed()) {
            ImageLoader.getInstance().loadRoundVideoThumbnail(activity, path, holder.imageView, 4, R.drawable.image_default);
            holder.durationText.setText(DateUtil.formatDuration((int) duration / 1000));
        }
    }

    @NonNull
    @Override
    public PickerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_image_picker, parent, false);
        return new PickerViewHolder(view, false, true);
    }

    private void onItemClick(VideoDataBean videoDataBean, View view) {
        if (listener != null) {
            listener.onVideoPreview(videoDataBean);
        }
    }

    private void onSelectClick(VideoDataBean videoDataBean, View view) {
        // Duration is in whole seconds; 10 through 3600 inclusive may be selected, so a 9-second
        // clip shows the limit toast.
        if (videoDataBean.getVideoDuration() >= 10 && videoDataBean.getVideoDuration() <= 60 * 60) {
            toggleSelection(videoDataBean);
        } else {
            ToastUtils.showText(activity.getString(R.string.str_video_duration_limit));
        }
    }

    /**
     * With nothing selected, the given video becomes the selection; with one already selected, any
     * call clears it, whichever video is passed.
     */
    public final void toggleSelection(VideoDataBean videoDataBean) {
        if (selectedVideo == null) {
            selectedVideo = videoDataBean;
        } else {
            selectedVideo = null;
        }
        // Rebinds the first videoMap.size() positions so masks and check icons follow the new
        // state; the listener then gets the new selection or null.
        notifyItemRangeChanged(0, videoMap.size());
        if (listener != null) {
            listener.onVideoSelected(selectedVideo);
        }
    }

    public void setSelectedVideo(VideoDataBean videoDataBean) {
        // Sets the selection without rebinding; visible cells keep their old state until next
        // bound.
        selectedVideo = videoDataBean;
    }

    public void toggleVideo(VideoDataBean videoDataBean) {
        toggleSelection(videoDataBean);
    }

    public void changeCursor(String dir, Cursor mCursor) {
        // The cache is cleared and the generation bumped before the new cursor is installed, so
        // loaders already queued for the old directory do not write into the new map.
        videoMap.clear();
        mapGeneration++;
        // Queued rather than assigned here, so the offset changes only on the worker, after loads
        // already submitted.
        executor.submit(() -> skippedRows = 0);
        dirName = dir;
        cursor = mCursor;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Read from the data manager on every call, so the count follows updates made through the
        // handler.
        videoInitDone = MediaPickerDataManager.getInstance().getVideoInitStatus() == 2;
        videoCount = MediaPickerDataManager.getInstance().getVideoCountByDiaName(dirName);
        return videoCount;
    }


    public VideoDataBean getSelectedVideo() {
        return selectedVideo;
    }

    /**
     * Runs on the executor thread. The bean's index is the requested position; its row is the
     * first usable one after the rows skipped for earlier positions, so no row serves two cells.
     */
    public final VideoDataBean loadVideoData(int position, PickerViewHolder holder) {
        // Starts past the rows skipped for earlier positions; e.g. position 5 with 2 skips reads
        // row 7. Null when that row is past the end.
        if (!cursor.moveToPosition(position + skippedRows)) {
            return null;
        }
        // Rows whose file is missing or empty are skipped, and counted for the positions after
        do {
            int idColumnIndex = cursor.getColumnIndexOrThrow(MediaStore.Video.Media._ID);
            long videoId = cursor.getLong(idColumnIndex);
            Uri uri = ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, videoId);

            String videoPath = ImageFileUtils.getPathFromUri(activity, uri);
            File file = new File(videoPath);

            if (file.exists() && file.length() > 0) {
                long duration = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION));
                int width = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.WIDTH));
                int height = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.HEIGHT));
                String orientation = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.ORIENTATION));
                Log.d("getVideoData", "video info: " + "duration = " + duration + ",width = " + width + ",height = " + height + ",orientation = " + orientation);
                VideoDataBean videoDataBean = new VideoDataBean();
                videoDataBean.setVideoName(file.getName());
                // A null orientation becomes empty, so the equals call below and the stored value
                // never see null.
                if (orientation == null) {
                    orientation = "";
                }
                // Only "90" swaps the sides; e.g. 1920x1080 with orientation 90 is stored as 1080
                // wide and 1920 high.
                if (orientation.equals("90")) {
                    videoDataBean.setVideoWidth(height);
                    videoDataBean.setVideoHeight(width);
                } else {
                    videoDataBean.setVideoWidth(width);
                    videoDataBean.setVideoHeight(height);
                }
                videoDataBean.setOrientation(orientation);
                // DURATION is in milliseconds and is stored as whole seconds, e.g. 12345 ms
                // becomes 12.
                videoDataBean.setVideoDuration((int) duration / 1000);
                videoDataBean.setVideoUri(uri);
                videoDataBean.setVideoPath(videoPath);
                // The index is the requested position, not the cursor row, matching the videoMap
                // key.
                videoDataBean.setIndex(position);
                videoDataBean.setVideoSize(file.length());

                // The thumbnail is loaded on the UI thread, into the holder passed at submit time
                // while it still shows this position.
                ThreadUtils.runOnUiThread(() -> {
                    // Checked on the UI thread because the holder may have been recycled for
                    // another position while the row was read.
                    if (holder.getLayoutPosition() == position) {
                        loadThumbnail(videoPath, holder, duration);
                    }
                });
                return videoDataBean;
            }
            // This row cannot be used, so the offset grows and every later position reads one row
            // further on.
            skippedRows++;
        } while (cursor.moveToNext());
        // Every row from the start row to the end was skipped.
        return null;
    }

    public final boolean isCursorValid(Cursor cursor) {
        return cursor != null && !cursor.isClosed();
    }

    public final void submitLoad(int position, PickerViewHolder holder) {
        // Queued behind earlier loads on the single worker; the loader records the current
        // generation when it is created here.
        executor.submit(new VideoDataLoader(position, holder));
    }

    @Override
    public void onBindViewHolder(@NonNull PickerViewHolder holder, int id) {
        ViewGroup.LayoutParams layoutParams = holder.imageView.getLayoutParams();
        // Cells are squared on every bind because holders are reused.
        layoutParams.height = layoutParams.width = thumbnailSize;
        holder.imageView.setLayoutParams(layoutParams);
        VideoDataBean videoData = videoMap.containsKey(id) ? videoMap.get(id) : null;
        if (videoData == null) {
            // With a closed or missing cursor or a destroyed activity, no load starts and the
            // holder is left as it was; otherwise the loader binds the cell when done.
            if (isCursorValid(cursor) && !activity.isDestroyed()) {
                ImageLoader.getInstance().loadRoundDrawable(activity, R.drawable.image_default, holder.imageView, 8);
                submitLoad(id, holder);
            }
            return;
        }
        // A cached cell may come in a holder that showed another video, so its picture and length
        // are set again.
        loadThumbnail(videoData.getVideoPath(), holder, videoData.getVideoDuration() * 1000L);
        holder.imageView.setOnClickListener(view -> onItemClick(videoData, view));
        holder.checkLayout.setOnClickListener(view -> onSelectClick(videoData, view));
        if (selectedVideo == null) {
            holder.maskView.setVisibility(View.GONE);
            holder.checkText.setBackground(ResourcesCompat.getDrawable(activity.getResources(), R.drawable.icon_image_select, null));
        } else {
            // Selection is matched by path, so a newly built bean for the same file still shows as
            // selected; every other cell is masked.
            if (videoMap.get(id) != null && this.selectedVideo.getVideoPath().equals(videoMap.get(id).getVideoPath())) {
                holder.maskView.setVisibility(View.GONE);
                holder.checkText.setBackground(ResourcesCompat.getDrawable(activity.getResources(), R.drawable.icon_video_selected, null));
            } else {
                holder.maskView.setVisibility(View.VISIBLE);
                holder.checkText.setBackground(ResourcesCompat.getDrawable(activity.getResources(), R.drawable.icon_image_select, null));
            }
        }
    }

    public class VideoDataLoader implements Runnable {
        public int position;
        public PickerViewHolder holder;
        /**
         * Captured when the loader is created on the UI thread; after a later changeCursor it no
         * longer matches, and the result is not cached.
         */
        private final int generation = mapGeneration;

        public VideoDataLoader(int position, PickerViewHolder holder) {
            this.position = position;
            this.holder = holder;
        }

        @Override
        public void run() {
            VideoDataBean videoDataBean = loadVideoData(position, holder);
            if (videoDataBean != null) {
                ThreadUtils.runOnUiThread(() -> {
                    if (generation != mapGeneration) return;
                    // Written on the UI thread, where onBindViewHolder also reads the map.
                    videoMap.put(position, videoDataBean);
                    // Bound only if the holder still shows this position; otherwise the cached
                    // bean is used at the next bind.
                    if (holder.getLayoutPosition() == position) {
                        bindVideoItem(videoDataBean);
                    }
                });
            }
            Message msg = Message.obtain();
            if (videoDataBean != null) {
                // The cursor still sits on the loaded row, so isLast tells the handler whether
                // more rows follow.
                msg.arg2 = cursor.isLast() ? 1 : 0;
                msg.what = 1;
            } else {
                msg.what = 0;
            }
            msg.arg1 = position;
            // what is 1 for a loaded bean and 0 for none; arg1 is always the requested position;
            // arg2 is 1 when the loaded row is the cursor's last.
            handler.sendMessage(msg);
        }

        /**
         * The thumbnail is handled by loadVideoData; this sets the listeners, the duration
         * (already in seconds) and the selection mask for a freshly loaded bean.
         */
        private void bindVideoItem(VideoDataBean videoDataBean) {
            holder.imageView.setOnClickListener(view -> onListenerClick(videoDataBean, view));
            holder.checkLayout.setOnClickListener(view -> onSelectClick(videoDataBean, view));
            holder.durationText.setText(DateUtil.formatDuration(videoDataBean.getVideoDuration()));

            if (selectedVideo == null) {
                holder.maskView.setVisibility(View.GONE);
                holder.checkText.setBackground(ResourcesCompat.getDrawable(activity.getResources(), R.drawable.icon_image_select, null));
            } else if (selectedVideo.getVideoPath().equals(videoDataBean.getVideoPath())) {
                holder.maskView.setVisibility(View.GONE);
                holder.checkText.setBackground(ResourcesCompat.getDrawable(activity.getResources(), R.drawable.icon_video_selected, null));
            } else {
                holder.maskView.setVisibility(View.VISIBLE);
                holder.checkText.setBackground(ResourcesCompat.getDrawable(activity.getResources(), R.drawable.icon_image_select, null));
            }
        }

        private void onListenerClick(VideoDataBean videoDataBean, View view) {
            if (listener != null) {
                listener.onVideoPreview(videoDataBean);
            }
        }

        private void onSelectClick(VideoDataBean videoDataBean, View view) {
            // Applies the same 10 to 3600 second rule as the outer onSelectClick.
            if (videoDataBean.getVideoDuration() >= 10 && videoDataBean.getVideoDuration() <= 60 * 60) {
                toggleSelection(videoDataBean);
            } else {
                ToastUtils.showText(activity.getString(R.string.str_video_duration_limit));
            }
        }
    }
}
