package oracle.sysman.vt.outlineMgmt;

/**
 * This class defines an item in a list of individual outline
 * instances as returned from the OutlinesVbo.
 *
 */
public class OutlineMgmtItem
{
	/**
	 * Position of the outline in the Vbo's outline array; the list uses it to reach the Vbo entry
	 * after sorting changes row order.
	 */
	protected int					m_id			= 0;
	protected String				m_name			= null;
	protected String				m_sqlText		= null;
	protected boolean				m_used			= false;
	protected String				m_category		= null;
	protected String				m_creator		= null;
	/**
	 * Kept as a string, so sorting on this column orders by text rather than by date.
	 */
	protected String				m_timestamp		= null;
	protected String				m_version		= null;

	//
	// Methods
	//

		/**
		 * Default Constructor
		 */
	public
				OutlineMgmtItem(
				)
		{
			super();
		}
	
		/**
		 * Constructor for an individual outline item
		 * @param id			The index of the outline in the Vbo list
		 * @param name			The name of the outline
		 * @param sqlText		The SQL Text of the outline
		 * @param used			Whether the outline was used			
		 * @param category		The category of the outline
		 * @param creator		The creator of the outline
		 * @param timestamp		The creation timestamp of the outline
		 * @param version		The version of the outline
		 */
	public
				OutlineMgmtItem(
					int				id,
					String			name,
					String			sqlText,
					boolean			used,
					String			category,
					String			creator,
					String			timestamp,
					String			version
				)
		{
			super();

			// Fields are protected so that other classes in this package read them directly.
			m_id         = id;
			m_name       = name;
			m_sqlText    = sqlText;
			m_used       = used;
			m_category   = category;
			m_creator    = creator;
			m_timestamp  = timestamp;
			m_version	= version;
		}
}
