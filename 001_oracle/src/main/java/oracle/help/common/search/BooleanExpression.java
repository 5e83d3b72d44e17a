/*
 * Parses a search query into a tree and tests text against it. The nested Parser reads tokens by
 * recursive descent, one method per precedence level (_or calls _and, which calls _not), building
 * the tree from the leaves up; matches then walks that tree, and each word leaf looks for a
 * whole-word hit in the text.
 */
package oracle.help.common.search;

import java.util.StringTokenizer;

/**
 * A boolean search condition: words joined by AND, OR and NOT, with parentheses; words next to
 * each other must all be present. AND binds tighter than OR.
 */
public class BooleanExpression implements SearchExpression
{
  /**
   * A word node keeps its word with null children; NOT uses only left; AND and OR use both.
   */
  private BooleanExpression(int op, BooleanExpression left, BooleanExpression right,
                            String word, boolean caseSensitive)
  {
    _op = op;
    _left = left;
    _right = right;
    _word = word;
    _caseSensitive = caseSensitive;
  }

  /**
   * Parses a query; null for an empty query.
   * @throws IllegalArgumentException when the query is not well formed
   */
  public static SearchExpression buildExpressionTree(String query, boolean caseSensitive)
  {
    Parser p = new Parser(query, caseSensitive);
    // A query of blanks alone has no first token, so null comes back instead of a tree.
    if (p._peek() == null)
      return null;

    BooleanExpression e = p._or();
    // A leftover token means the query did not parse whole; for 'a ) b', the ')' stops _and and is
    // still waiting here.
    if (p._peek() != null)
      throw new IllegalArgumentException("unexpected " + p._peek());

    return e;
  }

  public boolean matches(String text)
  {
    switch (_op)
    {
      case _AND:
        return _left.matches(text) && _right.matches(text);
      case _OR:
        return _left.matches(text) || _right.matches(text);
      case _NOT:
        return !_left.matches(text);
      default:
        return _contains(text);
    }
  }

  private boolean _contains(String text)
  {
    // So 'help,' matches the word help, but 'helpful' does not.
    StringTokenizer words = new StringTokenizer(text, " \t\r\n.,;:!?()\"'<>[]{}");

    while (words.hasMoreTokens())
    {
      String w = words.nextToken();
      if (_caseSensitive ? w.equals(_word) : w.equalsIgnoreCase(_word))
        return true;
    }

    return false;
  }

  private static class Parser
  {
    Parser(String query, boolean caseSensitive)
    {
      // Delimiters come back as tokens, so each parenthesis is a token of its own; the blank ones
      // are dropped by _next.
      _tokens = new StringTokenizer(query, " \t()", true);
      _caseSensitive = caseSensitive;
      _next();
    }

    BooleanExpression _or()
    {
      BooleanExpression e = _and();

      // Example: 'a OR b c' gives OR(a, AND(b, c)), since each side of OR is read by _and.
      while ("OR".equalsIgnoreCase(_peek()))
      {
        _next();
        e = new BooleanExpression(_OR, e, _and(), null, _caseSensitive);
      }

      return e;
    }

    private BooleanExpression _and()
    {
      BooleanExpression e = _not();

      // Side-by-side words are joined by AND, the keyword being optional; the loop stops at OR, at
      // a closing ')' or at the end.
      while ((_peek() != null) && !"OR".equalsIgnoreCase(_peek()) && !")".equals(_peek()))
      {
        if ("AND".equalsIgnoreCase(_peek()))
          _next();
        e = new BooleanExpression(_AND, e, _not(), null, _caseSensitive);
      }

      return e;
    }

    private BooleanExpression _not()
    {
      String t = _peek();

      if (t == null)
        throw new IllegalArgumentException("expression ends too soon");

      _next();

      if ("NOT".equalsIgnoreCase(t))
        return new BooleanExpression(_NOT, _not(), null, null, _caseSensitive);

      if ("(".equals(t))
      {
        BooleanExpression e = _or();
        if (!")".equals(_peek()))
          throw new IllegalArgumentException("missing )");
        _next();
        return e;
      }

      // A keyword or ')' where a word should stand is an error.
      if (")".equals(t) || "AND".equalsIgnoreCase(t) || "OR".equalsIgnoreCase(t))
        throw new IllegalArgumentException("unexpected " + t);

      return new BooleanExpression(_WORD, null, null, t, _caseSensitive);
    }

    String _peek()
    {
      return _token;
    }

    private void _next()
    {
      _token = null;

      while (_tokens.hasMoreTokens())
      {
        String t = _tokens.nextToken();
        if (t.trim().length() > 0)
        {
          _token = t;
          return;
        }
      }
    }

    private StringTokenizer _tokens;
    private String _token;
    private boolean _caseSensitive;
  }

  private static final int _WORD = 0;
  private static final int _AND = 1;
  private static final int _OR = 2;
  private static final int _NOT = 3;

  private int _op;
  private BooleanExpression _left;
  private BooleanExpression _right;
  private String _word;
  private boolean _caseSensitive;
}
