package oracle.sysman.vto.vtos;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.PropertyChangeEvent;
import java.util.Date;
import java.util.Hashtable;

import oracle.ewt.EwtContainer;
import oracle.ewt.access.AccessibleUtils;
import oracle.ewt.alert.Alert;
import oracle.ewt.event.Cancelable;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.vtx.VtxWindowsUtil;

/**
 * The Workload page asks for the workload source and the filter information
 * to be used. Before the page is left, the dependent materialized views are
 * loaded and the unanalyzed fact tables may be analyzed.
 */
public class WorkloadPage extends SummaryAdvisorWizardPage
	implements ActionListener, ItemListener
{
	// UI Fields:

	private LWCheckbox		_noWorkloadChkbox;
	private LWCheckbox		_useWorkloadChkbox;

	private LWCheckbox		_sqlCacheWorkloadChkbox;
	private LWCheckbox		_tableWorkloadChkbox;
	private LWTextField		_tableField;
	private LWButton		_selectTableBtn;

	private LWCheckbox		_traceWorkloadChkbox;
	private LWChoice		_schemaChoice;

	private LWCheckbox		_useWorkloadFilterChkbox;
	private LWButton		_specifyFilterBtn;

	private String			_unAnalyzedTables;

	private String			_workloadOwner							= "";
	private String			_workloadTable							= "";
	private int				_source									= -1;
	private int				_valid;
	private int				_collectionID;
	private int				_filterID								= FILTER_NONE;
	private boolean			_filterSpecified						= false;
	private boolean			_useApplication							= false;
	private boolean			_useCardinality							= false;
	private boolean			_useLastUse								= false;
	private boolean			_useFrequency							= false;
	private boolean			_useOwner								= false;
	private boolean			_useSchema								= false;
	private boolean			_usePriority							= false;
	private boolean			_useBaseTable							= false;
	private boolean			_useResponseTime						= false;
	private boolean			_useTraceName							= false;

	private String			_applicationList						= "";
	private String			_minCardinality							= "";
	private String			_maxCardinality							= "";
	private String			_minLastUseDate							= new Date()
																	.toGMTString();
	private String			_maxLastUseDate							= new Date()
																	.toGMTString();
	private String			_minFrequency							= "";
	private String			_maxFrequency							= "";
	private String			_owner									= "";
	private String			_schema									= "";
	private String			_minPriority							= "";
	private String			_maxPriority							= "";
	private String			_baseTableList							= "";
	private String			_minResponseTime						= "";
	private String			_maxResponseTime						= "";
	private String			_traceNameList							= "";

	// Operation flags:
	private boolean			_loadDependentMV						= false;
	private boolean			_doAnalyzeCheck							= false;
	private boolean			_analyzeTable							= false;
	private boolean			_filterChanged							= false;
	private boolean			_workloadSourceChanged					= false;
	private boolean			_validateWorkload						= false;
	private boolean			_createFilterID							= false;
	private boolean			_createCollectionID						= false;
	private boolean			_loadWorkload							= false;
	private boolean			_addFilterItem							= false;
	private boolean			_useFilter								= false;

	static final short		NONE_WORKLOAD							= -1;
	static final short		TRACE_WORKLOAD							= 0;
	static final short		TABLE_WORKLOAD							= 1;
	static final short		SQL_CACHE_WORKLOAD						= 2;

	static final short		INVALID_WORKLOAD						= 0;
	static final short		VALID_WORKLOAD							= 1;

	static final short		OVERITE_WORKLOAD						= 0;
	static final short		APPEND_WORKLOAD							= 1;

	static final short		FILTER_ID_TYPE							= 1;
	static final short		COLLECTION_ID_TYPE						= 2;

	static final int		FILTER_NONE								= -999;

	private short			_idType;

	/**
	 * Message keys.
	 */
	private static final String	_TITLE_KEY										= "WORKLOAD_TITLE";
	private static final String	_CAPTION_KEY									= "WORKLOAD_TEXT";

	private static final String	_NO_WORKLOAD_KEY								= "WORKLOAD_NO";
	private static final String	_USE_WORKLOAD_KEY								= "WORKLOAD_USE";

	private static final String	_TABLE_WORKLOAD_KEY								= "WORKLOAD_TABLE";
	private static final String	_SELECT_TABLE_KEY								= "WORKLOAD_SELECT_TABLE";
	private static final String	_TRACE_WORKLOAD_KEY								= "WORKLOAD_TRACE";
	private static final String	_SQL_CACHE_WORKLOAD_KEY							= "WORKLOAD_SQL_CACHE";
	private static final String	_SQL_CACHE_WORKLOAD_NOTE_KEY					= "WORKLOAD_SQL_CACHE_NOTE";

	private static final String	_WORKLOAD_TABLE_TITLE_KEY						= "WORKLOAD_TABLE_TITLE";
	private static final String	_WORKLOAD_TABLE_LABEL_KEY						= "WORKLOAD_TABLE_LABEL";
	private static final String	_NO_WORKLOAD_TABLE_KEY							= "WORKLOAD_NO_TABLE";

	private static final String	_INVALID_WORKLOAD_KEY							= "WORKLOAD_INVALID";

	private static final String	_VALIDATE_WORKLOAD_KEY							= "WORKLOAD_VALIDATE";
	private static final String	_CREATE_FILTER_ID_KEY							= "WORKLOAD_CREATE_FILTER_ID";
	private static final String	_CREATE_COLLECTION_ID_KEY						= "WORKLOAD_CREATE_COLLECTION_ID";
	private static final String	_LOAD_WORKLOAD_KEY								= "WORKLOAD_LOAD";

	private static final String	_USE_WORKLOAD_FILTER_KEY						= "WORKLOAD_USE_FILTER";
	private static final String	_SPECIFY_WORKLOAD_FILTER_KEY					= "WORKLOAD_SPECIFY_FILTER";
	private static final String	_WORKLOAD_FILTER_TITLE_KEY						= "WORKLOAD_FILTER_TITLE";
	private static final String	_WORKLOAD_FILTER_NOT_SPECIFIED_KEY				= "WORKLOAD_FILTER_NOT_SPECIFIED";
	private static final String	_ADD_FILTER_ITEM_KEY							= "WORKLOAD_FILTER_ITEM_ADD";

	private static final String	_TABLE_NAME_KEY									= "TABLE_NAME";

	private static final String	_CHECK_KEY										= "FACT_TABLES_CHECK";
	private static final String	_ANALYZE_KEY									= "FACT_TABLES_ANALYZE";
	private static final String	_UNANALYZED_KEY									= "FACT_TABLES_UNANALYZED";
	private static final String	_UNANALYZED_OBJ_KEY								= "OBJECTS_UNANALYZED";
	private static final String	_DEPENDENT_SUMMARIES_FIND_KEY					= "FIND_DEPENDENT_MV";

	private static final String	_NO_WORKLOAD_FILTER_ITEM_KEY					= "NO_WORKLOAD_FILTER_ITEM";
	private static final String	_SQL_CACHE_ALERT_KEY							= "SQL_CACHE_ALERT";
	private static final String	_EMPTY_WORKLOAD_KEY								= "EMPTY_WORKLOAD";

	private static final String	_MV_CHECK_KEY									= "MV_CHECK";

	// Help:

	private static final String	_HELP_TOPIC										= "Summary_Advisor_Wizard:_Workload_Statistics";

	/**
	 * Construct the Workload Page.
	 * 
	 * @param wizard
	 *            the selected wizard.
	 * @param doMaterializedViewAndAnalyzeChecks
	 *            whether various operations that take place in
	 *            <code>validatePage</code> are carried out.
	 */
	public WorkloadPage(SummaryAdvisorWizard wizard,
		boolean doMaterializedViewAndAnalyzeChecks)
	{
		super(wizard);

		// With the checks off, the dependent-view load, analyze check and analyze prompt are all
		// skipped in validatePage.
		if(doMaterializedViewAndAnalyzeChecks)
		{
			_loadDependentMV = true;
			_doAnalyzeCheck = true;
			_analyzeTable = true;
		}
	}

	/**
	 * Updates the schema choice based on the current database contents.
	 */
	private void _updateSchemas()
	{
		if(_schemaChoice == null)
			return;

		// The list is cleared first so that schemas from a previous database do not remain after a
		// database change.
		_schemaChoice.removeAll();

		SummaryAdvisorWizard wizard = getSummaryAdvisorWizard();
		SMUIDatabase database = wizard.getDatabase();

		int count = database.getSchemaCount();
		for(int i = 0; i < count; i++)
		{
			SMUISchema schema = database.getSchema(i);
			_schemaChoice.add(schema.getName());
		}
	}

	/**
	 * Updates the default schema selection based on the current default schema.
	 */
	private void _updateSelectedSchema()
	{
		if(_schemaChoice == null)
			return;

		SummaryAdvisorWizard wizard = getSummaryAdvisorWizard();
		SMUIDatabase database = wizard.getDatabase();

		SMUISchema schema = wizard.getDefaultSchema();
		int count = database.getSchemaCount();
		for(int i = 0; i < count; i++)
		{
			SMUISchema s = database.getSchema(i);
			// The choice index is assumed to match the database's schema order, because
			// _updateSchemas fills the choice in that order. If no schema matches, the selection
			// is left unchanged.
			if(schema.getName().equals(s.getName()))
			{
				_schemaChoice.select(i);
				return;
			}
		}
	}

	/**
	 * Reaction to action on the available buttons in the panel.
	 * 
	 * @param event
	 *            the action event detected.
	 */
	public void actionPerformed(ActionEvent event)
	{
		if(event.getSource() == _selectTableBtn)
		{
			onSelectTable();
		}
		else if(event.getSource() == _specifyFilterBtn)
		{
			onSelectFilter();
		}
	}

	private void addFilterItems()
	{
		SummaryAdvisorWizard wizard = getSummaryAdvisorWizard();
		SummaryAdvisor sa = wizard.getSummaryAdvisor();

		// Alert for adding the filter items.
		Alert alert = new CancelAlert(wizard, wizard.__getDefaultTitle(),
			getMessage(_ADD_FILTER_ITEM_KEY),
			"SummaryAdvisor-AddFilterItem-Thread", new FilterItemAdder());
		alert.runAlert();

		((BufferedDialog)alert).dispose();
	}

	/**
	 * Called for making additional adjustment after the page is displayed.
	 * Forces the size of the content container.
	 */
	public void componentShown(ComponentEvent event)
	{
		super.componentShown(event);

		Dimension size = getContent().getSize();
		// The content is made one pixel wider and revalidated, which forces the wrapped labels to
		// be laid out again after the page is shown.
		getContent().setSize(size.width + 1, size.height);
		getContent().validate();
	}

	/**
	 * Constructs the components for the panel.
	 * 
	 * @param container
	 *            the container that holds the components.
	 */
	protected void createComponents(Container container)
	{
		// Workload type:

		LWCheckboxGroup group = new LWCheckboxGroup();
		_noWorkloadChkbox = new LWCheckbox(null, true, group);
		_noWorkloadChkbox.addItemListener(this);

		MultiLineLabel noWorkloadLabel = new MultiLineLabel(
			(getMessage(_NO_WORKLOAD_KEY)));
		noWorkloadLabel.setAlignment(1);
		noWorkloadLabel.setTextWrapper(WordWrapper.getTextWrapper());
		noWorkloadLabel.setPreferredAspectRatio(0.0f);
		int top = 5;
		int left = 0;
		int bottom = 5;
		int right = 0;
		noWorkloadLabel.setBorderPainter(new FixedBorderPainter(top, left,
			bottom, right));

		AccessibleUtils.setLabeledBy(_noWorkloadChkbox, noWorkloadLabel);

		// Panel containers:

		EwtContainer rightRadioContainer = new EwtContainer(
			new GridBagLayout());
		EwtContainer filterRadioContainer = new EwtContainer(
			new GridBagLayout());

		// Workload options:

		_useWorkloadChkbox = new LWCheckbox(null, false, group);
		_useWorkloadChkbox.addItemListener(this);

		MultiLineLabel useWorkloadLabel = new MultiLineLabel(
			(getMessage(_USE_WORKLOAD_KEY)));
		useWorkloadLabel.setAlignment(1);
		useWorkloadLabel.setTextWrapper(WordWrapper.getTextWrapper());
		useWorkloadLabel.setPreferredAspectRatio(0.0f);
		int t = 0;
		int l = 0;
		int b = 5;
		int r = 0;
		useWorkloadLabel
			.setBorderPainter(new FixedBorderPainter(t, l, b, r));

		AccessibleUtils.setLabeledBy(_useWorkloadChkbox, useWorkloadLabel);

		LWCheckboxGroup sourceGroup = new LWCheckboxGroup();
		_sqlCacheWorkloadChkbox = new LWCheckbox(
			getMessage(_SQL_CACHE_WORKLOAD_KEY), true, sourceGroup);
		_sqlCacheWorkloadChkbox.addItemListener(this);

		_tableWorkloadChkbox = new LWCheckbox(
			getMessage(_TABLE_WORKLOAD_KEY), false, sourceGroup);
		_tableWorkloadChkbox.addItemListener(this);
		_tableField = new LWTextField();
		_tableField.setEnabled(false);
		_selectTableBtn = new LWButton(getMessage(_SELECT_TABLE_KEY));
		_selectTableBtn.addActionListener(this);
		_selectTableBtn.setEnabled(false);

		_traceWorkloadChkbox = new LWCheckbox(
			getMessage(_TRACE_WORKLOAD_KEY), false, sourceGroup);
		_traceWorkloadChkbox.addItemListener(this);
		_schemaChoice = new LWChoice();
		_schemaChoice.addItemListener(this);

		// Workload filter options:

		_useWorkloadFilterChkbox = new LWCheckbox(
			getMessage(_USE_WORKLOAD_FILTER_KEY), false);
		_useWorkloadFilterChkbox.addItemListener(this);
		_specifyFilterBtn = new LWButton(
			getMessage(_SPECIFY_WORKLOAD_FILTER_KEY));
		_specifyFilterBtn.addActionListener(this);
		_specifyFilterBtn.setEnabled(false);

		// Setup the radio button interface.

		container.setLayout(new BorderLayout());

		// Setup the 'no workload' container.
		EwtContainer noWorkloadContainer = new EwtContainer(
			new GridBagLayout());

		Insets ins10_5_5_5 = new Insets(10, 5, 5, 5);
		addComponent(noWorkloadContainer, _noWorkloadChkbox,
			GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, 1, 1, 0, 0,
			ins10_5_5_5, 0, 0, 0.0, 0.0);

		Insets ins5_0_5_5 = new Insets(5, 0, 5, 5);
		addComponent(noWorkloadContainer, noWorkloadLabel,
			GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, 1, 0, 1, 0,
			ins5_0_5_5, 0, 0, 1.0, 1.0);

		container.add(BorderLayout.NORTH, noWorkloadContainer);

		// Setup the 'use workload' container.
		EwtContainer useWorkloadContainer = new EwtContainer(
			new GridBagLayout());

		Insets ins5_5_5_5 = new Insets(5, 5, 5, 5);
		addComponent(useWorkloadContainer, _useWorkloadChkbox,
			GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, 1, 1, 0, 0,
			ins5_5_5_5, 0, 0, 0.0, 0.0);

		// Setup the right radio button interface.

		Container rightContainer = new EwtContainer(new BorderLayout());

		// Right Part Top Container

		rightContainer.add(BorderLayout.NORTH, useWorkloadLabel);

		// Right Part Middle Container

		Insets ins10_5_10_5 = new Insets(10, 5, 10, 5);
		addComponent(rightRadioContainer, _sqlCacheWorkloadChkbox,
			GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1, 0, 0,
			0, ins10_5_10_5, 0, 0, 1.0, 0.0);

		Insets ins5_5_2_5 = new Insets(5, 5, 2, 5);
		addComponent(rightRadioContainer, _tableWorkloadChkbox,
			GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1, 0, 0,
			1, ins5_5_2_5, 0, 0, 1.0, 0.0);

		EwtContainer tableContainer = new EwtContainer(new GridBagLayout());

		LWLabel tableNameLabel = new LWLabel(getMessage(_TABLE_NAME_KEY));
		tableNameLabel.setLabelFor(_tableField);

		Insets ins0_20_5_5 = new Insets(0, 20, 5, 5);
		addComponent(tableContainer, tableNameLabel,
			GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 1, 0, 0,
			ins0_20_5_5, 0, 0, 0.0, 0.0);

		Insets ins0_5_5_5 = new Insets(0, 5, 5, 5);
		addComponent(tableContainer, _tableField,
			GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1, 1, 1, 0,
			ins0_5_5_5, 0, 0, 1.0, 0.0);

		addComponent(tableContainer, _selectTableBtn,
			GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 1, 2, 0,
			ins0_5_5_5, 0, 0, 0.0, 0.0);

		Insets ins0_0_0_5 = new Insets(0, 0, 0, 5);
		addComponent(rightRadioContainer, tableContainer,
			GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1, 0, 0, 2,
			ins0_0_0_5, 0, 0, 1.0, 0.0);

		Insets ins0_5_10_5 = new Insets(0, 5, 10, 5);
		addComponent(rightRadioContainer, _traceWorkloadChkbox,
			GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 1, 0, 3,
			ins0_5_10_5, 0, 0, 0.0, 0.0);

		Insets ins0_5_5_5_0 = new Insets(0, 5, 5, 5);
		addComponent(rightRadioContainer, _schemaChoice,
			GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1, 0, 1, 3,
			ins0_5_5_5_0, 0, 0, 1.0, 0.0);

		// Filter container:

		Insets ins5_5_5_5_1 = new Insets(5, 5, 5, 5);
		addComponent(filterRadioContainer, _useWorkloadFilterChkbox,
			GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 1, 0, 0,
			ins5_5_5_5_1, 0, 0, 0.0, 0.0);

		Insets ins5_5_5_5_2 = new Insets(5, 5, 5, 5);
		addComponent(filterRadioContainer, _specifyFilterBtn,
			GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 1, 1, 0,
			ins5_5_5_5_2, 0, 0, 0.0, 0.0);

		Insets ins5_0_0_5 = new Insets(5, 0, 0, 5);
		// The filter controls are added to the source column only on versions other than 9.0.2. On
		// 9.0.2 they get their own row below, because the filter is used there even without a
		// workload.
		if(!getSummaryAdvisorWizard().isOracle902())
		{
			addComponent(rightRadioContainer, filterRadioContainer,
				GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 0, 0, 4,
				ins5_0_0_5, 0, 0, 1.0, 0.0);

			addComponent(rightRadioContainer, new LWLabel(),
				GridBagConstraints.WEST, GridBagConstraints.BOTH, 0, 0, 0, 5,
				new Insets(0, 0, 0, 0), 0, 0, 1.0, 1.0);
		}
		else
		{
			addComponent(filterRadioContainer, new LWLabel(),
				GridBagConstraints.WEST, GridBagConstraints.BOTH, 0, 0, 0, 1,
				new Insets(0, 0, 0, 0), 0, 0, 1.0, 1.0);
		}

		rightContainer.add(BorderLayout.CENTER, rightRadioContainer);

		if(getSummaryAdvisorWizard().isOracle902())
		{
			addComponent(useWorkloadContainer, rightContainer,
				GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1, 1, 1,
				0, ins5_0_0_5, 0, 0, 1.0, 0.0);
			addComponent(useWorkloadContainer, filterRadioContainer,
				GridBagConstraints.WEST, GridBagConstraints.BOTH, 0, 0, 0, 1,
				ins5_0_0_5, 0, 0, 1.0, 1.0);
		}
		else
		{
			addComponent(useWorkloadContainer, rightContainer,
				GridBagConstraints.WEST, GridBagConstraints.BOTH, 1, 1, 1, 0,
				ins5_0_0_5, 0, 0, 1.0, 1.0);
		}
		container.add(BorderLayout.CENTER, useWorkloadContainer);

		// The enabled states are set once the components exist, because the initial selections
		// fire no item events.
		onUseWorkload();

		// The schemas are loaded here because the choice is null until createComponents runs.
		// Before that, both update methods return early.
		_updateSchemas();
		_updateSelectedSchema();
	}

	private void createID(short idtype)
	{
		SummaryAdvisorWizard wizard = getSummaryAdvisorWizard();
		SummaryAdvisor summaryAdvisor = wizard.getSummaryAdvisor();

		_idType = idtype;

		String message = "";
		if(_idType == FILTER_ID_TYPE)
		{
			message = getMessage(_CREATE_FILTER_ID_KEY);
		}
		else if(_idType == COLLECTION_ID_TYPE)
		{
			message = getMessage(_CREATE_COLLECTION_ID_KEY);
		}

		// Alert for _ID generation

		Alert alert = new CancelAlert(wizard, wizard.__getDefaultTitle(),
			message, "SummaryAdvisor-CreateID-Thread", new IDCreator());

		alert.runAlert();

		( (BufferedDialog)alert).dispose();
	}

	/**
	 * Returns the Applications to be filtered.
	 * 
	 * @return the application string being filtered for.
	 */
	public String getApplicationList()
	{
		return _applicationList;
	}

	/**
	 * Returns the Base Table Names to be filtered.
	 * 
	 * @return the base table names being filtered for.
	 */
	public String getBaseTableList()
	{
		return _baseTableList;
	}

	/**
	 * Retrieves the caption key.
	 * 
	 * @return the caption key.
	 */
	protected String getCaptionKey()
	{
		return _CAPTION_KEY;
	}

	/**
	 * Returns the help topic for this page.
	 * 
	 * @return the help topic for the page.
	 */
	protected String getHelpTopic()
	{
		return _HELP_TOPIC;
	}

	/**
	 * Returns the Maximum Cadinality to be filtered.
	 * 
	 * @return the Maximum Cadinality being filtered for.
	 */
	public String getMaxCardinality()
	{
		return _maxCardinality;
	}

	/**
	 * Returns the Maximum Frequency to be filtered.
	 * 
	 * @return the Maximum Frequency being filtered for.
	 */
	public String getMaxFrequency()
	{
		return _maxFrequency;
	}

	/**
	 * Returns the Maximum Last used date to be filtered.
	 * 
	 * @return the Maximum last used date being filtered for.
	 */
	public String getMaxLastUseDate()
	{
		return _maxLastUseDate;
	}

	/**
	 * Returns the Maximum Priority to be filtered.
	 * 
	 * @return the Maximum Priority being filtered for.
	 */
	public String getMaxPriority()
	{
		return _maxPriority;
	}

	/**
	 * Returns the Maximum Response Time to be filtered.
	 * 
	 * @return the Maximum Response Time being filtered for.
	 */
	public String getMaxResponseTime()
	{
		return _maxResponseTime;
	}

	/**
	 * Returns the Minimum Cadinality to be filtered.
	 * 
	 * @return the Minimum Cadinality being filtered for.
	 */
	public String getMinCardinality()
	{
		return _minCardinality;
	}

	/**
	 * Returns the Minimum Frequency to be filtered.
	 * 
	 * @return the Minimum Frequency being filtered for.
	 */
	public String getMinFrequency()
	{
		return _minFrequency;
	}

	/**
	 * Returns the Minimum Last used date to be filtered.
	 * 
	 * @return the Minimum last used date being filtered for.
	 */
	public String getMinLastUseDate()
	{
		return _minLastUseDate;
	}

	/**
	 * Returns the Minimum Priority to be filtered.
	 * 
	 * @return the Minimum Priority being filtered for.
	 */
	public String getMinPriority()
	{
		return _minPriority;
	}

	/**
	 * Returns the Minimum Response Time to be filtered.
	 * 
	 * @return the Minimum Response Time being filtered for.
	 */
	public String getMinResponseTime()
	{
		return _minResponseTime;
	}

	/**
	 * Returns the Owners to be filtered.
	 * 
	 * @return the owner strings being filtered for.
	 */
	public String getOwner()
	{
		return _owner;
	}

	/**
	 * Returns the schema to be filtered.
	 * 
	 * @return the schema being filtered for.
	 */
	public String getSchema()
	{
		return _schema;
	}

	/**
	 * Returns the title key for this page.
	 * 
	 * @return the title key.
	 */
	protected String getTitleKey()
	{
		return _TITLE_KEY;
	}

	/**
	 * Returns the Trace Name List to be filtered.
	 * 
	 * @return the Trace Name list being filtered for.
	 */
	public String getTraceNameList()
	{
		return _traceNameList;
	}

	/**
	 * Indicates whether to use application.
	 * 
	 * @return whether to use application.
	 */
	public boolean getUseApplication()
	{
		return _useApplication;
	}

	/**
	 * Indicates whether to use base table.
	 * 
	 * @return whether to use base table.
	 */
	public boolean getUseBaseTable()
	{
		return _useBaseTable;
	}

	/**
	 * Indicates whether to use caradinality.
	 * 
	 * @return whether to use cardinality.
	 */
	public boolean getUseCardinality()
	{
		return _useCardinality;
	}

	/**
	 * Indicates whether to use frequency.
	 * 
	 * @return whether to use frequency.
	 */
	public boolean getUseFrequency()
	{
		return _useFrequency;
	}

	/**
	 * Indicates whether to use last used date.
	 * 
	 * @return whether to use last used date.
	 */
	public boolean getUseLastUse()
	{
		return _useLastUse;
	}

	/**
	 * Indicates whether to use owner.
	 * 
	 * @return whether to use owner.
	 */
	public boolean getUseOwner()
	{
		return _useOwner;
	}

	/**
	 * Indicates whether to use priority.
	 * 
	 * @return whether to use priority.
	 */
	public boolean getUsePriority()
	{
		return _usePriority;
	}

	/**
	 * Indicates whether to use response time.
	 * 
	 * @return whether to use response time.
	 */
	public boolean getUseResponseTime()
	{
		return _useResponseTime;
	}

	/**
	 * Indicates whether to use schema.
	 * 
	 * @return whether to use schema.
	 */
	public boolean getUseSchema()
	{
		return _useSchema;
	}

	/**
	 * Indicates whether to use trace name.
	 * 
	 * @return whether to use trace name.
	 */
	public boolean getUseTraceName()
	{
		return _useTraceName;
	}

	/**
	 * Returns the type of workload collection.
	 * 
	 * @return the type of workload collection.
	 */
	public int getWorkloadSource()
	{
		return _source;
	}

	private boolean handleFilter()
	{
		SummaryAdvisorWizard wizard = getSummaryAdvisorWizard();

		// Handling of the Filter information
		if(_useWorkloadFilterChkbox.getState())
		{
			// Turning the filter on after it was off counts as a change, so a new filter ID is
			// created even if no filter value changed.
			if(!_useFilter)
			{
				_filterChanged = true;
			}
			_useFilter = true;

			if(!_filterSpecified)
			{
				// Handle the scenario where no filter is specified
				// and the user tries to use the filter option.
				BufferedFrame parent = VtxWindowsUtil.getFrame(wizard);
				AppAlert alert = new AppAlert(parent,
					getMessage(_WORKLOAD_FILTER_NOT_SPECIFIED_KEY), 1, 1);
				alert.addWindowListener(this);
				alert.runAlert();
				return false;
			}
			else
			{
				// At least one filter item must be enabled. Otherwise an empty filter would be
				// created.
				if(!_useApplication && !_useCardinality && !_useLastUse
					&& !_useFrequency && !_useOwner && !_useSchema
					&& !_usePriority && !_useBaseTable && !_useResponseTime
					&& !_useTraceName)
				{
					// Handle the scenario where no filter items are selected.
					BufferedFrame parent = VtxWindowsUtil.getFrame(wizard);

					AppAlert alert = new AppAlert(parent,
						getMessage(_NO_WORKLOAD_FILTER_ITEM_KEY), 1, 1);
					alert.addWindowListener(this);
					alert.runAlert();
					return false;
				}
			}

			// If the filter values/schema etc. changed create a new filterID

			if(_filterChanged)
			{
				// A changed filter needs a new filter ID and new filter items, and it forces the
				// workload to be reloaded.
				wizard
					.firePropertyChange("_smuisawWorkloadFilter", null, null);
				_createFilterID = true;
				_addFilterItem = true;

				_workloadSourceChanged = true;
				_filterChanged = false;
			}

			// Add filter items
			if(_addFilterItem)
			{
				// The filter ID must exist before items are added to it. If ID creation fails,
				// _addFilterItem stays set and both steps are retried on the next attempt.
				createID(FILTER_ID_TYPE);
				if(_createFilterID)
				{
					return false;
				}

				addFilterItems();
				if(_addFilterItem)
				{
					return false;
				}
			}
		}
		else
		{
			// Reset the filter ID and flag status.
			_workloadSourceChanged |= _useFilter;
			_useFilter = false;
			// FILTER_NONE (-999) is the ID that loadWorkload receives when no filter is in use.
			_filterID = FILTER_NONE;
		}
		return true;
	}

	/**
	 * Reaction to selections in the UI.
	 * 
	 * @param event
	 *            the item event detected.
	 */
	public void itemStateChanged(ItemEvent event)
	{
		if(event.getSource() == _useWorkloadChkbox)
		{
			onUseWorkload();
		}
		else if(event.getSource() == _tableWorkloadChkbox)
		{
			onTableWorkload();
		}
		else if(event.getSource() == _traceWorkloadChkbox)
		{
			onTraceWorkload();
		}
		else if(event.getSource() == _useWorkloadFilterChkbox)
		{
			onUseWorkloadFilter();
		}
	}

	private void loadWorkload()
	{
		SummaryAdvisorWizard wizard = getSummaryAdvisorWizard();
		SummaryAdvisor sa = wizard.getSummaryAdvisor();

		CancelAlert alert = new CancelAlert(wizard, wizard.__getDefaultTitle(),
			getMessage(_LOAD_WORKLOAD_KEY),
			"SummaryAdvisor-LoadWorkload-Thread", new WorkloadLoader(this));
		alert.runAlert();

		( (BufferedDialog)alert).dispose();
	}

	/**
	 * Select the filter from the <code>WorkloadFilterDialog</code>.
	 */
	private void onSelectFilter()
	{
		int selectedSource = -1;

		// Determine the selected workload source, if workload
		// collection is used.

		if(_useWorkloadChkbox.getState())
		{
			if(_sqlCacheWorkloadChkbox.getState())
			{
				selectedSource = SQL_CACHE_WORKLOAD;
			}
			else if(_tableWorkloadChkbox.getState())
			{
				selectedSource = TABLE_WORKLOAD;
			}
			else if(_traceWorkloadChkbox.getState())
			{
				selectedSource = TRACE_WORKLOAD;
			}
		}

		BufferedFrame parent = VtxWindowsUtil
			.getFrame(getSummaryAdvisorWizard());
		WorkloadFilterDialog dialog = new WorkloadFilterDialog(parent,
			getMessage(_WORKLOAD_FILTER_TITLE_KEY), true, this,
			(short)selectedSource);
		int rc = dialog.doModal();
		if(rc == 0)
		{
			// Only a result of 0 from the dialog marks the filter as specified. After that,
			// handleFilter no longer shows the "not specified" warning.
			_filterSpecified = true;
		}
	}

	/**
	 * Select the table from the <code>WorkloadTableDialog</code>.
	 */
	private void onSelectTable()
	{
		WorkloadTableDialog dialog = new WorkloadTableDialog(
			getSummaryAdvisorWizard(),
			getMessage(_WORKLOAD_TABLE_TITLE_KEY),
			getMessage(_WORKLOAD_TABLE_LABEL_KEY), true,
			getSummaryAdvisorWizard().getDatabase());
		if(dialog.doModal() == 0)
		{
			// The result is always qualified as "schema.table", which validatePage later splits at
			// the first dot.
			StringBuffer tableName = new StringBuffer();
			tableName.append(dialog.getSelectedWorkloadSchemaName());
			tableName.append(".");
			tableName.append(dialog.getSelectedWorkloadTableName());
			_tableField.setText(tableName.toString());

		}
	}

	/**
	 * Response when the table workload is specified.
	 */
	private void onTableWorkload()
	{
		_tableField.setEnabled(_tableWorkloadChkbox.getState());
		_selectTableBtn.setEnabled(_tableWorkloadChkbox.getState());
	}

	/**
	 * Response when the trace workload is selected.
	 */
	private void onTraceWorkload()
	{
		_schemaChoice.setEnabled(_traceWorkloadChkbox.getState());
	}

	/**
	 * Responds when the workload option is selected.
	 */
	private void onUseWorkload()
	{
		_sqlCacheWorkloadChkbox.setEnabled(_useWorkloadChkbox.getState());
		_tableWorkloadChkbox.setEnabled(_useWorkloadChkbox.getState());
		_tableField.setEnabled(_useWorkloadChkbox.getState()
			&& _tableWorkloadChkbox.getState());
		_selectTableBtn.setEnabled(_useWorkloadChkbox.getState()
			&& _tableWorkloadChkbox.getState());
		_traceWorkloadChkbox.setEnabled(_useWorkloadChkbox.getState());
		_schemaChoice.setEnabled(_useWorkloadChkbox.getState()
			&& _traceWorkloadChkbox.getState());

		if(!getSummaryAdvisorWizard().isOracle902())
		{
			_useWorkloadFilterChkbox.setEnabled(_useWorkloadChkbox.getState());
			_specifyFilterBtn.setEnabled(_useWorkloadChkbox.getState()
				&& _useWorkloadFilterChkbox.getState());
		}
	}

	/**
	 * Responds when the filter option is selected.
	 */
	private void onUseWorkloadFilter()
	{
		_specifyFilterBtn.setEnabled(_useWorkloadFilterChkbox.getState());
	}

	/**
	 * Reaction to property changes from the main wizard notifications.
	 * 
	 * @param event
	 *            the event that cause the reaction.
	 */
	public void propertyChange(PropertyChangeEvent event)
	{
		// This is a reference comparison, so it works only when the sender passes the same
		// interned literal.
		if(event.getPropertyName() == "_smuisawDatabase")
		{
			_updateSchemas();
		}
	}

	/**
	 * Does nothing.
	 */
	public void restart()
	{
	}

	/**
	 * Sets the Applications to be filtered.
	 * 
	 * @param value
	 *            the application string to be filtered for.
	 */
	public void setApplicationList(final String value)
	{
		// Each setter below ORs in whether its value differs, so any single change marks the whole
		// filter dirty until handleFilter consumes it. These calls throw on a null argument.
		_filterChanged |= !_applicationList.equals(value);
		_applicationList = value;
	}

	/**
	 * Sets the Base Table Names to be filtered.
	 * 
	 * @param value
	 *            the base table names to be filtered for.
	 */
	public void setBaseTableList(final String value)
	{
		_filterChanged |= !_baseTableList.equals(value);
		_baseTableList = value;
	}

	/**
	 * Sets the Maximum Cadinality to be filtered.
	 * 
	 * @param value
	 *            the Maximum cadinality to be filtered for.
	 */
	public void setMaxCardinality(final String value)
	{
		_filterChanged |= !_maxCardinality.equals(value);
		_maxCardinality = value;
	}

	/**
	 * Sets the Maximum Frequency to be filtered.
	 * 
	 * @param value
	 *            the Maximum Frequency to be filtered for.
	 */
	public void setMaxFrequency(final String value)
	{
		_filterChanged |= !_maxFrequency.equals(value);
		_maxFrequency = value;
	}

	/**
	 * Sets the Maximum Last used date to be filtered.
	 * 
	 * @param value
	 *            the Maximum last used date to be filtered for.
	 */
	public void setMaxLastUseDate(final String value)
	{
		_filterChanged |= !_maxLastUseDate.equals(value);
		_maxLastUseDate = value;
	}

	/**
	 * Sets the Maximum Priority to be filtered.
	 * 
	 * @param value
	 *            the Maximum Priority to be filtered for.
	 */
	public void setMaxPriority(final String value)
	{
		_filterChanged |= !_maxPriority.equals(value);
		_maxPriority = value;
	}

	/**
	 * Sets the Maximum Response Time to be filtered.
	 * 
	 * @param value
	 *            the Maximum Response Time to be filtered for.
	 */
	public void setMaxResponseTime(final String value)
	{
		_filterChanged |= !_maxResponseTime.equals(value);
		_maxResponseTime = value;
	}

	/**
	 * Sets the Minimum Cadinality to be filtered.
	 * 
	 * @param value
	 *            the Minimum cadinality to be filtered for.
	 */
	public void setMinCardinality(final String value)
	{
		_filterChanged |= !_minCardinality.equals(value);
		_minCardinality = value;
	}

	/**
	 * Sets the Minimum Frequency to be filtered.
	 * 
	 * @param value
	 *            the Minimum Frequency to be filtered for.
	 */
	public void setMinFrequency(final String value)
	{
		_filterChanged |= !_minFrequency.equals(value);
		_minFrequency = value;
	}

	/**
	 * Sets the Minimum Last used date to be filtered.
	 * 
	 * @param value
	 *            the Minimum last used date to be filtered for.
	 */
	public void setMinLastUseDate(final String value)
	{
		_filterChanged |= !_minLastUseDate.equals(value);
		_minLastUseDate = value;
	}

	/**
	 * Sets the Minimum Priority to be filtered.
	 * 
	 * @param value
	 *            the Minimum Priority to be filtered for.
	 */
	public void setMinPriority(final String value)
	{
		_filterChanged |= !_minPriority.equals(value);
		_minPriority = value;
	}

	/**
	 * Sets the Minimum Response Time to be filtered.
	 * 
	 * @param value
	 *            the Minimum Response Time to be filtered for.
	 */
	public void setMinResponseTime(final String value)
	{
		_filterChanged |= !_minResponseTime.equals(value);
		_minResponseTime = value;
	}

	/**
	 * Sets the Owners to be filtered.
	 * 
	 * @param value
	 *            the owner string to be filtered for.
	 */
	public void setOwner(final String value)
	{
		_filterChanged |= !_owner.equals(value);
		_owner = value;
	}

	/**
	 * Sets the schema to be filtered.
	 * 
	 * @param value
	 *            Specify the Schema name.
	 */
	public void setSchema(final String value)
	{
		_filterChanged |= !_schema.equals(value);
		_schema = value;
	}

	/**
	 * Sets the Trace Name List to be filtered.
	 * 
	 * @param value
	 *            the Trace Name list filtered for.
	 */
	public void setTraceNameList(final String value)
	{
		_filterChanged |= !_traceNameList.equals(value);
		_traceNameList = value;
	}

	/**
	 * Flags the use of the application filter item.
	 * 
	 * @param value
	 *            <code>true</code> if application filter item to be used.
	 */
	public void setUseApplication(boolean value)
	{
		_filterChanged |= _useApplication != value;
		_useApplication = value;
	}

	/**
	 * Flags the use of the base table filter item.
	 * 
	 * @param value
	 *            <code>true</code> if base table filter item to be used.
	 */
	public void setUseBaseTable(boolean value)
	{
		_filterChanged |= _useBaseTable != value;
		_useBaseTable = value;
	}

	/**
	 * Flags the use of the cardinality filter item.
	 * 
	 * @param value
	 *            <code>true</code> if cardinality filter item to be used.
	 */
	public void setUseCardinality(boolean value)
	{
		_filterChanged |= _useCardinality != value;
		_useCardinality = value;
	}

	/**
	 * Flags the use of the frequency filter item.
	 * 
	 * @param value
	 *            <code>true</code> if frequency filter item to be used.
	 */
	public void setUseFrequency(boolean value)
	{
		_filterChanged |= _useFrequency != value;
		_useFrequency = value;
	}

	/**
	 * Flags the use of the last used date filter item.
	 * 
	 * @param value
	 *            <code>true</code> if last used date filter item to be used.
	 */
	public void setUseLastUse(boolean value)
	{
		_filterChanged |= _useLastUse != value;
		_useLastUse = value;
	}

	/**
	 * Flags the use of the owner filter item.
	 * 
	 * @param value
	 *            <code>true</code> if owner filter item to be used.
	 */
	public void setUseOwner(boolean value)
	{
		_filterChanged |= _useOwner != value;
		_useOwner = value;
	}

	/**
	 * Flags the use of the priority filter item.
	 * 
	 * @param value
	 *            <code>true</code> if priority filter item to be used.
	 */
	public void setUsePriority(boolean value)
	{
		_filterChanged |= _usePriority != value;
		_usePriority = value;
	}

	/**
	 * Flags the use of the response time filter item.
	 * 
	 * @param value
	 *            <code>true</code> if response time filter item to be used.
	 */
	public void setUseResponseTime(boolean value)
	{
		_filterChanged |= _useResponseTime != value;
		_useResponseTime = value;
	}

	/**
	 * Flags the use of the schema filter item.
	 * 
	 * @param value
	 *            <code>true</code> if schema filter item to be used.
	 */
	public void setUseSchema(boolean value)
	{
		_filterChanged |= _useSchema != value;
		_useSchema = value;
	}

	/**
	 * Flags the use of the trace name filter item.
	 * 
	 * @param value
	 *            <code>true</code> if trace name filter item to be used.
	 */
	public void setUseTraceName(boolean value)
	{
		_filterChanged |= _useTraceName != value;
		_useTraceName = value;
	}

	/**
	 * Validates the contents of the UI and sets up the workload information
	 * for the <code>SummaryAdvisor</code> based on the user's input.
	 * 
	 * @return whether the page content is valid or not.
	 */
	protected boolean validatePage()
	{
		if(!super.validatePage())
		{
			return false;
		}

		SummaryAdvisorWizard wizard = getSummaryAdvisorWizard();

		// Load the materialized views that depend on the fact tables,
		// together with their sizes.
		if(_loadDependentMV)
		{
			wizard.__setDependentMaterializedViews(null);
			wizard.__setMaterializedViewSizes(null);

			// Each pending step works the same way: the flag is set before the task runs and only
			// the task clears it on success. If the flag is still set after the alert closes, the
			// step failed, was canceled or produced a bad result, and the page stays open so the
			// user can retry.
			CancelAlert alert = new CancelAlert(wizard,
				wizard.__getDefaultTitle(),
				getMessage(_DEPENDENT_SUMMARIES_FIND_KEY),
				"SummaryAdvisor-Dependents-Thread", new MVLoader());
			alert.runAlert();

			( (BufferedDialog)alert).dispose();

			// If there was an error then return to the page
			// and let the user alter the choices.

			if(_loadDependentMV)
			{
				return false;
			}
		}

		/*
		 * Ask the SummaryAdvisor object which of the fact tables have not
		 * been analyzed.
		 */
		if(_doAnalyzeCheck)
		{
			CancelAlert alert = new CancelAlert(wizard,
				wizard.__getDefaultTitle(),
				(wizard.isOracle82() && !_noWorkloadChkbox.getState()) ? getMessage(_MV_CHECK_KEY)
					: getMessage(_CHECK_KEY),
				"SummaryAdvisor-AnalyzeCheck-Thread", new AnalyzeChecker());
			alert.runAlert();

			( (BufferedDialog)alert).dispose();

			// If there was an error then return to the page
			// and let the user alter the choices.

			if(_doAnalyzeCheck)
			{
				return false;
			}
		}

		/*
		 * The user may choose to analyze the un-analyzed tables.
		 */
		if(_unAnalyzedTables != null && !_unAnalyzedTables.equals("")
			&& _analyzeTable)
		{
			VtosUnAnalyzedTablesDialog dialog = new VtosUnAnalyzedTablesDialog(
				wizard, getMessage(_UNANALYZED_OBJ_KEY),
				getMessage(_UNANALYZED_KEY), _unAnalyzedTables, true);
			int status = dialog.doModal();
			if(status == 0)
			{
				// Analyze the tables.
				CancelAlert alert = new CancelAlert(wizard,
					wizard.__getDefaultTitle(), getMessage(_ANALYZE_KEY),
					"SummaryAdvisor-AnalyzeTables-Thread", new TableAnalyzer());
				// A result of 4 from runAlert keeps the user on the page right away. Otherwise
				// _analyzeTable still decides whether the page stays open.
				if(alert.runAlert() == 4)
				{
					( (BufferedDialog)alert).dispose();
					return false;
				}

				( (BufferedDialog)alert).dispose();
			}

			// This is also reached when the user declines the dialog (status != 0). The flag is
			// still set then, so the page cannot be left until the tables are analyzed.
			if(_analyzeTable)
			{
				return false;
			}
		}

		// Persist the settings on the UI and go to the next page.

		if(_noWorkloadChkbox.getState())
		{
			// Notify the listeners when the workload use is turned off.
			if(wizard.getUseWorkload())
			{
				wizard
					.firePropertyChange("_smuisawWorkloadSource", null, null);
			}
			wizard.setUseWorkload(false);

			// Get the Workload Filter Flag options

			if(getSummaryAdvisorWizard().isOracle902())
			{
				// On 9.0.2 the filter is handled even when no workload is used.
				if(!handleFilter())
				{
					return false;
				}
			}
		}
		else
		{
			// Switching from "no workload" to "use workload" counts as a source change, so
			// validation, ID creation and loading run again.
			_workloadSourceChanged |= !wizard.getUseWorkload();
			wizard.setUseWorkload(true);

			// Determine the type of workload collection.

			if(_traceWorkloadChkbox.getState())
			{
				_workloadSourceChanged |= _source != TRACE_WORKLOAD;
				_source = TRACE_WORKLOAD;
				// A change of trace owner also forces the workload to be reloaded.
				_workloadSourceChanged |= !_workloadOwner
					.equals(_schemaChoice.getSelectedItem());
				_workloadOwner = _schemaChoice.getSelectedItem();
				_workloadTable = "";
			}
			else if(_tableWorkloadChkbox.getState())
			{
				_workloadSourceChanged |= _source != TABLE_WORKLOAD;
				_source = TABLE_WORKLOAD;

				// The table has to be specified or we complain.

				if(_tableField.getText().equals(""))
				{
					// Message: no table specified.
					BufferedFrame parent = VtxWindowsUtil.getFrame(wizard);
					AppAlert alert = new AppAlert(parent,
						getMessage(_NO_WORKLOAD_TABLE_KEY), 1, 1);
					alert.addWindowListener(this);
					alert.runAlert();

					return false;
				}

				// The table could be a fully qualified name or a
				// single name. We need to break this apart.

				String labelText = _tableField.getText().toUpperCase();
				int dot = labelText.indexOf('.');
				if(dot == -1)
				{
					_workloadSourceChanged |= !_workloadOwner.equals("");
					_workloadOwner = "";

					_workloadSourceChanged |= !_workloadTable
						.equals(labelText);
					_workloadTable = labelText;
				}
				else
				{
					_workloadSourceChanged |= !_workloadOwner.equals(labelText
						.substring(0, dot));
					_workloadOwner = labelText.substring(0, dot);

					_workloadSourceChanged |= !_workloadTable
						.equals(labelText.substring(dot + 1));
					_workloadTable = labelText.substring(dot + 1);
				}
			}
			else if(_sqlCacheWorkloadChkbox.getState())
			{
				_workloadSourceChanged |= _source != SQL_CACHE_WORKLOAD;
				_source = SQL_CACHE_WORKLOAD;
				// The owner and table are cleared without marking a change. Only a change of
				// source type triggers a reload here.
				_workloadOwner = "";
				_workloadTable = "";
			}

			// Get the Workload Filter Flag options

			if( !handleFilter())
			{
				return false;
			}

			if(_workloadSourceChanged)
			{
				// Query the user if the workload need to be collected
				// from the SQL cache before validation
				if(_source == SQL_CACHE_WORKLOAD)
				{
					BufferedFrame parent = VtxWindowsUtil.getFrame(wizard);
					AppAlert alert = new AppAlert(parent,
						getMessage(_SQL_CACHE_ALERT_KEY), 1, 3);
					alert.addWindowListener(this);
					int option = alert.runAlert();

					// Option 2 keeps the user on the page. _workloadSourceChanged stays true, so
					// the question is asked again next time.
					if(option == 2)
						return false;
				}
				wizard
					.firePropertyChange("_smuisawWorkloadSource", null, null);
				_validateWorkload = true;
				_createCollectionID = true;
				_loadWorkload = true;

				// The change is consumed only after the pending steps have been armed. From here
				// on, a failure is retried through those flags.
				_workloadSourceChanged = false;
			}

			// Validate the Workload information

			if(_validateWorkload)
			{
				validateWorkload();
				if(_validateWorkload)
				{
					return false;
				}
			}

			// Load the client cache with required information.

			if(_loadWorkload)
			{
				// Create the collection-ID

				createID(COLLECTION_ID_TYPE);
				// A failed collection-ID creation stops the flow before loading, so loadWorkload
				// never runs with a stale ID.
				if(_createCollectionID)
				{
					return false;
				}

				// Load the Workload information

				loadWorkload();
				if(_loadWorkload)
				{
					return false;
				}
			}
		}
		return true;
	}

	private void validateWorkload()
	{
		SummaryAdvisorWizard wizard = getSummaryAdvisorWizard();
		SummaryAdvisor sa = wizard.getSummaryAdvisor();

		// Alert for _WORKLOAD_ validation.

		CancelAlert alert = new CancelAlert(wizard, wizard.__getDefaultTitle(),
			getMessage(_VALIDATE_WORKLOAD_KEY),
			"SummaryAdvisor-ValidateWorkload-Thread", new WorkloadValidater());

		alert.runAlert();

		( (BufferedDialog)alert).dispose();

		// Perform the error handling.

		if(_validateWorkload)
			return;

		// An invalid result shows the server error and marks validation as pending again, which
		// keeps the user on the page.
		if(_valid != VALID_WORKLOAD)
		{
			String result = sa.getValidateWorkloadError();

			BufferedFrame parent = VtxWindowsUtil.getFrame(wizard);
			AppAlert errorAlert = new AppAlert(parent,
				getMessage(_INVALID_WORKLOAD_KEY) + result, 1, 1);
			errorAlert.addWindowListener(this);
			errorAlert.runAlert();

			_validateWorkload = true;

			return;
		}
	}

	private class WorkloadValidater implements Runnable, Cancelable
	{
		// Variables
		private CancelableOperation	_operation;
		private boolean				_canceled;

		/**
		 * Process an attempt to cancel the operation.
		 */
		public void cancel()
		{
			synchronized(this)
			{
				_canceled = true;
				if(_operation != null)
				{
					_operation.cancel();
				}
			}
		}

		/**
		 * Check whether this operation has been cancelled.
		 * 
		 * @return <code>true</code> when cancelled.
		 */
		public boolean isCancelled()
		{
			return _canceled;
		}

		public void run()
		{
			SummaryAdvisorWizard wizard = getSummaryAdvisorWizard();
			SummaryAdvisor summaryAdvisor = wizard.getSummaryAdvisor();

			_operation = summaryAdvisor.validateWorkload(_source,
				_workloadOwner, _workloadTable);

			if(_operation != null)
			{
				String result = null;

				try
				{
					result = (String)_operation.execute();
					// This expects a decimal integer string. Any other text throws
					// NumberFormatException, which neither catch clause handles, so the flag stays
					// set.
					_valid = (Integer.valueOf(result)).intValue();
					// The flag is cleared even when the result says the workload is invalid.
					// validateWorkload then reads _valid and sets the flag again.
					_validateWorkload = false;
				}
				catch(OperationCanceledException e)
				{
					return;
				}
				catch(OperationFailedException e)
				{
					Object reason = e.getReason();
					if(reason != null)
					{
						String message = null;
						if(reason instanceof Throwable)
						{
							message = ((Throwable)reason).getMessage();
						}
						else
						{
							message = reason.toString();
						}
						wizard.__runStopAlert(message);
					}
				}
				return;
			}
		}
	}

	private class IDCreator implements Runnable, Cancelable
	{
		// Variables

		private CancelableOperation	_operation;

		private boolean				_canceled;

		/**
		 * Process an attempt to cancel the operation.
		 */
		public void cancel()
		{
			synchronized(this)
			{
				_canceled = true;
				if(_operation != null)
				{
					_operation.cancel();
				}
			}
		}

		/**
		 * Check whether this operation has been cancelled.
		 * 
		 * @return <code>true</code> when cancelled.
		 */
		public boolean isCancelled()
		{
			return _canceled;
		}

		public void run()
		{
			SummaryAdvisorWizard wizard = getSummaryAdvisorWizard();
			SummaryAdvisor summaryAdvisor = wizard.getSummaryAdvisor();
			_operation = summaryAdvisor.createID();

			if(_operation != null)
			{
				String result = null;

				try
				{
					// Determine the type of ID being created

					if(_idType == FILTER_ID_TYPE)
					{
						result = (String)_operation.execute();
						_filterID = (Integer.valueOf(result)).intValue();
						_createFilterID = false;
					}
					else if(_idType == COLLECTION_ID_TYPE)
					{
						result = (String)_operation.execute();
						_collectionID = (Integer.valueOf(result)).intValue();
						_createCollectionID = false;
					}
				}
				catch(OperationCanceledException e)
				{
					return;
				}
				catch(OperationFailedException e)
				{
					Object reason = e.getReason();
					if(reason != null)
					{
						String message = null;
						if(reason instanceof Throwable)
						{
							message = ((Throwable)reason).getMessage();
						}
						else
						{
							message = reason.toString();
						}
						wizard.__runStopAlert(message);
					}
				}
				return;
			}
		}
	}

	private class WorkloadLoader implements Runnable, Cancelable
	{
		// Variables

		private CancelableOperation	_operation;

		private boolean				_canceled;

		private WorkloadPage		_parent;

		public WorkloadLoader(WorkloadPage parent)
		{
			_parent = parent;
		}

		/**
		 * Process an attempt to cancel the operation.
		 */
		public void cancel()
		{
			synchronized(this)
			{
				_canceled = true;
				if(_operation != null)
				{
					_operation.cancel();
				}
			}
		}

		/**
		 * Check whether this operation has been cancelled.
		 * 
		 * @return <code>true</code> when cancelled.
		 */
		public boolean isCancelled()
		{
			return _canceled;
		}

		public void run()
		{
			SummaryAdvisorWizard wizard = getSummaryAdvisorWizard();
			SummaryAdvisor summaryAdvisor = wizard.getSummaryAdvisor();

			// The workload is always loaded in overwrite mode with the current filter ID. When no
			// filter is in use, that ID is FILTER_NONE (-999).
			_operation = summaryAdvisor.loadWorkload(_source, OVERITE_WORKLOAD,
				_filterID, _workloadOwner, _workloadTable, _collectionID, "", 1);

			if(_operation != null)
			{
				try
				{
					int status = ( (Integer)_operation.execute()).intValue();

					// Warn when the loaded workload is empty.
					if(status == 0)
					{
						BufferedFrame parent = VtxWindowsUtil.getFrame(wizard);
						AppAlert alert = new AppAlert(parent, getMessage(_EMPTY_WORKLOAD_KEY), 1, 1);
						alert.addWindowListener(_parent);
						alert.runAlert();
						return;
					}
					// When the loaded workload is empty (status 0), the method returns before this
					// line. _loadWorkload stays set, so the page does not advance past an empty
					// workload.
					_loadWorkload = false;
				}
				catch(OperationCanceledException e)
				{
					return;
				}
				catch(OperationFailedException e)
				{
					Object reason = e.getReason();
					if(reason != null)
					{
						String message = null;
						if(reason instanceof Throwable)
						{
							message = ((Throwable)reason).getMessage();
						}
						else
						{
							message = reason.toString();
						}
						wizard.__runStopAlert(message);
					}
				}
				return;
			}
		}
	}

	private class FilterItemAdder implements Runnable, Cancelable
	{
		// Variables

		private CancelableOperation	_operation;

		private boolean				_canceled;

		/**
		 * Process an attempt to cancel the operation.
		 */
		public void cancel()
		{
			synchronized(this)
			{
				_canceled = true;
				if(_operation != null)
				{
					_operation.cancel();
				}
			}
		}

		/**
		 * Check whether this operation has been cancelled.
		 * 
		 * @return <code>true</code> when cancelled.
		 */
		public boolean isCancelled()
		{
			return _canceled;
		}

		public void run()
		{
			SummaryAdvisorWizard wizard = getSummaryAdvisorWizard();
			SummaryAdvisor summaryAdvisor = wizard.getSummaryAdvisor();
			_operation = summaryAdvisor.addFilterItems(_filterID,
				_useApplication, _applicationList, _useCardinality,
				_minCardinality, _maxCardinality, _useLastUse, _minLastUseDate,
				_maxLastUseDate, _useFrequency, _minFrequency, _maxFrequency,
				_useOwner, _owner, _useSchema, _schema, _usePriority,
				_minPriority, _maxPriority, _useBaseTable, _baseTableList,
				_useResponseTime, _minResponseTime, _maxResponseTime,
				_useTraceName, _traceNameList);

			if(_operation != null)
			{
				try
				{
					_operation.execute();
					_addFilterItem = false;
				}
				catch(OperationCanceledException e)
				{
					return;
				}
				catch(OperationFailedException e)
				{
					Object reason = e.getReason();
					if(reason != null)
					{
						String message = null;
						if(reason instanceof Throwable)
						{
							message = ((Throwable)reason).getMessage();
						}
						else
						{
							message = reason.toString();
						}
						wizard.__runStopAlert(message);
					}
				}
				return;
			}
		}
	}

	private class AnalyzeChecker implements Runnable, Cancelable
	{
		// Variables
		private CancelableOperation	_operation;

		private boolean				_canceled;

		/**
		 * Process an attempt to cancel the operation.
		 */
		public void cancel()
		{
			synchronized(this)
			{
				_canceled = true;
				if(_operation != null)
				{
					_operation.cancel();
				}
			}
		}

		/**
		 * Check whether this operation has been cancelled.
		 * 
		 * @return <code>true</code> when cancelled.
		 */
		public boolean isCancelled()
		{
			return _canceled;
		}

		/**
		 * Finds the fact tables that have not been analyzed.
		 */
		public void run()
		{
			SummaryAdvisorWizard wizard = getSummaryAdvisorWizard();
			SummaryAdvisor summaryAdvisor = wizard.getSummaryAdvisor();
			SMUITable[] tables = wizard.__getFactTables();

			// This reads element 0 only, so an empty fact-table array throws here before any check
			// runs.
			SMUITable dummyTable = tables[0];

			_operation = summaryAdvisor.checkAnalyze(tables);

			if(_operation != null)
			{
				try
				{
					// A null or empty result means every table is analyzed. validatePage then
					// skips the analyze dialog.
					_unAnalyzedTables = (String)_operation.execute();
					_doAnalyzeCheck = false;
				}
				catch(OperationCanceledException e)
				{
					return;
				}
				catch(OperationFailedException e)
				{
					Object reason = e.getReason();
					if(reason != null)
					{
						String message = null;
						if(reason instanceof Throwable)
						{
							message = ((Throwable)reason).getMessage();
						}
						else
						{
							message = reason.toString();
						}
						wizard.__runStopAlert(message);
					}
				}
				return;
			}
		}
	}

	private class TableAnalyzer implements Runnable, Cancelable
	{
		// Variables

		private CancelableOperation	_operation;

		private boolean				_canceled;

		/**
		 * Process an attempt to cancel the operation.
		 */
		public void cancel()
		{
			synchronized(this)
			{
				_canceled = true;
				if(_operation != null)
				{
					_operation.cancel();
				}
			}
		}

		/**
		 * Check whether this operation has been cancelled.
		 * 
		 * @return <code>true</code> when cancelled.
		 */
		public boolean isCancelled()
		{
			return _canceled;
		}

		public void run()
		{
			SummaryAdvisorWizard wizard = getSummaryAdvisorWizard();
			SummaryAdvisor summaryAdvisor = wizard.getSummaryAdvisor();
			_operation = summaryAdvisor.analyzeTables(_unAnalyzedTables);

			if(_operation != null)
			{

				try
				{
					_operation.execute();
					_analyzeTable = false;
				}
				catch(OperationCanceledException e)
				{
					return;
				}
				catch(OperationFailedException e)
				{
					Object reason = e.getReason();
					if(reason != null)
					{
						String message = null;
						if(reason instanceof Throwable)
						{
							message = ((Throwable)reason).getMessage();
						}
						else
						{
							message = reason.toString();
						}
						wizard.__runStopAlert(message);
					}
				}
				return;
			}
		}
	}

	private class MVLoader implements Runnable, Cancelable
	{
		/** The operation. */
		private CancelableOperation	_operation;

		/** Whether the operation has been canceled. */
		private boolean				_canceled;

		/**
		 * Runs the appropriate alert based upon the failure reason.
		 * 
		 * @param e
		 *            the operation failure.
		 * 
		 */
		private void _runAlert(OperationFailedException e)
		{
			Object reason = e.getReason();
			if(reason != null)
			{
				String message = null;
				if(reason instanceof Throwable)
				{
					message = ((Throwable)reason).getMessage();
				}
				else
				{
					message = reason.toString();
				}

				SummaryAdvisorWizard wizard = getSummaryAdvisorWizard();
				wizard.__runStopAlert(message);
			}
		}

		/**
		 * Process an attempt to cancel the operation.
		 */
		public void cancel()
		{
			synchronized(this)
			{
				_canceled = true;
				if(_operation != null)
				{
					_operation.cancel();
				}
			}
		}

		/**
		 * Check whether this operation has been cancelled.
		 * 
		 * @return <code>true</code> when cancelled.
		 */
		public boolean isCancelled()
		{
			return _canceled;
		}

		/**
		 * Loads the dependent materialized views and their sizes.
		 */
		public void run()
		{
			SummaryAdvisorWizard wizard = getSummaryAdvisorWizard();
			SummaryAdvisor summaryAdvisor = wizard.getSummaryAdvisor();
			SMUIDatabase database = wizard.getDatabase();
			SMUITable[] tables = wizard.__getFactTables();
			if(summaryAdvisor != null && database != null && tables != null)
			{
				SMUIMaterializedView[] dependentMaterializedViews = null;
				_operation = summaryAdvisor.getDependentMaterializedViews(
					database, tables);
				if(_operation != null)
				{
					try
					{
						dependentMaterializedViews = (SMUIMaterializedView[])_operation
							.execute();
					}
					catch(OperationCanceledException e)
					{
						return;
					}
					catch(OperationFailedException e)
					{
						_runAlert(e);
						return;
					}
					finally
					{

						// The operation is cleared under the same lock as cancel(), so cancel()
						// never calls cancel on an operation that has already finished.
						synchronized(this)
						{
							_operation = null;
						}
					}
				}
				// The cancel check and the store share the lock with cancel(). A cancel that
				// arrives after execute() returns therefore still stops the result from being
				// published.
				synchronized(this)
				{
					if(isCancelled())
						return;
					wizard
						.__setDependentMaterializedViews(dependentMaterializedViews);
				}

				// Get the sizes for any dependent materialized views. If there
				// are
				// none, skip this step.

				if(dependentMaterializedViews != null
					&& dependentMaterializedViews.length != 0)
				{
					if(isCancelled())
						return;

					Hashtable sizeTable = null;
					_operation = summaryAdvisor
						.getMaterializedViewSizes(dependentMaterializedViews);
					if(_operation != null)
					{
						try
						{
							sizeTable = (Hashtable)_operation.execute();
						}
						catch(OperationCanceledException e)
						{
							return;
						}
						catch(OperationFailedException e)
						{
							_runAlert(e);
							return;
						}
						finally
						{
							synchronized(this)
							{
								_operation = null;
							}
						}
					}
					synchronized(this)
					{
						if(isCancelled())
							return;

						wizard.__setMaterializedViewSizes(sizeTable);

						// The flag is cleared only after the sizes have been stored. A cancel or
						// failure leaves it set, so validatePage keeps the user on the page.
						_loadDependentMV = false;

						return;
					}
				}

				// This is reached when there are no dependent views. If the summary advisor,
				// database or fact tables are null, this point is never reached, the flag stays
				// set and the page cannot be left.
				_loadDependentMV = false;
			}
		}
	}
}
