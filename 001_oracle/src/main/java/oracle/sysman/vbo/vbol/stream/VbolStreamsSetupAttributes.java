package oracle.sysman.vbo.vbol.stream;

import oracle.sysman.vbo.vbol.stream.VbolStreamsSetupPackage.DBLink;
import oracle.sysman.vbo.vbol.stream.VbolStreamsSetupPackage.DatabaseType;
import oracle.sysman.vbo.vbol.stream.VbolStreamsSetupPackage.SiteAttributes;

/** Attributes of the Streams setup */
public class VbolStreamsSetupAttributes extends oracle.sysman.vbo.VboAttributesObject 
				implements Cloneable
{	
	/**
	 * Both sites get a type and a fresh link object at construction, so code reading dbType or
	 * dblink on either site never meets a null here.
	 */
	public VbolStreamsSetupAttributes() 
	{
		// for the source set the DBLink
		m_currSite.dbType = DatabaseType.SOURCE;
		m_currSite.dblink = new DBLink();

		m_destSite = new SiteAttributes();

		// for the destination set the DBLink
		m_destSite.dbType = DatabaseType.DESTINATION;
		m_destSite.dblink = new DBLink();
		
	} // Constructor
	
	/**
	 * Initialised at declaration, which runs before the constructor body, so the constructor can
	 * set its fields directly; the destination site must be created explicitly.
	 */
	public SiteAttributes m_currSite = new SiteAttributes();
	public SiteAttributes m_destSite;
	
	/**
	 * Left null until objects are selected; names and types are kept as parallel arrays.
	 */
	protected String[] m_objectsSelected;
	protected short[] m_objectTypesSelected;
	
}
