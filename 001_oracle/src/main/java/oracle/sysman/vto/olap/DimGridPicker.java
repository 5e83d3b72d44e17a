/*
 * Destination grid picker that screens dimension items before accepting them. Each item offering
 * the grid's array flavor has rows whose type column holds the invalid-dimension string removed in
 * place, and the user is alerted once for each item that lost rows. Only then is the base picker
 * asked to add the items; a failed transfer rejects the whole drop.
 */
package oracle.sysman.vto.olap;

import java.awt.Component;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.io.IOException;

import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.ewt.grid.Grid;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vto.VtoGridPicker;
import oracle.sysman.vto.VtoGridTransfer;

public class DimGridPicker extends VtoGridPicker {

    /**
     * Parent for the alert raised by filterInvalidDim.
     */
    private BufferedFrame m_frame = null;
    public DimGridPicker(Grid g, Component scrollPane, boolean pickable, BufferedFrame frame) {
        super(g, scrollPane, pickable);
	m_frame = frame;
    }

    public boolean addSelectedItems(Transferable[] transferable) {

	int itemCount = transferable == null ? 0 : transferable.length;
	// A null or empty array is accepted without calling the base picker.
	if (itemCount == 0)
	    return true;        // Accept null as a valid single item
	                        // (e.g., an empty item)

	boolean validTransferable = true;

        for (int i = 0; i < itemCount; i++)
        {
	    Transferable tbleItem = transferable[i];
	    if (!validTransferable)
	    {
		break;
	    }
            try
            {
		if (tbleItem.isDataFlavorSupported(VtoGridTransfer.arraySourceFlavor))
		{
		    ArrayTwoDDataSource theray = null;
		    theray = (ArrayTwoDDataSource)
                           tbleItem.getTransferData(VtoGridTransfer.arraySourceFlavor);
		    filterInvalidDim(theray);
		}
	    }
            catch (UnsupportedFlavorException e)
            {
                // Any failure rejects the whole batch: the loop stops and super.addSelectedItems
                // is never called, though rows already stripped from earlier items stay removed.
                validTransferable = false;
                break;
            }
            catch (IOException e)
            {
                validTransferable = false;
                break;
            }

	}
	if (validTransferable)
	{
	    return super.addSelectedItems(transferable);
	}
	else
	    return false;
    }

    // Removes invalid dimensions and alerts the user if any were found
    protected void filterInvalidDim(ArrayTwoDDataSource theray)
    {
        boolean invalid_dim = false;
	// Walks from the last row down so removeRows does not shift rows still to be visited; with
	// rows 0..3 and invalid rows 1 and 2, row 2 goes first and row 1 is still at index 1.
	for (int row=theray.getRowCount()-1; row>=0; row--)
	{
	    String type= (String)theray.getData(2, row);
	    if (type.equals("oracle_sysman_invalid_dim"))
	    {
		theray.removeRows(row,1);
		invalid_dim=true;
	    }

	}

	if (invalid_dim)
	{
	   CubeGenPage.showAlert(m_frame, MessageBundle.getMessageBundle("VtOlap").getMessage("1000",true),0, 1);
	}
    }

}
