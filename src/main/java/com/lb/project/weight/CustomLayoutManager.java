/*
 * A LinearLayoutManager that places items in a four-column grid and does its own vertical
 * scrolling. onLayoutChildren first measures every item in calculateChildrenSite. That stores each
 * item's frame in content coordinates in allItemRect and the total content height in allTop.
 * recycleAndFillView then attaches only the items whose frame overlaps the visible window, shifted
 * by verticalScrollOffset. scrollVerticallyBy keeps that offset between 0 and allTop minus the
 * visible height, then refills. setWholeLineInterface must be called before the first layout,
 * because wholeLine is called for every item.
 */
package com.lb.project.weight;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class CustomLayoutManager extends LinearLayoutManager {

    /**
     * Frames keyed by adapter position, cleared and rebuilt on every full layout.
     */
    private final SparseArray<Rect> allItemRect = new SparseArray<>();
    /**
     * Total content height in pixels: row count times the last measured item height.
     */
    private int allTop;
    /**
     * Decides which positions take a full row of their own.
     */
    WholeLineInterface wholeLineInterface;

    public void setWholeLineInterface(WholeLineInterface wholeLineInterface) {
        this.wholeLineInterface = wholeLineInterface;
    }

    public CustomLayoutManager(Context context) {
        super(context);
    }

    public CustomLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public CustomLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // With an empty adapter or during a pre-layout pass, all views are removed and nothing is
        // measured.
        if (getItemCount() == 0 || state.isPreLayout()) {
            removeAndRecycleAllViews(recycler);
            return;
        }
        allItemRect.clear();
        // calculateChildrenSite adds a view for every item. The second detach scraps them again so
        // that the fill pass re-adds only the visible ones.
        detachAndScrapAttachedViews(recycler);
        calculateChildrenSite(recycler);
        detachAndScrapAttachedViews(recycler);
        recycleAndFillView(recycler, state);
    }

    /**
     * Places items in groups of 4 and all rows share one height, the last one measured. For an
     * item where wholeLine(position) is false, the column is position % 4. If it is true, the
     * row counter moves down first and the item takes its own full row. For 10 items with no whole
     * lines there are 3 groups, so allTop = 3 * height.
     */
    private void calculateChildrenSite(RecyclerView.Recycler recycler) {
        List<Integer> listData = new ArrayList<>();
        for (int i = 0; i < getItemCount(); i++) {
            listData.add(i);
        }
        List<List<Integer>> groups = splitList(listData, 4);
        int upCount = 0;
        for (int i = 0; i < groups.size(); i++) {
            List<Integer> group = groups.get(i);
            for (int j = 0; j < group.size(); j++) {
                Integer itemPosition = group.get(j);
                View view = recycler.getViewForPosition(itemPosition);
                addView(view);
                measureChildWithMargins(view, 0, 0);
                Rect rect = new Rect();
                calculateItemDecorationsForChild(view, rect);
                int width = getDecoratedMeasuredWidth(view);
                // This field is overwritten for each item, so every row ends up using the height
                // of the last item measured.
                height = getDecoratedMeasuredHeight(view);
                Rect frame = allItemRect.get(itemPosition);
                if (frame == null) {

                    frame = new Rect();
                }
                if (wholeLineInterface.wholeLine(itemPosition)) {
                    upCount++;
                    frame.set(0, height * upCount, width, height * upCount + height);
                } else {
                    // Column from the absolute position. For example, position 6 lands in column
                    // 2, spanning from 2 * width to 3 * width.
                    int current = itemPosition % 4;
                    frame.set(current * width, upCount * height, (current + 1) * width, (upCount + 1) * height);
                }

                allItemRect.put(itemPosition, frame);
            }
            // Moves to the next row after each group of up to four items.
            upCount++;
        }
        allTop = upCount * height;
    }

    private void recycleAndFillView(RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (getItemCount() < 0 || state.isPreLayout()) {
            return;
        }
        // The visible window in content coordinates. With an offset of 100 and a vertical space of
        // 800, it spans y = 100 to 900.
        Rect displayFrame = new Rect(0, verticalScrollOffset, getHorizontalSpace(), getVerticalSpace() + verticalScrollOffset);
        Rect childFrame = new Rect();
        // Recycles attached children that lie fully outside the window.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != null) {
                childFrame.left = getDecoratedLeft(child);
                childFrame.top = getDecoratedTop(child);
                childFrame.right = getDecoratedRight(child);
                childFrame.bottom = getDecoratedBottom(child);
                if (!Rect.intersects(displayFrame, childFrame)) {
                    removeAndRecycleView(child, recycler);
                }
            }
        }
        // Attaches each item whose stored frame overlaps the window and lays it out shifted up by
        // the scroll offset.
        for (int i = 0; i < getItemCount(); i++) {
            if (Rect.intersects(displayFrame, allItemRect.get(i))) {
                View child = recycler.getViewForPosition(i);
                addView(child);
                Rect frame = allItemRect.get(i);
                layoutDecorated(child, frame.left, frame.top - verticalScrollOffset, frame.right, frame.bottom - verticalScrollOffset);
            }
        }
    }

    public int getHorizontalSpace() {
        return getWidth() - getPaddingLeft() - getPaddingRight();
    }

    private int getVerticalSpace() {
        return getHeight() - getPaddingBottom() - getPaddingTop();
    }

    /**
     * Cuts the list into consecutive chunks using subList views of the input. Ten items with size
     * 4 give [0-3], [4-7] and [8-9].
     */
    public <T> List<List<T>> splitList(List<T> list, int size) {
        List<List<T>> groups = new ArrayList<>();
        for (int i = 0; i < list.size(); i += size) {
            groups.add(list.subList(i, Math.min(i + size, list.size())));
        }
        return groups;
    }

    private int verticalScrollOffset;
    private int height;

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Clamps the scroll. With allTop 1200, vertical space 800, offset 350 and dy 100, the
        // travel becomes 50 and the offset stops at 400. Content shorter than the view never
        // scrolls, and scrolling up past the top only returns to offset 0.
        int travel = dy;

        if (verticalScrollOffset + dy > 0) {
            if (allTop < getVerticalSpace()) {
                travel = 0;
            } else if (verticalScrollOffset + dy > allTop - getVerticalSpace()) {
                travel = allTop - getVerticalSpace() - verticalScrollOffset;
            }
        } else {
            travel = -verticalScrollOffset;
        }
        verticalScrollOffset += travel;

        if (travel == 0) {
            return 0;
        }


        // After the offset is updated, the fill pass rebuilds the visible items from scrap using
        // the stored frames minus the new offset.
        detachAndScrapAttachedViews(recycler);
        offsetChildrenVertical(-travel);
        recycleAndFillView(recycler, state);

        // The travel actually consumed is returned so RecyclerView knows how much of dy was used.
        return travel;
    }

    @Override
    public boolean canScrollVertically() {
        return true;
    }

    public interface WholeLineInterface {
        boolean wholeLine(int position);
    }


}
