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
import oracle.bali.kodiak.LWTextComponent;
import oracle.bali.kodiak.TextStyleMap;
import oracle.bali.kodiak.lang.SQL;
import oracle.ewt.EwtComponent;
import oracle.ewt.EwtContainer;
import oracle.ewt.LookAndFeel;
import oracle.ewt.UIManager;
import oracle.ewt.button.ButtonBar;
import oracle.ewt.button.PushButton;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWDataSourceChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.splitter.Splitter;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbos.VbosSchemaObject;
import oracle.sysman.vbo.vbos.VbosView;
import oracle.sysman.vbo.vbos.VbosViewHelper;
import oracle.sysman.vbo.vbos.VbosViewPackage.VbosError;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vto.VtoException;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vto.VtoPropertySheet;
import oracle.sysman.vto.VtoShowSQLPanel;
import oracle.sysman.vtx.VtxImageCanvas;
import oracle.sysman.vtx.VtxQuotedTextField;
import oracle.sysman.vtx.VtxWeightedGridLayout;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

import org.omg.CORBA.UserException;

///////////////////////////////////////////////////////////////////////////////
class VtosViewGenPage

  extends VtoDBPropertyPage

  implements  FocusListener, ItemListener,
              TextListener, ComponentListener, ActionListener, 
              MouseListener

  {///////////////////////////////////////////////////////////////////////////

  private static MessageBundle       msgBundle = MessageBundle.getMessageBundle("Vtos");
  private Vector                     m_errors = new Vector();
  /**
   * Index of the highlighted row in the error area, or -1 for none. It is reset to -1 each time
   * the errors are shown.
   */
  private int                        m_selectedRow = -1;
  /**
   * When true, the next getErrorText call rebuilds errorText and m_errors from the object.
   */
  private boolean                    errorsNeedInit = true;
  private String                     errorText = "";

  /** 
   * The image displayed in the top part of the property page.
   */
  private ImageCanvas                image;

  /**
   * The view name label.
   */
  private LWLabel                    viewLabel;

  /**
   * The field where the user enters the name of the view.
   */
  private VtxQuotedTextField         viewName;

  /**
   * The schema label.
   */
  private LWLabel                    schemaLabel;

  /**
   * The schema choice.
   */
  private LWChoice                   schemaChoice;

  /**
   * The query label.
   */
  private LWLabel                    queryLabel;

  /**
   * The field where the query is typed.
   */
  CodeEditor                         queryText;

  private LWCheckbox                 replaceCheckbox;

  private LWLabel                    statusLabel; 
  private LWLabel                    statusValue;
  private LWLabel                    aliasesLabel;
  private LWTextField                aliasesText;
  private LWButton                   compileButton;
  private LWButton                   showHideErrorsButton;

  private Splitter                   m_splitter = null;
  private VtoShowSQLPanel            m_showErrorPanel;
  private ErrorTextArea              m_errorTextArea;

  LWLabel                            m_posLabel;
  EwtContainer                       m_statusPanel;

  private VbosView                   obj;

  private VtosSchemaSQLList          sqlList;

  /**
   * Preferred width of the error area, in columns.
   */
  private static short               ERROR_DISPLAY_COLUMNS = 60;

  public VtosViewGenPage(VbosView obj, VtosView vtoObj)
    {
    super(msgBundle.getMessage("3016", false), vtoObj);
    this.obj = obj;

    // create the SQL list
    sqlList = new VtosSchemaSQLList();
    // Reinitialising on apply lets the page reload the object after the sheet applies it, for
    // example after the compile button triggers an apply.
    boolean b = true;
    setReinitOnApply(b);
  }

  public void actionPerformed(ActionEvent ev)
    {
    // In ASM mode the compile button is disabled in onSetActive, and button actions are ignored
    // here as well.
    if (isASMMode()) // nothing to do in ASM mode
      {
      return;
      }
    if (ev.getSource() == compileButton)
    {
      pressedCompileButton();
    }
    else if (ev.getSource() == showHideErrorsButton)
    {
      pressedShowHideErrorsButton();
    }
  }

  private void addComponent(Container c, Component child, int anchor, int fill, int h, int w,
  int x, int y, Insets insets, int ipadx, int ipady, double wx, double wy)
  {
    ///////////////////////////////////////////////////////////////////////////
    // <PROCEDURE>
    //   Utility method to add a component to our layout.
    //
    // <INPUT>
    //   c                    The container that is using a GridBagLayout.
    //   child                The component to add to the layout.
    //   anchor               Anchor point (a GridBagConstraints constant).
    //   fill                 Fill type (a GridBagConstraints constant).
    //   h                    Grid height.
    //   w                    Grid width.
    //   x                    Grid x (column).
    //   y                    Grid y (row).
    //   insets               Insets.
    //   ipadx                Internal padding in x.
    //   ipady                Internal padding in y.
    //   wx                   Constant x weight.
    //   wy                   Constant y weight.
    ///////////////////////////////////////////////////////////////////////////

    // Lift our layout out of the container.
    GridBagLayout layout = (GridBagLayout)c.getLayout();

    // Make our constraints and add the component.
    GridBagConstraints con = new GridBagConstraints();
    con.anchor = anchor;
    con.fill = fill;
    con.gridheight = h;
    con.gridwidth = w;
    con.gridx = x;
    con.gridy = y;
    con.insets = insets;
    con.ipadx = ipadx;
    con.ipady = ipady;
    con.weightx = wx;
    con.weighty = wy;
    layout.setConstraints(child, con);
    c.add(child);

  }// end addComponent

  ///////////////////////////////////////////////////////////////////////////
  // <PROCEDURE>
  //   Returns the query text with all trailing semi-colons removed.
  //
  // <INPUT>
  //   None.
  //
  // <OUTPUT>
  //   The query text as a string.
  ///////////////////////////////////////////////////////////////////////////
  private String checkEnding()
    {

    // Get the text of the query.
    String s = queryText.getText();

    // While the text ends in a semi-colon, continue to remove it.
    while (s.endsWith(";"))
      {

      // Reassign s to s.substring(0, s.length() - 1).
      s = s.substring(0, s.length() - 1);

      }// end while (s.endsWith(";"))

    // Return the new string.
    return s;

  }// end checkEnding

  public void componentHidden(ComponentEvent ev)
  {
  }// end componentHidden

  public void componentMoved(ComponentEvent ev)
  {
  }// end componentMoved

  public void componentResized(ComponentEvent ev)
  {
  }// end componentResized

  public void componentShown(ComponentEvent ev)
  {

    // Set the initial focus.
    setInitialFocus();

  }// end componentShown

  private void displayStatus()
    {

    // In read-only mode the status line and error widgets are never built, so this returns before
    // touching statusValue.
    if (((VtoPropertyPage)this).getPS().getObject().isReadOnlyMode() == true)
      {
      return;
      }
    try
      {
      String statString = obj.getStatus();
      statusValue.setText(statString);
      ((Container)statusValue).validate();

      errorsNeedInit = true;
      String errText = getErrorText();
      boolean anyErrors = ((errText != null) && (errText.length() > 0));
      ((LWComponent)showHideErrorsButton).setEnabled(anyErrors);
      // The error panel's contents are only updated while it is shown. When no errors remain, it
      // is hidden and the button goes back to its "show" label.
      if ((m_errorTextArea != null) && ((Component)m_errorTextArea).isVisible())
        {
        if (anyErrors)
          {
          ((LWTextComponent)m_errorTextArea).setText(errText);
          ((EwtComponent)this).validate();
          }
        else
          {
          ((LWComponent)m_showErrorPanel).setVisible(false);
          ((PushButton)showHideErrorsButton).setLabel(msgBundle.getMessage("3905", false));
          ((EwtComponent)this).validate();
          }
        }
      }
    catch(VboInsufficientInitException ex)
      {
      VxxtTRACE.out("Exception: VtosViewGenPage: "+ex.getMessage());
      ex.printStackTrace();
      }
  }// end displayStatus

  public void focusGained(FocusEvent ev)
  {
  }// end focusGained

  public void focusLost(FocusEvent ev)
  {

    // If the view name has lost the focus, set it.
    if (ev.getComponent() == viewName)
    {
      lostFocusViewName();
    }

    // Else if the query text has lost the focus, set it.
    else if (ev.getComponent() == queryText)
    {
      lostFocusQueryText();
    }
    else if (ev.getComponent() == aliasesText)
    {
      lostFocusAliasesText();
    }
  }// end focusLost

  private String getErrorText()
    {
    // The text is cached and rebuilt only when errorsNeedInit is set. displayStatus sets it before
    // every call, so errors are fetched again after each status refresh. If getErrors fails, the
    // cache keeps whatever was built before the failure and is still marked valid.
    if (errorsNeedInit == true)
      {
      errorText = "";
      try
        {
        VbosError[] errors = obj.getErrors();

        // loop thru build list of errors
        m_errors.removeAllElements();
        // m_errors is filled in the same order as the text rows, one entry per row. This keeps row
        // N of the error area paired with m_errors element N.
        for (int i = 0; i < errors.length; i++)
          {
          VbosError errItem = errors[i];
          m_errors.addElement(errItem);
          String errDesc = msgBundle.getMessage("4631", false)+
            (errItem.lineNum)+
            msgBundle.getMessage("4632", false)+(errItem.columnNum)+
            msgBundle.getMessage("4633", false)+(errItem.errorText);
          errDesc.trim();


          // replace all newlines, add a newline to the end
          while ((errDesc.indexOf("\n") != -1) || (errDesc.indexOf("\r") != -1))
            {
            errDesc = errDesc.replace('\n', ' ');
            errDesc = errDesc.replace('\r', ' ');
            }
          errorText += errDesc+"\n";
          }
        }
      catch(VboInsufficientInitException ex)
        {
        VxxtTRACE.out("Exception: VtosViewGenPage: "+ex.getMessage());
        ex.printStackTrace();
        }
      errorsNeedInit = false;
      }
    return errorText;
    }

  protected VboObject getObject()
    {
    return obj;
    }

  private void gotoLocation(CodeEditor ta, int line)
    {
    // A line of -1 means there is no location, and the editor is left unchanged.
    if (line == -1)
      {
      return;
      }
    CodeEditor.Position beginning = ta.getPosition(0, line);
    // Column 200 is used as the end of the line, so the selection covers at most the first 200
    // columns of that row.
    CodeEditor.Position end = ta.getPosition(200, line);
    ((LWTextComponent)ta).requestFocus();
    ta.select(beginning, end);
    }

  protected void initializePage()
    throws VtoException
    {

    try
      {
      boolean isCreating = getVtoObject().isCreating();
      boolean isInstPage = isASMMode();

      // init the object
      obj.init(1);

      // Set the proper text in the view name field.
      viewName.setText(((VbosSchemaObject)obj).getObjectName());
      ((oracle.ewt.lwAWT.lwText.LWTextComponent)viewName).setEnabled((isCreating) || (isInstPage));

      // When creating, onCreatePage has already set the schema data source, so it is only reset
      // here for an existing view.
      if (!isCreating)
        {
        VtosSchemaObject soo = (VtosSchemaObject)getVtoObject();
        ((LWDataSourceChoice)schemaChoice).setDataSource(soo.getSchemaSource());
        }
      // Set the proper selection in the list of schemas.
      schemaChoice.setEnabled((isCreating) || (((VtoPropertyPage)this).isASMMode()));
      schemaChoice.select(((VbosSchemaObject)obj).getSchemaName());

      // Set the query text in the text area.
      ((LWTextComponent)queryText).setText(obj.getQueryText());
      ((oracle.ewt.lwAWT.lwText.LWTextComponent)aliasesText).setText(obj.getAliases());

      // Aliases do not apply to object views, so the field and its label are disabled for them.
      // onSetActive repeats this every time the page is shown.
      boolean objectView = obj.isObjectView();
      ((oracle.ewt.lwAWT.lwText.LWTextComponent)aliasesText).setEnabled(!objectView);
      ((LWComponent)aliasesLabel).setEnabled(!objectView);

      // replaceCheckbox exists only when creating, which is why both uses are guarded by
      // isCreating.
      if (isCreating)
        replaceCheckbox.setState(obj.isReplace());

      if (!isCreating)
        {
        // display compiled status
        displayStatus();
        }
      }
    catch (VboInitFailureException ex)
      {
      // default error handling
      throw new VtoException(ex.getMessage());
      }
      catch(VboInsufficientInitException ex)
        {
        VxxtTRACE.out("Exception: VtosViewGenPage.initializePage: "+ex.getMessage());
        ex.printStackTrace();
        }

      // Set help book and topic
    if (isASMMode() == false)
      {
      ((LWComponent)this).setHelpBook("master");
      ((LWComponent)this).setHelpTopic("VtosViewGenPage");
      }

      // Set the initial field focus.
    setInitialFocus();

  }// end initializePage

  public void itemStateChanged(ItemEvent ev)
  {

    // If the schema choice has changed, update it.
    if (ev.getSource() == schemaChoice)
    {
      selectedSchemaChoice();
    }

    // Else if the replace checkbox has changed, update it.
    else if (ev.getSource() == replaceCheckbox)
    {
      selectedReplaceCheckbox();
    }
  }// end itemStateChanged

  private void lostFocusAliasesText()
    {
    try
      {
      // Set the aliases.
      obj.setAliases(aliasesText.getText());
      }
    catch(VboInsufficientInitException ex)
      {
      VxxtTRACE.out("VtosViewGenPage exception: "+ex.getMessage());
      ex.printStackTrace();
      }
  }// end lostFocusAliasesText

  private void lostFocusQueryText()
    {
    try
      {
      // Set the query text.
      obj.setQueryText(checkEnding());
      }
    catch(VboInsufficientInitException ex)
      {
      VxxtTRACE.out("VtosViewGenPage exception: "+ex.getMessage());
      ex.printStackTrace();
      }
  }// end lostFocusQueryText

  private void lostFocusViewName()
    {

    // Set the name of the view.
    ((VbosSchemaObject)obj).setObjectName(viewName.getMixedCaseText());

  }// end lostFocusViewName

  public void mouseClicked(MouseEvent ev)
    {
    if (ev.getComponent() == queryText)
      {
      CodeEditor.Position pos = queryText.getSelectionEndPosition();
      m_posLabel.setText("("+(pos.getRow()+1)+","+(pos.getColumn()+1)+")");
      ((EwtComponent)m_statusPanel).validate();
      }
    else if (ev.getComponent() == m_errorTextArea)
      {
      CodeEditor.Position pos = m_errorTextArea.getSelectionEndPosition();
      // The clicked row is stored even when it holds no error. ErrorTextArea paints whichever row
      // matches it.
      m_selectedRow = pos.getRow();

      // Rows past the last error, such as the empty row after the final newline, are ignored.
      if (pos.getRow() < m_errors.size())
        {
        VbosError errorInfo = (VbosError)m_errors.elementAt(pos.getRow());
        // Error line numbers are 1-based and editor rows are 0-based, so line 3 selects row 2 and
        // the label then shows "(3,1)". A line number of 0 is sent to row 0 rather than -1,
        // because gotoLocation treats -1 as "do nothing".
        int line = errorInfo.lineNum-1;
        if (errorInfo.lineNum == 0)
          {
          line = 0;
          }
        gotoLocation(queryText, line);
        pos = queryText.getSelectionStartPosition();
        m_posLabel.setText("("+(pos.getRow()+1)+","+(pos.getColumn()+1)+")");
        ((EwtComponent)m_statusPanel).validate();
        }
      }
    }

  public void mouseEntered(MouseEvent ev) {}
  public void mouseExited(MouseEvent ev) {}
  public void mousePressed(MouseEvent ev) {}
  public void mouseReleased(MouseEvent ev) {}

  protected void onCreatePage()

    {


      // Get the object.
    boolean isCreating = getVtoObject().isCreating();

    // Add a component listener.
    ((Component)this).addComponentListener(this);


    // -------------------------------------
    // --- Panel for the name and schema ---
    // -------------------------------------
    // Create a container, set its layout and add the weighted components.
    EwtContainer fieldPanel = new EwtContainer();
    int[] weights = { 1, 2 };
    fieldPanel.setLayout(new VtxWeightedGridLayout(2, 2, weights));

    // Make the view label.
    String msg = msgBundle.getMessage("3017", false);
    viewLabel = new LWLabel(msg, 1);
    fieldPanel.add(viewLabel);

    // Make the view name.
    viewName = new VtxQuotedTextField();
    ((Component)viewName).addFocusListener(this);
    ((oracle.ewt.lwAWT.lwText.LWTextComponent)viewName).addTextListener(this);
    fieldPanel.add(viewName);
    viewLabel.setLabelFor(viewName);

    // Make the schema label.
    msg = msgBundle.getMessage("3018", false);
    schemaLabel = new LWLabel(msg, 1);
    fieldPanel.add(schemaLabel);

    // Make the schema choice.
    schemaChoice = new LWChoice();
    schemaChoice.addItemListener(this);
    fieldPanel.add(schemaChoice);
    schemaLabel.setLabelFor(schemaChoice);

    // Create a container and set its layout.
    Container topPanel = new EwtContainer();
    topPanel.setLayout(new BorderLayout());

    // Create an image for display in the top part of the property page.
    ImageBundle bundle = new ImageBundle(getImageLoader(), "Vtos");

    // Make the image canvas.
    image = new VtxImageCanvas(bundle.getImage("1001"));
    Container c = new EwtContainer();
    c.setLayout(new BorderLayout());
    c.add(image);
    topPanel.add(c, BorderLayout.WEST);

    // Make room for the view and schema labels and field components.
    topPanel.add(fieldPanel, BorderLayout.CENTER);

    // -----------------------------------
    // --- Panel for the source code   ---
    // -----------------------------------
    // Make the query panel.
    Container queryPanel = new EwtContainer();
    queryPanel.setLayout(new BorderLayout());
    msg = msgBundle.getMessage("3019", false);
    queryLabel = new LWLabel(msg, 1);

    // Make the query text area.
    queryText = new CodeEditor("",
                                      SQL.getLanguage(),
                                      12, 50);
    queryText.setTextStyleMap(TextStyleMap.getDefault());
    ((Component)queryText).addFocusListener(this);
    ((LWTextComponent)queryText).addTextListener(this);
    queryLabel.setLabelFor(queryText);

    // Set the proportional font if it has been specified.
    Font font = getPreferredMonoFont();
    if (font != null)
      {
      ((LWTextComponent)queryText).setFont(font);
      }

    // Add mouse listener for status line
    if (isCreating == false)
      {
      ((Component)queryText).addMouseListener(this);
      ((Component)queryText).addKeyListener(new KeyAdapter()
        {
        public void keyReleased(KeyEvent ev)
          {
          CodeEditor.Position pos = queryText.getSelectionEndPosition();
          m_posLabel.setText("("+(pos.getRow()+1)+","+(pos.getColumn()+1)+")");
          ((EwtComponent)m_statusPanel).validate();
          }
        }
      );
      }
    queryPanel.add(BorderLayout.NORTH, queryLabel);

    Container replacePanel = new EwtContainer();
    // Add a replace checkbox.  Only enabled upon creation.
    if (isCreating)
      {
      replacePanel.setLayout(new FlowLayout(FlowLayout.LEFT, 5, 0));
      
      msg = msgBundle.getMessage("3022", false);
      replaceCheckbox = new LWCheckbox(msg);
      replaceCheckbox.addItemListener(this);
      replacePanel.add(replaceCheckbox);
      }


    Container queryTextPanel = new EwtContainer();
    // The status line, compile and error buttons, and the error splitter are built only for an
    // existing view outside read-only mode. In every other case the query editor is placed in the
    // panel directly.
    if ((isCreating == false) && 
        (((VtoPropertyPage)this).getPS().getObject().isReadOnlyMode() == false))
      {
      // Make a bottom panel.
      queryTextPanel.setLayout(new GridBagLayout());

      // add status line
      m_statusPanel = new EwtContainer();
      m_statusPanel.setLayout(new FlowLayout(FlowLayout.LEFT, 5, 5));
      msg = msgBundle.getMessage("3027", false);
      statusLabel = new LWLabel(msg, 1);
      m_statusPanel.add(statusLabel);
      statusValue = new LWLabel("", 1);
      m_statusPanel.add(statusValue);

      m_statusPanel.add(new LWLabel(" (Ln, Col):"));
      m_posLabel = new LWLabel("(1,1)");
      m_statusPanel.add(m_posLabel);
      
      statusLabel.setLabelFor(m_statusPanel);
      addComponent(queryTextPanel, m_statusPanel,
        GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH,
        3, 1, 0, 0,
        new Insets(0,0,0,0), 0, 0, 1.0, 1.0);

      // add compile button & clear error button
      ButtonBar bar = new ButtonBar();
      bar.setAlignment(2);

      msg = msgBundle.getMessage("3904", false);
      compileButton = new LWButton(msg);
      ((PushButton)compileButton).addActionListener(this);
      bar.add(compileButton);

      msg = msgBundle.getMessage("3905", false);
      showHideErrorsButton = new LWButton(msg);
      ((PushButton)showHideErrorsButton).addActionListener(this);
      bar.add(showHideErrorsButton);

      addComponent(queryTextPanel, bar,
        GridBagConstraints.EAST, GridBagConstraints.BOTH,
        1, 1, GridBagConstraints.RELATIVE, 0,
        new Insets(0,0,0,0), 0, 0, 0.0, 1.0);

      // add query text
      Container topSection = new EwtContainer();
      topSection.setLayout(new BorderLayout());
      topSection.add(BorderLayout.CENTER, new ScrollBox(queryText, 0, 0));
      topSection.add(BorderLayout.SOUTH, queryTextPanel); 

      // The error area is read-only, and its rows line up one-to-one with m_errors. Clicking a row
      // jumps the query editor to that error's line.
      m_errorTextArea = new ErrorTextArea(this, "");
      ((LWTextComponent)m_errorTextArea).setEditable(false);
      ((LWComponent)m_errorTextArea).setBackground(((LWComponent)(this)).getUIDefaults().getColor(LookAndFeel.LIGHT_INTENSITY));
      m_errorTextArea.setPreferredColumns(ERROR_DISPLAY_COLUMNS);

      ScrollBox errorScrollBox = new ScrollBox(m_errorTextArea, 0, 0);

      ((Component)m_errorTextArea).addMouseListener(this);

      m_showErrorPanel = new VtoShowSQLPanel();
      ((Container)m_showErrorPanel).setLayout(new BorderLayout());
      ((LWComponent)m_showErrorPanel).setBackground(UIManager.getColor(LookAndFeel.DARK_LOOK));
      ((EwtComponent)m_showErrorPanel).setBorderPainter(UIManager.createGroupBoxPainter(msgBundle.getMessage("4025", false)));
      ((Container)m_showErrorPanel).add("Center", errorScrollBox);
      ((LWComponent)m_showErrorPanel).setVisible(false);
      ((EwtComponent)this).validate();

      m_splitter = new Splitter(topSection, m_showErrorPanel, true);
      queryPanel.add(m_splitter);
      }
    else
      {
      queryPanel.add(BorderLayout.CENTER, new ScrollBox(queryText, 0, 0));
      }
    

    // ----------------------------------------
    // --- Set up the layout for the page   ---
    // ----------------------------------------
    // Make the layout instance.
    GridBagLayout layout = new GridBagLayout();
    GridBagConstraints con = new GridBagConstraints();

    // Set the layout.
    ((Container)this).setLayout(layout);

    // Define the top panel.
    con.gridx = 0;
    // REMAINDER makes the top panel and the query panel each take a full row. The query panel
    // alone gets vertical weight, so it absorbs any extra height.
    con.gridwidth = GridBagConstraints.REMAINDER;
    con.weightx = 1;
    con.weighty = 0;
    con.anchor = GridBagConstraints.NORTHWEST;
    con.fill = GridBagConstraints.HORIZONTAL;
    layout.setConstraints(topPanel, con);
    ((Container)this).add(topPanel);

    // Define the center panel.
    con.fill = GridBagConstraints.BOTH;
    con.weighty = 1;
    layout.setConstraints(queryPanel, con);
    ((Container)this).add(queryPanel);

    // Make the aliases label.
    msg = msgBundle.getMessage("3135", false);
    aliasesLabel = new LWLabel(msg, 1);
    con.anchor = GridBagConstraints.WEST;
    con.fill = GridBagConstraints.NONE;
    con.gridheight = 1;
    con.gridwidth = 1;
    con.gridx = GridBagConstraints.RELATIVE;
    con.gridy = GridBagConstraints.RELATIVE;
    con.insets = new Insets(0, 0, 0, 0);
    con.ipadx = 0;
    con.ipady = 0;
    con.weightx = 0;
    con.weighty = 0;
    layout.setConstraints(aliasesLabel, con);
    ((Container)this).add(aliasesLabel);

    // bottom info - aliases widget
    aliasesText = new LWTextField();
    ((Component)aliasesText).addFocusListener(this);
    ((oracle.ewt.lwAWT.lwText.LWTextComponent)aliasesText).addTextListener(this);

    // Define the layout constraints for the aliases field component.
    con.anchor = GridBagConstraints.CENTER;
    con.fill = GridBagConstraints.HORIZONTAL;
    con.gridheight = 1;
    // The aliases label (width 1) and this field (REMAINDER) share one row, and only the field
    // stretches horizontally.
    con.gridwidth = GridBagConstraints.REMAINDER;
    con.gridx = GridBagConstraints.RELATIVE;
    con.gridy = GridBagConstraints.RELATIVE;
    con.insets = new Insets(7, 0, 0, 0);
    con.ipadx = 0;
    con.ipady = 0;
    con.weightx = 1;
    con.weighty = 0;
    layout.setConstraints(aliasesText, con);
    ((Container)this).add(aliasesText);
    aliasesLabel.setLabelFor(aliasesText);

    con.anchor = GridBagConstraints.SOUTHWEST;
    con.fill = GridBagConstraints.HORIZONTAL;
    con.insets = new Insets(0, 0, 0, 0);
    con.weighty = 0;
    // The replace row is added only when creating, because the panel is empty otherwise.
    if (isCreating)
      {
      // Set the layout constraints for the replace container.
      // Only displayed when creating.
      layout.setConstraints(replacePanel, con);
      ((Container)this).add(replacePanel);
      }

    VtosSchemaObject soo = (VtosSchemaObject)getVtoObject();
    ((LWDataSourceChoice)schemaChoice).setDataSource(soo.getSchemaSource());
  }// end onCreatePage

  protected void onSetActive()
    {
    if (isASMMode())
      {
      ((LWComponent)((VtoPropertyPage)this).getPS()).setHelpBook("master");
      ((LWComponent)((VtoPropertyPage)this).getPS()).setHelpTopic("vtzView_Property_Sheet_General_Page");
      if (compileButton != null)
        {
        ((LWComponent)compileButton).setEnabled(false);
        }
      }
    // The aliases are refreshed each time the page becomes active, since they may have changed
    // while another page was shown.
    super.onSetActive();

    try
      {
      ((oracle.ewt.lwAWT.lwText.LWTextComponent)aliasesText).setText(obj.getAliases());
      boolean objectView = obj.isObjectView();
      ((oracle.ewt.lwAWT.lwText.LWTextComponent)aliasesText).setEnabled(!objectView);
      ((LWComponent)aliasesLabel).setEnabled(!objectView);
      }
    catch(VboInsufficientInitException ex)
      {
      VxxtTRACE.out("Exception: VtosViewGenPage.onSetAtctive: "+ex.getMessage());
      }
    }// end onSetActive


  private void pressedCompileButton()
    {
    UserException ex = null;
    try
      {
      // Unsaved edits are applied through the property sheet first. setReinitOnApply in the
      // constructor makes the page reload afterwards. With no pending edits the view is compiled
      // directly and the status and errors are refreshed.
      if (isModified())
        {
        ((VtoPropertyPage)this).getPS().onApply();
        ((VtoPropertyPage)this).getPS().setModified(true);
        }
      else
        {
        obj.compile();
        displayStatus();
        }
      // m_errors reflects the last getErrorText rebuild. The error panel opens only when that list
      // is non-empty.
      if (m_errors.size() > 0)
        {
        showErrors();
        }
      }
    catch (VboInsufficientInitException e)
      {
      VxxtTRACE.out("Exception: VtosViewGenPage.compile: "+e.getMessage());
      e.printStackTrace();
      }
    catch (VboDataSourceUpdateException e)
      {
      ex = e;
      }
    catch (VboInitFailureException e)
      {
      ex = e;
      }
    // Data source update and init failures are reported in a dialog. A new BufferedFrame is
    // created when the page has no enclosing frame, so the dialog always has an owner.
    if (ex != null)
      {
      BufferedFrame frame = VtxWindowsUtil.getFrame(this);
      if ( frame == null )
        {
        frame = new BufferedFrame();
        }
      VtoPropertySheet.showNoPrivErrorDlg(ex, frame);
      }

    }

  private void pressedShowHideErrorsButton()
    {
    if (((Component)m_showErrorPanel).isVisible())
      {
      ((LWComponent)m_showErrorPanel).setVisible(false);
      ((PushButton)showHideErrorsButton).setLabel(msgBundle.getMessage("3905", false));
      ((EwtComponent)this).validate();
      }
    else
      {
      displayStatus();
      showErrors();
      }
    }

  private void selectedReplaceCheckbox()
    {


      try
      {
      // Set whether the replace checkbox is checked or not.
      obj.setReplace(replaceCheckbox.getState());
      setModified(true, true);
      }
    catch(VboInsufficientInitException ex)
      {
      VxxtTRACE.out("VtosViewGenPage exception: "+ex.getMessage());
      ex.printStackTrace();
      }

  }// end selectedReplaceCheckbox

  private void selectedSchemaChoice()
    {


    // Get the selected schema.
    String name = schemaChoice.getSelectedItem();

    // If the schema name is already the same, return.
    if (name.equals(((VbosSchemaObject)obj).getSchemaName()))
      {
      return;
      }

    // Set the schema name.
    ((VbosSchemaObject)obj).setSchemaName(name);

    // Set the modified flag.
    setModified(true, true);

  }// end selectedSchemaChoice

  public void setInitialFocus()
    {

    // If creating and the view name exists, request focus for it.
    if ((getVtoObject().isCreating()) && (viewName != null))
      {
      ((oracle.ewt.lwAWT.lwText.LWTextComponent)viewName).requestFocus();
      }
    
  }// end setInitialFocus

  public void setObject(VboObject object)

  {// begin setObject

    // Narrow the passed-in object and save the results.
    obj = VbosViewHelper.narrow(object);

  }// end setObject

  private void showErrors()
    {
    m_selectedRow = -1;
    ((PushButton)showHideErrorsButton).setLabel(msgBundle.getMessage("3906", false));
    // Splits the page at half its current height so the query and the error list get equal space.
    // This relies on m_splitter, which onCreatePage only builds for an existing view outside
    // read-only mode; the compile and show/hide buttons that lead here exist only in that same
    // case.
    int height = ((Component)this).getSize().height/2;
    m_splitter.setSplitterPosition(height);

    ((LWComponent)m_showErrorPanel).setVisible(true);
    ((EwtComponent)this).validate();
    }

  public void textValueChanged(TextEvent ev)
    {

    // If the view name has changed, update it.
    if (ev.getSource() == viewName)
      {
      // In show-SQL mode every edit is pushed to the object at once so the generated SQL stays
      // current. Otherwise the value is pushed only when the field loses focus. The modified flag
      // is set in both cases.
      if (getIsShowSQLMode())
        {
        lostFocusViewName();
        }
      }

    // Else if the query text has changed, update it.
    else if (ev.getSource() == queryText)
      {
      if (getIsShowSQLMode())
        {
        lostFocusQueryText();
        }
      }

    else if (ev.getSource() == aliasesText)
      {
      if (getIsShowSQLMode())
        {
        lostFocusAliasesText();
        }
      }

    // Set the modified flag.
    setModified(true, true);

    }// end textValueChanged

  static class ErrorTextArea extends CodeEditor
    {
    private final VtosViewGenPage page;

    public ErrorTextArea(VtosViewGenPage page, String s)
      {
      super(s);
      this.page = page;
      }

    /**
     * Only the selected row gets custom colours, white on blue. Returning null leaves every other
     * row with the default colours.
     */
    public Color getRowBackground(int row)
      {
      if (row != page.m_selectedRow)
        {
        return null;
        }
      return Color.blue;
      }

    public Color getRowForeground(int row)
      {
      if (row != page.m_selectedRow)
        {
        return null;
        }
      return Color.white;
      }
    }
}// end VtosViewGenPage
