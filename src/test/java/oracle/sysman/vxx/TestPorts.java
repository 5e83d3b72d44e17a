package oracle.sysman.vxx;

import java.io.IOException;
import java.net.ServerSocket;
import java.util.Random;

/**
 * Test helper: a boot port for a management server or paging server, with the ports the server
 * computes from it (the next five: gateway, crypto, paging...) free too. It is taken below the
 * system's ephemeral range, where no outgoing connection holds one of them.
 */
public final class TestPorts
{
    private static final Random random = new Random();

    public static int serverPort()
    {
        // Draws again until a block is free, and never returns if none is.
        for (;;)
        {
            // Candidate boot ports run from 20000 to 31999, and the five above must be free as
            // well.
            int port = 20000 + random.nextInt(12000);
            if (free(port, 6))
                return port;
        }
    }

    private static boolean free(int port, int count)
    {
        for (int i = 0; i < count; i++)
        {
            // A port counts as free if it can be bound and closed. The first failure ends the
            // check.
            try (ServerSocket s = new ServerSocket(port + i))
            {
            }
            catch (IOException e)
            {
                return false;
            }
        }
        return true;
    }
}
