/*
 * Checks that ConsoleClient.login refuses a launch credential missing one of its parts, expecting
 * InvalidLoginCredentialsException for each string.
 */
package oracle.sysman.emSDK.client.omsClient;

import static org.junit.Assert.fail;

import org.junit.Test;

public class ConsoleClientTest
{
    @Test
    public void launchCredentialWithoutUserPasswordAndHostIsRejected() throws Exception
    {
        ConsoleClient client = new ConsoleClient(new EMApplicationName("Console"), false);
        // The strings lack, in turn, the password, the host and the user.
        String[] bad = { "sysman@localhost", "sysman/secret", "@localhost/x" };
        for (int i = 0; i < bad.length; i++)
        {
            try
            {
                client.login(bad[i]);
                fail("logged on with " + bad[i]);
            }
            catch (InvalidLoginCredentialsException expected)
            {
            }
        }
    }
}
