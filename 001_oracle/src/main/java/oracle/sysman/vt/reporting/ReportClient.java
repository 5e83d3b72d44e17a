package oracle.sysman.vt.reporting;

import java.io.ByteArrayOutputStream;

/**
 * <p>ReportClient provides the methods an external client uses to view the HTML content of a report.
 * All methods work on an already loaded report and are not requests to initially load it.
 */
public interface ReportClient
{
	/**
	 * Returns the HTML content for this element in the report.
	 */
	public String getHTMLContentForElement(int elementIndex) throws InvalidRequestException;

	/**
	 * Returns a byte stream associated with an element in the report.
	 */
	public ByteArrayOutputStream getByteStreamForElement(int elementIndex,int byteStreamIndex) throws InvalidRequestException;

	/**
	 * Returns the number of byte streams associated with an element in the report.  
	 */
	public int getNumberOfByteStreams(int elementIndex) throws InvalidRequestException;
}
