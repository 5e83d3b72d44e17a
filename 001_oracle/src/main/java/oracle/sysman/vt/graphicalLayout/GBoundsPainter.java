package oracle.sysman.vt.graphicalLayout;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Graphics;
import java.awt.Rectangle;

import oracle.bali.jle.LayoutItem;
import oracle.bali.jle.tool.BoundsPainter;
import oracle.bali.jle.tool.ControlPoint;

/**
 * Drawing functions for the move association.
 */
 class GBoundsPainter implements BoundsPainter {

    /**
     * Must be set through setGLayout before drawMove runs, or drawMove throws
     * NullPointerException.
     */
    private GraphicalLayout _layout;

    /**
     * unused
     */
    public void drawControlPoint(Graphics g, ControlPoint cp, int x, int y) {
    }

    /**
     * Draws the outline of the dragged item, constrained to the
     * drag and drop direction of the layout.
     */
    public void drawMove(Graphics g, LayoutItem item, int x, int y, int width, int height) {
        
        Rectangle r = ((GItem)item).getRect();
        float zoom = _layout.getZoom();

        // Drag type 2 holds y on the item's row, and drag type 3 holds x on its column; any other
        // type moves freely.
        if (_layout.getDragAndDropType() == 2) {
            // Horizontal drag: keep the item's own row
            y = (int)(r.y*zoom);
        } else if (_layout.getDragAndDropType() == 3) {
            // Vertical drag: keep the item's own column
            x = (int)(r.x*zoom);
        }

        // The width and height are scaled by zoom here, so the passed width and height are
        // ignored.
        r.width = (int)(r.width * zoom);
        r.height = (int)(r.height * zoom);

        // The previous color is restored after drawing so the shared Graphics is left as it was
        // found.
        Color oldColor = g.getColor();
        g.setColor(_layout.getDDColor());
        g.drawRect(x, y, r.width, r.height);
        g.setColor(oldColor);
    }
  
    /**
     * unused
     */
    public void drawResize(Graphics g, LayoutItem item, int x, int y, int width, int height) {
    }

    /**
     * unused
     */
    public void drawSelection(Graphics g, LayoutItem item, int x, int y, int width, int height) {
    }
  
    /**
     * unused
     */
    public int getControlPointHeight() {
        return(0);
    }

    /**
     * unused
     */
    public int getControlPointWidth() {
        return(0);
    }

    /**
     * No move cursor is supplied here.
     */
    public Cursor getMoveCursor() {
        return(null);
    }

    protected void setGLayout(GraphicalLayout layout) {
        _layout = layout;
    }
}
