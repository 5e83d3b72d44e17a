/*
 * Table description that adds an array of RowInfo entries to what TableInfo holds; the array is
 * null until setModifiedRows is called.
 */
package oracle.sysman.vto.verWkspc;

import oracle.sysman.vbo.verWkspc.VboVerWkspcPackage.RowInfo;

public class ModifiedTableInfo
    extends TableInfo
{
  private RowInfo[] m_modifiedRows = null;

  public ModifiedTableInfo()
  {
  }

  public ModifiedTableInfo(String tableFullName)
  {
    super(tableFullName);
  }

  public ModifiedTableInfo(String tableFullName, String fittableRowClause)
  {
    super(tableFullName, fittableRowClause);
  }

  public RowInfo[] getModifiedRows()
  {
    return m_modifiedRows;
  }

  /**
   * Stores the given array reference itself, and getModifiedRows returns that same reference.
   */
  public void setModifiedRows(RowInfo[] m_modifiedRows)
  {
    this.m_modifiedRows = m_modifiedRows;
  }
}
