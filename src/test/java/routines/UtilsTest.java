package routines;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;

import org.junit.jupiter.api.Test;

class UtilsTest {

    @Test
    void diviserAdresseSplitsNumberStreetTypeAndLabel() {
        assertArrayEquals(new String[] { "12", "RU", "de la Paix" }, Utils.diviser_adresse("12 Rue de la Paix"));
        assertArrayEquals(new String[] { "12", "RU", "de la Paix, Nice" }, Utils.diviser_adresse("12 Rue de la Paix, Nice"));
        assertArrayEquals(new String[] { "12", "AV", "Foch, 75016, Paris" }, Utils.diviser_adresse("12 avenue Foch, 75016, Paris"));
        assertArrayEquals(new String[] { "", "", "Le Bourg" }, Utils.diviser_adresse("Le Bourg"));
    }

    @Test
    void diviserAdresseTakesTheNumberBeforeAComma() {
        assertArrayEquals(new String[] { "12", "RU", "de la Paix" }, Utils.diviser_adresse("12, rue de la Paix"));
        // the remaining comma parts are joined with no separator
        assertArrayEquals(new String[] { "12", "RU", "A Nice" }, Utils.diviser_adresse("12, Rue A, Nice"));
        assertArrayEquals(new String[] { "", "", "" }, Utils.diviser_adresse(null));
    }
}
