/*
 * An ordered Vector of resolver entries, with position-based edit helpers and lookups by name or
 * ordinal. A list position and an entry's ordinal are separate values: insert and move change
 * positions but never change an ordinal. resolverOrdinal is a counter stored with the list and
 * copied by clone. clone builds new entries field by field, so changing a clone's entries leaves
 * the source list untouched. onApply clears the isNew mark on every entry.
 */
package oracle.sysman.vbo.vbos;

import java.util.Vector;

import oracle.sysman.vbo.vbos.VbosJavaObjectPackage.VbosJavaResolver;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VbosJavaResolverList extends Vector
    implements Cloneable
{

    // ************************************************************************
    //
    // Public Methods
    //
    // ************************************************************************
    public void addResolver(VbosJavaResolver resolver)
    {
        addElement(resolver);
    }

    public Object clone()
    {
        VbosJavaResolverList list = new VbosJavaResolverList();
        list.resolverOrdinal = resolverOrdinal;
        for(int i = 0; i < size(); i++)
        {
            VbosJavaResolver copy = new VbosJavaResolver();
            VbosJavaResolver resolver = resolverAtIndex(i);
            copy.ordinal = resolver.ordinal;
            copy.matchname = resolver.matchname;
            copy.schemaname = resolver.schemaname;
            copy.isNew = resolver.isNew;
            list.addResolver(copy);
        }

        return list;
    }

    /**
     * The new entry gets empty match and schema names rather than null, so name lookups can
     * compare it with equals.
     */
    public static VbosJavaResolver createAResolver(short ordinal)
    {
        VbosJavaResolver resolver = new VbosJavaResolver();
        resolver.ordinal = ordinal;
        resolver.matchname = "";
        resolver.schemaname = "";
        return resolver;
    }
    public void dump()
    {
        VxxtTRACE.out("resolverOrdinal = " + resolverOrdinal);
        for(int i = 0; i < size(); i++)
        {
            VbosJavaResolver resolver = resolverAtIndex(i);
            VxxtTRACE.out("ordinal = " + resolver.ordinal);
            VxxtTRACE.out("matchname = " + resolver.matchname);
            VxxtTRACE.out("schemaname = " + resolver.schemaname);
            VxxtTRACE.out("isNew = " + resolver.isNew);
            VxxtTRACE.out("  ***  ");
        }

    }
    /**
     * Returns the position of the first entry whose matchname equals the argument, or -1 when none
     * matches.
     */
    public short findResolverIndex(String matchName)
    {
        short found = -1;
        for(short index = 0; index < size(); index++)
            if(resolverAtIndex(index).matchname.equals(matchName))
            {
                found = index;
                break;
            }

        return found;
    }
    public void insertResolverAt(VbosJavaResolver resolver, int i)
    {
        insertElementAt(resolver, i);
    }

    /**
     * Swaps the entry at index with the next one, and the last entry stays put. For example,
     * [A,B,C] at index 1 becomes [A,C,B]. index must be a valid position.
     */
    public void moveResolverDown(short index)
    {
        VbosJavaResolver resolver = resolverAtIndex(index);
        if(index == size() - 1)
        {
            return;
        } else
        {
            setResolverAt(resolverAtIndex(index + 1), index);
            setResolverAt(resolver, index + 1);
            return;
        }
    }

    /**
     * Swaps the entry at index with the previous one, and the entry at position 0 stays put. For
     * example, [A,B,C] at index 2 becomes [A,C,B].
     */
    public void moveResolverUp(short index)
    {
        VbosJavaResolver resolver = resolverAtIndex(index);
        if(index == 0)
        {
            return;
        } else
        {
            setResolverAt(resolverAtIndex(index - 1), index);
            setResolverAt(resolver, index - 1);
            return;
        }
    }

    /**
     * Entries are kept in place and only their isNew flags are cleared.
     */
    public void onApply()
    {
        for(int i = 0; i < size(); i++)
        {
            VbosJavaResolver curresolver = (VbosJavaResolver)elementAt(i);
            if(curresolver.isNew)
                curresolver.isNew = false;
        }
    }

    public void removeAllResolvers()
    {
        removeAllElements();
    }

    public void removeResolver(short index)
    {
        removeElementAt(index);
    }

    /**
     * An index at or past the end yields null, but a negative index still reaches elementAt and
     * throws.
     */
    public VbosJavaResolver resolverAtIndex(int i)
    {
        if(i < size())
            return (VbosJavaResolver)elementAt(i);
        else
            return null;
    }

    /**
     * Returns the first entry by list order with an equal matchname, or null.
     */
    public VbosJavaResolver resolverWithName(String matchName)
    {
        for(short index = 0; index < size(); index++)
        {
            VbosJavaResolver resolver = (VbosJavaResolver)elementAt(index);
            if(resolver.matchname.equals(matchName))
                return resolver;
        }

        return null;
    }

    /**
     * Matches on the stored ordinal, not the list position, so it still finds an entry after
     * moves; returns null when none matches.
     */
    public VbosJavaResolver resolverWithOrdinal(int i)
    {
        for(int j = 0; j < size(); j++)
        {
            VbosJavaResolver resolver = (VbosJavaResolver)elementAt(j);
            if(resolver.ordinal == i)
                return resolver;
        }

        return null;
    }

    public void setResolverAt(VbosJavaResolver resolver, int i)
    {
        setElementAt(resolver, i);
    }
    // ************************************************************************
    //
    // Member Data
    //
    // ************************************************************************
    public short resolverOrdinal;

    // ************************************************************************
    //
    // Constructor
    //
    // ************************************************************************
    public VbosJavaResolverList()
    {
        super();
        resolverOrdinal = 0;
    }
}
