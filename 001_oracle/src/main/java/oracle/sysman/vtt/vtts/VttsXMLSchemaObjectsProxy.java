/*
 * Describes a grid listing database objects tied to one XML schema element. The type index given
 * at construction drives everything: getMCWProperty picks the SQL, column header message, id
 * prefix, id column and default widths from it, getVtoObjectType maps it to the Vto class name for
 * the rows, and getVxxObjectId returns it unchanged. Indexes 13, 17, 28, 29 and 30 are handled;
 * any other makes both getMCWProperty and getVtoObjectType return null. Every query is assembled
 * by string concatenation, with each stored value run through escapeQuotes first.
 */
package oracle.sysman.vtt.vtts;

import oracle.sysman.vtt.VttGridProxy;

public class VttsXMLSchemaObjectsProxy  extends VttGridProxy
{
  private static oracle.sysman.emSDK.common.nls.MessageBundle
      m_vtoMsgBundle = oracle.sysman.emSDK.common.nls.MessageBundle.getMessageBundle("Vto");

  /**
   * Selects the query branch and Vto class; also returned as the Vxx object id.
   */
  private int m_typeID;
  /**
   * Used as the schema owner only in the 28, 29 and 30 queries.
   */
  private String  m_schema;
  private String  m_schemaURL;
  private String m_element;
  /**
   * Owner filter in the 13 and 17 queries, SQLSchema filter in the 30 query, and the id prefix in
   * every case.
   */
  private String m_parent;
   
  //constructor
  public VttsXMLSchemaObjectsProxy(oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree dt, int typeID,
                                       String schema, String schemaURL, String element,
                                       String parent)
  {
    super(dt);
    m_typeID  = typeID;
    m_schema = schema;
    m_schemaURL = schemaURL;
    m_element = element;
    m_parent = parent;
  }

  // Doubles single quotes so a value can be placed inside a SQL string literal
  private static String escapeQuotes(String value)
  {
    // For example a'b becomes a''b; null stays null, and StringBuffer.append then writes the text
    // null into the query.
    return value == null ? null : value.replace("'", "''");
  }

  protected oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.EMMCWProperty getMCWProperty()
  {
    oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.EMMCWProperty mcwProperty =
               new oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.EMMCWProperty(null, null);
  
    // The grid's type name is looked up from the same index that picks the branch below.
    mcwProperty.type = oracle.sysman.vxx.VxxTypeConstants.typeIndextoName(m_typeID);

    switch (m_typeID)
    {
      case 13:
          mcwProperty.setColumnHeaderMsgID("Vto", new String[]{"5115"});
          // Unites tables stored as XMLType tables bound to this schema URL and element with
          // tables having an XMLType column bound to them, both owned by m_parent; UNION drops
          // duplicates, so a table found by both halves is listed once.
          mcwProperty.dataSourceSQL  = new StringBuffer("SELECT  /*+ all_rows */ t.table_name FROM sys.dba_xml_tables t WHERE ")
                          .append("t.xmlschema='").append(escapeQuotes(m_schemaURL)).append("' AND ")
                          .append("t.element_name='").append(escapeQuotes(m_element)).append("' AND ")
                          .append("t.owner='").append(escapeQuotes(m_parent)).append("' UNION ")
                          .append("SELECT /*+ all_rows */ c.table_name FROM sys.dba_xml_tab_cols c ")
                          .append("WHERE c.xmlschema='").append(escapeQuotes(m_schemaURL)).append("' AND ")
                          .append("c.element_name='").append(escapeQuotes(m_element)).append("' AND ")
                          .append("c.owner='").append(escapeQuotes(m_parent)).append("'")
                          .toString();
          // Row ids are the prefix joined to column 0, e.g. parent APP gives the prefix APP.
          mcwProperty.idPrefix = new StringBuffer().append(m_parent).append(".").toString();
          mcwProperty.idColumns = new int[1];
          mcwProperty.idColumns[0] = 0;
          mcwProperty.defaultColumnWidths = new int[2];
          mcwProperty.defaultColumnWidths[0] = 120;
          mcwProperty.defaultColumnWidths[1] = 250;
          break;

      case 17:
          mcwProperty.setColumnHeaderMsgID("Vto", new String[] { "5160" });

          // Same shape as the table query, reading the XML view dictionaries and returning view
          // names.
          mcwProperty.dataSourceSQL  = new StringBuffer("SELECT /*+ all_rows */ t.view_name FROM sys.dba_xml_views t WHERE ")
                          .append("t.xmlschema='").append(escapeQuotes(m_schemaURL)).append("' AND ")
                          .append("t.element_name='").append(escapeQuotes(m_element)).append("' AND ")
                          .append("t.owner='").append(escapeQuotes(m_parent)).append("' UNION ")
                          .append("SELECT /*+ all_rows */ c.view_name FROM sys.dba_xml_view_cols c ")
                          .append("WHERE c.xmlschema='").append(escapeQuotes(m_schemaURL)).append("' AND ")
                          .append("c.element_name='").append(escapeQuotes(m_element)).append("' AND ")
                          .append("c.owner='").append(escapeQuotes(m_parent)).append("'")
                          .toString();
          mcwProperty.idPrefix = new StringBuffer().append(m_parent).append(".").toString();
          mcwProperty.idColumns = new int[1];
          mcwProperty.idColumns[0] = 0;
          mcwProperty.defaultColumnWidths = new int[2];
          mcwProperty.defaultColumnWidths[0] = 280;
          mcwProperty.defaultColumnWidths[1] = 70;
          break;

      case 28:
          mcwProperty.setColumnHeaderMsgID("Vto", new String[] { "5190" });

          // Pulls the named top-level element out of the schema document stored for this URL and
          // owner m_schema, splits it and the elements under it into rows with xmlsequence, and
          // keeps those having an xdb:SQLCollType attribute whose xdb:maintainOrder is absent or
          // true; the SQLCollType value is the listed name.
          mcwProperty.dataSourceSQL  = new StringBuffer("SELECT v.typename FROM ")
                          .append(" (select   c.extract('/element/@xdb:SQLCollType','xmlns=\"http://www.w3.org/2001/XMLSchema\" xmlns:xdb=\"http://xmlns.oracle.com/xdb\"').getstringval() typename ")
                          .append(" from table(xmlsequence((SELECT  s.schema.extract('//schema/element[@name=\"").append(escapeQuotes(m_element)).append("\"]').extract('//element','xmlns=\"http://www.w3.org/2001/XMLSchema\"') ") 
                          .append(" from dba_xml_schemas s where s.schema_url = ").append(" '").append(escapeQuotes(m_schemaURL)).append("' AND ")
                          .append("s.owner='").append(escapeQuotes(m_schema)).append("'))) c ")
                          .append(" WHERE c.existsnode('/element/@xdb:SQLCollType','xmlns=\"http://www.w3.org/2001/XMLSchema\" xmlns:xdb=\"http://xmlns.oracle.com/xdb\"')=1 AND ")
                          .append(" (c.existsnode('/element/@xdb:maintainOrder','xmlns=\"http://www.w3.org/2001/XMLSchema\" xmlns:xdb=\"http://xmlns.oracle.com/xdb\"')=0 OR  c.extract('/element/@xdb:maintainOrder','xmlns=\"http://www.w3.org/2001/XMLSchema\" xmlns:xdb=\"http://xmlns.oracle.com/xdb\"').getstringval()='true')) v ")
                          .toString();
          mcwProperty.idPrefix = new StringBuffer().append(m_parent).append(".").toString();
          mcwProperty.idColumns = new int[1];
          mcwProperty.idColumns[0] = 0;
          mcwProperty.defaultColumnWidths = new int[1];
          mcwProperty.defaultColumnWidths[0] = 200;
          break;
      case 29:
          mcwProperty.setColumnHeaderMsgID("Vto", new String[] { "5200" });

          // Mirrors the 28 query but keeps only elements with xdb:maintainOrder equal to false. An
          // element with no maintainOrder attribute therefore appears under 28 and never here,
          // since the missing value fails this equality test.
          mcwProperty.dataSourceSQL  = new StringBuffer("SELECT v.typename FROM ")
                          .append(" (select   c.extract('/element/@xdb:SQLCollType','xmlns=\"http://www.w3.org/2001/XMLSchema\" xmlns:xdb=\"http://xmlns.oracle.com/xdb\"').getstringval() typename ")
                          .append(" from table(xmlsequence((SELECT  s.schema.extract('//schema/element[@name=\"").append(escapeQuotes(m_element)).append("\"]').extract('//element','xmlns=\"http://www.w3.org/2001/XMLSchema\"') ") 
                          .append(" from dba_xml_schemas s where s.schema_url = ").append(" '").append(escapeQuotes(m_schemaURL)).append("' AND ")
                          .append("s.owner='").append(escapeQuotes(m_schema)).append("'))) c ")
                          .append(" WHERE c.existsnode('/element/@xdb:SQLCollType','xmlns=\"http://www.w3.org/2001/XMLSchema\" xmlns:xdb=\"http://xmlns.oracle.com/xdb\"')=1 AND ")
                          .append("c.extract('/element/@xdb:maintainOrder','xmlns=\"http://www.w3.org/2001/XMLSchema\" xmlns:xdb=\"http://xmlns.oracle.com/xdb\"').getstringval()='false') v ")
                          .toString();
          mcwProperty.idPrefix = new StringBuffer().append(m_parent).append(".").toString();;
          mcwProperty.idColumns = new int[1];
          mcwProperty.idColumns[0] = 0;
          mcwProperty.defaultColumnWidths = new int[1];
          mcwProperty.defaultColumnWidths[0] = 210;
          break;
      case 30:
          mcwProperty.setColumnHeaderMsgID("Vto", new String[] { "5210" });

          // Lists the xdb:SQLType of each element in the same fragment whose xdb:SQLSchema equals
          // m_parent; unlike the collection queries there is no existence check on SQLType first.
          mcwProperty.dataSourceSQL  = new StringBuffer("select v.typename from ")
                          .append("(select c.extract('/element/@xdb:SQLType','xmlns=\"http://www.w3.org/2001/XMLSchema\" xmlns:xdb=\"http://xmlns.oracle.com/xdb\"').getstringval()  typename ")
                          .append("from table(xmlsequence((SELECT  s.schema.extract('//schema/element[@name=\"").append(escapeQuotes(m_element)).append("\"]').extract('//element','xmlns=\"http://www.w3.org/2001/XMLSchema\"') ") 
                          .append(" from dba_xml_schemas s where s.schema_url = '").append(escapeQuotes(m_schemaURL)).append("' AND ") 
                          .append("s.owner='").append(escapeQuotes(m_schema)).append("'))) c ")
                          .append(" where c.extract('/element/@xdb:SQLSchema','xmlns=\"http://www.w3.org/2001/XMLSchema\" xmlns:xdb=\"http://xmlns.oracle.com/xdb\"').getstringval() = '").append(escapeQuotes(m_parent)).append("') v")
                          .toString();
          mcwProperty.idPrefix = new StringBuffer().append(m_parent).append(".").toString();;
          mcwProperty.idColumns = new int[1];
          mcwProperty.idColumns[0] = 0;
          mcwProperty.defaultColumnWidths = new int[1];
          mcwProperty.defaultColumnWidths[0] = 200;
          break;
      // No property is built for other indexes, and the caller receives null.
      default:
        return null;
    }

    return mcwProperty;
  }


  protected String getVtoObjectType()
  {
    return getVtoObjectType(m_typeID);
  }

  /**
   * Static so a class name can be found for an index without a proxy instance; it covers the same
   * five indexes as getMCWProperty.
   */
  public static String getVtoObjectType(int typeID)
  {
    switch (typeID)
    {
      case 13:
        return "oracle.sysman.vto.vtos.VtosTable";
      case 17:
        return "oracle.sysman.vto.vtos.VtosView";
      case 30:
        return "oracle.sysman.vto.vtos.VtosObjectType";
      case 28:
        return "oracle.sysman.vto.vtos.VtosArrayType";
      case 29:
        return "oracle.sysman.vto.vtos.VtosTableType";
      default:
        return null;
    }
  }


  /**
   * The type index doubles as the Vxx object id, so no separate mapping exists for it.
   */
  protected int getVxxObjectId()
  {
    return m_typeID;
  }
}
