/*
 * A modal dialog that collects a name, an owning schema, source and destination object types and
 * an optional transformation expression, then records a new queue transformation. The constructor
 * builds the widgets, lays them out, and gives the four schema choices their data source before
 * showing itself. Choosing a source or destination schema runs a query that refills the matching
 * type choice. Choosing a function schema rebuilds the function choice and m_defaultArgs together,
 * and choosing a function copies its default arguments into the arguments field. onOK validates
 * the input, closes the dialog, builds a VbosQTransformation and passes it to both the queue admin
 * object and the parent page.
 */
package oracle.sysman.vto.vtos;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.LookAndFeel;
import oracle.ewt.UIManager;
import oracle.ewt.button.PushButton;
import oracle.ewt.layout.GroupBoxContainer;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWDataSourceChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.vbos.OperationType;
import oracle.sysman.vbo.vbos.VbosQTransformation;
import oracle.sysman.vbo.vbos.VbosQueueAdmin;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLItem;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vto.VtoDBObject;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vtx.VtxWindowsUtil;

public class VtosCreateTransformDialog extends BufferedDialog
                                    implements ActionListener, WindowListener, ItemListener
{
      /**
       * Default dialog width in pixels, passed to setSize in the constructor. It is static and not
       * final, so changing it affects every dialog created later.
       */
      static int WIDTH = 450;
      /**
       * Default dialog height in pixels, used together with WIDTH in the constructor.
       */
      static int HEIGHT = 540;

      private HelpButton m_helpButton;
      private PushButton   m_OKButton;
      private PushButton   m_CancelButton;
      private EwtContainer   m_infoPanel;

      private LWLabel     m_nameLabel;
      private LWTextField m_nameField;
      private LWLabel     m_schemaLabel;
      private LWChoice    m_schemaChoice;

      private LWLabel     m_fromSchemaLabel;
      private LWChoice    m_fromSchemaChoice;
      private LWLabel     m_fromTypeLabel;
      private LWChoice    m_fromTypeChoice;

      private LWLabel     m_toSchemaLabel;
      private LWChoice    m_toSchemaChoice;
      private LWLabel     m_toTypeLabel;
      private LWChoice    m_toTypeChoice;

      private LWCheckbox      m_noTransformChkbox;
      private LWCheckbox      m_transformChkbox;
      private LWCheckboxGroup m_transformCBGroup;

      private LWLabel     m_funcSchemaLabel;
      private LWChoice    m_funcSchemaChoice;
      private LWLabel     m_funcLabel;
      private LWChoice    m_funcChoice;
      private LWLabel     m_argsLabel;
      private LWTextField m_argsField;

      private LWCheckboxGroup m_funcCBGroup;
      private LWCheckbox      m_userFuncCB;
      private LWCheckbox      m_sqlCB;
      private LWTextArea      m_sqlTextArea;

      private EwtContainer    m_funcPanel;
      private EwtContainer    m_sqlPanel;

      private VbosQueueAdmin             m_vboObj;       // dialogs vbo object
      private VtosQueueAdminTransformPage     m_parent;       // parent page holding the list of transformations
      /**
       * Default argument strings in the same order as the items of m_funcChoice.
       * selectedFuncSchema rebuilds both together, and setFuncArgs reads this vector by the
       * choice's selected index, so the two must stay aligned or the lookup throws or shows
       * another function's arguments.
       */
      private Vector                     m_defaultArgs = new Vector();
      private int                        VbosQueueAdmin = 1;
      /**
       * One bundle shared by all dialogs. Every label, title and alert text is looked up in it by
       * a numeric key string.
       */
      private static MessageBundle   msgBundle = MessageBundle.getMessageBundle("Vtos");
      /**
       * Supplies the named SQL items that the schema handlers run through doSQLQuery.
       */
      private VtosSchemaSQLList      m_sqlList;
      /**
       * Provides the schema data source for the schema choices and the database session that
       * doSQLQuery runs its queries on.
       */
      private VtosTransform             m_vtoObj;

      public VtosCreateTransformDialog(BufferedFrame frame,
                                       VbosQueueAdmin vboObj,
                                       VtosQueueAdminTransformPage parent,
                                       VtosTransform vtoObj)
      {
         // The title comes from the message bundle, and the third argument is passed as true.
         super(frame, msgBundle.getMessage("5958", false), true);

         m_vboObj = vboObj;
         m_parent = parent;
         m_vtoObj = vtoObj;
         m_sqlList = new VtosSchemaSQLList();
         // These three calls must run in this order. layoutComponents places the widgets that
         // createComponents creates, and initializeDialog sets the enabled state and data sources
         // of widgets that must already exist.
         createComponents();
         layoutComponents();
         initializeDialog();

         addWindowListener(this);

         setHelpBook ("master");
         setHelpTopic ("VtosCreateTransformDialog");

         // The size is set before centring so that centerWindow positions the dialog by its final
         // size.
         setSize (WIDTH, HEIGHT);
         WindowUtils.centerWindow(this, frame);

         // show is called last, so the dialog is complete before it appears.
         show();
      };

      /**
       * OK goes through onOK, which closes the dialog only when validation passes. Cancel closes
       * it without recording anything.
       */
      public void actionPerformed(ActionEvent evt)
      {
         if( evt.getSource() == m_OKButton )
            onOK();

         if( evt.getSource() == m_CancelButton )
         {
            dispose();
         }
      }

      /**
       * Builds a fresh GridBagConstraints from the arguments and adds comp to cntr with it. cntr
       * must already use a GridBagLayout, or the cast throws ClassCastException. Every caller
       * passes RELATIVE for gridx and gridy, so each component follows the previous one. For
       * example, a label with gridWidth 1 followed by a field with REMAINDER share one row, and
       * the next component starts a new row.
       */
      private void addComponent(Container   cntr,
                                Component   comp,
                                int         anchor,
                                int         fill,
                                int         gridWidth,
                                int         gridHeight,
                                int         gridx,
                                int         gridy,
                                Insets      insets,
                                int         ipadx,
                                int         ipady,
                                double      weightx,
                                double      weighty)
      {
         GridBagLayout gbl = (GridBagLayout) cntr.getLayout();
         GridBagConstraints gbc = new GridBagConstraints();

         gbc.anchor    = anchor;
         gbc.fill      = fill;
         gbc.gridwidth = gridWidth;
         gbc.gridheight = gridHeight;
         gbc.gridx     = gridx;
         gbc.gridy     = gridy;
         gbc.insets    = insets;
         gbc.ipadx     = ipadx;
         gbc.ipady     = ipady;
         gbc.weightx   = weightx;
         gbc.weighty   = weighty;

         gbl.setConstraints(comp, gbc);
         cntr.add(comp);
      }

      /**
       * Expects createComponents to have run already, because it adds the existing OK, Cancel and
       * Help buttons in that order.
       */
      private VtxButtonPanel createButtonPanel()
      {
         VtxButtonPanel buttonPanel = new VtxButtonPanel();
         buttonPanel.setShowSeparator(false);

         // add the containing components
         buttonPanel.add(m_OKButton);
         buttonPanel.add(m_CancelButton);
         buttonPanel.add(m_helpButton);

         return buttonPanel;
      };

      /**
       * Only creates the widgets and registers this dialog as their listener. Placing them in
       * containers is left to createMainPanel.
       */
      private void createComponents()
      {
         // create the OK and Cancel buttons
        m_helpButton = new HelpButton();

         m_OKButton    = new PushButton(msgBundle.getMessage("3095", false));

         m_OKButton.addActionListener(this);
         // The OK button is marked as the leftmost and the default button. Cancel is marked
         // rightmost below, which matches their order in createButtonPanel.
         m_OKButton.setLeftmost(true);
         m_OKButton.setDefault(true);

         m_CancelButton = new PushButton(msgBundle.getMessage("3096", false));
         m_CancelButton.addActionListener(this);
        m_CancelButton.setRightmost(true);

         // create information area
         m_infoPanel = new EwtContainer();

         m_nameLabel    = new LWLabel(msgBundle.getMessage("3017", false));
         m_nameField    = new LWTextField();
         m_nameLabel.setLabelFor(m_nameField);

         m_schemaLabel     = new LWLabel(msgBundle.getMessage("3018", false));
         m_schemaChoice    = new LWChoice();
         m_schemaLabel.setLabelFor(m_schemaChoice);

         m_fromSchemaLabel     = new LWLabel(msgBundle.getMessage("3018", false));
         m_fromSchemaChoice    = new LWChoice();
         m_fromSchemaLabel.setLabelFor(m_fromSchemaChoice);

         m_fromTypeLabel     = new LWLabel(msgBundle.getMessage("3073", false));
         m_fromTypeChoice    = new LWChoice();
         m_fromTypeLabel.setLabelFor(m_fromTypeChoice);

         m_toSchemaLabel     = new LWLabel(msgBundle.getMessage("3018", false));
         m_toSchemaChoice    = new LWChoice();
         m_toSchemaLabel.setLabelFor(m_toSchemaChoice);

         m_toTypeLabel     = new LWLabel(msgBundle.getMessage("3073", false));
         m_toTypeChoice    = new LWChoice();
         m_toTypeLabel.setLabelFor(m_toTypeChoice);

         // The two checkboxes share a group, so they act as radio buttons. "No transformation"
         // starts selected, so initializeDialog first disables the function and SQL controls.
         m_transformCBGroup = new LWCheckboxGroup();
         m_noTransformChkbox = new LWCheckbox(msgBundle.getMessage("5973", false), true, m_transformCBGroup);
         m_transformChkbox   = new LWCheckbox(msgBundle.getMessage("5974", false), false, m_transformCBGroup);

         m_funcSchemaLabel     = new LWLabel(msgBundle.getMessage("3018", false));
         m_funcSchemaChoice    = new LWChoice();
         m_funcSchemaLabel.setLabelFor(m_funcSchemaChoice);
         m_funcLabel     = new LWLabel(msgBundle.getMessage("5962", false));
         m_funcChoice    = new LWChoice();
         m_funcLabel.setLabelFor(m_funcChoice);
         m_argsLabel = new LWLabel(msgBundle.getMessage("5972", false)+":");
         m_argsField = new LWTextField();
         m_argsLabel.setLabelFor(m_argsField);

         // The second radio group chooses between a schema function and free SQL text. Both
         // buttons start unselected here, and createMainPanel then selects the function button.
         m_funcCBGroup = new LWCheckboxGroup();
         m_userFuncCB  = new LWCheckbox(msgBundle.getMessage("5968", false), false, m_funcCBGroup);
         m_sqlCB       = new LWCheckbox(msgBundle.getMessage("5969", false), false, m_funcCBGroup);

         m_sqlTextArea = new LWTextArea();
         // Word wrapping keeps long SQL text inside the width of the scroll box.
         m_sqlTextArea.setTextWrapper(WordWrapper.getTextWrapper());

         m_funcPanel = new EwtContainer();
         m_sqlPanel  = new EwtContainer();

         // register listeners
         m_fromSchemaChoice.addItemListener(this);
         m_toSchemaChoice.addItemListener(this);
         m_funcSchemaChoice.addItemListener(this);
         m_funcChoice.addItemListener(this);
         m_noTransformChkbox.addItemListener(this);
         m_transformChkbox.addItemListener(this);
         m_userFuncCB.addItemListener(this);
         m_sqlCB.addItemListener(this);
      }

      /**
       * Builds a grid that is one column wide, from top to bottom: a name row, a schema row, a
       * source group box, a destination group box, the "no transformation" checkbox, and a group
       * box headed by the transform checkbox. That last box holds the mode buttons and both the
       * function panel and the SQL panel.
       */
      private EwtContainer createMainPanel()
      {
         EwtContainer panel = new EwtContainer();
         panel.setLayout(new GridBagLayout());

         // name and schema of the transformation
         addComponent(panel, m_nameLabel, GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 1, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(5, 5, 5, 5), 0, 0, 0.0, 1.0);
         addComponent(panel, m_nameField, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, GridBagConstraints.REMAINDER, 1, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(5, 5, 5, 5), 0, 0, 1.0, 1.0);
         addComponent(panel, m_schemaLabel, GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 1, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(5, 5, 5, 5), 0, 0, 0.0, 1.0);
         addComponent(panel, m_schemaChoice, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, GridBagConstraints.REMAINDER, 1, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(5, 5, 5, 5), 0, 0, 1.0, 1.0);

         // transformation group - store source and destination information here
         EwtContainer tCnfrPnl = new EwtContainer();
         tCnfrPnl.setLayout(new GridBagLayout());
         // Group box frame whose title is looked up in the message bundle.
         tCnfrPnl.setBorderPainter(UIManager.createGroupBoxPainter(msgBundle.getMessage("5963", false)));

         addComponent(tCnfrPnl, m_fromSchemaLabel, GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 1, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(5, 5, 5, 5), 0, 0, 0.0, 1.0);
         addComponent(tCnfrPnl, m_fromSchemaChoice, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, GridBagConstraints.REMAINDER, 1, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(5, 5, 5, 5), 0, 0, 1.0, 1.0);
         addComponent(tCnfrPnl, m_fromTypeLabel, GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 1, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(5, 5, 5, 5), 0, 0, 0.0, 1.0);
         addComponent(tCnfrPnl, m_fromTypeChoice, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, GridBagConstraints.REMAINDER, 1, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(5, 5, 5, 5), 0, 0, 1.0, 1.0);

         EwtContainer tCnfrPnl2 = new EwtContainer();
         tCnfrPnl2.setLayout(new GridBagLayout());
         tCnfrPnl2.setBorderPainter(UIManager.createGroupBoxPainter(msgBundle.getMessage("5964", false)));

         addComponent(tCnfrPnl2, m_toSchemaLabel, GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 1, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(5, 5, 5, 5), 0, 0, 0.0, 1.0);
         addComponent(tCnfrPnl2, m_toSchemaChoice, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, GridBagConstraints.REMAINDER, 1, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(5, 5, 5, 5), 0, 0, 1.0, 1.0);
         addComponent(tCnfrPnl2, m_toTypeLabel, GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 1, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(5, 5, 5, 5), 0, 0, 0.0, 1.0);
         addComponent(tCnfrPnl2, m_toTypeChoice, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, GridBagConstraints.REMAINDER, 1, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(5, 5, 5, 5), 0, 0, 1.0, 1.0);

         // transform panel
         Container tPnl = new EwtContainer();
         tPnl.setLayout(new GridBagLayout());
         // m_transformChkbox is passed as the group box header for tPnl, so the checkbox appears
         // on the frame of the transform options.
         GroupBoxContainer gBox = new GroupBoxContainer(m_transformChkbox, tPnl);

         addComponent(tPnl, m_userFuncCB, GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 1, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(5, 5, 5, 5), 0, 0, 0.0, 1.0);
         addComponent(tPnl, m_sqlCB, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, GridBagConstraints.REMAINDER, 1, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(5, 5, 5, 5), 0, 0, 1.0, 1.0);

         m_funcPanel.setLayout(new GridBagLayout());

         addComponent(m_funcPanel, m_funcSchemaLabel, GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 1, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(5, 5, 5, 5), 0, 0, 0.0, 1.0);
         addComponent(m_funcPanel, m_funcSchemaChoice, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, GridBagConstraints.REMAINDER, 1, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(5, 5, 5, 5), 0, 0, 1.0, 1.0);
         addComponent(m_funcPanel, m_funcLabel, GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 1, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(5, 5, 5, 5), 0, 0, 0.0, 1.0);
         addComponent(m_funcPanel, m_funcChoice, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, GridBagConstraints.REMAINDER, 1, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(5, 5, 5, 5), 0, 0, 1.0, 1.0);

         // The arguments label takes a whole row, so the arguments field sits on its own row below
         // the label.
         addComponent(m_funcPanel, m_argsLabel, GridBagConstraints.WEST, GridBagConstraints.NONE, GridBagConstraints.REMAINDER, 1, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(5, 5, 5, 5), 0, 0, 0.0, 1.0);
         addComponent(m_funcPanel, m_argsField, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, GridBagConstraints.REMAINDER, 1, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(5, 5, 5, 5), 0, 0, 1.0, 1.0);

         // Both the function panel and the SQL panel go into tPnl, and only one of them is visible
         // at a time.
         addComponent(tPnl, m_funcPanel, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, GridBagConstraints.REMAINDER, 1, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(5, 5, 5, 5), 0, 0, 1.0, 1.0);

         m_sqlPanel.setLayout(new GridBagLayout());

         addComponent(m_sqlPanel, new ScrollBox(m_sqlTextArea, 0, 0), GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, GridBagConstraints.REMAINDER, 1, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(5, 5, 5, 5), 0, 0, 1.0, 1.0);

         addComponent(tPnl, m_sqlPanel, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, GridBagConstraints.REMAINDER, 1, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(5, 5, 5, 5), 0, 0, 1.0, 1.0);

         // The starting state is a function transformation, so the function panel shows and the
         // SQL panel is hidden. This matches the branch in itemStateChanged that runs when
         // m_userFuncCB is checked.
         m_userFuncCB.setState(true);
         m_sqlCB.setState(false);

         m_sqlPanel.setVisible(false);

         addComponent(panel, tCnfrPnl, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, GridBagConstraints.REMAINDER, 1, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(5, 5, 5, 5), 0, 0, 1.0, 1.0);
         addComponent(panel, tCnfrPnl2, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, GridBagConstraints.REMAINDER, 1, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(5, 5, 5, 5), 0, 0, 1.0, 1.0);
         // The larger left inset of 20 indents the "no transformation" checkbox.
         addComponent(panel, m_noTransformChkbox, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, GridBagConstraints.REMAINDER, 1, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(5, 20, 5, 5), 0, 0, 1.0, 1.0);
         // A gridheight of 0 is GridBagConstraints.REMAINDER, so the transform group box is the
         // last component in its column.
         addComponent(panel, gBox, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, GridBagConstraints.REMAINDER, 0, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(5, 5, 5, 5), 0, 0, 1.0, 1.0);

         return panel;
      }

      /**
       * Applies params to sqlItem through doSubs and runs the result on vdbObj's session, then
       * wraps the rows in a VdbStringResultSet. Returns null when vdbObj is null. Database
       * failures come back as the two declared exceptions, which both callers catch.
       */
      protected VdbStringResultSet doSQLQuery(VdbSQLItem sqlItem,
                                              VdbParamList params,
                                              VtoDBObject vdbObj) throws VdbSQLException, VdbLostConnectionException
      {
         VdbStringResultSet srs = null;

         if (vdbObj != null)
         {
             srs = new VdbStringResultSet (vdbObj.getVdbIDLSession().executeQuery( sqlItem.doSubs(params) ));
         }
         return srs;
      }

      /**
       * The enabled state is set first, while "no transformation" is still the default. Then all
       * four schema choices get the same schema source from m_vtoObj.
       */
      private void initializeDialog()
      {
         // set the transformation component state
         selectedTransformChkbox();

         ((LWDataSourceChoice) m_schemaChoice).setDataSource( m_vtoObj.getAllSchemaSource());
         ((LWDataSourceChoice) m_fromSchemaChoice).setDataSource( m_vtoObj.getAllSchemaSource());
         ((LWDataSourceChoice) m_toSchemaChoice).setDataSource( m_vtoObj.getAllSchemaSource());
         ((LWDataSourceChoice) m_funcSchemaChoice).setDataSource( m_vtoObj.getAllSchemaSource());
      }

      /**
       * The three schema choices and the function choice react only to SELECTED events, so a
       * deselection does not trigger a second query. The two radio groups react to any change and
       * read the current state themselves.
       */
      public void itemStateChanged(ItemEvent evt)
      {
         Object tempObj = evt.getSource();

         // handle schema selections
         if( tempObj == m_fromSchemaChoice && evt.getStateChange() == ItemEvent.SELECTED )
         {
            selectedObjectTypeSchema( m_fromSchemaChoice.getSelectedItem(), m_fromTypeChoice );
         }
         else if( tempObj == m_toSchemaChoice && evt.getStateChange() == ItemEvent.SELECTED )
         {
            selectedObjectTypeSchema( m_toSchemaChoice.getSelectedItem(), m_toTypeChoice );
         }
         else if( tempObj == m_funcSchemaChoice && evt.getStateChange() == ItemEvent.SELECTED )
         {
            selectedFuncSchema( m_funcSchemaChoice.getSelectedItem(), m_funcChoice );
         }
         else if( tempObj == m_funcChoice && evt.getStateChange() == ItemEvent.SELECTED )
         {
            setFuncArgs();
         }
         else if( (tempObj == m_transformChkbox) || (tempObj == m_noTransformChkbox) )
         {
            // One handler serves both checkboxes, because selecting one clears the other and the
            // method reads the state of m_transformChkbox directly.
            selectedTransformChkbox();
         }
         else if( (tempObj == m_userFuncCB) || (tempObj == m_sqlCB) )
         {
            // The function panel and the SQL panel swap visibility according to the user function
            // button.
            if( m_userFuncCB.getState() )
            {
               m_funcPanel.setVisible(true);
               m_sqlPanel.setVisible(false);
            }
            else
            {
               m_funcPanel.setVisible(false);
               m_sqlPanel.setVisible(true);
            }

            // Lays the dialog out again, so that the newly visible panel gets its space after the
            // switch.
            validate();
         }
      }

      /**
       * A 5-pixel border frames the content, with the form in the centre and the button row along
       * the bottom.
       */
      private void layoutComponents()
      {
         EwtContainer mainPanel = new EwtContainer();

         mainPanel.setLayout(new BorderLayout());
         mainPanel.setBackground(UIManager.getColor(LookAndFeel.DARK_LOOK));
         mainPanel.setBorderPainter(new FixedBorderPainter(5, 5, 5, 5));

         add(mainPanel);

         LWComponent menuPanel = createMainPanel();
         mainPanel.add(menuPanel, BorderLayout.CENTER);
         menuPanel.setBackground(UIManager.getColor(LookAndFeel.CONTROL));

         // add the buttons and help button
         VtxButtonPanel buttonPanel = createButtonPanel();
         mainPanel.add(buttonPanel, BorderLayout.SOUTH);
      };

      /**
       * First checks the transformation part, if one was chosen, then the required fields. Any
       * failure shows an alert and returns, and the dialog stays open for correction.
       */
      private void onOK()
      {
         String qName,
                schemaName,
                fromTypeQual,
                toTypeQual,
                toTypeName,
                fromTypeName,
                toTypeSchema,
                fromTypeSchema,
                funcName,
                funcSchema;
         qName = m_nameField.getText();
         schemaName = m_schemaChoice.getSelectedItem();
         fromTypeSchema = m_fromSchemaChoice.getSelectedItem();
         fromTypeName = m_fromTypeChoice.getSelectedItem();
         toTypeSchema = m_toSchemaChoice.getSelectedItem();
         toTypeName = m_toTypeChoice.getSelectedItem();
         // Stays empty when "no transformation" is selected, and is passed on empty in that case.
         String transformation = "";

         if( m_transformChkbox.getState() )
         {
            if( m_userFuncCB.getState() )
            {
               funcSchema = m_funcSchemaChoice.getSelectedItem();
               funcName = m_funcChoice.getSelectedItem();

               // In function mode, both a function schema and a function must be selected.
               if( funcSchema == null || funcName == null ||
                   funcSchema.equals("") || funcName.equals("") )
               {
                  String msgStr = msgBundle.getMessage("5965", false);
                  AppAlert alert = new AppAlert(VtxWindowsUtil.getFrame(this), 1, 1);
                  alert.setMessage(msgStr);
                  alert.runAlert();

                  return;
               }

               // Keeps the function name up to and including its opening parenthesis and replaces
               // the listed types with the text of the arguments field. For example, schema S,
               // item "F (NUMBER,OBJECT)" and args "<val>,SOURCE.USER_DATA " give "S.F
               // (<val>,SOURCE.USER_DATA)". The trim removes the trailing space that
               // selectedFuncSchema leaves in the default arguments.
               int index = funcName.indexOf("(");
               String argString = funcName.substring( 0, (index + 1) );

               transformation = funcSchema + "." + argString + m_argsField.getText().trim() + ")";
            }
            else
            {
               // In SQL mode, the trimmed text of the SQL area is the whole transformation.
               transformation = m_sqlTextArea.getText().trim();

               if( transformation == null || transformation.equals("") )
               {
                  String msgStr = msgBundle.getMessage("5965", false);
                  AppAlert alert = new AppAlert(VtxWindowsUtil.getFrame(this), 1, 1);
                  alert.setMessage(msgStr);
                  alert.runAlert();

                  return;
               }
            }
         }

         // check to ensure that required fields are not empty
         if( qName == null || schemaName == null ||
             fromTypeSchema == null || fromTypeName == null ||
             toTypeSchema == null || toTypeName == null ||
             qName.equals("") || schemaName.equals("") ||
             fromTypeSchema.equals("") || fromTypeName.equals("") ||
             toTypeSchema.equals("") || toTypeName.equals("") )
         {
            String msgStr = msgBundle.getMessage("5966", false);

            AppAlert alert = new AppAlert(VtxWindowsUtil.getFrame(this), 2, 1);
            alert.setMessage(msgStr);
            alert.runAlert();

            return;
         }

         // The dialog is closed before the transformation is recorded. All input has already been
         // copied into locals, so nothing below reads the widgets.
         dispose();

         // Types and the transformation name are qualified as "schema.name". For example, schema
         // "A" and type "T" give "A.T".
         fromTypeQual = fromTypeSchema + "." + fromTypeName;
         toTypeQual = toTypeSchema + "." + toTypeName;
         String qualName = schemaName + "." + qName ;

         // create the new transformation
         VbosQTransformation qTransform =
             new VbosQTransformation( qName,
                                      schemaName,
                                      fromTypeQual,
                                      toTypeQual,
                                      qualName,
                                      transformation,
                                      -1,
                                      OperationType.CREATE );

         // add the new transformation
         m_vboObj.addNewTransform(qTransform );  // adds transformation to queue admin plugin object list

         // add the newly created transformation to the choice list
         m_parent.addNewTransform( qTransform );

         // Marks the parent page modified after the new transformation is added to both lists.
         m_parent.setModified();
      }


      // select the functions for selected schema
      private void selectedFuncSchema(String schema, LWChoice choice)
      {
         String schemaSelect = schema;

         // A null schema is treated as empty, which leaves the function choice cleared.
         if( schemaSelect == null )
            schemaSelect = "";

         // The choice and m_defaultArgs are cleared before they are refilled, so their indexes
         // stay aligned.
         choice.removeAll();
         if( !schemaSelect.equals("") )
         {
            try
            {
               VdbParamList params = new VdbParamList();
               params.addItem(schemaSelect);
               params.addItem(schemaSelect);

               VdbStringResultSet vSRS =
                   doSQLQuery( m_sqlList.getSQLItem("GetSchemaFunctionArgs"),
                               params, m_vtoObj );

               String argName,
                      funcName = "";

               StringBuffer funcStringBuffer = null;
               StringBuffer defaultArgs = null;
               // The row count is read once, and each "is this the last row" check compares
               // against it to close the final open signature.
               int numRows = vSRS.getNumRows();

               m_defaultArgs.removeAllElements();

               for( int index = 0; index < numRows; index++ )
               {
                  argName = vSRS.getItem(index, 0);

                  // Rows with a null name are skipped and do not change the current group.
                  if( argName == null )
                     continue;
                  else if( funcName.equals("") )
                  {
                     funcName = argName;
                     funcStringBuffer = new StringBuffer( funcName + " (" );
                     defaultArgs = new StringBuffer();

                     // handle case of a function that has no arguments
                     if( index == (numRows - 1) )
                     {
                        funcStringBuffer.append(")");
                        choice.addItem(funcStringBuffer.toString());

                        m_defaultArgs.addElement( defaultArgs.toString() );
                     }
                  }
                  else if( !(funcName.equals(argName)) )
                  {
                     // set the last character to be a ')'
                     int length = funcStringBuffer.length();
                     // A name change closes the previous signature. A trailing comma becomes ')',
                     // and the comma in the defaults becomes a space. If nothing was appended, ')'
                     // is added instead.
                     if( funcStringBuffer.charAt(length - 1) == ',' )
                     {
                        funcStringBuffer.setCharAt( (length - 1), ')' );
                        defaultArgs.setCharAt( (defaultArgs.length() - 1), ' ' );
                     }
                     else
                        funcStringBuffer.append(")");

                     // add the function signature
                     choice.addItem(funcStringBuffer.toString());
                     m_defaultArgs.addElement( defaultArgs.toString() );

                     // start a new function signature
                     funcName = argName;
                     funcStringBuffer = new StringBuffer( funcName + " (" );
                     defaultArgs = new StringBuffer();

                     // The new name is on the last row, so it is closed straight away as a
                     // function without arguments.
                     if( index == (numRows - 1) )
                     {
                        funcStringBuffer.append(")");
                        choice.addItem(funcStringBuffer.toString());

                        m_defaultArgs.addElement( defaultArgs.toString() );
                     }
                  }
                  else if( funcName.equals(argName) )
                  {
                     String argumentType = vSRS.getItem(index, 1);

                     if( index == (numRows - 1) )
                     {
                        // add the last parameter to the functions signature
                        funcStringBuffer.append( argumentType + ")" );

                        // Arguments of type OBJECT default to SOURCE.USER_DATA, and all other
                        // types get the <val> placeholder.
                        if( argumentType.equals("OBJECT") )
                           defaultArgs.append("SOURCE.USER_DATA");
                        else
                           defaultArgs.append("<val>");

                        // add the function signature to the choice list
                        choice.addItem(funcStringBuffer.toString());

                        m_defaultArgs.addElement( defaultArgs.toString() );
                     }
                     else
                     {
                        funcStringBuffer.append( argumentType + "," );

                        if( argumentType.equals("OBJECT") )
                           defaultArgs.append("SOURCE.USER_DATA,");
                        else
                           defaultArgs.append("<val>,");
                     }
                  }

                  // Carries the current group name to the next row. Every branch reached here has
                  // already set it to the same value.
                  funcName = argName;
               }
            }
            catch( VdbLostConnectionException lce )
            {
               // Query failures are only printed. The choice keeps whatever items were added
               // before the failure.
               lce.printStackTrace();
            }
            catch( VdbSQLException sqle )
            {
               sqle.printStackTrace();
            }
         }

         // Runs even when the schema is empty or a query fails, so the arguments field always
         // matches the new contents of the choice.
         setFuncArgs();
      }

      /**
       * Clears the given type choice and, for a non-empty schema, fills it with column 0 of each
       * row from the object type query, with the schema as its only bound parameter. A null or
       * empty schema leaves the choice empty.
       */
      private void selectedObjectTypeSchema(String schema, LWChoice choice)
      {
         String schemaSelect = schema;

         if( schemaSelect == null )
            schemaSelect = "";

         choice.removeAll();
         if( !schemaSelect.equals("") )
         {
            try
            {
               VdbParamList params = new VdbParamList();
               params.addItem(schemaSelect);

               VdbStringResultSet vSRS =
                   doSQLQuery( m_sqlList.getSQLItem("UserDefinedObjectTypesList"),
                               params, m_vtoObj );

               for( int index = 0; index < vSRS.getNumRows(); index++ )
               {
                  choice.addItem(vSRS.getItem(index, 0));
               }
            }
            catch( VdbLostConnectionException lce )
            {
               lce.printStackTrace();
            }
            catch( VdbSQLException sqle )
            {
               sqle.printStackTrace();
            }
         }
      }

      /**
       * Enables the function and SQL controls only while the transform checkbox is selected. It
       * changes enabled state only, never which panel is visible.
       */
      private void selectedTransformChkbox()
      {
         // get the transform check box state
         boolean state = m_transformChkbox.getState();

         m_funcSchemaLabel.setEnabled(state);
         m_funcSchemaChoice.setEnabled(state);

         m_funcLabel.setEnabled(state);
         m_funcChoice.setEnabled(state);

         m_argsLabel.setEnabled(state);
         m_argsField.setEnabled(state);

         m_userFuncCB.setEnabled(state);
         m_sqlCB.setEnabled(state);
         m_sqlTextArea.setEnabled(state);
      }

      /**
       * With no selected function the field is cleared. Otherwise the field shows the
       * m_defaultArgs entry at the selected index, which depends on the alignment kept by
       * selectedFuncSchema.
       */
      private void setFuncArgs()
      {
         // set the args to the selected function signature
         if( m_funcChoice.getSelectedItem() == null )
         {
            m_argsField.setText("");
         }
         else
         {
            int index = m_funcChoice.getSelectedIndex();
            String item = "";

            if( m_defaultArgs != null )
               item = (String)m_defaultArgs.elementAt(index);

            m_argsField.setText(item);
         }
      }

      /**
       * Of the WindowListener callbacks, only windowClosing does anything. The rest are empty.
       */
      public void windowActivated(WindowEvent evt)
      {
      }

      public void windowClosed(WindowEvent evt)
      {
      }

      /**
       * Closing the window behaves like Cancel: the dialog is disposed and nothing is recorded.
       */
      public void windowClosing(WindowEvent evt)
      {
         dispose();
      }

      public void windowDeactivated(WindowEvent evt)
      {
      }

      public void windowDeiconified(WindowEvent evt)
      {
      }

      public void windowIconified(WindowEvent evt)
      {
      }

      public void windowOpened(WindowEvent evt)
      {
      }
}
