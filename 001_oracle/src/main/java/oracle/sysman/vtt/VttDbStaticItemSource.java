package oracle.sysman.vtt;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.StaticItemSource;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeDBSessionSource;

/**
 * The base class for the static item source
 */
public abstract class VttDbStaticItemSource extends StaticItemSource
				implements VtaEmTreeDBSessionSource
{
	/**
	 * Null until set by the two-argument constructor or setSession; getSession returns it
	 * unchanged.
	 */
	private VdbIDLSession m_session = null;

	/**
	 * default constructor.
	 */
	public VttDbStaticItemSource()
	{
		super();
	}

	/**
	 * Constructor.
	 *
	 * @param tree  data driven tree control.
	 * @param session   the SQL session.
	 */
	public VttDbStaticItemSource(DataDrivenTree tree, VdbIDLSession session)
	{
		super(tree);
		m_session = session;
	}

	/**
	 * Get current children items count
	 *
	 * @return  children items count
	 */
	public int getCurrentItemCount()
	{
		// Zero when the item list has not been built yet.
		return (m_items == null) ? 0 : m_items.size();
	}

	/**
	 * implements method from interface VtaEmTreeDBSessionSource.
	 */
	public VdbIDLSession getSession()
	{
		return m_session;
	}

	/**
	 * set the SQL session property.
	 *
	 * @param session   the SQL session
	 */
	public void setSession(VdbIDLSession session)
	{
		m_session = session;
	}
}
