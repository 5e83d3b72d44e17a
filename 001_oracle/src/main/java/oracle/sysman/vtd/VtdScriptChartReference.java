/*
 * Empty marker type; script charts keep instances of it in their reference list.
 */
package oracle.sysman.vtd;

public class VtdScriptChartReference 
{
	public VtdScriptChartReference ()
	{
	  super();
	}
}
