/*
 * Serializable record of one controller instruction: an opcode, its operand string, and two
 * integer ids named for success and failure. The fields are public and filled by the four-argument
 * constructor. toString renders the record by inserting it into a CORBA Any through its helper.
 */
package oracle.sysman.vni;

import java.io.Serializable;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;

public final class VniControllerInstruction implements Serializable
{
  public VniOpCode opCode;
  public String operands;
  public int successId;
  public int failureId;

  public VniControllerInstruction() 
  {
  }

  public VniControllerInstruction(VniOpCode _opCode, String _operands,
      int _successId, int _failureId)
  {
    opCode = _opCode;
    operands = _operands;
    successId = _successId;
    failureId = _failureId;
  }

  public String toString()
  {
    Any any = ORB.init().create_any();
    VniControllerInstructionHelper.insert(any, this);
    return any.toString();
  }

}
