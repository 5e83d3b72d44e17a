/*
 * Generates Java sources, Tcl scripts and registry lines for every bounded event found in one
 * cartridge of a service reached through a data gatherer connection. main connects, finds the
 * cartridge by id and walks its class tree depth-first, collecting events into the static events
 * vector. generateFiles then opens five shared output streams, runs genEvent once per event, and
 * closes the streams with their footers. Each event gets a registry block, message and icon bundle
 * entries, a Tcl check script and two Java classes, all named with the static m_counter, which
 * advances only after genEvent returns. Because the streams, counters, service and event list are
 * static, the order open, per-event writes, close must hold, and only one generation can run at a
 * time.
 */
package oracle.sysman.vtd;

import java.io.FileOutputStream;
import java.util.Enumeration;
import java.util.Vector;

import oracle.sysman.vtd.guiUtil.VtdApp;
import oracle.sysman.vtp.VtpCp;

/**
 * Every member is static, and main is the only public method, so all run state lives in the fields
 * below.
 */
public class VtdEventGenerator
{
  /**
   * Zero-based index of the event being generated. genEvent and its helpers put it into file
   * names, class names, constant names and the icon key. generateFiles increments it after each
   * event, and main resets it to 0 before generation.
   */
  private static int                m_counter        = 0;
  /**
   * Next message key value. addEventMsg uses eight keys per event, so event n owns keys 8n through
   * 8n+7; for example, the second event (n = 1) gets keys 8 to 15.
   */
  private static int                m_msgCounter     = 0;
  /**
   * Registry append stream. openCartridgeFiles opens it and closeCartridgeFiles closes it; it
   * receives four key lines per event from addEventReg.
   */
  private static FileOutputStream   eventRegFile     = null;
  /**
   * Message constants interface and message bundle class. openMessageFiles writes their headers,
   * addEventMsg their rows, and closeCartridgeFiles their closing braces.
   */
  private static FileOutputStream   msgIdFile        = null;
  private static FileOutputStream   msgFile          = null;
  /**
   * Icon constants interface and icon bundle class, with the same open, row and close life cycle
   * as the message pair above.
   */
  private static FileOutputStream   imgIdFile        = null;
  private static FileOutputStream   imgFile          = null;
  /**
   * Filled by getEventsForClass in traversal order. Its order fixes each event's counter number,
   * and its first element's cartridge names all shared output files.
   */
  private static Vector             events           = null;
  /**
   * Built in main before any generation. getTypeStr, addEventReg and genEventDef read its type
   * string.
   */
  private static VtdService         m_service        = null;
  /**
   * Minimum argument count: data gatherer host, service name, cartridge id and target type. Any
   * further arguments are treated as credentials.
   */
  private static int                REQ_ARG_COUNT    = 4;
  
  
  
  /**
   * Writes one icon constant whose value is m_counter as text, and one bundle row pairing that
   * constant with the event's icon file name. For example, cartridge id "odb" at counter 2 gives
   * the constant ODB_EVENT2_ICON = "2".
   */
  private static void addEventImg (VtdBoundedEvent event) throws Exception
  {
    String cartId = event.getCartridge().getId();
    
    String msgstring = new String ("   public static final String " + cartId.toUpperCase() + "_EVENT" + m_counter + "_ICON             = \"" + m_counter + "\";");
    String imgstring = new String ("        { " + cartId.toUpperCase() + "_EVENT" + m_counter + "_ICON,               \"" + event.getIconFilename() + "\" },");
    
    
    // The constant goes to the interface and the pair goes to the bundle. The bundle class
    // implements that interface, so its row can name the constant without qualification.
    writeLine(imgIdFile, msgstring);
    writeLine(imgFile, imgstring);
  }
  
  /**
   * Writes eight constant/row pairs in a fixed order: DISPNAME, DESC, INSTANCE, ALERT_THRESHOLD,
   * WARNING_THRESHOLD, ALERT_RESULT, WARNING_RESULT, NUM_OCCURENCES. Each constant's value is the
   * current m_msgCounter, which is incremented after the pair is written. For event 1 the keys run
   * from DISPNAME = "8" to NUM_OCCURENCES = "15".
   */
  private static void addEventMsg (VtdBoundedEvent event) throws Exception
  {
    // The upper-cased raw id here yields the same prefix as genEventDef and genEventDesc, which
    // upper-case the output of up(); for example "Odb" becomes "ODB" both ways.
    String cartId = event.getCartridge().getId();
    
    String msgstring = new String ("   public static final String " + cartId.toUpperCase() + "_EVENT" + m_counter + "_DISPNAME              = \"" + m_msgCounter + "\";");
    String imgstring = new String ("        { " + cartId.toUpperCase() + "_EVENT" + m_counter + "_DISPNAME,           \"" + event.getLabel() + "\" },");
    writeLine(msgIdFile, msgstring);
    writeLine(msgFile, imgstring);
    // The increment comes after both lines, so the constant and its bundle row share one key value
    // and the next pair gets the next number.
    m_msgCounter++;
    
    // These suffixes are referenced by name from the generated descriptor and definition classes.
    // A suffix renamed here must be renamed identically in genEventDesc or genEventDef.
    msgstring = new String ("   public static final String " + cartId.toUpperCase() + "_EVENT" + m_counter + "_DESC              = \"" + m_msgCounter + "\";");
    imgstring = new String ("        { " + cartId.toUpperCase() + "_EVENT" + m_counter + "_DESC,               \"" + event.getDesc() + "\" },");
    writeLine(msgIdFile, msgstring);
    writeLine(msgFile, imgstring);
    m_msgCounter++;
    
    msgstring = new String ("   public static final String " + cartId.toUpperCase() + "_EVENT" + m_counter + "_INSTANCE          = \"" + m_msgCounter + "\";");
    imgstring = new String ("        { " + cartId.toUpperCase() + "_EVENT" + m_counter + "_INSTANCE,           \"" + event.getInstanceLabel() + "\" },");
    writeLine(msgIdFile, msgstring);
    writeLine(msgFile, imgstring);
    m_msgCounter++;
    
    msgstring = new String ("   public static final String " + cartId.toUpperCase() + "_EVENT" + m_counter + "_ALERT_THRESHOLD   = \"" + m_msgCounter + "\";");
    imgstring = new String ("        { " + cartId.toUpperCase() + "_EVENT" + m_counter + "_ALERT_THRESHOLD,    \"" + event.getAlertThresholdPrompt() + "\" },");
    writeLine(msgIdFile, msgstring);
    writeLine(msgFile, imgstring);
    m_msgCounter++;
    
    msgstring = new String ("   public static final String " + cartId.toUpperCase() + "_EVENT" + m_counter + "_WARNING_THRESHOLD = \"" + m_msgCounter + "\";");
    imgstring = new String ("        { " + cartId.toUpperCase() + "_EVENT" + m_counter + "_WARNING_THRESHOLD,  \"" + event.getWarningThresholdPrompt() + "\" },");
    writeLine(msgIdFile, msgstring);
    writeLine(msgFile, imgstring);
    m_msgCounter++;
    
    msgstring = new String ("   public static final String " + cartId.toUpperCase() + "_EVENT" + m_counter + "_ALERT_RESULT      = \"" + m_msgCounter + "\";");
    imgstring = new String ("        { " + cartId.toUpperCase() + "_EVENT" + m_counter + "_ALERT_RESULT,       \"" + event.getAlertText() + "\" },");
    writeLine(msgIdFile, msgstring);
    writeLine(msgFile, imgstring);
    m_msgCounter++;
    
    msgstring = new String ("   public static final String " + cartId.toUpperCase() + "_EVENT" + m_counter + "_WARNING_RESULT    = \"" + m_msgCounter + "\";");
    imgstring = new String ("        { " + cartId.toUpperCase() + "_EVENT" + m_counter + "_WARNING_RESULT,     \"" + event.getWarningText() + "\" },");
    writeLine(msgIdFile, msgstring);
    writeLine(msgFile, imgstring);
    m_msgCounter++;
    
    // The spelling NUM_OCCURENCES must match the reference that genEventDef writes, or the
    // generated definition class will name a constant that does not exist.
    msgstring = new String ("   public static final String " + cartId.toUpperCase() + "_EVENT" + m_counter + "_NUM_OCCURENCES    = \"" + m_msgCounter + "\";");
    imgstring = new String ("        { " + cartId.toUpperCase() + "_EVENT" + m_counter + "_NUM_OCCURENCES,     \"" + event.getNumOccurencesPrompt() + "\" },");
    writeLine(msgIdFile, msgstring);
    writeLine(msgFile, imgstring);
    m_msgCounter++;
    
    // Writes a blank line into both files to separate one event's group from the next.
    writeLine(msgIdFile, "");
    writeLine(msgFile, "");
  }
  
  
  
  /**
   * Appends four registry lines that share one key prefix built from the lower-cased type from
   * getTypeStr, the lower-cased cartridge id and m_counter. The lines set, in order, the name,
   * descriptor_class, task_class and targets values.
   */
  private static void addEventReg (VtdBoundedEvent event) throws Exception
  {
    String cartId = event.getCartridge().getId().toLowerCase();
    
    String type = getTypeStr().toLowerCase();
    
    StringBuffer strbuf = new StringBuffer();
    // The leading newline, plus the one writeLine appends, leaves a blank line before each event's
    // block.
    strbuf.append("\n");
    strbuf.append("/com/oracle/sysman/em/event_tests/oracle_" + type + "_" + cartId + "_" + "event" + m_counter);
    // This name path matches the event path genTcl declares in its oradefine line, so the two must
    // change together.
    strbuf.append("/name = oracle/" + type + "/" + cartId + "/" + cartId + "event" + m_counter);
    writeLine(eventRegFile, strbuf);
    
    StringBuffer strbuf2 = new StringBuffer();
    strbuf2.append("/com/oracle/sysman/em/event_tests/oracle_" + type + "_" + cartId + "_" + "event" + m_counter);
    // This reproduces the descriptor class name genEventDesc writes for the same counter. For
    // example, type "rdbms", cartridge "odb" and counter 0 give VtcetRdbmsOdbEvent0Descriptor.
    strbuf2.append("/descriptor_class = oracle.sysman.vtcConsole.vtcEvent.vtceTests.Vtcet" + up(type) + 
                   up(cartId) + "Event" + m_counter + "Descriptor");
    writeLine(eventRegFile, strbuf2);
    
    StringBuffer strbuf3 = new StringBuffer();
    strbuf3.append("/com/oracle/sysman/em/event_tests/oracle_" + type + "_" + cartId + "_" + "event" + m_counter);
    strbuf3.append("/task_class = oracle.sysman.emSDK.common.tasks.BoundedEventTest");
    writeLine(eventRegFile, strbuf3);
    
    StringBuffer strbuf4 = new StringBuffer();
    strbuf4.append("/com/oracle/sysman/em/event_tests/oracle_" + type + "_" + cartId + "_" + "event" + m_counter);
    // Targets receive the service type exactly as given on the command line, not the shortened
    // getTypeStr form.
    strbuf4.append("/targets = " + m_service.getType());
    writeLine(eventRegFile, strbuf4);
  }
  
  
  
  /**
   * Must run only after the last event is written, because it appends the closing text. The
   * registry file gets no footer. Each interface gets "}", and each bundle gets "    };" to end
   * its contents array, then "}" to end the class.
   */
  private static void closeCartridgeFiles () throws Exception
  {
    eventRegFile.flush();
    eventRegFile.close();
    
    writeLine(msgIdFile, "}");
    msgIdFile.flush();
    msgIdFile.close();
    
    writeLine(msgFile, "    };");
    writeLine(msgFile, "}");
    msgFile.flush();
    msgFile.close();
    
    writeLine(imgIdFile, "}");
    imgIdFile.flush();
    imgIdFile.close();
    
    writeLine(imgFile, "    };");
    writeLine(imgFile, "}");
    imgFile.flush();
    imgFile.close();
  }
  
  
  
  private static void genEvent (VtdBoundedEvent event) throws Exception
  {
    VtdResource        res = null;
    
    // Find the resource
    for (Enumeration e5 = event.getClassV().getResources().elements() ; e5.hasMoreElements() ;) 
    {
      res = (VtdResource)e5.nextElement();
      // There is no break, so if several resources share the id, the last one wins. genEventDef
      // reads event.getResource(), so this lookup must run before it.
      if (res.getId() == event.getResourceId())
        event.setResource(res);
    }
    
    
    // Write event registry entry
    
    addEventReg(event);
    
    
    // Write event resources
    
    addEventMsg(event);
    // Every later step reads m_counter unchanged; generateFiles increments it only after this
    // method returns, so all artifacts of one event carry the same number. Only the registry,
    // message and icon steps write to shared streams; the Tcl, descriptor and definition steps
    // each create their own file.
    addEventImg(event);
    
    
    // Generate distributable Tcl for event
    
    genTcl(event);
    
    
    // Generate distributable Descriptor event for event
    genEventDesc(event);
    
    
    // Generate distributable event definition for event
    genEventDef(event);
  }
  
  
  
  /**
   * Writes a Java class whose constructor passes this event's settings, in a fixed positional
   * order, to VtcetBoundedEventTest. The file name and class name are Vtcet + type + cartridge +
   * "Event" + counter, for example VtcetRdbmsOdbEvent0.
   */
  private static void genEventDef (VtdBoundedEvent event) throws Exception
  {
    // up() capitalizes the id, and later toLowerCase or toUpperCase calls recover the other forms:
    // "ODB" becomes "Odb", then "odb" or "ODB".
    String cartridge_id    = up(event.getCartridge().getId());
    String service_type    = up(getTypeStr());
    
    
    // Opening a FileOutputStream without append truncates any existing file of the same name, so a
    // rerun replaces earlier output.
    FileOutputStream def = new FileOutputStream(".\\output\\Vtcet" + service_type + cartridge_id + "Event" + m_counter + ".java");
    
    
    writeLine(def, "package oracle.sysman.vtcConsole.vtcEvent.vtceTests;" + "\n");
    writeLine(def, "import oracle.sysman.resources.*;\n");
    writeLine(def, "public class Vtcet" + service_type + cartridge_id + "Event" + m_counter + " extends VtcetBoundedEventTest");
    writeLine(def, "{");
    writeLine(def, "    // Event Definition: " + event.getDesc() + "\n");
    writeLine(def, "    public Vtcet" + service_type + cartridge_id + "Event" + m_counter + "()");
    writeLine(def, "    {");
    writeLine(def, "        super (");
    // The raw service type is written here, which is the same value addEventReg writes for
    // targets.
    writeLine(def, "           \"" + m_service.getType() + "\",      // service type");
    writeLine(def, "           \"" + cartridge_id.toLowerCase() + "\",     // cartridge identifier");
    // This event identifier equals the last segment of the event path in genTcl and of the
    // registry name line.
    writeLine(def, "           \"" + cartridge_id.toLowerCase() + "event" + m_counter + "\",       // event identifier");
    // The text after the number lands inside a Java line comment in the generated file, so it
    // documents the id without affecting it. The same holds for the resource label on the next
    // line.
    writeLine(def, "           " + event.getClassId() + ",       // class id" + " (" + event.getClassV().getLabel() + ")");
    writeLine(def, "           " + event.getResourceId() + ",        // resource id" + " (" + event.getResource().getLabel() + ")");
    writeLine(def, "           " + event.getDataTypeString() + ",      // resource data type");
    writeLine(def, "           " + event.getComparatorString() + ",      // comparator");
    writeLine(def, "           " + event.getDefaultFrequency() + ",      // default frequency");
    // Default thresholds are passed through getThresholdStr, while the minimum and maximum values
    // are concatenated as returned.
    writeLine(def, "           " + event.getThresholdStr(event.getAlertDefault()) + ",      // alert default");
    writeLine(def, "           " + event.getAlertMinimum() + ",     // alert minimum");
    writeLine(def, "           " + event.getAlertMaximum() + ",     // alert maximum");
    writeLine(def, "           " + event.getThresholdStr(event.getWarningDefault()) + ",    // warning default");
    writeLine(def, "           " + event.getWarningMinimum() + ",       // warning minimum");
    writeLine(def, "           " + event.getWarningMaximum() + ",       // warning maximum");
    writeLine(def, "           " + event.getNumOccurrencesStr() + ",       // number of occurences");
    writeLine(def, "           " + event.getInstSelFlagStr() + ",       // instance select flag");
    // Each referenced constant must exist in the MsgID interface that addEventMsg wrote under the
    // same counter; otherwise the generated class will not compile.
    writeLine(def, "           Vtcet" + service_type + cartridge_id + "MsgID.facility,");
    writeLine(def, "           Vtcet" + service_type + cartridge_id + "MsgID." + cartridge_id.toUpperCase() + "_EVENT" + m_counter + "_INSTANCE,");
    writeLine(def, "           Vtcet" + service_type + cartridge_id + "MsgID." + cartridge_id.toUpperCase() + "_EVENT" + m_counter + "_ALERT_THRESHOLD,");
    writeLine(def, "           Vtcet" + service_type + cartridge_id + "MsgID." + cartridge_id.toUpperCase() + "_EVENT" + m_counter + "_WARNING_THRESHOLD,");
    writeLine(def, "           Vtcet" + service_type + cartridge_id + "MsgID." + cartridge_id.toUpperCase() + "_EVENT" + m_counter + "_NUM_OCCURENCES,");
    // The last two constructor arguments are fixed to false for every event.
    writeLine(def, new String ("           false,        // allow wildcard instances list"));
    writeLine(def, new String ("           false         // allow proxy DG location"));
    writeLine(def, "               );");
    writeLine(def, "    }");
    writeLine(def, "}");
    
    def.flush();
    def.close();
  }
  
  
  
  /**
   * Writes the descriptor class named in the registry by addEventReg. Its constructor receives the
   * message and icon constants for this counter and the name of the definition class.
   */
  private static void genEventDesc (VtdBoundedEvent event) throws Exception
  {
    String cartridge_id    = up(event.getCartridge().getId());
    String service_type    = up(getTypeStr());
    
    
    FileOutputStream desc = new FileOutputStream(".\\output\\Vtcet" + service_type + cartridge_id + "Event" + m_counter + "Descriptor.java");
    
    
    writeLine(desc, "package oracle.sysman.vtcConsole.vtcEvent.vtceTests;" + "\n");
    writeLine(desc, "import oracle.sysman.resources.*;\n");
    writeLine(desc, "public class Vtcet" + service_type + cartridge_id + "Event" + m_counter + "Descriptor extends VtcetBoundedEventTestDescriptor");
    writeLine(desc, "{");
    writeLine(desc, "    // Event Descriptor: " + event.getDesc() + "\n");
    writeLine(desc, "    public Vtcet" + service_type + cartridge_id + "Event" + m_counter + "Descriptor()");
    writeLine(desc, "    {");
    writeLine(desc, "        super (");
    // The message constants referenced here come from addEventMsg for the same counter, and the
    // icon constant from addEventImg.
    writeLine(desc, "           Vtcet" + service_type + cartridge_id + "MsgID.facility,");
    writeLine(desc, "           Vtcet" + service_type + cartridge_id + "MsgID." + cartridge_id.toUpperCase() + "_EVENT" + m_counter + "_DISPNAME,");
    writeLine(desc, "           Vtcet" + service_type + cartridge_id + "MsgID." + cartridge_id.toUpperCase() + "_EVENT" + m_counter + "_DESC,");
    writeLine(desc, "           Vtcet" + service_type + cartridge_id + "MsgID." + cartridge_id.toUpperCase() + "_EVENT" + m_counter + "_WARNING_RESULT,");
    writeLine(desc, "           Vtcet" + service_type + cartridge_id + "MsgID." + cartridge_id.toUpperCase() + "_EVENT" + m_counter + "_ALERT_RESULT,");
    writeLine(desc, "           Vtcet" + service_type + cartridge_id + "ImgID." + cartridge_id.toUpperCase() + "_EVENT" + m_counter + "_ICON,");
    // Passes the fully qualified name of the class genEventDef writes for this counter as a
    // string, so the two name patterns must stay in step.
    writeLine(desc, "           \"oracle.sysman.vtcConsole.vtcEvent.vtceTests.Vtcet" + service_type + cartridge_id + "Event" + m_counter + "\"");
    writeLine(desc, "               );");
    writeLine(desc, "    }");
    writeLine(desc, "}");
    
    desc.flush();
    desc.close();
  }
  
  
  
  /**
   * Writes the event check script: a header that declares the event and its five arguments, then
   * an EvalEvent procedure. The procedure fetches one value, compares it with the thresholds and
   * returns an event code. File and event names use the lower-cased cartridge id and type.
   */
  private static void genTcl (VtdBoundedEvent event) throws Exception
  {
    String cartridge = event.getCartridge().getId().toLowerCase();
    String type      = getTypeStr().toLowerCase();
    
    FileOutputStream tcl = new FileOutputStream(".\\output\\" + cartridge + "event" + m_counter + ".tcl");
    
    writeLine(tcl, "oradefine event /oracle/" + type + "/" + 
                   cartridge + "/" + cartridge + "event" + m_counter + " description=VOC-01271 \\");
    writeLine(tcl, new String ("report=VOC-01272"));
    writeLine(tcl, new String ("oraarguments target_type credentials data_item instances options"));
    writeLine(tcl, new String ("oravardesc target_type string message=VOC-01275"));
    writeLine(tcl, new String ("oravardesc credentials string message=VOC-01275"));
    writeLine(tcl, new String ("oravardesc data_item string message=VOC-01275"));
    writeLine(tcl, new String ("oravardesc instances string message=VOC-01275"));
    writeLine(tcl, new String ("oravardesc options string message=VOC-01275"));
    writeLine(tcl, new String ("oradefine end"));
    writeLine(tcl, new String (" "));
    writeLine(tcl, new String ("# Initialize global variables"));
    writeLine(tcl, new String ("set output \"\""));
    // Both globals are set once at load time. occurence keeps counting matching evaluations across
    // EvalEvent calls.
    writeLine(tcl, new String ("set occurence 0"));
    writeLine(tcl, new String (" "));
    writeLine(tcl, new String ("# The main event checking functions"));
    writeLine(tcl, new String ("proc EvalEvent {} {"));
    writeLine(tcl, new String (" "));
    writeLine(tcl, new String ("    # Declare globals we will use"));
    // last_report holds the code returned last time and is used at the end to suppress repeats.
    writeLine(tcl, new String ("    global argv last_report output occurence"));
    writeLine(tcl, new String ("    global SCRIPT_FAIL CLEAR_EVENT NO_EVENT WARNING_EVENT ALERT_EVENT"));
    writeLine(tcl, new String ("    global oramsg"));
    writeLine(tcl, new String (" "));
    writeLine(tcl, new String ("    # initialize the return code and output"));
    writeLine(tcl, new String ("    set ret_code $CLEAR_EVENT"));
    writeLine(tcl, new String ("    set output \"\""));
    writeLine(tcl, new String (" "));
    writeLine(tcl, new String ("    ORATCL_DEBUG \"Entering dgevent : [oratime] \""));
    writeLine(tcl, new String ("    ORATCL_DEBUG \"  target_type    [lindex $argv 0] \""));
    writeLine(tcl, new String ("    ORATCL_DEBUG \"  credentials    [lindex $argv 1] \""));
    writeLine(tcl, new String ("    ORATCL_DEBUG \"  data_item      [lindex $argv 2] \""));
    writeLine(tcl, new String ("    ORATCL_DEBUG \"  instances      [lindex $argv 3] \""));
    writeLine(tcl, new String ("    ORATCL_DEBUG \"  options        [lindex $argv 4] \""));
    writeLine(tcl, new String ("    "));
    writeLine(tcl, new String ("    set target_type [lindex $argv 0]"));
    writeLine(tcl, new String ("    set credentials [lindex $argv 1]"));
    writeLine(tcl, new String (" ")); 
    writeLine(tcl, new String ("    # break up data_item"));
    // The data_item argument is a list of cartridge id, class id, resource id and comparator code,
    // read by position.
    writeLine(tcl, new String ("    set cartridge_id [lindex [lindex $argv 2] 0]"));
    writeLine(tcl, new String ("    set class_id [lindex [lindex $argv 2] 1]"));
    writeLine(tcl, new String ("    set resource_id [lindex [lindex $argv 2] 2]"));
    writeLine(tcl, new String ("    set comparator [lindex [lindex $argv 2] 3]"));
    writeLine(tcl, new String ("    ORATCL_DEBUG \" cartridge = $cartridge_id\""));
    writeLine(tcl, new String ("    ORATCL_DEBUG \" class     = $class_id\""));
    writeLine(tcl, new String ("    ORATCL_DEBUG \" resource  = $resource_id\""));
    writeLine(tcl, new String ("    ORATCL_DEBUG \" comparator= $comparator\""));
    writeLine(tcl, new String (" "));
    writeLine(tcl, new String ("    # break up instance list"));
    // The instance argument is a list of wildcard flag, count and instance; only the instance
    // element is passed to the data fetch.
    writeLine(tcl, new String ("    set wildcard_instance [lindex [lindex $argv 3] 0]"));
    writeLine(tcl, new String ("    set instance_count [lindex [lindex $argv 3] 1]"));
    writeLine(tcl, new String ("    set instance [lindex [lindex $argv 3] 2]"));
    writeLine(tcl, new String ("    ORATCL_DEBUG \" instance  = $instance\""));
    writeLine(tcl, new String (" "));
    writeLine(tcl, new String ("    # break options"));
    // The options argument is a six-element list: warning used, warning threshold, alert used,
    // alert threshold, occurrences used and occurrence count.
    writeLine(tcl, new String ("    set warning_used [lindex [lindex $argv 4] 0]"));
    writeLine(tcl, new String ("    set warning_threshold [lindex [lindex $argv 4] 1]"));
    writeLine(tcl, new String ("    set alert_used [lindex [lindex $argv 4] 2]"));
    writeLine(tcl, new String ("    set alert_threshold [lindex [lindex $argv 4] 3]"));
    writeLine(tcl, new String ("    set num_occur_used [lindex [lindex $argv 4] 4]"));
    writeLine(tcl, new String ("    set num_occur [lindex [lindex $argv 4] 5]"));
    writeLine(tcl, new String ("    ORATCL_DEBUG \" alert     = $alert_threshold\""));
    writeLine(tcl, new String ("    ORATCL_DEBUG \" warning   = $warning_threshold\""));
    writeLine(tcl, new String ("    ORATCL_DEBUG \" numoccur  = $num_occur\""));
    writeLine(tcl, new String (" "));
    writeLine(tcl, new String ("    # issue command to get the data"));
    writeLine(tcl, new String ("    ORATCL_DEBUG \"dgevent : [oratime] oradggetdata <cred> $cartridge_id $class_id $resource_id $instance\""));
    writeLine(tcl, new String (" "));
    // catch returns nonzero when the fetch fails, leaving the error text in event_data. An exact
    // match on one message means no data yet and returns NO_EVENT. Any other error becomes a
    // script failure.
    writeLine(tcl, new String ("    if { [catch {oradggetdata [concat $credentials $oramsg(oraobject)] $cartridge_id $class_id $resource_id $instance} event_data] } {"));
    writeLine(tcl, new String ("        if {$event_data == \"unable to retrieve data from Data Gatherer.\" } {"));
    writeLine(tcl, new String ("            # no data available yet"));
    writeLine(tcl, new String ("            ORATCL_DEBUG \"dgevent : [oratime] no data available yet\""));
    writeLine(tcl, new String ("            return $NO_EVENT"));
    writeLine(tcl, new String ("        } else {"));
    writeLine(tcl, new String ("            # something bad happened                    "));
    writeLine(tcl, new String ("            lappend output [format [msgtxt [NETWORK] nms 1005] dgevent.tcl]"));
    writeLine(tcl, new String ("            lappend output [msgtxt [NETWORK] nms 1078]"));
    writeLine(tcl, new String (" "));
    // A failure is reported once. While last_report is already SCRIPT_FAIL, further failures
    // return NO_EVENT, so the same failure is not raised repeatedly.
    writeLine(tcl, new String ("            if {$last_report == $SCRIPT_FAIL} {"));
    writeLine(tcl, new String ("                ORATCL_DEBUG \"dgevent : [oratime] last report = script_fail 2\""));
    writeLine(tcl, new String ("                return $NO_EVENT"));
    writeLine(tcl, new String ("            } else {"));
    writeLine(tcl, new String ("                set last_report $SCRIPT_FAIL"));
    writeLine(tcl, new String ("                ORATCL_DEBUG \"dgevent : [oratime] set last report = script_fail 2\""));
    writeLine(tcl, new String ("                return $SCRIPT_FAIL"));
    writeLine(tcl, new String ("            }"));
    writeLine(tcl, new String ("        }"));
    writeLine(tcl, new String ("    }"));
    writeLine(tcl, new String (" "));
    writeLine(tcl, new String ("    # Check for alert and warning threshold"));
    // Only the first element of the first row of the fetched data is compared.
    writeLine(tcl, new String ("    set value [lindex [lindex $event_data 0] 0]"));
    writeLine(tcl, new String (" "));
    writeLine(tcl, new String ("    # EQ"));
    // Comparator codes 0 to 5 select EQ, NE, GT, GE, LT and LE. Every branch is identical except
    // for the operator. Alert is tested first, so a warning is raised only when the alert test
    // does not match.
    writeLine(tcl, new String ("    if { $comparator == 0 } {"));
    writeLine(tcl, new String ("        if { $alert_used == 1 && $value == $alert_threshold } {"));
    // With num_occur 3, the first two matches only raise occurence, to 1 and then 2. The third
    // match finds 2 < 2 false and raises the event, adding instance, threshold and value to
    // output.
    writeLine(tcl, new String ("            if { $occurence < [expr $num_occur-1] } {"));
    writeLine(tcl, new String ("                incr occurence"));
    writeLine(tcl, new String ("            } else {"));
    writeLine(tcl, new String ("                set ret_code $ALERT_EVENT"));
    writeLine(tcl, new String ("                ORATCL_DEBUG \"dgevent : [oratime] setting alert \""));
    writeLine(tcl, new String ("                lappend output $instance $alert_threshold $value"));
    writeLine(tcl, new String ("            }"));
    writeLine(tcl, new String ("        } elseif { $warning_used == 1 && $value == $warning_threshold } {"));
    writeLine(tcl, new String ("            if { $occurence < [expr $num_occur-1] } {"));
    writeLine(tcl, new String ("                incr occurence"));
    writeLine(tcl, new String ("            } else {"));
    writeLine(tcl, new String ("                set ret_code $WARNING_EVENT"));
    writeLine(tcl, new String ("                ORATCL_DEBUG \"dgevent : [oratime] setting warning \""));
    writeLine(tcl, new String ("                lappend output $instance $warning_threshold $value"));
    writeLine(tcl, new String ("            }"));
    writeLine(tcl, new String ("        }"));
    writeLine(tcl, new String ("    # NE"));
    writeLine(tcl, new String ("    } elseif { $comparator == 1} {"));
    writeLine(tcl, new String ("        if { $alert_used == 1 && $value != $alert_threshold } {"));
    writeLine(tcl, new String ("            if { $occurence < [expr $num_occur-1] } {"));
    writeLine(tcl, new String ("                incr occurence"));
    writeLine(tcl, new String ("            } else {"));
    writeLine(tcl, new String ("                set ret_code $ALERT_EVENT"));
    writeLine(tcl, new String ("                ORATCL_DEBUG \"dgevent : [oratime] setting alert \""));
    writeLine(tcl, new String ("                lappend output $instance $alert_threshold $value"));
    writeLine(tcl, new String ("            }"));
    writeLine(tcl, new String ("        } elseif { $warning_used == 1 && $value != $warning_threshold } {"));
    writeLine(tcl, new String ("            if { $occurence < [expr $num_occur-1] } {"));
    writeLine(tcl, new String ("                incr occurence"));
    writeLine(tcl, new String ("            } else {"));
    writeLine(tcl, new String ("                set ret_code $WARNING_EVENT"));
    writeLine(tcl, new String ("                ORATCL_DEBUG \"dgevent : [oratime] setting warning \""));
    writeLine(tcl, new String ("                lappend output $instance $warning_threshold $value"));
    writeLine(tcl, new String ("            }"));
    writeLine(tcl, new String ("        }"));
    writeLine(tcl, new String ("    # GT"));
    writeLine(tcl, new String ("    } elseif { $comparator == 2} {"));
    writeLine(tcl, new String ("        if { $alert_used == 1 && $value > $alert_threshold } {"));
    writeLine(tcl, new String ("            if { $occurence < [expr $num_occur-1] } {"));
    writeLine(tcl, new String ("                incr occurence"));
    writeLine(tcl, new String ("            } else {"));
    writeLine(tcl, new String ("                set ret_code $ALERT_EVENT"));
    writeLine(tcl, new String ("                ORATCL_DEBUG \"dgevent : [oratime] setting alert \""));
    writeLine(tcl, new String ("                lappend output $instance $alert_threshold $value"));
    writeLine(tcl, new String ("            }"));
    writeLine(tcl, new String ("        } elseif { $warning_used == 1 && $value > $warning_threshold } {"));
    writeLine(tcl, new String ("            if { $occurence < [expr $num_occur-1] } {"));
    writeLine(tcl, new String ("                incr occurence"));
    writeLine(tcl, new String ("            } else {"));
    writeLine(tcl, new String ("                set ret_code $WARNING_EVENT"));
    writeLine(tcl, new String ("                ORATCL_DEBUG \"dgevent : [oratime] setting warning \""));
    writeLine(tcl, new String ("                lappend output $instance $warning_threshold $value"));
    writeLine(tcl, new String ("            }"));
    writeLine(tcl, new String ("        }"));
    writeLine(tcl, new String ("    # GE"));
    writeLine(tcl, new String ("    } elseif { $comparator == 3} {"));
    writeLine(tcl, new String ("        if { $alert_used == 1 && $value >= $alert_threshold } {"));
    writeLine(tcl, new String ("            if { $occurence < [expr $num_occur-1] } {"));
    writeLine(tcl, new String ("                incr occurence"));
    writeLine(tcl, new String ("            } else {"));
    writeLine(tcl, new String ("                set ret_code $ALERT_EVENT"));
    writeLine(tcl, new String ("                ORATCL_DEBUG \"dgevent : [oratime] setting alert \""));
    writeLine(tcl, new String ("                lappend output $instance $alert_threshold $value"));
    writeLine(tcl, new String ("            }"));
    writeLine(tcl, new String ("        } elseif { $warning_used == 1 && $value >= $warning_threshold } {"));
    writeLine(tcl, new String ("            if { $occurence < [expr $num_occur-1] } {"));
    writeLine(tcl, new String ("                incr occurence"));
    writeLine(tcl, new String ("            } else {"));
    writeLine(tcl, new String ("                set ret_code $WARNING_EVENT"));
    writeLine(tcl, new String ("                ORATCL_DEBUG \"dgevent : [oratime] setting warning \""));
    writeLine(tcl, new String ("                lappend output $instance $warning_threshold $value"));
    writeLine(tcl, new String ("            }"));
    writeLine(tcl, new String ("        }"));
    writeLine(tcl, new String ("    # LT"));
    writeLine(tcl, new String ("    } elseif { $comparator == 4} {"));
    writeLine(tcl, new String ("        if { $alert_used == 1 && $value < $alert_threshold } {"));
    writeLine(tcl, new String ("            if { $occurence < [expr $num_occur-1] } {"));
    writeLine(tcl, new String ("                incr occurence"));
    writeLine(tcl, new String ("            } else {"));
    writeLine(tcl, new String ("                set ret_code $ALERT_EVENT"));
    writeLine(tcl, new String ("                ORATCL_DEBUG \"dgevent : [oratime] setting alert \""));
    writeLine(tcl, new String ("                lappend output $instance $alert_threshold $value"));
    writeLine(tcl, new String ("            }"));
    writeLine(tcl, new String ("        } elseif { $warning_used == 1 && $value < $warning_threshold } {"));
    writeLine(tcl, new String ("            if { $occurence < [expr $num_occur-1] } {"));
    writeLine(tcl, new String ("                incr occurence"));
    writeLine(tcl, new String ("            } else {"));
    writeLine(tcl, new String ("                set ret_code $WARNING_EVENT"));
    writeLine(tcl, new String ("                ORATCL_DEBUG \"dgevent : [oratime] setting warning \""));
    writeLine(tcl, new String ("                lappend output $instance $warning_threshold $value"));
    writeLine(tcl, new String ("            }"));
    writeLine(tcl, new String ("        }"));
    writeLine(tcl, new String ("    # LE"));
    writeLine(tcl, new String ("    } elseif { $comparator == 5} {"));
    writeLine(tcl, new String ("        if { $alert_used == 1 && $value <= $alert_threshold } {"));
    writeLine(tcl, new String ("            if { $occurence < [expr $num_occur-1] } {"));
    writeLine(tcl, new String ("                incr occurence"));
    writeLine(tcl, new String ("            } else {"));
    writeLine(tcl, new String ("                set ret_code $ALERT_EVENT"));
    writeLine(tcl, new String ("                ORATCL_DEBUG \"dgevent : [oratime] setting alert \""));
    writeLine(tcl, new String ("                lappend output $instance $alert_threshold $value"));
    writeLine(tcl, new String ("            }"));
    writeLine(tcl, new String ("        } elseif { $warning_used == 1 && $value <= $warning_threshold } {"));
    writeLine(tcl, new String ("            if { $occurence < [expr $num_occur-1] } {"));
    writeLine(tcl, new String ("                incr occurence"));
    writeLine(tcl, new String ("            } else {"));
    writeLine(tcl, new String ("                set ret_code $WARNING_EVENT"));
    writeLine(tcl, new String ("                ORATCL_DEBUG \"dgevent : [oratime] setting warning \""));
    writeLine(tcl, new String ("                lappend output $instance $warning_threshold $value"));
    writeLine(tcl, new String ("            }"));
    writeLine(tcl, new String ("        }"));
    // Any code outside 0 to 5 yields SCRIPT_FAIL.
    writeLine(tcl, new String ("    } else {"));
    writeLine(tcl, new String ("        ORATCL_DEBUG \"dgevent : [oratime] comparator($comparator) not supported\""));
    writeLine(tcl, new String ("        set ret_code $SCRIPT_FAIL"));
    writeLine(tcl, new String ("    }"));
    writeLine(tcl, new String (" "));
    writeLine(tcl, new String ("    # return"));
    // A code equal to the previous report returns NO_EVENT, so only changes of state are reported.
    writeLine(tcl, new String ("    if {$last_report == $ret_code} {"));
    writeLine(tcl, new String ("        return $NO_EVENT"));
    writeLine(tcl, new String ("    } else {"));
    writeLine(tcl, new String ("        ORATCL_DEBUG \"dgevent : $oramsg(oraobject) [oratime] : MESSAGE - $ret_code, $output\""));
    writeLine(tcl, new String ("        set last_report $ret_code"));
    writeLine(tcl, new String ("        return $ret_code "));
    writeLine(tcl, new String ("    }"));
    writeLine(tcl, new String ("}        "));
    
    tcl.flush();
    tcl.close();
  }
  
  
  
  /**
   * The event list must be non-empty, because openCartridgeFiles reads element 0 to name the
   * shared files. Close runs after the loop to append the footers.
   */
  private static void generateFiles (Vector events) throws Exception
  {
    Enumeration enumeration;
    
    // Open output files
    
    openCartridgeFiles();
    
    enumeration = events.elements();
    while(enumeration.hasMoreElements())
    {
      genEvent((VtdBoundedEvent)enumeration.nextElement());
      // Incremented only after genEvent returns, so each event's files all use one number and the
      // next event gets the next one.
      m_counter++;
    }
    
    closeCartridgeFiles();
  }
  
  
  
  /**
   * Pre-order depth-first walk: a class's own events are appended before those of its subclasses.
   * This order fixes the counter numbers.
   */
  private static void getEventsForClass (VtdClass vc) throws Exception
  {
    Enumeration e = null;
    Vector events = null;
    
    System.out.println("Checking for events in class: " + vc.getLabel());
    
    events = vc.getEvents();
    if ((events != null) && (events.size() > 0))
    {
      for (e = events.elements() ; e.hasMoreElements() ;) 
      {
        VtdBoundedEvent event = (VtdBoundedEvent)e.nextElement();
        // Stores the owning class on the event. genEvent searches that class's resources, and
        // genEventDef writes its label.
        event.setClassV(vc);
        VtdEventGenerator.events.addElement(event);
      }
    }
    
    // End-node classes are not descended into; other classes recurse into each child from
    // getClasses().
    if (!vc.isEndNode())
    {
      for (e = vc.getClasses().elements() ; e.hasMoreElements() ;) 
      {
        VtdClass classx = (VtdClass)e.nextElement();
        getEventsForClass(classx);
      }
    }
  }
  
  
  
  /**
   * Returns the part of the service type after its second underscore, mapping "node" to "host" and
   * "database" to "rdbms". For example, "a_b_node" gives "host" and "a_b_c_d" gives "c_d". A type
   * with fewer than two underscores, such as "a_b", and a null type are returned unchanged.
   */
  private static String getTypeStr ()
  {
    String type = m_service.getType();
    String result = type;
    
    if (type != null)
    {
      String targetKey = type;
      int stop = 0;
      int i    = 0;
      
      // take the part after the second '_', renaming node and database
      while(stop == 0)
      {
        int index = targetKey.indexOf("_");
        if (index >= 0)
        {
          targetKey = targetKey.substring(index + 1, targetKey.length());
          
          // i counts underscores already consumed, so i == 1 means targetKey now holds the text
          // after the second underscore.
          if (i == 1)
          {
            result = targetKey;
            stop = 1;
            
            // The mapping needs an exact, case-sensitive match on the whole remainder.
            if (result.compareTo("node") == 0)
              result = new String ("host");
            else if (result.compareTo("database") == 0)
              result = new String ("rdbms");
          }
        }
        else
          stop = 1;
        
        i++;
      }
    }
    
    return result;
  }
  
  
  
  public static final void main (String[] args)
  {
    // With fewer than four arguments, prints usage and calls exit(1).
    if (args.length < REQ_ARG_COUNT)
    {
      System.out.println("Usage: > java -DORACLE_HOME=<OHOME> oracle.sysman.vtd.VtdEventGenerator <DGHost> <ServiceName> <CartridgeId> <TargetType> <Credential...>");
      System.out.println(" e.g.: > java -DORACLE_HOME=<OHOME> oracle.sysman.vtd.VtdEventGenerator dghost.example DB.WORLD ODB oracle_sysman_database system manager db.world");
      VtdConsole.exit(1);
    }
    
    String              dghost         = args[0];
    String              serviceName    = args[1];
    String              cartridgeId    = args[2];
    String              serviceType    = args[3];
    // The data gatherer port is fixed at 1808; there is no argument for it.
    int                 port           = 1808;
    
    Vtd.VP_KEEP_THREAD_COUNT = 0;
    VtdMessageBox.SHOW_DIALOG = false;
    VtdRegistry.initOptions("TRC,MSG");
    
    try
    {
      Vector              m_cartridges   = null;
      Vector              m_classes      = null;
      VtdCartridge        m_cartridge    = null;
      VtdClass            m_class        = null;
      VtdSession          session        = null;
      VtdServiceType      svcType        = null;
      VtdApp              app            = null;
      Enumeration         e              = null;
      
      
      System.out.println("Creating session...");
      app = new VtpCp();
      session = new VtdSession(app.getAppContext());
      
      System.out.println("Creating service...");
      svcType = VtdServiceType.getServiceType(serviceType);
      if(svcType == null)
        System.out.println("SVCTYPE is NULL!!!");
      m_service = new VtdService(session,serviceName,svcType);
      m_service.getConnectInfo().setDGHost(dghost);
      m_service.getConnectInfo().setDGPort(port);
      
      // Each argument from the fifth onward is passed to setCredential in order. With no extra
      // arguments, the single value "NONE" is set.
      if (args.length > 4)
      {
        for (int i = 4 ; i < args.length ; i++)
        {
          m_service.getConnectInfo().setCredential(args[i]);
        }
      }
      else
        m_service.getConnectInfo().setCredential("NONE");
      
      m_service.setSession(session);
      
      boolean connected = false;
      
      try
      {
        System.out.println("Attempting DG connection...");
        // connected becomes true only when a data gatherer exists and reports Connected(). A null
        // gatherer or a VtdException leaves it false, and both lead to the "Not connected." exit
        // below.
        if (m_service.getDataGatherer() != null)
        {
          if (m_service.Connected())
            connected = true;
        }
        else
          connected = false;
      }
      catch(VtdException dge)
      {
        System.out.println("DG Connect ERROR: " + dge.toString());
      }
      
      if (!connected)
      {
        System.out.println("Not connected.");
        VtdConsole.exit(0);
      }
      
      System.out.println("Getting cartridges...");
      m_cartridges = m_service.getCartridges();
      
      
      // Retrieve cartridge
      
      for (e = m_cartridges.elements() ; e.hasMoreElements() ;) 
      {
        VtdCartridge cartridge = (VtdCartridge)e.nextElement();
        // Uses an exact, case-sensitive id comparison, and the first matching cartridge is taken.
        if (cartridge.getId().compareTo(cartridgeId) == 0)
        {
          m_cartridge = cartridge;
          break;
        }
      }
      
      if (m_cartridge == null)
      {
        System.out.println("Error locating cartridge " + cartridgeId + " through specified target/DG combination.");
        VtdConsole.exit(0);
      }
      
      
      System.out.println("Getting classes...");
      
      // Descend through cartridge
      
      m_classes = m_cartridge.getClasses();
      
      
      // Recursively search for events
      
      System.out.println("Getting events...");
      
      // A fresh vector is created before the walk; getEventsForClass appends to this static field.
      events = new Vector();
      e = m_classes.elements();
      while(e.hasMoreElements())
      {
        m_class = (VtdClass)e.nextElement();
        getEventsForClass(m_class);
      }
      
      // Both counters are reset so event numbering and message keys start at 0 for this run.
      m_counter = 0;
      m_msgCounter = 0;
      
      System.out.println("Total Events Obtained From Cartridge = " + events.size());
      for (e = events.elements() ; e.hasMoreElements() ;) 
      {
        VtdBoundedEvent be = (VtdBoundedEvent)e.nextElement();  
        System.out.println("  * " + be.getLabel());
      }
      
      
      // Generate output files
      
      System.out.println("Generating output files...");
      generateFiles(events);
      System.out.println("File generation complete.");
    }
    catch (Exception ex)
    {
      // Any exception during setup or generation ends here with a message and a stack trace. Files
      // already written stay on disk.
      System.out.println("ERROR: an error has occurred generating output files.");
      ex.printStackTrace();
    }
  }
  
  
  
  /**
   * Opens the image files, then the message files, then the registry file. All must be open before
   * genEvent writes to them.
   */
  private static void openCartridgeFiles () throws Exception
  {    
    // Open event file(s)
    
    openImageFiles();
    openMessageFiles();
    
    // The registry file name is fixed rather than per cartridge, and each run truncates it.
    eventRegFile = new FileOutputStream(".\\output\\OMSRegistry.registry_append");
  }
  
  
  
  /**
   * Creates the icon ID interface and the icon bundle, writing each header up to the point where
   * addEventImg appends rows. Both names are built from getTypeStr and the first event's
   * cartridge.
   */
  private static void openImageFiles () throws Exception
  {
    // Throws if events is empty. All events share one cartridge because main collects them from a
    // single cartridge.
    String cartridge = ((VtdBoundedEvent)events.elementAt(0)).getCartridge().getId();
    
    String idFile = new String(".\\output\\Vtcet" + up(getTypeStr()) + up(cartridge) + "ImgID.java");
    imgIdFile = new FileOutputStream(idFile);
    writeLine(imgIdFile, new String ("package oracle.sysman.resources;"));
    writeLine(imgIdFile, new String (" "));
    writeLine(imgIdFile, new String ("public interface Vtcet" + up(getTypeStr()) + up(cartridge) + "ImgID"));
    writeLine(imgIdFile, new String ("{"));
    writeLine(imgIdFile, new String (" "));
    // The facility value is "Vtcet" plus type plus cartridge, for example "VtcetRdbmsOdb", and the
    // generated classes reference it.
    writeLine(imgIdFile, new String ("   public static final String facility = \"Vtcet" + up(getTypeStr()) + up(cartridge) + "\";"));
    writeLine(imgIdFile, new String (" "));
    
    String file = new String(".\\output\\Vtcet" + up(getTypeStr()) + up(cartridge) + "Img.java");
    imgFile = new FileOutputStream(file);
    writeLine(imgFile, new String ("package oracle.sysman.resources;"));
    writeLine(imgFile, new String (" "));
    // The bundle extends ListResourceBundle and implements the ID interface, so its rows can use
    // the constants unqualified. getContents hands the contents array to ListResourceBundle for
    // key lookup.
    writeLine(imgFile, new String ("public class Vtcet" + up(getTypeStr()) + up(cartridge) + "Img extends java.util.ListResourceBundle implements Vtcet" + up(getTypeStr()) + up(cartridge) + "ImgID"));
    writeLine(imgFile, new String ("{"));
    writeLine(imgFile, new String ("    public Object[][] getContents()"));
    writeLine(imgFile, new String ("    {"));
    writeLine(imgFile, new String ("        return contents;"));
    writeLine(imgFile, new String ("    }"));
    writeLine(imgFile, new String (" "));
    writeLine(imgFile, new String ("    static final Object[][] contents ="));
    // The array is left open here; addEventImg adds rows and closeCartridgeFiles writes "};" and
    // "}".
    writeLine(imgFile, new String ("    {"));
  }
  
  
  
  /**
   * Mirrors openImageFiles for messages: the MsgID interface with its facility constant, and the
   * Msg bundle left open for the rows addEventMsg writes.
   */
  private static void openMessageFiles () throws Exception
  {
    String cartridge = ((VtdBoundedEvent)events.elementAt(0)).getCartridge().getId();
    
    String idFile = new String(".\\output\\Vtcet" + up(getTypeStr()) + up(cartridge) + "MsgID.java");
    msgIdFile = new FileOutputStream(idFile);
    writeLine(msgIdFile, new String ("package oracle.sysman.resources;"));
    writeLine(msgIdFile, new String (" "));
    writeLine(msgIdFile, new String ("public interface Vtcet" + up(getTypeStr()) + up(cartridge) + "MsgID"));
    writeLine(msgIdFile, new String ("{"));
    writeLine(msgIdFile, new String (" "));
    writeLine(msgIdFile, new String ("   public static final String facility = \"Vtcet" + up(getTypeStr()) + up(cartridge) + "\";"));
    writeLine(msgIdFile, new String (" "));
    
    String file = new String(".\\output\\Vtcet" + up(getTypeStr()) + up(cartridge) + "Msg.java");
    msgFile = new FileOutputStream(file);
    writeLine(msgFile, new String ("package oracle.sysman.resources;"));
    writeLine(msgFile, new String (" "));
    writeLine(msgFile, new String ("public class Vtcet" + up(getTypeStr()) + up(cartridge) + "Msg extends java.util.ListResourceBundle implements Vtcet" + up(getTypeStr()) + up(cartridge) + "MsgID"));
    writeLine(msgFile, new String ("{"));
    writeLine(msgFile, new String ("    public Object[][] getContents()"));
    writeLine(msgFile, new String ("    {"));
    writeLine(msgFile, new String ("        return contents;"));
    writeLine(msgFile, new String ("    }"));
    writeLine(msgFile, new String (" "));
    writeLine(msgFile, new String ("    static final Object[][] contents ="));
    writeLine(msgFile, new String ("    {"));
  }
  
  
  
  /**
   * Upper-cases the first character and lower-cases the rest, so "ODB" becomes "Odb" and "rdbms"
   * becomes "Rdbms". The value must have at least one character; an empty string makes
   * substring(0,1) throw StringIndexOutOfBoundsException.
   */
  private static String up (String value)
  {
    return new String(value.substring(0,1).toUpperCase() + value.substring(1,value.length()).toLowerCase());
  }
  
  
  
  private static void writeLine (FileOutputStream file, String line) throws Exception
  {
    // Wrapping the String in a new StringBuffer lets the overload below append the newline without
    // touching the caller's String.
    writeLine(file, new StringBuffer(line));
  }
  
  
  
  /**
   * Appends "\n" to the caller's buffer itself, then writes its bytes in the platform default
   * charset. Nothing is flushed here; callers flush and close each stream when they finish with
   * it.
   */
  private static void writeLine (FileOutputStream file, StringBuffer line) throws Exception
  {
    line.append("\n");
    file.write(new String (line).getBytes());
  }
}
