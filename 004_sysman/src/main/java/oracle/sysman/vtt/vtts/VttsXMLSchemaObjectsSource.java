/*
 * Supplies the rows for one level of a data-driven tree that lists database objects tied to an
 * element of a registered XML schema. The constructor uses a numeric type code to pick an icon and
 * a SQL query against the XML dictionary views. The schema URL, element and owner names are
 * embedded in that query after their quotes are doubled. The inherited SQL source runs the query,
 * and internal_createItem turns each result row into a tree node. Both switches branch on the same
 * code: codes 13, 17, 28, 29 and 30 are handled, and for any other code this class sets no query
 * or image and creates null items.
 */
package oracle.sysman.vtt.vtts;

import java.awt.Image;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtt.VttSQLDataSource;

public class VttsXMLSchemaObjectsSource extends VttSQLDataSource
{
  /**
   * Object-type code chosen by the caller; the constructor's query choice and
   * internal_createItem's node choice both branch on it.
   */
  private int m_typeID;
  /**
   * Owner used in the dba_xml_schemas lookup for codes 28, 29 and 30, and the schema passed to
   * every created node.
   */
  private String m_schema;
  /**
   * URL of the XML schema, matched against xmlschema or schema_url in every query.
   */
  private String m_schemaURL;
  private String m_element;
  /**
   * Owner filter for tables and views in codes 13 and 17; for code 30 it is compared with the
   * xdb:SQLSchema attribute instead.
   */
  private String m_parent;

  public VttsXMLSchemaObjectsSource(DataDrivenTree tree,
                            VdbIDLSession session,int typeID, String schema,
                            String schemaURL,String element,String parent)
  {
    super(tree,session);

    m_typeID = typeID;
    m_schema = schema;
    m_schemaURL = schemaURL;
    m_element = element;
    m_parent = parent;

    // Icons come from the "Vta" bundle, and each case installs an image list with a single entry.
    ImageBundle bundle = new ImageBundle(tree.getImageLoader(),"Vta");
    switch (m_typeID)
    {
    case 13: // XML tables
      setImageList(new Image[]{bundle.getImage("2101")});
      // The UNION merges tables stored wholly as XMLType (dba_xml_tables) with tables that have
      // XMLType columns (dba_xml_tab_cols) for the same schema URL, element and owner; UNION also
      // drops a name found in both.
      setSQLQuery(new StringBuffer("SELECT /*+ all_rows */ t.table_name FROM sys.dba_xml_tables t WHERE t.xmlschema='").append(escape(m_schemaURL)).append(
      "' AND t.element_name='").append(escape(m_element)).append("' AND t.owner = '").append(escape(m_parent)).append("' UNION ").append(
      "SELECT /*+ all_rows */ c.table_name FROM sys.dba_xml_tab_cols c ").append(
      "WHERE c.xmlschema='").append(escape(m_schemaURL)).append("' AND c.element_name='").append(escape(m_element)).append("' AND c.owner = '").append(
      escape(m_parent)).append("'").toString());
      break;
    case 17: // XML views
      setImageList(new Image[]{bundle.getImage("2102")});
      // Same shape as the table query, using the view dictionaries and view_name.
      setSQLQuery(new StringBuffer("SELECT /*+ all_rows */ t.view_name FROM sys.dba_xml_views t WHERE t.xmlschema='").append(escape(m_schemaURL)).append(
      "' AND t.element_name='").append(escape(m_element)).append("' AND t.owner = '").append(escape(m_parent)).append("' UNION ").append(
      "SELECT /*+ all_rows */ c.view_name FROM sys.dba_xml_view_cols c ").append(
      "WHERE c.xmlschema='").append(escape(m_schemaURL)).append("' AND c.element_name='").append(escape(m_element)).append("' AND c.owner = '").append(escape(m_parent)).append("'").toString());
      break;
    case 28: // array types
      setImageList(new Image[]{bundle.getImage("2118")});
      // Reads the stored schema document, takes the element declarations named by m_element, and
      // returns each one's xdb:SQLCollType; a collection counts as an array type when
      // xdb:maintainOrder is absent or 'true'.
      setSQLQuery(new StringBuffer(
      "SELECT v.typename FROM  "+
      "(select   c.extract('/element/@xdb:SQLCollType','xmlns=\"http://www.w3.org/2001/XMLSchema\" xmlns:xdb=\"http://xmlns.oracle.com/xdb\"').getstringval() typename  from table(xmlsequence((SELECT  s.schema.extract('//schema/element[@name=\"").append(escape(m_element)).
      append("\"]').extract('//element','xmlns=\"http://www.w3.org/2001/XMLSchema\"') ").
      append(" from dba_xml_schemas s where s.schema_url = ").append(" '").append(escape(m_schemaURL)).append("' AND s.owner='").append(escape(m_schema)).
      append("'))) c ").
      append(" WHERE c.existsnode('/element/@xdb:SQLCollType','xmlns=\"http://www.w3.org/2001/XMLSchema\" xmlns:xdb=\"http://xmlns.oracle.com/xdb\"')=1 AND ").
      append(" (c.existsnode('/element/@xdb:maintainOrder','xmlns=\"http://www.w3.org/2001/XMLSchema\" xmlns:xdb=\"http://xmlns.oracle.com/xdb\"')=0 OR c.extract('/element/@xdb:maintainOrder','xmlns=\"http://www.w3.org/2001/XMLSchema\" xmlns:xdb=\"http://xmlns.oracle.com/xdb\"').getstringval()='true')) v ").toString());
      break;
    case 29: // nested table types
      setImageList(new Image[]{bundle.getImage("2119")});
      // Same extraction as code 28, but keeps only declarations whose xdb:maintainOrder is exactly
      // 'false', so a declaration without that attribute appears under arrays and never here.
      setSQLQuery(new StringBuffer(
      "SELECT v.typename FROM  "+
      "(select   c.extract('/element/@xdb:SQLCollType','xmlns=\"http://www.w3.org/2001/XMLSchema\" xmlns:xdb=\"http://xmlns.oracle.com/xdb\"').getstringval() typename  from table(xmlsequence((SELECT  s.schema.extract('//schema/element[@name=\"").append(escape(m_element)).
      append("\"]').extract('//element','xmlns=\"http://www.w3.org/2001/XMLSchema\"') ").
      append(" from dba_xml_schemas s where s.schema_url = ").append(" '").append(escape(m_schemaURL)).append("' AND s.owner='").append(escape(m_schema)).
      append("'))) c ").
      append(" WHERE c.existsnode('/element/@xdb:SQLCollType','xmlns=\"http://www.w3.org/2001/XMLSchema\" xmlns:xdb=\"http://xmlns.oracle.com/xdb\"')=1 AND "+
             "c.extract('/element/@xdb:maintainOrder','xmlns=\"http://www.w3.org/2001/XMLSchema\" xmlns:xdb=\"http://xmlns.oracle.com/xdb\"').getstringval()='false') v ").toString());
      break;
    case 30: // object types
      setImageList(new Image[]{bundle.getImage("2120")});
      // Returns xdb:SQLType for the matching element declarations whose xdb:SQLSchema equals
      // m_parent, so here m_parent names the schema that owns the type.
      setSQLQuery(new StringBuffer("select v.typename from (select c.extract('/element/@xdb:SQLType','xmlns=\"http://www.w3.org/2001/XMLSchema\" xmlns:xdb=\"http://xmlns.oracle.com/xdb\"').getstringval()  typename "+
                                   "from table(xmlsequence((SELECT  s.schema.extract('//schema/element[@name=\"").append(escape(m_element)).append("\"]').extract('//element','xmlns=\"http://www.w3.org/2001/XMLSchema\"') ").
                                   append(" from dba_xml_schemas s where s.schema_url = '").append(escape(m_schemaURL)).append("' AND s.owner='").append(escape(m_schema)).append("'))) c ").
                                   append(" where c.extract('/element/@xdb:SQLSchema','xmlns=\"http://www.w3.org/2001/XMLSchema\" xmlns:xdb=\"http://xmlns.oracle.com/xdb\"').getstringval() = '").
                                   append(escape(m_parent)).append("') v").toString());
      break;
    }
  }

  /**
   * Doubles single quotes so the value can be embedded in a SQL string literal.
   */
  private static String escape(String value)
  {
    // Example: a'b becomes a''b. A null argument yields null, which StringBuffer.append writes as
    // the four letters null inside the literal.
    return value == null ? null : value.replace("'", "''");
  }


  /**
   * Creates a tree item for the result at the given index.
   */
  protected DTreeItem internal_createItem(DTreeDeferringParent parent,
                                          int index)
  {
    DTreeItem ret = null;
    String name = null;

    switch (m_typeID)
    {
      case 13:
        // Only the table case reads the row's name, using it to build a source for that table's
        // own children, so table nodes are parents that can be expanded.
        name = getResultAt(index);
        VttsOneTableSource tableSource = new VttsOneTableSource(getTree(),getSession(),
                                                                  m_schema,name);
        VttsOneTableProxy tableProxy = new VttsOneTableProxy(getTree());

        ret = new VttsSchemaParentNode(tableSource, tableProxy, "oracle_sysman_table",getSession(), m_schema);
        break;

      // Views and the three type codes build leaf nodes from a proxy alone; the row at index is
      // not read here.
      case 17:
        VttsOneViewProxy viewProxy = new VttsOneViewProxy(getTree());

        ret = new VttsSchemaChildNode(viewProxy, "oracle_sysman_view",getSession(), m_schema);
        break;
      case 29:
        VttsOneTableTypeProxy tableTypeProxy = new VttsOneTableTypeProxy(getTree());

        ret = new VttsSchemaChildNode(tableTypeProxy, "oracle_sysman_tableType",getSession(), m_schema);
        break;
      case 30:
        VttsOneObjectTypeProxy objectTypeProxy = new VttsOneObjectTypeProxy(getTree());

        ret = new VttsSchemaChildNode(objectTypeProxy, "oracle_sysman_objectType",getSession(), m_schema);
        break;
      case 28:
        VttsOneArrayTypeProxy arrayTypeProxy = new VttsOneArrayTypeProxy(getTree());

        ret = new VttsSchemaChildNode(arrayTypeProxy, "oracle_sysman_arrayType",getSession(), m_schema);
        break;
    }

    // Stays null when m_typeID is none of the five handled codes.
    return ret;
  }
}
