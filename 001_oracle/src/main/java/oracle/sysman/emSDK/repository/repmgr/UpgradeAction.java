package oracle.sysman.emSDK.repository.repmgr;

/**
 * Upgrades the repository objects of a product from one version to another.
 */
public interface UpgradeAction extends Action
{
  /**
   * Brings the product's objects from currentVersion to desiredVersion, and may be interrupted.
   */
  void upgrade(String productName, int currentVersion, int desiredVersion)
    throws RepositoryActionException, InterruptedException;
}
