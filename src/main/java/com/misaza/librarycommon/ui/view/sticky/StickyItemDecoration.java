/*
 * After each draw, scans the visible children to learn which adapter positions are headers and
 * which header sits at or above the top. It then paints that header over the list at the top edge,
 * pushed up by the next header as it arrives. When the current header has scrolled out of the
 * children, a separate view holder is created and bound for the nearest known header position
 * above the first visible item. A header is known only once it has been laid out on screen, and
 * the list is assumed vertical with full-width headers.
 */
package com.misaza.librarycommon.ui.view.sticky;

import android.graphics.Canvas;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.TreeSet;

/**
 * Keeps the last group header that scrolled past the top drawn at the top of the list. Group
 * headers are the item views whose tag is {@link #STICKY_TAG}.
 */
public class StickyItemDecoration extends RecyclerView.ItemDecoration {

    public static final String STICKY_TAG = "sticky";

    /**
     * The header view drawn in the last pass, either a laid-out child or stickyHolder's view.
     */
    private View stickyView;

    /**
     * A cached holder for a header no longer among the children. It is rebuilt only when
     * stickyPosition changes, so it keeps its old binding if that header's data changes at the
     * same position.
     */
    private RecyclerView.ViewHolder stickyHolder;

    private int stickyPosition = RecyclerView.NO_POSITION;

    /**
     * A sorted set of positions seen as headers, so floor finds the header before a given
     * position.
     */
    private final TreeSet<Integer> headerPositions = new TreeSet<>();

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        View next = null;
        View current = null;
        int firstPosition = RecyclerView.NO_POSITION;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            // The smallest position whose view still reaches below the top edge is the first
            // visible item.
            if (position != RecyclerView.NO_POSITION && child.getBottom() > 0
                    && (firstPosition == RecyclerView.NO_POSITION || position < firstPosition)) {
                firstPosition = position;
            }
            if (STICKY_TAG.equals(child.getTag())) {
                if (position != RecyclerView.NO_POSITION) {
                    headerPositions.add(position);
                }
                // In child order, the last header at or above the top becomes current, and the
                // first header below the top is the one that will push it.
                if (child.getTop() <= 0) {
                    current = child;
                } else if (next == null) {
                    next = child;
                }
            } else if (position != RecyclerView.NO_POSITION) {
                // A position whose view is no longer tagged is dropped, so data changes do not
                // leave stale headers.
                headerPositions.remove(position);
            }
        }
        stickyView = current != null ? current : boundHeader(parent, firstPosition);
        // Nothing is drawn when there is no header, or when the header is a detached view that was
        // never sized.
        if (stickyView == null || stickyView.getParent() == null && stickyView.getWidth() == 0) {
            return;
        }
        int offset = 0;
        if (next != null && next.getTop() < stickyView.getHeight()) {
            // With a sticky height of 100 and the next header's top at 60, the offset is -40, so
            // the drawn header slides up as the next one arrives.
            offset = next.getTop() - stickyView.getHeight();
        }
        if (stickyView.getTop() > 0) {
            return;
        }
        c.save();
        c.translate(0, offset);
        // draw paints in the view's own coordinates, so the header lands at the list's top
        // whatever its real position.
        stickyView.draw(c);
        c.restore();
    }

    @SuppressWarnings("unchecked")
    private View boundHeader(RecyclerView parent, int firstPosition) {
        RecyclerView.Adapter adapter = parent.getAdapter();
        Integer position = headerPositions.floor(firstPosition);
        if (adapter == null || position == null || position >= adapter.getItemCount()) {
            return null;
        }
        if (stickyHolder == null || stickyPosition != position) {
            // The header is measured at the list's exact width with free height, then laid out at
            // the origin, so its top is 0 and it passes the top check.
            stickyHolder = adapter.createViewHolder(parent, adapter.getItemViewType(position));
            adapter.bindViewHolder(stickyHolder, position);
            stickyPosition = position;
            View view = stickyHolder.itemView;
            view.measure(View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        }
        return stickyHolder.itemView;
    }
}
