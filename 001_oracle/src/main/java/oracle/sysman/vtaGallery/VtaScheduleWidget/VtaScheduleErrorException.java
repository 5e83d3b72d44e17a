package oracle.sysman.vtaGallery.VtaScheduleWidget;

/**
 * A schedule string or schedule value is not valid; the code (unused by callers) tells which check failed.
 */
public class VtaScheduleErrorException extends Exception
{
  public VtaScheduleErrorException(String msg)
  {
    this(msg, 0);
  }

  public VtaScheduleErrorException(String msg, int code)
  {
    // code is dropped; the exception keeps only the message.
    super(msg);
  }
}
