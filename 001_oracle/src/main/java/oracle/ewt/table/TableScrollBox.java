package oracle.ewt.table;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;

import oracle.ewt.painter.Painter;
import oracle.ewt.plaf.TableScrollPaneUI;
import oracle.ewt.scrolling.scrollBox.ScrollBox;

/**
 * Scroll box whose horizontal bar is shifted past the row header and whose vertical bar starts
 * below the column header, with the freed corners painted by the UI's corner painters.
 */
public class TableScrollBox extends ScrollBox
{
  private Component _hScrollBar;
  private Component _vScrollBar;


  /**
   * Creates a scroll box with no content.
   */
  public TableScrollBox()
  {
    this((Component)null);
  }


  /**
   * Creates a scroll box for a given content component.
   * @param content the component contained in the scroll box
   */
  public TableScrollBox(Component content)
  {
    this(content, 1, 1);
  }


  /**
   * Creates a scroll box for a given content component.
   *
   * @param content the component contained in the scroll box
   * @param hDisplayPolicy display policy of the horizontal scroll bar
   * @param vDisplayPolicy display policy of the vertical scroll bar
   */
  public TableScrollBox(Component content,
                        int hDisplayPolicy,
                        int vDisplayPolicy)
  {
    // The superclass gets null content and fixed policies; the real content and both policies are
    // applied right after, once the table layout is installed.
    super(null, 2, 2);
    setLayout(new TableScrollBoxLayout());
    setContent(content);
    setHDisplayPolicy(hDisplayPolicy);
    setVDisplayPolicy(vDisplayPolicy);

    // The class object is resolved lazily and cached in a static field; a missing class becomes
    // NoClassDefFoundError.
    updateUI(orclTableScrollBoxClass != null ?
             orclTableScrollBoxClass :
             (orclTableScrollBoxClass = classForName("oracle.ewt.table.TableScrollBox")));

  }


  public TableScrollBox(SpreadTable table)
  {
    this((Component)table);
  }


  public TableScrollBox(SpreadTable table,
                        int hDisplayPolicy,
                        int vDisplayPolicy)
  {
    this((Component)table, hDisplayPolicy, vDisplayPolicy);
  }


  private static Class classForName(String className)
  {
    try
    {
      return Class.forName(className);
    }
    catch(ClassNotFoundException e)
    {
      // Turns the checked lookup failure into an error so the static caching expressions can use
      // this method inline.
      throw new NoClassDefFoundError(e.getMessage());
    }
  }


  /**
   * Return the offset of the horizontal scrollbar.
   */
  protected int getHScrollbarOffset()
  {
    Component content = getContent();
    // Only a SpreadTable has a row header; any other content, or none, gives no offset.
    if (content != null && content instanceof SpreadTable)
    {
      SpreadTable table = (SpreadTable)content;
      if (table.isRowHeaderVisible())
      {
        return table.getRowHeaderWidth();
      }
    }
    return 0;
  }


  /**
   * Return the flag that indicates in what condition the TableScrollBox
   * canvas should schedule a repaint of itself.
   */
  public int getRepaintFlags()
  {
    // Adds the flags 1, 4 and 0x80 to whatever repaint conditions the superclass already requests.
    return super.getRepaintFlags() |
      1 |
      4 |
      0x80;
  }


  /**
   * Return the UIClassId for this class
   */
  public Object getUIClassID()
  {
    return "TableScrollPaneUI";
  }


  /**
   * Return the offset of the vertical scrollbar.
   */
  protected int getVScrollbarOffset()
  {
    Component content = getContent();
    if (content != null && content instanceof SpreadTable)
    {
      SpreadTable table = (SpreadTable)content;
      if (table.isColumnHeaderVisible())
      {
        return table.getColumnHeaderHeight();
      }
    }
    return 0;
  }


  /**
   * Returns true if the horizontal scrollbar is visible
   */
  public boolean isHScrollbarVisible()
  {
    return _hScrollBar != null && _hScrollBar.isVisible();
  }


  /**
   * Returns true if the vertical scrollbar is visible
   */
  public boolean isVScrollbarVisible()
  {
    return _vScrollBar != null && _vScrollBar.isVisible();
  }


  /**
   * Paint the interior of this control.
   */
  protected void paintCanvasInterior(Graphics g)
  {
    super.paintCanvasInterior(g);

    // reading direction 1 is right-to-left
    boolean rtl = getActualReadingDirection() == 1;

    TableScrollPaneUI ui = (TableScrollPaneUI) getUI();
    Point innerOrigin = getInnerOrigin();

    // Compute the width of the row header and draw a rectangle
    // in the horizontal scrollbar that fills that area.
    int width = getHScrollbarOffset();
    // Skipped when there is no row header or the horizontal bar is hidden, so _hScrollBar is
    // non-null inside.
    if (width != 0 && isHScrollbarVisible())
    {
      // Get the horizontal scroll bar region
      Painter painter = ui.getCornerPainter(rtl ? 0 : 2);
      Rectangle hsBarBounds = _hScrollBar.getBounds();
      int x, y;
      
      // Left to right, the corner sits just after the bar's right edge; right to left it starts at
      // x 0.
      x = (rtl)? 0 : hsBarBounds.x + hsBarBounds.width;
      y = hsBarBounds.y - innerOrigin.y;
      // Starts one pixel below the bar's top and is one pixel wider than the header, so it meets
      // the bar's edge.
      painter.paint(getPaintContext(), g,
                       x, y + 1, width + 1, hsBarBounds.height - 1);
    }

    // Compute the height of the column header and draw a rectangle in
    // the vertical scrollbar that fills that area.
    int height = getVScrollbarOffset();
    if (height != 0 && isVScrollbarVisible())
    {
      // Get the vertical scroll bar region
      Painter painter = ui.getCornerPainter(rtl ? 1 : 3);
      Rectangle vsBarBounds = _vScrollBar.getBounds();
      int x, y ;
      
      // Right to left, the corner goes above the vertical bar, converted to canvas coordinates,
      // plus one pixel.
      x = (rtl)? vsBarBounds.x - innerOrigin.x + 1 : 0;
      y = 0;
      painter.paint(getPaintContext(), g,
                       x, y, vsBarBounds.width - 1, height);
    }
  }


  /**
   * Overridden to ensure that the ScrollBox's scrollbars
   * are also kept disabled/enabled.
   */
  public void setEnabled(boolean flag)
  {
    // The scroll bars are separate components, so they must be enabled or disabled here as well.
    super.setEnabled(flag);
    if (_hScrollBar != null)
    {
      _hScrollBar.setEnabled(flag);
    }
    if (_vScrollBar != null)
    {
      _vScrollBar.setEnabled(flag);
    }
  }


  /**
   * Called by TableScrollBoxLayout.layoutContainer().
   */
  void setScrollBars(Component hScrollBar, Component vScrollBar)
  {
    // Runs on every layout pass; the bars may be null when the layout has no component under that
    // name.
    _hScrollBar = hScrollBar;
    _vScrollBar = vScrollBar;
    // Reinstalls the UI so it picks up the current bars.
    getUI().installUI(this);
    repaint();  // changes to the row header width repaint
  }


  protected void updateUI(Class id)
  {
  // Update the UI only when the UI class id matches
    
    if (id == (orclTableScrollBoxClass != null ?
               orclTableScrollBoxClass :
               (orclTableScrollBoxClass = classForName("oracle.ewt.table.TableScrollBox"))))
      updateUI();
  }


  private static Class orclTableScrollBoxClass;

}
