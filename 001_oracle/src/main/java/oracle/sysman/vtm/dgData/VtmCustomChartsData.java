/*
 * Holds the custom charts of one service as a list of displays. The list is loaded lazily from
 * VtmSavedDisplayState on the first call to getDisplayList. addCustomChart and deleteCustomChart
 * both edit that same cached Vector, so m_displayList and the local displayList refer to one
 * object.
 */
package oracle.sysman.vtm.dgData;

import java.util.Vector;

import oracle.sysman.vtd.VtdException;

public class VtmCustomChartsData extends VtmDgData
{

	private Vector m_displayList = null;
	private VtmServiceData m_serviceData = null;


	// constructor
	public VtmCustomChartsData( VtmServiceData serviceData )
	{
		super(null);
		m_serviceData = serviceData;

	} // VtmCustomChartsData


	// addCustomChart
	public void addCustomChart( VtmDisplayData display ) throws VtdException
	{
		Vector displayList = getDisplayList();
		int iNumDisplays = displayList.size();

		boolean added = false;
		String newLabel = display.getLabel();

		for( int ii=0; ii<iNumDisplays; ii++ )
		{
			VtmDisplayData currDisplay = (VtmDisplayData)displayList.elementAt( ii );
			// compareTo gives a case-sensitive lexicographic order, and the new display goes
			// before the first existing label that sorts after it. With labels A, C, D, adding B
			// inserts it at index 1; a label equal to an existing one goes after it, and one
			// sorting after all others is appended below.
			if ( currDisplay.getLabel().compareTo( newLabel ) > 0 )
			{
				added = true;
				m_displayList.insertElementAt( display, ii );
				break;
			}
		}	

		if ( !added )
		{
			displayList.addElement( display );
		}

	} // addCustomChart


	public void deleteCustomChart( VtmDisplayData display ) throws VtdException
	{
		Vector displayList = getDisplayList();
		int iNumDisplays = displayList.size();
		for( int ii=0; ii<iNumDisplays; ii++ )
		{
			// Removes by identity, not by label, and only the first match, so a different object
			// with the same label stays in the list.
			if ( display == (VtmDisplayData)displayList.elementAt( ii ))
			{
				displayList.removeElementAt( ii );
				break;
			}
		}

	} // deleteCustomChart


	// getDisplayList
	public Vector getDisplayList() throws VtdException
	{
		if ( m_displayList == null )
		{
			m_displayList = VtmSavedDisplayState.getCustomCharts( m_serviceData );
		}

		return m_displayList;

	} // getDisplayList


	// getServiceData
	public VtmServiceData getServiceData()
	{
		return m_serviceData;

	} // getServiceData


} // VtmCustomChartsData
