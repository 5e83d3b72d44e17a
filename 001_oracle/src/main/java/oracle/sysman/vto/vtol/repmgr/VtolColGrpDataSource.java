package oracle.sysman.vto.vtol.repmgr;

import java.awt.Image;

import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.vbo.vbol.repmgr.VbolMasterRepTablePackage.VbolColumnGroup;

/**
 * Table model listing column groups: one icon column plus one name column; each row item must be a
 * VbolColumnGroup.
 */
public class VtolColGrpDataSource extends VtolObjectDataSource
{
   // mapping to the column id
   public static final int IMAGE  = 0;
   public static final int NAME   = 1;

   // for the icons
   private ImageLoader m_imgContainer  = null;
   private Image m_image;
   private ImageBundle m_imgBundle;

   private static oracle.sysman.emSDK.common.nls.MessageBundle msgBundle =
      new oracle.sysman.emSDK.common.nls.MessageBundle("Vtol");

   /**
    * Loads the icon once so every row shares the same Image instead of loading one per cell.
    */
   public VtolColGrpDataSource(ImageLoader container)
   {
      m_imgContainer = container;
      m_imgBundle  = new ImageBundle(m_imgContainer, "Vtl");

      // load the image
      m_image = m_imgBundle.getImage("1025");                  // column group icon

      // set  columns info

      setColumnHeaderStrings(new String[]
         {
         "",                                                             // for icon column
         msgBundle.getMessage("3501", false),                            // Name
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
      // get the colgrp object
      VbolColumnGroup colGroup = (VbolColumnGroup)super.items.elementAt(rowIndex);

      // Any other column index falls through and yields null.
      switch(columnIndex)
      {
         case IMAGE:
            obj = m_image;
            break;

         case NAME:
            obj = colGroup.name;
            break;

      }

      return obj;
    }
}
