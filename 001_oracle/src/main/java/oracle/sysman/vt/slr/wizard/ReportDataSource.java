/*
 * Table data for a list of report definitions, one row per list entry. Column 0 gives the image, 1
 * the title, 2 the subcategory, and any other column null. Cells cannot be edited. The list is
 * held by reference, so changes made through removeReport or setData show in the table.
 */
package oracle.sysman.vt.slr.wizard;

import java.util.Vector;

import oracle.ewt.dataSource.SortableTwoDDataSource;
import oracle.sysman.vt.slr.ReportDefProxy;

class ReportDataSource extends SortableTwoDDataSource {
  private Vector m_list;

  public ReportDataSource(Vector list) {
    this(list, 3, list.size());
  }

  public ReportDataSource(Vector list, int numCols, int totalCols) {
    super(numCols, totalCols);
    m_list = list;
  }

  protected void finalize() throws Throwable {
    m_list = null;
    super.finalize();
  }

  public int getCount() {
    return m_list.size();
  }

  public Vector getData() {
    return m_list;
  }

  public Object getData(int col, int row) {
    switch (col) {
    case 0:
      return getReport(row).getImage();
    case 1:
      return getReport(row).getTitle();
    case 2:
      return getReport(row).getSubcategory();
    default:
      return null;
    }
  }

  public ReportDefProxy getReport(int index) {
    return getReport(m_list, index);
  }

  protected static ReportDefProxy getReport(Vector options, int index) {
    return (ReportDefProxy) options.elementAt(index);
  }

  /**
   * Returns the first row whose title matches ignoring case, or -1 when none matches or the id is
   * null.
   */
  public int indexOf(String id) {
    if (id != null) {
      for (int i = 0; i < getCount(); i++)
        if (id.equalsIgnoreCase(getReport(i).getTitle()))
          return i;

      return -1;
    }
    else
      return -1;
  }

  public void removeReport(int index) {
    m_list.removeElementAt(index);
  }

  public void setData(int col, int row, Object value) {
    // do nothing;
  }

  /**
   * Changes list of reports in the table
   */
  public void setData(Vector list) {
    m_list = list;
  }
}
