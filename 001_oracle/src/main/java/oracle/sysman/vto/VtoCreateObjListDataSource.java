/*
 * Supplies grid rows that list creatable object types, each row pairing a small icon with a
 * display name. The constructor takes type IDs from the subclass's getObjectsList, builds a
 * TypeItem for each with its name and icon from VxxTypeConstants, and sorts the array by display
 * name. getData maps a column constant to a TypeItem field, and every setter does nothing, so the
 * list is read-only once built.
 */
package oracle.sysman.vto;

import java.awt.Image;

import oracle.bali.share.sort.Comparator;
import oracle.bali.share.sort.Sort;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtx.VtxGridAndColHeadDataSource;
import oracle.sysman.vxx.VxxTypeConstants;

public abstract class VtoCreateObjListDataSource extends VtxGridAndColHeadDataSource
{
	protected void createHeaderArray()
	{
	}

	public int getColumnCount()
	{
		return 2;	// icon and typename
	}		

	public int getRowCount()
	{
		return typeItemList == null ? 0 : typeItemList.length;
	}		

	public int getItemCount()
	{
		return 0;
	}		

	public Object getData(int columnIndex)
	{
		return null;
	}

	public Object getData(int columnIndex, int rowIndex)
	{
		// Columns 2 and 3 lie beyond the count of two from getColumnCount, so only direct callers
		// reach them; column 3 boxes the raw type ID as an Integer. A rowIndex outside 0 to
		// getRowCount()-1 throws ArrayIndexOutOfBoundsException, and an unknown column returns
		// null.
		if(columnIndex == IMAGE)
			return this.typeItemList[rowIndex].image;
		else if(columnIndex == OBJECT_TYPE)
			return this.typeItemList[rowIndex].typeDisplayName;
		else if(columnIndex == OBJECT_TYPENAME)
			return VxxTypeConstants.typeIndextoName(this.typeItemList[rowIndex].typeID);
		else if(columnIndex == OBJECT_TYPEID)
		    return new Integer(this.typeItemList[rowIndex].typeID);

		return null;
	}

	public void setData(int columnIndex, Object data)
	{
	}

	public void setData(int columnIndex, int rowIndex, Object data)
	{
	}
	
	// TypeItem - Holds the name type data	
	private class TypeItem
	{
		Image image;
		String typeDisplayName;
		int typeID;				
	} // End TypeItem class
	
	// TypeItemComparitor - used for sorting the array
	private static class TypeItemComparitor implements Comparator
	{
		// ctor
		private TypeItemComparitor()
		{}
		
		public int compare(Object left, Object right)
		{
			String c = ((TypeItem)left).typeDisplayName;
			String d = ((TypeItem)right).typeDisplayName;			

			// String.compareTo orders the names case-sensitively, and a null name on the left side
			// throws NullPointerException.
			return c.compareTo(d);
		}
		
		// Singleton
		public static TypeItemComparitor getInstance()
		{
			if(m_typeItemComparitor == null)
				m_typeItemComparitor = new TypeItemComparitor();

			return m_typeItemComparitor;
		}
		
		private static TypeItemComparitor m_typeItemComparitor = null;				
		
	} // End of the TypeItemComparitor class
	
	
	BufferedDialog getDialog()
	{
		return m_dialog; 
	}

	protected VdbIDLSession getSession()
	{
		return m_session; 
	}

	private ImageLoader	m_imgContainer = null;
	private TypeItem[] typeItemList = null;	
	public static final int IMAGE				= 0;
	public static final int OBJECT_TYPE			= 1;
	public static final int OBJECT_TYPENAME		= 2;
	public static final int OBJECT_TYPEID		= 3;
	private VdbIDLSession m_session = null;
	private BufferedDialog m_dialog = null;

	public VtoCreateObjListDataSource(ImageLoader imgContainer, VdbIDLSession sess, BufferedDialog bd)
	{
		super(null);

		m_imgContainer = imgContainer;
		m_session      = sess;
		m_dialog 	   = bd;
		
		// get the list of object types allow
		int[] objTypeArray = getObjectsList();
		// getObjectsList runs inside this constructor before any subclass constructor body, so it
		// must not rely on subclass fields set there; a null result throws NullPointerException
		// when its length is read here.
		int numTypes = objTypeArray.length;
		
		// build the list of type names
		this.typeItemList = new TypeItem[numTypes];
		
		// create each item
		for(int k = 0; k < numTypes; k++)
		{
			this.typeItemList[k] = new TypeItem();
			this.typeItemList[k].typeID = objTypeArray[k];
			this.typeItemList[k].typeDisplayName = VxxTypeConstants.typeIndextoDisplayName(this.typeItemList[k].typeID);
			this.typeItemList[k].image = VxxTypeConstants.getSmallIcon(this.typeItemList[k].typeID);
		}
		
		// The sort happens in place after every item exists, so a row index passed to getData
		// refers to the sorted order, not the order getObjectsList returned.
		Sort.qSort(this.typeItemList, numTypes,
               TypeItemComparitor.getInstance());
	}
	
	protected abstract int[] getObjectsList();  
}
