/*
 * Holds the rows shown by RepositoryTable as strings, alongside a Vector of the RepositoryVersion
 * objects they came from. Row i of the displayed data and element i of the Vector describe the
 * same repository. This is what lets getApplicable and isStandalone answer for a grid row index.
 * Header labels and the version and type texts come from the VtoeRepMgr message bundle.
 */
package oracle.sysman.vto.vtoe.repmgr;

import java.util.Vector;

import oracle.sysman.emSDK.client.dataComponent.dataSource.DataSource;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.vboe.repmgr.RepositoryVersion;

/**
 *
 * A data source list of repository versions
 */

public class RepositoryTableDataSource extends DataSource
{
  //***************
  //* Statics   *
  //***************
  private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("VtoeRepMgr");

  // column headers: username, version, type
  private static String[] m_headers =
    new String[] {
      m_msgBundle.getMessage("4106", false),
      m_msgBundle.getMessage("4107", false),
      m_msgBundle.getMessage("4108", false)};

  //***************
  //* Attributes  *
  //***************

  private Vector m_repVersions = new Vector();

  //***************
  //* Constructor *
  //***************

  public RepositoryTableDataSource()
  {
    // Starts with zero rows and one column per header label.
    super(m_headers, new String[0][m_headers.length]);
  }

  //*****************
  //* Public Method *
  //*****************

  public void addRepository(RepositoryVersion rv)
  {
    // The object and its display row are appended in the same call, so both keep the same index.
    m_repVersions.addElement(rv);

    String name       = rv.getName();

    String versionStr = rv.getVersion();
    if(versionStr == null)
    {
      versionStr = m_msgBundle.getMessage("10018");
    }

    String typeStr = null;
    if(rv.isStandalone())
    {
      typeStr   = m_msgBundle.getMessage("10036");
    }
    else
    {
      typeStr   = m_msgBundle.getMessage("10037");
    }

    String[] row = new String[] {name, versionStr, typeStr};

    addData(row);
  }

  public void clearRepositories()
  {
    // Removes from the last index downward so each remaining index stays valid, deleting from the
    // displayed rows and the Vector in step.
    for(int rowIndex = getRowCount() - 1; rowIndex >= 0; rowIndex--)
    {
      removeDataAt(rowIndex);
      m_repVersions.removeElementAt(rowIndex);
    }
  }

  int getApplicable(int row)
  {
    RepositoryVersion repVersion = (RepositoryVersion) m_repVersions.elementAt(row);
    return repVersion.getApplicable();
  }

  boolean isStandalone(int row)
  {
    RepositoryVersion repVersion = (RepositoryVersion) m_repVersions.elementAt(row);
    return repVersion.isStandalone();
  }
}
