package oracle.sysman.vt.ioTopology;

import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStringResultSet;

/**
 * FileMapData is a class that encapsulates the data needed for 
 * the graphical display of I/O Topology Information. 
 */

public class FileMapData 
{
    private VdbCORBASession m_session = null;
    private String m_fileName;

    // Query information 
    private static String mapInfoQuery = 
        // Get file status, structures, nexts, type, and size 
        "SELECT f.file_status," +
	       "f.file_structure, " +
	       "f.file_nexts," +
		   "f.file_type, " +
		   "sum(x.ext_size)/(2) " +
	   	"from v$map_file f, v$map_file_extent x " +
	   	"where f.file_map_idx=x.file_map_idx";

    // Query results  
    private String m_fileStatus;
    private String m_fileStructure;
    private String m_numExtents;
    private String m_fileType = "DATAFILE";

    private String m_refreshDate = "";
    private String m_fileSize = "";

/**
 * Get file num. of extents
 * 
 * @return String
 */
public String getFileNumExtents()
{
    return m_numExtents;
}

/**
 * Get file status 
 * 
 * @return String
 */
public String getFileStatus()
{
    return m_fileStatus;
}

/**
 * Get file structure 
 * 
 * @return String
 */
public String getFileStructure()
{
    return m_fileStructure;
}

/**
 * Get file type 
 * 
 * @return String
 */
public String getFileType()
{
    return m_fileType;
}

/**
 * Get file refresh date 
 * 
 * @return String
 */
public String getRefreshDate()
{
    return m_refreshDate;
}

/**
 * Get Session
 * 
 * @return Session
 */
public VdbCORBASession getSession()
{
    return m_session;
}

/**
 * Get file size 
 * 
 * @return String
 */
public String getSizeOfFileMapped()
{
    return m_fileSize;
}

/**
 * Doubles single quotes so the value can sit inside an SQL string literal.
 */
private static String escapeLiteral(String value)
{
    return (value == null) ? null : value.replace("'", "''");
}

/**
 * Initializes everything needed for File Mapping 
 */
void initializeFileMapData()
{
    // Without a session nothing is queried and all fields keep their defaults.
    if (m_session == null) 
	return;
    try { 
        VdbStringResultSet rs;
	String tmpFileName = "";
	String mapInfoQueryTmp = null;

	    // Modify the queries  
	    mapInfoQueryTmp = mapInfoQuery;

	    // Escaping keeps a quote in the file name from ending the literal, so O'Brien becomes
	    // O''Brien.
	    mapInfoQueryTmp += " and f.file_name='"+escapeLiteral(m_fileName)+"'";

	    mapInfoQueryTmp += " group by f.file_status,f.file_structure, f.file_nexts,f.file_type";
            //--------------------------------- 
	    // Get the file mapping information 
	    //--------------------------------- 
	    Integer intValue = null; 
    	    rs = new VdbStringResultSet (
		m_session.executeQuery(mapInfoQueryTmp));
	    // Only the first row is read; the grouping columns usually give one row per file.
	    if (rs.getNumRows() > 0) {
        	m_fileStatus    = rs.getItem(0,0);
        	m_fileStructure = rs.getItem(0,1);
        	m_numExtents    = rs.getItem(0,2);
		m_fileType	    = rs.getItem(0,3);
		m_refreshDate   = "Sep 4 11:49:20 PDT 2001";
		m_fileSize	    = rs.getItem(0,4);
	    }  else {
		// When no row matches, only the refresh date is set to a message; the other fields keep
		// their earlier values.
		m_refreshDate = LayoutBean.getMessage("3045");
	    }
    }
    catch(VdbLostConnectionException e) {
	e.printStackTrace();
    }
    catch(VdbSQLException e) {
	e.printStackTrace();
    }
}
/**
 * Sets the file name
 */
public void setFileName(String fileName)
{
    m_fileName = fileName;
}
/**
 * Sets the database session of the FileMap Panel
 * this session is used to retrieve the data and 
 * invoke methods on database objects
 * @param session VdbCORBASession
 */
public void setSession(VdbCORBASession session)
{
    m_session = session;
}
}
