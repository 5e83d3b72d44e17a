/*
 * Serializable value holding a site's name, user name and status, each starting as an empty string
 * rather than null.
 */
package oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage;

public final class VbolTemplateSite implements java.io.Serializable
{
  public String name = "";
  public String userName = "";
  public String status = "";

  public VbolTemplateSite()
  {
  }

  public VbolTemplateSite(String name, String userName, String status)
  {
    this.name = name;
    this.userName = userName;
    this.status = status;
  }

  public String toString()
  {
    // Builds its text by inserting this value into a fresh Any through VbolTemplateSiteHelper and
    // returning the Any's own text form.
    org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
    VbolTemplateSiteHelper.insert(any, this);
    return any.toString();
  }
}
