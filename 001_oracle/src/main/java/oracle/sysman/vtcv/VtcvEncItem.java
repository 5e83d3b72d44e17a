/*
 * Lets tree items report the enc type they were created with.
 */
package oracle.sysman.vtcv;

interface VtcvEncItem 
{
	public int getEncType();
}
