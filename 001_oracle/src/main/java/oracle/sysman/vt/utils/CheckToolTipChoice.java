/*
 * Keeps a choice list in which each item carries a tool tip string, stored in a Vector that runs
 * index-parallel to the items. Insert, remove and removeAll change both the choice and the vector
 * at the same index, and the add methods end in insert(item, toolTip, index). Selecting an index
 * shows that item's tool tip only while showing is enabled. Lookups by item or tool tip text
 * return the first match and honor the case-sensitivity flag.
 */
package oracle.sysman.vt.utils;

import java.util.Vector;

import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWComponent;

/**
 * This class extends LWChoice and adds the ability to set individual tool 
 * tips for the items of the choice.
 */
public class CheckToolTipChoice
  extends LWChoice
{
  /**
   * Strings to display as tool tips for choice items
   */
  private Vector m_toolTips;

  /**
   * Enables/Disables tool tips with choice items
   */
  private boolean m_showToolTip;

  /**
   * Chooses equals or equalsIgnoreCase in indexOf; it is true by default, so select("abc") finds
   * "ABC" only after setCaseSensitive(false).
   */
  private boolean m_caseSensitive;

  public CheckToolTipChoice()
  {
    m_showToolTip = false;
    m_caseSensitive = true;
    m_toolTips = new Vector();
  }

  public CheckToolTipChoice(Vector choiceItems, Vector toolTips)
  {
    this();
    add(choiceItems, toolTips);
  }

  public void add(String item)
  {
    addItem(item);
  }

  public void add(String item, String toolTip)
  {
    if (item == null)
    {
      throw new NullPointerException("cannot add null item to LWChoice");
    }
    if (toolTip == null)
    {
      // A null tool tip falls back to the item text itself.
      toolTip = item;
    }
    int count = getItemCount();
    insert(item, toolTip, count);
    // The first item added becomes selected, which also shows its tool tip when showing is
    // enabled.
    if (count == 0)
    {
      select(0);
    }
  }

  public void add(Vector items, Vector toolTips)
  {
    int c1 = items.size();
    int c2 = toolTips.size();
    for (int i = 0; i < c1; i++)
    {
      // Items past the end of toolTips use their own text as tool tip; for example, three items
      // and one tip give the tips tip0, item1, item2.
      if (i < c2)
      {
        add((String) items.elementAt(i), (String) toolTips.elementAt(i));
      }
      else
      {
        add((String) items.elementAt(i));
      }
    }
  }

  public void addItem(String item)
  {
    add(item, item);
  }

  public String getToolTip(int index)
  {
    return (String) m_toolTips.elementAt(index);
  }

  /**
   * Returns the index of the first item (or tool tip, when fItems is false)
   * matching s, or -1 if none matches.
   */
  private int indexOf(String s, boolean fItems)
  {
    int index = -1;
    int cnt = this.getItemCount();
    String item;
    for (int i = 0; i < cnt; i++)
    {
      item = (fItems ? getItem(i) : (String) m_toolTips.elementAt(i));
      if (isCaseSensitive() ? item.equals(s) : item.equalsIgnoreCase(s))
      {
        index = i;
        break;
      }
    }
    return index;
  }

  public void insert(String item, int index)
  {
    insert(item, item, index);
  }

  public void insert(String item, String toolTip, int index)
  {
    super.insert(item, index);
    m_toolTips.insertElementAt(toolTip, index);
  }

  public boolean isCaseSensitive()
  {
    return m_caseSensitive;
  }

  public boolean isShowToolTip()
  {
    return m_showToolTip;
  }

  public void remove(int index)
  {
    super.remove(index);
    m_toolTips.removeElementAt(index);
  }

  public void remove(String item)
  {
    int index = indexOf(item, true);
    if (index >= 0)
    {
      this.remove(index);
    }
  }

  public void removeAll()
  {
    super.removeAll();
    m_toolTips.removeAllElements();
  }

  public void select(int index)
  {
    super.select(index);
    // The size check skips indexes with no stored tool tip instead of throwing.
    if (index < m_toolTips.size() && m_showToolTip)
    {
      setToolTipValue((String) m_toolTips.elementAt(index));
    }
  }

  public void select(String item)
  {
    int index = indexOf(item, true);
    if (index >= 0)
    {
      this.select(index);
    }
  }

  /**
   * @param item Tool Tip of the item to select.
   */
  protected void selectToolTip(String item)
  {
    int index = indexOf(item, false);
    if (index >= 0)
    {
      this.select(index);
    }
  }

  public void setCaseSensitive(boolean b)
  {
    m_caseSensitive = b;
  }

  public void setShowToolTip(boolean b)
  {
    m_showToolTip = b;
  }
}
