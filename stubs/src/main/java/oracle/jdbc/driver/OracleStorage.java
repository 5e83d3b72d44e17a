// Stand-in for the Oracle database's storage statements (part of the driver stand-in): H2 keeps all data in its
// one file, so the tablespaces, data and temp files, online log groups and rollback segments that these statements
// make or change are kept as rows of the dictionary's SYS.CREATED_* tables, which its storage views read.
package oracle.jdbc.driver;

import java.sql.*;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class OracleStorage {
  private OracleStorage() {}

  /** The statements kept here; OracleConnection.h2Sql hands each to the dictionary's STORAGE_DDL (ddl below). */
  static final Pattern STATEMENT = Pattern.compile("(?is)\\s*(?:/\\*.*?\\*/)?\\s*(?:CREATE\\s+(?:(?:BIG|SMALL)FILE\\s+)?(?:(?:TEMPORARY|UNDO)\\s+)?TABLESPACE"
    + "|ALTER\\s+TABLESPACE|DROP\\s+TABLESPACE|(?:CREATE|ALTER|DROP)\\s+(?:PUBLIC\\s+)?ROLLBACK\\s+SEGMENT"
    + "|ALTER\\s+DATABASE\\s+(?:DATAFILE|TEMPFILE|RENAME\\s+FILE|ADD\\s+LOGFILE|DROP\\s+LOGFILE|DEFAULT\\s+TEMPORARY\\s+TABLESPACE))\\s.*");
  private static final Pattern TOKEN = Pattern.compile("\"((?:[^\"]|\"\")*)\"|'((?:[^']|'')*)'|[\\w$#.]+|[(),=]");
  private static final int BLOCK = 4096;

  /** A statement's words: names in upper case (a quoted one as it stands), ( ) , = and each text as '...'. */
  private static final class Words {
    final List<String> w = new ArrayList<>();
    int i;

    Words(String sql) {
      Matcher m = TOKEN.matcher(sql.replaceFirst("(?s)^\\s*/\\*.*?\\*/", ""));
      while (m.find())
        w.add(m.group(1) != null ? m.group(1).replace("\"\"", "\"") : m.group(2) != null ? "'" + m.group(2).replace("''", "'")
          : m.group().toUpperCase());
    }

    boolean more() { return i < w.size(); }
    String peek() { return more() ? w.get(i) : ""; }
    String next() throws SQLException {
      if (!more()) throw invalid();
      return w.get(i++);
    }
    boolean accept(String word) {
      if (!peek().equals(word)) return false;
      i++;
      return true;
    }
    void expect(String word) throws SQLException { if (!accept(word)) throw invalid(); }
    boolean text() { return peek().startsWith("'"); }
    String file() throws SQLException {
      if (!text()) throw invalid();
      return next().substring(1);
    }
    /** Skips a parenthesized list (a STORAGE clause) when one follows. */
    void skipList() throws SQLException {
      if (!accept("(")) return;
      for (int depth = 1; depth > 0; ) {
        String t = next();
        if (t.equals("(")) depth++;
        else if (t.equals(")")) depth--;
      }
    }
    /** A size: n, nK, nM, nG or nT, or the number and its unit apart; in bytes. */
    long size() throws SQLException {
      String t = next();
      // Oracle's size clause also takes P and E. Here those units do not match, so the statement
      // fails with ORA-00922.
      Matcher m = Pattern.compile("(\\d+)([KMGT]?)").matcher(t);
      if (!m.matches()) throw invalid();
      String unit = m.group(2).isEmpty() && peek().matches("[KMGT]") ? next() : m.group(2);
      return Long.parseLong(m.group(1)) << (10 * " KMGT".indexOf(unit.isEmpty() ? " " : unit));
    }
  }

  private static SQLException invalid() { return new SQLException("ORA-00922: missing or invalid option", "42000", 922); }
  private static SQLException error(int code, String text) {
    return new SQLException(String.format("ORA-%05d: %s", code, text), "72000", code);
  }

  /** A file as a statement names it: name, SIZE, REUSE, AUTOEXTEND OFF or ON [NEXT n] [MAXSIZE UNLIMITED|n]. */
  private static final class FileSpec {
    String name;
    long bytes;
    String auto = "NO";
    Long next, max;

    static FileSpec read(Words w) throws SQLException {
      FileSpec f = new FileSpec();
      f.name = w.file();
      while (true) {
        if (w.accept("SIZE")) f.bytes = w.size();
        else if (w.accept("REUSE")) continue;
        else if (w.accept("AUTOEXTEND")) f.autoextend(w);
        else return f;
      }
    }

    void autoextend(Words w) throws SQLException {
      if (w.accept("OFF")) { auto = "NO"; next = max = null; return; }
      w.expect("ON");
      auto = "YES";
      next = (long) BLOCK;
      if (w.accept("NEXT")) next = w.size();
      if (w.accept("MAXSIZE")) max = w.accept("UNLIMITED") ? null : w.size();
    }
  }

  private static int update(Connection c, String sql, Object... values) throws SQLException {
    try (PreparedStatement ps = c.prepareStatement(sql)) {
      for (int k = 0; k < values.length; k++) ps.setObject(k + 1, values[k]);
      return ps.executeUpdate();
    }
  }

  private static String one(Connection c, String sql, Object... values) throws SQLException {
    try (PreparedStatement ps = c.prepareStatement(sql)) {
      for (int k = 0; k < values.length; k++) ps.setObject(k + 1, values[k]);
      try (ResultSet rs = ps.executeQuery()) { return rs.next() ? rs.getString(1) : null; }
    }
  }

  /** The tablespace's status (SYSTEM is the database's own), else ORA-00959. */
  private static String tablespace(Connection c, String name) throws SQLException {
    String status = name.equals("SYSTEM") ? "ONLINE" : one(c, "SELECT STATUS FROM SYS.CREATED_TABLESPACES WHERE NAME = ?", name);
    if (status == null) throw error(959, "tablespace '" + name + "' does not exist");
    return status;
  }

  private static void addFile(Connection c, String tablespace, boolean temp, FileSpec f) throws SQLException {
    if (one(c, "SELECT FILE_NAME FROM SYS.DBA_DATA_FILES WHERE FILE_NAME = ?1 UNION SELECT FILE_NAME FROM SYS.CREATED_FILES"
        + " WHERE FILE_NAME = ?1 UNION SELECT MEMBER FROM SYS.CREATED_LOGFILES WHERE MEMBER = ?1", f.name) != null)
      throw error(1537, "cannot add file '" + f.name + "' - file already part of database");
    update(c, "INSERT INTO SYS.CREATED_FILES (FILE_NAME, TABLESPACE_NAME, TEMPFILE, BYTES, AUTOEXTENSIBLE, INCREMENT_BY, MAXBLOCKS)"
      + " VALUES (?, ?, ?, ?, ?, ?, ?)", f.name, tablespace, temp, f.bytes, f.auto, f.next == null ? null : f.next / BLOCK,
      f.max == null ? null : f.max / BLOCK);
  }

  /**
   * Runs a storage statement as the database would record it: CREATE [TEMPORARY|UNDO] TABLESPACE with its data or
   * temp files (ONLINE or OFFLINE, [NO]LOGGING, PERMANENT or TEMPORARY, EXTENT MANAGEMENT DICTIONARY or LOCAL
   * [UNIFORM [SIZE n]], DEFAULT STORAGE and MINIMUM EXTENT of a dictionary-managed one), DROP TABLESPACE with its files, ALTER
   * TABLESPACE's ADD DATAFILE/TEMPFILE, ONLINE, OFFLINE, READ ONLY, READ WRITE, [NO]LOGGING, PERMANENT, TEMPORARY,
   * DEFAULT STORAGE, MINIMUM EXTENT and RENAME DATAFILE (its other clauses, such as COALESCE or DEFAULT STORAGE, change nothing that is kept); ALTER DATABASE's
   * DATAFILE/TEMPFILE RESIZE, AUTOEXTEND, ONLINE, OFFLINE and DROP, RENAME FILE, DEFAULT TEMPORARY TABLESPACE, ADD LOGFILE [GROUP n] (members) SIZE n,
   * ADD LOGFILE MEMBER ... TO GROUP n, DROP LOGFILE GROUP n and DROP LOGFILE MEMBER; CREATE [PUBLIC], ALTER (ONLINE,
   * OFFLINE, STORAGE) and DROP ROLLBACK SEGMENT. The database's own file (file 1, group 1's member) is H2's: H2 sizes
   * it, and the current log group cannot be dropped.
   */
  public static void ddl(Connection c, String sql) throws SQLException {
    Words w = new Words(sql);
    String verb = w.next();
    if (w.accept("PUBLIC") || w.peek().equals("ROLLBACK")) {
      boolean pub = w.w.get(w.i - 1).equals("PUBLIC");
      w.expect("ROLLBACK");
      w.expect("SEGMENT");
      rollbackSegment(c, verb, pub, w.next(), w);
    } else if (verb.equals("ALTER") && w.accept("DATABASE")) {
      database(c, w);
    } else {
      String contents = "PERMANENT";
      while (!w.accept("TABLESPACE")) {
        String t = w.next();
        if (t.equals("TEMPORARY") || t.equals("UNDO")) contents = t;
      }
      String name = w.next();
      if (verb.equals("CREATE")) createTablespace(c, name, contents, w);
      else if (verb.equals("DROP")) dropTablespace(c, name);
      else alterTablespace(c, name, w);
    }
  }

  private static void createTablespace(Connection c, String name, String contents, Words w) throws SQLException {
    if (name.equals("SYSTEM") || one(c, "SELECT NAME FROM SYS.CREATED_TABLESPACES WHERE NAME = ?", name) != null)
      throw error(1543, "tablespace '" + name + "' already exists");
    List<FileSpec> files = new ArrayList<>();
    boolean temp = false;
    String status = "ONLINE", logging = "LOGGING", management = "LOCAL", allocation = "SYSTEM";
    List<Object[]> storage = new ArrayList<>();
    while (w.more()) {
      String t = w.next();
      if (t.equals("DATAFILE") || t.equals("TEMPFILE")) {
        temp = t.equals("TEMPFILE");
        do files.add(FileSpec.read(w)); while (w.accept(","));
      } else if (t.equals("STORAGE")) storage.addAll(storage(w, true));
      else if (t.equals("MINIMUM") && w.accept("EXTENT")) storage.add(new Object[] {"MIN_EXTLEN", w.size()});
      else if (t.equals("(")) { w.i--; w.skipList(); }
      else if (t.equals("ONLINE") || t.equals("OFFLINE")) status = t;
      else if (t.equals("LOGGING") || t.equals("NOLOGGING")) logging = t;
      else if (t.equals("PERMANENT") || t.equals("TEMPORARY")) contents = t;
      else if (t.equals("DICTIONARY")) management = allocation = "USER";
      else if (t.equals("UNIFORM")) {
        allocation = t;
        long size = w.accept("SIZE") ? w.size() : 1 << 20;
        storage.add(new Object[] {"INITIAL_EXTENT", size});
        storage.add(new Object[] {"NEXT_EXTENT", size});
      }
    }
    if (management.equals("USER")) management = "DICTIONARY";
    else if (!storage.isEmpty() && !allocation.equals("UNIFORM")) throw error(25143, "default storage clause is not compatible with allocation policy");
    // Every new tablespace must name at least one file here. Oracle can create the file itself
    // when Oracle-managed files are configured.
    if (files.isEmpty()) throw error(2236, "invalid file name");
    update(c, "INSERT INTO SYS.CREATED_TABLESPACES (NAME, STATUS, CONTENTS, LOGGING, EXTENT_MANAGEMENT, ALLOCATION_TYPE)"
      + " VALUES (?, ?, ?, ?, ?, ?)", name, status, contents, logging, management, allocation);
    apply(c, "CREATED_TABLESPACES", "NAME", name, storage);
    for (FileSpec f : files) addFile(c, name, temp, f);
  }

  private static void dropTablespace(Connection c, String name) throws SQLException {
    if (name.equals("SYSTEM")) throw error(1550, "cannot drop system tablespace");
    tablespace(c, name);
    if (name.equals(one(c, "SELECT \"VALUE$\" FROM SYS.\"PROPS$\" WHERE NAME = 'DEFAULT_TEMP_TABLESPACE'")))
      throw error(12906, "cannot drop default temporary tablespace");
    if (one(c, "SELECT SEGMENT_NAME FROM SYS.CREATED_ROLLBACK_SEGS WHERE TABLESPACE_NAME = ? AND STATUS = 'ONLINE'", name) != null)
      throw error(1546, "tablespace contains active rollback segment");
    update(c, "DELETE FROM SYS.CREATED_ROLLBACK_SEGS WHERE TABLESPACE_NAME = ?", name);
    update(c, "DELETE FROM SYS.CREATED_FILES WHERE TABLESPACE_NAME = ?", name);
    update(c, "DELETE FROM SYS.CREATED_TABLESPACES WHERE NAME = ?", name);
  }

  private static void alterTablespace(Connection c, String name, Words w) throws SQLException {
    String status = tablespace(c, name);
    String t = w.next(), set = null, value = null;
    if (t.equals("ADD")) {
      boolean temp = w.accept("TEMPFILE");
      if (!temp) w.expect("DATAFILE");
      // Whether TEMPFILE or DATAFILE fits the tablespace's contents is not checked here, so a temp
      // file can join a permanent tablespace. Oracle refuses a temp file in a permanent tablespace
      // and a data file in a temporary one.
      do addFile(c, name, temp, FileSpec.read(w)); while (w.accept(","));
    } else if (t.equals("RENAME")) {
      w.expect("DATAFILE");
      List<String> from = new ArrayList<>();
      do from.add(w.file()); while (w.accept(","));
      w.expect("TO");
      for (String f : from) {
        String to = w.file();
        if (update(c, "UPDATE SYS.CREATED_FILES SET FILE_NAME = ? WHERE FILE_NAME = ? AND TABLESPACE_NAME = ?", to, f, name) == 0)
          throw error(1525, "error in renaming data files");
        w.accept(",");
      }
    } else if (t.equals("ONLINE") || t.equals("OFFLINE") || t.equals("READ")) {
      // Any word after READ other than ONLY counts as READ WRITE here. Oracle accepts only READ
      // ONLY or READ WRITE and rejects any other word.
      value = t.equals("READ") ? (w.next().equals("ONLY") ? "READ ONLY" : "ONLINE") : t;
      if (name.equals("SYSTEM") && !value.equals("ONLINE"))
        throw value.equals("OFFLINE") ? error(1541, "system tablespace cannot be brought offline; shut down if necessary")
          : error(1643, "system tablespace can not be made read only");
      set = "STATUS";
    } else if (t.equals("DEFAULT") || t.equals("MINIMUM")) {
      List<Object[]> storage = new ArrayList<>();
      if (t.equals("MINIMUM") && w.accept("EXTENT")) storage.add(new Object[] {"MIN_EXTLEN", w.size()});
      else if (t.equals("DEFAULT") && w.accept("STORAGE")) storage = storage(w, true);
      if (!"DICTIONARY".equals(one(c, "SELECT EXTENT_MANAGEMENT FROM SYS.CREATED_TABLESPACES WHERE NAME = ?", name)))
        throw error(25143, "default storage clause is not compatible with allocation policy");
      apply(c, "CREATED_TABLESPACES", "NAME", name, storage);
    } else if (t.equals("LOGGING") || t.equals("NOLOGGING")) {
      set = "LOGGING";
      value = t;
    } else if (t.equals("PERMANENT") || t.equals("TEMPORARY")) {
      set = "CONTENTS";
      value = t;
    }
    if (set != null && !name.equals("SYSTEM"))
      update(c, "UPDATE SYS.CREATED_TABLESPACES SET " + set + " = ? WHERE NAME = ?", value, name);
  }

  private static void database(Connection c, Words w) throws SQLException {
    String t = w.next();
    if (t.equals("DATAFILE") || t.equals("TEMPFILE")) {
      List<String> files = new ArrayList<>();
      do files.add(w.file()); while (w.accept(","));
      int start = w.i;
      for (String f : files) {
        w.i = start;
        dataFile(c, t.equals("TEMPFILE"), f, w);
      }
    } else if (t.equals("RENAME")) {
      w.expect("FILE");
      String from = w.file();
      w.expect("TO");
      String to = w.file();
      if (update(c, "UPDATE SYS.CREATED_FILES SET FILE_NAME = ? WHERE FILE_NAME = ?", to, from) == 0
          && update(c, "UPDATE SYS.CREATED_LOGFILES SET MEMBER = ? WHERE MEMBER = ?", to, from) == 0)
        throw error(1516, "nonexistent log file, data file, or temporary file \"" + from + "\"");
    } else if (t.equals("DEFAULT")) {
      w.expect("TEMPORARY");
      w.expect("TABLESPACE");
      String name = w.next();
      tablespace(c, name);
      if (!name.equals("SYSTEM") && !"TEMPORARY".equals(one(c, "SELECT CONTENTS FROM SYS.CREATED_TABLESPACES WHERE NAME = ?", name)))
        throw error(12902, "default temporary tablespace must be SYSTEM or of TEMPORARY type");
      update(c, "UPDATE SYS.\"PROPS$\" SET \"VALUE$\" = ? WHERE NAME = 'DEFAULT_TEMP_TABLESPACE'", name);
    } else if (t.equals("ADD")) {
      w.expect("LOGFILE");
      if (w.accept("MEMBER")) {
        List<String> members = new ArrayList<>();
        do { members.add(w.file()); w.accept("REUSE"); } while (w.accept(","));
        w.expect("TO");
        w.expect("GROUP");
        String group = w.next();
        String bytes = one(c, "SELECT BYTES FROM SYS.\"V_$LOG\" WHERE \"GROUP#\" = ?", group);
        if (bytes == null) throw error(359, "logfile group " + group + " does not exist");
        for (String m : members) addMember(c, Integer.parseInt(group), 1, m, Long.parseLong(bytes));
      } else {
        int thread = w.accept("THREAD") ? Integer.parseInt(w.next()) : 1;
        do {
          String group = w.accept("GROUP") ? w.next()
            : one(c, "SELECT MAX(\"GROUP#\") + 1 FROM SYS.\"V_$LOG\"");
          if (one(c, "SELECT \"GROUP#\" FROM SYS.\"V_$LOG\" WHERE \"GROUP#\" = ?", group) != null)
            throw error(1184, "logfile group " + group + " already exists");
          List<String> members = new ArrayList<>();
          if (w.accept("(")) { do members.add(w.file()); while (w.accept(",")); w.expect(")"); }
          else members.add(w.file());
          // A group given without SIZE is recorded with 0 bytes. Oracle requires SIZE for a log
          // file it creates.
          long bytes = 0;
          while (w.peek().equals("SIZE") || w.peek().equals("REUSE")) if (w.next().equals("SIZE")) bytes = w.size();
          for (String m : members) addMember(c, Integer.parseInt(group), thread, m, bytes);
        } while (w.accept(","));
      }
    } else {
      w.expect("LOGFILE");
      if (w.accept("MEMBER")) {
        do {
          String m = w.file();
          String group = one(c, "SELECT \"GROUP#\" FROM SYS.CREATED_LOGFILES WHERE MEMBER = ?", m);
          if (group == null) throw error(1516, "nonexistent log file, data file, or temporary file \"" + m + "\"");
          if (one(c, "SELECT COUNT(*) FROM SYS.\"V_$LOGFILE\" WHERE \"GROUP#\" = ?", group).equals("1"))
            throw error(361, "cannot remove last log member " + m + " for group " + group);
          update(c, "DELETE FROM SYS.CREATED_LOGFILES WHERE MEMBER = ?", m);
        } while (w.accept(","));
      } else {
        w.expect("GROUP");
        String group = w.next();
        if ("CURRENT".equals(one(c, "SELECT STATUS FROM SYS.\"V_$LOG\" WHERE \"GROUP#\" = ?", group)))
          throw error(1623, "log " + group + " is current log for instance - cannot drop");
        if (update(c, "DELETE FROM SYS.CREATED_LOGFILES WHERE \"GROUP#\" = ?", group) == 0)
          throw error(359, "logfile group " + group + " does not exist");
      }
    }
  }

  private static void addMember(Connection c, int group, int thread, String member, long bytes) throws SQLException {
    if (one(c, "SELECT FILE_NAME FROM SYS.DBA_DATA_FILES WHERE FILE_NAME = ?1 UNION SELECT FILE_NAME FROM SYS.CREATED_FILES"
        + " WHERE FILE_NAME = ?1 UNION SELECT MEMBER FROM SYS.\"V_$LOGFILE\" WHERE MEMBER = ?1", member) != null)
      throw error(1577, "cannot add log file '" + member + "' - file already part of database");
    update(c, "INSERT INTO SYS.CREATED_LOGFILES (MEMBER, \"GROUP#\", \"THREAD#\", BYTES) VALUES (?, ?, ?, ?)", member, group, thread, bytes);
  }

  /** A data or temp file's RESIZE n, AUTOEXTEND, ONLINE, OFFLINE [DROP] (a data file: DROP), DROP [INCLUDING DATAFILES] or END BACKUP. */
  private static void dataFile(Connection c, boolean temp, String f, Words w) throws SQLException {
    if (one(c, "SELECT FILE_NAME FROM SYS.CREATED_FILES WHERE FILE_NAME = ? AND TEMPFILE = ?", f, temp) == null) {
      if (!temp && f.equals(one(c, "SELECT FILE_NAME FROM SYS.DBA_DATA_FILES WHERE FILE_ID = 1"))) {
        if (w.peek().equals("ONLINE") || w.peek().equals("END")) return;
        throw w.peek().equals("OFFLINE") ? error(1541, "system tablespace cannot be brought offline; shut down if necessary")
          : error(3297, "file contains used data beyond requested RESIZE value: the database sizes its own file");
      }
      throw error(1516, "nonexistent log file, data file, or temporary file \"" + f + "\"");
    }
    String t = w.next();
    if (t.equals("RESIZE")) update(c, "UPDATE SYS.CREATED_FILES SET BYTES = ? WHERE FILE_NAME = ?", w.size(), f);
    else if (t.equals("AUTOEXTEND")) {
      FileSpec s = new FileSpec();
      s.autoextend(w);
      update(c, "UPDATE SYS.CREATED_FILES SET AUTOEXTENSIBLE = ?, INCREMENT_BY = ?, MAXBLOCKS = ? WHERE FILE_NAME = ?", s.auto,
        s.next == null ? null : s.next / BLOCK, s.max == null ? null : s.max / BLOCK, f);
    } else if (t.equals("ONLINE") || t.equals("OFFLINE")) {
      if (t.equals("OFFLINE") && "SYSTEM".equals(one(c, "SELECT TABLESPACE_NAME FROM SYS.CREATED_FILES WHERE FILE_NAME = ?", f)))
        throw error(1541, "system tablespace cannot be brought offline; shut down if necessary");
      // the database runs in NOARCHIVELOG mode (V$DATABASE): a data file goes offline only to be dropped
      if (t.equals("OFFLINE") && !temp && !w.accept("DROP")) throw error(1145, "offline immediate disallowed unless media recovery enabled");
      update(c, "UPDATE SYS.CREATED_FILES SET STATUS = ? WHERE FILE_NAME = ?", t, f);
    } else if (t.equals("DROP") && temp) update(c, "DELETE FROM SYS.CREATED_FILES WHERE FILE_NAME = ?", f);
    else if (!t.equals("END")) throw invalid();
  }

  /** CREATE [PUBLIC] ROLLBACK SEGMENT n [TABLESPACE t] [STORAGE (...)] (made offline), ALTER's ONLINE, OFFLINE, STORAGE, SHRINK; DROP. */
  private static void rollbackSegment(Connection c, String verb, boolean pub, String name, Words w) throws SQLException {
    String status = one(c, "SELECT STATUS FROM SYS.CREATED_ROLLBACK_SEGS WHERE SEGMENT_NAME = ?", name);
    if (verb.equals("CREATE")) {
      if (status != null || name.equals("SYSTEM")) throw error(1535, "rollback segment '" + name + "' already exists");
      String ts = "SYSTEM";
      if (w.accept("TABLESPACE")) ts = w.next();
      if (!tablespace(c, ts).equals("ONLINE")) throw error(1542, "tablespace '" + ts + "' is offline, cannot allocate space in it");
      update(c, "INSERT INTO SYS.CREATED_ROLLBACK_SEGS (SEGMENT_NAME, OWNER, TABLESPACE_NAME) VALUES (?, ?, ?)", name, pub ? "PUBLIC" : "SYS", ts);
      if (w.accept("STORAGE")) apply(c, "CREATED_ROLLBACK_SEGS", "SEGMENT_NAME", name, storage(w, false));
      return;
    }
    if (status == null) throw error(1534, "rollback segment '" + name + "' doesn't exist");
    if (verb.equals("DROP")) {
      if (status.equals("ONLINE")) throw error(1545, "rollback segment '" + name + "' specified not available");
      update(c, "DELETE FROM SYS.CREATED_ROLLBACK_SEGS WHERE SEGMENT_NAME = ?", name);
    } else if (w.accept("ONLINE") || w.accept("OFFLINE")) {
      update(c, "UPDATE SYS.CREATED_ROLLBACK_SEGS SET STATUS = ? WHERE SEGMENT_NAME = ?", w.w.get(w.i - 1), name);
    } else if (w.accept("STORAGE")) apply(c, "CREATED_ROLLBACK_SEGS", "SEGMENT_NAME", name, storage(w, false));
  }

  /**
   * A STORAGE list (INITIAL n NEXT n MINEXTENTS n MAXEXTENTS n|UNLIMITED, a tablespace's PCTINCREASE n, a rollback
   * segment's OPTIMAL n|NULL) as column and value pairs.
   */
  private static List<Object[]> storage(Words w, boolean tablespace) throws SQLException {
    List<Object[]> pairs = new ArrayList<>();
    w.expect("(");
    while (!w.accept(")")) {
      String t = w.next();
      if (t.equals("INITIAL") || t.equals("NEXT")) pairs.add(new Object[] {t + "_EXTENT", w.size()});
      else if (t.equals("MINEXTENTS") || t.equals("MAXEXTENTS"))
        pairs.add(new Object[] {t.substring(0, 3) + "_EXTENTS", w.accept("UNLIMITED") ? 2147483645L : w.size()});
      else if (t.equals("PCTINCREASE") && tablespace) pairs.add(new Object[] {"PCT_INCREASE", w.size()});
      else if (t.equals("OPTIMAL") && !tablespace) pairs.add(new Object[] {"OPTIMAL", w.accept("NULL") ? null : w.size()});
    }
    return pairs;
  }

  private static void apply(Connection c, String table, String key, String name, List<Object[]> pairs) throws SQLException {
    for (Object[] p : pairs) update(c, "UPDATE SYS." + table + " SET " + p[0] + " = ? WHERE " + key + " = ?", p[1], name);
  }
}
