/*
 * Edits a database trigger on a property sheet: its name, schema, replace and enable flags, and
 * body text. onCreatePage builds the widgets once, and initializePage then fills them from the
 * VbosTrigger held in m_obj. The listener methods write each user edit back into m_obj and mark
 * the page modified. For an existing trigger outside ASM mode, the page also gets a status strip,
 * Compile and Show/Hide Errors buttons, and an error list below a splitter; clicking an error row
 * selects the reported line in the body editor. m_errors and m_selectedRow are shared by the
 * error-text builder, the mouse handler and ErrorTextArea's row colouring.
 */
package oracle.sysman.vto.vtos;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.util.Vector;

import oracle.bali.kodiak.CodeEditor;
import oracle.bali.kodiak.TextStyleMap;
import oracle.bali.kodiak.lang.PLSQL;
import oracle.ewt.EwtContainer;
import oracle.ewt.LookAndFeel;
import oracle.ewt.UIManager;
import oracle.ewt.button.ButtonBar;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.splitter.Splitter;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbos.VbosSchemaObject;
import oracle.sysman.vbo.vbos.VbosTrigger;
import oracle.sysman.vbo.vbos.VbosTriggerHelper;
import oracle.sysman.vbo.vbos.VbosTriggerPackage.VbosTrigError;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vto.VtoPropertySheet;
import oracle.sysman.vto.VtoShowSQLPanel;
import oracle.sysman.vtx.VtxImageCanvas;
import oracle.sysman.vtx.VtxQuotedTextField;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

import org.omg.CORBA.UserException;

/**
 * Registers itself as the listener on its own widgets, so each handler method first checks the
 * event source to decide which widget changed.
 */
class VtosTriggerGenPage
  extends VtoDBPropertyPage
  implements FocusListener, ItemListener, TextListener
           , ComponentListener
           , ActionListener
           , MouseListener
{

  /**
   * Static because the constructor passes one of its messages to super(...), and instance fields
   * cannot be used before the superclass constructor runs.
   */
  private static MessageBundle m_msgBundle = new MessageBundle("Vtos");

  private VtxQuotedTextField m_nameField;
  private LWChoice m_schemaChoice;
  private LWCheckbox m_replaceChkbox;
  private LWCheckbox m_enableChkbox;
  CodeEditor m_triggerBodyArea;
  private ScrollBox m_triggerBodyScroll;
  
  private LWButton m_compileButton;
  private LWButton m_showHideErrorsButton;
  private LWLabel   m_statusValueLabel;
  /**
   * Created only when the status and error area is built (existing object, not ASM mode);
   * otherwise it stays null, and showErrors must not be reached.
   */
  private Splitter m_splitter = null;
  private VtoShowSQLPanel  m_showErrorPanel;
  /**
   * Null in creation mode and in ASM mode, which is why displayStatus checks it before use.
   */
  private ErrorTextArea m_errorTextArea;
  LWLabel  m_posLabel;
  EwtContainer  m_statusPanel;
  /**
   * Holds one VbosTrigError per row of the error text, in the same order, so a clicked row index
   * in the error area is also an index into this vector.
   */
  private Vector m_errors = new Vector();
  /**
   * displayStatus sets this to true and getErrorText clears it, so the errors are fetched from
   * m_obj once per status refresh.
   */
  private boolean m_errorsNeedInit = true;
  /**
   * Row highlighted in the error area; -1 means no row is highlighted. ErrorTextArea reads it on
   * every repaint.
   */
  private int m_selectedRow = -1;

  private VbosTrigger m_obj;
  private VtosSchemaSQLList m_sqlList;
  private VtosTrigger m_vtosTrigger;
  
  /**
   * Preferred width of the error editor, in character columns.
   */
  private static short ERROR_DISPLAY_COLUMNS = 60;

  public VtosTriggerGenPage(VbosTrigger obj, VtosTrigger vtoObj)
  {
    super(m_msgBundle.getMessage("3016", false), vtoObj);
    m_obj = obj;
    m_vtosTrigger = vtoObj;
    m_sqlList = new VtosSchemaSQLList();
    setReinitOnApply(true);    // Page forces reinit.
  }
                                  
  /**
   * In ASM mode neither button is ever created, so any action event is ignored.
   */
  public void actionPerformed(ActionEvent actionevent)
  {
    if (isASMMode())
      return;
    if (actionevent.getSource() == m_compileButton)  
    {
      pressedCompileButton();
    } else if (actionevent.getSource() == m_showHideErrorsButton) 
    {
      pressedShowHideErrorsButton();
    }
  }

  /**
   * Builds a fresh GridBagConstraints on each call, unlike onCreatePage, which reuses one object.
   * The container must already use a GridBagLayout, or the cast below throws ClassCastException.
   */
  private void addComponent(Container container, 
                  Component component,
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
                     double weighty)
  {
    GridBagLayout gridbaglayout = (GridBagLayout)container.getLayout();
    GridBagConstraints gridbagconstraints = new GridBagConstraints();
   
    gridbagconstraints.anchor = anchor;
    gridbagconstraints.fill = fill;
    gridbagconstraints.gridheight = gridheight;
    gridbagconstraints.gridwidth = gridwidth;
    gridbagconstraints.gridx = gridx;
    gridbagconstraints.gridy = gridy;
    gridbagconstraints.insets = insets;
    gridbagconstraints.ipadx = ipadx;
    gridbagconstraints.ipady = ipady;
    gridbagconstraints.weightx = weightx;
    gridbagconstraints.weighty = weighty;
    
    gridbaglayout.setConstraints(component, gridbagconstraints);
    container.add(component);
  }

  /**
   * Returns the trimmed body with exactly one trailing semicolon. "END;;;" becomes "END;", "x"
   * becomes "x;", and an empty body becomes ";". Only adjacent semicolons at the end are
   * collapsed, so "END; ;" is returned unchanged.
   */
  private String checkEnding()
  {
    String s = m_triggerBodyArea.getText().trim();
    if (s.endsWith(";"))
    {
      while (s.endsWith(";;"))
      {
        s = s.substring(0, s.length() - 1);
      }
      return s;
    }
    return s.concat(";");
  }
  
  public void componentHidden(ComponentEvent componentevent) {}

  public void componentMoved(ComponentEvent componentevent) {}

  public void componentResized(ComponentEvent componentevent) {}

  /**
   * Re-requests focus each time the page is shown; setInitialFocus acts only while creating.
   */
  public void componentShown(ComponentEvent componentevent)
  {    
    setInitialFocus(); 
  }

  /**
   * Shows the object's current status and enables the errors button only when that status equals
   * bundle message 3903 or "Invalid" (any case). It always rebuilds m_errors through getErrorText,
   * even when the error area is hidden, because pressedCompileButton checks m_errors.size()
   * afterwards.
   */
  private void displayStatus()
  {
    try 
    {
      String s = m_obj.getStatus();
      m_statusValueLabel.setText(s);
      m_statusPanel.validate();
      boolean flag = s.equals(m_msgBundle.getMessage("3903", false)) || s.equalsIgnoreCase("Invalid");
      m_showHideErrorsButton.setEnabled(flag);
      // Forces getErrorText to fetch the errors again rather than return its empty shortcut.
      m_errorsNeedInit = true;
      String s1 = getErrorText();
      // When the error list is showing, it is refreshed for an invalid object; once the object is
      // valid, the panel is hidden and the button label is reset.
      if (m_errorTextArea != null && (m_errorTextArea.isVisible()))
      {
        if (flag)
        {
          m_errorTextArea.setText(s1);
          validate();
        } else
        {
          m_showErrorPanel.setVisible(false);
          m_showHideErrorsButton.setLabel(m_msgBundle.getMessage("3905", false));
          validate();
        }
      }
    }
    catch(VboInsufficientInitException vboinsufficientinitexception)
    {
      VxxtTRACE.out((new StringBuffer()).append("Exception: VtosTriggerGenPage.initializePage: ").append(vboinsufficientinitexception.getMessage()).toString());
      vboinsufficientinitexception.printStackTrace();
    }
  }
  
  public void focusGained(FocusEvent focusevent) {}

  /**
   * Name and body are written into m_obj when focus leaves them; in Show SQL mode,
   * textValueChanged also writes them on every keystroke.
   */
  public void focusLost(FocusEvent focusevent)
  {
    if (focusevent.getComponent() == m_nameField)
    {
      lostFocusNameField();
    }
    else if (focusevent.getComponent() == m_triggerBodyArea)
    {
      lostFocusTriggerBodyArea();
    }
  }

  /**
   * Builds the error text with one newline-terminated row per error: message 4631, line number,
   * message 4632, column, message 4633, then the error text. It returns "" when no refetch is
   * pending. If getErrors returns null, it returns early, leaving both m_errors and the refetch
   * flag unchanged.
   */
  private String getErrorText()
  {
    String s = "";
    if (m_errorsNeedInit)
    {
      try
      {
        VbosTrigError[] avbostrigerror = m_obj.getErrors();
        if (avbostrigerror == null)
          return s;
        m_errors.removeAllElements();
        for(int i = 0; i < avbostrigerror.length; i++)
        {
          VbosTrigError vbostrigerror = avbostrigerror[i];
          m_errors.addElement(vbostrigerror);
          String s1 = (new StringBuffer()).append(m_msgBundle.getMessage("4631", false)).append(vbostrigerror.lineNum).append(m_msgBundle.getMessage("4632", false)).append(vbostrigerror.columnNum).append(m_msgBundle.getMessage("4633", false)).append(vbostrigerror.errorText).toString();
          s1.trim();
          // replace swaps every occurrence, so this body runs at most once. Its purpose is to keep
          // each error on a single row, which the row-to-index mapping in mouseClicked depends on.
          while ((s1.indexOf("\n") != -1) || (s1.indexOf("\r") != -1)) 
          {
            s1 = s1.replace('\n', ' ');
            s1 = s1.replace('\r', ' ');
          }
          s = (new StringBuffer()).append(s).append(s1).append("\n").toString();
        }
      }
      catch(VboInsufficientInitException vboinsufficientinitexception)
      {
        VxxtTRACE.out((new StringBuffer()).append("Exception: VtosTriggerGenPage.initializePage: ").append(vboinsufficientinitexception.getMessage()).toString());
        vboinsufficientinitexception.printStackTrace();
      }
      m_errorsNeedInit = false;
    }
    return s;
  }


  protected VboObject getObject()
  {
    return m_obj;
  }
                              
  /**
   * Takes a zero-based row and selects columns 0 through 200 of it, with the caret at the line
   * start; -1 means no location. Focus is requested first so the selection is visible.
   */
  private void gotoLocation(CodeEditor le, int i)
  {
    if (i == -1)
      return;
    CodeEditor.Position p1, p2;

    p1 = le.getPosition(0, i);
    p2 = le.getPosition(200, i);

    le.requestFocus();
    le.setCaretPosition(p1);
    le.select(p1, p2);
  }

  /**
   * Loads m_obj with init(1) and copies its values into the widgets, so onCreatePage must already
   * have created them. Name and schema are editable when creating, or in ASM mode when the sheet
   * is not read-only. Replace is editable only when creating, outside ASM mode. Enable is editable
   * for existing objects or in ASM mode.
   */
  protected void initializePage()
  {
    try
    {
      boolean isCreating = getVtoObject().isCreating();
      m_obj.init(1);
      boolean flag1 = !getPS().getObject().isReadOnlyMode();
      m_nameField.setText(m_obj.getObjectName());
      m_nameField.setEnabled(isCreating || (flag1 && isASMMode() == true));
      if (!isCreating)
      {
        // For an existing object, the schema list is reloaded from its schema source before the
        // current schema is selected.
        VtosSchemaObject schemaObj = (VtosSchemaObject)getVtoObject();
        m_schemaChoice.setDataSource(schemaObj.getSchemaSource());
      }
      m_schemaChoice.select(m_obj.getSchemaName());
      m_schemaChoice.setEnabled(isCreating || (flag1 && isASMMode() == true));  
      if(!isASMMode())
      {
        m_replaceChkbox.setState(m_obj.isReplaced());
        m_replaceChkbox.setEnabled(isCreating);
      }
      
      m_enableChkbox.setState(m_obj.isEnabled());
      m_enableChkbox.setEnabled(!isCreating || isASMMode() == true);
      m_triggerBodyArea.setText(m_obj.getTriggerBody());
      // Status is shown only when the status panel exists, which is exactly the condition
      // onCreatePage used to build it.
      if (!isCreating && !isASMMode())
      {
        displayStatus();
      }
    }
    catch(VboInitFailureException vboinitfailureexception)
    {
      VxxtTRACE.out((new StringBuffer()).append("Exception: VtosTriggerGenPage.initializePage: ").append(vboinitfailureexception.getMessage()).toString());
      vboinitfailureexception.printStackTrace();
    }
    catch(VboInsufficientInitException vboinsufficientinitexception)
    {
      VxxtTRACE.out((new StringBuffer()).append("Exception: VtosTriggerGenPage.initializePage: ").append(vboinsufficientinitexception.getMessage()).toString());
      vboinsufficientinitexception.printStackTrace();
    }
    // Cleared after loading so that values set by the code above do not count as user edits.
    setModified(false);
    if (!isASMMode())
    {
      setHelpBook("master");
      setHelpTopic("VtosTriggerGenPage");
    }
    setInitialFocus();
  }

  public void itemStateChanged(ItemEvent itemevent)
  {
    if (itemevent.getSource() == m_schemaChoice)
      selectedSchemaChoice();
    else if (itemevent.getSource() == m_replaceChkbox)
      selectedReplaceChkbox();
    else if (itemevent.getSource() == m_enableChkbox)
      selectedEnableChkbox();
  }

  private void lostFocusNameField()
  {
     // Stores the text through getMixedCaseText instead of the raw getText.
     m_obj.setObjectName( m_nameField.getMixedCaseText() );
  }
  
  private void lostFocusTriggerBodyArea()
  {
    try
    {
      // The body is normalised by checkEnding before being stored, so m_obj never receives a body
      // without a final semicolon.
      m_obj.setTriggerBody(checkEnding());
    }
    catch(VboInsufficientInitException vboinsufficientinitexception)
    {
      VxxtTRACE.out((new StringBuffer()).append("VtosTriggerGenPage exception: ").append(vboinsufficientinitexception.getMessage()).toString());
      vboinsufficientinitexception.printStackTrace();
    }
  }
  
  /**
   * Both branches show the position as 1-based (row, column). This listener is registered only
   * when the status panel exists, so m_posLabel is set whenever it runs.
   */
  public void mouseClicked(MouseEvent mouseevent)
  { 
    if (mouseevent.getComponent() == m_triggerBodyArea)
    {
      CodeEditor.Position p = m_triggerBodyArea.getSelectionEndPosition();
      m_posLabel.setText((new StringBuffer()).append("(").append(p.getRow() + 1).append(",").append(p.getColumn() + 1).append(")").toString());

      m_statusPanel.validate();
    } else if (mouseevent.getComponent() == m_errorTextArea)
    {
      CodeEditor.Position p = m_errorTextArea.getSelectionEndPosition() ;
      // Set before the range check, so the clicked row is highlighted even when it has no error.
      m_selectedRow = p.getRow();
      // The error text ends with a newline, so it has one empty row past the last error. With two
      // errors, rows 0 and 1 map to m_errors, and clicking row 2 selects nothing in the body.
      if (p.getRow() < m_errors.size() )
      {
    

        int line = ((VbosTrigError)m_errors.elementAt(p.getRow())).lineNum - 1;

        gotoLocation(m_triggerBodyArea,  line );
        CodeEditor.Position p2 = m_triggerBodyArea.getSelectionStartPosition();
        m_posLabel.setText((new StringBuffer()).append("(").append(p2.getRow() + 1).append(",").append(p2.getColumn() + 1).append(")").toString());
        m_statusPanel.validate();
      }
    }
  }

  public void mouseEntered(MouseEvent mouseevent) {}

  public void mouseExited(MouseEvent mouseevent) {}

  public void mousePressed(MouseEvent mouseevent) {}

  public void mouseReleased(MouseEvent mouseevent) {}

  /**
   * Builds the page once. One GridBagLayout is shared by the page and several inner containers,
   * and one GridBagConstraints object is changed and then reset around each setConstraints call.
   * This works because GridBagLayout keeps its own copy per component, so each reset affects only
   * later components.
   */
  protected void onCreatePage()
  {
    boolean flag = getVtoObject().isCreating();
    addComponentListener(this);
    ImageBundle imagebundle = new ImageBundle(getImageLoader(), "Vtos");
    VtxImageCanvas canvas = new VtxImageCanvas(imagebundle.getImage("1011"));
    GridBagLayout gridbaglayout = new GridBagLayout();
    GridBagConstraints gridbagconstraints = new GridBagConstraints();
    gridbagconstraints.insets = new Insets(1, 1, 1, 1);
    gridbagconstraints.anchor = GridBagConstraints.NORTHWEST;
    setLayout(gridbaglayout);
    Container container = new EwtContainer();
    container.setLayout(gridbaglayout);
    Container container1 = new EwtContainer();
    container1.setLayout(new BorderLayout());
    gridbagconstraints.fill = GridBagConstraints.BOTH;
    gridbaglayout.setConstraints(container1, gridbagconstraints);
    gridbagconstraints.fill = GridBagConstraints.NONE;
    container1.add(canvas);
    container.add(container1);
    Container container2 = new EwtContainer();
    container2.setLayout(gridbaglayout);
    // Labels go in their own column next to the fields, each label on its own row; the second gets
    // a larger top inset so it lines up with the schema choice below the name field.
    LWLabel lwlabel1 = new LWLabel(m_msgBundle.getMessage("3017", false), 1);
    gridbagconstraints.gridwidth = GridBagConstraints.REMAINDER;
    gridbaglayout.setConstraints(lwlabel1, gridbagconstraints);
    gridbagconstraints.gridwidth = 1;
    container2.add(lwlabel1);
    LWLabel lwlabel2 = new LWLabel(m_msgBundle.getMessage("3018", false), 1);
    gridbagconstraints.insets = new Insets(10, 1, 1, 1);
    gridbaglayout.setConstraints(lwlabel2, gridbagconstraints);
    container2.add(lwlabel2);
    gridbagconstraints.insets = new Insets(1, 1, 1, 1);
    gridbaglayout.setConstraints(container2, gridbagconstraints);
    container.add(container2);
    Container container3 = new EwtContainer();
    container3.setLayout(gridbaglayout);
    // The name field takes a whole row and grows horizontally. The schema choice is added after
    // it, so it lands on the next row.
    m_nameField = new VtxQuotedTextField();
    gridbagconstraints.fill = GridBagConstraints.HORIZONTAL;
    gridbagconstraints.weightx = 1.0D;
    gridbagconstraints.gridwidth = GridBagConstraints.REMAINDER;
    gridbaglayout.setConstraints(m_nameField, gridbagconstraints);
    gridbagconstraints.fill = GridBagConstraints.NONE;
    gridbagconstraints.weightx = 0.0D;
    gridbagconstraints.gridwidth = 1;
    m_nameField.addFocusListener(this);
    m_nameField.addTextListener(this);
    container3.add(m_nameField);
    lwlabel1.setLabelFor(m_nameField);
    m_schemaChoice = new LWChoice();
    gridbagconstraints.fill = GridBagConstraints.HORIZONTAL;
    gridbagconstraints.weightx = 1.0D;
    gridbaglayout.setConstraints(m_schemaChoice, gridbagconstraints);
    gridbagconstraints.fill = GridBagConstraints.NONE;
    gridbagconstraints.weightx = 0.0D;
    container3.add(m_schemaChoice);
    m_schemaChoice.addItemListener(this);
    lwlabel2.setLabelFor(m_schemaChoice);
    gridbagconstraints.fill = GridBagConstraints.HORIZONTAL;
    gridbagconstraints.weightx = 1.0D;
    gridbaglayout.setConstraints(container3, gridbagconstraints);
    gridbagconstraints.fill = GridBagConstraints.NONE;
    gridbagconstraints.weightx = 0.0D;
    container.add(container3);
    gridbagconstraints.fill = GridBagConstraints.HORIZONTAL;
    gridbagconstraints.gridwidth = GridBagConstraints.REMAINDER;
    gridbaglayout.setConstraints(container, gridbagconstraints);
    gridbagconstraints.fill = GridBagConstraints.NONE;
    gridbagconstraints.gridwidth = 1;
    add(container);
    Container container4 = new EwtContainer();
    container4.setLayout(gridbaglayout);
    Container container5 = new EwtContainer();
    container5.setLayout(new FlowLayout());
    m_replaceChkbox = new LWCheckbox(m_msgBundle.getMessage("4004", false));
    m_replaceChkbox.setState(false);
    m_replaceChkbox.addItemListener(this);
    gridbaglayout.setConstraints(m_replaceChkbox, gridbagconstraints);
    m_replaceChkbox.addItemListener(this);
    // In ASM mode the replace checkbox is created and listened to but never added to the page;
    // initializePage also leaves its state alone in that mode.
    if(!isASMMode())
      container5.add(m_replaceChkbox);
    m_enableChkbox = new LWCheckbox(m_msgBundle.getMessage("4005", false));
    m_enableChkbox.setState(false);
    m_enableChkbox.addItemListener(this);
    gridbaglayout.setConstraints(m_enableChkbox, gridbagconstraints);
    m_enableChkbox.addItemListener(this);
    container5.add(m_enableChkbox);
    gridbaglayout.setConstraints(container5, gridbagconstraints);
    container4.add(container5);
    // Empty labels with REMAINDER width end the checkbox row and the body-label row, so the next
    // component starts on a new row.
    LWLabel lwlabel = new LWLabel("");
    gridbagconstraints.weightx = 1.0D;
    gridbagconstraints.fill = GridBagConstraints.HORIZONTAL;
    gridbagconstraints.gridwidth = GridBagConstraints.REMAINDER;
    gridbaglayout.setConstraints(lwlabel, gridbagconstraints);
    gridbagconstraints.weightx = 0.0D;
    gridbagconstraints.fill = GridBagConstraints.NONE;
    gridbagconstraints.gridwidth = 1;
    container4.add(lwlabel);
    LWLabel lwlabel3 = new LWLabel(m_msgBundle.getMessage("4006", false), 1);
    gridbaglayout.setConstraints(lwlabel3, gridbagconstraints);
    container4.add(lwlabel3);
    LWLabel lwlabel4 = new LWLabel("");
    gridbagconstraints.weightx = 1.0D;
    gridbagconstraints.fill = GridBagConstraints.HORIZONTAL;
    gridbagconstraints.gridwidth = GridBagConstraints.REMAINDER;
    gridbaglayout.setConstraints(lwlabel4, gridbagconstraints);
    gridbagconstraints.weightx = 0.0D;
    gridbagconstraints.fill = GridBagConstraints.NONE;
    gridbagconstraints.gridwidth = 1;
    container4.add(lwlabel4);
    Container container6 = new EwtContainer();
    container6.setLayout(new BorderLayout());
    // PL/SQL-aware editor for the body, given the default text styles and, when one is available,
    // the preferred monospaced font.
    m_triggerBodyArea = new CodeEditor("",PLSQL.getLanguage(),12,50);
    m_triggerBodyArea.setTextStyleMap(TextStyleMap.getDefault());
    m_triggerBodyScroll = new ScrollBox(m_triggerBodyArea, 0, 0);
    m_triggerBodyArea.addFocusListener(this);
    m_triggerBodyArea.addTextListener(this);
    Font font = getPreferredMonoFont();
    if (font != null)
      m_triggerBodyArea.setFont(font);
    container6.add(m_triggerBodyScroll);
    lwlabel3.setLabelFor(m_triggerBodyArea);
    gridbagconstraints.fill = GridBagConstraints.BOTH;
    gridbagconstraints.gridwidth = GridBagConstraints.REMAINDER;
    gridbagconstraints.weightx = 1.0D;
    gridbagconstraints.weighty = 1.0D;
    gridbaglayout.setConstraints(container6, gridbagconstraints);
    gridbagconstraints.fill = GridBagConstraints.NONE;
    gridbagconstraints.gridwidth = 1;
    gridbagconstraints.weightx = 0.0D;
    gridbagconstraints.weighty = 0.0D;
    container4.add(container6);
    // The status strip, buttons and error panel exist only for an existing object outside ASM
    // mode; several fields stay null otherwise.
    if (!flag && !isASMMode())
    {
      Container container7 = new EwtContainer();
      container7.setLayout(new GridBagLayout());
      m_statusPanel = new EwtContainer();
      m_statusPanel.setLayout(new FlowLayout(FlowLayout.LEFT));
      LWLabel lwlabel5 = new LWLabel(m_msgBundle.getMessage("3901", false), 1);
      m_statusPanel.add(lwlabel5);
      m_statusValueLabel = new LWLabel("Invalid", 1);
      m_statusPanel.add(m_statusValueLabel);
      m_statusPanel.add(new LWLabel(" (Ln, Col):"));
      m_posLabel = new LWLabel("(1,1)");
      m_statusPanel.add(m_posLabel);
      m_triggerBodyArea.addMouseListener(this);
      // Keeps the position label current while typing, as mouseClicked does for clicks.
      m_triggerBodyArea.addKeyListener( new KeyAdapter()
      {
        public void keyReleased( KeyEvent e )
        {
            CodeEditor.Position p = m_triggerBodyArea.getSelectionEndPosition();
            m_posLabel.setText((new StringBuffer()).append("(").append(p.getRow() + 1).append(",").append(p.getColumn() + 1).append(")").toString());
            m_statusPanel.validate();
        }
      });

      // These are standard GridBagConstraints values: anchor 18 is NORTHWEST, fill 1 is BOTH,
      // anchor 13 is EAST, and gridx -1 is RELATIVE, which places the button bar to the right of
      // the status panel.
      addComponent(container7, m_statusPanel, 18, 1, 3, 1, 0, 0, new Insets(0, 0, 0, 0), 0, 0, 1.0D, 1.0D);
      ButtonBar buttonbar = new ButtonBar();
      buttonbar.setAlignment(2);
      m_compileButton = new LWButton(m_msgBundle.getMessage("3904", false));
      m_compileButton.addActionListener(this);
      buttonbar.add(m_compileButton);
      m_showHideErrorsButton = new LWButton(m_msgBundle.getMessage("3905", false));
      m_showHideErrorsButton.addActionListener(this);
      buttonbar.add(m_showHideErrorsButton);
      addComponent(container7, buttonbar, 13, 1, 1, 1, -1, 0, new Insets(0, 0, 0, 0), 0, 0, 0.0D, 1.0D);
      gridbagconstraints.fill = GridBagConstraints.HORIZONTAL;
      gridbagconstraints.gridwidth = GridBagConstraints.REMAINDER;
      gridbagconstraints.weightx = 0.0D;
      gridbagconstraints.weighty = 0.0D;
      gridbaglayout.setConstraints(container7, gridbagconstraints);
      container4.add(container7);
      // Read-only list that shows the text built by getErrorText, one error per row; it highlights
      // the row in m_selectedRow.
      m_errorTextArea = new ErrorTextArea(this,"");
      m_errorTextArea.setEditable(false);
      m_errorTextArea.setBackground(getUIDefaults().getColor(LookAndFeel.LIGHT_INTENSITY));
      m_errorTextArea.setPreferredColumns(ERROR_DISPLAY_COLUMNS);

      ScrollBox scrollbox = new ScrollBox(m_errorTextArea, 0, 0);
      m_errorTextArea.addMouseListener(this);
      m_showErrorPanel = new VtoShowSQLPanel();
      m_showErrorPanel.setLayout(new BorderLayout());
      m_showErrorPanel.setBackground(UIManager.getColor(LookAndFeel.DARK_LOOK));
      m_showErrorPanel.setBorderPainter(UIManager.createGroupBoxPainter(m_msgBundle.getMessage("4025", false)));
      m_showErrorPanel.add("Center", scrollbox);
      // Hidden until showErrors sets it visible and positions the splitter.
      m_showErrorPanel.setVisible(false);
      validate();
      m_splitter = new Splitter(container4, m_showErrorPanel, true);
      gridbagconstraints.weightx = 1.0D;
      gridbagconstraints.weighty = 1.0D;
      gridbagconstraints.gridwidth = GridBagConstraints.REMAINDER;
      gridbagconstraints.fill = GridBagConstraints.BOTH;
      gridbaglayout.setConstraints(m_splitter, gridbagconstraints);
      add(m_splitter);
    } else
    {
      gridbagconstraints.fill = GridBagConstraints.BOTH;
      gridbagconstraints.gridwidth = GridBagConstraints.REMAINDER;
      gridbagconstraints.weightx = 1.0D;
      gridbagconstraints.weighty = 1.0D;
      gridbaglayout.setConstraints(container4, gridbagconstraints);
      add(container4);
    }
    // The schema list is filled here in every mode; for existing objects, initializePage reloads
    // it.
    VtosSchemaObject schemaobj = (VtosSchemaObject)getVtoObject();
    m_schemaChoice.setDataSource(schemaobj.getSchemaSource());
    setModified(false);
  }

  /**
   * In ASM mode, help is set on the property sheet each time the page becomes active; in other
   * modes, initializePage sets it on the page.
   */
  protected void onSetActive()
  {
    super.onSetActive();
    if (isASMMode())
    {
      getPS().setHelpBook("master");
      getPS().setHelpTopic("vtzTrigger_Property_Sheet_General_Page");
    }
  }
  
  /**
   * If the page has unsaved edits, the whole sheet is applied and the sheet is marked modified
   * again. Otherwise the trigger is compiled and displayStatus refreshes m_errors. The error panel
   * opens only when m_errors holds entries.
   */
  private void pressedCompileButton()
  {
    UserException obj = null;

    try
    {
      if (isModified())
      {
        getPS().onApply();
        getPS().setModified(true);
      }
      else
      {
        m_obj.compile();
        displayStatus();
      }
      if (m_errors.size() > 0)
        showErrors();
    }
    catch(VboInsufficientInitException vboinsufficientinitexception)
    {
      VxxtTRACE.out((new StringBuffer()).append("Exception: VtosTriggerGenPage.compile: ").append(vboinsufficientinitexception.getMessage()).toString());
      vboinsufficientinitexception.printStackTrace();
    }
    catch(VboDataSourceUpdateException vbodatasourceupdateexception)
    {
      obj = vbodatasourceupdateexception;
    }
    catch(VboInitFailureException vboinitfailureexception)
    {
      obj = vboinitfailureexception;
    }
    // Data-source update and init failures are shown in a dialog attached to the page's frame, or
    // to a new BufferedFrame when none is found.
    if(obj != null)
    {
      BufferedFrame bufferedframe = VtxWindowsUtil.getFrame(this);
      if(bufferedframe == null)
        bufferedframe = new BufferedFrame();
      VtoPropertySheet.showNoPrivErrorDlg(obj, bufferedframe);
    }
  }

  private void pressedShowHideErrorsButton()
  {
    if (m_showErrorPanel.isVisible())
    {
      m_showErrorPanel.setVisible(false);
      m_showHideErrorsButton.setLabel(m_msgBundle.getMessage("3905", false));
      validate();
    }
    else
    {
      // The status is refreshed before showing so that the list and the button state match the
      // current object.
      displayStatus();
      showErrors();
    }
  }

  /**
   * The flag is stored in m_obj and the page is marked modified; setModified still runs if the
   * setter throws.
   */
  private void selectedEnableChkbox()
  {
    try
    {
      m_obj.setEnable(m_enableChkbox.getState());
    }
    catch(VboInsufficientInitException vboinsufficientinitexception)
    {
      VxxtTRACE.out((new StringBuffer()).append("VtosTriggerGenPage exception: ").append(vboinsufficientinitexception.getMessage()).toString());
      vboinsufficientinitexception.printStackTrace();
    }
    setModified(true, true);
  }
                               
  private void selectedReplaceChkbox()
  {
    try
    {
      m_obj.setReplace(m_replaceChkbox.getState());
    }
    catch(VboInsufficientInitException vboinsufficientinitexception)
    {
      VxxtTRACE.out((new StringBuffer()).append("VtosTriggerGenPage exception: ").append(vboinsufficientinitexception.getMessage()).toString());
      vboinsufficientinitexception.printStackTrace();
    }
    setModified(true, true);
  }
  
  /**
   * Does nothing when the selected schema already matches m_obj, so selecting the current schema
   * during load does not mark the page modified.
   */
  private void selectedSchemaChoice()
  {
    String s = m_schemaChoice.getSelectedItem();
    String s1 = ((VbosSchemaObject)m_obj).getSchemaName();
    if(s.equals(s1))
    {
      return;
    } else
    {
      ((VbosSchemaObject)m_obj).setSchemaName(s);
      setModified(true, true);
      return;
    }
  }

  /**
   * The null check covers calls made before onCreatePage has created the name field.
   */
  public void setInitialFocus()
  {
    if (getVtoObject().isCreating() && m_nameField != null)
      m_nameField.requestFocus();
  }
  
  public void setObject(VboObject vboobject)
  {
    // Replaces the held object with the argument narrowed to VbosTrigger.
    m_obj = VbosTriggerHelper.narrow(vboobject);
  }

  /**
   * Clears the row highlight, switches the button label, and puts the divider at two thirds of the
   * page height: a 600-pixel page gives 400. It uses m_splitter, so it runs only when the error
   * panel was built.
   */
  private void showErrors()
  {
      m_selectedRow = -1;
      m_showHideErrorsButton.setLabel(m_msgBundle.getMessage("3906", false));
      int i = getSize().height * 2 / 3;
      m_splitter.setSplitterPosition(i);
      m_showErrorPanel.setVisible(true);
      validate();
  }

  /**
   * In Show SQL mode, each change is written into m_obj at once; otherwise that waits for focus
   * loss. Every text change marks the page modified, whatever its source.
   */
  public void textValueChanged(TextEvent textevent)
  {
    if (textevent.getSource() == m_nameField)
    {
      if (getIsShowSQLMode())
        lostFocusNameField();
    } else
    if (textevent.getSource() == m_triggerBodyArea)
    {
      if (getIsShowSQLMode())
        lostFocusTriggerBodyArea();
    }
    setModified(true, true);
  }

  /**
   * Error list editor that paints the row in the page's m_selectedRow white on blue and returns
   * null colours for every other row.
   */
  static class ErrorTextArea extends CodeEditor
  {
    /**
     * Kept so the row colours follow the page's m_selectedRow each time it changes.
     */
    private final VtosTriggerGenPage page;

    public ErrorTextArea(VtosTriggerGenPage page, String s) {
      super(s);
      this.page = page;
    }

    public Color getRowBackground(int row) {
      if (row != page.m_selectedRow)
        return null;
      else
        return Color.blue;
    }

    public Color getRowForeground(int row) {
      if (row != page.m_selectedRow)
        return null;
      else
        return Color.white;
    }
  }
}
