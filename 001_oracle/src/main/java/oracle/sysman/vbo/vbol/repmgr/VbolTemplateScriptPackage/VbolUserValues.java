/*
 * Data struct pairing a user name with a parameter value and a create flag. It is used as the
 * element type of both arrays in VbolTemplateParam.
 */
package oracle.sysman.vbo.vbol.repmgr.VbolTemplateScriptPackage;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;

public final class VbolUserValues implements java.io.Serializable
{
  public String user_name = null;
  public String param_value = null;
  public boolean create = false;

  public VbolUserValues ()
  {
  } // ctor

  public VbolUserValues (String _user_name, String _param_value, boolean _create)
  {
    user_name = _user_name;
    param_value = _param_value;
    create = _create;
  } // ctor
   
  /**
   * Renders through a new Any, so the text comes from the ORB's Any implementation.
   */
  public String toString() {
  	
	Any ret = ORB.init().create_any();
	VbolUserValuesHelper.insert(ret, this);
	return ret.toString();
	
  }
} // class VbolUserValues
