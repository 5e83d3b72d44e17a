/*
 * Supplies table cell values for a list of user names. Each row item is a String from the
 * inherited items list. Column 0 shows one shared icon loaded at construction, and column 1 shows
 * the name.
 */
package oracle.sysman.vto.vtol.repmgr;

import java.awt.Image;

import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;

public class UserDataSource extends VtolObjectDataSource {

  public static final int IMAGE = 0;
  public static final int NAME = 1;

  private ImageLoader m_imgContainer = null;
  private Image m_image;
  private ImageBundle m_imgBundle;
  private static MessageBundle msgBundle = new MessageBundle("Vtol");

  public UserDataSource(ImageLoader imgLoader) {
    m_imgContainer = imgLoader;
    m_imgBundle = new ImageBundle(m_imgContainer, "Vta");
    m_image = m_imgBundle.getImage("2150");
    setColumnHeaderStrings(new String[] {
        "", msgBundle.getMessage("3501", false)
    });
  }

  public Object getData(int column, int row) {

    Object retVal = null;
    // The item is cast to String before the column is checked, so each row must hold a String even
    // when only the icon is asked for. Other columns give null.
    String name = (String) items.elementAt(row);

    switch (column) {

    case IMAGE:
      retVal = m_image;
      break;
    case NAME:
      retVal = name;
      break;
    }

    return retVal;
  }
}
