package oracle.sysman.vto.dbCache.wizards;

import oracle.ewt.event.Cancelable;

import java.awt.Cursor;
import java.util.Vector;

import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.dbCache.CacheWizard;
import oracle.sysman.vbo.dbCache.CacheWizardHelper;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vtx.dbCache.DbCacheUtil;
import oracle.sysman.vxx.dbCache.DbCacheMisc;

public class CacheWizardSelectDbPage extends WizardSelectDbPage
{
    // Group bean object.
    private CacheWizard m_obj;


    // Constructor.
    public CacheWizardSelectDbPage(CacheWizard obj,
                                   CacheWizardObject wizobj,
                                   EMClient emClient)
    {
        super(DbCacheMisc.getMessage("0300"),
              obj, emClient, wizobj);

        m_obj = obj;
    }


    // Return the list of available databases.
    public String[] getAvailableDatabaseItems(EMClient emClient,
                                              String excludeItems[],
                                              String excludeTypes[])
    {
        boolean exclAdded = false;
        // The four-argument overload is always called with exclAdded set to false.
        return getAvailableDatabaseItems(emClient, excludeItems, excludeTypes, exclAdded);
    }


    // Return an array of databases to exclude from this wizard: the
    // service of the current session.
    protected String[] getExcludeItems()
        throws VboInsufficientInitException
    {
        String databases[];

        // The service of the current session is left out of the list, which keeps the source
        // database from being chosen as a target.
        String dbname = m_wizObj.getSession().getService();
        databases = new String[] { dbname };

        return databases;
    }


    // Return an array of target types to exclude from this wizard.
    protected String[] getExcludeTypes() throws VboInsufficientInitException
    {
        String targets[] = new String[1];
        // Every target of this type is excluded from the available list.
        targets[0] = "oracle_sysman_database";

        return targets;
    }


    // Return message for intro label.
    public String getIntroText()
    {
        Object args[] = { m_wizObj.getGroup() };
        return DbCacheMisc.getMessage("0307", args);
    }


    // Return the next page index.
    public int getNextPageIndex()
    {
        int currIndex = getIndex();
        // The next page is always index 4. The refresh schedule page then always moves on to index
        // 5.
        int nextPageIndex = 4;

        // Save current page index so that we can properly go back to the
        // correct (previous) page.
        m_wizObj.saveCurrentPageIndex(currIndex);
        return nextPageIndex;
    }


    // Return the wizard page title.
    public String getTitle()
    {
        return DbCacheMisc.getMessage("0306");
    }


    // Set the online help information.
    protected void setHelp()
    {
        setHelpBook("master");
        setHelpTopic("CacheWizardSelectDbPage");
    }


    // Set the underlying bean object.
    public void setObject(VboObject obj)
    {
        m_obj = CacheWizardHelper.narrow(obj);
    }


    // Called when finish, cancel, or next is hit.
    public void wizardValidatePage(WizardEvent wizEvent)
    {
        // Initialize session vector used to save targets for this page.
        Vector targets = new Vector();

        try {
            // Change cursor to wait state.
            VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, getContent());

            // Should we really exit this page?
            if (((CacheWizardObject) m_wizObj).shouldCancelDatabasesPageValidation(getDestinationItems(),
                targets))
            {
                // Returning from inside the try still runs the finally block, so the cursor is
                // restored.
                wizEvent.cancel();
                return;
            }

            // Let the superclass validate the page.
            super.wizardValidatePage(wizEvent);
            // The superclass may cancel the event, and the targets are only saved when it did not.
            if (! ((Cancelable) wizEvent).isCancelled())
            {
                // Update progress to the next phase.
                m_wizObj.updateJobDescription("0312", 5);

                    // Save the target sessions to the wizard object.
                    m_wizObj.setTargetSessions(targets);


            }
        }


        catch (Throwable exc) {
            // Exceptions are handled here without cancelling the event, so the page can still be
            // left after an error.
            DbCacheUtil.handleException(exc);
        }
        finally {
            // Change cursor to default state.
            VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, getContent());
        }
    }


}
