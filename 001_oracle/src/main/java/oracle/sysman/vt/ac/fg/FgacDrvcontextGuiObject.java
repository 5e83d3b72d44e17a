/*
 * Supplies a one-page property sheet for an FgacAppcontextClientObject. createPageAt builds the
 * general page and attaches its help book and topic, and the other methods report the page count,
 * display name, resizability and a fixed preferred size.
 */
package oracle.sysman.vt.ac.fg;

import java.awt.Dimension;

import oracle.ewt.lwAWT.LWComponent;
import oracle.sysman.emSDK.adminObj.client.GuiObject;
import oracle.sysman.emSDK.adminObj.client.PropertyPage;
import oracle.sysman.emSDK.common.nls.MessageBundle;

public class FgacDrvcontextGuiObject extends GuiObject
{
  private FgacAppcontextClientObject m_clientObject;
  /**
   * This size, 350 wide by 550 high, is static and shared by every instance; getPreferredPageSize
   * returns a new Dimension built from it on each call.
   */
  private static int m_width = 350;
  private static int m_height = 550;
  
  private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Fgac");
  
  public FgacDrvcontextGuiObject(FgacAppcontextClientObject fp)
  {
    super(fp);
    m_clientObject = fp;
    m_msgBundle.setPackage("oracle.sysman.vt.ac.resources");
  }

  protected boolean arePagesResizable() { return true;}

  public PropertyPage createPageAt(int index)
  {
    PropertyPage pp = null;
    // Only index 0 builds a page; any other index returns null, consistent with getNumPages
    // returning 1.
    switch(index)
    {
    case 0:
      pp = new FgacDrvcontextGenPropertyPage(m_clientObject);
      ((LWComponent)pp).setHelpBook("OPMhlp");
      ((LWComponent)pp).setHelpTopic("add_polctxt_dbx_gentb");
      break;
    }
    return pp;
  }

  public void doCleanUp(){}

  public String getDisplayName()
  {
    return m_msgBundle.getMessage(
        "1250",
        false);
  }

  public int getNumPages() { return 1;}

  public Dimension getPreferredPageSize()
  {
    return new Dimension(m_width, m_height);
  }
}
