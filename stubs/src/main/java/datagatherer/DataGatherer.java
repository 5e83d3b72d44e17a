// Stand-in for the data gatherer, the host program that runs on a managed node beside the agent
// and serves the performance clients (TopSessions, the Performance Manager) over TCP. It speaks
// the client's wire messages (oracle.sysman.vtd: connect, modules, classes, resources, instances,
// charts, default charts, chart info, events, local time, interval, start/end of a collection; callbacks,
// drilldowns and the capacity planning state are answered as none) and answers from its own plain
// definitions in datagatherer/definitions.txt;
// a class's rows are the rows of that class's SQL, run on the target database through JDBC
// (jdbc:oracle:thin:@<service>, with the user and password the client sends when it initializes a
// module, encrypted for the key it agreed on the next port through the project's crypto server),
// every interval while a collection runs. It does not: record or play back, load the capacity
// planning history (VP_* tables), run callbacks or check events, or keep collections across connections.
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
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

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
  /** Each client's target: service, user, password (a client's collections come on connections of their own). */
  final Map<Integer, String[]> targets = new HashMap<>();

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

  class Client implements Runnable {
    final Socket sock;
    DataOutputStream out;
    int clientId;
    Connection db;
    int interval = 5; // seconds between samples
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
            answer(m);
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

    void answer(VtdMessage m) throws IOException, SQLException {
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
            targets.putIfAbsent(clientId, new String[3]);
            targets.get(clientId)[0] = p.get(1017).get(0).SData();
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
        case 16: // the capacity planning state (its collections): none, only its end
          send(new VtdMessage(121, id, null));
          break;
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
        case 11: // the interval of this connection's collections
          interval = Math.max(1, Integer.parseInt(p.get(1013).get(0).SData().trim()));
          send(new VtdMessage(110, id, null));
          break;
        case 7: { // start collecting a class's resources
          String[] c = find("class", module, cls).get(0);
          List<Integer> res = new ArrayList<>();
          for (VtdMessageParam r : p.getOrDefault(1006, List.of())) res.add(r.NData());
          send(new VtdMessage(107, id, null));
          synchronized (collections) { collections.put(id, new Object[] {c, res, Boolean.TRUE}); }
          synchronized (this) { notifyAll(); }
          break;
        }
        case 8: // end a collection
          synchronized (collections) { collections.remove(id); }
          send(new VtdMessage(112, id, null));
          break;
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

    String[] chart(String module, String cls, int id) {
      for (String[] f : find("chart", module, cls)) if (Integer.parseInt(f[3]) == id) return f;
      throw new IllegalArgumentException("no chart " + module + "/" + cls + "/" + id);
    }

    List<String> chartResources(String module, String cls, int id) {
      return List.of(chart(module, cls, id)[6].split(","));
    }

    /** The rows of a class: its SQL run on the target database. */
    List<Object[]> rows(String[] c) throws SQLException {
      if (db == null || db.isClosed()) {
        String[] t = target();
        db = DriverManager.getConnection("jdbc:oracle:thin:@" + t[0], t[1], t[2]);
      }
      List<Object[]> rows = new ArrayList<>();
      try (Statement st = db.createStatement(); ResultSet rs = st.executeQuery(c[7])) {
        int n = rs.getMetaData().getColumnCount();
        while (rs.next()) {
          Object[] row = new Object[n];
          for (int i = 0; i < n; i++) row[i] = rs.getObject(i + 1);
          rows.add(row);
        }
      }
      return rows;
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
      List<String[]> defsRes = find("resource", c[1], c[2]);
      if (coll[2] == Boolean.TRUE) {
        coll[2] = Boolean.FALSE;
        VtdMessage l = new VtdMessage(118, id, null);
        l.AddParam(1010, c[6]);
        l.AddParam(1010, "Timestamp");
        for (int r : res)
          for (String[] f : defsRes) if (Integer.parseInt(f[3]) == r) l.AddParam(1010, f[4]);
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

    synchronized void send(VtdMessage a) throws IOException {
      byte[] b = a.getBuffer();
      int n = a.getLength() + 1; // the length is the index of the last byte written
      int[] h = {a.getType(), n - 6, a.getRequestId()};
      for (int i = 0; i < 3; i++) {
        b[2 * i] = (byte) (h[i] / 100);
        b[2 * i + 1] = (byte) (h[i] % 100);
      }
      out.write(b, 0, n);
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
