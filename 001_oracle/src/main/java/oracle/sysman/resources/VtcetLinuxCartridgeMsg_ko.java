/*
 * Supplies a fixed table of Korean display strings for a Linux monitoring cartridge, keyed by
 * numeric string IDs, through the standard ListResourceBundle mechanism. ResourceBundle.getBundle
 * chooses this class for a Korean locale because of the _ko suffix on the base name. It calls
 * getContents once, on the first lookup, and answers later getString calls from the map it builds.
 * The only state is the static contents array. Callers need no call order beyond asking the
 * library for the bundle and then looking up keys.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle creates this class by reflection, so it must stay public and keep a
 * public no-argument constructor. The implicit default constructor meets that need; adding a
 * constructor with parameters and no no-argument one would make bundle loading fail for this
 * locale.
 */
public class VtcetLinuxCartridgeMsg_ko extends ListResourceBundle implements VtcetLinuxCartridgeMsgID {
	/**
	 * ListResourceBundle calls this lazily and builds a HashMap from every pair before serving any
	 * lookup. Each row must hold a String key at index 0 and a non-null value at index 1. A null
	 * key or value, or a non-String key, fails when the bundle loads, not when that key is asked
	 * for. If a key appears twice, the later row overwrites the earlier one in the map without
	 * warning.
	 */
	public Object[][] getContents() {
		// Returns the static array itself, not a copy, so every call hands back the same object.
		// The library reads it only on its first lookup, so changing an element after that does
		// not change what getString returns.
		return contents;
	}

	static final Object[][] contents = {
			// LOCALIZE THE TRANSLATION OF MSG IDS BELOW

			// COMMON
			{ "10000000", "Linux" }, { "10000008", "\uc778\uc2a4\ud134\uc2a4" },
			{ "10000001", "\uacbd\uace0 \uc784\uacc4\uac12" },
			{ "10000002", "\ud55c\uacc4 \uc784\uacc4\uac12" },
			{ "10000003", "\ubc1c\uc0dd \uc218" },
			{ "10000004",
					"{0}: {1}\uc758 \ud604\uc7ac \uac12\uc740 {2}\uc785\ub2c8\ub2e4." },
			{ "10000005",
					"{0}: {1}\uc758 \ud604\uc7ac \uac12\uc740 {2}\uc785\ub2c8\ub2e4." },

			// key property names
			{ "10000101", "\ud638\uc2a4\ud2b8 \uc2dc\uc2a4\ud15c CPU" },
			{ "10000102", "\ud638\uc2a4\ud2b8 \uc2dc\uc2a4\ud15c CPU" },
			{ "10000103", "\uc2dc\uc2a4\ud15c" },
			{ "10000104", "\ub514\uc2a4\ud06c \uc7a5\uce58 \uc774\ub984" },
			{ "10000105", "\ud30c\uc77c \uc2dc\uc2a4\ud15c \uc774\ub984" },
			{ "10000106", "\ub124\ud2b8\uc6cc\ud06c \uc7a5\uce58 \uc774\ub984" },
			{ "10000107", "\ud504\ub85c\uc138\uc2a4" },

			{ "10000108", "\ud638\uc2a4\ud2b8" },

			{ "10000109", "\ud638\uc2a4\ud2b8" },

			// DEFINITIONS FOR CPU MONITORING ATTRIBUTES

			// user time
			{ "010001", "\uc0ac\uc6a9\uc790(%)" },
			{ "010002",
					"\uc0ac\uc6a9\uc790 \ubaa8\ub4dc\uc5d0\uc11c \uc2e4\ud589 \uc911\uc778 \uc2dc\uac04 \ube44\uc728\uc785\ub2c8\ub2e4." },
			{ "010005",
					"\uc774\ubca4\ud2b8 \uc0ac\uc6a9\uc790(%)\uac00 \uc9c0\uc6cc\uc84c\uc2b5\ub2c8\ub2e4." },
			{ "010006", "CPU \ud65c\uc6a9\ub960" },
			{ "010007",
					"\uc0ac\uc6a9\uc790(%)(Linux CPU \ud65c\uc6a9\ub960)" },

			// system time
			{ "010101", "\uc2dc\uc2a4\ud15c(%)" },
			{ "010102",
					"\uc2dc\uc2a4\ud15c \ubaa8\ub4dc\uc5d0\uc11c \uc2e4\ud589 \uc911\uc778 \uc2dc\uac04 \ube44\uc728\uc785\ub2c8\ub2e4." },
			{ "010105",
					"\uc774\ubca4\ud2b8 \uc2dc\uc2a4\ud15c(%)\uc774 \uc9c0\uc6cc\uc84c\uc2b5\ub2c8\ub2e4." },
			{ "010106", "CPU \ud65c\uc6a9\ub960" },
			{ "010107",
					"\uc2dc\uc2a4\ud15c(%)(Linux CPU \ud65c\uc6a9\ub960)" },

			// idle time
			{ "010201", "\uc720\ud734(%)" },
			{ "010202",
					"\ube14\ub85d I/O\ub97c \ub300\uae30 \uc911\uc778 \uc77c\ubd80 \ud504\ub85c\uc138\uc2a4\uc758 \uc720\ud734 \uc2dc\uac04 \ube44\uc728\uc785\ub2c8\ub2e4." },
			{ "010205",
					"\uc774\ubca4\ud2b8 \uc720\ud734(%)\uac00 \uc9c0\uc6cc\uc84c\uc2b5\ub2c8\ub2e4." },
			{ "010206", "CPU \ud65c\uc6a9\ub960" },
			{ "010207",
					"\uc720\ud734(%)(Linux CPU \ud65c\uc6a9\ub960)" },

			// DEFINITIONS FOR SYSTEM MONITORING ATTRIBUTES ~~~~~~~~~~~~~~~~~

			// context switches
			{ "020001", "\ucee8\ud14d\uc2a4\ud2b8 \uc804\ud658(#/s)" },
			{ "020002", "\ucee8\ud14d\uc2a4\ud2b8 \uc804\ud658(#/s)" },
			{
					"020005",
					"\uc774\ubca4\ud2b8 \ucee8\ud14d\uc2a4\ud2b8 \uc804\ud658(#/s)\uc774 \uc9c0\uc6cc\uc84c\uc2b5\ub2c8\ub2e4." },
			{ "020006", "\uc2dc\uc2a4\ud15c" },
			{
					"020007",
					"\ucee8\ud14d\uc2a4\ud2b8 \uc804\ud658(#/s)(Linux \uc2dc\uc2a4\ud15c)" },

			// interrupts
			{ "020101", "\uc778\ud130\ub7fd\ud2b8(#/s)" },
			{ "020102", "\uc778\ud130\ub7fd\ud2b8(#/s)" },
			{
					"020105",
					"\uc774\ubca4\ud2b8 \uc778\ud130\ub7fd\ud2b8(#/s)\uac00 \uc9c0\uc6cc\uc84c\uc2b5\ub2c8\ub2e4." },
			{ "020106", "\uc2dc\uc2a4\ud15c" },
			{
					"020107",
					"\uc778\ud130\ub7fd\ud2b8(#/s)(Linux \uc2dc\uc2a4\ud15c)" },

			// pages swapped in
			{
					"020201",
					"\uad50\uccb4\ub418\uc5b4 \ub4e4\uc5b4\uac04 \ud398\uc774\uc9c0(#/s)" },
			{
					"020202",
					"\uad50\uccb4\ub418\uc5b4 \ub4e4\uc5b4\uac04 \ud398\uc774\uc9c0(#/s)" },
			{
					"020205",
					"\uc774\ubca4\ud2b8 \uad50\uccb4\ub418\uc5b4 \ub4e4\uc5b4\uac04 \ud398\uc774\uc9c0(#/s)\uac00 \uc9c0\uc6cc\uc84c\uc2b5\ub2c8\ub2e4." },
			{
					"020206",
					"\uc2dc\uc2a4\ud15c" },
			{
					"020207",
					"\uad50\uccb4\ub418\uc5b4 \ub4e4\uc5b4\uac04 \ud398\uc774\uc9c0(#/s)(Linux \uc2dc\uc2a4\ud15c)" },

			// pages swapped out
			{
					"020301",
					"\uad50\uccb4\ub418\uc5b4 \ub098\uc628 \ud398\uc774\uc9c0(#/s)" },
			{
					"020302",
					"\uad50\uccb4\ub418\uc5b4 \ub098\uc628 \ud398\uc774\uc9c0(#/s)" },
			{
					"020305",
					"\uc774\ubca4\ud2b8 \uad50\uccb4\ub418\uc5b4 \ub098\uc628 \ud398\uc774\uc9c0(#/s)\uac00 \uc9c0\uc6cc\uc84c\uc2b5\ub2c8\ub2e4." },
			{
					"020306",
					"\uc2dc\uc2a4\ud15c" },
			{
					"020307",
					"\uad50\uccb4\ub418\uc5b4 \ub098\uc628 \ud398\uc774\uc9c0(#/s)(Linux \uc2dc\uc2a4\ud15c)" },

			// pages in
			{ "020401", "\ub4e4\uc5b4\uac04 \ud398\uc774\uc9c0(#/s)" },
			{ "020402", "\ucd08\ub2f9 \ub4e4\uc5b4\uac04 \ud398\uc774\uc9c0\uc785\ub2c8\ub2e4." },
			{
					"020405",
					"\uc774\ubca4\ud2b8 \ub4e4\uc5b4\uac04 \ud398\uc774\uc9c0(#/s)\uac00 \uc9c0\uc6cc\uc84c\uc2b5\ub2c8\ub2e4." },
			{ "020406", "\uc2dc\uc2a4\ud15c" },
			{
					"020407",
					"\ub4e4\uc5b4\uac04 \ud398\uc774\uc9c0(#/s)(Linux \uc2dc\uc2a4\ud15c)" },

			// pages out
			{ "020501", "\ub098\uc628 \ud398\uc774\uc9c0(#/s)" },
			{ "020502", "\ucd08\ub2f9 \ub098\uc628 \ud398\uc774\uc9c0\uc785\ub2c8\ub2e4." },
			{
					"020505",
					"\uc774\ubca4\ud2b8 \ub098\uc628 \ud398\uc774\uc9c0(#/s)\uac00 \uc9c0\uc6cc\uc84c\uc2b5\ub2c8\ub2e4." },
			{ "020506", "\uc2dc\uc2a4\ud15c" },
			{
					"020507",
					"\ub098\uc628 \ud398\uc774\uc9c0(#/s)(Linux \uc2dc\uc2a4\ud15c)" },

			// DEFINITIONS FOR MEMORY/SWAP MONITORING ATTRIBUTES ~~~~~~~~~~~~

			// free memory
			{ "030001", "\uc0ac\uc6a9 \uac00\ub2a5\ud55c \uba54\ubaa8\ub9ac(KB)" },
			{ "030002",
					"\uc0ac\uc6a9 \uac00\ub2a5\ud55c \ubaa9\ub85d\uc758 \ud06c\uae30(KB)\uc785\ub2c8\ub2e4." },
			{
					"030005",
					"\uc774\ubca4\ud2b8 \uc0ac\uc6a9 \uac00\ub2a5\ud55c \uba54\ubaa8\ub9ac(KB)\uac00 \uc9c0\uc6cc\uc84c\uc2b5\ub2c8\ub2e4." },
			{ "030006", "\uba54\ubaa8\ub9ac/\uad50\uccb4" },
			{
					"030007",
					"\uc0ac\uc6a9 \uac00\ub2a5\ud55c \uba54\ubaa8\ub9ac(KB)(Linux \uba54\ubaa8\ub9ac/\uad50\uccb4)" },

			// free swap
			{ "030101", "\uc0ac\uc6a9 \uac00\ub2a5\ud55c \uad50\uccb4(KB)" },
			{ "030102",
					"\ud604\uc7ac \uc0ac\uc6a9 \uac00\ub2a5\ud55c \uad50\uccb4 \uacf5\uac04\uc758 \uc591(KB)\uc785\ub2c8\ub2e4." },
			{
					"030105",
					"\uc774\ubca4\ud2b8 \uc0ac\uc6a9 \uac00\ub2a5\ud55c \uad50\uccb4(KB)\uac00 \uc9c0\uc6cc\uc84c\uc2b5\ub2c8\ub2e4." },
			{ "030106", "\uba54\ubaa8\ub9ac/\uad50\uccb4" },
			{
					"030107",
					"\uc0ac\uc6a9 \uac00\ub2a5\ud55c \uad50\uccb4(KB)(Linux \uba54\ubaa8\ub9ac/\uad50\uccb4)" },

			// DEFINITIONS FOR I/O MONITORING ATTRIBUTES ~~~~~~~~~~~~~~~~~

			// reads
			{ "040001", "\uc77d\uae30(#/s)" },
			{ "040002", "\ucd08\ub2f9 \uc77d\uae30 \uc218\uc785\ub2c8\ub2e4." },
			{ "040005",
					"\uc774\ubca4\ud2b8 \uc77d\uae30(#/s)\uac00 \uc9c0\uc6cc\uc84c\uc2b5\ub2c8\ub2e4." },
			{ "040006", "I/O" },
			{ "040007", "\uc77d\uae30(#/s)(Linux I/O)" },

			// writes
			{ "040101", "\uc4f0\uae30(#/s)" },
			{ "040102", "\ucd08\ub2f9 \uc4f0\uae30 \uc218\uc785\ub2c8\ub2e4." },
			{ "040105",
					"\uc774\ubca4\ud2b8 \uc4f0\uae30(#/s)\uac00 \uc9c0\uc6cc\uc84c\uc2b5\ub2c8\ub2e4." },
			{ "040106", "I/O" },
			{ "040107", "\uc4f0\uae30(#/s)(Linux I/O)" },

			// read throughput
			{ "040201", "\uc77d\uae30 \ucc98\ub9ac\ub7c9" },
			{ "040202", "\ucd08\ub2f9 \uc77d\uc740 KB\uc785\ub2c8\ub2e4." },
			{ "040205",
					"\uc774\ubca4\ud2b8 \uc77d\uae30 \ucc98\ub9ac\ub7c9\uc774 \uc9c0\uc6cc\uc84c\uc2b5\ub2c8\ub2e4." },
			{ "040206", "I/O" },
			{ "040207", "\uc77d\uae30 \ucc98\ub9ac\ub7c9(Linux I/O)" },

			// write throughput
			{ "040301", "\uc4f0\uae30 \ucc98\ub9ac\ub7c9" },
			{ "040302", "\ucd08\ub2f9 \uc4f4 KB\uc785\ub2c8\ub2e4." },
			{ "040305",
					"\uc774\ubca4\ud2b8 \uc4f0\uae30 \ucc98\ub9ac\ub7c9\uc774 \uc9c0\uc6cc\uc84c\uc2b5\ub2c8\ub2e4." },
			{ "040306", "I/O" },
			{ "040307", "\uc4f0\uae30 \ucc98\ub9ac\ub7c9(Linux I/O)" },

			// DEFINITIONS FOR FILE SYSTEM MONITORING ATTRIBUTES ~~~~~~~~~~~

			// used space
			{ "050101", "\uc0ac\uc6a9\ub428(KB)" },
			{ "050102",
					"\uae30\uc874 \ud30c\uc77c\uc5d0 \ud560\ub2f9\ub41c \uacf5\uac04\uc758 \uc591(KB)\uc785\ub2c8\ub2e4." },
			{ "050105",
					"\uc774\ubca4\ud2b8 \uc0ac\uc6a9\ub428(KB)\uc774 \uc9c0\uc6cc\uc84c\uc2b5\ub2c8\ub2e4." },
			{ "050106", "\ud30c\uc77c \uc2dc\uc2a4\ud15c" },
			{
					"050107",
					"\uc0ac\uc6a9\ub428(KB)(Linux \ud30c\uc77c \uc2dc\uc2a4\ud15c)" },

			// available space
			{ "050201", "\uc0ac\uc6a9 \uac00\ub2a5(KB)" },
			{
					"050202",
					"\uad8c\ud55c\uc774 \uc5c6\ub294 \uc0ac\uc6a9\uc790\uac00 \uc0c8 \ud30c\uc77c \uc0dd\uc131\uc5d0 \uc0ac\uc6a9\ud560 \uc218 \uc788\ub294 \uacf5\uac04\uc758 \uc591(KB)\uc785\ub2c8\ub2e4." },
			{
					"050205",
					"\uc774\ubca4\ud2b8 \uc0ac\uc6a9 \uac00\ub2a5(KB)\uc774 \uc9c0\uc6cc\uc84c\uc2b5\ub2c8\ub2e4." },
			{ "050206", "\ud30c\uc77c \uc2dc\uc2a4\ud15c" },
			{
					"050207",
					"\uc0ac\uc6a9 \uac00\ub2a5(KB)(Linux \ud30c\uc77c \uc2dc\uc2a4\ud15c)" },

			// percent used
			{ "050301", "\ud65c\uc6a9\ub428(%)" },
			{
					"050302",
					"\ud30c\uc77c \uc2dc\uc2a4\ud15c\uc758 \ubaa8\ub4e0 \ud30c\uc77c\uc5d0 \ud604\uc7ac \ud560\ub2f9\ub418\uc5b4 \uc815\uc0c1\uc801\uc73c\ub85c \uc0ac\uc6a9\ud560 \uc218 \uc788\ub294 \uacf5\uac04\uc758 \ube44\uc728\uc785\ub2c8\ub2e4." },
			{ "050305",
					"\uc774\ubca4\ud2b8 \ud65c\uc6a9\ub428(%)\uc774 \uc9c0\uc6cc\uc84c\uc2b5\ub2c8\ub2e4." },
			{ "050306", "\ud30c\uc77c \uc2dc\uc2a4\ud15c" },
			{
					"050307",
					"\ud65c\uc6a9\ub428(%)(Linux \ud30c\uc77c \uc2dc\uc2a4\ud15c)" },

			// DEFINITIONS FOR NETWORK MONITORING ATTRIBUTES ~~~~~~~~~~~~~~~

			// received packets
			{ "060001", "\uc218\uc2e0 \ud328\ud0b7(#/s)" },
			{ "060002", "\ucd08\ub2f9 \uc218\uc2e0\ub41c \ud328\ud0b7 \uc218\uc785\ub2c8\ub2e4." },
			{ "060005",
					"\uc774\ubca4\ud2b8 \uc218\uc2e0 \ud328\ud0b7(#/s)\uc774 \uc9c0\uc6cc\uc84c\uc2b5\ub2c8\ub2e4." },
			{ "060006", "\ub124\ud2b8\uc6cc\ud06c" },
			{ "060007",
					"\uc218\uc2e0 \ud328\ud0b7(#/s)(Linux \ub124\ud2b8\uc6cc\ud06c)" },

			// sent packets
			{ "060101", "\uc1a1\uc2e0 \ud328\ud0b7(#/s)" },
			{ "060102", "\ucd08\ub2f9 \uc1a1\uc2e0\ub41c \ud328\ud0b7 \uc218\uc785\ub2c8\ub2e4." },
			{ "060105",
					"\uc774\ubca4\ud2b8 \uc1a1\uc2e0 \ud328\ud0b7(#/s)\uc774 \uc9c0\uc6cc\uc84c\uc2b5\ub2c8\ub2e4." },
			{ "060106", "\ub124\ud2b8\uc6cc\ud06c" },
			{ "060107",
					"\uc1a1\uc2e0 \ud328\ud0b7(#/s)(Linux \ub124\ud2b8\uc6cc\ud06c)" },

			// receive errors
			{ "060201", "\uc218\uc2e0 \uc624\ub958(#/s)" },
			{ "060202",
					"\ucd08\ub2f9 \uc785\ub825 \uc624\ub958 \uc218\uc785\ub2c8\ub2e4." },
			{ "060205",
					"\uc774\ubca4\ud2b8 \uc218\uc2e0 \uc624\ub958(#/s)\uac00 \uc9c0\uc6cc\uc84c\uc2b5\ub2c8\ub2e4." },
			{ "060206", "\ub124\ud2b8\uc6cc\ud06c" },
			{ "060207",
					"\uc218\uc2e0 \uc624\ub958(#/s)(Linux \ub124\ud2b8\uc6cc\ud06c)" },

			// send errors
			{ "060301", "\uc1a1\uc2e0 \uc624\ub958(#/s)" },
			{ "060302", "\ucd08\ub2f9 \ucd9c\ub825 \uc624\ub958 \uc218\uc785\ub2c8\ub2e4." },
			{ "060305",
					"\uc774\ubca4\ud2b8 \uc1a1\uc2e0 \uc624\ub958(#/s)\uac00 \uc9c0\uc6cc\uc84c\uc2b5\ub2c8\ub2e4." },
			{ "060306", "\ub124\ud2b8\uc6cc\ud06c" },
			{ "060307",
					"\uc1a1\uc2e0 \uc624\ub958(#/s)(Linux \ub124\ud2b8\uc6cc\ud06c)" },

			// collisions
			{ "060401", "\ucda9\ub3cc(#/s)" },
			{ "060402", "\ucd08\ub2f9 \ucda9\ub3cc \uc218\uc785\ub2c8\ub2e4." },
			{ "060405",
					"\uc774\ubca4\ud2b8 \ucda9\ub3cc(#/s)\uc774 \uc9c0\uc6cc\uc84c\uc2b5\ub2c8\ub2e4." },
			{ "060406", "\ub124\ud2b8\uc6cc\ud06c" },
			{ "060407",
					"\ucda9\ub3cc(#/s)(Linux \ub124\ud2b8\uc6cc\ud06c)" },

			// process user time
			{ "070501", "\uc0ac\uc6a9\uc790 \uc2dc\uac04(%)" },
			{ "070502",
					"\uc0ac\uc6a9\uc790 \ub808\ubca8 CPU \uc2dc\uac04(%)\uc785\ub2c8\ub2e4." },
			{ "070505",
					"\uc774\ubca4\ud2b8 \uc0ac\uc6a9\uc790 \uc2dc\uac04(%)\uc774 \uc9c0\uc6cc\uc84c\uc2b5\ub2c8\ub2e4." },
			{ "070506", "\ud504\ub85c\uc138\uc2a4" },
			{ "070507",
					"\uc0ac\uc6a9\uc790 \uc2dc\uac04(%)(Linux \ud504\ub85c\uc138\uc2a4)" },

			// process system time
			{ "070601", "\uc2dc\uc2a4\ud15c \uc2dc\uac04(%)" },
			{ "070602",
					"\uc2dc\uc2a4\ud15c \ud638\ucd9c CPU \uc2dc\uac04(%)\uc785\ub2c8\ub2e4." },
			{ "070605",
					"\uc774\ubca4\ud2b8 \uc2dc\uc2a4\ud15c \uc2dc\uac04(%)\uc774 \uc9c0\uc6cc\uc84c\uc2b5\ub2c8\ub2e4." },
			{ "070606", "\ud504\ub85c\uc138\uc2a4" },
			{ "070607",
					"\uc2dc\uc2a4\ud15c \uc2dc\uac04(%)(Linux \ud504\ub85c\uc138\uc2a4)" },

			// VSZ
			{ "070801", "\uac00\uc0c1 \ud06c\uae30(KB)" },
			{ "070802",
					"\uac00\uc0c1 \uba54\ubaa8\ub9ac\uc5d0 \uc788\ub294 \ud504\ub85c\uc138\uc2a4\uc758 \ucd1d \ud06c\uae30(KB)\uc785\ub2c8\ub2e4." },
			{ "070805",
					"\uc774\ubca4\ud2b8 \uac00\uc0c1 \ud06c\uae30(KB)\uac00 \uc9c0\uc6cc\uc84c\uc2b5\ub2c8\ub2e4." },
			{ "070806", "\ud504\ub85c\uc138\uc2a4" },
			{
					"070807",
					"\uac00\uc0c1 \ud06c\uae30(KB)(Linux \ud504\ub85c\uc138\uc2a4)" },

			// RSS
			{ "070901", "\uc0c1\uc8fc \ud06c\uae30(KB)" },
			{ "070902",
					"\ud504\ub85c\uc138\uc2a4\uc758 \uc0c1\uc8fc \uc124\uc815 \ud06c\uae30(KB)\uc785\ub2c8\ub2e4." },
			{ "070905",
					"\uc774\ubca4\ud2b8 \uc0c1\uc8fc \ud06c\uae30(KB)\uac00 \uc9c0\uc6cc\uc84c\uc2b5\ub2c8\ub2e4." },
			{ "070906", "\ud504\ub85c\uc138\uc2a4" },
			{
					"070907",
					"\uc0c1\uc8fc \ud06c\uae30(KB)(Linux \ud504\ub85c\uc138\uc2a4)" },

			// memory usage
			{
					"071001",
					"\uba54\ubaa8\ub9ac \uc0ac\uc6a9\ub960" },
			{ "071002", "\ubc31\ubd84\uc728\ub85c \ud45c\uc2dc\ub41c "
					+ "\uc2dc\uc2a4\ud15c\uc758 \ubb3c\ub9ac\uc801 \uba54\ubaa8\ub9ac\uc5d0 \ub300\ud55c "
					+ "\ud504\ub85c\uc138\uc2a4 \uc0c1\uc8fc \uc9d1\ud569 \ud06c\uae30\uc758 \ube44\uc728\uc785\ub2c8\ub2e4." },
			{ "071005",
					"\uc774\ubca4\ud2b8 \uba54\ubaa8\ub9ac \uc0ac\uc6a9\ub960\uc774 \uc9c0\uc6cc\uc84c\uc2b5\ub2c8\ub2e4." },
			{ "071006", "\ud504\ub85c\uc138\uc2a4" },
			{
					"071007",
					"\uba54\ubaa8\ub9ac \uc0ac\uc6a9\ub960(Linux \ud504\ub85c\uc138\uc2a4)" }

	};

}
