/*
 * Supplies the pages of a user property editor, picking both how many pages there are and which
 * ones from the client object's isCreating() flag. In creating mode there are 5 pages (levels,
 * compartments, groups, privileges, audit). Otherwise there are 6, with UserLbsPropertyPage
 * inserted at index 3, so privileges and audit move to 4 and 5. Each page built by createPageAt
 * gets its help book and a help topic that differs between the two modes. Page size is fixed at
 * 400 by 550, pages may be resized, and the display name comes from the shared message bundle.
 */
package oracle.sysman.vt.ac.lb;

import java.awt.Dimension;

import oracle.ewt.lwAWT.LWComponent;
import oracle.sysman.emSDK.adminObj.client.GuiObject;
import oracle.sysman.emSDK.adminObj.client.PropertyPage;
import oracle.sysman.emSDK.common.nls.MessageBundle;

public class UserGuiObject extends GuiObject
{
  
  /**
   * Handed to every page built here; its isCreating() result must stay the same between
   * getNumPages and createPageAt calls, or the count and the page set disagree.
   */
  private UserClientObject m_clientObject;
  /**
   * Static, so these dimensions are shared by every instance of this class.
   */
  private static int m_width=400, m_height=550;
  
  /**
   * Static and shared; the constructor sets its package before any message is read from it.
   */
  private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Lbac");



  public UserGuiObject(UserClientObject obj)
  {
    super(obj);
    m_clientObject = obj;
    // Must run before getDisplayName looks up a message from the shared bundle.
    m_msgBundle.setPackage("oracle.sysman.vt.ac.resources");
  }




  protected boolean arePagesResizable()
  { return true; }



  /**
   * An index outside the current mode's range falls to default and returns null; for example, i =
   * 5 while creating yields null.
   */
  public oracle.sysman.emSDK.adminObj.client.PropertyPage createPageAt(int i)
  {
    PropertyPage page = null;
   // The same index can mean different pages: i = 3 gives UserPrivPropertyPage while creating but
   // UserLbsPropertyPage otherwise.
   if (m_clientObject.isCreating())
    {
      switch (i)
      {
        case 0:
          page = new UserLevPropertyPage(m_clientObject);
          ((LWComponent)page).setHelpBook("OPMhlp");
          ((LWComponent)page).setHelpTopic("auth_user_dbx_levtb");
          break;
        case 1:
          page = new UserCompPropertyPage(m_clientObject);
          ((LWComponent)page).setHelpBook("OPMhlp");
          ((LWComponent)page).setHelpTopic("auth_user_dbx_comptb");
          break;
       case 2:
          page = new UserGroupPropertyPage(m_clientObject);
          ((LWComponent)page).setHelpBook("OPMhlp");
          ((LWComponent)page).setHelpTopic("auth_user_dbx_grptb");
          break;
        case 3:
         page = new UserPrivPropertyPage(m_clientObject);
         ((LWComponent)page).setHelpBook("OPMhlp");
         ((LWComponent)page).setHelpTopic("auth_user_dbx_privtb");
         break;
        case 4:
         page = new UserAuditPropertyPage(m_clientObject);
         ((LWComponent)page).setHelpBook("OPMhlp");
         ((LWComponent)page).setHelpTopic("auth_user_dbx_audittb");
         break;
        default:
          break;
      }
    }
    else
    {
      switch (i)
      {
        case 0:
          page = new UserLevPropertyPage(m_clientObject);
          ((LWComponent)page).setHelpBook("OPMhlp");
          ((LWComponent)page).setHelpTopic("userprop_levtb");
          break;
        case 1:
          page = new UserCompPropertyPage(m_clientObject);
          ((LWComponent)page).setHelpBook("OPMhlp");
          ((LWComponent)page).setHelpTopic("userprop_comptb");
          break;
        case 2:
          page = new UserGroupPropertyPage(m_clientObject);
          ((LWComponent)page).setHelpBook("OPMhlp");
          ((LWComponent)page).setHelpTopic("userprop_grptb");
          break;
        case 3:
          page = new UserLbsPropertyPage(m_clientObject);
          ((LWComponent)page).setHelpBook("OPMhlp");
          ((LWComponent)page).setHelpTopic("userprop_labtb");
          break;
        case 4:
          page = new UserPrivPropertyPage(m_clientObject);
          ((LWComponent)page).setHelpBook("OPMhlp");
          ((LWComponent)page).setHelpTopic("userprop_privtb");
          break;
        case 5:
          page = new UserAuditPropertyPage(m_clientObject);
          ((LWComponent)page).setHelpBook("OPMhlp");
          ((LWComponent)page).setHelpTopic("userprop_audittb");
          break;
        default:
          break;
      }
    }
    return page;
  }



  public String getDisplayName()
  {
    return m_msgBundle.getMessage("2170",false);
  }



  /**
   * Must match the case ranges in createPageAt (0–4 when creating, 0–5 otherwise).
   */
  public int getNumPages()
  {
    if (m_clientObject.isCreating())
      return 5;
    else
      return 6;
  }


      
  public Dimension getPreferredPageSize()
  { return new Dimension(m_width, m_height); }
}
