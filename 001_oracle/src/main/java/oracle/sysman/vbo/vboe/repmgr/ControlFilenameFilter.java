/*
 * Filters directory listings to file names whose lowercased form ends with one suffix, ".vte" when
 * none is given.
 */
package oracle.sysman.vbo.vboe.repmgr;

import java.io.File;
import java.io.FilenameFilter;

class ControlFilenameFilter implements FilenameFilter
{
  /**
   * Static, so each constructor call replaces the suffix for every instance and for getType.
   */
  private static String m_fileType = null;

  public ControlFilenameFilter()
  {
    this(null);
  }

  public ControlFilenameFilter(String fileType)
  {
    if (fileType == null)
    {
      fileType = ".vte";
    }
    m_fileType = fileType;
  }

  public boolean accept(File dir, String name)
  {
    return (name.toLowerCase().endsWith(m_fileType));
  }

  public static String getType()
  {
    return m_fileType;
  }
}
