package oracle.sysman.vde;

/**
 * The VdeEventNotExistsException class implements custom user 
 * defined exception which is thrown when a user tries to open an Event  which does not exist in EM
 */

class VdeEventNotExistsException extends Exception  
{

    /**
     * Only a no-argument constructor exists, so the exception carries no message or cause.
     */
    VdeEventNotExistsException()
    {
	   super();
    }

} // End of class VdeEventNotExistsException
