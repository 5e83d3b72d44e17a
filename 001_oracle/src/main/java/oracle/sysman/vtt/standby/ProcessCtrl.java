/*
 * Runs a line-based command protocol between this controller and a Helper thread in the same
 * process over loopback sockets. The constructor opens an ephemeral listener and starts the
 * Helper, which connects back. It accepts that one connection as the control channel and requires
 * an "OK" greeting. sendCmd, smartCmd and getResult each write one line and read one answer
 * through the synchronized reply, and getFileContent then reads extra lines up to the EOF marker.
 * Bulk text uses a second socket: startDataSock opens it, its port travels to the helper as a
 * command argument, and getClient accepts the helper's connection once. Login and command errors
 * live in static fields shared by every instance.
 */
package oracle.sysman.vtt.standby;

import java.awt.Frame;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

import oracle.sysman.vt.standby.StandbyTree;
import oracle.sysman.vxx.standby.VxxStandbyException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Controller of the standby helper process on a node. Commands go over a control channel as
 * "CMD:::arg:::arg" lines and are answered with "OK[:value]" or an error text; bulk data uses a
 * data socket the helper connects back to. The helper is an agent-side script (a host, not in the
 * tree): the node is this machine, so the helper runs here, in a thread of this process, doing the
 * file and directory commands itself and answering any other command that it cannot do it here.
 */
public class ProcessCtrl extends ServerRExec
{
  public static boolean showProgress = false;
  /**
   * Static, so the last failure from any instance overwrites it; startProcCtrl clears both error
   * fields at the start of each call.
   */
  private static String loginErr;
  private static String perlErr;

  protected String procType;
  private Socket ctrlSock;
  private BufferedReader inChan;
  private PrintWriter outChan;
  private ServerSocket dataSS;
  private Socket client;

  public ProcessCtrl()
  {
  }

  public ProcessCtrl(String type, String connStr, String user, String passwd,
                     boolean osAuth, InputStream con) throws VxxStandbyException
  {
    procType = type;
    try
    {
      // Port 0 lets the system pick a free port, the backlog is 1, and the listener is bound to
      // loopback only.
      ServerSocket ss = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
      Thread t = new Thread(new Helper(ss), "StandbyHelper-" + type);
      t.setDaemon(true);
      t.start();
      // Blocks until the helper thread connects; the listener is closed right after, so no second
      // connection can reach it.
      ctrlSock = ss.accept();
      ss.close();
      inChan = new BufferedReader(new InputStreamReader(ctrlSock.getInputStream()));
      // Autoflush is on so each command line leaves at once, because reply then blocks waiting for
      // the answer.
      outChan = new PrintWriter(new OutputStreamWriter(ctrlSock.getOutputStream()), true);
      String hello = inChan.readLine();
      // A null greeting means the helper closed its end before answering and gives an exception
      // with a null message.
      if (hello == null || !hello.startsWith("OK"))
        throw new VxxStandbyException(hello);
    }
    catch (IOException e)
    {
      throw new VxxStandbyException(e.getMessage());
    }
  }

  public static ProcessCtrl startProcCtrl(Frame frame, String type, String host, String arch,
                                          StandbyTree tree, String ohome)
    throws VxxStandbyException
  {
    return startProcCtrl(frame, type, host, arch, tree, ohome, false, null, null);
  }

  /**
   * Starts the helper for the node with its preferred node credentials. Returns null (with
   * getLoginErr() telling why) when the node has none or the helper cannot start.
   */
  public static ProcessCtrl startProcCtrl(Frame frame, String type, String host, String arch,
                                          StandbyTree tree, String ohome, boolean isFileOnClient,
                                          String message, String title)
    throws VxxStandbyException
  {
    VxxtTRACE.out("ProcessCtrl.startProcCtrl(" + type + ", " + host + ", " + ohome + ")");
    // Cleared first so a stale error from an earlier call cannot be mistaken for this call's
    // result.
    clearLoginErr();
    clearPerlErr();
    String[] creds = null;
    // When the file is on the client, credentials are skipped and the controller is built with a
    // null user and password.
    if (!isFileOnClient)
    {
      creds = verifyNodeCreds(tree, frame, host, true, message, title);
      if (creds == null)
        return null;
    }
    String user = creds == null ? null : creds[0];
    String pw = creds == null ? null : creds[1];
    // Only "P" gives a primary controller; any other type, null included, gives a standby one.
    if ("P".equals(type))
      return new PrimaryProcessCtrl(host, user, pw, false, null);
    return new StandbyProcessCtrl(host, user, pw, false, null);
  }

  /** The node's preferred credentials {user, password}, or null with getLoginErr() set. */
  public static String[] verifyNodeCreds(StandbyTree tree, Frame frame, String node,
                                         boolean report, String message, String title)
  {
    String[] creds = tree == null ? null : tree.getNodeCreds(node);
    if (creds == null)
      loginErr = (message != null ? message + " " : "") + "No node credentials for " + node;
    return creds;
  }

  public static String getLoginErr() { return loginErr; }
  public static String getPerlErr() { return perlErr; }
  public static void clearLoginErr() { loginErr = null; }
  public static void clearPerlErr() { perlErr = null; }

  public BufferedReader getInChan() { return inChan; }
  public PrintWriter getOutChan() { return outChan; }

  /** Sends one command line; true when the helper answers OK. */
  public boolean sendCmd(String cmd) throws VxxStandbyException
  {
    String r = reply(cmd);
    // A null reply, meaning the helper closed the channel, counts as failure and sets perlErr to
    // null.
    if (r != null && r.startsWith("OK"))
      return true;
    perlErr = r;
    return false;
  }

  /** The lines the helper sends after an OK, up to its end marker. */
  public String getFileContent() throws VxxStandbyException
  {
    StringBuffer buf = new StringBuffer();
    try
    {
      String line;
      // Stops at the EOF marker or at end of stream, and gives every line a '\n', so lines "a" and
      // "b" become "a\nb\n". It is meant to follow a GET_LFILE command, whose answer is "OK", then
      // the file lines, then the marker.
      while ((line = inChan.readLine()) != null && !line.equals(EOF))
        buf.append(line).append('\n');
    }
    catch (IOException e)
    {
      throw new VxxStandbyException(e.getMessage());
    }
    return buf.toString();
  }

  public boolean smartCmd(String cmd, String[] args) throws VxxStandbyException
  {
    return sendCmd(line(cmd, args));
  }

  /** The value of an "OK:value" answer, "OK" for a bare OK, null on failure. */
  public String getResult(String cmd, String[] args) throws VxxStandbyException
  {
    String r = reply(line(cmd, args));
    if (r == null || !r.startsWith("OK"))
    {
      perlErr = r;
      return null;
    }
    // "OK:42" yields "42" by dropping the first three characters, while a bare "OK" (length 2) is
    // returned unchanged.
    return r.length() > 3 ? r.substring(3) : r;
  }

  private static String line(String cmd, String[] args)
  {
    StringBuffer b = new StringBuffer(cmd);
    // Null arguments become empty fields, so ("MKDIR", {"/u01/a", null}) gives
    // "MKDIR:::/u01/a:::"; the helper splits with limit -1, which keeps that trailing empty field.
    for (int i = 0; args != null && i < args.length; i++)
      b.append(":::").append(args[i] == null ? "" : args[i]);
    return b.toString();
  }

  /**
   * Synchronized so two threads cannot interleave their request and answer lines on the shared
   * channel.
   */
  private synchronized String reply(String cmd) throws VxxStandbyException
  {
    VxxtTRACE.out("ProcessCtrl: " + cmd);
    outChan.println(cmd);
    try
    {
      return inChan.readLine();
    }
    catch (IOException e)
    {
      throw new VxxStandbyException(e.getMessage());
    }
  }

  public void startDataSock() throws IOException
  {
    // Each transfer gets a fresh loopback listener, and resetting client makes getClient accept a
    // new connection.
    dataSS = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
    client = null;
  }

  /**
   * Valid only after startDataSock, since dataSS is set there.
   */
  public int getDataPort() { return dataSS.getLocalPort(); }

  public Socket getClient() throws IOException
  {
    if (client == null)
    {
      // The accept waits at most StandbyCtrl.NOTIFY_WAIT milliseconds and then throws
      // SocketTimeoutException, which is an IOException.
      dataSS.setSoTimeout(StandbyCtrl.NOTIFY_WAIT);
      client = dataSS.accept();
      // After the single accept the listener is closed, and later calls return the cached socket.
      dataSS.close();
    }
    return client;
  }

  public BufferedReader getDataIn() throws IOException
  {
    return new BufferedReader(new InputStreamReader(getClient().getInputStream()));
  }

  public PrintWriter getDataOut() throws IOException
  {
    return new PrintWriter(new OutputStreamWriter(getClient().getOutputStream()), true);
  }

  public String getErrOutput() { return perlErr; }

  /**
   * Sends no signal; it only asks the helper to exit and closes the control socket.
   */
  public void sendSIGTERM() { close(); }

  public void close()
  {
    try
    {
      // "EXIT" ends the helper's read loop so it closes its own socket.
      if (outChan != null)
        outChan.println("EXIT");
      if (ctrlSock != null)
        ctrlSock.close();
    }
    catch (IOException e)
    {
      VxxtTRACE.out(e);
    }
  }

  /**
   * Marker line that ends a file sent over the control channel.
   */
  static final String EOF = ":::EOF:::";

  /** The helper: answers the control channel's commands on this machine. */
  private static class Helper implements Runnable
  {
    private final ServerSocket ss;
    /**
     * Kept in a field so answer can write "OK" and the file lines itself before returning the EOF
     * marker for GET_LFILE.
     */
    private PrintWriter out;

    Helper(ServerSocket ss) { this.ss = ss; }

    public void run()
    {
      try
      {
        // Connects to the constructor's loopback listener, which is waiting in accept.
        Socket s = new Socket(ss.getInetAddress(), ss.getLocalPort());
        BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream()));
        out = new PrintWriter(new OutputStreamWriter(s.getOutputStream()), true);
        out.println("OK");
        String line;
        // One answer line per command. Split limit -1 keeps trailing empty fields, so "MKDIR:::"
        // yields {"MKDIR", ""}.
        while ((line = in.readLine()) != null && !line.equals("EXIT"))
          out.println(answer(line.split(":::", -1)));
        s.close();
      }
      catch (IOException e)
      {
        VxxtTRACE.out("ProcessCtrl helper: " + e);
      }
    }

    private String answer(String[] a)
    {
      String cmd = a[0];
      // A command without an argument works on the empty path.
      String arg = a.length > 1 ? a[1] : "";
      File f = new File(arg);
      try
      {
        if (cmd.equals("CANCEL"))
          return "OK";
        // endsWith accepts any command name ending in DATAFILE_DIR_EXISTS.
        if (cmd.equals("FILE_EXISTS") || cmd.endsWith("DATAFILE_DIR_EXISTS")
            || cmd.equals("INITFILE_EXISTS") || cmd.equals("ORATAB_EXISTS"))
          return exists(cmd, a) ? "OK" : "File does not exist: " + arg;
        if (cmd.equals("MKDIR"))
          return f.isDirectory() || f.mkdirs() ? "OK" : "Cannot create directory " + arg;
        if (cmd.equals("RM_FILE"))
          return !f.exists() || f.delete() ? "OK" : "Cannot remove " + arg;
        if (cmd.equals("DATAFILE_DIR_PERMS"))
          return f.canWrite() || f.getParentFile() != null && f.getParentFile().canWrite()
            ? "OK" : "No write permission on " + arg;
        if (cmd.equals("GET_VOLUME"))
          return "OK:" + volume(f);
        if (cmd.equals("DATAFILE_DIR_SPACE"))
          return volume(f).getUsableSpace() >= Long.parseLong(a[2].trim()) ? "OK"
            : "Not enough space on " + arg;
        if (cmd.equals("GET_FILE_SIZE"))
          return f.isFile() ? "OK:" + f.length() : "File does not exist: " + arg;
        if (cmd.equals("GET_LFILE"))
        {
          if (!f.isFile())
            return "File does not exist: " + arg;
          // Writes "OK" and the file lines here; the returned marker is printed by run, completing
          // what getFileContent reads.
          out.println("OK");
          sendFile(f, out);
          return EOF;
        }
        if (cmd.equals("CAT_FILE") || cmd.equals("TAIL_FILE"))
        {
          if (!f.isFile())
            return "File does not exist: " + arg;
          // The third field is the data port from getDataPort. The whole file is written and the
          // data socket closed before the answer, which carries this process's pid.
          Socket d = new Socket(InetAddress.getLoopbackAddress(), Integer.parseInt(a[2].trim()));
          PrintWriter dout = new PrintWriter(new OutputStreamWriter(d.getOutputStream()), true);
          sendFile(f, dout);
          d.close();
          return "OK:" + ProcessHandle.current().pid();
        }
        if (cmd.equals("KILL"))
          return "OK";
      }
      catch (Exception e)
      {
        // Any exception becomes an error line, so the loop keeps serving later commands.
        return cmd + " failed: " + e.getMessage();
      }
      // Unknown commands get an error text, which sendCmd or getResult store in perlErr.
      return cmd + " is not available on this host";
    }

    private static boolean exists(String cmd, String[] a)
    {
      if (cmd.equals("ORATAB_EXISTS"))
        return new File("/etc/oratab").isFile() || new File("/var/opt/oracle/oratab").isFile();
      if (cmd.equals("INITFILE_EXISTS") && a.length > 2)
        return new File(new File(a[1], "dbs"), "init" + a[2] + ".ora").isFile();
      return new File(a[1]).exists();
    }

    private static File volume(File f)
    {
      // Climbs to the nearest existing ancestor, so "/u01/new/dir" with only /u01 present gives
      // /u01, and at the root the loop stops because the parent is null.
      File v = f.getAbsoluteFile();
      while (!v.exists() && v.getParentFile() != null)
        v = v.getParentFile();
      return v;
    }

    private static void sendFile(File f, PrintWriter w) throws IOException
    {
      BufferedReader r = new BufferedReader(new FileReader(f));
      String line;
      // Copied line by line, so each line ends with the writer's line separator, including a last
      // line that had none.
      while ((line = r.readLine()) != null)
        w.println(line);
      r.close();
    }
  }
}
