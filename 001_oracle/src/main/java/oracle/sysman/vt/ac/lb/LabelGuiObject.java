/*
 * Describes a label client object's GUI as one resizable property page, a LabelLbsPropertyPage
 * with its help book and topic, shown at a preferred size of 350 by 550.
 */
package oracle.sysman.vt.ac.lb;

import java.awt.Dimension;

import oracle.ewt.lwAWT.LWComponent;
import oracle.sysman.emSDK.adminObj.client.GuiObject;
import oracle.sysman.emSDK.adminObj.client.PropertyPage;
import oracle.sysman.emSDK.common.nls.MessageBundle;

public class
LabelGuiObject extends GuiObject
{
  private LabelClientObject m_clientObject;
  
  private static int m_width  = 350;
  private static int m_height = 550;
  
  private static MessageBundle m_msgBundle =
  MessageBundle.getMessageBundle("Lbac");  
  
  public
  LabelGuiObject(LabelClientObject obj)
  {
    super(obj);
    
    m_clientObject = obj;
    // The bundle is static and shared, so its package is set here before getDisplayName looks up a
    // message.
    m_msgBundle.setPackage("oracle.sysman.vt.ac.resources");
  }
  
  protected boolean
  arePagesResizable()
  {
    return true;
  }
  
  public PropertyPage
  createPageAt(int pageNum)
  {
    PropertyPage pp = null;
    
    // Any page number other than 0 returns null.
    switch(pageNum)
    {
      case 0:
        pp = new LabelLbsPropertyPage(m_clientObject);
        pp.setHelpBook("OPMhlp");
        pp.setHelpTopic("data_prop_labtb");
        break;
      
      default:
        break;
    }
    
    return pp;
  }
  
  public String
  getDisplayName()
  {    
    return m_msgBundle.getMessage("2210", false);
  }
  
  public int
  getNumPages()
  {
    return 1;
  }
  
  public Dimension
  getPreferredPageSize()
  {
    return new Dimension(m_width,m_height);
  }  
}
