/*
 * Shows the parameters of an EMD metric test task as an editable panel and writes the user's edits
 * back into the task. initTask takes the task, reads where its instance, operator, warning,
 * critical and occurrences parameters sit in the parameter array, and builds the event layout.
 * setThresholdMode and setEventMode rebuild the same outer panel in the other layout, reusing
 * cached input fields so typed text carries across. synchState copies field text into the
 * parameter objects and hands the task a new parameter array; doValidation, getState,
 * removeAllParameters and each later initTask call it first. setTaskDescriptor must come before
 * initTask, and setDestination and setDestinationType before the first threshold build, because
 * those builds read the values they store.
 */
package oracle.sysman.emd.emdTests;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.Image;
import java.net.URL;

import oracle.ewt.EwtContainer;
import oracle.ewt.LookAndFeel;
import oracle.ewt.UIManager;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextComponent;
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
import oracle.sysman.emSDK.common.tasks.EMDMetricTest;
import oracle.sysman.emSDK.common.tasks.Task;
import oracle.sysman.vni.VniTaskInfo;
import oracle.sysman.vtcConsole.vtcx.VtcxCommonTaskDefinitionObject;
import oracle.sysman.vtx.VtxGBPanel;
import oracle.sysman.vxx.VxxTypes;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Description
 * EMD Metric Test that is displayed in the VTC Console Tool.
 */

public class EmdMetricTestDisplay extends EwtContainer implements VtkTaskDisplay, TrustedTaskInterface
{

	/**
	 * Outer grid panel that each mode build clears and refills with the description and input
	 * sub-panels; getParmsDisplay returns it and the constructor adds it to this container.
	 */
	protected VtxGBPanel  m_vtxGBPanelParms;
	
	protected Task m_task = null;
	protected EventTestParameterDescriptor m_eventTestParameterDesc = null;
    protected int numParameter = 0;
	/**
	 * Input components are created the first time a panel build needs them and are then kept. The
	 * same instances move between the event and threshold layouts and keep the user's text, and
	 * synchState reads from them.
	 */
	private LWTextField 		m_textFieldDataSource;
	private LWTextField 		m_textFieldOperator;
	private NumberTextField 	m_textFieldWarning;
	private NumberTextField 	m_textFieldCritical;
	private NumberTextField 	m_textFieldOccur;
    /**
     * Cached event-mode description. initTask resets it to null so the next event build composes
     * it for the new task.
     */
    private MultiLineLabel      m_labelMetricDescEvent;
    private IceBrowserComponent     m_iceBrowserComponentDesc; 
    private LWLabel             m_labelOccur;
    private LWLabel             m_labelDataSource;
	private String				m_strDestination;
	private String				m_strDestinationType;
	private String				m_strMetric;

	public static MessageBundle m_msg = MessageBundle.getMessageBundle("EmdTests");
    protected static ImageBundle s_m_imgBundle = null;
	
	/**
	 * The task's parameter array as received in initTask. synchState writes field text into its
	 * elements, which are addressed through the five index fields, not by position.
	 */
	protected EventTestParameterValidate m_paramList[] =  null;
	private ClientData m_clientData = null;
	private VtcxCommonTaskDefinitionObject m_definitionObj;
	private VtxGBPanel 		   m_vtxGBPanelOper; 
	private VtxGBPanel m_vtxGBPanelInput = new VtxGBPanel();
	private VtxGBPanel m_vtxGBPanelDesc = new VtxGBPanel();
	/**
	 * Character length of the definition's description above which the threshold operator panel
	 * gets the smaller top inset.
	 */
	private static int SHORT_TASK_DESC = 150;
    private URL m_urlDocumentBase;
	// This class doesn't use the parameters description list.
	// Instead, parameter indices are used to fetch parameters.

	// Marks a parameter that the task does not define.
	private static final int PARAM_UNDEFINED = -1;

	
	// These parameter indices are queried from the task in initTask().

	private int m_nInstanceParamIndex = PARAM_UNDEFINED;
	private int m_nOperatorParamIndex = PARAM_UNDEFINED;
	private int m_nWarningThresholdParamIndex = PARAM_UNDEFINED;
	private int m_nCriticalThresholdParamIndex = PARAM_UNDEFINED;
	private int m_nNumOccurrencesParamIndex = PARAM_UNDEFINED;

	/**
	 * Static, so every instance shares these images; each constructor call loads them again.
	 */
	private static Image m_imageCritical;
	private static Image m_imageWarning;
    private static String STORM_VIEW = "thresholddesc";
    private static String ICEBROWSER_FONT = "7";	
    /**
     * Set by the first threshold build so the HTML description is appended to the browser
     * component only once per instance.
     */
    private boolean m_bThresholdDisplayInitialized = false;
    
	/**
	 * Constructor()
	 */
	public EmdMetricTestDisplay()
	{
    	// set up UI
		setLayout(new BorderLayout());
        // Set the Border for the Event Test 
        setBorder();
        // Images are loaded at construction so they are ready whenever the threshold operator
        // panel is first built.
        loadImages();       

		
		m_vtxGBPanelParms = new VtxGBPanel();
		add(m_vtxGBPanelParms);
			
	}

    /**
     * Returns a decimal-enabled number field, pre-filled when the text parses as a number.
     */
    private NumberTextField createNumberField(String sValue)
    {
        NumberTextField numberField = null;
        try
        {
            numberField = new NumberTextField();
            numberField.setDecimal(true);
            // Empty text leaves the field blank. Text that parses as neither a double nor a long
            // is traced and the field is returned blank, so a bad stored value never stops the
            // panel from building.
            if (sValue.length()>0)
            {
                Number thresholdNumber = getThresholdNumber(sValue);
                if (thresholdNumber != null)
                    numberField.setNumber(thresholdNumber);
            }
        }
        catch (NumberFormatException nfe)
        {
            VxxtTRACE.out("Bad input Value: " + sValue);
            VxxtTRACE.out(nfe);
        }
        return numberField;
    }

	/**
	 * destroy
	 */
	public void destroy()
	{
    }
	
	

	
	/** VtkTaskDisplay interface implementation */
	
	/** doValidation(): returns a ValidationObject representing the current 
			     task display state                                   */
	public ValidationObject doValidation()
	{
        // Field text is pushed into the parameters first so the task validates what the user
        // currently sees, not stale values.
        synchState();
		String sv = (String)m_task.validate();

		ValidationObject retval = new ValidationObject();
		// A null or empty string from validate means no problem and yields an empty
		// ValidationObject. Any other text becomes one problem tied to this display.
		if ((sv != null) && (!sv.equals("")))
		    retval.addOneValidationProblem(new ValidationProblem(null, sv, this));
		return retval;
	}
	
	/** getDisplay(): returns a handle to the head of the GUI component tree which
			  this task delivers to the VTC for display                      */	
	public Component getDisplay()
	{
		return this;
	}
	
    private IceBrowserComponent getIceBrowserComponent()
    {   
            
        // The component is created once for each instance and kept in its field.
        if (m_iceBrowserComponentDesc == null )
        {
            m_iceBrowserComponentDesc = new IceBrowserComponent(STORM_VIEW);        

        }
        return m_iceBrowserComponentDesc;
    }	
	
	/**
	 * getOperatorText
	 */
	private String getOperatorText()
	{
		// The operator code from getOperator(false) is parsed as an integer, so non-numeric text
		// throws NumberFormatException. Codes 0 to 5 map to messages 3308 to 3313; any other code
		// yields an empty string. Example: "2" gives message 3310.
		int operator = Integer.valueOf(((EMDMetricTest)m_task).getOperator(false)).intValue();
		String sOperator = "";

		switch (operator)
		{
			case 0:
				sOperator = m_msg.getMessage("3308");
				break;
			case 1:
				sOperator = m_msg.getMessage("3309");
				break;
			case 2:
				sOperator = m_msg.getMessage("3310");
				break;
			case 3:
				sOperator = m_msg.getMessage("3311");
				break;
			case 4:
				sOperator = m_msg.getMessage("3312");
				break;
			case 5:
				sOperator = m_msg.getMessage("3313");
				break;
		}

		return sOperator;
	}

	/**
	 * getOperatorTextEvent
	 */
	private String getOperatorTextEvent()
	{
		Object[] keys = new Object[1];
		keys[0] = (Object) this.getOperatorText();
		
		// When the occurrences parameter is used, message 3323 is chosen, otherwise 3307; both
		// take the operator text as their only argument.
		if ((((EMDMetricTest)m_task).getOccurrencesParameterUsed()).intValue() != 0)
		{
			return  m_msg.getMessage("3323" , false, keys);
		}
		else
		{
			return m_msg.getMessage("3307", false, keys);
		}
	}

	/**
	 * getOperatorTextThreshold
	 */
	private VtxGBPanel getOperatorTextThreshold()
	{
        // Builds two rows of label, image and label, warning then critical, each in its own
        // sub-panel, and stacks them in one panel that the threshold layout places below the
        // inputs.
        VtxGBPanel vtxGBPanel = new VtxGBPanel();
		VtxGBPanel vtxGBPanelWarning = new VtxGBPanel();
		VtxGBPanel vtxGBPanelCritical = new VtxGBPanel();
		Object[] keys = new Object[1];
		keys[0] = (Object) this.getOperatorText();
		// Only the warning sentence formats the operator text into its message; the critical row
		// uses fixed messages.
		LWLabel label = new LWLabel(m_msg.getMessage("3303", false, keys));
		vtxGBPanelWarning.add( label, 0,  0, 1, 1, GridBagConstraints.NONE, GridBagConstraints.NORTHWEST, 0.0, 0, 0, 0,0,0);
		vtxGBPanelWarning.add( new ImageCanvas(m_imageWarning), 1, 0, 1, 1,  GridBagConstraints.NONE, GridBagConstraints.NORTHWEST,0.0, 0, 0, 3	,0, 3);
		label = new LWLabel(m_msg.getMessage("3304"));
		vtxGBPanelWarning.add (label , 2, 0, 1, 1,  GridBagConstraints.NONE, GridBagConstraints.NORTHWEST,0.0, 0.0, 0, 0,0,0);
        
		label = new LWLabel(m_msg.getMessage("3305"));
		vtxGBPanelCritical.add( label, 0,  1, 1, 1, GridBagConstraints.NONE, GridBagConstraints.NORTHWEST, 0.0, 0, 0, 0,0,0);
		vtxGBPanelCritical.add( new ImageCanvas(m_imageCritical), 1, 1, 1, 1,  GridBagConstraints.NONE, GridBagConstraints.NORTHWEST,0.0, 0, 0, 3	,0, 3);
		label = new LWLabel(m_msg.getMessage("3306"));
		vtxGBPanelCritical.add (label , 2, 1, 1, 1,  GridBagConstraints.NONE, GridBagConstraints.NORTHWEST,0.0, 0, 0, 0,0,0);
        
        // Warning sub-panel at grid row 0, critical at row 1, neither stretched.
        vtxGBPanel.add( vtxGBPanelWarning, 0,  0, 1, 1, GridBagConstraints.NONE, GridBagConstraints.NORTHWEST, 0.0, 0, 0, 0,0,0);
        vtxGBPanel.add( vtxGBPanelCritical, 0,  1, 1, 1, GridBagConstraints.NONE, GridBagConstraints.NORTHWEST, 0.0, 0, 0, 0,0,0);
		
		return vtxGBPanel;
	}

	/**
	 * getParmsDisplay
	 */
	public EwtContainer getParmsDisplay()
	{
		return (EwtContainer)m_vtxGBPanelParms;
	}
	
	/**
	 * getState
	 */
	public Object getState()
	{
		// Syncs first so the returned parameter objects carry the current field text. The array is
		// the one received in initTask, not the new array synchState gives the task, but both hold
		// the same element objects.
		synchState();
		return m_paramList;
	}

	/**
	 * getTaskInfo
	 */
	public VniTaskInfo getTaskInfo()
	{
		return m_task.getTaskInfo();
	}

	/**
	 * getThresholdNumber
	 */
	private Number getThresholdNumber(String sValue) throws NumberFormatException //No I18N
	{
		// Tries Double first, so "12.5" becomes Double 12.5. Only if that fails is Long tried; a
		// NumberFormatException from the Long attempt reaches the caller, and createNumberField
		// catches it.
		Number value = null;
		try
		{
			value = new Double(sValue);
		}
		catch(NumberFormatException nfeD)
		{
			value = new Long(sValue);           
		}
		return value;
	}

	/**
	 * handleValidationProblem
	 */
	public void handleValidationProblem (Component c)
	{
	}

	/**
	 * init
	 */
	public void init()
	{
        // Resets the existing fields to the parameters' values or defaults. It needs initTask to
        // have set m_paramList whenever any index is defined.
        initTaskFields();
	}
	
	/**
	 * initParameterPanelEvent
	 */
	private void initParameterPanelEvent()
	{
		// All three panels are emptied first because the cached components are added again below
		// and rows are rebuilt from scratch each time.
		m_vtxGBPanelParms.removeAll();
		m_vtxGBPanelInput.removeAll();
		m_vtxGBPanelDesc.removeAll();
		
        // Advances only when a row is added, so hidden parameters leave no gaps. Example: instance
        // unused and operator used puts the operator row at 0 and warning at 1.
        int nRowCntr = 0;
        VtxGBPanel vtxGBPanel = new VtxGBPanel();
        // add Test Description Label and Description 
        LWLabel labelTestDesc = new LWLabel(m_msg.getMessage("3302", false));
        m_vtxGBPanelDesc.add( labelTestDesc, 0, 0, 1, 1, GridBagConstraints.NONE, GridBagConstraints.NORTHWEST, 0, 0, 0 , 0, 5, 0);
		

        
		// The description label is built once per task and then reused. The operator sentence
		// is appended only when the operator is not a user-editable parameter (used value other
		// than 1) and the task has a non-empty operator.
		if (m_labelMetricDescEvent == null)
		{
            //initialize the label content...
			String metricDesc = ""; //No I18N
			String destDesc = m_definitionObj.getNlsDisplayDescriptionText();

            if ((((EMDMetricTest)m_task).getOperatorParameterUsed()).intValue() != 1   && (((EMDMetricTest)m_task).getOperator(true).length()) > 0)
			{
				metricDesc = ""; //No I18N
				metricDesc = metricDesc + destDesc;
				metricDesc = metricDesc + "\n\n"; //No I18N
				metricDesc = metricDesc + this.getOperatorTextEvent();
			}
			else
			{
				metricDesc = destDesc;
			}
            m_labelMetricDescEvent = new MultiLineLabel(WordWrapper.getTextWrapper(), metricDesc);
            m_labelMetricDescEvent.setAlignment(1);
            
		}
		// The description goes under the header row and takes all extra space in both directions.
		m_vtxGBPanelDesc.add(
			        m_labelMetricDescEvent,
			        0,1, 1, 1, 
			        GridBagConstraints.BOTH,
			        GridBagConstraints.NORTHWEST,
			        1.0,1.0,
			        0,
			        0,
			        0,
			        0);          
        //
        // Now, build Parameter Input Panel        
        //
		if ((((EMDMetricTest)m_task).getInstanceParameterUsed ()).intValue() != 0)
		{
			// For each parameter, a used value of 0 hides its row, 2 shows it read-only, and any
			// other value shows it editable. The operator row is the exception and is checked
			// below.
			Object[] keys = new Object[1];
			keys[0] = (Object) (m_paramList[m_nInstanceParamIndex]).getDisplayName();
			LWLabel labelDataSource = new LWLabel(m_msg.getMessage("3301", false, keys ));
			m_vtxGBPanelInput.add(labelDataSource, 
		    		0, nRowCntr, 
				    1, 1, 
					GridBagConstraints.NONE,
					GridBagConstraints.NORTHWEST,
					0.0, 0,
					5,0,5,0);
			
            if (m_textFieldDataSource == null)
            {
            	// Created only once from the raw current value; initTaskFields later overwrites it
            	// with the value or, if that is empty, the default.
            	String initDataSource = m_paramList[m_nInstanceParamIndex].getValue();
                m_textFieldDataSource = new LWTextField(initDataSource); 
            }

			m_vtxGBPanelInput.add(m_textFieldDataSource, 
							1, nRowCntr, 
							1,1,
							GridBagConstraints.HORIZONTAL,
							GridBagConstraints.NORTHWEST,
							1,0,
							5,5,5,0);
							
			if ((((EMDMetricTest)m_task).getInstanceParameterUsed()).intValue() == 2)
			{
				((LWTextComponent) m_textFieldDataSource).setEditable(false);	
				// Lays the container out again after the data source field turns read-only.
				invalidate();
				validate();
			}	
			
			nRowCntr++;
		}

		// The operator row appears only when its used value is exactly 1, the same case in which
		// the description omits the operator sentence. This field is never made read-only here.
		if (((EMDMetricTest)m_task).getOperatorParameterUsed().intValue() == 1)
		{
			Object[] keys = new Object[1];
			keys[0] = (Object) (m_paramList[m_nOperatorParamIndex]).getDisplayName();
			LWLabel labelOperator = new LWLabel(m_msg.getMessage("3301", false, keys ));
			m_vtxGBPanelInput.add(labelOperator, 
		    		0, nRowCntr, 
				    1, 1, 
					GridBagConstraints.NONE,
					GridBagConstraints.NORTHWEST,
					0.0, 0,
					5,0,5,0);
			
            if (m_textFieldOperator == null)
            {
                String initOperator = (m_paramList[m_nOperatorParamIndex].getValue()).trim();
                m_textFieldOperator = new LWTextField(initOperator); 
            }

			m_vtxGBPanelInput.add(m_textFieldOperator, 
							1, nRowCntr, 
							1,1,
							GridBagConstraints.HORIZONTAL,
							GridBagConstraints.NORTHWEST,
							1,0,
							5,5,5,0);
			
			nRowCntr++;
		}

		if ((((EMDMetricTest)m_task).getWarningParameterUsed()).intValue() != 0)
		{
			Object[] keys = new Object[1];
			keys[0] = (Object) (m_paramList[m_nWarningThresholdParamIndex]).getDisplayName();
			LWLabel labelWarning = new LWLabel(m_msg.getMessage("3301", false, keys ));
			m_vtxGBPanelInput.add(labelWarning, 
		    		0, nRowCntr, 
				    1, 1, 
					GridBagConstraints.NONE,
					GridBagConstraints.NORTHWEST,
					0.0, 0,
					5,0,5,0);
			
            if (m_textFieldWarning == null)
            {
                String initWarning = (m_paramList[m_nWarningThresholdParamIndex].getValue()).trim();
                m_textFieldWarning = createNumberField(initWarning); 
            }

			m_vtxGBPanelInput.add(m_textFieldWarning, 
							1, nRowCntr, 
							1,1,
							GridBagConstraints.HORIZONTAL,
							GridBagConstraints.NORTHWEST,
							1,0,
							5,5,5,0);
							
			if ((((EMDMetricTest)m_task).getWarningParameterUsed()).intValue() == 2)
			{
				((LWTextComponent) m_textFieldWarning).setEditable(false);	
			}	

			nRowCntr++;
		}

		if((((EMDMetricTest)m_task).getCriticalParameterUsed()).intValue() != 0)
		{
			Object[] keys = new Object[1];
			keys[0] = (Object) (m_paramList[m_nCriticalThresholdParamIndex]).getDisplayName();
			LWLabel labelCritical = new LWLabel(m_msg.getMessage("3301", false, keys ));
			m_vtxGBPanelInput.add(labelCritical, 
		    		0, nRowCntr, 
				    1, 1, 
					GridBagConstraints.NONE,
					GridBagConstraints.NORTHWEST,
					0.0, 0,
					5,0,5,0);
			
            if (m_textFieldCritical == null)
            {
                String initCritical = (m_paramList[m_nCriticalThresholdParamIndex].getValue()).trim();
                m_textFieldCritical = createNumberField(initCritical); 
            }

			m_vtxGBPanelInput.add(m_textFieldCritical, 
							1, nRowCntr, 
							1,1,
							GridBagConstraints.HORIZONTAL,
							GridBagConstraints.NORTHWEST,
							1,0,
							2,5,5,0);
							
			if ((((EMDMetricTest)m_task).getCriticalParameterUsed()).intValue() == 2)
			{
				((LWTextComponent) m_textFieldCritical).setEditable(false);	
			}
            nRowCntr++;
		}
		
		if (((EMDMetricTest)m_task).getOccurrencesParameterUsed().intValue() != 0)
		{
            // The occurrences label is kept in a field, unlike the other labels, because
            // setOccurrencesFieldVisible shows and hides it together with its field.
            if (m_labelOccur == null)
            {            
                Object[] keys = new Object[1];
                keys[0] = (Object) (m_paramList[m_nNumOccurrencesParamIndex]).getDisplayName();
                m_labelOccur = new LWLabel(m_msg.getMessage("3301", false, keys ));
            }
			m_vtxGBPanelInput.add(m_labelOccur, 
		    		0, nRowCntr, 
				    1, 1, 
					GridBagConstraints.NONE,
					GridBagConstraints.NORTHWEST,
					0.0, 0,
					5,0,5,0);
			
            if (m_textFieldOccur == null)
            {
            	String initOccur = (m_paramList[m_nNumOccurrencesParamIndex].getValue()).trim();
                m_textFieldOccur = createNumberField(initOccur); 
            }

			m_vtxGBPanelInput.add(m_textFieldOccur, 
							1, nRowCntr, 
							1,1,
							GridBagConstraints.HORIZONTAL,
							GridBagConstraints.NORTHWEST,
							1, 0,
							5, 5, 7, 0);			
							
			if ((((EMDMetricTest)m_task).getOccurrencesParameterUsed ()).intValue() == 2)
			{
				((LWTextComponent) m_textFieldOccur).setEditable(false);
			}	
			nRowCntr++;
		}
        // Description panel at row 0 takes all extra space; the input panel at row 1 stretches
        // only horizontally.
        m_vtxGBPanelParms.add(m_vtxGBPanelDesc, 
            0, 0, 
			1, 1,
			GridBagConstraints.BOTH, 
            GridBagConstraints.NORTHWEST, 
			1.0,1.0, 
			5, 10 , 5, 5);  
        m_vtxGBPanelParms.add(m_vtxGBPanelInput, 
            0, 1, 
			1, 1,
			GridBagConstraints.HORIZONTAL, 
            GridBagConstraints.NORTHWEST, 
			1.0, 0.0, 
            0, 10 , 0, 20);      
	
	}
	
	/**
	 * initParameterPanelThreshold
	 */
	private void initParameterPanelThreshold()
	{
        VtxGBPanel vtxGBPanel = new VtxGBPanel();	
        int nRowCntr = 0;
		// Cleared for the same reason as in the event build: cached fields are moved into these
		// panels again.
		m_vtxGBPanelParms.removeAll();
		m_vtxGBPanelInput.removeAll();
		m_vtxGBPanelDesc.removeAll();
		
        if (!m_bThresholdDisplayInitialized)
        {
            m_bThresholdDisplayInitialized = true;

            String metricDesc = ""; //No I18N
            String destDesc = m_definitionObj.getNlsDisplayDescriptionText();

            // The operator panel is built once, only for an EMDMetricTest with a non-empty
            // operator. Otherwise it stays null and the layout skips its row.
            if ((m_task instanceof EMDMetricTest) &&  (((EMDMetricTest)m_task).getOperator(true).length()) > 0)
            {
                m_vtxGBPanelOper = getOperatorTextThreshold();
            }
            // The browser component is lazily created, once for each instance of this display.
            // The HTML is appended to it on the first threshold build of each instance.
            m_iceBrowserComponentDesc = getIceBrowserComponent();

            // The page background is taken from the look-and-feel dialog colour so the HTML blends
            // with the dialog. Example: RGB 212, 208, 200 gives "#d4d0c8".
            Color backGroundColor = UIManager.getColor(LookAndFeel.DIALOG);
            String bkgndColor = "#" + Integer.toHexString(backGroundColor.getRed()) + Integer.toHexString(backGroundColor.getGreen()) + Integer.toHexString(backGroundColor.getBlue());

            m_iceBrowserComponentDesc.setFont(ICEBROWSER_FONT);
            Object[] keys = new Object[1];
            // "&nbsp;" is passed as the argument of the row label messages 3318 to 3320.
            keys[0] = (Object) "&nbsp;";

            // Table rows show destination, destination type, definition display name and
            // description. A destination or type never set is concatenated as the text null.
            StringBuffer htmlDescription = new StringBuffer();
                htmlDescription
                   .append(
                 "<!doctype html public \"-//w3c//dtd html 4.0 transitional//en\">" )
                 .append(
                 "<meta name=\"Author\" content=\"Sample Monitoring Suite\">" )
                 .append(
                 "<HTML>")
                 .append(
                 "<HEAD>")
                 .append(
                 "<TITLE>EMD Metric Description</TITLE>")
                 .append(
                 "</HEAD>") 
                 .append(
                 "<BODY BGCOLOR=\"" + bkgndColor + "\"" + ">") 
                 .append(
                 "<TABLE CELLSPACING=10>")  
                 .append(
                 "<TR><TD WIDTH=150>" + m_msg.getMessage("3318", false, keys) + "</TD>")
                 .append(
                 "<TD>" + m_strDestination + "</TD>")
                 .append(
                 "<TR><TD>" + m_msg.getMessage("3319", false, keys) + "</TD>")
                 .append(
                 "<TD>" + m_strDestinationType + "</TD>")
                 .append(
                 "<TR><TD>" + m_msg.getMessage("3320", false, keys) + "</TD>")
                 .append(
                 "<TD>" + m_definitionObj.getNlsDisplayName() + "</TD>")
                 .append(
                 "<TR><TD VALIGN=TOP>" + m_msg.getMessage("3302") + "</TD>")
                 .append(
                 "<TD VALIGN=TOP >" + destDesc + "</TD>")
                 .append(
                 "</TABLE>") 
                 .append(
                 "</BODY>") 
                 .append(
                 "</HTML>"); 
                 m_iceBrowserComponentDesc.htmlAppendImmediate(htmlDescription.toString());
        }
         // Re-added on every threshold build, since the panel was cleared above, even though the
         // HTML is appended only once.
         m_vtxGBPanelDesc.add(m_iceBrowserComponentDesc.getICEBrowserPanel(),
                         0, 1,
                         1, 1, 
                         GridBagConstraints.BOTH,
                         GridBagConstraints.NORTHWEST,
                         1.0,1.0,
                         0,
                         0,
                         0,
                         30);          

		if ((((EMDMetricTest)m_task).getInstanceParameterUsed()).intValue() != 0)
		{
			Object[] keys = new Object[1];
			keys[0] = m_paramList[m_nInstanceParamIndex].getDisplayName();
			LWLabel labelDataSource = new LWLabel(m_msg.getMessage("3301", false, keys ));
			m_vtxGBPanelInput.add(labelDataSource, 
		    		0, nRowCntr, 
				    1, 1, 
					GridBagConstraints.NONE,
					GridBagConstraints.NORTHWEST,
					0.0, 0,
                    0,0,5,0);
			
            // In threshold mode the instance is shown as a plain label, not a field. Its text is
            // copied from the event-mode field when that field exists, so unsaved edits appear
            // here.
            if (m_labelDataSource == null)
            {
            	String initData = m_paramList[m_nInstanceParamIndex].getValue();
                m_labelDataSource = new LWLabel(initData); 
            }
            if (m_textFieldDataSource != null)
                m_labelDataSource.setText(m_textFieldDataSource.getText());

			m_vtxGBPanelInput.add(m_labelDataSource, 
							1, nRowCntr, 
							1,1,
							GridBagConstraints.NONE,
							GridBagConstraints.NORTHWEST,
							0.0,0,
							0,70,10,0);
			
			nRowCntr++;
		}

		// Warning and critical reuse the same NumberTextField instances as the event layout;
		// operator and occurrences have no row in this mode.
		if ((((EMDMetricTest)m_task).getWarningParameterUsed()).intValue() != 0)
		{
			Object[] keys = new Object[1];
			keys[0] = (Object) (m_paramList[m_nWarningThresholdParamIndex]).getDisplayName();
			LWLabel labelWarning = new LWLabel(m_msg.getMessage("3301", false, keys ));
			m_vtxGBPanelInput.add(labelWarning, 
		    		0, nRowCntr, 
				    1, 1, 
					GridBagConstraints.NONE,
					GridBagConstraints.NORTHWEST,
					0.0, 0,
					5,0,3,0);
			
            if (m_textFieldWarning == null)
            {
                String initWarning = (m_paramList[m_nWarningThresholdParamIndex].getValue()).trim();
                m_textFieldWarning = createNumberField(initWarning); 
            }

			m_vtxGBPanelInput.add(m_textFieldWarning, 
							1, nRowCntr, 
							1,1,
							GridBagConstraints.NONE,
							GridBagConstraints.NORTHWEST,
							0.0, 0,
							3,70, 5, 0);
			
			nRowCntr++;

		}

		if((((EMDMetricTest)m_task).getCriticalParameterUsed()).intValue() != 0)
		{
			Object[] keys = new Object[1];
			keys[0] = (Object) (m_paramList[m_nCriticalThresholdParamIndex]).getDisplayName();
			LWLabel labelCritical = new LWLabel(m_msg.getMessage("3301", false, keys ));
			m_vtxGBPanelInput.add(labelCritical, 
		    		0, nRowCntr, 
				    1, 1, 
					GridBagConstraints.NONE,
					GridBagConstraints.NORTHWEST,
					0.0, 0,
					5,0,0,0);
			
            if (m_textFieldCritical == null)
            {
                String initCritical = (m_paramList[m_nCriticalThresholdParamIndex].getValue()).trim();
                m_textFieldCritical = createNumberField(initCritical); 
            }

			m_vtxGBPanelInput.add(m_textFieldCritical, 
							1, nRowCntr, 
							1,1,
							GridBagConstraints.NONE,
							GridBagConstraints.NORTHWEST,
							0.0,0,
							5,70,0,0);
			
            nRowCntr++;
		}

        // Row 0 is left empty. The description spans two columns at row 1, the inputs sit
        // unstretched at row 2, and the operator panel goes at row 3.
        m_vtxGBPanelParms.add(m_vtxGBPanelDesc, 
            0, 1, 
			2, 1,
			GridBagConstraints.BOTH, 
            GridBagConstraints.NORTHWEST, 
			1.0,1.0, 
			5, 10 , 0, 5);  
        m_vtxGBPanelParms.add(m_vtxGBPanelInput, 
            0, 2, 
			1, 1,
			GridBagConstraints.NONE, 
            GridBagConstraints.NORTHWEST, 
			0.0, 0.0, 
            0, 47 , 0, 0);
        
        if (m_vtxGBPanelOper != null)
        {
            int nTop = 0;
            // Top inset: 20 for a description over SHORT_TASK_DESC characters, else 40, plus 20
            // when at most two input rows exist. Example: a 100-character description with two
            // rows gives 40 + 20 = 60; a 200-character one with three rows gives 20.
            if (m_definitionObj.getNlsDisplayDescriptionText().length() > SHORT_TASK_DESC)
                nTop = 20;
            else
                nTop = 40;
            if (nRowCntr <= 2)
                nTop = nTop + 20;
            m_vtxGBPanelParms.add(m_vtxGBPanelOper, 
                0, 3, 
                1, 1,
                GridBagConstraints.NONE, 
                GridBagConstraints.NORTHWEST,
                0.0, 0.0,
                20, 47 , nTop, 0);        
        }
        // Lays out the browser panel again so its HTML fits the newly built layout.
        m_iceBrowserComponentDesc.getICEBrowserPanel().validate();
	}

	/**
	 * initTask
	 */
	public void initTask(Task aTask)
	{
        // The cast happens before anything else, so a task that is not an EmdMetricTest throws
        // ClassCastException and leaves the display unchanged.
        EmdMetricTest emdThresholdTest = (EmdMetricTest)aTask;
      	// The outgoing task is synced so it keeps the user's edits. The display is then cleared of
      	// that task's parameters and description before the new one is installed.
      	if (m_task != null)
		{
			synchState();
			m_task = null;
			numParameter= 0;
			m_paramList = null;
			m_labelMetricDescEvent = null;
			m_vtxGBPanelParms.removeAll();		
		}
        // The parameter indices are read from the new task only after the old task has been
        // synchronised, so synchState above used the old indices on the old m_paramList.
		m_nWarningThresholdParamIndex = emdThresholdTest.getWarningThresholdParamIndex();
		m_nOperatorParamIndex = emdThresholdTest.getOperatorParamIndex();
		m_nCriticalThresholdParamIndex = emdThresholdTest.getCriticalThresholdParamIndex();
		m_nInstanceParamIndex = emdThresholdTest.getInstanceParamIndex();
		m_nNumOccurrencesParamIndex = emdThresholdTest.getNumOccurrencesParamIndex();
		// Only an EventTestParameterDescriptor is installed and shown. For any other task m_task
		// stays as before this block, null if a previous task was cleared, and no panel is built,
		// though the indices are already updated.
		if (aTask instanceof EventTestParameterDescriptor)
		{
            m_task = aTask;
			m_eventTestParameterDesc = (EventTestParameterDescriptor) aTask;
			if (m_eventTestParameterDesc.getParameterList() != null)
    			numParameter = (m_eventTestParameterDesc.getParameterList()).length;
			else
                numParameter = 0;
			m_paramList = m_eventTestParameterDesc.getParameterList();
			
			// The event panel is built before initTaskFields because the build creates the fields
			// that initTaskFields fills. Fields cached from an earlier task are reused and get the
			// new task's values here.
			initParameterPanelEvent();
            initTaskFields();
            this.add(m_vtxGBPanelParms);
		}
	}

    private void initTaskFields()
    {
        // For each defined parameter, the text is its trimmed current value, or its trimmed
        // default when that is empty. The result goes into whichever fields already exist.
        String anInstanceField = null;
        String anOperatorField = null;
        String aWarningField = null;
        String aCriticalField = null;
        String anOccurField = null;


        // Fill the Panel with the user/default Parameter values

        if (m_nInstanceParamIndex != PARAM_UNDEFINED)
        {
            anInstanceField = 	m_paramList[m_nInstanceParamIndex].getValue().trim();
            if (anInstanceField.length() == 0)
                anInstanceField = 	m_paramList[m_nInstanceParamIndex].getDefaultValue().trim();
        }
        
        if (m_nOperatorParamIndex != PARAM_UNDEFINED)
        {
            anOperatorField = 	m_paramList[m_nOperatorParamIndex].getValue().trim();
            if (anOperatorField.length() == 0)
                anOperatorField = 	m_paramList[m_nOperatorParamIndex].getDefaultValue().trim();
        }

        if (m_nWarningThresholdParamIndex != PARAM_UNDEFINED)
        {
            aWarningField =	m_paramList[m_nWarningThresholdParamIndex].getValue().trim();
            if (aWarningField.length() == 0)
                aWarningField =	m_paramList[m_nWarningThresholdParamIndex].getDefaultValue().trim();
        }

		if (m_nCriticalThresholdParamIndex != PARAM_UNDEFINED)
        {
            aCriticalField = 	m_paramList[m_nCriticalThresholdParamIndex].getValue().trim();
            if (aCriticalField.length() == 0)
                aCriticalField = 	m_paramList[m_nCriticalThresholdParamIndex].getDefaultValue().trim();
        }
        
        if (m_nNumOccurrencesParamIndex != PARAM_UNDEFINED)
        {
            anOccurField = 	m_paramList[m_nNumOccurrencesParamIndex].getValue().trim();
            if (anOccurField.length() == 0)
                anOccurField = 	m_paramList[m_nNumOccurrencesParamIndex].getDefaultValue().trim();
        }

		// Only fields some earlier build has created are updated; parameters whose rows were never
		// shown have no field to fill.
		if (m_textFieldDataSource != null)
            ((LWTextComponent)m_textFieldDataSource).setText(anInstanceField);

		if (m_textFieldOperator != null)
            ((LWTextComponent)m_textFieldOperator).setText(anOperatorField);

		if (m_textFieldWarning != null)
            ((LWTextComponent)m_textFieldWarning).setText(aWarningField);

		if (m_textFieldCritical != null)
            ((LWTextComponent)m_textFieldCritical).setText(aCriticalField);	
            
		if (m_textFieldOccur != null)
            ((LWTextComponent)m_textFieldOccur).setText(anOccurField);			
                          
    }

	/**
	 * isExitAllowed
	 */
	public boolean isExitAllowed()
	{
		return true;
	}

	/**
	 * loadImages()
	 */
	private void loadImages()
	{
		// Critical and warning images come from the "Vtc" image bundle. This local bundle is
		// separate from the static s_m_imgBundle field.
		ImageBundle s_m_imgBundle = new ImageBundle("Vtc"); //No I18N
		m_imageCritical = s_m_imgBundle.getImage("1999");
		m_imageWarning = s_m_imgBundle.getImage("1996");
	}

	/**
	 * refreshDisplay
	 */
	public void refreshDisplay()
	{
		// validate lays the component tree out before repaint draws it, so new or moved rows show
		// in place.
		validate();
		repaint();
	}
	
	/**
	 * removeAllParameters
	 */
	public void removeAllParameters()
	{
		// Components stay in place; the call only pushes field text into the parameters and
		// refreshes the layout.
		synchState();
		refreshDisplay();
	}

	/**
	 *  setBorder
	 */
	private void setBorder()
	{
        // Draws a titled group box, using message 3300, with 5-pixel insets on each side around
        // the whole display.
        setBorderPainter(UIManager.createGroupBoxPainter(new FixedBorderPainter(5, 5, 5, 5), m_msg.getMessage("3300", false)));
	}

	/**
	 * setClientData
	 */
	public void setClientData(ClientData inClientData)
	{
		m_clientData = inClientData;
	}

	/**
	 * setDestination
	 */
	public void setDestination(String strDestination)
	{
		m_strDestination = strDestination;
	}

	/**
	 * setDestinationType
	*/
	public void setDestinationType(String strDestinationType)
	{
		// The stored value is the user-visible type name from VxxTypes, which is what the
		// threshold HTML shows.
		m_strDestinationType = VxxTypes.getUserVisibleTypeName(strDestinationType);
	}

	/**
	 * setEnabled
	 */
	public void setEnabled(boolean enabled)
	{
		// Only disabling is acted on, so a call with true leaves every field as it is. Once made
		// read-only, a cached field stays read-only across later panel rebuilds.
		if (enabled == true)
            return;     // short circuit this enable()

		if (m_textFieldDataSource != null)
		    ((LWTextComponent) m_textFieldDataSource).setEditable(enabled);

		if (m_textFieldOperator != null)	
		    ((LWTextComponent) m_textFieldOperator).setEditable(enabled);

		if (m_textFieldWarning != null)	
		    ((LWTextComponent) m_textFieldWarning).setEditable(enabled);

		if (m_textFieldCritical != null)	
		    ((LWTextComponent) m_textFieldCritical).setEditable(enabled);	

		if (m_textFieldOccur != null)	
		    ((LWTextComponent) m_textFieldOccur).setEditable(enabled);	
	}

	/**
	 * setEventMode()
	 */
	public void setEventMode()
	{
		initParameterPanelEvent();
	}

	/**
	 * setOccurrencesFieldVisible
	 */
	public void setOccurrencesFieldVisible(boolean bVisible)
	{
		// Both components must already exist, which needs an event build with the occurrences
		// parameter used; otherwise this throws NullPointerException.
		m_textFieldOccur.setVisible(bVisible);
		m_labelOccur.setVisible(bVisible);
	}

	/**
	 * setState
	 */
	public boolean setState(Object state)
	{
		// Reports only whether a task is attached; the passed state is not read.
		if (m_task == null)
            return false;
		
		return true;

	}

	/**
	 * setTaskDescriptor
	 */
	public void setTaskDescriptor(VtcxCommonTaskDefinitionObject inDefinitionObj)
	{
		m_definitionObj = inDefinitionObj;
	}

	/**
	 * setTaskInfo
	 */
	public void setTaskInfo(VniTaskInfo inTaskInfo)
	{
		// Needs a task installed by initTask; with none this throws NullPointerException.
		m_task.setTaskInfo(inTaskInfo);
	}

	/**
	 * setThresholdMode()
	 */
	public void setThresholdMode()
	{
		initParameterPanelThreshold();
	}
	
	/**
	 * synchState
	 */
	protected void synchState()
	{
		// Without a task there is nothing to write back.
		if (m_task == null)
            return;
            
        // Each defined index reads its field unconditionally, so every such field must already
        // exist from a panel build before this runs.
        EmdMetricTest emdThresholdTest = (EmdMetricTest)m_task;
        
		//For the corresponding parameters, call setValue on the TestParameter object...
		
		if (m_nInstanceParamIndex != PARAM_UNDEFINED)
            	(m_paramList[m_nInstanceParamIndex]).setValue(m_textFieldDataSource.getText().trim());

		if (m_nOperatorParamIndex != PARAM_UNDEFINED)
            (m_paramList[m_nOperatorParamIndex]).setValue(m_textFieldOperator.getText().trim());

		if (m_nWarningThresholdParamIndex != PARAM_UNDEFINED)
            (m_paramList[m_nWarningThresholdParamIndex]).setValue(((LWTextField)m_textFieldWarning).getText().trim());

		if (m_nCriticalThresholdParamIndex != PARAM_UNDEFINED)
            (m_paramList[m_nCriticalThresholdParamIndex]).setValue(((LWTextField)m_textFieldCritical).getText().trim());

		if (m_nNumOccurrencesParamIndex != PARAM_UNDEFINED)
            (m_paramList[m_nNumOccurrencesParamIndex]).setValue(((LWTextField)m_textFieldOccur).getText().trim());

		//The parameter objects were modified in place; install them in a new array
		//sized to the task's parameter count.
		EventTestParameterValidate parameterList[] = new EventTestParameterValidate[emdThresholdTest.getNumParams()];
		// Only the five indexed slots are filled; any other slot in the new array stays null.
		// Example: with getNumParams 6 and the indices covering 0 to 4, slot 5 is null.
		if (m_nNumOccurrencesParamIndex != PARAM_UNDEFINED)
            parameterList[m_nNumOccurrencesParamIndex] = m_paramList[m_nNumOccurrencesParamIndex];

		if (m_nInstanceParamIndex != PARAM_UNDEFINED)
            parameterList[m_nInstanceParamIndex] = m_paramList[m_nInstanceParamIndex];

		if (m_nOperatorParamIndex != PARAM_UNDEFINED)
            parameterList[m_nOperatorParamIndex] = m_paramList[m_nOperatorParamIndex];

		if (m_nWarningThresholdParamIndex != PARAM_UNDEFINED)
        	parameterList[m_nWarningThresholdParamIndex] =	m_paramList[m_nWarningThresholdParamIndex];
	
		if (m_nCriticalThresholdParamIndex != PARAM_UNDEFINED)
            parameterList[m_nCriticalThresholdParamIndex] = m_paramList[m_nCriticalThresholdParamIndex];

		// The descriptor gets the new array. m_paramList still refers to the earlier array, whose
		// elements are the same updated objects.
		m_eventTestParameterDesc.setParameterList(parameterList);
		
		//Now repaint the panel
		
		refreshDisplay();       
		
	}

}
