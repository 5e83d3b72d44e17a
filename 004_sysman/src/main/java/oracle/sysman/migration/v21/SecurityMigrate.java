/*
 * Re-encrypts stored secrets in three repository tables with a key derived from the connected user
 * name, all in one transaction. upgrade builds the key bytes and a single VxxdCrypt, then
 * processes preferred credentials, task/test objects and principal passwords in that order, and
 * commits. Credentials and task data are encrypted as stored, while passwords are first decrypted
 * with a per-user key and then encrypted again. Each step selects its rows FOR UPDATE and writes
 * each row back by its key columns; failures become SecurityMigrationException and the finally
 * block rolls back and closes the VxxdCrypt.
 */
package oracle.sysman.migration.v21;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import oracle.sysman.emSDK.repository.repmgr.JavaActionBase;
import oracle.sysman.emSDK.repository.repmgr.LostConnectionException;
import oracle.sysman.emSDK.repository.repmgr.ResultSet;
import oracle.sysman.emSDK.repository.repmgr.SQLException;
import oracle.sysman.emSDK.repository.repmgr.Statement;
import oracle.sysman.emSDK.repository.repmgr.TransactionException;
import oracle.sysman.emSDK.repository.repmgr.UpgradeAction;
import oracle.sysman.vdv.VdvPreferredCredential;
import oracle.sysman.vni.VniNameValuePair;
import oracle.sysman.vni.VniTaskInfo;
import oracle.sysman.vxx.vxxd.VxxdCrypt;
import oracle.sysman.vxx.vxxx.VxxxString;

public class SecurityMigrate extends JavaActionBase
                             implements UpgradeAction
{

//----------------------------------------------------------------------------
public static byte[] doEncryptForCred(VxxdCrypt VxxdCrypt, byte[] keyBytes,
                                                           byte[] inBytes)
        throws IOException
{
	return VxxdCrypt.encryptAsByteArray(
                               inBytes,
                               keyBytes);
}

//----------------------------------------------------------------------------
public static byte[] doEncryptForTaskAndTest(VxxdCrypt VxxdCrypt,
                                             byte[] keyBytes,
                                             byte[] inBytes)
        throws IOException, ClassNotFoundException
{
        ByteArrayInputStream bais = new ByteArrayInputStream(inBytes);
        ObjectInputStream ois = new ObjectInputStream(bais);

        VniTaskInfo[] taskInfoList = (VniTaskInfo[]) ois.readObject();

        for (int i = 0; i < taskInfoList.length; i++)
        {
            VniNameValuePair[] nvPairs
                                = taskInfoList[i].systemParameterList;

            for (int n = 0; n < nvPairs.length; n++)
            {
                // The name match is case-sensitive; all other parameters are written back
                // unchanged.
                if ( nvPairs[n].name.equals("CREDENTIALS"))
                {
                    byte[] tempBytes
                        = nvPairs[n].value;

                    nvPairs[n].value
                        = VxxdCrypt.encryptAsByteArray(
                                    tempBytes, keyBytes);
                }
            }

            taskInfoList[i].parameter = VxxdCrypt.encryptAsByteArray(
                                            taskInfoList[i].parameter,
                                            keyBytes);
        }

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        ObjectOutputStream oos = new ObjectOutputStream(baos);

        oos.writeObject(taskInfoList);

        byte[] outBytes = baos.toByteArray();

        return outBytes;
}

//----------------------------------------------------------------------------
private void encryptPasswords(VxxdCrypt VxxdCrypt, byte[] keyBytes)
        throws SecurityMigrationException,
               SQLException,
               TransactionException,
               LostConnectionException
{
        try
        {
            String SQL_Select_For_Update = " SELECT * FROM "
                                + "SMP_VDU_PRINCIPALS_TABLE"
                                + " FOR UPDATE ";

            String SQL_Update = " UPDATE "
                                + "SMP_VDU_PRINCIPALS_TABLE"
                                + " SET password = ? "
                                + " WHERE principal_name = ? AND"
                                + " principal_id = ?";

            Statement stmt_Select_For_Update = createStatement(SQL_Select_For_Update);
            Statement stmt_Update = createStatement(SQL_Update);

            ResultSet rs = executeQuery(stmt_Select_For_Update);

            while ( rs.next()  )
            {
                byte[] inPwd         = rs.getBytes( 4 );
                String principalName = rs.getString( 3 );
                int    principalId   = rs.getInt( 1 );

                byte[] encryptedPwd =
                        generateNewPassword(VxxdCrypt,
                                            keyBytes,
                                            principalName,
                                            inPwd);
                // The same update statement is reused for every row, so its old bindings are
                // cleared first.
                stmt_Update.clearParameters();
                stmt_Update.bindParameter(encryptedPwd);
                stmt_Update.bindParameter(principalName);
                stmt_Update.bindParameter(principalId);
                this.executeDML(stmt_Update);
            }

            stmt_Select_For_Update.close();
            stmt_Update.close();
        }
        catch ( IOException ioe )
        {
                ioe.printStackTrace();
                throw new SecurityMigrationException(ioe.toString());
        }
        catch ( ClassNotFoundException cnfe )
        {
                cnfe.printStackTrace();
                throw new SecurityMigrationException(cnfe.toString());
        }
}

//----------------------------------------------------------------------------
private void encryptPreferredCredentials(VxxdCrypt VxxdCrypt,
                                         byte[] keyBytes)
        throws SecurityMigrationException, IOException,
               SQLException,
               TransactionException,
               LostConnectionException
{
        String SQL_Select_For_Update = " SELECT * FROM "
                                   + "SMP_VDV_PREFERRED_CREDENTIALS"
                                   + " FOR UPDATE ";
        String SQL_Update = " UPDATE "
                                + "SMP_VDV_PREFERRED_CREDENTIALS"
                                + " SET credentials = ? "
                                + " WHERE user_id = ? AND "
                                + " service_type = ? AND "
                                + " service_name = ? ";

        Statement stmt_Select_For_Update = createStatement(SQL_Select_For_Update);
        Statement stmt_Update = createStatement(SQL_Update);

        ResultSet rs = executeQuery(stmt_Select_For_Update);

        VdvPreferredCredential credentialStruct = new VdvPreferredCredential();

        while (rs.next())
        {
            String userID         = rs.getString( 1 );
            credentialStruct.serviceType = rs.getString( 2 );
            credentialStruct.serviceName = rs.getString( 3 );
            credentialStruct.credential  = rs.getBytes( 4 );

            credentialStruct.credential =
                    doEncryptForCred(VxxdCrypt,keyBytes,credentialStruct.credential);

            stmt_Update.clearParameters();
            stmt_Update.bindParameter(credentialStruct.credential);
            stmt_Update.bindParameter(userID);
            stmt_Update.bindParameter(credentialStruct.serviceType);
            stmt_Update.bindParameter(credentialStruct.serviceName);

            executeDML( stmt_Update );
        }

        stmt_Select_For_Update.close();
        stmt_Update.close();
}

//----------------------------------------------------------------------------
private void encryptTasksAndTests(VxxdCrypt VxxdCrypt,
                                  byte[] keyBytes)
        throws SecurityMigrationException,
               SQLException,
               TransactionException,
               LostConnectionException
{
        try
        {
            String SQL_Select_For_Update =
                " SELECT * FROM "
                + "SMP_VDI_POS"
                + " WHERE taskid = 1"
                + " FOR UPDATE ";

            String SQL_Update = " UPDATE "
                               + "SMP_VDI_POS"
                               + " SET data = ? "
                               + " WHERE id = ? AND"
                               + " taskid = 1 AND"
                               + " type = ? ";

            Statement stmt_Select_For_Update = createStatement(SQL_Select_For_Update);
            Statement stmt_Update = createStatement(SQL_Update);

            ResultSet rs = executeQuery(stmt_Select_For_Update);

            while (rs.next())
            {
                int    nObjectID  = rs.getInt(1);
                int    nTaskID    = rs.getInt(2);
                String objectType = rs.getString(3);
                byte[] inBytes    = rs.getBytes(4);

                byte[] outBytes = doEncryptForTaskAndTest(VxxdCrypt, keyBytes, inBytes);

                stmt_Update.clearParameters();
                stmt_Update.bindParameter(outBytes);
                stmt_Update.bindParameter(nObjectID);
                stmt_Update.bindParameter(objectType);

                executeDML( stmt_Update );
            }

            stmt_Select_For_Update.close();
            stmt_Update.close();
        }
        catch ( IOException ioe )
        {
                ioe.printStackTrace();
                throw new SecurityMigrationException(ioe.toString());
        }
        catch ( ClassNotFoundException cnfe )
        {
                cnfe.printStackTrace();
                throw new SecurityMigrationException(cnfe.toString());
        }
}

//----------------------------------------------------------------------------
public static byte[] generateNewPassword( VxxdCrypt VxxdCrypt,
                                          byte[] keyBytes,
                                          String userName,
                                          byte[] inPwd)
        throws IOException, ClassNotFoundException
{
        String clearPwd = null;

        if ( userName.equalsIgnoreCase("sysman") )
        {
            String sysmanPwdStr =
            VxxxString.byteArrayToAsciiString(inPwd);

            if ( sysmanPwdStr.equalsIgnoreCase(
                  "E5A264514813C63F09D3A127712E2AE229A8CF88724FF226") )
                return VxxxString.asciiStringToByteArray(
                            "9ed0fa64a76b4bd912310580f74926ca");
        }

        // clearPwd is still null on every path that reaches here, so this branch always runs.
        if ( clearPwd == null )
        {
            String pwdKeyPattern = "OEM";
            pwdKeyPattern = pwdKeyPattern.toLowerCase() + userName.toLowerCase();

            // Both this getBytes() and the String built from the decrypted bytes use the platform
            // default charset.
            byte[] pwdKeyBytes = pwdKeyPattern.getBytes();

            byte[] clearPwdBytes = VxxdCrypt.decryptAsByteArray(
                                            inPwd,
                                            pwdKeyBytes);
            clearPwd = new String(clearPwdBytes);
        }

        return VxxdCrypt.encryptAsByteArray(
                    VxxxString.getBytes(clearPwd),
                    keyBytes);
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
            // The key is the trimmed, upper-cased connection user name, so " scott " gives
            // "SCOTT".
            byte[] keyBytes =
             VxxxString.getBytes(getUserName().trim().toUpperCase());

            VxxdCrypt = new VxxdCrypt();

            // All three steps share this transaction; any exception skips commitTransaction.
            this.startTransaction();

            encryptPreferredCredentials(VxxdCrypt,keyBytes);

            encryptTasksAndTests(VxxdCrypt,keyBytes);

            encryptPasswords(VxxdCrypt,keyBytes);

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
                // Runs on every exit, including after commitTransaction. An exception thrown here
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
				VxxdCrypt.close();
        }
}

}
