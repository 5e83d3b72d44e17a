package oracle.sysman.vto.vtos;

import oracle.sysman.vdb.VdbSQLList;

/**
 * SQL List that holds all SQL statements that the schema wizard uses.
 */
public class VtosSchemaSQLList extends VdbSQLList
{
  /**
   * the singleton for this list
   */
  private static VtosSchemaSQLList _sInstance = null;

  /**
   * constructor
   */
  public VtosSchemaSQLList()
  {
    // Callers fetch each statement by this exact key string, e.g. getSchemaSource reads
    // "SchemaList", so keys must not be renamed.
    addSQLItem("SchemaList", //$NON-NLS-1$
               "SELECT username FROM sys.dba_users ORDER BY username"); //$NON-NLS-1$
    // In the LIKE statements the % of '%s' is only the placeholder marker, not a wildcard.
    // Matching widens only through % or _ in the supplied value, and a _ in an owner name matches
    // any one character.
    addSQLItem("ColumnList", //$NON-NLS-1$
               "SELECT column_name FROM sys.dba_tab_columns" + //$NON-NLS-1$
               " WHERE owner LIKE ('%s') AND table_name like ('%s') ORDER BY column_name"); //$NON-NLS-1$
    addSQLItem("TableList", //$NON-NLS-1$
               "SELECT table_name FROM sys.dba_tables WHERE owner LIKE ('%s') ORDER BY table_name"); //$NON-NLS-1$
    addSQLItem("ClusterList", //$NON-NLS-1$
               "SELECT cluster_name FROM sys.dba_clusters WHERE owner LIKE ('%s') " +  //$NON-NLS-1$
               "ORDER BY cluster_name"); //$NON-NLS-1$
    // Exact match on owner and table. Columns come in column_id order, not alphabetically as in
    // ColumnList.
    addSQLItem("ClusterColumns", //$NON-NLS-1$
               "SELECT column_name FROM sys.dba_tab_columns WHERE owner = '%s' and " +  //$NON-NLS-1$
               "table_name = '%s' ORDER BY column_id");  //$NON-NLS-1$
    addSQLItem("TablespaceList", //$NON-NLS-1$
               "SELECT tablespace_name FROM sys.dba_tablespaces ORDER BY tablespace_name"); //$NON-NLS-1$
    // Only tablespaces with rows in dba_free_space appear. The byte total comes back as text, and
    // with no ORDER BY the row order is not fixed.
    addSQLItem("TablespaceFreeSpaceList", //$NON-NLS-1$
               "SELECT tablespace_name, to_char(sum(bytes)) FROM sys.dba_free_space " + //$NON-NLS-1$
               "GROUP BY tablespace_name"); //$NON-NLS-1$
    addSQLItem("DefaultTablespaceList", //$NON-NLS-1$
               "SELECT username, default_tablespace FROM sys.dba_users ORDER BY 1"); //$NON-NLS-1$
    addSQLItem("TablespaceListPermanent", //$NON-NLS-1$
               "SELECT tablespace_name FROM sys.dba_tablespaces where " +  //$NON-NLS-1$
               "CONTENTS = 'PERMANENT' ORDER BY tablespace_name");  //$NON-NLS-1$
    addSQLItem("TablespaceListOnlinePermanent", //$NON-NLS-1$
               "SELECT tablespace_name FROM sys.dba_tablespaces where " +
               "contents='PERMANENT' and status='ONLINE' ORDER BY tablespace_name"); //$NON-NLS-1$ 
    
    // ORDER BY 1 DESC sorts on the literal kind, so every 'USER' row comes before every 'ROLE' row
    // ('U' > 'R'). UNION also drops duplicate name rows within a kind.
    addSQLItem("GranteeList", //$NON-NLS-1$
               "SELECT 'USER', username FROM dba_users UNION SELECT 'ROLE', role FROM dba_roles " + //$NON-NLS-1$
               "ORDER BY 1 DESC");  //$NON-NLS-1$
    // The second column is 0 for an incomplete type and 1 otherwise, so callers can tell usable
    // types apart.
    addSQLItem("UserDefinedObjectTypesList", //$NON-NLS-1$
               "SELECT type_name, decode(incomplete,'YES', 0,1) FROM sys.dba_types WHERE owner = '%s'" + //$NON-NLS-1$
               " and typecode in ('OBJECT','XMLTYPE') order by type_name"); //$NON-NLS-1$
    // Only a complete OBJECT type yields 1. Every other typecode yields 0, even when complete.
    addSQLItem("AllUserDefinedTypesList", //$NON-NLS-1$
               "SELECT type_name, decode(typecode, 'OBJECT', decode(incomplete,'YES', 0,1), 0) FROM sys.dba_types " + //$NON-NLS-1$
               "WHERE owner = '%s' order by type_name"); //$NON-NLS-1$
    // The first column is owner.type.attribute, e.g. OWNER1.ADDR_T.CITY.
    addSQLItem("ObjectTypeAttrInfo", //$NON-NLS-1$
               "SELECT owner||'.'||type_name||'.'||attr_name, attr_name, attr_type_owner, attr_type_name," + //$NON-NLS-1$
               " attr_type_mod, length, precision, scale" + //$NON-NLS-1$
               " FROM sys.dba_type_attrs WHERE owner = '%s' and type_name = '%s'"); //$NON-NLS-1$
    addSQLItem("ObjectTablesBySchema", //$NON-NLS-1$
               "SELECT table_name FROM sys.dba_object_tables WHERE owner = '%s' ORDER BY table_name"); //$NON-NLS-1$
    // Nested tables are excluded here; AllTableListPlusNested returns them with their nested flag.
    addSQLItem("AllTableList", //$NON-NLS-1$
               "SELECT table_name FROM sys.dba_all_tables WHERE owner LIKE ('%s') AND nested <> 'YES' ORDER BY table_name"); //$NON-NLS-1$
    addSQLItem("ViewList", //$NON-NLS-1$
               "SELECT view_name FROM sys.dba_views WHERE owner LIKE ('%s') ORDER BY view_name"); //$NON-NLS-1$
    addSQLItem("AllTableListPlusNested", //$NON-NLS-1$
               "SELECT table_name, table_type_owner, table_type, nested " +  //$NON-NLS-1$
               "FROM sys.dba_all_tables WHERE owner LIKE ('%s') ORDER BY table_name"); //$NON-NLS-1$
    addSQLItem("ColumnsTypesList", //$NON-NLS-1$
               "SELECT column_name, data_type_owner, data_type, data_type_mod FROM sys.dba_tab_columns " + //$NON-NLS-1$
               "WHERE owner LIKE ('%s') AND table_name like ('%s') ORDER BY column_name"); //$NON-NLS-1$
    addSQLItem("ColumnExpressionsList", //$NON-NLS-1$
         "SELECT column_expression FROM sys.dba_ind_expressions " + //$NON-NLS-1$
         "WHERE owner = '%s' AND index_name = '%s'"); //$NON-NLS-1$
    addSQLItem("ColumnsTypesListBasic", //$NON-NLS-1$
               "SELECT column_name, data_type FROM sys.dba_tab_columns " + //$NON-NLS-1$
               "WHERE owner LIKE ('%s') AND table_name like ('%s') ORDER BY column_name"); //$NON-NLS-1$
    // The second branch adds 'SNAPSHOT' only when sys.dba_snapshots has at least one row. With
    // zero snapshots it adds one row with no type name.
    addSQLItem("AvailableObjectTypesList", //$NON-NLS-1$
               "SELECT UNIQUE(object_type) FROM sys.dba_objects" + //$NON-NLS-1$
               " UNION SELECT decode(count(*), 0, '', 'SNAPSHOT') from sys.dba_snapshots"); //$NON-NLS-1$
    addSQLItem("DBLinkList", //$NON-NLS-1$
               "SELECT db_link, owner FROM sys.dba_db_links WHERE owner like ('%s') ORDER by db_link"); //$NON-NLS-1$
    // for Oracle7 targets
    addSQLItem("SchemaListByType_O7",  //$NON-NLS-1$
               "SELECT DISTINCT u.name FROM sys.obj$ o, sys.user$ u " + //$NON-NLS-1$
               "WHERE o.owner# = u.user# AND o.type = %s");  //$NON-NLS-1$
    // owners of objects of a given type, read from the dictionary tables obj$ and user$
    addSQLItem("SchemaListByType_O8",  //$NON-NLS-1$
               "SELECT u.name FROM " +  //$NON-NLS-1$
               " ( SELECT DISTINCT o.owner# FROM " +  //$NON-NLS-1$
               "  sys.obj$ o WHERE " +  //$NON-NLS-1$
               " o.linkname IS NULL AND " +  //$NON-NLS-1$
               " ( o.type# NOT IN (1,10) " +  //$NON-NLS-1$
               " OR (o.type#=1 AND 1=(SELECT 1 FROM sys.ind$ i " +  //$NON-NLS-1$
               " WHERE i.obj#=o.obj# AND i.type# IN (1,2,3,4,6,7,9))) )" +  //$NON-NLS-1$
               " AND " +  //$NON-NLS-1$
               " o.name != '_NEXT_OBJECT' AND " +  //$NON-NLS-1$
               " o.name != '_default_auditing_options_' AND " +  //$NON-NLS-1$
               " o.type# = %s" +  //$NON-NLS-1$
               " ) o, sys.user$ u " +  //$NON-NLS-1$
               "WHERE u.user# = o.owner# order by 1");  //$NON-NLS-1$
    // Unlike the _O7 and _O8 forms, which place %s unquoted for a numeric type code, this one
    // takes the object type name inside quotes.
    addSQLItem("SchemaListByType_NonDBA",  //$NON-NLS-1$
               "SELECT DISTINCT owner FROM dba_objects WHERE object_type = '%s'");  //$NON-NLS-1$
    addSQLItem("SchemaListForSnapshot",  //$NON-NLS-1$
               "SELECT DISTINCT owner from sys.dba_snapshots"); //$NON-NLS-1$

    // Each Nav query returns the bare name for display and the owner-qualified name, e.g. EMP and
    // HR.EMP. ORDER BY 1 sorts on the bare name.
    addSQLItem("NavSchemaIndexes", //$NON-NLS-1$
         "SELECT index_name, owner || '.' || index_name FROM sys.dba_indexes WHERE owner like '%s' ORDER BY 1"); //$NON-NLS-1$
    addSQLItem("NavSchemaTables", //$NON-NLS-1$
         "SELECT table_name, owner || '.' || table_name FROM sys.dba_tables WHERE owner like '%s' ORDER BY 1"); //$NON-NLS-1$
    addSQLItem("NavSchemaClusters", //$NON-NLS-1$
         "SELECT cluster_name, owner || '.' || cluster_name FROM sys.dba_clusters WHERE owner like '%s' ORDER BY 1"); //$NON-NLS-1$
    addSQLItem("NavSchemaViews", //$NON-NLS-1$
         "SELECT view_name, owner || '.' || view_name FROM sys.dba_views WHERE owner like '%s' ORDER BY 1"); //$NON-NLS-1$
    addSQLItem("NavSchemaSynonyms80", //$NON-NLS-1$
               "SELECT synonym_name, owner || '.' || synonym_name FROM sys.dba_synonyms " + //$NON-NLS-1$
               "WHERE owner like '%s' ORDER BY 1"); //$NON-NLS-1$
    // The outer join keeps every synonym. Where javasnm has a matching short name the long name
    // replaces it in both columns; otherwise synonym_name is used as is.
    addSQLItem("NavSchemaSynonyms", //$NON-NLS-1$
         "SELECT NVL(l.longname, s.synonym_name), s.owner || '.' || NVL(l.longname, s.synonym_name) " + //$NON-NLS-1$
         "FROM sys.dba_synonyms s, javasnm l WHERE s.synonym_name= l.short(+) and s.owner like '%s' ORDER BY 1"); //$NON-NLS-1$
    // dba_sequences names its owner column sequence_owner, so the filter and the qualified name
    // use that column.
    addSQLItem("NavSchemaSequences", //$NON-NLS-1$
         "SELECT sequence_name, sequence_owner || '.' || sequence_name FROM sys.dba_sequences WHERE sequence_owner like '%s' ORDER BY 1"); //$NON-NLS-1$
    addSQLItem("NavSchemaProcedures", //$NON-NLS-1$
         "SELECT object_name, owner || '.' || object_name FROM sys.dba_objects WHERE object_type = 'PROCEDURE' AND owner like '%s' ORDER BY 1"); //$NON-NLS-1$
    addSQLItem("NavSchemaFunctions", //$NON-NLS-1$
               "SELECT object_name, owner || '.' || object_name FROM sys.dba_objects " + //$NON-NLS-1$
               "WHERE object_type = 'FUNCTION' AND owner like '%s' ORDER BY 1"); //$NON-NLS-1$
    addSQLItem("NavSchemaPackages", //$NON-NLS-1$
               "SELECT object_name, owner || '.' || object_name FROM sys.dba_objects " + //$NON-NLS-1$
               "WHERE object_type = 'PACKAGE' AND owner like '%s' ORDER BY 1"); //$NON-NLS-1$
    addSQLItem("NavSchemaPackageBodies", //$NON-NLS-1$
               "SELECT object_name, owner || '.' || object_name FROM sys.dba_objects " + //$NON-NLS-1$
               "WHERE object_type = 'PACKAGE BODY' AND owner like '%s' ORDER BY 1"); //$NON-NLS-1$
    addSQLItem("NavSchemaTriggers", //$NON-NLS-1$
         "SELECT trigger_name, owner || '.' || trigger_name FROM sys.dba_triggers WHERE owner like '%s' ORDER BY 1"); //$NON-NLS-1$
    addSQLItem("NavSchemaSnapshots", //$NON-NLS-1$
         "SELECT name, owner || '.' || name FROM sys.dba_snapshots WHERE owner like '%s' ORDER BY 1"); //$NON-NLS-1$
    // Java class names are mapped the same way: the long name from javasnm when one exists, else
    // object_name.
    addSQLItem("NavSchemaJavaClasses", //$NON-NLS-1$
         "SELECT NVL(l.longname, s.object_name), s.owner || '.' || NVL(l.longname, s.object_name) " +  //$NON-NLS-1$
         "FROM sys.dba_objects s, javasnm l WHERE s.object_type = 'JAVA CLASS' AND s.owner like '%s' " + //$NON-NLS-1$
         "AND s.object_name = l.short(+) ORDER BY 1");  //$NON-NLS-1$

    addSQLItem("GetObjectOwners","select distinct owner from sys.dba_types");//$NON-NLS-1$ $NON-NLS-2$

    // IN with one quoted value acts as equality on owner. Incomplete types are left out.
    addSQLItem("GetObjectTypesForOwner","select Type_name from sys.dba_types where owner in '%s' and INCOMPLETE = 'NO' ORDER BY 1");//$NON-NLS-1$ $NON-NLS-2$

    addSQLItem("CheckUser","SELECT user FROM dual"); //$NON-NLS-1$ $NON-NLS-2$

    addSQLItem("NavSchemaAdvQueueTables",
      "SELECT DISTINCT queue_table FROM sys.dba_queue_tables WHERE owner like ('%s') ORDER BY 1"); //$NON-NLS-1$

    addSQLItem("SchemaListAdvQueue",
      "SELECT DISTINCT owner FROM sys.dba_queues ORDER by owner");

    // Public links plus the given owner's own. DISTINCT folds a link name found under both into
    // one row.
    addSQLItem("NavSchemaDBLinks","SELECT  distinct db_link FROM sys.dba_db_links where owner = 'PUBLIC' or owner = '%s'");
    
    addSQLItem("DefaultTablespace","SELECT  default_tablespace  FROM sys.dba_users where USERNAME = '%s'");

    addSQLItem("SpatialColumnListOnTable", //$NON-NLS-1$
               "SELECT column_name FROM sys.dba_tab_columns" + //$NON-NLS-1$
               " WHERE owner LIKE ('%s') AND table_name like ('%s') AND data_type='SDO_GEOMETRY'"); //$NON-NLS-1$

    addSQLItem("GetLengthSemantics","SELECT value FROM v$parameter WHERE name = 'nls_length_semantics'");
    
    // Two values: the cube owner, then the cube name.
    addSQLItem("GetFactTables","SELECT distinct t.fact_table_owner, t.fact_table_name, c.invalid, f.table_type " + 
    		"FROM dba_olap_cubes c, dba_olap_fact_level_uses t, dba_olap_tables f " +
    		"WHERE c.owner = '%s' AND c.cube_name = '%s' " +
    		"AND c.owner = t.owner(+) " +
    		"AND c.cube_name = t.cube_name(+) " +
    		"AND t.fact_table_owner = f.owner " +
    		"AND t.fact_table_name = f.table_name");
    
    // Two values: the cube owner, then the cube name. Returns the level tables of every dimension
    // the cube uses.
    addSQLItem("GetLookupTables","SELECT distinct l.level_table_owner, l.level_table_name FROM dba_olap_dim_levels l, " +
    		"dba_olap_cube_dim_uses cd WHERE cd.owner = '%s' AND " +
    		"cd.cube_name = '%s' AND " +
    		"cd.dimension_owner = l.owner AND " +
    		"cd.dimension_name = l.dimension_name");
    
    addSQLItem("GetSchemaFunctions", //$NON-NLS-1$
               "SELECT object_name  FROM sys.dba_objects " +  //$NON-NLS-1$
               "WHERE object_type = 'FUNCTION' AND owner = '%s' ORDER BY 1"); //$NON-NLS-1$
    
    // The owner is needed for both %s slots. Ordering by name and position lists each function's
    // arguments in declaration order.
    addSQLItem("GetSchemaFunctionArgs", //$NON-NLS-1$
               "SELECT a.object_name, a.data_type, a.position " +  //$NON-NLS-1$
               "FROM all_arguments a " +  //$NON-NLS-1$
               "WHERE (a.owner='%s') AND  " +  //$NON-NLS-1$
               "a.object_id IN " +  //$NON-NLS-1$
               "(     " +  //$NON-NLS-1$
               "SELECT object_id " +  //$NON-NLS-1$
               "FROM    " +  //$NON-NLS-1$
               " all_objects WHERE (owner='%s') " +  //$NON-NLS-1$
               "    AND   object_type IN ('FUNCTION')) " +  //$NON-NLS-1$
               "ORDER BY a.object_name, a.position");  //$NON-NLS-1$
    
    // Attributes come in attr_no order, which is declaration order.
    addSQLItem("GetTypeAttrNames", //$NON-NLS-1$
               "SELECT attr_name, attr_no " +  //$NON-NLS-1$
               "FROM sys.all_type_attrs " +  //$NON-NLS-1$
               "WHERE owner='%s' AND type_name='%s' ORDER BY attr_no"); //$NON-NLS-1$
    /**
     * Used to get the list of xml owners 
     */
    addSQLItem("GetXMLOwners", "SELECT owner, schema_url FROM sys.dba_xml_schemas");
    
    /**
     * Used to get the list of xml schema url's 
     */
    addSQLItem("GetXMLURLs", "SELECT schema_url FROM sys.dba_xml_schemas WHERE owner = '%s'");
    
    /**
     * Used to get the list of xml schema url's of an owner plus all global ones
     */
    addSQLItem("GetXMLURLLocalGlobal", "SELECT schema_url FROM sys.dba_xml_schemas WHERE owner = '%s' UNION "
                                            +" SELECT schema_url FROM sys.dba_xml_schemas WHERE LOCAL='NO' ");
    
    /* Used to get the list of xml elements */
    addSQLItem( "GetXMLElements","SELECT c.extract('/element/@name', 'xmlns=\"http://www.w3.org/2001/XMLSchema\"').getstringval() " +  
                "FROM table(xmlsequence((SELECT  s.schema.extract('//schema/element') FROM dba_xml_schemas s " +
                   "WHERE  s.schema_Url = '%s' AND (s.owner =  '%s')))) c");
    /* Used to get the schema_url of xml table  */
    addSQLItem("GetXMLTableURLOwner" , "SELECT /*+ all_rows */ t.owner, t.xmlschema, t.element_name FROM sys.dba_xml_tables t WHERE " 
                   + "t.owner = '%s' AND t.table_name = '%s' ");
    /* Used to get the schema_url of xml table column  */
    addSQLItem("GetXMLColTableURLOwner" , "SELECT /*+ all_rows */ t.owner, t.xmlschema, t.element_name FROM sys.dba_xml_tab_cols t WHERE " 
                   + "t.owner = '%s' AND t.table_name = '%s' AND t.column_name = '%s'");
    /* Used to get the list of urls for xml schemas related to an owner */
    addSQLItem("GetXMLURLByOwner", "SELECT schema_url FROM sys.dba_xml_schemas WHERE owner = '%s' ");
    
    // EQUALS_PATH matches only the exact resource path supplied.
    addSQLItem("GetXDBResOwner","SELECT extract(res, '/Resource/OwnerID/text()').getStringVal() FROM resource_view where EQUALS_PATH(res, '%s')=1");
    
    addSQLItem("GetXDBResAclDoc","SELECT dbms_xdb.getacldocument('%s').getStringVal() from dual ");

    addSQLItem("GetXDBGetPrincipalTypeName","SELECT type#, name from user$ where user# = '%s'");

    /**
     * Grants a privilege on a resource through dbms_xdb.changeprivileges
     * (string parameters - opening <ace> element, principal, <privilege> content, resource path)
     */
    addSQLItem("GrantXDBResPrivileges", "DECLARE\n" + "r pls_integer;\n" + "priv xmltype;\n" + "priv_data varchar2(2000);\n" + "BEGIN\n" + "priv_data := \n"
                + " '%s"         // <ace>
                + " <principal>%s</principal>" // principal
                + " <grant>true</grant> \n"                // <grant> value 
                + "<privilege>%s</privilege> \n" // <privilege>
                + " </ace>';\n" + "priv := xmltype.createxml(priv_data);\n" + "r := dbms_xdb.changeprivileges('%s', priv);\n" + "END;");// resource
    /* The Following Query emits the string value of leaf node extracted from the acl document */
    addSQLItem("GetXDBReGranteeInfo", "SELECT c.extract('/*/text()').getstringval() " +
         "FROM table(xmlsequence((SELECT dbms_xdb.getacldocument('%s').extract('/acl/ace/%s') FROM dual))) c");
  }

  /**
   * applies the singleton pattern to this class
   * @return the single instance
   */
  public static VtosSchemaSQLList getInstance()
  {
    // The list is built on the first call, and later calls return that same instance. The public
    // constructor still builds separate, unshared lists.
    if ( _sInstance == null )
    {
      _sInstance = new VtosSchemaSQLList();
    }
    return _sInstance;
  }
}
