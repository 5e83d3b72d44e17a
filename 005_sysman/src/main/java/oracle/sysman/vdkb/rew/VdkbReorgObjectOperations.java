package oracle.sysman.vdkb.rew;

import oracle.sysman.vbo.VboDBJobObjectOperations;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vdkb.rew.VdkbReorgObjectPackage.ReorgOptionType;

/**
 * Operations of the reorganization job object: the target database and the reorganization method.
 */
public interface VdkbReorgObjectOperations extends VboDBJobObjectOperations
{
  /**
   * Each accessor declares only VboInsufficientInitException, which the stub and skeleton carry
   * back as the one user exception of these operations.
   */
  public ReorgOptionType getReorgOption() throws VboInsufficientInitException;
  public void setReorgOption(ReorgOptionType value) throws VboInsufficientInitException;
  public String getTargetName() throws VboInsufficientInitException;
  public void setTargetName(String value) throws VboInsufficientInitException;
}
