/*
 * Builds a keyed catalogue of SQL and PL/SQL text templates for managing a replicated master
 * table. The templates cover resuming master activity, generating replication support, reading and
 * editing column groups, reading update conflict-resolution methods, and setting compare-old-value
 * flags. The constructor reuses the one field plsql: it assigns each template in turn and hands it
 * to addSQLItem under its key, so after construction the field holds only the last template. Each
 * %s is a slot the caller fills in order of appearance. In DBMS_REPCAT calls, names are wrapped in
 * double quotes inside the single-quoted literal, while dictionary queries compare the raw values.
 */
package oracle.sysman.vbo.vbol.repmgr;

import oracle.sysman.vdb.VdbSQLList;

public class VbolMasterRepTableSQLList extends VdbSQLList
{
  /**
   * Scratch holder, overwritten before every addSQLItem call; it carries no state between
   * templates.
   */
  String plsql = "";

  public VbolMasterRepTableSQLList()
  {
    plsql =
      "BEGIN\n" +
      "   DBMS_REPCAT.RESUME_MASTER_ACTIVITY(\n" +
      "   gname => '\"%s\"');\n" +
      "END;";
    addSQLItem("ResumeRepActivity", plsql);

    plsql =
      "BEGIN\n" +
      "   DBMS_REPCAT.GENERATE_REPLICATION_SUPPORT(\n" +
      "     sname => '\"%s\"',\n" +
      "     oname => '\"%s\"', \n" +
      "     type => '%s');\n" +
      "END;";
    // Three slots: schema, object and type.
    addSQLItem("GenReplicationSupport7", plsql);

    plsql =
      "BEGIN\n" +
      "   DBMS_REPCAT.GENERATE_REPLICATION_SUPPORT(\n" +
      "     sname => '\"%s\"',\n" +
      "     oname => '\"%s\"', \n" +
      "     type => '%s',\n" +
      "     min_communication => %s);\n" +
      "END;";
    // Same call plus a fourth, unquoted slot for min_communication, so the caller supplies a
    // PL/SQL expression rather than a string.
    addSQLItem("GenReplicationSupport80", plsql);

    plsql =
      "BEGIN\n" +
      "   DBMS_REPCAT.GENERATE_REPLICATION_SUPPORT(\n" +
      "     sname => '\"%s\"',\n" +
      "     oname => '\"%s\"', \n" +
      "     type => '%s',\n" +
      "     min_communication => %s,\n" +
      "     generate_80_compatible => %s);\n" +
      "END;";
    // Five slots; both min_communication and generate_80_compatible are inserted unquoted. The
    // caller must pick whichever of these three keys matches the number of arguments it has.
    addSQLItem("GenReplicationSupport81", plsql);

    plsql =  
        "select group_name, group_comment \n" +
        "from sys.dba_repcolumn_group \n" +
        "where sname = '%s' and oname = '%s'";
    addSQLItem("ColumnGroupInfo", plsql);

    // The tab before "where" is the only separator after the view name; dropping it would fuse the
    // two tokens into one.
    plsql = 
        "select column_name from sys.dba_repgrouped_column" +
        "\twhere group_name = '%s' and sname = '%s' and oname = '%s'";
    addSQLItem("GetColsInGroup", plsql);
    
    plsql = 
        "select data_type \n" +
        "from sys.dba_tab_columns where\n" +
        "owner = '%s' and table_name = '%s' and column_name = '%s'";
    addSQLItem("GetColumnType", plsql);    
    
    plsql = 
        "select compare_old_on_delete, compare_old_on_update from sys.dba_repcolumn where sname = '%s' and oname = '%s' " +
        " and cname = '%s' ";
    addSQLItem("getTheRequiredFlags", plsql);    
    
    // The (+) outer joins keep resolution methods that have no parameter column. NVL turns null
    // names into a single space, so readers never see null in those columns. The ordering returns
    // each method's parameter columns together and in sequence. Slots are schema, table and
    // reference name.
    plsql = 
        "select m.sequence_no, m.method_name,\n" +
        "NVL(m.function_name, ' '), NVL(m.priority_group, ' '),\n" +
        "NVL(p.parameter_column_name, ' '), p.parameter_sequence_no\n" +
        "from sys.dba_represolution m, sys.dba_repparameter_column p\n" +
        "where m.conflict_type = 'UPDATE'\n" +
        "and m.sname = '%s'\n" +
        "and m.oname = '%s'\n" +
        "and m.reference_name = '%s'\n" +
        "and m.sname = p.sname(+)\n" +
        "and m.oname = p.oname(+)\n" +
        "and m.reference_name = p.reference_name(+)\n" +
        "and m.sequence_no = p.sequence_no(+)\n" +
        "order by m.sequence_no, p.parameter_sequence_no";
    addSQLItem("GetResolutionMethods", plsql);

    // The column-list slot is not wrapped in double quotes, unlike the schema, table and group
    // names, so the list text passes into the literal unchanged.
    plsql =
        "BEGIN\n" +
        "   DBMS_REPCAT.ADD_GROUPED_COLUMN(\n" +
        "     sname => '\"%s\"',\n" +
        "     oname => '\"%s\"',\n" +
        "     column_group => '\"%s\"',\n" +
        "     list_of_column_names => '%s');\n" +
        "END;";
    addSQLItem("AddColumnsToColGrp", plsql);

    plsql =
        "BEGIN\n" +
        "   DBMS_REPCAT.DROP_GROUPED_COLUMN(\n" +
        "     sname => '\"%s\"',\n" +
        "     oname => '\"%s\"',\n" +
        "     column_group => '\"%s\"',\n" +
        "     list_of_column_names => '%s');\n" +
        "END;";
    addSQLItem("DropColumnsFromColGrp", plsql);

    plsql =
        "BEGIN\n" +
        "   DBMS_REPCAT.DEFINE_COLUMN_GROUP(\n" +
        "     sname => '\"%s\"',\n" +
        "     oname => '\"%s\"',\n" +
        "     column_group => '\"%s\"',\n" +
        "     comment => '%s');\n" +
        "END;";
    addSQLItem("DefineColumnGroup", plsql);
    
    plsql = 
        "BEGIN\n" +
        "   DBMS_REPCAT.COMMENT_ON_COLUMN_GROUP(\n" + 
        "     sname => '\"%s\"',\n" + 
        "     oname => '\"%s\"',\n" + 
        "     column_group => '\"%s\"',\n" + 
        "\t  comment => '%s');\n" + 
        "END;"; 
    addSQLItem("AlterColGrpRemark", plsql);
    
    plsql = 
        "BEGIN\n" +
        "   DBMS_REPCAT.DROP_COLUMN_GROUP(\n" +
        "     sname => '\"%s\"',\n" + 
        "     oname => '\"%s\"',\n" +
        "     column_group => '\"%s\"');\n" + 
        "END;";
    addSQLItem("RemoveColumnGroup", plsql);    
    
    // Lists replicated columns that belong to no column group. It has four slots, so schema and
    // table must each be supplied twice.
    plsql = "select cname from sys.DBA_REPCOLUMN where sname = '%s' and oname = '%s'" +
        " MINUS (select column_name from dba_repgrouped_column where sname = '%s' and oname = '%s')";
    addSQLItem("GetShadowColumns", plsql);  
    
    // Same difference, but it draws the candidate columns from dba_tab_columns rather than
    // DBA_REPCOLUMN.
    plsql = "select column_name from sys.dba_tab_columns where owner = '%s' and table_name = '%s'" +
        " MINUS (select column_name from dba_repgrouped_column where sname = '%s' and oname = '%s')";
    addSQLItem("GetShadowColumnsV7", plsql);   
    
    plsql = 
        "select col from sys.dba_repkey_columns where sname = '%s' and oname = '%s'";
    addSQLItem("GetPrimaryKeyColumns",plsql);
    
    // Returns the table's primary-key constraint columns (type 'P') in key position order.
    plsql = 
        "select col.column_name from sys.dba_cons_columns col, sys.dba_constraints con " +
        "where col.owner = '%s' and col.table_name = '%s' " +
        " and col.owner=con.owner and col.constraint_name=con.constraint_name " +
        "and  con.constraint_type='P' order by col.position";
    addSQLItem("GetSpecialColumnQuery",plsql);
    
    // A bare statement pair with no BEGIN/END, so it must be placed inside a block before it runs.
    // It has eight slots: schema, table, column and the delete flag, then the same three names
    // again with the update flag. The flags are unquoted.
    plsql = 
        "\tdbms_repcat.compare_old_values('%s',\n" +  /* sname */
        "'%s',\n" + /* oname */
        "'%s',\n" +/* cname */
        "'DELETE',%s);\n" + /* compare_old_on_delete */
        "\tdbms_repcat.compare_old_values('%s',\n" + /* sname */
        "\t\t'%s',\n" + /* oname  */
        "\t\t'%s',\n" + /* cname */
        "\t\t'UPDATE',%s);\n"; /* compare_old_on_update */
    addSQLItem("UpdateCompareOnFlags",plsql);
    
    // Delete-only variant with four slots.
    plsql = 
        "\tdbms_repcat.compare_old_values('%s',\n" +  /* sname */
        "'%s',\n" + /* oname */
        "'%s',\n" +/* cname */
        "'DELETE',%s);\n"; /* compare_old_on_delete */
        
    addSQLItem("UpdateCompareDeleteFlags",plsql);
    
    // Update-only variant with four slots.
    plsql = 
        "\tdbms_repcat.compare_old_values('%s',\n" + /* sname */
        "\t\t'%s',\n" + /* oname  */
        "\t\t'%s',\n" + /* cname */
        "\t\t'UPDATE',%s);\n"; /* compare_old_on_update */
        
    addSQLItem("UpdateCompareUpdateFlags",plsql);
 }
}
