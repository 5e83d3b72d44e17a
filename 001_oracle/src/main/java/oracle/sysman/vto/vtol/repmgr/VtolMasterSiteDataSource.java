/*
 * Supplies rows for a three-column table of master sites. Column 0 shows one icon, loaded once in
 * the constructor. Columns 1 and 2 split each site's dblink through VtolUtility into the name
 * without its domain and the domain itself. Rows come from the inherited items list, each cast to
 * the VbolMasterGroupPackage.VbolMasterSite type.
 */
package oracle.sysman.vto.vtol.repmgr;

import java.awt.Image;

import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.vbol.repmgr.VbolMasterGroupPackage.VbolMasterSite;
import oracle.sysman.vto.vtol.VtolUtility;

public class VtolMasterSiteDataSource extends VtolObjectDataSource
{
  //
  // table columns
  //
  public static final int IMAGE = 0;

  public static final int NAME = 1;

  public static final int DOMAIN = 2;

  private ImageLoader m_imgContainer = null;

  private Image m_image;

  private ImageBundle m_imgBundle;

  //
  // Nls message handle
  //
  private static MessageBundle msgBundle = new MessageBundle("Vtol");

  //--------------------------------------------------------------------------
  public VtolMasterSiteDataSource(ImageLoader imgContainer)
  {
    super();
    m_imgContainer = imgContainer;

    //
    // setup image for any display
    //
    m_imgBundle = new ImageBundle(m_imgContainer, "Vta");
    // Loaded once here; getData returns this same Image for every row.
    m_image = m_imgBundle.getImage("2253");
  }

  //--------------------------------------------------------------------------
  public String[] getColumnHeaderStrings()
  {
    // The icon column gets an empty header string.
    String[] strs = new String[3];
    strs[IMAGE] = "";
    strs[NAME] = msgBundle.getMessage("3501", false);
    strs[DOMAIN] = msgBundle.getMessage("9252", false);
    return strs;
  }

  //--------------------------------------------------------------------------
  public Object getData(int col, int row)
  {
    Object rc = null;

    // Each element of the inherited items list must be a VbolMasterGroupPackage.VbolMasterSite, or
    // this cast throws ClassCastException.
    VbolMasterSite rmsite = (VbolMasterSite) super.items.elementAt(row);

    switch (col)
    {
    case IMAGE:
      rc = m_image;
      break;

    case NAME:
      rc = VtolUtility.removeDomain(rmsite.dblink);
      break;

    case DOMAIN:
      rc = VtolUtility.getDomain(rmsite.dblink);
      break;

    // An unknown column index leaves rc null.
    default:
      break;
    }

    return rc;
  }

  //--------------------------------------------------------------------------
  public void setData(int col, int row, Object value)
  {
    // The value is ignored and only the cell is invalidated, so the next getData recomputes it
    // from the site's dblink.
    invalidateCell(col, row);
  }
}
