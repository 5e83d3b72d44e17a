package oracle.sysman.vt.reporting;

import java.util.Vector;

/**
 *	A ReportStatus object encapsulates the status of a job.
 *	A job can be a report generation job, a report archiving job, a report deployment job, etc.
 */
public class ReportStatus {
	/**
	 * Stays false until setSuccess is called.
	 */
	private boolean	m_success;
	private String	m_fileName = null;
	/**
	 * Null until setFailures is called; the element type is up to the caller.
	 */
	private Vector	m_failures;


	public ReportStatus() {}

/* Getters */

	/**
	 * Returns the failure vector.
	 */
	public Vector getFailures() {
		return( m_failures );
	}	//getFailures
	
	
	/**
	 * Returns the file name when the job is for a single report
	 */
	public String getFileName() {
		return( m_fileName );
	}	//getFileName
	
	
	/**
	 * Returns whether the job was successful.
	 */
	public boolean getSuccess() {
		return( m_success );
	}


/* Setters */

	/**
	 * Sets the failure vector.
	 * 
	 * @param fail a Vector of failures
	 */
	public void setFailures( Vector fail ) {
		m_failures = fail;
	}	//setFailures
	
	
	/**
	 * Sets the file name.
	 * 
	 * @param fileName The file name
	 */
	public void setFileName(String fileName)
	{
		m_fileName = fileName;
	}


	/**
	 * Sets whether the job was successful.
	 * 
	 * @param success Success status
	 */
	public void setSuccess( boolean success )
	{
		m_success = success;
	}


}	//ReportStatus
