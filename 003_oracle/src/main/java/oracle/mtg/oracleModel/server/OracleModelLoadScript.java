/*
 * Writes a batch script of SQL*Loader commands, plus one control file per migrated object, into an
 * Oracle subdirectory of the workspace. insertLoadScript derives the paths, then opens the script:
 * it creates the script with header lines or appends to the existing one. It then writes the
 * object's .ctl file and appends one sqlldr line for it. While the control file is written, the
 * _format flag is set, and it is read immediately afterwards to decide whether to request direct
 * path loading. The writer stays open across calls until closeScriptFile is called.
 */
package oracle.mtg.oracleModel.server;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Enumeration;
import java.util.Vector;

import oracle.mtg.migrationServer.DatabaseAccess;
import oracle.mtg.migrationUI.MigrationUI;
import oracle.mtg.migrationUI.UIIntegration;

public class OracleModelLoadScript {
    private UIIntegration _ui = null;
    private String _scriptFileDir = null;
    private PrintWriter _out = null;
    private String _bcpFileDir = null;
    private File _pluginOracleDir = null;
    private String _bcpScriptFile = null;
    private String _location = null;
    // set when any loaded field carries an explicit format; disables direct path loading
    private boolean _format = false;

    public OracleModelLoadScript(){}

    /**
     * workspaceLocation is taken on every call because _fileExists builds all paths from it. _ui
     * is kept from the first call, so later ui arguments are ignored.
     */
    public boolean insertLoadScript(int uid, UIIntegration ui, ObjectInfo objectInfo, boolean newConnection, Vector fields, String workspaceLocation)
    {
        this._location = workspaceLocation;
        if(this._ui == null)
            this._ui = ui ;
        DatabaseAccess dbAccess = this._ui.getDatabaseAccess();

        // Besides testing for the script, this sets _bcpFileDir, _pluginOracleDir and
        // _bcpScriptFile, which createScriptFile and _createControlFile rely on.
        boolean result = _fileExists();
        //get info for current object and write out to script
        if ( newConnection ) {
            if(!result){
                //if new connection create file if necessary, other is appended to
                createScriptFile(ui);
            }else{
                //This allows objects to be appended to the current bcp file
                try {
                    // Append mode keeps commands from earlier objects, and autoflush makes each
                    // println reach the file.
                    this._out = new PrintWriter(new BufferedWriter
                        (new FileWriter(this._bcpScriptFile,
                        true)), true);
                } catch(java.io.IOException e) {
                    System.out.println("EXCEPTION OracleModelLoadScript.insertDataMoveScript "+e.toString());
                }
            }

        }
        else {
            // Without a new connection the script is always recreated, discarding any earlier
            // commands.
            createScriptFile(ui);
        }

        String controlVariable = "";
        String direct = "";
        String command = "";
        String destination = "";
        String sqlldr = "";
        boolean isDestinationOLite = dbAccess.isDestinationOLite();

        // Must run before the command is built, since it sets _format.
        _createControlFile(uid, objectInfo, fields, isDestinationOLite);

        controlVariable = "control=";

        if (isDestinationOLite) {

            destination = "/oracle@odbc:polite ";
            sqlldr = "sqlldr80 ";

        }
        else {
            destination = "/oracle ";
            sqlldr = "sqlldr ";

        }
        // Direct path is left out for Oracle Lite or when any field has a format. For example,
        // owner U1, table T1, no formats and a non-Lite destination give "sqlldr U1/oracle
        // control=T1.ctl log=T1.log direct=true".
        if(this._format || isDestinationOLite) {
            direct = "";
        }
        else {
            direct = " direct=true";
        }


        //this part to be written out every time
        command += sqlldr + objectInfo.owner + destination
              + controlVariable  + objectInfo.name
              + ".ctl " + "log=" + objectInfo.name
              + ".log" + direct;
        //write command to script
        this._out.println(command);
        return true;
    }

    public boolean createScriptFile(UIIntegration ui)
    {
        if(this._ui == null)
            this._ui = ui ;

        try
        {
            // mkdir creates only the last directory level, so the workspace location must already
            // exist.
            if (!this._pluginOracleDir.isDirectory()) {
                this._pluginOracleDir.mkdir();
            }

            File file = new File(this._bcpScriptFile);
            // Opened without append, so an existing script is truncated.
            this._out = new PrintWriter(new BufferedWriter
                (new FileWriter(this._bcpScriptFile)), true);

            // Only the date format line is active; the two REM lines are batch comments left for
            // the user to edit.
            this._out.println("SET NLS_DATE_FORMAT=Mon dd YYYY  HH:mi:ssAM");
            this._out.println("REM SET NLS_TIMESTAMP_FORMAT=Mon dd YYYY  HH:mi:ss:ffAM");
            this._out.println("REM SET NLS_LANGUAGE=<insert the language of your database e.g. US7ASCII> ");
            return true;
        } catch (java.io.IOException e) {
            System.out.println("Exception OracleModelLoadScript._initialiseScriptFile :" + e.toString());
            return false;
        }
    }



    public void closeScriptFile() {
        this._out.close();
    }

    /**
     * Returns true only when sql_load_script.bat already exists in the Oracle directory.
     */
    private boolean _fileExists() {
        this._bcpFileDir = this._location + File.separator + "Oracle";
        this._pluginOracleDir = new File(this._bcpFileDir);
        this._bcpScriptFile = this._bcpFileDir + File.separator + "sql_load_script.bat";
        File file = new File(this._bcpScriptFile);
        if(file.exists())
            return true;
        return false;
    }

    private void _createControlFile(int uid, ObjectInfo objInfo, Vector vecData,
                                    boolean isDestinationOLite) {
        // One control file per object name; a later call for the same name overwrites it.
        String fileName = this._bcpFileDir + File.separator + objInfo.name + ".ctl";
         try {

            PrintWriter out = new PrintWriter(new BufferedWriter
                (new FileWriter(fileName)));
            out.println("load data");
            //write the infile command
            if (MigrationUI.ACTIVE_PLUGIN.equalsIgnoreCase("MSACCESS") ||
                MigrationUI.ACTIVE_PLUGIN.equalsIgnoreCase("SQLANYWHERE") ||
                MigrationUI.ACTIVE_PLUGIN.equalsIgnoreCase("INFORMIX7"))
                out.println("infile " + "'" + objInfo.name +".dat'");
            else
                 out.println("infile " + "'" + objInfo.name +".dat' \"str '<er>'\"");


            //write the into table command
            out.println( "into table " + objInfo.name );
            //write the field terminator

            if (MigrationUI.ACTIVE_PLUGIN.equalsIgnoreCase("MSACCESS")) {
                // The MSACCESS and INFORMIX7 branches also add trailing nullcols, which the other
                // branches omit.
                out.println("fields terminated by '§'");
                out.println("trailing nullcols");
            }
            else if (MigrationUI.ACTIVE_PLUGIN.equalsIgnoreCase("INFORMIX7")) {
                out.println("fields terminated by X'07'");
                out.println("trailing nullcols");
            }
            else {
                if (isDestinationOLite)
                    out.println("fields terminated by '§'");
                else
                    out.println("fields terminated by '<ec>'");
            }
            out.print("(");
            int totalFields = vecData.size();
            int count = 1;
            // Reset for each control file, so one object's formats do not affect the next object's
            // command.
            this._format = false;
            for (Enumeration e = vecData.elements(); e.hasMoreElements();) {
                LoadFormatObject data = (LoadFormatObject)e.nextElement();
                String name = data.getObjectName();
                String format = data.getObjectFormat();
                // Any non-empty format marks the file as formatted.
                if (!format.equalsIgnoreCase("")) {
                    this._format = true;
                }
                out.print(name + " " + format);
                // A comma and newline follow every field except the last. With 3 fields, count
                // reaches 3 at the third, and the loop skips to the end without printing a
                // separator. With no fields, the output is "()".
                if (count == totalFields || totalFields == 1)
                    continue;
                out.println(",");
                count++;
            }
            out.println(")");
            out.close();
        } catch (java.io.IOException e) {
            // The failure is only printed; insertLoadScript still writes the sqlldr command for
            // this object.
            System.out.println("EXCEPTION OracleModelLoadScript._createControlFile " + e.toString());
        }
    }

}
