/*
 * Static helpers of several kinds. Counters hand out sequential ids and numbers, and formatters
 * turn ';'-separated type and price lists into concatenated "@"-token strings. Other helpers split
 * addresses into number, street-type code and label, check numbers and dates, mask phone numbers,
 * resize base64 images to 100x81 JPEG files, and build one "<br>"-separated text block from an
 * ordered list of entries. Every member is static, so the counters and settings are shared by all
 * callers, and each id getter advances its counter. Methods reuse each other: the equipment method
 * formats its price placeholder through the SET price formatter, and the text-block builder relies
 * on the code-segment extractor and the three-way sort test.
 */
package routines;

import java.awt.AlphaComposite;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Map;
import java.util.Set;
import java.util.SortedSet;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

import java.util.Base64;

/**
 * Every member is static, so the counters and settings below hold one value for the whole JVM,
 * shared by every caller.
 */
public class Utils {

    /**
     * The getter for this counter increments it before use, so the first id is built from 1. The
     * getters for the next four counters return the value first and then increment it, so their
     * first result is 0. The getter for compteurGl increments first, so its first result is 1.
     */
    public static int compteurBase = 0;
    public static int compteurContrat = 0;
    public static int compteurCmdCheque = 0;
    public static int compteurOppNumRef = 0;
    public static int compteurOppNumCommFil = 0;
    public static int compteurOppNumFactFil = 0;
    public static int compteurGl = 0;

    public static String idFctGuest = "";
    public static String MailNotification = "";
    public static String MailSender = "";
    public static String MailSmtp = "";
    public static String MillesimeGuide = "";

    /**
     * The reluctant .+? stops at the first '>', so in "<h1>x</h1>" it matches "<h1>" and "</h1>"
     * as two separate tags rather than the whole run.
     */
    private static final Pattern REMOVE_TAGS = Pattern.compile("<.+?>"); // <br>
                                                                         // <h1>...</h1>
    private static final int IMG_WIDTH = 100;

    /**
     * Used together with IMG_WIDTH by the resize helper, so every written JPEG is 100x81 whatever
     * the size of its source.
     */
    private static final int IMG_HEIGHT = 81;

    /**
     * Entity-to-text pairs applied one by one by the decode method. A Hashtable has no fixed
     * iteration order, which only matters if the output of one entry could form another entry's
     * key.
     */
    private static Map<String, String> html_specialchars_table = new Hashtable<String, String>();
    static {
        // The table holds only this entry, so the decode method turns "&amp;" into "&" and leaves
        // every other entity as it is.
        html_specialchars_table.put("&amp;", "&");
    }

    /**
     * Builds a 16-character id: a fixed 6-character prefix followed by the counter as lowercase
     * hex, left-padded to 10 digits. For example, 255 gives "ff", which becomes "00000000ff",
     * giving "0000FF00000000ff". The prefix is uppercase while the hex part is lowercase.
     */
    public static String getId(long basCounter) {
        String dbString = "0000FF";
        // Ten zeros are prepended so that any counter with up to 10 hex digits can be cut to
        // exactly 10 characters.
        String tmpString = "0000000000"
                + Long.toHexString(basCounter);
        // Only the last 10 characters are kept, so a counter of 16^10 or more keeps only its low
        // 10 hex digits. A negative counter also works here, because toHexString gives its
        // 16-digit two's-complement form.
        String regString = tmpString.substring(tmpString.length() - 10, tmpString.length());
        return (dbString + regString);
    }

    public static String MauryGetPriceOfSoireeEtap(String TypePres, String PrixMin, String PrixMax, String SoireEtap) {
        String str_price = "";
        String unite = "";
        Double price_min = 0.0;
        Double price_max = 0.0;
        DecimalFormat format = new DecimalFormat("0.##");
        // The list branch runs only when TypePres contains a ';'. A single type with no separator
        // falls through to the single-value branch below.
        if (TypePres != null && TypePres.indexOf(";") != -1) {
            String ArrayPres[] = TypePres.split(";");
            String ArrayPrixMin[] = PrixMin.split(";");
            String ArrayPrixMax[] = PrixMax.split(";");
            int taille_p = ArrayPres.length;
            for (int i = 0; i < taille_p; i++) {
                unite = ArrayPres[i];
                // Both prices are reset for each position, so a part that fails to parse gives 0
                // rather than the previous position's price.
                price_min = price_max = 0.0;
                // replace cuts the text "null" out wherever it appears, so a "null" field becomes
                // "" and is then treated as an empty price.
                ArrayPrixMax[i] = ArrayPrixMax[i].replace("null", "");
                ArrayPrixMin[i] = ArrayPrixMin[i].replace("null", "");
                if (unite.equals("SET")) // salle etesoireete
                {
                    // Both prices empty, or both exactly "0", adds no token. A value such as "0.0"
                    // is not equal to "0", so it still produces a token.
                    if (ArrayPrixMin[i].equals("") && ArrayPrixMax[i].equals("")) {
                        str_price = str_price;
                    } else if (ArrayPrixMin[i].equals("0") && ArrayPrixMax[i].equals("0")) {
                        str_price = str_price;
                    } else if (ArrayPrixMax[i].equals("") || ArrayPrixMax[i].equals("0")) {
                        try {
                            // An unparsable price leaves price_min at 0.0, as for a single value.
                            price_min = Double.parseDouble(ArrayPrixMin[i]);
                        } catch (NumberFormatException nfe) {
                        }
                        ;

                        str_price = str_price + SoireEtap + format.format(Math.round(price_min));
                    } else {
                        try {
                            price_min = Double.parseDouble(ArrayPrixMin[i]);
                        } catch (NumberFormatException nfe) {
                        }
                        ;
                        try {
                            price_max = Double.parseDouble(ArrayPrixMax[i]);
                        } catch (NumberFormatException nfe) {
                        }
                        ;
                        // Equality is tested on the unrounded values formatted to two decimals,
                        // but the printed values are rounded. For example, 45.4 and 45.6 differ
                        // and print "45/46", while 45.4 and 45.0 also differ and print "45/45".
                        if (format.format(price_min).equals(format.format(price_max))) {
                            str_price = str_price
                                    + SoireEtap
                                    + format.format(Math
                                            .round(price_min));
                        } else {
                            str_price = str_price
                                    + SoireEtap
                                    + format.format(Math
                                            .round(price_min))
                                    + "/"
                                    + format.format(Math
                                            .round(price_max));
                        }
                    }
                }
            }
            return str_price;
        }
        ;

        // Reached only when TypePres has no ';'. A null or empty TypePres returns "", and so does
        // any type other than "SET".
        if (TypePres != null && !TypePres.isEmpty()) {
            unite = TypePres;
            PrixMin = PrixMin.replace("null", "");
            PrixMax = PrixMax.replace("null", "");
            if (unite.equals("SET")) // salle etesoireete
            {
                if (PrixMin.equals("") && PrixMax.equals("")) {
                    str_price = str_price;
                } else if (PrixMin.equals("0") && PrixMax.equals("0")) {
                    str_price = str_price;
                } else if (PrixMax.equals("") || PrixMax.equals("0")) {
                    try {
                        price_min = Double.parseDouble(PrixMin);
                    } catch (NumberFormatException nfe) {
                    }
                    ;

                    str_price = str_price
                            + SoireEtap
                            + format.format(Math.round(price_min));
                } else {
                    try {
                        price_min = Double.parseDouble(PrixMin);
                    } catch (NumberFormatException nfe) {
                    }
                    ;
                    try {
                        price_max = Double.parseDouble(PrixMax);
                    } catch (NumberFormatException nfe) {
                    }
                    ;
                    if (format.format(price_min).equals(format.format(price_max))) {
                        str_price = str_price
                                + SoireEtap
                                + format.format(Math.round(price_min));
                    } else {
                        str_price = str_price
                                + SoireEtap
                                + format.format(Math.round(price_min))
                                + "/"
                                + format.format(Math.round(price_max));
                    }
                }
            }
        }

        return str_price;
    }

    public static String MauryGetPriceOfPrestation(String TypePres, String PrixMin, String PrixMax, String PtitDej) {
        String str_price = "";
        String unite = "";
        Double price_min = 0.0;
        Double price_max = 0.0;
        DecimalFormat format = new DecimalFormat("0.##");
        if (TypePres != null && TypePres.indexOf(";") != -1) {
            String ArrayPres[] = TypePres.split(";");
            String ArrayPrixMin[] = PrixMin.split(";");
            String ArrayPrixMax[] = PrixMax.split(";");
            int taille_p = ArrayPres.length;
            for (int i = 0; i < taille_p; i++) {
                unite = ArrayPres[i];
                price_min = price_max = 0.0;
                ArrayPrixMax[i] = ArrayPrixMax[i].replace("null", "");
                ArrayPrixMin[i] = ArrayPrixMin[i].replace("null", "");
                // A "CHB" token carries no fixed prefix of its own; its marker is whatever PtitDej
                // holds, so an empty PtitDej leaves only the number.
                if (unite.equals("CHB")) // chambre
                {
                    if (ArrayPrixMin[i].equals("") && ArrayPrixMax[i].equals("")) {
                        str_price = str_price;
                    } else if (ArrayPrixMin[i].equals("0") && ArrayPrixMax[i].equals("0")) {
                        str_price = str_price;
                    } else if (ArrayPrixMax[i].equals("") || ArrayPrixMax[i].equals("0")) {
                        try {
                            price_min = Double.parseDouble(ArrayPrixMin[i]);
                        } catch (NumberFormatException nfe) {
                        }
                        ;

                        str_price = str_price + PtitDej + format.format(Math.round(price_min));
                    } else {
                        try {
                            price_min = Double.parseDouble(ArrayPrixMin[i]);
                        } catch (NumberFormatException nfe) {
                        }
                        ;
                        try {
                            price_max = Double.parseDouble(ArrayPrixMax[i]);
                        } catch (NumberFormatException nfe) {
                        }
                        ;
                        if (format.format(price_min).equals(format.format(price_max))) {
                            str_price = str_price
                                    + PtitDej
                                    + format.format(Math
                                            .round(price_min));
                        } else {
                            str_price = str_price
                                    + PtitDej
                                    + format.format(Math
                                            .round(price_min))
                                    + "/"
                                    + format.format(Math
                                            .round(price_max));
                        }
                    }
                } else if (unite.equals("PDJ")) // Petit Dejeuner
                {
                    if (ArrayPrixMin[i].equals("") && ArrayPrixMax[i].equals("")) {
                        str_price = str_price;
                    } else if (ArrayPrixMin[i].equals("0") && ArrayPrixMax[i].equals("0")) {
                        str_price = str_price;
                    } else if (ArrayPrixMax[i].equals("") || ArrayPrixMax[i].equals("0")) {
                        try {
                            price_min = Double.parseDouble(ArrayPrixMin[i]);
                        } catch (NumberFormatException nfe) {
                        }
                        ;

                        // Unlike the other types, "PDJ" prices are not passed through Math.round,
                        // so up to two decimals are kept. For example, 7.5 gives "@347.5", where a
                        // "MNU" price of 7.5 would give "@358".
                        str_price = str_price + "@34" + format.format(price_min);
                    } else {
                        try {
                            price_min = Double.parseDouble(ArrayPrixMin[i]);
                        } catch (NumberFormatException nfe) {
                        }
                        ;
                        try {
                            price_max = Double.parseDouble(ArrayPrixMax[i]);
                        } catch (NumberFormatException nfe) {
                        }
                        ;
                        if (format.format(price_min).equals(format.format(price_max))) {
                            str_price = str_price
                                    + "@34"
                                    + format.format(price_min);
                        } else {
                            str_price = str_price
                                    + "@34"
                                    + format.format(price_min)
                                    + "/" + format.format(price_max);
                        }
                    }
                } else if (unite.equals("MNU")) // Menu
                {
                    if (ArrayPrixMin[i].equals("") && ArrayPrixMax[i].equals("")) {
                        str_price = str_price;
                    } else if (ArrayPrixMin[i].equals("0") && ArrayPrixMax[i].equals("0")) {
                        str_price = str_price;
                    } else if (ArrayPrixMax[i].equals("") || ArrayPrixMax[i].equals("0")) {
                        try {
                            price_min = Double.parseDouble(ArrayPrixMin[i]);
                        } catch (NumberFormatException nfe) {
                        }
                        ;

                        str_price = str_price
                                + "@35"
                                + format.format(Math.round(price_min));
                    } else {
                        try {
                            price_min = Double.parseDouble(ArrayPrixMin[i]);
                        } catch (NumberFormatException nfe) {
                        }
                        ;
                        try {
                            price_max = Double.parseDouble(ArrayPrixMax[i]);
                        } catch (NumberFormatException nfe) {
                        }
                        ;
                        if (format.format(price_min).equals(format.format(price_max))) {
                            str_price = str_price
                                    + "@35"
                                    + format.format(Math
                                            .round(price_min));
                        } else {
                            str_price = str_price
                                    + "@35"
                                    + format.format(Math
                                            .round(price_min))
                                    + "/"
                                    + format.format(Math
                                            .round(price_max));
                        }
                    }
                } else if (unite.equals("DPS")) // Demi Pension
                {
                    if (ArrayPrixMin[i].equals("") && ArrayPrixMax[i].equals("")) {
                        str_price = str_price;
                    } else if (ArrayPrixMin[i].equals("0") && ArrayPrixMax[i].equals("0")) {
                        str_price = str_price;
                    } else if (ArrayPrixMax[i].equals("") || ArrayPrixMax[i].equals("0")) {
                        try {
                            price_min = Double.parseDouble(ArrayPrixMin[i]);
                        } catch (NumberFormatException nfe) {
                        }
                        ;

                        str_price = str_price
                                + "@36"
                                + format.format(Math.round(price_min));
                    } else {
                        try {
                            price_min = Double.parseDouble(ArrayPrixMin[i]);
                        } catch (NumberFormatException nfe) {
                        }
                        ;
                        try {
                            price_max = Double.parseDouble(ArrayPrixMax[i]);
                        } catch (NumberFormatException nfe) {
                        }
                        ;
                        if (format.format(price_min).equals(format.format(price_max))) {
                            str_price = str_price
                                    + "@36"
                                    + format.format(Math
                                            .round(price_min));
                        } else {
                            str_price = str_price
                                    + "@36"
                                    + format.format(Math
                                            .round(price_min))
                                    + "/"
                                    + format.format(Math
                                            .round(price_max));
                        }
                    }
                } else if (unite.equals("FEN"))// PEN
                {
                    if (ArrayPrixMin[i].equals("") && ArrayPrixMax[i].equals("")) {
                        str_price = str_price;
                    } else if (ArrayPrixMin[i].equals("0") && ArrayPrixMax[i].equals("0")) {
                        str_price = str_price;
                    } else if (ArrayPrixMax[i].equals("") || ArrayPrixMax[i].equals("0")) {
                        try {
                            price_min = Double.parseDouble(ArrayPrixMin[i]);
                        } catch (NumberFormatException nfe) {
                        }
                        ;

                        str_price = str_price
                                + "@37"
                                + format.format(Math.round(price_min));
                    } else {
                        try {
                            price_min = Double.parseDouble(ArrayPrixMin[i]);
                        } catch (NumberFormatException nfe) {
                        }
                        ;
                        try {
                            price_max = Double.parseDouble(ArrayPrixMax[i]);
                        } catch (NumberFormatException nfe) {
                        }
                        ;
                        if (format.format(price_min).equals(format.format(price_max))) {
                            str_price = str_price
                                    + "@37"
                                    + format.format(Math
                                            .round(price_min));
                        } else {
                            str_price = str_price
                                    + "@37"
                                    + format.format(Math
                                            .round(price_min))
                                    + "/"
                                    + format.format(Math
                                            .round(price_max));
                        }
                    }
                }

            }
            return str_price;
        }
        ;

        if (TypePres != null && !TypePres.isEmpty()) {
            unite = TypePres;
            PrixMin = PrixMin.replace("null", "");
            PrixMax = PrixMax.replace("null", "");
            // Single-type branch, reached only when TypePres has no ';'. Each type follows the
            // same empty, zero, min-only and min/max rules as in the list branch above.
            if (unite.equals("CHB")) // chambre
            {
                if (PrixMin.equals("") && PrixMax.equals("")) {
                    str_price = str_price;
                } else if (PrixMin.equals("0") && PrixMax.equals("0")) {
                    str_price = str_price;
                } else if (PrixMax.equals("") || PrixMax.equals("0")) {
                    try {
                        price_min = Double.parseDouble(PrixMin);
                    } catch (NumberFormatException nfe) {
                    }
                    ;

                    str_price = str_price + PtitDej + format.format(Math.round(price_min));
                } else {
                    try {
                        price_min = Double.parseDouble(PrixMin);
                    } catch (NumberFormatException nfe) {
                    }
                    ;
                    try {
                        price_max = Double.parseDouble(PrixMax);
                    } catch (NumberFormatException nfe) {
                    }
                    ;
                    if (format.format(price_min).equals(format.format(price_max))) {
                        str_price = str_price
                                + PtitDej
                                + format.format(Math.round(price_min));
                    } else {
                        str_price = str_price
                                + PtitDej
                                + format.format(Math.round(price_min))
                                + "/"
                                + format.format(Math.round(price_max));
                    }
                }
            } else if (unite.equals("PDJ")) // Petit Dejeuner
            {
                if (PrixMin.equals("") && PrixMax.equals("")) {
                    str_price = str_price;
                } else if (PrixMin.equals("0") && PrixMax.equals("0")) {
                    str_price = str_price;
                } else if (PrixMax.equals("") || PrixMax.equals("0")) {
                    try {
                        price_min = Double.parseDouble(PrixMin);
                    } catch (NumberFormatException nfe) {
                    }
                    ;

                    str_price = str_price + "@34" + format.format(price_min);
                } else {
                    try {
                        price_min = Double.parseDouble(PrixMin);
                    } catch (NumberFormatException nfe) {
                    }
                    ;
                    try {
                        price_max = Double.parseDouble(PrixMax);
                    } catch (NumberFormatException nfe) {
                    }
                    ;
                    if (format.format(price_min).equals(format.format(price_max))) {
                        str_price = str_price
                                + "@34"
                                + format.format(price_min);
                    } else {
                        str_price = str_price + "@34"
                                + format.format(price_min)
                                + "/" + format.format(price_max);
                    }
                }
            } else if (unite.equals("MNU")) // Menu
            {
                if (PrixMin.equals("") && PrixMax.equals("")) {
                    str_price = str_price;
                } else if (PrixMin.equals("0") && PrixMax.equals("0")) {
                    str_price = str_price;
                } else if (PrixMax.equals("") || PrixMax.equals("0")) {
                    try {
                        price_min = Double.parseDouble(PrixMin);
                    } catch (NumberFormatException nfe) {
                    }
                    ;

                    str_price = str_price + "@35" + format.format(Math.round(price_min));
                } else {
                    try {
                        price_min = Double.parseDouble(PrixMin);
                    } catch (NumberFormatException nfe) {
                    }
                    ;
                    try {
                        price_max = Double.parseDouble(PrixMax);
                    } catch (NumberFormatException nfe) {
                    }
                    ;
                    if (format.format(price_min).equals(format.format(price_max))) {
                        str_price = str_price
                                + "@35"
                                + format.format(Math.round(price_min));
                    } else {
                        str_price = str_price + "@35"
                                + format.format(Math.round(price_min))
                                + "/"
                                + format.format(Math.round(price_max));
                    }
                }
            } else if (unite.equals("DPS")) // Demi Pension
            {
                if (PrixMin.equals("") && PrixMax.equals("")) {
                    str_price = str_price;
                } else if (PrixMin.equals("0") && PrixMax.equals("0")) {
                    str_price = str_price;
                } else if (PrixMax.equals("") || PrixMax.equals("0")) {
                    try {
                        price_min = Double.parseDouble(PrixMin);
                    } catch (NumberFormatException nfe) {
                    }
                    ;

                    str_price = str_price + "@36" + format.format(Math.round(price_min));
                } else {
                    try {
                        price_min = Double.parseDouble(PrixMin);
                    } catch (NumberFormatException nfe) {
                    }
                    ;
                    try {
                        price_max = Double.parseDouble(PrixMax);
                    } catch (NumberFormatException nfe) {
                    }
                    ;
                    if (format.format(price_min).equals(format.format(price_max))) {
                        str_price = str_price
                                + "@36"
                                + format.format(Math.round(price_min));
                    } else {
                        str_price = str_price + "@36"
                                + format.format(Math.round(price_min))
                                + "/"
                                + format.format(Math.round(price_max));
                    }
                }
            } else if (unite.equals("FEN"))// PEN
            {
                if (PrixMin.equals("") && PrixMax.equals("")) {
                    str_price = str_price;
                } else if (PrixMin.equals("0") && PrixMax.equals("0")) {
                    str_price = str_price;
                } else if (PrixMax.equals("") || PrixMax.equals("0")) {
                    try {
                        price_min = Double.parseDouble(PrixMin);
                    } catch (NumberFormatException nfe) {
                    }
                    ;

                    str_price = str_price + "@37" + format.format(Math.round(price_min));
                } else {
                    try {
                        price_min = Double.parseDouble(PrixMin);
                    } catch (NumberFormatException nfe) {
                    }
                    ;
                    try {
                        price_max = Double.parseDouble(PrixMax);
                    } catch (NumberFormatException nfe) {
                    }
                    ;
                    if (format.format(price_min).equals(format.format(price_max))) {
                        str_price = str_price
                                + "@37"
                                + format.format(Math.round(price_min));
                    } else {
                        str_price = str_price + "@37"
                                + format.format(Math.round(price_min))
                                + "/"
                                + format.format(Math.round(price_max));
                    }
                }
            }
        }
        ;

        return str_price;
    }

    public static String MauryGetEquipements(String CodeEquipements, String TypePres, String PrixMin, String PrixMax) {
        String str_eq = "";
        Set<String> seen = new HashSet<String>();
        if (CodeEquipements != null && !CodeEquipements.isEmpty()) {

            String soireEtape = "";
            // The prefix passed to the SET formatter depends on whether "@78" appears anywhere.
            // With "@78" absent the tokens start with "@60", otherwise with "@61". If there is no
            // SET price, the "@60@61" pair is simply removed.
            if (CodeEquipements.indexOf("@78") == -1) {
                soireEtape = MauryGetPriceOfSoireeEtap(TypePres, PrixMin, PrixMax, "@60");
                CodeEquipements = CodeEquipements.replace("@60@61", soireEtape);
            } else {
                soireEtape = MauryGetPriceOfSoireeEtap(TypePres, PrixMin, PrixMax, "@61");
                CodeEquipements = CodeEquipements.replace("@60@61", soireEtape);
            }

            // =============================================================================

            // getSpa = 1 | getSpaPrive = 1 | isspatype = @553
            if (CodeEquipements.indexOf("@553") != -1) {
                // getSpa = 0 | getSpaPrive = 0 | isspatype = null
                CodeEquipements = CodeEquipements.replace("@551", "");
                CodeEquipements = CodeEquipements.replace("@552", "");
            }

            // =============================================================================

            if (CodeEquipements.indexOf("@46") != -1 && CodeEquipements.indexOf("@59") != -1) {
                // These indexOf and replace calls work on substrings, so they also match or cut
                // those characters inside any longer code that contains them, such as "@590" or
                // "@5510".
                CodeEquipements = CodeEquipements.replace("@59", "");
            }

            // =============================================================================
            String unite = "";
            // The price string replaces text inside a field rather than adding one, so it stays
            // attached to whatever shares that field and is kept or dropped as one unit.
            String ArrayEq[] = CodeEquipements.split(";");
            int taille_eq = ArrayEq.length;
            for (int i = 0; i < taille_eq; i++) {
                unite = ArrayEq[i];
                if (!(unite == null) && !unite.equals("null") && !unite.equals("")) {
                    // HashSet.add returns false for a value already seen, so only the first
                    // occurrence of each code is appended.
                    if (seen.add(unite)) {
                        str_eq = str_eq + unite;
                    }
                }
            }

            return str_eq;
        } else {
            return str_eq;
        }

    }

    /**
     * Concatenates the distinct non-empty parts of a ';' list, dropping literal "null".
     * Deduplication runs across all parts, not per record, so "A;D1;D2;B;D1;D2" gives "AD1D2B":
     * the second record loses its repeated fields. Null or empty input returns "".
     */
    public static String MauryGetOtherLabels(String CodeOtherLabels) {
        String str_ol = "";
        Set<String> seen = new HashSet<String>();
        if (CodeOtherLabels != null && !CodeOtherLabels.isEmpty()) {
            String unite = "";
            String ArrayOl[] = CodeOtherLabels.split(";");
            // NUM@CODE;DATE_DEB;DATE_FIN
            int taille_ol = ArrayOl.length;
            for (int i = 0; i < taille_ol; i++) {
                unite = ArrayOl[i];
                if (!(unite == null) && !unite.equals("null") && !unite.equals("")) {
                    if (seen.add(unite)) {
                        str_ol = str_ol + unite;
                    }
                }
            }

            return str_ol;
        } else {
            return str_ol;
        }

    }

    public static String MauryGetEnvies(String CodeEnvies) {
        String str_ev = "";
        Set<String> seen = new HashSet<String>();
        if (CodeEnvies != null && !CodeEnvies.isEmpty()) {
            String unite = "";
            String ArrayEv[] = CodeEnvies.split(";");
            int taille_ev = ArrayEv.length;
            for (int i = 0; i < taille_ev; i++) {
                unite = ArrayEv[i];
                // Same as the other-labels method, except that a part equal to "0" is also
                // dropped. For example, "@1;0;@2;@1" gives "@1@2".
                if (!(unite == null) && !unite.equals("null") && !unite.equals("") && !unite.equals("0")) {
                    if (seen.add(unite)) {
                        str_ev = str_ev + unite;
                    }
                }
            }

            return str_ev;
        } else {
            return str_ev;
        }

    }

    /**
     * Turns "<br>" into line breaks, trims each line, drops empty lines and any line holding an
     * encoded del tag, decodes "&amp;", and joins lines with CRLF. Null or empty input is returned
     * as is. Other tags are not removed.
     */
    public static String removeTags(final String string) {
        if (string == null || string.length() == 0) {
            return string;
        }
        // Only the exact lowercase "<br>" is replaced; "<BR>" or "<br/>" stay as text.
        String txt = string.replaceAll("<br>", "\r\n");
        // Splitting on "\n" leaves a '\r' at the end of each line, which the trim below removes.
        String[] out = txt.split("\n");
        String allLine = "";

        for (String line : out) {
            line = line.trim();
            if (!line.equals("")) {
                // A line holding the encoded del tag is dropped in full, not just the tag.
                if (!line.contains("&lt;del&gt;")) {
                    line = Utils.htmlspecialchars_decode_ENT_NOQUOTES(line);
                    if (allLine.equals("")) {
                        allLine = line;
                    } else {
                        allLine += ("\r\n" + line);
                    }
                }
            }
        }

        return allLine;
    }

    /**
     * Cuts from the last '.', then deletes every "_N" left in the name. For example, "photo_N.jpg"
     * gives "photo", "a.tar.gz" gives "a.tar" and "a_Nord.png" gives "aord". Input with no '.' is
     * returned unchanged, "_N" included.
     */
    public static String removeExt(final String string) {
        if (string == null || string.length() == 0) {
            return string;
        }
        if (string.lastIndexOf('.') == -1) {
            return string;
        }
        String str = string.substring(0, string.lastIndexOf('.'));
        str = str.replace("_N", "");
        return str;
    }

    /**
     * The literal text "null" is treated like a null reference, so both give "".
     */
    public static String ReplaceNullByEmpty(String string) {
        return (string != null && !string.equals("null")) ? string : "";
    }

    /**
     * Increments before returning, so the first call returns 1. The int is boxed into an Integer.
     */
    public static Integer getCompteurGl() {
        return ++compteurGl;
    }

    /**
     * The first call gives "0000FF0000000001", because the counter is incremented before the id is
     * built.
     */
    public static String getIdEdeal() {
        return getId(++compteurBase);
    }

    /**
     * This getter and the next three return the current value and then increment it, so their
     * first call returns the field's starting value.
     */
    public static int getCodeContrat() {
        return compteurContrat++;
    }

    public static int getNumeroOppNumComm() {
        return compteurOppNumCommFil++;
    }

    public static int getNumeroOppNumFactFil() {
        return compteurOppNumFactFil++;
    }

    public static int getNumeroOppNumRef() {
        return compteurOppNumRef++;
    }

    public static int getNumeroCommande() {
        return compteurCmdCheque++;
    }

    /**
     * The regex "\\\\" is one literal backslash, so "dir\sub\x.jpg" gives "x.jpg". Forward slashes
     * are not split on. Since trailing empty parts are dropped, "a\b\" gives "b".
     */
    public static String getPhotoName(String url) {
        String[] Tableau_parties_url = url.split("\\\\");

        return Tableau_parties_url[Tableau_parties_url.length - 1];
    }

    /**
     * Long.parseLong throws NumberFormatException for null too, so null returns false. A sign is
     * accepted ("+5" is true) but spaces are not (" 5" is false).
     */
    public static boolean isLong(String s) {
        try {
            Long.parseLong(s);
        } catch (NumberFormatException e) {
            return false;
        }
        return true;
    }

    public static boolean isInteger(String s) {
        try {
            Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return false;
        }
        return true;
    }

    /**
     * Double.parseDouble throws NullPointerException rather than NumberFormatException on null, so
     * a null argument is not caught here; isFloat behaves the same. Accepted forms include "NaN",
     * "1e3" and a trailing "d" or "f", such as "1.5f".
     */
    public static boolean isDouble(String s) {
        try {
            Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return false;
        }
        return true;
    }

    public static boolean isFloat(String s) {
        try {
            Float.parseFloat(s);
        } catch (NumberFormatException e) {
            return false;
        }
        return true;
    }

    /**
     * Returns the text before the first '_', for example "123_photo.jpg" gives "123". A name with
     * no '_' comes back whole, and a leading '_' gives "".
     */
    public static String getEntCle(String photoName) {
        String[] tableauPartiePhoto = photoName.split("_");

        return tableauPartiePhoto[0];
    }

    /**
     * Reads the whole file in one call. Any failure, such as a missing file, prints the stack
     * trace and returns null, so callers must check for null.
     */
    public static byte[] byteArrayFromFile(String filepath) {

        // Get the file contents as a byte array
        try {
            return Files.readAllBytes(Paths.get(filepath));
        } catch (Exception err) {
            err.printStackTrace();
            return null;
        }

    }

    /**
     * Returns the bytes typed as Object, so callers must cast to byte[]. A missing file raises
     * FileNotFoundException, which is caught, giving null.
     */
    public static Object getByteArrayFromFile(String filepath) {
        // Get the file contents as a byte array
        try {
            File file = new File(filepath);
            FileInputStream fis = new FileInputStream(file);
            int fileLength = (int) file.length();
            byte[] incoming_file_data = new byte[fileLength];
            fis.read(incoming_file_data, 0, fileLength);
            fis.close();
            return incoming_file_data;
        } catch (Exception err) {
            err.printStackTrace();
            return null;
        }
    }

    /**
     * Splits an address into {house number, two-letter street-type code, label}, starting from
     * {"", "", whole trimmed address}. If a comma part is all digits, the comma branch runs;
     * otherwise the space branch looks at the first word. For example, "12,Rue des Lilas" gives
     * {"12","RU","des Lilas"} and "12 Rue des Lilas, Paris" gives {"12","RU","des Lilas, Paris"}.
     * Null becomes "" and gives {"","",""}.
     */
    public static String[] diviser_adresse(String adresse) {
        if (adresse == null || adresse.equals("")) {
            adresse = "";
        }
        adresse = adresse.trim();
        // Index 2 starts as the whole address and is overwritten only by the steps below, so when
        // nothing matches the full text comes back as the label.
        String[] tableau_parties_adresse = { "", "", adresse };

        // isInt returns true for "", so an empty comma part, such as the first part of ",Rue X",
        // also takes the comma branch and stores "" as the number.
        String[] diviser_adresse_virgule = adresse.split(",");
        for (int i = 0; i < diviser_adresse_virgule.length; i++) {

            // Comma branch: the all-digit part is the number and the rest of the address, from the
            // next part on, is searched for a street-type word. For "x,12" the first part fails,
            // the second matches, and the result is {"12","",""}.
            if (isInt(diviser_adresse_virgule[i])) // separation de
                                                           // l'adresse par la
                                                           // virgule
            {
                tableau_parties_adresse[0] = diviser_adresse_virgule[i];
                // The parts after the number are consumed here and the outer index moves past
                // them, so the outer loop ends after this branch.
                i = i + 1;
                String finAdresse = "";
                while (i < diviser_adresse_virgule.length) {
                    // The remaining comma parts are joined back with their commas, so
                    // "12,Rue A,Nice" gives "Rue A,Nice".
                    finAdresse += (finAdresse.isEmpty() ? "" : ",") + diviser_adresse_virgule[i];
                    i = i + 1;
                }

                // Only whole space-separated words are compared, ignoring case, and the first
                // match scanning left to right wins. Words before it are dropped. For example,
                // "12,Résidence A Rue B" gives code "RU" and label "B".
                String[] diviser_adresse_espace = finAdresse.split(" "); // separation
                                                                         // de
                                                                         // l'adresse
                                                                         // par
                                                                         // l'espace
                for (int j = 0; j < diviser_adresse_espace.length; j++) {
                    // When the type word is the last word, the label loop never runs and index 2
                    // keeps its earlier value. For example, "12,Rue" keeps the whole "12,Rue" as
                    // label.
                    if (diviser_adresse_espace[j].equalsIgnoreCase("Allée")) {
                        tableau_parties_adresse[1] = "AL";
                        String finAdresseLbl = "";
                        j = j + 1;
                        while (j < diviser_adresse_espace.length) {
                            finAdresseLbl += diviser_adresse_espace[j] + " ";
                            j = j + 1;
                            tableau_parties_adresse[2] = finAdresseLbl.trim();
                        }
                        // break stops the word scan at the first street type, so a second type
                        // word later in the text is part of the label.
                        break;
                    } else if (diviser_adresse_espace[j].equalsIgnoreCase("Av.")) {
                        tableau_parties_adresse[1] = "AV";
                        String finAdresseLbl = "";
                        j = j + 1;
                        while (j < diviser_adresse_espace.length) {
                            finAdresseLbl += diviser_adresse_espace[j] + " ";
                            j = j + 1;
                            tableau_parties_adresse[2] = finAdresseLbl.trim();
                        }
                        break;
                    } else if (diviser_adresse_espace[j].equalsIgnoreCase("Avenue")) {
                        tableau_parties_adresse[1] = "AV";
                        String finAdresseLbl = "";
                        j = j + 1;
                        while (j < diviser_adresse_espace.length) {
                            finAdresseLbl += diviser_adresse_espace[j] + " ";
                            j = j + 1;
                            tableau_parties_adresse[2] = finAdresseLbl.trim();
                        }
                        break;
                    } else if (diviser_adresse_espace[j].equalsIgnoreCase("Bd.")) {
                        tableau_parties_adresse[1] = "BD";
                        String finAdresseLbl = "";
                        j = j + 1;
                        while (j < diviser_adresse_espace.length) {
                            finAdresseLbl += diviser_adresse_espace[j] + " ";
                            j = j + 1;
                            tableau_parties_adresse[2] = finAdresseLbl.trim();
                        }
                        break;
                    } else if (diviser_adresse_espace[j].equalsIgnoreCase("Bd")) {
                        tableau_parties_adresse[1] = "BD";
                        String finAdresseLbl = "";
                        j = j + 1;
                        while (j < diviser_adresse_espace.length) {
                            finAdresseLbl += diviser_adresse_espace[j] + " ";
                            j = j + 1;
                            tableau_parties_adresse[2] = finAdresseLbl.trim();
                        }
                        break;
                    } else if (diviser_adresse_espace[j].equalsIgnoreCase("Bld")) {
                        tableau_parties_adresse[1] = "BD";
                        String finAdresseLbl = "";
                        j = j + 1;
                        while (j < diviser_adresse_espace.length) {
                            finAdresseLbl += diviser_adresse_espace[j] + " ";
                            j = j + 1;
                            tableau_parties_adresse[2] = finAdresseLbl.trim();
                        }
                        break;
                    } else if (diviser_adresse_espace[j].equalsIgnoreCase("Chemin")) {
                        tableau_parties_adresse[1] = "CH";
                        String finAdresseLbl = "";
                        j = j + 1;
                        while (j < diviser_adresse_espace.length) {
                            finAdresseLbl += diviser_adresse_espace[j] + " ";
                            j = j + 1;
                            tableau_parties_adresse[2] = finAdresseLbl.trim();
                        }
                        break;
                    } else if (diviser_adresse_espace[j].equalsIgnoreCase("Imp.")) {
                        tableau_parties_adresse[1] = "IP";
                        String finAdresseLbl = "";
                        j = j + 1;
                        while (j < diviser_adresse_espace.length) {
                            finAdresseLbl += diviser_adresse_espace[j] + " ";
                            j = j + 1;
                            tableau_parties_adresse[2] = finAdresseLbl.trim();
                        }
                        break;
                    } else if (diviser_adresse_espace[j].equalsIgnoreCase("Lieu-dit")) {
                        tableau_parties_adresse[1] = "LD";
                        String finAdresseLbl = "";
                        j = j + 1;
                        while (j < diviser_adresse_espace.length) {
                            finAdresseLbl += diviser_adresse_espace[j] + " ";
                            j = j + 1;
                            tableau_parties_adresse[2] = finAdresseLbl.trim();
                        }
                        break;
                    } else if (diviser_adresse_espace[j].equalsIgnoreCase("Passage")) {
                        tableau_parties_adresse[1] = "PA";
                        String finAdresseLbl = "";
                        j = j + 1;
                        while (j < diviser_adresse_espace.length) {
                            finAdresseLbl += diviser_adresse_espace[j] + " ";
                            j = j + 1;
                            tableau_parties_adresse[2] = finAdresseLbl.trim();
                        }
                        break;
                    } else if (diviser_adresse_espace[j].equalsIgnoreCase("Route")) {
                        tableau_parties_adresse[1] = "RO";
                        String finAdresseLbl = "";
                        j = j + 1;
                        while (j < diviser_adresse_espace.length) {
                            finAdresseLbl += diviser_adresse_espace[j] + " ";
                            j = j + 1;
                            tableau_parties_adresse[2] = finAdresseLbl.trim();
                        }
                        break;
                    } else if (diviser_adresse_espace[j].equalsIgnoreCase("Rue")) {
                        tableau_parties_adresse[1] = "RU";
                        String finAdresseLbl = "";
                        j = j + 1;
                        while (j < diviser_adresse_espace.length) {
                            finAdresseLbl += diviser_adresse_espace[j] + " ";
                            j = j + 1;
                            tableau_parties_adresse[2] = finAdresseLbl.trim();
                        }
                        break;
                    } else if (diviser_adresse_espace[j].equalsIgnoreCase("Place")) {
                        tableau_parties_adresse[1] = "PL";
                        String finAdresseLbl = "";
                        j = j + 1;
                        while (j < diviser_adresse_espace.length) {
                            finAdresseLbl += diviser_adresse_espace[j] + " ";
                            j = j + 1;
                            tableau_parties_adresse[2] = finAdresseLbl.trim();
                        }
                        break;
                    }

                    // Runs after each word that is not a street type, so when no type is found the
                    // label is the whole text after the number. For example, "5,Impasse X" gives
                    // {"5","","Impasse X"}, because only "Imp." is recognised.
                    tableau_parties_adresse[2] = finAdresse.trim();
                }
            } else if (!isInt(diviser_adresse_virgule[i])) {
                // Space branch: the whole address, not just this comma part, is split on spaces.
                // Each non-digit comma part therefore repeats the same work and writes the same
                // result. A later all-digit comma part still switches to the comma branch and
                // overwrites indexes 0 and 2.
                String[] diviser_adresse_espace = adresse.split(" "); // separation
                                                                      // de
                                                                      // l'adresse
                                                                      // par
                                                                      // l'espace
                if (isInt(diviser_adresse_espace[0]) && (diviser_adresse_espace.length > i)) {
                    // The first word must be all digits. The street type is then read only from
                    // the second word, so "12 Grande Rue X" gets no code.
                    tableau_parties_adresse[0] = diviser_adresse_espace[0];

                    // le libelle commence apres le type de voie (index 1)
                    if (diviser_adresse_espace[1].equalsIgnoreCase("Allée")) {
                        tableau_parties_adresse[1] = "AL";
                        String finAdresseLbl = "";
                        for (int k = 2; k < diviser_adresse_espace.length; k++) {
                            finAdresseLbl += diviser_adresse_espace[k] + " ";
                            tableau_parties_adresse[2] = finAdresseLbl.trim();
                        }
                        continue;
                    } else if (diviser_adresse_espace[1].equalsIgnoreCase("Av.")) {
                        tableau_parties_adresse[1] = "AV";
                        String finAdresseLbl = "";
                        for (int k = 2; k < diviser_adresse_espace.length; k++) {
                            finAdresseLbl += diviser_adresse_espace[k] + " ";
                            tableau_parties_adresse[2] = finAdresseLbl.trim();
                        }
                        continue;
                    } else if (diviser_adresse_espace[1].equalsIgnoreCase("Avenue")) {
                        tableau_parties_adresse[1] = "AV";
                        String finAdresseLbl = "";
                        for (int k = 2; k < diviser_adresse_espace.length; k++) {
                            finAdresseLbl += diviser_adresse_espace[k] + " ";
                            tableau_parties_adresse[2] = finAdresseLbl.trim();
                        }
                        continue;
                    } else if (diviser_adresse_espace[1].equalsIgnoreCase("Bd.")) {
                        tableau_parties_adresse[1] = "BD";
                        String finAdresseLbl = "";
                        for (int k = 2; k < diviser_adresse_espace.length; k++) {
                            finAdresseLbl += diviser_adresse_espace[k] + " ";
                            tableau_parties_adresse[2] = finAdresseLbl.trim();
                        }
                        continue;
                    } else if (diviser_adresse_espace[1].equalsIgnoreCase("Bld")) {
                        tableau_parties_adresse[1] = "BD";
                        String finAdresseLbl = "";
                        for (int k = 2; k < diviser_adresse_espace.length; k++) {
                            finAdresseLbl += diviser_adresse_espace[k] + " ";
                            tableau_parties_adresse[2] = finAdresseLbl.trim();
                        }
                        continue;
                    } else if (diviser_adresse_espace[1].equalsIgnoreCase("Bd")) {
                        tableau_parties_adresse[1] = "BD";
                        String finAdresseLbl = "";
                        for (int k = 2; k < diviser_adresse_espace.length; k++) {
                            finAdresseLbl += diviser_adresse_espace[k] + " ";
                            tableau_parties_adresse[2] = finAdresseLbl.trim();
                        }
                        continue;
                    } else if (diviser_adresse_espace[1].equalsIgnoreCase("Chemin")) {
                        tableau_parties_adresse[1] = "CH";
                        String finAdresseLbl = "";
                        for (int k = 2; k < diviser_adresse_espace.length; k++) {
                            finAdresseLbl += diviser_adresse_espace[k] + " ";
                            tableau_parties_adresse[2] = finAdresseLbl.trim();
                        }
                        continue;
                    } else if (diviser_adresse_espace[1].equalsIgnoreCase("Imp.")) {
                        tableau_parties_adresse[1] = "IP";
                        String finAdresseLbl = "";
                        for (int k = 2; k < diviser_adresse_espace.length; k++) {
                            finAdresseLbl += diviser_adresse_espace[k] + " ";
                            tableau_parties_adresse[2] = finAdresseLbl.trim();
                        }
                        continue;
                    } else if (diviser_adresse_espace[1].equalsIgnoreCase("Lieu-dit")) {
                        tableau_parties_adresse[1] = "LD";
                        String finAdresseLbl = "";
                        for (int k = 2; k < diviser_adresse_espace.length; k++) {
                            finAdresseLbl += diviser_adresse_espace[k] + " ";
                            tableau_parties_adresse[2] = finAdresseLbl.trim();
                        }
                        continue;
                    } else if (diviser_adresse_espace[1].equalsIgnoreCase("Passage")) {
                        tableau_parties_adresse[1] = "PA";
                        String finAdresseLbl = "";
                        for (int k = 2; k < diviser_adresse_espace.length; k++) {
                            finAdresseLbl += diviser_adresse_espace[k] + " ";
                            tableau_parties_adresse[2] = finAdresseLbl.trim();
                        }
                        continue;
                    } else if (diviser_adresse_espace[1].equalsIgnoreCase("Route")) {
                        tableau_parties_adresse[1] = "RO";
                        String finAdresseLbl = "";
                        for (int k = 2; k < diviser_adresse_espace.length; k++) {
                            finAdresseLbl += diviser_adresse_espace[k] + " ";
                            tableau_parties_adresse[2] = finAdresseLbl.trim();
                        }
                        continue;
                    } else if (diviser_adresse_espace[1].equalsIgnoreCase("Rue")) {
                        tableau_parties_adresse[1] = "RU";
                        String finAdresseLbl = "";
                        for (int k = 2; k < diviser_adresse_espace.length; k++) {
                            finAdresseLbl += diviser_adresse_espace[k] + " ";
                            tableau_parties_adresse[2] = finAdresseLbl.trim();
                        }
                        continue;
                    } else if (diviser_adresse_espace[1].equalsIgnoreCase("Place")) {
                        tableau_parties_adresse[1] = "PL";
                        String finAdresseLbl = "";
                        for (int k = 2; k < diviser_adresse_espace.length; k++) {
                            finAdresseLbl += diviser_adresse_espace[k] + " ";
                            tableau_parties_adresse[2] = finAdresseLbl.trim();
                        }
                        continue;
                    }
                    // No street type in the second word: the label is every word after the number.
                    // For example, "7 Impasse Vert" gives {"7","","Impasse Vert"}.
                    int l = 1;
                    String finAdresse = "";
                    while (l < diviser_adresse_espace.length) {
                        finAdresse += diviser_adresse_espace[l] + " ";
                        l++;
                        tableau_parties_adresse[2] = finAdresse.trim();
                    }
                }
            }
        }

        return tableau_parties_adresse;
    }

    /**
     * True when every character passes Character.isDigit, which also accepts non-ASCII digits. A
     * sign makes it false, so "-5" is false. The empty string gives true, and null throws. The
     * loop always scans the whole string; the flag only stops repeated assignment.
     */
    public static boolean isInt(String chaine) {
        boolean valeur = true;
        for (char carac : chaine.toCharArray()) {
            if (!Character.isDigit(carac) && valeur) {
                valeur = false;
            }
        }
        return valeur;
    }

    /**
     * Does not parse: it only swaps every comma for a dot. For example, "1,5" gives "1.5", and
     * "1,000,5" gives "1.000,5" with both commas swapped, that is "1.000.5".
     */
    public static String StringToDouble(String chaine) {
        if (chaine.indexOf(",") == -1) {
            return chaine;

        } else {
            return chaine.replaceAll(",", ".");
        }
    }

    /**
     * Parses twice, once to test and once to return. Null, blank, decimal or out-of-range text
     * such as "3000000000" gives null.
     */
    public static Integer StringToInt(String chaine) {
        try {
            Integer.parseInt(chaine);
        } catch (NumberFormatException e) {
            return null;
        }
        return Integer.parseInt(chaine);
    }

    /**
     * Returns the second '_' segment: "A_B_C" gives "B" and "_B" gives "B". "A_" splits to one
     * part, since trailing empties are dropped, so it is returned whole. Null or empty gives null.
     */
    public static String getEntCleAvis(String SiteCode) {
        if (SiteCode != null && !SiteCode.isEmpty()) {
            if (SiteCode == null || SiteCode.indexOf("_") == -1) {
                return SiteCode;
            } else {
                String tableauPartie[] = SiteCode.split("_");

                if (tableauPartie.length == 1) {
                    return SiteCode;
                } else {
                    return tableauPartie[1];
                }
            }
        } else {
            return null;
        }

    }

    /**
     * Returns the first index whose element equals name, or -1. A null name matches a null
     * element. A null or empty array gives -1, which callers rely on when they have no list at
     * all.
     */
    public static int getIndexOfItemInArray(String[] stringArray, String name) {
        if (stringArray != null && stringArray.length > 0) {
            ArrayList<String> list = new ArrayList<String>(Arrays.asList(stringArray));
            int index = list.indexOf(name);
            list.clear();
            return index;
        } else {
            return -1;
        }

    }

    /**
     * Each position in src_ens is a quantity for a fixed product code; codes are looked up in
     * AllProduct and their price is read at the same index of AllPrice. For example, quantities
     * "2;0;1" with products "LFCCLSF;LFCCLDF" and prices "10;25.5" give 2*25.5 + 0*10 = 51.0. The
     * third code is absent and adds nothing. Positions after the tenth are ignored.
     */
    public static Double getPriceHTOfOpp(String src_ens, String AllProduct, String AllPrice) {
        String ArrayEns[] = src_ens.split(";");
        String ArrayProduct[] = AllProduct.split(";");
        String ArrayPrice[] = AllPrice.split(";");
        Double PriceHt = 0.0;
        for (int i = 0; i < ArrayEns.length; i++) {
            // Every quantity must parse as an int, so an empty field such as "2;;1" throws
            // NumberFormatException. Prices must parse as doubles and exist at the product's
            // index.
            int qt = Integer.valueOf(ArrayEns[i]);
            int indexOfProd = -1;
            switch (i) {
            case 0:
                indexOfProd = Utils.getIndexOfItemInArray(ArrayProduct, "LFCCLDF");
                if (indexOfProd != -1) {
                    Double PrixU = Double.valueOf(ArrayPrice[indexOfProd]);
                    PriceHt = PriceHt + (qt * PrixU);
                }

                break;

            case 1:
                indexOfProd = Utils.getIndexOfItemInArray(ArrayProduct, "LFCCLSF");
                if (indexOfProd != -1) {
                    Double PrixU = Double.valueOf(ArrayPrice[indexOfProd]);
                    PriceHt = PriceHt + (qt * PrixU);
                }
                break;

            case 2:
                indexOfProd = Utils.getIndexOfItemInArray(ArrayProduct, "LFENSSAUVDFSC");
                if (indexOfProd != -1) {
                    Double PrixU = Double.valueOf(ArrayPrice[indexOfProd]);
                    PriceHt = PriceHt + (qt * PrixU);
                }
                break;

            case 3:
                indexOfProd = Utils.getIndexOfItemInArray(ArrayProduct, "LFENSSFSC");
                if (indexOfProd != -1) {
                    Double PrixU = Double.valueOf(ArrayPrice[indexOfProd]);
                    PriceHt = PriceHt + (qt * PrixU);
                }
                break;

            case 4:
                indexOfProd = Utils.getIndexOfItemInArray(ArrayProduct, "LFENSDFSH");
                if (indexOfProd != -1) {
                    Double PrixU = Double.valueOf(ArrayPrice[indexOfProd]);
                    PriceHt = PriceHt + (qt * PrixU);
                }
                break;

            case 5:
                indexOfProd = Utils.getIndexOfItemInArray(ArrayProduct, "LFENSSFSH");
                if (indexOfProd != -1) {
                    Double PrixU = Double.valueOf(ArrayPrice[indexOfProd]);
                    PriceHt = PriceHt + (qt * PrixU);
                }
                break;
            case 6:
                indexOfProd = Utils.getIndexOfItemInArray(ArrayProduct, "LFENSDFLE");
                if (indexOfProd != -1) {
                    Double PrixU = Double.valueOf(ArrayPrice[indexOfProd]);
                    PriceHt = PriceHt + (qt * PrixU);
                }
                break;
            case 7:
                indexOfProd = Utils.getIndexOfItemInArray(ArrayProduct, "LFENSSPLE");
                if (indexOfProd != -1) {
                    Double PrixU = Double.valueOf(ArrayPrice[indexOfProd]);
                    PriceHt = PriceHt + (qt * PrixU);
                }
                break;
            case 8:
                indexOfProd = Utils.getIndexOfItemInArray(ArrayProduct, "PLMILL");
                if (indexOfProd != -1) {
                    Double PrixU = Double.valueOf(ArrayPrice[indexOfProd]);
                    PriceHt = PriceHt + (qt * PrixU);
                }
                break;
            case 9:
                indexOfProd = Utils.getIndexOfItemInArray(ArrayProduct, "PLMILLSUPP");
                if (indexOfProd != -1) {
                    Double PrixU = Double.valueOf(ArrayPrice[indexOfProd]);
                    PriceHt = PriceHt + (qt * PrixU);
                }
                break;

            default:
                break;
            }
        }
        return PriceHt;

    }

    /**
     * entClass and entType are parallel ';' lists. The class at the position of "CHE" in the types
     * is returned; for example, "A;B" with "COC;CHE" gives "B". A single type equal to "CHE"
     * returns entClass whole. A null type, or a single other type, gives null.
     */
    public static String getUpdChe(String entid, String entClass, String entType) {
        String[] ArrayClass = null;
        String[] ArrayType = null;
        String entidche = null;
        if (entType != null && entType.indexOf(";") != -1) {
            ArrayClass = entClass.split(";");
            ArrayType = entType.split(";");
        } else if (entType != null && entType.indexOf(";") == -1) {
            if ("CHE".equals(entType)) {
                return entClass;
            }
        }

        // When entType had no ';', ArrayType is still null here, and the index helper turns that
        // into -1, so null is returned.
        int index_che = Utils.getIndexOfItemInArray(ArrayType, "CHE");
        if (index_che != -1) {
            entidche = ArrayClass[index_che];
        }

        return entidche;
    }

    /**
     * Same lookup as the CHE method but for "COC": "A;B" with "COC;CHE" gives "A". entClass needs
     * at least as many parts as entType.
     */
    public static String getUpdCoc(String entid, String entClass, String entType) {
        String[] ArrayClass = null;
        String[] ArrayType = null;
        String entidcoc = null;
        if (entType != null && entType.indexOf(";") != -1) {

            ArrayClass = entClass.split(";");
            ArrayType = entType.split(";");
        } else if (entType != null && entType.indexOf(";") == -1) {
            if ("COC".equals(entType)) {
                return entClass;
            }
        }

        int index_coc = Utils.getIndexOfItemInArray(ArrayType, "COC");
        if (index_coc != -1) {
            entidcoc = ArrayClass[index_coc];
        }

        return entidcoc;
    }

    /**
     * Returns at most len leading characters. Null or "" give null, not "". len must not be
     * negative when the string is longer than it, since substring would throw.
     */
    public static String substrByLen(String str, int len) {
        String rtString;
        if (str == null || "".equals(str)) {
            rtString = null;

        } else {
            if (str.length() > len) {
                rtString = str.substring(0, len);
            } else {
                rtString = str;
            }

        }
        return rtString;
    }

    /**
     * Returns the first pattern whose parse and re-format give back the exact input, or null. The
     * round-trip rejects partial matches: a date with a time parses under the date-only pattern,
     * since trailing text is ignored, but formats back shorter, so a later pattern with time is
     * tried. Unpadded days or months fail the same way.
     */
    public static String GetFomatDate(String date) {
        String[] ArrayFormat = new String[] { "dd/MM/yyyy", "dd/MM/yyyy HH:mm", "dd/MM/yyyy HH:mm:ss", "dd-MM-yyyy",
                "yyyy-MM-dd", "yyyy-MM-dd HH:mm", "yyyy-MM-dd HH:mm:ss", "dd-MM-yyyy HH:mm", "dd-MM-yyyy HH:mm:ss" };

        for (int i = 0; i < ArrayFormat.length; i++) {
            DateFormat f1 = new SimpleDateFormat(ArrayFormat[i]);
            try {
                Date d1 = f1.parse(date);
                String date_str = f1.format(d1);
                // Comparing the formatted result with the input is what rules out lenient parses,
                // where an out-of-range day or month would roll over into another valid date.
                if (date_str.equals(date)) {

                    return ArrayFormat[i];

                }
            } catch (ParseException e) {

            }
        }

        return null;
    }

    /**
     * Same round-trip test as above with the single month-first pattern. It returns that pattern
     * or null.
     */
    public static String GetFomatDate1(String date) {
        String pattern = "MM-dd-yyyy";

        DateFormat f1 = new SimpleDateFormat(pattern);
        try {
            Date d1 = f1.parse(date);
            String date_str = f1.format(d1);
            if (date_str.equals(date)) {

                return pattern;

            } else {
                return null;
            }
        } catch (ParseException e) {
            return null;
        }

    }

    /**
     * Commas become dots before the check, so "1,5" returns "1.5". "1,000.5" becomes "1.000.5",
     * which does not parse, giving null. Null gives null.
     */
    public static String ValidateDouble(String number) {
        if (number != null && number.indexOf(",") != -1) {
            number = number.replace(",", ".");
        }

        if (number != null && isDouble(number)) {
            return number;
        } else {
            return null;
        }

    }

    /**
     * Returns the last 8 characters of a 16-character id, such as one made by getId:
     * "0000FF00000000ff" gives "000000ff". Any other length gives null.
     */
    public static String GetPerTokenByPerID(String perid) {

        if (perid != null && perid.length() == 16) {
            return perid.substring(perid.length() - 8, perid.length());
        } else {
            return null;
        }

    }

    /**
     * Each '?' in the mask takes the next character of number, and every other mask character is
     * copied. For example, "0612" with mask "(??) ??" gives "(06) 12". A number with fewer
     * characters than slots leaves the extra '?' out but keeps the literal characters, so "061"
     * gives "(06) 1".
     */
    public static String maskNumber(String number, String mask) {

        if (number == null || "".equals(number)) {
            return "";
        }

        if (mask == null || "".equals(mask)) {
            return number;
        }
        int index = 0;
        int index_mask = 0;
        StringBuilder masked = new StringBuilder();
        for (int i = 0; i < mask.length(); i++) {
            char c = mask.charAt(i);
            if (c == '?') {
                index_mask++;
            }
        }
        // A number longer than the count of '?' slots cannot fit, so it is returned unmasked.
        if (number.length() > index_mask) {
            return number;
        }

        for (int i = 0; i < mask.length(); i++) {
            char c = mask.charAt(i);
            if (c == '?') {
                if (number.length() > index) {
                    masked.append(number.charAt(index));
                }
                index++;
            } else {
                masked.append(c);
            }
        }
        return masked.toString();
    }

    /**
     * Builds a mask from the optional prefix, optional parentheses holding NbrCara '?', an
     * optional space, and one '?' per character of the number, then applies maskNumber. For
     * example, "0123456789" with prefix "00", Parenthese "O", NbrCara 2.0 and Espace 1.0 uses the
     * mask "00(??) ??????????" and gives "00(01) 23456789".
     */
    public static String maskPhone(String number, String Prifixe, String Parenthese, Double NbrCara, Double Espace) {

        if (number == null || "".equals(number)) {
            return "";
        }
        number = number.trim();

        String interogation = "";
        String mask = "";
        for (int i = 0; i < number.length(); i++) {
            interogation += "?";
        }

        // The slots total NbrCara plus the number's length, so the number always fits. Its first
        // NbrCara characters land inside the parentheses, and the last NbrCara slots stay empty.
        int nbrcarparenthese = (NbrCara != null ? NbrCara.intValue() : 0);
        String interoParenthese = "";
        if (Parenthese != null && Parenthese.equalsIgnoreCase("O")) {
            for (int i = 0; i < nbrcarparenthese; i++) {
                interoParenthese += "?";
            }

            // Double.equals needs exactly 1.0 to add the space; any other value, or null, gives
            // none.
            if (Espace != null && Espace.equals(1.0)) {
                mask = ReplaceNullByEmpty(Prifixe) + "(" + interoParenthese + ") " + interogation;
            } else {
                mask = ReplaceNullByEmpty(Prifixe) + "(" + interoParenthese + ")" + interogation;
            }

        } else {
            if (Espace != null && Espace.equals(1.0)) {
                mask = ReplaceNullByEmpty(Prifixe) + " " + interogation;
            } else {
                mask = ReplaceNullByEmpty(Prifixe) + interogation;
            }

        }

        return Utils.maskNumber(number, mask);
    }

    /**
     * Returns "bottom" when loc sorts before locRat or equals it, and "top" otherwise. For
     * example, "A1" and "B2" give "bottom". Both must be non-null, since the sort compares them.
     */
    public static String TrieLocGuideMaury(String loc, String locRat) {
        String[] list = new String[2];
        list[0] = loc;
        list[1] = locRat;
        Arrays.sort(list);

        return (list[0].equals(loc)) ? "bottom" : "top";
    }

    public static boolean resizeImage(String path_of_image) {
        try {
            BufferedImage originalImage = ImageIO.read(new File("c:\\galaxie\\Report\\data-integration.jpg"));
            int type = originalImage.getType() == BufferedImage.TYPE_CUSTOM ? BufferedImage.TYPE_INT_ARGB
                    : originalImage.getType();
            BufferedImage resizeImageHintJpg = resizeImageWithHint(originalImage, type);
            ImageIO.write(resizeImageHintJpg, "jpg", new File("c:\\galaxie\\Report\\data-integration-100.jpg"));
        } catch (IOException e) {
        }
        return true;
    }

    public static BufferedImage resizeImageWithHint(BufferedImage originalImage, int type) {

        // Scales to a fixed 100x81 regardless of aspect ratio. TYPE_CUSTOM would be rejected by
        // the constructor, so callers pass another type instead.
        BufferedImage resizedImage = new BufferedImage(IMG_WIDTH, IMG_HEIGHT, type);
        Graphics2D g = resizedImage.createGraphics();
        // Src writes source pixels, alpha included, instead of blending them with the blank
        // target.
        g.setComposite(AlphaComposite.Src);

        // Bilinear interpolation and the quality and antialias hints smooth the downscale to
        // 100x81.
        g.setRenderingHint(RenderingHints.KEY_INTERPOLATION,
                RenderingHints.VALUE_INTERPOLATION_BILINEAR);
        g.setRenderingHint(RenderingHints.KEY_RENDERING,
                RenderingHints.VALUE_RENDER_QUALITY);
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
                RenderingHints.VALUE_ANTIALIAS_ON);
        g.drawImage(originalImage, 0, 0, IMG_WIDTH, IMG_HEIGHT, null);
        g.dispose();

        return resizedImage;
    }

    /**
     * Decodes base64 image text, scales it to 100x81 and writes a JPEG to direc+name, with direc
     * needing its own trailing separator. An image with alpha or of a custom type is drawn as RGB,
     * since JPEG has no alpha. It returns false when no writer takes the image. Unreadable data
     * makes ImageIO.read return null, which throws here.
     */
    public static boolean saveImageFromByte(String imageInByte, String direc, String name) throws IOException {

        // The MIME decoder ignores line breaks and other characters outside the base64 alphabet,
        // so wrapped base64 text decodes as one block.
        byte[] btDataFile = Base64.getMimeDecoder().decode(imageInByte);

        InputStream in = new ByteArrayInputStream(btDataFile);

        BufferedImage bImageFromConvert = ImageIO.read(in);
        int type = (bImageFromConvert.getType() == BufferedImage.TYPE_CUSTOM
                || bImageFromConvert.getColorModel().hasAlpha())
                ? BufferedImage.TYPE_INT_RGB : bImageFromConvert.getType();
        BufferedImage resizeImageHintJpg = resizeImageWithHint(bImageFromConvert, type);
        return ImageIO.write(resizeImageHintJpg, "jpg", new File(direc + name));
    }

    /**
     * Returns the decoded size in kilobytes of 1024 bytes, with up to two decimals. For example,
     * 1536 bytes give "1.5". Base64 that fails to decode gives "0". DecimalFormat follows the
     * default locale, so the decimal mark can be a comma.
     */
    public static String getSizeImageFromByte(String imageInByte) {
        DecimalFormat format = new DecimalFormat("0.##");
        double ko = 0.0;
        try {
            byte[] btDataFile = Base64.getMimeDecoder().decode(imageInByte);
            ko = (btDataFile.length / 1024.0);
        } catch (IllegalArgumentException e) {
        }

        return format.format(ko);
    }

    /**
     * Entries are applied as regex patterns. The key "&amp;" has no metacharacters, so it is
     * replaced literally; a new key containing regex symbols would need quoting.
     */
    public static String htmlspecialchars_decode_ENT_NOQUOTES(String s) {

        for (Map.Entry<String, String> entry : html_specialchars_table.entrySet()) {
            String key = entry.getKey();
            String val = entry.getValue();
            s = s.replaceAll(key, val);
        }

        return s;
    }

    /**
     * Joins non-empty args with sep. The third argument, if any, first has the first two args
     * removed as literal text, ignoring case, and its commas dropped. This mutates the caller's
     * varargs array.
     */
    public static String concatinationAdress(String sep, String... args) {
        String adress = "";
        String tmp = "";
        int i = 0;
        for (String arg : args) {

            if (arg == null || arg.isEmpty()) {
                i++;
                continue;
            }
            // i counts every argument, skipped ones included, so this always targets the third
            // argument. For example, with sep " " and ("12","Rue","12 Rue des Lilas, Paris"), "12"
            // and "rue" are cut and the comma dropped, giving "12 Rue   des Lilas Paris"; the
            // spaces are not trimmed. The cut also hits words containing the text, so "Ruelle"
            // loses "Rue".
            if (i == 2) {
                tmp = (args[0] != null && !args[0].isEmpty())
                        ? args[i].replaceAll("(?iu)" + Pattern.quote(args[0].toLowerCase()), "")
                        : args[i];
                args[2] = (args[1] != null && !args[1].isEmpty())
                        ? tmp.replaceAll("(?iu)" + Pattern.quote(args[1].toLowerCase()), "") : tmp;
                args[2] = args[2].replaceAll(",", "");
            }
            i++;
        }

        for (String arg : args) {
            if (arg == null || arg.isEmpty()) {
                continue;
            }
            adress = adress.isEmpty() ? arg : adress + sep + arg;
        }
        return adress;
    }

    /**
     * Prints the argument to standard output and returns it unchanged.
     */
    public static String trieDept(String s) {

        System.out.println(s);
        return s;
    }

    public static boolean CheackEq(String eqs, String... args) {

        String ArrayEq[] = eqs.split(";");

        int index = -1;
        if (ArrayEq.length > 0) {
            for (String arg : args) {
                index = getIndexOfItemInArray(ArrayEq, arg);
                if (index == -1) {
                    return false;

                }
            }
        } else {

            return true;
        }
        return true;
    }

    /**
     * Builds one text block, separated by "<br>", of country, region, commune, lieux-dits, DLine2,
     * DLine3 and hotel description for each entry, in list order. A heading is written once, unless
     * an earlier line is the same text. Lieux-dits, DLine2 and DLine3 are deduplicated with
     * contentFile.contains, so a value that already appears as a substring anywhere earlier is not
     * written again. The list must already be ordered by country, region and commune.
     */
    public static String getFileMaury(ArrayList<Maury> list) {
        String contentFile = "";

        String loc03_current = "";
        String loc03_next = "";

        // Holds the lieux-dits waiting to be written, keyed by loc13. A value set to "" marks one
        // already written.
        Map<String, String> MapLoc13 = new Hashtable<String, String>();
        // Holds lieux-dits whose "07" segment differs from their commune's "02" segment. Each is
        // later placed under the first commune whose "02" value matches, and then blanked so it is
        // used only once.
        Map<String, String> MapLoc13NotAPP = new Hashtable<String, String>();
        int index = 0;

        // First pass: the value between "@02" and the next "@" in RLine2 is compared with the
        // value between "@07" and the next "@" in DLine1T. Entries where both are non-empty and
        // differ are stored here.
        for (Maury temp : list) {

            String getnamedept = getValCodeMauryByNum("02", temp.getRLine2());
            String getnamedeptby13 = temp.getDLine1T() != null ? getValCodeMauryByNum("07", temp.getDLine1T())
                    : "";

            if (temp.getDLine1T() != null && !temp.getDLine1T().isEmpty()
                    && !getnamedept.equalsIgnoreCase(getnamedeptby13)
                    && !getnamedept.isEmpty() && !getnamedeptby13.isEmpty()) {

                MapLoc13NotAPP.put(temp.getLoc13(), temp.getDLine1T());

            }
        }

        for (Maury temp : list) {

            // Pays
            String Pays = temp.getPays();
            // Région
            String RLine1 = temp.getRLine1();
            // Commune
            String RLine2 = temp.getRLine2();
            // Wrapping both sides in "<br>" makes contains match whole lines only. For example,
            // with contentFile "AB<br>", Pays "A" is still written, because "<br>AB<br>" does not
            // contain "<br>A<br>".
            if (!("<br>" + contentFile).contains("<br>" + Pays + "<br>")) {
                contentFile = contentFile + Pays + "<br>";
            }

            if (!("<br>" + contentFile).contains("<br>" + RLine1 + "<br>")) {

                // Before a new region heading, pending lieux-dits not yet written are flushed in
                // key order and the map is reset, so they stay under the previous commune.
                SortedSet<String> keys_ = new TreeSet<String>(MapLoc13.keySet());
                for (String key : keys_) {
                    String value = MapLoc13.get(key);
                    if (value == null || value.isEmpty()) {
                        continue;
                    }
                    if (!contentFile.contains(value)) {
                        contentFile = contentFile + value + "<br>";

                    }

                }
                MapLoc13 = new Hashtable<String, String>();

                contentFile = contentFile + RLine1 + "<br>";

            }
            if (!("<br>" + contentFile).contains("<br>" + RLine2 + "<br>")) {

                SortedSet<String> keys_ = new TreeSet<String>(MapLoc13.keySet());
                for (String key : keys_) {
                    String value = MapLoc13.get(key);
                    if (value == null || value.isEmpty()) {
                        continue;
                    }
                    if (!contentFile.contains(value)) {
                        contentFile = contentFile + value + "<br>";

                    }

                }
                MapLoc13 = new Hashtable<String, String>();
                contentFile = contentFile + RLine2 + "<br>";
            }

            // DLine2-Lieu dit
            String DLine2 = temp.getDLine2();
            // Libellé
            String DescHotel = temp.getDesc();
            // nom de la rue
            String DLine1T = temp.getDLine1T();
            // ligne1b
            String DLine1B = temp.getDLine1B();
            // ligne3
            String DLine3 = temp.getDLine3();

            loc03_current = temp.getLoc03();

            // loc03_next comes from the following entry only when it is in the same commune,
            // compared ignoring case. Otherwise it is "", which the sort test replaces with "_".
            Maury mnext = list.size() > index + 1 ? list.get(index + 1) : null;
            loc03_next = (mnext != null && mnext.getRLine2().equalsIgnoreCase(RLine2)) ? mnext.getLoc03() : "";

            // The map is refilled only when empty, which happens after a heading flush. It
            // collects lieux-dits of the entries from here on whose commune line is already
            // written, stopping at the first entry of a new commune.
            if (MapLoc13.size() == 0) {

                Map<String, String> MapLoc13_tmp = new Hashtable<String, String>();

                for (int j = index; list.size() > j; j++) {

                    Maury mnext_ = list.get(j);
                    String RLine2_ = mnext_.getRLine2();

                    if (("<br>" + contentFile).contains("<br>" + RLine2_ + "<br>")) {
                        String getnamedept = getValCodeMauryByNum("02", RLine2_);
                        String getnamedeptby13 = mnext_.getDLine1T() != null
                                ? getValCodeMauryByNum("07", mnext_.getDLine1T()) : "";
                        if (getnamedept.equalsIgnoreCase(getnamedeptby13) && !getnamedept.isEmpty()
                                && !getnamedeptby13.isEmpty()) {
                            MapLoc13_tmp.put(mnext_.getLoc13(), mnext_.getDLine1T());
                        }

                    } else {
                        break;
                    }

                }

                // ajouter les lieu-dit "non associé"

                for (Map.Entry<String, String> entry : MapLoc13NotAPP.entrySet()) {
                    String key = entry.getKey();
                    String val = entry.getValue();
                    // Unmatched lieux-dits whose "07" value equals this commune's "02" value join
                    // the pending set. Their "" marker in the unmatched map keeps them from being
                    // taken again.
                    if (!val.isEmpty()) {
                        String getnamedept = getValCodeMauryByNum("02", RLine2);
                        String getnamedeptby13 = getValCodeMauryByNum("07", val);
                        if (getnamedept.equalsIgnoreCase(getnamedeptby13) && !getnamedept.isEmpty()
                                && !getnamedeptby13.isEmpty()) {
                            MapLoc13_tmp.put(key, val);
                            MapLoc13NotAPP.put(key, "");
                        }

                    }
                }
                // end ajouter les lieu-dit "non associé"

                SortedSet<String> keys_ = new TreeSet<String>(MapLoc13_tmp.keySet());
                for (String key : keys_) {
                    String value = MapLoc13_tmp.get(key);
                    if (value == null || value.isEmpty()) {
                        continue;
                    }
                    MapLoc13.put(key, value);
                }

            }

            // A pending lieu-dit is written before this entry when its key sorts first among
            // loc03_current, the key and loc03_next. For example, key "B" with current "C" and
            // next "D" is written; key "E" waits for a later entry or a heading flush.
            SortedSet<String> keys_ = new TreeSet<String>(MapLoc13.keySet());
            for (String key : keys_) {
                String value = MapLoc13.get(key);
                if (value == null || value.isEmpty()) {
                    continue;
                }
                if (TrieLoc0313GuideMaury(loc03_current, key, loc03_next)) {
                    if (!value.isEmpty() && !contentFile.contains(value)) {
                        contentFile = contentFile + value + "<br>";
                        MapLoc13.put(key, "");
                    }
                }
            }

            // Substring check: a DLine2 that occurs anywhere earlier in the block, even inside a
            // longer line, is not repeated. DLine2 must not be null, since contains(null) throws.
            if (!contentFile.contains(DLine2)) {
                contentFile = contentFile + DLine2 + "<br>";

            }
            if (DLine3 != null && !DLine3.isEmpty() && !contentFile.contains(DLine3)) {
                contentFile = contentFile + DLine3 + "<br>";
            }

            // The description is appended for every entry, with no deduplication, so each entry
            // adds at least one line.
            contentFile = contentFile + DescHotel + "<br>";
            index++;
        }
        return contentFile;

    }

    /**
     * True when loc13 sorts first, or ties, among the three values. For example, "A10", "A20" and
     * "" become [A10, A20, _], giving true. Both loc values must be non-null.
     */
    public static boolean TrieLoc0313GuideMaury(String loc03, String loc13, String loc03next) {
        String[] list = new String[3];
        list[0] = loc13;
        list[1] = loc03;
        // "_" stands in for a missing next value. It sorts after digits and uppercase letters but
        // before lowercase ones, so it only holds back keys that start with lowercase letters.
        list[2] = ((loc03next != null && !loc03next.isEmpty()) ? loc03next : "_");
        Arrays.sort(list);
        return list[0].equals(loc13);
    }

    public static String getValCodeMauryByNum(String code, String str) {
        Pattern pattern = Pattern.compile("(\\@" + code + ")(.*?)(\\@)");
        Matcher m = pattern.matcher(str);
        if (m.find()) {
            return m.group(2);
        } else {
            return "";
        }
    }

    public static String getAccesByLoc(String loc) {
        String acces = "";
        loc = loc != null ? loc.trim() : "";

        if (loc.length() == 0) {
            return acces;
        }

        String pr = String.valueOf(loc.charAt(0));

        if (!isInteger(pr)) {
            return acces;
        }

        acces = substrByLen(loc, 5) != null ? substrByLen(loc, 5) : "";

        // Any "m" among the first five characters is enough, since "km" also contains it. For
        // example, "12 km du centre" gives "12 km" and "3 min" gives "3 min", while "15 rue" gives
        // "".
        if (acces.toLowerCase().contains("km") || acces.toLowerCase().contains("m")) {
            return acces;
        }

        return "";
    }

    /**
     * Splits only on '/', so backslashes stay in the name. Trailing empty parts are dropped, so
     * "a/b/" gives "b". Null gives "".
     */
    public static String getNameFileOfPath(String file) {

        if (file == null) {
            return "";
        }
        String[] tokens = file.split("[/]");
        return tokens[tokens.length - 1];
    }

    /**
     * File.getName uses the platform separator: on Windows both '/' and '\' end a segment,
     * elsewhere only '/'. Null gives "".
     */
    public static String getNameOfFile(String file) {

        if (file == null) {
            return "";
        }
        File f = new File(file);
        return f.getName();
    }
	public static String getEntIDFromCanalAdhe(String percanaladhesion_) {
		if (percanaladhesion_ != null && percanaladhesion_ != "") {
			String[] percanaladhesion_Arr = percanaladhesion_.split("\\|");
			// Exactly two '|' parts are required: "A|B" gives "B", while "A|B|C" gives null. "A|"
			// also gives null, because split drops the trailing empty part.
			if (percanaladhesion_Arr.length == 2) {
				return percanaladhesion_Arr[1];
			} else {
				return null;
			}
		} else {
			return null;
		}
	}
}
