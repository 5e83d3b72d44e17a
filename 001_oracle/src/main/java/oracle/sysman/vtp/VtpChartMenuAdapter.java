/*
 * Builds the chart window's menus, either as File, View and Help menus on a menu bar or as one
 * flat popup menu, and sends their commands to the chart panel and its frame. Each constructor
 * records the mode and calls initMenu, which builds the items and then calls setMenuState with no
 * selection. setMenuState stores the current mouse selection in shared fields and enables or
 * disables items to match it. actionPerformed and itemStateChanged read those fields to decide
 * what a command acts on. Aggregate checkboxes go to itemStateChanged and every other item goes to
 * actionPerformed.
 */
package oracle.sysman.vtp;

import java.awt.CheckboxMenuItem;
import java.awt.Cursor;
import java.awt.Menu;
import java.awt.MenuBar;
import java.awt.MenuItem;
import java.awt.MenuShortcut;
import java.awt.PopupMenu;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.WindowEvent;

import oracle.sysman.emSDK.client.appComponent.BaseAppComponent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils;
import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdAggFunction;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.VtdMessageBox;
import oracle.sysman.vtd.VtdResource;
import oracle.sysman.vtd.guiUtil.VtdAppContext;
import oracle.sysman.vtd.guiUtil.VtdMsgStr;
import oracle.sysman.vtd.guiUtil.VtdUtil;
import oracle.sysman.vtm.VtmWinMan;
import oracle.sysman.vtm.vtmResources.VtmMessage;
import oracle.sysman.vto.VtoWizardApplication;

/** 
 * VtpChartMenuAdapter handles actionPerformed events generated
 * by the menu items in the chart window.
 */
public class VtpChartMenuAdapter implements ActionListener, ItemListener
{
	/////////////////////////////////
	// member variables
	
	// chart window
	private VtpAnalysisChart	m_chartPanel;

	/**
	 * True when built for a popup menu. Items are then added straight to m_popup with no submenus,
	 * and the save, save as, close and help items are never created, so those fields stay null.
	 */
	private boolean				m_isPanel = false;
	
	// popup menus
	private MenuBar 			m_menuBar;							// menu bar
	/**
	 * Only the popup constructors set this, and only the menu bar constructors set m_menuBar, so
	 * code must check m_isPanel before using either one.
	 */
	private PopupMenu			m_popup;							// popup menu
	
	// menus
	private Menu				m_fileMenu = null;					// file menu
	private Menu				m_viewMenu = null;					// view menu
	private Menu				m_helpMenu = null;					// help menu

	// aggregates menu
	private Menu				m_menuAggregates = null;					
	private Menu				m_menuAnalyze = null;				// analyze menu
	
	// menu items
	protected MenuItem			m_print	= null;						// Print button
	protected MenuItem			m_report	= null;					// Report button
	protected MenuItem			m_close	= null;						// Close button
	protected MenuItem			m_save	= null;						// Save button
	protected MenuItem			m_saveAs	= null;					// Save As button
	
	/**
	 * These items are enabled and disabled by setMenuState according to what is currently
	 * selected.
	 */
	protected MenuItem			m_menuRemoveLine;					// remove line
	protected MenuItem			m_menuExclude;						// exclude data point
	protected MenuItem			m_menuSetOptions;					// set options
	protected MenuItem			m_menuViewExclusions;				// view exclusions
	protected MenuItem			m_menuZoomIn;						// zoom in		
	protected MenuItem			m_menuZoomOut;						// zoom out
	protected MenuItem			m_menuCustomizeAnnotation;			// customize annotations
	protected MenuItem			m_menuTrendWizard;					// trend wizard

	/**
	 * Its label switches between two message strings through setLegendButton, and actionPerformed
	 * reads the current label to choose which way to toggle.
	 */
	private MenuItem			m_menuLegend;						// toggle visibility of legend
	private MenuItem			m_menuScaling;						// toggle auto scaling
	
	// aggregate menu items ---------------	//
	protected CheckboxMenuItem	m_menuAggMin;						// aggregate data point
	/**
	 * Each checkbox matches one aggregate code passed to showAggregate: average 1, sum 2, minimum
	 * 3, maximum 4, SD 5, variance 6, count 7. setMenuState's switch uses the same mapping.
	 */
	protected CheckboxMenuItem	m_menuAggMax;						// aggregate data point
	protected CheckboxMenuItem	m_menuAggSD;						// aggregate data point
	protected CheckboxMenuItem	m_menuAggVar;						// aggregate data point
	protected CheckboxMenuItem	m_menuAggCnt;						// aggregate data point
	protected CheckboxMenuItem	m_menuAggSum;						// aggregate data point
	protected CheckboxMenuItem	m_menuAggAvg;						// aggregate data point
	//-----------------------------------

	protected MenuItem			m_usingHelp	= null;					// using help
	protected MenuItem			m_helpContents	= null;				// help contents
	protected MenuItem			m_helpSearch	= null;				// help search
	protected MenuItem			m_helpWindow	= null;				// help on window
	protected MenuItem			m_helpOnSelectedItem = null;		// help on selected item

    // mouse selected object
    private Object				m_dataSet;
    /**
     * Together with m_dataSet these describe the selection given to setMenuState, which sets both
     * indices to -1 when nothing or a notation is selected. m_pointIndex of -1 keeps "exclude
     * point" disabled.
     */
    private int					m_dataSetIndex;
    private int					m_pointIndex;
    private boolean				m_noteSet;

	/**
	 * May be null. It decides how help requests are routed and whether the help menu is embedded,
	 * and it is passed on to the options dialog.
	 */
	private VtdAppContext m_appContext;
	////////////////////////////
	// Constructor
	////////////////////////////
	protected VtpChartMenuAdapter(VtpAnalysisChart chart, MenuBar menubar) {
		// A menu bar adapter created without an application context; help then falls back to the
		// window manager's main panel.
		this(chart, menubar, null);
	}
	protected VtpChartMenuAdapter(VtpAnalysisChart chart, MenuBar menubar, VtdAppContext ac) 
	{

		// The mode must be set before initMenu, because every init method branches on it.
		m_isPanel = false;
		
		m_chartPanel = chart;
		m_menuBar = menubar;
		m_appContext = ac;
		// All fields are assigned first because initMenu reads m_isPanel, m_menuBar and
		// m_appContext.
		initMenu();
	}
	
	protected VtpChartMenuAdapter(VtpAnalysisChart chart, PopupMenu menu) {
		this(chart, menu, null);
	}

	/**
	 * Popup variant: the same items go directly into the given popup, minus file-save and help
	 * entries.
	 */
	protected VtpChartMenuAdapter(VtpAnalysisChart chart, PopupMenu menu, VtdAppContext ac) 
	{

		m_isPanel = true;		

		m_chartPanel = chart;
		m_popup = menu;
		m_appContext = ac;
		initMenu();
	}
	
	///////////////////////////////
	// ActionListener methods
	///////////////////////////////
	
	/**
	 * handle actionPerformed events for menu
	 */
	public void actionPerformed(ActionEvent e) 
	{
		// dataSet and fit come from the current selection. For a linear fit both are set, with
		// dataSet being the fit's owning set. For no selection or any other notation object, both
		// stay null.
		VtpDataSet dataSet = null;
		VtpLinearFit fit = null;
		MenuItem item = null;
		
		Vtd.TRACE("VtpChartMenuAdapter.actionPerformed");

		try {			
			// The busy cursor is set before any work. The finally block always restores it, even
			// after the early return when a refit fails.
			Vtd.setBusy(m_chartPanel.getChartFrame());

			// Every item that registers this listener is a MenuItem, so the cast holds for events
			// from these menus.
			item = (MenuItem)e.getSource();

			if (m_dataSet != null) 
			{
				if (m_dataSet instanceof VtpDataSet) 
				{
					dataSet = (VtpDataSet)m_dataSet;
				}
				else if (m_dataSet instanceof VtpLinearFit) 
				{
					fit = (VtpLinearFit)m_dataSet;
					dataSet = fit.getDataSet();				
				}
			}

			// save date/toolbar changes before performing an action
			if (item != m_usingHelp &&
				item != m_helpSearch &&
				item != m_helpWindow &&
				item != m_helpOnSelectedItem &&
				item != m_helpContents)
			{
				// Help items skip this step, so asking for help does not commit pending date or
				// toolbar edits, while every other command does so first.
				m_chartPanel.getChartFrame().saveDateToolbarChanges();
			}
			
			//
			// DISPATCHER
			//
			if (item == m_save) 
			{
				// save the analysis
				m_chartPanel.getChartFrame().saveAnalysis(false);
			}
			else if (item == m_saveAs) 
			{
				// save the analysis under a new name
				m_chartPanel.getChartFrame().saveAnalysisAs(false);
			}
			else if (item == m_close) 
			{
				// close the chart window
				m_chartPanel.getChartFrame().windowClosing(new WindowEvent(m_chartPanel.getChartFrame(), WindowEvent.WINDOW_CLOSING));
			}
			else if (item == m_report) 
			{
				Vtd.TRACE("  * report chart");
				m_chartPanel.reportFrame();
			}
			else if (item == m_print) 
			{
				Vtd.TRACE("  * print chart");
				m_chartPanel.printChart();
			}
			else if (item == m_menuTrendWizard) 
			{
				// The wizard is opened on the chart frame with the frame's currently selected
				// item.
				VtpTrendWizard wizard = new VtpTrendWizard(new VtoWizardApplication());
				wizard.create(m_chartPanel.getChartFrame(), 
							  m_chartPanel.getChartFrame().getSelectedItem());
			}
			else if (item == m_menuCustomizeAnnotation)
			{
				// The dialog starts from the fit's current settings. setMenuState enables this
				// item only when a linear fit is selected, so fit and its owning dataSet are set
				// here.
				VtpCustomizeAnnotationDialog dlg = new VtpCustomizeAnnotationDialog(m_chartPanel.getChartFrame(),
					fit,
					fit.isShowExtend(), 
					fit.isShowAnnotation(), 
					fit.getAnnotationTextTemplate()); 	
					
				// The fit is changed only if the dialog was confirmed. It is then reattached to
				// its data set and the extrapolation is replotted.
				if (dlg.canContinue())
				{
					fit.setShowExtend(dlg.getShowExtend());
					fit.setShowAnnotation(dlg.getShowAnnotation());
					fit.setAnnotationTextTemplate(dlg.getAnnotationText());
					
					dataSet.setLinearFit(fit);
					
					m_chartPanel.plotExtrapolation(true, false, fit);				
				} 
			}
			else if (item == m_menuZoomIn) 
			{
				m_chartPanel.zoomIn();
			}
			else if (item == m_menuZoomOut) 
			{
				m_chartPanel.zoomOut();
			}
			else if (item == m_menuExclude) 
			{
				Vtd.TRACE("VtpChartMenuAdapter.actionPerformed: excludePoint(" + 
					dataSet.getDataSetNumber() + "," + m_pointIndex + ")");

				// This is reached only when a data set with a point index is selected, because
				// setMenuState disables the item when m_pointIndex is -1.
				dataSet.excludePoint(m_pointIndex, true);
				
				// refit the line if the data set has one
				VtpLinearFit fitAuto = dataSet.getLinearFit();
			
				// A data set with an attached linear fit is refitted after the exclusion, its
				// extrapolation is redrawn, and an informational message is shown.
				if (fitAuto != null) 
				{
					Vtd.TRACE("  * refitting line");
					
					try 
					{
						fitAuto.fit();
						
						// replot linear fit
						String extString = fitAuto.getExtString();
						boolean toTime = !fitAuto.getToTime();
						
						m_chartPanel.doExtrapolate(extString, toTime, fitAuto);
					}
					catch (VtdException e2)
					{
						Vtd.MessageBox(m_chartPanel.getChartFrame(),e2.toString());
						
						// If the refit fails, the error is shown and the method returns, skipping
						// the chart update and status bar refresh; the finally block still resets
						// the cursor.
						return;
					}
					
					Vtd.MessageBox(m_chartPanel.getChartFrame(), VtpStr.formatMessage("0009"), 2056);
				}
				
				// update chart
				try 
				{
					// A failed redraw is reported but does not stop the status bar update below.
					m_chartPanel.updateChart(false);	
				}
				catch(VtdException e3) 
				{
					new VtdMessageBox(m_chartPanel.getChartFrame(), e3.toString(), 1032);
				}
				
				// The status bar's exclusion indicator follows whether the data set now has any
				// excluded points.
				m_chartPanel.getChartFrame().getStatusBar().setExclusions(dataSet.hasExclusions());
			}
			else if (item == m_menuSetOptions) 
			{
				// Options belong to the selected data set's analysis class, and the application
				// context is passed along.
				m_chartPanel.getChartFrame().setOptions(dataSet.getAnalysisClass(),m_appContext);
			}
			else if (item == m_menuViewExclusions) 
			{
				m_chartPanel.viewExclusions(dataSet);
			}
			else if  (item == m_menuRemoveLine) 
			{
				// isLinearFit tells removeLine whether the selected object was the fit line itself
				// rather than the data set.
				m_chartPanel.removeLine(dataSet,isLinearFit());
			}
			else if (item == m_helpContents || item == m_helpSearch || item == m_usingHelp) 
			{
				// The three global help items share handleHelp, which chooses the help provider.
				handleHelp(item);
			}
			else if (item == m_helpWindow)
			{
				m_chartPanel.getChartFrame().showWindowHelp();
			}
			else if (item == m_helpOnSelectedItem) 
			{
				m_chartPanel.getChartFrame().showHelpOnSelectedItem();
			}
			else if (item == m_menuLegend)
			{
				// setLegendButton(false) sets the label to key 5287, so a click on that label
				// passes true to setLegend. A click while the label is key 5288 passes false.
				m_chartPanel.getChartFrame().setLegend(m_menuLegend.getLabel().equals(VtpStr.getMessage("5287")));
			}
			else if (item == m_menuScaling)
			{
				// The scaling label starts as key 5289 and returns to it on
				// setScalingButton(false), so a click on that label passes true to setAutoScale.
				// Key 5290 passes false.
				m_chartPanel.getChartFrame().setAutoScale(m_menuScaling.getLabel().equals(VtpStr.getMessage("5289")));
			}
			else
			{
				Vtd.TRACE("  * UNKNOWN action performed");
			}
		}
  		catch (Throwable thr) 
  		{
			// Any Throwable from a command is caught and shown in an error box whose message
			// includes the item's label, or an empty string if the cast failed before item was
			// set.
			VtdUtil.displayErrorBox(m_chartPanel.getChartFrame(), 
								 thr, 
					    		 VtmMessage.formatMessage("0030",
					    		 new Object [] {(item != null ? item.getLabel() : "")}));
		}
		
		finally 
		{
			Vtd.resetBusy(m_chartPanel.getChartFrame(), Cursor.getDefaultCursor());
		}
	}
	
 	/**
 	 * Adds a top-level menu to the popup in popup mode or to the menu bar otherwise. The shown
 	 * callers use it only in menu bar mode.
 	 */
 	private void addItem(Menu menu)
 	{
 		if (m_isPanel)
 		{
 			m_popup.add(menu);
 		}
 		else
 		{
			m_menuBar.add(menu);
 		}	
 	} 
 		
	///////////////////////////////
	// Internal Methods
	///////////////////////////////
	
	/**
	 * handles help requests
	 */
	private void handleHelp(MenuItem item)
	{
      	// Without a real-time client, help goes to the static main panel. A real-time client goes
      	// through the context's application. With no context, help goes to the window manager's
      	// main panel if one exists, and otherwise nothing happens.
      	if ( (m_appContext != null) && (! m_appContext.isRealtimeClient() ) )
      	{
      		if (item == m_helpContents) 
      		{
      			((BaseAppComponent)VtpMainPanel.MainPanel()).showHelpContents();
      		}
      		else if (item == m_helpSearch) 
      		{
      			((BaseAppComponent)VtpMainPanel.MainPanel()).showHelpSearch();

      		} else if (item == m_usingHelp)
      		{
      			System.out.println(">> VtpMainPanel.MainPanel().showUsingHelp() : appContext = "+m_appContext);
      			VtpMainPanel.MainPanel().showUsingHelp();
      		}
      	}
      	else if(m_appContext != null)
      	{
      		if (item == m_helpContents)
      		{
      			m_appContext.getApp().showHelpContents();
      		} 
      		else if(item == m_helpSearch)
      		{
      			m_appContext.getApp().showHelpSearch();

      		} else if (item == m_usingHelp)
      		{
      			System.out.println(">> m_appContext.showUsingHelp() : appContext = "+m_appContext);
      			m_appContext.showUsingHelp();
      		}			
      	}
      	else if (VtmWinMan.getMainPanel() != null)
      	{
      		if (item == m_helpContents) 
      		{
      			((BaseAppComponent)VtmWinMan.getMainPanel()).showHelpContents();
      		}
      		else if (item == m_helpSearch) 
      		{
      			((BaseAppComponent)VtmWinMan.getMainPanel()).showHelpSearch();

      		} else if (item == m_usingHelp)
      		{
      			System.out.println(">> VtmWinMan.getMainPanel().showUsingHelp() : appContext = "+m_appContext);
      			VtmWinMan.getMainPanel().showUsingHelp();
      		}
      	}
	}
	
	private void initAggregatesMenu(Menu menu)
	{
		// The aggregates submenu is nested in the given menu with a digit 2 shortcut. Its items
		// are listed as average, minimum, maximum, SD, variance, count, sum, which is not the
		// order of their codes.
		m_menuAggregates = new Menu(VtpStr.getMessage("5269"));
		m_menuAggregates.setShortcut(new MenuShortcut(KeyEvent.VK_2));
		menu.add(m_menuAggregates);

		// add check box menu item for scalar aggregates
		m_menuAggAvg = new CheckboxMenuItem(VtpStr.getMessage("5280"));	
		m_menuAggregates.add(m_menuAggAvg);		
		// Checkbox toggles are delivered as item events, so every aggregate item registers this as
		// an ItemListener rather than an ActionListener.
		m_menuAggAvg.addItemListener(this);
	
		m_menuAggMin = new CheckboxMenuItem(VtpStr.getMessage("5273"));	
		m_menuAggregates.add(m_menuAggMin);		
		m_menuAggMin.addItemListener(this);
	
		m_menuAggMax = new CheckboxMenuItem(VtpStr.getMessage("5274"));	
		m_menuAggregates.add(m_menuAggMax);		
		m_menuAggMax.addItemListener(this);
	
		m_menuAggSD = new CheckboxMenuItem(VtpStr.getMessage("5272"));	
		m_menuAggregates.add(m_menuAggSD);		
		m_menuAggSD.addItemListener(this);
						
		m_menuAggVar = new CheckboxMenuItem(VtpStr.getMessage("5271"));	
		m_menuAggregates.add(m_menuAggVar);		
		m_menuAggVar.addItemListener(this);
	
		m_menuAggCnt = new CheckboxMenuItem(VtpStr.getMessage("5270"));	
		m_menuAggregates.add(m_menuAggCnt);		
		m_menuAggCnt.addItemListener(this);
		
		m_menuAggSum = new CheckboxMenuItem(VtpStr.getMessage("5275"));	
		m_menuAggregates.add(m_menuAggSum);		
		m_menuAggSum.addItemListener(this);
	}

	private void initFileMenu()
	{
		Menu menu = null;
         					
		// In popup mode only print and report are added, directly to the popup, followed by a
		// separator. Save, save as and close exist only on the menu bar.
		if (!m_isPanel)
		{
			m_fileMenu = new Menu(MnemonicUtils.getUnannotatedLabel(VtdMsgStr.getMessage("6006")));
			addItem(m_fileMenu);
			menu = m_fileMenu;
		}
		else
		{
			menu = m_popup;
		}
		
          // print
   	   	m_print	= new MenuItem(VtpStr.getMessage("5278"), new MenuShortcut(KeyEvent.VK_P));		
   	   	menu.add(m_print);		
   	   	m_print.addActionListener(this);
					
	  	// report
       	m_report = new MenuItem(VtpStr.getMessage("5279"), new MenuShortcut(KeyEvent.VK_R));
   	   	menu.add(m_report);
       	m_report.addActionListener(this);
	    
   		menu.addSeparator();

		if (!m_isPanel)
		{
	        // save
	    	m_save	= new MenuItem(VtmMessage.getMessage("5230"),new MenuShortcut(KeyEvent.VK_S));	    
	       	menu.add(m_save);
	    	m_save.addActionListener(this);
	    	// Save starts disabled until setSaveEnabled turns it on.
	    	m_save.setEnabled(false);
	
	        // save as
	    	m_saveAs	= new MenuItem(VtmMessage.getMessage("5231"),new MenuShortcut(KeyEvent.VK_A));
	    	menu.add (m_saveAs);
	   		m_saveAs.addActionListener(this);
	    	menu.addSeparator();
	    
	        // close
	    	m_close = new MenuItem(VtmMessage.getMessage("5228"));
	    	menu.add(m_close);
	    	m_close.addActionListener(this);
		}	
	
	}
	
	private void initHelpMenu()
	{
		Menu menu = null;
		// Counts as not embedded when there is no application context.
		boolean isEmbedded = false;
		if(m_appContext != null) {
			isEmbedded = m_appContext.isEmbedded();
		}
		
		//
   		// help
   		//	                   
   		if (!m_isPanel)
   		{
	   		m_helpMenu = new Menu(MnemonicUtils.getUnannotatedLabel(VtdMsgStr.getMessage("6007")));
			addItem(m_helpMenu);
   			menu = m_helpMenu;
   		}
   		else
   		{
   			menu = m_popup;
   		}
   		   		   			
   		// using help
   		if (!m_isPanel && !isEmbedded) 
   		{
     		m_usingHelp = new MenuItem(MnemonicUtils.getUnannotatedLabel(VtdMsgStr.getMessage("6001")),
				     							   new MenuShortcut(KeyEvent.VK_U, true));
			m_usingHelp.addActionListener(this);		    	    	
   	   		menu.add(m_usingHelp);	
   		}
   		
   		// The popup gets no help items at all. An embedded menu bar drops help contents and search
   		// but keeps window help and selected-item help.
   		if (!m_isPanel)
   		{
   	   		if (!isEmbedded)
			{
        		// help contents
        		//
        		menu.addSeparator();
        		
        		m_helpContents = new MenuItem(MnemonicUtils.getUnannotatedLabel(VtdMsgStr.getMessage("6002")),
        			new MenuShortcut(KeyEvent.VK_H));
       	    	m_helpContents.addActionListener(this);
       	    	menu.add(m_helpContents);

				// help search
            	//
             	m_helpSearch = new MenuItem(MnemonicUtils.getUnannotatedLabel(VtdMsgStr.getMessage("6003")),
             		new MenuShortcut(KeyEvent.VK_S, true));
            	m_helpSearch.addActionListener(this);
            	menu.add(m_helpSearch);
			}
			
			
			// help on window
			m_helpWindow = new MenuItem(MnemonicUtils.getUnannotatedLabel(VtdMsgStr.getMessage("6004")));
	    	m_helpWindow.addActionListener(this);
	    	menu.add(m_helpWindow);
	    	
	    	// help on selected item
			m_helpOnSelectedItem = new MenuItem(MnemonicUtils.getUnannotatedLabel(VtdMsgStr.getMessage("6005")));
	    	m_helpOnSelectedItem.addActionListener(this);
	    	menu.add(m_helpOnSelectedItem);
		}
	    	

	}
	
	/**
	 * initialize the menu bar
	 */
	private void initMenu()
	{
		// The file and help menus are built around the view menu so the bar reads file, view,
		// help. The view items must exist before setMenuState runs, because it sets their enabled
		// state.
		initFileMenu();
		
    	initViewMenu();

	  	// help menu
       	initHelpMenu();
 
  		// With no selection, every selection-dependent view item starts disabled.
  		setMenuState(m_chartPanel, null, null, -1, -1);
	}

	private void initViewMenu()
	{
		Menu menu = null;

		//
		// view menu
		//
		
		if (!m_isPanel)
		{	      
	   		m_viewMenu = new Menu(VtmMessage.getMessage("5221"));
			addItem(m_viewMenu);
			menu = m_viewMenu;
		}
		else
		{
			menu = m_popup;
		}
	   		   		   			
		// zoom in
		m_menuZoomIn = new MenuItem(VtpStr.getMessage("5282"),new MenuShortcut(KeyEvent.VK_Z));
	   	menu.add(m_menuZoomIn);
	   	m_menuZoomIn.addActionListener(this);
		
		// zoom out
		m_menuZoomOut = new MenuItem(VtpStr.getMessage("5283"),new MenuShortcut(KeyEvent.VK_Z, true));
	   	menu.add(m_menuZoomOut);
	   	m_menuZoomOut.addActionListener(this);

		// ------------------------------------
		menu.addSeparator();
		
		// exclude data point
		m_menuExclude = new MenuItem(VtpStr.getMessage("5258"),new MenuShortcut(KeyEvent.VK_X));
	   	menu.add(m_menuExclude);
	   	m_menuExclude.addActionListener(this);
		
		// view exclusions
		m_menuViewExclusions = new MenuItem(VtpStr.getMessage("5261"),new MenuShortcut(KeyEvent.VK_V));
	   	menu.add(m_menuViewExclusions);
	   	m_menuViewExclusions.addActionListener(this);

		// remove linear fit
		m_menuRemoveLine = new MenuItem(VtpStr.getMessage("5257"),new MenuShortcut(KeyEvent.VK_D, true));
	   	menu.add(m_menuRemoveLine);
		m_menuRemoveLine.addActionListener(this);
		menu.addSeparator();

		// -----------------------------------
		// setup aggregates menu
		initAggregatesMenu(menu);
	                          
		// -----------------------------------						    
		
		// trend wizard
		m_menuTrendWizard = new MenuItem(VtpStr.getMessage("5286"),new MenuShortcut(KeyEvent.VK_W));
	   	menu.add(m_menuTrendWizard);
	   	m_menuTrendWizard.addActionListener(this);
	  
	  	menu.addSeparator();

	  	m_menuCustomizeAnnotation = new MenuItem(VtpStr.getMessage("6347"), new MenuShortcut (KeyEvent.VK_M));
	  	menu.add(m_menuCustomizeAnnotation);
	  	m_menuCustomizeAnnotation.addActionListener(this);
	  		  		  	
	    // set options										
	 	m_menuSetOptions = new MenuItem(VtpStr.getMessage("5260"),new MenuShortcut(KeyEvent.VK_L));
	   	menu.add(m_menuSetOptions);
	   	m_menuSetOptions.addActionListener(this);
		
		// -----------------------------------						    
		menu.addSeparator();
											
	   	// The legend label starts at key 5288 and the scaling label at key 5289, the same labels
	   	// setLegendButton(true) and setScalingButton(false) give them.
	   	m_menuLegend = new MenuItem(VtpStr.getMessage("5288"),new MenuShortcut(KeyEvent.VK_J));
	   	menu.add(m_menuLegend);
	   	m_menuLegend.addActionListener(this);
	   	
	   	m_menuScaling = new MenuItem(VtpStr.getMessage("5289"),new MenuShortcut(KeyEvent.VK_K));
	   	menu.add(m_menuScaling);
	   	m_menuScaling.addActionListener(this); 	
	}
	
	/**
	 * True only when the stored selection is a VtpLinearFit; false for null, a data set or any
	 * other notation.
	 */
	public boolean isLinearFit()
	{
		if (m_dataSet instanceof VtpLinearFit)
		{
			return true;
		}
		else
		{
			return false;
		}	
	}

	/** 
	 * itemStateChanged
	 * <br>Invoked when an item has been selected or deselected by the user. 
	 * The code written for this method  performs the operations that need to occur
	 * when an item is selected (or deselected).  
	 * @param e            - the item event
	 */
	public void itemStateChanged(ItemEvent e) 
	{			
		CheckboxMenuItem aggregate = null;
		VtpDataSet dataSet = null;
		
		try 
		{
			// The aggregate is matched below by the event item's label text, and the first label
			// that matches wins.
			aggregate = (CheckboxMenuItem)e.getItemSelectable();

			if (m_dataSet != null) {
				if (m_dataSet instanceof VtpDataSet) {
					// Only a VtpDataSet selection gives a data set here; any other selection
					// leaves it null, and the aggregates submenu is disabled in that state anyway.
					dataSet = (VtpDataSet)m_dataSet;
				}
			}
	
			// save date/toolbar changes before performing an action
			m_chartPanel.getChartFrame().saveDateToolbarChanges();
			
			// perform aggregates operation
			if  (e.getItem().toString().equals(m_menuAggMin.getLabel())) {
			
				Vtd.TRACE("Choose aggregate minimum");


				if (e.getStateChange() == ItemEvent.SELECTED)
				{
					Vtd.TRACE("SELECTED");		
					m_chartPanel.showAggregate(dataSet, 3, true);
				}
				else if (e.getStateChange() == ItemEvent.DESELECTED)
				{
					Vtd.TRACE("DESELECTED");
					m_chartPanel.showAggregate(dataSet, 3, false);
				}	
			}
			else if (e.getItem().toString().equals(m_menuAggMax.getLabel()))
			{
				Vtd.TRACE("Choose maximum");
			
				if (e.getStateChange() == ItemEvent.SELECTED)
				{
					m_chartPanel.showAggregate(dataSet, 4, true);
				}
				else if (e.getStateChange() == ItemEvent.DESELECTED)
				{
					Vtd.TRACE("DESELECTED");
					m_chartPanel.showAggregate(dataSet, 4, false);
				}
			}
			else if (e.getItem().toString().equals(m_menuAggSD.getLabel()))
			{
				Vtd.TRACE("Choose SD");
			
				if (e.getStateChange() == ItemEvent.SELECTED)
				{
					m_chartPanel.showAggregate(dataSet, 5, true);
				}
				else if (e.getStateChange() == ItemEvent.DESELECTED)
				{
					Vtd.TRACE("DESELECTED");
					m_chartPanel.showAggregate(dataSet, 5, false);
				}
			}
			else if (e.getItem().toString().equals(m_menuAggVar.getLabel()))
			{
				Vtd.TRACE("Choose variance");
			
				if (e.getStateChange() == ItemEvent.SELECTED)
				{
					m_chartPanel.showAggregate(dataSet, 6, true);
				}
				else if (e.getStateChange() == ItemEvent.DESELECTED)
				{
					Vtd.TRACE("DESELECTED");
					m_chartPanel.showAggregate(dataSet, 6, false);
				}
			}
			else if (e.getItem().toString().equals(m_menuAggCnt.getLabel()))
			{
				Vtd.TRACE("Choose count");
			
				if (e.getStateChange() == ItemEvent.SELECTED)
				{
					m_chartPanel.showAggregate(dataSet, 7, true);
				}
				else if (e.getStateChange() == ItemEvent.DESELECTED)
				{
					Vtd.TRACE("DESELECTED");
					m_chartPanel.showAggregate(dataSet, 7, false);
				}
			}
			else if (e.getItem().toString().equals(m_menuAggSum.getLabel()))
			{
				Vtd.TRACE("Choose sum");
			
				if (e.getStateChange() == ItemEvent.SELECTED)
				{
					m_chartPanel.showAggregate(dataSet, 2, true);
				}
				else if (e.getStateChange() == ItemEvent.DESELECTED)
				{
					Vtd.TRACE("DESELECTED");
					m_chartPanel.showAggregate(dataSet, 2, false);
				}
			}
			else if (e.getItem().toString().equals(m_menuAggAvg.getLabel()))
			{
				Vtd.TRACE("Choose average");
			
				if (e.getStateChange() == ItemEvent.SELECTED)
				{
					m_chartPanel.showAggregate(dataSet, 1, true);
				}
				else if (e.getStateChange() == ItemEvent.DESELECTED)
				{
					Vtd.TRACE("DESELECTED");
					m_chartPanel.showAggregate(dataSet, 1, false);
				}
			}
			else
			{
				Vtd.TRACE("Choose " + e.getItem());	
			}
		}
		catch (Throwable ex) 
		{
			VtdUtil.displayErrorBox(m_chartPanel.getChartFrame(), 
						 ex, 
			    		 VtmMessage.formatMessage("0030",
			    		 new Object [] {e.getItem().toString()}));
		}

		
		// This runs outside the try, even after an error. A deselection clears the stored
		// selection and rebuilds the menu state with nothing selected, which disables the
		// aggregates submenu.
		if (e.getStateChange() == ItemEvent.DESELECTED)
		{
			// reset the menu state
			setMenuState(m_chartPanel, null, null, -1, -1);
		}
	}
	
	public void printFrame() 
	{	
	// Shows an error box when printing the frame reports failure.
	if( !Vtd.printFrame(m_chartPanel.getChartFrame())){
		VtdUtil.displayErrorBox(m_chartPanel.getChartFrame(), VtmMessage.formatMessage("0039"));
		}
	}

	protected void setChart(VtpAnalysisChart chart) 
	{
		// Points the commands at another chart. The existing menus and listeners are kept as they
		// are.
		m_chartPanel = chart;
	}
	
	public void setLegendButton(boolean visible)
	{
		// A visible legend gets the key 5288 label, which actionPerformed turns into
		// setLegend(false) on the next click.
		if (visible)
		{
			m_menuLegend.setLabel(VtpStr.getMessage("5288"));
		}
		else
		{
			m_menuLegend.setLabel(VtpStr.getMessage("5287"));
		}
	}

	public void setMenuState(VtpAnalysisChart chartPanel, 
							 Object notation, 
							 Object dataSet, 
							 int dataSetIndex, 
							 int pointIndex)
	{
		// A notation takes precedence over a data set and clears both indices. For example,
		// (chart, null, ds, 2, 5) stores ds with indices 2 and 5, but (chart, note, ds, 2, 5)
		// stores note with -1 and -1.
		if (notation != null)
		{
			m_dataSet = notation;
			m_dataSetIndex = -1;
			m_pointIndex = -1;
			m_noteSet = true;
		}
		else if (dataSet != null)
		{
			m_dataSet = dataSet;
			m_dataSetIndex = dataSetIndex;
			m_pointIndex = pointIndex;
			m_noteSet = false;
		}
		else
		{
			m_dataSet = null;
			m_dataSetIndex = -1;
			m_pointIndex = -1;
			m_noteSet = false;
		} 

		
		// view menu
		if (m_dataSet == null)
		{
			// none selected - steady state
			// disable exclusions, options, aggregates, view exclusions, remove line,
			// annotations, trend wizard
			m_menuExclude.setEnabled(false);
			m_menuSetOptions.setEnabled(false);
			m_menuViewExclusions.setEnabled(false);
			m_menuAggregates.setEnabled(false);
			m_menuRemoveLine.setEnabled(false);	
			m_menuCustomizeAnnotation.setEnabled(false);		
			m_menuTrendWizard.setEnabled(false);
		}
		else if (m_dataSet instanceof VtpLinearFit)
		{
			// linear fit line
			// disable exclusions, options, aggregates, view exclusions, trend wizard
			// enable remove line and annotations
			m_menuExclude.setEnabled(false);
			m_menuSetOptions.setEnabled(false);
			m_menuViewExclusions.setEnabled(false);
			m_menuAggregates.setEnabled(false);
			m_menuRemoveLine.setEnabled(true);
			m_menuTrendWizard.setEnabled(false);
			m_menuCustomizeAnnotation.setEnabled(true);				
		}
		else if (m_dataSet instanceof VtpDataSet)
		{
			// Exclude needs a specific point; a data set selected without a point index keeps it
			// disabled.
			if (m_pointIndex == -1)
			{
				// disable exclude
				m_menuExclude.setEnabled(false);
			}
			else
			{
				// enable exclude
				m_menuExclude.setEnabled(true);			
			}

			// enable options
			m_menuSetOptions.setEnabled(true);
						
			// enable view exclusions
			m_menuViewExclusions.setEnabled(((VtpDataSet)m_dataSet).hasExclusions());
																
			// enable remove line
			m_menuRemoveLine.setEnabled(true);

			// enable trend wizard
			m_menuTrendWizard.setEnabled(true);
						
			// disable customize annotations
			m_menuCustomizeAnnotation.setEnabled(false);			
			// get aggregation index
			int aggIdx = ((VtpDataSet)m_dataSet).getAnalysisClass().getAggregateIndex();
			
			// if no aggregates available, disable aggregates menu
			if (aggIdx < 1)
			{
				// disable the aggregates menu item
				m_menuAggregates.setEnabled(false);
			}
			else
			{
				// enable the aggregates menu item
				m_menuAggregates.setEnabled(true);
			}
				
			// update the aggregation menu items
			boolean selected = false;
			
			// When the analysis class's aggregate index is below 1 the submenu is disabled, yet
			// all seven checkbox states are still synchronized below.
			VtdResource resource = ((VtpDataSet)m_dataSet).getResourceItem().getResource();

			// t runs over codes 1 to 7, the same codes itemStateChanged passes to showAggregate.
			for (int t = 1; t < 8; t++)
			{
				VtdAggFunction aggFunction = resource.getAggregateFunction(aggIdx, t);
				
				VtpDataSet aggDataSet = VtpAnalysisChart.getAggregateDataSet((VtpDataSet)m_dataSet, t);
				
				CheckboxMenuItem mItem = null;
				
				switch(t)
				{
				case 1:
					mItem = m_menuAggAvg;
					break;
				case 2:
					mItem = m_menuAggSum;
					break;
				case 3:
					mItem = m_menuAggMin;
					break;
				case 4:
					mItem = m_menuAggMax;
					break;
				case 5:
					mItem = m_menuAggSD;
					break;
				case 6:
					mItem = m_menuAggVar;
					break;
				case 7:
					mItem = m_menuAggCnt;
					break;
				}
				
				// A checkbox is checked only when the resource has a selected function for this
				// index and code. It is then unchecked again if that aggregate's data set is
				// hidden, though selected stays true.
				if (aggFunction != null && aggFunction.isSelected())
				{
					mItem.setState(true);
					selected = true;
					
					if (aggDataSet != null && aggDataSet.isHidden())
					{
						// if data set is hidden
						mItem.setState(false);
					}
				}
				else
				{
					mItem.setState(false);
				}
			}
			
			// If none of the seven functions is selected, the resource is marked unselected. For
			// example, if only minimum is selected and its data set is hidden, the checkbox shows
			// unchecked but the resource stays selected.
			if (!selected)
			{
				resource.setResourceSelected(false);
			}
		}
	}
	
	public void setScalingButton(boolean visible)
	{
		// Visible sets the key 5290 label, which a click turns into setAutoScale(false); otherwise
		// the label is key 5289.
		if (visible)
		{
			m_menuScaling.setLabel(VtpStr.getMessage("5290"));
		}
		else
		{
			m_menuScaling.setLabel(VtpStr.getMessage("5289"));
		}
	}
	
	public void setSaveEnabled(boolean enabled)
	{
		// m_save is created only in menu bar mode.
		m_save.setEnabled(enabled);
	}	

}
