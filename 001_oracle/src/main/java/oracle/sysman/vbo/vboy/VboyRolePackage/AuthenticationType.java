/*
 * Models a four-value enumeration as shared singleton objects, each holding an int code from 0 to
 * 3 that is also its wire value. from_int maps a code back to its instance, the helper class
 * writes and reads that code as a CORBA long, and toString wraps the value in an Any filled
 * through that helper.
 */
package oracle.sysman.vbo.vboy.VboyRolePackage;

import java.io.Serializable;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;

public class AuthenticationType implements Serializable{

    public int value() {
	return this.value;
    } // method value
    
  public static final int _NONE = 0;
  public static final AuthenticationType NONE = new AuthenticationType(_NONE);
  public static final int _OS = 1;
  public static final AuthenticationType OS = new AuthenticationType(_OS);
  public static final int _PASSWORD = 2;
  public static final AuthenticationType PASSWORD = new AuthenticationType(_PASSWORD);
  public static final int _GLOBAL = 3;
  public static final AuthenticationType GLOBAL = new AuthenticationType(_GLOBAL);
  protected AuthenticationType(int value) {
this.value = value;
  }

    /**
     * Returns the shared constant, never a new object, so results can be compared with ==. Any
     * code outside 0..3, such as 4 or -1, raises BAD_PARAM.
     */
    public static AuthenticationType from_int(int i) {

	// Return the requested constant using 'int'
	switch (i) {
	case _NONE:
	    return NONE;
	case _OS:
	    return OS;
	case _PASSWORD:
	    return PASSWORD;
	case _GLOBAL:
	    return GLOBAL;
	default:
	    throw new BAD_PARAM(
				new StringBuffer().append("Enum out of range: [0..3]: ")
				.append(i).toString());

	} // switch
    } // method from_int

    public String toString() {
	// Render this value through an Any of the enum type
	AuthenticationType type = this;

	Any any = ORB.init().create_any();
	AuthenticationTypeHelper.insert(any, type);

	return any.toString();

    } // method toString

    private int value =  - 1;
} // class AuthenticationType
