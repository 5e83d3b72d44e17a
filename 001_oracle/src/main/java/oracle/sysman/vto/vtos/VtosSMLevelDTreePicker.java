package oracle.sysman.vto.vtos;

import java.awt.AWTEventMulticaster;
import java.awt.Component;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import oracle.ewt.dTree.DTreeActivateListener;
import oracle.ewt.dTree.DTreeItemEvent;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTree;

/**
 * Level tree picker that turns tree item activation into an ActionEvent for registered listeners.
 */
public class VtosSMLevelDTreePicker extends    VtosAnalyzeDTreePicker
                                    implements DTreeActivateListener
{
    /**
     * Holds every added listener as one AWTEventMulticaster chain; null when none is registered.
     */
    private ActionListener m_actionListener = null;



    /**
     * Creates a new level item picker for the given tree.
     *
     * @param in_DTree the given tree
     */
    public VtosSMLevelDTreePicker( VtaEmTree in_DTree )
    {
        super( in_DTree );

        in_DTree.addActivateListener( this );
    }



    /**
     * Creates a new level item picker for the given tree, parent component, and
     * item icons.
     *
     * @param tree the given tree
     * @param parent the given parent component
     * @param itemIcons the icons for the items
     */
    public VtosSMLevelDTreePicker( VtaEmTree tree,
                                    Component parent,
                                    Image[] itemIcons )
    {
        super( tree, parent, itemIcons, false );

        tree.addActivateListener( this );
    }



    /**
     * Adds a listener notified when a tree item is activated.
     */
    public void addActionListener(ActionListener l)
    {
        m_actionListener = AWTEventMulticaster.add( m_actionListener, l );
    }


    public void dTreeItemActivate( DTreeItemEvent event )
    {
        // The event has an empty command string, so listeners can tell only the source, not which
        // item was activated.
        ActionEvent actionEvent = new ActionEvent( this,
                                                       ActionEvent.ACTION_PERFORMED,
                                                       "" );

        // fire the action performed event
        if ( m_actionListener != null )
        {
            m_actionListener.actionPerformed( actionEvent );
        }

    }


    /** levels are never partitions
     * @override
     */
    protected boolean isPartition( String  name )
    {
        // Always false, so no level name is treated as a partition by the base picker.
        boolean  retVal;
        retVal = false;

        return retVal;
    }



    /**
     * Removes a listener added with addActionListener.
     */
    public void removeActionListener(ActionListener l)
    {
        m_actionListener = AWTEventMulticaster.remove( m_actionListener, l );
    }

}
