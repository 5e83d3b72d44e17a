/*
 * Holds one aggregate function's name with its current and previous selection flags, and looks up
 * display names and descriptions in the message catalog. Custom serialization writes the version,
 * the name and the selected flag in that order. readObject reads them back in the same order
 * unless the stream asks for default field reading. The previous-selection flag is not written.
 */
package oracle.sysman.vtd;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.MissingResourceException;

import oracle.sysman.vtd.guiUtil.VtdMsgStr;

/**
 * This class defines a single aggregate function for a given aggregate. It
 * contains the function itself (the function name) and a flag which states
 * whether or not the aggregate function is selected.
 */

public class VtdAggFunction implements Serializable
{

	static final long serialVersionUID = 3393964283395622931L;
	
	private int m_version = 92000;
	
	private String m_func; // name of aggregate function
	private boolean m_selected = false;	
	private boolean m_prevSelect = false;
	
	public VtdAggFunction(String func)
	{
		m_func = func;
	}
	
	public VtdAggFunction(String func, boolean selected)
	{
		m_func = func;
		m_selected = selected;
	}
	
	public String getFunction()
	{
		return m_func;
	}

	public static String getFunctionDesc(String id, String aliasName)
	{
		// The alias name fills the first argument of the message pattern.
		return VtdMsgStr.getMessage(id, new Object[] { aliasName });
	}	
	
	public static String getFunctionName( String ID )
	{
		String name = null;
		try
		{
			// The name is the message under the id plus the _NAME suffix; a missing entry gives
			// null instead of an exception.
			name = VtdMsgStr.getMessage(ID + "_NAME");
		}
		catch (MissingResourceException mre)
		{
			name = null;
		}
		return name;			
	}
	
	public boolean isPrevSelected()
	{
		return m_prevSelect;
	}

	public boolean isSelected()
	{
		return m_selected;
	}

	private void readObject(ObjectInputStream ois)
			throws ClassNotFoundException, IOException {
		if (Vtd.DEBUG)
		{
			Vtd.TRACE("VtdAggFunction.readObject");
		}
		// The stream must be a VtdObjectInputStream; any other stream makes this cast throw
		// ClassCastException.
		boolean defaultReadMode = ((VtdObjectInputStream) ois).isUseDefaultRead();
		if (defaultReadMode)
		{
			ois.defaultReadObject(); // perform default read
		}
		else
		{
			m_version = ois.readInt();
			m_func = (String) ois.readObject();
			m_selected = ois.readBoolean();
		}
	}

	public void setFunction(String function)
	{
		m_func = function;
	}

	public void setPrevSelected(boolean prevSelect)
	{
		m_prevSelect = prevSelect;
	}

	public void setSelected( boolean selected )
	{
		m_selected = selected;
	}
	
	private void writeObject(ObjectOutputStream oos)
			throws IOException {
		if (Vtd.DEBUG)
		{
			Vtd.TRACE("VtdAggFunction.writeObject");
		}
		oos.writeInt(m_version);
		oos.writeObject(m_func);
		oos.writeBoolean(m_selected);
	}
}
