/*
 * Plain holder for a version string and two long counters that start as empty and zero.
 */
package oracle.sysman.vt.reporting.element.database;

class DatabaseCachedStatus {

  String m_version = "";
  long m_checked = 0;
  long m_installed = 0;

}
