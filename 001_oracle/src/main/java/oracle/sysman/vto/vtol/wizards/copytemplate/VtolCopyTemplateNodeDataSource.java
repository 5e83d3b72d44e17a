/*
 * Table data source that shows copy-template nodes as four columns: an image, a checkbox for
 * copying user authorisations, the template name and the new template name. getData reads the node
 * at the given row and maps the column to one of its fields, and setData writes an edited value
 * back and invalidates the cell so it is redrawn. The column header strings are given in the same
 * order as the column indexes.
 */
package oracle.sysman.vto.vtol.wizards.copytemplate;

import java.awt.Image;

import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolCopyTemplateNode;
import oracle.sysman.vto.vtol.repmgr.VtolObjectDataSource;

public class VtolCopyTemplateNodeDataSource extends VtolObjectDataSource
{   private static final Boolean TRUE_BOOLEAN = new Boolean(true);
  private static final Boolean FALSE_BOOLEAN = new Boolean(false);

  /**
   * These indexes must match the positions in the header string array built in the constructor,
   * where index 0 is the blank image header.
   */
  private int IMAGE =0;
  private int COPY_USER_AUTH_CHECKBOX = 1;
  private int TEMPLATE_NAME = 2;
  private int NEW_TEMPLATE_NAME = 3;

   private ImageLoader m_imgContainer = null;
  private Image m_image;
  private ImageBundle m_imgBundle;
  private static MessageBundle msgBundle = MessageBundle.getMessageBundle("Vtol");


   public VtolCopyTemplateNodeDataSource(ImageLoader imgContainer)
   {  m_imgContainer = imgContainer;
      m_imgBundle = new ImageBundle(m_imgContainer, "Vtl");
      // Every row shows this same image, loaded once here.
      m_image = m_imgBundle.getImage("1028");
      String columnHeaderStrings[]={"",msgBundle.getMessage("8094", false), msgBundle.getMessage("8034", false),msgBundle.getMessage("8095", false)};
      setColumnHeaderStrings(columnHeaderStrings);
   }


  public Object getData(int column, int row)
  {
        Object obj = null;

      VbolCopyTemplateNode item = (VbolCopyTemplateNode) items.elementAt(row);
    // A column outside 0 to 3 leaves obj null, so that cell shows nothing.
    if(column == IMAGE)
      obj = m_image;
    else if(column == TEMPLATE_NAME)
      obj = item.old_template_name;
    else if(column == NEW_TEMPLATE_NAME)
      obj = item.new_template_name;
    else if(column == COPY_USER_AUTH_CHECKBOX)
      if (item.copy_user_auth)
         obj = TRUE_BOOLEAN;
        else
          obj = FALSE_BOOLEAN;

    return obj;
}


  /**
   * obj must be a String for the name columns and a Boolean for the checkbox column; any other
   * type makes the cast throw ClassCastException.
   */
  public void setData(int column, int row, Object obj)
  {
    VbolCopyTemplateNode item = (VbolCopyTemplateNode) items.elementAt(row);
    if (column == TEMPLATE_NAME)
      item.new_template_name = (String)obj;
    else if (column == NEW_TEMPLATE_NAME)
      item.new_template_name = (String)obj;
    else if (column == COPY_USER_AUTH_CHECKBOX)
      item.copy_user_auth = (Boolean)obj;

    // Invalidating the cell after the node is updated makes the table repaint it with the new
    // value.
    invalidateCell(column, row);
  }


}
