/*
 * Wraps a VtaDragDropSelection as an AWT Transferable with exactly one data flavor. That flavor's
 * representation class is VtaDragDropSelection, loaded once and cached in a static field. Its
 * human-readable name is the selection's type, or the class name when the Transferable holds no
 * selection. Support is decided by comparing representation classes only, so any flavor whose
 * class is VtaDragDropSelection gets the wrapped selection back, whatever its name.
 */
package oracle.sysman.vtaGallery.dragDrop;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.io.IOException;

public class VtaSelectionTransferable implements Transferable
{

   /////////////////////////////////////////////////////////
   //  CONSTRUCTORS
   /////////////////////////////////////////////////////////

   // EXCEPTIONS: none
   // MISCELLANEOUS: none

   public VtaSelectionTransferable(VtaDragDropSelection selection)
   {
      m_selection = selection;
   }

   /////////////////////////////////////////////////////////
   //  PUBLIC METHODS
   /////////////////////////////////////////////////////////

   /**
   * Load the named class, turning a missing class into a
   * NoClassDefFoundError.
   *
   * @param name - the name of class
   *
   * @return class
   **/
   static Class loadClass(String name)
   {
      try
      {
         return Class.forName(name);
      }
      catch(ClassNotFoundException e)
      {
         throw new NoClassDefFoundError(e.getMessage());
      }
   }

   public static DataFlavor getSelectionFlavor(VtaDragDropSelection selection)
   {
      String type;
      // Loads the class on first use and stores it in the static field; later calls reuse it
      // without calling Class.forName.
      Class c = dragDropSelectionClass != null ?
         dragDropSelectionClass :
         (dragDropSelectionClass = loadClass("oracle.sysman.vtaGallery.dragDrop.VtaDragDropSelection"));
      type = c.getName();
      if (selection != null)
      {
         // When the selection wraps no Selection, getType returns null and the name becomes null.
         type = selection.getType();
      }

      // By now the cache was filled above, so this only reads the stored class.
      return new DataFlavor(
         dragDropSelectionClass != null ?
            dragDropSelectionClass :
            (dragDropSelectionClass = loadClass("oracle.sysman.vtaGallery.dragDrop.VtaDragDropSelection"))
         , type);
   }

   public Object getTransferData(DataFlavor flavor)
      throws UnsupportedFlavorException, IOException
   {
      if (isDataFlavorClassEqual(flavor))
      {
         return m_selection;
      }

      // Any flavor with a different representation class is rejected, as the Transferable contract
      // requires.
      throw new UnsupportedFlavorException(flavor);
   }

   public DataFlavor[] getTransferDataFlavors()
   {
      return new DataFlavor[] { getSelectionFlavor(m_selection) };
   }

   public boolean isDataFlavorClassEqual(DataFlavor flavor)
   {
      // The flavor must be non-null; a null flavor fails here.
      Class gotIt = flavor.getRepresentationClass();
      Class supported = getSelectionFlavor(m_selection).getRepresentationClass();
      // Class objects are compared by identity, so a class with the same name from another class
      // loader does not match.
      return gotIt == supported;
   }

   public boolean isDataFlavorSupported(DataFlavor flavor)
   {
      return isDataFlavorClassEqual(flavor);
   }

   /////////////////////////////////////////////////////////
   //  STATIC ATTRIBUTES
   /////////////////////////////////////////////////////////

   static Class dragDropSelectionClass;

   /////////////////////////////////////////////////////////
   //  PRIVATE ATTRIBUTES
   /////////////////////////////////////////////////////////

   private VtaDragDropSelection m_selection;

}
