/*
 * Holds the SQL templates for reading object type data from the data dictionary and for creating,
 * altering, replacing and dropping object types. Each template is stored under a key and has %s
 * slots that are filled in order. The dictionary queries take the owner first and then the type
 * name. The class has one shared instance, sqlList.
 */
package oracle.sysman.vbo.vbos;

import oracle.sysman.vdb.VdbSQLList;

/**
 * VbosObjectTypeSQLList contains all SQL specific to pulliing data about Oracle Object Types from the Data Dictionary views.
 */

public class VbosObjectTypeSQLList extends VdbSQLList
{
	static final long serialVersionUID = 262770824994283898L;

	/**
	 * The constructor is private, so the static sqlList below is the only instance and all
	 * templates are registered once, when the class loads.
	 */
	private VbosObjectTypeSQLList()
	{
		// Source lines come back in line order, so joining the text column row by row rebuilds the
		// body.
		addSQLItem("GetOTBody", "SELECT line, text FROM sys.dba_source WHERE owner = '%s' and name = '%s' and type = 'TYPE BODY' ORDER by line");
		addSQLItem("GetOTAttrInfo", "SELECT attr_name, attr_type_owner, attr_type_name, attr_type_mod, length, precision, scale FROM sys.dba_type_attrs WHERE owner = '%s' and type_name = '%s'");
		// decode turns results = 0 into 'PROCEDURE' and any other value into 'FUNCTION', so the
		// fourth column is always one of those two words.
		addSQLItem("GetOTMethBasicInfo", "SELECT method_name, method_no, method_type, decode(results, 0, 'PROCEDURE', 'FUNCTION') FROM sys.dba_type_methods WHERE owner = ('%s') and type_name = ('%s') ORDER BY method_no");
		addSQLItem("GetOTMethParamInfo", "SELECT method_name, method_no, param_name, param_no, param_type_owner, param_type_name, param_type_mod, param_mode FROM sys.dba_method_params WHERE owner = ('%s') and type_name = ('%s') ORDER BY method_no, param_no ");
		addSQLItem("GetOTMethReturnInfo", "SELECT method_name, method_no, result_type_owner, result_type_name, result_type_mod FROM sys.dba_method_results WHERE owner = ('%s') and type_name = ('%s') ");
		// Joins method$ to dba_types on the type OID to reach methods by owner and type name. Each
		// of the four bitand tests returns the string 'TRUE' when its bit is set in properties,
		// and 'FALSE' otherwise.
		addSQLItem("GetOTMethPragmaInfo", "SELECT a.name, a.method#, decode(bitand(a.properties,8192),8192,'TRUE','FALSE'), decode(bitand(a.properties,32768),32768,'TRUE','FALSE'), decode(bitand(a.properties,4096),4096,'TRUE','FALSE'), decode(bitand(a.properties,16384),16384,'TRUE','FALSE') FROM sys.method$ a, sys.dba_types b WHERE b.type_oid = a.toid and b.owner = '%s' and b.type_name = '%s' order by a.method# ");
		addSQLItem("IncompleteTypeCreate", "CREATE TYPE \"%s\".\"%s\"");
		// Create, alter and replace share the same layout: owner and name inside double quotes, so
		// their case is kept, then five more slots inside the AS OBJECT parentheses.
		addSQLItem("ObjectTypeCreate", "CREATE TYPE \"%s\".\"%s\" AS OBJECT ( %s%s %s%s %s )");
		addSQLItem("ObjectTypeAlter", "ALTER TYPE \"%s\".\"%s\" REPLACE AS OBJECT ( %s%s %s%s %s )");
		addSQLItem("ObjectTypeReplace", "CREATE OR REPLACE TYPE \"%s\".\"%s\" AS OBJECT ( %s%s %s%s %s )");
		// The whole statement after CREATE OR REPLACE comes from the single slot, so the caller
		// supplies the full body text.
		addSQLItem("ObjectTypeBodyCreate", "CREATE OR REPLACE %s");

		addSQLItem("ObjectTypeDrop", "DROP TYPE \"%s\".\"%s\"");
	// BlankSQL passes a complete statement through unchanged.
	addSQLItem("BlankSQL", "%s");
	}


	static final VbosObjectTypeSQLList sqlList = new VbosObjectTypeSQLList();
}
