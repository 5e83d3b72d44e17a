package oracle.sysman.vtp;

import java.util.Vector;

/**
 * A collection of <B>Vtp</B> data-points (VtpDataPoint objects).
 * 
 * @see VtpDataPoint
 */

public class VtpDataRow extends Vector
{
  /**
   * Package-private, so rows are only created within this package.
   */
  VtpDataRow()
  {
  }
}
