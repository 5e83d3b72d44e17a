// Stand-in for the NetCharts chart library's parameter set: chart parameters by name, set from
// Java values or from parameter text such as "DataSets = ('A'),('B'); DataSet1 = 1,2; Update;".
package netcharts.util;

import java.util.*;

public class NFParam {
  private final Map<String, NFParamDef> defs = new LinkedHashMap<>();

  public synchronized void set(String name, Object value) throws NFParamException {
    if (name == null || name.trim().isEmpty()) throw new NFParamException("Parameter name missing");
    name = name.trim();
    defs.put(name.toUpperCase(), new NFParamDef(name, copy(value)));
  }

  /** Callers reuse their vectors after a set, so the value is kept as a copy. */
  private static Object copy(Object v) {
    if (!(v instanceof Vector)) return v;
    Vector c = new Vector();
    for (Object o : (Vector) v) c.addElement(copy(o));
    return c;
  }

  public synchronized NFParamDef getParamDef(String name) { return defs.get(name.toUpperCase()); }

  public Object get(String name) {
    NFParamDef d = getParamDef(name);
    return d == null ? null : d.value;
  }

  public Vector getVector(String name) {
    NFParamDef d = getParamDef(name);
    return d == null || d.vector_val == null ? new Vector() : d.vector_val;
  }

  /** Loads parameter text; returns true when it held an Update command. */
  public boolean load(String text) throws NFParamException {
    boolean update = false;
    for (String stmt : split(text, ';')) {
      stmt = stmt.trim();
      if (stmt.isEmpty()) continue;
      int eq = stmt.indexOf('=');
      if (eq < 0) {
        if (stmt.equalsIgnoreCase("Update")) update = true;
        else throw new NFParamException("Unknown command: " + stmt);
        continue;
      }
      String name = stmt.substring(0, eq).trim();
      Object value = parseList(stmt.substring(eq + 1).trim());
      if (name.regionMatches(true, 0, "Append", 0, 6)) {
        String target = name.substring(6);
        Vector v = new Vector(getVector(target));
        if (value instanceof Vector) v.addAll((Vector) value); else v.addElement(value);
        set(target, v);
      } else {
        set(name, value);
      }
    }
    return update;
  }

  private static Object parseList(String s) throws NFParamException {
    List<String> items = split(s, ',');
    if (items.size() == 1 && !s.startsWith("(")) return parseItem(s);
    Vector v = new Vector();
    for (String item : items) v.addElement(parseItem(item.trim()));
    return v;
  }

  private static Object parseItem(String s) throws NFParamException {
    if (s.isEmpty() || s.equalsIgnoreCase("null")) return null;
    if (s.startsWith("(")) {
      if (!s.endsWith(")")) throw new NFParamException("Unbalanced parentheses: " + s);
      Vector v = new Vector();
      for (String item : split(s.substring(1, s.length() - 1), ',')) v.addElement(parseItem(item.trim()));
      return v;
    }
    char c = s.charAt(0);
    if (c == '\'' || c == '"') {
      if (s.length() < 2 || s.charAt(s.length() - 1) != c) throw new NFParamException("Unterminated string: " + s);
      return s.substring(1, s.length() - 1);
    }
    return s;
  }

  private static List<String> split(String s, char sep) throws NFParamException {
    List<String> out = new ArrayList<>();
    int depth = 0, start = 0;
    char quote = 0;
    for (int i = 0; i < s.length(); i++) {
      char c = s.charAt(i);
      if (quote != 0) { if (c == quote) quote = 0; continue; }
      if (c == '\'' || c == '"') quote = c;
      else if (c == '(') depth++;
      else if (c == ')') depth--;
      else if (c == sep && depth == 0) { out.add(s.substring(start, i)); start = i + 1; }
    }
    if (quote != 0 || depth != 0) throw new NFParamException("Unbalanced text: " + s);
    out.add(s.substring(start));
    return out;
  }
}
