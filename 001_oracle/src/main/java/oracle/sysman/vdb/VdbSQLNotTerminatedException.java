/*
 * Checked exception recording an input file name and a starting line number, both set at
 * construction; toString appends them to the standard Throwable text.
 */
package oracle.sysman.vdb;

public final class VdbSQLNotTerminatedException extends Exception
{
	private String m_file;
	private int m_startLineNumber;

	public VdbSQLNotTerminatedException(String inputFile,
		int startLineNumber)
	{
		m_file = inputFile;
		m_startLineNumber = startLineNumber;
	}


	public String getFile()
	{
		return m_file;
	}

	public int getStartLineNumber()
	{
		return m_startLineNumber;
	}


	public String toString()
	{
		String rc = super.toString();
		rc += " File: " + m_file;
		rc += " Start Line Number: " + m_startLineNumber;

		return rc;
	}
}
