package oracle.sysman.vto.verWkspc;

	/*
	 *Class SavepointInfo is a container to hold the data corresponding to a 
	 *single row in the table listing all the savepoints. 
	 */

public class SavepointInfo
{
    private String m_Name;
    private String m_Desc;
    private int m_Type;
    private String m_Owner;
    private int m_Position;
    private String m_Time;

    /**
     * These values are compared with the type passed to the existing-savepoint constructor;
     * anything other than TYPE_IMPLICIT is reported as explicit by getTypeString.
     */
    static final int TYPE_IMPLICIT = 0;
    static final int TYPE_EXPLICIT = 1;

    private boolean m_isNew = false;

    //used to mark the savepoint for being deleted.
    private boolean m_markedForDeletion = false;
    // used to mark the savepoint for being rolled back
    private boolean m_markedForRollback = false;

    //constructor for new savepoints
    public SavepointInfo(String owner)
    {
	//set type to TYPE_EXPLICIT, no position, empty time.
	m_isNew = true;
	// A savepoint created here starts as explicit and new; its name and description stay null
	// until set.
	m_Type  = TYPE_EXPLICIT;
	m_Owner = owner;
	// -1 stands for no position yet; positions for existing savepoints come from the other
	// constructor.
	m_Position = -1;
	m_Time = ""; 
	
    }

    //constructor for existing savepoints
    public SavepointInfo(String name, String description, 
			 int type, String owner, 
			 int position, String time)
    {
	m_Name = name;
	m_Desc = description;
	m_Type = type;
	m_Owner = owner;
	m_Position = position;
	m_Time = time;
	
    }
    
    public String getDesc()
    {
	return m_Desc;
    }

    public String getName()
    {
	return m_Name;
    }

    public String getOwner()
    {
	return m_Owner;
    }

    public int getPosition()
    {
	return m_Position;
    }

    public String getTime()
    {
	return m_Time;
    }

    public int getType()
    {
	return m_Type;
    }

    public String getTypeString()
    {
	String typeStringMnemonic;
	// Only TYPE_IMPLICIT maps to message 1049; every other type value falls through to 1048.
	if (m_Type == TYPE_IMPLICIT)
	  typeStringMnemonic = MessageHelper.getMessage("1049");
	else
	  typeStringMnemonic = MessageHelper.getMessage("1048");

	return typeStringMnemonic;
    }

    public boolean isMarkedForDeletion()
    {
	return m_markedForDeletion;
    }

    public boolean isMarkedForRollback()
    {
	return m_markedForRollback;
    }

    public boolean isNew()
    {
	return m_isNew;
    }

    public void setDesc(String desc)
    {
	m_Desc = desc;
    }
    
    /**
     * Lets a caller clear the new flag, for example once the savepoint has been stored.
     */
    public void setIsNew(boolean state)
    {
	m_isNew = state;
    }

    public void setMarkedForDeletion(boolean delete)
    {
	m_markedForDeletion = delete;
    }
    
    public void setMarkedForRollback(boolean rollback)
    {
	m_markedForRollback = rollback;
    }

    public void setName(String name)
    {
	m_Name = name;
    }

}
