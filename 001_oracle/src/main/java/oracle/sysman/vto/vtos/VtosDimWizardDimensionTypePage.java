package oracle.sysman.vto.vtos;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Locale;

import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;

////////////////////////////////////////////////////////////////////////////////////////////////// 
//Module Description:																																		  //
//		This page lets the user choose the type of the VTOS dimension (general or time) and, 		//
//    for a time dimension, whether an existing lookup table is used or one is generated.	  //
////////////////////////////////////////////////////////////////////////////////////////////////// 
class VtosDimWizardDimensionTypePage extends DimensionWizardPage
                                 implements ItemListener
{
  public VtosDimWizardDimensionTypePage(DimensionWizard parent)
  {
    super(parent);
  }
  
  ////////////////////////////////////////////////////////////////////////////////////////////////
  // Public Methods 
  ////////////////////////////////////////////////////////////////////////////////////////////////
  public void itemStateChanged(ItemEvent event)
  {
    // Only SELECTED events are handled: in a checkbox group, selecting one box also deselects its
    // partner, and acting on both events would apply each choice twice.
    if (event.getStateChange() == ItemEvent.SELECTED)
    {  
      DimensionImpl dim = getDimensionImpl();      
      if (event.getSource() == _genDimChkbox)
      {
        // A general dimension has no lookup table choice, so both table boxes are disabled. Their
        // selection is left as it was, but the lookup table flag is cleared.
        _isGenDim = _genDimChkbox.getState();
        ((LWComponent)_existTabChkbox).setEnabled(false);
        ((LWComponent)_genTabChkbox).setEnabled(false);
        
        dim.setType(0);
        dim.setGenLookupTable(false);
      }
      else if (event.getSource() == _timeDimChkbox)
      {
        // Selecting the time box sets the flag to false. Types 0 and 1 passed to setType match the
        // general and time boxes.
        _isGenDim = !_timeDimChkbox.getState();
        dim.setType(1);
        dim.setGenLookupTable(_genTabChkbox.getState());
        ((LWComponent)_existTabChkbox).setEnabled(true);
        ((LWComponent)_genTabChkbox).setEnabled(true);
      }     
      else if (event.getSource() == _existTabChkbox)
      {
        // The two table boxes share one group, so using an existing table and generating one
        // exclude each other; the dimension's flag is set to match.
        _existTable = _existTabChkbox.getState();
        dim.setGenLookupTable(false);
      }     
      else if (event.getSource() == _genTabChkbox)
      {
        _existTable = !_genTabChkbox.getState();
        dim.setGenLookupTable(true);
      }  
      
      // Any change of type or table choice makes the wizard require finishing and drop its
      // separate finish page.
      DimensionWizard wizard = (DimensionWizard) getParent();
      wizard.setHasFinishPage(false);
      wizard.setMustFinish(true);
      
      // Order matters: the reset compares the new lookup flag against the wizard's lookup table as
      // it still is. Only after that is the table object created or deleted, and only then are
      // dimension defaults applied.
      _refreshAllComponents();
      _refreshVboTableObj();
      dim.setDefault();
    }
  }
  
  /**
   * For page validation.
   */
  protected boolean validatePage()
  {	
    // Call default implementation if necessary.
    if(!super.validatePage())
    {
      return false;
    }
    
    return true;
  }
  
  protected void updateDimension(DimensionImpl oldDimension,
                                 DimensionImpl newDimension)
  {
    super.updateDimension(oldDimension, newDimension);
  }
  
  /**
   * Called by the wizard to whenever the locale changes. Allows the page
   * to update any cached messages and to propogate the message down into
   * any UI components on the page.
   */
  public void updateLocale(Locale oldLocale, Locale newLocale)
  {
    super.updateLocale(oldLocale, newLocale);
    // The old locale is passed on, but _updateMessages does not use it.
    _updateMessages(oldLocale);
  }
	  
  /**
   * Levels, hierarchies and attributes are cleared only when the generate flag and the wizard's
   * table object disagree (flag true with no table, or flag false with a table). In that case only
   * the default dimension attributes are rebuilt.
   */
  private void _refreshAllComponents()
  {   
	// when the lookup table choice and the lookup table object disagree,
	// reset the levels, hierarchies and default attributes
	  
	DimensionImpl dimImpl = getDimensionImpl();
	DimensionWizard wizard = getDimensionWizard();
	boolean lookupFlag = dimImpl.getGenLookupTable();
	LookupTable lookupTableObj = wizard.getLookupTable();
	  
	if((lookupFlag == true && lookupTableObj == null) ||
	   (lookupFlag == false && lookupTableObj != null))
	{
      // remove existing dim attributes, hierarchies and levels    			
      dimImpl.removeAllLevels();
      dimImpl.removeAllDimAttributes();
      dimImpl.removeAllHierarchies();
	  
      // Add default dim attributes
      dimImpl.createDefaultDimAttrs();	
    }
	  
  }	  
  
  /**
   * After this runs, the dimension's lookup table reference always equals what the wizard holds,
   * which may be null once the object is deleted.
   */
  private void _refreshVboTableObj()
  {   
	// create or delete the VBO lookup table object to match the dimension
	  
	DimensionImpl dimImpl = getDimensionImpl();
	DimensionWizard wizard = getDimensionWizard();
	  
	if (dimImpl.getGenLookupTable())
	{ 
      //Create a lookup table object in VBO.
      wizard.createVboTableObj();
    }
	else 
	{
	  // destroy the existing vbo table object (if any).
	  wizard.deleteVboTableObj();
	}
	
	// update dimImpl
	dimImpl.setLookupTable(wizard.getLookupTable());     	
  }
	  
  ////////////////////////////////////////////////////////////////////////////////////////////////
  // Protected Methods 
  ////////////////////////////////////////////////////////////////////////////////////////////////
  protected void createComponents(Container c)
  {	  
    LWCheckboxGroup group = new LWCheckboxGroup();
    // Each pair is built from one boolean with opposite initial states, so exactly one box per
    // group starts selected. The defaults are a general dimension with an existing table.
    _genDimChkbox = new LWCheckbox("", _isGenDim, group);
    _timeDimChkbox = new LWCheckbox("", !_isGenDim, group);
	  
    group = new LWCheckboxGroup();
    _existTabChkbox = new LWCheckbox("", _existTable, group);
    _genTabChkbox = new LWCheckbox("", !_existTable, group);
    
    _timeDimNote = new LWLabel();
    // using GridBagLayout
    c.setLayout(new GridBagLayout());

    GridBagConstraints constraints = new GridBagConstraints();
    constraints.gridx = 0;
    constraints.weightx = 1;
    constraints.anchor = GridBagConstraints.WEST;
    constraints.insets = new Insets(0, 5, 5, 0);

    c.add(_genDimChkbox, constraints);
    
    constraints.insets = new Insets(0, 5, 0, 0);
    c.add(_timeDimChkbox, constraints);
    
    // The wider left inset indents the table boxes and the note beneath the time dimension choice.
    constraints.insets = new Insets(0, 18, 0, 0);
    c.add(_existTabChkbox, constraints);
    c.add(_genTabChkbox, constraints);
    
    c.add(_timeDimNote, constraints);

    // This fills up extra space in the page
    constraints.weighty = 2;
    // Only this last empty component has nonzero weighty, so it takes up the extra height and
    // keeps the controls at the top.
    c.add(new LWComponent(), constraints);
    
    _timeDimNote.setLabelFor(_timeDimChkbox);
    // Labels are filled in only after the components exist, because _updateMessages skips any that
    // are still null.
    _updateMessages(((Component)getParent()).getLocale());      
      
    _genDimChkbox.addItemListener(this);
    _timeDimChkbox.addItemListener(this);
    _existTabChkbox.addItemListener(this);
    // The table boxes start disabled to match the default general dimension type.
    _genTabChkbox.addItemListener(this);
    
    ((LWComponent)_existTabChkbox).setEnabled(false);
    ((LWComponent)_genTabChkbox).setEnabled(false);
  } 
  
  protected String getCaptionKey()
  {
    return _CAPTION_KEY;
  }

  protected String getHelpTopic()
  {
    return _HELP_TOPIC;
  }

  protected String getTitleKey()
  {
    return _TITLE_KEY;
  }
  
  ////////////////////////////////////////////////////////////////////////////////////////////////
  // Private Methods 
  ////////////////////////////////////////////////////////////////////////////////////////////////
  private void _updateMessages(Locale oldLocale)
  {
    // This can run from updateLocale before createComponents, so each component is checked for
    // null.
    if (_genDimChkbox != null)
      _genDimChkbox.setLabel(getMessage(_GEN_DIM_LABEL));
    if (_timeDimChkbox != null)
      _timeDimChkbox.setLabel(getMessage(_TIME_DIM_LABEL));
    if (_timeDimNote != null)
      _timeDimNote.setText(getMessage(_TIME_DIM_NOTE)); 
    if (_existTabChkbox != null)
      _existTabChkbox.setLabel(getMessage(_EXIST_TAB_LABLE)); 
    if (_genTabChkbox != null)
      _genTabChkbox.setLabel(getMessage(_GEN_TAB_LABEL)); 
  }

  ////////////////////////////////////////////////////////////////////////////////////////////////
  // Variables
  ////////////////////////////////////////////////////////////////////////////////////////////////
  private LWCheckbox _genDimChkbox;
  private LWCheckbox _timeDimChkbox;  
  private LWLabel _timeDimNote;
  private boolean _isGenDim = true;
  private LWCheckbox _existTabChkbox;
  private LWCheckbox _genTabChkbox;
  private boolean _existTable = true;

  ////////////////////////////////////////////////////////////////////////////////////////////////
  // Variables [ Constants ]
  ////////////////////////////////////////////////////////////////////////////////////////////////
  private final static String _TITLE_KEY = "CHOOSE_DIMENSION_TYPE";
  private final static String _CAPTION_KEY = "WIZARD_DIM_TYPE_PROMPT";
  private final static String _GEN_DIM_LABEL = "CREATE_GEN_DIMENSION";
  private final static String _TIME_DIM_LABEL = "CREATE_TIME_DIMENSION";
  private final static String _TIME_DIM_NOTE = "TIME_DIMENSION_NOTE";
  private final static String _DEFAULT_DATA_WARNING = 
		                      "DEFAULT_DATA_GEN_FOR_TIME_DIM_WARNING";  
  private final static String _EXIST_TAB_LABLE = "EXIST_TAB_LABLE"; 
  private final static String _GEN_TAB_LABEL = "GEN_TAB_LABEL";
  private final static String _HELP_TOPIC = 
    "vtolap_create_dimension_wizard_choose_dimension_type";
}
