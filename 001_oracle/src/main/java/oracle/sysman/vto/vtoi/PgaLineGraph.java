/*
 * A line graph over PGA advice data that draws each marker and segment red where the source
 * reports overflows and blue otherwise. It also adds a red legend entry for overflow regions.
 */
package oracle.sysman.vto.vtoi;

import java.awt.Color;
import java.awt.Graphics;

import oracle.sysman.charts.LineGraph;
import oracle.sysman.emSDK.common.nls.MessageBundle;

class PgaLineGraph extends LineGraph
{
   private static MessageBundle msgBundle = new MessageBundle("Vtoi");
   private VtoiPgaAdviceDataSource ds;

   public PgaLineGraph(VtoiPgaAdviceDataSource InDS)
   {
      super(InDS);
      ds = InDS;
   }

   protected void drawExtraLegend(Graphics g, int x, int y)
   {
      // overflow regions
      String s = msgBundle.getMessage("6569", false);

      Color prev = g.getColor();

      // draw the overflow legend
      g.setColor(Color.red);
      // The 4-pixel square sits 6 pixels above the text baseline, with the label 10 pixels to its
      // right.
      g.fillRect(x, y-6, 4, 4);
      g.drawString(s, x+10, y);
      g.setColor(prev);
   }

   protected void setMarkerColor(Graphics g, int idx)
   {
      long v = ds.getOverflowCountAt(idx);
      g.setColor((v > 0) ? Color.red : Color.blue);
   }

   protected void setSegmentColor(Graphics g, int idx)
   {
      // A segment takes the overflow count of its end point, so segment 0 turns red when point 1
      // overflows.
      long v = ds.getOverflowCountAt(idx + 1);
      g.setColor((v > 0) ? Color.red : Color.blue);
   }
}
