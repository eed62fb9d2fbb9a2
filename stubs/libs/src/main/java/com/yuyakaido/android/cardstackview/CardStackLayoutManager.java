// Stand-in for com.yuyakaido.android.cardstackview.CardStackLayoutManager (CardStackView library),
// which no registry here serves. It stacks the adapter's cards, the first on top, and lets the
// user drag the top card off in an allowed direction, telling the CardStackListener.
package com.yuyakaido.android.cardstackview;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.Interpolator;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class CardStackLayoutManager extends RecyclerView.LayoutManager {

    private final CardStackListener listener;
    private final float density;
    private final int touchSlop;
    private StackFrom stackFrom = StackFrom.None;
    private int visibleCount = 3;
    private float translationInterval = 8f;
    private float scaleInterval = 0.95f;
    private float swipeThreshold = 0.3f;
    private float maxDegree = 20f;
    private List<Direction> directions = new ArrayList<>(Direction.HORIZONTAL);
    private boolean canScrollHorizontal = true;
    private boolean canScrollVertical = true;
    private SwipeableMethod swipeableMethod = SwipeableMethod.AutomaticAndManual;
    private Interpolator overlayInterpolator;
    private int topPosition;
    private View appeared;
    private float downX, downY, dx, dy;
    private boolean dragging;

    public CardStackLayoutManager(Context context, CardStackListener listener) {
        this.listener = listener;
        density = context.getResources().getDisplayMetrics().density;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setStackFrom(StackFrom stackFrom) { this.stackFrom = stackFrom; requestLayout(); }
    public void setVisibleCount(int visibleCount) { this.visibleCount = visibleCount; requestLayout(); }
    public void setTranslationInterval(float interval) { translationInterval = interval; requestLayout(); }
    public void setScaleInterval(float interval) { scaleInterval = interval; requestLayout(); }
    public void setSwipeThreshold(float threshold) { swipeThreshold = threshold; }
    public void setMaxDegree(float degree) { maxDegree = degree; }
    public void setDirections(List<Direction> directions) { this.directions = directions; }
    public void setCanScrollHorizontal(boolean can) { canScrollHorizontal = can; }
    public void setCanScrollVertical(boolean can) { canScrollVertical = can; }
    public void setSwipeableMethod(SwipeableMethod method) { swipeableMethod = method; }
    /**
     * The interpolator is only stored and no overlay is drawn; the library uses it to fade a
     * card's overlay while the card is dragged.
     */
    public void setOverlayInterpolator(Interpolator interpolator) { overlayInterpolator = interpolator; }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int end = Math.min(topPosition + visibleCount, state.getItemCount());
        View top = null;
        for (int position = end - 1; position >= topPosition; position--) {
            View card = recycler.getViewForPosition(position);
            addView(card);
            measureChildWithMargins(card, 0, 0);
            layoutDecoratedWithMargins(card, getPaddingLeft(), getPaddingTop(),
                    getPaddingLeft() + getDecoratedMeasuredWidth(card), getPaddingTop() + getDecoratedMeasuredHeight(card));
            int depth = position - topPosition;
            float scale = (float) Math.pow(scaleInterval, depth);
            card.setScaleX(scale);
            card.setScaleY(scale);
            card.setTranslationX(0);
            card.setRotation(0);
            card.setTranslationY(stackFrom == StackFrom.Bottom ? depth * translationInterval * density : 0);
            top = card;
        }
        if (top != null && top != appeared) listener.onCardAppeared(top, topPosition);
        appeared = top;
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        view.addOnItemTouchListener(new RecyclerView.SimpleOnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
                    downX = e.getX();
                    downY = e.getY();
                    dragging = false;
                } else if (e.getActionMasked() == MotionEvent.ACTION_MOVE && appeared != null
                        && swipeableMethod == SwipeableMethod.AutomaticAndManual) {
                    dragging = canScrollHorizontal && Math.abs(e.getX() - downX) > touchSlop
                            || canScrollVertical && Math.abs(e.getY() - downY) > touchSlop;
                }
                return dragging;
            }

            @Override
            public void onTouchEvent(RecyclerView rv, MotionEvent e) {
                dx = canScrollHorizontal ? e.getX() - downX : 0;
                dy = canScrollVertical ? e.getY() - downY : 0;
                if (e.getActionMasked() == MotionEvent.ACTION_MOVE) {
                    appeared.setTranslationX(dx);
                    appeared.setTranslationY(dy);
                    appeared.setRotation(maxDegree * dx / getWidth());
                    listener.onCardDragging(direction(), ratio());
                } else if (e.getActionMasked() == MotionEvent.ACTION_UP || e.getActionMasked() == MotionEvent.ACTION_CANCEL) {
                    dragging = false;
                    if (e.getActionMasked() == MotionEvent.ACTION_UP && ratio() >= swipeThreshold && directions.contains(direction())) {
                        Direction direction = direction();
                        listener.onCardDisappeared(appeared, topPosition);
                        // The swiped card is not animated off the screen as in the library; the
                        // layout that follows simply drops it from the stack.
                        topPosition++;
                        listener.onCardSwiped(direction);
                    } else {
                        listener.onCardCanceled();
                    }
                    requestLayout();
                }
            }
        });
    }

    private Direction direction() {
        if (Math.abs(dx) >= Math.abs(dy)) return dx < 0 ? Direction.Left : Direction.Right;
        return dy < 0 ? Direction.Top : Direction.Bottom;
    }

    private float ratio() {
        float r = Math.abs(dx) >= Math.abs(dy) ? Math.abs(dx) / getWidth() : Math.abs(dy) / getHeight();
        return Math.min(1f, r);
    }
}
