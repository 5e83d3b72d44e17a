/*
 * Empty marker type; script classes keep instances of it in their reference list.
 */
package oracle.sysman.vtd;

public class VtdScriptClassReference 
{
	public VtdScriptClassReference()
	{
	 super();
	}
}
