/*
 * Loads the management region list from the EM client once, in the constructor, and hands that one
 * ManagementRegions instance to each of the three property pages that getPageAt builds by index,
 * so edits made on any page land in the same object. updateRegionList later sends that object back
 * through the target manager. If the first fetch throws, the error is only traced and the pages
 * receive a null region list.
 */
package oracle.sysman.vt.console.config;

import java.util.Locale;

import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.omsClient.AuthorizationException;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.client.omsClient.InitException;
import oracle.sysman.emSDK.client.omsClient.InternalException;
import oracle.sysman.emSDK.client.omsClient.ManagementRegions;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vxx.VxxLocale;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Management Regions Client Object
 * This object class provides interface to all the sub classes.
 */
public class ManagementRegionsClientObj extends VtoObject
{
  /**
   * Page count reported to the sheet; it must match the three case indexes handled in getPageAt.
   */
  private static final int m_totalPages = 3;
  private static final short m_regionsIdx  = 0;
  private static final short m_omsSetupIdx = 1;
  private static final short m_nodeSetupIdx = 2;
  
  private  ManagementRegions mgmtRgns = null;
  
  private static MessageBundle m_msg = null;


  // details required to make an em client call
  private EMClient m_client = null;

  /**
   * constructor
   */
  public ManagementRegionsClientObj()
  {
    // Get the EMClient Object
    m_client = getClient();
    
    // Runs after m_client is set because getCurrentLocale reads the locale from the client's
    // session key; the bundle is static, so each new instance replaces the one that all instances
    // share.
    m_msg = new MessageBundle("Vtc", getCurrentLocale());
    try
    {
      VxxtTRACE.out("In ManagementRegionsClientObj.. Constructor.. calling getRegionList()");
      mgmtRgns = m_client.getTargetManager().getRegionList();
       
    }
    catch (InitException ex)
    {
      VxxtTRACE.out("InitException while getting region List...");
    }
    catch (AuthorizationException ex)
    {
      VxxtTRACE.out("AuthorizationException while getting region List...");
    }
    catch (InternalException ex)
    {
      VxxtTRACE.out("InternalException while getting region List...");
    }
    
    
  }
  public EMClient getClient()
  {
    // Fetched from the shared client runtime by resource key rather than created here.
    EMClient client = (EMClient) ClientRuntime.getDefault().getResource("EMSDK_CLIENT_RSC");
    return client;
  }

  public Locale getCurrentLocale()
  {
    Locale currentLocale = VxxLocale.getLocale(getSessionKey().locale);

    return currentLocale;
  }
  
  /***
   * gets the display name of the Management Regions
   */
  public String getDisplayName()
  {
   
    return m_msg.getMessage("10451",false);
  }
  
 
  public int getNumPages()
  {
    return m_totalPages;
  }
  
  /**
   * Get the pages of the Management Regions.
   */
  public VtoPropertyPage getPageAt(int i)
  {
    VtoPropertyPage page = null;
    // Indexes 0 to 2 map to the regions, OMS setup and node setup pages; any other index leaves
    // page null. Each call builds a new page object around the same region list.
    switch (i)
    {
      case m_regionsIdx:
        page = new MgmtRgnsRegionsPage(this,mgmtRgns);
        break;

      case m_omsSetupIdx:
        page = new MgmtRgnsOMSSetupPage(this,mgmtRgns);
        break;
        
      case m_nodeSetupIdx:
        page = new MgmtRgnsNodeSetupPage(this,mgmtRgns);
        break;
        
    }
    return page;
  }
  
  
  /**
   * Get the session key
   */


  public VxxOEMKey getSessionKey()
  {
    
    return m_client.getSessionKey();
  }
  
  /**
   * Save the Regions information.
   */
  
  public boolean updateRegionList()
  {
    // Stays false when any of the three client exceptions is caught, so callers see true only when
    // the update call returned normally.
    boolean status = false;
    
    try
    {
      m_client.getTargetManager().updateRegionList(mgmtRgns);
      status = true;
    }
    catch (InitException ex)
    {
      VxxtTRACE.out("InitException while getting region List...");
    }
    catch (AuthorizationException ex)
    {
      VxxtTRACE.out("AuthorizationException while getting region List...");
    }
    catch (InternalException ex)
    {
      VxxtTRACE.out("InternalException while getting region List...");
    }
    VxxtTRACE.out("updated Region List successfully..");
    return status;
  }
  
}
