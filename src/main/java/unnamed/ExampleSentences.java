package unnamed;

import kotlin.collections.CollectionsKt;

import java.util.List;

/**
 * Holds only static data; being abstract, it cannot be instantiated directly.
 */
public abstract class ExampleSentences {

    /**
     * Each SyntaxCard takes a difficulty, the full text, its segments, one label per segment and a
     * list of indices. The three lists have the same length and line up by position: the label at
     * index i names the segment at index i. Here the indices always run from 0 to n-1 in ascending
     * order. Segments are consecutive pieces of the text in reading order and keep its casing, so
     * "le renard" stays lowercase after the comma. Commas and the final period belong to no
     * segment. For example, "Hier, Paul a offert un beau livre à sa soeur." splits into five
     * segments, with "Hier" labelled "C.C. de temps" and "à sa soeur" labelled "COI", so its index
     * list is 0 to 4. Entries are grouped by difficulty, four each, in the order FACILE, MOYEN,
     * DIFFICILE. Labels come from a small set of exact spellings, such as "C.C. de manière" and
     * "Attribut du sujet", repeated character for character across entries.
     */
    public static final List<SyntaxCard> EXAMPLES = CollectionsKt.listOf(
                // Niveau débutant (Phrases Simples : S-V-O)
                new SyntaxCard(
                        Difficulty2.FACILE,
                    "Le chat noir attrape une petite souris.",
                    CollectionsKt.listOf("Le chat noir", "attrape", "une petite souris"),
                    CollectionsKt.listOf("Sujet",      "Verbe",    "COD"),
                    CollectionsKt.listOf(0, 1, 2)
                ),

                new SyntaxCard(
                        Difficulty2.FACILE,
                    "Les enfants mangent un délicieux gâteau.",
                    CollectionsKt.listOf("Les enfants", "mangent", "un délicieux gâteau"),
                    CollectionsKt.listOf("Sujet",      "Verbe",     "COD"),
                    CollectionsKt.listOf(0, 1, 2)
                ),

                new SyntaxCard(
                        Difficulty2.FACILE,
                    "Le maître explique la nouvelle leçon.",
                    CollectionsKt.listOf("Le maître", "explique", "la nouvelle leçon"),
                    CollectionsKt.listOf("Sujet",    "Verbe",      "COD"),
                    CollectionsKt.listOf(0, 1, 2)
                ),

                new SyntaxCard(
                        Difficulty2.FACILE,
                    "Juliette dessine une grande maison.",
                    CollectionsKt.listOf("Juliette", "dessine", "une grande maison"),
                    CollectionsKt.listOf("Sujet",    "Verbe",     "COD"),
                    CollectionsKt.listOf(0, 1, 2)
                ),

                // Niveau intermédiaire (COI et Compléments de Manière/Lieu)
                new SyntaxCard(
                        Difficulty2.MOYEN,
                    "Hier, Paul a offert un beau livre à sa soeur.",
                    CollectionsKt.listOf(
                        "Hier", "Paul", "a offert", "un beau livre", "à sa soeur"
                    ),
                    CollectionsKt.listOf(
                        "C.C. de temps", "Sujet", "Verbe", "COD", "COI"
                    ),
                    CollectionsKt.listOf(0, 1, 2, 3, 4)
                ),

                new SyntaxCard(
                        Difficulty2.MOYEN,
                    "Dans la forêt, le renard guette les oiseaux avec patience.",
                    CollectionsKt.listOf(
                        "Dans la forêt", "le renard", "guette",
                        "les oiseaux",   "avec patience"
                    ),
                    CollectionsKt.listOf(
                        "C.C. de lieu", "Sujet", "Verbe",
                        "COD",         "C.C. de manière"
                    ),
                    CollectionsKt.listOf(0, 1, 2, 3, 4)
                ),

                new SyntaxCard(
                        Difficulty2.MOYEN,
                    "Chaque matin, les élèves écoutent le professeur avec attention.",
                    CollectionsKt.listOf(
                        "Chaque matin", "les élèves", "écoutent",
                        "le professeur", "avec attention"
                    ),
                    CollectionsKt.listOf(
                        "C.C. de temps", "Sujet", "Verbe",
                        "COD",         "C.C. de manière"
                    ),
                    CollectionsKt.listOf(0, 1, 2, 3, 4)
                ),

                new SyntaxCard(
                        Difficulty2.MOYEN,
                    "L'astronome observe les étoiles depuis son observatoire.",
                    CollectionsKt.listOf(
                        "L'astronome",     "observe",
                        "les étoiles",     "depuis son observatoire"
                    ),
                    CollectionsKt.listOf(
                        "Sujet",      "Verbe",
                        "COD",       "C.C. de lieu"
                    ),
                    CollectionsKt.listOf(0, 1, 2, 3)
                ),

                // Niveau avancé (Attribut du sujet et Verbes d'état)
                new SyntaxCard(
                        Difficulty2.DIFFICILE,
                    "Ce grand voyageur semble très fatigué ce soir.",
                    CollectionsKt.listOf(
                        "Ce grand voyageur",  "semble",
                        "très fatigué",       "ce soir"
                    ),
                    CollectionsKt.listOf(
                        "Sujet",         "Verbe d'état",
                        "Attribut du sujet", "C.C. de temps"
                    ),
                    CollectionsKt.listOf(0, 1, 2, 3)
                ),

                new SyntaxCard(
                        Difficulty2.DIFFICILE,
                    "La Terre reste une planète fragile en raison des pollutions.",
                    CollectionsKt.listOf(
                        "La Terre",           "reste",
                        "une planète fragile","en raison des pollutions"
                    ),
                    CollectionsKt.listOf(
                        "Sujet",         "Verbe d'état",
                        "Attribut du sujet", "C.C. de cause"
                    ),
                    CollectionsKt.listOf(0, 1, 2, 3)
                ),

                new SyntaxCard(
                        Difficulty2.DIFFICILE,
                    "Le jeune athlète devient rapidement le champion de la région.",
                    CollectionsKt.listOf(
                        "Le jeune athlète",  "devient",
                        "rapidement",       "le champion de la région"
                    ),
                    CollectionsKt.listOf(
                        "Sujet",         "Verbe d'état",
                        "C.C. de manière","Attribut du sujet"
                    ),
                    CollectionsKt.listOf(0, 1, 2, 3)
                ),

                new SyntaxCard(
                        Difficulty2.DIFFICILE,
                    "Grâce à son travail, Marie paraît confiante avant l'épreuve.",
                    CollectionsKt.listOf(
                        "Grâce à son travail","Marie",
                        "paraît",            "confiante",
                        "avant l'épreuve"
                    ),
                    CollectionsKt.listOf(
                        "C.C. de cause",     "Sujet",
                        "Verbe d'état",      "Attribut du sujet",
                        "C.C. de temps"
                    ),
                    CollectionsKt.listOf(0, 1, 2, 3, 4)
                )
        );
}
