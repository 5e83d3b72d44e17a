package oracle.sysman.vda.vdae;

import java.util.Vector;

/**
 This class represents a command to the EventHandlerConfigure program.
 */

class VdaeEventHandlerConfigureCommand
{
  int opCode;
  Vector args;

  VdaeEventHandlerConfigureCommand(int opc) 
  { 
    opCode = opc; 
    args = new Vector();
  }

  VdaeEventHandlerConfigureCommand(int opc, String arg) 
  { 
    this(opc); 
    args.addElement(arg);
  }
}
