/*
 * Builds catalog queries that list what a table depends on and what depends on it, and hands them
 * to the inherited execute method as an array of SQL strings. Each row has six columns: object
 * type, name, owner, HARD or SOFT, a relation kind, and an extra value such as a constraint or
 * partition name. Each of the three query methods first calls a superclass getDependents or
 * getDependencies with the raw names, then escapes them with quoteLiteral before splicing them
 * into SQL. getDependencies also calls checkTableType, whose partitioned and IOT flags choose the
 * tablespace query. Several clauses change with the database version relative to 8.0.
 */
package oracle.sysman.vbo.vbox;

import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 Get Table Dependencies.
 */
public class VboxTableDepend extends VboxDependQuery
{
  /**
   * Only set by the IDL-session constructor; with an auto-commit session it stays null and
   * checkTableType queries through the auto-commit session.
   */
  private VdbIDLSession m_sess = null;
  /**
   * Set by checkTableType from dba_tables.partitioned; cleared at the start of each call, so a
   * reused instance does not keep the flag from an earlier table.
   */
  private boolean  m_partitioned = false;
  /**
   * Set by checkTableType when dba_tables.iot_type is 'IOT'; like m_partitioned it is cleared
   * at the start of each call.
   */
  private boolean  m_bIOT = false;

  public VboxTableDepend(VdbAutoCommitSession sess) throws VdbSQLException
  {
    super(sess);
  }

  /**
   * Keeps the IDL session so that checkTableType runs its lookup on it rather than on the
   * auto-commit session.
   */
  public VboxTableDepend(VdbIDLSession sess) throws VdbSQLException
  {
    super(sess);
    m_sess = sess;
  }

  /**
   * Reads the partitioned and IOT flags for one table. Before 8.0 both flags stay false.
   * SQL errors and lost connections are traced and swallowed, so callers go on with both flags
   * false.
   */
  protected void checkTableType(String holder, String name)
  {
    // The flags are reset before the try block, so an early version return or a caught exception
    // leaves both false rather than holding values from a previous table.
    m_partitioned = false;
    m_bIOT = false;
    try
    {
      if(this.compareDBVersionTo("8.0") < 0)
        return;

      // quoteLiteral doubles any single quote in the owner or table name, so a name such as A'B
      // becomes A''B and stays inside the string literal.
      String query = new StringBuffer().append("SELECT partitioned, iot_type FROM sys.dba_tables WHERE owner= '")
                       .append(quoteLiteral(holder)).append("' AND table_name= '").append(quoteLiteral(name)).append("'").toString();

      // The IDL session wins whenever the IDL constructor was used; otherwise the query goes
      // through the auto-commit session.
      String[][] tableType = (m_sess != null) ? m_sess.executeQuery(query) : m_autoSess.executeQuery(query);
      // No row means the table is not in dba_tables for that owner, and both flags stay
      // false.
      if(tableType.length>0 )
      {
        // Only the first row is read: column 0 is the partitioned flag and column 1 is iot_type,
        // both compared with equals on the constant so a null cell leaves the flag false.
        if( "YES".equals(tableType[0][0]))
          m_partitioned = true;
        if( "IOT".equals(tableType[0][1]))
          m_bIOT = true;
      }
    }
    catch(VdbLostConnectionException lce)
    {
        VxxtTRACE.out(new StringBuffer().append("VboxTableDepend.java: checkTableType(): VdbLostConnectionException: ").append(
                            lce.reason).toString());
        VxxtTRACE.stackTrace();
    }
    catch(VdbSQLException sqle)
    {
      VxxtTRACE.out(new StringBuffer().append("VboxTableDepend.java: checkTableType(): VdbSQLException: ").append(
                                       sqle.reason).toString());
      VxxtTRACE.stackTrace();
    }
  }

  /**
   * Gives the same rows as getDependents plus one row per check constraint on the table, tagged
   * CHECK with the constraint name in the sixth column.
   */
  public void getCheckDependents(String name,String holder)
         throws VdbSQLException, VdbLostConnectionException
  {
    // Get all the dependents on the table, including check constraints


    super.getDependents(name, holder);
    // Quoting happens only after the superclass call, so the superclass sees the unescaped names.
    name = quoteLiteral(name);
    holder = quoteLiteral(holder);
    String constrIndexType = "";

    // On 8.0 and later, indexes of type 'IOT - TOP' or 'LOB' are kept out of the index rows; on
    // older versions the filter is an empty string and every index is listed.
    if(this.compareDBVersionTo("8.0") >= 0)
      constrIndexType = " AND index_type != 'IOT - TOP'" +
                        " AND index_type != 'LOB'";

    String view_opt;

    // Five SELECTs are joined into this one statement with UNION; only the DBA_DEPENDENCIES arm is
    // marked SOFT and REFERENCED, the rest are HARD.
    view_opt = "SELECT type, name, owner, 'SOFT', 'REFERENCED', " +
               "NULL FROM SYS.DBA_DEPENDENCIES " +
               "WHERE referenced_type = 'TABLE' AND referenced_owner = '" +
               holder + "' AND " +
               "referenced_name = '" +
               name + "'" + " AND type != 'UNDEFINED'";

    view_opt += " UNION ";
    // Triggers whose names appear as log_trigger for a snapshot log with the same owner and master
    // are left out of the trigger rows.
    view_opt += "SELECT 'TRIGGER', trigger_name, owner, 'HARD', " +
                "'ON_OBJECT', NULL " + "FROM SYS.DBA_TRIGGERS WHERE " +
                "table_owner = '" + holder + "' AND " +
                "table_name = '" + name + "' " +
                "AND trigger_name NOT IN " +
                "(SELECT log_trigger FROM SYS.DBA_SNAPSHOT_LOGS WHERE " +
                "log_owner = '" + holder + "' AND master = '" +
                name + "') ";

    view_opt += " UNION ";
    view_opt += "SELECT 'INDEX', index_name, owner, 'HARD', " +
                "'ON_OBJECT', NULL " +
                "FROM SYS.DBA_INDEXES WHERE " +
                "table_owner = '" +
                holder + "' AND " +
                "table_name = '" + name + "'" +
                constrIndexType;

    view_opt += " UNION ";
    // Finds foreign keys in other tables whose r_constraint_name is one of this table's
    // constraints, limited to r_owner equal to this table's owner, and puts the referencing
    // constraint's name in the sixth column.
    view_opt += "SELECT 'TABLE', other.table_name, other.owner, 'HARD', " +
                "'FK_REF_OBJECT', other.constraint_name " +
                "FROM SYS.DBA_CONSTRAINTS this, SYS.DBA_CONSTRAINTS other " +
                "WHERE this.constraint_name = other.r_constraint_name AND " +
                "this.owner = '" +
                holder + "' AND this.table_name = '" +
                name + "' " +
                "AND other.constraint_type = 'R' AND other.r_owner = this.owner";

    view_opt += " UNION ";
    // Constraint type 'C' selects check constraints; this arm is the only difference from
    // getDependents.
    view_opt += "SELECT 'TABLE', table_name, owner, 'HARD', " +
                "'CHECK', constraint_name " +
                "FROM SYS.DBA_CONSTRAINTS " +
                "WHERE owner = '" + holder + "' AND table_name = '" +
                name + "' " +
                "AND constraint_type = 'C'";

    // Synonyms, snapshots and snapshot logs are separate statements in the execute array rather
    // than further UNION arms of view_opt.
    String synonym_opt = "SELECT distinct 'SYNONYM', synonym_name, owner, 'HARD', 'ON_OBJECT', NULL " +
                         "FROM SYS.DBA_SYNONYMS WHERE " +
                         "table_owner = '" + holder + "' AND " +
                         "table_name = '" + name + "'";


    String snapshot_opt = "SELECT distinct 'SNAPSHOT', name, owner, 'HARD', " +
                          "'ON_OBJECT', NULL " +
                          "FROM SYS.DBA_SNAPSHOTS WHERE master = '" + name + "' AND " +
                          "master_owner = '" + holder + "'";


    String snapshotlog_opt = "SELECT distinct 'SNAPSHOT LOG', log_table, log_owner, 'HARD', " +
                             "'ON_OBJECT', NULL " +
                             "FROM SYS.DBA_SNAPSHOT_LOGS WHERE master = '" + name + "' AND " +
                             "log_owner = '" + holder + "'";


    // Execute the query

    execute(new String[] {view_opt, snapshot_opt, snapshotlog_opt, synonym_opt});
  }



  /**
   * checkTableType must run before name and holder are escaped below, because it escapes them
   * itself and would otherwise double the quotes twice.
   */
  public void getDependencies(String name, String holder)
         throws VdbSQLException, VdbLostConnectionException
  {
    // Get all the dependencies for a table


    super.getDependencies(name, holder);

    // get the type of the table partitioned/IOT
    checkTableType(holder,name);

    name = quoteLiteral(name);
    holder = quoteLiteral(holder);
    // type_opt stays empty before 8.0 and is still passed to execute as an empty element.
    String obj_col, type_opt = "";

    // type changes for 8.0 - only if version is 8.0 do user types
    // show up in dependencies

    if (this.compareDBVersionTo("8.0") >= 0)
    {
      // The cluster query below joins tab$ to the cluster object through this column, which is
      // BOBJ# from 8.0 on and CLU# before.
      obj_col = "BOBJ#";

      // Lists object and table types used by the table's visible columns: coltype$ gives each
      // column's type oid, and the decode maps typecode 108 to OBJECT TYPE and 122 to TABLE TYPE,
      // the only two codes let through.
      type_opt = " UNION " +                       // db ver 8.0
                 "SELECT distinct decode(tt.typecode, 108, 'OBJECT TYPE', 122, 'TABLE TYPE', NULL), " +
                 "ot.name, u.name, 'HARD', 'TYPE', NULL " +

                 "FROM sys.col$ c, sys.obj$ o, sys.hist_head$ h, " +
                 "sys.user$ u, sys.coltype$ ac, " +
                 "sys.obj$ ot, sys.user$ ut, sys.type$ tt " +
                 "WHERE o.obj# = c.obj# AND " +
                 "o.owner# = u.user# AND " +
                 "c.obj# = h.obj#(+) AND " +
                 "c.intcol# = h.intcol#(+) AND " +
                 "bitand(c.property, 32) = 0 /* not hidden column */ AND " +
                 "c.obj# = ac.obj#(+) AND " +
                 "c.col# = ac.col#(+) AND " +
                 "ac.toid = ot.oid$(+) AND " +
                 "ot.owner# = ut.user#(+) AND " +

                 "(o.type# in (3, 4) /* cluster, view */ " +
                 "  OR  " +
                 "  (o.type# = 2 " +
                 "    /* tables, excluding iot - overflow and nested tables */ " +
                 "    AND " +
                 "    not exists (select null " +
                "             from sys.tab$ t " +
                "            where t.obj# = o.obj# " +
                "              and (bitand(t.property, 512) = 512 or " +
                "                        bitand(t.property, 8192) = 8192)))) AND " +

                 "u.name = '" + holder + "' AND " +
                 "o.name = '" + name + "'" +
                 "AND tt.toid = ac.toid " +
                 "AND (tt.typecode = 108 OR tt.typecode = 122) ";


    }
    else
      obj_col = "CLU#";

    // user name should appear last for owners.

    String  ownertype_opt;

    // The owner is returned as a USER row whose name column holds the owner and whose owner column
    // is NULL.
    ownertype_opt = "SELECT 'USER', '" + holder +
                    "', NULL, 'HARD', 'OWNER', NULL FROM DUAL ";

    // tablespaceCurr_opt yields the table's default or only tablespace with a NULL sixth column;
    // tablespace_opt adds one row per partition with the partition name in the sixth column and
    // stays empty for non-partitioned tables.
    String  tablespaceCurr_opt = "";
    String  tablespace_opt_tmp = "";
    String  tablespace_opt = "";

    if( m_partitioned )
    {
      if(m_bIOT)
      {
          // For a partitioned IOT the default tablespace comes from the partitioned 'IOT - TOP'
          // index rather than from DBA_PART_TABLES.
          tablespaceCurr_opt = " UNION SELECT 'TABLESPACE', p.DEF_TABLESPACE_NAME, NULL, " +
                        "'HARD', 'STORAGE', NULL " +
                        "FROM SYS.DBA_PART_INDEXES p, DBA_INDEXES i " +
                        "WHERE p.owner = '" + holder + "' AND " +
                        "p.table_name = '" + name + "' " +
                        "AND i.owner = p.owner AND "+
                        "p.index_name = i.index_name AND i.index_type = 'IOT - TOP'";

          // Per-partition tablespaces of a partitioned IOT come from the partitions of its 'IOT -
          // TOP' index.
          tablespace_opt +=" UNION SELECT 'TABLESPACE', p.TABLESPACE_NAME, NULL, " +
                        "'HARD', 'STORAGE', p.PARTITION_NAME "  +
                        "FROM DBA_IND_PARTITIONS p, DBA_INDEXES i " +
                        "WHERE p.index_owner = '" + holder + "' AND " +
                        "p.index_owner = i.owner and " +
                        "i.table_name = '" + name + "' and " +
                        "i.index_name = p.index_name and " +
                        "i.index_type = 'IOT - TOP'";

      }
      else
      {
        // For a partitioned heap table the default tablespace comes from DBA_PART_TABLES and each
        // partition's tablespace from DBA_TAB_PARTITIONS.
        tablespaceCurr_opt = " UNION SELECT 'TABLESPACE', DEF_TABLESPACE_NAME, NULL, " +
                          "'HARD', 'STORAGE', NULL " +
                          "FROM SYS.DBA_PART_TABLES WHERE owner = '" + holder + "' AND " +
                          "table_name = '" + name + "'";

        tablespace_opt +=" UNION SELECT 'TABLESPACE', TABLESPACE_NAME, NULL, " +
                        "'HARD', 'STORAGE', PARTITION_NAME "  +
                        "FROM DBA_TAB_PARTITIONS WHERE table_owner = '" + holder + "' AND " +
                        "table_name = '" + name + "'";
      }
    }
    else
    {
      if(m_bIOT)
      {
        // A non-partitioned IOT is looked up through its 'IOT - TOP' index in DBA_INDEXES.
        tablespaceCurr_opt = " UNION SELECT distinct 'TABLESPACE', TABLESPACE_NAME, NULL, " +
                         "'HARD', 'STORAGE', NULL " +
                         "FROM SYS.DBA_INDEXES WHERE owner = '" + holder + "' AND " +
                         "table_name = '" + name + "' AND index_type = 'IOT - TOP'" ;

      }
      else
        tablespaceCurr_opt = " UNION SELECT distinct 'TABLESPACE', TABLESPACE_NAME, NULL, " +
                         "'HARD', 'STORAGE', NULL " +
                         "FROM SYS.DBA_TABLES WHERE owner = '" + holder + "' AND " +
                         "table_name = '" + name + "'";

    }


    // Every branch above starts with the 7-character prefix " UNION ", so this cut turns " UNION
    // SELECT ..." into "SELECT ..."; tablespace_opt keeps its own prefix, so the default row and
    // the partition rows form one UNION statement.
    tablespaceCurr_opt = tablespaceCurr_opt.substring(7);
        tablespace_opt_tmp = tablespaceCurr_opt + tablespace_opt;

    // clusters
    String cluster_opt = "SELECT distinct 'CLUSTER', CO.NAME, CU.NAME, 'HARD', 'CLUSTER', NULL " +
                         "FROM SYS.OBJ$ O, SYS.USER$ U, SYS.TAB$ T, SYS.OBJ$ CO, SYS.USER$ CU " +
                         "WHERE O.OWNER# = U.USER# AND " +
                         "CO.OWNER# = CU.USER# AND " +
                         "O.NAME = '" + name + "' " +
                         "AND U.NAME = '" + holder + "' " +
                         "AND T.OBJ# = O.OBJ# " +
                         "AND T." + obj_col + " = CO.OBJ#  ";

    // Unlike the dependents query, this follows the table's own foreign keys ('R' constraints) to
    // the tables holding the referenced keys, and the sixth column is this table's constraint
    // name.
    String ref_opt = "SELECT distinct 'TABLE', other.table_name, other.owner, 'HARD', " +
                     "'FK_REF_OBJECT', this.constraint_name " +
                     "FROM SYS.DBA_CONSTRAINTS this, SYS.DBA_CONSTRAINTS other " +
                     "WHERE other.constraint_name = this.r_constraint_name AND " +
                     "this.owner = '" + holder + "' AND " +
                     "this.table_name = '" + name + "' " +
                     "AND this.constraint_type = 'R' AND this.r_owner = other.owner";


    // Get snapshots/snapshot logs on this

    String snapshot_opt = "SELECT distinct 'SNAPSHOT', name, owner, 'HARD', " +
                          "'SNAPSHOT', NULL " +
                          "FROM DBA_SNAPSHOTS WHERE table_name = '" + name +
                          "' AND " +
                          "owner = '" + holder + "'";


    // Snapshot and snapshot log rows here use the relation kinds SNAPSHOT and SNAPSHOT_LOG instead
    // of ON_OBJECT, which the dependents queries use.
    String snapshotlog_opt = "SELECT distinct 'SNAPSHOT LOG', log_table, log_owner, 'HARD', " +
                             "'SNAPSHOT_LOG', NULL " +
                             "FROM DBA_SNAPSHOT_LOGS WHERE master = '" + name +
                             "' AND " +
                             "log_owner = '" + holder + "'";

    // strip the leading " UNION ", since each query is passed separately

    if (!type_opt.equals(""))
        type_opt = type_opt.substring(7);

    // Execute the dependency query list

    execute(new String[] {cluster_opt,
                          type_opt,
                          snapshot_opt, snapshotlog_opt,
                          ref_opt,
                          tablespace_opt_tmp,
                          ownertype_opt});
  }

  /**
   * Same statements as getCheckDependents without the check constraint arm, so a table with check
   * constraints gets no CHECK rows here.
   */
  public void getDependents(String name,String holder)
         throws VdbSQLException, VdbLostConnectionException
  {
    // Get all the dependents on the table


    super.getDependents(name, holder);
    name = quoteLiteral(name);
    holder = quoteLiteral(holder);
    String constrIndexType = "";

    // Same version gate as in getCheckDependents: 'IOT - TOP' and 'LOB' indexes are dropped only
    // on 8.0 and later.
    if(this.compareDBVersionTo("8.0") >= 0)
      constrIndexType = " AND index_type != 'IOT - TOP'" +
                        " AND index_type != 'LOB'";

    String view_opt;

    // The DBA_DEPENDENCIES, trigger, index and foreign-key arms are joined with UNION into one
    // statement.
    view_opt = "SELECT type, name, owner, 'SOFT', 'REFERENCED', " +
               "NULL FROM SYS.DBA_DEPENDENCIES " +
               "WHERE referenced_type = 'TABLE' AND referenced_owner = '" +
               holder + "' AND " +
               "referenced_name = '" +
               name + "'" + " AND type != 'UNDEFINED'";

    view_opt += " UNION ";
    view_opt += "SELECT 'TRIGGER', trigger_name, owner, 'HARD', " +
                "'ON_OBJECT', NULL " + "FROM SYS.DBA_TRIGGERS WHERE " +
                "table_owner = '" + holder + "' AND " +
                "table_name = '" + name + "' " +
                "AND trigger_name NOT IN " +
                "(SELECT log_trigger FROM SYS.DBA_SNAPSHOT_LOGS WHERE " +
                "log_owner = '" + holder + "' AND master = '" +
                name + "') ";

    view_opt += " UNION ";
    view_opt += "SELECT 'INDEX', index_name, owner, 'HARD', " +
                "'ON_OBJECT', NULL " +
                "FROM SYS.DBA_INDEXES WHERE " +
                "table_owner = '" +
                holder + "' AND " +
                "table_name = '" + name + "' " +
                constrIndexType;
    view_opt += " UNION ";
    view_opt += "SELECT 'TABLE', other.table_name, other.owner, 'HARD', " +
                "'FK_REF_OBJECT', other.constraint_name " +
                "FROM SYS.DBA_CONSTRAINTS this, SYS.DBA_CONSTRAINTS other " +
                "WHERE this.constraint_name = other.r_constraint_name AND " +
                "this.owner = '" +
                holder + "' AND this.table_name = '" +
                name + "' " +
                "AND other.constraint_type = 'R' AND other.r_owner = this.owner";

    // Each synonym pointing at the table gives one HARD ON_OBJECT row; distinct removes repeated
    // rows.
    String synonym_opt = "SELECT distinct 'SYNONYM', synonym_name, owner, 'HARD', 'ON_OBJECT', NULL " +
                         "FROM SYS.DBA_SYNONYMS WHERE " +
                         "table_owner = '" + holder + "' AND " +
                         "table_name = '" + name + "'";


    // Snapshots are matched by master and master_owner, that is snapshots built on this table.
    String snapshot_opt = "SELECT distinct 'SNAPSHOT', name, owner, 'HARD', " +
                          "'ON_OBJECT', NULL " +
                          "FROM SYS.DBA_SNAPSHOTS WHERE master = '" + name + "' AND " +
                          "master_owner = '" + holder + "'";


    String snapshotlog_opt = "SELECT distinct 'SNAPSHOT LOG', log_table, log_owner, 'HARD', " +
                             "'ON_OBJECT', NULL " +
                             "FROM SYS.DBA_SNAPSHOT_LOGS WHERE master = '" + name + "' AND " +
                             "log_owner = '" + holder + "'";


    // Execute the query

    execute(new String[] {view_opt,snapshot_opt, snapshotlog_opt, synonym_opt});
  }


  /**
   * Returns the source type string for table queries.
   */
  public String getQuerySourceType()
  {
    return "TABLE";
  }


  public boolean isConstrRelevant()
  {
    return true;
  }

  /**
   * Doubles every single quote so the value can sit between quotes in a SQL literal: A'B becomes
   * A''B. Null and quote-free strings come back unchanged, and the buffer is sized with a little
   * spare room for the added quotes.
   */
  private static String quoteLiteral(String value)
  {
    if (value == null || value.indexOf('\'') < 0)
      return value;
    StringBuffer buf = new StringBuffer(value.length() + 8);
    for (int i = 0; i < value.length(); i++)
    {
      char c = value.charAt(i);
      if (c == '\'')
        buf.append('\'');
      buf.append(c);
    }
    return buf.toString();
  }
}
