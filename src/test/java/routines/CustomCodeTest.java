/*
 * Checks the static lookups of CustomCode: a hex-to-text conversion and the integer codes for job
 * statuses and failure kinds; none of the calls keep state, so the tests can run in any order.
 */
package routines;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.junit.jupiter.api.Test;

class CustomCodeTest {

	@Test
	void convertHexToStringSkipsTheLeadingPairAndDecodesUtf8() {
		// The first pair of characters is skipped and the remaining hex pairs are read as UTF-8
		// bytes, so a multibyte sequence comes back as a single char.
		assertEquals("Hé", CustomCode.convertHexToString("0x48c3a9"));
		assertNull(CustomCode.convertHexToString(null));
	}

	@Test
	void returnCodes() {
		assertEquals(99, CustomCode.getCustomCode("ERROR"));
		assertEquals(99, CustomCode.getCustomCode("KO"));
		assertEquals(1, CustomCode.getCustomCode("WARNING"));
		assertEquals(0, CustomCode.getCustomCode("OK"));
		assertEquals(2, CustomCode.getWarnRejectCode());
		assertEquals(50, CustomCode.getFileNotFoundCode());
		assertEquals(61, CustomCode.getTruncateTableCode());
		assertEquals(60, CustomCode.getConnectionDBCode());
		assertEquals(62, CustomCode.getSequenceCode());
		assertEquals(63, CustomCode.getIndexCode());
		assertEquals(64, CustomCode.getAnalyzeCode());
		assertEquals(65, CustomCode.getConstraintsCode(1));
		assertEquals(66, CustomCode.getConstraintsCode(0));
	}

	@Test
	void unknownOrNullStatusGivesMinusOneAndNullModeDeactivates() {
		assertEquals(-1, CustomCode.getCustomCode(null));
		// Status matching is case-sensitive, so lowercase ok counts as unknown and gets -1, the
		// same as null.
		assertEquals(-1, CustomCode.getCustomCode("ok"));
		assertEquals(66, CustomCode.getConstraintsCode(null));
	}
}
