package oracle.sysman.vt.reporting.element;

/**
 * The TOCElementDisplay class.
 */
public class TOCElementDisplay extends BaseElementDisplay
{
  /**
   * No state to copy from the info.
   */
  protected void setStateFromInfo()
  {
  }

  /**
   * No state to copy to the info.
   */
  protected void setStateToInfo()
  {
  }

  /**
   * The TOCElementDisplay constructor.
   */
  public TOCElementDisplay()
  {
    // The panel is created before init(), so it exists even before any info is attached.
    m_display = new TOCElementPanel(this);
  }

  /**
   * Nothing to release.
   */
  public void destroy()
  {
  }

  /**
   * Initialize the display operation.
   */
  public void init()
  {
    // Each init call discards any previous info and starts a fresh TOCElementInfo.
    m_elementInfo = new TOCElementInfo();
  }

  /**
   * Whether exiting the panel is allowed.
   */
  public boolean isExitAllowed()
  {
    // The panel has no editable state, so leaving it is always allowed.
    return true;
  }

  /**
   * Set the enabled state for the panel.
   */
  public void setEnabled(boolean state)
  {
  ((TOCElementPanel)m_display).setEnabled(state);
  }
}
