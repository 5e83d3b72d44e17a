/*
 * Abstract base for extensions attached to one RowSourceData. Subclasses receive the row source
 * through initializeSelf, and package code can also bind it with the setter below.
 */
package oracle.sysman.vc.sqlPerf.xPlanData;

public abstract class ExtensionData{
  
    /**
     * Holds the row source this extension belongs to. It stays null until setRowSourceData assigns
     * it.
     */
    protected RowSourceData m_rowSourceData = null;


    // -------------------------------------
    // public methods
    // -------------------------------------

    /**
     * Initialize the extension to this RowSource
     */
    public abstract void initializeSelf(RowSourceData rowSourceData);


    // -------------------------------------
    // package methods
    // -------------------------------------

    void setRowSourceData(RowSourceData rowSourceData){
       m_rowSourceData = rowSourceData; 
    }


  // -------------------------------------
  // protected members
  // -------------------------------------
  protected ExtensionData(){}

}
