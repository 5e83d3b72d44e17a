/*
 * Holds named SQL templates in one package-shared instance; each %s marks a slot, filled in order,
 * for values such as owner and name.
 */
package oracle.sysman.vbo.vbos;

import oracle.sysman.vdb.VdbSQLList;

/**
   The <CODE>VbosObjectBaseSQLList</CODE> class contains the SQL used by the 
   <CODE>VbosObjectBase</CODE> package.

   @see VbosObjectBase
   @see VdbSQLList
   @see VbosObjectBaseImpl
*/

public class VbosObjectBaseSQLList extends VdbSQLList
{

  static final long serialVersionUID = 2260777637211227570L ;
  /* package */ final static VbosObjectBaseSQLList sqlList = new VbosObjectBaseSQLList();

  private VbosObjectBaseSQLList()
  {
    // Rows come back ordered by line so the type source can be rebuilt in sequence.
    addSQLItem("GetOTSpecification",
            "SELECT line, text " +
            "FROM sys.dba_source " +
            "WHERE owner = '%s' and name = '%s' and type = 'TYPE' " +
            "ORDER by line");

    // The third slot selects the type value, such as specification or body.
    addSQLItem("GetTypeErrors",
            "SELECT line, position, text " +
            "FROM sys.dba_errors " +
            "WHERE owner = '%s' " +
            "AND name = '%s' AND type = '%s' " +
            "ORDER BY sequence");

    // Only a statement head; double quotes keep schema and name case as given.
    addSQLItem("ObjectTypeReplaceUsingSpec2","CREATE OR REPLACE TYPE \"%s\".\"%s\"");

    addSQLItem("GetXMLSchema","SELECT dbms_xmlschema.generateSchema('%s','%s').getClobVal() FROM dual");
  }
}
