/*
 * Serializable value pairing a template status with a user name and a parameter value; toString
 * renders it through an Any filled by VbolUserValuesHelper.
 */
package oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage;

public final class VbolUserValues implements java.io.Serializable
{
  /**
   * Unlike the string fields, which start empty, status stays null until the caller or the
   * three-argument constructor sets it.
   */
  public oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.TemplateStatusType status;
  public String user_name = "";
  public String param_value = "";

  public VbolUserValues()
  {
  }

  public VbolUserValues(oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.TemplateStatusType status, String user_name, String param_value)
  {
    this.status = status;
    this.user_name = user_name;
    this.param_value = param_value;
  }

  public String toString()
  {
    org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
    VbolUserValuesHelper.insert(any, this);
    return any.toString();
  }
}
