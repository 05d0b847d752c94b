/*
 * Exercises the static helpers in Utils and the Maury entry type: ids and counters, guide price
 * and code lists, and address, file, number, date, phone and image helpers, plus the guide text
 * built from a list of entries. Utils counters are static fields shared between tests, so each
 * counter is read just before its call and the result is compared against that reading. Helpers
 * that print are checked by capturing System.out, and file helpers write into a JUnit temporary
 * directory.
 */
package routines;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;

import javax.imageio.ImageIO;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class UtilsTest {

    /**
     * Builds one guide entry with the country set to France; tests that need another country call
     * setPays afterwards.
     */
    private static Maury entry(String region, String commune, String lieuDit, String ligne3, String rue, String desc,
            String loc03, String loc13) {
        Maury m = new Maury();
        m.setPays("France");
        m.setRLine1(region);
        m.setRLine2(commune);
        m.setDLine2(lieuDit);
        m.setDLine3(ligne3);
        m.setDLine1T(rue);
        m.setDesc(desc);
        m.setLoc03(loc03);
        m.setLoc13(loc13);
        return m;
    }

    /**
     * Redirects System.out into a buffer while the job runs and restores it in finally, so a
     * failing assertion inside the job cannot leave later tests writing into the buffer; trim
     * removes the trailing newline.
     */
    private static String printed(Runnable job) {
        PrintStream out = System.out;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        System.setOut(new PrintStream(buffer, true));
        try {
            job.run();
        } finally {
            System.setOut(out);
        }
        return buffer.toString().trim();
    }

    @Test
    void helloExampleAndTrieDeptPrintTheirLine() {
        assertEquals("Hello Talend !", printed(() -> Maury.helloExample("Talend")));
        assertEquals("Hello World !", printed(() -> Maury.helloExample(null)));
        // The inner assertion checks the returned value and the outer one checks that the same
        // value was printed.
        assertEquals("75", printed(() -> assertEquals("75", Utils.trieDept("75"))));
    }

    @Test
    void idsAndCounters() {
        // The same 0000FF prefix is followed by the value as ten lowercase hex digits, so 255 ends
        // in 00000000ff.
        assertEquals("0000FF00000000ff", Utils.getId(255));
        // Only the low ten hex digits remain: 0x10000000001 has an eleventh digit, which is
        // dropped, leaving 0000000001.
        assertEquals("0000FF0000000001", Utils.getId(0x10000000001L));
        int base = Utils.compteurBase;
        // getIdEdeal increments compteurBase first and formats the new value, while the contract,
        // order, reference and cheque counters below return their current value and then
        // increment.
        assertEquals(Utils.getId(base + 1), Utils.getIdEdeal());
        assertEquals(base + 1, Utils.compteurBase);
        int gl = Utils.compteurGl;
        assertEquals(gl + 1, Utils.getCompteurGl());
        int contrat = Utils.compteurContrat;
        assertEquals(contrat, Utils.getCodeContrat());
        assertEquals(contrat + 1, Utils.compteurContrat);
        int comm = Utils.compteurOppNumCommFil;
        assertEquals(comm, Utils.getNumeroOppNumComm());
        assertEquals(comm + 1, Utils.compteurOppNumCommFil);
        int fact = Utils.compteurOppNumFactFil;
        assertEquals(fact, Utils.getNumeroOppNumFactFil());
        assertEquals(fact + 1, Utils.compteurOppNumFactFil);
        int ref = Utils.compteurOppNumRef;
        assertEquals(ref, Utils.getNumeroOppNumRef());
        assertEquals(ref + 1, Utils.compteurOppNumRef);
        int cmd = Utils.compteurCmdCheque;
        assertEquals(cmd, Utils.getNumeroCommande());
        assertEquals(cmd + 1, Utils.compteurCmdCheque);
    }

    @Test
    void priceOfSoireeEtapeFromSingleValues() {
        // Only type SET is priced here: 12.6 is rounded to 13 and the second value 20 follows
        // after a slash, behind the given code.
        assertEquals("@6013/20", Utils.MauryGetPriceOfSoireeEtap("SET", "12.6", "20", "@60"));
        // Equal values collapse into one, and the text null as the second value leaves only the
        // first.
        assertEquals("@6015", Utils.MauryGetPriceOfSoireeEtap("SET", "15", "15", "@60"));
        assertEquals("@6012", Utils.MauryGetPriceOfSoireeEtap("SET", "12", "null", "@60"));
        // A zero pair or another type yields an empty string, not even the code.
        assertEquals("", Utils.MauryGetPriceOfSoireeEtap("SET", "0", "0", "@60"));
        assertEquals("", Utils.MauryGetPriceOfSoireeEtap("CHB", "12", "20", "@60"));
        assertEquals("", Utils.MauryGetPriceOfSoireeEtap(null, null, null, "@60"));
    }

    @Test
    void priceOfSoireeEtapeFromLists() {
        // the third entry has no parsable min, so it shows 0, as a single value does
        assertEquals("@6110/20@610", Utils.MauryGetPriceOfSoireeEtap("SET;CHB;SET", "10;5;null", "20;6;0", "@61"));
        // Entries that are empty or zero add nothing, so a list made only of them gives an empty
        // string.
        assertEquals("", Utils.MauryGetPriceOfSoireeEtap("SET;SET", ";0", ";0", "@61"));
    }

    @Test
    void priceOfPrestationFromSingleValues() {
        // Each prestation type gets its own code, @33 for CHB up to @37 for FEN here; CHB rounds
        // 45.4 to 45 and DPS rounds 70.6 to 71, while PDJ keeps 7.5.
        assertEquals("@3345/80", Utils.MauryGetPriceOfPrestation("CHB", "45.4", "80", "@33"));
        assertEquals("@347.5", Utils.MauryGetPriceOfPrestation("PDJ", "7.5", "", "@33"));
        assertEquals("@347.5/9", Utils.MauryGetPriceOfPrestation("PDJ", "7.5", "9", "@33"));
        // The second value is left out when it equals the first, is empty or is 0.
        assertEquals("@3520", Utils.MauryGetPriceOfPrestation("MNU", "20", "20", "@33"));
        assertEquals("@3660/71", Utils.MauryGetPriceOfPrestation("DPS", "60", "70.6", "@33"));
        assertEquals("@3770", Utils.MauryGetPriceOfPrestation("FEN", "70", "0", "@33"));
        // The text null as the first value, or a type other than these five, gives an empty
        // string.
        assertEquals("", Utils.MauryGetPriceOfPrestation("CHB", "null", "", "@33"));
        assertEquals("", Utils.MauryGetPriceOfPrestation("SET", "10", "20", "@33"));
    }

    @Test
    void priceOfPrestationFromLists() {
        // SET is skipped, MNU is written twice because each entry is formatted on its own, and DPS
        // with 0 as its second value shows only 60.
        assertEquals("@3345/80@347.5/9@3520@3660@3770/90@35100/120", Utils.MauryGetPriceOfPrestation(
                "CHB;PDJ;MNU;DPS;FEN;SET;MNU", "45;7.5;20;60;70;1;100", "80;9;null;0;90;2;120", "@33"));
        // All-zero or null entries give nothing, but an unparsable abc paired with a real price is
        // shown as 0.
        assertEquals("", Utils.MauryGetPriceOfPrestation("CHB;PDJ", "0;null", "0;null", "@33"));
        assertEquals("@3345/80@330", Utils.MauryGetPriceOfPrestation("CHB;CHB", "45;abc", "80;0", "@33"));
    }

    @Test
    void guideCodeLists() {
        // The repeated @46 appears once, @59 and @551 are dropped, and the @60@61 pair becomes the
        // SET price behind @60 with its 12/20 range.
        assertEquals("@46@6012/20@553", Utils.MauryGetEquipements("@46;@59;@60@61;@553;@551;@46", "SET", "12", "20"));
        // With an empty second value the pair takes @61 instead of @60.
        assertEquals("@78@6112", Utils.MauryGetEquipements("@78;@60@61", "SET", "12", ""));
        // Both list helpers drop empty entries, the text null and repeats, keeping first-seen
        // order; MauryGetEnvies also drops 0.
        assertEquals("@1@2", Utils.MauryGetOtherLabels("@1;null;;@2;@1"));
        assertEquals("@5@6", Utils.MauryGetEnvies("0;@5;@5;null;@6"));
        // CheackEq is true when every code given after the list is among its entries, and false
        // when one, here @4, is missing; with no codes to check it is true.
        assertTrue(Utils.CheackEq("@1;@2;@3", "@1", "@3"));
        assertFalse(Utils.CheackEq("@1;@2", "@1", "@4"));
    }

    @Test
    void guideCodeListsKeepUnpairedCodesAndGiveEmptyForNoCodes() {
        // Without a type or prices, @59 and @551 stay in the output, unlike the priced case above.
        assertEquals("@59@551", Utils.MauryGetEquipements("@59;@551", null, null, null));
        assertEquals("", Utils.MauryGetEquipements(null, "SET", "12", "20"));
        assertEquals("", Utils.MauryGetOtherLabels(""));
        assertEquals("", Utils.MauryGetEnvies(null));
        assertTrue(Utils.CheackEq("@1"));
    }

    @Test
    void htmlTextCleaning() {
        // Outer spaces are trimmed, a run of br tags becomes one CRLF, &amp; is decoded, and the
        // entity-encoded del element is removed together with its text, so a single CRLF joins B
        // and fin.
        assertEquals("Ligne 1\r\nA & B\r\nfin",
                Utils.removeTags("  Ligne 1 <br><br> A &amp; B<br>&lt;del&gt;x&lt;/del&gt;<br>fin "));
        assertEquals("R&D", Utils.htmlspecialchars_decode_ENT_NOQUOTES("R&amp;D"));
        assertNull(Utils.removeTags(null));
        assertEquals("", Utils.removeTags(""));
    }

    @Test
    void fileAndPhotoNames() {
        // removeExt strips the extension and the _N suffix, and returns a name without a dot as it
        // is.
        assertEquals("photo", Utils.removeExt("photo_N.jpg"));
        assertEquals("photo", Utils.removeExt("photo"));
        assertNull(Utils.removeExt(null));
        // getPhotoName splits only on backslashes and getNameFileOfPath only on forward slashes,
        // so a path using the other separator comes back whole.
        assertEquals("ENT01_3.jpg", Utils.getPhotoName("C:\\img\\ENT01_3.jpg"));
        assertEquals("a/b.jpg", Utils.getPhotoName("a/b.jpg"));
        assertEquals("ENT01", Utils.getEntCle("ENT01_3.jpg"));
        assertEquals("c.txt", Utils.getNameFileOfPath("/a/b/c.txt"));
        assertEquals("a\\b.txt", Utils.getNameFileOfPath("a\\b.txt"));
        assertEquals("", Utils.getNameFileOfPath(null));
        // getNameOfFile also splits on forward slashes, and both name helpers turn null into an
        // empty string.
        assertEquals("c.txt", Utils.getNameOfFile("/a/b/c.txt"));
        assertEquals("", Utils.getNameOfFile(null));
    }

    @Test
    void fileBytesAndMissingFile(@TempDir Path dir) throws Exception {
        Path file = Files.write(dir.resolve("f.bin"), new byte[] { 1, 2, 3 });
        // getByteArrayFromFile returns Object, hence the cast; both helpers give null for a
        // missing file instead of throwing.
        assertArrayEquals(new byte[] { 1, 2, 3 }, Utils.byteArrayFromFile(file.toString()));
        assertArrayEquals(new byte[] { 1, 2, 3 }, (byte[]) Utils.getByteArrayFromFile(file.toString()));
        assertNull(Utils.byteArrayFromFile(dir.resolve("absent").toString()));
        assertNull(Utils.getByteArrayFromFile(dir.resolve("absent").toString()));
    }

    @Test
    void numberChecksAndConversions() {
        // An 11-digit value passes isLong but fails isInteger because it is beyond the int range.
        assertTrue(Utils.isLong("12345678901"));
        assertFalse(Utils.isInteger("12345678901"));
        assertTrue(Utils.isInteger("-42"));
        assertTrue(Utils.isDouble("1.5"));
        // A decimal comma fails isDouble, while StringToDouble and ValidateDouble turn it into a
        // dot and return text.
        assertFalse(Utils.isDouble("1,5"));
        assertTrue(Utils.isFloat("1.5"));
        assertFalse(Utils.isFloat("x"));
        assertTrue(Utils.isInt("123"));
        assertFalse(Utils.isInt("12a"));
        // isInt accepts the empty string but rejects 12a.
        assertTrue(Utils.isInt(""));
        assertEquals("1.5", Utils.StringToDouble("1,5"));
        assertEquals(42, Utils.StringToInt("42"));
        assertNull(Utils.StringToInt("4.2"));
        assertEquals("1.5", Utils.ValidateDouble("1,5"));
        assertNull(Utils.ValidateDouble("abc"));
        assertNull(Utils.ValidateDouble(null));
    }

    @Test
    void diviserAdresseSplitsNumberStreetTypeAndLabel() {
        // The result holds three strings: the number, a two-letter street type code and the rest
        // as label.
        assertArrayEquals(new String[] { "12", "RU", "de la Paix" }, Utils.diviser_adresse("12 Rue de la Paix"));
        assertArrayEquals(new String[] { "12", "RU", "de la Paix, Nice" }, Utils.diviser_adresse("12 Rue de la Paix, Nice"));
        // The type word matches in any case, and commas after the street name stay in the label.
        assertArrayEquals(new String[] { "12", "AV", "Foch, 75016, Paris" }, Utils.diviser_adresse("12 avenue Foch, 75016, Paris"));
        // A street type that does not follow the number, as in Grande Rue, stays in the label and
        // leaves the type empty.
        assertArrayEquals(new String[] { "5", "", "Grande Rue" }, Utils.diviser_adresse("5 Grande Rue"));
        assertArrayEquals(new String[] { "", "", "Le Bourg" }, Utils.diviser_adresse("Le Bourg"));
    }

    @Test
    void diviserAdresseTakesTheNumberBeforeAComma() {
        // A comma after the number is dropped, with or without a following space, while commas
        // inside the label are kept as written.
        assertArrayEquals(new String[] { "12", "RU", "de la Paix" }, Utils.diviser_adresse("12, rue de la Paix"));
        assertArrayEquals(new String[] { "12", "RU", "de la Paix,Nice" }, Utils.diviser_adresse("12,Rue de la Paix,Nice"));
        assertArrayEquals(new String[] { "", "", "" }, Utils.diviser_adresse(null));
    }

    @Test
    void addressJoin() {
        assertEquals("12 rue de la Paix", Utils.concatinationAdress(" ", "12", "rue", "de la Paix"));
        // The label's leading 3bis and its trailing comma are removed before the parts are joined
        // with the separator.
        assertEquals("3-BIS-Foch", Utils.concatinationAdress("-", "3", "BIS", "3bisFoch,"));
        // Empty and null parts are skipped together with their separators.
        assertEquals("Le Bourg", Utils.concatinationAdress(" ", "", null, "Le Bourg"));
    }

    @Test
    void siteCodesPersonTokensAndEntities() {
        // getEntCleAvis keeps what follows the underscore, returns input without one unchanged,
        // and gives null for the empty string.
        assertEquals("ENT42", Utils.getEntCleAvis("SITE_ENT42"));
        assertEquals("ENT42", Utils.getEntCleAvis("ENT42"));
        assertNull(Utils.getEntCleAvis(""));
        // Here the token is the last eight characters of a 16-character id, and a four-character
        // id gives null.
        assertEquals("000000ff", Utils.GetPerTokenByPerID("0000FF00000000ff"));
        assertNull(Utils.GetPerTokenByPerID("00ff"));
        // getEntIDFromCanalAdhe needs exactly two pipe-separated parts and returns the second.
        assertEquals("E42", Utils.getEntIDFromCanalAdhe("WEB|E42"));
        assertNull(Utils.getEntIDFromCanalAdhe("WEB|E42|X"));
        assertNull(Utils.getEntIDFromCanalAdhe(null));
        // The code and type lists are read in parallel: getUpdChe returns the code whose type is
        // CHE and getUpdCoc the one whose type is COC; a missing or null type gives null.
        assertEquals("C2", Utils.getUpdChe("1", "C1;C2;C3", "ADH;CHE;COC"));
        assertEquals("C3", Utils.getUpdCoc("1", "C1;C2;C3", "ADH;CHE;COC"));
        assertEquals("C1", Utils.getUpdChe("1", "C1", "CHE"));
        assertEquals("C1", Utils.getUpdCoc("1", "C1", "COC"));
        assertNull(Utils.getUpdChe("1", "C1", "COC"));
        assertNull(Utils.getUpdCoc("1", "C1", null));
        assertEquals(1, Utils.getIndexOfItemInArray(new String[] { "a", "b" }, "b"));
        assertEquals(-1, Utils.getIndexOfItemInArray(new String[] { "a" }, "c"));
        assertEquals(-1, Utils.getIndexOfItemInArray(null, "c"));
    }

    @Test
    void opportunityPriceExcludingTax() {
        // each slot's product has its own power of two, and slot 10 is ignored
        assertEquals(1023.0, Utils.getPriceHTOfOpp("1;1;1;1;1;1;1;1;1;1;9",
                "PLMILLSUPP;LFCCLDF;LFCCLSF;LFENSSAUVDFSC;LFENSSFSC;LFENSDFSH;LFENSSFSH;LFENSDFLE;LFENSSPLE;PLMILL",
                "512;1;2;4;8;16;32;64;128;256"));
        // Quantities are read by fixed product slot, not by the order of the product list: slot 1
        // is LFCCLDF and slot 2 is LFCCLSF, as in the full list above. So LFCCLSF costs 5 times
        // its slot 2 quantity 3 and LFCCLDF 10 times its slot 1 quantity 1, making 15 + 10 = 25;
        // the quantity 2 in slot 0 has no listed product.
        assertEquals(25.0, Utils.getPriceHTOfOpp("2;1;3", "LFCCLSF;LFCCLDF", "5;10"));
    }

    @Test
    void textHelpers() {
        assertEquals("", Utils.ReplaceNullByEmpty(null));
        // The literal text null is handled like a null reference.
        assertEquals("", Utils.ReplaceNullByEmpty("null"));
        assertEquals("x", Utils.ReplaceNullByEmpty("x"));
        assertEquals("abc", Utils.substrByLen("abcdef", 3));
        assertEquals("ab", Utils.substrByLen("ab", 3));
        // substrByLen returns shorter input whole and maps the empty string to null.
        assertNull(Utils.substrByLen("", 3));
    }

    @Test
    void dateFormatDetection() {
        // GetFomatDate recognises only two-digit days and months, so a single-digit day gives
        // null.
        assertEquals("dd/MM/yyyy", Utils.GetFomatDate("18/12/2026"));
        assertEquals("dd-MM-yyyy HH:mm:ss", Utils.GetFomatDate("18-12-2026 08:30:15"));
        assertNull(Utils.GetFomatDate("8/12/2026"));
        // GetFomatDate1 handles month-first dates and gives null when the first field is 18, which
        // cannot be a month, or when the text is no date.
        assertEquals("MM-dd-yyyy", Utils.GetFomatDate1("12-18-2026"));
        assertNull(Utils.GetFomatDate1("18-12-2026"));
        assertNull(Utils.GetFomatDate1("x"));
    }

    @Test
    void numberAndPhoneMasks() {
        // Each ? takes the next digit and the other mask characters are copied; when the digits
        // run out just after a literal, as with 06, the output ends with that literal.
        assertEquals("06.12", Utils.maskNumber("0612", "??.??"));
        assertEquals("06.", Utils.maskNumber("06", "??.??"));
        // Digits longer than the mask come back unchanged, a null mask returns the digits, and a
        // null number gives an empty string.
        assertEquals("061234", Utils.maskNumber("061234", "??.??"));
        assertEquals("12", Utils.maskNumber("12", null));
        assertEquals("", Utils.maskNumber(null, "??"));
        // The number is trimmed and put after the prefix; with flag O or o the fourth argument
        // sets how many leading digits go in parentheses, so 1 gives (0) and 2 gives (06).
        assertEquals("+33(0) 612345678", Utils.maskPhone(" 0612345678 ", "+33", "O", 1.0, 1.0));
        // The last argument sets the space after that block: 1.0 adds one, and 0.0 or null adds
        // none.
        assertEquals("+33(06)1234", Utils.maskPhone("061234", "+33", "o", 2.0, 0.0));
        // Without the flag no parentheses are written, and without a prefix the number is returned
        // as it is.
        assertEquals("+33 612345678", Utils.maskPhone("612345678", "+33", null, null, 1.0));
        assertEquals("0612", Utils.maskPhone("0612", null, "N", 2.0, null));
        assertEquals("", Utils.maskPhone("", "+33", "O", 1.0, 1.0));
    }

    @Test
    void imagesResizedSavedAndMeasured(@TempDir Path dir) throws Exception {
        // A 40 by 30 source comes back at 100 by 81, so the output does not keep the source's
        // aspect ratio.
        BufferedImage drawn = new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB);
        BufferedImage resized = Utils.resizeImageWithHint(drawn, BufferedImage.TYPE_INT_RGB);
        assertEquals(100, resized.getWidth());
        assertEquals(81, resized.getHeight());
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        ImageIO.write(drawn, "jpg", jpeg);
        // saveImageFromByte takes MIME Base64 text and writes the resized image to the directory
        // and file name given; the directory is passed with a trailing separator.
        String base64 = Base64.getMimeEncoder().encodeToString(jpeg.toByteArray());
        assertTrue(Utils.saveImageFromByte(base64, dir.toString() + File.separator, "photo.jpg"));
        BufferedImage saved = ImageIO.read(dir.resolve("photo.jpg").toFile());
        assertEquals(100, saved.getWidth());
        assertEquals(81, saved.getHeight());
        // The size is the decoded byte count in kilobytes: 2560 divided by 1024 gives 2.5.
        assertEquals("2.5", Utils.getSizeImageFromByte(Base64.getMimeEncoder().encodeToString(new byte[2560])));
    }

    @Test
    void imageWithAlphaIsSavedAsJpeg(@TempDir Path dir) throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_ARGB), "png", png);
        String base64 = Base64.getMimeEncoder().encodeToString(png.toByteArray());
        // A PNG with an alpha channel saved under a .jpg name still reads back at width 100.
        assertTrue(Utils.saveImageFromByte(base64, dir.toString() + File.separator, "logo.jpg"));
        assertEquals(100, ImageIO.read(dir.resolve("logo.jpg").toFile()).getWidth());
    }

    @Test
    void sizeOfTextThatDoesNotDecodeIsZero() {
        // Text that does not decode gives 0 rather than an error.
        assertEquals("0", Utils.getSizeImageFromByte("a"));
    }

    @Test
    void guideTextFromEntries() {
        ArrayList<Maury> list = new ArrayList<Maury>(Arrays.asList(
                entry("Bretagne", "Rennes", "Centre", "", "", "Hôtel A", "A1", "A0"),
                entry("Bretagne", "Brest@0229@", "Port", "Vue mer", "Kerhuel@0729@", "Hôtel B", "B1", "B0"),
                entry("Normandie", "Caen", "Centre", "", "", "Hôtel C", "C1", "C0")));
        // The country and each region and commune heading are written when they change; a street
        // comes before the lieu-dit and third line, and Caen's lieu-dit Centre, already written
        // under Rennes, is left out.
        assertEquals("France<br>Bretagne<br>Rennes<br>Centre<br>Hôtel A<br>Brest@0229@<br>Kerhuel@0729@<br>Port<br>"
                + "Vue mer<br>Hôtel B<br>Normandie<br>Caen<br>Hôtel C<br>", Utils.getFileMaury(list));
        // TrieLocGuideMaury returns bottom when the first location sorts before the second and top
        // when it sorts after.
        assertEquals("bottom", Utils.TrieLocGuideMaury("A", "B"));
        assertEquals("top", Utils.TrieLocGuideMaury("C", "B"));
        // TrieLoc0313GuideMaury is true when the first value lies between the other two, and false
        // here for B below C with a null third value.
        assertTrue(Utils.TrieLoc0313GuideMaury("B", "A", "C"));
        assertFalse(Utils.TrieLoc0313GuideMaury("B", "C", null));
        // getValCodeMauryByNum returns the text between @ plus the given number and the next @, or
        // an empty string when that number is absent.
        assertEquals("Paris", Utils.getValCodeMauryByNum("02", "x@02Paris@y"));
        assertEquals("", Utils.getValCodeMauryByNum("07", "x@02Paris@y"));
    }

    @Test
    void guideTextHeadingsAndLieuxDitsStayWithTheirCommune() {
        Maury namur = entry("Wallonie", "Namur", "Gare", "", null, "Hôtel de France, de Brest et de Normandie", "A1", "A0");
        namur.setPays("Belgique");
        ArrayList<Maury> list = new ArrayList<Maury>(Arrays.asList(namur,
                entry("Bretagne", "Brest", "Port", "", "", "Hôtel B", "B1", "B0"),
                entry("Normandie", "Caen", "Centre", "", "", "Hôtel C", "C1", "C0")));
        // Words in a hotel description that match later headings do not suppress those headings,
        // and a second country gets its own heading.
        assertEquals("Belgique<br>Wallonie<br>Namur<br>Gare<br>Hôtel de France, de Brest et de Normandie<br>France<br>"
                + "Bretagne<br>Brest<br>Port<br>Hôtel B<br>Normandie<br>Caen<br>Centre<br>Hôtel C<br>", Utils.getFileMaury(list));
        // the next hotel is in another commune, so the lieu-dit comes before this hotel
        list = new ArrayList<Maury>(Arrays.asList(
                entry("Bretagne", "Brest@0229@", "Port", "", "Kerhuel@0729@", "Hôtel B", "M", "K"),
                entry("Bretagne", "Quimper@0229@", "Halles", "", "", "Hôtel Q", "C", "")));
        assertEquals("France<br>Bretagne<br>Brest@0229@<br>Kerhuel@0729@<br>Port<br>Hôtel B<br>Quimper@0229@<br>"
                + "Halles<br>Hôtel Q<br>", Utils.getFileMaury(list));
        // a commune whose name ends a longer one keeps its own heading and lieu-dit
        list = new ArrayList<Maury>(Arrays.asList(
                entry("Bretagne", "Pont-Aven@0229@", "Gare", "", "", "Hôtel P", "A1", "A0"),
                entry("Bretagne", "Aven@0229@", "Moulin", "", "Kerlin@0729@", "Hôtel V", "B1", "B0")));
        assertEquals("France<br>Bretagne<br>Pont-Aven@0229@<br>Gare<br>Hôtel P<br>Aven@0229@<br>Kerlin@0729@<br>"
                + "Moulin<br>Hôtel V<br>", Utils.getFileMaury(list));
    }

    @Test
    void accessDistanceFromLocation() {
        // A leading number with km or m is kept and the rest is dropped; the km result keeps its
        // following space while the m result does not.
        assertEquals("3 km ", Utils.getAccesByLoc("3 km du centre"));
        assertEquals("500 m", Utils.getAccesByLoc(" 500 m plage"));
        // A number without a unit, a distance that does not start the text, or null gives an empty
        // string.
        assertEquals("", Utils.getAccesByLoc("12345 rue"));
        assertEquals("", Utils.getAccesByLoc("Centre à 3 km"));
        assertEquals("", Utils.getAccesByLoc(null));
    }
}
