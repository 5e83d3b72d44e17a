/*
 * Subclass of VtmPm whose constructor ignores its three arguments and whose start does nothing.
 */
package oracle.sysman.vtm;

public class VtmPMEmbedded extends VtmPm
{
	public VtmPMEmbedded (String targetName, String chartTypeId, String chartId)
	{
	}
	public void start()
	{
	}

}
