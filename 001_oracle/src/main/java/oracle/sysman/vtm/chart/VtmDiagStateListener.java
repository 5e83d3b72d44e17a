package oracle.sysman.vtm.chart;

// Classes implementing this interface must implement a stateChanged() method.
// This method is called when a VtmDiagStateMenu is changed.
public interface VtmDiagStateListener 
{
  /**
   * Called with the menu whose state changed.
   */
  public abstract void stateChanged(VtmDiagStateMenu i_diagStateMenu);
}
