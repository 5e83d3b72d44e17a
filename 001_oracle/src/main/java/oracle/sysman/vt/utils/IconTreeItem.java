package oracle.sysman.vt.utils;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Image;
import java.util.Vector;

import oracle.ewt.dTree.DTreeBaseItem;
import oracle.ewt.dTree.DTreeSimpleParent;

public class IconTreeItem
  extends DTreeSimpleParent
{
  /**
   * This Item ID object must implement an equals method 
   */
  protected Object m_ID;

  /**
   * Default is true.  When true the Item will render normally and respond to events
   */
  protected boolean m_enabled;

  /** Icon for the disabled state, null by default.
   */
  protected Image m_disabledIcon;

  /** 
   * Tool Tip Text for this tree Item
   */
  private String m_sToolTip;

  /**
   * Color to over-ride the base color
   */
  private Color m_color;

  /**
   * Stores the similarity list that this node belongs to.
   */
  private Vector m_vSimilars;

  /** Whether the similarity list has been set.
   */
  private boolean m_bSimilarsSet;

  /**
   * Should this tree Item paint in the selected color when the tree is in a
   * selected state.  This only affects painting at this Item's level, not
   * those of any ancestors or descendants.  Default value is false;
   */
  private boolean m_selectable;

  /**
   * Font to over-ride the base font
   */
  private Font m_font;

  public IconTreeItem(
    String label,
    Image treeIcon,
    Object ID)
  {
    super(label, treeIcon);
    m_ID = ID;

    m_enabled = true;
    m_disabledIcon = null;
    m_bSimilarsSet = false;
    m_vSimilars = new Vector();
    m_selectable = false;
  }

  /** Release any resources associated with the tree now   */
  public void dispose()
  {
    m_ID = null;
    m_sToolTip = null;

    m_vSimilars = null;
    m_color = null;
    m_font = null;
  }

  public boolean equals(IconTreeItem q)
  {
    if (q != null)
    {
      // Comparison uses the ID's equals, so m_ID must not be null here.
      return m_ID.equals(q.getID());
    }
    return false;
  }

  public Font getFont()
  {
    return m_font;
  }

  public Color getForeground()
  {
    return m_color;
  }

  public Object getID()
  {
    return m_ID;
  }

  public Vector getSimilars()
  {
    return m_vSimilars;
  }

  /* Returns custom tool tip info for this Item */
  public String getToolTipText()
  {
    return m_sToolTip;
  }

  public boolean isEnabled()
  {
    return m_enabled;
  }

  public boolean isSimilarsSet()
  {
    return m_bSimilarsSet;
  }

  public void paint(
    Graphics g,
    boolean selected,
    boolean valid,
    int width,
    int height)
  {
    // to be used when non-selectables aren't selectable:
    boolean am_I_selected = selected;
    // When not selectable the item paints as unselected even if the tree selects it.
    if (!m_selectable)
    {
      am_I_selected = false;
    }

    Color y = g.getColor();
    if (!m_enabled)
    {
      g.setColor(Color.lightGray);
    }
    else
    {
      if (m_color != null)
      {
        g.setColor(m_color);
      }
    }

    Font f = g.getFont();
    if (m_font != null)
    {
      g.setFont(m_font);
    }

    super.paint(g, am_I_selected, valid, width, height);

    // The original color and font are restored so later items paint with the tree's defaults.
    g.setColor(y);
    g.setFont(f);
  }

  public void setEnabled(boolean b)
  {
    m_enabled = b;

    // effect the change immediately, if we can:
    Component q = getTree();
    if (q != null)
    {
      q.repaint();
    }
  }

  public void setFont(Font f)
  {
    m_font = f;

    // effect the change immeidately, if we can:
    Component q = this.getTree();
    if (q != null)
    {
      q.repaint();
    }
  }

  public void setForeground(Color color)
  {
    m_color = color;

    // effect the change immeidately, if we can:
    Component q = this.getTree();
    if (q != null)
    {
      q.repaint();
    }
  }

  public void setID(Object ID)
  {
    m_ID = ID;
  }

  /**
   * Inform this tree Item that it should change how it responds to paint() when the tree is in a selected state.
   * If true, this tree Item will paint in the selected color when the tree is in a selected state.
   * If false, in this tree Item will not paint in the selected color when the tree is in a selected state.
   */
  public void setSelectable(boolean b)
  {
    m_selectable = b;
  }

  /**
   * Stores the similarity list that this node belongs to.
   */
  public void setSimilars(Vector v)
  {
    m_vSimilars = v;
  }

  /**
  * Marks whether the similarity list has been set.
  */
  public void setSimilarsSet(boolean b)
  {
    m_bSimilarsSet = b;
  }

  /**
    * Sets the custom tool tip text for this item.
    */
  public void setToolTipText(String sToolTip)
  {
    // A null argument throws here.
    m_sToolTip = new String(sToolTip);
  }
}
