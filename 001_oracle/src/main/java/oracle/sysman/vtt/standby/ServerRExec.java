/*
 * Runs one command on a remote host over the rexec protocol and gives access to its output, its
 * error stream and its exit signals. The constructor opens the control connection to the host at
 * once. startProc then starts run on a new thread. run optionally opens a secondary connection for
 * the error stream and signals, sends the user, password and command, checks the server's
 * confirmation, feeds stdin, and calls the startControl hook. bwait blocks until run finishes. The
 * getters then read the remaining output and close everything, and Terminate sends SIGTERM over
 * the secondary connection.
 */
package oracle.sysman.vtt.standby;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.UnknownHostException;

import oracle.sysman.vxx.standby.VxxStandbyException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class ServerRExec implements Runnable {

  /**
   * The standard rexec service port; the constructor connects here for the control connection.
   */
  private final static int REXECPORT = 512;

  private Thread thread;
  private Socket socket;
  private Socket auxsocket;

  private String mUser;
  private String mHost;
  private String mPasswd;
  private String mCommand;
  /**
   * When true, run opens a listening socket that the server connects back to, and that connection
   * carries the remote error output and the signals; the main constructor always overwrites this
   * value.
   */
  private boolean auxPort = true;
  /**
   * Holds the text line the server sends when it refuses the request; getResult, getErrOutput and
   * getFinalErr check it before anything else.
   */
  private String setupErr;
  /**
   * Set by getFinalResult when the error stream had content, and returned later by getFinalErr.
   */
  private String errOut;

  protected InputStream mData;
  protected InputStream inCtrl;
  protected InputStream inAux;
  protected OutputStream outAux;
  protected OutputStream outCtrl;
  protected BufferedReader binCtrl;
  protected BufferedReader binAux;
  protected PrintWriter boutCtrl;

  protected boolean startErr = false;
  protected boolean confirmErr = false;
  /**
   * When true, getErrOutput first sends SIGTERM to the remote process, then reads the error stream
   * to its end and closes all connections.
   */
  protected boolean doTerminate = true;
  protected String exMsg;
  /**
   * Guarded by this object's monitor: startProc clears it, breakThread sets it, and bwait waits on
   * it.
   */
  private boolean finished = false;

  // constructor
  public ServerRExec() {
  }

  /**
   * Connects during construction, so an unreachable host or refused port surfaces here as a
   * VxxStandbyException before any thread starts.
   */
  public ServerRExec(String user, String host, String passwd, String command, boolean portsRequired)
    throws VxxStandbyException {
    mUser = user;
    mHost = host;
    mPasswd = passwd;
    mCommand = command;
    auxPort = portsRequired;

    try {

      // set up control port, will throw IOException on failure
      socket = new Socket(host, REXECPORT);

      // set up control streams
      inCtrl = socket.getInputStream();
      binCtrl = new BufferedReader( new InputStreamReader(inCtrl) );
      outCtrl = socket.getOutputStream();
      // Autoflush is on, but run writes to the raw outCtrl stream and flushes it explicitly.
      boutCtrl = new PrintWriter( new OutputStreamWriter(outCtrl), true);

    } catch (UnknownHostException e) {
      throw new VxxStandbyException(e.getMessage());
    } catch (IOException e) {
      throw new VxxStandbyException(e.getMessage());
    }
  }

  public ServerRExec(String user, String host, String passwd, String command, boolean portsRequired, InputStream in)
    throws VxxStandbyException {
    this(user, host, passwd, command, portsRequired);
    // If set, run reads this stream to its end after confirmation and forwards it as the remote
    // process's stdin.
    mData = in;
  }

  /**
   * Called from run's finally block, so waiters in bwait are released even when setup fails with
   * an IOException.
   */
  protected synchronized void breakThread() {
    try {
      finished = true;
      notify();
    } catch (IllegalMonitorStateException e) {
      VxxtTRACE.out(e.getMessage());
    }
  }

  /**
   * Blocks until the current run completes; an interrupt ends the wait early, and the method
   * returns without throwing.
   */
  public synchronized void bwait() {
    try {
      while (!finished) {
        wait();
      }
    } catch (InterruptedException e) {
      VxxtTRACE.out(e.getMessage());
    } catch (IllegalMonitorStateException e2) {
      VxxtTRACE.out(e2.getMessage());
    }
  }

  /**
   * Control and secondary resources are closed in separate try blocks, so a failure while closing
   * the control side does not leave the secondary socket open.
   */
  public void close() {
    try {
      if (inCtrl != null) {
        inCtrl.close();
      }
      if (outCtrl != null) {
        outCtrl.close();
      }
      if (socket != null) {
        socket.close();
      }
    } catch (Exception ex) {
      VxxtTRACE.out(ex);
    }
    try {
      if (auxPort) {
        if (inAux != null) {
          inAux.close();
        }
        if (outAux != null) {
          outAux.close();
        }
        if (auxsocket != null) {
          auxsocket.close();
        }
      }
    } catch (Exception ex2) {
      VxxtTRACE.out(ex2);
    }
    stop();
  }

  public InputStream getAuxInputStream() {
    return inAux;
  }

  public OutputStream getAuxOutputStream() {
    return outAux;
  }

  // get error output synchronously w or w/o process termination
  public String getErrOutput()
    throws VxxStandbyException {
    VxxtTRACE.out("------ ServerRExec.getErrOutput");
    String s = null;

    // Terminate must lock binCtrl, which run holds for its whole body, so the signal is sent only
    // after setup and startControl return; the half-second sleep gives it time to go out before
    // the read.
    if (doTerminate) {
      (new Terminate(this)).start();
      try {
        Thread.sleep(500);
      } catch (InterruptedException ignore) {}
    }

    try {
      try {
        // binAux is null when no secondary connection was opened; the resulting
        // NullPointerException is caught by the Throwable handler below, and the method returns
        // null.
        synchronized (binAux) {
          if (setupErr != null) {
            VxxtTRACE.out("\t------ setup error");
            s = setupErr;
          } else if (inAux.available() == 0) {
            // return if no output present
            VxxtTRACE.out("\t------ no error output");
          } else if (doTerminate) {
            VxxtTRACE.out("\t------ error present");
            // Reads until the server closes the secondary connection, so this blocks until the
            // remote process has ended its error output.
            s = readFinalSock(binAux);
          }
        }
      } catch (IOException e) {
        throw new VxxStandbyException(e.getMessage());
      }
    } catch (Throwable ignored) {
      // any failure while reading leaves the result as collected so far
    }

    if (doTerminate) {
      close();
    }

    return s;
  }

  public String getExMsg() {
    return exMsg;
  }

  /**
   * Same as getErrOutput but maps any exception to a null result.
   */
  protected String getExecError() {

    String s = null;

    try {
      s = getErrOutput();
    } catch (Exception e) {
      s = null;
    }

    return s;
  }

  protected String getExecError(boolean term) {
    // The flag stays set, so it also governs later calls to getErrOutput.
    doTerminate = term;
    return getExecError();
  }

  /**
   * Reports the outcome of an earlier getFinalResult call: the setup error if any, otherwise the
   * stored error text or null; it always closes the connections.
   */
  public String getFinalErr()
    throws VxxStandbyException {

    VxxtTRACE.out("------ ServerRExec.getFinalErr");

    String s = null;
    if (setupErr != null) {
      VxxtTRACE.out("\t------ setup error");
      s = setupErr;
    } else if (errOut == null) {
      // return if no error
      VxxtTRACE.out("\t------ no error output");
    } else {
      VxxtTRACE.out("\t------ error present");
      s = errOut;

    }

    close();
    return s;
  }

  /**
   * After a successful setup, reads one byte from the error stream. End of stream means no error
   * output, and the method returns true. Any byte means errors were written: the rest is stored in
   * errOut and the method returns false.
   */
  public boolean getFinalResult()
    throws VxxStandbyException {

    VxxtTRACE.out("ServerRExec.getFinalResult()");
    if (!getResult()) {
      return false;
    }

    synchronized (binAux) {
      try {
        byte b[] = new byte[1];

        if (inAux.read(b, 0, 1) != -1) {
          try {
            errOut = readFinalSock(binAux);
            VxxtTRACE.out("Found error: "+errOut);
          } catch (Exception e2) {
            return false;
          }
        } else {
          VxxtTRACE.out("error stream closed, no error output");
          return true;
        }
      } catch (IOException e) {
        throw new VxxStandbyException(e.getMessage());
      }
    }

    return false;
  }


  /**
   * Reads the remote standard output from the control stream until the server closes it, then
   * closes everything even when the read fails.
   */
  public String getOutput()
    throws VxxStandbyException {
    synchronized (binCtrl) {
      try {
        return readFinalSock(binCtrl);
      } catch (IOException e) {
        throw new VxxStandbyException(e.getMessage());
      } finally {
        close();
      }
    }
  }

  /**
   * Only a setup or confirmation error makes this false; a start error is only logged.
   */
  public boolean getResult() {

    if (setupErr != null) {
      VxxtTRACE.out("------ ServerRExec: process setup error");
      return false;
    }
    if (confirmErr) {
      VxxtTRACE.out("------ ServerRExec: process confirm error");
      return false;
    }
    if (startErr) {
      VxxtTRACE.out("------ ServerRExec: process startup error");
      return true;
    }
    return true;
  }

  /**
   * Appends a newline to every line read, so input "a\nb" returns "a\nb\n" and an empty stream
   * returns an empty string; it blocks until end of stream.
   */
  protected String readFinalSock (BufferedReader br) throws IOException {
    VxxtTRACE.out("ServerRExec.readFinalSock()");
    String line = null;
    StringBuffer buf = new StringBuffer("");
    int i = 0;

    try {
      while ((line = br.readLine()) != null) {
        buf.append(line+"\n");
        i++;
      }
      VxxtTRACE.out("ServerRExec.readFinalSock() numberofLines="+i);
    } catch (IOException ioe) {
      throw ioe;
    }
    return buf.toString();
  }

  public void run() {

    // Holding binCtrl for the whole setup makes getOutput and Terminate wait until the command has
    // been sent and startControl has returned.
    synchronized (binCtrl) {
      try {

        Thread.currentThread().setName("ServerRExec-Execute-Thread");

        VxxtTRACE.out( "--------------------------------------------" );
        VxxtTRACE.out( "------ ServerRExec: starting" );

        // write aux port value
        if (auxPort) {
          VxxtTRACE.out( "------ ServerRExec: setting up ctrl port" );
          // Port 0 lets the system pick a free port. Its number is sent as decimal ASCII followed
          // by a NUL byte, so port 40123 goes out as "40123" and then 0. accept blocks until the
          // server connects back.
          ServerSocket serversocket = new ServerSocket(0);
          byte[] tmp = (new Integer(serversocket.getLocalPort())).toString().getBytes();

          outCtrl.write(tmp, 0, tmp.length);
          outCtrl.write(0);
          outCtrl.flush();

          auxsocket = serversocket.accept();

          // set up aux streams
          inAux = auxsocket.getInputStream();
          binAux = new BufferedReader( new InputStreamReader(inAux) );
          outAux = auxsocket.getOutputStream();

          try {
            // Only the single accepted connection is needed, so the listener is closed right away.
            serversocket.close();
          } catch (Exception ex) {
            VxxtTRACE.out("ServerRExec.run(): " +ex);
          }

        } else {
          // A lone NUL tells the server that no secondary connection is wanted.
          outCtrl.write(0);
        }

        // write remote user name and terminate
        VxxtTRACE.out( "------ ServerRExec: sending username" );
        // The user name is cut to 8 characters, so "administrator" is sent as "administ"; the
        // password and the command are limited the same way, to 8 and 4096.
        int len = 8;        // REXECUSERLENGTH
        if (mUser.length() < len) {
          len = mUser.length();
        }
        outCtrl.write(mUser.getBytes(), 0, len);
        outCtrl.write(0);

        // write remote user password and terminate
        VxxtTRACE.out( "------ ServerRExec: sending password" );
        len = 8;    // REXECPASSWDLENGTH
        if (mPasswd.length() < len) {
          len = mPasswd.length();
        }
        outCtrl.write(mPasswd.getBytes(), 0, len);
        outCtrl.write(0);

        VxxtTRACE.out( "------ ServerRExec: sending cmd: "+mCommand );
        len = 4096;    // REXECCOMMANDLENGTH
        if (mCommand.length() < len) {
          len = mCommand.length();
        }
        outCtrl.write(mCommand.getBytes(), 0, len);
        outCtrl.write(0);

        // test for confirmation error status
        byte[] b = new byte[1];
        VxxtTRACE.out("------ ServerRExec: awaiting rexec setup confirmation...");
        // The server answers with one byte: 0 means accepted, and anything else is followed by one
        // line of error text.
        inCtrl.read(b, 0, 1);

        if (b[0] != 0) {
          setupErr = binCtrl.readLine();

          VxxtTRACE.out( "------ ServerRExec: rxec setup failed: "+setupErr);
        } else {
          VxxtTRACE.out("------ ServerRExec: confirmation succeeded");
          // send any input on stdin
          byte []lin = new byte[1024];
          int linLen = 0;

          if (mData != null) {
            VxxtTRACE.out("------ ServerRExec: sending input on stdin");
            // Copies in 1024-byte chunks until end of input; neither mData nor the control output
            // is closed afterwards.
            while ((linLen = mData.read(lin, 0, lin.length)) != -1) {
              outCtrl.write(lin, 0, linLen);
            }
          }

          // overridden
          startControl(true);
        }

      } catch (IOException e) {
        // The failure text is kept for getExMsg, and the connections are closed before the finally
        // block wakes waiters.
        exMsg = e.getMessage();
        close();
      } finally {
        breakThread();
      }
    }
  }

  // send control signals to proc
  public void sendSIGINT() {
    sendSignal(2);
  }

  public void sendSIGQUIT() {
    sendSignal(3);
  }

  public void sendSIGTERM() {
    sendSignal(15);
  }

  private void sendSignal(int s) {
    try {
      // The signal number is written as a single byte on the secondary connection. Any failure is
      // only logged, including a null outAux when no secondary connection exists.
      outAux.write(s);
      outAux.flush();
    } catch (Exception e) {
      VxxtTRACE.out("ServerRExec.sendSignal("+s+"): "+e);
    }
  }

  // set the command line
  public void setCmd(String cmd) {
    // Takes effect only if called before startProc, since run reads mCommand when it sends the
    // request.
    mCommand = cmd;
    VxxtTRACE.out("cmd set to: "+cmd);
  }

  // hook for subclasses, called once the rexec setup is confirmed
  protected void startControl(boolean result) throws IOException
  { }

  // start the thread of execution
  public synchronized void startProc() {
    VxxtTRACE.out("------ ServerRExec: startProc");
    if (thread == null) {
      // Clearing finished before the thread starts makes a following bwait wait for this run, not
      // a previous one.
      finished = false;
      new Thread(this).start();
    }
  }

  // end the thread of execution
  private synchronized void stop() {
    if (thread != null) {
      thread = null;
    }
  }

  /**
   * Separate thread that sends SIGTERM once the owner's run has released the control lock.
   */
  private static class Terminate extends Thread {

    private final ServerRExec owner;

    // cstr
    Terminate(ServerRExec owner) {
      this.owner = owner;
    }

    public void run() {
      // Skips the signal when the owner never got its control streams.
      if (owner.binCtrl != null) {
        synchronized (owner.binCtrl) {
          Thread.currentThread().setName("Terminate-Run-Thread");
          VxxtTRACE.out("------- Sending SIGTERM to remote proc" );
          owner.sendSIGTERM();
        }
      }
    }
  }
}
