package oracle.sysman.vtcConsole.vtcd;

/**
 * Exception that will be thrown when trying to load a previously discovered node
 * if the node is already discovered during the current session
 */
class VtcdNodeDiscoveredException extends VtcdLoadConfigException
{
  /**
   * Carries only the node name and passes it to the base class.
   */
  public VtcdNodeDiscoveredException(String nodeName)
  {
    super(nodeName);
  }
}
