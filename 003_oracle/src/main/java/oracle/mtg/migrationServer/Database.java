/*
 * Describes one supported database kind: its type code, name, version, label, display version and
 * description, plus the names of its capture, data-move and event-listener classes. All fields are
 * public and mutable. They are set either by the full constructor or one at a time after the empty
 * one.
 */
package oracle.mtg.migrationServer;

/**
 * Class for storing Database related information.
 */
public final class Database
{
  public int dbType ;
  public String name ;
  public int version ;
  public String label ;
  public String displayVersion ;
  public String description ;
  public String captureClass ;
  public String dataMoveClass ;
  public String eventListenerClass ;

  public Database ()
  {

  }

  public Database (int _dbType, String _name, int _version,
                         String _label, String _displayVersion,
                         String _description, String _captureClass,
                         String _dataMoveClass,
                         String _eventListenerClass)
  {
    dbType = _dbType ;
    name = _name ;
    version = _version ;
    label = _label ;
    displayVersion = _displayVersion ;
    description = _description ;
    captureClass = _captureClass ;
    dataMoveClass = _dataMoveClass ;
    eventListenerClass = _eventListenerClass ;
  }


}
