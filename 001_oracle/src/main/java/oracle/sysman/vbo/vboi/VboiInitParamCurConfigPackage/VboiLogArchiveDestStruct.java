/*
 * Carries a destination string and a status string as a serializable value matching a CORBA
 * struct, with toString rendering it through an Any.
 */
package oracle.sysman.vbo.vboi.VboiInitParamCurConfigPackage;

import java.io.Serializable;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;

public final class VboiLogArchiveDestStruct implements Serializable
{
 public  String destination  = null;
 public  String status  = null;
  
 public VboiLogArchiveDestStruct()
 {
 }
 
 public VboiLogArchiveDestStruct (String _destination ,String _status )
  {
  this.destination = _destination ;
  this.status = _status ;
  }


 public String toString()
  {
   // The text comes from the Any's own rendering of the struct after
   // VboiLogArchiveDestStructHelper inserts it, not from the fields directly.
   Any out = ORB.init().create_any();
   VboiLogArchiveDestStructHelper.insert(out, this);
   return out.toString();
  }
}
