/*
 * Supplies table cell values for a list of snapshots. Each row is a VbolWizSnapshot taken from the
 * inherited items list. Column 0 shows one shared icon loaded at construction, column 1 shows the
 * snapshot's name and column 2 shows its schema.
 */
package oracle.sysman.vto.vtol.repmgr;

import java.awt.Image;

import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.vbol.repmgr.VbolSnapGroupWizObjPackage.VbolWizSnapshot;

public class SnapshotDataSource extends VtolObjectDataSource {

  public static final int IMAGE = 0;
  public static final int NAME = 1;
  public static final int SCHEMA = 2;

  private ImageLoader m_imgContainer = null;
  private Image m_image;
  private ImageBundle m_imgBundle;
  private static MessageBundle msgBundle = new MessageBundle("Vtol");

  public SnapshotDataSource(ImageLoader imgLoader) {
    m_imgContainer = imgLoader;
    m_imgBundle = new ImageBundle(m_imgContainer, "Vta");
    m_image = m_imgBundle.getImage("2122");
    // The header labels follow the IMAGE, NAME and SCHEMA indexes, and the icon column gets an
    // empty label.
    setColumnHeaderStrings(new String[] {
        "", msgBundle.getMessage("3501", false), msgBundle.getMessage("9004", false)
    });
  }

  public Object getData(int column, int row) {

    Object retVal = null;
    // The row is cast before the column is checked, so each item must be a VbolWizSnapshot, even
    // for the icon column.
    VbolWizSnapshot snapshot = (VbolWizSnapshot) items.elementAt(row);

    switch (column) {

    case IMAGE:
      retVal = m_image;
      break;
    case NAME:
      retVal = snapshot.name;
      break;
    case SCHEMA:
      retVal = snapshot.schema;
      break;
    }
    return retVal;
  }
}
