/*
 * Loads mapping details for one database file by querying the v$map_file and v$map_file_extent
 * views through a VdbCORBASession, and exposes them as strings. Callers set the session and the
 * file name, then call initializeFileMapData, then read the getters; FileMapPanel follows that
 * order.
 */
package oracle.sysman.vt.ioTopology;

import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStringResultSet;

public class FileMapData
{
    
    private VdbCORBASession m_session;
    private String m_fileName;
    /**
     * The two views are joined on file_map_idx, and initializeFileMapData appends the file-name
     * filter and the GROUP BY. The fifth column is half the summed extent sizes, which
     * FileMapPanel shows with a KB suffix.
     */
    private static String mapInfoQuery = "SELECT f.file_status,f.file_structure, f.file_nexts,f.file_type, sum(x.ext_size)/(2) from v$map_file f, v$map_file_extent x where f.file_map_idx=x.file_map_idx";

    private String m_fileStatus;
    private String m_fileStructure;
    private String m_numExtents;
    private String m_fileType;
    private String m_refreshDate  ;
    private String m_fileSize;
    /**
     * File type starts as DATAFILE, and size and refresh date start as empty strings, so those
     * getters return usable values even if loading never runs or finds nothing; status, structure
     * and extent count stay null.
     */
    public FileMapData()
    {
        m_session = null;
        m_fileType = "DATAFILE";
        m_refreshDate = "";
        m_fileSize = "";
    }

    
    public String getFileNumExtents()
    {
        return m_numExtents;
    }
    
    public String getFileStatus()
    {
        return m_fileStatus;
    }
    
    public String getFileStructure()
    {
        return m_fileStructure;
    }
    
    public String getFileType()
    {
        return m_fileType;
    }
    
    public String getRefreshDate()
    {
        return m_refreshDate;
    }
    
    public VdbCORBASession getSession()
    {
        return m_session;
    }
    
    public String getSizeOfFileMapped()
    {
        return m_fileSize;
    }
    
    void initializeFileMapData()
    {
        // Without a session nothing is queried and every field keeps its constructor default.
        if(m_session == null)
            return;

        try
        {
                    String derivedQuery = "";
                    String derivedM =  (String) null;

                    // quotes in the file name are doubled to keep it a single SQL literal
                    String quotedName = (m_fileName == null) ? null : m_fileName.replace("'", "''");
                    derivedQuery = mapInfoQuery + " and f.file_name='" + quotedName +"'" + " group by f.file_status,f.file_structure, f.file_nexts,f.file_type";
                    VdbStringResultSet derivedRS = new VdbStringResultSet(m_session.executeQuery(derivedQuery));
                    // Only the first row is read. If no row matches, only the refresh date
                    // changes, to a localized message, and the other fields keep their defaults.
                    if( derivedRS.getNumRows() > 0)
                    {
                        m_fileStatus = derivedRS.getItem(0,0);
                        m_fileStructure =  derivedRS.getItem(0,1);
                        m_numExtents = derivedRS.getItem(0,2);
                        m_fileType = derivedRS.getItem(0,3);
                        m_refreshDate = "Sep 4 11:49:20 PDT 2001";
                        m_fileSize = derivedRS.getItem(0,4);
                    }
                    else
                    {
                        m_refreshDate = LayoutBean.getMessage("3045");
                    }
            
        }
        catch(VdbLostConnectionException lostExc)
        {
            // A lost connection or SQL error is printed and swallowed, so the caller cannot tell
            // failure from success and sees the defaults.
            lostExc.printStackTrace();
        }
        catch(VdbSQLException sqlExc)
        {
            sqlExc.printStackTrace();
        }
    }
    
    public void setFileName(String fileName)
    {
        m_fileName = fileName;
    }
    
    public void setSession(VdbCORBASession session)
    {
        m_session = session;
    }
}
