// Stand-in for the network library's oracle.net.nl.NVFactory: parses (NAME=value) text into NVPairs.
package oracle.net.nl;

public class NVFactory {
  public NVPair createNVPair(String text) throws NLException {
    int[] pos = {skip(text, 0)};
    NVPair p = parse(text, pos);
    if (skip(text, pos[0]) != text.length()) throw new NLException("Unexpected text after pair at " + pos[0] + ": " + text);
    return p;
  }

  static int skip(String s, int i) {
    while (i < s.length() && Character.isWhitespace(s.charAt(i))) i++;
    return i;
  }

  static NVPair parse(String s, int[] pos) throws NLException {
    int i = pos[0];
    if (i >= s.length() || s.charAt(i) != '(') throw new NLException("'(' expected at " + i + ": " + s);
    int eq = s.indexOf('=', i);
    if (eq < 0) throw new NLException("'=' expected after " + i + ": " + s);
    String name = s.substring(i + 1, eq).trim();
    if (name.isEmpty() || name.indexOf('(') >= 0 || name.indexOf(')') >= 0) throw new NLException("Bad name at " + i + ": " + s);
    NVPair p = new NVPair(name);
    i = skip(s, eq + 1);
    int close = s.indexOf(')', i), inner = s.indexOf('=', i);
    if (i < s.length() && s.charAt(i) == '(' && close > i && (inner < 0 || inner > close)) {
      // a list of values, (a, b), is kept as one atom with its parentheses
      p.setAtom(s.substring(i, close + 1));
      i = skip(s, close + 1);
    } else if (i < s.length() && s.charAt(i) == '(') {
      while (i < s.length() && s.charAt(i) == '(') {
        pos[0] = i;
        p.addListElement(parse(s, pos));
        i = skip(s, pos[0]);
      }
    } else {
      int start = i;
      while (i < s.length() && s.charAt(i) != ')') {
        char c = s.charAt(i);
        if (c == '"' || c == '\'') {
          int end = s.indexOf(c, i + 1);
          if (end < 0) throw new NLException("Unterminated quote at " + i + ": " + s);
          i = end;
        } else if (c == '(') throw new NLException("Unexpected '(' at " + i + ": " + s);
        i++;
      }
      p.setAtom(s.substring(start, i).trim());
    }
    if (i >= s.length() || s.charAt(i) != ')') throw new NLException("')' expected at " + i + ": " + s);
    pos[0] = i + 1;
    return p;
  }
}
