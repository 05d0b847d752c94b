/*
 * Checks the French messages that CustomMessage builds for job failures and rejected rows. Each
 * builder puts the given name into a fixed sentence, and an empty or null name switches to a
 * generic sentence without it. Reject labels are translated, and an unknown label passes through
 * unchanged.
 */
package routines;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.junit.jupiter.api.Test;

class CustomMessageTest {

	@Test
	void errorMessages() {
		assertEquals("Erreur de connexion à la base de données ODS", CustomMessage.getConnectionError("ODS"));
		assertEquals("Fichier a.csv introuvable", CustomMessage.getFileNotFoundError("a.csv"));
		// The two-argument form adds the job name after the file name.
		assertEquals("Fichier a.csv introuvable depuis le job J1", CustomMessage.getFileNotFoundError("J1", "a.csv"));
		assertEquals("Erreur lors du vidage de la table T1", CustomMessage.getTruncateError("T1"));
		assertEquals("Erreur dans le job J1", CustomMessage.getProcessError("J1"));
		assertEquals("Erreur dans le job J1 (S2)", CustomMessage.getProcessError("J1", "S2"));
		assertEquals("Erreur lors de la création de l'indexe I1", CustomMessage.getIndexError("I1"));
		assertEquals("Erreur lors de l'analyse de la table T1", CustomMessage.getAnalyzeError("T1"));
		assertEquals("Erreur lors de la création de la séquence S1", CustomMessage.getSequenceError("S1"));
		// Mode 1 gives the activation wording and 0 the deactivation wording.
		assertEquals("Erreur lors de l'activation des contraintes de la table T1", CustomMessage.getConstraintError("T1", 1));
		assertEquals("Erreur lors de la désactivation des contraintes de la table T1", CustomMessage.getConstraintError("T1", 0));
	}

	@Test
	void errorMessagesWithoutAName() {
		// With an empty name the trailing name is dropped entirely, including the space before it.
		assertEquals("Erreur de connexion à la base de données", CustomMessage.getConnectionError(""));
		assertEquals("Fichier introuvable depuis le job J1", CustomMessage.getFileNotFoundError("J1", null));
		// For the truncate message an empty name also changes the article, giving a generic
		// wording about a table.
		assertEquals("Erreur lors du vidage d'une table", CustomMessage.getTruncateError(""));
		assertEquals("Erreur de traitement", CustomMessage.getProcessError(null));
		// A null mode falls back to the deactivation wording, as getConstraintsCode does for its
		// code.
		assertEquals("Erreur lors de la désactivation des contraintes de la table T1", CustomMessage.getConstraintError("T1", null));
	}

	@Test
	void rejectMessages() {
		assertEquals("Typage incorrect", CustomMessage.getRejectMessage("wrong type"));
		assertEquals("Champ NULL ou vide", CustomMessage.getRejectMessage("empty or null"));
		// Two pipe-separated labels are translated and joined with et, and the result keeps a
		// trailing space.
		assertEquals("Champ NULL ou vide et typage incorrect ", CustomMessage.getRejectMessage("empty or null|wrong type"));
		assertEquals("Doublon sur le code", CustomMessage.getRejectDoublonMessage("code"));
		assertEquals("Ligne en doublon", CustomMessage.getRejectDoublonMessage());
		assertEquals("Référence introuvable", CustomMessage.getRefNotFoundMessage());
		assertEquals("Rejets présents suite à l'intégration du fichier f.csv", CustomMessage.getWarnRejectMessage("f.csv"));
	}

	@Test
	void rejectMessagesKeepOtherLabelsAndDropEmptyOnes() {
		// A label outside the known ones is returned unchanged, while empty or null input gives
		// null rather than an empty string.
		assertEquals("too long", CustomMessage.getRejectMessage("too long"));
		assertNull(CustomMessage.getRejectMessage(""));
		assertNull(CustomMessage.getRejectMessage(null));
		// An empty field name gives the same text as the no-argument form.
		assertEquals("Ligne en doublon", CustomMessage.getRejectDoublonMessage(""));
	}
}
