/*
 * Connects a user property page to its owning AddUserGuiObject: user lists, user details and
 * messages come from the gui object, while logon, search base, new-user and removal requests go to
 * its client object when that object is a UserClient. Each setter stores its data on the client
 * and then sets the matching action code, so the client carries both the payload and the action
 * that goes with it. If the client object is any other type, each client method only writes a
 * trace line. Tree and search-DN dialogs are not offered here, and the page never asks to
 * reinitialise on a tab change.
 */
package oracle.sysman.vt.euser.esm.Esmt.user;

import java.util.Vector;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.adminObj.client.ClientObject;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.vt.euser.user.BaseUserPropertyPage;
import oracle.sysman.vt.euser.user.UserClient;
import oracle.sysman.vt.euser.user.operations.DirLogonRec;
import oracle.sysman.vt.euser.user.operations.UserOperationsException;
import oracle.sysman.vt.euser.user.operations.UserRec;
import oracle.sysman.vt.euser.util.AdminTRACE;

public class AddUserPropertyPage extends BaseUserPropertyPage
{
  /**
   * Stays null after the three-argument constructor; every method except getMessage dereferences
   * it without a check, so the four-argument constructor is the one to use.
   */
  protected AddUserGuiObject m_guiObject = null;

  public AddUserPropertyPage(final String title, final ImageLoader loader, final boolean useCanvas)
  {
    super(title, loader, useCanvas);
  }

  public AddUserPropertyPage(final AddUserGuiObject gui_object, final String title, final ImageLoader loader, final boolean useCanvas)
  {
    this(title, loader, useCanvas);
    // This must come before setClientSearchBase, which reads the client object through
    // m_guiObject.
    m_guiObject = gui_object;
    setClientSearchBase("dc=com");
    debug("AddUserPropertyPage: constructed..");
  }

  /**
   * The user record is not passed on; only the REMOVE_USER_ACTION code is set on the client.
   */
  protected void clientRemoveUser(final UserRec user) throws UserOperationsException
  {
    final ClientObject client_object = m_guiObject.getClientObject();
    if (client_object instanceof UserClient)
    {
      final UserClient client = (UserClient) client_object;
      client.setAction(UserClient.REMOVE_USER_ACTION);
    }
    else
    {
      debug("setClientNewUser: unrecognized Client Object!");
    }
  }

  protected void debug(final String s)
  {
    AdminTRACE.out("AddUserPropertyPage: " + s);
  }

  protected DirLogonRec getClientLogon() throws UserOperationsException
  {
    // No logon is kept by this page, so callers always receive null.
    DirLogonRec logon = null;

    return logon;
  }

  protected String getClientSearchBase()
  {
    String search_base = null;
    final ClientObject client_object = m_guiObject.getClientObject();
    if (client_object instanceof UserClient)
    {
      final UserClient client = (UserClient) client_object;
      search_base = client.getSearchBase();
    }
    else
    {
      debug("getClientSearchBase: unrecognized Client Object!");
    }
    // Null when the client object is not a UserClient.
    return search_base;
  }

  protected UserRec getClientUserDetails(final DirLogonRec logon, final String display_name) throws UserOperationsException
  {
    final UserRec user_rec = m_guiObject.getUserDetails(logon, display_name);
    return user_rec;
  }

  protected Vector getClientUsers(final DirLogonRec logon) throws UserOperationsException
  {
    final Vector users = m_guiObject.getUsers(logon);
    return users;
  }

// -------------------------------------------------------------------
// EXTENSION points.
// -------------------------------------------------------------------
  protected String getMessage(final String name)
  {
    // The base class message wins when it is usable; only a null or "<null>" result falls back to
    // the gui object, e.g. "<NULL>" also triggers the fallback because the test ignores case.
    String s = super.getMessage(name);
    if (testMessage(s))
    {
      debug("getMessage: " + s);
    }
    else
    {
      if (m_guiObject != null)
      {
        s = m_guiObject.getMessage(name);
      }
      else
      {
        debug("getMessage: no gui object!");
      }
    }
    return s;
  }

  protected String getSelectedBaseDN()
  {
    return null;
  }

  public boolean isValidEntries()
  {
    return true;
  }

  protected void loadTreeDialog(final BufferedFrame frame, final String base_dn)
  {
    // tree dialog not applicable to this gui object.
  }

  protected boolean newBaseDNAccepted()
  {
    return false;
  }

  protected void onSearchDNDialog(final BufferedFrame frame, final String base_dn)
  {
    // on Search DN not supported in this GUI.
  }

  public boolean reinitOnTabChange()
  {
    return false;
  }

  protected void setClientLogon(final DirLogonRec logon) throws UserOperationsException
  {
    final ClientObject client_object = m_guiObject.getClientObject();
    if (client_object instanceof UserClient)
    {
      final UserClient client = (UserClient) client_object;
      client.setLogon(logon);
      // The logon is stored before LOGON_ACTION is set, so the action never refers to an unset
      // logon.
      client.setAction(UserClient.LOGON_ACTION);
    }
    else
    {
      debug("setClientLogon: unknown Client Object!");
    }
  }

  protected void setClientNewUser(final UserRec user) throws UserOperationsException
  {
    final ClientObject client_object = m_guiObject.getClientObject();
    if (client_object instanceof UserClient)
    {
      final UserClient client = (UserClient) client_object;
      client.setNewUser(user);
      client.setAction(UserClient.ADD_USER_ACTION);
    }
    else
    {
      debug("setClientNewUser: unrecognized Client Object!");
    }

  }

  protected void setClientSearchBase(final String search_base)
  {
    final ClientObject client_object = m_guiObject.getClientObject();
    if (client_object instanceof UserClient)
    {
      ((UserClient) client_object).setSearchBase(search_base);
    }
    else
    {
      debug("setClientSearchBase: unknown Client Object!");
    }
  }

// -------------------------------------------------------------------
// Internal stuff.
// -------------------------------------------------------------------

  protected boolean topUserFields()
  {
    return true;
  }

  // true when the message exists and is not the "<null>" placeholder
  private boolean testMessage(final String s)
  {
    boolean rc = false;
    // Null and any casing of "<null>" both count as missing.
    if ((s != null) && !s.equalsIgnoreCase("<null>"))
    {
      rc = true;
    }
    return rc;
  }
}
