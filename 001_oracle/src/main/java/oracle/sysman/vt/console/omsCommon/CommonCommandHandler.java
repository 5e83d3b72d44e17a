/*
 * Base class for console command handlers: it gives subclasses access to client resources,
 * confirmation and error dialogs, and a guarded flow for clearing history. Each resource getter
 * looks up the default ClientRuntime by a string key on every call. Only the selection helper and
 * the static message bundle are kept. The public clearHistory and clearHistoryItems methods wrap
 * the abstract operations that subclasses supply. They do this by saving the frame cursor, setting
 * cursor 3, mapping VtcxException ids to dialogs or trace output, and restoring the cursor in a
 * finally block. The dialog helpers build an alert on the application frame, run it, and turn its
 * button result into a boolean where the caller needs a choice.
 */
package oracle.sysman.vt.console.omsCommon;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Window;
import java.text.MessageFormat;

import oracle.ewt.alert.Alert;
import oracle.ewt.alert.BaseAlert;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.sysman.emSDK.client.appComponent.BaseAppComponent;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.emSDK.client.guiComponent.alert.TextAreaAlert;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandListener;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.SystemCommandAdapter;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;
import oracle.sysman.emSDK.client.guiComponent.selection.SelectionManager;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.omsClient.Client;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.client.omsClient.EMClientRegistry;
import oracle.sysman.emSDK.client.omsClient.InitException;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vt.console.app.ConsoleComponent;
import oracle.sysman.vt.console.util.MissingPrefCredsAlert;
import oracle.sysman.vtcConsole.vtcx.VtcxException;
import oracle.sysman.vtcConsole.vtcx.VtcxSelectionHelper;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

import org.omg.CORBA.SystemException;

public abstract class CommonCommandHandler
  implements CommandListener
{
  /**
   * Set once in the constructor from ClientRuntime.getDefault(), and read by every resource getter
   * below.
   */
  protected ClientRuntime m_cltRT;

  /**
   * Static, so all handler instances share one bundle, which the static block loads once with the
   * name "Vtc".
   */
  protected static MessageBundle m_msgBundle;

  /**
   * Created lazily by getSelectionHelper and then reused for the life of this handler.
   */
  protected VtcxSelectionHelper m_selectionHelper = null;

  static 
  {
    m_msgBundle = new MessageBundle("Vtc");
  }


  public CommonCommandHandler()
  {
    m_cltRT = ClientRuntime.getDefault();
    // setAdapter can be overridden, and it runs here from the base constructor, before the
    // subclass's own field initializers have run.
    setAdapter(getCommandAdapter());
  }

  public void cleanUp()
  {
  }

  public abstract void clearAllHistory(VxxOEMKey paramVxxOEMKey)
    throws VtcxException;

  /**
   * Returns false if the user declines the confirmation, in which case clearAllHistory is never
   * called. Returns false if the clear fails with a handled error. Exception id 10 is the one case
   * that escapes: it shows the permission note and rethrows as id 40.
   */
  public boolean clearHistory()
    throws VtcxException
  {
    String msg = m_msgBundle.getMessage("9108", false);
    if (!showCautionWithChoice(msg))
      return false;
    int yesOrCancel = 0;
    boolean okToClear = true;

    Cursor cursor = getCursor();
    // The int 3 matches java.awt.Cursor.WAIT_CURSOR. The cursor saved above is put back in the
    // finally block, even when id 10 rethrows.
    setCursor(3);
    try
    {
      clearAllHistory(getEMKey());
    }
    catch (VtcxException vtcxException)
    {
      okToClear = false;
      if (vtcxException.exceptionId == 10)
      {
        showPermViolationNote();
        // The original exception is replaced, so its message and data do not reach the caller.
        throw new VtcxException(40, "", new String[0]);
      }

      // Ids -2 and 20 only go to trace output, and -1 shows a critical error. Any other id is
      // swallowed silently, and the method still returns false.
      switch (vtcxException.exceptionId)
      {
      case -2:
        VxxtTRACE.out(new StringBuffer(String.valueOf(getClass().getName())).append(" internal error while clearing history : ").toString());
        VxxtTRACE.out(new StringBuffer().append(">> >>  >>  >> ").append(vtcxException.getMessage()).toString());
        VxxtTRACE.out(new StringBuffer().append(">> >>  >>  >> ").append(vtcxException.data).toString());
        break;
      case -1:
        showCriticalError(vtcxException.getMessage());
        break;
      case 20:
        VxxtTRACE.out(new StringBuffer(String.valueOf(getClass().getName())).append(" Repository access exception while clearing history : ").toString());
        VxxtTRACE.out(new StringBuffer().append(">> >>  >>  >> ").append(vtcxException.getMessage()).toString());
        VxxtTRACE.out(new StringBuffer().append(">> >>  >>  >> ").append(vtcxException.data).toString());
      }
    }
    catch (SystemException systemException)
    {
      okToClear = false;
      showCorbaExceptionAlert(systemException);
    }
    finally
    {
      setCursor(cursor);
    }
    return okToClear;
  }

  public abstract boolean clearHistoryItems(VxxOEMKey paramVxxOEMKey, Selection[] paramArrayOfSelection)
    throws VtcxException;

  /**
   * A null or empty array returns false at once, without touching the cursor or the subclass.
   * Otherwise the result is the subclass's own boolean, forced to false by any caught exception.
   * Error handling matches clearHistory, including the rethrow as id 40 for id 10.
   */
  public boolean clearHistoryItems(Selection[] target)
    throws VtcxException
  {
    if ((target == null) || (target.length <= 0))
      return false;
    int yesOrCancel = 0;
    boolean operationDone = true;

    Cursor cursor = getCursor();
    setCursor(3);
    try
    {
      operationDone = clearHistoryItems(getEMKey(), target);
    }
    catch (VtcxException vtcxException)
    {
      operationDone = false;
      if (vtcxException.exceptionId == 10)
      {
        showPermViolationNote();
        throw new VtcxException(40, "", new String[0]);
      }

      switch (vtcxException.exceptionId)
      {
      case -2:
        VxxtTRACE.out(new StringBuffer(String.valueOf(getClass().getName())).append(" internal error while clearing history : ").toString());
        VxxtTRACE.out(new StringBuffer().append(">> >>  >>  >> ").append(vtcxException.getMessage()).toString());
        VxxtTRACE.out(new StringBuffer().append(">> >>  >>  >> ").append(vtcxException.data).toString());
        break;
      case -1:
        showCriticalError(vtcxException.getMessage());
        break;
      case 20:
        VxxtTRACE.out(new StringBuffer(String.valueOf(getClass().getName())).append(" Repository access exception while clearing history : ").toString());
        VxxtTRACE.out(new StringBuffer().append(">> >>  >>  >> ").append(vtcxException.getMessage()).toString());
        VxxtTRACE.out(new StringBuffer().append(">> >>  >>  >> ").append(vtcxException.data).toString());
      }
    }
    catch (SystemException systemException)
    {
      operationDone = false;
      showCorbaExceptionAlert(systemException);
    }
    finally
    {
      setCursor(cursor);
    }
    return operationDone;
  }

  public void commandIssued(CommandEvent ce)
  {
  }

  public BufferedFrame getBufferedFrame()
  {
    return (BufferedFrame)m_cltRT.getResource("EMSDK_APP_FRM_RSC");
  }

  public SystemCommandAdapter getCommandAdapter()
  {
    return 
      (SystemCommandAdapter)m_cltRT.getResource("EMSDK_SYS_CMD_ADP_RSC");
  }

  public ConsoleComponent getConsoleComponent()
  {
    return (ConsoleComponent)m_cltRT.getResource("EMSDK_CNSL_CMPNT_RSC");
  }

  public final WebApplication getContainer()
  {
    // Assumes the registered console component is also a BaseAppComponent, or the cast fails.
    return ((BaseAppComponent)getConsoleComponent()).getContainer();
  }

  protected Cursor getCursor()
  {
    return ((Component)getBufferedFrame()).getCursor();
  }

  /**
   * Returns null when the client registry lookup throws InitException, after printing its stack
   * trace, so callers must check for null.
   */
  public EMClientRegistry getEMClientRegistry()
  {
    EMClient client = null;
    try
    {
      client = (EMClient)m_cltRT.getResource("EMSDK_CLIENT_RSC");
      EMClientRegistry registry = client.getEMClientRegistry();
      return registry;
    }
    catch (InitException e)
    {
      e.printStackTrace();
    }return null;
  }

  public VxxOEMKey getEMKey()
  {
    // Fetches the session key from the client on every call rather than caching it.
    return ((EMClient)m_cltRT.getResource("EMSDK_CLIENT_RSC")).getSessionKey();
  }

  public ImageLoader getImageLoader()
  {
    return (ImageLoader)m_cltRT.getResource("EMSDK_IMG_LDR_RSC");
  }

  public VtcxSelectionHelper getSelectionHelper()
  {
    if (m_selectionHelper == null)
      m_selectionHelper = new VtcxSelectionHelper(getSelectionManager());
    return m_selectionHelper;
  }

  public SelectionManager getSelectionManager()
  {
    return SelectionManager.getInstance(m_cltRT);
  }

   public abstract String getSubSystem();

  /**
   * Returns true only for errorCode 1, after showing a non-silent MissingPrefCredsAlert with the
   * exception's data. For any other code it returns false, so the caller must handle the error
   * itself.
   */
  public boolean handleMissingPrefCredsError(VboValidateException vve)
  {
    if (vve.errorCode == 1)
    {
      boolean isSilent = false;
      new MissingPrefCredsAlert(getBufferedFrame(), 
        getCommandAdapter(), 
        vve.data, 
        isSilent
      ).runAlert();
      return true;
    }
    return false;
  }

  /**
   * With a null obj, it uses message 8000 unformatted. Otherwise message 2000 is formatted with
   * {0} as type and {1} as obj; for example, type "Job" and obj "nightly" fill those two slots.
   * The result is false only when the alert returns 1; 2 or any other result gives true.
   */
  public final boolean raiseRemovalAlert(String obj, String type)
  {
    String confirmStr = null;
    if (obj == null)
    {
        confirmStr = m_msgBundle.getMessage("8000", false);
    } else
    {
      String MsgStr = m_msgBundle.getMessage("2000", false);

      Object[] val = { type, obj };
      confirmStr = MessageFormat.format(MsgStr, val);
    }

    AppAlert alert = new AppAlert(getBufferedFrame(), confirmStr, 1, 3);
    alert.setDefaultButton(2);
    boolean ret = true;
    switch (alert.runAlert()) {
    case 1:
      ret = false;
      break;
    case 2:
      ret = true;
    }

    alert = null;
    confirmStr = null;
    return ret;
  }
  /**
   * Same flow and result mapping as raiseRemovalAlert, but a non-null obj uses message 2001
   * instead of 2000.
   */
  public final boolean raiseRemovalAlertForAllTargets(String obj, String type) {
    String confirmStr = null;
    if (obj == null)
    {
        confirmStr = m_msgBundle.getMessage("8000", false);
    } else
    {
      String MsgStr = m_msgBundle.getMessage("2001", false);

      Object[] val = { type, obj };
      confirmStr = MessageFormat.format(MsgStr, val);
    }

    AppAlert alert = new AppAlert(getBufferedFrame(), confirmStr, 1, 3);
    alert.setDefaultButton(2);
    boolean ret = true;
    switch (alert.runAlert()) {
    case 1:
      ret = false;
      break;
    case 2:
      ret = true;
    }

    alert = null;
    confirmStr = null;
    return ret;
  }

  protected void setAdapter(SystemCommandAdapter adapter)
  {
  }

  protected void setCursor(int cursor)
  {
    VtxWindowsUtil.setCursor(cursor, getBufferedFrame());
  }

  protected void setCursor(Cursor cursor)
  {
    VtxWindowsUtil.setCursor(cursor, getBufferedFrame());
  }

  public final void showCaution(String msg)
  {
    // Result ignored: this alert only informs.
    AppAlert alert = new AppAlert(getBufferedFrame(), msg, 1, 1);
    alert.runAlert();
    alert = null;
    msg = null;
  }

  /**
   * Returns false only when the alert returns 4; a result of 1, or any other value, counts as yes.
   */
  public final boolean showCautionWithChoice(String msg)
  {
    AppAlert alert = 
      new AppAlert(getBufferedFrame(), msg, 1, 5);

    boolean gotYes = true;
    switch (alert.runAlert())
    {
    case 1:
      gotYes = true;
      break;
    case 4:
      gotYes = false;
    }

    alert = null;
    msg = null;
    return gotYes;
  }

  public final void showCorbaExceptionAlert(SystemException e)
  {
    Client.corbaExceptionEncountered(e);
  }

  /**
   * A null msg gets a generic ExceptionAlert built from message 1352 and a new empty Exception, so
   * the dialog still has text.
   */
  public final void showCriticalError(String msg)
  {
    AppAlert alert = null;
    if (msg == null)
    {
      String message = m_msgBundle.getMessage("1352", false);
      alert = new ExceptionAlert(getBufferedFrame(), new Exception(), message, 0, 1);
    }
    else {
      alert = new AppAlert(getBufferedFrame(), msg, 0, 1);
    }alert.runAlert();
    alert = null;
    msg = null;
  }

  public final void showExceptionAlert(Exception e)
  {
    AppAlert alert = new ExceptionAlert(getBufferedFrame(), e);
    alert.runAlert();
    alert = null;
  }

  /**
   * Puts the message in a text area instead of the alert body, and repacks only if the alert is
   * already visible. Result mapping is the same as showCautionWithChoice: only 4 gives false.
   */
  public final boolean showLargeCautionWithChoice(String msg)
  {
    TextAreaAlert alert = new TextAreaAlert(getBufferedFrame(), "", 1, 5, true);
    alert.getExtraComponent().setVisible(true);
    ((LWTextComponent)alert.getTextArea()).setText(msg);

    if (alert.isVisible())
    {
      alert.pack();
    }

    boolean gotYes = true;
    switch (alert.runAlert())
    {
    case 1:
      gotYes = true;
      break;
    case 4:
      gotYes = false;
    }

    alert = null;
    msg = null;
    return gotYes;
  }

  /**
   * Uses the same text-area layout as showLargeCautionWithChoice, but ignores the result.
   */
  public final void showLargeNote(String msg)
  {
    TextAreaAlert alert = new TextAreaAlert(getBufferedFrame(), "", 2, 1, true);
    alert.getExtraComponent().setVisible(true);
    ((LWTextComponent)alert.getTextArea()).setText(msg);

    if (alert.isVisible())
    {
      alert.pack();
    }

    alert.runAlert();
    alert = null;
    msg = null;
  }

  public final void showNote(String msg)
  {
    AppAlert alert = new AppAlert(getBufferedFrame(), msg, 2, 1);
    alert.runAlert();
    alert = null;
    msg = null;
  }

  public final void showPermViolationNote()
  {
    // Unlike the other bundle lookups in this class, this one passes true as the second argument.
    String msg = m_msgBundle.getMessage("1234", true);

    AppAlert alert = new AppAlert(getBufferedFrame(), 2, 1);
    alert.setMessage(msg);
    alert.runAlert();
    msg = null;
    alert = null;
  }
}
