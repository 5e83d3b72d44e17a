package oracle.sysman.vtaDbApp;

import oracle.sysman.vtaFramework.VTACommand;

/** The database tools' command ids: the framework's, which a tool's own command ids extend. */
public class VTADbCommand extends VTACommand
{
}
