package oracle.sysman.emSDK.adminObj.client;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.EwtContainer;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.vtx.VtxWindowsUtil;

/**
 * One page of a PropertySheet. Its controls are made on its first selection (onCreatePage) and
 * filled from the object when it becomes active and needs it (initializePage); updateObject writes
 * the edits back.
 */
public class PropertyPage extends EwtContainer
{
  private String m_title;
  private GuiObject m_object;
  private boolean m_modified = false;
  private boolean m_displayed = false;
  /**
   * True until the first activation and again after each setObj, so the page is filled anew for a
   * new object.
   */
  private boolean m_initNeeded = true;
  private boolean m_reinitOnApply = false;

  public PropertyPage(String title)
  {
    m_title = title;
  }

  public String getTitle()
  {
    return m_title;
  }

  public void setTitle(String title)
  {
    m_title = title;
  }

  public GuiObject getObj()
  {
    return m_object;
  }

  public void setObj(GuiObject obj)
  {
    m_object = obj;
    // A new object makes the next onSetActive fill the page again.
    m_initNeeded = true;
  }

  public PropertySheet getPropSheet()
  {
    // The enclosing sheet wins; a page not yet placed in one falls back to its object's sheet, and
    // null if neither.
    for (java.awt.Container c = getParent(); c != null; c = c.getParent())
      if (c instanceof PropertySheet)
        return (PropertySheet)c;
    return m_object != null ? m_object.getPropSheet() : null;
  }

  public ImageLoader getLoaderForImage()
  {
    PropertySheet sheet = getPropSheet();
    return sheet != null ? sheet.getLoaderForImage() : null;
  }

  public BufferedFrame getFrame()
  {
    return VtxWindowsUtil.getFrame(this);
  }

  protected void onCreatePage()
  {
  }

  protected void initializePage() throws GuiException
  {
  }

  /** Fills the page from the object; a failure is shown in an alert (none for an empty message). */
  private void initialize()
  {
    try
    {
      initializePage();
    }
    catch (GuiException e)
    {
      String message = e.getMessage();
      if (message != null && !message.equals(""))
        showAlert(message, 0, 0);
    }
  }

  protected void updateObject() throws GuiException
  {
  }

  protected void onSetActive()
  {
    if (m_initNeeded)
    {
      // Cleared before filling, so a failing initializePage is not retried on later activations.
      m_initNeeded = false;
      initialize();
    }
  }

  public void reinitializePage()
  {
    // Fills the page at once whatever the flag held, and clears it.
    m_initNeeded = false;
    initialize();
  }

  protected void cleanup()
  {
  }

  public boolean isDisplayed()
  {
    return m_displayed;
  }

  public void setDisplayed(boolean displayed)
  {
    m_displayed = displayed;
  }

  protected boolean isInitNeeded()
  {
    return m_initNeeded;
  }

  protected void setInitNeeded(boolean initNeeded)
  {
    m_initNeeded = initNeeded;
  }

  public boolean getReinitOnApply()
  {
    return m_reinitOnApply;
  }

  public void setReinitOnApply(boolean reinit)
  {
    m_reinitOnApply = reinit;
  }

  protected boolean isModified()
  {
    return m_modified;
  }

  /** Marks the page and lets the sheet recount its modified state (Apply, Revert). */
  protected void setModified(boolean modified)
  {
    m_modified = modified;
    // Outside a sheet the flag is only stored; no sheet is told.
    PropertySheet sheet = getPropSheet();
    if (sheet != null)
      sheet.updateModifiedPage();
  }

  public int showAlert(String message, int severity, int helpId)
  {
    // helpId is not used; the alert is owned by the page's frame.
    AppAlert alert = new AppAlert(getFrame(), severity, 1);
    alert.setMessage(message);
    return alert.runAlert();
  }
}
