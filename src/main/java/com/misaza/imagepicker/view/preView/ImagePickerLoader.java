/*
 * Gives the image preview popup images read from a MediaStore cursor. A preview position maps to a
 * cursor row, directly or, for the "other" directory, through an index list. From that row the
 * first existing, non-empty file becomes an ImageDataBean with size, a 1-based index and
 * rotation-corrected dimensions. Results are cached per position. Each load reports the image to
 * the callback and flags it as super large when it exceeds twice the screen size. It then passes
 * the file path to MixedImageLoader.
 */
package com.misaza.imagepicker.view.preView;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.misaza.imagepicker.R;
import com.misaza.imagepicker.bean.ImageDataBean;
import com.misaza.imagepicker.manager.MediaPickerDataManager;
import com.misaza.librarycommon.preview.MixedImageLoader;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.photoview.PhotoView;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.ImageFileUtils;
import unnamed.ImageSelectCallback;
import unnamed.UiUtils;

//自定义实现 实现 图片预览 ImageLoader 可做缓存等操作
public class ImagePickerLoader extends MixedImageLoader
{
	private Context mContext;
	private String mDirName;
	private Cursor mCursor;
	/**
	 * Caches lookups by preview position, including null results, so a failed position is not
	 * searched again.
	 */
	private Map<Integer, ImageDataBean> imagesMap = new HashMap<>();
	private ImageSelectCallback mCallback;
	
	public ImagePickerLoader (Context context, List<Boolean> morePhotos, String dirName, Cursor cursor, ImageSelectCallback callback)
	{
		super(R.drawable.error_abnorma, morePhotos);
		mContext = context;
		mDirName = dirName;
		mCursor = cursor;
		mCallback = callback;
	}
	
	//获取要加载的图片位置
	private ImageDataBean getImagePath (int position)
	{
		int cursorPosition = position;
		
		// For the "other" directory the position indexes a list of cursor rows, and the bounds
		// check uses that list instead of the cursor count.
		if (mContext.getString(R.string.str_dir_other).equals(mDirName))
		{
			List<Integer> indexList = MediaPickerDataManager.getInstance().getImageOtherDirCursorIndexList();
			if (indexList == null || position < 0 || position >= indexList.size())
			{
				return null;
			}
			
			cursorPosition = indexList.get(position);
		}
		else if (mCursor == null || position < 0 || position >= mCursor.getCount())
		{
			return null;
		}
		
		// Moving the cursor changes shared position state on a cursor supplied by the caller.
		if (mCursor != null && !mCursor.isClosed() && mCursor.moveToPosition(cursorPosition))
		{
			//当前位置的文件无效时继续查找后面的记录
			do
			{
				int width = mCursor.getInt(mCursor.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.WIDTH));
				int height = mCursor.getInt(mCursor.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.HEIGHT));
				
				long id = mCursor.getLong(mCursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID));
				Uri contentUri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id);
				String imagePath = ImageFileUtils.getFilePath(mContext, contentUri);
				
				int rotation = ImageFileUtils.getExifRotation(imagePath);
				File file = new File(imagePath);
				// A missing or empty file moves the search to the next row, so the data may come
				// from a later row while the index stays position + 1.
				if (file.exists() && file.length() > 0)
				{
					ImageDataBean data = new ImageDataBean(imagePath, contentUri);
					data.setImageSize(file.length());
					data.setIndex(position + 1);
					// Sides are swapped for 90 or 270 degree EXIF rotation; a 4000x3000 image
					// rotated 90 is stored as 3000x4000.
					data.setWidth(rotation == 90 || rotation == 270 ? height : width);
					data.setHeight(rotation == 90 || rotation == 270 ? width : height);
					return data;
				}
			}
			while (mCursor.moveToNext());
		}
		return null;
	}
	
	//加载时调用，加载时加载图片里面的exifTag
	@Override
	public View loadImage (int position, @NonNull Object url, @NonNull ImageViewerPopupView popupView, @Nullable @android.annotation.Nullable PhotoView photoView, @NonNull ProgressBar progressBar)
	{
		ImageDataBean imageInfo;
		//存在数据就不再重新获取
		if (imagesMap.containsKey(position))
		{
			imageInfo = imagesMap.get(position);
		}
		else
		{
			imageInfo = getImagePath(position);
			imagesMap.put(position, imageInfo);
		}
		
		if (imageInfo != null && mCallback != null)
		{
			// The callback runs on every load, including loads served from the cache.
			mCallback.onImageSelected(imageInfo, position);
		}
		/**
		 * 超大图的判断采用分辨率超过手机屏幕的两倍
		 */
		boolean isSuperLarge = imageInfo != null &&
				(imageInfo.getWidth() > (UiUtils.getScreenWidth() * 2) || imageInfo.getHeight() > (UiUtils.getScreenHeight() * 2));
		super.updateImageType(position, isSuperLarge);
		// With no image data an empty path is passed on.
		return super.loadImage(position, (imageInfo != null ? imageInfo.getImagePath() : ""), popupView, photoView, progressBar);
	}
}
