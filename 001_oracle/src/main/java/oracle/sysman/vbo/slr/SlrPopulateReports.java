/*
 * Runs as a repository create action that stores three availability report definitions of one
 * report type through an auto-commit database session. `create` builds target credentials from the
 * action's user, password, service, role and locale, then opens the session and a server object on
 * the same credentials. It passes both to `createReports`, which builds the element arrays and
 * calls `createReport` once per definition. Every element pairs a descriptor class name with
 * parameters, which are the Java-serialized bytes of an element info carrying its header. Headers
 * within these reports use level `ELEM_HEADER_LEVEL`. Failures while saving one definition are
 * traced and skipped, so the remaining definitions are still attempted.
 */
package oracle.sysman.vbo.slr;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.Locale;

import oracle.sysman.emSDK.repository.repmgr.CreateAction;
import oracle.sysman.emSDK.repository.repmgr.JavaActionBase;
import oracle.sysman.emSDK.repository.repmgr.LostConnectionException;
import oracle.sysman.emSDK.repository.repmgr.RepositoryActionException;
import oracle.sysman.emSDK.repository.repmgr.SQLException;
import oracle.sysman.vbo.VboDBServerFat;
import oracle.sysman.vbo.report.ReportElement;
import oracle.sysman.vbo.report.VboReportDefnImpl;
import oracle.sysman.vbo.vboe.repmgr.UnexpectedActionException;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSessionFactory;
import oracle.sysman.vt.reporting.element.BaseElementInfo;
import oracle.sysman.vt.reporting.element.ElementHeader;
import oracle.sysman.vt.reporting.element.HTMLElementInfo;
import oracle.sysman.vt.reporting.element.TOCElementInfo;
import oracle.sysman.vt.reporting.element.slr.SlrAvDiagSeqElemInfo;
import oracle.sysman.vt.reporting.element.slr.SlrAvDownElemInfo;
import oracle.sysman.vt.reporting.element.slr.SlrAvOverallCigElemInfo;
import oracle.sysman.vt.reporting.element.slr.SlrAvPctCigElemInfo;
import oracle.sysman.vt.reporting.element.slr.SlrAvPctElemInfo;
import oracle.sysman.vt.slr.SlrStr;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Implements `CreateAction`; its work all happens in `create`, and the other static builders can
 * also be called on their own.
 */
public class SlrPopulateReports extends JavaActionBase
  implements CreateAction
{
  /**
   * Header level given to every element header built by the element-array builders in this class;
   * the TOC and HTML builders take their level from the caller instead.
   */
  public static final int ELEM_HEADER_LEVEL = 2;

  public SlrPopulateReports()
  {
  }

  /**
   * The `parameter` argument is not read. Each run builds a fresh session factory, credentials,
   * session and server rather than reusing any state between calls.
   */
  public void create(String parameter) throws RepositoryActionException, InterruptedException
  {
    // The log lines are written only when the repository manager is reporting: a blank line, then
    // the message looked up under key `3005`.
    if(this.getRepositoryManager().isReporting())
    {
      String beforeReportStr = SlrStr.getMessage("3005");
      logPrintln("");
      logPrintln(beforeReportStr);
    }
    try
    {
      VdbSessionFactory sessionFact = null;
      VxxTargetCredentials targetCreds = null;
      VdbAutoCommitSession sess = null;
      VboDBServerFat server = null;

      // The same credentials object is used both to open the session and to set the server's
      // repository credentials, so both connect as the same user, service and role.
      sessionFact = new VdbSessionFactory();
      targetCreds = new VxxTargetCredentials(this.getUserName(), 
                                            this.getPassword(),
                                            this.getService(), 
                                            this.getRole(), 
                                            this.getLocale());
   
   
      sess = sessionFact.getAutoCommitSession(targetCreds);
      server = new VboDBServerFat();
      server.setRepositoryCredentials(targetCreds);
      // An `IOException` raised while building elements leaves `createReports` before any later
      // definitions are created.
      createReports(sess, server);
    }
    catch(VdbSQLException exc)
    {
      // Database errors are rewrapped as the repository manager's `SQLException`, keeping the
      // original exception as its cause.
      throw new SQLException(exc);
    } 

    catch(VdbLostConnectionException exc)
    {
      // A lost connection is rewrapped as `LostConnectionException`, again keeping the original as
      // its cause.
      throw new LostConnectionException(
            exc);
    }
    catch(IOException exc){
    
    }
    catch(Exception exc)
    {
      // Any other exception is wrapped as `UnexpectedActionException`. This catch must stay below
      // the more specific clauses above, since Java rejects a subclass catch placed after its
      // superclass.
      throw new UnexpectedActionException(exc);
    }

  }
  
  /**
   * When `visible` is false, no header is attached, so the element carries only its HTML; the
   * `headerString` and `level` arguments are then ignored.
   */
  public static ReportElement createHTMLElement( String message, 
                                                String headerString, 
                                                int level,
                                                boolean visible) throws IOException
  {
    ReportElement element = new ReportElement();
    
    element.descriptorClass = "oracle.sysman.vt.reporting.element.HTMLElementDescriptor";
    HTMLElementInfo info = new HTMLElementInfo();
    if(visible)
      info.setHeader(new ElementHeader(headerString, level, true));

    info.setHTML(message);
    writeElementInfo( element, info);
    return element;
  }

  
  /**
   * Builds a one-element array holding only the overall element, identical to the optional first
   * element of the by-service report.
   */
  private static ReportElement[] createOverallSLElements() throws IOException{
    ReportElement[] elements = new ReportElement[1];

    // Create the overall cig element
    int i = 0;
    ReportElement element = new ReportElement();
    element.descriptorClass = "oracle.sysman.vt.reporting.element.slr.SlrAvOverallCigElemDesc";
    BaseElementInfo info = new SlrAvOverallCigElemInfo();
    // ELEMENT INFO : The average overall availability and total downtime cigs
    String elemTitleStr = 
      SlrStr.getMessage("9510");
    info.setHeader(new ElementHeader(elemTitleStr,
                                     SlrPopulateReports.ELEM_HEADER_LEVEL,
                                     true));

    writeElementInfo( element, info);
    elements[i] = element;
    ++i;
    return elements;
  }

  /**
   * All exceptions inside are caught and traced, so one definition that fails to save never stops
   * the caller from trying the next. Exceptions raised while evaluating the `elements` argument
   * happen before this method runs and are not caught here.
   */
  public static void createReport( VdbAutoCommitSession sess,
                                   VboDBServerFat server,
                                   String name,
                                   String reportType,
                                   String description,
                                   String owner,
                                   String cat,
                                   String subCat,
                                   String title,
                                   boolean onDemand,
                                   ReportElement[] elements)
  {
    try
    {
      VboReportDefnImpl defn = new VboReportDefnImpl();
      // The new definition is bound to the JVM default locale and the given session before any
      // field is set.
      defn.initCreating(Locale.getDefault(), sess );
  
      defn.setDBServer(server);
      defn.setReportName(name);
      defn.setReportType(reportType);
      defn.setDescription(description);
      defn.setOwner(owner);
      defn.setCategory(cat);
      defn.setSubCategory(subCat);
      defn.setTitle(title);
      // Every definition goes into the same folder, taken from message key `5553`, regardless of
      // category.
      defn.setFolder(SlrStr.getMessage("5553"));
      defn.setElements( elements );
      // The published flag is set from the `onDemand` argument.
      defn.setPublished(onDemand);
      defn.setIsGeneric(true);
      // This is the last step, called only after every field and the element array are set.
      defn.updateDataSource(true);
    }
    catch(Exception re)
    {
      // The failure is traced and the method returns normally, so the caller gets no signal that
      // this definition was not stored.
      VxxtTRACE.out( re );
    }
  }

  /**
   * Creates three definitions in order (by service, downtime, diagnostics). All share the report
   * type, owner, category, subcategory and on-demand setting. Each differs in its name,
   * description and title message keys and in its element array. Element counts are 3 or 2 for
   * by-service, and 1 each for the others.
   */
  public static void createReports ( VdbAutoCommitSession sess,
                                     VboDBServerFat server ) throws IOException
  {
    String reportType = "oracle_sysman_report_slr_avail";
    String owner = "REPORTS_USER";
    String category = SlrStr.getMessage("5554");
    String subCat =  SlrStr.getMessage("6152");
    boolean onDemand = true;

    createReport( sess,
                 server,
                 SlrStr.getMessage("8034"),
                 reportType,
                 SlrStr.getMessage("8036"),owner,
                 category,subCat,
                 SlrStr.getMessage("8035"),onDemand,
                 createSLAvailByServiceElements());

    createReport( sess,
                 server,
                 SlrStr.getMessage("8040"),
                 reportType,
                 SlrStr.getMessage("8042"),owner,
                 category,subCat,
                 SlrStr.getMessage("8041"),onDemand,
                 createSLAvailDowntimeElements());

    createReport( sess,
                 server,
                 SlrStr.getMessage("8037"),
                 reportType,
                 SlrStr.getMessage("8039"),owner,
                 category,subCat,
                 SlrStr.getMessage("8038"),onDemand,
                 createSLAvailDiagElements());
  }

  /**
   * Reads the `BOL` system property, defaulting to `"true"`. Only the exact, case-sensitive string
   * `"true"` adds the overall element, so an unset property gives 3 elements while `"TRUE"` or
   * `"false"` gives 2.
   */
  private static ReportElement[] createSLAvailByServiceElements() throws IOException{
    ByteArrayOutputStream bout = null;
    ObjectOutputStream oout = null;
    ReportElement[] elements = null;

    // Create the first element
    int i = 0;

    // If super BOL is disabled do not create the overall cig
    String bolEnabled = System.getProperty("BOL","true");

    // The array size must match the number of elements filled in below. With `BOL` on, the indices
    // are 0 overall, 1 percent cig, 2 percent; with it off, 0 percent cig, 1 percent.
    if(bolEnabled.compareTo("true") == 0)
      elements = new ReportElement[3];
    else
      elements = new ReportElement[2];

    if(bolEnabled.compareTo("true") == 0){
      ReportElement element = new ReportElement();
      element.descriptorClass = "oracle.sysman.vt.reporting.element.slr.SlrAvOverallCigElemDesc";
      BaseElementInfo info = new SlrAvOverallCigElemInfo();
      // ELEMENT INFO : The average overall availability and total downtime cigs
      String elemTitleStr = 
        SlrStr.getMessage("9510");
      info.setHeader(new ElementHeader(elemTitleStr,
                                       SlrPopulateReports.ELEM_HEADER_LEVEL,
                                       true));
      // This serializes the info inline instead of calling `writeElementInfo`, but the bytes
      // written are the same.
      bout = new ByteArrayOutputStream();
      oout = new ObjectOutputStream(bout);
      oout.writeObject(info);
      element.parameters = bout.toByteArray();
      elements[i] = element;
      ++i;
    }
        
    // The percent cig element goes at index `i`, which is 1 or 0 depending on whether the overall
    // element was added.
    ReportElement element = new ReportElement();
    element.descriptorClass = "oracle.sysman.vt.reporting.element.slr.SlrAvPctCigElemDesc";
    BaseElementInfo info = new SlrAvPctCigElemInfo();
    // ELEMENT INFO : The average availability cig
    String elemTitleStr = 
      SlrStr.getMessage("9504");
    info.setHeader(new ElementHeader(elemTitleStr,
                                     SlrPopulateReports.ELEM_HEADER_LEVEL,
                                     true));
    bout = new ByteArrayOutputStream();
    oout = new ObjectOutputStream(bout);
    oout.writeObject(info);
    element.parameters = bout.toByteArray();
    elements[i] = element;
    ++i;

    // The last element fills the final slot, leaving no null entries in either array size.
    ReportElement element1 = new ReportElement();
    element1.descriptorClass = "oracle.sysman.vt.reporting.element.slr.SlrAvPctElemDesc";
    BaseElementInfo info1 = new SlrAvPctElemInfo();
    // ELEMENT INFO : The average availability
    String elemTitleStr1 = 
      SlrStr.getMessage("9518");
    info1.setHeader(new ElementHeader(elemTitleStr1,
                                     SlrPopulateReports.ELEM_HEADER_LEVEL,
                                     true));
    bout = new ByteArrayOutputStream();
    oout = new ObjectOutputStream(bout);
    oout.writeObject(info1);
    element1.parameters = bout.toByteArray();
    elements[i] = element1;
    ++i;
    
    return elements;
  }

  /**
   * Builds a single element whose info is serialized through `writeElementInfo`; its header title
   * comes from key `9514`.
   */
  private static ReportElement[] createSLAvailDiagElements() throws IOException{
    ReportElement[] elements = new ReportElement[1];

    int i = 0;

    ReportElement element = new ReportElement();
    element.descriptorClass = "oracle.sysman.vt.reporting.element.slr.SlrAvDiagSeqElemDesc";
    BaseElementInfo info = new SlrAvDiagSeqElemInfo();
    String elemTitleStr = 
      SlrStr.getMessage("9514");
    info.setHeader(new ElementHeader(elemTitleStr,
                                     SlrPopulateReports.ELEM_HEADER_LEVEL, 
                                     true));

    writeElementInfo( element, info);
    elements[i] = element;
    ++i;

    return elements;
  }


  /**
   * Builds a single element whose header title comes from key `9516`, encoded the same way as the
   * diagnostic element.
   */
  private static ReportElement[] createSLAvailDowntimeElements() throws IOException{
    ReportElement[] elements = new ReportElement[1];
    
    int i = 0;

    ReportElement element = new ReportElement();
    element.descriptorClass = "oracle.sysman.vt.reporting.element.slr.SlrAvDownElemDesc";
    BaseElementInfo info = new SlrAvDownElemInfo();
    String elemTitleStr = 
      SlrStr.getMessage("9516");
    info.setHeader(new ElementHeader(elemTitleStr,
                                     SlrPopulateReports.ELEM_HEADER_LEVEL,
                                     true));

    writeElementInfo( element, info);
    elements[i] = element;
    ++i;
    
    return elements;
  }
  
  
  /**
   * Unlike the HTML builder, this always attaches a header and passes `visible` into the header
   * itself.
   */
  public static ReportElement createTOCElement( String tocString, int level, 
                                                boolean visible) throws IOException {
    ReportElement element = new ReportElement();
    
    element.descriptorClass = "oracle.sysman.vt.reporting.element.TOCElementDescriptor";
    BaseElementInfo info = new TOCElementInfo();
    info.setHeader(new ElementHeader(tocString, level, visible));

    writeElementInfo( element, info);

    return element;

  }

  /**
   * Replaces `element.parameters` with the serialized form of `info`. If anything in the info's
   * object graph is not serializable, `writeObject` throws `NotSerializableException`, an
   * `IOException`, and `parameters` is left as it was.
   */
  public static void writeElementInfo( ReportElement element, 
                                       BaseElementInfo info) 
      throws IOException
  {
    // The output stream is never reused, so each element gets its own complete serialization
    // stream, including the stream header.
    ByteArrayOutputStream bout = new ByteArrayOutputStream();
    ObjectOutputStream oout    = new ObjectOutputStream(bout);
    oout.writeObject(info);
    element.parameters = bout.toByteArray();
  }
}
