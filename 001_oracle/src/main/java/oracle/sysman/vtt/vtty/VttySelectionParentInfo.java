package oracle.sysman.vtt.vtty;

import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoSelfRemove;

/***************************************************************************
 * <b> This class provides interface for selection parent info </b>
**/

public class VttySelectionParentInfo 
      implements VtoSelfRemove
{
	
        /**
         * Type index of the selected object, for example 9 for a role.
         */
        public int typeIndex;
        public String id;
        public VdbIDLSession idlSession;
}
