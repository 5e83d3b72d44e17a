package oracle.sysman.vt.utils;

import java.awt.Component;
import java.awt.Image;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

import oracle.ewt.dTree.DTreeBaseItem;
import oracle.ewt.dTree.DTreeSimpleChild;

/**
 * CheckTreeItem is a check box decorated IconTreeItem.
 *
 */
public class CheckTreeItem
  extends IconTreeItem
{
  public final static int NONE = 0;

  public final static int OK = 1;

  public final static int PARTIAL = 2;

  public final static int DISABLED = 3;

  private int m_state;

  private Image[] m_icons;

  private int m_onState;

  private CheckTreeListener m_listener;

  public CheckTreeItem(
    String label,
    Image[] icons,
    Object ID,
    int state)
  {
    // to change the icon of this node, use setState().
    // to find out the state of this node, use getState()
    super(label, icons[state], ID);

    m_state = state;
    m_icons = icons;
    m_listener = null;
  }

  public void dispose()
  {
    super.dispose();
    m_listener = null;
    m_icons = null;
  }

  /**
   * Find out the state of this node, e.g. NONE, OK, PARTIAL or DISABLED.
   */
  public int getState()
  {
    return m_state;
  }

  /*******************************************************************************
  * Find out if a mouse click at this x location would trigger a selection.
  *
  * Returns false only when the item is in a CheckTree and x lies outside
  * the tree's valid selection range.
  *
  */
  boolean isValidSelectionArea(int x)
  {
    if (getTree() instanceof CheckTree)
    {
      // only need to consider hot-spots with the CheckTree class:
      CheckTree q = (CheckTree) getTree();
      // Both bounds are inclusive, so x equal to the min or max still counts as valid.
      if ((x < q.getMinValidXForSelection()) || (x > q.getMaxValidXForSelection()))
      {
        return false;
      }
    }
    return true;
  }

  /**
   * Toggles the check state on a click in the valid selection area,
   * otherwise reports a plain click to the listener.
   */
  public void mousePressed(MouseEvent e)
  {
    // The superclass handles the press before the check state is toggled.
    super.mousePressed(e);

    if (isValidSelectionArea(e.getX()))
    {
      processSelection();
    }
    else
    {
      // notify the listener of a plain click
      if (m_listener != null)
      {
        m_listener.onSimplyClicked(this);
      }
    }
  }

  /**
   * This is an alternative route to mousePressed() for selecting tree items.  It deals with
   * the <SPACEBAR> key to check & uncheck the box.
   */
  public void processKeyEvent(KeyEvent e)
  {
    KeyEvent f = e;

    // Only a typed space toggles; the event is still passed on to the superclass afterward.
    if ((e.getID() == KeyEvent.KEY_TYPED) && (e.getKeyChar() == ' '))
    {
      processSelection();
    }

    super.processKeyEvent(f);
  }

  protected void processSelection()
  {
    // Disabled items ignore toggling entirely, and the listener is not consulted.
    if (isEnabled())
    {
      boolean proceed = true;

      // ask the listener if it's OK
      if (m_listener != null)
      {
        // The listener is told the state the item would move to and can veto the change by
        // returning false.
        if (m_state == CheckTreeItem.NONE)
        {
          proceed = m_listener.onCheckStateChanging(this, m_onState);
        }
        else
        {
          proceed = m_listener.onCheckStateChanging(this, CheckTreeItem.NONE);
        }
      }

      if (proceed)
      {
        toggleState();
      }
    }
  }

  /** Inform this item to call someone on events   */
  public void setCheckListener(CheckTreeListener listener)
  {
    m_listener = listener;
  }

  /**
   * Set the state this node takes when it is toggled on.
   * @param state the new state
   */
  public void setOnState(int state)
  {
    this.m_onState = state;
  }

  /**
   * Set the state and show the matching icon for this item.
   * @param state index into the icons given to the constructor
   */
  public void setState(int state)
  {
    this.m_state = state;

    // state must index m_icons; calling this after dispose throws because m_icons is null.
    setIcon(m_icons[state]);

    // redraw the tree, if the item is in one
    Component tree = getTree();
    if (tree != null)
    {
      tree.repaint();
    }
  }

  /*
   * Toggle the state of this node:
   *      NONE -> on state
   *      any other state -> NONE
   */
  public void toggleState()
  {
    // m_onState starts at 0, which equals NONE, so until setOnState is called toggling leaves the
    // item at NONE.
    if (m_state == CheckTreeItem.NONE)
    {
      setState(m_onState);
    }
    else
    {
      setState(CheckTreeItem.NONE);
    }
  }

}
