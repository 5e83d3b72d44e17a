/*
 * Immutable holder pairing a datafile's name with its file id, readable only within this package.
 */
package oracle.sysman.vt.ioTopology;

public class DatafileDesc
{
	
	private String m_name;
	private String m_fileId;
	
	public DatafileDesc(String name, String fileId)
	{
		m_name = name;
		m_fileId = fileId;
	}
	
	String getFileID()
	{
		return m_fileId;
	}
	
	String getName()
	{
		return m_name;
	}

}
