/*
 * Supplies the cells of a two-column table of template parameters, where each row is a
 * VbolTemplateParam in the inherited items list. Column 0 shows one fixed icon for every row and
 * column 1 the parameter name, which setData can overwrite.
 */
package oracle.sysman.vto.vtol.wizards.templatescript;

import java.awt.Image;

import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplateScriptPackage.VbolTemplateParam;
import oracle.sysman.vto.vtol.repmgr.VtolObjectDataSource;

public class VtolOffLineParamDataSource extends VtolObjectDataSource
{
    // Instance Data
    private static final Boolean TRUE_BOOLEAN  = new Boolean(true );
    private static final Boolean FALSE_BOOLEAN = new Boolean(false);

    /**
     * Column indexes matching the order of the two header strings set in the constructor.
     */
    private int IMAGE      = 0;
    private int PARAM_NAME = 1;


    private ImageLoader m_imgContainer = null;
    private Image      m_image;
    private ImageBundle           m_imgBundle;

    private static   MessageBundle    msgBundle     = MessageBundle.getMessageBundle("Vtol");

    public VtolOffLineParamDataSource(ImageLoader imgContainer)
    {
      super();
      m_imgContainer =imgContainer;
      // Retrieve the image
      m_imgBundle = new ImageBundle(m_imgContainer, "Vtl");
      // The same image object is returned for the icon column of every row.
      m_image     = m_imgBundle.getImage("1030");

      // Set the Column headers
      setColumnHeaderStrings( new String[] {"",msgBundle.getMessage("3501",false)});
    }

    /**
     * Return the data to display in the cell
     *
     */
    public Object getData(int nCol, int nRow)
    {
        Object value = null;
        // The cast throws if the element at this row is not a VbolTemplateParam; any column other
        // than 0 or 1 yields null.
        VbolTemplateParam  p = (VbolTemplateParam) items.elementAt(nRow);

        if (nCol == IMAGE)
           value = m_image;
        else if (nCol == PARAM_NAME)
           value = p.name;
        return value;
    }

    /**
     * Support for editing cell data
     */
    public void setData(int nCol, int nRow, Object data)
    {
       VbolTemplateParam  p = (VbolTemplateParam) items.elementAt(nRow);
       // Only the name column is editable, and the value must be a String or the cast throws.
       if (nCol == PARAM_NAME)
           p.name = (String) data;
       // The cell is invalidated whatever the column, including the icon column where nothing
       // changed.
       invalidateCell(nCol, nRow);
    }
}
