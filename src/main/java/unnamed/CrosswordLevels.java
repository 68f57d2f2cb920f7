/*
 * Defines the game's crossword levels as one static list, built when the class is first
 * initialized. Each CrosswordPuzzle gets a difficulty, a grid size, its clues and its filled
 * cells. A clue holds a number, a direction "H" or "V", the hint, the answer and the row and
 * column of its first letter. A cell holds its row, column and letter, plus the clue number where
 * a word starts. The eight puzzles written here come first, followed by the result of
 * CrosswordLevelSource.getLevels(), joined with CollectionsKt.plus.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

/**
 * Abstract and holding only a static field, so the class itself is never instantiated and callers
 * read puzzles directly. A word's cells run from its clue's (row, column): "H" keeps the row and
 * advances the column, and "V" keeps the column and advances the row. For example, ECOLE at (0,4)
 * in the first puzzle fills (0,4) to (4,4). A crossing cell is listed once, so both words read it:
 * LIVRE and LUNE share the 'L' numbered 1 at (0,0). Because getLevels() runs inside the static
 * initializer, an exception there makes loading this class fail.
 */
public abstract class CrosswordLevels {
    /**
     * Liste des mots croisés du jeu.
     *
     * Ordre :
     *   4 niveaux FACILE (taille 5)
     *   4 niveaux MOYEN (taille 6)
     *   puis les niveaux de {@link CrosswordLevelSource#getLevels()}
     */
    public static final List<CrosswordPuzzle> puzzles = CollectionsKt.plus(CollectionsKt.listOf(
            // ======================== FACILE ========================

            // 1 - LIVRE / LUNE / ECOLE / EAU
            new CrosswordPuzzle(
                    Difficulty.FACILE,
                    5,
                    CollectionsKt.listOf(
                            new CrosswordClue(1, "H", "Ouvrage à lire", "LIVRE", 0, 0),
                            new CrosswordClue(1, "V", "Astre de la nuit", "LUNE", 0, 0),
                            new CrosswordClue(2, "V", "Lieu d'apprentissage", "ECOLE", 0, 4),
                            new CrosswordClue(3, "H", "Liquide vital", "EAU", 3, 0)
                    ),
                    CollectionsKt.listOf(
                            new CrosswordCell(0, 0, 'L', 1),
                            new CrosswordCell(0, 1, 'I', null),
                            new CrosswordCell(0, 2, 'V', null),
                            new CrosswordCell(0, 3, 'R', null),
                            new CrosswordCell(0, 4, 'E', 2),
                            new CrosswordCell(1, 0, 'U', null),
                            new CrosswordCell(1, 4, 'C', null),
                            new CrosswordCell(2, 0, 'N', null),
                            new CrosswordCell(2, 4, 'O', null),
                            new CrosswordCell(3, 0, 'E', 3),
                            new CrosswordCell(3, 1, 'A', null),
                            new CrosswordCell(3, 2, 'U', null),
                            new CrosswordCell(3, 4, 'L', null),
                            new CrosswordCell(4, 4, 'E', null)
                    )
            ),

            // 2 - CHIEN / CHAT / NEIGE / AMIS
            new CrosswordPuzzle(
                    Difficulty.FACILE,
                    5,
                    CollectionsKt.listOf(
                            new CrosswordClue(1, "H", "Fidèle compagnon", "CHIEN", 0, 0),
                            new CrosswordClue(1, "V", "Félin agile", "CHAT", 0, 0),
                            new CrosswordClue(2, "V", "Flocons blancs d'hiver", "NEIGE", 0, 4),
                            new CrosswordClue(3, "H", "Camarades proches", "AMIS", 2, 0)
                    ),
                    CollectionsKt.listOf(
                            new CrosswordCell(0, 0, 'C', 1),
                            new CrosswordCell(0, 1, 'H', null),
                            new CrosswordCell(0, 2, 'I', null),
                            new CrosswordCell(0, 3, 'E', null),
                            new CrosswordCell(0, 4, 'N', 2),
                            new CrosswordCell(1, 0, 'H', null),
                            new CrosswordCell(1, 4, 'E', null),
                            new CrosswordCell(2, 0, 'A', 3),
                            new CrosswordCell(2, 1, 'M', null),
                            new CrosswordCell(2, 2, 'I', null),
                            new CrosswordCell(2, 3, 'S', null),
                            new CrosswordCell(2, 4, 'I', null),
                            new CrosswordCell(3, 0, 'T', null),
                            new CrosswordCell(3, 4, 'G', null),
                            new CrosswordCell(4, 4, 'E', null)
                    )
            ),

            // 3 - PLAGE / PAIN / ARBRE / NORD
            new CrosswordPuzzle(
                    Difficulty.FACILE,
                    5,
                    CollectionsKt.listOf(
                            new CrosswordClue(1, "H", "Bord de mer de sable", "PLAGE", 0, 0),
                            new CrosswordClue(1, "V", "Aliment du boulanger", "PAIN", 0, 0),
                            new CrosswordClue(2, "V", "Végétal à tronc feuillu", "ARBRE", 0, 2),
                            new CrosswordClue(3, "H", "Direction opposée au sud", "NORD", 3, 0)
                    ),
                    CollectionsKt.listOf(
                            new CrosswordCell(0, 0, 'P', 1),
                            new CrosswordCell(0, 1, 'L', null),
                            new CrosswordCell(0, 2, 'A', 2),
                            new CrosswordCell(0, 3, 'G', null),
                            new CrosswordCell(0, 4, 'E', null),
                            new CrosswordCell(1, 0, 'A', null),
                            new CrosswordCell(1, 2, 'R', null),
                            new CrosswordCell(2, 0, 'I', null),
                            new CrosswordCell(2, 2, 'B', null),
                            new CrosswordCell(3, 0, 'N', 3),
                            new CrosswordCell(3, 1, 'O', null),
                            new CrosswordCell(3, 2, 'R', null),
                            new CrosswordCell(3, 3, 'D', null),
                            new CrosswordCell(4, 2, 'E', null)
                    )
            ),

            // 4 - ROSE / ROCHE / ETE / CAGE
            new CrosswordPuzzle(
                    Difficulty.FACILE,
                    5,
                    CollectionsKt.listOf(
                            new CrosswordClue(1, "H", "Fleur parfumée à épines", "ROSE", 0, 0),
                            new CrosswordClue(1, "V", "Matière minérale dure", "ROCHE", 0, 0),
                            new CrosswordClue(2, "V", "Saison la plus chaude", "ETE", 0, 3),
                            new CrosswordClue(3, "H", "Enceinte grillagée pour animaux", "CAGE", 2, 0)
                    ),
                    CollectionsKt.listOf(
                            new CrosswordCell(0, 0, 'R', 1),
                            new CrosswordCell(0, 1, 'O', null),
                            new CrosswordCell(0, 2, 'S', null),
                            new CrosswordCell(0, 3, 'E', 2),
                            new CrosswordCell(1, 0, 'O', null),
                            new CrosswordCell(1, 3, 'T', null),
                            new CrosswordCell(2, 0, 'C', 3),
                            new CrosswordCell(2, 1, 'A', null),
                            new CrosswordCell(2, 2, 'G', null),
                            new CrosswordCell(2, 3, 'E', null),
                            new CrosswordCell(3, 0, 'H', null),
                            new CrosswordCell(4, 0, 'E', null)
                    )
            ),

            // ======================== MOYEN ========================

            // 5 - SOLEIL / SAISON / ETOILE / SERIE / LIVRE
            new CrosswordPuzzle(
                    Difficulty.MOYEN,
                    6,
                    CollectionsKt.listOf(
                            new CrosswordClue(1, "H", "Astre brillant du jour", "SOLEIL", 0, 0),
                            new CrosswordClue(1, "V", "Période de l'année", "SAISON", 0, 0),
                            new CrosswordClue(2, "V", "Astre scintillant", "ETOILE", 0, 3),
                            new CrosswordClue(3, "H", "Ensemble d'épisodes", "SERIE", 3, 0),
                            new CrosswordClue(4, "V", "Ouvrage avec des pages", "LIVRE", 0, 5)
                    ),
                    CollectionsKt.listOf(
                            new CrosswordCell(0, 0, 'S', 1),
                            new CrosswordCell(0, 1, 'O', null),
                            new CrosswordCell(0, 2, 'L', null),
                            new CrosswordCell(0, 3, 'E', 2),
                            new CrosswordCell(0, 4, 'I', null),
                            new CrosswordCell(0, 5, 'L', 4),
                            new CrosswordCell(1, 0, 'A', null),
                            new CrosswordCell(1, 3, 'T', null),
                            new CrosswordCell(1, 5, 'I', null),
                            new CrosswordCell(2, 0, 'I', null),
                            new CrosswordCell(2, 3, 'O', null),
                            new CrosswordCell(2, 5, 'V', null),
                            new CrosswordCell(3, 0, 'S', 3),
                            new CrosswordCell(3, 1, 'E', null),
                            new CrosswordCell(3, 2, 'R', null),
                            new CrosswordCell(3, 3, 'I', null),
                            new CrosswordCell(3, 4, 'E', null),
                            new CrosswordCell(3, 5, 'R', null),
                            new CrosswordCell(4, 0, 'O', null),
                            new CrosswordCell(4, 3, 'L', null),
                            new CrosswordCell(4, 5, 'E', null),
                            new CrosswordCell(5, 0, 'N', null),
                            new CrosswordCell(5, 3, 'E', null)
                    )
            ),

            // 6 - JARDIN / JOUEUR / DESERT / UNIS / NID
            new CrosswordPuzzle(
                    Difficulty.MOYEN,
                    6,
                    CollectionsKt.listOf(
                            new CrosswordClue(1, "H", "Espace vert planté", "JARDIN", 0, 0),
                            new CrosswordClue(1, "V", "Participant à une partie", "JOUEUR", 0, 0),
                            new CrosswordClue(2, "V", "Zone aride et sableuse", "DESERT", 0, 3),
                            new CrosswordClue(3, "H", "Rassemblements solidaires", "UNIS", 2, 0),
                            new CrosswordClue(4, "V", "Abri pour oisillons", "NID", 0, 5)
                    ),
                    CollectionsKt.listOf(
                            new CrosswordCell(0, 0, 'J', 1),
                            new CrosswordCell(0, 1, 'A', null),
                            new CrosswordCell(0, 2, 'R', null),
                            new CrosswordCell(0, 3, 'D', 2),
                            new CrosswordCell(0, 4, 'I', null),
                            new CrosswordCell(0, 5, 'N', 4),
                            new CrosswordCell(1, 0, 'O', null),
                            new CrosswordCell(1, 3, 'E', null),
                            new CrosswordCell(1, 5, 'I', null),
                            new CrosswordCell(2, 0, 'U', 3),
                            new CrosswordCell(2, 1, 'N', null),
                            new CrosswordCell(2, 2, 'I', null),
                            new CrosswordCell(2, 3, 'S', null),
                            new CrosswordCell(2, 5, 'D', null),
                            new CrosswordCell(3, 0, 'E', null),
                            new CrosswordCell(3, 3, 'E', null),
                            new CrosswordCell(4, 0, 'U', null),
                            new CrosswordCell(4, 3, 'R', null),
                            new CrosswordCell(5, 0, 'R', null),
                            new CrosswordCell(5, 3, 'T', null)
                    )
            ),

            // 7 - FRANCE / FLEUVE / ANIMAL / EUROPE / VEAU
            new CrosswordPuzzle(
                    Difficulty.MOYEN,
                    6,
                    CollectionsKt.listOf(
                            new CrosswordClue(1, "H", "Notre beau pays", "FRANCE", 0, 0),
                            new CrosswordClue(1, "V", "Grand cours d'eau", "FLEUVE", 0, 0),
                            new CrosswordClue(2, "V", "Être vivant non végétal", "ANIMAL", 0, 2),
                            new CrosswordClue(3, "V", "Notre continent", "EUROPE", 0, 5),
                            new CrosswordClue(4, "H", "Petit de la vache", "VEAU", 4, 0)
                    ),
                    CollectionsKt.listOf(
                            new CrosswordCell(0, 0, 'F', 1),
                            new CrosswordCell(0, 1, 'R', null),
                            new CrosswordCell(0, 2, 'A', 2),
                            new CrosswordCell(0, 3, 'N', null),
                            new CrosswordCell(0, 4, 'C', null),
                            new CrosswordCell(0, 5, 'E', 3),
                            new CrosswordCell(1, 0, 'L', null),
                            new CrosswordCell(1, 2, 'N', null),
                            new CrosswordCell(1, 5, 'U', null),
                            new CrosswordCell(2, 0, 'E', null),
                            new CrosswordCell(2, 2, 'I', null),
                            new CrosswordCell(2, 5, 'R', null),
                            new CrosswordCell(3, 0, 'U', null),
                            new CrosswordCell(3, 2, 'M', null),
                            new CrosswordCell(3, 5, 'O', null),
                            new CrosswordCell(4, 0, 'V', 4),
                            new CrosswordCell(4, 1, 'E'),
                            new CrosswordCell(4, 2, 'A'),
                            new CrosswordCell(4, 3, 'U'),
                            new CrosswordCell(4, 5, 'P'),
                            new CrosswordCell(5, 0, 'E'),
                            new CrosswordCell(5, 2, 'L'),
                            new CrosswordCell(5, 5, 'E')
                    )
            ),

            // 8 - CRAYON / CAHIER / OISEAU / HEROS
            new CrosswordPuzzle(
                    Difficulty.MOYEN,
                    6,
                    CollectionsKt.listOf(
                            new CrosswordClue(1, "H", "Outil pour dessiner", "CRAYON", 0, 0),
                            new CrosswordClue(1, "V", "Support pour écrire ses leçons", "CAHIER", 0, 0),
                            new CrosswordClue(2, "V", "Animal à plumes", "OISEAU", 0, 4),
                            new CrosswordClue(3, "H", "Personnage courageux", "HEROS", 2, 0)
                    ),
                    CollectionsKt.listOf(
                            new CrosswordCell(0, 0, 'C', 1),
                            new CrosswordCell(0, 1, 'R'),
                            new CrosswordCell(0, 2, 'A'),
                            new CrosswordCell(0, 3, 'Y'),
                            new CrosswordCell(0, 4, 'O', 2),
                            new CrosswordCell(0, 5, 'N'),
                            new CrosswordCell(1, 0, 'A'),
                            new CrosswordCell(1, 4, 'I'),
                            new CrosswordCell(2, 0, 'H', 3),
                            new CrosswordCell(2, 1, 'E'),
                            new CrosswordCell(2, 2, 'R'),
                            new CrosswordCell(2, 3, 'O'),
                            new CrosswordCell(2, 4, 'S'),
                            new CrosswordCell(3, 0, 'I'),
                            new CrosswordCell(3, 4, 'E'),
                            new CrosswordCell(4, 0, 'E'),
                            new CrosswordCell(4, 4, 'A'),
                            new CrosswordCell(5, 0, 'R'),
                            new CrosswordCell(5, 4, 'U')
                    )
            )
    ),
    CrosswordLevelSource.getLevels());
}
