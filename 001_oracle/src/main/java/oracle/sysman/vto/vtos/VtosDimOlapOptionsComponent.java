/*
 * A lightweight panel that edits a dimension's OLAP settings: its plural name, its default display
 * hierarchy and the rows of an OlapDataTable, plus a button that opens an AdvancedOptionsDlg. The
 * constructors only build and lay out the widgets. Values are loaded from the dimension later,
 * when componentShown or updateDimension calls _initializePage. Each listener writes an edit
 * straight back into the shared dimension object. When the panel sits in a DimensionEditor, the
 * listener then asks that editor to refresh its SQL text. In a wizard, nothing beyond the
 * dimension is updated.
 */
package oracle.sysman.vto.vtos;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;

import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.table.TableEditListener;
import oracle.ewt.table.TableEvent;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.vto.VtoPropertySheet;

/**
 * The panel registers itself as the listener for its own text field, choice, button and table, so
 * each callback checks which widget sent the event where that matters.
 */
class VtosDimOlapOptionsComponent extends LWComponent implements TextListener, ItemListener, ActionListener, 
                                                               TableEditListener
{

    private static final String _OLAP_OPTIONS_KEY = "OLAP_OPTIONS";
	private static final String _ADVANCED_OPTIONS = "ADVANCED_OPTIONS_BUTTON";
	
	/**
	 * Keys looked up through the message provider in _updateMessages to set the label and button
	 * texts.
	 */
	private static final String _PLURAL_NAME_KEY = "PLURAL_NAME";
	private static final String _DEFAULT_HIERARCHY_KEY = "DEFAULT_HIERARCHY";

	/**
	 * actionPerformed picks one of these help topics, depending on whether the panel is hosted by
	 * an editor or by a wizard.
	 */
	private static final String _PROPERTY_PAGE_HELP_TOPIC = "vtolap_dimension_property_sheet_olap_advanced_options_page";
	private static final String _WIZARD_HELP_TOPIC = 		"vtolap_create_dimension_wizard_specify_advanced_olap_options";
       
    private MessageProvider         	_messageProvider;
    private DynamicSMUIDimension		_dimension;

    private LWLabel						_pluralNameLabel;
    private LWTextField					_pluralNameField;

    private LWLabel						_defaultHierarchyLabel;
    private LWChoice					_defaultHierarchyChoice;

    private OlapDataTable				_table;
    private LWButton					_advanced;
    
    /**
     * Each three-argument constructor sets one of these two fields. With the two-argument
     * constructor both stay null, so the advanced button does nothing and edits never trigger an
     * SQL refresh.
     */
    private DimensionEditor				_editor = null;
    private DimensionWizard				_wizard = null;

    
    public VtosDimOlapOptionsComponent(DynamicSMUIDimension dimension, MessageProvider messageProvider)
    {
	    _dimension = dimension;
	    _messageProvider = messageProvider;
	    _createComponents();
    }
    public VtosDimOlapOptionsComponent(DynamicSMUIDimension dimension, MessageProvider messageProvider, 
    								   DimensionEditor editor)
    {
	    // The chained constructor runs _createComponents before _editor is assigned, so every
	    // listener method guards against a null editor.
	    this(dimension, messageProvider);
	    _editor = editor;
    }

    public VtosDimOlapOptionsComponent(DynamicSMUIDimension dimension, MessageProvider messageProvider, 
    								   DimensionWizard wizard)
    {
	    this(dimension, messageProvider);
	    _wizard = wizard;
    }

    /**
     * Creates the components of the page
     */
    private void _createComponents()
    {
       	_pluralNameLabel = new LWLabel();
        _pluralNameField = new LWTextField();

        _defaultHierarchyLabel = new LWLabel();
        _defaultHierarchyChoice = new LWChoice();

        _table = new OlapDataTable(_messageProvider);
     
    	setLayout(new java.awt.BorderLayout());
    		
    	// Set up the center panel
    	LWContainer centerPanel = new LWContainer();
        centerPanel.setLayout(new java.awt.GridBagLayout());
        
        java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
        // This keeps a reference to the constraints' original Insets object. Later steps replace
        // the insets field rather than mutate it, so assigning this back restores the starting
        // insets.
        java.awt.Insets defaultInsets = gridBagConstraints.insets;
        // Leaves a 5-pixel gap below the labels and below the table.
        java.awt.Insets smallInsets = new java.awt.Insets (0, 0, 5, 0);
        
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.insets = smallInsets;
		gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        centerPanel.add(_pluralNameLabel, gridBagConstraints);
        
        gridBagConstraints.gridx = 1;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = defaultInsets;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		centerPanel.add(_pluralNameField, gridBagConstraints);

        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        // The constraints object is reused for every cell, so weight and fill must be reset here.
        // Otherwise the label would inherit the stretching set for the text field.
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.insets = smallInsets;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
    	centerPanel.add(_defaultHierarchyLabel, gridBagConstraints);
   
        gridBagConstraints.gridx = 1;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = defaultInsets;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
    	centerPanel.add(_defaultHierarchyChoice, gridBagConstraints);
    	
    	// Row 2 spans both columns. It is the only cell with a nonzero weighty, so the scrolling
    	// table receives all extra vertical space.
    	ScrollBox box = new ScrollBox(_table, 0, 0);        

        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.weighty = 2.0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.insets = smallInsets;
        centerPanel.add(box, gridBagConstraints);
   	
    	add(centerPanel, java.awt.BorderLayout.CENTER);

		// Set up the south panel        
        LWContainer bottomPanel = new LWContainer();
        bottomPanel.setLayout(new FlowLayout(FlowLayout.RIGHT));
        
        _advanced = new LWButton();
        bottomPanel.add(_advanced);
        add(bottomPanel, BorderLayout.SOUTH);
                
        _pluralNameLabel.setLabelFor(_pluralNameField);
        _defaultHierarchyLabel.setLabelFor(_defaultHierarchyChoice);
        
    	// Label texts are set before the listeners are attached at the end of this method.
    	_updateMessages();

        _pluralNameField.addTextListener(this);
        _defaultHierarchyChoice.addItemListener(this);
        _advanced.addActionListener(this);
        _table.addEditListener(this);
    }
    /**
     * Initialize the default hierarchy choice
     */
    private void _initializeDefaultHierarchy()
    {
	    // Rebuilds the choice with the current default first, followed by every other hierarchy
	    // name. For example, hierarchies A, B, C with default B give the items B, A, C. With no
	    // default, the list is an empty item followed by A, B, C.
	    _defaultHierarchyChoice.removeAll();
	    
	    String default_hierarchy = _dimension.getDefaultDisplayHierarchy();
	    int number_hierarchies = _dimension.getHierarchyCount();
	    
	    // With no hierarchies the choice is disabled, and the dimension's stored default is
	    // cleared so it cannot name a hierarchy that does not exist.
	    if (number_hierarchies == 0)
	    {
		 	_defaultHierarchyChoice.setEnabled(false);
		 	_dimension.setDefaultDisplayHierarchy("");
		 	default_hierarchy = "";
	    }
	    else
	    {
		 	_defaultHierarchyChoice.setEnabled(true);
	    }
	
		if (default_hierarchy == null || default_hierarchy.equals(""))
			_defaultHierarchyChoice.add("");
		else
			_defaultHierarchyChoice.add(default_hierarchy);
			
		for (int i = 0; i < number_hierarchies; i++)
		{
			SMUIHierarchy hierarchy = _dimension.getHierarchy(i);
	
			// Skipping the default hierarchy keeps it from appearing twice. The null test keeps
			// equals from being called with a null default.
			if (default_hierarchy == null || !hierarchy.getName().equals(default_hierarchy))
				_defaultHierarchyChoice.add(hierarchy.getName());
		}
    }
    /**
     * Initialize the component
     */
    private void _initializePage()
    {
    	String plural_name = _dimension.getPluralName();
    	
    	// A null plural name is shown as an empty field.
    	if (plural_name == null)
    	    _pluralNameField.setText("");
    	else
    		_pluralNameField.setText(plural_name);
	    
	    _initializeDefaultHierarchy();
	    
	    _table.loadDimension(_dimension);
    }
    private void _updateMessages()
    {
    	// These null checks let this method run safely even before the widgets exist.
    	if (_pluralNameLabel != null)
    		_pluralNameLabel.setText(_messageProvider.getMessage(_PLURAL_NAME_KEY));
    		
    	if (_defaultHierarchyLabel != null)
    		_defaultHierarchyLabel.setText(_messageProvider.getMessage(_DEFAULT_HIERARCHY_KEY));
    		
		if (_advanced != null)
			_advanced.setLabel(_messageProvider.getMessage(_ADVANCED_OPTIONS));
    }
    public void actionPerformed(ActionEvent event)
    {
	    AdvancedOptionsDlg dlg = null;
	    	    
	    // The dialog gets the parent frame of whichever host is present. For an editor, the owning
	    // dialog is taken from its property sheet, which is cast to VtoPropertySheet.
	    if (_editor != null)
	    {
		    dlg = new AdvancedOptionsDlg(
			    WindowUtils.parentFrame(_editor), 
			    _messageProvider, 
			    ((VtoPropertySheet)(_editor.getPS())).getDialog(),
			    _dimension);
	    }
	    else if (_wizard != null)
	    {
		    dlg = new AdvancedOptionsDlg(
			    WindowUtils.parentFrame(_wizard), 
			    _messageProvider, 
			    _wizard.getDialog(),
			    _dimension);
	    }
	    
	    // Reached only when neither an editor nor a wizard was supplied.
	    if (dlg == null)
		    return;
	    	
	    dlg.setHelpBook("master");
	    
	    if (_editor != null)
	    	dlg.setHelpTopic(_PROPERTY_PAGE_HELP_TOPIC);
 	    else if (_wizard != null)
 			dlg.setHelpTopic(_WIZARD_HELP_TOPIC);
		
	    dlg.show();
	    
	    // if ok has been pressed then mark the page as modified
	    if (dlg.isOk() && _editor != null)
	    	_editor.updateSQLText();
    }
    /**
     * The table reports a finished cell edit. Only an editor host is told to refresh its SQL text.
     */
    public void cellEdited(TableEvent tableevent)
    {
		if (_editor != null)
			_editor.updateSQLText();
    }
    /**
     * No action is taken while a cell is still being edited; only cellEdited reacts.
     */
    public void cellEditing(TableEvent tableevent)
    {
    }
    /**
     * Called when the component is shown
     */
    public void componentShown()
    {
    	// Every time the panel is shown, all widgets are reloaded from the current dimension.
    	_initializePage();
    }
    /* (non-Javadoc)
     * @see java.awt.event.ItemListener#itemStateChanged(java.awt.event.ItemEvent)
     */
    public void itemStateChanged(ItemEvent event)
    {
	    if (event.getSource() == _defaultHierarchyChoice)
	    {
	    	// The selected item may be the empty placeholder entry, in which case an empty string
	    	// is stored as the default.
	    	_dimension.setDefaultDisplayHierarchy(_defaultHierarchyChoice.getSelectedItem());
	    	
	    	if (_editor != null)
	    		_editor.updateSQLText();
	    }
    }
    
    public void textValueChanged(TextEvent event)
    {
    	if (event.getSource() == _pluralNameField)
	    {
	    	// The whole field text is written back on each text change, not just the changed
	    	// characters.
	    	_dimension.setPluralName(_pluralNameField.getText());
	    	
	    	if (_editor != null)
	    		_editor.updateSQLText();
	    }
    }
    /**
     * Update the component when the dimension is changed
     * @param dimension
     */
    public void updateDimension(DynamicSMUIDimension dimension)
    {
    	_dimension = dimension;
    	
    	if (_pluralNameField != null)
    		_initializePage();
    }
}
