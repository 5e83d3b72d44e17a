package oracle.sysman.emSDK.client.omsClient;

import oracle.sysman.vdiBaseComps.VdiNotification;

/**
 * An event notification: a status change of a registered event (subtype 100 to 299) or an
 * occurrence, whose subtype is its severity (303: the target is down).
 */
public class EventNotification extends Notification
{
  public EventNotification(VdiNotification notification)
  {
    super(notification);
  }

  /**
   * Subtypes 100 to 299 inclusive are statuses. Any other subtype is an occurrence's severity.
   */
  public boolean isStatusNotification()
  {
    int subtype = getSubtype();
    return subtype >= 100 && subtype < 300;
  }

  /**
   * getStatus and getSeverity both return the subtype; isStatusNotification tells which meaning
   * applies.
   */
  public int getStatus()
  {
    return getSubtype();
  }

  public int getSeverity()
  {
    return getSubtype();
  }

  public boolean isNotificationTargetDown() throws InternalException
  {
    return getSubtype() == 303;
  }

  public int getOccurrenceNumber() throws InternalException
  {
    return getIntValue("exec_num");
  }

  /** The test results the named value holds (serialized by the event service); null if none. */
  private oracle.sysman.vni.VniEventTestResult[] results(String name) throws InternalException
  {
    String value = getValue(name);
    if (value == null || value.length() == 0)
      return null;
    try
    {
      java.io.ObjectInputStream in = new java.io.ObjectInputStream(new java.io.ByteArrayInputStream(
        oracle.sysman.vxx.vxxx.VxxxString.asciiStringToByteArray(value)));
      return (oracle.sysman.vni.VniEventTestResult[]) in.readObject();
    }
    catch (Exception e)
    {
      throw new InternalException(e.toString());
    }
  }

  /** Each test's output as the agent returned it; null when the notification carries none. */
  public RawTaskOutput[] getRawOutput() throws InternalException
  {
    oracle.sysman.vni.VniEventTestResult[] r = results("test_results");
    if (r == null)
      return null;
    RawTaskOutput[] out = new RawTaskOutput[r.length];
    for (int i = 0; i < r.length; i++)
      out[i] = new RawTaskOutput(String.join("/", r[i].testNames), r[i].testOutputs);
    return out;
  }

  /** Each test's output in the user's language; null when the notification carries none. */
  public DisplayTaskOutput[] getDisplayOutput() throws InternalException
  {
    oracle.sysman.vni.VniEventTestResult[] r = results("nls_output");
    if (r == null)
      return null;
    DisplayTaskOutput[] out = new DisplayTaskOutput[r.length];
    for (int i = 0; i < r.length; i++)
      out[i] = new DisplayTaskOutput(r[i].nlsTestName,
                                     r[i].testOutputs == null ? "" : String.join("\n", r[i].testOutputs));
    return out;
  }
}
