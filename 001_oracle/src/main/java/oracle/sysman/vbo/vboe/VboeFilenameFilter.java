package oracle.sysman.vbo.vboe;

import java.io.File;
import java.io.FilenameFilter;

/**
 *  Filename Filter for VBO export files.
 *  <P>
 *  The purpose of this class is to filter out all files which are not
 *   of the VBO Export type (".vte" by default).
 *
 */
class VboeFilenameFilter implements FilenameFilter
{

    /**
     * Uses the default ".vte" suffix.
     */
    public VboeFilenameFilter()
    {
      this( null);
    }

    /**
     *  Constructor: VboeFilenameFilter
     * @param type File type to look for (or null)
     */
    public VboeFilenameFilter(String type)
    {
        // Default is VTE
        if ( type == null)
            type = ".vte";
        // The suffix is stored in a static field, so every constructor call replaces the suffix
        // used by every existing filter. The last one constructed wins.
        m_fileType = type;
    }

    /**
     * Determines if the file will be used for operation
     * @param dir Directory containing file
     * @param name Filename
     * @return TRUE if filetype matches parameter for this filter.
     */
    public boolean accept ( File dir, String name )
    {
        // Ignore case
        String temp = name.toLowerCase();

        // Only the file name is lowercased, so a suffix given with capital letters never matches.
        return temp.endsWith( m_fileType);
    }

    /** Function: getType
     * @return Return the file type in use
     */
    public static String getType()
    {
        // Before any filter has been constructed this returns null.
        return m_fileType;
    }

    // File type shared by all filters
    private static String   m_fileType = null;
}
