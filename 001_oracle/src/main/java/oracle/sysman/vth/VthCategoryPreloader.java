package oracle.sysman.vth;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Enumeration;

/**
 * <b>Vth category preloader</b>
 * Class that loads all category images and labels
 */
public class VthCategoryPreloader extends WindowAdapter implements Runnable
{

    /**
     * Runs the task.
     */
    public void run()
    {
        // Reads each registered category's label and icon once, so they are loaded before they are
        // first shown.
        VthCategoryRegistry registry = VthCategoryRegistry.getInstance();
        for (Enumeration e = registry.getCategoryTypes(); e.hasMoreElements();)
        {
            VthCategory category = registry.getCategory((String) e.nextElement());
            category.getLabel();
            category.getIcon();
        }        
    }


    /**
     * Process window event.
     * @param event the window event. 
     */
    public void windowOpened(WindowEvent event)
    {
        // Preloads once when the first window opens, then unregisters so later opens do not repeat
        // it.
        run();
        event.getWindow().removeWindowListener(this);
    }
}
