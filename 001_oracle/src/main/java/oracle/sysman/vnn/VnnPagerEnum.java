/*
 * Enum-style class for VnnPagerEnum that keeps one shared instance per value, NUMERIC for 0 and
 * ALPHANUMERIC for 1. from_int maps an integer code back to its shared instance and rejects any
 * other code. toString renders the value through a CORBA Any by way of VnnPagerEnumHelper.
 */
package oracle.sysman.vnn;

import java.io.Serializable;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;

public class VnnPagerEnum implements Serializable {
  public final static int _NUMERIC = 0;
  public final static int _ALPHANUMERIC = 1;
  public final static VnnPagerEnum NUMERIC = new VnnPagerEnum(_NUMERIC);
  public final static VnnPagerEnum ALPHANUMERIC = new VnnPagerEnum(_ALPHANUMERIC);

  private int __value;

  protected VnnPagerEnum(int value) {
    __value = value;
  }

  public static VnnPagerEnum from_int(int value) {
    switch (value) {
      case _NUMERIC:
        return NUMERIC;
      case _ALPHANUMERIC:
        return ALPHANUMERIC;
      default:
        // For example, from_int(2) throws BAD_PARAM, whose message gives the valid range as 0 to
        // 1.
        throw new BAD_PARAM("Enum out of range: [0.." + 1 + "]: "
            + value);
    }
  }

  public String toString() {
    Any any = ORB.init().create_any();

    VnnPagerEnumHelper.insert(any, this);
    return any.toString();
  }

  public int value() {
    return __value;
  }
}
