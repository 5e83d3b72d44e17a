/*
 * Builds the repmgr object wrapper for one member of a snapshot group, chosen by a numeric type
 * code fixed at construction. The constructor stores that code and the group name. getVtoObject
 * appends the group name to the incoming schema.object name and switches on the code to one of
 * nine wrapper classes. getVtoObjectType maps the same nine codes to those classes' fully
 * qualified names, so the two switches must be kept in step.
 */
package oracle.sysman.vtt.vttl;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.vtol.repmgr.VtolSGrpFunction;
import oracle.sysman.vto.vtol.repmgr.VtolSGrpIndex;
import oracle.sysman.vto.vtol.repmgr.VtolSGrpPackage;
import oracle.sysman.vto.vtol.repmgr.VtolSGrpPackageBody;
import oracle.sysman.vto.vtol.repmgr.VtolSGrpProcedure;
import oracle.sysman.vto.vtol.repmgr.VtolSGrpSnapshot;
import oracle.sysman.vto.vtol.repmgr.VtolSGrpSynonym;
import oracle.sysman.vto.vtol.repmgr.VtolSGrpTrigger;
import oracle.sysman.vto.vtol.repmgr.VtolSGrpView;
import oracle.sysman.vtt.VttAdminObjectProxy;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VttlOneSnapshotGroupObjectProxy extends VttAdminObjectProxy
{
  /**
   * Type code chosen by the caller; only 17, 4, 5, 6, 7, 3, 12, 15 and 32 are recognised, and any
   * other value makes both lookups fall through to their defaults.
   */
  private int m_typeID;
  /**
   * Group name appended to every object name passed to getVtoObject.
   */
  private String m_gname;

  //////////////////////////////////////////////////////////////////////////
  /**
   * Constructor -
   *
   * @param tree
   * @param typeCode - object type id
   * @param groupName - snapshot group name
   */
  public VttlOneSnapshotGroupObjectProxy(DataDrivenTree tree, int typeCode,
      String groupName)
  {
    super(tree);
    m_typeID = typeCode;
    m_gname = groupName;
  }

  //////////////////////////////////////////////////////////////////////////
  /**
   * getVtoObject() returns a VtolObject
   *
   * @param name - schema.objectname; the group name is appended
   * @param session - logon session
   * @param client
   */
  protected VtoObject getVtoObject(String name, VdbIDLSession session,
      VboDBServer client)
  {
    try
    {
      // The name gains a third part, e.g. "SCOTT.EMP" with group "G1" becomes "SCOTT.EMP.G1", and
      // that is the name each wrapper is built from.
      name += "." + m_gname;

      // An unrecognised code leaves the switch without returning, so the method ends at the final
      // return null, just as it does after a creation failure.
      switch (m_typeID)
      {
      case 17: // view
        return new VtolSGrpView(name, session, 0, client);

      case 4: // index
        return new VtolSGrpIndex(name, session, 0, client);

      case 5: // package
        return new VtolSGrpPackage(name, session, 0, client);

      case 6: // package body
        return new VtolSGrpPackageBody(name, session, 0, client);

      case 7: // procedure
        return new VtolSGrpProcedure(name, session, 0, client);

      case 3: // function
        return new VtolSGrpFunction(name, session, 0, client);

      case 12: // synonym
        return new VtolSGrpSynonym(name, session, 0, client);

      case 15: // trigger
        return new VtolSGrpTrigger(name, session, 0, client);

      case 32: // snapshot
        return new VtolSGrpSnapshot(name, session, 0, client);
      }
    }
    catch (VtoCreationFailureException ex)
    {
      // The failure is only traced; the caller receives null.
      VxxtTRACE.out(ex.getMessage());
    }
    return null;
  }

  //////////////////////////////////////////////////////////////////////////
  /**
   * getVtoObjectType() returns the objectType
   *
   * @return java.lang.String
   */
  protected String getVtoObjectType()
  {
    // Same codes as getVtoObject; an unknown code yields an empty string rather than null.
    switch (m_typeID)
    {
    case 17: // view
      return "oracle.sysman.vto.vtol.repmgr.VtolSGrpView";

    case 4: // index
      return "oracle.sysman.vto.vtol.repmgr.VtolSGrpIndex";

    case 5: // package
      return "oracle.sysman.vto.vtol.repmgr.VtolSGrpPackage";

    case 6: // package body
      return "oracle.sysman.vto.vtol.repmgr.VtolSGrpPackageBody";

    case 7: // procedure
      return "oracle.sysman.vto.vtol.repmgr.VtolSGrpProcedure";

    case 3: // function
      return "oracle.sysman.vto.vtol.repmgr.VtolSGrpFunction";

    case 12: // synonym
      return "oracle.sysman.vto.vtol.repmgr.VtolSGrpSynonym";

    case 15: // trigger
      return "oracle.sysman.vto.vtol.repmgr.VtolSGrpTrigger";

    case 32: // snapshot
      return "oracle.sysman.vto.vtol.repmgr.VtolSGrpSnapshot";
    }
    return "";
  }
}
