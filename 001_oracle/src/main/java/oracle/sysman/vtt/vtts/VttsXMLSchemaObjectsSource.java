/*
 * Builds, for one node of an XML schema browser tree, the SQL that lists the database objects tied
 * to a schema URL and element, and turns each returned row into a tree node. The constructor
 * switches on the type id to pick an icon and a query, and hands both to the VttSQLDataSource
 * base. internal_createItem later switches on the same id to choose the node and proxy for each
 * result. The id, owner, URL, element and parent values are kept in fields so both steps see the
 * same inputs, and every value placed in a query literal goes through quote first.
 */
package oracle.sysman.vtt.vtts;

import java.awt.Image;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtt.VttSQLDataSource;

/** Class VttsXMLSchemaObjectsSource implements the methods of the abstract
    class VttSQLDataSource used to return the xml schema objects of a given type
    from an xml schema.
*/
public class VttsXMLSchemaObjectsSource extends VttSQLDataSource
{
 /**
  * Picks both the query built in the constructor and the node kind in internal_createItem. An id
  * other than 13, 17, 28, 29 or 30 sets no query or icon and makes every created item null.
  */
 private int m_typeID;
 /**
  * Owner matched against dba_xml_schemas.owner in the type queries, and passed as the schema to
  * every created node.
  */
 private String m_schema;
 private String m_schemaURL;
 /**
  * Element name, matched against element_name in the table and view queries and used as the name
  * in the XPath predicate of the type queries.
  */
 private String m_element;
 /**
  * Owner of the listed tables and views; for object types it is compared with the xdb:SQLSchema
  * attribute instead.
  */
 private String m_parent;

/**
 * It creates the SQL query and sets the model for the given xml schema objects type.
 * @param dataDrivenTree the tree to construct
 * @param session the context information of this connection.
 * @param typeID the node type of a parent xml schema object.
 * @param schema the owner of the xml schema
 * @param schemaURL the URL of the xml schema
 * @param element the element information
 * @param parent the owner of the objects
 */
  public VttsXMLSchemaObjectsSource(DataDrivenTree dataDrivenTree, VdbIDLSession session, int typeID, String schema,
                                    String schemaURL, String element, String parent)
  {
    super(dataDrivenTree, session);

    m_typeID = typeID;
    m_schema = schema;
    m_schemaURL = schemaURL;
    m_element = element;
    m_parent = parent;

    // Icons come from the "Vta" bundle of the tree's image loader, and each case sets a one-entry
    // image list.
    ImageBundle bundle = new ImageBundle(dataDrivenTree.getImageLoader(), "Vta");

    switch (m_typeID)
    {
      case 13: // tables
        setImageList(new Image[]{bundle.getImage("2101")});

        // UNION also drops duplicates, so a table that matches both as an XML table and through an
        // XML column for this schema and element is listed once.
        setSQLQuery(new StringBuffer(
                    "SELECT /*+ all_rows */ t.table_name FROM sys.dba_xml_tables t WHERE t.xmlschema='")
                    .append(quote(m_schemaURL))
                    .append("' AND t.element_name='")
                    .append(quote(m_element))
                    .append("' AND t.owner = '")
                    .append(quote(m_parent))
                    .append("' UNION ")

                    .append("SELECT /*+ all_rows */ c.table_name FROM sys.dba_xml_tab_cols c ")
                    .append("WHERE c.xmlschema='")
                    .append(quote(m_schemaURL))
                    .append("' AND c.element_name='")
                    .append(quote(m_element))
                    .append("' AND c.owner = '")
                    .append(quote(m_parent))
                    .append("'")
                    .toString());
        break;


      case 17: // views
        setImageList(new Image[]{bundle.getImage("2102")});

        // Same shape as the table query, run over the view dictionary views.
        setSQLQuery(new StringBuffer(
                    "SELECT /*+ all_rows */ t.view_name FROM sys.dba_xml_views t WHERE t.xmlschema='")
                    .append(quote(m_schemaURL))
                    .append("' AND t.element_name='")
                    .append(quote(m_element))
                    .append("' AND t.owner = '")
                    .append(quote(m_parent))
                    .append("' UNION ")

                    .append("SELECT /*+ all_rows */ c.view_name FROM sys.dba_xml_view_cols c ")
                    .append("WHERE c.xmlschema='")
                    .append(quote(m_schemaURL))
                    .append("' AND c.element_name='")
                    .append(quote(m_element))
                    .append("' AND c.owner = '")
                    .append(quote(m_parent))
                    .append("'")

                    .toString());
        break;


      case 28: // array types
        setImageList(new Image[]{bundle.getImage("2118")});

        // Picks the top-level element whose name matches and expands its element nodes with
        // xmlsequence. It keeps the xdb:SQLCollType of those that carry one and either have no
        // xdb:maintainOrder or have it set to 'true'. For example, an element with SQLCollType and
        // no maintainOrder is listed here and not under case 29.
        setSQLQuery(
                    new StringBuffer("SELECT v.typename FROM ")
                    .append(" (select   c.extract('/element/@xdb:SQLCollType','xmlns=\"http://www.w3.org/2001/XMLSchema\" xmlns:xdb=\"http://xmlns.oracle.com/xdb\"').getstringval() typename ")
                    .append(" from table(xmlsequence((SELECT  s.schema.extract('//schema/element[@name=\"")
                    .append(quote(m_element))
                    .append("\"]').extract('//element','xmlns=\"http://www.w3.org/2001/XMLSchema\"') ")
                    .append(" from dba_xml_schemas s where s.schema_url = ")
                    .append(" '")
                    .append(quote(m_schemaURL))
                    .append("' AND s.owner='")
                    .append(quote(m_schema))
                    .append("'))) c ")
                    .append(" WHERE c.existsnode('/element/@xdb:SQLCollType','xmlns=\"http://www.w3.org/2001/XMLSchema\" xmlns:xdb=\"http://xmlns.oracle.com/xdb\"')=1 AND ")
                    .append(" (c.existsnode('/element/@xdb:maintainOrder','xmlns=\"http://www.w3.org/2001/XMLSchema\" xmlns:xdb=\"http://xmlns.oracle.com/xdb\"')=0 OR c.extract('/element/@xdb:maintainOrder','xmlns=\"http://www.w3.org/2001/XMLSchema\" xmlns:xdb=\"http://xmlns.oracle.com/xdb\"').getstringval()='true')) v ")
                    .toString());

        break;


      case 29: // table types
        setImageList(new Image[]{bundle.getImage("2119")});

        // This is the complement of case 28 for collections: only elements whose xdb:maintainOrder
        // is 'false' are listed. An element with maintainOrder="false" therefore appears here and
        // never under array types.
        setSQLQuery(
                    new StringBuffer(
                    "SELECT v.typename FROM  (select   c.extract('/element/@xdb:SQLCollType','xmlns=\"http://www.w3.org/2001/XMLSchema\" xmlns:xdb=\"http://xmlns.oracle.com/xdb\"').getstringval() typename  from table(xmlsequence((SELECT  s.schema.extract('//schema/element[@name=\"")
                          .append(quote(m_element))
                          .append("\"]').extract('//element','xmlns=\"http://www.w3.org/2001/XMLSchema\"') ")
                          .append(" from dba_xml_schemas s where s.schema_url = ")
                          .append(" '")
                          .append(quote(m_schemaURL))
                          .append("' AND s.owner='")
                          .append(quote(m_schema))
                          .append("'))) c ")
                          .append(" WHERE c.existsnode('/element/@xdb:SQLCollType','xmlns=\"http://www.w3.org/2001/XMLSchema\" xmlns:xdb=\"http://xmlns.oracle.com/xdb\"')=1 AND c.extract('/element/@xdb:maintainOrder','xmlns=\"http://www.w3.org/2001/XMLSchema\" xmlns:xdb=\"http://xmlns.oracle.com/xdb\"').getstringval()='false') v ")
                          .toString());

        break;



      case 30: // object types

        setImageList(new Image[]{bundle.getImage("2120")});

        // Lists the xdb:SQLType of the matched element's nodes whose xdb:SQLSchema equals
        // m_parent, so types declared for another schema are left out.
        setSQLQuery(new StringBuffer("select v.typename from ")
                    .append("(select c.extract('/element/@xdb:SQLType','xmlns=\"http://www.w3.org/2001/XMLSchema\" xmlns:xdb=\"http://xmlns.oracle.com/xdb\"').getstringval()  typename from table(xmlsequence((SELECT  s.schema.extract('//schema/element[@name=\"")
                    .append(quote(m_element))
                    .append("\"]').extract('//element','xmlns=\"http://www.w3.org/2001/XMLSchema\"') ")
                    .append(" from dba_xml_schemas s where s.schema_url = ")
                    .append("'")
                    .append(quote(m_schemaURL))
                    .append("' AND s.owner='")
                    .append(quote(m_schema))
                    .append("'))) c ")
                    .append(" where c.extract('/element/@xdb:SQLSchema','xmlns=\"http://www.w3.org/2001/XMLSchema\" xmlns:xdb=\"http://xmlns.oracle.com/xdb\"').getstringval() = ")
                    .append("'")
                    .append(quote(m_parent))
                    .append("') v")
                    .toString());
        break;
    }

  }

  /**
   * Doubles single quotes so that a value can be placed inside a SQL string literal.
   */
  private static String quote(String value)
  {
    // A null value stays null, and StringBuffer.append then writes the text "null" into the query.
    // Otherwise each single quote is doubled, so a'b becomes a''b.
    return value == null ? null : value.replace("'", "''");
  }

  /**
   * Creates a VttTreeItem of the following object type:
   * <OL>
   *   <LI> table
   *   <LI> view
   *   <LI> arraytype
   *   <LI> tabletype
   *   <LI> objecttype
   * </OL>
   *
   * @param parentItem Parent of the DTreeItem that will be created
   * @param nIndex Index of the DTreeItem that will be created
   * @return the item created
   */
  protected DTreeItem internal_createItem(DTreeDeferringParent parentItem, int nIndex)
  {
    // Stays null when m_typeID matches no case, and that null is returned.
    DTreeItem item = null;

    switch (m_typeID)
    {
      case 13:
         {
          // Only tables use the row value: the name at nIndex builds a source that can expand this
          // table's own children, which makes the table a parent node.
          String oracle_sysman_object = getResultAt(nIndex);

          item = new VttsSchemaParentNode(
                      new VttsOneTableSource(getTree(), getSession(), m_schema, oracle_sysman_object),
                      new VttsOneTableProxy(getTree()),
                      "oracle_sysman_table",
                      getSession(), m_schema);
         }
         break;

      case 17:
         // Views and the three type cases become child nodes. The row value at nIndex is not read
         // for them; only the proxy class and the name key differ between these cases.
         item = new VttsSchemaChildNode(new VttsOneViewProxy(getTree()),
                                        "oracle_sysman_view",
                                        getSession(), m_schema);
         break;

      case 28:
         item = new VttsSchemaChildNode(new VttsOneArrayTypeProxy(getTree()),
                                        "oracle_sysman_arrayType",
                                        getSession(), m_schema);
         break;


      case 29:
         item = new VttsSchemaChildNode(new VttsOneTableTypeProxy(getTree()),
                                        "oracle_sysman_tableType",
                                        getSession(), m_schema);
         break;


      case 30:
         item = new VttsSchemaChildNode(new VttsOneObjectTypeProxy(getTree()),
                                        "oracle_sysman_objectType",
                                        getSession(), m_schema);
         break;

    }

    return(item);
  }

}
