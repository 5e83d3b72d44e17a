/*
 * One test runs VbzuSchemaMap.main with tracing on and System.err captured, then looks for the
 * trace lines about mapping and removal. The other builds a one-pair map and checks reverse
 * lookup, the "left<=>right" full names and the swap done by reverseMap.
 */
package oracle.sysman.vbz.vbzu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import oracle.sysman.vxx.vxxt.VxxtTRACE;

import org.junit.Test;

public class VbzuSchemaMapTest
{
  @Test
  public void mainTracesMappingAndRemovals()
  {
    PrintStream err = System.err;
    ByteArrayOutputStream buf = new ByteArrayOutputStream();
    // The trace is read from System.err, so the redirect comes before main. Tracing and the stream
    // are reset in finally.
    System.setErr(new PrintStream(buf, true));
    VxxtTRACE.traceEnabled(true);
    try
    {
      VbzuSchemaMap.main(new String[0]);
    }
    finally
    {
      VxxtTRACE.traceEnabled(false);
      System.setErr(err);
    }
    String out = buf.toString();
    assertTrue(out, out.contains("applyMap(s2)= s2a"));
    // A name with no pair passes through applyMap unchanged.
    assertTrue(out, out.contains("applyMap(notPresent)= notPresent"));
    assertTrue(out, out.contains("After removing at 1= VbzuSchemaMap: count=2; {s1<=>s1a;s4<=>s4a;}"));
  }

  @Test
  public void reverseAndFullNamesFollowThePairs()
  {
    VbzuSchemaMap map = new VbzuSchemaMap();
    map.addPair("SCOTT", "SCOTT2");
    assertEquals("SCOTT", map.applyMapInReverse("SCOTT2"));
    assertEquals("SCOTT<=>SCOTT2", map.fullFromLeftName("SCOTT"));
    // With the true flag, a name with no pair is shown against none.
    assertEquals("HR<=>none", map.fullFromLeftName("HR", true));
    assertEquals("none<=>HR", map.fullFromRightName("HR", true));
    map.reverseMap();
    // After reverseMap, applyMap sends SCOTT2 to SCOTT.
    assertEquals("SCOTT", map.applyMap("SCOTT2"));
  }
}
