/*
 * Plain data holder for one segment row: id, reorg flag, analysis and type codes, name and storage
 * sizes, plus a schema object name and type that are set after construction. Fields are protected
 * so that code in the same package, such as the sorted list, reads them directly.
 */
package oracle.sysman.vdkt.tem;

public
class vdktTEMSegItem
{
	protected int m_id = -1;
	protected boolean m_in_reorg = false;
	protected int m_analysis = -1;
	protected int m_type = -1;
	protected String m_name = null;
	protected int m_blocks = 0;
	protected int m_extents = 0;
	protected int m_maxExtents = 0;
	protected int m_nextExtent = 0;
	protected int m_pctIncrease = 0;

	protected int m_schemaObjectType = -1;
	protected String m_schemaObjectName = null;

	/**
	 * Leaves every field at its default (id -1, null name, zero sizes); searchById builds its key
	 * item this way.
	 */
	public 
	vdktTEMSegItem() 
	{
	}

	public
	vdktTEMSegItem(int id, boolean in_reorg, int analysis, int type,
		String name, int blocks, int extents, int maxExtents, int nextExtent, 
		int pctIncrease)
	{
		m_id = id;
		m_in_reorg = in_reorg;
		m_analysis = analysis;
		m_type = type;
		m_name = name;
		m_blocks = blocks;
		m_extents = extents;
		m_maxExtents = maxExtents;
		m_nextExtent = nextExtent;
		m_pctIncrease = pctIncrease;
	}

	public void
	setSchemaObjectName(String schemaObjectName)
	{
		m_schemaObjectName = schemaObjectName;
	}

	public void
	setSchemaObjectType(int schemaObjectType)
	{
		m_schemaObjectType = schemaObjectType;
	}
}
