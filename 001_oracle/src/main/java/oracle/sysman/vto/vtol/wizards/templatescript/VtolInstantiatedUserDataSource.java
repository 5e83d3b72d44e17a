/*
 * Supplies the cells of a table of instantiated users, where each row is a VbolInstantiatedUsers
 * held in the inherited items list. Column 0 shows one fixed icon, column 1 the user name and
 * column 2 the site id. The constructor sets two or three column headers, depending on the
 * multi-site flag and, for multi-site, on the instantiation type. getData reads a row object's
 * fields by column and setData writes them back.
 */
package oracle.sysman.vto.vtol.wizards.templatescript;

import java.awt.Image;

import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplateScriptPackage.TemplateInstType;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplateScriptPackage.VbolInstantiatedUsers;
import oracle.sysman.vto.vtol.repmgr.VtolObjectDataSource;

public class VtolInstantiatedUserDataSource extends VtolObjectDataSource
{
    // Instance Data
    private static final Boolean TRUE_BOOLEAN  = new Boolean(true );
    private static final Boolean FALSE_BOOLEAN = new Boolean(false);

    /**
     * Column indexes used by getData and setData; they must follow the order of the header strings
     * passed to setColumnHeaderStrings.
     */
    private int    IMAGE       = 0;
    private int    USERNAME    = 1;
    private int    SITE_NAME   = 2;

    private ImageLoader m_imgContainer = null;
    private Image      m_image;
    private ImageBundle           m_imgBundle;

    private static   MessageBundle    msgBundle     = MessageBundle.getMessageBundle("Vtol");

    public VtolInstantiatedUserDataSource(ImageLoader imgContainer, boolean bMultiSite, TemplateInstType t)
    {
      super();
      m_imgContainer = imgContainer;
      // Retrieve the image
      m_imgBundle = new ImageBundle(m_imgContainer, "Vta");
      // This one image is returned for the icon column of every row.
      m_image     = m_imgBundle.getImage("2150");


      // Set the Column headers
      if (bMultiSite == true)
      {
         // Only multi-site tables get a third header, and its message key depends on the type:
         // ORACLE_SERVER gets one key, any other type gets the other.
         if (t == TemplateInstType.ORACLE_SERVER)
         {
          // Set the Column headers
          setColumnHeaderStrings( new String[] {"", msgBundle.getMessage("3501",false),msgBundle.getMessage("8716",false)});
          }
          else
          {
               setColumnHeaderStrings( new String[] {"", msgBundle.getMessage("3501",false),msgBundle.getMessage("8077",false)});
          }
       }
       else
       {
         // Without multi-site only the icon and user-name headers are set.
         setColumnHeaderStrings( new String[] {"", msgBundle.getMessage("3501",false)});
       }
    }

    /**
     * Return the data to display in the cell
     *
     */
    public Object getData(int nCol, int nRow)
    {
        Object value = null;
        // The row index picks the element from items, and the cast throws if that element is not a
        // VbolInstantiatedUsers.
        VbolInstantiatedUsers  user = (VbolInstantiatedUsers) items.elementAt(nRow);

        // Any column other than the three known indexes yields null.
        if (nCol == IMAGE)
           value = m_image;
        else if (nCol == USERNAME)
           value = user.name;
        else if (nCol == SITE_NAME)
           value = user.site_id;
        return value;
    }

    /**
     * Support for editing cell data
     */
    public void setData(int nCol, int nRow, Object data)
    {
       // Edits go straight into the row object, and the icon column and unknown columns store
       // nothing; a data value that is not a String makes the cast throw.
       VbolInstantiatedUsers  user = (VbolInstantiatedUsers) items.elementAt(nRow);
       if (nCol == USERNAME)
           user.name = (String) data;
       else if (nCol == SITE_NAME)
           user.site_id = (String) data;
       // invalidateCell is called for every column, even when nothing was stored.
       invalidateCell(nCol, nRow);
    }
}
