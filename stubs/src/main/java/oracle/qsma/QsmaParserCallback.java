// Stand-in for the SQL analyzer library's parser callback; this parser reports nothing through it.
package oracle.qsma;

public class QsmaParserCallback {
}
