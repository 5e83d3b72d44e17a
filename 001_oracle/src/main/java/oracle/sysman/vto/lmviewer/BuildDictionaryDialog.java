/*
 * Shows a dialog that lets the user build a dictionary through SearchObject.doBuildDictionary,
 * either as a text file at a path the user enters (the second checkbox) or with the first option,
 * which needs no path. On servers older than 9i only the file form is offered, and if the parent
 * dialog reports an empty UTL file directory, the constructor shows an alert and builds no layout,
 * so initError() stays true. Pressing OK asks for confirmation, then shows a CustomActivityDialog
 * that calls back onExecute. onExecute records success in m_okPressed or stores the failure in
 * m_throwable. After the activity window closes, onOk either disposes this dialog or maps the
 * stored failure to an alert. The getters expose the outcome, the chosen format and the trimmed
 * path.
 */
package oracle.sysman.vto.lmviewer;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Image;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import oracle.ewt.EwtComponent;
import oracle.ewt.button.PushButton;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.lmviewer.SearchObject;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vt.lmviewer.MsgStr;
import oracle.sysman.vtx.VtxActivityDialogListener;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The dialog is its own listener for the buttons, the checkbox pair, the path field, keys, window
 * events and activity-dialog callbacks, so every state change passes through the methods below.
 */
public class BuildDictionaryDialog extends BufferedDialog
 implements   ActionListener, ItemListener, KeyListener, TextListener, VtxActivityDialogListener, WindowListener
{

    /**
     * A new activity dialog is created for each confirmed OK press, and onExecute closes it when
     * the build ends.
     */
    private CustomActivityDialog m_activityDialog;
    /**
     * This is assigned only when a build throws; onOk reads it only when m_okPressed is still
     * false after the activity dialog returns.
     */
    private Throwable            m_throwable;


    /**
     * parentDlg is cast to ChangeDictionaryDialog, so any other dialog type throws
     * ClassCastException. The parent supplies the UTL file directory and, when dictionary is
     * empty, a generated default file name.
     */
    public BuildDictionaryDialog(BufferedFrame frame, 
                                 BufferedDialog parentDlg,
                                 boolean                      versionIs9iorNewer,
                                 SearchObject                 searchObject,
                                 String                       dictionary)
       {
       super(frame, MsgStr.getMessage("6080"), true);
       m_frame = frame;
       m_parentDlg = (ChangeDictionaryDialog)parentDlg;
       m_9iorNewer = versionIs9iorNewer;
       m_searchObject = searchObject;
       m_defaultDictionary = dictionary;
       // This must be read before layoutDialog runs, because the layout disables the file option
       // when this value is empty.
       m_utlfiledir = m_parentDlg.getUtlFileDir();
        setHelpBook("master");
        setHelpTopic("LMViewerBuildDictionaryDialogBox");
       // Before 9i the file form is the only choice, so without a UTL directory nothing can be
       // built. The code then only shows an alert, m_initError keeps its initial true, and no
       // controls or listeners are set up.
       if( !m_9iorNewer && m_utlfiledir.equals("") ){
         AppAlert alert =  new AppAlert(m_frame, 1, 1);
         alert.setMessage( MsgStr.getMessage("6136") );
         alert.runAlert();
       }
       else{//may proceed vto dialog to build dictionary
         // Cleared before the layout is built, so initError() returns false only for a dialog that
         // has its controls.
         m_initError = false;
         layoutDialog();
         addWindowListener(this);
         addKeyListener(this);
       }
    }

    /*******************************************************************************************************************************
    * actionPerformed - ActionListener implementation,  listen when user click on the PushButton
    * @param - Object of ActionEvent
    *******************************************************************************************************************************/
    public void actionPerformed(ActionEvent actionevent)
    {
        // The Help button gets no action listener in this class, so only OK and Cancel reach this
        // method.
        if(actionevent.getSource() == m_okButton){
            onOk();
        }
        else if(actionevent.getSource() == m_cancelButton){
            dispose();
        }
    }

    // Before 9i, an ORA-06532/ORA-06512 error from the build still leaves a usable dictionary
    private boolean bug1523934( VdbSQLException sqle ) {
        boolean ignored = false;
        // Both codes must appear in the reason. For example, a reason holding "ORA-06532 ...
        // ORA-06512" returns true on a pre-9i server but false on 9i or newer, where onOk shows
        // the reason instead. A null reason never matches.
        if( sqle.reason != null && sqle.reason.indexOf("ORA-06532") != -1 && 
            sqle.reason.indexOf("ORA-06512") != -1    && !m_9iorNewer ) {
           VxxtTRACE.out("Build Dictionary error (ORA-06532: Subscript outside of limit).  Error ignored, dictionary can be used.");
           ignored = true;
        }
        return ignored;
    }
    
    private void buildButtonPanel(EwtComponent panel)
    {
        VtxButtonPanel buttons = new VtxButtonPanel();
        buttons.setShowSeparator(false);

        // OK and Cancel are kept as fields because actionPerformed and setControlButtonState
        // compare against and update them.
        m_okButton = buttons.add(MsgStr.getMessage("6031"));
        m_cancelButton = buttons.add(MsgStr.getMessage("6035"));
        m_helpButton = (HelpButton) buttons.add(new HelpButton());


        m_okButton.setLeftmost(true);
        m_cancelButton.setRightmost(true);

        m_okButton.addActionListener(this);
        m_cancelButton.addActionListener(this);
        // OK starts as the default button; setControlButtonState later moves the default role to
        // Cancel whenever OK is disabled.
        m_okButton.setDefault(true);
        panel.setLayout(new BorderLayout());
        panel.add("South", buttons);
    }

    /*******************************************************************************************************************************
    * getFilePath() - Retrieves the trimmed dictionary file path entered by the user.
    * @param - None
    *******************************************************************************************************************************/
    public String getFilePath()
    {
        // Trimming makes a whitespace-only entry count as empty for setControlButtonState, and the
        // same trimmed text is passed to doBuildDictionary.
        return m_filePathField.getText().trim();
    }

    /*******************************************************************************************************************************
    * initerror() - Retrieves the initerror
    * @param - None
    *******************************************************************************************************************************/
    public boolean initError()
    {
        // This is true when the constructor took the alert branch and built no layout.
        return m_initError;
    }

    /*******************************************************************************************************************************
    * isDictionaryText() - Retrieves whether the dictionary files should be in text format
    * @param - None
    *******************************************************************************************************************************/
    public boolean isDictionaryText()
    {
        // This tracks the second checkbox: itemStateChanged sets it true for that box and false
        // for the first. The pre-9i layout fixes it at true.
        return m_createDictionary;
    }

    /*******************************************************************************************************************************
    * isOkPressed() - Retrieves whether user click the ok button
    * @param - None
    *******************************************************************************************************************************/
    public boolean isOkPressed()
    {
        return m_okPressed;
    }

    /*******************************************************************************************************************************
    * itemStateChanged - ItemListener implementation, listen when user change the checkbox
    * @param - Object of ItemEvent
    *******************************************************************************************************************************/
    public void itemStateChanged(ItemEvent itemevent)
    {
        // Within a checkbox group, switching boxes also fires a DESELECTED event for the old box.
        // Ignoring those events lets only the newly selected box drive the state.
        if(itemevent.getStateChange() != ItemEvent.SELECTED){
            return;
        }
        // An event from any other source leaves flag false, which disables the path controls and
        // the file format.
        boolean flag = false;
        if(itemevent.getSource() == m_dictChkBox1){
            flag = false;
        } else if(itemevent.getSource() == m_dictChkBox2){
            flag = true;
        }
        m_filePathLabel.setEnabled(flag);
        m_filePathField.setEnabled(flag);
        m_createDictionary = flag;
        // The OK state is refreshed after the path controls change, since enabling the file option
        // makes a path required.
        setControlButtonState();
    }

    /*******************************************************************************************************************************
    * keyPressed - KeyListener implementation,  listen when user press any key on the keyboard.
    * @param - Object of KeyEvent
    * This implementation intend for
    * 1. Handle when presses the Escape key.
    *******************************************************************************************************************************/
    public void keyPressed(KeyEvent keyevent)
    {
        // Escape closes the dialog the same way Cancel does, leaving m_okPressed false.
        if(keyevent.getKeyCode() == KeyEvent.VK_ESCAPE){
            dispose();
        }
    }

    /*******************************************************************************************************************************
    * keyReleased - KeyListener implementation, listen when user released any key on the keyboard.
    * @param - Object of KeyEvent
    *******************************************************************************************************************************/
    public void keyReleased(KeyEvent keyevent)
    {
    }

    /*******************************************************************************************************************************
    * keyTyped - KeyListener implementation, listen when user hit any key on the keyboard.
    * @param - Object of KeyEvent
    *******************************************************************************************************************************/
    public void keyTyped(KeyEvent keyevent)
    {
    }

    /**
     * Called once from the constructor, and only on the branch that builds the dialog. It creates
     * every control that the listeners later read.
     */
    private void layoutDialog()
    {
        String dictFilePathErrorMsg = "";
        ImageBundle imgbundle = new ImageBundle("Vtx");
        Image image = imgbundle.getImage("1023");
        ImageCanvas imagecanvas = new ImageCanvas(image);

        // Build UI component 1: information message label
        String msg;
        // The explanatory text differs between 9i-or-newer servers and older ones.
        if( m_9iorNewer) {
          msg = MsgStr.getMessage("6135");
        }
        else{
          msg = MsgStr.getMessage("6134");
        }

        WordWrapper wrapper1 = (WordWrapper)WordWrapper.getTextWrapper();
        MultiLineLabel wrappped_label1 = new MultiLineLabel(wrapper1,msg);


        // panel hosting the image and the information message
        EwtComponent mainPanel = new EwtComponent();
        mainPanel.setLayout(new BorderLayout(10,0));
        mainPanel.add("West", imagecanvas);
        mainPanel.add("Center", wrappped_label1);
        mainPanel.setBorderPainter(new FixedBorderPainter(10, 6, 5, 5));


        LWCheckboxGroup checkboxgroup = new LWCheckboxGroup();

        // Both boxes share one group, so selecting one deselects the other. The initial states
        // given here are overwritten by the version branch below.
        m_dictChkBox1 =  new LWCheckbox( MsgStr.getMessage("6081"), checkboxgroup, false) ;

        m_dictChkBox2 =  new LWCheckbox( MsgStr.getMessage("6082"), checkboxgroup, true) ;

        // UI component 3: filepath  label
        m_filePathLabel = new LWLabel( MsgStr.getMessage("6078") );

        // UI component 4: filepath field
        m_filePathField = new LWTextField();

        m_filePathLabel.setLabelFor(m_filePathField);
        // Typing in the path field re-runs setControlButtonState, so an empty path keeps OK
        // disabled.
        m_filePathField.addTextListener(this);

        // When the caller passed no dictionary name, the parent dialog generates one, so the field
        // always starts with a value.
        if( m_defaultDictionary.equals("") )  {
            m_filePathField.setText(m_parentDlg.createDictionaryName());
        }
        else{
            m_filePathField.setText( m_defaultDictionary);
        }

        // combine filepath label and field
        EwtComponent filePathPanel = new EwtComponent();
        filePathPanel.setLayout(new BorderLayout(5,0));
        filePathPanel.add("West", m_filePathLabel);
        filePathPanel.add("Center", m_filePathField);


        EwtComponent panel = new EwtComponent();

        // On 9i or newer, the first option is preselected with the path disabled. Only this branch
        // registers item listeners, so only here can the user switch formats.
        if( m_9iorNewer){
          m_dictChkBox1.setState(true);
          m_dictChkBox1.addItemListener(this);
          m_dictChkBox2.setState(false);
          m_dictChkBox2.addItemListener(this);
          m_filePathLabel.setEnabled(false);
          m_filePathField.setEnabled(false);
          m_createDictionary = false;
          // With no UTL file directory the file option cannot be chosen, so the first option is
          // the only one available.
          if(m_utlfiledir.equals("") ){
            m_dictChkBox2.setEnabled(false);
          }

          filePathPanel.setBorderPainter(new FixedBorderPainter(0, 20, 0, 5));
          panel.setLayout(new BorderLayout(0,2));
          panel.setBorderPainter(new FixedBorderPainter(5, 10, 5, 6));

          panel.add("North", m_dictChkBox1);
          panel.add("Center", m_dictChkBox2);
          panel.add("South", filePathPanel);
        }
        else{ // always in text format for version 8i
          m_dictChkBox1.setState(false);
          m_dictChkBox2.setState(true);
          m_filePathLabel.setEnabled(true);
          m_filePathField.setEnabled(true);
          m_createDictionary = true;
          filePathPanel.setBorderPainter(new FixedBorderPainter(5, 5, 5, 5));
          panel.setBorderPainter(new FixedBorderPainter(5, 5, 10, 6));
          panel.setLayout(new BorderLayout());
          panel.add("North", filePathPanel);
        }

        EwtComponent buttonPanel = new EwtComponent();
        buildButtonPanel(buttonPanel);
        buttonPanel.setBorderPainter(new FixedBorderPainter(5, 5, 5, 5));

        Container bigpanel = new LWComponent();
        bigpanel.setLayout( new BorderLayout());
        bigpanel.add("North", mainPanel);
        bigpanel.add("Center", panel);
        bigpanel.add("South", buttonPanel);

        setLayout(new BorderLayout());
        add("Center", bigpanel);
        // pack computes a preferred size, but setSize below replaces it with a fixed size per
        // version.
        pack();

        if(m_9iorNewer){
          m_dictChkBox1.requestFocus();
          setSize(450,265); 
        }
        else{
          m_filePathField.requestFocus();
          setSize(450,220);
        }

        // The dialog is first centred on the frame and then shifted. For example, a centred
        // position of (100,200) becomes (130,230) on 9i or newer and (130,210) before 9i.
        WindowUtils.centerWindow(this, m_frame);
        Point point = getLocation();
        if(m_9iorNewer){
          point.x += 30;
          point.y += 30;
        }
        else{
          point.x += 30;
          point.y += 10;
        }
        setLocation(point);
        // Mnemonic processing runs last, after every labelled control exists.
        MnemonicUtils.processMnemonic(this);
    }

    /**
     * Nothing is done when the activity dialog is cancelled, so onOk finds m_okPressed false and
     * handles whatever m_throwable holds.
     */
    public void onCancelExecute(){}

    /**
     * The activity dialog calls this back because onOk registered this dialog as its listener. The
     * outcome is recorded in fields instead of being returned, because onOk reads them after
     * show() returns.
     */
    public void onExecute()
    {
        try
        {
            // The second box's state selects the text-file form, and the trimmed field text gives
            // its path. The path is passed even when the first option is chosen.
            m_searchObject.doBuildDictionary(m_dictChkBox2.getState(), getFilePath());
            m_okPressed= true;
        }
        catch(Throwable t)
        {
            m_throwable = t;
        }
        // The catch covers every Throwable, so the activity window is closed after any outcome,
        // which lets show() in onOk return.
        m_activityDialog.closeWindow();



    }

    /*******************************************************************************************************************************
    * onOk() - Handles when the OK button is pressed.
    * @param - None
    *******************************************************************************************************************************/
    private void onOk()
    {
        // The user confirms before the build. A result of 2 returns at once, leaving this dialog
        // open with its inputs unchanged.
        AppAlert alert =  new AppAlert(this, MsgStr.getMessage("6222"), 1, 3);
        alert.setDefaultButton(2);
        if(alert.runAlert() == 2) return;
        m_activityDialog = new CustomActivityDialog(this, m_frame, MsgStr.getMessage("6243"), null, false);
        VtxWindowsUtil.setCursor(3, m_activityDialog);
        // The lines after this read m_okPressed and m_throwable, so they depend on show()
        // returning only after onExecute has finished and closed the window.
        m_activityDialog.show();
        VtxWindowsUtil.setCursor(0, m_activityDialog);

        // On success the dialog closes and isOkPressed() reports true.
        if(m_okPressed)
        {
            dispose();
        }
        else
        {

            String errorMsg = null;


            if(m_throwable instanceof VdbSQLException)
            { // some SQL errors still leave a usable dictionary
              // A pre-9i subscript error is treated as success: m_okPressed is set and the dialog
              // closes. errorMsg stays null, so no alert is shown.
              if( bug1523934( (VdbSQLException)m_throwable ) ){
                //if error, should return back to master UI to allow use ChangeDictionary
                m_okPressed = true;
                dispose();
              }
              else{
                // If the exception carries a null reason, errorMsg stays null and the failure
                // produces no alert. The dialog then stays open.
                errorMsg = ((VdbSQLException)m_throwable).reason;
              }
            }

            else
            if(m_throwable instanceof VdbLostConnectionException)
            {
                errorMsg = ((VdbLostConnectionException)m_throwable).reason;
            }
            else
            if(m_throwable instanceof VboInsufficientInitException)
            {
               errorMsg = MsgStr.getMessage("6131");
            }
            else
            {
                // Any other failure gets the generic message, including the case where no
                // throwable was recorded.
                errorMsg = MsgStr.getMessage("6244");
            }
            // After an error alert the dialog stays open, so the user can change the inputs and
            // press OK again.
            if(errorMsg != null){
                alert =  new AppAlert(this, errorMsg, 1, 1);
                alert.runAlert();
            }
        }
    }

    /*******************************************************************************************************************************
    * setControlButtonState() - Updates the Ok button to enabled or disabled depending on the
    * user changing the filePath or text field entries
    * @param - None
    *******************************************************************************************************************************/
    private void setControlButtonState()
    {
        // OK is enabled for the first option, or for the second only with a non-blank path. For
        // example, with the second box selected, a path of "   " trims to length 0, so OK is
        // disabled and Cancel becomes the default.
        boolean flag = false;
        if(m_dictChkBox1.getState()){
            flag = true;
        } else if(m_dictChkBox2.getState()){
            flag = getFilePath().length() != 0;
        }
        m_okButton.setEnabled(flag);
        // The default role moves to Cancel whenever OK is disabled, so the two buttons never both
        // claim it.
        m_okButton.setDefault(flag);
        m_cancelButton.setDefault(!flag);
    }

    /*******************************************************************************************************************************
    * textValueChanged - TextListener implementation,  listen when user change the text field
    * @param - Object of TextEvent
    *******************************************************************************************************************************/
    public void textValueChanged(TextEvent textevent)
    {
        // Only the path field drives the OK state; other text sources are ignored.
        if(textevent.getSource() == m_filePathField){
            setControlButtonState();
        }
    }

    /*******************************************************************************************************************************
    * windowActivated - WindowListener implementation, listen when the dialog is activated
    * @param - Object of WindowEvent
    *******************************************************************************************************************************/
    public void windowActivated(WindowEvent windowevent)
    {
    }

    /*******************************************************************************************************************************
    * windowClosed  - WindowListener implementation, listen when the dialog is closed
    * @param - Object of WindowEvent
    *******************************************************************************************************************************/
    public void windowClosed(WindowEvent windowevent)
    {
    }

    /*******************************************************************************************************************************
    * windowClosing - WindowListener implementation, listen when the dialog is closing
    * @param - Object of WindowEvent
    *******************************************************************************************************************************/
    public void windowClosing(WindowEvent windowevent)
    {
        // Closing the window disposes the dialog without building, the same as Cancel.
        dispose();
    }

    /*******************************************************************************************************************************
    * windowDeactivated  - WindowListener implementation, listen when the dialog is deactivated
    * @param - Object of WindowEvent
    *******************************************************************************************************************************/
    public void windowDeactivated(WindowEvent windowevent)
    {
    }

    /*******************************************************************************************************************************
    * windowDeiconified - WindowListener implementation, listen when the dialog is deiconified
    * @param - Object of WindowEvent
    *******************************************************************************************************************************/
    public void windowDeiconified(WindowEvent windowevent)
    {
    }

    /*******************************************************************************************************************************
    * windowIconified - WindowListener implementation, listen when the dialog is iconified
    * @param - Object of WindowEvent
    *******************************************************************************************************************************/
    public void windowIconified(WindowEvent windowevent)
    {
    }

    /*******************************************************************************************************************************
    * windowOpened - WindowListener implementation, listen when the dialog is opened
    * @param - Object of WindowEvent
    *******************************************************************************************************************************/
    public void windowOpened(WindowEvent windowevent)
    {
    }


    ////////////////////////////////////////////////////////////////////
    //                             private                              //
    /////////////////////////////////////////////////////////////////////
    private BufferedFrame m_frame;
    /**
     * This is the only type the constructor accepts for the parent. It supplies the UTL directory
     * and default dictionary names.
     */
    private ChangeDictionaryDialog  m_parentDlg;
    /**
     * This selects the layout, the message text and whether bug1523934 can ignore an error.
     */
    private boolean                 m_9iorNewer;
    private SearchObject            m_searchObject;
    /**
     * An empty value makes layoutDialog ask the parent for a generated name.
     */
    private String                  m_defaultDictionary = "";
    /**
     * This starts true and is cleared only when the constructor builds the layout.
     */
    private boolean                 m_initError = true;


    /**
     * An empty value blocks the pre-9i dialog entirely and disables the file option on 9i or
     * newer.
     */
    private String                  m_utlfiledir = "";
    /**
     * This is set by layoutDialog and itemStateChanged and returned by isDictionaryText().
     */
    private boolean                 m_createDictionary=false;
    /*----------------------------- buttons -----------------------------------*/
    private PushButton      m_okButton = null;
    private PushButton      m_cancelButton;
    private HelpButton      m_helpButton;
    private PushButton	    m_buildDictButton;
    /**
     * This is set by onExecute on success, or by onOk when bug1523934 accepts the error; it is
     * read back through isOkPressed().
     */
    private boolean         m_okPressed = false;
    
    /**
     * The first option: OK is always allowed, and the path is unused for the format choice.
     */
    private LWCheckbox      m_dictChkBox1;
    /**
     * The file option: its state is passed straight to doBuildDictionary, and OK then requires a
     * path.
     */
    private LWCheckbox      m_dictChkBox2;
    private LWLabel         m_filePathLabel;
    /**
     * This holds the path that getFilePath trims. Its text listener keeps the OK button state
     * current.
     */
    private LWTextField     m_filePathField;
}
