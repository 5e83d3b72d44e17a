package oracle.sysman.emSDK.repository.repmgr;

/**
 * Drops the repository objects of a product.
 */
public interface DropAction extends Action
{
  /**
   * InterruptedException reports that the user cancelled, as CancelChecker raises it.
   */
  void drop(String productName) throws RepositoryActionException, InterruptedException;
}
