/*
 * Recognizes a drag gesture from raw mouse events and fires at most one gesture per press.
 * mousePressed arms the recognizer on a single press made without the second or third button and
 * records that point. mouseDragged fires once the pointer has moved at least three pixels on
 * either axis. mouseReleased disarms the recognizer. Nothing is armed or fired while a drag source
 * context is current.
 */
package oracle.ewt.dnd;

import java.awt.Component;
import java.awt.Point;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;

import oracle.ewt.util.InputEventUtils;

class EWTDragGestureRecognizer
        extends MouseDragGestureRecognizer {
    public EWTDragGestureRecognizer(DragSource ds,
                                    Component c,
                                    int srcActions,
                                    DragGestureListener dgl) {
        super(ds, c, srcActions, dgl);
    }

    private boolean _isDragInProgress() {
        return (DragSource.getCurrentDragSourceContext() != null);
    }

    public void mouseDragged(MouseEvent me) {
        if (_startDrag) {
            //
            // If we're already dragging, don't do anything at all
            // If we're not dragging, then continue to check
            //
            if (!_isDragInProgress()) {
                //
                // Remember this event
                //
                appendEvent(me);

                //
                // Decide if the drag should start
                //
                if ((Math.abs(me.getX() - _x) >= _DRAG_START_DELTA) ||
                        (Math.abs(me.getY() - _y) >= _DRAG_START_DELTA)) {
                    // Turns the modifier keys into default actions, then keeps only those
                    // registered for this source. If nothing remains, no gesture fires, but the
                    // recognizer still disarms below.
                    int dragOperation =
                            DnDUtils.getDefaultActions(InputEventUtils.getMods(me));
                    //
                    // Grab the detected drag's actions from those originally
                    //   used in registering
                    //
                    dragOperation &= getSourceActions();

                    //
                    // Begin a normal gesture
                    //
                    if (dragOperation != java.awt.dnd.DnDConstants.ACTION_NONE) {
                        // A combination is reduced to one action. For example, copy|move and
                        // copy|link become copy, move|link becomes move, and a single action
                        // passes through unchanged.
                        if ((dragOperation != java.awt.dnd.DnDConstants.ACTION_COPY) &&
                                (dragOperation != java.awt.dnd.DnDConstants.ACTION_MOVE) &&
                                (dragOperation != java.awt.dnd.DnDConstants.ACTION_LINK)) {
                            // reduce a combination to a single action, preferring copy
                            if ((dragOperation & java.awt.dnd.DnDConstants.ACTION_COPY) != 0) {
                                dragOperation = java.awt.dnd.DnDConstants.ACTION_COPY;
                            } else {
                                dragOperation = java.awt.dnd.DnDConstants.ACTION_MOVE;
                            }
                        }
                        // The gesture reports the press point, not the current drag point.
                        fireDragGestureRecognized(dragOperation, new Point(_x, _y));
                    }

                    //
                    // We only ever fire a single gesture
                    //
                    _startDrag = false;
                }
            }
        }
    }

    public void mousePressed(MouseEvent me) {
        resetRecognizer();

        // Double clicks, presses with the second or third button, and presses while a drag is in
        // progress leave the recognizer unarmed.
        if ((me.getClickCount() <= 1) &&
                ((InputEventUtils.getMods(me) &
                        (InputEvent.BUTTON2_MASK |
                        InputEvent.BUTTON3_MASK)) == 0) &&
                (!_isDragInProgress())) {
            _startDrag = true;
            _x = me.getX();
            _y = me.getY();
            appendEvent(me);
        }
    }

    public void mouseReleased(MouseEvent me) {
        _startDrag = false;
        resetRecognizer();
    }

    private boolean _startDrag;
    private int _x, _y;
    /**
     * Minimum movement in pixels on either axis. A move of 3 in x alone is enough to start.
     */
    private static final int _DRAG_START_DELTA = 3;
}
