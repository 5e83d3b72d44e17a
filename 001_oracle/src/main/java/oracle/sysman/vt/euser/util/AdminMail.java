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

  /**
   * Speaks SMTP on port 25; each command waits for one reply line, and the whole exchange runs on
   * this thread after sendMail().
   */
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
      // Thread.stop() ends this thread here, so the returns after error calls are reached only if
      // stop does not take effect.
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
    // Reads the server greeting before sending anything.
    checkResponce();
    out.println("HELO Skinhead");
    checkResponce();
    out.println("MAIL FROM: <" + from + ">");
    checkResponce();
    out.println("RCPT TO: <" + to + ">");
    checkResponce();
    out.println("DATA");
    checkResponce();
    out.println("Date: " + d.toString());
    out.println("From: " + namefrom);
    out.println("To: " + nameto);
    out.println("Subject: " + subject);
    // This line ends the mail headers and starts the body.
    out.println(" ");
    out.println(contents);
    // A line holding only "." ends the DATA section.
    out.println(".");
    checkResponce();
    out.println("QUIT");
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
    iError = NONE;
    out.close();
    stop();
  }

  public void sendMail(String host, String from, String to, String namefrom,
  String nameto, String subject, String contents)
  {
    this.host = host;
    this.from = from;
    this.to = to;
    this.subject = subject;
    // A body of exactly "." is doubled so it is not read as the end of DATA; dots elsewhere in the
    // body are left as they are.
    if (contents.compareTo(".") == 0)
      contents = "..";
    this.contents = contents;

    // An empty display name sends the bare address, otherwise the header reads like "Name <addr>".
    if (nameto.length() == 0)
      this.nameto = to;
    else
      this.nameto = nameto + " <" + to + ">";

    if (namefrom.length() == 0)
      this.namefrom = from;
    else
      this.namefrom = namefrom + " <" + from + ">";

    // Callers poll bDone and then read iError and strError for the result.
    bDone = false;
    iError = NONE;
    strError = "";
    start();
  }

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
   * Replies shorter than three characters count as OTHERERROR; a non-numeric code throws
   * NumberFormatException.
   */
  private boolean isErrorCode(String line)
  {
    int code = 0;
    if (line.length() < 3)
    {
      iError = OTHERERROR;
      strError = "Other Error";
      return true;
    }
    code = Integer.parseInt(line.substring(0, 3));
    // Codes 400 and above are SMTP failures and are stored as iError, matching the constants
    // above.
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
