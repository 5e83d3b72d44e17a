package oracle.sysman.vtp;

import oracle.sysman.vtd.VtdAggFunction;
import oracle.sysman.vtd.VtdResource;

/**
 * Pairs a resource and one of its aggregate functions with a display label, plus an optional data
 * set. The label-only constructor leaves the resource and the function null.
 */
public class VtpAnalysisResourceItem
{

   private     VtdResource     m_resource;

   private     String          m_label;

   private     VtdAggFunction  m_function;

   /**
    * Not set by any constructor; it stays null until setDataSet is called.
    */
   private     VtpDataSet      m_dataset;

/**
 * VtpAnalysisResourceItem: Constructor
 *
 * @param label - The label of this resource item.
 */
public VtpAnalysisResourceItem(String label)
{
    this(null, null, label);
}

public VtpAnalysisResourceItem(VtdResource resource,
                                VtdAggFunction function, String label)
{
   super();
   m_resource = resource;
   m_label = label;
   m_function = function;
}

/**
 * getDataSet: Return the data set associated with this resource item.
 *
 * @return VtpDataSet - The data set associated with this resource item.
 */
public VtpDataSet getDataSet()
{
   return m_dataset;
}

/**
 * getFunction: Return the aggregate function for this resource item.
 *
 * @return VtdAggFunction - The aggregate function for this resource item.
 */
public VtdAggFunction getFunction()
{
   return m_function;
}

/**
 * getLabel: Return the label of this resource item.
 *
 * @return String - The label of this resource item.
 */
public String getLabel()
{
   return m_label;
}

/**
 * getResource: Return the resource associated with this resource item.
 *
 * @return VtdResource - The resource associated with this resource item.
 */
public VtdResource getResource()
{
   return m_resource;
}

/**
 * setDataSet: Set the data set associated with this resource item.
 *
 * @param VtpDataSet - The data set to be associated with this resource item.
 */
public void setDataSet(VtpDataSet dataset)
{
   m_dataset = dataset;
}

}
