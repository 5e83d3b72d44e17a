/*
 * Defines a credentials type that is hidden when empty and opts out of historical collection,
 * default charts (null), CP, PM and navigator display.
 */
package oracle.sysman.vtd;

import java.util.Vector;

import oracle.sysman.vtd.guiUtil.VtdMsgStr;

public class VtdIcacheCredentials extends VtdHostCredentials 
{
        public VtdIcacheCredentials() 
       	{
                // The display title comes from message 5400.
                super("oracle_sysman_icache", VtdMsgStr.getMessage("5400")); 
		setShowIfEmpty(false);
        }


	public boolean 	classSupportsHistoricalCollection(VtdClass cls) throws VtdException
	{
		return(false);
	}


        public Vector   getDefaultCharts(int collInt, String resName)
        {
                return(null);
        }


	public boolean 	isEnabledForCP()
	{
		return(false);
	}

	public boolean 	isEnabledForPM()
	{
		return(false);
	}

	public boolean 	isNavigatorVisible()
	{
		return(false);
	}
}
