package oracle.sysman.vc.sqlPerf;

import oracle.sysman.emSDK.client.appContainer.LaunchContext;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * This is a helper class for logging trace messages
 * during debugging.
 */
public class TraceUtility {

  private static final int MARKER_FIELDWIDTH = 4;
  private static final int COMPONENT_FIELDWIDTH = 20;
  /**
   * Read once, when the class loads, from the TRACING.ENABLED system property. Later changes to
   * the property have no effect.
   */
  public static final boolean ON = Boolean.getBoolean("TRACING.ENABLED");
  static {
    VxxtTRACE.traceEnabled(ON);
    // The level defaults to 5 when TRACING.LEVEL is unset or not an integer.
    VxxtTRACE.setTraceLevel(Integer.getInteger("TRACING.LEVEL",
      5));
  }


  /**
   * Writes a trace message on debug level.
   * @param message Content of the trace message.
   */
  public static void debug(
    String message
  )
  {
    // Levels used here are debug 2, info 3 and warning 4.
    VxxtTRACE.out(formatTraceMessage("(debug)", message, false), 
      2);
    return;
  } // debug()


  /**
   * Traces the fields of a launch context on debug level.
   * JVM command line should include a preference...
   * java -DTRACING.ENABLED=true -DTRACING.LEVEL=2
   */
  public static void dump(
    LaunchContext lc
  )
  {
    // A null lc throws NullPointerException. Null fields are skipped rather than traced.
    if ( null != lc.selectionType ){
      VxxtTRACE.out(formatTraceMessage("(LC.selectionType)",
        lc.selectionType, false), 2);
    }
    if ( null != lc.selectionIdentifier ){
      VxxtTRACE.out(formatTraceMessage("(LC.selectionId)",
        lc.selectionIdentifier, false), 2);
    }
    if ( null != lc.targetType ){
      VxxtTRACE.out(formatTraceMessage("(LC.targetType)",
        lc.targetType, false), 2);
    }
    if ( null != lc.targetIdentifier ){
      VxxtTRACE.out(formatTraceMessage("(LC.targetId)",
        lc.targetIdentifier, false), 2);
    }
    if ( lc.client instanceof EMClient ){
      VxxtTRACE.out(formatTraceMessage("(LC.client)",
        "connect-framework", false), 2);
    } else {
      VxxtTRACE.out(formatTraceMessage("(LC.client)",
        "connect-standalone", false), 2);
    }
    // Only a String[] is traced, and other credential types are skipped. Null entries trace as an
    // empty message, and the others as asterisks.
    if ( lc.credentials instanceof String[] ){
      String[] credentials = (String[])lc.credentials;
      for ( int i = 0; i < credentials.length; i++ ){
        // credential values are masked so they never reach the trace
        VxxtTRACE.out(formatTraceMessage(
          new StringBuffer("(LC.credentials[")
            .append(i).append("])").toString(),
            credentials[i] == null ? null : "********", false), 2);
      }
    }
    if ( lc.data instanceof String ){
      VxxtTRACE.out(formatTraceMessage("(LC.data)",
        (String)lc.data, false), 2);
    }
    return;
  } // dump(LaunchContext)


  /**
   * Formats the trace message with a marker and a component prefix
   * padded or cut to a fixed width.
   * @param prefix the component name; "vc.sqlPerf" if null or empty.
   * @param message Content of the trace message.
   * @param isError if true message is flagged as an error message.
   */
  public static String formatTraceMessage(
    String prefix,
    String message,
    boolean isError
  )
  {
    // The marker counts toward the field width: "[!] " is 4 characters and "  *  " is 5.
    StringBuffer sb = new StringBuffer(isError ? "[!] " : "  *  ");
    sb.append(prefix == null || prefix.length() == 0 ? "vc.sqlPerf" : prefix);
    // Example: "[!] vc.sqlPerf" is 14 characters, so 6 spaces pad it to 20. "  *  (debug)" is 12
    // characters and gets 8 spaces.
    int chIndex = sb.length();
    if ( chIndex <= COMPONENT_FIELDWIDTH ){
      for ( int index = 0; index < (COMPONENT_FIELDWIDTH - chIndex); index++ ){
        sb.append(' ');
      }
    } else {
      // A long prefix is cut. For example "  *  (LC.credentials[0])" is 24 characters and loses
      // "[0])", so credential lines look alike.
      sb.setLength(COMPONENT_FIELDWIDTH);
    }
    // One space always separates the 20-character field from the message. A null message becomes
    // empty.
    sb.append(' ');
    sb.append(message == null ? "" : message);
    return new String(sb);
  } // formatTraceMessage()


  /**
   * Writes a trace message on info level.
   * @param message Content of the trace message.
   */
  public static void info(
    String message
  )
  {
    VxxtTRACE.out(formatTraceMessage("[info]", message, false), 3);
    return;
  } // info()


  /**
   * Writes a trace message on warning level. Message is not flagged
   * as error but its component is "#warning#" so that warnings can
   * easily be identified in the trace file.
   * @param message Content of the trace message.
   */
  public static void warning(
    String message
  )
  {
    VxxtTRACE.out(formatTraceMessage("#warning#", message, false), 
      4);
    return;
  } // warning()
}
