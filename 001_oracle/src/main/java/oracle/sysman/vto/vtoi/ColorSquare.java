/*
 * A lightweight AWT component that paints a square color swatch. It fills the repainted area with
 * its background color and outlines it in the look-and-feel shadow color.
 */
package oracle.sysman.vto.vtoi;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;

import oracle.ewt.LookAndFeel;
import oracle.ewt.UIManager;

class ColorSquare
   extends Component
{
   public ColorSquare()
   {
      super();
   }
   public Dimension getPreferredSize()
   {
      // Both sides equal the font size, so a 12-point font asks for a 12 by 12 square.
      int s = getFont().getSize();
      return new Dimension(s,s);
   }

   public void paint( Graphics g )
   {
      super.paint( g );

      Rectangle clip = g.getClipBounds();
      Color oldColor = g.getColor();
     g.setColor(getBackground());
     g.fillRect(clip.x, clip.y, clip.width, clip.height);
     // outline the square with the shadow color
         g.setColor(UIManager.getColor(LookAndFeel.CONTROL_SHADOW));
      // Width and height minus one keep the right and bottom edges of the outline inside the clip.
      g.drawRect(clip.x, clip.y, clip.width - 1, clip.height - 1);
      g.setColor(oldColor);
   }
}
