/*
 * Represents a fixed set of seven error kinds as shared singleton objects, each wrapping an int
 * from 0 to 6, and converts between those ints and the objects so CORBA marshalling code can carry
 * them as plain integers.
 */
package oracle.sysman.vdiBaseComps;

import java.io.Serializable;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;

public class ErrorCode implements Serializable {
   public static final int _InvalidKeyError = 0;
   public static final int _InvalidAccessError = 1;
   public static final int _InvalidUserError = 2;
   public static final int _ObjectNotFound = 3;
   public static final int _LostConnectionError = 4;
   public static final int _UnavailableSessionError = 5;
   public static final int _SessionError = 6;
   public static final ErrorCode InvalidKeyError = new ErrorCode(_InvalidKeyError);
   public static final ErrorCode InvalidAccessError = new ErrorCode(_InvalidAccessError);
   public static final ErrorCode InvalidUserError = new ErrorCode(_InvalidUserError);
   public static final ErrorCode ObjectNotFound = new ErrorCode(_ObjectNotFound);
   public static final ErrorCode LostConnectionError = new ErrorCode(_LostConnectionError);
   public static final ErrorCode UnavailableSessionError = new ErrorCode(_UnavailableSessionError);
   public static final ErrorCode SessionError = new ErrorCode(_SessionError);
   /**
    * Holds one of the underscore constants above; set once by the constructor and read by value()
    * and by the helper's write.
    */
   private int __value;

   protected ErrorCode(int value) {
      this.__value = value;
   }

   /**
    * Returns the shared instance rather than a new object, so callers can compare results with ==;
    * for example from_int(4) yields LostConnectionError, while 7 or -1 raises BAD_PARAM.
    */
   public static ErrorCode from_int(int value) {
      switch (value) {
         case 0:
            return InvalidKeyError;
         case 1:
            return InvalidAccessError;
         case 2:
            return InvalidUserError;
         case 3:
            return ObjectNotFound;
         case 4:
            return LostConnectionError;
         case 5:
            return UnavailableSessionError;
         case 6:
            return SessionError;
         default:
            throw new BAD_PARAM(new StringBuffer().append("Enum out of range: [0..6]: ").append(value).toString());
      }
   }

   /**
    * The text comes from the ORB's formatting of a CORBA Any that the helper fills with this
    * value, not from this class.
    */
   public String toString() {
      Any any = ORB.init().create_any();
      ErrorCodeHelper.insert(any, this);
      return any.toString();
   }

   public int value() {
      return this.__value;
   }
}
