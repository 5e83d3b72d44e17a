package oracle.mtg.migrationUI;

import java.awt.AWTEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import oracle.ewt.grid.ChoiceInputHandler;
import oracle.ewt.grid.Grid;
import oracle.mtg.oracleModel.server.OracleDataType;

/**
 * <code>ValidateTypeChoice</code> class is used to display the
 * combo box that contains the list of all suggested
 * Oracle types that can be substituted by Java types.
 * 
 * This class is used by the DataTypeMapPrefHandler class.
 * 
 * @see DataTypeMapPrefHandler
 */
class ValidateTypeChoice extends ChoiceInputHandler
{
	Hashtable	m_mappings;
	DataTypeMapPrefHandler	m_prefHandler;

	/**
	 * m_mappings table is used to store the mappings between the
	 * Java jdbc type and the Oracle types that can be used instead
	 * @param table
	 */
	public ValidateTypeChoice(DataTypeMapPrefHandler prefHandler, Hashtable table)
	{
		// The table is kept by reference, so later changes made to it by the caller show up at the
		// next focus, click or key press.
		m_mappings = table;
		m_prefHandler = prefHandler;
	}
	
	/**
	 * Runs the same steps as mousePressed and keyPressed: the Java type name is read from column 0
	 * of the focused row and its suggested Oracle types become the combo items.
	 */
	public void focusGained(AWTEvent event, Grid grid, int column, int row)
	{ 
		String qname;	//Java Data Type Name
		Vector suggestions;
		String items[];
		int i;
		
		//gets the Java type from the grid's data source
		qname = (String)grid.getDataSource().getData(0, row);
		
		//list of suggested Oracle types
		suggestions = (Vector) m_mappings.get(qname);
		
		//list of suggested Oracle types is converted into a list of strings
		items = new String[suggestions.size()];
		// Each suggestion fills the slot at the current index, so the array ends up in the
		// Vector's enumeration order with no gaps.
		i=0;
		Enumeration elements = suggestions.elements();
		while(elements.hasMoreElements())
		{
			OracleDataType type = (OracleDataType) elements.nextElement();
			items[i] = type.getId();
			i++;
		}
		
		//new items are set
		if(items.length > 1)
		{
			// Only with two or more suggestions is the list replaced and the event passed on; with
			// zero or one the superclass never sees focus and the preferences are not marked as
			// changed.
			super.setItems(items);
			//focusGained in super class (ChoiceInputHandler is called)
			super.focusGained(event, grid, column, row);
			((PreferenceHandlerBase)this.m_prefHandler).markAsChanged();
		}
		
		return;
	}
	
	/**
	 *  sets the suggested Oracle types as the items
	 *  before passing the mouse press to the super class
	 */
	public void mousePressed(MouseEvent event,
	         Grid grid,
	         int column,
	         int row)
	{
		String qname;	//Java Data Type Name
		Vector suggestions;
		String items[];
		int i;
		
		//gets the Java type from the grid's data source
		qname = (String)grid.getDataSource().getData(0, row);
		
		//list of suggested Oracle types
		suggestions = (Vector) m_mappings.get(qname);
		
		//list of suggested Oracle types is converted into a list of strings
		items = new String[suggestions.size()];
		i=0;
		Enumeration elements = suggestions.elements();
		while(elements.hasMoreElements())
		{
			OracleDataType type = (OracleDataType) elements.nextElement();
			items[i] = type.getId();
			i++;
		}
		
		//new items are set
		if(items.length > 1)
		{
			super.setItems(items);
			// The items must be set before the superclass handles the press, so the combo opens
			// with this row's suggestions instead of those of the row handled last.
			super.mousePressed(event, grid, column, row);
			((PreferenceHandlerBase)this.m_prefHandler).markAsChanged();
		}
		
		return;
	}
	
	/**
	 * sets the suggested Oracle types as the items
	 * before passing the key press to the super class
	 */
	public void keyPressed(KeyEvent event, Grid grid, int column, int row)
	{
		String qname;	//Java Data Type Name
		Vector suggestions;
		String items[];
		int i;
		
		//gets the Java type from the grid's data source
		qname = (String)grid.getDataSource().getData(0, row);
		
		//list of suggested Oracle types
		suggestions = (Vector) m_mappings.get(qname);
		
		//list of suggested Oracle types is converted into a list of strings
		items = new String[suggestions.size()];
		i=0;
		Enumeration elements = suggestions.elements();
		while(elements.hasMoreElements())
		{
			OracleDataType type = (OracleDataType) elements.nextElement();
			items[i] = type.getId();
			i++;
		}
		
		//new items are set
		if(items.length > 1)
		{
			super.setItems(items);
			// As with a mouse press, the items are set first; with one suggestion or none the key
			// press is swallowed and never reaches the superclass.
			super.keyPressed(event, grid, column, row);
			((PreferenceHandlerBase)this.m_prefHandler).markAsChanged();
		}
	
		return;
	}
}
