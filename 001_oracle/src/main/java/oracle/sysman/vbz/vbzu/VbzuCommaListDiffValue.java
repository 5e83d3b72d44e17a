/*
 * Keeps an ordered list of objects and prints them joined by ", ". Entries are appended at the
 * end, inserted or removed by index, and located by equals through findEntry. Subclasses can read
 * or replace the backing vector directly, so changes made through it are seen by this object.
 */
package oracle.sysman.vbz.vbzu;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Vector;

public class VbzuCommaListDiffValue extends VbzuDiffValue implements Serializable
{
   static final long serialVersionUID = 5591779313919571183L;

    private Vector m_list = new Vector();

   public VbzuCommaListDiffValue()
   {
   }

   public void addEntry(Object o)
   {
      // Inserting at the current size appends, so entries keep the order they were added in.
      m_list.insertElementAt(o,  m_list.size() );
   }
   
   public Object elementAt(int i)
   {
      return m_list.elementAt(i);
   }

    public boolean equals(Object anObject) 
    {
	if( anObject == null ) return false;
	if( anObject instanceof VbzuCommaListDiffValue )
	{
	    Vector v = ( (VbzuCommaListDiffValue) anObject ).getVector();

	    // Lists of different sizes are never equal; lists of the same size are walked in step, one
	    // element at a time.
	    if( m_list.size() == v.size() )
	    {
		Enumeration e = m_list.elements();
		Enumeration otherE = v.elements();
		while( e.hasMoreElements() )
		{
		    Object element = e.nextElement();
		    if( element == null ) return true;
		    if( !element.equals( otherE.nextElement() ) ) return false;
		}
		return true;
	    }
	}
	return false;
    }

   
   public int findEntry(Object o)
   {
      return m_list.indexOf(o);
   }

   
   public String[] getEntries()
   {
      // Vector.copyInto throws ArrayStoreException if any entry is not a String, so this works
      // only for lists of strings.
      String[] list = new String[m_list.size()];
      m_list.copyInto(list);
     
      return list;
   }

   
   public int getNumEntries()
   {
      return m_list.size();
   }

    protected Vector getVector()
    {
	return m_list;
    }

   
   public void insertEntryAt(Object o, int i)
   {
      m_list.insertElementAt(o, i);
   }

   
   public void removeEntryAt(int i)
   {
      m_list.removeElementAt(i);
   }

    protected void setVector(Vector list)
    {
	m_list = list;
    }

   public String toString()
   {
      String retStr = new String();
      int max = m_list.size();

      for(int i=0; i<max; i++) 
      {
         // The separator is left off after the last entry: entries A, B, C give "A, B, C", and an
         // empty list gives an empty string.
         retStr = retStr + m_list.elementAt(i).toString();
         if( i<(max-1)) retStr = retStr + ", ";
      }
      
      return retStr;
   }
}
