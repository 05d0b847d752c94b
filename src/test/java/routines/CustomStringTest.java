/*
 * Checks the CustomString text helpers: accent removal, null and empty replacements, label cutting
 * and translation, French phone formatting, and field checks for mail, URL, postal code and year.
 * The checks return 0 for a value that passes and 1 for one that fails, and an absent value
 * passes.
 */
package routines;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.InetAddress;

import org.junit.jupiter.api.Test;

class CustomStringTest {

	@Test
	void hostName() throws Exception {
		// The expected name comes from the same InetAddress call, so the test holds on any
		// machine.
		assertEquals(InetAddress.getLocalHost().getHostName(), CustomString.getHostName());
	}

	@Test
	void removeAccentKeepsBaseLettersAndDropsOtherNonAscii() {
		// Accented letters lose their accents, but a ligature such as œ is removed rather than
		// spelled out.
		assertEquals("Eleve a Noel cur", CustomString.removeAccent("Élève à Noël cœur"));
	}

	@Test
	void nullOrEmptyValues() {
		assertTrue(CustomString.isNullOrEmpty(null));
		assertTrue(CustomString.isNullOrEmpty(""));
		// A lone space is not treated as empty.
		assertFalse(CustomString.isNullOrEmpty(" "));
		assertEquals("Non applicable", CustomString.replaceNullByNonRenseigne(null));
		assertEquals("Non applicable", CustomString.replaceNullByNonRenseigne(""));
		assertEquals("x", CustomString.replaceNullByNonRenseigne("x"));
		assertEquals("Inconnu", CustomString.replaceNullByInconnu(null));
		assertEquals("Inconnu", CustomString.replaceNullByInconnu(""));
		assertEquals("x", CustomString.replaceNullByInconnu("x"));
	}

	@Test
	void substrLibelleCutsPast250AndDropsEmpty() {
		String s250 = "a".repeat(250);
		assertEquals(s250, CustomString.substrLibelle(s250));
		// Input over 250 characters is cut to 249, while exactly 250 is kept whole.
		assertEquals("a".repeat(249), CustomString.substrLibelle(s250 + "b"));
		assertNull(CustomString.substrLibelle(""));
		assertNull(CustomString.substrLibelle(null));
	}

	@Test
	void replaceRejectMessageTranslatesEachLabel() {
		// Each label is translated in place and its separator, a pipe or a semicolon, is kept;
		// here empty or null becomes Champ NULL, shorter than the CustomMessage wording.
		assertEquals("Champ NULL|Typage incorrect", CustomString.replaceRejectMessage("empty or null|wrong type"));
		assertEquals("Excède taille maximum;Date incorrecte",
				CustomString.replaceRejectMessage("exceed max length;wrong DATE pattern or wrong DATE data"));
		assertEquals("", CustomString.replaceRejectMessage(null));
	}

	@Test
	void frenchPhoneFormatting() {
		// Dots, dashes, slashes, spaces, a leading 0 or +33 are all removed, and the nine
		// remaining digits are grouped after +33 with a trailing space.
		assertEquals("+33 6 12 34 56 78 ", CustomString.MiseEnFormeTelephone("FRA", "06.12.34.56.78"));
		assertEquals("+33 6 12 34 56 78 ", CustomString.MiseEnFormeTelephone("FRA", "+33 6-12/34 56 78"));
		assertEquals(0, CustomString.IsErreur("+33 6 12 34 56 78 "));
	}

	@Test
	void phoneOfWrongLengthIsErreurAndOtherCountriesOnlyLoseSpaces() {
		// A number of the wrong length gives the text erreur, and IsErreur reports it as 1.
		assertEquals("erreur", CustomString.MiseEnFormeTelephone("FRA", "12345"));
		assertEquals(1, CustomString.IsErreur(CustomString.MiseEnFormeTelephone("FRA", "0612345")));
		assertEquals(0, CustomString.IsErreur(null));
		// For another country or a null country only spaces are removed; dots stay.
		assertEquals("02.123", CustomString.MiseEnFormeTelephone("BEL", "02.1 23"));
		assertEquals("0612", CustomString.MiseEnFormeTelephone(null, "06 12"));
		// Blank or null numbers give null.
		assertNull(CustomString.MiseEnFormeTelephone("FRA", "  "));
		assertNull(CustomString.MiseEnFormeTelephone("FRA", null));
	}

	@Test
	void fieldChecks() {
		assertEquals(0, CustomString.IsMail("jean@exemple.fr"));
		// A value without @ followed by a dotted domain is flagged as 1.
		assertEquals(1, CustomString.IsMail("jean.exemple@fr"));
		assertEquals(0, CustomString.IsUrl("http://www.exemple.fr"));
		assertEquals(0, CustomString.IsUrl("https://www.exemple.fr"));
		assertEquals(1, CustomString.IsUrl("www.exemple.fr"));
		assertEquals(0, CustomString.VerifCPFrance("FRA", "75016"));
		// A letter O in place of a zero fails the five-digit check.
		assertEquals(1, CustomString.VerifCPFrance("FRA", "75O16"));
		assertEquals(0, CustomString.VerifAnnee(2026));
		// The year has to be between 1000 and 9999.
		assertEquals(1, CustomString.VerifAnnee(999));
		assertEquals(1, CustomString.VerifAnnee(10000));
	}

	@Test
	void fieldChecksPassAbsentValuesAndOtherCountries() {
		assertEquals(0, CustomString.IsMail(""));
		assertEquals(0, CustomString.IsMail(null));
		assertEquals(0, CustomString.IsUrl(null));
		// Postal codes are checked only for FRA, so other or null countries always pass.
		assertEquals(0, CustomString.VerifCPFrance("BEL", "B-1000"));
		assertEquals(0, CustomString.VerifCPFrance(null, "X"));
		assertEquals(0, CustomString.VerifAnnee(null));
	}

	@Test
	void firstNameCapitalisation() {
		// Only the first letter is upper-cased; the letter after the hyphen is lowered like the
		// rest.
		assertEquals("Jean-pierre", CustomString.MiseEnFormePrenom("jEAN-PIERRE"));
		assertNull(CustomString.MiseEnFormePrenom(null));
		assertEquals("", CustomString.MiseEnFormePrenom(""));
	}
}
