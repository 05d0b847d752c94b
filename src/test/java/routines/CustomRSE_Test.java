/*
 * Checks the two rounding helpers of CustomRSE_, which return text and cap the result at 10.
 */
package routines;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.junit.jupiter.api.Test;

class CustomRSE_Test {

	@Test
	void roundUpCountsTheFirstTwoDecimals() {
		assertEquals("4", CustomRSE_.RoundUp(3.8));
		assertEquals("3.5", CustomRSE_.RoundUp(3.3));
		assertEquals("3.5", CustomRSE_.RoundUp(3.5));
		// RoundUp looks at the first two decimals: 3.25 goes up to 3.5 and 3.79 goes up to 4,
		// while 3.1 goes down to 3.
		assertEquals("3.5", CustomRSE_.RoundUp(3.25));
		assertEquals("4", CustomRSE_.RoundUp(3.79));
		assertEquals("3", CustomRSE_.RoundUp(3.1));
		assertEquals("3", CustomRSE_.RoundUp(3.0));
		assertEquals("10", CustomRSE_.RoundUp(12.0));
		// RoundUp turns null into an empty string, whereas arrondir returns null.
		assertEquals("", CustomRSE_.RoundUp(null));
	}

	@Test
	void arrondirRoundsToTheNearestHalfUpToTen() {
		// arrondir rounds to the nearest half, so 3.3 becomes 3.5 and 3.2 becomes 3.
		assertEquals("3.5", CustomRSE_.arrondir(3.3));
		assertEquals("3", CustomRSE_.arrondir(3.2));
		assertEquals("10", CustomRSE_.arrondir(12.0));
		assertNull(CustomRSE_.arrondir(null));
	}
}
