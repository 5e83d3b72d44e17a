package oracle.sysman.vto.olap;

import java.awt.AWTEventMulticaster;
import java.awt.Component;
import java.awt.Image;
import java.awt.datatransfer.Transferable;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import oracle.ewt.dTree.DTree;
import oracle.ewt.dTree.DTreeActivateListener;
import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dTree.DTreeItemEvent;
import oracle.ewt.dTree.DTreeRange;
import oracle.ewt.dTree.DTreeRangeSet;
import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.ewt.dataSource.OneDDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTree;
import oracle.sysman.vto.vton.VtonDTreeTransfer;
import oracle.sysman.vto.vtos.VtosAnalyzeDTreePicker;
import oracle.sysman.vto.vtos.VtosAnalyzeNameAndType;
import oracle.sysman.vtt.VttSQLDataSource;
import oracle.sysman.vxx.VxxTypes;

/**
 * Tree picker that collects only partition leaves for transfer, and fires an action event when a
 * partition item is activated.
 */
public class MeasureTreePicker extends VtosAnalyzeDTreePicker implements DTreeActivateListener
{

  private ActionListener m_actionListener = null;


  // -----------------------------------------------------------------------
  /**
   * Create a MeasureTreePicker.
   *
   **/
  public MeasureTreePicker(VtaEmTree tree)
  {
    super(tree);
    ((DTree)tree).addActivateListener(this);
  }

  // -----------------------------------------------------------------------
  /**
   * Create a MeasureTreePicker
   *
   */
  public MeasureTreePicker(VtaEmTree tree, Component parentComponent, Image []img)
  {
    super(tree, parentComponent, img, false);
    ((DTree)tree).addActivateListener(this);
  }


  public void addActionListener(ActionListener l) {
    // The multicaster chains listeners; adding to a null field simply yields the listener itself.
    m_actionListener = AWTEventMulticaster.add(m_actionListener, l);
  }

  public void dTreeItemActivate(DTreeItemEvent dTreeItemEvent) {
    TreeItem item = (TreeItem)dTreeItemEvent.getItem();
    //we only care about partitions - otherwise ignore
    if (isPartition(item.getID()) && m_actionListener != null) {
      // Fires only when at least one listener was added.
      m_actionListener.actionPerformed(new ActionEvent(this, ActionEvent.ACTION_PERFORMED, ""));
    }
  }


  /**
   * Depth-first walk that appends only leaf nodes (no children) whose ID is a partition; inner
   * nodes are never added themselves.
   */
  protected void enumerateChildNodes(DTreeItem item) {
    if (item instanceof TreeItem) {
      int size = item.getItemCount();
      DTreeItem tmpItem;
      // A node counts as a leaf when it has no children at this moment, so an unfetched deferred
      // node is treated as a leaf.
      if (size == 0) {
        String value = ((TreeItem)item).getID();
        String type = ((TreeItem)item).getType();
        VtosAnalyzeNameAndType nt = new VtosAnalyzeNameAndType(value, type);
        if (isPartition(value)) {
          _itemsSelected.addElement(nt);
        }
        return;
      }
      for (int i=0; i < size; i++) {
        tmpItem = item.getItem(i);
        enumerateChildNodes(tmpItem);
      }
    }
  }


  /**
   * The selected item is ignored; selection walks collect the same leaves as a full walk.
   */
  protected void enumerateChildNodes(DTreeItem item, DTreeItem selItem) {
    enumerateChildNodes(item);
  }

  // -----------------------------------------------------------------------
  /**
   * Returns the label unchanged; subclasses may format it.
   */
  protected String formatLabel(String name)
  {
    return name;
  }

  // -----------------------------------------------------------------------

  /**
   * gets all selectable items in this picker tree.
   *
   * @return all selectable items in this picker tree.
   */
  public Transferable[] getAllSelectableItems()
  {
    // Rebuilds _itemsSelected from every root child, ignoring the current selection.
    if (_tree == null) return null;

    if (_itemsSelected != null) _itemsSelected.removeAllElements();

    // loop through all root nodes chain & collect
    _selectionChanged = true;

    // only need to process the root nodes, and their children
    DTreeItem rootItem;
    int count = ((DTreeItem)((DTree)_tree).getRoot()).getItemCount();

    for (int i=0; i < count; i++)
    {
      rootItem = ((DTreeItem)((DTree)_tree).getRoot()).getItem(i);
      if (rootItem instanceof TreeItem) {
        enumerateChildNodes(rootItem);
      }

    }


    // The list may be null here even though enumerateChildNodes adds to it; returning null then
    // avoids the size call below.
    if (_itemsSelected == null) return null;

    // used to build & return the ArrayTwoDDataSource that moves
    // items from tree to buffer.
    int numItems = _itemsSelected.size();
    ArrayTwoDDataSource ds = new ArrayTwoDDataSource(3, numItems);

    String name;
    String type;

    Image img = null;

    // Declared outside the loop, so when _img is null it stays false and every label is left
    // unformatted.
    boolean isPart = false;
    for (int i=0; i<numItems; i++)
    {
      VtosAnalyzeNameAndType nt = (VtosAnalyzeNameAndType)_itemsSelected.elementAt(i);

      name = nt.name;

      if (_img != null)
      {
        isPart = isPartition(name);
        img = isPart ? _img[1] : _img[0];
      }

      // Column 0 holds the icon, column 1 the label, column 2 the type; three columns by numItems
      // rows.
      ds.setData(0, i, img);

      // Measures always get the partition icon, overriding the one just set; this indexes _img
      // even when it is null.
      if(nt.type.equals("oracle_sysman_measure")){
        ds.setData(0, i, _img[1]);
      }

      // Only partition names go through formatLabel; for example, with _img null, isPart stays
      // false and names pass through raw.
      ds.setData(1, i, isPart ? formatLabel(name) : name);

      ds.setData(2, i, nt.type);
    }

    VtonDTreeTransfer []ts = new VtonDTreeTransfer[1];
    ts[0] = new VtonDTreeTransfer(ds);

    return ts;

  }

    // -----------------------------------------------------------------------

  /**
   * gets all selected items in this picker tree. Deferred nodes are fetched
   * completely before their children are collected.
   *
   * @return all children items from the selection. This code relies on
   *  <code>_itemsSelected</code> to keep the collected items.
   */
  public Transferable[] getSelectedItems()
  {
    if (_tree == null) return null;

    // The collected list is only rebuilt when the selection changed; otherwise the previous
    // _itemsSelected is reused.
    if (_selectionChanged)
    {
      // build the selected array in depth-first order
      if (_itemsSelected != null) _itemsSelected.removeAllElements();

      // loop through all selected nodes chain & collect
      DTreeItem selNode, selParent;
      DTreeRangeSet rangeSet = ((DTree)_tree).getSelection().getSelectionRanges();
      for (int i=0; i < rangeSet.getCount(); i++)
      {
        DTreeRange aRange = rangeSet.getRange(i);
        selParent = aRange.getParent();
        int numSels = aRange.getCount();

        int startIdx = aRange.getStartIndex();
        // Visits each selected row of the range as a child index of the range's parent, from
        // startIdx up to startIdx plus count.
        for (int j=startIdx; j < (startIdx+aRange.getCount()); j++)
        {
          selNode = selParent.getItem(j);
          // make sure the items are retrieved completely
          if (selNode instanceof DTreeDeferringParent)
          {
            OneDDataSource ds = ((DTreeDeferringParent)selNode).getDataSource();
            if (ds instanceof VttSQLDataSource) {
              // Reading the count starts the deferred fetch, and the wait blocks until every row
              // is in, so the walk below sees all children.
              selNode.getItemCount(); // this will force building the nodes
              ((VttSQLDataSource)ds).waitForFetchFinish(); // need to wait for all of them to finish
            }
          }

          if (selNode != null && selNode instanceof TreeItem)
          {
            // A deferred node that was collapsed earlier and now shows no children may be stale,
            // so its data is refreshed and the count read again to rebuild the children.
            if (selNode instanceof DTreeDeferringParent && !selNode.isExpanded() &&
                (selNode.getItemCount() == 0) && _itemCollapsed == selNode)
            {
              // this is a defer parent node, the children have been collapsed BEFORE.
              //  need to check for reality.
              OneDDataSource ds = ((DTreeDeferringParent)selNode).getDataSource();
              if (ds != null && ds instanceof TreeDataSource) {
                ((TreeDataSource)ds).refreshData();
                selNode.getItemCount();
              }
            }
            enumerateChildNodes(selNode, selNode);
          }
        }
      }
    }

    // used to build & return the ArrayTwoDDataSource that moves
    // items from tree to buffer.

    int numItems = _itemsSelected.size();
    int vec_idx = 0;
    // determine if they are really selectable
    String name = "";
    // First pass only counts non-container items so the destination can be sized exactly; the
    // second pass fills it with the same filter.
    for (int i=0; i<numItems; i++)
    {
      VtosAnalyzeNameAndType nt = (VtosAnalyzeNameAndType)_itemsSelected.elementAt(i);
      name = nt.name;
      String type = nt.type;
      //exclude container types
      if (!(VxxTypes.isContainerType(nt.type))) vec_idx++;
    }
    _destination = new ArrayTwoDDataSource(3, vec_idx);

    Image img = null;
    boolean isPart = false;
    vec_idx = 0;
    for (int i=0; i<numItems; i++)
    {
      VtosAnalyzeNameAndType nt = (VtosAnalyzeNameAndType)_itemsSelected.elementAt(i);
      name = nt.name;
      String type = nt.type;

      if (VxxTypes.isContainerType(nt.type))
      {
        continue;
      }

      if (_img != null)
      {
        isPart = isPartition(name);
        img = isPart ? _img[1] : _img[0];
      }

      _destination.setData(0, vec_idx, img);

      // Measures always show the partition icon, replacing the one set above.
      if(nt.type.equals("oracle_sysman_measure")){
        _destination.setData(0, vec_idx, _img[1]);
      }

     name = toFormat(name) ? formatLabel(name) : name;

      _destination.setData(1, vec_idx, name);

      _destination.setData(2, vec_idx, type);

      vec_idx++;
    }

    VtonDTreeTransfer []ts = new VtonDTreeTransfer[1];
    ts[0] = new VtonDTreeTransfer(_destination);

    // Cleared only after a successful build, so later calls reuse this result until the selection
    // changes.
    _selectionChanged = false;

    return ts;
  }

  public void removeActionListener(ActionListener l) {
    m_actionListener = AWTEventMulticaster.remove(m_actionListener, l);
  }


}
