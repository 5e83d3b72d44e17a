/*
 * Provides the toolbar of an analysis chart frame: print, report, save, options, trend, exclusion,
 * line-removal, legend, autoscale and zoom items, an extrapolation prompt shown on demand, and a
 * combo box for the aggregate level. Toolbar actions are handed to a background thread that shows
 * a busy cursor and progress message, then calls handleEvent, which forwards the clicked item to
 * the parent frame or its chart. initAggLevel fills the combo box with the levels for which every
 * analysis class has data. Choosing a level starts another thread that rebuilds each class at that
 * level, keeping its earlier selections, re-adds the classes to the frame and redraws.
 * m_nPrevAggregateIndex holds the level last applied so that a repeated choice does nothing, and
 * m_currentFit holds the fit from the prompt until it is plotted.
 */
package oracle.sysman.vtp;

import java.awt.Cursor;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import oracle.ewt.comboBox.ComboBox;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.painter.SeparatorBorderPainter;
import oracle.ewt.toolBar.ToolBar;
import oracle.ewt.toolBar.ToolBarActionListener;
import oracle.ewt.toolBar.ToolBarButton;
import oracle.ewt.toolBar.ToolBarCheck;
import oracle.ewt.toolBar.ToolBarComponentWrapper;
import oracle.ewt.toolBar.ToolBarEvent;
import oracle.ewt.toolBar.ToolBarSeparator;
import oracle.ewt.toolBar.ToolBarToolTip;
import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdAggFunction;
import oracle.sysman.vtd.VtdAggregates;
import oracle.sysman.vtd.VtdClass;
import oracle.sysman.vtd.VtdInstance;
import oracle.sysman.vtd.VtdMessageBox;
import oracle.sysman.vtd.VtdResource;
import oracle.sysman.vtd.guiUtil.VtdUtil;
import oracle.sysman.vtm.vtmResources.VtmImages;
import oracle.sysman.vto.VtoWizardApplication;
import oracle.sysman.vtx.VtxGBPanel;

public class
  VtpAnalysisChartToolbar
  extends ToolBar
  implements ToolBarActionListener, ActionListener, ItemListener
{

  /**
   * Frame that owns this toolbar; every action and aggregate change is forwarded to it or to its
   * chart.
   */
  private VtpAnalysisChartFrame m_parent;

  private ToolBarButton printButton;
  private ToolBarButton reportButton;
  private ToolBarButton extTimeButton;
  private ToolBarButton extValueButton;
  private ToolBarButton extrapolateButton;
  private ToolBarButton saveAsButton;
  private ToolBarButton optionsButton;
  private ToolBarButton zoomInButton;
  private ToolBarButton zoomOutButton;

  private LWLabel extLabel;
  private LWLabel extLabel2;
  private LWTextField extValue;
  private LWTextField extResult;
  private ToolBarButton plotButton;

  /**
   * Check items whose current state is read in handleEvent and passed to the parent frame.
   */
  private ToolBarCheck showLegendButton;
  private ToolBarCheck autoScaleButton;
  private ToolBarButton setLingerButton;
  private ToolBarButton viewExclusionsButton;
  private ToolBarButton removeLineButton;

  private boolean m_extToValue;

  /**
   * Fit handed in by showExtrapolation; the plot item passes it to the chart, and each
   * showExtrapolation call replaces it, so hiding the prompt sets it to null.
   */
  private VtpLinearFit m_currentFit;

  private ComboBox m_comboBoxAggregate;
  /**
   * Used by setAggLevel to turn a combo box position into an aggregate level and suffix.
   */
  private VtdAggregates m_vtdAggregates;

  /**
   * Aggregate level last applied, -1 until initAggLevel records one; setAggLevel returns early
   * when asked for this same level.
   */
  private int m_nPrevAggregateIndex = -1;

  public VtpAnalysisChartToolbar(VtpAnalysisChartFrame parent)
  {
    super();
    setToolTipValue(new ToolBarToolTip(this));
    setBackground( VtdUtil.CHART_BACKGROUND_COLOR);

    // Each SeparatorBorderPainter wraps the painter built before it and only the outermost one,
    // pt3, is installed, so all three take part in the border.
    FixedBorderPainter pt = new FixedBorderPainter(2, 2, 2, 2);
    SeparatorBorderPainter pt2 = new SeparatorBorderPainter(pt, 2, true, 0);
    SeparatorBorderPainter pt3 = new SeparatorBorderPainter(pt2, 2, true, 1);
    setBorderPainter(pt3);

    m_parent = parent;

    printButton = new ToolBarButton();
    printButton.setIcon(VtmImages.getImage("1044"));
    printButton.setHelpText(VtpStr.getMessage("5400"));
    addItem(printButton);

    reportButton = new ToolBarButton();
    reportButton.setIcon(VtmImages.getImage("1061"));
    reportButton.setHelpText(VtpStr.getMessage("5414"));
    addItem(reportButton);

    addItem(new ToolBarSeparator());
    saveAsButton = new ToolBarButton();
    saveAsButton.setIcon(VtpImages.getImage("1046"));
    saveAsButton.setHelpText(VtpStr.getMessage("5401"));
    addItem(saveAsButton);
    addItem(new ToolBarSeparator());

    optionsButton = new ToolBarButton();
    optionsButton.setIcon(VtmImages.getImage("1022"));
    optionsButton.setHelpText(VtpStr.getMessage("5402"));
    addItem(optionsButton);

    extrapolateButton = new ToolBarButton();
    extrapolateButton.setIcon(VtpImages.getImage("1040"));
    extrapolateButton.setHelpText(VtpStr.getMessage("5403"));
    addItem(extrapolateButton);

    viewExclusionsButton = new ToolBarButton();
    viewExclusionsButton.setIcon(VtpImages.getImage("1050"));
    viewExclusionsButton.setHelpText(VtpStr.getMessage("5404"));
    addItem(viewExclusionsButton);

    removeLineButton = new ToolBarButton();
    removeLineButton.setIcon(VtpImages.getImage("1051"));
    removeLineButton.setHelpText(VtpStr.getMessage("5405"));
    addItem(removeLineButton);

    addItem(new ToolBarSeparator());

    extValueButton = new ToolBarButton();
    extValueButton.setIcon(VtpImages.getImage("1041"));
    extValueButton.setHelpText(VtpStr.getMessage("5406"));

    showLegendButton = new ToolBarCheck();
    showLegendButton.setIcon(VtpImages.getImage("1047"));
    showLegendButton.setHelpText(VtpStr.getMessage("5407"));
    addItem(showLegendButton);

    autoScaleButton = new ToolBarCheck();
    autoScaleButton.setIcon(VtpImages.getImage("1049"));
    autoScaleButton.setHelpText(VtpStr.getMessage("5408"));
    addItem(autoScaleButton);

    addItem(new ToolBarSeparator());

    // The extrapolation prompt components are added here, but the showExtrapolation(false, ...)
    // call near the end of the constructor removes them again, so they appear only when a prompt
    // is requested.
    extLabel = new LWLabel(VtpStr.getMessage("5409"));
    add(extLabel);
    extValue = new LWTextField(VtpStr.getMessage("5410"));
    add(extValue);
    addItem(new ToolBarSeparator());
    extLabel2 = new LWLabel(VtpStr.getMessage("5411"));
    add(extLabel2);

    // Its text is replaced by setExtrapolationResult and cleared each time a prompt is shown.
    extResult = new LWTextField("OBSOLETE");
    add(extResult);

    // Added like the prompt fields and removed with them when the prompt is hidden.
    plotButton = new ToolBarButton();
    plotButton.setIcon(VtpImages.getImage("1043"));
    plotButton.setHelpText(VtpStr.getMessage("5413"));
    addItem(plotButton);

    zoomInButton = new ToolBarButton();
    zoomInButton.setIcon(VtpImages.getImage("1062"));
    zoomInButton.setHelpText(VtpStr.getMessage("5282"));
    addItem(zoomInButton);

    zoomOutButton = new ToolBarButton();
    zoomOutButton.setIcon(VtpImages.getImage("1061"));
    zoomOutButton.setHelpText(VtpStr.getMessage("5283"));
    addItem(zoomOutButton);

    // space between the date range options and the aggregate selection
    addItem(new ToolBarSeparator());

    // wider spacer between charting options and aggregate
    addItem(new ToolBarSeparator());

    // create the aggregate choice
    VtxGBPanel gbPanel = new VtxGBPanel();

    LWLabel label = new LWLabel(VtpStr.getMessage("5310"));

    // The parent's menu bar must already exist here; its font is reused for the label and the
    // combo box.
    Font menuBarFont = m_parent.getMenuBar().getFont();

    label.setFont(menuBarFont);
    label.setToolTipValue(VtpStr.getMessage("5293")); // agg level unit

    m_comboBoxAggregate = new ComboBox();
    m_comboBoxAggregate.setEditable(false);
    m_comboBoxAggregate.setFont(menuBarFont);
    m_comboBoxAggregate.setToolTipValue(VtpStr.getMessage("5293")); // agg level unit

    // accessibility: associate the label with the combo box
    label.setLabelFor(m_comboBoxAggregate);

    // 17 = anchor west
    gbPanel.add(label, 0, 0, 1, 1, 0, 17, 0.0, 0.0, 0, 0, 0, 0);
    gbPanel.add(m_comboBoxAggregate, 1, 0, 1, 1, 0, 17, 0.0, 0.0, 0, 5, 0, 0);

    // add the GridBagLayout panel to the toolbar
    addItem(new ToolBarComponentWrapper(gbPanel));

    // The combo box stays empty until initAggLevel fills it; only then can item events fire.
    m_comboBoxAggregate.addItemListener(this);
    m_vtdAggregates = new VtdAggregates();

    // Removes the prompt components and sets m_currentFit to null, so the toolbar starts without
    // the prompt.
    showExtrapolation(false, null, null, null, null);
    addToolBarActionListener(this);

    //start grayed
    optionsButton.setEnabled(false);
    extrapolateButton.setEnabled(false);
    removeLineButton.setEnabled(false);
    viewExclusionsButton.setEnabled(false);
    saveAsButton.setEnabled(false);
    showLegendButton.setState(true);
    autoScaleButton.setState(false);
  }

  /**********************************************************************
   Implementation of the ActionListener interface method.
  **********************************************************************/
  public void actionPerformed(ActionEvent event)
  {
    event.getSource();
  }

  /**********************************************************************
    get the current selected aggregate level

    @return  aggregate level
  **********************************************************************/
  public int getAggregateIndex()
  {
    // Returns an aggregate level, not a combo box position; initAggLevel may list only some of
    // levels 0 to 5, so position 1 can stand for level 3.
    return VtpAnalysisClassDetailsPage.getAggLevel(m_comboBoxAggregate, new VtdAggregates(), m_comboBoxAggregate.getSelectedIndex());
  }


  /**
   * Compares the event's item by identity with each field; at most one branch runs and other items
   * are ignored. It is run from VtpAnalysisChartToolbarActionTask, so it runs off the event thread
   * while the busy cursor is shown.
   */
  public void handleEvent(ToolBarEvent event)
  {
    if (event.getItem() == printButton)
      m_parent.getChart().printChart();
    else if (event.getItem() == reportButton)
      m_parent.getChart().reportFrame();
    else if (event.getItem() == plotButton)
    {
      // The fit is plotted before the prompt is hidden, because hiding the prompt sets
      // m_currentFit to null.
      m_parent.getChart().plotExtrapolation(true, m_currentFit);
      showExtrapolation(false, null, null, null, null);
    }
    else if (event.getItem() == saveAsButton)
      m_parent.saveAnalysis(false);
    else if (event.getItem() == optionsButton)
      m_parent.setOptions();
    else if (event.getItem() == showLegendButton)
    {
      if (Vtd.DEBUG)
        Vtd.TRACE("  * show/hide legend toggled");
      m_parent.setLegend(showLegendButton.getState());
    }
    else if (event.getItem() == autoScaleButton)
    {
      if (Vtd.DEBUG)
        Vtd.TRACE("  * autoscale = " + autoScaleButton.getState());
      m_parent.setAutoScale(autoScaleButton.getState());
    }
    else if (event.getItem() == removeLineButton)
      m_parent.getChart().removeLine(m_parent.getSelectedItem(), m_parent.isSelectedLinearFit());
    else if (event.getItem() == viewExclusionsButton)
      m_parent.getChart().viewExclusions(m_parent.getSelectedItem());
    else if (event.getItem() == extrapolateButton)
    {
      // Opens the trend wizard for the selected line; this item is enabled only while
      // setSelectionActive reports a selection.
      VtpTrendWizard trendWizard = new VtpTrendWizard(new VtoWizardApplication());
      trendWizard.create(m_parent, m_parent.getSelectedItem());
    }
    else if (event.getItem() == zoomOutButton)
      m_parent.getChart().zoomOut();
    else if (event.getItem() == zoomInButton)
      m_parent.getChart().zoomIn();
  }

  /**
   * Rebuilds the combo box from the classes of the given analysis, keeping the earlier choice
   * where possible, and records the resulting level in m_nPrevAggregateIndex.
   */
  public void initAggLevel(VtpAnalysis anal)
  {
    Enumeration e = null;
    int lev = 0;
    VtpAnalysisClass ac = null;
    VtdClass vc = null;

    // try to retain the old selection
    String levLabel = null;
    // Read before removeAll clears the box, so the earlier label can be selected again afterwards.
    levLabel = m_comboBoxAggregate.getSelectedItem();

    // clear the old contents of the combo box
    m_comboBoxAggregate.removeAll();

    int nClasses = 0;
    // Indexed by aggregate level 0 to 5; each slot counts the classes with at least one data row
    // at that level.
    int[] AMcount = new int[6];

    // count, per aggregate level, the classes that have data
    e = anal.getClasses().elements();
    while (e.hasMoreElements())
    {
      ac = (VtpAnalysisClass) e.nextElement();
      vc = ac.getClassV();

      nClasses++;

      for (lev = 0; lev <= 5; lev++)
      {
        String suf = VtdAggregates.getSuffix(lev);
        // Any Throwable from the count is caught, so that class simply adds nothing for that
        // level.
        try
        {
          if (vc.getDataCount(m_parent.getSession(), lev, suf) > 0)
            AMcount[lev]++;
        }
        catch(Throwable thr)
        {
        }
      }
    }

    // offer only the levels available for all classes
    for (lev = 0; lev <= 5; lev++)
    {
      // A level is offered only if every class has data for it; with three classes and data at
      // level 2 for just two, AMcount[2] is 2, not 3, so level 2 is left out. With no classes,
      // each count and nClasses are 0, so all six levels are listed.
      if (AMcount[lev] == nClasses)
        m_comboBoxAggregate.addItem(VtdAggregates.getLabel(lev));
    }

    // ac is the last class enumerated above; with one class, or no earlier selection, that class's
    // own level is selected, otherwise the earlier label is selected again.
    if ((nClasses == 1) || (levLabel == null))
      m_comboBoxAggregate.select(VtdAggregates.getLabel(ac.getAggregateIndex()));
    else
      m_comboBoxAggregate.select(levLabel);

    // Records the level now shown, so a later setAggLevel call for that level returns early.
    m_nPrevAggregateIndex = getAggregateIndex();
  }

  // ***************************************************************************
  //  ItemListener Methods
  // ***************************************************************************

  /**
   * Response to Item events
   */
  public void itemStateChanged(ItemEvent event)
  {
    if (Vtd.DEBUG)
      Vtd.TRACE("VtpAnalysisChartToolbar.itemStateChanged");

    if (event.getSource() == m_comboBoxAggregate)
    {
      // Only SELECTED events count; the DESELECTED event for the earlier item is ignored, so one
      // change starts one task.
      if (event.getStateChange() == ItemEvent.SELECTED)
      {
        new VtpUpdateAggrTask(this).start();
      }
    }
  }

  /**
   * Runs the aggregate change on its own thread, showing a progress message before updateChartAggr
   * does the work.
   */
  private static class VtpUpdateAggrTask extends Thread
  {
    private final VtpAnalysisChartToolbar owner;

    public VtpUpdateAggrTask(VtpAnalysisChartToolbar toolbar)
    {
       super("VtpUpdateAggrTask");
       owner = toolbar;
    }

    @Override
    public void run()
    {
      owner.m_parent.setProgressMessage(VtpStr.getMessage("5323"));
      owner.updateChartAggr();
      stop();
    }
  }

  /**
   * Applies the selected level, marks the frame changed, refreshes the date toolbar, resets zoom
   * and shows the chart page. The busy cursor is set first and restored in finally, and any
   * Exception is shown in an error box.
   */
  private void updateChartAggr()
  {
    Cursor origCursor = null;
    try
    {
      origCursor = Vtd.setBusy(m_parent);
      // setAggLevel may return early when the level is unchanged; the steps after it still run.
      setAggLevel(m_comboBoxAggregate.getSelectedIndex());
      m_parent.setChanged(true);
      m_parent.initDateToolbar();
      m_parent.getChart().zoomHome();
      m_parent.showChartPage();
      ((LWComponent) getParent()).invalidate();
      ((LWComponent) getParent()).paintImmediate();
    }
    catch (Exception e)
    {
      VtdUtil.displayErrorBox(m_parent,e);
    }
    finally
    {
      Vtd.resetBusy(m_parent, origCursor);
    }
  }

  /**
   * index is a combo box position; it is mapped to the suffix and level that setAggLevelEx needs.
   */
  public void setAggLevel(int index)
  {
    String suffix = VtpAnalysisClassDetailsPage.getSuffix(m_comboBoxAggregate, m_vtdAggregates, index);
    int aggLevel = VtpAnalysisClassDetailsPage.getAggLevel(m_comboBoxAggregate, m_vtdAggregates, index);

    // nothing has changed, return
    if (aggLevel == m_nPrevAggregateIndex)
      return;

    try
    {
      setAggLevelEx(aggLevel, suffix);
      m_parent.setChanged(true);
    }
    finally
    {
      // The level is recorded even if setAggLevelEx throws, so the same choice is not applied
      // twice.
      m_nPrevAggregateIndex = getAggregateIndex();
    }
  }

  /**
    modify the aggregate level for this set of classes
    @param aggLevel  aggregate level
    @param suffix  the suffix of the aggregate level
  **********************************************************************/
  private void setAggLevelEx(int aggLevel, String suffix)
  {
    // Works in two passes. The first builds, for each existing class, a new VtpAnalysisClass at
    // the new level that keeps the earlier instance, resource and aggregate-function choices. The
    // second adds each new class to the frame, after an optional too-many-rows warning, and then
    // redraws the chart.
    VtpAnalysisClass ac = null;
    VtdClass vc = null;
    boolean bUpdate = false;
    int newAggLevel = -1;
    Vector resources = null;
    Vector instances = null;
    Vector classFuncs = null;
    // classResources, oldAnalClasses and instList are filled in step, one entry per class, so the
    // second pass can find related entries by the same position.
    Vector classResources = new Vector();
    Vector oldAnalClasses = new Vector(); //old VtpAnalysisClass
    Vector instList = new Vector(); //list of Vectors of current instances
    
    try
    {
	    // determine the old aggregate level
	    Enumeration e = m_parent.getAnalysis().getClasses().elements();
	
	    while (e.hasMoreElements())
	    {
	      Vector monInstances = new Vector();
	      Vector aggInstances = new Vector();
	      Vector instListPerClass = new Vector();
	    
	      Hashtable monInstTable = new Hashtable();
	      Hashtable aggInstTable = new Hashtable();
	
	      ac = (VtpAnalysisClass) e.nextElement();
	      vc = ac.getClassV();
	      // Despite its name, this holds the class's current level; it is used below to read the
	      // old resource's aggregate functions.
	      newAggLevel = ac.getAggregateIndex();
	
	      // use the old list of resources as a template
	      resources = ac.getResources();
	      // use the old list of instances
	      instances = ac.getInstances();
	      // use the new list of resources 
	      classFuncs = vc.getResources(m_parent.getSession(), suffix);
	      // load the aggregate functions for the new level
	      vc.getResourceAggFunctions(m_parent.getSession(), aggLevel, suffix);  	
	      
	      // Instance list for the new suffix, taken from the parent class when there is one; it
	      // becomes the new class's instance list.
	      Vector<VtdInstance> oldInstances = null ;
		  
	      // use the new instances list of the parent class 
	      if ( !vc.hasParentClass() )
		      oldInstances = vc.getInstances(m_parent.getSession(), suffix) ;	      
		  else  
		      oldInstances = vc.getParentInstances(m_parent.getSession(), suffix);

	      // create new instances list
	      Enumeration NImonEnum = instances.elements();

	      // Only instances flagged for new collection are kept: their labels go into monInstTable,
	      // each is wrapped for the new class, and each is kept for the row count in the second
	      // pass.
	      while (NImonEnum.hasMoreElements())
	      {
	        VtdInstance tempInst = (VtdInstance) NImonEnum.nextElement();

		    if(tempInst.getNewCollect())
		    {
		        monInstTable.put(tempInst.getLabel(), new Object());
                aggInstances.addElement(new VtpAnalysisInstanceContainer(tempInst, vc));
                instListPerClass.addElement(tempInst);                    	
		    }
	      }

	      // update instances "new collection" items
	      NImonEnum = oldInstances.elements();
	      // Instances in the new list are matched by label alone: each is flagged true if a kept
	      // instance had the same label, otherwise false.
	      while (NImonEnum.hasMoreElements())
	      {           
	        VtdInstance tempInst = (VtdInstance) NImonEnum.nextElement();

		      if((monInstTable.containsKey(tempInst.getLabel()))) 
		      {
		        tempInst.setNewCollect(true);                    	
		      }
              else 
              {
                tempInst.setNewCollect(false);                    	
              }
	      }


          // create the new resources list

	      Enumeration CMenum = resources.elements();
	      // Labels of the resources selected before are collected; monInstances is passed to the
	      // new class and aggInstTable is used for the lookups below.
	      while (CMenum.hasMoreElements())
	      {           
	        VtdResource tempResc = (VtdResource) CMenum.nextElement(); 
	        
	        if((tempResc.isResourceSelected()))
	        {
	          monInstances.addElement(tempResc.getLabel());
		  	  aggInstTable.put(tempResc.getLabel(), new Object());                    	
	        }
	      } 	
	     
	      // select the new resources that were selected before and carry over their aggregate function selection
	      Enumeration NICmon = classFuncs.elements();		   
	      // A new resource is selected only if a resource with the same label was selected before;
	      // all others are deselected.
	      while (NICmon.hasMoreElements())
	      {
	         VtdResource tempRes2 = (VtdResource) NICmon.nextElement();

	         if(aggInstTable.containsKey(tempRes2.getLabel())) 
	         {
	           tempRes2.setResourceSelected(true);                    	
	           Enumeration enumRes1 = resources.elements();
	           while (enumRes1.hasMoreElements())
	           {
	             VtdResource tempRes1 = (VtdResource) enumRes1.nextElement();
	             if (tempRes2.getLabel().equals(tempRes1.getLabel()))
	             {
	               // Aggregate-function slots 1 to 7 are compared. A slot's selection is copied
	               // only when the old resource has that function at the old level and the new
	               // resource has it at the new level; if old slot 3 is selected and new slot 3
	               // exists, new slot 3 is selected, and if new slot 3 is missing, the slot is
	               // skipped.
	               for (int ifl = 1; ifl < 8; ifl++)
	               {
	                 if (tempRes1.getAggregateFunction(newAggLevel,ifl) != null)
	                 {
	                   if (tempRes2.getAggregateFunction(aggLevel,ifl) != null)
	                   {
	                     if (tempRes1.getAggregateFunction(newAggLevel,ifl).isSelected())
	                     {
	                       tempRes2.getAggregateFunction(aggLevel,ifl).setSelected(true);
	                     }
	                     else
	                     {  
	                       tempRes2.getAggregateFunction(aggLevel,ifl).setSelected(false);
	                     }
	                   }
	                 }
	               }
	             }
	    	   }
	         }
	         else 
	         {
	             tempRes2.setResourceSelected(false);
	         }
	      }

          // create the new VtpAnalysisClass			
	      VtpAnalysisClass newClass = new VtpAnalysisClass(aggLevel, suffix, null,
                                vc, classFuncs, oldInstances, false, aggInstances, monInstances, m_parent.getAppContext());
          // Relative-time settings and the date range carry over, so the row count below uses the
          // same dates as before.
          newClass.setRelativeAggIdx(ac.getRelativeAggIdx());
          newClass.setRelativeCount(ac.getRelativeCount());
	      newClass.setStartDate(ac.getStartDate());
	      newClass.setEndDate(ac.getEndDate());
	      newClass.setRelativeTime(ac.isRelativeTime());  
          classResources.addElement(newClass);
	      oldAnalClasses.addElement(ac);
	      instList.addElement(instListPerClass);
	    }

	    e = classResources.elements();
	    while(e.hasMoreElements())
	    {
		  ac = (VtpAnalysisClass) e.nextElement();		
		  // The instances for this class are found by its position in classResources, which relies
		  // on the three vectors being filled in step.
		  Vector intlist = (Vector) instList.elementAt(classResources.indexOf(ac));
          
	      // Ask the user whether we have to plot too many records.
          if ( ac.getClassV().getDataCount(m_parent.getSession(), ac.getAggregateIndex(),
                               ac.getAggregateLevel(), ac.getStartDate(),
                               ac.getEndDate(), intlist) > Vtd.VP_MAX_WARNINGCOUNT)
	      {
			// The warning shows the row limit as its argument; when the box returns status 10 this
			// class is not added and the loop moves on.
			Object[] infArgs = {(new Integer(Vtd.VP_MAX_WARNINGCOUNT)).toString()}  ;
		    VtdMessageBox box = new VtdMessageBox(m_parent, VtpStr.formatMessage("6176", infArgs),
		      true, 4864, true,
		      null, "DONT_SHOW_TOO_MANY_ROWS_DATA_WARNING");
			if (box.getStatus() == 10)
			  continue;
		  }
		
		 // A false result from addAnalysisClass stops the whole pass at once: the remaining
		 // classes are not added and the chart is not redrawn.
		 if (m_parent.addAnalysisClass(ac, true, true, false) == false)
		 {
		   return;
		 }
		 else 
		 {
		   ac = (VtpAnalysisClass) oldAnalClasses.elementAt(classResources.indexOf(ac));
		 }
	    } //while

	    // The chart is redrawn only after every class has been added or skipped.
	    m_parent.displayChart(null);
	    m_parent.setChanged(true);
    } 
    catch (Exception e) 
    {
      // Errors here are traced under debug and shown to the user in an error box.
      if (Vtd.DEBUG)
        Vtd.TRACE(e.getMessage());
      // Any Exception from either pass ends the change and is shown to the user.
      VtdUtil.displayErrorBox(m_parent, e);
    }
  }

  public void setExtrapolateToValue(boolean bValue)
  {
    m_extToValue = bValue;
  }

  public void setExtrapolationResult(double value)
  {
    // Formatted with Double.toString, so 12.5 shows as "12.5" and 100000000 as "1.0E8".
    Double dval = new Double(value);
    extResult.setText(dval.toString());
  }

  public void setExtrapolationResult(String value)
  {
    extResult.setText(value);
  }

  public void setLegend(boolean state)
  {
    showLegendButton.setState(state);
  }

  public void setOptionsEnabled(boolean state)
  {
    optionsButton.setEnabled(state);
  }

  public void setSaveAsEnabled(boolean bEdited)
  {
    saveAsButton.setEnabled(bEdited);
  }

  public void setScaling(boolean bScaled)
  {
    autoScaleButton.setState(bScaled);
  }

  /**
   * Remove-line and trend follow the selection; exclusions and options also follow it for lines
   * that are not aggregated, and are disabled for aggregated ones.
   */
  public void setSelectionActive(boolean bSelected , boolean bIsAggregated)
  {
      removeLineButton.setEnabled(bSelected);
      extrapolateButton.setEnabled(bSelected);
      if (!bIsAggregated)
      {
        viewExclusionsButton.setEnabled(bSelected);
        optionsButton.setEnabled(bSelected);
      }
      else
      {
          viewExclusionsButton.setEnabled(false);
          optionsButton.setEnabled(false);
      }
  }

  // turn on or off the new extrapolation components
  public void showExtrapolation(boolean bPrompt, String lbl1, String lbl2, String value, VtpLinearFit currentFit)
  {
    // With bPrompt false the prompt components are removed; with true they are filled in and
    // appended, the layout is refreshed, the plot item is disabled and the value field gets focus.
    if (Vtd.DEBUG)
      Vtd.TRACE("VtpAnalysisChartToolbar.showExtrapolation");

    // save the current extrapolation object
    m_currentFit = currentFit;

    if (bPrompt == false)
    {
      remove(extLabel);
      remove(extLabel2);
      remove(extValue);
      remove(extResult);
      removeItem(plotButton);
    }

    // Appended at the end of the toolbar in this order: first label, value field, separator,
    // second label, result field, plot item; the result field starts empty.
    if (bPrompt == true)
    {
      extLabel.setText(lbl1);
      extLabel2.setText(lbl2);
      extValue.setText(value);
      extResult.setText("");
      add(extLabel);
      add(extValue);
      addItem(new ToolBarSeparator());
      add(extLabel2);
      add(extResult);
      addItem(plotButton);
      extLabel.setVisible(bPrompt);
      extValue.setVisible(bPrompt);
      extLabel2.setVisible(bPrompt);
      extResult.setVisible(bPrompt);
      plotButton.setVisible(bPrompt);
    }

    // refresh the layout and repaint
    invalidateCanvas();
    // The layout is refreshed before focus is requested, so the value field is in place when it
    // gets focus.
    repaintInterior();

    if (bPrompt == true)
    {
      // grey out the plot button
      plotButton.setEnabled(false);

      // give the extrapolate value field focus
      extValue.requestFocus();
    }
  }

  /**
   * Date toolbar edits are saved on the calling thread before the task starts, so the handler
   * works with the current dates.
   */
  public void toolBarItemActionPerformed(ToolBarEvent E)
  {
    // ensure current date selections are captured
    m_parent.saveDateToolbarChanges();

    // The same toolbar is passed both as the owner and as the target of handleEvent.
    VtpAnalysisChartToolbarActionTask task = new VtpAnalysisChartToolbarActionTask(this, this, E);
    task.start();
  }

  /**
   * Runs one toolbar action on its own thread, with a busy cursor and progress message around
   * handleEvent.
   */
  private static class VtpAnalysisChartToolbarActionTask extends Thread
  {
    private final VtpAnalysisChartToolbar owner;
    private VtpAnalysisChartToolbar m_toolbar;
    private ToolBarEvent m_event;

    /** Creates the task */
    public VtpAnalysisChartToolbarActionTask(VtpAnalysisChartToolbar owningToolbar, VtpAnalysisChartToolbar toolbar, ToolBarEvent e)
    {
      super("ToolBarActionTask");
      owner = owningToolbar;
      m_toolbar = toolbar;
      m_event = e;
    }

    public void run()
    {
      Cursor origCursor = null;
      try
      {
        // The busy cursor and progress message are set before the handler runs; finally restores
        // the cursor and clears the message even if the handler throws.
        origCursor = Vtd.setBusy(owner.m_parent);
        owner.m_parent.setProgressMessage(VtpStr.getMessage("5323"));
        m_toolbar.handleEvent(m_event);
        stop();
      }
      finally
      {
        Vtd.resetBusy(owner.m_parent, origCursor);
        owner.m_parent.resetProgressMessage();
      }

    }
  }
}
