package oracle.sysman.vt.conText;

import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.vto.VtoPropertySheet;

/**
 *
 * CtxwPropertySheet is the base class for Intermedia property sheets
 * It is an extended base class that allows a revert to set itself to
 * true.  Thus, error handling code can detect that a revert has occured.
 *
 */

public abstract class CtxwPropertySheet extends VtoPropertySheet
{
  /**
   * Stays true after a revert until resetRevert is called. The error handling code reads it to
   * detect that a revert has occurred.
   */
  private boolean m_revert = false;

  public CtxwPropertySheet(ImageLoader imageLoader)
  {
    super(imageLoader);
  }

  public boolean getRevert()
  {
    return m_revert;
  }
  // @overriden method
  public void onRevert()
  {
    // The flag is set before the superclass revert runs, so code reached during the revert already
    // sees it as true.
    m_revert = true;
    super.onRevert();
  }

  public void resetRevert()
  {
    m_revert = false;
  }
}
