/*
 * Supplies application-level details to the framework: name, titles, images, help book
 * registration and help topics. It also gives a lazily created client state and a placeholder
 * panel. The panel is held in a static field, so one instance is shared across all contexts once
 * built. Saving goes through the cached client state.
 */
package oracle.sysman.vtp;

import java.awt.Image;

import oracle.ewt.EwtComponent;
import oracle.sysman.vtd.VtdClientState;
import oracle.sysman.vtd.guiUtil.VtdAppContext;
import oracle.sysman.vtd.vtdNavigator.VtdDefaultMainPanel;

public class VtpCpAppContext extends VtdAppContext
{
  static EwtComponent s_imagePanel = null;
  VtpClientState m_vtpClientState;
  public static final String s_helpBook = "master";

  public VtpCpAppContext(VtpCp vtpCp)
  {
    super(vtpCp);
  }

  public String getAppName()
  {
    return new String("VtpCpAppContext");
  }

  /**
   * Fetches the client state on first call and returns the cached one afterwards.
   */
  public VtpClientState getClientState()
  {
    if (m_vtpClientState == null)
    {
      m_vtpClientState = VtpClientState.getClientState();
    }

    return m_vtpClientState;
  }

  public Image getIconImage()
  {
    return VtpImages.getImage("1054");
  }

  public Image getLargeImage()
  {
    return VtpImages.getImage("1054");
  }

  /**
   * Builds the default main panel on first use from fixed help and tour paths, then returns the
   * same static instance on every later call.
   */
  public EwtComponent getPlaceboPanel()
  {
    if (s_imagePanel == null)
    {
      s_imagePanel = new VtdDefaultMainPanel("oracle.sysman.help.vtp.VtpDoc",
                                       "spl{0}/cp_spl.htm",
                                       "/oracle/sysman/qtour/index{0}/index_cp.htm",
                                       "master",
                                       "vtpmain_window");
    }
    return s_imagePanel;
  }

  public Image getRepLogonImage()
  {
    return VtpImages.getImage("1035");
  }

  public String getShortTitle()
  {
    return VtpStr.getMessage("5006");
  }

  public String getTitle()
  {
    return VtpStr.getMessage("5001");
  }

  /**
   * Sets the help book name, then registers the help package under that book and the main panel's
   * application name.
   */
  public void initHelp()
  {
    VtpHelpTopics.setHelpBook(s_helpBook);
    getApp().addHelpBook("oracle.sysman.help.vtp.VtpDoc", "/oracle/sysman/help/master{0}", s_helpBook, VtpMainPanel.appName);
  }

  public boolean isRealtimeClient() 
  {
    return false;
  }

  /**
   * Synchronized so concurrent saves on this context run one at a time. It casts the cached client
   * state to `VtdClientState` to call `save`.
   */
  synchronized public void saveClientState()
  {
    ((VtdClientState) getClientState()).save();
  }

  public void showUsingHelp()
  {
    showHelpTopic(s_helpBook, "vtpUsing_Help");
  }
}
