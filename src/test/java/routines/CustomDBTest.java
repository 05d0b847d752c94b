/*
 * Checks that the CustomDB getters pass a given size through unchanged and substitute a fixed
 * default only for null.
 */
package routines;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class CustomDBTest {

	@Test
	void defaultsApplyOnlyToNull() {
		assertEquals(10000, CustomDB.getODSCommitInterval(null));
		assertEquals(10000, CustomDB.getCRMCommitInterval(null));
		assertEquals(10000, CustomDB.getDSACommitInterval(null));
		assertEquals(10000, CustomDB.getSRCCursorSize(null));
		// The lookup cursor default is 20000, twice the 10000 shared by the commit intervals and
		// the source cursor.
		assertEquals(20000, CustomDB.getLKPCursorSize(null));
		assertEquals(500, CustomDB.getODSCommitInterval(500));
		assertEquals(500, CustomDB.getCRMCommitInterval(500));
		assertEquals(500, CustomDB.getDSACommitInterval(500));
		assertEquals(500, CustomDB.getSRCCursorSize(500));
		assertEquals(500, CustomDB.getLKPCursorSize(500));
	}
}
