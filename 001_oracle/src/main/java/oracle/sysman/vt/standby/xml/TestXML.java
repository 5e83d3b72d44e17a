/*
 * Hand-run driver that exercises the request builder, reader and document classes and prints
 * results to standard output. The constructor does all the work and picks a case from a local
 * selector. Case 1 prints a DRC request holding a GET_DRC item, reads Test.xml from ORACLE_HOME's
 * sysman/config, prints the configuration name and writes it back as new.xml. Case 2 reads
 * XmlConfigurationProperties.xml and prints the table's columns and rows. Any parse exception
 * prints a message and ends the run.
 */
package oracle.sysman.vt.standby.xml;

import java.io.FileNotFoundException;
import java.io.IOException;

import oracle.sysman.vbo.standby.VboStandbyPackage.VboColumnInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboConfigInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboSiteInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboTableInfo;
import oracle.sysman.vxx.standby.VxxStandbyException;
import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLParseException;

import org.xml.sax.SAXException;

public class TestXML {

	boolean DEBUG = false;

	public TestXML() {
		// Fixed at 1, so only the first case runs unless this value is edited.
		int test = 1;

		System.out.println(new StringBuffer("Running test : ").append(test).toString());

		switch(test) {
		case 1:
			XMLDocument xmlDoc = null;
			xmlDoc = RequestXMLDoc.buildDRCRequest("DRC");
			StandbyXMLSingle xmlSingle = new StandbyXMLSingle("GET_DRC");
			xmlSingle.addAttribute("name", "Config_1");
			xmlSingle.addAttribute("default_state", "online");
			// XMLOut creates the GET_DRC element in xmlDoc itself, so it can be appended under the
			// request's document element.
			xmlDoc.getDocumentElement().appendChild(xmlSingle.XMLOut(xmlDoc));
			try {
				xmlDoc.print(System.out);
			} catch (IOException ex) {
				ex.printStackTrace();
			}
			System.out.println("\n\n");

			// The reader resolves this base name to ORACLE_HOME/sysman/config/Test.xml.
			StandbyXMLReader configXMLReader = new StandbyXMLReader();
			try {
				configXMLReader.parseDocFromFile("Test");
			} catch (FileNotFoundException e) {
				System.out.println("file not found!!!");
				return;
			} catch (XMLParseException e) {
				System.out.println("Exception");
				return;
			} catch (VxxStandbyException e) {
				System.out.println("Exception");
				return;
			} catch (SAXException e) {
				System.out.println("Exception");
				return;
			}

			VboConfigInfo configInfo = null;

			if (configXMLReader.IsError()) {
				System.out.println("Error ");
			} else
			if (configXMLReader.getXMLDoc() instanceof VboConfigXMLDoc) {
				 configInfo = ((VboConfigXMLDoc)configXMLReader.getXMLDoc()).getVboObject();
				 if (configInfo != null)
					System.out.println(new StringBuffer("Name ").append(configInfo.name).toString());
			}

			// Copies each site's name and id from the parsed enum entries into new VboSiteInfo
			// objects; configInfo must have been set by the branch above for these reads.
			VboSiteInfo sites[] = new VboSiteInfo[configInfo.sites.length];

			for(int i=0;i<configInfo.sites.length;i++) {
				sites[i] = new VboSiteInfo();
				sites[i].name = configInfo.sites[i].name;
				sites[i].id   = configInfo.sites[i].id;
			}

			// A fresh document object holds only the config info, so writeFile finds no DOM and
			// calls buildDoc to produce the DRC element with its SITE children before writing
			// new.xml.
			VboConfigXMLDoc configXMLDoc = new VboConfigXMLDoc(configInfo);
			
			StandbyXMLReader configXMLReader1 = new StandbyXMLReader(configXMLDoc);
			configXMLReader1.writeFile("new");
			break;


		case 2:
			configXMLReader = new StandbyXMLReader();
			try {
				configXMLReader.parseDocFromFile("XmlConfigurationProperties");
			} catch (FileNotFoundException e) {
				System.out.println("file not found!!!");
				return;
			} catch (XMLParseException e) {
				System.out.println("Exception");
				return;
			} catch (VxxStandbyException e) {
				System.out.println("Exception");
				return;
			} catch (SAXException e) {
				System.out.println("Exception");
				return;
			}

			VboTableInfo propertyInfo = null;

			if (configXMLReader.IsError()) {
				System.out.println("Error ");
			} else
			if (configXMLReader.getXMLDoc() instanceof VboTableXMLDoc) {
				propertyInfo = ((VboTableXMLDoc)configXMLReader.getXMLDoc()).getVboObject();
				if (propertyInfo != null) {
					System.out.println(new StringBuffer("Name ").append(propertyInfo.name).toString());
					int numCols = propertyInfo.columns.length;
					for (int i=0;i<numCols;i++) {
						VboColumnInfo colInfo = propertyInfo.columns[i];
						// Appends i and then the literal 1, so column 0 prints as "Column 01" and
						// column 2 as "Column 21".
						System.out.println(new StringBuffer("Column ").append(i).append(1).append(" ").append(colInfo.name).append(" ").append(colInfo.type).append(" ").append(colInfo.max_length).toString());
					}
					int numRows = propertyInfo.rows.length;
					for (int i=0;i<numRows;i++) {
						String row[] = propertyInfo.rows[i];
						System.out.print(new StringBuffer("Row ").append(i).append(" ").toString());
						// Reads numCols entries from each row, matching the column count printed
						// above.
						for (int j=0;j<numCols;j++) {
							System.out.print(new StringBuffer(String.valueOf(row[j])).append(" ").toString());
						}
						System.out.print("\n");
					}

				}
		    }
		}

	}


	/**
	 * Runs the constructor, which performs the selected test.
	 */
	public static void main(String[] args) {
		new TestXML();
	}

}
