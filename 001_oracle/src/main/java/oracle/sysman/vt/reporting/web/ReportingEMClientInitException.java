/*
 * Signals a failed reporting client setup; getMessage always returns fixed text, so callers read
 * reason for the cause.
 */
package oracle.sysman.vt.reporting.web;

public class ReportingEMClientInitException extends Exception
{
	public ReportingEMClientInitException() { super("ReportingEMClientInit"); }
	public ReportingEMClientInitException(String reasonString)
	{
		super("ReportingEMClientInit"); 
		// A null reasonString throws NullPointerException here; the no-argument constructor leaves
		// reason null.
		reason = new String(reasonString);
	}
	/** string to hold exception reason **/
	public String reason = null;
}
