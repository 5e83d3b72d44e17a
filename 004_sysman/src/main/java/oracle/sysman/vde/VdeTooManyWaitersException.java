package oracle.sysman.vde;

/**
Thrown when the number of application threads waiting for an event to 
trigger exceeds the maximum allowed.
*/

public class VdeTooManyWaitersException extends Exception 
{
}
