package oracle.bali.share.datatransfer;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.io.IOException;

/**
 * Offers the flavors of two Transferables, the first one's first.
 */
public class CompoundTransferable implements Transferable
{
  public CompoundTransferable(Transferable first, Transferable second)
  {
    _first = first;
    _second = second;
  }

  public DataFlavor[] getTransferDataFlavors()
  {
    DataFlavor[] a = _first.getTransferDataFlavors();
    DataFlavor[] b = _second.getTransferDataFlavors();
    DataFlavor[] all = new DataFlavor[a.length + b.length];
    System.arraycopy(a, 0, all, 0, a.length);
    System.arraycopy(b, 0, all, a.length, b.length);
    return all;
  }

  public boolean isDataFlavorSupported(DataFlavor flavor)
  {
    return _first.isDataFlavorSupported(flavor) || _second.isDataFlavorSupported(flavor);
  }

  public Object getTransferData(DataFlavor flavor)
    throws UnsupportedFlavorException, IOException
  {
    if (_first.isDataFlavorSupported(flavor))
      return _first.getTransferData(flavor);
    return _second.getTransferData(flavor);
  }

  private Transferable _first;
  private Transferable _second;
}
