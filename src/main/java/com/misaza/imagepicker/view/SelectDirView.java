/*
 * A directory chooser panel inflates its layout into itself and hides when the cl_dialog container
 * is tapped. viewShow shows the RecyclerView of directories. Only the first viewShow builds the
 * adapter, from the gif flag, position, name and listener held at that moment, and later shows
 * reuse it. setExcludedGif and setDirSelectListener therefore take effect only if called before
 * the first viewShow.
 */
package com.misaza.imagepicker.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.imagepicker.R;
import com.misaza.imagepicker.adapter.SelectDirAdapter;
import com.misaza.imagepicker.databinding.LayoutSelectDirBinding;

import unnamed.DirSelectListener;

//选择目录界面---------------------------------------------
public class SelectDirView extends ConstraintLayout
{
	/**
	 * Kept from init for inflating the layout, reading string resources and building the adapter.
	 */
	private Context mContext;
	private LayoutSelectDirBinding mBinding;
	private DirSelectListener mDirSelectListener;
	/**
	 * Read only when the adapter is first created.
	 */
	private boolean excludedGif = false;
	private SelectDirAdapter mAdapter;
	private String currentDirName;
	private RecyclerView dirList;
	
	public SelectDirView (@NonNull Context context)
	{
		this(context, null);
	}
	
	public SelectDirView (@NonNull Context context, @Nullable @android.annotation.Nullable AttributeSet attrs)
	{
		this(context, attrs, 0);
	}
	
	public SelectDirView (@NonNull Context context, @Nullable @android.annotation.Nullable AttributeSet attrs, int defStyleAttr)
	{
		super(context, attrs, defStyleAttr);
		init(context);
	}
	
	private void init (Context context)
	{
		mContext = context;
		LayoutInflater.from(mContext).inflate(R.layout.layout_select_dir, this, true);
		// Tapping this container closes the panel.
		findViewById(R.id.cl_dialog).setOnClickListener(view -> viewHide());
		dirList = findViewById(R.id.rv_dirs);
		// With no item animator, list changes redraw immediately instead of animating.
		dirList.setItemAnimator(null);
	}
	
	public boolean SelectDirViewIsShow ()
	{
		return getVisibility() == VISIBLE;
	}
	
	public SelectDirAdapter getAdapter ()
	{
		// Null until the first viewShow has set an adapter.
		return ((RecyclerView)findViewById(R.id.rv_dirs)).getAdapter() != null
				? (SelectDirAdapter)((RecyclerView)findViewById(R.id.rv_dirs)).getAdapter() : null;
	}
	
	public void setDirSelectListener (DirSelectListener dirSelectListener)
	{
		mDirSelectListener = dirSelectListener;
	}
	
	public void setExcludedGif (boolean excludedGif)
	{
		this.excludedGif = excludedGif;
	}
	
	public void viewHide ()
	{
		// Hiding an already hidden panel does nothing.
		if (getVisibility() != View.VISIBLE) return;
		setVisibility(View.GONE);
	}
	
	public void viewShow (String dirName, int position)
	{
		// The name is stored even if the panel is already visible, but only the first adapter
		// construction passes it on.
		currentDirName = dirName;
		if (currentDirName == null || currentDirName.isEmpty())
		{
			//主目录名称
			currentDirName = mContext.getString(R.string.str_dir_all);
		}
		
		if (getVisibility() == View.VISIBLE) return;
		
		// Later calls keep the existing adapter, so a different position or name is not pushed
		// into it here.
		if (mAdapter == null)
		{
			//初始化适配器
			mAdapter = new SelectDirAdapter(mContext, excludedGif, position, currentDirName, mDirSelectListener);
			dirList.setAdapter(mAdapter);
		}
		setVisibility(View.VISIBLE);
	}
}
