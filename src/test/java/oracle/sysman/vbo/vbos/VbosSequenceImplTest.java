/*
 * Checks that initExisting reads an existing sequence's maximum without losing digits. The
 * sequence is created with no MAXVALUE, so it has the default maximum.
 */
package oracle.sysman.vbo.vbos;

import static org.junit.Assert.assertEquals;

import java.util.Locale;

import org.junit.Test;

import oracle.sysman.vbo.VboDBServerFat;
import oracle.sysman.vdb.TestRepository;

public class VbosSequenceImplTest
{
  /** An existing sequence keeps its default, largest maximum digit for digit. */
  @Test
  public void loadsTheDefaultMaximumOfASequenceExactly() throws Exception
  {
    TestRepository repo = new TestRepository("CREATE SEQUENCE SYSMAN.ORDER_ID");
    try
    {
      VboDBServerFat server = new VboDBServerFat();
      server.setRepositoryCredentials(TestRepository.SYSMAN);
      VbosSequenceImpl sequence = new VbosSequenceImpl();
      sequence.setDBServer(server);
      sequence.initExisting(Locale.getDefault(), repo.session(TestRepository.SYSMAN), "SYSMAN.ORDER_ID", 1);

      // The exact 19-digit string of Long.MAX_VALUE is expected. A trip through double would print
      // 9.223372036854776E18 instead and fail here.
      assertEquals(String.valueOf(Long.MAX_VALUE), sequence.getMax());
    }
    finally
    {
      repo.close();
    }
  }
}
