/*
 * Supplies the identity of a refresh-template node: a fixed wrapper class name, the fixed object
 * id 111, and a VtolTemplate built from the node's name. A creation failure is traced and reported
 * as null. isInstantiated checks, by querying the template-sites view, whether the given template
 * name has any rows there.
 */
package oracle.sysman.vtt.vttl;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.vtol.repmgr.VtolTemplate;
import oracle.sysman.vtt.VttAdminObjectProxy;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VttlOneTemplateProxy extends VttAdminObjectProxy
{

  private static MessageBundle menuBundle = MessageBundle
      .getMessageBundle("VtolMenu");

  /**
   * Same tree as the one passed to super.
   */
  private DataDrivenTree m_tree = null;

  // constructor - need to pass in a tree object
  public VttlOneTemplateProxy(DataDrivenTree tree)
  {
    super(tree);
    m_tree = tree;
  }

  /**
   * getVtoObjectType() returns the objectType
   * 
   * @return java.lang.String
   */
  protected String getVtoObjectType()
  {
    return "oracle.sysman.vto.vtol.repmgr.VtolTemplate";
  }

  /**
   * getVxxObjectId() returns the objectId
   * 
   * @return int
   */
  protected int getVxxObjectId()
  {
    return 111;
  }

  /**
   * getVtoObject() returns a VtolObject
   * 
   * @param name -
   *          object name
   * @param session -
   *          logon session
   * @param client
   */
  protected VtoObject getVtoObject(String name, VdbIDLSession session,VboDBServer client)
  {
    try
    {
      return new VtolTemplate(name, session, 0, client);
    }
    catch (VtoCreationFailureException ex)
    {
      VxxtTRACE.out("VttlOneTemplateProxy getVtoObject VtoCreationFailureException");
      return null;
    }
  }

  /**
   * Returns true when the query yields at least one row with at least one column, false for a null
   * or empty result, and also true when the query throws.
   */
  private boolean isInstantiated(VdbIDLSession session, String name)
  {
    String sql = "select 1 from sys.dba_repcat_template_sites where refresh_template_name = ";
    // quotes are doubled so the name stays inside the SQL literal
    sql = sql + "'" + String.valueOf(name).replace("'", "''") + "'";

    try
    {
      String rset[][] = session.executeQuery(sql);

      // Only the first row is inspected; the repeated length test on rset[0] does not change the
      // outcome.
      if (rset!=null && rset.length > 0 && rset[0]!=null && rset[0].length > 0 && rset[0].length > 0)
        return true;
      return false;
    }
    catch (VdbSQLException vdbSqlEx)
    {
      VxxtTRACE.out(vdbSqlEx);
      VxxtTRACE.stackTrace();
    }
    catch (VdbLostConnectionException vdbLostEx)
    {
      VxxtTRACE.out(vdbLostEx);
      VxxtTRACE.stackTrace();
    }

    // Reached only after one of the two exceptions, so a failed query counts as instantiated.
    return true;
  }

}
