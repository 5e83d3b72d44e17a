/*
 * Mutable holder for one double; the Double overloads unbox with doubleValue, so passing null
 * throws NullPointerException.
 */
package oracle.sysman.vtd;

public class VtdDouble
{

    public VtdDouble(double value)
    {
        m_double = value;
    }

    public VtdDouble(Double value)
    {
        m_double = value.doubleValue();
    }

    public double get()
    {
        return m_double;
    }

    public void set(double value)
    {
        m_double = value;
    }

    public void set(Double value)
    {
        m_double = value.doubleValue();
    }

    double m_double;
}
