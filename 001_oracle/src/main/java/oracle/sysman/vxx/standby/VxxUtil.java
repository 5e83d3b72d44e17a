package oracle.sysman.vxx.standby;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Window;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.InvocationTargetException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.text.NumberFormat;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.SwingUtilities;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.omsClient.AuthorizationException;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.client.omsClient.InitException;
import oracle.sysman.emSDK.client.omsClient.InternalException;
import oracle.sysman.emSDK.client.omsClient.TargetNotExistException;
import oracle.sysman.emSDK.client.omsClient.TargetRemovalException;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.standby.VboConfigHelper;
import oracle.sysman.vbo.standby.VboStandby;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboTableInfo;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbCORBASessionPackage.VdbSPFileInfo;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vt.standby.StandbyBaseComponent;
import oracle.sysman.vt.standby.StandbyConnectDialog;
import oracle.sysman.vt.standby.StandbyTree;
import oracle.sysman.vt.standby.StandbyTreeNode;
import oracle.sysman.vt.standby.StandbyUtil;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.standby.Config;
import oracle.sysman.vtt.standby.ConfigInfo;
import oracle.sysman.vtt.standby.CreateInitFile;
import oracle.sysman.vtt.standby.DGProgressDialog;
import oracle.sysman.vtt.standby.SiteInfo;
import oracle.sysman.vxx.VxxHost;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.vxxn.VxxnStringUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Utilities class for the Vxx standby code.<p>
 *
 */
public class VxxUtil
{
  public static MessageBundle stbyMsgBundle = new MessageBundle("Standby");
  public static MessageBundle stbyVtoMsgBundle = new MessageBundle("StandbyVto");
  public static MessageBundle stbyVboMsgBundle = new MessageBundle("StandbyVbo");

  // boxUp used so only ONE warning/error alert box is displayed
  public static boolean boxUp = false;

  private static StandbyTree stbyTree;
  private static GridBagConstraints s_constraint = new GridBagConstraints();

  // The following bit masks are used for DataGuard waits.
  // Bit numbers below are zero-based: bit 0 is the LSB.
  // The hex value is used in the waitForDR method below.

  // The following are the masks expected from X$RFMP.

  public static final int WAIT_FOR_DATAGUARD_MASK = 0xd19; // Bit 0 LSB
  public static final int WAIT_FOR_DATAGUARD_BIT = 0x001; // Bit 0 LSB

  // Number format for sizes
  private static final NumberFormat m_sizeFormatter = NumberFormat.getNumberInstance();
  private static final int SIZE_PRECISION = 3;
  private static final double MB_TO_KB_FACTOR = 1024.0;

  static
  {
    m_sizeFormatter.setMaximumFractionDigits(SIZE_PRECISION);
  }

  public static String FormatString(String str)
  {
    // Null or empty input gives an empty string.

    if ((str == null) || str.equals(""))
    {
      return "";
    }

    char fch = str.charAt(0);
    fch       = Character.toUpperCase(fch);

    // The first character is upper-cased and the rest lower-cased; for example "pRIMARY" gives
    // "Primary".
    StringBuffer buf = new StringBuffer(fch + str.toLowerCase().substring(1));
    return buf.toString();
  }

  /** KBToMBString
   *
   *  Converts from internal KB size (a double) into
   *  a string formatted in MB for display with 3
   *  maximum fraction digits.
   *
   *  @param  dKB  Size in KB.
   *  @return  String in MB.
   */

  public static String KBToMBString(double dKB)
  {
    // Input is in KB; for example 1536 KB gives "1.5" and 1000 KB gives "0.977", rounded to three
    // fraction digits in the default locale.
    return m_sizeFormatter.format(dKB / MB_TO_KB_FACTOR);
  }

  /** addComponent
   *  @param c           The container to add the Component.
   *  @param comp        The component.
   *  @param anchor      The Anchor type.
   *  @param fill        The fill type.
   *  @param gridheight  The grid height (1 normally).
   *  @param gridwidth   The grid width (1 is normal).
   *  @param gridx       The grid coordinate (like column).
   *  @param gridy       The grid coordinate (like row).
   *  @param insets      The object for width, height, top, bottom, right, and left value holder of the component when displayed.
   *  @param ipadx       The horizontal padding around the object.
   *  @param ipady       The vertical padding around the object.
   *  @param weightx     The horizontal weight.
   *  @param weighty     The vertical weight.
   */
  public static void addComponent( Container c,
                                   Component comp,
                                   int anchor,
                                   int fill,
                                   int gridheight,
                                   int gridwidth,
                                   int gridx,
                                   int gridy,
                                   Insets insets,
                                   int ipadx,
                                   int ipady,
                                   double weightx,
                                   double weighty )
  {
    // The container must already use GridBagLayout or this cast throws ClassCastException.
    GridBagLayout gb = (GridBagLayout)c.getLayout();

    // One shared constraints object is reused; setConstraints keeps its own copy, but calls from
    // several threads at once could mix fields.
    s_constraint.anchor     = anchor;
    s_constraint.fill       = fill;
    s_constraint.gridheight = gridheight;
    s_constraint.gridwidth  = gridwidth;
    s_constraint.gridx      = gridx;
    s_constraint.gridy      = gridy;
    s_constraint.insets     = insets;
    s_constraint.ipadx      = ipadx;
    s_constraint.ipady      = ipady;
    s_constraint.weightx    = weightx;
    s_constraint.weighty    = weighty;

    gb.setConstraints( comp, s_constraint );
    c.add(comp);
    return;
  }

  public static void displayExceptionBox(Component parent, Throwable t)
  {
    displayExceptionBox(parent, t, true);
  }

  /**
   *  Display error message in the Error Alert window.
   *  @param parent  The component object.
   *  @param t The exception object.
   *  @param mapMsg  Whether known error codes are mapped to readable messages.
   */
  public static void displayExceptionBox( Component parent, Throwable t, boolean mapMsg)
  {
    Throwable throwable;
    Exception e;
    String  message = "";

    // Set when the error means the configuration should be disconnected.
    boolean doDisconnect = false;

    // An ExceptionInInitializerError is replaced by the exception it carries, so the checks below
    // see the cause and not the wrapper.
    if (t instanceof ExceptionInInitializerError)
    {
      throwable = ((ExceptionInInitializerError) t).getException();
    }
    else
    {
      throwable = t;
    }

    // Dig out the Exception and drop it into e
    if (throwable instanceof Exception)
    {
      e = (Exception) throwable;

      // Output RuntimeException stack trace unless it is a VxxRuntimeException.
      // No stack trace is desired for that exception, so
      // prevent the display of the stack trace.
      //
      if ( (throwable instanceof RuntimeException ) &&
          !(throwable instanceof VxxRuntimeException) )
        {
          throwable.printStackTrace();
        }

      // Check for various internal exceptions like VboInitFailureException etc.
      // Set 'message' accordingly.  Otherwise, just use the message from the exception

      if (e instanceof VboDataSourceUpdateException)
      {
        // The first trace line prints message while it is still empty; the second one shows the
        // extracted reason.
        VxxtTRACE.out("\tmsg = " + message);
        message = ((VboDataSourceUpdateException) e).reason;
        VxxtTRACE.out("\tmsg = " + message);
      }
      else if (e instanceof VboInitFailureException)
      {
        VxxtTRACE.out("\tmsg = " + message);
        message = ((VboInitFailureException) e).reason;
        VxxtTRACE.out("\tmsg = " + message);
      }
      else if (e instanceof VxxStandbyException)
      {
        VxxtTRACE.out("\tmsg = " + message);
        message = ( (VxxStandbyException) e).getMessage();
        VxxtTRACE.out("\tmsg = " + message);
      }
      else if (e instanceof VtoCreationFailureException)
      {
        VxxtTRACE.out("\tmsg = " + message);

        // Both creation and insufficient-init failures are shown as the same bundle message 13442
        // and not as the exception text.
        message = stbyMsgBundle.getMessage("13442", false);
      }
      else if (e instanceof VboInsufficientInitException)
      {
        VxxtTRACE.out("\tmsg = " + message);

        message = stbyMsgBundle.getMessage("13442", false);
      }

      if (message == null)
      {
        message = ( (Throwable) e).toString();
      }

      /**
       * Display the DataGuard access error alert when the message
       * indicates SYS.DBMS_DRS access privilege problems:
       *           o SYS.DBMS_DRS
       *           o ORA-06550 accompanying the message text
       */

      if ( (message.indexOf("SYS.DBMS_DRS") != -1) &&
           (message.indexOf("ORA-06550") != -1))
      {
        // parent is cast to BufferedFrame without a check, so a null parent here reaches
        // reportDataGuardAccessError as null and any other component type throws
        // ClassCastException.
        StandbyConnectDialog.reportDataGuardAccessError( (BufferedFrame) parent);

        return;
      }

      /**
       * Parse out messages that start with ORA-xxxx or STANDBY-xxxx,
       * so popup messages will contain only (e.g.) 'ORA-xxxx' instead
       * of the exception class name prefix.
       */
      int idx = message.indexOf("ORA-");
      // Everything before the first ORA- is dropped; for example "VdbSQLException: ORA-01034: not
      // available" becomes "ORA-01034: not available".
      if (idx != -1)
      {
        VxxtTRACE.out("Found ORA error: extracting text from " + message);
        message = message.substring(idx, message.length());
      }

      idx = message.indexOf("STANDBY-");
      if (idx != -1)
      {
        VxxtTRACE.out("Found STANDBY error: extracting text from "
                      + message);
        int colonIdx = message.indexOf(":", idx);
        int beginIdx = idx;
        if (colonIdx != -1)
        {
          // The two characters after the colon are taken to be ": ", so "STANDBY-1234: text"
          // becomes "text"; without a colon the text is kept from STANDBY- onward.
          beginIdx = colonIdx + 2;
        }
        message = message.substring(beginIdx, message.length());
      }


      if (mapMsg)
      {
        // message is not null here, since a null reason or getMessage() was already replaced
        // with the exception's string form above.
        if ( message == null )
        {
          VxxtTRACE.out("displayExceptionBox(): **** Null Message Returned **** ");
          message = ( (Throwable) e).toString();
        }

        /**
         * Map some messages to pre-defined strings
         */
        if ( (message.indexOf("ORA-03113") != -1) ||
             (message.indexOf("ORA-01034") != -1) ||
             (message.indexOf("ORA-03114") != -1))
        {
          // Change error message to something more human readable
          message = stbyMsgBundle.getMessage("3987", false);
          doDisconnect = true;
        }

        if ( (message.indexOf("ORA-16544") != -1) || (message.indexOf("ORA-16525") != -1))
        {
          message = stbyMsgBundle.getMessage("3989", false);
          doDisconnect = true;
        }

        if (message.indexOf("ORA-16541") != -1)
        {
          message = stbyMsgBundle.getMessage("4026", false);
          doDisconnect = true;
        }

        if (message.indexOf("ORA-16789") != -1)
        {
          message = stbyMsgBundle.getMessage("13436", false);
        }

        // These errors keep their message but still disconnect.
        if ((message.indexOf("ORA-16569") != -1) ||
            (message.indexOf("STANDBYVBO-0203") != -1) ||
            (message.indexOf("ORA-16532") != -1))
        {
          doDisconnect = true;
        }
      } // end mapmsg
    }
    else
    {
      throwable.printStackTrace();
      String stmp = throwable.getMessage();

      if (stmp == null)
      {
        message = throwable.toString();
      }
      else
      {
        message = VxxMessage.getMessage("1400", new Object[]
                                        {throwable.toString(), stmp});
      }

      // wrap it so the alert can show it
      e = new Exception(message);
    } // end - Dig out the Exception and drop it into e

    TempParent tp = TempParent.getTempParent(parent);
    AppAlert app = null;
    // A VxxRuntimeException always shows its own message in a plain alert, which replaces any
    // mapping done above.
    if (throwable instanceof VxxRuntimeException)
    {
      message = getThrowableMsgString(throwable);
      if (tp.isFrame())
      {
        app = new AppAlert(tp.getFrame(), message, 1, 1);
      }
      else
      {
        app = new AppAlert(tp.getDialog(), message, 1, 1);
      }
    }
    else // throwable !instanceof VxxRuntimeException
    {
      if (tp.isFrame())
      {
        // An empty message lets StandbyExceptionAlert build its text from e itself.
        if (message.equals(""))
        {
          app = new StandbyExceptionAlert(tp.getFrame(),
                                          e, true);
        }
        else
        {
          app = new StandbyExceptionAlert(tp.getFrame(),
                                          e, message, 1, 1);
        }
      }
      else //tp is not frame
      {
        if (message.equals(""))
        {
          app = new StandbyExceptionAlert(tp.getDialog(),
                                          e, true);
        }
        else
        {
          app = new StandbyExceptionAlert(tp.getDialog(),
                                          e, message, 1, 1);
        }
      }
    } // else of (throwable instanceof VxxRuntimeException)

    /*
    ** to avoid having multiple error dialogs lined up,
    ** only one can be up at a time.
    ** Others are ignored.
    */

    if (boxUp)
    {
      VxxtTRACE.out(
        "displayExceptionBox(): *** Already handled exception ***: " + message);
      return;
    }

    // boxUp is set only around runAlert, so a second error raised while the alert is showing is
    // only traced.
    boxUp = true;

    // --- run the message box
    app.runAlert();

    app.dispose();
    tp.dispose();

    // The checks short-circuit: disconnectEmptyConfig runs only if disconnectSelectedConfig
    // returned false, and the forced disconnect is set only if both returned false.
    if ( (doDisconnect == true)
        && (stbyTree.disconnectSelectedConfig() == false)
        && (stbyTree.disconnectEmptyConfig() == false))
    {
      // Neither the selected nor an empty config could be disconnected;
      // force the expanding node to disconnect
      //
      if (Thread.currentThread().getName()
          .equals("StandbyTreeNode-Expand-Thread"))
      {
        StandbyTreeNode.forceDisconnect = true;
      }
    }

    // boxUp is reset after the disconnect attempt, so alerts raised during the disconnect are
    // suppressed as well.
    boxUp = false;
  }

  /**
   * Display exception box on the event dispatch thread, now if already
   * on it, otherwise later.
   *
   * @param   t  Throwable
   */
  public static void displayExceptionBox(Throwable t)
  {
    // Alerts must be shown on the event dispatch thread; from any other thread the call is queued
    // and returns without waiting.
    if (SwingUtilities.isEventDispatchThread())
    {
      displayExceptionBox(null, t);
    }
    else
    {
      displayExceptionBoxLater(t);
    }
  }

  public static void displayExceptionBoxLater(final Throwable t)
  {
    // run on the event dispatch thread

    SwingUtilities.invokeLater(new Runnable()
    {
      public void run()
      {
        displayExceptionBox(null, t);
      }
    });

  }

  /**
   *  Display a message in a question box. Both Yes/No button
   *  will be available.
   *  @param message The message.
   *  @return true if Yes was chosen.
   */
  public static boolean displayQuestionDialog(Component parent,
                                              String message)
  {
    boolean retStat = false;

    TempParent tp = TempParent.getTempParent(parent);
    AppAlert app = null;
    if (tp.isFrame())
    {
      app = new AppAlert(tp.getFrame(), message, 1, 3);
    }
    else
    {
      app = new AppAlert(tp.getDialog(), message, 1, 3);
    }

    if (app.runAlert() == 1)
    {
      retStat = true;
    }
    else
    {
      retStat = false;
    }

    app.dispose();
    tp.dispose();

    return (retStat);
  }

  /**
   *  Display a message in a question box. Both Yes/No button
   *  will be available.
   *  @param message The message.
   *  @return true if Yes was chosen.
   */
  public static boolean displayQuestionDialog(String message)
  {
    return displayQuestionDialog(null, message);
  }

  /**
   *  Display a message in a question box. Both Yes/No button
   *  will be available; No is the default button.
   *  @param message The message.
   *  @return true if Yes was chosen.
   */
  public static boolean displayQuestionDialogDefaultNo(Component parent,
                                                       String message)
  {
    boolean retStat = false;

    TempParent tp = TempParent.getTempParent(parent);
    AppAlert app = null;
    if (tp.isFrame())
    {
      app = new AppAlert(tp.getFrame(), message, 1, 3);
    }
    else
    {
      app = new AppAlert(tp.getDialog(), message, 1, 3);
    }

    app.setDefaultButton(2);

    if (app.runAlert() == 1)
    {
      retStat = true;
    }
    else
    {
      retStat = false;
    }

    app.dispose();
    tp.dispose();

    return (retStat);
  }

  /**
   * Execute a reasonably small non-select DDL string; might exception if typo or something goes wrong on the backside.
   *
   * @param   session  A reference to a VdbIDLSession.
   * @param   query    An SQL statement
   *
   * @returns  On success, nothing is returned
   *
   * @exceptions VxxStandbyException (wrapper for Vdb exceptions)
   */
  public static void executeDDL(VdbIDLSession session, String query)
      throws VxxStandbyException
  {
    if (session == null)
    {
      throw new VxxStandbyException(stbyMsgBundle.getMessage("13070", false));
    }

    try
    {
      // execute the statement or wrap the error
      session.executeDDL(query);
    }
    catch (VdbLostConnectionException eLC)
    {
      throw new VxxStandbyException(eLC.reason);
    }
    catch (VdbSQLException eSQL)
    {
      throw new VxxStandbyException(eSQL.reason);
    }
  }

  /**
   * Execute a reasonably small non-select DML string; might exception if typo or something goes wrong on the backside.
   *
   * @param   session  A reference to a VdbIDLSession.
   * @param   dml      An SQL statement
   *
   * @returns  On success, nothing is returned
   *
   * @exceptions VxxStandbyException (wrapper for Vdb exceptions)
   */
  public static void executeDML(VdbIDLSession session, String dml)
      throws VxxStandbyException
  {
    if (session == null)
    {
      throw new VxxStandbyException(stbyMsgBundle.getMessage("13070", false));
    }

    try
    {
      // execute the statement or wrap the error
      session.executeDML(dml);
    }
    catch (VdbLostConnectionException eLC)
    {
      throw new VxxStandbyException(eLC.reason);
    }
    catch (VdbSQLException eSQL)
    {
      throw new VxxStandbyException(eSQL.reason);
    }
  }

  /**
   * Execute a reasonably small select query string; might exception if typo or something goes wrong on the backside.
   *
   * @param   session  A reference to a VdbIDLSession.
   * @param   query    An SQL statement
   *
   * @returns  On success, results are dumped into a String[][]
   *
   * @exceptions VxxStandbyException (wrapper for Vdb exceptions)
   */
  public static String[][] executeQuery(VdbIDLSession session, String query)
      throws VxxStandbyException
  {
    if (session == null)
    {
      throw new VxxStandbyException(stbyMsgBundle.getMessage("13070", false));
    }

    try
    {
      // execute the query and return the wrapped results or an error
      return session.executeQuery(query);
    }
    catch (VdbLostConnectionException eLC)
    {
      throw new VxxStandbyException(eLC.reason);
    }
    catch (VdbSQLException eSQL)
    {
      throw new VxxStandbyException(eSQL.reason);
    }
  }

  /**
   *  Maps message 5000 to message 5001; otherwise strips the text before
   *  ORA- and STANDBY- error prefixes.
   */
  public static String fixupMsg(String msg)
  {
    int idx = msg.indexOf(stbyMsgBundle.getMessage("5000", false));
    if (idx != -1)
    {
      return stbyMsgBundle.getMessage("5001", false);
    }

    //
    // Eliminate ORA- and STANDBY- error prefixes
    //

    idx = msg.indexOf("ORA-");
    if (idx != -1)
    {
      VxxtTRACE.out("Found ORA error: extracting text from " + msg);
      msg = msg.substring(idx, msg.length());
    }

    idx = msg.indexOf("STANDBY-");
    if (idx != -1)
    {
      VxxtTRACE.out("Found STANDBY error: extracting text from "
                    + msg);
      int colonIdx = msg.indexOf(":", idx);
      int beginIdx = idx;
      if (colonIdx != -1)
      {
        beginIdx = colonIdx + 2;
      }
      msg = msg.substring(beginIdx, msg.length());
    }

    return msg;
  }

  // Generates a lock name-space for the lock name, made of a random number
  // and the service name, cut to 8 characters.
  public static String generateLockNameSpace( String serviceName )
  {

    // randInt is 0 to 98, so the prefix is one or two digits; for example 7 and "SALES_SVC" give
    // "7_SALES_SVC", which is cut to "7_SALES_".
    int randInt = (int)(Math.random()*99);


    String lockNS = Integer.toString( randInt ) + "_" + serviceName;

    if( lockNS.length() > 8 )
      lockNS =  lockNS.substring(0,8);

    return lockNS;
  }


  /**
   * Converts time from seconds to Hr:Min:Sec format
   */
  public static String generateTimeInHrMinSecFormat( String timeInSeconds)
  {
    // to ignore the floating point portion
    long  vSeconds = Float.valueOf( timeInSeconds ).longValue();
    long  vHrMinSec = vSeconds;

    long  vSecs = vHrMinSec % 60;
    vHrMinSec /= 60;

    String sSecs = Long.toString(vSecs);

    if( vSecs < 10 )
      sSecs = "0" + sSecs;

    String sMins = "00";
    String sHrs = "00";

    // Hours are not reduced modulo 24, so 90000 seconds gives "25:00:00". Negative input gives
    // unpadded negative fields.
    if( vHrMinSec > 0)
    {
      long vMins = vHrMinSec % 60;
      vHrMinSec /= 60;

      long vHrs = vHrMinSec;
      sHrs = Long.toString(vHrs);

      if( vHrs < 10 )
       sHrs = "0" + sHrs;

      sMins = Long.toString(vMins);

      if( vMins < 10 )
        sMins = "0" + sMins;
    }

    return ( sHrs + ":" + sMins + ":" + sSecs );
  }

  /**
   *  This takes the DG Ctrl (i.e. 'ERROR_xxx' :arg1:arg2 etc)
   *  and converts it to an internationalized message.
   *
   *  @param String   e.g. 'ERROR_TAKING_IMAGE:tmpfile'
   *          (delimiter == ':');
   */
  public static String getDGCtrlErr(String err)
  {
    VxxtTRACE.out("VxxUtil.getDGCtrlErr()");

    String                    key   = null;
    Vector                    args  = new Vector();
    DGCtrlErrorHash           p     = new DGCtrlErrorHash();
    StringTokenizer           st    = null;

    if (err == null)
      return null;

    // With a colon, the first token is the key and the rest are message arguments; for example
    // "ERROR_TAKING_IMAGE:tmpfile" gives key ERROR_TAKING_IMAGE and one argument "tmpfile". Empty
    // fields are skipped by StringTokenizer.
    if (err.indexOf(":") != -1)
    {
      st = new StringTokenizer(err, ":" );
      key = st.nextToken();

      while( st.hasMoreTokens())
      {
        args.addElement(st.nextToken());
      }
    }
    else
    {
      key = err;
    }

    // An unknown key returns null, so packageErrMsg then appends the raw error text instead.
    String resKey = (String) p.get(key);

    if (resKey == null)
      return null;

    // == compares object references, not text, so this matches only if getMessage returns that
    // same string instance.
    if (stbyMsgBundle.getMessage(resKey) == "<null>" )
    {
      return null;
    }

    VxxtTRACE.out("\tfound dgctrl resource");

    if (!args.isEmpty())
    {
      String[] arr = new String[args.size()];
      args.copyInto(arr);
      return stbyMsgBundle.getMessage(resKey,false,arr);
    }

    return stbyMsgBundle.getMessage(resKey);
  }

  /**
   *  This takes a NT or UNIX file path name
   *  and returns just the file name (the right most token)
   *
   */
  public static String getFileName(String path)
  {
    char token1 = '/';     // UNIX
    char token2 = '\\';    // NT
    char token3 = ']';     // VMS

    // The last '/', '\' or ']' is the split point, so mixed separators still work; for example
    // "[dir]a/b.ora" gives "b.ora".
    int  slashIndx1 = path.lastIndexOf( token1 );
    int  slashIndx2 = path.lastIndexOf( token2 );
    int  slashIndx3 = path.lastIndexOf( token3 );

    int slashIndx   = Math.max(
                   Math.max(slashIndx1,slashIndx2),slashIndx3);

    // A bare file name with no separator returns null here, while getPathNameFromPath returns the
    // whole path in that case.
    if(slashIndx == -1)
      return null;

    String dir = path.substring( slashIndx + 1,path.length() );
    return dir;
  }

  /**
   *  This takes a NT or UNIX file path name
   *  and returns just the pathname minus the file (the right most token)
   *
   */
  public static String getPathNameFromPath(String path)
  {
    String dir;

    char token1 = '/';     // UNIX
    char token2 = '\\';    // NT
    char token3 = ']';     // VMS

    VxxtTRACE.out("\tchecking path = " + path);

    int  slashIndx1 = path.lastIndexOf( token1 );
    int  slashIndx2 = path.lastIndexOf( token2 );
    int  slashIndx3 = path.lastIndexOf( token3 );

    int slashIndx   = Math.max(
                   Math.max(slashIndx1,slashIndx2),slashIndx3);

    if(slashIndx == -1)
      return path;

    dir = path.substring( 0, slashIndx );

    return dir;
  }

  /**
   *  This gets the dest id from a site's db. so we
   *  can retrieve its status from v$archive_dest_status
   */
  public static String getSiteDestID(SiteInfo site, VdbIDLSession session)
  {
    String[][]  res;

    try
    {
      // get the destinations from $Archive_Dest
      res = executeQuery(session, "SELECT destination,dest_id from v$archive_dest");

      if (res.length == 0)
      {
        VxxtTRACE.out("VxxUtil.getSiteDestID: No Destinations");
        return null;
      }

      VxxtTRACE.out("\tres length = " + res.length);

      // Destinations are scanned from the highest row down, so the last matching row in the result
      // wins.
      for (int i=res.length-1; i>=0;i--)
      {
        if ( (res[i][0] == null) || res[i][0].equals(""))
          continue;

        VxxtTRACE.out("\ti = " + i);

        // 1. Try to match on Instance/hosts model
        String instInfo[] = StandbyTargetService.getInstanceInfo(res[i][0]);

        // 2. Failure - try TNS address?
        if (instInfo == null)
        {
          // 2. Try to match on TNS address
          VxxtTRACE.out("VxxUtil::getSiteDestID - checking for net service name...");
          // With no instance/host form, the destination must equal the site's TNS address exactly,
          // case included.
          if (site.getTNSAddr().equals(res[i][0]))
          {
            VxxtTRACE.out("VxxUtil::getSiteDestID - matched net service name matched destination.");
            return res[i][1];
          }
          else
          {
            VxxtTRACE.out("VxxUtil.getSiteDestID: Destination " + res[i][0]
                          + " doesn't match site TNS addr " + site.getTNSAddr());
          }
        }
        else
        {
          VxxtTRACE.out("VxxUtil::getSiteDestID Instance name = " + instInfo[0]);
          VxxtTRACE.out("VxxUtil::getSiteDestID Host name = " + instInfo[1]);

          if ( site.getInstanceName().equalsIgnoreCase(instInfo[0]) )
          {
            // 3. Instance name matched - check for matching host address

            boolean hostMatch = ( ( InetAddress.getByName( VxxHost.GetCanonicalHostNameEx( site.getHostName() ) ).getHostAddress() ).equals( ( InetAddress.getByName( VxxHost.GetCanonicalHostNameEx( instInfo[1] ) ).getHostAddress() ) ) );

            if ( hostMatch == true )
            { //It matched.  Now give back the dest id
              return res[i][1];
            }
          }
        }
      }
    }
    catch (UnknownHostException ue)
    {
      VxxtTRACE.out("VxxUtil.getSiteDestID exception: " + ue.getMessage());
      VxxUtil.displayExceptionBox(ue);
    }
    catch (VxxStandbyException e)
    {
      VxxtTRACE.out("VxxUtil.getSiteDestID exception: " + e.getMessage());
    }

    return null;
  }

  /**
   *  This gets the dest id of the archive_dest whose target is PRIMARY.
   *
   */
  public static String getPrimaryDestID(SiteInfo site, VdbIDLSession session)
  {
    String[][]  res;

    try
    {
      // get the destinations from $Archive_Dest
      res = executeQuery(session,"SELECT dest_id from v$archive_dest where target='PRIMARY'");

      if (res.length == 0)
      {
        VxxtTRACE.out("VxxUtil.getPrimaryDestID: No Destinations");
        return null;
      }

      // Only the first PRIMARY row is used; null or empty gives null.
      if( (res[0][0] != null) && !res[0][0].equals("") )
      {
        String destID = res[0][0];

        VxxtTRACE.out("VxxUtil::getPrimaryDestID = " + destID);
        return destID;
      }
      else
        return null;
    }
    catch (VxxStandbyException e)
    {
      VxxtTRACE.out("VxxUtil.getSiteDestID exception: " + e.getMessage());
    }

    return null;
  }

  /**
   * Get a list of site names from a VboTableInfo
   */

  public static Vector getSiteList(VboTableInfo siteList)
  {
    int nrows, i;
    Vector vecSiteList = null;

    // Null checks
    if ( (siteList != null) && (siteList.rows.length > 0) )
    {
      //Initialize data attributes.
      if (siteList.columns.length > 0)
      {
        nrows =  siteList.rows.length;

        vecSiteList = new Vector(nrows);
        for (i = 0; i < nrows; i++)
        {
          // Only the first column of each row is taken; with no rows or a null table the result is
          // null, not an empty Vector.
          vecSiteList.addElement(siteList.rows[i][0]);
        }
      }
      else
      {
        VxxtTRACE.out("VxxUtil.getSiteList() invalid table document");
      }
    }

    return vecSiteList;
  }

  /**
   * This routine returns a list of site names.
   * The option tells if the primary name may be
   * included in the list or not.
   */
  public static String[] getSiteNameList(ConfigInfo configInfo, String omitThisSite, boolean noPrim)
  {
    SiteInfo siteInfo = null;
    String[] siteNames = null;
    Vector result = new Vector();
    Enumeration e = configInfo.getSiteList();
    // The list always starts with an empty entry, so the result has at least one element even when
    // no site qualifies.
    result.addElement("");

    while (e.hasMoreElements())
    {
      siteInfo = (SiteInfo) e.nextElement();
      String siteName = siteInfo.getName();

      if (siteName == null)
        continue;

      // The primary is dropped only when noPrim is set; omitThisSite is compared ignoring case,
      // while isSiteNameUnique compares with case.
      if ( (!noPrim || !siteInfo.isPrimary()) &&
          (omitThisSite == null || !siteName.equalsIgnoreCase(omitThisSite)))
      {
        result.addElement(siteName);
      }
    }

    int sz = result.size();
    siteNames = new String[sz];

    for (int i = 0; i < sz; i++)
    {
      siteNames[i] = (String) result.elementAt(i);
    }
    return siteNames;
  }

  /**
   * Get the number formatter used, with maximum fraction digits to
   * avoid showing long prefixes.
   *
   * @return NumberFormat formatter for size.
   */
  public static NumberFormat getSizeFormatter()
  {
    return m_sizeFormatter;
  }

  /**
   * Get stack trace for a throwable.  Output to a string suitable for
   * tracing.
   *
   * @param t      The throwable.
   * @return Stack trace for throwable.
   */
  public static String getStackTrace(Throwable t)
  {
    StringWriter sw = new StringWriter();
    PrintWriter pw = new PrintWriter(sw);
    t.printStackTrace(pw);
    return sw.toString();
  }

  /**
   * Wraps the message of the throwable in a one-element array.
   *
   * @param throwableObj  The Throwable.
   * @return Array holding the message for the throwable.
   */
  public static Object[] getThrowableMsg(Throwable throwableObj)
  {
    Object msg[] = new Object[1];

    msg[0] = getThrowableMsgString(throwableObj);

    return msg;
  }

  /**
   * Returns the message of the throwable, or its string form
   *    when it has no message.
   *
   * @param throwableObj  The Throwable.
   */
  public static String getThrowableMsgString(Throwable throwableObj)
  {
    String str;

    str = throwableObj.getMessage();

    if (str == null)
    {
      str = throwableObj.toString();
    }

    return str;
  }

  /**
   *  NT has a file path like C:path
   *  arch has windows in it
   */
  public static boolean isArchNT(String arch)
  {
    if ( (arch.indexOf("Windows") != -1)
        || (arch.indexOf("windows") != -1) )
    {
      return true;
    }
    return false;
  }

  /**
   * Returns true if the config name is unique, false if it already exists.
   */
  public static boolean isConfigNameUnique(String configName)
  {
    StandbyRepository stbyRepos = stbyTree.getRepository();
    ConfigInfo[] configs = stbyRepos.getConfigs();

    if (configs == null)
      return true;

    for (int i = 0; i < configs.length; i++)
    {
      // Config names are compared ignoring case, so "Prod" and "PROD" count as duplicates;
      // stbyTree must have been set through setTree first.
      if (configs[i].getName().equalsIgnoreCase(configName))
      {
        return false;
      }
    }
    return true;
  }

  /**
   * Checks to see if an instance started with spfile or pfile
   */
  public static boolean isInstanceStartedWithSPFile(VdbSPFileInfo spfileinfo)
  {
    boolean isspfile = false;

    VxxtTRACE.out("VxxUtil::isInstanceStartedWithSPFile: isSupported=" + spfileinfo.isSupported +
                  " isDefault=" + spfileinfo.isDefault +
                  " location=" + spfileinfo.location);


    // A default spfile counts as spfile startup; otherwise a non-empty location is required.
    // location must not be null when isDefault is false.
    if( spfileinfo.isDefault == true || ( spfileinfo.isDefault == false && spfileinfo.location.length()>0 ) )
    {
      isspfile = true;
    }

    return isspfile;
  }

  /**
   * Checks to see if an instance started with spfile or pfile
   */
  public static boolean isInstanceStartedWithSPFile(VdbIDLSession vdbS)
      throws VdbLostConnectionException, VdbSQLException
  {
    boolean isspfile = false;
    VdbSPFileInfo spfileinfo = null;

    spfileinfo = vdbS.getSPFileInfo();

    isspfile = isInstanceStartedWithSPFile( spfileinfo );

    return isspfile;
  }


  /**
   *
   * Check if msg permanently disables broker
   */
  public static boolean isPermanentlyDisabled(String msg)
  {

    if (msg == null)
    {
      return false;
    }

    if (msg.indexOf("ORA-16795") != -1) //Broker permanently disabled
    {
      return true;
    }

    return false;
  }


  /**
   * Compares two sites.  If they are on the same node, it returns
   * true, otherwise false.
   */

  public static boolean isSameNode(SiteInfo site1, SiteInfo site2)
  {
    try
    {
      if ( VxxHost.GetCanonicalHostNameEx( site1.getHostName() ).equals( VxxHost.GetCanonicalHostNameEx( site2.getHostName() ) ) )
      {
        return true;
      }
    }
    catch (UnknownHostException ue)
    {
      VxxUtil.displayExceptionBox(ue);
    }
    return false;
  }

  /**
   * Returns true if site name is unique within a Config.
   */
  public static boolean isSiteNameUnique(ConfigInfo configInfo, String siteName)
  {
    SiteInfo siteInfo = null;
    Enumeration e = configInfo.getSiteList();
    while (e.hasMoreElements())
    {
      siteInfo = (SiteInfo) e.nextElement();
      String name = siteInfo.getName();
      if (name != null && name.equals(siteName))
      {
        return false;
      }
    }
    return true;
  }

  /**
   * Test for V2 logmode.
   *
   * @param logMode The log mode value.
   * @return boolean True if non-null and not a Windows value.
   */
  public static boolean isV2LogMode(String logMode)
  {
    boolean bV2LogMode = false;

    // non-null and non-NT value is assumed to be v2 logmode.
    //
    if (logMode != null && !VxxUtil.isArchNT(logMode))
    {
      bV2LogMode = true;
    }

    return bV2LogMode;
  }

  /**
   * Return null if the config name is valid and unique.
   * Otherwise return error message.
   */
  public static String isValidAndUniqueConfigName(String configName)
  {
    String errorMessage = null;

    if ( (errorMessage = isValidDataGuardName(configName)) != null)
    {
      return errorMessage;
    }

    if (configName.indexOf('@') >= 0)
    {
      // Config name can't have '@'.
      //
      errorMessage = stbyMsgBundle.getMessage("3035", false);
    }
    else if (!isConfigNameUnique(configName))
    {
      // Config name already exists.
      //
      errorMessage = stbyMsgBundle.getMessage("3036", false);
    }

    return errorMessage;
  }

  /**
   * Return null if the site name is valid and unique
   * within its configuration. Otherwise return error message.
   */
  public static String isValidAndUniqueSiteName(ConfigInfo configInfo, String siteName)
  {
    String errorMessage = null;

    if ( (errorMessage = isValidDataGuardName(siteName)) != null)
    {
      return errorMessage;
    }

    if (!isSiteNameUnique(configInfo, siteName))
    {
      // Site name already exists.
      //
      errorMessage = stbyMsgBundle.getMessage("3089", false);
    }

    return errorMessage;
  }

  /**
   * Return null if the name is a valid Data Guard name.
   * Otherwise return error message.
   */
  public static String isValidDataGuardName(String name)
  {
    int MAX_LENGTH = 30;
    int nLen = name.length();

    // Length is checked in characters here, and isValidNumBytes then checks the UTF-8 bytes, so a
    // 30-character name with multibyte characters still fails.
    if (nLen <= 0 || nLen > MAX_LENGTH)
    {
      return stbyMsgBundle.getMessage("4180", false);
      // The name must be 1-30 characters long
    }

    if (!isValidNumBytes(name))
    {
      return stbyMsgBundle.getMessage("3037", false);
      // The name must be at most 30 bytes
    }

    if (!VxxnStringUtil.isValidOracleID(name))
    {
      return stbyMsgBundle.getMessage("3035", false);
    }

    return null;
  }

  /**
   * Returns true if the UTF-8 form of the string is at most 30 bytes,
   * otherwise false
   */
  public static boolean isValidNumBytes(String str)
  {
    byte[] bytes = null;
    boolean isValid = true;
    int MAX_LENGTH = 30;

    try
    {
      // If the UTF8 encoding is unavailable, the string is reported as valid.
      bytes = str.getBytes("UTF8");
      VxxtTRACE.out("VxxUtil:isValidNumBytes len="+bytes.length);
      if (bytes.length > MAX_LENGTH)
      {
        isValid = false;
      }
    }
    catch (UnsupportedEncodingException e)
    {
      // the string is treated as valid
    }

    return isValid;
  }

  /**
   * Check to see if instance name of standby is valid.
   * Returns null if valid instance name, otherwise returns
   * error message.
   */

  public static String isValidStbyInstanceName(String stbyInstName)
  {
    int MAX_INSTNAME_LENGTH = 15;
    String message = null;
    int nLen = stbyInstName.length();

    // Instance names are limited to 15 characters and may not contain '$' or '_'.
    if (nLen <= 0 || nLen > MAX_INSTNAME_LENGTH)
    {
      // name must be 1-15 characters long
      message = stbyMsgBundle.getMessage("4182", false);
    }

    else if (stbyInstName.indexOf('$')>= 0 || stbyInstName.indexOf('_')>=0)
    {
      // name cannot contain '$' or '_'
      message = stbyMsgBundle.getMessage("4183", false);
    }

    return message;
  }

  /**
   *  This takes the err msg and possible dgctrl code,
   *  converts to localized string, and concatenates to
   *  message
   */
  public static String packageErrMsg(String beginningMsg, String err)
  {
    String outMsg = null;

    outMsg = beginningMsg;

    // A mapped DGCtrl message wins; otherwise tabs in the raw error become line breaks, and a null
    // err leaves beginningMsg as it is.
    String dgCtrlErr = getDGCtrlErr( err );
    if ( dgCtrlErr != null )
    {
      outMsg += ": " + dgCtrlErr;
    }

    // the error message might be a tab-separated list of ORA error messages
    else if (err != null)
    {
      outMsg += ": " + err.replace('\t','\n');
    }

    return outMsg;
  }

  /**
   *  This processes the NT file path string
   *  by escaping each backslash with an additional one
   */
  public static String processNTPath(String path)
  {
    String npath = path;
    int  slashIndx;

    char token2 = '\\';    // NT
    char token1 = '#';    // temporary replacement

    if ( (slashIndx = path.indexOf( token2 )) == -1)
      return npath;

    // replace all '\' with '#'
    npath = path.replace( token2, token1 );

    // insert double backslash where a # exists
    while ( (slashIndx = npath.indexOf( token1 )) != -1)
    {
      npath = npath.substring(0,slashIndx) + "\\\\"
          + npath.substring(slashIndx+1);
    }

    return npath;
  }

  /**
   * Renames the configuration of the selected node to the given name,
   * removing its old targets and reloading it in the repository.
   */
  public static void renameConfig(String oldName, String newName)
  {
    // The first selected tree item is taken as the primary; an empty selection throws
    // ArrayIndexOutOfBoundsException.
    VdbIDLSession primaryVdb = ( (DataDrivenTree) stbyTree).getSelectedItems()[0].getTargetSession();
    StandbyRepository stbyRepos = stbyTree.getRepository();

    // remember the current config name
    String siteName = primaryVdb.getService();
    // The service is changed before any repository work because refreshSites below loads the
    // config by the session's service name.
    primaryVdb.setService(newName);    // so that refreshSites can load the correct config to memory

    try
    {
      // Remove targets from repository and ui
      //
      Target t[] = null;

      VxxOEMKey oemKey = stbyTree.getEMKey();

      StandbyTargetService targetSvc = new StandbyTargetService(oemKey);
      t = targetSvc.getTargetList(siteName);

      // Target removal failures are ignored, so the rename goes ahead even if the old targets
      // remain.
      if (t != null)
      {
        ((EMClient) stbyTree.getClient()).getTargetManager().removeTargets(t);
      }
    }
    catch (AuthorizationException auex)
    {
    }
    catch (TargetNotExistException taex)
    {
    }
    catch (InternalException inex)
    {
    }
    catch (InitException iex)
    {
    }
    catch (TargetRemovalException tre)
    {
    }

    // retrieve config info
    ConfigInfo configInfo = stbyRepos.getConfig(siteName);

    // replace config name with new config name
    configInfo.setDerived("C");

    // The config is renamed in memory before the old entry is removed under siteName and re-added
    // under the new name.
    configInfo.setName(newName);
    configInfo.setTargetName(newName);

    // This reads MIV and the unique ID sequence from the backend into configInfo before it is
    // re-added.
    updateConfigWithUIDandMIV(configInfo, primaryVdb);

    // delete config from repository
    stbyRepos.removeConfig(siteName);

    // add new renamed config
    try
    {
      stbyRepos.addConfig(configInfo);
      stbyRepos.refreshSites(primaryVdb);
    }
    catch (VxxStandbyException e)
    {
      VxxtTRACE.out("VxxUtil.renameConfig exception: " + e.getMessage());
      VxxUtil.displayExceptionBox(e);
    }

    // disconnect node (UI) from old config
    stbyTree.doDisconnect(siteName);
  }

  public static void reportError(Component parent, String message, int type)
  {
    reportError(parent, message, type, true);
  }

  /**
   *  Display error message in the Error Alert window.
   *  @param message The error message.
   */
  public static void reportError(Component parent, String message,
                                 int type, boolean mapMessages)
  {
    /**
     * If we hit these ORA messages, we should disconnect the data guard
     */
    boolean doDisconnect = false;

    // Unlike displayExceptionBox, this checks boxUp before building anything, so a suppressed
    // report creates no window.
    if (boxUp)
    {
      VxxtTRACE.out(
        "reportError: *** Already handled exception ***: " + message);
      return;
    }

    TempParent tp = TempParent.getTempParent(parent);
    if (mapMessages)
    {
      // Same mappings as displayExceptionBox, so the two must be changed together; a null message
      // throws NullPointerException here unless mapMessages is false.
      if ( (message.indexOf("ORA-03113") != -1) ||
          (message.indexOf("ORA-01034") != -1) ||
          (message.indexOf("ORA-03114") != -1))
      {
        // Change error message to something more human readable
        message = stbyMsgBundle.getMessage("3987", false);
        doDisconnect = true;
      }

      if ( (message.indexOf("ORA-16544") != -1) || (message.indexOf("ORA-16525") != -1))
      {
        message = stbyMsgBundle.getMessage("3989", false);
        doDisconnect = true;
      }

      if (message.indexOf("ORA-16541") != -1)
      {
        message = stbyMsgBundle.getMessage("4026", false);
        doDisconnect = true;
      }

      if (message.indexOf("ORA-16789") != -1)
      {
        message = stbyMsgBundle.getMessage("13436", false);
      }

      // These errors keep their message but still disconnect.
      if ((message.indexOf("ORA-16569") != -1) ||
          (message.indexOf("STANDBYVBO-0203") != -1) ||
          (message.indexOf("ORA-16532") != -1))
      {
        doDisconnect = true;
      }

    }


    AppAlert app = null;
    if (tp.isFrame())
    {
      app = new AppAlert(tp.getFrame(), message,
                         type, 1);
    }
    else
    {
      app = new AppAlert(tp.getDialog(), message,
                         type, 1);
    }
    boxUp = true;
    app.runAlert();
    app.dispose();
    tp.dispose();

    // Here a failed disconnect of the selected config only falls back to disconnectEmptyConfig,
    // and no forced disconnect is set.
    if (doDisconnect)
    {
      if (stbyTree.disconnectSelectedConfig() == false)
      {
        stbyTree.disconnectEmptyConfig();
      }
    }

    boxUp = false;

  }

  public static void reportError(String message)
  {
    reportError(message, true);
  }

  /**
   * Shows the alert right away on the event dispatch thread; from any other thread it is queued
   * and this call returns at once.
   */
  public static void reportError(String message, int type)
  {
    if (SwingUtilities.isEventDispatchThread())
    {
      reportError(null, message, type);
    }
    else
    {
      reportErrorLater(message, type);
    }
  }

  public static void reportError(String message, boolean mapMessages)
  {
    if (SwingUtilities.isEventDispatchThread())
    {
      reportError(null, message, 1, mapMessages);
    }
    else
    {
      reportErrorLater(message, 1, mapMessages);
    }
  }

  public static void reportError(Throwable t)
  {
    reportError(t, true);
  }

  public static void reportError(Throwable t, boolean mapMessages)
  {
    String message = getThrowableMsgString(t);
    reportError(message, mapMessages);
  }

  public static void reportErrorLater(final String message, final int type)
  {
    reportErrorLater(message, type, true);
  }

  public static void reportErrorLater(final String message, final int type,
                                      final boolean mapMessages)
  {
    // run on the event dispatch thread

    SwingUtilities.invokeLater(new Runnable()
    {
      public void run()
      {
        reportError(null, message, type, mapMessages);
      }
    });

  }

  /**
   * Gets the init parameter buffer from the server.
   */
  public static String retrieveInit(VdbIDLSession vdbS, boolean spfileOn) throws
      VxxStandbyException
  {

    String initBuffer = null;
    CreateInitFile initFile = null;

    try
    {
      initFile = new CreateInitFile(vdbS, spfileOn);
      if (initFile == null)
      {
        VxxtTRACE.out("VxxUtil::retrieveInit: initFile is null");
        return initBuffer;
      }
      initFile.getParamList();

      initBuffer = initFile.getParamBuffer();
      if (initBuffer == null)
      {
        VxxtTRACE.out("VxxUtil::retrieveInit: initBuffer is null");
        return initBuffer;
      }
    }
    catch (VdbLostConnectionException eLC)
    {
      throw new VxxStandbyException(eLC.reason);
    }
    catch (VdbSQLException eSQL)
    {
      throw new VxxStandbyException(eSQL.reason);
    }
    return initBuffer;
  }


  /**
   * Serialize given runnable onto the event dispatch thread.  That is, do
   * the work immediately if we're currently on the event dispatch thread,
   * otherwise, wait until the event dispatch thread has run it.
   *
   * @param        r runnable object
   * @exception    InvocationTargetException
   *                 if called on event thread and runnable
   *                 throws an exception.
   */

  public static void serializeOntoEventDispatchThread(Runnable r)
      throws InvocationTargetException, InterruptedException
  {
    // On the event dispatch thread, invokeAndWait would throw an Error, so the runnable is run
    // directly and any throwable is wrapped the way invokeAndWait wraps it.
    if (SwingUtilities.isEventDispatchThread())
    {
      try
      {
        // do it without waiting for the event queue
        r.run();
      }
      catch (Throwable t)
      {
        throw new InvocationTargetException(t);
      }
    }
    else
    {
      // wait until it runs on the event thread
      SwingUtilities.invokeAndWait(r);
    }
  }

  /**
   * Sets parent frame to use for exception dialogs for which no other
   * parent is explicitly specified.  It is safe to call this method with
   * a null parameter -- the effect will be to not set a fallback window.
   *
   * @param window The parent to provide as a replacement when no other is
   *               available or specified.
   */
  public static void setExceptionFrame(Frame window)
  {
    TempParent.setFallbackWindow(window);
  }

  public static void setTree(StandbyTree stTree)
  {
    stbyTree = stTree;
  }

  /**
   *  Extracts PL/SQL portion of sql text as
   *  parameter is potentially concatenation of
   *  actual sql and exception text.
   */
  public static String showPLSQL(String sql)
  {
    // Returns the text from the first '<' to the last '>', both kept; if either is missing, the
    // input comes back unchanged.
    int idx = sql.indexOf('<');
    if (idx == -1)
    {
      return (sql);
    }

    int idx2 = sql.lastIndexOf('>');
    if (idx2 == -1)
    {
      return (sql);
    }

    String sql2 = sql.substring(idx,idx2 + 1);
    return (sql2);
  }

  public static void updateConfigWithUIDandMIV(ConfigInfo configInfo,
                                               VdbIDLSession primaryVdb)
  {
    try
    {
      VboStandby vbo;

      // Integer.parseInt below throws NumberFormatException if either property is null or not
      // numeric; that exception is not caught here.
      Config config = new Config("", null, primaryVdb, 1,
                                 ( (StandbyBaseComponent) StandbyUtil.getApp()).getObjectServer());

      vbo = VboConfigHelper.narrow(config.getBackendObj());

      String miv = vbo.getProperty("MIV");
      int INum = Integer.parseInt(miv);
      String uidSeq = vbo.getProperty("DRC_UNIQUE_ID_SEQUENCE");
      int UIDSeq = Integer.parseInt(uidSeq);

      // store the values in the config info
      configInfo.setUIDSeq(UIDSeq);
      configInfo.setINum(INum);

    }
    catch (VtoCreationFailureException e)
    {

      VxxtTRACE.out(
        "VxxUtil.updateConfigWithUIDandMIV: VtoCreationFailureException during : " +
        e);
      VxxUtil.displayExceptionBox(e);

    }
    catch (VboInitFailureException ife)
    {
      VxxtTRACE.out(
          "VxxUtil.updateConfigWithUIDandMIV: VboInitFailureException : " +
          ife);
      VxxUtil.displayExceptionBox(ife);

    }
    catch (VboInsufficientInitException iie)
    {
      VxxtTRACE.out(
          "VxxUtil.updateConfigWithUIDandMIV: VboInsufficientInitException : " +
          iie);
      VxxUtil.displayExceptionBox(iie);

    }
  }

/**
 *	Remove some characters in order to make the string shorter if it exceeds the limit size.
 */
	public static String  validateName(String name)
	{

		String shortName = name;

		// Trims one character at a time until the UTF-8 form is at most 30 bytes; an empty string
		// always passes, so the loop ends.
		while (VxxUtil.isValidNumBytes(shortName) == false)
		{
			int len = shortName.length();
			shortName = shortName.substring(0, len-1);
		}

		return shortName;

	}

  /**
   * Poll for DataGuard to start after Start Standby Apply
   *
   * @param      autoSession  A reference to a VdbAutoCommitSession.
   *
   * @return  returns true if DataGuard started.
   *          returns false if DataGuard didn't start. ie timed out.
   */
   public static boolean waitForDR(VdbAutoCommitSession autoSession)
   {
     return waitForDR(autoSession.getTieObject(), null);
   }

  /**
   * Poll for DataGuard to start after Start Standby Apply
   *
   * @param      vdbS  A reference to a VdbIDLSession.
   *
   * @return  returns true if DataGuard started.
   *          returns false if DataGuard didn't start. ie timed out.
   */

  public static boolean waitForDR(VdbIDLSession vdbS)
  {
    VdbCORBASession corba = vdbS.getCORBASession();

    return waitForDR(corba, null);
  }

  /**
   * Wait for data guard to sort itself
   *
   * @param      vdbS  A reference to a VdbIDLSession.
   * @param      dgdlg A handle to the progress dlg which reports time elapsed.
   *
   * @return  returns true if DataGuard started.
   *          returns false if DataGuard didn't start. ie timed out.
   */

  public static boolean waitForDR(VdbIDLSession vdbS, DGProgressDialog dgdlg)
  {
    VdbCORBASession corba = vdbS.getCORBASession();

     return waitForDR(corba, dgdlg);
  }

  /**
   * Polls X$RFMP once a second until DataGuard reports it has started,
   * the progress dialog is cancelled or the time limit is reached.
   */
  public static boolean waitForDR(VdbCORBASession vdbS,
                                  DGProgressDialog dgdlg)
  {
    int i;
    int timeLimit = 180;
    int pollQuantumMsec = 1000;
    String query = "SELECT FLAGS FROM X$RFMP";

    String val;

    try
    {
      // Data Guard is given one poll interval to start before the first query; an interrupt only
      // shortens that pause.
      Thread.sleep(pollQuantumMsec);
    }
    catch (InterruptedException e)
    {
      // intentionally empty
    }

    try
    {
      // The query runs at most 180 times with a one second sleep after each, so the wait lasts
      // about three minutes beyond the first sleep.
      for (i = 0; i < timeLimit; i++)
      {
        VdbStringResultSet res = new VdbStringResultSet(vdbS.
            executeQuery(query));
        // no match found or many matches must be unknown error.
        if (res.getNumRows() != 1)
          return false;

        // get the first rows flag column
        val = res.getItem(0,0); //item always returns non-null
        // The trimmed string is discarded, so surrounding spaces stay in val and Integer.valueOf
        // then throws NumberFormatException, which ends the wait with false.
        val.trim();

        // NULL or empty won't match mask
        // - nothings actually in the table yet -
        if ( (val != null) && (val.length() > 0))
        {
          try
          {
            Integer vi = Integer.valueOf(val);
            int vii = vi.intValue();

            // A FLAGS value matches only when bit 0 is set and bits 3, 4, 8, 10 and 11 are clear;
            // for example 0x001 passes and 0x009 does not, because bit 3 is set.
            if ( (vii & WAIT_FOR_DATAGUARD_MASK) == WAIT_FOR_DATAGUARD_BIT)
            {
              VxxtTRACE.out("Waited " + i +
                            " seconds for Data Guard to start.");
              return true;
            }
          }
          catch (NumberFormatException e)
          {
            VxxtTRACE.out("VxxUtil:WaitForDataGuard: NumberFormatException");
            // A non-numeric FLAGS value is reported as an error and ends the wait, not counted as
            // "not started yet".
            reportError(e);
            return false;
          }
        }

        // if the dgdlg points to no where, we aren't using a
        // progress indicator. Just go on about our business.
        if ( (dgdlg != null) && dgdlg.isCancelled())
        {
          // indicates it wasn't found
          VxxtTRACE.out("Cancelled after waiting " + i +
                        " seconds for Data Guard to start.");
          return false;
        }

        try
        {
          Thread.sleep(pollQuantumMsec);
        }
        catch (InterruptedException e)
        {
          // intentionally empty
        }

      } //end - for (i=0; i< timeLimit;i++)

      VxxtTRACE.out("Timed out after " + i +
                    " seconds waiting for Data Guard to start.");

      return false;
    }
    catch (VdbLostConnectionException le)
    {
      VxxtTRACE.out(
          "VxxUtil:WaitForDataGuard: VdbLostConnectionException " +
          le.reason);
      // A lost connection or SQL error is reported unmapped and the method falls through to return
      // false.
      reportError(new VxxStandbyException(le.reason), false);
    }
    catch (VdbSQLException se)
    {
      VxxtTRACE.out(
          "VxxUtil:WaitForDataGuard: VdbSQLException " + se.reason);
      reportError(new VxxStandbyException(se.reason), false);
    }

    return false;
  }

  private static class TempParent
  {
    private Window m_parentWindow;
    private boolean m_createdWindow = false;
    private static Frame s_fallbackFrame;

    private TempParent(Component c)
    {
      // The parent is the nearest enclosing Dialog or Frame, then the fallback frame, and only
      // then a new hidden Frame that dispose() removes later.
      Window tmp = findParent(c);
      if (tmp == null)
      {
        tmp = s_fallbackFrame;
        if (tmp == null)
        {
          tmp = new Frame();
          m_createdWindow = true;
        }
      }
      m_parentWindow = tmp;
    }

    void dispose()
    {
      // Only a window created here is disposed; the caller's window and the fallback frame are
      // left open.
      if(m_createdWindow)
      {
        m_parentWindow.dispose();
      }
    }

    private static Window findParent(Component c)
    {
      while (c != null)
      {
        if (c instanceof Dialog || c instanceof Frame)
        {
          return (Window) c;
        }
        c = c.getParent();
      }
      return null;
    }

    Dialog getDialog()
    {
      return (Dialog) m_parentWindow;
    }

    Frame getFrame()
    {
      return (Frame) m_parentWindow;
    }

    static TempParent getTempParent(Component c)
    {
      return new TempParent(c);
    }

    boolean isFrame()
    {
      return (m_parentWindow instanceof Frame);
    }

    /**
     * Sets ancestor frame to use for exception dialogs for which no other
     * parent is explicitly specified.  It is safe to call this method with
     * a null parameter -- the effect will be to not set a fallback window.
     *
     * @param window The parent to provide as a replacement when no other is
     *               available or specified.
     */
    public static void setFallbackWindow(Frame window)
    {
      s_fallbackFrame = window;
    }
  }

  /************************************************************************************
  * This hashtable returns a i18n resource key associated with the given DGCtrl error
  * code.
  *************************************************************************************
  * 1) Required for all errors that are capable of bubbling up to the user.
  *
  * 2) If msg contains "arg1","arg2" etc, the DGCtrl error code must be delimited by these args separated by ":"
  *     for eg. "ERROR_TAKING_IMAGE:tmpfile"
  *
  **************************************************************************************/


  public static class DGCtrlErrorHash extends Hashtable
  {
    /**
     * The key lookup is case-sensitive. ERROR_EXEC and ERROR_COPYACCEPT_SIZE both map to resource
     * 13318.
     */
    public DGCtrlErrorHash()
    {
    // rm ant file failed(host,file,error)
      put("ERROR_RM_FILE", "13300");

    // Unknown command started(netImac)
      put("ERROR_UNK_CMD","13301");

    // Invalid output from DGCtrl request(outString)
      put("ERROR_CMD_OUTPUT","13302");

    // Failed to execute the DGCtrl request as a ODX job(retries)
      put("ERROR_CMD_FAILED","13303");

    // Failed to create the NT monitoring thread(failurecode)
      put("ERROR_NT_MONITOR","13304");

    // could not determine if xxx exist. (file)
      put("ERROR_FILE_EXIST","13305");

    // File Open(system err)
      put("ERROR_FILE_OPEN","13306");

    // dir does not exist(file)
      put("ERROR_DIR_EXIST","13307");

    // socket open(hostname,strerror(errno))
      put("ERROR_SOCK_OPEN","13308");

    //  image copy cancelled(netImac)
      put("ERROR_CANCEL","13309");

    // fork(strerror(errno))
      put("ERROR_FORK","13310");

    // no pid to kill
      put("ERROR_NO_PID","13311");

    // child proc with bad pid  returned(pid);
      put("ERROR_CHILD","13312");

    // bad since time in controlfile (dgctrl variable)
      put("ERROR_CAT_SINCE","13313");

    // bad before time in controlfile (dgctrl variable)
      put("ERROR_CAT_BEFORE","13314");

    // bad date in controlfile (dgctrl variable)
      put("ERROR_CAT_DATE","13315");

     // We need to be root to take an image copy on this platform(dgctrl variable)
      put("ERROR_UID","13316");

      // Error getting hostname; use environ
      put("ERROR_HOSTNAME","13317");

      // Error execvp(dgctrl variable, errno)
      put("ERROR_EXEC","13318");

      // Error copy accept
      put("ERROR_COPYACCEPT_SIZE","13318");

      // copy file handshake failed, bail out
      put("ERROR_COPYFILE_HANDSHAKE","13319");

    }
  }
}
