/*
 * Hands a parent item's name to a drag or clipboard transfer in the plain string flavor only; the
 * data returned is the name itself.
 */
package oracle.sysman.vxx.vxxIcache;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;

/** A parent item of a VxxHTableShuttle side, transferred as its name. */
public class VxxTreeParentTransferable implements Transferable
{
  private static final DataFlavor[] FLAVORS = { DataFlavor.stringFlavor };
  private String m_name;

  public VxxTreeParentTransferable(String name)
  {
    m_name = name;
  }

  public String getName()
  {
    return m_name;
  }

  public DataFlavor[] getTransferDataFlavors()
  {
    // Cloned so that a caller changing the array cannot alter the shared FLAVORS.
    return FLAVORS.clone();
  }

  public boolean isDataFlavorSupported(DataFlavor flavor)
  {
    return DataFlavor.stringFlavor.equals(flavor);
  }

  public Object getTransferData(DataFlavor flavor) throws UnsupportedFlavorException
  {
    // Any other flavor, null included, throws.
    if (!isDataFlavorSupported(flavor))
      throw new UnsupportedFlavorException(flavor);
    return m_name;
  }
}
