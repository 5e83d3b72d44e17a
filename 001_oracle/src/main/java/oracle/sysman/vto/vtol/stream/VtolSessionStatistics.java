package oracle.sysman.vto.vtol.stream;

import java.awt.Dimension;

import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.vboi.VboiSession;
import oracle.sysman.vbo.vboi.VboiSessionHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vto.vtoi.VtoiSession;
import oracle.sysman.vto.vtoi.VtoiSessionStatsPage;

/**
 * Session object whose property dialog shows a single statistics page, in both the basic and the
 * advanced view.
 */
public class VtolSessionStatistics extends VtoiSession
{
    private VdbIDLSession m_session = null;

    public VtolSessionStatistics(String s, VdbIDLSession idlsession, int i, VboDBServer vbodbserver)
        throws VtoCreationFailureException
    {
        super(s, idlsession, i, vbodbserver);
        // Kept here because the statistics page is built from this session as well as from the
        // backend object.
        m_session = idlsession;
    }

    /**
     * Retrieve the number of advanced property pages for this object.
     *
     * @return the number of advanced pages
     */
    public int getNumAdvancedPages()
    {
        return 1;
    }

    /**
     * Return the number of basic property pages for this object.
     *
     * @return the number of basic pages
     */
 
    public int getNumBasicPages()
    {
        return 1;
    }

    /**
     * Return the page at the specified index and must return null if non exists.
     *
     */

    public VtoPropertyPage getPageAt(int i)
    {
        // Narrowed on every call, so each page built gets the current backend object.
        VboiSession vboisession = VboiSessionHelper.narrow(getBackendObj());
        
        // Only index 0 has a page; any other index yields null, matching the page counts of one.
        switch(i)
        {
            case 0:
                return new VtoiSessionStatsPage(vboisession, m_session);
        }
        return null;
    }

    /**
     * Returns the preferred size for all pages in the property dialog.
     *
     * @return preferred dimensions object.
     */
    public Dimension getPreferredPageSize()
    {
            return new Dimension(500, 400);
    }

    public VtolSessionStatisticsPropertySheet getPropertySheet() {
        return new VtolSessionStatisticsPropertySheet();
    }

    /**
     * Leaves the visibility of the property pages unchanged.
     */
    public void setVisiblePages()
    {
    }
}
