/*
 * Command-line entry point that runs RepositoryManager.validateProduct and reports the outcome as
 * the process exit code: 0 when valid, 3 when not, 4 when the call threw, and 2 when the argument
 * count is not four. The first argument titles the parent frame, and the last one selects the
 * licensed flag.
 */
package oracle.sysman.vdkb.utilities;

import java.awt.Frame;

import oracle.sysman.emSDK.repository.repmgr.RepositoryManager;

public class VdkbValidateProduct {

  private static final int VALIDATION_OK = 0;

  private static final int VALIDATION_FAILURE = 3;

  private static final int VALIDATION_EXCEPTION = 4;

  private static final int WRONG_ARGUMENTS = 2;

  public static void main(String[] args) {

    if (args.length != 4)
      System.exit(WRONG_ARGUMENTS);

    Frame parentFrame = new Frame(args[0]);

    boolean licensed = true;

    // The match ignores case, and any edition other than "enterprise" validates with licensed left
    // true.
    if (args[3].equalsIgnoreCase("enterprise")) {
      licensed = false;
    }

    boolean valResult = false;

    try {
      valResult = RepositoryManager.validateProduct(parentFrame, args[1],
          args[2], licensed);
    } catch (Throwable t) {
      t.printStackTrace();
      System.exit(VALIDATION_EXCEPTION);
    }

    if (!valResult)
      System.exit(VALIDATION_FAILURE);
    else
      System.exit(VALIDATION_OK);

  }

}
