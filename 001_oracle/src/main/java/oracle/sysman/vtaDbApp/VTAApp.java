package oracle.sysman.vtaDbApp;

/** A database tool application; it is called back once its user has logged on. */
public interface VTAApp
{
  public boolean logonCallback();
}
