/*
 * Models an eight-valued enumeration with integer codes 0 to 7, each bound to one shared constant
 * instance. from_int maps a code back to its constant and value() returns the code. toString goes
 * through VdjTaskReturnTypeHelper and returns the text of a CORBA Any holding the value.
 */
package oracle.sysman.vdj;

public class VdjTaskReturnType implements java.io.Serializable
{
	public static final int _NONE = 0;
	public static final int _FAILURE = 1;
	public static final int _NOTEXECUTED = 2;
	public static final int _SUCCESS = 3;
	public static final int _WARNING = 4;
	public static final int _ALERT = 5;
	public static final int _CLEAR = 6;
	public static final int _DONTCARE = 7;

	public static final VdjTaskReturnType NONE = new VdjTaskReturnType(_NONE);
	public static final VdjTaskReturnType FAILURE = new VdjTaskReturnType(_FAILURE);
	public static final VdjTaskReturnType NOTEXECUTED = new VdjTaskReturnType(_NOTEXECUTED);
	public static final VdjTaskReturnType SUCCESS = new VdjTaskReturnType(_SUCCESS);
	public static final VdjTaskReturnType WARNING = new VdjTaskReturnType(_WARNING);
	public static final VdjTaskReturnType ALERT = new VdjTaskReturnType(_ALERT);
	public static final VdjTaskReturnType CLEAR = new VdjTaskReturnType(_CLEAR);
	public static final VdjTaskReturnType DONTCARE = new VdjTaskReturnType(_DONTCARE);

	public int value()
	{
		return __value;
	}

	public static VdjTaskReturnType from_int(int value)
	{
		// Returns the preallocated constants, so values built by from_int can be compared with ==
		// against NONE through DONTCARE; for example, 3 yields SUCCESS.
		switch (value)
		{
		case _NONE:
			return NONE;
		case _FAILURE:
			return FAILURE;
		case _NOTEXECUTED:
			return NOTEXECUTED;
		case _SUCCESS:
			return SUCCESS;
		case _WARNING:
			return WARNING;
		case _ALERT:
			return ALERT;
		case _CLEAR:
			return CLEAR;
		case _DONTCARE:
			return DONTCARE;
		}
		// Any code outside 0 to 7, such as -1 or 8, falls through the switch to this throw.
		throw new org.omg.CORBA.BAD_PARAM("Enum out of range: [0..7]: " + value);
	}

	public String toString()
	{
		org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
		VdjTaskReturnTypeHelper.insert(any, this);
		return any.toString();
	}

	private int __value;

	protected VdjTaskReturnType(int value)
	{
		__value = value;
	}
}
