/*
 * A resource built from an ordered list of terms, shown in a grid as its label next to a key or
 * empty image. Its description joins the terms' descriptions in list order. Serialization writes
 * no fields of its own.
 */
package oracle.sysman.vtd;

import java.awt.Image;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Vector;

import oracle.sysman.vtd.guiUtil.VtdFlagTable;
import oracle.sysman.vtd.guiUtil.VtdGridImageTextSource;

public class VtdScriptResource extends VtdResource implements VtdGridImageTextSource
{
	static final long serialVersionUID = 6741781881400479107L;
	
	private Vector m_terms;
	private boolean m_keyColumn = false;
	
	public void addResourceTerm(VtdScriptResourceTerm term)
	{
		if(m_terms==null)
			m_terms = new Vector();
		
		m_terms.addElement(term);
	}
	/**
	 * The property argument is not used; only the key-column flag picks the image.
	 */
	public Image getGridImage(Object property) 
	{
		if(isKeyColumn())
		{
			return VtdFlagTable.KEY_DATA_IMAGE;
		} else {
			return VtdFlagTable.EMPTY_IMAGE;
		}
	}
	public String getGridText(Object property)
	{
		return getLabel();

	}
	/**
	 * Example: terms describing as "A" and " + B" give "A + B"; with no terms the result is the
	 * empty string.
	 */
	public String getResourceDesc()
	{
		String ret = new String();
		// getTermCount gives zero if no term was ever added, since the list is created lazily.
		for(int i=0;i<getTermCount();i++)
		{
			ret = ret + ((VtdScriptResourceTerm) m_terms.elementAt(i)).getDescription();
		}
		
		return ret;
	}
	
	/**
	 * Needs index below getTermCount(); elementAt throws ArrayIndexOutOfBoundsException otherwise.
	 */
	public VtdScriptResourceTerm getTerm(int index)
	{
		return (VtdScriptResourceTerm) m_terms.elementAt(index);
	}
	public int getTermCount()
	{
		return m_terms==null ? 0 : m_terms.size();
	}
	/**
	 * Live list, null until the first addResourceTerm.
	 */
	public Vector getTerms()
	{
		return m_terms;	
	}
	public boolean isKeyColumn()
	{
		return m_keyColumn;	
	}
	private void readObject(ObjectInputStream ois)
		throws ClassNotFoundException, IOException
	{
		Vtd.TRACE("VtdScriptResource.readObject");
		if (((VtdObjectInputStream) ois).isUseDefaultRead())
		{
		   ois.defaultReadObject();
		} else {			
		}
	}
	public void setKeyColumn(boolean iskey)
	{
		m_keyColumn = iskey;
	}
	/**
	 * Replaces an existing slot only; index must already be filled through addResourceTerm.
	 */
	public void setResourceTerm(VtdScriptResourceTerm aterm, int index)
	{
		m_terms.setElementAt(aterm,index);
	} 
	private void writeObject(ObjectOutputStream oos)
		throws IOException
	{
		Vtd.TRACE("VtdScriptResource.writeObject");
	}

}
