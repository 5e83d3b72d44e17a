/*
 * Provides a tree picker that allows one item to be moved to a shuttle at a time. It builds on the
 * analyze tree picker, adds action listeners that fire on every tree activation, and can expand or
 * collapse the root nodes together. Selected rows get a different icon when their column 2 string
 * equals oracle_sysman_view. Selection counts as valid only for a single row while the linked
 * shuttle panel's destination list is still empty.
 */
package oracle.sysman.vto.olap;

import java.awt.AWTEventMulticaster;
import java.awt.Component;
import java.awt.Image;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;

import oracle.ewt.dTree.DTree;
import oracle.ewt.dTree.DTreeActivateListener;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dTree.DTreeItemEvent;
import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTree;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLParentNode;
import oracle.sysman.vto.vton.VtonDTreeTransfer;
import oracle.sysman.vto.vtos.VtosAnalyzeDTreePicker;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class SingleItemFromPicker extends VtosAnalyzeDTreePicker implements DTreeActivateListener
{
  /**
   * Read by isItemSelected to check the destination side. Only the four-argument constructor
   * assigns it.
   */
  private ShuttlePanel m_shuttlePanel = null;
  private ActionListener m_actionListener = null;

  // -----------------------------------------------------------------------
  /**
   * Create a SingleItemFromPicker.
   *
   **/
  public SingleItemFromPicker(VtaEmTree tree)
  {
    super(tree);
    ((DTree)tree).addActivateListener(this);
  }

  // -----------------------------------------------------------------------
  /**
   * Create a SingleItemFromPicker
   *
   */
  public SingleItemFromPicker(VtaEmTree tree, Component parentComponent, Image []img,
                              ShuttlePanel shuttlePanel)
  {
    super(tree, parentComponent, img, false);
    m_shuttlePanel = shuttlePanel;
    ((DTree)tree).addActivateListener(this);
  }


  public void addActionListener(ActionListener l) {
    m_actionListener = AWTEventMulticaster.add(m_actionListener, l);
  }

  public void dTreeItemActivate(DTreeItemEvent dTreeItemEvent) {
    // Fires on every activation, with no filter, once a listener has been added.
    if (m_actionListener != null)
      m_actionListener.actionPerformed(new ActionEvent(this, ActionEvent.ACTION_PERFORMED, ""));
  }



  /**
   * Walks the root's children from last to first and calls expandHelper on each TreeItem. It stops
   * at the first TreeItem already in the requested state and assumes the remaining roots match.
   * Every TreeItem root must be a VtaEmTreeSQLParentNode for the cast to succeed.
   */
  public void expandItems(boolean expand)
  {
    if (_tree == null) return;

    int count = ((DTreeItem)((DTree)_tree).getRoot()).getItemCount();

    for (int i=(count-1); i >= 0; i--)
    {
      DTreeItem rootItem = ((DTreeItem)((DTree)_tree).getRoot()).getItem(i);
      if (rootItem instanceof TreeItem) {
        // We only care about root items
        if (rootItem.isExpanded() == expand) {
          // The nodes are already expanded/collapsed so don't do anything
          return;
        }

        ((VtaEmTreeSQLParentNode)rootItem).expandHelper(expand);
      }
    }
  }

  /**
   * Takes the base picker's result and changes only the image in column 0 for rows whose column 2
   * value is oracle_sysman_view. It edits the transfer's data source in place and returns the same
   * array.
   */
  public Transferable[] getSelectedItems()
  {
    Transferable[] ts = super.getSelectedItems();
    if (ts != null && ts.length > 0)
    {
      ArrayTwoDDataSource ds = null;
      try
      {
        // The first transfer's array flavour gives the editable two-dimensional data source.
        ds = (ArrayTwoDDataSource)ts[0].getTransferData(VtonDTreeTransfer.arraySourceFlavor);
      }
      catch(UnsupportedFlavorException ufe)
      {
        VxxtTRACE.out("UnsupportedFlavorException: " + ufe.getMessage());
      }
      catch(IOException ioe)
      {
        VxxtTRACE.out("IOException: " + ioe.getMessage());
      }

      for (int i = 0; i < ds.getRowCount(); i++)
      {
        String name = (String)ds.getData(2, i);
        if (name.equals("oracle_sysman_view"))
        {
          ds.setData(0, i, _img[1]);
        }
      }
    }
    return ts;
  }

  /**
   * Requires three things in turn: the base class reports a selection, the selection yields
   * exactly one row, and the shuttle destination is null or empty. For example, two selected
   * leaves give two rows and return false.
   */
  public boolean isItemSelected()
  {
    boolean itemSelected = super.isItemSelected();
    if (itemSelected)
    {
      Transferable[] ts = getSelectedItems();
      ArrayTwoDDataSource ds = null;
      try
      {
        ds = (ArrayTwoDDataSource)ts[0].getTransferData(VtonDTreeTransfer.arraySourceFlavor);
      }
      catch(UnsupportedFlavorException ufe)
      {
        VxxtTRACE.out("UnsupportedFlavorException: " + ufe.getMessage());
      }
      catch(IOException ioe)
      {
        VxxtTRACE.out("IOException: " + ioe.getMessage());
      }
      itemSelected = (ds.getRowCount() == 1);
    }

    if (itemSelected)
    {
      // Enforces the single-item rule: once the destination holds one entry, nothing more can be
      // added.
      String[] dest = m_shuttlePanel.getDestinationItems();
      itemSelected = (dest == null || dest.length < 1);
    }
    return itemSelected;
  }


  public void removeActionListener(ActionListener l) {
    m_actionListener = AWTEventMulticaster.remove(m_actionListener, l);
  }
}
