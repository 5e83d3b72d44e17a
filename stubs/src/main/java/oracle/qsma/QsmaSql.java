// Stand-in for the SQL analyzer library's oracle.qsma.QsmaSql: tokenizes one SQL statement, finds
// the tables, stored functions, qualified columns and bind parameters it names, has a validation
// class check them, and writes the statement back out laid out between two margins.
package oracle.qsma;

import java.util.*;

public class QsmaSql {
  private static final Set<String> KEYWORDS = new HashSet<>(Arrays.asList((
      "SELECT FROM WHERE AND OR NOT IN EXISTS IS NULL LIKE BETWEEN AS ON JOIN INNER OUTER LEFT RIGHT FULL CROSS "
      + "GROUP BY ORDER HAVING UNION ALL MINUS INTERSECT DISTINCT INSERT INTO VALUES UPDATE SET DELETE CONNECT START "
      + "WITH PRIOR CASE WHEN THEN ELSE END ASC DESC FOR NOWAIT ANY SOME USING MERGE MATCHED RETURNING BEGIN DECLARE "
      + "LEVEL ROWNUM ROWID SYSDATE USER TABLE").split(" ")));
  private static final Set<String> BUILTINS = new HashSet<>(Arrays.asList((
      "ABS ACOS ADD_MONTHS ASCII ASIN ATAN AVG CAST CEIL CHR COALESCE CONCAT CONVERT COS COUNT DECODE DUMP EXP "
      + "EXTRACT FLOOR GREATEST HEXTORAW INITCAP INSTR LAST_DAY LEAST LENGTH LN LOG LOWER LPAD LTRIM MAX MIN MOD "
      + "MONTHS_BETWEEN NEXT_DAY NULLIF NVL NVL2 POWER RAWTOHEX REPLACE ROUND RPAD RTRIM SIGN SIN SQRT STDDEV "
      + "SUBSTR SUM SYS_CONTEXT TAN TO_CHAR TO_DATE TO_NUMBER TRANSLATE TRIM TRUNC UPPER USERENV VARIANCE VSIZE "
      + "ROW_NUMBER RANK DENSE_RANK OVER PARTITION").split(" ")));
  private static final Set<String> CLAUSES = new HashSet<>(Arrays.asList(
      "SELECT FROM WHERE GROUP ORDER HAVING UNION MINUS INTERSECT SET VALUES INTO CONNECT START".split(" ")));

  private QsmaParserCallback callback;
  private QsmaSqlValidationBase validation = new QsmaSqlValidationBase();
  private int flags;
  private List<String> tokens = new ArrayList<>();
  private QsmaSqlTopEntity tree;
  private final Map<Integer, QsmaSqlEntity> byToken = new HashMap<>();

  public void setParserCallback(QsmaParserCallback callback) { this.callback = callback; }
  public void setValidationClass(QsmaSqlValidationBase validation) { this.validation = validation; }
  public QsmaSqlValidationBase getValidationClass() { return validation; }
  public void setFlag(int flag) { flags |= flag; }
  public void clearFlag(int flag) { flags &= ~flag; }
  public QsmaSqlEntity getTree() { return tree; }

  private static QsmaException error(String id, String text) { return new QsmaException(new QsmaMessage(id, text)); }

  /** Parses one statement (a trailing ';' is allowed). */
  public void parseBuffer(String text, int mode, boolean partial) throws QsmaException {
    tokens = new ArrayList<>();
    byToken.clear();
    List<int[]> pos = new ArrayList<>();
    int line = 0, lineStart = 0, i = 0, n = text.length();
    while (i < n) {
      char c = text.charAt(i);
      int start = i;
      if (c == '\n') { line++; lineStart = ++i; continue; }
      if (Character.isWhitespace(c)) { i++; continue; }
      if (c == '-' && i + 1 < n && text.charAt(i + 1) == '-') { while (i < n && text.charAt(i) != '\n') i++; continue; }
      if (c == '/' && i + 1 < n && text.charAt(i + 1) == '*') {
        int end = text.indexOf("*/", i + 2);
        if (end < 0) throw error("QSM-00002", "Comment not terminated");
        for (int k = i; k < end; k++) if (text.charAt(k) == '\n') { line++; lineStart = k + 1; }
        i = end + 2;
        continue;
      }
      if (c == '\'' || c == '"') {
        i++;
        while (true) {
          if (i >= n) throw error("QSM-00002", "Quoted text not terminated");
          if (text.charAt(i) == c) { if (c == '\'' && i + 1 < n && text.charAt(i + 1) == '\'') { i += 2; continue; } i++; break; }
          i++;
        }
      } else if (Character.isLetterOrDigit(c) || c == '_' || c == '$' || c == '#') {
        while (i < n && (Character.isLetterOrDigit(text.charAt(i)) || "_$#".indexOf(text.charAt(i)) >= 0)) i++;
      } else if (i + 1 < n && Arrays.asList("<=", ">=", "<>", "!=", "||", ":=").contains(text.substring(i, i + 2))) {
        i += 2;
      } else {
        i++;
      }
      tokens.add(text.substring(start, i));
      pos.add(new int[] {line, line == 0 ? start : start - lineStart});
    }
    while (!tokens.isEmpty() && tokens.get(tokens.size() - 1).equals(";")) { tokens.remove(tokens.size() - 1); pos.remove(pos.size() - 1); }
    if (tokens.isEmpty()) throw error("QSM-00003", "No statement");
    int depth = 0;
    for (String t : tokens) {
      if (t.equals("(")) depth++;
      else if (t.equals(")") && --depth < 0) throw error("QSM-00001", "Unbalanced parentheses");
      else if (t.equals(";")) throw error("QSM-00004", "More than one statement");
    }
    if (depth != 0) throw error("QSM-00001", "Unbalanced parentheses");
    tree = new QsmaSqlTopEntity(tokens.get(0).toUpperCase());
    analyze(pos);
  }

  private boolean isWord(int k) {
    if (k >= tokens.size()) return false;
    char c = tokens.get(k).charAt(0);
    return Character.isLetter(c) || c == '"' || c == '_';
  }

  private String upper(int k) { return k < tokens.size() ? tokens.get(k).toUpperCase() : ""; }

  private static String unquote(String s) { return s.startsWith("\"") ? s.substring(1, s.length() - 1) : s; }

  private void analyze(List<int[]> pos) {
    Map<String, QsmaSqlTableRef> aliases = new HashMap<>();
    boolean tableList = false;
    for (int k = 0; k < tokens.size(); k++) {
      String u = upper(k);
      if (u.equals(":") && k + 1 < tokens.size() && Character.isLetterOrDigit(tokens.get(k + 1).charAt(0))) {
        int[] p = pos.get(k + 1);
        tree.parameters.addElement(new QsmaSqlEntity(tokens.get(k + 1), k + 1, p[0], p[1]));
        k++;
        continue;
      }
      if (u.equals("FROM") || u.equals("JOIN") || u.equals("INTO") || (u.equals("UPDATE") && k == 0)) { tableList = true; continue; }
      if (tableList && (KEYWORDS.contains(u) && !u.equals("AS") || u.equals(")") || u.equals("("))) tableList = false;
      if (tableList && isWord(k) && !KEYWORDS.contains(u)) {
        String owner = null, name = unquote(tokens.get(k));
        int first = k;
        if (upper(k + 1).equals(".") && isWord(k + 2)) { owner = name; name = unquote(tokens.get(k + 2)); k += 2; }
        if (upper(k + 1).equals("@") && isWord(k + 2)) k += 2;
        int[] p = pos.get(first);
        QsmaSqlTableRef t = new QsmaSqlTableRef(owner, name, first, k, p[0], p[1]);
        tree.tables.addElement(t);
        byToken.put(first, t);
        aliases.put(name.toUpperCase(), t);
        if (upper(k + 1).equals("AS")) k++;
        if (isWord(k + 1) && !KEYWORDS.contains(upper(k + 1))) { t.alias = tokens.get(k + 1); aliases.put(upper(k + 1), t); k++; }
        if (upper(k + 1).equals(",")) k++; else tableList = false;
        continue;
      }
      if (isWord(k) && !KEYWORDS.contains(u) && !upper(k - 1).equals(".")) {
        int last = k;
        String owner = null, name = unquote(tokens.get(k));
        if (upper(k + 1).equals(".") && isWord(k + 2)) { owner = name; name = unquote(tokens.get(k + 2)); last = k + 2; }
        if (upper(last + 1).equals("(") && !(owner == null && BUILTINS.contains(name.toUpperCase()))) {
          int[] p = pos.get(k);
          QsmaSqlFunctionRef f = new QsmaSqlFunctionRef(owner, name, k, last, p[0], p[1]);
          tree.functions.addElement(f);
          byToken.put(k, f);
          k = last;
        } else if (owner != null && !upper(last + 1).equals(".")) {
          int[] p = pos.get(last);
          tree.columns.addElement(new QsmaSqlColumnRef(name, null, last, p[0], p[1]));
          tree.columns.addElement(tokens.get(k).toUpperCase());
          k = last;
        }
      }
    }
    Vector cols = new Vector();
    for (int c = 0; c < tree.columns.size(); c += 2) {
      QsmaSqlColumnRef col = (QsmaSqlColumnRef) tree.columns.elementAt(c);
      QsmaSqlTableRef t = aliases.get((String) tree.columns.elementAt(c + 1));
      if (t != null) cols.addElement(new QsmaSqlColumnRef(col.getName(), t, col.token, col.getLinePosition(), col.getColumnPosition()));
    }
    tree.columns.clear();
    tree.columns.addAll(cols);
  }

  /** Asks the validation class about every table, function and qualified column. */
  public void validate() throws QsmaException {
    if (tree == null) throw error("QSM-00003", "No statement");
    try {
      for (Object t : tree.tables)
        if (!validation.validateTable((QsmaSqlEntity) t)) throw error("QSM-00005", "Table or view not found: " + ((QsmaSqlEntity) t).getName());
      for (Object f : tree.functions)
        if (!validation.validateFunction((QsmaSqlEntity) f)) throw error("QSM-00006", "Function not found: " + ((QsmaSqlEntity) f).getName());
      for (Object c : tree.columns) {
        QsmaSqlColumnRef col = (QsmaSqlColumnRef) c;
        if (!validation.validateColumn(col.table, col)) throw error("QSM-00007", "Column not found: " + col.getName());
      }
    } catch (QsmaException e) {
      throw e;
    } catch (Exception e) {
      throw error("QSM-00008", String.valueOf(e.getMessage()));
    }
  }

  /** The parsed statement written out, each clause on a new line, between the margins. */
  public String format(int left, int right) throws QsmaException {
    if (tree == null) throw error("QSM-00003", "No statement");
    StringBuilder out = new StringBuilder();
    StringBuilder line = new StringBuilder();
    String indent = " ".repeat(Math.max(0, left));
    String prev = null;
    for (int k = 0; k < tokens.size(); k++) {
      QsmaSqlEntity e = byToken.get(k);
      String t = tokens.get(k);
      if (e instanceof QsmaSqlTableRef) { t = e.render(); k = ((QsmaSqlTableRef) e).lastToken; }
      else if (e instanceof QsmaSqlFunctionRef) { t = e.render(); k = ((QsmaSqlFunctionRef) e).lastToken; }
      boolean clause = prev != null && CLAUSES.contains(t.toUpperCase()) && !"(".equals(prev) && !(t.equalsIgnoreCase("BY"));
      boolean space = prev != null && !prev.equals("(") && !prev.equals(".") && !prev.equals(":")
          && !t.equals(")") && !t.equals(",") && !t.equals(".") && !(t.equals("(") && !KEYWORDS.contains(prev.toUpperCase()));
      if (clause || (space && line.length() > indent.length() && line.length() + 1 + t.length() > right)) {
        out.append(line).append('\n');
        line.setLength(0);
        space = false;
      }
      if (line.length() == 0) line.append(indent);
      else if (space) line.append(' ');
      line.append(t);
      prev = t;
    }
    return out.append(line).toString();
  }

  public String prettyPrint(String text, int left, int right) throws QsmaException {
    parseBuffer(text, 4, false);
    return format(left, right);
  }
}
