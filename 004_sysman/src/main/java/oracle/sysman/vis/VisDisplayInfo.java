package oracle.sysman.vis;

import java.awt.Image;

/**
 * One application of the SAP palette: its internal name, its display name and the resource
 * name of its icon, with the icon once loaded.
 */
class VisDisplayInfo
{
  String strInternalName;
  String strDisplayNameKey;
  String strDisplayIconKey;
  /**
   * Left null by the constructor; the icon is stored here once it is loaded.
   */
  Image m_image;

  VisDisplayInfo(String internalName, String displayName, String iconKey)
  {
    strInternalName = internalName;
    strDisplayNameKey = displayName;
    strDisplayIconKey = iconKey;
  }
}
