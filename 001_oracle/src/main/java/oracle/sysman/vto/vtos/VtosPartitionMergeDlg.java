package oracle.sysman.vto.vtos;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.util.Vector;

import oracle.ewt.EwtComponent;
import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.button.PushButton;
import oracle.ewt.comboBox.ComboBox;
import oracle.ewt.layout.GroupBoxContainer;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWCommonText;
import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.lwAWT.lwText.NumberTextField;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vto.VtoAdminObjectEvent;
import oracle.sysman.vto.VtoApp;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vtx.VtxValidatedNumberField;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

import org.omg.CORBA.UserException;

public class VtosPartitionMergeDlg
extends BufferedDialog
implements ActionListener,ItemListener,WindowListener,TextListener
{
	// Alerts should be created  whenever possible using MesssageBundle.  This method
	// can be used to extract messages out of the resource bundle.
	private static MessageBundle m_msgBundle  = new MessageBundle("Vtos");

	// Dialog's parent Frame
	private BufferedFrame m_frame;

	// The Vdb session
	private VdbIDLSession m_sess;

	private String m_qualifiedName;
	private String m_partitionName;

	// reference to VtoApp object
	private VtoApp m_vtoApp;

	// The partition combo box
	private ComboBox m_partBox;

	// The customize button
	private LWButton m_customizeBtn;

	// The new partition name field
	private LWTextField m_nameField;

	// new Parition name checkbox
	private LWCheckbox m_newPartNameCkbox;

	// parallel checkbox
	private LWCheckbox m_parallelChkbox;

	// Using default Degree
	private LWCheckbox m_degreeDefaultChkbox;

	// Using Degree with Value
	private LWCheckbox m_degreeValueChkbox;

	// editfield for the value of degree
	private VtxValidatedNumberField m_degreeValueField;

	// The OK button
	private LWButton m_okButton;

	// The Cancel Button
	private LWButton m_cancelButton;

	// The number of partitions in the table
	private int m_countOfPartitions = 0;

	// gridbaglayout container
	private GridBagLayout m_gridbag = null;

	// constraint for the gridbaglayout
	private GridBagConstraints m_c = null;

	// selected lower partition for merge
	private String m_lowerPart = null;

	// selected higher partition for merge
	private String m_higherPart = null;

	// new parition name for the merged partition
	private String m_newPartName = null;

	// checkbox for new partition name
	private boolean m_newPartChked = false;

	// checkbox for parallel
	private boolean m_parallelChked = false;

	// checkbox for degree default
	private boolean m_degreeDefaultChked = false;

	// checkbox for degree value
	private boolean m_degreeValueChked = false;

	// value for degree
	private int m_degreeValue = 0;

	// flag indicates whether the partition is the lowest partition
	private boolean m_lowestPart = false;

	// flag indicates whether the partition is the highest partition
	private boolean m_highestPart = false;

	/**
	 * Expects qualifiedName as schema.table.partition, for example "SCOTT.SALES.P2". The title
	 * shows only the text after the last dot ("P2"). getPartitions() runs inside createDlg(), so
	 * the neighbour lookup and the m_lowestPart/m_highestPart flags are set before initializeDlg()
	 * reads them.
	 */
	public VtosPartitionMergeDlg(BufferedFrame frame, VdbIDLSession sess, String qualifiedName, int countOfPartitions, VtoApp app)
	{
		// make this a modal dialog thats parented by a browser frame and that
		// contains a title containing information about the opject being edited
		super(frame, m_msgBundle.getMessage("3149",false) +
				qualifiedName.substring(qualifiedName.lastIndexOf(".")+1),true);
	
		// cache off the parent.  This is used for alerts.
		m_frame = frame;

		// Save off the session we are operating over
		m_sess = sess;

		// this is the name of the partition we are merging
		m_qualifiedName = qualifiedName;

		// this is only the partition name
		m_partitionName = getPartitionName(qualifiedName);

		// this is the total number of partitions
		m_countOfPartitions = countOfPartitions;

		// Save off the VtoApp
		m_vtoApp = app;

		// perform first piece of dialog initialization
		createDlg();

		// finish initializing the dialog
		initializeDlg();
	}

	// the action Listener menthod.
	public void actionPerformed(ActionEvent event)
	{
		// Get a case about the user pressing on a button
		if(event.getSource() == m_okButton)
		{
			// Call the on ok function
			onOk();
		}
		else if(event.getSource() == m_cancelButton)
		{
			// Call the on cancel function
			onCancel();
		}
		else if(event.getSource() == m_customizeBtn)
		{
			// Call the customize button function
			pressedCustomizeButton();
		}
		else if(event.getSource() == m_nameField)
		{
			// Call the name field function
			nameFieldChanged();
		}
		else if(event.getSource() == m_degreeValueField)
		{
			// Call the degree value field function
			degreeValueFieldChanged();
		}
	}

	// private method for adding elements to the GridBagLayout
	private void addComponent(Container cont,Component comp,
			int align,int fill,int cellH,int cellW,int row,int col,
			Insets insets,int xPad,int yPad,double xWt,double yWt)
	{
		// set constraints on this componet
		m_c.anchor = align;
		// gridx comes from the "row" argument and gridy from "col". Callers pass -1 (RELATIVE) for
		// both and a gridwidth of 0 (REMAINDER), so each component ends its own row and the
		// components stack top to bottom in the order they are added.
		m_c.fill = fill;
		m_c.gridheight = cellH;
		m_c.gridwidth = cellW;
		m_c.gridx = row;
		m_c.gridy = col;
		m_c.insets = insets;
		m_c.ipadx = xPad;
		m_c.ipady = yPad;
		m_c.weightx = xWt;
		m_c.weighty = yWt;

		// set the constraints in our local GridBagLayout
		m_gridbag.setConstraints(comp,m_c);

		// add the component to the container
		cont.add(comp);
	}

	// called whenever the "Degree Default" checkbox state changes
	private void clickedDegreeDefaultChkbox(boolean value)
	{
		// The default and value checkboxes share one LWCheckboxGroup, so selecting one deselects
		// the other. The field is enabled only while "default" is not chosen.
		m_degreeDefaultChked = value;
		((LWTextComponent)m_degreeValueField).setEnabled(!value);
	}

	// called whenever the "Degree Value" checkbox state changes
	private void clickedDegreeValueChkbox(boolean value)
	{
		// The field is both enabled and made editable, mirroring the disabled and read-only state
		// set in initializeDlg().
		m_degreeValueChked = value;
		((LWTextComponent)m_degreeValueField).setEnabled(value);
		((LWTextComponent)m_degreeValueField).setEditable(value);
	}

	// called whenever the "New Parition Name" checkbox state changes
	private void clickedNewPartNameCkbox(boolean value)
	{
		m_newPartChked = value;
		m_newPartNameCkbox.setState(value);
		((LWTextComponent)m_nameField).setEnabled(value);
		((LWTextComponent)m_nameField).setEditable(value);
		((LWComponent)m_customizeBtn).setEnabled(value);
	}

	// called whenever the "Parallel" checkbox state changes
	private void clickedParallelChkbox(boolean value)
	{
		m_parallelChked = value;
		m_parallelChkbox.setState(value);

		((LWComponent)m_degreeDefaultChkbox).setEnabled(value);
		((LWComponent)m_degreeValueChkbox).setEnabled(value);

		((LWTextComponent)m_degreeValueField).setEnabled(value && 
				m_degreeValueChkbox.getState());

	}

	// This is where we layout the dialog
	private void createDlg()
	{
		// Set the Size of the dialog
		setSize(600,400);

		// make the dlg layout manager be a BorderLayout 
		setLayout(new BorderLayout());

		// add the listener to check out if the user decides to close the window
		addWindowListener(this);

		// Create the container that will contain all the header controls
		Container header = new EwtContainer();
		setLayout(new BorderLayout());
		add(header,BorderLayout.NORTH);

		m_gridbag = new GridBagLayout();
		m_c = new GridBagConstraints();

		// Layout the header 
		header.setLayout(m_gridbag);

		// the helpful text
		addComponent(header,new LWLabel(m_msgBundle.getMessage("3683",false)),
				GridBagConstraints.NORTH,GridBagConstraints.HORIZONTAL,1,0,-1,-1,
				new Insets(5,5,5,5),0,0,1.0,0.0);

		// create the container to hold the partition combo box
		Container partContainer = new EwtContainer();
		partContainer.setLayout(new FlowLayout(FlowLayout.LEFT));
		LWLabel partContainerHead = new LWLabel(m_msgBundle.getMessage("3684",false));
		partContainer.add(partContainerHead);
		m_partBox = new ComboBox(false);
		String [] partitions = getPartitions();
		m_partBox.setItems(partitions);
		partContainer.add(m_partBox);
		m_partBox.addTextListener(this);
		partContainerHead.setLabelFor(m_partBox);
		((EwtComponent)partContainer).setBorderPainter(UIManager.createGroupBoxPainter(
				m_msgBundle.getMessage("3685",false)));
		addComponent(header,partContainer,GridBagConstraints.NORTH,
				GridBagConstraints.HORIZONTAL,1,0,-1,-1,new Insets(5,5,5,5),0,0,1.0,0.0);

		// create container to hold the partition new name options
		Container newPartName = new EwtContainer();
		newPartName.setLayout(new FlowLayout(FlowLayout.LEFT));
		LWLabel newPartNameLabel = new LWLabel(m_msgBundle.getMessage("3686",false));
		newPartName.add(newPartNameLabel);
		m_nameField = new LWTextField();
		m_nameField.addActionListener(this);
		newPartNameLabel.setLabelFor(m_nameField);
		newPartName.add(m_nameField);
		m_customizeBtn = new LWButton(m_msgBundle.getMessage("3678",false));
		((PushButton)m_customizeBtn).addActionListener(this);
		newPartName.add(m_customizeBtn);
		m_newPartNameCkbox = new LWCheckbox(m_msgBundle.getMessage("3687",false));
		m_newPartNameCkbox.addItemListener(this);
		addComponent(header,new GroupBoxContainer(m_newPartNameCkbox,newPartName),
				GridBagConstraints.NORTH,GridBagConstraints.HORIZONTAL,
				1,0,-1,-1,new Insets(5,5,5,5),0,0,1.0,0.0);

		m_c.anchor = GridBagConstraints.NORTHWEST;
		m_c.weightx = 1.0;
		m_c.weighty = 1.0;

		// Contaienr for the parallel options
		Container parallelCkBoxsContainer = new EwtContainer();
		// The same GridBagLayout instance lays out this inner container as well. setConstraints
		// keeps a copy per component, so the shared m_c is reused safely between the two
		// containers.
		parallelCkBoxsContainer.setLayout(m_gridbag);

		// parallel checkbox
		m_parallelChkbox = new LWCheckbox(m_msgBundle.getMessage("3688",false));
		m_parallelChkbox.addItemListener(this);

		// Group for the Degree checkboxes
		LWCheckboxGroup degreeGroup = new LWCheckboxGroup();

		// degree caption Label
		addComponent(parallelCkBoxsContainer,new LWLabel(m_msgBundle.getMessage("4123",false),1),
				GridBagConstraints.WEST,GridBagConstraints.NONE,1,1,-1,-1,
				new Insets(2,5,2,5),0,0,0.0,0.0);

		// degree default checkbox
		m_degreeDefaultChkbox = new LWCheckbox(m_msgBundle.getMessage("3044",false),degreeGroup,true);
		m_degreeDefaultChkbox.addItemListener(this);
		addComponent(parallelCkBoxsContainer,m_degreeDefaultChkbox,
				GridBagConstraints.WEST,GridBagConstraints.NONE,1,1,-1,-1,
				new Insets(2,5,2,5),0,0,0.0,0.0);

		// degree value checkbox
		m_degreeValueChkbox = new LWCheckbox(m_msgBundle.getMessage("4109",false),degreeGroup,false);
		m_degreeValueChkbox.addItemListener(this);
		addComponent(parallelCkBoxsContainer,m_degreeValueChkbox,
				GridBagConstraints.WEST,GridBagConstraints.NONE,1,1,-1,-1,
				new Insets(2,5,2,5),0,0,0.0,0.0);

		// parallel degree valued field
		m_degreeValueField = new VtxValidatedNumberField(0,Integer.MAX_VALUE);
		((LWCommonText)m_degreeValueField).setColumns(10);
		((LWTextField)m_degreeValueField).addActionListener(this);
		((NumberTextField)m_degreeValueField).setSigned(false);
		addComponent(parallelCkBoxsContainer,m_degreeValueField,GridBagConstraints.WEST,
				GridBagConstraints.NONE,1,0,-1,-1,new Insets(2,5,2,5),0,0,1.0,0.0);

		// add the parallel container to the main diaog container
		addComponent(header,new GroupBoxContainer(m_parallelChkbox,parallelCkBoxsContainer),
				GridBagConstraints.NORTHWEST,GridBagConstraints.HORIZONTAL,
				1,0,-1,-1,new Insets(5,5,5,5),0,0,1.0,0.0);

		// create the panel to hold the ok cancel and help buttons.
		Container buttons = new VtxButtonPanel();

		// ok button
		m_okButton = new LWButton(m_msgBundle.getMessage("3095",false));
		((PushButton)m_okButton).addActionListener(this);
		buttons.add(m_okButton);

		// cancel button
		m_cancelButton = new LWButton(m_msgBundle.getMessage("3096",false));
		((PushButton)m_cancelButton).addActionListener(this);
		buttons.add(m_cancelButton);

		// the help button
		HelpButton help = new HelpButton();
		// set the topic of the dialog
		setHelpBook("master");
		// The help button resolves its page from this book and topic pair.
		setHelpTopic("VtosPartitionMergeDlg");
		buttons.add(help);

		// add the button panel to the dialog
		add(buttons,BorderLayout.SOUTH);
		
		// center the dialog within the Frame
                WindowUtils.centerWindow(this, m_frame);
	}

	private void degreeValueFieldChanged()
	{
		// no action required
	}

	// private method to get the partition name only
	private String getPartitionName(String qualifiedName)
	{
		// Text after the last dot. "SCOTT.SALES.P2" gives "P2". A name with no dot is returned
		// whole.
		return qualifiedName.substring(qualifiedName.lastIndexOf(".")+1);
	}

	// private method to get the parent.table name
	private String getPartitionParent(String qualifiedName)
	{
		// Text between the first and last dots. "SCOTT.SALES.P2" gives "SALES". The name needs at
		// least two dots: with a single dot the start index passes the end index and substring
		// throws.
		return qualifiedName.substring(qualifiedName.indexOf(".")+1,
				qualifiedName.lastIndexOf("."));
	}

	// doubles each occurrence of the quote so the value can be embedded in SQL
	private static String escapeQuotes(String value, String quote)
	{
		// "O'Brien" with quote "'" becomes "O''Brien". A null value stays null rather than
		// throwing.
		return value == null ? null : value.replace(quote, quote + quote);
	}

	// build the contents of the partition combo box
	public String [] getPartitions()
	{
		String partitions [] = null;

		Vector partitionsVec = new Vector();
		String sqlString = null;

		String schemaName = getSchemaName(m_qualifiedName);
		String tableName = getPartitionParent(m_qualifiedName);

		// make user we can't merge the partition unless we have a name
		// to both the higher and lower partitions
		try
		{

			// vdb results set to accept data from donw here
			VdbStringResultSet rsl = null;

			// build the query
			sqlString = "SELECT partition_position FROM sys.dba_tab_partitions WHERE table_owner= '" +
			escapeQuotes(schemaName, "'") + "' AND table_name = '" + escapeQuotes(tableName, "'") +
			"' AND partition_name = '" + escapeQuotes(m_partitionName, "'") + "'";

			// execute the query
			if(m_sess != null)
			{
				// The result set wraps the rows returned for the edited partition's own position.
				rsl = new VdbStringResultSet(m_sess.executeQuery(sqlString));
			}

			// without a session there is nothing to list
			if(rsl == null)
				return new String[0];

			// only 1 row expected (1 partition could match this condition)
			if(rsl.getNumRows() == 1)
			{
				// partition_position comes back as text, for example "3", and is parsed to an int.
				int partitionPosition =
					new Integer(rsl.getItem(0,0).toString()).intValue();

				sqlString = "SELECT partition_name FROM sys.dba_tab_partitions " +
				"WHERE table_owner= '" + escapeQuotes(schemaName, "'") + "' AND " + 
				"table_name = '" + escapeQuotes(tableName, "'") + "'";

				// Only adjacent partitions can be merged, so the query asks for the one or two
				// neighbours. Position 1 is checked first, so a table with a single partition is
				// treated as lowest.
				if(partitionPosition == 1)
				{
					m_lowestPart = true;
					// The edited partition is first, so its only neighbour is position 2.
					sqlString += "AND partition_position = " + (partitionPosition+1);
				}
				else if(partitionPosition == m_countOfPartitions)
				{
					m_highestPart = true;
					// The edited partition is last (position equals m_countOfPartitions), so its
					// only neighbour is one below. With 5 partitions and position 5, the query
					// asks for position 4.
					sqlString += "AND partition_position = " + (partitionPosition-1);
				}
				else
				{
					// A middle partition has two neighbours. Position 3 asks for 2 OR 4.
					sqlString += "AND (partition_position = " + (partitionPosition-1) + " OR " + 
					"partition_position = " + (partitionPosition+1) + ")";
				}

				// Ordering by position puts the lower neighbour at combo index 0 and the higher
				// one at index 1. onOk() depends on this order.
				sqlString += " order by partition_position";

				// execute the query
				if(m_sess != null)
				{
					rsl = new VdbStringResultSet(m_sess.executeQuery(sqlString));
				}

				// tally up the number of partitions in the resultset
				int nRows = rsl.getNumRows();

				// add each partition to our vector;
				for (int i = 0;i < nRows;i++)
					partitionsVec.addElement(rsl.getItem(i,0));
			}
			else
			{
				// If the edited partition is not found exactly once, the combo box is given null
				// instead of an array.
				return null;
			}
		}
		catch(VdbLostConnectionException e)
		{
			// for now just prinout the trace
			e.printStackTrace();
		}
		catch(VdbSQLException e)
		{
			// for now just prinout the trace
			e.printStackTrace();
		}

		// create the array and fill it with all of the partition names
		partitions = new String[partitionsVec.size()];

		// After a caught database exception the array holds whatever rows were collected, possibly
		// none.
		partitionsVec.copyInto(partitions);

		return partitions;
	}

	// private method to get the schema name
	private String getSchemaName(String qualifiedName)
	{
		return qualifiedName.substring(0,qualifiedName.indexOf("."));
	}

	// Perform any initialization required for the dialog
	private void initializeDlg()
	{
		// set the default state of the dialog controls

		// new parition name
		m_newPartNameCkbox.setState(false);
		((LWTextComponent)m_nameField).setEnabled(false);
		((LWTextComponent)m_nameField).setEditable(false);
		((LWComponent)m_customizeBtn).setEnabled(false);

		// parallel
		m_parallelChkbox.setState(false);

		((LWComponent)m_degreeDefaultChkbox).setEnabled(false);
		((LWComponent)m_degreeValueChkbox).setEnabled(false);
		((LWTextComponent)m_degreeValueField).setEnabled(false);
		((LWTextComponent)m_degreeValueField).setEditable(false);

		// The lowest partition can only be the lower half of a merge, and the highest only the
		// higher half. A middle partition is placed later, in onOk(), once the chosen neighbour is
		// known.
		if(m_lowestPart)
			m_lowerPart = m_partitionName;
		else if(m_highestPart)
			m_higherPart = m_partitionName;
	}

	// the item listener method
	public void itemStateChanged(ItemEvent event)
	{
		if(event.getSource() == m_newPartNameCkbox)
		{
			// Only SELECTED and DESELECTED change state. Any other state change is ignored.
			if(event.getStateChange() == ItemEvent.SELECTED)
				clickedNewPartNameCkbox(true);
			else if(event.getStateChange() == ItemEvent.DESELECTED)
				clickedNewPartNameCkbox(false);
		}
		else if(event.getSource() == m_parallelChkbox)
		{
			if(event.getStateChange() == ItemEvent.SELECTED)
				clickedParallelChkbox(true);
			else if(event.getStateChange() == ItemEvent.DESELECTED)
				clickedParallelChkbox(false);
		}
		else if(event.getSource() == m_degreeDefaultChkbox)
		{
			if(event.getStateChange() == ItemEvent.SELECTED)
				clickedDegreeDefaultChkbox(true);
			else if(event.getStateChange() == ItemEvent.DESELECTED)
				clickedDegreeDefaultChkbox(false);
		}
		else if(event.getSource() == m_degreeValueChkbox)
		{
			if(event.getStateChange() == ItemEvent.SELECTED)
				clickedDegreeValueChkbox(true);
			else if(event.getStateChange() == ItemEvent.DESELECTED)
				clickedDegreeValueChkbox(false);
		}
	}

	private void nameFieldChanged()
	{
		// no action required
	}

	private void onCancel()
	{
		// Destroy the dialog
		dispose();
	}

	private void onOk()
	{
		// the 0th item in the combo box is the lower partition
		// the user has the choice to customize the name or not
		String firstPart = m_partBox.getSelectedItem();

		// this has to be the higher partition so get the name
		// of the partition the user is editing
		if(m_lowestPart)
			m_higherPart = firstPart;

		// this has to be the lower partition so get the name
		// of the partition the user is editing
		else if(m_highestPart)
			m_lowerPart = firstPart;
		else
		{
			// Index 0 is the lower neighbour because of the ORDER BY in getPartitions(). Choosing
			// it makes the edited partition the higher half; index 1 makes it the lower half.
			int selected = m_partBox.getSelectedIndex();

			if(selected == 0)
			{
				m_lowerPart = firstPart;
				m_higherPart = m_partitionName;
			}
			else if(selected == 1)
			{
				m_lowerPart = m_partitionName;
				m_higherPart = firstPart;
			}
		}

		// The typed name is read only when the checkbox is on, so text left in a disabled field is
		// ignored.
		if(m_newPartChked)
			m_newPartName = m_nameField.getText();

		// The number is read only when both parallel and "value" are chosen. Otherwise
		// m_degreeValue keeps its earlier value and is not emitted.
		if(m_parallelChked && m_degreeValueChked)
			m_degreeValue = ((NumberTextField)m_degreeValueField).getNumber().intValue();

		// build the merge statement
		String sqlString = 
			"ALTER TABLE \"" + m_qualifiedName.substring(0,m_qualifiedName.indexOf(".")) + 
			"\".\"" +  m_qualifiedName.substring(m_qualifiedName.indexOf(".")+1,m_qualifiedName.lastIndexOf(".")) +
			"\" MERGE PARTITIONS " +
			 "\"" + m_lowerPart + "\"," +  "\"" + m_higherPart + "\"";

		if(m_newPartChked)
			sqlString += " INTO PARTITION \"" + escapeQuotes(m_newPartName, "\"") + "\"";
		if(m_parallelChked)
		{
			// Without a number the clause is plain "PARALLEL ", leaving the degree to the
			// database. With 4 it becomes "PARALLEL 4".
			sqlString += " PARALLEL ";
			if(m_degreeValueChked)
				sqlString += m_degreeValue;
		}

		// Execute the MERGE command using the session.
		String message = "";
		// Success means the message is still empty and no exception was caught. Anything else
		// keeps the dialog open and shows an alert.
		UserException exception = null;
		if(m_sess != null)
		{
			try 
			{
				m_sess.executeDML(sqlString);

				// pass the event to the browser to inform any UI of the type of partition
				// that is being  operated on.
				VtoAdminObjectEvent vtoEvent = new
				VtoAdminObjectEvent(new VtosOneTablePartition(), VtoAdminObjectEvent.OBJECT_MODIFIED);
				// Runs only after executeDML returns without an exception, so views are told of a
				// modification only when the merge succeeded.
				m_vtoApp.getVtoEventAdapter().objectModified(vtoEvent);
			} 
			catch(VdbSQLException e)
			{
				// Both database exception types are handled alike. The reason becomes the alert
				// text and the exception is passed to the alert.
				VxxtTRACE.out(e.reason,15);
				exception = e;
				message = e.reason;
				VxxtTRACE.stackTrace(e);
			}
			catch(VdbLostConnectionException e)
			{
				VxxtTRACE.out(e.reason,15);
				message = e.reason;
				exception = e;
				VxxtTRACE.stackTrace(e);
			}
		}
		else
		{
			// With no session, no SQL runs. The message from the Vttg bundle makes the alert path
			// fire.
			MessageBundle bundle = new MessageBundle("Vttg");
			message = bundle.getMessage("3013",false);
		}
		// If there is an error throw an error alert
		if((message.equals("")) && (exception == null))
		{
			// Destroy the dialog
			dispose();
		}
		else
		{
			((AppAlert)new ExceptionAlert(m_frame,exception,message,0,1)).runAlert();
		}

		return;
		
	}

	private void partBoxChanged()
	{
	}

	// called to launch the customize dlg.
	public void pressedCustomizeButton()
	{
	}

	// text listener method
	public void textValueChanged(TextEvent event)
	{
		if(event.getSource() == m_partBox)
		{
			// call the function that responds to the partition box text value
			// if the text changes
			partBoxChanged();
		}
	}

	// The WindowListener methods.  We need to implement all of them.
	public void windowActivated(WindowEvent event){}
	public void windowClosed(WindowEvent event){}

	/**
	 * Closing the window discards the dialog the same way Cancel does, without running any SQL.
	 */
	public void windowClosing(WindowEvent event)
	{
		// close the dialog
		dispose();
	}

	public void windowDeactivated(WindowEvent event){}
	public void windowDeiconified(WindowEvent event){}
	public void windowIconified(WindowEvent event){}
	public void windowOpened(WindowEvent event){}
}
