/*
 * Keeps a list of admin requests beside a sortable nine-column table, one row per request.
 * addObject appends the request to the private list and fills a new row from its fields. Row
 * lookups never use the row number as a list index: findItem reads the row's ID, source, role and
 * master cells and searches the list for a request with the same four values. Removal and
 * retrieval go through that lookup, so the list and the rows stay paired even when rows are
 * sorted.
 */
package oracle.sysman.vto.vtol.repmgr;

import java.awt.Image;
import java.util.Vector;

import oracle.ewt.dataSource.SortableTwoDDataSource;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.vbol.repmgr.VbolMasterGroupPackage.VbolAdminRequest;

public class VtolAdminRequestDataSource extends SortableTwoDDataSource
{
    /**
     * Column indexes into each row; getColumnHeaderStrings fills its headers in this same order,
     * and NUM_COLUMNS sizes both the table and the header array.
     */
    public static final int IMAGE        = 0;
    public static final int REQUEST      = 1;
    public static final int STATUS       = 2;
    public static final int ID           = 3;
    public static final int SOURCE       = 4;
    public static final int USERID       = 5;
    public static final int WHEN         = 6;
    public static final int ROLE         = 7;
    public static final int MASTER       = 8;
    public static final int NUM_COLUMNS  = 9;

    /**
     * Requests in insertion order; the index of a request here need not match its table row.
     */
    protected Vector items = null;

    private ImageLoader m_imgContainer = null;
    private Image m_image;
    private ImageBundle m_imgBundle;

    private static MessageBundle msgBundle =
                    MessageBundle.getMessageBundle("Vtol");

    public VtolAdminRequestDataSource( ImageLoader anImageLoader )
    {
        super( NUM_COLUMNS, 0 );
        m_imgContainer = anImageLoader;

        m_imgBundle = new ImageBundle(m_imgContainer, "Vtl");
        m_image = m_imgBundle.getImage( "1023" );

        items = new Vector();
    }  // end constructor


    public void addObject( VbolAdminRequest request )
    {
        items.addElement( request );
        // The count is read before addRows, so the new row goes at the end: with 3 rows, row is 3,
        // addRows(3, 1) makes 4 rows and index 3 is filled.
        int row = getRowCount();
        addRows( row, 1 );
        setData( IMAGE,   row, m_image );
        setData( REQUEST, row, request.request );
        setData( STATUS,  row, request.status );
        setData( ID,      row, new Integer(request.requestID) );
        setData( SOURCE,  row, request.requestSource );
        setData( USERID,  row, request.userID );
        setData( WHEN,    row, request.timeStamp );
        setData( ROLE,    row, request.role );
        setData( MASTER,  row, request.master );
    }  // end addObject()


    /**
     * Returns the list index of the first request whose ID, source, role and master match the
     * row's cells, or -1 if none match.
     */
    private int findItem( int row )
    {
        int size = items.size();
        VbolAdminRequest request;
        int id = ((Integer)getData(ID, row )).intValue();
        String source = (String)getData(SOURCE, row );
        String role   = (String)getData(ROLE, row );
        String master = (String)getData(MASTER, row );

        for ( int i = 0; i < size; i++ )
        {
            request = (VbolAdminRequest)items.elementAt( i );
            if ( id == request.requestID
                 && source.equals(request.requestSource)
                 && role.equals(request.role)
                 && master.equals(request.master) )
                return i;
        }
        return -1;
    }  // end findItem()


    public String[] getColumnHeaderStrings()
    {
        String[] headers = new String[NUM_COLUMNS];

        // The image column has an empty header.
        headers[0] = "";

        headers[1] = msgBundle.getMessage("3400",false);
        headers[2] = msgBundle.getMessage("9018",false);
        headers[3] = msgBundle.getMessage("3950",false);
        headers[4] = msgBundle.getMessage("3450",false);
        headers[5] = msgBundle.getMessage("3453",false);
        headers[6] = msgBundle.getMessage("3452",false);
        // Role and master headers are fixed text, not bundle messages.
        headers[7] = "role";
        headers[8] = "master";

        return headers;
    }  // end getColumnHeaderStrings()


    public VbolAdminRequest getObjectAtRow( int row )
    {
        // A row with no matching request yields null rather than an exception.
        int index = findItem( row );
        if ( index != -1 )
        {
            return (VbolAdminRequest)items.elementAt( index );
        }
        else
            return null;
    }  // end getObjectAtRow()


    public void removeAllRows()
    {
        // Clears the table rows and the request list together so neither keeps entries the other
        // has lost.
        removeRows( 0, getRowCount() );
        items.removeAllElements();
    }  // end removeAllRows()


    public void removeRowAt( int row )
    {
        int index = findItem( row );
        // If no request matches, neither the list nor the table changes.
        if ( index != -1)
        {
            items.removeElementAt( index );
            removeRows( row, 1 );
        }
    }  // end removeRowAt()
}
