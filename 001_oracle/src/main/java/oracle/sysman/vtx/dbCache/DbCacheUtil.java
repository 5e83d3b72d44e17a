/*
 * Shows errors and exception dialogs to the user, and opens a modal dependency property sheet for
 * a named object. handleException and reportError check the current thread: on the event dispatch
 * thread they display at once, otherwise they post a Runnable through SwingUtilities.invokeLater.
 * Both display paths build an alert parented to one lazily created shared frame, run it, then
 * dispose it. displayExceptionBox normalizes the throwable into an Exception and picks the alert
 * text by exception type.
 */
package oracle.sysman.vtx.dbCache;

import java.awt.Image;

import javax.swing.SwingUtilities;

import oracle.ewt.help.HelpProvider;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ApplicationAdapter;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelectionManager;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.dbCache.GenericIasTemplatePackage.TemplateMethodFailedException;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.vtox.VtoxDependency;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class
DbCacheUtil
{
  /**
   * Shared message bundle; used here only to build the text for insufficient-initialization
   * exceptions.
   */
  public static MessageBundle s_vtoMsgBundle =
    MessageBundle.getMessageBundle("Vto");

  /**
   * Built on the first getParentFrame call and reused as the parent of every alert and property
   * sheet in this class.
   */
  private static BufferedFrame s_dummyParentFrame = null;


  /**
   * Each call creates a fresh alert and disposes it after runAlert returns, so no dialog is kept
   * between calls.
   */
  private static void
  displayError(String msgStr, int msgType)
  {
    AppAlert alert =
      new AppAlert(getParentFrame(), msgStr, msgType, 1);
    alert.runAlert();
    ((BufferedDialog)alert).dispose();
  }

  public static void displayExceptionBox(Throwable problem)
  {
    // The trace is printed before unwrapping, so the outer throwable's trace is the one logged.
    problem.printStackTrace();

    // Replaces an initializer error with the exception raised inside the static initializer.
    if (problem instanceof ExceptionInInitializerError)
      problem = ( (ExceptionInInitializerError) problem).getException();

    Exception exp = null;
    String msg = "";

    if (problem instanceof Exception)
      exp = (Exception) problem;
    else
    {
      // Errors and other non-Exception throwables are wrapped in a plain Exception, because
      // ExceptionAlert is given an Exception; the text combines toString with the message when one
      // exists.
      msg = problem.getMessage();

      if (msg == null)
        msg = problem.toString();
      else
        msg = problem.toString() + " " + msg;

      exp = new Exception(msg);
    }

    ExceptionAlert excp = null;

    if (exp instanceof VboInsufficientInitException)
    {
      // The required initialization value becomes the single argument substituted into the bundled
      // message.
      int data = ( (VboInsufficientInitException) exp).necessaryInit;
      Object[] dataBuff1 = new Object[1];
      dataBuff1[0] = new Integer(data);
      msg = s_vtoMsgBundle.getMessage("2013",
                                      true,
                                      dataBuff1);

      excp = new ExceptionAlert(getParentFrame(), exp, msg,
                                0,
                                1);
    }
    else if ( (exp instanceof TemplateMethodFailedException) ||
             (exp instanceof VboInitFailureException))
    {
      // Both exception types carry a reason field, which becomes the alert text in place of a
      // generated message.
      if (exp instanceof TemplateMethodFailedException)
        msg = ( (TemplateMethodFailedException) exp).reason;
      else
        msg = ( (VboInitFailureException) exp).reason;

      excp = new ExceptionAlert(getParentFrame(), exp, msg,
                                0,
                                1);
    }
    else
      excp = new ExceptionAlert(getParentFrame(),
                                exp);

    ((AppAlert)excp).runAlert();
    ((BufferedDialog)excp).dispose();
  }

  public static BufferedFrame getParentFrame()
  {
    // Later calls return the same frame, so icon and help provider are copied only once.
    if (s_dummyParentFrame == null)
    {
      s_dummyParentFrame = new BufferedFrame();

      BufferedFrame frm = (BufferedFrame)ClientRuntime.getDefault().
        getResource("EMSDK_APP_FRM_RSC");

      // When the application frame resource exists, its icon and help provider are copied so the
      // alerts show them; otherwise the frame stays bare.
      if (frm != null)
      {
        Image icon = frm.getIconImage();

        if (icon != null)
          s_dummyParentFrame.setIconImage(icon);

        HelpProvider helpHandler = frm.getHelpProvider();

        if (helpHandler != null)
          s_dummyParentFrame.setHelpProvider(helpHandler);
      }
    }

    return s_dummyParentFrame;
  }

  // Map a dependency type to the matching object type code
  private static int getVxxType(int vxxType)
  {
    // Any code not listed in the switch yields this default.
    int rVal = 13;

    switch (vxxType)
    {
      case 0:
        rVal = 16;
        break;
      case 3:
        rVal = 5;
        break;
      case 4:
        rVal = 7;
        break;
      case 5:
        rVal = 3;
        break;
      case 6:
        rVal = 11;
        break;
      case 7:
        rVal = 17;
        break;
    }

    return rVal;
  }

  public static void
  handleException(final Throwable t)
  {
    // Dialogs are shown only on the event dispatch thread; from another thread this returns before
    // the alert appears.
    if(SwingUtilities.isEventDispatchThread())
      // If in AWT thread, show the error directly
      displayExceptionBox(t);
    else
      // otherwise queue it on the AWT thread
      handleExceptionLater(t);
  }

  public static void
  handleExceptionLater(final Throwable t)
  {
    SwingUtilities.invokeLater(new Runnable()
    {
      public void run()
      {
        displayExceptionBox(t);
      }
    });
  }

  public static void
  reportError(String msgStr)
  {
    // Uses message type 1 when the caller gives none.
    reportError(msgStr,
                1);
  }

  public static void
  reportError(final String msg, final int msgType)
  {
    if(SwingUtilities.isEventDispatchThread())
      // If in AWT thread, show the error directly
      displayError(msg, msgType);
    else
      // otherwise queue it on the AWT thread
      reportErrorLater(msg, msgType);
  }

  public static void
  reportErrorLater(final String msg, final int msgType)
  {
    SwingUtilities.invokeLater(new Runnable()
    {
      public void run()
      {
        displayError(msg, msgType);
      }
    });
  }

  public static void showDependencies(String parm1, int parm2, VdbIDLSession
                                      parm3,
                                      VboDBServer parm4)
  {
    // A null or empty name shows nothing.
    if (parm1 != null && parm1.length() != 0)
    {
      // The incoming code is translated by getVxxType before being passed to the dependency
      // object.
      int vxxDepType = getVxxType(parm2);

      try
      {
        // Action adapter, selection manager and image loader are fetched from the client runtime
        // by resource key; their types come from the casts.
        ApplicationAdapter actAdp = (ApplicationAdapter)ClientRuntime.
          getDefault().getResource("EMSDK_SYS_CMD_ADP_RSC");

        EMSelectionManager selMgr =
          (EMSelectionManager)ClientRuntime.getDefault().getResource(
        "EMSDK_EM_SEL_MGR_RSC");

        VtoObject vtoObject = new VtoxDependency(
          vxxDepType,
          parm1,
          parm3,
          parm4,
          actAdp,
          null,
          selMgr,
          true);
        ImageLoader imgLdr = (ImageLoader)ClientRuntime.getDefault().
          getResource(
          "EMSDK_IMG_LDR_RSC");

        // The sheet is modal on the shared parent frame.
        vtoObject.getPropertySheet(imgLdr).createModal(vtoObject,
                        DbCacheUtil.getParentFrame());
      }
      catch (VtoCreationFailureException vto)
      {
        // A creation failure is only traced; no dialog is shown and other exceptions propagate to
        // the caller.
        VxxtTRACE.out(
          "DbCacheUtil.showDependencies(): VtoCreationFailureException: " +
          vto.getMessage());
      }
    }
  }
}
