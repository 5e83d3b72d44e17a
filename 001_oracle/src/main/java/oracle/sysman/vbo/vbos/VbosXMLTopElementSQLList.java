/*
 * A shared single instance holding one query that extracts, as a CLOB, the element named by the
 * first %s from the schema in dba_xml_schemas with the given URL and owner.
 */
package oracle.sysman.vbo.vbos;

import oracle.sysman.vdb.VdbSQLList;

public class VbosXMLTopElementSQLList
  extends VdbSQLList
{
  static final VbosXMLTopElementSQLList sqlList = new VbosXMLTopElementSQLList();
  
  private VbosXMLTopElementSQLList()
  {
    addSQLItem("GetXMLElementText", "SELECT  s.schema.extract('//schema/element[@name=\"%s\"]').getClobVal()  FROM dba_xml_schemas s where s.schema_Url = \'%s\' AND s.owner=\'%s\' ");
  }
}
