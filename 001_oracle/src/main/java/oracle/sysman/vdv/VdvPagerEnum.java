/*
 * Java form of a two-value CORBA enum, NUMERIC as 0 and ALPHANUMERIC as 1. from_int returns the
 * shared constants, so its results compare with ==, and any other number raises BAD_PARAM.
 * toString renders through an Any after ORB.init.
 */
package oracle.sysman.vdv;

import java.io.Serializable;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;

public class VdvPagerEnum
  implements Serializable
{
  public static final int _NUMERIC = 0;
  public static final int _ALPHANUMERIC = 1;
  public static final VdvPagerEnum NUMERIC = new VdvPagerEnum(0);
  public static final VdvPagerEnum ALPHANUMERIC = new VdvPagerEnum(1);
  private int __value;

  protected VdvPagerEnum(int value)
  {
    __value = value;
  }

  public static VdvPagerEnum from_int(int value)
  {
    switch(value)
    {
    case 0:
      return NUMERIC;

    case 1:
      return ALPHANUMERIC;
    }
    throw new BAD_PARAM((new StringBuffer()).append("Enum out of range: [0..1]: ").append(value).toString());
  }

  public String toString()
  {
    org.omg.CORBA.ORB orb = ORB.init();
    Any any = orb.create_any();
    VdvPagerEnumHelper.insert(any, this);
    return any.toString();
  }

  public int value()
  {
    return __value;
  }
}
