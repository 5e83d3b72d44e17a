package oracle.sysman.emSDK.repository.repmgr;

import java.awt.Frame;

/**
 * Checks from a client that a product's objects in a repository are valid.
 */
public final class RepositoryManager
{
  private RepositoryManager()
  {
  }

  /**
   * Validates the product in the repository named by the connect string (user/password@service).
   * A failure is shown to the user in an alert over parent and gives false.
   */
  public static boolean validateProduct(Frame parent, String connectString, String productName,
                                        boolean isStandalone)
    throws InterruptedException
  {
    try
    {
      // The qualified name is needed because this class has the same simple name.
      oracle.sysman.vbo.vboe.repmgr.RepositoryManager.validateProduct(connectString, productName,
                                                                      isStandalone);
      return true;
    }
    catch (RepositoryActionException e)
    {
      // Only RepositoryActionException is caught. InterruptedException reaches the caller.
      RepositoryExceptionAlert alert = new RepositoryExceptionAlert(parent, e);
      alert.runAlert();
      alert.dispose();
      return false;
    }
  }
}
