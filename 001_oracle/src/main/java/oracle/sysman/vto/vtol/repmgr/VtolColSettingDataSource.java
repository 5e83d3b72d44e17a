package oracle.sysman.vto.vtol.repmgr;

import java.awt.Image;

import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.vbo.vbol.repmgr.VbolMasterRepTablePackage.VbolColumn;

/**
 * Editable table model of replicated columns; each row item must be a VbolColumn.
 */
public class VtolColSettingDataSource extends VtolObjectDataSource
{
   // mapping to the column id
   public static final int IMAGE            = 0;
   public static final int COLUMN_NAME      = 1;
   public static final int TYPE             = 2;
   public static final int UPDATE_CHECKBOX  = 3;
   public static final int DELETE_CHECKBOX  = 4;
   public static final int PRIMARY_KEY      = 5;

   // for the icons
   private ImageLoader m_imgContainer  = null;
   private Image m_image;
   private ImageBundle m_imgBundle;

   private static oracle.sysman.emSDK.common.nls.MessageBundle msgBundle =
      new oracle.sysman.emSDK.common.nls.MessageBundle("Vtol");

   // boolean
   private static final Boolean TRUE_BOOLEAN = new Boolean(true);
   private static final Boolean FALSE_BOOLEAN= new Boolean(false);

   public VtolColSettingDataSource(ImageLoader container)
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
         msgBundle.getMessage("8048", false),                            // On DELETE
         msgBundle.getMessage("8049", false),                            // On UPDATE
         "",                                                             // For PK Icon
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

         case COLUMN_NAME:
            obj = column.name;
            break;

         case TYPE:
            obj = column.type;
            break;

         case UPDATE_CHECKBOX:
            // Only an exact "Y" gives true; "N", any other text or lowercase gives false, and a
            // null flag throws.
            if(column.compare_old_on_delete.equals("Y"))
               obj = TRUE_BOOLEAN;
            else
               obj = FALSE_BOOLEAN;

            break;

         case DELETE_CHECKBOX:
            if(column.compare_old_on_update.equals("Y"))
               obj = TRUE_BOOLEAN;
            else
               obj = FALSE_BOOLEAN;

            break;

         // Shows a localized marker for key columns and a single space otherwise, so the cell is
         // never null.
         case PRIMARY_KEY:
            if(column.primary_key)
               obj = msgBundle.getMessage("9651", false);
            else
               obj = " ";
            break;
      }

      return obj;

   }

   /**
    * Writes an edited cell back into the VbolColumn and repaints it. IMAGE and PRIMARY_KEY are not
    * written back.
    */
   public void setData(int columnIndex, int rowIndex, Object value)
   {
      // get the column object
      VbolColumn column = (VbolColumn)super.items.elementAt(rowIndex);

      switch(columnIndex)
      {
         case COLUMN_NAME:
            column.name = (String)value;
            break;

         case TYPE:
            column.type = (String)value;
            break;

         case UPDATE_CHECKBOX:
            // The value must be a Boolean; the flag is stored as "Y" or "N" to match what getData
            // reads.
            if(((Boolean)value).booleanValue())
               column.compare_old_on_delete = "Y";
            else
               column.compare_old_on_delete = "N";
            break;

          case DELETE_CHECKBOX:
            if(((Boolean)value).booleanValue())
               column.compare_old_on_update = "Y";
            else
               column.compare_old_on_update = "N";
            break;

     }

     // Runs for every column index, including ones that changed nothing.
     invalidateCell(columnIndex, rowIndex);
    }
}
