/*
 * Shows recovery-time (MTTR) advice as a line graph and a table, both fed by one
 * VtoiMttrAdviceDataSource, and lets the user pick a target value in seconds or minutes. The
 * constructor runs onCreatePage, which builds every component and creates the data source. It then
 * runs initializePage, which loads the data and seeds the text field from fast_start_mttr_target;
 * that order is required because initializePage uses the fields onCreatePage assigns. Typing,
 * changing units or clicking the graph moves the highlight through the shared data source and
 * repaints the graph. OK converts the field to seconds and passes it to the archive page.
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
import java.awt.Rectangle;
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

import oracle.ewt.EwtComponent;
import oracle.ewt.EwtContainer;
import oracle.ewt.button.PushButton;
import oracle.ewt.dataSource.NullOneDDataSource;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.NullInputHandler;
import oracle.ewt.header.Header;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.layout.GroupBoxContainer;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.popup.LabelToolTip;
import oracle.ewt.popup.ToolTipClient;
import oracle.ewt.popup.ToolTipSite;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.charts.LineGraph;
import oracle.sysman.charts.LineGraphInputListener;
import oracle.sysman.charts.Pointf;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBObject;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vboi.VboiInitParamCurConfig;
import oracle.sysman.vbo.vboi.VboiInitParameters;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vtx.VtxSTableUtil;

public class VtoiMttrAdviceDlg extends BufferedDialog 
   implements ActionListener,
              ItemListener,
              WindowListener,
              TextListener,
              ComponentListener,
              ToolTipClient,
              LineGraphInputListener
{
   /**
    * Bundle shared by every instance; SECONDS and MINUTES are the localized unit labels, and the
    * selected choice item is compared against SECONDS to decide every seconds/minutes conversion.
    */
   private static MessageBundle msgBundle = new MessageBundle("Vtoi");
   private static final String SECONDS = msgBundle.getMessage("5304", false);
   private static final String MINUTES = msgBundle.getMessage("5305", false);
   
   /**
    * Card names inside graphPanel: initialization and Refresh show INFO_LAYOUT when ds reports
    * advice is available, otherwise the image-and-message card.
    */
   private static final String INFO_LAYOUT = "info";
   private static final String NO_INFO_LAYOUT = "noInfo";
      
   private PushButton okButton, cancelButton, helpButton;
   /**
    * Set once componentResized has spread the columns evenly; while false, each resize retries.
    */
   private boolean columnWidthResized;
   private PushButton refreshButton = null;
   private SpreadTable adviceTable;
   private LineGraph graph;
   private EwtContainer graphPanel;
   private LWTextField mttrTextField;
   private LWChoice unitsChoice = null;
   
   /**
    * Shared by the graph and the advice table, so a highlight set here appears in the graph after
    * repaint; it is null until onCreatePage runs.
    */
   private VtoiMttrAdviceDataSource ds;

   private VboiInitParamCurConfig obj;
   private VtoiInitParamCurConfigArchivePage archivePage;

   public VtoiMttrAdviceDlg(BufferedFrame frame, VtoiInitParamCurConfigArchivePage arcPage, VboiInitParamCurConfig obj1)
   {
      // The title appends the database name, which needs obj1 to also be a VboDBObject or the cast
      // fails; the dialog is not modal.
      super(frame, msgBundle.getMessage("6316", false) + ((VboDBObject) obj1).getDBName(),  false);
      this.obj         = obj1;
      this.archivePage = arcPage;

      onCreatePage();

      initializePage();

      addWindowListener(this);

      setSize(600, 600);    
      WindowUtils.centerWindow(this, frame);
   }


   //----------------------------------------------------------------------
   // void actionPerformed(ActionEvent event)
   //
   // Called when an action event has occurred on a listened component
   //----------------------------------------------------------------------
   public void actionPerformed(ActionEvent event)
   {
      if (event.getSource() == okButton) 
      {
         // getMttrTextField converts minutes to seconds, so the archive page always receives
         // seconds.
         archivePage.setDesiredTimeField(getMttrTextField(), true);
            
         dispose();
      }
      else if (event.getSource() == cancelButton)
      {
         dispose();
      }
      else if (event.getSource() == refreshButton)
      {
         // Reloads the advice and reselects the card, because availability can change between
         // loads.
         ds.populate(obj);

         CardLayout l = (CardLayout) graphPanel.getLayout();
         l.show(graphPanel, ds.isAdviceAvailable() ? INFO_LAYOUT : NO_INFO_LAYOUT);

         graph.repaint();
      }
   }

   /**
    * The parent must already use a GridBagLayout, or the cast throws ClassCastException; gridwidth
    * 0 (GridBagConstraints.REMAINDER) ends a row and -1 (RELATIVE) places the child after the
    * previous one.
    */
   private void addComponent(Container parent, Component child, int anchor, int fill, int gridheight, int gridwidth,
                             int gridx, int gridy, Insets insets, int ipadx, int ipady, double weightx, double weighty)
   {
      GridBagLayout gbl = (GridBagLayout)parent.getLayout();
      GridBagConstraints gbc = new GridBagConstraints();
      gbc.anchor = anchor;
      gbc.fill = fill;
      gbc.gridheight = gridheight;
      gbc.gridwidth = gridwidth;
      gbc.gridx = gridx;
      gbc.gridy = gridy;
      gbc.insets = insets;
      gbc.ipadx = ipadx;
      gbc.ipady = ipady;
      gbc.weightx = weightx;
      gbc.weighty = weighty;
      gbl.setConstraints(child, gbc);
      parent.add(child);
   }

   public void componentHidden(ComponentEvent arg0)
   {
   }
   public void componentMoved(ComponentEvent arg0)
   {
   }
   // Spreads the grid width evenly over the columns, once it is known
   public void componentResized(ComponentEvent arg0)
   {
      // The table has six columns; one pixel per column is held back before dividing, so an inner
      // width of 606 gives 100 per column.
      int numColumns = 6;
      
      // Resize events can arrive before adviceTable is assigned.
      if (adviceTable == null) return;

      if (columnWidthResized == false)
      {
          Grid g = adviceTable.getGrid();
          int w = (g.getInnerSize().width - numColumns) / numColumns;

          // Before layout the inner width can be six or less, giving w <= 0; the flag then stays
          // false, so the next resize tries again.
          if (w > 0)
          {
            for (int i = 0; i < numColumns; i++)
               adviceTable.setColumnWidth(i, w);

            columnWidthResized = true;
         }
      }
    }
   public void componentShown(ComponentEvent arg0)
   {
   }

   protected SpreadTable createAdviceTable(
      VtoiMttrAdviceDataSource ds,
      NullOneDDataSource nds)
   {
      SpreadTable t =
         new SpreadTable(ds, ds, nds);
      t.getColumnHeader();
      
      VtoPropertyPage.setGenericSpreadTableProperties(t);

      t.setRowHeaderVisible(false);
      t.setDefaultColumnWidth(75);

      Grid g = t.getGrid();
      g.setPreferredColumnsOnScreen(2);
      g.setPreferredRowsOnScreen(4);
      
      g.setDefaultInputHandler(NullInputHandler.getCellInputHandler());
      
      // The dialog listens to the table's resizes so componentResized can size columns once the
      // grid has a real width.
      t.addComponentListener(this);

      return t;
   }

   /**
    * Empty or non-numeric text gives 0; any unit other than SECONDS is treated as minutes, so "5"
    * with minutes selected returns 300.
    */
   private int getMttrTextField()
   {
      String s = mttrTextField.getText();
      int mttrSeconds = 0;
      
      try
      {
         mttrSeconds = Integer.parseInt(s);

      } catch (NumberFormatException e) {}
      
      if (!unitsChoice.getSelectedItem().equals(SECONDS))
      {
         mttrSeconds = mttrSeconds * 60;
      }
      
      return mttrSeconds;
   }

   /**
    * Only the advice table's column header gets tooltips; the tip text is that column's header
    * data, and the hot area spans the column's width and the header canvas height.
    */
   public ToolTipSite getToolTipSite(Component c, int wx, int wy)
   {
      Header h = adviceTable.getColumnHeader();     
      if (c != h) return null;
      
      int column = h.getItemAt(wx, wy);
      // -1 means the pointer is over no column, so no tip is shown.
      if (column == -1) return null;

      int colx = h.getItemPosition(column);
      int colw = h.getItemSize(column);

      Rectangle r = new Rectangle(
         colx,
         ((EwtComponent) h).getCanvasOriginY(),
         colw,
         ((EwtComponent) h).getCanvasHeight());
         
      return new ToolTipSite(h.getDataSource().getData(column), r, null, LabelToolTip.getToolTip());
   }

   //----------------------------------------------------------------------
   // protected void initializePage()
   //
   // Performs initialization right after onCreatePage's work
   //----------------------------------------------------------------------
   protected void initializePage()
   {
      // The data must be loaded first, because isAdviceAvailable and the curve lookup below depend
      // on it.
      ds.populate(obj);

      // The units must be in place before setMttrTextField, which reads the selected item.
      unitsChoice.removeAll();
      unitsChoice.addItem(SECONDS);
      unitsChoice.addItem(MINUTES);
      
      CardLayout l = (CardLayout) graphPanel.getLayout();
      l.show(graphPanel, ds.isAdviceAvailable() ? INFO_LAYOUT : NO_INFO_LAYOUT);
      
      int mttrSeconds = 0;
      try
      {
         // If the parameter is not numeric or cannot be read, the stack trace is printed and the
         // field and highlight are left unset.
         mttrSeconds =
            Integer.parseInt (
               ((VboiInitParameters) obj).getParameter("fast_start_mttr_target")
            );

         setMttrTextField(mttrSeconds);
         
         if (ds.isAdviceAvailable())
         {
            // Only done when advice exists; the curve's y value at the current target is used both
            // as the desired point in ds and as the graph's original highlight.
            Pointf p = graph.getCurvePointForX(0, mttrSeconds);
            ds.setDesiredMttr(mttrSeconds, p.y);
            graph.setOriginalHighlightPoint(new Pointf(mttrSeconds, p.y));
         }
   
      } 
      catch (NumberFormatException e)    {  e.printStackTrace();  }
      catch (VboInsufficientInitException e)   {  e.printStackTrace();   }
   }

   public void itemStateChanged(ItemEvent event)
   {
      if (event.getSource() == unitsChoice)
      {
         updateGraph();
      }
   }

   public void lineGraphPointSelected(int selectedPlot, float xValue, float yValue)
   {
         // The clicked x is rounded to the nearest second (12.6 becomes 13); in minutes mode it is
         // then shown divided by 60, so 13 seconds reads as 0.
         setMttrTextField((int) (xValue + 0.5));

      // Unlike updateGraph, the highlight is placed at the clicked point as given, without
      // snapping to the curve.
      ds.setHighlightPoint(xValue, yValue);
      graph.repaint();
   }

   //----------------------------------------------------------------------
   // protected void onCreatePage()
   //----------------------------------------------------------------------
   protected void onCreatePage()
   {
      ImageBundle imgBundle = new ImageBundle("Vtoi");

      // [t] force layout for the page.
      Container target = new EwtContainer();
      
      // The dialog holds a single GridBag container in its center, which stacks the rows below.
      setLayout(new BorderLayout());
      add(target, BorderLayout.CENTER);
      target.setLayout(new GridBagLayout());

      columnWidthResized = false;

      // Set the layout for the target container
      target.setLayout(new GridBagLayout());

      // Card panel: one card shows an image with a wrapped message when no advice exists, the
      // other shows the graph.
      graphPanel = new EwtContainer();
      graphPanel.setLayout(new CardLayout());
      
      EwtContainer p = new EwtContainer();
      p.setLayout(new GridBagLayout());
      
      Image img = imgBundle.getImage("1008");      
      addComponent(
         p,
         new ImageCanvas(img),
         GridBagConstraints.NORTHWEST,
         GridBagConstraints.NONE,
         1, 1, -1, -1,
         new Insets(25, 25, 25, 0),
         0, 0, 0.0, 0.0);
      
      String s = msgBundle.getMessage("6317", false);      
      WordWrapper wordWrapper = (WordWrapper)WordWrapper.getTextWrapper();
      MultiLineLabel l = new MultiLineLabel(wordWrapper, s);
      addComponent(
         p,
         l,
         GridBagConstraints.CENTER,
         GridBagConstraints.HORIZONTAL,
         1, 1, -1, -1,
         new Insets(25, 10, 25, 25),
         0, 0, 1.0, 0.0);
      
      graphPanel.add(NO_INFO_LAYOUT, p);
      
      // An empty one-dimensional source wrapped by ds and reused as the table's third data source.
      NullOneDDataSource dataSource = new NullOneDDataSource(0);
      ds = new VtoiMttrAdviceDataSource(dataSource);
      
      graph = new LineGraph(ds);

      graph.setTopBorder(30);
      graph.setLeftBorder(90);
      graph.setRightBorder(75);
      graph.setBottomBorder(90);
      graph.setIdealGridSpacingX(40);
      graph.setIdealGridSpacingY(30);
      
      graph.setXAxisInputHandleVisible(true);
      graph.setYAxisMustStartAtZero(true);

      // Point selections on the graph come back through lineGraphPointSelected.
      graph.addInputListener(this);
  
      graphPanel.add(INFO_LAYOUT, graph);
      
      // gridwidth 0 makes the graph panel a full row; weighty 0.9 against the table's 0.1 gives
      // the graph most of the spare height.
      addComponent(target, graphPanel, 
        GridBagConstraints.NORTH,
        GridBagConstraints.BOTH,
        1, 0, -1, -1,
        new Insets(5, 5, 5, 5),
        0, 0,
        1.0, 0.9);

      String s1 = msgBundle.getMessage("6318", false);
      
      LWLabel adviceLabel = new LWLabel (s1);
      
      // The label, text field and units choice share one row; the choice ends it and takes all
      // spare width (weightx 1.0), so the first two stay at preferred size on the left.
      addComponent(target, adviceLabel,
         GridBagConstraints.WEST,
         GridBagConstraints.NONE,
         1, 1, -1, -1, new Insets(0, 10, 5, 0),
         0, 0, 0.0, 0.0);

      mttrTextField = new LWTextField();
      mttrTextField.addTextListener(this);
      mttrTextField.setColumns(9);
      
      addComponent(target, mttrTextField,
         GridBagConstraints.WEST,
         GridBagConstraints.NONE,
         1, 1, -1, -1, new Insets(0, 5, 5, 5),
         0, 0,
         0.0, 0.0);

      unitsChoice = new LWChoice();
      unitsChoice.addItemListener(this);
      
      addComponent(target, unitsChoice,
         GridBagConstraints.WEST,
         GridBagConstraints.NONE,
         1, 0, -1, -1, new Insets(0, 0, 5, 0),
         0, 0,
         1.0, 0.0);

      adviceTable = createAdviceTable(ds, dataSource);
      
      // The table is wrapped in a scroll box inside a titled group box, which is then added as its
      // own row.
      ScrollBox b = new ScrollBox(adviceTable, 0, 0);
      
      String s2 = msgBundle.getMessage("6319", false);            
      LWLabel l1 = new LWLabel (s2);

      GroupBoxContainer gbc = new GroupBoxContainer(l1, b);
         
      // Group box with the mttr advice table
      addComponent (
         target,
         gbc,
         GridBagConstraints.NORTH,
         GridBagConstraints.BOTH,
         // Four parms: grid height, width, x, y
         1, 0,
         -1, -1,
         // insets: top, left, bottom, right
         new Insets(0, 5, 5, 5),
         // Four parms: ipadx, ipady, xweight, yweight
         0, 0,
         1.0, 0.1);


      Container buttonPanel = new VtxButtonPanel();


        ////////////////////////////////////////////////////////////
        // Create Refresh button |
        ////////////////////////////////////////////////////////////
        String refreshButtonLabel = msgBundle.getMessage("6322", false);   
        refreshButton = new PushButton(refreshButtonLabel);
        refreshButton.setLeftmost(true);
        refreshButton.setRightmost(true);
        buttonPanel.add(refreshButton);
        refreshButton.addActionListener(this);

      ////////////////////////////////////////////////////////////
      // Create Ok Button |
      ////////////////////////////////////////////////////////////

        String okButtonLabel = msgBundle.getMessage("6320", false);   

        okButton = new PushButton(okButtonLabel);
        okButton.setLeftmost(true);
        buttonPanel.add(okButton);
        okButton.addActionListener(this);
      
      ////////////////////////////////////////////////////////////
      // Create Cancel Button |
      ////////////////////////////////////////////////////////////

        String cancelButtonLabel = msgBundle.getMessage("6321", false);   

        cancelButton = new PushButton(cancelButtonLabel);
        cancelButton.setRightmost(true);
        buttonPanel.add(cancelButton);
        cancelButton.addActionListener(this);

 
       ////////////////////////////////////////////////////////////
       // Create Help Button |
       ////////////////////////////////////////////////////////////
       
       helpButton = new HelpButton();      
       buttonPanel.add(helpButton);
       
       // The button panel is the last full row, stretched horizontally and anchored to the bottom.
       addComponent(
          target,
          buttonPanel,
          GridBagConstraints.SOUTH,
          GridBagConstraints.HORIZONTAL,
          1, 0,
          -1, -1,
          new Insets(0, 0, 0, 0),
          0, 0,
          1.0, 0.0
       );
       
       setHelpBook("master");
       setHelpTopic("VtoiMttrAdvicePage");
   }

    /**
     * Minutes use integer division, so 150 seconds shows as 2, and reading the field back gives
     * 120.
     */
    private void setMttrTextField(int seconds)
    {
        if (unitsChoice.getSelectedItem().equals(SECONDS))
        {
           mttrTextField.setText(String.valueOf(seconds));
        }
        else
        {
           int minutes = seconds / 60;
           mttrTextField.setText(String.valueOf(minutes));
        }      
    }

   /**
    * Each text change recomputes the highlight from the field.
    */
   public void textValueChanged(TextEvent arg0)
   {
      updateGraph();
   }

   private void updateGraph()
   {
      // This runs on every keystroke and every unit change. The highlight is snapped to the curve
      // point at the entered x value; with fewer than two advice rows there is no curve point and
      // the highlight is left as it is.
      int mttrSeconds = getMttrTextField();
      Pointf p = graph.getCurvePointForX(0, mttrSeconds);
      if (p != null)
         ds.setHighlightPoint(p.x, p.y); 
      graph.repaint();
   }

   public void windowActivated(WindowEvent event)
   {
   }
   public void windowClosed(WindowEvent event)
   {
   }
   /**
    * Closing the window disposes without passing a value to the archive page, like Cancel.
    */
   public void windowClosing(WindowEvent event)
   {
      dispose();
   }
   public void windowDeactivated(WindowEvent event)
   {
   }
   public void windowDeiconified(WindowEvent event)
   {
   }
   public void windowIconified(WindowEvent event)
   {
   }
   public void windowOpened(WindowEvent event)
   {
      // Once the window is open, the columns are sized to their content.
      VtxSTableUtil.autoResizeAllColumns(adviceTable);
   }
}
