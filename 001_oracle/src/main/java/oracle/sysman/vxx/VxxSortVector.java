/*
 * Keeps table rows, each a Vector of column values, and sorts them in place by one column. Each
 * column can be given an SQL type: numeric types compare as numbers, date types compare as parsed
 * dates when a DateFormat is set, and all others compare as text. Two static helpers sort arrays:
 * one reorders items by parallel collation keys, the other adapts the imported Comparator to a
 * range sort.
 */
package oracle.sysman.vxx;

import java.text.CollationKey;
import java.text.DateFormat;
import java.text.ParseException;
import java.sql.Types;
import java.util.Vector;

import oracle.bali.share.sort.Comparator;

/**
 * Rows (each a Vector of column strings) that can be sorted by one column, as numbers, dates or
 * strings after the column's SQL type; and static sorts of arrays.
 */
public class VxxSortVector extends Vector {
    /**
     * Indexed by column; columns never set read as 0, which matches no case in compareValues and
     * so sorts as text, like columns past the array's end.
     */
    private int[] m_types = new int[0];
    private DateFormat m_dateFormat = null;

    public VxxSortVector(int size) {
        super(size);
    }

    public void setColumnType(int column, int sqlType) {
        if (column >= m_types.length) {
            int[] t = new int[column + 1];
            System.arraycopy(m_types, 0, t, 0, m_types.length);
            m_types = t;
        }
        m_types[column] = sqlType;
    }

    public void setDateFormat(DateFormat format) {
        m_dateFormat = format;
    }

    public synchronized void sort(final int column, final boolean ascending) {
        final int type = column < m_types.length ? m_types[column] : Types.VARCHAR;
        Object[] rows = toArray();
        // Arrays.sort on objects is stable, so rows with equal keys keep their order; the sorted
        // array is then copied back over the vector's slots.
        java.util.Arrays.sort(rows, new java.util.Comparator() {
            public int compare(Object r1, Object r2) {
                Object a = ((Vector) r1).elementAt(column);
                Object b = ((Vector) r2).elementAt(column);
                int c = compareValues(a == null ? null : a.toString(), b == null ? null : b.toString(), type);
                return ascending ? c : -c;
            }
        });
        for (int i = 0; i < rows.length; i++)
            setElementAt(rows[i], i);
    }

    private int compareValues(String a, String b, int type) {
        if (a == null || b == null)
            return a == null ? (b == null ? 0 : -1) : 1;
        try {
            switch (type) {
            case Types.NUMERIC: case Types.DECIMAL: case Types.INTEGER: case Types.SMALLINT:
            case Types.BIGINT: case Types.FLOAT: case Types.REAL: case Types.DOUBLE: case Types.TINYINT:
                // In a NUMERIC column, 9 sorts before 10, where as text 10 would come first; if
                // either value fails to parse, both are compared as text.
                return Double.compare(Double.parseDouble(a), Double.parseDouble(b));
            case Types.DATE: case Types.TIMESTAMP: case Types.TIME:
                if (m_dateFormat != null)
                    return m_dateFormat.parse(a).compareTo(m_dateFormat.parse(b));
            }
        } catch (NumberFormatException e) {
        } catch (ParseException e) {
        }
        // Reached for text types, for dates when no DateFormat is set, and after any parse
        // failure.
        return a.compareTo(b);
    }

    /** Sorts items in the order of their collation keys (keys[i] belongs to items[i]; both are reordered). */
    public static void quickSortItemsByCollKey(CollationKey[] keys, Object[] items) {
        Integer[] idx = new Integer[keys.length];
        for (int i = 0; i < idx.length; i++)
            idx[i] = Integer.valueOf(i);
        // Sorting indices against copies lets both arrays be rewritten afterwards without losing
        // entries; for keys b, a, c the indices become 1, 0, 2.
        final CollationKey[] k = keys.clone();
        java.util.Arrays.sort(idx, new java.util.Comparator<Integer>() {
            public int compare(Integer a, Integer b) {
                return k[a.intValue()].compareTo(k[b.intValue()]);
            }
        });
        Object[] it = items.clone();
        for (int i = 0; i < idx.length; i++) {
            keys[i] = k[idx[i].intValue()];
            items[i] = it[idx[i].intValue()];
        }
    }

    /** Sorts the first n elements of items with the comparator. */
    public static void quickSort(Object[] items, int n, final Comparator comparator) {
        // Elements from index n onward are left untouched, and an n above the array length throws.
        java.util.Arrays.sort(items, 0, n, new java.util.Comparator() {
            public int compare(Object a, Object b) {
                return comparator.compare(a, b);
            }
        });
    }
}
