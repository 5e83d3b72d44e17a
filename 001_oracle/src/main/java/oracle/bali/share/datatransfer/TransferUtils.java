package oracle.bali.share.datatransfer;

import java.awt.datatransfer.DataFlavor;

/**
 * Data flavors for passing Java objects within the virtual machine.
 */
public final class TransferUtils
{
  private TransferUtils()
  {
  }

  /**
   * The flavor of objects of the class, passed by reference inside this virtual machine.
   */
  public static DataFlavor getDataFlavor(Class clazz)
  {
    try
    {
      // The flavor is a local object reference resolved through the class's own loader, so no
      // serialization takes place.
      return new DataFlavor(DataFlavor.javaJVMLocalObjectMimeType + ";class=\"" +
                            clazz.getName() + "\"", clazz.getName(), clazz.getClassLoader());
    }
    catch (ClassNotFoundException e)
    {
      // If the class cannot be found through that loader, the flavor falls back to the
      // serialized-object MIME type, which is not a local reference.
      return new DataFlavor(clazz, clazz.getName());
    }
  }

  /**
   * Whether data offered in the supported flavor can be given to one asking for the requested
   * flavor: the same flavor, or one whose class the offered class extends.
   */
  public static boolean supportsDataFlavor(DataFlavor supported, DataFlavor requested)
  {
    // A null on either side never matches.
    if (supported == null || requested == null)
      return false;
    if (supported.equals(requested))
      return true;
    // The MIME type must be the same, and the offered class must be assignable to the requested
    // one. For example, offered ArrayList satisfies requested List.
    return supported.getPrimaryType().equals(requested.getPrimaryType()) &&
           supported.getSubType().equals(requested.getSubType()) &&
           requested.getRepresentationClass().isAssignableFrom(
             supported.getRepresentationClass());
  }
}
