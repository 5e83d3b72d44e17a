package oracle.sysman.vt.reports;

/**
 * Told by the report file panel when the chosen output format changes: only an HTML report can
 * be viewed in the browser.
 */
public interface ReportFormatTypeChangeListener
{
  /**
   * Implementations get only the flag, not the format that caused it.
   */
  public void setViewable(boolean viewable);
}
