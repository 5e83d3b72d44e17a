package oracle.sysman.vto.vtos;

/**
 * Exception thrown when an operation is canceled.
 */
public class OperationCanceledException extends java.lang.Exception
{
}
