/*
 * Builds a non-modal dialog that lists the details of one execution-plan step as rows in a
 * GridBagLayout container. All rows are placed through one shared constraints object, m_gbc, and
 * each add method moves it down a row. The calls must come in a set order: the constructor
 * (through createTheDialog) creates m_gbc and the container, then populate(rcd) fills the rows,
 * then runTheDialog adds a filler row, packs, positions and shows the window. showDetailDialog
 * wraps that sequence and reuses a dialog already registered on the step's extension data. The
 * close button, the Escape key and the window's close box each dispose the dialog.
 */
package oracle.sysman.vt.sqlExplain.xPlanBean;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.util.Vector;

import oracle.bali.kodiak.CodeEditor;
import oracle.bali.kodiak.TextStyleMap;
import oracle.bali.kodiak.lang.SQL;
import oracle.ewt.LookAndFeel;
import oracle.ewt.UIManager;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.LWScrollPane;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vc.sqlPerf.XPlanDetailType;
import oracle.sysman.vc.sqlPerf.XPlanStepDetail;
import oracle.sysman.vc.sqlPerf.xPlanData.DMLStatementData;
import oracle.sysman.vc.sqlPerf.xPlanData.DistributableRowSource;
import oracle.sysman.vc.sqlPerf.xPlanData.ObjectAccessData;
import oracle.sysman.vc.sqlPerf.xPlanData.ObjectDrivenRowSource;
import oracle.sysman.vc.sqlPerf.xPlanData.PartitionPruneData;
import oracle.sysman.vc.sqlPerf.xPlanData.PartitionedObjectAccessData;
import oracle.sysman.vc.sqlPerf.xPlanData.QuantifiedRowSource;
import oracle.sysman.vc.sqlPerf.xPlanData.RowSourceData;
import oracle.sysman.vtx.VtxWindowsUtil;

/**
 * The dialog is its own listener for button, window and key events, so each close path ends in
 * dispose().
 */
public class PlanDetailsDlg extends BufferedDialog implements ActionListener,
    WindowListener, KeyListener
{
   private static final MessageBundle s_msgBundle = MessageBundle.getMessageBundle("VtSqlExplain");
   /**
    * Loaded once for the class and drawn by every separator row.
    */
   private final static Image s_imgSeparator = ImageBundle.getImageBundle("VtSqlExplain").getImage("3341");
   /**
    * Built lazily by getCategoryFont and then shared by all instances.
    */
   private static Font s_categoryFont = null;

   /**
    * Read only by createTheDialog; the constructor sets it false before that call, so the detail
    * container is added directly rather than inside m_scrollBox.
    */
   private boolean m_useScrollBars = false;
   private LWScrollPane m_scrollBox = null;
   private Frame m_frame = null;
   private LWButton m_close = null; 
   private LWContainer m_detailText = null;
   /**
    * One constraints object reused by every add method. Fields one method does not set carry over
    * from the previous call, such as the NORTHWEST anchor set in createTheDialog. GridBagLayout
    * copies the constraints when a component is added, so changing them afterwards does not move
    * earlier rows.
    */
   private GridBagConstraints m_gbc = null;
   /**
    * Supplies the ClientDataStore used for step numbers and number formatting, and fetches the
    * object statistics shown for object-driven steps.
    */
   private ClientDataMgr m_dataMgr = null;

   /**
    * The title starts empty and populate sets it. createTheDialog must run here, before any add
    * method, because it creates m_gbc and m_detailText.
    */
   public PlanDetailsDlg(Frame frame, ClientDataMgr dataMgr)
   {
      super(frame, "", false);

      m_frame = frame;
      m_dataMgr = dataMgr;
      m_useScrollBars = false;
      addWindowListener(this);
      addKeyListener(this);

      createTheDialog();
   } 
   
   /**
    * Only m_close registers this listener, so any action event closes the dialog.
    */
   public void actionPerformed(ActionEvent e)
   {
      dispose();
   }   
   
   /**
    * Adds a bold header on a new row that spans every column. fill is not set here, so it keeps
    * the value left by the previous call.
    */
   public void addCategory(String s)
   {
      LWComponent hdr = new LWLabel(s);
      hdr.setFont(getCategoryFont());
      
      m_gbc.gridx = 0;            
      m_gbc.gridy++; 
      m_gbc.gridwidth = 1;  
      m_gbc.weightx = 10.0;
      // This REMAINDER value replaces the gridwidth of 1 set above, so the header spans the full
      // row.
      m_gbc.gridwidth = GridBagConstraints.REMAINDER;
      m_gbc.weighty = 1.0;
      m_gbc.insets = new Insets(2, 2, 0, 5);
      m_gbc.anchor = GridBagConstraints.NORTHWEST;
      m_detailText.add(hdr, m_gbc);
   }

   /**
    * Adds one full-width label on a new row. With indent set, the left inset is 25 pixels instead
    * of 5.
    */
   public void addLabel(String s, boolean indent)
   {
      LWLabel lbl = new LWLabel(s);
      
      m_gbc.gridx = 0;            
      m_gbc.gridy++; 
      m_gbc.gridwidth = 1;  
      m_gbc.weightx = 10.0;
      m_gbc.gridwidth = GridBagConstraints.REMAINDER;
      m_gbc.weighty = 1.0;
      m_gbc.fill = GridBagConstraints.BOTH;
      if (indent)
         m_gbc.insets = new Insets(3, 25, 0, 5);         
      else
         m_gbc.insets = new Insets(3, 5, 0, 5);
      m_detailText.add(lbl, m_gbc);
   }
   
   /**
    * Adds a row with the label in column 0 and the value in a read-only, SQL-highlighted editor in
    * column 1. The label's weightx of 0 keeps it at its natural width, and the editor takes the
    * remaining width.
    */
   public void addLabelQueryText(String s, String value, boolean indent)
   {
      LWLabel lbl = new LWLabel(s);
      
      m_gbc.gridx = 0;            
      m_gbc.gridy++; 
      m_gbc.gridwidth = 1;  
      m_gbc.weightx = 0.0;
      m_gbc.weighty = 1.0;
      m_gbc.fill = GridBagConstraints.HORIZONTAL;
      if (indent)
         m_gbc.insets = new Insets(3, 25, 0, 5);         
      else
         m_gbc.insets = new Insets(3, 5, 0, 5);
      m_detailText.add(lbl, m_gbc);

      CodeEditor pst = new CodeEditor();
      pst.setTextStyleMap(TextStyleMap.getDefault());
      pst.setLanguage(SQL.getLanguage());
      pst.setEditable(false);
      pst.setPreferredRows(11);
      pst.setPreferredColumns(80);

      pst.setText(value);
      
      // Wrapping the 11-row by 80-column editor in a ScrollBox lets longer statements scroll
      // inside that preferred size.
      ScrollBox sb = new ScrollBox(pst, 0, 0);

      // gridy is not increased again, so the editor sits on the same row as its label.
      m_gbc.gridx = 1;   
      m_gbc.gridwidth = GridBagConstraints.REMAINDER; 
      m_gbc.weightx = 10.0;
      m_gbc.fill = GridBagConstraints.BOTH;
      m_gbc.insets = new Insets(3, 5, 0, 5);
      m_detailText.add(sb, m_gbc);
   }   
   
   /**
    * Same two-column layout as addLabelQueryText, but the value is a plain label drawn in blue.
    */
   public void addLabelValue(String s, String value, boolean indent)
   {
      LWLabel lbl = new LWLabel(s);
      
      m_gbc.gridx = 0;            
      m_gbc.gridy++; 
      m_gbc.gridwidth = 1;  
      m_gbc.weightx = 0.0;
      m_gbc.weighty = 1.0;
      m_gbc.fill = GridBagConstraints.HORIZONTAL;
      if (indent)
         m_gbc.insets = new Insets(3, 25, 0, 5);         
      else
         m_gbc.insets = new Insets(3, 5, 0, 5);
      m_detailText.add(lbl, m_gbc);

      lbl = new LWLabel(value);
      lbl.setForeground(Color.blue);

      m_gbc.gridx = 1;   
      m_gbc.gridwidth = GridBagConstraints.REMAINDER; 
      m_gbc.weightx = 10.0;
      m_gbc.fill = GridBagConstraints.BOTH;
      m_gbc.insets = new Insets(3, 5, 0, 5);
      m_detailText.add(lbl, m_gbc);
   }

   /**
    * Adds a full-width row holding the shared separator image, stretched across the row by the
    * HORIZONTAL fill.
    */
   public void addSeparator(String sImage)
   {
      ImageCanvas scanvas = new ImageCanvas(s_imgSeparator);
      scanvas.setScalingMode(2);
      
      m_gbc.gridx = 0;         
      m_gbc.gridy++; 
      m_gbc.gridwidth = GridBagConstraints.REMAINDER;  
      m_gbc.fill = GridBagConstraints.HORIZONTAL;
      m_gbc.insets = new Insets(3, 5, 0, 5);
      m_detailText.add(scanvas, m_gbc);
   }   
   
   /**
    * Starts a new row with only a blue value in column 1, so column 0 of that row stays empty.
    */
   public void addValue(String s)
   {
      LWComponent value = new LWLabel(s);
      value.setForeground(Color.blue);
      
      m_gbc.gridx = 1;            
      m_gbc.gridy++; 
      m_gbc.gridwidth = GridBagConstraints.REMAINDER;  
      m_gbc.weightx = 10.0;
      m_gbc.weighty = 1.0;
      m_gbc.fill = GridBagConstraints.BOTH;
      m_gbc.insets = new Insets(3, 5, 0, 5);
      m_detailText.add(value, m_gbc);
   }
   
   /**
    * Builds a centered panel with a close button whose text comes from the message bundle. The
    * button sends its action to actionPerformed and is marked as the default button.
    */
   private LWContainer createButtonPanel()
   {
      LWContainer p_bl = new LWContainer();
      p_bl.setLayout(new FlowLayout(FlowLayout.CENTER));      

      m_close = new LWButton(s_msgBundle.getMessage("3003", false));
      m_close.addActionListener(this);
      p_bl.add(m_close);

      // set it as the default button
      m_close.setDefault(true);
      
      return p_bl;
   }
      
   private void createTheDialog()
   {
      // This fixed size only lasts until runTheDialog calls pack(), which resizes the dialog to
      // its content.
      setSize(new Dimension(260, 175));
      setBackground(UIManager.getColor(LookAndFeel.TOOL_TIP));      
      setLayout(new BorderLayout());      
      setResizable(false);

      m_detailText = new LWContainer(new GridBagLayout());
      
      m_gbc = new GridBagConstraints();   
      m_gbc.gridx = 0;           
      // Row 0 is never filled, because every add method increases gridy before adding. The first
      // row lands on gridy 1, and GridBagLayout gives the empty row 0 no height.
      m_gbc.gridy = 0;           
      m_gbc.gridwidth = 1;      
      m_gbc.gridheight = 1;     
      m_gbc.fill = GridBagConstraints.HORIZONTAL;
      m_gbc.insets = new Insets(3, 5, 0, 5);
      m_gbc.anchor = GridBagConstraints.NORTHWEST;
      m_gbc.weightx = 0.0;
      m_gbc.weighty = 0.0;
      
      if (m_useScrollBars)
      {
         m_scrollBox = new LWScrollPane();
         m_scrollBox.addScrollComponent(m_detailText);
         add(m_scrollBox, BorderLayout.CENTER);
      }
      else
      {
         add(m_detailText, BorderLayout.CENTER);
      }
   }
   
   /**
    * The font face comes from message 4002 and the point size from message 4003. If the size text
    * is not an integer, 10 is used. The font is cached after the first call.
    */
   public static Font getCategoryFont()
   {
      if (s_categoryFont == null)
      {
         int size;
         
         try
         {
            Integer sizeInt = Integer.valueOf(s_msgBundle.getMessage("4003"));
            size = sizeInt.intValue();
         }
         catch (NumberFormatException ex)
         {
            size = 10;
         }
         
         s_categoryFont = new Font(s_msgBundle.getMessage("4002"), Font.BOLD, size);
      }
      
      return s_categoryFont;
   }      
   
   /**
    * Escape disposes the dialog, just as the close button and the close box do.
    */
   public void keyPressed(KeyEvent e)
   {
      if (e.getKeyCode() == KeyEvent.VK_ESCAPE)
      {           
         // close the dialog
         dispose();       
      }
   }

   public void keyReleased(KeyEvent e)
   {
   }

   public void keyTyped(KeyEvent e)
   {
   }   
   
   /**
    * Fills the dialog with up to four sections in this order: runtime statistics, plan properties,
    * object statistics fetched from the data manager, and the remote substatement. If none of them
    * adds a row, a single fallback message is shown.
    */
   public void populate(RowSourceData rcd)
   {
      Object[] substitut = new Object[1];

      // Tie together object and dialog
      ClientExtData extData = (ClientExtData)rcd.getExtensionData();
      // Registering the dialog on the step lets showDetailDialog find it and reuse it instead of
      // opening a second one.
      extData.setDetailDlg(this);

      // Create Title
      ClientDataStore clientDataStore = m_dataMgr.getClientDataStore();
      // The title shows the step number plus one. For example, if nodeToStepNumber returns 2, the
      // title shows "3". A result of -1 substitutes an empty string.
      int stepNum1 = clientDataStore.nodeToStepNumber(rcd);

      if (stepNum1 != -1) 
      {
         substitut[0] = String.valueOf(stepNum1+1);
      }
      else
      {
         substitut[0] = ""; 
      }
      
      setTitle(s_msgBundle.getMessage("3612", false, substitut)); 
      
      // Records whether any row has been added yet. It decides whether later sections get a header
      // or separator, and whether the fallback message appears at the end.
      boolean textAdded = false;

      // These are parallel vectors: the label at index i belongs to the value at index i. Both are
      // reused for the property section after being cleared.
      Vector sourceLabels = new Vector(5);
      Vector sourceValues = new Vector(5); 

      // Augmentation Data (last_output_rows, last_X etc.)
      if (clientDataStore.isAugmented())
      {
         String[] augNames = rcd.getExtraNames();
         String[] augValues = rcd.getExtraValues();

         // Taking the shorter length keeps the two arrays paired. For example, 5 names and 4
         // values show at most the first 4 pairs.
         int len = Math.min(augNames.length, augValues.length);
         for (int i=0; i<len; i++) 
         {
            String augName = augNames[i];
            String augValue = augValues[i];

            // Only these five names are mapped to labels; any other extra name is skipped.
            if ("last_output_rows".equals(augName)) 
            {
               sourceLabels.addElement(s_msgBundle.getMessage("3680")); 
               sourceValues.addElement(augValue);
            }
            else if ("last_buffer_gets".equals(augName)) 
            {
               sourceLabels.addElement(s_msgBundle.getMessage("3681")); 
               sourceValues.addElement(augValue);
            }
            else if ("last_disk_reads".equals(augName)) 
            {
               sourceLabels.addElement(s_msgBundle.getMessage("3682")); 
               sourceValues.addElement(augValue);
            }
            else if ("last_elapsed_time".equals(augName))
            {
               sourceLabels.addElement(s_msgBundle.getMessage("3683")); 
               sourceValues.addElement(augValue);
            }
            else if ("last_memory_used".equals(augName))
            {
               sourceLabels.addElement(s_msgBundle.getMessage("3684")); 
               sourceValues.addElement(augValue);
            }
         }
         
         // only show the data if 1 or more of the fields show real data
         int cnt = sourceValues.size();
         // The runtime-statistics header appears only when at least one recognised name was found.
         if (cnt > 0)
         {
            addCategory(s_msgBundle.getMessage("3638"));
            
            for (int i=0; i<cnt; i++)
            {
               String label = sourceLabels.elementAt(i).toString();
               String value = sourceValues.elementAt(i).toString();
                  
               addLabelValue(label, value, false);
            }
            textAdded = true;            
         }
      
      }
     
      // Property Data
      sourceLabels.removeAllElements();
      sourceValues.removeAllElements();

      if (rcd instanceof QuantifiedRowSource)
      {
         long cpuCost = ((QuantifiedRowSource)rcd).getCPUCost();
         long ioCost = ((QuantifiedRowSource)rcd).getIOCost();          
         
         // A cost of -1 means no value is available, so that row is left out.
         if (cpuCost != -1)
         {
            sourceLabels.addElement(s_msgBundle.getMessage("3636", false)); 
            sourceValues.addElement(clientDataStore.toFormatted(cpuCost));

         }
         if (ioCost != -1)
         {
            sourceLabels.addElement(s_msgBundle.getMessage("3637", false));
            sourceValues.addElement(clientDataStore.toFormatted(ioCost));
         }
      }
      
      // Each string property is added only when it is non-null and non-empty.
      String data = rcd.getObjectNode();       
      if (data != null && data.length() > 0)
      {
         sourceLabels.addElement(s_msgBundle.getMessage("3613", false)); 
         sourceValues.addElement(data);
      }

      if (rcd instanceof ObjectAccessData)
      {
         data = ((ObjectAccessData)rcd).getObjectType();
         if (data != null && data.length() > 0)
         {
            sourceLabels.addElement(s_msgBundle.getMessage("3614", false)); 
            sourceValues.addElement(data);
         }
      }

      data = rcd.getOther();
      // The query-text label is kept so the display loop below can recognise that row and show it
      // in a SQL editor.
      String qryText = s_msgBundle.getMessage("3623", false);
      if (data != null && data.length() > 0)
      {
         sourceLabels.addElement(qryText); 
         sourceValues.addElement(data);
      }
      
      data = rcd.getOtherTag();
      if (data != null && data.length() > 0)
      {
         sourceLabels.addElement(s_msgBundle.getMessage("3616", false)); 
         sourceValues.addElement(data);
      }
      
      data = rcd.getDistribution();
      if (data != null && data.length() > 0)
      {
         sourceLabels.addElement(s_msgBundle.getMessage("3617", false)); 
         sourceValues.addElement(data);
      }

      // DML statements and object accesses report their optimizer under different labels (3618 and
      // 3630).
      if (rcd instanceof DMLStatementData)
      {
         data = ((DMLStatementData)rcd).getOptimizer();
         if (data != null && data.length() > 0)
         {
            sourceLabels.addElement(s_msgBundle.getMessage("3618", false)); 
            sourceValues.addElement(data);
         }
      }
      
      if (rcd instanceof ObjectAccessData)
      {
         data = ((ObjectAccessData)rcd).getOptimizer();
         if (data != null && data.length() > 0)
         {
            sourceLabels.addElement(s_msgBundle.getMessage("3630", false)); 
            sourceValues.addElement(data);
         } 
      }

      if (rcd instanceof PartitionedObjectAccessData)
      {
         PartitionedObjectAccessData partionData = (PartitionedObjectAccessData)rcd;
         
         data = partionData.getPartitionStart();
         if (data != null && data.length() > 0)
         {
            sourceLabels.addElement(s_msgBundle.getMessage("3620", false)); 
            sourceValues.addElement(data);
         }
         data = partionData.getPartitionStop();
         if (data != null && data.length() > 0)
         {
            sourceLabels.addElement(s_msgBundle.getMessage("3621", false)); 
            sourceValues.addElement(data);
         }
      
         // The partition step is shown exactly as nodeToStepNumber returns it. A negative result
         // leaves the row out.
         int partStep = clientDataStore.nodeToStepNumber(partionData.getPartitionStep());
         if (partStep >= 0)
         {
            sourceLabels.addElement(s_msgBundle.getMessage("3632")); 
            sourceValues.addElement(Integer.toString(partStep));      
         }
      }
      
      // Partition-prune steps add the same start, stop and step rows as partitioned object
      // accesses.
      if (rcd instanceof PartitionPruneData)
      {
         PartitionPruneData partionData = (PartitionPruneData)rcd;
         
         data = partionData.getPartitionStart();
         if (data != null && data.length() > 0)
         {
            sourceLabels.addElement(s_msgBundle.getMessage("3620", false)); 
            sourceValues.addElement(data);
         }
         data = partionData.getPartitionStop();
         if (data != null && data.length() > 0)
         {
            sourceLabels.addElement(s_msgBundle.getMessage("3621", false)); 
            sourceValues.addElement(data);
         }
         
         int partStep = clientDataStore.nodeToStepNumber(partionData.getPartitionStep());
         if (partStep >= 0)
         {
            sourceLabels.addElement(s_msgBundle.getMessage("3632")); 
            sourceValues.addElement(Integer.toString(partStep));   
         }
      }
      
      // Add the property data to the dialog
      int cnt = sourceValues.size();
      if (cnt > 0)
      {          
         // The properties header appears only if runtime statistics were shown above it. A step
         // that has only properties therefore gets no header.
         if (textAdded) 
            addCategory(s_msgBundle.getMessage("3639")); 
            
         for (int i=0; i<cnt; i++)
         {
            String label = sourceLabels.elementAt(i).toString();
            String value = sourceValues.elementAt(i).toString();
            
            // query text is shown in a read-only SQL editor
            // instead of a plain value label
            if (!qryText.equals(label))  
            {
               addLabelValue(label, value, false);
            }
            else
            {
               addLabelQueryText(label, value, false);
            }
         }
         textAdded = true;
      }

      String text;
      // Object statistics come from the data manager, which may take a while. A wait cursor is
      // shown during the fetch, and the previous cursor is restored afterwards.
      if (rcd instanceof ObjectDrivenRowSource)
      {
         Cursor oldCursor = VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, this);
         XPlanStepDetail tooltipData = m_dataMgr.fetchTooltipData(rcd);
         VtxWindowsUtil.setCursor(oldCursor, this);

         if (tooltipData != null)
         {
            // Separator
            if (textAdded) 
               addSeparator("3341");
            
            // initialize
            XPlanDetailType[] types = tooltipData.m_detailTypes;
            String[] values = tooltipData.m_detailValues;
            int len = types.length;
            
            // The object-name row uses a different label for a table access, an index lookup and a
            // view reference. Any other kind of step gets no name row.
            if (rcd.isTableAccess())
            {
               addLabelValue(s_msgBundle.getMessage("3633", false), ((ObjectDrivenRowSource)rcd).getObjectName(), false); 
            }
            else if (rcd.isIndexLookup())
            {
               addLabelValue(s_msgBundle.getMessage("3634", false), ((ObjectDrivenRowSource)rcd).getObjectName(), false); 
            }
            else if (rcd.isViewReference())
            {
               addLabelValue(s_msgBundle.getMessage("3635", false), ((ObjectDrivenRowSource)rcd).getObjectName(), false); 
            }
            
            // Indexes types and values with the same i, so values must have at least as many
            // entries as types.
            for (int i=0; i<len; i++)
            {
               s_msgBundle.getMessage("3620", false);
               // Maps each detail type to its label. Any type not listed gets an empty label.
               if (types[i] == XPlanDetailType.ANALYZE_DATE)
               {
                  text = s_msgBundle.getMessage("3622", false); 
               }
               else if (types[i] == XPlanDetailType.QUERY_TEXT)
               {
                  text = s_msgBundle.getMessage("3623", false); 
               }
               else if (types[i] == XPlanDetailType.ROW_COUNT)
               {
                  text = s_msgBundle.getMessage("3624", false);
               }
               else if (types[i] == XPlanDetailType.ROW_LENGTH)
               {
                  text = s_msgBundle.getMessage("3625", false); 
               }
               else if (types[i] == XPlanDetailType.BLEVEL)
               {
                  text = s_msgBundle.getMessage("3626", false); 
               }
               else if (types[i] == XPlanDetailType.DISTINCT_KEYS)
               {
                  text = s_msgBundle.getMessage("3627", false);
               }
               else if (types[i] == XPlanDetailType.CLUSTERING_FACTOR)
               {
                  text = s_msgBundle.getMessage("3628", false);
               }
               else
               {
                  text = new String("");
               }
                              
               // Empty values are skipped, except for the analyze date, which shows the
               // placeholder message 3631 instead.
               if (values[i] != null && values[i].length() > 0)  
               {
                  if (types[i] == XPlanDetailType.QUERY_TEXT)
                  {
                     addLabelQueryText(text, values[i], false);
                     textAdded = true;
                  }
                  else
                  {
                     addLabelValue(text,values[i], false);
                     textAdded = true;
                  }
               }
               else 
               {
                  if (types[i] == XPlanDetailType.ANALYZE_DATE)
                  {
                     addLabelValue(text, s_msgBundle.getMessage("3631", false), false);
                     textAdded = true;
                  }
               } 
            }
         }
      }
      
      // For distributable steps, the remote substatement is shown in a SQL editor whenever it is
      // non-empty.
      if (rcd instanceof DistributableRowSource)
      {
         data = ((DistributableRowSource)rcd).getRemoteSubstatement();
         if (data != null && data.length() > 0)
         {
            addLabelQueryText(s_msgBundle.getMessage("3623", false), data, false); 
            textAdded = true;
         }
      }

      // If nothing was added, show a single fallback message
      if (!textAdded)
      {
         addLabel(s_msgBundle.getMessage("3629", false), false); 
      }
   }   
   
   /**
    * Must be called after populate. It adds a filler row with gridheight REMAINDER and weighty 10
    * that absorbs spare height, which keeps the detail rows packed at the top.
    */
   public void runTheDialog(Point po)
   {
      // add one last component to get and keep things aligned    
      LWLabel lbl = new LWLabel(""); 
      m_gbc.gridheight = GridBagConstraints.REMAINDER;
      m_gbc.fill = GridBagConstraints.BOTH;
      m_gbc.weighty = 10.0;
      m_gbc.gridy++;     
      m_detailText.add(lbl, m_gbc);
      
      // pack the dialog
      pack();
      
      // With no requested point, the dialog is centered over m_frame.
      if (po == null) 
      {
         // center the dialog
         WindowUtils.centerWindow(this, m_frame);   
      }
      else
      {  
         if (m_frame==null)
         {
            setLocation(po.x, po.y);   
         }
         else
         {
            // Get the position of the parent frame
            Point screenPo = m_frame.getLocationOnScreen(); 
                        
            // Get the size of the parent frame
            Dimension frameDim = m_frame.getSize();
            
            // Get the size of the dialog
            Dimension dlgDim = getSize();
            
            // Adjust the position parameter if needed
            int spanSize;
            
            // Clamps the dialog inside the parent frame, one axis at a time. For example, with the
            // frame at (100,100) sized 400x300, a 200x150 dialog and po (450,50): x becomes
            // 500-200=300 and y becomes 100, giving (300,100). po is changed in place, so the
            // caller's Point ends up holding the adjusted position.
            if (po.x < screenPo.x) 
               po.x = screenPo.x;
   
            spanSize = po.x + dlgDim.width;
            if (spanSize > screenPo.x + frameDim.width) 
               po.x = screenPo.x + frameDim.width - dlgDim.width;
             
            if (po.y < screenPo.y) 
               po.y = screenPo.y;

            spanSize = po.y + dlgDim.height;                     
            if (spanSize > screenPo.y + frameDim.height) 
               po.y = screenPo.y + frameDim.height - dlgDim.height;
                  
            // Set the location of the dialog
            setLocation(po.x, po.y);   
         }
      }
      
      // show the dialog
      setVisible(true);
   }   
       
   /**
    * Opens at most one dialog per step. A dialog already registered on the step is only moved and
    * raised, not populated again. If popup is null the existing dialog is not centered and keeps
    * its position; otherwise the Point is passed straight to setLocation.
    */
   public static void showDetailDialog(Frame frame, ClientDataMgr dataMgr, RowSourceData rcd, java.awt.Point popup)
   {
      // check if the dialog is already open.
      PlanDetailsDlg dlg = ((ClientExtData)rcd.getExtensionData()).getDetailDlg();
      // A dialog is found only if an earlier populate call registered it on this step.
      if (dlg == null)
      {
         // display the details dialog
         dlg = new PlanDetailsDlg(frame, dataMgr);
         dlg.populate(rcd);
         dlg.runTheDialog(popup);
      }
      else
      {
         // Set the location of the dialog
         if (popup != null)
            dlg.setLocation(popup);      
         // bring the dialog to the front
         dlg.toFront();
         dlg.setVisible(true);
      }
   }       
   
   public void windowActivated(WindowEvent e)
   {
   }

   public void windowClosed(WindowEvent e)
   {
   }

   /**
    * The close box disposes the dialog.
    */
   public void windowClosing(WindowEvent e)
   {
      dispose();
   }

   public void windowDeactivated(WindowEvent e)
   {
   }

   public void windowDeiconified(WindowEvent e)
   {
   }

   public void windowIconified(WindowEvent e)
   {
   }

   public void windowOpened(WindowEvent e)
   {
   }


}
