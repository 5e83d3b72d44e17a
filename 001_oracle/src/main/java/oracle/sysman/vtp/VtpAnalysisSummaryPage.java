/*
 * Shows a summary of one analysis and opens its chart window when asked. setAnalysisDetails stores
 * the analysis and its tree item, sets the name label and calls setData, which rebuilds a
 * three-column hierarchical table: one root row per analysis class, and under it one child row per
 * instance and resource, or per instance and selected aggregate function. The Display button
 * either raises an open chart frame for the same analysis or starts a VtpShowPredAnalysisTask
 * thread that calls showAnalysis. showAnalysis prepares the analysis, hands its classes to a new
 * VtpAnalysisChartFrame and draws it, with the busy indicator set meanwhile.
 */
package oracle.sysman.vtp;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Image;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import oracle.ewt.EwtComponent;
import oracle.ewt.button.PushButton;
import oracle.ewt.dTree.DTreeSimpleChild;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.SingleRowSelection;
import oracle.ewt.grid.hGrid.HArrayTwoDDataSource;
import oracle.ewt.grid.hGrid.HCellHandler;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.painter.PainterJoiner;
import oracle.ewt.tabPanel.TabPanel;
import oracle.ewt.tabPanel.TabPanelPage;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableScrollBox;
import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdAggFunction;
import oracle.sysman.vtd.VtdInstance;
import oracle.sysman.vtd.VtdResource;
import oracle.sysman.vtd.VtdServiceType;
import oracle.sysman.vtd.guiUtil.VtdAppContext;
import oracle.sysman.vtd.guiUtil.VtdBigButton;
import oracle.sysman.vtd.guiUtil.VtdHGridNodeImagePainter;
import oracle.sysman.vtd.guiUtil.VtdHGridNodeTextPainter;
import oracle.sysman.vtm.vtmResources.VtmMessage;

/**
 * Panel that also listens to its own Display button; the nested task thread reads m_analysis and
 * m_appContext directly and calls showAnalysis.
 */
public class VtpAnalysisSummaryPage extends EwtComponent implements ActionListener
{
   /**
    * Created in setupSummaryPageAbsolute and rewritten by setAnalysisDetails and setAnalysisName.
    */
   private LWLabel m_analysisName;
   /**
    * The analysis being summarized and the tree item it came from; when the header says a reload
    * is required, the item reloads the analysis and the result replaces m_analysis.
    */
   private VtpAnalysis        m_analysis;
   private VtpAnalysisItem    m_analysisItem;

   //---------------------------------------------------------------------
   // buttons
   //---------------------------------------------------------------------
   private PushButton m_displayButton;

   //---------------------------------------------------------------------
   // senitinel data values 
   //---------------------------------------------------------------------
   private HArrayTwoDDataSource m_hDataSource;
   /**
    * Number of root rows now in m_hDataSource, which setData uses to remove them. It starts at 1
    * in createAnalysisTable to cover the row the data source is built with, and setData resets it
    * to 0 before counting again.
    */
   private int m_rowcount;
   /**
    * Used for the busy indicator, for status messages through its application, and set on every
    * resource's session before charting.
    */
   private VtdAppContext m_appContext;

   /**
    * Frame built by the latest showAnalysis; set back to null when adding a class to it fails.
    */
   protected VtpAnalysisChartFrame m_chartFrame = null;
   
   //--------------------------------------------------------------------- 
   // Public interfaces
   //--------------------------------------------------------------------- 
   public VtpAnalysisSummaryPage(VtdAppContext appContext)
   {
      // setupPages creates m_analysisName and m_hDataSource, which setAnalysisDetails and setData
      // write to, so it has to run here before either is called.
      setAppContext(appContext);
      this.setupPages();
      this.setHelpBook(VtpHelpTopics.getHelpBook()); 
      this.setHelpTopic(VtpHelpTopics.getCompHelpTopic(this));
   }

   /**
    * Only the Display button is handled; events from any other source do nothing.
    */
   public void actionPerformed(ActionEvent evt)
   {
      if (evt.getSource() == m_displayButton)
      {
         if (Vtd.DEBUG) Vtd.TRACE("VtpAnalysisSummaryPage.actionPerformed: display");

         // is the analysis up to date?
         VtpAnalysisChartFrame frame;
         // A chart counts as already open when a registered frame's title equals the analysis
         // label and its service name equals the header's service name; that frame is raised and
         // no new one is built.
         Enumeration frames = VtpMainPanel.getAnalysisFrames().elements();
         while (frames.hasMoreElements())
         {
            frame = (VtpAnalysisChartFrame)frames.nextElement();
            if (frame.getTitle().compareTo(m_analysis.getHeader().getLabel()) == 0 &&
                frame.getServiceName().compareTo(m_analysis.getHeader().getServiceName())  == 0)
            {
               if (Vtd.DEBUG) Vtd.TRACE("  * analysis already shown");
               frame.toFront();
               return;
            }
         }
         // A header that needs a reload makes the analysis load again from its tree item, with its
         // classes refreshed. The task then passes true to showAnalysis, which forwards it as the
         // first argument of preShowAnalysis; otherwise false is passed. In both cases the chart
         // is built on its own thread and actionPerformed returns right after start.
         if (m_analysis.getHeader().isReloadRequired())
         {
            if (Vtd.DEBUG) Vtd.TRACE("  * reloading analysis");
            m_analysis = m_analysisItem.loadAnalysis();
            m_analysis.getClasses(true);
            VtpShowPredAnalysisTask ph = new VtpShowPredAnalysisTask(this, true);

            ph.start();
         }                                                   
         else
         {
            VtpShowPredAnalysisTask ph = new VtpShowPredAnalysisTask(this, false);

            ph.start();
         }

      }
   }

   //---------------------------------------------------------------------
   // SpreadTable with Grid and ColumnHeader
   //---------------------------------------------------------------------
   private TableScrollBox createAnalysisTable()
   {
      //---------------------------------------------------------------------
      // create 1d array resource (of column names)
      //---------------------------------------------------------------------
      String[] oneDArray = new String[3];

      //---------------------------------------------------------------------
      // define columns
      //---------------------------------------------------------------------
      oneDArray[0] = VtpStr.getMessage("5854");
      oneDArray[1] = VtpStr.getMessage("5855");
      oneDArray[2] = VtpStr.getMessage("5856");
      // Header texts for columns 0 to 2. setData fills column 0 with service or instance labels,
      // column 1 with class or resource text, and column 2 with aggregate, time-window or goal
      // text.
      ArrayOneDDataSource   oneDsrc  = new ArrayOneDDataSource(oneDArray);

      //---------------------------------------------------------------------
      // define the hierarchical data source
      //---------------------------------------------------------------------
      HArrayTwoDDataSource ds = new HArrayTwoDDataSource(3,1);
      // Kept so setData can replace the rows later.
      m_hDataSource = ds;
      m_rowcount = 1;

      //---------------------------------------------------------------------
      // create the table component
      //---------------------------------------------------------------------
      SpreadTable table =new SpreadTable(ds,oneDsrc,null);

      // embed the table inside the scrollbox
      TableScrollBox box = new TableScrollBox(table);

      //---------------------------------------------------------------------
      // disable rearranging columns, no lasso box
      //---------------------------------------------------------------------
      table.getColumnHeader().setDrawSelected(false);
      // The column header neither marks selection nor lets columns be moved, so columns keep the
      // order setData writes in.
      table.getColumnHeader().setCanMoveItems(false);

      table.setColumnWidth(0,120);
      table.setColumnWidth(1,120);
      table.setColumnWidth(2,150);


      //---------------------------------------------------------------------
      // select whole row 
      //---------------------------------------------------------------------
      Grid grid= table.getGrid();
      grid.setGridSelection(new SingleRowSelection());
      grid.setDrawFocusCellHighlite(true);

      //---------------------------------------------------------------------
      // cell painting info
      //---------------------------------------------------------------------
      FixedBorderPainter grid0BorderPainter0 = 
         new FixedBorderPainter(new VtdHGridNodeImagePainter(),0,0,0,5);
      // Column 0 shares one HCellHandler for painting and cell input. It wraps the node image
      // painter and node text painter, which draw the DTreeSimpleChild values that setData puts in
      // that column.
      PainterJoiner grid0Joiner0 = 
         new PainterJoiner(grid0BorderPainter0,new VtdHGridNodeTextPainter(),7);
      HCellHandler grid0Handler0 = 
         new HCellHandler(grid0Joiner0);

      //--- cell painting
      grid.setColumnPainter(0,grid0Handler0);

      //--- cell input
      grid.setColumnCellInputHandler(0,grid0Handler0);

      // The scroll box, not the bare table, is what setupSummaryPageAbsolute adds to its layout.
      return box;
   }

   public void setAnalysisDetails(VtpAnalysisItem item, VtpAnalysis analysis)
   {
      // Both are stored before setData runs, because setData reads m_analysis to choose between
      // the cartridge row layout and the selected-aggregate row layout.
      m_analysisItem = item;
      m_analysis = analysis;
      m_analysisName.setText(m_analysis.getHeader().getLabel());
      this.setData(m_analysis.getClasses(true));
   }

   public void setAnalysisName(String analysisName)
   {
      // Only the label changes, and the canvas is invalidated right away; the table keeps its
      // rows.
      m_analysisName.setText(analysisName);
      invalidateCanvas(); 
   }

   protected void setAppContext(VtdAppContext app)
   {
      m_appContext = app;
   }

   /**
    * Rebuilds the table from a vector of VtpAnalysisClass objects. Rows are indexed in expanded
    * order, so each class row is followed by its child rows and the running index dataSet carries
    * on across classes. For example, a first class with 2 instances and 3 selected aggregates
    * takes row 0 for itself and rows 1 to 6 for its children, and the next class row is added at
    * index 7.
    */
   public void setData(Vector classes)
   {
      if (Vtd.DEBUG) Vtd.TRACE("VtpAnalysisSummaryPage.setData");

      //---------------------------------------------------------------------
      // remove old root rows
      //---------------------------------------------------------------------
      if (m_rowcount > 0) m_hDataSource.removeRows(0,m_rowcount);

      // Reset before the null check, so a null vector leaves the table with no rows.
      m_rowcount = 0;
      int dataSet = 0;


      //---------------------------------------------------------------------
      // init desired aggregate functions for cartridges
      //---------------------------------------------------------------------
      if (m_analysis instanceof VtpCartridgeAnalysis)
      {
         // For a cartridge analysis the aggregates are set up once before any row is built. Any
         // exception is dropped and rows are still built.
         try
         {
               ((VtpCartridgeAnalysis)m_analysis).preShowAnalysis(true, false, true);
         }
         catch (Exception e) { }
      }

      Image image = null;

      // A null vector returns here with the old rows already removed and the cartridge setup
      // already run.
      if (classes == null) return;

      Enumeration classesA = classes.elements();
      while (classesA.hasMoreElements())
      {
         //---------------------------------------------------------------------
         // get analysis class and associated resources and instances
         //---------------------------------------------------------------------
         VtpAnalysisClass aClass = (VtpAnalysisClass)classesA.nextElement();

         //---------------------------------------------------------------------
         // set aggregate setting for cartridges
         //---------------------------------------------------------------------
         if (m_analysis instanceof VtpCartridgeAnalysis)
         {
           // Each cartridge class takes the aggregate index the analysis reports as available;
           // that index later picks which aggregate functions are read for each resource.
           aClass.setAggregateIndex(((VtpCartridgeAnalysis)m_analysis).getAggregateIndexAvailable());
         }

         //---------------------------------------------------------------------
         // put new row in for each class
         //---------------------------------------------------------------------
         m_hDataSource.addRootRows(dataSet,1);
         // Only root rows are counted, because the next setData removes rows by this count
         // starting at index 0.
         m_rowcount++;

         //--- add class icon and label
         Enumeration services = VtdServiceType.getServiceTypes().elements();
         // The icon comes from the service type whose type id equals the type of the class's
         // service. The search stops at the first match.
         while(services.hasMoreElements())
         {
            VtdServiceType serviceType = (VtdServiceType)services.nextElement();
            if ((serviceType.getTypeId()).compareTo(aClass.getClassV().getService().getType()) == 0)
            {
               image = serviceType.getIcon();
               break;
            }
         }
         String serviceLabel = aClass.getClassV().getService().getLabel();
         String dgName = aClass.getDG();
         // A non-null getDG value is appended in parentheses, so label A with value B gives A(B).
         if (dgName != null) serviceLabel = serviceLabel + "(" + dgName + ")";
         m_hDataSource.setExpandedData(0,dataSet,new DTreeSimpleChild(serviceLabel,image));

         //--- add class name
         m_hDataSource.setExpandedData(1,dataSet,aClass.getClassV().getLabel());

         //--- add aggregate function and time window description
         Object msgArgs[] = { aClass.getAggregateString(), aClass.getTimeWindowString()};
         // Message 5857 is formatted with the aggregate string and the time-window string as its
         // two arguments.
         m_hDataSource.setExpandedData(2,dataSet,VtpStr.getMessage("5857",msgArgs));
         dataSet++;


         //---------------------------------------------------------------------
         // put new rows in for each cartridge class resource if desc label 
         // in first column and goal string in second column coloumn 
         //---------------------------------------------------------------------
         int dataSetLevel = 0;
         // analysisClassCount is the number of child rows for each instance: the number of
         // resources for a cartridge analysis, or the number of selected aggregate functions
         // otherwise.
         int analysisClassCount = 0;


         if (m_analysis instanceof VtpCartridgeAnalysis)
         {
            // Every resource gives one row for each instance. The loop below only writes debug
            // traces of the resources and their aggregate selection.
            analysisClassCount = aClass.getResources().size();

            Enumeration classResourcesV = aClass.getResources().elements();
            while(classResourcesV.hasMoreElements())
            {
               VtdResource resource = (VtdResource)classResourcesV.nextElement();

               if (Vtd.DEBUG) Vtd.TRACE("-------VtpCartridgeAnalysis' resource " + 
                                        resource.getLabel() + 
                                        " is selected: " +
                                        resource.isResourceSelected());

               if (Vtd.DEBUG) Vtd.TRACE("-------VtpCartridgeAnalysis' agg index is " +
                                         aClass.getAggregateIndex());
               Hashtable aggs = resource.getAggregateFunctions(aClass.getAggregateIndex());
               if (Vtd.DEBUG) Vtd.TRACE("-------VtpCartridgeAnalysis' AggregateFunctions: " +
                                        aggs);
               if (aggs != null && aggs.elements() != null)
               {
                  Enumeration aggFs = aggs.elements();
                  while (aggFs.hasMoreElements())
                  {
                    VtdAggFunction agg = (VtdAggFunction)aggFs.nextElement();
                    if (Vtd.DEBUG) Vtd.TRACE("-------Agg function " + 
                                             agg.toString() + " is selected: " +
                                             agg.isSelected());
                  }    
               }
            } 
         }
         else 
         {
            // Counts the selected functions across all resources under the class's aggregate
            // index; a resource whose function table is null adds nothing. This count must equal
            // the rows written in the instance loop below, because the child rows are reserved
            // before they are filled.
            analysisClassCount = 0;
            //---------------------------------------------------------------------
            // first find out how many selected aggregates exist in this class
            //---------------------------------------------------------------------
            Vector resources = aClass.getResources();
            Enumeration resEnum = resources.elements();
            while (resEnum.hasMoreElements())
            {
               VtdResource res = (VtdResource) resEnum.nextElement();
               Hashtable aggs = res.getAggregateFunctions(aClass.getAggregateIndex());
               if (aggs != null && aggs.elements() != null)
               {
                  Enumeration aggEnum = aggs.elements();
                  while (aggEnum.hasMoreElements())
                  {
                     VtdAggFunction func = (VtdAggFunction) aggEnum.nextElement();
                     if (func.isSelected())
                        analysisClassCount++;
                  }
               }
            }
         }


         // Child rows to reserve under the class row: rows per instance times instances. For
         // example, 3 resources and 2 instances give 6.
         int instancesCount = analysisClassCount * aClass.getInstances().size();
         if (Vtd.DEBUG) Vtd.TRACE("  * analysis contains " +analysisClassCount +" resources");
         if (Vtd.DEBUG) Vtd.TRACE("  * analysis contains " +aClass.getInstances().size() +" instances");
         if (Vtd.DEBUG) Vtd.TRACE("  * analysis contains " +instancesCount +" data sets");
   
         //---------------------------------------------------------------------
         // now loop over all the instances to prepare row headers
         //---------------------------------------------------------------------

         m_hDataSource.addChildrenRows(dataSet-1,instancesCount);   

         // Rows are filled instance by instance and, within each instance, resource by resource.
         // This is the order the reserved child rows are numbered in.
         Enumeration instancesE = aClass.getInstances().elements();
         while (instancesE.hasMoreElements())
         {
            VtdInstance instance = (VtdInstance)instancesE.nextElement();

             //--- add instance name
             Enumeration classResources = aClass.getResources().elements();
             while (classResources.hasMoreElements())
             {
                VtdResource resource = (VtdResource)classResources.nextElement();

                // A cartridge row holds the instance label, the resource label (wrapped in message
                // 5858 when the available aggregate index is not 0), and the analysis-wide goal
                // string, which is the same for every row.
                if (m_analysis instanceof VtpCartridgeAnalysis)
                {
                  //--------------------------------------------------------------
                  //cartridge analysis code 
                  //------------------------------------------------------------
                  m_hDataSource.setExpandedData(0,dataSet,new DTreeSimpleChild(instance.getLabel(),null));

                  //--------------------------------------------------------------
                  // target and goal
                  //--------------------------------------------------------------
                  String resourceStringCart; 

                  // add target and goal string

                  if (((VtpCartridgeAnalysis)m_analysis).getAggregateIndexAvailable() != 0)
                  {
                     Object msgArgs2[] = {resource.getLabel()};
                     resourceStringCart = VtpStr.getMessage("5858",msgArgs2);
                  }
                  else resourceStringCart = resource.getLabel();
                  m_hDataSource.setExpandedData(1,dataSet,resourceStringCart);
                  String goalString;

                  goalString = ((VtpCartridgeAnalysis)m_analysis).getGoalString();
                  m_hDataSource.setExpandedData(2,dataSet,goalString);
                  dataSet++;
                }
                else
                {
                   // Each selected function gives one row. When the class's aggregate index is
                   // above 0, column 1 shows the description built from the function and the
                   // resource label; at 0 or below it shows the bare resource label. The class
                   // derives the goal text from the instance and that column-1 text.
                   Hashtable aggs = resource.getAggregateFunctions(aClass.getAggregateIndex());
                   if (aggs != null && aggs.elements() != null)
                   {
                      Enumeration aggFs = aggs.elements();
                      while (aggFs.hasMoreElements())
                      {
                         VtdAggFunction agg = (VtdAggFunction)aggFs.nextElement();
                         if (agg.isSelected())
                         {
                            String resourceString = new String("");;
                            if (aClass.getAggregateIndex() > 0)
                            {
                              resourceString = new String(VtdAggFunction.getFunctionDesc(agg.getFunction(), resource.getLabel()));
                              if (Vtd.DEBUG) Vtd.TRACE("  * resource/function (" +
                               agg.getFunction() + ", " + resource.getLabel() + " = " + resourceString);
                            }
                            else 
                               resourceString = resource.getLabel();
                            m_hDataSource.setExpandedData(0,dataSet,new DTreeSimpleChild(instance.getLabel(),null));
                            m_hDataSource.setExpandedData(1,dataSet,resourceString);

                            // add target and goal string
                            String goalString = aClass.getGoalString(instance,resourceString);
                            m_hDataSource.setExpandedData(2,dataSet,goalString);

                            // Only selected functions advance the row index, which keeps it in
                            // step with the count reserved above.
                            dataSet++;
                         }
                      }
                   }
                }
             }
         }
      }

   }


   private void setupButtonPanel()
   {
      Container buttonPanel = new LWContainer();
      buttonPanel.setLayout(new BorderLayout());
      // The bottom panel holds the Display button on its west side, and the page itself is the
      // button's action listener.
      this.add("South", buttonPanel);

      //-- Display button
      m_displayButton = new VtdBigButton(VtpStr.getMessage("5851"), 80, 0);
      m_displayButton.setLeftmost( true );
      m_displayButton.setRightmost( true );
      buttonPanel.add("West", m_displayButton);
      m_displayButton.addActionListener( this );

   }

   /**
    * Puts the button panel at the bottom and a tab panel with a single summary page in the centre;
    * the 10 in BorderLayout is the vertical gap between them.
    */
   private void setupPages()
   {
      // overall layout
      this.setLayout( new BorderLayout(0, 10) ); 
      setupButtonPanel();

      TabPanel tabPages = new TabPanel();

      // Summary
      TabPanelPage summaryTab = new TabPanelPage(setupSummaryPageAbsolute(), VtpStr.getMessage("5850"));
      tabPages.addPage(summaryTab);

      this.add("Center", tabPages);
   }

   private LWContainer setupSummaryPageAbsolute()
   {
      // Builds the caption and name label above the analysis table. This is where m_analysisName
      // is created and, through createAnalysisTable, m_hDataSource as well.
      LWContainer topPanel = new LWContainer();
      topPanel.setLayout(new BorderLayout());

      EwtComponent headPanel = new EwtComponent();
      headPanel.setBorderPainter(new FixedBorderPainter(5, 5, 5, 5));
      headPanel.setLayout(new BorderLayout(5, 5));
      headPanel.add("West", new LWLabel(VtpStr.getMessage("5852"))); 
      // Keeps message 5853 until setAnalysisDetails or setAnalysisName replaces it.
      m_analysisName = new LWLabel(VtpStr.getMessage("5853"));
      headPanel.add("Center", m_analysisName);

      topPanel.add("North",headPanel);   

      Container centerPanel = new LWContainer();

      centerPanel.setLayout(new BorderLayout());
      centerPanel.add("Center", createAnalysisTable());

      topPanel.add("Center",centerPanel);   

      return topPanel;
   }



   private void showAnalysis()
   {
      // Shows the current analysis with the interval-changed flag set to false.
      showAnalysis(false);
   }


   /**
    * Builds and shows a chart frame for m_analysis, and is called from the task thread. Busy is
    * set on entry and cleared on each way out: when preShowAnalysis returns false or throws, when
    * a class cannot be added, and after the chart is displayed.
    */
   private void showAnalysis(boolean interval_changedP)
   {
      if (Vtd.DEBUG) Vtd.TRACE("VtpAnalysisSummaryPage.showAnalysis: " + m_analysis.getHeader().getLabel());

      // show Applet Busy
      m_appContext.busy(true);

      // ensure analysis loaded
      try
      {
         // interval_changedP is passed on as the first argument. A false result or any exception
         // ends the method here, before any frame is created.
         if (!m_analysis.preShowAnalysis(interval_changedP, true, true))
         {
            m_appContext.busy(false);
            return;
         }
      }
      catch(Exception e)
      {
         m_appContext.busy(false);
         return;
      }

      // create the new frame to display the chart
      m_chartFrame = new VtpAnalysisChartFrame(m_appContext, m_analysis.getHeader().getSession(), null, m_analysis);

      if (Vtd.DEBUG) Vtd.TRACE("  * before class count = " +m_analysis.getClasses().size());

      // swap out the classes
      Vector copy = m_analysis.getClasses();
      // The analysis is given an empty class list while its former classes, held in copy, are
      // passed one at a time to addAnalysisClass. copy is put back only when an add fails.
      m_analysis.setClasses(new Vector());

      if (Vtd.DEBUG) Vtd.TRACE("  * after  class count = " +m_analysis.getClasses().size());

      // populate the frame with all of the classes' charts
      Enumeration classes = copy.elements();
      while (classes.hasMoreElements())
      {
         VtpAnalysisClass yClass = (VtpAnalysisClass)classes.nextElement();

         // set the appcontext in all of the resources
         // before adding traces to the class
         Enumeration classResources = yClass.getResources().elements();
         while (classResources.hasMoreElements())
         {
            VtdResource res = (VtdResource)classResources.nextElement();
            // Resources without a class are skipped; for every other resource the application
            // context is set on the session of its cartridge's service.
            if (res.getClassV() == null) continue;
            res.getClassV().getCartridge().getService().getSession().setAppContext(m_appContext);
         }

         // When an add fails, the frame is removed from the main panel's list, busy is cleared,
         // m_chartFrame is dropped and the original class vector is restored, so no partial chart
         // is shown.
         if (!m_chartFrame.addAnalysisClass(yClass, false, false, false, true))
         {
            VtpMainPanel.removeAnalysisFrame(m_chartFrame);
            m_appContext.busy(false);
            m_chartFrame = null; // will be GC'd
            // restore the classes
            m_analysis.setClasses(copy);
            return;
         }
      }
      // The date toolbar and chart date are set only after every class is in the frame.
      m_chartFrame.initDateToolbar();
      m_chartFrame.updateChartDate();

      // do linear fits for time series
      classes = copy.elements();
      VtpAnalysisClass yClass;
      // Linear fits are drawn per class, in the same order, after the dates are set.
      while (classes.hasMoreElements())
      {
         yClass = (VtpAnalysisClass)classes.nextElement();
         yClass.showLinearFits(m_chartFrame);
      }

      // always show the frame after it has been drawn
      m_chartFrame.displayChart();

      m_appContext.busy(false);

      // The frame becomes visible only after busy has been cleared.
      m_chartFrame.setVisible(true);
   }


/**
 * Thread that sets a status message, runs showAnalysis with its reload flag, and in the finally
 * block restores the status to message 5401, whether showAnalysis returns or throws.
 */
private static class VtpShowPredAnalysisTask extends Thread
{
   /**
    * Passed to showAnalysis as interval_changedP.
    */
   boolean m_bReload = false;
   private final VtpAnalysisSummaryPage summaryPage;

   public VtpShowPredAnalysisTask(VtpAnalysisSummaryPage aSummaryPage,
                                  boolean bReload)
   {
      super("VtpShowPredAnalysisTask");
      summaryPage = aSummaryPage;
      m_bReload = bReload;
   }

   public void run()
   {
      try
      {
         // The status text is chosen at run time from the header's reload state: message 5323 when
         // a reload is required, 5324 otherwise.
         if (summaryPage.m_analysis.getHeader().isReloadRequired())
            ((VtpCp)summaryPage.m_appContext.getApp()).showStatus(VtpStr.getMessage("5323"));
         else
            ((VtpCp)summaryPage.m_appContext.getApp()).showStatus(VtpStr.getMessage("5324"));
         summaryPage.showAnalysis(m_bReload);
         // stop() ends this thread by throwing, and the finally block below still runs.
         stop();
      }
      finally
      {
         ((VtpCp)summaryPage.m_appContext.getApp()).showStatus(VtmMessage.getMessage("5401"));
      }
   }

}

}
