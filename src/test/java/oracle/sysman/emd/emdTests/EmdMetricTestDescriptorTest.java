/*
 * Checks the result text of the emd metric test descriptor. After init with the message facility
 * and six message keys, a one-column result reads back as that column's value for both state codes
 * 25 and 20.
 */
package oracle.sysman.emd.emdTests;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class EmdMetricTestDescriptorTest
{
  private static EmdMetricTestDescriptor descriptor()
  {
    EmdMetricTestDescriptor d = new EmdMetricTestDescriptor();
    d.init(new String[] { EmdApacheTestsDatasource.msgFacility,
                          "ApacheServer_Error_Percentage_00",
                          "ApacheServer_Error_Percentage_01",
                          "ApacheServer_Error_Percentage_02",
                          "ApacheServer_Error_Percentage_02",
                          "APACHE_clear_message",
                          "evt_emd_apache_error_percentage" });
    return d;
  }

  /** A single column result of a warning or critical state gives the default result text. */
  @Test
  public void singleColumnWarningOrCriticalGivesDefaultResult()
  {
    EmdMetricTestDescriptor d = descriptor();
    assertEquals("12.5", d.getResultString(25, new String[] { "12.5" }));
    assertEquals("12.5", d.getResultString(20, new String[] { "12.5" }));
    // With no result columns the text is the empty string, not null.
    assertEquals("", d.getResultString(20, null));
  }
}
