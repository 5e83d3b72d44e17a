package oracle.sysman.vto.vtoIcache.wizards;

import java.awt.BorderLayout;
import java.awt.Container;
import java.util.Enumeration;

import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.sysman.vto.vtoIcache.VtoConnectionLostException;
import oracle.sysman.vto.vtoIcache.VtoMessage;
import oracle.sysman.vxx.vxxIcache.VxxMessage;
import oracle.sysman.vxx.vxxIcache.VxxNoSelectedCachesException;
import oracle.sysman.vxx.vxxIcache.VxxUtil;

///////////////////////////////////////////////////////////////////////////
//  END Imports
///////////////////////////////////////////////////////////////////////////

/**
 *  This is the last step in the add wizard.  The summary text is rebuilt
 *  each time the page becomes visible.
 */
class VtoIcacheSummaryPage
extends VtoIcacheWizardPage
{
    ///////////////////////////////////////////////////////////////////////////
    //  BEGIN Private Members
    ///////////////////////////////////////////////////////////////////////////

    private LWTextArea m_summaryText;

    /**
     *   The page title, also used as the accessible name of the summary text.
     */
    private static final String s_title = VtoMessage.getMessage("1601");

    ///////////////////////////////////////////////////////////////////////////
    //  END Private Members
    ///////////////////////////////////////////////////////////////////////////

    ///////////////////////////////////////////////////////////////////////////
    //  BEGIN Constructors
    ///////////////////////////////////////////////////////////////////////////

    /*
     *  Constructor
     */
    VtoIcacheSummaryPage(VtoIcacheWizardObject dataObject, String pageID)
    {
        super(dataObject, pageID);

        Container contentPanel = getControlsPanel();

        m_summaryText = new LWTextArea();
        m_summaryText.setEditable(false);
        // Shares the title string so screen readers announce the area by the page title.
        m_summaryText.getAccessibleContext().setAccessibleName(s_title);

        contentPanel.setLayout(new BorderLayout());

        // Scroll box so long summaries stay reachable inside the fixed page area.
        contentPanel.add(
            new ScrollBox(m_summaryText, 0, 0),
            BorderLayout.CENTER
        );
    }

    ///////////////////////////////////////////////////////////////////////////
    //  END Constructors
    ///////////////////////////////////////////////////////////////////////////

    //-------------------------------------------------------------------
    protected String getPageTitle()
    {
        return s_title;
    }

    //-------------------------------------------------------------------
    protected void pageVisible()
    {
        // Each summary entry ends up on its own line.
        final String NEWLINE = "\n";

        /*
         *  This needs to be done each time because the summary may have
         *  changed since the page was last shown.
         */
        m_summaryText.setText("");

        try
        {
            Enumeration enumeration = getWizardBackend().getSummary().elements();

            while (enumeration.hasMoreElements())
            {
                String entry = (String) enumeration.nextElement();

                m_summaryText.append(entry + NEWLINE);
            }

            // Appending leaves the caret at the end; moving it to 0 scrolls the view back to the
            // first line.
            m_summaryText.setCaretPosition(0);// show the start of the summary

            // Called only when the summary was built; after a lost connection it is skipped.
            super.pageVisible();
        }
        catch (VtoConnectionLostException e)
        {
            VxxUtil.reportError(
                VxxMessage.getMessage("1001", VxxUtil.getThrowableMsg(e)));
        }
        catch(VxxNoSelectedCachesException e)
        {
            VxxUtil.reportError(VtoMessage.getMessage("2501"));
            // With no cache left the wizard cannot go on, so the error is treated as
            // unrecoverable.
            this.unrecoverableError(e);
        }
    }
}
