/*
 * Builds the fixed set of child containers shown under one grantee in the tree: granted roles,
 * system privileges, object privileges and, on servers at version 8.1.5 or above, resource
 * consumer groups. The constructor checks the server version once and records the result in two
 * flags. populateItemList then adds the captions with their container-type names.
 * internal_createStaticItem turns each container-type name into a node that pairs the matching
 * granted-items source with its grid proxy. Every source and proxy receives the same grantee info
 * object.
 */
package oracle.sysman.vtt.vtty;

import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLParentNode;
import oracle.sysman.vtt.VttDbStaticItemSource;
import oracle.sysman.vtt.VttGridProxy;
import oracle.sysman.vtt.VttSQLDataSource;
import oracle.sysman.vxx.VxxTypes;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VttyGranteeSource extends VttDbStaticItemSource
{
  /**
   * Shared with every child source and proxy created here. VttyGroupsGrantedProxy sets it as its
   * grid selection data, and VttyCommandHandler.revokePrivilege reads id, typeIndex and idlSession
   * from such data.
   */
  private VttySelectionParentInfo   m_granteeInfo;
  private static MessageBundle m_vttyMsgBundle = MessageBundle.getMessageBundle("Vtty");
  private boolean bDB80OrAbove;
  private boolean bDB815OrAbove;

  VttyGranteeSource(DataDrivenTree tree, VdbIDLSession session, VttySelectionParentInfo granteeInfo)
  {
    super(tree, session);
    m_granteeInfo = granteeInfo;
    // Stored here so that revokePrivilege runs its REVOKE on the same session that listed the
    // grants.
    m_granteeInfo.idlSession = session;

    setSorted(false);

    // Both flags start false, so if the version query throws, neither is set and the groups
    // container is left out.
    bDB80OrAbove = false;
    bDB815OrAbove = false;

    try 
    {
      bDB80OrAbove = session.compareDatabaseProductVersionTo("8.0") >= 0;
      // 8.1.5 is only checked once 8.0 has passed; a result of zero or more means the server is at
      // least that version.
      if (bDB80OrAbove)
           bDB815OrAbove = session.compareDatabaseProductVersionTo("8.1.5") >= 0;
    } 
    catch (VdbLostConnectionException exception) 
    {
      // Failures are only traced; construction still completes, with the flags left as they were.
      VxxtTRACE.out(new StringBuffer("VdbLostConnectionException: ").append(exception.reason).toString());
    } 
    catch (VdbSQLException exception) 
    {
      VxxtTRACE.out(new StringBuffer("VdbSQLException: ").append(exception.reason).toString());
    }
  }

  protected DTreeItem internal_createStaticItem(String caption, String imgName)
  {
    VttSQLDataSource  source = null;
    VttGridProxy      proxy  = null;
    String            objType;

    // imgName is matched against the same container-type strings that populateItemList adds; any
    // other name yields null and no node.
    if (imgName.equals(VxxTypes.getContainerType("oracle_sysman_role")))
    {
      // roles container's contents
      objType = VxxTypes.getContainerType("oracle_sysman_role");

      proxy  = (VttGridProxy)
                new VttyRolesGrantedProxy(getTree(), m_granteeInfo);
        source = new VttyRolesGrantedSource(getTree(), getSession(), m_granteeInfo);
    }
    else if (imgName.equals(VxxTypes.getContainerType("oracle_sysman_syspriv")))
    {
      // sysprivs container's contents
      objType = VxxTypes.getContainerType("oracle_sysman_syspriv");
      proxy  = (VttGridProxy)
                new VttySysPrivsGrantedProxy(getTree(), m_granteeInfo);
        source = new VttySysPrivsGrantedSource(getTree(), getSession(), m_granteeInfo);
    }
    else if (imgName.equals(VxxTypes.getContainerType("oracle_sysman_objpriv")))
    {
      // objprivs container's contents
      objType = VxxTypes.getContainerType("oracle_sysman_objpriv");
      proxy  = (VttGridProxy)
                new VttyObjPrivsGrantedProxy(getTree(), m_granteeInfo);
        source = new VttyObjPrivsGrantedSource(getTree(), getSession(), m_granteeInfo);
    }
    else if (imgName.equals(VxxTypes.getContainerType("oracle_sysman_rsrc_group")))
    {
    // groups container's contents
      objType = VxxTypes.getContainerType("oracle_sysman_rsrc_group");
      proxy  = (VttGridProxy)
                new VttyGroupsGrantedProxy(getTree(), m_granteeInfo);
        source = new VttyGroupsGrantedSource(getTree(), getSession(), m_granteeInfo);
    }
    else
      return null;


    DTreeItem item = new VtaEmTreeSQLParentNode(
                            source,
                            proxy,
                            objType,
                            getSession());
    return item;
  }

  protected void populateItemList()
  {
    String base = m_vttyMsgBundle.getMessage("3023", false);
    String object = m_vttyMsgBundle.getMessage("3025", false);
    String sysPriv = m_vttyMsgBundle.getMessage("3024", false);
    String group = m_vttyMsgBundle.getMessage("3029", false);

    addItem(base, VxxTypes.getContainerType("oracle_sysman_role"));
    addItem(sysPriv, VxxTypes.getContainerType("oracle_sysman_syspriv"));
    addItem(object, VxxTypes.getContainerType("oracle_sysman_objpriv"));
    // Consumer groups are listed only for servers at 8.1.5 or later.
    if (bDB815OrAbove)
      addItem(group, VxxTypes.getContainerType("oracle_sysman_rsrc_group"));
  }
}
