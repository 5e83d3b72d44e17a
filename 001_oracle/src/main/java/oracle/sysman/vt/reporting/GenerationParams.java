package oracle.sysman.vt.reporting;

/**
  * Parameter object class to pass values to all generateReport APIs.
  */
public class GenerationParams
{
  private boolean m_showReport;

  /**
   * Reports are shown unless the caller says otherwise.
   */
  public GenerationParams ()
  {
    m_showReport = true;
  }

  public GenerationParams (boolean showReport)
  {
    m_showReport = showReport;
  }

  public boolean getShowReport ()
  {
    return m_showReport;
  }
  public void setShowReport (boolean bShowReport)
  {
    m_showReport = bShowReport;
  }
}
