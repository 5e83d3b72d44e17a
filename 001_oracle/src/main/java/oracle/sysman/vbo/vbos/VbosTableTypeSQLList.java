/*
 * Holds the named SQL templates used by VbosTableTypeImpl, each filled in the order its parameters
 * are added.
 */
package oracle.sysman.vbo.vbos;

import oracle.sysman.vdb.VdbSQLList;

public class VbosTableTypeSQLList
    extends VdbSQLList
{
	static final long serialVersionUID = -6542218050548337002L;
    
    public VbosTableTypeSQLList()
    {
        super();

	    // initializeGeneral reads the six columns by position; owner and name replace the quoted
	    // %s.
	    addSQLItem("GetTableTypeInfo",	"SELECT elem_type_owner,  "		+ 
	    								"elem_type_name, elem_type_mod, "	+ 
	    								"length, precision, scale FROM "	+
	    								"sys.dba_coll_types WHERE owner = '%s' "	+
	    								"and type_name = '%s' and coll_type = 'TABLE'");
	    addSQLItem("UserList", "SELECT username FROM sys.dba_users ORDER BY username");
		// Schema and type name are double-quoted, but the element declaration is inserted
		// unquoted.
		addSQLItem("TableTypeCreate",	"CREATE TYPE \"%s\".\"%s\" AS "	+
										"TABLE OF %s");
		
		addSQLItem("TableTypeReplace",	"CREATE OR REPLACE TYPE \"%s\".\"%s\" AS "	+
										"TABLE OF %s");

		addSQLItem("ObjectTypeDrop", "DROP TYPE \"%s\".\"%s\"");
    }
}
