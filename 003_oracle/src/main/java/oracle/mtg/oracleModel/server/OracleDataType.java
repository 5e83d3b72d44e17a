/*
 * Describes an Oracle data type by its name and the allowed and default ranges for its precision
 * (or length) and scale, and checks user-supplied values against those ranges. Subclasses pick one
 * of three constructors. The name-only one leaves every bound at NONE, so neither precision nor
 * scale is allowed. The second takes a precision range with a flag saying whether it means
 * precision or length. The third takes precision and scale ranges together. The range texts append
 * a message from the resource bundle.
 */
package oracle.mtg.oracleModel.server;

import java.util.ResourceBundle;

public abstract class OracleDataType implements ResConsts
{
    private static ResourceBundle  res = 
        ResourceBundle.getBundle("oracle.mtg.oracleModel.server.OracleModelServerRes");
    
    /**
     * Marks a bound or default as not given. A minimum of NONE means that value is not allowed at
     * all.
     */
    public static final int NONE = -9999;
    
    public OracleDataType(String id)
    {
        _id = id;
    }

    public OracleDataType(String id, 
                             int defaultPrecision, 
                             int minPrecision, 
                             int maxPrecision,
                             boolean usePrecision)
    {
        _id = id;
        
        // A default of 0 is kept as it is; any other default is forced into the range. For
        // example, NVARCHAR2 with 5000 stores 4000.
        if (defaultPrecision != 0)
        {
            if (defaultPrecision < minPrecision)
                defaultPrecision = minPrecision;
            else if (defaultPrecision > maxPrecision)
                defaultPrecision = maxPrecision;
        }
        _defP = defaultPrecision;
        _minP = minPrecision;
        _maxP = maxPrecision;
        _bUsePrecision = usePrecision;
    }

    public OracleDataType(String id, 
                             int defaultPrecision, 
                             int minPrecision, 
                             int maxPrecision, 
                             int defaultScale, 
                             int minScale, 
                             int maxScale)
    {
        _id = id;
        
        if ((defaultPrecision == NONE) && !(defaultScale == NONE))
            _defP = 0;
            
        if ((defaultScale == NONE) && !(defaultPrecision == NONE))
            _defS = 0;
         
        // NONE and 0 skip clamping. For example, NUMBER(50, 200) stores precision 38 and scale
        // 127, and NUMBER(10, -100) stores scale -84.
        if (defaultPrecision != 0 && defaultPrecision != NONE)
        {
            if (defaultPrecision < minPrecision)
                defaultPrecision = minPrecision;
            else if (defaultPrecision > maxPrecision)
                defaultPrecision = maxPrecision;
        }
        _defP = defaultPrecision;
        _minP = minPrecision;
        _maxP = maxPrecision;
        
        if (defaultScale != 0 && defaultScale != NONE)
        {
            if (defaultScale < minScale)
                defaultScale = minScale;
            else if (defaultScale > maxScale)
                defaultScale = maxScale;
        }
        _defS = defaultScale;
        _minS = minScale;
        _maxS = maxScale;
    }

    public String getId()
    {
        return _id;
    }
    
    public int getDefaultScale()
    {
        return _defS;
    }

    public int getDefaultPrecision()
    {
        return _defP;
    }

    /**
     * Scale is allowed only when a minimum scale was set, which only the precision-and-scale
     * constructor does.
     */
    public boolean allowScale()
    {
        return (_minS != NONE);
    }

    public boolean allowPrecision()
    {
        return (_minP != NONE);
    }
    
    public boolean usePrecision()
    {
        return _bUsePrecision;
    }
    
    /**
     * Accepts 0, accepts NONE for NUMBER, and otherwise requires a value within the scale bounds.
     * For example, NUMBER accepts -84 and 127 but rejects 128.
     */
    public boolean validScale(int scale)
    {
        // check for user input (0) or value unspecified by user (NONE)
        return (scale == 0) || ((scale == NONE) && (_id.equals("NUMBER"))) || ((scale >= _minS) && (scale <= _maxS));
    }

    /**
     * Applies the same rule to the precision or length bounds, despite the parameter name. For
     * example, NCHAR accepts 2000 and rejects 2001.
     */
    public boolean validPrecisionOrLength(int scale)
    {
        return (scale == 0) || ((scale == NONE) && (_id.equals("NUMBER"))) || ((scale >= _minP) && (scale <= _maxP));
    }
    
    /**
     * Builds text such as "1->38" followed by the ZERO_FOR_SOURCE message from the bundle.
     */
    public String getValidPrecisionOrLengthRange() 
    {
        return Integer.toString(_minP)+"->"+ Integer.toString(_maxP) + 
                                                        res.getString(ZERO_FOR_SOURCE);    
    }

    public String getValidScaleRange()
    {
        return Integer.toString(_minS)+"->"+ Integer.toString(_maxS) + 
                                                        res.getString(ZERO_FOR_SOURCE);
    }

    /**
     * Takes scale, precision and length strings but looks only at whether each is null. It returns
     * a not-allowed text, a range text or "". The not-allowed checks come first. After that, a
     * later range text overwrites an earlier one, so precision or length wins over scale.
     */
    public String validRangeString(String s, String p, String l)
    {
        if (s != null &&_minS == NONE)
            return "Scale not allowed for "+_id;
            
        if (_minP == NONE)
        {
            if (p != null)
                return "Precision not allowed for "+_id;

            if (l != null)
                return "Length not allowed for "+_id;
        }

        
        String rangeText = "";
        
        if (_minS != NONE && s != null)
        {
            rangeText="The valid range for the Scale of a "+_id+" is between "+
                                                _minS+" and "+_maxS;
        }

        if (_minP != NONE)
        {
            if (p != null)
            {
                // _bUsePrecision decides whether precision or length is meaningful. Asking about
                // the other one gives a not-allowed text, for example length on FLOAT.
                if (_bUsePrecision)
                    rangeText="The valid range for the Precision of a "+_id+" is between "+
                                            _minP+" and "+_maxP; 
                else
                    rangeText="Precision not allowed for "+_id;
            }
            else if (l != null)
            {
                if (!_bUsePrecision)
                    rangeText="The valid range for the Length of a "+_id+" is between "+
                                            _minP+" and "+_maxP; 
                else
                    rangeText="Length not allowed for "+_id;
            }
        }
                                  
        return rangeText;
    }
    
    /**
     * Accepts null, empty or blank values. A non-empty value for a kind the type does not allow
     * fails, and numbers must lie within the bounds. For example, NUMBER with precision "40"
     * fails.
     */
    public boolean valid(String s, String p)
    {
        try
        {
            // A blank but non-empty value still fails here when that kind is not allowed, before
            // the blank check below is reached.
            if (s != null && s.length() > 0 && _minS == NONE)
                return false;
                
            if (p != null && p.length() > 0 && _minP == NONE)
                return false;
        
            if (s != null && s.length() > 0 && !s.trim().equals("") )
            {
                // Integer.valueOf does not trim, so " 5" throws and the catch returns false.
                int scale = Integer.valueOf(s).intValue();
                
                if (_minS == NONE)
                    return false;
                    
                if (scale < _minS || scale > _maxS)
                    return false;                
            }

            if (p != null && p.length() > 0 && !p.trim().equals(""))
            {
                int precision = Integer.valueOf(p).intValue();

                if (_minP == NONE)
                    return false;
                    
                if (precision < _minP || precision > _maxP)
                    return false;                
            }
                
            return true;
        }
        catch (NumberFormatException e)
        {
            System.out.println(" NumberFormatException <"+s+"><"+p+">");
            return false;
        }
    }
    
    private String _id = "";
    private int _defP = NONE;
    private int _minP = NONE;
    private int _maxP = NONE;
    private int _defS = NONE;
    private int _minS = NONE;
    private int _maxS = NONE;
    private boolean _bUsePrecision = true;
}
