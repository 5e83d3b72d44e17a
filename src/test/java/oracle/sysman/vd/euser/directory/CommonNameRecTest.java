package oracle.sysman.vd.euser.directory;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class CommonNameRecTest
{
  /** A parent and several names give the DN of the first name and keep every name. */
  @Test
  public void setDNKeepsEveryName()
  {
    CommonNameRec rec = new CommonNameRec();
    rec.setDN("cn=ctx", new String[] { "a", "b" });
    assertEquals("cn=a,cn=ctx", rec.getDN());
    assertArrayEquals(new String[] { "a", "b" }, rec.getMultiName());
  }
}
