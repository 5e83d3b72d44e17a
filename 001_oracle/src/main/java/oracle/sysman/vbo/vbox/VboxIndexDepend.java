/*
 * Builds the dependency query for an index: the table it is built on, the functions it references,
 * the tablespaces that store it, and its owning user. getDependencies first calls checkIndexType,
 * which reads SYS.DBA_INDEXES, and DBA_PART_INDEXES for a partitioned index, to set
 * m_isPartitioned and m_indexTSFound. Those two flags then choose one of four tablespace queries,
 * and four statements go to execute as an array. Dependents are switched off in both constructors
 * and getDependents is empty. Queries go through m_sess when the IDL constructor was used,
 * otherwise through m_autoSess from the superclass.
 */
package oracle.sysman.vbo.vbox;

import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VboxIndexDepend
  extends VboxDependQuery
{
  private VdbIDLSession      m_sess             = null;
  /**
   * Both flags are only ever set to true, by checkIndexType, and nothing shown resets them, so
   * they stay true for later calls on the same object.
   */
  private boolean            m_isPartitioned    = false;
  private boolean            m_indexTSFound     = false;

  public VboxIndexDepend(VdbAutoCommitSession session)
    throws VdbSQLException
  {
    super(session);
    setNoDependents();
  }

  public VboxIndexDepend(VdbIDLSession vdbSess)
    throws VdbSQLException
  {
    super(vdbSess);
    setNoDependents();
    // Only this constructor sets m_sess. With the auto-commit constructor, checkIndexType and
    // isPartitionSupportedByDB use the auto-commit session kept by the superclass.
    m_sess   = vdbSess;
  }

 /**
  *  Determines whether the index is partitioned and whether its tablespace
  *  is defined.
  */
  protected void checkIndexType(String owner, String name)
  {
    try
    {
      // The WHERE clause is built once and appended to whichever SELECT the version branch
      // chooses. Owner and name are escaped because they are quoted inline.
      StringBuffer  query = new StringBuffer(" WHERE owner= '");
      query.append(escapeLiteral(owner)).append("'").append(" AND index_name= '");
      query.append(escapeLiteral(name)).append("'");

      String whereClause = query.toString();

      // query DBA_INDEXES to see  partitioning option and if index
      // tablespace is defined or not
      if (compareDBVersionTo("8.0") < 0) // pre version 8
      {
        // Before 8.0 only tablespace_name is read, so m_isPartitioned stays false.
        query = new StringBuffer("SELECT tablespace_name FROM sys.dba_indexes");

        query.append(whereClause);

        String rows[][] = (m_sess != null) ? m_sess.executeQuery(query.toString())
                                           : m_autoSess.executeQuery(query.toString());

        // No matching index gives zero rows and leaves both flags false; a null or empty
        // tablespace also counts as not found.
        if (rows.length > 0)
        {
          if (rows[0][0] !=null && !rows[0][0].equals(""))
            m_indexTSFound = true;
        }
      }
      else  //  verison 8.x or above consider partioned or local index
      {
        query  = new StringBuffer("SELECT partitioned, tablespace_name");
        query.append(" FROM sys.dba_indexes");

        query.append(whereClause);

        String rows[][] = (m_sess != null) ? m_sess.executeQuery(query.toString())
                                           : m_autoSess.executeQuery(query.toString());

        // If there is a single record
        if (rows.length > 0)
        {
          // Only the exact string YES counts as partitioned. Calling equals on the constant means
          // a null column does not throw and takes the non-partitioned path.
          if ("YES".equals(rows[0][0])) // partitioned
          {
            m_isPartitioned = true;

            // For a partitioned index the tablespace checked is its default one in
            // DBA_PART_INDEXES.
            query = new StringBuffer("SELECT def_tablespace_name FROM sys.dba_part_indexes");

            query.append(whereClause);

            rows = (m_sess != null) ? m_sess.executeQuery(query.toString())
                                    : m_autoSess.executeQuery(query.toString());

            if (rows.length > 0)
            {
              if (rows[0][0] != null && !rows[0][0].equals(""))
                m_indexTSFound = true;
            }
          }
          else  // non-partitioned or local index
          {
            // Column 1 is tablespace_name because this SELECT reads partitioned first.
            if (rows[0][1] != null && !rows[0][1].equals(""))
              m_indexTSFound = true;
          }
        }
      }
    }
    catch (VdbLostConnectionException lce)
    {
      // Errors are traced and swallowed, leaving the flags as they were. With both still false,
      // getDependencies builds the global non-partitioned tablespace query.
      VxxtTRACE.out("VboxIndexDepend.java: checkIndexType(): " +
                    "VdbLostConnectionException: "             +
                    lce.reason);

      VxxtTRACE.stackTrace();
    }
    catch (VdbSQLException sae)
    {
      VxxtTRACE.out("VboxIndexDepend.java: checkIndexType(): " +
                    "VdbSQLException: "             +
                    sae.reason);

      VxxtTRACE.stackTrace();
    }
  }

  public void getDependencies(String p_name, String p_owner)
    throws VdbSQLException, VdbLostConnectionException
  {
    super.getDependencies(p_name, p_owner);

    String tablespaceQuery = "";
    String aliasedIndexNotIOTTOP = "";
    String iotTopJoin = "";
    String partitionQuery = "";
    String indexNotIOTTOP = "";
    String depTypeColumn = "NULL";

    // Must run before the flags below are read.
    checkIndexType(p_owner,p_name);

    // started from version 8.0
    if (compareDBVersionTo("8.0") >= 0)
    {
      // Before 8.0 these filters stay empty and the HARD/SOFT column stays NULL, so the SQL built
      // below never mentions index_type or dependency_type.
      indexNotIOTTOP =
                " AND index_type != 'IOT - TOP' ";

      aliasedIndexNotIOTTOP =
                " AND i.index_type != 'IOT - TOP' ";

     // Keeps i1 to the IOT top index of the table, and i2 to the named index when that index is
     // not itself an IOT top.
     iotTopJoin =
                "  AND i1.index_type = 'IOT - TOP' AND i2.index_type != 'IOT - TOP' ";

     depTypeColumn = "dependency_type";
    }

    // This branch runs only on 8.0 or later, since checkIndexType sets m_isPartitioned only there,
    // so the IOT filters above are always filled in here.
    if (m_isPartitioned)
    {
      if (m_indexTSFound)  // local partitioned index
      {
        // The index has its own default tablespace, so read it from DBA_PART_INDEXES, skipping an
        // IOT top index.
        tablespaceQuery =
           " UNION SELECT distinct " +
                "'" + "TABLESPACE" + "', " +
                "DEF_TABLESPACE_NAME, " +
                "NULL, " +
                "'" + "HARD" + "', " +
                "'" + "STORAGE" + "', " +
                "NULL " +
           "FROM SYS.DBA_PART_INDEXES p, SYS.DBA_INDEXES i " +
           "WHERE p.owner = '" + escapeLiteral(p_owner) + "' " +
                "AND p.index_name = '" + escapeLiteral(p_name) + "' " +
                "AND i.owner = p.owner " +
                "AND p.index_name = i.index_name" +
                aliasedIndexNotIOTTOP;

      }
      else  // global paritioned index
      {
        // With no default tablespace of its own, take the default tablespace of the partitioned
        // IOT top index (i1) on the same table as the named index (i2).
        tablespaceQuery =
           " UNION SELECT distinct " +
                "'" + "TABLESPACE" + "', " +
                "p.DEF_TABLESPACE_NAME, " +
                "NULL, " +
                "'" + "HARD" + "', " +
                "'" + "STORAGE" + "', " +
                "NULL " +
           "FROM SYS.DBA_PART_INDEXES p, SYS.DBA_INDEXES i1, SYS.DBA_INDEXES i2 " +
           "WHERE i1.owner = '" + escapeLiteral(p_owner) + "' " +
                "AND i1.owner = i2.table_owner " +
                "AND i1.table_name = i2.table_name" +
                " AND i2.index_name = '" + escapeLiteral(p_name) + "'"  +
                iotTopJoin +
                "AND p.owner = i1.owner " +
                "AND p.index_name = i1.index_name " +
                "AND p.table_name = i1.table_name";

      }

      // Adds one row per index partition with its tablespace, and the partition name in the sixth
      // column. It keeps its leading UNION because it is appended after tablespaceQuery.
      partitionQuery =
           " UNION SELECT distinct " +
                "'" + "TABLESPACE" + "', " +
                "TABLESPACE_NAME, " +
                "NULL, " +
                "'" + "HARD" + "', " +
                "'" + "STORAGE" + "', " +
                "PARTITION_NAME " +
           "FROM DBA_IND_PARTITIONS " +
           "WHERE index_owner = '" + escapeLiteral(p_owner) + "' " +
                "AND index_name = '" + escapeLiteral(p_name) + "'";
    }

    else
    {
      if (m_indexTSFound)  // local non-partitioned index
      {
        tablespaceQuery =
           " UNION SELECT distinct " +
                "'" + "TABLESPACE" + "', " +
                "TABLESPACE_NAME, " +
                "NULL, " +
                "'" + "HARD" + "', " +
                "'" + "STORAGE" + "', " +
                "NULL " +
           "FROM SYS.DBA_INDEXES " +
           "WHERE owner = '" + escapeLiteral(p_owner) + "' " +
                "AND index_name = '" + escapeLiteral(p_name) + "'" +
                indexNotIOTTOP;

      }
      else  //  global non-partitioned index
      {
        // With no tablespace of its own, the IOT top index on the same table supplies it. On a
        // pre-8.0 database iotTopJoin is empty, so every index of that owner on the table matches.
        tablespaceQuery =
           " UNION SELECT distinct " +
                "'" + "TABLESPACE" + "', " +
                "i1.TABLESPACE_NAME, " +
                "NULL, " +
                "'" + "HARD" + "', " +
                "'" + "STORAGE" + "', " +
                "NULL " +
           "FROM SYS.DBA_INDEXES i1, SYS.DBA_INDEXES i2 " +
           "WHERE i1.owner = '" + escapeLiteral(p_owner) + "' " +
                "AND i1.owner = i2.table_owner " +
                "AND i1.table_name = i2.table_name " +
                "AND i2.index_name = '" + escapeLiteral(p_name) + "'" +
                iotTopJoin;
      }
    }

    // Every SELECT in this class has a sixth column, so the owner row ends with NULL to keep the
    // column count equal.
    String ownerQuery =
       "SELECT " +
            "'" + "USER" + "', " +
            "'" + escapeLiteral(p_owner) + "', " +
            "NULL, " +
            "'" + "HARD" + "', " +
            "'" + "OWNER" + "', " +
            "NULL FROM DUAL ";

    String tpQry = "" ;

    if (!tablespaceQuery.equals(""))
    {
      // drop the leading " UNION "
      tablespaceQuery = tablespaceQuery.substring(7);
      // substring(7) removes exactly the seven characters of " UNION ", so the tablespace SELECT
      // can stand alone and any partition SELECT joins it. For a non-partitioned index
      // partitionQuery is empty.
      tpQry = tablespaceQuery + partitionQuery ;
    }

    String tableQuery =
       // get the table the index is built on.
       "SELECT distinct " +
            "table_type, " +
            "table_name, " +
            "table_owner, " +
            "'" + "HARD" + "', " +
            "'" + "ON_OBJECT" + "', " +
            "NULL " +
       "FROM SYS.DBA_INDEXES " +
       "WHERE owner = '" + escapeLiteral(p_owner) + "' " +
            "AND index_name = '" + escapeLiteral(p_name) + "'";

    // The HARD/SOFT slot is dependency_type on 8.0 or later and NULL before; the reason and sixth
    // column are NULL.
    String functionQuery =
       // get records for DBA_DEPENDENCIES where referenced_type = 'FUNCTION'.
       "SELECT distinct " +
            "'FUNCTION', " +
            "referenced_name ," +
            "referenced_owner, " +
             depTypeColumn + "," +
            "NULL,NULL " +
       "from SYS.DBA_DEPENDENCIES " +
       "where referenced_type ='FUNCTION' and " + "name='" + escapeLiteral(p_name) + "'" ;

     execute(new String [] { tableQuery, functionQuery, tpQry, ownerQuery });
  }

  public void getDependents(String objectName, String ownerName)
    throws VdbSQLException, VdbLostConnectionException
  {

  }
  private static String escapeLiteral(String value)
  {
    if (value == null)
      return null;
    StringBuffer sb = new StringBuffer(value.length());
    for (int i = 0; i < value.length(); i++)
    {
      char c = value.charAt(i);
      if (c == '\'')
        sb.append('\'');
      sb.append(c);
    }
    return sb.toString();
  }

    public String getQuerySourceType() {
        return "INDEX";
    }
       /**
        *  <p>Returns whether the partitioning option is supported by the
        *  database or not.
        */
        public boolean isPartitionSupportedByDB()
        {
            try
            {
                return (m_sess != null) ? m_sess.isOptionSupported((short) 0)
                                        : m_autoSess.isOptionSupported((short) 0);
            }
            catch (VdbLostConnectionException lce)
            {
                VxxtTRACE.out("VboxIndexDepend.java: isPartitionSupportedByDB(): " +
                              "VdbLostConnectionException: "             +
                              lce.reason);

                VxxtTRACE.stackTrace();
            }
            catch (VdbSQLException sae)
            {
                VxxtTRACE.out("VboxIndexDepend.java: isPartitionSupportedByDB(): " +
                              "VdbSQLException: "             +
                              sae.reason);

                VxxtTRACE.stackTrace();
            }

            // Reached only when the session call throws; the error has been traced and the option
            // is reported as unsupported.
            return false;
        }
}
