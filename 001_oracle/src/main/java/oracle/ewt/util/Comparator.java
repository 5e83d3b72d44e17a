package oracle.ewt.util;

/**
 * The toolkit's name for the comparator of oracle.bali.share.sort, so that its comparators sort
 * with oracle.bali.share.sort.Sort.
 */
public interface Comparator extends oracle.bali.share.sort.Comparator
{
}
