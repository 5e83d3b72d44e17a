/*
 * Abstract base for configuration exceptions, with a helper that joins node names.
 */
package oracle.sysman.vtcConsole.vtcd;

import java.util.Vector;

import oracle.sysman.vto.VtoException;

abstract class VtcdConfigException
extends VtoException
{
   /**
    * VtcdConfigException
   **/
   public  VtcdConfigException(String message) {
      super(message);
   }

   /**
    * getNodeListString
   **/
   static String  getNodeListString(Vector nodes) {
      // Needs a non-empty vector of Strings; ["a", "b"] gives "a, b".
      String result = (String)nodes.elementAt(0);
      for (int i = 1; i < nodes.size(); i++) {
         result += ", " +(String)nodes.elementAt(i);
      }
      return  result;
   }
}
