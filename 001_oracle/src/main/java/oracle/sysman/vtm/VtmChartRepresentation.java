package oracle.sysman.vtm;

import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtm.dgData.VtmDisplayRuntimeData;

/**
 * <code>VtmChartRepresentation</code> supplies the runtime data object of a
 * display through <code>getDisplayRuntime</code> and deletes the display
 * through <code>deleteDisplay</code>.
 */
public interface VtmChartRepresentation
{
  /**
   * Returns the runtime data of the display this representation stands for.
   */
  public VtmDisplayRuntimeData getDisplayRuntime() throws VtdException, Exception;

  /**
   * The flag is passed straight to the implementation; the boolean result reports whether the
   * display was deleted.
   */
  public boolean deleteDisplay(boolean forceDelete) throws Exception;
}
