/*
 * Fills a tree node with one child per preference type, each built as an expandable SQL parent
 * node. populateItemList adds nothing when the node has no session. Otherwise it adds types 9, 10,
 * 11, 13, 12, 14 and 15, plus type 16 only when the database version is 8.1.7 or later.
 * internal_createStaticItem maps each item's unique key back to a type index and picks a proxy and
 * source pair: an objects pair limited to m_schema when a schema was given, otherwise a
 * schemas-by-object pair.
 */
package oracle.sysman.vt.conText;

import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLNode;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLParentNode;
import oracle.sysman.vtt.VttDbStaticItemSource;

/**
 *
 * Populates the preferences Gallery node.
 *
 */


public class CtxwPreferencesSource extends VttDbStaticItemSource
{
  private String m_schema;
  /**
   * Passed unchanged to every child proxy and source, alongside the type index of that child.
   */
  private int m_typeID;

  public CtxwPreferencesSource(DataDrivenTree aTree, String schemaID, int typeID)
  {
    super(aTree, null);
    m_schema = schemaID;
    m_typeID = typeID;
  }

  protected DTreeItem internal_createStaticItem(String szDisplayName,
                                                String szDataSourceUniqueKey)
  {
    VdbIDLSession session =  ((VtaEmTreeSQLNode) getNode()).getSession();
    CtxwGridProxy objProxy;
    CtxwSQLDataSource objSource;
    DTreeItem treeItem = null;

    // Without a session no child node is built, and null is returned.
    if (session == null)
      return null;
    // The unique key is the type name given in populateItemList, so typeNameToIndex recovers that
    // type's index; the child added for index 12, for example, yields 12.
    int temp_typeID = CtxwTypeConstants.typeNameToIndex(szDataSourceUniqueKey);

    //if schema name specified, then set proxy/src to objectsView
    if (m_schema != null)
    {
      objProxy =
      new CtxwObjectsProxy(getTree(), m_schema, m_typeID, temp_typeID, null);
      objSource =
      new CtxwObjectsSource(getTree(), session, m_schema, m_typeID,
                                temp_typeID, null);
    }
    else //no schema name specified
    {
      objProxy =
      new CtxwSchemasProxyViewByObject(getTree(), m_typeID, temp_typeID);
      objSource =
      new CtxwSchemasSourceViewByObject(getTree(), session, m_typeID
                                        , temp_typeID);
    }
    treeItem = new VtaEmTreeSQLParentNode(objSource, objProxy,
                 szDataSourceUniqueKey, session);
    return   treeItem;
  }

  protected void populateItemList()
  {
    VdbIDLSession session =  ((VtaEmTreeSQLNode) getNode()).getSession();

    if (session != null)
    {

      addItem(CtxwTypeConstants.typeIndexToDisplayName(9),
       CtxwTypeConstants.typeIndexToName(9));

      addItem(CtxwTypeConstants.typeIndexToDisplayName(10),
       CtxwTypeConstants.typeIndexToName(10));

      addItem(CtxwTypeConstants.typeIndexToDisplayName(11),
       CtxwTypeConstants.typeIndexToName(11));

      // Type 13 is added before type 12, so the tree order differs from the numeric order.
      addItem(CtxwTypeConstants.typeIndexToDisplayName(13),
       CtxwTypeConstants.typeIndexToName(13));

      addItem(CtxwTypeConstants.typeIndexToDisplayName(12),
       CtxwTypeConstants.typeIndexToName(12));

      addItem(CtxwTypeConstants.typeIndexToDisplayName(14),
        CtxwTypeConstants.typeIndexToName(14));

      addItem(CtxwTypeConstants.typeIndexToDisplayName(15),
        CtxwTypeConstants.typeIndexToName(15));

      // Type 16 appears only when CtxwSession reports a database version of 8.1.7 or later.
      if (CtxwSession.compareDBVersion(session, "8.1.7") >= 0)
      {
        addItem(CtxwTypeConstants.typeIndexToDisplayName(16),
          CtxwTypeConstants.typeIndexToName(16));
      }
    }
  }
}
