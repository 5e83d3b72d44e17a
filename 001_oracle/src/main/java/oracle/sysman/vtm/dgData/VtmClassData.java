package oracle.sysman.vtm.dgData;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import oracle.sysman.vtd.VtdCartridge;
import oracle.sysman.vtd.VtdChart;
import oracle.sysman.vtd.VtdClass;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtm.VtmWinMan;
import oracle.sysman.vtm.navigator.VtmNavNodeClass;

//*******************************************************************
// - Class that wraps a VtdClass, adding function to manage
//   the data behind the UI.
//
//*******************************************************************
public class VtmClassData extends VtmDgData
{


	private Vector m_displayList = null;
	private Vector m_navDisplayList = null;

	// Nav node that the class is in. It is only used as a hint.
	private VtmNavNodeClass m_navNode = null;

	// constructor
	public VtmClassData( VtdClass VtdClass )
	{
		this( VtdClass, null );
	}

	public VtmClassData( VtdClass VtdClass, VtmNavNodeClass navNode )
	{
		super( VtdClass );
		// Registers this wrapper under its VtdClass in the shared table; a later construction for
		// the same VtdClass replaces the entry, so getClassData is the way to reuse one.
		s_classes.put( VtdClass, this );
		m_navNode = navNode;

	} // VtmClassData


	/**
	 * Drops the table entries for every class the cartridge lists, so later getClassData calls
	 * build fresh wrappers; if the class list cannot be read, nothing is removed.
	 */
	public static void cleanupCartridge( VtmCartridgeData cartridge )
	{
		try
		{
			Vector classList = ((VtdCartridge)cartridge.getVtdObject()).getClasses();
			int iNumClasses = classList.size();
			for( int ii=0; ii<iNumClasses; ii++ )
			{
				VtdClass VtdClass = (VtdClass)classList.elementAt( ii );
				s_classes.remove( VtdClass );
			}
		}
		catch ( VtdException e )
		{
		}

	}


	// findDisplay
	public VtmDisplayData findDisplay( String label ) throws Exception
	{
		Vector displayList = getDisplays();
		int iNumDisplays = displayList.size();
		for ( int ii = 0; ii < iNumDisplays; ii++ )
		{
			VtmDisplayData display = (VtmDisplayData)displayList.elementAt( ii );
			// Labels are compared exactly and the first match in getDisplays(true) order wins; a
			// null label throws a NullPointerException.
			if ( label.equals( display.getLabel()))
			{
				return display;
			}
		}
		return null;

	} // findDisplay


	// getClassData
	public static VtmClassData getClassData( VtdClass VtdClass )
	{		
		// Lookup by the VtdClass key; a miss creates the wrapper, which adds itself to the table
		// in its constructor.
		VtmClassData VtmClass = (VtmClassData)s_classes.get( VtdClass );
		if ( VtmClass==null ) 
			VtmClass = new VtmClassData( VtdClass );
		return VtmClass;

	}	// getClassData


	// getDisplays
	public Vector getDisplays() throws VtdException
	{
		return getDisplays( true );

	} // getDisplays


	// getDisplays
	public Vector getDisplays( boolean all ) throws VtdException
	{
		// The lists are built once and cached; later changes to the charts or subclasses are not
		// picked up.
		VtdClass VtdClass = (VtdClass)getVtdObject();

		// If we haven't yet encapsulated the display data, do that now
		if ( m_displayList == null )
		{
			Vector chartList = VtdClass.getCharts();
			// With no charts the two lists stay null here: a leaf class then returns null, and a
			// class with subclasses makes them below for its subclasses' displays.
			if ( chartList != null )
			{
				m_displayList = new Vector();
				m_navDisplayList = new Vector();
				for ( Enumeration e = chartList.elements(); e.hasMoreElements(); )
				{
					VtdChart child = (VtdChart)e.nextElement();
					// Reuses the display the window manager already holds for this chart so one
					// chart never gets two display objects.
					VtmDisplayData display = VtmWinMan.findDisplayData( child );
					if ( display == null )
					{
						display = new VtmDisplayData( child );
						VtmWinMan.addDisplay( display );
					}
					m_displayList.addElement( display );
					m_navDisplayList.addElement( display );
				}
			}

			// now have children also provide their display data
			if ( !VtdClass.isEndNode())
			{
				if ( m_displayList == null )
				{
					m_displayList = new Vector();
					m_navDisplayList = new Vector();
				}
				Object child = null;
				Vector classList = VtdClass.getClasses();
				Enumeration e = classList.elements();
				for ( int jj=0; jj<classList.size(); jj++ )
				{
					child = e.nextElement();
					VtdClass VtdClass2 = (VtdClass)child;
					VtmClassData VtmClassData2 = VtmClassData.getClassData( VtdClass2 );
					// Subclasses take this class's nav node before they build their own lists.
					VtmClassData2.setNavNode( m_navNode );
					Vector displayList = VtmClassData2.getDisplays();
					Enumeration e2 = displayList.elements();
					for ( int ii=0; ii<displayList.size(); ii++ )
					{
						VtmDisplayData displayData = (VtmDisplayData)e2.nextElement();
						// Displays of inactive subclasses also appear under this node in the
						// navigator; those of active subclasses are left to their own node.
						if ( !VtdClass2.isActive())
							m_navDisplayList.addElement( displayData );
						m_displayList.addElement( displayData );
					}
				}
			}
		}

		// true returns every display, including those of active subclasses; false returns the
		// navigator list.
		if ( all )
			return m_displayList;
		else
			return m_navDisplayList;

	} // getDisplays


	// getLabel
	public String getLabel()
	{
		return getVtdObject().getLabel();
	}


	// getNavNode
	public VtmNavNodeClass getNavNode()
	{
		return m_navNode;
	}


	// setNavNode
	public void setNavNode( VtmNavNodeClass node )
	{
		m_navNode = node;
	}


	// Hashtable of VtdClass objects and their Vtm data objects. We're using this so we don't have
	// to have all the UI functionality directly in VtdClass.
	private static Hashtable s_classes = new Hashtable();

} // VtmClassData
