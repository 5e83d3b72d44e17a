/*
 * A non-modal dialog that advises on a memory target size. It shows a line graph, or a no-advice
 * panel when no advice exists, above a table, and both read one shared data source. An input field
 * holds the target in MB, and a choice limits how many rows the graph draws. Typing a value or
 * clicking a graph point moves the highlighted point stored in the data source. OK checks the
 * value against rows that report overflows, may warn, then hands the value to the SGA page.
 * Refresh reloads the data and reapplies the highlight, the visible card and the row limit.
 */
package oracle.sysman.vto.vtoi;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.PushButton;
import oracle.ewt.dataSource.NullOneDDataSource;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.NullInputHandler;
import oracle.ewt.grid.TwoImagePainter;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.layout.GroupBoxContainer;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.NumberTextField;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.painter.FixedAlignmentPainter;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.charts.LineGraph;
import oracle.sysman.charts.LineGraphInputListener;
import oracle.sysman.charts.Pointf;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBObject;
import oracle.sysman.vbo.vboi.VboiInitParamCurConfig;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vtx.VtxSTableUtil;
import oracle.sysman.vtx.VtxWindowsUtil;

/**
 * Memory adviser dialog
 */
public class VtoiPgaAdviceDlg
      extends BufferedDialog
      implements ActionListener, ItemListener, WindowListener,
                 TextListener, ComponentListener, 
                 LineGraphInputListener
{

   /**
    * Shared by every instance; each visible string is looked up by a numeric key with
    * getMessage(key, false).
    */
   private static MessageBundle msgBundle = new MessageBundle("Vtoi");
   
   /**
    * Card names for graphPanel's CardLayout; the same constants are used when the cards are added
    * and when one is shown, so they must stay in step.
    */
   private static final String INFO_LAYOUT = "info";
   private static final String NO_INFO_LAYOUT = "noInfo";
   
   
   // ok button 
   private PushButton		        okButton;
   // cancel button 
   private PushButton				cancelButton;   
   // help button
   private PushButton				helpButton;
   // details button
   private PushButton				detailsButton;
   // auto resize columns flag
   private boolean          		columnWidthResized;
   // advice table 
   private SpreadTable              adviceTable;
   // advice graph
   private LineGraph				graph;  
   /**
    * Holds the graph card and the no-info card; initializePage and refresh pick the visible one
    * from ds.isAdviceAvailable().
    */
   private EwtContainer             graphPanel;
   // input field for PGA Target 
   private NumberTextField			cacheSizeTextField;  
   /**
    * Lists the target sizes from index 2 onward as numeric strings; setLastRowForGraph parses the
    * selected item with Long.parseLong, so items must stay plain numbers.
    */
   private LWChoice                 maxCacheSizeChoice;
   
   /**
    * Shared by the graph, the advice table and the details dialog; it also stores the highlighted
    * point and the last row the graph draws.
    */
   private VtoiPgaAdviceDataSource 	ds;

   // this is the object that we are on
   private VboiInitParamCurConfig                              obj;
   /**
    * Receives the chosen target when OK is accepted.
    */
   private VtoiInitParamCurConfigSGAPage                sgaPage;
   
   /**
    * Image painted by column 2 of the advice table; noGif is set to null in onCreatePage, so only
    * the yes case shows an image.
    */
   private Image                    yesGif;
   private Image                    noGif;

   private PushButton refreshButton = null;
   
   public VtoiPgaAdviceDlg(BufferedFrame frame, 
                           VboiInitParamCurConfig obj,
                           VtoiInitParamCurConfigSGAPage page) {
      super(frame,
            msgBundle.getMessage("6559",false)+
            ((VboDBObject)obj).getDBName(),		//    DBNAME
            false);
      this.obj      = obj;
      this.sgaPage  = page;

      // onCreatePage must run first because init and initializePage use ds, graph, graphPanel,
      // cacheSizeTextField and maxCacheSizeChoice, which are all created there.
      onCreatePage();
      initializePage();
      addWindowListener(this);
      // The size is set before centering so that centerWindow positions the dialog by its final
      // size.
      setSize( 600, 600 );
      WindowUtils.centerWindow(this, frame);
   }

   /**
    * Dispatches on source identity; Cancel disposes without passing anything to the SGA page.
    */
   public void actionPerformed(ActionEvent ae) {
      Object src = ae.getSource();
      if(src == okButton) { 
         okPressed(); 
      } else if(src == cancelButton) { 
         dispose();   
      } else if(src == refreshButton) { 
      	 refresh(); 

      } else if (src == detailsButton) {
    	  showDetailsChart();
      }
   }

   /**
    * Builds fresh constraints for each component, so one call never affects another. The parent
    * must already use a GridBagLayout, or the cast throws ClassCastException. Callers pass -1
    * (RELATIVE) for gridx and gridy to place the component after the previous one. A gridwidth of
    * 0 (REMAINDER) ends the current row.
    */
   private void addComponent(Container parent,
                             Component component, int anchor, int fill, int gridHeight,
                             int gridWidth, int gridX, int gridY, Insets inset, 
                             int iPadX, int iPadY, double weightX, double weightY) {
      GridBagLayout gridbag = (GridBagLayout)parent.getLayout();
      GridBagConstraints l_Con = new GridBagConstraints();
      l_Con.anchor     = anchor;
      l_Con.fill       = fill;
      l_Con.gridheight = gridHeight;
      l_Con.gridwidth  = gridWidth;
      l_Con.gridx      = gridX;
      l_Con.gridy      = gridY;
      l_Con.insets     = inset;
      l_Con.ipadx      = iPadX;
      l_Con.ipady      = iPadY;
      l_Con.weightx    = weightX;
      l_Con.weighty    = weightY;
      gridbag.setConstraints(component, l_Con);
      parent.add(component);
   }
   
   /**
    * The advice table registers this dialog as a component listener, but all four callbacks do
    * nothing.
    */
   public void componentHidden(ComponentEvent ce) {
   }
   public void componentMoved(ComponentEvent ce) {
   }
   
   public void componentResized(ComponentEvent ce) {
   }
   public void componentShown(ComponentEvent ce) {
   }
  
   /**
    * Builds the advice table over the shared data source and the empty one-dimensional source.
    * Cell input goes to the null input handler. Column 2 is painted by a TwoImagePainter that uses
    * yesGif and noGif, so yesGif must be loaded before this call.
    */
   protected SpreadTable createAdviceTable(VtoiPgaAdviceDataSource ds, NullOneDDataSource ds2) {
    
      SpreadTable table = new SpreadTable(ds, ds, ds2);
      table.getColumnHeader();
      VtoPropertyPage.setGenericSpreadTableProperties(table);
      table.setRowHeaderVisible(false);
      table.setDefaultColumnWidth(75);
      table.addComponentListener(this);

      Grid grid = table.getGrid();
      grid.setPreferredColumnsOnScreen(2);
      grid.setPreferredRowsOnScreen(4);
      grid.setDefaultInputHandler(NullInputHandler.getCellInputHandler());
      grid.setColumnPainter(2,new FixedAlignmentPainter(new TwoImagePainter(yesGif, noGif)));  

      return table;
   }
   
   /**
    * Fills ds from the database object and refills the choice with sizes from index 2 onward. For
    * example, with 6 target sizes the choice gets indices 2..5, which is four items, and
    * maxCacheSizeValue = 6-1-2 = 3 selects the fourth, last item. With 3 sizes the only item is at
    * index 0, so no explicit select happens. With fewer than 3 sizes the choice stays empty.
    */
   protected void init() {
      ds.populate(obj);

      int[] targetCacheSizes = ds.getTargetCacheSizes();
   
      // set maximum cache size to last value in target cache sizes array
      int currentDefault = 2;
      int maxCacheSizeValue = targetCacheSizes.length-1-2;

      // populate max cache size drop down
      maxCacheSizeChoice.removeAll();
      for(int i = 2; i < targetCacheSizes.length; i++) {
         maxCacheSizeChoice.addItem(String.valueOf(targetCacheSizes[i]));
      }

      // select the last max cache size item
      if(maxCacheSizeValue > 0)
         maxCacheSizeChoice.select(maxCacheSizeValue);
   }
   
   /**
    * Runs once after construction. It loads the data, highlights the curve point at the current
    * target and records it as the graph's original highlight, which refresh does not do. It then
    * shows the matching card and writes the target into the input field.
    */
   protected void initializePage() {
      // populate data source
      init();

      // get pga target
      long initCacheSizeMB = ds.getPgaSizeMB();

      // set highlighted data point
      Pointf dp = graph.getCurvePointForX(0, initCacheSizeMB);
      // getCurvePointForX can return null, for example when the target lies outside the curve, so
      // the highlight is only set for a real point.
      if(dp != null) {
         ds.setHighlightPoint(dp.x, dp.y);
         graph.setOriginalHighlightPoint(dp);
      }
      
      // show the graph when advice is available, otherwise the no info panel
      CardLayout layout = (CardLayout)graphPanel.getLayout();
      layout.show(graphPanel, 
    		  	  ds.isAdviceAvailable() ? INFO_LAYOUT : NO_INFO_LAYOUT);

      cacheSizeTextField.setText(String.valueOf(initCacheSizeMB));
   }
   
   /**
    * On item state changed 
    */
   public void itemStateChanged(ItemEvent e) {
      // Only SELECTED events are handled; the matching deselection events are ignored.
      int changeType = e.getStateChange();
      Object src = e.getSource();
      if(changeType == ItemEvent.SELECTED) { 
         if(src == maxCacheSizeChoice) {
            // set last row for graph data
            setLastRowForGraph();
            // resize and repaint graph
            graph.repaint();
         } 
      }
   }
   
   /**
    * On a point selected in a line graph 
    */
   public void lineGraphPointSelected(int cIndex, float x, float y)
   {
	   // get best point
	   Pointf dp = graph.getCurvePointForX(0,x);
	   // update the input field and the highlighted point
	   cacheSizeTextField.setNumber(new Integer((int)(x+0.5)));
	   // The field gets x rounded to the nearest whole MB (511.6 + 0.5 truncates to 512), while
	   // the highlight uses the curve point found for the unrounded x.
	   ds.setHighlightPoint(dp.x, dp.y);
  	   graph.repaint();
   }
   
   /**
    * Ok pressed callback.
    */
   private void okPressed() {
      // get pga target
      Number cacheSizeNum = cacheSizeTextField.getNumber();
      // An empty or non-numeric field ends OK silently and leaves the dialog open.
      if (cacheSizeNum == null) {
         return;
      }
      int cacheSizeMB = cacheSizeNum.intValue();

      // find the last row with an overflow count

      int overflowCount = 0;
      int lastOneWithOverflowCount = 0;
      
      // Scans from the last row toward row 0 and stops at the highest-index row whose overflow
      // count is positive. With counts [5, 2, 0, 0], row 1 is found. If no row has a positive
      // count, overflowCount stays 0 and no warning is shown. With zero rows the loop does not
      // run.
      int rowCount = ds.getRowCount();
      for(int i = rowCount - 1; i >=0 ; --i) {
    	  overflowCount = (ds.getOverflowCountAt(i) > 0) ? 1 : 0;
    	  if (overflowCount != 0) {
    		  lastOneWithOverflowCount = i;
    		  break;
    	  }
      }

      // warn if the pga target is below the last size with overflows
      if ((overflowCount != 0) && 
    	  (cacheSizeMB < ds.getPgaSizeMbAt(lastOneWithOverflowCount))) {

	    if (VtxWindowsUtil.getFrame(this) == null) {
	      new BufferedFrame();
	    }
	    // Shown when the target is below the size of the last row that reported overflows.
	    String msg = msgBundle.getMessage("6568",false);
	 	AppAlert alert = new AppAlert(this, 
								      msg,											
								      1,
								      3);
	
		// A result of 2 abandons OK and keeps the dialog open; any other result falls through and
		// applies the value.
		int ret = alert.runAlert();
	    this.requestFocus();
	    if (ret == 2) {
		    return;
	    }

      }
      
      // The value is applied to the SGA page before the dialog closes.
      sgaPage.setPgaTarget(cacheSizeMB);
      dispose();
   }

   protected void onCreatePage() { 

      ImageBundle vtxImages  = new ImageBundle("Vtx");
      ImageBundle vtoiImages = new ImageBundle("Vtoi");
      this.yesGif = vtxImages.getImage("1000");
      // With no second image, column 2 shows the yes image or nothing.
      this.noGif  = null;

      Container container = new EwtContainer();
      this.setLayout(new BorderLayout());
      this.add(container, BorderLayout.CENTER);
      container.setLayout(new GridBagLayout());

      
      columnWidthResized  = false;
      String s;
      
      container.setLayout(new GridBagLayout());
      
      // add the graph panel
      graphPanel = new EwtContainer();
      // CardLayout shows one card at a time; the graph and no-info cards are added below under
      // INFO_LAYOUT and NO_INFO_LAYOUT.
      graphPanel.setLayout(new CardLayout());
      
      // create panel shown when there is no advice
      
      Container noInfoPanel = new EwtContainer();
      noInfoPanel.setLayout(new GridBagLayout());
      // image 
      ImageCanvas pinImage = new ImageCanvas(vtoiImages.getImage("1008"));
      addComponent(noInfoPanel, pinImage, 
                   GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, 1, 1, -1, -1,
                   new Insets(25, 25, 25, 0), 0, 0, 0, 0);
      // text 
      WordWrapper wordWrapper = (WordWrapper)WordWrapper.getTextWrapper();
      s = msgBundle.getMessage("6578",false);
      MultiLineLabel infoMsgLabel = new MultiLineLabel(wordWrapper, s);
      addComponent(noInfoPanel, infoMsgLabel, 
                   GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, 1, 1,
                   -1, -1, new Insets(25, 10, 25, 25), 0, 0, 1, 0);
      
      graphPanel.add(NO_INFO_LAYOUT, noInfoPanel);
      
      // add the graph to graph panel
      
      NullOneDDataSource ds2   = new NullOneDDataSource(0);
      // The same empty source ds2 is given to the advice data source and, later, to the table.
      ds = new VtoiPgaAdviceDataSource(ds2);
      graph = new PgaLineGraph(ds);
      graph.setTopBorder(30);
      graph.setLeftBorder(80);
      graph.setRightBorder(50);
      graph.setBottomBorder(105);
      graph.setIdealGridSpacingX(50);
      graph.setIdealGridSpacingY(30);
      graph.setXAxisInputHandleVisible(true);
      graph.setXAxisMustStartAtZero(true);
      graph.setYAxisMustStartAtZero(true);
      // Makes lineGraphPointSelected receive point clicks on the graph.
      graph.addInputListener(this);
      graphPanel.add(INFO_LAYOUT, graph);
      

      
      // Spans the full row. Its weighty of 0.9, against 0.10 for the table group box, gives the
      // graph about nine tenths of any extra height.
      addComponent(container, graphPanel, 
                   GridBagConstraints.NORTH, GridBagConstraints.BOTH, 1, 0, -1, -1,
                   new Insets(5, 5, 5, 5), 0, 0, 1, 0.9);
      
      
      // lower panal, start with input fields

      s = msgBundle.getMessage("6560",false);
      // First input row, in order: target label, target field, a label, max-size label, choice,
      // and a closing label whose gridwidth of 0 ends the row. The two 0.5 weightx labels share
      // any extra width.
      LWLabel l3 = new LWLabel(s);
      addComponent(container, l3, GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 1, -1, -1,
                   new Insets(0,10,5,0), 0, 0, 0, 0);

      cacheSizeTextField = new NumberTextField();
      // Every edit of the field calls textValueChanged, which moves the highlight.
      cacheSizeTextField.addTextListener(this);
      cacheSizeTextField.setColumns(8);
      addComponent(container, cacheSizeTextField, GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 1,
                    -1, -1, new Insets(0,5,5,5), 0, 0, 0, 0);
	
      s = msgBundle.getMessage("6023",false);
      LWLabel l4 = new LWLabel(s);
      addComponent(container, l4, GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 1,
    		       -1, -1, new Insets(0,0,5,0), 0, 0, .5, 0);

      s = msgBundle.getMessage("6561",false);
      LWLabel l5 = new LWLabel(s);
      addComponent(container, l5, GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 1,
            	   -1, -1, new Insets(0,10,5,0), 0, 0, 0, 0);

      maxCacheSizeChoice = new LWChoice();
      // Selecting a maximum size calls itemStateChanged, which limits the graph rows.
      maxCacheSizeChoice.addItemListener(this);
      addComponent(container, maxCacheSizeChoice, GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 1,
    		          -1, -1, new Insets(0,5,5,5), 0, 0, 0, 0);
      
      s = msgBundle.getMessage("6562",false);
      LWLabel l6 = new LWLabel(s);
      addComponent(container, l6, GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 0,  
    		       -1, -1, new Insets(0,0,5,5), 0, 0, .5, 0);
	
	  s = msgBundle.getMessage("6567",false);					// DetailsButton
	  detailsButton = new PushButton(s);
	  detailsButton.setLeftmost(true);
	  detailsButton.setRightmost(true);
	  detailsButton.addActionListener(this);
	  // gridwidth 0 places the Details button alone on its own row.
	  addComponent(container, detailsButton, GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 0,  
		       -1, -1, new Insets(0,5,5,5), 0, 0, .5, 0);

      // add advice table with group box
      adviceTable = createAdviceTable(ds, ds2);
      // Wraps the table so that rows beyond its small preferred size can be scrolled.
      ScrollBox scrollBox = new ScrollBox(adviceTable, 0,0);
      s = msgBundle.getMessage("6563",false);
      LWLabel l7 = new LWLabel(s);
      GroupBoxContainer adviceTableGBC = new GroupBoxContainer(l7, scrollBox);
      addComponent(container, adviceTableGBC, 
                   GridBagConstraints.NORTH, GridBagConstraints.BOTH, 1, 0,  
                   -1, -1, new Insets(0,5,5,5), 0, 0, 1, 0.10);
      
      
      // add buttons 
      // end with ok/cancel button panel

		Container buttonPanel=new VtxButtonPanel();
		
		//Add the Refresh button to the pannel
		 s = msgBundle.getMessage("6016",false);
		 // Refresh is added before OK, Cancel and Help, so it appears first in the button panel.
		 refreshButton = new PushButton(s);
		 refreshButton.setLeftmost(true);
		 refreshButton.setRightmost(true);
		   
		 buttonPanel.add(refreshButton);
		 refreshButton.addActionListener(this);
      
		//Add the Ok button to the panel
		s = msgBundle.getMessage("6024",false);
		okButton=new PushButton(s);
		okButton.setLeftmost(true);
	
		buttonPanel.add(okButton);
		okButton.addActionListener(this);
		
		//Add the Cancel button to the panel
		s = msgBundle.getMessage("6025",false);
		cancelButton=new PushButton(s);
		cancelButton.setRightmost(true);
	
		buttonPanel.add(cancelButton);
		cancelButton.addActionListener(this);
		
		// add help button
		helpButton = new HelpButton();
		buttonPanel.add(helpButton);
		
		// add buttons
		addComponent(container, buttonPanel,
				GridBagConstraints.SOUTH, GridBagConstraints.HORIZONTAL, 1,
				0, -1, -1, new Insets(0,0,0,0), 0, 0, 1, 0);
		
		// Binds the dialog to the help topic that the help button opens.
		this.setHelpBook("master");
		this.setHelpTopic("VtoiPgaAdvicePage");

	}
   
	/**
	 * Refresh button callback.
	 */
	protected void refresh() {
	  // init reloads the data and rebuilds the choice, so the last size is selected again after
	  // each refresh. Unlike initializePage, the original highlight point is not reset here.
	  init();
      // Like updateGraph, skips the highlight when the field holds no number.
      Number pgaInMBNum = cacheSizeTextField.getNumber();
      long pgaInMB = (pgaInMBNum == null) ? 0 : pgaInMBNum.intValue();
      // Highlights only when the field holds a number that lies within the graph's x range;
      // otherwise the previous highlight point remains.
      if (pgaInMBNum != null && graph.isXWithinRange(0, pgaInMB)) {  
    	  Pointf dp = graph.getCurvePointForX(0,pgaInMB);
    	  // set highlighted data point
          ds.setHighlightPoint(dp.x, dp.y);
      }
      
 	  // show the graph when advice is available, otherwise the no info panel
 	  CardLayout layout = (CardLayout)graphPanel.getLayout();
 	  layout.show(graphPanel, 
	 	  	  	  ds.isAdviceAvailable() ? INFO_LAYOUT : NO_INFO_LAYOUT);      

	  // The row limit and repaint are applied only when the graph card is the one shown.
	  if (ds.isAdviceAvailable()) {
		  // resize and repaint graph
      	  setLastRowForGraph();
          graph.repaint();
	  }
	}
	
   /**
    * Sets the last data row shown in the graph from the selected maximum
    */                                                 
   protected void setLastRowForGraph() {
      // Parses the selected item and finds its index in the full size array, counting from 0 and
      // including the two entries the choice omits. If the selected item is the third of sizes
      // [64, 128, 256, 512], lastRow is 2. A duplicate size resolves to its last index. No match
      // leaves lastRow at 0. A null or non-numeric selection throws NumberFormatException.
      long lastMaxCacheSizeinBytes = Long.parseLong(maxCacheSizeChoice.getSelectedItem());

      // find the row of the selected maximum cache size
      int lastRow = 0;
      int[] targetCacheSizes = ds.getTargetCacheSizes();
      for(int i = 0; i < targetCacheSizes.length; i++) {
         if(targetCacheSizes[i] == lastMaxCacheSizeinBytes)
            lastRow = i;
      }

      ds.setLastRowForGraph(lastRow);
   }
   
   /**
    * Shows the details chart.
    */
	private void showDetailsChart() {
		// The details dialog gets the same data source, so it sees the loaded rows and the current
		// highlight point.
		BufferedFrame appFrame = VtxWindowsUtil.getFrame(this);
		VtoiPgaDetailsDlg dlg = new VtoiPgaDetailsDlg(appFrame, obj,this, ds);
		dlg.show();  
	}
   
	/**
	 * Listens to text change events; updates graph when pga target changes
	 * 
	 * @param te text event
	 */
   public void textValueChanged(TextEvent te) {
	   // Each text change runs updateGraph.
	   updateGraph();
   }
   
   /**
    * Updates graph based on current cache size 
    */
   private void updateGraph() {
	   Number pgaInMBNum = cacheSizeTextField.getNumber();	  
	   if (pgaInMBNum == null) {
		   return;
	   }
	   
	   int pgaInMB = pgaInMBNum.intValue();
	    
	   // Values outside the graph's x range keep the previous highlight, but the graph is still
	   // repainted.
	   if (graph.isXWithinRange(0, pgaInMB)) {  
		  Pointf dp = graph.getCurvePointForX(0,pgaInMB);
		  // set highlighted data point
		  ds.setHighlightPoint(dp.x, dp.y);
 	   }

  	   graph.repaint();
   }
   
   public void windowActivated(WindowEvent e) {
   }
   
   public void windowClosed(WindowEvent e) {
   }
   
   public void windowClosing(WindowEvent e) {
	   // Closing the window acts like Cancel: nothing is passed to the SGA page.
	   dispose();
   }
   
   public void windowDeactivated(WindowEvent e) {
   }
   
   public void windowDeiconified(WindowEvent e) {
   }
   
   public void windowIconified(WindowEvent e) {
   }
   
   public void windowOpened(WindowEvent e) {
 	  // Runs once the window opens, after the constructor has loaded the data, so the column
 	  // widths fit the loaded rows.
 	  VtxSTableUtil.autoResizeAllColumns(adviceTable);
   }
   

}
