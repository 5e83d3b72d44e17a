package oracle.sysman.vto.vtos;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;

import oracle.bali.kodiak.CodeEditor;
import oracle.bali.kodiak.TextStyleMap;
import oracle.bali.kodiak.lang.Java;
import oracle.ewt.EwtComponent;
import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWDataSourceChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.splitter.Splitter;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbos.VbosJavaSource;
import oracle.sysman.vbo.vbos.VbosJavaSourceHelper;
import oracle.sysman.vbo.vbos.VbosSchemaObject;
import oracle.sysman.vtx.VtxQuotedTextField;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/****************************************************************************
 * This class produces the first page of the Java Source folder,
 * i.e., the "General" page.
 **************************************************************************/
class VtosJavaSourceGenPage extends VtosJavaObjectGenPage
        implements FocusListener, ItemListener, TextListener, ComponentListener
{
    // Resources
    private static MessageBundle    m_msgBundle = new MessageBundle("Vtos");
    /**
     * Second bundle used only for the shared "2013" message, which takes the required init level
     * as its single argument.
     */
    private static MessageBundle    m_vtoMsgBundle = new MessageBundle("Vto");
    private ImageBundle m_imgBundle;

    // Widgets
    private ImageCanvas         image;
    private LWLabel             nameLabel;
    private VtxQuotedTextField  nameField;
    private LWLabel             schemaLabel;
    private LWChoice            schemaChoice;
    private LWLabel             srcJavaSourceTypNamLabel;
    private CodeEditor          sourceArea;

    // Other variables
    private String          displayName = "";   // display Name

    //For the VtosJavaSource custom options
    private LWCheckbox replaceChkbox;
    private LWCheckbox compileChkbox;
    private LWCheckbox noForceChkbox;
    /**
     * Last checkbox states written to the object; item events compare against these so an
     * unchanged state is not pushed again.
     */
    private boolean isReplaced;
    private boolean isCompiled;
    private boolean noForced;

    // Methods implementing ComponentListener
    public void componentHidden(ComponentEvent p1)
    {
    }

    public void componentMoved(ComponentEvent p1)
    {
    }

    public void componentResized(ComponentEvent p1)
    {
    }

    /**
     * Focus is set again whenever the page becomes visible, since focus requested during page
     * setup can be lost if the page is not yet shown.
     */
    public void componentShown(ComponentEvent p1)
    {
        setInitialFocus();
    }

    // Methods implementing FocusListener

    public void focusGained(FocusEvent e)
    {
    }

    /**
     * The object is updated only when focus leaves a field; typing alone only updates it through
     * textValueChanged.
     */
    public void focusLost(FocusEvent e)
    {
        if (e.getComponent() == nameField)
            lostFocusNameField();
        else if (e.getComponent() == sourceArea)
            lostFocusSourceArea();
    }

    // Constructor

    /*************************************************************************
     * Constructor for VtosJavaSourceGenPage.
     *************************************************************************/
    public VtosJavaSourceGenPage(VbosJavaSource obj, VtosJavaSource vtoObj)
    {
        super(obj, vtoObj);
    }

    /**
     * Loading and dropping pages are left to the superclass; the widgets below exist only after
     * onCreatePage has run its full path.
     */
    protected void initializePage() {
        if (isLoading() || isDropping()) {
            super.initializePage();
            return;
        }

        try
        {
            // Read once so that every enabling decision below uses the same mode.
            boolean creating = getVtoObject().isCreating();
            // Initialize vbo object
            ((VbosJavaSource)obj).init(1);

            // Initialize name
            nameField.setText(((VbosSchemaObject)obj).getObjectName());
            ((LWTextComponent)nameField).setEnabled(creating || isASMMode());

            //Updating the VtosJavaSource custom checkboxes
            if (!creating) {
                // An existing object gets its schema list reloaded before the schema name is
                // selected below, so the current schema can be found in the choice.
                VtosSchemaObject schObj = (VtosSchemaObject)getVtoObject();
                ((LWDataSourceChoice)schemaChoice).setDataSource(schObj.getSchemaSource());
                // For an existing object the compile box reflects the object's current compiled
                // state; replace and noforce keep their field values.
                isCompiled = ((VbosJavaSource)obj).isCompiled();
            }
            else {
                // New objects start with replace off, compile on and noforce off; these values
                // also become the baselines that itemStateChanged compares against.
                isReplaced = false;
                isCompiled = true; //we want to compile at creation
                noForced = false;
                replaceChkbox.setState(isReplaced);
                noForceChkbox.setState(noForced);
            }


            //Setting the state of the custom checkboxes
            compileChkbox.setState(isCompiled);

            // Initialize schema
            schemaChoice.select(((VbosSchemaObject)obj).getSchemaName());
            // The schema, like the name, can be changed only while creating or in ASM mode.
            schemaChoice.setEnabled(creating || isASMMode());

            // Initialize source code
            displayName = m_msgBundle.getMessage("3144", false);

            // set the title of the java source source area
            srcJavaSourceTypNamLabel.setText(displayName + " " + ((VbosSchemaObject)obj).getObjectName());
            ((oracle.bali.kodiak.LWTextComponent)sourceArea).setText(((VbosJavaSource)obj).getSource());
        
            // Hide the error box and show the status of an existing object
            if (!creating && !isASMMode()) {
                // The error panel starts hidden for existing objects; displayStatus then shows the
                // object's current status.
                m_showErrorPanel.setVisible(false);
                displayStatus();
            }
        }
        catch(VboInitFailureException e)
        {
            // On init failure the fields set after the failing call keep their previous contents;
            // only an alert is shown.
            VxxtTRACE.out(
                    "Exception: VtosJavaSourceGenPage.initializePage: " +
                    e.reason
                );

            // Inform the user
            showAlert(e.reason, 0, 1);
        }
        catch(VboInsufficientInitException e)
        {
            // An alert is shown only when a positive init level is reported; zero or less is
            // traced but not reported to the user.
            VxxtTRACE.out(                                                                              
                    "Exception: VtosJavaSourceGenPage.initializePage: " +
                    e.necessaryInit
                );


            // Inform the user
            if (e.necessaryInit > 0)
            {
                Object args[] = new Object[1];
                args[0] = new Integer(e.necessaryInit);
                String message = m_vtoMsgBundle.getMessage("2013", true, args);
                showAlert(message, 0, 1);
            }
        }
        // Help settings and initial focus are applied even after an init failure.
        if (!isASMMode()) {
            setHelpBook("master");
            setHelpTopic("VtosJavaSourceGenPage");
        }
        setInitialFocus();
    }

    /**
     * Each checkbox updates the object only when its state differs from the stored value, so
     * repeated events for the same state change nothing.
     */
    public void itemStateChanged(ItemEvent e) {
         try{
            if (e.getSource() == schemaChoice) {
             selectedSchemaChoice();
            }
            else if (e.getSource() == replaceChkbox) {
                 if (replaceChkbox.getState() != isReplaced) {
                isReplaced = replaceChkbox.getState();
                obj.setReplace(isReplaced);
            }
            }
            else if (e.getSource() == compileChkbox) {
                 if(compileChkbox.getState() != isCompiled) {
                 isCompiled = compileChkbox.getState();
                 obj.setCompile(isCompiled);

            // Noforce only applies while compiling: turning compile off disables the box and sends
            // false, and turning it back on restores the box's own state.
            if(noForceChkbox != null){
            noForceChkbox.setEnabled(isCompiled);
            obj.setNoForce(noForceChkbox.getState() && isCompiled);
            }
                 }
            }
            else if (e.getSource() == noForceChkbox) {
        if(noForceChkbox.getState() != noForced) {
                 noForced = noForceChkbox.getState();
                  obj.setNoForce(noForced);
                 }
            }
            else
                super.itemStateChanged(e);
            // Every item event marks the page modified, including events handled by the
            // superclass.
            setModified(true, true);
         }
         catch(VboInsufficientInitException ex) {
             showAlert(ex.getMessage(), 0, 1);
         }
     }

    /*************************************************************************
     * Method signaling a focus lost in the name field.
     *************************************************************************/
    private void lostFocusNameField()
    {
        // Update object
        ((VbosSchemaObject)obj).setObjectName(nameField.getMixedCaseText());
    }

    /*************************************************************************
     * Method signaling a focus lost in the text source area.
     *************************************************************************/
    private void lostFocusSourceArea()
    {
        try
        {

            // Update object
            ((VbosJavaSource)obj).setSource(sourceArea.getText());
            // The compile box is enabled only after the source has changed, so an unchanged
            // existing object cannot be sent for recompiling from here.
            if (compileChkbox != null) {
            //Updating the custom VtosJavaSource checkboxes
            compileChkbox.setEnabled(((VbosJavaSource)obj).isSourceUpdated());
            }
        }
        catch(VboInsufficientInitException e)
        {
            VxxtTRACE.out(
                    "Exception: VtosJavaSourceGenPage.lostFocusSourceArea: " +
                    e.getMessage()
                );

            // Inform the user
            if (e.necessaryInit > 0)
            {
                Object args[] = new Object[1];
                args[0] = new Integer(e.necessaryInit);
                String message = m_vtoMsgBundle.getMessage("2013", true, args);
                showAlert(message, 0, 1);
            }
        }
    }

    /*************************************************************************
     * This method overrides VtoPropertyPage.onCreatePage to produce some
     * widgets and set their attributes.
     *************************************************************************/
    protected void onCreatePage()
    {
        // Loading and dropping pages get the superclass layout and none of the fields used by this
        // class.
        if (isLoading() || isDropping()) {
            super.onCreatePage();
            return;
        }

        // Panel layout stuff
        Container       panelTop;
        Container       pnlImage;
        Container       pnlCheckBox;
        Container       pnlLabel;
        Container       pnlName;
        Container       pnlSource;
        Container       pnlSrcLabel;
        ScrollBox       scrollBox;
        GridBagLayout   gridLayout;
        GridBagConstraints gridConstraints;
        Insets          insets;
        // Creation mode decides both the checkbox set and whether the status and error panels are
        // added.
        boolean         creating = getVtoObject().isCreating();

        // Set image
        image = new ImageCanvas(
                    getImgBundle().getImage(
                            "1021"
                        )
                );

        // Set layout
        this.setLayout(new BorderLayout());

        // Listen for the page being shown
        this.addComponentListener(this);

        // Create constraints for top panel
        gridLayout = new GridBagLayout();
        gridConstraints = new GridBagConstraints();
        insets = new Insets(1, 1, 1, 1);
        gridConstraints.insets = insets;
        gridConstraints.anchor = GridBagConstraints.NORTHWEST;

        // Create top panel
        panelTop = new EwtContainer();
        panelTop.setLayout(gridLayout);
        this.add(panelTop, BorderLayout.NORTH);

        // Create panel for image
        pnlImage = new EwtContainer();
        pnlImage.setLayout(new BorderLayout());
        // The image cell fills its space; fill is reset right after so later cells are not
        // affected.
        gridConstraints.fill = GridBagConstraints.BOTH;
        gridLayout.setConstraints(pnlImage, gridConstraints);
        gridConstraints.fill = GridBagConstraints.NONE;
        pnlImage.add(image);
        panelTop.add(pnlImage);

        // Create panel for labels
        pnlLabel = new EwtContainer();
        pnlLabel.setLayout(gridLayout);
        gridLayout.setConstraints(pnlLabel, gridConstraints);

         //Create Java Name label.
         nameLabel = new LWLabel(m_msgBundle.getMessage("3017", false), 1);
         // REMAINDER ends the row so the schema label goes on its own row below; gridwidth is then
         // put back to 1.
         gridConstraints.gridwidth = GridBagConstraints.REMAINDER;
         gridLayout.setConstraints(nameLabel, gridConstraints);
         gridConstraints.gridwidth = 1;
         pnlLabel.add(nameLabel);

        // Create schema label
        schemaLabel = new LWLabel(m_msgBundle.getMessage("3018", false), 1);
        // The extra top inset of 8 lines the schema label up with the schema choice in the next
        // column, which sits below a taller text field.
        gridConstraints.insets = new Insets(8, 1, 1, 1);
        gridLayout.setConstraints(schemaLabel, gridConstraints);
        gridConstraints.insets = insets;
        pnlLabel.add(schemaLabel);

        // Add panel to top panel
        panelTop.add(pnlLabel);

        // Create panel for name panel
        pnlName = new EwtContainer();
        pnlName.setLayout(gridLayout);
        // The name column is the only one that grows horizontally, so the fields widen with the
        // page.
        gridConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridConstraints.weightx = 1.0;
        gridLayout.setConstraints(pnlName, gridConstraints);
        gridConstraints.fill = GridBagConstraints.NONE;
        gridConstraints.weightx = 0.0;

        // Create name field
        nameField = new VtxQuotedTextField();
        gridConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridConstraints.weightx = 1.0;
        gridConstraints.gridwidth = GridBagConstraints.REMAINDER;
        gridLayout.setConstraints(nameField, gridConstraints);
        gridConstraints.fill = GridBagConstraints.NONE;
        gridConstraints.weightx = 0.0;
        gridConstraints.gridwidth = 1;
        nameField.addFocusListener(this);
        ((LWTextComponent)nameField).addTextListener(this);
        pnlName.add(nameField);

         //Assigning the nameField as a component for the nameLabel.
         nameLabel.setLabelFor(nameField);

        // Create schema choice
        schemaChoice = new LWChoice();
        gridConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridConstraints.weightx = 1.0;
        gridLayout.setConstraints(schemaChoice, gridConstraints);
        gridConstraints.fill = GridBagConstraints.NONE;
        // weightx stays 1.0 here, so later components using these constraints also grow
        // horizontally.
        gridConstraints.weightx = 1.0;
        schemaLabel.setLabelFor(schemaChoice);
        pnlName.add(schemaChoice);
        schemaChoice.addItemListener(this);

        // Add panel to top panel
        panelTop.add(pnlName);

        // Create panel for the checkboxes
        pnlCheckBox = new EwtContainer();
        pnlCheckBox.setLayout(new GridBagLayout());

        //Create replace java source checkbox
        replaceChkbox  = new LWCheckbox(m_msgBundle.getMessage("4004", false));
        //Create compile java source checkbox
        if(creating){
                // The compile box label differs for create (6032) and for an existing object
                // (6034).
                compileChkbox = new LWCheckbox(m_msgBundle.getMessage("6032", false));
        }
            else
            {
                compileChkbox = new LWCheckbox(m_msgBundle.getMessage("6034", false));
            }
            //Create noforce java source checkbox
        noForceChkbox  = new LWCheckbox(m_msgBundle.getMessage("6033", false));

        //Adds the itemListeners to the checkboxes
        replaceChkbox.addItemListener(this);
        compileChkbox.addItemListener(this);
        noForceChkbox.addItemListener(this);

        //The gridbaglayout constraint for a checkbox
        insets = new Insets(1, 10, 1, 1);
            // Replace and noforce are added to the layout only when creating; for existing objects
            // they are created and listened to but never shown.
            if(creating)
        {
           //For checkbox Replace java source
           addComponent(pnlCheckBox, replaceChkbox,
                     GridBagConstraints.WEST , 0,
                     1, 2,
                     0, GridBagConstraints.RELATIVE,
                         insets, 0, 0, 1.0, 0.0);
            //For checkbox compile java source
            addComponent(pnlCheckBox, compileChkbox,
                         GridBagConstraints.WEST , 0,
                         1, 1,
                     0, GridBagConstraints.RELATIVE,
                         insets, 0, 0, 0.0, 0.0);
            // When creating, noforce starts enabled because compile starts checked.
            noForceChkbox.setEnabled(true);

            //For checkbox noforce java source
            addComponent(pnlCheckBox, noForceChkbox,
                         GridBagConstraints.WEST , 0,
                         1, 1,
                     1, GridBagConstraints.RELATIVE,
                         insets, 0, 0, 0.0, 0.0);
        }
            else{
            // Always false on this path; the box is enabled later, once the source changes.
            compileChkbox.setEnabled(creating);
            //For checkbox compile java source
                addComponent(pnlCheckBox, compileChkbox,
                GridBagConstraints.WEST , 0,
                1, 1,
                0, GridBagConstraints.RELATIVE,
                insets, 0, 0, 1.0, 0.0);
            }
            // Add panel to main container
        gridConstraints.fill = GridBagConstraints.HORIZONTAL;
        // The checkbox panel takes all three columns of the top grid on a new row.
        gridConstraints.weightx = 1.0;
        gridConstraints.gridwidth = 3;
        gridConstraints.gridx = 0;
        gridConstraints.gridy = GridBagConstraints.RELATIVE;
        gridLayout.setConstraints(pnlCheckBox, gridConstraints);
        panelTop.add(pnlCheckBox);

        // Create panel for all the source content
        pnlSource = new EwtContainer();
        ((EwtComponent)pnlSource).setBorderPainter(UIManager.createGroupBoxPainter(m_msgBundle.getMessage("3900", false)));
        pnlSource.setLayout(new BorderLayout());

        // Create panel for source code label
        pnlSrcLabel = new EwtContainer();
        pnlSrcLabel.setLayout(new BorderLayout());

        // Create source code label
        srcJavaSourceTypNamLabel = new LWLabel("", 1);
        pnlSrcLabel.add(srcJavaSourceTypNamLabel);

        // Add panel to panel source
        pnlSource.add(pnlSrcLabel, BorderLayout.NORTH);

        // Create source text area
        sourceArea = new CodeEditor(
                "",                     // String
                Java.getLanguage(),     // language
                20,
                50
            );
        // The language is set again after the style map, so syntax colouring uses the default
        // styles.
        sourceArea.setTextStyleMap(TextStyleMap.getDefault());
        sourceArea.setLanguage(Java.getLanguage());

       ((Component)sourceArea).addFocusListener(this);
       ((oracle.bali.kodiak.LWTextComponent)sourceArea).addTextListener(this);

       // A monospaced font is applied only when one is available; otherwise the editor keeps its
       // default font.
       Font font = getPreferredMonoFont();
       if (font != null) {
           ((oracle.bali.kodiak.LWTextComponent)sourceArea).setFont(font);
       }

        // Add scroll bars
        scrollBox = new ScrollBox(
                sourceArea, // item
                0,
                0
            ); // Scrollbars
        pnlSource.add(scrollBox);

        // If we are in creation mode add components to container
        if (creating || isASMMode())
            this.add(pnlSource);
        else
        {
            // Existing objects get a status bar and a splitter between the source and the error
            // panel; when creating, the source fills the page alone.
            this.add(getStatusPanel(), BorderLayout.SOUTH);
            m_splitter = new Splitter(pnlSource, getShowErrorPanel(), true);
            this.add(m_splitter);
        }
        // Set widget values
        VtosSchemaObject schObj = (VtosSchemaObject)getVtoObject();
        ((LWDataSourceChoice)schemaChoice).setDataSource(schObj.getSchemaSource());
    }

    /*************************************************************************
     * This method is called when the user changes the selection of the schema
     * choice component.
     *************************************************************************/

    private void selectedSchemaChoice()
    {
        // Do nothing if selection did not change
        String newSchemaName = schemaChoice.getSelectedItem();
        // Stops reselecting the current schema from marking the page modified.
        if (newSchemaName.equals(((VbosSchemaObject)obj).getSchemaName()))
            return;

        // Update schema name
        ((VbosSchemaObject)obj).setSchemaName(newSchemaName);
        setModified(true, true);
    }

    /*************************************************************************
     * This method overrides VtoPropertyPage.setInitialFocus to place the focus
     * in the name field.
     *************************************************************************/

    public void setInitialFocus()
    {
        if (isLoading() || isDropping()) {
            super.setInitialFocus();
            return;
        }
        // Focus goes to the name field only when creating, since only then is the name editable.
        if (getVtoObject().isCreating() && nameField != null)
            ((LWTextComponent)nameField).requestFocus();
    }

    /*************************************************************************
     * Method extended to convert the VBO object into a VbosJavaSource.
     *************************************************************************/
    public void setObject(VboObject obj)
    {
        // The generic object is narrowed so that the VbosJavaSource casts elsewhere in this page
        // succeed.
        this.obj = VbosJavaSourceHelper.narrow(obj);
    }

    /*************************************************************************
     * This method overrides VtoPropertyPage.textValueChanged to perform
     * specific operations on changes to the widgets in this page.
     *************************************************************************/

    public void textValueChanged(TextEvent e)
    {
        // The source label title follows the name as it is typed, as the display name, a space,
        // then the current text.
        if (e.getSource() == nameField)
        {
            // Update display name of Source Code subpanel title
            srcJavaSourceTypNamLabel.setText(displayName + " " + nameField.getText());

            // Update object name if in show sql mode
            if (getIsShowSQLMode())
                lostFocusNameField();
        }
        else if (e.getSource() == sourceArea)
            lostFocusSourceArea();
        else
            super.textValueChanged(e);

        // Every text change marks the page modified, whichever branch handled it.
        setModified(true, true);
    }
}
