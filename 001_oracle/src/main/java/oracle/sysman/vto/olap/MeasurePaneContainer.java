/*
 * Callbacks a MeasureMDPane host provides: frame, property sheet, advance state and modified flag.
 */
package oracle.sysman.vto.olap;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.vto.VtoPropertySheet;

public interface MeasurePaneContainer
{
	public BufferedFrame getFrame();
	
	public VtoPropertySheet getPS();
	
	public void setCanAdvance(boolean canAdvance);
	
	public void setModified(boolean modified,boolean refreshFlag);
	

}
