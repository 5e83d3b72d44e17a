/*
 * Maps internal application names to a display label and an icon through the ToolDisplayDriver
 * interface. A static table of appDisplayInfo rows holds each internal name, a label resolved from
 * the "Vdo" message bundle when the class is initialized, and an icon resource path. A parallel
 * static Image array, allocated in the static block at the end of the class, caches icons by the
 * same index as the table. Both lookups scan the table in order with a case-insensitive match and
 * use the first hit.
 */
package oracle.sysman.vdo;

import java.awt.Image;

import oracle.ewt.graphics.ImageUtils;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.consoleIntegration.ToolDisplayDriver;
import oracle.sysman.emSDK.common.nls.MessageBundle;

public class VdoPackAppDisplayInfo
  implements ToolDisplayDriver
{
  private ImageLoader		m_imgLoader = null;

  /**
   * Static and declared before registeredApps because static initializers run in textual order, so
   * the table's getMessage calls need this bundle to exist already; labels are therefore resolved
   * once, at class load.
   */
  private static MessageBundle		m_msgBundle = MessageBundle.getMessageBundle("Vdo");
  
  /**
   * Slot i caches the icon for registeredApps[i] and stays null until that icon is first
   * requested; the array is allocated by the static block below.
   */
  private static Image		m_Image[] = null;
  /**
   * Several rows share a label key and icon path (perfManager, perfManager_mp and perfManager_amp
   * all use "3007" and the same gif), but each row has its own cache slot, so the same image
   * resource is loaded once per row asked for.
   */
  private static appDisplayInfo		registeredApps[] = {
                                                                 new appDisplayInfo("oracle_sysman_em_expert",
                                                                                    m_msgBundle.getMessage("3000", false),
                                                                                    "/oracle/sysman/vdkt/images/expertIcon.gif"),
                                                                 new appDisplayInfo("oracle_sysman_em_SQLAnalyzer",
                                                                                    m_msgBundle.getMessage("3001", false),
                                                                                    "/oracle/sysman/vdkt/images/sqlAnalyzeIcon.gif"),
                                                                 new appDisplayInfo("oracle_sysman_em_reorgWizard",
										    m_msgBundle.getMessage("3002", false),
										    "/oracle/sysman/vdkt/rew/images/reorg32.gif"),
								 new appDisplayInfo("oracle_sysman_em_indexTunWiz",
										    m_msgBundle.getMessage("3013", false),
										    "/oracle/sysman/vdkt/itw/images/largeIcon.gif"),
								 new appDisplayInfo("oracle_sysman_em_extentMap",
										    m_msgBundle.getMessage("3015", false),
										    "/oracle/sysman/vdkt/tem/images/extentmap32.gif"),
                                                                 new appDisplayInfo("oracle_sysman_em_trace",
                                                                                    m_msgBundle.getMessage("3003", false),
                                                                                    "/oracle/sysman/vts/images/VtcDBAppIcon.gif"),
                                                                 new appDisplayInfo("oracle_sysman_em_traceDV",
                                                                                    m_msgBundle.getMessage("3004", false),
                                                                                    "/oracle/sysman/vts/images/VtcDBAppIcon.gif"),
                                                                 new appDisplayInfo("oracle_sysman_em_lockMgr",
                                                                                    m_msgBundle.getMessage("3005", false),
                                                                                    "/oracle/sysman/vts/images/VtcDBAppIcon.gif"),
                                                                 new appDisplayInfo("oracle_sysman_em_topSess",
                                                                                    m_msgBundle.getMessage("3006", false),
                                                                                    "/oracle/sysman/vts/images/VtcDBAppIcon.gif"),
                                                                 new appDisplayInfo("oracle_sysman_em_perfManager",
                                                                                    m_msgBundle.getMessage("3007", false),
                                                                                    "/oracle/sysman/vts/images/VtcDBAppIcon.gif"),
                                                                 new appDisplayInfo("oracle_sysman_em_capPlanner",
                                                                                    m_msgBundle.getMessage("3008", false),
                                                                                    "/oracle/sysman/vts/images/VtcDBAppIcon.gif"),
                                                                 new appDisplayInfo("oracle_sysman_em_perfManager_mp",
                                                                                    m_msgBundle.getMessage("3007", false),
                                                                                    "/oracle/sysman/vts/images/VtcDBAppIcon.gif"),
								 new appDisplayInfo("oracle_sysman_em_indexTunWiz_mp",
										    m_msgBundle.getMessage("3013", false),
										    "/oracle/sysman/vdkt/itw/images/largeIcon.gif"),
                                                                 new appDisplayInfo("oracle_sysman_em_perfManager_amp",
                                                                                    m_msgBundle.getMessage("3007", false),
                                                                                    "/oracle/sysman/vts/images/VtcDBAppIcon.gif"),
                                                                 new appDisplayInfo("oracle_sysman_em_capPlanner_amp",
                                                                                    m_msgBundle.getMessage("3008", false),
                                                                                    "/oracle/sysman/vts/images/VtcDBAppIcon.gif"),
                                                                 new appDisplayInfo("oracle_sysman_em_outlineMgmt",
										    m_msgBundle.getMessage("3016", false),
                                                                                    "/oracle/sysman/vt/outlineMgmt/images/outlineMgmtApp32.gif")
                                                          };

  public Image
  getIcon(
           String extName
         )
  {
    // A null extName throws NullPointerException at the first comparison because the table is
    // never empty.
    for ( int i=0; i < registeredApps.length; i++ )
    {
      if ( extName.equalsIgnoreCase(registeredApps[i].internalName()) )
      {
        // icons are loaded lazily and cached per registered application
        if ( m_Image[i] == null )
        {
          // Loaded relative to this class through ImageUtils; if the load yields null, the slot
          // stays null and the next call for that name tries again.
          m_Image[i] = ImageUtils.getImageResource(this.getClass(), registeredApps[i].displayIcon());
        }
        return(m_Image[i]);
      }
    }
    // Unknown names give null here, whereas getLabel falls back to the name itself.
    return(null);
  }

  public String
  getLabel(
            String extName
          )
  {
    for ( int i=0; i < registeredApps.length; i++ )
    {
      if ( extName.equalsIgnoreCase(registeredApps[i].internalName()) )
      {
        return(registeredApps[i].displayName());
      }
    }
    // Fallback keeps the label non-null for a non-null input, e.g. getLabel("foo") returns "foo"
    // when no row matches.
    return(extName);
  }

  public void
  setImageLoader(
                  ImageLoader imgLoader
                )
  {
    m_imgLoader = imgLoader;
  }

  /**
   * Must come after the registeredApps initializer so the table's length (16 rows) is known when
   * the cache is sized; moving it earlier would hit a null table.
   */
  static
  {
    m_Image = new Image[registeredApps.length];
  }
}
