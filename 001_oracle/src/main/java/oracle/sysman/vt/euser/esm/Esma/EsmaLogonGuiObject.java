package oracle.sysman.vt.euser.esm.Esma;

import oracle.sysman.emSDK.adminObj.client.PropertyPage;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClient;
import oracle.sysman.vt.euser.esm.Esmo.EsmoAppComponent;
import oracle.sysman.vt.euser.esm.Esmo.EsmoDirectoryPropertyPage;
import oracle.sysman.vt.euser.esm.Esmo.EsmoLogonGuiObject;

/**
    <P>
    This class extends EsmoLogonGuiObject and controls the logon sequence.
    </P>
*/

public class EsmaLogonGuiObject extends EsmoLogonGuiObject
{

  /**
     <P>
     This is the Constructor.
     </P>

     @param ed The client object used to determine the logon status
     @param title The title passed to the parent
     @param lookupIP The flag passed to the parent
   */
  public EsmaLogonGuiObject(EsmcEdClient ed, String title, boolean lookupIP)
  {
    super(ed, title, lookupIP);
  }

  /**
     <P>
     Returns the application component for which the LogonGuiObject 
     will be communicating. This implementation returns null.
     </P>
   */
  public EsmoAppComponent getAppComponent()
  {
    return null;
  }

  /**
     <P>
     Returns no additional application property page.
     </P>
  */
  public PropertyPage getApplicationAdditionalPropertyPage(int index) 
  {
    return null;
  }

  /**
     <P>
     Returns the number of additional property pages associated with this application.
     </P>
   */
  public int getApplicationPageCount() 
  {
	// This count is fixed at 1.
	return 1;
  }

  /**
     <P>
     This method returns a directory property page bound to this object.
     </P>
   */
  public PropertyPage getDirectoryPropertyPage(String containerId, boolean defaultId)
  {
    PropertyPage page = null;
    // The cast needs the client object to be an EsmcEdClient, as given to the constructor.
    EsmcEdClient ed = (EsmcEdClient)getClientObject();
    // Each call builds a new page for the current client and binds it to this object.
    page = new EsmoDirectoryPropertyPage(ed, containerId, defaultId);
    ((EsmoDirectoryPropertyPage)page).setGuiObject(this);
      
    return page;
  }
    
  /**
     <P>
     This method returns the preferred height for the application frame window.
     </P>
   */
  public int getPreferredHeight()
  {
    // Uses the parent's default launch size rather than a size of its own.
    return getDefaultLaunchHeight();
  }
    
  /**
     <P>
     This method returns the preferred width for the application frame window.
     </P>
   */
  public int getPreferredWidth()
  {
    return getDefaultLaunchWidth();
  }

  /**
   * No tree proxy is provided here.
   */
  public TreeProxy getTreeProxy() 
  {
    return null;
  }
    
  /**
     <P>
     No user property page is provided; returns null.
     </P>
   */
  public PropertyPage getUserPropertyPage(String containerId, boolean defaultId)
  {
    return null;
  }
}
