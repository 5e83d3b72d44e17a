package oracle.bali.share.datatransfer;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.StringSelection;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.io.IOException;

public abstract class ObjectTransferable
  implements Transferable
{
  protected ObjectTransferable(Class clazz)
  {
    // Each instance supports exactly one flavor, derived from the class given here.
    _objectFlavor = TransferUtils.getDataFlavor(clazz);
  }

  /**
   ** Create a Transferable object from the wrapped value.  If the object is
   ** a String, StringSelection is used.  An array holding exactly one
   ** non-null element is combined with a Transferable for that element.
   **/
  public static Transferable createTransferable(Object o)
  {
    // Strings go to StringSelection so that plain-text receivers can read them.
    if(o instanceof String)
    {
      return new StringSelection((String) o);
    }

    // A null argument throws NullPointerException here.
    Class objectClass = o.getClass();
    if(o instanceof Object[])
    {
      // Primitive arrays skip this block and are wrapped whole below.
      Object [] array = (Object []) o;
      // A single-element array offers both the array's flavor and its element's flavors; empty,
      // longer or null-holding arrays offer only the array flavor.
      if(array.length == 1 && array[0] != null)
      {
        Transferable transferable = createTransferable(array[0]);
        return new CompoundTransferable(new UpFront(objectClass, o), transferable);
      }
    }

    return new UpFront(objectClass, o);
  }

  /**
   ** This method should return the object to be transferred.
   **/
  protected abstract Object getTransferData();

  /** @see Transferable#getTransferData */
  public final Object getTransferData(DataFlavor flavor)
    throws UnsupportedFlavorException, IOException
  {
    // Only a flavor accepted by isDataFlavorSupported reaches the abstract getter; any other
    // throws.
    if(isDataFlavorSupported(flavor))
      return getTransferData();
    throw new UnsupportedFlavorException(flavor);
  }

  /** @see Transferable#getTransferDataFlavors */
  public DataFlavor[] getTransferDataFlavors()
  {
    // A new array is returned each time, so callers may change it.
    return new DataFlavor[]{_objectFlavor};
  }

  /** @see Transferable#isDataFlavorSupported */
  public boolean isDataFlavorSupported(DataFlavor flavor)
  {
    return TransferUtils.supportsDataFlavor(_objectFlavor, flavor);
  }

  private DataFlavor _objectFlavor;
}
