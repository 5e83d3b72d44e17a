/*
 * Runs the outline management window: it loads the outlines business object from the database
 * server, shows its rows in a list above a read-only SQL viewer, and turns menu, toolbar, key and
 * double-click commands into changes on that object. initClient drives setup in a fixed order. It
 * creates the mouse handler, runs the base init, fetches the object and parses the database
 * version in initobj, then builds the menus and toolbar (the version decides whether the edit and
 * mark-unused entries exist) and registers with a CommandAdapter that routes commands to
 * commandIssued. Delete, mark-unused and change-category each set a change type on the object,
 * call updateDataSource and then refresh, which re-queries the object and reloads the list.
 * Empty-list events from the list come back through handleListEmptyEvent to switch menu items and
 * toolbar buttons on or off. Create, create-like and edit start a separate editor application
 * through the shared launcher.
 */
package oracle.sysman.vt.outlineMgmt;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Frame;
import java.awt.Image;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Locale;

import oracle.bali.kodiak.CodeEditor;
import oracle.bali.kodiak.TextStyleMap;
import oracle.bali.kodiak.lang.SQL;
import oracle.ewt.EwtContainer;
import oracle.ewt.alert.BaseAlert;
import oracle.ewt.graphics.ImageStrip;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwMenu.BaseMIContainer;
import oracle.ewt.lwAWT.lwMenu.LWMenu;
import oracle.ewt.lwAWT.lwMenu.LWMenuItem;
import oracle.ewt.lwAWT.lwMenu.LWMenuSeparator;
import oracle.ewt.lwAWT.lwMenu.LWPopupMenu;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.splitter.Splitter;
import oracle.ewt.toolBar.ToolBar;
import oracle.ewt.toolBar.ToolBarItem;
import oracle.sysman.emSDK.client.appComponent.BaseAppComponent;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.appContainer.LaunchComponent;
import oracle.sysman.emSDK.client.appContainer.LaunchContext;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandAdapter;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandListener;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ToolBarCommandButton;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBObject;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.outline.OutlinesVbo;
import oracle.sysman.vbo.outline.OutlinesVboHelper;
import oracle.sysman.vbo.outline.OutlinesVboPackage.ChangeType;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vtaGallery.dbConnect.VtaDbConnectDialog;
import oracle.sysman.vtaGallery.dbConnect.VtaDbConnectDialogCallback;
import oracle.sysman.vtx.VtxAboutDialog;
import oracle.sysman.vtx.VtxWeightedGridLayout;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.VxxClassNotFoundException;
import oracle.sysman.vxx.VxxIllegalAccessException;
import oracle.sysman.vxx.VxxInstantiationException;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Root client component for outline management. It acts as the command, list-empty,
 * connect-dialog, double-click and key listener for its own window, so all user actions funnel
 * into the methods of this one class.
 */
public class OutlineMgmtAppComponent
  extends BaseAppComponent
  implements CommandListener, OutlineMgmtListEmptyListener, VtaDbConnectDialogCallback,
             DoubleClickListener, KeyListener
{
  /**
   * Message bundle used for the generic failure texts (keys 2007, 2013, 2015); the window's own
   * texts come from OutlineMgmtApp.s_msgBundle instead.
   */
  private static MessageBundle  m_vtoMsgBundle = MessageBundle.getMessageBundle("Vto");

  /**
   * Passed to the Splitter in initClient as its orientation flag for the list and SQL panes.
   */
  static final boolean          isHorizontal   = true;

  /**
   * Business object holding the outlines and the pending change; it stays null until initobj finds
   * it, and it is released in destroy.
   */
  private OutlinesVbo           m_outlinesVbo = null;

  /**
   * Database major.minor version parsed in initobj, for example 9.2; it stays 0 until then. Values
   * below 9.0 drop the edit and mark-unused entries and make doEdit a no-op.
   */
  private float                 m_version = 0;

  /**
   * Server that supplies the outlines object in initobj and releases it in destroy; when null,
   * initobj does nothing.
   */
  private VboDBServer           m_vboDbServer = null;

  private VxxTargetCredentials  m_credentials = null;

  /**
   * Name of the outline to select first; the constructor turns null into an empty string before it
   * is used for the object lookup and for the initial list selection.
   */
  private String                m_objectName = null;

  /**
   * Outline table built in initClient; every command handler reads its current selection, so
   * commands only work after initClient has completed.
   */
  private OutlineMgmtList       m_outlineList = null;

  /**
   * Read-only SQL viewer placed under the list; the list receives it in initClient and fills it
   * with the selected outline's SQL.
   */
  private CodeEditor            m_sqlEditor = null;

  /**
   * Flag set combined by setInit with bitwise OR; it starts with the value 1 already set.
   */
  private int                   m_initLevel = 1;

  private CommandAdapter        m_commandAdapter = null;

  /**
   * Shared mouse listener attached to the popup menu, the File and Help menus, the toolbar and the
   * list; it must exist before generateMenus and generateToolBar run.
   */
  private AppComponentMouseHandler m_mouseHandler = null;

  private LWLabel               m_sqlLabel = null;

  /**
   * Client session used to check for an alternate login and handed to the editor launch context.
   */
  private EMClient              m_client = null;

  private String                m_targetName = null;

  private String                m_targetType = null;

  /**
   * Owning application; initialization failures are recorded on it through setInitFailed, and
   * initClient stops early when it reports one.
   */
  private OutlineMgmtApp        m_app = null;

  /**
   * Credentials built from the connect dialog in onConnectDialogOk; m_credentials is kept
   * separately and is the one used for lookups and launches.
   */
  private VxxTargetCredentials  m_newCredentials = null;

  /**
   * Menu items kept so enableMenuItems can switch them by selection size; m_editMI and
   * m_resetUsedMI stay null when the database version is below 9.0.
   */
  private LWMenuItem   m_createMI             = null;

  private LWMenuItem   m_createLikeMI         = null;

  private LWMenuItem   m_editMI               = null;

  private LWMenuItem   m_deleteMI             = null;

  private LWMenuItem   m_resetUsedMI          = null;

  private LWMenuItem   m_changeCategoryMI     = null;

  private LWMenuItem   m_saveOutlineListMI    = null;

  /**
   * Toolbar buttons toggled by enableMenuItems; m_editButton stays null below version 9.0, while
   * the other two are always created by generateToolBar.
   */
  private ToolBarCommandButton m_editButton        = null;

  private ToolBarCommandButton m_createLikeButton  = null;

  private ToolBarCommandButton m_deleteButton      = null;

  /**
   * Default launcher shared by every editor launch; the constructor binds it to the application
   * container.
   */
  private LaunchComponent m_launcher          = null;

  /**
   * Positions of buttons on the toolbar, assigned in generateToolBar from a running counter;
   * updateToolBar looks buttons up by these positions, so the counter must match the order of the
   * addItem calls.
   */
  private int toolbarIndex_edit;

  private int toolbarIndex_create;

  private int toolbarIndex_createLike;

  private int toolbarIndex_delete;

  /**
   * Root user interface class that runs on the client
   */
  public OutlineMgmtAppComponent(final OutlineMgmtApp app,
                                 final VxxTargetCredentials credentials,
                                 final VboDBServer vboDbServer,
                                 final String objectName,
                                 final EMClient client,
                                 final String targetName,
                                 final String targetType)
  {
    // The base class receives the application as its container; getContainer() calls throughout
    // this class depend on this.
    super(app);

    m_app = app;
    m_objectName = objectName;
    // Defaulting to an empty string means initobj and setSelection never receive a null name from
    // this constructor.
    if (m_objectName == null)
      m_objectName = "";

    m_credentials = credentials;

    m_vboDbServer = vboDbServer;

    m_client = client;

    m_targetName = targetName;
    m_targetType = targetType;

    // App Launcher sub-system
    m_launcher = LaunchComponent.getDefault();
    // Binds the shared launcher to this application so that editors started later attach to it.
    m_launcher.setContainer(app);
  }

  /**
   * Checks that the client did not use an alternate login; shows an alert if it did.
   * 
   * @return true
   *           if no alternate login was used, false otherwise.
   */
  private boolean _verifyOMSConnection()
  {
    // Starts as true; only a client that reports an alternate login flips it, after the alert is
    // shown.
    boolean verified = true;
    Frame appFrame = this.getContainer().getFrame();

    // When the client logged in with alternate credentials, the user is warned with message 2007
    // and the check fails.
    if (m_client.wasAlternateLogin())
    {
      OutlineMgmtApp.showAlert(appFrame,
                               m_vtoMsgBundle.getMessage("2007", false),
                               0,
                               1);
      verified = false;
    }

    return verified;
  }

  /**
   * Attaches the help book and sets the help topic for this component.
   */
  public void attachHelpBook()
  {
    // A missing help class is only traced; the help book name and topic are still set below,
    // whether or not the book was added.
    try
    {
      MessageBundle msgBundle = MessageBundle.getMessageBundle("VtaDB");

      String baseURLString = "/oracle/sysman/help/master{0}";

      // The documentation class is loaded by name, so its absence surfaces as
      // ClassNotFoundException at run time rather than at compile time.
      addHelpBook(Class.forName("oracle.sysman.help.vtc.VtcDoc"),
                  baseURLString,
                  "master",
                  msgBundle.getMessage("3005", false));
    }
    catch (ClassNotFoundException cnfe)
    {
      VxxtTRACE.out("OutlineMgmtAppComponent.attachHelpBook: ClassNotFoundException"
                                  + cnfe.getMessage());
    }

    // attach more specific help book to the frame
    setHelpBook("master");
    // The topic is set after the book name, so it is looked up in the "master" book.
    setHelpTopic("outlinemanagementIntroduction_to_Outline_Mgmt");
  }

  //
  // CommandListener methods
  //

  /**
   * This is where all the table button presses get processed.
   *
   * @param event
   *           the command that was issued
   */
  public void commandIssued(CommandEvent event)
  {
    // Dispatches on the command string that the CommandAdapter attaches to each menu item and
    // toolbar button; a command that matches no branch is ignored.
    AppAlert alert;
    // delete outline selection
    if (event.getCommand().equals("DELETE"))
    {
      // Delete shares doDelete with the Delete key handler in keyPressed, so both paths confirm
      // first and then refresh.
      doDelete();
    }
    // mark outline selection unused
    else if (event.getCommand().equals("MARK_UNUSED"))
    {
      // make the mouse spin (like a brain)
      VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, this.getContainer().getFrame());
      // Message 3215 is shared by both alerts below: after 3217 in the warning, and before 3216 in
      // the confirmation.
      String str0, str1, str2;
      str0 = OutlineMgmtApp.s_msgBundle.getMessage("3215", false);
      str1 = OutlineMgmtApp.s_msgBundle.getMessage("3216", false);
      str2 = OutlineMgmtApp.s_msgBundle.getMessage("3217", false);

      // if there are no selected rows that have unmarked used flag, show warning box
      if (m_outlineList.isSelectionUsed() == false)
      {
        // When nothing in the selection is marked used, only a warning appears. The cursor is
        // reset here because the early return skips the reset at the end of this branch.
        OutlineMgmtApp.showAlert(this.getContainer().getFrame(),
                                 str2 + "\n\n" + str0,
                                 2,
                                 1);
        // make the mouse cursor not spin (like a brain)
        VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, this.getContainer().getFrame());
        return;
      }
      // do this if there are non-marked used flags in the selection
      else
      {

        // show dialog (no)(yes)[NO focus]
        alert = new AppAlert(this.getContainer().getFrame(),
                             str0 + "\n\n" + str1,
                             1,
                             3);

        // Button 2 is made the default, so pressing Enter does not confirm the change.
        alert.setDefaultButton(2);
        alert.setTitle((OutlineMgmtApp.s_msgBundle.getMessage("3207", false)));
        // Only a return value of 1 from the alert applies the change; any other result leaves the
        // outlines untouched.
        if (alert.runAlert() == 1)
        {
          try
          {
            // The change type must be set before updateDataSource, which applies that change to
            // the currently selected outlines.
            m_outlinesVbo.setChangeType(ChangeType.CLEAR_USED);
            m_outlinesVbo.updateDataSource(true);
            // The list is reloaded only when the update succeeded; on any caught exception it
            // keeps its old rows.
            refresh();
          }
          catch (VboInsufficientInitException e)
          {
            VxxtTRACE.out("OutlineMgmtAppComponent: VboInsufficientInitException: "
                                        + e.getMessage());
            OutlineMgmtApp.showAlert(this.getContainer().getFrame(),
                                     OutlineMgmtApp.s_msgBundle.getMessage("1001", true),
                                     e.getMessage(),
                                     null,
                                     0,
                                     0,
                                     1);
          }
          catch (VboDataSourceUpdateException e)
          {
            VxxtTRACE.out("OutlineMgmtAppComponent: VboDataSourceUpdateException: "
                                        + e.getMessage());
            // Update failures are matched on errorCode: 18007 shows message 1003 (the same text
            // change-category uses for that code), 6550 shows 1010, and any other code shows the
            // generic text 2015.
            if (e.errorCode == 18007)
            {
              OutlineMgmtApp.showAlert(this.getContainer().getFrame(),
                                       OutlineMgmtApp.s_msgBundle.getMessage("1003", true),
                                       2,
                                       1);
            }
            else if (e.errorCode == 6550)
            {
              OutlineMgmtApp.showAlert(this.getContainer().getFrame(),
                                       OutlineMgmtApp.s_msgBundle.getMessage("1010", true),
                                       2,
                                       1);
            }
            else
            {
              OutlineMgmtApp.showAlert(this.getContainer().getFrame(),
                                       m_vtoMsgBundle.getMessage("2015", true),
                                       0,
                                       1);

            }
          }
          catch (VboValidateException e)
          {
            VxxtTRACE.out("OutlineMgmtAppComponent: VboValidateException: " + e.getMessage());
            OutlineMgmtApp.showAlert(this.getContainer().getFrame(),
                                     m_vtoMsgBundle.getMessage("2015", true),
                                     e.getMessage(),
                                     e.reason,
                                     e.errorCode,
                                     0,
                                     1);
          }
        }
      }
      // make the mouse cursor not spin (like a brain)
      VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, this.getContainer().getFrame());
    }
    // change category button
    else if (event.getCommand().equals("CHANGE_CATEGORY"))
    {
      // make the mouse spin (like a brain)
      VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, this.getContainer().getFrame());
      String categoryTitle = OutlineMgmtApp.s_msgBundle.getMessage("3209", false);

      // The dialog is seeded with the category of the current selection and given the outlines
      // object.
      ChangeCategoryDialog change = new ChangeCategoryDialog((BufferedFrame)this.getContainer()
                                                                                .getFrame(),
                                                             categoryTitle,
                                                             m_outlinesVbo,
                                                             m_outlineList.getSelectionCategory());
      change.setVisible(true);
      // A cancelled dialog makes no change and skips the refresh, so only the cursor is reset.
      if (!change.dialogWasCanceled())
      {
        // Perform category change...
        try
        {
          // The change type and the new category name must both be on the object before
          // updateDataSource applies them.
          m_outlinesVbo.setChangeType(ChangeType.CHANGE_CATEGORY);
          String catName = change.getCategory();
          m_outlinesVbo.setChangeString(catName);
          m_outlinesVbo.updateDataSource(true);
        }
        catch (VboInsufficientInitException e)
        {
          VxxtTRACE.out("OutlineMgmtAppComponent: VboInsufficientInitException: "
                                      + e.getMessage());
          OutlineMgmtApp.showAlert(this.getContainer().getFrame(),
                                   m_vtoMsgBundle.getMessage("2013", true),
                                   e.getMessage(),
                                   null,
                                   0,
                                   0,
                                   1);
        }
        catch (VboDataSourceUpdateException e)
        {
          VxxtTRACE.out("OutlineMgmtAppComponent: VboDataSourceUpdateException: "
                                      + e.getMessage());
          // Code 18004 shows message 1008 together with the full error details, 18007 shows only
          // message 1003, and any other code shows the generic 2015 text with details.
          if (e.errorCode == 18004)
          {
            OutlineMgmtApp.showAlert(this.getContainer().getFrame(),
                                     OutlineMgmtApp.s_msgBundle.getMessage("1008", true),
                                     e.getMessage(),
                                     e.reason,
                                     e.errorCode,
                                     2,
                                     1);
          }
          else if (e.errorCode == 18007)
          {
            OutlineMgmtApp.showAlert(this.getContainer().getFrame(),
                                     OutlineMgmtApp.s_msgBundle.getMessage("1003", true),
                                     2,
                                     1);
          }
          else
          {
            OutlineMgmtApp.showAlert(this.getContainer().getFrame(),
                                     m_vtoMsgBundle.getMessage("2015", true),
                                     e.getMessage(),
                                     e.reason,
                                     e.errorCode,
                                     0,
                                     1);
          }

        }
        catch (VboValidateException e)
        {
          VxxtTRACE.out("OutlineMgmtAppComponent: VboValidateException: " + e.getMessage());
          OutlineMgmtApp.showAlert(this.getContainer().getFrame(),
                                   m_vtoMsgBundle.getMessage("2015", true),
                                   e.getMessage(),
                                   e.reason,
                                   e.errorCode,
                                   0,
                                   1);
        }

        // This refresh runs after the try, whether the update succeeded or failed, so the list
        // always shows the database state after an attempted category change.
        refresh();
      }
      // make the mouse cursor not spin (like a brain)
      VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, this.getContainer().getFrame());
    }

    // export all button
    else if (event.getCommand().equals("EXTRACT_TABLE"))
    {
      // Saving the list is delegated entirely to the list, which uses the frame as the parent of
      // any dialog it opens.
      m_outlineList.doExtract((BufferedFrame)this.getContainer().getFrame());
    }
    // edit button
    else if (event.getCommand().equals("EDIT_OUTLINE"))
    {
      // Double-click goes through the same doEdit path, so both share the version-9.0 gate.
      doEdit();
    }
    // create like button
    else if (event.getCommand().equals("CREATE_LIKE_OUTLINE"))
    {
      // make the mouse spin (like a brain)
      VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, this.getContainer().getFrame());

      // get highlighted item
      String name = m_outlineList.getSelectionSQLText();

      // call editor
      launchOutlineEditor(m_outlineList.getSelectionName(), name, true);

      // make the mouse cursor not spin (like a brain)
      VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, this.getContainer().getFrame());
    }
    // create button
    else if (event.getCommand().equals("CREATE_OUTLINE"))
    {
      // make the mouse spin (like a brain)
      VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, this.getContainer().getFrame());

      // call editor
      launchOutlineEditor(null, null, true);

      // make the mouse cursor not spin (like a brain)
      VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, this.getContainer().getFrame());
    }
    // refresh button
    else if (event.getCommand().equals("REFRESH"))
    {
      // make the mouse spin (like a brain)
      VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, this.getContainer().getFrame());
      // refresh reports success as a boolean, but this branch only brackets it with the wait
      // cursor; failures are shown to the user inside refresh.
      refresh();
      // make the mouse cursor not spin (like a brain)
      VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, this.getContainer().getFrame());
    }
    // close button
    else if (event.getCommand().equals("CLOSE"))
    {
      // Closing exits the whole container; isExitAllowed then clears the frame.
      doClose();
    }
  }

  /*
   * Releases the outlines Vbo held by the server.
   */
  public void destroy()
  {
    // Hands the outlines object back to the server that supplied it in initobj.
    m_vboDbServer.release(m_outlinesVbo);
  }

  /**
   * Close outline management
   */
  private void doClose()
  {
    // Exits through the container, which is expected to consult isExitAllowed.
    this.getContainer().exit();
  }

  // launch delete confirmation
  private void doDelete()
  {
    // make the mouse spin (like a brain)
    VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, this.getContainer().getFrame());

    // show delete confirmation dialog (no) (yes) [no focus]
    AppAlert alert = new AppAlert(this.getContainer().getFrame(),
                               "OutlineMgmt", //msg file name
                               "3213", //key
                               false, // no params
                               1,
                               3);

    // As with mark-unused, the default button is 2, so only an explicit choice returning 1 deletes
    // anything.
    alert.setDefaultButton(2);
    ((BufferedDialog)alert).setTitle((OutlineMgmtApp.s_msgBundle.getMessage("3205", false)));
    // Only a return value of 1 deletes; every other outcome falls through to the cursor reset.
    if (alert.runAlert() == 1)
    {
      try
      {
        // DELETE applies to the outlines currently selected in the object, and refresh runs only
        // if the update throws nothing.
        m_outlinesVbo.setChangeType(ChangeType.DELETE);
        m_outlinesVbo.updateDataSource(true);
        refresh();
      }
      catch (VboInsufficientInitException e)
      {
        VxxtTRACE.out("OutlineMgmtAppComponent: VboInsufficientInitException: "
                                    + e.getMessage());
        OutlineMgmtApp.showAlert(this.getContainer().getFrame(),
                                 m_vtoMsgBundle.getMessage("2013", true),
                                 e.getMessage(),
                                 null,
                                 0,
                                 0,
                                 1);
      }
      catch (VboDataSourceUpdateException e)
      {
        VxxtTRACE.out("OutlineMgmtAppComponent: VboDataSourceUpdateException: "
                                    + e.getMessage());
        // Code 18006 gets its own message, 1002, without details; every other update failure shows
        // 2015 with the message, reason and code.
        if (e.errorCode == 18006)
        {
          OutlineMgmtApp.showAlert(this.getContainer().getFrame(),
                                   OutlineMgmtApp.s_msgBundle.getMessage("1002", true),
                                   0,
                                   1);
        }
        else
        {
          OutlineMgmtApp.showAlert(this.getContainer().getFrame(),
                                   m_vtoMsgBundle.getMessage("2015", true),
                                   e.getMessage(),
                                   e.reason,
                                   e.errorCode,
                                   0,
                                   1);
        }
      }
      catch (VboValidateException e)
      {
        VxxtTRACE.out("OutlineMgmtAppComponent: VboValidateException: " + e.getMessage());
        OutlineMgmtApp.showAlert(this.getContainer().getFrame(),
                                 m_vtoMsgBundle.getMessage("2015", true),
                                 e.getMessage(),
                                 e.reason,
                                 e.errorCode,
                                 0,
                                 1);
      }
    }
    // make the mouse cursor not spin (like a brain)
    VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, this.getContainer().getFrame());
  }

  // starts the outline editor appComponent for the selected outline
  // does nothing before 9.0
  private void doEdit()
  {
    // Below 9.0 the edit command is a silent no-op; no editor is launched and the cursor is
    // untouched.
    if (m_version < 9.0f)
    {
      return;
    }
    else
    {
      // make the mouse spin (like a brain)
      VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, this.getContainer().getFrame());

      // get highlighted item
      String name = m_outlineList.getSelectionName();

      // call editor
      launchOutlineEditor(name, null, (name == null)?true:name.equals(""));

      // make the mouse cursor not spin (like a brain)
      VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, this.getContainer().getFrame());
      // The editable flag is derived from the selection. With name "OL1" the flag is false and the
      // editor opens in view mode on OL1; with an empty or null name the flag is true and the
      // editor opens like a create with no target.
      return;
    }
  }

  /**
   * Enables and disables the buttons depending on the selection of the table.
   */
  public void enableMenuItems(int numSelected, boolean inIni)
  {
    // The save-list item is not null-checked, so this must only run after generateMenus has built
    // it; it is disabled while inIni is true.
    m_saveOutlineListMI.setEnabled(!inIni);

    // Create-like and edit need exactly one row: selecting 1 enables them, while 0 or 2 disables
    // them. Delete, mark-unused and change-category need at least one row.
    if (m_createLikeMI != null)
      m_createLikeMI.setEnabled(numSelected == 1);

    // Edit and mark-unused may be null below version 9.0, hence the null checks.
    if (m_editMI != null)
      m_editMI.setEnabled(numSelected == 1);

    if (m_deleteMI != null)
      m_deleteMI.setEnabled(numSelected > 0);

    if (m_resetUsedMI != null)
      m_resetUsedMI.setEnabled(numSelected > 0);

    if (m_changeCategoryMI != null)
      m_changeCategoryMI.setEnabled(numSelected > 0);

    if (m_editButton != null)
      m_editButton.setEnabled(numSelected == 1);

    // These two buttons are created in every case by generateToolBar, so they are not
    // null-checked; calling this before the toolbar exists would fail.
    m_createLikeButton.setEnabled(numSelected == 1);
    m_deleteButton.setEnabled(numSelected > 0);

  }

  /**
   * Creates a LWMenu with the label for the given message key and the given popup menu.
   *
   * @return The menu.
   */
  private LWMenu generateMenu(String str, LWPopupMenu popup)
  {
    // The key is resolved through the outline message bundle, and the result becomes the menu's
    // visible label.
    String name = OutlineMgmtApp.s_msgBundle.getMessage(str, false);
    return new LWMenu(name, popup);
  }

  /**
   * Creates a MenuCommandItem for the given command, labelled with the given message key.
   *
   * @return The menu item.
   */
  private MenuCommandItem generateMenuItem(String command, String str)
  {
    // The command string is what commandIssued later matches, while the key only supplies the
    // visible label.
    String name = OutlineMgmtApp.s_msgBundle.getMessage(str, false);
    return new MenuCommandItem(command, name);
  }

  /**
   * Creates the menu for this component. The CommandAdapter in the container is also initialized
   * with the contents of this menu.
   *
   * @see CommandAdapter
   */
  protected LWMenu[] generateMenus()
  {
    // Builds a single outline menu and rewrites the container's existing File menu; the returned
    // array holds only the outline menu.
    LWPopupMenu[] temp;
    LWMenu[] menus = new LWMenu[1];

    temp = new LWPopupMenu[1];
    temp[0] = new LWPopupMenu();
    // The shared mouse handler is attached here, so it must already exist; initClient creates it
    // before this runs.
    temp[0].addMouseListener(m_mouseHandler);
    // Key 3005 supplies the label of the only menu in the returned array.
    menus[0] = generateMenu("3005", temp[0]);

    m_createMI = generateMenuItem("CREATE_OUTLINE", "3006");
    temp[0].add(m_createMI);
    m_createLikeMI = generateMenuItem("CREATE_LIKE_OUTLINE", "3007");
    temp[0].add(m_createLikeMI);
    // Edit and mark-unused are only added for version 9.0 and later, which is why initobj has to
    // set m_version before this runs.
    if (m_version >= 9.0f)
    {
      m_editMI = generateMenuItem("EDIT_OUTLINE", "3008");
      temp[0].add(m_editMI);
    }
    m_deleteMI = generateMenuItem("DELETE", "3009");
    temp[0].add(m_deleteMI);
    temp[0].add(new LWMenuSeparator());
    if (m_version >= 9.0f)
    {
      m_resetUsedMI = generateMenuItem("MARK_UNUSED", "3010");
      temp[0].add(m_resetUsedMI);
    }
    m_changeCategoryMI = generateMenuItem("CHANGE_CATEGORY", "3011");
    temp[0].add(m_changeCategoryMI);

    // The File menu comes from the container and is emptied first, so its previous entries are
    // replaced by save-list, refresh and close.
    LWMenu fileMenu = this.getContainer().getFileMenu();
    fileMenu.addMouseListener(m_mouseHandler);
    LWPopupMenu filePopupMenu = fileMenu.getSubMenu();
    filePopupMenu.removeAll();

    //add menuItem for Save Outline List
    m_saveOutlineListMI = generateMenuItem("EXTRACT_TABLE", "3003");
    // Kept in a field so enableMenuItems can disable saving the list.
    filePopupMenu.add(m_saveOutlineListMI);

    //adds menu separator
    filePopupMenu.add(new LWMenuSeparator());

    //adds menu item for Refresh
    filePopupMenu.add(generateMenuItem("REFRESH", "3012"));

    //adds menu separator
    filePopupMenu.add(new LWMenuSeparator());

    //adds menu item for Close
    filePopupMenu.add(new MenuCommandItem("CLOSE", OutlineMgmtApp.s_msgBundle.getMessage("3004",
                                                                                         false)));

    // The Help menu is not changed; it only gains the shared mouse handler.
    LWMenu helpMenu = this.getContainer().getHelpMenu();
    helpMenu.addMouseListener(m_mouseHandler);

    return menus;
  }

  /**
   * Creates the toolbar for this component. The CommandAdapter in the container is also initialized
   * with the contents of this toolbar.
   *
   * @see CommandAdapter
   */
  protected ToolBar generateToolBar()
  {
    // Buttons are added in a fixed order, and the counter records each position. With version 9.0
    // or later the positions are Refresh 0, Edit 1, Create 2, Create Like 3, Delete 4; below 9.0,
    // Edit is missing and Create Like is 2 and Delete 3.
    ToolBar toolBar = new ToolBar();
    Image image = null;
    ImageStrip imageStrip = null;
    ToolBarCommandButton item = null;

    ImageBundle oeImgBundle = ImageBundle.getImageBundle("OutlineEditor");
    ImageBundle vtaImgBundle = ImageBundle.getImageBundle("Vta");
    ImageBundle vtxImgBundle = ImageBundle.getImageBundle("Vtx");

    // Running position of the next button; it is incremented after each addItem so that the saved
    // indices match toolBar.getItem lookups.
    int toolCount = 0;

    //adds toolbar button for Refresh
    image = vtaImgBundle.getImage("3001");
    imageStrip = new ImageStrip(image, 16);
    item = new ToolBarCommandButton("REFRESH", imageStrip);
    // The refresh label from the menu bundle is stripped of its mnemonic marker with
    // getUnannotatedLabel before it is used as help text.
    item.setHelpText(MnemonicUtils.getUnannotatedLabel(OutlineMgmtApp.s_msgBundle.getMessage("3012",
                                                                                             false)));
    toolBar.addItem(item);
    // The counter moves past the Refresh button at position 0.
    toolbarIndex_create = toolCount++;

    //add toolbar button for Edit
    if (m_version >= 9.0f)
    {
      image = oeImgBundle.getImage("1001");
      imageStrip = new ImageStrip(image, 17);
      m_editButton = new ToolBarCommandButton("EDIT_OUTLINE", imageStrip);
      m_editButton.setHelpText(OutlineMgmtApp.s_msgBundle.getMessage("3013", false));
      toolBar.addItem(m_editButton);
      // Only present from version 9.0 on; when skipped, every later index shifts down by one.
      toolbarIndex_edit = toolCount++;
    }

    //add toolbar button for Create
    image = vtaImgBundle.getImage("3004");
    imageStrip = new ImageStrip(image, 16);
    item = new ToolBarCommandButton("CREATE_OUTLINE", imageStrip);
    item.setHelpText(OutlineMgmtApp.s_msgBundle.getMessage("3014", false));
    toolBar.addItem(item);
    // Create sits at position 1 or 2 depending on whether Edit was added.
    toolbarIndex_create = toolCount++;

    //add toolbar button for Create Like
    image = vtaImgBundle.getImage("3005");
    imageStrip = new ImageStrip(image, 17);
    m_createLikeButton = new ToolBarCommandButton("CREATE_LIKE_OUTLINE", imageStrip);
    m_createLikeButton.setHelpText(OutlineMgmtApp.s_msgBundle.getMessage("3015", false));
    toolBar.addItem(m_createLikeButton);
    // updateToolBar reads this index to switch Create Like off when the list is empty.
    toolbarIndex_createLike = toolCount++;

    //add toolbar button for Delete
    image = vtxImgBundle.getImage("1011");
    imageStrip = new ImageStrip(image, 17);
    m_deleteButton = new ToolBarCommandButton("DELETE", imageStrip);
    m_deleteButton.setHelpText(OutlineMgmtApp.s_msgBundle.getMessage("3009", false));
    toolBar.addItem(m_deleteButton);
    // updateToolBar reads this index to switch Delete off when the list is empty.
    toolbarIndex_delete = toolCount++;

    return toolBar;
  }

  /**
   * @return the application name
   */
  protected String getApplicationName()
  {
    // The name shown is the container's display name.
    return this.getContainer().getDisplayName();
  }

  /**
   * Builds the lines shown by the About box: a title from the outline bundle, a version line that
   * appends VtxAboutDialog.getVersion() after a space, and two further lines from the Vtx bundle.
   */
  private static String[] getMessageList()
  {
    MessageBundle msgBundle = MessageBundle.getMessageBundle("Vtx");

    String[] messageList =
      {
        OutlineMgmtApp.s_msgBundle.getMessage("3001", false),
        msgBundle.getMessage("3002", false) + " "
            + VtxAboutDialog.getVersion(),
        msgBundle.getMessage("3004", false),
        msgBundle.getMessage("3005", false),
      };

    return messageList;
  }

  /**
   * Get outline list
   */
  public OutlineMgmtList getOutlineList()
  {
    // Returns null until initClient has built the list, or if that build failed.
    return m_outlineList;
  }

  /**
   * Get Outline Vbo
   */
  public OutlinesVbo getOutlinesVbo()
  {
    // Returns null until initobj has found the object, or if it was not found.
    return m_outlinesVbo;
  }

  // Called if the there are not any rows in the table
  public void handleListEmptyEvent(OutlineMgmtListEmptyEvent event)
  {
    try
    {
      int options = event.getID();
      // FOUND_LIST_EMPTY means the list is empty. The warning text depends on whether all outlines or only
      // the filtered set are being viewed, and a null Vbo counts as filtered.
      if (options == OutlineMgmtListEmptyEvent.FOUND_LIST_EMPTY)
      {
        boolean flag = false;
        // When the object is absent, flag stays false and message 3251 is shown.
        if (m_outlinesVbo != null)
          flag = m_outlinesVbo.getViewAllOutlines();
        OutlineMgmtApp.showAlert(this.getContainer().getFrame(),
                                 flag ? OutlineMgmtApp.s_msgBundle.getMessage("3200", false)
                                     : OutlineMgmtApp.s_msgBundle.getMessage("3251", false),
                                 2,
                                 1);
      }
      // The menu and toolbar are updated for every event ID, not only FOUND_LIST_EMPTY, so other IDs re-enable
      // the items.
      updateMenu(options);
      updateToolBar(options);
    }
    catch (VboInsufficientInitException e)
    {
      VxxtTRACE.out("OutlineMgmtAppComponent: VboInsufficientInitException: " + e.getMessage());
      OutlineMgmtApp.showAlert(this.getContainer().getFrame(),
                               m_vtoMsgBundle.getMessage("2013", true),
                               e.getMessage(),
                               null,
                               0,
                               0,
                               1);
      // Marks initialization as failed on the application so that initClient's failure check and
      // later code can see it.
      m_app.setInitFailed(true);
    }
  }

  /**
   * Initialize the client. This instantiates and lays out objects in the UI.
   */
  public void initClient()
  {
    // Created before anything else because generateMenus, generateToolBar and the list all attach
    // it.
    m_mouseHandler = new AppComponentMouseHandler(this);

    super.initClient();

    // initobj must run before the menus and toolbar are built, since it sets m_version and the
    // outlines object that they depend on.
    this.initobj();

    // Any failure recorded by initobj stops setup here, so no menus, toolbar or list are created.
    if (m_app.isInitFailed())
      return;
    // attach menus and toolbar to frame
    LWMenu[] menus = generateMenus();
    ToolBar toolBar = generateToolBar();
    toolBar.addMouseListener(m_mouseHandler);

    // The adapter is bound to the container, checks the standard menus, takes the menus and
    // toolbar, and routes their commands to commandIssued.
    m_commandAdapter = new CommandAdapter(this.getContainer());
    m_commandAdapter.checkStandardMenus();
    m_commandAdapter.addMenus(menus);
    m_commandAdapter.addToolBar(toolBar);
    m_commandAdapter.addCommandListener(this);

    // attach specific help book to frame
    attachHelpBook();

    // attach outline management table
    try
    {
      // The list reads the outlines object and reports empty-list events back to this component,
      // which can call handleListEmptyEvent.
      m_outlineList = new OutlineMgmtList(m_outlinesVbo, this.getContainer(), this);
      m_outlineList.addMouseListener(m_mouseHandler);
      Container panel = new EwtContainer();

      // Weights for the two cells of the one-row grid that holds the caption label and the SQL
      // label.
      int weights[] =
      {
        1, 3
      };
      VtxWeightedGridLayout weightedGrid = new VtxWeightedGridLayout(1, 2, weights);

      panel.setLayout(weightedGrid);
      String str = OutlineMgmtApp.s_msgBundle.getMessage("3250", false);
      LWLabel label = new LWLabel(str, 1);
      // Starts empty; the list receives it through setSqlLabel and updates its text itself.
      m_sqlLabel = new LWLabel("", 1);
      panel.add(label);
      panel.add(m_sqlLabel);

      m_sqlEditor = new CodeEditor();
      m_sqlEditor.setTextStyleMap(TextStyleMap.getDefault());
      m_sqlEditor.setLanguage(SQL.getLanguage());
      // The SQL pane is read-only and uses the default style map with the SQL language for
      // highlighting.
      m_sqlEditor.setEditable(false);
      m_sqlEditor.setBackground(Color.lightGray);
      label.setLabelFor(m_sqlEditor);

      Container sqlEdit = new EwtContainer();
      sqlEdit.setLayout(new BorderLayout());
      sqlEdit.add("North", panel);
      ScrollBox scrollBox = new ScrollBox(m_sqlEditor, 0, 0);
      sqlEdit.add("Center", scrollBox);

      // The list goes in the first pane and the SQL area in the second, using the isHorizontal
      // orientation.
      Splitter split = new Splitter(m_outlineList, sqlEdit, isHorizontal);

      this.setLayout(new BorderLayout());
      this.add("Center", split);

      // The list receives the SQL label and editor before setSelection, so the initial selection
      // can fill them.
      m_outlineList.setSqlLabel(m_sqlLabel);

      m_outlineList.setSqlEditor(m_sqlEditor);
      // Selects the outline named when the component was created; the name is empty when none was
      // given.
      m_outlineList.setSelection(m_objectName);

      ((Component)this.getContainer()).addKeyListener(this);

      //set focus on outline management table
      m_outlineList.requestFocus();

    }
    catch (VboInsufficientInitException e)
    {
      VxxtTRACE.out("OutlineMgmtAppComponent: VboInsufficientInitException: " + e.getMessage());
      OutlineMgmtApp.showAlert(this.getContainer().getFrame(),
                               m_vtoMsgBundle.getMessage("2013", true),
                               e.getMessage(),
                               null,
                               0,
                               0,
                               1);
      m_app.setInitFailed(true);
    }

  }

  /**
   * Initialize the object against the parameters being passed in.
   */
  private void initobj()
  {
    try
    {
      // With no server, nothing is loaded and nothing is flagged, so m_outlinesVbo stays null and
      // m_version stays 0.
      if (m_vboDbServer != null)
      {
        // Looks up an existing outlines object on the server by class name, credentials and object
        // name.
        VboDBObject object = m_vboDbServer.getExistingObject("oracle.sysman.vbo.outline.OutlinesVbo",
                                                             m_credentials,
                                                             m_objectName,
                                                             1);

        if (object != null)
        {
          m_outlinesVbo = OutlinesVboHelper.narrow(object);
        }

        // This covers both a missing object and one that narrow does not convert, reporting
        // message 1001 and marking init failed.
        if (m_outlinesVbo == null)
        {
          VxxtTRACE.out("VdbSQLException: OutlineMgmtAppComponent.initobj(): Outlines Vbo object is null");
          OutlineMgmtApp.showAlert(this.getContainer().getFrame(),
                                   OutlineMgmtApp.s_msgBundle.getMessage("1001", true),
                                   0,
                                   1);
          m_app.setInitFailed(true);
          return;
        }

        String dbVersion = m_outlinesVbo.getDBVersion();

        // major.minor part of the version string
        String verIIStr = dbVersion.substring(0,
                                              dbVersion.indexOf('.',
                                                                dbVersion.indexOf('.') + 1));

        try
        {
          m_version = (new Float(verIIStr)).floatValue();
        }
        catch (NumberFormatException e)
        {
          // An unparsable version escalates as a RuntimeException carrying message 1011; nothing
          // in this method catches it, so it also leaves initClient.
          throw new RuntimeException(OutlineMgmtApp.s_msgBundle.getMessage("1011", false));
        }
      }

    }
    catch (VdbSQLException e)
    {
      VxxtTRACE.out("VdbSQLException: OutlineMgmtAppComponent.initobj(): " + e.getMessage());
      OutlineMgmtApp.showAlert(this.getContainer().getFrame(),
                               OutlineMgmtApp.s_msgBundle.getMessage("1001", true),
                               e.getMessage(),
                               e.reason,
                               e.errorCode,
                               0,
                               1);
      m_app.setInitFailed(true);
    }
    catch (VdbLostConnectionException e)
    {
      VxxtTRACE.out("VdbLostConnectionException: OutlineMgmtAppComponent.initobj(): "
                                  + e.getMessage());
      OutlineMgmtApp.showAlert(this.getContainer().getFrame(),
                               OutlineMgmtApp.s_msgBundle.getMessage("1001", true),
                               e.getMessage(),
                               e.reason,
                               0,
                               0,
                               1);
      m_app.setInitFailed(true);
    }
    catch (VxxClassNotFoundException e)
    {
      VxxtTRACE.out("VxxClassNotFoundException: OutlineMgmtAppComponent.initobj(): "
                                  + e.getMessage());
      OutlineMgmtApp.showAlert(this.getContainer().getFrame(),
                               OutlineMgmtApp.s_msgBundle.getMessage("1001", true),
                               e.getMessage(),
                               e.reason,
                               0,
                               0,
                               1);
      m_app.setInitFailed(true);
    }
    catch (VxxInstantiationException e)
    {
      VxxtTRACE.out("VxxInstantiationException: OutlineMgmtAppComponent.initobj(): "
                                  + e.getMessage());
      OutlineMgmtApp.showAlert(this.getContainer().getFrame(),
                               OutlineMgmtApp.s_msgBundle.getMessage("1001", true),
                               e.getMessage(),
                               e.reason,
                               0,
                               0,
                               1);
      m_app.setInitFailed(true);
    }
    catch (VxxIllegalAccessException e)
    {
      VxxtTRACE.out("VxxIllegalAccessException: OutlineMgmtAppComponent.initobj(): "
                                  + e.getMessage());
      OutlineMgmtApp.showAlert(this.getContainer().getFrame(),
                               OutlineMgmtApp.s_msgBundle.getMessage("1001", true),
                               e.getMessage(),
                               e.reason,
                               0,
                               0,
                               1);
      m_app.setInitFailed(true);
    }
    catch (VboInitFailureException e)
    {
      VxxtTRACE.out("VboInitFailureException: OutlineMgmtAppComponent.initobj(): "
                                  + e.getMessage());
      // An error code of 0 is decided by reason. The bad-database-version reason throws like an
      // unparsable version, and any other reason gets a plain 1001 alert.
      if (e.errorCode == 0)
      {
        if (e.reason.equals("outline_mgmt_bad_db_version"))
        {
          throw new RuntimeException(OutlineMgmtApp.s_msgBundle.getMessage("1011", false));
        }
        else
        {
          OutlineMgmtApp.showAlert(this.getContainer().getFrame(),
                                   OutlineMgmtApp.s_msgBundle.getMessage("1001", true),
                                   0,
                                   1);
        }
      }
      else
      {
        OutlineMgmtApp.showAlert(this.getContainer().getFrame(),
                                 OutlineMgmtApp.s_msgBundle.getMessage("1001", true),
                                 e.getMessage(),
                                 e.reason,
                                 e.errorCode,
                                 0,
                                 1);
      }
      // Reached for all non-throwing VboInitFailureException cases, so a failed init stops
      // initClient.
      m_app.setInitFailed(true);
    }
  }

  /**
   * Is exit allowed from the perspective of this component. It always returns true.
   *
   * @return the allowed condition
   */
  public boolean isExitAllowed()
  {
    // Every component is removed from the frame before the component agrees to exit.
    this.getContainer().getFrame().removeAll();
    return true;
  }

  // keyPressed()
  public void keyPressed(KeyEvent e)
  {
    // delete key was pressed
    if (e.getKeyCode() == KeyEvent.VK_DELETE)
    {
      // The Delete key runs the same confirm-then-delete path as the menu command; the listener is
      // registered on the container in initClient.
      doDelete();
    }
  }

  // unimplemented listener methods
  public void keyReleased(KeyEvent ke)
  {
  }

  /**
   * Typed keys are not used; only keyPressed reacts.
   */
  public void keyTyped(KeyEvent ke)
  {
  }

  // launch outline editor in create, create like, or view mode
  // selectionName is outline to edit or select, sqlText is sql to query
  private void launchOutlineEditor(String selectionName, String sqlText, boolean componentEditable)
  {
    // The frame is cast to BufferedFrame because the alerts and the launch context below take it
    // in that form.
    BufferedFrame parent = (BufferedFrame)this.getContainer().getFrame();

    // make the mouse spin (like a brain)
    VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, parent);

    try
    {
      // Launch the component...
      LaunchContext launchContext = new LaunchContext();
      launchContext.frame = parent;
      launchContext.client = m_client;
      launchContext.credentials = m_credentials;

      // In editable mode the SQL text is the selection, and the named outline, if any, becomes the
      // target. With a name and SQL this is create-like; with neither it is plain create.
      if (componentEditable)
      {
        launchContext.selectionIdentifier = sqlText;
        launchContext.selectionType = "oracle_sysman_sql";
        // Both a null and an empty name mean no target outline, so both the identifier and its
        // type are cleared.
        if ((selectionName == null) || (selectionName.equals("")))
        {
          launchContext.targetIdentifier = null;
          launchContext.targetType = null;
        }
        else
        {
          launchContext.targetIdentifier = selectionName;
          launchContext.targetType = "oracle_sysman_outline";
        }
      }
      else
      {
        // In view mode the outline name itself is the selection and no target is set.
        launchContext.selectionIdentifier = selectionName;
        launchContext.selectionType = "oracle_sysman_outline";
        launchContext.targetIdentifier = null;
        launchContext.targetType = null;
      }

      // The frame is also passed as data for the launched application.
      launchContext.data = (BufferedFrame)this.getContainer().getFrame();

      // The context must be set on the shared launcher before launchApplication, which starts the
      // editor class by name.
      m_launcher.setLaunchContext(launchContext);
      m_launcher.launchApplication("oracle.sysman.vt.outlineEditor.OutlineEditorApp");
    }
    catch (ClassNotFoundException e)
    {
      VxxtTRACE.out("OutlineCommandHandler.launchOutlineEditor(): ClassNotFoundException: "
                                  + e.getMessage());
      OutlineMgmtApp.showAlert(parent,
                               OutlineMgmtApp.s_msgBundle.getMessage("1005", true),
                               e.getMessage(),
                               null,
                               0,
                               0,
                               1);
    }
    catch (IllegalAccessException e)
    {
      VxxtTRACE.out("OutlineCommandHandler.launchOutlineEditor(): IllegalAccessException: "
                                  + e.getMessage());
      OutlineMgmtApp.showAlert(parent,
                               OutlineMgmtApp.s_msgBundle.getMessage("1005", true),
                               e.getMessage(),
                               null,
                               0,
                               0,
                               1);
    }
    catch (InstantiationException e)
    {
      VxxtTRACE.out("OutlineCommandHandler.launchOutlineEditor(): InstantiationException: "
                                  + e.getMessage());
      OutlineMgmtApp.showAlert(parent,
                               OutlineMgmtApp.s_msgBundle.getMessage("1005", true),
                               e.getMessage(),
                               null,
                               0,
                               0,
                               1);
    }
    catch (Exception e)
    {
      // The general catch is last because Java requires subclasses to be caught before Exception;
      // every branch shows the same message 1005 with the error text.
      VxxtTRACE.out("OutlineCommandHandler.launchOutlineEditor(): Exception: "
                                  + e.getMessage());
      OutlineMgmtApp.showAlert(parent,
                               OutlineMgmtApp.s_msgBundle.getMessage("1005", true),
                               e.getMessage(),
                               null,
                               0,
                               0,
                               1);
    }

    // Reached after success or any caught failure, so the wait cursor set above is always cleared.
    VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, parent);
  }

  //
  // VtaDbConnectDialogCallback methods
  //

  public void onConnectDialogCancel(VtaDbConnectDialog dialog)
  {
    // Cancelling the connect dialog changes nothing.
    return;
  }

  /**
   * Accepting the dialog builds new credentials from its fields, plus the default locale as a
   * string such as "en_US", and stores them in m_newCredentials; returning true accepts the input.
   */
  public boolean onConnectDialogOk(VtaDbConnectDialog dialog)
  {
    Locale locale = java.util.Locale.getDefault();

    m_newCredentials = new VxxTargetCredentials(dialog.getUsername(),
                                                dialog.getPassword(),
                                                dialog.getService(),
                                                dialog.getRole(),
                                                locale.toString());

    return true;
  }

  // DoubleClickListener
  public void onDoubleClick(int x, int y)
  {
    // do what the edit button does
    doEdit();
  }

  /**
   * Calls the reinit() method of the outline Vbo, which re-queries the database to pick up any
   * changes. Selects first row on success or it pops up an error dialog on failure.
   */
  private boolean refresh()
  {
    // Callers in this class ignore the returned value and rely on the alerts shown here.
    boolean succeeded = true; // returned to caller to mark success/failure
    try
    {
      // The object is re-queried first, then handed to the list again, and the first row is
      // selected. A failure in reinit skips both list updates.
      m_outlinesVbo.reinit();
      m_outlineList.setData(m_outlinesVbo);
      m_outlineList.selectFirstRow();
    }
    catch (VboInitFailureException e)
    {
      VxxtTRACE.out("VboInitFailureException: " + e.getMessage());
      OutlineMgmtApp.showAlert(this.getContainer().getFrame(),
                               OutlineMgmtApp.s_msgBundle.getMessage("1001", true),
                               e.getMessage(),
                               e.reason,
                               e.errorCode,
                               0,
                               1);
      succeeded = false;
    }
    catch (VboInsufficientInitException e)
    {
      VxxtTRACE.out("OutlineMgmtAppComponent: VboInsufficientInitException: " + e.getMessage());
      OutlineMgmtApp.showAlert(this.getContainer().getFrame(),
                               OutlineMgmtApp.s_msgBundle.getMessage("1001", true),
                               e.getMessage(),
                               null,
                               0,
                               0,
                               1);
      succeeded = false;
    }
    return succeeded;
  }

  /**
   * Adds the given flags to the init level of the OutlineMgmtAppComponent.
   */
  public void setInit(int initLevel)
  {
    // Flags are added, never cleared: with the initial 1, setInit(4) leaves 5, and setInit(1)
    // changes nothing.
    m_initLevel |= initLevel;
  }

  /**
   * Activates the application menu's "About" selection
   */
  protected void showAboutBox()
  {
    // The About dialog gets the message lines from getMessageList and the icon from key 1000 in
    // the outline management image bundle.
    VtxAboutDialog dlg = new VtxAboutDialog((BufferedFrame)this.getContainer().getFrame(),
                                            getMessageList());

    ImageBundle vtcImgBundle = new ImageBundle("OutlineMgmt");

    ((BaseAlert)dlg).setIcon(vtcImgBundle.getImage("1000"));
    ((AppAlert)dlg).runAlert();

    // The reference is dropped once runAlert returns.
    dlg = null;
  }

  /**
   * Activates the DB Connect Dialog
   */
  private void showLogonDialog(BufferedFrame owner, ImageLoader imageLoader, String title)
  {
    // The dialog calls back onConnectDialogOk or onConnectDialogCancel on this component.
    VtaDbConnectDialog logonD = new VtaDbConnectDialog(owner, imageLoader, this, null, null);

    // A modal 500 by 300 dialog blocks in show until the user closes it.
    logonD.setModal(true);
    logonD.setSize(500, 300);

    ((BufferedDialog)logonD).setTitle(title);
    logonD.show();

    logonD = null;
  }

  /**
   * Switches items in the outline menu according to the list-empty event ID; it is only called
   * from handleListEmptyEvent.
   */
  protected void updateMenu(int options)
  {
    int numItems = 0;
    MenuCommandItem mi = null;
    BaseMIContainer menuBar = (BaseMIContainer)((OutlineMgmtApp)this.getContainer()).getMenuBar();
    // Takes the submenu of the second menu on the container's menu bar and walks its items.
    LWPopupMenu menu = ((LWMenu)menuBar.getContent().getComponent(1)).getSubMenu();
    numItems = menu.getContent().getComponentCount();
    Component menuContent = null;
    String cmd = null;
    for (int loop = 0; loop < numItems; ++loop)
    {
      menuContent = menu.getContent().getComponent(loop);
      // Separators and other components that are not command items are skipped.
      if (menuContent instanceof MenuCommandItem)
      {
        mi = (MenuCommandItem)menuContent;

        if (mi == null)
        {
          continue;
        }
        cmd = mi.getCommand();

        // Items without a command cannot be matched, so they are left as they are.
        if (cmd == null)
          continue;

        // FOUND_LIST_EMPTY marks an empty list. Delete, export and mark-unused are turned off while it
        // holds, and turned back on for any other ID.
        if (cmd.equals("DELETE"))
        {
          // DELETE, EXPORT and MARK_UNUSED items follow the same rule, and items with other
          // commands are not changed.
          if (options == OutlineMgmtListEmptyEvent.FOUND_LIST_EMPTY)
          {
            mi.setEnabled(false);
          }
          else
          {
            mi.setEnabled(true);
          }
        }
        else if (cmd.equals("EXPORT"))
        {
          if (options == OutlineMgmtListEmptyEvent.FOUND_LIST_EMPTY)
          {
            mi.setEnabled(false);
          }
          else
          {
            mi.setEnabled(true);
          }
        }
        else if (cmd.equals("MARK_UNUSED"))
        {
          if (options == OutlineMgmtListEmptyEvent.FOUND_LIST_EMPTY)
          {
            mi.setEnabled(false);
          }
          else
          {
            mi.setEnabled(true);
          }
        }

      }
    }
  }

  /**
   * Looks buttons up by the positions recorded in generateToolBar. Below version 9.0, Create Like
   * is 2 and Delete is 3; from 9.0 on, they are 3 and 4.
   */
  protected void updateToolBar(int options)
  {
    OutlineMgmtApp app = (OutlineMgmtApp)this.getContainer();
    ToolBar toolBar = app.getToolBar();
    // The indices are only valid after generateToolBar has run on the toolbar that the application
    // returns.
    ToolBarItem item = toolBar.getItem(this.toolbarIndex_createLike);
    ToolBarItem item2 = toolBar.getItem(this.toolbarIndex_delete);
    // An empty list disables both Create Like and Delete; any other event ID enables both,
    // whatever the selection.
    if (options == OutlineMgmtListEmptyEvent.FOUND_LIST_EMPTY)
    {
      item2.setEnabled(false);
      item.setEnabled(false);
    }
    else
    {
      item2.setEnabled(true);
      item.setEnabled(true);
    }
  }

}
