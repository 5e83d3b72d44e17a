/*
 * Holds one conflicting row as three string arrays, one each for the base, child and parent
 * workspaces, plus flags for deletion in child or parent and a resolution code. Every setter
 * stores the given array or value directly; no copies are made and no checks are run. The ROW_
 * constants give the codes that the resolution and the grids' status values use.
 */
package oracle.sysman.vto.verWkspc;

public class ConflictRowInfo
{
    private boolean childDeleted = false;
    private boolean parentDeleted = false;
    private int m_resolution;
    private String m_baseData[];     //data in the base workspace                
    private String m_childData[];    //data in the child workspace
    private String m_parentData[];   //data in the parent workspace

    /**
     * Status codes 0, 1 and 2; a newly constructed row has resolution 0, which is ROW_UNCHANGED.
     */
    public static final int ROW_UNCHANGED = 0;
    public static final int ROW_UPDATED = 1;
    public static final int ROW_DELETED = 2;

    /**
     * Leaves all three arrays null and both deletion flags false until the setters are called.
     */
    public ConflictRowInfo()
    {
	
    }

    public ConflictRowInfo(String[] baseData, String[] childData,
			   String[] parentData)
    {
	m_baseData = baseData;
	m_childData = childData;
	m_parentData = parentData;
	m_resolution = ROW_UNCHANGED;
    }

    //status is true if row was deleted
    public boolean deletedInChild()
    {
	return childDeleted;
    }

    public boolean deletedInParent()
    {
	return parentDeleted;
    }

    public String[] getBaseData()
    {
	return m_baseData;
    }

    public String[] getChildData()
    {
	return m_childData;
    }

    public String[] getParentData()
    {
	return m_parentData;
    }

    public int getResolution()
    {
	return m_resolution;
    }

    public void setBaseData(String newData[])
    {
	m_baseData = newData;
    }

    public void setChildData(String newData[])
    {
	m_childData = newData;
    }

    public void setChildDeleted(boolean d)
    {
	childDeleted = d;
    }

    public void setParentData(String newData[])
    {
	m_parentData = newData;
    }

    public void setParentDeleted(boolean d)
    {
	parentDeleted = d;
    }

    public void setResolution(int resolution)
    {
	m_resolution = resolution;
    }
}
