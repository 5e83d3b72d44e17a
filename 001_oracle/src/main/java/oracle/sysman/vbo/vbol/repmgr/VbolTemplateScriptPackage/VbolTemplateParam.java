/*
 * Data struct for a template parameter, holding a name, a default value, an override flag and two
 * arrays of per-user values. All fields are public and can be set one at a time or through the
 * full constructor.
 */
package oracle.sysman.vbo.vbol.repmgr.VbolTemplateScriptPackage;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;

public final class VbolTemplateParam implements java.io.Serializable
{
  public String name = null;
  public String default_value = null;
  public boolean user_override = false;
  public VbolUserValues[] user_values = null;
  public VbolUserValues[] selectd_user_values = null;

  public VbolTemplateParam ()
  {
  } // ctor

  public VbolTemplateParam (String _name, String _default_value, boolean _user_override, VbolUserValues[] _user_values, VbolUserValues[] _selectd_user_values)
  {
    name = _name;
    default_value = _default_value;
    user_override = _user_override;
    user_values = _user_values;
    selectd_user_values = _selectd_user_values;
  } // ctor
   
  /**
   * Builds its text by inserting itself into a new Any, so the result is however the ORB's Any
   * renders this struct.
   */
  public String toString() {
  	
	Any ret = ORB.init().create_any();
	VbolTemplateParamHelper.insert(ret, this);
	return ret.toString();
	
  }
} // class VbolTemplateParam
