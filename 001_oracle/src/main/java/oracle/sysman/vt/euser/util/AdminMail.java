/*
 * Sends one mail message over SMTP on port 25 from its own thread. sendMail stores the addresses,
 * escapes the body, builds the header names, resets the status fields and starts the thread. run
 * opens the socket and reads the greeting, then sends HELO, MAIL FROM, RCPT TO, DATA, the headers
 * and body, the end-of-data dot and QUIT, checking the reply after each step. Callers poll the
 * public bDone, iError and strError fields for the outcome. Because a Thread can be started only
 * once, each instance sends a single message.
 */
package oracle.sysman.vt.euser.util;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.Socket;
import java.net.UnknownHostException;
import java.util.Date;

public class AdminMail extends Thread
{
  /**
   * Codes 11 to 13 mark failures on this side. The larger constants match SMTP reply codes, but
   * iError takes any server code of 400 or more, named here or not.
   */
  public static final int NONE = 0;
  public static final int UNKNOWNHOST = 11;
  public static final int IOEXCEPTION = 12;
  public static final int OTHERERROR = 13;

  public static final int SERVICENOTAVAILABLE = 421;
  public static final int ACTIONNOTTAKEN = 450;
  public static final int LOCALERROR = 451;
  public static final int INSUFFICIENTSTORAGE = 452;
  public static final int SYNTAXERROR = 500;
  public static final int PARAMETERERROR = 501;
  public static final int NOTIMPLEMENTED = 502;
  public static final int BADSEQUENCE = 503;
  public static final int PARAMNOTIMPLEMENTED = 504;
  public static final int MAILBOXNOTAVAILABLE = 550;
  public static final int USERNOTLOCAL = 551;
  public static final int EXCEEDEDSTORAGE = 552;
  public static final int MAILBOXINCORRECT = 553;
  public static final int TRANSMISSIONFAILED = 554;

  public synchronized void run()
  {
    Socket socket = null;
    PrintStream out = null;
    Date d = new Date();
    try
    {
      socket = new Socket(host, 25);
    }
    catch (UnknownHostException e)
    {
      iError = UNKNOWNHOST;
      strError = "Unknown Host " + host;
      bDone = true;
      stop();
      return;
    }
    catch (IOException e)
    {
      ioError();
      return;
    }
    catch (Exception e)
    {
      otherError();
      return;
    }
    try
    {
      out = new PrintStream(socket.getOutputStream());
    }
    catch (IOException e)
    {
      ioError();
      return;
    }
    catch (Exception e)
    {
      otherError();
      return;
    }
    try
    {
      in = new BufferedReader(new InputStreamReader(socket.getInputStream()));
    }
    catch (IOException e)
    {
      ioError();
      return;
    }
    catch (Exception e)
    {
      otherError();
      return;
    }
    // The first reply read is the server's greeting, which must arrive before any command is sent.
    checkResponce();
    out.print("HELO Skinhead\r\n");
    checkResponce();
    out.print("MAIL FROM: <" + from + ">\r\n");
    checkResponce();
    out.print("RCPT TO: <" + to + ">\r\n");
    checkResponce();
    out.print("DATA\r\n");
    checkResponce();
    // Header lines are followed by an empty line that separates them from the body, and a line
    // holding only "." ends the DATA section.
    out.print("Date: " + d.toString() + "\r\n");
    out.print("From: " + namefrom + "\r\n");
    out.print("To: " + nameto + "\r\n");
    out.print("Subject: " + subject + "\r\n");
    out.print("\r\n");
    out.print(contents + "\r\n");
    out.print(".\r\n");
    checkResponce();
    out.print("QUIT\r\n");
    checkResponce();
    bDone = true;
    try
    {
      in.close();
      socket.close();
    }
    catch (IOException e)
    {
      ioError();
      return;
    }
    catch (Exception e)
    {
      otherError();
      return;
    }
    // iError is set to NONE only after both the reader and the socket have closed without an
    // exception.
    iError = NONE;
    out.close();
    stop();
  }

  /**
   * Builds the display forms for the headers. Example: name "Ops" and address "ops@host" give "Ops
   * <ops@host>", while an empty name leaves just the bare address.
   */
  public void sendMail(String host, String from, String to, String namefrom,
  String nameto, String subject, String contents)
  {
    this.host = host;
    this.from = from;
    this.to = to;
    this.subject = subject;
    // A leading "." on any body line is doubled so no line is read as the end of DATA.
    if (contents.startsWith("."))
      contents = "." + contents;
    // Example: "a\n.b" becomes "a\n..b", so the line ".b" cannot end DATA early.
    contents = contents.replace("\n.", "\n..");
    this.contents = contents;

    if (nameto.length() == 0)
      this.nameto = to;
    else
      this.nameto = nameto + " <" + to + ">";

    if (namefrom.length() == 0)
      this.namefrom = from;
    else
      this.namefrom = namefrom + " <" + from + ">";

    // These fields are reset before start so that a poller does not read the outcome of an earlier
    // state.
    bDone = false;
    iError = NONE;
    strError = "";
    start();
  }

  /**
   * Reads a single reply line per call. run has no check of its own between protocol steps, so
   * ending the session after an error reply rests on the stop call made here.
   */
  private void checkResponce()
  {
    try
    {
      line = in.readLine();
    }
    catch (IOException e)
    {
      ioError();
      return;
    }
    catch (Exception e)
    {
      otherError();
      return;
    }
    if (isErrorCode(line))
    {
      bDone = true;
      stop();
    }
  }

  /**
   * Missing replies, replies shorter than three characters and non-numeric codes count as
   * OTHERERROR.
   */
  private boolean isErrorCode(String line)
  {
    int code = 0;
    if (line == null || line.length() < 3)
    {
      iError = OTHERERROR;
      strError = "Other Error";
      return true;
    }
    try
    {
      code = Integer.parseInt(line.substring(0, 3));
    }
    catch (NumberFormatException e)
    {
      iError = OTHERERROR;
      strError = "Other Error";
      return true;
    }
    // SMTP uses 4xx for temporary failures and 5xx for permanent ones; 2xx and 3xx replies let the
    // session continue.
    if (code >= 400)
    {
      iError = code;
      strError = line;
      return true;
    }
    else return false;
  }

  private void ioError()
  {
    iError = IOEXCEPTION;
    strError = "IO Error";
    bDone = true;
    stop();
  }

  private void otherError()
  {
    iError = OTHERERROR;
    strError = "Other Error";
    bDone = true;
    stop();
  }

  public int iError;
  public String strError;
  public boolean bDone;
  String host;
  String from;
  String to;
  String namefrom;
  String nameto;
  String subject;
  String contents;
  private String line;
  private BufferedReader in;
}
