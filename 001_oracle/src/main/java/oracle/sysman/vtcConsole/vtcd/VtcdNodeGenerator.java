package oracle.sysman.vtcConsole.vtcd;

/**
 * An interface that defines a method for creating a new node or retrieving one
 * if it already exists
 */
interface VtcdNodeGenerator
{

  /**
   * Return a node for the specified nodeName; if the node is already in the list
   * of nodes known to the generator, that node should be returned; otherwise, 
   * a new node should be created
   * @param nodeName The name of the node that will be returned
   * @return A VtcdNode object for the specified nodeName
   */
  public abstract VtcdNode addNode(String nodeName);
  
}
