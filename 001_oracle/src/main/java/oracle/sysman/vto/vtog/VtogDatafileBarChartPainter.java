/*
 * Reads the cell's text as used, size and an optional third part, lets the base painter draw the
 * bar from the first two parts, then writes the used value centered over the bar.
 */
package oracle.sysman.vto.vtog;

import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics;

import oracle.ewt.painter.PaintContext;
import oracle.sysman.vtx.VtxBarChartPainter;

/**
 * Paints a datafile's "used/size[/autoextensible]" cell as a bar filled to used/size, with the
 * used megabytes written over it.
 */
public class VtogDatafileBarChartPainter extends VtxBarChartPainter
{
  protected double getFraction(Object data)
  {
    if (data == null)
      return -1;
    // Null data or text without a slash gives -1, which paint takes to mean nothing to write; for
    // "50/200/YES" only "50/200" reaches the base class.
    String[] parts = data.toString().split("/");
    if (parts.length < 2)
      return -1;
    return super.getFraction(parts[0] + "/" + parts[1]);
  }

  public void paint(PaintContext context, Graphics g, int x, int y, int width, int height)
  {
    super.paint(context, g, x, y, width, height);
    Object data = context.getPaintData(null);
    if (getFraction(data) < 0)
      return;
    String used = data.toString().split("/")[0].trim();
    FontMetrics fm = g.getFontMetrics();
    Color old = g.getColor();
    g.setColor(Color.white);
    // XOR drawing makes the text contrast with whatever color lies under it, filled or not; paint
    // mode and the old color are restored afterwards.
    g.setXORMode(Color.black);
    // Centers the text horizontally and sets the baseline so the glyphs sit in the middle of the
    // cell: height 20, ascent 12 and descent 3 give y + 14.
    g.drawString(used, x + (width - fm.stringWidth(used)) / 2,
                 y + (height + fm.getAscent() - fm.getDescent()) / 2);
    g.setPaintMode();
    g.setColor(old);
  }
}
