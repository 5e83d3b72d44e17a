/*
 * Builds a modal dialog that runs a spatial query against the display's current layer. The point,
 * rectangle, circle or polygon passed to one of the public constructors is stored in an
 * SdoaQueryInfo. The query panel offers four mutually exclusive modes sharing one checkbox group:
 * primary filter, relate (with a multi-select list of relation names), within distance, and
 * nearest neighbour. It also holds an alias/colour panel and a point-only option. Item and text
 * listeners switch which controls are enabled and recompute whether OK and Apply are usable.
 * performQuery copies the chosen mode into m_queryInfo, validates it with the display, then adds
 * and draws it; the m_wasPerformed flag, reset by setOKButtonSensitivity, keeps the same settings
 * from being added twice.
 */
package oracle.sysman.sdo.sdoa;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.util.Enumeration;
import java.util.Vector;

import oracle.ewt.UIManager;
import oracle.ewt.button.ButtonBar;
import oracle.ewt.comboBox.ComboBox;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.LWList;
import oracle.ewt.lwAWT.lwText.NumberTextField;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.sdo.sdox.SdoxButtonListener;
import oracle.sysman.sdo.sdox.SdoxUtil;
import oracle.sysman.vbo.vbos.VbosSdoPoint;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vtx.layout.SharedGBL;

/**
 * Acts as its own listener for buttons, window events, text edits and checkbox/list items, so
 * every control added below reports back to the handlers in this class.
 */
public class SdoaQueryDialog extends BufferedDialog implements SdoxButtonListener,
   WindowListener, TextListener, ItemListener, ActionListener
{
   protected BufferedFrame m_frame;
   protected SdoaDisplay m_display;
   protected SdoaDrawingCanvas m_canvas;
   /**
    * When true, a within-distance query is passed through confirmDistanceQuery before it is added.
    */
   private boolean m_warn;
   /**
    * Holds the geometry and the chosen query mode; it is replaced by a new instance after each
    * Apply.
    */
   protected SdoaQueryInfo m_queryInfo;
   /**
    * Set by getInfoPanel; applyActivated reuses it to ask the display for the next default alias.
    */
   private String m_layerAlias;
   /**
    * Component that setInitialFocus asks for focus; stays null if the alias panel returns none.
    */
   private LWComponent m_initial = null;

   // Panels
   protected SdoaAliasAndColorContainer m_aliasColorPanel;

   // Buttons
   private LWButton m_okButton;
   private LWButton m_applyButton;
   private LWButton m_cancelButton;

   // CheckBoxes
   private LWCheckbox m_withinDistanceCheck;
   private LWCheckbox m_relateCheck;
   private LWCheckbox m_primaryCheck;
   private LWList m_relateList;
   private NumberTextField m_withinDistanceValue;
   private LWCheckbox m_withinDistancePrimaryCheck;
   private LWCheckbox m_nearestNeighborCheck;
   private NumberTextField m_nearestNeighborValue;
   private LWCheckbox m_pointOnlyCheck;

   // Misc based on check boxes
   private LWLabel m_withinDistanceLabel;
   private ComboBox m_withinDistanceUnits;
   /**
    * Every control that withinDistanceSetEnabled toggles as one unit; the within-distance checkbox
    * itself is kept out so it can still be chosen.
    */
   private Vector m_withinDistanceControls;

   /**
    * True means the current settings are already on the display, so performQuery returns at once.
    * It starts true and becomes false only when setOKButtonSensitivity finds OK usable.
    */
   private boolean m_wasPerformed = true;
   /**
    * Set only when performQuery catches an exception; OKActivated keeps the dialog open in that
    * case.
    */
   private boolean m_queryFailed = false;

   /**
    * Number of visible rows in the relation list.
    */
   private static final int RELATE_ROWS = 4;
   /**
    * Index of ANYINTERACT in m_relateList, because getRelateContainer adds it first.
    */
   private static final int ANYINTERACT_POSITION = 0;

   // constants
   private static final String s_relationAnyInteract = "ANYINTERACT";
   private static final String s_relationContains = "CONTAINS";
   private static final String s_relationCoveredBy = "COVEREDBY";
   private static final String s_relationCovers = "COVERS";
   private static final String s_relationEqual = "EQUAL";
   private static final String s_relationInside = "INSIDE";
   private static final String s_relationOn = "ON";
   private static final String s_relationOverlapByDisjoint =
      "OVERLAPBDYDISJOINT";
   private static final String s_relationOverlapByIntersect =
      "OVERLAPBDYINTERSECT";
   private static final String s_relationTouch = "TOUCH";

   private static final String s_usePrimary =
      SdoaMessage.getMessage("0029");
   private static final String s_relate = SdoaMessage.getMessage("0030");
   private static final String s_withinDistance =
      SdoaMessage.getMessage("0031");
   private static final String s_withinDistancePrimary =
      SdoaMessage.getMessage("0114");
   private static final String s_withinDistanceLabel =
      SdoaMessage.getMessage("0112");
   private static final String s_withinDistanceUnitsLabel =
      SdoaMessage.getMessage("0113");
   private static final String s_nearestNeighbor =
      SdoaMessage.getMessage("0115");
   private static final String s_nearestNeighborLabel =
      SdoaMessage.getMessage("0116");
   /**
    * Sent as the units argument when supportsUnits is false, so no units combo box is read.
    */
   private static final String s_unitsNotSupported = "";

   // Cached java.lang.Double class, resolved lazily
   static Class doubleClass;

   protected SdoaQueryDialog(BufferedFrame frame, String title, 
      SdoaDisplay display, SdoaDrawingCanvas canvas, boolean warn, 
      String helptopic)
   {
      this(frame, title, display, canvas, warn, helptopic, true);
   }
      

   /**
    * When layout is false, only the button bar is added. The query panel, the packing, the initial
    * focus and the OK state are then left for the subclass to set up.
    */
   protected SdoaQueryDialog(BufferedFrame frame, String title, 
         SdoaDisplay display, SdoaDrawingCanvas canvas, boolean warn, 
         String helptopic, boolean layout)
   {
      super(frame, title, true);

      m_frame = frame;
      m_display = display;
      m_canvas = canvas;
      m_warn = warn;
      // Every dialog starts from the layer that is current at construction time; the query
      // geometry is set afterwards by the public constructors.
      m_queryInfo = new SdoaQueryInfo(m_display.getCurrentLayer());

      addWindowListener(this);
      addKeyListener(new EscKeyAdapter(this));

      if (layout)
      {
         add(BorderLayout.CENTER, getQueryPanel());
         // Must follow getQueryPanel, because it disables the relate list and the distance and
         // nearest-neighbour fields that the panel has just created, to match the primary checkbox
         // that starts selected.
         primaryFilterSelected();
      }

      add(BorderLayout.SOUTH, getButtonBar());

      if (layout)
      {
         // These calls run after the button bar is added, because setOKButtonSensitivity enables
         // or disables m_okButton and m_applyButton.
         SdoxUtil.packAndSetLocation(this, m_frame);
         setInitialFocus();
         setOKButtonSensitivity();
      }

      setHelpBook("master");
      setHelpTopic(helptopic);
   }

   public SdoaQueryDialog(BufferedFrame frame, SdoaDisplay display, 
                          SdoaDrawingCanvas canvas, boolean warn, 
                          VbosSdoPoint coord)
   {
      this(frame, SdoaMessage.getMessage("0552"), display, canvas, warn,
         "SdoaQueryObject");
      // The geometry is stored after this(...) returns, so the dialog is already laid out when the
      // point is set.
      m_queryInfo.setPoint(coord);
   }

   public SdoaQueryDialog(BufferedFrame frame, SdoaDisplay display, 
              SdoaDrawingCanvas canvas, boolean warn, 
              VbosSdoPoint corner1, VbosSdoPoint corner2)
   {
      this(frame, SdoaMessage.getMessage("0019"), display, canvas, warn,
              "SdoaQueryObject");
      m_queryInfo.setRectangle(corner1, corner2);
   }

   public SdoaQueryDialog(BufferedFrame frame, SdoaDisplay display, 
              SdoaDrawingCanvas canvas, boolean warn, 
              VbosSdoPoint center, VbosSdoPoint mouse, VbosSdoPoint unit)
   {
      this(frame, SdoaMessage.getMessage("0543"), display, canvas, warn,
              "SdoaQueryObject");
      m_queryInfo.setCircle(center, mouse, unit);
   }

   public SdoaQueryDialog(BufferedFrame frame, SdoaDisplay display, 
              SdoaDrawingCanvas canvas, boolean warn, 
              VbosSdoPoint[] coord)
   {
      this(frame, SdoaMessage.getMessage("0544"), display, canvas, warn,
              "SdoaQueryObject");
      m_queryInfo.setPolygon(coord);
   }

   /**
    * Only an exception inside performQuery keeps the dialog open; any other outcome disposes it.
    */
   public void OKActivated()
   {
      performQuery();
      if (!m_queryFailed)
         dispose();
   }

   /**
    * Dispatches on the event source rather than on the command string. Any error from a handler is
    * shown in a message box instead of escaping to the event thread.
    */
   public void actionPerformed(ActionEvent actionEvent)
   {
      try
      {
         if (actionEvent.getSource() == m_okButton)
            OKActivated();
         else if (actionEvent.getSource() == m_cancelButton)
            cancelActivated();
         else if (actionEvent.getSource() == m_applyButton)
            applyActivated();
      } 
      catch(Throwable e)
      {
         SdoxUtil.displayExceptionBox(m_frame, e);
      }
   }

   /**
    * The query is performed, then m_queryInfo is replaced by a new instance built from it. Later
    * edits therefore go to a different object from the one handed to m_display.add. The alias and
    * colour are then reset to the display's next default for the layer.
    */
   public void applyActivated()
   {
        performQuery();
        m_queryInfo = new SdoaQueryInfo(m_queryInfo);
        m_aliasColorPanel.setAliasAndColor(m_display.getDefaultQueryAlias(m_layerAlias));
   }

   /**
    * Extra condition for enabling OK and Apply; this class always allows it, and
    * setOKButtonSensitivity ANDs it with its own checks.
    */
   protected boolean canEnableOK()
   {
     return true;
   }

   public void cancelActivated()
   {
      m_canvas.setTooltipAfterLayerChange(m_display);
      dispose();
   }

   /**
    * Keeps ANYINTERACT exclusive in the multi-select relation list, acting only when more than one
    * item is selected. If ANYINTERACT was just chosen with CONTAINS and TOUCH already selected
    * (indexes {0,1,9}), indexes 1 and 9 are deselected. If CONTAINS is chosen while ANYINTERACT
    * (index 0) is selected, index 0 is deselected.
    */
   private void changedListItem(String item)
   {
      int[] selectedIndexes = m_relateList.getSelectedIndexes();
      int len = selectedIndexes.length;

      if (len > 1)
      {
         if (item.compareTo(s_relationAnyInteract) == 0)
         {
            for (int i = 0; i < len; i++)
            {
               if (selectedIndexes[i] != ANYINTERACT_POSITION)
                  m_relateList.deselect(selectedIndexes[i]);
            }
         }
         else
         {
            if (m_relateList.isIndexSelected(ANYINTERACT_POSITION))
               m_relateList.deselect(ANYINTERACT_POSITION);
         }
      }
   }

   /*
    * Loads a class by name, reporting a missing class as NoClassDefFoundError
    */
   static Class classForName(String name)
   {
      try
      {
         // A missing class becomes an Error rather than a checked exception, so callers need no
         // try block.
         return Class.forName(name);
      }
      catch (ClassNotFoundException e)
      {
         throw new NoClassDefFoundError(e.getMessage());
      }
   }

   /**
    * Asks the canvas for confirmation only when m_queryInfo judges the distance unreasonable for
    * this display and canvas. Otherwise the query proceeds with no prompt.
    */
   protected boolean confirmDistanceQuery(double distance)
   {
      boolean ok = true;

      if (!m_queryInfo.isQueryReasonable(m_display, m_canvas, distance))
         ok = m_canvas.confirmQuery();

      return ok;
   }

   /**
    * Hook for subclasses; a non-null container is stacked under the info panel by getInfoPanel.
    */
   protected LWContainer getAdditionalPanel()
   {
      return null;
   }

   private LWContainer getButtonBar()
   {
      LWContainer panel = new LWContainer(new BorderLayout(5, 5));
      ButtonBar buttonBar = new ButtonBar();

      m_okButton =
              new LWButton(SdoaMessage.getMessage("0024"));
      m_okButton.addActionListener(this);
      buttonBar.add(m_okButton);
      // Makes OK the default button of the bar.
      m_okButton.setDefault(true);

      m_cancelButton =
              new LWButton(SdoaMessage.getMessage("0025"));
      m_cancelButton.addActionListener(this);
      buttonBar.add(m_cancelButton);

      m_applyButton =
              new LWButton(SdoaMessage.getMessage("0104"));
      m_applyButton.addActionListener(this);
      buttonBar.add(m_applyButton);

      HelpButton helpButton = new HelpButton();
      LWContainer supPanel = new LWContainer(new BorderLayout(5, 5));
      supPanel.add(buttonBar, BorderLayout.WEST);
      supPanel.add(helpButton, BorderLayout.EAST);

      panel.add(supPanel, BorderLayout.EAST);

      return panel;
   }

   /**
    * Builds the within-distance checkbox and, beneath it, a grid of the distance field, an
    * optional units combo and a primary-only checkbox. The gblPanel layout object is also passed
    * to getNearestNeighborContainer.
    */
   private LWContainer getDistanceContainer(LWCheckboxGroup checkGroup, 
                                            SharedGBL gblPanel)
   {
      m_withinDistanceCheck = new LWCheckbox(s_withinDistance, false, checkGroup); 
      m_withinDistanceCheck.addItemListener(this);

      m_withinDistanceLabel = new LWLabel(s_withinDistanceLabel); 
      m_withinDistanceValue = new NumberTextField();
      // Lazily resolves java.lang.Double once and caches it in doubleClass, so the field parses
      // decimal numbers.
      m_withinDistanceValue.setDataType((doubleClass != null) ? doubleClass : (doubleClass = classForName("java.lang.Double")));
      m_withinDistanceValue.setDecimal(true);
      // Unsigned input, so the distance cannot be typed as negative; the field starts at 1.
      m_withinDistanceValue.setSigned(false);
      m_withinDistanceValue.setColumns(6);
      m_withinDistanceValue.setText(String.valueOf("1"));
      m_withinDistanceValue.addTextListener(this);

      m_withinDistancePrimaryCheck = 
             new LWCheckbox(s_withinDistancePrimary, false); 
      m_withinDistancePrimaryCheck.addItemListener(this);

      m_withinDistanceControls = new Vector();

      LWContainer distPanel = new LWContainer(gblPanel);
      distPanel.setBorderPainter(new FixedBorderPainter(5, 15, 10, 10));

      SharedGBL.addComponent(distPanel, m_withinDistanceLabel, 
          17, 
          0, 1, 1, 
          -1, -1, 
          new Insets(-2, 0, 0, 0), 0, 0, 0.0, 0.0, null);
      m_withinDistanceControls.addElement(m_withinDistanceLabel);
      SharedGBL.addComponent(distPanel, m_withinDistanceValue, 
           17, 0, 1, 0, 
           -1, -1, 
           new Insets(0, 5, 5, 0), 0, 0, 1.0, 0.0, null);
      m_withinDistanceControls.addElement(m_withinDistanceValue);

      // The units label and combo exist only when the layer supports units. performQuery checks
      // supportsUnits again before reading m_withinDistanceUnits, which is otherwise never
      // created.
      if (supportsUnits())
      {
         LWLabel distUnitsLabel = new LWLabel(s_withinDistanceUnitsLabel);
         m_withinDistanceControls.addElement(distUnitsLabel);
         // Unit names come from the layer's client and fill the combo in that order.
         String[] items = m_queryInfo.getLayerInfo().getLayerClient().getAllUnits();
         m_withinDistanceUnits = new ComboBox(false);
         distUnitsLabel.setLabelFor(m_withinDistanceUnits);
         m_withinDistanceControls.addElement(m_withinDistanceUnits);
         m_withinDistanceUnits.setItems(items);

         SharedGBL.addComponent(distPanel, distUnitsLabel, 
             17, 0, 1, 1, 
             -1, -1, 
             new Insets(-2, 0, 0, 0), 0, 0, 0.0, 0.0, null);

         SharedGBL.addComponent(distPanel, m_withinDistanceUnits, 
             17, 0, 1, 0, 
             -1, -1, 
             new Insets(0, 5, 0, 0), 0, 0, 1.0, 0.0, null);
      }

      SharedGBL.addComponent(distPanel, m_withinDistancePrimaryCheck, 
          17, 0, 1, 0, 
          -1, -1, 
          new Insets(4, 0, 0, 0), 0, 0, 1.0, 0.0, m_withinDistanceLabel);
      m_withinDistanceControls.addElement(m_withinDistancePrimaryCheck);

      LWContainer distancePanel = new LWContainer(new BorderLayout());
      SdoxUtil.addComponentToTopOfPanel(m_withinDistanceCheck, distancePanel);
      distancePanel.add(BorderLayout.SOUTH, distPanel);

      return distancePanel;
   }

   private LWContainer getInfoPanel()
   {
       LWContainer infoPanel =
            new LWContainer(new BorderLayout(5, 5));

       // The layer alias is stored here and substituted as the token of both the heading message
       // and the point-only checkbox label.
       m_layerAlias = m_queryInfo.getLayerInfo().getAlias();
       String[] tokens = {m_layerAlias};
       String message = SdoaMessage.getMessage("2506", tokens);

       m_aliasColorPanel = new SdoaAliasAndColorContainer(m_display, this);
       // The initial focus component must be captured before the constructor calls
       // setInitialFocus.
       m_initial = m_aliasColorPanel.getInitialFocusComponent();
       m_aliasColorPanel.setAlias(m_display.getDefaultQueryAlias(m_layerAlias));

       String pointMessage = SdoaMessage.getMessage("2512", tokens);
       m_pointOnlyCheck = new LWCheckbox(pointMessage, false);
       m_pointOnlyCheck.addItemListener(this);
       
       SdoxUtil.addComponentToTopOfPanel(new LWLabel(message), infoPanel);
       infoPanel.add(BorderLayout.CENTER, m_aliasColorPanel); 
       infoPanel.add(BorderLayout.SOUTH, m_pointOnlyCheck);

       // When a subclass supplies an extra panel, the info panel and the extra panel are wrapped
       // together.
       LWContainer ap = getAdditionalPanel();

       if (ap != null)
       {
          LWContainer both = new LWContainer(new BorderLayout(0, 0));
          both.add(BorderLayout.NORTH, infoPanel);
          both.add(BorderLayout.SOUTH, ap);
          return both;
       }

       return infoPanel;
   } 

   /**
    * Mirrors getDistanceContainer for the nearest-neighbour count, with the same field settings
    * and a start value of 1. No control list is kept here; the field is enabled and disabled
    * directly.
    */
   private LWContainer getNearestNeighborContainer(LWCheckboxGroup checkGroup, 
                                                   SharedGBL gblPanel)
   {
      m_nearestNeighborCheck = new LWCheckbox(s_nearestNeighbor, false, checkGroup); 
      m_nearestNeighborCheck.addItemListener(this);

      LWLabel nearNeighLabel = new LWLabel(s_nearestNeighborLabel); 
      m_nearestNeighborValue = new NumberTextField();
      m_nearestNeighborValue.setDataType((doubleClass != null) ? doubleClass : (doubleClass = classForName("java.lang.Double")));
      m_nearestNeighborValue.setDecimal(true);
      m_nearestNeighborValue.setSigned(false);
      m_nearestNeighborValue.setColumns(6);
      m_nearestNeighborValue.setText(String.valueOf("1"));
      m_nearestNeighborValue.addTextListener(this);

      LWContainer nearNeighPanel = new LWContainer(gblPanel);
      nearNeighPanel.setBorderPainter(new FixedBorderPainter(5, 15, 10, 10));

      SharedGBL.addComponent(nearNeighPanel, nearNeighLabel, 
          17, 
          0, 1, 1, 
          -1, -1, 
          new Insets(-2, 0, 0, 0), 0, 0, 0.0, 0.0, m_withinDistanceLabel);
      SharedGBL.addComponent(nearNeighPanel, m_nearestNeighborValue, 
           17, 0, 1, 0, 
           -1, -1, 
           new Insets(0, 5, 0, 0), 0, 0, 1.0, 0.0, null);

      LWContainer nearNeighContainer = 
         new LWContainer(new BorderLayout());
      SdoxUtil.addComponentToTopOfPanel(m_nearestNeighborCheck, 
                                      nearNeighContainer);
      nearNeighContainer.add(BorderLayout.SOUTH, nearNeighPanel);

      return nearNeighContainer;
   }

   /**
    * Stacks the info panel above the relation group, and is the only caller of getInfoPanel and
    * getQueryRelationContainer.
    */
   protected LWContainer getQueryPanel()
   {
       LWContainer queryPanel = 
            new LWContainer(new BorderLayout(5, 5));
       queryPanel.setBorderPainter(new FixedBorderPainter(10, 10, 10, 10));

       queryPanel.add(BorderLayout.NORTH, getInfoPanel());
       queryPanel.add(BorderLayout.CENTER, getQueryRelationContainer());

       return queryPanel;
   }


   private LWContainer getQueryRelationContainer()
   {
       LWContainer bigQueryPanel = new LWContainer(new BorderLayout(5, 5));

       FixedBorderPainter border = new FixedBorderPainter(10, 10, 10, 10);
       String boxMessage = SdoaMessage.getMessage("0028");
       bigQueryPanel.setBorderPainter(UIManager.createGroupBoxPainter(border,
                boxMessage));

       // All four mode checkboxes join this one group, so selecting one clears the others.
       LWCheckboxGroup checkGroup = new LWCheckboxGroup();

       m_primaryCheck = 
              new LWCheckbox(s_usePrimary, true, checkGroup); 
       m_primaryCheck.addItemListener(this);

       LWContainer primaryPanel =
            new LWContainer(new BorderLayout(5, 5));
       SdoxUtil.addComponentToTopOfPanel(m_primaryCheck, primaryPanel);

       LWContainer p = getRelateContainer(checkGroup);
       primaryPanel.add(BorderLayout.SOUTH, p);

       // One layout instance is created here and used by both the distance and nearest-neighbour
       // grids.
       SharedGBL gblPanel = new SharedGBL();
       p = getDistanceContainer(checkGroup, gblPanel);

       bigQueryPanel.add(BorderLayout.NORTH, primaryPanel);
       bigQueryPanel.add(BorderLayout.CENTER, p);

       p = getNearestNeighborContainer(checkGroup, gblPanel);

       bigQueryPanel.add(BorderLayout.SOUTH, p);
   
       return bigQueryPanel; 
   }

   /**
    * Builds the relate checkbox and a ten-entry multi-select list of relation names, with
    * ANYINTERACT first to match ANYINTERACT_POSITION.
    */
   private LWContainer getRelateContainer(LWCheckboxGroup checkGroup)
   {
       m_relateCheck = new LWCheckbox(s_relate, false, checkGroup);
       m_relateCheck.addItemListener(this);

       m_relateList = new LWList(RELATE_ROWS, true);
       m_relateList.add(s_relationAnyInteract);
       m_relateList.add(s_relationContains);
       m_relateList.add(s_relationCoveredBy);
       m_relateList.add(s_relationCovers);
       m_relateList.add(s_relationEqual);
       m_relateList.add(s_relationInside);
       m_relateList.add(s_relationOn);
       m_relateList.add(s_relationOverlapByDisjoint);
       m_relateList.add(s_relationOverlapByIntersect);
       m_relateList.add(s_relationTouch);

       // List selections reach itemStateChanged as relation-name strings, which end up in
       // changedListItem.
       m_relateList.addItemListener(this);

       LWContainer relatePanel =
             new LWContainer(new BorderLayout());
       relatePanel.setBorderPainter(new FixedBorderPainter(5, 15, 10, 10));
      
       relatePanel.add(BorderLayout.CENTER, m_relateList);
       LWContainer list =
           new LWContainer(new BorderLayout(5, 5));
       SdoxUtil.addComponentToTopOfPanel(m_relateCheck, list);
       list.add(BorderLayout.CENTER, relatePanel);

       return list;
   }

   /**
    * Only selections are handled; deselections are ignored. The item is compared by reference with
    * the label constants given to the checkboxes, and anything else is treated as a relation-list
    * entry. After every change, OK and Apply are re-evaluated.
    */
   public void itemStateChanged(ItemEvent itemEvent)
   {
       try
       {
          if (itemEvent.getStateChange() == ItemEvent.SELECTED)
          {
             String item;

             item = (String)itemEvent.getItem();

             if (item == s_withinDistance)
                withinDistanceSelected();
             else if (item == s_relate)
                secondaryFilterSelected();
             else if (item == s_usePrimary)
                primaryFilterSelected();
             else if (item == s_nearestNeighbor)
                nearestNeighborSelected();
             else
                changedListItem(item);

             setOKButtonSensitivity();
          }
       }
       catch(Throwable e)
       {
          SdoxUtil.displayExceptionBox(e);
       }
   }

   /**
    * Disables the relate list and all distance controls, leaving only the neighbour count
    * editable.
    */
   private void nearestNeighborSelected()
   {
      m_relateList.setEnabled(false);
      m_withinDistanceCheck.setEnabled(true);
      withinDistanceSetEnabled(false);
      m_nearestNeighborValue.setEnabled(true);
   }

   /**
    * Returns at once while m_wasPerformed is true, so repeated OK or Apply clicks do not add the
    * same query twice. Reads whichever mode checkbox is on, in the order distance, primary,
    * relate, nearest neighbour. Then, if confirmed, it validates, colours, adds and draws the
    * query. Exceptions set m_queryFailed, and the cursor is restored on every path.
    */
   protected boolean performQuery()
   {
      m_queryFailed = false;
      if (m_wasPerformed)
         return m_wasPerformed;

      try
      {
         VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, SdoaQueryDialog.this);
         // Cleared before the work so that a failure or declined confirmation leaves the query
         // marked as not performed.
         m_wasPerformed = false;
         boolean confirmed = true;

         m_queryInfo.setPointOnly(m_pointOnlyCheck.getState());

         if (m_withinDistanceCheck.getState())
         {
            // The distance field is unsigned, so the value read here is zero or more.
            double distance = m_withinDistanceValue.getNumber().doubleValue();
            String units = s_unitsNotSupported;

            if (supportsUnits())
               units = m_withinDistanceUnits.getSelectedItem();

            m_queryInfo.setWithinDistance(distance, units,
                    m_withinDistancePrimaryCheck.getState());

            if (m_warn)
            {
               if (!confirmDistanceQuery(distance))
                  confirmed = false;
            }
         }
         else if (m_primaryCheck.getState())
               m_queryInfo.setFilter();
         else if (m_relateCheck.getState())
            m_queryInfo.setRelateType(m_relateList.getSelectedItems());
         else if (m_nearestNeighborCheck.getState())
         {
            // intValue truncates the typed decimal, so 2.7 asks for 2 neighbours.
            int num = m_nearestNeighborValue.getNumber().intValue();
            m_queryInfo.setNearestNeighbor(num);
         }

         if (confirmed)
         {
            String alias = m_aliasColorPanel.getAlias();
            m_queryInfo.setAlias(alias);
            // Validation runs before the colour is set and the query is added, so a rejected query
            // never reaches the display.
            m_display.validateAdd(m_queryInfo);
            m_queryInfo.setColor(m_aliasColorPanel.getColor());
            m_display.add(m_queryInfo);
            // The layer's transform setting is updated before drawing the new alias.
            m_display.getCurrentLayer().setTransformSrid();
            m_display.draw(alias);
            m_wasPerformed = true;
         }
      }
      catch (Throwable e)
      {
         // a failed query stays marked as not performed and the error is shown
         m_queryFailed = true;
         SdoxUtil.displayExceptionBox(m_frame, e);
      }

      // Apply stays disabled after a successful run until a later edit re-enables it through
      // setOKButtonSensitivity.
      m_applyButton.setEnabled(!m_wasPerformed);
      VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, SdoaQueryDialog.this);

      return m_wasPerformed;
   }

   /**
    * Matches the primary filter mode, which needs no extra input, so the relate list, distance
    * fields and neighbour count are all disabled.
    */
   protected void primaryFilterSelected()
   {
      m_relateList.setEnabled(false);
      m_withinDistanceCheck.setEnabled(true);
      withinDistanceSetEnabled(false);
      m_nearestNeighborValue.setEnabled(false);
   }

   /**
    * If the list has no selection, the first entry (ANYINTERACT) is selected, so OK can be enabled
    * at once.
    */
   private void secondaryFilterSelected()
   {
      m_relateList.setEnabled(true);
      m_withinDistanceCheck.setEnabled(true);
      withinDistanceSetEnabled(false);
      m_nearestNeighborValue.setEnabled(false);

      if (m_relateList.getSelectedIndex() == -1)
         m_relateList.select(0);
   }

   protected void setInitialFocus()
   {
      if(m_initial != null)
         m_initial.requestFocus();
   }

   /**
    * OK and Apply need a non-empty alias plus a complete mode. Primary needs nothing more; relate
    * needs a selected entry; distance and nearest neighbour need non-empty text. For example,
    * alias "roads" with relate on and nothing selected gives false. Setting m_wasPerformed to
    * !canEnable is what lets performQuery run again after any change.
    */
   protected void setOKButtonSensitivity()
   {
      boolean canEnable = m_aliasColorPanel.getAlias().length() != 0;

      canEnable = canEnable &&
         (m_primaryCheck.getState() || 
          (m_relateCheck.getState() && 
                 m_relateList.getSelectedIndex() != -1) || 
           (m_withinDistanceCheck.getState() && 
                 m_withinDistanceValue.getText().length() != 0 ||
            m_nearestNeighborCheck.getState() && 
                  m_nearestNeighborValue.getText().length() != 0));

      canEnable = canEnable && canEnableOK();

      m_okButton.setEnabled(canEnable);
      m_applyButton.setEnabled(canEnable);
      m_wasPerformed = !canEnable;
   }

   /**
    * Units are offered only when the layer is not flagged pre9i and has an SRID other than -1. A
    * layer with SRID -1 never gets the units combo.
    */
   private boolean supportsUnits()
   {
      SdoaLayerInfo layerInfo = m_queryInfo.getLayerInfo();
      boolean pre9i = layerInfo.isPre9i();
      int srid = layerInfo.getSrid();

      return (pre9i == false && srid != -1);
   }

   /**
    * Every edit of the distance or neighbour field re-evaluates OK and Apply, so clearing a field
    * disables them.
    */
   public void textValueChanged(TextEvent textEvent)
   {
      try
      {
         setOKButtonSensitivity();
      }
      catch (Throwable e)
      {
         SdoxUtil.displayExceptionBox(m_frame, e);
      }
   }

   public void windowActivated(WindowEvent windowEvent)
   {
   }

   public void windowClosed(WindowEvent windowEvent)
   {
   }

   /**
    * Disposes directly, without the canvas tooltip refresh that cancelActivated performs.
    */
   public void windowClosing(WindowEvent windowEvent)
   {
      try
      {
         windowEvent.getWindow().dispose();
      }
      catch (Throwable e)
      {
         SdoxUtil.displayExceptionBox(m_frame, e);
      }
   }

   public void windowDeactivated(WindowEvent windowEvent)
   {
   }

   public void windowDeiconified(WindowEvent windowEvent)
   {
   }

   public void windowIconified(WindowEvent windowEvent)
   {
   }

   public void windowOpened(WindowEvent windowEvent)
   {
   }

   /**
    * Enables the whole distance control set and disables the relate list and the neighbour count.
    */
   private void withinDistanceSelected()
   {
      m_relateList.setEnabled(false);
      m_nearestNeighborValue.setEnabled(false);
      m_withinDistanceCheck.setEnabled(true);
      withinDistanceSetEnabled(true);
   }

   /**
    * Applies one enabled state to each control gathered in getDistanceContainer.
    */
   private void withinDistanceSetEnabled(boolean state)
   {
      if (m_withinDistanceControls.size() != 0)
      {
         Enumeration e = m_withinDistanceControls.elements();
         while (e.hasMoreElements())
         {
            LWComponent ctrl = (LWComponent)e.nextElement();
            ctrl.setEnabled(state);
         }
      }
   }

   /**
    * Lets the Escape key cancel the dialog through the same path as the Cancel button.
    */
   static class EscKeyAdapter extends KeyAdapter
   {
      private final SdoaQueryDialog owner;
      
      EscKeyAdapter(SdoaQueryDialog owner)
      {
         this.owner = owner;
      }
      
      public void keyPressed(KeyEvent e)
      {
         if (e.getKeyChar() == KeyEvent.VK_ESCAPE)
            owner.cancelActivated();
      }
   }
}
