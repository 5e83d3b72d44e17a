package oracle.sysman.vt.sqlExplain.xPlanBean;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.LayoutManager;
import java.awt.Rectangle;

/**
 * Lays out at most two components: a left one that can shrink and a right one held to its edge,
 * with a horizontal gap between them.
 */
public class LeftRightLayout
   implements LayoutManager
{
   public static final String   LEFT = "LEFT";
   public static final String   RIGHT = "RIGHT";
   public static final int      DEFAULT_HGAP = 5;

   protected Component m_left = null;
   protected Component m_right = null;
   protected int       m_hgap = DEFAULT_HGAP;

   public LeftRightLayout(int hgap) {
      m_hgap = hgap;
   }


   public void addLayoutComponent(String name, Component comp)
   {
      // Components added under any other name are ignored; a null name throws
      // NullPointerException.
      if (name.equals(LEFT))
         m_left = comp;
      else if (name.equals(RIGHT))
         m_right = comp;
   }

   public void layoutContainer(Container target)
   {
     if ((m_left != null) && (m_right == null))
     {
       // only the left hand component exists.
       // the left label should handle its own text
       // clipping
       //
       Rectangle rect = new Rectangle(target.getSize());
       // The target's own size is used, so the location starts at 0,0 in the target's coordinates.
       rect.setSize(Math.min(rect.width,
                             m_left.getPreferredSize().width),
                    rect.height);
       m_left.setBounds(rect);
     }
     else if ((m_left == null) && (m_right != null)) {
        // only the right hand component exists.
        // the text on the right doesnt not do ellipsis,
        // so do we should do some cursory checks
        Rectangle rect = new Rectangle(target.getSize());
        Dimension pref = m_right.getPreferredSize();

        if (rect.width > pref.width) {
           // The right component is placed flush to the right edge when there is room; otherwise
           // it gets the full bounds.
           rect.setLocation( rect.width - pref.width, rect.y);
           rect.setSize( pref.width, rect.height);
        }

        m_right.setBounds(rect);
     }
     else if ((m_left != null) && (m_right != null))
     {
       Dimension size  = target.getSize ();

       // the minimum sizes of the left and right components
       Dimension leftMinSize  = m_left.getMinimumSize ();
       Dimension rightMinSize = m_right.getMinimumSize ();

       int leftMinWidth = leftMinSize.width;

       // if size isnt wide enough, there is really nothing we can do either
       if (leftMinWidth < size.width )
       {
         int minWidth = leftMinWidth + rightMinSize.width;

         // not a wide enough container for even the minimum
         // text representation of the left and the entire
         // component on the right. its aint gonna show it
         if (minWidth > size.width )
         {
            //just allocate the preferred size for the left component
            Dimension pref = m_left.getPreferredSize();
            m_left.setBounds (0,
                              0,
                              Math.min(pref.width,size.width),
                              Math.min(pref.height,size.height));
         }
         else { /* (minWidth <= size.width) */

           int diff = size.width - minWidth;

           // With less room than the gap, both get minimum widths and the whole spare diff goes
           // between them.
           if(diff < m_hgap) {
              m_left.setBounds(0, 0, leftMinSize.width, leftMinSize.height);

              m_right.setBounds(leftMinSize.width + diff,
                                0,
                                rightMinSize.width, rightMinSize.height);
           }
           else {
              int hg = m_hgap;

              Dimension left_dim  = m_left.getPreferredSize();
              Dimension right_dim = m_right.getPreferredSize();

              // shrink the wider component first, then split the rest evenly
              int delta = (left_dim.width + right_dim.width + hg) - size.width;
              if(delta > 0) {
                 if(left_dim.width > right_dim.width) {
                    int d = Math.min(left_dim.width -  right_dim.width, delta);
                    left_dim.width -= d;
                    delta -= d;
                 }
                 else if(right_dim.width > left_dim.width) {
                    int d = Math.min(right_dim.width - left_dim.width, delta);
                    right_dim.width -= d;
                    delta -= d;
                 }
                 if(delta > 0) {
                    // Any remainder is split with the odd pixel taken from the right one.
                    int tmp = delta / 2;
                    left_dim.width -= tmp;
                    right_dim.width -=(delta - tmp);
                 }
              }
              m_left.setBounds(0, 0, left_dim.width, left_dim.height);
              m_right.setBounds(size.width - right_dim.width, 0,
                                right_dim.width, right_dim.height);
           } /* else */

         }

       }

     }/* right exists */
   }

   private Dimension layoutSize(boolean preferred) {
      // The gap is always counted, even when one or both components are missing.
      Dimension sz = new Dimension(m_hgap,0);
      Dimension dim;

      if(m_left != null) {
         dim = (preferred) ? m_left.getPreferredSize() : m_left.getMinimumSize();
         sz.width += dim.width;
         sz.height = Math.max(sz.height, dim.height);
      }
      if(m_right != null) {
         dim = (preferred) ? m_right.getPreferredSize() : m_right.getMinimumSize();
         sz.width += dim.width;
         sz.height = Math.max(sz.height, dim.height);
      }
      return sz;
   }

   public Dimension minimumLayoutSize(Container target) {
      return layoutSize(false);
   }

   public Dimension preferredLayoutSize(Container target) {
      return layoutSize(true);
   }

   public void removeLayoutComponent(Component comp) {
      if(comp == m_left) m_left = null;
      else if(comp == m_right) m_right = null;
   }
}
