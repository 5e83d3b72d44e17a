/*
 * Holds the SQL and PL/SQL templates for reading, registering and deleting XML schemas, stored by
 * key in one shared instance built when the class loads. Templates use %s placeholders for string
 * substitution, and some also carry a JDBC '?' or a named bind.
 */
package oracle.sysman.vbo.vbos;

import oracle.sysman.vdb.VdbSQLList;

public class VbosXMLSchemaSQLList
  extends VdbSQLList
{
  /**
   * The constructor is private, so this package-visible field is the only instance.
   */
  static final VbosXMLSchemaSQLList sqlList = new VbosXMLSchemaSQLList();
  
  private VbosXMLSchemaSQLList()
  {
    // Returns 1 for a local schema and 0 otherwise, plus the schema document as a CLOB, for one
    // owner and schema URL.
    addSQLItem("GetXMLSchemaInfo", "SELECT  decode(s.local, 'YES', 1, 0), s.schema.getClobVal() FROM sys.dba_xml_schemas s WHERE s.owner='%s' AND s.schema_url='%s' ");
    addSQLItem("CreateTempClob", "DECLARE \n   xclob CLOB;\nBEGIN\n   dbms_lob.createtemporary(xclob, FALSE,dbms_lob.SESSION); \n   ? := xclob;\n" + "end;\n");
    addSQLItem("FreeTempClob", "BEGIN\n   DBMS_LOB.FREETEMPORARY(?); \n" + "end;\n");
    // The temporary CLOB is freed in the same block right after registration.
    addSQLItem("RegisterSchemaClob", "BEGIN \n  DBMS_XMLSCHEMA.REGISTERSCHEMA(schemaurl=>'%s', schemadoc=>:XMLSchemaTextCLobPtr, local=>%s, gentypes=>%s, genbean=>%s, gentables=>%s, force=>%s, owner=>'%s'); \n" + "  DBMS_LOB.FREETEMPORARY(:XMLSchemaTextCLobPtr); \n" + "END; \n");
    addSQLItem("RegisterSchemaURI", "BEGIN \n  DBMS_XMLSCHEMA.REGISTERSCHEMA(schemaurl=>'%s', schemadoc=>sys.UriFactory.getUri(\'%s\'), local=>%s, gentypes=>%s, genbean=>%s, gentables=>%s, force=>%s, owner=>'%s'); \n" + "END; \n");
    // The four delete statements differ only in the DBMS_XMLSCHEMA delete mode passed with the
    // schema URL.
    addSQLItem("DeleteXMLSchemaRestrict", "BEGIN DBMS_XMLSCHEMA.DELETESCHEMA('%s', DBMS_XMLSCHEMA.DELETE_RESTRICT); END;");
    addSQLItem("DeleteXMLSchemaInvalidate", "BEGIN DBMS_XMLSCHEMA.DELETESCHEMA('%s', DBMS_XMLSCHEMA.DELETE_INVALIDATE); END;");
    addSQLItem("DeleteXMLSchemaCascade", "BEGIN DBMS_XMLSCHEMA.DELETESCHEMA('%s', DBMS_XMLSCHEMA.DELETE_CASCADE); END;");
    addSQLItem("DeleteXMLSchemaCascadeForce", "BEGIN DBMS_XMLSCHEMA.DELETESCHEMA('%s', DBMS_XMLSCHEMA.DELETE_CASCADE_FORCE); END;");
  }
}
