package oracle.sysman.vto.standby;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import oracle.ewt.EwtComponent;
import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.button.PushButton;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.SortableTwoDDataSource;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.standby.VboResource;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboPropertyInfo;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vtt.standby.StandbyContext;
import oracle.sysman.vxx.standby.VxxUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class LsbySkipTxnTableDialog extends StandbyParamTableDialog implements ActionListener
{
  private static MessageBundle msgBundle = new MessageBundle("StandbyVto");

  public static final int XIDUSN_COLUMN  =0;
  public static final int XIDSLT_COLUMN  =1;
  public static final int XIDSQN_COLUMN  =2;
  public static final int NUM_COLUMNS    =3;
  /**
   * STATUS_CODE shares index 3 with NUM_COLUMNS. The parsed array has six fields, and only the
   * first three become table columns.
   */
  public static final int STATUS_CODE    =3;
  public static final int STATUS         =4;
  public static final int FAILED_SQL     =5;
  public static final int NUM_FIELDS     =6;

  // Local reference to the VBO object
  private VboResource   m_vboResource;

  // The failed txn information ugly string
  private String        m_failedTxnUglyString;

  // The failed txn information parsed into separate fields
  private String[]      m_failedTxnParsed;

  // Button to add failed transactions
  private LWButton      m_addFailedButton = new LWButton(msgBundle.getMessage("3500", false));

  /**
   *  Constructor which does not take the frame/parent as a parameter
   *  Calls other constructor and does any additional initializations
   *  necessary
   *
   *
   * @param  page    (input) Normally is set to the parent property page, but
   *                 can be set to whatever page the table should return control to
   *                 after the user clicks OK/Cancel
   *
   * @param  vboResource (input) the VBO object upon which this dialog is based
   *
   * @param  context (input) the StandbyContext
   *
   * @param  readOnly (input) if true will not have Add/Remove permissions
   *
   * @param  failedTxnUglyString (input) ugly string with information from the
   *                             failed transactions
   *
   */
 public LsbySkipTxnTableDialog(StandbyParamPage page,
                               VboResource vboResource,
                               StandbyContext context,
                               boolean readOnly,
                               String failedTxnUglyString)
 {
   // Call other constructor
   this(((VtoPropertyPage)page).getFrame(),
        null,
        page,
        vboResource,
        context,
        readOnly,
        failedTxnUglyString);
    VxxtTRACE.out("LsbySkipTxnTableDialog:constructor1");
  } // END constructor1

 /**
   *  Constructor which takes the frame/parent as a parameter
   *  
   * @param parent   (input) frame which invoked the dialog.
   * 
   * @param  title   (input) title of the dialog box
   *
   * @param  page    (input) Normally is set to the parent property page, but
   *                 can be set to whatever page the table should return control to
   *                 after the user clicks OK/Cancel
   *
   * @param  vboResource (input) the VBO object upon which this dialog is based
   *
   * @param  context (input) the StandbyContext
   *
   * @param  readOnly (input) if true will not have Add/Remove permissions
   *
   * @param  failedTxnUglyString (input) ugly string with information from the
   *                             failed transactions
   *
   */
 public LsbySkipTxnTableDialog(BufferedFrame parent,
                               String title,
                               StandbyParamPage page,
                               VboResource vboResource,
                               StandbyContext context,
                               boolean readOnly,
                               String failedTxnUglyString)
 {
   // Call superclass
   super(parent,
         title,
         page,
         vboResource,
         context,
         "LsbySkipTxnTable",
         readOnly);

   VxxtTRACE.out("LsbySkipTxnTableDialog:constructor2");

   // Save the local copies
   m_vboResource         = vboResource;
   // Parsed later in setupTopPanel; null or malformed input gives the "no failed transaction"
   // panel.
   m_failedTxnUglyString = failedTxnUglyString;

   // Set up the top panel
   setupTopPanel();

   // Set the dialog size
   setSize(450, 380);

   // Disable the add+ button if this is read only
   m_addFailedButton.setEnabled(!readOnly);
   // Registered here, so the button works whichever constructor built the dialog.
   m_addFailedButton.addActionListener(this);

   // Set the help book
   setHelpProvider(parent.getHelpProvider());
   setHelpBook("master");
   setHelpTopic("logical_lsbySkipTxn_Dialog");
 } // END constructor2

  /** The listener interface for receiving action events.
  /** Handles the Add, Remove and add-failed buttons
  /*  @param event - the ActionEvent object containing information about the event
  */
  public void actionPerformed(ActionEvent event)
  {
    // Get the clicked source
    Object source = event.getSource();

   // The add dialog is modal and writes the property and table row itself through addRow, so this
   // branch returns before the superclass sees the event.
   if (source == m_addButton)
    {
      // Construct the add dialog
      LsbySkipTxnTableAddDialog addTxtDialog = new LsbySkipTxnTableAddDialog(this, m_vboResource);

      // Show the add dialog
      addTxtDialog.show();
      return;
    }
    else if (source == m_removeButton)
    {
      removeButtonAction();
    }
    else if (source == m_addFailedButton)
    {
      // m_failedTxnParsed can be null when there is no failed transaction; this branch relies on
      // the add-failed button only being placed by setupFailedTxn.
      addRow(m_failedTxnParsed[0], m_failedTxnParsed[1], m_failedTxnParsed[2]);
    }

    // Let the superclass handle the event as well
    super.actionPerformed(event);
  }

  // Button action handlers
   public void addRow(String xidusn, String xidslt, String xidsqn)
   {
      // Order XIDUSN, XIDSLT, XIDSQN matches the column constants and the headers set in
      // setupDummyDataSource.
      String[] values = new String[3];
      values[0] = xidusn;
      values[1] = xidslt;
      values[2] = xidsqn;

      // The row is shown before setProperty runs, so it stays in the table even if the property
      // update fails.
      m_table.populateRow(values);

      // Save the value for storing upon a subsequent apply/OK
      String value = xidusn + ", " + xidslt + ", " + xidsqn;
      String name = "LsbyASkipTxnCfgPr";
      VboPropertyInfo vboProp = new VboPropertyInfo(name, value);
      try
      {
         m_vboResource.setProperty(vboProp);
         m_page.setModified();
      }
      catch(VboDataSourceUpdateException vbodsue)
      {
         VxxtTRACE.out("VboDataSourceUpdateException from LsbySkipTxnTableDialog.addRow");
         VxxUtil.displayExceptionBox(vbodsue);
      }
      catch(VboInsufficientInitException vboiie)
      {
         VxxtTRACE.out("VboInsufficientInitException from LsbySkipTxnTableDialog.addRow");
         VxxUtil.displayExceptionBox(vboiie);
      }
   }

  /** Parse the ugly string regarding failed txns into fields
   *
   * @param    uglyString    Ugly string with the failed txn information
   *
   *
   */

   public static String[] parseFailedTxn(String uglyString)
   {
      String[] stringArray = new String[NUM_FIELDS];

      // Array is empty if no exception
      for (int index = 0; index < NUM_FIELDS; index++)
      {
         stringArray[index] = "";
      }

      // Default XIDUSN to 0
      stringArray[XIDUSN_COLUMN] = "0";

       // Check for empty string
      if (uglyString == null || uglyString.length() == 0)
      {
         // A null or empty input returns null rather than the defaulted array, so the "0" defaults
         // set above never reach the caller in that case.
         return null;
      }

      // Parse out the information from the String
      // Fields are terminated with '#'

      // Start location of each field
      int start     = 0;
      // Only the first five fields are '#'-terminated; the sixth, the failed SQL, runs to the end
      // of the string and is taken after the loop.
      int numFields = NUM_FIELDS-1;

      for (int i = 0; i < numFields; i++)
      {
         int end;  // End of field (one char past actual end)

         end = uglyString.indexOf('#', start);

         if (end == -1)
         {
            // Fewer than five '#' terminators means the string is malformed; callers get null and
            // must treat that the same as no failed transaction.
            return null;
         }

         stringArray[i] = uglyString.substring(start, end);

         // The next field starts three characters after the '#';
         // must be careful to check we don't fall off end

         start = end+1+2;
         if (start > uglyString.length()-1)
         {
            return null; // Not a good ugly String, missing a field
         }
      }

      // Get the failed SQL, which is the rest of the line
      stringArray[FAILED_SQL] = uglyString.substring(start);

      // DEBUG stuff
      for (int i = 0; i < numFields+1; i++)
      {
         VxxtTRACE.out(stringArray[i]);
      }

      return stringArray;
   }

   private void removeButtonAction()
   {
      // Uses the selected row without checking it; the values are trimmed so the removal key
      // matches the "usn, slt, sqn" form used when the row was added.
      int selectedRow = ( (StandbyParamTable) m_table).getSelectedRow();
      String xidusn = ( (StandbyParamTable) m_table).getValue(selectedRow,
          LsbySkipTxnTableDialog.XIDUSN_COLUMN);
      String xidslt = ( (StandbyParamTable) m_table).getValue(selectedRow,
          LsbySkipTxnTableDialog.XIDSLT_COLUMN);
      String xidsqn = ( (StandbyParamTable) m_table).getValue(selectedRow,
          LsbySkipTxnTableDialog.XIDSQN_COLUMN);

      String value = xidusn.trim() +
                     ", " + xidslt.trim() +
                     ", " + xidsqn.trim();
      // A removal is queued under its own property name, "LsbyDSkipTxnCfgPr", separate from the
      // add name "LsbyASkipTxnCfgPr".
      String name = "LsbyDSkipTxnCfgPr";

      VboPropertyInfo vboProp = new VboPropertyInfo(name, value);

      // Save the value for storing upon a subsequent apply/OK
      try
      {
         m_vboResource.setProperty(vboProp);
         m_page.setModified();
         VxxtTRACE.out("Property set in removeButtonAction: " + name + " = " + value);
      }
      catch(VboDataSourceUpdateException vbodsue)
      {
         VxxtTRACE.out("VboDataSourceUpdateException from LsbySkipTxnTableDialog.removeButtonAction");
         VxxUtil.displayExceptionBox(vbodsue);
      }
      catch(VboInsufficientInitException vboiie)
      {
         VxxtTRACE.out("VboInsufficientInitException from LsbySkipTxnTableDialog.removeButtonAction");
         VxxUtil.displayExceptionBox(vboiie);
      }
   }

  private SortableTwoDDataSource setupDummyDataSource()
  {

    ((StandbyParamTable)m_table).m_numColumns = NUM_COLUMNS; // XIDUSN, XIDSLT, XIDSQN

    String[] m_headers = new String[NUM_COLUMNS];

    m_headers[0] = "XIDUSN";
    m_headers[1] = "XIDSLT";
    m_headers[2] = "XIDSQN";

    ArrayOneDDataSource headings = new ArrayOneDDataSource(m_headers);

    // Starts with zero rows; rows are appended later by addRow.
    SortableTwoDDataSource selectedData = new SortableTwoDDataSource(
                                                    ((StandbyParamTable)m_table).m_numColumns, 0);
    ( (SpreadTable) m_table).setDataSources(selectedData, headings, null);

    return selectedData;
  }

  private void setupFailedTxn()
  {
    EwtContainer topContainer = new EwtContainer();
    topContainer.setBorderPainter(UIManager.createGroupBoxPainter(""));
    topContainer.setLayout(new GridBagLayout());

    MultiLineLabel label1 = new MultiLineLabel(WordWrapper.getTextWrapper(), "");

    label1.setText(msgBundle.getMessage("3503", false) +
                   msgBundle.getMessage("3504", false));

    label1.setPreferredAspectRatio(10);

    String numberUnits = msgBundle.getMessage("3725", false);

    // Labels
    LWLabel xidusnLabel    = new LWLabel(msgBundle.getMessage("3505", false)
        + numberUnits);
    LWLabel xidsltLabel    = new LWLabel(msgBundle.getMessage("3506", false)
        + numberUnits);
    LWLabel xidsqnLabel    = new LWLabel(msgBundle.getMessage("3507", false)
        + numberUnits);
    LWLabel sidLabel       = new LWLabel(msgBundle.getMessage("3508", false));
    LWLabel serialLabel    = new LWLabel(msgBundle.getMessage("3724", false)
        + numberUnits);

    LWLabel statusLabel    = new LWLabel(msgBundle.getMessage("3977", false)+
                                         numberUnits);

    // Notes

    LWLabel xidusnInform   = new LWLabel(m_failedTxnParsed[XIDUSN_COLUMN]);
    LWLabel xidsltInform   = new LWLabel(m_failedTxnParsed[XIDSLT_COLUMN]);
    LWLabel xidsqnInform   = new LWLabel(m_failedTxnParsed[XIDSQN_COLUMN]);
    LWLabel statusCodeInform = new LWLabel(m_failedTxnParsed[STATUS_CODE]);

    MultiLineLabel statusInform = new MultiLineLabel(WordWrapper.getTextWrapper(), "");
    statusInform.setText(m_failedTxnParsed[STATUS]);
    statusInform.setPreferredAspectRatio(10);

    // Build the graphical components the user sees
    VxxUtil.addComponent(m_topPanel, topContainer,
                                GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                                1, 1, 0, 0,
                                new Insets(10, 5, 10, 5),
                                0, 0, 1.0, 1.0);

    // Operation description text
    VxxUtil.addComponent(topContainer, label1,
                                GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                                1, 2, 0, 0,
                                new Insets(10, PAD, 5, PAD),
                                0, 0, 1.0, 1.0);

    // Column headings
    VxxUtil.addComponent(topContainer, xidusnLabel,
                                GridBagConstraints.WEST,
                                GridBagConstraints.NONE,
                                1, 1, 0, 1,
                                new Insets(0, 20, 0, 0),
                                0, 0, 0, 0);

    VxxUtil.addComponent(topContainer, xidsltLabel,
                                GridBagConstraints.WEST,
                                GridBagConstraints.NONE,
                                1, 1, 0, 2,
                                new Insets(0, 20, 0, 0),
                                0, 0, 0, 0);

    VxxUtil.addComponent(topContainer, xidsqnLabel,
                                GridBagConstraints.WEST,
                                GridBagConstraints.NONE,
                                1, 1, 0, 3,
                                new Insets(0, 20, 0, 0),
                                0, 0, 0, 0);

    VxxUtil.addComponent(topContainer, xidusnInform,
                                GridBagConstraints.WEST,
                                GridBagConstraints.NONE,
                                1, 1, 1, 1,
                                new Insets(0, PAD, 0, 20),
                                0, 0, 0, 0);

    VxxUtil.addComponent(topContainer, xidsltInform,
                                GridBagConstraints.WEST,
                                GridBagConstraints.NONE,
                                1, 1, 1, 2,
                                new Insets(0, PAD, 0, 20),
                                0, 0, 0, 0);

    VxxUtil.addComponent(topContainer, xidsqnInform,
                                GridBagConstraints.WEST,
                                GridBagConstraints.NONE,
                                1, 1, 1, 3,
                                new Insets(0, PAD, 0, 20),
                                0, 0, 0, 0);

    VxxUtil.addComponent(topContainer, statusLabel,
                                GridBagConstraints.NORTHWEST,
                                GridBagConstraints.NONE,
                                1, 1, 0, 4,
                                new Insets(10, 20, 0, 0),
                                0, 0, 0, 0);

    VxxUtil.addComponent(topContainer, statusInform,
                                GridBagConstraints.WEST,
                                GridBagConstraints.HORIZONTAL,
                                1, 1, 1, 4,
                                new Insets(10, PAD, 0, 20),
                                0, 0, 1.0, 1.0);

    VxxUtil.addComponent(topContainer, m_addFailedButton,
                                GridBagConstraints.CENTER,
                                GridBagConstraints.NONE,
                                1, 2, 0, 5,
                                new Insets(5, 0, 5, 0),
                                0, 0, 1.0, 1.0);
  }

  private void setupNoFailedTxn()
  {
    // Build message
    MultiLineLabel label1 = new MultiLineLabel(WordWrapper.getTextWrapper(), "");

    label1.setText(msgBundle.getMessage("3503", false) +
                   msgBundle.getMessage("3502", false));

    label1.setPreferredAspectRatio(10);

    // Build the graphical component
    VxxUtil.addComponent(m_topPanel, label1,
                                GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                                1, 6, 0, 0,
                                new Insets(10, PAD, 5, PAD),
                                0, 0, 1.0, 1.0);
  }

  private void setupTopPanel()
  {
    m_topPanel.setLayout(new GridBagLayout());

    // Description label at top of GUI
    LWLabel descLabel = new LWLabel(msgBundle.getMessage("3501", false));

    // Add description label to top panel
    VxxUtil.addComponent(m_topPanel, descLabel,
                                GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                                1, 1, 0, 2,
                                new Insets(10, PAD, 5, PAD),
                                0, 0, 1.0, 1.0);

    // Failed transaction
    m_failedTxnParsed = parseFailedTxn(m_failedTxnUglyString);

    // The null check must come first; setupFailedTxn indexes m_failedTxnParsed directly and would
    // throw on a null array.
    if ( (m_failedTxnParsed == null) || m_failedTxnParsed[0].equals("0"))
    {
      // No failed transactions
      setupNoFailedTxn();
    }
    else
    {
      // Failed transaction
      setupFailedTxn();
    }
  }

}
