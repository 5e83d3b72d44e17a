/*
 * Holds the named SQL texts used for template snapshot work in one shared instance, built once
 * when the class loads. Most texts carry positional %s placeholders, so the values must be
 * supplied in the same order as the placeholders. AlterTemplateObject uses ? bind markers instead.
 * Several lookups return nothing when the row is absent, which callers can read as a no.
 */
package oracle.sysman.vbo.vbol.repmgr;

import oracle.sysman.vbo.vbol.VbolOneSnapshotItemSQLList;

public class VbolTemplateSnapshotSQLList extends VbolOneSnapshotItemSQLList
{
  	/**
  	 * The constructor is private, so this field is the only instance and every SQL item is
  	 * registered exactly once.
  	 */
  	public static final VbolTemplateSnapshotSQLList sqlList = new VbolTemplateSnapshotSQLList();

	private VbolTemplateSnapshotSQLList(){
		String masterDB = "";
		// Takes fourteen %s values in order: owner and name of the snapshot, then seven unquoted
		// slots joined with no separator, so each value must bring its own leading space or
		// newline. Then come the select list, the master owner and table, the database link after
		// the @, and one trailing clause.
		addSQLItem("CreateTemplateSnapshot",
			"CREATE SNAPSHOT  \"%s\".\"%s\"%s%s%s%s%s%s%s\n" +
			"AS SELECT %s FROM \"%s\".\"%s\"@%s %s\n");

		addSQLItem("ColumnGroups",
			"select group_name, group_comment \n" +
			"from sys.dba_repcolumn_group \n" +
			"where sname = '%s' and oname = '%s'");

		// An empty result means the column belongs to no column group.
		addSQLItem("GetColumnGroupName",
				"select group_name \n" +
				"from sys.dba_repgrouped_column \n" +
				"where sname = '%s' and oname = '%s' and column_name = '%s'");

		addSQLItem("GetTheGroupsColumns",
				"select column_name \n" +
				"from sys.dba_repgrouped_column \n" +
				"where sname = '%s' and oname = '%s' and group_name = '%s'");

		// Ordering by column_id returns the columns in the order the table defines them.
		addSQLItem("GetTableColumns",
					"select column_name from sys.dba_tab_columns " +
					" where owner='%s' and table_name='%s' order by column_id");

			addSQLItem("GetColumnType",
				"select data_type from sys.dba_tab_columns " +
				" where column_name = '%s' and owner='%s' and table_name='%s'");

			addSQLItem("GetPrimaryKeyColumns",
				"select col from sys.dba_repkey_columns where sname = '%s' and oname = '%s'");

			// Returns only the primary key columns, ordered by their position within the
			// constraint.
			addSQLItem("GetSpecialColumnQuery",
				"select col.column_name from sys.dba_cons_columns col, sys.dba_constraints con " +
				"where col.owner = '%s' and col.table_name = '%s' " + 
				" and col.owner=con.owner and col.constraint_name=con.constraint_name and " + 
				" con.constraint_type='P' order by col.position");

		// Returns the column only when one of its compare-old flags is 'Y'. No row means neither
		// flag is set.
		addSQLItem("GetConflictResolutionColumns",
				"select cname from sys.dba_repcolumn where sname = '%s' and oname = '%s' " + 
				" and cname = '%s' and (compare_old_on_delete='Y' or " + 
				" compare_old_on_update = 'Y')");

		addSQLItem("getTheRequiredFlags",
			    "select compare_old_on_delete, compare_old_on_update from sys.dba_repcolumn where sname = '%s' and oname = '%s' " + 
			    " and cname = '%s' ");

		// MINUS drops every grouped column, so the result is the replicated columns that belong to
		// no group. Schema and object go in twice, in four placeholders.
		addSQLItem("GetShadowColumns",
				"select cname from sys.DBA_REPCOLUMN where sname = '%s' and oname = '%s' MINUS " +
				"(select column_name from dba_repgrouped_column where sname = '%s' and oname = '%s')");

		// The placeholder order here is group, object, schema, which differs from the schema-first
		// order of the other lookups.
		addSQLItem("GetColsInGroup",
				"select column_name from sys.dba_repgrouped_column" +
				"\twhere group_name = '%s' and oname = '%s' and sname = '%s'");

		// Expects four JDBC binds in order: DDL text, template name, object name, object type. The
		// text goes into a session-scoped temporary CLOB, and the same names are passed as both
		// the old and new identity. The CLOB is freed after the call, and the DDL must fit the
		// 100-character tempstring.
		addSQLItem("AlterTemplateObject",
			"DECLARE\n\t x\tNUMBER;\n    " + 
				"TEMPLATE_name varchar2(30);\n    " + 
				"OBJECT_name varchar2(30);\n    " + 
				"OBJECT_type varchar2(30);\n    " + 
				"tempstring varchar2(100);\n    " + 
				"ddl_text clob;\nBEGIN\n   " + 
				"tempstring :=  ?;\n   " + 
				"TEMPLATE_name := ?;\n   " + 
				"OBJECT_name := ?;\n   " +
		   		"OBJECT_type := ?;\n   " + 
				"dbms_lob.createtemporary(ddl_text, TRUE, dbms_lob.session);\n   " + 
				"dbms_lob.write(ddl_text, length(tempstring), 1, tempstring);\n   " + 
				"x := dbms_repcat_rgt.ALTER_TEMPLATE_OBJECT(TEMPLATE_NAME, OBJECT_NAME, " + 
				"OBJECT_TYPE, TEMPLATE_NAME, OBJECT_NAME, OBJECT_TYPE, ddl_text);\n   " + 
				"dbms_lob.freetemporary(ddl_text);\nEND;");
  
		// Unions the NOT NULL columns that have no default with the replication key columns. It
		// adds the primary key columns only when the object has no replication key column at all,
		// through the NOT EXISTS test. UNION removes duplicates. Takes eight values: owner, table,
		// schema, object, owner, table, schema, object.
		addSQLItem("GetRequiredColumns",
				"select column_name from sys.dba_tab_columns where owner = '%s'" +
				" and table_name = '%s' and default_length is NULL and nullable = 'N' " +
				"union select col from sys.dba_repkey_columns where sname = '%s' and oname = '%s' " +
				"union select cc.column_name from dba_cons_columns cc, sys.dba_constraints co " +
				"where cc.owner = '%s' and cc.table_name = '%s' and cc.owner = co.owner " +
				"and cc.table_name = co.table_name and cc.constraint_name = co.constraint_name " +
				"and co.constraint_type = 'P' and not exists " +
				"(select 1 from sys.dba_repkey_columns where sname = '%s' and oname = '%s' " +
				"and rownum = 1)");

		// Uses the same key rule as GetRequiredColumns without the NOT NULL part, so it takes six
		// values: schema, object, owner, table, schema, object.
		addSQLItem("GetKeyColumns",
				"select col from dba_repkey_columns where sname = '%s' and oname = '%s' " +
				"union select cc.column_name from dba_cons_columns cc, dba_constraints co " +
				"where cc.owner = '%s' and cc.table_name = '%s' and cc.owner = co.owner " +
				"and cc.table_name = co.table_name and cc.constraint_name = co.constraint_name " +
				"and co.constraint_type = 'P' and not exists " +
				"(select 1 from dba_repkey_columns where sname = '%s' and oname = '%s' " +
				"and rownum = 1)");

		// Returns the primary key columns even when replication key columns exist, in no set
		// order.
		addSQLItem("GetPrimaryKey",
				"select cc.column_name from dba_cons_columns cc, dba_constraints co " +
				"where cc.owner = '%s' and cc.table_name = '%s' and cc.owner = co.owner " +
				"and cc.table_name = co.table_name and cc.constraint_name = co.constraint_name " +
				"and co.constraint_type = 'P' ");

	}
}
