/*
 * Finds PROCEDURE and FUNCTION declarations in PL/SQL source and records each as a VbosMethod with
 * its kind, name, starting line and arguments. The constructor first blanks comments and
 * single-quoted literals while keeping every offset and newline. getMethods can then match on that
 * text, and lineOf and parseArguments work from each match's offsets.
 */
package oracle.sysman.vbo.vbos;

import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.sysman.vbo.vbos.VbosPLSqlObjectPackage.VbosArgument;
import oracle.sysman.vbo.vbos.VbosPLSqlObjectPackage.VbosMethod;

/**
 * Finds the procedures and functions declared in the source of a package or package body, with
 * their arguments (name, IN/OUT mode, data type) and the line they start on.
 */
class VbosPLSqlObjectSourceParser
{
  /**
   * Group 2 is either a double-quoted identifier, with its quotes kept, or a run of word
   * characters, $ and #.
   */
  private static final Pattern METHOD =
    Pattern.compile("\\b(PROCEDURE|FUNCTION)\\s+(\"[^\"]+\"|[\\w$#]+)", Pattern.CASE_INSENSITIVE);
  private static final Pattern MODE =
    Pattern.compile("^(IN\\s+OUT|IN|OUT)\\s+(NOCOPY\\s+)?", Pattern.CASE_INSENSITIVE);

  /**
   * Blanked copy of the input with the same length and line breaks, so offsets and line numbers
   * carry over to the original.
   */
  private String m_source;

  VbosPLSqlObjectSourceParser(String source)
  {
    m_source = blankComments(source);
  }

  /** Adds a VbosMethod to current.methods for each declaration, in source order. */
  void getMethods(VbosPLSqlObjectAttributes current)
  {
    Matcher m = METHOD.matcher(m_source);
    while (m.find())
    {
      VbosMethod method = new VbosMethod();
      method.methodType = m.group(1).toUpperCase();
      method.methodName = m.group(2);
      method.lineNum = (short) (lineOf(m.start()));
      method.arguments = parseArguments(m.end());
      current.methods.addElement(method);
    }
  }

  private int lineOf(int pos)
  {
    int line = 1;
    for (int i = 0; i < pos; i++)
      if (m_source.charAt(i) == '\n')
        line++;
    return line;
  }

  /**
   * With no '(' after the name the array is empty. Only a comma or ')' at depth 1 ends an
   * argument: in (a IN NUMBER, b OUT VARCHAR2(10)) the inner ')' just drops depth back to 1, and
   * the outer one yields the second argument and stops the scan.
   */
  private VbosArgument[] parseArguments(int pos)
  {
    Vector args = new Vector();
    while (pos < m_source.length() && Character.isWhitespace(m_source.charAt(pos)))
      pos++;
    if (pos < m_source.length() && m_source.charAt(pos) == '(')
    {
      int depth = 0;
      int start = pos + 1;
      for (int i = pos; i < m_source.length(); i++)
      {
        char c = m_source.charAt(i);
        if (c == '(')
          depth++;
        else if ((c == ',' && depth == 1) || (c == ')' && depth == 1))
        {
          String arg = m_source.substring(start, i).trim();
          if (arg.length() > 0)
            args.addElement(parseArgument(arg));
          start = i + 1;
          if (c == ')')
            break;
        }
        else if (c == ')')
          depth--;
      }
    }
    VbosArgument[] result = new VbosArgument[args.size()];
    args.copyInto(result);
    return result;
  }

  /**
   * The first word is the name and a missing mode means IN; everything from DEFAULT or := onward
   * is dropped, so p IN OUT NUMBER := 5 gives mode IN OUT and type NUMBER.
   */
  private static VbosArgument parseArgument(String text)
  {
    VbosArgument arg = new VbosArgument();
    String[] nameRest = text.split("\\s+", 2);
    arg.argName = nameRest[0];
    String rest = nameRest.length > 1 ? nameRest[1] : "";
    Matcher mode = MODE.matcher(rest);
    if (mode.find())
    {
      arg.inOrOut = mode.group(1).toUpperCase().replaceAll("\\s+", " ");
      rest = rest.substring(mode.end());
    }
    else
      arg.inOrOut = "IN";
    rest = rest.split("(?i)\\s+DEFAULT\\s+|:=", 2)[0];
    arg.dataType = rest.trim().replaceAll("\\s+", " ");
    return arg;
  }

  /** Replaces comments and quoted literals by blanks, keeping every newline and offset. */
  private static String blankComments(String s)
  {
    StringBuffer b = new StringBuffer(s);
    int i = 0;
    while (i < b.length())
    {
      char c = b.charAt(i);
      int end = -1;
      // Searches run on the unchanged s, which agrees with b from i onward. An unterminated
      // comment or literal runs to the end, and min keeps that in range. In 'it''s' the doubled
      // quote ends one literal and opens the next, so all of it is blanked.
      if (c == '-' && i + 1 < b.length() && b.charAt(i + 1) == '-')
        end = indexOrEnd(s, "\n", i);
      else if (c == '/' && i + 1 < b.length() && b.charAt(i + 1) == '*')
        end = Math.min(b.length(), indexOrEnd(s, "*/", i + 2) + 2);
      else if (c == '\'')
        end = Math.min(b.length(), indexOrEnd(s, "'", i + 1) + 1);
      if (end < 0)
      {
        i++;
        continue;
      }
      for (int j = i; j < end; j++)
        if (b.charAt(j) != '\n')
          b.setCharAt(j, ' ');
      i = end;
    }
    return b.toString();
  }

  private static int indexOrEnd(String s, String what, int from)
  {
    int k = s.indexOf(what, from);
    return k < 0 ? s.length() : k;
  }
}
