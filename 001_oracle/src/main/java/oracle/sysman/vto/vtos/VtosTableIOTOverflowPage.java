/*
 * Edits the overflow-segment settings of an IOT table held in a VbosTable: the overflow
 * tablespace, the PCTTHRESHOLD percentage, the including column, and per-partition overflow
 * tablespaces and storage. onCreatePage builds every widget once and fills the tablespace choices,
 * either from a SQL query or, in read-only mode, from the object's own values. initializePage and
 * onSetActive then sync the widgets with obj and pick which card of segAttribPanel to show.
 * Listener callbacks route each event to a selected* or onPressed* handler, which writes the new
 * value back to obj or to one partition and calls setModified. Row i of partitionsList and entry i
 * of spiArray must describe the same partition.
 */
package oracle.sysman.vto.vtos;

import java.awt.CardLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.button.PushButton;
import oracle.ewt.layout.GroupBoxContainer;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWDataSourceList;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.LWList;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.lwAWT.lwText.NumberTextField;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbos.VbosBrowsableObject;
import oracle.sysman.vbo.vbos.VbosOnePartition;
import oracle.sysman.vbo.vbos.VbosPartitionedStorage;
import oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosSimpleOverflowPartitionItem;
import oracle.sysman.vbo.vbos.VbosSchemaObject;
import oracle.sysman.vbo.vbos.VbosStorage;
import oracle.sysman.vbo.vbos.VbosTable;
import oracle.sysman.vbo.vbos.VbosTableHelper;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vtx.VtxValidatedNumberField;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The page registers itself as the focus, item, action, text and component listener of its own
 * widgets. Each dispatch method below compares the event source against the widget fields to pick
 * a handler.
 */
public class VtosTableIOTOverflowPage extends VtoDBPropertyPage
    implements FocusListener, ItemListener, ActionListener,
               TextListener, ComponentListener
{
    /**
     * Static because the constructor needs a message in its super(...) call, and instance fields
     * cannot be read before the superclass constructor returns.
     */
    private static MessageBundle m_msgBundle = new MessageBundle("Vtos");
    private LWLabel                pctThresholdLabel;
    private VtxValidatedNumberField   pctThresholdField;
    private LWLabel                pctThresholdSignLabel;
    private LWLabel                includeColLabel;
    private LWChoice                includeColChoice;
    private LWLabel                tablespaceLabel;
    private LWChoice                tablespaceChoice;
    private LWButton                  storageButton;
    private LWLabel                  nonpartitionedLabel;
    /**
     * Both radio checkboxes share this group, so turning one on turns the other off. The group and
     * both checkboxes are created only when partitions are supported; otherwise these fields stay
     * null.
     */
    private LWCheckboxGroup          allOrOnePartitionChkboxGrp;
    private LWCheckbox                allPartitionsChkbox;
    private LWCheckbox                onePartitionChkbox;
    private LWLabel                partitionsLabel;
    private LWList                partitionsList;
    /**
     * Holds the title of the partition group box. selectedOnePartition rebuilds it from the base
     * message plus the selected partition name.
     */
    private String                onePartitionLabel;
    private LWLabel                onePartitionTablespaceLabel;
    private LWChoice                onePartitionTablespaceChoice;
    private LWButton                onePartitionStorageButton;

    /**
     * The table being edited. Every handler reads from or writes to it, and setObject replaces it
     * through VbosTableHelper.narrow.
     */
    private VbosTable                 obj;
    /**
     * Filled from getAllSimpleOverflowPartItems. partitionsList is filled from it in the same
     * order, so a selected list index doubles as an index into this array.
     * selectedOnePartitionTablespace writes new tablespace names into it.
     */
    private VbosSimpleOverflowPartitionItem[] spiArray          = null;
    private VtosSchemaSQLList          sqlList;
    /**
     * The including-column list last loaded into includeColChoice. onSetActive compares it with a
     * freshly built list to decide whether to reload. A slot stays null wherever the source entry
     * was null or empty.
     */
    private String[]                    includingColChoices = null;
    /**
     * Uses a CardLayout with two cards, keyed by PARTITIONED and NONPARTITIONED. The table-level
     * tablespace controls sit on one card and the partition list with per-partition controls on
     * the other.
     */
    private EwtContainer segAttribPanel        = null;
    private EwtContainer partitionedPanel      = null;
    private EwtContainer nonpartitionedPanel   = null;
    private EwtContainer titlePanel            = null;
    private EwtContainer partitionPropertyPanel = null;

    /**
     * Used only as CardLayout card names. The names passed to add in onCreatePage and to every
     * show call must match these strings.
     */
    private String PARTITIONED                  = "Partitioned";
    private String NONPARTITIONED               = "Non-partitioned";

    /**
     * One GridBagLayout instance is set on the page and on several sub-panels. addComponent
     * reloads this field from the target container before each use.
     */
    private GridBagLayout gbl                 = null;
    /**
     * Set from the constructor argument. When false, the partition checkboxes are never built and
     * the partitioned branches of initializePage and onSetActive are skipped.
     */
    private boolean m_bPartitionsSupported = false;

    /**
     *  Constructor: loads strings from property bundle.
     */
    public VtosTableIOTOverflowPage(VbosTable obj, VtosTable schemaObj, boolean bPartitions)
    {
        // The page title comes from the message bundle; schemaObj goes to the base page.
        super(m_msgBundle.getMessage("3647", false), schemaObj);
        this.obj    = obj;
        this.sqlList = new VtosSchemaSQLList();
        m_bPartitionsSupported = bPartitions;
        setReinitOnApply(true);

        setUIDeferred(true);

    }
    
   /**
    * Handles events that look like ActionEvents
    */
   public void actionPerformed(ActionEvent evt)
   {
       // An action event from partitionsList is handled like a selection change, so the group-box
       // title and the tablespace choice follow the list either way.
       if (evt.getSource() == partitionsList)
       {
           selectedOnePartition();
       }
       else if (evt.getSource() == storageButton)
       {
           onPressedStorageButton();
       }
       else if (evt.getSource() == onePartitionStorageButton)
               {
                   onPressedOnePartitionStorageButton();
               }
    }
   
   /**
    * Add a component to the container using constraints
    */
   private void addComponent(Container cont, Component comp,
                             int anchor, int fill, int gridheight, int gridwidth,
                             int gridx, int gridy, Insets insets,
                             int ipadx, int ipady,
                             double weightx, double weighty)
   {
       // Builds a fresh GridBagConstraints from the arguments and registers it with the
       // container's own layout before adding the component. The cast requires that cont already
       // uses a GridBagLayout. Note that gridheight comes before gridwidth. Callers pass -1
       // (RELATIVE) for gridx and gridy, and a gridwidth of 0 (REMAINDER) to end a row. For
       // example, tablespaceLabel with width 1 followed by tablespaceChoice with width 0 puts both
       // on one row and closes it.
       GridBagConstraints gbc;
       gbl = (GridBagLayout)cont.getLayout();
       gbc = new GridBagConstraints();

       gbc.anchor      = anchor;
       gbc.fill        = fill;
       gbc.gridheight  = gridheight;
       gbc.gridwidth   = gridwidth;
       gbc.gridx       = gridx;
       gbc.gridy       = gridy;
       gbc.insets      = insets;
       gbc.ipadx       = ipadx;
       gbc.ipady       = ipady;
       gbc.weightx     = weightx;
       gbc.weighty     = weighty;

       gbl.setConstraints(comp, gbc);
       cont.add(comp);
   }

   /**
    * Checks if the passed-in choice list of IncludingColChoices have changed since last selection
    * @return true if Choices have changed, false if not
    */
   private boolean areIncludingColChoicesChanged(String[] currChoices)
   {
     // Returns true when exactly one array is null or the lengths differ, and false when both are
     // null. Otherwise it compares element by element, and a null cached slot counts as a change.
     // For example, cached {None, CODE, NAME} against {None, CODE, NAME, DESC} gives 3 versus 4,
     // so true. A cached {None, CODE, null} against the same current array is also true at index
     // 2.
     boolean  returnVal    = false;
     boolean  bNullCause = (includingColChoices == null || currChoices == null);

     if (
         ( bNullCause && ( ( (includingColChoices != null) && (currChoices == null) ) || ( (includingColChoices == null) && (currChoices != null) ) ) ) ||
         ( !bNullCause && includingColChoices.length != currChoices.length )
        )
     {
       returnVal = true;
     }
     else if (includingColChoices == null && currChoices == null)
          {
            returnVal = false;
            // return early
            return returnVal;
          }
     else    // both the arrays are not null and are of the same length
         {
           // now check each element
           for (short i = 0; i < includingColChoices.length; i++)
           {
             // Only the cached side is null-checked. A null in currChoices makes equals return
             // false, which also reports a change.
             if (
                 (includingColChoices[i] == null) ||
                 (!includingColChoices[i].equals(currChoices[i]))
                )
             {
               returnVal = true;
               // return early
               return returnVal;
             }
           }
           // returnVal == false
         }
     return(returnVal);
   }

   /**
    * Handles events that look like ComponentEvents
    */
   public void componentHidden(ComponentEvent evt)
   {
   }

   /**
    * Handles events that look like ComponentEvents
    */
   public void componentMoved(ComponentEvent evt)
   {
   }

   /**
    * Handles events that look like ComponentEvents
    */
   public void componentResized(ComponentEvent evt)
   {
   }

   /**
    * Handles events that look like ComponentEvents
    */
   public void componentShown(ComponentEvent evt)
   {
     setInitialFocus();
   }

   /**
    * Handles events that look like FocusEvents
    */
   public void focusGained(FocusEvent evt)
   {
   }

   /**
    * Handles events that look like FocusEvents
    */
   public void focusLost(FocusEvent evt)
   {
	   if ((evt.getComponent()) == pctThresholdField)
	     {
	       lostFocusPctThresholdField();
	     }
   	}

   /**
    * Forms the list of IncludingColChoices with the latest data
    */
   private String[] getLatestIncludingColChoices()
   {
     // With a primary key, the array holds the message-3662 entry first (the "None" choice in
     // selectedIncludeColChoice), then the last key column, then every non-key column. For
     // example, columns {ID, CODE, NAME, DESC} with key {ID, CODE} give size 4 - 2 + 2 = 4 and the
     // result {None, CODE, NAME, DESC}. If the key column array is empty, the last slot is never
     // filled and stays null, which the callers skip. Without a key, or on
     // VboInsufficientInitException, only the None entry is returned.
     String[]         includingColChoices = null;

     try
     {
       if (obj.isPrimKeyDefined())
       {
         String  str1[]      = ((VbosBrowsableObject) obj).getColumnNames();
         String  str2[]      = obj.getPrimKeyConsCols();
         int count = 0;

         // +2 for extra choices of "None" and lastPkey Col Name
         includingColChoices = new String[str1.length - str2.length + 2];
       
         // The None entry is always at index 0. initializePage and onSetActive rely on this when
         // they call select(0) to mean "no including column".
         includingColChoices[count++] = m_msgBundle.getMessage("3662", false);

         if (str2.length > 0)
         {
           //  last Column Name in Pkey is in position 2 in the choices list
           includingColChoices[count++] = str2[str2.length - 1];
         }
       
         // add every column that is not part of the primary key
         for (int i = 0; i < str1.length; i++)
         {
           boolean isPrimKeyCol = false;
           for (int j = 0; j < str2.length; j++)
           {
             if (str1[i].equals(str2[j]))
             {
               isPrimKeyCol = true;
               break;
             }
           }
           if (!isPrimKeyCol)
           {
             includingColChoices[count++] = str1[i];
           }
         }
       }
       else    //  primary key not defined
       {
         includingColChoices = new String[1];
         includingColChoices[0] = m_msgBundle.getMessage("3662", false);
       }
     }
     catch (VboInsufficientInitException iie)
     {
       includingColChoices = new String[1];
       includingColChoices[0] = m_msgBundle.getMessage("3662", false);
     }

     return ( includingColChoices );
    }

    /*
     *  Returns the maximum value allowed for a pctthreshold
     */
    protected static int getMaxPctthreshold(boolean isReorg)
    {
        // In reorg mode the upper bound is 50; otherwise the value is effectively unbounded at
        // Integer.MAX_VALUE. onCreatePage passes reorg-wizard or ASM mode as isReorg.
        return (isReorg ? 50 : Integer.MAX_VALUE);
    }

    /*
     *  Returns the minimum value allowed for a pctthreshold
     */
    protected static int getMinPctthreshold(boolean isReorg)
    {
        // The lower bound is 1 in reorg mode and 0 otherwise, so in reorg or ASM mode the field
        // accepts 1..50.
        return (isReorg ? 1 : 0);
    }

    protected VboObject getObject()
    {
        return obj;
    }

    /**
     *  initialize the property page.
     */
    protected void initializePage()
    {
      // If init or any getter throws, the rest of this try is skipped and the widgets keep their
      // earlier state. The help book, help topic and focus calls after the catch blocks still run.
      try
      {
        boolean creation = this.isCreating();
        obj.init(35);
    
        if (m_bPartitionsSupported)
        {
          // Partitioning is checked at runtime. In the partitioned case obj is also cast to
          // VbosPartitionedStorage, so it must implement both interfaces.
          boolean isIOTPartitioned = ((VbosStorage) obj).isPartitioned();
       
          if (isIOTPartitioned)
          {
            // Iot table is partitioned
            allPartitionsChkbox.setVisible(true);
            onePartitionChkbox.setVisible(true);
            nonpartitionedLabel.setVisible(false);
            spiArray =
              ((VbosPartitionedStorage)obj).getAllSimpleOverflowPartItems();

            // If the name is not among the choice items, the exception is swallowed and the
            // current selection stays.
            String overflowTS = obj.getOverflowTablespace();
          
            try
            {
              tablespaceChoice.select(overflowTS);
            }
            catch (IllegalArgumentException iae)
            {
            }

            // allPartitionsChkbox starts unchecked and onePartitionChkbox checked, so on first
            // load the partition card is shown.
            if (allPartitionsChkbox.getState() == true)
            {
              CardLayout layout = ( (CardLayout) segAttribPanel.getLayout());
              layout.show(segAttribPanel, NONPARTITIONED);
            }
            else
            {
              // The list is refilled from spiArray before selecting row 0, because
              // selectedOnePartition reads spiArray at the selected index.
              if (spiArray != null)
              {
                partitionsList.removeAll();
                for (int i=0; i<spiArray.length; i++)
                {
                partitionsList.add(spiArray[i].partitionName);
                }
              }
              partitionsList.select(0);   // always select the first partition
              selectedOnePartition();   // update GroupBox label and OnePartitionTablespace Choice

              CardLayout layout = ( (CardLayout) segAttribPanel.getLayout());
              layout.show(segAttribPanel, PARTITIONED);
            }
          }
          else
          {
            // IOT Table is not partitioned
            allPartitionsChkbox.setVisible(false);
            onePartitionChkbox.setVisible(false);
            nonpartitionedLabel.setVisible(true);
            CardLayout layout = ( (CardLayout) segAttribPanel.getLayout());
            layout.show(segAttribPanel, NONPARTITIONED);

            String str = obj.getOverflowTablespace();
            // An empty stored tablespace is shown as the message-3139 entry. selectedTablespace
            // maps that entry back to "", so the value round-trips between the object and the
            // choice.
            if (str.equals(""))
            {
              str = m_msgBundle.getMessage("3139", false);
            }
            try
            {
              tablespaceChoice.select(str);
            }
            catch (IllegalArgumentException iae)
            {
            }
            // The table-level tablespace can be changed only while creating, or in ASM or
            // reorg-wizard mode. For an existing table in other modes the choice is shown
            // read-only.
            tablespaceChoice.setEnabled(
                 creation || isASMMode() || isReorgWizMode() );
          }
        }
        else
        {
          // Without partition support, the table-level card is always shown, with the same
          // tablespace handling as the non-partitioned branch above.
          CardLayout layout = ( (CardLayout) segAttribPanel.getLayout());
          layout.show(segAttribPanel, NONPARTITIONED);

          String str = obj.getOverflowTablespace();
          if (str.equals(""))
          {
            str = m_msgBundle.getMessage("3139", false);
          }
          try
          {
            tablespaceChoice.select(str);
          }
          catch (IllegalArgumentException iae)
          {
          }
          tablespaceChoice.setEnabled(
               creation || isASMMode() || isReorgWizMode() );
        }

        // The threshold field is filled from the object on every initialization, overwriting any
        // text that was not yet written back.
        pctThresholdField.setText(String.valueOf(obj.getPctThreshold()));

        String[] currentChoices = getLatestIncludingColChoices();
        //  just to make sure there are no nulls in the choices list, build the following list
        includeColChoice.removeAll();
        // The widget receives only non-null, non-empty entries, while the cache keeps the full
        // length with nulls in the skipped slots. For example, {None, null, NAME} puts 2 items in
        // the choice and caches {None, null, NAME}.
        includingColChoices = new String[currentChoices.length];
        for (int i = 0; i < currentChoices.length; i++)
        {
          if (!( (currentChoices[i] == null) || (currentChoices[i].equals("")) ))
          {
            includeColChoice.add(currentChoices[i]);
            includingColChoices[i] = currentChoices[i];
          }
        }
       
        String str  = obj.getIncludingCol();
        // An empty including column selects index 0, the None entry. A non-empty name is selected
        // by text.
        if ( str.equals("") )
        {
          includeColChoice.select(0);
        }
        else
        {
          includeColChoice.select(str);
        }

        // In reorg-wizard mode the including column and the threshold are shown but cannot be
        // edited.
        if ( isReorgWizMode() ) {
			includeColChoice.setEnabled(false);
			pctThresholdField.setEnabled(false);
		}
      }
      catch (VboInitFailureException vife)
      {
      }
      catch (VboInsufficientInitException veie)
      {
      }

      setHelpBook("master");
      setHelpTopic("VtosTableIOTOverflowPage");

      setInitialFocus();
    }

/**
 * Handles events that look like ItemEvents
 */
    public void itemStateChanged(ItemEvent evt)
    {
        // Only SELECTED transitions reach the checkbox and choice handlers, so the DESELECTED
        // event from the radio partner is ignored. partitionsList is the exception: any state
        // change re-runs selectedOnePartition.
        if ( (evt.getStateChange() == ItemEvent.SELECTED) && (evt.getSource() == allPartitionsChkbox) )
        {
          selectedAllPartitionsChkbox();
        }
        else
        if ( (evt.getStateChange() == ItemEvent.SELECTED) && (evt.getSource() == onePartitionChkbox) )
        {
          selectedOnePartitionChkbox();
        }
        else
        if ( (evt.getStateChange() == ItemEvent.SELECTED) && (evt.getSource() == tablespaceChoice) )
        {
          selectedTablespace();
        }
		else
        if ( (evt.getStateChange() == ItemEvent.SELECTED) && (evt.getSource() == onePartitionTablespaceChoice) )
        {
          selectedOnePartitionTablespace();
        }
        else
        if ( (evt.getStateChange() == ItemEvent.SELECTED) && (evt.getSource() == includeColChoice) )
        {
          selectedIncludeColChoice();
        }
		else if (evt.getSource() == partitionsList)
		{
		  selectedOnePartition();
		}
      }

	/**
	 * Writes the field text to the object. Blank text stores 50; otherwise the text is parsed as
	 * an int and cast to short. For example, "10" stores 10.
	 */
	private void lostFocusPctThresholdField()
	{
		try
		{
			String str = ((LWTextField)pctThresholdField).getText().trim();
			if (str.equals(""))
			{
				obj.setPctThreshold((short)50);
			}
			else
			{
				obj.setPctThreshold((short)Integer.valueOf(str).intValue());
			}
		}
		catch (VboInsufficientInitException veie)
		{
			VxxtTRACE.out(
					 "VtosTableIOTOverflowPage.lostFocusPctThresholdField: VboInsufficientInitException");
			VxxtTRACE.stackTrace(veie);
		}
	}

    /**
     * Will create all new components and will add them to the page
     */
    protected void onCreatePage()
    {
      this.isCreating();
      // add install behavior when it is created
      addComponentListener(this);

      // This layout instance is also set on the sub-panels built below.
      gbl = new GridBagLayout();
      setLayout(gbl);

      /********* SEGMENT ATTRIBUTES PANEL ***************************************/
      Container radioButtonPanel = new EwtContainer();
      FlowLayout flowLayout = new FlowLayout();
      flowLayout.setAlignment(FlowLayout.LEFT);
      radioButtonPanel.setLayout( flowLayout );

      // Always created and placed first in the radio row. initializePage and onSetActive show it
      // for a non-partitioned table and hide it for a partitioned one.
      nonpartitionedLabel = new LWLabel(m_msgBundle.getMessage("3653", false),
                                          1);
      radioButtonPanel.add(nonpartitionedLabel);

      if (m_bPartitionsSupported)
      {
        allOrOnePartitionChkboxGrp = new LWCheckboxGroup();

        // Starts unchecked while onePartitionChkbox starts checked, so the one-partition view is
        // the initial choice.
        allPartitionsChkbox = new LWCheckbox(m_msgBundle.getMessage("3651", false),
                                             allOrOnePartitionChkboxGrp, false);
        radioButtonPanel.add(allPartitionsChkbox);
        allPartitionsChkbox.addItemListener(this);

        onePartitionChkbox = new LWCheckbox(m_msgBundle.getMessage("3652", false),
                                            allOrOnePartitionChkboxGrp, true);
        radioButtonPanel.add(onePartitionChkbox);
        onePartitionChkbox.addItemListener(this);
      }
         
      // The card panel is added as the content of the group box below, and the radio row as its
      // title component.
      segAttribPanel = new EwtContainer();
      segAttribPanel.setLayout(new CardLayout());

      nonpartitionedPanel = new EwtContainer();
      nonpartitionedPanel.setLayout(gbl);
      segAttribPanel.add(NONPARTITIONED, nonpartitionedPanel);

      partitionedPanel = new EwtContainer() ;
      partitionedPanel.setLayout(gbl);
      segAttribPanel.add(PARTITIONED, partitionedPanel);

      GroupBoxContainer segAttribs =
          new GroupBoxContainer(radioButtonPanel, segAttribPanel);
      // A gridwidth of 0 gives the group box its own full row, and weightx 1.0 lets it stretch
      // horizontally.
      addComponent(this, segAttribs, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
                   1, 0, -1, -1, new Insets(0, 0, 0, 0), 0, 0, 1.0, 0.0);

      tablespaceLabel =
          new LWLabel(m_msgBundle.getMessage("3039", false), 1);
      addComponent(nonpartitionedPanel, tablespaceLabel, GridBagConstraints.WEST,
                   GridBagConstraints.NONE, 1, 1, -1, -1, new Insets(0, 7, 0, 0), 0,
                   0, 0.0, 0.0);
      tablespaceChoice = new LWChoice();
      addComponent(nonpartitionedPanel, tablespaceChoice, GridBagConstraints.CENTER,
                   GridBagConstraints.HORIZONTAL, 1, 0, -1, -1,
                   new Insets(0, 7, 0, 7), 0, 0, 1.0, 0.0);
      tablespaceChoice.addItemListener(this);
      tablespaceLabel.setLabelFor(tablespaceChoice);

      // Opens the table-level storage dialog through actionPerformed and onPressedStorageButton.
      storageButton = new LWButton(m_msgBundle.getMessage("3648", false));
      ((PushButton)(storageButton)).addActionListener(this);
      addComponent(nonpartitionedPanel, storageButton, GridBagConstraints.CENTER,
                   GridBagConstraints.NONE, 1, 0, -1, -1, new Insets(10, 5, 0, 5),
                   0, 0,
                   0.0, 0.0);

      /*
         Display Partitions includes a LWList and a Groupbox
         DisplayPartitonsPanel       ------ partitionsList
                                      ------ PartitionPropertyPanel (GroupBox)
       */
      EwtContainer displayPartitionsPanel = new EwtContainer() ;
      // Holds the partition label above the partition list. In the partitioned card it sits to the
      // left of partitionPropertyPanel.
      displayPartitionsPanel.setLayout(gbl);

      // add the partitionsLabel and partitionsList to the DisplayPartitions Panel
      partitionsLabel = new LWLabel(m_msgBundle.getMessage("3654", false));
      addComponent(displayPartitionsPanel, partitionsLabel,
                   GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 0,
                   -1, -1, new Insets(0, 0, 0, 0), 0, 0, 0.0, 0.0);

      // Both listeners lead to selectedOnePartition, through actionPerformed and itemStateChanged
      // respectively.
      partitionsList = new LWList();
      ((LWDataSourceList)partitionsList).addActionListener(this);
      ((LWDataSourceList)partitionsList).addItemListener(this);
      // BOTH fill with weights 1.0 lets the list take all spare space in its panel.
      addComponent(displayPartitionsPanel, partitionsList, GridBagConstraints.WEST,
                   GridBagConstraints.BOTH, 1, 0, -1, -1,  new Insets(0, 0, 0, 0),
                   0, 0, 1.0, 1.0);

      /*
       PartitionPropertyPanel
      */
      partitionPropertyPanel = new EwtContainer() ;
      partitionPropertyPanel.setLayout(gbl);

      // set the border with the correct label : "Partition xxx"
      onePartitionLabel = m_msgBundle.getMessage("3655", false);

      // A border painter with the base title; selectedOnePartition replaces it whenever a
      // partition is chosen.
      partitionPropertyPanel.setBorderPainter( UIManager.createGroupBoxPainter(onePartitionLabel));

      onePartitionTablespaceLabel = new LWLabel(m_msgBundle.getMessage("3039", false),
                                                    1);
      addComponent(partitionPropertyPanel, onePartitionTablespaceLabel,
                   GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 1, -1, -1,
                   new Insets(5, 7, 0, 0), 0, 0, 0.0, 0.0);
      onePartitionTablespaceChoice = new LWChoice();
      addComponent(partitionPropertyPanel, onePartitionTablespaceChoice,
                   GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, 1, 0, -1, -1,
                   new Insets(5, 7, 0, 7), 0, 0, 1.0, 0.0);
      onePartitionTablespaceChoice.addItemListener(this);
      onePartitionTablespaceLabel.setLabelFor(onePartitionTablespaceChoice);
      // Opens the dialog for the selected partition through onPressedOnePartitionStorageButton.
      onePartitionStorageButton = new LWButton(m_msgBundle.getMessage("3648", false));
      ((PushButton)(onePartitionStorageButton)).addActionListener(this);
      addComponent(partitionPropertyPanel, onePartitionStorageButton,
                   GridBagConstraints.CENTER, GridBagConstraints.NONE, 1, 0, -1, -1,
                   new Insets(5, 5, 0, 5), 0, 0, 0.0, 0.0);
                     
        
      // With weightx 0.5 here and 1.0 for the property panel, extra width is split 1:2 between the
      // list side and the property side of one row.
      addComponent(partitionedPanel, displayPartitionsPanel,
                        GridBagConstraints.CENTER, GridBagConstraints.BOTH, 1, 1, -1, -1,
                        new Insets(0, 5, 5, 25), 0, 0, 0.5, 1.0);

      addComponent(partitionedPanel, partitionPropertyPanel,
                        GridBagConstraints.CENTER, GridBagConstraints.BOTH, 1, 0, -1, -1,
                        new Insets(2, 5, 5, 5), 0, 0, 1.0, 1.0);

        /********* THRESHOLD PANEL ************************************************/
        Container thresholdPanel = new EwtContainer();
        thresholdPanel.setLayout(gbl);

        pctThresholdLabel =
            new LWLabel(m_msgBundle.getMessage("3649", false), 1);
        addComponent(thresholdPanel, pctThresholdLabel,
                     GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 1, -1, -1,
                     new Insets(5, 7, 0, 0), 0, 0, 0.0,
                     0.0);

        // The allowed range comes from the mode at creation time: 1..50 in reorg-wizard or ASM
        // mode, otherwise 0..Integer.MAX_VALUE.
        pctThresholdField = new VtxValidatedNumberField(getMinPctthreshold(isReorgWizMode() || isASMMode()),
                                                        getMaxPctthreshold(isReorgWizMode() || isASMMode()));
        // A gridwidth of 100 keeps the "%" label, added next with width 0, on the same row and
        // closes the row after it.
        addComponent(thresholdPanel, pctThresholdField, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, 1,
                     100, -1, -1, new Insets(5, 7, 0, 7), 0, 0,
                     1.0, 0.0);
		// Losing focus writes the value to obj. The text listener marks the page modified and
		// writes on each edit only in show-SQL mode.
		pctThresholdField.addFocusListener(this);
		pctThresholdField.addTextListener(this);
        ( (NumberTextField)pctThresholdField).setSigned(false);

        pctThresholdLabel.setLabelFor(pctThresholdField);

        pctThresholdSignLabel = new LWLabel("%", 1);
        addComponent(thresholdPanel, pctThresholdSignLabel,
                     GridBagConstraints.CENTER, GridBagConstraints.NONE, 1, 0, -1, -1,
                     new Insets(5, 0, 0, 7), 0, 0, 0.0,
                     0.0);

        includeColLabel =
            new LWLabel(m_msgBundle.getMessage("3650", false), 1);
        addComponent(thresholdPanel, includeColLabel,
                     GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 1, -1, -1,
                     new Insets(5, 7, 0, 0), 0, 0, 0.0,
                     0.0);

        includeColChoice = new LWChoice();
        addComponent(thresholdPanel, includeColChoice,
                     GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, 1, 0,
                     -1, -1, new Insets(5, 7, 0, 7), 0, 0,
                     1.0, 0.0);
        includeColChoice.addItemListener(this);
        includeColLabel.setLabelFor(includeColChoice);

        // The threshold panel takes the full row below the segment group box.
        addComponent(this, thresholdPanel, GridBagConstraints.CENTER,
                     GridBagConstraints.HORIZONTAL, 1, 0, -1, -1,
                     new Insets(10, 0, 0, 0), 0, 0,
                     1.0, 0.0);

       
        /********* BOTTOM FILLER PANEL ********************************************/
        Container bottomPanel = new EwtContainer() ;
        bottomPanel.setLayout(gbl);
       
        // The only page child with a nonzero weighty. It absorbs all spare vertical space, so the
        // panels above stay packed at the top.
        addComponent(this, bottomPanel, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, 1,
                     0, -1, -1, new Insets(10, 10, 10, 10), 0, 0, 0.5,
                     10.0);

        // Editable mode queries the tablespace list. Read-only mode adds only the tablespace names
        // already stored on the object.
        if (!getPS().getObject().isReadOnlyMode())
        {
          try
          {
           VdbStringResultSet rs = doSQLQuery(sqlList.getSQLItem("TablespaceList"));

           // Only during creation is the message-3139 entry added first in both choices. This is
           // the entry that selectedTablespace and selectedOnePartitionTablespace turn into "".
           if (isCreating())
           {
             tablespaceChoice.addItem(m_msgBundle.getMessage("3139", false));
             onePartitionTablespaceChoice.addItem(m_msgBundle.getMessage("3139", false));
      
           }

           // The first column of each result row goes into both choices, so the table-level and
           // per-partition lists offer the same tablespaces.
           int rowCount = rs.getNumRows();
           for (int i = 0; i < rowCount; i++)
           {
             tablespaceChoice.addItem(rs.getItem(i, 0));
             onePartitionTablespaceChoice.addItem(rs.getItem(i, 0));
           }
         }
         catch (VdbLostConnectionException ex)
         {
           // On a query failure the stack trace is printed and the choices keep whatever was added
           // before the failure.
           ex.printStackTrace();
         }
         catch (VdbSQLException ex)
         {
           ex.printStackTrace();
         }
       }
       else
       {
         try
         {
           // The table-level choice gets the object's own overflow tablespace as its item.
           tablespaceChoice.addItem(obj.getOverflowTablespace());

           boolean isIOTPartitioned = ((VbosStorage) obj).isPartitioned();

           // Check if the table is partitioned:
           if (isIOTPartitioned)
           {
           spiArray =
              ((VbosPartitionedStorage)obj).getAllSimpleOverflowPartItems();

            // The checkbox starts unchecked, so normally the else branch runs and adds each
            // partition's tablespace in partition order; repeated names are added again.
            if ((allPartitionsChkbox.getState() == true) && (spiArray != null))
            {
              tablespaceChoice.addItem(spiArray[0].overflowTablespace);
            }
            else if (spiArray != null)
            {
              for (int i=0; i<spiArray.length; i++)
              {
                onePartitionTablespaceChoice.addItem(spiArray[i].overflowTablespace);
              }
            }
         }
         }
         catch  (VboInsufficientInitException veie)
         {
             veie.printStackTrace();
         }
       }

    }

 /**
  *  onPressedOnePartitionStorageButton: called when ONE Partition's Storage button
  *  is pressed.
  */
  private void onPressedOnePartitionStorageButton()
  {
    // Acts only when exactly one row is selected. Any other selection is cleared by deselecting
    // each selected index. The index is passed to getOnePartitionAt, which assumes the list order
    // matches the object's partition order.
    int[] indices = ((LWDataSourceList)partitionsList).getSelectedIndexes();

    if (indices.length == 1) {

        Dialog cgd = null;

        try
        {
            VbosOnePartition oPart = ((VbosPartitionedStorage)obj).getOnePartitionAt(indices[0]);
            if (oPart != null)
            {
              // The dialog title is message 3664 followed by the partition's object name. The last
              // flag disables editing in ASM or reorg-wizard mode, just as for the table-level
              // dialog.
              cgd = new VtosStorageDialog(getFrame(), oPart,
                                          m_msgBundle.getMessage("3664", false) +
                                          ((VbosSchemaObject)oPart).getObjectName(), this,
                                          false, getReadOnly(), isASMMode() || isReorgWizMode());

               ((VtosStorageDialog)cgd).setAsmMode( isASMMode() );

                // Because the dialog is modal, show blocks until it closes, so the OK and modified
                // checks below read its final state.
                cgd.setModal(true);
                cgd.show();
                if (((VtosStorageDialog)cgd).isOkPressed() &&
                   ((VtosStorageDialog)cgd).getToSetModified())
                  {
		
                    // Partition changes are saved into the partition object before the page is
                    // marked modified. The table-level dialog path does not make this call.
                    oPart.saveSelectiveState(-1);
                    setModified(true,true);
                  }
              }
          
        }
        catch (VboInitFailureException vife)
        {
        }
        catch (VboInsufficientInitException veie)
        {
        }
    }
    else if (indices != null)
    {
        for (int i=0; i<indices.length; i++)
          {
            ((LWDataSourceList)partitionsList).deselect(indices[i]);
          }
    }
  }
      
    /**
     *  onPressedStorageButton: called when storage is pressed at
     *  the table level.
     */
    private void onPressedStorageButton()
    {
        // Same flow as the partition dialog but for obj itself: the title is message 3663 plus the
        // table name, and the page is marked modified only when OK was pressed and the dialog
        // reports a change.
        Dialog cgd = new VtosStorageDialog(this.getFrame(), obj,
                                      m_msgBundle.getMessage("3663", false) +
                                      ((ServerObject)obj).getName(), this,
              false, getReadOnly(), isASMMode() || isReorgWizMode());
        ((VtosStorageDialog)cgd).setAsmMode( isASMMode() );
        cgd.setModal(true);

        cgd.show();

        if ( ( (VtosStorageDialog)cgd).isOkPressed() &&
             ((VtosStorageDialog)cgd).getToSetModified())
        {
          setModified(true,true);
        }
    }

    /**
     * Runs each time the page becomes active and re-syncs the card, the partition list and the
     * including-column choices with obj. Unlike initializePage, it leaves the threshold field and
     * the enabled state of the tablespace choice alone.
     */
    protected void onSetActive()
    {
      super.onSetActive();

      try
      {
        this.isCreating();

        if (m_bPartitionsSupported)
        {
          boolean isIOTPartitioned = ((VbosStorage) obj).isPartitioned();
          
          if (isIOTPartitioned)
          {
             // Iot table is partitioned
             allPartitionsChkbox.setVisible(true);
             onePartitionChkbox.setVisible(true);
             nonpartitionedLabel.setVisible(false);

             // spiArray is re-fetched every time, so a partition list changed elsewhere is picked
             // up before the list is refilled.
             spiArray =
              ((VbosPartitionedStorage)obj).getAllSimpleOverflowPartItems();


            // As in initializePage, IllegalArgumentException is caught when the tablespace is
            // missing from the choice, and the current selection is then kept.
            if ( (allPartitionsChkbox.getState() == true) )
            {
              try
              {
                tablespaceChoice.select(obj.getOverflowTablespace());
              }
              catch (IllegalArgumentException iae)
              {
              }
              CardLayout layout = ( (CardLayout) segAttribPanel.getLayout());
              layout.show(segAttribPanel, NONPARTITIONED);
            }
            else
            {
              if (spiArray != null)
              {
                partitionsList.removeAll();
                for (int i=0; i<spiArray.length; i++)
                {
                 partitionsList.add(spiArray[i].partitionName);
                }
              }
              // Selecting row 0 assumes the refill above left at least one row.
              partitionsList.select(0);   // always select the first partition
              selectedOnePartition();   // update GroupBox label and OnePartitionTablespace Choice
              CardLayout layout = ( (CardLayout) segAttribPanel.getLayout());
              layout.show(segAttribPanel, PARTITIONED);
            }

          }
          else
          {
      
            // IOT Table is not partitioned
            allPartitionsChkbox.setVisible(false);
            onePartitionChkbox.setVisible(false);
            nonpartitionedLabel.setVisible(true);
            CardLayout layout = ( (CardLayout) segAttribPanel.getLayout());
            layout.show(segAttribPanel, NONPARTITIONED);
          }
        }
        else
        {
            CardLayout layout = ( (CardLayout) segAttribPanel.getLayout());
            layout.show(segAttribPanel, NONPARTITIONED);
        }

      // The including-column choices are reloaded only when the column or key list has changed.
      // For example, if another page added a column, the lengths differ and the list is rebuilt.
      String [] currentChoices = getLatestIncludingColChoices();
      boolean changed = areIncludingColChoicesChanged(currentChoices);
      if ( changed )
      {
        //  just to make sure there are no nulls in the choices list, build the following list
        includeColChoice.removeAll();
        includingColChoices = new String[currentChoices.length];
        for (int i = 0; i < currentChoices.length; i++)
        {
          if (!( (currentChoices[i] == null) || (currentChoices[i].equals("")) ))
          {
            includeColChoice.add(currentChoices[i]);
            includingColChoices[i] = currentChoices[i];
          }
        }
        // After a reload, the selection is reset to None and the object's including column is
        // cleared, so a previously chosen column that may no longer be offered is dropped.
        includeColChoice.select(0);
        obj.setIncludingCol("");
      }

      if (getPS().getObject().isReadOnlyMode())
      {
        // In read-only mode both storage buttons are enabled so the dialogs can be opened; the
        // dialogs themselves receive getReadOnly().
        storageButton.setEnabled(true);

               if(((VbosStorage) obj).isPartitioned())
                {
                    onePartitionStorageButton.setEnabled(true);
                }
      }

      }
      catch  (VboInsufficientInitException veie) {
      }
   }

  /**
   * toggles AllPartitions
   */
   private void selectedAllPartitionsChkbox()
   {
     // Choosing all partitions shows the table-level card, so the tablespace and storage apply to
     // the table as a whole.
     CardLayout layout = ( (CardLayout) segAttribPanel.getLayout());
     layout.show(segAttribPanel, NONPARTITIONED);
   }


 /**
   * toggles includeColChoice
   */
   private void selectedIncludeColChoice()
   {

     try
     {
       String curr = includeColChoice.getSelectedItem();
       // The None entry is stored as an empty name. Any other entry is stored as the column name.
       if ( curr.equals(m_msgBundle.getMessage("3662", false)) )
       {
         // "None" chosen
         curr = "";
       }
       obj.setIncludingCol(curr);
     }
     catch (VboInsufficientInitException veie)
     {
         VxxtTRACE.out(
                 "VtosTableIOTOverflowPage.selectedIncludeColChoice: VboInsufficientInitException");
          VxxtTRACE.stackTrace(veie);
     }

     // The page is marked modified even when the set call threw and was only traced.
     setModified(true,true);

   }


   /**
    * Called when one of the Partitions Items in the PartitionsList is selected.
    * Updates the groupBox's Label to show the selected one partition
    * and updates the choice box for this partition.
    */
  private void selectedOnePartition()
   {
     // Acts only on a single selection; multiple or no selections are cleared in the else branch.
     // The selected index is used directly into spiArray, so list and array order must match.
     int[] indices = ((LWDataSourceList)partitionsList).getSelectedIndexes();

     if (indices.length == 1)
    {
       String currPartitionName;
       currPartitionName =  ((LWDataSourceList)partitionsList).getItem(indices[0]);

       // set the border with the correct label : "Partition xxx"
       onePartitionLabel = m_msgBundle.getMessage("3655", false);
       // The title becomes the base message, a space and the partition name, for example message
       // 3655 followed by " P1".
       onePartitionLabel += " " + currPartitionName;
       partitionPropertyPanel.setBorderPainter(UIManager.createGroupBoxPainter(onePartitionLabel));
       // An empty stored tablespace matches no item, so select may throw IllegalArgumentException.
       // The current selection is then kept.
       try
       {
         onePartitionTablespaceChoice.select(spiArray[indices[0]].overflowTablespace);
       }
       catch (IllegalArgumentException iae)
       {
       }
    }
     else if (indices != null)
    {
        for (int i=0; i<indices.length; i++)
        {
          ((LWDataSourceList)partitionsList).deselect(indices[i]);
        }
    }
   }

 /**
   * toggles onePartitionChkbox
   */
   private void selectedOnePartitionChkbox()
   {
     // Choosing one partition shows the card with the partition list and per-partition controls.
     CardLayout layout = ( (CardLayout) segAttribPanel.getLayout());
     layout.show(segAttribPanel, PARTITIONED);
   }

 /**
   * toggles onePartitionTablespaceChoice
   */
  private void selectedOnePartitionTablespace()
  {
    /* NOTE: Updates both the local partition item copy and the
       underlying partition object.
    */
    int[] indices = ((LWDataSourceList)partitionsList).getSelectedIndexes();
    if (indices.length == 1)
    {
      // The message-3139 entry is stored as an empty tablespace name.
      String curr = onePartitionTablespaceChoice.getSelectedItem();

      if (curr.equals(m_msgBundle.getMessage("3139", false)))
      {
        // "DEFAULT" chosen
        curr = "";
      }

      spiArray[indices[0]].overflowTablespace = curr;
      VbosOnePartition oPart = null;

      try {
        // If fetching or saving the partition throws, spiArray already holds the new value, and
        // the page is still marked modified below.
        oPart = ((VbosPartitionedStorage)obj).getOnePartitionAt(indices[0]);
        if (oPart != null)
        {
          oPart.setOverflowTablespace(curr);
          oPart.saveSelectiveState(-1);
        }
      }
      catch (VboInitFailureException vif)
      {
      }
      catch (VboInsufficientInitException vie)
      {
      }

        // Only a single-selection change marks the page modified; the clearing branch does not.
        setModified(true, true);
    }
    else if (indices != null)
    {
        for (int i=0; i<indices.length; i++)
        {
          ((LWDataSourceList)partitionsList).deselect(indices[i]);
        }
    }
   }

 /**
   * toggles tablespaceChoice
   */
   private void selectedTablespace()
   {
     try
     {
       // The message-3139 entry becomes "", so the object stores an empty overflow tablespace.
       // initializePage maps that back to the same entry.
       String curr = tablespaceChoice.getSelectedItem();

       if (curr.equals(m_msgBundle.getMessage("3139", false)))
       {
         // "DEFAULT" chosen
         curr = "";
       }
       obj.setOverflowTablespace(curr);
     }
     catch (VboInsufficientInitException veie)
     {
         VxxtTRACE.out(
                 "VtosTableIOTOverflowPage.selectedTablespace VboInsufficientInitException ");
         veie.printStackTrace();
     }

     // Marked modified even if setOverflowTablespace threw and was only logged.
     setModified(true, true);
   }


    /**
     *  setInitialFocus: sets no initial focus on this page.
     */
    public void setInitialFocus()
    {
    }

   /**
    * Set the VbosObject member to the appropriate type
    */
   public void setObject(VboObject vObj)
   {
     // Replaces the edited table. The page reads the new object on its next initializePage or
     // onSetActive.
     obj = VbosTableHelper.narrow(vObj);
   }

    /**
     *  textValueChanged: called when there is a change in an
     *  "pctThresholdField" text field.
     */
  public void textValueChanged(TextEvent tx)
  {
	    	// In show-SQL mode each edit is written to obj at once; otherwise the value reaches
	    	// obj only when the field loses focus. Every text change marks the page modified.
	    	if ((tx.getSource() == pctThresholdField) && getIsShowSQLMode())
	    		lostFocusPctThresholdField();
	    	setModified(true,true);
  }

}//VtosTableIOTOverflowPage
