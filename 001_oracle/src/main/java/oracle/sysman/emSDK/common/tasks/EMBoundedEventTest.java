package oracle.sysman.emSDK.common.tasks;

import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 * An event test of a cartridge's event (/oracle/<target type>/<cartridge>/<event>) whose values
 * are bounded: alert and warning thresholds with a minimum and maximum, a number of occurrences
 * and the instances. Its state is the 34 parameter slots of the metric tests (see EMMetricTest):
 * 0 event, 2 data type, 3 target type, 4 cartridge, 5 class, 6 resource, 7 instances (comma
 * list), 8 comparator, 9 occurrences, 10/11 alert used and threshold, 12/13 warning's, 14
 * frequency, 15-18 alert and warning minimum and maximum, 20 message facility, 21 instance select
 * flag, 22 instance prompt, 23 wildcard instances allowed, 24/25 warning prompt and whether it is
 * a common (VtceTests) message, 26/27 the alert's, 28/29/30 the occurrences' used flag, prompt and
 * common flag, 32 proxy data gatherer location allowed.
 */
public abstract class EMBoundedEventTest extends Task
{
  private static final int SLOTS = 34, OPERATOR_COUNT = 10, OPERATOR_MSG = 3308;

  protected String targetType, cartridgeId, eventId;
  protected int classId, resourceId, dataType, comparator, frequency, instanceSelectFlag;
  protected Object alertThreshold, warningThreshold;
  protected Double alertMinimum, alertMaximum, warningMinimum, warningMaximum;
  protected Integer numOccurences;
  protected String messageFacility, instanceMessageId, alertMessageId, warningMessageId,
    numOccurencesMessageId;
  protected boolean allowWildcardInstanceSelect, allowProxyDGLocation;
  protected boolean warningUsed = true, alertUsed = true, numOccurencesUsed = true;
  protected boolean warningMessageCommon, alertMessageCommon, numOccurencesMessageCommon;
  protected String[] instances = new String[] { "" };

  protected EMBoundedEventTest()
  {
  }

  /** The target type's part of a task name: what follows its second '_', node as host, database as rdbms. */
  public static String getTargetTypeFromId(String targetType)
  {
    // A null id gives null. An id with fewer than two '_' is returned whole: "a_node" stays
    // "a_node".
    if (targetType == null)
      return null;
    int first = targetType.indexOf('_');
    int second = (first < 0) ? -1 : targetType.indexOf('_', first + 1);
    if (second < 0)
      return targetType;
    // Any further '_' is kept: "a_b_c_d" gives "c_d". The mapping only applies to an exact match,
    // so "a_b_database" gives "rdbms".
    String type = targetType.substring(second + 1);
    if (type.equals("node"))
      return "host";
    if (type.equals("database"))
      return "rdbms";
    return type;
  }

  /** A value of the data type (0 Integer, 2 Double, else the string), or null when not used. */
  public static Object stringToObject(boolean used, int dataType, String s)
  {
    // A threshold whose used flag is off stays null, whatever its text.
    if (!used || s == null)
      return null;
    switch (dataType)
    {
      case 0:
        // Surrounding blanks are allowed. Text that is not a number throws NumberFormatException.
        return new Integer(s.trim());
      case 2:
        return new Double(s.trim());
      default:
        return s;
    }
  }

  private static String str(Object o)
  {
    return (o == null) ? null : o.toString();
  }

  private static String slot(String[] p, int i)
  {
    // A null array, a slot past its end and the literal "null" all read as absent.
    String s = (p != null && i < p.length) ? p[i] : null;
    return "null".equals(s) ? null : s;
  }

  private static int intSlot(String[] p, int i)
  {
    String s = slot(p, i);
    // An absent or empty slot reads as 0. Text that is not a number throws.
    return (s == null || s.length() == 0) ? 0 : Integer.parseInt(s.trim());
  }

  private static Double doubleSlot(String[] p, int i)
  {
    String s = slot(p, i);
    return (s == null || s.length() == 0) ? null : new Double(s.trim());
  }

  private static boolean boolSlot(String[] p, int i)
  {
    String s = slot(p, i);
    // Only "true" (in any case) or "1" is true. Anything else, absent included, is false.
    return "true".equalsIgnoreCase(s) || "1".equals(s);
  }

  private static MessageBundle operatorBundle()
  {
    return MessageBundle.getMessageBundle("VtceTests");
  }

  /** The slots; display: the comparator in its display form (VtceTests 3308 + code). */
  protected String[] encodeParameters(boolean display)
  {
    // Slots 1, 19, 31 and 33 are never filled and stay null.
    String[] p = new String[SLOTS];
    p[0] = eventId;
    p[2] = String.valueOf(dataType);
    p[3] = targetType;
    p[4] = cartridgeId;
    p[5] = String.valueOf(classId);
    p[6] = String.valueOf(resourceId);
    StringBuffer inst = new StringBuffer();
    // A null array leaves slot 7 empty. {"a","b"} gives "a,b".
    for (int i = 0; instances != null && i < instances.length; i++)
      inst.append(i == 0 ? "" : ",").append(instances[i]);
    p[7] = inst.toString();
    // Display only changes codes 0..9: code 2 shows as VtceTests message 3310. Other codes stay
    // numeric text.
    p[8] = (display && comparator >= 0 && comparator < OPERATOR_COUNT)
      ? operatorBundle().getMessage(String.valueOf(OPERATOR_MSG + comparator), false)
      : String.valueOf(comparator);
    p[9] = str(numOccurences);
    // Used flags are written as "1" or "0". Decoding treats any nonzero number as used.
    p[10] = alertUsed ? "1" : "0";
    p[11] = str(alertThreshold);
    p[12] = warningUsed ? "1" : "0";
    p[13] = str(warningThreshold);
    p[14] = String.valueOf(frequency);
    p[15] = str(alertMinimum);
    p[16] = str(alertMaximum);
    p[17] = str(warningMinimum);
    p[18] = str(warningMaximum);
    p[20] = messageFacility;
    p[21] = String.valueOf(instanceSelectFlag);
    p[22] = instanceMessageId;
    p[23] = String.valueOf(allowWildcardInstanceSelect);
    p[24] = warningMessageId;
    p[25] = String.valueOf(warningMessageCommon);
    p[26] = alertMessageId;
    p[27] = String.valueOf(alertMessageCommon);
    p[28] = numOccurencesUsed ? "1" : "0";
    p[29] = numOccurencesMessageId;
    p[30] = String.valueOf(numOccurencesMessageCommon);
    p[32] = String.valueOf(allowProxyDGLocation);
    return p;
  }

  /** Reads the fields back from the slots. */
  protected void decodeParameters(String[] p)
  {
    eventId = slot(p, 0);
    dataType = intSlot(p, 2);
    targetType = slot(p, 3);
    cartridgeId = slot(p, 4);
    classId = intSlot(p, 5);
    resourceId = intSlot(p, 6);
    String inst = slot(p, 7);
    // The -1 limit keeps empty entries, so "a,,b" gives three entries and "" gives {""}, the same
    // as the default.
    instances = (inst == null) ? new String[] { "" } : inst.split(",", -1);
    String op = slot(p, 8);
    // An absent operator reads as code 0.
    comparator = 0;
    if (op != null)
    {
      try
      {
        // The slot may hold a code or its display text, so the output of encodeParameters(true)
        // decodes as well.
        comparator = Integer.parseInt(op.trim());
      }
      catch (NumberFormatException e)
      {
        // Text that matches no message leaves code 0. If two messages have the same text, the
        // higher code wins.
        for (int i = 0; i < OPERATOR_COUNT; i++)
          if (op.equals(operatorBundle().getMessage(String.valueOf(OPERATOR_MSG + i), false)))
            comparator = i;
      }
    }
    // The used flags must be read before the values, because stringToObject drops a value whose
    // flag is off.
    alertUsed = intSlot(p, 10) != 0;
    warningUsed = intSlot(p, 12) != 0;
    numOccurencesUsed = intSlot(p, 28) != 0;
    alertThreshold = stringToObject(alertUsed, dataType, slot(p, 11));
    warningThreshold = stringToObject(warningUsed, dataType, slot(p, 13));
    // Occurrences are always parsed as an Integer, whatever the data type.
    numOccurences = (Integer) stringToObject(numOccurencesUsed, 0, slot(p, 9));
    frequency = intSlot(p, 14);
    alertMinimum = doubleSlot(p, 15);
    alertMaximum = doubleSlot(p, 16);
    warningMinimum = doubleSlot(p, 17);
    warningMaximum = doubleSlot(p, 18);
    messageFacility = slot(p, 20);
    instanceSelectFlag = intSlot(p, 21);
    instanceMessageId = slot(p, 22);
    allowWildcardInstanceSelect = boolSlot(p, 23);
    warningMessageId = slot(p, 24);
    warningMessageCommon = boolSlot(p, 25);
    alertMessageId = slot(p, 26);
    alertMessageCommon = boolSlot(p, 27);
    numOccurencesMessageId = slot(p, 29);
    numOccurencesMessageCommon = boolSlot(p, 30);
    allowProxyDGLocation = boolSlot(p, 32);
  }
}
