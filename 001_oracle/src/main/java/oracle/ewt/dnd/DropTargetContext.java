package oracle.ewt.dnd;

import java.awt.Component;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;

import oracle.ewt.thread.Task;
import oracle.ewt.thread.TaskEvent;
import oracle.ewt.thread.TaskScheduler;

/**
 * Per-drop-target state for the drag currently over it: the permitted actions, the cached
 * Transferable and the autoscroll timer. Accept, reject and complete calls go to the current drag
 * source context.
 */
public class DropTargetContext {
    /**
     * Forgets the autoscroll area and stops any autoscrolling in progress.
     */
    void _clearAutoscroll() {
        _autoscrollArea = null;
        _terminateAutoscroll();
    }

    /**
     * Returns the scroller, optionally creating one.
     */
    private synchronized Scroller _getScroller(
            boolean create) {
        // Read and created under the lock, so at most one Scroller exists per context.
        // _terminateAutoscroll passes false, so stopping never creates one.
        Scroller timer = _scroller;

        if (create && (timer == null)) {
            timer = new Scroller();
            _scroller = timer;
        }

        return timer;
    }

    /**
     * Sets up the autoscroll area of an Autoscroll component and
     * starts or stops autoscrolling for the given location.
     */
    void _initializeAutoscrolling(Point location) {
        Component component = getComponent();

        // Only Autoscroll components get an area. Otherwise the stored area is left unchanged and
        // no scrolling starts here.
        if ((component != null) &&
                (component instanceof Autoscroll)) {
            Autoscroll autoscroller = (Autoscroll) component;
            Insets insets = autoscroller.getAutoscrollInsets();
            Rectangle bounds = component.getBounds();

            // getBounds is in parent coordinates. Overwriting x and y makes the area local to the
            // component, inset on every side. Example: a 200x100 component with insets of 10 gives
            // (10, 10, 180, 80).
            bounds.x = insets.left;
            bounds.y = insets.top;
            bounds.width -= insets.left + insets.right;
            bounds.height -= insets.top + insets.bottom;

            //
            // Store the bounds, in component coordinates.
            //
            _autoscrollArea = bounds;

            // Checks the entry point at once, so a drag that enters at the edge starts scrolling
            // without waiting for another move.
            _updateAutoscroll(location);
        }
    }

    private void _terminateAutoscroll() {
        Scroller scroller = _getScroller(false);
        if (scroller != null) scroller.cancel();
    }

    /**
     * Re-calculates whether we're inside the autoscroll area or not.
     * If the point is inside, any running autoscroll is cancelled.
     * If the point is outside, the scroller is started with the
     * given location.
     */
    void _updateAutoscroll(Point location) {
        // Read once, so the test below uses one rectangle even if _clearAutoscroll runs meanwhile.
        Rectangle area = _autoscrollArea;
        //
        // No autoscrolling if we're not supposed to be getting events
        //
        if (area == null) return;
        //
        // If we're inside the autoscroll area, ensure that we are killing
        // the timer.
        //
        if ((location.x >= area.x) &&
                (location.x <= (area.x + area.width - 1)) &&
                (location.y >= area.y) &&
                (location.y <= (area.y + area.height - 1))) {
            _terminateAutoscroll();
        }
        //
        // Autoscrolling is required.  Start the Scroller,
        // passing the cursor location.
        //
        else {
            Scroller scroller = _getScroller(true);
            // The position is updated even while running, so the next tick scrolls toward the
            // latest cursor.
            scroller.start(location.x, location.y);
        }
    }

    protected void acceptDrag(int dragOperation) {
    }

    protected void acceptDrop(int dropOperation) {
        DragSource.getCurrentDragSourceContext().setDragOperation(dropOperation);
    }

    public void dropComplete(boolean success)
            throws InvalidDnDOperationException {
        DragSource.getCurrentDragSourceContext().setDragSuccess(success);
    }

    public Component getComponent() {
        return getDropTarget().getComponent();
    }

    protected DataFlavor[] getCurrentDataFlavors() {
        return getTransferable().getTransferDataFlavors();
    }

    public DropTarget getDropTarget() {
        return _dropTarget;
    }

    protected int getTargetActions() {
        return _actions;
    }

    protected synchronized Transferable getTransferable()
            throws InvalidDnDOperationException {
        // Fetched lazily from the current drag source context, then cached for the life of this
        // context.
        if (_transferable == null)
            _transferable =
                    DragSource.getCurrentDragSourceContext().getTransferable();
        return _transferable;
    }

    protected boolean isDataFlavorSupported(DataFlavor flavor) {
        return getTransferable().isDataFlavorSupported(flavor);
    }

    protected void rejectDrag() {
    }

    protected void rejectDrop() {
        DragSource.getCurrentDragSourceContext().setDragSuccess(false);
    }

    protected void setTargetActions(int actions) {
        // keep only copy, move and link
        _actions = (actions & 0x40000003);
    }

    DropTargetContext(DropTarget dt) {
        super();

        _dropTarget = dt;
        // Starts from the drop target's default actions.
        _actions = dt.getDefaultActions();
    }

    /**
     * Repeating task. Each tick reschedules itself while _running is set. Cancel clears the flag,
     * so a tick already dispatched does nothing.
     */
    private class Scroller implements Task {
        Scroller() {
        }

        private synchronized void _schedule(
                int scheduleTime) {
            _running = true;
            TaskScheduler.getDefaultTaskScheduler().schedule(this, scheduleTime);
        }

        public synchronized void cancel() {
            if (_running) {
                _running = false;
                TaskScheduler.getDefaultTaskScheduler().cancel(this);
            }
        }

        public void runTask(TaskEvent taskEvent) {
            boolean scheduled = false;
            DropTarget target = getDropTarget();
            Point where = null;

            synchronized (this) {
                if (_running) {
                    // Rescheduling under the lock means a cancel runs either before this block, so
                    // the tick does nothing, or after it, and then removes the newly scheduled
                    // tick.
                    if (target != null)
                        _schedule(_AUTOSCROLL_SCHEDULE_TIME);
                    scheduled = true;

                    where = new Point(_x, _y);
                }
            }

            //
            // Do not perform autoscrolling if the target is null.  Don't erase
            // the feedback (because there is no point and it will cause the
            // component to receive another redraw).
            //
            if (scheduled && (target != null)) {
                //
                // Erase the current feedback, then ask the component to
                // autoscroll and then issue a drawFeedback after the
                // autoscroll.
                //
                DragTracker.eraseFeedback();
                // Only _updateAutoscroll starts the scroller, and that needs an area, which is set
                // only for Autoscroll components.
                Autoscroll component =
                        (Autoscroll) target.getComponent();
                // Called outside the Scroller lock, so the component's scrolling cannot block
                // start or cancel.
                component.autoscroll(where);

                DragTracker.drawFeedback();
            }
        }

        // Set the current mouse position
        public synchronized void start(int x, int y) {
            _x = x;
            _y = y;
            // A running scroller already reschedules itself, so only an idle one is scheduled
            // here.
            if (!_running) {
                _schedule(_AUTOSCROLL_SCHEDULE_TIME);
            }
        }

        // True if current scrolling in progress
        private boolean _running;

        // Current cursor location.
        private int _x;
        private int _y;
    }

    private transient Rectangle _autoscrollArea;
    private int _actions;
    private DropTarget _dropTarget;
    private transient Scroller _scroller;
    private Transferable _transferable;

    private static final int _AUTOSCROLL_SCHEDULE_TIME = 100;
}
