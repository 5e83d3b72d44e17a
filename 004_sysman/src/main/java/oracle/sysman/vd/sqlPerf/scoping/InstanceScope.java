package oracle.sysman.vd.sqlPerf.scoping;

import oracle.sysman.vc.sqlPerf.InternalException;
import oracle.sysman.vc.sqlPerf.TraceUtility;
import oracle.sysman.vd.sqlPerf.adapt.FeatureDeterminant;
import oracle.sysman.vdb.VdbSession;
import oracle.sysman.vdb.VdbTransactionSession;
import oracle.sysman.vxx.vxxx.VxxxDate;

/**
 * A scope for one instance, identified by the instance name and the Oracle SID.
 */
public class InstanceScope extends Scope
{
  // The fields used to store the UID elements and number
  static final int UID_INSTANCENAME_POS = 0;
  static final int UID_ORACLESID_POS = 1;
  static final int UID_COUNT = 2;


  /**
   * The featureDeterminant argument is not used.
   */
  InstanceScope(Scope parent, FeatureDeterminant featureDeterminant, String instanceName, String oracleSid)
  {
    super(parent);

    // Set-up parent/child linkage
    if (parent != null) parent.addChild(this);

    // Initialize Instance UID element in UID array
    super.m_uid = new String[UID_COUNT];
    super.m_uid[UID_INSTANCENAME_POS] = instanceName;
    super.m_uid[UID_ORACLESID_POS] = oracleSid;

    // Trace scope creation
    TraceUtility.debug("Created " + this.toString());
  }


  // GLOBAL HELPER METHOD
  public static String[] computeInstanceUid(VdbTransactionSession session)
  {
    // Both parts are normalized to "" so that isIdentifiedBy never meets a null from this helper.
    String oracleSid;

    // Get the Oracle SID
    oracleSid = ((VdbSession)session).getServerSID();
    if (oracleSid == null) {
        oracleSid = "";
    }

    String instanceName;

    // Get the Instance Name
    instanceName = ((VdbSession)session).getInstanceName();
    if (instanceName == null) {
        instanceName = "";
    }

    // Determine if either Instance or OracleSID is valid.
    if ((oracleSid.length() == 0) && (instanceName.length() == 0))
    {
      // Neither is known, so name the instance after the current GMT time
      instanceName = VxxxDate.getDateString(VxxxDate.getCurrentGMTTimeStamp());
    }

    // Create UID array
    String[] uid = new String[UID_COUNT];
    uid[UID_INSTANCENAME_POS] = instanceName;
    uid[UID_ORACLESID_POS] = oracleSid;

    return uid;
  }


  public String getInstanceName()
  {
    return super.m_uid[UID_INSTANCENAME_POS];
  }


  public String getOracleSid()
  {
    return super.m_uid[UID_ORACLESID_POS];
  }


  /**
   * Both parts must match exactly; an empty SID matches only another empty SID.
   */
  protected boolean isIdentifiedBy(String[] uid)
  throws InternalException
  {
    // Verify that the UID is the expected format
    if ((uid == null) || (uid.length != UID_COUNT)) throw new InternalScopingException("Invalid Instance UID format: " + uid);

    // The instance UID is a two component, hierarchical, tuple
    return (super.m_uid[UID_INSTANCENAME_POS].equals(uid[UID_INSTANCENAME_POS])
    &&    (super.m_uid[UID_ORACLESID_POS].equals(uid[UID_ORACLESID_POS])));
  }

} // InstanceScope
