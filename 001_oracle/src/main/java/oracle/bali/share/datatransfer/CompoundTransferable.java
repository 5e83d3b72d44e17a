/*
 * Merges several Transferables into one. The array order sets flavor order and which source
 * answers a request. With an empty array it offers no flavors and throws on every request.
 */
package oracle.bali.share.datatransfer;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.io.IOException;
import java.util.Vector;

/**
 * Offers the flavors of several Transferables, in their order.
 */
public class CompoundTransferable implements Transferable
{
  public CompoundTransferable(Transferable first, Transferable second)
  {
    // Wraps the two in an array; a null entry throws NullPointerException when it is first used.
    this(new Transferable[] { first, second });
  }

  public CompoundTransferable(Transferable[] transferables)
  {
    // Stores the caller's array as given; later changes to it show here.
    _transferables = transferables;
  }

  public DataFlavor[] getTransferDataFlavors()
  {
    // Concatenates flavors in source order without removing duplicates: sources offering [A, B]
    // and [B] yield [A, B, B].
    Vector all = new Vector();
    for (int i = 0; i < _transferables.length; i++)
    {
      DataFlavor[] flavors = _transferables[i].getTransferDataFlavors();
      for (int j = 0; j < flavors.length; j++)
        all.addElement(flavors[j]);
    }
    DataFlavor[] result = new DataFlavor[all.size()];
    all.copyInto(result);
    return result;
  }

  /**
   * True as soon as any one source supports the flavor.
   */
  public boolean isDataFlavorSupported(DataFlavor flavor)
  {
    for (int i = 0; i < _transferables.length; i++)
      if (_transferables[i].isDataFlavorSupported(flavor))
        return true;
    return false;
  }

  public Object getTransferData(DataFlavor flavor)
    throws UnsupportedFlavorException, IOException
  {
    // The first source that supports the flavor supplies the data; later sources offering the same
    // flavor are never asked.
    for (int i = 0; i < _transferables.length; i++)
      if (_transferables[i].isDataFlavorSupported(flavor))
        return _transferables[i].getTransferData(flavor);
    // Reached only when no source supports the flavor.
    throw new UnsupportedFlavorException(flavor);
  }

  private Transferable[] _transferables;
}
