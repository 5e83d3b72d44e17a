package oracle.sysman.emSDK.repository.repmgr;

/**
 * Creates the repository objects of a product.
 */
public interface CreateAction extends Action
{
  /**
   * InterruptedException reports that the user cancelled, as CancelChecker raises it.
   */
  void create(String productName) throws RepositoryActionException, InterruptedException;
}
