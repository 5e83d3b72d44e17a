/*
 * Models an IDL enum as a class with eight shared instances, one per integer code 0 through 7,
 * plus a mapping from a code back to its instance.
 */
package oracle.sysman.vni;

public class VniTaskReturnType implements java.io.Serializable {
  public static final int _NONE = 0;
  public static final int _FAILURE = 1;
  public static final int _NOTEXECUTED = 2;
  public static final int _SUCCESS = 3;
  public static final int _WARNING = 4;
  public static final int _ALERT = 5;
  public static final int _CLEAR = 6;
  public static final int _DONTCARE = 7;

  /**
   * Each constant wraps the matching code, so value() on SUCCESS gives 3 and from_int(3) returns
   * this same SUCCESS object.
   */
  public static final VniTaskReturnType NONE = new VniTaskReturnType(_NONE);
  public static final VniTaskReturnType FAILURE = new VniTaskReturnType(_FAILURE);
  public static final VniTaskReturnType NOTEXECUTED = new VniTaskReturnType(_NOTEXECUTED);
  public static final VniTaskReturnType SUCCESS = new VniTaskReturnType(_SUCCESS);
  public static final VniTaskReturnType WARNING = new VniTaskReturnType(_WARNING);
  public static final VniTaskReturnType ALERT = new VniTaskReturnType(_ALERT);
  public static final VniTaskReturnType CLEAR = new VniTaskReturnType(_CLEAR);
  public static final VniTaskReturnType DONTCARE = new VniTaskReturnType(_DONTCARE);

  /**
   * Returns the shared instance for a code, so callers may compare results with ==. Any code
   * outside 0..7 fails.
   */
  public static VniTaskReturnType from_int (int _val) {
    switch(_val) {
      case _NONE:
        return NONE;
      case _FAILURE:
        return FAILURE;
      case _NOTEXECUTED:
        return NOTEXECUTED;
      case _SUCCESS:
        return SUCCESS;
      case _WARNING:
        return WARNING;
      case _ALERT:
        return ALERT;
      case _CLEAR:
        return CLEAR;
      case _DONTCARE:
        return DONTCARE;
      default:
        // For input 9 the message reads "Enum out of range: [0..7]: 9".
        throw new org.omg.CORBA.BAD_PARAM("Enum out of range: [0.."+7+"]: "+_val);
    }
  }
  private int __value;
  protected VniTaskReturnType(int _val) {
    __value = _val;
  }
  /**
   * Renders the value by boxing it in a fresh Any through the helper and returning that Any's
   * text.
   */
  public String toString() {
    org.omg.CORBA.Any __a = org.omg.CORBA.ORB.init().create_any();
    VniTaskReturnTypeHelper.insert(__a,this);
    return __a.toString();
  }

  public int value() {
    return __value;
  }
}
