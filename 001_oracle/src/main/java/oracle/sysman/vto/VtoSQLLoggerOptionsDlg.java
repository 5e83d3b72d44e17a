/*
 * Collects three SQL logger settings from the user: an on/off flag, a maximum row count, and which
 * statements to log, coded as 1 for DDL, 2 for DML and 3 for both. The constructor copies the
 * caller's values into fields, and initPage builds the controls from them. OK writes the control
 * states back into those fields and hides the dialog. Cancel only hides it, so the fields keep the
 * values passed in. Callers check isOKPressed and then read the getters; the enable checkbox turns
 * the other inputs on or off through itemStateChanged.
 */
package oracle.sysman.vto;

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

import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.layout.GroupBoxContainer;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.spinBox.NumericSpinBox;
import oracle.ewt.spinBox.SpinBuddy;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vtx.VtxConstrainedMLLabel;

/**
 * This is the dialog to configure for Perf PE SQL Logger.
 */
public class VtoSQLLoggerOptionsDlg extends BufferedDialog
                                   implements ActionListener, ItemListener
{
   /**
    * Static, so every instance shares one bundle; each visible string is fetched from it by
    * numeric key with the second argument false.
    */
   private static MessageBundle m_msgBundle = new MessageBundle("Vto");
   private ImageBundle m_imgBundle;

   private VtxConstrainedMLLabel m_descLabel = null;
   private LWCheckbox m_isEnableSQLLoggerChkbox = null;
   private LWLabel m_maxRowsLabel = null;
   private NumericSpinBox m_maxRowsSpinbox = null;
   private SpinBuddy m_maxRowsSpinBuddy = null;
   private LWLabel m_rowsLabel = null;

   /**
    * Passed to each of the three statement-type checkboxes so they form one choice;
    * actionPerformed maps the selected member back to 1, 2 or 3.
    */
   private LWCheckboxGroup m_sqlOptGroup = null;
   private LWCheckbox m_ddlRadioButton = null;
   private LWCheckbox m_dmlRadioButton = null;
   private LWCheckbox m_bothRadioButton = null;

   // Dialog button
   private LWButton okButton;
   private LWButton cancelButton;

   // Internal parameters
   private boolean okPressed = false;
   /**
    * These three fields hold the constructor's values until OK is pressed, and the control values
    * afterwards; the initializers are always overwritten by the constructor.
    */
   private boolean m_sqlLogEnabled = false;
   private int m_maxRows = 10000;
   // 1 = DDL only, 2 = DML only, 3 = both
   private int m_sqlType = 3;

   public VtoSQLLoggerOptionsDlg(BufferedFrame frame,
                            boolean isEnable,
                            int maxRows,
                            int sqlType)
   {
      // The empty title is replaced once the message bundle is read below.
      super(frame, "", true);
      // Get local parameters.
      m_sqlLogEnabled = isEnable;
      m_maxRows = maxRows;
      // sqlType is not range-checked: a value such as 0 leaves none of the three options selected
      // at start, because each option's initial state is m_sqlType == n.
      m_sqlType = sqlType;

      // Set a dialog title
      this.setTitle( m_msgBundle.getMessage("10026", false));
      // Paint this dialog
      initPage();
      // initPage must add the components before pack sizes the window, and centering comes after
      // pack so the final size is used.
      pack();
      WindowUtils.centerWindow(this, frame);
   }

   /**
    * This method is to implement ActionListener.
    */
   public void actionPerformed(ActionEvent e) 
   {
      if (e.getSource() == okButton ) 
      {
         okPressed = true;
         // Values are read from the controls only at OK time, so edits made before Cancel never
         // reach the fields.
         m_sqlLogEnabled = m_isEnableSQLLoggerChkbox.getState();
         m_maxRows = m_maxRowsSpinbox.getIntValue();
         // Both and DDL are tested explicitly and everything else becomes 2; if no option is
         // selected, for example after starting with sqlType 0, OK still stores 2.
         if (m_sqlOptGroup.getSelectedCheckbox() == m_bothRadioButton)
         {
            m_sqlType = 3;
         }
         else if (m_sqlOptGroup.getSelectedCheckbox() == m_ddlRadioButton)
         {
            m_sqlType = 1;
         }
         else
         {
            m_sqlType = 2;
         }
         setVisible(false);
      } 
      else if (e.getSource() == cancelButton) 
      {
         // Cancel clears okPressed even if an earlier OK set it, so a reused dialog reports only
         // its latest close.
         okPressed = false;
         setVisible(false);
      }
   }

   /**
    * Requires the container to already use a GridBagLayout, since the cast fails otherwise; it
    * builds a fresh constraints object for each component, so no settings carry over between
    * calls.
    */
   public void addComponent(Container container, Component component,
                            int anchor, int fill, 
                            int gridWidth, int gridHeight,
                            int x, int y, 
                            Insets insets, 
                            int iPadX, int iPadY,
                            double weightX, double weightY)
   {
      GridBagLayout gbag = (GridBagLayout) container.getLayout();
      GridBagConstraints gbc = new GridBagConstraints();
      gbc.anchor     = anchor;
      gbc.fill       = fill;
      gbc.gridheight = gridHeight;
      gbc.gridwidth  = gridWidth;
      gbc.gridx      = x;
      gbc.gridy      = y;
      gbc.insets     = insets;
      gbc.ipadx      = iPadX;
      gbc.ipady      = iPadY;
      gbc.weightx    = weightX;
      gbc.weighty    = weightY;
      gbag.setConstraints(component, gbc);
      container.add(component);
  }

   /**
    * Switches only the inputs that depend on logging being on; the enable checkbox itself and the
    * buttons stay active. It must run after initPage has created these fields.
    */
   private void enableAll(boolean enabled)
   {
      m_maxRowsSpinbox.setEnabled(enabled);
      m_maxRowsLabel.setEnabled(enabled);
      m_ddlRadioButton.setEnabled(enabled);
      m_dmlRadioButton.setEnabled(enabled);
      m_bothRadioButton.setEnabled(enabled);
   }

   public int getMaxRows()
   {
      return m_maxRows;
   }

   public int getSqlType()
   {
	  return m_sqlType;
   }

   /**
    * This method builds the layout of the dialog.
    */
   private void initPage() 
   {
      // Set layout
      setLayout(new BorderLayout());
      // The main grid has two cells: row 0 holds the description and row 1 the group box with the
      // logger settings.
      Container mainPanel = new EwtContainer();
      mainPanel.setLayout(new GridBagLayout());

      // These are the indentation constants for spaces between objects.
      final int smallIndent = 5;
      final int mediumIndent = 13;

      // 0. Description text
      m_descLabel = new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(), 
                                              m_msgBundle.getMessage("10018", false));
      addComponent(mainPanel, m_descLabel, 
                   GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 
                   1, 1,
                   0, 0,
                   new Insets(10, smallIndent, 0, 0), 0, 0,
                   1.0, 1.0);

      // 2. This panel is a group boxed panel.
      Container sqlLoggerPanel = new EwtContainer();
      sqlLoggerPanel.setLayout(new GridBagLayout());
      // Tracks the next free grid row in sqlLoggerPanel: the row panel takes row 0 and the options
      // panel starts at row 1.
      int row = 0;

      // 2.1 Row panel
      Container rowPanel = new EwtContainer();
      rowPanel.setLayout(new GridBagLayout());

      // 2.1.1 Max rows
      m_maxRowsLabel = new LWLabel( m_msgBundle.getMessage("10019", false));
      addComponent(rowPanel, m_maxRowsLabel, 
                   GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 
                   1, 1,
                   0, 0,
                   new Insets(0, 5, 0, 0), 0, 0,
                   1.0, 0);
      // The spin box accepts 0 to 1000000 and is seeded with the row limit passed to the
      // constructor.
      m_maxRowsSpinbox = new NumericSpinBox(0, 1000000);
      m_maxRowsSpinBuddy = m_maxRowsSpinbox.getSpinBuddy();
      m_maxRowsSpinbox.setIntValue(m_maxRows);
      addComponent(rowPanel, m_maxRowsSpinbox,
                   GridBagConstraints.WEST, GridBagConstraints.BOTH,
                   1, 1,
                   1, 0,
                   new Insets(0, 5, 0, 0), 0, 0,
                   1.0, 0);

      // 2.2 This is the panel to hold to the SQL logging options
      EwtContainer ssOptionsPanel = new EwtContainer();
      ssOptionsPanel.setLayout(new GridBagLayout());

      // 2.2.1 This is to set up the ButtonGroup
      m_sqlOptGroup = new LWCheckboxGroup();
      ssOptionsPanel.setBorderPainter(UIManager.createGroupBoxPainter( 
                                       m_msgBundle.getMessage("10013", false)));
      // Exactly one option starts selected when sqlType is 1, 2 or 3; for sqlType 3 only the Both
      // option's initial state is true.
      m_ddlRadioButton = new LWCheckbox( m_msgBundle.getMessage("10014", false), 
                                        m_sqlOptGroup, 
                                        m_sqlType == 1);
      m_dmlRadioButton = new LWCheckbox( m_msgBundle.getMessage("10015", false), 
                                        m_sqlOptGroup, 
                                        m_sqlType == 2);
      m_bothRadioButton = new LWCheckbox( m_msgBundle.getMessage("10016", false), 
                                         m_sqlOptGroup, 
                                         m_sqlType == 3);

      // 2.2.2 DDL
      addComponent(ssOptionsPanel, m_ddlRadioButton,
                   GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                   1, 1,
                   0, 0,
                   new Insets(smallIndent, mediumIndent, 0, 0), 0, 0,
                   1.0, 1.0);
      // 2.2.3 DML
      addComponent(ssOptionsPanel, m_dmlRadioButton,
                   GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                   1, 1,
                   0, 1,
                   new Insets(smallIndent, mediumIndent, 0, 0), 0, 0,
                   1.0, 1.0);
      // 2.2.4 Both
      addComponent(ssOptionsPanel, m_bothRadioButton,
                   GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                   1, 1,
                   0, 2,
                   new Insets(smallIndent, mediumIndent, 0, 0), 0, 0,
                   1.0, 1.0);

      // 2.3 Add these panels into the Group Box now.
      // 2.3.1 Row panel
      addComponent(sqlLoggerPanel, rowPanel,
                   GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH,
                   2, 1,
                   0, row,
                   new Insets(0, 5, 0, 5), 0, 0,
                   1.0, 0);
      // Advances from row 0 to row 1 so the options panel sits below the max-rows row.
      row++;
      // 2.3.3 Group Box panel
      addComponent(sqlLoggerPanel, ssOptionsPanel,
                   GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                   1, 2,
                   0, row,
                   new Insets(0, 10, 5, 10), 0, 0,
                   1.0, 0);

      // 3. Row/SQL Logging check box.
      m_isEnableSQLLoggerChkbox = new LWCheckbox( m_msgBundle.getMessage("10017", false), 
                                                 null, 
                                                 false);
      // The initial state is set and enableAll is called directly before the listener is attached,
      // so the dependent inputs match the starting flag without relying on an event.
      m_isEnableSQLLoggerChkbox.setState(m_sqlLogEnabled);
      enableAll(m_sqlLogEnabled);
      m_isEnableSQLLoggerChkbox.addItemListener(this);
      // 4. Group Box
      GroupBoxContainer groupBoxPanel = new GroupBoxContainer(m_isEnableSQLLoggerChkbox, sqlLoggerPanel);
      addComponent(mainPanel, groupBoxPanel,
                   GridBagConstraints.WEST, GridBagConstraints.NONE,
                   1, 1,
                   0, 1,
                   new Insets(smallIndent, smallIndent, smallIndent, smallIndent), 0, 0,
                   1.0, 1.0);

      // Setup main panel
      Container resultPanel = new EwtContainer();
      resultPanel.setLayout(new BorderLayout());
      // Placing the grid in NORTH keeps it at its preferred height at the top, leaving spare
      // vertical space below it.
      resultPanel.add(mainPanel, BorderLayout.NORTH);
      this.add(resultPanel, BorderLayout.CENTER);

      // Add dialog buttons
      Container buttonPanel = new VtxButtonPanel();
      // OK is marked leftmost and Cancel rightmost, and both report to this dialog's
      // actionPerformed.
      okButton = new LWButton( m_msgBundle.getMessage("3003", false));
      okButton.setLeftmost(true);
      okButton.addActionListener(this);
      buttonPanel.add(okButton);
      cancelButton = new LWButton( m_msgBundle.getMessage("3004", false));
      cancelButton.setRightmost(true);
      cancelButton.addActionListener(this);
      buttonPanel.add(cancelButton);
      HelpButton helpButton = new HelpButton();
      // Help book and topic are set on the dialog itself, which the HelpButton added below is
      // placed in.
      setHelpBook("master");
      setHelpTopic("VtoSQLLoggerOptionsDlg");
      buttonPanel.add(helpButton);

      // Add panels to the dialog
      this.add(buttonPanel, BorderLayout.SOUTH);
   } // end of initPage()

   /**
    * Get the flag if the OK button is pressed.
    * @return true if the OK button was pressed
    */
   public boolean isOKPressed()
   {
      // Meaningful only after the dialog has been hidden by OK or Cancel; it stays false if the
      // window is closed any other way.
      return okPressed;
   }

   public boolean isSQLLoggerEnabled()
   {
      return m_sqlLogEnabled;
   }

   /**
    * This method is to implement ItemListener
    */
   public void itemStateChanged(ItemEvent e)
   {
      // Only the enable checkbox is registered with this listener, so its current state directly
      // drives enableAll.
      if (e.getSource() == m_isEnableSQLLoggerChkbox)
      {
         enableAll(m_isEnableSQLLoggerChkbox.getState());
      }
   }

}
