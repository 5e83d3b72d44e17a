/*
 * A six-value enumeration mapped onto CORBA ordinals 0 to 5, with one shared instance per value.
 * from_int turns an integer into an instance by returning those shared constants, so values
 * decoded from a stream can be compared with ==. The protected constructor limits who else can
 * create instances to this class, its subclasses and the same package.
 */
package oracle.sysman.vdiBaseComps;

import java.io.Serializable;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;

/**
 *
 * <p>Title: VdiObjEditable State </p>
 * <p>Description: VdiObjEditable </p>
 */

public class VdiObjEditableState implements Serializable
{
  private int __value;

  /**
   * The ordinals must stay contiguous and in the same order as the member names in the helper's
   * enum TypeCode, since only the number travels on the wire.
   */
  public static final int _VIEW = 0;
  public static final int _MODNOTIF = 1;
  public static final int _MODPERM = 2;
  public static final int _RESTRICTED = 3;
  public static final int _LIMITED = 4;
  public static final int _FULL = 5;

  public static final VdiObjEditableState VIEW = new VdiObjEditableState(_VIEW);
  public static final VdiObjEditableState MODNOTIF = new VdiObjEditableState(_MODNOTIF);
  public static final VdiObjEditableState MODPERM = new VdiObjEditableState(_MODPERM);
  public static final VdiObjEditableState RESTRICTED = new VdiObjEditableState(_RESTRICTED);
  public static final VdiObjEditableState LIMITED = new VdiObjEditableState(_LIMITED);
  public static final VdiObjEditableState FULL = new VdiObjEditableState(_FULL);

  public int value()
  {
    return __value;
  }

  public static VdiObjEditableState from_int(
    int value
  )
  {
    switch(value)
    {
      case _VIEW: return VIEW;
      case _MODNOTIF: return MODNOTIF;
      case _MODPERM: return MODPERM;
      case _RESTRICTED: return RESTRICTED;
      case _LIMITED: return LIMITED;
      case _FULL: return FULL;

      // For example, from_int(3) returns RESTRICTED, while from_int(6) or from_int(-1) throws
      // BAD_PARAM with the bad number in its message.
      default: throw new BAD_PARAM("Enum out of range: [0..5]: " + value);
    }
  }

  protected VdiObjEditableState(
    int value
  )
  {
    __value = value;
  }

  public String toString()
  {
     // The string comes from the ORB's Any formatting of this value once it is inserted with its
     // enum TypeCode.
     Any any = ORB.init().create_any();
     VdiObjEditableStateHelper.insert(any,this);
    return any.toString();
  }
}
