/*
 * Carries one error record as ten public fields. Identifiers, the database and receiver names and
 * the message are Strings; message number, count, commit number, receiver id and error code are
 * Java ints, which VbolApplyErrorHelper marshals as 32-bit CORBA longs.
 */
package oracle.sysman.vbo.vbol.stream.VbolApplyPackage;

public final class VbolApplyError implements java.io.Serializable
{
  public String localTxnID = null;
  public int msgNumber = 0;
  public int msgCount = 0;
  public String sourceDatabase = null;
  public String sourceTxnID = null;
  public int sourceCommitSCN = 0;
  public int receiverID = 0;
  public String receiverName = null;
  public int errorNumber = 0;
  public String errorMsg = null;
  
  public VbolApplyError()
  {
  }

  /**
   * Arguments map one to one onto the fields in declaration order, the same order in which the
   * helper writes them.
   */
  public VbolApplyError (String _localTxnID, int _msgNumber, int _msgCount, String _sourceDatabase, String _sourceTxnID, int _sourceCommitSCN, int _receiverID, String _receiverName, int _errorNumber, String _errorMsg)
  {
    localTxnID = _localTxnID;
    msgNumber = _msgNumber;
    msgCount = _msgCount;
    sourceDatabase = _sourceDatabase;
    sourceTxnID = _sourceTxnID;
    sourceCommitSCN = _sourceCommitSCN;
    receiverID = _receiverID;
    receiverName = _receiverName;
    errorNumber = _errorNumber;
    errorMsg = _errorMsg;
  }

  /**
   * Returns the text form of an Any built by VbolApplyErrorHelper.insert, so the format comes from
   * the ORB.
   */
  public String toString()
  {
    org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
    oracle.sysman.vbo.vbol.stream.VbolApplyPackage.VbolApplyErrorHelper.insert(any,this);
    return any.toString();
  }

} // end of class VbolApplyError
