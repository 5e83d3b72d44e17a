/*
 * A job dialog that enables or disables every constraint of one table that is not already in the
 * requested state. m_isEnabled chooses the direction and selects the query filter, the ALTER
 * keyword and the messages. getSQLs splits the qualified table name, looks up matching constraints
 * in sys.dba_constraints, and returns one ALTER TABLE statement per constraint. On a query failure
 * it shows an alert and returns null. enableConstraintsNow asks for confirmation before calling
 * doNow.
 */
package oracle.sysman.vto.vtos;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.emSDK.client.guiComponent.alert.TextAreaAlert;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vto.VtoApp;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtosEnableConstraintsDlg extends VtosAbstractSubmitJobDlg
{
  /**
   * True means enable and false means disable.
   */
  private boolean            m_isEnabled;


  public VtosEnableConstraintsDlg(BufferedFrame frame,
                                  VdbIDLSession sess, 
                                  VtoApp vtoApp, 
                                  EMSelection[] setInfos,
                                  EMClient emClient,
                                  ImageLoader imageLoader,
                                  boolean isEnabled)
  {
    super(frame, m_msgBundle.getMessage("6109", false), sess, vtoApp, setInfos, emClient, imageLoader);
    m_isEnabled = isEnabled;

    createDlg();

  }

  public VtosEnableConstraintsDlg(BufferedFrame frame,
                                  VdbIDLSession sess, 
                                  VtoApp vtoApp, 
                                  EMSelection[] setInfos,
                                  EMClient emClient,
                                  boolean isEnabled)
  {
    super(frame, m_msgBundle.getMessage("6109", false), sess, vtoApp, setInfos, emClient);
    m_isEnabled = isEnabled;

    createDlg();

  }


  public void  enableConstraintsNow()
  {

    // A return of 4 from this alert stops the run; any other answer goes on to doNow.
    int select = showAlert(getTimeConsumingMsg(), 1, 5);

    if (select == 4)
    {
      return;
    }
    doNow();
  }


  protected String getCancelDlgMsg()
  {
    return m_msgBundle.getMessage("6110", false);
  }


  protected String getCancelDlgTitle()
  {
    return m_msgBundle.getMessage("6109", false);
  }

  protected String getCompletedMsg()
  {
    return m_msgBundle.getMessage("6129", false);
  }


  /**
   * The error title depends on the direction.
   */
  protected String getErrorMsg()
  {    
    if (m_isEnabled)
      return m_msgBundle.getMessage("6004", false);
    else
      return m_msgBundle.getMessage("6003", false);
  }


  protected String getInProgressMsg()
  {
    return m_msgBundle.getMessage("6128", false);
  }


  protected String getJobName()
  {
    return m_msgBundle.getMessage("6111", false);
  }


  /**
   * Returns the statements to run for one table, or null when the query fails or loses its
   * connection.
   */
  protected String[] getSQLs(EMSelection setInfo, String tarQualifyName)
  {

    StringBuffer errMsgBuffer = new StringBuffer();
    String errMsg = "";
    VdbLostConnectionException conExp = null;

    String[] sqls = null;

    String schema = "";
    String targetName = "";
    // The name is split at the first dot, so "SCOTT.EMP" gives schema "SCOTT" and table "EMP".
    // With no dot, both binds stay empty strings.
    int i = tarQualifyName.indexOf('.');
    if (i != -1)
    {
      schema = tarQualifyName.substring( 0, i );
      targetName = tarQualifyName.substring( i + 1 );
    }

    StringBuffer sb =  new StringBuffer("select c.constraint_name from sys.dba_constraints c ");
    sb.append( "where c.owner = ? AND c.table_name = ? ");
    // Constraints already in the target status are excluded, so an enable run skips constraints
    // that are already ENABLED.
    if (m_isEnabled)
      sb.append("AND c.status != 'ENABLED'");
    else
      sb.append("AND c.status != 'DISABLED'");

    String sqlStmt = sb.toString();
    // The bind order must match the placeholders: owner first, then table name.
    String[] binds = new String[2];
    binds[0] = schema;
    binds[1] = targetName;

    String[][] sqlHand = null;
    boolean hasError = false;

    try
    {
      sqlHand = super.m_sess.executeQueryWithBinds(sqlStmt, binds);
    }
    catch (VdbSQLException se)
    {
      VxxtTRACE.out(se.reason, 15);
      VxxtTRACE.stackTrace(se);
      errMsgBuffer.append(se.sqlStmt);
      errMsgBuffer.append("\n");
      errMsgBuffer.append(se.reason);
      errMsgBuffer.append("\n");
      errMsg = errMsgBuffer.toString();
      hasError = true;
    }
    catch (VdbLostConnectionException le)
    {
      VxxtTRACE.out(le.reason, 15);
      conExp = le;
      VxxtTRACE.stackTrace(le);
    }
    finally
    {
      // errMsg is non-empty only after a VdbSQLException, so this alert shows the failing
      // statement and its reason.
      if( !errMsg.equals("") )
      {
        BufferedFrame bFrame = null;
        // If no owner frame exists, a new BufferedFrame is created to parent the alert.
        if(super.m_frame != null)
          bFrame = super.m_frame;
        else
          bFrame = new BufferedFrame();

        TextAreaAlert textAlert = new TextAreaAlert(bFrame, getErrorMsg() + ":", 0, 1);

        textAlert.setText(errMsg);
        textAlert.runAlert();
      }
    
    
      // This is reached only after a lost connection, when errMsg is still empty.
      if (conExp != null)
      {
        BufferedFrame bFrame = null;
        if(super.m_frame != null)
          bFrame = super.m_frame;
        else
          bFrame = new BufferedFrame();

        ExceptionAlert exceptions = new ExceptionAlert(bFrame, conExp, errMsg, 0, 1);
        exceptions.runAlert();
      }
    }

    // sqlHand is null after either exception, so the result stays null. Otherwise column 0 of each
    // row is a constraint name, giving for example "ALTER TABLE SCOTT.EMP ENABLE CONSTRAINT
    // PK_EMP".
    if (sqlHand != null && !hasError)
    {
      sqls = new String[sqlHand.length];   
      for (i = 0; i < sqlHand.length; ++i)
      {
        StringBuffer s = new StringBuffer("ALTER TABLE ");
        s.append(tarQualifyName);
        if (m_isEnabled)
          s.append(" ENABLE ");
        else
          s.append(" DISABLE ");
        s.append("CONSTRAINT ");
        s.append(sqlHand[i][0]);
        sqls[i] = s.toString();
      }
    }
    return sqls;
  }

  protected String getTimeConsumingMsg()
  {
    // A direction-specific line is added after a newline; String.valueOf turns a null base message
    // into the text "null".
    String msg = super.getTimeConsumingMsg();
    StringBuffer msgBuf;
    if (m_isEnabled)
    {
      msgBuf = new StringBuffer(String.valueOf(msg));
      msgBuf.append("\n");
      msgBuf.append(m_msgBundle.getMessage("6130", false));
    }
    else
    {
      msgBuf = new StringBuffer(String.valueOf(msg));
      msgBuf.append("\n");
      msgBuf.append(m_msgBundle.getMessage("6131", false));
    }
    return msgBuf.toString();

  }


  /**
   * The completion alert text depends on the direction.
   */
  protected void showFinishMsg()
  {    
    if (m_isEnabled)
      showAlert(m_msgBundle.getMessage("6001", false), 2, 1);
    else
      showAlert(m_msgBundle.getMessage("6002", false), 2, 1);
  }


}
