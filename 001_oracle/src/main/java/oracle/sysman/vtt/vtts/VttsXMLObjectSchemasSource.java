/*
 * Feeds a tree level listing the owners or SQL schema names that hold objects of one type tied to
 * an element of a registered XML schema. The constructor sets a single icon and builds a
 * one-column SQL query chosen by m_type, then stores it with setSQLQuery. Each query uses the same
 * filters as the matching grid query in VttsXMLObjectSchemasProxy but returns only that query's
 * first column. internal_createItem turns each result row into a VtaEmTreeSQLParentNode whose
 * children come from a VttsXMLSchemaObjectsProxy and VttsXMLSchemaObjectsSource pair built from
 * that row.
 */
package oracle.sysman.vtt.vtts;

import java.awt.Image;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLParentNode;
import oracle.sysman.vtt.VttSQLDataSource;
import oracle.sysman.vxx.VxxTypeConstants;
import oracle.sysman.vxx.VxxTypes;

public class VttsXMLObjectSchemasSource extends VttSQLDataSource
{
  /**
   * When m_isLocal is true, m_schema is the owner filter for types 13 and 17. For 30, 28 and 29 it
   * is always the owner of the XML schema registration.
   */
  private String m_schema;
  private String m_schemaURL;
  private String m_element;

  /**
   * m_type picks the query in the constructor and is passed unchanged to each child's proxy and
   * source.
   */
  private int m_type;
  private String m_parent;

  /**
   * When m_isLocal is true, every child uses m_schema as owner instead of the row's value.
   */
  private boolean m_isLocal;

  public VttsXMLObjectSchemasSource(DataDrivenTree tree, VdbIDLSession session, String schema, String schemaURL, String element, int type, String parent, boolean isLocal)
  {
    super(tree, session);
    m_schema = schema;
    m_schemaURL = schemaURL;
    m_element = element;
    m_type = type;
    m_parent = parent;
    m_isLocal = isLocal;
    // The icon list holds a single entry, the Vta bundle image keyed 2100.
    ImageBundle im = new ImageBundle(tree.getImageLoader(), "Vta");

    Image[] icons = new Image[1];
    icons[0] = im.getImage("2100");
    setImageList(icons);


    // Because query starts as an empty string, any type other than 13, 17, 30, 28 or 29 stores an
    // empty query.
    String query = "";
    if (m_type == 13)
    {
      if (m_isLocal == true)
      {
        // Only owner is selected, so UNION leaves one row per distinct owner; with the owner
        // filter, the only possible row is m_schema itself.
        query = new StringBuffer("SELECT /*+ all_rows */ t.owner ")
                                .append("FROM sys.dba_xml_tables t ")
                                .append("WHERE t.xmlschema='")
                                .append(escapeLiteral(m_schemaURL))
                                .append("' AND t.element_name='")
                                .append(escapeLiteral(m_element))
                                .append("' AND t.owner='")
                                .append(escapeLiteral(m_schema))
                                .append("' ")
                                .append("UNION ")
                                .append("SELECT /*+ all_rows */ c.owner ")
                                .append("FROM sys.dba_xml_tab_cols c ")
                                .append("WHERE c.xmlschema='")
                                .append(escapeLiteral(m_schemaURL))
                                .append("' AND c.element_name='")
                                .append(escapeLiteral(m_element))
                                .append("' AND c.owner='")
                                .append(escapeLiteral(m_schema))
                                .append("'")
                                .toString();
      }
      else
      {
        // Non-local: lists every owner with a matching XML table or column for this URL and
        // element.
        query = new StringBuffer("SELECT /*+ all_rows */ t.owner ")
                                .append("FROM sys.dba_xml_tables t ")
                                .append("WHERE t.xmlschema='")
                                .append(escapeLiteral(m_schemaURL))
                                .append("' AND t.element_name='")
                                .append(escapeLiteral(m_element))
                                .append("' ")
                                .append("UNION ")
                                .append("SELECT /*+ all_rows */ c.owner ")
                                .append("FROM sys.dba_xml_tab_cols c ")
                                .append("WHERE c.xmlschema='")
                                .append(escapeLiteral(m_schemaURL))
                                .append("' AND c.element_name='")
                                .append(escapeLiteral(m_element))
                                .append("'")
                                .toString();
      }
    }
    else
    if (m_type == 17)
    {
      if (m_isLocal == true)
      {
        // Same shape as the type 13 queries, over dba_xml_views and dba_xml_view_cols.
        query = new StringBuffer("SELECT /*+ all_rows */ t.owner ")
                                .append("FROM sys.dba_xml_views t ")
                                .append("WHERE t.xmlschema='")
                                .append(escapeLiteral(m_schemaURL))
                                .append("' AND t.element_name='")
                                .append(escapeLiteral(m_element))
                                .append("' AND t.owner='")
                                .append(escapeLiteral(m_schema))
                                .append("' ")
                                .append("UNION ")
                                .append("SELECT /*+ all_rows */ c.owner ")
                                .append("FROM sys.dba_xml_view_cols c ")
                                .append("WHERE c.xmlschema='")
                                .append(escapeLiteral(m_schemaURL))
                                .append("' AND c.element_name='")
                                .append(escapeLiteral(m_element))
                                .append("' AND c.owner='")
                                .append(escapeLiteral(m_schema))
                                .append("'")
                                .toString();
      }
      else
      {
        query = new StringBuffer("SELECT /*+ all_rows */ t.owner ")
                                .append("FROM sys.dba_xml_views t ")
                                .append("WHERE t.xmlschema='")
                                .append(escapeLiteral(m_schemaURL))
                                .append("' AND t.element_name='")
                                .append(escapeLiteral(m_element))
                                .append("' ")
                                .append("UNION ")
                                .append("SELECT /*+ all_rows */ c.owner ")
                                .append("FROM sys.dba_xml_view_cols c ")
                                .append("WHERE c.xmlschema='")
                                .append(escapeLiteral(m_schemaURL))
                                .append("' AND c.element_name='")
                                .append(escapeLiteral(m_element))
                                .append("'")
                                .toString();
      }
    }
    else
    if (m_type == 30)
    {
      // Lists the distinct xdb:SQLSchema values found in the element's definition fragments and
      // drops nulls; the typename column is computed but not returned, and m_isLocal plays no
      // part.
      query = new StringBuffer("select distinct v.sname from (select c.extract('/element/@xdb:SQLSchema',").
                               append("'xmlns=\"http://www.w3.org/2001/XMLSchema\" xmlns:xdb=\"http://xmlns.oracle.com/xdb\"').getstringval() sname, ").
                               append("c.extract('/element/@xdb:SQLType',").
                               append("'xmlns=\"http://www.w3.org/2001/XMLSchema\" xmlns:xdb=\"http://xmlns.oracle.com/xdb\"').getstringval()  ").
                               append("typename from table(xmlsequence((SELECT  s.schema.extract('//schema/element[@name=\"")
                               .append(escapeLiteral(m_element))
                              .append("\"]').extract('//element','xmlns=\"http://www.w3.org/2001/XMLSchema\"') ")
                              .append(" from dba_xml_schemas s where s.schema_url = '")
                              .append(escapeLiteral(m_schemaURL))
                              .append("' AND s.owner='")
                              .append(escapeLiteral(m_schema))
                              .append("'))) c ")
                              .append(" ) v where v.sname is NOT NULL")
                              .toString();
    }
    else
    if (m_type == 28)
    { // this isn't a table. this is a collection.


      // Keeps fragments that declare xdb:SQLCollType and whose xdb:maintainOrder is missing or
      // 'true', and returns their distinct xdb:SQLCollSchema values.
      query = new StringBuffer("SELECT  distinct v.sname FROM  (select c.extract('/element/@xdb:SQLCollSchema',").
                               append("'xmlns=\"http://www.w3.org/2001/XMLSchema\" xmlns:xdb=\"http://xmlns.oracle.com/xdb\"').getstringval() sname, ").
                               append(" c.extract('/element/@xdb:SQLCollType',").
                               append("'xmlns=\"http://www.w3.org/2001/XMLSchema\" xmlns:xdb=\"http://xmlns.oracle.com/xdb\"').getstringval() ")
                               .append("typename ")
                               .append(" from table(xmlsequence((SELECT  s.schema.extract('//schema/element[@name=\"")
                               .append(escapeLiteral(m_element))
                               .append("\"]').extract('//element','xmlns=\"http://www.w3.org/2001/XMLSchema\"') ")
                               .append(" from dba_xml_schemas s where s.schema_url = ").append(" '").append(escapeLiteral(m_schemaURL))
                               .append("' AND s.owner='").append(escapeLiteral(m_schema))
                               .append("'))) c ")
                               .append(" WHERE c.existsnode('/element/@xdb:SQLCollType',").
                            append("'xmlns=\"http://www.w3.org/2001/XMLSchema\" xmlns:xdb=\"http://xmlns.oracle.com/xdb\"')=1 AND ").
                            append(" (c.existsnode('/element/@xdb:maintainOrder',").
                            append("'xmlns=\"http://www.w3.org/2001/XMLSchema\" xmlns:xdb=\"http://xmlns.oracle.com/xdb\"')=0 OR ").
                            append("c.extract('/element/@xdb:maintainOrder',").
                            append("'xmlns=\"http://www.w3.org/2001/XMLSchema\" xmlns:xdb=\"http://xmlns.oracle.com/xdb\"').getstringval()='true')) v ")
                            .toString();

    }
    else
    if (m_type == 29)
    { // this isn't a table. this is a collection.


      // This is the complement of type 28 on maintainOrder: only 'false' passes, so a fragment
      // without the attribute is listed under 28 but not here.
      query = new StringBuffer("SELECT  distinct v.sname FROM  (select c.extract('/element/@xdb:SQLCollSchema',").
                               append("'xmlns=\"http://www.w3.org/2001/XMLSchema\" xmlns:xdb=\"http://xmlns.oracle.com/xdb\"').getstringval() sname, ").
                               append(" c.extract('/element/@xdb:SQLCollType',").
                               append("'xmlns=\"http://www.w3.org/2001/XMLSchema\" xmlns:xdb=\"http://xmlns.oracle.com/xdb\"').getstringval() ")
                               .append("typename ")
                               .append(" from table(xmlsequence((SELECT  s.schema.extract('//schema/element[@name=\"")
                               .append(escapeLiteral(m_element))
                               .append("\"]').extract('//element','xmlns=\"http://www.w3.org/2001/XMLSchema\"') ")
                               .append(" from dba_xml_schemas s where s.schema_url = ").append(" '").append(escapeLiteral(m_schemaURL))
                               .append("' AND s.owner='").append(escapeLiteral(m_schema))
                               .append("'))) c ")
                               .append(" WHERE c.existsnode('/element/@xdb:SQLCollType',").
                            append("'xmlns=\"http://www.w3.org/2001/XMLSchema\" xmlns:xdb=\"http://xmlns.oracle.com/xdb\"')=1 AND ").
                            append("c.extract('/element/@xdb:maintainOrder',").
                            append("'xmlns=\"http://www.w3.org/2001/XMLSchema\" xmlns:xdb=\"http://xmlns.oracle.com/xdb\"').getstringval()='false') v ")
                            .toString();

    }

    // store query for this data source to populate items
    setSQLQuery(query);
  }


  // doubles single quotes so the value stays inside its SQL string literal
  private static String escapeLiteral(String value)
  {
    // Example: a'b becomes a''b; null passes through as null.
    return (value == null) ? null : value.replace("'", "''");
  }


  protected DTreeItem internal_createItem( DTreeDeferringParent parent, int index )
  {
    VttsXMLSchemaObjectsProxy tProxy = null;
    VttsXMLSchemaObjectsSource tSource = null;

    // The label is derived from the type alone, so every child of this source shares the same
    // label.
    String vxxTypeName = VxxTypeConstants.typeIndextoVxxName(m_type);
    String name = VxxTypes.getViewByObjectType(vxxTypeName);

    String resultAt = getResultAt(index);
    // For local types 13 and 17 the owner filter already makes resultAt equal m_schema. For local
    // 30, 28 and 29 the row holds an SQL schema name, and m_schema replaces it as owner.
    String owner = (m_isLocal == true) ? m_schema : resultAt;
    // resultAt is also passed as the last argument to both the proxy and the source, so each child
    // keeps the row value even when the owner was replaced.
    tProxy = new VttsXMLSchemaObjectsProxy(this.getTree(), m_type, owner, m_schemaURL, m_element, resultAt);
    tSource =
      new VttsXMLSchemaObjectsSource(this.getTree(), this.getSession(), m_type, owner, m_schemaURL, m_element, resultAt);

    // The child node combines the source and proxy with the shared label and this source's
    // session.
    return new VtaEmTreeSQLParentNode(tSource, tProxy, name, this.getSession());
  }
}
