package oracle.sysman.vt.utils;

import java.awt.Component;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.io.IOException;
import java.io.PrintWriter;

import oracle.ewt.EwtComponent;
import oracle.ewt.dTree.DTree;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dTree.DTreeRange;
import oracle.ewt.dTree.DTreeRangeSet;
import oracle.ewt.dTree.DTreeSimpleChild;
import oracle.ewt.dTree.DTreeSimpleParent;
import oracle.ewt.dTree.DTreeSimpleRoot;
import oracle.ewt.popup.MLLabelToolTip;
import oracle.ewt.popup.ToolTipClient;
import oracle.ewt.popup.ToolTipManager;
import oracle.ewt.popup.ToolTipSite;

/**
 * Special-purpose subclass of DTree that implements ToolTips.
 * <p>
 */
public class CheckTree
  extends DTree
  implements ToolTipClient
{
  /**
   * Tool tip of the item under the mouse, or one set by the caller.
   * Used by getToolTipSite.
   */
  private String m_sToolTip;

  private DTreeSimpleRoot m_root;

  private int m_minValidX = Integer.MIN_VALUE;

  private int m_maxValidX = Integer.MAX_VALUE;

  public CheckTree()
  {
    // m_minValidX and m_maxValidX default to the full int range, so every x counts as a valid
    // selection area until set.
    super();

    // this tree supplies its own tool tips:
    ToolTipManager.getToolTipManager().registerComponent(this, this);

    m_root = new DTreeSimpleRoot();
    setRoot(m_root);
  }

  /**
   * Release any resources associated with the tree now
   */
  public void dispose()
  {
    // The null check on m_root makes a second dispose a no-op.
    if (m_root != null)
    {
      removeAll();
      m_root = null;
      m_sToolTip = null;
      ToolTipManager.getToolTipManager().unregisterComponent(this);
    }
  }

  public DTreeItem getHilightedItem()
  {
    DTreeRangeSet rs = getSelection().getSelectionRanges();
    DTreeItem retval = null;
    if (rs.getCount() > 0)
    {
      DTreeRange r = rs.getRange(0);
      // Only the first item of the first selection range is returned; null when nothing is
      // selected.
      retval = r.getParent().getItem(r.getStartIndex());
    }
    return retval;
  }

  public int getMaxValidXForSelection()
  {
    return m_maxValidX;
  }

  public int getMinValidXForSelection()
  {
    return m_minValidX;
  }

  public DTreeSimpleRoot getSimpleRoot()
  {
    return (DTreeSimpleRoot) super.getRoot();
  }

  public ToolTipSite getToolTipSite(
    Component comp,
    int x,
    int y)
  {
    if (m_sToolTip != null)
    {
      // The site is a 2x2 rectangle at the mouse point; with no tool tip text null is returned, so
      // none is shown.
      return new ToolTipSite(
        m_sToolTip,
        new Rectangle(x, y, 2, 2),
        null,
        MLLabelToolTip.getToolTip());
    }
    return null;
  }

  public boolean itemHasFocus(DTreeItem item)
  {
    return (item == getFocusedItem());
  }

  public void logTree(
    DTreeSimpleParent start,
    String tabs,
    int elements)
  {
    try
    {
      // With a null writer nothing is printed; the tree is only walked.
      logTree(start, tabs, elements, null);
    }
    catch (IOException ignore)
    {
      // not expected, PrintWriter does not throw IOException
      ignore.printStackTrace();
    }
  }

  public void logTree(
    DTreeSimpleParent start,
    String tabs,
    int elements,
    PrintWriter out)
    throws IOException
  {
    if (start == null)
    {
      start = getSimpleRoot();
    }
    else
    {
      // The root itself is never written; only its descendants are, each indented one tab deeper
      // than its parent.
      write(out, tabs + ((DTreeSimpleChild) start).getLabel(), elements);
    }

    // recurse on all children
    int max = start.getItemCount();
    for (int i = 0; i < max; ++i)
    {
      // recurse on all children to print their trees, too
      logTree((DTreeSimpleParent) start.getItem(i), tabs + "\t", elements, out);
    }
  }

  protected void processMouseMotionEvent(MouseEvent e)
  {
    // look to see if we are hovering over a tool tip item, and set m_sToolTip:
    Point p = convertOuterToCanvas(e.getX(), e.getY());
    // Hovering over an item that is not an IconTreeItem, or over empty space, clears the tool tip.
    DTreeSimpleParent pp = (DTreeSimpleParent) getItemAt(p.x, p.y);
    if (pp != null)
    {
      if (pp instanceof IconTreeItem)
      {
        m_sToolTip = ((IconTreeItem) pp).getToolTipText();
      }
      else
      {
        m_sToolTip = null;
      }
    }
    else
    {
      m_sToolTip = null;
    }

    // call into update any tooltip w/m_sToolTip set:
    super.processMouseMotionEvent(e);
  }

  /** Removes and disposes all items, then installs a fresh root. */
  public void removeAll()
  {
    // dispose all items of the tree
    removeItems(null);

    // and prepare the tree for the next use
    this.m_root.removeItems(0, this.m_root.getItemCount());

    m_root = null;
    m_root = new DTreeSimpleRoot();
    this.setRoot(m_root);
  }

  /** 
   * Remove all the childen of the given node.
   * @param start node to clear, or null for the root
   */
  public void removeItems(DTreeSimpleParent start)
  {
    if (start == null)
    {
      start = getSimpleRoot();
    }
    else
    {
      // Only IconTreeItems below the start node are disposed; the root is never disposed.
      if (start instanceof IconTreeItem)
      {
        ((IconTreeItem) start).dispose();
      }
    }

    int max = start.getItemCount();
    for (int i = 0; i < max; ++i)
    {
      // recurse on all children to delete their children
      DTreeSimpleParent child = (DTreeSimpleParent) start.getItem(i);
      // Children are cleared bottom-up: the subtree is handled before the child's own items are
      // removed.
      removeItems(child);
      child.removeItems(0, child.getItemCount());
    }
  }

  public void setMaxValidXForSelection(int value)
  {
    m_maxValidX = value;
  }

  public void setMinValidXForSelection(int value)
  {
    m_minValidX = value;
  }

  public void setToolTipText(String sToolTip)
  {
    m_sToolTip = sToolTip;
  }

  private void write(
    PrintWriter f,
    String s,
    int elements)
    throws IOException
  {
    if (f != null)
    {
      f.println(s);
    }
  }
}
