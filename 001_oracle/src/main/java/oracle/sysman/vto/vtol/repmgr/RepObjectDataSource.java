/*
 * Supplies the rows of a table of replication objects: each row is the RepObject at that index of
 * items. The object's type value picks both its icon and its type text from two parallel arrays of
 * eleven entries each. The constructor loads the icons once from the Vta image bundle and sets the
 * column headers, with an empty header over the icon column.
 */
package oracle.sysman.vto.vtol.repmgr;

import java.awt.Image;

import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.vbol.repmgr.VbolSnapGroupWizObjPackage.ObjectType;
import oracle.sysman.vbo.vbol.repmgr.VbolSnapGroupWizObjPackage.RepObject;

/**
 * Table source for the objects of the snapshot group wizard: an icon for the object type, then
 * name, schema and type of each RepObject in items.
 */
public class RepObjectDataSource extends VtolObjectDataSource {

  public static final int IMAGE = 0;
  public static final int NAME = 1;
  public static final int SCHEMA = 2;
  public static final int TYPE = 3;

  /** Image bundle ids and type names, indexed by ObjectType.value(). */
  private static final String[] IMAGE_IDS = {
      "2122", "2101", "2112", "2103", "2113", "2102", "2111", "2108", "2109", "2110", "2000"
  };
  private static final String[] TYPE_NAMES = {
      "SNAPSHOT", "TABLE", "INDEX", "SYNONYM", "TRIGGER", "VIEW", "PROCEDURE", "FUNCTION",
      "PACKAGE", "PACKAGE BODY", ""
  };
  private static MessageBundle msgBundle = new MessageBundle("Vtol");

  /**
   * Holds one image per IMAGE_IDS entry, at the same index.
   */
  private Image[] m_images = new Image[IMAGE_IDS.length];

  public RepObjectDataSource(ImageLoader imgLoader) {
    ImageBundle imgBundle = new ImageBundle(imgLoader, "Vta");
    for (int i = 0; i < IMAGE_IDS.length; i++)
      m_images[i] = imgBundle.getImage(IMAGE_IDS[i]);
    setColumnHeaderStrings(new String[] {
        "", msgBundle.getMessage("3501", false), msgBundle.getMessage("9004", false),
        msgBundle.getMessage("9027", false)
    });
  }

  public Object getData(int column, int row) {
    RepObject obj = (RepObject) items.elementAt(row);
    // A null type falls back to ObjectType._UNKNOWN. The value then indexes both arrays, so it
    // must lie between 0 and 10.
    int type = (obj.type == null) ? ObjectType._UNKNOWN : obj.type.value();

    switch (column) {
    case IMAGE:
      return m_images[type];
    case NAME:
      return obj.name;
    case SCHEMA:
      return obj.schema;
    case TYPE:
      // For example, type value 1 gives TYPE_NAMES[1], "TABLE".
      return TYPE_NAMES[type];
    }
    // Any column other than the four constants gives null.
    return null;
  }

  public RepObject getObjectAtRow(int row) {
    return (RepObject) items.elementAt(row);
  }
}
