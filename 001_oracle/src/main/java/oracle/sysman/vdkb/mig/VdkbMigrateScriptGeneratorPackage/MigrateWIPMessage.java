package oracle.sysman.vdkb.mig.VdkbMigrateScriptGeneratorPackage;

import java.io.Serializable;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;

/**
 * Message describing the progress of a migrate job.
 */
public final class MigrateWIPMessage implements Serializable {

   public short message_type;

   /** current state of the job */
   public short state;

   /** message text */
   public String message;

   public MigrateWIPMessage() {
   }

   public MigrateWIPMessage(short _message_type, short _state, String _message) {
       message_type = _message_type;
       state = _state;
       message = _message;
   }

    /**
     * Renders the message by inserting it into a CORBA Any and using the Any's own text form.
     */
    public String toString() {
        Any any = ORB.init().create_any();
        MigrateWIPMessageHelper.insert(any, this);
        return any.toString();
    }
}
