/*
 * Wraps a VtdService together with its navigator node and lazily builds a cached list of
 * VtmCartridgeData, one for each cartridge of the service. disconnect deinitializes the service,
 * cleans up each cached cartridge and drops the cache, so the next getCartridges call builds it
 * again.
 */
package oracle.sysman.vtm.dgData;

import java.util.Enumeration;
import java.util.Vector;

import oracle.sysman.vtd.VtdCartridge;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.VtdService;
import oracle.sysman.vtm.navigator.VtmNavNodeService;

public class VtmServiceData extends VtmDgData
{
  private VtdService m_service = null;
  private VtmNavNodeService m_serviceNode = null;
  private Vector  m_cartridgeList = null;

  public VtmServiceData(VtdService service, VtmNavNodeService nacv)
  {
    super(service);
    m_service = service;
    m_serviceNode = nacv;
  }


/**
 * Remove all references
 */
  public void disconnect()
  {
    m_service.deinitialize();

    if (m_cartridgeList != null)
    {
      for (int i=0; i<m_cartridgeList.size(); i++)
        VtmClassData.cleanupCartridge((VtmCartridgeData)m_cartridgeList.elementAt(i));
    }
    m_cartridgeList = null;
  }

  public Vector getCartridges()
                 throws VtdException
  {
    // An uninitialized service yields null rather than an empty list and caches nothing, so a
    // later call retries.
    if (m_cartridgeList != null) return m_cartridgeList;

    if (!m_service.isInitialized()) return null;

    Vector cartridges = m_service.getCartridges();

    m_cartridgeList = new Vector();

    for (Enumeration e = cartridges.elements();
         e.hasMoreElements(); )
    {
      VtdCartridge cartridge = (VtdCartridge)e.nextElement();
      // Each wrapper is given this object as its owning service data.
      VtmCartridgeData cdd = new VtmCartridgeData(cartridge, this);
      m_cartridgeList.addElement(cdd);
    }
    return m_cartridgeList;
  }

  public String getName()
  {
    return m_service.getName();
  }


/** For internal use only */ 
  public VtmNavNodeService getNavNode()
  {
    return m_serviceNode;
  }

  public String getType()
  {
    return m_service.getType();
  }

  public VtdService getVtdService()
  {
     return m_service;
  }
}
