/*
 * Represents a rollback segment as a database object node and supplies its type key, display name,
 * property pages and page sizes. Most constructors pass the backend class name up to the base
 * class, together with credentials, a session or an object name. Before an update is saved,
 * preUpdateDataSource can stop the save. While a segment is being created in the SYSTEM
 * tablespace, it asks the user to confirm, and the update goes ahead only on a confirming answer.
 */
package oracle.sysman.vto.vtog;

import java.awt.Dimension;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vbog.VbogRollbackSegment;
import oracle.sysman.vbo.vbog.VbogRollbackSegmentHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBObject;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Models the Rollback Segment node
 */

public class VtogRollbackSegment extends VtoDBObject
{
  /**
   * Supplies the confirmation text and the display name.
   */
  private static MessageBundle m_msgBundle = new MessageBundle("Vtog");
    /**
     * Backend class name passed to the base constructors so the node is bound to a rollback
     * segment object.
     */
    protected static String ROLLBACK_SEGMENT_CLASS = "oracle.sysman.vbo.vbog.VbogRollbackSegment";

    /**
     * Standard Vto(Node)Class constructors
     */

    public VtogRollbackSegment()
    {
    }

    /**
     * Unlike the other constructors that take arguments, this one passes no class name to the base
     * class.
     */
    public VtogRollbackSegment(VboDBServer server) throws VtoCreationFailureException
    {
      super(server);
    }

    public VtogRollbackSegment(VxxTargetCredentials target, VboDBServer server) throws VtoCreationFailureException
    {
      super(ROLLBACK_SEGMENT_CLASS, target, server);
    }

    public VtogRollbackSegment(VtoObject vto, VxxTargetCredentials target, VboDBServer server) throws VtoCreationFailureException
    {
      super(ROLLBACK_SEGMENT_CLASS, vto, target, server);
    }

    public VtogRollbackSegment(VdbIDLSession session, VboDBServer server) throws VtoCreationFailureException
    {
      super(ROLLBACK_SEGMENT_CLASS, session, server);
    }

    public VtogRollbackSegment(VtoObject vto, VdbIDLSession session, VboDBServer server) throws VtoCreationFailureException
    {
      super(ROLLBACK_SEGMENT_CLASS, vto, session, server);
    }

    public VtogRollbackSegment(String pBackEndObjectName, VdbIDLSession rep, int eAccessMode, VboDBServer server) throws VtoCreationFailureException
    {
        super(ROLLBACK_SEGMENT_CLASS, pBackEndObjectName, rep, eAccessMode, server);
    }

    public VtogRollbackSegment(String pBackEndObjectName, VxxTargetCredentials creds, int eAccessMode, VboDBServer server) throws VtoCreationFailureException
    {
        super(ROLLBACK_SEGMENT_CLASS, pBackEndObjectName, creds, eAccessMode, server);
    }

    public String getPropertySheetClassName()
    {
      String sheet;
      // In ASM mode a default property sheet replaces the one the base class would choose.
      if (isASMMode())
      {
        sheet = "oracle.sysman.vto.vtoz.VtozDefaultPropertySheet";
      }
      else
      {
        sheet = super.getPropertySheetClassName();
      }

      return sheet;
    }

    public boolean preUpdateDataSource(boolean validateWasDone) throws
        VboValidateException, VboInsufficientInitException,
        VboDataSourceUpdateException
    {
      // If the backend object cannot be narrowed to a rollback segment, the update is cancelled.
      VbogRollbackSegment obj = VbogRollbackSegmentHelper.narrow(this.
          getBackendObj());
      if (obj == null)
      {
         return false;
      }

       try
       {
          // When creating in the SYSTEM tablespace, ask the user to confirm first.
          if (this.isCreating() )
          {
              String tbsName = obj.getTablespace();
              // The comparison ignores case, so "system" also triggers the prompt.
              if ( tbsName.equalsIgnoreCase("SYSTEM"))
             {
                BufferedFrame wizFrame = null;
                String msg = m_msgBundle.getMessage("2005", false);
                // The alert is parented on the property sheet's frame when one is available, and
                // otherwise on a new frame.
                if (getPS() != null)
                {
                  wizFrame = VtxWindowsUtil.getFrame(getPS());
                }

                if (wizFrame == null)
                {
                  wizFrame = new BufferedFrame();
                }

                // The update proceeds only when the alert returns 1; any other answer cancels it.
                return new AppAlert(wizFrame, msg, 1, 3).runAlert() == 1;
             }
           }
        }
        catch(VboInsufficientInitException ieVBOException)
        {
           // A backend that is not fully initialised cancels the update instead of passing the
           // exception to the caller.
           VxxtTRACE.out("VtogRollbackSegment: preUpdateDataSource(): VboInsufficientInitException");
           return false;
        }

        return true;
    }

    public String getType()
    {
        return "oracle_sysman_rollbackSegment";
    }

    public String getDisplayName()
    {
        return m_msgBundle.getMessage("3007",false);
    }

    public int getNumBasicPages()
    {
        return 1;
    }

    public int getNumAdvancedPages()
    {
        return 2;
    }

    public VtoPropertyPage getPageAt(int pageNumber)
    {
        VbogRollbackSegment obj = VbogRollbackSegmentHelper.narrow (getBackendObj());

        // Index 0 gives the general page and index 1 the storage page; any other index returns
        // null.
        switch(pageNumber)
        {
        case 0:
           return new VtogRollbackSegmentGenPage(obj);
        case 1:
           return new VtogRollbackSegmentStoragePage(obj);
        }
        return null;
    }

    public boolean arePagesResizable()
    {
        return true;
    }

    public Dimension getMinimumPageSize()
    {
        // The minimum of 300 by 300 sits below the preferred 380 by 450, leaving room for the
        // resizable pages to shrink.
        return new Dimension(300, 300);
    }

    public Dimension getPreferredPageSize()
    {
        return new Dimension(380, 450);
    }

}
