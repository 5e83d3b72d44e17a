/*
 * Holds one database link's settings for the setup wizard: name, using clause, service name, a
 * nested link schedule, three status flags and a customization flag. It travels over CORBA as a
 * struct through DBLinkAttributesHelper. toString renders it by marshalling it into a fresh Any
 * and printing that, so the output follows the helper's TypeCode.
 */
package oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage;

public final class DBLinkAttributes implements java.io.Serializable
{
  public String name = "";
  public String usingClause = "";
  public String serviceName = "";
  /**
   * Starts null in the no-argument constructor; it must be set before writing, because
   * LinkSchedDefaultsHelper.write reads its fields.
   */
  public oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.LinkSchedDefaults scheduling;
  public boolean bTestValid;
  public boolean bPublicLinkGood;
  public boolean bPublicLinkExists;
  /**
   * Sent as a 32-bit IDL long.
   */
  public int customizedFlag;

  public DBLinkAttributes()
  {
  }

  public DBLinkAttributes(String name, String usingClause, String serviceName, oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.LinkSchedDefaults scheduling, boolean bTestValid, boolean bPublicLinkGood, boolean bPublicLinkExists, int customizedFlag)
  {
    this.name = name;
    this.usingClause = usingClause;
    this.serviceName = serviceName;
    this.scheduling = scheduling;
    this.bTestValid = bTestValid;
    this.bPublicLinkGood = bPublicLinkGood;
    this.bPublicLinkExists = bPublicLinkExists;
    this.customizedFlag = customizedFlag;
  }

  public String toString()
  {
    org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
    DBLinkAttributesHelper.insert(any, this);
    return any.toString();
  }
}
