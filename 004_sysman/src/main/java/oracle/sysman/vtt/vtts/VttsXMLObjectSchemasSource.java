/*
 * Lists, as child nodes of a data-driven tree, the schema names linked to one element of a
 * registered XML schema, choosing one of five database dictionary queries by the numeric type
 * passed in. The constructor stores its arguments, installs a one-image list and builds the SQL
 * text once through setSQLQuery, inserting the schema URL, element and schema after escapeLiteral
 * doubles their single quotes. The tree then calls internal_createItem for a result row, which
 * pairs a VttsXMLSchemaObjectsProxy with a VttsXMLSchemaObjectsSource for that row's name.
 * m_isLocal decides both whether the table and view queries filter by owner and which schema name
 * the child nodes receive.
 */
package oracle.sysman.vtt.vtts;

import java.awt.Image;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLParentNode;
import oracle.sysman.vtt.VttSQLDataSource;
import oracle.sysman.vxx.VxxTypeConstants;
import oracle.sysman.vxx.VxxTypes;

public class VttsXMLObjectSchemasSource extends VttSQLDataSource
{
        /**
         * Query inputs fixed at construction: owner schema, schema URL and element name, each
         * copied into the SQL text and passed on to every child node.
         */
        private String m_schema;
        private String m_schemaURL;
        private String m_element;
        /**
         * Selects the query branch in the constructor and is handed to each child; only 13, 17,
         * 28, 29 and 30 build a query.
         */
        private int    m_type;
        private String m_parent;
        /**
         * When true, the table and view queries keep only rows owned by m_schema and every child
         * uses m_schema; when false, those queries return all owners and each child uses its own
         * row value.
         */
        private boolean m_isLocal;

	/**
	 * The query is built only here, so one instance always lists a single fixed schema URL,
	 * element and type; listing another combination needs a new source.
	 */
	public VttsXMLObjectSchemasSource(DataDrivenTree tree, VdbIDLSession session,
                                String schema, String schemaURL, String element,  int type, String parent, boolean isLocal)
	{
		super(tree, session);
                m_schema = schema;
                m_schemaURL = schemaURL;
                m_element = element;
                m_type = type;
                m_parent = parent;
                m_isLocal = isLocal;

                ImageBundle iBundle = new ImageBundle(tree.getImageLoader(), "Vta");
                Image[] imageArray = {
                             iBundle.getImage("2100")
                          };

                setImageList(imageArray);

                // Stays at this initial value for any type other than 13, 17, 28, 29 or 30.
                String query = "";

                // Type 13 asks two dictionary views, XML tables and XML table columns, for owners
                // whose data is bound to this schema URL and element; UNION merges the two lists
                // and drops duplicates, so an owner with both an XML table and an XML column for
                // the element appears once.
                if(m_type == 13){
                   // Local mode adds the owner filter to both halves of the UNION; with m_schema
                   // HR the result has at most one row, HR itself, while the other branch may
                   // return one row per owning schema.
                   if(m_isLocal)
                         query = (new StringBuffer()).append("SELECT ")
                                         .append("/*+ all_rows */ t.owner FROM sys.dba_xml_tables t WHERE t.xmlschema='")
                                         .append(escapeLiteral(m_schemaURL))
                                         .append("' AND t.element_name='")
                                         .append(escapeLiteral(m_element))
                                         .append("' AND t.owner='")
                                         .append(escapeLiteral(m_schema))
                                         .append("' UNION ")
                                         .append("SELECT /*+ all_rows */ c.owner FROM sys.dba_xml_tab_cols c ")
                                         .append("WHERE c.xmlschema='")
                                         .append(escapeLiteral(m_schemaURL))
                                         .append("' AND c.element_name='")
                                         .append(escapeLiteral(m_element))
                                         .append("' AND c.owner='")
                                         .append(escapeLiteral(m_schema))
                                         .append("'")
                                         .toString();
                   else 
                         query = (new StringBuffer()).append("SELECT ")
                                         .append("/*+ all_rows */ t.owner FROM sys.dba_xml_tables t WHERE t.xmlschema='")
                                         .append(escapeLiteral(m_schemaURL))
                                         .append("' AND t.element_name='")
                                         .append(escapeLiteral(m_element))
                                         .append("' UNION ")
                                         .append("SELECT /*+ all_rows */ c.owner FROM sys.dba_xml_tab_cols c ")
                                         .append("WHERE c.xmlschema='")
                                         .append(escapeLiteral(m_schemaURL))
                                         .append("' AND c.element_name='")
                                         .append(escapeLiteral(m_element))
                                         .append("'")
                                         .toString();
                }else if(m_type == 17){
                   // Type 17 runs the same pair of queries against the XML view and XML view
                   // column dictionaries, with the same local owner filter.
                   if(m_isLocal)
                         query = (new StringBuffer()).append("SELECT ")
                                         .append("/*+ all_rows */ t.owner FROM sys.dba_xml_views t WHERE t.xmlschema='")
                                         .append(escapeLiteral(m_schemaURL))
                                         .append("' AND t.element_name='")
                                         .append(escapeLiteral(m_element))
                                         .append("' AND t.owner='")
                                         .append(escapeLiteral(m_schema))
                                         .append("' UNION ")
                                         .append("SELECT /*+ all_rows */ c.owner FROM sys.dba_xml_view_cols c ")
                                         .append("WHERE c.xmlschema='")
                                         .append(escapeLiteral(m_schemaURL))
                                         .append("' AND c.element_name='")
                                         .append(escapeLiteral(m_element))
                                         .append("' AND c.owner='")
                                         .append(escapeLiteral(m_schema))
                                         .append("'")
                                         .toString();
		   else 
                        query= (new StringBuffer()).append("SELECT ")
                                         .append("/*+ all_rows */ t.owner FROM sys.dba_xml_views t WHERE t.xmlschema='")
                                         .append(escapeLiteral(m_schemaURL))
                                         .append("' AND t.element_name='")
                                         .append(escapeLiteral(m_element))
                                         .append("' UNION ")
                                         .append("SELECT /*+ all_rows */ c.owner FROM sys.dba_xml_view_cols c ")
                                         .append("WHERE c.xmlschema='")
                                         .append(escapeLiteral(m_schemaURL))
                                         .append("' AND c.element_name='")
                                         .append(escapeLiteral(m_element))
                                         .append("'")
                                         .toString();
                }else if (m_type == 30){
                        // Type 30 reads the stored schema document itself: it picks element
                        // definitions whose name attribute equals m_element, turns each into a row
                        // with xmlsequence, and returns the distinct non-null xdb:SQLSchema
                        // attribute values. It always filters on s.owner = m_schema, whatever
                        // m_isLocal is, and the typename column is computed but only sname is
                        // selected.
                        query = (new StringBuffer())
                                        .append("select distinct v.sname from (")
                                        .append("select c.extract('/element/@xdb:SQLSchema','xmlns=\"http://www.w3.org/2001/XMLSchema\" ")
                                        .append("xmlns:xdb=\"http://xmlns.oracle.com/xdb\"').getstringval() sname, ")
                                        .append("c.extract('/element/@xdb:SQLType','xmlns=\"http://www.w3.org/2001/XMLSchema\" ")
                                        .append("xmlns:xdb=\"http://xmlns.oracle.com/xdb\"').getstringval()  typename from ")
                                        .append("table(xmlsequence((SELECT  s.schema.extract('//schema/element[@name=\"")
                                        .append(escapeLiteral(m_element))
                                        .append("\"]').extract('//element','xmlns=\"http://www.w3.org/2001/XMLSchema\"') ")
                                        .append(" from dba_xml_schemas s where s.schema_url = '")
                                        .append(escapeLiteral(m_schemaURL))
                                        .append("' AND s.owner='")
                                        .append(escapeLiteral(m_schema))
                                        .append("'))) c ")
                                        .append(" ) v where v.sname is NOT NULL")
                                        .toString();
                                                            
                }else if(m_type == 28){ 
                        // Type 28 returns the distinct xdb:SQLCollSchema values of matching
                        // elements that carry an xdb:SQLCollType attribute and whose
                        // xdb:maintainOrder attribute is either absent or 'true'.
                        query = (new StringBuffer())
                                        .append("SELECT  distinct v.sname FROM  (")
                                        .append("select c.extract('/element/@xdb:SQLCollSchema','xmlns=\"http://www.w3.org/2001/XMLSchema\" ")
                                        .append("xmlns:xdb=\"http://xmlns.oracle.com/xdb\"').getstringval() sname, ")
                                        .append(" c.extract('/element/@xdb:SQLCollType','xmlns=\"http://www.w3.org/2001/XMLSchema\" ")
                                        .append("xmlns:xdb=\"http://xmlns.oracle.com/xdb\"').getstringval() typename ")
                                        .append(" from table(xmlsequence((SELECT  s.schema.extract('//schema/element[@name=\"")
                                        .append(escapeLiteral(m_element))
                                        .append("\"]').extract('//element','xmlns=\"http://www.w3.org/2001/XMLSchema\"') ")
                                        .append(" from dba_xml_schemas s where s.schema_url = ")
                                        .append(" '")
                                        .append(escapeLiteral(m_schemaURL))
                                        .append("' AND s.owner='")
                                        .append(escapeLiteral(m_schema))
                                        .append("'))) c ")
                                        .append(" WHERE c.existsnode('/element/@xdb:SQLCollType','xmlns=\"http://www.w3.org/2001/XMLSchema\" ")
                                        .append("xmlns:xdb=\"http://xmlns.oracle.com/xdb\"')=1 AND ")
                                        .append(" (c.existsnode('/element/@xdb:maintainOrder','xmlns=\"http://www.w3.org/2001/XMLSchema\" ")
                                        .append("xmlns:xdb=\"http://xmlns.oracle.com/xdb\"')=0 ")
                                        .append("OR c.extract('/element/@xdb:maintainOrder','xmlns=\"http://www.w3.org/2001/XMLSchema\" ")
                                        .append("xmlns:xdb=\"http://xmlns.oracle.com/xdb\"').getstringval()='true')) v ")
                                        .toString();
                                                   
               }else if (m_type == 29){ 
                        // Type 29 keeps those collection elements only when xdb:maintainOrder is
                        // exactly 'false', so 28 and 29 split them without overlap: an element
                        // lacking the attribute lands in 28, one marked 'false' in 29.
                        query = (new StringBuffer())
                                        .append("SELECT  distinct v.sname FROM  (")
                                        .append("select c.extract('/element/@xdb:SQLCollSchema','xmlns=\"http://www.w3.org/2001/XMLSchema\" ")
                                        .append("xmlns:xdb=\"http://xmlns.oracle.com/xdb\"').getstringval() sname, ")
                                        .append(" c.extract('/element/@xdb:SQLCollType','xmlns=\"http://www.w3.org/2001/XMLSchema\" ")
                                        .append("xmlns:xdb=\"http://xmlns.oracle.com/xdb\"').getstringval() typename ")
                                        .append(" from table(xmlsequence((SELECT  s.schema.extract('//schema/element[@name=\"")
                                        .append(escapeLiteral(m_element))
                                        .append("\"]').extract('//element','xmlns=\"http://www.w3.org/2001/XMLSchema\"') ")
                                        .append(" from dba_xml_schemas s where s.schema_url = ")
                                        .append(" '")
                                        .append(escapeLiteral(m_schemaURL))
                                        .append("' AND s.owner='")
                                        .append(escapeLiteral(m_schema))
                                        .append("'))) c ")
                                        .append(" WHERE c.existsnode('/element/@xdb:SQLCollType','xmlns=\"http://www.w3.org/2001/XMLSchema\" ")
                                        .append("xmlns:xdb=\"http://xmlns.oracle.com/xdb\"')=1 AND ")
                                        .append("c.extract('/element/@xdb:maintainOrder','xmlns=\"http://www.w3.org/2001/XMLSchema\" ")
                                        .append("xmlns:xdb=\"http://xmlns.oracle.com/xdb\"').getstringval()='false') v ")
                                        .toString();
                  
               }                                                    
		setSQLQuery(query);

	}

     /* doubles single quotes so the value stays inside its SQL string literal */
     private static String escapeLiteral(String value)
     {
         // Doubling turns x'y into x''y, which the database reads back as x'y inside the quoted
         // literal, so a quote in a name cannot end the literal early. Null passes through as
         // null, and StringBuffer.append then writes the four letters null into the query.
         return value == null ? null : value.replace("'", "''");
     }

     /**
      * Called with the position of a result row; builds a parent node whose children come from a
      * VttsXMLSchemaObjectsSource for that row, shown through a matching proxy. Only the name at
      * index is read from the row.
      */
     protected DTreeItem internal_createItem(DTreeDeferringParent parent, int index)
     {
         DTreeItem item = null;
         TreeProxy proxy = null;
	 TreeDataSource source = null;

         // The view type depends only on m_type, so every node from one source shares one item
         // type.
         String itemType = VxxTypes.getViewByObjectType(VxxTypeConstants.typeIndextoVxxName(m_type));
         String containerType = null ;
         // For types 13 and 17 the row holds an owner name; for 28, 29 and 30 it holds a SQL
         // schema name read from the XML schema.
         String name = getResultAt(index);
	 // Local mode keeps the original schema for every child, while non-local mode gives each child
	 // its own row value; with m_schema HR and row OE, schem is HR when local and OE otherwise,
	 // and the row name is passed on separately either way.
	 String schem = m_isLocal ? m_schema : name;

         proxy = new VttsXMLSchemaObjectsProxy(getTree(), m_type, schem, m_schemaURL, m_element, name);
         source = new VttsXMLSchemaObjectsSource(getTree(), getSession(), m_type, schem, m_schemaURL, m_element, name);

         // Proxy and source receive the same type, URL, element and name, so the node's display
         // and its children refer to the same object.
         item = new VtaEmTreeSQLParentNode(source, proxy, itemType, getSession());
         return ((DTreeItem) (item));
     }
}
