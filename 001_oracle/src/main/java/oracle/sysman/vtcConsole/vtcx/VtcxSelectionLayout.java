/*
 * Places three components side by side at full inner height. The middle one gets its preferred
 * width in the centre, and the left and right ones split the remaining width equally. Components
 * are registered under the names left, middle and right, and layout is skipped until all three
 * exist. Reported sizes follow the same rule: twice the wider side plus the middle, with height
 * left at zero.
 */
package oracle.sysman.vtcConsole.vtcx;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager;
import java.awt.Rectangle;
import java.awt.Window;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.popup.PopupFrame;

public class VtcxSelectionLayout implements LayoutManager
{
   private Component left = null;
   private Component middle = null;
   private Component right = null;

   private final int LEFT = 0;
   private final int RIGHT = 1;
   private final int MIDDLE = 2;

   /**
    * Names other than the three slot names are ignored. A second component under the same name
    * replaces the first.
    */
   public void addLayoutComponent(String s, Component component)
   {
      if(s.equals("left"))
        left = component;
      if(s.equals("right"))
        right = component;
      if(s.equals("middle"))
        middle = component;
   }

   /**
    * Positions 0, 1 and 2 match LEFT, RIGHT and MIDDLE, and any other value gives an empty
    * rectangle. Example: with inner width 300 and middle 60, left gets width 120 at the left
    * inset, middle starts 120 further with width 60, and right starts at 180 with width 120. With
    * inner width 301, integer division still gives sides of 120, leaving one pixel unused.
    */
   private Rectangle computeBoundingBox(Container container, int position)
   {
      Rectangle rectangle = new Rectangle();
      int width = container.getSize().width;
      int height = container.getSize().height;
      Insets insets = container.getInsets();
      int innerWidth = width - (insets.left + insets.right);
      int innerHeight = height - (insets.top + insets.bottom);
      int middleWidth = middle.getPreferredSize().width;
      switch(position)
      {
      case 0:
          rectangle.x = insets.left;
          rectangle.y = insets.top;
          rectangle.width = (innerWidth - middleWidth) / 2;
          rectangle.height = innerHeight;
          break;

      case 1:
          rectangle.x = insets.left + (innerWidth + middleWidth) / 2;
          rectangle.y = insets.top;
          rectangle.width = (innerWidth - middleWidth) / 2;
          rectangle.height = innerHeight;
          break;

      case 2:
          rectangle.x = insets.left + (innerWidth - middleWidth) / 2;
          rectangle.y = insets.top;
          rectangle.width = middleWidth;
          rectangle.height = innerHeight;
          break;

      default:
          break;
      }
      return rectangle;
   }

   public void layoutContainer(Container container)
   {
      if(left == null || right == null || middle == null)
          return;
      Rectangle rectangle = computeBoundingBox(container, 0);
      left.setBounds(rectangle);
      rectangle = computeBoundingBox(container, 2);
      middle.setBounds(rectangle);
      rectangle = computeBoundingBox(container, 1);
      right.setBounds(rectangle);
      // Calling doLayout after setting bounds makes nested containers re-lay out at their new
      // sizes.
      left.doLayout();
      middle.doLayout();
      right.doLayout();
   }

   /**
    * Standalone demo that puts three labelled buttons in a 300-by-300 frame.
    */
   public static final void main(String args[])
   {
      BufferedFrame bufferedframe = new BufferedFrame();
      LWButton lwbutton = new LWButton("LEFT");
      LWButton lwbutton1 = new LWButton("MIDDLE");
      LWButton lwbutton2 = new LWButton("RIGHT");
      ((PopupFrame)bufferedframe).setLayout(new VtcxSelectionLayout());
      ((Container)bufferedframe).add("left", lwbutton);
      ((Container)bufferedframe).add("right", lwbutton2);
      ((Container)bufferedframe).add("middle", lwbutton1);
      bufferedframe.setSize(300, 300);
      ((Window)bufferedframe).show();
   }

   public Dimension minimumLayoutSize(Container container)
   {
      Dimension dimension = new Dimension(0, 0);

      // TODO This is fishy. Ideally, max of left right should be calculated hor.
      // vertical based. Not across the board. Investigate this.
      dimension.width = 2 *
         java.lang.Math.max(left.getMinimumSize().width, right.getMinimumSize().width);
      dimension.width += middle.getMinimumSize().width;

      return dimension;
   }

   public Dimension preferredLayoutSize(Container container)
   {
      Dimension dimension = new Dimension(0, 0);

      // TODO This is fishy. Ideally, max of left right should be calculated hor.
      // vertical based. Not across the board. Investigate this.
      dimension.width = 2 * java.lang.Math.max(left.getPreferredSize().width,
    		  right.getPreferredSize().width);
      // Uses the same sizing rule as the minimum, applied to preferred widths.
      dimension.width += middle.getPreferredSize().width;

      return dimension;
   }

   /**
    * Removing a child leaves its slot reference in place.
    */
   public void removeLayoutComponent(Component component)
   {
   }
}
