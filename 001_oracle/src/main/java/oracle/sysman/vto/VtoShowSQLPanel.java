package oracle.sysman.vto;

import java.awt.Dimension;
import java.awt.LayoutManager;

import oracle.ewt.EwtContainer;

/**
 * This is to hack some GUI stuff. The height is set to 100 always so that it will not be too big but not too small.
 * We really don't want a dialog keep growing if there are too many error messages received.
 */
public class VtoShowSQLPanel extends EwtContainer
{
   public VtoShowSQLPanel()
   {
      super();
   }

   public VtoShowSQLPanel(LayoutManager layout)
   {
      super(layout);
   }

   /**
    * Minimum and preferred heights are both pinned at 100. The width follows the content, so more
    * content can widen the panel but never make it taller.
    */
   public Dimension getMinimumSize()
   {
      Dimension dim = super.getMinimumSize();
      return new Dimension (dim.width, 100);
   }

   public Dimension getPreferredSize()
   {
      Dimension dim = super.getPreferredSize();
      return new Dimension (dim.width, 100);
   }
};
