/*
 * Holds one site's settings as public mutable fields. SiteAttributesHelper writes and reads these
 * fields in the order they are declared here, and toString goes through that helper. With the
 * no-arg constructor the String fields start empty and the object and array fields start null.
 */
package oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage;

public final class SiteAttributes implements java.io.Serializable
{
  public String globalName = "";
  public String tnsDescriptor = "";
  /**
   * This field, dblinks, purgeScheduling and schemas stay null until set.
   * SiteAttributesHelper.write reads dblinks.length and schemas.length, so both arrays must be
   * assigned before marshaling.
   */
  public oracle.sysman.vxx.VxxTargetCredentials credentials;
  public String repadmin = "";
  public String repadminPassword = "";
  public String propagator = "";
  public String propagatorPassword = "";
  public String receiver = "";
  public String receiverPassword = "";
  public boolean bRepAdminExists;
  public boolean bPropagatorExists;
  public int customizedFlag;
  public oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.DBLinkAttributes[] dblinks;
  public oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.PurgeSchedDefaults purgeScheduling;
  public oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.Schema[] schemas;

  /**
   * SiteAttributesHelper.read uses this constructor and then assigns every field from the stream.
   */
  public SiteAttributes()
  {
  }

  /**
   * Stores each argument reference as given; the arrays are not copied, so later changes to them
   * by the caller show through.
   */
  public SiteAttributes(String globalName, String tnsDescriptor, oracle.sysman.vxx.VxxTargetCredentials credentials, String repadmin, String repadminPassword, String propagator, String propagatorPassword, String receiver, String receiverPassword, boolean bRepAdminExists, boolean bPropagatorExists, int customizedFlag, oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.DBLinkAttributes[] dblinks, oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.PurgeSchedDefaults purgeScheduling, oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.Schema[] schemas)
  {
    this.globalName = globalName;
    this.tnsDescriptor = tnsDescriptor;
    this.credentials = credentials;
    this.repadmin = repadmin;
    this.repadminPassword = repadminPassword;
    this.propagator = propagator;
    this.propagatorPassword = propagatorPassword;
    this.receiver = receiver;
    this.receiverPassword = receiverPassword;
    this.bRepAdminExists = bRepAdminExists;
    this.bPropagatorExists = bPropagatorExists;
    this.customizedFlag = customizedFlag;
    this.dblinks = dblinks;
    this.purgeScheduling = purgeScheduling;
    this.schemas = schemas;
  }

  /**
   * Builds its text by marshaling into a fresh Any through SiteAttributesHelper.insert. It
   * therefore needs the ORB and throws NullPointerException when dblinks or schemas is null.
   */
  public String toString()
  {
    org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
    SiteAttributesHelper.insert(any, this);
    return any.toString();
  }
}
