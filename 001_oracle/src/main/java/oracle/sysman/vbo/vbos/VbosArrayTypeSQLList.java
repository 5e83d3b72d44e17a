package oracle.sysman.vbo.vbos;

import oracle.sysman.vdb.VdbSQLList;

public class VbosArrayTypeSQLList extends VdbSQLList
{
	static final long serialVersionUID = 7930041901545627749L;


	/**
	 * The sqlList static field is the primary interface to Arraytype SQL strings to be used in
	 * interacting with the data source.<p>
	 *
	 * The following table shows the items listed in this field, their format specifiers, and their purposes.  The "Format Specifiers" column indicates specifiers of ALL SQL strings listed for each item.
	 *<table>
	 *<tr><td bgcolor=green align="center"><th>Item</th><th>Format Specifiers</th><th>Purpose</th></td>
	 *<tr><td bgcolor=yellow>GetArrayTypeInfo
	 *	<td bgcolor=white>1: schema<br>2: arraytype name
	 *	<td bgcolor=white>Get Arraytype information
	 *<tr><td bgcolor=yellow>UserList
	 *	<td bgcolor=white>None
	 *	<td bgcolor=white>Returns list of users
	 *<tr><td bgcolor=yellow>ArrayTypeCreate
	 *	<td bgcolor=white>1: schema<br>2: Arraytype name<br>3: size<br>4: datatype
	 *	<td bgcolor=white>Creates an arraytype
	 *<tr><td bgcolor=yellow>ArrayTypeReplace
	 *	<td bgcolor=white>1: schema<br>2: Arraytype name<br>3: size<br>4: datatype
	 *	<td bgcolor=white>Creates or replaces an arraytype
	 *<tr><td bgcolor=yellow>ObjectTypeDrop
	 *	<td bgcolor=white>1: schema<br>2: object type name
	 *	<td bgcolor=white>Drops a type
	 *</table><p>
	 */

	static final VbosArrayTypeSQLList sqlList = new VbosArrayTypeSQLList();

	/**
	 * Constructs the sqlList static field and fills it with SQL items and Arraytype SQL strings.<p>
	 *
	 * When using these SQL strings, make sure that the number of format specifiers in the string
	 * matches the number of parameters passed in.
	 *
	 * @see java.lang.String
	 */

	private VbosArrayTypeSQLList()
	{
		// The fixed column order here (upper_bound through scale) is what initializeGeneral reads
		// by position, 1 to 7; reordering the select list would misassign fields.
		addSQLItem("GetArrayTypeInfo",
			"SELECT " +
				"upper_bound, " +
				"elem_type_owner,  " +
				"elem_type_name, " +
				"elem_type_mod, " +
				"length, " +
				"precision, " +
				"scale " +
			"FROM " +
				"sys.dba_coll_types " +
			"WHERE " +
				"owner = '%s' and " +		// 0
				"type_name = '%s' and " +	// 1
				"coll_type = 'VARYING ARRAY'");

		addSQLItem("UserList",
			"SELECT username FROM sys.dba_users ORDER BY username");

		// Schema and name are quoted, so they are case-sensitive. The fourth slot receives
		// getCompleteDatatype output unquoted.
		addSQLItem("ArrayTypeCreate",
			"CREATE TYPE \"%s\".\"%s\" AS VARRAY (%s) OF %s");			// 3, 4

		addSQLItem("ArrayTypeReplace",
			"CREATE OR REPLACE TYPE \"%s\".\"%s\" AS VARRAY (%s) OF %s");		  // 3, 4

		addSQLItem("ObjectTypeDrop",
			"DROP TYPE \"%s\".\"%s\"");
	}
}
