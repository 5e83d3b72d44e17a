/*
 * Holds one notification fetch result: VdiNotification entries, an int array of last sequence
 * numbers and a resumeNormalFetch flag. It is serializable and is printed through a CORBA Any.
 */
package oracle.sysman.vdm;

/**
  * see {@link VdmManager}.
  *
  */

public final class VdmNotification implements java.io.Serializable {
  public VdmNotification()  // constructor
  {
  }

  public VdmNotification(
    oracle.sysman.vdiBaseComps.VdiNotification[] _notifications,
    int[] _lastNotificationSeq,
    boolean _resumeNormalFetch
  ) {
    notifications = _notifications;
    lastNotificationSeq = _lastNotificationSeq;
    resumeNormalFetch = _resumeNormalFetch;
  }

  public oracle.sysman.vdiBaseComps.VdiNotification[] notifications;
  public int[] lastNotificationSeq;
  public boolean resumeNormalFetch;

  /**
   * Wraps this object in a new Any through the helper and returns the Any's text.
   */
  public String toString() {
    final org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
    VdmNotificationHelper.insert(any, this);
    return any.toString();
  }
}
