package oracle.sysman.vnn;

import oracle.sysman.vxx.vxxt.VxxtTRACE;

//------------------------------------------------------------------------------
//
//	This class contains all the common functions which can be used for
//	tracing, logging and setting trace levels.
//
//------------------------------------------------------------------------------

public class VnnTrace
{
         public static int       traceLevel = 15;
	 public static boolean	debugOn    = true;
         public static boolean   traceOn    = true;


// second arg is "boolean error";   third is "int traceLevel"
        public static synchronized void error(String s) {
	         // Errors always go out at level 15, the level trace uses for any value it does not
	         // list.
	         trace(" * Error: " + s, true, 15);
	}


        /**
         * Tracing is on only when the system property TRACING.ENABLED is "true" in any case;
         * TRACING.LEVEL defaults to 5 when absent or not a number.
         */
        public static void initTraceLevel(String s) {

                boolean aOn;
                int vrbosLevel;

                aOn = Boolean.getBoolean("TRACING.ENABLED");
                vrbosLevel = (Integer.getInteger("TRACING.LEVEL", 5)).intValue();

                VxxtTRACE.setTraceLevel(vrbosLevel);
                VxxtTRACE.traceEnabled(aOn);
                // The log named by s is opened only when tracing is enabled.
                if (aOn)
            	    VxxtTRACE.enableLogging(s);

  }


        /**
         * Like initTraceLevel, but takes the settings from the caller instead of system
         * properties.
         */
        public static void initTracing(boolean enabled, int level, String fname) {

                VxxtTRACE.traceEnabled(enabled);
                VxxtTRACE.setTraceLevel(level);
                if (enabled)
            	    VxxtTRACE.enableLogging(fname);
        }

	// traces at level 3
	public static synchronized void trace(String str) {
		trace(str, false, 3);
	}


        public static synchronized void trace(String str, boolean flag, int aLevel) {

                // valid trace levels of vnn, all others are traced at level 15
                switch (aLevel) {
                       case 2:
			  aLevel = 2;
                          break;

                       case 3:
			  aLevel = 3;
                          break;

                       case 4:
			  aLevel = 4;
                          break;

                       default:
                          aLevel = 15;
                          break;
                }

                VxxtTRACE.out(str, aLevel);
        }


	// traces at level 2
	public static synchronized void traceCode(String str) {
		trace(str, false, 2);
	}

	public static synchronized void warn(String s) {
		trace(" * Warning: " + s, true, 4);
	}

}
