// Stand-in for FlowLayout (com.zhy.view.flowlayout), which is not served here: a FlowLayout that
// shows the tags of a TagAdapter, selects a tag on a click (at most max_select of them, the
// layout attribute; 1 swaps the selection, -1 has no limit) and reports clicks and selections.
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;

public class TagFlowLayout extends FlowLayout {
    private TagAdapter tagAdapter;
    private final Set<Integer> selected = new LinkedHashSet<>();
    private final int maxSelect;
    private OnTagClickListener onTagClickListener;
    private OnSelectListener onSelectListener;

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    public interface OnSelectListener {
        void onSelected(Set<Integer> selectPosSet);
    }

    public TagFlowLayout(Context context) {
        this(context, null);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        maxSelect = attrs == null ? -1
                : attrs.getAttributeIntValue("http://schemas.android.com/apk/res-auto", "max_select", -1);
    }

    public void setAdapter(TagAdapter adapter) {
        tagAdapter = adapter;
        selected.clear();
        adapter.setOnDataChanged(this::showTags);
        showTags();
    }

    public TagAdapter getAdapter() {
        return tagAdapter;
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        onTagClickListener = listener;
    }

    public void setOnSelectListener(OnSelectListener listener) {
        onSelectListener = listener;
    }

    @SuppressWarnings("unchecked")
    private void showTags() {
        removeAllViews();
        selected.removeIf(position -> position >= tagAdapter.getCount());
        for (int i = 0; i < tagAdapter.getCount(); i++) {
            final int position = i;
            View tag = tagAdapter.getView(this, i, tagAdapter.getItem(i));
            tag.setSelected(selected.contains(i));
            tag.setOnClickListener(v -> onTagClicked(v, position));
            // Tags go in as they are and are marked with setSelected; the library wraps each one
            // in a checkable TagView, so its getChildAt gives the wrapper instead.
            addView(tag);
        }
    }

    private void onTagClicked(View tag, int position) {
        if (selected.contains(position)) {
            selected.remove(position);
            tag.setSelected(false);
            tagAdapter.unSelected(position, tag);
        } else if (maxSelect == 1 && !selected.isEmpty()) {
            int old = selected.iterator().next();
            selected.clear();
            getChildAt(old).setSelected(false);
            tagAdapter.unSelected(old, getChildAt(old));
            select(tag, position);
        } else if (maxSelect < 0 || selected.size() < maxSelect) {
            select(tag, position);
        }
        if (onSelectListener != null) {
            onSelectListener.onSelected(new HashSet<>(selected));
        }
        if (onTagClickListener != null) {
            onTagClickListener.onTagClick(tag, position, this);
        }
    }

    private void select(View tag, int position) {
        selected.add(position);
        tag.setSelected(true);
        tagAdapter.onSelected(position, tag);
    }
}
