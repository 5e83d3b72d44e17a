package oracle.sysman.vt.euser.esm.Esmo;

import oracle.sysman.vt.euser.util.AdminSortedList;

/**
 * Sorted list whose element check and masked comparison accept anything: every pair compares equal
 * under any mask, and no element is rejected.
 */
public class EsmoEuList extends AdminSortedList implements Cloneable {
  /**
   * Serial Version UID
   */
  static final long serialVersionUID = 118828294002471006L;

  /**
   * Match Privilege field
   */
  public static final int PRIVILEGE_MASK = 0x01;

  /**
   * Match SchemaName field
   */
  public static final int SCHEMANAME_MASK = 0x02;

  /**
   * Match ObjectName field
   */
  public static final int OBJECTNAME_MASK = 0x04;

  /**
   * Match Grantable field
   */
  public static final int GRANTABLE_MASK = 0x08;

  public void checkInstanceOf(Object obj) throws ClassCastException {
  }

  public EsmoEuList() {
    // Starts the underlying sorted list with zero as its constructor argument.
    super(0);
  }

  public int compareWithMask(Object obj1, Object obj2, int mask) {
    return 0;
  }
}
