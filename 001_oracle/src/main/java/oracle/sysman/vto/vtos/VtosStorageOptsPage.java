/*
 * Builds and drives a property-sheet page that edits a storage object's parallel, logging, cache
 * and monitoring options. onCreatePage creates every control: pairs of checkboxes share a checkbox
 * group and sit inside group boxes, and a box is added to the page only when its bit is set in
 * obj.availStorageParams(). initializePage copies obj's current values into the controls.
 * itemStateChanged, focusLost and textValueChanged write user edits back to obj and call
 * setModified. Every other method dereferences controls that onCreatePage creates, so it must run
 * first; the flags parallelQuery, parallelServer and bDbLsTh81 that it sets also decide which
 * controls later enabling logic turns on.
 */
package oracle.sysman.vto.vtos;

import java.awt.Component;
import java.awt.Container;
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
import oracle.ewt.layout.GroupBoxContainer;
import oracle.ewt.lwAWT.AbstractButton;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWCommonText;
import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.lwAWT.lwText.NumberTextField;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbos.VbosCluster;
import oracle.sysman.vbo.vbos.VbosIndex;
import oracle.sysman.vbo.vbos.VbosOnePartition;
import oracle.sysman.vbo.vbos.VbosStorage;
import oracle.sysman.vbo.vbos.VbosStorageHelper;
import oracle.sysman.vbo.vbos.VbosTable;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vtx.VtxValidatedNumberField;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The page is its own listener for focus, text, item and component events, so each handler below
 * tells controls apart by comparing the event source to a field with ==.
 */
public class VtosStorageOptsPage extends VtoDBPropertyPage 
                implements FocusListener     
                         , TextListener
                         , ItemListener
                         , ComponentListener {

  /**
   * One bundle, shared by all instances, supplies the page title and every control label; each
   * lookup passes false as the second argument.
   */
  private static MessageBundle m_msgBundle = new MessageBundle("Vtos"); //Resource Bundle for Vtos

  private LWCheckbox parallelChkbox;
  private LWLabel degreeLabel;
  private LWCheckbox degreeDefaultChkbox;
  private LWCheckbox degreeValueChkbox;
  private VtxValidatedNumberField degreeValueField;
  private LWLabel instancesLabel;
  private LWCheckbox instancesDefaultChkbox;
  private LWCheckbox instancesValueChkbox;
  private VtxValidatedNumberField instancesValueField;
  private LWCheckbox cacheChkbox;
  /**
   * Created only when isCreating() is true in onCreatePage and null otherwise, which is why
   * enableAllControls and initializePage test it before use.
   */
  private LWCheckbox _overrideChkbox = null;
  private LWCheckbox _yesLoggingChkbox = null;
  private LWCheckbox _noLoggingChkbox = null;
  /**
   * Created only when the page is not in create mode; onSetActive picks between this label and
   * _overrideChkbox by the same isCreating() test.
   */
  private LWLabel loggingLabel = null;
  private LWCheckbox nocacheChkbox;
  private LWLabel cacheLabel = null;
  private LWLabel monitoringLabel = null;

  private LWLabel parallelLabel = null;
          
  private boolean degreeDefault = false;
  private int  degree           = -1;
  
  private boolean instancesDefault = false;
  private int  instances           = -1;
  /**
   * Set from isOptionSupported in onCreatePage, and only when the page is editable, so on a
   * read-only page both stay false and the degree and instances controls stay disabled.
   */
  private boolean parallelServer = false;
  private boolean parallelQuery = false;
  /**
   * True when compareDBVersionTo("8.1") returns a negative value. The instances label, checkboxes
   * and field are created only in that case and stay null otherwise, so every access to them is
   * guarded by this flag.
   */
  private boolean bDbLsTh81 = false;
  private LWCheckbox noparallelChkbox;
  private LWCheckbox monitoringChkbox;
  private LWCheckbox nomonitoringChkbox;
  /**
   * The storage object this page reads and writes; setObject can replace it after construction.
   */
  private VbosStorage obj;
  /**
   * The four enable checkboxes are created only in batch-update mode and stay null otherwise, so
   * onSetActive reads them only in that mode.
   */
  private LWCheckbox parallelEnableChkbox;
  private LWCheckbox loggingEnableChkbox;
  private LWCheckbox cacheEnableChkbox;
  private LWCheckbox monitoringEnableChkbox;

  /**
   * The page title comes from bundle key "4101"; the object is only stored here, and nothing is
   * read from it until onCreatePage and initializePage run.
   */
  public VtosStorageOptsPage(VbosStorage object) {
	super(m_msgBundle.getMessage("4101",false));
    obj = object;
  }

  /**
   * Same as the one-argument constructor, but also passes wsObject to the superclass.
   */
  public VtosStorageOptsPage(VbosStorage object, VtoObject wsObject) {
	super(m_msgBundle.getMessage("4101",false),wsObject);
    obj = object;
  }

  public void componentHidden(ComponentEvent e) { 
  }

  public void componentMoved(ComponentEvent e) { 
  }

  public void componentResized(ComponentEvent e) { 
  }

  /**
   * Registered by addComponentListener(this) in onCreatePage, so focus moves to the parallel
   * checkbox each time the page becomes visible; the other three component callbacks do nothing.
   */
  public void componentShown(ComponentEvent e) { 
	setInitialFocus();
  }

  /**
   * Turns the parallel, degree, logging and cache controls on or off together. Each control also
   * needs its own preconditions: parallel support for the parallel controls, the parallel choice
   * for the degree controls, and the override box (when it exists) for the logging radios.
   */
  public void enableAllControls(boolean bEnable) {

	// The degree controls depend on which parallel radio is chosen, so its state is read once here
	// and reused in the lines below.
	boolean parallelChkboxState = parallelChkbox.getState();

	// Turn it on or off by the (parallelQuery && requested parameter)
	((LWComponent)parallelChkbox).setEnabled(bEnable && parallelQuery);

	// Turn it on or off by the (parallelQuery && requested parameter && parallelChkboxState)
	((LWComponent)degreeDefaultChkbox).setEnabled(bEnable && parallelChkboxState && parallelQuery);
	((LWComponent)degreeValueChkbox).setEnabled(bEnable && parallelChkboxState && parallelQuery);

	// Turn it on or off by degreeValueChkbox, parallelQuery, parallelChkboxState and the requested parameter state
	((LWTextComponent)degreeValueField).setEnabled(bEnable && parallelChkboxState && parallelQuery && degreeValueChkbox.getState());

	// Turn it on or off by the requested parameter
	if (_overrideChkbox != null) {
	  ((LWComponent)_overrideChkbox).setEnabled( bEnable );
	}

	// Turn it on or off by _overrideChkbox.getState() when the override checkbox exists
	boolean bOverride = (_overrideChkbox == null) || _overrideChkbox.getState();
	((LWComponent)_yesLoggingChkbox).setEnabled( bEnable && bOverride );
	((LWComponent)_noLoggingChkbox).setEnabled( bEnable && bOverride );

	// Turn it on or off by the requested parameter
	((LWComponent)cacheChkbox).setEnabled( bEnable );
	((LWComponent)nocacheChkbox).setEnabled( bEnable );

  }

  public void focusGained(FocusEvent e) {
  }

  /**
   * Only the degree and instances number fields register this listener, so leaving either field
   * writes its text into obj; any other source is ignored.
   */
  public void focusLost(FocusEvent event) {
	if (event.getComponent() == degreeValueField) {
	  lostFocusDegreeValueField();
	} else if (event.getComponent() == instancesValueField) {
	  lostFocusInstancesValueField();
	}
  }

  /**
   * Returns the same object held in obj, typed as the base object class for the superclass.
   */
  protected VboObject getObject() 
  { 
	return (VboObject)obj; 
  }
  
  /**
   * Loads obj's stored values and mirrors each boolean into its radio pair, setting both members
   * explicitly so they never disagree. Both init exceptions are logged and swallowed, so
   * batch-mode handling and focus setup still run when loading fails part way.
   */
  protected void initializePage() { 

    try {

	  boolean bIsCreating = isCreating();

	  // Tables get one extra init call before the shared one that every storage object receives.
	  if ((VboObject)obj instanceof VbosTable) {
		// Tables need additional attributes initialized
		((VboObject)obj).init(2);
	  }
	  //obtain object storage param data from VDB
	  ((VboObject)obj).init(192); 

      // In create mode the logging radios are usable only while the override box is checked,
      // matching what selectedOverrideChkbox does later.
      if (bIsCreating) {
		if( _overrideChkbox != null ) {
          _overrideChkbox.setState( obj.getOverrideDefaultLogging() );
		}
      	((LWComponent)_yesLoggingChkbox).setEnabled( _overrideChkbox.getState() );
      	((LWComponent)_noLoggingChkbox).setEnabled( _overrideChkbox.getState() );
      }
      boolean bLogging = obj.isLogging();
      _yesLoggingChkbox.setState( bLogging );
      _noLoggingChkbox.setState( !bLogging );

      boolean bCache = obj.isCache();
      cacheChkbox.setState( bCache );
      nocacheChkbox.setState( !bCache );

      boolean bMonitoring = obj.isMonitoring();
      monitoringChkbox.setState( bMonitoring );
      nomonitoringChkbox.setState( !bMonitoring );

	  boolean bParallel = obj.isParallel();
      parallelChkbox.setState( bParallel );
	  noparallelChkbox.setState( !bParallel );
	  // While parallel is chosen, exactly one of the default or value radios is selected. For
	  // example, a non-default degree of 4 selects degreeValueChkbox and puts "4" in the field,
	  // while a default degree leaves the field empty.
	  if (parallelChkbox.getState()) {
		if (obj.isDegreeDefault()) {
		  degreeDefaultChkbox.setState( true );
		  ((LWTextComponent)degreeValueField).setText("");
		} else {
		  degreeValueChkbox.setState( true );
		  ((LWTextComponent)degreeValueField).setText( Integer.toString(obj.getDegree()) );
		}
		// Instances controls exist only when bDbLsTh81 is true, so they are filled only under the
		// same test.
		if (bDbLsTh81) {
		  if (obj.isInstancesDefault()) {
			instancesDefaultChkbox.setState( true );
			((LWTextComponent)instancesValueField).setText("");
		  } else {
			instancesValueChkbox.setState( true );
			((LWTextComponent)instancesValueField).setText( Integer.toString(obj.getInstances()) );
		  }
		}
	  } else {
		// Without parallel, both sub-settings are shown as default with empty fields, so no stale
		// number remains visible.
		degreeDefaultChkbox.setState( true );
		((LWTextComponent)degreeValueField).setText("");
		if (bDbLsTh81) {
		  instancesDefaultChkbox.setState( true );
		  ((LWTextComponent)instancesValueField).setText("");
		}
	  }
	  // Passing false pushes the parallel choice to obj and sets the enabled states without
	  // marking the page modified, because loading is not a user edit.
	  selectedParallelChkbox(false);

    } catch (VboInitFailureException vboife) {
	  VxxtTRACE.out("Exception: VtosStorageOptsPage.initializePage: "+vboife.getMessage());
      vboife.printStackTrace();
    } catch (VboInsufficientInitException vboiie) {
	  VxxtTRACE.out("Exception: VtosStorageOptsPage.initializePage: "+vboiie.getMessage());
      vboiie.printStackTrace();
    }

    // In batch-update mode every group starts disabled and its enable flag in obj is cleared; a
    // group becomes editable only when the user ticks its enable checkbox.
    if (isBatchUpdateMode()) {
	  // Turn off the parallel controls as the default and set it as not enabled
	  setParallelControlsEnable(false);
	  obj.setParallelEnable(false);

	  // Turn off the parallel instances controls as the default as well
	  if (bDbLsTh81) {	
		((LWComponent)instancesDefaultChkbox).setEnabled(false);
		((LWComponent)instancesValueChkbox).setEnabled(false);
		((LWTextComponent)instancesValueField).setEnabled(false);
	  }
	  // Turn off the parallel degree controls as the default as well
	  ((LWComponent)degreeDefaultChkbox).setEnabled(false);
	  ((LWComponent)degreeValueChkbox).setEnabled(false);
	  ((LWTextComponent)degreeValueField).setEnabled(false);

	  // Turn off the logging controls as the default and set it as not enabled
	  setLoggingControlsEnable(false);
	  obj.setLoggingEnable(false);
												   
	  // Turn off the cache controls as the default and set it as not enabled
	  setCacheControlsEnable(false);
	  obj.setCacheEnable(false);

	  // Turn off the monitoring controls as the default and set it as not enabled
	  setMonitoringControlsEnable(false);
	  obj.setMonitoringEnable(false);
    }

	// Focus is set last so it lands on a control whose enabled state is already final.
	setInitialFocus();

  }

  /**
   * Routes each item event by its source. The degree, instances and yes/no logging radios react
   * only to SELECTED, so the event for the partner that was just unchecked is ignored. The
   * parallel, cache, override, monitoring and enable checkboxes react to both changes and read
   * their current state. noparallelChkbox, nocacheChkbox and nomonitoringChkbox have no branch
   * here.
   */
  public void itemStateChanged(ItemEvent event) {
	if ( event.getSource() == parallelChkbox) {
	  selectedParallelChkbox(true);
    } else if (event.getSource() == degreeDefaultChkbox && event.getStateChange() == ItemEvent.SELECTED ) {
	  selectedDegreeDefaultChkbox();
    } else if (event.getSource() == degreeValueChkbox && event.getStateChange() == ItemEvent.SELECTED ) {
	  selectedDegreeValueChkbox();
    } else if (event.getSource() == instancesDefaultChkbox && event.getStateChange() == ItemEvent.SELECTED ) {
	  selectedInstancesDefaultChkbox();
    } else if (event.getSource() == instancesValueChkbox && event.getStateChange() == ItemEvent.SELECTED ) {
	  selectedInstancesValueChkbox();
    } else if (event.getSource() == _yesLoggingChkbox && event.getStateChange() == ItemEvent.SELECTED ) {
	  selectedYesLoggingChkBox();
    } else if (event.getSource() == _noLoggingChkbox && event.getStateChange() == ItemEvent.SELECTED ) {
	  selectedNoLoggingChkBox();
    } else if (event.getSource() == cacheChkbox) {
	  selectedCacheChkBox();
    } else if (event.getSource() == _overrideChkbox) {
	  selectedOverrideChkbox();
    } else if (event.getSource() == monitoringChkbox) {
	  selectedMonitoringChkBox();
    } else if (event.getSource() == parallelEnableChkbox) {
	  selectedParallelEnableChkbox();
    } else if (event.getSource() == loggingEnableChkbox) {
	  selectedLoggingEnableChkbox();
    } else if (event.getSource() == cacheEnableChkbox) {
	  selectedCacheEnableChkbox();
    } else if (event.getSource() == monitoringEnableChkbox) {
	  selectedMonitoringEnableChkbox();
    }
  }

  /**
   * Blank text stores -1 through setDegree; otherwise the trimmed text is parsed, so "  8 " stores
   * 8. Only VboInsufficientInitException is caught, so a NumberFormatException from non-numeric
   * text reaches the caller.
   */
  private void lostFocusDegreeValueField() {
    try {
	  String currText = ((LWTextField)degreeValueField).getText().trim();
      if (currText.equals("")) {
		obj.setDegree(-1);
	  } else {
		obj.setDegree(Integer.valueOf(currText).intValue());
      }
    } catch (VboInsufficientInitException vboiie) {
	  VxxtTRACE.out("VtosStorageOptsPage exception: "+vboiie.getMessage());
      vboiie.printStackTrace();
    } 
  }

  /**
   * Same rule as the degree field: blank stores -1 through setInstances, and other text is trimmed
   * and parsed as an int.
   */
  private void lostFocusInstancesValueField() {
    try {
	  String currText = ((LWTextField)instancesValueField).getText().trim();
      if (currText.equals("")) {
		obj.setInstances(-1);
	  } else {
		obj.setInstances(Integer.valueOf(currText).intValue());
      }
    } catch (VboInsufficientInitException vboiie) {
	  VxxtTRACE.out("VtosStorageOptsPage exception: "+vboiie.getMessage());
      vboiie.printStackTrace();
    } 
  }

  /**
   * Creates every control and container, sets their first enabled states and registers the page as
   * a listener on each. Controls are created even when their group box is left off the page, so
   * other methods can reference them without null checks; the instances controls are the
   * exception.
   */
  protected void onCreatePage() {

	boolean bIsCreating = isCreating();
	// The page is editable only when the property sheet's object is not in read-only mode.
	boolean bIsEnabled = !getPS().getObject().isReadOnlyMode(); 
												   
	int availStorageParams = obj.availStorageParams();

    try {
	  if (bIsEnabled) {
		// If either option check or the version comparison throws, the exception is logged and any
		// flags not yet set keep their earlier values.
		parallelServer = isOptionSupported((short)2);  
		parallelQuery = isOptionSupported((short)16);  
	  }
	  bDbLsTh81 = compareDBVersionTo("8.1") < 0;
    } catch (VdbSQLException sqlExc) {
	  VxxtTRACE.out("Exception: VtosStorageOptsPage.createPage: "+sqlExc.getMessage());
      sqlExc.printStackTrace();
    } catch (VdbLostConnectionException lostConnExc) {
	  VxxtTRACE.out("Exception: VtosStorageOptsPage.createPage: "+lostConnExc.reason);
	  lostConnExc.printStackTrace();
    }
	    
	// Each sub-group needs both its bit in availStorageParams and database support. For example,
	// 0x1800 with parallelQuery true and parallelServer false gives bDegree true and bInstances
	// false.
	boolean bDegree = ((availStorageParams & 0x800) > 0) && parallelQuery;
	boolean bInstances = ((availStorageParams & 0x1000) > 0) && parallelServer;

    // This one GridBagLayout object is set on the page and on each inner container below.
    GridBagLayout gbl = new GridBagLayout();
    GridBagConstraints gbc = new GridBagConstraints();
    gbc.anchor = GridBagConstraints.NORTHWEST;
    gbc.weightx = 1.0;
    gbc.weighty = 1.0;
    
    setLayout(gbl);

	addComponentListener(this);

    EwtContainer ewtContainer2    = new EwtContainer();
    ewtContainer2.setLayout(gbl);

	//
    //Stuff for Parallel chkbox
	//

	LWCheckboxGroup parallelCheckBoxGroup = new LWCheckboxGroup();
	// Both parallel radios share one group, so checking one unchecks the other; initializePage
	// later sets the real selection.
	parallelChkbox = new LWCheckbox(m_msgBundle.getMessage("4122", false), parallelCheckBoxGroup, true);
    parallelChkbox.addItemListener(this);
	noparallelChkbox = new LWCheckbox(m_msgBundle.getMessage("5905", false), parallelCheckBoxGroup, true);
    noparallelChkbox.addItemListener(this);

	// Label for the parallel chkboxes for non batch mode
	parallelLabel = new LWLabel(m_msgBundle.getMessage("4122", false));

	// When bDbLsTh81 is true, the parallel choice is available if either degree or instances can
	// be set; otherwise only degree counts.
	if (bDbLsTh81) {
      ((LWComponent)parallelChkbox).setEnabled( bIsEnabled && (bDegree || bInstances) );
      ((LWComponent)noparallelChkbox).setEnabled( bIsEnabled && (bDegree || bInstances) );
      ((LWComponent)parallelLabel).setEnabled( bIsEnabled && (bDegree || bInstances) );
	} else {
      ((LWComponent)parallelChkbox).setEnabled( bIsEnabled && (bDegree) );
      ((LWComponent)noparallelChkbox).setEnabled( bIsEnabled && (bDegree) );
      ((LWComponent)parallelLabel).setEnabled( bIsEnabled && (bDegree) );
	}

	//
    //Stuff for Degree
	//
	
	LWCheckboxGroup degreeCheckBoxGroup = new LWCheckboxGroup();
	degreeLabel = new LWLabel(m_msgBundle.getMessage("4123", false), 1);
    VtosUtil.addComponent(ewtContainer2,
						  degreeLabel,
						  GridBagConstraints.WEST,
						  0,
						  1, 1,
						  GridBagConstraints.RELATIVE,
						  GridBagConstraints.RELATIVE,
						  new Insets(2, 5, 2, 5),
						  0, 0, 0.0, 0.0);
    ((LWComponent)degreeLabel).setEnabled( bIsEnabled && (bDegree) );

	degreeDefaultChkbox = new LWCheckbox(m_msgBundle.getMessage("3044", false), degreeCheckBoxGroup, true);
    degreeDefaultChkbox.addItemListener(this);
    VtosUtil.addComponent(ewtContainer2,
						  degreeDefaultChkbox,
						  GridBagConstraints.WEST,
						  0,
						  1, 1,
						  GridBagConstraints.RELATIVE,
						  GridBagConstraints.RELATIVE,
						  new Insets(2, 5, 2, 5),
						  0, 0, 0.0, 0.0);
    ((LWComponent)degreeDefaultChkbox).setEnabled( bIsEnabled && (bDegree) );

	degreeValueChkbox = new LWCheckbox(m_msgBundle.getMessage("4109", false), degreeCheckBoxGroup, false);
    degreeValueChkbox.addItemListener(this);
    VtosUtil.addComponent(ewtContainer2,
						  degreeValueChkbox,
						  GridBagConstraints.WEST,
						  0,
						  1, 1,
						  GridBagConstraints.RELATIVE,
						  GridBagConstraints.RELATIVE,
						  new Insets(2, 5, 2, 5),
						  0, 0, 0.0, 0.0);
    ((LWComponent)degreeValueChkbox).setEnabled( bIsEnabled && (bDegree) );

	// The degree field accepts 0 to Integer.MAX_VALUE with no sign. It registers both a text
	// listener and a focus listener, so edits reach obj on focus loss or, in show-SQL mode, as the
	// text changes.
	degreeValueField = new VtxValidatedNumberField( 0, Integer.MAX_VALUE );
    ((LWCommonText)degreeValueField).setColumns(10);
	((LWTextComponent)degreeValueField).addTextListener( this );
	((Component)degreeValueField).addFocusListener( this );
	((NumberTextField) degreeValueField).setSigned(false);
    VtosUtil.addComponent(ewtContainer2,
						  degreeValueField,
						  GridBagConstraints.WEST,
						  0,
						  1, 0,
						  GridBagConstraints.RELATIVE,
						  GridBagConstraints.RELATIVE,
						  new Insets(2, 5, 2, 5),
						  0, 0, 1.0, 0.0);
    ((LWTextComponent)degreeValueField).setEnabled( bIsEnabled && (bDegree) );

	// Instances controls are built only under this flag, which leaves them null otherwise.
	if (bDbLsTh81) {
	  //
	  //Stuff for Instances
	  //
	  
	  LWCheckboxGroup instancesCheckBoxGroup = new LWCheckboxGroup();
	  instancesLabel = new LWLabel(m_msgBundle.getMessage("4124", false), 1);
      VtosUtil.addComponent(ewtContainer2,
							instancesLabel,
							GridBagConstraints.WEST,
							0,
							1, 1,
							GridBagConstraints.RELATIVE,
							GridBagConstraints.RELATIVE,
							new Insets(0, 5, 2, 5),
							0, 0, 0.0, 0.0);
      ((LWComponent)instancesLabel).setEnabled( bIsEnabled && (bInstances) );
	  
	  instancesDefaultChkbox = new LWCheckbox(m_msgBundle.getMessage("3044", false), instancesCheckBoxGroup, true);
      instancesDefaultChkbox.addItemListener(this);
      VtosUtil.addComponent(ewtContainer2,
							instancesDefaultChkbox,
							GridBagConstraints.WEST,
							0,
							1, 1,
							GridBagConstraints.RELATIVE,
							GridBagConstraints.RELATIVE,
							new Insets(0, 5, 2, 5),
							0, 0, 0.0, 0.0);
      ((LWComponent)instancesDefaultChkbox).setEnabled( bIsEnabled && (bInstances) );
	  
	  instancesValueChkbox = new LWCheckbox(m_msgBundle.getMessage("4109", false), instancesCheckBoxGroup, false);
      instancesValueChkbox.addItemListener(this);
      VtosUtil.addComponent(ewtContainer2,
							instancesValueChkbox,
							GridBagConstraints.WEST,
							0,
							1, 1,
							GridBagConstraints.RELATIVE,
							GridBagConstraints.RELATIVE,
							new Insets(0, 5, 2, 5),
							0, 0, 0.0, 0.0);
      ((LWComponent)instancesValueChkbox).setEnabled( bIsEnabled && (bInstances) );

	  // Same bounds and listener wiring as the degree field. Its enabled state uses parallelServer
	  // alone rather than bInstances.
	  instancesValueField = new VtxValidatedNumberField( 0, Integer.MAX_VALUE );
      ((LWCommonText)instancesValueField).setColumns(10);
	  ((LWTextComponent)instancesValueField).addTextListener( this );
	  ((Component)instancesValueField).addFocusListener( this );
	  ((NumberTextField) instancesValueField).setSigned(false);
      VtosUtil.addComponent(ewtContainer2,
							instancesValueField,
							GridBagConstraints.WEST,
							0,
							1, 1,
							GridBagConstraints.RELATIVE,
							GridBagConstraints.RELATIVE,
							new Insets(0, 5, 2, 5),
							0, 0, 0.0, 0.0);
      ((LWTextComponent)instancesValueField).setEnabled( bIsEnabled && parallelServer );
	}

    // parallelChkbox is the title of the box holding the degree and instances rows, and
    // noparallelChkbox is placed next to that box in the same container.
    GroupBoxContainer dlgParallelGrPnl = new GroupBoxContainer(parallelChkbox, ewtContainer2);
    Container parallelChkboxCont = new EwtContainer();
    parallelChkboxCont.setLayout(gbl);
    VtosUtil.addComponent(parallelChkboxCont,
						  dlgParallelGrPnl,
						  GridBagConstraints.WEST,
						  2,
						  1, 1,
						  GridBagConstraints.RELATIVE,
						  GridBagConstraints.RELATIVE,
						  new Insets(0, 5, 2, 5),
						  0, 0, 0.0, 0.0);
    VtosUtil.addComponent(parallelChkboxCont,
						  noparallelChkbox,
						  GridBagConstraints.NORTH,
						  2,
						  1, 0,
						  GridBagConstraints.RELATIVE,
						  GridBagConstraints.RELATIVE,
						  new Insets(0, 15, 2, 5),
						  0, 0, 1.0, 0.0);
	GroupBoxContainer dlgParallelEnableGrPnl;
	// Outside batch mode the outer parallel box has a plain label as its title; in batch mode
	// parallelEnableChkbox is the title and gates the group.
	if (!isBatchUpdateMode()) {
      LWLabel modifyCheckBoxChkboxes = new LWLabel(m_msgBundle.getMessage("5907", false));
	  dlgParallelEnableGrPnl  = new GroupBoxContainer(modifyCheckBoxChkboxes, parallelChkboxCont);
	} else {
	  parallelEnableChkbox = new LWCheckbox(m_msgBundle.getMessage("5907", false));
      parallelEnableChkbox.addItemListener(this);
	  dlgParallelEnableGrPnl  = new GroupBoxContainer(parallelEnableChkbox, parallelChkboxCont);
	}

    Container ewtContainer = new EwtContainer();
    ewtContainer.setLayout(gbl);

	// Logging controls container

    Container ewt_LoggingContainer    = new EwtContainer();
    ewt_LoggingContainer.setLayout(gbl);

	GroupBoxContainer loggingGroupBox = null;

	// In create mode the override checkbox is the title of the logging box; otherwise a plain
	// label is.
	if (bIsCreating) {
 	  _overrideChkbox = new LWCheckbox(m_msgBundle.getMessage("5617", false), false);
      _overrideChkbox.addItemListener(this);
	  loggingGroupBox    = new GroupBoxContainer( _overrideChkbox, ewt_LoggingContainer );
	} else {
      loggingLabel = new LWLabel(m_msgBundle.getMessage("5908", false));
	  loggingGroupBox  = new GroupBoxContainer(loggingLabel, ewt_LoggingContainer);
	}
	// In batch mode this box, titled by loggingEnableChkbox, replaces the logging box built just
	// above.
	if (isBatchUpdateMode()) {
	  loggingEnableChkbox = new LWCheckbox(m_msgBundle.getMessage("5908", false));
	  loggingGroupBox  = new GroupBoxContainer(loggingEnableChkbox, ewt_LoggingContainer);
      loggingEnableChkbox.addItemListener(this);
	}

    LWCheckboxGroup dlgCheckBoxGrp = new LWCheckboxGroup();

	_yesLoggingChkbox = new LWCheckbox(m_msgBundle.getMessage("5619", false), dlgCheckBoxGrp, true); 
    _yesLoggingChkbox.addItemListener(this);
    VtosUtil.addComponent(ewt_LoggingContainer,
						  _yesLoggingChkbox,
						  GridBagConstraints.NORTHWEST,
						  2,
						  1, 0,
						  GridBagConstraints.RELATIVE,
						  GridBagConstraints.RELATIVE,
						  new Insets(5, 10, 0, 5),
						  0, 0, 1.0, 0.0);
	
	_noLoggingChkbox = new LWCheckbox(m_msgBundle.getMessage("5620", false), dlgCheckBoxGrp, true);
    _noLoggingChkbox.addItemListener(this);
    VtosUtil.addComponent(ewt_LoggingContainer,
						  _noLoggingChkbox,
						  GridBagConstraints.NORTHWEST,
						  2,
						  1, 0,
						  GridBagConstraints.RELATIVE,
						  GridBagConstraints.RELATIVE,
						  new Insets(5, 10, 5, 5),
						  0, 0, 1.0, 0.0);

    VtosUtil.addComponent(ewtContainer,
						  dlgParallelEnableGrPnl,
						  GridBagConstraints.NORTHWEST,
						  2,
						  1, 0,
						  GridBagConstraints.RELATIVE,
						  GridBagConstraints.RELATIVE,
						  new Insets(5, 5, 5, 5),
						  0, 0, 1.0, 0.0);
	// The parallel box is always added, but the logging box is added only when bit 0x8000 is set.
	if ((availStorageParams & 0x8000) > 0) {
      VtosUtil.addComponent(ewtContainer,
						  loggingGroupBox,
						  GridBagConstraints.NORTHWEST,
						  2,
						  1, 0,
						  GridBagConstraints.RELATIVE,
						  GridBagConstraints.RELATIVE,
						  new Insets(5, 5, 5, 5),
						  0, 0, 1.0, 0.0);
	}

	// Cache controls container

	LWCheckboxGroup dlgCacheCheckBoxGrp = new LWCheckboxGroup();

	cacheChkbox = new LWCheckbox(m_msgBundle.getMessage("5621", false), dlgCacheCheckBoxGrp, true); 
    cacheChkbox.addItemListener(this);
	nocacheChkbox = new LWCheckbox(m_msgBundle.getMessage("5906", false), dlgCacheCheckBoxGrp, true); 
    nocacheChkbox.addItemListener(this);

    Container ewt_CacheContainer    = new EwtContainer();
    ewt_CacheContainer.setLayout(gbl);

    VtosUtil.addComponent(ewt_CacheContainer,
						  cacheChkbox,
						  GridBagConstraints.NORTHWEST,
						  2,
						  1, 0,
						  GridBagConstraints.RELATIVE,
						  GridBagConstraints.RELATIVE,
						  new Insets(5, 10, 0, 5),
						  0, 0, 1.0, 0.0);
    VtosUtil.addComponent(ewt_CacheContainer,
						  nocacheChkbox,
						  GridBagConstraints.NORTHWEST,
						  2,
						  1, 0,
						  GridBagConstraints.RELATIVE,
						  GridBagConstraints.RELATIVE,
						  new Insets(5, 10, 5, 5),
						  0, 0, 1.0, 0.0);
	GroupBoxContainer cacheGroupBox = null;
	cacheLabel = new LWLabel(m_msgBundle.getMessage("5909", false));
	if (!isBatchUpdateMode()) {
	  cacheGroupBox    = new GroupBoxContainer( cacheLabel, ewt_CacheContainer );
	} else {
	  cacheEnableChkbox = new LWCheckbox(m_msgBundle.getMessage("5909", false));
      cacheEnableChkbox.addItemListener(this);
	  cacheGroupBox  = new GroupBoxContainer(cacheEnableChkbox, ewt_CacheContainer);
	}
	// The cache box appears only when bit 0x10000 is set, though its checkboxes are created either
	// way.
	if ((availStorageParams & 0x10000) > 0) {
      VtosUtil.addComponent(ewtContainer,
							cacheGroupBox,
							GridBagConstraints.NORTHWEST,
							2,
							1, 0,
							GridBagConstraints.RELATIVE,
							GridBagConstraints.RELATIVE,
							new Insets(10, 5, 5, 5),
							0, 0, 1.0, 0.0);
	}

	// Monitoring controls container

	LWCheckboxGroup dlgMonitoringCheckBoxGrp = new LWCheckboxGroup();

	monitoringChkbox = new LWCheckbox(m_msgBundle.getMessage("5663", false), dlgMonitoringCheckBoxGrp, true); 
    monitoringChkbox.addItemListener(this);
	nomonitoringChkbox = new LWCheckbox(m_msgBundle.getMessage("5669", false), dlgMonitoringCheckBoxGrp, true); 
    nomonitoringChkbox.addItemListener(this);

    Container ewt_MonitoringContainer    = new EwtContainer();
    ewt_MonitoringContainer.setLayout(gbl);

    VtosUtil.addComponent(ewt_MonitoringContainer,
						  monitoringChkbox,
						  GridBagConstraints.NORTHWEST,
						  2,
						  1, 0,
						  GridBagConstraints.RELATIVE,
						  GridBagConstraints.RELATIVE,
						  new Insets(5, 10, 0, 5),
						  0, 0, 1.0, 0.0);
    VtosUtil.addComponent(ewt_MonitoringContainer,
						  nomonitoringChkbox,
						  GridBagConstraints.NORTHWEST,
						  2,
						  1, 0,
						  GridBagConstraints.RELATIVE,
						  GridBagConstraints.RELATIVE,
						  new Insets(5, 10, 5, 5),
						  0, 0, 1.0, 0.0);
	GroupBoxContainer monitoringGroupBox = null;
	monitoringLabel = new LWLabel(m_msgBundle.getMessage("5910", false));
	if (!isBatchUpdateMode()) {
	  monitoringGroupBox    = new GroupBoxContainer( monitoringLabel, ewt_MonitoringContainer );
	} else {
	  monitoringEnableChkbox = new LWCheckbox(m_msgBundle.getMessage("5910", false));
      monitoringEnableChkbox.addItemListener(this);
	  monitoringGroupBox  = new GroupBoxContainer(monitoringEnableChkbox, ewt_MonitoringContainer);
	}
	// The monitoring box appears only when bit 0x20000 is set.
	if ((availStorageParams & 0x20000) > 0) {
      VtosUtil.addComponent(ewtContainer,
							monitoringGroupBox,
							GridBagConstraints.NORTHWEST,
							2,
							1, 0,
							GridBagConstraints.RELATIVE,
							GridBagConstraints.RELATIVE,
							new Insets(10, 5, 5, 5),
							0, 0, 1.0, 0.0);
	}
	
    // The outer container takes all extra space (weights 1.0, 1.0), and the group boxes inside it
    // stack from the top-left.
    VtosUtil.addComponent(this,
						  ewtContainer,
						  GridBagConstraints.NORTHWEST,
						  2,
						  1, 0,
						  GridBagConstraints.RELATIVE,
						  GridBagConstraints.RELATIVE,
						  new Insets(0, 0, 0, 0),
						  0, 0, 1.0, 1.0);

  }

  /**
   * Sets the help book and topic from the page mode and the object's type, checked in the order
   * cluster, index, table, partition, with the first match winning. It then calls the superclass
   * and reapplies the enabled states.
   */
  public void onSetActive() {
	// Set the help ids
	if (isReorgWizMode()) {
	  getPS().setHelpBook("vdktrew");
	  if ((VboObject)obj instanceof VbosCluster) {
		getPS().setHelpTopic("vdktrewCluster_Options_Page");
	  } else if ((VboObject)obj instanceof VbosIndex) {
		getPS().setHelpTopic("vdktrewIndex_Options_Page");
	  } else if ((VboObject)obj instanceof VbosTable) {
		getPS().setHelpTopic("vdktrewTable_Options_Page");
	  } else if ((VboObject)obj instanceof VbosOnePartition) {
		getPS().setHelpTopic("vdktrewIndex_Partition_Options_Page");
	  }
	} else if (isASMMode()) {
	  getPS().setHelpBook("master");
	  if ((VboObject)obj instanceof VbosCluster) {
		getPS().setHelpTopic("vtzCluster_Property_Sheet_Options_Page");
	  } else if ((VboObject)obj instanceof VbosIndex) {
		getPS().setHelpTopic("vtzIndex_Property_Sheet_Options_Page");
	  } else if ((VboObject)obj instanceof VbosTable) {
		getPS().setHelpTopic("vtzTable_Property_Sheet_Options_Page");
	  } else if ((VboObject)obj instanceof VbosOnePartition) {
		getPS().setHelpTopic("vtzPartition_Property_Sheet_Options_Page");
	  }
	} else {
	  getPS().setHelpBook("master");
	  if ((VboObject)obj instanceof VbosCluster) {
		if (isBatchUpdateMode()) {
		  getPS().setHelpTopic("EditMultiClustersOptionsPage");
		} else {
		  getPS().setHelpTopic("VtosClusterOptions");
		}
	  } else if ((VboObject)obj instanceof VbosIndex) {
		if (isBatchUpdateMode()) {
		  getPS().setHelpTopic("EditMultiIndexesOptionsPage");
		} else {
		  getPS().setHelpTopic("VtosIndexOptions");
		}
	  } else if ((VboObject)obj instanceof VbosTable) {
		if (isBatchUpdateMode()) {
		  getPS().setHelpTopic("EditMultiTablesOptionsPage");
		} else {
		  getPS().setHelpTopic("VtosTableOptions");
		}
	  } else if ((VboObject)obj instanceof VbosOnePartition) {
		getPS().setHelpTopic("VtosOnePartitionOptions");
	  }
	}

	super.onSetActive();

	// In batch mode each group's enabled state is rebuilt from its enable checkbox every time the
	// page becomes active.
	if (isBatchUpdateMode()) {
	  setParallelControlsEnable(parallelEnableChkbox.getState());
	  setLoggingControlsEnable(loggingEnableChkbox.getState());
	  setCacheControlsEnable(cacheEnableChkbox.getState());
	  setMonitoringControlsEnable(monitoringEnableChkbox.getState());
	} else {
      try {
	    // For a table stored in a cluster, the parallel, logging and cache controls are all
	    // disabled. If isClusterUsed throws, the error is logged and the controls keep their
	    // current states.
	    if ((((VboObject)obj instanceof VbosTable) && (((VbosTable)obj).isClusterUsed())
		   )
	       ) {
		  ((LWComponent)parallelChkbox).setEnabled( false );
		  ((LWComponent)noparallelChkbox).setEnabled( false );
		  ((LWComponent)parallelLabel).setEnabled( false );
		  ((LWComponent)degreeLabel).setEnabled( false );
		  ((LWComponent)degreeDefaultChkbox).setEnabled( false );
		  ((LWComponent)degreeValueChkbox).setEnabled( false );
		  ((LWTextComponent)degreeValueField).setEnabled( false );
		  if (bDbLsTh81) {
			((LWComponent)instancesLabel).setEnabled( false );
			((LWComponent)instancesDefaultChkbox).setEnabled( false );
			((LWComponent)instancesValueChkbox).setEnabled( false );
			((LWTextComponent)instancesValueField).setEnabled( false );
		  }
		  // Create mode has the override checkbox and no loggingLabel, and edit mode has the
		  // reverse, so only the control that exists is disabled.
		  if (isCreating()) {
			((LWComponent)_overrideChkbox).setEnabled( false );
		  } else {
			((LWComponent)loggingLabel).setEnabled( false );
		  }
		  ((LWComponent)_yesLoggingChkbox).setEnabled( false );
		  ((LWComponent)_noLoggingChkbox).setEnabled( false );
		  ((LWComponent)cacheLabel).setEnabled( false );
		  ((LWComponent)cacheChkbox).setEnabled( false );
		  ((LWComponent)nocacheChkbox).setEnabled( false );
        }
      } catch (VboInsufficientInitException vboiie) {
	    VxxtTRACE.out("Exception: VtosStorageOptsPage.onCreatePage: "+vboiie.getMessage());
        vboiie.printStackTrace();
      }
	}
  }

  /**
   * Runs on both check and uncheck of cacheChkbox and stores its current state. The page is marked
   * modified only if the set succeeded, because setModified sits inside the try.
   */
  private void selectedCacheChkBox() {
	try {
	  obj.setCache(cacheChkbox.getState());
	  setModified(true, true);
    } catch (VboInsufficientInitException vboiie) {
	  VxxtTRACE.out("VtosStorageOptsPage exception: "+vboiie.getMessage());
      vboiie.printStackTrace();
    } 
  }

  /**
   * Stores the batch enable flag in obj, enables or disables the cache pair to match, and marks
   * the page modified.
   */
  private void selectedCacheEnableChkbox() {
	boolean cacheEnableChkboxState = cacheEnableChkbox.getState();
	obj.setCacheEnable(cacheEnableChkboxState);
	setCacheControlsEnable(cacheEnableChkboxState);
	setModified(true, true);
  }

  /**
   * If obj already holds the default degree, the method returns without touching the field or the
   * modified flag, so repeated selection events change nothing. After a caught exception it still
   * clears and disables the field and marks the page modified.
   */
  private void selectedDegreeDefaultChkbox() {
    try {
      if (obj.isDegreeDefault()) {
		return;
	  } else {
		obj.setDegreeDefault(true);
      }
    } catch (VboInsufficientInitException vboiie) {
	  VxxtTRACE.out("VtosStorageOptsPage exception: "+vboiie.getMessage());
      vboiie.printStackTrace();
    } 
	((LWTextComponent)degreeValueField).setText("");
    ((LWTextComponent)degreeValueField).setEnabled(false);
	setModified(true, true);
  }

  /**
   * Leaves the default only if obj was at the default. It then enables the field and moves focus
   * to it, so leaving the field will commit the typed number.
   */
  private void selectedDegreeValueChkbox() {
    try {
      if (obj.isDegreeDefault()) {
		obj.setDegreeDefault(false);
	  } else {
		return;
      }
    } catch (VboInsufficientInitException vboiie) {
	  VxxtTRACE.out("VtosStorageOptsPage exception: "+vboiie.getMessage());
      vboiie.printStackTrace();
    } 
	((LWTextComponent)degreeValueField).setEnabled(true);
	((LWTextComponent)degreeValueField).requestFocus();
	setModified(true, true);
  }

  /**
   * Same early return as the degree default handler, applied to the instances setting.
   */
  private void selectedInstancesDefaultChkbox() {
    try {
      if (obj.isInstancesDefault()) {
		return;
	  } else {
		obj.setInstancesDefault(true);
      }
    } catch (VboInsufficientInitException vboiie) {
	  VxxtTRACE.out("VtosStorageOptsPage exception: "+vboiie.getMessage());
      vboiie.printStackTrace();
    } 
	((LWTextComponent)instancesValueField).setText("");
    ((LWTextComponent)instancesValueField).setEnabled(false);
	setModified(true, true);
  }

  /**
   * Mirrors selectedDegreeValueChkbox for instances: obj leaves the default, and the field is
   * enabled and given focus.
   */
  private void selectedInstancesValueChkbox() {
    try {
      if (obj.isInstancesDefault()) {
		obj.setInstancesDefault(false);
	  } else {
		return;
      }
    } catch (VboInsufficientInitException vboiie) {
	  VxxtTRACE.out("VtosStorageOptsPage exception: "+vboiie.getMessage());
      vboiie.printStackTrace();
    } 
	((LWTextComponent)instancesValueField).setEnabled(true);
	((LWTextComponent)instancesValueField).requestFocus();
	setModified(true, true);
  }

  /**
   * Stores the batch enable flag in obj, enables or disables the two logging radios to match, and
   * marks the page modified.
   */
  private void selectedLoggingEnableChkbox() {
	boolean loggingEnableChkboxState = loggingEnableChkbox.getState();
	obj.setLoggingEnable(loggingEnableChkboxState);
	setLoggingControlsEnable(loggingEnableChkboxState);
	setModified(true, true);
  }

  /**
   * Stores the current monitoring state in obj on both check and uncheck; the page is marked
   * modified only when the set succeeds.
   */
  private void selectedMonitoringChkBox() {
	try {
	  obj.setMonitoring(monitoringChkbox.getState());
	  setModified(true, true);
    } catch (VboInsufficientInitException vboiie) {
	  VxxtTRACE.out("VtosStorageOptsPage exception: "+vboiie.getMessage());
      vboiie.printStackTrace();
    } 
  }

  /**
   * Stores the batch enable flag in obj, enables or disables the monitoring pair to match, and
   * marks the page modified.
   */
  private void selectedMonitoringEnableChkbox() {
	boolean monitoringEnableChkboxState = monitoringEnableChkbox.getState();
	obj.setMonitoringEnable(monitoringEnableChkboxState);
	setMonitoringControlsEnable(monitoringEnableChkboxState);
	setModified(true, true);
  }

  /**
   * Called only on SELECTED, so it always stores false; the yes radio's handler stores true.
   */
  private void selectedNoLoggingChkBox() {
	try {
	  obj.setLogging(false);
	  setModified(true, true);
    } catch (VboInsufficientInitException vboiie) {
	  VxxtTRACE.out("VtosStorageOptsPage exception: "+vboiie.getMessage());
      vboiie.printStackTrace();
    } 
  }

  /**
   * Stores the override flag in obj, and the logging radios are enabled exactly while the box is
   * checked.
   */
  private void selectedOverrideChkbox() {
	obj.setOverrideDefaultLogging( _overrideChkbox.getState() );
	((LWComponent)_yesLoggingChkbox).setEnabled( _overrideChkbox.getState() );
	((LWComponent)_noLoggingChkbox).setEnabled( _overrideChkbox.getState() );
	setModified(true, true);
  }

  /**
   * Writes the parallel choice to obj, resets the sub-settings to default when parallel is off,
   * and recomputes the enabled states. For example, with parallel checked, parallelQuery true and
   * the default radio selected, the degree radios are enabled but the field is not. inEvent is
   * false only when called from initializePage, so loading never marks the page modified.
   */
  private void selectedParallelChkbox(boolean inEvent) {
	boolean isParallelChkboxSet = parallelChkbox.getState();   
	try {
	  obj.setParallel(isParallelChkboxSet);
    } catch (VboInsufficientInitException vboiie) {
	  VxxtTRACE.out("VtosStorageOptsPage exception: "+vboiie.getMessage());
      vboiie.printStackTrace();
    } 
    // Turning parallel off forces both sub-settings back to default with empty fields.
    if (!isParallelChkboxSet) {
      degreeDefaultChkbox.setState(true);
	  ((LWTextComponent)degreeValueField).setText("");
	  if (bDbLsTh81) {
		instancesDefaultChkbox.setState(true);
		((LWTextComponent)instancesValueField).setText("");
	  }
    }
    ((LWComponent)degreeLabel).setEnabled(isParallelChkboxSet && parallelQuery);
    ((LWComponent)degreeDefaultChkbox).setEnabled(isParallelChkboxSet && parallelQuery);
    ((LWComponent)degreeValueChkbox).setEnabled(isParallelChkboxSet && parallelQuery);
    ((LWTextComponent)degreeValueField).setEnabled(isParallelChkboxSet && parallelQuery && degreeValueChkbox.getState());
	// Instances controls need parallelServer instead of parallelQuery and exist only under
	// bDbLsTh81.
	if (bDbLsTh81) {
	  ((LWComponent)instancesLabel).setEnabled(isParallelChkboxSet && parallelServer);
      ((LWComponent)instancesDefaultChkbox).setEnabled(isParallelChkboxSet && parallelServer);
      ((LWComponent)instancesValueChkbox).setEnabled(isParallelChkboxSet && parallelServer);
      ((LWTextComponent)instancesValueField).setEnabled(isParallelChkboxSet && parallelServer && instancesValueChkbox.getState());
	}
	if (inEvent) {
	  setModified(true, true);
	}
  }

  /**
   * Enables or disables the parallel radio pair along with obj's flag. Disabling while parallel is
   * chosen also disables every degree and instances control. Enabling while parallel is chosen
   * calls selectedParallelChkbox(true) to recompute their enabled states. When parallel is not
   * chosen, the sub-controls are left as they are.
   */
  private void selectedParallelEnableChkbox() {
	boolean parallelEnableChkboxState = parallelEnableChkbox.getState();   
	obj.setParallelEnable(parallelEnableChkboxState);
	setParallelControlsEnable(parallelEnableChkboxState);
	boolean isParallelChkboxSet = parallelChkbox.getState();
	// If it is being disabled, turn off parallel subcontrols
	if (!parallelEnableChkboxState) {				
	  if (isParallelChkboxSet) {					
		((LWComponent)degreeLabel).setEnabled(false);
		((LWComponent)degreeDefaultChkbox).setEnabled(false);
		((LWComponent)degreeValueChkbox).setEnabled(false);
		((LWTextComponent)degreeValueField).setEnabled(false);
		if (bDbLsTh81) {
		  ((LWComponent)instancesLabel).setEnabled(false);
		  ((LWComponent)instancesDefaultChkbox).setEnabled(false);
		  ((LWComponent)instancesValueChkbox).setEnabled(false);
		  ((LWTextComponent)instancesValueField).setEnabled(false);
		}
	  } 
	} else if (isParallelChkboxSet) { 
	  selectedParallelChkbox(true);
	}
	setModified(true, true);
  }

  /**
   * Called only on SELECTED, so it always stores true in obj's logging flag.
   */
  private void selectedYesLoggingChkBox() {
	try {
	  obj.setLogging(true);
	  setModified(true, true);
    } catch (VboInsufficientInitException vboiie) {
	  VxxtTRACE.out("VtosStorageOptsPage exception: "+vboiie.getMessage());
      vboiie.printStackTrace();
    } 
  }

  /**
   * Changes only the cache pair's enabled state; the selection and obj are untouched.
   */
  private void setCacheControlsEnable(boolean bEnable) {

	((LWComponent)cacheChkbox).setEnabled(bEnable);
	((LWComponent)nocacheChkbox).setEnabled(bEnable);

  }

  /**
   * Acts only in create mode. The null check covers calls made before onCreatePage has created the
   * checkbox.
   */
  public void setInitialFocus() {
	if (isCreating() && parallelChkbox != null) {
	  ((AbstractButton)parallelChkbox).requestFocus();
	}
  }

  private void setLoggingControlsEnable(boolean bEnable) {

	((LWComponent)_yesLoggingChkbox).setEnabled(bEnable);
	((LWComponent)_noLoggingChkbox).setEnabled(bEnable);

  }

  private void setMonitoringControlsEnable(boolean bEnable) {

	((LWComponent)monitoringChkbox).setEnabled(bEnable);
	((LWComponent)nomonitoringChkbox).setEnabled(bEnable);

  }

  /**
   * Replaces the edited object by narrowing the given object with the storage helper; the controls
   * keep showing the old values until initializePage runs again.
   */
  public void setObject(VboObject object) { 
	obj = VbosStorageHelper.narrow(object);
  }

  /**
   * Changes only the parallel radio pair's enabled state; the degree and instances controls are
   * handled by the callers.
   */
  private void setParallelControlsEnable(boolean bEnable) {

	((LWComponent)parallelChkbox).setEnabled(bEnable);
	((LWComponent)noparallelChkbox).setEnabled(bEnable);

  }

  /**
   * In show-SQL mode every text change is committed to obj at once, using the same parsing as on
   * focus loss; otherwise the commit waits for focusLost. Any text event marks the page modified,
   * whichever field sent it.
   */
  public void textValueChanged(TextEvent textEvent) {
    if (textEvent.getSource() == degreeValueField) {
	  if (getIsShowSQLMode()) {
		lostFocusDegreeValueField();
      }
    } else if (textEvent.getSource() == instancesValueField) {
	  if (getIsShowSQLMode()) {
		lostFocusInstancesValueField();
      }
    }
	setModified(true, true);
  } 
  
}
