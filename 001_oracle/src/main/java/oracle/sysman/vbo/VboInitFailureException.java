/*
 * A CORBA user exception with an error code, a reason and string data items; toString renders it
 * by inserting it into an Any with its Helper.
 */
package oracle.sysman.vbo;

import java.io.Serializable;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.UserException;

public final class VboInitFailureException extends UserException implements Serializable{
	public int errorCode;
	public String reason;
	public String[] data;
	/**
	 * Leaves errorCode at 0 and reason and data null until they are set.
	 */
	public VboInitFailureException() {
	}//end constructor
	public VboInitFailureException(int errorCode, String reason, String[] data) {
		super();
		this.errorCode = errorCode;
		this.reason = reason;
		this.data = data;
	}//end constructor
	/**
	 * Form with no data items.
	 */
	public VboInitFailureException(int errorCode, String reason) {
		this(errorCode, reason, new String[0]);
	}//end constructor
	public String toString() {
		Any any = ORB.init().create_any();
		VboInitFailureExceptionHelper.insert(any, this);
		return any.toString();
	}//end toString
}//end class VboInitFailureException
