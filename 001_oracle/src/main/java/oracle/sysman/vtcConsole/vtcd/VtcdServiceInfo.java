package oracle.sysman.vtcConsole.vtcd;

import oracle.sysman.emSDK.common.target.TargetInfo;

/**
 * Target info that reports service additions and updates back to its owning node.
 */
class VtcdServiceInfo extends TargetInfo
{
  private VtcdServiceUpdateListener m_owner = null; //Recipient of the service added/updated callback
  
  public VtcdServiceInfo(VtcdServiceUpdateListener owner,
                         String type, String name, String nodeName,
                         String address, String userData)
  {
    super(type, name, nodeName, address, userData);
    m_owner = owner;
  }
  
  /**
   * Method called for each newly discovered service
   */
  public void added()
  {
    m_owner.added();
  }
  
  public String toString()
  {
    // Node, address and user data are printed only when a node name is set.
    String ret = "{" + type + ", " + name + "}";
    if (nodeName != null)
    {
      ret += "\n\t[" + nodeName + "]\n\t" + address + "\n\t" + userData;
    }    
    return super.toString() + ret;
  }  
  
  /**
   * Method called for each updated service
   */
  public void updated()
  {
    m_owner.updated();
  }

}
