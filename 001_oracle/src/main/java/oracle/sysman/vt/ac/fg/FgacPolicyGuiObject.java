/*
 * Describes a two-page property dialog for an FGAC policy client object. The framework reads the
 * page count from getNumPages and calls createPageAt for each index: 0 is the general page and 1
 * is the options page. Each page gets the "OPMhlp" help book and a help topic chosen by whether
 * the client object is being created or edited.
 */
package oracle.sysman.vt.ac.fg;

import java.awt.Dimension;

import oracle.ewt.lwAWT.LWComponent;
import oracle.sysman.emSDK.adminObj.client.GuiObject;
import oracle.sysman.emSDK.adminObj.client.PropertyPage;
import oracle.sysman.emSDK.common.nls.MessageBundle;

public class FgacPolicyGuiObject extends GuiObject {  
    
    private FgacPolicyClientObject m_clientObject;
    /**
     * Preferred page size of 400 by 550, returned by getPreferredPageSize.
     */
    private static int m_width = 400;
    private static int m_height = 550;
    /**
     * This bundle is static and shared, and each constructor sets its package again.
     */
    private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Fgac");
    /**
     * Constructor of the FgacPolicyGuiObject
     */
     	
    public FgacPolicyGuiObject(FgacPolicyClientObject clientObject)  {  	
        super(clientObject);                
        m_clientObject = clientObject;  
        m_msgBundle.setPackage("oracle.sysman.vt.ac.resources");
    }
    
 
    public PropertyPage createPageAt(int i) {
        PropertyPage page = null;
        // Any index other than 0 or 1 returns null, so getNumPages must stay in step with these
        // cases.
        switch(i)
        {
          case 0: 
              page = new FgacPolicyGenPropertyPage(m_clientObject);
              ((LWComponent)page).setHelpBook("OPMhlp");
              if (m_clientObject.isCreating())
              {                  
                  ((LWComponent)page).setHelpTopic("add_pol2grp_dbx_gentb");
              } else {                  
                  ((LWComponent)page).setHelpTopic("fgacprop_gentb");
              }
              break;
              
          case 1:
              page = new FgacPolicyOptsPropertyPage(m_clientObject);
              ((LWComponent)page).setHelpBook("OPMhlp");
              if (m_clientObject.isCreating())
              {                  
                  ((LWComponent)page).setHelpTopic("add_pol2grp_dbx_enftb");
              } else {                  
                  ((LWComponent)page).setHelpTopic("fgacprop_enftb");
              }
              break;
         
            
        }
        return page;
    }
    
 
    public String getDisplayName() {
        // The display name comes from message key "1060".
        return m_msgBundle.getMessage("1060", false);
    }
     
  
    public int getNumPages() {
        return 2;
    }
    
  
    public Dimension getPreferredPageSize()
    {
        return new Dimension(m_width, m_height);
    }
    
   
    protected boolean arePagesResizable() {
          return true;
    }    
}
