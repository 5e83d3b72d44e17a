package oracle.sysman.vtd;

import java.awt.Image;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;

import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vtd.guiUtil.VtdUtil;

/**
 * A metric of a data gatherer class. Equality rests on the id alone, and the hand-written stream
 * form carries only some fields, so a reader must rebuild the rest.
 */
public class VtdResource 
    implements VtdObject, Serializable, Cloneable
{
    static final long   serialVersionUID = 1994839243207901038L;
    /**
     * Written first in the stream, it tells readObject which fields follow. Raise it whenever
     * writeObject changes, and gate the new reads on the new value.
     */
    private int         m_version = 92000; // increment with changes to fields

    /**
     *  Class to which the resource belongs.
     */
    private VtdClass    m_class;

    /**
     * -1 means no id is known yet. getResourceIdFromHistoricalData returns at once for any id of 0
     * or more, and getExtendedHelp takes the client help path only for such ids.
     */
    private int         m_id = -1;
    private String      m_label;
    private String      m_shortDesc;
    private String      m_helpUrl;

    /**
     *  Icon for the given resource.
     */
    private Image       m_icon;

    /**
     * Built lazily by addAggregateFunction. The readers that use it return null when it is still
     * unset.
     */
    private VtdAggregates m_agg = null;

    /**
     * -1 until a type is set. The values read here are 0 and 1 for numeric, 2 for VARCHAR, 7 for
     * DATE and 10 for an unknown SQL type.
     */
    private int         m_colDT = -1;

    /**
     *  Boolean indicating whether or not the resource is selected for
     *  charting.
     */
    private boolean     m_selected = false;

    private Object      m_rangeMin;
    private Object      m_rangeMax;

    /**
     * internal name for the resource
     */
     private transient String m_metricID = null;


    /**
     * Constructor.
     */
    public VtdResource()
    {
    }


    public VtdResource(int id)
    {
        this.m_id = id;
    }

    public VtdResource(int id, String label)
    {
        this.m_id = id;
        this.m_label = label;
    }

    /**
     * Creates the aggregate holder on first use. Later calls add to the same holder.
     */
    public void addAggregateFunction(int agg_index, int func_index, String label )
    {
        if (m_agg == null)
        {
            m_agg = new VtdAggregates();
        }
        m_agg.addAggregateFunction( agg_index, func_index, label );
    }


    //------------------------------------------------------------------------
    /**
     * Builds the SELECT clause using the 'corr' correlation name.
     *
     * @param   corr        Name of table object to correlate to the resource
     *                      column.
     */
    //------------------------------------------------------------------------
    public String buildResourceSelect( String corr )
    {
        String      sel = null;
        if ( isNumeric() )
        {
            if ( corr != null )
            {
                sel = new String( new StringBuffer( ", \"" ).append( corr ).append( getLabel() ).append( "\"" ).toString() );
            }
            else
                sel = new String( new StringBuffer( ", \"" ).append( getLabel() ).append( "\"" ).toString() );
        }
        else if ( getColumnDataType() == 7 )
        {
            if ( corr != null )
            {
                sel = new String(
                   new StringBuffer( ", \"" ).append( corr ).append( getLabel() ).append( "\"" ).toString()
                );
            }
            else
                sel = new String( new StringBuffer( ", \"" ).append( getLabel() ).append( "\"" ).toString() );
        }
        else
        {
    
            if ( corr != null )
            {
                sel = new String( new StringBuffer( ", \"" ).append( corr ).append( getLabel() ).append( "\"" ).toString() );
            }
            else
                sel = new String( new StringBuffer( ", \"" ).append( getLabel() ).append( "\"" ).toString() );
        }

        return sel;
    }


    /**
     * super.clone copies fields shallowly. Only the aggregates get a copy of their own; the class,
     * icon and range objects stay shared with the original.
     */
    public Object clone()
        throws CloneNotSupportedException
    {
        //  Use default clone first.
        VtdResource r = (VtdResource)super.clone();

        //  Clone m_agg if not null.
        if ( m_agg != null )
            r.setAgg( (VtdAggregates)m_agg.clone() );

        return r;
    }


    //------------------------------------------------------------------------
    //
    // Method:    equals
    //
    // Purpose:   Method to check for equality with other objects
    //
    // Arguments:
    //       pc : incoming object
    //
    //------------------------------------------------------------------------
    public boolean equals(Object pc)
    {
        boolean bReturn = false;


         if (pc instanceof VtdResource && ((VtdResource)pc).getId() == this.getId())
         {
         bReturn = true;
          }


       return bReturn;
    }


    public VtdAggregates getAgg()
    {
        return m_agg;
    }

    public VtdAggFunction getAggregateFunction( int agg_index, int func_index )
    {
        if ( m_agg == null )
        {
            if( Vtd.DEBUG )
                Vtd.TRACE("VtdResource.getAggregateFunction : no aggregate!" + agg_index + ' ' + func_index );
            return null;
        }
        return m_agg.getAggregateFunction( agg_index, func_index );
    }

    public Hashtable getAggregateFunctions( int func_index )
    {
        if ( m_agg == null )
            return null;
        return m_agg.getAggregateFunctions(func_index);
    }

    //----------------------------------------------------------------
    /**
     * Returns associated cartridge id.
     *
     * @return  associated cartridge id. 
     */
    public String getCartridgeId()
    {
         // Throws NullPointerException when no class is set.
         return m_class.getCartridge().getId();
    }

    public VtdClass getClassV()
    {
        return m_class;
    }


    public int getColumnDataType()
    {
        return m_colDT;
    }


    /*--------------------------------------------------------------------------+
     | getDataGatherer
     +--------------------------------------------------------------------------+
     | Returns the data gatherer associated with this resource.
     +--------------------------------------------------------------------------*/
    public VtdDataGatherer getDataGatherer()
        throws VtdException
    {
        // Stays null when there is no class, so callers must handle a null gatherer.
        VtdDataGatherer vdg = null;

        /*-- If we still have the pointer, use it. -----------------------------*/
        if ( m_class != null )
            return m_class.getDataGatherer();

        return vdg;
    }

    public int getDataType()
    {
        return m_colDT;
    }


    public   String getDesc()
    {
        return m_shortDesc;
    }


    /*--------------------------------------------------------------------------+
     | getExtendedHelp
     +--------------------------------------------------------------------------+
     | Retrieves the extended help associated with this resource.
     +--------------------------------------------------------------------------*/
    public VtdExtendedHelp getExtendedHelp()
        throws VtdException
    {
        if( Vtd.DEBUG )
            Vtd.TRACE( "VtdResource.getExtendedHelp" );

        VtdExtendedHelp help;

        // A resource without a class is treated as coming from the
        // historical database, for which no help is available.
        if (getClassV() == null)
        {
            Vtd.TRACE("  * no help for item in historical database = " + getId());
            return VtdExtendedHelp.getInAnalysisModeHelp();
        }
        // a resource with a known id finds its help on the client
        else if ( getId() >= 0)
        {
            Vtd.TRACE("  * looking for help on client");
            // find help on client
            String topicId = getCartridgeId()
                + "_C"
                + getClassV().getId()
                + "R"
                + getId();
            Vtd.TRACE("  * topicId = " + topicId);
            // The topic id has the form cartridge_C<class>R<id> without zero padding, so class 3
            // and resource 1 of NT_OS give NT_OS_C3R1. getMetricId, by contrast, pads to two
            // digits.
            help = new VtdExtendedHelp(3);
            help.setTopicId( topicId );
            return help;
        }

        // in analysis mode, display the "no help available in history
        // mode" message rather than looking for help elsewhere.
        if (getClassV().getCartridge().getService().getSession().getAppContext().isAnalysisMode())
        {
            Vtd.TRACE("  * no help for item in historical database = " + getId());
            return VtdExtendedHelp.getInAnalysisModeHelp();
        }

        if( Vtd.DEBUG ) Vtd.TRACE("  * looking for help assuming DG connection");

        // Gatherers at version 8041 or below get the plain "no help" answer and are never asked
        // for help.
        if ( getDataGatherer().getVersion() <= 8041 )
            return VtdExtendedHelp.getNoHelpForItem( getLabel() );

        // we know its an online resource now but we don't know where to
        // look for the help...
        if ( getDataGatherer().getService().getServiceType().isHelpOnClient( 
              getDataGatherer().getVersion() , 
                getCartridgeId()) 
            // for the NT_OS cartridge only classes below 12 have their
            // help on the client
            && 
            (!( getClassV().getCartridge().getId().equals( "NT_OS" ) ) 
             || ( getClassV().getCartridge().getId().equals( "NT_OS" ) 
                  && getClassV().getId()<12 ) ) )
        {
            help = new VtdExtendedHelp(3);
            help.setTopicId(getCartridgeId() + "_C" + getClassV().getId() + "R" + getId());
            return help;
        }

        help = new VtdExtendedHelp();
        help.setObjectType( 2 );
        help.setCartridgeId( getClassV().getCartridge().getId() );
        help.addKey( getClassV().getId() );
        help.addKey( getId() );
        // repopulate the help object using the agent 
        help.setStatus( getDataGatherer().GetExtendedHelp( help ) );
        return help;
    }


    public String getHelpUrl()
    {
        return m_helpUrl;
    }


    public Image   getIcon()
    {
        return m_icon;
    }

    public int  getId()
    {
        return m_id;
    }

    public String getLabel()
    {
        return m_label;
    }

    /*--------------------------------------------------------------------------+
     | getMetricId
     +--------------------------------------------------------------------------+
     | Returns the internal name of the resource, e.g NT_OS_C03R01.
     |
     | NOTE: The class and resource ids are zero filled to at least 2 digits.
     +--------------------------------------------------------------------------*/
    public String getMetricId()
    {
         if( m_metricID != null)
         {
             return m_metricID;
         }
        String classpad = "";
        String resourcepad = "";

        if( getClassV().getId() < 10 )
        {
            classpad = "0";
        }
        if( getId() < 10 )
        {
           resourcepad = "0";
        }
     m_metricID = 
            getClassV().getCartridge().getId() +
            "_C" + classpad + getClassV().getId() +
            "R" + resourcepad + getId();

        return m_metricID;
    }


    public Object   getRangeMax()
    {
        return m_rangeMax;
    }

    public Object   getRangeMin()
    {
        return m_rangeMin;
    }


    /**
     * Turns a typed message parameter into a range value. Returns null for an empty parameter or
     * an unknown type code. Type 1164 carries seconds, so 1.5 becomes a Date at 1500 ms.
     */
    private static Object getRangeObject(VtdMessageParam param)
    {
        Object  obj = null;

        if (param.getLength() > 0)
        {
            switch(param.getType())
            {
                case 1033:
                    obj = new Integer(param.IData());
                    break;
    
                case 1035:
                    obj = new String(param.SData());
                    break;
    
                case 1034:
                    obj = new Double(param.DData());
                    break;
    
                // the date is given in seconds
                case 1164:
                    obj = new Date( (long)(1000 * param.DData()) );
                    break;

                case 1036:
                    obj = new Integer(param.NData());
                    break;

                case 1180:
                    obj = new VtdDataItem( param.SData(), 8 );
                    break;

                case 1181:
                    obj = new VtdDataItem( param.SData(), 9 );
                    break;

                case 1163:
                    if ( param.IData() == 0 )
                        obj = new Boolean( false );
                    else
                        obj = new Boolean( true );
                       break;

                default:
                    if( Vtd.DEBUG )
                        Vtd.TRACE("VtdResource.getRangeObject:  UNKNOWN DATA TYPE = " + param.getType());
                    break;
            }
        }

        return obj;
    }


    //---------------------------------------------------------------------- 
    /** 
     * Attempts to determine the internal identifier for a metric from the
     * VP_RESOURCE_REF reference table in the historical database.
     *
     * @param   session
     * @param   svcId
     * @param   modId
     * @param   clsId
     * @param   resColumn
     * @return <code>int</code> Identifier in the historical database. 
     */ 
    //---------------------------------------------------------------------- 
    protected int getResourceIdFromHistoricalData( VtdCPSession session, 
                                                   int svcId, 
                                                   int modId, 
                                                   int clsId, 
                                                   String resColumn )
    { 
        int  resId = -1; 
    
        VdbStatement  stmt = null;
        VdbResultSet  rslt = null;

        String  qryExistCheck = "select table_name from user_tables "
                              + "where table_name = 'VP_RESOURCE_REF' ";

        String  qryResByLabel = "select res_id from vp_resource_ref "
                              + "where svc_id = ? and mod_id = ? and cls_id = ? "
                              + "and res_col = ?";

        // If already set, exit now. 
        if ( getId() >= 0 ) 
            return getId(); 


        try
        {
	    // The catalog check runs first so that a schema without the reference table returns -1
	    // rather than raising an SQL error.
	    boolean  tableExists = false;

	    stmt = session.getAutoSession().createStatement( qryExistCheck );
	    rslt = session.getAutoSession().executeQuery( stmt );
	    if (rslt.next())
            {
                tableExists = rslt.getString( 1 ) != null;
            }

            stmt.close();
	   
            // We do nothing if the reference table does not exist. 
            if ( tableExists != true )
                return -1;

            stmt = session.getAutoSession().createStatement( qryResByLabel );
            stmt.bindParameter( svcId );
            stmt.bindParameter( modId );
            stmt.bindParameter( clsId );
            stmt.bindParameter( resColumn );

            rslt = session.getAutoSession().executeQuery( stmt );

            int col = -1;

            if (rslt.next())
            { 
                col = rslt.findColumn( "RES_ID" );
                resId = rslt.getInt( col );
                    
                // Stores the id, so the next call returns early without querying again.
                setId( resId );
            }

            stmt.close();

            return resId; 
        }

        catch (VdbLostConnectionException e)
        { 
            VtdUtil.displayErrorBox( e, e.reason );
        }

        catch (VdbSQLException e)
        { 
            VtdUtil.displayErrorBox( e, e.reason );
        }

        catch (Throwable t)
        { 
            VtdUtil.displayErrorBox( t, t.toString() );
        }

        finally
        {
            // Also closes the statement on the error paths. On the normal path it closes a second
            // time, which therefore must be tolerated.
            try
            {
                if (stmt != null)
                    stmt.close();
            }

            catch (VdbLostConnectionException ex3)
            {
                Vtd.TRACE( "VdbSQLException attempting to close statement" );
            }

            catch (VdbSQLException ex3)
            {
                Vtd.TRACE( "VdbSQLException attempting to close statement" );
            }
        }

        return getId(); 
    }


    /*--------------------------------------------------------------------------+
     | getSDKVersion
     +--------------------------------------------------------------------------+
     | Returns SDK version associated with this resource.
     +--------------------------------------------------------------------------*/
    public int getSDKVersion()
        throws VtdException
    {
        if ( getDataGatherer() != null )
            return getDataGatherer().getVersion();
        else
            return Vtd.VP_UNKNOWN_SDK_VERSION;
    }

    //***********************************************
    //
    // METHOD: isEventTest()
    // 
    // ARGUMENTS:  None
    // 
    // RETURNS:  boolean that indicates whether or not
    //           this resource is associated with an
    //           event test.
    // 
    // FUNCTION:  obtains the internal resource name which, in this
    //            case, is the corresponding event test name.  Since not
    //            all DG resources have an associated event test, 
    //            tries to get the definition for this event test name
    //            and returns true if that lookup succeeds.
    //
    //
    //***********************************************
    public boolean isEventTest()
    {
        // try to get the event test definition for this event test name.
        // if that call fails, it means that this DG resource is _not_ associated
        // with an event test.
        try
         {
            VtdConsole.getEMClient()
                .getEMClientRegistry()
                .getInternalNameTestDefn( this.getMetricId(),
                   this.getClassV().getCartridge().getService().getServiceType().getTypeId() ); 
            return true;
          }
         // any failure of the lookup means there is no event test
         catch (Throwable ex)
         {
             if (Vtd.DEBUG) Vtd.TRACE( "DGMetric " + this.getMetricId() + " is not associated with an event test." );
             return false;
         }
    }

    //--------------------------------------------------------------------------+ 
    /*! 
     * Returns true iff the resource holds a numeric value. 
     */ 
    //--------------------------------------------------------------------------+ 
    public boolean isNumeric() 
    { 
        if ( getColumnDataType() == 1 || 
             getColumnDataType() == 0 )
        { 
            return true; 
        } 

        return false; 
    } 


    public boolean isResourceSelected()
    {
        return m_selected;
    }

    //--------------------------------------------------------------------------+
    //
    // Method: isResourceSelected
    //
    // Purpose:
    //
    // This method returns true if this resource has any aggregate function
    // selected from the given aggregate index.
    //
    // Arguments:
    //
    // aggIdx - aggregate index
    //
    //--------------------------------------------------------------------------+
    public boolean isResourceSelected( int aggIdx )
    {
        boolean b = false;

        // get the aggregate functions from the given aggregate index.
        Hashtable h = getAggregateFunctions( aggIdx );

        if ( h == null )
        {
            if( Vtd.DEBUG )
                Vtd.TRACE("  * [" + getLabel() + "] : NO aggregate functions found for aggidx = " + aggIdx);
            return b;
        }

        for ( Enumeration e = h.elements(); e.hasMoreElements(); )
        {
            VtdAggFunction af = (VtdAggFunction) e.nextElement();
            if ( af.isSelected() )
            {
                b = true ;
                break;
            }
        }

        return b;
    }



    /**
     * Mirrors writeObject field by field, gated on the stored version. The column type exists only
     * at 1551 or from 20400 on; ranges and the class only from 82000 on. Selection is not stored
     * and always comes back true; fields not read stay at their defaults.
     */
    private void readObject(ObjectInputStream s)
        throws ClassNotFoundException, IOException
    {
        if( Vtd.DEBUG )
            Vtd.TRACE( "VtdResource.readObject" );

        m_version = s.readInt();
        m_id       = s.readInt();
        m_label    = (String)s.readObject();

        if( Vtd.DEBUG )
            Vtd.TRACE("  * pre m_agg.readObject" );

        m_agg      = (VtdAggregates)s.readObject();

        if( Vtd.DEBUG )
            Vtd.TRACE("  * post m_agg.readObject" );


        if (   m_version == 1551
            || m_version >= 20400 )
        {
            m_colDT = s.readInt();
        }

        m_selected  = true;

        if ( m_version >= 82000 )
        {
            m_rangeMin = s.readObject();
            m_rangeMax = s.readObject();

            m_class = (VtdClass)s.readObject();
        }
    }


    /**
     * Sets the agg attribute of the VtdResource object.
     */
    public void setAgg( VtdAggregates agg )
    {
        m_agg = agg;
    }


    /**
     * Sets the classV attribute of the VtdResource object.
     */
    public void setClassV( VtdClass classV )
    {
        m_class = classV;
    }


    /**
     * Sets the columnDataType attribute of the VtdResource object.
     */
    public void setColumnDataType( int  columnDataType )
    {
        m_colDT = columnDataType;
    }


    /**
     * Sets the columnDataType attribute of the VtdResource object.
     */
    public void setColumnDataType( Integer  columnDataType )
    {
        m_colDT = columnDataType.intValue();
    }

    /**
     * Sets the columnDataType attribute of the VtdResource object
     * from a SQL column type name.
     */
    public void setColumnDataType( String columnDataType )
    {
        if ( columnDataType.startsWith("VARCHAR"))
        {
            m_colDT = 2;
        }
        else
        if (columnDataType.compareTo("FLOAT") == 0 || columnDataType.compareTo("DECIMAL") == 0)
        {
            m_colDT = 1;
        }

        else
        if (columnDataType.compareTo("SMALLINT") == 0 || columnDataType.startsWith("INTEGER") || columnDataType.startsWith("NUMBER") )
        {
            m_colDT = 1;
        }

        else
        if ( columnDataType.compareTo( "DATE") == 0)
        {
            m_colDT = 7;
        }
        else
        {
            System.out.println( "UNKNOWN COLUMN DATA TYPE!!!" );
            System.out.println( columnDataType );
            System.out.println( "UNKNOWN COLUMN DATA TYPE!!!" );

            m_colDT = 10;
        }
    }


    /**
     * Sets the dataType attribute of the VtdResource object.
     */
    public void setDataType( Integer  dataType )
    {
        m_colDT = dataType.intValue();
    }


    /**
     * Sets the description attribute of the VtdResource object.
     */
    public void setDesc( String description )
    {
        m_shortDesc = description;
    }



    /**
     * Sets the helpUrl attribute of the VtdResource object.
     */
    public void setHelpUrl( String helpUrl )
    {
        m_helpUrl = helpUrl;
    }


    /**
     * Sets the id attribute of the VtdResource object.
     */
    public void setId( int  id )
    {
        m_id = id;
    }


    public void setId(Integer  id)
    {
        m_id = id.intValue();
    }


    /**
     * Sets the label attribute of the VtdResource object.
     */
    public void setLabel( String label )
    {
        m_label = label;
    }


    /**
     * Sets the rangeMax attribute of the VtdResource object.
     */
    public void setRangeMax( VtdMessageParam rangeMax )
    {
        m_rangeMax = getRangeObject(rangeMax);
    }


    /**
     * Sets the rangeMin attribute of the VtdResource object.
     */
    public void setRangeMin(VtdMessageParam rangeMin)
    {
        m_rangeMin = getRangeObject(rangeMin);
    }

    /**
     * Sets the resourceSelected attribute of the VtdResource object.
     */
    public void setResourceSelected( boolean selected )
    {
        m_selected = selected;
    }



    public boolean supportsExtendedHelp()
    {
        return true;
    }


    /**
     * The order must match readObject exactly. Adding a field means raising m_version and gating
     * the read on it.
     */
    private void writeObject(ObjectOutputStream s)
        throws IOException
    {
        if( Vtd.DEBUG )
            Vtd.TRACE( "VtdResource.writeObject" );

        s.writeInt( m_version );
        s.writeInt( m_id );
        s.writeObject( m_label );
        s.writeObject( m_agg );
        s.writeInt( m_colDT );
        s.writeObject( m_rangeMin );
        s.writeObject( m_rangeMax );

        s.writeObject( m_class );
    }
}
