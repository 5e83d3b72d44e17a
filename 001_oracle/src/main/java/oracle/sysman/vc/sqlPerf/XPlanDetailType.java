/*
 * Represents a fixed set of seven plan step detail kinds as shared instances, each holding an int
 * from 0 to 6. from_int maps an int back to the shared instance rather than creating a new one,
 * and value() returns the int. toString renders through XPlanDetailTypeHelper by placing the value
 * in an Any.
 */
package oracle.sysman.vc.sqlPerf;

/**
 * CORBA enumeration of plan step detail types.
 */
public class XPlanDetailType implements java.io.Serializable{
    public static final int _ANALYZE_DATE = 0;
    public static final int _QUERY_TEXT = 1;
    public static final int _ROW_COUNT = 2;
    public static final int _ROW_LENGTH = 3;
    public static final int _BLEVEL = 4;
    public static final int _DISTINCT_KEYS = 5;
    public static final int _CLUSTERING_FACTOR = 6;
    public static final XPlanDetailType ANALYZE_DATE = new XPlanDetailType(
        _ANALYZE_DATE
    );
    public static final XPlanDetailType QUERY_TEXT = new XPlanDetailType(
        _QUERY_TEXT
    );
    public static final XPlanDetailType ROW_COUNT = new XPlanDetailType(
        _ROW_COUNT
    );
    public static final XPlanDetailType ROW_LENGTH = new XPlanDetailType(
        _ROW_LENGTH
    );
    public static final XPlanDetailType BLEVEL = new XPlanDetailType(
        _BLEVEL
    );
    public static final XPlanDetailType DISTINCT_KEYS = new XPlanDetailType(
        _DISTINCT_KEYS
    );
    public static final XPlanDetailType CLUSTERING_FACTOR = new XPlanDetailType(
        _CLUSTERING_FACTOR
    );
  /**
   * The int sent on the wire; set once in the constructor and returned by value().
   */
  private int __value;

  protected XPlanDetailType(int value){
    __value = value;
  }

  public static oracle.sysman.vc.sqlPerf.XPlanDetailType
  from_int(int value){
    // For example, from_int(4) returns BLEVEL. The case labels must stay in step with the
    // underscore constants and the label order in XPlanDetailTypeHelper.
    switch (value) {
      case 0: return ANALYZE_DATE;
      case 1: return QUERY_TEXT;
      case 2: return ROW_COUNT;
      case 3: return ROW_LENGTH;
      case 4: return BLEVEL;
      case 5: return DISTINCT_KEYS;
      case 6: return CLUSTERING_FACTOR;
      // Any value outside 0 to 6, such as 7 or -1, raises BAD_PARAM with the value in the message.
      default: {
          throw new org.omg.CORBA.BAD_PARAM("Enum out of range: [0..6]: "+value);
      }
    }
  }

  public String toString(){
    // The text comes from the Any's own toString after the helper has written the value into it.
    org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
    oracle.sysman.vc.sqlPerf.XPlanDetailTypeHelper.insert(
      any,
      this
    );
    return any.toString();
  }

  public int value(){
    return __value;
  }
}
