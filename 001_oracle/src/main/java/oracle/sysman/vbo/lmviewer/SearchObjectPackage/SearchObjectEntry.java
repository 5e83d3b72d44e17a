/*
 * Bundles a SearchCriteriaEntry, a ResultsCriteriaEntry, a RedoLogCriteriaEntry, an array of
 * DisplayColumnEntry and a two-dimensional String table into one value that
 * SearchObjectEntryHelper marshals member by member.
 */
package oracle.sysman.vbo.lmviewer.SearchObjectPackage;

import java.io.Serializable;

import org.omg.CORBA.ORB;

public final class SearchObjectEntry implements Serializable {

    public SearchCriteriaEntry searchData;
    public ResultsCriteriaEntry resultData;
    public RedoLogCriteriaEntry redologData;
    public DisplayColumnEntry columnData[];
    public String resultsTableData[][];

    public SearchObjectEntry()
    {
    }

    /**
     * Stores all five arguments by reference; neither array is copied.
     */
    public SearchObjectEntry(SearchCriteriaEntry searchData, ResultsCriteriaEntry resultData, RedoLogCriteriaEntry redologData, DisplayColumnEntry columnData[], String resultsTableData[][])
    {
        this.searchData = searchData;
        this.resultData = resultData;
        this.redologData = redologData;
        this.columnData = columnData;
        this.resultsTableData = resultsTableData;
    }

    /**
     * Text comes from a CORBA Any filled by SearchObjectEntryHelper.insert, so every nested member
     * is marshalled just to print the entry.
     */
    public String toString()
    {
        org.omg.CORBA.Any _a = ORB.init().create_any();
        SearchObjectEntryHelper.insert(_a, this);
        return _a.toString();
    }
}
