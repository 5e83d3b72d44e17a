/*
 * Declares the remote contract of a server object that can be initialized to a chosen level and
 * reinitialized. It can be written back to or removed from its data source. It exchanges changes
 * as byte arrays through applyDiffs and getObjectMods.
 */
package oracle.sysman.vbo;

import oracle.sysman.emSDK.adminObj.server.ServerObject;

public abstract interface VboObject extends ServerObject
{
  /**
   * NO_INIT is 0 and FULL_INIT is -1, values for the level passed to init.
   */
  public static final int NO_INIT = 0;

  public static final int FULL_INIT = -1;

  /**
   * Fails with VboInsufficientInitException, whose necessaryInit field reports the init level
   * required.
   */
  public abstract byte[] applyDiffs(byte[] diffs)
    throws VboInsufficientInitException;

  public abstract byte[] getObjectMods();

  public abstract void init(int initLevel)
    throws VboInitFailureException;

  public abstract void reinit()
    throws VboInitFailureException;

  public abstract void removeFromDataSource()
    throws VboDataSourceUpdateException;

  public abstract boolean sameBaseObject(VboObject other);

  public abstract void updateDataSource(boolean validate)
    throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException;

  public abstract void useSimpleDiff(boolean enable);
}
