/*
 * Presents the advanced options of an export as a set of property pages, backed by a
 * "oracle.sysman.vbo.vbon.VbonExport" object that every constructor but the no-argument one and
 * the one taking a ready VbonExport hands to the superclass by class name. The property sheet asks
 * getNumPages how many pages to show and then calls getPageAt for each index. Both methods read
 * the export type and database version from the backend. The narrowed backend reference vbonObj
 * and the m_editable flag are passed to every page, so all pages edit the same export object and
 * share one read-only setting.
 */
package oracle.sysman.vto.vton;

import java.awt.Dimension;

import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBObject;
import oracle.sysman.vbo.VboDBObjectHelper;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbon.VbonExport;
import oracle.sysman.vbo.vbon.VbonExportHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBObject;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class  VtonExportAdvOptions  extends VtoDBObject
{
private static MessageBundle m_msgBundle       = MessageBundle.getMessageBundle("Vton");
private ImageBundle m_imgBundle;
/**
 * Narrowed view of the backend object; it is set by the five-argument constructor or lazily by
 * getPageAt, and getNumPages reads it without setting it, so one of those must run first.
 */
private VbonExport vbonObj                 = null;
/**
 * Only the five-argument constructor sets this flag; every other constructor leaves it false.
 */
private boolean m_bDBVersion813OrHigher    = false;
private boolean m_editable                 = true;

public VtonExportAdvOptions()
{
}

public VtonExportAdvOptions(String name, VdbIDLSession session, int openMode, VboDBServer parent) throws VtoCreationFailureException
{   // backendObject = oracle.sysman.vbo.vbon.VbonExport
    super("oracle.sysman.vbo.vbon.VbonExport", name, session, openMode, parent);
}

public VtonExportAdvOptions(String name, VxxTargetCredentials conninfo, int openMode, VboDBServer parent) throws VtoCreationFailureException
{   // backendObject = oracle.sysman.vbo.vbon.VbonExport
    super("oracle.sysman.vbo.vbon.VbonExport", name, conninfo, openMode, parent);
}

public VtonExportAdvOptions(VboDBServer parent) throws VtoCreationFailureException
{
    super(parent);
}


public VtonExportAdvOptions(VbonExport the_obj)
{
    setBackendObj(the_obj);
}

public VtonExportAdvOptions(VdbIDLSession session, VboDBServer parent, VbonExport the_obj, boolean DBVersion813OrHigher, boolean editable)  throws VtoCreationFailureException
{   // backendObject = oracle.sysman.vbo.vbon.VbonExport
    super("oracle.sysman.vbo.vbon.VbonExport", session, parent);
    setBackendObj(the_obj);
    vbonObj                 = VbonExportHelper.narrow(getBackendObj());
    m_bDBVersion813OrHigher = DBVersion813OrHigher;
    m_editable              = editable;
}

public VtonExportAdvOptions(VtoObject parent, VdbIDLSession session, VboDBServer db_obj) throws VtoCreationFailureException
{
    super("oracle.sysman.vbo.vbon.VbonExport", parent, session, db_obj);
}

public VtonExportAdvOptions(VtoObject parent, VxxTargetCredentials connInfo, VboDBServer db_obj) throws VtoCreationFailureException
{
    super("oracle.sysman.vbo.vbon.VbonExport", parent, connInfo, db_obj);
}

public VtonExportAdvOptions(VxxTargetCredentials connInfo, VboDBServer db_obj) throws VtoCreationFailureException
{
    super("oracle.sysman.vbo.vbon.VbonExport", connInfo, db_obj);
}

public boolean arePagesResizable()
{
    return true;
}

public void doCleanUp()
{
}

public String getDisplayName()
{
    return m_msgBundle.getMessage("3285", false);
}
private ImageBundle getImgBundle()
{
    if (m_imgBundle == null)
        m_imgBundle = new ImageBundle(getPropSheet().getLoaderForImage(), "Vton");

    return m_imgBundle;
}
public Dimension getMinimumPageSize()
{
    return new Dimension(380, 380);
}
public int getNumPages()
{
    // Four is also the result when init or the export-type read throws, because the exceptions are
    // only traced.
    int result = 4;
    // A TABLE export (matched case-insensitively) on a database at 8.1.5 or later gets 4 pages, a
    // TABLE export on an older database gets 3, and every other export type gets 3.
    try {
       // make sure the backend object is initialized before reading the export type
       ((VboObject)(vbonObj)).init(1);
       String exportType = vbonObj.getExportType();
       if (exportType.equalsIgnoreCase("TABLE"))
       {
           result = (isDB815OrHigher())? 4 : 3;
       }
       else result = 3;
    } catch (VboInitFailureException e) {
       VxxtTRACE.out("Exception: VtonExportAdvOptions.getNumPages: "+e.getMessage());
       e.printStackTrace();
    } catch (VboInsufficientInitException e) {
    	VxxtTRACE.out("Exception: VtonExportAdvOptions.getNumPages: "+e.getMessage());
        e.printStackTrace();
    }

    return result;
}
/**
 * Pages are rebuilt on every call: 0 is general, 1 is tuning, 2 is the query page only when
 * getNumPages says 4 and otherwise the "other" page, and 3 is the "other" page; any other index
 * returns null.
 */
public VtoPropertyPage getPageAt(int index)
{
    VtoPropertyPage result = null;
    if (vbonObj == null)
    {
      vbonObj = VbonExportHelper.narrow(getBackendObj());
    }
    switch (index)
    {
        case 0:  result = new VtonExportAdvOptionsGenPage   (vbonObj, this, m_editable);    break;
        case 1:  result = new VtonExportAdvOptionsTuningPage(vbonObj, this, m_editable);    break;
        case 2:  {
                     // This re-runs init and the version check against the backend, so index 2
                     // agrees with the count the sheet was given.
                     if (getNumPages() == 4)
                      result = new VtonExportAdvOptionsQueryPage(vbonObj, this, m_editable);
                     else result = new VtonWizardAdvOptionsOtherPage(vbonObj, this, m_editable);
                     break;
                 }
        case 3: result = new VtonWizardAdvOptionsOtherPage(vbonObj, this, m_editable);
    }
    return result;
}
public Dimension getPreferredPageSize()
{
    return new Dimension(455, 450);
}
public String getPropertySheetClassName()
{
    return "oracle.sysman.vto.vton.VtonAdvOptionsSheet";
}
public String getType()
{
    return "oracle_sysman_export";
}
public boolean isDB815OrHigher()
{
    VboDBObject   dbObj = VboDBObjectHelper.narrow(getBackendObj());
    boolean result = false;
    try
    {
        // A result of zero or more means the server is at or above 8.1.5; a SQL or lost-connection
        // failure leaves the result false, which makes getNumPages return 3.
        int rc = dbObj.compareDBVersionTo("8.1.5");
        result = (rc >= 0)? true : false;
    } catch (VdbSQLException e)
    {
        VxxtTRACE.out("Exception: VtonDataWizardFilePage.isDB815OrHigher(): "+e.getMessage());
        e.printStackTrace();
    }
    catch(VdbLostConnectionException e)
    {
        VxxtTRACE.out("Exception: VtonDataWizardFilePage.isDB815OrHigher(): "+e.getMessage());
        e.printStackTrace();
    }

    return result;
}
public boolean isDBVersion813OrHigher()
{
	return m_bDBVersion813OrHigher;
}
}
