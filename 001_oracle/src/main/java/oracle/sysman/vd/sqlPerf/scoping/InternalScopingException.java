package oracle.sysman.vd.sqlPerf.scoping;

import oracle.sysman.vc.sqlPerf.InternalException;

/**
 * Exception thrown out of scoping when unrecoverable 
 * errors occur.
 */
public class InternalScopingException extends InternalException
{
	/**
	 * Construct the exception.
	 * 
	 * @param message identifying the error
	 */
	InternalScopingException(String message) 
	{ super(message); 
	}
}
