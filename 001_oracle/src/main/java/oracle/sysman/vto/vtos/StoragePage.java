/*
 * Wizard page that turns the advisor's recommendations into a storage-versus-gain graph, lets the
 * user pick a target space by clicking the graph or typing a size, and sets the default schema,
 * tablespace and refresh method applied to newly created views. On a forward arrival,
 * componentShown launches the advisor and showGraph loads the results into the graph data source,
 * switches the card panel and enables the controls. Each new target, from the graph or the size
 * field, updates the gain and total labels and calls _getTotalSpace, which splits the
 * recommendations into create/retain and drop lists and stores the accepted set on the wizard. The
 * flags _advancing and _loadGraph decide whether a later showing relaunches the advisor.
 * _advancing is set when the earlier page validates, and _loadGraph is set when advisor inputs
 * change.
 */
package oracle.sysman.vto.vtos;

import java.awt.CardLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import oracle.ewt.lwAWT.BufferedFrame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.beans.PropertyChangeEvent;
import java.text.MessageFormat;
import java.util.Locale;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.lwAWT.lwText.NumberTextField;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.WizardEvent;
import oracle.ewt.wizard.WizardPage;
import oracle.ewt.wizard.WizardValidateListener;
import oracle.sysman.charts.LineGraphInputListener;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vtx.VtxWindowsUtil;

/**
 * StoragePage displays the storage graph and related controls of the 
 * SummaryAdvisorWizard. It also allows users to change default advisor parameters, including:<br>
 * <ul>
 * <li>Target schema</li>
 * <li>Target tablespace</li>
 * <li>Default refresh method</li>
 * </ul>
 */

public class StoragePage extends SummaryAdvisorWizardPage
	implements TextListener,
			   WizardValidateListener,
			   ItemListener,
			   ActionListener,
			   LineGraphInputListener {
//--------------------------------------------------------------------------------------------------
	private class MinSizeFixedLabel extends LWLabel{
		public MinSizeFixedLabel(String str) {
			super(str);
		}
                /**
                 * Always reports 300x15 whatever the text, so the gain and total labels do not
                 * make the layout reflow as their text grows or shrinks.
                 */
                public Dimension getPreferredSize(){
                    return new Dimension(300,15);
                }
	}

	private EwtContainer                    _graphPanel;
	private PerformanceGraph                _graph;
	private PerformanceGraphDataSource      _graphDataSource;
	private SizeField                       _sizeField;
	private LWLabel                         _unitsLbl;
	private MinSizeFixedLabel               _performanceGainLbl;
	private MinSizeFixedLabel               _totalSpaceLbl;
	private LWChoice                        _schemaChoice;
	private TablespaceChoice				_tablespaceChoice;
	private LWChoice                        _refreshMethodChoice;
	private LWLabel							_tablespaceFreeSizeLbl;
	private LWButton                        _viewRecommendationBtn;
	private String                          _performanceGainString;
	private String                          _totalSpaceString;
	/**
	 * Total space in the graph's display unit, rounded to two decimals. It is written only by
	 * _getTotalSpace and read back unchanged by getTotalSpace.
	 */
	private float                           _totalSpace;
	/**
	 * Rebuilt from scratch on every _getTotalSpace call; null until the first call.
	 */
	private Recommendation[]                _createOrRetainRecommendations;
	private Recommendation[]                _dropRecommendations;
	/**
	 * Parallel to the schema choice: entry i is the name shown at choice index i.
	 */
	private String[]                        _schemaNames;
	/**
	 * Starts true so the first showing launches the advisor. It is cleared at launch and set again
	 * only by wizardValidatePage, so returning to this page with Back does not relaunch.
	 */
	private boolean                         _advancing = true;
	private boolean                         _first = true;
	/**
	 * Set by propertyChange when an advisor input changes. Cleared only when showGraph receives
	 * usable recommendations, so a failed or empty run is retried on the next forward arrival.
	 */
	private boolean                         _loadGraph = true;
	/**
	 * In cube mode the page uses a different caption, the graph is built in cube mode and the
	 * total-space label is not placed.
	 */
	private boolean							_fromCube;
	
	private static final String				_TITLE_KEY = "STORAGE_TITLE";  
	private static final String				_CAPTION_KEY = "STORAGE_TEXT";
	private static final String				_CAPTION_OLAP_KEY = "STORAGE_TEXT_OLAP";
	private static final String				_KB_KEY = "KB";
	private static final String				_MB_KEY = "MB";
	private static final String				_GB_KEY = "GB";
	private static final String             _SPACE_USAGE_KEY = "SPACE_USAGE";
	private static final String				_PERFORMANCE_GAIN_KEY ="PERFORMANCE_GAIN";
	private static final String				_TOTAL_SPACE_KEY = "TOTAL_SPACE";
	private static final String		        _SCHEMA_KEY = "DEFAULTS_SCHEMA";
	private static final String		        _TABLESPACE_KEY = "DEFAULTS_TABLESPACE";
	private static final String				_SPACE_AVAILABLE_KEY = "SPACE_AVAILABLE";
	private static final String             _VIEW_RECOMMENDATION_KEY = "VIEW_RECOMMENDATION";
	private static final String				_VALUE_OUT_OF_RANGE_KEY = "VALUE_OUT_OF_RANGE";
	private static final String				_REFRESH_METHOD_KEY = "EDIT_REFRESH_METHOD";
	private static final String				_COMPLETE_KEY = "COMPLETE";
	private static final String				_FAST_KEY = "FAST";
	private static final String				_FORCE_KEY = "FORCE";
	private static final String				_UNKNOWN_KEY = "UNKNOWN";
	private static final String				_SUMMARY_RECOMMENDATIONS_UNAVAILABLE_KEY = "SUMMARY_RECOMMENDATIONS_UNAVAILABLE";
	private static final String				_NO_PERFORMANCE_GAIN_KEY = "NO_PERFORMANCE_GAIN";
	private static final String				_HELP_TOPIC = "Summary_Advisor_Wizard:_Summary_Storage";
	
	/**
	 * Card names for _graphPanel: INFO_LAYOUT shows the graph, NO_INFO_LAYOUT shows the
	 * unavailable message.
	 */
	private static final String				INFO_LAYOUT    = "info";
	private static final String				NO_INFO_LAYOUT = "noInfo";
//--------------------------------------------------------------------------------------------------
	public StoragePage(SummaryAdvisorWizard wizard, boolean fromCube) {
		super(wizard);
		
		_fromCube = fromCube;
	}
//--------------------------------------------------------------------------------------------------
	private boolean _canAdvance() {
		// True only when the field exists and holds some text; the range is checked separately by
		// SizeField.validateNumber.
		if(_sizeField == null)
			return false;
			
		String num = ((LWTextField)_sizeField).getText();
		
		return num != null && num.length() > 0;
	}
//--------------------------------------------------------------------------------------------------
	private SMUISchema _getSelectedSchema() {
		// Relies on choice index i matching database schema i, which holds because _updateSchemas
		// adds names in database order.
		return getSummaryAdvisorWizard().getDatabase().getSchema(_schemaChoice.getSelectedIndex());
	}
//--------------------------------------------------------------------------------------------------
	private String _getTotalSpace() {
		// Expects the size field to hold a number. The value is scaled from KB/MB/GB so that raw
		// recommendation storage can be added on the same scale, for example 2.5 MB gives 2.5 *
		// 1048576 = 2621440.
		_totalSpace = ((NumberTextField)_sizeField).getNumber().floatValue();
			
		String unit = _graphDataSource.getUnit(); 
			
		if(unit.equals(getMessage(_KB_KEY)))
			_totalSpace *= 1024F;
		else if(unit.equals(getMessage(_MB_KEY)))
			_totalSpace *= (1024F * 1024F);
		else if(unit.equals(getMessage(_GB_KEY)))
			_totalSpace *= (1024F * 1024F * 1024F);
			
		// Get all the recommendations.
		SummaryAdvisorWizard s = getSummaryAdvisorWizard();
		Recommendation[] recommendations = s.__getRecommendations();
		SMUIMaterializedView[] retentionList = s.__getRetentionList();
		Vector retains = new Vector();
		Vector drops = new Vector();
		
		// Fill the retains and drops vectors and calculate the total space.
		// 1st, iterate through the recommendations up to the target index.
		for (int i = 0; i <= _graphDataSource.getTargetIndex(); i++) {
			if (recommendations[i].action == 1) {
				drops.addElement(recommendations[i]);
			} else {
				retains.addElement(recommendations[i]);
			}
		}
		// 2nd, iterate through the remaining recommendations.
		for (int i = _graphDataSource.getTargetIndex()+1; i < recommendations.length; i++) {
			if (recommendations[i].action == 0)
				continue;
			else if (retentionList == null || retentionList.length==0) {
				drops.addElement(recommendations[i]);
			} else if (recommendations[i].action == 2) {
				boolean found = false;
				for (int j=0; j<retentionList.length; j++) {
					if (  retentionList[j].getName().equals(
						  	recommendations[i].materializedView.getName()) && 
						  retentionList[j].getSchema().getName().equals(
							recommendations[i].materializedView.getSchema().getName())) {
						found = true;
						_totalSpace += (float)recommendations[i].storage;
						retains.addElement(recommendations[i]);
						break;
					}
				}
				if (!found)
					drops.addElement(recommendations[i]);
			} else {
				drops.addElement(recommendations[i]);
			}
		}

		// Accepted order is every retain first, then every drop, matching the two copy loops
		// below.
		Recommendation[] acceptRecommendations = 
			new Recommendation[retains.size()+drops.size()];

		_createOrRetainRecommendations = new Recommendation[retains.size()];
		for (int i=0; i<retains.size(); i++) {
			Recommendation r = (Recommendation)retains.elementAt(i);
			// Fresh Recommendation objects are built so the lists handed out do not share
			// instances with the wizard's recommendation array.
			_createOrRetainRecommendations[i] = 
				new Recommendation(r.rank, r.action, r.materializedView, 
							   r.storage, r.percentGain);
			acceptRecommendations[i] = _createOrRetainRecommendations[i];
		}
		_dropRecommendations = new Recommendation[drops.size()];
		for (int i=0; i<drops.size(); i++) {
			Recommendation r = (Recommendation)drops.elementAt(i);
			// Drop copies are forced to action 1, since an action 2 entry without a retention
			// match also lands in this list.
			_dropRecommendations[i] = 
				new Recommendation(r.rank, 1, 
								   r.materializedView, 
								   r.storage, r.percentGain);
			acceptRecommendations[i+retains.size()] = _dropRecommendations[i];
		}
		s.__setAcceptedRecommendations(acceptRecommendations);

		// Once _totalSpace is calculated, change the space unit back.
		if(unit.equals(getMessage(_KB_KEY)))
			_totalSpace /= 1024F;
		else if(unit.equals(getMessage(_MB_KEY)))
			_totalSpace /= (1024F * 1024F);
		else if(unit.equals(getMessage(_GB_KEY)))
			_totalSpace /= (1024F * 1024F * 1024F);

		// Keeps two decimals: 3.14159 becomes 314.159, rounds to 314, and divides back to 3.14.
		_totalSpace = Math.round(_totalSpace * 100F) / 100F;
		
		// Value and unit are joined with no separator, for example "3.14MB".
		return new StringBuffer(String.valueOf(_totalSpace)).append(_graphDataSource.getUnit()).toString();
	}
//--------------------------------------------------------------------------------------------------
    private void _updateMessages(Locale locale) {
		// Both patterns take one placeholder, filled later through MessageFormat.format.
		_performanceGainString = getMessage(_PERFORMANCE_GAIN_KEY);
		_totalSpaceString = getMessage(_TOTAL_SPACE_KEY);
    }
//--------------------------------------------------------------------------------------------------
	private void _updateSchemas() {
		// Cleared before the null check so getSchemaNames returns null whenever the choice has not
		// been built yet.
		_schemaNames = null;

		if(_schemaChoice == null)
			return;
			
		_schemaChoice.removeAll();

		SMUIDatabase database = getSummaryAdvisorWizard().getDatabase();
		int schemaCnt = database.getSchemaCount();
		
		_schemaNames = new String[schemaCnt];
		
		for(int i = 0; i < schemaCnt; i++) {
			SMUISchema schema = database.getSchema(i);
			_schemaChoice.add(schema.getName());
			_schemaNames[i] = schema.getName();
		}
	}
//--------------------------------------------------------------------------------------------------
	private void _updateSelectedSchema() {
		if(_schemaChoice == null)
			return;

		SummaryAdvisorWizard wizard = getSummaryAdvisorWizard();
		SMUIDatabase database = wizard.getDatabase();
		SMUISchema schema = wizard.getDefaultSchema();
		int count = database.getSchemaCount();

		// Matches names case-insensitively. If no schema matches, the choice keeps its current
		// selection.
		for(int i = 0; i < count; i++) { 
			String name1 = schema.getName();
			String name2 = database.getSchema(i).getName();
			if(name1.equalsIgnoreCase(name2)) {
				_schemaChoice.select(i);
				return;
			}
		}
	}
//--------------------------------------------------------------------------------------------------
	private void _updateSelectedTablespace() {
		if(_tablespaceChoice == null)
			return;
			
		String tablespace = getSummaryAdvisorWizard().getDefaultTablespaceName();
		// Selects by name, with TablespaceChoice deciding what happens for a name it does not
		// list.
		_tablespaceChoice.select(tablespace);
	}
//--------------------------------------------------------------------------------------------------
	public void _updateSpace() {

		// Shows the data source's current target, then refreshes the gain label and recomputes the
		// accepted lists and total through _getTotalSpace.
		_sizeField.setText(String.valueOf(_graphDataSource.getTargetSpace()));
		_performanceGainLbl.setText(
			MessageFormat.format(_performanceGainString, 
								 new StringBuffer(
								 String.valueOf(
								 _graphDataSource.getTargetPerformanceGain())).
								append("%").toString()));

		_totalSpaceLbl.setText(MessageFormat.format(_totalSpaceString, _getTotalSpace()));
	} 
//--------------------------------------------------------------------------------------------------
	private void _updateTablespaces() {
		if(_tablespaceChoice == null)
			return;
			
		SummaryAdvisorWizard wizard = getSummaryAdvisorWizard();
		// Replaces the whole tablespace list with the wizard's current names.
		_tablespaceChoice.setTablespaceNames(wizard.getTablespaceNames());
	}
//--------------------------------------------------------------------------------------------------
	public void actionPerformed(ActionEvent ae) {
		onViewRecommendation();
	}
//--------------------------------------------------------------------------------------------------
	public void componentShown(ComponentEvent ce) {
		// On the first showing only, registers this page as validate listener on the page before
		// it, or on the one two back when the previous page is hidden. Validating that page then
		// sets _advancing through wizardValidatePage.
		SummaryAdvisorWizard wizard = getSummaryAdvisorWizard();

		if(_first) {
			int index = getIndex();
			if(index >= 1) {
				WizardPage page = wizard.getPageAt(index -1);

				if(! page.isVisible())
					page = wizard.getPageAt(index -2);
					
				page.addWizardValidateListener(this);
			}
			
			_first = false;
		}		
		
		super.componentShown(ce);

		// Controls are disabled before the launch and re-enabled only by a successful showGraph.
		// If the launch fails they stay disabled and _loadGraph stays true.
		if(_advancing && _loadGraph) {
			_advancing = false;
			
			enableSettingPanel(false);

			// Launch Summary Advisor to get recommendations.
			boolean bSuccess = wizard.launchAdvisor();

			if(bSuccess) {
				showGraph();
				getContent().validate();
			}
		} 
    }
//--------------------------------------------------------------------------------------------------
	protected void createComponents(Container c) {
		// CardLayout shows the first card added, so the unavailable message is visible until
		// showGraph switches to the graph.
		_graphPanel = new EwtContainer(new CardLayout());

		EwtContainer infoPanel = new EwtContainer(new GridBagLayout());
		VtxConstrainedMLLabel summaryRecommendationsUnavailable = new VtxConstrainedMLLabel(
				getMessage(_SUMMARY_RECOMMENDATIONS_UNAVAILABLE_KEY)
		);
		summaryRecommendationsUnavailable.setTextWrapper(WordWrapper.getTextWrapper());
		summaryRecommendationsUnavailable.setMinimumPreferred(true);

		addComponent(infoPanel,
					 new LWLabel(getMessage(_SUMMARY_RECOMMENDATIONS_UNAVAILABLE_KEY)),
					 GridBagConstraints.CENTER,
					 GridBagConstraints.NONE,
					 1,
					 1,
					 GridBagConstraints.RELATIVE,
					 GridBagConstraints.RELATIVE,
					 new Insets(5,5,5,5),
					 0,
					 0,
					 0.0,
					 0.0);
		
		_graphPanel.add(NO_INFO_LAYOUT, infoPanel);

		_graphDataSource = new PerformanceGraphDataSource();
		_graph = new PerformanceGraph(_graphDataSource, _fromCube);
		_graphPanel.add(INFO_LAYOUT, _graph);

		// The page serves both as owner (for message lookup) and parent (window listener for the
		// range alert).
		_sizeField = new SizeField(this, this);
		try {
			_sizeField.setDataType(Class.forName("java.lang.Float"));
		} catch(java.lang.ClassNotFoundException ex) {}
		// Only non-negative floats are accepted. The upper bound stays 0 until showGraph sets it
		// from the data source, while the field is disabled.
		_sizeField.setSigned(false);
		_sizeField.setMinNum(0F);

		_unitsLbl = new LWLabel();
		_unitsLbl.setLabelFor(_sizeField);
		
		_performanceGainLbl = 
			new MinSizeFixedLabel(
			MessageFormat.format(getMessage(_PERFORMANCE_GAIN_KEY), ""));
		_totalSpaceLbl = 
			new MinSizeFixedLabel(
			MessageFormat.format(getMessage(_TOTAL_SPACE_KEY), ""));

		_schemaChoice = new LWChoice();
		_tablespaceChoice = new TablespaceChoice(this);

		_refreshMethodChoice = new LWChoice();
		_refreshMethodChoice.add(getMessage(_FORCE_KEY));
		_refreshMethodChoice.add(getMessage(_FAST_KEY));
		_refreshMethodChoice.add(getMessage(_COMPLETE_KEY));
		// The first entry is selected and immediately pushed to the wizard, so the wizard's
		// default refresh method matches the choice before the user touches it.
		_refreshMethodChoice.select(0);

		SummaryAdvisorWizard wizard = getSummaryAdvisorWizard();
		wizard.setDefaultRefreshMethod(_refreshMethodChoice.getSelectedItem());

		_viewRecommendationBtn = new LWButton(
			new StringBuffer(String.valueOf(getMessage(_VIEW_RECOMMENDATION_KEY))).
							 append("...").
							 toString());

		LWContainer group = new LWContainer(new GridBagLayout());

		LWLabel spaceUsageLbl = new LWLabel(getMessage(_SPACE_USAGE_KEY));
		spaceUsageLbl.setLabelFor(_sizeField);

		// The settings group is a grid with labels in column 0, inputs in column 1 and units in
		// column 2. Rows 0 to 6 hold size, gain, total, schema, tablespace, refresh method and the
		// button.
		addComponent(group,
					 spaceUsageLbl,
					 GridBagConstraints.WEST,
					 GridBagConstraints.NONE,
					 1,
					 1,
					 0,
					 0,
					 new Insets(5,5,5,5),
					 0,
					 0,
					 0.0,
					 0.0);

		addComponent(group,
					 _sizeField,
					 GridBagConstraints.WEST,
					 GridBagConstraints.HORIZONTAL,
					 1,
					 1,
					 1,
					 0,
					 new Insets(5,5,5,5),
					 0,
					 0,
					 0.0,
					 0.0);

		addComponent(group,
					 _unitsLbl,
					 GridBagConstraints.WEST,
					 GridBagConstraints.NONE,
					 1,
					 1,
					 2,
					 0,
					 new Insets(5,5,5,5),
					 0,
					 0,
					 0.0,
					 0.0);

		addComponent(group,
					 _performanceGainLbl,
					 GridBagConstraints.WEST,
					 GridBagConstraints.NONE,
					 1,
					 3,
					 0,
					 1,
					 new Insets(5,5,5,5),
					 0,
					 0,
					 0.0,
					 0.0);

		// In cube mode row 2 is left empty and no total space is shown.
		if(!_fromCube)
			addComponent(group,
						 _totalSpaceLbl,
						 GridBagConstraints.WEST,
						 GridBagConstraints.NONE,
						 1,
						 3,
						 0,
						 2,
						 new Insets(5,5,5,5),
						 0,
						 0,
						 0.0,
						 0.0);
		
		LWLabel schemaLbl = new LWLabel(getMessage(_SCHEMA_KEY));
		schemaLbl.setLabelFor(_schemaChoice);
		
		addComponent(group,
					 schemaLbl,
					 GridBagConstraints.WEST,
					 GridBagConstraints.NONE,
					 1,
					 1,
					 0,
					 3,
					 new Insets(5,5,5,5),
					 0,
					 0,
					 0.0,
					 0.0);
					 
		addComponent(group,
					 _schemaChoice,
					 GridBagConstraints.WEST,
					 GridBagConstraints.HORIZONTAL,
					 1,
					 2,
					 1,
					 3,
					 new Insets(5,5,5,5),
					 0,
					 0,
					 0.0,
					 0.0);

		LWLabel tablespaceLbl = new LWLabel(getMessage(_TABLESPACE_KEY));
		tablespaceLbl.setLabelFor(_tablespaceChoice);
		
		addComponent(group,
					 tablespaceLbl,
					 GridBagConstraints.WEST,
					 GridBagConstraints.NONE,
					 1,
					 1,
					 0,
					 4,
					 new Insets(5,5,5,5),
					 0,
					 0,
					 0.0,
					 0.0);
					 
		addComponent(group,
					 _tablespaceChoice,
					 GridBagConstraints.WEST,
					 GridBagConstraints.HORIZONTAL,
					 1,
					 2,
					 1,
					 4,
					 new Insets(5,5,5,5),
					 0,
					 0,
					 0.0,
					 0.0);

		LWLabel refreshMethodLbl =
			new LWLabel(new StringBuffer(String.valueOf(getMessage(_REFRESH_METHOD_KEY))).
								append(":").toString());
		refreshMethodLbl.setLabelFor(_refreshMethodChoice);

		addComponent(group,
					 refreshMethodLbl,
					 GridBagConstraints.WEST,
					 GridBagConstraints.NONE,
					 1,
					 1,
					 0,
					 5,
					 new Insets(5,5,5,5),
					 0,
					 0,
					 0.0,
					 0.0);
					 
		addComponent(group,
					 _refreshMethodChoice,
					 GridBagConstraints.WEST,
					 GridBagConstraints.HORIZONTAL,
					 1,
					 2,
					 1,
					 5,
					 new Insets(5,5,5,5),
					 0,
					 0,
					 0.0,
					 0.0);

		addComponent(group,
					 _viewRecommendationBtn,
					 GridBagConstraints.CENTER,
					 GridBagConstraints.NONE,
					 1,
					 3,
					 0,
					 6,
					 new Insets(25,5,5,5),
					 0,
					 0,
					 0.0,
					 0.0);

		// Used to fill in the empty space under the buttons
		addComponent(group,
					new LWLabel(),
					GridBagConstraints.WEST,
					GridBagConstraints.BOTH,
					0,
					0,
					0,
					7,
					new Insets(0,0,0,0),
					0,
					0,
					1.0,
					1.0);
					
		// Add everything.
		c.setLayout(new GridBagLayout());	
		
		// The graph takes all spare width and height, while the settings group only stretches
		// vertically.
		addComponent(c,
					 _graphPanel,
					 GridBagConstraints.WEST,
					 GridBagConstraints.BOTH,
					 1,
					 1,
					 0,
					 0,
					 new Insets(0,0,0,10),
					 0,
					 0,
					 1.0,
					 1.0);
		
		addComponent(c,
					 group,
					 GridBagConstraints.WEST,
					 GridBagConstraints.VERTICAL,
					 1,
					 1,
					 1,
					 0,
					 new Insets(0,0,0,0),
					 0,
					 0,
					 0.0,
					 1.0);

		_updateMessages(((Component)getParent()).getLocale());

		// Listeners are attached after the choices are filled and selected above, so the initial
		// select(0) does not reach itemStateChanged.
		_graph.addInputListener(this);
		_sizeField.addTextListener(this);
		_schemaChoice.addItemListener(this);
		_tablespaceChoice.addItemListener(this);
		_refreshMethodChoice.addItemListener(this);
		_viewRecommendationBtn.addActionListener(this);

		// Lists are filled before the wizard defaults are selected, since selection needs the
		// entries present.
		_updateSchemas();
		_updateTablespaces();
		_updateSelectedSchema();
		_updateSelectedTablespace();
	}
//--------------------------------------------------------------------------------------------------
	private void enableSettingPanel(boolean enable) {
		_sizeField.setEnabled(enable);
		_schemaChoice.setEnabled(enable);
		_tablespaceChoice.setEnabled(enable);
		_refreshMethodChoice.setEnabled(enable);
		_viewRecommendationBtn.setEnabled(enable);
	}
//--------------------------------------------------------------------------------------------------	
	protected String getCaptionKey() { 
		if (!_fromCube)
			return _CAPTION_KEY; 
		else
			return _CAPTION_OLAP_KEY;
	}
//--------------------------------------------------------------------------------------------------
	public Recommendation[] getCreateOrRetainRecommendations() {
		return _createOrRetainRecommendations;
	}
//--------------------------------------------------------------------------------------------------
	public Recommendation[] getDropRecommendations() {
		return _dropRecommendations;
	}
//--------------------------------------------------------------------------------------------------
	protected String getHelpTopic() { return _HELP_TOPIC; }
//--------------------------------------------------------------------------------------------------
	public String[] getSchemaNames() {
		return _schemaNames;
	}
//--------------------------------------------------------------------------------------------------	
	protected String getTitleKey() { return _TITLE_KEY; }
//--------------------------------------------------------------------------------------------------	
	public String getTotalSpace() {
		return new StringBuffer(String.valueOf(_totalSpace)).
			append(_graphDataSource.getUnit()).toString();
	}
//--------------------------------------------------------------------------------------------------
	public boolean isFromCube() {
		return _fromCube;
	}
//--------------------------------------------------------------------------------------------------
	public void itemStateChanged(ItemEvent ie) {
		// Deselect events are ignored so each change is handled once, on the newly selected item.
		if(ie.getStateChange() != ItemEvent.SELECTED)
			return;
			
		// The new default schema is stored on the wizard and then applied to action 0 dynamic
		// views whose schema is unset or is still the old default (compared by identity). Views
		// the user gave another schema keep it.
		if (ie.getSource() == _schemaChoice) {
			SummaryAdvisorWizard wizard = getSummaryAdvisorWizard();
					
			SMUISchema oldDefaultSchema = wizard.getDefaultSchema();
			SMUISchema defaultSchema = _getSelectedSchema();
			wizard.setDefaultSchema(defaultSchema);

			Recommendation[] recommendations = wizard.__getRecommendations();

			for(int i = 0; i < recommendations.length; i++) {
				Recommendation r = recommendations[i];
				
				if(r.action != 0 ||
				   !(r.materializedView instanceof DynamicSMUIMaterializedView))
					continue;

				DynamicSMUIMaterializedView mview = (DynamicSMUIMaterializedView)r.materializedView;
				SMUISchema schema = mview.getSchema();
				if(schema == null || schema == oldDefaultSchema)
					mview.setSchema(defaultSchema);
			}
		} else if(ie.getSource() == _tablespaceChoice) {
			SummaryAdvisorWizard wizard = getSummaryAdvisorWizard();
					
			// Same rule as for schema, but tablespace names are compared as strings, so only views
			// still on the old default name or with none follow the change.
			String oldDefaultTablespace = wizard.getDefaultTablespaceName();
			String defaultTablespace = _tablespaceChoice.getSelectedTablespace();
			wizard.setDefaultTablespaceName(defaultTablespace);

			Recommendation[] recommendations = wizard.__getRecommendations();

			for(int i = 0; i < recommendations.length; i++) {
				Recommendation r = recommendations[i];
				
				if(r.action != 0 ||
				   !(r.materializedView instanceof DynamicSMUIMaterializedView))
					continue;

				DynamicSMUIMaterializedView mview = (DynamicSMUIMaterializedView)r.materializedView;
				String tablespace = mview.getTablespaceName();
				if(tablespace == null || tablespace.equals(oldDefaultTablespace))
					mview.setTablespaceName(defaultTablespace);
			}
		} else if(ie.getSource() == _refreshMethodChoice) {
			SummaryAdvisorWizard wizard = getSummaryAdvisorWizard();
			// Refresh methods follow the same rule: only views with no method or still on the old
			// default get the new one.
			String oldDefaultRefreshMethod = wizard.getDefaultRefreshMethod();
			String defaultRefreshMethod = _refreshMethodChoice.getSelectedItem();
			wizard.setDefaultRefreshMethod(defaultRefreshMethod);

			Recommendation[] recommendations = wizard.__getRecommendations();

			for(int i = 0; i < recommendations.length; i++) {
				Recommendation r = recommendations[i];
				
				if(r.action != 0 ||
				   !(r.materializedView instanceof DynamicSMUIMaterializedView))
					continue;

				DynamicSMUIMaterializedView mview = (DynamicSMUIMaterializedView)r.materializedView;
				String refreshMethod = mview.getRefreshMethod();
				if(refreshMethod == null || refreshMethod.equals(oldDefaultRefreshMethod))
					mview.setRefreshMethod(defaultRefreshMethod);
			}
		}
	}
//--------------------------------------------------------------------------------------------------
	public void lineGraphPointSelected(int index, float totalsize, float gain) {
		
		// The data source keeps the exact clicked size. Only the values shown below are rounded to
		// two decimals, so 12.3456 displays as 12.35.
		_graphDataSource.setTargetSpace(totalsize);

		_graph.repaint();
		
		totalsize = Math.round(totalsize * 100F) / 100F;
		gain = Math.round(gain * 100F) / 100F;
		
		_sizeField.setText(String.valueOf(totalsize));
		_performanceGainLbl.setText(MessageFormat.format(_performanceGainString, new StringBuffer(String.valueOf(gain)).append("%").toString()));
		_totalSpaceLbl.setText(MessageFormat.format(_totalSpaceString, _getTotalSpace()));
	}
//--------------------------------------------------------------------------------------------------
	private void onViewRecommendation() {
		// Opens the recommendations dialog modally. Only a result of 2 relaunches the advisor and
		// redraws the graph.
		BufferedFrame frame = VtxWindowsUtil.getFrame(getSummaryAdvisorWizard());
		
		RecommendationsDialog dlg = 
			new RecommendationsDialog(frame, 
									  getMessage(_VIEW_RECOMMENDATION_KEY), 
									  true,
									  this);
		dlg.addWindowListener(this);

		int result = dlg.doModal();

		if(result != 2)
			return;

		if (getSummaryAdvisorWizard().launchAdvisor())
			showGraph();
	}
//--------------------------------------------------------------------------------------------------
	public void propertyChange(PropertyChangeEvent pce) {
		String propName = pce.getPropertyName();

		// Changes to fact tables, workload source, workload filter or retention make the current
		// graph stale, so the next forward arrival relaunches the advisor. Database, schema and
		// tablespace changes refresh the matching choice at once. Every event is passed on to the
		// superclass afterwards.
		if(propName == "_factTables" ||
		   propName == "_smuisawWorkloadSource" ||
		   propName == "_smuisawWorkloadFilter" ||
		   propName == "_smuisawRetention")
			_loadGraph = true;
		else if(propName == "_smuisawDatabase")
			_updateSchemas();
		else if(propName == "_smuisawSchema")
			_updateSelectedSchema();
		else if(propName == "_smuisawTablespaces")
			_updateTablespaces();
		else if(propName == "_smuisawTablespace")
			_updateSelectedTablespace();
		super.propertyChange(pce);
	}
//--------------------------------------------------------------------------------------------------
	private void resetSettings() {
		// Empties the size field and units and formats both labels with an empty placeholder,
		// leaving only their caption text.
		_sizeField.setText("");
		_unitsLbl.setText("");
		_performanceGainLbl.setText(
			MessageFormat.format(getMessage(_PERFORMANCE_GAIN_KEY), ""));
		_totalSpaceLbl.setText(
			MessageFormat.format(getMessage(_TOTAL_SPACE_KEY), ""));
	}
//--------------------------------------------------------------------------------------------------
	public void restart() {
		// Only ever disables advancing; enabling is left to textValueChanged and showGraph.
		if(!_canAdvance()) {
			setCanAdvance(false);
		}
	}
//--------------------------------------------------------------------------------------------------
	private void showGraph() {
		// Starts from the no-info card with controls cleared and disabled, so the page stays
		// neutral if no usable recommendations arrive.
		CardLayout layout = (CardLayout) _graphPanel.getLayout();
		layout.show(_graphPanel, NO_INFO_LAYOUT);

		resetSettings();
		
		enableSettingPanel(false);
		setCanAdvance(false);
		getContent().validate();
		
		SummaryAdvisorWizard wizard = getSummaryAdvisorWizard();
		Recommendation[] recommendations = wizard.__getRecommendations();

		// When the data source accepts the recommendations, the graph is shown, the units and
		// current target are displayed, and the size field's upper bound becomes the graph's
		// maximum size.
		if(_graphDataSource.setRecommendations(recommendations)) {
			layout.show(_graphPanel, INFO_LAYOUT);
			enableSettingPanel(true);
			_unitsLbl.setText(_graphDataSource.getUnit());
			_updateSpace();
			_sizeField.setMaxNum(_graphDataSource.getMaxSize());
			setCanAdvance(true);
			
			// Unlike itemStateChanged, this overwrites schema, tablespace and refresh method on
			// every action 0 dynamic view with the current defaults, replacing any earlier
			// per-view choices.
			for(int i = 0; i < recommendations.length; i++) {
				Recommendation r = recommendations[i];
				
				if(r.action != 0 ||
				   !(r.materializedView instanceof DynamicSMUIMaterializedView))
					continue;

				DynamicSMUIMaterializedView mview = (DynamicSMUIMaterializedView)r.materializedView;
				mview.setSchema(wizard.getDefaultSchema());
				mview.setTablespaceName(wizard.getDefaultTablespaceName());
				mview.setRefreshMethod(_refreshMethodChoice.getSelectedItem());
			}

			_loadGraph = false;
		}
		else {
			// No usable recommendations: an alert is shown and _loadGraph stays true.
			Frame frame = VtxWindowsUtil.getFrame(wizard);
			AppAlert appAlert = new AppAlert(frame, 1, 1);
			appAlert.addWindowListener(this);
			
			appAlert.setMessage(getMessage(_NO_PERFORMANCE_GAIN_KEY));

			appAlert.runAlert();
		}
	}
//--------------------------------------------------------------------------------------------------
	public void textValueChanged(TextEvent te) {
		
		// Runs before the null check so clearing the field disables Next at once.
		setCanAdvance(_canAdvance()); 
		
		if(((NumberTextField)_sizeField).getNumber() == null)
			return;

		// Typed values move the graph's target the same way a click does, then the gain and total
		// labels are recomputed and the graph is redrawn.
		_graphDataSource.setTargetSpace(((NumberTextField)_sizeField).getNumber().floatValue());

		_performanceGainLbl.setText(
			MessageFormat.format(_performanceGainString, 
								new StringBuffer(
								String.valueOf(
								_graphDataSource.getTargetPerformanceGain())).
								append("%").toString()));
		_totalSpaceLbl.setText(MessageFormat.format(_totalSpaceString, _getTotalSpace()));

		_graph.repaint();                   
	}
//--------------------------------------------------------------------------------------------------
	private void updateAvailableTablespaceSize(String tablespaceName)
	{
		SummaryAdvisorWizard wizard = getSummaryAdvisorWizard();
		long size = wizard.getTablespaceFreeSize(tablespaceName);
		
		// The wizard reports -1 when the free size is not known, and the label then shows the
		// unknown text.
		if(size != -1)
			_tablespaceFreeSizeLbl.setText(SizeUtils.getPresentableSize(size, this));
		else
			_tablespaceFreeSizeLbl.setText(getMessage(_UNKNOWN_KEY));
	}
//--------------------------------------------------------------------------------------------------
	public void updateLocale(Locale newLocale, Locale defaultLocale) {
		super.updateLocale(newLocale, defaultLocale);
		// Reloads the gain and total patterns for the new locale after the superclass has updated.
		_updateMessages(newLocale);
	}
//--------------------------------------------------------------------------------------------------
	public void wizardValidatePage(WizardEvent e) {
		// Called when the watched earlier page validates, meaning the user is moving forward, so
		// the next componentShown may relaunch the advisor.
		_advancing = true;
	}
//--------------------------------------------------------------------------------------------------

private static class SizeField extends NumberTextField {
	/**
	 * Inclusive bounds checked by validateNumber. _max defaults to 0 until setMaxNum is called.
	 */
	private float _min;
	private float _max;
	private StoragePage _parent;
	private final StoragePage owner;
	
	public SizeField(StoragePage owner,StoragePage parent)
	{
		this.owner=owner;
		_parent = parent;
	}

	public void setMaxNum(float num)
	{
		_max = num;
	}
	
	public void setMinNum(float num)
	{
		_min = num;
	}
	
	protected boolean validateNumber(Number num)
	{
		float fNum = num.floatValue();
		
		// Rejects values outside [_min, _max] with an alert naming both bounds. For example, with
		// bounds 0 and 12.5, entering 20 shows the alert and returns false.
		if(fNum < _min || fNum > _max) {
			String message = owner.getMessage(_VALUE_OUT_OF_RANGE_KEY);

			// The alert gets a new Frame as owner and is disposed once runAlert returns.
			Frame frame = new Frame();
			AppAlert appAlert = new AppAlert(frame,
					MessageFormat.format(message, String.valueOf(_min), String.valueOf(_max)), 1, 4);
			appAlert.addWindowListener(_parent);
			appAlert.runAlert();
			appAlert.dispose();

			return false;
		}
		
		return true;
	}
}

}
