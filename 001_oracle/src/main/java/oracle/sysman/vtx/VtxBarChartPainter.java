package oracle.sysman.vtx;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;

import oracle.ewt.painter.AbstractPainter;
import oracle.ewt.painter.PaintContext;

/**
 * Paints a cell whose value is "used/total" (two numbers) as a bar filled to used/total, within a
 * margin of the given border width.
 */
public class VtxBarChartPainter extends AbstractPainter {
    private int m_border = 0;

    public void setBorder(int border) {
        m_border = border;
    }

    /** The filled fraction (0 to 1) for the cell value, or -1 when it is not "used/total". */
    protected double getFraction(Object data) {
        if (data == null)
            return -1;
        String s = data.toString();
        int slash = s.indexOf('/');
        if (slash < 0)
            return -1;
        try {
            // Commas are dropped as thousands separators: "1,024/4,096" gives 0.25.
            double used = Double.parseDouble(s.substring(0, slash).trim().replace(",", ""));
            double total = Double.parseDouble(s.substring(slash + 1).trim().replace(",", ""));
            // A zero or negative total draws an empty bar; "5/4" is clamped to a full bar.
            return total <= 0 ? 0 : Math.max(0, Math.min(1, used / total));
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    public Dimension getMinimumSize(PaintContext context) {
        // Room for the border on each side plus a small bar.
        return new Dimension(2 * m_border + 10, 2 * m_border + 6);
    }

    public void paint(PaintContext context, Graphics g, int x, int y, int width, int height) {
        double f = getFraction(context.getPaintData(null));
        // A value that is not "used/total" paints nothing, not even the outline.
        if (f < 0)
            return;
        int bx = x + m_border, by = y + m_border;
        // One less than the space so the outline, drawn bw by bh, stays inside the cell.
        int bw = width - 2 * m_border - 1, bh = height - 2 * m_border - 1;
        if (bw <= 0 || bh <= 0)
            return;
        Color old = g.getColor();
        g.setColor(Color.white);
        g.fillRect(bx, by, bw, bh);
        g.setColor(new Color(0, 0, 128));
        g.fillRect(bx, by, (int) Math.round(bw * f), bh);
        g.setColor(Color.gray);
        g.drawRect(bx, by, bw, bh);
        g.setColor(old);
    }
}
