/*
 * Represents a replication master site. Each constructor passes the backend type name
 * VbolMasterSite, together with the given name, object, session or credentials, to VtolDBObject.
 * getPageAt narrows the backend object to VbolMasterSite and builds property pages around it. The
 * page count depends on isOracleVersion("8.0"): three pages (general, snapshots and snapshot
 * groups) when it holds, otherwise only the general page. Constructors given a VdbIDLSession keep
 * it in m_session for the snapshots page. The display name, preferred page size and property sheet
 * class are fixed values.
 */
package oracle.sysman.vto.vtol.repmgr;

import java.awt.Dimension;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.vbol.repmgr.VbolMasterSite;
import oracle.sysman.vbo.vbol.repmgr.VbolMasterSiteHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vto.vtol.VtolDBObject;
import oracle.sysman.vxx.VxxTargetCredentials;

public class VtolMasterSite extends VtolDBObject
{
  private static MessageBundle msgBundle =
                                            MessageBundle.getMessageBundle("Vtol");

  //
  // interface attributes used by advance page(s)
  //
  VdbIDLSession m_session = null;

  //--------------------------------------------------------------------------
  public VtolMasterSite(String name, VdbIDLSession session, int intl_lang_id,
                        VboDBServer server) throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbol.repmgr.VbolMasterSite", name, session,
          intl_lang_id, server);

    //
    // set attribute(s)
    //
    m_session = session;
  }

  //--------------------------------------------------------------------------
  public VtolMasterSite(String name, VxxTargetCredentials cred,
                        int intl_lang_id, VboDBServer server)
                                        throws VtoCreationFailureException
  {
    // The credential-based constructors never set m_session, so it stays null. For objects built
    // this way, getPageAt hands that null to VtolMasterSiteSnapshotsPage.
    super("oracle.sysman.vbo.vbol.repmgr.VbolMasterSite", name, cred,
          intl_lang_id, server);
  }

  //--------------------------------------------------------------------------
  public VtolMasterSite(VdbIDLSession session, VboDBServer server)
                                        throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbol.repmgr.VbolMasterSite", session, server);
    m_session = session;
  }

  //--------------------------------------------------------------------------
  public VtolMasterSite(VtoObject obj, VdbIDLSession session,
                        VboDBServer server) throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbol.repmgr.VbolMasterSite", obj, session,
          server);
    m_session = session;
  }

  //--------------------------------------------------------------------------
  public VtolMasterSite(VtoObject obj, VxxTargetCredentials cred,
                        VboDBServer server) throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbol.repmgr.VbolMasterSite", obj, cred, server);
  }

  //--------------------------------------------------------------------------
  public VtolMasterSite(VxxTargetCredentials cred, VboDBServer server)
                                        throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbol.repmgr.VbolMasterSite", cred, server);
  }

  //--------------------------------------------------------------------------
  public String getDisplayName()
  {
    return msgBundle.getMessage("9202", false);
  }

  //--------------------------------------------------------------------------
  public int getNumAdvancedPages()
  {
    // Kept in step with getPageAt, which has pages for indices 0 to 2. A count of 1 covers only
    // index 0, the general page.
    if (isOracleVersion("8.0")) return 3;
    return 1;
  }

  //--------------------------------------------------------------------------
  public int getNumBasicPages()
  {
    // Uses the same version rule as getNumAdvancedPages, so basic and advanced views report the
    // same number of pages.
    if (isOracleVersion("8.0")) return 3;
    return 1;
  }

  //--------------------------------------------------------------------------
  public VtoPropertyPage getPageAt(int index)
  {
    // The backend object is narrowed on every call, so each page gets the current object; the
    // snapshots page also needs the session kept by the constructors that are given one.
    VbolMasterSite mSite =
      VbolMasterSiteHelper.narrow(getBackendObj());

    // An index outside 0 to 2 yields null rather than an exception.
    switch (index)
    {

    case 0:
      return new VtolMasterSiteGenPage(mSite);

    case 1:
      // Only this page receives the session. It is null when the object came from one of the
      // credential constructors.
      return new VtolMasterSiteSnapshotsPage(mSite, m_session);

    case 2:
      return new VtolMasterSiteSnapshotGroupsPage(mSite);

    default:
      return null;
    }
  }

  //--------------------------------------------------------------------------
  public Dimension getPreferredPageSize()
  {
    // A fixed 420 by 440 size, whatever number of pages the version check allows.
    return new Dimension(420, 440);
  }

  //--------------------------------------------------------------------------
  public String getPropertySheetClassName()
  {
    return "oracle.sysman.vto.vtol.VtolRMPropertySheet";
  }
}
