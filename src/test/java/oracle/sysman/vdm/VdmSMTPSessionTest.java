/*
 * Two checks of notification delivery. One starts an embedded SubEtha SMTP server on a free port
 * that writes to a temporary mailbox file, sends a message through a session, and reads the file
 * back. The other loads the repository script into an in-memory H2 database and expects that
 * deleting a notification row also removes the address rows sharing its sequence number.
 */
package oracle.sysman.vdm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.Locale;

import org.h2.tools.RunScript;
import org.junit.Test;
import org.subethamail.smtp.server.SMTPServer;

/** A notification e-mail sent through the SMTP session reaches the mail server stand-in. */
public class VdmSMTPSessionTest
{
    @Test(timeout = 30000)
    public void sendsMessageToMailServer() throws Exception
    {
        File box = Files.createTempFile("mailbox", null).toFile();
        // Port 0 lets the server pick any free port; getPortAllocated below gives the real one.
        SMTPServer server = mail.MailServer.start(0, box);
        try
        {
            VdmSMTPSession session = new VdmSMTPSession(Locale.US, "localhost", "dba@localhost",
                "EnterpriseManager@localhost", "SYSMAN", "Job j1 completed",
                new String[] { "Job j1 on localhost" }, null, -1);
            // The port must be set before sendMessage so the message reaches the server just
            // started.
            session.setPort(server.getPortAllocated());
            session.sendMessage();
            // ISO-8859-1 maps every byte to one character, so the mailbox text is read back
            // without decoding errors.
            String mail = new String(Files.readAllBytes(box.toPath()), "ISO-8859-1");
            // The mailbox begins with the envelope sender, followed by the headers and body
            // checked below.
            assertTrue(mail, mail.startsWith("From EnterpriseManager@localhost"));
            assertTrue(mail, mail.contains("X-Recipient: dba@localhost"));
            assertTrue(mail, mail.contains("To:\"SYSMAN\" <dba@localhost>"));
            assertTrue(mail, mail.contains("Subject:Job j1 completed"));
            assertTrue(mail, mail.contains("Job j1 on localhost"));
        }
        finally
        {
            // Stops the server and deletes the mailbox even when an assertion fails.
            server.stop();
            box.delete();
        }
    }

    /** The addressees of a notification go with it when the service deletes it once processed. */
    @Test
    public void addressesGoWithTheirNotification() throws Exception
    {
        // The named in-memory database lasts only while this connection is open, and
        // try-with-resources closes it.
        try (Connection c = DriverManager.getConnection("jdbc:h2:mem:vdm;MODE=Oracle;NON_KEYWORDS=KEY,VALUE", "SYSMAN", "sysman"))
        {
            RunScript.execute(c, new InputStreamReader(
                getClass().getResourceAsStream("/oracle/sysman/vxa/repository.sql"), "UTF-8"));
            Statement s = c.createStatement();
            // The script's tables live in the SYSMAN schema; switching to it lets the statements
            // use bare table names.
            s.execute("SET SCHEMA SYSMAN");
            s.execute("INSERT INTO SMP_VDM_NOTIFICATION (SEQUENCE_NUM, NOTIFICATION_ID, NOTIFICATION_TYPE, NUM_CLIENTS) VALUES (7, 1, 1, 1)");
            s.execute("INSERT INTO SMP_VDM_ADDRESS (SEQUENCE_NUM, USERNAME, APP_NAME, ENHANCED_NOTIFICATION, PROXY) VALUES (7, 'SYSMAN', 'SYSMAN', 1, 'Email')");
            // H2 in this mode accepts DELETE without FROM. The count of 0 afterwards means the
            // address row went with its notification through SEQUENCE_NUM 7.
            s.execute("DELETE SMP_VDM_NOTIFICATION WHERE sequence_num = 7");
            ResultSet r = s.executeQuery("SELECT COUNT(*) FROM SMP_VDM_ADDRESS WHERE PROXY = 'Email'");
            r.next();
            assertEquals(0, r.getInt(1));
        }
    }
}
