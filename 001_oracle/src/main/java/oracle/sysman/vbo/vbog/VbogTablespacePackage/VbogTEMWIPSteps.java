/*
 * Holds four integer values, one each for the tablespace, index fragmentation and row chaining
 * data collection steps and for the analysis step, marshalled over CORBA by VbogTEMWIPStepsHelper.
 */
package oracle.sysman.vbo.vbog.VbogTablespacePackage;

public final class VbogTEMWIPSteps implements java.io.Serializable
{
  public int data_collection_tablespace;
  public int data_collection_indexfrag;
  public int data_collection_rowchaining;
  public int analysis;

  public VbogTEMWIPSteps()
  {
  }

  /**
   * Stores the four values in the order the helper writes them.
   */
  public VbogTEMWIPSteps(int data_collection_tablespace, int data_collection_indexfrag, int data_collection_rowchaining, int analysis)
  {
    this.data_collection_tablespace = data_collection_tablespace;
    this.data_collection_indexfrag = data_collection_indexfrag;
    this.data_collection_rowchaining = data_collection_rowchaining;
    this.analysis = analysis;
  }

  public String toString()
  {
    org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
    VbogTEMWIPStepsHelper.insert(any, this);
    return any.toString();
  }
}
