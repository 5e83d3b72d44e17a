package oracle.sysman.vic;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class VicCMMetricTestDescriptorTest
{
  /** A single column result of a warning or critical state gives the default result text. */
  @Test
  public void singleColumnWarningOrCriticalGivesDefaultResult()
  {
    VicCMMetricTestDescriptor d = new VicCMMetricTestDescriptor();
    d.init(new String[] { "Via", "name", "description", "warning", "alert", "clear",
                          "cartridge", "class", "longName", "help" });
    assertEquals("12.5", d.getResultString(25, new String[] { "12.5" }));
    assertEquals("12.5", d.getResultString(20, new String[] { "12.5" }));
    assertEquals("", d.getResultString(20, null));
  }
}
