/*
 * Wraps a VbolMasterRepTable backend object in a property sheet. Its page count depends on the
 * server: isOracleVersion("8.1") decides whether three or four pages are offered. getPageAt
 * narrows the backend object and builds a general page, an alter page, a conflict-resolution page
 * or a subsetting page, depending on the index. The last two pages also receive the session stored
 * by the session-taking constructors. The display name comes from a shared message bundle, and
 * getType returns a fixed type string.
 */
package oracle.sysman.vto.vtol.repmgr;

import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.vbol.repmgr.VbolMasterRepTable;
import oracle.sysman.vbo.vbol.repmgr.VbolMasterRepTableHelper;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.vtol.VtolDBObject;

public class VtolMGrpRepTable extends VtolDBObject
{
  /**
   * Passed to the pages at indexes 2 and 3; it stays null when the object is built through a
   * credential constructor.
   */
  private oracle.sysman.vdb.VdbIDLSession m_session = null;
  private static oracle.sysman.emSDK.common.nls.MessageBundle msgBundle = new oracle.sysman.emSDK.common.nls.MessageBundle("Vtol");

  public VtolMGrpRepTable(String s, oracle.sysman.vdb.VdbIDLSession session, int i, VboDBServer server)
      throws oracle.sysman.vto.VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbol.repmgr.VbolMasterRepTable", s, session, i, server);
    m_session = session;
  }

  public VtolMGrpRepTable(String s, oracle.sysman.vxx.VxxTargetCredentials credentials, int i, VboDBServer server)
      throws oracle.sysman.vto.VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbol.repmgr.VbolMasterRepTable", s, credentials, i, server);
  }

  public VtolMGrpRepTable(oracle.sysman.vdb.VdbIDLSession session, VboDBServer server)
      throws oracle.sysman.vto.VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbol.repmgr.VbolMasterRepTable", session, server);
    m_session = session;
  }

  public VtolMGrpRepTable(VtoObject object, oracle.sysman.vdb.VdbIDLSession session, VboDBServer server)
      throws oracle.sysman.vto.VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbol.repmgr.VbolMasterRepTable", object, session, server);
    m_session = session;
  }

  public VtolMGrpRepTable(VtoObject object, oracle.sysman.vxx.VxxTargetCredentials credentials, VboDBServer server)
      throws oracle.sysman.vto.VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbol.repmgr.VbolMasterRepTable", object, credentials, server);
  }

  public VtolMGrpRepTable(oracle.sysman.vxx.VxxTargetCredentials credentials, VboDBServer server)
      throws oracle.sysman.vto.VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbol.repmgr.VbolMasterRepTable", credentials, server);
  }

  public String getDisplayName()
  {
    return msgBundle.getMessage("9005", false);
  }

  public int getNumAdvancedPages()
  {
    // Worked example: if isOracleVersion("8.1") returns true, the count is 4 and indexes 0 to 3
    // are valid; otherwise the count is 3 and index 3 is never requested.
    if(!isOracleVersion("8.1"))
      return 3;
    else
      return 4;
  }

  public int getNumBasicPages()
  {
    // Uses the same test as the advanced count, so both modes offer the same set of pages.
    if(!isOracleVersion("8.1"))
      return 3;
    else
      return 4;
  }

  public oracle.sysman.vto.VtoPropertyPage getPageAt(int i)
  {
    // Narrowed on every call, before the switch.
    VbolMasterRepTable table = VbolMasterRepTableHelper.narrow(getBackendObj());
    switch(i)
    {
      case 0:
        return new VtolRepObjGenPage(table);

      case 1:
        return new VtolAlterObjPage(table);

      case 2:
        // This page and the next also receive m_session, which is null for an object built from
        // credentials.
        return new VtolConflictResPage(table, m_session);

      case 3:
        // Only reached when the counts above return 4.
        return new VtolTemplateSubsetting(table, m_session);
    }
    // Indexes outside 0 to 3 return null.
    return null;
  }

  public String getPropertySheetClassName()
  {
    return "oracle.sysman.vto.vtol.VtolRMPropertySheet";
  }

  public String getType()
  {
    // A fixed literal, not looked up in the bundle as the display name is.
    return "oracle_repobjects";
  }

}
