/*
 * Holds one template parameter record: five strings, the bUserOverride flag, a TemplateStatusType
 * and an array of VbolUserValues. VbolTemplateParamHelper marshals these field by field.
 */
package oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage;

public final class VbolTemplateParam implements java.io.Serializable
{
  public String original_name = "";
  public String name = "";
  public String promptString = "";
  public boolean bUserOverride;
  public String defaultValue = "";
  /**
   * status and userValues start null under the no-argument constructor. Both must be set before
   * writing, since the helper reads value() and length from them.
   */
  public oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.TemplateStatusType status;
  public oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolUserValues[] userValues;
  public String paramID = "";

  public VbolTemplateParam()
  {
  }

  public VbolTemplateParam(String original_name, String name, String promptString, boolean bUserOverride, String defaultValue, oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.TemplateStatusType status, oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolUserValues[] userValues, String paramID)
  {
    this.original_name = original_name;
    this.name = name;
    this.promptString = promptString;
    this.bUserOverride = bUserOverride;
    this.defaultValue = defaultValue;
    this.status = status;
    this.userValues = userValues;
    this.paramID = paramID;
  }

  public String toString()
  {
    org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
    VbolTemplateParamHelper.insert(any, this);
    return any.toString();
  }
}
