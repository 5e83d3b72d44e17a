/*
 * A one-button toolbar that switches a content component between maximized and normal display by
 * asking the console to maximize or restore it. The constructor loads both icons, adds the toggle
 * button, registers itself as the button's action listener, then calls maximize() or unMaximize()
 * so the icon, the flag and the console all start in agreement. Each click flips the state through
 * toolBarItemActionPerformed, and layoutCanvas places the visible items left to right at y=0 and
 * sizes the bar to fit them.
 */
package oracle.sysman.vtcConsole;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.Point;

import oracle.ewt.painter.NullPainter;
import oracle.ewt.toolBar.ToolBar;
import oracle.ewt.toolBar.ToolBarActionListener;
import oracle.ewt.toolBar.ToolBarEvent;
import oracle.ewt.toolBar.ToolBarItem;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ToolBarCommandToggleButton;
import oracle.sysman.emSDK.common.nls.ImageBundle;

/**
 * A custom tool bar button which allows user to Maximize and un-maximize
 * parts of the system for e.g. : Navigator, Problem summary view etc.
 */
@SuppressWarnings("serial")
public class VtcMaximizeButton extends ToolBar implements ToolBarActionListener
{
   /**
    * Decides both the icon shown and which console call the next click makes; only maximize() and
    * unMaximize() change it.
    */
   private boolean                     m_isMaximized;
   private VTCConsoleBaseComponent     m_console;
   private Component                   m_content;
   
   private Image                       m_maximize;
   private Image                       m_unMaximize;
   
   private ToolBarCommandToggleButton  m_Button = null;
   
   public VtcMaximizeButton(VTCConsoleBaseComponent consoleWin, Component content)
   {
      // Starts in the normal state, which still calls the console's unMaximize() once.
      this(consoleWin, content, false);
   }
   public VtcMaximizeButton(VTCConsoleBaseComponent consoleWin, Component content, boolean isMaximized)
   {
      m_console = consoleWin;
      m_content = content;

      ImageBundle imageBundle = new ImageBundle(m_console, "Vtc");
      
      m_maximize   = imageBundle.getImage("1020");
      m_unMaximize = imageBundle.getImage("1021");
      
      // Toggle button
      m_Button  = new ToolBarCommandToggleButton(1, m_maximize);
      addItem(m_Button);

      setBackground(null);

      addToolBarActionListener(this);
      
      // Check the state of Maximization
      if(isMaximized)
         maximize();
      else
         unMaximize();
   }

   public Dimension getMinimumSize()
   {
      // Fixed at 19x19 whatever the items' sizes.
      return new Dimension(19, 19);
   }

   public Dimension layoutCanvas()
   {
      getInnerSize();

      Point location = new Point(0, 0);

      Dimension prefSize;
      Dimension itemSize = null;

      int x = location.x;

      for(int i = 0; i < getItemCount(); ++ i)
      {
         ToolBarItem item = getItem(i);

         if(!item.isVisible()) {
            continue;
         }

         itemSize = item.getSize();
         prefSize = item.getPreferredSize();

         // An item whose size differs from its preferred size is resized first, e.g. 16x16
         // preferring 22x22 becomes 22x22 before placement.
         if((itemSize.width != prefSize.width) || (itemSize.height != prefSize.height))
         {
            item.setSize(prefSize.width, prefSize.height);
            itemSize = item.getSize();
         }

         location.y = 0;

         item.setLocation(location.x, location.y);
         x = location.x;
         // Two visible items 22 and 30 wide land at x=0 and x=22, leaving location.x at 52.
         location.x = x + itemSize.width;
      }

      setBorderPainter(new NullPainter());

      // The extent of the laid-out items: their total width and the last visible item's height. If no item is
      // visible, itemSize is still null here and this line throws NullPointerException.
      Dimension bestSize = new Dimension(location.x, itemSize.height);
      setSize(bestSize);
      
      return bestSize;
   }
   
   public void maximize()
   {
      m_Button.setIcon(m_unMaximize);
      // The console gets the stored content component, so the bar always maximizes the component
      // it was built with.
      m_console.maximize(m_content);
      m_isMaximized = true;
   }
   
   public void toolBarItemActionPerformed(ToolBarEvent toolbarEvent)
   {
      if(m_isMaximized)
         unMaximize();
      else
         maximize();
   }
   
   public void unMaximize()
   {
      m_Button.setIcon(m_maximize);
      // No component is passed; the console restores whatever it last maximized.
      m_console.unMaximize();
      m_isMaximized = false;
   }

}
