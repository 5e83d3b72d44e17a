package oracle.sysman.emSDK.common.enum_;

import java.util.Enumeration;
import java.util.Vector;

/**
 * The elements of an enumeration gathered in a Vector, optionally each only once.
 */
public class EnumerationAccumulator extends Vector
{
  public EnumerationAccumulator(Enumeration e)
  {
    this(e, false);
  }

  public EnumerationAccumulator(Enumeration e, boolean unique)
  {
    while (e.hasMoreElements())
    {
      Object o = e.nextElement();
      // contains compares with equals, so unique costs one scan of the gathered elements per
      // element.
      if (!unique || !contains(o))
        addElement(o);
    }
  }
}
