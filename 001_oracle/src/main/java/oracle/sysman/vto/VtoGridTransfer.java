/*
 * Wraps a grid data source so a picker can drag or paste it, offering it either as the data source
 * object itself or as an array of the strings in its column 1. getTransferData picks the form by
 * comparing the requested flavor with the two supported ones and throws UnsupportedFlavorException
 * for any other.
 */
package oracle.sysman.vto;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.io.IOException;

import oracle.ewt.dataSource.ArrayTwoDDataSource;

/**
 * A custom Transferable carrying a grid's ArrayTwoDDataSource. Data Flavor is a
 * unique, new application-specific flavor.
 */
public class VtoGridTransfer implements Transferable
{
  /**
   * Create a new data flavor for the VTO operations.
   */
  public static DataFlavor arraySourceFlavor = new DataFlavor (
                        ArrayTwoDDataSource.class, "Grid DataSource");

  /**
   * A list of supported flavors.
   */
  private static final DataFlavor[] sSupportedFlavors = new DataFlavor[] 
  {      
      arraySourceFlavor,
      DataFlavor.stringFlavor,
  };

   private ArrayTwoDDataSource _item;

   public VtoGridTransfer (ArrayTwoDDataSource li)
   {
         _item = li;
   }

   public Object getTransferData (DataFlavor flavor)
         throws UnsupportedFlavorException, IOException
  {
	if (flavor.equals(arraySourceFlavor))
          {
          // Hands back the held reference itself, so rows a receiver removes from it are removed
          // from this object too.
          return _item;
          }
        if (flavor.equals(DataFlavor.stringFlavor))
          {
          // One entry per row, read from column 1 only and in row order; for example, a three-row
          // source gives a three-element array.
          String[] strings  = new String[_item.getRowCount()];
          for(int i = 0; i < strings.length; i++)
	      {
		strings[i] = (String)_item.getData(1, i);
	      }
          return strings;
          }
        throw new UnsupportedFlavorException(flavor);
   }

   public DataFlavor[] getTransferDataFlavors ()
      {
      return sSupportedFlavors;
   }

   public boolean isDataFlavorSupported (DataFlavor flavor)
   {
      // Accepts the same two flavors that getTransferDataFlavors lists.
      return (flavor.equals(arraySourceFlavor) || flavor.equals(DataFlavor.stringFlavor)) ? true : false;
   }
}
