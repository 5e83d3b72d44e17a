/*
 * Supplies grid cells for a list of names held in the inherited items: the IMAGE column returns
 * the same icon for every row, the NAME column returns the name, and any other column returns
 * null. The constructor loads the icon and sets the column headers, blank over the icon column and
 * a bundle message over the names.
 */
package oracle.sysman.vto.vtol.repmgr;

import java.awt.Image;

import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;

public class
VtolTemplateWizUserDataSource extends VtolObjectDataSource {
  public static final int IMAGE = 0;
  public static final int NAME = 1;

  private ImageLoader m_imgContainer = null;
  protected Image m_image;
  private ImageBundle m_imgBundle;

  private static MessageBundle msgBundle = MessageBundle.getMessageBundle("Vtol");

  public VtolTemplateWizUserDataSource(ImageLoader icontainer) {
    m_imgContainer = icontainer;
    m_imgBundle = new ImageBundle(m_imgContainer, "Vta");
    m_image = m_imgBundle.getImage("2150");

    String[] Hlabels = {"", msgBundle.getMessage("3501", false)};
    setColumnHeaderStrings(Hlabels);
    
  }

  public Object getData(int column, int row) {
    Object retval = null;
    // The row is read and cast to String before the column is checked, so even IMAGE lookups need
    // a row inside items.
    String itemName = (String) super.items.elementAt(row);

    switch (column) {
      case (IMAGE):
        retval = m_image;
        break;
      case (NAME):
        retval = itemName;
        break;
      default:
        break;
    }

    return retval;
  }

}
