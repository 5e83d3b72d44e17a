/*
 * Maps a null string to an empty one through validString; any other value is returned unchanged.
 */
package oracle.sysman.vt.euser.base;

import oracle.sysman.vt.euser.util.AdminStringUtil;

public class BaseDataRec extends AdminStringUtil  
{
    public String validString( String val )
    {
        String rval = val;
        
        if( val == null )
            rval = "";
          
        return rval;
    }
}
