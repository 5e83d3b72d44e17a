package oracle.sysman.vtcConsole;

/**
 * This interface will be implemented by panels that are maximizable. 
 * The maximize is implementation will vary from one panel to another
 * as the layout structure of maximized panel will be different as compared
 * to that of normal panel. Also, there are some specific initializations which 
 * need to be managed during maximization and un-maximization.
 */ 
public interface VtcMaximizable
{
   /**
    * Expected to show the panel's own maximized layout.
    */
   public void maximize();
   public void unMaximize();
}
