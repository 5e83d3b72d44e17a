/*
 * Root of the recordings tree, whose children are one VtmNavNodeRecServiceCtnr per service type.
 * Children are loaded from the repository once, on first population. addRecNodeClass populates
 * first, then routes a recording to its service type node, creating that node if the repository
 * did not list the type.
 */
package oracle.sysman.vtm.navigator;

import java.util.Vector;

import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.VtdRecording;
import oracle.sysman.vtd.VtdRepositorySession;
import oracle.sysman.vtd.VtdService;
import oracle.sysman.vtd.VtdServiceType;
import oracle.sysman.vtd.vtdNavigator.VtdCtnrTreeItem;
import oracle.sysman.vtm.dgData.VtmRecordingData;
import oracle.sysman.vtm.vtmResources.VtmImages;
import oracle.sysman.vtm.vtmResources.VtmMessage;

public class VtmNavNodeRecRoot extends VtdCtnrTreeItem
{
  /**
   * Set only when the repository session was available during population; otherwise it stays null.
   */
  private Vector        m_serviceTypes = null;
  public static final String TREE_ITEM_TYPE = "VtmNavNodeRecRoot";
  
  public VtmNavNodeRecRoot()
  {
    super(VtmMessage.getMessage("5739"),
          VtmImages.getImage("1056"),
          VtmImages.getImage("1056"),
          s_defaultProxy,
          TREE_ITEM_TYPE);
  }


  public void addRecNodeClass(VtmRecordingData recording)
      throws VtdException, Exception
  {
    // Populating first lets the lookup see the repository's type nodes, so a type already listed
    // there is not added a second time.
    populateSubtree();
    VtdService service = recording.getService();
    VtmNavNodeRecServiceCtnr serviceTypeNode = getServiceTypeNode(service.getServiceType());  
    serviceTypeNode.addRecNodeClass(service, recording);
  }


  /**
   * Linear search by type id that stops at the first match. If nothing matches, a new node is
   * appended. The cast expects every child to be a VtmNavNodeRecServiceCtnr.
   */
  public VtmNavNodeRecServiceCtnr getServiceTypeNode(VtdServiceType type)
  {
    int count = getItemCount();
    
    boolean found = false;
    
    VtmNavNodeRecServiceCtnr serviceTypeNode = null;
    String typeName = type.getTypeId();
    // see if the service type node already exists
    for (int i = 0; i < count && !found; i++)
    {
      serviceTypeNode = (VtmNavNodeRecServiceCtnr)getItem(i);
      if (serviceTypeNode.isSameServiceType(typeName))
        found = true;
    }
  
    // if not, create it
    if (!found)
    {
      serviceTypeNode = new VtmNavNodeRecServiceCtnr(type);
      addItem(serviceTypeNode);
    }

    return serviceTypeNode;
  }


  public boolean populateSubtree()
    throws VtdException, Exception
  {
    // The flag is set even when the repository is unavailable, so a later call will not retry the
    // load.
    if (m_subtreePopulated)
      return true;


    if (VtdRepositorySession.isAvailable())
    {
      m_serviceTypes = VtdRecording.getReposServiceTypes();
      VtdServiceType serviceType;
      for (int i = 0, count = m_serviceTypes.size(); i < count; i++)
      {
        serviceType = (VtdServiceType)m_serviceTypes.elementAt(i);
        addItem(new VtmNavNodeRecServiceCtnr(serviceType));
      }
    }

    m_subtreePopulated = true;
    
    return true;
  }
}
