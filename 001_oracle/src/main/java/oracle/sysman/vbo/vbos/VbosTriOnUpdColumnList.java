package oracle.sysman.vbo.vbos;

import java.util.Vector;

import oracle.sysman.vbo.vbos.VbosTriggerPackage.VbosTriOnUpdColumn;

/**
 * A vector of VbosTriOnUpdColumn entries, one per column that an UPDATE OF trigger can name.
 */
public class VbosTriOnUpdColumnList extends Vector implements Cloneable
{
	static final long serialVersionUID = 6574714013221522596L;
	
	public VbosTriOnUpdColumnList()
	{
		super();
	}
	//addColumns to the list of columns fired upon by 'UPDATE OF <columns>' triggers
	public void addColumn(String name) //adds a column to the list with fireTrigger set false
	{
		VbosTriOnUpdColumn	col = new VbosTriOnUpdColumn();
		col.name = name;
		col.fireTrigger = false;
		addElement(col);
	}
	
	public void addColumn(String name, boolean fireTrigger) //adds a column to the list specifying initial fireTrigger state
	{
		VbosTriOnUpdColumn	col = new VbosTriOnUpdColumn();
		col.name = name;
		col.fireTrigger = fireTrigger;
		addElement(col);
	}
	
	public void addColumn(VbosTriOnUpdColumn col) //adds a wrapped column
	{
		addElement(col);
	}
	
	/**
	 * Builds new column entries instead of sharing them, so changing fireTrigger on the copy
	 * leaves this list unchanged.
	 */
	public Object clone() //clones the structure and contents
	{
		VbosTriOnUpdColumnList				newTriOnUpdColList;
		VbosTriOnUpdColumn					c;
		short								i;
		
		newTriOnUpdColList = new VbosTriOnUpdColumnList();
		
		// The short index limits the copy to 32767 columns; a larger list makes it wrap to a
		// negative value.
		for (i = 0; i < size(); ++i)
		{
			c = (VbosTriOnUpdColumn) elementAt(i);
			newTriOnUpdColList.addColumn(c.name, c.fireTrigger);
		}
		return newTriOnUpdColList;
	}
	
	public VbosTriOnUpdColumn columnAt(int index) //accesses column at index in list
	{
		return (VbosTriOnUpdColumn) elementAt(index);
	}
	
	public void removeAllColumns() //clears columns from the list
	{
		removeAllElements();
	}
	
	/**
	 * Only the first column with a matching name is changed; if no name matches, nothing happens.
	 * A null name in the list throws NullPointerException.
	 */
	public void setColumnFireTrigger(String name, boolean fireTrigger) //set fireTrigger for column named 'name'
	{
		VbosTriOnUpdColumn	col;
		
		for (short count = 0; count < size(); count++)
		{
			col = (VbosTriOnUpdColumn) elementAt(count);
			
			if (col.name.equals(name))
			{
				col.fireTrigger = fireTrigger;
				break;
			}
		}
	}
	
	/**
	 * An index outside the list throws ArrayIndexOutOfBoundsException from elementAt.
	 */
	public void setColumnFireTrigger(short index, boolean fireTrigger) //set fireTrigger for column at index of the list
	{
		VbosTriOnUpdColumn	col = (VbosTriOnUpdColumn) elementAt(index);
		
		col.fireTrigger = fireTrigger;
	}
}
