/*
 * Describes the multi-column grid for objects tied to one element of a registered XML schema.
 * getMCWProperty picks column headers, a SQL query, identifying columns and default widths
 * according to the type id given at construction. Ids 13 and 17 query the XML table and XML view
 * dictionary views, and m_isLocal adds an owner filter. Ids 30, 28 and 29 read SQL schema and type
 * names out of the element's definition stored in dba_xml_schemas. getVtoObjectType maps the same
 * five ids to class names, and any other id makes both methods return null.
 */
package oracle.sysman.vtt.vtts;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.EMMCWProperty;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vtt.VttGridProxy;
import oracle.sysman.vxx.VxxTypeConstants;

public class VttsXMLObjectSchemasProxy extends VttGridProxy
{
  private static MessageBundle m_vtoMsgBundle = MessageBundle.getMessageBundle("Vto");

  /**
   * m_typeID is fixed at construction and selects both the grid layout and the reported class
   * name.
   */
  private int m_typeID;
  /**
   * For 13 and 17, m_schema filters the result owner only when m_isLocal is true. For 30, 28 and
   * 29 it always filters the owner of the XML schema registration row.
   */
  private String m_schema;
  /**
   * m_schemaURL is compared with the xmlschema column for 13 and 17 and with schema_url for the
   * other ids.
   */
  private String m_schemaURL;
  /**
   * m_element matches element_name for 13 and 17; for 30, 28 and 29 it picks the element
   * definition by its name attribute.
   */
  private String m_element;
  /**
   * Only ids 13 and 17 consult m_isLocal; the other cases ignore it.
   */
  private boolean m_isLocal;

  public VttsXMLObjectSchemasProxy(DataDrivenTree tree, int typeID, String schema, String schemaURL, String element, boolean isLocal)
  {
    super(tree);

    m_typeID = typeID;
    m_schema = schema;
    m_schemaURL = schemaURL;
    m_element = element;
    m_isLocal = isLocal;
  }


  // doubles single quotes so the value stays inside its SQL string literal
  private static String escapeLiteral(String value)
  {
    // Example: a'b becomes a''b. A null value returns null, which StringBuffer.append writes as
    // the four letters null.
    return (value == null) ? null : value.replace("'", "''");
  }


  protected EMMCWProperty getMCWProperty()
  {
    // mcw.type is set before the switch, but an unmatched id discards this object by returning
    // null.
    EMMCWProperty mcw = new EMMCWProperty(null, null);
    mcw.type = VxxTypeConstants.typeIndextoName(m_typeID);
    switch (m_typeID)
    {
      case 13 :
      {
        // Header message ids come from the Vto bundle, one for each selected column in order.
        mcw.setColumnHeaderMsgID("Vto", new String[]{"5110",
                                                      "5115"});

        if (m_isLocal == true)
        {
          // Both UNION halves match the schema URL and element name: the first reads
          // dba_xml_tables and the second reads dba_xml_tab_cols. A table found either way is
          // listed, and UNION keeps only one copy of a table returned by both. This local variant
          // adds owner = m_schema to each half.
          mcw.dataSourceSQL = new StringBuffer("SELECT /*+ all_rows */ t.owner, t.table_name ")
                                              .append("FROM sys.dba_xml_tables t ")
                                              .append("WHERE t.xmlschema='")
                                              .append(escapeLiteral(m_schemaURL))
                                              .append("' AND t.element_name='")
                                              .append(escapeLiteral(m_element))
                                              .append("' AND t.owner = '")
                                              .append(escapeLiteral(m_schema))
                                              .append("' ")
                                              .append("UNION ")
                                              .append("SELECT /*+ all_rows */ c.owner, c.table_name ")
                                              .append("FROM sys.dba_xml_tab_cols c ")
                                              .append("WHERE c.xmlschema='")
                                              .append(escapeLiteral(m_schemaURL))
                                              .append("' AND c.owner = '")
                                              .append(escapeLiteral(m_schema))
                                              .append("' ")
                                              .append("AND c.element_name='")
                                              .append(escapeLiteral(m_element))
                                              .append("'")
                                              .toString();
        }
        else
        {
          // Without the owner filter, every owner's tables for this schema URL and element are
          // listed.
          mcw.dataSourceSQL = new StringBuffer("SELECT /*+ all_rows */ t.owner, t.table_name ")
                                              .append("FROM sys.dba_xml_tables t ")
                                              .append("WHERE t.xmlschema='")
                                              .append(escapeLiteral(m_schemaURL))
                                              .append("' AND t.element_name='")
                                              .append(escapeLiteral(m_element))
                                              .append("' UNION ")
                                              .append("SELECT /*+ all_rows */ c.owner, c.table_name ")
                                              .append("FROM sys.dba_xml_tab_cols c ")
                                              .append("WHERE c.xmlschema='")
                                              .append(escapeLiteral(m_schemaURL))
                                              .append("' AND c.element_name='")
                                              .append(escapeLiteral(m_element))
                                              .append("'")
                                              .toString();
        }

        // Owner and name together form the row identity, because the same name can appear under
        // several owners.
        mcw.idColumns = new int[2];
        mcw.idColumns[0] = 0;
        mcw.idColumns[1] = 1;

        mcw.defaultColumnWidths = new int[2];
        // The owner column starts at 120 and the table name column at 250.
        mcw.defaultColumnWidths[0] = 120;
        mcw.defaultColumnWidths[1] = 250;

        break;
      }

      case 17 :
      {
        mcw.setColumnHeaderMsgID("Vto", new String[]{"5162",
                                                      "5160"});

        if (m_isLocal == true)
        {
          // Same UNION shape as case 13, over dba_xml_views and dba_xml_view_cols, returning owner
          // and view name.
          mcw.dataSourceSQL = new StringBuffer("SELECT /*+ all_rows */ t.owner, t.view_name ")
                                              .append("FROM sys.dba_xml_views t ")
                                              .append("WHERE t.xmlschema='")
                                              .append(escapeLiteral(m_schemaURL))
                                              .append("' AND t.element_name='")
                                              .append(escapeLiteral(m_element))
                                              .append("' AND t.owner = '")
                                              .append(escapeLiteral(m_schema))
                                              .append("' ")
                                              .append("UNION ")
                                              .append("SELECT /*+ all_rows */ c.owner, c.view_name ")
                                              .append("FROM sys.dba_xml_view_cols c ")
                                              .append("WHERE c.xmlschema='")
                                              .append(escapeLiteral(m_schemaURL))
                                              .append("' AND c.owner = '")
                                              .append(escapeLiteral(m_schema))
                                              .append("' ")
                                              .append(" AND c.element_name='")
                                              .append(escapeLiteral(m_element))
                                              .append("'")
                                              .toString();
        }
        else
        {
          // Non-local views: the owner filter is dropped from both halves, as in case 13.
          mcw.dataSourceSQL = new StringBuffer("SELECT /*+ all_rows */ t.owner, t.view_name ")
                                              .append("FROM sys.dba_xml_views t ")
                                              .append("WHERE t.xmlschema='")
                                              .append(escapeLiteral(m_schemaURL))
                                              .append("' AND t.element_name='")
                                              .append(escapeLiteral(m_element))
                                              .append("' UNION ")
                                              .append("SELECT /*+ all_rows */ c.owner, c.view_name ")
                                              .append("FROM sys.dba_xml_view_cols c ")
                                              .append("WHERE c.xmlschema='")
                                              .append(escapeLiteral(m_schemaURL))
                                              .append("' AND c.element_name='")
                                              .append(escapeLiteral(m_element))
                                              .append("'")
                                              .toString();
        }

        mcw.idColumns = new int[2];
        mcw.idColumns[0] = 0;
        mcw.idColumns[1] = 1;

        mcw.defaultColumnWidths = new int[2];
        // Here the first column gets 280 and the second 70, the reverse of case 13's weighting.
        mcw.defaultColumnWidths[0] = 280;
        mcw.defaultColumnWidths[1] = 70;

        break;
      }

      case 30 :
      {
        mcw.setColumnHeaderMsgID("Vto", new String[]{"5214",
                                                      "5210"});

        // The inner query takes the definition of the element named m_element from the
        // dba_xml_schemas row with this URL and owner. xmlsequence splits it into element
        // fragments, and the query reads each fragment's xdb:SQLSchema and xdb:SQLType attributes.
        // Rows without a SQL schema are dropped, and DISTINCT collapses repeats. m_isLocal is not
        // consulted here.
        mcw.dataSourceSQL = new StringBuffer("select distinct v.sname, v.typename from (select c.extract('/element/@xdb:SQLSchema',").
                              append("'xmlns=\"http://www.w3.org/2001/XMLSchema\" xmlns:xdb=\"http://xmlns.oracle.com/xdb\"').getstringval() sname, ").
                              append(" c.extract('/element/@xdb:SQLType',").
                              append("'xmlns=\"http://www.w3.org/2001/XMLSchema\" xmlns:xdb=\"http://xmlns.oracle.com/xdb\"').getstringval() ").
                              append(" typename from table(xmlsequence((SELECT  s.schema.extract('//schema/element[@name=\"").
                              append(escapeLiteral(m_element)).
                              append("\"]').extract('//element','xmlns=\"http://www.w3.org/2001/XMLSchema\"') ").
                              append(" from dba_xml_schemas s where s.schema_url = '").
                              append(escapeLiteral(m_schemaURL)).
                              append("' AND s.owner='").
                              append(escapeLiteral(m_schema)).
                              append("'))) c ").
                              append(" ) v where v.sname is NOT NULL").
                              toString();

        mcw.idColumns = new int[2];
        mcw.idColumns[0] = 0;
        mcw.idColumns[1] = 1;

        mcw.defaultColumnWidths = new int[2];
        mcw.defaultColumnWidths[0] = 200;
        mcw.defaultColumnWidths[1] = 200;

        break;
      }

      case 28 :
      {
        mcw.setColumnHeaderMsgID("Vto", new String[]{"5194",
                                                      "5190"});

        // This case reads xdb:SQLCollSchema and xdb:SQLCollType instead. It keeps only fragments
        // that declare SQLCollType and whose xdb:maintainOrder is absent or 'true'. For example, a
        // fragment with maintainOrder='false' is excluded here and is listed by case 29.
        mcw.dataSourceSQL = new StringBuffer("SELECT  distinct v.sname, v.typename FROM  ").
                            append("(select c.extract('/element/@xdb:SQLCollSchema',").
                            append("'xmlns=\"http://www.w3.org/2001/XMLSchema\" xmlns:xdb=\"http://xmlns.oracle.com/xdb\"').getstringval() sname, ").
                            append(" c.extract('/element/@xdb:SQLCollType',").
                            append("'xmlns=\"http://www.w3.org/2001/XMLSchema\" xmlns:xdb=\"http://xmlns.oracle.com/xdb\"').getstringval() ").
                            append("typename ").
                            append(" from table(xmlsequence((SELECT  s.schema.extract('//schema/element[@name=\"").
                            append(escapeLiteral(m_element)).
                            append("\"]').extract('//element','xmlns=\"http://www.w3.org/2001/XMLSchema\"') ").
                            append(" from dba_xml_schemas s where s.schema_url = ").append(" '").append(escapeLiteral(m_schemaURL)).
                            append("' AND s.owner='").append(escapeLiteral(m_schema)).
                            append("'))) c ").
                            append(" WHERE c.existsnode('/element/@xdb:SQLCollType',").
                            append("'xmlns=\"http://www.w3.org/2001/XMLSchema\" xmlns:xdb=\"http://xmlns.oracle.com/xdb\"')=1 AND ").
                            append(" (c.existsnode('/element/@xdb:maintainOrder',").
                            append("'xmlns=\"http://www.w3.org/2001/XMLSchema\" xmlns:xdb=\"http://xmlns.oracle.com/xdb\"')=0 OR ").
                            append("c.extract('/element/@xdb:maintainOrder',").
                            append("'xmlns=\"http://www.w3.org/2001/XMLSchema\" xmlns:xdb=\"http://xmlns.oracle.com/xdb\"').getstringval()='true')) v ").
                            toString();

        mcw.idColumns = new int[2];
        mcw.idColumns[0] = 0;
        mcw.idColumns[1] = 1;

        mcw.defaultColumnWidths = new int[2];
        mcw.defaultColumnWidths[0] = 200;
        mcw.defaultColumnWidths[1] = 200;

        break;
      }

      case 29 :
      {
        mcw.setColumnHeaderMsgID("Vto", new String[]{"5203",
                                                      "5200"});

        // Identical to case 28 except for the maintainOrder test: only the value 'false' passes. A
        // fragment without the attribute therefore never appears under this id, and one with any
        // value other than 'true' or 'false' appears under neither id.
        mcw.dataSourceSQL = new StringBuffer("SELECT  distinct v.sname, v.typename FROM  ").
                            append("(select c.extract('/element/@xdb:SQLCollSchema',").
                            append("'xmlns=\"http://www.w3.org/2001/XMLSchema\" xmlns:xdb=\"http://xmlns.oracle.com/xdb\"').getstringval() sname, ").
                            append(" c.extract('/element/@xdb:SQLCollType',").
                            append("'xmlns=\"http://www.w3.org/2001/XMLSchema\" xmlns:xdb=\"http://xmlns.oracle.com/xdb\"').getstringval() ").
                            append("typename ").
                            append(" from table(xmlsequence((SELECT  s.schema.extract('//schema/element[@name=\"").
                            append(escapeLiteral(m_element)).
                            append("\"]').extract('//element','xmlns=\"http://www.w3.org/2001/XMLSchema\"') ").
                            append(" from dba_xml_schemas s where s.schema_url = ").append(" '").append(escapeLiteral(m_schemaURL)).
                            append("' AND s.owner='").append(escapeLiteral(m_schema)).
                            append("'))) c ").
                            append(" WHERE c.existsnode('/element/@xdb:SQLCollType',").
                            append("'xmlns=\"http://www.w3.org/2001/XMLSchema\" xmlns:xdb=\"http://xmlns.oracle.com/xdb\"')=1 AND ").
                            append("c.extract('/element/@xdb:maintainOrder',").
                            append("'xmlns=\"http://www.w3.org/2001/XMLSchema\" xmlns:xdb=\"http://xmlns.oracle.com/xdb\"').getstringval()='false') v ").
                            toString();

       mcw.idColumns = new int[2];
       mcw.idColumns[0] = 0;
       mcw.idColumns[1] = 1;

       mcw.defaultColumnWidths = new int[2];
       mcw.defaultColumnWidths[0] = 200;
       mcw.defaultColumnWidths[1] = 200;

        break;
      }

      default:
        {
        // An unknown id gives no grid, matching the null returned by getVtoObjectType.
        return null;
      }
    }

    return mcw;
  }


  protected String getVtoObjectType()
  {
    // Delegates to the static mapping so that code without an instance can resolve the same id.
    return getVtoObjectType(m_typeID);
  }


  public static String getVtoObjectType(int typeID)
  {
    // Returns a fully qualified class name as a string; the handled ids are exactly the five that
    // getMCWProperty builds grids for.
    switch (typeID)
    {
      case 13 :
      {
        return "oracle.sysman.vto.vtos.VtosTable";
      }

      case 17 :
      {
        return "oracle.sysman.vto.vtos.VtosView";
      }

      case 30 :
      {
        return "oracle.sysman.vto.vtos.VtosObjectType";
      }

      case 28 :
      {
        return "oracle.sysman.vto.vtos.VtosArrayType";
      }

      case 29 :
      {
        return "oracle.sysman.vto.vtos.VtosTableType";
      }

      default:
        return null;
    }
  }


  /**
   * Exposes the constructor's type id unchanged.
   */
  protected int getVxxObjectId()
  {
    return m_typeID;
  }
}
