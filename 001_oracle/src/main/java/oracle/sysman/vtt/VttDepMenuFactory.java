package oracle.sysman.vtt;

import java.util.Vector;

import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vxx.VxxTypeConstants;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The factory to generate right-click popup menu items of the
 * VTA dependent Quick Edit items.
 *
 */
public class VttDepMenuFactory extends VttMenuFactory
{

	private boolean m_asmMode = false;
	private boolean m_doModalEdits = false;
	
	public VttDepMenuFactory() {
		super();
	}
	
	public VttDepMenuFactory(boolean asmMode, boolean doModal) {
		super();
		m_asmMode = asmMode;
		m_doModalEdits = doModal;
	}

	/**
	 * Supplies no menu items; only right-click items are provided.
	 *
	 * @param type  the type
	 * @param objID   the tree node id
	 * @param context   the SQL session
	 */
	public Vector getMenuCommandItems(String type, String objID, Object context)
	{
		VdbIDLSession session;
		Vector retval=null;

		if (context instanceof VdbIDLSession) {
			session = (VdbIDLSession)context;
		}
		else {
			session = null;
		}

		// Always null: the session is worked out but unused, so this factory supplies no regular
		// menu items.
		return null;
	}

	/**
	 * Create a vector of right-click popup menu items for the
	 * given type.
	 * 
	 *
	 * @param type  the type
	 * @param objID   the tree node id
	 * @param context   the SQL session
	 */
	public Vector getRMMenuCommandItems(String type, String objID, Object context)
	{
		VdbIDLSession session;
		Vector retval=null;

	    // In ASM mode null is returned, not an empty vector, so callers must handle null.
	    if(m_asmMode) return null;
	    				
		if (context instanceof VdbIDLSession) {
			session = (VdbIDLSession)context;
		}
		else {
			session = null;
		}

		// A null type yields an empty vector rather than null.
		retval = new Vector();
		if (type == null) {
			return retval;
		}
		// Only types known to VxxTypeConstants get a Quick Edit item; the modal flag picks the
		// modal variant.
		if (VxxTypeConstants.typeNameToIndex(type) != -1) {
			if(m_doModalEdits) {
				retval.addElement(getRMCI_SYS_QUICK_EDIT_MODAL(type));
			}
			else {
				retval.addElement(getRMCI_SYS_QUICK_EDIT(type));
			}
		}
		else {
			// Unknown types are traced and get an empty vector.
			VxxtTRACE.out("unknown type in VttDepMenuFactory: "+type, 2);
		}

		return retval;
	}

	public void setASMMode(boolean asmMode) {
		m_asmMode = asmMode;
	}
}
