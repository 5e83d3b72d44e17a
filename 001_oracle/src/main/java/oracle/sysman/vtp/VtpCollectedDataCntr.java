package oracle.sysman.vtp;

import java.util.Enumeration;

import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdCPSession;
import oracle.sysman.vtd.VtdServiceType;
import oracle.sysman.vtd.VtdSession;
import oracle.sysman.vtd.vtdNavigator.VtdCtnrTreeItem;
import oracle.sysman.vtd.vtdNavigator.VtdServiceCtnrTreeItem;

/**
 * This node is the representation of the collected data container, which
 * contains the Service containers.
 */
class VtpCollectedDataCntr extends VtdCtnrTreeItem
{
  private VtdCPSession m_session = null;
  private VtdSession m_repositorySession = null;
  private String  m_icon;
  
  
  VtpCollectedDataCntr(VtdSession repositorySession, VtdCPSession inSession)
  {
    super(VtpStr.getMessage("5603"));
    Vtd.TRACE("VtpCollectedDataCntr.<init>");
    m_session = inSession;
    m_repositorySession = repositorySession;
  }

  public VtdCPSession getCPSession()
  {
    return m_session;
  }
  
  
  /**
   * Builds one service-container child per service type, only once; after the first call the
   * loaded flag makes later calls return true at once.
   */
  public boolean populateSubtree()
  {
    Vtd.TRACE("VtpCollectedDataCntr.populateSubtree");
    // Guards against adding every service container a second time when the node is expanded again.
    if (isLoaded()) return true;
    
    // Set the cursor to wait-state
    m_repositorySession.getAppContext().busy(true);
		
    // Add the service containers
    Enumeration services = VtdServiceType.getServiceTypes().elements();
    // The order of children follows the order of the service-type list; an empty list leaves the
    // node loaded with no children.
    while (services.hasMoreElements())
    {
      VtdServiceType service = (VtdServiceType) services.nextElement();
      addItem(new VtdServiceCtnrTreeItem(m_repositorySession, m_session, service));
    }

    // Set isLoaded to true because already loaded
    isLoaded(true);
	
    // Reset the cursor from the wait-state
    m_repositorySession.getAppContext().busy(false);
	  
    return true;
  }
}
