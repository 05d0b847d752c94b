/*
 * Checks that EDealUtils keeps a base id and a counter as static state: getIdEdeal advances the
 * counter and formats it after a prefix taken from the base, so 254 becomes 255 and is shown as
 * ff, while formateIdEdeal formats a given value without moving the counter.
 */
package routines;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class EDealUtilsTest {

	@Test
	void idsFromTheBaseIdAndCounter() {
		EDealUtils.initCompteurs("ABCDEF123", 254L);
		assertEquals("ABCDEF123", EDealUtils.getBasid());
		assertEquals("1BCDEF00000000ff", EDealUtils.getIdEdeal());
		assertEquals(255L, EDealUtils.getBascounter());
		assertEquals("1BCDEF0000001000", EDealUtils.formateIdEdeal(4096L));
		assertEquals(255L, EDealUtils.getBascounter());
	}
}
