/*
 * Lets the user pick one of three filter choices and, unless the first is picked, type application
 * and program name pairs into a two-column grid. When the user fills the last row, cellEdited
 * appends a blank one. State travels as two serialized strings: the choice index and the non-empty
 * rows joined into one string. setState parses that string back into rows and then copies the grid
 * into paramList through synchState. FilterListener and setEnabledMCW keep the grid disabled while
 * the first choice is selected.
 */
package oracle.sysman.vic;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.NoSuchElementException;
import java.util.Vector;

import oracle.ewt.EwtComponent;
import oracle.ewt.grid.GridEditListener;
import oracle.ewt.grid.GridEvent;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.sysman.emSDK.client.consoleIntegration.EventTestParameterValidate;
import oracle.sysman.emSDK.client.dataComponent.dataSource.DataSource;
import oracle.sysman.emSDK.client.dataComponent.dataSource.EMDataSource;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.MultiColumnWidget;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationObject;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationProblem;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.tasks.Task;
import oracle.sysman.vtx.VtxGBPanel;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 *  Panel for choosing a filter and editing the application/program name pairs it applies to
 */

class VicEventFilterPanel extends VtxGBPanel implements GridEditListener
{
	// Components
	private LWChoice	m_concCH      = null;
	protected VicMultiColumnWidget 	m_concMCW     = null;
	private LWLabel		m_helpTextLB  = null;
	// Delimiters
	private String DELIM1 = ":";
	private String DELIM2 = "|";

	// Communication (With the controller)
	private 	FilterListener	m_filterListener;
	public static MessageBundle msgFile = new MessageBundle("Via");

	/* GraphicsBag extinsic and intrinsic margins */
	private static final int extMargin = 2;
	private static final int intMargin = 1;

	private EMDataSource dataSource = null;

	/**
	 * Column titles, also passed as the last argument of every setCellInputType call.
	 */
	private final String[] headers = new String[]
	{
		msgFile.getMessage("3250", false),
		msgFile.getMessage("3245", false)
	};
	
	protected Task event = null;
	/**
	 * Must hold at least numParameter entries whenever event is non-null, since synchState writes
	 * one entry per grid row.
	 */
	protected EventTestParameterValidate paramList[] = null;
	/**
	 * Row count of the grid as last rebuilt by setConcTableFieldsEntry; cellEdited compares
	 * against it to detect edits to the final row.
	 */
	protected int numParameter = 0;
	
	/**
	 * Column 0 holds the application name and column 1 the program name, matching the order of
	 * headers and of the VicCPNameDefinition constructor arguments.
	 */
	protected final int EVENT_NAME_COLUMN = 0;
	protected final int VALUE_COLUMN = 1;

	public VicEventFilterPanel(
		String sectionlabel,
		String choice1,
		String choice2,
		String choice3,
		String helpText,
		Task event)
	{
		super();
		this.event = event;
		
		VtxGBPanel userPanel = new VtxGBPanel();
		VtxGBPanel tablePanel = new VtxGBPanel();

		m_filterListener = new FilterListener();
		// Individual sub panels (Filter only, User; Filter only, Conc)
		userPanel.add(new LWLabel(sectionlabel), 0, 1, 1, 0, 1, 18, 1, 0, 0, 0, 0, 0);

		m_concCH = new LWChoice();
		m_concCH.add(choice1);
		m_concCH.add(choice2);
		m_concCH.add(choice3);
		m_concCH.addItemListener(m_filterListener);
		userPanel.add(m_concCH, 1, 1, 1, 0, 1, 18, 1, 0, 0, 0, 0, 0);
		add(userPanel, 0, 1, 1, 1, 1, 18, 1, 0, 5, 5, 5, 5);

		// A one-row placeholder data set; setConcTableFieldsEntry below replaces it once the
		// widget exists, since that method needs both dataSource and m_concMCW.
		String data[][] = new String[1][2];
		dataSource = new EMDataSource(headers, data);

		m_concMCW = new VicMultiColumnWidget(dataSource, 1, this);
		m_concMCW.getGrid().addEditListener(this);
		m_concMCW.getGrid().setPreferredRowsOnScreen(4);
		setConcTableFieldsEntry(null);
		tablePanel.add(m_concMCW, 0, 1, 1, 1, 1, 18, 1, 10, 0, 0, 0, 0);
		m_helpTextLB = new LWLabel(helpText);
		tablePanel.add(m_helpTextLB, 0, GridBagConstraints.RELATIVE, 1, 1, 1, 18, 1, 0, 0, 0, 0, 0);
		add(tablePanel, 0, GridBagConstraints.RELATIVE, 1, 1, 1, 16, 1, 10, 5, 5, 5, 5);

		// Selects the first choice, the one under which doValidation skips the table.
		setConcChoiceEntry("0");

		setVisible(true);

	}
	/**
	 * Appends an empty row once the last row has been filled in, and replaces "null" cell values with a blank
	 */
	public void cellEdited(GridEvent e)
	{
		
		// Only an edit on the last row, numParameter - 1, can grow the table. If either of its
		// cells is no longer a single space, the rows are read back, a blank definition is
		// appended and the grid is rebuilt. With three rows, an edit to row 2 gives four rows and
		// numParameter becomes 4.
		if (e.getRow() == (numParameter - 1) )
		{
			if (!(m_concMCW.getData(0, e.getRow()).equals(" ")) || !(m_concMCW.getData(1, e.getRow()).equals(" ")) ) 			
			{
				Vector tableContent = getConcTableFieldsEntry();
				tableContent.addElement(new VicCPNameDefinition()); 
				setConcTableFieldsEntry(tableContent);
			}
		}	
		
		// Cells whose text is the string "null" are shown as a single space instead.
		for (int i=0;i<2;i++)
		{	
			if (m_concMCW.getData(i, e.getRow()).equals("null"))
			{	
				m_concMCW.setData(i, e.getRow(), " ");			
			}
		}	
	}
	
	public void cellEditing(GridEvent e)
	{	
		for (int i=0;i<2;i++)
		{	
			m_concMCW.setCellInputType(i, m_concMCW.getGrid().getRowCount()-1, 1, headers);			
		}	
	}

	/**
	 * Validates the filter choice and the application/program names in the table
	 * @return ValidationObject which contains the result of the validation
	 */
	public ValidationObject doValidation(VicEventCMBaseDisplay c)
	{
		ValidationObject result = new ValidationObject();

		int ch = m_concCH.getSelectedIndex();
		
		
		// Index 0 needs no names, so the result stays empty; for index 1 or 2 the rows are
		// checked.
		if (ch != 0)
		{
			String missingAppMsg = msgFile.getMessage("3261", false);
			String missingCPMsg = msgFile.getMessage("3262", false);
			boolean missingCPValue = false;
			boolean missingAppValue = false;
			
			Vector tableContent = getConcTableFieldsEntry();
			VicCPNameDefinition aCPDef;

			//	if no definition for the program
			int nbCP = tableContent.size();
			// With no rows at all, only the missing application message is reported and the method
			// returns at once.
			if (nbCP < 1)
			{	
				result.addOneValidationProblem(new ValidationProblem(c, missingAppMsg, m_concMCW));
				return result;
			}	
			else if (nbCP == 1)
			{	
				aCPDef = (VicCPNameDefinition) tableContent.elementAt(0);
				if (aCPDef.isAppNull() || aCPDef.getAppName().trim().equals(""))
				{	
					missingAppValue = true;
				}
				if (aCPDef.isCPNull() || aCPDef.getCPName().trim().equals(""))
				{	
					missingCPValue = true;
				}
			}
			
			// For two or more rows the final row is left out, as it is the blank row cellEdited
			// keeps at the end. For one row this loop does nothing, and the block above checks
			// that row instead. A name that is null or only whitespace marks its column as
			// missing, and each message is added at most once however many rows lack it.
			for (int i=0; i < nbCP -1; i++)
			{	
				aCPDef = (VicCPNameDefinition) tableContent.elementAt(i);
				//	if no definition for the program
				if (aCPDef.isAppNull() || aCPDef.getAppName().trim().equals(""))
				{	
					missingAppValue = true;
				}
				if (aCPDef.isCPNull() || aCPDef.getCPName().trim().equals(""))
				{	
					missingCPValue = true;
				}
			}

			if (missingAppValue)
				result.addOneValidationProblem(new ValidationProblem(c, missingAppMsg, m_concMCW));
			if (missingCPValue)
				result.addOneValidationProblem(new ValidationProblem(c,missingCPMsg, m_concMCW));
		}

		return result;
	}

	/**
	 * The selected index as a decimal string, for example "2" for the third choice;
	 * setConcChoiceEntry parses the same form.
	 */
	public String getConcChoiceEntry()
	{
		String ret = Integer.toString(m_concCH.getSelectedIndex());
		return ret;
	}


	/**
	 * Builds a fresh definition for every grid row, blank ones included, from the cells' current
	 * text.
	 */
	public Vector getConcTableFieldsEntry()
	{
		int rows = m_concMCW.getGrid().getRowCount();

		Vector definitions = new Vector();

		for (int i = 0; i < rows; i++)
		{
			definitions.addElement(new VicCPNameDefinition((String) m_concMCW.getData(EVENT_NAME_COLUMN, i), (String) m_concMCW.getData(VALUE_COLUMN, i)));
			
		}
		return definitions;
	}

	/*
	 *  It concat all the fields with the Table fields together
	 */
	public String getConcTableFieldsEntryString()
	{
		Vector definitions = getConcTableFieldsEntry();

		String concatTableFields = "";

		for (int i = 0; i < definitions.size(); i++)
		{
			VicCPNameDefinition cpDef = (VicCPNameDefinition) definitions.elementAt(i);
			// Rows that VicCPNameDefinition reports empty are left out, so blank rows are not
			// saved.
			if (!cpDef.isEmpty())
				concatTableFields += cpDef.getCPDefinition();
		}

		return concatTableFields;
	}

	/**
	 * Save the state of the Condition Panel-> gets it into the underlying Job 
	 * @return Object returns the object to save
	 */

	public Object getState()
	{
		// Pushes the grid into paramList before serializing.
		synchState();
		ByteArrayOutputStream bos = null;
		ObjectOutputStream oos = null;
		byte[] b = null;

		try
		{
			bos = new ByteArrayOutputStream();
			oos = new ObjectOutputStream(bos);
			// Written as two objects in this order, and setState reads them back in the same
			// order. Any failure is traced and the method returns null.
			oos.writeObject(getConcChoiceEntry());
			oos.writeObject(getConcTableFieldsEntryString());
			b = bos.toByteArray();
		}
		catch (Exception ex)
		{
			VxxtTRACE.out("ERROR: Save task STATE to the byteArray >" + ex);
		}
		return b;
	}



	/**
	 * Triggerred by doValidation call, this method brings the focus to the first field 
	 * which doValidation found an error with
	 * @param c component to receive the focus
	 */
	public void handleValidationProblem(Component c)
	{
		c.requestFocus();
	}
	/**
	 * Populate the Multi Column Widget with passed fields
	 * @param concTableFieldsEntryString concatenated name definitions
	 */
	public void populateMCW(String concTableFieldsEntryString)
	{
		// Parses the string into grid rows, then copies them into paramList.
		setConcTableFieldsEntryString(concTableFieldsEntryString);
		synchState();
	}

	public void refreshDisplay()
	{
		validate();
		repaint();
	}

	public void setConcChoiceEntry(String choice)
	{
		// Expects a decimal index string such as the one from getConcChoiceEntry; a non-number
		// makes the Integer constructor throw NumberFormatException.
		m_concCH.select(new Integer(choice).intValue());
	}

	public void setConcTableFieldsEntry(Vector definitions)
	{
		// A cell still being edited is committed first so its text is not lost when the data set
		// is replaced.
		if (m_concMCW.getGrid().isEditing())
			m_concMCW.getGrid().commitCellEdit();

		// A null list stands for one blank row.
		if (definitions == null)
		{
			definitions = new Vector();
			definitions.addElement(new VicCPNameDefinition());
		}

		numParameter = definitions.size();
		String data[][] = new String[numParameter][2];
		
		// Replaces all rows with numParameter empty ones, then fills each cell; a getter throwing
		// NoSuchElementException leaves a single space in that cell.
		dataSource.replaceDataSet(headers, data);
		
		for (int i = 0; i < numParameter; i++)
		{
			try
			{
				m_concMCW.setData(EVENT_NAME_COLUMN, i, ((VicCPNameDefinition) definitions.elementAt(i)).getAppName());
			}
			catch (java.util.NoSuchElementException ex1)
			{
				m_concMCW.setData(EVENT_NAME_COLUMN, i, " ");
			}
			 m_concMCW.setCellInputType(EVENT_NAME_COLUMN, i, 1, headers);
			try
			{
				m_concMCW.setData(VALUE_COLUMN, i, ((VicCPNameDefinition) definitions.elementAt(i)).getCPName());
			}
			catch (java.util.NoSuchElementException ex2)
			{
				m_concMCW.setData(VALUE_COLUMN, i, " ");
			}	
			
			 m_concMCW.setCellInputType(VALUE_COLUMN, i, 1, headers);
		}
	}

	public void setConcTableFieldsEntryString(String s)
	{
		Vector definitions = new Vector();
		// Strings shorter than four characters hold no record and give one blank row.
		if (s.length() >= 4)
		{
			String entryString = s;

			// Each pass cuts one record from the front: application name,
			// VicCPNameDefinition.DELIM1, program name, VicCPNameDefinition.DELIM2. An empty name
			// stays a single space. The rest after DELIM2 is parsed next, until fewer than four
			// characters remain.
			while (entryString.length() >= 4)
			{
				String appName = " ";
				String cpName = " ";
				int begin = 0;
				int i = entryString.indexOf(VicCPNameDefinition.DELIM1);
				int j = i + 1;
				int k = entryString.indexOf(VicCPNameDefinition.DELIM2);
				if (begin != i)
				{
					appName = entryString.substring(begin, i);
				}
				if (j != k)
				{
					cpName  = entryString.substring(j, k);
				}
				
				definitions.addElement(new VicCPNameDefinition(appName, cpName));
				entryString = entryString.substring(k + 1);
				
			}
		}
		else
		{
			definitions.addElement(new VicCPNameDefinition());
		}
		setConcTableFieldsEntry(definitions);
	}

	/* (non-Javadoc)
	 * @see java.awt.Component#setEnabled(boolean)
	 */
	public void setEnabled(boolean flag)
	{
		m_concCH.setEnabled(flag);
		// The table follows the flag only for choices 1 and 2; under choice 0 it is left as it is.
		if (m_concCH.getSelectedIndex() == 1 || m_concCH.getSelectedIndex() == 2)
		{
			m_concMCW.setEnabled(flag);
			m_concMCW.getGrid().setEnabled(flag);
		}
		m_helpTextLB.setEnabled(flag);
	}
	
	public void setEnabledMCW(boolean flag)
	{
		// The table state follows the choice rather than the flag: enabled when the choice is
		// enabled and not at index 0, disabled otherwise.
		if (m_concCH.isEnabled() && m_concCH.getSelectedIndex() != 0)
		{	
			m_concMCW.setEnabled(true);
			m_concMCW.getGrid().setEnabled(true);
		}	
		else
		{	
			m_concMCW.setEnabled(false);
		}	
	}

	/**
	 * Initialize the Condition Panel save state-> hold the state save of the underlying job
	 * @param o byte array containing the saved state
	 * @return boolean returns true if successfull
	 */
	public boolean setState(Object o)
	{
		boolean result = false;

		Object os = null;
		Object ns2 = null;

		try
		{
			// Expects the byte array made by getState. A wrong type, a stream error or a
			// non-string entry is traced, and the method returns false without calling synchState.
			byte[] b = (byte[]) o;
			ByteArrayInputStream bis = new ByteArrayInputStream(b);
			ObjectInputStream ois = new ObjectInputStream(bis);
			os = ois.readObject();
			//	it is the choice
			setConcChoiceEntry((String) os);
			ns2 = ois.readObject();
			//	it is the name/value fields
			setConcTableFieldsEntryString((String) ns2);
			
		}
		catch (Exception ex)
		{
			VxxtTRACE.out("ERROR: Cannot Init GUI for Task :" + ex);
			return result;
		}
		synchState();
		return true;
	}
	
	protected void synchState()
	{
		// Without an event there are no parameters to update.
		if (event == null)
			return;
			
			
		if (m_concMCW.getGrid().isEditing())
				m_concMCW.getGrid().commitCellEdit();
		
		// Copies each row into the parameter of the same index: the program name column becomes
		// the value and the application name column the display name.
		for (int i = 0; i < numParameter; i++)
		{
			paramList[i].setValue((String)m_concMCW.getData(VALUE_COLUMN,i));
			paramList[i].setDisplayName((String)m_concMCW.getData(EVENT_NAME_COLUMN,i));
		}

		refreshDisplay();
	}

	class FilterListener implements ItemListener
	{
		public FilterListener()
		{
		}

		/**
		 * Enables the table unless the first filter choice is selected
		 * @param e ItemEvent the user action
		 */

		public void itemStateChanged(ItemEvent e)
		{
			// Index 0 disables the table; any other index enables it through setEnabledMCW.
			if (((LWChoice) e.getSource()).getSelectedIndex() == 0)
				setEnabledMCW(false);
			else
				setEnabledMCW(true);
		}
	}
}
