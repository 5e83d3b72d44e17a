/*
 * Runs VxaCheckOMSRestart.main in this JVM and checks the NAME=value lines it prints for the names
 * T, N and R passed to it. With the current time as T's value, N goes from 4 to 5 and R is 0. With
 * T at 0, R is 1. With 3 as the first argument, T stays 42 while R is 1. With only two arguments,
 * nothing containing "=" is printed.
 */
package oracle.sysman.vxa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class VxaCheckOMSRestartTest
{
    private static String run(String... args)
    {
        // System.out is swapped for a buffer and restored in finally, even if main throws, so
        // later tests keep their console.
        PrintStream old = System.out;
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        System.setOut(new PrintStream(buf, true));
        try
        {
            VxaCheckOMSRestart.main(args);
        }
        finally
        {
            System.setOut(old);
        }
        return buf.toString();
    }

    @Test
    public void recentCheckMeansNoRestart()
    {
        // The time is given in seconds since the epoch.
        long now = System.currentTimeMillis() / 1000;
        String out = run("2", "300", "T", Long.toString(now), "N", "4", "R");
        assertTrue(out, out.contains("N=5"));
        assertTrue(out, out.contains("R=0"));
    }

    @Test
    public void staleCheckMeansRestart()
    {
        String out = run("2", "300", "T", "0", "N", "4", "R");
        assertTrue(out, out.contains("R=1"));
    }

    @Test
    public void offIntervalKeepsLastTime()
    {
        String out = run("3", "300", "T", "42", "N", "4", "R");
        assertTrue(out, out.contains("T=42"));
        assertTrue(out, out.contains("R=1"));
    }

    @Test
    public void missingArgumentsPrintOnlyTheHeader()
    {
        String out = run("2", "300");
        assertEquals(-1, out.indexOf('='));
    }
}
