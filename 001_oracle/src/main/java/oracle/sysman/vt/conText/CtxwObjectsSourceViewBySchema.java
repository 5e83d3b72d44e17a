/*
 * Builds the fixed category nodes under one schema. populateItemList adds display-name and
 * internal-name pairs for the categories this session supports, chosen by user type and database
 * version. internal_createStaticItem maps each internal name back to a type index. It then
 * attaches a matching data source and an objects proxy, so expanding a category runs that source's
 * query for m_schema.
 */
package oracle.sysman.vt.conText;

import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLParentNode;
import oracle.sysman.vtt.VttDbStaticItemSource;
import oracle.sysman.vtt.vtts.VttsSchemaChildNode;

public class CtxwObjectsSourceViewBySchema extends VttDbStaticItemSource
{
  /**
   * The schema that every child source and proxy is scoped to.
   */
  private String m_schema;

  public CtxwObjectsSourceViewBySchema(DataDrivenTree tree, VdbIDLSession session, String schema)
  {
    super(tree, session);
    m_schema = schema;
  }

  protected DTreeItem internal_createStaticItem(String s, String name)
  {
    // With no session there is nothing to query, so no node is built.
    if (getSession() == null) {
      return null;
    }
    int typeIndex = CtxwTypeConstants.typeNameToIndex(name);
    TreeDataSource ds = null;

    switch (typeIndex) {
    case 0:
      // from 8.1.7 on, policies get their own source; older versions fall through
      if (CtxwSession.compareDBVersion(getSession(), "8.1.7") >= 0)
      {
        ds = new CtxwPoliciesSource(getTree(), m_schema, typeIndex);
        break;
      }
    case 2:
    case 3:
    case 5:
      // Preference class 20 has no effect here, because CtxwObjectsSource reads it only for types
      // 1 and 8. Before 8.1.7, type 0 also lands here and lists policies through the generic
      // source.
      ds = new CtxwObjectsSource(getTree(), getSession(), m_schema, typeIndex, 20, null);
      break;
    case 1:
      ds = new CtxwPreferencesSource(getTree(), m_schema, typeIndex);
      break;
    case 8:
      ds = new CtxwQueuesSource(getTree(), m_schema, typeIndex);
      break;
    default:
      // An unrecognised name gets an image-only child node with an empty schema and no data
      // source.
      CtxwImageProxy imageProxy = new CtxwImageProxy(getTree());
      return new VttsSchemaChildNode(imageProxy, name, getSession(), "");
    }

    // Every category with a data source shares this proxy shape, built from the schema and the
    // type index.
    CtxwObjectsProxy proxy = new CtxwObjectsProxy(getTree(), m_schema, typeIndex, -1, null);
    return new VtaEmTreeSQLParentNode(ds, proxy, s, getSession());
  }

  protected void populateItemList()
  {
    // Policies and preferences are added for every session.
    addItem(CtxwTypeConstants.typeIndexToDisplayName(0), CtxwTypeConstants.typeIndexToName(0));

    addItem(CtxwTypeConstants.typeIndexToDisplayName(1), CtxwTypeConstants.typeIndexToName(1));

    int user = CtxwSession.lookupUserType(getSession());

    // Type 3 appears only for user type 2 on databases older than 8.1.6.
    if ((user == 2) && (CtxwSession.compareDBVersion(getSession(), "8.1.6") < 0)) {
      addItem(CtxwTypeConstants.typeIndexToDisplayName(3), CtxwTypeConstants.typeIndexToName(3));
    }
    addItem(CtxwTypeConstants.typeIndexToDisplayName(8), CtxwTypeConstants.typeIndexToName(8));

    addItem(CtxwTypeConstants.typeIndexToDisplayName(5), CtxwTypeConstants.typeIndexToName(5));

    // Type 2 appears only from 8.1.7 on.
    if (CtxwSession.compareDBVersion(getSession(), "8.1.7") >= 0)
      addItem(CtxwTypeConstants.typeIndexToDisplayName(2), CtxwTypeConstants.typeIndexToName(2));
  }
}
