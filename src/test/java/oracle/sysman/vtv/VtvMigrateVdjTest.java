/*
 * Checks that serialized job output has each carriage return replaced by a blank.
 */
package oracle.sysman.vtv;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class VtvMigrateVdjTest
{
  @Test
  public void jobOutputHasItsCarriageReturnsBlanked()
  {
    assertEquals("remove this CR  \n", new String(VtvMigrateVdj.SerializeOutputText("remove this CR \r\n")));
  }
}
