/*
 * Drives a property page for a Java schema object that works in a load mode, a drop mode or a
 * plain status mode. In load or drop mode, onCreatePage builds a schema chooser, an editable
 * one-column file table and option checkboxes, and initializePage then wires the table's data
 * sources. After that, every edit or toggle rebuilds the shared files Vector and turns the
 * controls into one option string, which setOptions pushes into the object with setGeneralOptions.
 * The status and error panels show the object's status, run compiles and show the cached error
 * text. grantPermission sends one grant call per listed file through the session.
 */
package oracle.sysman.vto.vtos;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.util.Vector;

import oracle.bali.kodiak.CodeEditor;
import oracle.ewt.EwtComponent;
import oracle.ewt.EwtContainer;
import oracle.ewt.LookAndFeel;
import oracle.ewt.UIManager;
import oracle.ewt.alert.Alert;
import oracle.ewt.button.ButtonBar;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.NullOneDDataSource;
import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.dataSource.SortableTwoDDataSource;
import oracle.ewt.dataSource.TwoDDataSourceAdapter;
import oracle.ewt.dataSource.TwoDDataSourceEvent;
import oracle.ewt.grid.Cell;
import oracle.ewt.grid.Grid;
import oracle.ewt.header.Header;
import oracle.ewt.header.NullItemSelection;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWDataSourceList;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.splitter.Splitter;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableEditListener;
import oracle.ewt.table.TableEvent;
import oracle.sysman.emSDK.adminObj.client.PropertyPage;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbos.VbosJavaObject;
import oracle.sysman.vbo.vbos.VbosJavaObjectHelper;
import oracle.sysman.vbo.vbos.VbosSchemaObject;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vto.VtoDBObject;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vto.VtoPropertySheet;
import oracle.sysman.vto.VtoShowSQLPanel;
import oracle.sysman.vtx.VtxSingleRowSelection;
import oracle.sysman.vtx.VtxTextFieldInputHandler;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

import org.omg.CORBA.UserException;

/**
 * Handles its own table edits, checkbox and list item changes, text changes and button clicks, so
 * each control registers this page as its listener.
 */
public abstract class VtosJavaObjectGenPage extends VtoDBPropertyPage
   implements TableEditListener, ItemListener, TextListener, ActionListener
{

  /**
   * Page texts are looked up by message id in this bundle; m_vtoMsgBundle supplies the shared
   * alert text for insufficient initialization.
   */
  private static MessageBundle m_msgBundle = new MessageBundle("Vtos");
  private static MessageBundle m_vtoMsgBundle  = new MessageBundle("Vto");
  private ImageBundle m_imgBundle;
  ImageCanvas image;  ;
  LWLabel schemaLabel;
  LWChoice schemaChoice;

  Splitter m_splitter = null;
  VtoShowSQLPanel m_showErrorPanel;

  private SpreadTable m_fileTable = null;
  LWTextField m_fileEditTextField = null;
  /**
   * Row header source for the file table. The listener set up in initializePage grows and shrinks
   * it one item at a time to follow the file rows.
   */
  NullOneDDataSource m_rDS = null;
  private SortableTwoDDataSource m_fileDataSource;
  /**
   * Non-empty file names from column 0 of the table. lostFocusFileNameField rebuilds this on every
   * edit, and both getOptions and grantPermission read it.
   */
  private Vector files;

  private LWCheckboxGroup resolveChkboxGrp;
  private LWCheckbox andResolveCB;
  private LWCheckbox resolveCB;
  private LWCheckbox noResolveCB;
  private LWCheckbox forceCB;
  private LWCheckbox grantCB;
  private LWCheckbox synonymCB;
  private LWCheckbox otherCB;
  private LWTextField otherField;
  private LWButton grantBtn;
  private LWDataSourceList userChoice;

  /**
   * Preferred width, in columns, of the read-only error editor.
   */
  private static short ERROR_DISPLAY_COLUMNS = 60;

  private LWLabel statusLabel;
  private LWLabel statusValueLabel;
  private LWButton compileButton;
  private LWButton showHideErrorsButton;
  private CodeEditor m_errorTextArea;
  /**
   * Marks errorText as stale. getErrorText rebuilds the text only while this is true and then
   * clears it, so displayStatus sets it first to force a fresh fetch.
   */
  private boolean errorsNeedInit = true;

  private String errorText;
  /**
   * The Java object whose status, errors and general options this page reads and writes. setObject
   * can replace it.
   */
  protected VbosJavaObject obj;



public VtosJavaObjectGenPage( final VbosJavaObject obj, VtosSchemaObject vdbObject )
{
   super( m_msgBundle.getMessage("3016", false), vdbObject );
   this.obj = obj;
   // Passes true to the base page's reinitialize-on-apply setting.
   setReinitOnApply( true );
}


public void actionPerformed( final ActionEvent actionevent)
{
   // In ASM mode every button on the page is ignored, including grant.
   if (isASMMode())
      return;

   // Compile and show/hide are exclusive branches. The grant check below is separate, but each
   // event has only one source, so at most one action runs.
   if ( actionevent.getSource() == compileButton )
   pressedCompileButton();
   else if ( actionevent.getSource() == showHideErrorsButton )
   pressedShowHideErrorsButton();

   if ( actionevent.getSource() == grantBtn )
    grantPermission();
}



/**
  * Adds a component to the container with the given grid bag constraints.
  */
protected void addComponent(final Container container,
                            final Component component,
                            final int anchor, final int fill,
                            final int gridheight, final int gridwidth,
                            final int gridx, final int gridy,
                            final Insets insets, final int ipadx,
                            final int ipady, final double weightx,
                            final double weighty)
{
   // The container must already use a GridBagLayout, or this cast throws a ClassCastException. A
   // new constraints object is built on each call, so calls never share settings.
   GridBagLayout  GridBagLayoutLayout =  (GridBagLayout)container.getLayout();
   GridBagConstraints  GridBagConstraints = new GridBagConstraints();
   GridBagConstraints.anchor = anchor;
   GridBagConstraints.fill = fill;
   GridBagConstraints.gridheight = gridheight;
   GridBagConstraints.gridwidth = gridwidth;
   GridBagConstraints.gridx = gridx;
   GridBagConstraints.gridy = gridy;
   GridBagConstraints.insets = insets;
   GridBagConstraints.ipadx = ipadx;
   GridBagConstraints.ipady = ipady;
   GridBagConstraints.weightx = weightx;
   GridBagConstraints.weighty = weighty;
   GridBagLayoutLayout.setConstraints(component, GridBagConstraints);
   container.add(component);
}

  /**
   * <pre>
   * Event signaling the end of cell editing in the table.
   * @param event information about the edit event.
   * </pre>
   */
public void cellEdited(final TableEvent event)
  {
    /* Synchronize the text field data source with the file table data
       source. */
    lostFocusFileNameField();
    // Runs after the cell text is copied back, so the option string includes the file that was
    // just edited.
    setOptions();
  }

  /**
   * <pre>
   * Event signaling the beginning of cell editing in the table.
   * @param event information about the edit event.
   * </pre>
   */
  public void cellEditing(final TableEvent event)
  {
  }

  /**
   * Create and initialize the table.
   */
  private SpreadTable createTable()
  {

     // Table with fixed column and header settings, single-row selection, and this page as its
     // edit listener so cellEdited can sync the files.
     SpreadTable m_TableDataSource = new SpreadTable();
     setGenericSpreadTableProperty(m_TableDataSource);
     m_TableDataSource.addEditListener(this);
     VtxSingleRowSelection SingleRowSelection = new VtxSingleRowSelection();
     m_TableDataSource.getGrid().setGridSelection(SingleRowSelection);
     return m_TableDataSource;
   }

   protected void displayStatus()
   {
       try
       {
           // Refreshes the status label, then rebuilds the error text from the object.
           String status = obj.getStatus();
           statusValueLabel.setText(status);
           statusValueLabel.validate();

           // Forces getErrorText to query the object again, not return the cached text.
           errorsNeedInit = true;
           errorText = getErrorText();

            boolean errorFlag = status.equalsIgnoreCase("Invalid");
            boolean errTxtFlag =  !errorText.equals("");
            // The errors button is usable only when the status equals "Invalid" (ignoring case)
            // and at least one error line exists. For example, a status of "VALID" disables the
            // button even if errors are cached.
            boolean enableButton =  errorFlag && errTxtFlag;

            showHideErrorsButton.setEnabled( enableButton );
            showHideErrorsButton.setLabel(m_msgBundle.getMessage("3905",
             false));

               // When the error view is open, it is either refilled with the new text or hidden
               // with the button label reset, so it never shows stale errors.
               if (m_errorTextArea != null && m_errorTextArea.isVisible())
               {
                  if (enableButton)
                  {
                     m_errorTextArea.setText(errorText);
                     validate();
                  }
                  else
                  {
                     m_showErrorPanel.setVisible(false);
                     showHideErrorsButton.setLabel(m_msgBundle.getMessage("3905", false));
                     validate();
                  }
               }
       }
       catch ( VboInsufficientInitException ex )
       {
           VxxtTRACE.out(
            "Exception: VtosJavaObjectGenPage.initializePage: " +
            ex.getMessage());
            // The alert appears only when the exception reports a positive required init level.
            // That level is passed as the message argument.
            if ( ex.necessaryInit > 0 )
            {
                Object[] args = new Object[1];
                args[0] = new Integer(ex.necessaryInit);
                showAlert(m_vtoMsgBundle.getMessage("2013", true, args),
                0, 1);
            }
       }
   }




public String getErrorText()
{
    // Each call joins the object's errors, adding a newline after each one. For example, errors
    // {"e1","e2"} give "e1\ne2\n". No errors give "".
    if ( errorsNeedInit )
    {
        errorText = "";
        try
        {
            String[] errors = obj.getErrors();
            String error;
            for (int i = 0; i < errors.length; i++)
            {
                error = errors[i];
                errorText = errorText + error + "\n";

            }
        }
        catch ( VboInsufficientInitException ex )
        {
            VxxtTRACE.out(
             "Exception: VtosJavaObjectGenPage.initializePage: " +
             "VboInsufficientInitException " + ex.necessaryInit);
            if ( ex.necessaryInit > 0 )
            {
                Object[] args = new Object[1];
                args[0] = new Integer(ex.necessaryInit);
                showAlert(m_vtoMsgBundle.getMessage("2013", true, args),
                0, 1);
            }
        }

        // Set even when the fetch failed, so a failed fetch is cached as "" until displayStatus
        // marks the text stale again.
        errorsNeedInit = false;
    }

    return errorText;
}

 /**
  * Helper method to get the image bundle for this component
  */
protected ImageBundle getImgBundle()
{
   // Built lazily on first use from the page's image loader, then reused.
   if ( m_imgBundle == null )
      m_imgBundle = new ImageBundle(getImageLoader(), "Vtos");
   return m_imgBundle;
}

/**
   * Get the object attached to the object tree item which this property page
   * represents
   * @return the Java object.
   */
protected VboObject getObject()
{
    return obj;
}

    private String getOptions()
    {
      // Flags are added in a fixed order: andresolve, force, grant, resolve, synonym, free text,
      // schema, then file names. Each piece starts with a space. The no-resolve radio button adds
      // nothing, so choosing it just leaves out both resolve flags.
      String options = "";

      if (andResolveCB != null && andResolveCB.getState())
         options += " -andresolve";

      if (forceCB != null && forceCB.getState())
         options += " -force";

      if (grantCB != null && grantCB.getState())
      {
          // The grant list takes every selected user, each in double quotes and joined by commas.
          // For example, PUBLIC and B give ` -grant "PUBLIC","B"`. With no selection the flag is
          // left out entirely.
          String[] userNames = userChoice.getSelectedItems();
          if (userNames != null && userNames.length > 0)
          {
              options += " -grant \"" + userNames[0] + "\"";
              for (int i = 1; i < userNames.length; i++)
                 options += ",\"" + userNames[i] +"\"";
          }
      }

      if (resolveCB != null && resolveCB.getState())
         options += " -resolve";

      if (synonymCB != null && synonymCB.getState())
         options += " -synonym";

      // The free-text field is added exactly as typed, after a single space.
      if (otherField != null && !otherField.getText().equals(""))
         options += " " + otherField.getText();

      // -schema is added unless the chosen schema equals the object's schema name exactly and also
      // equals the session user, ignoring case. If either test differs, the flag is added.
      String schemaName = schemaChoice.getSelectedItem();
      VdbIDLSession session = ((VtoDBObject)getVtoObject()).getVdbIDLSession();
      if (!schemaName.equals(((VbosSchemaObject)obj).getSchemaName()) ||
             !schemaName.equalsIgnoreCase(session.getUsername()))
         options += " -schema " + schemaName;

      // Every collected file name is appended last, each after a space.
      if (files != null)
      {
         for (int i=0; i < files.size(); i++)
            options = options.concat(" "+(String)files.elementAt(i));
      }
      return options;
   }

public EwtContainer getShowErrorPanel()
{
    // Read-only editor shown in a scroll box inside a bordered panel. The panel is kept in
    // m_showErrorPanel so showErrors and the toggle can show or hide it.
    m_errorTextArea = new CodeEditor("");
    m_errorTextArea.setEditable(false);
    m_errorTextArea.setBackground(
            getUIDefaults().getColor(LookAndFeel.LIGHT_INTENSITY));
    m_errorTextArea.setPreferredColumns(ERROR_DISPLAY_COLUMNS);
    ScrollBox scrollBox = new ScrollBox(m_errorTextArea, 0, 0);

    m_showErrorPanel = new VtoShowSQLPanel();
    m_showErrorPanel.setLayout(new BorderLayout());
    m_showErrorPanel.setBackground(
            UIManager.getColor(LookAndFeel.DARK_LOOK));
    m_showErrorPanel.setBorderPainter(
            UIManager.createGroupBoxPainter(m_msgBundle.getMessage("4025",
                    false)));
    m_showErrorPanel.add("Center",scrollBox);
    this.validate();
    return m_showErrorPanel;
}

EwtContainer getStatusPanel()
{
    // A one-row, two-cell grid: the status caption and value sit on the left, and the compile and
    // show/hide buttons on the right.
    EwtContainer contnr = new EwtContainer();
    contnr.setLayout(new GridLayout(1, 2));

    EwtContainer statusPanel = new EwtContainer();
    statusPanel.setLayout(new FlowLayout(FlowLayout.LEFT));

    statusLabel = new LWLabel(m_msgBundle.getMessage("3901",
       false), 1);
    statusPanel.add(statusLabel);
    statusValueLabel = new LWLabel(m_msgBundle.getMessage("3903",
      false), 1);
    statusPanel.add(statusValueLabel);
    contnr.add(statusPanel);

    ButtonBar buttonBar = new ButtonBar();
    buttonBar.setLayout(new FlowLayout(FlowLayout.RIGHT));

    // Both buttons send their clicks to actionPerformed, which tells them apart by source.
    compileButton = new LWButton(m_msgBundle.getMessage("3904", false));
    compileButton.addActionListener(this);
    buttonBar.add(compileButton);

    showHideErrorsButton = new LWButton(m_msgBundle.getMessage("3905",
            false));
    showHideErrorsButton.addActionListener(this);
    buttonBar.add(showHideErrorsButton);

    contnr.add(buttonBar);

    return contnr;
}

/**
    * Grants permission to read all the files specified in the file table.
    */
   public void grantPermission()
   {
      // if there are no files in the file table
      // return

      if (files == null || files.size() == 0)
        return;

      // display Alert asking for confirmation

      VdbIDLSession session = ((VtoDBObject)getVtoObject()).getVdbIDLSession();

      // The session user name, upper-cased, is both the confirmation message argument and the
      // grantee in every call. It falls back to "" when there is no session.
      Object[] args = new Object[1];
      String user = "";
      if (session != null)
         user = (session.getUsername()).toUpperCase();
      args[0] = user;

      // The confirmation text lists each file on its own line under the formatted message.
      String msg = m_msgBundle.getMessage("6027", false, args) + "\n";
      for (int i = 0; i < files.size(); i++)
         msg += (String)files.elementAt(i) + "\n";
      // When the page has no owning frame, a new BufferedFrame serves as the alert's owner.
      BufferedFrame bf = VtxWindowsUtil.getFrame((EwtComponent)this);
      if (bf == null)
         bf = new BufferedFrame();
      AppAlert alert = new AppAlert(bf, msg, 1, 3);
      ((Alert) alert).setDefaultButton(1);

      // A result of 2 ends the method with nothing granted. Any other result grants read access
      // for every file in turn.
      if (alert.runAlert() == 2)
         return;
      else
      {
         for (int i = 0; i < files.size(); i++)
         {
            // error is reset for each file, so each failure raises its own alert and the loop goes
            // on to the next file.
            String error = "";
            try
            {
               // quotes in the file name are doubled so it stays one SQL literal
               session.executeDML("call dbms_java.grant_permission(" +
                  "'"+user+"'," +
                  "'SYS:java.io.FilePermission'," +
                  "'"+((String)files.elementAt(i)).replace("'", "''")+"'," +
                  "'read')");
            }
            catch(VdbLostConnectionException ple){
              error += ple.reason;
            }
            catch(VdbSQLException pe){
              error += pe.reason;
            }
            finally{
               if (!error.equals(""))
                  showAlert(error, 0, 1);
            }
           }
      }
   }

  /**
  * Initializes the page from the Java object.
  */
protected void initializePage()
{
    // Level 1 is the init level the object must reach before its schema name can be read.
    int necessaryInitLevel = 1;

    try
    {
        obj.init(necessaryInitLevel);
        boolean isLoading = isLoading();
        boolean isDropping = isDropping();

        if (isLoading || isDropping )
        {
            // Preselects the chooser with the object's own schema, so getOptions leaves -schema
            // out when that schema is also the session user.
            schemaChoice.select(((VbosSchemaObject)obj).getSchemaName());

           m_rDS = new NullOneDDataSource(0);
            // create and define table datasource
            m_fileDataSource = new SortableTwoDDataSource(1, 0);
            m_fileDataSource.addDataSourceListener(new TwoDDataSourceAdapter()
            {
               // Each rows-added event adds exactly one header item. keyPressedFileNameField only
               // adds one row at a time, so the header stays the same length as the rows.
               public void rowsAdded(TwoDDataSourceEvent e)
               {
                  // add one row header item for the added row
                  if (m_rDS != null)
                     m_rDS.addItems(m_rDS.getItemCount(), 1);
               }
               // Each rows-removed event drops one header item from the end, no matter how many
               // rows the event covers.
               public void rowsRemoved(TwoDDataSourceEvent e)
               {
                  if (m_rDS != null)
                  {
                     int rc = m_rDS.getItemCount();
                     int last = rc - 1;
                     m_rDS.removeItems(last, 1);
                  }
               }
            });


            // Clears any rows, then seeds one row holding a single space, so the table starts with
            // one editable cell.
            m_fileDataSource.removeRows(0, m_fileDataSource.getRowCount());
            m_fileDataSource.addRows(0, 1);
            m_fileDataSource.setData(0, 0, " ");

            String[] oneDData = new String[1];
            // The single column heading depends on whether files are being loaded or dropped.
            if(isLoading) oneDData[0] = m_msgBundle.getMessage("6025", false);
            else oneDData[0] = m_msgBundle.getMessage("6026", false);
            ArrayOneDDataSource m_cDS = new ArrayOneDDataSource(oneDData);

            m_fileTable.setDataSources(m_fileDataSource, m_cDS, m_rDS);
            m_fileTable.setRowHeaderVisible(true);
            m_fileTable.setColumnWidth(0, 330);

            /* Enable editing of the files column. */
            VtxTextFieldInputHandler inputHandler = new VtxTextFieldInputHandler();
            Grid g=m_fileTable.getGrid();
            g.setColumnCellInputHandler(0, inputHandler);

            // Get the edit control of the text field inputhandler
            m_fileEditTextField = (LWTextField)inputHandler.getEditControl(g, 0, 0);
            m_fileEditTextField.addTextListener(this);


            /* Enable text field key press. */
            m_fileEditTextField.addKeyListener(new KeyAdapter() {
               // Typed keys go to keyPressedFileNameField, which grows the table and updates the
               // grant button.
               public void keyTyped(KeyEvent event) {
                  if (event.getComponent() == m_fileEditTextField){
                     keyPressedFileNameField(event);
                  }
               }
            });

            // Puts the caret after the first cell's value, for example after position 1 for the
            // seeded " ".
            if(m_fileDataSource.getRowCount()>0){
               String val = (String)(g.getDataSource()).getData(0,0);
               if (val!=null)
                  m_fileEditTextField.setCaretPosition(val.length());
            }

            // just to force setting default options before page initialize is done
            setOptions();

            // set help topic
            if (isLoading){
               this.setHelpBook("master");
               this.setHelpTopic("VtosLoadJavaObject");
            }
            else if (isDropping){
               this.setHelpBook("master");
               this.setHelpTopic("VtosDropJavaObject");
            }
        }
    }
    catch (VboInitFailureException ex )
    {
        VxxtTRACE.out(
         "Exception: VtosJavaObjectGenPage.initializePage: " +
         ex.getMessage());
         ex.printStackTrace();
    }

    setInitialFocus();
}
    
    public boolean isDropping() {
    	boolean isDropping = false;
        // False unless the page's object is a VtosJavaObject, so a page of another kind counts as
        // neither loading nor dropping.
        if(getVtoObject() instanceof VtosJavaObject)
        {
            isDropping = ((VtosJavaObject)getVtoObject()).isDropMode();
        }
        return isDropping;
   }
    
    public boolean isLoading() {
    	boolean isLoading = false;
        if(getVtoObject() instanceof VtosJavaObject)
        {
            isLoading = ((VtosJavaObject)getVtoObject()).isLoadMode();
        }
        
        return isLoading;
    }



    /**
     * Reacts only to the option controls and the schema chooser. It rebuilds the options first,
     * then enables the user list and the free-text field to match their checkboxes.
     */
    public void itemStateChanged(ItemEvent ie){
       // set options
       if (ie.getSource()==andResolveCB || ie.getSource()==noResolveCB
           || ie.getSource()==forceCB|| ie.getSource()==grantCB
           || ie.getSource()==resolveCB || ie.getSource()==synonymCB
           || ie.getSource()==otherCB || ie.getSource()==userChoice
           || ie.getSource()==schemaChoice)
       {
         setOptions();
         if (grantCB !=null && userChoice !=null)
            userChoice.setEnabled(grantCB.getState());

         if (otherCB !=null && otherField != null)
            otherField.setEnabled(otherCB.getState());
       }
    }

  /**
   * Used to extend the grid.
   */
  final void keyPressedFileNameField(final KeyEvent event) {
     // add a row to grid only if the character typed is not SPACE and cursor is on the last row
     // of the grid currently.
     Grid g = m_fileTable.getGrid();
     // A row is appended only while the focus is on the last row and the typed key is not a space.
     // For example, with 3 rows and the focus on row 2, row 3 is added, so there is always a blank
     // row to type into.
     int currentRow = g.getFocusCell().row;
     int rc = ((SortableTwoDDataSource)g.getDataSource()).getRowCount();
     if (currentRow == rc-1 && event.getKeyChar()!=(char)32)
    ((SortableTwoDDataSource)g.getDataSource()).addRows(rc,1);

     // this keypressed is for enabling the GRANT button
     if (grantBtn!=null){
        // The grant button stays disabled while the field holds "" or the single seeded space, and
        // is enabled otherwise.
        if (m_fileEditTextField.getText().equals("") || m_fileEditTextField.getText().equals(" "))
           grantBtn.setEnabled(false);
        else
           grantBtn.setEnabled(true);
     }
  }

   private void lostFocusFileNameField()
   {
     Grid g = m_fileTable.getGrid();
     // set the grid cell with field's text
     Cell loc = g.getFocusCell();
     // Copies the editor text into the focus cell first, so the scan below sees the current value.
     g.getDataSource().setData(loc.column,loc.row,m_fileEditTextField.getText());

     // now put all the cells with content into files Vector, to be used
     //    for granting the read permission
     files = new Vector();
     Grid g1 = m_fileTable.getGrid();
     int rc = (((SortableTwoDDataSource)g1.getDataSource()).getRowCount());

     String value = "";
     // Scans every row of column 0 and keeps values that are neither null nor "". For example,
     // rows "a.jar", "", null give files = ["a.jar"].
     for (int i=0; i < rc; i++){
        value = (String)(((SortableTwoDDataSource)g1.getDataSource())).getData(0,i);
        if (value!=null && !value.equals("")){
          files.addElement(value);
        }
     }
  }


  /**
    * Creates the page.
    */
   protected void onCreatePage()
   {
      boolean isLoading = isLoading();
      boolean isDropping = isDropping();

      this.setLayout(new BorderLayout());
      // Only load and drop modes get any controls. In other modes the page stays empty with just a
      // BorderLayout.
      if (isLoading || isDropping)
      {
   
         // Focus is requested again each time the page is shown, not only after initialize.
         this.addComponentListener(new ComponentAdapter() {
                public void componentShown(ComponentEvent event) {
               setInitialFocus();
            }
         });
      
        EwtContainer container = new EwtContainer();    
        container.setLayout(new GridBagLayout());
         
        schemaLabel = new LWLabel(m_msgBundle.getMessage("3018", false), 
         1);        
      
        schemaChoice = new LWChoice();    
        schemaChoice.addItemListener(this);
        VtosSchemaObject vdbObject = (VtosSchemaObject)this.getVtoObject();
      
        // The chooser lists the schemas supplied by the page's schema object.
        schemaChoice.setDataSource(vdbObject.getSchemaSource());  

        image = new ImageCanvas(getImgBundle().getImage("1021"));
       
        addComponent(container, image , GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 1, 0, 0, new Insets(0, 0, 0, 0), 0, 0, 0.0, 1.0);
        // gridy RELATIVE places each control on its own row, directly under the previous one.
        addComponent(container, schemaLabel , GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 1, 1, GridBagConstraints.RELATIVE, new Insets(0, 0, 0, 0), 0, 0, 0.0, 0.0);
        addComponent(container, schemaChoice , GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1, 0, 2, GridBagConstraints.RELATIVE, new Insets(0, 0, 0, 0), 0, 0, 1.0, 0.0);
        
        // The grant button exists only when loading, starts disabled, and is enabled by typing in
        // keyPressedFileNameField.
        if (isLoading)
        {
           ButtonBar gBtnPanel = new ButtonBar();
           gBtnPanel.setLayout(new FlowLayout(FlowLayout.RIGHT));
           grantBtn = new LWButton(m_msgBundle.getMessage("6016",false));
           gBtnPanel.add(grantBtn);
           grantBtn.setEnabled(false);
           grantBtn.addActionListener(this);
           
           addComponent(container, gBtnPanel , GridBagConstraints.EAST, GridBagConstraints.NONE, 1, 1, 2, GridBagConstraints.RELATIVE, new Insets(0, 0, 0, 0), 0, 0, 0.0, 0.0);
        }
         
        this.add(container, "North");
         
        m_fileTable = createTable();
        ScrollBox scrollBox = new ScrollBox(m_fileTable,
                     0, 0);
         
        this.add(scrollBox, "Center");
            
        if (isLoading){
           /* Create a resolve checkbox group for the panel. */
           resolveChkboxGrp = new LWCheckboxGroup();
           resolveCB = new LWCheckbox(m_msgBundle.getMessage("6017",
                                      false),
                                      resolveChkboxGrp,
                                      true);
           resolveCB.addItemListener(this);

           andResolveCB = new LWCheckbox(m_msgBundle.getMessage("6020",
                                         false),
                                         resolveChkboxGrp,
                                         false);
           andResolveCB.addItemListener(this);

           noResolveCB = new LWCheckbox(m_msgBundle.getMessage("6030",
                                        false),
                                        resolveChkboxGrp,
                                        false);
           noResolveCB.addItemListener(this);

           forceCB = new LWCheckbox(m_msgBundle.getMessage("6018", false));
           forceCB.addItemListener(this);

           grantCB = new LWCheckbox(m_msgBundle.getMessage("6019", false));
           grantCB.addItemListener(this);

           synonymCB = new LWCheckbox(m_msgBundle.getMessage("6021", false));

           // Multi-select list with PUBLIC as entry 0, followed by every schema. For example, 3
           // schemas give 4 entries. It stays disabled until the grant box is checked.
           userChoice = new LWDataSourceList(2);
           userChoice.setMultipleMode(true);
           userChoice.addItemListener(this);

           OneDDataSource tmpds = ((VtosSchemaObject)getVtoObject()).getAllSchemaSource();
           ArrayOneDDataSource userds = new ArrayOneDDataSource(
                                             tmpds.getItemCount()+1);
           userds.setData(0,"PUBLIC");
           for (int i=0; i < tmpds.getItemCount(); i++){
              userds.setData(i+1,tmpds.getData(i));
           }

           userChoice.setDataSource(userds);
           userChoice.setEnabled(false);   // initially disabled until grant is checked
        }
        else if (isDropping){
               // Only the synonym and free-text options exist when dropping. The other checkboxes
               // stay null, and getOptions skips them.
               synonymCB = new LWCheckbox(m_msgBundle.getMessage("6022", false));
        }

        // Safe to dereference, because this block runs only in load or drop mode and both branches
        // above create synonymCB.
        synonymCB.addItemListener(this);

        otherCB = new LWCheckbox(m_msgBundle.getMessage("6023", false));
        otherCB.addItemListener(this);
        otherField = new LWTextField();
        // Stays disabled until otherCB is checked. itemStateChanged keeps the two in step.
        otherField.setEnabled(false);    // disable it initially until otherCB is checked
        otherField.addTextListener(this);

        EwtContainer oContainer = new EwtContainer();
        oContainer.setLayout(new GridBagLayout());
        
        Insets defaultInsets = new Insets(2,2,2,2);

        if (isLoading){
           EwtContainer resContainer = new EwtContainer();
           resContainer.setLayout(new GridBagLayout());

           addComponent(resContainer, noResolveCB, GridBagConstraints.WEST,
                          GridBagConstraints.HORIZONTAL, 1, 1, 0, GridBagConstraints.RELATIVE, defaultInsets, 0, 0, 1.0, 0.0);
           
           addComponent(resContainer, resolveCB, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1, 1, 0, GridBagConstraints.RELATIVE, defaultInsets, 0, 0, 1.0, 0.0);
           
           addComponent(resContainer, andResolveCB, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1, 1, 0, GridBagConstraints.RELATIVE, defaultInsets, 0, 0, 1.0, 0.0);
           

           resContainer.setBorderPainter(UIManager.createGroupBoxPainter
             (m_msgBundle.getMessage("6031", false)));
           

           addComponent(oContainer, resContainer, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1, 2, 0, GridBagConstraints.RELATIVE, defaultInsets, 0, 0, 1.0, 0.0);

           addComponent(oContainer, forceCB, GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 2, 0, GridBagConstraints.RELATIVE, defaultInsets, 0, 0, 0.0, 0.0);
           
           addComponent(oContainer, grantCB, GridBagConstraints.WEST, GridBagConstraints.NONE, 2, 1, 0, GridBagConstraints.RELATIVE, defaultInsets, 0, 0, 0.0, 0.0);
           
           // gridwidth 0 is GridBagConstraints.REMAINDER, so the user list fills the rest of the
           // row next to the grant box. Both span two rows.
           addComponent(oContainer, userChoice, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 2, 0, 1, GridBagConstraints.RELATIVE, defaultInsets, 0, 0, 1.0, 0.0);
        }

        addComponent(oContainer, synonymCB, GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 2, 0, GridBagConstraints.RELATIVE, defaultInsets, 0, 0, 0.0, 0.0);
        
        addComponent(oContainer, otherCB, GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 1, 0, GridBagConstraints.RELATIVE, defaultInsets, 0, 0, 0.0, 0.0);

        addComponent(oContainer, otherField, GridBagConstraints.WEST,
                  GridBagConstraints.HORIZONTAL, 1, 0, 1, GridBagConstraints.RELATIVE, defaultInsets, 0, 0, 1.0, 0.0);

        oContainer.setBorderPainter(UIManager.createGroupBoxPainter
           (m_msgBundle.getMessage("6024", false)));
         
        this.add(oContainer, "South");
      }
      
   }
  
   public void onSetActive() {
      super.onSetActive();
   }
   
  private void pressedCompileButton() {
    UserException userException = null;
    try {
      //if the user has made any changes, apply them; otherwise compile
      if(isModified()) getPS().onApply(); 
      else {
        obj.compile();
        
        //refresh the status of the object
        displayStatus();
      }
      
      //only show the errors if there were some
      if ( !errorText.equals("") )
         showErrors();      
      
    }
    catch ( VboInsufficientInitException ex ) {
      VxxtTRACE.out("Exception: VtosJavaObjectGenPage.compile: " +
              ex.necessaryInit);
      if ( ex.necessaryInit > 0 ) {         
        Object[] args = new Object[1];
        args[0] = new Integer(ex.necessaryInit);        
        showAlert(m_vtoMsgBundle.getMessage("2013", true, args),
            0, 1);
      }
    }
    catch ( VboDataSourceUpdateException ex ) {
       // Update and init failures are passed to the shared no-privilege error dialog, shown over
       // the page's frame or a new one.
       userException = ex;
    }   
    catch ( VboInitFailureException ex ) {
        userException = ex;
    }
    //if there were any problems we need to show the user
    if(userException != null)
    {
        BufferedFrame bf = VtxWindowsUtil.getFrame(this);
        if (bf == null) bf = new BufferedFrame();
        VtoPropertySheet.showNoPrivErrorDlg(userException, bf);
    }
  }
  
  private void pressedShowHideErrorsButton() {
     // Toggles the error view. Opening it first refreshes the status and error text so the view
     // shows current errors.
     if (m_showErrorPanel.isVisible())
     {
         m_showErrorPanel.setVisible(false);
         showHideErrorsButton.setLabel(m_msgBundle.getMessage("3905", false));
         validate();
     }
     else
     {
         displayStatus();
         showErrors();
     }
  }



  public void setGenericSpreadTableProperty(SpreadTable TableDataSource)
  {
    // Fixed look for the file table: 17-pixel row header, 80-pixel default columns, both
    // separators, fixed and unselectable column headers, and room for 3 rows.
    int RowHeaderWidth = 17;
    TableDataSource.setDefaultColumnWidth(80);
    TableDataSource.setRowHeaderWidth(RowHeaderWidth);
    TableDataSource.setVerticalSeparatorsVisible(true);
    TableDataSource.setHorizontalSeparatorsVisible(true);
    
    Header header = TableDataSource.getColumnHeader();
    if (header != null)
    {
      header.setCanMoveItems(false);
      header.setHeaderSelection(NullItemSelection.getHeaderSelection());
    }
    Grid grid = TableDataSource.getGrid();
    grid.setDrawFocusCellHighlite(true);
    grid.setPreferredRowsOnScreen(3);
  }

 /**
  * This method sets initial focus to the first field in the panel.
  */
  public void setInitialFocus()
  {
    // Each control is checked for null, because the table and field exist only after the page is
    // built in load or drop mode.
    if (m_fileEditTextField != null)
      m_fileEditTextField.requestFocus();
    if (m_fileTable != null)
      m_fileTable.requestFocus();
  }

/**
   * Set the object attached to the tree item which this component represents
   * @param object - The Vbo Object
   */
  public void setObject(VboObject object)
  {
     // Narrows the generic object to a VbosJavaObject and replaces obj, so later option, compile
     // and error calls go to the new object.
     obj = VbosJavaObjectHelper.narrow(object);
  }

public void setOptions()
   {
      // In other modes nothing is pushed and the page is not marked modified.
      if (isLoading() || isDropping()){
         String opts = getOptions();
         try{
            obj.setGeneralOptions(opts);
         }
         catch (VboInsufficientInitException ex) { ex.printStackTrace(); }
         setModified(true, true);
      }
   }

  public int showAlert(String msg, int type, int button)
   {
      // Null or empty messages skip the dialog and return 4 straight away.
      if (msg == null || msg.equals(""))
         //do nothing
         return 4;

      BufferedFrame bf = VtxWindowsUtil.getFrame(this);
      if (bf == null)
         bf = new BufferedFrame();
      AppAlert tmpAlert = new AppAlert(bf, msg, type, button);
      int answer = tmpAlert.runAlert();
      return answer;
   }

   private void showErrors(){
      showHideErrorsButton.setLabel(m_msgBundle.getMessage("3906", false));
      int current_height = this.getSize().height;
      // Moves the splitter to two thirds of the page height using integer math. For example, a
      // height of 600 gives 400 and a height of 301 gives 200.
      int intialPosn = current_height * 2/3;
      m_splitter.setSplitterPosition(intialPosn);
      m_showErrorPanel.setVisible(true);
      validate();
   }

   public void textValueChanged(TextEvent e)
   {
      // Every keystroke in the free-text field rebuilds the options.
      if (e.getSource() == otherField)
         setOptions();
      // Every keystroke in the file cell editor copies the text into the table, rebuilds the file
      // list and then the options, so the two stay in step during typing.
      if (e.getSource()==m_fileEditTextField){
         lostFocusFileNameField();
         setOptions();
      }
   }
}
