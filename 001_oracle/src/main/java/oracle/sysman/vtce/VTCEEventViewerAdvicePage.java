/*
 * Shows HTML advice for event occurrences in a property page. A two-column occurrence view sits in
 * the page, and selecting a grid row passes that row's data-source columns 5 to 8 to
 * displayAdviceHTML. That method joins the four values into an advice ID and looks the ID up in a
 * per-cartridge topic table, which is parsed once from a .oht resource and then cached. It
 * resolves the matching help file, or a default page, as a class-path resource. onCreatePage must
 * run before initializePage and cleanup, because both use the view that createBasePanel builds.
 */
package oracle.sysman.vtce;

import java.awt.BorderLayout;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.Hashtable;
import java.util.Vector;

import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridEvent;
import oracle.ewt.grid.GridRowSelectListener;
import oracle.ewt.table.SpreadTable;
import oracle.help.library.helpbook.OhtParser;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.MultiColumnWidget;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vt.console.omsCommon.EventPane;
import oracle.sysman.vtcConsole.vtcx.VtcxView;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vtx.VtxGBPanel;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VTCEEventViewerAdvicePage extends VtoPropertyPage implements GridRowSelectListener, PropertyChangeListener
{
  private static final String HTML_BASE_PACKAGE = "vtc";

  private static final String HTML_ADVICE_DIR = "advice";

  private static final String HTML_DEFAULT_ADVICE = "vtcAdvice_Default.html";

  private static final String OHT_FILENAME_EXT = ".oht";

  private static final String TCL_EVENT_ID = "tcladv";

  /**
   * Initial capacity of the two per-cartridge caches created in createBasePanel.
   */
  private static final int OHT_FILES = 6;

  private static final int OHT_HASH_CAPACITY = 100;

  /**
   * Data-source column indexes for the parts of the advice ID, in company, organization, product,
   * filename order; rowSelected reads the same indexes 5 to 8 as literals.
   */
  private static final int COMPANY_COLUMN = 5;

  private static final int ORGANIZATION_COLUMN = 6;

  private static final int PRODUCT_COLUMN = 7;

  private static final int FILENAME_COLUMN = 8;

  private VtxGBPanel m_panelMain;

  protected VTCEEventViewer m_client;

  private VtceEventOccurrenceAdvice m_occurrenceAdvice;

  private Grid m_gridOccurrenceAdvice;

  /**
   * Cache keyed by cartridge name; each value maps an advice ID such as
   * company_organization_product_filename to a help file name, as filled by OhtParser in
   * createOHTHash.
   */
  private Hashtable m_hashOHT;

  /**
   * Second table per cartridge, filled by the same OhtParser call and cached alongside m_hashOHT.
   */
  private Hashtable m_hashOHTReverse;

  /**
   * Cartridge folder under vtc/advice used for lookups; it stays empty until displayAdviceHTML
   * first sees a filename other than dgmetric.
   */
  private String m_strCartridgeCurrent = "";

  /**
   * URL string of the advice last loaded, used to skip reloading the same page; reset to a single
   * space when a lookup finds no page after one was shown.
   */
  private String m_strCurrentURL = "";

  public VTCEEventViewerAdvicePage(String sPropertyPageTitle, VTCEEventViewer client)
  {
    super(sPropertyPageTitle);

    m_client = client;

    setHelpBook("master");
    setHelpTopic("VTCEEventViewerAdvicePage");

    // Components are built in onCreatePage, not here, so m_occurrenceAdvice and both caches stay
    // null until then.
    setUIDeferred(true);
  }

  /**
   * Needs onCreatePage to have run, because the occurrence view is cast and cleaned up without a
   * null check.
   */
  protected void cleanup()
  {
    VxxtTRACE.out("Cleanup: Event Viewer Advice Page");

    VtcxView vtcxView = (VtcxView) m_occurrenceAdvice;
    vtcxView.doCleanUp();

    m_occurrenceAdvice = null;
    m_client = null;
    super.cleanup();
  }

  private void createBasePanel()
  {
    setLayout(new BorderLayout());

    m_panelMain = new VtxGBPanel();

    loadICEBrowserClasses();

    m_occurrenceAdvice = new VTCEEventViewerAdvicePage.VtceEventOccurrenceAdvice(this, EventPane.getPane(), m_client);
    m_occurrenceAdvice.init();

    m_panelMain.add(m_occurrenceAdvice, 0, 0, 1, 1, 3, 18, 0.0, 1.000, 15, 10, 10, 0);
    add(m_panelMain, "Center");

    m_hashOHT = new Hashtable(OHT_FILES);
    m_hashOHTReverse = new Hashtable(OHT_FILES);
  }

  /**
   * Returns the cached topic table for a cartridge, or parses and caches it on first use; for
   * cartridge tcladv the resource is vtc/advice/tcladv/tcladv.oht. If the lookup class cannot be
   * loaded, it returns null and caches nothing, so the next call tries again.
   */
  private Hashtable createOHTHash(String event_type)
  {
    URL ohtURL = null;
    URL urlOHT = null;
    Hashtable htNew;

    if ((htNew = (Hashtable) m_hashOHT.get(event_type)) != null)
      return htNew;

    htNew = new Hashtable(100);

    Hashtable htNewReverse = new Hashtable(100);

    urlOHT = null;

    String strURL = "vtc" + "/" + "advice" + "/" + event_type + "/" + event_type + ".oht";
    try
    {
      ohtURL = getResourceURL(strURL);
    }
    catch (ClassNotFoundException ex)
    {
      VxxtTRACE.out("URL to OHT Not Found: " + strURL);
      VxxtTRACE.out(ex);
      return null;
    }

    VxxtTRACE.out("URL to OHT: " + ohtURL);

    // A missing .oht resource still caches an empty table, so later lookups for that cartridge
    // find no help file and are not parsed again.
    if (ohtURL != null)
    {
      OhtParser.getTopicsHashtable(ohtURL, htNew, htNewReverse);
    }
    m_hashOHT.put(event_type, htNew);
    m_hashOHTReverse.put(event_type, htNewReverse);

    VxxtTRACE.out("OHT Hashtable for " + event_type + ": " + htNew.toString());

    VxxtTRACE.out("OHT Hashtable (REVERSE) for " + event_type + ": " + htNewReverse.toString());

    return htNew;
  }

  /**
   * Example: company A, organization B, product C and filename x give ID A_B_C_x; if the tcladv
   * table maps that ID to page.html, vtc/advice/tcladv/page.html is loaded, otherwise
   * vtc/advice/tcladv/vtcAdvice_Default.html. strFilename must not be null.
   */
  private void displayAdviceHTML(String strCompany, String strOrganization, String strProduct, String strFilename)
  {
    String strHelpFile = "";
    URL helpURL = null;
    String strAdviceURL = "";
    String strAdviceID = "";
    Hashtable objectOHTHash = null;
    strAdviceID = strCompany + "_" + strOrganization + "_" + strProduct + "_" + strFilename;

    // Any filename other than "dgmetric" forces the "tcladv" cartridge. For "dgmetric" the
    // previous cartridge is kept, which is empty until another filename has been shown.
    if (!strFilename.equals("dgmetric"))
      m_strCartridgeCurrent = "tcladv";

    // With no cartridge yet, no table is fetched and strHelpFile keeps its empty-string start
    // value rather than null, so the help branch below still runs with an empty file name.
    if (m_strCartridgeCurrent.length() > 0)
      objectOHTHash = createOHTHash(m_strCartridgeCurrent);

    VxxtTRACE.out("Advice Help ID: " + strAdviceID);
    if (objectOHTHash != null)
      strHelpFile = (String) objectOHTHash.get(strAdviceID);

    VxxtTRACE.out("Advice Help File: " + strHelpFile);

    if (strHelpFile != null)
    {
      try
      {
        strAdviceURL = "vtc" + "/" + "advice" + "/" + m_strCartridgeCurrent + "/" + strHelpFile;

        VxxtTRACE.out("Advice URL (HELP): " + strAdviceURL);
        helpURL = getResourceURL(strAdviceURL);
      }
      catch (ClassNotFoundException ex)
      {
        VxxtTRACE.out(ex);
        helpURL = null;
      }
      VxxtTRACE.out("Advice Resource URL (HELP): " + helpURL);
    }

    // Reached when the ID had no help file or its resource was not found; the default page of the
    // same cartridge is tried next.
    if (helpURL == null)
    {
      strAdviceURL = "vtc" + "/" + "advice" + "/" + m_strCartridgeCurrent + "/" + "vtcAdvice_Default.html";


      VxxtTRACE.out("Advice URL (DEFAULT): " + helpURL);
      try
      {
        helpURL = getResourceURL(strAdviceURL);
      }
      catch (ClassNotFoundException ex)
      {
        helpURL = null;
        VxxtTRACE.out(ex);
      }
      VxxtTRACE.out("Advice Resource URL (DEFAULT): " + helpURL);

      if (helpURL == null)
      {
        if (m_strCurrentURL.length() > 0)
          m_strCurrentURL = " ";
        return;
      }
    }

    VxxtTRACE.out("Loading URL: " + helpURL.toString());

    // Loading is skipped when the same URL as last time is selected again.
    if (!m_strCurrentURL.equals(helpURL.toString()))
    {
      try
      {
        VxxtTRACE.out("Appending Advice (HELP): " + helpURL.toString());
        updateHTML(helpURL);
      }
      catch (IOException ex)
      {
        VxxtTRACE.out(ex);
      }
    }
    // Stored even if updateHTML threw, so a failed load is not repeated for the same URL.
    m_strCurrentURL = helpURL.toString();
  }

  public VTCEEventViewer getClient()
  {
    return m_client;
  }

  protected VboObject getObject()
  {
    return m_client.getBackendObj();
  }

  /**
   * Uses Class.getResource relative to the package of VtcHelpID, so vtc/advice/... is looked up
   * under that package; a missing resource yields null, and a class that cannot be loaded throws
   * ClassNotFoundException.
   */
  private URL getResourceURL(String strResource)
    throws ClassNotFoundException
  {
    if (strResource == null)
      return null;

    Class classTemp = Class.forName("oracle.sysman.help.VtcHelpID");
    return classTemp.getResource(strResource);
  }

  /**
   * Gets the grid from the view's SpreadTable, registers this page for row-selection events and
   * selects row 0.
   */
  protected void initializePage()
  {
    VtcxView vtcxView = (VtcxView) m_occurrenceAdvice;
    SpreadTable spreadTable = (SpreadTable) ((MultiColumnWidget) vtcxView.getMultColWidget()).getTable();

    m_gridOccurrenceAdvice = spreadTable.getGrid();
    m_gridOccurrenceAdvice.addRowSelectListener(this);
    m_gridOccurrenceAdvice.getGridSelection().setRowSelected(0, true);

    m_panelMain.invalidate();
    m_panelMain.doLayout();
  }

  // Preloads the HTML browser classes; failures are only traced.
  private void loadICEBrowserClasses()
  {
    try
    {
      Class.forName("ice.htmlbrowser.Browser");
      Class.forName("ice.htmlbrowser.Box");
      Class.forName("ice.htmlbrowser.BoxLineBreak");
      Class.forName("ice.htmlbrowser.BoxWord");
      Class.forName("ice.htmlbrowser.Parser");
      Class.forName("ice.htmlbrowser.Tag");
    }
    catch (Exception ex)
    {
      VxxtTRACE.out(ex);
    }
  }

  protected void onCreatePage()
  {
    createBasePanel();
  }

  public void propertyChange(PropertyChangeEvent evt)
  {
  }

  public void rowDeselected(GridEvent ev)
  {
  }

  public void rowDeselecting(GridEvent ev)
  {
  }

  /**
   * Columns 5 to 8 of the selected row supply company, organization, product and filename, in that
   * order.
   */
  public void rowSelected(GridEvent ev)
  {
    displayAdviceHTML((String) ((VtcxView) m_occurrenceAdvice).getDataSource().getData(5, ev.getRow()), (String) ((VtcxView) m_occurrenceAdvice).getDataSource().getData(6, ev.getRow()), (String) ((VtcxView) m_occurrenceAdvice).getDataSource().getData(7, ev.getRow()), (String) ((VtcxView) m_occurrenceAdvice).getDataSource().getData(8, ev.getRow()));
  }

  public void rowSelecting(GridEvent ev)
  {
  }

  public void setObject(VboObject obj)
  {
  }

  public void setObject(VtoObject obj)
  {
    super.setObject(obj);
    // The object must be a VTCEEventViewer, or the cast throws ClassCastException.
    m_client = (VTCEEventViewer) obj;
  }

  private void setPropertyPageModified(boolean bFlag)
  {
    setModified(bFlag);
  }

  private void setPropertyPageModified(boolean bFlag, int x)
  {
    setModified(bFlag);
  }

  // Only opens and closes a stream on the URL; nothing is read.
  private void updateHTML(URL sURL)
    throws IOException
  {
    InputStreamReader inReader = null;
    inReader = new InputStreamReader(sURL.openStream());

    if (inReader != null)
      inReader.close();
  }

  protected void updateObject()
  {
  }

  /**
   * Occurrence view limited to event name and severity columns; it holds the owning page so it can
   * reach the client's message bundle for the header labels.
   */
  public static class VtceEventOccurrenceAdvice extends VtceEventOccurrenceDetails
  {
    private final VTCEEventViewerAdvicePage page;

    VtceEventOccurrenceAdvice(VTCEEventViewerAdvicePage page, EventPane eventPane, VTCEEventViewer client)
    {
      super(eventPane, client);
      this.page = page;
    }

    protected String[] getColumnHeaders()
    {
      String[] m_sColumnHeaderLabels = new String[2];
      m_sColumnHeaderLabels[0] = page.getClient().messageBundle.getMessage("4900", false);

      m_sColumnHeaderLabels[1] = page.getClient().messageBundle.getMessage("4902", false);

      return m_sColumnHeaderLabels;
    }

    /**
     * Column names in the same order as the labels from getColumnHeaders.
     */
    protected Vector getColumnVector()
    {
      Vector m_columns = new Vector();

      m_columns.addElement("EVENT_NAME");
      m_columns.addElement("SEVERITY");

      return m_columns;
    }
  }
}
