package oracle.sysman.vto.vtoIcache;

/**
 * Describes a data file: its full path, directory, filename,
 * allocated and used sizes.
 */
public class VtoDataFile implements Cloneable
{
	/**
	 * The full filename. 
	 */
	private String m_fullFilePath;
	
	/**
	 * The filename portion of the path.
	 */
	private String m_filename;

	/**
	 * The directory portion of the filename path
	 */
	private String m_directory;

	/**
	 * File size
	 */
	private long m_allocated;
	
	/**
	 * Used size.
	 */
	private long m_used;

	/**
	 * True if this file was created from a directory and filename,
	 * false if it was created from an existing full path.
	 */
	private boolean m_isNew = false;
	
	/**
	 * Creates a data file from its full path, splitting it into directory and filename.
	 */
	public VtoDataFile(final String fullFilename, final long allocated, final long used)
	{
		m_fullFilePath = fullFilename;
		m_allocated = allocated;
		m_used = used;
		
		// An empty path gives directory "\\" and filename "".
		int length = fullFilename.length();
		String fileSep = "\\";
		//If file path starts with a "/", assume we're running on Unix
		if(length > 0 && fullFilename.charAt(0) == '/')
			fileSep = "/";
			
		int sepLoc = fullFilename.lastIndexOf(fileSep);
		// A separator at index 0 (for example "/data.dbf") or no separator at all leaves the
		// directory as just the separator.
		if(sepLoc > 0)
			m_directory = fullFilename.substring(0, sepLoc);
		else
			m_directory = fileSep;
			
		// A path ending in the separator gives an empty filename. For example, "/u01/a.dbf" splits
		// into "/u01" and "a.dbf".
		if(sepLoc + 1 < length)
			m_filename = fullFilename.substring(sepLoc + 1);
		else
			m_filename = "";
	}
	
	/**
	 * This constructor is used when we have the directory, filename and size and we create the data file.
	 * The files created with it will be marked as new.
	 */
	public VtoDataFile(final String directory, final String filename, final long size)
	{
		m_directory = directory;
		m_filename = filename;
		m_allocated = size;
		m_used = 0;
		m_isNew = true;
		
		String fileSep = "\\";
		//If directory contains a "/", assume fileSep is "/"
		if(directory.length() > 0 && directory.indexOf('/') != -1)
			fileSep = "/";
			
		// The separator is always added, even when the directory already ends with one.
		m_fullFilePath = directory + fileSep + filename;
	}
	
	public void clearIsNew()
	{
		m_isNew = false;
	}
	
	public Object clone()
	{
		try
		{
			// Shallow copy; the String fields are immutable, so the clone shares no mutable state.
			return super.clone();
		}
		catch(final CloneNotSupportedException e)
		{
			// Cloneable is implemented, so this branch is not reached.
			return null;
		}
	}
	
	/**
	 * Returns size allocated for this file.
	 */
	public long getAllocated()
	{
		return m_allocated;
	}
	
	/**
	 * Returns the directory.
	 */
	public String getDirectory()
	{
		return m_directory;
	}
	
	/**
	 * Returns the filename only.
	 */
	public String getFileName()
	{
		return m_filename;
	}
		
	/**
	 * Returns the full filename.  
	 */
	public String getFullFileName()
	{
		return m_fullFilePath;
	}
	
	/**
	 * Returns used size.
	 */
	public long getUsed()
	{
		return m_used;
	}

	/**
	 * Returns true if this datafile was created from a directory and filename.
	 */
	public boolean isNew()
	{
		return m_isNew;
	}

	public void setAllocated(long allocated)
	{
		m_allocated = allocated;
	}
}
