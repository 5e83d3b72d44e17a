/*
 * Encrypts the eventargs text of every row in SMP_VDG_EVENTID_MAP with a key taken from the
 * connected user name, inside one transaction. upgrade builds the key and a VxxdCrypt, calls
 * encryptVdgEventSchema and commits. Errors are rethrown as SecurityMigrationException, and the
 * finally block rolls back and closes the VxxdCrypt. Each encrypted value is turned into an ASCII
 * string before it is written back, because the column is read and written as text.
 */
package oracle.sysman.migration.v21;

import java.io.IOException;

import oracle.sysman.emSDK.repository.repmgr.JavaActionBase;
import oracle.sysman.emSDK.repository.repmgr.LostConnectionException;
import oracle.sysman.emSDK.repository.repmgr.ResultSet;
import oracle.sysman.emSDK.repository.repmgr.SQLException;
import oracle.sysman.emSDK.repository.repmgr.Statement;
import oracle.sysman.emSDK.repository.repmgr.TransactionException;
import oracle.sysman.emSDK.repository.repmgr.UpgradeAction;
import oracle.sysman.vxx.vxxd.VxxdCrypt;
import oracle.sysman.vxx.vxxx.VxxxString;

public class VdgSecurityMigrate extends JavaActionBase
                                implements UpgradeAction
{
	static final String s_sVdgEventIdMap         = "SMP_VDG_EVENTID_MAP";
	/**
	 * The columns are listed in the order the loop reads them by position.
	 */
	static final String s_sSelectVdgEventArgs    = " SELECT nodename, targetname, masid, agentid, eventargs FROM " + s_sVdgEventIdMap;
	/**
	 * A row is matched on all four of nodename, targetname, masid and agentid.
	 */
	static final String s_sUpdateVdgEventArgs    = " UPDATE " + s_sVdgEventIdMap
											  + " SET eventargs = ? "
											  + " WHERE nodename = ? AND"
											  + " targetname = ? AND"
											  + " masid = ? AND"
											  + " agentid = ?";

/**
 * Encrypts each non-null eventargs value; rows with null eventargs are skipped. The update
 * statement is reused for every row, and IOException is rethrown as SecurityMigrationException
 * with its message.
 */
private void encryptVdgEventSchema(VxxdCrypt VxxdCrypt,
                                         byte[] keyBytes)
        throws SecurityMigrationException,
               SQLException,
               TransactionException,
               LostConnectionException
{
		Statement stmt_SelectVdgEvents = null;
		Statement stmt_UpdateVdgEvents = null;

        try
        {
            stmt_SelectVdgEvents = createStatement(s_sSelectVdgEventArgs);

            ResultSet rsVdgEvents = executeQuery(stmt_SelectVdgEvents);
            String strNodeName = null;
            String strTargetName = null;
            int iMasId = -1;
            int iAgentId = -1;
            String vdgEventArgs = null;

            stmt_UpdateVdgEvents = createStatement(s_sUpdateVdgEventArgs);

            while ( rsVdgEvents.next()  )
            {
                strNodeName  = rsVdgEvents.getString( 1 );
                strTargetName = rsVdgEvents.getString( 2 );
                iMasId = rsVdgEvents.getInt( 3 );
                iAgentId    = rsVdgEvents.getInt( 4 );
                vdgEventArgs = rsVdgEvents.getString( 5 );
				if ( vdgEventArgs != null )
				{
					// The text is encoded as UTF-8 before encryption. An unsupported encoding name
					// would raise UnsupportedEncodingException, an IOException that the catch
					// below handles.
					byte[] inVdgEventArgs = vdgEventArgs.getBytes ( "UTF8" );
					byte[] encryptedVdgEventArgs = VxxdCrypt.encryptAsByteArray ( inVdgEventArgs,keyBytes );
                    stmt_UpdateVdgEvents.clearParameters();
                    // The encrypted bytes are converted to a string so they can be bound to the
                    // text column.
                    stmt_UpdateVdgEvents.bindParameter ( VxxxString.byteArrayToAsciiString(encryptedVdgEventArgs) );
                    stmt_UpdateVdgEvents.bindParameter ( strNodeName );
                    stmt_UpdateVdgEvents.bindParameter ( strTargetName );
                    stmt_UpdateVdgEvents.bindParameter ( iMasId );
                    stmt_UpdateVdgEvents.bindParameter ( iAgentId );

                    this.executeDML(stmt_UpdateVdgEvents);
				}
            }
        }
        catch ( IOException ioe )
        {
            ioe.printStackTrace();
            throw new SecurityMigrationException(ioe.getMessage());
		}
		finally
		{
			// Both statements are closed on every exit, the update statement first.
			if( stmt_UpdateVdgEvents != null ) stmt_UpdateVdgEvents.close();
			if( stmt_SelectVdgEvents != null ) stmt_SelectVdgEvents.close();
		}
}

//----------------------------------------------------------------------------
public void upgrade(String  strReleaseIdentifier,
                    int     iMajorVersion,
                    int     iMinorVersion)
throws SecurityMigrationException,
       InterruptedException
{
   VxxdCrypt VxxdCrypt = null;
	try
        {
            // Same key derivation as SecurityMigrate: the trimmed, upper-cased user name.
            byte[] keyBytes = VxxxString.getBytes(getUserName().trim().toUpperCase());

            VxxdCrypt = new VxxdCrypt();

            this.startTransaction();

            encryptVdgEventSchema(VxxdCrypt,keyBytes);

            this.commitTransaction();
        }
        catch (SQLException sqle)
        {
                sqle.printStackTrace();
                throw new SecurityMigrationException(sqle.toString());
        }
        catch ( LostConnectionException lce )
        {
                lce.printStackTrace();
                throw new SecurityMigrationException(lce.toString());
        }
        catch (TransactionException te)
        {
                te.printStackTrace();
                throw new SecurityMigrationException(te.toString());
        }
        catch ( Exception e )
        {
                e.printStackTrace();
                throw new SecurityMigrationException(e.toString());
        }
        finally
        {
                // Runs on every exit, including after commitTransaction; an exception here
                // replaces any exception already in flight.
                try
                {
                        this.rollbackTransaction();
                }
                catch (SQLException sqle)
                {
                        sqle.printStackTrace();
                        throw new SecurityMigrationException(sqle.toString());
                }
                catch ( LostConnectionException lce )
                {
                        lce.printStackTrace();
                        throw new SecurityMigrationException(lce.toString());
                }
                catch (TransactionException te)
                {
                        te.printStackTrace();
                        throw new SecurityMigrationException(te.toString());
                }
	    	VxxdCrypt.close ();
        }

}
}
