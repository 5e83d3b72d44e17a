package oracle.sysman.emSDK.client.omsClient;

/** A schedule of the product's own applications, made from its details or read from its text. */
public class EMSchedule extends Schedule
{
  /**
   * Java runs the superclass constructor first, so a null details is rejected only after Schedule
   * has received it.
   */
  public EMSchedule(ScheduleDetails details) throws InternalException
  {
    super(details);
    if (details == null)
      throw new InternalException("details");
  }

  public EMSchedule(String text) throws BadParameterException, InternalException
  {
    super(text);
    if (text == null || getDetails() == null)
      throw new BadParameterException(String.valueOf(text));
  }

  /** The schedule's text, as the server stores it; BadParameterException if it can't be read back. */
  public String getScheduleToken() throws BadParameterException
  {
    String token = getScheduleString();
    if (token == null || new oracle.sysman.vtaGallery.VtaScheduleWidget.VtaSchedule().Init(token) != 0)
      throw new BadParameterException(String.valueOf(token));
    return token;
  }

  /** The schedule text as the first version's agents read it: the widget's text, rewritten. */
  public static String getV1ScheduleString(String text) throws InternalException, BadParameterException
  {
    if (text == null)
      throw new BadParameterException("null");
    oracle.sysman.vtaGallery.VtaScheduleWidget.VtaSchedule s =
      new oracle.sysman.vtaGallery.VtaScheduleWidget.VtaSchedule();
    if (s.Init(text) != 0)
      throw new BadParameterException(text);
    String v1 = s.GetScheduleString();
    if (v1 == null)
      throw new InternalException(text);
    return v1;
  }
}
