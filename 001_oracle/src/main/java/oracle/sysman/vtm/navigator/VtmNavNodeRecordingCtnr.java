/*
 * Service-level container in the recordings tree, whose children are one VtmRecNodeClass per
 * recording class. The class names come from the repository, keyed by service name and type. Each
 * class node is filled from the repository before it is shown. Repository failures show an error
 * box instead of propagating. A recording added at runtime goes into an existing class node with
 * the same label, or into a new empty one, and that node is subscribed to the recording.
 */
package oracle.sysman.vtm.navigator;

import java.awt.Image;
import java.util.Vector;

import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.VtdRecording;
import oracle.sysman.vtd.VtdRepositorySession;
import oracle.sysman.vtd.guiUtil.VtdUtil;
import oracle.sysman.vtd.vtdNavigator.VtdCtnrTreeItem;
import oracle.sysman.vtm.dgData.VtmCartridgeData;
import oracle.sysman.vtm.dgData.VtmRecClassData;
import oracle.sysman.vtm.dgData.VtmRecordingBaseData;
import oracle.sysman.vtm.vtmResources.VtmMessage;

public class VtmNavNodeRecordingCtnr extends VtdCtnrTreeItem
{
  /**
   * Service name and type: together they key every repository query made by this node.
   */
  String m_serviceName;
  String m_serviceType;
  
  public VtmNavNodeRecordingCtnr(String name, Image icon, String serviceType)
  {
    // The same icon serves as both of the container's images.
    super(name,
          icon,
          icon,
          s_defaultProxy,
          "VtdCtnrTreeItem");
    m_serviceName = name;
    m_serviceType = serviceType;
  }

  public VtmNavNodeRecordingCtnr(String recordName, VtmCartridgeData cartridgeData)
  {
    super(recordName, "VtdCtnrTreeItem");
    // Name and type are read from the cartridge's service data rather than passed in.
    m_serviceName = cartridgeData.getServiceData().getName();
    m_serviceType = cartridgeData.getServiceData().getType();
  }
  
  
  public void addRecClassNodesFromRepos()
    throws VtdException
  {
    VtdRecording recording = new VtdRecording();
    Vector recClasseNames = null;
  
    try {
      // A failed query is shown in an error box and treated as no classes, so the method returns
      // normally with no children added.
      recClasseNames = recording.getReposClasses(m_serviceName, m_serviceType);
    }
    catch (Throwable ex) {
      VtdUtil.displayErrorBox(ex, VtmMessage.formatMessage("0047"));
      recClasseNames = null;
    }
  
    
    if (recClasseNames != null)
    {
      for (int i = 0, count = recClasseNames.size(); i < count; i++)
        addRecNodeClass((String)recClasseNames.elementAt(i));
    }
  }
  
  
  public void addRecNodeClass(String className)
      throws VtdException
  {
    VtmRecClassData recClassData = new VtmRecClassData(className);
    VtmRecNodeClass recClassNode = new VtmRecNodeClass(recClassData);
    try {
      // The class node is filled before it is added. On failure it is dropped, so the tree never
      // holds a class node whose load failed. The subtree is populated only after the node is in
      // the tree.
      recClassData.populateFromRepository(m_serviceName, m_serviceType, className, recClassNode);
    }
    catch (Throwable ex) {
      VtdUtil.displayErrorBox(ex, VtmMessage.formatMessage("0046"));
      return;
    }
    addItem(recClassNode);
    recClassNode.populateSubtree();
  }
  
  
  public void addRecNodeClass(String className, VtmRecordingBaseData recording)
      throws VtdException
  {
    // Looks for an existing child by label. A new class node created here is not loaded from the
    // repository; it starts with just this recording.
    VtmRecNodeClass recClassNode = (VtmRecNodeClass)findChildByLabel(className);
    if (recClassNode == null)
    {
      VtmRecClassData recClassData = new VtmRecClassData(className);
      recClassNode = new VtmRecNodeClass(recClassData);
      addItem(recClassNode);
    }
    recClassNode.addRecording(recording);
    recClassNode.addRecNodeChart(recording);
    // subscribe the tree node to recording delete events
    recording.addListener(recClassNode);
  }
  
  
  /**
   * Runs once: the flag is set even when the repository session is unavailable.
   */
  public boolean populateSubtree()
    throws VtdException
  {
    if (m_subtreePopulated)
      return true;
  
    if (VtdRepositorySession.isAvailable())
      addRecClassNodesFromRepos();
  
  
    m_subtreePopulated = true;
    
    return true;
  }
}
