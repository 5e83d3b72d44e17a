package oracle.sysman.vd.euser.directory.resources;

/**
 * Message codes for the "Administrator" facility. Codes are four-digit zero-padded strings, so
 * they compare as text and not as numbers.
 */
public interface AdministratorMsgID
{
   /**
    * Facility name that groups the codes below.
    */
   public static final String facility                = "Administrator";

   public static final String NNFLERROR_NNFGECONN     = "0001"; //Error in Connection handling
   public static final String NNFLERROR_NNFGEINIT     = "0002"; //Initialization failed
   public static final String NNFLERROR_NNFGENINIT    = "0003"; //Operation invoked before Initialization.
   public static final String NNFLERROR_NNFGEAUTH     = "0004"; //Problem in authorization handling
   public static final String NNFLERROR_NNFGETIME     = "0005"; //Request timed out
   public static final String NNFLERROR_NNFGENOENT    = "0006"; //Object not found.
   public static final String NNFLERROR_NNFGEBUF      = "0007"; //Problem in buffer handling
   public static final String NNFLERROR_NNFGEPERM     = "0008"; //Permission denied
   public static final String NNFLERROR_NNFGENOATTR   = "0009"; //Attribute does not exist
   public static final String NNFLERROR_NNFGENOVALS   = "0010"; //Attribute doesn't have any values
   public static final String NNFLERROR_NNFGEEXIST    = "0011"; //Object already exists
   /**
    * Catch-all code for failures that fit none of the more specific codes.
    */
   public static final String NNFLERROR_NNFGEGEN      = "0012"; //Generic error occured
   public static final String NNFLERROR_NNFG_NOTIMP   = "0013"; //Function is not implemented
}
