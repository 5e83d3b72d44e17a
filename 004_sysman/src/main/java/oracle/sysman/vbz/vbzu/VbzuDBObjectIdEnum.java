package oracle.sysman.vbz.vbzu;

import java.util.Vector;

/**
 *  An enumerator on a Vbzu DBObjectId tree.
 *  If type is ALLID, the enumerator returns the db id of every
 *    element in the btree.
 *  If type is UNIQUEID, the enumerator returns each db id only
 *    once, skipping ids that were already returned.
 */

public class VbzuDBObjectIdEnum extends VbzuBtreeEnum 
{
	public static final int ALLID    = 1;
	public static final int UNIQUEID = 2;

	/**
	 * The two-argument constructors keep ALLID and never create m_idVector.
	 */
	private int m_matchType = ALLID; // init to ALLID
	private Vector m_idVector;

//========================================================
// CONSTRUCTORS
//========================================================

	public VbzuDBObjectIdEnum( VbzuBtree btree ) 
    {
		super( btree );
	}

	public VbzuDBObjectIdEnum( VbzuBtree btree, VbzuDBObjectId startId) 
    {
		super( btree, startId );
	}

	public VbzuDBObjectIdEnum( VbzuBtree btree, 
							   VbzuDBObjectId startId, int matchType) 
	{
		super( btree, startId );
		m_matchType = matchType;

		// Only UNIQUEID needs the vector of ids already returned.
		if (m_matchType == UNIQUEID) {
			m_idVector = new Vector();
		}
	}

//=====================================================
// METHODS
//=====================================================
	public VbzuDBObjectId nextEntry()
        throws IllegalArgumentException
    {
		VbzuBtreeElement btreeElem = null;
		VbzuDBObjectId nextDBId = null;

		if (m_matchType == ALLID) {
			btreeElem = nextElement();
			if (btreeElem != null) {
				nextDBId = (VbzuDBObjectId)btreeElem.getValue();
			}
		} else if (m_matchType == UNIQUEID) {
		    // The loop skips ids already returned and stops at the first new one or at a null
		    // value.
		    while ((btreeElem = nextElement()) != null &&
				   (nextDBId = (VbzuDBObjectId)btreeElem.getValue()) != null) {

				int compareVal = 1;
				int insertIdx = 0;

				// m_idVector is kept sorted, so the scan can stop at the first id that is not
				// smaller.
				for (insertIdx=0; insertIdx < m_idVector.size(); 
														insertIdx++) {
 
					compareVal = nextDBId.compareTo(
						(VbzuDBObjectId)m_idVector.elementAt(insertIdx) );

						if (compareVal <= 0) break;
				}
			
				// A nonzero result means the id is new, and insertIdx is where it goes to keep the
				// order.
				if (compareVal !=0 ) { // not found
					m_idVector.insertElementAt(nextDBId, insertIdx);
					break;
				}
				// The id was seen before, so it is reset in case the tree runs out on the next
				// step.
				nextDBId = null;
			}
		} else {

		    // Any match type other than ALLID or UNIQUEID is rejected here.
		    throw new IllegalArgumentException(
				VbzuMsgs.getMessage( "1008" ));
		}
		return nextDBId;
	}
}
