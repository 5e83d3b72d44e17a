package oracle.sysman.vtd;

/**
 * Keeps the seconds between collections and the count consistent through the aggregate unit;
 * changing seconds recalculates the count and changing the count recalculates the seconds.
 */
public class VtdCollectInformation implements Cloneable
{
    /**
     * The number of seconds between collections (i.e. 900 = every 15 minutes).
     */
    private int m_seconds;
    
    /**
     * Number of collections per unit, or number of units when a duration
     * is specified.
     */
    private int m_count;
    
    /**
     * The aggregate unit of the collection, see {@link VtdAggregates}.
     */
    private int m_units;
    
    /**
     * Set to true if the count is a duration in units (seconds = seconds
     * per unit * count) and false if it is a number of collections per
     * unit (seconds = seconds per unit / count).
     */
    private boolean m_durationSpecified;

    /**
     * Marks "no template" both in the id field and in the setters' arguments.
     */
    private static final int NO_TEMPLATE = -1;
    
    /**
     * The template id for this collection information, by default it is NO-TEMPLATE.
     */
    private int m_templateId;
    
    /**
     * The template for this collection, by default it is null.
     */
    private VtdCollectionTemplate m_template;
    
    /**
     * Constructs a <tt>VtdCollectInformation</tt> with defaults: 15 minutes
     * and a count of 4.
     *
     */
    public VtdCollectInformation()
    {
        Vtd.TRACE("VtdCollectInformation.<init>");
        // With the default unit and count 4, a 900 second interval matches four collections per
        // unit only if unit 1 spans 3600 seconds.
        m_seconds = 15*60;               // 15 Minutes
        m_count = 4;                     // Four Units
        m_units = 1;
        m_durationSpecified = false;
        m_templateId = NO_TEMPLATE;
        m_template = null;
    }

    
    /**
     * Calculates the count field based on the 
     * {@link VtdAggregates Aggregate Units} and the provided
     * number of seconds per collection.
     */
    protected void calcCount()
    {
        Vtd.TRACE("VtdCollectionInformation.calcCount : " +
                       m_units + " units, " + m_seconds + " seconds" );

        // For a duration, count = seconds / secondsPerUnit, e.g. 7200 / 3600 = 2; otherwise count
        // = secondsPerUnit / seconds, e.g. 3600 / 900 = 4.
        double secsDiv = VtdAggregates.getSecondsPerUnit(m_units);
        
        Vtd.TRACE("  * seconds/unit = " + secsDiv );
        double temp = 0.0;

        if( isDurationSpecified() )
            temp = m_seconds / secsDiv;
        else
            temp = secsDiv / m_seconds;
        
        // The fraction is truncated toward zero, so 3600 / 1000 gives a count of 3, and an
        // interval longer than the unit gives 0.
        m_count = new Double(temp).intValue();

        Vtd.TRACE("  * Count = " + m_count);
    }

    private void calcSeconds()
    {
        Vtd.TRACE("VtdCollectInformation.calcSeconds : " + m_count +
                      " units = " + m_units);

        double secsMult = VtdAggregates.getSecondsPerUnit(m_units);
        double temp = 0.0;

        if( isDurationSpecified() )
            temp = secsMult * m_count;
        else
            temp = secsMult / m_count;
            
        // Truncates, e.g. 3600 / 7 = 514.28 becomes 514 seconds.
        m_seconds = new Double(temp).intValue();

        Vtd.TRACE("  * Seconds = " + m_seconds);
    }

    /**
     * Clones <tt>VtdCollectInformation</tt>.
     * 
     * @returns the copy
     * @throws CloneNotSupportedException
     */
    public Object clone() throws CloneNotSupportedException
    {
        // A shallow copy: the clone shares the same template object.
        return (VtdCollectInformation)super.clone();
    }

    /**
     * Returns the number of units to collect
     *
     * @returns collection count
     */
    public int getCollectCount()
    {
        return m_count;
    }

    /**
     * Returns the number of seconds between collections  
     * (i.e. 900 seconds = 15 minutes) calculated from the given
     * values rather than from the members of this object.
     * 
     * @param count the collection count
     * @param units the aggregate units
     * @param durationSpecified true if the count is a duration
     * 
     * @returns the calculated number of seconds between collections
     */
    public int getCollectIntervalSeconds(   int count, 
                                            int units,
                                            boolean durationSpecified)
    {
    
        // Same formula as calcSeconds but on the given arguments, leaving this object's fields
        // untouched.
        double secsMult = VtdAggregates.getSecondsPerUnit(units);
        double temp = 0.0;

        if( durationSpecified )
            temp = secsMult * count;
        else
            temp = secsMult / count;
            
        return new Double(temp).intValue();
    }

    /**
     * Returns the number of seconds between collections.
     *
     * @returns number of seconds between collections
     */
    public int getCollectSeconds()
    {
        return m_seconds;
    }

    /**
     * Returns the VtdAggregates units.
     *
     * @returns collection units
     */
    public int getCollectUnits()
    {
        return m_units;
    }
    
    /**
     * Returns the aggregate units and the duration flag in one value:
     * units + 1010 for a duration, units + 10 otherwise.
     * 
     * @returns raw aggregate unit
     */
    public int getCollectUnitsRaw()
    {
        // Packs the flag into one int: units 3 become 1013 with a duration and 13 without;
        // setCollectUnitsRaw reverses this.
        if(m_durationSpecified)
            return m_units+1010;
        else
            return m_units+10;
    }
    
    /**
     * Returns the collection template for collecting metrics.
     * 
     * @return the template or null
     */
    public VtdCollectionTemplate getCollectionTemplate()
    {
        return m_template;
    }
    
    /**
     * Returns the collection template id for collecting metrics.
     * 
     * @return the template id, -1 if there is no template
     */
    public int getCollectionTemplateId()
    {
        return m_templateId;
    }

    public boolean isDurationSpecified()
    {
        return m_durationSpecified;
    }

    /**
     * Sets the value for the m_count object.
     * And also resets the value for the m_seconds object
     * to match the new collect count object.
     *
     * @param cnt the count to set
     */
    public void setCollectCount(int cnt)
    {
        m_count = cnt;
        // Setting the count updates seconds but setCollectUnits does not, so set the units before
        // the count.
        calcSeconds();
    }

    /**
     * Sets the value for the m_seconds object
     * Also resets the value for the m_count object
     * to match the new counter by doing 
     * a calc count method based on the seconds value.
     *
     * @param seconds the seconds value to set.
     */
    public void setCollectSeconds(int seconds)
    {
        m_seconds = seconds;

        calcCount();
    }


    /**
     * Sets the value for the m_seconds object and, if the
     * performCalcCount parameter is set, recalculates the
     * m_count object based on the seconds value.
     * 
     * @param seconds the seconds value to set.
     * @param performCalcCount set to true to calculate Count based on seconds
     */
    public void setCollectSeconds(int seconds , boolean performCalcCount)
    {
        m_seconds = seconds;

        if(performCalcCount)
        {
            calcCount();
        }
    }

    /**
     * Sets the value for the m_units object
     *
     * @param units the units value to set.
     */
    public void setCollectUnits(int units)
    {
        m_units = units;
    }

    /**
     * Sets the aggregate unit and the duration flag from one value,
     * as returned by {@link #getCollectUnitsRaw()}.
     * 
     * @param raw the raw aggregate units to set.
     */
    public void setCollectUnitsRaw(int raw)
    {
        Vtd.TRACE("VtdCollectInformation.setCollectUnitsRaw("+raw+")");
        
        // Values above 1000 are read as duration encodings; this holds only while units stay below
        // 990.
        if(raw > 1000)
        {
            m_units = raw-1010;
            m_durationSpecified = true;
        }
        else
        {
            m_units = raw-10;
            m_durationSpecified = false;
        }
    }
    
    /**
     * Sets the collection template for collecting metrics.
     * @param template the template or null
     */
    public void setCollectionTemplate(VtdCollectionTemplate template)
    {
        if(template == null)
        {
            m_template = null;
            m_templateId = NO_TEMPLATE;
        }
        else
        {
            m_template = template;
            // The id is taken from the template so the two fields always agree.
            m_templateId = template.getId();
        }
    }
    
    /**
     * Sets the collection template for collecting metrics.
     */
    public void setCollectionTemplate(VtdService service, int templateId)
    {
        if(templateId == NO_TEMPLATE)
        {
            m_template = null;
            m_templateId = NO_TEMPLATE;
        }
        else
        {
            // The id argument is kept but the template is the service type's default one, whatever
            // id was passed.
            if(service.getServiceType().hasDefaultTemplate())
            {
                m_template = service.getServiceType().getDefaultTemplate(service);
                m_templateId = templateId;
            }
            else
            {
                Vtd.TRACE("VtdCollectInformation.setCollectionTemplate: service does not have default template");
                m_template = null;
                m_templateId = NO_TEMPLATE;
            }
        }
    }
    
    
    /**
     * Changes how count and seconds relate without recalculating either; call a setter afterwards
     * to bring them back in line.
     */
    public void setDurationSpecified(boolean durationSpecified)
    {
        m_durationSpecified = durationSpecified;
    }
}
