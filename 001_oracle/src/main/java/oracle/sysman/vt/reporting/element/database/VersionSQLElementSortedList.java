/*
 * List of VersionSQLElement entries ordered by version, with lookup of the SQL text that applies
 * to a requested version.
 */
package oracle.sysman.vt.reporting.element.database;

import oracle.sysman.vdb.VdbUtil;
import oracle.sysman.vxx.VxxSortedList;

public class VersionSQLElementSortedList extends VxxSortedList {

  public static final int VERSION_MASK = 1;

  public VersionSQLElementSortedList(int size) {
    super(size);
  }

  /**
   * The cast throws ClassCastException for anything that is not a VersionSQLElement.
   */
  public void checkInstanceOf(Object obj) throws ClassCastException {
    VersionSQLElement element = (VersionSQLElement)obj;
  }

  /**
   * Passes the arguments to compareExactVersion reversed, second then first. Returns 0 when the
   * mask lacks VERSION_MASK or either object is not a VersionSQLElement.
   */
  public int compareWithMask(Object obj1, Object obj2, int mask) {
    int rc = 0;
    try {
      VersionSQLElement elem1 = (VersionSQLElement)obj1;
      VersionSQLElement elem2 = (VersionSQLElement)obj2;
      if((mask & VERSION_MASK) > 0)
        rc = VdbUtil.compareExactVersion(elem2.m_version, elem1.m_version);
    } catch(ClassCastException cce) {
    }
    return rc;
  }

  /**
   * Returns the SQL of the first element, in list order, for which compareExactVersion(version,
   * element.m_version) is zero or more. Gives an empty string when no element qualifies and null
   * when the list is empty.
   */
  public String getSQLText(String version) {
    if(super.elementCount <= 0)
      return null;
    String sqlText = "";
    for(int i = 0; i < super.elementCount; i++) {
      VersionSQLElement element = (VersionSQLElement)super.elementData[i];
      if(VdbUtil.compareExactVersion(version, element.m_version) >= 0) {
        sqlText = element.m_sqlText;
        break;
      }
    }
    return sqlText;
  }
}
