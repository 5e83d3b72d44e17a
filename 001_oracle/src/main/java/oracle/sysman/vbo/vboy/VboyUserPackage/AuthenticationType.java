/*
 * Models a three-value enumeration as shared singleton objects with int codes 0 for OS, 1 for
 * PASSWORD and 2 for GLOBAL. from_int turns a code back into its instance, and the matching helper
 * writes and reads the code as a long. toString renders the value through an Any filled by that
 * helper.
 */
package oracle.sysman.vbo.vboy.VboyUserPackage;

import java.io.Serializable;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;

public class AuthenticationType implements Serializable{

    public int value() {
	return this.value;
    } // method value
    
  public static final int _OS = 0;
  public static final AuthenticationType OS = new AuthenticationType(_OS);
  public static final int _PASSWORD = 1;
  public static final AuthenticationType PASSWORD = new AuthenticationType(_PASSWORD);
  public static final int _GLOBAL = 2;
  public static final AuthenticationType GLOBAL = new AuthenticationType(_GLOBAL);
  protected AuthenticationType(int value) {
this.value = value;
  }

    /**
     * Each valid code returns the same static instance, so identity comparison works. A code such
     * as 3 throws BAD_PARAM that names the range [0..2].
     */
    public static AuthenticationType from_int(int i) {

	// Return the requested constant using 'int'
	switch (i) {
	case _OS:
	    return OS;
	case _PASSWORD:
	    return PASSWORD;
	case _GLOBAL:
	    return GLOBAL;
	default:
	    throw new BAD_PARAM(
				new StringBuffer().append("Enum out of range: [0..2]: ")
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
