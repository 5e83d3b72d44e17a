/*
 * Wraps a User's paging-server and paging-carrier operations for the configuration panels: adding
 * and removing servers and carriers, loading them into panels or a nested Vector, and sending a
 * test page. Each method calls the User given at construction and rethrows AuthorizationException
 * as VtcvInvalidEncException with the same message, so callers handle one exception type.
 * DeliveryException from sendTestPage passes through unchanged. The populate methods fetch first
 * and clear the target panel only after the fetch succeeds, so a failed fetch leaves the panel's
 * old rows in place.
 */
package oracle.sysman.vtcv;

import java.util.Vector;

import oracle.sysman.emSDK.client.omsClient.AuthorizationException;
import oracle.sysman.emSDK.client.omsClient.DeliveryException;
import oracle.sysman.emSDK.client.omsClient.PagingCarrierInfo;
import oracle.sysman.emSDK.client.omsClient.PagingServerInfo;
import oracle.sysman.emSDK.client.omsClient.User;

class VtcvPEConfigHelper
{

  VtcvEncSplitter   m_encMain = null;
  User              m_user = null;
  VtcvEncUserInfo   m_userInfo = null;

  public VtcvPEConfigHelper(User currentUser)
  {
    m_user=currentUser;
    // Built once from the user; getUserInfo returns this same instance every time.
    m_userInfo = new VtcvEncUserInfo(m_user);
  }
  
  public void  addPagingCarrier(String pageServer, PagingCarrierInfo carrierInfo)
    throws VtcvInvalidEncException
  {
    try
    {
      m_user.addPagingCarrier(pageServer,carrierInfo);
    }catch(AuthorizationException ee)
    {
      // Only the message carries over to the new exception, not the original exception object.
      throw new VtcvInvalidEncException(ee.getMessage());
    }
  }

  public void addPagingServer(String pgServerName) throws VtcvInvalidEncException
  {
    try
    {
      m_user.addPagingServer(pgServerName);
    }catch(AuthorizationException ee)
    {
      throw new VtcvInvalidEncException(ee.getMessage());
    }
  } 

  /**
   * Returns one inner Vector per server: element 0 is the server name, followed by its carrier
   * names in the order the User returns them. For example, server "A" with carriers "x" and "y"
   * yields [A, x, y]; a server whose carrier array is null yields [A]. A null server array yields
   * an empty outer Vector.
   */
  public Vector  getDynamicTree() throws VtcvInvalidEncException
  {
    Vector treeData = new Vector();
    PagingServerInfo[] pgServers=null;
    PagingCarrierInfo[] pgCarriers=null;
    try
    {
      pgServers = m_user.getPagingServers();
      if(pgServers != null)
      {
        for(int i=0; i<pgServers.length; ++i)
        {
          Vector rowData = new Vector();
          rowData.addElement(pgServers[i].getPagingServerName());          
          // Makes one carrier lookup per server, keyed by the server name just added to the row.
          pgCarriers = m_user.getPagingCarriers(pgServers[i].getPagingServerName());
          if(pgCarriers != null)
          {
            for(int j=0; j<pgCarriers.length; ++j)
            {
              rowData.addElement(pgCarriers[j].getCarrierName());
            }  
          }  
          treeData.addElement(rowData); 
          rowData=null;
        }       
      }      
    } catch (AuthorizationException ee)
    {
      // An authorization failure on any server discards the rows built so far; no partial tree is
      // returned.
      throw new VtcvInvalidEncException(ee.getMessage());
    }  
    return treeData;
  }  

  public VtcvEncUserInfo getUserInfo()
  {
    return m_userInfo;
  }

  /**   
   * Populate the VtcvPagingCarrierConfig panel 
   */  
  public void  populatePagingCarrierPanel(
    VtcvPagingCarrierConfig    carrierPanel,
    String                     curCarrier)
      throws VtcvInvalidEncException
  {
    PagingCarrierInfo pgCarr = null;
    try
    {
      // Looks the carrier up by name alone, with no server name, and passes the result to the
      // panel as is.
      pgCarr = m_user.getPagingCarrier(curCarrier);
    }catch(AuthorizationException ee)
    {
      throw new VtcvInvalidEncException(ee.getMessage());
    }
    carrierPanel.setData(pgCarr);
  }
  
  /**   
   * Populate the VtcvPagingServer panel. 
   * @param pagingServerPanel the panel to be populated
   */ 
  public void
    populatePagingServerPanel(VtcvPagingServer    pagingServerPanel, 
                              String              curServer)
      throws VtcvInvalidEncException
  {
    PagingCarrierInfo[] pgCarrs = null;
    try
    {
      pgCarrs = m_user.getPagingCarriers(curServer);
    }catch(AuthorizationException ee)
    {
      throw new VtcvInvalidEncException(ee.getMessage());
    }
    // Cleared only after the fetch succeeded; if the fetch threw, control never reaches this line.
    pagingServerPanel.removeAllPgCarriers();
    // populate the rows    
    if (pgCarrs != null)
    {
      for(int i=0; i<pgCarrs.length; ++i)
      {
        // Adds one row per carrier with its name, type, protocol and in-use flag.
        pagingServerPanel.addPagingCarrier(
          pgCarrs[i].getCarrierName(),
          pgCarrs[i].getCarrierType(), 
          pgCarrs[i].getCarrierProtocol(), 
          pgCarrs[i].isInUse());
      }      
    }
  }

  /**   
   * Populate the VtcvPagingServerSummary panel. 
   * @param configPanel the panel to be populated
   */ 
  public void  
    populatePgServerConfigPanel(VtcvPagingServerSummary configPanel)
      throws VtcvInvalidEncException
  {
    PagingServerInfo[] pgServers = null;
    try
    {
      pgServers = m_user.getPagingServers();
    }catch(AuthorizationException ee)
    {
      throw new VtcvInvalidEncException(ee.getMessage());
    }  
    // Same fetch-then-clear order as populatePagingServerPanel.
    configPanel.removeAllPgServers();
    // populate the rows
    if (pgServers != null)
    {
      for(int i=0; i<pgServers.length; ++i)
      {
        // One row per server, holding its name and in-use flag.
        configPanel.addPagingServer(
          pgServers[i].getPagingServerName(), pgServers[i].isInUse());
      }      
    }    
  } 
  public void removePagingCarrier(String pgServer, String pgCarrier)
    throws VtcvInvalidEncException
  {
    try
    {
      // A carrier is identified by its server name together with its own name.
      m_user.deletePagingCarrier(pgServer, pgCarrier);   
    }catch(AuthorizationException ee)
    {
      throw new VtcvInvalidEncException(ee.getMessage());
    }
  } 

  public void  removePagingServer(String pgServer)
    throws VtcvInvalidEncException
  {
    try
    {
      m_user.deletePagingServer(pgServer);
    }catch(AuthorizationException ee)
    {
      throw new VtcvInvalidEncException(ee.getMessage());
    }
  }

  /**
   * Send the test page
   * @param aServerName pg server name
   * @param aPgCarrier pg Carrier information
   * @param aToAddress pg Carrier to address
   * @return boolean flag if the page was sent succesfully
   */
  public boolean sendTestPage(String aServerName, 
                              PagingCarrierInfo aPgCarrier, 
                              String aToAddress) 
                                throws VtcvInvalidEncException, DeliveryException
  {
    boolean isOk = false;
    try
    {
      // The boolean comes straight from the User; if an exception is thrown, no value is returned.
      isOk = m_user.sendTestPage(aServerName, aPgCarrier, aToAddress);
    }catch(AuthorizationException ee)
    {
      throw new VtcvInvalidEncException(ee.getMessage());
    }
    return isOk;
  }  
}
