/*
 * Shows the general tab of an event viewer property sheet: read-only target, type, owner and
 * update fields, an assignee choice that writes back to the viewer's server object, and a grid of
 * event occurrences with buttons to save the list, open a diagnostic chart or show advice. Widgets
 * are built when the page is created and filled from the server object when the page is
 * initialized. Selecting a grid row lazily fetches and decrypts the server's dgmetric tasks into a
 * table keyed by task id. It then looks up the row's task and enables the chart and advice buttons
 * only when that task names a chart. A chart opens on its own thread, which locates the target's
 * service and builds the chart, instances and resource before launching the window.
 */
package oracle.sysman.vtce;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseEvent;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.grid.CellInputHandler;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridEvent;
import oracle.ewt.grid.GridRowSelectListener;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.MultiColumnWidget;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationHandler;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationObject;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.integration.DisplayDriver;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.client.omsClient.EMClientRegistry;
import oracle.sysman.emSDK.client.omsClient.InitException;
import oracle.sysman.emSDK.common.tasks.EMMetricTest;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbTransactionException;
import oracle.sysman.vni.VniTaskInfo;
import oracle.sysman.vt.console.app.Console;
import oracle.sysman.vt.console.app.ConsoleComponent;
import oracle.sysman.vt.console.omsCommon.CommonPane;
import oracle.sysman.vtcConsole.vtcx.VtcxView;
import oracle.sysman.vtd.VtdChart;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.VtdInstance;
import oracle.sysman.vtd.VtdResource;
import oracle.sysman.vtd.VtdService;
import oracle.sysman.vtm.VtmExternalLaunch;
import oracle.sysman.vtm.VtmWinMan;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vtx.VtxAssert;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.VxxCryptoException;
import oracle.sysman.vxx.vxxd.VxxdCrypt;
import oracle.sysman.vxx.vxxt.VxxtTRACE;
import oracle.sysman.vxx.vxxx.VxxxString;

public class VTCEEventViewerGeneralPage extends VtoPropertyPage implements ValidationHandler, GridRowSelectListener, ActionListener {
    
    /**
     * Read-only display fields; customizePanels disables them and populateTextFields fills them
     * from the server object.
     */
    private LWTextField m_targetTF;
    private LWTextField m_targetTypeTF;
    private LWTextField m_lastUpdatedTF;
    private LWTextField m_ownerTF;
    private LWTextField m_time_dateTextLbl;
    private LWChoice m_assigneeList;
    private LWButton m_showEventButton;
    
    private LWButton m_buttonDiagChart;
    private LWButton m_buttonDiagAdvice;
    private LWButton m_buttonSaveList;
    
    /**
     * Maps Integer task id to the EMMetricTest decoded from that task's parameters; only tasks
     * whose file name is dgmetric are added, and entries are never removed.
     */
    private Hashtable m_hashTasks         = new Hashtable();

    /**
     * Test of the most recently selected row, or null when that row has no task or no chart; the
     * chart and advice actions read it.
     */
    private EMMetricTest m_emMetricTest = null;
    /**
     * Task list fetched once from the server; while it is null, getTaskInfoForTest fetches it
     * again on the next row selection.
     */
    private VniTaskInfo[] m_vniTaskInfo = null;
    /**
     * Value from column 0 of the selected row, used as the resource label when a chart is
     * launched.
     */
    private String m_strTestLabel;
    
    private EwtContainer basePanel;
    private EwtContainer m_statisticsPanel;
    private VTCEEventViewer m_client;
    private VtceEventOccurrenceDetails m_occurrenceDetails;
    
    /**
     * Assignee names from the server object; populateTextFields copies each into m_assigneeList,
     * followed by one extra choice that stands for no assignee.
     */
    private String[] m_availableAssignees;
    private String m_assignedTo;
    
    /**
     * Created on the first chart request and reused for every later chart, together with the
     * session it opens.
     */
    private VtmExternalLaunch m_chartLauncher;
    
    private final int m_severity = 1;
    
    /**
     * The UI is deferred: onCreatePage must build the widgets before initializePage fills them,
     * since populateTextFields writes into fields that createBasePanel creates.
     */
    public VTCEEventViewerGeneralPage(String s, VTCEEventViewer vtceeventviewer) {
        super(s);
        m_client = vtceeventviewer;
        setHelpBook("master");
        setHelpTopic("VTCEEventViewerGeneralPage");
        
        setUIDeferred(true);
        
        return;
    }

    /**
     * Only the save-list button is routed here; the other buttons use AssignedToListener.
     */
    public void actionPerformed(ActionEvent actionevent) {
        Object obj = actionevent.getSource();

        if (obj == m_buttonSaveList) {
             ((MultiColumnWidget)((VtcxView) m_occurrenceDetails).getMultColWidget()).getTable().setHTMLTitle(m_client.messageBundle.getMessage("9114", false));
             ((MultiColumnWidget)((VtcxView) m_occurrenceDetails).getMultColWidget()).getTable().setFileNameDefault(m_client.messageBundle.getMessage("9120", false));
             // Before export, column 1 of the occurrence grid gets a painter created with a false
             // flag, and the extract then runs against this page's frame.
             VTCEImageCellPainter cellPainter =
                VTCEImageCellPainter.getVTCEImageCellPainter(false, getImageLoader());
             ((MultiColumnWidget)((VtcxView) m_occurrenceDetails).getMultColWidget()).getGrid().setColumnPainter(1, cellPainter);
             
             ((MultiColumnWidget)((VtcxView) m_occurrenceDetails).getMultColWidget()).getTable().doExtract(getFrame());
        }
        return;
    }

    /**
     * Shorthand for a 1x1 cell with HORIZONTAL fill, CENTER anchor, zero weights and a 20-pixel
     * left inset.
     */
    private void addComponent(EwtContainer vtcecontainer, LWComponent lwcomponent, int gridx, int gridy) {
        VtxAssert.notNull(lwcomponent);
        addComponent(vtcecontainer, lwcomponent, gridx, gridy, 1, 1, 2, 10, 0.0D, 0.0D, 0, 20, 0, 0);
        return;
    }

    /**
     * Each call builds new GridBagConstraints, so no settings carry over between components; the
     * container must already use a GridBagLayout, or the cast fails.
     */
    private void addComponent(EwtContainer vtcecontainer, LWComponent lwcomponent, int gridx, int gridy, int gridwidth, int gridheight, int fill, int anchor, 
            double weightx, double weighty, int top, int left, int bottom, int right) {
        GridBagConstraints gridbagconstraints = new GridBagConstraints();
        gridbagconstraints.gridx = gridx;
        gridbagconstraints.gridy = gridy;
        gridbagconstraints.gridwidth = gridwidth;
        gridbagconstraints.gridheight = gridheight;
        gridbagconstraints.fill = fill;
        gridbagconstraints.anchor = anchor;
        gridbagconstraints.weightx = weightx;
        gridbagconstraints.weighty = weighty;
        gridbagconstraints.insets = new Insets(top, left, bottom, right);
        gridbagconstraints.ipadx = 0;
        gridbagconstraints.ipady = 0;
        ((GridBagLayout) vtcecontainer.getLayout()).setConstraints(lwcomponent, gridbagconstraints);
        vtcecontainer.add(lwcomponent);
        return;
    }

    /**
     * The occurrence view is cleaned up while the reference is still held; after this, m_client is
     * null and the page can no longer reach the viewer.
     */
    protected void cleanup() {
        ((VtcxView) m_occurrenceDetails).doCleanUp();
        m_occurrenceDetails = null;
        m_client = null;
        super.cleanup();
        return;
    }

    /**
     * The page has three areas: the statistics panel at (0,0) anchored WEST, the occurrence grid
     * at (0,2) spanning two rows with BOTH fill and weight 100, and a button column at (1,2)
     * anchored NORTHWEST.
     */
    private void createBasePanel() {
        setLayout(new GridBagLayout());
        m_statisticsPanel = new EwtContainer();
        customizePanels();
        addComponent(this, m_statisticsPanel, 0, 0, 1, 1, 0, 17, 0.0D, 0.0D, 5, 5, 0, 0);
        // The occurrence view is initialized before the page registers as its row-select listener
        // and installs the double-click handler.
        m_occurrenceDetails = new VtceEventOccurrenceDetails(m_client.getEventPane(), m_client);
        m_occurrenceDetails.init();
        ((MultiColumnWidget)((VtcxView) m_occurrenceDetails).getMultColWidget()).getGrid().addRowSelectListener(this);
        ((MultiColumnWidget)((VtcxView) m_occurrenceDetails).getMultColWidget()).setGridDefaultInputHandler(new VTCEEventViewerInputHandler(this));
        addComponent(this, m_occurrenceDetails, 0, 2, 1, 2, 1, 10, 100D, 100D, 20, 5, 5, 5);
        EwtContainer vtcecontainer = new EwtContainer(new GridBagLayout());
        // Chart and advice start disabled; rowSelecting enables them only when the chosen row's
        // task carries a chart id.
        m_buttonDiagChart = new LWButton(m_client.messageBundle.getMessage("4926", false));
        m_buttonDiagChart.setEnabled(false);
        m_buttonDiagAdvice = new LWButton(m_client.messageBundle.getMessage("4925", false));
        m_buttonDiagAdvice.setEnabled(false);
        m_buttonSaveList = new LWButton(m_client.messageBundle.getMessage("6003", false));
        m_buttonSaveList.setEnabled(true);
        
        // Buttons are stacked in one column; the 40-pixel top inset on the first pushes the group
        // down beside the grid.
        addComponent(vtcecontainer, m_buttonDiagChart, 0, 0, 1, 1, 2, 17, 1.0D, 0.0D, 40, 0, 10, 0);        
        addComponent(vtcecontainer, m_buttonDiagAdvice, 0, 1, 1, 1, 2, 17, 1.0D, 0.0D, 0, 0, 10, 0);
        addComponent(vtcecontainer, m_buttonSaveList, 0, 2, 1, 1, 2, 17, 1.0D, 0.0D, 0, 0, 0, 0);
        addComponent(this, vtcecontainer, 1, 2, 1, 1, 0, 18, 0.0D, 0.0D, 20, 10, 5, 5);
        
        // Chart, advice and show-event buttons share AssignedToListener, which tells them apart by
        // event source.
        m_buttonDiagChart.addActionListener(new AssignedToListener());
        m_buttonDiagAdvice.addActionListener(new AssignedToListener());
        m_buttonSaveList.addActionListener(this);
        
        return;
    }

    /**
     * Builds a grid of label and field pairs: columns 0 and 1 hold target, type and last update;
     * columns 2 and 3 hold owner, the assignee choice and the show-event button.
     */
    private void customizePanels() {
        m_statisticsPanel.setLayout(new GridBagLayout());
        addComponent(m_statisticsPanel, new LWLabel(m_client.messageBundle.getMessage("4903", false)), 0, 0, 1, 1, 2, 10, 0.0D, 0.0D, 5, 0, 0,
                0);
        m_targetTF = new LWTextField(" ");
        addComponent(m_statisticsPanel, m_targetTF, 1, 0, 1, 1, 2, 10, 0.0D, 0.0D, 5, 10, 0, 10);
        addComponent(m_statisticsPanel, new LWLabel(m_client.messageBundle.getMessage("4901", false)), 0, 1, 1, 1, 2, 10, 0.0D, 0.0D, 5, 0, 0,
                0);
        m_targetTypeTF = new LWTextField(" ");
        addComponent(m_statisticsPanel, m_targetTypeTF, 1, 1, 1, 1, 2, 10, 0.0D, 0.0D, 5, 10, 0, 10);
        addComponent(m_statisticsPanel, new LWLabel(m_client.messageBundle.getMessage("4913", false)), 0, 2, 1, 1, 2, 10, 0.0D, 0.0D, 5, 0, 0,
                0);
        m_lastUpdatedTF = new LWTextField(" ");
        addComponent(m_statisticsPanel, m_lastUpdatedTF, 1, 2, 1, 1, 2, 10, 0.0D, 0.0D, 5, 10, 0, 10);
        addComponent(m_statisticsPanel, new LWLabel(m_client.messageBundle.getMessage("4914", false)), 2, 0, 1, 1, 2, 10, 0.0D, 0.0D, 5, 5, 0,
                0);
        m_ownerTF = new LWTextField(" ");
        addComponent(m_statisticsPanel, m_ownerTF, 3, 0, 1, 1, 2, 10, 0.0D, 0.0D, 5, 10, 0, 0);
        LWLabel lwlabel = new LWLabel(m_client.messageBundle.getMessage("4911", false));
        addComponent(m_statisticsPanel, lwlabel, 2, 1, 1, 1, 2, 10, 0.0D, 0.0D, 5, 5, 0, 0);
        m_assigneeList = new LWChoice();
        addComponent(m_statisticsPanel, m_assigneeList, 3, 1, 1, 1, 2, 10, 0.0D, 0.0D, 5, 10, 0, 0);
        lwlabel.setLabelFor(m_assigneeList);
        m_showEventButton = new LWButton(m_client.messageBundle.getMessage("5004", false));
        m_showEventButton.addActionListener(new AssignedToListener());
        addComponent(m_statisticsPanel, m_showEventButton, 3, 2, 1, 1, 2, 16, 0.0D, 0.0D, 20, 10, 0, 0);
        m_targetTF.setEnabled(false);
        m_targetTypeTF.setEnabled(false);
        m_lastUpdatedTF.setEnabled(false);
        m_ownerTF.setEnabled(false);
        // The assignee choice can be changed only when the events object is editable and its
        // severity is not 15.
        boolean flag = m_client.getEventsVboObject().isEditable() && m_client.getEventsVboObject().getSeverity() != 15;
        m_assigneeList.setEnabled(flag);
        return;
    }

    /**
     * Always returns a new ValidationObject and adds no checks of its own.
     */
    public ValidationObject doValidation() {
        return new ValidationObject();
    }

    public LWChoice getAssigneeList() {
        return m_assigneeList;
    }

    /**
     * Null after cleanup; setObject(VtoObject) replaces it with the viewer passed in.
     */
    public VTCEEventViewer getClient() {
        return m_client;
    }
    /**
     * The container comes from CommonPane's static accessor; showDiagAdvice uses it to open help
     * topics.
     */
    private WebApplication getContainer(){
        getClient().getEventPane();
        return CommonPane.getContainer();
     }

    protected VboObject getObject() {
        return m_client.getBackendObj();
    }

    private EMMetricTest getSelectedEMMetricTest() {
        return m_emMetricTest;
    }
    
    private String getSelectedEMMetricTestLabel() {
        return m_strTestLabel;
    }
    
    /**
     * Fetches the task list at most once per successful fetch. Each dgmetric task's parameter
     * bytes are decrypted with a key made from the repository user's name. They are then read as
     * an externalized EMMetricTest and stored under the task id. The decrypted bytes replace the
     * task's parameter array in place.
     */
    private void getTaskInfoForTest() {
        
        //  check to see if the tasks have been previously retrieved:
        if (m_vniTaskInfo == null) {
            VxxdCrypt crypt = new VxxdCrypt();
            EMMetricTest emMetricTest = null;
            
            String repositoryUser = m_client.getSessionKey().repositoryUser;
            
            try {
                // Any listed server error is traced and shown, and the method returns with
                // m_vniTaskInfo still null, so the next row selection tries again.
                m_vniTaskInfo = getClient().m_serverObj.getTasks();
            }
            catch (VxxCryptoException e) { 
                VxxtTRACE.out(e);
                showExceptionAlert(e);
                return;
            }
            catch (VdbTransactionException e) { 
                VxxtTRACE.out(e);
                showExceptionAlert(e);
                return;
            }
            catch (VboInitFailureException e) { 
                VxxtTRACE.out(e);
                showExceptionAlert(e);
                return;
            }
            catch (VdbLostConnectionException e) { 
                VxxtTRACE.out(e);
                showExceptionAlert(e);
                return;
            }
            catch (VdbSQLException e) { 
                VxxtTRACE.out(e);
                showExceptionAlert(e);
                return;
            }
            
            
            //  for all tasks, check to see if it is the dgmetric task:
            for (int j = 0 ; j < m_vniTaskInfo.length; ++j) {
                // Task file names are compared ignoring case, so DGMETRIC and dgmetric both match.
                if (m_vniTaskInfo[j].taskName.fileName.equalsIgnoreCase("dgmetric") == false) {
                    continue;
                }

                //  if it's the appropriate task, decrypt the parameters so we can get
                //  access to the event information.
                emMetricTest = null;
                
                try {
                    
                    byte[] ba = VxxxString.getBytes(repositoryUser);
                    
                    m_vniTaskInfo[j].parameter = crypt.decryptAsByteArray(m_vniTaskInfo[j].parameter, ba);
                    ByteArrayInputStream bais = new ByteArrayInputStream(m_vniTaskInfo[j].parameter);
                    ObjectInputStream ois = new ObjectInputStream(bais);
                    emMetricTest = new EMMetricTest();
                    
                    //  we have to read data from the input stream in the order it was written:
                    emMetricTest.readExternal(ois);
                    
                    //  add it to the hashtable:
                    m_hashTasks.put(new Integer(m_vniTaskInfo[j].taskId), emMetricTest);
                    
                } catch (IOException e) { 
                    // m_vniTaskInfo is already set here, so a decode failure is not retried later;
                    // tasks after the failing one stay out of m_hashTasks.
                    VxxtTRACE.out(e);
                    showExceptionAlert(e);
                    return;
                }
                catch (ClassNotFoundException e) { 
                    VxxtTRACE.out(e);
                    showExceptionAlert(e);
                    return;
                }
            }
          
        } // if
        
    }

    /**
     * On a validation problem the property sheet switches to this page.
     */
    public void handleValidationProblem(Component component) {
        getPS().selectPage(this);
        return;
    }

    protected void initializePage() {
        populateTextFields();
        return;
    }

    protected void onCreatePage() {
        createBasePanel();
        return;
    }

    /**
     * The target type is shown through its display driver's label when the registry names a driver
     * that can be loaded and returns a non-empty label. Otherwise the raw type string is kept.
     */
    private void populateTextFields() {
        m_targetTF.setText(m_client.m_serverObj.getTargetName());
        String targetType = m_client.m_serverObj.getTargetType();
        m_client.getEventPane();
        
        EMClientRegistry emClientRegistry = CommonPane.getEMClientRegistry();

        String typeLabel = targetType;        
        if( emClientRegistry != null ) {
            String strDriverName = emClientRegistry.getDisplayDriver(targetType);
            if(strDriverName != null) {
               try {
                 DisplayDriver driverName = (DisplayDriver)Class.forName(strDriverName).newInstance();
                 String label = driverName.getLabel(targetType, null);
                 if( (label != null) && (!label.equals("")) ) {
                     typeLabel = label;
                 }
               }
               catch(ClassNotFoundException ce){
               }
               catch(InstantiationException ie){
               }
               catch(IllegalAccessException ae){
               }

            }
        }
        
        m_targetTypeTF.setText(typeLabel);
        m_ownerTF.setText(m_client.m_serverObj.getEventOwner());
        m_lastUpdatedTF.setText(m_client.m_serverObj.getOccurDateString());
        // An empty assignee is shown by selecting the extra choice added after the server's names.
        m_assignedTo = m_client.m_serverObj.getAssignee();
        m_availableAssignees = m_client.m_serverObj.getAvailableAssignees();
        for (int i = 0; i < m_availableAssignees.length; i++) {
            m_assigneeList.add(m_availableAssignees[i]);
        }
        String msg = m_client.messageBundle.getMessage("4912", false);
        m_assigneeList.add(msg);
        if (m_assignedTo.equals(""))
            m_assigneeList.select(msg);
        else {
            m_assigneeList.select(m_assignedTo);
        }
        // The listener is added after the initial select, so filling the choice does not mark the
        // page modified or write the assignee back.
        m_assigneeList.addItemListener(new AssignedToListener());
        return;
    }

    public void rowDeselected(GridEvent gridevent) {
    }

    public void rowDeselecting(GridEvent gridevent) {
    }

    public void rowSelected(GridEvent gridevent) {
    }

    /**
     * Runs before the selection completes, so the buttons match the new row. Column 9 holds the
     * task id as text, which is parsed to an Integer key for m_hashTasks.
     */
    public void rowSelecting(GridEvent gridevent) {
        //  check to see if the tasks have been previously retrieved:
        getTaskInfoForTest();
        
        int row  = gridevent.getRow(); 
        // get the task id from the grid:
        String s = (String)((VtcxView) m_occurrenceDetails).getDataSource().getData(9, row);
        
        EMMetricTest emMetricTest = (EMMetricTest) m_hashTasks.get(new Integer(s));
        
        // A chart id equal to the string "null" counts as no chart; for example, a row whose task
        // has chart id "12" enables both buttons, while one with "null" disables them and clears
        // the selection.
        if( (emMetricTest == null) || (emMetricTest.getChartId().compareTo("null")==0) ) {
            m_buttonDiagChart.setEnabled(false);        
            m_buttonDiagAdvice.setEnabled(false);
            setSelectedEMMetricTest(null);
            setSelectedEMMetricTestLabel(null);
        } else {
            m_buttonDiagChart.setEnabled(true);        
            m_buttonDiagAdvice.setEnabled(true);
            setSelectedEMMetricTest(emMetricTest);
            setSelectedEMMetricTestLabel((String)((VtcxView) m_occurrenceDetails).getDataSource().getData(0, row));
        }     
        return;
    }

    public void setObject(VboObject vboobject) {
        return;
    }

    /**
     * Replaces the viewer reference as well as the base object, so later lookups through m_client
     * use the new viewer.
     */
    public void setObject(VtoObject vtoobject) {
        super.setObject(vtoobject);
        m_client = (VTCEEventViewer) vtoobject;
        return;
    }

    private void setPropertyPageModified(boolean flag) {
        setModified(flag);
        return;
    }

    /**
     * The int argument is ignored; it behaves like the one-argument form.
     */
    private void setPropertyPageModified(boolean flag, int i) {
        setModified(flag);
        return;
    }

    private void setSelectedEMMetricTest(EMMetricTest emmetrictest) {
        m_emMetricTest = emmetrictest;
    }
    
    private void setSelectedEMMetricTestLabel(String strTestLabel) {
        m_strTestLabel = strTestLabel;
    }
    
    /**
     * Runs showDiagChart off the event thread and changes the cursor on the given container while
     * the chart is set up.
     */
    private static class VtceViewDiagChartThread extends Thread {

        private final VTCEEventViewerGeneralPage page;
        
        private EwtContainer m_ewtContainer;
        private EMMetricTest m_emMetricTest;
    
        public VtceViewDiagChartThread(final VTCEEventViewerGeneralPage page, final EwtContainer ewtContainer , final EMMetricTest emMetricTest ) { 
            this.page = page;
            m_ewtContainer  = ewtContainer;
            m_emMetricTest =  emMetricTest;
        }
    
        public void run() {
            try {
                VtxWindowsUtil.setCursor(3, m_ewtContainer);
                page.showDiagChart(m_emMetricTest);
                stop();
            }
            finally {
                // The cursor is reset in finally, so it is restored even if the chart call throws.
                VtxWindowsUtil.setCursor(0, m_ewtContainer);
            }
        }
    }

    /**
     * The help topic is built from the test's ids; for example, cartridge "abc", class 3 and
     * resource 7 give the topic "abc_C3R7" in the master book.
     */
    private void showDiagAdvice(EMMetricTest emMetricTest) {
        getContainer().showHelpTopic("master",emMetricTest.getCartridgeId()+"_C"+ emMetricTest.getClassId()+"R"+ emMetricTest.getResourceId());
        
    }

    /**
     * Steps run in order and any failed step shows an alert and returns. They are: create the
     * launcher once, find the target's service, confirm a service of that type has the target's
     * name, parse the chart id, build the chart, then build instances and the resource.
     * InitException and other exceptions show an exception alert; VtdException shows a message
     * alert.
     */
    private void showDiagChart(final EMMetricTest emMetricTest) {    
        try {
            
            if (m_chartLauncher == null) {
                ClientRuntime clientRuntime =  ClientRuntime.getDefault();
                ConsoleComponent component = (ConsoleComponent) clientRuntime.getResource("EMSDK_CNSL_CMPNT_RSC");
                Console console = (Console) component.getContainer();
                EMClient emClientObj=(EMClient)clientRuntime.getResource("EMSDK_CLIENT_RSC");   
                m_chartLauncher = new VtmExternalLaunch(console,emClientObj);
                m_chartLauncher.getAppContext().createSession();
            }
            
            final String targetType = m_client.m_serverObj.getTargetType();
            
            final String targetName = m_client.m_serverObj.getTargetName();
            
            final VtdService service = m_chartLauncher.getService(targetName, targetType);
            
            boolean found = false;
            
            // The scan stops at the first name that matches ignoring case, and copies that
            // service's discovered name onto the service used for the chart.
            for (final Enumeration e = service.getSession().getServices(targetType).elements();
                    ! found && e.hasMoreElements();) {
              final VtdService s = (VtdService) e.nextElement();
              if (s.getName().equalsIgnoreCase(targetName)) {
              found = true;
              service.setDiscoveredName(s.getDiscoveredName()); 
              }
            }
            
            if (! found) {
                Object[] messageArgs  =  { targetName };
            final AppAlert alert = new AppAlert(getFrame(), m_client.messageBundle.getMessage("1272", true, messageArgs), 2, 4);
            alert.runAlert();
            return;
            }

            int eventId = 0;
            
            try {
            // The chart id must be a decimal integer string; "42" gives 42, while a non-numeric id
            // shows an alert and no chart opens.
            eventId = Integer.parseInt(emMetricTest.getChartId());
            } catch (NumberFormatException e) {
                VxxtTRACE.out(e);
                final AppAlert alert = new AppAlert(getFrame(), m_client.messageBundle.getMessage("1273", true), 2, 4);
                alert.runAlert();
                return;
            }
            
            VtdChart chart = m_chartLauncher.initChart(service, emMetricTest.getCartridgeId(), new Integer(emMetricTest.getClassId()),
                eventId);
            
            if (chart == null) {
                final AppAlert alert = new AppAlert(getFrame(), m_client.messageBundle.getMessage("1274", true), 2, 4);
                alert.runAlert();
                return;
            }
            
            Vector instances = new Vector();
            //  tokenize the instance string:
                      
            final StringTokenizer st = emMetricTest.getTokenizedInstance();
                      
            // Each token of the test's instance string is trimmed and becomes one instance tied to
            // the chart's class.
            for (; st.hasMoreTokens();) {
              final String s = st.nextToken().trim();
              final VtdInstance instance = new VtdInstance(s);
              instance.setClassV(chart.getClassV());
              instances.addElement(instance);
            }
            
            final Vector resources = new Vector();
                      
            // The resource id and the selected row's label make the single resource passed to the
            // launch.
            final String resourceId = m_emMetricTest.getResourceId();
            final int resId = (new Integer(resourceId)).intValue();
            final VtdResource resource = new VtdResource(resId, getSelectedEMMetricTestLabel());
            
            resource.setClassV(chart.getClassV());
            resources.addElement(resource);
            
            //  launch the chart:
            VtmWinMan.launch(m_chartLauncher.getAppContext(), chart, instances, resources);
                      
        } catch(InitException ie) {
                VxxtTRACE.out(ie);
                showExceptionAlert(ie);
        } catch (VtdException e) {
            VxxtTRACE.out(e);
            AppAlert alert = new AppAlert(this.getFrame(), m_client.messageBundle.getMessage("1275", true), 2, 4);
            alert.runAlert();
        } catch (Exception e) {
            VxxtTRACE.out(e);
            showExceptionAlert(e);
        }   
        return;
    }

    private void showExceptionAlert(Exception exception) {
        AppAlert alert = new ExceptionAlert(getFrame(), exception);
        alert.runAlert();
        alert = null;
    }

    protected void updateObject() {
        return;
    }
    /**
     * The page is passed as both owner and cursor container, so the wait cursor shows over this
     * page.
     */
    private void viewDiagChart(EMMetricTest emMetricTest) {
        new VtceViewDiagChartThread(this, this, emMetricTest).start();
    }

    /**
     * Handles the chart, advice and show-event buttons and the assignee choice; any button other
     * than chart or advice issues command 1022 to the viewer.
     */
    class AssignedToListener implements ItemListener, ActionListener {


        public void actionPerformed(ActionEvent e) {
            Object source = e.getSource();

            if (source == m_buttonDiagChart) {
                // The chart button is enabled only after rowSelecting stored a non-null test.
                EMMetricTest emmt = getSelectedEMMetricTest();
                
                VxxtTRACE.out("Selected Metric Test (Show Chart): " + emmt.getEventId());
                
                viewDiagChart(emmt);
            }
            else if (source == m_buttonDiagAdvice) {
                EMMetricTest emmt = getSelectedEMMetricTest();
                
                VxxtTRACE.out("Selected Metric Test (Advice): " + emmt.getEventId());
                
                showDiagAdvice(emmt);
            }
            else {
                CommandEvent commandevent = new CommandEvent(getClient(), 1022);
                getClient().getCommandAdapter().commandIssued(commandevent);
            }
            return;
        }

        /**
         * Only SELECTED changes are handled: the page is marked modified, and choosing the extra
         * no-assignee entry writes an empty assignee to the server object.
         */
        public void itemStateChanged(ItemEvent itemevent) {
            if (itemevent.getStateChange() == ItemEvent.SELECTED) {
                setPropertyPageModified(true);
                VxxtTRACE.out("VTCEEventViewerGeneralPage : Setting assignee to : " + getAssigneeList().getSelectedItem());
                String s = getAssigneeList().getSelectedItem();
                if (s.equals(getClient().messageBundle.getMessage("4912", false)))
                    getClient().m_serverObj.setAssignee("");
                else  
                    getClient().m_serverObj.setAssignee(s);
            }
        }

    }

    /**
     * Replaces the occurrence grid's default cell input so a double click opens the selected row's
     * chart.
     */
    public static class VTCEEventViewerInputHandler extends CellInputHandler {


        private final VTCEEventViewerGeneralPage page;
        
        public VTCEEventViewerInputHandler(final VTCEEventViewerGeneralPage page) { 
            this.page = page;
        }

        public synchronized void mouseClicked(MouseEvent mouseevent, Grid grid, int i, int j) {
            // A disabled chart button means the selected row has no chart-capable test, so the
            // click is ignored.
            if( !page.m_buttonDiagChart.isEnabled()) {
               return;
            }
            // Clicks with the meta flag set that are not popup triggers are ignored.
            if (mouseevent.isMetaDown() && !mouseevent.isPopupTrigger())
                return;
            // Only a double click opens the chart; single clicks do nothing here.
            if (mouseevent.getClickCount() == 2) {
                EMMetricTest emmt = page.getSelectedEMMetricTest();
                
                VxxtTRACE.out("Selected Metric Test (Show Chart): " + emmt.getEventId());
                
                page.viewDiagChart(emmt);
                
            }
            return;
        }
    }

}
