/*
 * Builds the grid configuration for a datafile listing. The three-argument constructor sets
 * version flags once from the session, and the flags stay false when no session is given or the
 * check throws. getMCWProperty picks a SQL text from those flags and from whether a tablespace is
 * set. It then attaches column headers, widths, a status-icon painter and a bar-chart painter for
 * the used-space column. With a tablespace and an 8.1.5-or-later session, it first queries
 * dba_tablespaces to see whether the tablespace is temporary and locally managed, and if so lists
 * tempfiles instead. Last, it sets the tooltip client's including-tablespace flag to match the
 * column layout it chose.
 */
package oracle.sysman.vtt.vttg;

import java.awt.Image;

import oracle.ewt.painter.FixedAlignmentPainter;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.EMMCWProperty;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuSource;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vto.vtog.VtogDatafileBarChartPainter;
import oracle.sysman.vtt.VttGridProxy;
import oracle.sysman.vtx.VtxBarChartPainter;
import oracle.sysman.vtx.VtxIndexedImagePainter;
import oracle.sysman.vxx.VxxTypeConstants;

public class VttgDatafilesProxy extends VttGridProxy implements PopupMenuSource
{
  /**
   * An empty string means all tablespaces, and getMCWProperty then builds the six-column layout.
   * The value must be non-null, because getMCWProperty calls equals on it.
   */
  String m_tablespace = "";
  /**
   * Set only by the three-argument constructor when the server reports 8.0 or later. While false,
   * the oldest query forms are used, which have no autoextensible segment.
   */
  private boolean bO8orNewer = false;
  /**
   * Enables the union with tempfiles in the all-tablespace query and the temporary-tablespace
   * probe in the per-tablespace branch.
   */
  private boolean bO815orNewer = false;

  private static final String VERSION_8_0 = "8.0";
  private static final String VERSION_8_1_5 = "8.1.5";

  /**
   * When null, the version checks and the tablespace lookup are both skipped, so the proxy falls
   * back to the oldest query forms.
   */
  private VdbIDLSession m_sess = null;

  private static MessageBundle m_vtoMsgBundle = new MessageBundle("Vto");

  /**
   * Leaves the tablespace empty and the session null, so the grid lists every datafile with the
   * oldest query form.
   */
  public VttgDatafilesProxy(DataDrivenTree tree)
  {
    super(tree);
  } // VttgDatafilesProxy

  /**
   * No session is kept, so the version flags stay false and the per-tablespace query without
   * autoextensible data is used.
   */
  public VttgDatafilesProxy(DataDrivenTree tree, String tablespace)
  {
    super(tree);

    m_tablespace = tablespace;
  } // VttgDatafilesProxy

  public VttgDatafilesProxy(DataDrivenTree tree, String tablespace, VdbIDLSession sess)
  {
    super(tree);

    m_tablespace = tablespace;
    m_sess = sess;

    // A null session skips detection, and both flags keep their false defaults.
    if (m_sess != null)
    {
      try
      {
        // A compare result of zero or more means the server is at or above that version. For
        // example, a server at 8.1.7 sets both flags, while one at 8.0.5 sets only bO8orNewer.
        if (m_sess.compareDatabaseProductVersionTo(VERSION_8_0) >= 0)
          bO8orNewer = true;

        // If this second compare throws, the catches below swallow it, so bO8orNewer may already
        // be true while bO815orNewer stays false.
        if (m_sess.compareDatabaseProductVersionTo(VERSION_8_1_5) >= 0)
          bO815orNewer = true;
      }
      catch (VdbSQLException sqlex)
      {}
      catch (VdbLostConnectionException sqlex2)
      {}
    }
  } // VttgDatafilesProxy

  /**
   * Builds a fresh property object on each call. All three query texts are built first, then one
   * branch fills headers, SQL, widths and painters for either the six-column all-tablespace layout
   * or the five-column per-tablespace layout.
   */
  protected EMMCWProperty getMCWProperty()
  {
    EMMCWProperty prop = new EMMCWProperty(null, null);
    // Unions permanent datafiles with tempfiles. For datafiles, used space is the size minus the
    // summed free extents; for tempfiles, it is bytes_cached. Outer joins plus NVL keep files that
    // have no free or extent rows, showing 0. For example, a 100 MB file with 25 MB free gives a
    // Used string of roughly 75.000/100.000/YES and a Used % of 75.00.
    String  sqlStmtO815 = "SELECT /*+ ordered no_merge(v) */ " +
                     "v.status \"Status\", " +
                     "d.file_name \"Name\", " +
                     "d.tablespace_name \"Tablespace\", " +
                     "TO_CHAR(NVL(d.bytes / 1024 / 1024, 0), '99999990.000') \"Size (M)\", " +
                     "TO_CHAR(NVL((d.bytes - NVL(s.bytes, 0))/1024/1024, 0),'99999999.999') || '/' || TO_CHAR(NVL(d.bytes/1024/1024, 0),'99999999.999') || '/' || NVL(d.autoextensible, 'NO') \"Used (M)\", " +
                     "TO_CHAR(NVL((d.bytes - NVL(s.bytes, 0)) / d.bytes * 100, 0), '990.00') \"Used %\" " +
                     "FROM sys.dba_data_files d, " +
                          "v$datafile v, " +
                          "(SELECT file_id, SUM(bytes) bytes " +
                           " FROM sys.dba_free_space " +
                           " GROUP BY file_id) s " +
                     "WHERE (s.file_id (+)= d.file_id) " +
                       "AND (d.file_name = v.name) " +
                     "UNION ALL " +
                     "SELECT /*+ ordered no_merge(v) */ " +
                     "v.status \"Status\", " +
                     "d.file_name \"Name\", " +
                     "d.tablespace_name \"Tablespace\", " +
                     "TO_CHAR(NVL(d.bytes / 1024 / 1024, 0), '99999990.000') \"Size (M)\", " +
                     "TO_CHAR(NVL(t.bytes_cached/1024/1024, 0),'99999999.999') || '/' || TO_CHAR(NVL(d.bytes/1024/1024, 0),'99999999.999') || '/' || NVL(d.autoextensible, 'NO') \"Used (M)\", " +
                     "TO_CHAR(NVL(t.bytes_cached / d.bytes * 100, 0), '990.00') \"Used %\" " +
                     "FROM sys.dba_temp_files d, " +
                          "v$temp_extent_pool t, " +
                          "v$tempfile v " +
                     "WHERE (t.file_id (+)= d.file_id) " +
                       "AND (d.file_id = v.file#) ";

    // Lists datafiles only. NVL(d.bytes - s.bytes, d.bytes) treats a file with no free-space rows
    // as full, so a 50 MB file with no free extents shows 50/50 and 100.00%.
    String  sqlStmtO8 = "SELECT v.status \"Status\", " +
                     "d.file_name \"Name\", " +
                     "d.tablespace_name \"Tablespace\", " +
                     "TO_CHAR((d.bytes / 1024 / 1024), '99999990.000') \"Size (M)\", " +
                     "TO_CHAR(NVL(d.bytes - s.bytes, d.bytes)/1024/1024,'99999999.999') || '/' || TO_CHAR(d.bytes/1024/1024,'99999999.999') || '/' || d.autoextensible \"Used (M)\", " +
                     "TO_CHAR((NVL(d.bytes - s.bytes, d.bytes) / d.bytes * 100), '990.00') \"Used %\" " +
                     "FROM sys.dba_data_files d, " +
                          "v$datafile v, " +
                          "(SELECT file_id, SUM(bytes) bytes " +
                           " FROM sys.dba_free_space " +
                           " GROUP BY file_id) s " +
                     "WHERE (s.file_id (+)= d.file_id) " +
                       "AND (d.file_name = v.name) ";

    // Same shape as the 8.0 query, but Used (M) has no autoextensible segment, and the size after
    // the slash is not passed through TO_CHAR.
    String  sqlStmtO7 = "SELECT v.status \"Status\", " +
                     "d.file_name \"Name\", " +
                     "d.tablespace_name \"Tablespace\", " +
                     "TO_CHAR((d.bytes / 1024 / 1024), '99999990.000') \"Size (M)\", " +
                     "TO_CHAR(NVL(d.bytes - s.bytes, d.bytes)/1024/1024,'99999999.999') || '/' || d.bytes/1024/1024 \"Used (M)\", " +
                     "TO_CHAR((NVL(d.bytes - s.bytes, d.bytes) / d.bytes * 100), '990.00') \"Used %\" " +
                     "FROM sys.dba_data_files d, " +
                          "v$datafile v, " +
                          "(SELECT file_id, SUM(bytes) bytes " +
                           " FROM sys.dba_free_space " +
                           " GROUP BY file_id) s " +
                     "WHERE (s.file_id (+)= d.file_id) " +
                       "AND (d.file_name = v.name) ";

    if (m_tablespace.equals(""))
    {
      // The header IDs must follow the SELECT column order: Status, Name, Tablespace, Size, Used,
      // Used %.
      prop.setColumnHeaderMsgID("Vto", new String [] {"5400", "5000", "5001", "5003", "5004", "5005"});

      // set the content query
      if (bO815orNewer)
        prop.dataSourceSQL = sqlStmtO815;
      else if (bO8orNewer)
        prop.dataSourceSQL = sqlStmtO8;
      else
        prop.dataSourceSQL = sqlStmtO7;

      // There is one width per selected column, and the array index equals the column position.
      prop.defaultColumnWidths = new int[6];
      prop.defaultColumnWidths[0] = 20;
      prop.defaultColumnWidths[1] = 200;
      prop.defaultColumnWidths[2] = 100;
      prop.defaultColumnWidths[3] = 75;
      prop.defaultColumnWidths[4] = 65;
      prop.defaultColumnWidths[5] = 70;

      // the column content painters
      ImageBundle images = new ImageBundle(getTree().getImageLoader(), "Vta");
      // img and str are parallel arrays, so a status equal to str[i] is drawn with img[i]. ONLINE
      // and SYSTEM share one image, and OFFLINE and SYSOFF share another.
      Image[] img = new Image[5];
      img[0] = images.getImage("2204");
      img[1] = images.getImage("2205");
      img[2] = images.getImage("2206");
      img[3] = images.getImage("2204");
      img[4] = images.getImage("2205");

      String[] str = new String[5];
      str[0] = "ONLINE";
      str[1] = "OFFLINE";
      str[2] = "RECOVER";
      str[3] = "SYSTEM";
      str[4] = "SYSOFF";

      prop.addPainterForColumn(0,
                               new FixedAlignmentPainter(new VtxIndexedImagePainter(img, str)));

      // The bar painter goes on index 4 here because the Tablespace column at index 2 shifts Used
      // (M) one place to the right.
      VtxBarChartPainter barPainter = new VtogDatafileBarChartPainter();
      barPainter.setBorder(2);

      // "Used (M)" column
      prop.addPainterForColumn(4, barPainter);

    }
    else // tablespace based
    {
      // single quotes doubled for use inside SQL string literals
      String tsLiteral = m_tablespace.replace("'", "''");

      // This stays false unless the probe confirms a temporary, locally managed tablespace. A
      // probe failure or an older server falls back to the datafile query.
      boolean bLMT = false;
      if (m_sess != null)
      {
        try
        {
          if (bO815orNewer)
          {
            String  sqlStmt = "SELECT contents, " +
                              "extent_management " +
                              "FROM sys.dba_tablespaces " +
                              "WHERE tablespace_name = '" + tsLiteral + "'";

            // Each row comes back as an array of strings: column 0 is contents and column 1 is
            // extent_management. Only the first row is inspected.
            String[][] mapData = m_sess.executeQuery(sqlStmt);

            // Both TEMPORARY contents and LOCAL extent management are required. A permanent
            // locally managed tablespace still uses the datafile query.
            if (mapData != null &&
                mapData.length > 0 &&
                mapData[0].length > 0 &&
                "TEMPORARY".equals(mapData[0][0]) &&
                "LOCAL".equals(mapData[0][1]))
              bLMT = true;
          }
        }
        catch (VdbSQLException sqlex)
        {}
        catch (VdbLostConnectionException sqlex2)
        {}
      }

      // Five headers, because the Tablespace column is dropped when every row belongs to the one
      // requested tablespace.
      prop.setColumnHeaderMsgID("Vto", new String [] {"5400", "5000", "5003", "5004", "5005"});

      // set the query
      if (bLMT)
      {
        // Same tempfile half as the 8.1.5 union, with an added filter on the requested tablespace
        // name.
        StringBuffer sb = new StringBuffer();

        sb.append("SELECT v.status \"Status\", " +
                  "d.file_name \"Name\", " +
                  "TO_CHAR(NVL(d.bytes / 1024 / 1024, 0), '99999990.000') \"Size (M)\", " +
                  "TO_CHAR(NVL(t.bytes_cached, 0)/1024/1024,'99999999.999') || '/' || TO_CHAR(NVL(d.bytes/1024/1024, 0),'99999999.999') || '/' || NVL(d.autoextensible, 'NO') \"Used (M)\", ");
        sb.append("TO_CHAR(NVL(t.bytes_cached / d.bytes * 100, 0), '990.00') \"Used %\" ");
        sb.append("FROM sys.dba_temp_files d, ");
        sb.append("v$temp_extent_pool t, ");
        sb.append("v$tempfile v ");
        sb.append("WHERE (t.file_id (+)= d.file_id) ");
        sb.append("AND (d.file_id = v.file#) ");

        // (d.tablespace_name = 'tablespace_name')
        sb.append("AND (d.tablespace_name = ");
        sb.append("'");
        sb.append(tsLiteral);
        sb.append("'");
        sb.append(") ");

        // set the SQL
        prop.dataSourceSQL = sb.toString();
      }
      else
      {
        StringBuffer sb;
        // On 8.0 or later the query includes the autoextensible segment. Otherwise it uses the
        // older form, whose Used (M) ends at the size.
        if (bO8orNewer)
          sb = new StringBuffer("SELECT v.status \"Status\", " +
                                "d.file_name \"Name\", " +
                                "TO_CHAR(NVL(d.bytes / 1024 / 1024, 0), '99999990.000') \"Size (M)\", " +
                                "TO_CHAR(NVL(d.bytes - NVL(s.bytes, 0), 0)/1024/1024,'99999999.999') || '/' || TO_CHAR(NVL(d.bytes/1024/1024, 0),'99999999.999') || '/' || NVL(d.autoextensible, 0) \"Used (M)\", " +
                                "TO_CHAR(NVL((d.bytes - NVL(s.bytes, 0)) / d.bytes * 100, 0), '990.00') \"Used %\" " +
                                "FROM sys.dba_data_files d, " +
                                "v$datafile v, " +
                                "(SELECT file_id, SUM(bytes) bytes " +
                                " FROM sys.dba_free_space " +
                                " WHERE tablespace_name = '");
        else
          sb = new StringBuffer("SELECT v.status \"Status\", " +
                                "d.file_name \"Name\", " +
                                "TO_CHAR((d.bytes / 1024 / 1024), '99999990.000') \"Size (M)\", " +
                                "TO_CHAR(NVL(d.bytes - s.bytes, d.bytes)/1024/1024,'99999999.999') || '/' || d.bytes/1024/1024 \"Used (M)\", " +
                                "TO_CHAR((NVL(d.bytes - s.bytes, d.bytes) / d.bytes * 100), '990.00') \"Used %\" " +
                                "FROM sys.dba_data_files d, " +
                                "v$datafile v, " +
                                "(SELECT file_id, SUM(bytes) bytes " +
                                " FROM sys.dba_free_space " +
                                " WHERE tablespace_name = '");

        // restrict the free space subquery to the requested tablespace
        sb.append(tsLiteral);
        sb.append("' ");
        sb.append(" GROUP BY file_id) s ");
        // The outer filter repeats the tablespace literal, so rows are limited to that tablespace
        // as well as the free-space sum. The closing parenthesis is appended below.
        sb.append("WHERE (s.file_id (+)= d.file_id) AND (d.file_name = v.name) AND (d.tablespace_name = ");

        // (d.tablespace_name = 'tablespace_name')
        sb.append("'");
        sb.append(tsLiteral);
        sb.append("'");

        // finalize the querystring
        sb.append(") ");

        // set the SQL
        prop.dataSourceSQL = sb.toString();

      }

      // Widths for the five-column layout, without Tablespace, so the Name column gets more room.
      prop.defaultColumnWidths = new int[5];
      prop.defaultColumnWidths[0] = 30;
      prop.defaultColumnWidths[1] = 280;
      prop.defaultColumnWidths[2] = 80;
      prop.defaultColumnWidths[3] = 80;
      prop.defaultColumnWidths[4] = 70;

      // the column content painters
      ImageBundle images = new ImageBundle(getTree().getImageLoader(), "Vta");
      Image[] img = new Image[5];
      img[0] = images.getImage("2204");
      img[1] = images.getImage("2205");
      img[2] = images.getImage("2206");
      img[3] = images.getImage("2204");
      img[4] = images.getImage("2205");

      String[] str = new String[5];
      str[0] = "ONLINE";
      str[1] = "OFFLINE";
      str[2] = "RECOVER";
      str[3] = "SYSTEM";
      str[4] = "SYSOFF";

      prop.addPainterForColumn(0,
                               new FixedAlignmentPainter(new VtxIndexedImagePainter(img, str)));

      // The painter goes on index 3 because Used (M) sits one column earlier than in the
      // six-column layout.
      VtxBarChartPainter barPainter = new VtogDatafileBarChartPainter();
      barPainter.setBorder(2);

      // "Used (M)" column
      prop.addPainterForColumn(3, barPainter);
    }

    // connect the ids with the type
    prop.idColumns = new int[1];
    // Column 1 is Name in both layouts, so the file name identifies each row.
    prop.idColumns[0] = 1;
    prop.idPrefix = null;
    // Type index 2 is the same value that getVxxObjectId returns.
    prop.type = VxxTypeConstants.typeIndextoName(2);

    prop.setToolTipClient(VttgDatafilesGridToolTipClient.getToolTipClient());

    ((VttgDatafilesGridToolTipClient)VttgDatafilesGridToolTipClient.getToolTipClient()).setIncludingTS(m_tablespace.equals(""));
    return prop;
  } // getMCWProperty

  protected String getVtoObjectType()
  {
    // The returned fully qualified class name identifies the object type for a grid row.
    return "oracle.sysman.vto.vtog.VtogDatafile";
  }

  /**
   * Returns the corresponding vxx type id for this server type
   * @return int vxx type id
   */
  protected int getVxxObjectId()
  {
    // Must stay equal to the index passed to typeIndextoName in getMCWProperty.
    return 2;
  } // getVxxObjectId

} // class VttgDatafilesProxy
