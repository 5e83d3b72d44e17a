/*
 * Holds an old and a new template name plus the copy_user_auth flag as a plain struct that
 * VbolCopyTemplateNodeHelper marshals field by field.
 */
package oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage;

public final class VbolCopyTemplateNode implements java.io.Serializable
{
  public String old_template_name = "";
  public String new_template_name = "";
  /**
   * A primitive, so it is false after the no-argument constructor, while both names start as "".
   */
  public boolean copy_user_auth;

  public VbolCopyTemplateNode()
  {
  }

  public VbolCopyTemplateNode(String old_template_name, String new_template_name, boolean copy_user_auth)
  {
    this.old_template_name = old_template_name;
    this.new_template_name = new_template_name;
    this.copy_user_auth = copy_user_auth;
  }

  public String toString()
  {
    org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
    VbolCopyTemplateNodeHelper.insert(any, this);
    return any.toString();
  }
}
