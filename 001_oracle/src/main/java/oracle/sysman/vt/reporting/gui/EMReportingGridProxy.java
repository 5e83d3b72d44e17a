/*
 * Grid proxy on a given tree that always answers true to isASMMode for its VttGridProxy
 * superclass.
 */
package oracle.sysman.vt.reporting.gui;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.vtt.VttGridProxy;

public class EMReportingGridProxy extends VttGridProxy
{
	public EMReportingGridProxy( DataDrivenTree tree )
	{
		super( tree );
	}

	protected boolean isASMMode()
	{
		return true;
	}

}
