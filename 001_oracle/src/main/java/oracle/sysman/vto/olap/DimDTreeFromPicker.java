package oracle.sysman.vto.olap;

import java.awt.AWTEventMulticaster;
import java.awt.Component;
import java.awt.Image;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;

import oracle.ewt.dTree.DTreeActivateListener;
import oracle.ewt.dTree.DTreeItemEvent;
import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTree;
import oracle.sysman.vto.vton.VtonDTreeTransfer;
import oracle.sysman.vto.vtos.VtosAnalyzeDTreePicker;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/*
 * This class subclasses VtosAnalyzeDTreePicker and adds the functionality
 * of tracking dimension object in the object tree for double click events
 * It allows the page to listen for such events.
 */

public class DimDTreeFromPicker extends VtosAnalyzeDTreePicker
  implements DTreeActivateListener
{


    /**
     * Holds every registered listener as one chain built by AWTEventMulticaster; null means nobody
     * is listening.
     */
    private ActionListener m_actionListener = null;
    // constructors
    public DimDTreeFromPicker(VtaEmTree tree)
    {
        super(tree);

	// Listen for double click events
	tree.addActivateListener(this);

    }

    /**
     * Same as the single-argument form, but passes the scroll component and row images up, with
     * false as the last argument.
     */
    public DimDTreeFromPicker(VtaEmTree tree, Component c, Image[] imageSource)
    {
        super(tree, c, imageSource, false);

	// Listen for double click events
	tree.addActivateListener(this);
    }

    // add Action listerner to the Object
    public void addActionListener(ActionListener l)
   {
      // AWTEventMulticaster.add returns the other argument when one side is null, so the first
      // listener is stored directly and later ones are chained.
      m_actionListener = AWTEventMulticaster.add(m_actionListener, l);
   }

    // Fire events to listeners
    public void dTreeItemActivate(DTreeItemEvent event)
    {
        // Listeners only learn that an item was activated; the command string is empty and the
        // source is this picker, so they must query the selection themselves.
        ActionEvent e = new ActionEvent(this, ActionEvent.ACTION_FIRST,"");
        if (m_actionListener != null)
            m_actionListener.actionPerformed(e);
    }

    // returns the selected item from the Object Tree
    // Sets the valid or invalid dimension image on each selected row

    public Transferable[] getSelectedItems()
    {
        // Only the first transferable is read below; any further entries are returned untouched.
        Transferable[] transferable = super.getSelectedItems();
        if (transferable != null && transferable.length > 0)
	{

	    ArrayTwoDDataSource dataSource=null;
	    try
	    {
	        dataSource = (ArrayTwoDDataSource)
	               transferable[0].getTransferData(VtonDTreeTransfer.arraySourceFlavor);
	    }
	    catch (UnsupportedFlavorException e)
            {
                VxxtTRACE.out("UnsupportedFlavorException: " + e.getMessage());
            }
            catch (IOException e)
            {
                VxxtTRACE.out("IOException: " + e.getMessage());
            }

	    // The icon for each row is chosen from the type string in column 2 and written to column
	    // 0; rows of any other type keep their icon.
	    for (int row= 0; row< dataSource.getRowCount(); row++)
	    {
	        // Column 2 must hold a non-null String for every row, or this cast or the equals calls
	        // below will throw.
	        String type= (String)dataSource.getData(2,row);
		if (type.equals("oracle_sysman_dimension"))
		{
		    // Set the folder icon to a standard one
		    dataSource.setData(0,row,_img[0]);
		}
		if (type.equals("oracle_sysman_invalid_dim"))
		{
		    // Set the folder icon to an invalid one
		    dataSource.setData(0,row,_img[1]);
		}

	    }
          
        }
        return transferable;
    }

    // Method to remove an actionListener

    public void removeActionListener(ActionListener l)
   {
      // Removing a listener that was never added leaves the chain as it was.
      m_actionListener = AWTEventMulticaster.remove(m_actionListener, l);
   }
}
