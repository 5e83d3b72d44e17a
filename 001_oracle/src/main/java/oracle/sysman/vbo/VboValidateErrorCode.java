/*
 * Models an IDL enumeration of validation error kinds as a Java class with three shared instances
 * keyed by the int codes 0, 1 and 2. from_int maps a code back to its shared instance, so values
 * read from a stream can be compared by identity. toString renders the value through a CORBA Any
 * filled by VboValidateErrorCodeHelper.
 */
package oracle.sysman.vbo;

import java.io.Serializable;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;

public class VboValidateErrorCode implements Serializable {
	public static final int _NonErrorCodeBasedError = 0;
	public static final int _MissingPreferredCredentialsError = 1;
	public static final int _MultipleModificationError = 2;

	//
	// Useful public constants
	//
	public static final VboValidateErrorCode NonErrorCodeBasedError = new VboValidateErrorCode(_NonErrorCodeBasedError);
	public static final VboValidateErrorCode MissingPreferredCredentialsError = new VboValidateErrorCode(_MissingPreferredCredentialsError);
	public static final VboValidateErrorCode MultipleModificationError = new VboValidateErrorCode(_MultipleModificationError);

	//
	// Private field & protected constructor
	//
	private int __value;
	protected VboValidateErrorCode(int value) {
		__value = value;
	}//end constructor

	//
	// Public operations
	//
	public int value() {
		return __value;
	}//end value
	/**
	 * A code of 1 returns MissingPreferredCredentialsError. Any code outside 0..2, such as 3 or
	 * -1, throws BAD_PARAM and no new instance is created.
	 */
	public static VboValidateErrorCode from_int(int value) {
		switch( value ) {
			case _NonErrorCodeBasedError:
				return NonErrorCodeBasedError;
			case _MissingPreferredCredentialsError:
				return MissingPreferredCredentialsError;
			case _MultipleModificationError:
				return MultipleModificationError;
			default:
				throw new BAD_PARAM("Enum out of range: [0..2]: " + value);
		}//end switch
	}//end from_int
	public String toString() {
		Any any = ORB.init().create_any();
		VboValidateErrorCodeHelper.insert(any, this);
		return any.toString();
	}//end toString
}//end class VboValidateErrorCode
