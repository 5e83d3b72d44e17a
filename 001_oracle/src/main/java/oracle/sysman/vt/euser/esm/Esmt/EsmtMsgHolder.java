package oracle.sysman.vt.euser.esm.Esmt;

import java.util.Vector;

/**
 * Message Holder class
 */

class EsmtMsgHolder {

	/*
	Data Members
	*/
	public Vector msgList = new Vector();
	
	/**
	 * Kept alongside msgList and colorList; entries are presumably matched by index, so the three
	 * lists should grow together.
	 */
	public Vector tagList = new Vector();
	
	public Vector colorList = new Vector();

/**
* function title  :  EsmtMsgHolder()
*
*/


	/*
	Member functions
	*/
	public EsmtMsgHolder()
	{
	}	// of constructor
}
