/*
 * Edits one group refresh interval, in a mode chosen by whether a buddy is given. Without a buddy
 * it edits a user's interval, which is stored in a preference registry and bounded below by the
 * system minimum. With a buddy it edits that system minimum, which is stored as an OMS system
 * property, and pushes each change into the buddy's lower bound. Changes are marked as modified
 * and written by updateRefreshInterval. Saving the session's own interval also resets the shared
 * GroupAutoRefreshTimer.
 */
package oracle.sysman.vt.console.group;

import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.omsClient.AuthorizationException;
import oracle.sysman.emSDK.client.omsClient.Client;
import oracle.sysman.emSDK.client.omsClient.NotFoundException;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdv.VdvUser;
import oracle.sysman.vtaDbApp.VtaOMSPrefRegistry;
import oracle.sysman.vtaDbApp.VtaPrefRegistry;

public class GroupAutoRefresh extends RefreshControl
{
  private VdvUser m_user = null;
  private String m_userName = null;
  private GroupAutoRefresh m_buddy = null;

  /**
   * Set by handleIntervalChanged and cleared after a save, so updateRefreshInterval writes at most
   * once per change.
   */
  private boolean m_isModified = false;
  private boolean m_isMin = false;
  private VtaPrefRegistry m_registry = null;

  /**
   * True when the registry belongs to this session, and only then does saving restart the local
   * timer. It is computed on the first getPrefRegistry call.
   */
  private boolean m_isLocalRegistry = false;
  private static final String GROUP_REFRESH_PREFERENCE = "GROUP_REFRESH_PREFERENCE";

  private static final String GROUP_MIN_REFRESH = "GROUP_MIN_REFRESH";

  public GroupAutoRefresh()
  {
    this(null, null, null);
  }

  public GroupAutoRefresh(String userName, VdvUser user, GroupAutoRefresh buddy)
  {
    this.m_userName = userName;
    this.m_user = user;
    this.m_buddy = buddy;

    // A control with a buddy edits the system-wide minimum for that buddy
    this.m_isMin = (buddy != null);

    MessageBundle messageBundle = MessageBundle.getMessageBundle("Vtc");
    String description;
    int minimum = 0;
    int maximum = 0;
    int interval = 0;
    // Read once up front because it is the initial value in min mode and the lower bound in user
    // mode. For example, a missing property gives 5, so a user control ranges from 5 to 1000.
    int systemMinimum = restoreSystemMinRefreshInterval();

    String label = messageBundle.getMessage("3627", false);

    if (this.m_isMin)
    {
      description = messageBundle.getMessage("3624", false);

      minimum = 1;
      maximum = 100;
      interval = systemMinimum;
    }
    else
    {
      if (this.m_user != null)
        description = messageBundle.getMessage("3623", false, new Object[] { this.m_userName });
      else
        description = messageBundle.getMessage("3622", false);

      minimum = systemMinimum;
      maximum = 1000;
      // A missing or unparseable preference yields -5, and at a non-positive interval
      // GroupAutoRefreshTimer runs no thread.
      interval = restoreUserRefreshInterval();
    }

    init(minimum, maximum, interval, description, label, !this.m_isMin);
  }

  private static Client getClient()
  {
    ClientRuntime runtime = ClientRuntime.getDefault();

    return (Client)runtime.getResource("EMSDK_CLIENT_RSC");
  }

  /**
   * Parses a stored integer and falls back to defaultValue on null or a NumberFormatException; for
   * example, "12" gives 12 and "x" gives the default.
   */
  private int getInt(String value, int defaultValue)
  {
    int result = defaultValue;
    try
    {
      if (value != null)
        result = Integer.parseInt(value);
    }
    catch (NumberFormatException e)
    {
    }
    return result;
  }

  private VtaPrefRegistry getPrefRegistry()
  {
    if (this.m_registry == null)
    {
      // The registry is local when no user is given or the given name matches the session's login.
      // The short-circuit skips the client query when m_user is null.
      this.m_isLocalRegistry = (this.m_user == null) || (getClient().getSessionUsername().equals(this.m_userName));

      // Another user's preferences are read and written through the OMS for that user.
      if (!this.m_isLocalRegistry)
        this.m_registry = new VtaOMSPrefRegistry("Console", this.m_user);
      else
      {
        this.m_registry = ((VtaPrefRegistry)ClientRuntime.getDefault().getResource("EMSDK_PREF_RGSTRY_RSC"));
      }

    }

    return this.m_registry;
  }

  public void handleIntervalChanged()
  {
    this.m_isModified = true;

    // With no user the change is saved at once; for a named user the save waits for
    // updateRefreshInterval.
    if (this.m_user == null)
    {
      updateRefreshInterval();
    }

    // m_isMin is true only when a buddy was given, so the buddy's minimum follows each change
    // immediately.
    if (this.m_isMin)
    {
      this.m_buddy.setMinRefreshInterval(getRefreshInterval());
    }
  }

  public void restoreRefreshInfo()
  {
    // Only the user control resyncs. It reloads both its interval and its lower bound and touches
    // the control only where a value differs.
    if (!this.m_isMin)
    {
      int userInterval = restoreUserRefreshInterval();

      int systemMinimum = restoreSystemMinRefreshInterval();

      if (userInterval != getRefreshInterval())
      {
        setRefreshInterval(userInterval);
      }

      if (systemMinimum != getRefreshMinimum())
      {
        setRefreshMinimum(systemMinimum);
      }
    }
  }

  private int restoreSystemMinRefreshInterval()
  {
    String value = null;
    Client client = getClient();
    try
    {
      // A NotFoundException leaves value null, which gives the default of 5.
      value = client.getOmsSystemProperty("GROUP_MIN_REFRESH");
    }
    catch (NotFoundException e)
    {
    }
    return getInt(value, 5);
  }

  private int restoreUserRefreshInterval()
  {
    String value = getPrefRegistry().getPreference("GROUP_REFRESH_PREFERENCE");

    return getInt(value, -5);
  }

  private void saveSystemMinRefreshInterval(int interval)
  {
    Client client = getClient();
    String value = new Integer(interval).toString();
    try
    {
      // If the OMS rejects the write with an AuthorizationException, nothing is stored and the
      // caller is not told.
      client.setOmsSystemProperty("GROUP_MIN_REFRESH", value);
    }
    catch (AuthorizationException e)
    {
    }
  }

  private void saveUserRefreshInterval(int interval)
  {
    String value = new Integer(interval).toString();
    getPrefRegistry().setPreference("GROUP_REFRESH_PREFERENCE", value);

    // Only the session's own interval drives the timer in this client; saving another user's value
    // leaves it alone.
    if (this.m_isLocalRegistry)
      GroupAutoRefreshTimer.setTimer(interval);
  }

  public void updateRefreshInterval()
  {
    if (this.m_isModified)
    {
      if (this.m_isMin)
      {
        saveSystemMinRefreshInterval(getRefreshInterval());
      }
      else
      {
        saveUserRefreshInterval(getRefreshInterval());
      }

      this.m_isModified = false;
    }
  }
}
