/*
 * Parses a small package specification and checks the methods collected into attrs. The
 * commented-out procedure must be skipped. The function must keep its type, line and arguments,
 * and a procedure with no parentheses must get an empty argument array.
 */
package oracle.sysman.vbo.vbos;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import oracle.sysman.vbo.vbos.VbosPLSqlObjectPackage.VbosMethod;

public class VbosPLSqlObjectSourceParserTest
{
  @Test
  public void findsDeclaredMethodsWithArgumentsSkippingComments()
  {
    VbosPLSqlObjectAttributes attrs = new VbosPLSqlObjectAttributes();
    new VbosPLSqlObjectSourceParser("PACKAGE emp AS\n"
      + " -- PROCEDURE old(x NUMBER);\n"
      + " FUNCTION hire(name VARCHAR2, sal IN OUT NOCOPY NUMBER DEFAULT 10) RETURN NUMBER;\n"
      + " PROCEDURE fire;\n"
      + "END;").getMethods(attrs);

    assertEquals(2, attrs.methods.size());
    VbosMethod hire = (VbosMethod) attrs.methods.elementAt(0);
    assertEquals("FUNCTION", hire.methodType);
    assertEquals(3, hire.lineNum);
    assertEquals(2, hire.arguments.length);
    assertEquals("sal", hire.arguments[1].argName);
    // For sal, inOrOut holds only IN OUT and dataType only NUMBER, so NOCOPY and DEFAULT 10 are
    // left out of both.
    assertEquals("IN OUT", hire.arguments[1].inOrOut);
    assertEquals("NUMBER", hire.arguments[1].dataType);
    VbosMethod fire = (VbosMethod) attrs.methods.elementAt(1);
    assertEquals("fire", fire.methodName);
    assertEquals(0, fire.arguments.length);
  }
}
