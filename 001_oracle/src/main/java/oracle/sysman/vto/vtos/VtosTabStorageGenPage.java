/*
 * Builds and runs a property page for a table's storage settings, where the user either edits
 * explicit storage parameters or lets them be auto-calculated from a row count, a growth rate and
 * update and insert patterns. onCreatePage gives the page a CardLayout with three cards: a
 * "Partitioned" label, the "NotPartitioned" group box and a notice for clustered tables. Inside
 * the group box, a second CardLayout (storageParamsPanel) switches between "ExpPanel" and
 * "AutocalcPanel". initializePage and onSetActive choose the cards from the VbosTable held in obj
 * and reset the autocalc controls. The item, text and focus listeners write each user change back
 * to obj and mark the page modified, and events they do not recognise go to the superclass
 * handlers. onCreatePage must run before the other methods, because they use the fields it creates
 * without checking them.
 */
package oracle.sysman.vto.vtos;

import java.awt.CardLayout;
import java.awt.Container;
import java.awt.FlowLayout;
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

import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.layout.GroupBoxContainer;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.NumberTextField;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbos.VbosStorage;
import oracle.sysman.vbo.vbos.VbosTable;
import oracle.sysman.vbo.vbos.VbosTableHelper;
import oracle.sysman.vtx.VtxValidatedNumberField;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vtx.layout.SharedGBL;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The page registers itself as the listener on its own controls, and each handler tells the
 * controls apart by comparing the event source with the fields, so any new control needs a branch
 * in the matching dispatcher.
 */
public class VtosTabStorageGenPage extends VtosStorageGenPage implements FocusListener, ItemListener,TextListener,ComponentListener
{
	/**
	 * Makes explicitChkbox and autocalcChkbox mutually exclusive. It is created only in the else
	 * branch of onCreatePage, together with the two checkboxes.
	 */
	private LWCheckboxGroup expAutocalcChkboxGrp;
	private LWCheckbox explicitChkbox;
	private LWCheckbox autocalcChkbox;
	/**
	 * Counts how many times a switch to autocalc has been rejected. selectedAutocalcChkbox uses
	 * its parity to decide whether to show the alert.
	 */
	private int numErrMsgAutocalcChkbox = 0;

	/**
	 * Holds the "ExpPanel" and "AutocalcPanel" cards. Every switch between them goes through this
	 * container's CardLayout.
	 */
	private EwtContainer storageParamsPanel;
    private LWLabel iniNumRowsLabel;
	/**
	 * Created only when onCreatePage runs in create mode and otherwise stays null, which is why
	 * initializePage and lostFocusIniNumRowsField touch it only under isCreating().
	 */
	private VtxValidatedNumberField iniNumRowsField;
	/**
	 * Re-entry guard for lostFocusIniNumRowsField. While a call is in progress a nested call
	 * returns at once. A nested call can come from textValueChanged in show-SQL mode if the
	 * handler's own setText("") fires a text event.
	 */
	private boolean bLostFocusIniNumRowsField = false;

	private LWLabel growthRateLabel;
	/**
	 * Accepts 0 to Integer.MAX_VALUE. An empty value is stored in obj as -1 by
	 * lostFocusGrowthRateField.
	 */
	private VtxValidatedNumberField growthRateField;
	/**
	 * Re-entry guard for lostFocusGrowthRateField, used the same way as bLostFocusIniNumRowsField.
	 */
	private boolean bLostFocusGrowthRateField = false;
	private LWLabel growthRateUnitLabel;
	/**
	 * Holds four entries. The selected index, 0 to 3, is passed directly to obj.setTimeUnit, so
	 * the order in which items are added in onCreatePage matters.
	 */
	private LWChoice growthRateTimeUnitChoice;
	/**
	 * Groups updatesHighChkbox and updatesLowChkbox. Their handlers set the estimated percent free
	 * to 20 or 10 for high updates and to 5 for low.
	 */
	private LWCheckboxGroup updatesHighLowChkboxGrp;
	private LWCheckbox updatesHighChkbox;
	private LWCheckbox updatesLowChkbox;
	/**
	 * Used only while updates are high. Checked gives an estimated percent free of 20 and
	 * unchecked gives 10.
	 */
	private LWCheckbox incRowsizeChkbox;
	/**
	 * Groups insertsHighChkbox and insertsLowChkbox. Their handlers set the estimated percent used
	 * to 60 or 40 for high inserts and to 60 for low.
	 */
	private LWCheckboxGroup insertsHighLowChkboxGrp;
	private LWCheckbox insertsHighChkbox;
	private LWCheckbox insertsLowChkbox;
	/**
	 * Used only while inserts are high. Checked gives an estimated percent used of 60 and
	 * unchecked gives 40.
	 */
	private LWCheckbox inclDeletesChkbox;
    /**
     * The "NotPartitioned" card. Its header is either the use-cluster-parameters checkbox or the
     * explicit/autocalc row, and its body is panelStorage.
     */
    private GroupBoxContainer m_FullPanel = null;
    /**
     * Group box with keycompressChkbox as its header. Its visibility is worked out in onCreatePage
     * and again on each onSetActive.
     */
    private GroupBoxContainer keyCompressCont;
    private EwtContainer keycompressPanel;

	/**
	 * Typed reference to the table under edit. It is replaced in setObject whenever the superclass
	 * receives a new object.
	 */
	private VbosTable obj;


	/**
	 * Clustered state seen at the previous onSetActive in create or ASM mode. It lets the page
	 * detect a table that has just stopped being clustered and re-run initializePage.
	 */
	private boolean wasClusterUsed = false;
	/**
	 * Name of the card that holds the clustered-table notice. It is used both when the card is
	 * added and when it is shown, so the two must stay equal.
	 */
	protected static final String CLUSTEREDTABNOSTORAGE = "ClusteredTabNoStorage";


	/**
	 * Keeps its own VbosTable-typed reference so that the table-specific calls below need no cast.
	 */
	public VtosTabStorageGenPage(VbosTable obj, VtosTable prop)
	{
		super(obj, prop);

		this.obj = obj;
		setUIDeferred(true);
	}

	public void componentHidden(ComponentEvent e)
	{
	}

	public void componentMoved(ComponentEvent e)
	{
	}

	public void componentResized(ComponentEvent e)
	{
	}

	/**
	 * Registered through addComponentListener in onCreatePage, so focus is placed again on the
	 * explicit or autocalc choice every time the page becomes visible.
	 */
	public void componentShown(ComponentEvent e)
	{
		setInitialFocus();
	}


	// Implementing FocusListener interface
	public void focusGained(FocusEvent event)
	{
	}

	/**
	 * Only the two autocalc row fields are handled here. The extent, percent, transaction and
	 * freelist fields also have this page as their focus listener, and their events go on to the
	 * superclass.
	 */
	public void focusLost(FocusEvent e)
	{
		if (e.getComponent() == iniNumRowsField)
			lostFocusIniNumRowsField();
		else if (e.getComponent() == growthRateField)
			lostFocusGrowthRateField();
		else
			super.focusLost(e);
	}

	/**
	 * Order matters. The superclass initialisation runs first, then the top-level card is chosen,
	 * then obj is initialised and its autocalc flag decides the inner card, and finally the
	 * autocalc controls are reset to their defaults and the help topic is chosen.
	 */
	protected void initializePage()
	{
		super.initializePage();
		if (isTableClustered())
		{
			setStorageControlsForClusteredTable();
		}
		else
		{
			setStorageControlsForNonClusteredTable();
		}

		try 
		{		
			//Show the explicit or the autocalc panel depending on obj.
			((VboObject)obj).init(3);
			boolean IsAutocalc  = obj.isAutoCalc();
			if (autocalcChkbox != null)
				autocalcChkbox.setState(IsAutocalc);
			if (explicitChkbox != null)
				explicitChkbox.setState(!IsAutocalc);
			if(IsAutocalc)
			{
				((CardLayout)storageParamsPanel.getLayout()).show(storageParamsPanel, "AutocalcPanel");
			}
			else
			{
				((CardLayout)storageParamsPanel.getLayout()).show(storageParamsPanel, "ExpPanel");				
			}
				
		}
		catch(VboInitFailureException ie)
		{
			VxxtTRACE.out("Exception: VtosTabStorageGenPage.initializePage: "+ie.getMessage());
			ie.printStackTrace();
		}
		catch(VboInsufficientInitException e)
		{
			VxxtTRACE.out("Exception: VtosTabStorageGenPage.initializePage: "+e.getMessage());
			e.printStackTrace();
		}
		
		// Clear table fields

		if (isCreating())
		{
			// Cleared only in create mode, because the field exists only then. growthRateField
			// below exists in every mode and is always cleared.
			iniNumRowsField.setText("");
		}
		growthRateField.setText("");
		// Selects the entry added third to growthRateTimeUnitChoice (index 2). This only changes
		// the control, and obj is updated only if an item event reaches
		// selectedGrowthRateTimeUnitChoice.
		growthRateTimeUnitChoice.select( m_msgBundle.getMessage("4140", false));
		// Defaults are high updates with the row-size box checked and high inserts with the
		// deletes box checked. This method does not write the matching values (20 and 60) into obj
		// itself.
		updatesHighLowChkboxGrp.setSelectedCheckbox(updatesHighChkbox);
        incRowsizeChkbox.setState(true);
		insertsHighLowChkboxGrp.setSelectedCheckbox(insertsHighChkbox);
		inclDeletesChkbox.setState(true);

		// Reorg mode takes priority. In ASM mode no help book or topic is set here. Otherwise the
		// master book is used, with a topic that depends on batch-update mode.
		if (isReorgWizMode())
		{
			setHelpBook("vdktrew");
			setHelpTopic("vdktrewTable_Storage_Page");
		}
		else if (!isASMMode())
		{
			setHelpBook("master");
			if  (isBatchUpdateMode())
				setHelpTopic (  "EditMultiTablesStoragePage");
			else
				setHelpTopic (  "VtosTabStorageGenPage");
		}

		// Runs last so that focus follows the checkbox states set above.
		setInitialFocus();
	}

	/**
	 * Reports whether obj uses a cluster. If isClusterUsed throws because obj is not yet
	 * initialised enough, it initialises and asks again. A failure on the retry is ignored, and a
	 * null narrow result also gives false.
	 */
	private boolean isTableClustered()
	{
		VbosTable vbosTable = VbosTableHelper.narrow(obj);
		boolean clusterUsed = false;

		if (vbosTable != null)
		{
			try
			{
				clusterUsed = vbosTable.isClusterUsed();
			}
			catch (VboInsufficientInitException ie)
			{
				// Second attempt after init(4). Both exceptions from the retry are ignored, so the
				// method then returns false and the table is treated as not clustered.
				try
					{
						((VboObject) vbosTable).init(4);							
						clusterUsed = vbosTable.isClusterUsed();
					}
					catch (VboInsufficientInitException ie2)
					{}
					catch (VboInitFailureException ife)
					{}
			}
		}

		return clusterUsed;
	}


	// Implementing ItemListener interface
	public void itemStateChanged(ItemEvent event)
	{
		// Dispatches on the event source. keycompressChkbox and the prefixlen controls are
		// inherited fields, yet their handlers live in this class. Only
		// selectedPrefixlenValueChoice receives the event, because it must tell SELECTED from
		// DESELECTED.
		Object source = event.getSource();

		if (source == explicitChkbox)
			selectedExplicitChkbox();
		else if(source == autocalcChkbox)
			selectedAutocalcChkbox();
		else if (source == growthRateTimeUnitChoice)
			selectedGrowthRateTimeUnitChoice();
		else if (source == updatesHighChkbox)
			selectedUpdatesHighChkbox();
		else if (source == updatesLowChkbox)
			selectedUpdatesLowChkbox();
		else if (source == incRowsizeChkbox)
			selectedIncRowsizeChkbox();
		else if (source == insertsHighChkbox)
			selectedInsertsHighChkbox();
		else if (source == insertsLowChkbox)
			selectedInsertsLowChkbox();
		else if (source == inclDeletesChkbox)
			selectedInclDeletesChkbox();
		else if(source == this.keycompressChkbox)
            selectedKeycompressChkbox();
        else if(source == this.prefixlenDefaultChkbox)
            selectedPrefixlenDefaultChkbox();
        else if(source == this.prefixlenValueChkbox)
            selectedPrefixlenValueChkbox();
        else if(source == this.prefixlenValueChoice)
            selectedPrefixlenValueChoice(event);
		else
			super.itemStateChanged(event);

	}

	/**
	 * Copies the growth-rate text into obj. Empty or blank text stores -1 and leaves the
	 * auto-recalc flag as it is, while a number stores the value and turns on auto-recalc of the
	 * next extent.
	 */
	private void lostFocusGrowthRateField()
	{

		if (bLostFocusGrowthRateField)
			return;

		bLostFocusGrowthRateField = true;
		try
		{
			// Trimming lets " 250 " be stored as 250, and a field holding only spaces counts as
			// empty.
			String strText = growthRateField.getText().trim();

			if (strText.equals(""))
				obj.setNextNoRows(-1);
			else
			{
				// Integer.valueOf throws NumberFormatException for text beyond the int range, such
				// as 3000000000. That case goes to the alert below.
				obj.setNextNoRows(Integer.valueOf(strText).intValue());
				obj.setAutoRecalcNext(true);
			}
		}
		catch (VboInsufficientInitException vie)
		{
			VxxtTRACE.out("VtosTabStorageGenPage exception: " + vie.getMessage());
			vie.printStackTrace();
		}
		catch (NumberFormatException ne)
		{
			// On bad input the user sees message 2010 and the field is cleared. The value already
			// in obj is not changed by this branch.
			BufferedFrame frame = VtxWindowsUtil.getFrame(this);
			ExceptionAlert alert = new ExceptionAlert(frame, ne);
			alert.setMessage(m_msgBundle.getMessage("2010", false));
			alert.runAlert();
			growthRateField.setText("");
		}
		// Released after the try and the catch blocks, so the next focus loss is handled again.
		bLostFocusGrowthRateField = false;
	}



	/**
	 * Same flow as lostFocusGrowthRateField, but for the initial row count. Nothing is written
	 * outside create mode, because the field exists only then.
	 */
	private void lostFocusIniNumRowsField()
	{
		if (bLostFocusIniNumRowsField)
			return;

		bLostFocusIniNumRowsField = true;
		try
		{
			if (isCreating())
			{
				// For example, "1000" stores 1000 and turns on auto-recalc of the initial extent,
				// while an empty field stores -1 and leaves that flag alone.
				String strText = iniNumRowsField.getText().trim();

				if (strText.equals(""))
					obj.setIniNoRows(-1);
				else
				{
					obj.setIniNoRows(Integer.valueOf(strText).intValue());
					obj.setAutoRecalcInitial(true);
				}
			}
		}
		catch (VboInsufficientInitException vie)
		{
			VxxtTRACE.out("VtosTabStorageGenPage exception: " + vie.getMessage());
			vie.printStackTrace();
		}
		catch (NumberFormatException ne)
		{
			BufferedFrame frame = VtxWindowsUtil.getFrame(this);
			ExceptionAlert alert = new ExceptionAlert(frame, ne);
			alert.setMessage(m_msgBundle.getMessage("2010", false));
			alert.runAlert();
			iniNumRowsField.setText("");
		}
		bLostFocusIniNumRowsField = false;
	}


	/**
	 * Builds the entire component tree once. Most controls are created unconditionally, but the
	 * explicit/autocalc pair depends on availStorageParams and the initial-rows controls depend on
	 * create mode. Each row's visibility is set from a single bit of nAvailStorageParams.
	 */
	protected void onCreatePage()
	{
		boolean bCreating = isCreating();
		boolean bReorg = isReorgWizMode();
		boolean bIOT = false;
		try
		{
			bIOT = obj.isIOT();
		}
		catch (VboInsufficientInitException e)
		{
			VxxtTRACE.out("Exception: VtosTabStorageGenPage.onCreatePage(): VboInsufficientInitException");
			e.printStackTrace();
		}

		// Bit mask tested with (mask & bit) > 0. For example, with 0x10 set and 0x20 clear, the
		// initial-extent label, field and unit choice are visible while the next-extent row is
		// hidden.
		int nAvailStorageParams = ((VbosStorage)obj).availStorageParams();

		// Lets componentShown move focus to the explicit or autocalc checkbox when the page
		// appears.
		addComponentListener(this);

		//Panel to show Partitioned tables
		EwtContainer panelStorage = new EwtContainer();
		// The page's own layout is a CardLayout. Its three cards are added at the end of this
		// method.
		setLayout(new CardLayout());

		// One GridBagLayout and one constraints object are reused across several containers.
		// GridBagLayout.setConstraints stores a copy of the constraints, so after each block the
		// shared gridwidth, fill and weight values must be put back to their defaults before the
		// next component is placed.
		GridBagLayout gbpanelStorage = new GridBagLayout();
		GridBagConstraints gbcstrpanelStorage = new GridBagConstraints();
		gbcstrpanelStorage.insets = new Insets(1,1,1,1);
		gbcstrpanelStorage.anchor = GridBagConstraints.NORTHWEST;
		// Shared layout for the titled group boxes of the explicit card and for the
		// key-compression panel.
		SharedGBL gb = new SharedGBL();

		panelStorage.setLayout(gbpanelStorage);

    LWComponent storParamsCont=null;

		// Bit 0x2000 puts a use-cluster-parameters checkbox in the group box header and leaves out
		// the explicit/autocalc pair. Code that touches explicitChkbox or autocalcChkbox therefore
		// checks for null first.
		if ((nAvailStorageParams & 0x2000) > 0 )
		{
			useClusterParamsChkbox = new LWCheckbox( m_msgBundle.getMessage("4102", false));
			gbcstrpanelStorage.gridwidth = GridBagConstraints.REMAINDER;
			gbpanelStorage.setConstraints(useClusterParamsChkbox, gbcstrpanelStorage);
			gbcstrpanelStorage.gridwidth = 1;
			panelStorage.add(useClusterParamsChkbox);
      // The chosen component becomes the header of the m_FullPanel group box.
      storParamsCont=(LWComponent) useClusterParamsChkbox;
		}
    else
    {
      EwtContainer contrStorageParams = new EwtContainer();
      FlowLayout fl = new FlowLayout();
      fl.setAlignment(FlowLayout.LEFT);
      contrStorageParams.setLayout(fl);
      expAutocalcChkboxGrp = new LWCheckboxGroup();
      //Explicit Check box
      explicitChkbox = new LWCheckbox( m_msgBundle.getMessage("4126", false), expAutocalcChkboxGrp, true);
      contrStorageParams.add(explicitChkbox);
      explicitChkbox.addItemListener(this);
      //Autocalc check box
      autocalcChkbox = new LWCheckbox( m_msgBundle.getMessage("4127", false), expAutocalcChkboxGrp, false);
      contrStorageParams.add(autocalcChkbox);
      autocalcChkbox.addItemListener(this);
      gbcstrpanelStorage.gridwidth = GridBagConstraints.REMAINDER;
      // A weightx of 1 lets the header row stretch. It goes back to 0 straight after
      // setConstraints, so later components do not inherit it.
      gbcstrpanelStorage.weightx = 1;
      gbpanelStorage.setConstraints(contrStorageParams, gbcstrpanelStorage);
      gbcstrpanelStorage.gridwidth = 1;
      gbcstrpanelStorage.weightx = 0;
      panelStorage.add(contrStorageParams);
      storParamsCont=(LWComponent) contrStorageParams;
    }


		// GroupBoxContainer puts storParamsCont in the frame header and panelStorage in the body.
		m_FullPanel = new GroupBoxContainer(storParamsCont,panelStorage);

		//Panel for Storage dropdown
		storageParamsPanel = new EwtContainer();
		// The inner CardLayout. Cards are added later under the names "ExpPanel" and
		// "AutocalcPanel".
		storageParamsPanel.setLayout(new CardLayout());

		//Panel to show explicit Parameters
		EwtContainer panelExpStorage = new EwtContainer();
		panelExpStorage.setLayout(gbpanelStorage);

		EwtContainer contrExtent = new EwtContainer();
		contrExtent.setBorderPainter(UIManager.createGroupBoxPainter(m_msgBundle.getMessage("4103", false)));
		contrExtent.setLayout(gb);

		iniExtentLabel = new LWLabel( m_msgBundle.getMessage("4104", false),1);
		SharedGBL.addComponent(contrExtent, (LWComponent)iniExtentLabel, GridBagConstraints.WEST,
					0,1,1,0,0,
					new Insets(2,5,2,5),0,0,0.0,0.0,null);
		((LWComponent)iniExtentLabel).setVisible((nAvailStorageParams & 0x10) > 0);
		// The accepted range comes from the inherited min/max getters. It is fixed when the page
		// is created and is not recomputed here.
		iniExtentField = new VtxValidatedNumberField(10, getMinInitialExtent(), getMaxInitialExtent());
		iniExtentField.addTextListener(this);
		iniExtentField.addFocusListener(this);
		// This first enabled state allows the field only in create, ASM or reorg mode.
		// setStorageControlsForNonClusteredTable later also requires the page to be writable.
		iniExtentField.setEnabled(bCreating || isASMMode() ||  isReorgWizMode());
		iniExtentField.setSigned(false);
		SharedGBL.addComponent(contrExtent, (LWComponent)iniExtentField, GridBagConstraints.WEST,
					0,1,1,1,0,
					new Insets(2,5,2,5),0,0,0.0,0.0,null);
		((LWComponent)iniExtentField).setVisible((nAvailStorageParams & 0x10) > 0);
		iniExtentLabel.setLabelFor( (LWComponent) iniExtentField);
		iniExtentUnitChoice = new LWChoice();
		iniExtentUnitChoice.addItemListener(this);
		iniExtentUnitChoice.setEnabled(bCreating || isASMMode() ||  isReorgWizMode());
		SharedGBL.addComponent(contrExtent, (LWComponent)iniExtentUnitChoice, GridBagConstraints.WEST,
					0,1,0,2,0,
					new Insets(2,0,2,5),0,0,1.0,0.0,null);
		((LWComponent)iniExtentUnitChoice).setVisible((nAvailStorageParams & 0x10) > 0);

		nextExtentLabel = new LWLabel( m_msgBundle.getMessage("4105", false),1);
		SharedGBL.addComponent(contrExtent,(LWComponent) nextExtentLabel, GridBagConstraints.WEST,
					0,1,1,0,1,
					new Insets(0,5,2,5),0,0,0.0,0.0,iniExtentLabel);
		((LWComponent)nextExtentLabel).setVisible((nAvailStorageParams & 0x20) > 0);
		// Unlike the initial extent, the next extent is not limited to create mode.
		nextExtentField = new VtxValidatedNumberField(10, getMinNextExtent(), getMaxNextExtent());
		nextExtentField.addTextListener(this);
		nextExtentField.addFocusListener(this);
		nextExtentField.setSigned(false);
		SharedGBL.addComponent(contrExtent, (LWComponent)nextExtentField, GridBagConstraints.WEST,
					0,1,1,1,1,
					new Insets(0,5,2,5),0,0,0.0,0.0,null);
		((LWComponent)nextExtentField).setVisible((nAvailStorageParams & 0x20) > 0);
		nextExtentLabel.setLabelFor( (LWComponent) nextExtentField);

		nextExtentUnitChoice = new LWChoice();
		nextExtentUnitChoice.addItemListener(this);
		SharedGBL.addComponent(contrExtent, (LWComponent)nextExtentUnitChoice, GridBagConstraints.WEST,
					0,1,0,2,1,
					new Insets(0,0,2,5),0,0,1.0,0.0,null);
		((LWComponent)nextExtentUnitChoice).setVisible((nAvailStorageParams & 0x20) > 0);

		pctIncreaseLabel = new LWLabel( m_msgBundle.getMessage("4106", false),1);
		SharedGBL.addComponent(contrExtent, (LWComponent)pctIncreaseLabel, GridBagConstraints.WEST,
					0,1,1,0,2,
					new Insets(0,5,2,5),0,0,0.0,0.0,iniExtentLabel);
		((LWComponent)pctIncreaseLabel).setVisible((nAvailStorageParams & 0x40) > 0);
		pctIncreaseField = new VtxValidatedNumberField(10, getMinPctincrease(), getMaxPctincrease(true));
		pctIncreaseField.addTextListener(this);
		pctIncreaseField.addFocusListener(this);
		pctIncreaseField.setSigned(false);
		SharedGBL.addComponent(contrExtent, (LWComponent)pctIncreaseField, GridBagConstraints.WEST,
					0,1,1,1,2,
					new Insets(0,5,2,5),0,0,0.0,0.0,null);
		((LWComponent)pctIncreaseField).setVisible((nAvailStorageParams & 0x40) > 0);
		pctIncreaseLabel.setLabelFor( (LWComponent) pctIncreaseField);
		pctIncreaseSignLabel = new LWLabel( "%",1);
		SharedGBL.addComponent(contrExtent, (LWComponent)pctIncreaseSignLabel, GridBagConstraints.WEST,
					0,1,0,2,2,
					new Insets(0,0,2,5),0,0,1.0,0.0,null);
		((LWComponent)pctIncreaseSignLabel).setVisible((nAvailStorageParams & 0x40) > 0);


		minExtentLabel = new LWLabel( m_msgBundle.getMessage("4107", false),1);
		SharedGBL.addComponent(contrExtent, (LWComponent)minExtentLabel, GridBagConstraints.WEST,
					0,1,1,0,3,
					new Insets(0,5,2,5),0,0,0.0,0.0,iniExtentLabel);
		((LWComponent)minExtentLabel).setVisible((nAvailStorageParams & 0x80) > 0);
		// Enabled only in create, ASM or reorg mode, like the initial extent.
		minExtentField = new VtxValidatedNumberField(10, getMinMinextents(true), getMaxMinextents());
		minExtentField.addTextListener(this);
		minExtentField.addFocusListener(this);
		minExtentField.setEnabled(bCreating || isASMMode() ||  isReorgWizMode());
		minExtentField.setSigned(false);
		SharedGBL.addComponent(contrExtent, (LWComponent)minExtentField,GridBagConstraints.WEST,
					0,1,0,1,3,
					new Insets(0,5,2,5),0,0,1.0,0.0,null);
		((LWComponent)minExtentField).setVisible((nAvailStorageParams & 0x80) > 0);
		minExtentLabel.setLabelFor( (LWComponent) minExtentField);

		maxExtentLabel = new LWLabel( m_msgBundle.getMessage("4108", false),1);
		SharedGBL.addComponent(contrExtent, (LWComponent)maxExtentLabel, GridBagConstraints.WEST,
					0,1,1,0,4,
					new Insets(1,5,4,5),0,0,0.0,0.0,iniExtentLabel);
		((LWComponent)maxExtentLabel).setVisible((nAvailStorageParams & 0x100) > 0);

		// Both maxExtent checkboxes belong to one group, so at most one of them is selected.
		// maxExtentValueField is enabled according to the value checkbox's state in
		// setStorageControlsForNonClusteredTable.
		maxExtentChkboxGrp = new LWCheckboxGroup();
		maxExtentUnlimitedChkbox = new LWCheckbox( m_msgBundle.getMessage("4110", false), maxExtentChkboxGrp, true);
		maxExtentUnlimitedChkbox.addItemListener(this);
		SharedGBL.addComponent(contrExtent,(LWComponent) maxExtentUnlimitedChkbox, GridBagConstraints.WEST,
					0,1,1,1,4,
					new Insets(1,5,4,5),0,0,0.0,0.0,null);
		((LWComponent)maxExtentUnlimitedChkbox).setVisible((nAvailStorageParams & 0x100) > 0);

		maxExtentValueChkbox = new LWCheckbox( m_msgBundle.getMessage("4109", false), maxExtentChkboxGrp, true);
		maxExtentValueChkbox.addItemListener(this);
		SharedGBL.addComponent(contrExtent, (LWComponent)maxExtentValueChkbox,GridBagConstraints.WEST,
					0,1,1,2,4,
					new Insets(1,5,4,5),0,0,0.0,0.0,null);
		((LWComponent)maxExtentValueChkbox).setVisible((nAvailStorageParams & 0x100) > 0);

		maxExtentValueField = new VtxValidatedNumberField(10, getMinMaxextents(true), getMaxMaxextents());
		maxExtentValueField.addTextListener(this);
		maxExtentValueField.addFocusListener(this);
		// This first setting enables the field only outside create mode.
		// setStorageControlsForNonClusteredTable then makes it depend on writability and on the
		// value checkbox.
		maxExtentValueField.setEnabled(!bCreating);
		maxExtentValueField.setSigned(false);
		SharedGBL.addComponent(contrExtent, (LWComponent)maxExtentValueField, GridBagConstraints.WEST,
					0,1,0,3,4,
					new Insets(1,5,4,5),0,0,0.0,0.0,null);
		((LWComponent)maxExtentValueField).setVisible((nAvailStorageParams & 0x100) > 0);

		// Standard pattern for adding a group box to panelExpStorage: a full-width row with
		// horizontal fill, then the shared constraints are reset. The insets of 0,4,0,4 set here
		// stay in effect until they are reset before storageParamsPanel is placed.
		gbcstrpanelStorage.gridwidth = GridBagConstraints.REMAINDER;
		gbcstrpanelStorage.fill = GridBagConstraints.HORIZONTAL;
		gbcstrpanelStorage.weightx = 1;
		gbcstrpanelStorage.insets = new Insets(0,4,0,4);
		gbpanelStorage.setConstraints(contrExtent, gbcstrpanelStorage);
		gbcstrpanelStorage.gridwidth = 1;
		gbcstrpanelStorage.fill = GridBagConstraints.NONE;
		gbcstrpanelStorage.weightx = 0;
		panelExpStorage.add(contrExtent);

		//Percentage
		EwtContainer contrPct = new EwtContainer();
		contrPct.setBorderPainter(UIManager.createGroupBoxPainter(m_msgBundle.getMessage("4111", false)));
		contrPct.setLayout(gb);

		// The percent-free and percent-used rows are shown by bits 4 and 8, each independently.
		pctFreeLabel = new LWLabel( m_msgBundle.getMessage("4112", false),1);
		SharedGBL.addComponent(contrPct, (LWComponent)pctFreeLabel, GridBagConstraints.WEST,
					0,1,3,-1,-1,
					new Insets(4,5,4,5),0,0,0.0,0.0,null);
		((LWComponent)pctFreeLabel).setVisible((nAvailStorageParams & 4) > 0);
		pctFreeField = new VtxValidatedNumberField(10, getMinPctfree(), getMaxPctfree(true));
		pctFreeField.addTextListener(this);
		pctFreeField.addFocusListener(this);
		pctFreeField.setSigned(false);
		SharedGBL.addComponent(contrPct, (LWComponent)pctFreeField, GridBagConstraints.WEST,
					0,1,0,-1,-1,
					new Insets(4,5,4,5),0,0,0.0,0.0,null);
		((LWComponent)pctFreeField).setVisible((nAvailStorageParams & 4) > 0);
		pctFreeLabel.setLabelFor( (LWComponent) pctFreeField);
		pctUsedLabel = new LWLabel( m_msgBundle.getMessage("4113", false),1);
		SharedGBL.addComponent(contrPct, (LWComponent)pctUsedLabel, GridBagConstraints.WEST,
					0,1,3,-1,-1,
					new Insets(4,5,4,5),0,0,0.0,0.0,null);
		((LWComponent)pctUsedLabel).setVisible((nAvailStorageParams & 8) > 0);
		pctUsedField = new VtxValidatedNumberField(10, getMinPctused(true), getMaxPctused(true));
		pctUsedField.addTextListener(this);
		pctUsedField.addFocusListener(this);
		pctUsedField.setSigned(false);
		SharedGBL.addComponent(contrPct, (LWComponent)pctUsedField, GridBagConstraints.WEST,
					0,1,0,-1,-1,
					new Insets(4,5,4,5),0,0,1.0,0.0,null);
		((LWComponent)pctUsedField).setVisible((nAvailStorageParams & 8) > 0);
		pctUsedLabel.setLabelFor( (LWComponent) pctUsedField);
		gbcstrpanelStorage.gridwidth = GridBagConstraints.REMAINDER;
		gbcstrpanelStorage.fill = GridBagConstraints.HORIZONTAL;
		gbpanelStorage.setConstraints(contrPct, gbcstrpanelStorage);
		gbcstrpanelStorage.gridwidth = 1;
		gbcstrpanelStorage.fill = GridBagConstraints.NONE;
		panelExpStorage.add(contrPct);

		//Transactions
		EwtContainer contrTrans = new EwtContainer();
		contrTrans.setBorderPainter(UIManager.createGroupBoxPainter(m_msgBundle.getMessage("4114", false)));
		contrTrans.setLayout(gb);

		iniTransLabel = new LWLabel( m_msgBundle.getMessage("4115", false),1);
		SharedGBL.addComponent(contrTrans, (LWComponent)iniTransLabel, GridBagConstraints.WEST,
					0,1,1,-1,-1,
					new Insets(4,5,4,5),0,0,0.0,0.0,iniExtentLabel);
		((LWComponent)iniTransLabel).setVisible((nAvailStorageParams & 1) > 0);
		// Initial and maximum transactions use a plain NumberTextField, with no min/max range of
		// the kind the validated fields have.
		iniTransField = new NumberTextField(10);
		iniTransField.addTextListener(this);
		iniTransField.addFocusListener(this);
		iniTransField.setSigned(false);
		SharedGBL.addComponent(contrTrans, (LWComponent)iniTransField, GridBagConstraints.WEST,
					0,1,1,-1,-1,
					new Insets(4,5,4,5),0,0,0.0,0.0,null);
		((LWComponent)iniTransField).setVisible((nAvailStorageParams & 1) > 0);
		iniTransLabel.setLabelFor( (LWComponent) iniTransField);
		maxTransLabel = new LWLabel( m_msgBundle.getMessage("4116", false),1);
		SharedGBL.addComponent(contrTrans, (LWComponent)maxTransLabel, GridBagConstraints.WEST,
					0,1,1,-1,-1,
					new Insets(4,5,4,5),0,0,0.0,0.0,maxExtentValueChkbox);
		((LWComponent)maxTransLabel).setVisible((nAvailStorageParams & 2) > 0);
		maxTransField = new NumberTextField(10);
		maxTransField.addTextListener(this);
		maxTransField.addFocusListener(this);
		maxTransField.setSigned(false);
		SharedGBL.addComponent(contrTrans, (LWComponent)maxTransField, GridBagConstraints.WEST,
					0,1,0,-1,-1,
					new Insets(4,5,4,5),0,0,1.0,0.0,null);
		((LWComponent)maxTransField).setVisible((nAvailStorageParams & 2) > 0);
		maxTransLabel.setLabelFor( (LWComponent) maxTransField);
		gbcstrpanelStorage.gridwidth = GridBagConstraints.REMAINDER;
		gbcstrpanelStorage.fill = GridBagConstraints.HORIZONTAL;
		gbpanelStorage.setConstraints(contrTrans, gbcstrpanelStorage);
		gbcstrpanelStorage.gridwidth = 1;
		gbcstrpanelStorage.fill = GridBagConstraints.NONE;
		panelExpStorage.add(contrTrans);

		//Freelists
		EwtContainer contrFreeLists = new EwtContainer();
		contrFreeLists.setBorderPainter(UIManager.createGroupBoxPainter(m_msgBundle.getMessage("4145", false)));
		contrFreeLists.setLayout(gb);

		// The freelist label, and not only the field, is disabled outside create, ASM and reorg
		// mode.
		freeListsLabel = new LWLabel( m_msgBundle.getMessage("4117", false),1);
		freeListsLabel.setEnabled(bCreating || isASMMode() ||  isReorgWizMode());
		SharedGBL.addComponent(contrFreeLists, (LWComponent)freeListsLabel, GridBagConstraints.WEST,
					0,1,1,-1,-1,
					new Insets(4,5,4,5),0,0,0.0,0.0,iniExtentLabel);
		((LWComponent)freeListsLabel).setVisible((nAvailStorageParams & 0x200) > 0);
		freeListsField = new VtxValidatedNumberField(10, getMinFreelists(true), getMaxFreelists());
		freeListsField.addTextListener(this);
		freeListsField.addFocusListener(this);
		freeListsField.setEnabled(bCreating || isASMMode() ||  isReorgWizMode());
		freeListsField.setSigned(false);
		SharedGBL.addComponent(contrFreeLists, (LWComponent)freeListsField, GridBagConstraints.WEST,
					0,1,1,-1,-1,
					new Insets(4,5,4,5),0,0,0.0,0.0,null);
		((LWComponent)freeListsField).setVisible((nAvailStorageParams & 0x200) > 0);
		freeListsLabel.setLabelFor( (LWComponent) freeListsField);
		freeListGroupsLabel = new LWLabel( m_msgBundle.getMessage("4118", false),1);
		freeListGroupsLabel.setEnabled(bCreating || isASMMode() ||  isReorgWizMode());
		SharedGBL.addComponent(contrFreeLists, (LWComponent)freeListGroupsLabel, GridBagConstraints.WEST,
					0,1,1,-1,-1,
					new Insets(4,5,4,5),0,0,0.0,0.0,maxExtentValueChkbox);
		((LWComponent)freeListGroupsLabel).setVisible((nAvailStorageParams & 0x400) > 0);
		freeListGroupsField = new VtxValidatedNumberField(10, getMinFreelistGroups(true), getMaxFreelistGroups());
		freeListGroupsField.addTextListener(this);
		freeListGroupsField.addFocusListener(this);
		freeListGroupsField.setEnabled(bCreating || isASMMode() ||  isReorgWizMode());
		freeListGroupsField.setSigned(false);
		SharedGBL.addComponent(contrFreeLists, (LWComponent)freeListGroupsField, GridBagConstraints.WEST,
					0,1,0,-1,-1,
					new Insets(4,5,4,5),0,0,1.0,0.0,null);
		((LWComponent)freeListGroupsField).setVisible((nAvailStorageParams & 0x400) > 0);
		freeListGroupsLabel.setLabelFor( (LWComponent) freeListGroupsField);
		gbcstrpanelStorage.gridwidth = GridBagConstraints.REMAINDER;
		gbcstrpanelStorage.fill = GridBagConstraints.HORIZONTAL;
		gbpanelStorage.setConstraints(contrFreeLists, gbcstrpanelStorage);
		gbcstrpanelStorage.gridwidth = 1;
		gbcstrpanelStorage.fill = GridBagConstraints.NONE;
		// The freelist group box is hidden as a whole only when both the 0x200 and the 0x400 bits
		// are clear, so that an empty frame is never shown.
		panelExpStorage.add(contrFreeLists);
		(( LWComponent)contrFreeLists).setVisible((nAvailStorageParams & 0x200) > 0 || (nAvailStorageParams & 0x400) > 0);


		//bufferpool
		EwtContainer contrBufferPool = new EwtContainer();
		contrBufferPool.setBorderPainter(UIManager.createGroupBoxPainter(m_msgBundle.getMessage("4149", false)));
		contrBufferPool.setLayout(gb);

		bufferPoolLabel = new LWLabel( m_msgBundle.getMessage("4150", false),1);
		SharedGBL.addComponent(contrBufferPool, (LWComponent)bufferPoolLabel, GridBagConstraints.WEST,
					0,1,1,-1,-1,
					new Insets(2,5,2,5),0,0,0.0,0.0,iniExtentLabel);
		((LWComponent)bufferPoolLabel).setVisible((nAvailStorageParams & 0x40000) > 0);
		bufferPoolChoice = new LWChoice();
		bufferPoolChoice.addItemListener(this);
		SharedGBL.addComponent(contrBufferPool, (LWComponent)bufferPoolChoice, GridBagConstraints.WEST,
					0,1,0,-1,-1,
					new Insets(0,5,2,5),0,0,1.0,0.0,null);
		((LWComponent)bufferPoolChoice).setVisible((nAvailStorageParams & 0x40000) > 0);

		bufferPoolLabel.setLabelFor( (LWComponent) bufferPoolChoice);
		gbcstrpanelStorage.gridwidth = GridBagConstraints.REMAINDER;
		gbcstrpanelStorage.fill = GridBagConstraints.HORIZONTAL;
		gbpanelStorage.setConstraints(contrBufferPool, gbcstrpanelStorage);
		gbcstrpanelStorage.gridwidth = 1;
		gbcstrpanelStorage.fill = GridBagConstraints.NONE;
		panelExpStorage.add(contrBufferPool);
		// The buffer-pool group box is shown or hidden together with its label and choice, all by
		// bit 0x40000.
		contrBufferPool.setVisible((nAvailStorageParams & 0x40000) > 0);


		//keycompress group


		keycompressChkbox = new LWCheckbox(m_msgBundle.getMessage("3515",false));
		// All key-compression controls start disabled. onSetActive enables them only for an
		// index-organised table with more than one primary-key column, and only in create mode.
		keycompressChkbox.setEnabled(false);
		keycompressChkbox.addItemListener(this);

		keycompressPanel = new EwtContainer();
		keycompressPanel.setLayout(gb);


		// Makes the default and explicit prefix-length options mutually exclusive. Default starts
		// selected.
		prefixlenChkboxGrp = new LWCheckboxGroup();

		prefixlenLabel = new LWLabel(m_msgBundle.getMessage("3516",false),1);
		prefixlenLabel.setEnabled(false);
		SharedGBL.addComponent(keycompressPanel, (LWComponent)prefixlenLabel,  GridBagConstraints.WEST,
					0,1,1,-1,-1,
					new Insets(2,5,2,5),0,0,0.0,0.0,iniExtentLabel);

		prefixlenDefaultChkbox = new LWCheckbox(m_msgBundle.getMessage("3044",false),prefixlenChkboxGrp,true);
		prefixlenDefaultChkbox.setEnabled(false);
		SharedGBL.addComponent(keycompressPanel, (LWComponent)prefixlenDefaultChkbox,  GridBagConstraints.WEST,
					0,1,1,-1,-1,
					new Insets(2,5,2,5),0,0,0.0,0.0,freeListsField);
		prefixlenDefaultChkbox.addItemListener(this);

		prefixlenValueChkbox = new LWCheckbox(m_msgBundle.getMessage("4109",false),prefixlenChkboxGrp,false);
		prefixlenValueChkbox.setEnabled(false);
		SharedGBL.addComponent(keycompressPanel, (LWComponent)prefixlenValueChkbox,  GridBagConstraints.WEST,
					0,1,1,-1,-1,
					new Insets(2,5,2,5),0,0,0.0,0.0,maxTransLabel);
		prefixlenValueChkbox.addItemListener(this);

		prefixlenValueChoice = new LWChoice();
		prefixlenValueChoice.setEnabled(false);
		SharedGBL.addComponent(keycompressPanel, (LWComponent)prefixlenValueChoice, GridBagConstraints.WEST,
					0,1,0,-1,-1,
					new Insets(2,5,2,5),0,0,1.0,0.0,null);
		prefixlenValueChoice.addItemListener(this);

		keyCompressCont = new GroupBoxContainer((LWComponent)keycompressChkbox,keycompressPanel);
		gbcstrpanelStorage.gridwidth = GridBagConstraints.REMAINDER;
		gbcstrpanelStorage.fill = GridBagConstraints.HORIZONTAL;
		gbpanelStorage.setConstraints(keyCompressCont, gbcstrpanelStorage);
		gbcstrpanelStorage.gridwidth = 1;
		gbcstrpanelStorage.fill = GridBagConstraints.NONE;

		panelExpStorage.add(keyCompressCont);

		// Shown when bit 0x4000 is set or in ASM mode. onSetActive applies the same rule again on
		// every activation.
		keyCompressCont.setVisible((nAvailStorageParams & 0x4000) > 0 || isASMMode());

		// An empty filler with a weighty of 1 takes up the extra vertical space, so the group
		// boxes above stay packed at the top of the card.
		EwtContainer dummyContr = new EwtContainer();
		gbcstrpanelStorage.gridwidth = GridBagConstraints.REMAINDER;
		gbcstrpanelStorage.fill = GridBagConstraints.BOTH;
		gbcstrpanelStorage.weighty = 1;
		gbpanelStorage.setConstraints(dummyContr, gbcstrpanelStorage);
		gbcstrpanelStorage.gridwidth = 1;
		gbcstrpanelStorage.fill = GridBagConstraints.NONE;
		gbcstrpanelStorage.weighty = 0;
		panelExpStorage.add(dummyContr);



		// Both extent unit choices get the same three entries in the same order, and the
		// buffer-pool choice gets three entries of its own.
		iniExtentUnitChoice.addItem(m_msgBundle.getMessage( "4119", false));
		iniExtentUnitChoice.addItem(m_msgBundle.getMessage( "4120", false));
		iniExtentUnitChoice.addItem(m_msgBundle.getMessage( "4121", false));
		nextExtentUnitChoice.addItem(m_msgBundle.getMessage( "4119", false));
		nextExtentUnitChoice.addItem(m_msgBundle.getMessage( "4120", false));
		nextExtentUnitChoice.addItem(m_msgBundle.getMessage( "4121", false));
		bufferPoolChoice.addItem(m_msgBundle.getMessage( "4146", false));
		bufferPoolChoice.addItem(m_msgBundle.getMessage( "4148", false));
		bufferPoolChoice.addItem(m_msgBundle.getMessage( "4147", false));

		// The card name must match the strings used by initializePage, selectedExplicitChkbox and
		// the show call below.
		storageParamsPanel.add(panelExpStorage, "ExpPanel");

		//Panel for Autocalculate Storage Parameters
		EwtContainer panelAutocalcStorageParams = new EwtContainer();
		panelAutocalcStorageParams.setLayout(gbpanelStorage);

		//Rows
		EwtContainer contrRows = new EwtContainer();
		contrRows.setBorderPainter(UIManager.createGroupBoxPainter(m_msgBundle.getMessage("4128", false)));
		contrRows.setLayout(new GridBagLayout());

		// The initial-rows row exists only in create mode. Outside create mode the rows group
		// holds only the growth-rate row.
		if (bCreating)
		{
			iniNumRowsLabel = new LWLabel( m_msgBundle.getMessage("4129", false),1);
			VtosUtil.addComponent(contrRows, (LWComponent)iniNumRowsLabel, GridBagConstraints.WEST,
						0,1,1,-1,-1,
						new Insets(5,5,0,5),0,0,0.0,0.0);
			// 30 columns wide. Any value from 0 to Integer.MAX_VALUE is allowed, and negative
			// input is blocked by setSigned(false).
			iniNumRowsField = new VtxValidatedNumberField(30, 0, Integer.MAX_VALUE);
			iniNumRowsField.addTextListener(this);
			iniNumRowsField.addFocusListener(this);
			iniNumRowsField.setSigned(false);
			iniNumRowsLabel.setLabelFor((LWComponent)iniNumRowsField);
			VtosUtil.addComponent(contrRows, (LWComponent)iniNumRowsField, GridBagConstraints.WEST,
						0,1,0,-1,-1,
						new Insets(5,5,0,5),0,0,1.0,0.0);
		}

		growthRateLabel = new LWLabel( m_msgBundle.getMessage("4130", false),1);
		VtosUtil.addComponent(contrRows, (LWComponent)growthRateLabel, GridBagConstraints.WEST,
					0,1,1,-1,-1,
					new Insets(3,5,5,5),0,0,0.0,0.0);
		growthRateField = new VtxValidatedNumberField(10, 0, Integer.MAX_VALUE);
		growthRateField.addTextListener(this);
		growthRateField.addFocusListener(this);
		growthRateField.setSigned(false);
		growthRateLabel.setLabelFor((LWComponent)growthRateField);
		VtosUtil.addComponent(contrRows, (LWComponent)growthRateField, GridBagConstraints.WEST,
					2,1,1,-1,-1,
					new Insets(3,5,5,5),0,0,0.0,0.0);
		growthRateUnitLabel = new LWLabel( m_msgBundle.getMessage("4131", false),1);
		VtosUtil.addComponent(contrRows, (LWComponent)growthRateUnitLabel, GridBagConstraints.WEST,
					0,1,1,-1,-1,
					new Insets(3,5,5,5),0,0,0.0,0.0);
		growthRateTimeUnitChoice = new LWChoice();
		growthRateTimeUnitChoice.addItemListener(this);
		VtosUtil.addComponent(contrRows, (LWComponent)growthRateTimeUnitChoice, GridBagConstraints.WEST,
					0,1,0,-1,-1,
					new Insets(3,5,5,5),0,0,0.0,0.0);
		gbcstrpanelStorage.gridwidth = GridBagConstraints.REMAINDER;
		gbcstrpanelStorage.fill = GridBagConstraints.HORIZONTAL;
		gbcstrpanelStorage.weightx = 1;
		gbpanelStorage.setConstraints(contrRows, gbcstrpanelStorage);
		gbcstrpanelStorage.gridwidth = 1;
		gbcstrpanelStorage.fill = GridBagConstraints.NONE;
		gbcstrpanelStorage.weightx = 0;
		panelAutocalcStorageParams.add(contrRows);

		//Updates
		EwtContainer contrUpdates = new EwtContainer();
		contrUpdates.setBorderPainter(UIManager.createGroupBoxPainter(m_msgBundle.getMessage("4132", false)));
		// The updates and inserts group boxes reuse gbpanelStorage. This works because the stored
		// constraints are keyed by component.
		contrUpdates.setLayout(gbpanelStorage);
		updatesHighLowChkboxGrp = new LWCheckboxGroup();
		updatesHighChkbox = new LWCheckbox( m_msgBundle.getMessage("4133", false),updatesHighLowChkboxGrp, true);
		updatesHighChkbox.addItemListener(this);
		VtosUtil.addComponent(contrUpdates, (LWComponent)updatesHighChkbox, GridBagConstraints.WEST,
					0,1,1,-1,-1,
					new Insets(3,5,5,5),0,0,0.0,0.0);
		incRowsizeChkbox = new LWCheckbox( m_msgBundle.getMessage("4134", false));
		incRowsizeChkbox.addItemListener(this);
		VtosUtil.addComponent(contrUpdates, (LWComponent)incRowsizeChkbox, GridBagConstraints.WEST,
					0,1,0,-1,-1,
					new Insets(3,5,5,5),0,0,1.0,0.0);
		// Shares a group with updatesHighChkbox, so choosing low deselects high. The item handlers
		// keep obj's updates-high flag in step with that choice.
		updatesLowChkbox = new LWCheckbox( m_msgBundle.getMessage("4135", false),updatesHighLowChkboxGrp, true);
		updatesLowChkbox.addItemListener(this);
		VtosUtil.addComponent(contrUpdates, (LWComponent)updatesLowChkbox, GridBagConstraints.WEST,
					0,1,1,-1,-1,
					new Insets(3,5,5,5),0,0,0.0,0.0);
		gbcstrpanelStorage.gridwidth = GridBagConstraints.REMAINDER;
		gbcstrpanelStorage.fill = GridBagConstraints.HORIZONTAL;
		gbpanelStorage.setConstraints(contrUpdates, gbcstrpanelStorage);
		gbcstrpanelStorage.gridwidth = 1;
		gbcstrpanelStorage.fill = GridBagConstraints.NONE;
		panelAutocalcStorageParams.add(contrUpdates);

		//Inserts
		EwtContainer contrInserts = new EwtContainer();
		contrInserts.setBorderPainter(UIManager.createGroupBoxPainter(m_msgBundle.getMessage("4136", false)));
		contrInserts.setLayout(gbpanelStorage);
		insertsHighLowChkboxGrp = new LWCheckboxGroup();
		insertsHighChkbox = new LWCheckbox( m_msgBundle.getMessage("4133", false),insertsHighLowChkboxGrp, true);
		insertsHighChkbox.addItemListener(this);
		VtosUtil.addComponent(contrInserts, (LWComponent)insertsHighChkbox, GridBagConstraints.WEST,
					0,1,1,-1,-1,
					new Insets(3,5,5,5),0,0,0.0,0.0);
		inclDeletesChkbox = new LWCheckbox( m_msgBundle.getMessage("4137", false));
		inclDeletesChkbox.addItemListener(this);
		// The checkbox is added here and again by VtosUtil.addComponent. AWT moves a component
		// that is added twice to the same container, so it appears only once.
		contrInserts.add(inclDeletesChkbox);
		VtosUtil.addComponent(contrInserts, (LWComponent)inclDeletesChkbox, GridBagConstraints.WEST,
					0,1,0,-1,-1,
					new Insets(3,5,5,5),0,0,1.0,0.0);
		insertsLowChkbox = new LWCheckbox( m_msgBundle.getMessage("4135", false),insertsHighLowChkboxGrp, true);
		insertsLowChkbox.addItemListener(this);
		VtosUtil.addComponent(contrInserts, (LWComponent)insertsLowChkbox, GridBagConstraints.WEST,
					0,1,1,-1,-1,
					new Insets(3,5,5,5),0,0,0.0,0.0);
		gbcstrpanelStorage.gridwidth = GridBagConstraints.REMAINDER;
		gbcstrpanelStorage.fill = GridBagConstraints.HORIZONTAL;
		gbpanelStorage.setConstraints(contrInserts, gbcstrpanelStorage);
		gbcstrpanelStorage.gridwidth = 1;
		gbcstrpanelStorage.fill = GridBagConstraints.NONE;
		panelAutocalcStorageParams.add(contrInserts);

		dummyContr = new EwtContainer();
		gbcstrpanelStorage.gridwidth = GridBagConstraints.REMAINDER;
		gbcstrpanelStorage.fill = GridBagConstraints.BOTH;
		gbcstrpanelStorage.weighty = 1;
		gbpanelStorage.setConstraints(dummyContr, gbcstrpanelStorage);
		gbcstrpanelStorage.gridwidth = 1;
		gbcstrpanelStorage.fill = GridBagConstraints.NONE;
		gbcstrpanelStorage.weighty = 0;
		panelAutocalcStorageParams.add(dummyContr);

		// Item order defines the index values 0 to 3 that selectedGrowthRateTimeUnitChoice passes
		// to setTimeUnit. The entry selected by default in initializePage is the third one, index
		// 2.
		growthRateTimeUnitChoice.addItem( m_msgBundle.getMessage("4138", false));
		growthRateTimeUnitChoice.addItem( m_msgBundle.getMessage("4139", false));
		growthRateTimeUnitChoice.addItem( m_msgBundle.getMessage("4140", false));
		growthRateTimeUnitChoice.addItem( m_msgBundle.getMessage("4141", false));
		// The autocalc card is registered under the name that initializePage and
		// selectedAutocalcChkbox show.
		storageParamsPanel.add(panelAutocalcStorageParams, "AutocalcPanel");

		((CardLayout)storageParamsPanel.getLayout()).show(storageParamsPanel, "ExpPanel");

		// storageParamsPanel takes all remaining space in both directions. The insets go back to 1
		// because the group-box blocks above left them at 0,4,0,4.
		gbcstrpanelStorage.fill = GridBagConstraints.BOTH;
		gbcstrpanelStorage.weightx = 1;
		gbcstrpanelStorage.weighty = 1;
		gbpanelStorage.setConstraints(storageParamsPanel, gbcstrpanelStorage);
		gbcstrpanelStorage.fill = GridBagConstraints.NONE;
		gbcstrpanelStorage.insets = new Insets(1,1,1,1);
		gbcstrpanelStorage.weightx = 0;
		gbcstrpanelStorage.weighty = 0;
		panelStorage.add(storageParamsPanel);

		//Add panels for IOT and Regular tables
		add("Partitioned", new LWLabel( m_msgBundle.getMessage("4125", false)));
        // m_FullPanel is the card shown for ordinary, non-clustered tables.
        add("NotPartitioned",m_FullPanel);

		Container panelClusteredDummy = new EwtContainer();

		panelClusteredDummy.setLayout(new GridBagLayout());
		WordWrapper oWordWrapper = (WordWrapper) WordWrapper.getTextWrapper();
		// A word-wrapped multi-line label, so that a long notice fits the page width inside the
		// 30-pixel side insets.
		LWComponent lmlabel = new MultiLineLabel(oWordWrapper, m_msgBundle.getMessage("5805", false));
		((MultiLineLabel)lmlabel).setAlignment(1);

		VtosUtil.addComponent(panelClusteredDummy, lmlabel, GridBagConstraints.CENTER, 2, 1,
							  1, 0, 0,
							  new Insets(0, 30, 0, 30),
							  0, 0, 1.0, 0.0);

		// Shown by setStorageControlsForClusteredTable in place of all storage controls.
		add(CLUSTEREDTABNOSTORAGE, panelClusteredDummy);


		((CardLayout)getLayout()).show(this, "NotPartitioned");

	}

	/**
	 * In create or ASM mode it re-checks clustering each time the page becomes active, because the
	 * table may have changed on another page. It then refreshes the key-compression controls for
	 * index-organised tables and the enabled state of the explicit/autocalc choice.
	 */
	public void onSetActive()
	{
		super.onSetActive();

		if (isCreating() || isASMMode() )
		{
			boolean bClustered = isTableClustered();

			if (bClustered)
				setStorageControlsForClusteredTable();
			else
			{
				setStorageControlsForNonClusteredTable();
				// The table was clustered at the last activation and is no longer. initializePage
				// resets the autocalc controls and the inner card for the newly visible storage
				// card.
				if (wasClusterUsed)
					initializePage();
			}

			// Remembered only in create or ASM mode. In other modes it keeps its previous value.
			wasClusterUsed = bClustered;
		}
		int nAvailStorageParams = ((VbosStorage)obj).availStorageParams();
		boolean bCreating = isCreating();
		boolean bIOT=false;

    // Recomputed on each activation from the current mask, using the same rule as in onCreatePage.
    keyCompressCont.setVisible((nAvailStorageParams & 0x4000) > 0 || isASMMode());

		try
		{
			bIOT = obj.isIOT();

			//Set the key Compression check boxes
			if(bIOT)
			{
				// Key compression is set up only when the primary key has more than one column.
				// With one column, or with none, the controls keep their current, initially
				// disabled, state.
				String[] priKeys = obj.getPrimKeyConsCols();

				if(priKeys.length>1)
				{
					// Compression can be changed only while creating, but its state is shown from
					// obj in every mode.
					keycompressChkbox.setEnabled(bCreating);
					boolean compressionEnabled = ((VbosStorage)obj).isCompressionEnabled();
					keycompressChkbox.setState(compressionEnabled);

					// The prefix-length controls follow the compression flag. The value choice
					// also requires the explicit prefix-length option to be selected.
					prefixlenLabel.setEnabled(bCreating && compressionEnabled);
					prefixlenDefaultChkbox.setEnabled(bCreating && compressionEnabled);
					prefixlenValueChkbox.setEnabled(bCreating && compressionEnabled);

					boolean prefixLenDefault = ((VbosStorage)obj).isPrefixLenDefault();
					prefixlenDefaultChkbox.setState(prefixLenDefault);
					prefixlenValueChkbox.setState(!prefixLenDefault);

					prefixlenValueChoice.setEnabled(bCreating && compressionEnabled && !prefixLenDefault);
					// Cleared first so that repeated activations do not append duplicate entries.
					prefixlenValueChoice.removeAll();

					// Offers prefix lengths from 1 to one less than the key column count. For
					// example, a 3-column key gives the entries "1" and "2".
					for(int i=1; i<priKeys.length; i++)
					{
						prefixlenValueChoice.addItem(String.valueOf(i));
					}

					int prefixLen = ((VbosStorage)obj).getPrefixLen();
					// A stored prefix length of 0 means the default is in use, so only positive
					// values are selected in the choice.
					if(prefixLen>0)
					{
						prefixlenValueChoice.select(String.valueOf(prefixLen));
					}
				}
			}
	    }
		catch(VboInsufficientInitException e)
		{
			VxxtTRACE.out("VboInsufficientInitException: VtosTabStorageGenPage.initializePage: "+e.getMessage());
			e.printStackTrace();
		}

		//The explicit/autocalc choice is disabled for IOTs and in ASM or reorg mode
		if (explicitChkbox != null)
			explicitChkbox.setEnabled(!bIOT && !isASMMode() && ! isReorgWizMode());
		// Reached even after the exception above. In that case bIOT is still false, so the
		// checkboxes are enabled unless the page is in ASM or reorg mode.
		if (autocalcChkbox != null)
			autocalcChkbox.setEnabled(!bIOT && !isASMMode() && ! isReorgWizMode());
	}

	/**
	 * Acts only when obj is not already in autocalc mode. There are two reasons to reject the
	 * switch: the current explicit entries are invalid (message 2008), or the table uses a cluster
	 * (message 2009). In either case the radio group is put back on explicit.
	 */
	private void selectedAutocalcChkbox()
	{
		boolean bCreating = isCreating();

		try
		{
			if(!obj.isAutoCalc())
			{

				// Validate the entered values before switching to autocalc

				if(!obj.areValidEntries())
				{
					// Reverts both the checkbox and the group selection, so the UI again shows
					// explicit, which matches obj's unchanged flag.
					autocalcChkbox.setState(false);
					expAutocalcChkboxGrp.setSelectedCheckbox(explicitChkbox);
					// The alert appears only when the counter is odd. For 1, 1/2 == 0/2 gives 0 ==
					// 0 and the alert is shown. For 2 it gives 1 == 0 and the alert is suppressed.
					// For 3 it gives 1 == 1 and the alert is shown.
					numErrMsgAutocalcChkbox++;
					/* Throw an error alert dialog when the items not selected anymore
					* But make sure we don't throw an error msg everytime this method is entered
					*/
					if ((numErrMsgAutocalcChkbox/2) == ((numErrMsgAutocalcChkbox-1)/2))
					{
						BufferedFrame oFrame = VtxWindowsUtil.getFrame(this);
						AppAlert oAlMessage = new AppAlert(oFrame, 0, 4);
						oAlMessage.setMessage(m_msgBundle.getMessage("2008", false));
						oAlMessage.runAlert();
					}
					return;
				}
				else if(	obj.isClusterUsed())
				{
					autocalcChkbox.setState(false);
					expAutocalcChkboxGrp.setSelectedCheckbox(explicitChkbox);
					// Uses the same counter and the same odd-count rule as the invalid-entries
					// branch, so the two rejection kinds share one alternation.
					numErrMsgAutocalcChkbox++;
					/* Throw an error alert dialog when the items not selected anymore
					* But make sure we don't throw an error msg everytime this method is entered
					*/
					if ((numErrMsgAutocalcChkbox/2) == ((numErrMsgAutocalcChkbox-1)/2))
					{
						BufferedFrame oFrame = VtxWindowsUtil.getFrame(this);
						AppAlert oAlMessage = new AppAlert(oFrame, 0, 4);
						oAlMessage.setMessage(m_msgBundle.getMessage("2009", false));
						oAlMessage.runAlert();
					}
					return;
				}
				// Autocalc is accepted. obj is switched first, then the autocalc card is shown and
				// the page is marked modified.
				obj.setAutoCalc(true);
				((CardLayout)storageParamsPanel.getLayout()).show(storageParamsPanel, "AutocalcPanel");				
				setModified(true, true);
			}
		}
		catch (VboInsufficientInitException vie)
		{
			VxxtTRACE.out("VtosTabStorageGenPage exception: " + vie.getMessage());
			vie.printStackTrace();
		}
	}

	/**
	 * Switching back to explicit needs no validation. Nothing happens if obj is already in
	 * explicit mode.
	 */
	private void selectedExplicitChkbox()
	{
		try
		{
			if (obj.isAutoCalc())
			{
				obj.setAutoCalc(false);
				((CardLayout)storageParamsPanel.getLayout()).show(storageParamsPanel, "ExpPanel");
				setModified(true, true);
			}

		}
		catch (VboInsufficientInitException vie)
		{
			VxxtTRACE.out("VtosTabStorageGenPage exception: " + vie.getMessage());
			vie.printStackTrace();
		}
	}


	private void selectedGrowthRateTimeUnitChoice()
	{
		try
		{
			// The check allows indexes up to 3, matching the four items, and the index is cast to
			// short for setTimeUnit. Changing the unit also turns on auto-recalc of the next
			// extent.
			if (growthRateTimeUnitChoice.getSelectedIndex() <= 3)
			{
				obj.setTimeUnit((short)growthRateTimeUnitChoice.getSelectedIndex());
				obj.setAutoRecalcNext(true);
			}
		}
		catch (VboInsufficientInitException  vie)
		{
			VxxtTRACE.out("VtosTabStorageGenPage exception: " + vie.getMessage());
			vie.printStackTrace();
		}
		// Runs even when obj rejected the change, so the page is marked modified in either case.
		setModified(true, true);
	}


	private void selectedIncRowsizeChkbox()
	{
		try
		{
			// Checked stores an estimated percent free of 20 and unchecked stores 10. This matches
			// the values selectedUpdatesHighChkbox uses.
			if (incRowsizeChkbox.getState())
				obj.setEstimatedPctFree((short)20);
			else
				obj.setEstimatedPctFree((short)10);
		}
		catch (VboInsufficientInitException vie)
		{
			VxxtTRACE.out("VtosTabStorageGenPage exception: " + vie.getMessage());
			vie.printStackTrace();
		}
		setModified(true, true);
	}


	private void selectedInclDeletesChkbox()
	{
		try
		{
			// Checked stores an estimated percent used of 60 and unchecked stores 40. This matches
			// the values selectedInsertsHighChkbox uses.
			if (inclDeletesChkbox.getState())
				obj.setEstimatedPctUsed((short)60);
			else
				obj.setEstimatedPctUsed((short)40);
		}
		catch (VboInsufficientInitException vie)
		{
			VxxtTRACE.out("VtosTabStorageGenPage exception: " + vie.getMessage());
			vie.printStackTrace();
		}
		setModified(true, true);
	}

	private void selectedInsertsHighChkbox()
	{
		try
		{
			// Returns before setModified, so selecting an option that is already in effect does
			// not mark the page modified.
			if (obj.isInsertsHigh())
			{
				return;
			}

			obj.setInsertsHigh(true);
			// Turns the deletes option back on and applies it again. For example, with deletes
			// unchecked the estimated percent used becomes 40.
			inclDeletesChkbox.setEnabled(true);

			if (inclDeletesChkbox.getState())
				obj.setEstimatedPctUsed((short)60);
			else
				obj.setEstimatedPctUsed((short)40);
		}
		catch (VboInsufficientInitException vie)
		{
			VxxtTRACE.out("VtosTabStorageGenPage exception: " + vie.getMessage());
			vie.printStackTrace();
		}
		setModified(true, true);
	}


	private void selectedInsertsLowChkbox()
	{
		try
		{
			// Already low: returns without marking the page modified.
			if (!obj.isInsertsHigh())
				return;

			obj.setInsertsHigh(false);
			// With low inserts the deletes option is disabled, and the percent used is fixed at 60
			// whatever state that box is in.
			inclDeletesChkbox.setEnabled(false);
			obj.setEstimatedPctUsed((short)60);
		}
		catch (VboInsufficientInitException vie)
		{
			VxxtTRACE.out("VtosTabStorageGenPage exception: " + vie.getMessage());
			vie.printStackTrace();
		}
		setModified(true, true);
	}

	private void selectedKeycompressChkbox()
    {
        try
		{
			// Writes the flag to obj, then enables or disables the two prefix-length options. The
			// value choice is enabled only if compression is on and the explicit-value option is
			// selected.
			boolean compressionEnabled = keycompressChkbox.getState();
            ((VbosStorage)obj).setCompressionEnabled(compressionEnabled);
            prefixlenDefaultChkbox.setEnabled(compressionEnabled);
            prefixlenValueChkbox.setEnabled(compressionEnabled);
            prefixlenValueChoice.setEnabled(compressionEnabled && prefixlenValueChkbox.getState());
        }
		catch (VboInsufficientInitException vie)
		{
			VxxtTRACE.out("VtosTabStorageGenPage exception: " + vie.getMessage());
			vie.printStackTrace();
		}
		setModified(true, true);

    }

    /**
     * The default prefix length is stored as 0 with the default flag on. That 0 is why onSetActive
     * selects no entry in the value choice.
     */
    private void selectedPrefixlenDefaultChkbox()
    {
        try
		{
            ((VbosStorage)obj).setPrefixLen(0);
            ((VbosStorage)obj).setPrefixLenDefault(true);
            prefixlenValueChoice.setEnabled(false);

		}
		catch (VboInsufficientInitException vie)
		{
			VxxtTRACE.out("VtosTabStorageGenPage exception: " + vie.getMessage());
			vie.printStackTrace();
		}
		setModified(true, true);

    }

    private void selectedPrefixlenValueChkbox()
    {
        try
		{
            ((VbosStorage)obj).setPrefixLenDefault(false);
            // Stores whichever length the choice currently shows. For example, "2" becomes
            // setPrefixLen(2).
            prefixlenValueChoice.setEnabled(true);
		    ((VbosStorage)obj).setPrefixLen(Integer.parseInt(prefixlenValueChoice.getSelectedItem()));
		}
		catch (VboInsufficientInitException vie)
		{
			VxxtTRACE.out("VtosTabStorageGenPage exception: " + vie.getMessage());
			vie.printStackTrace();
		}
		setModified(true, true);
    }

    private void selectedPrefixlenValueChoice(ItemEvent e)
    {
        try
		{
            // A change of choice fires a DESELECTED event for the old item and a SELECTED event
            // for the new one. Only SELECTED writes the length, but both events mark the page
            // modified.
            if(e.getStateChange() == ItemEvent.SELECTED)
		        ((VbosStorage)obj).setPrefixLen(Integer.parseInt(prefixlenValueChoice.getSelectedItem()));
		}
		catch (VboInsufficientInitException vie)
		{
			VxxtTRACE.out("VtosTabStorageGenPage exception: " + vie.getMessage());
			vie.printStackTrace();
		}

		setModified(true, true);
    }

	private void selectedUpdatesHighChkbox()
	{
		try
		{
			// Already high: returns without marking the page modified.
			if (obj.isUpdatesHigh())
			{
				return;
			}

			obj.setUpdatesHigh(true);
			// Turns the row-size option back on and applies it again. For example, with it checked
			// the estimated percent free becomes 20.
			incRowsizeChkbox.setEnabled(true);

			if (incRowsizeChkbox.getState())
				obj.setEstimatedPctFree((short)20);
			else
				obj.setEstimatedPctFree((short)10);
		}
		catch (VboInsufficientInitException vie)
		{
			VxxtTRACE.out("VtosTabStorageGenPage exception: " + vie.getMessage());
			vie.printStackTrace();
		}
		setModified(true, true);
	}


	private void selectedUpdatesLowChkbox()
	{
		try
		{
			if (!obj.isUpdatesHigh())
				return;

			obj.setUpdatesHigh(false);
			// With low updates the row-size option is disabled, and percent free is fixed at 5.
			incRowsizeChkbox.setEnabled(false);
			obj.setEstimatedPctFree((short)5);
		}
		catch (VboInsufficientInitException vie)
		{
			VxxtTRACE.out("VtosTabStorageGenPage exception: " + vie.getMessage());
			vie.printStackTrace();
		}
		setModified(true, true);
	}

		/**
	  * This method sets the initial focus for this page.
	  */
	public void setInitialFocus()
    {
		// Acts only while creating. Autocalc gets focus if it is selected and explicit otherwise,
		// and nothing happens when neither checkbox exists.
		if (((ServerObject)obj).isCreating())
		{
			if (autocalcChkbox != null && autocalcChkbox.getState())
				autocalcChkbox.requestFocus();
			else if(explicitChkbox != null)
				explicitChkbox.requestFocus();
		}
	}


	/**
	 * Sets the VBO Table object
	 */
	public void setObject(VboObject obj)
	{
		super.setObject(obj);
		// Narrows again so the typed field refers to the same object as the superclass. Every
		// handler in this class reads obj.
		this.obj = VbosTableHelper.narrow(obj);
	}

	/**
	 * Only switches the top-level card to the notice. The enabled state of the hidden controls is
	 * left as it is.
	 */
	private void setStorageControlsForClusteredTable()
	{
		((CardLayout)getLayout()).show(this, CLUSTEREDTABNOSTORAGE);
	}

	/**
	 * Shows the storage card and sets each control's enabled state. Parameters that can be set
	 * only at creation need both create, ASM or reorg mode and a writable object, while the rest
	 * need only writability.
	 */
	private void setStorageControlsForNonClusteredTable()
	{
		((CardLayout)getLayout()).show(this, "NotPartitioned");
		boolean bCreating = isCreating();
		boolean bEnabled = bCreating || isASMMode() || isReorgWizMode();

		// Read-only mode comes from the property sheet's object, not from obj. If it is set, every
		// control in this method is disabled.
		boolean bWritable = !getPS().getObject().isReadOnlyMode();

		iniExtentField.setEnabled(bEnabled && bWritable);
		iniExtentUnitChoice.setEnabled(bEnabled && bWritable);
		nextExtentField.setEnabled(bWritable);
		nextExtentUnitChoice.setEnabled(bWritable);
		pctIncreaseField.setEnabled(bWritable);
		minExtentField.setEnabled(bEnabled && bWritable);
		maxExtentValueChkbox.setEnabled(bWritable);
		// The explicit maximum-extents value can be edited only when its value checkbox is
		// selected. An unlimited setting keeps the field disabled.
		maxExtentValueField.setEnabled(bWritable && maxExtentValueChkbox.getState());
		maxExtentUnlimitedChkbox.setEnabled(bWritable);
		pctFreeField.setEnabled(bWritable);
		pctUsedField.setEnabled(bWritable);

		iniTransField.setEnabled(bEnabled && bWritable);
		maxTransField.setEnabled(bWritable);

		freeListsLabel.setEnabled(bEnabled && bWritable);
		freeListsField.setEnabled(bEnabled && bWritable);
		freeListGroupsLabel.setEnabled(bEnabled && bWritable);
		freeListGroupsField.setEnabled(bEnabled && bWritable);
		bufferPoolChoice.setEnabled(bWritable);



	}

/**
 * In show-SQL mode each text change is copied into obj at once, through the same routines that
 * focus loss uses. Otherwise obj is updated only when the field loses focus. Both paths mark the
 * page modified.
 */
public void textValueChanged(TextEvent e)
	{
		if (e.getSource() == iniNumRowsField)
		{
			if(getIsShowSQLMode())
				lostFocusIniNumRowsField();
			setModified(true, true);
		}
		else if (e.getSource() == growthRateField)
		{
			if(getIsShowSQLMode())
				lostFocusGrowthRateField();
			setModified(true, true);

		}
		else
			super.textValueChanged(e);

	}


}
