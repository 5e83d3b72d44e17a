package oracle.sysman.vt.ac.lb;

import java.awt.Dimension;

import oracle.ewt.lwAWT.LWComponent;
import oracle.sysman.emSDK.adminObj.client.GuiObject;
import oracle.sysman.emSDK.adminObj.client.PropertyPage;
import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 *  Policy Gui Object Class.
 *
 *  This class provides functionality around the property sheet. It has
 *  methods that will return the property pages for SA policy.
 * 
 */

public class PolicyGuiObject extends GuiObject
{
  private PolicyClientObject m_clientObject;
  private static MessageBundle   m_msgBundle;
  static
  {
    m_msgBundle = MessageBundle.getMessageBundle("Lbac");
  }
  /**
   * Every page reports this fixed size of 350 by 550.
   */
  private static int m_width = 350;
  private static int m_height = 550;
 /**
  * This is the constructor for the PolicyGuiObject.
  * 
  * @param m_clientObject the PolicyClientObject that is associated with 
  * this PolicyGuiObject
  */
  public PolicyGuiObject(PolicyClientObject m_clientObject)
  {
    super(m_clientObject);
    this.m_clientObject = m_clientObject;
    m_msgBundle.setPackage("oracle.sysman.vt.ac.resources");
  }
 
/**
 * This method creates the property page at the given index with the correct
 * help topic, depending on whether a new Policy is being created or an
 * existing Policy is being modified.
 * 
 * @return PropertyPage - the page for the index, or null for an unknown index
 * @param pageIndex - index of the page
 */
  public PropertyPage createPageAt( int pageIndex )
  {
    PropertyPage  propertyPage = null;
    
    // The indexes 0 to 2 must stay in step with getNumPages; any other index returns null.
    switch(pageIndex)
     {
     case 0: // creates and gets the property page for name/ colName/ status
         propertyPage = new PolicyGenPropertyPage(this.m_clientObject); 
        ((LWComponent)propertyPage).setHelpBook("OPMhlp");
        // Creation and editing use different help topics in the same help book.
        if(this.m_clientObject.isCreating())
          ((LWComponent)propertyPage).setHelpTopic("create_pol_dbx_gentb");
        else
        ((LWComponent)propertyPage).setHelpTopic("polprop_gentb");
       break;
     case 1: // get the property sheet for options
        propertyPage = new PolicyOptsPropertyPage(this.m_clientObject);
        ((LWComponent)propertyPage).setHelpBook("OPMhlp");
        if(this.m_clientObject.isCreating())
          ((LWComponent)propertyPage).setHelpTopic("create_pol_dbx_opttb");
        else
          ((LWComponent)propertyPage).setHelpTopic("polprop_opttb");
       break;
     case 2: // propery sheet that has details about audit status fro a policy.
       propertyPage = new PolicyAuditPropertyPage(this.m_clientObject);
       ((LWComponent)propertyPage).setHelpBook("OPMhlp");
       if(this.m_clientObject.isCreating())
         ((LWComponent)propertyPage).setHelpTopic("create_pol_dbx_audittb");
       else
         ((LWComponent)propertyPage).setHelpTopic("polprop_auidttb");
       break;
     default:
       break;
     }
    
    
     return (propertyPage);
  }




/**
 *  This method returns the title for the property sheet.
 * 
 * @return String - the title for the property sheet.
 */  
  public String getDisplayName( )
  { return m_msgBundle.getMessage("2130", false); }


/**
 * 
 * 
 * @return int - returns 3(there are three property pages)
 */  
  public int getNumPages( )
  { return 3; }

/**
 * 
 * 
 * @return Dimension - set this object to the set width and height.
 */  
  public Dimension getPreferredPageSize( )
  { return (new Dimension(m_width, m_height)); }

  /**
   * Pages may be resized beyond the preferred size.
   */
  protected boolean arePagesResizable()
  {
    return true;
  }

  
}
