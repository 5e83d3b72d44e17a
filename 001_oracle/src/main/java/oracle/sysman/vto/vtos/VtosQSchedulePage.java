package oracle.sysman.vto.vtos;

import oracle.sysman.vdb.VdbSQLItem;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.io.IOException;

import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.ewt.grid.GridEvent;
import oracle.ewt.grid.GridRowSelectListener;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.shuttle.ShuttleEvent;
import oracle.ewt.shuttle.ShuttleListener;
import oracle.sysman.emSDK.adminObj.client.PropertySheet;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbos.VbosQSchedule;
import oracle.sysman.vbo.vbos.VbosQueue;
import oracle.sysman.vbo.vbos.VbosQueueHelper;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vto.VtoGridTransfer;
import oracle.sysman.vto.VtoImgGridShuttlePanel;
import oracle.sysman.vtx.VtxValidatedNumberField;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtosQSchedulePage extends VtoDBPropertyPage implements
   FocusListener, ItemListener, TextListener, GridRowSelectListener, ShuttleListener {

  // Images    
  private ImageCanvas image;

  // Shuttle
  private VtoImgGridShuttlePanel  shuttlePanel;

  // Detail panel components
  private LWLabel startTimeLabel;
  private LWTextField startTimeField;

  private LWLabel nextTimeLabel;
  private LWTextField nextTimeField;

  private LWLabel durationLabel;
  private VtxValidatedNumberField durationField;

  private LWLabel latencyLabel;
  private VtxValidatedNumberField latencyField;

  private LWChoice durationTimeUnitChoice;
  private LWChoice latencyTimeUnitChoice;

  private LWCheckbox enabledCB   = null;
  private LWCheckbox disabledCB  = null;

  // Layout 
  private EwtContainer schedulePanel;
  private GridBagLayout _gbl = new GridBagLayout();

  // VB Connection
  private VbosQueue _vboobj;
  private VtosSchemaSQLList sqlList;

  private boolean _is81;
  private boolean m_singleSchedule;

public VtosQSchedulePage(VbosQueue pendObj, boolean is81)
{
	this (pendObj, is81, false);
}

  /**
   * <p> Constructor creates class for displaying the propagation scheduler pane          
   *     required when creating a new queue or editing an existing one.  </p> 
   * 
   * @param pendObj:  VbosQueue 
   */ 

public VtosQSchedulePage(VbosQueue pendObj, boolean is81, boolean singleSchedule) 
{
	super(_getMessage("4436"));
	_vboobj = pendObj;
	sqlList = new VtosSchemaSQLList();
	_is81 = is81;
	m_singleSchedule = singleSchedule;

	// The page is built again after Apply, so it shows the stored schedule state.
	setReinitOnApply(true);
  }

  /**
   * <p> Add the components to the GridLayout passed                       </p>
   * 
   * @param c:        The container                                  <BR>
   * @param comp:     The component                                  <BR>
   * @param gridx:    int                                            <BR> 
   * @param gridy:    int                                            <BR>
   * @param gridwidth:  int                                          <BR> 
   * @param gridheight: int                                          <BR>
   * @param anchor:     int                                          <BR> 
   * @param fill:  int                                               <BR>
   * @param insets:  Insets                                          <BR>
   * @param ipadx:  int                                              <BR>
   * @param ipady:  int                                              <BR>
   * @param weightx: double                                          <BR>
   * @param weightY: double                                          <BR>
   */
  
  private final void _addComponent(Container c,
				   Component comp,
				   int gridx, int gridy,
				   int gridwidth, int gridheight,
				   int anchor, int fill,
				   Insets insets,
				   int ipadx, int ipady,
				   double weightx, double weightY){

    VtosUtil.addComponent(c, comp, gridx, gridy, gridwidth, gridheight,
			  anchor, fill, insets, ipadx, ipady, weightx, weightY);

  }

  /**
   * <p> Fill the shuttle panel with the available database links. </p>
   *
   * <p> Queries the database links of the current user's schema, checks if    
   *     each link is scheduled for propagation, if so adds it to the destination 
   *     list (located on the right side of the shuttle) else to the source list 
   *     (left side of shuttle).                                                      </p>       
   *                                                                                  
   * <p> NOTE: A further entry taken from the message bundle is always added 
   *           to one of the lists in the same way.                                   </p>
   */
 
  private void _fillAvailableDBLinks(){
    shuttlePanel.removeAllSrcItems();
    shuttlePanel.removeAllDestItems();

    VdbSQLItem queryStr = null;
    String schemaName   = null;

    try {
      queryStr = sqlList.getSQLItem("CheckUser");
      VdbStringResultSet res = doSQLQuery(queryStr);
      // The first cell of the CheckUser result is used as the schema whose links are listed.
      schemaName = res.getItem(0, 0);
      
      VdbParamList params = new VdbParamList();
      params.addItem(schemaName);
      
      queryStr = sqlList.getSQLItem("NavSchemaDBLinks");
      res = doSQLQuery(queryStr, params);

      int numULinks = res.getNumRows();

      for(int i=0; i<numULinks; i++){
	
	// A link whose name is already scheduled on the queue object starts on the destination side,
	// and all others start on the source side.
	if (!_vboobj.getIsScheduled(res.getItem(i, 0)))
	  shuttlePanel.addSourceItem(res.getItem(i, 0));
	else
	  shuttlePanel.addDestinationItem(res.getItem(i, 0));
      }

      // One more entry from the message bundle is sorted the same way as the database links, so it
      // always appears in one of the two lists.
      String entry = _getMessage("4445");
      if (!_vboobj.getIsScheduled(entry)) 
	shuttlePanel.addSourceItem(entry);
       else	   	          
     	shuttlePanel.addDestinationItem(entry);	    
    }	 		
    catch ( VboInsufficientInitException e ) {	
      VxxtTRACE.out("Exception: VtosQSchedulePage.initializePage: " + e.getMessage()); 
    }
    catch (VdbLostConnectionException e) {
      VxxtTRACE.out("Exception: VtosQSchedulePage.onCreatePage: " + e.reason);
    }
    catch (VdbSQLException e) {
      VxxtTRACE.out("Exception: VtosQSchedulePage.onCreatePage: " + e.reason);
    }

  }

  /**
   * <p> Get an image from the resource bundle.       </p>                
   */
  
  private static final Image _getImage(String key) {
    return VtosUtil.getImage(key);
  }

  /**
   * <p> Get an string from the resource bundle.       </p>                
   */
  
  private static final String _getMessage(String key) {
    return VtosUtil.getMessage(key);
  }

  /**
   * <p> Extract the item name(s) from a transferable. </p>
   *
   * <p> The items are read from the first transferable using the
   *     VtoGridTransfer array flavor. Returns null if there is
   *     nothing to extract.                                     </p>
   */

  private String[] _getTransferredItems(Transferable transferables[]) {
    // A null or empty array, a null payload, or an IO or flavor failure all give null, and callers
    // treat null as nothing to do.
    if (transferables == null || transferables.length == 0)
      return null;
    
    ArrayTwoDDataSource data = null;
    try {
      // Extract the data that was initially placed on the transferable.
      data = (ArrayTwoDDataSource)transferables[0].getTransferData(
	      VtoGridTransfer.arraySourceFlavor);
      if (data == null)
	return null;
    }
    catch (IOException e) {
      return null;
    }
    catch (UnsupportedFlavorException e) {
      return null;
    }  

    // Ok, now extract the transferred items.
    String[] items = new String[data.getRowCount()];
    
    // Iterate through the table model retrieving
    // the string value from the name column.
    for (int i = 0; i < data.getRowCount(); i++) 
      	items[i]=(String)data.getData(1, i);   
    
    return items;

  }
  
  private void _selectedScheduleEnabled(Object src) {
    // The enable and disable radio buttons only exist for 8.1, so this does nothing otherwise.
    if (!_is81)
      return;

    // Anything other than the enabled checkbox counts as disabled.
    boolean enable = (src == enabledCB);

    startTimeField.setEnabled(enable);
    nextTimeField.setEnabled(enable);
    durationField.setEnabled(enable);
    latencyField.setEnabled(enable);
   
    durationTimeUnitChoice.setEnabled(enable);
    latencyTimeUnitChoice.setEnabled(enable);

    try {
      // The page is marked modified only when the propagation flag really changes. This keeps the
      // call from _setDetailToTarget, which only mirrors the stored state, from flagging an edit.
      if (enable != _vboobj.isPropagationEnabled()) {
    	_vboobj.setPropagationEnabled(enable);
    	setModified(true, true);
      }
    }
    catch (VboInsufficientInitException e) {
      VxxtTRACE.out("VtosQSchedulePage exception: " + e.getMessage());
    }
  }

  /**
   * <p> Display the schedule information of this target.
   *     If a null or empty name is passed then blank out the fields.  </p>
   */
  private void _setDetailToTarget(String targetName)
  {
    VbosQSchedule schedule = null; 
    boolean enable = true;

    // A null or empty name means that no single target is selected. All detail controls are then
    // disabled and blanked out.
    if ((targetName == null) || targetName.equals(""))
      enable = false;

    if (_is81) {
      enabledCB.setEnabled(enable);
      disabledCB.setEnabled(enable);
    }
    startTimeField.setEnabled(enable);
    nextTimeField.setEnabled(enable);
    durationField.setEnabled(enable);
    latencyField.setEnabled(enable);
 
    durationTimeUnitChoice.setEnabled(enable);
    latencyTimeUnitChoice.setEnabled(enable);

    try {
      if (enable) {
    	// The page is marked modified only when the current link really changes.
    	if (!targetName.equals(_vboobj.getCurrentDBLinkName())) {
	  _vboobj.setCurrentDBLink(targetName);
	  setModified(true, true);
        }

    	schedule = _vboobj.getCurrentScheduleInformation();

    	String lbl = _getMessage("4444");
    	lbl += schedule.destinationName;
    	schedulePanel.setBorderPainter( UIManager.createGroupBoxPainter(lbl));

    	startTimeField.setText(schedule.startTime);
	nextTimeField.setText(schedule.nextTime);
     	durationField.setText(schedule.duration);
    	latencyField.setText(schedule.latency);
    	durationTimeUnitChoice.select(_getMessage("4432"));
    	latencyTimeUnitChoice.select(_getMessage("4432"));

	// Selecting a radio button through setState may not raise an item event, so the enabled state
	// of the fields is applied by a direct call.
	if (_is81) {
          if (schedule.enabled) {
            enabledCB.setState(true);
    	    _selectedScheduleEnabled(enabledCB);
          }
          else {
    	    disabledCB.setState(true);
	    _selectedScheduleEnabled(disabledCB);
 	  }
	}
      }
      else {
    	// With no target selected, the empty name is set as the current link so that no schedule
    	// is edited.
    	_vboobj.setCurrentDBLink("");

        String lbl = _getMessage("4437");
        schedulePanel.setBorderPainter(UIManager.createGroupBoxPainter(lbl));
    	startTimeField.setText("");
    	nextTimeField.setText("");
    	durationField.setText("");
    	latencyField.setText("");
      }
    }
    catch ( VboInsufficientInitException e ) {	
      VxxtTRACE.out("Exception: VtosQSchedulePage.initializePage: " + e.getMessage()); 
    }
  }

  private void _setPropStatPageVisible(boolean visible) {
    // The pages at positions 4 and 5 are shown only when the checked count is higher, so a sheet
    // with fewer tabs does not fail.
    if ( ((PropertySheet)getPS()).getTabPanel().getPageCount() > 4)
      ((PropertySheet)getPS()).getTabPanel().getPage(4).setVisible(visible);
    if ( ((PropertySheet)getPS()).getTabPanel().getPageCount() > 5)
      ((PropertySheet)getPS()).getTabPanel().getPage(5).setVisible(visible);
  }

  /**
   * <p> Retrieves the target schedule information of the selected target,
   *     or blanks out the fields unless exactly one target is selected. </p>
   */ 
  private void _targetSelChanged(){
    String ids[] = shuttlePanel.getSelectedDestinationItems();
    // The details show one schedule only when exactly one destination item is selected. None, or
    // several, blanks them out.
    if (ids != null && ids.length == 1) 
      _setDetailToTarget(ids[0]);
    else
      _setDetailToTarget(null);
  }
  /**
   * <p> Adds the Schedule detail gridbag panel component to the page. </p>
   * 
   * Called by: onCreatePage                                             

   */ 
  private void addSchedulePanel() {
    schedulePanel = new EwtContainer();

    String lbl = _getMessage("4437");

    schedulePanel.setBorderPainter( UIManager.createGroupBoxPainter(lbl));

    schedulePanel.setLayout(_gbl);

    if (_is81) {
      LWCheckboxGroup group = new LWCheckboxGroup();

      lbl = _getMessage("4422");

      enabledCB = new LWCheckbox(lbl, group, true);

      lbl = _getMessage("4423");

      disabledCB = new LWCheckbox(lbl, group, false);

      enabledCB.addItemListener(this);
      disabledCB.addItemListener(this); 

      _addComponent(schedulePanel, disabledCB,
    	  17, 2, 1, 0, -1, -1,
    	  new Insets(5,10,0,0),
    	  0,0,
    	  1.0,0.0);

      _addComponent(schedulePanel, enabledCB,
    	  17, 0, 1, 0, -1, -1,
    	  new Insets(5,10,0,0),
    	  0,0,
    	  1.0,0.0);
    }

    startTimeLabel = new LWLabel(_getMessage("4438"), 
    		1);

    _addComponent(schedulePanel, startTimeLabel,
    	  17, 0, 1, 1, -1, -1,
    	  new Insets(5,20,0,0),
    	  0,0,
    	  0.0,0.0);

    startTimeField = new LWTextField();        

    startTimeLabel.setLabelFor(startTimeField);

    _addComponent(schedulePanel, startTimeField,
    	  17, 2, 1, 0, -1, -1,
    	  new Insets(5,0,0,0),
    	  0,0,
    	  1.0,0.0);

    startTimeField.addFocusListener(this);  
    startTimeField.addTextListener(this);

    nextTimeLabel = new LWLabel(_getMessage("4439"), 
    		1);

    _addComponent(schedulePanel, nextTimeLabel,
    	  17, 0, 1, 1, -1, -1,
    	  new Insets(5,20,0,0),
    	  0,0,
    	  0.0,0.0);

    nextTimeField = new LWTextField();        

    nextTimeLabel.setLabelFor(nextTimeField);

    _addComponent(schedulePanel, nextTimeField,
    	  17, 2, 1, 0, -1, -1,
    	  new Insets(5,0,0,0),
    	  0,0,
    	  1.0,0.0);

    nextTimeField.addFocusListener(this);  
    nextTimeField.addTextListener(this);
    
    durationLabel = new LWLabel(_getMessage("4440"), 
    		1);

    _addComponent(schedulePanel, durationLabel,
    	  17, 0, 1, 1, -1, -1,
    	  new Insets(5,20,0,0),
    	  0,0,
    	  0.0,0.0);
  
    // Duration and latency accept whole numbers from 0 to Integer.MAX_VALUE.
    durationField = new VtxValidatedNumberField(0, Integer.MAX_VALUE);  

    durationLabel.setLabelFor(durationField);
    
    _addComponent(schedulePanel, durationField,
    	  17, 0, 1, 1, -1, -1,
    	  new Insets(5,0,0,0),
    	  0,0,
    	  1.0,0.0);

    durationField.addFocusListener(this);  
    durationField.addTextListener(this);

    durationTimeUnitChoice = new LWChoice();        
    
    _addComponent(schedulePanel, durationTimeUnitChoice,
    	  17, 2, 1, 0, -1, -1,
    	  new Insets(5,0,0,0),
    	  0,0,
    	  1.0,0.0);
    
    durationTimeUnitChoice.addItemListener(this);

    latencyLabel = new LWLabel(_getMessage("4441"), 
		 1);

    _addComponent(schedulePanel, latencyLabel,
	  17, 0, 1, 1, -1, -1,
	  new Insets(5,20,0,0),
	  0,0,
	  0.0,0.0);

    latencyField = new VtxValidatedNumberField(0, Integer.MAX_VALUE);  

    latencyLabel.setLabelFor(latencyField);
    
    _addComponent(schedulePanel, latencyField,
    	  17, 0, 1, 1, -1, -1,
    	  new Insets(5,0,0,0),
    	  0,0,
    	  1.0,0.0);

    latencyField.addFocusListener(this);  
    latencyField.addTextListener(this);

    latencyTimeUnitChoice = new LWChoice();        
    
    _addComponent(schedulePanel, latencyTimeUnitChoice,
    	  17, 2, 1, 0, -1, -1,
    	  new Insets(5,0,0,0),
    	  0,0,
    	  1.0,0.0);
    
    latencyTimeUnitChoice.addItemListener(this);

    _addComponent(this, schedulePanel,
    	  18, 2, 1, 0, -1, -1,
    	  new Insets(10,10,0,10),
    	  0,0,
    	  1.0,1.0);

  }


  /**
   * <p> Adds a shuttle panel to the page.               </p>
   * 
   * Called by: onCreatePage                                             
   */   

  private void addShuttlePanel()
  {

    ImageBundle bundle = new ImageBundle("Vta");
    Image im = bundle.getImage("2106");

    shuttlePanel = new VtoImgGridShuttlePanel(im);
 
    shuttlePanel.setSourceLabel(_getMessage("4519"));
    shuttlePanel.setDestinationLabel(_getMessage("4520"));
      
    shuttlePanel.addDestRowSelectListener(this);
    shuttlePanel.addShuttleListener(this);
    
    _addComponent(this, shuttlePanel,
  	  18, 1, 1, 0, -1, -1,
  	  new Insets(10,10,0,10),
   	  0,0,
  	  1.0,0.5);  
  }

  /**
   * <p> Adds values into the time unit combos. </p>  
   */
  private void fillTimeUnitCombo(LWChoice combo) {
    combo.removeAll();
    
    combo.addItem(_getMessage("4432"));
    combo.addItem(_getMessage("4433"));
    combo.addItem(_getMessage("4434"));
    combo.addItem(_getMessage("4435"));
  }

  /**
   * <p> Interface FocusListener                               </p>
   */
  public void focusGained(FocusEvent e) {	
  }

  public void focusLost(FocusEvent e) {
    if(e.getComponent() == startTimeField) {  
      lostFocusStartTimeField();
    }
    else if(e.getComponent() == nextTimeField) {
      lostFocusNextTimeField();
    }
    else if(e.getComponent() == durationField) {
      lostFocusDurationField();
    }
    else if (e.getComponent() == latencyField) {
      lostFocusLatencyField();
    }
  }

  /**
   * <p> Get the Queue object displayed on this page.  </p> 
   */
  protected VboObject getObject() {
    return _vboobj;
  }

  /**
   * <p> Do initialization after the page is displayed. </p>  
   */
  protected void initializePage() {    
	
    // The initial unit is set before the fields are filled, so a stored value in seconds is shown
    // as it is.
    durationTimeUnitChoice.select(_getMessage("4432"));
    latencyTimeUnitChoice.select(_getMessage("4432"));

    try {
    	((ServerObject)_vboobj).isCreating();

      	// The queue object is initialised before the shuttle is filled, because the scheduling
      	// checks read its state.
      	_vboobj.init(4);
      	if (!m_singleSchedule) {
      		_fillAvailableDBLinks();
      		// The first scheduled link is selected if there is one, and _targetSelChanged then
      		// fills or blanks the details to match.
      		if (shuttlePanel.getDestItemCount() > 0)
      				shuttlePanel.selectDestItem(0);
      		_targetSelChanged();
      	}
      	else {
      		try {
      			_setDetailToTarget(_vboobj.getCurrentDBLinkName());
      		}
      		catch ( VboInsufficientInitException e ) {	
      			VxxtTRACE.out("Exception: VtosQSchedulePage.initializePage: " + e.getMessage());
      		}
      	}
      	// In single-schedule mode no shuttle panel is created, so this check skips the status
      	// pages.
      	if (shuttlePanel != null)
     		_setPropStatPageVisible (shuttlePanel.getDestItemCount() > 0);
    }
    catch (VboInitFailureException vbo) {
    	VxxtTRACE.out("Exception: VtosQSchedulePage.initializePage: " + vbo.getMessage());
    	vbo.printStackTrace();
    }
    setHelpBook("master");
    setHelpTopic("VtosQSchedulePage");
  }

  /**
   * <p> Item Listener interface                               </p>
   */

  public void itemStateChanged(ItemEvent e) {
    // A new unit changes the value in seconds even though the number text is the same, so the
    // stored value is worked out again.
    if (e.getSource() == durationTimeUnitChoice) {
      lostFocusDurationField();
      setModified(true, true);
    }
    else if (e.getSource() == latencyTimeUnitChoice) {
      lostFocusLatencyField();
      setModified(true, true);
    }
    else if (e.getSource() == enabledCB || e.getSource() == disabledCB){
      if (e.getStateChange() == ItemEvent.SELECTED)
        _selectedScheduleEnabled(e.getSource());
    }

  }

  /**
   * <p> Passes on the new interval of time value for the TextField.     </p>
   *
   * <p> If the user changes the DURATIONFIELD, the interval is defined by
   *     multiplying the text duration by the conversion case value 
   *     changed by the duration combo box. If the old value differs
   *     then the user modified the field.                               </p>
   */  
  private void lostFocusDurationField() {
    String dur = durationField.getText();
    String unit = durationTimeUnitChoice.getSelectedItem();
        
    try { 
      long duration=0;
      int convertCase = 1;     // Default case == seconds

      // An empty field counts as 0 seconds. Text that is not a number makes Long.valueOf throw
      // NumberFormatException, which this method does not catch.
      if (!dur.equals(""))
	duration = Long.valueOf(dur).longValue();
    
      // Determine the scalar to be used
      if (unit.equals(_getMessage("4432")))        // Seconds
	convertCase = 1;
      else if (unit.equals(_getMessage("4433")))   // Minutes
	convertCase = 60;
      else if (unit.equals(_getMessage("4434")))   // Hours
	convertCase = 3600;
      else if (unit.equals(_getMessage("4435")))   // Days
	convertCase = 3600 * 24;
        
      // The field holds a count in the selected unit and the queue object stores seconds, so 2
      // with Minutes selected becomes 120 and 3 with Days becomes 259200. An unrecognised unit
      // text leaves the factor at 1.
      duration *= convertCase;

      String oldVal = _vboobj.getPropagationDuration();

      // An empty stored duration counts as 0, so clearing the field when nothing was stored makes
      // no change.
      if (oldVal.equals(""))
	oldVal = "0";

      long oldDur = Long.valueOf(oldVal).longValue();

      // The queue object is only written when the value in seconds differs, so changing the unit
      // and the number together to the same total, such as 60 seconds and 1 minute, counts as no
      // change.
      if (oldDur != duration)
    	_vboobj.setPropagationDuration(Long.toString(duration));

    }
    catch ( VboInsufficientInitException e ) {	
      VxxtTRACE.out("Exception: VtosQueueGenPage: " + e.getMessage());
      e.printStackTrace();
    }
  }

   /**
   * <p> Passes on the new interval of time value for the TextField.  </p>
   *
   * <p> If the user changes the LATENCYFIELD, the interval is defined by
   *     multiplying the text latency by the conversion case value 
   *     changed by the latency combo box. If the old value differs
   *     then the user modified the field.                           </p>        
   */  
  private void lostFocusLatencyField() {
    String lat = latencyField.getText();
    String unit = latencyTimeUnitChoice.getSelectedItem();
        
    try { 
      long latency=0;
      int convertCase = 1;     // Default case == seconds

      // An empty field counts as 0 seconds. Text that is not a number makes Long.valueOf throw
      // NumberFormatException, which this method does not catch.
      if (!lat.equals(""))
	latency = Long.valueOf(lat).longValue();
    
      // Determine the scalar to be used
      if (unit.equals(_getMessage("4432")))        // Seconds
	convertCase = 1;
      else if (unit.equals(_getMessage("4433")))   // Minutes
	convertCase = 60;
      else if (unit.equals(_getMessage("4434")))   // Hours
	convertCase = 3600;
      else if (unit.equals(_getMessage("4435")))   // Days
	convertCase = 3600 * 24;
        
      // The field holds a count in the selected unit and the queue object stores seconds, so 5
      // with Hours selected becomes 18000.
      latency *= convertCase;

      String oldVal = _vboobj.getPropagationLatency();

      // An empty stored latency counts as 0 before it is compared.
      if (oldVal.equals(""))
	oldVal = "0";

      long oldLat = Long.valueOf(oldVal).longValue();

      // The queue object is only written when the value in seconds differs from the stored one.
      if (oldLat != latency)
    	_vboobj.setPropagationLatency(Long.toString(latency));

    }
    catch ( VboInsufficientInitException e ) {	
      VxxtTRACE.out("Exception: VtosQueueGenPage: " + e.getMessage());
      e.printStackTrace();
    }
  }

  /**
   * <p> Passes on the Next_Time attribute.                       </p>
   *
   * <p> If the old value differs from the current value then the 
   *     user modified the field.                                 </p>
   */
  private void lostFocusNextTimeField() {
    try {
      String tempText = nextTimeField.getText();

      if (!tempText.equals(_vboobj.getPropagationNextTime())) 
        _vboobj.setPropagationNextTime(tempText);
    }  
    catch (VboInsufficientInitException e) {
      VxxtTRACE.out("VtosQueueSchedulePage exception: " + e.getMessage());
      e.printStackTrace();
    }
  }

  /**
   * <p> Passes on the Start_Time.                                </p> 
   *
   * <p> If the old value differs from the current value then the 
   *     user modified the field.                                 </p>
   */
  private void lostFocusStartTimeField() {
    try {
      String tempText = startTimeField.getText();

      if (!tempText.equals(_vboobj.getPropagationStartTime())) 
        _vboobj.setPropagationStartTime(tempText);
    }  
    catch (VboInsufficientInitException e) {
      VxxtTRACE.out("VtosQueueSchedulePage exception: " + e.getMessage());
      e.printStackTrace();
    }
  }

  /**
   * <p> Called when the page will be displayed.                 </p>
   * 
   * <p> Creates the page layout, adds the components and
   *     fills the time unit combos.                             </p>
   */
  protected void onCreatePage() {
    ((ServerObject)_vboobj).isCreating();

    setLayout(_gbl);
    // The shuttle is created only when more than one schedule is edited. Code that uses
    // shuttlePanel has to allow for it being null in single-schedule mode.
    if (!m_singleSchedule)
      addShuttlePanel();

    addSchedulePanel();

    // The units are added after the panel is built, because the choices are created there.
    // initializePage then selects an item by its text.
    fillTimeUnitCombo(durationTimeUnitChoice);
    fillTimeUnitCombo(latencyTimeUnitChoice);
  }


  /**
   * <p> Interface GridRowSelectListener                         </p>
   *
   * <p> Called when user deselects a row in the shuttle.               
   *     Get and display the attributes of the selected target.
   *     If no single target is selected, the attributes in the
   *     right panel are blanked out.                              </p>
   */
  public void rowDeselected(GridEvent e) {
    if (shuttlePanel.isDestEvent(e))
      _targetSelChanged();
  }
    
 /**
  * <p> NOT USED                                               </p>
  */
  public void rowDeselecting(GridEvent e) {}

   /**
   * <p> Interface GridRowSelectListener                         </p>
   *
   * <p> Called when an entry is selected in the shuttle panel. This
   *     method gets and display the attributes of the selected 
   *     target.                                                     
   *     If no single target is selected, the attributes in the
   *     right panel are blanked out.                             </p>
   */

  public void rowSelected(GridEvent e) {
    if (shuttlePanel.isDestEvent(e))
      _targetSelChanged();
  }

  /**
   * <p> NOT USED                                               </p>
   */
  public void rowSelecting(GridEvent e) {}
    
  /**
   * <p> Sets the Queue object, which is referenced on this page. </p>
   */
  public void setObject(VboObject new_object) {
    // The object is narrowed to a queue, so this page only works with queue objects.
    _vboobj = VbosQueueHelper.narrow(new_object);
  }


  /**
   * <p> Called when shuttle items are inserted into a list.                
   *                                                                        
   *     Each moved item is added to the schedule list if it is not
   *     there yet and is marked for propagation. If no destination
   *     item is selected afterwards, the first one is selected.       </p> 
   * 
   */
  public void shuttleItemsMoved(ShuttleEvent e) {

    // Only event ids 2000 and 2001 are handled here. Every other id of a move event is ignored.
    if ((e.getID() != 2000) &&
	(e.getID() != 2001))
      return;

    // Extract the string representation from the shuttled object.
    String[] shuttled = _getTransferredItems(e.getItems()); 

    if ( shuttled == null || shuttled.length == 0)
    	return;

    try {
    	// Empty names are skipped. A link is added to the schedule list only once, but each moved
    	// link becomes the current link in turn and is marked for propagation. When the loop ends,
    	// the last moved link is the current one.
    	for (String curr : shuttled) {
    		if (!curr.equals("")) {
    			if (! _vboobj.isInScheduleList(curr))
    				_vboobj.addSchedule(curr);
    			_vboobj.setCurrentDBLink(curr);
    			_vboobj.setPropagationSchedule(true);
    		}
    	}
    	setModified (true, true);
    }
    catch (VboInsufficientInitException ve) {
      VxxtTRACE.out("VtosQueueGenPage exception: " + ve.getMessage());
      ve.printStackTrace();
    }
    // If nothing on the destination side is selected after a move, the first destination row is
    // selected so that the detail panel shows a schedule.
    String ids[] = shuttlePanel.getSelectedDestinationItems();
    if (ids == null || ids.length == 0)
    	shuttlePanel.selectDestItem(0);
    else
    	_targetSelChanged();
 }

  /**
   * <p> Called when shuttle items are deleted from a list.               
   *                                                                     
   *     Each removed item is unmarked for propagation. Afterwards the
   *     first destination item is selected, or the right panel fields
   *     are blanked out if there is none.                             </p>
   */
  public void shuttleItemsRemoved(ShuttleEvent e) {

    // Only event ids 2004 and 2005 are handled here.
    if ((e.getID() != 2004) &&
	(e.getID() != 2005))
      return;

    // Extract the string representation from the shuttled object.
    String []shuttled = _getTransferredItems(e.getItems()); 

    if (shuttled == null || shuttled.length == 0)
    	return;

    try {
    	// Removed links stay in the schedule list but are unmarked for propagation. Each one has
    	// to become the current link first, because the unmark call works on the current link.
    	for ( int i = 0; i < shuttled.length; i++ ) {
    		String curr = shuttled[i];
    		_vboobj.setCurrentDBLink(curr);
    		_vboobj.setPropagationSchedule(false);
    	}
    	// The current link is cleared so that later edits in the detail fields do not go to a link
    	// that was just removed.
    	_vboobj.setCurrentDBLink("");
    	setModified(true, true);
    }
    catch (VboInsufficientInitException ve) {
      VxxtTRACE.out("VtosQueueGenPage exception: " + ve.getMessage());
      ve.printStackTrace();
    }
    // Selecting a row updates the details through rowSelected. When no destination rows are left,
    // the fields are blanked out directly instead.
    if (shuttlePanel.getDestItemCount() > 0)
      shuttlePanel.selectDestItem(0);
    else
      _targetSelChanged();
  }
  
  /**
   * <p> Noop                                               </p>
   */
  public void shuttleItemsReordered(ShuttleEvent e) {}


  /**
   * <p> TextListener: tracks changes of the text fields on this page.  </p>
   *
   * <p> In show-SQL mode the changed value is passed on to the queue
   *     object at once. In every case the page is marked modified.     </p>
   */

  public void textValueChanged(TextEvent event) {
    
    if (event.getSource() == startTimeField) {
      // In show-SQL mode every keystroke is passed on to the queue object at once, so the SQL
      // shown stays current. Otherwise the value is passed on only when focus is lost.
      if (getIsShowSQLMode())
	lostFocusStartTimeField();
    }
    else if(event.getSource() == nextTimeField) {
      if (getIsShowSQLMode())
	lostFocusNextTimeField();
    }
    else if(event.getSource() == durationField) {
      if (getIsShowSQLMode())
	lostFocusDurationField();
    }
    else if (event.getSource() == latencyField) {
      if (getIsShowSQLMode())
	lostFocusLatencyField();
    }

    // Every change in the text marks the page modified, even when it leaves the stored value the
    // same.
    setModified(true, true);
  }
  
}
