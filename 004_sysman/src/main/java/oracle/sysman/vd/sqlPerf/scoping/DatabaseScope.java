/*
 * Represents one database in the scope tree, identified by a two-element UID of host name and
 * database name. The constructor links the scope to its parent, fills the UID and builds a data
 * dictionary registry owned by this scope. computeDatabaseUid builds the same two-element array
 * from a live session, so isIdentifiedBy can match a session against an existing scope. Getters
 * for narrower details such as SQL text or user throw InternalScopingException, because a database
 * scope does not hold them.
 */
package oracle.sysman.vd.sqlPerf.scoping;

import oracle.sysman.vc.sqlPerf.InternalException;
import oracle.sysman.vc.sqlPerf.SystemException;
import oracle.sysman.vc.sqlPerf.TraceUtility;
import oracle.sysman.vd.sqlPerf.adapt.FeatureDeterminant;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSession;
import oracle.sysman.vdb.VdbTransactionSession;
import oracle.sysman.vxx.VxxTimeStamp;

public class DatabaseScope extends Scope
{
  // The fields used to store the UID elements and number
  static final int UID_HOSTNAME_POS = 0;
  static final int UID_DATABASENAME_POS = 1;
  /**
   * UID_COUNT is the exact array length that isIdentifiedBy requires of a candidate UID.
   */
  static final int UID_COUNT = 2;


  // DATA FIELDS
  private ScopedObject m_dataDictionaryRegistry = null;
  private String m_planTableSchema = null;
  /**
   * Plan table location answered by this scope; the schema stays null in this class, so callers
   * get only the table name.
   */
  private String m_planTableName = "PLAN_TABLE";

  DatabaseScope(Scope parent, FeatureDeterminant featureDeterminant, String hostName, String dbName)
  throws InternalException
  {
    super(parent);

    // Set-up parent/child linkage
    if (parent != null) parent.addChild(this);

    // Initialize Database UID element in UID array
    super.m_uid = new String[UID_COUNT];
    super.m_uid[UID_HOSTNAME_POS] = hostName;
    // The UID is filled before the registry is built and before the trace calls toString, so both
    // already see the host and database name.
    super.m_uid[UID_DATABASENAME_POS] = dbName;

    // Initialize and add to the Scope's list of ScopedObject's, the DataDictionaryRegistry
    m_dataDictionaryRegistry = buildScopedObject("oracle.sysman.vd.sqlPerf.DataDictionaryRegistry", this);

    // Trace scope creation
    TraceUtility.debug("Created " + this.toString());
  }


  // GLOBAL HELPER METHOD
  public static String[] computeDatabaseUid(VdbTransactionSession session)
  throws InternalException, SystemException {

    // Get the host name
    String hostName = ((VdbSession)session).getServerHostName();
    // An unknown host becomes the empty string, so the stored host element is never null when it
    // is later compared with equals.
    if (hostName == null) {
        hostName = "";
    }

    // Get database name
    String dbName;
    try
    {
        // The database name comes from the db_name parameter of the connected database.
        dbName = ((VdbSession)session).getDatabaseParameter("db_name");
    }
    catch (VdbLostConnectionException e)
    {
      // A lost connection is not recovered from; it surfaces as SystemException 1501 carrying the
      // underlying Oracle error, and no UID is returned.
      throw new SystemException(1501, e.oracleError, "");
    }
    catch (VdbSQLException e)
    {
      TraceUtility.debug("FAILED to get DATABASE NAME, using service name");
      // Any other SQL failure falls back to the session's service name, so a UID is still
      // produced.
      dbName = ((VdbSession)session).getService();
    }

    // Create UID array
    String[] uid = new String[UID_COUNT];
    uid[UID_HOSTNAME_POS] = hostName;
    uid[UID_DATABASENAME_POS] = dbName;

    // Example: host "h1" with db_name "orcl" gives {"h1", "orcl"}.
    return uid;
  }


  public int getChildNumber()
  throws InternalException
  {
    // A database scope has no child number, so this call always fails.
    throw new InternalScopingException("Out of scope for getChildNumber.");
  }


  public ScopedObject getDataDictionaryRegistry()
  throws InternalException
  {
    return m_dataDictionaryRegistry;
  }


  public String getDatabaseName()
  {
    return super.m_uid[UID_DATABASENAME_POS];
  }


  public ScopedObject getExplainPlanFactory()
  throws InternalException
  {
    throw new InternalScopingException("Out of scope for getExplainPlanFactory.");
  }


  public String getHostName()
  {
    return super.m_uid[UID_HOSTNAME_POS];
  }


  public String getPlanTableName()
  throws InternalException
  {
    return m_planTableName;
  }


  public String getPlanTableSchema()
  throws InternalException
  {
    return m_planTableSchema;
  }


  public ScopedObject getQualifiedUser()
  throws InternalException
  {
    throw new InternalScopingException("Out of scope for getQualifiedUser.");
  }


  public String getSqlAddress()
  throws InternalException
  {
    throw new InternalScopingException("Out of scope for getSqlAddress.");
  }


  public String getSqlHashValue()
  throws InternalException
  {
    throw new InternalScopingException("Out of scope for getSqlHashValue.");
  }


  public ScopedObject getSqlQualifier()
  throws InternalException
  {
    throw new InternalScopingException("Out of scope for getSqlQualifier.");
  }


  public String getSqlText()
  throws InternalException
  {
    throw new InternalScopingException("Out of scope for getSqlText.");
  }


  public ScopedObject getSqlTextAssembler()
  throws InternalException
  {
    throw new InternalScopingException("Out of scope for getSqlTextAssembler.");
  }


  public String getStatementId()
  throws InternalException
  {
    throw new InternalScopingException("Out of scope for getStatementId.");
  }


  public VxxTimeStamp getTimeStamp()
  throws InternalException
  {
    throw new InternalScopingException("Out of scope for getTimeStamp.");
  }


  public String getUserName()
  throws InternalException
  {
    throw new InternalScopingException("Out of scope for getUserName.");
  }


  /**
   * A null or wrongly sized UID is an internal error, not a mismatch. Both elements must match
   * exactly and case-sensitively, so {"h1","orcl"} does not match {"h1","ORCL"}. equals is called
   * on the stored values, so a null element in the argument just yields false.
   */
  protected boolean isIdentifiedBy(String[] uid)
  throws InternalException
  {
    // Verify that the UID is the expected format
    if ((uid == null) || (uid.length != UID_COUNT)) throw new InternalScopingException("Invalid Database UID format: " + uid);

    // The database UID is a two component, hierarchical, tuple
    return (super.m_uid[UID_HOSTNAME_POS].equals(uid[UID_HOSTNAME_POS])
    &&    (super.m_uid[UID_DATABASENAME_POS].equals(uid[UID_DATABASENAME_POS])));
  }

} // DatabaseScope
