package oracle.sysman.emSDK.client.guiComponent.alert;

import static org.junit.Assert.assertEquals;

import oracle.sysman.vbo.VboDataSourceUpdateException;

import org.junit.Test;

public class ExceptionAlertTest
{
  /** A job submitted under a name in use: the sheet's alert shows the server's reason. */
  @Test
  public void aCorbaUserExceptionShowsItsReason()
  {
    // The message shown is the exception's reason code, here given with no arguments.
    assertEquals("VDJ-2004",
                 ExceptionAlert.getSafeExceptionMessage(new VboDataSourceUpdateException(0, "VDJ-2004", new String[0])));
  }
}
