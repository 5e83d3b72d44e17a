/*
 * Builds and drives a property page that edits a CtxwsSqeView. onCreatePage lays out an image, a
 * name field, a schema choice and a scrolling query area, and registers the page as focus, text or
 * item listener on them. initializePage then initializes the object and fills those widgets from
 * it, so it needs onCreatePage to have run first. updateRemoteObject matches the changed widget by
 * identity, copies its value onto the object and marks the page modified.
 */
package oracle.sysman.vt.conText;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;

import oracle.ewt.EwtComponent;
import oracle.ewt.EwtContainer;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.sysman.emSDK.adminObj.client.PropertyPage;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.conText.CtxwsSqeView;
import oracle.sysman.vbo.conText.CtxwsSqeViewHelper;
import oracle.sysman.vbo.vbos.VbosSchemaObject;
import oracle.sysman.vdb.VdbSQLList;
import oracle.sysman.vto.VtoException;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vxx.vxxn.VxxnImage;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class CtxwSqeViewGenPage extends CtxwDBPropertyPage {
  private ImageCanvas         image;
  private LWLabel             sqeLabel;
  private LWTextField         sqeName;
  private LWLabel             schemaLabel;
  private LWChoice            schemaChoice;
  private LWLabel             queryLabel;
  private LWTextArea          queryText;

  /**
   * The edited object; the code casts it to ServerObject, VboObject and VbosSchemaObject, so it
   * must implement all three.
   */
  private CtxwsSqeView        obj;
  /**
   * Built in initializePage from the object's user type; null before then, and getSQLList returns
   * it unchanged.
   */
  private CtxwSchemaSQLList   sqlList;

  private static MessageBundle msgBundle = new MessageBundle("Ctxw");
  static {
    msgBundle.setPackage("oracle.sysman.resources");
  }

  public CtxwSqeViewGenPage(CtxwsSqeView obj) {
    super(CtxwSqeViewGenPage.msgBundle.getMessage("4002", false));
    this.obj = obj;
    this.setReinitOnApply(true);
  }

  protected VboObject getObject() {
    VxxtTRACE.out("Entering CtxwSqeViewGenPage.getObject()", 5);
    return this.obj;
  }

  protected VdbSQLList getSQLList() {
    return this.sqlList;
  }

  protected void initializePage() throws VtoException {
    super.initializePage();
    try {
      // The name and schema can be edited only while the object is being created or in ASM mode;
      // otherwise they are filled but disabled.
      boolean isEditable = ((ServerObject) this.obj).isCreating() || this.isASMMode();

      ((VboObject) this.obj).init(1);
      this.sqlList = new CtxwSchemaSQLList(this.obj.getUserType());

      ((LWTextComponent) this.sqeName).setText(((VbosSchemaObject) this.obj).getObjectName());
      this.sqeName.setEnabled(isEditable);

      String curSchema = ((VbosSchemaObject) this.obj).getSchemaName();
      // When editable and the user type is not 2, no schema is passed as current. For example, a
      // new view of user type 1 with schema "A" passes null, while user type 2 passes "A".
      if (isEditable && this.obj.getUserType() != 2) {
        curSchema = null;
      }
      this.populateChoice(this.schemaChoice, curSchema, "CtxwUserSchemaList", null, isEditable);
      ((LWTextComponent) this.queryText).setText(this.obj.getQueryText());
    } catch (VboInitFailureException e) {
      throw new VtoException(e.reason);
    } catch (VboInsufficientInitException e) {
      System.out.println("Exception: CtxwSqeViewGenPage.initializePage: " + e.getMessage());
      e.printStackTrace();
    }

    // Help and focus setup run even after an insufficient-init error was caught.
    this.setHelpBook("master");
    this.setHelpTopic("ctxwsqegenpage");
    this.setInitialFocus();
  }

  protected void onCreatePage() {
    VxxtTRACE.out("Entering CtxwSqeViewGenPage.onCreatePage()", 5);
    ((ServerObject) this.obj).isCreating();
    this.addComponentListener(this);

    // *** Set Layouts ***
    this.setLayout(new BorderLayout());
    this.setBorderPainter(new FixedBorderPainter(5, 5, 5, 5));
    EwtComponent panel1 = new EwtComponent();
    panel1.setLayout(new BorderLayout(10, 10));
    panel1.setBorderPainter(new FixedBorderPainter(5, 5, 5, 5));
    // Two-by-two grid of labels and fields; addComp is passed 2 for each field.
    CtxwGridPanel panel2 = new CtxwGridPanel(2, 2);

    // *** List of Components ***
    VxxnImage vxxnImage = new VxxnImage(this.getImageLoader(), "Ctxw");
    vxxnImage.setPackage("oracle.sysman.resources");

    this.image = new ImageCanvas(vxxnImage.getImage("4003"));
    String s = CtxwSqeViewGenPage.msgBundle.getMessage("4005", false);
    this.sqeLabel = new LWLabel(s, 1);
    MnemonicUtils.processMnemonic(this.sqeLabel);

    // *** SQE Name ***
    panel2.addLabel(this.sqeLabel);
    this.sqeName = new LWTextField();
    this.sqeName.addFocusListener(this);
    this.sqeName.addTextListener(this);
    // Links each label to its field so the mnemonic processed above can reach the field.
    this.sqeLabel.setLabelFor(this.sqeName);
    panel2.addComp(this.sqeName, 2);

    // *** Schema Choice ***
    s = CtxwSqeViewGenPage.msgBundle.getMessage("4004", false);
    this.schemaLabel = new LWLabel(s, 1);
    MnemonicUtils.processMnemonic(this.schemaLabel);
    panel2.addLabel(this.schemaLabel);
    this.schemaChoice = new LWChoice();
    this.schemaChoice.addItemListener(this);
    this.schemaLabel.setLabelFor(this.schemaChoice);
    panel2.addComp(this.schemaChoice, 2);

    // *** Query Text ***
    EwtContainer panel3 = new EwtContainer();
    panel3.setLayout(new BorderLayout(1, 1));
    s = CtxwSqeViewGenPage.msgBundle.getMessage("4502", false);
    this.queryLabel = new LWLabel(s, 1);
    MnemonicUtils.processMnemonic(this.queryLabel);
    this.queryText = new LWTextArea();
    this.queryText.addFocusListener(this);
    this.queryText.addTextListener(this);
    this.queryLabel.setLabelFor(this.queryText);
    panel3.add("North", this.queryLabel);
    panel3.add("Center", new ScrollBox(this.queryText, 0, 0));

    // *** Setup Layout ***
    panel1.add("West", this.image);
    panel1.add("Center", panel2);
    this.add("North", panel1);
    this.add("Center", panel3);
  }

  // Set focus to object name
  @Override
  public void setInitialFocus() {
    // The name field is null until onCreatePage runs, and focus is moved only while creating.
    if (((ServerObject) this.obj).isCreating() && this.sqeName != null) {
      this.sqeName.requestFocus();
    }
  }

  public void setObject(VboObject obj) {
    VxxtTRACE.out("Entering CtxwSqeViewGenPage.setObject()", 5);
    // Narrows the generic object to the view type before storing it.
    this.obj = CtxwsSqeViewHelper.narrow(obj);
  }

  @Override
  protected void updateRemoteObject(Object c) {
    try {
      // Widgets are matched by reference, so only the three fields created in onCreatePage are
      // handled; any other source is ignored.
      if (c == this.sqeName) {
        ((VbosSchemaObject) this.obj).setObjectName(this.sqeName.getText());
        this.setModified(true, true);
      } else if (c == this.queryText) {
        this.obj.setQueryText(this.queryText.getText());
        this.setModified(true, true);
      } else if (c == this.schemaChoice) {
        String newSchemaName = this.schemaChoice.getSelectedItem();
        // An unchanged selection returns without marking the page modified: choosing "A" when the
        // schema is already "A" does nothing. A null selection is stored as an empty string.
        if (newSchemaName != null && newSchemaName.equals(((VbosSchemaObject) this.obj).getSchemaName())) {
          return;
        }
        ((VbosSchemaObject) this.obj).setSchemaName((newSchemaName == null ? "" : newSchemaName));
        this.setModified(true, true);
      }
    } catch (VboInsufficientInitException e) {
      System.out.println("CtxwSqeViewGenPage exception: " + e.getMessage());
      e.printStackTrace();
    }
  }

}
