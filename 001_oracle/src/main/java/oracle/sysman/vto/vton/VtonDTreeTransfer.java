package oracle.sysman.vto.vton;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.io.IOException;

import oracle.ewt.dataSource.ArrayTwoDDataSource;

/**
 * This class provides a means for dragging and dropping items
 * from a <code>VtonDTreePicker</code> to any <code>Component</code> that
 * supports dragging and dropping of the <code>VtonDTreePicker</code>'s transferable
 * items. This class also provides a means of accessing the current
 * set of selected transferable items of the <code>VtonDTreePicker</code>
 * as a <code>ArrayTwoDDataSource</code> or an array of <code>String</code>
 * objects.
 */
public class VtonDTreeTransfer implements Transferable
{

	/**
	 * A <code>DataFlavor</code> for transferring data as a
	 * <code>ArrayTwoDDataSource</code> object.
	 */
	public static DataFlavor arraySourceFlavor = new DataFlavor(ArrayTwoDDataSource.class,
													"DTree DataSource");


	/**
	 * An ordered array of the supported flavors for transferring data.
	 */
	private static final DataFlavor[] sSupportedFlavors = new DataFlavor[]
		{
			arraySourceFlavor, DataFlavor.stringFlavor
		};
	/**
	 * Data source being transferred.
	 */
	private ArrayTwoDDataSource _item;


	/**
	 * Creates the <code>VtonDTreeTransfer</code> from the specified
	 * <code>ArrayTwoDDataSource</code> object.
	 * @param item the <code>ArrayTwoDDataSource</code> object for this
	 * <code>VtonDTreeTransfer</code>
	 */
	public VtonDTreeTransfer(ArrayTwoDDataSource item)
	{
		_item = item;
	}

	/**
	 * Returns the Transferable's data corresponding to the specified
	 * <code>DataFlavor</code>: the data source itself for
	 * <code>arraySourceFlavor</code>, or the labels of its rows as a
	 * <code>String</code> array for <code>stringFlavor</code>.
	 *
	 * @param flavor the requested flavor of the data
	 * @return the corresponding object in the requested flavor
	 * @see java.awt.datatransfer.Transferable#getTransferData
	 * @exception UnsupportedFlavorException if data flavor isn't supported
	 * @exception IOException declared by the Transferable interface
	 */
	public Object getTransferData(DataFlavor flavor) 
							throws UnsupportedFlavorException, IOException
	{
		// Both flavors read the same data source; the string form takes column 1, the labels, in
		// row order.
		if(flavor.equals(arraySourceFlavor))
			return _item;
		else if(flavor.equals(DataFlavor.stringFlavor))
		{
			// An empty data source gives an empty array. A null _item throws on either flavor
			// except the data-source one, which returns null.
			String[] ret = new String[_item.getRowCount()];
			for(int i = 0; i < ret.length; i++)
			{
				// Column 1 must hold Strings or the cast throws ClassCastException; a row never
				// set gives null.
				ret[i] = (String)_item.getData(1, i);
			}
			return ret;
		}
		else
			throw new UnsupportedFlavorException(flavor);
	}
	/**
	 * Returns an array of <code>DataFlavor</code> objects indicating the
	 * flavors that this <code>Transferable</code> can provide data for.
	 * <p>
	 * The <code>VtonDTreeTransfer</code> returns its supported
	 * flavors in the following order:  arraySourceFlavor, stringFlavor.
	 *
	 * @return all currently supported <code>DataFlavor</code> objects
	 * for this <code>Transferable</code>.
	 * @see java.awt.datatransfer.DataFlavor
	 * @see java.awt.datatransfer.Transferable#getTransferDataFlavors
	 */
	public DataFlavor[] getTransferDataFlavors()
	{
		// This shared array is returned as is, so a caller that changes it changes the order every
		// instance reports.
		return sSupportedFlavors;
	}


	/**
	 * Returns <code>boolean</code> determining whether the <code>
	 * VtonDTreeTransfer</code> supports the specified
	 * <code>DataFlavor</code>.
	 * @param flavor the requested <code>DataFlavor</code> from
	 * the <code>VtonDTreeTransfer</code>.
	 * @return status indicating whether the <code>VtonDTreeTransfer</code>
	 * supports the specified <code>DataFlavor</code>.
	 * @see java.awt.datatransfer.DataFlavor
	 * @see java.awt.datatransfer.Transferable#isDataFlavorSupported
	 */
	public boolean isDataFlavorSupported(DataFlavor flavor)
	{
		// Accepts the same two flavors that getTransferData serves; any other flavor throws there.
		if(flavor.equals(arraySourceFlavor))
			return true;
		else if(flavor.equals(DataFlavor.stringFlavor))
			return true;
		else
			return false;
	}

}
