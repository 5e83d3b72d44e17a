package oracle.sysman.vdiBaseComps;

public class VdiMasAgentObjectState
     implements java.io.Serializable
{
	/**
	 * Models a four-valued CORBA enum as a class with one shared constant per int code from 0 to
	 * 3.
	 */
	public static final int _NONE = 0;
	public static final int _NEW = 1;
	public static final int _VIEW = 2;
	public static final int _EDIT = 3;

	public static final VdiMasAgentObjectState NONE = new VdiMasAgentObjectState(_NONE);
	public static final VdiMasAgentObjectState NEW = new VdiMasAgentObjectState(_NEW);
	public static final VdiMasAgentObjectState VIEW = new VdiMasAgentObjectState(_VIEW);
	public static final VdiMasAgentObjectState EDIT = new VdiMasAgentObjectState(_EDIT);

	public int value()
	{
		return value;
	}

	/**
	 * Returns the shared constants, so decoded states compare with == against NONE, NEW, VIEW and
	 * EDIT; any other int, such as 4, raises BAD_PARAM.
	 */
	public static VdiMasAgentObjectState from_int(int value)
	{
		switch (value)
		{
			case _NONE: return NONE;
			case _NEW: return NEW;
			case _VIEW: return VIEW;
			case _EDIT: return EDIT;
			default: throw new org.omg.CORBA.BAD_PARAM("Enum out of range: [0..3]: "+ value);
		}
	}

	private int value;

	protected VdiMasAgentObjectState( int value)
	{
		this.value = value;
	}

	/**
	 * Inserts this value into a fresh Any through the state helper and returns the Any's own
	 * toString.
	 */
	public String toString()
    	{
        	org.omg.CORBA.Any any=org.omg.CORBA.ORB.init().create_any();
        	VdiMasAgentObjectStateHelper.insert(any,this); 
        	return any.toString();
    	}
}
