package oracle.sysman.sdo.sdoa;

import oracle.sysman.vbo.vbos.VbosSdoDimInfo;

/** Compares the coordinate systems of layers. */
public class SdoaTransformation
{
  /** True when both layers have the same dimensions (name, bounds, tolerance, in order). */
  public static boolean isEqualDimInfo(VbosSdoDimInfo[] a, VbosSdoDimInfo[] b)
  {
    // A null array gives false, even when both are null.
    if (a == null || b == null || a.length != b.length)
      return false;
    for (int i = 0; i < a.length; i++)
      if (!String.valueOf(a[i].dimName).equalsIgnoreCase(String.valueOf(b[i].dimName))
          || a[i].lowerBound != b[i].lowerBound || a[i].upperBound != b[i].upperBound
          || a[i].tolerance != b[i].tolerance)
        return false;
    return true;
  }
}
