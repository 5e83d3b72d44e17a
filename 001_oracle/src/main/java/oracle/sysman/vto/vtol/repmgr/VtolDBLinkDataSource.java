package oracle.sysman.vto.vtol.repmgr;

import java.awt.Image;

import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.common.nls.ImageBundle;

/**
 * Table model of database link names; each row item must be a String.
 */
public class VtolDBLinkDataSource extends VtolObjectDataSource
{
   // mapping to the column id
   public static final int IMAGE            = 0;
   public static final int NAME             = 1;

   // for the icons
   private ImageLoader m_imgContainer  = null;
   private Image m_image;
   private ImageBundle m_imgBundle;

   private static oracle.sysman.emSDK.common.nls.MessageBundle msgBundle =
      new oracle.sysman.emSDK.common.nls.MessageBundle("Vtol");

   public VtolDBLinkDataSource(ImageLoader container)
   {
      m_imgContainer = container;
      m_imgBundle  = new ImageBundle(m_imgContainer, "Vta");
      // load the image
      m_image = m_imgBundle.getImage("2106");                  // Database Link icon

      // set  columns info

      setColumnHeaderStrings(new String[]
         {
         "",                                                             // for icon column
         msgBundle.getMessage("8100", false),                            // Database Link Name
        });

   }

    /**
     * Returns the value for the cell specified by a particular column and row.
     *
     * @param columnIndex the index that specifies the column
     * @param rowIndex the index that specifies which row
     * @return the object that represents the value of the cell
     */
   public Object getData(int columnIndex, int rowIndex)
   {
      Object obj = null;
      String dbLinkName = null;

      // Throws if the row item is not a String or rowIndex is outside the item list.
      dbLinkName = (String)super.items.elementAt(rowIndex);


      // Any column other than IMAGE or NAME yields null.
      switch(columnIndex)
      {
         case IMAGE:
            obj = m_image;
            break;

         case NAME:
            obj = dbLinkName;
            break;

      }

      return obj;
    }
}
