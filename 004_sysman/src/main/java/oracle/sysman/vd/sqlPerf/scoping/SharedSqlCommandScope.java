package oracle.sysman.vd.sqlPerf.scoping;

import oracle.sysman.vc.sqlPerf.InternalException;
import oracle.sysman.vc.sqlPerf.TraceUtility;
import oracle.sysman.vd.sqlPerf.adapt.FeatureDeterminant;

/**
 * A scope for one shared SQL statement, keyed by its address and its hash value, both stored as
 * strings.
 */
public class SharedSqlCommandScope extends Scope
{
  // The fields used to store the UID elements and number
  static final int UID_SQLADDRESS_POS = 0;
  static final int UID_SQLHASHVALUE_POS = 1;
  static final int UID_COUNT = 2;


  // DATA FIELDS
  protected ScopedObject m_sqlTextAssembler = null;


  /**
   * The featureDeterminant argument is unused. The SqlTextAssembler is built after the UID is set,
   * so it can read this scope's address and hash.
   */
  SharedSqlCommandScope(Scope parent, FeatureDeterminant featureDeterminant, String sqlAddress, String sqlHashValue)
  throws InternalException
  {
    super(parent);

    // Set-up parent/child linkage
    if (parent != null) parent.addChild(this);

    // Initialize Shared SQL Command UID element in UID array
    super.m_uid = new String[UID_COUNT];
    super.m_uid[UID_SQLADDRESS_POS] = sqlAddress;
    super.m_uid[UID_SQLHASHVALUE_POS] = sqlHashValue;

    // Initialize and add to the Scope's list of ScopedObject's, the SqlTextAssembler
    m_sqlTextAssembler = buildScopedObject("oracle.sysman.vd.sqlPerf.SqlTextAssembler", this);

    // Trace scope creation
    TraceUtility.debug("Created " + this.toString());
  }


  public String getSqlAddress()
  throws InternalException
  {
    return super.m_uid[UID_SQLADDRESS_POS];
  }


  public String getSqlHashValue()
  throws InternalException
  {
    return super.m_uid[UID_SQLHASHVALUE_POS];
  }


  public ScopedObject getSqlTextAssembler()
  throws InternalException
  {
    return m_sqlTextAssembler;
  }


  /**
   * This compares the strings, not numbers, so "0A" and "a" would not match. A null stored part
   * causes a NullPointerException.
   */
  protected boolean isIdentifiedBy(String[] uid)
  throws InternalException
  {
    // Verify that the UID is the expected format
    if ((uid == null) || (uid.length != UID_COUNT)) throw new InternalScopingException("Invalid shared Sql command UID format: " + uid);

    // The Shared Sql Command UID is a two component, hierarchical, tuple
    return (super.m_uid[UID_SQLADDRESS_POS].equals(uid[UID_SQLADDRESS_POS])
    &&    (super.m_uid[UID_SQLHASHVALUE_POS].equals(uid[UID_SQLHASHVALUE_POS])));
  }

} // SharedSqlCommandScope
