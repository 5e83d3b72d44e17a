/*
 * Registers SQL text under lookup keys. Two queries list every column of the tables recorded as
 * not unique, split by the bad_column flag and sorted by owner, table and column. Three statement
 * templates carry %s slots that are filled in later.
 */
package oracle.sysman.vbo.standby;

import oracle.sysman.vdb.VdbSQLList;

/**
 * Class VboLogicalAsstSQLList
 */
public class VboLogicalAsstSQLList extends VdbSQLList
{

/*
 * -------------------------------------------------------------------
 * VboLogicalAsstSQLList.VboLogicalAsstSQLList()
 * -------------------------------------------------------------------
 *
 */
   public VboLogicalAsstSQLList()
   {
      addSQLItem("GetGoodCols",   "select c.owner, c.table_name, c.column_name from " +
                 "sys.dba_tab_columns c, sys.dba_logstdby_not_unique t where " +
                 "c.owner = t.owner and c.table_name = t.table_name and " +
                 "t.bad_column = 'N' order by c.owner, c.table_name, c.column_name");

      addSQLItem("GetBadCols",    "select c.owner, c.table_name, c.column_name from " +
                 "sys.dba_tab_columns c, sys.dba_logstdby_not_unique t where " +
                 "c.owner = t.owner and c.table_name = t.table_name and " +
                 "t.bad_column = 'Y' order by c.owner, c.table_name, c.column_name");
 
      // By the statement's syntax the first %s is the table and the second the column list; RELY
      // DISABLE declares the key without enforcing it.
      addSQLItem("SetKey",   "ALTER TABLE %s ADD PRIMARY KEY (%s) RELY DISABLE");

      // Both skip templates take two %s values ahead of a fixed null last argument.
      addSQLItem("SetSkipTableDDL",   "SYS.DBMS_LOGSTDBY.SKIP('SCHEMA_DDL', %s, %s, null)");
      addSQLItem("SetSkipTableDML",   "SYS.DBMS_LOGSTDBY.SKIP('DML', %s, %s, null)");

//end VboLogicalAsstSQLList(Constructor)
   }
}
