package oracle.sysman.vto.verWkspc;

import java.awt.BorderLayout;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.util.Enumeration;

import oracle.ewt.UIManager;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.layout.GroupBoxContainer;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.verWkspc.VboVerWkspc;
import oracle.sysman.vbo.verWkspc.VboVerWkspcHelper;
import oracle.sysman.vbo.verWkspc.VboVerWkspcPackage.VerWkspcGeneralInfo;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vxx.verWkspc.VerWkspcUtilities;

/**
 * This class implements the first page in the property page. It is the general page.
 * This page is used to input the name, description, parent workspace, from savepoint, limit access and writer
 * of a particular Workspace in version management.
 *
 * The following information is displayed on this page:
 *   Label displaying the icon for the VerWkspc concept
 *   Fields for entering the names and description of the workspace
 *   Drop down list for parent workspaces
 *   Drop down list for the Savepoints of the selected parent workspace
 *   Limit access options with the information about the VBA user who has write access to this workspace
 *
 */

public class GeneralPage extends VtoDBPropertyPage implements ItemListener, TextListener{

    /********************************************************************
    *                 MEMBER  VARABLES                                  *
    *******************************************************************/

    private VboVerWkspc m_vboObject                = null;

  /********************************************************************
   *                    PAGE LAYOUT RELATED
   ********************************************************************/
    private static final int PAD = 10;
    private VtoVerWkspcList m_wkspcList            = null;

    // components for the top panel
    private ImageCanvas verWkspcImage;
    private LWLabel nameLabel;
    private LWLabel descLabel;
    private LWTextField nameText             = new LWTextField();
    private LWTextField descText             = new LWTextField();
    private LWLabel parentWkspcLabel;
    private LWChoice parentWkspcChoice         = new LWChoice();
    private LWLabel useDataLabel;
    private LWCheckbox currentData;
    private LWCheckbox fromSavepoint;
    private LWChoice savepointChoice;

    // components for the middle panel
    private LWLabel parentSPLabel;
    private LWLabel parentSPValueLabel;
    private LWLabel ownerLabel;
    private LWLabel ownerValueLabel;
    private LWLabel timeLabel;
    private LWLabel timeValueLabel;

    // components for the bottom panel
    private LWCheckbox limitAccess;
    private LWCheckboxGroup accessGroup;
    private LWCheckbox noAccess;
    private LWCheckbox childWkspcAccess;
    private LWCheckbox readOnlyAccess;
    private LWCheckbox oneWriterAccess;
    private LWChoice writerChoice;

    private String m_currentUser;

    // Indentifier constants for the access modes of the Workspace.
    public static final String ACCESS_MODE_NONE          = "NO_ACCESS";
    public static final String ACCESS_MODE_READONLY      = "READ_ONLY";
    public static final String ACCESS_MODE_CHILD_WKSPC   = "WM_ONLY";
    public static final String ACCESS_MODE_1WRITER       = "1WRITER";

  /********************************************************************
   *                    CONSTRUCTORS                                   *
   ********************************************************************/

    /**
     * The constructor for the class.
     *
     * @param currentUser String - Name of the user who is currently logged in the the repository.
     */
    public GeneralPage(VboVerWkspc a_obj, String wkspcName, String currentUser){
        super(MessageHelper.getMessage("1007"));
        m_vboObject = a_obj;
        m_currentUser = currentUser;
        setReinitOnApply(false);
    }

/********************************************************************
*                    METHODS                                         *
********************************************************************/

    /**
    * This method returns the GroupBoxContainer with the access related components in it.
    *
    * @return The GroupBox Container with components such as access modes and checkbox, a VBA username drop down list.
    */
    private GroupBoxContainer getAccessPanel(){

        LWContainer container        = new LWContainer();
        container.setLayout(new GridBagLayout());

        // Declared and never assigned; only the group box and its inner container are used.
        LWContainer noCompContainer = null;
        // the checkbox is used as the title of the group box
        limitAccess = new LWCheckbox(MessageHelper.getMessage("1035"), null, false);
        MnemonicUtils.processMnemonic(limitAccess);
        limitAccess.addItemListener(this);
        // The checkbox doubles as the group box title, so toggling it turns the whole access
        // section on or off via itemStateChanged.
        GroupBoxContainer gbContainer = new GroupBoxContainer(limitAccess, container);

        // components to be displayed in the group box including the access mode checkboxes and the VBA user ids.
        accessGroup = new LWCheckboxGroup();
        // noAccess starts selected so the group always has one checkbox chosen; itemStateChanged
        // relies on getSelectedCheckbox being non-null when limit access is turned on.
        noAccess = new LWCheckbox(MessageHelper.getMessage("1036"), accessGroup, true);
        childWkspcAccess = new LWCheckbox(MessageHelper.getMessage("1037"), accessGroup, false);
        readOnlyAccess = new LWCheckbox(MessageHelper.getMessage("1038"), accessGroup, false);
        oneWriterAccess = new LWCheckbox(MessageHelper.getMessage("1039"), accessGroup, false);
        writerChoice = new LWChoice();
        MnemonicUtils.processMnemonic(noAccess);
        MnemonicUtils.processMnemonic(childWkspcAccess);
        MnemonicUtils.processMnemonic(readOnlyAccess);
        MnemonicUtils.processMnemonic(oneWriterAccess);

        // Indents the access options from the group box edge so they read as children of the title
        // checkbox.
        int padValue = 15;
        // add the components to the container.
        VerWkspcUtilities.addComponent(container, readOnlyAccess, 18, 2, 1, 0, -1, -1, new Insets(1, padValue, 1, 1), 0, 0, 1.0, 0.0);
        // oneWriterAccess does not end its row, so writerChoice, added next, sits beside it on the
        // same row.
        VerWkspcUtilities.addComponent(container, oneWriterAccess, 18, 0, 1, 1, -1, -1, new Insets(1, padValue, 1, 1), 0, 0, 0.0, 0.0);
        VerWkspcUtilities.addComponent(container, writerChoice, 18, 0, 1, 0, -1, -1, new Insets(1, padValue, 1, 1), 0, 0, 1.0, 0.0);
        VerWkspcUtilities.addComponent(container, childWkspcAccess, 18, 2, 1, 0, -1, -1, new Insets(1, padValue, 1, 1), 0, 0, 1.0, 0.0);
        VerWkspcUtilities.addComponent(container, noAccess, 18, 2, 1, 0, -1, -1, new Insets(1, padValue, 1, 1), 0, 0, 1.0, 0.0);

        noAccess.addItemListener(this);
        readOnlyAccess.addItemListener(this);
        childWkspcAccess.addItemListener(this);
        oneWriterAccess.addItemListener(this);
        writerChoice.addItemListener(this);

        return gbContainer;
    }

    /**
     * This method returns the container which adds labels for the Parent Savepoint, Owner and Time created properties
     * of an existing workspace.
     *
     * @return container LWContainer consisting of the labels for the various properties
     */
    private LWContainer getAttributeLabels(){
        LWContainer container = new LWContainer();
        container.setLayout(new GridBagLayout());

        /** Parent Savepoint label*/
        parentSPLabel = new LWLabel(MessageHelper.getMessage("1031"), 1);
        VerWkspcUtilities.addComponent(container, parentSPLabel, 18, 0, 1, 0, -1, -1, new Insets(1, 1, 1, 1), 0, 7, 0.0, 0.0);

        /** Owner Label*/
        ownerLabel = new LWLabel(MessageHelper.getMessage("1032"), 1);
        VerWkspcUtilities.addComponent(container, ownerLabel, 18, 0, 1, 0, -1, -1, new Insets(1, 1, 1, 1), 0, 7, 0.0, 0.0);

        /** Time created label*/
        timeLabel = new LWLabel(MessageHelper.getMessage("1033"), 1);
        VerWkspcUtilities.addComponent(container, timeLabel, 18, 0, 1, 0, -1, -1, new Insets(1, 1, 1, 1), 0, 7, 0.0, 0.0);

        return container;
    }

    /**
     * Adds the value of the properties displayed at the bottom of the Panel, viz. The parent Savepoint, owner and
     * time created properties of the workspace.
     *
     * @return container LWContainer consisting of labels with the values of the parent savepoint, owner name and time created.
     */
    private LWContainer getAttributeValues(){
        LWContainer container = new LWContainer();
        container.setLayout(new GridBagLayout());

        /** Parent Savepoint name*/
        parentSPValueLabel = new LWLabel("", 1);
        VerWkspcUtilities.addComponent(container, parentSPValueLabel, 18, 2, 1, 0, -1, -1, new Insets(1, 1, 1, 1), 0, 7, 1.0, 0.0);

        /** Owner name*/
        ownerValueLabel = new LWLabel("", 1);
        VerWkspcUtilities.addComponent(container, ownerValueLabel, 18, 2, 1, 0, -1, -1, new Insets(1, 1, 1, 1), 0, 7, 1.0, 0.0);

        /** Time created*/
        timeValueLabel = new LWLabel("", 1);
        VerWkspcUtilities.addComponent(container, timeValueLabel, 18, 2, 1, 0, -1, -1, new Insets(1, 1, 1, 1), 0, 7, 1.0, 0.0);

        return container;
    }

    /**
     * This method returns a container with Parent Savepoint, Owner and Time Created properties of the workspace
     *
     * @return container LWContainer with three labels, the label names and values.
     */
    private LWContainer getAttributesPanel(){
        LWContainer container = new LWContainer();
        container.setLayout(new GridBagLayout());

        container.setBorderPainter(UIManager.createGroupBoxPainter(MessageHelper.getMessage("1034")));

        LWContainer attributes  = getAttributeLabels();

        VerWkspcUtilities.addComponent(container, attributes, 18, 0, 1, 1, -1, -1, new Insets(1, 1, 1, 1), 0, 0, 0.0, 0.0);

        LWContainer attributeValues  = getAttributeValues();

        VerWkspcUtilities.addComponent(container, attributeValues, 18, 2, 1, 1, -1, -1, new Insets(1, 1, 1, 1), 0, 0, 1.0, 0.0);
        return container;
    }

    /**
     * The method returns the LWContainer containing the lower panel of this container.
     *
     * @return container LWContainer containing the access mode info and their components for the Workspace.
     */
    private LWContainer getBottomPanel(){

        LWContainer container = new LWContainer();
        container.setLayout(new BorderLayout(PAD, PAD));
        container.add(getAccessPanel(), BorderLayout.NORTH);

        return container;
    }

    /**
     * Returns the controls for the Main Panel.
     *
     * @return The LWContainer with all the three panels of the property sheet.
     */
    private LWContainer getControls() {
        LWContainer container = new LWContainer();
        container.setLayout(new GridLayout(3, 0));
        container.add(getTopPanel());
        // while creating an object, Access Mode Panel, writers, parent savepoint, owner and time created should not be visible.
        if(!((ServerObject)m_vboObject).isCreating()) {
            container.add(getMiddlePanel());
            container.add(getBottomPanel());
        }
        return container;
    }

    /**
    * This method returns the container with the Parent Savepoint, owner name and time created fields of an existing
    * Workspace. The rest of the properties which are displayed in this panel - Access Mode and Writer, are added to
    * the bottom Access Panel.
    *
    * @return container LWContainer with the three labels and their text fields
    */
    private LWContainer getMiddlePanel(){

        LWContainer container = new LWContainer();
        container.setLayout(new BorderLayout(PAD, PAD));
        container.add(getAttributesPanel(), BorderLayout.NORTH);

        return container;
    }

    /**
     * This method is used to get the VboObject associated with the GeneralPage.
     *
     * @return           The VboObject associated with the GeneralPage.
     */
    protected VboObject getObject(){
       return this.m_vboObject;
    }

    /**
     * This method returns the Container consisting of all the components in the text field side on the top panel.
     * This includes, name, description, parent workspace and whether the data should be used from the current
     * states of the current workspace or from a saved state (savepoint)
     *
     * @return container LWContainer with the text fields and their components
     */
    private LWContainer getTopFieldsPanel(){

        LWContainer container = new LWContainer();
        container.setLayout(new GridBagLayout());

        /** Fields for the top panel*/

        /** Workspace name*/
        nameText.setMaximumChars(30);
        VerWkspcUtilities.addComponent(container, nameText, 18, 2, 1, 0, -1, -1, new Insets(1, 1, 1, 1), 0, 0, 0.0, 0.0);
        nameText.addTextListener(this);

        /** Description*/
        VerWkspcUtilities.addComponent(container, descText, 18, 2, 1, 0, -1, -1, new Insets(1, 1, 1, 1), 0, 0, 0.0, 0.0);
        descText.addTextListener(this);

        /** Parent workspace*/
        VerWkspcUtilities.addComponent(container, parentWkspcChoice, 18, 2, 1, 0, -1, -1, new Insets(1, 1, 1, 1), 0, 0, 0.0, 0.0);
        parentWkspcChoice.addItemListener(this);

        /** Implementation of the remaining two rows of the workspace topfields panel*/
        LWCheckboxGroup usedata  = new LWCheckboxGroup();
        currentData     = new LWCheckbox(MessageHelper.getMessage("1023"), usedata, true);
        fromSavepoint     = new LWCheckbox(MessageHelper.getMessage("1024"), usedata, false);
        MnemonicUtils.processMnemonic(currentData);
        MnemonicUtils.processMnemonic(fromSavepoint);

        savepointChoice = new LWChoice();
        currentData.addItemListener(this);
        fromSavepoint.addItemListener(this);
        savepointChoice.addItemListener(this);

        /** Current data option*/
        VerWkspcUtilities.addComponent(container, currentData, 18, 2, 1, 0, -1, -1, new Insets(1, 1, 1, 1), 0, 0, 0.0, 0.0);

        /** From savepoint option and the savepoint list*/
        VerWkspcUtilities.addComponent(container, fromSavepoint, 18, 0, 1, 1, -1, -1, new Insets(1, 1, 1, 1), 0, 0, 0.0, 0.0);

        VerWkspcUtilities.addComponent(container, savepointChoice, 18, 2, 1, 0, -1, -1, new Insets(1, 1, 1, 1), 0, 0, 1.0, 0.0);

        return container;
    }
    /**
     * This method sets the labels for the text fields and check boxes in the top common panel for version Workspace.
     *
     * @return container LWContainer with the labels of text fields, check boxes etc.
     */
    private LWContainer getTopLabelsPanel(){

        LWContainer container = new LWContainer();
        container.setLayout(new GridBagLayout());

        /** Labels for the top panel*/
        nameLabel = new LWLabel(MessageHelper.getMessage("1028"), 1);
        nameLabel.setLabelFor(nameText);
        MnemonicUtils.processMnemonic(nameLabel);
        VerWkspcUtilities.addComponent(container, nameLabel, 18, 0, 1, 0, -1, -1, new Insets(1, 1, 1, 1), 0, 7, 0.0, 0.0);

        descLabel = new LWLabel(MessageHelper.getMessage("1029"), 1);
        descLabel.setLabelFor(descText);
        MnemonicUtils.processMnemonic(descLabel);
        VerWkspcUtilities.addComponent(container, descLabel, 18, 0, 1, 0, -1, -1, new Insets(1, 1, 1, 1), 0, 7, 0.0, 0.0);

        parentWkspcLabel = new LWLabel(MessageHelper.getMessage("1030"), 1);
        parentWkspcLabel.setLabelFor(parentWkspcChoice);
        MnemonicUtils.processMnemonic(parentWkspcLabel);
        VerWkspcUtilities.addComponent(container, parentWkspcLabel, 18, 0, 1, 0, -1, -1, new Insets(1, 1, 1, 1), 0, 7, 0.0, 0.0);

        useDataLabel = new LWLabel(MessageHelper.getMessage("1021"), 1);
        VerWkspcUtilities.addComponent(container, useDataLabel, 18, 0, 1, 0, -1, -1, new Insets(1, 1, 1, 1), 0, 7, 0.0, 0.0);

        return container;
    }

    /**
     * This method returns the upper panel with the image on the left and the topLabels and topFields Panels on the right.
     *
     * @return container LWContainer
     */
    private LWContainer getTopPanel(){
        // Image key "1000" is looked up in the "VtoVerWkspc" image bundle; renaming either breaks
        // the icon.
        ImageBundle bundle = new ImageBundle(getImageLoader(),"VtoVerWkspc");
        verWkspcImage = new ImageCanvas(bundle.getImage("1000"));
        LWContainer container = new LWContainer();
        container.setLayout(new GridBagLayout());

        // the image for the top panel.
        LWContainer imagePanel = new LWContainer();
        imagePanel.setLayout(new BorderLayout());
        imagePanel.add(verWkspcImage);
        VerWkspcUtilities.addComponent(container, imagePanel, 18, 1, 1, 1, -1, -1, new Insets(1, 1, 1, 1), 0, 0, 0.0, 0.0);

        VerWkspcUtilities.addComponent(container, getTopLabelsPanel(), 18, 0, 1, 1, -1, -1, new Insets(1, 1, 1, 1), 0, 0, 0.0, 0.0);

        VerWkspcUtilities.addComponent(container, getTopFieldsPanel(), 18, 2, 1, 1, -1, -1, new Insets(1, 1, 1, 1), 0, 0, 1.0, 0.0);

        return container;
    }

    /**
      * This method is used to initialize zero or more page attributes immediately before the page is displayed.
      */
    protected void initializePage() {
        try{
            // if its already an existing object, initialize values.
            if(!((ServerObject)m_vboObject).isCreating()) {
                ((VboObject)m_vboObject).init(1);

                VerWkspcGeneralInfo info = m_vboObject.getVerWkspcGeneralInfo();
                nameText.setText(info.name);
                descText.setText(info.desc);
                ownerValueLabel.setText(info.owner);
                // A workspace with no parent savepoint shows blank spaces rather than an empty
                // string, so the value label keeps its height in the grid.
                if(info.parentSp != null){
                    parentSPValueLabel.setText(info.parentSp);
                } else {
                    parentSPValueLabel.setText("     ");
                }
                timeValueLabel.setText(info.timeCreated);

                // When editing, the parent list holds at most the one current parent; it is
                // disabled, so it only displays, and cannot be used to pick another parent.
                parentWkspcChoice.removeAll();
                if(info.parentWkspc != null){
                    parentWkspcChoice.addItem(info.parentWkspc);
                }

                // The limit-access flag is applied before the mode and the sensitivity calls,
                // because setSensitivityOfAccessControls reads oneWriterAccess state set by
                // setLimitModeInUI to decide whether the writer list is enabled.
                limitAccess.setState(info.limitAccess);
                // fill in information about the access mode for the current workspace.
                setLimitModeInUI(info.limitMode);
                setSensitivityOfAccessControls(info.limitAccess);

                // enter all the VBA username in the Choice list.
                writerChoice.removeAll();
                int numWriters = info.usernames.length;
                for(int i = 0; i<numWriters; i++){
                    writerChoice.addItem(info.usernames[i]);
                }
                if(info.oneWriter != null){
                    writerChoice.select(info.oneWriter);
                }
                else{
                    // With no writer recorded, the logged-in user is preselected; if that user is
                    // not among the listed usernames, the selection is left as the list had it.
                    writerChoice.select(m_currentUser);
                }
            }
            else {
            // if a new object is being created.
                m_vboObject.initializeWkspcAndSavepointsList(true);
                // The list is only built on the create path, so populateSavepointChoiceBox does
                // nothing while editing an existing workspace.
                m_wkspcList = new VtoVerWkspcList(m_vboObject);

                Enumeration enumeration = m_wkspcList.getWorkspaceNames();
                parentWkspcChoice.removeAll();
                if(enumeration != null){
                    while (enumeration.hasMoreElements()) {
                        String name = (String) enumeration.nextElement();
                        parentWkspcChoice.addItem(name);
                    }
                }

                // select the parent workspace held by the object, if there is one.
                String rootWkspc = m_vboObject.getParentWkspc();
                if(rootWkspc != null && !rootWkspc.equals("")){
                    // Selecting a name that is not in the list may throw; it is swallowed so the
                    // first parent in the list stays selected and page setup goes on.
                    try{
                        parentWkspcChoice.select(rootWkspc);
                    } catch(Throwable t){
                        // ignore exception
                    }
                }
                // set the parent workspace and the first savepoint for this parent workspace.
                String selectedParentWkspc = parentWkspcChoice.getSelectedItem();
                m_vboObject.setParentWkspc(selectedParentWkspc);
                populateSavepointChoiceBox(selectedParentWkspc);

            }

            setHelpBook("master");
            setHelpTopic("VerWkspcGeneralPage");
        }
        catch(Throwable t) {
            VerWkspcUtilities.displayExceptionBox(t);
        }
    }// initializePage

    /**
     * This method is the event handler which is invoked whenever the item state of the source of the itemEvent
     * changes.
     *
     * @param e The ItemEvent
     */
    public void itemStateChanged(ItemEvent e) {
        try{
            Object source = e.getSource();
            // current data checkbox.
            if(source == currentData){
                // if the current data option is selected, the savepoint drop down list should be insensitive
                if(e.getStateChange() == ItemEvent.SELECTED){
                    savepointChoice.setEnabled(false);
                    // The two data options form one group, so deselecting currentData means
                    // fromSavepoint is now selected; the backend flag follows that.
                    m_vboObject.setFromSavepoint(false);
                }
                else{
                    savepointChoice.setEnabled(true);
                    m_vboObject.setFromSavepoint(true);
                }
            }
            // when the parent workspace item is changed.
            else if(source == parentWkspcChoice){
                String selectedParentWkspc = parentWkspcChoice.getSelectedItem();
                m_vboObject.setParentWkspc(selectedParentWkspc);
                populateSavepointChoiceBox(selectedParentWkspc);
            }
            // when an item in the parent savepoint choice list is changed
            else if(source == savepointChoice){
                String selectedSavepoint = savepointChoice.getSelectedItem();
                m_vboObject.setParentSp(selectedSavepoint);
            }
            else if(source == limitAccess){
                // if limit access is checked.
                if(e.getStateChange() == ItemEvent.SELECTED){
                    setSensitivityOfAccessControls(true);
                    m_vboObject.setLimitAccess(true);
                    LWCheckbox selectedCheckbox = accessGroup.getSelectedCheckbox();
                    // set the access mode for the selected checkbox in the access bottom panel.
                    setLimitModeAtBackend(selectedCheckbox);
                    // if one writer is selected in the access mode.
                    if(selectedCheckbox == oneWriterAccess){
                        m_vboObject.setWriter(writerChoice.getSelectedItem());
                    }
                }
                // if limit access checkbox is not selected
                else{
                    setSensitivityOfAccessControls(false);
                    m_vboObject.setLimitAccess(false);
                }
                setModified(true, true);
            }
            // if any of the access mode checkboxes in the lower access panel is changed.
            else if(source == oneWriterAccess || source == noAccess || source == readOnlyAccess || source == childWkspcAccess){
                // Grouped checkboxes fire for both the one being cleared and the one set; only the
                // SELECTED event is acted on so the mode is written once.
                if(e.getStateChange() == ItemEvent.SELECTED){
                    LWCheckbox selectedCheckbox = accessGroup.getSelectedCheckbox();
                    setLimitModeAtBackend(selectedCheckbox);
                    // one writer option is selected for writing to the Workspace
                    if(selectedCheckbox == oneWriterAccess){
                        writerChoice.setEnabled(true);
                        m_vboObject.setWriter(writerChoice.getSelectedItem());
                    }
                    else{
                        writerChoice.setEnabled(false);
                        // An empty writer marks that no single writer applies for modes other than
                        // one-writer.
                        m_vboObject.setWriter("");
                    }
                    setModified(true, true);
                }
            }
            else if(source == writerChoice){
                // change the user id for the user who can perform write operations on this workspace.
                m_vboObject.setWriter(writerChoice.getSelectedItem());
                setModified(true, true);
            }
        }
        catch(Throwable t){
            VerWkspcUtilities.displayExceptionBox(t);
        }
    }

    /**
     * Create the page with all of its subcomponents.
     */
    protected void onCreatePage() {
        this.setLayout(new BorderLayout(PAD, PAD));
        this.add(getControls(), BorderLayout.NORTH);

        // Must run after getControls, since it works on components built there.
        setSensitivityOfControls();
    }

    /**
     * This method populates the Savepoint choice list of an specified Workspace.
     *
     * @param wkspcName    Name of the parent workspace for which the Savepoints are to be listed.
     */
    private void populateSavepointChoiceBox(String wkspcName){
        try{
            savepointChoice.removeAll();
            if(m_wkspcList != null){
                String[] savepoints = m_wkspcList.getSavepointsForWkspc(wkspcName);
                // if the savepoints of this workspace are known.
                if(savepoints != null){
                    int numSp = savepoints.length;
                    for(int i = 0; i<numSp; i++){
                        savepointChoice.addItem(savepoints[i]);
                    }
                    // if this workspace does not have any savepoints in it, select the current data option.
                    if(numSp == 0){
                        currentData.setState(true);
                        fromSavepoint.setEnabled(false);
                        savepointChoice.setEnabled(false);
                        m_vboObject.setFromSavepoint(false);
                        m_vboObject.setParentSp("");
                    }
                    // use the selected savepoint of the new workspace.
                    else{
                        fromSavepoint.setEnabled(true);
                        // The list is enabled only while fromSavepoint is picked; the first
                        // savepoint is still sent so a later switch has a value.
                        savepointChoice.setEnabled(fromSavepoint.getState());
                        String chosenSP = savepointChoice.getSelectedItem();
                        m_vboObject.setParentSp(chosenSP);
                    }
                }
            }
        }catch(Throwable t){
            VerWkspcUtilities.displayExceptionBox(t);
        }
    }

    /**
     * This method is used to set the limit access mode for the Workspace based on the checkbox currently ticked
     * in the access panel. A checkbox that is not one of the legal access modes is reported in an exception box.
     *
     * @param chosenCheckbox    The LWCheckbox selected in the bottom panel. Each of the options specified here must
     *                          have valid limit access mode associated with them.
     */
    private void setLimitModeAtBackend(LWCheckbox chosenCheckbox){
        try{
            if(chosenCheckbox == noAccess){
                m_vboObject.setLimitMode(ACCESS_MODE_NONE);
            }
            else if(chosenCheckbox == readOnlyAccess){
                m_vboObject.setLimitMode(ACCESS_MODE_READONLY);
            }
            else if(chosenCheckbox == childWkspcAccess){
                m_vboObject.setLimitMode(ACCESS_MODE_CHILD_WKSPC);
            }
            // one writer access mode.
            else if(chosenCheckbox ==  oneWriterAccess){
                m_vboObject.setLimitMode(ACCESS_MODE_1WRITER);
            }
            // Handle the case where the select check box is not one of the legal access modes
            else{
                // Any other checkbox, including null, ends here and is shown in the exception box
                // instead of setting a mode.
                throw new VerWkspcInternalException();
            }
        } catch (Throwable t){
           VerWkspcUtilities.displayExceptionBox(t);
        }
    }

/**
 * This method sets the limit mode in the checkbox in the property page once the VboObject is initialized.
 *
 * @param accessMode    The access mode of the current workspace
 */
private void setLimitModeInUI(String accessMode){
    // A missing or empty mode leaves the checkboxes and writer list as they are; an unknown mode
    // also changes no checkbox but disables the writer list.
    if(accessMode == null || accessMode.equals(""))return;
    writerChoice.setEnabled(false);
    if(accessMode.equals(ACCESS_MODE_NONE)){
        noAccess.setState(true);
    }
    else if(accessMode.equals(ACCESS_MODE_READONLY)){
        readOnlyAccess.setState(true);
    }
    else if(accessMode.equals(ACCESS_MODE_CHILD_WKSPC)){
        childWkspcAccess.setState(true);
    }
    else if(accessMode.equals(ACCESS_MODE_1WRITER)){
        oneWriterAccess.setState(true);
        writerChoice.setEnabled(true);
    }
}

    /**
    * This method sets the vboObject of this page, narrowed to a version workspace.
    *
    * @param object        VboObject to be used for this Page.
    */
    public void setObject(VboObject object){
        // Narrowing makes the object usable as a version workspace; the constructor takes one
        // directly.
        m_vboObject = VboVerWkspcHelper.narrow(object);
    }

    /**
    * Sets the sensitivity of the controls related to access modes and the user associated with it on the property page.
    *
    * @param value    When this is true, the controls are set to be sensitive.
    */

    private void setSensitivityOfAccessControls(boolean value){
        noAccess.setEnabled(value);
        childWkspcAccess.setEnabled(value);
        oneWriterAccess.setEnabled(value);
        readOnlyAccess.setEnabled(value);
        // the writer list is sensitive if and only if
        // limit access is enabled and the one writer option is selected.
        writerChoice.setEnabled(value && oneWriterAccess.getState());
    }

    /** This method is used to set the sensitivity of various components in the property Page
    */
    private void setSensitivityOfControls(){
        boolean isCreating = ((ServerObject)m_vboObject).isCreating();

        if(isCreating){
        // when a new object is being created, the current data option is selected
        // and the savepoint list is disabled.
            currentData.setState(true);
            savepointChoice.setEnabled(false);
        } else {
        // if the object is being edited.
            nameText.setEnabled(false);
            parentWkspcChoice.setEnabled(false);
            currentData.setEnabled(false);
            fromSavepoint.setEnabled(false);
            savepointChoice.setEnabled(false);
        }
    }

    /**
     * This method is an event method invoked when the text in the Name or description fields changes.
     * It inputs the changing values into the VboObject
     *
     * @param e    The TextEvent - to be handled.
     */
    public void textValueChanged(TextEvent e) {
        try{
            if(e.getSource() == descText) {
                // Values are trimmed before they reach the object, so leading or trailing spaces
                // are never stored.
                m_vboObject.setVerWkspcDesc(descText.getText().trim());
                setModified(true, true);
            }
            else if(e.getSource() == nameText){
                m_vboObject.setVerWkspcName(nameText.getText().trim());
                setModified(true, true);
            }
        }
        catch(Throwable t){
            VerWkspcUtilities.displayExceptionBox(t);
        }
    }

}// class GeneralPage
