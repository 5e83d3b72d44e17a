package oracle.sysman.emSDK.repository.repmgr;

/**
 * Checks the repository objects of a product.
 */
public interface ValidateAction extends Action
{
  /**
   * Checks the objects of productName, and may fail or be interrupted.
   */
  void validate(String productName) throws RepositoryActionException, InterruptedException;
}
