/*
 * Routes three command ids coming from an application adapter to handlers that each take the first
 * current selection's ID and open a dialog for that object. setAdapter must be called first to
 * subscribe this listener. All three handlers share the frame, image loader and selection manager
 * given at construction. The startup and shutdown handlers also pass the tree.
 */
package oracle.sysman.prv.prvtt.prvtti;

import java.awt.Component;
import java.util.Locale;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ApplicationAdapter;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandListener;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelectionManager;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.prv.prvto.prvtoi.PrvtoiOperationResultsDialog;
import oracle.sysman.prv.prvto.prvtoi.PrvtoiShutdownDialog;
import oracle.sysman.prv.prvto.prvtoi.PrvtoiStartupDialog;
import oracle.sysman.prv.prvto.prvtoi.PrvtoiUtils;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vtaGallery.dbConnect.VtaDbSessionManager;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTree;
import oracle.sysman.vto.VtoApp;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class PrvttiCommandHandler implements CommandListener
{
  /**
   * Loaded once when the class is initialized and shared by every instance, using the default
   * locale at that moment.
   */
  private static MessageBundle          m_msgBundle = MessageBundle.getMessageBundle("Prvtti", Locale.getDefault(), "oracle.sysman.prv.resources");
  private BufferedFrame               m_frame;
  private VboDBServer                 m_vboDbServer;
  private VtoApp                      m_vtoApp;
  private ImageLoader                 m_imgContainer;
  private VtaEmTree                   m_tree;


  private boolean                     m_advanced = VtoObject.getInitAdvMode();

  private EMSelectionManager          m_selectionManager;

  private int                         m_userHasRequiredCredentials = -1;

  private VtaDbSessionManager     m_sessionManager = null;

  /**
   * Stores the collaborators used later by the command handlers. The session manager is kept here
   * but is not read by any shown method.
   */
  public PrvttiCommandHandler(BufferedFrame             frame,
                              ImageLoader               imgLoader,
                              EMSelectionManager        selMgr,
                              VtaDbSessionManager   vtaMgr,
                              VtoApp                    app,
                              VboDBServer               vboDbServer,
                              VtaEmTree                 tree)
  {
    m_frame          = frame;
    m_vtoApp         = app;
    m_imgContainer   = imgLoader;
    m_selectionManager = selMgr;
    m_sessionManager = vtaMgr;
    m_vboDbServer    = vboDbServer;
    m_tree           = tree;
  }

  /**
   * This shorter form leaves m_tree and m_sessionManager null, so startup and shutdown dialogs
   * built by such an instance receive a null tree.
   */
  public PrvttiCommandHandler(BufferedFrame             frame,
                              ImageLoader               imgLoader,
                              EMSelectionManager        selMgr,
                              VtoApp                    app,
                              VboDBServer               vboDbServer)
  {
    m_frame          = frame;
    m_vtoApp         = app;
    m_imgContainer   = imgLoader;
    m_selectionManager = selMgr;
    m_vboDbServer    = vboDbServer;
  }

  // 9001 = startup, 9002 = shutdown, 9003 = operation results
  public void commandIssued(CommandEvent ce)
  {
    // Ids other than the three handled fall through with no action. Only these three are
    // subscribed in setAdapter.
    switch(ce.getCommandId())
    {
      case 9001:
        opsStartup();
        break;

      case 9002:
        opsShutdown();
        break;

      case 9003:
        opsResults();
        break;
    }
  }

  void opsResults()
  {
    EMSelection[] selectionList = m_selectionManager.getAllSelections();
    VxxtTRACE.out("selectionList=" + (selectionList==null?"NULL":"Not_NULL"));

    // Only the first selection is acted on. A null array or a null first entry ends the command
    // quietly without opening a dialog.
    if ((selectionList==null) || (selectionList[0]==null))
      return;
    
    Selection s = (Selection)selectionList[0];
    String int_name = s.getID();

    // Looks up a results dialog already held for this selection ID. When one exists it is shown
    // again rather than building a second one for the same object.
    Component pOperationResultsDialog = PrvtoiUtils.getOperResultsDialogRef(int_name);  
    if (pOperationResultsDialog == null)
    {
      // The three trailing nulls are passed straight through to the dialog constructor.
      pOperationResultsDialog = new PrvtoiOperationResultsDialog(m_frame, m_imgContainer, int_name, null, null,  null);
    }
    pOperationResultsDialog.setVisible(true);
  }

  void opsShutdown()
  {
    EMSelection[] selectionList = m_selectionManager.getAllSelections();
    VxxtTRACE.out("selectionList=" + (selectionList==null?"NULL":"Not_NULL"));

    if ((selectionList==null) || (selectionList[0]==null))
      return;
    
    selectionList[0].getVxxType();

    Selection       s = (Selection)selectionList[0];

    String int_name = s.getID();

    BufferedFrame            frame = null;

    // The fallback frame serves only as the reference for centering. The dialog itself is always
    // constructed with m_frame, even when that is null.
    if (m_frame != null)
      frame = m_frame;
    else
      frame = new BufferedFrame();

    PrvtoiShutdownDialog sysShutdownWiz = new PrvtoiShutdownDialog(m_frame, m_imgContainer, int_name, null, null,  null, m_tree);

    // Centering happens before setVisible so the dialog first appears in its final position.
    WindowUtils.centerWindow(sysShutdownWiz, frame);
    sysShutdownWiz.setVisible(true);
  }

  void opsStartup()
  {
    EMSelection[] selectionList = m_selectionManager.getAllSelections();
    VxxtTRACE.out("selectionList=" + (selectionList==null?"NULL":"Not_NULL"));

    if ((selectionList==null) || (selectionList[0]==null))
      return;
    
    selectionList[0].getVxxType();

    Selection       s = (Selection)selectionList[0];

    String int_name = s.getID();

    BufferedFrame            frame = null;

    // Same flow as opsShutdown: take the first selection's ID, pick a frame for centering, then
    // build and show the startup dialog.
    if (m_frame != null)
      frame = m_frame;
    else
      frame = new BufferedFrame();

    PrvtoiStartupDialog sysStartupWiz = new PrvtoiStartupDialog(m_frame, m_imgContainer, int_name, null, null,  null, m_tree);

    WindowUtils.centerWindow(sysStartupWiz, frame);
    sysStartupWiz.setVisible(true);
  }

  /**
   * Must run before any command reaches this handler. It subscribes this instance once for each of
   * the three ids that commandIssued dispatches on.
   */
  public void setAdapter(ApplicationAdapter adapter)
  {
    adapter.addCommandListener(this, 9001);
    adapter.addCommandListener(this, 9002);
    adapter.addCommandListener(this, 9003);
  }
}
