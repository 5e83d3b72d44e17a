package oracle.sysman.vd.sqlPerf.scoping;

import oracle.sysman.vc.sqlPerf.InternalException;
import oracle.sysman.vc.sqlPerf.TraceUtility;
import oracle.sysman.vd.sqlPerf.adapt.FeatureDeterminant;

/**
 * A scope identified only by the full SQL text.
 */
public class SqlCommandScope extends Scope
{
  // The field used to store the UID elements and number
  static final int UID_SQLTEXT_POS = 0;
  static final int UID_COUNT = 1;



  // DATA FIELDS
  private ScopedObject m_sqlQualifier = null;


  /**
   * The SqlQualifier is created after the text is stored, so it can read it through getSqlText.
   */
  SqlCommandScope(Scope parent, FeatureDeterminant featureDeterminant, String sqlText)
  throws InternalException
  {
    super(parent);

    // Set-up parent/child linkage
    if (parent != null) parent.addChild(this);

    // Initialize SQL Command UID element in UID array
    super.m_uid = new String[UID_COUNT];
    super.m_uid[UID_SQLTEXT_POS] = sqlText;

    // Initialize and add to the Scope's list of ScopedObject's, the SqlQualifier
    m_sqlQualifier = buildScopedObject("oracle.sysman.vd.sqlPerf.SqlQualifier", this);

    // Trace scope creation
    TraceUtility.debug("Created " + this.toString());
  }


  public ScopedObject getSqlQualifier()
  throws InternalException
  {
    return m_sqlQualifier;
  }


  public String getSqlText()
  throws InternalException
  {
    return super.m_uid[UID_SQLTEXT_POS];
  }


  /**
   * The match is an exact, case-sensitive comparison of the text, so a difference in whitespace
   * alone yields a different scope.
   */
  protected boolean isIdentifiedBy(String[] uid)
  throws InternalException
  {
    // Verify that the UID is the expected format
    if ((uid == null) || (uid.length != UID_COUNT)) throw new InternalScopingException("Invalid Sql Command UID format: " + uid);

    // The Sql Command UID is a single component
    return (super.m_uid[UID_SQLTEXT_POS].equals(uid[UID_SQLTEXT_POS]));
  }

} // SqlCommandScope
