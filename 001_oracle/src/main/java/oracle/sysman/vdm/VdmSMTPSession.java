package oracle.sysman.vdm;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.CharArrayReader;
import java.io.DataOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.Socket;
import java.util.Hashtable;
import java.util.Locale;
import java.util.StringTokenizer;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vxx.VxxAuxFinalizeable;
import oracle.sysman.vxx.VxxAuxFinalizer;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
This is the main class for the SMTP email implementation.  This class 
contains the logic to connect to an SMTP server to send email.
*/
class VdmSMTPSession implements VxxAuxFinalizeable
{
  /**
  The default SMTP port to connect to.  (25)
  */
  private static final int SMTP_PORT = 25;
  /**
  Recipients can be comma delimited so we cannot assume each recipient string is 1 email
  */
  private static final String RECIPIENT_DELIM = ", \t";
  
  /**
  Next object in the Finalizer queue
  */ 
  private VxxAuxFinalizeable m_f = null;

  /**
  DNS host name of the SMTP relay host.
  */
  String host;
  /**
  Port of the SMTP relay host.
  */
  int port = SMTP_PORT;
  /**
  Email address of who we are sending the message to.
  */
  String recipient;
  /**
  Email address of who we are sending the message from.
  */
  String sender;
  /**
  Account name of who we are sending the message from.
  */
  String userName;
  /**
  Lines of the email message body.
  */
  String[] message;
  /**
  Email message subject line.
  */
  String subject="Subject: ";
  /**
  Current user locale
  */
  Locale locale = Locale.getDefault();  
  /**
  ResourceBundle of messages (locale specific to the user)
  */
  MessageBundle m_msgBundle;    
  /**
  The socket connection to the SMTP relay host
  */
  Socket sessionSock;
  /**
  Contains the reader to listen to the SMTP relay host
  */
  BufferedReader inStream;
  /**
  Contains the DataOutputStream to talk to the SMTP relay host.
  */
  DataOutputStream outStream;
  /**
  Character set (if any) used to convert Unicode characters for SMTP 
  */
  String encoding = null;
  /**
  Just a monitor object
  */    
  private static Object vdmEmailServiceMonitor = new Object();

  /**
   * writer for the email log file, used when email logging is turned on
   */
  private BufferedWriter m_debugFile = null;
  /**
   * flag indicating whether debugging is turned on or off
   */
  private boolean m_debug = false;
  /**
   * istream is an optional stream whose content is appended to the email body
   */
  private InputStream istream = null;
  /**
   * max allowed length of the data to be emailed
   */
  private int maxLength = -1;
  /**
   * flag indicates whether lines in data should be terminated with newline or CRLF
   */
  private boolean m_use_crlf_lineSep = false;

  /**
   * default line separator
   */
  private static final String newline = "\n";
  /**
   * line separator 
   */
  private static final String crlf = "\r\n";
  /**
   * newlineBytes holds the bytes for newline
   */
  private byte[] newlineBytes = null;
  /**
   * crlfBytes holds bytes for "\r\n"
   */
  private byte[] crlfBytes = null;
  
  /**
   * padMsgTerminator is a "." prefixed to lines that start with a "."
   */
  private static final String padMsgTerminator = ".";
  /**
   * padMsgTerminatorBytes holds bytes for "."
   */
  private byte[] padMsgTerminatorBytes = null;

   /**
    * chunkSize  indicates how many characters should be read in a single read
    * operation from the input stream
    */
   private static int chunkSize = 8192;
      
  /**
   * Reads the optional chunk size once per class load. A missing, empty or unparsable value leaves
   * the default of 8192 characters.
   */
  static
  {
    // Read chunksize from system property
    try
    {
      String s = System.getProperty("oms.email.chunk_size");
      if ((s != null) && (s.length() > 0))
      {
        // A value that is not a number throws here and is swallowed by the catch below. Zero or a
        // negative number is stored as given.
        chunkSize = Integer.parseInt(s);
      }
    }
    catch (Exception e)
    {
      // parse exception for invalid value - ignore
    }
  }

  /**
   * mimeCharsetTable maps locales to their corresponding 
   * character sets ( For protocols like SMTP, FTP )
   */
  private static Hashtable mimeCharsetTable;

  static
  {
    // Keys are Locale.toString() forms such as "de_DE" or "de_DE_EURO". A locale with no entry
    // leaves the encoding null, and text is then encoded with the platform default charset.
    mimeCharsetTable = new Hashtable();
    mimeCharsetTable.put("en" , "ISO-8859-1");
    mimeCharsetTable.put("en_US" , "ISO-8859-1");
    mimeCharsetTable.put("ar" , "ISO-8859-6");
    mimeCharsetTable.put("ar_AE" , "ISO-8859-6");
    mimeCharsetTable.put("ar_BH" , "ISO-8859-6");
    mimeCharsetTable.put("ar_DZ" , "ISO-8859-6");
    mimeCharsetTable.put("ar_EG" , "ISO-8859-6");
    mimeCharsetTable.put("ar_IQ" , "ISO-8859-6");
    mimeCharsetTable.put("ar_JO" , "ISO-8859-6");
    mimeCharsetTable.put("ar_KW" , "ISO-8859-6");
    mimeCharsetTable.put("ar_LB" , "ISO-8859-6");
    mimeCharsetTable.put("ar_LY" , "ISO-8859-6");
    mimeCharsetTable.put("ar_MA" , "ISO-8859-6");
    mimeCharsetTable.put("ar_OM" , "ISO-8859-6");
    mimeCharsetTable.put("ar_QA" , "ISO-8859-6");
    mimeCharsetTable.put("ar_SA" , "ISO-8859-6");
    mimeCharsetTable.put("ar_SD" , "ISO-8859-6");
    mimeCharsetTable.put("ar_SY" , "ISO-8859-6");
    mimeCharsetTable.put("ar_TN" , "ISO-8859-6");
    mimeCharsetTable.put("ar_YE" , "ISO-8859-6");
    mimeCharsetTable.put("be" , "ISO-8859-5");
    mimeCharsetTable.put("be_BY" , "ISO-8859-5");
    mimeCharsetTable.put("bg" , "ISO-8859-5");
    mimeCharsetTable.put("bg_BG" , "ISO-8859-5");
    mimeCharsetTable.put("ca" , "ISO-8859-1"); 
    mimeCharsetTable.put("ca_ES" , "ISO-8859-1");
    mimeCharsetTable.put("ca_ES_EURO" , "ISO-8859-1"); 
    mimeCharsetTable.put("cs" , "ISO-8859-2");
    mimeCharsetTable.put("cs_CZ" , "ISO-8859-2");
    mimeCharsetTable.put("da" , "ISO-8859-1");
    mimeCharsetTable.put("da_DK" , "ISO-8859-1");
    mimeCharsetTable.put("de" , "ISO-8859-1");
    mimeCharsetTable.put("de_AT" , "ISO-8859-1");
    mimeCharsetTable.put("de_AT_EURO" , "ISO-8859-1"); 
    mimeCharsetTable.put("de_CH" , "ISO-8859-1");
    mimeCharsetTable.put("de_DE" , "ISO-8859-1");
    mimeCharsetTable.put("de_DE_EURO" , "ISO-8859-1");    
    mimeCharsetTable.put("de_LU" , "ISO-8859-1");
    mimeCharsetTable.put("de_LU_EURO" , "ISO-8859-1"); 
    mimeCharsetTable.put("el" , "ISO-8859-7");
    mimeCharsetTable.put("el_GR" , "ISO-8859-7");
    mimeCharsetTable.put("en_AU" , "ISO-8859-1");
    mimeCharsetTable.put("en_CA" , "ISO-8859-1");
    mimeCharsetTable.put("en_GB" , "ISO-8859-1");
    mimeCharsetTable.put("en_IE" , "ISO-8859-1");
    mimeCharsetTable.put("en_IE_EURO", "ISO-8859-1");
    mimeCharsetTable.put("en_NZ", "ISO-8859-1");
    mimeCharsetTable.put("en_ZA", "ISO-8859-1");
    mimeCharsetTable.put("es", "ISO-8859-1");
    mimeCharsetTable.put("es_AR", "ISO-8859-1");
    mimeCharsetTable.put("es_BO", "ISO-8859-1");
    mimeCharsetTable.put("es_CL", "ISO-8859-1");
    mimeCharsetTable.put("es_CO", "ISO-8859-1");
    mimeCharsetTable.put("es_CR", "ISO-8859-1");
    mimeCharsetTable.put("es_DO", "ISO-8859-1");
    mimeCharsetTable.put("es_EC", "ISO-8859-1");
    mimeCharsetTable.put("es_ES", "ISO-8859-1");
    mimeCharsetTable.put("es_ES_EURO", "ISO-8859-1");
    mimeCharsetTable.put("es_GT", "ISO-8859-1");
    mimeCharsetTable.put("es_HN", "ISO-8859-1");
    mimeCharsetTable.put("es_MX", "ISO-8859-1");
    mimeCharsetTable.put("es_NI", "ISO-8859-1");
    mimeCharsetTable.put("es_PA", "ISO-8859-1");
    mimeCharsetTable.put("es_PE", "ISO-8859-1");
    mimeCharsetTable.put("es_PR", "ISO-8859-1");
    mimeCharsetTable.put("es_PY", "ISO-8859-1");
    mimeCharsetTable.put("es_SV", "ISO-8859-1");
    mimeCharsetTable.put("es_UY", "ISO-8859-1");
    mimeCharsetTable.put("es_VE", "ISO-8859-1");
    mimeCharsetTable.put("et", "ISO-8859-15");
    mimeCharsetTable.put("et_EE", "ISO-8859-15");
    mimeCharsetTable.put("fi", "ISO-8859-1");
    mimeCharsetTable.put("fi_FI", "ISO-8859-1");
    mimeCharsetTable.put("fi_FI_EURO", "ISO-8859-1");
    mimeCharsetTable.put("fr", "ISO-8859-1");
    mimeCharsetTable.put("fr_BE", "ISO-8859-1");
    mimeCharsetTable.put("fr_BE_EURO", "ISO-8859-1");
    mimeCharsetTable.put("fr_CA", "ISO-8859-1");
    mimeCharsetTable.put("fr_CH", "ISO-8859-1");
    mimeCharsetTable.put("fr_FR", "ISO-8859-1");
    mimeCharsetTable.put("fr_FR_EURO", "ISO-8859-1");
    mimeCharsetTable.put("fr_LU", "ISO-8859-1");
    mimeCharsetTable.put("fr_LU_EURO", "ISO-8859-1");
    mimeCharsetTable.put("hr", "ISO-8859-2");
    mimeCharsetTable.put("hr_HR", "ISO-8859-2");
    mimeCharsetTable.put("hu", "ISO-8859-2");
    mimeCharsetTable.put("hu_HU", "ISO-8859-2");
    mimeCharsetTable.put("is", "ISO-8859-1");
    mimeCharsetTable.put("is_IS", "ISO-8859-1");
    mimeCharsetTable.put("it", "ISO-8859-1");
    mimeCharsetTable.put("it_CH", "ISO-8859-1");
    mimeCharsetTable.put("it_IT", "ISO-8859-1");
    mimeCharsetTable.put("it_IT_EURO", "ISO-8859-1");
    mimeCharsetTable.put("iw", "ISO-8859-8");
    mimeCharsetTable.put("iw_IL", "ISO-8859-8");
    mimeCharsetTable.put("he", "ISO-8859-8");
    mimeCharsetTable.put("he_IL", "ISO-8859-8");
    mimeCharsetTable.put("ja", "ISO-2022-JP");
    mimeCharsetTable.put("ja_JP", "ISO-2022-JP"); 
    mimeCharsetTable.put("ko", "EUC-KR");
    mimeCharsetTable.put("ko_KR", "EUC-KR");
    mimeCharsetTable.put("lt", "ISO-8859-13");
    mimeCharsetTable.put("lt_LT", "ISO-8859-13");
    mimeCharsetTable.put("lv", "ISO-8859-13");
    mimeCharsetTable.put("lv_LV", "ISO-8859-13");
    mimeCharsetTable.put("mk", "ISO-8859-5");
    mimeCharsetTable.put("mk_MK", "ISO-8859-5");
    mimeCharsetTable.put("nl", "ISO-8859-1");
    mimeCharsetTable.put("nl_BE", "ISO-8859-1");
    mimeCharsetTable.put("nl_BE_EURO", "ISO-8859-1");
    mimeCharsetTable.put("nl_NL", "ISO-8859-1");
    mimeCharsetTable.put("nl_NL_EURO", "ISO-8859-1");
    mimeCharsetTable.put("no", "ISO-8859-1");
    mimeCharsetTable.put("no_NO", "ISO-8859-1");
    mimeCharsetTable.put("no_NO_NY", "ISO-8859-1");
    mimeCharsetTable.put("pl", "ISO-8859-2");
    mimeCharsetTable.put("pl_PL", "ISO-8859-2"); 
    mimeCharsetTable.put("pt", "ISO-8859-1");
    mimeCharsetTable.put("pt_BR", "ISO-8859-1");
    mimeCharsetTable.put("pt_PT", "ISO-8859-1");
    mimeCharsetTable.put("pt_PT_EURO", "ISO-8859-1");
    mimeCharsetTable.put("ro", "ISO-8859-2");
    mimeCharsetTable.put("ro_RO", "ISO-8859-2"); 
    mimeCharsetTable.put("ru", "ISO-8859-5");
    mimeCharsetTable.put("ru_RU", "ISO-8859-5");
    mimeCharsetTable.put("sh", "ISO-8859-2");
    mimeCharsetTable.put("sh_YU", "ISO-8859-2"); 
    mimeCharsetTable.put("sk", "ISO-8859-2");
    mimeCharsetTable.put("sk_SK", "ISO-8859-2");
    mimeCharsetTable.put("sl", "ISO-8859-2");
    mimeCharsetTable.put("sl_SI", "ISO-8859-2");
    mimeCharsetTable.put("sq", "ISO-8859-1");
    mimeCharsetTable.put("sq_AL", "ISO-8859-1");
    mimeCharsetTable.put("sr", "ISO-8859-5");
    mimeCharsetTable.put("sr_YU", "ISO-8859-5");
    mimeCharsetTable.put("sv", "ISO-8859-1");
    mimeCharsetTable.put("sv_SE", "ISO-8859-1");
    mimeCharsetTable.put("th", "TIS620");
    mimeCharsetTable.put("th_TH", "TIS620");
    mimeCharsetTable.put("tr", "ISO-8859-9");
    mimeCharsetTable.put("tr_TR", "ISO-8859-9");
    mimeCharsetTable.put("uk", "ISO-8859-5");
    mimeCharsetTable.put("uk_UA", "ISO-8859-5"); 
    mimeCharsetTable.put("zh", "GB2312");
    mimeCharsetTable.put("zh_CN", "GB2312");
    mimeCharsetTable.put("zh_HK", "Big5");
    mimeCharsetTable.put("zh_TW", "Big5");

  }

  /**
   * Creates a session with the default locale and user name.
   * 
   * @param host  name of the host to use for smtp
   * @param recipient  person to email 
   * @param sender  person sending the email
   */
  public VdmSMTPSession(String host, String recipient, String sender)
  {
    // Uses the "SYSMAN" account name, no subject, body or stream, and a negative max length, which
    // means no size limit.
    this(Locale.getDefault(), host, recipient, sender, "SYSMAN", null, null, null, -1);
  }

  /**
   * Creates a session.
   * @param loc locale used for the message bundle
   * @param host  name of the host to use for smtp
   * @param recipient  person to email 
   * @param sender person sending the email
   * @param user - Account name of who we are sending the message from 
   * @param subject Email message subject line.
   * @param message lines of the email message body
   * @param is InputStream containing further message data to email
   * @param maxLength maximum length of the emailed data, negative for no limit
   */
  public VdmSMTPSession(Locale loc, String host, String recipient, String sender, String user, String subject, String[] message, InputStream is, int maxLength)
  {
    // ensure data members are initialized within setter methods
    setHost(host);
    // Every field is set through its setter, so these calls and a later setter call leave the
    // object in the same state.
    setRecipient(recipient);
    setSender(sender);
    setUserName(user);
    setSubject(subject);
    setMessage(message);
    setInputStream(is);
    setMaxLength(maxLength);
    // This also reads the line separator property and picks the charset. It must run before any
    // bytes are encoded for the server.
    initializeMessages(loc);
    // The debug log is opened per session and closed in close(), so every sendMessage() closes it
    // after the first send.
    initDebugFile();
  }

  /** 
  This method cleans up and closes the connection to the SMTP server

  @throws IOException if the socket could not be closed
  */
  public void close() throws IOException
  {
    // The socket is set to null once closed, so a later close(), connect() or finalization does
    // not close it a second time.
    try
    {
        if (sessionSock != null)
        {
            VxxtTRACE.out("VdmSMTPSession - closing socket connection to SMTP server", 2);
        sessionSock.close();
      sessionSock = null;
        }
    }
    finally
    {
      // close debugfile if it is opened
      if (m_debug)
      {
        // m_debug is true only if the writer was opened, so m_debugFile is not null here. It is
        // set to null even when flushing fails.
        try
        {
          m_debugFile.flush();
          m_debugFile.close();
        }
        catch (IOException e1)
        {
          VxxtTRACE.out("VdmSMTPSession:Cannot close debugfile", 2);
        }
        finally { m_debugFile = null; m_debug = false; }
      }
    }
  }

  /** 
  This method opens a connection to the server and establishes the
  communication streams

  @throws IOException if the connection cannot occur.
  */
  public void connect() throws IOException
  {
    // Reconnecting on the same object first tears down the old socket. Because close() also shuts
    // the debug log, logging stops for the rest of this object's life.
    if (sessionSock != null)
    {
      // close any previously opened connection
      close();
    }
       
    sessionSock = new Socket(host, port);
    VxxtTRACE.out("VdmSMTPSession - Openned socket to the SMTP server " + host + ", port = " + port, 2);
    // Replies are decoded with the platform default charset, while commands are encoded with the
    // locale charset.
    inStream = new BufferedReader(new InputStreamReader(sessionSock.getInputStream()));
    outStream = new DataOutputStream(sessionSock.getOutputStream());
    VxxtTRACE.out("VdmSMTPSession - Streams established for communication", 2);
  }
  
  /**
  This method sends the SMTP command asked for

  @param command this is the command to perform
  @return returns the server's response to the command
  @throws IOException if there is a problem with communications
  */
  String doCommand(String command) throws IOException
  {
    // Every SMTP command must end in CRLF, whatever line separator the body uses.
    byte[] ba = getEncodedBytes(command + "\r\n");
    outStream.write(ba, 0, ba.length);
    VxxtTRACE.out("VdmSMTPSession - Send to SMTP server: " + command, 2);
    // The caller checks the first digit of the returned reply: 2 means success and 3 means the
    // server wants more input.
    return getResponse();
  }
  
  /**
  Called by the VxxAuxFinalizer. This is our 
  last chance to try and close the socket connection cleanly
  */
  public void doFinalization()
  {        
    try
    {
        // Runs on the finalizer's thread. Any IOException is dropped because there is no caller
        // left to report it to.
        if (sessionSock != null)
      close();
    }
    catch (IOException ioe)
    {
    }            
  }
  
  /**
  Put themself on the Finalizer queue, the VxxAuxFinalizer calls there 
  doFinalization() method (see above)
  */
  protected void finalize()
  {
    // Only a session whose socket is still open is queued. Its socket is then closed later through
    // doFinalization().
    if (sessionSock != null)
    {
      VxxAuxFinalizer.addFinalizeable(this);
    }
  }
  
  /**
   * This method gets the proper byte array of the string based on the encoding
   * @param rec_str  string to convert
   * @return - byte array that is constructed from the string. 
   */
  private byte[] getEncodedBytes(String rec_str)
  {
    byte[] ba = null;
    if (encoding != null) 
    {
      try
      {
        // The string is encoded with the charset chosen from the locale. If that charset is not
        // supported, it falls back to the platform default.
        ba = rec_str.getBytes(encoding);
      }
      catch (UnsupportedEncodingException e)
      {
        VxxtTRACE.out(e);
        ba = rec_str.getBytes();
      }
    }
    else
    {
      // encoding is null for locales not in the table
      ba = rec_str.getBytes();
    }     
    return ba;    
  }  

  /**
  This method returns a proper encoding for message being sent using SMTP based
   on current user locale 

  @return char set to be used to convert Unicode chars 
  */
  private String getEncodingForSMTP()
  {
    String enc = null;
    // The lookup uses the locale field, which is Locale.getDefault() when the object is built, and
    // not the loc given to initializeMessages().
    enc  = (String) mimeCharsetTable.get(locale.toString());
    return enc;
  }

  /**
   * This method returns the SMTP relay host
   * @return the host
   */
  public String getHost()
  {
    return host;
  }

  /**
   * Joins all lines of the buffer except the last one, which is handed
   * back as residue to be prefixed to the data of the next read
   * @param buffer -- buffer read from the input stream
   * @param posInBuffer -- number of valid characters in the buffer
   * @param residue  -- if any residue is left over that will be the last line in the buffer
   *                      this function stores that left over line in this parameter
   * @return  A String containing the lines seperated by newlines
   */
  private String getLine(char[] buffer, int posInBuffer, String[] residue)
    throws IOException
  {
    // Only the first posInBuffer characters are valid. Characters left in the array from earlier
    // reads are ignored.
    CharArrayReader cir = new CharArrayReader(buffer, 0, posInBuffer);
    BufferedReader br = new BufferedReader(cir);
    StringBuffer pvncMsgs = new StringBuffer();
    try
    {
      // read first line, if any
      String line1 = br.readLine();
      // Two lines are read ahead because the last line in the buffer may have been cut off at the
      // chunk boundary and must not be sent yet.
      String line2 = br.readLine();
      // with fewer than two lines in the buffer everything
      // is sent and no residue is kept

      if ((line1==null)||(line2==null))
      {
        if (line1 != null)
        {
          pvncMsgs.append(line1);
        }
        residue[0] = null;
      }
      else
      {
        // start with the first line of the buffer
        pvncMsgs.append(line1);
        String line3 = null;
        String nextLine = line2;

        // Each line is appended only after a following line has been seen, so the final line
        // becomes the residue. Example: "a\nb\nc" gives "a\nb" with residue "c".
        do
        {
          line3 = br.readLine();
          if(line3==null)
          {
              // the last line of the buffer should be
              // left out for futher processing with
              // the next buffer
              // we need to prefix this line with the
              // 1st line of the next buffer
              residue[0] = nextLine;
          }
          else
          {
              // Lines are joined with "\n" and the whole block goes to sendLine() as one message,
              // so only the block's last line gets the chosen separator.
              pvncMsgs.append("\n");
              if (nextLine.startsWith("."))
              {
                pvncMsgs.append(padMsgTerminator);
              }
              pvncMsgs.append(nextLine);
          }
          nextLine = line3;
        }
        while (line3 != null);
      }

      // A trailing line break in the buffer is dropped by readLine(), so the residue is then a
      // complete line.
      return pvncMsgs.toString();
    }
    finally
    {
      cir.close();
      br.close();
    }
  }
  
  
  /**
  This method returns the lines of the message body

  @return the message lines
  */
  public String[] getMessage()
  {
    return message;
  }
  
  /**
  This method returns the object that this object is linked too
  in the Finalizer linked list

  @return A VxxAuxFinalizeable object or null if this is the last
      object to get finalized in the Finalizer list
  */
  public VxxAuxFinalizeable getNextFinalizeable()
  {
    return m_f;
  }

  /**
  This method returns the port of the SMTP relay host
  */
  public int getPort()
  {
    return port;
  }
  
  /**
  This method returns the user who we are sending the email too

  @return String of the user we are sending too
  */
  public String getRecipient()
  {
    return recipient;
  }

  /**
  This method retrieves a response from the server after doCommand
  was executed

  @throws IOException if there is a problem communicating with the
  server
  */
  String getResponse() throws IOException
  {
    String response = "";
    String line;

    do
    {
      // The readLine() comes from BufferedReader, so it accepts LF, CR or CRLF as the end of a
      // line.
      line = inStream.readLine();
      if(line == null)
      {
    // A null line means the server closed the connection in the middle of a reply.
    throw new IOException(m_msgBundle.getMessage("4263", false));
      }
      else if(line.length() < 3)
      {
          
          VxxtTRACE.out("VdmSMTPSession - " + "FTP response line invalid. Received: " + line, 2);
          // An SMTP reply line needs at least a three-digit code. A shorter line is treated like a
          // lost connection.
          throw new IOException(m_msgBundle.getMessage("4263", false));
      }
      // Each line of a multi-line reply is kept, so the caller's check of the first character sees
      // the code of the first line.
      response += line + "\n";
    }
    while(line.length() != 3 && line.charAt(3) == '-');
        
    VxxtTRACE.out("VdmSMTPSession - " + "Recieved a response of: " + response, 2);

    return response;
  }

  /**
  This method returns the user who we are sending the mail from

  @return String of the user we are sending from
  */
  public String getSender()
  {
    return sender;
  }

  /**
  This method returns the E-Mail subject line

  @return the subject line
  */
  public String getSubject()
  {
    return subject;
  }

  /**
   * if Email logging property is set takes in the file name and begins
   * to log all emailed data.
   */
  private void initDebugFile()
  {
    // When this property names a file, every line sent is also written to that file.
    String debugfileSt = System.getProperty("OMS.VDM.EMAIL_LOGGING");
      if(debugfileSt ==null)
      {
      m_debug = false;
      return;
      }
      boolean append = true;
      try
      {
      // The file is opened in append mode, so the logs of several sessions collect in one file.
      m_debugFile = new BufferedWriter(new FileWriter(debugfileSt, append));
      }
      catch(IOException ioEx)
      {
          VxxtTRACE.out("VdmSMTPSession:" + "Cannot write email msgs to debug file : " + debugfileSt, 2);
      }
      finally
      {
          // Logging is switched on only if the writer was actually created. A file that cannot be
          // opened just disables logging.
          if(m_debugFile != null)
              m_debug = true;
          else
              m_debug = false;
      }
  }

  /**
   * initialize the message bundle based on the locale that is currently set
   * @param loc locale of the message bundle
   */
  private void initializeMessages(Locale loc)
  {
    InputStream inStream = null;
    String sysprop = System.getProperty("OMS.VDM.SMTP.LINESEPARATOR");
    // The body line separator is "\n" unless the property is "CRLF", in any letter case.
    if(sysprop!=null && "CRLF".equalsIgnoreCase(sysprop))
    {
        m_use_crlf_lineSep = true;
    }
    else
        m_use_crlf_lineSep = false;
    m_msgBundle = MessageBundle.getMessageBundle("Vd", loc);
    encoding = getEncodingForSMTP();
  }

  /**
   * used for testing the email server from command line

  */
  public static void main(String[] args)
  {
    // turn trace on for testing
    try
    {
        VxxtTRACE.traceEnabled(true);
        VxxtTRACE.setTraceLevel(2);
      VxxtTRACE.setTraceThreadsOption(false);
            
      if (args.length < 3)
      {
        System.out.println("Usage: java oracle.sysman.vdm.VdmSMTPSession <smtp gateway> <sender email address> <recipient email address>");
        System.exit(1);
      }
      // The arguments are given as sender then recipient, but the constructor takes recipient then
      // sender, so args[2] goes first here.
      VdmSMTPSession vsess = new VdmSMTPSession(args[0], args[2], args[1]);
      String message[] =
        {
          "Hello, how are you doing?", "This is a test message from " + args[1] + " to " + args[2],
        };
      vsess.setSubject("Test email from " + args[1]);
      vsess.setMessage(message);
      vsess.sendMessage();
    }
    catch (IOException e)
    {
      e.printStackTrace();
    }
  }

  /**
   * takes the input stream and writes the streams content to the output stream
   * @param data_sent_so_far
   * @return total amount of data sent so far
   * @throws IOException
   */

  private int processInputStream(int data_sent_so_far)
    throws IOException
  {
    // With no stream set, the count comes back unchanged.
    if (istream == null)
    {
      return data_sent_so_far;
    }
    // initialize
    char buff[] = null;
    InputStreamReader isr = null;
    BufferedReader br = null;
    try
    {
      isr = new InputStreamReader(istream);
      // Both the BufferedReader and the char buffer hold chunkSize characters. A chunkSize of zero
      // or less fails here.
      br = new BufferedReader(isr, chunkSize);
      // The InputStreamReader uses the platform default charset to decode the extra data.
      buff = new char[chunkSize];

      // data_sent_so_far is used only to find out if we have
      // reached the max of emailed bufsize and if not
      // continue reading from the stream

      int total_read = 0;
      int res_length = 0;
      String residue[] = new String[1];

      // the residue of the previous read is kept at the start of the
      // buffer and the next read appends to it

      // MAIN EMAIL LOOP THAT SENDS DATA TO MAIL GATEWAY

      int bytes_read = 0;
      // The residue from the previous pass sits at the start of buff, so the read fills only the
      // rest. Example: chunkSize 8192 and a residue of 100 characters means 8092 are read,
      // starting at offset 100.
      while ((bytes_read = readStream(br, buff, res_length, chunkSize-res_length)) >= 0)
      {
        VxxtTRACE.out("VdmSMTPSession: Read " + bytes_read + " chars ");
        total_read += bytes_read;
        residue[0] = null;

        // getLine() must see the residue and the new characters as one run that starts at index 0.
        bytes_read += res_length; // add to the bytes from the previous loop iteration

        String ret_msg = getLine(buff, bytes_read, residue);
        // The size limit counts characters of joined text, including the "\n" inside a block, but
        // not the separators or dot padding added when writing.
        String lineswritten = sendLine(ret_msg, data_sent_so_far);
        data_sent_so_far += lineswritten.length();

        // The residue is kept only while more may be sent. Otherwise res_length is reset, so
        // nothing is sent after the loop.
        if (shouldSendMore(data_sent_so_far) && (residue[0] != null))
        {
          res_length = residue[0].length();
          VxxtTRACE.out("VDM: Residue length is " + res_length);
          if (res_length > 0)
          {
            // Copies the held-back line to the front of buff for the next read. A residue as long
            // as the whole buffer leaves no room, and the next read then returns -1.
            residue[0].getChars(0, res_length, buff, 0);
          }
        }
        else
        {
          res_length = 0;
        }
        if (shouldSendMore(data_sent_so_far) == false)
        {
          break;
        }
      }
      // send the last line held back as residue once the stream is exhausted
      if (res_length > 0 && shouldSendMore(data_sent_so_far))
      {
        // Once the stream is exhausted, the held-back final line is sent, since getLine() never
        // releases it.
        data_sent_so_far += sendLine(new String(buff, 0, res_length), data_sent_so_far).length();
      }
    }
    finally
    {
      // Closing the readers also closes the caller's InputStream.
      isr.close();
      br.close();
    }
    return data_sent_so_far;
  }

  /**
   * reads the input stream and returns the number of characters read
   * @param br  buffered reader to read from
   * @param buf  buffer to read into
   * @param offset offset into the buffer 
   * @param len  the number of characters to read
   * @return number of characters read, or -1 if none were read
   * @throws IOException
   */
  private int readStream(BufferedReader br, char buf[], int offset, int len)
    throws IOException
  {
    int total_read = 0;
    int readLen = 0;

    // Keeps reading until the requested length is filled or the stream ends, so getLine() sees a
    // full chunk except at the end of the data.
    while ((len > 0) && ((readLen = br.read(buf, offset, len)) >= 0))
    {
      total_read += readLen;
      offset += readLen;
      len -= readLen;
    }
    // An end of stream with no characters read returns -1, which ends the main loop. A partial
    // read still returns its count.
    if (total_read > 0)
    {
      return total_read;
    }
    else
    {
      return -1;
    }
  }

  private void sendHeaders() 
    throws IOException
  {
   
    // add the to mail field
    // recipient may be comma seperated list of recepients
      
      String to = "To:" + "\"" + userName + "\"" + " " + "<" + recipient + ">";
    // This replaces the subject field itself with the header form, with any line breaks taken out
    // so it stays one header.
    subject = "Subject:" + stripLineBreaks(subject);
    String contentType = "Content-Type:text/plain; charset=\"" + encoding +"\"";
    String lineSep = "";
       
      // Uses the same comma, space and tab split as the RCPT TO loop, so each address gets its own
      // To header.
      StringTokenizer st = new StringTokenizer(recipient, RECIPIENT_DELIM);

      while (st.hasMoreTokens())
      {
          String tok = st.nextToken();
          if (tok==null || tok.length()==0)
          {
              continue;  
          }
          // StringTokenizer never returns empty tokens, so both checks are only a guard.
          tok = tok.trim();         
          if (tok==null || tok.length()==0)
          {
              continue;  
          }          
    
         // Line breaks are removed so a name or address cannot start a new header line.
         to = "To:" + "\"" + stripLineBreaks(userName) + "\"" + " " + "<" + stripLineBreaks(tok) + ">";
         // Headers are never truncated and do not count toward the body size limit.
         sendLine(to, 0, false);
      }
      
      sendLine(subject, 0, false);
      //sending an encoding info helps message to be delivered in proper looping 
      //for locale specific chars.  
      if (encoding != null)
      {
          // The charset is declared only when one was found for the locale. With no entry, no
          // Content-Type header is sent.
          sendLine(contentType, 0, false);
      }
      // add a blank line to separate the headers from the mail body
      sendLine(lineSep, 0, false);
  } 

  /**
   * Removes carriage return and line feed characters so that a value
   * stays on a single SMTP command or header line.
   * @param value the value to be placed on the line
   * @return the value without CR and LF characters, or null if value is null
   */
  private static String stripLineBreaks(String value)
  {
    // A null value stays null, so the concat() calls in sendMessage() would throw a
    // NullPointerException on it.
    if (value == null)
    {
      return null;
    }
    StringBuffer sb = new StringBuffer(value.length());
    for (int i = 0; i < value.length(); i++)
    {
      char c = value.charAt(i);
      if (c != '\r' && c != '\n')
      {
        sb.append(c);
      }
    }
    return sb.toString();
  }
   
  
  /**
   * takes each line and writes it to outputstream but if length of the emailed 
   * data exceeds maxlength that has been set then truncates the single line to 
   * make it fit maxlength limit
   * @param msg the current line that needs to be written to output stream
   * @param len length of when data sent out so far
   * @return  the line that was actually sent out
   * @throws IOException
   */
  private String sendLine( String msg, int len) 
    throws IOException
  {
    return sendLine(msg, len, true);
  }    
    
  /**
   * When truncate is false, the line is written whole whatever its length. Header lines use this.
   */
  private String sendLine( String msg, int len, boolean truncate) 
    throws IOException
  {
    // When message is empty send new lines only 
    // which is required for body of the mail
    // to have a new line
    if(msg.length() == 0)
    {
      if(m_use_crlf_lineSep)
      {
        outStream.write(crlfBytes, 0, crlfBytes.length);
      }
      else
      {
        outStream.write(newlineBytes, 0, newlineBytes.length);
      }    
      writeDebugData(msg);
      return msg;
    }
    // check the beginning of the line.
    // if beginning of the line is a Dot prefix Dot
    if(msg.charAt(0) == '.')
    {
      outStream.write(padMsgTerminatorBytes, 0, padMsgTerminatorBytes.length);
      // append a dot which is required for message that starts
      // with a dot '.' otherwise the message will be truncated
      // at the server
    }
    if (truncate) 
    {
       int msglen = msg.length();
       // Only a positive maxLength truncates. Example: maxLength 100, 90 sent so far, and a
       // 20-character line means the first 10 characters are sent.
       if(maxLength > 0 && (len + msglen) > maxLength)
       {
          // truncate the line
          String truncMsg = msg.substring(0 , maxLength - len);
          msg = truncMsg;
       }
    } 

    // Use byte array instead of a string
    byte[] ba = getEncodedBytes(msg);
    // Encoding is done after truncation, so the limit is in characters, not bytes.
    outStream.write(ba, 0, ba.length);
    // append the line separator
    if (m_use_crlf_lineSep)
    {
      outStream.write(crlfBytes, 0, crlfBytes.length);
    }
    else
    {
      outStream.write(newlineBytes, 0, newlineBytes.length);
    }       
    writeDebugData(msg);
    return msg;
  }

  /**
   * main method that does the  email sending 
   * 
   */
  public void sendMessage() throws IOException
  {
    // The lock is static, so only one email is sent at a time across all sessions in this JVM.
    synchronized (vdmEmailServiceMonitor)
    {
      String rsp, mailfrom;
      try 
      {
        // Open up a connection to the SMTP server
        connect();
        // The server's greeting must be read and checked before any command is sent.
        rsp = getResponse();
        if(rsp.charAt(0) != '2')
          throw new IOException(rsp);
       
        // now initialize the smtp connection  
        rsp = doCommand("HELO VdmSMTPSession");
        if(rsp.charAt(0) != '2')
          throw new IOException(rsp);
       
        // send the MAIL FROM command
        mailfrom = new String("MAIL FROM:<").concat(stripLineBreaks(sender)).concat(">");
        rsp = doCommand(mailfrom);
        if(rsp.charAt(0) != '2')
              throw new IOException(rsp);
        if(m_debug)
              writeDebugData(mailfrom);
            
      // send RCPT TO for each recipient
      StringTokenizer st = new StringTokenizer(recipient, RECIPIENT_DELIM);

      while (st.hasMoreTokens())
      {
          String tok = st.nextToken();
          if (tok==null || tok.length()==0)
          {
              continue;
          }
          tok = tok.trim();
          if (tok==null || tok.length()==0)
          {
              continue;
          }
          // One RCPT TO is sent per token. A reply that is not 2xx for any address stops the whole
          // send.
          String rcptTo = new String("RCPT TO:<").concat(stripLineBreaks(tok)).concat(">");
          rsp = doCommand(rcptTo);
          if(rsp.charAt(0) != '2')
              throw new IOException(rsp);
          if(m_debug)
              writeDebugData(rcptTo);
      }

        rsp = doCommand("DATA");
      // DATA expects a 3xx reply, which means the server is ready for the message.
      if(rsp.charAt(0) != '3')
          throw new IOException(rsp );
      
        // cache some commonly used byte arrays
        newlineBytes = getEncodedBytes(newline);
        crlfBytes = getEncodedBytes(crlf);
        padMsgTerminatorBytes = getEncodedBytes (padMsgTerminator);
        
        // write To:, Subject: & Content-Type: Headers
        sendHeaders ();
        
        int amountAlreadySent = 0;
        // send the message lines
        for( int i = 0; (i < message.length) && shouldSendMore(amountAlreadySent); i++)
        {
           // A null message array fails the loop check above. The constructor with three arguments
           // leaves it null, so setMessage() must be called before sending.
           String lineswritten = sendLine (message[i], amountAlreadySent);
           // Each array entry is replaced with what was actually sent, so after the call the array
           // shows any truncation.
           message[i] = lineswritten;
           amountAlreadySent += lineswritten.length();
        }
        if ((istream != null) && shouldSendMore(amountAlreadySent))
        {
          processInputStream(amountAlreadySent);
        }
        // CRLF.CRLF ends the transmission
      String CRLF = "\r\n";
        // doCommand() adds CRLF, so this sends CRLF "." CRLF, the SMTP end-of-data mark.
        rsp = doCommand(CRLF + "." );
        // A 2xx reply here means the server accepted the message for delivery.
        if(rsp.charAt(0) != '2')
          throw new IOException(rsp);
      } 
      finally
      {
       // Close connection correctly
       close();
      }
    }
  }

  /**
   * @param string
   */
  public void setHost(String string)
  {
    host = string;
  }

  /**
   * @param is
   */
  public void setInputStream(InputStream is)
  {
    istream = is;
  }

  /**
   * @param i
   */
  public void setMaxLength(int i)
  {
    maxLength = i;
  }

  /**
   * @param pvncMsgs
   */
  public void setMessage(String pvncMsgs[])
  {
    message = pvncMsgs;
  }

  /**
  This method allows the Finalizer linked list to workout what objects are
  next in the list

  @param f A VxxAuxFinalizeable object to set the link too
  */
  public void setNextFinalizeable(VxxAuxFinalizeable f)
  {
    m_f = f;
  }

  /**
  This method sets the port of the SMTP relay host

  @param portNum the port of the SMTP relay host
  */
  public void setPort(int portNum)
  {
    port = portNum;
  }

  /**
   * @param string
   */
  public void setRecipient(String string)
  {
    recipient = string;
  }

  /**
  This method sets the user who we are sending the email from

  @param sender  this is the email address of the user we want to send
  the email from
  */
  public void setSender(String sender)
  {
    this.sender = sender;
  }

  /**
  This method sets the subject line

  @param subject  this is the subject line by which the user will filter
  */
  public void setSubject(String subject)
  {
    this.subject = subject;
  }

  /**
   * @param string tpUserName
   */
  public void setUserName(String string)
  {
    userName = string;
  }

  /**
  This method returns a boolean if we have exceeded the max allowed
  emailed amount of data

  @param amountAlreadySent
  @return boolean if we still have room in the buffer
  */
  private boolean shouldSendMore(int amountAlreadySent)
  {
    // A negative maxLength means no limit. A maxLength of 0 means no body line is sent at all.
    return ( ( maxLength < 0 ) ? true : amountAlreadySent < maxLength);
  }


  /**
   * Write the email data to the debug file.
   * @param writeData string data that needs to emailed 
   */
  private void writeDebugData(String writeData)
  {
    // check if logging is turned on
    if(m_debug  == false)
      return;
    // debug msg to the debug file 
    try
      {
          // Log write failures are traced but do not stop the email from being sent.
          m_debugFile.write(writeData, 0, writeData.length());
          m_debugFile.newLine();
      }
      catch(IOException ioEx)
      {
          VxxtTRACE.out("VdmSMTPSession:" + "Cannot write email data to debugfile", 2);
      }
  }
}
