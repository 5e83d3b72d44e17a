/*
 * Holds one snapshot of figures as a plain struct whose eighteen public String fields match, in
 * the same order, the members that VbolApplyCoordinatorInfoHelper marshals. Counters, times and
 * message numbers are all carried as text, so callers parse them if they need numbers. The
 * no-argument constructor leaves every field null, and the full constructor assigns each argument
 * to the field of the same name.
 */
package oracle.sysman.vbo.vbol.stream.VbolApplyPackage;

public final class VbolApplyCoordinatorInfo implements java.io.Serializable
{
  public String sid = null;
  public String serialNumber = null;
  public String state = null;
  public String numApplied = null;
  public String numDepsWaits = null;
  public String numCommitsWaits = null;
  public String numAdminRequests = null;
  public String numAssigned = null;
  public String numReceived = null;
  public String numErrors = null;
  public String lwmTime = null;
  public String lwmMsgNumber = null;
  public String lwmMsgTime = null;
  public String hwmTime = null;
  public String hwmMsgNumber = null;
  public String hwmMsgTime = null;
  public String startupTime = null;
  public String elapsedScheduleTime = null;

  public VbolApplyCoordinatorInfo ()
  {
  }

  /**
   * Arguments follow the field order, which is also the helper's marshalling order, so two swapped
   * String arguments still compile but land in the wrong fields.
   */
  public VbolApplyCoordinatorInfo (String _sid, String _serialNumber, String _state, String _numApplied, String _numDepsWaits, String _numCommitsWaits, String _numAdminRequests, String _numAssigned, String _numReceived, String _numErrors, String _lwmTime, String _lwmMsgNumber, String _lwmMsgTime, String _hwmTime, String _hwmMsgNumber, String _hwmMsgTime, String _startupTime, String _elapsedScheduleTime)
  {
    sid = _sid;
    serialNumber = _serialNumber;
    state = _state;
    numApplied = _numApplied;
    numDepsWaits = _numDepsWaits;
    numCommitsWaits = _numCommitsWaits;
    numAdminRequests = _numAdminRequests;
    numAssigned = _numAssigned;
    numReceived = _numReceived;
    numErrors = _numErrors;
    lwmTime = _lwmTime;
    lwmMsgNumber = _lwmMsgNumber;
    lwmMsgTime = _lwmMsgTime;
    hwmTime = _hwmTime;
    hwmMsgNumber = _hwmMsgNumber;
    hwmMsgTime = _hwmMsgTime;
    startupTime = _startupTime;
    elapsedScheduleTime = _elapsedScheduleTime;
  }

  /**
   * Renders through CORBA: the helper packs the struct into an Any, and the Any's own text form is
   * returned, so the output format comes from the ORB in use.
   */
  public String toString()
  {
    org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
    oracle.sysman.vbo.vbol.stream.VbolApplyPackage.VbolApplyCoordinatorInfoHelper.insert(any,this);
    return any.toString();
  }

} // end of class VbolApplyCoordinatorInfo
