/*
 * Checked exception that carries a numeric hint code and a reason string along with its message,
 * and renders both in toString.
 */
package oracle.sysman.vd.euser.net;

public class NNFLAddObjectException extends Exception {

	public static int OWMT_SUCCESS 		= 0;
	public static int OWMT_UNKNOWN 		= -1;
	public static int OWMT_SERVER_ERROR 			= 1;
	public static int OWMT_GUI_MGMT_ERROR 			= 2;
	public static int OWMT_DATA_ERROR   			= 3;

	/**
	 * The no-argument constructor leaves the hint at -1 and the reason null; the one-argument
	 * constructor also yields -1, through OWMT_UNKNOWN.
	 */
	public int m_hint 			= -1;
	public String m_reason      = null;


	public NNFLAddObjectException()
	{}

	public NNFLAddObjectException(String str)
	{
		super(str);
		m_hint = OWMT_UNKNOWN;
		m_reason = str;
	}

	public NNFLAddObjectException(String str, int hint)
	{
		super(str);
		m_hint = hint;
		m_reason = str;
	}


	public String toString()
	{

		StringBuffer strBuff = new StringBuffer("NNFLAddObjectException") ;

		strBuff.append(": GUI Data Exception");
		strBuff.append("\n[");
		// With hint 3 and reason "bad" this prints "NNFLAddObjectException: GUI Data Exception", a
		// newline, then "[ Code: 3] bad".
		strBuff.append(" Code: "); strBuff.append(m_hint); strBuff.append("] ");
		strBuff.append(m_reason);

		return strBuff.toString();
	}

}
