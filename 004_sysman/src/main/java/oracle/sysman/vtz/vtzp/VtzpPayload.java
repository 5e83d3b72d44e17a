package oracle.sysman.vtz.vtzp;

import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbSQLList;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vtaDbApp.VTAPayload;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertySheet;
import oracle.sysman.vtz.VtzBaseWizard;

/**
 * Payload of a change manager tree node. Its rows are name, schema, type index and label of each
 * child; the objects are those of a plan, so none is created from the tree.
 */
public abstract class VtzpPayload extends VTAPayload
{
  protected VtzpPayload(VdbIDLSession session)
  {
    super(session);
  }

  /** The sheet that shows a child of this node, titled with its name. */
  public VtoPropertySheet getPropertySheetForChild(VtoObject child, VtzBaseWizard wiz, String name)
  {
    VtoPropertySheet sheet = child.getPropertySheet(wiz);
    sheet.setDialogTitle(name);
    return sheet;
  }

  protected void setRows(String[][] rows)
  {
    // An empty result leaves no result set at all rather than an empty one.
    m_resultSet = (rows.length == 0) ? null : new VdbStringResultSet(rows);
  }

  /** The row of the child of this qualified name (SCHEMA.NAME) or plain name; -1 if none. */
  protected int findChild(String name)
  {
    for (int i = 0; i < getNumChildren(); i++)
      if (name.equals(getQualifiedName(i)) || name.equals(getField(i, 0)))
        return i;
    return -1;
  }

  protected String getQualifiedName(int index)
  {
    String schema = getField(index, 1);
    // Same rule as VtzgAnalysisThread.qualify, so labels match the keys of the analysis results.
    return (schema == null || schema.length() == 0) ? getField(index, 0) : schema + "." + getField(index, 0);
  }

  public String getChildLabel(int index)
  {
    return getQualifiedName(index);
  }

  public int getChildType(int index)
  {
    // Column 2 holds the type index as text, possibly padded; a non-number throws
    // NumberFormatException.
    return Integer.parseInt(getField(index, 2).trim());
  }

  /** The payloads bind their queries themselves. */
  public VdbSQLList getSQLList()
  {
    return null;
  }

  public VtoObject getVtoObject(VdbIDLSession sess, VboDBServer server)
  {
    return null;
  }

  public VtoObject getVtoObject(VtoObject upper, VdbIDLSession sess, VboDBServer server)
  {
    return null;
  }
}
