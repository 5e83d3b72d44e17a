/*
 * Container for one service type in the recordings tree, holding one VtmNavNodeRecordingCtnr per
 * service. The service nodes are filled from the repository once. addRecNodeClass populates this
 * level and the matching service level before handing the recording to the service node. Service
 * nodes are matched by label and inherit this type's icon and id.
 */
package oracle.sysman.vtm.navigator;

import java.util.Vector;

import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.VtdRecording;
import oracle.sysman.vtd.VtdRepositorySession;
import oracle.sysman.vtd.VtdService;
import oracle.sysman.vtd.VtdServiceType;
import oracle.sysman.vtd.vtdNavigator.VtdCtnrTreeItem;
import oracle.sysman.vtd.vtdNavigator.VtdTreeItem;
import oracle.sysman.vtm.dgData.VtmRecordingData;

public class VtmNavNodeRecServiceCtnr extends VtdCtnrTreeItem
{
  /**
   * Supplies the type id used for repository queries and matching, and the icon given to child
   * service nodes.
   */
  private VtdServiceType m_serviceType = null;
  public static final String TREE_ITEM_TYPE = "VtmNavNodeRecServiceCtnr";
  
  public VtmNavNodeRecServiceCtnr(VtdServiceType serviceType)
  {
    super(serviceType.getLabel(), TREE_ITEM_TYPE);
    m_serviceType = serviceType;
  }


  public void addRecNodeClass(VtdService service, VtmRecordingData recording)
      throws VtdException, Exception
  {
    populateSubtree();
    VtmNavNodeRecordingCtnr serviceNode = getServiceNode(service);
    // The service node is populated before the class is added, so its repository classes are
    // present and the class can be matched by label rather than added twice.
    serviceNode.populateSubtree();
    serviceNode.addRecNodeClass(recording.getClassName(), recording);
  }


  /**
   * Compares the service label with each child label using compareTo, so the match is exact and
   * case-sensitive; the first match wins. When nothing matches, a node built from the label and
   * this type's icon and id is appended.
   */
  public VtmNavNodeRecordingCtnr getServiceNode(VtdService service)
  {
    int count = getItemCount();
    
    boolean found = false;
    
    VtmNavNodeRecordingCtnr serviceNode = null;
    String serviceName = service.getLabel();
    // see if the service node already exists
    for (int i = 0; i < count && !found; i++)
    {
      if (serviceName.compareTo(((VtdTreeItem)getItem(i)).getLabel()) == 0)
      {
        serviceNode = (VtmNavNodeRecordingCtnr)getItem(i);
        found = true;
      }
    }
  
    // if not, create it
    if (!found && serviceNode == null)
    {
      serviceNode = new VtmNavNodeRecordingCtnr(service.getLabel(),
                                                m_serviceType.getIcon(),
                                                m_serviceType.getTypeId());
      addItem(serviceNode);
    }

    return serviceNode;
  }


  public boolean isSameServiceType(String typeName)
  {
    // Exact string equality with the stored type id; a null typeName would throw.
    if (typeName.compareTo(m_serviceType.getTypeId()) == 0)
      return true;
    else
      return false;
  }


  public boolean populateSubtree()
    throws VtdException, Exception
  {
    // Runs once: the flag is set whether or not the repository was reachable.
    if (m_subtreePopulated)
      return true;
    if (VtdRepositorySession.isAvailable())
    {
      Vector services = VtdRecording.getReposServices(m_serviceType.getTypeId());
      String serviceName;
      for (int i = 0, count = services.size(); i < count; i++)
      {
        serviceName = (String)services.elementAt(i);
        addItem(new VtmNavNodeRecordingCtnr(serviceName,
                                            m_serviceType.getIcon(),
                                            m_serviceType.getTypeId()));
      }
    }
    m_subtreePopulated = true;
    
    return true;
  }
}
