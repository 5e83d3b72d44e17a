/*
 * Holds a snapshot in ten String fields, counters, times and the memory figure included, each null
 * until set by the full constructor or by direct assignment. toString packs the object into an Any
 * through VbolApplyReaderInfoHelper and returns that Any's text.
 */
package oracle.sysman.vbo.vbol.stream.VbolApplyPackage;

public final class VbolApplyReaderInfo implements java.io.Serializable
{
  public String sid = null;
  public String serialNumber = null;
  public String state = null;
  public String numMsgsReceived = null;
  public String lastReceivedTime = null;
  public String lastReceivedMsgNum = null;
  public String lastReceivedMsgTime = null;
  public String sgaUsed = null;
  public String elapsedDequeueTime = null;
  public String elapsedScheduleTime = null;

  public VbolApplyReaderInfo ()
  {
  }

  /**
   * Parameters follow field declaration order; since all ten are Strings, the compiler cannot
   * catch two swapped arguments.
   */
  public VbolApplyReaderInfo (String _sid, String _serialNumber, String _state, String _numMsgsReceived, String _lastReceivedTime, String _lastReceivedMsgNum, String _lastReceivedMsgTime, String _sgaUsed, String _elapsedDequeueTime, String _elapsedScheduleTime)
  {
    sid = _sid;
    serialNumber = _serialNumber;
    state = _state;
    numMsgsReceived = _numMsgsReceived;
    lastReceivedTime = _lastReceivedTime;
    lastReceivedMsgNum = _lastReceivedMsgNum;
    lastReceivedMsgTime = _lastReceivedMsgTime;
    sgaUsed = _sgaUsed;
    elapsedDequeueTime = _elapsedDequeueTime;
    elapsedScheduleTime = _elapsedScheduleTime;
  }

  /**
   * Each call runs ORB.init() and marshals the whole object into a new Any before producing the
   * text.
   */
  public String toString()
  {
    org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
    oracle.sysman.vbo.vbol.stream.VbolApplyPackage.VbolApplyReaderInfoHelper.insert(any,this);
    return any.toString();
  }

} // end of class VbolApplyReaderInfo
