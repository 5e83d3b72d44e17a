/*
 * Reads one generated metadata XML file with a SAX parser and turns each <er> row into a Vector of
 * strings for an INSERT. Parsing runs entirely in the constructor, which registers this object as
 * every handler. startElement, characters and endElement then work through currValue and
 * _insertValues, which are reset and refilled for every column and row. Each row begins with the
 * database id and, for two Informix system tables, a running number, followed by one string per
 * <ec> element; getInsertStatements returns the collected rows in document order.
 */
package oracle.mtg.disconnectedModel;

import java.io.StringReader;
import java.net.URL;
import java.util.Vector;

import oracle.mtg.migrationUI.MigrationUI;
import oracle.xml.parser.v2.SAXParser;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.Locator;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Sax Parser is used to parse the XML metadata files and then,
 * creates a Data Manipulation Language statement.
 *
 */

public class MetadataFileParser extends DefaultHandler {

    private XMLReader _parser = null;
    private Locator _locator;
    /**
     * Text of the current ec element, built up across calls to characters.
     */
    public String currValue = "";

    /**
     * Values of the row being read; reused for every row, which is why finished rows are stored as
     * clones.
     */
    private Vector _insertValues = new Vector();
    // holding the value rows of the INSERT statements
    private Vector _insertStatements = new Vector();
    private int _currentDbId;
    private String _currentTableName;
    private URL _currentFile;
    /**
     * Running number for Informix index and user rows; incremented before use, so the first row
     * gets 1001.
     */
    private int _currUnqIndexId = 1000;


    public MetadataFileParser(int dbId, URL file, String currTableName) {

        // Parsing runs in the constructor; a parse failure is printed and rethrown unchecked, so no
        // partial set of rows is handed on.
        _parser = new SAXParser();
        _currentDbId = dbId;
        _currentFile = file;
        _currentTableName = currTableName;

        try {
            _parser.setContentHandler(this);
            _parser.setEntityResolver(this);
            _parser.setDTDHandler(this);
            _parser.setErrorHandler(this);
            // The URL text serves as the system id the parser opens.
            _parser.parse(_currentFile.toString());
        } catch (Exception e) {
            System.out.println("EXCEPTION :MetaDataFileParser.constructor(): " +
                               e.toString());
            throw new RuntimeException("Failed to parse metadata file " +
                                       _currentFile + ": " + e.getMessage(), e);
        }


    }


    public void setDocumentLocator(Locator locator) {
        _locator = locator;
    }

    public void startDocument() {}

    public void endDocument() throws SAXException {

    }

    public void startElement(String namespaceURI, String localName,
                             String rawName,
                             Attributes attributes) throws SAXException {

        // A new row starts with the database id as its first value.
        if (localName.equalsIgnoreCase("er")) {
            _insertValues.removeAllElements();
            Integer dbId = new Integer(_currentDbId);
            _insertValues.addElement(dbId.toString());
            if (MigrationUI.ACTIVE_PLUGIN.equalsIgnoreCase("INFORMIX7")) {
                if (_currentTableName.equalsIgnoreCase("IDS7_SYSINDEXES") ||
                    _currentTableName.equalsIgnoreCase("IDS7_SYSUSERS")) {
                    _currUnqIndexId++;
                    Integer rowNum = new Integer(_currUnqIndexId);
                    _insertValues.addElement(rowNum.toString());
                }
            }
        } else if (localName.equalsIgnoreCase("ec")) {
            currValue = "";
        }
    } //end of startelement

    public void endElement(String namespaceURI, String localName,
                           String rawName) throws SAXException {
        if (localName.equalsIgnoreCase("er")) {

            if (MigrationUI.ACTIVE_PLUGIN.equalsIgnoreCase("INFORMIX7")) {
                if (_currentTableName.equalsIgnoreCase("IDS7_SYSINDEXES") ||
                    _currentTableName.equalsIgnoreCase("IDS7_SYSUSERS")) {
                    // A row is kept only when it holds at least one column beyond its prefix
                    // values, the database id plus the running number for the two Informix tables;
                    // this drops the empty row the generator leaves open before its closing
                    // trailer.
                    if (_insertValues.size() > 2) {
                        _insertStatements.addElement(_insertValues.clone());
                    }
                } else if (_insertValues.size() > 1) {

                    _insertStatements.addElement(_insertValues.clone());

                }
            } else {
                if (_insertValues.size() > 1) {
                    _insertStatements.addElement(_insertValues.clone());
                } //end if for size
            }
        } else if (localName.equalsIgnoreCase("ec")) {
            // Adds the column text even when it is empty, so column positions stay aligned with
            // the insert's parameters.
            _insertValues.addElement(currValue);
            currValue = "";
        } //end if er

    } //end of end element


    public void characters(char[] ch, int start, int length) {

        // The parser may split one element's text across several calls, so pieces are appended
        // rather than assigned.
        currValue = currValue + new String(ch, start, length);

    } //end of characters

    public void ignorableWhitespace(char[] ch, int start, int length) {}

    public void processingInstruction(String target,
                                      String data) throws SAXException {
    }

    public InputSource resolveEntity(String arg0,
                                     String arg1) throws SAXException {
        // external entities are never resolved
        return new InputSource(new StringReader(""));
    }

    public void notationDecl(String name, String publicId, String systemId) {}

    public void unparsedEntityDecl(String name, String publicId,
                                   String systemId, String notationName) {
    }

    /**
     * Warnings are ignored and parsing continues.
     */
    public void warning(SAXParseException e) throws SAXException {
    }

    /**
     * Recoverable and fatal errors both end the parse by throwing, and the constructor turns that
     * into a RuntimeException.
     */
    public void error(SAXParseException e) throws SAXException {

        System.out.println("EXCEPTION :SQLServer2KDisconnSourceModelLoad.error(): XML Parser Error" +
                           e.toString());

        throw new SAXException(e.getMessage());

    }

    public void fatalError(SAXParseException e) throws SAXException {
        System.out.println("EXCEPTION :SQLServer2KDisconnSourceModelLoad.fatalError(): XML Parser Fatal Error" +
                           e.toString());
        throw new SAXException(e.getMessage());

    }


    private static String formatParseError(SAXParseException exception) {
        int lineNumber = exception.getLineNumber();
        int columnNumber = exception.getColumnNumber();
        String systemId = exception.getSystemId();
        String errorMessage = exception.getMessage();

        String errorStringHeader = "XML parse error ";
        String errorStringLine = " at line ";
        String errorStringCharacter = ",character ";
        String errorStringTail = " : ";

        if (systemId != null) {
            errorStringHeader += "in " + systemId;
        }

        return errorStringHeader + errorStringLine + lineNumber +
                errorStringCharacter + columnNumber +
                errorStringTail + errorMessage;
    } //end of formatParseError


    /**
     * Returns the collected rows themselves; each element is a Vector of String values.
     */
    public Vector getInsertStatements() {
        return _insertStatements;
    } //end of getInsertStatement

} //end of class
