/*
 * Declares the reporting command IDs, numbered from 20000, that EMReportingCommandHandler matches
 * in its menu-command switch.
 */
package oracle.sysman.vt.reporting.gui;

import oracle.sysman.vtaDbApp.VTADbCommand;

public class EMReportingDbCommand extends VTADbCommand
  {
    /**
     * Shares the value 20000 with EMREPORTING_CMD_HELP_ABOUT; the handler acts only on IDs 20001
     * to 20003.
     */
    public static final int EMREPORTING_CMD_NUMCMD = 20000;

    public static final int EMREPORTING_CMD_HELP_ABOUT	= 20000;

    public static final int EMREPORTING_CMD_WEB_C0NFIG	= 20001;

    public static final int EMREPORTING_CMD_VIEW_REPORT	= 20002;

    public static final int EMREPORTING_CMD_CREATE_REPORT	= 20003;

    public static final int EMREPORTING_CMD_NEW_REPORT	= 20004;

    public static final int EMREPORTING_CMD_GOTO_WEB	= 20005;
    
    public static final int EMREPORTING_CMD_NEW_FOLDER = 20006;

    public static final int EMREPORTING_CMD_NEW_ROOT = 20007;    

  }
