/*
 * Lists the objects of one kind owned by a schema as tree rows. The constructor picks a type icon,
 * then a SQL statement from a list keyed by the session's user type, using m_typeID and, for types
 * 1 and 8, m_prefClass. getBinds supplies the values for that statement. internal_createItem wraps
 * each row in a schema child node backed by a per-type proxy. internal_refreshData picks the
 * statement again before the superclass reloads, so a refresh runs the query matching the current
 * user type.
 */
package oracle.sysman.vt.conText;

import java.awt.Image;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dataSource.OneDDataSourceEvent;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbSQLList;
import oracle.sysman.vtt.vtts.VttsSchemaChildNode;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class CtxwObjectsSource extends CtxwSQLDataSource
{
  /**
   * Owner schema; it is bound into the query and passed to every child node.
   */
  private String m_schema;
  /**
   * Type index; it chooses the icon, the SQL statement, the bind values and the proxy class
   * together.
   */
  private int m_typeID;
  /**
   * Sub-kind; only type 1 (preference group) and type 8 (pending versus errors) read it.
   */
  private int m_prefClass;

  public CtxwObjectsSource(DataDrivenTree tree, VdbIDLSession session, String schema, int typeID, int prefClass, String text)
  {
    super(tree, session);
    m_schema = schema;
    m_typeID = typeID;
    m_prefClass = prefClass;

    setImageList(new Image[] { CtxwTypeConstants.typeIndexToImage(tree.getImageLoader(), m_typeID) });

    // This must come after the fields are set, because the statement choice switches on m_typeID
    // and m_prefClass.
    setSQLQuery(session);
  }

  protected String[] getBinds()
  {
    // Ordinary preferences bind the schema plus a class tile name; for example, m_prefClass 5
    // gives {schema, typeIndexToTileName(5)}. Classes 15, 13 and 16 get their own statements in
    // setSQLQuery, so they fall through to a schema-only bind.
    if ((this.m_typeID == 1) && (this.m_prefClass != 15) && (this.m_prefClass != 13) && (this.m_prefClass != 16))
    {
      return new String[] { this.m_schema, CtxwTypeConstants.typeIndexToTileName(this.m_prefClass) };
    }
    if (this.m_typeID == 3) {
      // Type 3 supplies no bind values at all.
      return null;
    }
    // All other types bind the schema alone, including types 0, 2, 5, 8, 22 and 23 and class 15,
    // 13 or 16 under type 1.
    return new String[] { this.m_schema };
  }

  protected DTreeItem internal_createItem(DTreeDeferringParent parent, int index)
  {
    VxxtTRACE.out("Entering CtxwObjectsSource.internal_createItem()", 5);

    CtxwAdminObjectProxy proxy = null;
    String name = CtxwTypeConstants.typeIndexToName(m_typeID);
    // Types 3 and 8 both produce server proxies; types 22 and 23 use the CONTEXT and CTXCAT policy
    // proxies.
    switch (m_typeID) {
    case 0:
      proxy = new CtxwOnePolicyProxy(getTree());
      break;
    case 1:
      proxy = new CtxwOnePreferenceProxy(getTree());
      break;
    case 2:
      proxy = new CtxwOneThesProxy(getTree());
      break;
    case 3:
      proxy = new CtxwOneServerProxy(getTree());
      break;
    case 5:
      proxy = new CtxwOneSqeProxy(getTree());
      break;
    case 8:
      proxy = new CtxwOneServerProxy(getTree());
      break;
    case 22:
      proxy = new CtxwOnePolicyProxyCONTEXT(getTree());
      break;
    case 23:
      proxy = new CtxwOnePolicyProxyCTXCAT(getTree());
      break;
    default:
      // A type with no proxy produces no item.
      return null;
    }
    return new VttsSchemaChildNode(proxy, name, getSession(), m_schema);
  }

  protected void internal_refreshData()
  {
    setSQLQuery(getSession());
    super.internal_refreshData();
  }

  public void processEvent(OneDDataSourceEvent p_e)
  {
    super.processEvent(p_e);
  }

  protected void setSQLQuery(VdbIDLSession session)
  {
    // The list is rebuilt on each call from the session's user type, so the same statement name
    // can give different SQL per user type.
    VdbSQLList sqlList = new CtxwSchemaSQLList(CtxwSession.lookupUserType(session));
    switch (m_typeID) {
    case 0:
      setSQLQuery(sqlList.getSQLItem("AllPoliciesForOwner").getStatement());
      return;
    case 1:
      // Class 15 selects section groups, 13 stop lists and 16 index sets; any other class lists
      // general preferences.
      if (m_prefClass == 15) {
        setSQLQuery(sqlList.getSQLItem("AllSectionGroupsForOwner").getStatement());
      } else if (m_prefClass == 13) {
        setSQLQuery(sqlList.getSQLItem("AllStopListsForOwner").getStatement());
      } else if (m_prefClass == 16) {
        setSQLQuery(sqlList.getSQLItem("AllIndexSetsForOwner").getStatement());
      } else {
        setSQLQuery(sqlList.getSQLItem("AllPreferencesForOwner").getStatement());
      }return;
    case 2:
      setSQLQuery(sqlList.getSQLItem("AllThesForOwner").getStatement());
      break;
    case 3:
      setSQLQuery(sqlList.getSQLItem("AllServersForOwner").getStatement());
      break;
    case 5:
      setSQLQuery(sqlList.getSQLItem("AllSqeForOwner").getStatement());
      break;
    case 8:
      // Class 6 lists pending entries, and any other class lists errors.
      if (m_prefClass == 6)
        setSQLQuery(sqlList.getSQLItem("AllPendingForOwner").getStatement());
      else {
        setSQLQuery(sqlList.getSQLItem("AllErrorsForOwner").getStatement());
      }
      break;
    case 22:
      setSQLQuery(sqlList.getSQLItem("AllPoliciesForOwnerAfter816").getStatement());
      return;
    case 23:
      setSQLQuery(sqlList.getSQLItem("AllCTXCATForOwnerAfter816").getStatement());
      return;
    default:
      // Unlisted types set no statement here.
      break;
    }
  }
}
