// Stand-in for the data gatherer, the host program that runs on a managed node beside the agent
// and serves the performance clients (TopSessions, the Performance Manager, the Capacity Planner) over
// TCP. It speaks the client's wire messages (oracle.sysman.vtd: connect, modules, classes, resources,
// instances, charts, default charts, chart info, events, local time, interval, start/end of a collection,
// the columns of a user-defined script; callbacks and drilldowns are answered as none) and answers from
// its own plain definitions in datagatherer/definitions.txt (a module there may take SQL scripts: the
// user-defined classes and charts, whose rows are the columns the client makes of its SQL's);
// a class's rows are the rows of that class's SQL, run on the target database through JDBC
// (jdbc:oracle:thin:@<service>, with the user and password the client sends when it initializes a
// module, encrypted for the key it agreed on the next port through the project's crypto server),
// every interval while a collection runs. Capacity planning (the load information, a collection
// interval with time units, collections started on a connection of no interval of its own) it keeps
// per target while it runs and sends back as those messages (the load information with its next
// load time) when asked for the capacity planning state; it samples those collections every
// interval and, at each load time, loads the samples into the capacity planning database that the
// load information names (and that it logs on to when the information comes, to check it): the VP_*
// tables (version; service, module, class and resource references; one base table of samples per
// class and its summaries by hour, day, week, month and year, each period's number of samples and
// average of each number, each summed up from the level below it; analyses), made in their plainest
// form the first time, and deletes the rows older than each level is kept (the load information's
// retention of each level). It does not: record or play back, purge the data of performance classes,
// run callbacks or check events, keep a performance client's collections across connections or the
// capacity planning state across its own restarts.
// Settings: datagatherer.port (default 1808, the clients' port; their PORT option changes it);
// datagatherer.version, the version it says it is (default 8170; below 8160 clients send three
// credentials, encrypted with their own local key).
package datagatherer;

import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.WeakHashMap;

import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdDecrypt;
import oracle.sysman.vtd.VtdMessage;
import oracle.sysman.vtd.VtdMessageParam;
import oracle.sysman.vxx.vxxd.VxxdCryptoServer;
import oracle.sysman.vxx.vxxd.VxxdCryptoSessionException;

public class DataGatherer {
  static final String ENCODING = "AMERICAN_AMERICA.WE8ISO8859P1", VERSION = System.getProperty("datagatherer.version", "8170");
  /** The records of definitions.txt, by kind. */
  final Map<String, List<String[]>> defs = new HashMap<>();
  final ServerSocket server;
  /** The key exchange at the next port, which the clients use to encrypt the credentials they send. */
  final VxxdCryptoServer crypto;
  int clients;
  /** Each client's target: service, user, password, service type, this gatherer's host as the client names it (a client's collections come on connections of their own). */
  final Map<Integer, String[]> targets = new HashMap<>();
  /** The capacity planning state of each target, by service. */
  final Map<String, CpState> cpStates = new HashMap<>();

  public DataGatherer(int port) throws IOException {
    try (BufferedReader r = new BufferedReader(new InputStreamReader(
        DataGatherer.class.getResourceAsStream("definitions.txt"), StandardCharsets.UTF_8))) {
      for (String line; (line = r.readLine()) != null;) {
        if (line.isEmpty() || line.startsWith("#")) continue;
        String[] f = line.split("\\|", -1);
        defs.computeIfAbsent(f[0], k -> new ArrayList<>()).add(f);
      }
    }
    server = new ServerSocket(port, 50, InetAddress.getByName("localhost"));
    crypto = new VxxdCryptoServer(server.getLocalPort() + 1, InetAddress.getByName("localhost"));
    crypto.setIsConcurrent(true);
  }

  public int getPort() { return server.getLocalPort(); }

  public void close() throws IOException {
    server.close();
    crypto.stop();
    synchronized (cpStates) { // its capacity planning collections stop with it
      for (CpState cp : cpStates.values()) if (cp.thread != null) cp.thread.interrupt();
    }
  }

  /** Serves each client connection on a thread of its own. */
  public void start() {
    Thread t = new Thread(() -> {
      while (!server.isClosed()) {
        try {
          Socket s = server.accept();
          Thread c = new Thread(new Client(s), "datagatherer-client");
          c.setDaemon(true);
          c.start();
        } catch (IOException e) { }
      }
    }, "datagatherer");
    t.setDaemon(true);
    t.start();
    Thread c = new Thread(crypto, "datagatherer-crypto");
    c.setDaemon(true);
    c.start();
  }

  List<String[]> find(String kind, String... key) {
    List<String[]> out = new ArrayList<>();
    for (String[] f : defs.getOrDefault(kind, List.of())) {
      boolean match = true;
      for (int i = 0; i < key.length; i++) match &= key[i] == null || key[i].equals(f[i + 1]);
      if (match) out.add(f);
    }
    return out;
  }

  /** The rows of a class: its SQL run on the target database; of a user-defined class, its columns made of the SQL's. */
  List<Object[]> rows(Connection db, String[] c) throws SQLException {
    List<Object[]> rows = new ArrayList<>();
    List<String> names = new ArrayList<>();
    try (Statement st = db.createStatement(); ResultSet rs = st.executeQuery(c[7])) {
      int n = rs.getMetaData().getColumnCount();
      for (int i = 1; i <= n; i++) names.add(rs.getMetaData().getColumnLabel(i));
      while (rs.next()) {
        Object[] row = new Object[n];
        for (int i = 0; i < n; i++) row[i] = rs.getObject(i + 1);
        rows.add(row);
      }
    }
    Script s = scripts.get(c);
    return s == null ? rows : s.columns(names, rows);
  }

  /** The label of a class's resource; of a user-defined class, of its column. */
  String label(String[] c, int r) {
    Script s = scripts.get(c);
    if (s != null) return s.labels.get(r);
    for (String[] f : find("resource", c[1], c[2])) if (Integer.parseInt(f[3]) == r) return f[4];
    return null;
  }

  /**
   * A user-defined class (or chart) as the client starts its collection: a SQL query (its script)
   * and the columns the client makes of the query's, each of one or two terms joined by an operation
   * (+, -, *, /, / as a percentage), each term a column of the query through a function (none; its
   * change since the previous sample; per second since then; its percentage of the column's total
   * over the rows; its change per second), the first column the key that names each row's instance.
   * A function that needs the previous sample gives 0 at the first one.
   */
  static class Script {
    final List<String> labels = new ArrayList<>();
    /** Each column's terms: operation, function, the query's column. */
    final List<List<Object[]>> terms = new ArrayList<>();
    /** The previous sample's rows by instance, and its time. */
    Map<String, Map<String, Object>> previous = new HashMap<>();
    long previousTime;
    String sql;

    /** Reads the script's columns from a start of its collection: after the script (1112) each column's label (1005) and terms (1114), each with its operation (1115), function (1116) and column (1005). */
    Script(VtdMessage m) {
      int op = 0, fn = 0, last = 0;
      for (Enumeration e = m.getParameters().elements(); e.hasMoreElements();) {
        VtdMessageParam v = (VtdMessageParam) e.nextElement();
        if (v.getType() == 1112) sql = v.SData();
        else if (v.getType() == 1114) terms.add(new ArrayList<>());
        else if (v.getType() == 1115) op = v.NData();
        else if (v.getType() == 1116) fn = v.NData();
        else if (v.getType() == 1005 && last == 1116) terms.get(terms.size() - 1).add(new Object[] {op, fn, v.SData()});
        else if (v.getType() == 1005) labels.add(v.SData());
        last = v.getType();
      }
    }

    synchronized List<Object[]> columns(List<String> names, List<Object[]> rows) {
      long now = System.currentTimeMillis();
      Map<String, Double> totals = new HashMap<>();
      Map<String, Map<String, Object>> current = new HashMap<>();
      for (Object[] row : rows)
        for (int i = 0; i < names.size(); i++) totals.merge(names.get(i), number(row[i]), Double::sum);
      List<Object[]> out = new ArrayList<>();
      for (Object[] row : rows) {
        Map<String, Object> named = new HashMap<>();
        for (int i = 0; i < names.size(); i++) named.put(names.get(i), row[i]);
        String instance = String.valueOf(named.get((String) terms.get(0).get(0)[2]));
        Map<String, Object> before = previous.get(instance);
        Object[] values = new Object[terms.size()];
        for (int i = 0; i < values.length; i++) values[i] = value(terms.get(i), named, before, (now - previousTime) / 1000.0, totals);
        current.put(instance, named);
        out.add(values);
      }
      previous = current;
      previousTime = now;
      return out;
    }

    static Object value(List<Object[]> terms, Map<String, Object> row, Map<String, Object> before, double seconds, Map<String, Double> totals) {
      if (terms.size() == 1 && (Integer) terms.get(0)[1] == 0) return row.get((String) terms.get(0)[2]); // a column as it is
      double v = 0;
      for (Object[] t : terms) {
        int op = (Integer) t[0], fn = (Integer) t[1];
        double x = number(row.get((String) t[2])), delta = before == null ? 0 : x - number(before.get((String) t[2]));
        double y = fn == 1 ? delta : fn == 2 ? (before == null ? 0 : x / seconds) : fn == 3 ? 100 * x / totals.get((String) t[2])
                 : fn == 4 ? (before == null ? 0 : delta / seconds) : x;
        v = op == 1 ? v + y : op == 2 ? v - y : op == 3 ? v * y : op == 4 ? v / y : op == 5 ? 100 * v / y : y;
      }
      return Double.isFinite(v) ? v : null; // a division by zero gives no value
    }

    static double number(Object o) { return o instanceof Number ? ((Number) o).doubleValue() : 0; }
  }

  /** The user-defined classes of the collections, by the record that stands for the class. */
  final Map<String[], Script> scripts = Collections.synchronizedMap(new WeakHashMap<>());

  /** A user-defined class's record, as a class's of definitions.txt: its key column is its instance, its script its SQL. */
  String[] script(VtdMessage m, String module, String cls, String label) {
    Script s = new Script(m);
    String[] c = {"script", module, cls, "-1", label, "", s.labels.get(0), s.sql};
    scripts.put(c, s);
    return c;
  }

  /** A column's data type as the clients read it: 1 a number, 2 text, 7 a date, 10 another. */
  static int dataType(int type) {
    switch (type) {
      case Types.NUMERIC: case Types.DECIMAL: case Types.INTEGER: case Types.BIGINT: case Types.SMALLINT:
      case Types.TINYINT: case Types.DOUBLE: case Types.FLOAT: case Types.REAL: return 1;
      case Types.CHAR: case Types.VARCHAR: case Types.NCHAR: case Types.NVARCHAR: case Types.LONGVARCHAR: case Types.CLOB: return 2;
      case Types.DATE: case Types.TIMESTAMP: case Types.TIMESTAMP_WITH_TIMEZONE: return 7;
      default: return 10;
    }
  }

  CpState cpState(String service) {
    synchronized (cpStates) { return cpStates.computeIfAbsent(service, CpState::new); }
  }

  /**
   * A target's capacity planning state: the messages that made it (load information, interval,
   * collections), the collections, the samples not yet loaded, and the thread that samples every
   * interval and loads at each load time.
   */
  class CpState implements Runnable {
    final String service;
    /** The messages of the state, the last of each kind (17, 11) and of each collection (7 or 30 by request id): type, request id, body. */
    final Map<String, Object[]> messages = new LinkedHashMap<>();
    /** The collections by request id: class record, instances, resource ids. */
    final Map<Integer, Object[]> collections = new TreeMap<>();
    /** The samples not yet loaded: class record, resource ids, time, rows. */
    final List<Object[]> samples = new ArrayList<>();
    /** The target (service, user, password, type, host) as its collections were last started. */
    String[] target;
    /** The capacity planning database: user, password, service. */
    String[] cpdb;
    int seconds = 15 * 60, loadSeconds; // the client's default interval until it sends one
    /** How long each level (base, hour, day, week, month, year) is kept, in seconds. */
    int[] retain = new int[6];
    long nextSample, nextLoad;
    Thread thread;

    CpState(String service) { this.service = service; }

    synchronized List<Object[]> state() { return new ArrayList<>(messages.values()); }

    synchronized void keep(String key, VtdMessage m, byte[] body) {
      messages.put(key, new Object[] {m.getType(), m.getRequestId(), body});
      if (thread == null) {
        thread = new Thread(this, "datagatherer-cp-" + service);
        thread.setDaemon(true);
        thread.start();
      }
      notifyAll();
    }

    synchronized void interval(VtdMessage m, byte[] body, int secs) {
      seconds = secs;
      nextSample = Math.min(nextSample, System.currentTimeMillis() / 1000 + secs);
      keep("interval", m, body);
    }

    synchronized void loadInformation(VtdMessage m, byte[] body, String[] db, int every, int next, int[] kept) {
      cpdb = db;
      retain = kept;
      loadSeconds = Math.max(1, every);
      nextLoad = next;
      keep("load", m, body);
    }

    synchronized void collect(VtdMessage m, byte[] body, String[] cls, List<String> instances, List<Integer> res, String[] t) {
      collections.put(m.getRequestId(), new Object[] {cls, instances, res});
      target = t.clone();
      keep("request " + m.getRequestId(), m, body);
    }

    synchronized void end(int id) {
      collections.remove(id);
      messages.remove("request " + id);
    }

    public synchronized void run() {
      while (true) {
        long now = System.currentTimeMillis() / 1000;
        if (now >= nextSample) {
          nextSample = now + seconds;
          try { sample(); } catch (SQLException e) { System.err.println("Capacity planning collection of " + service + ": " + e); }
        }
        if (cpdb != null && now >= nextLoad) {
          nextLoad = now + loadSeconds;
          try { load(); } catch (SQLException e) { System.err.println("Capacity planning load of " + service + ": " + e); }
        }
        long until = cpdb != null ? Math.min(nextSample, nextLoad) : nextSample;
        try { wait(Math.max(1, until - System.currentTimeMillis() / 1000) * 1000); } catch (InterruptedException e) { return; }
      }
    }

    /** A sample of each collection: the rows of its instances ("-1": all). */
    void sample() throws SQLException {
      if (collections.isEmpty()) return;
      Timestamp now = new Timestamp(System.currentTimeMillis() / 1000 * 1000);
      try (Connection db = DriverManager.getConnection("jdbc:oracle:thin:@" + target[0], target[1], target[2])) {
        for (Object[] c : collections.values()) {
          List<String> instances = (List<String>) c[1];
          List<Object[]> rows = new ArrayList<>();
          for (Object[] row : rows(db, (String[]) c[0]))
            if (instances.isEmpty() || instances.contains("-1") || instances.contains(String.valueOf(row[0]))) rows.add(row);
          samples.add(new Object[] {c[0], c[2], now, rows});
        }
      }
    }

    /** Loads the samples into the capacity planning database, making its tables the first time. */
    void load() throws SQLException {
      try (Connection c = DriverManager.getConnection("jdbc:oracle:thin:@" + cpdb[2], cpdb[0], cpdb[1])) {
        String[][] tables = {
          {"VP_VERSION", "DG_VERSION VARCHAR2(20)"},
          {"VP_SERVICE_REF", "SVC_ID NUMBER, TYPE VARCHAR2(64), HOST VARCHAR2(256), NAME VARCHAR2(256), SVC_TYPE VARCHAR2(64)"},
          {"VP_MODULE_REF", "MOD_ID NUMBER, SVC_ID NUMBER, MODULE_ID VARCHAR2(64), MODULE_LABEL VARCHAR2(256)"},
          {"VP_CLASS_REF", "IS_UDS NUMBER, CLS_ID NUMBER, MOD_ID NUMBER, SVC_ID NUMBER, CLASS_ID NUMBER, "
                         + "CLASS_LABEL VARCHAR2(256), CONTAINER_CLASS_LABEL VARCHAR2(256)"},
          {"VP_RESOURCE_REF", "SVC_ID NUMBER, MOD_ID NUMBER, CLS_ID NUMBER, RES_ID NUMBER, RES_COL VARCHAR2(256)"},
          {"VP_ANALYSIS_REF", "MODULE_ID VARCHAR2(64), ANALYSIS_NAME VARCHAR2(256), ANALYSIS_DESC VARCHAR2(2000), "
                            + "ANALYSIS_TYPE NUMBER, SERVICE_NAME VARCHAR2(256), HOST_NAME VARCHAR2(256), "
                            + "SVC_TYPE VARCHAR2(64), ANALYSIS_DATA_LEN NUMBER, ANALYSIS_DATA BLOB, CHARACTER_SET VARCHAR2(64)"}};
        for (String[] t : tables) {
          if (count(c, "SELECT COUNT(*) FROM USER_TABLES WHERE TABLE_NAME = ?", t[0]) > 0) continue;
          update(c, "CREATE TABLE " + t[0] + " (" + t[1] + ")");
          if (t[0].equals("VP_VERSION")) update(c, "INSERT INTO VP_VERSION (DG_VERSION) VALUES (?)", VERSION);
        }
        c.setAutoCommit(false);
        for (Object[] s : samples) load(c, s);
        purge(c);
        c.commit();
        samples.clear();
      }
    }

    /** Loads one sample: the references of its service, module, class and resources, and its rows into the class's base table. */
    void load(Connection c, Object[] s) throws SQLException {
      String[] cls = (String[]) s[0], mod = find("module", cls[1]).get(0);
      List<Integer> res = (List<Integer>) s[1];
      List<Object[]> rows = (List<Object[]>) s[3];
      String type = target[3].matches("\\d+") ? Vtd.getServiceTypeById(Integer.parseInt(target[3])) : target[3];
      int svc = ref(c, "VP_SERVICE_REF", "SVC_ID", 3, new String[] {"NAME", "HOST", "SVC_TYPE", "TYPE"}, service, target[4], type, target[3]);
      int modId = ref(c, "VP_MODULE_REF", "MOD_ID", 2, new String[] {"SVC_ID", "MODULE_ID", "MODULE_LABEL"}, svc, mod[1], mod[2]);
      String container = cls[3].equals("-1") ? "NONE" : find("class", cls[1], cls[3]).get(0)[4];
      int uds = cls[0].equals("script") ? 1 : 0; // a user-defined class
      int clsId = ref(c, "VP_CLASS_REF", "CLS_ID", 4, new String[] {"SVC_ID", "MOD_ID", "CLASS_ID", "IS_UDS", "CLASS_LABEL",
          "CONTAINER_CLASS_LABEL"}, svc, modId, Integer.parseInt(cls[2]), uds, cls[4], container);
      String prefix = "VP_" + uds + "_" + svc + "_" + modId + "_" + clsId + "_", table = prefix + "BASE";
      if (count(c, "SELECT COUNT(*) FROM USER_TABLES WHERE TABLE_NAME = ?", table) == 0)
        for (int level = levels.length - 1; level >= 0; level--) // the summaries' first: the first DDL commits the references
          update(c, "CREATE TABLE " + prefix + levels[level] + " (" + quote(cls[6]) + " VARCHAR2(256), \"Timestamp\" DATE"
              + (level == 0 ? ")" : ", \"Samples\" NUMBER)"));
      StringBuilder cols = new StringBuilder(quote(cls[6]) + ", \"Timestamp\""), marks = new StringBuilder("?, ?");
      for (int r : res) {
        String label = label(cls, r);
        if (count(c, "SELECT COUNT(*) FROM VP_RESOURCE_REF WHERE SVC_ID = ? AND MOD_ID = ? AND CLS_ID = ? AND RES_ID = ?", svc, modId, clsId, r) == 0)
          update(c, "INSERT INTO VP_RESOURCE_REF (SVC_ID, MOD_ID, CLS_ID, RES_ID, RES_COL) VALUES (?, ?, ?, ?, ?)", svc, modId, clsId, r, label);
        if (count(c, "SELECT COUNT(*) FROM USER_TAB_COLUMNS WHERE TABLE_NAME = ? AND COLUMN_NAME = ?", table, label) == 0) {
          boolean text = false; // a column of text where the first value is not a number
          for (Object[] row : rows) if (r < row.length && row[r] != null) { text = !(row[r] instanceof Number); break; }
          update(c, "ALTER TABLE " + table + " ADD (" + quote(label) + (text ? " VARCHAR2(4000))" : " NUMBER)"));
        }
        cols.append(", ").append(quote(label));
        marks.append(", ?");
      }
      for (Object[] row : rows) {
        Object[] v = new Object[res.size() + 2];
        v[0] = String.valueOf(row[0]);
        v[1] = s[2];
        for (int i = 0; i < res.size(); i++) {
          Object o = res.get(i) < row.length ? row[res.get(i)] : null;
          v[i + 2] = o == null || o instanceof Number ? o : String.valueOf(o);
        }
        update(c, "INSERT INTO " + table + " (" + cols + ") VALUES (" + marks + ")", v);
      }
      summarise(c, prefix, cls[6], (Timestamp) s[2]);
    }

    /** The levels of the samples: the base table and the summaries. */
    final String[] levels = {"BASE", "HOUR", "DAY", "WEEK", "MONTH", "YEAR"};

    /** Deletes the rows of each level's tables that are older than the level is kept. */
    void purge(Connection c) throws SQLException {
      List<String> tables = new ArrayList<>();
      try (PreparedStatement ps = statement(c, "SELECT TABLE_NAME FROM USER_TABLES WHERE TABLE_NAME LIKE 'VP\\__\\_%' ESCAPE '\\'");
           ResultSet rs = ps.executeQuery()) {
        while (rs.next()) tables.add(rs.getString(1));
      }
      long now = System.currentTimeMillis();
      for (String table : tables)
        for (int level = 0; level < levels.length; level++)
          if (retain[level] > 0 && table.endsWith("_" + levels[level]))
            update(c, "DELETE FROM " + table + " WHERE \"Timestamp\" < ?", new Timestamp(now - retain[level] * 1000L));
    }

    /**
     * Sums up a class's samples into the table of each summary level, for the periods that hold a
     * time: a row per instance and period (its start), with the number of samples and the average of
     * each number column ("AV " and its name). An hour is summed up from the base table, a day from its
     * hours, a week and a month from their days and a year from its months, so that each period
     * stands whole while the level below it is kept for one of its periods.
     */
    void summarise(Connection c, String prefix, String instance, Timestamp time) throws SQLException {
      List<String> numbers = new ArrayList<>();
      try (PreparedStatement ps = statement(c, "SELECT COLUMN_NAME FROM USER_TAB_COLUMNS WHERE TABLE_NAME = ? "
             + "AND DATA_TYPE = 'NUMBER' ORDER BY COLUMN_ID", prefix + "BASE"); ResultSet rs = ps.executeQuery()) {
        while (rs.next()) numbers.add(rs.getString(1));
      }
      int[] below = {0, 0, 1, 2, 2, 4};
      for (int level = 1; level < levels.length; level++) {
        String table = prefix + levels[level], number = below[level] == 0 ? "COUNT(*)" : "SUM(\"Samples\")";
        StringBuilder cols = new StringBuilder(), averages = new StringBuilder();
        for (String n : numbers) {
          if (count(c, "SELECT COUNT(*) FROM USER_TAB_COLUMNS WHERE TABLE_NAME = ? AND COLUMN_NAME = ?", table, "AV " + n) == 0)
            update(c, "ALTER TABLE " + table + " ADD (" + quote("AV " + n) + " NUMBER)");
          cols.append(", ").append(quote("AV " + n));
          averages.append(below[level] == 0 ? ", AVG(" + quote(n) + ")"
                          : ", SUM(" + quote("AV " + n) + " * \"Samples\") / SUM(\"Samples\")");
        }
        Calendar start = Calendar.getInstance(); // the period's start: the time cut to the hour, day, week, month or year
        start.setTime(time);
        start.set(Calendar.MILLISECOND, 0);
        start.set(Calendar.SECOND, 0);
        start.set(Calendar.MINUTE, 0);
        if (level > 1) start.set(Calendar.HOUR_OF_DAY, 0);
        if (level == 3) start.add(Calendar.DAY_OF_MONTH, -((start.get(Calendar.DAY_OF_WEEK) - start.getFirstDayOfWeek() + 7) % 7));
        if (level == 4) start.set(Calendar.DAY_OF_MONTH, 1);
        if (level == 5) start.set(Calendar.DAY_OF_YEAR, 1);
        Calendar end = (Calendar) start.clone();
        end.add(new int[] {0, Calendar.HOUR_OF_DAY, Calendar.DAY_OF_MONTH, Calendar.WEEK_OF_YEAR, Calendar.MONTH, Calendar.YEAR}[level], 1);
        Timestamp from = new Timestamp(start.getTimeInMillis()), to = new Timestamp(end.getTimeInMillis());
        update(c, "DELETE FROM " + table + " WHERE \"Timestamp\" = ?", from);
        update(c, "INSERT INTO " + table + " (" + quote(instance) + ", \"Timestamp\", \"Samples\"" + cols + ") SELECT "
            + quote(instance) + ", ?, " + number + averages + " FROM " + prefix + levels[below[level]] + " WHERE \"Timestamp\" >= ? AND \"Timestamp\" < ? "
            + "GROUP BY " + quote(instance), from, from, to);
      }
    }

    /** The id of the reference row whose first keys columns hold the first values, inserted with the next id where none is. */
    int ref(Connection c, String table, String id, int keys, String[] cols, Object... values) throws SQLException {
      StringBuilder where = new StringBuilder();
      for (int i = 0; i < keys; i++) where.append(i == 0 ? " WHERE " : " AND ").append(cols[i]).append(" = ?");
      try (PreparedStatement ps = statement(c, "SELECT " + id + " FROM " + table + where, Arrays.copyOf(values, keys));
           ResultSet rs = ps.executeQuery()) {
        if (rs.next()) return rs.getInt(1);
      }
      int n = count(c, "SELECT NVL(MAX(" + id + "), 0) + 1 FROM " + table);
      Object[] row = new Object[values.length + 1];
      row[0] = n;
      System.arraycopy(values, 0, row, 1, values.length);
      update(c, "INSERT INTO " + table + " (" + id + ", " + String.join(", ", cols) + ") VALUES (?" + ", ?".repeat(values.length) + ")", row);
      return n;
    }
  }

  static String quote(String name) { return "\"" + name.replace("\"", "\"\"") + "\""; }

  static PreparedStatement statement(Connection c, String sql, Object... values) throws SQLException {
    PreparedStatement ps = c.prepareStatement(sql);
    for (int i = 0; i < values.length; i++) ps.setObject(i + 1, values[i]);
    return ps;
  }

  static int count(Connection c, String sql, Object... values) throws SQLException {
    try (PreparedStatement ps = statement(c, sql, values); ResultSet rs = ps.executeQuery()) {
      rs.next();
      return rs.getInt(1);
    }
  }

  static void update(Connection c, String sql, Object... values) throws SQLException {
    try (PreparedStatement ps = statement(c, sql, values)) { ps.executeUpdate(); }
  }

  class Client implements Runnable {
    final Socket sock;
    DataOutputStream out;
    int clientId;
    Connection db;
    int interval = 5; // seconds between samples
    /** Whether this connection has an interval of its own: the performance clients set one before they collect, the capacity planning collections have none. */
    boolean timed;
    /** Running collections by request id: class record, resource ids, labels still to send. */
    final Map<Integer, Object[]> collections = new HashMap<>();

    Client(Socket s) { sock = s; }

    public void run() {
      try (Socket s = sock) {
        DataInputStream in = new DataInputStream(s.getInputStream());
        out = new DataOutputStream(s.getOutputStream());
        Thread collector = new Thread(this::collect, "datagatherer-collector");
        collector.setDaemon(true);
        collector.start();
        while (true) {
          byte[] h = new byte[6];
          in.readFully(h);
          int len = (h[2] & 0xFF) * 100 + h[3];
          byte[] body = new byte[len];
          in.readFully(body);
          VtdMessage m = new VtdMessage(h[0] * 100 + h[1], len, null, h[4] * 100 + h[5], body, "8859_1");
          try {
            answer(m, body);
          } catch (SQLException | RuntimeException e) {
            error(m.getRequestId(), e.toString());
          }
        }
      } catch (IOException e) {
        // the client went away
      } finally {
        synchronized (collections) { collections.clear(); }
        try { if (db != null) db.close(); } catch (SQLException e) { }
      }
    }

    Map<Integer, List<VtdMessageParam>> params(VtdMessage m) {
      Map<Integer, List<VtdMessageParam>> p = new HashMap<>();
      for (Enumeration e = m.getParameters().elements(); e.hasMoreElements();) {
        VtdMessageParam v = (VtdMessageParam) e.nextElement();
        p.computeIfAbsent(v.getType(), k -> new ArrayList<>()).add(v);
      }
      return p;
    }

    void answer(VtdMessage m, byte[] body) throws IOException, SQLException {
      Map<Integer, List<VtdMessageParam>> p = params(m);
      int id = m.getRequestId();
      String module = p.containsKey(1002) ? p.get(1002).get(0).SData() : null;
      String cls = p.containsKey(1004) ? p.get(1004).get(0).SData() : null;
      VtdMessage a;
      switch (m.getType()) {
        case 1: case 31: // connect, connect to a service
          synchronized (targets) {
            if (p.get(1016).get(0).NData() > 0) clientId = p.get(1016).get(0).NData();
            else if (clientId == 0) clientId = ++clients;
            targets.putIfAbsent(clientId, new String[5]);
            String[] t = targets.get(clientId);
            t[0] = p.get(1017).get(0).SData();
            t[3] = p.get(1009).get(0).SData();
            t[4] = p.get(1018).get(0).SData();
          }
          a = new VtdMessage(m.getType() == 1 ? 100 : 139, id, "8859_1");
          a.AddParam(1016, clientId, true);
          a.AddParam(1032, "0");
          a.AddParam(1073, "");
          a.AddParam(1008, "AMERICAN");
          a.AddParam(1152, ENCODING);
          a.AddParam(1154, VERSION);
          send(a);
          break;
        case 2: // disconnect
          send(new VtdMessage(101, id, null));
          break;
        case 3: // modules
          for (String[] f : find("module")) {
            a = new VtdMessage(102, id, null);
            a.AddParam(1002, f[1]);
            a.AddParam(1001, f[2]);
            a.AddParam(1042, f[3]);
            a.AddParam(1009, f[4]);
            a.AddParam(1044, VERSION);
            a.AddParam(1015, "");
            a.AddParam(1188, 0, true);
            if (f.length > 6) { // a module whose user-defined classes and charts are scripts in this language
              a.AddParam(1109, 1, true);
              a.AddParam(1110, f[5]);
              a.AddParam(1111, f[6]);
            }
            send(a);
          }
          send(new VtdMessage(103, id, null));
          break;
        case 14: // initialize a module: the credentials to reach the target
          String[] t = target();
          if (p.containsKey(1057) && p.get(1057).size() >= 2) {
            t[1] = credential(p.get(1057).get(0));
            t[2] = credential(p.get(1057).get(1));
          }
          // logs on to the target now: a refused logon fails the initialize
          if (db != null) db.close();
          try {
            db = DriverManager.getConnection("jdbc:oracle:thin:@" + t[0], t[1], t[2]);
          } catch (SQLException e) {
            db = null;
            error(id, e.getMessage(), true);
            break;
          }
          a = new VtdMessage(116, id, null);
          a.AddParam(1152, ENCODING);
          send(a);
          break;
        case 27: { // the columns of a user-defined class's script: its SQL run on the target, their labels and data types
          a = new VtdMessage(133, id, null);
          try (Statement st = db().createStatement(); ResultSet rs = st.executeQuery(p.get(1112).get(0).SData())) {
            int n = rs.getMetaData().getColumnCount();
            a.AddParam(1030, n, true);
            for (int i = 1; i <= n; i++) {
              a.AddParam(1005, rs.getMetaData().getColumnLabel(i));
              a.AddParam(1113, dataType(rs.getMetaData().getColumnType(i)), true);
            }
          } catch (SQLException e) {
            error(id, e.getMessage(), true);
            break;
          }
          send(a);
          break;
        }
        case 24: // the callbacks (tools) of a chart: none
          send(new VtdMessage(129, id, null));
          break;
        case 19: // the drilldowns of a chart: none
          send(new VtdMessage(124, id, null));
          break;
        case 32: { // the events of a class: its "event" records
          a = new VtdMessage(140, id, null);
          for (String[] f : find("event", module, cls)) {
            String[] c = find("class", module, cls).get(0), r = find("resource", module, cls, f[5]).get(0);
            a.AddParam(1176, f[3]);
            a.AddParam(1166, f[4]);
            a.AddParam(1004, Integer.parseInt(cls));
            a.AddParam(1003, c[4]);
            a.AddParam(1006, Integer.parseInt(f[5]), true);
            a.AddParam(1005, r[4]);
            a.AddParam(1167, Integer.parseInt(f[6]), true);
            a.AddParam(1168, Integer.parseInt(f[7]));
            for (int i = 8; i <= 9; i++) { // the alert, then the warning threshold: bounds and default
              a.AddParam(1169 + 3 * (i - 8), 0.0);
              a.AddParam(1170 + 3 * (i - 8), Double.MAX_VALUE);
              a.AddParam(1033, Integer.parseInt(f[i]));
            }
            a.AddParam(1175, 1, true);
            a.AddParam(1074, c[6]);
            a.AddParam(1025, 1, true);
            a.AddParam(1178, f[11]);
            a.AddParam(1177, f[10]);
            a.AddParam(1193, "");
            a.AddParam(1194, "");
          }
          send(a);
          break;
        }
        case 15: // deinitialize
          send(new VtdMessage(117, id, null));
          break;
        case 16: { // the capacity planning state: the messages that made it, then its end
          CpState cp = cpState(target()[0]);
          for (Object[] k : cp.state()) // the load information with its password encrypted for this client and its next load time
            send((Integer) k[0], (Integer) k[1], (Integer) k[0] == 17 ? loadInformation(k, cp) : (byte[]) k[2]);
          send(new VtdMessage(121, id, null));
          break;
        }
        case 17: { // the load information: the capacity planning database is logged on to, to check it
          String[] cpdb = {p.get(1046).get(0).SData(), credential(p.get(1047).get(0)), p.get(1048).get(0).SData()};
          a = new VtdMessage(122, id, null);
          try (Connection c = DriverManager.getConnection("jdbc:oracle:thin:@" + cpdb[2], cpdb[0], cpdb[1])) {
            int[] kept = new int[6];
            for (int level = 0; level < kept.length; level++) kept[level] = number(p, 1050 + level);
            cpState(target()[0]).loadInformation(m, body, cpdb, number(p, 1045), number(p, 1093), kept);
            a.AddParam(1022, 0, true);
          } catch (SQLException e) {
            a.AddParam(1022, 1, true);
            a.AddParam(1023, e.getMessage());
          }
          send(a);
          break;
        }
        case 4: case 23: { // the classes under a parent class (its id + 1), one class
          a = new VtdMessage(104, id, null);
          int n = Integer.parseInt(cls);
          for (String[] f : m.getType() == 4 ? find("class", module, null, String.valueOf(n - 1))
                                             : find("class", module, cls)) {
            boolean parent = !find("class", module, null, f[2]).isEmpty();
            a.AddParam(1003, f[4]);
            a.AddParam(1043, f[5]);
            a.AddParam(1004, Integer.parseInt(f[2]));
            a.AddParam(1117, parent ? 0 : 1, true);
            a.AddParam(1025, 1, true);
            a.AddParam(1086, module);
            a.AddParam(1087, Integer.parseInt(f[3]) + 1); // the client reads the parent id + 1 (0: none)
            a.AddParam(1118, 1, true);
          }
          send(a);
          break;
        }
        case 5: { // resources of a class (or of a chart of it)
          a = new VtdMessage(106, id, null);
          int chart = p.containsKey(1024) ? p.get(1024).get(0).NData() : 0; // 0: the whole class
          List<String> ids = chart != 0 ? chartResources(module, cls, chart) : null;
          for (String[] f : find("resource", module, cls)) {
            if (ids != null && !ids.contains(f[3])) continue;
            a.AddParam(1006, Integer.parseInt(f[3]), true);
            a.AddParam(1005, f[4]);
            a.AddParam(1075, f[5]);
          }
          send(a);
          break;
        }
        case 6: { // instances: the first column of the class's rows
          String[] c = find("class", module, cls).get(0);
          a = new VtdMessage(105, id, null);
          a.AddParam(1074, c[6]);
          for (Object[] row : rows(c)) a.AddParam(1007, String.valueOf(row[0]));
          send(a);
          break;
        }
        case 12: case 21: case 34: { // the charts of a class, one chart, a module's default charts (all)
          a = new VtdMessage(m.getType() == 12 ? 114 : m.getType() == 21 ? 126 : 141, id, null);
          for (String[] f : find("chart", module, cls)) {
            if (m.getType() == 21 && Integer.parseInt(f[3]) != p.get(1024).get(0).NData()) continue;
            if (m.getType() == 34) a.AddParam(1004, Integer.parseInt(f[2]));
            a.AddParam(1024, Integer.parseInt(f[3]), true);
            a.AddParam(1028, f[4]);
            a.AddParam(1089, f[5]);
            a.AddParam(1025, 1, true);
            a.AddParam(1041, 0, true);
            a.AddParam(1076, 0, true);
          }
          send(a);
          break;
        }
        case 13: { // chart info: its resources and display properties
          String[] c = chart(module, cls, p.get(1024).get(0).NData());
          a = new VtdMessage(115, id, null);
          a.AddParam(1085, 0, true);
          List<String> ids = chartResources(module, cls, Integer.parseInt(c[3]));
          a.AddParam(1030, ids.size(), true);
          for (String r : ids) a.AddParam(1006, Integer.parseInt(r), true);
          String[] props = c[7].isEmpty() ? new String[0] : c[7].split(";");
          a.AddParam(1078, props.length, true);
          for (String prop : props) {
            a.AddParam(1079, prop.substring(0, prop.indexOf('=')));
            a.AddParam(1080, prop.substring(prop.indexOf('=') + 1));
          }
          a.AddParam(1094, 0, true);
          a.AddParam(1096, 0, true);
          send(a);
          break;
        }
        case 22: // local time, in seconds
          a = new VtdMessage(127, id, null);
          a.AddParam(1027, (int) (System.currentTimeMillis() / 1000));
          send(a);
          break;
        case 11: // the interval of this connection's collections; with its time units, of the target's capacity planning collections
          if (p.containsKey(1059) && p.get(1059).get(0).NData() != 0) {
            cpState(target()[0]).interval(m, body, Math.max(1, number(p, 1013)));
          } else {
            interval = Math.max(1, number(p, 1013));
            timed = true;
          }
          send(new VtdMessage(110, id, null));
          break;
        case 7: case 30: { // start collecting a class's resources; change a collection's instances and resources
          boolean cp = !timed; // on a connection of no interval: a capacity planning collection, of the target
          if (m.getType() == 30 && !cp) {
            error(id, "The data gatherer stand-in does not handle message 30 of a performance client.");
            break;
          }
          String[] c = p.containsKey(1112) ? script(m, module, cls, p.get(1003).get(0).SData()) : find("class", module, cls).get(0);
          List<Integer> res = new ArrayList<>();
          for (VtdMessageParam r : p.getOrDefault(1006, List.of())) res.add(r.NData());
          if (c[0].equals("script")) res.remove(0); // a user-defined class's first column is its key, each row's instance
          if (cp) {
            List<String> instances = new ArrayList<>();
            for (VtdMessageParam i : p.getOrDefault(1007, List.of())) instances.add(i.SData());
            cpState(target()[0]).collect(m, body, c, instances, res, target());
            send(new VtdMessage(m.getType() == 7 ? 107 : 138, id, null));
            break;
          }
          send(new VtdMessage(107, id, null));
          synchronized (collections) { collections.put(id, new Object[] {c, res, Boolean.TRUE}); }
          synchronized (this) { notifyAll(); }
          break;
        }
        case 8: { // end a collection: this connection's, else the target's capacity planning collection
          boolean local;
          synchronized (collections) { local = collections.remove(id) != null; }
          if (!local) cpState(target()[0]).end(id);
          send(new VtdMessage(112, id, null));
          break;
        }
        default:
          error(id, "The data gatherer stand-in does not handle message " + m.getType() + ".");
      }
    }

    String[] target() {
      synchronized (targets) { return targets.get(clientId); }
    }

    /** A credential as the client encrypted it for this client's crypto session. */
    String credential(VtdMessageParam p) throws IOException {
      if (p.getLength() == 0) return "";
      try {
        if (Integer.parseInt(VERSION) < 8160) // clients of gatherers before 8160 use the client's own local key
          return new VtdDecrypt().decryptPasswordBytes("CRYPT_KEY_PLACEHOLDER", p.getRaw(), "8859_1");
        return new String(crypto.decrypt(String.valueOf(clientId), p.getRaw()), StandardCharsets.ISO_8859_1);
      } catch (VxxdCryptoSessionException e) {
        throw new IOException(e.toString());
      }
    }

    /** A credential encrypted as this client decrypts it. */
    byte[] encrypt(String s) throws IOException {
      try {
        if (Integer.parseInt(VERSION) < 8160) return new VtdDecrypt().encryptPassword("CRYPT_KEY_PLACEHOLDER", s, "8859_1");
        return crypto.encrypt(String.valueOf(clientId), s.getBytes(StandardCharsets.ISO_8859_1));
      } catch (VxxdCryptoSessionException e) {
        throw new IOException(e.toString());
      }
    }

    /** The kept load information (type, request id, body) with its password (1047) encrypted for this client and the next load time (1093). */
    byte[] loadInformation(Object[] k, CpState cp) throws IOException {
      byte[] body = (byte[]) k[2];
      VtdMessage m = new VtdMessage((Integer) k[0], body.length, null, (Integer) k[1], body, "8859_1"),
                 a = new VtdMessage((Integer) k[0], (Integer) k[1], null);
      for (Enumeration e = m.getParameters().elements(); e.hasMoreElements();) {
        VtdMessageParam v = (VtdMessageParam) e.nextElement();
        if (v.getType() == 1093) a.AddParam(1093, (int) cp.nextLoad);
        else a.AddRawParam(v.getType(), v.getType() == 1047 ? encrypt(cp.cpdb[1]) : v.getRaw());
      }
      return Arrays.copyOfRange(a.getBuffer(), 6, a.getLength() + 1);
    }

    String[] chart(String module, String cls, int id) {
      for (String[] f : find("chart", module, cls)) if (Integer.parseInt(f[3]) == id) return f;
      throw new IllegalArgumentException("no chart " + module + "/" + cls + "/" + id);
    }

    List<String> chartResources(String module, String cls, int id) {
      return List.of(chart(module, cls, id)[6].split(","));
    }

    /** The rows of a class on the client's target. */
    List<Object[]> rows(String[] c) throws SQLException {
      return DataGatherer.this.rows(db(), c);
    }

    /** The client's target database. */
    Connection db() throws SQLException {
      if (db == null || db.isClosed()) {
        String[] t = target();
        db = DriverManager.getConnection("jdbc:oracle:thin:@" + t[0], t[1], t[2]);
      }
      return db;
    }

    /** A number the client sends as text. */
    int number(Map<Integer, List<VtdMessageParam>> p, int type) {
      return Integer.parseInt(p.get(type).get(0).SData().trim());
    }

    /** Every interval, sends each running collection's labels (first time), rows and end. */
    void collect() {
      while (!sock.isClosed()) {
        List<Map.Entry<Integer, Object[]>> todo;
        synchronized (collections) { todo = new ArrayList<>(collections.entrySet()); }
        for (Map.Entry<Integer, Object[]> e : todo) {
          try {
            sample(e.getKey(), e.getValue());
          } catch (SQLException ex) {
            synchronized (collections) { collections.remove(e.getKey()); }
            try { error(e.getKey(), ex.getMessage()); } catch (IOException io) { return; }
          } catch (IOException ex) {
            return;
          }
        }
        synchronized (this) {
          try { wait(todo.isEmpty() ? 1000 : interval * 1000L); } catch (InterruptedException ex) { return; }
        }
      }
    }

    void sample(int id, Object[] coll) throws IOException, SQLException {
      String[] c = (String[]) coll[0];
      List<Integer> res = (List<Integer>) coll[1];
      if (coll[2] == Boolean.TRUE) {
        coll[2] = Boolean.FALSE;
        VtdMessage l = new VtdMessage(118, id, null);
        l.AddParam(1010, c[6]);
        l.AddParam(1010, "Timestamp");
        for (int r : res) l.AddParam(1010, label(c, r));
        send(l);
      }
      double now = System.currentTimeMillis() / 1000.0;
      for (Object[] row : rows(c)) {
        VtdMessage d = new VtdMessage(111, id, null);
        d.AddParam(1007, String.valueOf(row[0]));
        d.AddParam(1027, now);
        for (int r : res) {
          Object v = r < row.length ? row[r] : null;
          if (v instanceof Number && ((Number) v).doubleValue() == Math.rint(((Number) v).doubleValue()))
            d.AddParam(1033, String.valueOf(((Number) v).longValue()));
          else if (v instanceof Number) d.AddParam(1034, ((Number) v).doubleValue());
          else d.AddParam(1035, v == null ? null : String.valueOf(v));
        }
        send(d);
      }
      VtdMessage end = new VtdMessage(119, id, null);
      end.AddParam(1027, now);
      send(end);
    }

    /** An error of a request; the client reads the request id shifted by 2. */
    void error(int id, String text) throws IOException { error(id, text, false); }

    /** A fatal error ends the request it answers (the client throws it to the caller). */
    void error(int id, String text, boolean fatal) throws IOException {
      VtdMessage a = new VtdMessage(113, id + 2, null);
      if (fatal) a.AddParam(1119, 1, true);
      a.AddParam(1022, 1, true);
      a.AddParam(1023, text);
      send(a);
    }

    void send(VtdMessage a) throws IOException {
      // the length is the index of the last byte written
      send(a.getType(), a.getRequestId(), Arrays.copyOfRange(a.getBuffer(), 6, a.getLength() + 1));
    }

    /** A message of a type and request id with its body. */
    synchronized void send(int type, int id, byte[] body) throws IOException {
      int[] h = {type, body.length, id};
      byte[] b = new byte[6];
      for (int i = 0; i < 3; i++) {
        b[2 * i] = (byte) (h[i] / 100);
        b[2 * i + 1] = (byte) (h[i] % 100);
      }
      out.write(b);
      out.write(body);
      out.flush();
    }
  }

  public static void main(String[] args) throws Exception {
    DataGatherer dg = new DataGatherer(Integer.getInteger("datagatherer.port", 1808));
    System.out.println("Data gatherer listening on localhost:" + dg.getPort());
    dg.start();
    Thread.currentThread().join();
  }
}
