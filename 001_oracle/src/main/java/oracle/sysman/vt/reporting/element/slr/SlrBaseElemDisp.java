/*
 * Edits an element's reporting period. An OptionsDisplayPeriod builds the controls that become
 * m_display, and init supplies an SlrBaseElemInfo holding the default period settings.
 * setStateFromInfo and setStateToInfo then copy those settings into the controls and back.
 */
package oracle.sysman.vt.reporting.element.slr;

import oracle.sysman.vt.reporting.element.BaseElementDisplay;
import oracle.sysman.vt.slr.OptionsDisplayPeriod;

public class SlrBaseElemDisp extends BaseElementDisplay
{
  ////////////////////////////////////////////////////////////////////////////
  // Class data and methods
  ////////////////////////////////////////////////////////////////////////////

  ////////////////////////////////////////////////////////////////////////////
  // Instance data and methods
  ////////////////////////////////////////////////////////////////////////////
  OptionsDisplayPeriod  m_odp = null;

  public SlrBaseElemDisp()
  {
    m_odp = new OptionsDisplayPeriod();
    m_display = m_odp.createControls();
  }

  public void destroy()
  {

  }

  protected void finalize()
    throws Throwable
  {
    m_odp = null;
    super.finalize();
  }

  public void init()
  {
    //
    // Element Info contains the default setting for the display
    //
    m_elementInfo = new SlrBaseElemInfo();
  }

  public boolean isExitAllowed()
  {
    return true;
  }

  public void setEnabled(boolean enabled)
  {
    m_display.setEnabled(enabled);
  }

  /**
   * Both state methods cast m_elementInfo, so it must hold an SlrBaseElemInfo, as init sets, and
   * they act only on the setting returned by getPeriodSettings.
   */
  protected void setStateFromInfo()
  {
    m_odp.updateControls(((SlrBaseElemInfo) m_elementInfo).getPeriodSettings());
  }

  protected void setStateToInfo()
  {
    m_odp.updateSettings(((SlrBaseElemInfo) m_elementInfo).getPeriodSettings());
  }

} // End class SlrBaseElemDisp
