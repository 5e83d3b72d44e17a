/*
 * Supplies console labels and icons for the applications listed in the static registeredApps
 * table, matching internal names case-insensitively. getLabel returns the localized display name,
 * or the internal name itself when it is not listed. getIcon returns null for an unlisted name.
 * Icons are loaded from the class path on first request and cached in m_Image, which shares its
 * index with registeredApps.
 */
package oracle.sysman.vdo;

import java.awt.Image;

import oracle.ewt.graphics.ImageUtils;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.consoleIntegration.ToolDisplayDriver;
import oracle.sysman.emSDK.common.nls.MessageBundle;

public class VdoBaseAppDisplayInfo implements ToolDisplayDriver
{
  private ImageLoader m_imgLoader;
  private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Vdo");
  private static Image[] m_Image;

  //internalName, displayName, images/iconfile
  private static appDisplayInfo[]   registeredApps;

  static
  {
    registeredApps = new appDisplayInfo[2];
    registeredApps[0] = new appDisplayInfo("oracle_sysman_em_DataManager", 
                     m_msgBundle.getMessage("3011", false),
                     "/oracle/sysman/vts/images/VtcDBAppIcon.gif");

    registeredApps[1] = new appDisplayInfo("oracle_sysman_em_BackupManager", 
                     m_msgBundle.getMessage("3012", false),
                     "/oracle/sysman/vts/images/VtcDBAppIcon.gif");

    // Sized to match registeredApps; each slot stays null until getIcon loads that entry's icon.
    m_Image    = new Image[2];
  }

public VdoBaseAppDisplayInfo() 
{}

public Image getIcon(String internalName)
{
  for (int i = 0; i < registeredApps.length; i++)
  {
    if (internalName.equalsIgnoreCase(registeredApps[i].internalName()))
    {
      if (m_Image[i] == null)
      {
	  // Both entries name the same icon path but are loaded and cached separately, one per slot.
	  m_Image[i] = ImageUtils.getImageResource(getClass(), registeredApps[i].displayIcon());
      }
      return m_Image[i];
    }
  }
  return null;
}

public String getLabel(String internalName)
{
  for (int i = 0; i < registeredApps.length; i++)
  {
    if (internalName.equalsIgnoreCase(registeredApps[i].internalName()))
    {
      return registeredApps[i].displayName();
    }
  }
  return internalName;
}

public void setImageLoader(ImageLoader imageLoader)
{
  m_imgLoader = imageLoader;
}

}
