/*
 * Writes a bounded event test with writeExternal, reads it back with readExternal into a second
 * event built the same way, and checks the threshold and occurrence count.
 */
package oracle.sysman.vtcConsole.vtcEvent.vtceTests;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import org.junit.Test;

/**
 * A bounded event test, as the event generator writes one, sent and read back.
 */
public class VtcetBoundedEventTestTest
{
  /** An event with an alert threshold and an occurrence count, no instance and no warning. */
  static class AlertOnlyEvent extends VtcetBoundedEventTest
  {
    AlertOnlyEvent()
    {
      // The argument list fixes the event's target type, names and thresholds; both the sent and
      // the read event get exactly these values.
      super("oracle_sysman_node", "hst", "hstevent1", 1, 1, 0, 0, 60, Integer.valueOf(90),
            0, 100, null, 0, 100, Integer.valueOf(1), 0, "VtceTests", null, null, null, null,
            false, false);
    }
  }

  @Test
  public void readsBackAnEventWithAParameterOff() throws Exception
  {
    AlertOnlyEvent sent = new AlertOnlyEvent();
    // The threshold is changed before sending, so when the read event, which starts from the same
    // constructor, shows 95, the value can only have come from the stream.
    sent.setAlertThreshold("95");
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    ObjectOutputStream out = new ObjectOutputStream(bytes);
    sent.writeExternal(out);
    out.flush();

    AlertOnlyEvent read = new AlertOnlyEvent();
    read.readExternal(new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())));
    assertEquals("95", read.getAlertThreshold());
    // The occurrence count equals the constructor's value, so this check shows only that it is not
    // lost while the other parameters are off.
    assertEquals("1", read.getNumOccurences());
  }
}
