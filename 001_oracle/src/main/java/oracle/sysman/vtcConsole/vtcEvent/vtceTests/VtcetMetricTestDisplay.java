/*
 * Shows and edits the parameters of a metric event test in a bordered container, using one of two
 * layouts. The event layout has a wrapped description and text fields for data source, operator,
 * warning, alert and occurrences. The threshold layout has an HTML description, a read-only data
 * source label, warning and alert fields, an optional restore-defaults button and an operator
 * panel. initTask reads the parameter positions from the task, takes its parameter list, builds
 * the layout chosen by m_bChartOnlyThreshold and fills the fields through initTaskFields.
 * synchState copies field text back into the shared parameter objects and hands the task a new
 * list; getState, doValidation, removeAllParameters and initTask call it before they read or
 * replace state.
 */
package oracle.sysman.vtcConsole.vtcEvent.vtceTests;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.net.URL;

import oracle.ewt.EwtContainer;
import oracle.ewt.LookAndFeel;
import oracle.ewt.UIManager;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.lwAWT.lwText.NumberTextField;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.client.consoleIntegration.EventTestParameterDescriptor;
import oracle.sysman.emSDK.client.consoleIntegration.EventTestParameterValidate;
import oracle.sysman.emSDK.client.guiComponent.util.IceBrowserComponent;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationObject;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationProblem;
import oracle.sysman.emSDK.client.omsClient.ClientData;
import oracle.sysman.emSDK.client.omsClient.TrustedTaskInterface;
import oracle.sysman.emSDK.client.omsClient.VtkTaskDisplay;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.tasks.EMMetricTest;
import oracle.sysman.emSDK.common.tasks.Task;
import oracle.sysman.vni.VniTaskInfo;
import oracle.sysman.vtcConsole.vtcx.VtcxCommonTaskDefinitionObject;
import oracle.sysman.vtx.VtxGBPanel;
import oracle.sysman.vxx.VxxTypes;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The instance is its own root display and task display, and it listens for the restore-defaults
 * button.
 */
public class VtcetMetricTestDisplay extends EwtContainer
        implements VtkTaskDisplay, TrustedTaskInterface,
        ActionListener {
    /**
     * Outer grid panel returned by getParmsDisplay; each layout clears it, then adds the
     * description panel and the input panel to it.
     */
    protected VtxGBPanel m_vtxGBPanelParms;
    /**
     * Picks the layout in initTask and the copy path in synchState: true means the threshold
     * layout, false the event layout. It starts false, so initTask builds the event layout unless
     * the value is changed.
     */
    private boolean m_bChartOnlyThreshold = false;
    /**
     * Task being displayed; it stays null until initTask gets a task that also implements
     * EventTestParameterDescriptor. While it is null, synchState returns at once and setState
     * returns false.
     */
    protected Task m_task = null;
    protected EventTestParameterDescriptor m_eventTestParameterDesc = null;
    /**
     * Length of the task's parameter list, or 0 when the list is null.
     */
    protected int numParameter = 0;
    /**
     * Created on first use in the event layout and kept, so a rebuild re-adds the same widget with
     * the user's current text; the threshold layout copies its text into m_labelDataSource.
     */
    private LWTextField m_textFieldDataSource;
    private LWTextField m_textFieldOperator;
    /**
     * Shared by both layouts, so switching modes keeps what the user typed in the warning and
     * alert fields.
     */
    private NumberTextField m_textFieldWarning;
    private NumberTextField m_textFieldAlert;
    private NumberTextField m_textFieldOccur;
    /**
     * Built once from the task description, so later event rebuilds do not pick up a changed
     * description.
     */
    private MultiLineLabel m_labelMetricDescEvent;
    /**
     * Written back into the fields by the restore-defaults button; both defaults must be non-empty
     * for the threshold layout to show that button.
     */
    private String m_strWarningDefault;
    private String m_strAlertDefault;
    private LWButton m_buttonRestoreDefaults;
    /**
     * Each instance of this display has its own description browser.
     */
    private IceBrowserComponent m_iceBrowserComponentDesc;
    private LWLabel m_labelOccur;
    private LWLabel m_labelDataSource;
    /**
     * Shown in the threshold HTML together with m_strDestinationType; set through the setters
     * before that layout is first built.
     */
    private String m_strDestination;
    private String m_strDestinationType;
    private String m_strMetric;

    public static MessageBundle m_msg = MessageBundle.getMessageBundle("VtceTests");
    public static MessageBundle m_vtcMsg = MessageBundle.getMessageBundle("Vtc");
    protected static ImageBundle s_m_imgBundle = null;
    /**
     * Parameter objects taken from the task; synchState writes field text into these same objects,
     * and the index fields below address entries in this array.
     */
    protected EventTestParameterValidate[] m_paramList = null;
    private ClientData m_clientData = null;
    /**
     * Gives both layouts the display description, and the threshold HTML the display name, so it
     * must be set before either layout is built.
     */
    private VtcxCommonTaskDefinitionObject m_definitionObj;
    private VtxGBPanel m_vtxGBPanelOper;

    private VtxGBPanel m_vtxGBPanelInput = new VtxGBPanel();
    private VtxGBPanel m_vtxGBPanelDesc = new VtxGBPanel();
    /**
     * A description longer than this many characters gets less bottom padding under the operator
     * panel in the threshold layout.
     */
    private static int SHORT_TASK_DESC = 150;
    private URL m_urlDocumentBase;

    /**
     * Marks a parameter the test does not have; initTaskFields and synchState skip any index equal
     * to this value.
     */
    private static final int PARAM_UNDEFINED = -1;
    private int m_nInstanceParamIndex = PARAM_UNDEFINED;
    private int m_nOperatorParamIndex = PARAM_UNDEFINED;
    private int m_nWarningThresholdParamIndex = PARAM_UNDEFINED;
    private int m_nAlertThresholdParamIndex = PARAM_UNDEFINED;
    private int m_nNumOccurrencesParamIndex = PARAM_UNDEFINED;
    /**
     * Static, so every instance shares these images, and each constructor call reloads them.
     */
    private static Image m_imageAlert;
    private static Image m_imageWarning;
    /**
     * View name passed to each instance's browser component.
     */
    private static String STORM_VIEW = "thresholddesc";
    private static String ICEBROWSER_FONT = Integer.toString(7);
    /**
     * Set on the first threshold build, so later threshold rebuilds reuse the browser contents and
     * the stored operator panel instead of appending the HTML again.
     */
    private boolean m_bThresholdDisplayInitialized = false;

    /**
     * Sets up the border layout, the titled border and the shared images, then adds the still
     * empty parameter panel that the layouts fill later.
     */
    public VtcetMetricTestDisplay() {
        super();
        this.setLayout(new BorderLayout());
        setBorder();
        loadImages();
        m_vtxGBPanelParms = new VtxGBPanel();
        this.add(m_vtxGBPanelParms);
    }

    /**
     * Only the restore-defaults button is handled. It puts the saved default strings back into the
     * warning and alert fields; the parameter objects change only at the next synchState.
     */
    public void actionPerformed(ActionEvent ae) {
        if (ae.getSource() == m_buttonRestoreDefaults) {
            m_textFieldWarning.setText(m_strWarningDefault);
            m_textFieldAlert.setText(m_strAlertDefault);
        }
    }

    /**
     * Builds a decimal number field. An empty input leaves it blank, and a value that parses
     * neither as Double nor as Long is traced, so the field is returned blank instead of the error
     * reaching the layout code.
     */
    private NumberTextField createNumberField(String strInput) {
        NumberTextField field = null;
        try {
            field = new NumberTextField();
            field.setDecimal(true);
            if (strInput.length() > 0) {
                Number vVal = getThresholdNumber(strInput);
                if (vVal != null) {
                    field.setNumber(vVal);
                }
            }
        } catch (NumberFormatException ne) {
            VxxtTRACE.out("Bad input Value: " + strInput);
            VxxtTRACE.out(ne);
        }
        return field;
    }

    public void destroy() {
        return;
    }

    /**
     * The task validates its own parameter list, which is why the fields are synced first. A null
     * or empty message gives a ValidationObject with no problems; any other message becomes one
     * problem that points at this display.
     */
    public ValidationObject doValidation() {
        String errMsg;

        // need to store all values from fields first
        synchState();

        errMsg = (String) m_task.validate();

        ValidationObject valObj = new ValidationObject();
        if (errMsg != null && !errMsg.equals("")) {
            valObj.addOneValidationProblem(new ValidationProblem(null,
                    errMsg,
                    this));
        }
        return valObj;
    }

    /**
     * Returns <code>this</code> as the root display for the task.
     *
     * @return the root UI component for this task display
     **/
    public Component getDisplay() {
        return this;
    }

    /**
     * Created lazily on first use and then reused by this instance.
     */
    private IceBrowserComponent getIceBrowserComponent() {
        if (m_iceBrowserComponentDesc == null) {
            m_iceBrowserComponentDesc = new IceBrowserComponent(STORM_VIEW);
        }
        return m_iceBrowserComponentDesc;
    }

    /**
     * Reads the operator code with getOperator(false), parses it as an integer and maps it to a
     * message. Codes 0 to 9 each have their own message key, and any other code gives an empty
     * string. A value that is not an integer makes Integer.valueOf throw NumberFormatException.
     */
    private String getOperatorText() {
        int nOper = Integer.valueOf(((EMMetricTest)m_task).getOperator(false)).intValue();
        String strOperator = "";
        switch (nOper) {
            case 0: {
                strOperator = this.m_msg.getMessage("3308");
                break;
            }
            case 1: {
                strOperator = this.m_msg.getMessage("3309");
                break;
            }
            case 2: {
                strOperator = this.m_msg.getMessage("3310");
                break;
            }
            case 3: {
                strOperator = this.m_msg.getMessage("3311");
                break;
            }
            case 4: {
                strOperator = this.m_msg.getMessage("3312");
                break;
            }
            case 5: {
                strOperator = this.m_msg.getMessage("3313");
                break;
            }
            case 6: {
                strOperator = this.m_msg.getMessage("3314");
                break;
            }
            case 7: {
                strOperator = this.m_msg.getMessage("3315");
                break;
            }
            case 8: {
                strOperator = this.m_msg.getMessage("3316");
                break;
            }
            case 9: {
                strOperator = this.m_msg.getMessage("3317");
                break;
            }
        }
        return strOperator;
    }

    /**
     * Puts the operator text into one of two sentence templates, chosen by whether the occurrences
     * parameter is used (non-zero).
     */
    private String getOperatorTextEvent() {
        String[] parameters = {getOperatorText()};
        if (((EMMetricTest)m_task).getOccurrencesParameterUsed().intValue() != 0) {
            return this.m_msg.getMessage("3323", false, parameters);
        }
        return this.m_msg.getMessage("3307", false, parameters);
    }

    /**
     * Builds a two-row panel with the warning row above the alert row. Each row is a leading
     * message, an icon with a tooltip and a trailing message; only the warning row's leading
     * message takes the operator text. The add arguments are grid x, y, the spans, fill 0 and
     * anchor 18 (GridBagConstraints.NONE and NORTHWEST), the weights and the insets.
     */
    private VtxGBPanel getOperatorTextThreshold() {
        VtxGBPanel vtxGBPanel = new VtxGBPanel();
        int nX = 0;
        int nY = 0;
        VtxGBPanel panelWarning = new VtxGBPanel();
        VtxGBPanel panelAlert = new VtxGBPanel();
        String[] parameters = {getOperatorText()};
        panelWarning.add(new LWLabel(this.m_msg.getMessage("3303", false, parameters)), nX, nY, 1, 1, 0, 18, 0.0, 0.0, 0, 0, 0, 0);
        ImageCanvas imageCanvasWarning = new ImageCanvas(m_imageWarning);
        imageCanvasWarning.setToolTipValue(this.m_vtcMsg.getMessage("3802"));
        panelWarning.add((LWComponent) imageCanvasWarning, nX + 1, nY, 1, 1, 0, 18, 0.0, 0.0, 0, 3, 0, 3);
        panelWarning.add(new LWLabel(this.m_msg.getMessage("3304")), nX + 2, nY, 1, 1, 0, 18, 0.0, 0.0, 0, 0, 0, 0);

        // The alert row uses grid y 1 inside its own panel, which affects only that panel's grid;
        // the outer panel places the alert panel below the warning panel.
        panelAlert.add(new LWLabel(this.m_msg.getMessage("3305")), 0, 1, 1, 1, 0, 18, 0.0, 0.0, 0, 0, 0, 0);
        ImageCanvas imageCanvasAlert = new ImageCanvas(m_imageAlert);
        imageCanvasAlert.setToolTipValue(this.m_vtcMsg.getMessage("3803"));
        panelAlert.add((LWComponent) imageCanvasAlert, 1, 1, 1, 1, 0, 18, 0.0, 0.0, 0, 3, 0, 3);
        panelAlert.add(new LWLabel(this.m_msg.getMessage("3306")), 2, 1, 1, 1, 0, 18, 0.0, 0.0, 0, 0, 0, 0);

        vtxGBPanel.add(panelWarning, nX, nY, 1, 1, 0, 18, 0.0, 0.0, 0, 0, 0, 0);
        vtxGBPanel.add(panelAlert, nX, nY + 1, 1, 1, 0, 18, 0.0, 0.0, 0, 0, 0, 0);
        return vtxGBPanel;
    }

    /**
     * Returns the sub-display that holds the input fields for the task
     * parameters.
     **/
    public EwtContainer getParmsDisplay() {
        return (EwtContainer) m_vtxGBPanelParms;
    }

    /**
     * The returned array is the same one the fields write into, so callers see the values synced
     * just before.
     */
    public Object getState() {
        // bring state back in synch with visible components
        synchState();
        return m_paramList;
    }

    /**
     * Returns the VniTaskInfo object of the task being displayed.
     **/
    public VniTaskInfo getTaskInfo() {
        return m_task.getTaskInfo();
    }

    /**
     * Tries Double first, so both "5" and "2.5" become Double values. Long is tried only when that
     * parse throws, and a NumberFormatException from Long goes to the caller.
     */
    private Number getThresholdNumber(String strValueOrg) throws NumberFormatException {
        String strValue = null;
        strValue = strValueOrg;
        Number vVal = null;
        try {
            vVal = new Double(strValue);
        } catch (NumberFormatException ne) {
            vVal = new Long(strValue);
        }
        return vVal;
    }

    public void handleValidationProblem(Component errorDisplay) {
        return;
    }

    /**
     * Fills the input fields from the task parameters.
     **/
    public void init() {
        initTaskFields();
    }

    /**
     * Builds the event layout: a description panel with a heading and a wrapped description, and
     * below it one label and field row per used parameter, in the order data source, operator,
     * warning, alert, occurrences. A used value of 0 leaves a row out, and 2 makes its field
     * read-only. Widgets are created only while still null, so a rebuild keeps the user's text.
     */
    private void initParameterPanelEvent() {
        // clear out previous layout of parameter input panel
        m_vtxGBPanelParms.removeAll();
        m_vtxGBPanelInput.removeAll();
        m_vtxGBPanelDesc.removeAll();

        int nY = 0;
        final int nX_0 = 0;
        final int nXSpan_1 = 1;
        final int nYSpan_1 = 1;

        VtxGBPanel panelTemp;

        panelTemp = new VtxGBPanel();
        LWLabel labelTemp = new LWLabel(m_msg.getMessage("3302",false));
        m_vtxGBPanelDesc.add(labelTemp, nX_0, nY,
                nXSpan_1, nYSpan_1,
                GridBagConstraints.NONE, GridBagConstraints.NORTHWEST,
                0.0, 0.0,
                0, 0, 5, 0);

        // The operator sentence is appended after a blank line only when the operator is not given
        // its own field (used value other than 1) and the task reports non-empty operator text.
        if (m_labelMetricDescEvent == null) {
            String m_labelMetricDescEventText = "";
            String nlsDisplayDescriptionText = m_definitionObj.getNlsDisplayDescriptionText();
            if ((((EMMetricTest)m_task).getOperatorParameterUsed().intValue() != 1)
                    && (((EMMetricTest)m_task).getOperator(true).length() > 0))  {
                m_labelMetricDescEventText = nlsDisplayDescriptionText + "\n\n";
                nlsDisplayDescriptionText = m_labelMetricDescEventText + getOperatorTextEvent();
            }
            m_labelMetricDescEvent = new MultiLineLabel(WordWrapper.getTextWrapper(), nlsDisplayDescriptionText);
            m_labelMetricDescEvent.setAlignment(1);
        }
        labelTemp.setLabelFor(m_labelMetricDescEvent);

        m_vtxGBPanelDesc.add(m_labelMetricDescEvent, nX_0, nY + 1, nXSpan_1, nYSpan_1,
                GridBagConstraints.BOTH, GridBagConstraints.NORTHWEST,
                1.0, 1.0,
                0, 0, 0, 0);

        // The field starts with the raw parameter value; initTaskFields later replaces it with the
        // trimmed value, or the trimmed default when the value is blank.
        if (((EMMetricTest)m_task).getInstanceParameterUsed().intValue() != 0) {
            Object[] parameters = {m_paramList[m_nInstanceParamIndex].getDisplayName()};
            labelTemp = new LWLabel(m_msg.getMessage("3301", false, parameters));
            m_vtxGBPanelInput.add(labelTemp, nX_0, nY, nXSpan_1, nYSpan_1, GridBagConstraints.NONE, GridBagConstraints.NORTHWEST, 0.0, 0.0, 5, 0, 5, 0);
            if (m_textFieldDataSource == null) {
                m_textFieldDataSource = new LWTextField(m_paramList[m_nInstanceParamIndex].getValue());
            }
            labelTemp.setLabelFor(m_textFieldDataSource);
            m_vtxGBPanelInput.add(m_textFieldDataSource, 1, nY, nXSpan_1, nYSpan_1, GridBagConstraints.HORIZONTAL,
                    GridBagConstraints.NORTHWEST, 1.0, 0.0,
                    5, 5, 5, 0);
            // A read-only data source field triggers an immediate new layout of this container.
            if (((EMMetricTest)m_task).getInstanceParameterUsed().intValue() == 2) {
                m_textFieldDataSource.setEditable(false);
                invalidate();
                validate();

            }
            nY++;
        }

        // The operator gets a field only when its used value is exactly 1; otherwise it appears
        // only in the description sentence.
        if (((EMMetricTest)m_task).getOperatorParameterUsed().intValue() == 1) {
            Object[] parameters = {m_paramList[m_nOperatorParamIndex].getDisplayName()};
            labelTemp = new LWLabel(m_msg.getMessage("3301", false, parameters));
            m_vtxGBPanelInput.add(labelTemp, nX_0, nY, nXSpan_1, nYSpan_1, GridBagConstraints.NONE, GridBagConstraints.NORTHWEST, 0.0, 0.0, 5, 0, 5, 0);
            if (m_textFieldOperator == null) {
                m_textFieldOperator = new LWTextField(m_paramList[m_nOperatorParamIndex].getValue().trim());
            }
            labelTemp.setLabelFor(m_textFieldOperator);
            m_vtxGBPanelInput.add(m_textFieldOperator, 1, nY, nXSpan_1, nYSpan_1,
                    GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 1.0, 0.0,
                    5, 5, 5, 0);
            nY++;
        }

        // The warning row uses the same field as the threshold layout, so a value typed in one
        // mode carries over to the other.
        if (((EMMetricTest)m_task).getWarningParameterUsed().intValue() != 0) {
            Object[] parameters = {m_paramList[m_nWarningThresholdParamIndex].getDisplayName()};
            labelTemp = new LWLabel(m_msg.getMessage("3301", false, parameters));
            m_vtxGBPanelInput.add(labelTemp, nX_0, nY, nXSpan_1, nYSpan_1, GridBagConstraints.NONE, GridBagConstraints.NORTHWEST, 0.0, 0.0, 5, 0, 5, 0);
            if (m_textFieldWarning == null) {
                m_textFieldWarning = createNumberField(m_paramList[m_nWarningThresholdParamIndex].getValue().trim());
            }
            labelTemp.setLabelFor(m_textFieldWarning);
            m_vtxGBPanelInput.add(m_textFieldWarning, 1, nY, nXSpan_1, nYSpan_1, GridBagConstraints.HORIZONTAL,
                    GridBagConstraints.NORTHWEST, 1.0, 0.0,
                    5, 5, 5, 0);
            if (((EMMetricTest)m_task).getWarningParameterUsed().intValue() == 2) {
                m_textFieldWarning.setEditable(false);
            }
            nY++;
        }

        if (((EMMetricTest)m_task).getAlertParameterUsed().intValue() != 0) {
            Object[] parameters = {m_paramList[m_nAlertThresholdParamIndex].getDisplayName()};
            labelTemp = new LWLabel(m_msg.getMessage("3301", false, parameters));
            m_vtxGBPanelInput.add(labelTemp, nX_0, nY, nXSpan_1, nYSpan_1, GridBagConstraints.NONE, GridBagConstraints.NORTHWEST, 0.0, 0.0, 5, 0, 5, 0);
            if (m_textFieldAlert == null) {
                m_textFieldAlert = createNumberField(m_paramList[m_nAlertThresholdParamIndex].getValue().trim());
            }
            labelTemp.setLabelFor(m_textFieldAlert);
            m_vtxGBPanelInput.add(m_textFieldAlert, 1, nY, nXSpan_1, nYSpan_1, GridBagConstraints.HORIZONTAL,
                    GridBagConstraints.NORTHWEST, 1.0, 0.0,
                    2, 5, 5, 0);
            if (((EMMetricTest)m_task).getAlertParameterUsed().intValue() == 2) {
                m_textFieldAlert.setEditable(false);
            }
            nY++;
        }

        // The occurrences label is kept in a field so setOccurrencesFieldVisible can hide it
        // together with its text field.
        if (((EMMetricTest)m_task).getOccurrencesParameterUsed().intValue() != 0) {

            if (m_labelOccur == null) {
                Object[] parameters = {m_paramList[m_nNumOccurrencesParamIndex].getDisplayName()};
                m_labelOccur = new LWLabel(m_msg.getMessage("3301",false, parameters));
            }
            m_vtxGBPanelInput.add(m_labelOccur, nX_0, nY, nXSpan_1, nYSpan_1, GridBagConstraints.NONE, GridBagConstraints.NORTHWEST, 0.0, 0.0, 5, 0, 5, 0);

            if (m_textFieldOccur == null) {
                m_textFieldOccur = createNumberField(m_paramList[m_nNumOccurrencesParamIndex].getValue().trim());
            }
            m_labelOccur.setLabelFor(m_textFieldOccur);
            m_vtxGBPanelInput.add(m_textFieldOccur, 1, nY, nXSpan_1, nYSpan_1, GridBagConstraints.HORIZONTAL,
                    GridBagConstraints.NORTHWEST, 1.0, 0.0,
                    5, 5, 7, 0);
            if (((EMMetricTest)m_task).getOccurrencesParameterUsed().intValue() == 2) {
                m_textFieldOccur.setEditable(false);
            }
            nY++;
        }



        // The description in row 0 stretches both ways and takes the extra space; the inputs in
        // row 1 stretch only horizontally.
        m_vtxGBPanelParms.add(m_vtxGBPanelDesc, nX_0, 0, nXSpan_1, nYSpan_1, GridBagConstraints.BOTH, GridBagConstraints.NORTHWEST, 1.0, 1.0, 5, 10, 5, 5);
        m_vtxGBPanelParms.add(m_vtxGBPanelInput, nX_0, 1, nXSpan_1, nYSpan_1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 1.0, 0.0, 0, 10, 0, 20);
    }

    /**
     * Builds the threshold layout: an HTML description in a browser component, a read-only data
     * source label, warning and alert fields, an optional restore-defaults button and the operator
     * panel. The HTML and the operator panel are built only on the first call, and later calls add
     * the same browser panel again.
     */
    private void initParameterPanelThreshold() {
        // clear out previous layout of parameter input panel
        VtxGBPanel panelTemp = new VtxGBPanel();
        LWLabel labelTemp;
        int nY = 0;

        m_vtxGBPanelParms.removeAll();
        m_vtxGBPanelInput.removeAll();
        m_vtxGBPanelDesc.removeAll();

        if (m_bThresholdDisplayInitialized) {

        } else {
            m_bThresholdDisplayInitialized = true;
            String m_labelMetricDescEventText = "";
            String nlsDisplayDescriptionText = m_definitionObj.getNlsDisplayDescriptionText();
            // The operator panel is built only when the task reports operator text; otherwise
            // m_vtxGBPanelOper keeps its old value and nothing is added below the inputs.
            if ((m_task instanceof EMMetricTest) && (((EMMetricTest)m_task).getOperator(true)).length() > 0 )  {
                m_vtxGBPanelOper = getOperatorTextThreshold();
            }

            m_iceBrowserComponentDesc = getIceBrowserComponent();
            // The page background matches the dialog colour: each RGB component is written in hex
            // and the three are joined, so red, green and blue of 204 each give "#cccccc".
            Color m_clrDialog = UIManager.getColor(LookAndFeel.DIALOG);
            String hexRed = Integer.toHexString(m_clrDialog.getRed());
            String hexGreen = Integer.toHexString(m_clrDialog.getGreen());
            String hexBlue = Integer.toHexString(m_clrDialog.getBlue());
            String strColor = "#" + hexRed + hexGreen + hexBlue;

            // Set the font
            m_iceBrowserComponentDesc.setFont(ICEBROWSER_FONT);

            // Add the description
            Object[] parameters = {"&nbsp;"};

            // Each label message gets a non-breaking space as its single argument. The rows show
            // destination, destination type, display name and description, so the matching setters
            // must run before the first threshold build.
            StringBuffer htmlBuffer = new StringBuffer();
            htmlBuffer.append("<!doctype html public \"-//w3c//dtd html 4.0 transitional//en\">");
            htmlBuffer.append("<meta name=\"Author\" content=\"Example Monitoring Console\">");
            htmlBuffer.append("<HTML>");
            htmlBuffer.append("<HEAD>");
            htmlBuffer.append("<TITLE>Diagnostic Metric Description</TITLE>");
            htmlBuffer.append("</HEAD>");
            htmlBuffer.append("<BODY BGCOLOR=\"" + strColor + "\"" + ">");
            htmlBuffer.append("<TABLE CELLSPACING=10>");
            htmlBuffer.append("<TR><TD WIDTH=150>" + m_msg.getMessage("3318", false, parameters) + "</TD>");
            htmlBuffer.append("<TD>" + m_strDestination + "</TD>");
            htmlBuffer.append("<TR><TD>" + m_msg.getMessage("3319", false, parameters) + "</TD>");
            htmlBuffer.append("<TD>" + m_strDestinationType + "</TD>");
            htmlBuffer.append("<TR><TD>" + m_msg.getMessage("3320", false, parameters) + "</TD>");
            htmlBuffer.append("<TD>" + m_definitionObj.getNlsDisplayName() + "</TD>");
            htmlBuffer.append("<TR><TD VALIGN=TOP>" + m_msg.getMessage("3302") + "</TD>");
            htmlBuffer.append("<TD VALIGN=TOP >" + nlsDisplayDescriptionText + "</TD>");
            htmlBuffer.append("</TABLE>");
            htmlBuffer.append("</BODY>");
            htmlBuffer.append("</HTML>");

            // Appended only once per instance because of m_bThresholdDisplayInitialized.
            m_iceBrowserComponentDesc.htmlAppendImmediate(htmlBuffer.toString());

        }


        m_vtxGBPanelDesc.add(m_iceBrowserComponentDesc.getICEBrowserPanel(), 0, 1, 1, 1, GridBagConstraints.BOTH, GridBagConstraints.NORTHWEST, 1.0, 1.0, 0, 0, 0, 30);

		nY = 0;
        if (((EMMetricTest)m_task).getInstanceParameterUsed().intValue() != 0) {
            Object[] parameters = {m_paramList[m_nInstanceParamIndex].getDisplayName()};
            labelTemp = new LWLabel(m_msg.getMessage("3301", false, parameters));
            m_vtxGBPanelInput.add(labelTemp, 0, nY, 1, 1, GridBagConstraints.NONE, GridBagConstraints.NORTHWEST, 0.0, 0.0, 0, 0, 5, 0);
            // The data source appears as a label, not a field. If the event layout already created
            // its text field, that field's current text replaces the initial value, so both
            // layouts show the same source.
            if (m_labelDataSource == null) {
                m_labelDataSource = new LWLabel(m_paramList[m_nInstanceParamIndex].getValue());
            }
            if (m_textFieldDataSource != null) {
                m_labelDataSource.setText(m_textFieldDataSource.getText());
            }
            labelTemp.setLabelFor(m_labelDataSource);
            m_vtxGBPanelInput.add(m_labelDataSource, 1, nY, 1, 1, GridBagConstraints.NONE, GridBagConstraints.NORTHWEST, 0.0, 0.0, 0, 70, 10, 0);
            nY++;
        }



        // Unlike the event layout, warning and alert are always editable here and do not stretch
        // horizontally.
        if (((EMMetricTest)m_task).getWarningParameterUsed().intValue() != 0) {
            String[] parameters = {m_paramList[m_nWarningThresholdParamIndex].getDisplayName()};
            labelTemp = new LWLabel(m_msg.getMessage("3301", false, parameters));
            m_vtxGBPanelInput.add(labelTemp, 0, nY, 1, 1,
                    GridBagConstraints.NONE, GridBagConstraints.NORTHWEST,
                    0.0, 0.0,
                    5, 0, 3, 0);
            if (m_textFieldWarning == null) {
                m_textFieldWarning =
                        createNumberField(m_paramList[m_nWarningThresholdParamIndex].getValue().trim());
            }

            labelTemp.setLabelFor(m_textFieldWarning);
            m_vtxGBPanelInput.add(m_textFieldWarning, 1, nY, 1, 1,
                    GridBagConstraints.NONE, GridBagConstraints.NORTHWEST,
                    0.0, 0.0,
                    3, 70, 5, 0);
            nY++;
        }

        if (((EMMetricTest)m_task).getAlertParameterUsed().intValue() != 0) {
            Object[] parameters = {m_paramList[m_nAlertThresholdParamIndex].getDisplayName()};
            labelTemp = new LWLabel(m_msg.getMessage("3301", false, parameters));
            m_vtxGBPanelInput.add(labelTemp, 0, nY, 1, 1, GridBagConstraints.NONE, GridBagConstraints.NORTHWEST, 0.0, 0.0, 5, 0, 0, 0);
            if (m_textFieldAlert == null) {
                m_textFieldAlert = createNumberField(m_paramList[m_nAlertThresholdParamIndex].getValue().trim());
            }


            labelTemp.setLabelFor(m_textFieldAlert);
            m_vtxGBPanelInput.add(m_textFieldAlert, 1, nY, 1, 1,
                    GridBagConstraints.NONE, GridBagConstraints.NORTHWEST,
                    0.0, 0.0,
                    5, 70, 0, 0);
            nY++;
        }

        // Add a button for restoring the default warning and alert values
        if ((m_strWarningDefault != null) &&
                (m_strWarningDefault.length() > 0) &&
                (m_strAlertDefault != null) &&
                (m_strAlertDefault.length() > 0) &&
                (((EMMetricTest)m_task).getAlertParameterUsed().intValue() != 0) &&
                (((EMMetricTest)m_task).getWarningParameterUsed().intValue() != 0)) {
            // The button appears only when both defaults are non-empty and both warning and alert
            // are used. It goes in column 2 of the last row added (nY - 1), which is then the
            // alert row. Each rebuild creates and registers a new button.
            m_buttonRestoreDefaults = new LWButton(m_msg.getMessage("3326",false));
            m_vtxGBPanelInput.add(m_buttonRestoreDefaults, 2, nY - 1, 1, 1,
                    GridBagConstraints.NONE, GridBagConstraints.NORTHWEST,
                    0.0, 0.0,
                    5, 25, 0, 0);
            m_buttonRestoreDefaults.addActionListener(this);
        }


        // The description spans two columns in row 1, the inputs sit in row 2 and the operator
        // panel in row 3.
        m_vtxGBPanelParms.add(m_vtxGBPanelDesc, 0, 1, 2, 1, GridBagConstraints.BOTH, GridBagConstraints.NORTHWEST, 1.0, 1.0, 5, 10, 0, 5);
        m_vtxGBPanelParms.add(m_vtxGBPanelInput, 0, 2, 1, 1, GridBagConstraints.NONE, GridBagConstraints.NORTHWEST, 0.0, 0.0, 0, 47, 0, 0);
        if (m_vtxGBPanelOper != null) {
            int pr = 0;
            // Bottom padding for the operator panel is 20 for a long description and 40 otherwise,
            // plus 20 when two or fewer input rows were added. For example, a short description
            // with only data source and warning rows gives 40 + 20 = 60.
            if (m_definitionObj.getNlsDisplayDescriptionText().length() > SHORT_TASK_DESC) {
                pr = 20;
            } else {
                pr = 40;
            }
            if (nY <= 2) {
                pr += 20;
            }
            m_vtxGBPanelParms.add(m_vtxGBPanelOper, 0, 3, 1, 1, GridBagConstraints.NONE, GridBagConstraints.NORTHWEST, 0.0, 0.0, 20, 47, pr, 0);
        }
        // Lays out the browser panel again after it is added to this instance's description
        // panel.
        m_iceBrowserComponentDesc.getICEBrowserPanel().validate();
    }

    /**
     * Replaces the displayed task. The parameter indices are read from the new task, which must be
     * a VtcetMetricTest or the cast throws ClassCastException. Only a task that also implements
     * EventTestParameterDescriptor is kept and laid out; otherwise m_task stays null, although the
     * indices have already changed.
     */
    public void initTask(Task task)  {
        VtcetMetricTest metricTest = (VtcetMetricTest) task;

        // Syncs the old task's field values into its own parameter list before dropping it, so the
        // user's edits stay with that task.
        if (m_task != null) {
            synchState();
            m_task = null;
            numParameter = 0;
            m_paramList = null;
            m_vtxGBPanelParms.removeAll();
        }
        m_nWarningThresholdParamIndex = metricTest.getWarningThresholdParamIndex();
        m_nOperatorParamIndex = metricTest.getOperatorParamIndex();
        m_nAlertThresholdParamIndex = metricTest.getAlertThresholdParamIndex();
        m_nInstanceParamIndex = metricTest.getInstanceParamIndex();
        m_nNumOccurrencesParamIndex = metricTest.getNumOccurrencesParamIndex();

        if (task instanceof EventTestParameterDescriptor) {
            m_task = task;

            m_eventTestParameterDesc = (EventTestParameterDescriptor)task;

            // A null parameter list counts as zero parameters, but m_paramList still becomes null,
            // and any defined index would then fail in initTaskFields.
            if (m_eventTestParameterDesc.getParameterList() != null) {
                numParameter = m_eventTestParameterDesc.getParameterList().length;
            } else {
                numParameter = 0;
            }
            m_paramList = m_eventTestParameterDesc.getParameterList();
            if (m_bChartOnlyThreshold) {
                initParameterPanelThreshold();
            } else {
                initParameterPanelEvent();
            }
            initTaskFields();
            // Adds the freshly built parameter panel back to this container.
            this.add(m_vtxGBPanelParms);
        }
        return;
    }

    /**
     * Sets each field that exists to its parameter's trimmed value, or to the trimmed default when
     * the value is blank. An index equal to PARAM_UNDEFINED leaves that value null.
     */
    private void initTaskFields() {

        String valDataSource = null;
        String valOperator = null;
        String valWarning = null;
        String valAlert = null;
        String valOccur = null;

        if (m_nInstanceParamIndex != PARAM_UNDEFINED) {
            valDataSource = m_paramList[m_nInstanceParamIndex].getValue().trim();
            if (valDataSource.length() == 0) {
                valDataSource = m_paramList[m_nInstanceParamIndex].getDefaultValue().trim();
            }
        }
        if (m_nOperatorParamIndex != PARAM_UNDEFINED) {
            valOperator = m_paramList[m_nOperatorParamIndex].getValue().trim();
            if (valOperator.length() == 0) {
                valOperator = m_paramList[m_nOperatorParamIndex].getDefaultValue().trim();
            }
        }
        if (m_nWarningThresholdParamIndex != PARAM_UNDEFINED) {
            valWarning = m_paramList[m_nWarningThresholdParamIndex].getValue().trim();
            if (valWarning.length() == 0) {
                valWarning = m_paramList[m_nWarningThresholdParamIndex].getDefaultValue().trim();
            }
        }
        if (m_nAlertThresholdParamIndex != PARAM_UNDEFINED) {
            valAlert = m_paramList[m_nAlertThresholdParamIndex].getValue().trim();
            if (valAlert.length() == 0) {
                valAlert = m_paramList[m_nAlertThresholdParamIndex].getDefaultValue().trim();
            }
        }
        if (m_nNumOccurrencesParamIndex != PARAM_UNDEFINED) {
            valOccur = m_paramList[m_nNumOccurrencesParamIndex].getValue().trim();
            if (valOccur.length() == 0) {
                valOccur = m_paramList[m_nNumOccurrencesParamIndex].getDefaultValue().trim();
            }
        }

        if (m_textFieldDataSource != null) {
            m_textFieldDataSource.setText(valDataSource);
        }
        if (m_textFieldOperator != null) {
            m_textFieldOperator.setText(valOperator);
        }
        if (m_textFieldWarning != null) {
            m_textFieldWarning.setText(valWarning);
        }
        if (m_textFieldAlert != null) {
            m_textFieldAlert.setText(valAlert);
        }
        if (m_textFieldOccur != null) {
            m_textFieldOccur.setText(valOccur);
        }
    }

    /**
     * @return always true
     */
    public boolean isExitAllowed() {
        return true;
    }

    /**
     * Both images go into the static fields shared by all instances and are used as the warning
     * and alert icons in the operator panel.
     */
    private void loadImages() {
        ImageBundle m_imgBundle = new ImageBundle("Vtc");
        m_imageAlert = m_imgBundle.getImage("1999");

        m_imageWarning = m_imgBundle.getImage("1996");
    }

    /**
     * Lays out this container again and repaints it.
     **/
    public void refreshDisplay() {
        this.validate();
        this.repaint();
    }

    /**
     * Removes nothing from the display: it syncs the field values into the task and then lays the
     * display out again.
     */
    public void removeAllParameters() {
        // make sure the parameter values are current before refreshing
        synchState();
        refreshDisplay();
    }

    /**
     * Wraps the container in a titled group box with a 5-pixel border on each side.
     */
    private void setBorder() {
        this.setBorderPainter(
                UIManager.createGroupBoxPainter(
                new FixedBorderPainter(5, 5, 5, 5),
                this.m_msg.getMessage("3300", false)));
    }

    public void setClientData(ClientData cd) {
        m_clientData = cd;
    }

    public void setDestination(String destination) {
        m_strDestination = destination;
    }

    /**
     * Stores the user-visible type name, not the raw type string, for the threshold HTML.
     */
    public void setDestinationType(String destinationType) {
        m_strDestinationType = VxxTypes.getUserVisibleTypeName(destinationType);
    }

    /**
     * Only disabling has an effect: every field that exists becomes read-only. Enabling returns at
     * once, so fields made read-only stay that way.
     */
    public void setEnabled(boolean enabled) {
        if (enabled) {
            return;
        } else {
            if (m_textFieldDataSource != null) {
                m_textFieldDataSource.setEditable(enabled);
            }
            if (m_textFieldOperator != null) {
                m_textFieldOperator.setEditable(enabled);
            }
            if (m_textFieldWarning != null) {
                m_textFieldWarning.setEditable(enabled);
            }
            if (m_textFieldAlert != null) {
                m_textFieldAlert.setEditable(enabled);
            }
            if (m_textFieldOccur != null) {
                m_textFieldOccur.setEditable(enabled);
            }
        }
    }

    /**
     * Rebuilds the event layout. initTask must have run first, because the layout reads the task
     * and the parameter list.
     */
    public void setEventMode() {
        initParameterPanelEvent();
    }

    /**
     * Hides or shows the occurrences row. Both widgets exist only after an event layout has shown
     * that row.
     */
    public void setOccurrencesFieldVisible(boolean visibility) {
        m_textFieldOccur.setVisible(visibility);
        m_labelOccur.setVisible(visibility);
    }

    /**
     * Returns <code>false</code> if no task has been set.
     **/
    public boolean setState(Object state) {
        // The state object is ignored; true only tells the caller that a task is present.
        if (m_task == null) {
            return false;
        }

        return true;
    }

    public void setTaskDescriptor(VtcxCommonTaskDefinitionObject definitionObj) {
        m_definitionObj = definitionObj;
    }

    /**
     * Sets the VniTaskInfo object of the task being displayed.
     **/
    public void setTaskInfo(VniTaskInfo taskInfoParam) {
        // delegate to the task
        m_task.setTaskInfo(taskInfoParam);
    }

    /**
     * Stored for the restore-defaults button, so it has an effect only if called before the
     * threshold layout is built.
     */
    public void setThresholdDefaults(String warningVal, String alertVal) {
        m_strWarningDefault = warningVal;
        m_strAlertDefault = alertVal;
    }

    /**
     * Rebuilds the threshold layout; like setEventMode, it needs initTask to have set the task and
     * the parameter list.
     */
    public void setThresholdMode() {
        initParameterPanelThreshold();
    }

    /**
     * Copies field text into the shared parameter objects, then gives the task a fresh array. That
     * array holds the instance, warning and alert entries and, in the event layout, the
     * occurrences entry, each at its own index; slots for other parameters, such as the operator,
     * stay null.
     */
    protected void synchState() {
        // if no task is available there is nothing to sync
        if (m_task == null) {
            return;
        }

        VtcetMetricTest task = (VtcetMetricTest)m_task;
        EventTestParameterValidate[] params;
        // The threshold path reads the data source, warning and alert fields directly, and its new
        // array has one slot fewer than the task's parameter count.
        if (m_bChartOnlyThreshold) {
            m_paramList[m_nInstanceParamIndex].setValue(m_textFieldDataSource.getText().trim());
            m_paramList[m_nWarningThresholdParamIndex].setValue(m_textFieldWarning.getText().trim());
            m_paramList[m_nAlertThresholdParamIndex].setValue(m_textFieldAlert.getText().trim());
            params = new EventTestParameterValidate[task.getNumParams() - 1];

        } else {
            // The event path copies data source and operator only when their fields exist;
            // warning, alert and occurrences are copied whenever their index is defined.
            if (m_nInstanceParamIndex != PARAM_UNDEFINED && m_textFieldDataSource != null) {
                m_paramList[m_nInstanceParamIndex].setValue(m_textFieldDataSource.getText().trim());
            }
            if (m_nOperatorParamIndex != PARAM_UNDEFINED && m_textFieldOperator != null) {
                m_paramList[m_nOperatorParamIndex].setValue(m_textFieldOperator.getText().trim());
            }
            if (m_nWarningThresholdParamIndex != PARAM_UNDEFINED) {
                m_paramList[m_nWarningThresholdParamIndex].setValue(m_textFieldWarning.getText().trim());
            }
            if (m_nAlertThresholdParamIndex != PARAM_UNDEFINED) {
                m_paramList[m_nAlertThresholdParamIndex].setValue(m_textFieldAlert.getText().trim());
            }
            if (m_nNumOccurrencesParamIndex != PARAM_UNDEFINED) {
                m_paramList[m_nNumOccurrencesParamIndex].setValue(m_textFieldOccur.getText().trim());
            }
            // one slot for each parameter of the task
            params = new EventTestParameterValidate[task.getNumParams()];

            // only the parameters exposed for this test are passed on
            if (m_nNumOccurrencesParamIndex != PARAM_UNDEFINED) {
                params[m_nNumOccurrencesParamIndex] = m_paramList[m_nNumOccurrencesParamIndex];
            }

        }
        // These three entries are placed in both paths; on the event path the occurrences entry
        // was already placed above.
        if (m_nInstanceParamIndex != PARAM_UNDEFINED) {
            params[m_nInstanceParamIndex] = m_paramList[m_nInstanceParamIndex];
        }
        if (m_nWarningThresholdParamIndex != PARAM_UNDEFINED) {
            params[m_nWarningThresholdParamIndex] = m_paramList[m_nWarningThresholdParamIndex];
        }
        if (m_nAlertThresholdParamIndex != PARAM_UNDEFINED) {
            params[m_nAlertThresholdParamIndex] = m_paramList[m_nAlertThresholdParamIndex];
        }
        // The task now holds the new array, while m_paramList still refers to the original one,
        // whose objects carry the new values.
        m_eventTestParameterDesc.setParameterList(params);
        refreshDisplay();
    }
}
