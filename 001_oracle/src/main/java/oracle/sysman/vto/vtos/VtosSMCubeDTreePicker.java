/*
 * Tree picker that adds ActionListener notification and a one-item selection rule on top of
 * VtosAnalyzeDTreePicker. Activating a tree item fires ACTION_PERFORMED to the listeners chained
 * through AWTEventMulticaster. getSelectedItems swaps the image for rows whose type is
 * "oracle_sysman_view". isItemSelected reports a selection only when exactly one row is selected
 * and the shuttle panel's destination list is still empty.
 */
package oracle.sysman.vto.vtos;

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
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * VtosSMCubeDTreePicker class
 **/

public class VtosSMCubeDTreePicker
   extends VtosAnalyzeDTreePicker    implements DTreeActivateListener
{
	private VtosSMCubeShuttlePanel m_shuttlePanel = null;
	private ActionListener m_actionListener = null;
	/**
	 * Set only by the four-argument constructor; while it is null, expandItems does nothing.
	 */
	private VtaEmTree m_tree;
    public VtosSMCubeDTreePicker(VtaEmTree tree)
    {
        super(tree);
		tree.addActivateListener                  (this);
	   // m_tree is still null here, so this call returns at once.
	   expandItems(true);

    }
    public VtosSMCubeDTreePicker(VtaEmTree        tree,
                                 Component        i_newContainer,
                                 Image[]          images, VtosSMCubeShuttlePanel shuttlePanel)
    {
       super(tree, i_newContainer, images, false);
		m_shuttlePanel = shuttlePanel;
		tree.addActivateListener                  (this);
		m_tree = tree;

	   // Runs after m_tree is assigned, so the top-level items are actually expanded.
	   expandItems(true);

    }

	public void addActionListener(ActionListener l)
	{

		// Listeners are chained by the multicaster; m_actionListener stays null until the first
		// one is added.
		m_actionListener = AWTEventMulticaster.add(m_actionListener,l);

    }


	public void dTreeItemActivate(DTreeItemEvent evt)
	{
		// Each activation is reported with this picker as source and an empty command string.
		m_actionListener.actionPerformed(new ActionEvent(this,
                                           ActionEvent.ACTION_PERFORMED,""));
	}

   public void expandItems (boolean expand)
   {
      DTreeItem topItem;

      if (m_tree == null)
         return;

      int count = ((DTreeItem)((DTree)m_tree).getRoot()).getItemCount();
      // Walks the top-level items from last to first and stops at the first TreeItem already in
      // the requested state, leaving the earlier items unchanged.
      for (int i = count - 1; i >= 0; i--)
      {

         topItem = ((DTreeItem)((DTree)m_tree).getRoot()).getItem(i);
         if (topItem instanceof TreeItem)
         {
            if (topItem.isExpanded() == expand)
               return;  // it is already expanded or collapsed
            ((VtaEmTreeSQLParentNode) topItem).expandHelper (expand);
         }
      }
   }

	 public Transferable[] getSelectedItems ()
   {

           // Transfer all the selected objects.
        Transferable[] transObjs = super.getSelectedItems();
		if (transObjs != null && transObjs.length > 0)
		{
			ArrayTwoDDataSource as = null;
			try
			{
				as = (ArrayTwoDDataSource)transObjs[0]
                    .getTransferData(
                           VtonDTreeTransfer.arraySourceFlavor);
			} catch (UnsupportedFlavorException e)
			{
				VxxtTRACE.out("UnsupportedFlavorException: " + e.getMessage());
			} catch (IOException e)
			{
				VxxtTRACE.out("IOException: " + e.getMessage());
			}
			// Rows whose column 2 equals "oracle_sysman_view" get the second inherited image in
			// column 0.
			for (int i = 0; i < as.getRowCount(); i++)
			{
				if (((String)as.getData(2, i)).equals("oracle_sysman_view"))
				{
					as.setData(0, i, _img[1]);
				}
			}
			return transObjs;
		}

        return transObjs;

   }
	public boolean isItemSelected()
	{
		boolean selected=super.isItemSelected();
		if(selected)
		{
			Transferable[] transObjs = getSelectedItems();
			ArrayTwoDDataSource as = null;
			try
			{
				as = (ArrayTwoDDataSource)transObjs[0]
                    .getTransferData(
                           VtonDTreeTransfer.arraySourceFlavor);
			} catch (UnsupportedFlavorException e)
			{
				VxxtTRACE.out("UnsupportedFlavorException: " + e.getMessage());
			} catch (IOException e)
			{
				VxxtTRACE.out("IOException: " + e.getMessage());
			}
		   // Only a single-row selection counts; two or more rows give false.
		   selected = (as.getRowCount() == 1);
		}
		 
		if (selected && m_shuttlePanel != null)
		{
			String[] columns = ((VtosAnalyzeObjectsShuttlePanelBase)m_shuttlePanel).
										getDestinationItems();
	   	 // With a shuttle panel, a selection is allowed only while its destination list is null or
	   	 // empty.
	   	 selected = (columns == null || columns.length < 1);
   	}
return selected;
		}
	public void removeActionListener(ActionListener l){
	m_actionListener = AWTEventMulticaster.remove(m_actionListener,l);
	}
	}
