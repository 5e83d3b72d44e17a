/*
 * Drives JdbcTest.main as a console session and checks what it prints. System.in and System.out
 * are swapped for test streams, and oracle.jdbc.h2url is set to an in-memory H2 URL. Each test
 * restores the streams and the property in finally, so later tests see the old values.
 */
package oracle.sysman.vto;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import org.junit.Test;

public class JdbcTestTest {
  @Test
  public void runsStatementsThroughTheDriverAndShowsRows() {
    final String[] lines = { "create table jt1 (id number, name varchar2(20))\n",
                             "insert into jt1 values (7, 'seven')\n", "select * from jt1\n", "quit\n" };
    // one command per read, as typed at the prompt
    InputStream in = new InputStream() {
      // This is the index of the next line to hand out: each bulk read returns exactly one whole
      // line, and -1 after the last line.
      int i;
      public int read() { return -1; }
      public int read(byte[] b, int off, int len) {
        if (i == lines.length) return -1;
        byte[] l = lines[i++].getBytes();
        System.arraycopy(l, 0, b, off, l.length);
        return l.length;
      }
    };
    // DB_CLOSE_DELAY=-1 keeps the in-memory H2 database alive after its last connection closes.
    // setProperty returns the previous value so that it can be restored.
    String oldUrl = System.setProperty("oracle.jdbc.h2url", "jdbc:h2:mem:jdbctesttest;DB_CLOSE_DELAY=-1");
    InputStream oldIn = System.in;
    PrintStream oldOut = System.out;
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    System.setIn(in);
    System.setOut(new PrintStream(out));
    try {
      JdbcTest.main(new String[] { "-thin", "scott/tiger@localhost:1521:orcl" });
    } finally {
      System.setIn(oldIn);
      System.setOut(oldOut);
      if (oldUrl == null) System.clearProperty("oracle.jdbc.h2url"); else System.setProperty("oracle.jdbc.h2url", oldUrl);
    }
    String s = out.toString();
    assertTrue(s, s.contains("1 row inserted"));
    // The (?s) flag lets dot cross newlines. The row line starts with 7, then padding spaces, then
    // seven.
    assertTrue(s, s.matches("(?s).*\\n7 +seven .*1 rows selected.*"));
  }

  @Test(timeout = 60000)
  public void runsEachLineOfAPipedScriptAndStopsAtItsEnd() {
    // two commands arrive in one read, and the input ends without quit
    String oldUrl = System.setProperty("oracle.jdbc.h2url", "jdbc:h2:mem:jdbctesttest2;DB_CLOSE_DELAY=-1");
    InputStream oldIn = System.in;
    PrintStream oldOut = System.out;
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    // A byte array stream can hand both lines to a single read, and the input ends without quit.
    // The timeout fails the test if main keeps waiting.
    System.setIn(new ByteArrayInputStream("create table jt2 (id number)\ninsert into jt2 values (8)\n".getBytes()));
    System.setOut(new PrintStream(out));
    try {
      JdbcTest.main(new String[] { "-thin", "scott/tiger@localhost:1521:orcl" });
    } finally {
      System.setIn(oldIn);
      System.setOut(oldOut);
      if (oldUrl == null) System.clearProperty("oracle.jdbc.h2url"); else System.setProperty("oracle.jdbc.h2url", oldUrl);
    }
    assertTrue(out.toString(), out.toString().contains("1 row inserted"));
  }
}
