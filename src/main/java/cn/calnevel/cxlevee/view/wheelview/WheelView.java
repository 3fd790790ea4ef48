package cn.calnevel.cxlevee.view.wheelview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Scroller;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical picker wheel: the adapter's items are drawn as rows with the current item centred
 * between two lines. Dragging or flinging moves the current item one row at a time, notifying the
 * changing listeners on each step, and the wheel then settles on the nearest row.
 */
public class WheelView extends View {

    private static final int VISIBLE_ITEMS = 5;
    private static final int SETTLE_DURATION = 200;

    /**
     * Text size of the items in pixels; the row height follows it. Set it before the wheel is
     * laid out.
     */
    public int TEXT_SIZE;

    private ArrayWheelAdapter adapter;
    private int currentItem = 0;
    private boolean cyclic = false;
    private final List<OnWheelChangedListener> changingListeners = new ArrayList<>();

    /** Pixels the rows are moved down from the rest position, always under one row. */
    private float offset = 0;
    private float lastTouchY;
    private int lastScrollY;
    /** True while the scroller drives the rows: a fling, or settling on a row when settling. */
    private boolean scrolling;
    private boolean settling;
    private final Scroller scroller;
    private VelocityTracker velocityTracker;
    private final int minFlingVelocity;
    private final int maxFlingVelocity;

    private final Paint itemPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        TEXT_SIZE = (int) (18 * density + 0.5f);
        scroller = new Scroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        maxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
        itemPaint.setTextAlign(Paint.Align.CENTER);
        linePaint.setColor(0xFFDDDDDD);
        linePaint.setStrokeWidth(Math.max(1, density));
    }

    /**
     * Replaces the items. The current index is kept, or moved to the last item when the new list
     * is shorter; no listener is called.
     */
    public void setAdapter(ArrayWheelAdapter adapter) {
        this.adapter = adapter;
        int count = getItemsCount();
        if (currentItem >= count) {
            currentItem = Math.max(0, count - 1);
        }
        offset = 0;
        requestLayout();
        invalidate();
    }

    /**
     * Moves to index (wrapped when cyclic, otherwise ignored when out of range) and notifies the
     * changing listeners if the item changed. Ignored while there is no item.
     */
    public void setCurrentItem(int index) {
        int count = getItemsCount();
        if (count == 0) {
            return;
        }
        if (index < 0 || index >= count) {
            if (!cyclic) {
                return;
            }
            index = Math.floorMod(index, count);
        }
        if (index != currentItem) {
            int old = currentItem;
            currentItem = index;
            for (OnWheelChangedListener listener : new ArrayList<>(changingListeners)) {
                listener.onChanged(this, old, currentItem);
            }
            invalidate();
        }
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    private int getItemsCount() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    private int getItemHeight() {
        return Math.max(1, TEXT_SIZE * 9 / 5);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        itemPaint.setTextSize(TEXT_SIZE);
        int maxWidth = 0;
        for (int i = 0; i < getItemsCount(); i++) {
            String text = adapter.getItem(i);
            if (text != null) {
                maxWidth = Math.max(maxWidth, (int) itemPaint.measureText(text));
            }
        }
        int width = maxWidth + TEXT_SIZE + getPaddingLeft() + getPaddingRight();
        int height = getItemHeight() * VISIBLE_ITEMS + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(Math.max(width, getSuggestedMinimumWidth()), widthMeasureSpec),
                resolveSize(Math.max(height, getSuggestedMinimumHeight()), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = getItemsCount();
        int itemHeight = getItemHeight();
        float centerX = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;

        canvas.drawLine(0, centerY - itemHeight / 2f, getWidth(), centerY - itemHeight / 2f, linePaint);
        canvas.drawLine(0, centerY + itemHeight / 2f, getWidth(), centerY + itemHeight / 2f, linePaint);
        if (count == 0) {
            return;
        }

        int half = VISIBLE_ITEMS / 2 + 1;
        for (int i = -half; i <= half; i++) {
            int index = currentItem + i;
            if (cyclic) {
                index = Math.floorMod(index, count);
            } else if (index < 0 || index >= count) {
                continue;
            }
            String text = adapter.getItem(index);
            if (text == null) {
                continue;
            }
            float y = centerY + i * itemHeight + offset;
            // Rows fade and shrink with their distance from the centre line.
            float distance = Math.min(1f, Math.abs(y - centerY) / (itemHeight * (VISIBLE_ITEMS / 2f)));
            itemPaint.setTextSize(TEXT_SIZE * (1f - 0.2f * distance));
            itemPaint.setColor(distance < 0.5f / (VISIBLE_ITEMS / 2f) ? 0xFF333333 : 0xFF999999);
            itemPaint.setAlpha((int) (255 * (1f - 0.6f * distance)));
            Paint.FontMetrics fm = itemPaint.getFontMetrics();
            canvas.drawText(text, centerX, y - (fm.ascent + fm.descent) / 2f, itemPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || getItemsCount() == 0) {
            return false;
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                scroller.forceFinished(true);
                scrolling = false;
                settling = false;
                lastTouchY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                scrollRows(event.getY() - lastTouchY);
                lastTouchY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                int velocity = (int) velocityTracker.getYVelocity();
                velocityTracker.recycle();
                velocityTracker = null;
                if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                    performClick();
                }
                if (Math.abs(velocity) > minFlingVelocity) {
                    scrolling = true;
                    settling = false;
                    lastScrollY = 0;
                    scroller.fling(0, 0, 0, velocity, 0, 0, -Integer.MAX_VALUE / 2, Integer.MAX_VALUE / 2);
                    invalidate();
                } else {
                    settle();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /**
     * Moves the rows by dy pixels; each whole row passed changes the current item by one, so
     * dragging down shows earlier items. A non-cyclic wheel stops at its first and last item.
     */
    private void scrollRows(float dy) {
        int itemHeight = getItemHeight();
        offset += dy;
        int steps = (int) (offset / itemHeight);
        if (steps != 0) {
            int target = currentItem - steps;
            if (!cyclic) {
                target = Math.max(0, Math.min(getItemsCount() - 1, target));
            }
            offset -= steps * itemHeight;
            setCurrentItem(target);
        }
        if (!cyclic) {
            if ((currentItem == 0 && offset > 0) || (currentItem == getItemsCount() - 1 && offset < 0)) {
                offset = 0;
                scroller.forceFinished(true);
            }
        }
        invalidate();
    }

    /** Scrolls smoothly to the row nearest the centre line. */
    private void settle() {
        int itemHeight = getItemHeight();
        float distance;
        if (offset > itemHeight / 2f) {
            distance = itemHeight - offset;
        } else if (offset < -itemHeight / 2f) {
            distance = -itemHeight - offset;
        } else {
            distance = -offset;
        }
        if (Math.abs(distance) < 1) {
            finishSettle();
            return;
        }
        scrolling = true;
        settling = true;
        lastScrollY = 0;
        scroller.startScroll(0, 0, 0, Math.round(distance), SETTLE_DURATION);
        invalidate();
    }

    private void finishSettle() {
        scrolling = false;
        settling = false;
        int steps = Math.round(offset / getItemHeight());
        offset = 0;
        if (steps != 0) {
            setCurrentItem(currentItem - steps);
        }
        invalidate();
    }

    @Override
    public void computeScroll() {
        if (!scrolling) {
            return;
        }
        if (scroller.computeScrollOffset()) {
            int y = scroller.getCurrY();
            scrollRows(y - lastScrollY);
            lastScrollY = y;
        }
        if (!scroller.isFinished()) {
            postInvalidateOnAnimation();
        } else if (settling) {
            finishSettle();
        } else {
            settle();
        }
    }
}
