/*
 * A CORBA user exception carrying an error code, a reason text and string data items; toString
 * inserts it into an Any through its Helper and returns that Any's string form.
 */
package oracle.sysman.vbo;

import java.io.Serializable;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.UserException;

public final class VboDataSourceUpdateException extends UserException implements Serializable{
	public int errorCode;
	public String reason;
	public String[] data;
	public VboDataSourceUpdateException() {
	}//end constructor
	public VboDataSourceUpdateException(int errorCode, String reason, String[] data) {
		super();
		this.errorCode = errorCode;
		this.reason = reason;
		this.data = data;
	}//end constructor
	/**
	 * Form with no data items.
	 */
	public VboDataSourceUpdateException(int errorCode, String reason) {
		// Passes an empty array rather than null, so data is always set in this form.
		this(errorCode, reason, new String[0]);
	}//end constructor
	public String toString() {
		Any any = ORB.init().create_any();
		VboDataSourceUpdateExceptionHelper.insert(any, this);
		return any.toString();
	}//end toString
}//end class VboDataSourceUpdateException
