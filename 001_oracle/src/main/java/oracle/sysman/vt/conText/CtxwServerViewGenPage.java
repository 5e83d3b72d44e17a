/*
 * Shows a server view object as a property page: an editable name field beside an image, and a
 * grouped block of label/value rows for status, start time, idle time, host, database, dbid,
 * audsid, admmbx and oobmbx. onCreatePage builds every component, and initializePage later loads
 * the object and copies its values into them, so layout must come first or the value fields are
 * still null. setObject narrows and swaps the backing object. updateRemoteObject pushes edits from
 * the name field back to it.
 */
package oracle.sysman.vt.conText;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;

import oracle.ewt.EwtComponent;
import oracle.ewt.UIManager;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.sysman.emSDK.adminObj.client.PropertyPage;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.conText.CtxwsServerView;
import oracle.sysman.vbo.conText.CtxwsServerViewHelper;
import oracle.sysman.vbo.vbos.VbosSchemaObject;
import oracle.sysman.vdb.VdbSQLList;
import oracle.sysman.vto.VtoException;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vxx.vxxn.VxxnImage;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class CtxwServerViewGenPage extends CtxwDBPropertyPage
{
  // ####### NLS support
  // message bundle
  private static MessageBundle msgBundle = new MessageBundle("Ctxw");
  /**
   * Runs once when the class loads, so the bundle's package is set before the constructor's super
   * call reads message "4002".
   */
  static
  {
    msgBundle.setPackage("oracle.sysman.resources");
  }

  // ####### GUI member variables
  private ImageCanvas   image;

  // server name
  private LWLabel       serverLabel;
  /**
   * The only editable component, and the only source that updateRemoteObject handles.
   */
  private LWTextField   serverText;

  // Misc
  private LWLabel       statusLabel;
  /**
   * These value labels stay empty until initializePage fills them from the backing object.
   */
  private LWLabel       statusText;
  private LWLabel       startedLabel;
  private LWLabel       startedText;
  private LWLabel       idleTimeLabel;
  private LWLabel       idleTimeText;
  private LWLabel       hostLabel;
  private LWLabel       hostText;
  private LWLabel       databaseLabel;
  private LWLabel       databaseText;
  private LWLabel       admmbxLabel;
  private LWLabel       admmbxText;
  private LWLabel       oobmbxLabel;
  private LWLabel       oobmbxText;
  private LWLabel       audsidLabel;
  private LWLabel       audsidText;
  private LWLabel       dbidLabel;
  private LWLabel       dbidText;

  /**
   * Backing object for the page; setObject replaces it.
   */
  private CtxwsServerView obj;
  /**
   * Stays null until initializePage has loaded the object and read its user type.
   */
  private CtxwSchemaSQLList sqlList;

  /**
   *  Constructor 
   */
  public CtxwServerViewGenPage(CtxwsServerView object)
  {
    // l10ned text
    super(msgBundle.getMessage("4002", false));

    obj = object;
    setReinitOnApply(true);
  }

  /**
   *  The getObject() method is used by the base class to retrieve the existing VBO instance
   */
  protected VboObject getObject()
  {
    VxxtTRACE.out("Entering CtxwServerViewGenPage.getObject()", 5);
    return obj;
  }

  /**
   * Returns null if initializePage has not run yet, or if it stopped before building the list.
   */
  protected VdbSQLList getSQLList()
  {
    return sqlList;
  }

  /**
   *  The initializePage() method is overridden to initialize the items for the page from the values which
   *  are retrieved from the back end object.
   */
  protected void initializePage() throws VtoException
  {
    super.initializePage();
    try
    {
      // The name is editable only while the object is being created or in ASM mode; for an
      // existing server the field is shown disabled.
      boolean enabled = ((ServerObject)obj).isCreating() || isASMMode();
        
      // Loads the object before any getter is read; if it throws, sqlList and all the fields below
      // keep their previous values.
      obj.init(1);

      // Built from the user type that init has just loaded, so this must stay after init.
      sqlList = new CtxwSchemaSQLList(obj.getUserType());

      serverText.setText(obj.getObjectName());
      serverText.setEnabled(enabled);
      statusText.setText(obj.getStatus());
      startedText.setText(obj.getStarted());
      idleTimeText.setText(obj.getIdleTime());
      hostText.setText(obj.getHost());
      databaseText.setText(obj.getDatabase());
      dbidText.setText(obj.getDbId());
      audsidText.setText(obj.getAudSid());
      admmbxText.setText(obj.getAdmMbx());
      oobmbxText.setText(obj.getOobMbx());
    }
    catch (VboInitFailureException ife)
    {
      // A load failure becomes a VtoException carrying its reason; the method then ends without
      // setting the help topic or the focus.
      throw new VtoException(ife.reason);
    }
    catch (VboInsufficientInitException iie)
    {
      // An incomplete load is only logged. The method goes on to set help and focus, so the page
      // shows whatever fields were filled before the throw.
      System.out.println("Exception: CtxwServerViewGenPage.initializePage: " + iie.getMessage());
      iie.printStackTrace();
    }

    // Set help topic
    setHelpBook("master");
    setHelpTopic("ctxwservergenpage");

    // Runs after the values are loaded, so in create mode the cursor lands in the name field.
    setInitialFocus();
  }

  /**
   *  The onCreatePage() method is overridden in order to do the layout of the lightweights
   *  on the page.
   */
  protected void onCreatePage()
  {
    VxxtTRACE.out("Entering CtxwServerViewGenPage.onCreatePage()", 5);
    ServerObject serverObj = (ServerObject)obj;
    VxxnImage imageLoader;
    String msg;
    boolean createMode = serverObj.isCreating();

    addComponentListener(this);

    EwtComponent panel;
    CtxwGridPanel serverP;
    CtxwGridPanel statusP;

    // The whole content panel is later added at North, so extra sheet height stays empty below it.
    setLayout(new BorderLayout());
    setBorderPainter(new FixedBorderPainter(5, 5, 5, 5));

    panel = new EwtComponent();
    panel.setLayout(new BorderLayout(10, 10));
    // One row with two columns: the name label and its text field.
    serverP = new CtxwGridPanel(1, 2);

    // Image
    imageLoader = new VxxnImage(getImageLoader(), "Ctxw");
    imageLoader.setPackage("oracle.sysman.resources");
    image = new ImageCanvas(imageLoader.getImage("4001"));

    // server name
    msg = msgBundle.getMessage("4005", false);
    serverLabel = new LWLabel(msg, 1);
    MnemonicUtils.processMnemonic(serverLabel);

    serverP.addLabel(serverLabel);
    serverText = new LWTextField();
    serverText.addFocusListener(this);
    serverText.addTextListener(this);
    serverLabel.setLabelFor(serverText);
    serverP.addComp(serverText, 2);

    // Nine rows of two columns, one for each label/value pair added below. Rows appear in the
    // order they are added (dbid before audsid, then admmbx and oobmbx), not in the order
    // initializePage sets them.
    statusP = new CtxwGridPanel(9, 2);
    // Draws a group box with an empty title around the status rows.
    statusP.setBorderPainter(UIManager.createGroupBoxPainter(new FixedBorderPainter(10, 5, 5, 5), ""));

    // Misc
    msg = msgBundle.getMessage("4012", false);
    statusLabel = new LWLabel(msg, 1);
    statusP.addLabel(statusLabel);
    statusText = new LWLabel();
    statusP.addLabel(statusText);

    msg = msgBundle.getMessage("4308", false);
    startedLabel = new LWLabel(msg, 1);
    statusP.addLabel(startedLabel);
    startedText = new LWLabel();
    statusP.addLabel(startedText);

    msg = msgBundle.getMessage("4309", false);
    idleTimeLabel = new LWLabel(msg, 1);
    statusP.addLabel(idleTimeLabel);
    idleTimeText = new LWLabel();
    statusP.addLabel(idleTimeText);

    msg = msgBundle.getMessage("4310", false);
    hostLabel = new LWLabel(msg, 1);
    statusP.addLabel(hostLabel);
    hostText = new LWLabel();
    statusP.addLabel(hostText);

    msg = msgBundle.getMessage("4311", false);
    databaseLabel = new LWLabel(msg, 1);
    statusP.addLabel(databaseLabel);
    databaseText = new LWLabel();
    statusP.addLabel(databaseText);

    msg = msgBundle.getMessage("4316", false);
    dbidLabel = new LWLabel(msg, 1);
    statusP.addLabel(dbidLabel);
    dbidText = new LWLabel();
    statusP.addLabel(dbidText);

    msg = msgBundle.getMessage("4315", false);
    audsidLabel = new LWLabel(msg, 1);
    statusP.addLabel(audsidLabel);
    audsidText = new LWLabel();
    statusP.addLabel(audsidText);

    
    msg = msgBundle.getMessage("4312", false);
    admmbxLabel = new LWLabel(msg, 1);
    statusP.addLabel(admmbxLabel);
    admmbxText = new LWLabel();
    statusP.addLabel(admmbxText);
    
    msg = msgBundle.getMessage("4313", false);
    oobmbxLabel = new LWLabel(msg, 1);
    statusP.addLabel(oobmbxLabel);
    oobmbxText = new LWLabel();
    statusP.addLabel(oobmbxText)    ;

    // Image on the left, name row beside it, status group underneath.
    panel.add("West", image);
    panel.add("Center", serverP);
    panel.add("South", statusP);
    add("North", panel);
  }

  /**
   * Focus is requested only for an object being created. The null check covers calls made before
   * onCreatePage has built the field.
   */
  public void setInitialFocus()
  {
    if (((ServerObject)obj).isCreating() && serverText != null)
      serverText.requestFocus();
  }

  /**
   *  The setObject() method is used by the base class for a call back to the sub-class.  Its purpose
   *  is to set the value of the VBO instance which is being listened to by the page.
   */
  public void setObject(VboObject object)
  {
    VxxtTRACE.out("Entering CtxwServerViewGenPage.setObject()", 5);
    obj = CtxwsServerViewHelper.narrow(object);
  }

  /**
   *  The updateRemoteObject() method is used to update the local instance of the back end object for the page
   */
  protected void updateRemoteObject(Object source)
  {
    // Changes from any other source are ignored; the name is written through the VbosSchemaObject
    // view of the same object.
    if (source == serverText)
    {
      ((VbosSchemaObject) obj).setObjectName(serverText.getText());
    }
  }
}
