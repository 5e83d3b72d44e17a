/*
 * Provides a base dialog that runs database work through whichever connection it was built with: a
 * VbolRMBaseObject, an IDL session, or neither. The query and version helpers try the object first
 * and then the session. When neither is usable they fall back to null or true, and executePLSQL to
 * false. Database and lost-connection errors are shown to the user through
 * VtolUtility.displayError against the owning frame and then absorbed, so callers see only the
 * default result. Each constructor registers the dialog as its own window listener so that closing
 * the window disposes it. The remaining helpers lay out grid-bag components, style spread tables
 * and show alerts.
 */
package oracle.sysman.vto.vtol;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Window;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import oracle.ewt.grid.Grid;
import oracle.ewt.header.Header;
import oracle.ewt.header.NullItemSelection;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.painter.TextPainter;
import oracle.ewt.table.SpreadTable;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.vbo.VboDBObject;
import oracle.sysman.vbo.VboDBObjectHelper;
import oracle.sysman.vbo.vbol.VbolRMBaseObject;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLItem;
import oracle.sysman.vdb.VdbStringResultSet;

public abstract class VtolRMBaseDialog extends BufferedDialog
                                            implements WindowListener {

    public static final int IMAGE_COL_WIDTH = 25;

    /**
     * Each constructor sets at most one of m_sess and m_obj, and that choice decides which path
     * the query and version helpers take.
     */
    protected VdbIDLSession 		m_sess;
    protected VbolRMBaseObject      m_obj;
    protected BufferedFrame		    m_frame;

    public VtolRMBaseDialog(BufferedFrame frame, String title,
				            VbolRMBaseObject theObj, boolean modal) {
	    super(frame, title, modal);
	
	    m_obj = theObj;
	    m_sess = null;
	    m_frame = frame;
	    ((Window) this).addWindowListener(this);
    }

    public VtolRMBaseDialog(BufferedFrame frame, String title,
				            VdbIDLSession sess, boolean modal) {
	    super(frame, title, modal);
    
	    m_sess = sess;
	    m_obj = null;
	    m_frame = frame;
	    ((Window) this).addWindowListener(this);
    }
  
    public VtolRMBaseDialog(BufferedFrame frame, String title, 
                            boolean modal) {
	    super(frame, title, modal);
	    m_sess = null;
	    m_obj = null;
	    m_frame = frame;
	    ((Window) this).addWindowListener(this);
    }
  
    protected void _addComponent(Container container,
			                    Component component,
			                    int anchor,
			                    int fill,
			                    int gridheight,
			                    int gridwidth,
			                    int gridx,
			                    int gridy,
			                    Insets insets,
                    			int ipadx,
                    			int ipady,
                    			double weightx,
                    			double weighty) {
        // The container must already use a GridBagLayout, or this cast throws ClassCastException.
        // A fresh constraints object is built on every call, so settings never carry over between
        // components.
        GridBagLayout gbag = (GridBagLayout)container.getLayout();
        GridBagConstraints gbc = new GridBagConstraints();
        
        gbc.anchor = anchor;
        gbc.fill = fill;
        gbc.gridheight = gridheight;
        gbc.gridwidth = gridwidth;
        gbc.gridx = gridx;
        gbc.gridy = gridy;
        gbc.insets = insets;
        gbc.ipadx = ipadx;
        gbc.ipady = ipady;
        gbc.weightx = weightx;
        gbc.weighty = weighty;
        
        gbag.setConstraints(component, gbc);
        container.add(component);
    }
  
    protected String checkForNull(String val) {
	    // A null value becomes a single space rather than an empty string.
	    return val==null ? " " : val;
    }
    
    /**
     * Wraps the statement in an item under a fixed label; queryThruObject reads only the statement
     * back, through getStatement.
     */
    private VdbSQLItem createSQLItem(String sql) {
	    // Use method "doSQLQuery(String sqlStatement)" 
	    // that encapsulates this logic.
	    return new VdbSQLItem( "Ridiculous!", sql );
    }
    
    protected VdbStringResultSet doSQLQuery(String sqlStatement) {
	    VdbStringResultSet result = null;
	
	    // The object takes priority when both could apply, and with neither set the result is
	    // null. Database errors are displayed and also yield null.
	    if (m_obj != null) {
	        result = queryThruObject(createSQLItem(sqlStatement));
	    } else if (m_sess != null) {
	        result = queryThruSession(sqlStatement);
	    }
	
	    return( result );
    }
    
    protected VdbStringResultSet doSQLQuery(VdbSQLItem sqlItem) {
	    VdbStringResultSet result = null;
	
	    // There is no session path here, so a dialog built with only a session always gets null.
	    if (m_obj != null) {
	        result = queryThruObject(sqlItem);
	    }
	    return result;
    }
  	
    /**
     * Like doSQLQuery(VdbSQLItem), with the values bound in order to the statement's ? markers.
     */
    protected VdbStringResultSet doSQLQuery(String sqlStatement, String[] binds) {
	    VdbStringResultSet result = null;
	
	    try {
            // When narrowing gives null the result stays null without any message; like the item
            // variant, this has no session path.
            VboDBObject obj = VboDBObjectHelper.narrow(m_obj);
            if(obj != null) {
                result = new VdbStringResultSet(obj.executeQueryWithBinds(sqlStatement, binds));
            }
	    } catch (VdbSQLException sqlE) {
	        VtolUtility.displayError(m_frame, sqlE.reason, sqlE.sqlStmt);
	    } catch (VdbLostConnectionException lce) {
	        VtolUtility.displayError(m_frame, lce.reason);
	    }
	    return result;
    }

    protected boolean executePLSQL(String plsql) {
        // Returns true only when doPLSQL completes. A missing object gives false without a
        // message, while a database or lost-connection error is displayed and also gives false.
        if(this.m_obj == null) {
            return(false);
        }
    
        try {
            this.m_obj.doPLSQL(plsql);
            return(true);
        } catch(VdbLostConnectionException lce) {
            VtolUtility.displayError(this.m_frame,lce.reason);
        } catch(VdbSQLException sqle) {
            VtolUtility.displayError(this.m_frame, sqle.reason, sqle.sqlStmt);
        }
        return( false );
    }

    public BufferedFrame getFrame() {
        return m_frame;
    }
  
    protected boolean isOracleVersion(String ver) {
	    // Defaults to true, so a dialog with neither connection, or one whose check fails with a
	    // displayed error, treats the version as met.
	    boolean result = true;
     
	    if (m_obj != null) {
	        result = versionThruObject(ver);
	    } else if (m_sess != null) {
	        result = versionThruSession(ver);
	    }
	
	    return result;
    }
  
    protected String putItIntoDateFormat(String date) {
	    return( VtolUtility.putItIntoDateFormat(date) );
    }
  
    private VdbStringResultSet queryThruObject(VdbSQLItem sqlItem) {
	    VdbStringResultSet result = null;
	
	    try {
            // A null narrowing result returns null before any query runs, with no error dialog.
            VboDBObject obj = VboDBObjectHelper.narrow(m_obj);
            if(obj == null) {
                return null;
            }
            result = new VdbStringResultSet(obj.executeQuery(
                sqlItem.getStatement()));
	    } catch (VdbSQLException sqlE) {
	        VtolUtility.displayError(m_frame, sqlE.reason, sqlE.sqlStmt);
	    } catch (VdbLostConnectionException lce) {
	        VtolUtility.displayError(m_frame, lce.reason);
	    }
	    return result;
    }

    private VdbStringResultSet queryThruSession(String sqlStatement) {
	    VdbStringResultSet result = null;
	
	    try {
	        result = new VdbStringResultSet(m_sess.executeQuery(sqlStatement));
	    } catch (VdbSQLException sqlE) {
	        VtolUtility.displayError(m_frame, sqlE.reason, sqlE.sqlStmt);
	    } catch (VdbLostConnectionException lce) {
	        VtolUtility.displayError(m_frame, lce.reason);
	    }
	    return (result);
    }
  
    public static void setRMSpreadTableProperties( SpreadTable spt ) {
        // The row header width is still set even though the row header is hidden a few lines
        // below.
        int rhw = 20;
    
        spt.setDefaultColumnWidth(  80);
        spt.setRowHeaderWidth(      rhw);
        spt.setRowHeaderVisible(    false);
        spt.setVerticalSeparatorsVisible( false);
        spt.setHorizontalSeparatorsVisible( false);
        Header rowHeader = spt.getRowHeader();
        // Both headers are null-checked before use. Items in either header cannot be moved, row
        // header items also cannot be resized, and the column header gets the NullItemSelection
        // header selection.
        if(rowHeader != null) {
            rowHeader.setCanMoveItems(false);
            rowHeader.setCanResizeItems(false);
        }
        Header colHeader = spt.getColumnHeader();
        if(colHeader != null) {
            colHeader.setCanMoveItems(false);
            colHeader.setHeaderSelection(
                NullItemSelection.getHeaderSelection());
        }
        // The grid is cast to LWComponent to set its white background, and cells use a plain
        // TextPainter by default.
        Grid grid = spt.getGrid();
        ((LWComponent)grid).setBackground(Color.white);
        grid.setDefaultPainter(new TextPainter());
    }
  
    protected void showUserMessage( String msg ) {
        // The one-argument form always passes message type 0.
        showUserMessage(msg, 0);
    }
    
    protected void showUserMessage(String msg, int type) {
        AppAlert alert = new AppAlert(m_frame, msg, type, 1);
        ((Component) alert).setVisible(true);
    }
  
    protected boolean versionThruObject(String ver) {
        boolean result = true;
    
        try {
            // Casts m_obj directly instead of narrowing it as the query path does. A comparison
            // result of 0, meaning an equal version, counts as met, and an error leaves the
            // default true.
            VboDBObject boo = (VboDBObject) m_obj;
            result = boo.compareDBVersionTo(ver) >= 0;
        } catch(VdbLostConnectionException lce) {
            VtolUtility.displayError(m_frame,lce.reason);
        } catch(VdbSQLException sqle) {
            VtolUtility.displayError(m_frame,sqle.reason);
        }   
        return result;
    }
  
    protected boolean versionThruSession(String ver) {
	    boolean result = true;

	    try {
	        // A non-negative comparison means the database version is at least ver, so a result of
	        // 0 gives true; on error the default true is kept.
	        result = (m_sess.compareDatabaseProductVersionTo(ver) >= 0);
	    } catch (VdbLostConnectionException lce) {
	        VtolUtility.displayError(m_frame, lce.reason);
	    } catch (VdbSQLException sqle) {
	        VtolUtility.displayError(m_frame, sqle.reason);
	    }	
	    return result;
    }
    
    public void windowActivated(WindowEvent theEvent) {}
    public void windowClosed(WindowEvent theEvent) {}
    public void windowClosing(WindowEvent theEvent) {
        // Closing the window disposes the dialog; the other window callbacks are empty.
        dispose();
    }
    public void windowDeactivated(WindowEvent theEvent) {}
    public void windowDeiconified(WindowEvent theEvent) {}
    public void windowIconified(WindowEvent theEvent) {}
    public void windowOpened(WindowEvent theEvent) {}
}
