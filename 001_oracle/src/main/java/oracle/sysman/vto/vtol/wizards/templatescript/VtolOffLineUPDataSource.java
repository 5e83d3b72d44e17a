/*
 * Supplies the cells of a table of per-user parameter values, where each row is a VbolUserValues
 * in the inherited items list. Column 0 shows one fixed icon, column 1 the user name and column 2
 * the parameter value. getData reads these fields by column and setData writes edited strings back
 * into the row object.
 */
package oracle.sysman.vto.vtol.wizards.templatescript;

import java.awt.Image;

import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplateScriptPackage.VbolUserValues;
import oracle.sysman.vto.vtol.repmgr.VtolObjectDataSource;

public class VtolOffLineUPDataSource  extends VtolObjectDataSource
{
    // Instance Data
    private int    IMAGE       = 0;
    private int    USERNAME    = 1;
    private int    PARAM_VALUE = 2;

    private ImageLoader m_imgContainer = null;
    private Image      m_image;
    private ImageBundle           m_imgBundle;

    private static   MessageBundle    msgBundle     = MessageBundle.getMessageBundle("Vtol");

    public VtolOffLineUPDataSource(ImageLoader imgContainer)
    {
      super();
      m_imgContainer = imgContainer;
      // Retrieve the image
      m_imgBundle = new ImageBundle(m_imgContainer, "Vta");
      // One image is loaded once and returned for the icon column of every row.
      m_image     = m_imgBundle.getImage("2150");


      // Set the Column headers
      setColumnHeaderStrings( new String[] {"", msgBundle.getMessage("8080",false),msgBundle.getMessage("8025",false)});
    }

    /**
     * Return the data to display in the cell
     *
     */
    public Object getData(int nCol, int nRow)
    {
        Object value = null;
        // The cast throws if the element at this row is not a VbolUserValues; an unknown column
        // index returns null.
        VbolUserValues  vu = (VbolUserValues) items.elementAt(nRow);

        if (nCol == IMAGE)
           value = m_image;
        else if (nCol == USERNAME)
           value = vu.user_name;
        else if (nCol == PARAM_VALUE )
           value = vu.param_value;
        return value;
    }

    /**
     * Support for editing cell data
     */
    public void setData(int nCol, int nRow, Object data)
    {
       VbolUserValues  vu = (VbolUserValues) items.elementAt(nRow);
       // Edits change the row object in place; the icon column stores nothing, and a non-String
       // value makes the cast throw.
       if (nCol == USERNAME)
           vu.user_name = (String) data;
       else if (nCol == PARAM_VALUE)
           vu.param_value = (String) data;
       // invalidateCell runs for every column, whether or not a field was changed.
       invalidateCell(nCol, nRow);
    }
}
