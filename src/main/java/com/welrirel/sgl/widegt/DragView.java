/*
 * A floating layout that the user can drag anywhere inside its parent; on release it snaps to the
 * nearer side edge, and a short, still touch counts as a tap that fetches customer data. Both
 * dragging and the snap animation position the view through layoutAt, which rewrites the view's
 * own layout params as margins, and each position change is reported to an optional
 * OnDragListener. The last, down and up coordinates and times are kept in fields between the
 * events of one gesture, while lastClickTime persists across gestures to debounce taps.
 */
package com.welrirel.sgl.widegt;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.app.framework.utils.StatusBarUtil;
import com.lanvotia.framework.widegt.ToastUtils;
import com.welrirel.sgl.R;
import com.welrirel.sgl.net.bean.CustomerBean;
import com.welrirel.sgl.utils.ActivityUtils;
import com.welrirel.sgl.utils.AppDownloader;

import kotlin.Unit;

public class DragView extends RelativeLayout {
    /**
     * Raw screen coordinates of the previous event, so each move applies only the change since
     * then.
     */
    private int lastX;
    private int lastY;
    private int downX;
    private int downY;
    private int upX;
    private int upY;
    private long downTime;
    /**
     * Time of the last accepted tap, used to ignore any tap within 1300 ms of it.
     */
    private long lastClickTime;
    private View contentView;
    /**
     * How far the view may hang past the left and right edges of the parent; 0 keeps it fully
     * inside.
     */
    private int overScrollMargin = 0;

    private OnDragListener dragListener;

    public DragView(Context context) {
        this(context, null);
    }

    public DragView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DragView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public DragView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        inflateContent();
    }

    private void inflateContent() {
        // Inflates into this view itself, so the layout's views become its children.
        contentView = LayoutInflater.from(getContext()).inflate(R.layout.layout_drag_customer, this);
    }

    private void layoutAt(int l, int t, int r, int b) {
        // Keeps the current size and pins the view to all four parent edges, so the margins alone
        // decide where it sits; the right and bottom margins are measured back from the parent's
        // size, which needs an attached parent.
        LayoutParams lp = new LayoutParams(getWidth(), getHeight());
        lp.addRule(ALIGN_PARENT_LEFT, -1);
        lp.addRule(ALIGN_PARENT_TOP, -1);
        lp.addRule(ALIGN_PARENT_RIGHT, -1);
        lp.addRule(ALIGN_PARENT_BOTTOM, -1);
        View parent = ((View) getParent());
        lp.setMargins(l, t, parent.getWidth() - r, parent.getHeight() - b);
        setLayoutParams(lp);
        if (dragListener != null) {
            dragListener.onPositionChanged(l, t, r, b);
        }
    }

    /**
     * 开始执行动画
     */
    public void slideTo(View view, final int fromX, final int toX, int sp) {
        final View target = view;

        // Animates only the left edge; each frame keeps the current top and bottom and derives the
        // right edge from the target's width.
        ValueAnimator animator = ValueAnimator.ofInt(fromX, toX);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int curValue = (int) animation.getAnimatedValue();
                layoutAt(curValue, getTop(), curValue + target.getWidth(), getBottom());

            }
        });
        // Negative durations are clamped to 0, since ValueAnimator rejects them.
        animator.setDuration(sp < 0 ? 0 : sp);
        animator.start();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Layout passes are reported too, so the listener sees positions set by the parent as well
        // as by dragging.
        if (dragListener != null) {
            dragListener.onPositionChanged(l, t, r, b);
        }
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        View parent = (View) getParent();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The down event starts the move tracking and records the start point and time for
                // tap detection.
                lastX = (int) event.getRawX();
                lastY = (int) event.getRawY();

                downX = (int) event.getRawX();
                downY = (int) event.getRawY();
                this.downTime = System.currentTimeMillis();
                break;
            case MotionEvent.ACTION_MOVE:
                int dx = (int) (event.getRawX() - lastX);
                int dy = (int) (event.getRawY() - lastY);

                int left = getLeft();
                int right = getRight();
                int top = getTop();
                int bottom = getBottom();

                // Before the move is applied, the current box is pulled back inside the parent
                // vertically, keeping its height.
                if (top < parent.getTop()) {
                    top = parent.getTop();
                    bottom = getHeight() + parent.getTop();
                }
                if (bottom > parent.getHeight()) {
                    top = parent.getHeight() - getHeight();
                    bottom = parent.getHeight();
                }
                // Example: a lastX of 300 and a raw x of 312 give dx 12, so the box moves 12 px
                // right before clamping.
                left = left + dx;
                top = top + dy;
                right = right + dx;
                bottom = bottom + dy;
                // The horizontal clamps keep the full width while allowing overScrollMargin of
                // overhang on either side.
                if (left < -overScrollMargin) {
                    left = -overScrollMargin;
                    right = getWidth() - overScrollMargin;
                }
                if (right > parent.getWidth() + overScrollMargin) {
                    right = parent.getWidth() + overScrollMargin;
                    left = parent.getWidth() - getWidth() + overScrollMargin;
                }
                // The top may not rise into the status bar area; the bottom clamp runs last, so it
                // wins when both apply.
                if (top < parent.getTop() + StatusBarUtil.INSTANCE.getStatusBarHeight()) {
                    top = parent.getTop() + StatusBarUtil.INSTANCE.getStatusBarHeight();
                    bottom = getHeight() + parent.getTop() + StatusBarUtil.INSTANCE.getStatusBarHeight();
                }
                if (bottom > parent.getHeight()) {
                    top = parent.getHeight() - getHeight();
                    bottom = parent.getHeight();
                }
                layoutAt(left, top, right, bottom);
                // Updating the last point after each move keeps dx and dy incremental.
                lastX = (int) event.getRawX();
                lastY = (int) event.getRawY();
                break;

            case MotionEvent.ACTION_UP:
                upX = (int) event.getRawX();
                upY = (int) event.getRawY();
                // A tap is a release within 5 px of the down point on both axes and no more than
                // 1000 ms after it.
                if (Math.abs(upX - downX) < 6 && Math.abs(upY - downY) < 6
                        && System.currentTimeMillis() - downTime <= 1000) {

                    // Taps within 1300 ms of the last one are dropped; lastClickTime is updated
                    // even when no activity is current.
                    if (System.currentTimeMillis() - lastClickTime > 1300) {
                        if (ActivityUtils.INSTANCE.getCurrentActivity() != null) {
                            // The fetch reports through one of two callbacks: the first receives
                            // the fetched bean, the second runs when the fetch fails.
                            AppDownloader.instance.fetchCustomer(this::openCustomerService, this::showCustomerServiceError);
                        }
                        lastClickTime = System.currentTimeMillis();
                    }
                }
                // 拖动距离
                int distance = 0;
                // 滑动时间
                int time = 0;
                // Half of the free horizontal space; a left edge below it means the view is nearer
                // the left side, and every release, tap or drag, snaps it to that side.
                int params = (parent.getWidth() - getWidth()) / 2;
                if (getLeft() < params) {// 靠左
                    distance = getLeft() + overScrollMargin;
                    // The duration scales with distance, reaching 500 ms for a full half. Example:
                    // parent 1080, view 200 and margin 0 give 440; a left of 100 gives 100 * 500 /
                    // 440 = 113 ms toward 0.
                    time = (distance * 500) / (params + overScrollMargin);
                    this.slideTo(this, getLeft(), -overScrollMargin, time);
                    // 改变控件最终位置
                    left = 0;
                    top = this.getTop();
                    right = left + getWidth();
                    bottom = this.getBottom();
                } else {// 靠右
                    distance = parent.getWidth() - getRight() + overScrollMargin;
                    time = (distance * 500) / (params + overScrollMargin);
                    this.slideTo(this, getLeft(), parent.getWidth() - getWidth() + overScrollMargin, time);
                    // 改变控件最终位置
                    left = (parent.getWidth() - getWidth());
                    top = this.getTop();
                    right = parent.getWidth();
                    bottom = this.getBottom();
                }
                // Sets the final position at once; the animator started above then moves the view
                // along its path on later frames.
                layoutAt(left, top, right, bottom);
                break;
        }

        // Consuming every event, including the down, keeps the rest of the gesture coming to this
        // view.
        return true;
    }

    private Unit openCustomerService(CustomerBean customerBean) {
        // A null bean is handled like a failed fetch and shows the same error message.
        if (customerBean != null) {
            AppDownloader.instance.download(ActivityUtils.INSTANCE.getCurrentActivity(), customerBean, true);
        } else {
            ToastUtils.INSTANCE.showToast(getContext().getString(R.string.contact_customer_service_error_text));
        }
        // Returns null as the Unit result that the Kotlin callback type expects.
        return null;
    }

    private Unit showCustomerServiceError() {
        ToastUtils.INSTANCE.showToast(getContext().getString(R.string.contact_customer_service_error_text));
        return null;
    }

    public void setOnDragListener(OnDragListener listener) {
        this.dragListener = listener;
    }

    /**
     * onPositionChanged fires from both layoutAt and onLayout; onClick has an empty default, so
     * implementers need only handle positions.
     */
    public interface OnDragListener {
        void onPositionChanged(int left, int top, int right, int bottom);
        default void onClick() {}
    }
}
