package oracle.sysman.vto.vtol.repmgr;

import java.awt.Image;

import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.vbo.vbol.repmgr.VbolMasterRepTablePackage.VbolColumn;

/**
 * Read-only table model of columns showing icon, name and type; each row item must be a
 * VbolColumn.
 */
public class VtolColumnDataSource extends VtolObjectDataSource
{
   // mapping to the column id
   public static final int IMAGE      = 0;

   // for the icons
   private ImageLoader m_imgContainer  = null;
   private Image m_image;
   private ImageBundle m_imgBundle;

   private static oracle.sysman.emSDK.common.nls.MessageBundle msgBundle =
      new oracle.sysman.emSDK.common.nls.MessageBundle("Vtol");

   public VtolColumnDataSource(ImageLoader container)
   {
      m_imgContainer = container;
      m_imgBundle  = new ImageBundle(m_imgContainer, "Vta");
      // load the image
      m_image = m_imgBundle.getImage("2128");                  // table icon

      // set  columns info

      setColumnHeaderStrings(new String[]
         {
         "",                                                             // for icon column
         msgBundle.getMessage("3501", false),                            // Name
         msgBundle.getMessage("9027", false),                            // Type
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
      // get the column object
      VbolColumn column = (VbolColumn)super.items.elementAt(rowIndex);

      switch(columnIndex)
      {
         case IMAGE:
            obj = m_image;
            break;
         // Indexes 1 and 2 follow the Name and Type headers set in the constructor.
         case 1:
            obj = column.name;
            break;
         // Last case, so no break is needed; any other index yields null.
         case 2:
            obj = column.type;
      }

      return obj;
    }
}
