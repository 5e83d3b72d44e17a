/*
 * Command-line helper that decides whether a server should be restarted and prints the answer as a
 * shell or batch script of variable assignments for the caller to run. It takes seven arguments:
 * the check interval, the maximum delay, a variable name and value for the last check time, a
 * variable name and value for the check counter, and the name of the result variable. On every
 * interval-th call it compares the seconds elapsed since the last timed check with the maximum
 * delay. restart is written as 0 when that gap is shorter, otherwise as 1.
 */
package oracle.sysman.vxa;

import java.util.Calendar;

public class VxaCheckOMSRestart
{
    private static final int OS_WINDOWS = 1;
    private static final int OS_OTHERS = 2;
    /**
     * Set from os.name in main before any output helper runs, since each helper picks its syntax
     * from it.
     */
    private static int m_osType = OS_OTHERS;

   public static void main(String[] args)
   {

      long    timeLastCheck = 0;
      int     numberOfChecks = 0;
      int     checkInterval = 0;
      long    maxDelayBeforeCrash = 0;
      // Written as 1 unless a timed check finds a short enough gap.
      boolean restart = true;

      //
      // Do not touch this variable unless the file is complete.
      //
      boolean isFileNormal = false;

      String  os = System.getProperty("os.name");
      // Any Windows os.name value uses batch syntax; every other system gets sh syntax.
      if (os.startsWith("Windows"))
         m_osType = OS_WINDOWS;
      else
         m_osType = OS_OTHERS;

      try {
         startOutput();

         writeComment("");
         writeComment("copyright (c) 1998, 1999, 2000 by Oracle Corporation");
         writeComment("");

         // Construct the data received.
         String strCheckInterval       = args [0];
         String strMaxDelayBeforeCrash = args[1];
         String strTimeCheckName       = args[2];
         String strLastCheckTime       = args[3];
         String strIntervalName        = args[4];
         String strThisCheckNumber     = args[5];
         String strWriteName           = args[6];

         // Parsing goes through Integer, so a missing, non-numeric or too-large argument throws
         // and the catch ends output after the comment lines.
         checkInterval = (new Integer(strCheckInterval)).intValue();
         maxDelayBeforeCrash = (new Integer(strMaxDelayBeforeCrash)).intValue();

         timeLastCheck = (new Integer(strLastCheckTime)).longValue();
         numberOfChecks = (new Integer(strThisCheckNumber)).intValue();

         // We should not go any further if any of the parameters are negative.
         if (checkInterval < 0 ||
             maxDelayBeforeCrash < 0 ||
             timeLastCheck < 0 ||
             numberOfChecks < 0)
         {
             // Negative input stops here, after the comment lines are printed but before any
             // variable is written.
             return;
         }

         // Seconds since the epoch, the same unit as the last-check time.
         long thisTime = Calendar.getInstance().getTime().getTime()/1000;
         // Example: with interval 3 and check number 6, 6 % 3 == 0. With the last check at 1000,
         // now at 1050 and a maximum delay of 60, the 50 second gap sets restart to 0, and the
         // last-check time becomes 1050. On check 7 nothing is timed: restart stays 1 and the
         // stored time passes through unchanged. An interval of 0 throws ArithmeticException here,
         // which the catch swallows.
         if ((numberOfChecks % checkInterval) == 0)
         {
             long delay = thisTime - timeLastCheck;
             if (delay < maxDelayBeforeCrash)
                 restart = false;
             timeLastCheck = thisTime;
         }

         ++numberOfChecks;
         writeVariable (strTimeCheckName, Long.toString(timeLastCheck));
         writeVariable (strIntervalName, Integer.toString(numberOfChecks));

         writeVariable (strWriteName, Integer.toString((restart ? 1 : 0)));

         isFileNormal = true;
      } catch (Exception e)
      {
         // Don't do anything if the exception is thrown.
      } finally {
         // isFileNormal stays false when the output was not completed.
         if (isFileNormal == false)
         {
         }
      }
   }
   private static void startOutput()
   {
       if (m_osType != OS_WINDOWS) System.out.println ("#!/bin/sh");
   }


   private static void writeComment(String comment)
   {
      if (m_osType == OS_WINDOWS)
         System.out.println ("REM " + comment);
      else
         System.out.println ("# " + comment);
   }

   private static void writeVariable(String var, String value)
   {

      if (m_osType == OS_WINDOWS)
         System.out.println ("set " + var + "=" + value);
      else
         System.out.println (var + "=" + value);
   }

}
