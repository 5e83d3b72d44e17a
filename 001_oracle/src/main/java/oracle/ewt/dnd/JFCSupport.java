/*
 * Links Swing components to the drag-and-drop package. A drop target is stored as a client
 * property on a JComponent, and two package methods paint an area of a component at once.
 */
package oracle.ewt.dnd;

import java.awt.Component;
import java.awt.Point;

import javax.swing.JComponent;
import javax.swing.RootPaneContainer;

public class JFCSupport {
    private JFCSupport() {
    }

    public static DropTarget getEWTDropTarget(JComponent component) {
        // Anything under the key that is not a DropTarget, including nothing at all, gives null.
        Object target = component.getClientProperty(_TARGET_CLIENT_PROPERTY);
        if (target instanceof DropTarget) {
            return (DropTarget) target;
        }
        return null;
    }

    public static void setEWTDropTarget(JComponent component,
                                        DropTarget target) {
        component.putClientProperty(_TARGET_CLIENT_PROPERTY, target);
    }

    static void __paintImmediately(Component component, int x, int y, int w,
                                   int h) {
        ((JComponent) component).paintImmediately(x, y, w, h);
    }

    static void __rootPaint(Component root, int x, int y, int w, int h) {
        RootPaneContainer container = (RootPaneContainer) root;
        Component contentPane = container.getContentPane();
        // At this point find the offset of contentPane in root so that
        // the coordinates get put into terms of contentPane
        Component comp = contentPane;
        // Subtracts each location on the way from the content pane up to the root. For example, a
        // content pane at (0,20) inside a parent at (0,0) in the root turns the root point (5,30)
        // into (5,10).
        while (comp != root) {
            Point pt = comp.getLocation();
            x -= pt.x;
            y -= pt.y;
            comp = comp.getParent();
        }
        // And paint immediately
        DnDUtils.paintImmediate(contentPane, x, y, w, h);
    }

    private static final String _TARGET_CLIENT_PROPERTY = "_EWTDropTarget";
}
