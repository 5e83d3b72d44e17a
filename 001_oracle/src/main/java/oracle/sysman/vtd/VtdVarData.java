/*
 * A data item built from a double, an int or a string, which also carries a request id that can be
 * read and set.
 */
package oracle.sysman.vtd;

public class VtdVarData extends VtdDataItem
{

	VtdVarData(
		double n)
	{
		super(n);
	}

	VtdVarData(
		int n)
	{
		super(n);
	}

	VtdVarData(
		String arg)
	{
		super(arg);
	}

	int
	RequestId()
	{
		return(m_requestid);
	}

	void
	RequestId(int id)
	{
		m_requestid = id;
	}

	private int	m_requestid;

};
