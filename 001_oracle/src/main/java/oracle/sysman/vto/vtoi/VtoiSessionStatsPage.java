/*
 * Builds a property page that lists every statistic of one database session with its value and
 * category. On creation it lays out a three-column multicolumn widget backed by a one-row empty
 * data source. initializePage then fills a SQL template over v$sesstat and v$statname with
 * localized category labels and the session id. It swaps in a data source that runs that query on
 * the session. A resize listener keeps the column widths in step with the table's size.
 */
package oracle.sysman.vto.vtoi;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.grid.MultipleRowSelection;
import oracle.ewt.table.SpreadTable;
import oracle.sysman.emSDK.client.dataComponent.dataSource.EMDataSource;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.EMMultiColumnWidget;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vboi.VboiSession;
import oracle.sysman.vbo.vboi.VboiSessionHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbSQLItem;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vtx.VtxSTableUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtoiSessionStatsPage extends VtoDBPropertyPage 
{

  private VboiSession m_obj;
  private static MessageBundle  m_msgBundle = 
                                   MessageBundle.getMessageBundle("Vto");
  private ImageBundle         m_imgBundle;
  private VtoiSession         m_vtoObj;
  private GridBagLayout       gridbag;
  /**
   * Constraints object shared by every addComponent call; onCreatePage creates it and the layout
   * before the first call.
   */
  private GridBagConstraints  c;
  EMMultiColumnWidget         m_mcw;
  private VdbIDLSession        m_session;
  private EMDataSource          m_dataSource;
  private String []             m_columnHeaders;
   
  public VtoiSessionStatsPage(VboiSession obj, VdbIDLSession session) 
  {
    super(m_msgBundle.getMessage("10040", false)); 
    m_obj = obj;
    m_session = session;
  }
  
  
  private void addComponent(Container cont,
                            Component comp,
                            int anchor,
                            int fill,
                            int height,int width, 
                            int x, int y,
                            Insets ins, 
                            int ipx, 
                            int ipy, 
                            double wx, 
                            double wy)
  {
    // Every field is overwritten on each call, so values from an earlier component never carry
    // over despite the shared object.
    c.anchor = anchor;
    c.fill = fill;
    c.gridheight = height;
    c.gridwidth  = width;
    c.gridx = x;
    c.gridy = y;
    c.insets = ins;
    c.ipadx = ipx;
    c.ipady = ipy;
    c.weightx = wx;
    c.weighty = wy;
    
    gridbag.setConstraints(comp,c);
    cont.add(comp);
  }

  protected EMDataSource getDataSource() 
  {
    // The headers are kept in a field because getMCW and initializePage reuse them for the
    // widget's column source.
    m_columnHeaders = new String[3];
    m_columnHeaders[0] = m_msgBundle.getMessage("10041", false);
    m_columnHeaders[1] = m_msgBundle.getMessage("10042", false);
    m_columnHeaders[2] = m_msgBundle.getMessage("10043", false);
		
    // One empty three-cell row is shown until initializePage supplies the query-backed source.
    String rowData[][] = new String[1][3];
    return new EMDataSource(m_columnHeaders, rowData);
  }

  private ImageBundle getImgBundle()
  {
    if (m_imgBundle == null)
    {
      m_imgBundle = new ImageBundle(getImageLoader(), "Vtoi");
    }
    return m_imgBundle;
  }
  

  /**
   * Returns the multicolumn list that displays the session statistics.
   *
   * @param mcwData  the <tt>EMDataSource</tt> that represents the data 
   *                 behind this multicolumn list widget
   * @return         the multicolumn list that handles the main data display 
   *                 of this page.
   */
  public EMMultiColumnWidget getMCW(EMDataSource mcwData)
  {
    EMMultiColumnWidget mcw = new EMMultiColumnWidget (mcwData, 
                                     new ArrayOneDDataSource(m_columnHeaders),
                                     null, 
                                     this);

    // Allows several rows to be selected and sizes the grid for about ten visible rows.
    mcw.getGrid().setGridSelection (new MultipleRowSelection());
    mcw.getGrid().setPreferredRowsOnScreen(10);
    SpreadTable mc_table = mcw.getTable();
    mc_table.getGrid().setHorizontalSeparatorsVisible(true);
    mc_table.getGrid().setVerticalSeparatorsVisible(true);

    return mcw;
  }

  protected VboObject getObject() 
  {
    return m_obj;
  }

  private String getSQLforMCW()
  {
      // decode maps the ten class values to localized labels that fill the first ten %s, in the
      // same class order as VtoiSessionSortStatDlg's m_index; the eleventh %s is the session id. A
      // class not listed yields a null category.
      return("SELECT t.name, s.value, decode(t.class, 1, '%s', 2, " +
             "'%s', 4, '%s', 8, '%s', 16, '%s', 32, '%s', 40, " +
             "'%s',  64, '%s',  72, '%s', 128, '%s') category FROM " +
             "v$sesstat s, v$statname t WHERE s.statistic#=t.statistic# " +
             "AND sid = %s order by t.name, category ");
  }

  protected void initializePage() 
  {
    VdbSQLItem  query;

    isASMMode();

    try
    {
      m_obj.init(1);

      query = new VdbSQLItem ("GetObjectInfo", getSQLforMCW());
      VdbParamList params = new VdbParamList();
      MessageBundle msgBundle = MessageBundle.getMessageBundle("Vtoi");

      // Labels are added in placeholder order, class 1 through 128, reusing the Vtoi keys of the
      // sort dialog's category list.
      params.addItem(msgBundle.getMessage("5465", false));
      params.addItem(msgBundle.getMessage("5466", false));
      params.addItem(msgBundle.getMessage("5467", false));
      params.addItem(msgBundle.getMessage("5468", false));
      params.addItem(msgBundle.getMessage("5469", false));
      params.addItem(msgBundle.getMessage("5470", false));
      params.addItem(msgBundle.getMessage("5493", false));
      params.addItem(msgBundle.getMessage("5471", false));
      params.addItem(msgBundle.getMessage("5472", false));
      params.addItem(msgBundle.getMessage("5473", false));
      params.addItem(String.valueOf(m_obj.getSessionID()));

      String sqlQuery = query.doSubs(params);

      // The data source receives the finished query text and the session to run it on.
      EMDataSource dataSource = new EMDataSource(sqlQuery, m_session);

      m_mcw.setDataSources(dataSource, 
                           new ArrayOneDDataSource(m_columnHeaders),
                           null, 
                           true);
      // Column widths are recomputed for the newly loaded rows.
      VtxSTableUtil.autoResizeAllColumns(m_mcw.getTable(), true);
    }
    catch (VboInsufficientInitException e)
    {
      // Both init failures are only traced; the page keeps its empty one-row data, and the help
      // settings below are still applied.
      VxxtTRACE.out("VboInsufficientInitException is thrown!");
    }
    catch(VboInitFailureException vfie)
    {
      VxxtTRACE.out("VboInitFailureException from initializePage" + vfie.reason);
    }

      setHelpBook( "master" );
      setHelpTopic( "VtoiSessionStatsPage" );
  }

  protected void onCreatePage()
  {
    m_obj.isCreating();
    gridbag = new GridBagLayout();
    c = new GridBagConstraints();
    setLayout(gridbag);
    m_dataSource = getDataSource();
    m_mcw = getMCW(m_dataSource);
    // Refits all columns whenever the table is resized.
    m_mcw.getTable().addComponentListener(new ComponentAdapter()
      {
        public void componentResized(ComponentEvent e)
        {
          VtxSTableUtil.autoResizeAllColumns(m_mcw.getTable(), true);
        }
      });
    // Height and width 0 are REMAINDER, so the widget fills the page alone, with full weight both
    // ways and a 5-pixel top inset.
    addComponent(this, m_mcw, GridBagConstraints.NORTHWEST,
                       GridBagConstraints.BOTH, 0, 0, 
                       GridBagConstraints.RELATIVE, 
                       GridBagConstraints.RELATIVE, 
                       new Insets(5,0,0, 0), 0, 0, 1.0, 1.0);
  }

  public void setObject(VboObject newObj)
  {
    // Narrows the generic object to a VboiSession so getSessionID and init are available to
    // initializePage.
    m_obj = VboiSessionHelper.narrow(newObj);
  }

}
