/*
 * Holds the fixed list of four crossword puzzles for the "Mots croisés" game, each of difficulty
 * DIFFICILE on a 7 by 7 grid. The list is built once, when the class is first initialised, and
 * getLevels hands out that same instance. Only white squares are listed as cells, and
 * crosswordGrid in CollectKt draws an empty box wherever it finds no cell for a row and column.
 * The list is raw, so a caller casts each element to CrosswordPuzzle. A clue's answer covers the
 * cells from its row and column rightwards for "H" and downwards for "V".
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import java.util.List;

/**
 * Each puzzle passes 7, and every cell row and column below lies in 0..6. Each clue holds a
 * number, a direction "H" or "V", the clue text, the answer, and the row and column of its first
 * letter. Each cell holds a row, a column, a letter and an optional clue number.
 */
public abstract class CrosswordLevelSource {
    /**
     * Every answer letter needs exactly one matching cell. Where a horizontal and a vertical
     * answer cross, they share one cell whose letter must fit both words. Only the first cell of
     * an answer carries its clue number; every other cell has null.
     */
    public static final List levels;

    static {
        levels = CollectionsKt.listOf(
                new CrosswordPuzzle(Difficulty.DIFFICILE, 7,
                        CollectionsKt.listOf(
                                new CrosswordClue(1, "H", "Corps céleste en orbite", "PLANETE", 0, 0),
                                new CrosswordClue(1, "V", "Art des vers et des rimes", "POESIE", 0, 0),
                                new CrosswordClue(2, "V", "Grand bateau de mer", "NAVIRE", 0, 3),
                                new CrosswordClue(3, "V", "Les jeunes élèves", "ENFANTS", 0, 6),
                                new CrosswordClue(4, "H", "Suite ordonnée d'épisodes", "SERIE", 3, 0)
                        ),
                        CollectionsKt.listOf(
                                new CrosswordCell(0, 0, 'P', 1),
                                new CrosswordCell(0, 1, 'L', null),
                                new CrosswordCell(0, 2, 'A', null),
                                new CrosswordCell(0, 3, 'N', 2),
                                new CrosswordCell(0, 4, 'E', null),
                                new CrosswordCell(0, 5, 'T', null),
                                new CrosswordCell(0, 6, 'E', 3),
                                new CrosswordCell(1, 0, 'O', null),
                                new CrosswordCell(1, 3, 'A', null),
                                new CrosswordCell(1, 6, 'N', null),
                                new CrosswordCell(2, 0, 'E', null),
                                new CrosswordCell(2, 3, 'V', null),
                                new CrosswordCell(2, 6, 'F', null),
                                new CrosswordCell(3, 0, 'S', 4),
                                new CrosswordCell(3, 1, 'E', null),
                                new CrosswordCell(3, 2, 'R', null),
                                new CrosswordCell(3, 3, 'I', null),
                                new CrosswordCell(3, 4, 'E', null),
                                new CrosswordCell(3, 6, 'A', null),
                                new CrosswordCell(4, 0, 'I', null),
                                new CrosswordCell(4, 3, 'R', null),
                                new CrosswordCell(4, 6, 'N', null),
                                new CrosswordCell(5, 0, 'E', null),
                                new CrosswordCell(5, 3, 'E', null),
                                new CrosswordCell(5, 6, 'T', null),
                                new CrosswordCell(6, 6, 'S', null)
                        )
                ),
                new CrosswordPuzzle(Difficulty.DIFFICILE, 7,
                        CollectionsKt.listOf(
                                new CrosswordClue(1, "H", "Étude rationnelle du monde", "SCIENCE", 0, 0),
                                new CrosswordClue(1, "V", "Point culminant d'une montagne", "SOMMET", 0, 0),
                                new CrosswordClue(2, "V", "Force en action (chaleur, électricité)", "ENERGIE", 0, 3),
                                new CrosswordClue(3, "V", "Étendue infinie de l'univers", "ESPACE", 0, 6),
                                new CrosswordClue(4, "H", "Exemple à reproduire", "MODELE", 2, 0),
                                new CrosswordClue(5, "H", "Grille de prix ou taxe", "TARIF", 5, 0)
                        ),
                        CollectionsKt.listOf(
                                new CrosswordCell(0, 0, 'S', 1),
                                new CrosswordCell(0, 1, 'C', null),
                                new CrosswordCell(0, 2, 'I', null),
                                new CrosswordCell(0, 3, 'E', 2),
                                new CrosswordCell(0, 4, 'N', null),
                                new CrosswordCell(0, 5, 'C', null),
                                new CrosswordCell(0, 6, 'E', 3),
                                new CrosswordCell(1, 0, 'O', null),
                                new CrosswordCell(1, 3, 'N', null),
                                new CrosswordCell(1, 6, 'S', null),
                                new CrosswordCell(2, 0, 'M', 4),
                                new CrosswordCell(2, 1, 'O', null),
                                new CrosswordCell(2, 2, 'D', null),
                                new CrosswordCell(2, 3, 'E', null),
                                new CrosswordCell(2, 4, 'L', null),
                                new CrosswordCell(2, 5, 'E', null),
                                new CrosswordCell(2, 6, 'P', null),
                                new CrosswordCell(3, 0, 'M', null),
                                new CrosswordCell(3, 3, 'R', null),
                                new CrosswordCell(3, 6, 'A', null),
                                new CrosswordCell(4, 0, 'E', null),
                                new CrosswordCell(4, 3, 'G', null),
                                new CrosswordCell(4, 6, 'C', null),
                                new CrosswordCell(5, 0, 'T', 5),
                                new CrosswordCell(5, 1, 'A', null),
                                new CrosswordCell(5, 2, 'R', null),
                                new CrosswordCell(5, 3, 'I', null),
                                new CrosswordCell(5, 4, 'F', null),
                                new CrosswordCell(5, 6, 'E', null),
                                new CrosswordCell(6, 3, 'E', null)
                        )
                ),
                new CrosswordPuzzle(Difficulty.DIFFICILE, 7,
                        CollectionsKt.listOf(
                                new CrosswordClue(1, "H", "Demeure féodale fortifiée", "CHATEAU", 0, 0),
                                new CrosswordClue(1, "V", "Sensation thermique élevée", "CHALEUR", 0, 0),
                                new CrosswordClue(2, "V", "Astre brillant dans la nuit", "ETOILE", 0, 4),
                                new CrosswordClue(3, "V", "Le cosmos tout entier", "UNIVERS", 0, 6),
                                new CrosswordClue(4, "H", "Activité de détente", "LOISIR", 3, 0)
                        ),
                        CollectionsKt.listOf(
                                new CrosswordCell(0, 0, 'C', 1),
                                new CrosswordCell(0, 1, 'H', null),
                                new CrosswordCell(0, 2, 'A', null),
                                new CrosswordCell(0, 3, 'T', null),
                                new CrosswordCell(0, 4, 'E', 2),
                                new CrosswordCell(0, 5, 'A', null),
                                new CrosswordCell(0, 6, 'U', 3),
                                new CrosswordCell(1, 0, 'H', null),
                                new CrosswordCell(1, 4, 'T', null),
                                new CrosswordCell(1, 6, 'N', null),
                                new CrosswordCell(2, 0, 'A', null),
                                new CrosswordCell(2, 4, 'O', null),
                                new CrosswordCell(2, 6, 'I', null),
                                new CrosswordCell(3, 0, 'L', 4),
                                new CrosswordCell(3, 1, 'O', null),
                                new CrosswordCell(3, 2, 'I', null),
                                new CrosswordCell(3, 3, 'S', null),
                                new CrosswordCell(3, 4, 'I', null),
                                new CrosswordCell(3, 5, 'R', null),
                                new CrosswordCell(3, 6, 'V', null),
                                new CrosswordCell(4, 0, 'E', null),
                                new CrosswordCell(4, 4, 'L', null),
                                new CrosswordCell(4, 6, 'E', null),
                                new CrosswordCell(5, 0, 'U', null),
                                new CrosswordCell(5, 4, 'E', null),
                                new CrosswordCell(5, 6, 'R', null),
                                new CrosswordCell(6, 0, 'R', null),
                                new CrosswordCell(6, 6, 'S', null)
                        )
                ),
                new CrosswordPuzzle(Difficulty.DIFFICILE, 7,
                        CollectionsKt.listOf(
                                new CrosswordClue(1, "H", "Art de combiner les sons", "MUSIQUE", 0, 0),
                                new CrosswordClue(1, "V", "Faculté de se souvenir", "MEMOIRE", 0, 0),
                                new CrosswordClue(2, "V", "Moment très court", "INSTANT", 0, 3),
                                new CrosswordClue(3, "V", "Modèle pour illustrer une règle", "EXEMPLE", 0, 6),
                                new CrosswordClue(4, "H", "Bâtiment d'habitation familiale", "MAISON", 2, 0),
                                new CrosswordClue(5, "H", "Souveraine couronnée", "REINE", 5, 0)
                        ),
                        CollectionsKt.listOf(
                                new CrosswordCell(0, 0, 'M', 1),
                                new CrosswordCell(0, 1, 'U', null),
                                new CrosswordCell(0, 2, 'S', null),
                                new CrosswordCell(0, 3, 'I', 2),
                                new CrosswordCell(0, 4, 'Q', null),
                                new CrosswordCell(0, 5, 'U', null),
                                new CrosswordCell(0, 6, 'E', 3),
                                new CrosswordCell(1, 0, 'E', null),
                                new CrosswordCell(1, 3, 'N', null),
                                new CrosswordCell(1, 6, 'X', null),
                                new CrosswordCell(2, 0, 'M', 4),
                                new CrosswordCell(2, 1, 'A', null),
                                new CrosswordCell(2, 2, 'I', null),
                                new CrosswordCell(2, 3, 'S', null),
                                new CrosswordCell(2, 4, 'O', null),
                                new CrosswordCell(2, 5, 'N', null),
                                new CrosswordCell(2, 6, 'E', null),
                                new CrosswordCell(3, 0, 'O', null),
                                new CrosswordCell(3, 3, 'T', null),
                                new CrosswordCell(3, 6, 'M', null),
                                new CrosswordCell(4, 0, 'I', null),
                                new CrosswordCell(4, 3, 'A', null),
                                new CrosswordCell(4, 6, 'P', null),
                                new CrosswordCell(5, 0, 'R', 5),
                                new CrosswordCell(5, 1, 'E', null),
                                new CrosswordCell(5, 2, 'I', null),
                                new CrosswordCell(5, 3, 'N', null),
                                new CrosswordCell(5, 4, 'E', null),
                                new CrosswordCell(5, 6, 'L', null),
                                new CrosswordCell(6, 0, 'E', null),
                                new CrosswordCell(6, 3, 'T', null),
                                new CrosswordCell(6, 6, 'E', null)
                        )
                )
        );
    }

    /**
     * Returns the list built in the static block, not a copy.
     */
    public static final List getLevels() {
        // Every call returns the same instance, so the order of the puzzles is the same each time
        // and an index into the list stays valid between calls.
        return levels;
    }
}
