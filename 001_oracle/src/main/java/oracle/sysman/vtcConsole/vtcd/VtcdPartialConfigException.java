package oracle.sysman.vtcConsole.vtcd;

import java.util.Vector;

import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 * Raised when a node has a partly filled service configuration.
 */
class VtcdPartialConfigException extends VtcdConfigException 
{
  private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Vtcdw");
  
  public VtcdPartialConfigException(String nodeName) 
  {
    super(getMessage(nodeName));    
  }
  
  public VtcdPartialConfigException(Vector nodes) 
  {
    super(getMessage(nodes));    
  }
  
  /**
   * Return an error message string
   * @param nodeName The name of the node for which a partial configuration exists
   * @return An error message string
   */
  private static String getMessage(String nodeName)
  {
    return m_msgBundle.getMessage("1021", true, (Object [])new String[] {nodeName});
  }
  
  /**
   * Return an error message string for all of the partially configured nodes in
   * the nodes Vector
   * @param nodes The Vector contains the names of the nodes that were partially
   * configured
   * @return error message
   */
  private static String getMessage(Vector nodes)
  {
    // A single node reuses the single-name message; several nodes are joined into one list
    // message.
    String ret = null;
    if (nodes.size() == 1)
    {
      ret = getMessage((String)nodes.elementAt(0));
    }
    else
    {
      String list = VtcdConfigException.getNodeListString(nodes);
      ret = m_msgBundle.getMessage("1022", true, 
                                   (Object[])new String[] {list});
    }
    return ret;
  }

}
