/*
 * Drives the general tab of an event property sheet. It fills the name, description and
 * destination-type controls from the client's server object and enables or locks them according to
 * the page operation, context and editable state. It validates the name, the destinations and the
 * tests, and writes edits back to the server object. The "incomplete" status bits on the server
 * object are shared between captureDestinationData, doValidation and validateDestinations.
 * onCreatePage builds the controls and listeners, and initializePage then picks a create, edit or
 * create-like path that sets the page indexes doValidation depends on.
 */
package oracle.sysman.vtce;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.text.Collator;

import oracle.bali.share.sort.StringComparator;
import oracle.ewt.EwtComponent;
import oracle.ewt.hTree.HTree;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.adminObj.client.PropertySheet;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationHandler;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationObject;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationProblem;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vdiBaseComps.VdiMasAgentObject;
import oracle.sysman.vdiBaseComps.VdiMasObjectWithACL;
import oracle.sysman.vdiBaseComps.VdiObjEditableState;
import oracle.sysman.vdn.VdnTarget;
import oracle.sysman.vt.console.omsCommon.EventPane;
import oracle.sysman.vtcConsole.vtcx.VtcxBasePropertyPage;
import oracle.sysman.vtcConsole.vtcx.VtcxClient;
import oracle.sysman.vtcConsole.vtcx.VtcxJEGeneralPage;
import oracle.sysman.vtcConsole.vtcx.VtcxPropertySheet;
import oracle.sysman.vtcConsole.vtcx.VtcxTasksPage;
import oracle.sysman.vto.VtoException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vtx.VtxGBPanel;
import oracle.sysman.vxx.VxxSecurityException;
import oracle.sysman.vxx.VxxSortVector;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 *  VTCEGeneralPage represents the first page of the EM Event property sheet.
 *  supported operations are creating, viewing and editing properties of events.
 *
 **/
public class VTCEGeneralPage extends VtcxJEGeneralPage implements ValidationHandler
{
    /**
     * OS currently accepted for the event. It stays null until setOSDTasks reads it from the
     * client, and setOS compares new selections against it without regard to case.
     */
    private String m_osType = null;
        /**
         * Working description. setDescriptionText changes it, doValidation turns null into an
         * empty string, and updateObject compares it with m_originalDescription.
         */
        protected String m_description;
    /**
     * Snapshot taken in initControls so that updateObject in operation 1 writes the description
     * only when it changed.
     */
    private String m_originalDescription;
        /**
         * Name written to the server object by updateObject in every operation except 1;
         * validateEventName rejects null or empty.
         */
        protected String m_eventName;
    private VdnTarget[] allTargets;
    /**
     * Last destination list read from the destination component; captureDestinationData swaps a
     * null for an empty array.
     */
    private VdnTarget[] selectedTargets;
    private LWLabel m_osLBL;
    private LWChoice m_os_LWChoice;
    /**
     * True while the OS label and choice are placed in the target-type panel; guards the
     * setEnabled calls in configureDisplay and the removal in revertOSDTasks.
     */
    private boolean m_OSDChoice_initialized;
        /**
         * Editable-state value compared against VdiObjEditableState constants; checkInfoMsg
         * refreshes it and redraws the info text only when it changes.
         */
        private int objEditable;
        private VtxGBPanel m_editActiveInfoPanel;
        private MultiLineLabel m_infoText;
        /**
         * Tab indexes of the tests and parameter pages used by doValidation: 1 and 2 for create
         * and operation 4, 2 and 3 for other edits; initCreateLikeEvent sets neither.
         */
        protected int m_testsPageIndex;
        protected int m_paramPageIndex;
    private String m_originalSchedule;
    /**
     * Destination type last seen by DestinationTypeListener, seeded with the first type when
     * creating.
     */
    private String m_initialTargetType;
    protected EwtComponent m_scheduleHelperPanel;	
    /**
     *  Constructor.
     *  @param name     The page's name.
     *  @param client   The Vtcx client.
     **/
        public VTCEGeneralPage(String name, VtcxClient client)
        {
        // The client must be a VTCEEvent, since it is cast to get the session key; any other
        // client type throws ClassCastException.
        super(name, client, ((VTCEEvent)client).getSessionKey());
        m_OSDChoice_initialized=false;
        m_osType=null;
        objEditable=VdiObjEditableState.FULL.value();
        // Info panel and label are built here so editActiveInfoPanel can set text on them even if
        // createActiveInfoPanel never places them on screen.
        m_editActiveInfoPanel=new VtxGBPanel(new GridBagLayout());
        m_infoText=new MultiLineLabel("");
        m_originalSchedule=null;
        m_initialTargetType=null;
        setHelpBook("master");
        ((LWComponent)this).setHelpTopic("VTCEGeneralPage");
        setUIDeferred(true);
        // Replaces the FULL default with the client's actual editable state.
        objEditable=m_client.getObjEditableState();
    }

    /*************************************************************************
     * Action methods
     *************************************************************************/

    public void captureDestinationData()
        {

        VxxtTRACE.out("VTCEGeneralPage.captureDestinationData: Destination list changed");
       try {
	    // The raw data, possibly null, is handed to the client before the null check below.
	    selectedTargets = getJEDestination().getData();
	    m_client.setSelectedDestinations(selectedTargets);

	    // An empty array keeps the length test and setTargetList free of null.
	    if (selectedTargets == null) {
		selectedTargets = new VdnTarget[0];
	    }

	    boolean emptyFlag = (selectedTargets.length == 0);

	    m_client.m_serverObj.setTargetList(selectedTargets);
	    int opStatus = m_client.m_serverObj.getOpStatusIncomplete();

	    // if the selected target list is empty, set the appropriate flag
	    if (emptyFlag) {
		// An empty list adds bit 2 and keeps the other bits, so status 1 becomes 3.
		m_client.m_serverObj.setOpStatusIncomplete(opStatus|2);
	    // if the selected target list is not empty, keep only flag 2
	    // of a previously set status
	    } else if (opStatus != 0) {
		// Example: status 3 becomes 2 and status 1 becomes 0; a status already 0 is not written
		// again.
		opStatus &= 2;

		m_client.m_serverObj.setOpStatusIncomplete(opStatus);
	    }

			// In edit operation 1 a destination change may change the editable state, so the info
			// message is rechecked.
			if (myConfiguration.operation == 1) {
		checkInfoMsg();
			}

	} catch (VxxSecurityException ex) {
	    // A security failure on the server object is reported by alert message 1234; the same
	    // handling repeats in the other setters below.
	    AppAlert alert = new AppAlert(m_client.getFrame(), 2, 1);
	    alert.setMessage(m_msgBundle.getMessage("1234", true));
	    alert.runAlert();
	    alert = null;
	}

    }


        /**
         *  Check if the message in top of the general page should be displayed.
         **/
        protected void checkInfoMsg() {
                // Only contexts 0, 1 and 2 show the info panel; the state is re-read and the text
                // rebuilt only when it differs from the cached value.
                if (myConfiguration.context == 0
                || myConfiguration.context == 2
                || myConfiguration.context == 1) {
                                int currEditable=m_client.getObjEditableState();
                                if (objEditable != currEditable) {
                                        objEditable=currEditable;
                                        editActiveInfoPanel();
                                }
                }
        }

    /***********************************************************************
     * Method to implement basic page configuration
     ***********************************************************************/

    protected void configureDisplay()
        {

        // Sets the enabled and editable state of the page's controls
        // for the current operation and context.

        int operation = myConfiguration.operation;
        int context = myConfiguration.context;
        // Operations 0 and 2 are fully editable, 1 and 4 depend on context, and any other
        // operation is read-only.
        switch (operation)
        {
        case 2:
        case 0:
            setEditable(true);
            break;

        case 1:
        case 4:
                // Operation 4 with no event pane open is handled like context 3.
                if (operation == 4 && EventPane.getPane() == null) {
                        context = 3;
                }
            switch (context)
            {
            case 3:
                // In context 3 only the VIEW state locks the page.
                if (objEditable == VdiObjEditableState.VIEW.value()) {
                        setEditable(false);
                } else {
                        setEditable(true);
                }
                break;

            case 1:
            case 2:
                // Contexts 1 and 2 are read-only; the OS choice exists only after setOSDTasks,
                // hence the flag check.
                setEditable(false);
                if (m_OSDChoice_initialized) {
                    m_os_LWChoice.setEnabled(false);
                }
                break;

            case 0:
            case 5:
                // Contexts 0 and 5 follow the editable state of a registered event.
                configureDisplayRegisteredEvent();
                break;

            default:
                // Unknown contexts also disable the description field, not just make it read-only.
                setEditable(false);
                getDescriptionField().setEnabled(false);
                if (m_OSDChoice_initialized) {
                    m_os_LWChoice.setEnabled(false);
                }
                break;
            }

            break;
        default:
            setEditable(false);
        }
    }

        protected void configureDisplayRegisteredEvent()
        {
                // The OS choice is always disabled for a registered event, whatever its editable
                // state.
                if (m_OSDChoice_initialized) {
                        this.m_os_LWChoice.setEnabled(false);
                }

                // FULL, RESTRICTED and LIMITED give the same layout: description editable, name
                // and destination type locked, selection component enabled; every other state
                // makes the whole page read-only.
                if (objEditable == VdiObjEditableState.FULL.value()) {
                        getDescriptionField().setEditable(true);
                        getNameField().setEditable(false);
                        getDestinationTypeField().setEnabled(false);
                        getSelectionComponent().setEnabled(true);
                } else if (objEditable == VdiObjEditableState.RESTRICTED.value()
                                || objEditable == VdiObjEditableState.LIMITED.value()) {
                        getDescriptionField().setEditable(true);
                        getNameField().setEditable(false);
                        getDestinationTypeField().setEnabled(false);
                        getSelectionComponent().setEnabled(true);
                } else {
                        setEditable(false);
                        getDescriptionField().setEditable(false);
                }
        }

        private void createActiveInfoPanel()
        {
                // Icon 2006 from the "Vtc" image bundle sits beside the wrapped message text.
                ImageBundle      imgBundle = new ImageBundle(getImageLoader(), "Vtc");
        Image            image     = imgBundle.getImage("2006");
        ImageCanvas      canvas    = new ImageCanvas(image);

        // A wide aspect ratio plus word wrapping lets long messages spread across the row instead
        // of growing tall.
        m_infoText.setPreferredAspectRatio(20.0f);
        m_infoText.setTextWrapper(WordWrapper.getTextWrapper());
        m_editActiveInfoPanel.add(canvas, -1,-1,1,1,0,GridBagConstraints.WEST,0.0,0.0,10,10,10,0);
        m_editActiveInfoPanel.add(m_infoText, -1,-1,0,1,0,
                                  GridBagConstraints.WEST,0.1,0.0,0,10,0,0);
        getCommonPanel().add(m_editActiveInfoPanel, 0, 2, 3, 0,1,GridBagConstraints.SOUTHWEST,
                             0.1,0.1,0, 0, 0, 0);
            ((LWComponent)m_editActiveInfoPanel).setVisible(false);
        editActiveInfoPanel();
    }

    /**************************************************************************
     * Validation methods
     **************************************************************************/
    public ValidationObject doValidation()
        {

        // Problems are gathered here and returned; handleValidationProblem later uses them to
        // focus the offending control.
        ValidationObject vError = new ValidationObject();
        // The status from before this pass is kept because the next step resets it to 0 and
        // validateDestinations builds on the saved value.
        int statusSaved = m_client.m_serverObj.getOpStatusIncomplete();
        try {
            // Make sure we have an event name.
            validateEventName(vError);

            // We don't validate the description.
            if (m_description == null)
                m_description = "";

            // Lets validate the Destination information.
            // Clear it first so that we can set it again if necessary
            try {
                // Resetting to 0 means only checks run in this pass can leave bits set.
                m_client.m_serverObj.setOpStatusIncomplete(0);
            } catch (VxxSecurityException e) {
                AppAlert alert = new AppAlert(m_client.getFrame(), 2, 1);
                alert.setMessage(m_msgBundle.getMessage("1234", true));
                alert.runAlert();
                alert = null;
            }

            // Submit, as opposed to save, decides whether an empty destination list is reported as
            // a problem.
            boolean saving = ((VtcxPropertySheet)getPS()).isSubmit();

            // validate the destination list
            int opStatus = validateDestinations(vError, statusSaved, saving);

            // Looks up the parameter page by m_paramPageIndex, so the index must match the tab
            // layout chosen during init.
            VtcxBasePropertyPage myPage = (VtcxBasePropertyPage)((PropertySheet)getPS()).getTabPanel().getPage(m_paramPageIndex).getContent();

            // only validate the tests page if the parameter page has been init-ed
            if (!myPage.isInitNeeded()) {
                // Returns before the tests checks and before checkIncompleteStatus when the
                // parameter page needs no init.
                return vError;
            }

            VtcxBasePropertyPage tpPage = (VtcxBasePropertyPage)((PropertySheet)getPS()).getTabPanel().getPage(m_testsPageIndex).getContent();

            // When the tests page still needs init and the tree holds no items, problem 1240 is
            // attached to the tree.
            if (tpPage.isInitNeeded()) {
                int count = ((HTree)getTree()).getItemCount();
                if ( count <= 0)
                {
                    String errmsg = m_msgBundle.getMessage("1240", false);
                    vError.addOneValidationProblem(new ValidationProblem(this, errmsg, getTree()));
                }
            }

            // validate settings of each test (e.g., the predecessor)
            // if the event is being submitted, the properties will also be validated
            // if the event is being saved, only element-specific properties will be
            // validated
            if (tpPage.isInitNeeded()) {
                ((VtcxTasksPage)tpPage).validateTasks(vError, tpPage, opStatus, tpPage.isInitNeeded()
                        && ((VtcxPropertySheet)getPS()).isSubmit());
            }
        } catch (NullPointerException npe) {
            // Any NullPointerException in these steps ends validation with the problems gathered
            // so far and skips checkIncompleteStatus.
            return vError;
        }

        // Re-read because validateDestinations may have written a new status during this pass.
        int statusNew = m_client.m_serverObj.getOpStatusIncomplete();
        checkIncompleteStatus(statusNew);
        return vError;
    } // end public ValidationObject doValidation()


    public void editActiveInfoPanel()
        {
        // Cleared first so an empty result hides the panel below.
        m_infoText.setText("");
        // VIEW, MODNOTIF and MODPERM messages win in every context; only other states get
        // context-specific text.
        if (objEditable == VdiObjEditableState.VIEW.value())
                        m_infoText.setText(m_msgBundle.getMessage("1250",false));
        else if (objEditable == VdiObjEditableState.MODNOTIF.value())
                        m_infoText.setText(m_msgBundle.getMessage("1251",false));
        else if (objEditable == VdiObjEditableState.MODPERM.value())
                        m_infoText.setText(m_msgBundle.getMessage("1252",false));
                else if (myConfiguration.context == 0) {
            if (objEditable == VdiObjEditableState.RESTRICTED.value()
                                || objEditable == VdiObjEditableState.LIMITED.value())
                m_infoText.setText(m_msgBundle.getMessage("1253",false));
            else if (objEditable == VdiObjEditableState.FULL.value())
                m_infoText.setText(m_msgBundle.getMessage("1254",false));
        } else if (myConfiguration.context == 2) {
            // Contexts 2 and 1 rely on numeric ordering: any state value above MODPERM gets a
            // message.
            if (objEditable > VdiObjEditableState.MODPERM.value())
                m_infoText.setText(m_msgBundle.getMessage("1255",false));
                } else if (myConfiguration.context == 1) {
                        if (objEditable > VdiObjEditableState.MODPERM.value())
                m_infoText.setText(m_msgBundle.getMessage("1256",false));
        }
                // The panel is shown exactly when one of the branches above set some text.
                if (m_infoText.getText().length() < 1)
                        ((LWComponent)m_editActiveInfoPanel).setVisible(false);
                else
          ((LWComponent)m_editActiveInfoPanel).setVisible(true);
    }

        /**************************************************************************
         * Access methods
         **************************************************************************/
    private VTCEEvent getEventClient()
        {
        return (VTCEEvent) m_client;
    }

    final LWChoice getOSChoiceField()
        {
        return m_os_LWChoice;
    }

    protected VboObject getObject()
      { return m_client.getBackendObj(); }
    protected void setObject(VboObject object)
      { }

    public VdnTarget[] getSelectedTargets()
        {
        // Refreshes the cached selectedTargets as a side effect.
        selectedTargets = getJEDestination().getData();
        return selectedTargets;
    }

    /***********************************************************************
     * Implements ValidateHandler interface
     *************************************************************************/
    public void handleValidationProblem(Component source)
    {
        // Brings this tab forward first, then focuses the control; a null source only selects the
        // page.
        getPS().selectPage(this);
        if (source != null)
            source.requestFocus();
    }

    /*************************************************************************
     * Initialization
     **************************************************************************/
    protected void initControls() throws VtoException
        {
        // Name and description come from the server object, which must be a VdiMasObjectWithACL
        // for the description cast.
        m_eventName = m_client.m_serverObj.getDisplayName();
        getNameField().setText(m_eventName);

        m_description = ((VdiMasObjectWithACL)m_client.m_serverObj).getDescription();
        m_originalDescription = m_description;
            getDescriptionField().setText(m_description);

        String oid_targetType = m_client.m_serverObj.getTargetType();
        // Falls back to the raw type id when no display name exists.
        String displayTypeName = getDisplayTypeName(oid_targetType);
        if(displayTypeName == null)
            displayTypeName = oid_targetType;
        // If the type is unknown it is still allowed and selected, and configureDisplay runs
        // before the exception, so the controls are set even when this throws.
        boolean found = initDestinationType(oid_targetType);
        allowMissingDestinationType(!found);
        selectDestinationType(displayTypeName);
        configureDisplay();
        if (!found)
            throwDisplayTypeNotFound(displayTypeName);
    }

    protected void initCreateEvent()
        {
        // Create uses tab indexes 1 and 2.
        m_testsPageIndex = 1;
        m_paramPageIndex = 2;
        getNameField().setText("");
        // We should select the default type,
        // we do this by selecting the first item
        // on the list
        if ((getDestinationTypeField().getItemCount()) != 0) {
            // The first type becomes the default; with an empty type list nothing is selected and
            // m_initialTargetType stays null.
            selectDestinationType(getDestinationTypeField().getItem(0));
            setDestinationType(getDestinationType());
			 //initialize the m_initialTargetType here so that in itemStateChanged we can compare them..
			 m_initialTargetType = getDestinationTypeField().getItem(0);
        }
    }


    protected void initCreateLikeEvent() throws VtoException
    {
        // Create-like reuses the edit-style field loading from the source object.
        initControls();

    }


    protected void initEditEvent() throws VtoException
        {

        // Operation 4 uses the create layout of indexes 1 and 2; other edits have tests at 2 and
        // parameters at 3.
        if (((VtcxBasePropertyPage)this).getPageConfiguration().operation == 4) {
            m_testsPageIndex = 1;
            m_paramPageIndex = 2;
        } else {
            m_testsPageIndex = 2;
            m_paramPageIndex = 3;
        }
        initControls();
    }


    protected void initializePage() throws VtoException
        {

        // Initializes the controls for the current operation. Nothing is done
        // in context 4, nor in context 5 unless an event is being created.

        super.initializePage();
        if (((VtcxBasePropertyPage)this).getPageConfiguration().context == 4 ||
            (((((VtcxBasePropertyPage)this).getPageConfiguration().context == 5) &&
             (((VtcxBasePropertyPage)this).getPageConfiguration().operation != 0 )))) {
        } else {


            // Operations 0, 1 or 4, and 2 each run one init path; any other operation initializes
            // nothing.
            if (((VtcxBasePropertyPage)this).getPageConfiguration().operation == 0)
                initCreateEvent();
            if (((VtcxBasePropertyPage)this).getPageConfiguration().operation == 1 ||
                                ((VtcxBasePropertyPage)this).getPageConfiguration().operation == 4)
                initEditEvent();
            if (((VtcxBasePropertyPage)this).getPageConfiguration().operation == 2)
                initCreateLikeEvent();
        }


    }

    protected void onCreatePage()
        {

        super.onCreatePage();

        // The info panel exists only in edit operation 1, matching the checkInfoMsg calls, which
        // also happen only in operation 1.
        if (((VtcxBasePropertyPage)this).getPageConfiguration().operation == 1)
                createActiveInfoPanel();

        setObjectNameLabel(m_msgBundle.getMessage("5300", false));
        setDestinationTypeLabel(m_msgBundle.getMessage("5301", false));
        setDescriptionLabel(m_msgBundle.getMessage("7306", false));
        setSourceLabel(m_msgBundle.getMessage("7307", false));
        setDestinationLabel(m_msgBundle.getMessage("5304", false));

        // The destination-type listener is attached after the labels are set.
        setListeners();
    }

    protected void onSetActive()
        {

        super.onSetActive();
        // Each time the page becomes active in operation 1, the editable state is checked again,
        // since it can change while the sheet is open.
        if (myConfiguration.operation == 1) {
            checkInfoMsg();
        }
    }

    /*****************************************************************************
     * Misc methods
     *****************************************************************************/
    public void revertOSDTasks()
        {
        // Only the panel placement is undone; the label and choice objects are kept, so
        // setOSDTasks just re-adds them.
        if(m_OSDChoice_initialized) {
            VtxGBPanel PN_destinationTypePanel = getTargetTypePanel();
            PN_destinationTypePanel.remove(m_osLBL);
            PN_destinationTypePanel.remove(m_os_LWChoice);
            PN_destinationTypePanel.validate();
            try {
                m_client.revertOSType();
            } catch (VxxSecurityException e) {
                AppAlert alert = new AppAlert(m_client.getFrame(), 2, 1);
                alert.setMessage(m_msgBundle.getMessage("1234", true));
                alert.runAlert();
                alert = null;
            }
            m_OSDChoice_initialized = false;
        }
    }

    public void setDescriptionText(String text)
        {
        m_description = text;
        // Marks the client object as modified.
        m_client.setObjModifiedPre9i();
    }

    final void setOS(String selectedOS)
        {
        // A selection equal to the current OS, ignoring case, returns before any alert.
        if(selectedOS.equalsIgnoreCase(m_osType)) {
            return;
        }

        // showAlert returns 1 without prompting when the task tree is empty.
        switch(showAlert()) {
                        case 1: // ok
                m_osType = selectedOS;
                try {
                    m_client.setOS(m_osType);
                } catch (VxxSecurityException e) {
                    AppAlert alert = new AppAlert(m_client.getFrame(), 2, 1);
                    alert.setMessage(m_msgBundle.getMessage("1234", true));
                    alert.runAlert();
                    alert = null;
                }
                // After the client switches OS the destination type is reapplied and the chosen
                // index stored.
                setDestinationType(getDestinationType());
                setChoiceIndx(getDestinationTypeField().getSelectedIndex());
            break;
                case 4: // cancel
            // Cancel re-selects the previous OS and falls through to the shared break; "no" and
            // help leave the new item showing while m_osType keeps the old value.
            getOSChoiceField().select(m_osType);
                case 2: // no
                case 8: // help
            break;
        }
    }

    // Clears the destination list when another destination type is selected.
    class DestinationTypeListener implements ItemListener
    {
        /**
         * Page whose destination-type field this listener reads.
         */
        VTCEGeneralPage m_page = null;

        public DestinationTypeListener(VTCEGeneralPage page)
        {
            super();
            m_page = page;
        }

        public void itemStateChanged(ItemEvent event)
        {
			try {
				// Empty array used to clear the server object's target list.
				VdnTarget dests[] = new VdnTarget[0];
				String sTargetType = m_initialTargetType;
				String selectedTargetType = ((VtcxJEGeneralPage)m_page).getDestinationTypeField().getSelectedItem();
				// The strings are compared with !=, that is by reference; when they differ the
				// target list is cleared and the new type recorded. A security exception is
				// swallowed without an alert.
				if ( selectedTargetType != sTargetType) {
					((VdiMasAgentObject)getEventClient().m_serverObj).setTargetList(dests);
					m_initialTargetType = selectedTargetType;
				}
			} catch (VxxSecurityException e) {
			}
        }
    }

        /**
         *  Auxiliary method for globally setup listeners for this object.
         **/
        private void setListeners() {
      // The listener is registered once, from onCreatePage.
      DestinationTypeListener l = new DestinationTypeListener(this);
      ((VtcxJEGeneralPage)this).getDestinationTypeField().addItemListener(l);
        }

    /**************************************************************************
     * Accessors
     **************************************************************************/
    public void setObjectName(String name)
        {
        // Only stores the name; updateObject writes it for operations other than 1.
        m_eventName = name;
    }

    public void setOSDTasks()
        {
        // Built once: the OS names from the client are sorted with a locale Collator before being
        // added, then the client's localized OS is selected.
        if(m_os_LWChoice == null) {
            m_osLBL = new LWLabel(m_msgBundle.getMessage("6912", false));
            m_os_LWChoice = new LWChoice();
            OSListener l = new OSListener(this);
            m_os_LWChoice.addItemListener(l);

            String[] os_values = m_client.getOSList();
            VxxSortVector.quickSort(os_values,os_values.length,
                                    new StringComparator(Collator.getInstance()));

            for(int i = 0; i < os_values.length; i++) {
                m_os_LWChoice.add(os_values[i]);
            }

            m_osType = m_client.getOS_NLS();
            m_os_LWChoice.select(m_osType);
        }
        // Placement runs whenever the controls are not in the panel, including after
        // revertOSDTasks removed them.
        if(m_OSDChoice_initialized == false) {
            VtxGBPanel PN_destinationTypePanel = getTargetTypePanel();
            PN_destinationTypePanel.add(m_osLBL, 1, 0, 1, 1, 0, GridBagConstraints.EAST,
                                        0.0, 0.0, 0, 10, 0, 0);
            PN_destinationTypePanel.add(m_os_LWChoice, 2, 0, 1, 1, 0,
                                        GridBagConstraints.WEST,
                                        0.0, 0.0, 0, 2, 0, 0);
            // validate re-lays out the panel so the added controls appear.
            m_OSDChoice_initialized = true;
            PN_destinationTypePanel.validate();
        }
    }

    public void setObject(VtoObject obj)
        {
        super.setObject(obj);
    }

        /**
         *  Set the param page index
         **/
        protected void setParamPageIndex(int index)
    {
            m_paramPageIndex = index;
    }

    protected int showAlert()
        {
        // Prompts only when the task tree has items; otherwise the change counts as OK (1).
        if ( ((HTree)m_client.getTree()).getItemCount() > 0)
            return super.showAlert();
        else
            return 1;
    }

        protected void updateObject()
        {
        String test = new String("");
		VxxtTRACE.out("VTCEGeneralPage.updateObject entry");

                // Nothing is written until the general page has been initialized.
                if ( isGeneralPageInitilized() == false)
                        return;

        // Now check if the description changed
        if ( myConfiguration.operation == 1 &&
                                (!(m_description.equals(m_originalDescription))) ) {
			VxxtTRACE.out(("VTCEGeneralPage.updateObject setting description to " +
							m_description));
            try {
                ((VdiMasObjectWithACL)m_client.m_serverObj).setDescription(m_description);
            } catch (VxxSecurityException e) {
                AppAlert alert = new AppAlert(m_client.getFrame(), 2, 1);
                alert.setMessage(m_msgBundle.getMessage("1234", true));
                alert.runAlert();
                alert = null;
            }
        }

        try {
            // Other operations write both name and description every time, changed or not.
            if ( myConfiguration.operation != 1) {
                m_client.m_serverObj.setDisplayName(m_eventName);
                ((VdiMasObjectWithACL)m_client.m_serverObj).setDescription(m_description);
            }
        }
        catch (VxxSecurityException e) {
            AppAlert alert = new AppAlert(m_client.getFrame(), 2, 1);
            alert.setMessage(m_msgBundle.getMessage("1234", true));
            alert.runAlert();
            alert = null;
        }
    }

        /**
         *  validate target destinations list
         *  @param vError ValidationObject to append error message to
         *  @param opStatus target destinations list opStatus
     *  @param saving notification as to whether the property sheet is being saved
         *
         *  return the opStatus
         **/
	protected int validateDestinations(ValidationObject vError, int opStatus, boolean saving)
	{
            // An empty list sets bit 1 on top of the incoming status, so 2 becomes 3, and writes
            // it; a non-empty list writes nothing and returns the status unchanged.
            if (getJEDestination().getDataCount() == 0)
	    {
		opStatus |= 1;
				VxxtTRACE.out(((this.getClass().getName())+" Destination list is empty, Opstatus is = " +
								opStatus));
		try {
		    	m_client.m_serverObj.setOpStatusIncomplete(opStatus);
		} catch (VxxSecurityException e) {
		    AppAlert alert = new AppAlert(m_client.getFrame(), 2, 1);
		    alert.setMessage(m_msgBundle.getMessage("1234", true));
		    alert.runAlert();
		    alert = null;
		}

					// The problem is added only when submitting; a save with no destinations just
					// marks the status incomplete.
					if (saving) {
			String errmsg = m_msgBundle.getMessage("1233", false);
			vError.addOneValidationProblem(new ValidationProblem(this, errmsg));
		    }
            }

	    return opStatus;
        }

        /** This method validates the name field.
        @param vError   ValidationObject to append error message to.
        */
        protected void validateEventName(ValidationObject vError)
        {
                // The problem names the name field, so handling it focuses that field.
                if ((m_eventName == null) || (m_eventName.length() == 0)) {
                        String errmsg = m_msgBundle.getMessage("1232", false);
                        vError.addOneValidationProblem(new ValidationProblem(this, errmsg, getNameField()));
                }
        }
}
