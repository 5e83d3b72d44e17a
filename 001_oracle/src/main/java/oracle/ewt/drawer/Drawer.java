/*
 * A push button that opens a popup of the given content beside itself, to the right, top, bottom
 * or left. Activating the button toggles the popup. openPopup sizes the popup and aligns it
 * against the button's edge, and registers a listener on the button and each ancestor up to its
 * window. That listener closes the popup when any of these is moved, resized or hidden, or when
 * the window is deactivated or iconified. The owner field marks the open state; popupClosed
 * removes the listeners, detaches the popup from its owner, clears the field and repaints.
 */
package oracle.ewt.drawer;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import oracle.ewt.ColorScheme;
import oracle.ewt.button.PushButton;
import oracle.ewt.painter.Painter;
import oracle.ewt.plaf.DrawerUI;
import oracle.ewt.popup.PopupOwner;
import oracle.ewt.popup.PopupUtils;
import oracle.ewt.util.LookAndFeelUtils;

public class Drawer extends PushButton {
    public Drawer(Component content) {
        setFocusable(false);
        _popup = new DrawerPopup(this, content);
        _orientation = ORIENTATION_RIGHT;
    }

    /**
     * Walks from this button up through its parents, adding or removing the one shared Closer. The
     * walk stops at the first Window, which also gets the window events. Holding the tree lock
     * keeps the parent chain steady during the walk.
     */
    private void _addOrRemoveListeners(boolean add) {
        synchronized (getTreeLock()) {
            Closer closer = _getCloser();

            Component current = this;
            while (current != null) {
                if (add) {
                    current.addComponentListener(closer);
                } else {
                    current.removeComponentListener(closer);
                }
                if (current instanceof Window) {
                    Window w = (Window) current;
                    if (add) {
                        w.addWindowListener(closer);
                    } else {
                        w.removeWindowListener(closer);
                    }
                    break;
                }
                current = current.getParent();
            }
        }
    }

    /**
     * Created lazily and then reused, so removal finds the same listener instance that was added.
     */
    private Closer _getCloser() {
        if (_closer == null) {
            _closer = new Closer(this);
        }
        return _closer;
    }

    /**
     * Gives the popup this button's font, locale and reading direction before measuring it, so its
     * preferred size reflects how it will be shown.
     */
    private Dimension _getPopupSize() {
        DrawerPopup popup = _popup;
        popup.setFont(getFont());
        popup.setLocale(getLocale());
        popup.setReadingDirection(getActualReadingDirection());
        return popup.getPreferredSize();
    }

    private boolean _isHorizontal() {
        int orientation = getOrientation();
        return ((orientation == ORIENTATION_LEFT) ||
                (orientation == ORIENTATION_RIGHT));
    }

    protected void activate(int clicks) {
        // A popup that has lost its parent is closed first. The owner stays set, so this
        // activation still goes to closePopup, which clears the state.
        if (_owner != null) {
            // the popup is no longer attached, so close it
            if (_popup.getParent() == null) {
                _popup.close();
            }
        }
        if (_owner == null) {
            openPopup();
        } else {
            closePopup();
        }
    }

    public void closePopup() {
        _popup.close();
        popupClosed();
    }

    public void closePopupLater() {
        _popup.closeLater();
    }

    protected final DrawerUI getDrawerUI() {
        return (DrawerUI) getUI();
    }

    public int getOrientation() {
        return _orientation;
    }

    protected int getPaintState() {
        int state = super.getPaintState();
        if (_owner != null) {
            // Sets an extra paint-state bit while the popup is open.
            state |= 0x10;
        }
        return state;
    }

    public Painter getPainter() {
        return getDrawerUI().getPainter(this);
    }

    public Dimension getPreferredSize() {
        Dimension prefSize = super.getPreferredSize();
        Dimension popupSize = _getPopupSize();
        if (_isHorizontal()) {
            // For a horizontal drawer the button is made at least two pixels taller than the
            // popup; for example, a popup 30 high makes the height at least 32. Vertical drawers
            // apply the same rule to the width.
            if (prefSize.height < (popupSize.height + 2)) {
                prefSize.height = popupSize.height + 2;
            }
        } else {
            if (prefSize.width < (popupSize.width + 2)) {
                prefSize.width = popupSize.width + 2;
            }
        }
        return prefSize;
    }

    public Object getUIClassID() {
        return "DrawerUI";
    }

    public void openPopup() {
        if (_owner != null) {
            return;
        }

        _addOrRemoveListeners(true);

        Dimension popupSize = _getPopupSize();
        Dimension buttonSize = getSize();
        Dimension alignDimension = new Dimension();
        Rectangle alignRectangle = getBounds();
        final int orientation = getOrientation();

        int align;     // where to align the popup's border
        int popOverlap = getDrawerUI().getPopUpOverlap(this);

        // position the popup where we want it to be
        if (_isHorizontal()) {
            // The popup spans the button's height less two and is aligned from y = 1, leaving a
            // pixel free at each edge.
            popupSize.height = buttonSize.height - 2;
            alignDimension.height = popupSize.height;
            if (orientation == ORIENTATION_RIGHT) {
                alignRectangle.x = 0;
                align = 13;
            } else {
                // For a left drawer the overlap shifts the alignment rectangle inward. For both
                // horizontal orientations the width is reduced by the overlap.
                alignRectangle.x = popOverlap;
                align = 8;
            }
            alignRectangle.y = 1;
            alignRectangle.width -= popOverlap;
        } else {
            popupSize.width = buttonSize.width - 2;
            alignDimension.width = popupSize.width;
            alignRectangle.x = 1;
            if (orientation == ORIENTATION_TOP) {
                alignRectangle.y = popOverlap;
                align = 16;
            } else {
                alignRectangle.y = 0;
                align = 17;
            }
            alignRectangle.height -= popOverlap;
        }

        // and show it
        _owner =
                PopupUtils.displayPopupRelativeTo(this, _popup, alignRectangle,
                                                  popupSize, alignDimension,
                                                  align);

        // The popup is opened only when an owner comes back. A null owner leaves the drawer in its
        // closed state, so the next activation tries to open again.
        if (_owner != null) {
            _popup.open();
        }
    }

    final void popupClosed() {
        _addOrRemoveListeners(false);
        PopupOwner owner = _owner;
        if (owner != null) {
            owner.removePopup(_popup);
        }
        _owner = null;
        repaint();
    }

    public void removeNotify() {
        super.removeNotify();
        // Closing on removal takes the listeners off the ancestors and detaches the popup from its
        // owner.
        closePopup();
    }

    public void setColorScheme(ColorScheme scheme) {
        if (scheme != getColorScheme()) {
            super.setColorScheme(scheme);

            // Pushes the scheme through the popup's component tree as well, and only when the
            // scheme actually changes.
            LookAndFeelUtils.setComponentTreeColorScheme(_popup, scheme);
        }
    }

    public void setOrientation(int orientation) {
        // Accepts only 0 to 3. This relies on the four orientation constants running consecutively
        // from RIGHT to LEFT.
        if ((orientation >= ORIENTATION_RIGHT) &&
                (orientation <= ORIENTATION_LEFT)) {
            _orientation = orientation;
        } else {
            throw new IllegalArgumentException();
        }
    }

    /**
     * Closes the drawer's popup on any move, resize or hide of a watched component, and when the
     * window is deactivated or iconified. A component being shown is ignored.
     */
    private static class Closer
            extends WindowAdapter
            implements ComponentListener {
        Closer(Drawer d) {
            drawer = d;
        }

        public void componentHidden(ComponentEvent e) {
            drawer.closePopup();
        }

        public void componentMoved(ComponentEvent e) {
            drawer.closePopup();
        }

        public void componentResized(ComponentEvent e) {
            drawer.closePopup();
        }

        public void componentShown(ComponentEvent e) {
        }

        public void windowDeactivated(WindowEvent e) {
            drawer.closePopup();
        }

        public void windowIconified(WindowEvent e) {
            drawer.closePopup();
        }


        // the drawer we listen to
        private final Drawer drawer;
    }

    // orientations of drawer
    public static final int ORIENTATION_RIGHT = 0;

    public static final int ORIENTATION_TOP = 1;

    public static final int ORIENTATION_BOTTOM = 2;

    public static final int ORIENTATION_LEFT = 3;


    // the closer we use
    private Closer _closer;

    // the popup of the drawer
    private DrawerPopup _popup;

    // the owner of the popup
    private PopupOwner _owner;

    // the orientation of the drawer
    private int _orientation;
}
